/*
 * Shows one of seven chitty reports in a read-only table and can export it. Choosing a report,
 * pressing View or Reset, and picking a chitty in the search window all call View_Reports.
 * View_Reports builds a parameterised query from the combo item's id, the hidden chitty id and the
 * two dates, fills the table and sums one money column into the total label. The hidden
 * txt_ChittyId is the filter they share: empty means every chitty of the company, otherwise only
 * that chitty. Export_Reports writes whatever rows the table holds at that moment.
 */
package ObtaVan;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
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
 * Chitty reports (Sambadhyam > Reports): registrations, receipts, dividends, draws and auctions,
 * daily collections (at office and imported from the collection machine) and the dues of each
 * registration, for one chitty or all, the dated ones between two dates. The rows shown can be
 * exported to a spreadsheet file. The main window sets the panel's size to the screen.
 */
public class C_Reports_Pnl extends JPanel {

    /**
     * Formats the dates in the export file name.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Formats the date bounds bound into the dated queries; yyyy-MM-dd text sorts in the same
     * order as the dates, so the text BETWEEN keeps the date range.
     */
    SimpleDateFormat sql_df = new SimpleDateFormat("yyyy-MM-dd");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Holds the last query built; both Search_Chitty and View_Reports overwrite it.
     */
    String sql = "";

    JPanel PanelAcHead = new JPanel();
    JComboBox cbo_Report = new JComboBox();
    /**
     * Holds the chosen chitty's id while txt_Chitty shows its name; every report query reads only
     * this field, so typing in txt_Chitty alone changes no report.
     */
    JTextField txt_ChittyId = new JTextField();
    JTextField txt_Chitty = new JTextField();
    JXDatePicker dtp_From = new JXDatePicker();
    JXDatePicker dtp_To = new JXDatePicker();
    JButton btnView = new JButton();
    JButton btnExport = new JButton();
    JButton btnReset = new JButton();
    JLabel lbl_Total = new JLabel();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_Reports = new JTable();

    public C_Reports_Pnl() {
        initComponents();

        // The library's static connection settings are copied from Global_2 before con is created
        // below, and con is set before loadcombo_Report and View_Reports use it.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        dtp_From.setDate(new Date());
        dtp_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_To.setDate(new Date());
        dtp_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        txt_ChittyId.setVisible(false);
        txt_Chitty.setBorder(new RoundedCornerBorder());
        txt_Chitty.setToolTipText("Press Enter key for searching...! (empty: all chitties)");
        btnView.setToolTipText("View");
        btnExport.setToolTipText("Export to Excel");
        btnReset.setToolTipText("Reset");

        loadcombo_Report();
        setBackground(light_blue);
        PanelAcHead.setBackground(light_blue);
        PanelAcHead.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        // Loads the first report at start, with both dates set to today.
        View_Reports();
    }

    private void initComponents() {
        setLayout(new BorderLayout(5, 5));
        setPreferredSize(new Dimension(1000, 560));

        // Null layout: every header control is placed by absolute bounds, through addField or
        // setBounds.
        PanelAcHead.setLayout(null);
        PanelAcHead.setPreferredSize(new Dimension(1000, 80));
        add(PanelAcHead, BorderLayout.NORTH);
        addField(PanelAcHead, "Report", cbo_Report, 10, 10, 220);
        addField(PanelAcHead, "Chitty", txt_Chitty, 340, 10, 260);
        addField(PanelAcHead, "From", dtp_From, 10, 45, 130);
        addField(PanelAcHead, "To", dtp_To, 250, 45, 130);
        PanelAcHead.add(txt_ChittyId);
        btnView.setIcon(new ImageIcon(getClass().getResource("/Images/View.png")));
        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnView.setBounds(720, 10, 40, 35);
        btnExport.setBounds(770, 10, 40, 35);
        btnReset.setBounds(820, 10, 40, 35);
        PanelAcHead.add(btnView);
        PanelAcHead.add(btnExport);
        PanelAcHead.add(btnReset);
        lbl_Total.setFont(new Font("Tahoma", Font.BOLD, 12));
        lbl_Total.setBounds(500, 45, 300, 25);
        PanelAcHead.add(lbl_Total);
        btnView.addActionListener(e -> View_Reports());
        btnExport.addActionListener(e -> Export_Reports());
        // Clearing the hidden id widens the report back to all chitties; the dates return to today
        // before reloading.
        btnReset.addActionListener(e -> {
            txt_ChittyId.setText("");
            txt_Chitty.setText("");
            dtp_From.setDate(new Date());
            dtp_To.setDate(new Date());
            View_Reports();
        });
        // Switching the report reloads at once with the current chitty and dates.
        cbo_Report.addActionListener(e -> View_Reports());

        // Read-only model; View_Reports replaces its columns and rows on each load.
        tbl_Reports.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Reports);
        add(jScrollPane1, BorderLayout.CENTER);

        // Only Enter opens the search; what is typed is handed to the dialog as its starting text.
        txt_Chitty.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search_Chitty(txt_Chitty.getText());
                }
            }
        });
    }

    /** Puts a label and its field side by side on the panel, the label 60 pixels wide. */
    private void addField(JPanel panel, String label, Component field, int x, int y, int width) {
        JLabel lbl = new JLabel(label);
        lbl.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbl.setBounds(x, y, 60, 25);
        panel.add(lbl);
        // The field starts 5 pixels after the 60-pixel label, so a field at x = 340 sits at 405.
        field.setBounds(x + 65, y, width, 25);
        panel.add(field);
    }

    private void loadcombo_Report() {
        // Each item's id is the switch key in View_Reports; any id other than 1 to 6 falls into
        // the Dues query.
        cbo_Report.removeAllItems();
        cbo_Report.addItem(new ComboItem("1", "Registrations"));
        cbo_Report.addItem(new ComboItem("2", "Receipts"));
        cbo_Report.addItem(new ComboItem("3", "Dividends"));
        cbo_Report.addItem(new ComboItem("4", "Draw / Auction"));
        cbo_Report.addItem(new ComboItem("5", "Daily Collection"));
        cbo_Report.addItem(new ComboItem("6", "Imported Collection"));
        cbo_Report.addItem(new ComboItem("7", "Dues"));
    }

    /** Lists the company's chitties in the search window and takes the one picked. */
    private void Search_Chitty(String text) {
        try {
            // The company id is joined into the text here, while the report queries bind it as a
            // parameter.
            sql = "SELECT ChId,ChCode as Code,ChChittyNam as 'Chitty Name',ChSalaAmt as 'Sala Amt' FROM C_Master where CompanyId=" + Global_2.COM_ID + " order by ChId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Chitty");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // A non-zero id read back from the dialog is taken as a pick; its second value becomes
            // the shown name and the report reloads for that chitty. An id that is not a number
            // throws and ends in the message box below.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                txt_ChittyId.setText(sdf.IdValue1);
                txt_Chitty.setText(sdf.IdValue2);
                View_Reports();
            } else if (text.trim().isEmpty()) {
                txt_ChittyId.setText("");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Builds the query of the report chosen. Dates are stored as dd-MM-yyyy text, so the dated
     * reports compare them converted (style 105) against the yyyy-MM-dd bounds.
     */
    private void View_Reports() {
        try {
            // Returns early when there is no connection yet or the combo has no selection, such as
            // while its items are being replaced.
            if (con == null || cbo_Report.getSelectedItem() == null) {
                return;
            }
            String Report = ((ComboItem) cbo_Report.getSelectedItem()).getid();
            String ChittyId = txt_ChittyId.getText();
            String From = sql_df.format(dtp_From.getDate());
            String To = sql_df.format(dtp_To.getDate());
            List<String> params = new ArrayList<String>();
            // Chitty filter template: %s becomes the chitty column and the id is bound twice. With
            // an empty id, '' = '' is true and every row of the company passes; with id 5, only
            // rows whose column, cast to text, equals '5' pass.
            String Chitty = " AND (? = '' OR CAST(%s AS varchar(50)) = ?) ";
            String Member = "C_Customer.C_FirstName+' '+C_Customer.C_MiddleName+' '+C_Customer.C_LastName";
            // Label of the column summed into lbl_Total; it stays null for reports without a
            // total.
            String TotalColumn = null;
            switch (Report) {
                case "1":
                    sql = "SELECT C_Master.ChCode as 'Chitty Code',C_Master.ChChittyNam as Chitty,C_Reg.RegCode as 'Reg Code',C_Customer.C_Code as 'Member Code'," + Member + " as Member,"
                            + "C_Customer.ContactNo as Mobile,C_Agent.AgentName as Agent FROM C_Reg INNER JOIN C_Master ON C_Master.ChId = C_Reg.RegChittyId "
                            + "INNER JOIN C_Customer ON C_Customer.C_RegId = C_Reg.RegCustId LEFT JOIN C_Agent ON C_Agent.AgentID = C_Reg.RegClctnAgentid "
                            + "WHERE C_Reg.companyid = ?" + String.format(Chitty, "C_Reg.RegChittyId") + "ORDER BY C_Reg.RegChittyId,C_Reg.RegId";
                    // Values are bound in the order of the ? marks: company, the chitty id twice,
                    // then From and To for the dated reports.
                    params.add(String.valueOf(Global_2.COM_ID));
                    params.add(ChittyId);
                    params.add(ChittyId);
                    break;
                case "2":
                    // One row per receipt detail line; the instalment number comes from the
                    // dividend row the line paid.
                    sql = "SELECT C_Rcpt.RcptNo as 'Rcpt No',C_Rcpt.RcptDate as Date,C_Master.ChCode as Chitty,C_Reg.RegCode as 'Reg Code'," + Member + " as Member,"
                            + "D.InstlNo as 'Instl No',R.Latefee as 'Late Fee',R.Bonus,R.TaxAmt as Tax,R.Total FROM C_Rcpt_Details R INNER JOIN C_Rcpt ON C_Rcpt.RcptNo = R.RcptNo "
                            + "INNER JOIN C_Reg ON C_Reg.RegId = R.RegId AND C_Reg.companyid = C_Rcpt.companyid INNER JOIN C_Master ON C_Master.ChId = R.ChittyId "
                            + "INNER JOIN C_Customer ON C_Customer.C_RegId = C_Reg.RegCustId INNER JOIN C_setDivident D ON D.DvdntId = R.DvdntId "
                            + "WHERE C_Rcpt.companyid = ?" + String.format(Chitty, "R.ChittyId")
                            + "AND convert(varchar(10),convert(date,C_Rcpt.RcptDate,105),23) between ? and ? ORDER BY C_Rcpt.RcptNo,R.SlNo";
                    params.add(String.valueOf(Global_2.COM_ID));
                    params.add(ChittyId);
                    params.add(ChittyId);
                    params.add(From);
                    params.add(To);
                    // TotalColumn must match a column label of the query, since the loop below
                    // reads the amount by that label.
                    TotalColumn = "Total";
                    break;
                case "3":
                    // Paid Amt is the instalment less the dividend; an instalment of 1000 with a
                    // dividend of 125.50 gives 874.50.
                    sql = "SELECT C_Master.ChCode as Chitty,C_Master.ChChittyNam as 'Chitty Name',D.InstlNo as 'Instl No',D.AuctnDate as 'Auction Date',C_Master.ChIstlmntAmt as Instalment,"
                            + "D.AuctionDvdnt as Dividend,(cast(C_Master.ChIstlmntAmt as float)-cast(D.AuctionDvdnt as float)) as 'Paid Amt' FROM C_setDivident D "
                            + "INNER JOIN C_Master ON C_Master.ChId = D.ChittyId WHERE C_Master.CompanyId = ?" + String.format(Chitty, "D.ChittyId")
                            + "ORDER BY D.ChittyId,D.DvdntId";
                    params.add(String.valueOf(Global_2.COM_ID));
                    params.add(ChittyId);
                    params.add(ChittyId);
                    break;
                case "4":
                    // A DrawType of 1 shows as Draw; any other value, null included, shows as
                    // Auction.
                    sql = "SELECT C_Master.ChCode as Chitty,A.InstlNo as 'Instl No',A.AuctnDate as Date,CASE A.DrawType WHEN 1 THEN 'Draw' ELSE 'Auction' END as Type,"
                            + "C_Reg.RegCode as 'Reg Code'," + Member + " as Winner,A.BidAmt as Bid,A.PrizeAmt as Prize FROM C_AuctDraw A "
                            + "INNER JOIN C_Master ON C_Master.ChId = A.ChittyId INNER JOIN C_Reg ON C_Reg.RegId = A.RegId INNER JOIN C_Customer ON C_Customer.C_RegId = C_Reg.RegCustId "
                            + "WHERE A.CompanyId = ?" + String.format(Chitty, "A.ChittyId") + "ORDER BY A.ChittyId,A.InstlNo";
                    params.add(String.valueOf(Global_2.COM_ID));
                    params.add(ChittyId);
                    params.add(ChittyId);
                    TotalColumn = "Prize";
                    break;
                case "5":
                    sql = "SELECT DC.CollectionNo as 'Clctn No',DC.DailyColctnDate as Date,DC.RcptNo as 'Rcpt No',C_Master.ChCode as Chitty,C_Reg.RegCode as 'Reg Code'," + Member + " as Member,"
                            + "C_Agent.AgentName as Agent,DC.RcptAmt as Amount FROM C_DailyCollection DC INNER JOIN C_Reg ON C_Reg.RegId = DC.RegId "
                            + "INNER JOIN C_Master ON C_Master.ChId = DC.ChittyId INNER JOIN C_Customer ON C_Customer.C_RegId = C_Reg.RegCustId LEFT JOIN C_Agent ON C_Agent.AgentID = DC.AgentId "
                            + "WHERE DC.CompanyId = ?" + String.format(Chitty, "DC.ChittyId")
                            + "AND convert(varchar(10),convert(date,DC.DailyColctnDate,105),23) between ? and ? ORDER BY DC.CollectionNo,DC.Slno";
                    params.add(String.valueOf(Global_2.COM_ID));
                    params.add(ChittyId);
                    params.add(ChittyId);
                    params.add(From);
                    params.add(To);
                    TotalColumn = "Amount";
                    break;
                case "6":
                    // The left joins keep imported rows with no matching agent or registration.
                    // With a chitty chosen those rows drop out, since a null RegChittyId never
                    // equals the id; with all chitties they stay.
                    sql = "SELECT I.ImportNo as 'Import No',I.EntryDate as Date,I.ReceiptNo as 'Rcpt No',I.RegCode as 'Reg Code',C_Agent.AgentName as Agent,I.PaidAmt as Amount "
                            + "FROM C_ImportDaily I LEFT JOIN C_Agent ON C_Agent.AgentID = I.AgentId LEFT JOIN C_Reg ON C_Reg.RegCode = I.RegCode AND C_Reg.companyid = I.CompanyId "
                            + "WHERE I.CompanyId = ?" + String.format(Chitty, "C_Reg.RegChittyId")
                            + "AND convert(varchar(10),convert(date,I.EntryDate,105),23) between ? and ? ORDER BY I.ImportNo,I.ImportId";
                    params.add(String.valueOf(Global_2.COM_ID));
                    params.add(ChittyId);
                    params.add(ChittyId);
                    params.add(From);
                    params.add(To);
                    TotalColumn = "Amount";
                    break;
                default:
                    // Dues: instalments with a dividend set, at instalment less dividend, against what
                    // the receipts and the daily collections of the registration have brought in.
                    sql = "SELECT C_Master.ChCode as Chitty,C_Reg.RegCode as 'Reg Code'," + Member + " as Member,"
                            + "(SELECT COALESCE(SUM(cast(C_Master.ChIstlmntAmt as float)-cast(D.AuctionDvdnt as float)),0) FROM C_setDivident D WHERE D.ChittyId = C_Reg.RegChittyId) as 'Due Amt',"
                            + "(SELECT COALESCE(SUM(cast(R.Total as float)),0) FROM C_Rcpt_Details R WHERE R.RegId = C_Reg.RegId) as 'Rcpt Amt',"
                            + "(SELECT COALESCE(SUM(cast(DC.RcptAmt as float)),0) FROM C_DailyCollection DC WHERE DC.RegId = C_Reg.RegId) as 'Daily Amt' "
                            + "FROM C_Reg INNER JOIN C_Master ON C_Master.ChId = C_Reg.RegChittyId INNER JOIN C_Customer ON C_Customer.C_RegId = C_Reg.RegCustId "
                            + "WHERE C_Reg.companyid = ?" + String.format(Chitty, "C_Reg.RegChittyId") + "ORDER BY C_Reg.RegChittyId,C_Reg.RegId";
                    params.add(String.valueOf(Global_2.COM_ID));
                    params.add(ChittyId);
                    params.add(ChittyId);
                    // Only the dues are totalled, not the amounts received.
                    TotalColumn = "Due Amt";
                    break;
            }
            double Total = 0;
            // Uses the sql built above. The statement closes when the block ends, whether or not
            // the query fails.
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                for (int p = 0; p < params.size(); p++) {
                    ps.setString(p + 1, params.get(p));
                }
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                // A serial number column is put first, so the table has one more column than the
                // query.
                columnNames.add("Slno");
                for (int column = 1; column <= cols; column++) {
                    columnNames.add(md.getColumnLabel(column));
                }
                Vector<Vector<Object>> data = new Vector<Vector<Object>>();
                int rowCount = 1;
                while (rs.next()) {
                    Vector<Object> row = new Vector<Object>();
                    row.add(rowCount++);
                    for (int i = 1; i <= cols; i++) {
                        // Every value is taken as text, so numbers and dates show as the database
                        // returns them.
                        row.add(rs.getString(i));
                    }
                    // Summing is done in the same pass as the rows; for example, amounts "250.00"
                    // and "100" give a total of 350.
                    if (TotalColumn != null && rs.getString(TotalColumn) != null) {
                        try {
                            Total += Double.parseDouble(rs.getString(TotalColumn).trim());
                        } catch (NumberFormatException ex) {
                            // an empty or text amount adds nothing
                        }
                    }
                    data.add(row);
                }
                ((DefaultTableModel) tbl_Reports.getModel()).setDataVector(data, columnNames);
            }
            // At least one integer digit and exactly two decimals, so 350 shows as "Amount :
            // 350.00" and a total of 0 as "0.00".
            lbl_Total.setText(TotalColumn == null ? "" : TotalColumn + " : " + new java.text.DecimalFormat("######0.00").format(Total));
            InfineLib_2.setNewTableHead(tbl_Reports);
            InfineLib_2.HeaderRenderer_Align(tbl_Reports);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /** Writes the rows shown to a spreadsheet file named after the report and opens it. */
    private void Export_Reports() {
        try {
            // The name is taken from the combo item's toString with spaces turned into underscores
            // and slashes dropped. If that text is "Draw / Auction", it becomes "Draw__Auction".
            // The relative file name puts the file in the working directory.
            File file = new File("Chitty_" + cbo_Report.getSelectedItem().toString().replace(' ', '_').replace("/", "")
                    + "_FROM_" + dtpFormat.format(dtp_From.getDate()) + "_TO_" + dtpFormat.format(dtp_To.getDate()) + "_Reports.xls");
            // Exports the table as shown, Slno column included, so View must run first for the
            // chosen filters.
            new Excel_Export().exportTable(tbl_Reports, file);
            new Excel_Opener().openTable(file);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Runs the panel alone in a frame for testing, created on the event thread; closing the frame
     * disposes it.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new C_Reports_Pnl());
                f.setSize(1020, 600);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
