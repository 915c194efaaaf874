/*
 * Prints one GST tax invoice as plain text on a dot-matrix printer by writing straight to a
 * printer device path. go() first calls ResultSet(), which runs the sales, company, default-bank
 * and optional customer queries using the bill, form type, year and company ids held in Global_2,
 * and copies the first row of each into instance fields. go() then opens the printer, prints the
 * header, two lines per sales detail row, the totals and the footer, and closes the stream. The
 * connection opened in ResultSet() is kept in a field and reused for the item query, so
 * ResultSet() must run first. The small helpers at the end write printer control bytes to the same
 * stream, which startPrinter must already have opened.
 */
package ElriNor;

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

public class GST_8Inches_dotMtrx {

    /**
     * Opened by ResultSet() and reused by go() for the item query, so it is null until ResultSet()
     * has run.
     */
    DbConn con;
    /**
     * When a pattern has several grouping separators, DecimalFormat uses the interval after the
     * last one, so this groups by threes: 1234567.5 formats as 1,234,567.50.
     */
    DecimalFormat df = new DecimalFormat("#,###,##0.00");
    /**
     * Parses the sales date as read from the database; sdf2 below gives the printed dd-MM-yyyy
     * order.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Totals are kept as the raw database strings and are only parsed to numbers when the totals
     * block is printed.
     */
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,CGST,SSGST,IGST,QTY,TotalTax,FormPartyID;

    /**
     * Filled from the sales row in ResultSet().
     */
    String VehicleNo,DriverID,DriverName,DriverDLNo;
    
    /**
     * Filled from the first company row; any column missing there stays null and prints as the
     * text "null".
     */
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,State,StateCode;
    
     //------Customer Details---- 
     String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGST="",
     custDLNo="",custCSTNo="",custState="",custStateCode="";
          
     //------------Bank Details--------------------
     String BankName="",Branch="",AcNo="",IFSC="";
     
    /*-------------------------------page Setup------------------------------------------*/
    int intFormFeed=0,intReverseFeed = 0;
    /** The ESC character */
    private static final char ESC = 27;//ASCCI CODE DEC 27 OCT 033
    /** The "@" ASCCI CODE DEC 64 OCT 100 HEX 40 character */
    private static final char AT_SIGN = 64;
    /** Select 12 CPI Command Value 77 */
    private static final char CMD_12CPI = 77;
    /** Select line spacing CODE VALUE 48*/
    private static final char LINE_SPACING_CODE = 48;
    /** CODE FOR LINE FEED DEC 10 OCT 012 HEX 0A*/
    private static final char LINE_FEED = 10;
    /** CODE FOR K DEC 107 OCT 153 HEX 6B */
    private static final char CODE_K = 107;
    /** CODE FOR 1 CHARACTER DEC 49 OCT 61 HEX 31*/
    private static final char ARG_ONE = 49;
    /** Upper control code character 6 DEC 54 OCT 066 HEX 36 */
    private static final char UPPER_CONTROL_CODE = 54;
    /** NLQ Character CODE VALUE  120 DEC X OCT 170 HEX 78 */
    private static final char NLQ_CODE = 120;
    /** CHARACTER TABLE SEELCT CODE VALUE  116  DEC t OCT 164 HEX 74  */
    private static final char CHAR_TABLE_CODE = 116;
    /**NULL CHARACTER DEC 0 OCT 000 HEX 00*/
    private static final char NUL = 0;
    /**CODE SOH SOH/CLR command SOH = 001 OCT 001 HEX 01*/
    private static final char SOH = 1;
    /**ARGUMENT THREE CHARACTER DEC 003 HEX 03*/
    private static final char ARG_THREE = 3;
    /**SUPER SCRIPT MODE CHARACTER DEC 83 OCT 123 HEX 53*/
    private static final char SUPER_CODE = 83;
    /**Enchanced MODE CHARACTER DEC 71 OCT 107 HEX 47*/
    private static final char ENHANCED_CODE = 71;
    /** The acsii BELL character */
    private static final char BELL = 7;
    /** Treat all control codes as characters: ESC + "I" + NUL */
    private static final  char ALL_CONTROLS_CODE=73;

    private static final char CHAR_TABLE_ASSIGN_CODE = 40;
    private static final char UMLAUT_CODE='\u0081';
    private static final char REVERSE_FEED_CODE_N = 110;
    /**
     * startPrinter writes ESC, then this code, then REVERSE_FEED_CODE_N, once for each
     * intReverseFeed pass.
     */
    private static final char REVERSE_FEED_CODE_J = 106;
    private static final char TAB_CODE = 64;
    private static final char FORM_FEED = 12;
    
    /**
     * Standalone entry point that prints bill "1" of form type "1" for whatever company and year
     * ids Global_2 already holds. The query strings built here are only echoed to the console,
     * because go() calls ResultSet(), which replaces all four before any of them runs.
     */
    public static void main(String[] args) 
    {
        // Copies the connection settings into InfineLib_2 before any DbConn is created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        
        // ResultSet() and go() bind these two values into their queries, so they pick the bill
        // that is printed.
        Global_2.BILL_NO="1";
        Global_2.Prn_FormTypeId="1";
        
        // Per item: TaxableValue is Total minus Disc; when the IGST rate is 0 the row GrandTotal
        // is CGSTRs + SGSTRs + TaxableValue, otherwise IGSTRs + TaxableValue. For example, Total
        // 100, Disc 10, CGSTRs 4.5 and SGSTRs 4.5 give 99.00.
        Global_2.print_Salesdetails="SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,"
                + "s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,"
                + "CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,case s.SIGST when 0 then cast(s.SCGST as float)+ cast(s.SSGST as float)"
                + "else cast(s.SIGST as float) end as GST  from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category "
                        + "WHERE s.Billno='1' and s.FormType='1'  and s.Companyid = '1' and s.FinYearId = '1' order by s.slno";
        
        Global_2.print_Sales="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,"
                + "(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales "
                         + " WHERE Billno='"+Global_2.BILL_NO+"' and FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
        
        //--------------------------Head--------------------------------------------------
        Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'" ;
        
        //--------------------------Bank Details------------------------------------------
        Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'" ;
        
        System.out.println(Global_2.print_Salesdetails);
        System.out.println(Global_2.print_Sales);
        
        GST_8Inches_dotMtrx pt = new GST_8Inches_dotMtrx();
        pt.go();
    }

    
    /**
     * Loads every value the invoice prints into fields. The sales row is read first because its
     * PartyID decides whether the customer query runs. Only the first row of each result is used.
     */
    private void ResultSet(){
        try{
       
        // This overwrites the details query set by main with a parameterised one.
        Global_2.print_Salesdetails="SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,"
                + "s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,"
                + "CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,case s.SIGST when 0 then cast(s.SCGST as float)+ cast(s.SSGST as float)"
                + "else cast(s.SIGST as float) end as GST  from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category "
                        + "WHERE s.Billno=? and s.FormType=?  and s.Companyid = ? and s.FinYearId = ? order by s.slno";
        
        Global_2.print_Sales="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,"
                + "(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales "
                         + " WHERE Billno=? and FormType=? and FinYearId = ? and Companyid = ? ";
        
        //--------------------------Head--------------------------------------------------
        Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?" ;
        
        //--------------------------Bank Details------------------------------------------
        Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?" ;
        
        System.out.println(Global_2.print_Salesdetails);
        System.out.println(Global_2.print_Sales);
       
 
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        
        // A new connection is opened on each call and kept in con for go()'s item query.
        con=new DbConn();
        // The sales query takes its placeholders in the order bill, form type, year, company. The
        // details query takes company before year, so the two binding lists differ.
        PreparedStatement pst_sales=con.stmt.getConnection().prepareStatement(Global_2.print_Sales);
        pst_sales.setString(1,String.valueOf(Global_2.BILL_NO));
        pst_sales.setString(2,String.valueOf(Global_2.Prn_FormTypeId));
        pst_sales.setString(3,String.valueOf(Global_2.FIN_ID));
        pst_sales.setString(4,String.valueOf(Global_2.COM_ID));
        ResultSet rs_sales=pst_sales.executeQuery();
        System.out.println(Global_2.print_Sales);
        System.out.println(Global_2.print_Salesdetails);
        // If no bill matches, Sdate and the totals stay null, and the customer name keeps its ""
        // default.
        if(rs_sales.next()){
        //-------------Sales--------------------------------------------
        String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
        System.out.println("ds2"+ds2);
        // SimpleDateFormat.parse reads only the leading date, so a trailing time part in SalesDate
        // is ignored.
        Sdate=ds2;
        TotalTax=rs_sales.getString("TotalTax");
        Roundoff=rs_sales.getString("Roundoff");
        AddDiscount=rs_sales.getString("AddDiscount");
        // The NetAmount field takes the GrandTotal column and the GrandTotal field takes the
        // NetAmount column. The totals block and the amount in words print them under those field
        // names.
        NetAmount=rs_sales.getString("GrandTotal");
        GrandTotal=rs_sales.getString("NetAmount");
        // Controls the customer lookup below.
        FormPartyID=rs_sales.getString("PartyID");
        // Printed as the customer name unless the customer lookup below finds a row and replaces
        // it.
        CustomerName=rs_sales.getString("PartyName");
        VehicleNo=rs_sales.getString("VehicleNo");
        DriverID=rs_sales.getString("DriverID");
        DriverName=rs_sales.getString("DriverName");
        DriverDLNo=rs_sales.getString("DriverDLNo");

        }
        rs_sales.close();
        pst_sales.close();
        
          //-------------Header--------------------------------------------
        PreparedStatement pst_Header=con.stmt.getConnection().prepareStatement(Global_2.print_head);
        pst_Header.setString(1,String.valueOf(Global_2.COM_ID));
        ResultSet rs_Header=pst_Header.executeQuery();
        // Only the first company row is read; with no row the header fields stay null.
        if(rs_Header.next()){    
        ComName=rs_Header.getString("ComName");
        Add1=rs_Header.getString("Add1");
        Add2=rs_Header.getString("Add2");
        Add3=rs_Header.getString("Add3");
        Pincode=rs_Header.getString("Pincode");
        Email=rs_Header.getString("Email");
        PhOff=rs_Header.getString("PhOff");
        Website=rs_Header.getString("Website");
        GSTIN=rs_Header.getString("GSTIN");
        DLNo=rs_Header.getString("DLNo");
        CSTNo=rs_Header.getString("CSTNo");
        // State name and code come from a left join and are null when the company has no matching
        // state.
        State=rs_Header.getString("SName");
        StateCode=rs_Header.getString("SCode");
        }
        rs_Header.close();
        pst_Header.close();
        
          //-------------Bank--------------------------------------------
        PreparedStatement pst_Bank=con.stmt.getConnection().prepareStatement(Global_2.print_Bank);
        pst_Bank.setString(1,String.valueOf(Global_2.COM_ID));
        ResultSet rs_Bank=pst_Bank.executeQuery();
        // Only a bank marked DefaultBnk = '1' is read; with none, the four bank fields keep their
        // "" defaults.
        if(rs_Bank.next())
        {    
        BankName=rs_Bank.getString("BankName");
        Branch=rs_Bank.getString("Branch");
        AcNo=rs_Bank.getString("AcNo");
        IFSC=rs_Bank.getString("IFSC");
        }
        rs_Bank.close();
        pst_Bank.close();
        
        // A null PartyID or "0" skips the lookup, leaving the sales PartyName and empty address
        // fields.
        if(FormPartyID!=null && !FormPartyID.equals("0"))
        {
           // ISNULL turns a missing state into a single space rather than null.
           String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,ISNULL(District,'') as District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C "
                  + "LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
           System.out.println(CustomerSql);
           PreparedStatement pst_Customer=con.stmt.getConnection().prepareStatement(CustomerSql);
           pst_Customer.setString(1,FormPartyID);
           ResultSet rs_Customer=pst_Customer.executeQuery();
           if(rs_Customer.next())
            {
            CustomerName=rs_Customer.getString("CustomerName");
            custAddress1=rs_Customer.getString("Address1");
            custAddress2=rs_Customer.getString("Address2");
            custPinCode=rs_Customer.getString("PinCode");
            custMobile=rs_Customer.getString("Mobile");
            custtelOffice=rs_Customer.getString("telOffice");
            custGST=rs_Customer.getString("GSTIN");
            custDLNo=rs_Customer.getString("DLNo");
            custCSTNo=rs_Customer.getString("CSTNO");
            custState=rs_Customer.getString("SName");
            custStateCode=rs_Customer.getString("SCode");
            
            }
            rs_Customer.close();
            pst_Customer.close();
        }
        
    }
    catch(Exception ex){
        // Any failure shows the exception text in a dialog and returns. Fields not yet read keep
        // their earlier values, null or "".
        JOptionPane.showMessageDialog(null,ex.getMessage());
    }
    }
    /**
     * Prints one invoice: data load, printer open, header, item rows, totals, footer, then close.
     * If startPrinter could not open the printer, the user is told and nothing is printed.
     */
    public void go() {
        
       // Rule line printed between the header, the column heads, the item rows and the totals.
       String strLine="----------------------------------------------------------------------";
        System.out.println("abccccc");
        // Loads data before the printer opens, so a failed load still leads to a printout, with
        // null or empty values.
        ResultSet();
        startPrinter();
        if (ps == null) {
            return;
        }
       
        //-------------------------------------------Header----------------------------------------
            
          ps.println(strLine);
          if(GSTIN!=null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")){
          }
          
          // CST No is printed only when it is present and is not the text "0".
          if(CSTNo!=null && !CSTNo.isEmpty() && !CSTNo.equalsIgnoreCase("0")){
          ps.println("CST No:"+CSTNo);
          }
          
          font = new Font( "Monospaced", Font.BOLD, 12 );
          // String concatenation prints a null field as the text "null".
          ps.println("\t\t"+ComName);
          ps.println("\t\t"+Add1);
          ps.println("\t\t"+Add2);
          ps.println("\t\tPin-"+Pincode+" Ph: "+PhOff);
          
           ps.println("\tTHE CENTRAL GST ACT ,2017");
          ps.println("\t     TAX INVOICE - CASH / CREDIT");
          ps.println();
          
          // The invoice number shown is Global_2.BILL_NO itself, not a value read from the
          // database.
          ps.println("Invoice No : "+Global_2.BILL_NO+"\t\t\t Date : "+Sdate);
          ps.println("Name And Address Of The Customer");
          // Empty address fields still leave their separators in the line, for example ", , -  -
          // ." when all of them are "".
          ps.println(CustomerName+", "+custAddress1+","+custAddress2+" -"+custPinCode+" - "+custMobile+".");
          
          ps.println(strLine);
          // Column heads for the two-line item entry. The second heading line uses 37 spaces of
          // padding so that the rate and amount labels start after the product column.
          ps.println("S.N |Product / HSN |Price |Qty |Total |CGST |SGST |IGST |Gross Total |");
          ps.printf("%1$-37s %2$-4s ","","|%|Rs |%|Rs |%|Rs |");
          ps.println();
          ps.println(strLine);
        //----------------------------------Sales Detail--------------------------------------------------  
        try{
          
        // This statement is parameterised like the sales, header and bank queries, so item rows
        // follow Global_2.BILL_NO.
        PreparedStatement pst_details=con.stmt.getConnection().prepareStatement(Global_2.print_Salesdetails);
        // Binds bill, form type, company, year, matching the placeholder order of the details
        // query that ResultSet() set.
        pst_details.setString(1,String.valueOf(Global_2.BILL_NO));
        pst_details.setString(2,String.valueOf(Global_2.Prn_FormTypeId));
        pst_details.setString(3,String.valueOf(Global_2.COM_ID));
        pst_details.setString(4,String.valueOf(Global_2.FIN_ID));
        ResultSet rs=pst_details.executeQuery();
           // Each detail row prints two lines: serial number with product text, then the numbers.
           while(rs.next()){
            // Item name and Com_Code are trimmed and joined, padded to at least 16 columns but not
            // cut when longer. A null in either throws in trim, and the catch below ends the item
            // list.
            ps.printf("%1$-2s %2$-16s ",rs.getString("slno"),rs.getString("ItemName").trim()+rs.getString("Com_Code").trim());
            ps.println();
            
            // SalesRate, Total and GrandTotal are parsed as floats and printed with two decimals.
            // GST rates get "%" appended and rupee amounts print as read; for example, SalesRate
            // "12.5" prints as 12.50 padded to 8 columns.
            ps.printf("%1$-8.2f %2$-9s %3$-6.2f %4$-2s %5$-5s %6$-2s %7$-6s %8$-2s %9$-6s %10$-12.2f ",Float.parseFloat(rs.getString("SalesRate")),rs.getString("Qty"),Float.parseFloat(rs.getString("Total")),rs.getString("CGST")+"%",rs.getString("CGSTRs"),rs.getString("SGST")+"%",rs.getString("SGSTRs"),rs.getString("IGST")+"%",rs.getString("IGSTRs"),Float.parseFloat(rs.getString("GrandTotal")));
            ps.println();
            
            
           }
        rs.close();
        pst_details.close();
        
    }
    catch(Exception ex){
        // A failure shows its message and skips the remaining rows, but printing continues with
        // the totals.
        JOptionPane.showMessageDialog(null,ex.getMessage());
        
    }
        ps.println(strLine);
        
        
         // The words are built from the NetAmount field, which holds the sales GrandTotal column.
         String amt=NetAmount;
        String str1="";
        String str2="";
        
        // Its convert method turns an int into words for the rupee part and then the paise part.
        numberToWord w=new numberToWord();
        
        // A value with no fraction part gives zero paise below, and a null amount (no sales row
        // found) throws here, ending go() before stopPrinter runs.
        int rupees=Integer.parseInt(amt.split("\\.")[0]); 
        
        // Example: "1234.50" gives rupees 1234, which is converted to words followed by " Rupees
        // ".
        str1 = w.convert(rupees);
        str1=str1+" Rupees ";
        
        // The fraction's first two digits are the paise, so "12.5" gives 50.
        int paise=amt.contains(".")?Integer.parseInt((amt.split("\\.", -1)[1]+"00").substring(0,2)):0;
        
        // Only a nonzero paise value is converted and given the " Paise" suffix.
        if(!(paise==0))
        {
        str2+=" and"; 
        str2 = w.convert(paise);
        str2= str2 + " Paise";
        }
        
          // The left column shows TotalTax. "Net Total" shows the GrandTotal field, which holds
          // the NetAmount column. A null value throws in parseFloat.
          ps.printf("%1$-2s %2$-8.2f %3$-4s %4$-4s %5$-4s %6$-4s %7$-5s %8$-6s %9$8.2f","GST Total:",Float.parseFloat(TotalTax),"","","","","","Net Total :",Float.parseFloat(GrandTotal));
          ps.println();
          // "Grand Total" shows the NetAmount field, which holds the GrandTotal column.
          ps.printf("%1$-2s %2$-8.2f %3$-4s %4$-4s %5$-4s %6$-4s %7$-5s %8$-6s %9$8.2f","Discount :",Float.parseFloat(AddDiscount),"","","","","","Grand Total:",Float.parseFloat(NetAmount));
          ps.println();
          // Roundoff prints with two decimals, at least 3 characters wide, so a negative
          // adjustment keeps its sign.
          ps.printf("%1$-1s %2$3.2f","Roundoff: ",Float.parseFloat(Roundoff));
          ps.println();
        
           // Label only; no cashier name is filled in.
           ps.printf("Cashier : ");
           ps.println();
        
         ps.printf("\tThank You for Making Business with Us");
          ps.println();
          // Printed only when Website is neither empty nor "0". A null Website, with no company
          // row, throws here before stopPrinter runs.
          if(!Website.isEmpty() && !Website.equalsIgnoreCase("0")){
          ps.printf("\t\t"+Website);
          ps.println();
          }
        // The count comes from Global_2.intFormFeed, not from this class's intFormFeed field. Each
        // pass writes "\n" plus a line separator, so 2 passes give four line ends.
        for(int i=0;i<Global_2.intFormFeed;i++)
        {
            ps.println("\n");
        }
        
        // Flushes and closes the printer stream; go() must not write to ps after this.
        stopPrinter();
        
    }

    
    /**
     * Null until startPrinter succeeds; go() checks it before printing anything.
     */
    PrintStream ps;
    /**
     * The raw device stream that ps wraps; stopPrinter closes it after ps.
     */
    FileOutputStream os;
    /** The default Font to use */
    protected Font font;
    /** The default Font to use for header text*/
    protected Font headerfont;

    /**
     * Opens the printer of the print settings (Global_2.setPrinterName, the Settings row's
     * PrinterName: a printer share or device path) by writing raw bytes to it through a file
     * stream, so the text and escape codes reach the printer without a driver layout. The
     * looked-up default services are only used for logging.
     */
    private void startPrinter() {
        try {
            
            PrintService service = PrintServiceLookup.lookupDefaultPrintService();
            PrintService service1 = PrintServiceLookup.lookupDefaultPrintService();
            System.out.println(service);
            
             String setPrinterName=Global_2.setPrinterName;

            System.out.println("service.getName()"+setPrinterName);
            // If the path cannot be opened, FileNotFoundException is thrown, the catch below runs,
            // and ps stays null, so go() stops at its null check.
            os = new FileOutputStream(setPrinterName);
            ps = new PrintStream(os);
            System.out.println("Connected to printer");
            
          
      
       // if value of intReverseFeed is zero(0), no need to execute the code. It should be executed only if value is above 0 (greater than zero).
            for(int i=0;i<intReverseFeed;i++){
                // Each reverse-feed pass writes three bytes: ESC, REVERSE_FEED_CODE_J,
                // REVERSE_FEED_CODE_N.
                ps.print(ESC);
                ps.print(REVERSE_FEED_CODE_J);
                ps.print(REVERSE_FEED_CODE_N);
                System.out.println(""); 
            }      


            System.out.println("Finished setting up printer");
            } catch (Exception ex) {
                    ex.printStackTrace();
                    // Shows a dialog, and the cause is written to the console.
                    JOptionPane.showMessageDialog(null, "Didnt connect to printer");
                    System.out.print("Didnt connect to printer");
                }
    }

    /**
     * Stops the printer stops printing and closes both the printstream and the
     * fileoutputstream of the printer
     */
    private void stopPrinter() {
        try {
            // Flushing first pushes any pending text to the device before the streams close.
            ps.flush();
            ps.close();
            // Closes the device stream as well; a failure here or above is only logged to the
            // console.
            os.close();
            System.out.println("Printer Closed");
        } catch (Exception ex) {
            System.out.println("Couldnt close printer");
        }
    }

    /**
     * Selects 12 CPI
     */
    private void select12CPI() {
        // Two bytes: ESC, then CMD_12CPI.
        ps.print(ESC);
        ps.print(CMD_12CPI);
        System.out.println("Set 12CPI");
    }

    /**
     * Sets the line spacing
     */
    private void setLineSpacing() {
        // Two bytes: ESC, then LINE_SPACING_CODE, with no further argument.
        ps.print(ESC);
        ps.print(LINE_SPACING_CODE);
        System.out.println("Set LineSpacing");
    }

    /**
     * Set to Near Letter Quality Enabled.
     */
    private void setNLQ() {
        ps.print(ESC);
        ps.print(NLQ_CODE);
        // ARG_ONE is the character '1' (value 49), not the byte value 1.
        ps.print(ARG_ONE);
        System.out.println("Set NLQ");
    }

    /**
     * Select the superscript mode this is the top range above the baseline
     */
    private void selectSuper() {
        ps.print(ESC);
        ps.print(SUPER_CODE);
        // As in setNLQ, the argument is the character '1' (value 49).
        ps.print(ARG_ONE);
    }

    /**
     * Select the Enchanced Mode
     */
    private void EnhancedOn() {
        // Two bytes: ESC, then ENHANCED_CODE.
        ps.print(ESC);
        ps.print(ENHANCED_CODE);
    }

    /**
     * Writes ESC followed by UPPER_CONTROL_CODE, the character '6'.
     */
    private void upperControlCodes() {
        ps.print(ESC);
        ps.print(UPPER_CONTROL_CODE);
    }

    /**
     * Three bytes: ESC, ALL_CONTROLS_CODE, then a NUL argument.
     */
    private void allControlsAsChar() {
        ps.print(ESC);
        ps.print(ALL_CONTROLS_CODE);
        ps.print(NUL);
    }

    /**
     * A single BELL byte with no ESC prefix.
     */
    private void Bell() {
        ps.print(BELL);
    }

    /**
     * Writes eight bytes in fixed order: ESC, CHAR_TABLE_ASSIGN_CODE, CHAR_TABLE_CODE, ARG_THREE,
     * NUL, SOH, SOH, NUL.
     */
    private void asignCharTable() {
        ps.print(ESC);
        ps.print(CHAR_TABLE_ASSIGN_CODE);
        ps.print(CHAR_TABLE_CODE);
        ps.print(ARG_THREE);
        ps.print(NUL);
        ps.print(SOH);
        ps.print(SOH);
        ps.print(NUL);
    }

    /**
     * Three bytes: ESC, CHAR_TABLE_CODE, then SOH as the argument.
     */
    private void selectCharTable() {
        ps.print(ESC);
        ps.print(CHAR_TABLE_CODE);
        ps.print(SOH);
    }

   private static char oUmlaut = 252;


}
