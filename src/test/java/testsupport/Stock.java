package testsupport;

import InfineLib.DbConn;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * The goods and parties the bill tests work with, saved once per run with the rows the item and
 * customer screens write (Item_Pnl, Customer_Pnl): three active items of unit Nos with an opening
 * stock of 50 (tea and a tea gift pack 5% GST, soap 18% GST), a customer (Sundry Debtors, 33, in Kerala) and a supplier
 * (Sundry Creditors, 32). Also reads what the tests check: the stock balance and the ledger.
 */
public final class Stock {

    public static final String TEA = "Tea Dust 250g", TEA_BARCODE = "8900000000101";
    public static final String SOAP = "Soap Bar 100g", SOAP_BARCODE = "8900000000202";
    public static final String GIFT = "Tea Gift Pack";
    public static final String CUSTOMER = "Lakeside Mart", SUPPLIER = "Coastal Wholesale";
    public static String tea, soap, gift, customer, supplier;

    private Stock() {
    }

    public static synchronized void create() throws Exception {
        // This logs in on every call, even when the goods already exist, so Global_2 is back to
        // the login state.
        Session.login();
        // A non-null tea means this JVM already wrote the rows. The database itself is also made
        // once per run, by TestDb.
        if (tea != null) {
            return;
        }
        String item = "INSERT INTO item (ItemCode,ItemName,Com_Code,Barcode,MFGCode,BatchNo,BrandName,Category,S_U_Value,SalesUnit,P_U_Value,P_Unit,"
                + "SCGST,SSGST,SIGST,SalesTax,PCGST,PSGST,PIGST,P_Tax,SCESS,PCESS,CPCESS,P_Rate,MRPRate,SalesRate,margin,S_Rate_Flag,DiscPerc,"
                + "Qty,OpenDate,R_level,M_Level,I_Value,CompanyId,FinYearID) VALUES (?,?,?,?,?,?,'0','0','1','1','1','1',?,?,?,?,?,?,?,?,"
                + "'0','0','0',?,?,?,'0','1','0','50','01-04-2026','0','0','1','1','1')";
        // The parameters are code, name, Com_Code, barcode, MFGCode, BatchNo, then sales CGST,
        // SGST, IGST and tax text, the same four for purchase, then P_Rate, MRPRate and SalesRate.
        // For tea, 2.50 + 2.50 = 5.00 IGST; it is bought at 80, sold at 100, MRP 120.
        update(item, "T250", TEA, "0902", TEA_BARCODE, "", "", "2.50", "2.50", "5.00", "5%", "2.50", "2.50", "5.00", "5%", "80.00", "120.00", "100.00");
        update(item, "S100", SOAP, "3401", SOAP_BARCODE, "", "", "9.00", "9.00", "18.00", "18%", "9.00", "9.00", "18.00", "18%", "30.00", "45.00", "40.00");
        update(item, "TG1", GIFT, "0902", "8900000000303", "", "", "2.50", "2.50", "5.00", "5%", "2.50", "2.50", "5.00", "5%", "200.00", "260.00", "240.00");
        // MAX takes the newest row of that name if the name occurs more than once.
        tea = value("SELECT MAX(ItemId) FROM item WHERE ItemName=?", TEA);
        soap = value("SELECT MAX(ItemId) FROM item WHERE ItemName=?", SOAP);
        gift = value("SELECT MAX(ItemId) FROM item WHERE ItemName=?", GIFT);
        String party = "INSERT INTO Customer (customercode,CustomerName,GroupUnder,CustomerType,GSTIN,DLNo,Address1,Address2,Address3,PinCode,District,"
                + "State,Mobile,telOffice,Email,ContactPerson,CPMobile,Remarks,Userid,EditFlag,CompanyId,FinYearId) "
                + "VALUES (?,?,?,'2','','','Lake Road','','Kochi','682011','Ernakulam','32','','','','','','','1','0','1','1')";
        // The third parameter is GroupUnder: 33 for the customer, 32 for the supplier. Both get
        // State 32 from the statement itself.
        update(party, "LM1", CUSTOMER, "33");
        update(party, "CW1", SUPPLIER, "32");
        customer = value("SELECT MAX(CustomerId) FROM Customer WHERE CustomerName=?", CUSTOMER);
        supplier = value("SELECT MAX(CustomerId) FROM Customer WHERE CustomerName=?", SUPPLIER);
    }

    /** The stock balance of an item: opening + purchases + returns in + made - sold - damaged - returned - used. */
    public static double balance(String itemId) throws Exception {
        // SUM over no rows is null, which number turns into 0.
        return number("SELECT SUM(BQty) FROM vw_stockview_all2_GROUP_BY WHERE ItemId=? AND CompanyId=1", itemId);
    }

    /** The first column of the first row of a query with text parameters, or null. */
    public static String value(String sql, String... params) throws Exception {
        DbConn con = new DbConn();
        try {
            PreparedStatement ps = con.connection.prepareStatement(sql);
            for (int p = 0; p < params.length; p++) {
                // JDBC parameters are 1-based, and every one is bound as text.
                ps.setString(p + 1, params[p]);
            }
            ResultSet rs = ps.executeQuery();
            // Only the first row's first column is read. A SQL NULL there also gives null.
            return rs.next() ? rs.getString(1) : null;
        } finally {
            con.connection.close();
        }
    }

    /** A query's first value as a number (0 when there is none). */
    public static double number(String sql, String... params) throws Exception {
        String v = value(sql, params);
        // The value is trimmed before parsing, so " 50.0 " gives 50.0. Text that is not a number
        // throws NumberFormatException.
        return v == null ? 0 : Double.parseDouble(v.trim());
    }

    /** Runs a statement with text parameters. */
    public static void update(String sql, String... params) throws Exception {
        DbConn con = new DbConn();
        try {
            PreparedStatement ps = con.connection.prepareStatement(sql);
            for (int p = 0; p < params.length; p++) {
                ps.setString(p + 1, params[p]);
            }
            ps.executeUpdate();
        } finally {
            con.connection.close();
        }
    }
}
