/*
 * Prints an A4 GST sales invoice through Java's Printable callback. It reads the bill head,
 * company, branch, bank, billed-to and delivery-to parties, and the item rows from the database,
 * using SQL text held in Global_2. Each print call reloads that data, recomputes the invoice-wide
 * totals and the per-slab taxable and GST sums, works out page breaks on the first call only, and
 * draws the header on page 0. It then hands off to Navigation, which re-reads the rows and draws
 * this page's slice with its own totals, plus the tax summary, amount in words, bank and signature
 * block on the page ending at the last row. All results pass between methods through instance
 * fields, so print must run first for each page.
 */
package LanlaTix;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class GST_A4_Auto_Footer_IGST  implements Printable {

    
    /**
     * Parses SalesDate as it comes from the database (year-month-day); sdf2 below re-renders the
     * parsed date day-month-year for the Inv. Date line in header.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always two decimals, no grouping, at least one integer digit: 5 prints as 5.00, 1234.5 as
     * 1234.50 and 0.456 as 0.46; every total in the grid and summary goes through it.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
 /**
  * print and Navigation close this connection and assign a fresh DbConn, so later code must go
  * through this field rather than keep an earlier reference.
  */
 DbConn con;
    /**
     * Filled once in the constructor from the printers the platform reports; the job in Autoprint
     * picks its printer through the print dialog instead.
     */
    private PrintService[] printService;
    private String text;
    /**
     * Copy of print's page argument, kept so Navigation can choose which slice of rows to draw.
     */
    int pageIndex;
    /**
     * Row indexes where each page after the first begins; null until the first print call, then
     * kept for the life of the object, so one instance paginates only once.
     */
    int[] pageBreaks;
    /**
     * Only the length of this array is read: it equals the detail row count and serves as the end
     * index of the last page.
     */
    String[] textLines;
    int rowCount = 0;

    /**
     * Bill-level values from the sales head query, kept as text and parsed only when drawn in the
     * summary.
     */
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax ;
    String FormPartyID,DeliveryId,VehicleNo,DriverID,DriverName,DriverDLNo,CessTotal;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website,GSTIN, FSSAINo, DLNo,CSTNo,State,StateCode;
    /**
     * Billed-to fields start as empty strings, so header can draw them even when no customer row
     * matches PartyID.
     */
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="";
    String custState="",custStateCode="";
    
    /**
     * Delivery-to fields, filled only when DeliveryId names a customer; empty otherwise.
     */
    String DelCustomerName="",DelcustAddress1="",DelcustAddress2="",DelcustPinCode="",DelcustMobile="",DelcusttelOffice="",DelcustGSTIN="",DelcustDLNo="",DelcustCSTNo="";
    String DelcustState="",DelcustStateCode="";
        
    /**
     * Branch fields, read from the BRANCH table in print.
     */
    String BranchName,BAdd1, BAdd2, BAdd3, BPincode, BPhOff, BMobile, BGSTIN,BEmail;
    /**
     * Bank fields start empty, so when the bank query returns no row only the labels print in the
     * summary.
     */
    String BankName="",Branch="",AcNo="",IFSC="";
      
    /**
     * Each pair is a per-row scratch value and its running sum; print zeroes the sums before every
     * pass over the rows.
     */
    float disc_total = 0, disc = 0;
    float qty_total = 0, qty = 0;   
    float total_total = 0, total = 0;
    float sgst_total = 0, sgst = 0,Igst=0,Igst_total=0;
    float cgst_total = 0, cgst = 0;
    float gross_total = 0, gross = 0;
    float MRP_total = 0, MRP = 0;
    float MRP_GTotal = 0;
    float SaleRate_total = 0, SaleRate = 0;
    float TaxableValue_total = 0, TaxableValue = 0;
    /**
     * Taxable value per GST slab, where the slab is the combined rate of columns 10 and 11 of the
     * detail rows.
     */
    float Taxable0Value = 0, Taxable5Value = 0, Taxable12Value = 0, Taxable18Value = 0,Taxable28Value=0;
    /**
     * Tax per slab; each is overwritten on every matching row with the tax on that slab's running
     * taxable sum, so after the loop it holds the whole slab's tax.
     */
    float GST0 = 0, GST5 = 0, GST12 = 0, GST18 = 0,GST28=0;
    
    /**
     * Sums over the rows of the current page only; Navigation resets them on each call and draws
     * them in the grid's total row.
     */
    float Page_TaxableValue_total = 0,Page_qty_total = 0,Page_SaleRate_total=0,Page_disc_total=0,Page_sgst_total = 0,Page_cgst_total = 0,Page_gross_total = 0;

    /**
     * yAxis is the baseline of the grid's total row; Navigation sets it and the whole summary
     * block is positioned relative to it.
     */
    int x = 0, yAxis = 0, pageStart = 0, pageEnd = 0, numLines = 0;
    Font font;
    /**
     * 10pt Arial metrics set in print; header and footer measure text with this field, while
     * Navigation measures with its own 8pt metrics.
     */
    FontMetrics fm;
    Graphics2D g2d;    
  
    /**
     * Copies the connection settings from Global_2 into InfineLib_2 before the DbConn is created,
     * then loads the thank-you text and the printer list. privilege queries through con, so it has
     * to follow the DbConn construction.
     */
    public GST_A4_Auto_Footer_IGST() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();

    }

    /**
     * Called by the printer job for each page index. It re-runs all the head, party and detail
     * queries and recomputes the totals, computes page breaks on the first call, draws the header
     * on page 0, and delegates the grid to Navigation. It returns NO_SUCH_PAGE past the last page
     * or on any error, which ends the job.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        pageIndex = pIndex;
        font = new Font("Arial", Font.PLAIN, 10);
        // lineHeight only feeds the log below; pagination uses fixed row counts per page rather
        // than the printable height.
        fm = g.getFontMetrics(font);
        int lineHeight = fm.getHeight();

        try {
            //===============================================Sales Head=================
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Only the first row of the head query is used; with no row the head fields keep
            // whatever an earlier call left in them, null on the first call.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // SalesDate must be year-month-day text; a ParseException falls to the catch,
                // shows a dialog and ends the job.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                // TotalTax, GrandTotal, AddDiscount and CessTotal are stored but not drawn on this
                // invoice; Roundoff and NetAmount feed the summary.
                TotalTax=rs_sales.getString("TotalTax");
                Roundoff=rs_sales.getString("Roundoff");
                AddDiscount=rs_sales.getString("AddDiscount");
                GrandTotal=rs_sales.getString("GrandTotal");
                NetAmount=rs_sales.getString("NetAmount");
                
                FormPartyID=rs_sales.getString("PartyID");
                // PartyName is the fallback billed-to name; it is replaced below when PartyID
                // matches a customer row.
                CustomerName=rs_sales.getString("PartyName");
                
                String delId = rs_sales.getString("DeliveryId");
                // A null id becomes an empty string, so header can call trim on it without a null
                // check.
                DeliveryId = delId == null ? "" : delId.trim();
                 
                // Vehicle and driver values are drawn in header only when Global_2.Vehicle is 1.
                VehicleNo=rs_sales.getString("VehicleNo");
                DriverID=rs_sales.getString("DriverID");
                DriverName=rs_sales.getString("DriverName");
                DriverDLNo=rs_sales.getString("DriverDLNo");
                
                CessTotal=rs_sales.getString("CessTotal");
                
            }

            //============================================Company============================================
            System.out.println("Global.print_head " + Global_2.print_head);
            // Company details from the first row of the header query; the name, address, state and
            // contact lines of header come from here.
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if (rs_Header.next()) {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode");
                Email = rs_Header.getString("Email");
                PhOff = rs_Header.getString("PhOff");
                Mobile = rs_Header.getString("Mobile");
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                FSSAINo = rs_Header.getString("FSSAINo");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                
                 State = rs_Header.getString("SName");
                 // The "Code : " prefix is added here so header can draw the state line as is.
                 StateCode="Code : "+rs_Header.getString("SCode");

            }

            //=============================Branch Header 
            InfineLib_2.sql = "SELECT BranchId,Branchcode,BranchName,Address1,Address2,Address3,PinCode,District,State,Mobile,telOffice,Fax,Email,ContactPerson,CPMobile,Remarks,url,GSTIN,Userid,EditFlag,EditUserId,Editdate,CompanyId,Finyearid,ComId FROM BRANCH WHERE COMID=1";
            System.out.println("Branch " + InfineLib_2.sql);
            ResultSet rs_Branch = con.stmt.executeQuery(InfineLib_2.sql);
            if (rs_Branch.next()) {
                BranchName = rs_Branch.getString("BranchName");
                BAdd1 = rs_Branch.getString("Address1");
                BAdd2 = rs_Branch.getString("Address2");
                BAdd3 = rs_Branch.getString("Address3");
                BPincode = rs_Branch.getString("Pincode");
                BEmail = rs_Branch.getString("Email");              
                BPhOff = rs_Branch.getString("telOffice");
                BMobile = rs_Branch.getString("Mobile");
                BGSTIN  = rs_Branch.getString("GSTIN");

            }
            //=============================Bank Header 
            System.out.println("print_Bank " + Global_2.print_Bank);
            // Bank details come from the first row of the default-bank query built in main.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // A null or "0" PartyID means the bill has no linked customer: the lookup is skipped
            // and PartyName stays as the billed-to name.
            if(FormPartyID!=null && !"0".equals(FormPartyID)){
            // ISNULL turns a missing state into a single space so header prints blanks rather than
            // null; the LEFT JOIN keeps customers that have no state.
            String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C "
                    + "LEFT JOIN State S ON C.State=S.StateId "
                    + " where CustomerId=?";
            System.out.println(CustomerSql );
             PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
             // The id is bound as a parameter, so it is sent as a value rather than joined into
             // the SQL text.
             ps_Customer.setString(1, FormPartyID);
             ResultSet rs_Customer = ps_Customer.executeQuery();
             if (rs_Customer.next()) {
               
                CustomerName =rs_Customer.getString("CustomerName");
                custAddress1 =rs_Customer.getString("Address1");
                custAddress2 =rs_Customer.getString("Address2");
                custPinCode =rs_Customer.getString("PinCode");
                custMobile =rs_Customer.getString("Mobile");
                custtelOffice =rs_Customer.getString("telOffice");
                custGSTIN =rs_Customer.getString("GSTIN");
                custDLNo =rs_Customer.getString("DLNo");
                custState =rs_Customer.getString("SName");
                custStateCode =rs_Customer.getString("SCode");
                
            
            }}
           
//==========Delivery Details===============            
            if(DeliveryId!=null && !"0".equals(DeliveryId)){
            String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C "
                    + "LEFT JOIN State S ON C.State=S.StateId "
                    + " where CustomerId=?";
            System.out.println(CustomerSql );
             PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
             ps_Customer.setString(1, DeliveryId);
             ResultSet rs_Customer = ps_Customer.executeQuery();
             if (rs_Customer.next()) {
               
                DelCustomerName =rs_Customer.getString("CustomerName");
                DelcustAddress1 =rs_Customer.getString("Address1");
                DelcustAddress2 =rs_Customer.getString("Address2");
                DelcustPinCode =rs_Customer.getString("PinCode");
                DelcustMobile =rs_Customer.getString("Mobile");
                DelcusttelOffice =rs_Customer.getString("telOffice");
                DelcustGSTIN =rs_Customer.getString("GSTIN");
                DelcustDLNo =rs_Customer.getString("DLNo");
                DelcustState =rs_Customer.getString("SName");
                DelcustStateCode =rs_Customer.getString("SCode");
                
            
            }}
         
        // The invoice-wide sums are reset on every call because a printer job may call print more
        // than once for the same page, and each call sums all rows again.
        disc = 0;
        qty_total = 0;
        qty = 0; 
        total_total = 0;
        total = 0;
        sgst_total = 0;
        sgst = 0;
        Igst=0;
        Igst_total=0;
        cgst_total = 0;
        cgst = 0;
        gross_total = 0;
        gross = 0;
        MRP_total = 0;
        MRP = 0;
        MRP_GTotal = 0;
        SaleRate_total = 0;
        SaleRate = 0;
        TaxableValue = 0;
        disc_total = 0;
            
       // The detail rows are read on a new connection; the statement is scroll-insensitive so
       // last() and beforeFirst() can count the rows before they are copied.
       con.connection.close();
       con = new DbConn();
          Statement stmt = con.connection.createStatement(
            java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
            java.sql.ResultSet.CONCUR_READ_ONLY);
           ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
        int rowSize = 0;
        // Moving to the last row gives the row count through getRow (0 for an empty result), then
        // the cursor is rewound for the copy loop.
        rslt.last();
        rowSize = rslt.getRow();
        rslt.beforeFirst();   
                System.out.println("rowSize " + rowSize);
                 ResultSetMetaData rsmd = rslt.getMetaData();
                int columnSize = rsmd.getColumnCount();
               String[][] arr = new String[rowSize][columnSize];
                // The loop stops at rowSize even if the cursor could yield more rows.
                for (int i = 0; rslt.next() && i < rowSize; i++) {
                    for (int j = 0; j < columnSize; j++) {
                        arr[i][j] = (rslt.getString(j + 1));
                    }
                }
                
                int line = 0;
                float GSTPer = 0;
                // Slab sums are reset before the row loop so the per-slab tax below starts from
                // zero on every call.
                Taxable0Value = 0;
                Taxable5Value = 0;
                Taxable12Value = 0;
                Taxable18Value = 0;
                Taxable28Value=0;

                GST0 = 0;
                GST5 = 0;
                GST12 = 0;
                GST18 = 0;
                GST28=0;

                TaxableValue_total = 0;
                
                sgst_total = 0;
                cgst_total = 0;
                disc_total = 0;
            // Sums each numeric column over all rows of the bill; zero or negative values count as
            // 0, and a null or non-numeric cell throws, which ends the job through the catch.
            for (line = 0; line < rowSize; line++) {
               //==qty
               if(Float.parseFloat(arr[line][29])>0){
                   qty=Float.parseFloat(arr[line][29]);
               }else{
                   qty=0;
               }
                // Quantity is summed from column 29, the bare number, since column 16 carries the
                // unit name.
                qty_total=qty_total+qty;
                qty=0;
                //==saleRate
                if(Float.parseFloat(arr[line][15])>0){
                   SaleRate=Float.parseFloat(arr[line][15]);
               }else{
                   SaleRate=0;
               
                }
                // Unit prices are summed as they are, not multiplied by quantity: rows priced 10
                // and 20 give 30.
                SaleRate_total=SaleRate_total+SaleRate;
                SaleRate=0;
                //==total
               
               if(Float.parseFloat(arr[line][17])>0){
                   total=Float.parseFloat(arr[line][17]);
               }else{
                   total=0;
               }
               total_total=total_total+total;
               qty=0;
               MRP=0;
               total=0;
               //==Disc 
                if(Float.parseFloat(arr[line][18])>0){
                   disc=Float.parseFloat(arr[line][18]);
               }else{
                   disc=0;
                }
                disc_total=disc_total+disc; 
                disc=0;
                SaleRate=0;
              //Taxable Value
                    if (Float.parseFloat(arr[line][20]) > 0) {
                        TaxableValue = Float.parseFloat(arr[line][20]);
                    } else {
                        TaxableValue = 0;
                    }
                    // TaxableValue_total feeds the Total Amount Before GST line of the summary.
                    TaxableValue_total = (TaxableValue_total + TaxableValue);
                    TaxableValue=0;
               
               //SGST
                    if (Float.parseFloat(arr[line][22]) > 0) {
                        sgst = Float.parseFloat(arr[line][22]);
                    } else {
                        sgst = 0;
                    }
                    sgst_total = sgst_total + sgst;
                    sgst = 0;
                    
                    //CGST
                    if (Float.parseFloat(arr[line][21]) > 0) {
                        cgst = Float.parseFloat(arr[line][21]);
                    } else {
                        cgst = 0;
                    }
                    cgst_total = cgst_total + cgst;
                    cgst = 0;
                    
                    //IGST
                    if (Float.parseFloat(arr[line][23]) > 0) {
                        Igst = Float.parseFloat(arr[line][23]);
                    } else {
                        Igst = 0;
                    }
                    Igst_total = Igst_total + Igst;
                    Igst = 0;
                    
                    
                //Gtotal
                     if (Float.parseFloat(arr[line][24]) > 0) {
                        gross = Float.parseFloat(arr[line][24]);
                    } else {
                        gross = 0;
                    }
                    // gross_total sums column 24, the per-row grand total.
                    gross_total = gross_total + gross;
                    gross = 0;

            //========taxable value======    
                    float GST = 0;
                 // The slab is chosen by the combined rate of columns 10 and 11, compared exactly;
                 // a row whose sum is not 0, 5, 12, 18 or 28 adds to no slab.
                 GSTPer = Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]);
                    if (GSTPer == 0) {
                         // Zero-rated rows add to the 0% slab and carry no tax.
                         Taxable0Value = Taxable0Value + Float.parseFloat(arr[line][20]);
                        GST0 = 0;
                        GST = 0;
                    } else if (GSTPer == 5) {
                        Taxable5Value = Taxable5Value + Float.parseFloat(arr[line][20]);
                        // The rate in column 12 is used when positive, otherwise columns 10 plus
                        // 11. Example: two 5% rows with taxable 100 then 200 give GST5 = 100*5/100
                        // = 5, then 300*5/100 = 15.
                        if(Float.parseFloat(arr[line][12])>0){
                        GST = (Taxable5Value * Float.parseFloat(arr[line][12])) / 100;}
                        else   GST = (Taxable5Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]))) / 100;
                        
                        GST5 = GST;
                        GST = 0;
                    } else if (GSTPer == 12) {
                        // Same pattern as the 5% slab: running taxable sum times this row's rate,
                        // stored over the previous value.
                        Taxable12Value = Taxable12Value + Float.parseFloat(arr[line][20]);
                        if(Float.parseFloat(arr[line][12])>0){
                        GST = (Taxable12Value * Float.parseFloat(arr[line][12])) / 100;}
                        else   GST = (Taxable12Value * ( Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]))) / 100;
                        
                        GST12 = GST;
                        GST = 0;
                    } else if (GSTPer == 18) {
                        // 18% slab, computed the same way as the 5% and 12% slabs.
                        Taxable18Value = Taxable18Value + Float.parseFloat(arr[line][20]);
                        if(Float.parseFloat(arr[line][12])>0){
                        GST = (Taxable18Value * Float.parseFloat(arr[line][12])) / 100;}
                        else   GST = (Taxable18Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]))) / 100;
                        
                        GST18 = GST;
                        GST = 0;
                    }else  if (GSTPer == 28) {
                        // 28% slab, computed the same way as the other slabs.
                        Taxable28Value = Taxable28Value + Float.parseFloat(arr[line][20]);
                        if(Float.parseFloat(arr[line][12])>0){
                        GST = (Taxable28Value * Float.parseFloat(arr[line][12])) / 100;}
                        else   GST = (Taxable28Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]))) / 100;
                        
                        GST28 = GST;
                        GST = 0;
                    }       
                        
            }
      //====End Grid  ================                          

            if (pageBreaks == null) {
                // initTextLines must run before textLines.length is read below, since it creates
                // the array.
                initTextLines(g);
                System.out.println("textLines.length - " + textLines.length);
                System.out.println(" pf.getImageableHeight() = " + pf.getImageableHeight() + " lineHeight " + lineHeight);
                
                int lines = 0;
                int linesPerPage = 25;
                        if(rowSize>17){linesPerPage=18;}else{
                linesPerPage = 25;}
                System.out.println(" linesPerPage "+linesPerPage);
                int numBreaks = 0;
               
                    // Subtracting 1 keeps an exact multiple from adding an empty page: 36 rows at
                    // 18 per page gives 35/18 = 1 break. With 0 rows, -1/25 truncates to 0, so one
                    // page still prints.
                    numBreaks = (textLines.length - 1) / linesPerPage;
                
                System.out.println(" numBreaks = " + numBreaks);
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    // Break b is the first row of page b+1.
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // There are pageBreaks.length + 1 pages; a request beyond the last ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
        
         
            // header moves the origin to the printable area itself on page 0; later pages move it
            // here so Navigation draws in the same coordinates.
            if (pageIndex == 0) {
                header(g,pf);
            } else {
                ((Graphics2D) g).translate(pf.getImageableX(), pf.getImageableY());
            }
              
            Navigation(g,pf);
            
            
        } catch (Exception ex) {
            // Any failure, such as a bad number or date in the data, is shown in a dialog and
            // reported as no such page, which stops printing.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * Creates textLines once, sized to the detail row count, using whatever connection con holds
     * at the time; its entries stay unset and only its length is read. Errors show a dialog.
     */
    private void initTextLines(Graphics g) {
        try {
        if (textLines == null) {
         
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            Statement stmt = con.connection.createStatement(
                    java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                    java.sql.ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            // Same last-row count as in print, so textLines.length equals print's rowSize.
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            
            int numLines = rowSize;
            textLines = new String[numLines];
            System.out.println("textLines-" + textLines);
            System.out.println("textLines.length - " + textLines.length);       
        }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    /**
     * Reads the Thankyou column into Global_2.ThankYou; with several rows the last one wins, and
     * with none the global keeps its previous value.
     */
    private  void privilege(){
             try{
            InfineLib_2.sql="select Thankyou from privilege";
             ResultSet rs=con.stmt.executeQuery(InfineLib_2.sql);
             System.out.println("privilege "+InfineLib_2.sql);
           while(rs.next()){
           Global_2.ThankYou=rs.getString("Thankyou");}
        }catch(Exception e){JOptionPane.showMessageDialog(null, e.getMessage());}
}
     /**
      * Splits text into 28-character pieces (the \G lookbehind cuts after every 28 characters) and
      * draws them 7 points apart, starting 3 points above y. Example: 60 characters draw as 28, 28
      * and 4 characters at y-3, y+4 and y+11.
      */
     private void drawString(Graphics g, String text, int x, int y) {
        y = y -10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }
   
    /**
     * Draws page 0's heading: company block, copy marks, title, bill number and date, billed-to,
     * vehicle and delivery boxes, and the grid's column headings. It moves the origin to the
     * printable area, which print relies on for page 0, and reads fields that print fills, so it
     * must run after print's queries. Errors show a dialog and the rest of the heading is skipped.
     */
    public void header(Graphics g,PageFormat pf) {
        try{
        // g2d shares g, so the translation below also moves everything Navigation draws on this
        // page.
        g2d = (Graphics2D) g;
        g2d.translate(pf.getImageableX(), pf.getImageableY());
       // Setting GST to 1 in the shared Global_2 makes the GSTIN and FSSAI lines draw whenever the
       // value is present, non-empty and not "0".
       Global_2.GST=1;
       g.setFont(new Font("Arial", Font.PLAIN, 10));
        if(Global_2.GST==1){
            if(GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0"))
                g.drawString("GSTIN  :"+GSTIN, 15, 30);
            if(FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0"))
              g.drawString("FSSAI No:"+FSSAINo, 15, 45);
          
        }
        
        System.out.println("Global.Logopath="+Global_2.Logopath);  
          // ImageIcon loads the file at Logopath; drawImage with width and height 50 scales the
          // loaded image into a 50 by 50 box at (17, 35).
          ImageIcon imgicon = new ImageIcon(Global_2.Logopath);

            Image img = imgicon.getImage();

            Image newimg = img.getScaledInstance(50, 100, 50);
            newimg = img.getScaledInstance(50, 50, java.awt.Image.SCALE_AREA_AVERAGING);
            g.drawImage(img, 17, 35, 50, 50, null);
      
        
         // Right-aligns the copy labels so their text ends at x 578, measured with the 10pt
         // metrics from print; the three squares beside them sit at fixed x 410, 480 and 550.
         int intBill = fm.stringWidth("Orginal           Duplicate           Triplicate           ");
         g.drawString( "Orginal           Duplicate           Triplicate           ", 578 - intBill, 30);
        g.drawRoundRect(410, 22, 10, 10, 0, 0);
        g.drawRoundRect(480, 22, 10, 10, 0, 0);
        g.drawRoundRect(550, 22, 10, 10, 0, 0);  
    
        // The company name is drawn in 30pt bold; InfineLib_2.drawCenteredString gets 590 and the
        // baseline as its numeric arguments.
        g.setFont(new Font("Arial", Font.BOLD, 30));
        InfineLib_2.drawCenteredString(ComName,590,100,g);
        g.setFont(new Font("Arial", Font.PLAIN, 10));
        // Null address parts print as the text "null", since string concatenation converts null
        // that way.
        InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode,590,140,g);
        InfineLib_2.drawCenteredString(State+" - "+StateCode+" "+Email,590,162,g);
        InfineLib_2.drawCenteredString(PhOff+", "+Mobile,590,184,g);
        
            
        g.setFont(new Font("Arial", Font.BOLD, 11));
            //DRAW INVOICE
            g.setFont(new Font("Arial", Font.BOLD, 13));
            // Form types 1 to 3 are titled GST INVOICE and also set Global_2.FormName; 4 to 7 are
            // titled RENT / SERVICE; any other id draws no title, and a non-numeric id throws into
            // the catch and skips the rest of the heading.
            if (Integer.parseInt(Global_2.Prn_FormTypeId) == 1 || Integer.parseInt(Global_2.Prn_FormTypeId) == 2 || Integer.parseInt(Global_2.Prn_FormTypeId) == 3) {
                Global_2.FormName = "GST INVOICE";
                InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(),590,280,g);
            } else if (Integer.parseInt(Global_2.Prn_FormTypeId) == 4 || Integer.parseInt(Global_2.Prn_FormTypeId) == 5 || Integer.parseInt(Global_2.Prn_FormTypeId) == 6 || Integer.parseInt(Global_2.Prn_FormTypeId) == 7) {
                InfineLib_2.drawCenteredString("RENT / SERVICE".toUpperCase(),590,280,g);  
            }


            //Bill info
            g.drawString("Inv. No    : " + Global_2.BILL_NO, 20, 156);
            // Sdate was formatted day-month-year in print.
            g.drawString("Inv. Date : " + Sdate, 20, 171);
                        
            //party details
            if (Global_2.Vehicle == 1) {
                g.drawRoundRect(12, 188, 360, 65, 10, 10);

            } else if (Global_2.Vehicle == 0) {
                g.drawRoundRect(12, 188, 553, 65, 10, 10);
            }
            g.setFont(new Font("Sans Arial", Font.PLAIN, 10));
             g.drawString("Billed To, " , 18, 198);
                 g.setFont(new Font("Arial", Font.BOLD, 10));
             g.drawString(CustomerName, 18, 209);
              g.setFont(new Font("Arial", Font.PLAIN, 10));
             g.drawString(custAddress1, 18, 220);
             g.drawString(custAddress2+" - "+custPinCode, 18, 230);
             g.drawString("Ph: "+custMobile+" - "+custtelOffice, 18, 240);
              g.setFont(new Font("Arial", Font.PLAIN, 8));
            
            // The customer GSTIN prints only when present and not "0"; the state and code print
            // either way.
            if(custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")){
             g.drawString("GSTIN :" + custGSTIN+" "+custState+"  "+custStateCode, 18, 250);
            }else  g.drawString( custState+"  "+custStateCode, 18, 250);
    
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            // The vehicle box is drawn beside the narrowed party box, with the values lined up at
            // x 435.
            if (Global_2.Vehicle == 1) {

                g.drawRoundRect(372, 188, 194, 65, 10, 10);
                g.drawString("Veh.No", 374, 209);
                g.drawString(": " + VehicleNo, 435, 209);
                g.drawString("Driver", 374, 224);
                g.drawString(": " + DriverName, 435, 224);
                g.drawString("DL. No", 374, 240);
                g.drawString(": " + DriverDLNo, 435, 240);
               
            }
            
            
            // DeliveryId was made non-null and trimmed in print, so this only tests for empty or
            // "0". The box sits above the party box, between y 130 and 188.
            if (!DeliveryId.trim().isEmpty() && !"0".equals(DeliveryId.trim())) {
                g.drawRoundRect(371, 130, 194, 58, 10, 10);
                g.setFont(new Font("Arial", Font.PLAIN, 10));
                g.drawString("Delivery To,", 378, 140);
                 g.setFont(new Font("Arial", Font.BOLD, 9));
             g.drawString(DelCustomerName, 378, 150);
              g.setFont(new Font("Arial", Font.PLAIN, 8));
              // Address, phone, GSTIN and state are joined into one string and passed to
              // InfineLib_2.drawString with 188 as its width argument.
              String DeliveryAdd=DelcustAddress1+" "+DelcustAddress2+" "+DelcustPinCode+ DelcustMobile+ " "+ DelcusttelOffice+" GSTIN:"+ DelcustGSTIN+"  "+DelcustState+"-"+DelcustStateCode;
            InfineLib_2.drawString(g, DeliveryAdd, 378, 160, 188);
            }

          
            //table heading
            g.setFont(new Font("Arial", Font.PLAIN, 11));
            // Heading x positions line up with the vertical grid lines Navigation draws at 12, 25,
            // 237, 272, 307, 342, 373, 408, 430, 465, 487, 522 and 566.
            g.drawString("S.", 13, 270);
            g.drawString("N", 13, 280);
            g.drawString("Commodity", 55, 277);
            g.drawString("HSN", 245, 277);
            g.drawString("Qty", 277, 277);
            g.drawString("Price", 311, 277);
            g.drawString("Disc", 347, 277);
            g.setFont(new Font("Arial", Font.PLAIN, 9));
            g.drawString("Taxable", 374, 270);
             g.setFont(new Font("Arial", Font.PLAIN, 9));
            g.drawString("Value", 374, 280);
                g.setFont(new Font("Arial", Font.PLAIN, 11));
            // S/C GST and IGST each span two sub-columns, rate and amount; on page 0 Navigation
            // splits them with lines starting at y 272.
            g.drawString("S/C GST", 419, 270);
            g.drawString("%", 415, 285);
            g.drawString("Amt", 435, 285);
             g.drawString("IGST", 480, 270);
            g.drawString("%", 474, 285);
            g.drawString("Amt", 490, 285);
             g.drawString("Gross", 530, 270);
            g.drawString("Total", 530, 280);
            
            g.setFont(new Font("Arial", Font.PLAIN,11));
            
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws the item grid for the current page: the rows between its page breaks, the grid lines,
     * the page's total row, and either the invoice summary on the last page or a continuation
     * line. It relies on print having set pageIndex, pageBreaks, textLines and the invoice totals,
     * and reads the detail rows again itself. Errors show a dialog.
     */
    public void Navigation(Graphics g,PageFormat pf) {
        try {
            // These local 8pt metrics hide the field, so every width measured in this method is
            // for 8pt Arial, even where a larger font draws the text.
            Font font = new Font("Arial", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);         
       
        System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);   
        // Page 0 starts at row 0; page n starts at the previous break and ends at the next one, or
        // at the row count on the last page. With breaks [18, 36], page 1 covers rows 18 to 35.
        int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
        int end = (pageIndex == pageBreaks.length) ? textLines.length: pageBreaks[pageIndex];
        pageStart=start; 
        pageEnd=end;    
                        
            System.out.println("start = " + start + " end = " + end + " pageBreaks.length = " + pageBreaks.length + "  pageIndex = " +  pageIndex);
                     
        
            // Opens a new connection and re-reads every detail row on each call, then copies them
            // as text in the same way print does, so the same column indexes apply.
            con.connection.close();
            con = new DbConn();
            Statement stmt = con.connection.createStatement(
                    java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                    java.sql.ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
           
                
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = (rslt.getString(j + 1));
                }
            }
           
            // Rows start at baseline 297 on page 0, below the headings, and at 50 on later pages;
            // the grid's top line sits 40 or 10 points above the first baseline.
            int yAxisChar = 50;
            int yAxisStart=0;

            if (pageIndex == 0) {
                yAxisChar = 297;
                 yAxisStart = yAxisChar-40;
                 
            } else {
                  yAxisStart = yAxisChar-10;
            }
                      
                int line = 0;
                

//=======================Item Grid==============================           

    g.setFont(new Font("Arial", Font.PLAIN, 8));
    //Page Current total
    Page_TaxableValue_total = 0;
    // Page sums are reset on every call so a repeated call for the same page does not double them.
    Page_qty_total = 0;
    Page_SaleRate_total = 0;
    Page_disc_total = 0;
    Page_sgst_total = 0;
    Page_cgst_total = 0;
    Page_gross_total = 0;
    String SC_GST,SC_GSTPer;
    
                // Each row is drawn on one baseline, 20 points below the previous; numbers are
                // right-aligned by subtracting their measured width from a fixed right edge.
                for (line = start; line < end; line++) {
                    // Column 0 (slno in main's query) fills the serial-number column at x 15.
                    g.drawString(arr[line][0], 15, yAxisChar);
                    g.drawString(" ", 50, yAxisChar);                    
                    
                    //commodity                    
                    g.setFont(new Font("Arial", Font.PLAIN, 9));
                    String str_ItemName="";
                  //======================Commodity=========================  
                    System.out.println("arr[line][9].toString()= "+arr[line][9].toString().trim());
                   
                   
                    // Column 9 (BatchNo in main's query) is added as an upper-cased serial number
                    // only when it is longer than 8 characters after trimming; otherwise only the
                    // upper-cased item name prints.
                    if(arr[line][9].toString().trim().length()>8){
                       str_ItemName=arr[line][4].toString()+" S/N:"+arr[line][9].toString().toUpperCase();
                    }else{
                      str_ItemName=arr[line][4].toString().toUpperCase();
                   }
                    // The name is passed to InfineLib_2.drawString with 220 as its width argument,
                    // from x 27.
                    InfineLib_2.drawString(g, str_ItemName, 27, yAxisChar, 220);
                    
                   //======================HSN Code=========================
                    g.setFont(new Font("Arial", Font.PLAIN, 7));
                    // Column 28 (Com_Code in main's query) goes under the HSN heading in 7pt.
                    g.drawString(arr[line][28], 238, yAxisChar); 
                    g.setFont(new Font("Arial", Font.PLAIN, 8));
                   
            //======================Qty=========================
                   int intQty=fm.stringWidth(arr[line][16]);
                   int qty_len=arr[line][16].toString().length();
                   if(qty_len > 7){ g.setFont(new Font("Arial", Font.PLAIN, 6));}else{ g.setFont(new Font("Arial", Font.PLAIN, 8)); }
                   g.drawString(arr[line][16],304-intQty, yAxisChar); 
                   g.setFont(new Font("Arial", Font.PLAIN, 8));
                    
                    // The page quantity total uses the bare number in column 29, since column 16
                    // includes the unit.
                    if(Float.parseFloat(arr[line][29])>0){
                        qty=Float.parseFloat(arr[line][29]);
                    }else{
                        qty=0;
                    }
                     Page_qty_total=Page_qty_total+qty;
                     qty=0;
           //======================SaleRate=========================
                     int intSalesRate=fm.stringWidth(arr[line][15]); 
                    // Sale rate ends at x 339 and is added to the page's rate sum.
                    g.drawString(arr[line][15],339-intSalesRate, yAxisChar);
                    if(Float.parseFloat(arr[line][15])>0){
                        SaleRate=Float.parseFloat(arr[line][15]);
                    }else{
                        SaleRate=0;
                    }
                     Page_SaleRate_total=Page_SaleRate_total+SaleRate;
                     SaleRate=0; 
                    int intTotal=fm.stringWidth(arr[line][17]);                
                    
                    if(Float.parseFloat(arr[line][17])>0){
                        total=Float.parseFloat(arr[line][17]);
                    }else{
                        total=0;
                    }
                     qty=0;
                     MRP=0;
                     total=0;
          //======================Disc=========================
                   int intDisc=fm.stringWidth(arr[line][18]);
                   // Discount ends at x 370 and joins the page's discount sum.
                   g.drawString(arr[line][18],370-intDisc, yAxisChar);
                     if(Float.parseFloat(arr[line][18])>0){
                        disc=Float.parseFloat(arr[line][18]);
                    }else{
                         disc=0;
                    }
                     Page_disc_total=Page_disc_total+disc;
                     disc=0;                
          //======================Taxable Value=========================
                     SaleRate=0;
                   qty_len=arr[line][20].toString().length();
                   
                   // Taxable values longer than 9 characters switch to bold 6pt and end at x 418
                   // instead of 407.
                   if(qty_len > 9){ 
                       int intValue=fm.stringWidth(arr[line][20]);
                         g.setFont(new Font("Arial", Font.BOLD, 6)); 
                       g.drawString(arr[line][20],418-intValue, yAxisChar);}
                   else{
                       int intValue=fm.stringWidth(arr[line][20]);
                   g.setFont(new Font("Arial", Font.PLAIN, 8)); 
                   g.drawString(arr[line][20],407-intValue, yAxisChar); }
                    g.setFont(new Font("Arial", Font.PLAIN, 8));                    
                     if(Float.parseFloat(arr[line][20])>0){
                        TaxableValue=Float.parseFloat(arr[line][20]);
                    }else{
                        TaxableValue=0;
                    }
                     // Page taxable sum for the total row; the invoice-wide figure comes from
                     // print's TaxableValue_total.
                     Page_TaxableValue_total=Page_TaxableValue_total+TaxableValue;
                     TaxableValue=0;    
                     
                 // The S/C GST amount is column 22 plus 21, and its rate is column 10 plus 11 with
                 // any "%" removed; String.valueOf on a float keeps at least one decimal, so rates
                 // 2.5 and 2.5 print as 5.0.
                 SC_GST = String.valueOf(Float.parseFloat(arr[line][22]) + Float.parseFloat(arr[line][21]));
                 SC_GSTPer = String.valueOf(Float.parseFloat(arr[line][10].replaceAll("%", "").trim()) + Float.parseFloat(arr[line][11].replaceAll("%", "").trim()));
                 
                 
                 //======SCGST PER
                    int intSGST=fm.stringWidth(SC_GSTPer);                    
                    g.drawString(SC_GSTPer, 430-intSGST, yAxisChar); 
                 //======SCGST RS    
                    int intSGSTRs=fm.stringWidth(SC_GST);                    
                    g.drawString(SC_GST, 462-intSGSTRs, yAxisChar); 
                    // The combined S/C amount joins the page total only when column 22 is
                    // positive; a row with only column 21 set adds nothing.
                    if(Float.parseFloat(arr[line][22])>0){
                        sgst=Float.parseFloat(SC_GST);
                    }else{
                        sgst=0;
                    }
                     Page_sgst_total=Page_sgst_total+sgst;
                     sgst=0;
                     
                    //IGST Per
                    int intCGST=fm.stringWidth(arr[line][12].replaceAll("%", "").trim());
                    g.drawString(arr[line][12].replaceAll("%", "").trim(), 487-intCGST, yAxisChar);
                    //IGST RS
                    int intCGSTRs=fm.stringWidth(arr[line][23]); 
                    g.drawString(arr[line][23], 519-intCGSTRs, yAxisChar);
                   
                     if(Float.parseFloat(arr[line][23])>0){
                        cgst=Float.parseFloat(arr[line][23]);
                    }else{
                        cgst=0;
                    }
                     Page_cgst_total=Page_cgst_total+cgst;
                     cgst=0;                
                 
                 
                 
                     int intGT=fm.stringWidth(arr[line][24]); 
                     // Row grand total from column 24 ends at x 563.
                     g.drawString(arr[line][24],563-intGT, yAxisChar);
                    if(Float.parseFloat(arr[line][24])>0){
                        gross=Float.parseFloat(arr[line][24]);
                    }else{
                        gross=0;
                    }
                     Page_gross_total=Page_gross_total+gross;
                     gross=0;  
                     
                     
                   
                // Advance to the next row's baseline.
                yAxisChar = yAxisChar + 20;
            }         
            
             // With fewer than 17 rows the grid is stretched to a fixed bottom at 640, leaving
             // room for the summary; otherwise it ends below the last row. Example: page 0 with 5
             // rows leaves the loop at 397, is moved to 640, so yAxis is 635.
             if(rowSize<17){
                yAxisChar = 640;  
                yAxis = yAxisChar -5;                   
              }else{
                 yAxis = yAxisChar -5; 
              }
        
  // Page 0 gets the rule under the headings at 287 and the short rule at 272 that splits the two
  // tax headings from their rate and amount labels.
  if(pageIndex == 0){
  g.setColor(Color.GRAY);
    g.drawLine(12,287, 566,287);
    g.drawLine(408,272, 522,272);
   }
    g.setColor(Color.GRAY);
    
    // Top and bottom rules of the grid on this page.
    g.drawLine(12, yAxisStart, 566, yAxisStart);

    // The rule 18 points above the bottom boxes off the total row.
    g.drawLine(12, yAxisChar-18, 566, yAxisChar-18);
    g.drawLine(12, yAxisChar, 566, yAxisChar);

    // Column separators run from the grid top to its bottom, matching the heading x positions in
    // header.
    g.drawLine(12, yAxisStart, 12, yAxisChar);
    g.drawLine(25, yAxisStart, 25, yAxisChar);
    g.drawLine(237, yAxisStart, 237, yAxisChar);
    g.drawLine(272, yAxisStart, 272, yAxisChar);
    g.drawLine(307, yAxisStart, 307, yAxisChar);
    g.drawLine(342, yAxisStart, 342, yAxisChar);
    g.drawLine(373, yAxisStart, 373, yAxisChar);
    
   g.drawLine(408, yAxisStart, 408, yAxisChar); 
   if(pageIndex == 0){
   // On page 0 the rate/amount splits start at 272 so they also divide the sub-headings.
   g.drawLine(430,272, 430, yAxisChar); }
   else g.drawLine(430,yAxisStart, 430, yAxisChar);
   
  
   g.drawLine(465, yAxisStart, 465, yAxisChar); 
    if(pageIndex == 0){
   g.drawLine(487,272, 487, yAxisChar); }
   else g.drawLine(487,yAxisStart, 487, yAxisChar);
    
  
   g.drawLine(522, yAxisStart, 522, yAxisChar); 
   g.drawLine(566, yAxisStart, 566, yAxisChar); 
   g.setColor(Color.BLACK);
        // The loop leaves line equal to end, so each page draws its own total row from the Page_
        // sums.
        if (line == end) {
            
             g.setFont(new Font("Arial", Font.PLAIN, 7));
             g.drawString("TOTAL ", 29, yAxis);
         //=== qty_total   
           int intqty=fm.stringWidth(df.format(Page_qty_total).toString());                 
           // Totals are drawn in 7pt but measured with the 8pt metrics, each ending a few points
           // right of its column's row values.
           g.drawString(df.format(Page_qty_total).toString(),310-intqty, yAxis);
         //=== SaleRate_total   
           int intSaleRate=fm.stringWidth(df.format(Page_SaleRate_total).toString());                 
          g.drawString(df.format(Page_SaleRate_total).toString(),345-intSaleRate, yAxis);
         //=== Discount   
           int intdisc=fm.stringWidth(df.format(Page_disc_total).toString()); 
          g.drawString(df.format(Page_disc_total).toString(),377-intdisc, yAxis);
         //=== Taxable Value
           int intTaxableValue=fm.stringWidth(df.format(Page_TaxableValue_total).toString());
           g.drawString(df.format(Page_TaxableValue_total).toString(),411-intTaxableValue, yAxis);
        //=== S/C GST    
           int intsgst=fm.stringWidth(df.format(Page_sgst_total).toString());                 
          g.drawString(df.format(Page_sgst_total).toString(),468-intsgst, yAxis);
        //=== IGST 
           int intcgst=fm.stringWidth(df.format( Page_cgst_total).toString());                 
          // Page_cgst_total here is the page's IGST sum, drawn under the IGST amount column.
          g.drawString(df.format( Page_cgst_total).toString(),525-intcgst, yAxis);
        //=== GTotal
           int intgross=fm.stringWidth(df.format(Page_gross_total).toString());                 
          g.drawString(df.format(Page_gross_total).toString(),569-intgross, yAxis);
        }
      
        // Back to 10pt black for the summary or the continuation line.
        font = new Font("Arial", Font.PLAIN, 10);
        g.setColor(Color.BLACK);
        g.setFont(font);     

        // The summary is drawn only on the page whose end is the last row, since the rate test
        // holds for any row count; earlier pages go to the continuation branch.
        if(line == end && rowSize == end && (rowSize < 25 || rowSize > 17)){
            try {  
                         
            g.setFont(new Font("Arial",Font.BOLD,10));
            int rowAxis = 0;
            // Each slab with a positive taxable value takes one 15-point row in the left column,
            // starting 42 below the total row; empty slabs take no space.
            if(Taxable0Value > 0){     
             int int0Value=fm.stringWidth(df.format(Taxable0Value).toString()); 
             g.drawString(df.format(Taxable0Value).toString(), 135-int0Value, (yAxis + 42));
             g.drawString("  0% Taxable",22, (yAxis + 42));
             g.drawString(":",85, (yAxis + 42));
             rowAxis = rowAxis + 15; 
            }
            if(Taxable5Value > 0){
             int int5Value=fm.stringWidth(df.format(Taxable5Value).toString());
             g.drawString(df.format(Taxable5Value).toString(), 135-int5Value, (yAxis + 42)+rowAxis);
             g.drawString("  5% Taxable",22, (yAxis + 42)+rowAxis);
             g.drawString(":",85, (yAxis + 42)+rowAxis);
              rowAxis = rowAxis + 15; 
            }
            if(Taxable12Value > 0 ){
             int int12Value=fm.stringWidth(df.format(Taxable12Value).toString());
             g.drawString(df.format(Taxable12Value).toString(), 135-int12Value, (yAxis + 42)+rowAxis);
             g.drawString("12% Taxable", 22,(yAxis + 42)+rowAxis);
             g.drawString(":",85, (yAxis + 42) + rowAxis);
             rowAxis = rowAxis + 15;
            }
            if(Taxable18Value > 0){
             int int18Value=fm.stringWidth(df.format(Taxable18Value).toString());
             g.drawString(df.format(Taxable18Value).toString(), 135-int18Value, (yAxis + 42)+rowAxis);
             g.drawString("18% Taxable", 22,(yAxis + 42)+rowAxis);
             g.drawString(":",85, (yAxis + 42)+rowAxis);
             rowAxis = rowAxis + 15;
            }
            if(Taxable28Value > 0){
             int int28Value=fm.stringWidth(df.format(Taxable28Value).toString());
             g.drawString(df.format(Taxable28Value).toString(), 135-int28Value, (yAxis + 42)+rowAxis);
             g.drawString("28% Taxable", 22,(yAxis + 42)+rowAxis);
             g.drawString(":",85,(yAxis + 42)+rowAxis);
             // rowAxis is reset for the GST column, which starts again at the first summary row.
             rowAxis=0;
            }
            
            rowAxis = 0;
            if(Taxable0Value > 0){
             int int0GST=fm.stringWidth("0.00");
             // The 0% line always shows a fixed 0.00; the other slabs show the GST sums computed
             // in print.
             g.drawString("0.00",255-int0GST, (yAxis + 42));
             g.drawString("  0% GST",150, (yAxis + 42));
             g.drawString(":",205, (yAxis + 42));
             rowAxis = rowAxis + 15;
             }
            if(GST5 > 0){
              int int5GST=fm.stringWidth(df.format(GST5).toString());
             g.drawString(df.format(GST5).toString(),255-int5GST, (yAxis + 42)+rowAxis);
             g.drawString("  5% GST",150, (yAxis + 42)+rowAxis);
             g.drawString(":",205, (yAxis + 42)+rowAxis);
             rowAxis = rowAxis + 15;
            }
            if(GST12 > 0){
             int int12GST=fm.stringWidth(df.format(GST12).toString());
            g.drawString(df.format(GST12).toString(),255-int12GST, (yAxis + 42)+rowAxis);
            g.drawString("12% GST",150, (yAxis + 42)+rowAxis);
            g.drawString(":",205, (yAxis + 42)+rowAxis);
            rowAxis = rowAxis + 15;
            }
            if(GST18 > 0){
             int int18GST=fm.stringWidth(df.format(GST18).toString());
            g.drawString(df.format(GST18).toString(),255-int18GST, (yAxis + 42)+rowAxis);
            g.drawString("18% GST",150, (yAxis + 42)+rowAxis);
            g.drawString(":",205, (yAxis + 42)+rowAxis);
            rowAxis = rowAxis + 15;
            }
            if(GST28 > 0){
             int int28GST=fm.stringWidth(df.format(GST28).toString());
             g.drawString(df.format(GST28).toString(), 255-int28GST, (yAxis + 42)+rowAxis);
             g.drawString("28% GST", 150,(yAxis + 42)+rowAxis);
             g.drawString(":",205, (yAxis + 42)+rowAxis);
            }
                    //====================== Amount in Words ===================================
                    String line3 = "";

                    String str1 = "";
                    String str2 = "";

                    // NetAmount is split at the point: "1234.5" gives 1234 rupees and paise from
                    // "5" padded to "50", so 50; "1234.05" gives 5 paise; no point means 0 paise
                    // and no paise clause.
                    String amt = NetAmount;
                   
                    numberToWord w = new numberToWord();
                    // A null or non-integer rupee part throws, and the inner catch skips the rest
                    // of the summary.
                    int rupees = Integer.parseInt(amt.split("\\.")[0]);
                    str1 = w.convert(rupees);
                    str1 = str1 + " Rupees ";
                    int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                    if (paise != 0) {
                        str2 = str2 + " and";
                        str2 = str2 + " " + w.convert(paise);
                        str2 = str2 + " Paise";

                    }
                    
                    line3 = "Amount in words : " + str1 + str2 + " Only";
                    // The amount in words is passed to InfineLib_2.drawString with 550 as its
                    // width argument, 17 below the total row.
                    InfineLib_2.drawString(g, line3, 19,  (yAxis + 17), 550);
                   
                    
                    // Right-hand totals end at x 557, one every 15 points, with labels at x 350
                    // and colons at 480.
                    int intGross=fm.stringWidth(df.format(TaxableValue_total).toString());
                     g.drawString(df.format(TaxableValue_total).toString(), 557-intGross, (yAxis + 42));
             g.drawString("Total Amount Before GST", 350, (yAxis + 42));
             g.drawString(":", 480, (yAxis + 42));
             
             // Prints the IGST sum when any row had IGST, otherwise the S plus C sum; for example
             // S 9 and C 9 with no IGST show 18.00. Igst_total keeps the chosen value afterwards.
             if(Igst_total > 0){
                 Igst_total=Igst_total;
             }else{
                 Igst_total=sgst_total+cgst_total;
             }
             
             int intSgst=fm.stringWidth(df.format(Igst_total).toString()); 
             g.drawString(df.format(Igst_total).toString(), 557-intSgst, (yAxis + 42)+15);
             g.drawString("GST Amount ", 350, (yAxis + 42)+15);
             g.drawString(":", 480, (yAxis + 42)+15);
             
             
             // The discount shown is the invoice-wide sum of column 18 from print, not just this
             // page.
             Float disc=disc_total;
             int intdisc=fm.stringWidth(df.format(disc).toString()); 
             g.drawString(df.format(disc).toString(), 557-intdisc, (yAxis + 42)+30);
             g.drawString("Total Disc.", 350, (yAxis + 42)+30);
             g.drawString(":", 480, (yAxis + 42)+30);

             // Roundoff is trimmed before parsing; a null value throws into the inner catch.
             Float Roff=Float.parseFloat(Roundoff.trim());
             int intrountoff=fm.stringWidth(df.format(Roff).toString()); 
             g.drawString(df.format(Roff).toString(),557-intrountoff, (yAxis + 42)+45);
             g.drawString("Round off", 350, (yAxis + 42)+45);
             g.drawString(":", 480, (yAxis + 42)+45);
             
             // The closing amount is the stored head NetAmount, not a sum of the grid.
             Float NAmt=Float.parseFloat(NetAmount);
             int intnetamount=fm.stringWidth(df.format(NAmt).toString()); 
             g.drawString(df.format(NAmt).toString(),557-intnetamount, (yAxis + 42)+60);
             g.drawString("Total Amount After GST ", 350,(yAxis + 42)+60);
             g.drawString(":", 480, (yAxis + 42)+60);
             
             
              //=========== BANK ========================
              g.drawString("Bank ", 20, (yAxis + 42)+76);
              g.drawString(": "+BankName, 65, (yAxis + 42)+76);
              g.drawString("A/c No", 20, (yAxis + 42)+92);
              g.drawString(": "+AcNo, 65, (yAxis + 42)+92);
              g.drawString("IFS Code", 20, (yAxis + 42)+108);
              g.drawString(": "+IFSC, 65, (yAxis + 42)+108);
            //==========================================
 
 

           g.setColor(Color.LIGHT_GRAY);
      g.setFont(new Font("Sans Arial", Font.PLAIN, 5));
    // Summary frame: an outer box from 5 below the total row down 165 points, a rule at +30 under
    // the amount-in-words band, a split at x 320 between the slab and totals columns, and a rule
    // at +105 under the totals.
    g.drawLine(12, yAxis + 5, 12, ((yAxis + 5) + 165));
    g.drawLine(320, yAxis + 30, 320, ((yAxis + 5) + 165));
    g.drawLine(566, yAxis + 5, 566, ((yAxis + 5) + 165));
    g.drawLine(12, yAxis + 5, 566, yAxis + 5);
    g.drawLine(12, yAxis + 30, 566, yAxis + 30);
    g.drawLine(12, yAxis + 30 + 15 + 60, 566, yAxis + 30 + 15 + 60);
    g.drawLine(12, (yAxis + 5) + 165, 566, (yAxis + 5) + 165);

            g.setFont(new Font("Arial", Font.BOLD, 10));

            g.setColor(Color.BLACK);
            // The upper-case company label ends at x 536; the two signatory lines reuse its width
            // so they line up under it.
            int intCompName=fm.stringWidth("For " + ComName.toUpperCase());
            g.drawString("For " + ComName.toUpperCase(),536-intCompName, ((yAxis + 5) + 165) - 53);
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            
            int intName=fm.stringWidth("For " + ComName);
            g.drawString("Authorised Signatory",540-intCompName, ((yAxis + 5) + 165) - 15);
            g.drawString("(with Status & Seal)",540-intCompName, ((yAxis + 5) + 165) - 15 + 12);

            g.setFont(new Font("Arial", Font.PLAIN, 8));

    // matches requires the whole string to be "5", which selects the short certificate; any other
    // value gets the longer GST Act wording.
    if(Global_2.S_TermsAndCondition.matches("5")){
                    String line2="Certified that the particulars given above are true and correct.";
                    InfineLib_2.drawString(g, line2, 20, ((yAxis + 5) + 165) + 8, 560);
        }
    else{
          String line2="Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
           InfineLib_2.drawString(g, line2, 20, ((yAxis + 5) + 165) + 8, 560);
                    }

       // Both flags are written into the shared Global_2 here, just before the two tests below
       // read them.
       Global_2.Terms = 2;
         Global_2.Declaration = 2;

                               
    // Draws the terms heading and the declaration label only when both flags are 1.
    if (Global_2.Terms == 1 && Global_2.Declaration == 1){ 
   g.setFont(new Font("Sans Arial", Font.PLAIN, 8));
    g.drawString("TERMS & CONDITIONS ",20, yAxis+113);
    g.setFont(new Font("Arial", Font.PLAIN, 6));
    String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. "
            + "2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. "
            + "3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. "
            + "4. Any disputes against this subject to Ernakulum Jurisdiction only.";
    
    g.drawString( "DECLARATION : ",227, yAxis+111);
    
    
      g.setFont(new Font("Sans Arial", Font.PLAIN, 6));
        
    }

    // The declaration box is drawn at a fixed y of 654, not relative to yAxis, when Terms is 2 and
    // Declaration is 1.
    if(Global_2.Terms == 2 && Global_2.Declaration == 1){
       g.drawRoundRect(12,  654, 220, 75, 10, 10);
       g.drawString( "DECLARATION : ",18, yAxis+113);
    g.setFont(new Font("Arial", Font.PLAIN, 6));
    }
    
    g.setFont(new Font("Sans Arial", Font.PLAIN,9));
            
            } catch (Exception ex) {
            // Summary errors are caught here so the grid already drawn on this page still prints.
            JOptionPane.showMessageDialog(null, ex.getMessage());
             }
}
    else{
                // Pages before the last show a right-aligned Continuing... and a page line whose
                // first number is pageBreaks.length + 1, the page count, and second pageIndex + 1,
                // this page's number.
                int intContinuing=fm.stringWidth("Continuing...");
                g.drawString("Continuing...",560-intContinuing, yAxis + 20);
              int intName=fm.stringWidth("Page - " + pageIndex );
                g.drawString("Page "+(pageBreaks.length + 1)+" of "+(pageIndex + 1),280, yAxis + 20);
}    
        } catch (Exception ex) {
            // Any other error in the grid shows a dialog; print still returns PAGE_EXISTS for this
            // page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        
   }
   
        /**
         * Draws a summary block anchored at yAxis: slab taxable and GST lines, amount in words,
         * totals before and after GST, round-off and the signature block. Unlike Navigation's
         * block, it shows GST0 on the 0% line, ends amounts at x 560, always takes the GST amount
         * as the S plus C sum, and has no discount or bank lines. It measures with the 10pt
         * metrics field and needs print's totals and Navigation's yAxis.
         */
        private void footer(Graphics g,PageFormat pf){
         try { 
        g.setFont(new Font("Arial",Font.BOLD,10));
            int rowAxis = 0;
            // Slab rows take 15 points each, only for slabs with a positive taxable value, as in
            // Navigation.
            if(Taxable0Value > 0){     
             int int0Value=fm.stringWidth(df.format(Taxable0Value).toString()); 
             g.drawString(df.format(Taxable0Value).toString(), 135-int0Value, (yAxis + 42));
             g.drawString("  0% Taxable",22, (yAxis + 42));
             g.drawString(":",85, (yAxis + 42));
             rowAxis = rowAxis + 15; 
            }
             if(Taxable5Value > 0){
             int int5Value=fm.stringWidth(df.format(Taxable5Value).toString());
            g.drawString(df.format(Taxable5Value).toString(), 135-int5Value, (yAxis + 42)+rowAxis);
             g.drawString("  5% Taxable",22, (yAxis + 42)+rowAxis);
             g.drawString(":",85, (yAxis + 42)+rowAxis);
              rowAxis = rowAxis + 15; 
            }
            if(Taxable12Value > 0 ){
             int int12Value=fm.stringWidth(df.format(Taxable12Value).toString());
             g.drawString(df.format(Taxable12Value).toString(), 135-int12Value, (yAxis + 42)+rowAxis);
             g.drawString("12% Taxable", 22,(yAxis + 42)+rowAxis);
             g.drawString(":",85, (yAxis + 42) + rowAxis);
             rowAxis = rowAxis + 15;
            }
            if(Taxable18Value > 0){
             int int18Value=fm.stringWidth(df.format(Taxable18Value).toString());
            g.drawString(df.format(Taxable18Value).toString(), 135-int18Value, (yAxis + 42)+rowAxis);
             g.drawString("18% Taxable", 22,(yAxis + 42)+rowAxis);
             g.drawString(":",85, (yAxis + 42)+rowAxis);
             rowAxis = rowAxis + 15;
            }
            if(Taxable28Value > 0){
             int int28Value=fm.stringWidth(df.format(Taxable28Value).toString());
            g.drawString(df.format(Taxable28Value).toString(), 135-int28Value, (yAxis + 42)+rowAxis);
             g.drawString("28% Taxable", 22,(yAxis + 42)+rowAxis);
             g.drawString(":",85,(yAxis + 42)+rowAxis);
             rowAxis=0;
            }

            rowAxis = 0;
            // The 0% line shows GST0, which print always leaves at 0.
            if(Taxable0Value > 0){
             int int0GST=fm.stringWidth(df.format(GST0).toString());
             g.drawString(df.format(GST0).toString(),255-int0GST, (yAxis + 42));
             g.drawString("  0% GST",150, (yAxis + 42));
             g.drawString(":",205, (yAxis + 42));
             rowAxis = rowAxis + 15;

            }

            if(GST5 > 0){
              int int5GST=fm.stringWidth(df.format(GST5).toString());
             g.drawString(df.format(GST5).toString(),255-int5GST, (yAxis + 42)+rowAxis);
             g.drawString("  5% GST",150, (yAxis + 42)+rowAxis);
             g.drawString(":",205, (yAxis + 42)+rowAxis);
             rowAxis = rowAxis + 15;
            }
            if(GST12 > 0){
             int int12GST=fm.stringWidth(df.format(GST12).toString());
           g.drawString(df.format(GST12).toString(),255-int12GST, (yAxis + 42)+rowAxis);
            g.drawString("12% GST",150, (yAxis + 42)+rowAxis);
            g.drawString(":",205, (yAxis + 42)+rowAxis);
            rowAxis = rowAxis + 15;
            }
             if(GST18 > 0){
             int int18GST=fm.stringWidth(df.format(GST18).toString());
            g.drawString(df.format(GST18).toString(),255-int18GST, (yAxis + 42)+rowAxis);
            g.drawString("18% GST",150, (yAxis + 42)+rowAxis);
            g.drawString(":",205, (yAxis + 42)+rowAxis);
            rowAxis = rowAxis + 15;
            }
            if(GST28 > 0){
             int int28GST=fm.stringWidth(df.format(GST28).toString());
             g.drawString(df.format(GST28).toString(), 255-int28GST, (yAxis + 42)+rowAxis);
             g.drawString("28% GST", 150,(yAxis + 42)+rowAxis);
             g.drawString(":",205, (yAxis + 42)+rowAxis);
          
            }
            
                    
                    String line3 = "";

                    String str1 = "";
                    String str2 = "";

                    String amt = NetAmount;
                   
                    numberToWord w = new numberToWord();
                    // Same rupee and paise split as in Navigation: "250.5" gives 250 rupees and 50
                    // paise.
                    int rupees = Integer.parseInt(amt.split("\\.")[0]);
                    str1 = w.convert(rupees);
                    str1 = str1 + " Rupees ";
                    int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                    if (paise != 0) {
                        str2 = str2 + " and";
                        str2 = str2 + " " + w.convert(paise);
                        str2 = str2 + " Paise";

                    }
                    
                    line3 = "Amount in words : " + str1 + str2 + " Only";
                    InfineLib_2.drawString(g, line3, 19,  (yAxis + 17), 550);
                   
                    
                    int intGross=fm.stringWidth(df.format(TaxableValue_total).toString());
            g.drawString(df.format(TaxableValue_total).toString(), 560-intGross, (yAxis + 42));
             g.drawString("Total Amount Before GST", 350, (yAxis + 42));
             g.drawString(":", 480, (yAxis + 42));
             // The GST amount here is the S plus C sum, with no IGST choice.
             int intSgst=fm.stringWidth(df.format(sgst_total+cgst_total).toString()); 
             g.drawString(df.format(sgst_total+cgst_total).toString(), 560-intSgst, (yAxis + 42)+15);
             g.drawString("GST Amount ", 350, (yAxis + 42)+15);
             g.drawString(":", 480, (yAxis + 42)+15);
             // Roundoff is parsed without trimming here.
             Float Roff=Float.parseFloat(Roundoff);
             int intrountoff=fm.stringWidth(df.format(Roff).toString()); 
             g.drawString(df.format(Roff).toString(),560-intrountoff, (yAxis + 42)+30);
             g.drawString("Round off", 350, (yAxis + 42)+30);
             g.drawString(":", 480, (yAxis + 42)+30);
            Float NAmt=Float.parseFloat(NetAmount);
             int intnetamount=fm.stringWidth(df.format(NAmt).toString()); 
             g.drawString(df.format(NAmt).toString(),560-intnetamount, (yAxis + 42)+45);
             g.drawString("Total Amount After GST ", 350,(yAxis + 42)+45);
             g.drawString(":", 480, (yAxis + 42)+45);
             
              
             g.setFont(new Font("Arial", Font.PLAIN, 8));

  
 
           g.setColor(Color.LIGHT_GRAY);
      g.setFont(new Font("Sans Arial", Font.PLAIN, 5));
    // Same frame as Navigation's summary box, relative to yAxis.
    g.drawLine(12, yAxis + 5, 12, ((yAxis + 5) + 165));
    g.drawLine(320, yAxis + 30, 320, ((yAxis + 5) + 165));
    g.drawLine(566, yAxis + 5, 566, ((yAxis + 5) + 165));
    g.drawLine(12, yAxis + 5, 566, yAxis + 5);
    g.drawLine(12, yAxis + 30, 566, yAxis + 30);
    g.drawLine(12, yAxis + 30 + 15 + 60, 566, yAxis + 30 + 15 + 60);
    g.drawLine(12, (yAxis + 5) + 165, 566, (yAxis + 5) + 165);
             // font is the 10pt field set in print and again in Navigation.
             g.setFont(font);
            g.setColor(Color.BLACK);
            // Company label ends at x 536; the signatory lines reuse its width.
            int intCompName=fm.stringWidth("For " + ComName.toUpperCase());
            g.drawString("For " + ComName.toUpperCase(),536-intCompName, ((yAxis + 5) + 165) - 53);
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            
            int intName=fm.stringWidth("For " + ComName);
            g.drawString("Authorised Signatory",540-intCompName, ((yAxis + 5) + 165) - 15);
            g.drawString("(with Status & Seal)",540-intCompName, ((yAxis + 5) + 165) - 15 + 12);

    Global_2.Terms = 2;
         Global_2.Declaration = 2;
       
       
    if (Global_2.Terms == 1 && Global_2.Declaration == 1){ 
   g.setFont(new Font("Sans Arial", Font.PLAIN, 8));
    g.drawString("TERMS & CONDITIONS ",20, yAxis+113);
    g.setFont(new Font("Arial", Font.PLAIN, 6));
    String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. "
            + "2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. "
            + "3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. "
            + "4. Any disputes against this subject to Ernakulum Jurisdiction only.";
    
   g.drawString( "DECLARATION : ",227, yAxis+111);
    
    
    g.setFont(new Font("Sans Arial", Font.PLAIN, 6));
        
    }

    if(Global_2.Terms == 2 && Global_2.Declaration == 1){
       g.drawRoundRect(12,  654, 220, 75, 10, 10);
       g.drawString( "DECLARATION : ",18, yAxis+113);
    g.setFont(new Font("Arial", Font.PLAIN, 6));
    }
    g.setFont(new Font("Sans Arial", Font.PLAIN,9));
              
        }catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
   
    /**
     * Hands this object to a new printer job and prints only if the user confirms the dialog; a
     * print failure is shown in a dialog. Drawing then happens through print callbacks, one per
     * page index.
     */
    public void Autoprint() {

        PrinterJob job = PrinterJob.getPrinterJob();

        job.setPrintable(this);
        // printDialog returns false when the user cancels, and then nothing prints.
        boolean ok = job.printDialog();

        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                /* The job did not successfully complete */
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }

    }  

     
    /**
     * Sets a sample bill number and form type, builds the four queries by joining Global_2 values
     * into the SQL text, creates the printer (which connects and loads privileges) and opens the
     * print dialog. Bill, form, company and year values must be set before these strings are
     * built, because each query captures them here.
     */
    public static void main(String[] args) {   
    // Turns off bold fonts in the Metal look and feel used by the Swing dialogs.
    UIManager.put("swing.boldMetal", Boolean.FALSE);    
      
            Global_2.BILL_NO = "S1";
            Global_2.Prn_FormTypeId = "2";
             // This column order is what the numeric indexes in print and Navigation read; adding
             // or moving a column shifts all of them. TaxableValue is Total minus Disc, and
             // GrandTotal adds the IGST amount when it is nonzero, otherwise the S and C amounts.
             Global_2.print_Salesdetails="SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGSTRs as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,Item.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
             // isnull keeps CessTotal from being null; DLNo is renamed DriverDLNo to match the
             // name print reads.
             Global_2.print_Sales="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
             // The company row joins its state so the header can print the state name and code.
             Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID +"'";
             // Only the bank marked as default for the company is read; print uses the first such
             // row.
             Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID+"'";
            
             
             GST_A4_Auto_Footer_IGST Frm8 = new GST_A4_Auto_Footer_IGST();        
            
            // Opens the print dialog; the queries above are run from the print callbacks.
            Frm8.Autoprint(); 

    }
  
}
