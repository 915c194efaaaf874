/*
 * Prints one sales bill on A4 through the Java printing API, with the title ESTIMATE and all data
 * taken from SQL queries. Autoprint stores the query strings in Global_2 and in the static
 * GroupBy_HSN, then shows the print dialog. The printer job then calls print once or more per page
 * index. Each call re-reads the sale, company, branch, bank, customer and detail rows and
 * recomputes the totals. The first call fixes the page breaks; page 0 gets the header block, and
 * every page's rows go to Navigation. Instance fields carry state between calls, and failures
 * appear as message dialogs.
 */
package ValsaNex;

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
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Estimate_A4_Auto_Footer implements Printable  
{  
    /**
     * Database dates arrive as year-month-day text. sdf1 parses them and sdf2 formats them as
     * day-month-year for the invoice.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always two decimals and at least one integer digit, with no grouping: 5 prints as 5.00 and
     * 0.5 as 0.50.
     */
    DecimalFormat df = new DecimalFormat("########0.00");

    /**
     * Shared connection. Its stmt runs the plain queries in print and privilege, while its
     * connection creates the prepared and scrollable statements.
     */
    DbConn con;
    /**
     * Filled in the constructor with the print services the platform reports; the printer itself
     * is picked in the dialog Autoprint opens.
     */
    private PrintService[] printService;
     private String text;
     /**
      * Copied from the index the printer passes to print, so Navigation knows which slice of rows
      * to draw and whether this is the first page.
      */
     int pageIndex;  
     /**
      * Null until the first print call on this instance. Entry b is the detail-row index where
      * page b+1 starts, so there are pageBreaks.length+1 pages.
      */
     int[] pageBreaks;  // line numbers of page breaks
     /**
      * Sized to the number of detail rows; only its length is read, as the end of the last page's
      * row range.
      */
     String[] textLines;
    int rowCount = 0 ;
    
    //sales 
    String Sdate ,NetAmount , Roundoff , GrandTotal  ,AddDiscount ,TotalTax , FormPartyID,DeliveryId ,VehicleNo ,DriverID ,DriverName, DriverDLNo ,CessTotal;
     //company
    String ComName , Add1 ,Add2 ,Add3 ,Pincode ,Email ,PhOff ,Mobile  ,Website ,GSTIN  ,FSSAINo,DLNo,CSTNo,State,StateCode;
     /**
      * These start as empty strings, so the header has text to draw when no customer row is found
      * for the sale.
      */
     String CustomerName= "" , custAddress1= "" , custAddress2= "" , custPinCode= "" , custMobile= "" , custtelOffice= ""  ,custGSTIN= "" , custDLNo= "" ,custCSTNo= "" ,custState= "" , custStateCode= "";
    /**
     * Delivery party details, loaded from DeliveryId; the header prints the first address line.
     */
    String    DelCustomerName= "" , DelcustAddress1= "" , DelcustAddress2= "" , DelcustPinCode= "" , DelcustMobile= "" , DelcusttelOffice= ""  ,DelcustGSTIN= "" , DelcustDLNo= "" ,DelcustCSTNo= "" ,DelcustState= "" , DelcustStateCode= "";
     //branch
     String BranchName , BAdd1 ,BAdd2 ,BAdd3 ,BPincode ,BPhOff  ,BMobile , BGSTIN , BEmail ;
    String BankName ="" ,Branch="" ,AcNo ="" ,IFSC="" ;
     /**
      * Running sums over the detail rows; each unsuffixed name holds one row's value while it is
      * being added and is zeroed afterwards.
      */
     float disc_total = 0.0f , disc = 0.0f , qty_total = 0,qty = 0 ,total_total = 0,total = 0, sgst_total=0 ,sgst = 0,Igst =0,Igst_total=0,cgst_total=0,cgst = 0,gross_total = 0,gross = 0,MRP_total = 0,MRP = 0,MRP_GTotal = 0, SaleRate_total = 0,SaleRate = 0,TaxableValue_total = 0,TaxableValue = 0;
     /**
      * Taxable totals and GST for the 0, 5, 12, 18 and 28 percent slabs, filled by the bucketing
      * loop in print.
      */
     float Taxable0Value =0 ,Taxable5Value=0,Taxable12Value=0,Taxable18Value=0,Taxable28Value=0,GST0=0,GST5=0,GST12=0,GST18=0,GST28=0;
      /**
       * yAxis is the baseline of the totals row computed by Navigation; footer lays out its rows
       * at fixed offsets below it.
       */
      int x = 0,yAxis = 0,pageStart =0 ,pageEnd = 0;
      int numLines = 0;
      Font font;
      /**
       * Metrics of plain Arial 10, set on each print call and used by footer to right-align
       * numbers.
       */
      FontMetrics fm;
      Graphics2D g2d;
      /**
       * Static so main and Autoprint can set the HSN grouping query before any instance draws;
       * Navigation runs it on the last page.
       */
      static String GroupBy_HSN ="";
      float Total_Taxable_value =0,Taxable_value=0,Total_C_Amount=0,C_Amount=0,Total_S_Amount=0,S_Amount=0,Gtotal=0,G_total=0;
      /**
       * Per-page totals, zeroed at the start of each Navigation call.
       */
      float Page_TaxableValue_total = 0,Page_qty_total = 0,Page_SaleRate_total = 0,Page_disc_total = 0,Page_sgst_total=0,Page_cgst_total=0,Page_gross_total=0;
    /**
     * One row per grouped Com_Code from GroupBy_HSN, filled on the last page.
     */
    String arr_HSN[][];
        /**
         * Opens the database connection from the settings held in Global_2, loads the thank-you
         * text and lists the print services. The four settings are copied into InfineLib_2 before
         * DbConn is constructed.
         */
        public Estimate_A4_Auto_Footer ()
        {
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            
            con = new DbConn();
            // Sets Global_2.ThankYou, which Navigation centres at the foot of the last page.
            privilege();
            printService = PrinterJob.lookupPrintServices();
        }
            
        /**
         * The printer job calls this for page indices 0, 1, 2 and so on, and can call it more than
         * once for the same index. Every call therefore re-runs the queries and rebuilds totals
         * from zero. It returns PAGE_EXISTS for indices 0 through pageBreaks.length. It returns
         * NO_SUCH_PAGE past that range or on any exception, which ends the job.
         */
        public int print(Graphics g, PageFormat pf, int pIndex)  
                throws PrinterException 
        {
                    pageIndex = pIndex;
                    font = new Font("Arial", Font.PLAIN, 10);
                    fm = g.getFontMetrics(font);  
                    int lineHeight = fm.getHeight(); 
                    
            try
            {
              
                  //query to get Sales
                System.out.println("print_Sales "+Global_2.print_Sales);
               // Runs the sale-header query stored in Global_2.print_Sales. The statement field is
               // shared, so each executeQuery on it closes the previous result; each result is
               // read fully before the next query starts.
               ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
               // Only the first matching row is read. With no row, the sale fields keep their
               // earlier values, which are null on the first call.
               if(rs_sales.next())
            {
                // Converts the stored year-month-day text to day-month-year for the Date box; text
                // that cannot be parsed throws and ends printing through the catch below.
                String ds2=sdf2.format(sdf1.parse(rs_sales.getString("SalesDate"))); 
                System.out.println(ds2);
                this.Sdate = ds2; 
                this.TotalTax = rs_sales.getString("TotalTax") ;
                this.Roundoff = rs_sales.getString("Roundoff");
                this.AddDiscount = rs_sales.getString("AddDiscount") ;
                this.GrandTotal = rs_sales.getString("GrandTotal"); 
                this.NetAmount = rs_sales.getString("NetAmount"); 
                this.FormPartyID = rs_sales.getString("PartyID") ;
                this.CustomerName = rs_sales.getString("PartyName") ;
                this.DeliveryId = rs_sales.getString("DeliveryId") ;
                // A null DeliveryId becomes an empty string; any other value is trimmed.
                this.DeliveryId = (this.DeliveryId == null) ? "" : this.DeliveryId.trim() ;
                this.VehicleNo = rs_sales.getString("VehicleNo") ;
                 this.DriverID = rs_sales.getString("DriverID") ;
                this.DriverName = rs_sales.getString("DriverName") ;
                 this.DriverDLNo = rs_sales.getString("DriverDLNo") ;
                this.CessTotal = rs_sales.getString("CessTotal") ;
            }
            //query to get Company Details
               System.out.println("Global.print_head "+Global_2.print_head);
           // Company row joined to its state; State and StateCode feed the header's second line.
           ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
           if(rs_Header.next())
               {
                 this.ComName = rs_Header.getString("ComName");
                 // The heading prints the literal ESTIMATE, replacing the company name just read;
                 // the same value appears after For in the signature block.
                 this.ComName = "ESTIMATE";
                 this.Add1 = rs_Header.getString("Add1");
                 this.Add2 = rs_Header.getString("Add2");
                 this.Add3 = rs_Header.getString("Add3");
                 this.Pincode = rs_Header.getString("Pincode");
                 this.Email = rs_Header.getString("Email");
                 this.PhOff = rs_Header.getString("PhOff");
                 this.Mobile = rs_Header.getString("Mobile");
                 this.Website = rs_Header.getString("Website");
                 this.GSTIN = rs_Header.getString("GSTIN");
                 this.FSSAINo = rs_Header.getString("FSSAINo");
                 this.DLNo = rs_Header.getString("DLNo");
                 this.CSTNo = rs_Header.getString("CSTNo");
                 this.State = rs_Header.getString("SName");
                 // Stored with a Code : prefix, which header prints after the state name.
                 this.StateCode = "Code : "+rs_Header.getString("SCode");
                 
                }
            //query to get Branch Details
               InfineLib_2.sql = "SELECT BranchId,Branchcode,BranchName,Address1,Address2,Address3,PinCode,District,State,Mobile,telOffice,Fax,Email,ContactPerson,CPMobile,Remarks,url,GSTIN,Userid,EditFlag,EditUserId,Editdate,CompanyId,Finyearid,ComId FROM BRANCH WHERE COMID=1";
               System.out.println("Branch "+InfineLib_2.sql);
            ResultSet rs_Branch = con.stmt.executeQuery(InfineLib_2.sql);
           if(rs_Branch.next())
               {
                 this.BranchName = rs_Branch.getString("BranchName");
                 this.BAdd1 = rs_Branch.getString("Address1");
                 this.BAdd2 = rs_Branch.getString("Address2");
                 this.BAdd3 = rs_Branch.getString("Address3");
                 this.BPincode = rs_Branch.getString("Pincode");
                 this.BEmail = rs_Branch.getString("Email");
                 this.BPhOff = rs_Branch.getString("telOffice");
                 this.BMobile = rs_Branch.getString("Mobile");
                 this.BGSTIN= rs_Branch.getString("GSTIN");
                
                }
                        //query to get bank
                System.out.println("print_Bank "+Global_2.print_Bank);
               // Reads the company's bank row flagged as default; only the first row is kept.
               ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if(rs_Bank.next())
            {
                this.BankName = rs_Bank.getString("BankName"); 
                this.Branch = rs_Bank.getString("Branch"); 
                this.AcNo = rs_Bank.getString("AcNo"); 
                this.IFSC= rs_Bank.getString("IFSC"); 
            }
             // Looks up the billed party by id through a bound parameter. A found row replaces the
             // PartyName taken from the sale with the customer's stored name, and also fills
             // address, phone, GSTIN and state.
             if (FormPartyID != null && FormPartyID != "0") 
              {
              
            String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
            System.out.println(CustomerSql);
            PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
            ps_Customer.setString(1, FormPartyID);
            ResultSet rs_Customer = ps_Customer.executeQuery();
            if(rs_Customer.next())
            {
                this.CustomerName = rs_Customer.getString("CustomerName"); 
                this.custAddress1 = rs_Customer.getString("Address1"); 
                this.custAddress2 = rs_Customer.getString("Address2"); 
                this.custPinCode = rs_Customer.getString("PinCode"); 
                this.custMobile= rs_Customer.getString("Mobile");
                this.custtelOffice = rs_Customer.getString("telOffice"); 
                this.custGSTIN= rs_Customer.getString("GSTIN");
                this.custDLNo= rs_Customer.getString("DLNo");
                this.custState= rs_Customer.getString("SName");
                this.custStateCode= rs_Customer.getString("SCode");
            }
              }
             // Same customer query, run for the delivery party id.
             if (DeliveryId != null && DeliveryId != "0") 
              {
              
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
            System.out.println(CustomerSql);
            PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
            ps_Customer.setString(1, DeliveryId);
            ResultSet rs_Customer = ps_Customer.executeQuery();
            if(rs_Customer.next())
            {
                this.DelCustomerName = rs_Customer.getString("CustomerName"); 
                this.DelcustAddress1 = rs_Customer.getString("Address1"); 
                this.DelcustAddress2 = rs_Customer.getString("Address2"); 
                this.DelcustPinCode = rs_Customer.getString("PinCode"); 
                this.DelcustMobile= rs_Customer.getString("Mobile");
                this.DelcusttelOffice = rs_Customer.getString("telOffice"); 
                this.DelcustGSTIN= rs_Customer.getString("GSTIN");
                this.DelcustDLNo= rs_Customer.getString("DLNo");
                this.DelcustState= rs_Customer.getString("SName");
                this.DelcustStateCode= rs_Customer.getString("SCode");
            }
              }
         // The fields persist across print calls, so the sums are zeroed before they are rebuilt
         // from the detail rows.
         disc = 0.0f;
         qty_total = 0;qty = 0 ;
         total_total = 0;total = 0;
         sgst_total=0 ;sgst = 0;Igst =0;Igst_total=0;cgst_total=0;cgst = 0;
         gross_total = 0;gross = 0;MRP_total = 0;MRP = 0;MRP_GTotal = 0; SaleRate_total = 0;SaleRate = 0;
         TaxableValue = 0;disc_total = 0.0f ;
        
            // A scroll-insensitive result lets last() count the rows and beforeFirst() rewind
            // before they are copied.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
             ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
             //get no of rows
            rslt.last();    
            // On an empty result last() finds no row and getRow() returns 0, so the array has no
            // rows and the loops below are skipped.
            rowSize = rslt.getRow(); // Get no of rows
            // Rewinding is needed so the copy loop's first next() lands on row 1.
            rslt.beforeFirst();
            System.out.println("rowSize "+rowSize);
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();// get no of columns
            // Every cell is copied as text, indexed by the column order of print_Salesdetails. The
            // columns used are 10 SGST, 11 CGST and 12 IGST rates, 15 SalesRate, 17 Total, 18 Disc
            // and 20 TaxableValue. Columns 21 to 23 are the split tax amounts, 24 GrandTotal, 28
            // Com_Code and 29 the numeric quantity.
            String arr[][] = new String[rowSize][columnSize]; 
            // Stops at rowSize or at the end of the result, whichever comes first, copying 1-based
            // JDBC columns into a 0-based array.
            for(int i=0;rslt.next() && ( i < rowSize);i++){
                for(int j=0;j<columnSize;j++){
                    arr[i][j]= rslt.getString(j+1);
                }
            }
            stmt.close();
            
            int line=0;
            float GSTPer = 0;
            this.Taxable0Value=0;this.Taxable5Value=0;this.Taxable12Value=0;this.Taxable18Value=0;this.Taxable28Value=0;this.GST0=0;this.GST5=0;this.GST12=0;this.GST18=0;this.GST28=0 ; 
            TaxableValue_total = 0f;sgst_total=0 ;cgst_total=0;Igst_total=0;disc_total = 0f;
            // Each column is added only when positive; zero or negative values count as 0. A null
            // or non-numeric cell makes Float.parseFloat throw, and the catch turns that into a
            // dialog and NO_SUCH_PAGE.
            for(line = 0; line < rowSize ; line++){
                
                 if (Float.parseFloat(arr[line][29]) > 0) {
                        qty = Float.parseFloat(arr[line][29]);
                    } else {
                        qty = 0;
                    }
                   qty_total = qty_total + qty;
                   qty = 0;
                
                  // Sale rate, total, discount and taxable value follow the same positive-only
                  // pattern. footer reads the taxable, tax and discount totals built here.
                  if (Float.parseFloat(arr[line][15]) > 0) {
                        SaleRate = Float.parseFloat(arr[line][15]);
                    } else {
                        SaleRate = 0;
                    }
                   SaleRate_total = SaleRate_total + SaleRate;
                   SaleRate = 0;
               
                    if (Float.parseFloat(arr[line][17]) > 0) {
                        total = Float.parseFloat(arr[line][17]);
                    } else {
                        total = 0;
                    }
                   total_total = total_total + total;
                   qty = 0;
                   MRP = 0;total=0;

           if (Float.parseFloat(arr[line][18]) > 0) {
                        disc = Float.parseFloat(arr[line][18]);
                    } else {
                        disc = 0;
                    }
                   disc_total = disc_total + disc;
                  disc = 0;
                  SaleRate = 0;//find GST Value
           
          if (Float.parseFloat(arr[line][20]) > 0) {
                        TaxableValue = Float.parseFloat(arr[line][20]);
                    } else {
                        TaxableValue = 0;
                    }
                   TaxableValue_total = TaxableValue_total + TaxableValue;
                   TaxableValue = 0;
                   
             // The three tax amount columns each feed their own total. footer prints the IGST
             // total when it is positive, and otherwise the sum of the other two.
             if(Float.parseFloat(arr[line][22]) > 0 ){
                    sgst= Float.parseFloat(arr[line][22]);
                    } else {
                    sgst= 0 ;
                            }
                   sgst_total=sgst_total+sgst;
                   sgst = 0;
            if(Float.parseFloat(arr[line][23]) > 0 ){
                    Igst= Float.parseFloat(arr[line][23]);
                    } else {
                    Igst= 0 ;
                            }
                   Igst_total=Igst_total+Igst;
                   Igst = 0;
         if (Float.parseFloat(arr[line][21]) >0){
                    cgst= Float.parseFloat(arr[line][21]);
                    } else {
                    cgst= 0 ;
                            }
                   cgst_total=cgst_total+cgst;
                   cgst = 0;
        
    // Column 24 is the row's GrandTotal, the amount after discount plus tax.
    if (Float.parseFloat(arr[line][24]) >0){
                    gross= Float.parseFloat(arr[line][24]);
                    } else {
                    gross= 0 ;
                            }
                   gross_total=gross_total+gross;
                   gross = 0;
       
          float GST = 0;
                    // The slab rate is the IGST rate when positive, otherwise SGST plus CGST:
                    // rates of 2.5 and 2.5 give 5 and select the 5 percent slab. A combined rate
                    // other than 0, 5, 12, 18 or 28 lands in no slab.
                    if(Float.parseFloat(arr[line][12]) > 0){
                        GSTPer = Float.parseFloat(arr[line][12]);
                    }else{
                       GSTPer =  Float.parseFloat(arr[line][10])+Float.parseFloat(arr[line][11]) ;
                    }           
                
         //find taxable value
                     if(GSTPer == 0){
                        Taxable0Value = Taxable0Value + Float.parseFloat(arr[line][20]);
                        GST0 = 0;
                        GST=0;
                    }else if(GSTPer ==  5){
                        Taxable5Value = Taxable5Value + Float.parseFloat(arr[line][20]);
                       if(Float.parseFloat(arr[line][12]) > 0){
                        // GST is taken on the slab's running taxable total, not on this row alone,
                        // and overwrites the slab's GST. Two 5 percent rows of 100 and 200 leave
                        // Taxable5Value at 300 and GST5 at 300 times 5 over 100, which is 15.
                        GST = (Taxable5Value * Float.parseFloat(arr[line][12])) / 100;
                    }else{
                         GST = (Taxable5Value * (Float.parseFloat(arr[line][10])+Float.parseFloat(arr[line][11]))) / 100;
                    }
         
                        GST5 = GST;
                        GST=0;
                        
                     }else if(GSTPer == 12){
                        Taxable12Value = Taxable12Value + Float.parseFloat(arr[line][20]);
                      if(Float.parseFloat(arr[line][12]) > 0){
                        GST = (Taxable12Value  * Float.parseFloat(arr[line][12])) / 100;
                    }else{
                         GST = (Taxable12Value * (Float.parseFloat(arr[line][10])+Float.parseFloat(arr[line][11]))) / 100;
                    }
                        
                        GST12 = GST;
                        GST=0;
                        
                     }else if(GSTPer ==  18){
                        Taxable18Value = Taxable18Value + Float.parseFloat(arr[line][20]);
                        if(Float.parseFloat(arr[line][12]) > 0){
                        GST = (Taxable18Value * Float.parseFloat(arr[line][12])) / 100;
            }else{
                         GST = (Taxable18Value * (Float.parseFloat(arr[line][10])+Float.parseFloat(arr[line][11]))) / 100;
                    }
                 GST18 = GST;
                   GST=0;
                 
                    }else if(GSTPer == 28){
                        Taxable28Value = Taxable28Value + Float.parseFloat(arr[line][20]);
                        if(Float.parseFloat(arr[line][12]) > 0){
                        GST = (Taxable28Value * Float.parseFloat(arr[line][12])) / 100;
            }else{
                         GST = (Taxable28Value * (Float.parseFloat(arr[line][10])+Float.parseFloat(arr[line][11]))) / 100;
                    }       
                        GST28 = GST;
                        GST=0;
                        
              }
         
          }
         // Page breaks are worked out once per instance; later calls, including repeat calls for
         // the same page, reuse them.
         if(pageBreaks == null){  
                initTextLines(g);  // one text line per detail row
                System.out.println("textLines.length - "+textLines.length);
                System.out.println(" pf.getImageableHeight() = " +pf.getImageableHeight()
                 + " lineHeight " +lineHeight);
                
                int lines = 0;
                int linesPerPage = 23;
                
              // With 21 or 22 rows a page holds 20 rows instead of 23. For 22 rows that gives
              // (22-1)/20 = 1 break at row 20, so rows 20 and 21 move to a second page. At 23 per
              // page it would be (22-1)/23 = 0 breaks and a single page.
              if(rowSize > 20 && rowSize < 23) 
                  {
                  linesPerPage = 20;
                  }
                  else
                  {
                  linesPerPage = 23; 
                  }
             
                
              System.out.println(" linesPerPage " +linesPerPage); 
                
                int numBreaks = 0;
                
                 // Integer division. 50 rows at 23 per page give 49/23 = 2 breaks, at 23 and 46,
                 // so pages of 23, 23 and 4 rows. An exact multiple such as 46 gives 45/23 = 1
                 // break and no empty page. With no rows, -1/23 truncates to 0.
                 numBreaks = (textLines.length-1)/linesPerPage;         
                
                System.out.println(" numBreaks = " +numBreaks);
                
                
                pageBreaks = new int[numBreaks];  
                
                for(int b=0; b<numBreaks; b++) {  
                    
                    pageBreaks[b] = (b+1)*linesPerPage;  
                    
                    }
                } 
         
           // Valid indices run from 0 to pageBreaks.length; the first index past that tells the
           // printer job the document has ended.
           if(pageIndex > pageBreaks.length){  
            return NO_SUCH_PAGE; 
                }  
      
              // Only the first page gets the company, customer and invoice boxes and the table
              // headings.
              if(pageIndex == 0)
            {
            header(g,pf);
            }
             
                /* draw the lines for this page */  
             Navigation(g,pf); 
             
            } catch(Exception ex) {
             // The exception message is shown, and NO_SUCH_PAGE stops the job.
             JOptionPane.showMessageDialog(null, ex.getMessage());
             return NO_SUCH_PAGE;
         }
            return PAGE_EXISTS; 
        } 

    /**
     * Sizes textLines to the detail row count, once per instance; the rows themselves are not
     * stored here.
     */
    private void initTextLines(Graphics g)
    {
       
        try {
         
            if(textLines == null){       
           System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
          ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            //get no of rows
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow(); // Get no of rows
            rslt.beforeFirst();
            int numLines = rowSize;
        textLines = new String[numLines ];
        stmt.close();
        System.out.println("textLines-"+textLines);
        System.out.println("textLines.length - "+textLines.length);
             }
       
        } 
        catch (Exception ex) {
             JOptionPane.showMessageDialog(null, ex.getMessage());
         }
}
   
   /**
    * Stores the Thankyou value of the last row of the privilege table in Global_2.ThankYou; with
    * no rows the global is left unchanged.
    */
   private void privilege ()
    
    {
        try{
            InfineLib_2.sql="select Thankyou from privilege";
            ResultSet rs=con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege "+InfineLib_2.sql);
            while (rs.next()){
               Global_2.ThankYou = rs.getString("Thankyou");
            }
        }
         catch (Exception e) {
            JOptionPane.showMessageDialog(null,e.getMessage());
        }
        
    }
    
     /**
      * Draws the first-page header. Title and state go at the top left, with the billed-to block
      * below a divider. The right half is split at x 427 into labelled boxes, with the bill number
      * and date in the first row. The table column headings follow. Coordinates are in points from
      * the translated origin.
      */
     public void header (Graphics g , PageFormat pf) 
    {
      
      
       try
       {
           g2d = (Graphics2D) g;
           // Moves the origin to the printable area. The shift stays on this Graphics, so
           // Navigation's drawing on page 0 is offset too; later pages skip header and are not
           // shifted.
           g2d.translate(pf.getImageableX(), pf.getImageableY());
           
      //header Outline  
           
          
           Global_2.GST =1;
           
           // Outer frame of the header, from x 12 to 566 and y 20 to 185, split down the middle at
           // x 289.
           g.drawLine(12,20,566,20);     
           g.drawLine(12,20,12,185);     
           g.drawLine(289,20,289,185);     
           g.drawLine(566,20,566,185); 
           g.drawLine(12,185,566,185); 
           
             g.setFont(new Font("Sans Serif",Font.BOLD,13));
           g.drawString(ComName,15,31);
           g.setFont(new Font("Sans Serif",Font.PLAIN,10));
           g.drawString("State Name :"+State+"  "+StateCode,15,45);
          g.drawLine(12,95,289,95);     
          
          g.setFont(new Font("Sans Serif",Font.PLAIN,10));
          g.drawString("Details of Receiver(Billed to)",18,105);  
          g.drawLine(18,107,144,107);     
          
          g.setFont(new Font("Sans Serif",Font.BOLD,10));
          g.drawString(CustomerName,18,120);

          g.setFont(new Font("Sans Serif",Font.PLAIN,10));
          g.drawString(custAddress1 != null ? custAddress1 : "",18,135);
          g.drawString(custAddress2 != null ? custAddress2 : "",18,150);
          // String concatenation prints a null database value as the text null; only the two
          // address lines above are guarded.
          g.drawString(custPinCode+" - Ph: "+custMobile+" - "+custtelOffice,18,165);
           if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) 
              {
            g.drawString("GSTIN :"+custGSTIN+" "+custState+"  "+custStateCode,18,180);
               }
           else
           {
              g.drawString(custState+"  "+custStateCode,18,180);
           }
          
          g.drawLine(427,20,427,185);    
          
          // Horizontal lines every 27 points from 47 to 155 form the boxes; each label is drawn 11
          // points below its line.
          g.drawLine(289,47,566,47);
          g.drawLine(289,74,566,74);
          g.drawLine(289,101,566,101);
          g.drawLine(289,128,566,128);
          g.drawLine(289,155,566,155);
         
          
          g.setFont(new Font("Sans Serif",Font.BOLD,10));
        g.drawString("Invoice No ",293,31);
         g.drawString("Date ",430,31);
         
          g.setFont(new Font("Sans Serif",Font.PLAIN,9));
         g.drawString(Global_2.BILL_NO,293,43);
         g.drawString(Sdate,430,43);
          g.setFont(new Font("Sans Serif",Font.BOLD,10));
          
         g.drawString("Delivery Note",293,58);
         g.drawString("Model Terms of Payment ",430,58);
         
          g.setFont(new Font("Sans Serif",Font.BOLD,10));
         g.drawString("Suppliers Ref.",293,85);
         g.drawString("Other Reference ",430,85);
         
          g.setFont(new Font("Sans Serif",Font.BOLD,10));
         g.drawString("Buyers Order No",293,112);
         g.drawString("Date ",430,112);
         
          g.setFont(new Font("Sans Serif",Font.BOLD,10));
          
         g.drawString("Dispatch Document No",293,139);
         g.drawString("Delivery Note Date ",430,139);
         
         g.setFont(new Font("Sans Serif",Font.BOLD,10));
         g.drawString("Dispatch Through",293,166);
         g.drawString("Designation ",430,166);
         
         g.setFont(new Font("Sans Serif",Font.PLAIN,8));
         // The delivery party's first address line is printed in small type in the last right-hand
         // box.
         g.drawString(DelcustAddress1 != null ? DelcustAddress1 : "",430,178);
         
        
       //Table Heading 
          g.setFont(new Font("Sans Serif",Font.BOLD,10));
         // The serial column is narrow, so its heading is split over two lines.
         g.drawString("S.",13,203); 
         g.drawString("N",13,213); 
         g.drawString("Commodity",120,210); 
         g.drawString("HSN/SAC",310,210); 
         g.drawString("Qty",370,210); 
         g.drawString("Rate",415,210); 
         g.drawString("per",454,210); 
         g.drawString("Disc%",477,210); 
         g.drawString("Amount",515,210);
        
       g.setFont(new Font("Arial",Font.PLAIN,11));
         
       }
       catch(Exception ex)
       {
           JOptionPane.showMessageDialog(null, ex.getMessage());
           
       }
         
    } 
                

          /**
           * Draws the current page's detail rows, the table grid and the page's quantity and
           * amount totals. The page ending at the last row also gets the grand total, the amount
           * in words, the declaration and the signature block. Other pages get a Continuing note
           * with the page count. It re-runs print_Salesdetails because the array built in print is
           * local to that method.
           */
          public void Navigation(Graphics g,PageFormat pf){  
	    
           try{ 
            Font font = new Font("Arial", Font.PLAIN, 8);   
            FontMetrics fm = g.getFontMetrics(font);   
         System.out.println("print_Salesdetails "+Global_2.print_Salesdetails); 
            // Row range of this page, with the end exclusive. With breaks at 23 and 46 and 50
            // rows, page 0 covers rows 0 to 22, page 1 rows 23 to 45 and page 2 rows 46 to 49.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];   
            int end   = (pageIndex == pageBreaks.length) 
                                   ? textLines.length : pageBreaks[pageIndex];  
            
           this.pageStart = start;
           this.pageEnd = end;
              System.out.println("start = " + start + " end = " 
                     + end + " pageBreaks.length = " +pageBreaks.length
                     + "  pageIndex = "+pageIndex);
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
             ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            int rowSize = 0;
             //get no of rows
            rslt.last();    
            rowSize = rslt.getRow(); // Get no of rows
            rslt.beforeFirst();
          
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();// get no of columns
            String arr[][] = new String[rowSize][columnSize]; 
            for(int i=0;rslt.next() && ( i < rowSize);i++){
                for(int j=0;j<columnSize;j++){
                    arr[i][j]= rslt.getString(j+1);
                }
            }
            stmt.close();
            
         int yAxisChar = 50;
         int yAxisStart = 0;
     // On page 0 rows begin at y 230 below the header, with the table top at 190; later pages
     // begin at 50, with the top at 40.
     if(pageIndex == 0) 
       {
           yAxisChar = 230;
           yAxisStart = yAxisChar-40;
       }
      else
       {
           yAxisStart = yAxisChar-10;
       }
        g.setFont(new Font("Arial",Font.PLAIN,8));
        
        // qty_total and total_total are reset here, so the TOTAL row shows only this page's rows.
        Page_TaxableValue_total = 0;
        Page_qty_total = 0;qty_total = 0;
        Page_SaleRate_total = 0;
        Page_disc_total = 0;
        Page_sgst_total=0 ;Page_cgst_total=0;
        Page_gross_total=0;total_total = 0;
         int line=0;
           // Column 0, the serial number, goes in the narrow first column.
           for( line = start; line < end;line++)
            {
                g.drawString(arr[line][0],15,yAxisChar);
                g.setFont(new Font("Serif",Font.PLAIN,9));
                // The upper-cased item name is drawn through InfineLib_2.drawString; its length
                // also sets the row height below.
                String line1 =  arr[line][4].toString().toUpperCase() ;
                InfineLib_2.drawString(g, line1, 28, yAxisChar, 278);
                
                System.out.println("line1 length"+line1);
                System.out.println("line1 length"+line1.length());
                // Column 28, Com_Code, goes under HSN/SAC, blank when null.
                g.drawString(arr[line][28] == null ? "" : arr[line][28],309,yAxisChar);//HSN code
                
                float GST = Float.parseFloat(arr[line][10])+Float.parseFloat(arr[line][11]);
                g.setFont(new Font("Serif",Font.PLAIN,9));
                // Widths come from the Arial 8 metrics fetched at the top of the method, not from
                // the Serif 9 font used to draw.
                int int_qty = fm.stringWidth(arr[line][16]);
                g.drawString(arr[line][16],358,yAxisChar);
                
                 if (Float.parseFloat(arr[line][29]) > 0) {
                        qty = Float.parseFloat(arr[line][29]);
                    } else {
                        qty = 0;
                    }
                   qty_total = qty_total + qty;
                             
                 int intSalesRate = fm.stringWidth(arr[line][15]);
                 // Right-aligned so the rate ends at x 443, just left of the column line at 446.
                 g.drawString(arr[line][15],443-intSalesRate,yAxisChar);
                 
                 if (Float.parseFloat(arr[line][15]) > 0) {
                        SaleRate = Float.parseFloat(arr[line][15]);
                    } else {
                        SaleRate = 0;
                    }
                   SaleRate_total = SaleRate_total + SaleRate;
              
                // Column 13, the sales unit, prints under per; column 18 prints under Disc% and
                // column 24 under Amount.
                g.drawString(arr[line][13],447,yAxisChar);
                int intDisc = fm.stringWidth(arr[line][18]);
                g.drawString(arr[line][18],504-intDisc,yAxisChar);
                
                int intTotal = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24],562-intTotal,yAxisChar);
                
                 if (Float.parseFloat(arr[line][24]) > 0) {
                        total = Float.parseFloat(arr[line][24]);
                    } else {
                        total = 0;
                    }
                   total_total = total_total + total;
                   qty = 0;
                   MRP = 0;total=0;SaleRate = 0;
                
                    // Row height follows the name length. Up to 45 characters take 12 points, 46
                    // to 94 take 22, and 95 or more take 30, so a 60-character name moves the next
                    // row down by 22.
                    if(line1.length() > 45 && line1.length() < 95)
                   {
                      yAxisChar += 22;
                      
                   }
                   else if (line1.length() > 90)
                   {
                      yAxisChar += 30;
                   }
                  else {
                      yAxisChar += 12;
                  }
            }
           
            // With fewer than 12 rows the bottom of the table is pushed to y 680, so the totals
            // sit low on the page. In both branches yAxis ends up 5 above the table's bottom line.
            if(rowSize < 12)
       {
           yAxisChar = 680;
           yAxis = yAxisChar-5;
           
       }
      else
       { 
           yAxis = yAxisChar-5;
       }
            // On page 0 the two lines at the top frame the headings that header drew at y 203 to
            // 213.
            if(pageIndex == 0) 
            {
            //table outline      
              g.drawLine(12,yAxisStart,566,yAxisStart);  
              g.drawLine(12,yAxisStart+30,566,yAxisStart+30);  
            }
          
            g.drawLine(12,yAxisChar-18,566,yAxisChar-18);  
            g.drawLine(12,yAxisChar,566,yAxisChar);  
            g.drawLine(12,yAxisStart,12,yAxisChar);     
            g.drawLine(25,yAxisStart,25,yAxisChar);     
            g.drawLine(306,yAxisStart,306,yAxisChar);     
            g.drawLine(356,yAxisStart,356,yAxisChar);     
            g.drawLine(406,yAxisStart,406,yAxisChar);     
            g.drawLine(446,yAxisStart,446,yAxisChar);     
            g.drawLine(476,yAxisStart,476,yAxisChar);     
            g.drawLine(506,yAxisStart,506,yAxisChar);
            g.drawLine(566,yAxisStart,566,yAxisChar);
            g.drawLine(12,yAxisStart,566,yAxisStart);                
               g.setColor(Color.BLACK);
            //net amount Total
            if(line == end )
            {
                
                g.setFont(new Font("Arial",Font.PLAIN,9));
                g.drawString("E&OE",30,yAxis);  
                
                g.drawString("TOTAL ",315,yAxis);  
                // Quantity is the sum of column 29 over this page's rows; the amount is
                // right-aligned to x 557.
                int intqty = fm.stringWidth(df.format(qty_total)); 
                g.drawString(df.format(qty_total),358,yAxis);  
                
                 qty_total =0;
                int intG_total = fm.stringWidth(df.format(total_total)); 
                g.drawString(df.format(total_total),557-intG_total,yAxis);  
                 total_total = 0;
            }
      //foot note    
            
            font = new Font("Arial", Font.PLAIN,10);
            g.setColor(Color.BLACK);            
            g.setFont(font);
           // rowSize == end holds only on the page whose range stops at the last detail row, so
           // this block is drawn once, on the final page.
           if (line == end && rowSize == end && (rowSize < 20 || rowSize > 17))
           {    
           start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];   
            end   = (pageIndex == pageBreaks.length) 
                                   ? textLines.length : pageBreaks[pageIndex];  
             Statement stmt1 = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
          System.out.println("GroupBy_HSN "+GroupBy_HSN); 
             // GroupBy_HSN must be set, by Autoprint or main, before the last page is drawn.
             ResultSet rs_HSN = stmt1.executeQuery(GroupBy_HSN);
             ResultSetMetaData rsmd_HSN = rs_HSN.getMetaData();
            columnSize = rsmd_HSN.getColumnCount();// get no of columns
            // Sized by the detail row count before rowSize is replaced with the group count. Every
            // group is built from one or more of the bill's detail rows, so the groups never
            // outnumber them.
            arr_HSN = new String[rowSize][columnSize]; 
            //get no of rows
           rs_HSN.last();    
            // rowSize now holds the number of groups, which bounds the copy loop.
            rowSize = rs_HSN.getRow(); // Get no of rows
            rs_HSN.beforeFirst();
            for(int i=0;rs_HSN.next() && ( i < rowSize);i++){
                for(int j=0;j<columnSize;j++){
                    arr_HSN[i][j]= rs_HSN.getString(j+1);
                }
            }
            
            //grand total
            g.setFont(new Font("Sans Serif",Font.BOLD,12 ));
            int intNetTotal = fm.stringWidth("GRAND TOTAL :"+this.NetAmount);
            // Right-aligned to x 515 using the Arial 8 width, not the bold 12 font it is drawn in.
            g.drawString("GRAND TOTAL :"+this.NetAmount,515-intNetTotal,700);
            g.setFont(new Font("Sans Serif",Font.BOLD,10 ));
            g.drawString("Amount in words :",18,700);
            g.setFont(new Font("Sans Serif",Font.PLAIN,9 ));
            String amt=NetAmount;
              String str,c2="";numberToWord w = new numberToWord();
              // Splits NetAmount at the decimal point. 1234.5 gives 1234 rupees and, after padding
              // the fraction to 500 and keeping two digits, 50 paise; 1234.05 gives 5 paise. Text
              // without a point gives 0 paise and no paise phrase. A null or non-numeric amount
              // throws and is reported by the catch.
              int rupees=Integer.parseInt(amt.split("\\.")[0]);
              str= w.convert(rupees); //int-str  
              str=str+" Rupees ";
              int paise=amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
               if(paise!=0)
                 {
                    c2=c2+" and";
                    c2= c2 + " " + w.convert(paise);
                    c2=c2+" Paise";
                 }
              g.setFont(new Font("Sans Serif",Font.ITALIC,10 ));
              String line3 = str + c2+" Only" ;
              // The words are drawn at y 710, below the label at 700.
              InfineLib_2.drawString(g, line3,19, 710, 540);
                  
          //declaration box
             g.drawLine(12,729,566,729);  
             g.drawLine(12,729 ,12,794);
            g.drawLine(289,729 ,289,794);
            g.drawLine(566,729 ,566,794);
            g.drawLine(12,794, 566, 794);
            
            g.setFont(new Font("Sans Serif",Font.BOLD,10));
            g.drawString("DECLARATION  ",18,738);  
            g.drawLine(18,740,83,740);
            g.setFont(new Font("Sans Serif",Font.PLAIN,8));
          String line2 = Global_2.S_TermsAndCondition;
            InfineLib_2.drawString(g, line2, 18, 750, 280);
           
           
            g.setFont(new Font("Sans Serif",Font.BOLD,10));
             int intCompName = fm.stringWidth("For "+ ComName);
            g.drawString("For "+ComName,530- intCompName,738);
             int intSign = fm.stringWidth("Authorised Signatory");
             int intStatus = fm.stringWidth("(with Status & Seal)");
           g.drawString("Authorised Signatory",530- intSign,782);
            
            g.setFont(new Font("Sans Serif",Font.PLAIN,9));
           
          // The thank-you text and website are centred through InfineLib_2.drawCenteredString,
          // with 590 and 1600 or 1620 as its size arguments.
          InfineLib_2.drawCenteredString(Global_2.ThankYou,590,1600,g);
          
          InfineLib_2.drawCenteredString(Website,590,1620,g);
           

            }
            else 
            {   
            // Pages other than the last show Continuing at the right and Page n of m in the
            // middle; 50 rows give Page 1 of 3 on the first page.
            int intContinuing = fm.stringWidth("Continuing...");
           g.drawString("Continuing...",560-intContinuing,yAxis+20);
            int intpage = fm.stringWidth("Page - "+pageIndex);
            g.drawString("Page "+(pageIndex+1)+" of "+(pageBreaks.length+1),280,yAxis+20);
            }
           }
           catch(Exception ex)
           {
               JOptionPane.showMessageDialog(null, ex.getMessage());
           }
        }  
     
      /**
       * Draws a summary block below yAxis. Taxable value and GST per slab go in two stacked
       * columns, followed by the amount in words. Then come the before-GST, GST, discount,
       * round-off and after-GST totals, and a certification note. It reads fields set by print and
       * Navigation, so yAxis and the slab totals must be filled first.
       */
      private void footer(Graphics g , PageFormat pf ) 
    {
      
        try
      {
            
             g.setFont(new Font("Arial",Font.BOLD,10));      
             int rowAxis = 0;
              // Only slabs with a positive taxable value get a line. Each line moves the next one
              // down 15 points, so empty slabs leave no gaps.
              if(Taxable0Value > 0){
                    int int0Value = fm.stringWidth(df.format(Taxable0Value));
                    g.drawString(df.format(Taxable0Value),135-int0Value,2+yAxis+40);      
                    g.drawString("  0% Taxable",22,2+yAxis+40);
                    g.drawString(":",85,2+yAxis+40);
                    rowAxis += 15;
                }
              if(Taxable5Value > 0){
                    int int5Value = fm.stringWidth(df.format(Taxable5Value));
                    g.drawString(df.format(Taxable5Value),135-int5Value,2+yAxis+40+rowAxis);      
                    g.drawString("  5% Taxable",22,2+yAxis+40+rowAxis);
                    g.drawString(":",85,2+yAxis+40+rowAxis);
                    rowAxis += 15;
                }
              if(Taxable12Value > 0){
                    int int12Value = fm.stringWidth(df.format(Taxable12Value));
                    g.drawString(df.format(Taxable12Value),135-int12Value,2+yAxis+40+rowAxis);      
                    g.drawString("12% Taxable",22,2+yAxis+40+rowAxis);
                    g.drawString(":",85,2+yAxis+40+rowAxis);
                    rowAxis += 15;
                }
              if(Taxable18Value > 0){
                    int int18Value = fm.stringWidth(df.format(Taxable18Value));
                    g.drawString(df.format(Taxable18Value),135-int18Value,2+yAxis+40+rowAxis);      
                    g.drawString("18% Taxable",22,2+yAxis+40+rowAxis);
                    g.drawString(":",85,2+yAxis+40+rowAxis);
                    rowAxis += 15;
                }
              if(Taxable28Value > 0){
                    int int28Value = fm.stringWidth(df.format(Taxable28Value));
                    g.drawString(df.format(Taxable28Value),135-int28Value,2+yAxis+40+rowAxis);      
                    g.drawString("28% Taxable",22,2+yAxis+40+rowAxis);
                    g.drawString(":",85,2+yAxis+40+rowAxis);
                    rowAxis =0;
                }
              
              rowAxis=0;
               // The GST column stacks the same way; its 0 percent line is keyed on the taxable
               // value because GST0 is always 0.
               if(Taxable0Value > 0){
                    int int0GST = fm.stringWidth(df.format(GST0));
                    g.drawString(df.format(GST0),255-int0GST,2+yAxis+40);      
                    g.drawString("  0% GST",150,2+yAxis+40);
                    g.drawString(":",205,2+yAxis+40);
                    rowAxis += 15;
                }
               if(GST5 > 0){
                    int int5GST = fm.stringWidth(df.format(GST5));
                    g.drawString(df.format(GST5),255-int5GST,2+yAxis+40+rowAxis);      
                    g.drawString("  5% GST",150,2+yAxis+40+rowAxis);
                    g.drawString(":",205,2+yAxis+40+rowAxis);
                    rowAxis += 15;
                }
              if(GST12 > 0){
                    int int12GST = fm.stringWidth(df.format(GST12));
                    g.drawString(df.format(GST12),255-int12GST,2+yAxis+40+rowAxis);      
                    g.drawString("12% GST",150,2+yAxis+40+rowAxis);
                    g.drawString(":",205,2+yAxis+40+rowAxis);
                    rowAxis += 15;
                }
              if(GST18 > 0){
                    int int18GST = fm.stringWidth(df.format(GST18));
                    g.drawString(df.format(GST18),255-int18GST,2+yAxis+40+rowAxis);      
                    g.drawString("18% GST",150,2+yAxis+40+rowAxis);
                    g.drawString(":",205,2+yAxis+40+rowAxis);
                    rowAxis += 15;
                }
              if(GST28 > 0){
                    int int28GST = fm.stringWidth(df.format(GST28));
                    g.drawString(df.format(GST28),255-int28GST,2+yAxis+40+rowAxis);      
                    g.drawString("28% GST",150,2+yAxis+40+rowAxis);
                    g.drawString(":",205,2+yAxis+40+rowAxis);
                }
           // Same rupee and paise split as in Navigation, here prefixed with its label.
           String amt=NetAmount;
              String str,c2="";numberToWord w = new numberToWord();
              int rupees=Integer.parseInt(amt.split("\\.")[0]);
              str= w.convert(rupees); //int-str  
              str=str+" Rupees ";
              int paise=amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
               if(paise!=0)
                 {
                    c2=c2+" and";
                    c2= c2 + " " + w.convert(paise);
                    c2=c2+" Paise";
                 }
              String line3 = "Amount in words : " + str + c2+" Only" ;
              InfineLib_2.drawString(g, line3,19, yAxis+15+2, 550);      
              int intGross = fm.stringWidth(df.format(TaxableValue_total));
             g.drawString(df.format(TaxableValue_total),560-intGross,yAxis+42);      
             g.drawString("Total Amount Before GST",350,yAxis+42);
             g.drawString(":",480,yAxis+42);
              
              // Interstate bills show the IGST total; otherwise the two split taxes are added, so
              // 45.00 and 45.00 print as 90.00.
              if(Igst_total > 0){
               int intIgst = fm.stringWidth(df.format(Igst_total));
             g.drawString(df.format(Igst_total),557-intIgst,yAxis+57);  
              }
              else
              {
                int intSgst = fm.stringWidth(df.format(sgst_total+ cgst_total));
                 g.drawString(df.format(sgst_total+ cgst_total),557-intSgst,yAxis+57);    
              }
             g.drawString("GST Amount ",350,yAxis+57);
             g.drawString(":",480,yAxis+57);
             
              Float disc = disc_total;
             int intdisc = fm.stringWidth(df.format(disc));
             g.drawString(df.format(disc),557-intdisc,yAxis+72);  
             g.drawString("Total Disc.",350,yAxis+72);
             g.drawString(":",480,yAxis+72);
            
             // Roundoff and NetAmount are stored as text and parsed here; a null value throws and
             // is reported by the catch.
             Float Roff = Float.parseFloat(Roundoff);
             int intrountoff = fm.stringWidth(df.format(Roff));
             g.drawString(df.format(Roff),560-intrountoff,yAxis+87);      
             g.drawString("Round off",350,yAxis+87);
             g.drawString(":",480,yAxis+87);
             
             Float NAmt = Float.parseFloat(NetAmount);
             int intnetamount = fm.stringWidth(df.format(NAmt));
             g.drawString(df.format(NAmt),560-intnetamount,yAxis+102);      
             g.drawString("Total Amount After GST ",350,yAxis+102);
             g.drawString(":",480,yAxis+102);
             
             g.setFont(new Font("Arial",Font.PLAIN,8));  
            String line2 = "Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our "
                    + "Registration under GST Act 2017 is valid as on the date of this Bill. ";
            InfineLib_2.drawString(g, line2, 20, yAxis+117, 300);   
              
               g.setColor(Color.LIGHT_GRAY);
            g.setFont(new Font("Sans Arial",Font.PLAIN,5));  
            // Light-grey frame around the summary, divided at x 320 and by a rule 105 points below
            // yAxis.
            g.drawLine(12,2+yAxis+3,12,yAxis+170);  
            g.drawLine(320,2+yAxis+28,320,yAxis+170);  
            g.drawLine(566,2+yAxis+3,566,yAxis+170);
            g.drawLine(12,2+yAxis+3,566,2+yAxis+3); 
            g.drawLine(12,2+yAxis+28,566,2+yAxis+28);
            g.drawLine(12,yAxis+45+60,566,yAxis+45+60);
            g.drawLine(12,yAxis+170,566,yAxis+170); 
            
               g.setFont(font);
                  g.setColor(Color.BLACK);  
            int intCompName = fm.stringWidth("For "+ComName.toUpperCase());
            g.drawString("For "+ComName.toUpperCase(),536-intCompName,yAxis+117);      
           
            g.setFont(new Font("Arial",Font.PLAIN,10));  
             int intBracket = fm.stringWidth("For "+ComName);
                 
                Global_2.Terms = 2;
                Global_2.Declaration =2;
                
               if( Global_2.Terms ==1 && Global_2.Declaration ==1)
                  {
                g.setFont(new Font("Sans Arial",Font.PLAIN,8));  
                g.drawString("TERMS & CONDITIONS ",20,yAxis+113);
                g.setFont(new Font("Arial",Font.PLAIN,6));  
              String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. "
                      + "Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. "
                      + "We are not responsible for any loss or damage or leakage in travel as "
                      + "goods are dispatched on account and risk of the purchaser. 4. "
                      + "Any disputes against this subject to Ernakulum Jurisdiction only.";
               g.drawString("DECLARATION : ",227,yAxis+111);
                g.setFont(new Font("Sans Arial",Font.PLAIN,6)); 
                  }
               if( Global_2.Terms ==2 && Global_2.Declaration ==1)
                {                
                  g.drawRoundRect(12,654,220,75,10,10);
                  g.drawString("DECLARATION : ",18,yAxis+113);  
                  g.setFont(new Font("Arial",Font.PLAIN,6));  
                }
                
              g.setFont(new Font("Sans Arial",Font.PLAIN,9));     
             
              
      }
       catch(Exception ex)
       {
           JOptionPane.showMessageDialog(null, ex.getMessage());
           
       }
         
    } 
                
    /**
     * Builds the detail, sale, company and bank queries and the HSN grouping query. Each is built
     * from the bill number, form type, company and financial-year globals. It then asks the user
     * for a printer.
     */
    public void Autoprint () 
    {
        //print_Salesdetails 
           Global_2.print_Salesdetails= ""
                   + "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGST as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,cast(s.SSGST  as float)+cast(s.SCGST as float)as GSTper from Salesdetails  s  "
                   + "INNER JOIN item ON item.ItemId = s.ItemId "
                   + " left join Unit u On u.Unitid= item.S_U_Value "
                   + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='"+Global_2.BILL_NO+"' and s.FormType='"+Global_2.Prn_FormTypeId+"' "
                   + " and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' order by s.slno";
   // Groups the bill's detail rows by Item.Com_Code, summing the amounts and taking the maximum of
   // the other columns. AND binds tighter than OR, so a row qualifies when it has a positive CGST
   // plus SGST amount or a positive IGST amount. Both alternatives carry the same bill, form type,
   // company and year filters.
   GroupBy_HSN= "SELECT max(s.slno) as slno ,max(s.Type) as Type,max(s.SalesCode) as SalesCode,max(s.ItemId) as ItemId,max(item.ItemName) as ItemName,max(s.DUnit) as DUnit,max(s.DQty) as DQty,max(s.DUnit1) as DUnit1,max(s.DQty1) as DQty1,max(s.BatchNo) as BatchNo,max(s.SSGST) as SGST, max(s.SCGST )as CGST, max(s.SIGST) as IGST,max(s.SalesUnit) as SalesUnit,max(s.MRPRate) as MRPRate,max(s.SalesRate) as SalesRate,\n" +
"max(s.Qty+' '+ u.UnitName)as Qty,sum(cast(s.Total as float)) as Total,sum(cast(s.Disc as float)) as Disc,sum(cast(s.DiscPer as float)) as DiscPer,sum(cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) as TaxableValue,round(sum(cast(s.SSGSTRs as float)),2) as SGSTRs,round(sum(cast(s.SCGSTRs as float)),2)as CGSTRs,round(sum(cast(s.SIGSTRs as float)),2) as IGSTRs,CASE  max(cast( s.SIGST as float))  WHEN 0 THEN sum(cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)))ELSE sum(cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) END as GrandTotal,\n" +
"max(s.MFGCode) as MFGCode,max(ISNULL(B.B_Name,'')) AS BrandName,max(ISNULL(C.C_Name,'')) AS Category ,max(Item.Com_Code)as Com_Code ,sum(cast(s.Qty as float))as sQty,\n" +
"sum(cast(s.SSGST  as float)+cast(s.SCGST as float))as GSTper from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='"+Global_2.BILL_NO+"' and s.FormType='"+Global_2.Prn_FormTypeId+"'" +
" and cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float) > 0 and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' or s.Billno='"+Global_2.BILL_NO+"'  and s.FormType='"+Global_2.Prn_FormTypeId+"' and  cast(s.SIGSTRs as float) >0 and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' group by Item.Com_Code  order by max(s.slno)";
        
    
     //print_Sales 
           Global_2.print_Sales= "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  "
                   + "WHERE Billno='"+Global_2.BILL_NO+"' and FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
           
           //print_head 
   Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
           
           //print_Bank 
           Global_2.print_Bank= "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
           
         // create a printable job  
          PrinterJob job = PrinterJob.getPrinterJob();  
          // The job draws through this object's print method, calling it per page index until it
          // returns NO_SUCH_PAGE.
          job.setPrintable(this);  
          // Returns false when the user cancels, in which case nothing is printed.
          boolean ok = job.printDialog();  
          if (ok) {  
          try 
          {  
                // A PrinterException from the job is shown in a dialog.
                job.print();  
          }             
        catch (PrinterException ex) {  
            /* The job did not successfully complete */  
            JOptionPane.showMessageDialog(null, ex.getMessage());
            
        }
         }
    }
    
     /**
      * Draws an image centred horizontally in width w, with its top where a line of the current
      * font would be centred vertically in height h. An image 190 wide in w 590 starts at x
      * (590-190)/2 = 200.
      */
     public static void drawCentered_Image(Image img, int w, int h,Graphics g)
    {
        FontMetrics fm = g.getFontMetrics();
      
                int ImgWidth = img.getWidth(null);
                System.out.println("ImgWidth="+ImgWidth);
                int x = (w-ImgWidth) / 2;
                int y = (fm.getAscent() + (h - (fm.getAscent() + fm.getDescent())) / 2);
        g.drawImage(img,x ,y,null); 
                
    }
     /**
      * Entry point that sets bill S2 with form type 2, fills the queries and prints through
      * Autoprint.
      */
     public static void main (String args[])
     
       {
          
    // Turns off bold fonts in the Swing Metal look used by the print dialog.
    UIManager.put("swing.boldMetal", Boolean.FALSE); 
 
          Global_2.BILL_NO = "S2";
          Global_2.Prn_FormTypeId = "2";
          
         //print_Salesdetails 
            Global_2.print_Salesdetails= ""
                    + "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGST as float)  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty,cast(s.SSGST  as float)+cast(s.SCGST as float)as GSTper from Salesdetails  s  "
                    + "INNER JOIN item ON item.ItemId = s.ItemId "
                    + " left join Unit u On u.Unitid= item.S_U_Value "
                    + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='"+Global_2.BILL_NO+"' and s.FormType='"+Global_2.Prn_FormTypeId+"' "
                    + " and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' order by s.slno";
    GroupBy_HSN= "SELECT max(s.slno) as slno ,max(s.Type) as Type,max(s.SalesCode) as SalesCode,max(s.ItemId) as ItemId,max(item.ItemName) as ItemName,max(s.DUnit) as DUnit,max(s.DQty) as DQty,max(s.DUnit1) as DUnit1,max(s.DQty1) as DQty1,max(s.BatchNo) as BatchNo,max(s.SSGST) as SGST, max(s.SCGST )as CGST, max(s.SIGST) as IGST,max(s.SalesUnit) as SalesUnit,max(s.MRPRate) as MRPRate,max(s.SalesRate) as SalesRate,\n" +
"max(s.Qty+' '+ u.UnitName)as Qty,sum(cast(s.Total as float)) as Total,sum(cast(s.Disc as float)) as Disc,sum(cast(s.DiscPer as float)) as DiscPer,sum(cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) as TaxableValue,round(sum(cast(s.SSGSTRs as float)),2) as SGSTRs,round(sum(cast(s.SCGSTRs as float)),2)as CGSTRs,round(sum(cast(s.SIGSTRs as float)),2) as IGSTRs,CASE  max(cast( s.SIGST as float))  WHEN 0 THEN sum(cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)))ELSE sum(cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))) END as GrandTotal,\n" +
"max(s.MFGCode) as MFGCode,max(ISNULL(B.B_Name,'')) AS BrandName,max(ISNULL(C.C_Name,'')) AS Category ,max(Item.Com_Code)as Com_Code ,sum(cast(s.Qty as float))as sQty,\n" +
"sum(cast(s.SSGST  as float)+cast(s.SCGST as float))as GSTper from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='"+Global_2.BILL_NO+"' and s.FormType='"+Global_2.Prn_FormTypeId+"'" +
" and cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float) > 0 and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' or s.Billno='"+Global_2.BILL_NO+"'  and s.FormType='"+Global_2.Prn_FormTypeId+"' and  cast(s.SIGSTRs as float) >0 and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' group by Item.Com_Code  order by max(s.slno)";
        
     //print_Sales 
           Global_2.print_Sales= "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  "
                    + "WHERE Billno='"+Global_2.BILL_NO+"' and FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
           
           //print_head 
    Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
           
           //print_Bank 
           Global_2.print_Bank= "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
            
          // Autoprint rebuilds all the query strings from the same globals, so the ones set above
          // are replaced with equal text before printing.
          Estimate_A4_Auto_Footer Frm8  = new Estimate_A4_Auto_Footer ();
                Frm8.Autoprint();
    }
}
