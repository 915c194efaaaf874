/*
 * Shows the members of one chosen area, for the current company, in a read-only table, with
 * buttons to reset, print and export. The constructor copies the connection settings from Global_2
 * into InfineLib_2 before opening the single DbConn. It then fills the area list, loads the table
 * for the "Select" entry, and only then attaches the listener, so each later choice reloads the
 * table through Fill_Members. The print form gets its area id through the shared Global_2.BILL_NO,
 * which must be set before Print() builds that form.
 */
package Merchant;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Members area-wise (Committee > Member Area Wise Reports): the members (C_Customer) of the area chosen,
 * with their address and phone and their shop. Print gives the A4 list (Committycustomerprint_A4) of the
 * area whose id is left in Global_2.BILL_NO; Export writes the table to a spreadsheet.
 */
public class ChittyCustomerreport extends javax.swing.JPanel {

    /**
     * The one connection, opened in the constructor and used by both queries; every query runs
     * after it is assigned.
     */
    DbConn con;
    /**
     * Text of the query being run; cleared to an empty string after each success, but a failing
     * query leaves its text in place.
     */
    String sql = "";
    /**
     * Running serial number for the Slno column: it starts at 1 for each load, ends one past the
     * row count, and is set back to 1 afterwards.
     */
    int rowCount = 0;

    public ChittyCustomerreport() {
        initComponents();
        // These four settings are assigned before new DbConn() at the next steps, so they are in
        // place when the connection is created.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        Text_Style();
        btnToolsTipText();
        // The list is filled before its listener is attached, so filling it runs no report.
        cbo_Area();
        // Loads the table for id 0, the "Select" entry, which replaces the two designer columns
        // with Slno plus the query's seven columns.
        Fill_Members(0);
        cbo_Area.addActionListener(new Reports_ActionListener());
    }

    /**
     * The buttons show only icons, so the tooltips carry their names, and the flat, unfilled style
     * leaves just the image visible on the blue header.
     */
    private void btnToolsTipText() {
        btn_Print.setToolTipText("Print");
        btn_Reset.setToolTipText("Reset");
        btn_Export.setToolTipText("Export");
        JButton[] btns = {btn_Reset, btn_Print, btn_Export};
        for (JButton btn : btns) {
            btn.setBorderPainted(false);
            btn.setContentAreaFilled(false);
            btn.setFocusPainted(false);
            btn.setOpaque(false);
        }
    }

    /**
     * Any styling failure is shown in a dialog rather than stopping construction.
     */
    private void Text_Style() {
        try {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
            tbl_Members.getTableHeader().setBackground(Global_2.light_blue);
            tbl_Members.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            jPanel1.setBackground(Global_2.light_blue);
            jPanel2.setBackground(Global_2.light_blue);
            jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            PanelAcHead.setBackground(Global_2.light_blue);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * The explicit Fill_Members(0) reloads the table whether or not changing the selection raises
     * an action event.
     */
    private void Reset() {
        InfineLib_2.setSelectedValue(cbo_Area, 0);
        Fill_Members(0);
    }

    /** The areas by name, after a "Select" entry with id 0. */
    private void cbo_Area() {
        try {
            // The list is rebuilt from scratch, so calling this again never duplicates entries.
            cbo_Area.removeAllItems();
            // Id "0" is the marker that Reset selects and that the print handler refuses.
            cbo_Area.addItem(new ComboItem("0", "Select"));
            sql = "SELECT AreaId,Area FROM SetArea ORDER BY Area";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_Area.addItem(new ComboItem(rs.getString("AreaId"), rs.getString("Area")));
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Reloads the table for the area whose id is held by the selected ComboItem, each time the
     * selection fires an action event.
     */
    class Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {
            try {
                ComboItem item = (ComboItem) cbo_Area.getSelectedItem();
                // A null selection is read as area 0; an id that is not a number throws
                // NumberFormatException, which ends up in the dialog.
                Fill_Members(item == null ? 0 : Integer.parseInt(item.getid()));
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /** The members of the area of the company; area 0 (none chosen) lists nobody. */
    public void Fill_Members(int AreaId) {
        try {
            // ISNULL turns missing parts into empty strings, so a member with first name "A", no
            // middle name and last name "B" shows as "A  B" with two spaces. The inner join means
            // a member whose Area matches no SetArea row never appears, and rows are limited to
            // Global_2.COM_ID and ordered by C_RegId.
            sql = "SELECT c.C_Code AS 'Member Code',ISNULL(c.C_FirstName,'')+' '+ISNULL(c.C_MiddleName,'')+' '+ISNULL(c.C_LastName,'') AS Name,"
                    + "ISNULL(c.C_Address,'')+' - '+ISNULL(c.C_ContactNo,'') AS 'Address/PhoneNo',ISNULL(c.ContactNo,'') AS Mobile,"
                    + "ISNULL(s.Area,'') AS Area,ISNULL(c.BName,'') AS ShopName,ISNULL(c.BAddress,'') AS ShopAddress "
                    + "FROM C_Customer c INNER JOIN SetArea s ON c.Area=s.AreaId WHERE s.AreaId=? AND c.companyid=? ORDER BY c.C_RegId";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, AreaId);
            ps.setInt(2, Global_2.COM_ID);
            ResultSet rs1 = ps.executeQuery();
            // Row height and font are set again on every load, matched to the 16-point serif text.
            tbl_Members.setRowHeight(25);
            tbl_Members.setFont(new Font("Serif", Font.PLAIN, 16));
            DefaultTableModel dm = (DefaultTableModel) tbl_Members.getModel();
            // Headers come from the column labels, so the SQL aliases such as 'Member Code' become
            // the table headers, with Slno put in front: 7 query columns give 8 table columns.
            ResultSetMetaData md = rs1.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            for (int column = 1; column <= cols; column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs1.next()) {
                // Capacity is cols + 1 to hold the serial number as well as each query column.
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Every value is read with getString, so the table holds text only.
                    row.addElement(rs1.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            ps.close();
            // Replaces both rows and headers at once; the model is still the anonymous subclass
            // from initComponents, so cells stay read-only.
            dm.setDataVector(data, columnNames);
            // Three rows leave rowCount at 4, so the label shows "Members : 3"; no rows show 0.
            lbl_Count.setText("Members : " + (rowCount - 1));
            rowCount = 1;
            // setDataVector rebuilds the column model, so the fixed 50-pixel Slno width and the
            // header styling below must be applied again after each load.
            tbl_Members.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_Members.getColumnModel().getColumn(0).setMaxWidth(50);
            InfineLib_2.setNewTableHead(tbl_Members);
            InfineLib_2.HeaderRenderer_Align(tbl_Members);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Builds the A4 form and prints it straight away; it relies on the caller having already put
     * the area id in Global_2.BILL_NO.
     */
    private void Print() {
        Committycustomerprint_A4 Frm8 = new Committycustomerprint_A4();
        Frm8.Autoprint();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelAcHead = new JPanel();
        btn_Reset = new JButton();
        btn_Print = new JButton();
        btn_Export = new JButton();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        cbo_Area = new JComboBox<>();
        lbl_Count = new JLabel();
        jScrollPane1 = new JScrollPane();
        tbl_Members = new JTable();

        // Icons load from the classpath; if an image is missing, getResource gives null and
        // constructing the ImageIcon throws, so the panel cannot be built.
        btn_Reset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btn_Reset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ResetActionPerformed(evt);
            }
        });
        btn_Print.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btn_Print.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_PrintActionPerformed(evt);
            }
        });
        btn_Export.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btn_Export.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ExportActionPerformed(evt);
            }
        });

        // The three buttons sit flush right in the header bar, 6 pixels from the edge, and all 31
        // pixels tall.
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(btn_Reset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Print, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Export, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btn_Reset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Print, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Export, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        jLabel1.setText("Area");

        // Area label, then the 200-pixel area list, then a 40-pixel gap before the member count.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cbo_Area, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                .addGap(40, 40, 40)
                .addComponent(lbl_Count)
                .addContainerGap(-1, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(cbo_Area, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Count))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // Two placeholder columns that the first Fill_Members call replaces; isCellEditable
        // returning false keeps every cell read-only for all later data.
        tbl_Members.setModel(new DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "Name"
            }
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Members);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The table's preferred size is 900 by 330 pixels, and it stretches in both directions
        // with the panel.
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel2, -1, -1, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, -1, 900, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, -1, 330, Short.MAX_VALUE)
                .addContainerGap())
        );

        jTabbedPane1.addTab("   Member Area Wise Reports   ", jPanel1);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, -1, -1, Short.MAX_VALUE)
                    .addComponent(jTabbedPane1))
                .addContainerGap())
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabbedPane1)
                .addContainerGap())
        );
    }

    private void btn_ResetActionPerformed(ActionEvent evt) {
        try {
            Reset();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** An area must be chosen; the print reads its id from Global_2.BILL_NO. */
    private void btn_PrintActionPerformed(ActionEvent evt) {
        try {
            ComboItem item = (ComboItem) cbo_Area.getSelectedItem();
            // Both no selection and the "Select" entry stop the print, and the list opens so an
            // area can be chosen.
            if (item == null || item.getid().equals("0")) {
                JOptionPane.showMessageDialog(this, "Please choose Area...");
                cbo_Area.showPopup();
                return;
            }
            // The print form picks up the area id through this shared global, so it has to be
            // assigned before Print() runs.
            Global_2.BILL_NO = item.getid();
            Print();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Writes the table to "Member_Area_Reports.xls" in the working directory and opens it. */
    private void btn_ExportActionPerformed(ActionEvent evt) {
        File file;
        try {
            Excel_Export exp = new Excel_Export();
            // The relative name resolves against the working directory, so each export writes to
            // that same file.
            file = new File("Member_Area_Reports.xls");
            // Exports exactly what the table shows, Slno included, so the file reflects the last
            // area loaded.
            exp.exportTable(tbl_Members, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    JPanel PanelAcHead;
    JButton btn_Reset;
    JButton btn_Print;
    JButton btn_Export;
    JTabbedPane jTabbedPane1;
    JPanel jPanel1;
    JPanel jPanel2;
    JLabel jLabel1;
    /**
     * Raw combo box that holds only ComboItem entries; both the listener and the print handler
     * cast the selection to ComboItem.
     */
    JComboBox cbo_Area;
    JLabel lbl_Count;
    JScrollPane jScrollPane1;
    JTable tbl_Members;
}
