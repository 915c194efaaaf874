/*
 * Prints a GST sales invoice for one bill as plain text to a dot-matrix printer. main fills the
 * shared Global_2 settings with a bill, form type, company, year and state, then calls go. go
 * builds the SQL strings into Global_2 and runs ResultSet, which loads the sale, company, bank and
 * customer rows into instance fields. go then opens the printer stream and writes the header, item
 * lines, totals and footer. Item rows come from a second query inside go, and their amounts are
 * summed into float fields as each row prints. startPrinter must open the stream before any write,
 * and stopPrinter closes it at the end.
 */
package QuaviRa;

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

public class GST_Dot_Matrix_Sales  
    {
    /**
     * Runs one print job with fixed settings. It sets the connection details and the bill, form
     * type, company, financial year and home state that the queries read from Global_2.
     */
    public static void main(String[] args)
    {
        // DbConn is created later in ResultSet and reads its connection settings from InfineLib_2,
        // so the Global_2 values are copied there first.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        
        // Bill number and form type are bound as the two parameters of both the sales query and
        // the details query.
        Global_2.BILL_NO = "B5";
        Global_2.Prn_FormTypeId = "1";
        Global_2.COM_ID = 1;        
        Global_2.FIN_ID = 1;
        // The details query compares the customer's state with this value to choose between
        // CGST/SGST and IGST.
        Global_2.StateId = 32;
        System.out.println(Global_2.print_Salesdetails);
        System.out.println(Global_2.print_Sales);
        
        GST_Dot_Matrix_Sales pt = new GST_Dot_Matrix_Sales();
        pt.go();
    }
    
/**
 * Opened in ResultSet and reused by go for the item query, so ResultSet must run before the
 * details are read.
 */
DbConn con;
    DecimalFormat df = new DecimalFormat("#,###,##0.00");
    /**
     * sdf1 reads the stored sale date and sdf2 writes it in day-month-year order for the invoice.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    
    /**
     * Filled from the sales, company and bank rows in ResultSet. They stay null if the matching
     * row is missing.
     */
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,CGST,SSGST,IGST,QTY ,TotalTax;
    String FormPartyID,VehicleNo,DriverID,DriverName ,DriverDLNo,ComName,Add1,Add2,Add3 ,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo;
    String State,StateCode;
    /**
     * These start empty, so if the customer lookup is skipped the address line prints blanks
     * around the party name taken from the sale.
     */
    String CustomerName  = "";
    String custAddress1  = "";
    String custAddress2  = "";
    String custPinCode  = "";
    String custMobile  = "";    
    String custtelOffice  = "";
    String custGST  = "";
    String custDLNo  = "";
    String custCSTNo  = "";
    String custState  = "";
    String custStateCode  = "";
    String BankName = "";String Branch = "";String AcNo = "";String IFSC = "";        
    String DiscPerc = "";
    
    String Mobile = "";
    
    String  FSSAINo = "";
    
    String custGSTIN  = "";

     int intFormFeed=0;
  int intReverseFeed=0;  
  
   /**
    * Per-line values and their running totals. go resets all of them to zero before the item loop,
    * so a second call does not carry over sums.
    */
   float cgst=0,sgst=0,totsgst=0,totcgst=0,qty=0,totqty=0,discperc=0,totdiscperc=0,total=0,tottotal=0;
 
  /**
   * Control characters for printer escape sequences, held as char so they can be joined into the
   * strings written to ps.
   */
  private static final char ESC = 27;
  private static final char AT = 64;
  private static final char M = 77;
  private static final char OH = 48;
  private static final char LF = 10;
  private static final char k  = 107;
  private static final char ONE = 49;
  private static final char SIX = 54;
  private static final char X  = 120;
  private static final char t  = 116;
  private static final char Zero = 0;
  private static final char Key1 = 1;
  private static final char THREE = 3;
  private static final char S = 83;
  private static final char DontKnow = 71;
  private static final char SEVEN = 7;
  private static final char I = 73;
  private static final char PARENTHESIS_LEFT = 40;
  private static final char umlaud = 129;
  private static final char n = 110;
  private static final char j = 106;
  private static final char Tab = 64;
  private static final char FF = 12;
        
 /**
  * Loads all header data into fields, in this order: the sale, the company, the default bank, then
  * the customer. It runs the print_Sales, print_head and print_Bank strings that go assigns
  * beforehand. Any exception shows its message in a dialog, and the fields not yet reached keep
  * their earlier values.
  */
 private void ResultSet(){
    
             try{           
                
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
                    
                    con = new DbConn();  
               // The statement is prepared on the same connection as con.stmt, so later queries
               // share that connection.
               PreparedStatement pst_sales = con.stmt.getConnection().prepareStatement(Global_2.print_Sales);
               pst_sales.setString(1, Global_2.BILL_NO);
               pst_sales.setString(2, Global_2.Prn_FormTypeId);
               ResultSet rs_sales = pst_sales.executeQuery(); System.out.println("print_Sales"+Global_2.print_Sales);
       
                    // Only the first matching sale row is read. If there is none, the sale fields
                    // stay null.
                    if(rs_sales.next()){
                    
                   // The date is parsed as year-month-day and reformatted as day-month-year.
                   // Parsing reads from the start of the string, so a value with a time part after
                   // the date still converts.
                   String ds2=sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                   System.out.println(ds2);
                    Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));  
                    TotalTax = rs_sales.getString("TotalTax");
                    Roundoff = rs_sales.getString("Roundoff");
                    AddDiscount = rs_sales.getString("AddDiscount");
                    GrandTotal = rs_sales.getString("GrandTotal");
                    NetAmount = rs_sales.getString("NetAmount");
                    FormPartyID = rs_sales.getString("PartyID");
                    CustomerName = rs_sales.getString("PartyName");   
                    DiscPerc = rs_sales.getString("DiscPerc");                         
                    VehicleNo = rs_sales.getString("VehicleNo");
                    DriverID = rs_sales.getString("DriverID");
                    DriverName = rs_sales.getString("DriverName");
                    DriverDLNo = rs_sales.getString("DriverDLNo");                
                    }
                    rs_sales.close();       
                    pst_sales.close();
                
                // The company query and the bank query run on the shared Statement one after the
                // other. Each result set is closed before the next query.
                ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
                    if(rs_Header.next()){
                    ComName = rs_Header.getString("ComName");
                    Add1    = rs_Header.getString("Add1");
                    Add2    = rs_Header.getString("Add2");
                    Add3    = rs_Header.getString("Add3");
                    Pincode = rs_Header.getString("Pincode");    
                    Email = rs_Header.getString("Email");    
                    PhOff = rs_Header.getString("PhOff");    
                    Mobile = rs_Header.getString("Mobile");
                    Website = rs_Header.getString("Website");  
                    GSTIN = rs_Header.getString("GSTIN");  
                    FSSAINo = rs_Header.getString("FSSAINo");  
                    DLNo = rs_Header.getString("DLNo");  
                    CSTNo  = rs_Header.getString("CSTNo");  
                    State = rs_Header.getString("SName");
                    StateCode = rs_Header.getString("SCode");
                    }
                    rs_Header.close();                                   
                    
                    ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
                    // Only the first bank row flagged as default for the company is used.
                    if(rs_Bank.next()){
                    BankName = rs_Bank.getString("BankName");
                    Branch = rs_Bank.getString("Branch");
                    AcNo = rs_Bank.getString("AcNo");
                    IFSC = rs_Bank.getString("IFSC");                                           
                    }
                    rs_Bank.close();                                                        
                    
               // A missing or "0" party id means no customer record. The name then stays as the
               // PartyName stored on the sale, and the address fields keep their defaults.
               if(!(FormPartyID == null || FormPartyID.equals("0"))) {
                        // The left join keeps the customer even when its state id has no match,
                        // and ISNULL turns the missing state name and code into a single space.
                        String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                        System.out.println(CustomerSql);
                     PreparedStatement pst_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
                     pst_Customer.setString(1, FormPartyID);
                     ResultSet rs_Customer = pst_Customer.executeQuery();
                    if(rs_Customer.next()){                        
                    CustomerName = rs_Customer.getString("CustomerName");
                    custAddress1 = rs_Customer.getString("Address1");
                    custAddress2 = rs_Customer.getString("Address2");
                    custPinCode = rs_Customer.getString("PinCode");
                    custMobile = rs_Customer.getString("Mobile");
                    custtelOffice = rs_Customer.getString("telOffice");
                    custGSTIN = rs_Customer.getString("GSTIN");
                    custDLNo = rs_Customer.getString("DLNo");
                    custState = rs_Customer.getString("SName");
                    custStateCode = rs_Customer.getString("SCode");
                  }
                  rs_Customer.close();  
                  pst_Customer.close();
                }
             }
                catch (Exception ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
             }
  
  /**
   * Builds the queries, loads the header data, opens the printer and writes the whole invoice. It
   * returns early, printing nothing, when the printer stream could not be opened.
   */
  public void go() {

    // Tax columns depend on the customer's state. When it equals Global_2.StateId, or is missing
    // and becomes 0, CGST and SGST are returned and IGST is 0. Otherwise only IGST is returned.
    // For the line grand total, Total 100, Disc 10 and CGSTRs and SGSTRs of 4.50 each give 99.00.
    // An out-of-state line with IGSTRs 9 gives the same 99.00.
    Global_2.print_Salesdetails ="select SD.slno as slno ,SD.Type as Type,I.Com_Code as HSN,SD.ItemId as ItemId,I.ItemName as ItemName,SD.DUnit,SD.DQty,SD.DUnit1,SD.DQty1,m.BatchNo as BatchNo,  CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(sd.SSGST AS FLOAT) WHEN 0  THEN CAST(sd.SSGST AS FLOAT) ELSE 0 END as SGST,\n"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN CAST(sd.SCGST AS FLOAT) WHEN 0  THEN CAST(sd.SCGST AS FLOAT) ELSE 0 END as CGST,\n"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN 0 WHEN 0 THEN 0 ELSE CAST(sd.SIGST AS FLOAT) END as IGST ,\n"
                + "SD.SalesUnit as SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,SD.Disc,SD.DiscPer,cast(round(cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2)) as TaxableValue,CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,\n"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(sd.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,\n"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,\n"              
                + "CASE  cast(isnull(Cu.State,0) as float) WHEN "+Global_2.StateId+"  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,\n"
                + "sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,I.SalesUnit As Unit,m.OpenDate as OpenDate,m.ExpiryDate as ExpiryDate,s.discperc as discperc from salesdetails SD INNER JOIN sales S ON S.BillNo=SD.BillNo  and S.FormType= SD.FormType INNER JOIN Item_Medical m ON m.Item_MId = SD.ItemId INNER JOIN Item I ON I.ItemId = m.Item_MId LEFT JOIN Unit u On u.Unitid= SD.UnitId LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category  "
                + "left join Customer Cu on Cu.CustomerId=s.PartyID \n"
                + "left join State st on st.StateId=Cu.State "
                + " WHERE SD.Billno=?"
                + "  and SD.FormType=?"
                + "  and SD.CompanyId='"+Global_2.COM_ID+"' and SD.FinYearID='"+Global_2.FIN_ID+"'"
                + " ORDER BY SD.slno";

         // GrandValue is GrandTotal plus TotalTax, each cast to float in SQL.
         Global_2.print_Sales ="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,PONo,CurrentDate,DiscPerc from Sales  WHERE Billno=? and FormType=? and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
         Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
         // Picks the company's bank rows marked DefaultBnk '1'.
         Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";

            String strLine = "----------------------------------------------------------------------";
             System.out.println("abccccc");
             ResultSet();
             this.startPrinter();
             // startPrinter leaves ps unset when the printer path cannot be opened, so nothing is
             // written.
             if (ps == null) {
                 return;
             }

            ps.println(strLine);           
            // The tax-number lines are left out when the value is null, empty or "0".
            if(!(GSTIN == null || GSTIN.isEmpty() || GSTIN.equalsIgnoreCase("0"))){
                ps.println("GSTIN No:" + GSTIN);
            }
            if(!(CSTNo == null || CSTNo.isEmpty() || CSTNo.equalsIgnoreCase("0"))){
                ps.println("CST No:" + CSTNo);
            }  
            font = new Font("Monospaced", Font.BOLD, 15);
            ps.println("\t      "+ComName);   
            font = new Font("Monospaced", Font.BOLD, 12);
            ps.println("\t\t    "+Add1);   
            ps.println("\t"+Add2);   
            ps.println("\t\t    Pin-"+Pincode+" Ph: "+PhOff);   
            ps.println("\t\t\tINVOICE - CASH / CREDIT");            
            ps.println();            
            ps.println("Invoice No : "+Global_2.BILL_NO+"\t\t\t\t\t Date : "+Sdate);            
            ps.println("Name & Address Of The Customer");
            ps.println(CustomerName+", "+custAddress1+","+custAddress2+" -"+custPinCode+" - "+custMobile+".");
            ps.println(strLine);  
            ps.printf("%1$-2s %2$-20s %3$-17s %4$-7s %5$-5s %6$-6s %7$-3s", "S.N", "Product / HSN", "Mfg", "Batch","Qty", "Rate","Amount");   
            ps.println("");   
            ps.println(strLine);  
            
           try {   
            PreparedStatement pst_details = con.stmt.getConnection().prepareStatement(Global_2.print_Salesdetails);
            pst_details.setString(1, Global_2.BILL_NO);
            pst_details.setString(2, Global_2.Prn_FormTypeId);
            // Totals are cleared here, after the query runs and before the first row is read.
            ResultSet rs = pst_details.executeQuery(); cgst = 0;sgst = 0;totsgst = 0;totcgst = 0;qty = 0;totqty=0;discperc = 0;totdiscperc = 0;total = 0;tottotal = 0;
            while(rs.next()){   
            // Item name and HSN code are joined with no separator. %-20s pads but does not cut, so
            // longer text pushes the rest of the row to the right.
            ps.printf("%1$-3s %2$-20s ",rs.getString("slno"), rs.getString("ItemName").trim()+rs.getString("Com_Code").trim());                   
            // BrandName cannot be null here because the query wraps it in ISNULL. Names of 15
            // characters or more are cut to their first 15 so the Mfg column keeps its width.
            if(rs.getString("BrandName").length() < 15){
            // The Rate column shows MRPRate, not SalesRate, and Amount is MRPRate times Qty. For
            // example, 12.50 and 4 print 12.50 and 50.00.
            ps.printf("%1$-15s %2$-10s %3$-4s %4$-7.2f %5$-12.2f",rs.getString("BrandName"),rs.getString("BatchNo"), rs.getString("Qty"),Float.parseFloat(rs.getString("MRPRate")),Float.parseFloat(rs.getString("MRPRate"))*Float.parseFloat(rs.getString("Qty")));   
            }else{
            ps.printf("%1$-15s %2$-10s %3$-4s %4$-7.2f %5$-12.2f",rs.getString("BrandName").substring(0, 15),rs.getString("BatchNo"), rs.getString("Qty"),Float.parseFloat(rs.getString("MRPRate")),Float.parseFloat(rs.getString("MRPRate"))*Float.parseFloat(rs.getString("Qty")));   
            }
            // A product of zero or less adds nothing to the total. The SGST, CGST and quantity
            // sums below follow the same rule.
            if( (Float.parseFloat(rs.getString("MRPRate")) * Float.parseFloat(rs.getString("Qty"))) > 0){
            total = Float.parseFloat(rs.getString("MRPRate")) * Float.parseFloat(rs.getString("Qty"));
            }else{
            total = 0;
            }
            tottotal = tottotal + total;  total = 0;
            if( Float.parseFloat(rs.getString("SGSTRs")) > 0){
            sgst = Float.parseFloat(rs.getString("SGSTRs"));
            }else{
            sgst = 0;
            }
            totsgst = totsgst + sgst;  sgst = 0;
            if( Float.parseFloat(rs.getString("CGSTRs")) > 0){
            cgst = Float.parseFloat(rs.getString("CGSTRs"));
            }else{
            cgst = 0;
            }
            totcgst = totcgst + cgst;   cgst = 0;
            if( Float.parseFloat(rs.getString("Qty")) > 0){
            qty = Float.parseFloat(rs.getString("Qty")); 
            }else{
            qty = 0;
            }
            totqty = totqty + qty;  qty = 0;
            // discperc here is the sale-level column, so it is the same on every row. When it is
            // above zero, each line adds (MRPRate − SalesRate) × Qty. For example, 12.50, 11.25
            // and 4 add 5.00.
            if( Float.parseFloat(rs.getString("discperc")) > 0){
            discperc = (Float.parseFloat(rs.getString("MRPRate")) - Float.parseFloat(rs.getString("SalesRate"))) * Float.parseFloat(rs.getString("Qty")); 
            }else{
            discperc = 0;
            }
            totdiscperc = totdiscperc + discperc; discperc = 0;
            ps.println();       
        }
            rs.close();
            pst_details.close();
        } catch (Exception ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }     
            ps.println(strLine);  
            // The amount in words is taken from the sale's NetAmount string.
            String amt = NetAmount;
            String str1;
            String str2 = "";
            numberToWord w = new numberToWord();
            // The part before the decimal point is the whole rupees, for example "1234.50" gives
            // 1234.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Paise are the first two digits after the point, so "1234.50" and "1234.5" give 50
            // paise and "1234.05" gives 5. Zero paise prints no paise clause.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if(paise!=0){
                str2 = str2 + " and";
                str2 = w.convert(paise);
                str2 = str2 + " Paise";
            }
        // The discount line shows the sale's DiscPerc text next to the summed MRP-to-sales-rate
        // difference.
        ps.printf( "%1$-12s %2$-4s %3$-4s %4$-4s %5$-4s %6$-4s %7$-5s %8$-8.2f " , "","","","","","","Less Disc @ "+DiscPerc+" % ",totdiscperc );         
        ps.println();      
        ps.printf( "%1$-12s %2$-4s %3$-4s %4$-4s %5$-4s %6$-4s %7$-20s %8$-8.2f" , "","","","","","","CGST ",totcgst );  
        ps.println();   
        ps.printf( "%1$-12s %2$-4s %3$-4s %4$-4s %5$-4s %6$-4s %7$-20s %8$-8.2f" , "","","","","","","SGST ",totsgst );  
        ps.println();   
        // NetAmount is printed as stored, without reformatting through %f.
        ps.printf( "%1$-12s %2$-4s %3$-4s %4$-4s %5$-4s %6$-4s %7$-20s %8$-8s ","","","","","","","Grand Total ",NetAmount );  
        ps.println();   
        ps.println();     
        ps.printf("Cashier : ");
        ps.println();
        ps.printf("\t\t  Thank You for Making Business with Us");
        ps.println();
       if(!Website.isEmpty() && !Website.equalsIgnoreCase("0")){ 
            ps.printf("\t\t"+Website);  
        ps.println();
       }
        // Each pass writes "\n" plus the line ending, so it feeds two lines. The count comes from
        // Global_2.intFormFeed, not this class's intFormFeed field.
        for (int i = 0; i < Global_2.intFormFeed; i++) {
            ps.println("\n");
        }        
        this.stopPrinter();
            
    }
    /**
     * Null until startPrinter opens the output stream. Every write in go and in the helper methods
     * goes through it.
     */
    PrintStream ps;
    FileOutputStream os;


    protected Font font;
    protected Font headerfont;

    /**
     * The default print service is looked up only to log its name. The output itself goes as raw
     * text to a FileOutputStream opened on a fixed shared-printer path. If that open fails, a
     * dialog is shown and ps keeps its previous value.
     */
    private void startPrinter() {
        try {
            PrintService service = PrintServiceLookup.lookupDefaultPrintService();
            PrintServiceLookup.lookupDefaultPrintService();
            if (service != null) {
                System.out.println(service.getName());
            }
            String setPrinterName = "\\\\192.168.15.53\\EPSON LX-1170 II";
            os = new FileOutputStream(setPrinterName);
            ps = new PrintStream(os);
            System.out.println("Connected to printer");
            // This local shadows the intReverseFeed field, so the loop below runs zero times.
            int intReverseFeed=0;
            // ESC j n: reverse paper feed
            for (int i = 0; i < intReverseFeed; i++) {
                ps.print(ESC + "j" + "n");
                System.out.println("");
            }
            System.out.println("Finished setting up printer");
        } catch (Exception ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(null, "Didnt connect to printer");
            System.out.print("Didnt connect to printer");
        }
    }

    /**
     * Flushes buffered text before closing. Closing ps also closes os, and the second close on os
     * has no further effect.
     */
    private void stopPrinter() {
        try {
            ps.flush();
            ps.close();
            os.close();
            System.out.println("Printer Closed");
        } catch (Exception ex) {
            System.out.println("Couldnt close printer");
        }
    }

    private void select12CPI() {
        // Joining a char with a String produces a String here, not char arithmetic. Like every
        // helper below, it writes through ps, so it must run between startPrinter and stopPrinter.
        ps.print(ESC + "M" + "");
        System.out.println("Set 12CPI");
    }
    
    private void setLineSpacing() {
        ps.print(ESC + "0"+"");
        System.out.println("Set LineSpacing");
    }

    private void setNLQ() {
        ps.print(ESC + "x1");
        System.out.println("Set NLQ");	
    }	

    private void selectSuper() {
        ps.print(ESC + "S" + "1");
    }  

    private void EnhancedOn() {
        ps.print(ESC + "G" + "");
    } 	
    
    private void upperControlCodes() {
        ps.print(ESC + "6");
    }	

    private void allControlsAsChar() {
        // Zero is the character with code 0, not the digit '0'.
        ps.print(ESC + "I" + Zero);
    }

    private void Bell() {
        // The empty string first makes this string concatenation, so the character itself is
        // written and not its numeric value.
        ps.print("" + SEVEN);
    }

    private void asignCharTable() {
        // The empty string after ESC keeps the following chars from being added as numbers. Each
        // constant is appended as one character in the order shown.
        ps.print(ESC + "" + PARENTHESIS_LEFT + t + THREE + Zero + Key1 + Key1 + Zero);
    }

    private void selectCharTable() {
        ps.print(ESC + "t" + Key1 + "");
    }
    
    private static char oUmlaut = '\u00fc';
}
