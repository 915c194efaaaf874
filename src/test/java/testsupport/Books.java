package testsupport;

import Global.Global_2;
import InfineLib.DbConn;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Account heads and entries for the accounts and report tests, written as the screens
 * write them (A/c Setting for heads, the customer screen for parties, the item screen, the purchase
 * and sales screens for bills, the voucher and bank screens for vouchers).
 *
 * books() enters, once per run, the books the reports are tested on, all dated 20-05-2026 (DAY), a
 * day no other test uses, with a customer, a supplier, two items and a bank of their own:
 * <pre>
 * items        Green Tea 250g  opening 10 at P 80, sold at 100      Cashew 500g  opening 10 at P 300, sold at 360
 * purchase 751 credit from Coastal Wholesale: 20 Green Tea at 80 + 5 Cashew at 300 = 3100
 * sales 701    credit to Lakeside Mart:        8 Green Tea at 100 + 2 Cashew at 360 =  1520
 * receipt 701  1000 from Lakeside Mart on Counter Cash      receipt 702  400 Consultancy Fees (indirect income)
 * payment 701  2000 to Coastal Wholesale on Counter Cash    payment 702  650 Office Rent (indirect expense)
 * deposit 701  900 from Counter Cash into Harbour Co-op Bank   withdrawal 702  250 from it to Counter Cash
 * </pre>
 * shopBooks() enters a new shop's first day (capital, commission, rent and power paid to a supplier, a cash
 * deposit) for the balance sheet, whose two sides agree on those books alone.
 */
public final class Books {

    /**
     * Bill heads take the day year first. The same day in day-month-year form (d in books()) goes
     * into detail and voucher rows, so both must change together.
     */
    public static final String DAY = "2026-05-20";
    public static final String CUSTOMER = "Lakeside Mart";
    public static final String SUPPLIER = "Coastal Wholesale";
    public static final String TEA = "Green Tea 250g";
    public static final String CASHEW = "Cashew 500g";
    public static final String BANK = "Harbour Co-op Bank";
    public static final String CASH = "Counter Cash";
    public static final String INCOME = "Consultancy Fees";
    public static final String EXPENSE = "Office Rent";

    public static final String SHOP_DAY = "2026-05-21";
    public static final String LANDLORD = "Marine Drive Estates";
    public static final String SHOP_BANK = "Canal Side Bank";

    /** The voucher rows the books enter: receipts, payments and contra (bank) entries. */
    private static final String RECEIPT = "INSERT INTO v_Receipt (V_No,CustomerId,V_SlNo,AcHeadId,GroupUnder,AcHead,V_Amt,V_CrDr,V_Narration,V_Date,EditFlag,EditUserId,"
            + "UserId,companyid,FinYearID,PrevBalance) VALUES (?,?,?,?,?,?,?,?,?,?,'0','0',?,?,?,?)";
    private static final String PAYMENT = "INSERT INTO v_Payment (V_No,CustomerId,V_SlNo,AcHeadId,GroupUnder,AcHead,V_Amt,V_CrDr,V_Narration,V_Date,EditFlag,EditUserId,"
            + "UserId,companyid,FinYearID,PrevBalance) VALUES (?,?,?,?,?,?,?,?,?,?,'0','0',?,?,?,?)";
    private static final String CONTRA = "INSERT INTO v_contra (V_No,T_Type,BankId,CustomerId,V_SlNo,AcHeadId,GroupUnder,AcHead,V_Amt,V_Narration,checkNo,checkDate,"
            + "Clear_Bounce,CB_Date,V_Date,PartyID,EditFlag,EditUserId,UserId,companyid,FinYearID) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0','0',?,?,?)";

    public static final String AGED = "Riverside Traders";
    public static final String EMAIL = "accounts@lakeside.example";

    /**
     * Each flag is set only after every insert of its method has run. A failure partway leaves it
     * false, so the next call starts again from the first insert, over the rows already written.
     */
    private static boolean booked;
    private static boolean aged;
    private static boolean shop;

    private Books() {
    }

    /** Enters the books described above, the first time it is called (after a login). */
    public static synchronized void books() throws Exception {
        if (booked) {
            return;
        }
        String d = "20-05-2026";
        String user = String.valueOf(Global_2.USR_ID), com = String.valueOf(Global_2.COM_ID), fin = String.valueOf(Global_2.FIN_ID);
        // head() opens and closes its own connection and adds a missing head under the given
        // GroupUnder, so these calls come before con is opened.
        String cash = String.valueOf(head(CASH, 7)), income = String.valueOf(head(INCOME, 20)), expense = String.valueOf(head(EXPENSE, 19));
        DbConn con = new DbConn();
        try {
            String party = "INSERT INTO Customer (customercode,CustomerName,GroupUnder,CustomerType,GSTIN,Address1,Address2,Address3,PinCode,"
                    + "District,State,Mobile,Email,Userid,EditFlag,CompanyId,FinYearId) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0',?,?)";
            update(con, party, "C701", CUSTOMER, "33", "1", "", "Lake Road", "Kochi", "", "682011", "Ernakulam", "32", "9000000701", EMAIL, user, com, fin);
            update(con, party, "S701", SUPPLIER, "32", "1", "", "Harbour Road", "Kochi", "", "682003", "Ernakulam", "32", "9000000702", "", user, com, fin);
            String item = "INSERT INTO item (ItemCode,ItemName,Com_Code,Barcode,MFGCode,BatchNo,BrandName,Category,S_U_Value,SalesUnit,"
                    + "SCGST,SSGST,SIGST,SalesTax,P_Rate,MRPRate,SalesRate,Qty,OpenDate,CompanyId,FinYearID) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            update(con, item, "GT7", TEA, "0902", "8901000000701", "M-701", "0", "0", "0", "1", "Nos", "0", "0", "0", "0",
                    "80.00", "110.00", "100.00", "10", "01-04-2026", com, fin);
            update(con, item, "CW7", CASHEW, "0801", "8901000000702", "M-702", "0", "0", "0", "1", "Nos", "0", "0", "0", "0",
                    "300.00", "400.00", "360.00", "10", "01-04-2026", com, fin);
            update(con, "INSERT INTO bank(BankName,Branch,IFSC,AcNo,Add1,Add2,Add3,Pincode,PhNo,Email,DefaultBnk,CompanyId,FinYearId) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)", BANK, "Fort Kochi", "HCOB0000701", "70100000701", "", "", "", "", "", "", "0", com, fin);
            // Ids are read back by name, and the lookup gives the first matching row. These names
            // must stay unique in their tables.
            String customer = id("SELECT CustomerId FROM Customer WHERE CustomerName=?", CUSTOMER);
            String supplier = id("SELECT CustomerId FROM Customer WHERE CustomerName=?", SUPPLIER);
            String tea = id("SELECT ItemId FROM item WHERE ItemName=?", TEA);
            String cashew = id("SELECT ItemId FROM item WHERE ItemName=?", CASHEW);
            String bank = id("SELECT BankId FROM bank WHERE BankName=?", BANK);

            // 751 is 20 Green Tea at 80 (1600) plus 5 Cashew at 300 (1500), so 3100. TotalMRP 4200
            // = 20 × 110 + 5 × 400.
            update(con, "insert into Purchase (BillNo,InvoiceNo,BillType,PurchaseType,PartyID,PartyName,FormType,PurchaseDate,AddDiscount,TotalMRP,"
                    + "TotalTax,NetAmount,Roundoff,GrandTotal,Pre_bal,TotalExciseDuty,TaxBasedOn,EditFlag,UserId,companyid,FinYearID) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0',?,?,?)",
                    "751", "INV-751", "2", "1", supplier, SUPPLIER, "1", DAY, "0.00", "4200.00", "0.00", "3100.00", "0.00", "3100.00", "0", "0", "1", user, com, fin);
            String pline = "INSERT INTO purchasedetails(BillNo,FormType,InventoryDate,PurchaseNo,slno,Type,MFGCode,ItemId,PCGST,PSGST,PIGST,PUnitId,"
                    + "PurchaseUnit,P_Rate,SalesRate,MRPRate,Qty,G_Value,DiscPer,DiscRs,Net_value,PCGSTRs,PSGSTRs,PIGSTRs,G_total,P_Return,EditFlag,"
                    + "UserId,companyid,FinYearID) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            update(con, pline, "751", "1", d, "INV-751", "1", "GT7", "GT7", tea, "0", "0", "0", "1", "Nos", "80.00", "100.00", "110.00", "20",
                    "1600.00", "0", "0.00", "1600.00", "0.00", "0.00", "0.00", "1600.00", "1", "0", user, com, fin);
            update(con, pline, "751", "1", d, "INV-751", "2", "CW7", "CW7", cashew, "0", "0", "0", "1", "Nos", "300.00", "360.00", "400.00", "5",
                    "1500.00", "0", "0.00", "1500.00", "0.00", "0.00", "0.00", "1500.00", "1", "0", user, com, fin);

            // 701 is 8 Green Tea at 100 (800) plus 2 Cashew at 360 (720), so 1520. TotalMRP 1680 =
            // 8 × 110 + 2 × 400. The six fixed '0' values fill Cess to EditFlag and are not among
            // the parameters.
            update(con, "insert into sales (BillNo,BillType,SalesType,PartyID,PartyName,FormType,SalesDate,AddDiscount,TotalTax,NetAmount,Roundoff,GrandTotal,"
                    + "Pre_bal,TotalMRP,P_And_F,CessTotal,CCessTotal,VehicleNo,DriverID,DriverName,DLNo,Cess,Bonus,DeliveryId,TotalExciseDuty,Freight,EditFlag,UserId,companyid,FinYearID,CurrentDate) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0','0','0','0','0','0',?,?,?,?)",
                    "701", "2", "1", customer, " ", "1", DAY, "0.00", "0.00", "1520.00", "0.00", "1520.00",
                    "0", "1680.00", "0", "0.00", "0.00", "", "0", "", "", user, com, fin, DAY);
            String sline = "INSERT INTO Salesdetails (BillNo,InventoryDate,FormType,slno,Type,SalesCode,ItemId,BatchNo,SCGST,SSGST,SIGST,UnitId,SalesUnit,"
                    + "MRPRate,SalesRate,Qty,Total,Disc,DiscPer,SCGSTRs,SSGSTRs,SIGSTRs,Cess,CessRs,MFGCode,PartyID,PurchaseRate,"
                    + "CancelFlag,UserId,Companyid,FinYearId,Tax,TaxTotal,DUnit,DQty,DUnit1,DQty1,ExpiryDate,FreeQty) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // PurchaseRate on each line (80 and 300) is the rate the item came in at on 751.
            update(con, sline, "701", d, "1", "1", "Bill", "GT7", tea, "0", "0.00", "0.00", "0.00", "1", "Nos", "110.00", "100.00", "8", "800.00",
                    "0.00", "0.00", "0.00", "0.00", "0.00", "0.00", "0.00", "M-701", customer, "80.00", "0", user, com, fin, "0", "0.00", "0", "0", "0", "0", "", "0");
            update(con, sline, "701", d, "1", "2", "Bill", "CW7", cashew, "0", "0.00", "0.00", "0.00", "1", "Nos", "400.00", "360.00", "2", "720.00",
                    "0.00", "0.00", "0.00", "0.00", "0.00", "0.00", "0.00", "M-702", customer, "300.00", "0", user, com, fin, "0", "0.00", "0", "0", "0", "0", "", "0");

            // The 701s carry the party's id and settle part of the bills: 1000 of the 1520
            // received, 2000 of the 3100 paid. The 702s have no party, only the income or expense
            // head.
            update(con, RECEIPT, "701", customer, "1", cash, "33", CASH, "1000.00", "null", "Part payment", d, user, com, fin, "0");
            update(con, RECEIPT, "702", "", "1", income, "20", INCOME, "400.00", "null", "May fees", d, user, com, fin, "0.00");
            update(con, PAYMENT, "701", supplier, "1", cash, "32", CASH, "2000.00", "null", "Part payment", d, user, com, fin, "0");
            update(con, PAYMENT, "702", "", "1", expense, "19", EXPENSE, "650.00", "null", "May rent", d, user, com, fin, "0.00");
            // T_Type alone tells deposit 701 (1) from withdrawal 702 (2). Both name the bank by
            // its id and Counter Cash as the head.
            update(con, CONTRA, "701", "1", bank, "", "1", cash, "7", CASH, "900", "Nill", " ", "Nill", "1", "Nill", d, "", user, com, fin);
            update(con, CONTRA, "702", "2", bank, "", "1", cash, "7", CASH, "250", "Nill", " ", "Nill", "1", "Nill", d, "", user, com, fin);
            booked = true;
        } finally {
            con.connection.close();
        }
    }

    /**
     * For the aging report, whose age buckets count back from today: a customer of its own,
     * Riverside Traders, paid 200 forty days ago and 800 twenty days ago, and paying 300 back three
     * days ago (payments 711, 712 and receipt 711, on Counter Cash). Entered once per run.
     */
    public static synchronized void agingBooks() throws Exception {
        if (aged) {
            return;
        }
        // The aging entries sit on top of the main books, which are entered first if they are not
        // there yet.
        books();
        String user = String.valueOf(Global_2.USR_ID), com = String.valueOf(Global_2.COM_ID), fin = String.valueOf(Global_2.FIN_ID);
        String cash = String.valueOf(head(CASH, 7));
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy");
        // Dates count back from the run's day, in the voucher rows' day-month-year form. They are
        // entered once, so a run past midnight sees each entry a day older than its offset.
        java.time.LocalDate today = java.time.LocalDate.now();
        DbConn con = new DbConn();
        try {
            update(con, "INSERT INTO Customer (customercode,CustomerName,GroupUnder,CustomerType,Address1,State,Mobile,Userid,EditFlag,CompanyId,FinYearId) "
                    + "VALUES (?,?,?,?,?,?,?,?,'0',?,?)", "C711", AGED, "33", "1", "River Road", "32", "9000000711", user, com, fin);
            String party = id("SELECT CustomerId FROM Customer WHERE CustomerName=?", AGED);
            // 1000 is paid out to the customer in two payments and 300 comes back, all on the
            // Counter Cash head.
            update(con, PAYMENT, "711", party, "1", cash, "33", CASH, "200.00", "null", "Advance", today.minusDays(40).format(f), user, com, fin, "0");
            update(con, PAYMENT, "712", party, "1", cash, "33", CASH, "800.00", "null", "Advance", today.minusDays(20).format(f), user, com, fin, "0");
            update(con, RECEIPT, "711", party, "1", cash, "33", CASH, "300.00", "null", "Returned", today.minusDays(3).format(f), user, com, fin, "0");
            aged = true;
        } finally {
            con.connection.close();
        }
    }

    /**
     * A new shop's first day, 21-05-2026 (SHOP_DAY), with heads of its own: receipt 721 of 10000 capital
     * (Proprietor's Capital, under Capital Account) and 750 commission (Commission Received, indirect income);
     * payment 721 to the supplier Marine Drive Estates of 1200 Shop Rent and 340.25 Electricity Charges
     * (indirect expenses); deposit 721 of 2000 from Counter Cash into Canal Side Bank. Entered once per run.
     */
    public static synchronized void shopBooks() throws Exception {
        // This stands apart from books(). The one head it shares, Counter Cash, is added by head()
        // if missing.
        if (shop) {
            return;
        }
        String d = "21-05-2026";
        String user = String.valueOf(Global_2.USR_ID), com = String.valueOf(Global_2.COM_ID), fin = String.valueOf(Global_2.FIN_ID);
        String capital = String.valueOf(head("Proprietor's Capital", 6)), commission = String.valueOf(head("Commission Received", 20));
        String rent = String.valueOf(head("Shop Rent", 19)), power = String.valueOf(head("Electricity Charges", 19)), cash = String.valueOf(head(CASH, 7));
        DbConn con = new DbConn();
        try {
            update(con, "INSERT INTO Customer (customercode,CustomerName,GroupUnder,CustomerType,Address1,State,Mobile,Userid,EditFlag,CompanyId,FinYearId) "
                    + "VALUES (?,?,?,?,?,?,?,?,'0',?,?)", "S721", LANDLORD, "32", "1", "Marine Drive", "32", "9000000722", user, com, fin);
            update(con, "INSERT INTO bank(BankName,Branch,IFSC,AcNo,Add1,Add2,Add3,Pincode,PhNo,Email,DefaultBnk,CompanyId,FinYearId) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)", SHOP_BANK, "Kochi", "CSBK0000721", "72100000721", "", "", "", "", "", "", "0", com, fin);
            String landlord = id("SELECT CustomerId FROM Customer WHERE CustomerName=?", LANDLORD);
            String bank = id("SELECT BankId FROM bank WHERE BankName=?", SHOP_BANK);
            // Two lines (V_SlNo 1 and 2) under voucher number 721 make one receipt of 10000 + 750
            // = 10750. The payment below is likewise 1200 + 340.25 = 1540.25.
            update(con, RECEIPT, "721", "", "1", capital, "6", "Proprietor's Capital", "10000.00", "null", "Capital", d, user, com, fin, "0.00");
            update(con, RECEIPT, "721", "", "2", commission, "20", "Commission Received", "750.00", "null", "Commission", d, user, com, fin, "0.00");
            update(con, PAYMENT, "721", landlord, "1", rent, "32", "Shop Rent", "1200.00", "null", "May rent", d, user, com, fin, "0");
            update(con, PAYMENT, "721", landlord, "2", power, "32", "Electricity Charges", "340.25", "null", "May power", d, user, com, fin, "0");
            update(con, CONTRA, "721", "1", bank, "", "1", cash, "7", CASH, "2000", "Nill", " ", "Nill", "1", "Nill", d, "", user, com, fin);
            shop = true;
        } finally {
            con.connection.close();
        }
    }

    private static String id(String sql, String value) throws Exception {
        return value(sql, value);
    }

    /** The id of the company's account head of that name, adding it (as A/c Setting saves one) if missing. */
    public static synchronized int head(String name, int under) throws Exception {
        DbConn con = new DbConn();
        try {
            Integer id = headId(con, name);
            if (id == null) {
                update(con, "INSERT INTO AccountHead(GroupName,GroupUnder,OpeningBalance,CrDr,Ac_Type,GroupCode,CompanyID,Finyearid) VALUES (?,?,?,?,?,?,?,?)",
                        name, String.valueOf(under), "0.00", "2", "1", "", String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID));
                // Read back after the insert to get the id the database gave the new head.
                id = headId(con, name);
            }
            return id;
        } finally {
            con.connection.close();
        }
    }

    private static Integer headId(DbConn con, String name) throws Exception {
        PreparedStatement ps = con.connection.prepareStatement("SELECT GroupId FROM AccountHead WHERE GroupName=? AND CompanyID=?");
        ps.setString(1, name);
        ps.setInt(2, Global_2.COM_ID);
        ResultSet rs = ps.executeQuery();
        // Gives the first match only, and null when the company has no head of that name.
        return rs.next() ? rs.getInt(1) : null;
    }

    /** Runs a statement with text parameters. */
    public static void update(DbConn con, String sql, String... values) throws Exception {
        PreparedStatement ps = con.connection.prepareStatement(sql);
        for (int p = 0; p < values.length; p++) {
            ps.setString(p + 1, values[p]);
        }
        ps.executeUpdate();
        ps.close();
    }

    /** The first column of the first row of a query with text parameters, as text (null for none). */
    public static String value(String sql, String... values) throws Exception {
        return Stock.value(sql, values);
    }
}
