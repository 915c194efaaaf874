/*
 * Prints a narrow single-page sales receipt for one bill through the Java printing API. The
 * constructor points InfineLib_2 at the database named in Global_2 and opens a DbConn. Autoprint
 * registers this object as the Printable, then prints either directly to a chosen service or
 * through the print dialog. print runs the SQL held in Global_2 for the sale, company header,
 * default bank and customer, storing the results in shared fields that header then draws together
 * with the line items and totals, so every Global_2 query string must be set before printing.
 */
package TelvaRix;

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
import javax.swing.UIManager;

/**
 * Holds the loaded bill values in instance fields, so print must fill them before header reads
 * them; values from an earlier call remain if a later query returns no row.
 */
public class GST_3Inches_MRP_C_S_Apnabazar implements Printable {

    private PrintService[] printService;
    private String text;
    
    /**
     * The two zeros before the decimal force at least two integer digits and always two decimals,
     * so 5.5 prints as 05.50 and 150.5 as 150.50.
     */
    DecimalFormat df = new DecimalFormat("#########00.00");
    
    /**
     * sdf1 reads the database's year-month-day date and sdf2 reformats the same date as
     * day/month/year for the receipt.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    
    String Sdate,STime, NetAmount,SGST,CGST,Roundoff,GrandTotal,AddDiscount;
    String TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;

    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,State,StateCode;
             
    /**
     * Customer and bank fields start as empty strings, so the receipt shows blanks rather than
     * "null" when the customer lookup in print is skipped or the bank query finds nothing.
     */
    String CustomerName="", custAddress1 ="", custAddress2 ="", custPinCode="",custMobile="";
    String custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
    
    String BankName="",Branch="",AcNo="",IFSC="";
    
    DbConn con;    
    
     /**
      * Counts the printed detail rows plus one; header turns it into an extra downward offset for
      * the closing line.
      */
     int rowCount =1;
    
    
    /**
     * Copies the connection settings into InfineLib_2 statics and only then creates the DbConn;
     * the list of print services is captured once here, so Global_2.PrintServiceId indexes this
     * array as it stood at construction.
     */
    public GST_3Inches_MRP_C_S_Apnabazar() {
        InfineLib_2.DatabaseName=Global_2.DatabaseName;
        InfineLib_2.localhost=Global_2.localhost;
        InfineLib_2.DUName=Global_2.UName;
        InfineLib_2.DPwd=Global_2.UPwd;
        
        con = new DbConn();
        
        printService = PrinterJob.lookupPrintServices();
    }

    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {            
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
            
        } catch (Exception ex) { JOptionPane.showMessageDialog(null, ex.getMessage()); }

    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Only page 0 exists; every other index ends the job. The print system may call this
        // method more than once for page 0, and each call reruns all the queries.
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }
        try {

            System.out.println("Global.print_Sales" + Global_2.print_Sales);
            // All queries share con.stmt, and under JDBC re-executing a Statement closes its
            // previous ResultSet, so each result is read completely before the next executeQuery.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            
            // Only the first row is used; with no match the sale fields keep whatever they already
            // held, which may be null.
            if (rs_sales.next()) {               
            // The printed time is the moment of printing, not the sale time, and hh gives a
            // 12-hour clock with no AM/PM marker.
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
            STime = sdf.format(new Date());
            System.out.println();

            // DateFormat.parse reads only the leading year-month-day part and ignores any trailing
            // time text in SalesDate.
            Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));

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
            System.out.println("Global.print_head" + Global_2.print_head);
            if (rs_Header.next()) {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode");
                Email = rs_Header.getString("Email");
                PhOff= rs_Header.getString("PhOff");
                Website = rs_Header.getString("Website");
                GSTIN  = rs_Header.getString("GSTIN");
                DLNo  = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                State = rs_Header.getString("SName");
                // The "Code : " prefix is added here, so the stored value is ready to print as is.
                StateCode = "Code : "+rs_Header.getString("SCode");   
            }
            
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
                       
            // The customer is looked up only for a real party ID; for a null or "0" ID the
            // PartyName from the sale row stays as CustomerName.
            if (FormPartyID != null && !"0".equals(FormPartyID)) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";                
                System.out.println(CustomerSql);
                // Uses its own PreparedStatement on the same connection, so con.stmt is untouched,
                // and try-with-resources closes it.
                try (PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql)) {
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                if (rs_Customer.next()) {
                    CustomerName = rs_Customer.getString("CustomerName");
                    custAddress1 = rs_Customer.getString("Address1");
                    custAddress2 = rs_Customer.getString("Address2");
                    custPinCode = rs_Customer.getString("PinCode");
                    custMobile = rs_Customer.getString("Mobile");
                    custtelOffice = rs_Customer.getString("telOffice");
                
                    custGSTIN = rs_Customer.getString("GSTIN");
                    custDLNo = rs_Customer.getString("DLNo");
                    custCSTNo = rs_Customer.getString("CSTNO");
                    custState = rs_Customer.getString("SName");
                    custStateCode = rs_Customer.getString("SCode");                                                    

                }
                }
            }           

        } catch (Exception ex) { JOptionPane.showMessageDialog(null, ex.getMessage()); }
        // Drawing runs even after a loading error; the dialog appears and header then works with
        // whatever the fields hold.
        header(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;
    }

    public void header(Graphics g, PageFormat pf) {

        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            // fm is measured with the 10-point Serif font, while the text is drawn in other fonts,
            // so all right-alignment widths below come from this one metric.
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Autoprint sets the imageable origin to 0,0, so this translation moves nothing in
            // that path.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // Setting GST to 1 here makes the next test always pass, so GSTIN prints whenever it
            // is non-empty and not "0".
            Global_2.GST =1; 
                       
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));

                if (GSTIN != null && !GSTIN.isEmpty()) {
                    if (!GSTIN.equalsIgnoreCase("0")) {
                       g.drawString("GSTIN :" + GSTIN, 15, 10);
                        System.out.println("GSTIN-" + GSTIN);
                    }
                }
                
            }
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            InfineLib_2.drawCenteredString(CSTNo, 195, 36, g);  
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            InfineLib_2.drawCenteredString(ComName, 195, 55, g);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Add1, 195, 78, g);
            InfineLib_2.drawCenteredString(Add2 + " - " + Pincode, 195, 98, g);
            InfineLib_2.drawCenteredString("Ph: " + PhOff, 195, 118, g);
            

            int date, intTime;
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Inv No : " + Global_2.BILL_NO, 5, 85); 
            // Labels and values are right-aligned by subtracting their width from a fixed edge; a
            // value 40 units wide drawn against 197 starts at 157.
            date = fm.stringWidth("Date : ");
            g.drawString("Date : ", 152 - date, 85); 

            date = fm.stringWidth(Sdate);
            g.drawString(Sdate, 197 - date, 85);

            intTime = fm.stringWidth("Time : ");
            g.drawString("Time : ", 152 - intTime, 95);

            intTime = fm.stringWidth(STime);
            System.out.println("qqq1");
            g.drawString(STime, 197 - intTime, 95);
                      
            
            
            
            //-------Customer Details
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("To, ", 5, 98);
            // Customer name, address, pincode and mobile share one line with single spaces between
            // them.
            g.drawString(CustomerName + " " + custAddress1 + " " + custAddress2 + " " + custPinCode + " " + custMobile + ".", 5, 110);

            //Table Heading
            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            g.drawLine(5, 115, 197, 115);
            g.drawString("Sl", 6, 125);
            g.drawString("Product", 20, 125);
            
            g.drawString("CGST", 58, 125);  
            g.drawString("SGST", 86, 125);  
            
            g.drawString("MRP", 113, 125);
            g.drawString("Price", 135, 125);
            g.drawString("Qty", 159, 125);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Total", 175, 125);
            
            g.drawLine(5, 130, 197, 130);
            
            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            // The line items are fetched here, not in print, and con.stmt is reused, which is safe
            // because the earlier result sets are no longer read.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            int Char2;

            // Char2 is the baseline of the current item: the name sits at Char2 and its figures at
            // Char2 + 10, and each item moves down 20, starting at 142.
            Char2 = 142;
            int Line1 = 290;
            int Line2 = 290;
            
            float Total=0, GTotal=0, MRP =0, MRP_Total=0;
            float CGST =0, SGST =0, Total_SGST=0,Total_CGST=0; 
            
            rowCount =1;
            while (rs.next()) {
                int intCGST_Total;
                String GST = "";
                g.drawString(rs.getString("slno"), 8, Char2);
                g.drawString(rs.getString("ItemName"), 22, Char2);
                if (Float.parseFloat(rs.getString("IGST")) > 0) {
                    GST = rs.getString("IGST");
                } else {
                    GST=String.valueOf(Float.parseFloat(rs.getString("SGST").toString()) + Float.parseFloat(rs.getString("CGST")));
                }

                // Each item's second row puts the CGST and SGST percentages first, then
                // right-aligns MRP to 85, SalesRate to 130, Qty to 157 and Total to 200.
                g.drawString(rs.getString("CGST") + "%", 15, (Char2)+10);
                g.drawString(rs.getString("SGST") + "%", 41, (Char2)+10);
                
                int intMRP = fm.stringWidth(rs.getString("MRPRate"));
                g.drawString(rs.getString("MRPRate"), 85 - intMRP, (Char2)+10);
                
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                g.drawString(rs.getString("SalesRate"), 130 - intSalesRate, (Char2)+10);
                
                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 157 - intQty, (Char2)+10);
                
                int intTotal = fm.stringWidth(rs.getString("Total"));
                System.out.println("intTotal= "+intTotal);
                
                g.drawString(rs.getString("Total"), 200 - intTotal, (Char2) + 10);

                Char2 += 20;
                Line1 += 15;
                Line2 += 15;                
                
                // GTotal sums the Total column; items of 100.00 and 50.50 give 150.5, printed
                // through df as 150.50.
                Total = Float.valueOf(rs.getString("Total").toString());
                GTotal += Total; Total = 0;
                
                //------Total MRP
                MRP =  Float.valueOf(rs.getString("MRPRate").toString());
                
                // SQty is the raw quantity, because the Qty column has the unit name joined on and
                // would not parse; MRP 20 with SQty 3 adds 60 to MRP_Total.
                String Qty =  rs.getString("SQty").trim();
                MRP = MRP * Float.valueOf(Qty);
                
                MRP_Total = MRP_Total + MRP; MRP = 0;
                
                int intSGST_Total = fm.stringWidth(rs.getString("SGSTRs"));
                // The rupee amounts of SGST and CGST add up across items for the tax lines below
                // the table; the measured widths only go to the console.
                SGST = Float.valueOf(rs.getString("SGSTRs").toString());
                Total_SGST = Total_SGST + SGST; SGST = 0;
                
                intCGST_Total = fm.stringWidth(rs.getString("CGSTRs"));
                CGST = Float.valueOf(rs.getString("CGSTRs").toString());
                Total_CGST = Total_CGST + CGST; CGST = 0;
                
                System.out.println("intSGST_Total= "+intSGST_Total);
                System.out.println("intCGST_Total= "+intCGST_Total);
                
                rowCount++;
            }
            
            // Two rules after the last item enclose the row that holds "E&OE" and the grand total,
            // both at Char2 + 10.
            g.drawLine(5, Char2, 197, Char2);
            g.drawLine(5, Char2+15, 197, Char2+15);
            

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("E&OE", 5, Char2+10);
            
            g.setFont(new Font("Sans Serif", Font.BOLD,8));
            
            int intGrandTotal = fm.stringWidth(df.format(GTotal));
            g.drawString(df.format(GTotal), 200 - intGrandTotal, Char2+10);

            {
                // Turns NetAmount into words by taking the part before the dot as rupees and
                // padding the fraction with "00" to take two paise digits: "125.5" gives 125
                // rupees and "500" cut to 50 paise, while "125" gives 0 paise and no paise phrase.
                // A null NetAmount throws, and the outer catch stops the rest of the receipt.
                String amt = NetAmount;
                String str2 = "";
                
                int paise;
                numberToWord w = new numberToWord();
                int rupees = Integer.parseInt(amt.split("\\.")[0]);
                String str1 = w.convert(rupees);
                str1 = str1 + " Rupees ";
                paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;        

                if (paise != 0) {
                    str2 = str2 + " " + "and";
                    str2 = str2 + " " + w.convert(paise);
                    str2 = str2 + " Paise";
                }
               
                g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
                InfineLib_2.drawString( g, "Amount in words : " + str1 + str2 +" Only" ,5, Char2 +25, 192);                
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // These totals are joined as raw floats without df, so 4.5 prints as "4.5", not
            // "4.50".
            g.drawString("SGST Amt : " + Total_SGST, 5, Char2 + 55);
            g.drawString("CGST Amt : " + Total_CGST, 5, Char2 + 67);
            
            //------------Malayalam-----------//
            g2d.setFont(new Font("Arial Unicode MS", Font.BOLD, 12));
            // Prints MRP_Total minus NetAmount, formatted by df, under a Malayalam label; with
            // MRP_Total 160 and NetAmount "150.00" it prints 10.00. It is skipped when no MRP was
            // summed.
            if(MRP_Total > 0)
               g2d.drawString(" ലാഭം : "+ df.format(MRP_Total-Float.valueOf(NetAmount)), 5, Char2+90);
            //------------Malayalam End-----------//

            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            // AddDiscount is printed only when it is not "", "0.00" or "0", so a value such as
            // "0.0" still prints; a null value throws into the catch below.
            if (!AddDiscount.isEmpty()) {
                if (!AddDiscount.equalsIgnoreCase("0.00")) {
                    if (!AddDiscount.equalsIgnoreCase("0")) {

                        int intaddDscnt = fm.stringWidth("AddDiscount : ");
                        System.out.println("intaddDscnt" + intaddDscnt);

                        g.drawString("AddDiscount", 106, Char2 + 50);
                        g.drawString(":", 165, Char2 + 50);

                        intaddDscnt = fm.stringWidth(AddDiscount);
                        g.drawString(AddDiscount, 195 - intaddDscnt, Char2 + 50);
                    }
                }
            }

            // Roundoff follows the same three-way zero test and layout as AddDiscount, ten units
            // lower.
            if (!Roundoff.isEmpty()) {
                if (!Roundoff.equalsIgnoreCase("0.00")) {
                    if (!Roundoff.equalsIgnoreCase("0")) {
                        int intRoundoff = fm.stringWidth("Roundoff : ");
                        g.drawString("Roundoff", 106, Char2 + 60);
                        g.drawString(":", 165, Char2 + 60);

                        intRoundoff = fm.stringWidth(Roundoff);
                        g.drawString(Roundoff, 195 - intRoundoff, Char2 + 60);
                    }
                }
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            int intnetAmt = fm.stringWidth("Total : ");
            g.drawString("Total : ", 106, Char2 + 75);

            intnetAmt = fm.stringWidth(NetAmount);
            // NetAmount is right-aligned to 188, not 195, because the 10-point bold label sits on
            // the same line.
            g.drawString(NetAmount, 188 - intnetAmt, Char2 + 75);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // With n items rowCount is n + 1, so three items give 40 here and Char2 of 202,
            // putting the closing line at 202 + 370 + 40 = 612.
            rowCount = rowCount*10;
            
            
            InfineLib_2.drawCenteredString("THANK YOU !!! VISIT AGAIN ", 197, Char2 + 370+ rowCount, g);
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Builds a portrait format whose imageable area starts at the paper corner and is 2 points
     * shorter than the paper, then prints this single page.
     */
    public void Autoprint() {

        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);

        Paper pPaper = pageFormat.getPaper();
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);

        job.setPrintable(this, pageFormat);

        // Direct printing indexes the service array captured by the constructor; only
        // PrinterException is caught, so an index outside that array is not handled here.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // If the dialog is cancelled it returns false and nothing prints.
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

    /**
     * Sets up a sample bill and runs a print; each query string copies BILL_NO, the form type,
     * COM_ID and FIN_ID when it is built, so those values must be set before the strings are
     * built.
     */
    public static void main(String [] args) {
        // Makes the Metal look and feel use plain rather than bold text in the print dialog.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "2";
        Global_2.Prn_FormTypeId = "1";
        // Column aliases must match the names header reads: Qty carries the unit name for display,
        // SQty the bare quantity for the MRP total, and the GST columns are aliased CGST, SGST and
        // IGST.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo, s.SCGST as CGST,s.SSGST as SGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,"
                + "s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SCGSTRs as CGSTRs,s.SSGSTRs as SGSTRs, s.SIGSTRs as IGSTRs,"
                + "CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,"
                + "ISNULL(C.C_Name,'') AS Category,item.Com_Code"
                + ",S.Qty as SQty from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "'"
                + " and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '"
                + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        
        // DLNo is aliased DriverDLNo because print reads that name, and the company query also has
        // a DLNo column.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,"
                + "DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty "
                + ",TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,"
                + "CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,"
                + "EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,"
                + "DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        
        // Only the company's bank marked as default is read.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='" + 1 + "'  and CompanyId='" + Global_2.COM_ID + "'";
        
        GST_3Inches_MRP_C_S_Apnabazar Frm8 = new GST_3Inches_MRP_C_S_Apnabazar();
        Frm8.Autoprint();
    }
}
