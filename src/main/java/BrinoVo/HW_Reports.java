/*
 * Shows one of four service reports in a table, filtered by a date range, a status and optionally
 * a service centre, with a total of the charge or cost column. Changing the report or status
 * combo, pressing View or Reset, or picking a centre reruns View_Reports, which builds the query
 * for the chosen report and binds its parameters in order. The centre filter comes from the hidden
 * CenterId field, which only Search_Center and Reset change; an empty id means every centre.
 * Export_Reports writes the rows the table holds at that moment, so they come from the last view.
 */
package BrinoVo;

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
 * Service reports (H/W Service > Service Reports): the services registered (S_Registration), their
 * sub items (S_SubReg), the consignments to the service centres (S_ServicesTo) and the services
 * returned, between two dates, for one status (Open, Closed, Return) or all, and for one centre
 * or all. The rows shown can be exported to a spreadsheet file. Dates are stored as dd/MM/yyyy
 * text and compared converted (style 105), as HW_Status does.
 */
public class HW_Reports extends JPanel {

    /**
     * Used only for the exported file name; the queries use sql_df.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Dates go into the queries in this pattern, so that comparing the converted dates as strings
     * follows calendar order.
     */
    SimpleDateFormat sql_df = new SimpleDateFormat("yyyy-MM-dd");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    String sql = "";

    JPanel PanelAcHead = new JPanel();
    JComboBox cbo_Report = new JComboBox();
    /**
     * Hidden id of the chosen centre; View_Reports binds it as text, and an empty id turns the
     * centre filter off.
     */
    JTextField txt_CenterId = new JTextField();
    JTextField txt_Center = new JTextField();
    JComboBox cbo_Status = new JComboBox();
    JXDatePicker dtp_From = new JXDatePicker();
    JXDatePicker dtp_To = new JXDatePicker();
    JButton btnView = new JButton();
    JButton btnExport = new JButton();
    JButton btnReset = new JButton();
    JLabel lbl_Total = new JLabel();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_Reports = new JTable();

    public HW_Reports() {
        initComponents();

        // The settings are copied before DbConn is created, and con is set before loadcombo_Report
        // fills the combos, whose action listeners call View_Reports.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        dtp_From.setDate(new Date());
        dtp_From.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        dtp_To.setDate(new Date());
        dtp_To.setFormats(new SimpleDateFormat("dd/MM/yyyy"));
        txt_CenterId.setVisible(false);
        txt_Center.setBorder(new RoundedCornerBorder());
        txt_Center.setToolTipText("Press Enter key for searching...! (empty: all centres)");
        btnView.setToolTipText("View");
        btnExport.setToolTipText("Export to Excel");
        btnReset.setToolTipText("Reset");

        loadcombo_Report();
        loadcombo_Status();
        setBackground(light_blue);
        PanelAcHead.setBackground(light_blue);
        PanelAcHead.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        // Once the combos are filled, shows today's rows for the first report and all statuses.
        View_Reports();
    }

    private void initComponents() {
        setLayout(new BorderLayout(5, 5));
        setPreferredSize(new Dimension(1000, 560));

        PanelAcHead.setLayout(null);
        PanelAcHead.setPreferredSize(new Dimension(1000, 80));
        add(PanelAcHead, BorderLayout.NORTH);
        addField(PanelAcHead, "Report", cbo_Report, 10, 10, 220);
        addField(PanelAcHead, "Center", txt_Center, 340, 10, 260);
        addField(PanelAcHead, "Status", cbo_Status, 250, 45, 100);
        addField(PanelAcHead, "From", dtp_From, 10, 45, 130);
        addField(PanelAcHead, "To", dtp_To, 520, 45, 130);
        PanelAcHead.add(txt_CenterId);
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
        lbl_Total.setBounds(720, 50, 250, 25);
        PanelAcHead.add(lbl_Total);
        btnView.addActionListener(e -> View_Reports());
        btnExport.addActionListener(e -> Export_Reports());
        // Reset clears the centre so the filter covers every centre, selects All statuses and
        // today's dates, then reruns the view.
        btnReset.addActionListener(e -> {
            txt_CenterId.setText("");
            txt_Center.setText("");
            cbo_Status.setSelectedIndex(0);
            dtp_From.setDate(new Date());
            dtp_To.setDate(new Date());
            View_Reports();
        });
        // Either combo reruns the view when its selection changes.
        cbo_Report.addActionListener(e -> View_Reports());
        cbo_Status.addActionListener(e -> View_Reports());

        tbl_Reports.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Reports);
        add(jScrollPane1, BorderLayout.CENTER);

        txt_Center.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search_Center(txt_Center.getText());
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
        // The field starts 65 pixels right of x, so Center at x = 340 puts its field at 405.
        field.setBounds(x + 65, y, width, 25);
        panel.add(field);
    }

    /**
     * View_Reports switches on these ids 1 to 4; the labels only show in the combo and in the
     * export file name.
     */
    private void loadcombo_Report() {
        cbo_Report.removeAllItems();
        cbo_Report.addItem(new ComboItem("1", "Registrations"));
        cbo_Report.addItem(new ComboItem("2", "Sub Items"));
        cbo_Report.addItem(new ComboItem("3", "Sent to Centres"));
        cbo_Report.addItem(new ComboItem("4", "Returned"));
    }

    /** The status texts HW_Status stores; "All" puts no condition. */
    private void loadcombo_Status() {
        cbo_Status.removeAllItems();
        // Id 0 is the only id View_Reports tests; any other entry is bound by its toString text.
        cbo_Status.addItem(new ComboItem("0", "All"));
        cbo_Status.addItem(new ComboItem("1", "Open"));
        cbo_Status.addItem(new ComboItem("2", "Closed"));
        cbo_Status.addItem(new ComboItem("3", "Return"));
    }

    /** Lists the service centres in the search window and takes the one picked. */
    private void Search_Center(String text) {
        try {
            sql = "SELECT CenterId,CenterCode as Code,CenterName as Center,ContactNo FROM S_Center order by CenterId asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Service Center");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 250);
            sdf.setVisible(true);
            // Only a nonzero IdValue1 sets the centre; a pick also sets the name and reruns the
            // view.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                txt_CenterId.setText(sdf.IdValue1);
                txt_Center.setText(sdf.IdValue2);
                View_Reports();
            } else if (text.trim().isEmpty()) {
                txt_CenterId.setText("");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Builds the query of the report chosen: the registrations or sub items registered between the
     * dates, or the consignments given (sent) or due back (returned) between them.
     */
    private void View_Reports() {
        try {
            // Adding the first item to an empty JComboBox selects it and fires its action
            // listeners, so View_Reports runs while loadcombo_Report fills the report combo and
            // cbo_Status is still empty; this guard returns at that point.
            if (con == null || cbo_Report.getSelectedItem() == null || cbo_Status.getSelectedItem() == null) {
                return;
            }
            String Report = ((ComboItem) cbo_Report.getSelectedItem()).getid();
            String CenterId = txt_CenterId.getText();
            // All (id 0) becomes an empty string, which the query reads as no status condition;
            // any other entry is bound as its toString text.
            String Status = ((ComboItem) cbo_Status.getSelectedItem()).getid().equals("0") ? "" : cbo_Status.getSelectedItem().toString();
            // Both ends are in yyyy-MM-dd, and between includes both of them, so the same From and
            // To date gives that one day's rows.
            String From = sql_df.format(dtp_From.getDate());
            String To = sql_df.format(dtp_To.getDate());
            List<String> params = new ArrayList<String>();
            String TotalColumn = null;
            switch (Report) {
                case "1":
                case "2":
                    // The table name comes from two fixed names, not from any field, before it is
                    // concatenated; reports 1 and 2 share every column.
                    String T = Report.equals("1") ? "S_Registration" : "S_SubReg";
                    // The stored dd/MM/yyyy text is read as style 105 (day, month, year) into a
                    // date, then written back with style 23 as yyyy-mm-dd, so it compares in order
                    // with the bound From and To.
                    sql = "SELECT R.SRNo as 'SR No',R.SD_Date as Date,C.CustomerName as Customer,C.Mobile,I.ItemName as Item,R.ModelNo as Model,R.SlNo as 'Serial No',"
                            + "R.ComplaintDetails as Complaint,O_Staff_Reg.Name as 'Assign To',S_Center.CenterName as Center,R.Status,R.ServiceCharge as Charge "
                            + "FROM " + T + " R LEFT JOIN Customer C ON C.CustomerId = R.CustomerId INNER JOIN S_Item I ON I.ItemId = R.ItemId "
                            + "LEFT JOIN O_Staff_Reg ON O_Staff_Reg.StaffId = R.StaffId LEFT JOIN S_Center ON CAST(S_Center.CenterId AS varchar(50)) = R.Center "
                            + "WHERE convert(varchar(10),convert(Date,R.SD_Date,105),23) between ? and ? AND (? = '' OR R.Status = ?) AND (? = '' OR R.Center = ?) ORDER BY R.SRNo";
                    // Each optional filter has the form (? = '' OR column = ?), so its value is
                    // added twice: an empty Status makes '' = '' true and drops the status
                    // condition, and CenterId works the same way.
                    params.add(From);
                    params.add(To);
                    params.add(Status);
                    params.add(Status);
                    params.add(CenterId);
                    params.add(CenterId);
                    TotalColumn = "Charge";
                    break;
                default:
                    // Report 3 filters consignments by the date they were given; report 4, and any
                    // other id, filters them by the return date.
                    String DateColumn = Report.equals("3") ? "S.GivenDate" : "S.ReturnDate";
                    // The status comes from the joined registration, so a consignment whose SRNo
                    // matches no registration has a null status and appears only when All is
                    // chosen.
                    sql = "SELECT S.RID as Consignment,S_Center.CenterName as Center,S.DCNo,S.GivenDate as 'Given Date',S.ReturnDate as 'Return Date',S.SRNo as 'SR No',"
                            + "C.CustomerName as Customer,I.ItemName as Item,S.Complaint,O_Staff_Reg.Name as Staff,R.Status,S.Cost,S.ReceivedBy as 'Received By' FROM S_ServicesTo S "
                            + "INNER JOIN S_Center ON S_Center.CenterId = S.CenterId LEFT JOIN S_Registration R ON R.SRNo = S.SRNo LEFT JOIN Customer C ON C.CustomerId = R.CustomerId "
                            + "LEFT JOIN S_Item I ON I.ItemId = R.ItemId LEFT JOIN O_Staff_Reg ON O_Staff_Reg.StaffId = S.StaffId "
                            + "WHERE convert(varchar(10),convert(Date," + DateColumn + ",105),23) between ? and ? AND (? = '' OR R.Status = ?) AND (? = '' OR CAST(S.CenterId AS varchar(50)) = ?) ORDER BY S.RID";
                    params.add(From);
                    params.add(To);
                    params.add(Status);
                    params.add(Status);
                    params.add(CenterId);
                    params.add(CenterId);
                    TotalColumn = "Cost";
                    break;
            }
            // Summed as a float over the total column of each row, where a null, empty or
            // non-numeric amount adds nothing; charges of 150.5 and 49.5 show Charge : 200.00.
            float Total = 0;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                for (int p = 0; p < params.size(); p++) {
                    ps.setString(p + 1, params.get(p));
                }
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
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
                        row.add(rs.getString(i));
                    }
                    // The column is looked up by its alias, Charge or Cost, which is the label set
                    // in the query.
                    if (TotalColumn != null && rs.getString(TotalColumn) != null) {
                        try {
                            Total += Float.parseFloat(rs.getString(TotalColumn).trim());
                        } catch (NumberFormatException ex) {
                            // an empty or text amount adds nothing
                        }
                    }
                    data.add(row);
                }
                ((DefaultTableModel) tbl_Reports.getModel()).setDataVector(data, columnNames);
            }
            // The pattern gives at least one integer digit and always two decimals, so an empty
            // result shows 0.00.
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
            // The name is built from the selected report's text, with spaces turned into
            // underscores and slashes removed, plus both dates with dashes in place of slashes; as
            // a relative name, it puts the file in the working directory.
            File file = new File("Service_" + cbo_Report.getSelectedItem().toString().replace(' ', '_').replace("/", "")
                    + "_FROM_" + dtpFormat.format(dtp_From.getDate()).replace("/", "-") + "_TO_" + dtpFormat.format(dtp_To.getDate()).replace("/", "-") + "_Reports.xls");
            // Exports the table as it stands, so the rows are those of the last view even if the
            // filters have changed since.
            new Excel_Export().exportTable(tbl_Reports, file);
            new Excel_Opener().openTable(file);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Runs the panel alone in a frame built on the event dispatch thread; closing the frame
     * disposes it.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new HW_Reports());
                f.setSize(1020, 600);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
