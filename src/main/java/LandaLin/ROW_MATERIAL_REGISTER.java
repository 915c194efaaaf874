/*
 * Builds a per-item ledger of raw material movements: purchase receipts and issues to
 * manufacturing, merged into one date-ordered list with a running balance. register_Sql picks the
 * joins and batch columns by company type and returns a query with nine placeholders. Reports
 * binds those placeholders in order and walks the rows. Each time the item changes it inserts a
 * numbered heading row, with the lines numbered beneath it. The constructor connects and calls
 * Reset_Btn, which styles the form and runs the first report. After that, the date pickers and
 * Enter in the name field rerun it.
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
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
 * Lab raw material register (Reports › LAB ROW MATERIAL REGISTER, company types 4 and 27): for
 * each raw material (an item that manufacturing consumes, mf_Source) the batches received on
 * purchases (Purchase, PurchaseDetails) and the quantities issued to manufacturing, in date
 * order within the dates picked, with the running balance, in the layout of the finished goods
 * register beside it (FINISHED_GOODS_REGISTER): a heading row for the item, then its lines: date,
 * bill or manufacturing number, supplier or "Issued to Production", batch, manufacturing and
 * expiry dates, received, issued, balance. For company type 27 the lines' ItemId is the batch
 * (Item_MId). Export writes the register to a spreadsheet.
 */
public class ROW_MATERIAL_REGISTER extends javax.swing.JPanel {

    /**
     * Used by Reports for the one query it runs.
     */
    DbConn con;
    /**
     * Two decimals with no grouping: 70 shows as 70.00.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Display pattern for the Date column.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Matches SQL Server style 23. It formats the range parameters and parses TrDate.
     */
    SimpleDateFormat sdf_Db = new SimpleDateFormat("yyyy-MM-dd");

    public ROW_MATERIAL_REGISTER() {
        initComponents();
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        // The connection settings go into InfineLib_2's static fields before the DbConn is made.
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Sets defaults, applies styling and runs the first report. The date listeners are added
        // only after this.
        Reset_Btn();
        dtp_ToDate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Reports();
            }
        });
        dtp_FromDate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Reports();
            }
        });
    }

    private void Reset_Btn() {
        // setText(null) leaves the field empty, so getText returns an empty string afterwards.
        txt_ItemName.setText(null);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The range runs from the first day of the current month to today. The time of day drops
        // out when the dates are formatted with sdf_Db.
        dtp_FromDate.setDate(first.getTime());
        dtp_FromDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_ToDate.setDate(Calendar.getInstance().getTime());
        dtp_ToDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        // Styling lives here, so every Reset press applies it again too.
        txt_ItemName.setBorder(new RoundedCornerBorder());
        jPanel1.setBackground(Global_2.light_blue);
        PanelAcHead.setBackground(Global_2.light_blue);
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_ROW_MATERIAL_REGISTER.setFont(new Font("Serif", Font.PLAIN, 16));
        tbl_ROW_MATERIAL_REGISTER.setRowHeight(25);
        JButton[] buttons = {btnReset, btnExport};
        for (JButton btn : buttons) {
            btn.setBorderPainted(false);
            btn.setContentAreaFilled(false);
            btn.setFocusPainted(false);
            btn.setOpaque(false);
        }
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export to Excel");
        // Rebuilds the table for the reset range and an empty name filter.
        Reports();
    }

    /** The lines of the register: receipts and issues of the raw materials, in item then date order. */
    private String register_Sql() {
        // For company type 27 the line tables point at Item_Medical rows, so the item id and the
        // batch, manufacturing and expiry columns come from Item_Medical. For other types they
        // come straight from item.
        boolean batch = Global_2.Com_Type_Id == 27;
        // The grouping key. With batches it is the item behind the batch, so all batches of one
        // item share one heading.
        String item = batch ? "IM.ItemId" : "D.ItemId";
        String joinP = batch ? " INNER JOIN Item_Medical IM ON IM.Item_MId=D.ItemId INNER JOIN item I ON I.ItemId=IM.ItemId "
                : " INNER JOIN item I ON I.ItemId=D.ItemId ";
        String batchCols = batch ? "isnull(IM.BatchNo,'') as BatchNo,isnull(IM.OpenDate,'') as OpenDate,isnull(CONVERT(varchar(10),IM.ExpiryDate,105),'') as ExpiryDate"
                : "isnull(I.BatchNo,'') as BatchNo,isnull(I.OpenDate,'') as OpenDate,isnull(CONVERT(varchar(10),I.Expirydate,105),'') as ExpiryDate";
        // Keeps only purchases of items that appear in some mf_Source row of the company, in any
        // financial year. Only the purchase half uses this filter, because the issue half already
        // reads mf_Source.
        String raw = " and " + item + " IN (SELECT " + (batch ? "M.ItemId FROM mf_Source S INNER JOIN Item_Medical M ON M.Item_MId=S.ItemID" : "S.ItemID FROM mf_Source S")
                + " WHERE S.CompanyId=?) ";
        // Both halves of the UNION ALL return the same ten columns in the same order, and Reports
        // reads BatchNo, OpenDate and ExpiryDate by position. A column added to one half must
        // therefore go into the other at the same place. Placeholders, in order: purchase company,
        // year and name; raw-material company; issue company, year and name; from date; to date.
        // TrDate is yyyy-mm-dd text, so between and the sort behave as date comparisons. DocNo is
        // sorted as text.
        return "SELECT * FROM (SELECT " + item + " as ItemId,I.ItemName,CONVERT(varchar(10),P.PurchaseDate,23) as TrDate,cast(P.BillNo as varchar(20)) as DocNo,"
                + "isnull(C.CustomerName,isnull(P.PartyName,'')) as Particulars," + batchCols + ",D.Qty as Received,'0' as Issued "
                + "FROM PurchaseDetails D INNER JOIN Purchase P ON P.BillNo=D.BillNo and P.FormType=D.FormType and P.companyid=D.companyid and P.FinYearID=D.FinYearID"
                + joinP + "LEFT JOIN Customer C ON C.CustomerId=P.PartyID WHERE D.companyid=? and D.FinYearID=? and I.ItemName like ?" + raw
                + "UNION ALL SELECT " + item + " as ItemId,I.ItemName,CONVERT(varchar(10),CONVERT(date,D.MF_Date),23) as TrDate,cast(D.MF_Source_No as varchar(20)) as DocNo,"
                + "'Issued to Production' as Particulars," + batchCols + ",'0' as Received,D.Qty as Issued "
                + "FROM mf_Source D" + joinP + "WHERE D.CompanyId=? and D.FinYearID=? and I.ItemName like ?) R "
                + "WHERE R.TrDate between ? and ? ORDER BY R.ItemName,R.ItemId,R.TrDate,R.DocNo";
    }

    /** Builds the register for the dates and item name picked. */
    public void Reports() {
        try {
            // The same name pattern is bound to both halves.
            String name = "%" + (txt_ItemName.getText() == null ? "" : txt_ItemName.getText().trim()) + "%";
            PreparedStatement ps = con.connection.prepareStatement(register_Sql());
            // Must follow the placeholder order of register_Sql. The raw-material subquery's
            // company sits fourth, between the two halves' parameters.
            String[] params = {String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID), name, String.valueOf(Global_2.COM_ID),
                String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID), name, sdf_Db.format(dtp_FromDate.getDate()), sdf_Db.format(dtp_ToDate.getDate())};
            for (int p = 0; p < params.length; p++) {
                ps.setString(p + 1, params[p]);
            }
            ResultSet rs = ps.executeQuery();
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            // lastItem, the heading counter rowCount, the line counter rowCount1 and balance all
            // change together when ItemId changes.
            String lastItem = null;
            int rowCount = 0, rowCount1 = 0;
            float balance = 0;
            while (rs.next()) {
                String itemId = rs.getString("ItemId");
                // Rows arrive sorted by name and then ItemId, so one item's rows are consecutive.
                // Two items with the same name still get separate headings.
                if (!itemId.equals(lastItem)) {
                    // Before every item except the first comes a separator: a row of dashes, then
                    // an empty row.
                    if (lastItem != null) {
                        data.add(blank_Row("-"));
                        data.add(blank_Row(" "));
                    }
                    rowCount++;
                    rowCount1 = 0;
                    balance = 0;
                    // The heading row holds the item's number under SL.NO and its name under
                    // Particulars. Its other cells are empty.
                    Vector<Object> head = blank_Row("");
                    head.set(0, rowCount);
                    head.set(3, rs.getString("ItemName"));
                    data.add(head);
                    lastItem = itemId;
                }
                rowCount1++;
                float received = toFloat(rs.getString("Received"));
                float issued = toFloat(rs.getString("Issued"));
                // The balance starts at zero for each item, and nothing from before the From date
                // is carried in. Example: receiving 100, issuing 30 and receiving 50 gives
                // balances of 100.00, 70.00 and 120.00.
                balance += received - issued;
                Vector<Object> row = new Vector<Object>();
                // Line serial under its heading: the third line of the second item is 2.3.
                row.add(rowCount + "." + rowCount1);
                row.add(dtpFormat.format(sdf_Db.parse(rs.getString("TrDate"))));
                row.add(rs.getString("DocNo"));
                row.add(rs.getString("Particulars"));
                // Positions 6, 7 and 8 are BatchNo, OpenDate and ExpiryDate. ExpiryDate is already
                // dd-mm-yyyy from style 105.
                row.add(rs.getString(6));
                row.add(rs.getString(7));
                row.add(rs.getString(8));
                row.add(df.format(received));
                row.add(df.format(issued));
                row.add(df.format(balance));
                data.add(row);
            }
            Vector<String> columnNames = new Vector<String>();
            String[] names = {"SL.NO", "Date", "IN.No", "Particulars", "BatchNo", "MFG. Date", "ExpiryDate", "Received", "Issued", "Balance"};
            for (String n : names) {
                columnNames.add(n);
            }
            ((DefaultTableModel) tbl_ROW_MATERIAL_REGISTER.getModel()).setDataVector(data, columnNames);
            // Pairs of column index and width. Setting the minimum and maximum to the same value
            // fixes those columns, so Particulars and BatchNo share the remaining width.
            int[][] widths = {{0, 60}, {1, 100}, {2, 70}, {5, 100}, {6, 100}, {7, 90}, {8, 90}, {9, 90}};
            for (int[] w : widths) {
                tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(w[0]).setMinWidth(w[1]);
                tbl_ROW_MATERIAL_REGISTER.getColumnModel().getColumn(w[0]).setMaxWidth(w[1]);
            }
            // Received, Issued and Balance are right-aligned. This runs on every call because
            // setDataVector rebuilds the columns.
            InfineLib_2.tbl_Align_Column_Right(tbl_ROW_MATERIAL_REGISTER, 7);
            InfineLib_2.tbl_Align_Column_Right(tbl_ROW_MATERIAL_REGISTER, 8);
            InfineLib_2.tbl_Align_Column_Right(tbl_ROW_MATERIAL_REGISTER, 9);
            InfineLib_2.setNewTableHead(tbl_ROW_MATERIAL_REGISTER);
            InfineLib_2.HeaderRenderer_Align(tbl_ROW_MATERIAL_REGISTER);
        } catch (Exception ex) {
            // A failure before setDataVector leaves the previous rows on screen, with only the
            // message shown.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Ten cells, one per column, all holding fill: "-" makes the separator line, " " the blank
     * line, and "" the base of a heading row.
     */
    private static Vector<Object> blank_Row(String fill) {
        Vector<Object> row = new Vector<Object>();
        for (int i = 0; i < 10; i++) {
            row.add(fill);
        }
        return row;
    }

    /**
     * Null, blank or unparsable text counts as 0, so that row leaves the balance unchanged.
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
                // Exports the table as displayed, headings and separators included. The file name
                // carries the current time in yyyyMMdd_HHmmss form.
                Global_2.Export_to_Excel(tbl_ROW_MATERIAL_REGISTER, "ROW_MATERIAL_REGISTER_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".xls");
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
        jPanel1.add(new JLabel("Item Name"));
        jPanel1.add(txt_ItemName);
        // Every cell is read-only.
        tbl_ROW_MATERIAL_REGISTER = new JTable(new DefaultTableModel()) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };
        jScrollPane1 = new JScrollPane(tbl_ROW_MATERIAL_REGISTER);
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
                f.getContentPane().add(new ROW_MATERIAL_REGISTER());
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
    JTable tbl_ROW_MATERIAL_REGISTER;
    // End of variables declaration
}
