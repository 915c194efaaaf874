/*
 * Shows every room of the current company in a read-only table, narrowed by the status chosen in
 * one combo, and writes the status chosen in a second combo onto the selected room.
 * Fill_RoomStatus builds the query and replaces the table's rows and columns. tbl_Align then sets
 * the column widths again and paints each status cell with Room_Pnl.status_Color. Set_Status reads
 * the hidden room id from the selected row, updates H_set_RoomNo and refills the table. Both
 * methods share the connection in con and the sql string, and each empties sql when it finishes
 * without error.
 */
package SelleMex;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Room status of the resort (Resorts > Room Status): each room number with its type, its status and,
 * while checked in, the guest of its latest registration. The list can be narrowed to one status, and
 * the status of the selected room can be set here (a checked-out room to Cleaning, a cleaned one back
 * to Nill, a room to Booking).
 */
public class RoomStatus_Pnl extends javax.swing.JPanel {

    /**
     * The single connection, built in the constructor and used by the report query and by the
     * status update.
     */
    DbConn con;
    /**
     * Working SQL text. Each method rebuilds it and sets it back to empty when it finishes without
     * an exception.
     */
    String sql = "";
    /**
     * Serial number of the next row while the table is filled. It is set back to 1 after each
     * fill.
     */
    int rowCount = 0;
    /**
     * Column indexes in the table as Fill_RoomStatus builds it. Slno is put in front, so the
     * query's RN_Id, RoomNo, RoomType and Status land at 1 to 4, and Guest, Mobile, CheckIn and
     * CheckOut land at 5 to 8. Adding or reordering columns in the select list shifts all of
     * these.
     */
    final int SlNo_Field = 0, RN_Id_Field = 1, RoomNo_Field = 2, RoomType_Field = 3, Status_Field = 4;

    public RoomStatus_Pnl() {
        initComponents();
        // The connection settings are copied from Global_2 into InfineLib_2 before the DbConn on
        // the next lines is constructed.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Both combos use the same ids. In the filter, id 0 means no status clause at all ("All").
        // In the setter, id 0 is written to RN_Status as it is, and the list then shows that room
        // as Nill.
        Status_loadcombo(cbo_Status, "All");
        Status_loadcombo(cbo_SetStatus, "Nill");
        Text_Style();
        Fill_RoomStatus();
        // Attached after the first fill, so that filling the list does not run the report again.
        cbo_Status.addActionListener(new Status_ActionListener());
        // Head styling is applied here after the first fill, and Fill_RoomStatus applies
        // setNewTableHead again after every later fill.
        InfineLib_2.setNewTableHead(tbl_RoomStatus);
        InfineLib_2.HeaderRenderer_Align(tbl_RoomStatus);
    }

    /**
     * Runs the report again with the newly chosen filter status each time the filter combo fires
     * an action.
     */
    class Status_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            Fill_RoomStatus();
        }
    }

    /**
     * Colours and borders only. The two icon buttons are drawn without border, fill or focus ring,
     * so only their icons show.
     */
    private void Text_Style() {
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
        tbl_RoomStatus.getTableHeader().setBackground(Global_2.light_blue);
        tbl_RoomStatus.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        PanelAcHead.setBackground(Global_2.light_blue);
        jPanel1.setBackground(Global_2.light_blue);
        jPanel2.setBackground(Global_2.light_blue);
        jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        btnSave.setToolTipText("<html><b><font color=green>Set Status</font></b></html>");
        btnReset.setToolTipText("Reset");
        btnSave.setBorderPainted(false);
        btnSave.setContentAreaFilled(false);
        btnSave.setFocusPainted(false);
        btnSave.setOpaque(false);
        btnReset.setBorderPainted(false);
        btnReset.setContentAreaFilled(false);
        btnReset.setFocusPainted(false);
        btnReset.setOpaque(false);
    }

    /** The statuses the registration uses; id 0 is the first entry, named first. */
    private void Status_loadcombo(JComboBox cbo, String first) {
        // The combo is emptied first, so calling this again does not add the entries twice.
        try {
            cbo.removeAllItems();
            cbo.addItem(new ComboItem("0", first));
            // Ids 1 to 4 match the CASE in Fill_RoomStatus and Room_Pnl.status_Name. The id is the
            // number Set_Status writes to RN_Status; the text is only shown.
            cbo.addItem(new ComboItem("1", "Check In"));
            cbo.addItem(new ComboItem("2", "Check Out"));
            cbo.addItem(new ComboItem("3", "Booking"));
            cbo.addItem(new ComboItem("4", "Cleaning"));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Lists the rooms of the company; with a status chosen, only the rooms in it. The guest is the one
     * of the room's latest registration, shown only while the room is checked in.
     */
    public void Fill_RoomStatus() {
        try {
            // With no item selected the filter falls back to id 0, which lists every room.
            ComboItem item = (ComboItem) cbo_Status.getSelectedItem();
            String StatusId = item == null ? "0" : item.getid();
            // The status number becomes its name in SQL, and the guest, mobile and times are
            // blanked unless the room is in status 1. A checked-out room therefore does not show
            // the guest who stayed in it. The subquery takes the highest RC_Id registered for the
            // room as its latest registration; a room with no registration gets nulls from the
            // LEFT JOIN.
            sql = "SELECT N.RN_Id,N.RN_Nos AS RoomNo,R.R_Name AS RoomType,CASE N.RN_Status WHEN 1 THEN 'Check In' WHEN 2 THEN 'Check Out' "
                    + "WHEN 3 THEN 'Booking' WHEN 4 THEN 'Cleaning' ELSE 'Nill' END AS Status,"
                    + "CASE WHEN N.RN_Status=1 THEN C.RC_Name ELSE '' END AS Guest,"
                    + "CASE WHEN N.RN_Status=1 THEN C.RC_Mob ELSE '' END AS Mobile,"
                    + "CASE WHEN N.RN_Status=1 THEN C.RC_CheckInTime ELSE '' END AS CheckIn,"
                    + "CASE WHEN N.RN_Status=1 THEN C.RC_CheckOutTime ELSE '' END AS CheckOut "
                    + "FROM H_set_RoomNo N LEFT JOIN H_set_Room R ON R.RoomId=N.RoomId "
                    + "LEFT JOIN H_RegClient C ON C.RC_Id=(SELECT MAX(X.RC_Id) FROM H_RegClient X WHERE X.RN_Id=N.RN_Id) "
                    + "WHERE N.companyid=?";
            // The status clause and its parameter are added under the same test, so parameter 2
            // exists only when a status is chosen. For Booking (id 3) the query gains AND
            // N.RN_Status=?, bound to 3, before the ORDER BY.
            if (!StatusId.equals("0")) {
                sql = sql + " AND N.RN_Status=?";
            }
            sql = sql + " ORDER BY N.RN_Id";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            // Parameter 1 is the company id in every case, so only this company's rooms are
            // listed.
            ps.setInt(1, Global_2.COM_ID);
            if (!StatusId.equals("0")) {
                ps.setInt(2, Integer.parseInt(StatusId));
            }
            ResultSet rs = ps.executeQuery();
            tbl_RoomStatus.setRowHeight(25);
            tbl_RoomStatus.setFont(new Font("Serif", Font.PLAIN, 16));
            DefaultTableModel dm = (DefaultTableModel) tbl_RoomStatus.getModel();
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            // Column names are taken from the result's labels on each fill, with Slno in front, so
            // the table's columns follow the select list.
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            for (int column = 1; column <= cols; column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            // Rows are numbered from 1 in room id order: three rooms get Slno 1, 2 and 3.
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Every column is read as a string, RN_Id included, and Set_Status parses it
                    // back to an int.
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            ps.close();
            // setDataVector replaces both rows and columns. With JTable's default column
            // auto-creation, the column model is rebuilt and loses its widths and renderers, so
            // tbl_Align must run after this on every fill.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            tbl_Align();
            InfineLib_2.setNewTableHead(tbl_RoomStatus);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Hides the room id and paints each status cell in the colour of the room buttons. */
    private void tbl_Align() {
        try {
            // The serial column is held at a fixed 50 pixels.
            tbl_RoomStatus.getColumnModel().getColumn(SlNo_Field).setMinWidth(50);
            tbl_RoomStatus.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
            // A minimum and maximum width of 0 hide the room id on screen but keep it in the
            // model, where Set_Status reads it.
            tbl_RoomStatus.getColumnModel().getColumn(RN_Id_Field).setMinWidth(0);
            tbl_RoomStatus.getColumnModel().getColumn(RN_Id_Field).setMaxWidth(0);
            // Only the status name reaches the table, so the renderer maps the text back to a
            // number, and any other text, Nill included, becomes 0. Check Out maps to 2, which
            // status_Color does not list, so it is painted the same green as a free room.
            tbl_RoomStatus.getColumnModel().getColumn(Status_Field).setCellRenderer(new DefaultTableCellRenderer() {
                @Override
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                    Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                    // Selected cells keep the selection colour set by the superclass. Every
                    // unselected cell has its background set, so the shared renderer component
                    // never carries one row's colour into the next.
                    if (!isSelected) {
                        int status = 0;
                        String text = value == null ? "" : value.toString();
                        if (text.equals("Check In")) {
                            status = 1;
                        } else if (text.equals("Check Out")) {
                            status = 2;
                        } else if (text.equals("Booking")) {
                            status = 3;
                        } else if (text.equals("Cleaning")) {
                            status = 4;
                        }
                        c.setBackground(Room_Pnl.status_Color(status));
                    }
                    return c;
                }
            });
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Sets the chosen status on the selected room. A room checked in keeps its status here: it is
     * checked out through the invoice.
     */
    private void Set_Status() {
        try {
            // No selection gives -1, and the null test covers a row without a room id.
            int row = tbl_RoomStatus.getSelectedRow();
            if (row < 0 || tbl_RoomStatus.getValueAt(row, RN_Id_Field) == null) {
                JOptionPane.showMessageDialog(this, "Please select a Room");
                return;
            }
            String RN_Id = tbl_RoomStatus.getValueAt(row, RN_Id_Field).toString();
            // String.valueOf turns a null status into the text "null", which fails the test
            // instead of throwing.
            if ("Check In".equals(String.valueOf(tbl_RoomStatus.getValueAt(row, Status_Field)))) {
                JOptionPane.showMessageDialog(this, "The room is checked in; check it out through the Invoice.");
                return;
            }
            ComboItem item = (ComboItem) cbo_SetStatus.getSelectedItem();
            String RN_Status = item.getid();
            // Status 1 is refused, so this screen only ever writes 0, 2, 3 or 4 to RN_Status.
            if (RN_Status.equals("1")) {
                JOptionPane.showMessageDialog(this, "Check In a guest through the Client Registration.");
                return;
            }
            int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Update_response == JOptionPane.YES_OPTION) {
                // The company id in the WHERE clause limits the update to a room of the current
                // company, and EditUserId takes Global_2.USR_ID.
                sql = "UPDATE H_set_RoomNo SET RN_Status=?,EditUserId=? WHERE RN_Id=? AND companyid=?";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setInt(1, Integer.parseInt(RN_Status));
                ps.setInt(2, Global_2.USR_ID);
                ps.setInt(3, Integer.parseInt(RN_Id));
                ps.setInt(4, Global_2.COM_ID);
                ps.executeUpdate();
                ps.close();
                JOptionPane.showMessageDialog(null, "Updated Successfully", "Update", JOptionPane.INFORMATION_MESSAGE);
                // The refill uses the current filter, so a room whose new status is outside that
                // filter drops out of the list.
                Fill_RoomStatus();
            }
            // Emptied whether or not the update was confirmed.
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnReset = new JButton();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        cbo_Status = new JComboBox<>();
        jLabel2 = new JLabel();
        cbo_SetStatus = new JComboBox<>();
        jScrollPane1 = new JScrollPane();
        tbl_RoomStatus = new JTable();

        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png"))); // NOI18N
        btnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Set_Status();
            }
        });
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                InfineLib_2.setSelectedValue(cbo_Status, 0);
                InfineLib_2.setSelectedValue(cbo_SetStatus, 0);
                Fill_RoomStatus();
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        jLabel1.setText("Show Status");
        jLabel2.setText("Set Status of selected Room");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(cbo_Status, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addGap(40, 40, 40)
                .addComponent(jLabel2)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(cbo_SetStatus, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(cbo_Status, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2)
                    .addComponent(cbo_SetStatus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placeholder model with two columns until the first fill. setDataVector keeps this same
        // model object, so the isCellEditable override stays in force and the table stays
        // read-only after every refill.
        tbl_RoomStatus.setModel(new DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "Id"
            }
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_RoomStatus);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 820, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 330, Short.MAX_VALUE)
                .addContainerGap())
        );

        jTabbedPane1.addTab("   Room Status   ", jPanel1);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jTabbedPane1))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jTabbedPane1)
                .addContainerGap())
        );
    }

    JPanel PanelAcHead;
    JButton btnSave;
    JButton btnReset;
    JTabbedPane jTabbedPane1;
    JPanel jPanel1;
    JPanel jPanel2;
    JLabel jLabel1;
    /**
     * Filter combo. Its action listener is attached in the constructor after the first fill.
     */
    JComboBox cbo_Status;
    JLabel jLabel2;
    /**
     * Target status combo. Its first entry is Nill with id 0.
     */
    JComboBox cbo_SetStatus;
    JScrollPane jScrollPane1;
    /**
     * Filled by Fill_RoomStatus; its columns are addressed through the index constants above.
     */
    JTable tbl_RoomStatus;
}
