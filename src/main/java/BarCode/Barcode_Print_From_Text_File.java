/*
 * Loads a text file of barcodes into a table, looks up each barcode's item in the database, then
 * sends labels to the chosen printer. Load_File fills the table model row by row, and Print_Labels
 * reads it back by the column index constants, so the columns must stay in that order. The label
 * combo's index selects the label class, and its id gives labels per printed row, from which the
 * number of rows to print is computed. Database settings are copied from Global_2 into InfineLib_2
 * before the connection is opened.
 */
package BarCode;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import Settings.BarCodePrinter_Lbl_Ok;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.print.PrintService;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Settings › Barcode: prints barcode labels for the barcodes listed in a text file, for example
 * the file a barcode scanner saves. Each line holds a barcode, optionally followed by the number
 * of labels (separated by a comma, tab or blank; 1 label when missing). Load reads the file and
 * finds each barcode's item (item.Barcode); Print prints the found ones with the chosen label
 * layout (the label classes of this package and Settings.BarCodePrinter_Lbl_Ok) on the chosen
 * printer.
 */
public class Barcode_Print_From_Text_File extends javax.swing.JPanel {

    /**
     * Connection opened once in the constructor and reused by every load.
     */
    DbConn con;
    PreparedStatement pst = null;
    ResultSet rs;
    Color light_blue = Global_2.light_blue;
    String sql = "";

    /**
     * Model column indexes of the table, matching the column names given in initComponents;
     * Print_Labels reads each cell by them.
     */
    final int Barcode_Field = 0;
    final int ItemName_Field = 1;
    final int Qty_Field = 2;
    final int MRP_Field = 3;
    final int Category_Field = 4;
    final int PRate_Field = 5;
    final int SRate_Field = 6;

    public Barcode_Print_From_Text_File() {
        initComponents();
        // The InfineLib_2 connection fields are filled from Global_2 before DbConn is constructed.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // The combos are filled only after initComponents has created them.
        Label_loadcombo();
        Printer_loadcombo();
        Style_Form();
    }

    private void Style_Form() {
        setBackground(light_blue);
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Barcode.getTableHeader().setBackground(light_blue);
        tbl_Barcode.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        txt_File.setBorder(new RoundedCornerBorder());
    }

    /**
     * Label layouts; the id is how many labels one printed row holds ("1" prints one label per
     * job).
     */
    private void Label_loadcombo() {
        cbo_Label.removeAllItems();
        cbo_Label.addItem(new ComboItem("2", "1.5 x 1 inch (2 a row)"));
        cbo_Label.addItem(new ComboItem("2", "1 x 1 inch (2 a row)"));
        cbo_Label.addItem(new ComboItem("4", "1 x 0.75 inch (4 a row)"));
        // This layout has id 1 and is printed as one job per label in Print_Labels.
        cbo_Label.addItem(new ComboItem("1", "4 x 0.75 inch (1 a label)"));
        cbo_Label.addItem(new ComboItem("2", "Item, Barcode, MRP (2 a row)"));
    }

    private void Printer_loadcombo() {
        cbo_Printer.removeAllItems();
        PrintService[] printService = PrinterJob.lookupPrintServices();
        for (int i = 0; i < printService.length; i++) {
            // The id is the service's index and the name is the printer name; only the name is
            // passed on to the label classes.
            cbo_Printer.addItem(new ComboItem(String.valueOf(i), printService[i].getName()));
        }
        // Preselects the printer named in Global_2.PrinterName. If several printers share the
        // name, the last one wins; with no match, the first printer added stays selected.
        if (Global_2.PrinterName != null && !Global_2.PrinterName.isEmpty()) {
            for (int i = 0; i < cbo_Printer.getItemCount(); i++) {
                if (((ComboItem) cbo_Printer.getItemAt(i)).getName().equals(Global_2.PrinterName)) {
                    cbo_Printer.setSelectedIndex(i);
                }
            }
        }
    }

    /**
     * Reads the file: barcode and number of labels of each line, with the item found for it.
     */
    private void Load_File() {
        try {
            DefaultTableModel dm = (DefaultTableModel) tbl_Barcode.getModel();
            // Clears earlier rows first, so each load replaces the table, even when the file turns
            // out to be missing.
            dm.setRowCount(0);
            File file = new File(txt_File.getText().trim());
            if (!file.isFile()) {
                JOptionPane.showMessageDialog(this, "File not found", "Barcode", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // isnull turns a missing category into '' and missing rates into '0', and the lookup
            // is limited to the current company.
            sql = "SELECT ItemName, isnull(C.C_Name,'') as Category, isnull(MRPRate,'0') as MRPRate, isnull(P_Rate,'0') as P_Rate, isnull(SalesRate,'0') as SalesRate FROM item LEFT JOIN Category C ON C.CategoryId=item.Category where Barcode = ? and item.companyid=?";
            // Prepared once, then rebound for each line of the file.
            pst = con.connection.prepareStatement(sql);
            try (BufferedReader br = new BufferedReader(new FileReader(file))) {
                String line;
                while ((line = br.readLine()) != null) {
                    line = line.trim();
                    // Blank lines are skipped and add no row.
                    if (line.isEmpty()) {
                        continue;
                    }
                    // A run of commas, tabs and blanks counts as one separator; for example,
                    // '8901234, 3' gives barcode '8901234' and 3 labels.
                    String[] parts = line.split("[,\\t ]+");
                    String Barcode = parts[0].trim();
                    int Qty = 1;
                    if (parts.length > 1) {
                        try {
                            // Decimals are cut off and values below 1 become 1: '2.7' gives 2, '0'
                            // gives 1, and text that is not a number falls back to 1.
                            Qty = Math.max(1, (int) Double.parseDouble(parts[1].trim()));
                        } catch (Exception ex) {
                            Qty = 1;
                        }
                    }
                    pst.setString(1, Barcode);
                    pst.setString(2, String.valueOf(Global_2.COM_ID));
                    // Only the first matching item is used.
                    rs = pst.executeQuery();
                    if (rs.next()) {
                        dm.addRow(new Object[]{Barcode, rs.getString("ItemName"), Qty, rs.getString("MRPRate").trim(),
                            rs.getString("Category").trim(), rs.getString("P_Rate").trim(), rs.getString("SalesRate").trim()});
                    } else {
                        // Unknown barcodes still get a row, marked 'Not found' with empty rates,
                        // so the user sees them; Print_Labels skips such rows.
                        dm.addRow(new Object[]{Barcode, "Not found", Qty, "", "", "", ""});
                    }
                }
            }
        } catch (Exception ex) {
            // Any read or database error stops the load, and rows added before it stay in the
            // table.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Print_Labels() {
        try {
            ComboItem Printer = (ComboItem) cbo_Printer.getSelectedItem();
            if (Printer == null) {
                JOptionPane.showMessageDialog(this, "No printer found", "Barcode", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // The combo index selects the label class in the switch below, so it must follow the
            // order of Label_loadcombo.
            int LabelType = cbo_Label.getSelectedIndex();
            // Labels per printed row, taken from the combo item's id.
            int PerRow = Integer.parseInt(((ComboItem) cbo_Label.getSelectedItem()).getid());
            String PName = Printer.getName();
            int Printed = 0;
            for (int i = 0; i < tbl_Barcode.getRowCount(); i++) {
                String IName = tbl_Barcode.getValueAt(i, ItemName_Field).toString();
                // Skips rows that Load_File marked as not found: item 'Not found' with an empty
                // MRP.
                if (tbl_Barcode.getValueAt(i, MRP_Field).toString().isEmpty() && IName.equals("Not found")) {
                    continue;
                }
                String Bcode = tbl_Barcode.getValueAt(i, Barcode_Field).toString();
                // The Labels column is editable, so the user may have changed the count. A value
                // that is not a whole number ends printing at this row with the error message.
                int Qty = Integer.parseInt(tbl_Barcode.getValueAt(i, Qty_Field).toString());
                String Mrp = tbl_Barcode.getValueAt(i, MRP_Field).toString();
                String CName = tbl_Barcode.getValueAt(i, Category_Field).toString();
                String PRate = tbl_Barcode.getValueAt(i, PRate_Field).toString();
                String SRate = tbl_Barcode.getValueAt(i, SRate_Field).toString();
                // Rows needed, rounded up: 5 labels at 2 a row gives (5+1)/2 = 3 rows.
                int Rows = (Qty + PerRow - 1) / PerRow;
                switch (LabelType) {
                    case 0:
                        new BarCodePrint_lbl_1_5inch_W_1inch_H_SUPERLIGHT_Category().execute(Rows, Bcode, PName, IName, CName, Mrp, PRate, SRate);
                        break;
                    case 1:
                        new BarCodePrint_lbl_1inch_W_1inch_H_SUPERLIGHT_Category().execute(Rows, Bcode, PName, IName, CName, Mrp, PRate, SRate);
                        break;
                    case 2:
                        new BarCodePrint_lbl_1inch_W_3_4inch_H_RHMNA_().execute(Rows, Bcode, PName, IName, CName, Mrp, PRate, SRate);
                        break;
                    case 3:
                        // For one-across labels, one job is sent per label instead of a row count.
                        for (int n = 0; n < Qty; n++) {
                            new BarCodePrint_lbl_4inch_W_0_75inch_H_RHMNA().execute(1, Bcode, PName, IName, CName, Mrp, PRate, SRate);
                        }
                        break;
                    default:
                        // Index 4, and any other index, prints with the Settings layout, which
                        // takes no category or rates.
                        new BarCodePrinter_Lbl_Ok().execute(Rows, Bcode, PName, IName, Mrp);
                        break;
                }
                // Counts the labels requested, not the rounded-up rows; 5 labels at 2 a row are
                // reported as 5.
                Printed += Qty;
            }
            // Reports the total only after every row has been sent.
            JOptionPane.showMessageDialog(this, Printed + " Labels sent to " + PName, "Barcode", JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void initComponents() {
        txt_File = new JTextField();
        cbo_Label = new JComboBox<>();
        cbo_Printer = new JComboBox<>();
        tbl_Barcode = new JTable();
        jScrollPane1 = new JScrollPane(tbl_Barcode);
        JButton btnBrowse = new JButton("...");
        JButton btnLoad = new JButton("Load");
        JButton btnPrint = new JButton("Print");
        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N

        btnBrowse.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                JFileChooser chooser = new JFileChooser();
                chooser.setCurrentDirectory(new File("."));
                chooser.setDialogTitle("Barcode File");
                if (chooser.showOpenDialog(Barcode_Print_From_Text_File.this) == JFileChooser.APPROVE_OPTION) {
                    txt_File.setText(chooser.getSelectedFile().getAbsolutePath());
                    // Choosing a file loads it at once.
                    Load_File();
                }
            }
        });
        btnLoad.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Load_File();
            }
        });
        btnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Print_Labels();
            }
        });

        tbl_Barcode.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"Barcode", "Item", "Labels", "MRP", "Category", "PRate", "SRate"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // Only the Labels column can be edited, so the count can be changed before
                // printing.
                return columnIndex == 2;
            }
        });
        tbl_Barcode.setRowHeight(22);
        // With reordering off, view column indexes stay equal to the model indexes that the field
        // constants name.
        tbl_Barcode.getTableHeader().setReorderingAllowed(false);
        // Category, PRate and SRate are hidden by zero width but stay in the model for the label
        // classes.
        for (int c = Category_Field; c <= SRate_Field; c++) {
            tbl_Barcode.getColumnModel().getColumn(c).setMinWidth(0);
            tbl_Barcode.getColumnModel().getColumn(c).setMaxWidth(0);
        }
        tbl_Barcode.getColumnModel().getColumn(Qty_Field).setMaxWidth(50);

        // Absolute layout: every component is placed by the setBounds calls below.
        setLayout(null);
        JLabel lbl_File = new JLabel("File");
        JLabel lbl_Label = new JLabel("Label");
        JLabel lbl_Printer = new JLabel("Printer");
        lbl_File.setBounds(10, 10, 60, 22);
        txt_File.setBounds(70, 10, 250, 24);
        btnBrowse.setBounds(325, 10, 30, 24);
        btnLoad.setBounds(360, 10, 70, 24);
        lbl_Label.setBounds(10, 40, 60, 22);
        cbo_Label.setBounds(70, 40, 250, 24);
        lbl_Printer.setBounds(10, 70, 60, 22);
        cbo_Printer.setBounds(70, 70, 250, 24);
        btnPrint.setBounds(330, 55, 100, 40);
        jScrollPane1.setBounds(10, 105, 420, 190);
        add(lbl_File);
        add(txt_File);
        add(btnBrowse);
        add(btnLoad);
        add(lbl_Label);
        add(cbo_Label);
        add(lbl_Printer);
        add(cbo_Printer);
        add(btnPrint);
        add(jScrollPane1);
        setPreferredSize(new Dimension(440, 305));
    }

    /**
     * Shows the panel alone in a frame, created on the event thread.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Barcode_Print_From_Text_File());
                f.pack();
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private JComboBox cbo_Label;
    private JComboBox cbo_Printer;
    private JScrollPane jScrollPane1;
    private JTable tbl_Barcode;
    private JTextField txt_File;
}
