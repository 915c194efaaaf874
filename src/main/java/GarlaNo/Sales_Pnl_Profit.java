package GarlaNo;

import CalmeTix.Inventory_Print_Bill_GST;
import java.awt.Font;
import java.sql.ResultSet;
import java.util.Vector;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * GST sales with profit (Inventory > Sales for the ITALIAN MARK companies): the default sales
 * screen with the purchase rate and the profit of each row (taxable value less purchase rate
 * times quantity) and the bill's profit in the toolbar. Saved to sales/Salesdetails (the
 * purchase rate in Salesdetails.PurchaseRate) and printed through
 * CalmeTix.Inventory_Print_Bill_GST.
 */
public class Sales_Pnl_Profit extends GST_Bill_Pnl {

    /**
     * Indices of the two columns from extraColumns. They must stay in step with its order: P.Rate
     * at 28, Profit at 29.
     */
    final int PRate_Field = 28, Profit_Field = 29;
    /** Made by addToolbarFields while the base builds the form, so it has no initializer here. */
    private JLabel lblProfit;

    /**
     * Creates new form Sales_Pnl_Profit
     */
    public Sales_Pnl_Profit() {
        super("sales", "Salesdetails", "Sales");
    }

    /** The bill's profit, after the hidden party id. */
    @Override
    protected void addToolbarFields(GroupLayout.SequentialGroup row, GroupLayout.ParallelGroup column) {
        lblProfit = new JLabel();
        lblProfit.setFont(new Font("Tahoma", Font.BOLD, 14));
        // -2 is GroupLayout.PREFERRED_SIZE for minimum and maximum, so the label keeps its
        // 200-pixel width.
        row.addGap(18, 18, 18).addComponent(lblProfit, -2, 200, -2);
        column.addComponent(lblProfit, GroupLayout.Alignment.CENTER);
    }

    @Override
    protected String[] extraColumns() {
        return new String[]{"P.Rate", "Profit"};
    }

    @Override
    protected void Sales_Table_ColumnWidth() {
        super.Sales_Table_ColumnWidth();
        try {
            tbl_Sales.getColumnModel().getColumn(PRate_Field).setMinWidth(60);
            tbl_Sales.getColumnModel().getColumn(Profit_Field).setMinWidth(70);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    @Override
    protected void setItemExtras(ResultSet rs1, int row) throws Exception {
        // Fills P.Rate when an item is picked; the item result set must carry a P_Rate column.
        tbl_Sales.setValueAt(rs1.getString("P_Rate"), row, PRate_Field);
    }

    /** The row's profit: its taxable value (none for a Free row) less purchase rate times quantity. */
    @Override
    protected void calcRowExtras(int row, float qty, boolean free) {
        // Example: taxable 500, P.Rate 40, qty 10 gives 500 - 400 = 100. A Free row with the same
        // rate gives -400.
        tbl_Sales.setValueAt(df.format((free ? 0 : TaxableRs) - cellFloat(row, PRate_Field) * qty), row, Profit_Field);
    }

    @Override
    protected void calcTotalsExtras() {
        float Profit = 0;
        for (int i = 0; i < tbl_Sales.getRowCount(); i++) {
            // Rows without an item or a grand total are skipped, so blank grid lines add nothing
            // to the profit.
            if (tbl_Sales.getValueAt(i, ItemId_Field) == null || tbl_Sales.getValueAt(i, GrandTotal_Field) == null) {
                continue;
            }
            Profit += cellFloat(i, Profit_Field);
        }
        lblProfit.setText("Profit : " + df.format(Profit));
    }

    /** The purchase rate of the row's P.Rate cell, else the item's. */
    @Override
    protected String purchaseRate(int i, String itemRate) {
        // Only a null P.Rate cell falls back to the item's rate; any other content, even empty
        // text, is used as it is.
        return tbl_Sales.getValueAt(i, PRate_Field) == null ? itemRate : tbl_Sales.getValueAt(i, PRate_Field).toString();
    }

    @Override
    protected String extraRowSelect() {
        // Leading comma: appended to the base row SELECT. A null purchase rate loads as '0', so
        // the profit below reads a number.
        return ", ISNULL(sd.PurchaseRate,'0') AS PurchaseRate";
    }

    @Override
    protected void addRowExtras(Vector<Object> row, ResultSet rs) throws Exception {
        row.addElement(rs.getString("PurchaseRate"));
        // Recomputes the profit of a saved row in the same way as calcRowExtras. The two elements
        // must come in column order: P.Rate, then Profit.
        row.addElement(df.format(rs.getFloat("Taxable") - rs.getFloat("PurchaseRate") * rs.getFloat("Qty")));
    }

    @Override
    protected void rowsLoaded() {
        // Recalculates after loading so the toolbar profit reflects the loaded rows.
        calc_event();
    }

    /**
     * Prints the bill in Global_2.BILL_NO through Inventory_Print_Bill_GST, which reads the
     * Settings row of the form type to pick the layout.
     */
    @Override
    protected void print() throws Exception {
        Inventory_Print_Bill_GST prn = new Inventory_Print_Bill_GST();
        prn.Inventory_Print_Bill();
    }

    public static void main(String[] args) {
        show(Sales_Pnl_Profit::new);
    }
}
