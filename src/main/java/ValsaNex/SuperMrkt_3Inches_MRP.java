/*
 * Prints one sales bill as a single receipt page through Java printing, with this class as its own
 * Printable. Autoprint sets up a portrait page and either sends the job straight to a stored print
 * service or shows the print dialog first. When the printer asks for page 0, print runs the sales,
 * company, bank and optional customer queries named in Global_2 and keeps the first rows in
 * fields. header then draws the tax numbers, company block, item table, totals, amount in words
 * and MRP savings from those fields and from a further item query. header depends on print having
 * filled the shared fields first.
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
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.JOptionPane;

public class SuperMrkt_3Inches_MRP implements Printable{

    /**
     * Filled once in the constructor, and Autoprint indexes it with Global_2.PrintServiceId for
     * direct printing, so that index must lie within the services found at construction.
     */
    private PrintService[] printService;
    private String text;
    /**
     * Keeps at least two integer digits and exactly two decimals, e.g. 5.5 becomes 05.50 and
     * 1234.5 becomes 1234.50.
     */
    DecimalFormat df = new DecimalFormat("#########00.00");
    /**
     * sdf1 reads the stored SalesDate in year-month-day form and sdf2 rewrites it as
     * day/month/year for the bill.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    String Sdate;
    String STime;
    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String FormPartyID;
    String VehicleNo;
    String DriverID;
    String DriverName;
    String DriverDLNo;
    String ComName;
    String Add1;
    String Add2;
    String Add3;
    String Pincode;
    String Email;
    String PhOff;
    String PhRes;
    String Website;
    String GSTIN;
    String DLNo;
    String CSTNo;
    /**
     * Customer fields start empty so that, when no customer row is read, the "To" line in header
     * is built from empty text.
     */
    String CustomerName="";
    String custAddress1="";
    String custAddress2="";
    String custPinCode="";
    String custMobile="";
    String custtelOffice="";
    String custTinNo="";
    String custDLNo="";
    String custCSTNo="";
    String BankName="";
    String Branch="";
    String AcNo="";
    String IFSC="";
    /**
     * Every query here runs on this object's shared Statement, and a new executeQuery on a JDBC
     * Statement closes its previous result set, so each result is read before the next query
     * starts.
     */
    DbConn con = new DbConn();
    /**
     * Holds the number of drawn item rows plus one; header resets it to 1 and later scales it to
     * place the closing line.
     */
    int rowCount=1;
    
    public SuperMrkt_3Inches_MRP() {
        printService = PrinterJob.lookupPrintServices();
    }

    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try{
                Graphics2D g2d = (Graphics2D) g;
                g2d.translate(pf.getImageableX(), pf.getImageableY());
                Font font = new Font("Serif", Font.PLAIN, 8);
                g2d.getFontMetrics(font);
                
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override 
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Only page 0 exists, so every later page index ends the job.
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }
        try{
            
            // Only the first row of each query is read, and when a query returns no row the
            // matching fields keep whatever they held before.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if(rs_sales.next()){
                // hh is the 12-hour clock with no AM/PM marker, and the time is taken when
                // printing runs, not from the sales row.
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
                STime = sdf.format(new Date());
                System.out.println();
                Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
            }            
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if(rs_Header.next()){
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
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if(rs_Bank.next()){
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            } 
           
            // A null or "0" party ID skips the customer lookup, so the PartyName from the sales
            // row stays as the printed name.
            if (FormPartyID != null && !"0".equals(FormPartyID)) {
                String CustomerSql = "SELECT CustomerName ,Address1 ,"
                        + "Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo"
                        + " FROM customer where CustomerId=?";
                System.out.println(CustomerSql);
                // The customer ID is bound as a string parameter on a statement prepared from the
                // same connection.
                PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                if (rs_Customer.next()) {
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
            }                
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // Printable.print can be called more than once for the same page, and each call re-runs
        // all the queries before drawing.
        header(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;
    }
    
    public void header(Graphics g, PageFormat pf) {
        try{
            Font font = new Font("Serif", Font.PLAIN, 10);
            // These 10 point metrics measure every right-aligned string below, even those drawn in
            // other fonts.
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Autoprint sets the imageable corner to 0,0, so for its jobs this shift is zero.
            g2d.translate(pf.getImageableX(), pf.getImageableY());  
            // With GST set to 1, each tax number prints only when it is non-empty and not "0".
            if(Global_2.GST==1){
               g2d.setFont(new Font("Sans Serif", Font.PLAIN, 8));
               if(GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")){
                    g2d.drawString("TIN No :"+GSTIN,15,20);
               }
               if(CSTNo != null && !CSTNo.isEmpty() && !CSTNo.equalsIgnoreCase("0")){
                  // Subtracting the width from 185 makes the text end at x 185, e.g. a width of 60
                  // starts it at 125.
                  int intCSTNo = fm.stringWidth("CST No:"+CSTNo);
                  g2d.drawString("CST No:"+CSTNo,185-intCSTNo, 20);
               }
            }
            g2d.setFont(new Font("Sans Serif", Font.BOLD, 12));
            InfineLib_2.drawCenteredString(ComName,195,55, g2d);
            g2d.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Add1,195,78, g);
            InfineLib_2.drawCenteredString(Add2+" - "+Pincode,195,98, g);
            InfineLib_2.drawCenteredString("Ph: "+PhOff,195,118, g);
            g2d.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g2d.drawString("Inv No : "+Global_2.BILL_NO,17, 85);
            // Labels end at x 140 and values at x 185 by the same width subtraction, giving two
            // right-aligned columns for date and time.
            int date = fm.stringWidth("Date : "); 
            g2d.drawString("Date : ",140-date, 85);
            date = fm.stringWidth(Sdate); 
            g2d.drawString(Sdate,185-date, 85);
            
            int intTime = fm.stringWidth("Time : "); 
            g2d.drawString("Time : ",140-intTime, 95);
            intTime = fm.stringWidth(STime); 
            g2d.drawString(STime,185-intTime, 95); 
            // matches needs the whole name to be Estimate; the global itself is rewritten to Cash,
            // so the change outlasts this bill.
            if(Global_2.FormName.matches("Estimate")){
                Global_2.FormName="Cash";
            }
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(),185,140, g);
            g2d.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g2d.drawString("To, ",17, 98);
            g2d.drawString(CustomerName+" "+custAddress1+" "+custAddress2+" "+custPinCode+" "+custMobile+".", 17, 110);
            g2d.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g2d.drawLine(17, 115, 185, 115);
            g2d.drawString("S.No",17,125);
            g2d.drawString("Product",40,125); 
            g2d.drawString("MRP",85,125); 
            g2d.drawString("Price",110,125);
            g2d.drawString("Qty",136,125);
            g2d.drawString("Total",158,125); 
            g2d.drawLine(17, 130, 185, 130);
                                
            // Each item takes 20 points down the page: serial number and name on one baseline,
            // then the numbers 10 points lower, right-aligned to end at x 100, 133, 150 and 188.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            g2d.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            int yAxisChar=142;
            int yAxisLine=290;
            int xAxisLine=290;
            float GTotal=0;
            float Total=0;
            float MRP=0;
            float MRP_Total=0;
            rowCount=1;
            while(rs.next()){ 
                g2d.drawString(rs.getString("slno"),18,yAxisChar);
                g2d.drawString(rs.getString("ItemName"),32,yAxisChar);
                int intMRP = fm.stringWidth(rs.getString("MRPRate")); 
                g2d.drawString(rs.getString("MRPRate"),(100)-intMRP,(yAxisChar+10));
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate")); 
                g2d.drawString(rs.getString("SalesRate"),(133)-intSalesRate,(yAxisChar+10));
                int intQty = fm.stringWidth(rs.getString("Qty")); 
                g2d.drawString(rs.getString("Qty"),(150)-intQty,(yAxisChar+10));
                int intTotal = fm.stringWidth(rs.getString("Total")); 
                System.out.println("intTotal= "+intTotal);
                g2d.drawString(rs.getString("Total"),(188)-intTotal,(yAxisChar+10));
             
                yAxisChar= yAxisChar + 20;
                yAxisLine = yAxisLine+15;
                xAxisLine = xAxisLine+15;
                 
                // GTotal sums the Total column and MRP_Total sums MRPRate times Qty, e.g. MRP
                // 12.50 with Qty 2 adds 25.00; a non-numeric value throws and ends the drawing in
                // the catch below.
                Total = Float.valueOf(rs.getString("Total").toString());
                GTotal = GTotal + Total;
                Total=0;
                
                MRP = Float.valueOf(rs.getString("MRPRate").toString())*Float.valueOf(rs.getString("Qty"));
                MRP_Total = MRP_Total + MRP;
                MRP=0;
                rowCount++;
            }
            
            // Two rules 15 points apart enclose the E&OE line and the summed item totals just
            // below the last row.
            g2d.drawLine(17, yAxisChar, 185, yAxisChar);
            g2d.drawLine(17, (yAxisChar+15), 185, (yAxisChar+15));
            g2d.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g2d.drawString("E&OE",17,yAxisChar+10); 
            g2d.setFont(new Font("Sans Serif", Font.BOLD, 8));
            // This printed sum comes from the item totals, while the words and the Total line use
            // NetAmount.
            int intGrandTotal = fm.stringWidth(df.format(GTotal));
            g2d.drawString(df.format(GTotal),185-intGrandTotal,yAxisChar+10);
            String amt=NetAmount;
            String str1, str2 = "";
            numberToWord w = new numberToWord();
            // "125.50" gives 125 rupees and 50 paise, so the words end in "and ... Paise". Without
            // a dot, paise are 0.
            int rupees=Integer.parseInt(amt.split("\\.")[0]);
            str1=w.convert(rupees);
            str1 =str1+" Rupees ";
            // The fraction is padded with two zeros and cut to two digits, so "125.5" gives 50
            // paise and "125.505" also gives 50.
            int paise=amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if(paise !=0){
               str2=str2+" and";
               str2 = str2 + " " + w.convert(paise);
               str2 = str2 + " Paise";
            }
            
            g2d.setFont(new Font("Sans Serif", Font.ITALIC, 8));
            InfineLib_2.drawString(g,"Amount in words : "+str1+str2+" Only",17,yAxisChar+25,180);  
            
            g2d.setFont(new Font("Sans Serif", Font.PLAIN, 9));
           
            g2d.drawString("MRP Total : "+df.format(MRP_Total),17, (yAxisChar+60));
            
            // savings of the bill against the MRP total
            MRP_Total = MRP_Total - Float.parseFloat(NetAmount);
            g2d.setFont(new Font("Sans Serif", Font.BOLD, 10)); 
            g2d.setFont(new Font("Arial Unicode MS", Font.BOLD, 12)); 
            // Savings print only when positive, e.g. an MRP total of 250.00 against a NetAmount of
            // 230.00 prints 20.00; the label's non-Latin script is why the Unicode font is set
            // just before.
            if(MRP_Total >0){
                g2d.drawString(" ലാഭം : "+df.format(MRP_Total),17, (yAxisChar+75));
            }
            g2d.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // Only the spellings "0" and "0.00" count as zero here, so AddDiscount and Roundoff
            // print for any other non-empty value.
            if(!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")){
              int intaddDscnt = fm.stringWidth("AddDiscount : "); 
              g2d.drawString("AddDiscount : ",155-intaddDscnt, (yAxisChar+50));
              intaddDscnt = fm.stringWidth(AddDiscount); 
              g2d.drawString(AddDiscount,183-intaddDscnt, (yAxisChar+50));
            }
            if(!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")){
              int intRoundoff = fm.stringWidth("Roundoff : "); 
              g2d.drawString("Roundoff : ",155-intRoundoff, (yAxisChar+60));
              intRoundoff = fm.stringWidth(Roundoff); 
              g2d.drawString(Roundoff,183-intRoundoff, (yAxisChar+60));
            } 
             
            g2d.setFont(new Font("Sans Serif", Font.BOLD, 10));
            int intnetAmt = fm.stringWidth("Total : "); 
            g2d.drawString("Total : ",140-intnetAmt, (yAxisChar+75));
            intnetAmt = fm.stringWidth(NetAmount); 
            g2d.drawString(NetAmount,182-intnetAmt, (yAxisChar+75));
            g2d.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // With three items rowCount is 4, so this gives 40 and the thank-you line lands at
            // yAxisChar + 410.
            rowCount *= 10;
            InfineLib_2.drawCenteredString("THANK YOU !!! VISIT AGAIN ",185,rowCount+yAxisChar+370, g);
            
        }catch(Exception ex){ 
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    public void footer(Graphics g, PageFormat pf) { 
    }

    /**
     * Paper sizes are in 1/72 inch units; the imageable area starts at the top-left corner and
     * spans the full width and the height less 2 points.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        pPaper.setImageableArea(0.0D, 0.0D, pPaper.getWidth(), pPaper.getHeight()-2);
        pageFormat.setPaper(pPaper);
        job.setPrintable(this, pageFormat); 
        // DirectPrint 1 skips the dialog and prints to the service chosen by the stored index.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // A cancelled dialog returns false and nothing is printed.
            boolean ok = job.printDialog();
            if (ok) {
                try {
                    job.print();
                } catch (PrinterException ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
        }
    }

    public static void main(String args[]) {
        // Turns off bold text in Swing's Metal look and feel; nothing else runs from here.
        javax.swing.UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
