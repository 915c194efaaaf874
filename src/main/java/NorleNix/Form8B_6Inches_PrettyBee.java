package NorleNix;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.JOptionPane;

public class Form8B_6Inches_PrettyBee {

    DbConn con;
    DecimalFormat df = new DecimalFormat("#,###,##0.00");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate;
    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "",custDLNo="",custCSTNo="";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    int intFormFeed = 0;
    boolean dataLoaded;
    int intReverseFeed = 0;

    private static final char ESC = 27;
    private static final char AT = '@';
    private static final char SELECT_12CPI = 'M';
    private static final char LINE_SPACING = '0';
    private static final char LF = '\n';
    private static final char K_LETTER = 'k';
    private static final char ONE = '1';
    private static final char SIX = '6';
    private static final char NLQ_MODE = 'x';
    private static final char CHAR_TABLE_CMD = 't';
    private static final char Zero = '\u0000';
    private static final char Key1 = '\u0001';
    private static final char THREE = '\u0003';
    private static final char SUPER_SELECT = 'S';
    private static final char ENHANCED_ON = 'G';
    private static final char SEVEN = '\u0007';
    private static final char CONTROL_CHARS = 'I';
    private static final char PARENTHESIS_LEFT = '(';
    private static final char umlaud = '\u0081';
    private static final char REVERSE_FEED_N = 'n';
    private static final char REVERSE_FEED_J = 'j';
    private static final char Tab = '@';
    private static final char FF = 12;

    public static void main(String args[]) {

        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;


        Global.Global_2.BILL_NO = "1";
        Global.Global_2.Prn_FormTypeId = "1";

        Global.Global_2.print_Sales = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as "
                +"ItemId,item.ItemName as ItemName,s.BatchNo as BatchNo, s.SSGST as Tax,s.SalesUnit as SalesUnit,"
                +"s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,"
                +"s.Disc as Disc,(cast(s.Total as float)-cast(s.Disc as float)) as Value,s.Total as TaxTotal,"
                +"(cast(s.Total as float)+cast(s.Total as float)) as GrandTotal,s.MFGCode as MFGCode from Salesdetails " 
                +" s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value WHERE s.Billno='" + Global.Global_2.BILL_NO + "'  and "
                +"s.FormType='" + Global.Global_2.Prn_FormTypeId + "' and s.Companyid = '" + Global.Global_2.COM_ID + "' and s.FinYearId = '" + Global.Global_2.FIN_ID + "' ";

        Global.Global_2.print_Salesdetails = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,GroupUnder ,TotalMRP "
                +",NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,CancelFlag "
                +",CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag from sales  WHERE Billno='" + Global.Global_2.BILL_NO + "' and  FormType='" +Global.Global_2.Prn_FormTypeId+ "' and FinYearId = '" + Global.Global_2.FIN_ID + "' and Companyid = '" +Global.Global_2.COM_ID+ "' ";
        Global.Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo from "
                +"company where CompanyId='" + Global.Global_2.COM_ID + "'";
        Global.Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global.Global_2.COM_ID + "'";
        System.out.println( Global_2.print_Salesdetails);
  System.out.println( Global_2.print_Sales);
        Form8B_6Inches_PrettyBee pt = new Form8B_6Inches_PrettyBee();
        pt.go();

    }

    private void ResultSet() 
    {
        try { 
            

            InfineLib_2.localhost = Global.Global_2.localhost;
            InfineLib_2.DatabaseName = Global.Global_2.DatabaseName;
            InfineLib_2.DUName = Global.Global_2.UName;
            InfineLib_2.DPwd = Global.Global_2.UPwd;
            con = new DbConn();
//get table field to string to get data
            ResultSet rs_sales = con.stmt.executeQuery(Global.Global_2.print_Sales);
            System.out.println(Global.Global_2.print_Sales);

            if (rs_sales.next()) {
                Sdate = sdf2.format(sdf1.parse(rs_sales.getString(1))); // SalesDate, or PurchaseDate of the purchase screen
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                NetAmount = rs_sales.getString("GrandTotal");
                GrandTotal = rs_sales.getString("NetAmount");

                FormPartyID = rs_sales.getString("PartyID");
                CustomerName = rs_sales.getString("PartyName");


                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
            }
            rs_sales.close();

            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next()) {

                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode");
                Email = rs_Header.getString("Email");
                PhOff = rs_Header.getString("PhOff");
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");

            }
            rs_Header.close();
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            rs_Bank.close();

            if (FormPartyID != null && !FormPartyID.equals("0")) 
            {
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement pst_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
                pst_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = pst_Customer.executeQuery();
                if (rs_Customer.next())
                {
                    CustomerName = rs_Customer.getString("CustomerName");
                    custAddress1 = rs_Customer.getString("Address1");
                    custAddress2 = rs_Customer.getString("Address2");
                    custPinCode = rs_Customer.getString("PinCode");
                    custMobile = rs_Customer.getString("Mobile");
                    custtelOffice = rs_Customer.getString("telOffice");
                    custTinNo = rs_Customer.getString("GSTIN");
                    custDLNo = rs_Customer.getString("DLNo");
                    custCSTNo = rs_Customer.getString("CSTNO");
                }
                rs_Customer.close();
                pst_Customer.close();
            }
            dataLoaded = true;


        } catch (Exception ex) {
            dataLoaded = false;
JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    public void go()
    {
        String strLine ="----------------------------------------------------"; //52
        System.out.println("abccccc");
        ResultSet();
        if (!dataLoaded) {
            return;
        }
        startPrinter();
        if (ps == null) {
            return;
        }
        if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
            ps.println("TIN No:" + GSTIN);

        }

        if (CSTNo != null && !CSTNo.isEmpty() && !CSTNo.equalsIgnoreCase("0")) {
            ps.println("CST No:" + CSTNo);
        }

        font = new Font( Font.MONOSPACED, Font.BOLD, 12);
        ps.println("\t\t"+ComName);


      ps.println("\t\t"+Add1);
        ps.println("\t\t"+Add2);
        ps.println("\t\tPin-"+Pincode+" Ph: "+PhOff);
        
         //Estimate
        if(Global_2.FormName.matches("Estimate"))
        {
        	Global_2.FormName = "Cash";
        	ps.println("\t     INVOICE - CASH / CREDIT");
        }
        else
        {
        	ps.println("\tTHE KERALA VALUE ADDED TAX RULES, 2005");
        	ps.println("\t    [See rule 58(10)]  "+Global_2.FormName);
        	ps.println("\t     TAX INVOICE - CASH / CREDIT");
        }
        ps.println();
        ps.println("Invoice No : " + Global.Global_2.BILL_NO + "\t\t\t Date : " + Sdate );
        ps.println("Name And Address Of The Customer");
        ps.println(CustomerName + ", " + custAddress1 + "," + custAddress2 + " -" + custPinCode + " - " + custMobile+ ".");

        ps.println(strLine);
        ps.println("Sl.No |Commodity/Code |Tax% |Unit Price |Qty |Total ");
        ps.println(strLine);
        try {
            ResultSet rs = con.stmt.executeQuery(Global.Global_2.print_Salesdetails);
            while (rs.next()) {
                 ps.printf("%1$-2s %2$-18s %3$-2s %4$8.2f %5$-4s %6$8.2f",
                   rs.getString("slno"),
                   rs.getString("ItemName").trim(),
                   rs.getString("Tax")+"%",
                   Float.parseFloat(rs.getString("SalesRate")),
                   rs.getString("Qty"),
                   Float.parseFloat(rs.getString("Total")));
                    ps.println();
            }
            rs.close();
        } catch (Exception ex) {
JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        ps.println(strLine);

        String amt = NetAmount;
        String str1 = "";
        String str2 = "";
        numberToWord w = new numberToWord();

        int rupees = Integer.parseInt(amt.split("\\.")[0]);
        str1 = w.convert(rupees);
        str1 = str1 + " Rupees ";

        int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;

        if (paise != 0) 
        {
            str2 = str2 + " and";
            str2 = w.convert(paise);
            str2 = str2 + " Paise";
        }

        ps.printf("%1$-2s %2$-8.2f %3$-4s %4$-5s %5$-6s %6$8.2f","Tax Total:",Float.parseFloat(TotalTax),"","","Net Total :",Float.parseFloat(GrandTotal));
        ps.println();
        ps.printf("%1$-1s %2$3.2f %3$-1s %4$2.2f %5$-1s %6$6.2f","Discount:",Float.parseFloat(AddDiscount),"Roundoff: ",Float.parseFloat(Roundoff),"Grand Total:",Float.parseFloat(NetAmount));
        ps.println();
         ps.printf("Cashier : ");
        ps.println();
        ps.printf("\tThank You for Making Business with Us");
        ps.println();
        
        if (Website != null && !Website.isEmpty() && !Website.equalsIgnoreCase("0")) 
        {
            ps.printf("\t\t"+Website);
            ps.println();
        }
        for (int i = 0; i < Global_2.intFormFeed; i++) 
        {
            ps.println("\n");
        }
        stopPrinter();
    }

    private void startPrinter()
    {
        try {
PrintService service = PrintServiceLookup.lookupDefaultPrintService();
System.out.println(service);

                System.out.println("service.getName()"+Global_2.setPrinterName);
                      os =  new FileOutputStream(Global_2.setPrinterName);
                           ps = new PrintStream(os);
                           
              System.out.println("Connected to printer");
              //Set reverse line feed
            for (int i=0;i<Global_2.intReverseFeed;i++)
            {
                ps.print(ESC);
                ps.print(REVERSE_FEED_J);
                ps.print(REVERSE_FEED_N);
                System.out.println("");
            }
            System.out.println("Finished setting up printer");
        } catch (Exception ex)
        {
            ex.printStackTrace();
            System.out.print("Didnt connect to printer");
        }
    }

    private void stopPrinter()
    {
        try
        {
            ps.flush();
            ps.close();
            os.close();
System.out.println("Printer Closed");
        } catch (Exception ex)
        {
System.out.println("Couldnt close printer");
        }
    }

    //Printer functions
    private void select12CPI() {
        ps.print(ESC);
        ps.print(SELECT_12CPI);
System.out.println("Set 12CPI");
    }

    //Set line spacing (ESC 0)
    private void setLineSpacing() {
        ps.print(ESC);
        ps.print(LINE_SPACING);
System.out.println("Set LineSpacing");
    }

    //Set in NLQ mode
    private void setNLQ() {
        ps.print(ESC);
        ps.print(NLQ_MODE);
        ps.print(ONE);
System.out.println("Set NLQ");
    }

    //Script mode (ESC S 1)
    private void selectSuper() {
        ps.print(ESC);
        ps.print(SUPER_SELECT);
        ps.print(ONE);
    }

    //Enhanced on
    private void EnhancedOn() {
        ps.print(ESC);
        ps.print(ENHANCED_ON);
    }

    private void upperControlCodes() {
        ps.print(ESC);
        ps.print(SIX);
    }

    private void allControlsAsChar() {
        ps.print(ESC);
        ps.print(CONTROL_CHARS);
        ps.print(Zero);
    }

    private void Bell() {
        ps.print(SEVEN);
    }

    //Assign character table (ESC ( t)
    private void asignCharTable() {
        ps.print(ESC);
        ps.print(PARENTHESIS_LEFT);
        ps.print(CHAR_TABLE_CMD);
        ps.print(THREE);
        ps.print(Zero);
        ps.print(Key1);
        ps.print(Key1);
        ps.print(Zero);
    }

    //Select Character Table
    private void selectCharTable() {
        ps.print(ESC);
        ps.print(CHAR_TABLE_CMD);
        ps.print(Key1);
    }

    PrintStream ps;
    private static char oUmlaut = (char) 252;
    FileOutputStream os;
    protected Font font;
    protected Font headerfont;

}
