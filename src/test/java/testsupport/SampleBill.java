package testsupport;

import Global.Global_2;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import java.sql.ResultSetMetaData;

/**
 * Saves sales bill 1 (form type 1, company 1, financial year 1) of two items for customer 1, once
 * per test run, with the rows that the screens write: the two items (with their batches) and the
 * customer as the item and customer screens save them, the company's default bank as the account
 * settings save it, the sales row and its two Salesdetails rows as the GST sales screen saves them
 * (with the vehicle fields, Tax and TaxTotal as Sales_Infine saves them). Also sets Global_2 as a
 * login to company 1 leaves it.
 */
public final class SampleBill {

    public static final String BILL_NO = "1";
    public static final String NET_AMOUNT = "1056.00";
    public static final String ITEM1 = "Basmati Rice 5kg";
    public static final String ITEM2 = "Sunflower Oil 1L";
    public static final String CUSTOMER = "Harbourview Stores";

    private static boolean saved;

    private SampleBill() {
    }

    /** Makes the databases (TestDb) and saves the bill, the first time it is called. */
    public static synchronized void create() throws Exception {
        TestDb.create();
        login();
        if (saved) {
            return;
        }
        DbConn con = new DbConn();
        try {
            run(con, "INSERT INTO item (ItemCode,ItemName,Com_Code,Barcode,MFGCode,BatchNo,BrandName,Category,S_U_Value,SalesUnit,"
                    + "SCGST,SSGST,SIGST,SalesTax,P_Rate,MRPRate,SalesRate,Qty,CompanyId,FinYearID) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    "R5", ITEM1, "1006", "8901000000011", "M-101", "0", "0", "0", "1", "Nos",
                    "2.5", "2.5", "5", "5", "230.00", "280.00", "250.00", "100", "1", "1");
            run(con, "INSERT INTO item (ItemCode,ItemName,Com_Code,Barcode,MFGCode,BatchNo,BrandName,Category,S_U_Value,SalesUnit,"
                    + "SCGST,SSGST,SIGST,SalesTax,P_Rate,MRPRate,SalesRate,Qty,CompanyId,FinYearID) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    "O1", ITEM2, "1512", "8901000000028", "M-102", "0", "0", "0", "1", "Nos",
                    "9", "9", "18", "18", "130.00", "175.00", "150.00", "100", "1", "1");
            // The items' batches, as the item screens with batches save them (the medical sales screen
            // stores the batch id, Item_MId, in Salesdetails.ItemId: here 1 and 2, the items' own ids).
            String batch = "INSERT INTO Item_Medical (ItemId,BatchNo,BarCode,MFGCode,ExpiryDate,Qty,OpenDate,P_Rate,SalesRate,MRPRate,CompanyId) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            run(con, batch, "1", "0", "8901000000011", "M-101", "2027-03-31", "100", "2026-04-01", "230.00", "250.00", "280.00", "1");
            run(con, batch, "2", "0", "8901000000028", "M-102", "2027-03-31", "100", "2026-04-01", "130.00", "150.00", "175.00", "1");
            run(con, "INSERT INTO Customer (customercode,CustomerName,GroupUnder,CustomerType,GSTIN,DLNo,CSTNO,Address1,Address2,Address3,PinCode,"
                    + "District,State,Mobile,telOffice,Email,ContactPerson,CPMobile,Remarks,Userid,EditFlag,CompanyId,FinYearId) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0',?,?)",
                    "C1", CUSTOMER, "33", "1", "32BBBBB1111B1Z6", "", "", "Beach Road", "Fort Kochi", "Kochi", "682001",
                    "Ernakulam", "32", "9000000001", "0484 2000001", "", "", "", "", "1", "1", "1");
            run(con, "INSERT INTO bank(BankName,Branch,IFSC,AcNo,Add1,Add2,Add3,Pincode,PhNo,Email,DefaultBnk,CompanyId,FinYearId) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    "State Bank", "Kochi Main", "SBIN0000001", "10000000001", "", "", "", "", "", "", "1", "1", "1");
            run(con, "insert into sales (BillNo,BillType,SalesType,PartyID,PartyName,FormType,SalesDate,AddDiscount,TotalTax,NetAmount,Roundoff,GrandTotal,"
                    + "Pre_bal,TotalMRP,P_And_F,CessTotal,CCessTotal,VehicleNo,DriverID,DriverName,DLNo,Cess,Bonus,DeliveryId,TotalExciseDuty,Freight,EditFlag,UserId,companyid,FinYearID,CurrentDate) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0','0','0','0','0','0',?,?,?,?)",
                    BILL_NO, "1", "1", "1", " ", "1", "2026-04-15", "0.00", "106.00", NET_AMOUNT, "0.00", "950.00",
                    "0", "1085.00", "0", "0.00", "0.00", "", "0", "", "", "1", "1", "1", "2026-04-15");
            String details = "INSERT INTO Salesdetails (BillNo,InventoryDate,FormType,slno,Type,SalesCode,ItemId,BatchNo,SCGST,SSGST,SIGST,UnitId,SalesUnit,"
                    + "MRPRate,SalesRate,Qty,Total,Disc,DiscPer,SCGSTRs,SSGSTRs,SIGSTRs,CCess,CCessRs,Cess,CessRs,MFGCode,PartyID,PurchaseRate,"
                    + "CancelFlag,UserId,Companyid,FinYearId,Tax,TaxTotal,DUnit,DQty,DUnit1,DQty1,ExpiryDate,FreeQty) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            run(con, details, BILL_NO, "15-04-2026", "1", "1", "Bill", "R5", "1", "0", "2.50", "2.50", "0.00", "1", "Nos",
                    "280.00", "250.00", "2", "500.00", "0.00", "0.00", "12.50", "12.50", "0.00", "0.00", "0.00", "0.00", "0.00",
                    "M-101", "1", "230.00", "0", "1", "1", "1", "5", "25.00", "0", "0", "0", "0", "2027-03-31", "0");
            run(con, details, BILL_NO, "15-04-2026", "1", "2", "Bill", "O1", "2", "0", "9.00", "9.00", "0.00", "1", "Nos",
                    "175.00", "150.00", "3", "450.00", "0.00", "0.00", "40.50", "40.50", "0.00", "0.00", "0.00", "0.00", "0.00",
                    "M-102", "1", "130.00", "0", "1", "1", "1", "18", "81.00", "0", "0", "0", "0", "2027-03-31", "0");
            saved = true;
        } finally {
            con.close();
        }
    }

    /** Global_2 as MyLogin leaves it for company 1, and bill 1 of form type 1 to print. */
    public static void login() {
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        Global_2.COM_ID = 1;
        Global_2.FIN_ID = 1;
        Global_2.USR_ID = 1;
        Global_2.StateId = 32;
        Global_2.COM_Name = "Brightfield Traders";
        Global_2.BILL_NO = BILL_NO;
        Global_2.Prn_FormTypeId = "1";
    }

    /** Global_2.print_* as GarlaNo.Sales_Infine's print_Bill sets them for the Form 8 layouts. */
    public static void infineQueries() {
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,GroupUnder ,TotalMRP ,"
                + "NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,"
                + "(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,"
                + "CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,"
                + "DLNo as DriverDLNo,EditFlag from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,"
                + "s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo, "
                + "s.Tax as Tax,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,"
                + "(s.Qty+' '+ u.UnitName )as Qty, "
                + "s.Total as Total,s.Disc as Disc,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as Value,"
                + "s.TaxTotal as TaxTotal,cast(round(cast(s.TaxTotal as float)+cast(s.Total as float),2) as numeric(36,2)) as GrandTotal,"
                + "s.MFGCode as MFGCode from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
    }

    /**
     * Saves the bill again as form type formType, with its two items itemCopies times over, the
     * first time it is called for that form type; leaves Global_2 set to print it.
     */
    public static synchronized void createCopy(String formType, int itemCopies) throws Exception {
        create();
        DbConn con = new DbConn();
        try {
            if (!con.stmt.executeQuery("SELECT 1 FROM sales WHERE BillNo='1' AND FormType='" + formType + "'").next()) {
                copy(con, "sales", formType, 1);
                copy(con, "Salesdetails", formType, itemCopies);
            }
        } finally {
            con.close();
        }
        Global_2.Prn_FormTypeId = formType;
    }

    /**
     * Makes the second line of form type formType's copy an item saved without an HSN code
     * (Com_Code), as Inventory › Purchase(Item Creation) saves one; the item is made once.
     */
    public static synchronized void lineWithoutHsn(String formType, String itemCode, String itemName) throws Exception {
        DbConn con = new DbConn();
        try {
            if (!con.stmt.executeQuery("SELECT 1 FROM item WHERE ItemCode='" + itemCode + "'").next()) {
                run(con, "INSERT INTO item (ItemCode,ItemName,S_U_Value,SalesUnit,SalesRate,CompanyId,FinYearID) VALUES (?,?,'1','Nos','150.00','1','1')", itemCode, itemName);
                run(con, "UPDATE Salesdetails SET ItemId=(SELECT ItemId FROM item WHERE ItemCode=?) WHERE BillNo='1' AND FormType=? AND slno='2'", itemCode, formType);
            }
        } finally {
            con.close();
        }
    }

    private static void copy(DbConn con, String table, String formType, int times) throws Exception {
        ResultSetMetaData md = con.stmt.executeQuery("SELECT * FROM " + table + " WHERE 1=0").getMetaData();
        String columns = "", values = "";
        for (int i = 1; i <= md.getColumnCount(); i++) {
            if (!md.isAutoIncrement(i)) {
                String c = md.getColumnName(i);
                columns += (columns.isEmpty() ? "" : ",") + c;
                values += (values.isEmpty() ? "" : ",") + (c.equalsIgnoreCase("FormType") ? "'" + formType + "'" : c);
            }
        }
        for (int t = 0; t < times; t++) {
            con.stmt.executeUpdate("INSERT INTO " + table + " (" + columns + ") SELECT " + values + " FROM " + table + " WHERE BillNo='1' AND FormType='1'");
        }
    }

    private static void run(DbConn con, String sql, String... values) throws Exception {
        Books.update(con, sql, values);
    }
}
