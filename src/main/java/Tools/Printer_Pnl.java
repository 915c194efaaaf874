/*
 * Stores, for a form listed in formType, which installed printer it uses, by updating that form's
 * Settings row. The constructor fills the form combo, lists the printers from
 * PrinterJob.lookupPrintServices() with each one's array position in a hidden column, and lists
 * the printer saved for each form; only then is the combo listener attached. Choosing a form reads
 * its current printer into a label. Save writes the selected printer's name and position with an
 * UPDATE, reloads the saved list and selects the same form again so the label is read anew. Reset
 * reloads both tables.
 */
package Tools;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Settings › Printer: lists the printers installed on this machine and sets the printer each bill
 * form prints on. Save writes the chosen printer's name (Settings.PrinterName) and its place in
 * PrinterJob.lookupPrintServices() (Settings.PrintServiceId, which the bills pick the printer by)
 * into the form's Settings row; the row itself is made in Settings › Settings.
 */
public class Printer_Pnl extends javax.swing.JPanel {

    /**
     * One connection from the constructor; every query of the panel reuses pst, rs and sql,
     * overwriting them each time.
     */
    DbConn con;
    PreparedStatement pst = null;
    ResultSet rs;
    Color light_blue = Global_2.light_blue;
    String sql = "";

    /**
     * Column positions in tbl_Printers, matching the header order "Slno", "ServiceId", "Printer
     * Name", "Default" set in initComponents; the Default column is addressed as 3 directly.
     */
    final int SlNo_Field = 0;
    final int ServiceId_Field = 1;
    final int PrinterName_Field = 2;

    public Printer_Pnl() {
        initComponents();
        // The connection settings are copied into InfineLib_2's static fields before the DbConn is
        // made; initComponents has run first, since the loaders below fill its components.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        FormType_loadcombo();
        Style_Form();
        SetTable_Printers();
        SetTable_FormPrinters();
        // Attached only after the combo is filled: adding the first item selects it and fires an
        // action event, which would otherwise run the Settings lookup during loading.
        cbo_FormType.addActionListener(new FormType_ActionListener());
    }

    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        jScrollPane2.getViewport().setBackground(light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Printers.getTableHeader().setBackground(light_blue);
        tbl_Printers.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        tbl_FormPrinters.getTableHeader().setBackground(light_blue);
        tbl_FormPrinters.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
    }

    private void FormType_loadcombo() {
        try {
            // Emptied first so a reload does not stack a second copy of the list. The first entry,
            // id "0" with text "Select", stands for no form chosen; the listener and Save both
            // stop on it.
            cbo_FormType.removeAllItems();
            cbo_FormType.addItem(new ComboItem("0", "Select"));
            sql = "SELECT FormID,FormName FROM formType where CompanyId=? ORDER BY FormID ASC";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            rs = pst.executeQuery();
            while (rs.next()) {
                // Only forms of the current company; FormID becomes the item's id, which is what
                // Settings.FormType is matched against.
                cbo_FormType.addItem(new ComboItem(rs.getString("FormID").trim(), rs.getString("FormName").trim()));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Shows the printer the chosen form prints on now.
     */
    class FormType_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                // Cleared first, so choosing "Select" or a form with no Settings row never keeps
                // the previous form's printer.
                lbl_Current.setText("");
                ComboItem FormType = (ComboItem) cbo_FormType.getSelectedItem();
                // matches("0") is a whole-string regex match, so only an id of exactly "0" counts
                // as no selection; an id like "10" passes.
                if (FormType == null || FormType.getid().matches("0")) {
                    return;
                }
                sql = "SELECT PrinterName FROM Settings where FormType=? and CompanyId=?";
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, FormType.getid());
                pst.setString(2, String.valueOf(Global_2.COM_ID));
                rs = pst.executeQuery();
                // Only the first matching Settings row is read. A NULL PrinterName shows as an
                // empty name; no row at all means the form has no Settings yet, and Save would
                // then update nothing for it.
                if (rs.next()) {
                    lbl_Current.setText("Printer now : " + (rs.getString("PrinterName") == null ? "" : rs.getString("PrinterName").trim()));
                } else {
                    lbl_Current.setText("No Settings for this form yet");
                }
            } catch (Exception ex) {
                // The dialog has no parent component, so it is placed on its own rather than over
                // the panel.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * The installed printers, in the order of PrinterJob.lookupPrintServices(); the default printer
     * is marked.
     */
    private void SetTable_Printers() {
        try {
            // Each row's hidden ServiceId is its index in this array. With three printers and the
            // second as the system default, the rows are (1, 0, name, ""), (2, 1, name, "Default")
            // and (3, 2, name, "").
            PrintService[] printService = PrinterJob.lookupPrintServices();
            // With no default printer this is null, and the check in the loop then marks no row.
            PrintService Default = PrintServiceLookup.lookupDefaultPrintService();
            DefaultTableModel dm = (DefaultTableModel) tbl_Printers.getModel();
            // Emptied first, so Reset relists the printers instead of appending them.
            dm.setRowCount(0);
            for (int i = 0; i < printService.length; i++) {
                // The default is found by comparing its name with each listed service's name.
                dm.addRow(new Object[]{i + 1, i, printService[i].getName(),
                    (Default != null && Default.getName().equals(printService[i].getName())) ? "Default" : ""});
            }
            tbl_Printers.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
            // Min and max width 0 hide the ServiceId column while Save can still read its cells.
            tbl_Printers.getColumnModel().getColumn(ServiceId_Field).setMinWidth(0);
            tbl_Printers.getColumnModel().getColumn(ServiceId_Field).setMaxWidth(0);
            tbl_Printers.getColumnModel().getColumn(3).setMaxWidth(70);
            InfineLib_2.setNewTableHead(tbl_Printers);
            InfineLib_2.HeaderRenderer_Align(tbl_Printers);
            // Shows how many services the lookup returned, for example "3 Printers".
            lbl_Count.setText(printService.length + " Printers");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    private void SetTable_FormPrinters() {
        try {
            // The left join keeps Settings rows whose FormType has no formtype entry; they show
            // with an empty form name. Rows are ordered by form id, the same order as the combo.
            sql = "SELECT f.FormName, s.PrinterName FROM Settings s left join formtype f on s.FormType=f.FormID where s.CompanyId=? order by s.FormType";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            rs = pst.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_FormPrinters.getModel();
            dm.setRowCount(0);
            // Serial numbers restart at 1 on each reload.
            int rowCount = 1;
            while (rs.next()) {
                dm.addRow(new Object[]{rowCount, rs.getString("FormName"), rs.getString("PrinterName")});
                rowCount++;
            }
            tbl_FormPrinters.getColumnModel().getColumn(0).setMaxWidth(50);
            InfineLib_2.setNewTableHead(tbl_FormPrinters);
            InfineLib_2.HeaderRenderer_Align(tbl_FormPrinters);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    private void Save_Printer() {
        try {
            ComboItem FormType = (ComboItem) cbo_FormType.getSelectedItem();
            // Both a form and a printer row must be chosen before anything is written; each
            // missing choice gives its own warning and stops here.
            if (FormType == null || FormType.getid().matches("0")) {
                JOptionPane.showMessageDialog(this, "Please select a Form...", "Printer", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // The table has no sorter, so the selected view row is the model row whose cells are
            // read below.
            int row = tbl_Printers.getSelectedRow();
            if (row < 0) {
                JOptionPane.showMessageDialog(this, "Please select a Printer...", "Printer", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // Only an UPDATE: this panel never creates a Settings row. The printer's name and its
            // array position are written together, both bound as text.
            sql = "UPDATE Settings SET PrinterName=?, PrintServiceId=? where FormType=? and CompanyId=?";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, tbl_Printers.getValueAt(row, PrinterName_Field).toString());
            pst.setString(2, tbl_Printers.getValueAt(row, ServiceId_Field).toString());
            pst.setString(3, FormType.getid());
            pst.setString(4, String.valueOf(Global_2.COM_ID));
            // executeUpdate returns the number of rows changed; 0 means no Settings row exists for
            // this form and company, so the user is sent to create it first and no table is
            // reloaded.
            if (pst.executeUpdate() == 0) {
                JOptionPane.showMessageDialog(this, "Save the Settings of this form first (Settings › Settings)", "Printer", JOptionPane.WARNING_MESSAGE);
                return;
            }
            JOptionPane.showMessageDialog(this, "Successfully Saved....", "Printer", JOptionPane.INFORMATION_MESSAGE);
            // Reloads the saved list so it shows the new printer.
            SetTable_FormPrinters();
            // JComboBox fires an action event even when the same item is selected again, so this
            // reruns FormType_ActionListener and lbl_Current shows the printer just saved.
            cbo_FormType.setSelectedIndex(cbo_FormType.getSelectedIndex());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Places a caption and its field side by side in the null-layout jPanel1: the label 60 pixels
     * wide at x, the field 65 pixels further right and w wide. For the form combo at x 10 the
     * combo runs from 75 to 275, left of lbl_Current at 290.
     */
    private void put(JLabel lbl, String text, JComponent c, int x, int y, int w) {
        lbl.setText(text);
        lbl.setBounds(x, y, 60, 22);
        c.setBounds(x + 65, y, w, 24);
        jPanel1.add(lbl);
        jPanel1.add(c);
    }

    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        cbo_FormType = new javax.swing.JComboBox<>();
        lbl_Current = new JLabel();
        lbl_Count = new JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Printers = new javax.swing.JTable();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_FormPrinters = new javax.swing.JTable();

        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.setToolTipText("Save");
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Save_Printer();
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.setToolTipText("Reset");
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Reset lists the printers again as well, so printers installed while the panel is
                // open appear.
                InfineLib_2.setSelectedValue(cbo_FormType, 0);
                SetTable_Printers();
                SetTable_FormPrinters();
            }
        });

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // Null layout with fixed bounds; the preferred size set below is what the outer
        // GroupLayout uses for this strip's height.
        jPanel1.setLayout(null);
        put(new JLabel(), "Form", cbo_FormType, 10, 10, 200);
        lbl_Current.setBounds(290, 10, 330, 24);
        jPanel1.add(lbl_Current);
        lbl_Count.setBounds(640, 10, 150, 24);
        jPanel1.add(lbl_Count);
        jPanel1.setPreferredSize(new Dimension(800, 44));

        // Read-only model whose column order is what the column constants index.
        tbl_Printers.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "ServiceId", "Printer Name", "Default"
            }
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tbl_Printers.setRowHeight(25);
        tbl_Printers.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Column reordering is off, so the view column numbers Save passes to getValueAt stay
        // equal to the model order.
        tbl_Printers.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(tbl_Printers);

        tbl_FormPrinters.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "Form", "Printer"
            }
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tbl_FormPrinters.setRowHeight(25);
        tbl_FormPrinters.getTableHeader().setReorderingAllowed(false);
        jScrollPane2.setViewportView(tbl_FormPrinters);

        // The two tables sit side by side below the button strip and the form strip and grow with
        // the panel; both strips keep their preferred heights.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 430, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 360, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE))
                .addContainerGap())
        );
    }

    /**
     * Shows the panel alone in a frame, built on the event thread.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Printer_Pnl());
                f.setSize(850, 450);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    private javax.swing.JComboBox cbo_FormType;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private JLabel lbl_Count;
    private JLabel lbl_Current;
    private javax.swing.JTable tbl_FormPrinters;
    private javax.swing.JTable tbl_Printers;
}
