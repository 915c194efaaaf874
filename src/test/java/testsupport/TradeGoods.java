package testsupport;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Global.Global_2;
import InfineLib.ComboItem;
import InfineLib.DbConn;
import SelteLix.Purchase_GST_SuperMrkt_Pnl_Cess_Chemical;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * What the other trades' tests share: the batch rows (Item_Medical) that the company
 * type 27 screens bill, as the supermarket purchase writes them for Stock's items; the company
 * type and sales id that make the main window open a screen; and a cell typed as a user types it.
 */
public final class TradeGoods {

    /**
     * Only one saved pair is kept, so trade calls must not nest. A second trade before done would
     * overwrite the login's values.
     */
    private static int comType, salesId;

    private TradeGoods() {
    }

    /** Logs in, makes Stock's goods and sets the company type and sales id the screen needs. */
    public static void trade(int comTypeId, int salesIdOfScreen) throws Exception {
        Session.login();
        Stock.create();
        // Saved after Session.login, so done restores the login's values and not whatever an
        // earlier test left.
        comType = Global_2.Com_Type_Id;
        salesId = Global_2.P_SalesId;
        Global_2.Com_Type_Id = comTypeId;
        Global_2.P_SalesId = salesIdOfScreen;
    }

    /** Puts back the company type and sales id of the login. */
    public static void done() {
        Global_2.Com_Type_Id = comType;
        Global_2.P_SalesId = salesId;
    }

    /** A batch of an item (expiry yyyy-MM-dd) with 40 in stock; gives its Item_MId. */
    public static String batch(String itemId, String batchNo, String barcode, String expiry, String pRate, String sRate, String mrp)
            throws Exception {
        DbConn con = new DbConn();
        try {
            // Qty 40 and OpenDate are fixed. CompanyId is Global_2.COM_ID at the time of the call.
            PreparedStatement ps = con.connection.prepareStatement("INSERT INTO Item_Medical (ItemId,BatchNo,BarCode,MFGCode,ExpiryDate,Qty,OpenDate,"
                    + "P_Rate,SalesRate,MRPRate,CompanyId) VALUES (?,?,?,'',?,'40','01-04-2026',?,?,?,?)");
            String[] v = {itemId, batchNo, barcode, expiry, pRate, sRate, mrp, String.valueOf(Global_2.COM_ID)};
            for (int p = 0; p < v.length; p++) {
                ps.setString(p + 1, v[p]);
            }
            ps.executeUpdate();
            // The id is looked up by barcode with MAX, so a reused barcode gives the newest batch.
            PreparedStatement id = con.connection.prepareStatement("SELECT MAX(Item_MId) FROM Item_Medical WHERE BarCode=?");
            id.setString(1, barcode);
            ResultSet rs = id.executeQuery();
            // An aggregate without GROUP BY always returns exactly one row, so next() is true
            // here.
            rs.next();
            return rs.getString(1);
        } finally {
            con.connection.close();
        }
    }

    /** An active item of unit Nos, 5% GST, 50 in stock, as the item screen saves one; gives its ItemId. */
    public static String item(String code, String name, String barcode, String rate) throws Exception {
        // rate fills P_Rate, MRPRate and SalesRate alike. Company and financial year come from
        // Global_2, unlike Stock's fixed 1.
        run("INSERT INTO item (ItemCode,ItemName,Com_Code,Barcode,MFGCode,BatchNo,BrandName,Category,S_U_Value,SalesUnit,P_U_Value,P_Unit,"
                + "SCGST,SSGST,SIGST,SalesTax,PCGST,PSGST,PIGST,P_Tax,SCESS,PCESS,CPCESS,P_Rate,MRPRate,SalesRate,margin,S_Rate_Flag,DiscPerc,"
                + "Qty,OpenDate,R_level,M_Level,I_Value,CompanyId,FinYearID) VALUES (?,?,'0000',?,'','','0','0','1','1','1','1','2.50','2.50','5.00','5%',"
                + "'2.50','2.50','5.00','5%','0','0','0',?,?,?,'0','1','0','50','01-04-2026','0','0','1',?,?)",
                code, name, barcode, rate, rate, rate, String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID));
        return Stock.value("SELECT MAX(ItemId) FROM item WHERE ItemName=?", name);
    }

    /** Runs a statement with text parameters. */
    public static void run(String sql, String... values) throws Exception {
        Stock.update(sql, values);
    }

    /** A customer (Sundry Debtors, in Kerala) of its own, as the customer screen saves one; gives its id. */
    public static String customer(String name) throws Exception {
        DbConn con = new DbConn();
        try {
            // The code is blank. GroupUnder 33 and State 32 match Stock's customer.
            PreparedStatement ps = con.connection.prepareStatement("INSERT INTO Customer (customercode,CustomerName,GroupUnder,CustomerType,GSTIN,"
                    + "Address1,State,Mobile,Userid,EditFlag,CompanyId,FinYearId) VALUES ('',?,'33','2','','','32','','1','0',?,?)");
            ps.setString(1, name);
            ps.setString(2, String.valueOf(Global_2.COM_ID));
            ps.setString(3, String.valueOf(Global_2.FIN_ID));
            ps.executeUpdate();
            return Stock.value("SELECT MAX(CustomerId) FROM Customer WHERE CustomerName=?", name);
        } finally {
            con.connection.close();
        }
    }

    /**
     * Opens the supermarket purchase for the books' supplier and enters a line for each barcode
     * and quantity given, in pairs.
     */
    public static Purchase_GST_SuperMrkt_Pnl_Cess_Chemical purchase(String... barcodeQty) throws Exception {
        Purchase_GST_SuperMrkt_Pnl_Cess_Chemical purchase = Screen.open(Purchase_GST_SuperMrkt_Pnl_Cess_Chemical::new);
        Screen.type(purchase, "txtPartyName", Stock.SUPPLIER);
        assertEquals(List.of(), Screen.key(purchase, "txtPartyName", java.awt.event.KeyEvent.VK_ENTER, Stock.SUPPLIER));
        // Pair k goes to row k: barcode in column 3, quantity in column 15. An odd count makes the
        // last barcodeQty[i + 1] go out of bounds.
        for (int i = 0; i < barcodeQty.length; i += 2) {
            // Each cell must say nothing; any message fails the purchase set-up.
            assertEquals(List.of(), cell(purchase, "tbl_Purchase", i / 2, 3, barcodeQty[i]));
            assertEquals(List.of(), cell(purchase, "tbl_Purchase", i / 2, 15, barcodeQty[i + 1]));
        }
        return purchase;
    }

    /** Scans a barcode into a field of the screen (typed, then Enter); gives the messages shown. */
    public static List<String> scan(Object screen, String field, String code) throws Exception {
        Screen.type(screen, field, code);
        return Screen.key(screen, field, java.awt.event.KeyEvent.VK_ENTER);
    }

    /**
     * Types a value into a cell and presses Enter there, as a user does: an edit the screen left
     * open (it opens the next cell for typing) is given up first, so that it does not write its
     * old text back later.
     */
    public static List<String> cell(Object screen, String table, int row, int col, Object value, String... picks) throws Exception {
        JTable t = Screen.get(screen, table);
        SwingUtilities.invokeAndWait(() -> {
            // The edit is cancelled, not stopped: stopping would commit the editor's old text into
            // the cell.
            if (t.isEditing()) {
                t.getCellEditor().cancelCellEditing();
            }
        });
        return Screen.enterCell(screen, table, row, col, value, picks);
    }

    /** Edits a cell without Enter (the table's own listeners recalculate the line). */
    public static void edit(Object screen, String table, int row, int col, Object value) throws Exception {
        JTable t = Screen.get(screen, table);
        SwingUtilities.invokeAndWait(() -> {
            if (t.isEditing()) {
                t.getCellEditor().cancelCellEditing();
            }
            // No key is pressed, so nothing bound to Enter runs. Only listeners on the table or
            // its model react.
            t.setValueAt(value, row, col);
        });
    }

    /** Picks the entry shown as that name in a combo of the screen. */
    public static void pick(Object screen, String combo, String name) throws Exception {
        JComboBox<?> c = Screen.get(screen, combo);
        // Unlike ScreenData.pick, no messages are answered here. A modal message opened by the
        // selection would keep invokeAndWait from returning.
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < c.getItemCount(); i++) {
                Object item = c.getItemAt(i);
                // ComboItem entries match on getName(), others on String.valueOf, both trimmed.
                // The first match wins.
                String shown = item instanceof ComboItem ? ((ComboItem) item).getName() : String.valueOf(item);
                if (shown.trim().equals(name)) {
                    c.setSelectedIndex(i);
                    return;
                }
            }
            // Thrown on the event thread, this reaches the caller as an InvocationTargetException
            // from invokeAndWait.
            throw new AssertionError(name + " not in " + combo);
        });
    }
}
