/*
 * Shows the members of one committee, for the current company, in a table that can be printed or
 * exported to Excel. The constructor loads the committee list, shows an empty table, and only then
 * attaches the listener that reacts to the committee combo. Choosing a committee looks up its
 * committee number, writes it into the number field and refills the table. Typing a number does
 * the reverse: it selects the matching committee and refills the table. The handlers share the
 * database connection and a scratch SQL string, and pass the number to printing through
 * Global_2.BILL_NO.
 */
package Merchant;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Report panel that can be placed in any container; main shows it alone in a frame.
 */
public class CommiteeMember_Rpt extends javax.swing.JPanel {

    /**
     * One connection object for the whole panel; the combo load uses its shared stmt, and the
     * other queries build their own statements from its connection.
     */
    DbConn con;
    /**
     * Scratch SQL text shared by every query method; each method overwrites it before use, and
     * some clear it back to an empty string afterwards.
     */
    String sql = "";
    /**
     * Serial counter for the Slno column; Fill_CommiteeMember_Rpt sets it to 1 before and after
     * numbering rows.
     */
    int rowCount = 0;

    /**
     * Builds the widgets, connects to the database, styles them, loads the committee list and
     * shows an empty table. Only after that does it attach the listener that drives the report.
     */
    public CommiteeMember_Rpt() {
        initComponents();
        // The database settings are copied from Global_2 into InfineLib_2 before DbConn is
        // created, so they are already in place when the connection object is built.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Styling comes after initComponents, because it touches widgets that only exist once that
        // method has run.
        Text_Style();
        btnToolsTipText();
        cbo_Committee();
        // A null committee number matches no row under SQL NULL comparison, so the table starts
        // with only its headers and one blank row.
        Fill_CommiteeMember_Rpt(null);
        // The listener is attached after cbo_Committee() has replaced the design-time String items
        // with ComboItem entries. Until then its ComboItem cast would fail, and the selection
        // changes made while loading would otherwise run the report query.
        cbo_Committee.addActionListener(new Reports_ActionListener());
    }

    /**
     * Gives the action buttons their tooltips, some as HTML, and makes all five show only their
     * icons, with no border, background or focus ring. Reset later replaces Save's tooltip with
     * plain "Save".
     */
    private void btnToolsTipText() {
        btn_Save.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btn_Delete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btn_Edit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btn_Print.setToolTipText("Print");
        btn_Reset.setToolTipText("Reset");
        //Button_Style
        btn_Save.setBorderPainted(false);
        btn_Save.setContentAreaFilled(false);
        btn_Save.setFocusPainted(false);
        btn_Save.setOpaque(false);

        btn_Delete.setBorderPainted(false);
        btn_Delete.setContentAreaFilled(false);
        btn_Delete.setFocusPainted(false);
        btn_Delete.setOpaque(false);

        btn_Edit.setBorderPainted(false);
        btn_Edit.setContentAreaFilled(false);
        btn_Edit.setFocusPainted(false);
        btn_Edit.setOpaque(false);

        btn_Reset.setBorderPainted(false);
        btn_Reset.setContentAreaFilled(false);
        btn_Reset.setFocusPainted(false);
        btn_Reset.setOpaque(false);

        btn_Print.setBorderPainted(false);
        btn_Print.setContentAreaFilled(false);
        btn_Print.setFocusPainted(false);
        btn_Print.setOpaque(false);
    }

    /**
     * Applies the light-blue theme from Global_2 to the table area, header and panels, and gives
     * the number field a rounded border. Any failure is shown in a dialog and does not stop the
     * constructor.
     */
    private void Text_Style() {
        try {
            jScrollPane1.getViewport().setBackground(Global_2.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
            tbl_CommiteeMember_Rpt.getTableHeader().setBackground(Global_2.light_blue);
            tbl_CommiteeMember_Rpt.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
            
            jPanel1.setBackground(Global_2.light_blue);
            jPanel2.setBackground(Global_2.light_blue);
            jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));

            // This overrides the beige background that initComponents gives PanelAcHead.
            PanelAcHead.setBackground(Global_2.light_blue);
            txt_CommitteeNo.setBorder(new RoundedCornerBorder());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Returns the buttons to their starting state, the reverse of Edit: Save shows its save icon,
     * Edit is enabled again, and Delete and Print are disabled. It then clears the number field,
     * the committee choice and the table rows.
     */
    private void Reset() {
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btn_Save.setToolTipText("Save");
        btn_Edit.setEnabled(true);
        btn_Delete.setEnabled(false);
        btn_Print.setEnabled(false);
        txt_CommitteeNo.setText(null);
        // Selecting entry 0 may fire Reports_ActionListener, which rewrites the number field and
        // the Print state. The fill on the next line then clears the table rows again whatever
        // that listener loaded.
        InfineLib_2.setSelectedValue(cbo_Committee, 0);
        Fill_CommiteeMember_Rpt(null);
    }

    /**
     * Fills the committee combo from the Committee table in name order, with a "Select" entry of
     * id "0" first. Each entry carries the committee id plus its name for display.
     */
    private void cbo_Committee() {
        try {
            cbo_Committee.removeAllItems();
            cbo_Committee.addItem(new ComboItem("0", "Select"));
            sql = "Select CommitteeId,CommitteeName from Committee  order by CommitteeName asc";
            System.out.println("sql- " + sql);
            ResultSet rs1 = con.stmt.executeQuery(sql);
            while (rs1.next()) {
                cbo_Committee.addItem(new ComboItem(rs1.getString("CommitteeId"), rs1.getString("CommitteeName")));
            }
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Runs whenever the committee selection changes after the constructor. It finds the committee
     * number recorded in CommitteeMAdd for the chosen committee, limited to the current company
     * and financial year, then shows that number and its members.
     */
    class Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {
            try {
                // getSelectedItem is null when the combo is empty; the resulting exception is
                // caught below and shown in a dialog.
                ComboItem cboCommittee = (ComboItem) cbo_Committee.getSelectedItem();
                String CommitteeId = cboCommittee.getid();
                sql = "select CommitteeCode from Committee where CommitteeId='" + CommitteeId + "' and CompanyId='"+Global_2.COM_ID+"' and FinyearId='"+Global_2.FIN_ID+"' ";
                sql = "select c.CommitteeId,c.CommitteeCode,C.CommitteeName,CM.CommitteeNo from CommitteeMAdd CM inner join Committee C ON C.CommitteeId=CM.CommitteeId where C.CommitteeId='" + CommitteeId + "' and cm.CompanyId='"+Global_2.COM_ID+"' and cm.FinyearId='"+Global_2.FIN_ID+"' ";
                ResultSet rs = con.connection.createStatement().executeQuery(sql);
                String No = "";
                // When several rows match, the number kept is from whichever row the database
                // returns last, since the query has no ORDER BY. When no row matches, No stays an
                // empty string.
                while (rs.next()) {
                    No = rs.getString("CommitteeNo");
                }
                txt_CommitteeNo.setText(No);
                // Print is allowed only when a number was found. With the "Select" entry, for
                // example, nothing usually joins to id "0", so Print is disabled and the table is
                // refilled for an empty number.
                btn_Print.setEnabled(!No.isEmpty());
                Fill_CommiteeMember_Rpt(No);
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Reverse lookup: it finds the committee whose CommitteeMAdd number equals the text typed into
     * txt_Code, within the current company and financial year, and selects that committee in
     * cbo_Cmte.
     */
    private void Set_CommitteeCbo(JTextField txt_Code, JComboBox cbo_Cmte) {
        try {

            StringBuilder str = new StringBuilder();
            String strSearch = txt_Code.getText();
            str.append(strSearch);
            strSearch = "";
            sql = "select CommitteeId ,CommitteeCode from Committee where CommitteeCode='" + str + "' and CompanyId='"+Global_2.COM_ID+"' and FinyearId='"+Global_2.FIN_ID+"' ";
            sql = "select c.CommitteeId,c.CommitteeCode,C.CommitteeName,CM.CommitteeNo from CommitteeMAdd CM inner join Committee C ON C.CommitteeId=CM.CommitteeId where CM.CommitteeNo=? and cm.CompanyId='"+Global_2.COM_ID+"' and cm.FinyearId='"+Global_2.FIN_ID+"' ";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            // The typed number is passed as a bound parameter, so any quotes in it are treated as
            // text.
            ps.setString(1, str.toString());
            ResultSet rs = ps.executeQuery();
            int Id = 0;
            while (rs.next()) {
                // The last matching row wins. A CommitteeId that is not numeric throws
                // NumberFormatException; this method does not catch it, so it reaches the caller's
                // catch block.
                Id = Integer.valueOf(rs.getString("CommitteeId"));
            }
            // With no match, Id stays 0, which selects the "Select" entry.
            InfineLib_2.setSelectedValue(cbo_Cmte, Id);
            txt_Code.setText(str.toString());
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Reloads the table with the members recorded under committee number value for the current
     * company. Each member's code, full name, contact number, area, shop name and designation come
     * from joining the committee, customer and area tables. The table's columns are rebuilt from
     * the query's result columns, with a leading serial column.
     */
    private void Fill_CommiteeMember_Rpt(String value) {
        try {
            sql = "select cust.C_Code  as 'Member Code',cust.C_FirstName+' '+cust.C_MiddleName+' '+cust.C_LastName as 'Member Name',"
                    + "cust.ContactNo,A.Area as  Area,cust.BName as ShopName,M.Designation "
                    + " from CommitteeMAdd M inner join Committee c on c.CommitteeId=m.CommitteeId inner join C_Customer cust "
                    + "on cust.C_RegId=m.MemberId inner join setArea A on A.AreaId=cust.Area "
                    + " where m.CommitteeNo= ? and m.CompanyId = '"+Global_2.COM_ID+"' ";
            System.out.println("sql1" + sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            // A null value binds SQL NULL, which equals nothing, so no member rows come back.
            ps.setString(1, value);
            ResultSet rs1 = ps.executeQuery();
            tbl_CommiteeMember_Rpt.setRowHeight(25);
            tbl_CommiteeMember_Rpt.setFont(new Font("Serif", Font.PLAIN, 16));
            DefaultTableModel dm = (DefaultTableModel) tbl_CommiteeMember_Rpt.getModel();
            int tbl_rowCount = dm.getRowCount();
            System.out.println("tbl_rowCount" + tbl_rowCount);
            // Rows are removed from the end so that the remaining indexes stay valid while the
            // loop runs.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs1.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // The serial column comes first, so the column names are "Slno" followed by one name
            // per result column, in query order.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            // Rows are numbered from 1. For three members, Slno holds 1, 2 and 3, and rowCount
            // ends at 4 before it is reset.
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs1.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs1.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            dm.setDataVector(data, columnNames);
            // One blank row is appended after the results, so even an empty result leaves one row
            // visible.
            dm.addRow(new Object[]{});
            rowCount = 1;
            // setDataVector rebuilds the table's columns, so the header styling has to be applied
            // after it, not before.
            InfineLib_2.setNewTableHead(tbl_CommiteeMember_Rpt);
            InfineLib_2.HeaderRenderer_Align(tbl_CommiteeMember_Rpt);
            System.out.println(sql);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Creates the A4 committee report and prints it at once. The caller stores the committee
     * number in Global_2.BILL_NO before this runs.
     */
    private void Print() {
        CommitteeReport_A4_Bill Frm8 = new CommitteeReport_A4_Bill();
        Frm8.Autoprint();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // These are designer-built widgets. The combo and table get placeholder models here, which
        // cbo_Committee() and Fill_CommiteeMember_Rpt replace when the panel is built.
        PanelAcHead = new JPanel();
        btn_Save = new JButton();
        btn_Edit = new JButton();
        btn_Reset = new JButton();
        btn_Delete = new JButton();
        btn_Print = new JButton();
        btn_Export = new JButton();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        txt_CommitteeNo = new JTextField();
        cbo_Committee = new JComboBox<>();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        tbl_CommiteeMember_Rpt = new JTable();

        // This beige colour is replaced by Text_Style, which the constructor runs afterwards.
        PanelAcHead.setBackground(new Color(234, 229, 224));

        btn_Save.setBackground(new Color(255, 255, 255));
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btn_Save.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_SaveActionPerformed(evt);
            }
        });

        btn_Edit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btn_Edit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_EditActionPerformed(evt);
            }
        });

        btn_Reset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btn_Reset.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                btn_ResetMouseClicked(evt);
            }
        });
        btn_Reset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_ResetActionPerformed(evt);
            }
        });

        btn_Delete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete starts disabled and is enabled only by Edit.
        btn_Delete.setEnabled(false);
        btn_Delete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_DeleteActionPerformed(evt);
            }
        });

        btn_Print.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        // Print starts disabled and is enabled only once a committee number has been found for the
        // selected committee.
        btn_Print.setEnabled(false);
        btn_Print.setMaximumSize(new Dimension(75, 23));
        btn_Print.setMinimumSize(new Dimension(75, 23));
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

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // The flexible leading gap pushes the row of buttons to the right edge of the header
        // panel.
        PanelAcHeadLayout.setHorizontalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(btn_Save, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Edit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Reset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Delete, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Print, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Export, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btn_Save, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Edit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Reset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Delete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Print, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btn_Export, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        // Every key release in the number field triggers a lookup and a table refresh. The
        // key-pressed hook does nothing.
        txt_CommitteeNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_CommitteeNoKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_CommitteeNoKeyReleased(evt);
            }
        });

        // These placeholder Strings are removed by cbo_Committee() before any ComboItem cast
        // happens.
        cbo_Committee.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        cbo_Committee.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cbo_CommitteeActionPerformed(evt);
            }
        });

        jLabel2.setText("Committee");

        jLabel1.setText("CommitteeNo");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(txt_CommitteeNo, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addGap(42, 42, 42)
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cbo_Committee, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(383, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(txt_CommitteeNo, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2)
                    .addComponent(cbo_Committee, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // This 4x4 placeholder model is emptied and given new columns by Fill_CommiteeMember_Rpt
        // during construction.
        tbl_CommiteeMember_Rpt.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane1.setViewportView(tbl_CommiteeMember_Rpt);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab("   Commitee Member Reports   ", jPanel1);

        // The header button bar sits above the tabbed pane. The tabbed pane takes the remaining
        // height, and both stretch to the panel's width.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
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

    private void btn_SaveActionPerformed(ActionEvent evt) {
    }

    /**
     * Puts the form into update mode: Save shows the update icon and tooltip, Edit is disabled and
     * Delete is enabled, until Reset reverses this. Exceptions here are ignored.
     */
    private void btn_EditActionPerformed(ActionEvent evt) {
        try {
            btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btn_Save.setToolTipText("Update");
            btn_Edit.setEnabled(false);
            btn_Delete.setEnabled(true);

        } catch (Exception ex) {
        }
    }

    /**
     * Sends the click through the Reset action handler with a null event, which that handler does
     * not read.
     */
    private void btn_ResetMouseClicked(MouseEvent evt) {
        try {
            btn_ResetActionPerformed(null);
        } catch (Exception ex) {
        }
    }

    /**
     * Runs Reset and shows any exception in a dialog.
     */
    private void btn_ResetActionPerformed(ActionEvent evt) {
        try {
            Reset();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btn_DeleteActionPerformed(ActionEvent evt) {
    }

    private void btn_PrintActionPerformed(ActionEvent evt) {
        try {
            // With no committee number in the field, the user is prompted and nothing is printed.
            if (txt_CommitteeNo.getText().isEmpty() || txt_CommitteeNo.getText() == null) {
                JOptionPane.showMessageDialog(this, "Please choose Committee No...");
                return;
            }
            // The number is stored in the shared global before Print() creates the report, so it
            // already holds the current value then.
            Global_2.BILL_NO = txt_CommitteeNo.getText();
            Print();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Writes the table as it is now shown, headers and rows, to an Excel file and then opens that
     * file. Any failure is shown in a dialog.
     */
    private void btn_ExportActionPerformed(ActionEvent evt) {
        File file;
        try {
            Excel_Export exp = new Excel_Export();
            // This is a relative path, so the file is resolved against the process's working
            // directory and uses the same name on every export.
            file = new File("Commitee_Member_Reports.xls");
            exp.exportTable(tbl_CommiteeMember_Rpt, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_CommitteeNoKeyPressed(KeyEvent evt) {
    }

    private void cbo_CommitteeActionPerformed(ActionEvent evt) {
    }

    /**
     * Keeps the committee combo and the table in step with the number being typed, on every key
     * release.
     */
    private void txt_CommitteeNoKeyReleased(KeyEvent evt) {
        try {
            // Selecting a committee here may fire Reports_ActionListener, which fills the table
            // from the chosen committee; the typed text is then put back. The fill below then
            // reloads the table with the text exactly as typed.
            Set_CommitteeCbo(txt_CommitteeNo, cbo_Committee);
            StringBuilder str = new StringBuilder();
            // The field is read again after Set_CommitteeCbo, because the listener it may trigger
            // can rewrite the field before the typed text is restored.
            String strSearch = txt_CommitteeNo.getText();
            str.append(strSearch);
            strSearch = "";
            System.out.println("aaaa");
            // Fills the table using the exact typed text, so a partial number shows no members
            // until it matches a stored number in full.
            Fill_CommiteeMember_Rpt(str.toString());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            // Runs on the Swing event thread via invokeLater. It shows the panel in a plain frame
            // that is disposed when closed, sized to the panel's preferred size.
            public void run() {
                JFrame frm = new javax.swing.JFrame();
                frm.add(new CommiteeMember_Rpt());
                frm.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
                frm.pack();
                frm.setVisible(true);
            }
        });
    }

    /**
     * These are designer-declared widget fields, created in initComponents and used by every
     * handler.
     */
    private JPanel PanelAcHead;
    private JButton btn_Delete;
    private JButton btn_Edit;
    private JButton btn_Export;
    private JButton btn_Print;
    private JButton btn_Reset;
    private JButton btn_Save;
    /**
     * Declared raw, so it can hold the placeholder Strings at first and the ComboItem entries
     * after loading. Reports_ActionListener relies on the ComboItem entries.
     */
    private JComboBox cbo_Committee;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JTabbedPane jTabbedPane1;
    private JTable tbl_CommiteeMember_Rpt;
    private JTextField txt_CommitteeNo;
}
