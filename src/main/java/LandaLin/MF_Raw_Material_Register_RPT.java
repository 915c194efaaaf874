/*
 * Lists each raw material that manufacturing consumed in the chosen date range, optionally
 * narrowed by name, with the products its entry made, and ends with a totals row. The constructor
 * sets up the connection and styles the form. It then hooks the date pickers, so Reports runs
 * again whenever either date changes or Enter is pressed in the name field. Reset_Btn sets the
 * default range and runs the first report. Reports calls products once for each new manufacturing
 * number it meets, then rebuilds the table model and re-applies its column settings.
 */
package LandaLin;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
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
 * Raw material register of manufacturing (Reports › Raw Material Register, company type 27): the
 * raw materials each manufacturing entry consumed (mf_Source, batch rows of Item_Medical) within
 * the dates picked, with the products and batches it made (mf_destination of the same number),
 * quantity, rate and value, totalled at the end. "Raw Material" narrows the list by name. Export
 * writes it to a spreadsheet.
 */
public class MF_Raw_Material_Register_RPT extends javax.swing.JPanel {

    /**
     * Shared by Reports and products and created once in the constructor.
     */
    DbConn con;
    /**
     * Two decimals with no grouping separator: 1234.5 shows as 1234.50.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Display pattern for the Date column.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Matches SQL Server style 23 (yyyy-mm-dd). It is used both to bind the range parameters and
     * to parse the dates the query returns.
     */
    SimpleDateFormat sdf_Db = new SimpleDateFormat("yyyy-MM-dd");

    public MF_Raw_Material_Register_RPT() {
        initComponents();
        // The connection settings go into InfineLib_2's static fields before the DbConn is made.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        Form_Style();
        // Picking either date reruns the report. The name field does the same on Enter, as wired
        // in initComponents.
        dtp_FromDate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Reports();
            }
        });
        dtp_ToDate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Reports();
            }
        });
        // Sets the default range and fills the table for the first time.
        Reset_Btn();
    }

    private void Form_Style() {
        txt_ItemName.setBorder(new RoundedCornerBorder());
        jPanel1.setBackground(Global_2.light_blue);
        PanelAcHead.setBackground(Global_2.light_blue);
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Register.setFont(new Font("Serif", Font.PLAIN, 16));
        tbl_Register.setRowHeight(25);
        // Icon-only buttons: with no border, fill or focus ring, only the image shows.
        JButton[] buttons = {btnReset, btnExport};
        for (JButton btn : buttons) {
            btn.setBorderPainted(false);
            btn.setContentAreaFilled(false);
            btn.setFocusPainted(false);
            btn.setOpaque(false);
        }
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export to Excel");
    }

    private void Reset_Btn() {
        txt_ItemName.setText("");
        // The From date is the first day of the current month and the To date is today. The time
        // of day drops out when Reports formats the dates with sdf_Db.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        dtp_FromDate.setDate(first.getTime());
        dtp_FromDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_ToDate.setDate(Calendar.getInstance().getTime());
        dtp_ToDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        Reports();
    }

    /** The products made by a manufacturing entry, with their batches. */
    private String products(String mfNo) throws Exception {
        // Batch numbers come back blank instead of null. Products are listed in their Slno order
        // within the entry.
        PreparedStatement ps = con.connection.prepareStatement("SELECT I.ItemName,isnull(IM.BatchNo,'') as BatchNo FROM mf_destination D "
                + "INNER JOIN Item_Medical IM ON IM.Item_MId=D.ItemID INNER JOIN item I ON I.ItemId=IM.ItemId "
                + "WHERE D.MF_Dest_No=? and D.CompanyId=? and D.FinYearID=? ORDER BY D.Slno");
        ps.setString(1, mfNo);
        // Company and financial year are bound as strings, the same way Reports binds them.
        ps.setString(2, String.valueOf(Global_2.COM_ID));
        ps.setString(3, String.valueOf(Global_2.FIN_ID));
        ResultSet rs = ps.executeQuery();
        StringBuilder s = new StringBuilder();
        while (rs.next()) {
            // Products are separated by ", ". A product without a batch number gets no
            // parentheses, so two products read like "Item1 (B1), Item2".
            if (s.length() > 0) {
                s.append(", ");
            }
            s.append(rs.getString("ItemName"));
            if (!rs.getString("BatchNo").trim().isEmpty()) {
                s.append(" (").append(rs.getString("BatchNo").trim()).append(")");
            }
        }
        // Empty when the entry has no mf_destination rows for this company and year.
        return s.toString();
    }

    /** Builds the register for the dates and raw material name picked. */
    public void Reports() {
        try {
            // Dates are compared as yyyy-mm-dd text, which orders the same way as the dates
            // themselves. Casting MF_Source_No to INT sorts it numerically, so 9 comes before 10.
            // It also keeps one entry's lines together within a date.
            PreparedStatement ps = con.connection.prepareStatement("SELECT S.MF_Source_No,CONVERT(varchar(10),CONVERT(date,S.MF_Date),23) as MF_Date,I.ItemName,"
                    + "isnull(IM.BatchNo,'') as BatchNo,isnull(S.Unit,'') as Unit,S.Qty,S.Rate,S.Total FROM mf_Source S "
                    + "INNER JOIN Item_Medical IM ON IM.Item_MId=S.ItemID INNER JOIN item I ON I.ItemId=IM.ItemId "
                    + "WHERE S.CompanyId=? and S.FinYearID=? and I.ItemName like ? and CONVERT(varchar(10),CONVERT(date,S.MF_Date),23) between ? and ? "
                    + "ORDER BY S.MF_Date,CAST(S.MF_Source_No AS INT),S.Slno");
            ps.setString(1, String.valueOf(Global_2.COM_ID));
            ps.setString(2, String.valueOf(Global_2.FIN_ID));
            // Wildcards on both sides match the text anywhere in the name, and a blank field
            // matches every name.
            ps.setString(3, "%" + txt_ItemName.getText().trim() + "%");
            ps.setString(4, sdf_Db.format(dtp_FromDate.getDate()));
            ps.setString(5, sdf_Db.format(dtp_ToDate.getDate()));
            ResultSet rs = ps.executeQuery();
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            int slNo = 1;
            float qty = 0, total = 0;
            // lastNo remembers which entry the product text belongs to, so products runs once per
            // entry rather than once per line.
            String lastNo = null, product = "";
            while (rs.next()) {
                String mfNo = rs.getString("MF_Source_No");
                // Relies on the ORDER BY keeping an entry's lines adjacent. The same number
                // turning up again after another entry would be looked up again.
                if (!mfNo.equals(lastNo)) {
                    product = products(mfNo);
                    lastNo = mfNo;
                }
                Vector<Object> row = new Vector<Object>();
                row.add(slNo++);
                // The query returns yyyy-mm-dd, which is re-shown as dd-mm-yyyy.
                row.add(dtpFormat.format(sdf_Db.parse(rs.getString("MF_Date"))));
                row.add(mfNo);
                row.add(rs.getString("ItemName"));
                row.add(rs.getString("BatchNo"));
                row.add(rs.getString("Unit"));
                // Qty, Rate and Total are read as text and parsed. A null or non-numeric value
                // shows as 0.00.
                row.add(df.format(toFloat(rs.getString("Qty"))));
                row.add(df.format(toFloat(rs.getString("Rate"))));
                row.add(df.format(toFloat(rs.getString("Total"))));
                row.add(product);
                // The sums use the unrounded values, so the footer can differ by a cent from
                // adding up the two-decimal cells shown.
                qty += toFloat(rs.getString("Qty"));
                total += toFloat(rs.getString("Total"));
                data.add(row);
            }
            // The footer has ten empty cells, one per column. The label sits under Raw Material
            // and the sums under Qty and Total, while Rate stays blank.
            Vector<Object> foot = new Vector<Object>();
            for (int i = 0; i < 10; i++) {
                foot.add("");
            }
            foot.set(3, "TOTAL");
            foot.set(6, df.format(qty));
            foot.set(8, df.format(total));
            // Added even when no line matched, so an empty range shows only a TOTAL row with 0.00
            // sums.
            data.add(foot);
            Vector<String> columnNames = new Vector<String>();
            String[] names = {"SL.NO", "Date", "MF No", "Raw Material", "BatchNo", "Unit", "Qty", "Rate", "Total", "Product (Batch)"};
            for (String n : names) {
                columnNames.add(n);
            }
            ((DefaultTableModel) tbl_Register.getModel()).setDataVector(data, columnNames);
            tbl_Register.getColumnModel().getColumn(0).setMaxWidth(60);
            tbl_Register.getColumnModel().getColumn(1).setMaxWidth(100);
            tbl_Register.getColumnModel().getColumn(2).setMaxWidth(70);
            // Columns 6, 7 and 8 are Qty, Rate and Total.
            for (int c = 6; c <= 8; c++) {
                InfineLib_2.tbl_Align_Column_Right(tbl_Register, c);
            }
            InfineLib_2.setNewTableHead(tbl_Register);
            InfineLib_2.HeaderRenderer_Align(tbl_Register);
        } catch (Exception ex) {
            // A failure before setDataVector leaves the previous rows on screen, with only the
            // message shown.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Null, blank or unparsable text counts as 0 instead of throwing, so one bad value does not
     * stop the report.
     */
    private static float toFloat(String value) {
        try {
            return value == null || value.trim().isEmpty() ? 0 : Float.parseFloat(value.trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private void initComponents() {
        PanelAcHead = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 2));
        btnReset = new JButton(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnExport = new JButton(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        PanelAcHead.add(btnReset);
        PanelAcHead.add(btnExport);
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Reset_Btn();
            }
        });
        btnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Exports the table as displayed, footer included. The file name carries the
                // current time in yyyyMMdd_HHmmss form, so each export gets its own name.
                Global_2.Export_to_Excel(tbl_Register, "Raw_Material_Register_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".xls");
            }
        });
        dtp_FromDate = new org.jdesktop.swingx.JXDatePicker();
        dtp_ToDate = new org.jdesktop.swingx.JXDatePicker();
        txt_ItemName = new JTextField(18);
        // Enter in the name field reruns the report with the new filter.
        txt_ItemName.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Reports();
            }
        });
        jPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 4));
        jPanel1.add(new JLabel("From Date"));
        jPanel1.add(dtp_FromDate);
        jPanel1.add(new JLabel("To Date"));
        jPanel1.add(dtp_ToDate);
        jPanel1.add(new JLabel("Raw Material"));
        jPanel1.add(txt_ItemName);
        // Every cell is read-only.
        tbl_Register = new JTable(new DefaultTableModel()) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
        jScrollPane1 = new JScrollPane(tbl_Register);
        JPanel north = new JPanel(new BorderLayout());
        north.setOpaque(false);
        north.add(PanelAcHead, BorderLayout.NORTH);
        north.add(jPanel1, BorderLayout.CENTER);
        setLayout(new BorderLayout(0, 4));
        add(north, BorderLayout.NORTH);
        add(jScrollPane1, BorderLayout.CENTER);
        setPreferredSize(new Dimension(1100, 560));
    }

    /**
     * Shows the panel alone in a frame, connected with whatever Global_2 settings are in place.
     */
    public static void main(String[] args) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new MF_Raw_Material_Register_RPT());
                f.pack();
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    // Variables declaration
    private JPanel PanelAcHead;
    private JButton btnReset;
    private JButton btnExport;
    private JPanel jPanel1;
    org.jdesktop.swingx.JXDatePicker dtp_FromDate;
    org.jdesktop.swingx.JXDatePicker dtp_ToDate;
    JTextField txt_ItemName;
    private JScrollPane jScrollPane1;
    JTable tbl_Register;
    // End of variables declaration
}
