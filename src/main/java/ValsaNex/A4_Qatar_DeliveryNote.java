/*
 * Prints a one-page-per-twenty-rows delivery note from database rows through the Java 2D printing
 * API. Autoprint hands this object to a PrinterJob, which then calls print once per page index.
 * Each call re-reads the sale, company, bank and party rows into fields, sizes the item list once,
 * draws the fixed header and table grid with header, then draws that page's item rows, totals,
 * amount in words and signature and terms boxes with Navigation. The SQL text comes from static
 * strings in Global_2, which main fills before printing, and the running totals live in fields
 * that Navigation clears after each page.
 */
package ValsaNex;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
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

/**
 * Holds all printed values as instance fields, so one instance serves a single document and keeps
 * values between the repeated print calls the printer job makes.
 */
public class A4_Qatar_DeliveryNote implements Printable {

    /**
     * sdf1 parses the database date form and sdf2 rewrites it for display, for example 2024-03-05
     * becomes 05-03-2024 in print.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Formats totals with exactly two decimals and no grouping, so 1234.5f prints as 1234.50.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Current page index, copied in print so Navigation can pick its slice of rows without a
     * parameter.
     */
    int pageIndex;
    /**
     * Row indexes where each later page starts, built once on the first print call and reused for
     * every later call and page.
     */
    int[] pageBreaks;
    /**
     * Only its length is used: it holds one slot per item row and drives the page count.
     */
    String[] textLines;
    int rowCount = 0;
    
    /**
     * Sale-level values read from the sale query on every print call; NetAmount also feeds the
     * amount-in-words text.
     */
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff, Mobile,  Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    /**
     * Customer and delivery fields start as empty strings so the header can concatenate them even
     * when no matching customer row is found.
     */
    String CustomerName = "",custAddress1 = "",custAddress2 = "",custPinCode = "",custMobile = "",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
    String DeliveryId,DelName="",DelAddress1 = "",DelAddress2 = "",DelPinCode = "",DelMobile = "",DeltelOffice="", DelGSTIN="",DelDLNo="",DelCSTNo="",DelState="",DelStateCode="";
    String  BankName = "",Branch = "",AcNo = "",IFSC = "";
    /**
     * Each pair is a per-row value and a running page total; Navigation adds positive row values
     * and clears the totals after a page is drawn.
     */
    float disc_total = 0, disc = 0;
    float qty_total = 0, qty = 0;
    float total_total = 0, total = 0;
    float sgst_total = 0, sgst = 0;
    float Igst = 0, Igst_total = 0;
    float cgst_total = 0, cgst = 0;
    float gross_total = 0, gross = 0;
    float MRP_total = 0, MRP = 0;
    float MRP_GTotal = 0;
    float SaleRate_total = 0, SaleRate = 0;
    float TaxableValue_total = 0, TaxableValue = 0;
    /**
     * Font family used for every Font built in this class; it is static, so a change affects all
     * instances.
     */
    public static String StrFontStyle = "Arial";

    /**
     * Copies the connection settings from Global_2 into InfineLib_2, opens the connection, then
     * loads the thank-you text; privilege must run after con exists because it queries through it.
     */
    public A4_Qatar_DeliveryNote() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Called by the printer job for page indexes 0, 1, 2 and so on until it returns NO_SUCH_PAGE,
     * and may be called more than once for the same index. Each call reloads all header data, so
     * data read here is current for that page. Any exception from queries, parsing or drawing is
     * shown in a dialog and ends printing by returning NO_SUCH_PAGE.
     */
    @Override    
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        pageIndex = pIndex;
        Font font = new Font(StrFontStyle, Font.PLAIN, 10);                                                                                                                                 
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        
        try {
            
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Uses the shared statement; only the first row of the sale query is read, and if
            // there is none the fields keep whatever earlier calls stored.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // The stored date is parsed with the yyyy-MM-dd pattern; a value in another form
                // throws ParseException and ends the page through the catch.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
             Sdate = ds2;
             TotalTax=rs_sales.getString("TotalTax");
             Roundoff=rs_sales.getString("Roundoff");
             AddDiscount=rs_sales.getString("AddDiscount");
             GrandTotal=rs_sales.getString("GrandTotal");
             NetAmount=rs_sales.getString("NetAmount");
             // PartyID and DeliveryId select the customer rows looked up below; the string "0" or
             // null means no lookup is done.
             FormPartyID=rs_sales.getString("PartyID");
             DeliveryId=rs_sales.getString("DeliveryId");
             // PartyName from the sale is the fallback name; it is replaced only when the customer
             // lookup below finds a row.
             CustomerName=rs_sales.getString("PartyName");
             VehicleNo=rs_sales.getString("VehicleNo");
             DriverID=rs_sales.getString("DriverID");
             DriverName=rs_sales.getString("DriverName");
             DriverDLNo=rs_sales.getString("DriverDLNo");
            }
            
            
            System.out.println("print_head " + Global_2.print_head);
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
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            
            
            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            
            
            // Looks up billed-to details by id with a bound parameter; the state join is a LEFT
            // JOIN with ISNULL, so a customer without a state still returns a row with a blank
            // name and code.
            if ( FormPartyID != null && !"0".equals(FormPartyID)) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId "
                        + " where CustomerId=?";
                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                if (rs_Customer.next()) {
                    CustomerName = rs_Customer.getString("CustomerName");
                    custAddress1 = rs_Customer.getString("Address1");
                    custAddress2 = rs_Customer.getString("Address2");
                    custPinCode = rs_Customer.getString("PinCode");
                    custMobile = rs_Customer.getString("Mobile");
                    custtelOffice=rs_Customer.getString("telOffice");
                    custGSTIN = rs_Customer.getString("GSTIN");
                    custDLNo = rs_Customer.getString("DLNo");
                    custState = rs_Customer.getString("SName");
                    custStateCode = rs_Customer.getString("SCode");
                }

            }

             
            // Same customer query again, this time for the delivery-to party, filling the Del
            // fields instead of the cust fields.
            if (DeliveryId != null && !"0".equals(DeliveryId)) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId "
                        + " where CustomerId=?";
                System.out.println("Delivery=="+CustomerSql);
                System.out.println("123456789");
                PreparedStatement ps_Delivery = con.connection.prepareStatement(CustomerSql);
                ps_Delivery.setString(1, DeliveryId);
                ResultSet rs_Customer = ps_Delivery.executeQuery();
                if (rs_Customer.next()) {
                    DelName = rs_Customer.getString("CustomerName");
                    DelAddress1 = rs_Customer.getString("Address1");
                    DelAddress2 = rs_Customer.getString("Address2");
                    DelPinCode = rs_Customer.getString("PinCode");
                    DelMobile = rs_Customer.getString("Mobile");
                    DeltelOffice=rs_Customer.getString("telOffice");
                    DelGSTIN = rs_Customer.getString("GSTIN");
                    DelDLNo = rs_Customer.getString("DLNo");
                    DelState = rs_Customer.getString("SName");
                    DelStateCode = rs_Customer.getString("SCode");
                }
            }

            
            // Page layout is computed only on the first call, since later calls for other pages
            // must use the same breaks.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 20;
                // With 20 rows per page, 45 rows give (45-1)/20 = 2 breaks at 20 and 40, so pages
                // 0, 1 and 2 hold rows 0-19, 20-39 and 40-44. Exactly 20 rows give 19/20 = 0
                // breaks and one page; zero rows give -1/20 = 0 in Java integer division, so one
                // page with no item rows still prints.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // Page index n is valid for n from 0 up to the number of breaks, giving breaks plus
            // one pages in total.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // header translates the Graphics origin to the imageable area, and Navigation draws on
            // the same translated Graphics, so header must run first.
            header(g, pf);
            
          // Draws this page's rows and the totals and footer blocks; totals therefore appear on
          // every page and cover only that page's rows.
          Navigation(g, pf);
            
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * Reads the Thankyou column into Global_2.ThankYou; with several rows in privilege the loop
     * leaves the last row's value.
     */
    private void privilege() {
        try {
            InfineLib_2.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
            System.out.println("privilege " + InfineLib_2.sql);
            while (rs.next()) {
                Global_2.ThankYou = rs.getString("Thankyou");

            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());

        }

    }
   
    /**
     * Draws text in chunks of 28 characters, each 7 units lower. The lookbehind regex splits after
     * every 28th character from the previous match end, so a 60-character text prints as 28, 28
     * and 4 characters at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y -10 ;
        for (String line : text.split("(?<=\\G.{28})")) {           

            y += 7;
            g.drawString(line, x, y);
        }

    }

    /**
     * Draws the company block, the title, invoice number and date, the billed-to, delivery-to,
     * vehicle and bank boxes, and the empty item-table grid. It also writes Global_2.GST,
     * FormName, Vehicle and S_Bank as side effects.
     */
    public void header(Graphics g, PageFormat pf) {
       try {
            Font font = new Font(StrFontStyle, Font.BOLD, 6);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable area's corner, so every later coordinate in header
            // and Navigation is relative to it.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Global_2.GST = 1;
            // Company Name
            g.setFont(new Font(StrFontStyle, Font.BOLD, 20));            
            g.setFont(new Font(StrFontStyle, Font.BOLD, 23));
            // Centred text uses 590 as the width passed to InfineLib_2.drawCenteredString for the
            // company name and address lines.
            InfineLib_2.drawCenteredString(ComName, 590, 50, g);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
            InfineLib_2.drawCenteredString(Add1 + "," + " " + Add2  + ", "+ Pincode, 590, 90, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email , 590, 110, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 130, g);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));           
            Global_2.FormName = "Delivery Note";                                   
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 160, g);            
            
            g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
            g.drawString("Invoice No : " + Global_2.BILL_NO, 10, 80);
            g.drawString("Date :" + Sdate, 495, 80);
            // Both layout flags are assigned 1 here, so of the four branches below it is the
            // Vehicle 1 and S_Bank 1 layout that runs.
            Global_2.Vehicle = 1;
            Global_2.S_Bank = 1;
            // Each branch draws the same billed-to and delivery-to blocks; they differ in the
            // right-hand box, which holds bank details, vehicle details or both.
            if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
                g.drawRoundRect(6, 90, 189, 65, 10, 10);
                g.drawRoundRect(198, 90,186, 65, 10, 10);
                g.drawRoundRect(387, 90, 175, 65, 10, 10);
                
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));                
                g.drawString("Details of Receiver(Billed to)", 8, 100); 
                g.drawLine(8, 102,116, 102);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(CustomerName, 8, 112);
                g.drawString(custAddress1 != null ? custAddress1 : "", 8, 122);
                g.drawString(custAddress2+ " - " +custPinCode, 8, 132);
                g.drawString("Ph: " +custMobile + " - "+custtelOffice , 8, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                // GSTIN is printed only when non-null, non-empty and not "0"; otherwise the line
                // shows just the state name and code.
                if(custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN :" + custGSTIN + " "+custState +"  " + custStateCode, 8, 152);
                }else{
                  g.drawString(custState +"  " + custStateCode, 8, 152);
                }
                
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));                
                g.drawString("Details of Receiver(Delivery to)", 201, 100); 
                g.drawLine(201, 102,318, 102);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(DelName, 201, 112);
                g.drawString(DelAddress1 != null ? DelAddress1 : "", 201, 122);
                g.drawString(DelAddress2 + " - " + DelPinCode, 201, 132);
                g.drawString("Ph: " +DelMobile + " - "+DeltelOffice , 201, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if(DelGSTIN != null && !DelGSTIN.isEmpty() && !DelGSTIN.equalsIgnoreCase("0")){
                g.drawString("GSTIN :" + DelGSTIN + " "+DelState +"  " + DelStateCode, 201, 152);
                }else{
                g.drawString(DelState +"  " + DelStateCode, 201, 152);
                }
                g.drawString("Bank ", 395, 112);
                g.drawString(": " +BankName,455, 112);
                
                g.drawString("A/c No", 395, 127);
                g.drawString(": " +AcNo,455, 127);
                
                g.drawString("IFS Code", 395, 142);
                g.drawString(": " +IFSC,455, 142);
                
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1) {
                g.drawRoundRect(6, 90, 189, 65, 10, 10);
                g.drawRoundRect(198, 90,186, 65, 10, 10);
                g.drawRoundRect(387, 90, 175, 30, 10, 10);
                g.drawRoundRect(387, 123, 175, 32, 10, 10);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));                
                g.drawString("Details of Receiver(Billed to)", 8, 100); 
                g.drawLine(8, 102,116, 102);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(CustomerName, 8, 112);
                g.drawString(custAddress1 != null ? custAddress1 : "", 8, 122);
                g.drawString(custAddress2+ " - " +custPinCode, 8, 132);
                g.drawString("Ph: " +custMobile + " - "+custtelOffice , 8, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));               
                if(custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN :" + custGSTIN +" "+custState +"  " + custStateCode , 8, 152);      
                }else{
                  g.drawString(custState +"  " + custStateCode, 8, 152);
                }
                
                
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));                
                g.drawString("Details of Receiver(Delivery to)", 201, 100); 
                g.drawLine(201, 102,318, 102);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(DelName, 201, 112);
                g.drawString(DelAddress1 != null ? DelAddress1 : "", 201, 122);
                g.drawString(DelAddress2 + " - " + DelPinCode, 201, 132);
                g.drawString("Ph: " +DelMobile + " - "+DeltelOffice , 201, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if(DelGSTIN != null && !DelGSTIN.isEmpty() && !DelGSTIN.equalsIgnoreCase("0")){
                g.drawString("GSTIN :" + DelGSTIN + " "+DelState +"  " + DelStateCode, 201, 152);
                }else{
                g.drawString(DelState +"  " + DelStateCode, 201, 152);
                }
                                       
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));

                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString("Veh.No", 395, 97);
                g.drawString(": " +VehicleNo,455, 97);
                
                g.drawString("Driver", 395, 107);
                g.drawString(": " +DriverName,455, 107);
                
                g.drawString("DL. No", 395, 117);
                g.drawString(": " +DriverDLNo,455, 117);
                
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString("Bank ", 395, 131);
                g.drawString(": " +BankName,455, 131);
                
                g.drawString("A/c No", 395, 140);
                g.drawString(": " +AcNo,455, 140);
                
                g.drawString("IFS Code", 395, 150);
                g.drawString(": " +IFSC,455, 150);
                
            } else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
                g.drawRoundRect(6, 90, 189, 65, 10, 10);
                g.drawRoundRect(198, 90,186, 65, 10, 10);
                g.drawRoundRect(387, 90, 175, 66, 10, 10);
                
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));                
                g.drawString("Details of Receiver(Billed to)", 8, 100); 
                g.drawLine(8, 102,116, 102);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(CustomerName, 8, 112);
                g.drawString(custAddress1 != null ? custAddress1 : "", 8, 122);
                g.drawString(custAddress2+ " - " +custPinCode, 8, 132);
                g.drawString("Ph: " +custMobile + " - "+custtelOffice , 8, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));               
                if(custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN :" + custGSTIN +" "+custState +"  " + custStateCode , 8, 152);
                }else{
                  g.drawString(custState +"  " + custStateCode, 8, 152);
                }                             
               
                
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));                
                g.drawString("Details of Receiver(Delivery to)", 201, 100); 
                g.drawLine(201, 102,318, 102);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(DelName, 201, 112);
                g.drawString(DelAddress1 != null ? DelAddress1 : "", 201, 122);
                g.drawString(DelAddress2 + " - " + DelPinCode, 201, 132);
                g.drawString("Ph: " +DelMobile + " - "+DeltelOffice , 201, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if(DelGSTIN != null && !DelGSTIN.isEmpty() && !DelGSTIN.equalsIgnoreCase("0")){
                
                g.drawString("GSTIN :"  + DelGSTIN + " "+DelState +"  " + DelStateCode, 201, 152);
                }else{
                g.drawString(DelState +"  " + DelStateCode, 201, 152);
                }              
               
                g.drawString("Veh.No", 395, 112);
                g.drawString(": " +VehicleNo,455, 112);
                
                g.drawString("Driver", 395, 127);
                g.drawString(": " +DriverName,455, 127);
                
                g.drawString("DL. No", 395, 142);
                g.drawString(": " +DriverDLNo,455, 142);
            
               
            } else if (Global_2.Vehicle == 0 && Global_2.S_Bank == 0) {
                g.drawRoundRect(6, 90, 278, 65, 10, 10);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));                
                g.drawString("Details of Receiver(Billed to)", 8, 100); 
                g.drawLine(8, 102,116, 102);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(CustomerName, 8, 112);
                g.drawString(custAddress1 != null ? custAddress1 : "", 8, 122);
                g.drawString(custAddress2+ " - " +custPinCode, 8, 132);
                g.drawString("Ph: " +custMobile + " - "+custtelOffice , 8, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));               
                if(custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN :" + custGSTIN +" "+custState +"  " + custStateCode , 8, 152);
                }else{
                  g.drawString(custState +"  " + custStateCode, 8, 152);
                }
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));                
                g.drawString("Details of Receiver(Delivery to)", 291, 100); 
                g.drawLine(291, 102,409, 102);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                g.drawString(DelName, 201, 112);
                g.drawString(DelAddress1 != null ? DelAddress1 : "", 201, 122);
                g.drawString(DelAddress2 + " - " + DelPinCode, 201, 132);
                g.drawString("Ph: " +DelMobile + " - "+DeltelOffice , 201, 142);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                if(DelGSTIN != null && !DelGSTIN.isEmpty() && !DelGSTIN.equalsIgnoreCase("0")){
                g.drawString("GSTIN :" + DelGSTIN + " "+DelState +"  " + DelStateCode, 201, 152);
                }else{
                g.drawString(DelState +"  " + DelStateCode, 201, 152);
                }
                
                g.drawRoundRect(287, 90,275, 65, 10, 10);
            }         
              
                             
              // Column headings sit between y 158 and the rule at 188; the S. and N are stacked so
              // the serial column fits in the narrow first column.
              g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
              g.drawString("S.", 11, 171);
              g.drawString("N", 11, 181);
              g.drawString("Description", 130, 178);
              g.drawString("Product No", 298, 178);
              g.drawString("Price(QAR)", 368, 178);
              g.drawString("Qty", 455, 178);
              g.drawString("Gross Total", 505, 178);
            
            g.drawLine(7, 188, 562, 188);            
            // Outer table box from y 158 to 616. The vertical lines at 25, 289, 359, 429 and 499
            // divide serial, description, product number, price, quantity and gross total, and the
            // rule at 602 separates the item rows from the totals line at 614.
            g.drawRoundRect(6, 158, 556, 458, 10, 10);      
            
            g.drawLine(25, 158, 25, 602); 
            g.drawLine(289, 158, 289, 616);
            g.drawLine(359, 158, 359, 616);
            g.drawLine(429, 158, 429, 616);
            g.drawLine(499, 158, 499, 616);
            g.drawLine(7, 602, 562, 602);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

   /**
    * Runs the detail query once with a scrollable cursor only to count its rows; last then getRow
    * gives the count, and textLines is sized to it. If this fails textLines stays null and the
    * length read in print throws, which ends printing.
    */
   private void initTextLines(Graphics g) {
        try {
             
            if (textLines == null) {
               
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

                int rowSize = 0;
                // getRow after last returns the 1-based number of the final row, which equals the
                // row count; for an empty result it returns 0.
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();

                int numLines = rowSize;
                textLines = new String[numLines];
                
                System.out.println("textLines-"  + textLines);

            }
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
   
   
    /**
     * Reruns the detail query, copies every row into a string grid, draws the rows from start to
     * end for the current page, and sums quantity, price, total, MRP and gross for them. It then
     * draws the totals line, the amount in words, the summary box, the signature box and the terms
     * and declaration boxes. It relies on the translate already applied by header.
     */
    public void Navigation(Graphics g, PageFormat pf) {

        try {

            Font font = new Font(StrFontStyle, Font.PLAIN, 7);
            FontMetrics fm = g.getFontMetrics(font);
            
            Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
            FontMetrics fm2 = g.getFontMetrics(font1);
            fm.getHeight();

            
            
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            
            // Row slice for this page: with breaks 20 and 40, page 0 is rows 0-19, page 1 rows
            // 20-39, and the last page runs to the row count.
            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            int end = pageIndex == pageBreaks.length
                    ? textLines.length : pageBreaks[pageIndex];

            // The result set is read fully into arr and the statement closed before drawing, so
            // drawing works from plain strings.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String arr[][] = new String[rowSize][columnSize];

            // Copies each column as a string by 1-based JDBC index into a 0-based array index.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();
            System.out.println("rowSize"+rowSize);
            // First row baseline is 198 and each row adds 20, so 20 rows end at 198 + 19*20 = 578,
            // above the rule at 602.
            int yAxisChar = 198;
           
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
            for (int line = start; line < end; line++) {
                g.drawString(arr[line][0], 10, yAxisChar);
                g.drawString(" ", 50, yAxisChar);                
                // Column positions follow the select list that main builds: 0 slno, 4 ItemName, 14
                // MRPRate, 15 SalesRate, 16 Qty with unit name, 17 Total, 24 GrandTotal, 28
                // Com_Code and 29 sQty. A different query in Global_2.print_Salesdetails must keep
                // this order and at least 30 columns. A null ItemName throws here and ends the
                // page through the catch.
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 27, yAxisChar, 260);

                g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
                
                // A null Com_Code prints as an empty string instead of throwing in drawString.
                g.drawString(arr[line][28] == null ? "" : arr[line][28], 293, yAxisChar);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
                  // Right-aligns the quantity at x 492 by subtracting a width measured with fm,
                  // the 7-point metrics, from the text in column 16.
                  int intQty = fm.stringWidth(arr[line][16]);
                    g.drawString(arr[line][29], 492 - intQty, yAxisChar);
                    // Each numeric column adds to its total only when above zero; zero or negative
                    // values add 0, and a non-numeric value throws NumberFormatException, ending
                    // the page.
                    if (Float.parseFloat(arr[line][29]) > 0) {
                        qty = Float.parseFloat(arr[line][29]);
                    } else {
                        qty = 0;
                    }
                    qty_total = qty_total + qty;
                    
                     int intSalesRate = fm.stringWidth(arr[line][15]);
                    g.drawString(arr[line][15], 422 - intSalesRate, yAxisChar); 
                    if (Float.parseFloat(arr[line][15]) > 0) {
                        SaleRate = Float.parseFloat(arr[line][15]);
                    } else {
                        SaleRate = 0;
                    }
                    SaleRate_total = SaleRate_total + SaleRate;
                    
                      if (Float.parseFloat(arr[line][17]) > 0) {
                        total = Float.parseFloat(arr[line][17]);
                    } else {
                        total = 0;
                    }
                    total_total = total_total + total;
                    
                    if (Float.parseFloat(arr[line][14]) > 0) {
                        MRP = Float.parseFloat(arr[line][14]);
                    } else {
                        MRP = 0;
                    }
                    MRP_total = MRP_total + MRP;
                    
                    // Per-row values are cleared after being added, so no value carries into the
                    // next row.
                    qty = 0;
                    MRP = 0;                  
                    total = 0;

                    int intGT = fm.stringWidth(arr[line][24]);
                    g.drawString(arr[line][24], 554 - intGT, yAxisChar);
                    if (Float.parseFloat(arr[line][24]) > 0) {
                        gross = Float.parseFloat(arr[line][24]);
                    } else {
                        gross = 0;
                    }
                    gross_total = gross_total + gross;                   
                    gross = 0;
                   
                // Rows are a fixed 20 units apart, regardless of how many lines the wrapped
                // description uses.
                yAxisChar = yAxisChar + 20;
            }
            
            System.out.println("line");          
           
            
            g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
            
            // Page totals print on the baseline 614, right-aligned at the same x as their columns:
            // 492 for quantity, 422 for price, 554 for gross.
            int intqty = fm.stringWidth(df.format(qty_total));
            g.drawString(df.format(qty_total), 492 - intqty, 614);
            // qty_total and SaleRate_total are cleared right after being drawn; the other totals
            // are cleared at the end of this method.
            qty_total=0;
           
           
            int intSaleRate = fm.stringWidth(df.format(SaleRate_total));
            g.drawString(df.format(SaleRate_total), 422 - intSaleRate, 614);
            SaleRate_total=0;
            
            int intgross = fm.stringWidth(df.format(gross_total));
            g.drawString(df.format(gross_total), 554 - intgross, 614);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
            //E&OE Part
            g.drawString("E&OE", 18, 614);
           
            g.drawString("Amount in words  ", 100, 638);  
            String amt = NetAmount;
           
           String str1 = "", str2 = "";           
           numberToWord w = new numberToWord();
            // number to word   
           
           g.drawRoundRect(6, 619, 279, 92, 10, 10);
            g.drawRoundRect(289, 619, 273, 92, 10, 10);
            // The whole part of NetAmount is the text before the first dot, parsed as int; a null
            // NetAmount or a non-integer part throws and ends the page.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Fractional part is padded with zeros and cut to two digits: 1234.5 gives "5"+"00" =
            // "500", so 50 paise; 1234.05 gives 5 paise; with no dot, or a dot with nothing after
            // it, paise is 0 and no paise text is added.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (!(paise == 0)) {
                str2 = str2 + " and";                
                str2 = str2 + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
            String line3 = str1 + str2 + " Only";
            InfineLib_2.drawString(g, line3, 10, 658, 270);
            
            g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));            
           
            int intgross1 = fm2.stringWidth(df.format(total_total));
            g.drawString(df.format(total_total), 555 - intgross1, 635);
            g.drawString("Total Amount before", 301, 635);
            g.drawString(":", 420, 635);

            int intsgst1 = fm2.stringWidth(df.format(MRP_total));
            g.drawString(df.format(MRP_total), 555 - intsgst1, 647);
            g.drawString("Freight", 301, 647);
            g.drawString(":", 420, 647);

            int intcgst1 = fm2.stringWidth("0.00");
            g.drawString("0.00", 555 - intcgst1, 659);
            g.drawString("VAT", 301, 659);
            g.drawString(":", 420, 659);
            
            // Discount and round-off lines are drawn only when the sale's values are not empty,
            // "0.00" or "0"; a null value throws on isEmpty and ends the page.
            if( !AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")){
            int intdisc1 = fm2.stringWidth(df.format(disc_total));
            g.drawString(df.format(disc_total), 555 - intdisc1, 671);
            g.drawString("Total Disc", 301, 671);
            g.drawString(":", 420, 671);
            }
            if(!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")){
            int intrountoff= fm2.stringWidth(Roundoff);
            g.drawString(Roundoff, 555-intrountoff,683);
            g.drawString("Rountoff", 301, 683);
            g.drawString(":", 420, 683);
            }
           
            g.drawString(":", 420, 695);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
          
            // NetAmount is drawn exactly as read from the sale row, not through df, and
            // right-aligned at x 549 using the 7-point metrics.
            int intnetamount1 = fm2.stringWidth(NetAmount);
            g.drawString(NetAmount, 549 - intnetamount1, 695);
            g.drawString("Total Amount After", 301, 695);

            g.drawRoundRect(379, 714, 183, 75, 10, 10);            
            g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
            
            int intCompName = fm.stringWidth("For " + ComName);
            g.drawString("For "+  ComName, 521 - intCompName, 722);
            
            g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
            fm.stringWidth("For " + ComName);

            g.drawString("Authorised Signatory", 438, 777);
            g.drawString("(with Status & Seal)", 438, 786);

            // TERMS AND CONDITIONS
            Global_2.Terms = 1;
            Global_2.Declaration = 1;

            // Both flags are assigned 1 just above, so the combined terms and declaration layout
            // is the one drawn; its terms text comes from Global_2.S_TermsAndCondition.
            if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                g.drawRoundRect(6, 714, 206, 75, 10, 10);
                g.drawRoundRect(215, 714, 160, 75, 10, 10);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("TERMS & CONDITIONS ", 18, 727);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 6));
                String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. "
                        + "2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for "
                        + "any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. "
                        + "4. Any disputes against this subject to Ernakulum Jurisdiction only."; 
                // Wraps the terms text within a 200-unit width starting at x 10, y 734, inside the
                // left box.
                InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 10, 734, 200);

                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("DECLARATION : ", 227, 727);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice "
                        + "are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 225, 736, 150);
            }

            if (Global_2.Terms == 0 && Global_2.Declaration == 1) {

                g.drawRoundRect(6, 714, 206, 75, 10, 10);
                g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                g.drawString("DECLARATION : ", 18, 727);
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 6));
                String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice "
                        + "are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                InfineLib_2.drawString(g, line2, 10, 736, 200);

            }            
            g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
            // Thank-you and website lines are placed at y 1600 and 1620 in the translated
            // coordinates.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);
            InfineLib_2.drawCenteredString(Website, 590, 1620, g);
            
            // Clears the remaining page totals so the next page, or a later print of this
            // instance, starts from zero.
            cgst_total = 0;
            gross_total = 0;
            sgst_total = 0;
            total_total = 0;
            disc_total = 0;
            MRP_total = 0;
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }    

    /**
     * Translates the Graphics origin to the imageable area; translations add up, so calling this
     * after header on the same Graphics would shift the origin a second time.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font(StrFontStyle, Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
                            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Shows the system print dialog and, if the user confirms, prints this object; a cancelled
     * dialog prints nothing.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        
        // printDialog returns false when the user cancels, and true when a printer and settings
        // were accepted.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                // job.print calls print for page index 0 upward until it returns NO_SUCH_PAGE;
                // printer failures are shown in a dialog.
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Stand-alone entry that fills the Global_2 print settings and queries, then prints one
     * delivery note; the globals must be set before the instance is built and printed because
     * print reads them.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "2";
        Global_2.Prn_FormTypeId = "1";
        // Detail query whose column order fixes the indexes used in Navigation, filtered by bill
        // number, form type, company and financial year and ordered by slno so rows print in entry
        // order.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        
        // Construction opens the connection and reads the thank-you text; Autoprint then drives
        // the page callbacks.
        A4_Qatar_DeliveryNote Frm8 = new A4_Qatar_DeliveryNote();
        Frm8.Autoprint();
        
        
    }

}
