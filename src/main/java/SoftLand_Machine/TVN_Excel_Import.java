/*
 * Turns a collection machine file into receipt vouchers in two steps the user starts: Open reads
 * the file through Load_File into a read-only table, and Save writes the rows marked Ready through
 * Save_Receipts. Load_File finds the columns by their headings with column and cell. It gives each
 * row a Status after checking its amount, its date and that the customer exists. Save_Receipts
 * reads only the table, so the table and its Status column are the state the two steps share. A
 * load that yields rows enables Save, and a save disables it again. Export writes the table as it
 * stands to a spreadsheet file and opens it.
 */
package SoftLand_Machine;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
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
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Import Daily: reads the day's collections file from the collection machine (a sheet with a
 * heading row and, per collection, CustomerId, Date (dd-MM-yyyy), Amount and optionally
 * Narration; columns found by their headings, tab or comma separated as the Excel_Export files
 * are) and saves each collection as a receipt voucher (v_receipt) from that customer into the
 * chosen A/c head, as the receipt screen does.
 */
public class TVN_Excel_Import extends javax.swing.JPanel {

    /**
     * Two decimals and no grouping, so 1234.5 shows as 1234.50. Load_File formats amounts with it,
     * and Save_Receipts sends that text as V_Amt.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Used both to fill a blank date with today and as the pattern every file date is checked
     * against.
     */
    SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    String sql = "";
    /**
     * Serial number for the next table row during a load; it is set to 1 before and after each
     * load.
     */
    int rowCount = 1;

    /**
     * Indexes into tbl_Import's model, in the order of the headings set in initComponents.
     * Save_Receipts reads cells through them, so they must change whenever the headings change.
     */
    final int SlNo_Field = 0;
    final int CustomerId_Field = 1;
    final int Customer_Field = 2;
    final int Date_Field = 3;
    final int Amount_Field = 4;
    final int Narration_Field = 5;
    final int Status_Field = 6;

    public TVN_Excel_Import() {
        initComponents();

        // InfineLib_2's static connection fields are set from Global_2 before DbConn is created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        btnToolsTipText();
        Style_Form();
        // Uses con, so it runs after the connection is created.
        AcHead_loadcombo();
        // Stays off until Load_File adds at least one row.
        btnSave.setEnabled(false);
    }

    private void Style_Form() {
        tbl_Import.getTableHeader().setBackground(light_blue);
        tbl_Import.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        tbl_Import.setRowHeight(25);
        InfineLib_2.setNewTableHead(tbl_Import);
        InfineLib_2.HeaderRenderer_Align(tbl_Import);
    }

    public void btnToolsTipText() {
        btnOpen.setToolTipText("Open the machine file");
        btnSave.setToolTipText("<html><b><font color=green>Save as receipts</font></b></html>");
        btnExport.setToolTipText("Export");
        // Only Save and Export are drawn as bare icons; Open keeps the normal look of a text
        // button.
        for (JButton b : new JButton[]{btnSave, btnExport}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    /**
     * The heads a receipt can be taken into; a head named Cash is chosen first when there is one.
     */
    private void AcHead_loadcombo() {
        try {
            cbo_AcHead.removeAllItems();
            // Heads with GroupId up to 35 are listed for every company; any other head only for
            // the current company.
            PreparedStatement ps = con.connection.prepareStatement("select GroupId,GroupName,isnull(GroupUnder,'') as GroupUnder from AccountHead where GroupId <= 35 or CompanyID = ? order by GroupName");
            ps.setInt(1, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cbo_AcHead.addItem(new ComboItem(rs.getString("GroupId"), rs.getString("GroupName")));
                // Chooses a head whose trimmed name starts with cash, in any case. The combo
                // selects its first item on its own, and the getSelectedIndex() <= 0 test lets a
                // Cash head replace it. After a Cash head past index 0 is chosen, later ones are
                // ignored. Example: for Bank, Cash, Cash Bank, index 1 (Cash) is chosen.
                if (rs.getString("GroupName") != null && rs.getString("GroupName").trim().toLowerCase().startsWith("cash")
                        && cbo_AcHead.getSelectedIndex() <= 0) {
                    cbo_AcHead.setSelectedIndex(cbo_AcHead.getItemCount() - 1);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Returns the index of the first heading that, after trimming, removing spaces and
     * lowercasing, equals any of names (also lowercased). Returns -1 when none matches. Example: a
     * heading " Customer Id " matches CustomerId. With two matching headings, the leftmost wins.
     */
    private int column(String[] head, String... names) {
        for (int i = 0; i < head.length; i++) {
            String h = head[i].trim().replace(" ", "").toLowerCase();
            for (String n : names) {
                if (h.equals(n.toLowerCase())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Trimmed cell i. Gives empty text when i is -1 (column absent) or when the row has fewer
     * cells than the heading.
     */
    private String cell(String[] row, int i) {
        return i >= 0 && i < row.length ? row[i].trim() : "";
    }

    /**
     * Loads the file into the table and looks each customer up; rows that can't be saved say why.
     */
    void Load_File(File file) throws Exception {
        // The whole file is read as UTF-8, and its first line is the heading row. A read error
        // reaches the dialog in btnOpenActionPerformed.
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        DefaultTableModel dm = (DefaultTableModel) tbl_Import.getModel();
        // Clears the previous load first, so an empty file, or one without the needed columns,
        // leaves the table empty.
        for (int i = dm.getRowCount() - 1; i >= 0; i--) {
            dm.removeRow(i);
        }
        if (lines.isEmpty()) {
            return;
        }
        // The separator is decided once, from the heading: a tab anywhere in it splits every line
        // on tabs, otherwise on commas.
        String sep = lines.get(0).contains("\t") ? "\t" : ",";
        // The -1 limit keeps trailing empty fields, so a row ending in an empty Narration still
        // lines up with the heading.
        String[] head = lines.get(0).split(sep, -1);
        int cId = column(head, "CustomerId", "CustId", "Id");
        int cDate = column(head, "Date", "V_Date", "CollectionDate");
        int cAmt = column(head, "Amount", "Amt", "Collection", "V_Amt");
        int cNar = column(head, "Narration", "Remarks");
        // Date and Narration may be absent, because index -1 yields empty cells through cell.
        // Without CustomerId or Amount, nothing is loaded.
        if (cId < 0 || cAmt < 0) {
            JOptionPane.showMessageDialog(this, "The file needs the columns CustomerId and Amount....");
            return;
        }
        // Prepared once and reused for every row.
        PreparedStatement ps = con.connection.prepareStatement("select CustomerName from Customer where CustomerId = ?");
        rowCount = 1;
        double Total = 0;
        // Starts at 1 to skip the heading. Blank lines are skipped without using a serial number.
        for (int l = 1; l < lines.size(); l++) {
            if (lines.get(l).trim().isEmpty()) {
                continue;
            }
            String[] row = lines.get(l).split(sep, -1);
            String Id = cell(row, cId);
            String Amt = cell(row, cAmt);
            // A missing or empty date becomes today in dd-MM-yyyy.
            String Date = cell(row, cDate).isEmpty() ? dateformat.format(new Date()) : cell(row, cDate);
            String Name = "";
            String Status = "Ready";
            // The checks run in order, and the first failure sets Status. First the amount must
            // parse and be above zero. Then the date must be readable as dd-MM-yyyy, where a null
            // from formatDate_Date counts as unreadable. Last, the id must be the integer id of an
            // existing customer. Example: Amount 0 gives Check Amount even for an unknown
            // customer.
            if (!isNumber(Amt) || Float.parseFloat(Amt) <= 0) {
                Status = "Check Amount";
            } else if (InfineLib_2.formatDate_Date(Date, "dd-MM-yyyy", "dd-MM-yyyy") == null) {
                Status = "Check Date";
            } else {
                try {
                    ps.setInt(1, Integer.parseInt(Id));
                    ResultSet rs = ps.executeQuery();
                    if (rs.next()) {
                        Name = rs.getString("CustomerName");
                        // Only Ready rows add to the total shown in lbl_Total.
                        Total = Total + Double.parseDouble(Amt);
                    } else {
                        Status = "No Customer";
                    }
                } catch (NumberFormatException e) {
                    Status = "No Customer";
                }
            }
            // Numeric amounts are stored reformatted (250 becomes 250.00), and this is the text
            // Save_Receipts later sends. Any other amount is shown as read.
            dm.addRow(new Object[]{rowCount, Id, Name, Date, isNumber(Amt) ? df.format(Double.parseDouble(Amt)) : Amt,
                cell(row, cNar), Status});
            rowCount++;
        }
        rowCount = 1;
        lbl_Total.setText(df.format(Total));
        // Enabled when any row was added, even if none is Ready; Save_Receipts then saves nothing.
        btnSave.setEnabled(dm.getRowCount() > 0);
        InfineLib_2.tbl_Align_Column_Right(tbl_Import, Amount_Field);
    }

    /**
     * Each ready row becomes one receipt voucher with the next voucher number of the year.
     */
    int Save_Receipts() throws Exception {
        ComboItem AcHead = (ComboItem) cbo_AcHead.getSelectedItem();
        if (AcHead == null) {
            JOptionPane.showMessageDialog(this, "Please choose A/c Head....");
            return 0;
        }
        // Run again for every row, so each voucher takes the current highest V_No of the financial
        // year plus one, counting rows just inserted. Example: with 40 as the highest, three Ready
        // rows get 41, 42 and 43.
        PreparedStatement psNo = con.connection.prepareStatement("SELECT COALESCE(MAX(V_No), 0) as maxV_No FROM v_receipt where FinYearId = ?");
        psNo.setInt(1, Global_2.FIN_ID);
        // Copies the customer's GroupUnder onto the voucher. It is empty when the customer has
        // none or is not found.
        PreparedStatement psUnder = con.connection.prepareStatement("select isnull(GroupUnder,'') as GroupUnder from Customer where CustomerId = ?");
        PreparedStatement ps = con.connection.prepareStatement("INSERT INTO v_Receipt (V_No,CustomerId,V_SlNo,AcHeadId,GroupUnder,AcHead,V_Amt,V_CrDr,V_Narration,V_Date,"
                + "EditFlag,EditUserId,UserId,companyid,FinYearID,PrevBalance) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        int Saved = 0;
        for (int i = 0; i < tbl_Import.getRowCount(); i++) {
            // Rows already marked Saved V.No by an earlier run over this table are not Ready, so
            // they are not inserted again.
            if (!"Ready".equals(tbl_Import.getValueAt(i, Status_Field))) {
                continue;
            }
            ResultSet rs = psNo.executeQuery();
            int VNo = rs.next() ? rs.getInt("maxV_No") + 1 : 1;
            // Load_File only marks a row Ready after its id parsed as an integer.
            int CustomerId = Integer.parseInt(String.valueOf(tbl_Import.getValueAt(i, CustomerId_Field)));
            psUnder.setInt(1, CustomerId);
            ResultSet rsU = psUnder.executeQuery();
            String GroupUnder = rsU.next() ? rsU.getString("GroupUnder") : "";
            String Narration = String.valueOf(tbl_Import.getValueAt(i, Narration_Field));
            // Each voucher has one line (V_SlNo 1) from the customer into the chosen head. V_CrDr
            // and the edit fields are zero and PrevBalance is 0.00. The amount and the dd-MM-yyyy
            // date go as the table's text.
            ps.setInt(1, VNo);
            ps.setInt(2, CustomerId);
            ps.setInt(3, 1);
            ps.setInt(4, Integer.parseInt(AcHead.getid()));
            ps.setString(5, GroupUnder);
            ps.setString(6, AcHead.getName());
            ps.setString(7, String.valueOf(tbl_Import.getValueAt(i, Amount_Field)));
            ps.setString(8, "0");
            // An empty Narration cell, including a file without that column, becomes Machine
            // Collection.
            ps.setString(9, Narration.isEmpty() ? "Machine Collection" : Narration);
            ps.setString(10, String.valueOf(tbl_Import.getValueAt(i, Date_Field)));
            ps.setString(11, "0");
            ps.setInt(12, 0);
            ps.setInt(13, Global_2.USR_ID);
            ps.setInt(14, Global_2.COM_ID);
            ps.setInt(15, Global_2.FIN_ID);
            ps.setString(16, "0.00");
            ps.executeUpdate();
            // Marks the row with its voucher number, which also takes it out of the Ready rows.
            tbl_Import.setValueAt("Saved V.No " + VNo, i, Status_Field);
            Saved++;
        }
        return Saved;
    }

    private void btnOpenActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            JFileChooser chooser = new JFileChooser();
            // Starts in Global_2.ChittyImportPath, or in the working directory when that is null
            // or empty.
            chooser.setCurrentDirectory(new File(Global_2.ChittyImportPath == null || Global_2.ChittyImportPath.isEmpty() ? "." : Global_2.ChittyImportPath));
            chooser.setDialogTitle("Open");
            if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
                // The name is shown before loading, so it stays visible even if the load fails.
                lbl_File.setText(chooser.getSelectedFile().getName());
                Load_File(chooser.getSelectedFile());
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            int response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                int Saved = Save_Receipts();
                JOptionPane.showMessageDialog(this, Saved + " receipts saved....");
                btnSave.setEnabled(false);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Excel_Export exp = new Excel_Export();
            // A fixed relative name, so every export goes to the same file in the working
            // directory.
            File file = new File("Import_Daily.xls");
            exp.exportTable(tbl_Import, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * True when the text is a number (no message, unlike InfineLib_2.FloatCheck_String).
     */
    private static boolean isNumber(String value) {
        try {
            Float.parseFloat(value.trim());
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Creates every widget field declared at the end of the class, so it must run first in the
     * constructor.
     */
    private void initComponents() {
        PanelAcHead = new JPanel();
        jPanel1 = new JPanel();
        cbo_AcHead = new JComboBox();
        lbl_File = new JLabel(" ");
        lbl_Total = new JLabel("0.00");
        btnOpen = new JButton("Open File");
        btnSave = new JButton();
        btnExport = new JButton();
        jScrollPane1 = new JScrollPane();
        tbl_Import = new JTable();

        setLayout(new BorderLayout());

        btnOpen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnOpenActionPerformed(evt);
            }
        });
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });
        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        PanelAcHead.setLayout(new FlowLayout(FlowLayout.RIGHT));
        PanelAcHead.add(btnSave);
        PanelAcHead.add(btnExport);

        cbo_AcHead.setPreferredSize(new Dimension(200, 24));
        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 5));
        jPanel1.add(btnOpen);
        jPanel1.add(lbl_File);
        jPanel1.add(new JLabel("Receipt into"));
        jPanel1.add(cbo_AcHead);
        JLabel lbl = new JLabel("Total :");
        lbl.setFont(new Font("Tahoma", Font.BOLD, 12));
        lbl_Total.setFont(new Font("Tahoma", Font.BOLD, 12));
        jPanel1.add(lbl);
        jPanel1.add(lbl_Total);

        JPanel top = new JPanel(new BorderLayout());
        top.setOpaque(false);
        top.add(jPanel1, BorderLayout.CENTER);
        top.add(PanelAcHead, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);

        // Read-only cells; only Load_File and Save_Receipts change the table.
        tbl_Import.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Slno", "CustomerId", "Customer Name", "Date", "Amount", "Narration", "Status"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Import);
        add(jScrollPane1, BorderLayout.CENTER);
    }

    /**
     * Standalone launcher: on the event thread it shows the panel in a frame as wide as the screen
     * and 500 high.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new TVN_Excel_Import());
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                f.setSize(dim.width, 500);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private JPanel PanelAcHead;
    private JPanel jPanel1;
    private JComboBox cbo_AcHead;
    private JLabel lbl_File;
    private JLabel lbl_Total;
    private JButton btnOpen;
    private JButton btnSave;
    private JButton btnExport;
    private JScrollPane jScrollPane1;
    private JTable tbl_Import;
}
