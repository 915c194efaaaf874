/*
 * Turns the collection machine's comma-separated file into saved C_ImportDaily rows and prints
 * them. Open_File and Load_File fill tbl_Import, and calc_Total sums its paid column. Save_Import
 * checks every row against the database, writes them all under a freshly fetched import number in
 * one transaction, then reloads them through set_Import so each row has its ImportId.
 * Search_Import and set_Import bring back a saved import, which Delete_Import removes and the
 * print methods pass to report classes through Global_2.print_Salesdetails. The key listeners,
 * Delete_Import and the button states all follow btnEdit's enabled flag.
 */
package ObtaVan;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Import of the daily collection file of the collection machine (Sambadhyam > Import Daily). The
 * machine gives back the lines of the file Export_DailyCollection_Pnl wrote, each with the amount
 * paid, the machine's receipt number and the date added: Code, RegCode, Name, CustomerName, Amt,
 * PaidAmt, ReceiptNo, Date. The lines are shown, checked against the registrations the agent
 * collects for, and saved as the C_ImportDaily rows of one import number. The rows of an import
 * are printed for the agent (ImportReports_A4_Nav), and all imported rows of one registration for
 * the client (Print_C_Import_Clnt_Reports_A4_Nav). The Edit button's enabled state is the mode
 * flag: enabled means a new import, disabled means a saved one is loaded.
 */
public class C_ImportDaily_Pnl extends JPanel {

    /**
     * Formats amounts with at least one whole digit and exactly two decimals: 100.5 becomes 100.50
     * and 0.456 becomes 0.46. Used for the total label and for the PaidAmt written on save.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Shared date pattern: it formats the import date written on save, parses ImportDate back in
     * set_Import, and checks each row's date in Save_Import, which turns leniency off only for
     * that check.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * One connection for every query of the panel; Save_Import switches its auto-commit off and
     * back on around the inserts.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Holds the SQL text of the current step; each method assigns it before use, so it carries
     * nothing from one call to the next.
     */
    String sql = "";

    // Column indexes of tbl_Import
    final int SlNo_Field = 0, Code_Field = 1, RegCode_Field = 2, Name_Field = 3, CustName_Field = 4, Amt_Field = 5,
            PaidAmt_Field = 6, ReceiptNo_Field = 7, Date_Field = 8, ImportId_Field = 9;

    JPanel PanelAcHead = new JPanel();
    JButton btnOpen = new JButton();
    JButton btnSave = new JButton();
    JButton btnEdit = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JButton btnPrint = new JButton();
    JButton btnPrintClient = new JButton();
    /**
     * Holds the next number in new-import mode and the loaded number in saved mode; it is editable
     * only in saved mode, where Enter on it opens the import search.
     */
    JTextField txt_ImportNo = new JTextField();
    JXDatePicker dtp_ImportDate = new JXDatePicker();
    /**
     * Hidden; holds the AgentID picked or loaded, and an empty value is what Save_Import treats as
     * no agent chosen.
     */
    JTextField txt_AgentId = new JTextField();
    JTextField txt_Agent = new JTextField();
    /**
     * Path of the last file taken in full; it is not updated when a line of a file is refused, so
     * it keeps the earlier path.
     */
    JTextField txt_File = new JTextField();
    JLabel lbl_Total = new JLabel();
    JScrollPane jScrollPane1 = new JScrollPane();
    /**
     * Rows follow the column constants above; the ImportId column is empty for lines read from a
     * file and filled only for rows loaded from the database.
     */
    JTable tbl_Import = new JTable();

    public C_ImportDaily_Pnl() {
        initComponents();

        // The InfineLib_2 connection settings are filled from Global_2 before the DbConn below is
        // built.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        dtp_ImportDate.setDate(new Date());
        dtp_ImportDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        txt_AgentId.setVisible(false);
        txt_File.setEditable(false);
        Text_Style();
        // The panel starts in new-import mode with the next import number already shown.
        btnResetActionPerformed();
    }

    private void initComponents() {
        setLayout(new BorderLayout(5, 5));
        setPreferredSize(new Dimension(1000, 560));

        // Absolute positioning: every button and field on the head panel is placed by setBounds.
        PanelAcHead.setLayout(null);
        PanelAcHead.setPreferredSize(new Dimension(1000, 125));
        add(PanelAcHead, BorderLayout.NORTH);
        btnOpen.setIcon(new ImageIcon(getClass().getResource("/Images/data_transfer25x25.png")));
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png")));
        btnPrintClient.setIcon(new ImageIcon(getClass().getResource("/Images/Customer.png")));
        JButton[] buttons = {btnOpen, btnSave, btnEdit, btnDelete, btnReset, btnPrint, btnPrintClient};
        for (int i = 0; i < buttons.length; i++) {
            // Seven buttons 40 pixels wide on a 50-pixel step: the first sits at x=10 and the last
            // at x=310.
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        btnOpen.addActionListener(e -> Open_File());
        btnSave.addActionListener(e -> Save_Import());
        btnEdit.addActionListener(e -> btnEditActionPerformed());
        btnDelete.addActionListener(e -> Delete_Import());
        btnReset.addActionListener(e -> btnResetActionPerformed());
        btnPrint.addActionListener(e -> Print_Agent());
        btnPrintClient.addActionListener(e -> Print_Client());

        addField(PanelAcHead, "Import No", txt_ImportNo, 10, 50, 80);
        addField(PanelAcHead, "Date", dtp_ImportDate, 210, 50, 130);
        addField(PanelAcHead, "Agent", txt_Agent, 450, 50, 260);
        addField(PanelAcHead, "File", txt_File, 10, 85, 600);
        PanelAcHead.add(txt_AgentId);
        lbl_Total.setFont(new Font("Tahoma", Font.BOLD, 12));
        lbl_Total.setBounds(730, 85, 250, 25);
        PanelAcHead.add(lbl_Total);

        // No cell is editable, so the table changes only through code: loading a file, loading an
        // import, or clearing.
        tbl_Import.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Sl No", "Code", "RegCode", "Name", "CustomerName", "Amt", "PaidAmt", "ReceiptNo", "Date", "ImportId"}) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Import);
        add(jScrollPane1, BorderLayout.CENTER);

        txt_Agent.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // The agent search runs only in new-import mode, while btnEdit is enabled.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && btnEdit.isEnabled()) {
                    Search_Agent(txt_Agent.getText());
                }
            }
        });
        txt_ImportNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // The import search runs only in saved mode, after Edit has disabled btnEdit.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !btnEdit.isEnabled()) {
                    Search_Import(txt_ImportNo.getText());
                }
            }
        });
    }

    /** Puts a label and its field side by side on the panel, the label 70 pixels wide. */
    private void addField(JPanel panel, String label, Component field, int x, int y, int width) {
        JLabel lbl = new JLabel(label);
        lbl.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbl.setBounds(x, y, 70, 25);
        panel.add(lbl);
        // The field starts 5 pixels after the 70-wide label: a label at x=10 puts its field at
        // x=85.
        field.setBounds(x + 75, y, width, 25);
        panel.add(field);
    }

    private void Text_Style() {
        txt_ImportNo.setBorder(new RoundedCornerBorder());
        txt_Agent.setBorder(new RoundedCornerBorder());
        txt_File.setBorder(new RoundedCornerBorder());
        setBackground(light_blue);
        PanelAcHead.setBackground(light_blue);
        PanelAcHead.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        // Width 0 hides the ImportId column while its values stay in the model, where Print_Client
        // reads them.
        tbl_Import.getColumnModel().getColumn(ImportId_Field).setMinWidth(0);
        tbl_Import.getColumnModel().getColumn(ImportId_Field).setMaxWidth(0);
        tbl_Import.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
        InfineLib_2.setNewTableHead(tbl_Import);
        InfineLib_2.HeaderRenderer_Align(tbl_Import);

        btnOpen.setToolTipText("Open the machine's file");
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnReset.setToolTipText("Reset");
        btnPrint.setToolTipText("Print the import for the agent");
        btnPrintClient.setToolTipText("Print the collections of the client of the row chosen");
        txt_Agent.setToolTipText("Press Enter key for searching...!");
        txt_ImportNo.setToolTipText("Press Edit, then Enter for searching...!");
    }

    /**
     * Button states of new-import mode: saving and opening are allowed, while delete and both
     * prints wait for a saved import.
     */
    private void Reset_Btn() {
        btnSave.setEnabled(true);
        btnOpen.setEnabled(true);
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
        btnPrintClient.setEnabled(false);
    }

    /** Next import number of the company: the highest so far plus one. */
    private void set_ImportNo() {
        try {
            // COALESCE gives a company's first import the number 1: with no rows MAX is null,
            // turned into 0, then one is added.
            sql = "SELECT COALESCE(MAX(ImportNo), 0) as maxImportNo FROM C_ImportDaily where CompanyId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Global_2.COM_ID);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_ImportNo.setText(String.valueOf(rs.getInt("maxImportNo") + 1));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Returns to new-import mode: clears the agent, file, total and rows, restores the new-mode
     * buttons, fetches the next import number and makes the number field read-only again.
     */
    private void btnResetActionPerformed() {
        txt_AgentId.setText("");
        txt_Agent.setText("");
        txt_File.setText("");
        lbl_Total.setText("");
        dtp_ImportDate.setDate(new Date());
        ((DefaultTableModel) tbl_Import.getModel()).setRowCount(0);
        Reset_Btn();
        set_ImportNo();
        txt_ImportNo.setEditable(false);
        txt_Agent.setEditable(true);
        txt_Agent.requestFocus();
    }

    /**
     * Switches to saved mode: empties the table so no unsaved lines remain, makes the number field
     * editable for the Enter search, enables delete and both prints and closes save and open.
     */
    private void btnEditActionPerformed() {
        ((DefaultTableModel) tbl_Import.getModel()).setRowCount(0);
        txt_ImportNo.setEditable(true);
        txt_ImportNo.requestFocus();
        txt_Agent.setEditable(false);
        btnEdit.setEnabled(false);
        btnSave.setEnabled(false);
        btnOpen.setEnabled(false);
        btnDelete.setEnabled(true);
        btnPrint.setEnabled(true);
        btnPrintClient.setEnabled(true);
    }

    /** Lists the company's agents in the search window and takes the one picked. */
    private void Search_Agent(String text) {
        try {
            sql = "SELECT AgentID,AgentCode as Code,AgentName as Name,MobileNo FROM C_Agent where companyid=" + Global_2.COM_ID + " order by AgentID asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Agent");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // A picked value of 0 is taken as nothing picked; a value that is not a number makes
            // parseInt throw, and the message box shows the error.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                txt_AgentId.setText(sdf.IdValue1);
                set_AgentName(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Looks the name up by AgentID; when no row matches, the agent field keeps its current text.
     * Errors pass to the caller.
     */
    private void set_AgentName(String value) throws Exception {
        sql = "SELECT AgentName FROM C_Agent WHERE AgentID = ?";
        try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
            ps.setString(1, value);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                txt_Agent.setText(rs.getString("AgentName"));
            }
        }
    }

    /** Reads the machine's file chosen into the table, skipping its title line. */
    private void Open_File() {
        try {
            // A null or blank import path falls back to the working directory ".".
            String Folder = Global_2.ChittyImportPath == null ? "" : Global_2.ChittyImportPath.trim();
            JFileChooser chooser = new JFileChooser(Folder.isEmpty() ? "." : Folder);
            // Cancelling the chooser leaves the rows already shown as they are.
            if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
                return;
            }
            Load_File(chooser.getSelectedFile());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Fills the table from the lines of the file; a line without eight values is refused. */
    void Load_File(File file) throws Exception {
        DefaultTableModel dm = (DefaultTableModel) tbl_Import.getModel();
        dm.setRowCount(0);
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        int SlNo = 1;
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            // Blank lines are skipped anywhere, but a title line only when it is the first line
            // and starts with "Code,", so a file without a title loses no data line.
            if (line.isEmpty() || (i == 0 && line.startsWith("Code,"))) {
                continue;
            }
            // The limit -1 keeps trailing empty values: "C1,R7,Nm,Cu,100,100,55," gives eight
            // values with an empty date, which Save_Import later refuses; without it the trailing
            // empty is dropped and the line counts seven.
            String[] v = line.split(",", -1);
            if (v.length < 8) {
                // A short line empties the whole table, so a file is taken in full or not at all;
                // the path field and the total label keep their earlier text.
                dm.setRowCount(0);
                JOptionPane.showMessageDialog(this, "Line " + (i + 1) + " of the file has not the eight values Code,RegCode,Name,CustomerName,Amt,PaidAmt,ReceiptNo,Date....", "Import", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // Values beyond the eighth are ignored; ImportId is left empty because the row is not
            // saved yet, and SlNo counts only the lines kept.
            dm.addRow(new Object[]{SlNo++, v[0].trim(), v[1].trim(), v[2].trim(), v[3].trim(), v[4].trim(), v[5].trim(), v[6].trim(), v[7].trim(), ""});
        }
        txt_File.setText(file.getAbsolutePath());
        calc_Total();
    }

    /**
     * Sums the PaidAmt column as floats; a value that does not parse adds nothing, so 100.5, abc
     * and 20 give Total Paid : 120.50.
     */
    private void calc_Total() {
        float Total = 0;
        for (int i = 0; i < tbl_Import.getRowCount(); i++) {
            try {
                Total += Float.parseFloat(tbl_Import.getValueAt(i, PaidAmt_Field).toString().trim());
            } catch (NumberFormatException ex) {
                // an amount that is not a number is refused on saving
            }
        }
        lbl_Total.setText("Total Paid : " + df.format(Total));
    }

    /**
     * Saves the lines as the rows of a new import, after checking that each names a registration
     * the agent collects for, with a paid amount and a date, and that the agent's receipt numbers
     * have not been imported before.
     */
    private void Save_Import() {
        try {
            String AgentId = txt_AgentId.getText();
            if (AgentId.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose the Agent....", "Import", JOptionPane.ERROR_MESSAGE);
                txt_Agent.requestFocus();
                return;
            }
            if (tbl_Import.getRowCount() == 0) {
                JOptionPane.showMessageDialog(this, "Please open the machine's file....", "Import", JOptionPane.ERROR_MESSAGE);
                btnOpen.requestFocus();
                return;
            }
            // count binds every value as text, so the AgentId columns are cast to varchar to
            // compare with the agent id string; the registrations come from the query in
            // Export_DailyCollection_Pnl.Collection_Regs, used as a derived table.
            String Check = "SELECT COUNT(*) FROM (" + Export_DailyCollection_Pnl.Collection_Regs + ") R WHERE R.RegCode = ? AND CAST(R.AgentId AS varchar(50)) = ? AND R.CompanyId = ?";
            String Twice = "SELECT COUNT(*) FROM C_ImportDaily WHERE ReceiptNo = ? AND CAST(AgentId AS varchar(50)) = ? AND CompanyId = ?";
            // The whole table is checked before anything is written; the first bad row shows its
            // number, counted from 1, and ends the save with nothing stored.
            for (int i = 0; i < tbl_Import.getRowCount(); i++) {
                String RegCode = tbl_Import.getValueAt(i, RegCode_Field).toString();
                String PaidAmt = tbl_Import.getValueAt(i, PaidAmt_Field).toString();
                String ReceiptNo = tbl_Import.getValueAt(i, ReceiptNo_Field).toString();
                String EntryDate = tbl_Import.getValueAt(i, Date_Field).toString();
                try {
                    // A paid amount of 0 or less goes to the same refusal as text that is not a
                    // number.
                    if (Float.parseFloat(PaidAmt) <= 0) {
                        throw new NumberFormatException();
                    }
                    // Strict parsing refuses a day 32 or a month 13, which lenient parsing would
                    // roll into the next month or year; the finally block restores leniency for
                    // the other uses of dtpFormat.
                    dtpFormat.setLenient(false);
                    dtpFormat.parse(EntryDate);
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(this, "Row " + (i + 1) + ": the paid amount or the date (dd-MM-yyyy) is wrong....", "Import", JOptionPane.ERROR_MESSAGE);
                    return;
                } finally {
                    dtpFormat.setLenient(true);
                }
                if (count(Check, RegCode, AgentId, String.valueOf(Global_2.COM_ID)) == 0) {
                    JOptionPane.showMessageDialog(this, "Row " + (i + 1) + ": " + RegCode + " is not a registration this agent collects for....", "Import", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                // A receipt number already stored for this agent in this company, in any earlier
                // import, stops the save.
                if (count(Twice, ReceiptNo, AgentId, String.valueOf(Global_2.COM_ID)) > 0) {
                    JOptionPane.showMessageDialog(this, "Row " + (i + 1) + ": receipt " + ReceiptNo + " of this agent is already imported....", "Import", JOptionPane.ERROR_MESSAGE);
                    return;
                }
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            // The number is fetched again just before writing, so the rows take the highest number
            // at this moment plus one, not the one shown since the reset.
            set_ImportNo();
            String ImportNo = txt_ImportNo.getText();
            // All rows go in one transaction: a failing insert rolls back every row of this import
            // and the error reaches the outer handler; auto-commit is restored in every case.
            con.connection.setAutoCommit(false);
            try {
                sql = "INSERT INTO C_ImportDaily(ImportNo,ImportDate,EntryDate,AgentId,ReceiptNo,RegCode,PaidAmt,UserId,CompanyId,FinYearID) VALUES(?,?,?,?,?,?,?,?,?,?)";
                try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                    for (int i = 0; i < tbl_Import.getRowCount(); i++) {
                        ps.setInt(1, Integer.parseInt(ImportNo));
                        // The import date is stored as dd-MM-yyyy text from the picker, while
                        // EntryDate is stored as the text of the file's line.
                        ps.setString(2, dtpFormat.format(dtp_ImportDate.getDate()));
                        ps.setString(3, tbl_Import.getValueAt(i, Date_Field).toString());
                        ps.setInt(4, Integer.parseInt(AgentId));
                        ps.setString(5, tbl_Import.getValueAt(i, ReceiptNo_Field).toString());
                        ps.setString(6, tbl_Import.getValueAt(i, RegCode_Field).toString());
                        // The amount is stored rounded to two decimals as text: 100.5 is written
                        // as 100.50.
                        ps.setString(7, df.format(Float.parseFloat(tbl_Import.getValueAt(i, PaidAmt_Field).toString())));
                        ps.setInt(8, Global_2.USR_ID);
                        ps.setInt(9, Global_2.COM_ID);
                        ps.setInt(10, Global_2.FIN_ID);
                        ps.executeUpdate();
                    }
                }
                con.connection.commit();
            } catch (Exception ex) {
                con.connection.rollback();
                throw ex;
            } finally {
                con.connection.setAutoCommit(true);
            }
            JOptionPane.showMessageDialog(this, "Imported " + tbl_Import.getRowCount() + " collections as import " + ImportNo + "....");
            // Reloading from the database fills the ImportId column that Print_Client needs, and
            // the button states below leave the panel in saved mode with btnEdit disabled.
            set_Import(ImportNo);
            txt_ImportNo.setText(ImportNo);
            btnSave.setEnabled(false);
            btnOpen.setEnabled(false);
            btnEdit.setEnabled(false);
            btnPrint.setEnabled(true);
            btnPrintClient.setEnabled(true);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Binds each value as a string in order, runs the COUNT query and returns its first column, or
     * 0 when no row comes back.
     */
    private int count(String query, String... values) throws Exception {
        try (PreparedStatement ps = con.connection.prepareStatement(query)) {
            for (int i = 0; i < values.length; i++) {
                ps.setString(i + 1, values[i]);
            }
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getInt(1) : 0;
        }
    }

    /**
     * Removes every row with the shown import number in the current company, then resets to
     * new-import mode.
     */
    private void Delete_Import() {
        try {
            String ImportNo = txt_ImportNo.getText().trim();
            // Allowed only in saved mode and with rows shown, so the number shown while a file is
            // only previewed is never used to delete.
            if (btnEdit.isEnabled() || tbl_Import.getRowCount() == 0) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            sql = "DELETE FROM C_ImportDaily WHERE ImportNo = ? AND CompanyId = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Integer.parseInt(ImportNo));
                ps.setInt(2, Global_2.COM_ID);
                ps.executeUpdate();
            }
            JOptionPane.showMessageDialog(this, "Deleted Successfully....");
            btnResetActionPerformed();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Lists the company's imports in the search window and loads the one picked. */
    private void Search_Import(String text) {
        try {
            // Grouped by import number; MAX picks the single date and agent that Save_Import
            // writes on all rows of one import.
            sql = "SELECT I.ImportNo,I.ImportNo as 'Import No',MAX(I.ImportDate) as Date,MAX(C_Agent.AgentName) as Agent FROM C_ImportDaily I LEFT JOIN C_Agent ON C_Agent.AgentID = I.AgentId "
                    + "where I.CompanyId=" + Global_2.COM_ID + " group by I.ImportNo order by I.ImportNo asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Import");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // A picked value of 0 is taken as nothing picked.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_Import(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Shows the saved rows of an import, named from the registrations they were collected for. */
    private void set_Import(String value) {
        try {
            DefaultTableModel dm = (DefaultTableModel) tbl_Import.getModel();
            dm.setRowCount(0);
            // The LEFT JOIN keeps rows whose registration no longer appears in the registration
            // query; their Code, Name, CustomerName and Amt come back null. Ordering by ImportId
            // gives the rows in the order they were saved.
            sql = "SELECT R.Code,I.RegCode,R.Name,R.CustomerName,R.Amt,I.PaidAmt,I.ReceiptNo,I.EntryDate,I.ImportId,I.AgentId,I.ImportDate FROM C_ImportDaily I "
                    + "LEFT JOIN (" + Export_DailyCollection_Pnl.Collection_Regs + ") R ON R.RegCode = I.RegCode AND R.CompanyId = I.CompanyId "
                    + "WHERE I.ImportNo = ? AND I.CompanyId = ? ORDER BY I.ImportId";
            String AgentId = "";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Integer.parseInt(value));
                ps.setInt(2, Global_2.COM_ID);
                ResultSet rs = ps.executeQuery();
                int SlNo = 1;
                while (rs.next()) {
                    dm.addRow(new Object[]{SlNo++, rs.getString("Code"), rs.getString("RegCode"), rs.getString("Name"), rs.getString("CustomerName"),
                        rs.getString("Amt"), rs.getString("PaidAmt"), rs.getString("ReceiptNo"), rs.getString("EntryDate"), rs.getString("ImportId")});
                    // Each row overwrites the agent and the import date; Save_Import gives every
                    // row of one import the same values, so the last row's values are the
                    // import's.
                    AgentId = rs.getString("AgentId");
                    // ImportDate was written with dtpFormat's pattern, so the same pattern parses
                    // it back.
                    dtp_ImportDate.setDate(dtpFormat.parse(rs.getString("ImportDate")));
                }
            }
            txt_ImportNo.setText(value);
            txt_AgentId.setText(AgentId);
            set_AgentName(AgentId);
            calc_Total();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * The print classes run the query in Global_2.print_Salesdetails with their own statement, so
     * it is built as text; it holds only numbers (the import number, row id and company).
     */
    private String Print_Query(String where) {
        // The caller's condition is appended after the company filter, so it only narrows rows
        // within the current company; rows come out in the order they were saved.
        return "SELECT R.Code,I.RegCode,R.Name,R.CustomerName,R.Amt,I.PaidAmt as PaidAmt,I.ReceiptNo,I.EntryDate FROM C_ImportDaily I "
                + "LEFT JOIN (" + Export_DailyCollection_Pnl.Collection_Regs + ") R ON R.RegCode = I.RegCode AND R.CompanyId = I.CompanyId "
                + "WHERE I.CompanyId = " + Global_2.COM_ID + " AND " + where + " ORDER BY I.ImportId";
    }

    /** Prints the rows of the import shown, headed with the agent's name. */
    private void Print_Agent() {
        try {
            if (tbl_Import.getRowCount() == 0 || txt_ImportNo.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please load a saved import....", "Print", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // Both Global_2 values are set before the report object is created; the report takes
            // its query from print_Salesdetails.
            Global_2.AgentName = txt_Agent.getText();
            // parseInt lets only an integer into the SQL text; anything else throws and is shown
            // instead of being printed.
            Global_2.print_Salesdetails = Print_Query("I.ImportNo = " + Integer.parseInt(txt_ImportNo.getText().trim()));
            ImportReports_A4_Nav print = new ImportReports_A4_Nav();
            print.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Prints every imported collection of the registration of the row chosen. */
    private void Print_Client() {
        try {
            int row = tbl_Import.getSelectedRow();
            // Lines read from a file have an empty ImportId, so only a row of a saved import can
            // start this print.
            if (row < 0 || tbl_Import.getValueAt(row, ImportId_Field).toString().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose a row of a saved import....", "Print", JOptionPane.ERROR_MESSAGE);
                return;
            }
            int ImportId = Integer.parseInt(tbl_Import.getValueAt(row, ImportId_Field).toString());
            // The subquery turns the row's ImportId into its RegCode, so the report covers that
            // registration's collections from every import of the company, not just the one shown.
            Global_2.print_Salesdetails = Print_Query("I.RegCode = (SELECT RegCode FROM C_ImportDaily WHERE ImportId = " + ImportId + ")");
            Print_C_Import_Clnt_Reports_A4_Nav print = new Print_C_Import_Clnt_Reports_A4_Nav();
            print.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Opens the panel on its own in a frame, created on the Swing event thread.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new C_ImportDaily_Pnl());
                f.setSize(1020, 600);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
