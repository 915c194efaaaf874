/*
 * Edits the print settings of one bill form at a time, kept as one Settings row per FormType and
 * CompanyId of the current company. The constructor opens a single DbConn, fills the fixed-choice
 * combos and the form list, attaches the form listener, then resets the screen. Picking a form
 * runs Load_Settings, which restores defaults and then overlays that form's row. Save_Settings
 * checks whether the row exists, then runs an UPDATE or an INSERT with the same parameter order
 * and refreshes the table. Every query method reuses the shared pst, rs and sql fields, so only
 * one query is in flight at a time.
 */
package Settings;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Settings › Settings: the print settings of each bill form (table Settings, one row per form
 * type of formtype and company) that the sales, purchase and voucher screens read before they
 * print: page size, copies, which blocks the bill shows (bank, terms, declaration, logo, emblem;
 * 1 yes, 2 no), the tax, GST, vehicle and print type codes the bill layouts choose by, form and
 * reverse feed, the logo files and the terms text. Choosing a form loads its row; Save writes it,
 * adding the row when the form has none. The printer of a form is set in Settings › Printer.
 */
public class Settings_2 extends javax.swing.JPanel {

    /**
     * The one connection used by every query here; it is created in the constructor after
     * InfineLib_2's connection statics are set.
     */
    DbConn con;
    /**
     * The statement, result set and SQL text are overwritten by each query method in turn, so none
     * of them holds a value across calls.
     */
    PreparedStatement pst = null;
    ResultSet rs;
    Color light_blue = Global_2.light_blue;
    /**
     * Serial counter for the Slno column while SetTable_Settings fills the table; it is set back
     * to 1 afterwards.
     */
    int rowCount = 0;
    String sql = "";

    public Settings_2() {
        initComponents();
        // Copies the server, database and login from Global_2 into InfineLib_2's statics before
        // the DbConn below is created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        PageSize_loadcombo();
        // The five show/hide combos get the same two items, id 1 Yes and id 2 No. Defaults and
        // Load_Settings select by these ids, and Save writes the selected id.
        JComboBox[] flags = {cbo_Bank, cbo_Terms, cbo_Declaration, cbo_Logo, cbo_Emblem};
        for (JComboBox c : flags) {
            c.removeAllItems();
            c.addItem(new ComboItem("1", "Yes"));
            c.addItem(new ComboItem("2", "No"));
        }
        // The form list is filled before the listener is added, so the items added while filling
        // it do not call Load_Settings.
        FormType_loadcombo();
        Style_Form();
        cbo_FormType.addActionListener(new FormType_ActionListener());
        // Called with a null event to put the placeholder form, the default values and the
        // saved-settings table on screen.
        btnResetActionPerformed(null);
    }

    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Settings.getTableHeader().setBackground(light_blue);
        tbl_Settings.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        txt_LogoPath.setBorder(new RoundedCornerBorder());
        txt_SmallLogo.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
    }

    /**
     * The page size codes the bill layouts print by.
     */
    private void PageSize_loadcombo() {
        // The id of the chosen item is what Save stores in Settings.PageSize. Both Defaults and
        // Load_Settings fall back to id 1 (A4).
        cbo_PageSize.removeAllItems();
        cbo_PageSize.addItem(new ComboItem("1", "A4"));
        cbo_PageSize.addItem(new ComboItem("2", "Half A4"));
        cbo_PageSize.addItem(new ComboItem("3", "6 Inches"));
        cbo_PageSize.addItem(new ComboItem("4", "Dot Matrix"));
        cbo_PageSize.addItem(new ComboItem("5", "8 Inches"));
        cbo_PageSize.addItem(new ComboItem("6", "A5"));
        cbo_PageSize.addItem(new ComboItem("7", "A4 Half Full"));
    }

    private void FormType_loadcombo() {
        try {
            cbo_FormType.removeAllItems();
            // Placeholder with id 0, which Save_Settings refuses; it stays first because the real
            // forms are added after it.
            cbo_FormType.addItem(new ComboItem("0", "Select"));
            sql = "SELECT FormID,FormName FROM formType where CompanyId=? ORDER BY FormID ASC";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            rs = pst.executeQuery();
            while (rs.next()) {
                // Ids and names are trimmed. A null FormID or FormName throws here, the dialog
                // below shows the error, and the later forms are not added.
                cbo_FormType.addItem(new ComboItem(rs.getString("FormID").trim(), rs.getString("FormName").trim()));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Runs on every selection change, including back to "Select". For that item it loads FormType
     * "0", so the fields keep their defaults unless such a row is stored.
     */
    class FormType_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            ComboItem FormType = (ComboItem) cbo_FormType.getSelectedItem();
            if (FormType != null) {
                Load_Settings(FormType.getid());
            }
        }
    }

    /**
     * Parses a trimmed integer and returns Default on any failure. For example " 3 " gives 3,
     * while null, "" or "1.5" all give Default.
     */
    private static int intOf(String value, int Default) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception ex) {
            return Default;
        }
    }

    /**
     * Puts the form's Settings row into the fields; a form without a row gets the defaults.
     */
    private void Load_Settings(String FormTypeId) {
        try {
            // Defaults run first, so when the form has no row, or the query fails, the fields do
            // not keep the previous form's values.
            Defaults();
            sql = "SELECT PageSize,Copies,Bank,Terms,Declaration,Logo,Emblem,Tax,TaxAmt,GST,Vehicle,DirectPrint,PrintType,SalesType,FormFeed,ReverseFeed,Branch,LogoPath,SmallLogo,TermsAndCondition "
                    + "FROM Settings where FormType=? and CompanyId=?";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, FormTypeId);
            pst.setString(2, String.valueOf(Global_2.COM_ID));
            rs = pst.executeQuery();
            // Only the first matching row is read; any later duplicate for the same form and
            // company is ignored.
            if (rs.next()) {
                // Each fallback here equals the value Defaults sets, so an unreadable column shows
                // the same value as a missing row. Keep the two lists in step.
                InfineLib_2.setSelectedValue(cbo_PageSize, intOf(rs.getString("PageSize"), 1));
                InfineLib_2.setSelectedValue(cbo_Bank, intOf(rs.getString("Bank"), 2));
                InfineLib_2.setSelectedValue(cbo_Terms, intOf(rs.getString("Terms"), 2));
                InfineLib_2.setSelectedValue(cbo_Declaration, intOf(rs.getString("Declaration"), 2));
                InfineLib_2.setSelectedValue(cbo_Logo, intOf(rs.getString("Logo"), 2));
                InfineLib_2.setSelectedValue(cbo_Emblem, intOf(rs.getString("Emblem"), 2));
                spn_Copies.setValue(intOf(rs.getString("Copies"), 1));
                spn_Tax.setValue(intOf(rs.getString("Tax"), 0));
                spn_TaxAmt.setValue(intOf(rs.getString("TaxAmt"), 0));
                spn_GST.setValue(intOf(rs.getString("GST"), 1));
                spn_Vehicle.setValue(intOf(rs.getString("Vehicle"), 0));
                spn_DirectPrint.setValue(intOf(rs.getString("DirectPrint"), 0));
                spn_PrintType.setValue(intOf(rs.getString("PrintType"), 0));
                spn_SalesType.setValue(intOf(rs.getString("SalesType"), 0));
                spn_FormFeed.setValue(intOf(rs.getString("FormFeed"), 0));
                spn_ReverseFeed.setValue(intOf(rs.getString("ReverseFeed"), 0));
                spn_Branch.setValue(intOf(rs.getString("Branch"), 0));
                // The paths are trimmed, as Save trims them. The terms text is kept as stored, so
                // its line breaks and spaces survive a load and save.
                txt_LogoPath.setText(rs.getString("LogoPath") == null ? "" : rs.getString("LogoPath").trim());
                txt_SmallLogo.setText(rs.getString("SmallLogo") == null ? "" : rs.getString("SmallLogo").trim());
                txt_Terms.setText(rs.getString("TermsAndCondition") == null ? "" : rs.getString("TermsAndCondition"));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Resets every field to the values a form without a Settings row shows: A4, one copy, every
     * block set to No (2), GST 1, and 0 for the other codes.
     */
    private void Defaults() {
        InfineLib_2.setSelectedValue(cbo_PageSize, 1);
        InfineLib_2.setSelectedValue(cbo_Bank, 2);
        InfineLib_2.setSelectedValue(cbo_Terms, 2);
        InfineLib_2.setSelectedValue(cbo_Declaration, 2);
        InfineLib_2.setSelectedValue(cbo_Logo, 2);
        InfineLib_2.setSelectedValue(cbo_Emblem, 2);
        spn_Copies.setValue(1);
        spn_Tax.setValue(0);
        spn_TaxAmt.setValue(0);
        spn_GST.setValue(1);
        spn_Vehicle.setValue(0);
        spn_DirectPrint.setValue(0);
        spn_PrintType.setValue(0);
        spn_SalesType.setValue(0);
        spn_FormFeed.setValue(0);
        spn_ReverseFeed.setValue(0);
        spn_Branch.setValue(0);
        txt_LogoPath.setText("");
        txt_SmallLogo.setText("");
        txt_Terms.setText("");
    }

    /**
     * Rebuilds the read-only table of every saved form for the company. It uses one leading Slno
     * column, then one column per query column, named by its SQL label.
     */
    private void SetTable_Settings() {
        try {
            sql = "SELECT s.id, f.FormName as 'Form', s.PageSize, s.Copies, s.Bank, s.Terms, s.Declaration, s.Logo, s.Emblem, s.Tax, s.GST, s.PrintType, s.PrinterName as 'Printer' "
                    + "FROM Settings s left join formtype f on s.FormType=f.FormID where s.CompanyId=? order by s.FormType";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            rs = pst.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_Settings.getModel();
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            for (int column = 1; column <= cols; column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Nulls are shown as empty strings and the other values are trimmed. Every
                    // cell is a String except the Slno.
                    row.addElement(rs.getString(i) == null ? "" : rs.getString(i).trim());
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            // Replaces the rows and the columns of the model set in initComponents. Because the
            // model object stays the same, its non-editable cells remain.
            dm.setDataVector(data, columnNames);
            // The indices follow the SELECT order: 0 is Slno, 1 is the Settings id (hidden by zero
            // width) and 2 is Form. Reordering the SELECT means changing these.
            tbl_Settings.getColumnModel().getColumn(0).setMaxWidth(50);
            tbl_Settings.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_Settings.getColumnModel().getColumn(1).setMaxWidth(0);
            tbl_Settings.getColumnModel().getColumn(2).setMinWidth(150);
            InfineLib_2.setNewTableHead(tbl_Settings);
            InfineLib_2.HeaderRenderer_Align(tbl_Settings);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    private void Save_Settings() {
        try {
            ComboItem FormType = (ComboItem) cbo_FormType.getSelectedItem();
            // The regex "0" only matches the exact id "0", so only the placeholder is refused.
            if (FormType == null || FormType.getid().matches("0")) {
                JOptionPane.showMessageDialog(this, "Please select a Form...", "Settings", JOptionPane.WARNING_MESSAGE);
                cbo_FormType.requestFocus();
                return;
            }
            boolean Exists;
            sql = "SELECT id FROM Settings where FormType=? and CompanyId=?";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, FormType.getid());
            pst.setString(2, String.valueOf(Global_2.COM_ID));
            rs = pst.executeQuery();
            // Whether a row already exists for this form and company decides between UPDATE and
            // INSERT below.
            Exists = rs.next();

            // Both statements take parameters 1 to 22 in the same order, so one set of setString
            // calls serves both. Keep the column lists of both in step when adding a setting.
            if (Exists) {
                sql = "UPDATE Settings SET PageSize=?,Copies=?,Bank=?,Terms=?,Declaration=?,Logo=?,Emblem=?,Tax=?,TaxAmt=?,GST=?,Vehicle=?,DirectPrint=?,PrintType=?,SalesType=?,FormFeed=?,ReverseFeed=?,Branch=?,LogoPath=?,SmallLogo=?,TermsAndCondition=? "
                        + "where FormType=? and CompanyId=?";
            } else {
                // A new row gets the current financial year as parameter 23, an empty PrinterName
                // and PrintServiceId '0'. An update leaves those three columns as they are.
                sql = "INSERT INTO Settings (PageSize,Copies,Bank,Terms,Declaration,Logo,Emblem,Tax,TaxAmt,GST,Vehicle,DirectPrint,PrintType,SalesType,FormFeed,ReverseFeed,Branch,LogoPath,SmallLogo,TermsAndCondition,FormType,CompanyId,FinYearID,PrinterName,PrintServiceId) "
                        + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'','0')";
            }
            System.out.println(sql);
            pst = con.connection.prepareStatement(sql);
            // The casts hold because each combo is filled only with ComboItem objects, and a
            // filled combo always has a selection.
            pst.setString(1, ((ComboItem) cbo_PageSize.getSelectedItem()).getid());
            // Spinner values are Integers, so their text is a plain whole number such as "2".
            pst.setString(2, spn_Copies.getValue().toString());
            pst.setString(3, ((ComboItem) cbo_Bank.getSelectedItem()).getid());
            pst.setString(4, ((ComboItem) cbo_Terms.getSelectedItem()).getid());
            pst.setString(5, ((ComboItem) cbo_Declaration.getSelectedItem()).getid());
            pst.setString(6, ((ComboItem) cbo_Logo.getSelectedItem()).getid());
            pst.setString(7, ((ComboItem) cbo_Emblem.getSelectedItem()).getid());
            pst.setString(8, spn_Tax.getValue().toString());
            pst.setString(9, spn_TaxAmt.getValue().toString());
            pst.setString(10, spn_GST.getValue().toString());
            pst.setString(11, spn_Vehicle.getValue().toString());
            pst.setString(12, spn_DirectPrint.getValue().toString());
            pst.setString(13, spn_PrintType.getValue().toString());
            pst.setString(14, spn_SalesType.getValue().toString());
            pst.setString(15, spn_FormFeed.getValue().toString());
            pst.setString(16, spn_ReverseFeed.getValue().toString());
            pst.setString(17, spn_Branch.getValue().toString());
            pst.setString(18, txt_LogoPath.getText().trim());
            pst.setString(19, txt_SmallLogo.getText().trim());
            pst.setString(20, txt_Terms.getText());
            pst.setString(21, FormType.getid());
            pst.setString(22, String.valueOf(Global_2.COM_ID));
            // Only the INSERT has a 23rd placeholder. Setting it for the UPDATE would throw for an
            // invalid parameter index.
            if (!Exists) {
                pst.setString(23, String.valueOf(Global_2.FIN_ID));
            }
            pst.executeUpdate();
            JOptionPane.showMessageDialog(this, "Successfully Saved....", "Settings", JOptionPane.INFORMATION_MESSAGE);
            // Refreshes the table so the saved row shows up. The form fields keep what was just
            // saved.
            SetTable_Settings();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Lets the user pick a logo file and writes its absolute path into the given field. Cancelling
     * leaves the field unchanged; the dialog opens in the working directory.
     */
    private void choose_File(javax.swing.JTextField txt) {
        JFileChooser chooser = new JFileChooser();
        chooser.setCurrentDirectory(new java.io.File("."));
        chooser.setDialogTitle("Logo");
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            txt.setText(chooser.getSelectedFile().getAbsolutePath());
        }
    }

    /**
     * Places a label and its control on the absolute layout of jPanel1. The label is 95 wide at x,
     * and the control starts at x + 98 with width w. The rows used step down by 28 pixels.
     */
    private void put(JLabel lbl, String text, JComponent c, int x, int y, int w) {
        lbl.setText(text);
        lbl.setBounds(x, y, 95, 22);
        c.setBounds(x + 98, y, w, 24);
        jPanel1.add(lbl);
        jPanel1.add(c);
    }

    /**
     * A whole-number spinner that starts at 0 and steps by 1 from 0 up to max. For example,
     * spinner(20) allows 0 to 20 copies.
     */
    private JSpinner spinner(int max) {
        return new JSpinner(new SpinnerNumberModel(0, 0, max, 1));
    }

    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        cbo_FormType = new JComboBox<>();
        cbo_PageSize = new JComboBox<>();
        cbo_Bank = new JComboBox<>();
        cbo_Terms = new JComboBox<>();
        cbo_Declaration = new JComboBox<>();
        cbo_Logo = new JComboBox<>();
        cbo_Emblem = new JComboBox<>();
        // The maxima are 20 for copies, 9 for the single-digit codes and 99 for the print type,
        // sales type, feeds and branch.
        spn_Copies = spinner(20);
        spn_Tax = spinner(9);
        spn_TaxAmt = spinner(9);
        spn_GST = spinner(9);
        spn_Vehicle = spinner(9);
        spn_DirectPrint = spinner(9);
        spn_PrintType = spinner(99);
        spn_SalesType = spinner(99);
        spn_FormFeed = spinner(99);
        spn_ReverseFeed = spinner(99);
        spn_Branch = spinner(99);
        txt_LogoPath = new javax.swing.JTextField();
        txt_SmallLogo = new javax.swing.JTextField();
        txt_Terms = new javax.swing.JTextArea();
        javax.swing.JButton btnLogo = new javax.swing.JButton("...");
        javax.swing.JButton btnSmallLogo = new javax.swing.JButton("...");
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Settings = new javax.swing.JTable();

        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.setToolTipText("Save");
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Save_Settings();
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.setToolTipText("Reset");
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });
        btnLogo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                choose_File(txt_LogoPath);
            }
        });
        btnSmallLogo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                choose_File(txt_SmallLogo);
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

        // With no layout manager every child needs explicit bounds (see put). The preferred size
        // set below is what the outer GroupLayout uses to size this panel.
        jPanel1.setLayout(null);
        put(new JLabel(), "Form", cbo_FormType, 10, 8, 170);
        put(new JLabel(), "Page Size", cbo_PageSize, 10, 36, 170);
        put(new JLabel(), "Copies", spn_Copies, 10, 64, 60);
        put(new JLabel(), "Logo File", txt_LogoPath, 10, 92, 140);
        btnLogo.setBounds(250, 92, 30, 24);
        jPanel1.add(btnLogo);
        put(new JLabel(), "Small Logo", txt_SmallLogo, 10, 120, 140);
        btnSmallLogo.setBounds(250, 120, 30, 24);
        jPanel1.add(btnSmallLogo);

        put(new JLabel(), "Bank", cbo_Bank, 300, 8, 70);
        put(new JLabel(), "Terms", cbo_Terms, 300, 36, 70);
        put(new JLabel(), "Declaration", cbo_Declaration, 300, 64, 70);
        put(new JLabel(), "Logo", cbo_Logo, 300, 92, 70);
        put(new JLabel(), "Emblem", cbo_Emblem, 300, 120, 70);

        put(new JLabel(), "Tax", spn_Tax, 490, 8, 50);
        put(new JLabel(), "Tax Amount", spn_TaxAmt, 490, 36, 50);
        put(new JLabel(), "GST", spn_GST, 490, 64, 50);
        put(new JLabel(), "Vehicle", spn_Vehicle, 490, 92, 50);
        put(new JLabel(), "Direct Print", spn_DirectPrint, 490, 120, 50);

        put(new JLabel(), "Print Type", spn_PrintType, 660, 8, 50);
        put(new JLabel(), "Sales Type", spn_SalesType, 660, 36, 50);
        put(new JLabel(), "Form Feed", spn_FormFeed, 660, 64, 50);
        put(new JLabel(), "Reverse Feed", spn_ReverseFeed, 660, 92, 50);
        put(new JLabel(), "Branch", spn_Branch, 660, 120, 50);

        JLabel lbl_Terms = new JLabel("Terms & Conditions");
        lbl_Terms.setBounds(830, 8, 200, 22);
        jPanel1.add(lbl_Terms);
        txt_Terms.setLineWrap(true);
        txt_Terms.setWrapStyleWord(true);
        javax.swing.JScrollPane scr_Terms = new javax.swing.JScrollPane(txt_Terms);
        scr_Terms.setBounds(830, 32, 200, 112);
        jPanel1.add(scr_Terms);
        // Wide enough for the right edge of the terms box at 830 + 200, and tall enough for its
        // bottom edge at 32 + 112.
        jPanel1.setPreferredSize(new Dimension(1040, 152));

        // These three columns only show until SetTable_Settings replaces them. The override keeps
        // every cell read-only.
        tbl_Settings.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "id", "Form"
            }
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tbl_Settings.setRowHeight(22);
        tbl_Settings.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(tbl_Settings);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1040, Short.MAX_VALUE))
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
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    /**
     * Returns to the placeholder form, restores the defaults and reloads the table. It is also
     * used by the constructor with a null event.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            InfineLib_2.setSelectedValue(cbo_FormType, 0);
            Defaults();
            SetTable_Settings();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Opens the panel alone in a frame on the Swing event thread; closing the frame disposes it.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Settings_2());
                f.setSize(1100, 450);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    private JComboBox cbo_Bank;
    private JComboBox cbo_Declaration;
    private JComboBox cbo_Emblem;
    private JComboBox cbo_FormType;
    private JComboBox cbo_Logo;
    private JComboBox cbo_PageSize;
    private JComboBox cbo_Terms;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private JSpinner spn_Branch;
    private JSpinner spn_Copies;
    private JSpinner spn_DirectPrint;
    private JSpinner spn_FormFeed;
    private JSpinner spn_GST;
    private JSpinner spn_PrintType;
    private JSpinner spn_ReverseFeed;
    private JSpinner spn_SalesType;
    private JSpinner spn_Tax;
    private JSpinner spn_TaxAmt;
    private JSpinner spn_Vehicle;
    private javax.swing.JTable tbl_Settings;
    private javax.swing.JTextField txt_LogoPath;
    private javax.swing.JTextField txt_SmallLogo;
    private javax.swing.JTextArea txt_Terms;
}
