package GarlaNo;

import Global.Global_2;
import InfineLib.ComboItem;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;
import LanlaTix.GST_A4_S_C_IGST_S_Rtn;
import LanlaTix.GST_A4_SalesReturn_Auto_Footer_NIGST;
import LanlaTix.GST_A4_SalesReturn_NIGST;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

/**
 * GST sales return / credit note (Inventory > Credit Note, default branch). The grid is the one of
 * the default sales screen; a sales bill can be picked to copy its party and rows. The note is
 * kept in SalesReturn/SalesReturn_Details (SalesRtrnDate the return date, SalesBillNo and
 * SalesDate the bill it returns) and printed through the LanlaTix sales return layouts.
 * SalesReturn_Price_Pnl is this screen with a price level choice.
 */
public class SalesReturn_GST_Pnl extends GST_Bill_Pnl {

    /**
     * Stays "" until a sales bill is picked or a saved note is loaded. It is saved as SalesDate.
     */
    String OrigSalesDate = "";
    /** Made by addLeadFields while the base builds the form, so they have no initializer here. */
    private JTextField txt_SalesBillNo;
    private JLabel jLabel13;

    /**
     * Creates new form SalesReturn_GST_Pnl
     */
    public SalesReturn_GST_Pnl() {
        super("SalesReturn", "SalesReturn_Details", "Sales Return");
        // As wide as the main window makes the sales screen: the screen less 50 px, and 200 px
        // less high, so the totals on the right are shown.
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        setPreferredSize(new Dimension(screen.width - 50, screen.height - 200));
    }

    @Override
    protected String dateColumn() {
        // The head table keeps its date in SalesRtrnDate, not SalesDate.
        return "SalesRtrnDate";
    }

    /** The sales bill returned, before the customer name. */
    @Override
    protected void addLeadFields(GroupLayout.SequentialGroup row, GroupLayout.ParallelGroup column) {
        txt_SalesBillNo = new JTextField();
        jLabel13 = new JLabel();
        txt_SalesBillNo.setBorder(new RoundedCornerBorder());
        jLabel13.setText("Sales Bill No");
        txt_SalesBillNo.setFont(new Font("Tahoma", Font.PLAIN, 14));
        txt_SalesBillNo.setToolTipText("Search Sales Bill No, Click here and Press Enter Key");
        txt_SalesBillNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_SalesBillNoKeyPressed(evt);
            }
        });
        // The field goes into both the horizontal row and the baseline group, so it lines up with
        // the other lead fields.
        row.addComponent(jLabel13).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(txt_SalesBillNo, -2, 70, -2)
                .addGap(18, 18, 18);
        column.addComponent(jLabel13).addComponent(txt_SalesBillNo, -2, -1, -2);
    }

    /** The customer name gives way to the sales bill number on a narrow screen. */
    @Override
    protected int partyNameMinWidth() {
        return 100;
    }

    @Override
    protected void resetExtras() {
        txt_SalesBillNo.setText("");
        OrigSalesDate = "";
    }

    /** The sales bill returned and its date. */
    @Override
    protected List<String> extraHeadColumns() {
        // Must be in the same order as extraHeadValues.
        return Arrays.asList("SalesBillNo", "SalesDate");
    }

    @Override
    protected List<String> extraHeadValues() {
        return Arrays.asList(txt_SalesBillNo.getText().trim(), OrigSalesDate);
    }

    @Override
    protected String extraHeadSelect() {
        // ISNULL gives '' instead of null. The alias OrigDate is the name headLoaded reads.
        return ", ISNULL(s.SalesBillNo,'') AS SalesBillNo, ISNULL(s.SalesDate,'') AS OrigDate";
    }

    @Override
    protected void headLoaded(ResultSet rs1) throws Exception {
        txt_SalesBillNo.setText(rs1.getString("SalesBillNo"));
        OrigSalesDate = rs1.getString("OrigDate");
    }

    @Override
    protected String extraReportColumns() {
        return ", ISNULL(S.SalesBillNo,'') AS 'Sales Bill'";
    }

    /**
     * Prints the credit note in Global_2.BILL_NO. A bill to a customer of another state goes to
     * the IGST layout (LanlaTix.GST_A4_S_C_IGST_S_Rtn); otherwise the Settings row of the form
     * type picks: an A4 page with the logo gets LanlaTix.GST_A4_SalesReturn_Auto_Footer_NIGST,
     * any other LanlaTix.GST_A4_SalesReturn_NIGST. Each of them sets its own queries.
     */
    @Override
    protected void print() throws Exception {
        // Both stay 0 when the form type has no Settings row, which picks the plain layout.
        int S_PageSize = 0, S_Logo = 0;
        sql = "SELECT PageSize, Logo FROM Settings where FormType=? and CompanyId=?";
        PreparedStatement ps = con.connection.prepareStatement(sql);
        ps.setString(1, Global_2.Prn_FormTypeId);
        ps.setString(2, String.valueOf(Global_2.COM_ID));
        ResultSet rs = ps.executeQuery();
        if (rs.next()) {
            S_PageSize = rs.getInt("PageSize");
            S_Logo = rs.getInt("Logo");
        }
        // The state check comes before the Settings choice. A walk-in party (CustomerId 0) never
        // gets the IGST layout.
        if (Global_2.StateId != Global_2.Customer_StateId && Global_2.CustomerId > 0) {
            GST_A4_S_C_IGST_S_Rtn printer = new GST_A4_S_C_IGST_S_Rtn();
            printer.Autoprint();
        } else if (S_PageSize == 1 && S_Logo == 1) {
            GST_A4_SalesReturn_Auto_Footer_NIGST printer = new GST_A4_SalesReturn_Auto_Footer_NIGST();
            printer.Autoprint();
        } else {
            GST_A4_SalesReturn_NIGST printer = new GST_A4_SalesReturn_NIGST();
            printer.Autoprint();
        }
    }

    /**
     * Enter in the sales bill number lists the sales bills of the selected form type; the picked
     * bill's party and rows are copied into the credit note, where quantities can be lowered to
     * what comes back.
     */
    private void txt_SalesBillNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                String strSearch = txt_SalesBillNo.getText();
                // With no form type selected this throws, and the dialog shows the message.
                ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
                String FormId = FormType.getid();
                // FormId is parsed to an int before it goes into the text. Bill numbers are sorted
                // as numbers, so "10" comes after "9".
                sql = "SELECT s.BillNo, s.SalesDate, ISNULL(c.CustomerName, s.PartyName) AS CustomerName, s.NetAmount FROM sales s "
                        + "left JOIN customer c ON c.customerId = s.PartyID where s.FormType=" + Integer.parseInt(FormId)
                        + " and s.companyid=" + Global_2.COM_ID + " and s.FinYearId=" + Global_2.FIN_ID + " ORDER BY cast(s.BillNo as int)";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(strSearch, sql);
                sdf.setTitle("Sales Bills");
                sdf.setLocation(100, 250);
                sdf.setSize(550, 250);
                sdf.setVisible(true);
                // Nothing picked: the grid, the party and the date stay as they were.
                if (Integer.parseInt(sdf.IdValue1) == 0) {
                    return;
                }
                // IdValue1 is the bill number picked in the list.
                txt_SalesBillNo.setText(sdf.IdValue1);
                sql = "SELECT s.SalesDate, ISNULL(s.PartyID,0) AS PartyID, s.PartyName, ISNULL(c.CustomerName,'') AS CustomerName, ISNULL(c.State,'0') AS State "
                        + "FROM sales s LEFT JOIN Customer c ON c.CustomerId = s.PartyID WHERE s.BillNo=? and s.FormType=? and s.Companyid=? and s.FinYearId=?";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setString(1, sdf.IdValue1);
                ps.setString(2, FormId);
                ps.setString(3, String.valueOf(Global_2.COM_ID));
                ps.setString(4, String.valueOf(Global_2.FIN_ID));
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    OrigSalesDate = rs.getString("SalesDate");
                    // ISNULL turns a bill with no party id into "0", a walk-in bill.
                    String party = rs.getString("PartyID").trim();
                    if (!party.equals("0") && !party.isEmpty()) {
                        txtPartyId.setText(party);
                        txtPartyName.setText(rs.getString("CustomerName"));
                        Global_2.CustomerId = Integer.parseInt(party);
                        // The state is read as a float and cut to an int, e.g. "29.0" gives 29. A
                        // customer with no state gets 0.
                        Global_2.Customer_StateId = (int) Float.parseFloat(rs.getString("State").trim());
                        Customer_PrevBalance(party);
                    } else {
                        txtPartyId.setText("");
                        txtPartyName.setText(rs.getString("PartyName"));
                        Global_2.CustomerId = 0;
                        // A walk-in party counts as same-state, so the note prints on a non-IGST
                        // layout.
                        Global_2.Customer_StateId = Global_2.StateId;
                    }
                }
                sql = "SELECT sd.slno, sd.Type, sd.SalesCode, i.Barcode, sd.ItemId, i.ItemName, sd.BatchNo, sd.UnitId, sd.SalesUnit, sd.SCGST, sd.SSGST, sd.SIGST, "
                        + "ISNULL(sd.CCess,'0') AS CCess, ISNULL(sd.Cess,'0') AS Cess, sd.MRPRate, sd.SalesRate, sd.Qty, sd.DiscPer "
                        + "FROM Salesdetails sd INNER JOIN item i ON i.ItemId = sd.ItemId WHERE sd.BillNo=? and sd.FormType=? and sd.Companyid=? and sd.FinYearId=? ORDER BY sd.slno";
                PreparedStatement pd = con.connection.prepareStatement(sql);
                pd.setString(1, sdf.IdValue1);
                pd.setString(2, FormId);
                pd.setString(3, String.valueOf(Global_2.COM_ID));
                pd.setString(4, String.valueOf(Global_2.FIN_ID));
                ResultSet rd = pd.executeQuery();
                DefaultTableModel dm = (DefaultTableModel) tbl_Sales.getModel();
                // Any rows already in the grid are dropped before the copy.
                dm.setRowCount(0);
                int r = 0;
                while (rd.next()) {
                    dm.addRow(new Object[]{""});
                    tbl_Sales.setValueAt(r + 1, r, SlNo_Field);
                    tbl_Sales.setValueAt(rd.getString("Type"), r, Type_Field);
                    tbl_Sales.setValueAt(rd.getString("SalesCode"), r, Code_Field);
                    tbl_Sales.setValueAt(rd.getString("Barcode"), r, Barcode_Field);
                    tbl_Sales.setValueAt(rd.getString("ItemId"), r, ItemId_Field);
                    tbl_Sales.setValueAt(rd.getString("ItemName"), r, ItemName_Field);
                    tbl_Sales.setValueAt(rd.getString("BatchNo"), r, Batch_Field);
                    tbl_Sales.setValueAt(rd.getString("UnitId"), r, UnitId_Field);
                    tbl_Sales.setValueAt(rd.getString("SalesUnit"), r, SaleUnit_Field);
                    tbl_Sales.setValueAt(rd.getString("SCGST"), r, CGSTPer_Field);
                    tbl_Sales.setValueAt(rd.getString("SSGST"), r, SGSTPer_Field);
                    tbl_Sales.setValueAt(rd.getString("SIGST"), r, IGSTPer_Field);
                    tbl_Sales.setValueAt(rd.getString("CCess"), r, CCessPer_Field);
                    tbl_Sales.setValueAt(rd.getString("Cess"), r, SCessPer_Field);
                    tbl_Sales.setValueAt(rd.getString("MRPRate"), r, MRP_Field);
                    tbl_Sales.setValueAt(rd.getString("SalesRate"), r, SalesRate_Field);
                    tbl_Sales.setValueAt(rd.getString("Qty"), r, Qty_Field);
                    tbl_Sales.setValueAt(rd.getString("DiscPer"), r, DiscPer_Field);
                    // The amount is cleared and the row is worked out from the discount percentage
                    // column.
                    tbl_Sales.setValueAt("0", r, DiscAmt_Field);
                    calc_Row(r, DiscPer_Field);
                    r++;
                }
                // One blank row is left after the copied rows, also when the bill had no rows.
                dm.addRow(new Object[]{""});
                // Totals are worked out again once all rows are in.
                calc_event();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    public static void main(String[] args) {
        show(SalesReturn_GST_Pnl::new);
    }
}
