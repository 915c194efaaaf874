/*
 * Lists each customer whose balance up to the chosen date is positive and exports that list to a
 * spreadsheet file for the collection machine. setTable_Outstanding runs the ledger query and
 * fills the read-only table and the Total Due label. It runs at start, when the date picker fires
 * an action, on each key released in the Name box, and on Reset. Export writes the table as it
 * stands, so the file carries the name filter and date on screen.
 */
package SoftLand_Machine;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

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

/**
 * Export Daily: the amount each customer owes as on a date (debit minus credit in
 * VW_Inventory_Ledger), written to a spreadsheet file for the collection machine. The file has
 * the customer id the machine sends back with each collection (see TVN_Excel_Import).
 */
public class TVN_Outstanding_Machine extends javax.swing.JPanel {

    /**
     * Two decimals and no grouping, so 1100 shows as 1100.00.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    String sql = "";
    /**
     * Serial number for the next row while filling; set back to 1 after each fill.
     */
    int rowCount = 1;

    /**
     * Indexes into tbl_Outstanding's model, in the order of the headings set in initComponents.
     */
    final int SlNo_Field = 0;
    final int CustomerId_Field = 1;
    final int Customer_Field = 2;
    final int Mobile_Field = 3;
    final int Balance_Field = 4;

    public TVN_Outstanding_Machine() {
        initComponents();

        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // The picker shows and parses dd-MM-yyyy and starts on today.
        dtp_AsOn.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_AsOn.setDate(Calendar.getInstance().getTime());
        btnToolsTipText();
        Style_Form();
        setTable_Outstanding();
        // Added after the first fill, so building the panel queries once.
        dtp_AsOn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                setTable_Outstanding();
            }
        });
    }

    private void Style_Form() {
        tbl_Outstanding.getTableHeader().setBackground(light_blue);
        tbl_Outstanding.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        txt_Led_Name.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        tbl_Outstanding.setRowHeight(25);
        InfineLib_2.setNewTableHead(tbl_Outstanding);
        InfineLib_2.HeaderRenderer_Align(tbl_Outstanding);
    }

    public void btnToolsTipText() {
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export for the machine");
        for (JButton b : new JButton[]{btnReset, btnExport}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    /**
     * Customers with something due; the machine file holds only the data rows, no total.
     */
    private void setTable_Outstanding() {
        try {
            // With the date cleared, the query does not run and the previous rows stay.
            if (dtp_AsOn.getDate() == null) {
                return;
            }
            // The date goes to the query as yyyy-MM-dd text, and V_Date <= it includes entries
            // dated on the as-on day.
            String AsOn = new SimpleDateFormat("yyyy-MM-dd").format(dtp_AsOn.getDate());
            // Empty text puts no limit on names, since the pattern becomes %%.
            String Cust = txt_Led_Name.getText() == null ? "" : txt_Led_Name.getText().trim();
            // For each CustomerId, the balance is total dr minus total cr, with nulls read as 0,
            // over entries up to the date whose name contains the typed text. Name and mobile are
            // taken with max because rows are grouped by CustomerId alone. Example: dr 1500 and cr
            // 400 give 1100.
            sql = "select CustomerId,max(isnull(CustomerName,'')) as CustomerName,max(isnull(Mobile,'')) as Mobile,"
                    + "sum(cast(isnull(dr,0) as float))-sum(cast(isnull(cr,0) as float)) as Balance "
                    + "from VW_Inventory_Ledger where V_Date <= ? and isnull(CustomerName,'') like ? "
                    + "group by CustomerId order by max(CustomerName)";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, AsOn);
            ps.setString(2, "%" + Cust + "%");
            ResultSet rs = ps.executeQuery();

            DefaultTableModel dm = (DefaultTableModel) tbl_Outstanding.getModel();
            // Old rows are removed only after the query succeeds, so a failed query leaves the
            // previous list.
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            double Total = 0;
            rowCount = 1;
            while (rs.next()) {
                double Balance = rs.getDouble("Balance");
                // Balances below 0.005 are left out and not added to the total. This covers zero,
                // credit balances and amounts that would show as 0.00.
                if (Balance < 0.005) {
                    continue;
                }
                Total = Total + Balance;
                dm.addRow(new Object[]{rowCount, rs.getString("CustomerId"), rs.getString("CustomerName"), rs.getString("Mobile"), df.format(Balance)});
                rowCount++;
            }
            rs.close();
            ps.close();
            rowCount = 1;
            // The total is the sum of the listed balances only.
            lbl_Total.setText(df.format(Total));
            InfineLib_2.tbl_Align_Column_Right(tbl_Outstanding, Balance_Field);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        // Clears the name filter and returns to today before refilling.
        txt_Led_Name.setText(null);
        dtp_AsOn.setDate(Calendar.getInstance().getTime());
        setTable_Outstanding();
    }

    /**
     * Writes Outstanding_ddMMyyyy.xls into the chosen folder (the chitty export folder is offered
     * first) and opens it.
     */
    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            JFileChooser chooser = new JFileChooser();
            // Starts in Global_2.ChittyExportPath, or in the working directory when that is null
            // or empty.
            chooser.setCurrentDirectory(new File(Global_2.ChittyExportPath == null || Global_2.ChittyExportPath.isEmpty() ? "." : Global_2.ChittyExportPath));
            chooser.setDialogTitle("Save to");
            // Only a folder is chosen; the file name is built from the as-on date below.
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            chooser.setAcceptAllFileFilterUsed(false);
            // On cancel a message is shown and no file is written.
            if (chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) {
                JOptionPane.showMessageDialog(null, "Path not Selected....");
                return;
            }
            // Outstanding_ followed by the as-on date as ddMMyyyy, with no separators, and .xls.
            File file = new File(chooser.getSelectedFile(), "Outstanding_" + new SimpleDateFormat("ddMMyyyy").format(dtp_AsOn.getDate()) + ".xls");
            Excel_Export exp = new Excel_Export();
            // Writes the table rows as shown, without the total label.
            exp.exportTable(tbl_Outstanding, file);
            JOptionPane.showMessageDialog(this, "Exported to " + file.getPath());
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void initComponents() {
        PanelAcHead = new JPanel();
        jPanel1 = new JPanel();
        lbl_Total = new JLabel("0.00");
        // SwingX date picker; its action event refills the table.
        dtp_AsOn = new org.jdesktop.swingx.JXDatePicker();
        txt_Led_Name = new JTextField(16);
        btnReset = new JButton();
        btnExport = new JButton();
        jScrollPane1 = new JScrollPane();
        tbl_Outstanding = new JTable();

        setLayout(new BorderLayout());

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });
        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });
        // Every key release queries again, so the list narrows as the name is typed.
        txt_Led_Name.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                setTable_Outstanding();
            }
        });

        PanelAcHead.setLayout(new FlowLayout(FlowLayout.RIGHT));
        PanelAcHead.add(btnReset);
        PanelAcHead.add(btnExport);

        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 5));
        jPanel1.add(new JLabel("As on"));
        jPanel1.add(dtp_AsOn);
        jPanel1.add(new JLabel("Name"));
        jPanel1.add(txt_Led_Name);
        JLabel lbl = new JLabel("Total Due :");
        lbl.setFont(new Font("Tahoma", Font.BOLD, 12));
        lbl_Total.setFont(new Font("Tahoma", Font.BOLD, 12));
        jPanel1.add(lbl);
        jPanel1.add(lbl_Total);

        JPanel top = new JPanel(new BorderLayout());
        top.setOpaque(false);
        top.add(jPanel1, BorderLayout.CENTER);
        top.add(PanelAcHead, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);

        // Read-only cells; only setTable_Outstanding changes the rows.
        tbl_Outstanding.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Slno", "CustomerId", "Customer Name", "Mobile", "Balance"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Outstanding);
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
                f.getContentPane().add(new TVN_Outstanding_Machine());
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                f.setSize(dim.width, 500);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private JPanel PanelAcHead;
    private JPanel jPanel1;
    private JLabel lbl_Total;
    private org.jdesktop.swingx.JXDatePicker dtp_AsOn;
    private JTextField txt_Led_Name;
    private JButton btnReset;
    private JButton btnExport;
    private JScrollPane jScrollPane1;
    private JTable tbl_Outstanding;
}
