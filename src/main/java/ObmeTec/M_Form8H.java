/*
 * Prints one sales tax invoice, laid out as a Kerala VAT Form 8H page, through the Java 2D
 * printing API. Autoprint shows the print dialog and gives this object to a PrinterJob, which
 * calls print once for each page index. print reloads the sale, company, bank and customer rows
 * into fields through the shared DbConn statement, then calls header, which draws the boxes, the
 * item grid, the column totals, the amount in words, the payment summary and the declaration.
 * Every item row is drawn on every page, shifted up by ROWS_PER_PAGE rows for each page index and
 * clipped to the grid, so each page shows only its own slice.
 */
package ObmeTec;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Shape;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Implements Printable so a PrinterJob can render it; the instance keeps the last loaded invoice
 * data in its fields from one page call to the next.
 */
public class M_Form8H implements Printable {

    /**
     * Two decimals, at least one integer digit and no grouping: 0 gives "0.00" and 1234.5 gives
     * "1234.50"; used for the column totals row at y 550.
     */
    DecimalFormat df=new DecimalFormat("######0.00");
    private PrintService[] printService;
    private String text;
    /**
     * sdf1 parses SalesDate as year-month-day and sdf2 rewrites it as day-month-year for the Date
     * line.
     */
    SimpleDateFormat sdf1= new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2= new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Filled from the print_Sales row in print; they stay null until a row is found and keep
     * earlier values when a later query returns none.
     */
    String Sdate;
    String  NetAmount;
    String  Roundoff;
    String  GrandTotal;
    String  AddDiscount;
    String  TotalMRP;
    String TotalTax;
    String  FormPartyID;
    String  VehicleNo;
    String  DriverID;
    String  DriverName;
    String  DriverDLNo;
    //Header Part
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
    //Customer Part
    String  CustomerName="" ;
    String  custAddress1="";
    String  custAddress2="";
    String  custPinCode="" ;
    String  custMobile="" ;
    String  custtelOffice ="";
    String  custTinNo="";
    String  custDLNo="";
    String  custCSTNo="";
    //Bank Part
    String BankName="";
    String Branch="";
    String AcNo="";
    String IFSC="";

    /**
     * Every query here runs on con.stmt; under JDBC, running a new query on the same Statement
     * closes its previous ResultSet, so each result is read completely before the next query.
     */
    DbConn con =new DbConn();
    // Item rows that fit from 290 to the totals line at 540, one every 20 points
    static final int ROWS_PER_PAGE = 13;
    /**
     * Set by print and read by header to shift the item rows for the page being drawn.
     */
    int currentPage = 0;

    /**
     * Running column sums: header adds every item row to them, draws them in the totals row and
     * then sets them back to 0, so a repeated call for the same page does not add the rows twice.
     */
    float TotalQty=0 ;
    float TotalFreeQty=0 ;
    float TotalPrice=0 ;
    float MRPTotal=0 ;
    float Total=0 ;
    public M_Form8H() {

        // Looks up the print services available to the Java print system.
        printService = PrinterJob.lookupPrintServices();

    }

    public void salesBill_navigation(Graphics g, PageFormat pf) {

        try{

            // Moves the graphics origin by the imageable offsets and builds font metrics;
            // exceptions are shown in a message dialog.
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

        }catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    // ==============================Function for Print Bill=====================================//
    @Override
    public int print(Graphics g, PageFormat pf, int page) throws PrinterException {

        // Each page draws the next ROWS_PER_PAGE item rows; a page index past the last ends the job.
        if (page > 0 && page >= pageCount()) {
            return Printable.NO_SUCH_PAGE;
        }
        // Page 0 is always drawn, even when pageCount returns 0, because the check above only
        // applies to page > 0.
        currentPage = page;
        try{
            //retrive dbvalues for sales

            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            // Only the first row of the sales query is used.
            if (rs_sales.next())
            {
                // Converts the stored date from year-month-day to day-month-year for the Date
                // line.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate= ds2;
                // trim throws on a null column; the exception goes to the catch below, so the
                // fields after it keep their earlier values.
                TotalMRP=rs_sales.getString("TotalMRP").trim();
                TotalTax=rs_sales.getString("TotalTax").trim();
                Roundoff=rs_sales.getString("Roundoff").trim();
                AddDiscount=rs_sales.getString("AddDiscount").trim();
                GrandTotal=rs_sales.getString("GrandTotal").trim();
                NetAmount=rs_sales.getString("NetAmount").trim();
                FormPartyID=rs_sales.getString("PartyID").trim();
                // Vehicle and driver values are kept as read, without trimming.
                VehicleNo=rs_sales.getString("VehicleNo");
                DriverID=rs_sales.getString("DriverID");
                DriverName=rs_sales.getString("DriverName");
                DriverDLNo=rs_sales.getString("DriverDLNo");
            }
            //retrive db values for company header
            ResultSet rs_Header=con.stmt.executeQuery(Global_2.print_head);
            // The company header row supplies the name, address, contact and registration numbers
            // drawn at the top of the page.
            if(rs_Header.next()){
                ComName=rs_Header.getString("ComName").trim();
                Add1=rs_Header.getString("Add1").trim();
                Add2=rs_Header.getString("Add2").trim();
                Add3=rs_Header.getString("Add3").trim();
                Pincode=rs_Header.getString("Pincode").trim();
                Email=rs_Header.getString("Email").trim();
                PhOff=rs_Header.getString("PhOff").trim();
                Website=rs_Header.getString("Website").trim();
                GSTIN=rs_Header.getString("GSTIN").trim();
                DLNo=rs_Header.getString("DLNo").trim();
                CSTNo=rs_Header.getString("CSTNo").trim();
            }
            // Bank values are kept untrimmed and shown in the bank strip.
            ResultSet rs_Bank=con.stmt.executeQuery(Global_2.print_Bank);
            if(rs_Bank.next()){
                BankName=rs_Bank.getString("BankName");
                Branch=rs_Bank.getString("Branch");
                AcNo=rs_Bank.getString("AcNo");
                IFSC=rs_Bank.getString("IFSC");
            }

            // The customer lookup runs only when the sale gave a PartyID; FormPartyID is not
            // cleared between calls.
            if(FormPartyID!=null)
            {  String CustomerSql ="SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                System.out.println(CustomerSql);
                // Prepared on the same connection as stmt, with the customer id bound as a
                // parameter.
                PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer= ps_Customer.executeQuery();
                if(rs_Customer.next()){
                    CustomerName=rs_Customer.getString("CustomerName").trim();
                    custAddress1=rs_Customer.getString("Address1").trim();
                    custAddress2=rs_Customer.getString("Address2").trim();
                    custPinCode=rs_Customer.getString("PinCode").trim();
                    custMobile=rs_Customer.getString("Mobile").trim() ;
                    custtelOffice=rs_Customer.getString("telOffice").trim() ;
                    custTinNo=rs_Customer.getString("GSTIN").trim();
                    custDLNo=rs_Customer.getString("DLNo").trim();
                    custCSTNo=rs_Customer.getString("CSTNO").trim();
                }
            }

        }
        catch(Exception ex)
        {
            // A failure here only shows a message; drawing still goes ahead with whatever the
            // fields hold.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        // header does almost all of the drawing, and footer draws nothing.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;

    }
    // ====================================================================================//
    //=======================Print HEADER FUNCTION======================================//
    public void header(Graphics g, PageFormat pf) {
        // Draws the whole page: fixed header text, customer and bank details, the item grid with
        // this page's rows, the column totals, and the summary and declaration below.
        try{
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // After this, coordinates are relative to the top-left corner of the printable area.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            //-------------HEADER RECTANGLE DRAW----------------//
            g.drawRoundRect(25,15,265,90,10, 10);
            g.drawRoundRect(290,15,260,90,10, 10);
            //---------------BANK ROUND BOX DRAW
            g.drawRoundRect(25,108,525,40,10, 10);
            //------------CUSTOMER ROUND BOX DRAW---//
            g.drawRoundRect(25,151,265,70,10, 10);
            g.drawRoundRect(290,151,260,70,10, 10);
            // Two header boxes side by side, a full-width bank strip, then two customer boxes.
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            //--------TIN No------------//
            if(GSTIN != null && !GSTIN.isEmpty())
            g.drawString("TIN No :" + GSTIN, 35,25);
            // The company DL number is drawn only when it is not empty.
            if(!DLNo.isEmpty())
            g.drawString("DL No: " + DLNo, 170, 25);

            g.setFont(new Font("Sans Serif", Font.BOLD, 15));
            // fm1 measures the name in bold 15-point Serif; the width is only printed to the
            // console, and the name is drawn at the fixed x of 85.
            Font font1 = new Font("Serif", Font.BOLD, 15);
            FontMetrics fm1 = g.getFontMetrics(font1);

            ImageIcon imgicon=new ImageIcon(Global_2.Logopath);
            Image img= imgicon.getImage();
            // Wrapping the scaled image in an ImageIcon makes it load fully, so drawImage with a
            // null observer has pixels to draw; the logo is drawn at 80 by 100 from (40, 30).
            Image newimg=new ImageIcon(img.getScaledInstance(80, 100,Image.SCALE_SMOOTH)).getImage();
            g.drawImage(newimg, 40, 30, null);

            int intComName=fm1.stringWidth(ComName);
            System.out.println(intComName);
            g.drawString(ComName, (85), 45);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(Add1, 85, 60);
            g.drawString(Add2 + "- "+ Pincode, 85, 75);
            g.drawString(PhOff + ", " , 85, 90);
            g.drawString(Email, 85, 100);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005", 297, 30);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("FORM NO.8H",385, 45);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("(For dealers in medicine selling compounded tax surrended-", 305,55);
            g.drawString(" medicines)", 405, 65);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("[See rule 58(10)]", 385, 75);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("TAX INVOICE (CASH / CREDIT)", 330, 90);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("(To be issued by manufacture/first seller when tax is collected)", 310,100);

            //SLASE INVOCE NO
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            // The invoice number comes from Global_2.BILL_NO, not from the sales row.
            g.drawString("Invoice No : " + Global_2.BILL_NO, 355, 175);
            g.drawString("Date           : " + Sdate, 355, 200);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name And Address Of The Agent", 30, 161);
            g.drawLine(30, 163, 180, 163);

            //---------------Customer details-------------//
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The name, address and phone lines appear only when a customer name is set; TIN and
            // CST are checked separately.
            if (!CustomerName.isEmpty())
            {   g.drawString(CustomerName, 30, 175);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                g.drawString(custAddress1+","+custAddress2, 30, 190);
                g.drawString(custPinCode+" - "+ custMobile +" - "+ custtelOffice, 30, 205);
            }
            if (custTinNo != null && !custTinNo.isEmpty())
                g.drawString("TIN : "+custTinNo, 30, 215);
            if (custCSTNo != null && !custCSTNo.isEmpty())
                g.drawString("CST : "+custCSTNo, 155, 215);
            //---------------end Customer-------------//
            //-----------------BANK DETAILS----------//
            g.drawString("Company's Bank details- ", 30, 118);
            g.drawString("Bank ", 30, 130);
            g.drawString(": "+BankName, 63, 130);
            g.drawString("Branch ", 30, 145);
            g.drawString(": "+Branch, 63, 145);
            g.drawString("A/c No", 355, 130);
            g.drawString(": "+AcNo, 400, 130);
            g.drawString("IFS Code", 355, 145);
            g.drawString(": "+IFSC, 400, 145);
            //-------------Table Grid---------------------//
            g.drawLine(22,225, 555, 225);

            // The heading x positions sit between the vertical grid lines drawn further down.
            g.drawString(" Sl", 23, 240);
            g.drawString(" No", 23, 255);
            g.drawString(" MFG ", 45, 240);
            g.drawString(" Code", 45, 255);
            g.drawString("Product Description", 80, 240);
            g.drawString("Batch", 205, 240);
            g.drawString(" No", 205, 255);
            g.drawString("Exp.", 245, 240);
            g.drawString("Date", 245, 255);
            g.drawString("Tax%", 270, 240);
            g.drawString("Unit", 300, 240);

            g.drawString("Free", 328, 240);
            g.drawString("Qty", 328, 255);

            g.drawString("MRP", 365, 240);
            g.drawString("Value", 365, 255);

            g.drawString("Unit", 415, 240);
            g.drawString("Price", 415, 255);

            g.drawString("Qty", 470, 240);

            g.drawString("Total", 515, 240);

            g.drawLine(22,260, 555, 260);

            // Numbers the 12 columns on the row between y 260 and 275.
            g.drawString("1", 30, 270);
            g.drawString("2", 60, 270);
            g.drawString("3", 135, 270);
            g.drawString("4", 220, 270);
            g.drawString("5", 250, 270);
            g.drawString("6", 280, 270);
            g.drawString("7", 310, 270);
            g.drawString("8", 330, 270);
            g.drawString("9", 380, 270);
            g.drawString("10", 430, 270);
            g.drawString("11", 475, 270);
            g.drawString("12", 530, 270);

            g.drawLine(22,275, 555,275);

            // Vertical lines from 225 to 555 bound the 12 columns, running through the totals row.
            g.drawLine(22,225,22, 555);
            g.drawLine(45,225,45, 555);
            g.drawLine(75,225,75,555);
            g.drawLine(205,225,205,555);
            g.drawLine(238,225,238,555);
            g.drawLine(268,225,268,555);
            g.drawLine(295,225,295,555);
            g.drawLine(325,225,325,555);
            g.drawLine(355,225,355,555);
            g.drawLine(405,225,405,555);
            g.drawLine(455,225,455,555);
            g.drawLine(505,225,505,555);
            g.drawLine(555,225,555,555);

            // The line at 540 closes the item area; the strip from 540 to 555 holds the totals
            // drawn at y 550.
            g.drawLine(22,540, 555,540);
            g.drawLine(22,555, 555, 555);

            //---------------------For the Item Write----------------//
            int yAxisChar=290-currentPage*ROWS_PER_PAGE*20;
            // Row baselines start at 290 on page 0. On page 1 the start is 290 - 1*13*20 = 30, so
            // row index 13 lands at 30 + 13*20 = 290, the first slot. yAxisLine and xAxisLine only
            // move with each row.
            int yAxisLine=275;
            int xAxisLine=275;
            // The current clip is saved so it can be restored after the item rows.
            Shape gridClip = g.getClip();
            // Clips to y 276 to 540, so rows that belong to other pages, above or below, are not
            // shown; on page 0, row index 12 at 530 is the last one inside.
            g.clipRect(22, 276, 533, 264);
            // All items are read on every page and the running sums cover every row, so each page
            // shows the totals for the whole invoice.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            System.out.println("ExpiryDate == " + Global_2.print_Salesdetails);

            while(rs.next())
            {
                g.setFont(new Font("Serif", Font.BOLD,9));

                g.drawString(rs.getString("slno").trim(),25,yAxisChar);

                g.drawString(rs.getString("MFGCode").trim(),50,yAxisChar);

                g.drawString(rs.getString("ItemName").trim(),83,yAxisChar);
                g.drawString(rs.getString("BatchNo").trim(),215,yAxisChar);
                g.drawString(rs.getString("ExpiryDate").trim(),240,yAxisChar);
                // Removes any % from the tax value and adds one back, so "5" and "5%" both print
                // as "5%".
                g.drawString(rs.getString("Tax").replaceAll("%","") + "%" ,270,yAxisChar);
                g.drawString(rs.getString("SalesUnit").trim(),300,yAxisChar);
                //==============ADJUST THE FREE======================================================
                int intFreeQty=fm.stringWidth(rs.getString("FreeQty"));
                // An empty free quantity is printed as "Nill".
                if (rs.getString("FreeQty").trim().isEmpty())
                {g.drawString("Nill",345-intFreeQty,yAxisChar);}
                else{g.drawString(rs.getString("FreeQty").trim(),350-intFreeQty,yAxisChar);}
                //=============ADJUST THE MRPRATE===================================================
                int intMRPRate=fm.stringWidth(rs.getString("MRPRate"));
                g.drawString(rs.getString("MRPRate").trim(),405-intMRPRate,yAxisChar);
                //=============ADJUST THE SALESRATE===================================================
                int intSalesRate=fm.stringWidth(rs.getString("SalesRate").trim());
                g.drawString(rs.getString("SalesRate").trim(),455-intSalesRate,yAxisChar);
                //=============ADJUST THE QTY=========================================================
                int intQty=fm.stringWidth(rs.getString("Qty"));
                if (rs.getString("Qty").trim().isEmpty())
                {g.drawString("Nill",495-intQty,yAxisChar);}
                else{g.drawString(rs.getString("Qty").trim(),500-intQty,yAxisChar);}
                //=============ADJUST THE TOTAL=========================================================
                int intTotal=fm.stringWidth(rs.getString("Total").trim());
                // matches needs the whole Type to equal "Free"; those rows show "0.00", placed
                // using the width of the real Total text.
                if(!(rs.getString("Type").trim().matches("Free")))
                {g.drawString(rs.getString("Total").trim(),555-intTotal,yAxisChar);}
                else{g.drawString("0.00",555-intTotal,yAxisChar);}

                float FreeQtycalc=0;
                // matches("") is true only for an empty string, which counts as 0. A non-numeric
                // value makes Float.valueOf throw, which sends control to the catch at the end and
                // skips the rest of the page.
                if(rs.getString("FreeQty").trim().matches(""))
                {FreeQtycalc = 0;}
                else{FreeQtycalc = Float.valueOf(rs.getString("FreeQty").trim());}
                TotalFreeQty += FreeQtycalc;
                FreeQtycalc = 0;
                float Qtycalc=0;
                if (rs.getString("Qty").trim().isEmpty()) {
                    Qtycalc = 0;
                } else {
                    Qtycalc = Float.valueOf(rs.getString("Qty").trim());
                }
                TotalQty += Qtycalc;
                Qtycalc=0;
                // Sales and MRP rates are added once per row, as unit figures, without multiplying
                // by quantity.
                float SalesRateCalc=Float.valueOf(rs.getString("SalesRate").trim().toString());
                TotalPrice+=SalesRateCalc;
                SalesRateCalc=0;
                float MRPTotalcalc=Float.valueOf(rs.getString("MRPRate").trim().toString());
                MRPTotal+=MRPTotalcalc;
                MRPTotalcalc=0;
                //Total
                float Totalcalc=0;
                // Free rows add 0 to the invoice total.
                if(!(rs.getString("Type").trim().matches("Free")))
                {Totalcalc=Float.valueOf(rs.getString("Total").trim().toString());}else{Totalcalc=0;}
                Total+=Totalcalc;
                Totalcalc=0;
                System.out.println("Total" + Total + "-" + rs.getString("Total").trim());
                // Each row moves down 20 points, the step that ROWS_PER_PAGE is based on.
                yAxisChar+=20;
                yAxisLine+=20;
                xAxisLine+=20;
            }
            // The full clip is restored so the totals row and the parts below are not cut off.
            g.setClip(gridClip);
            // Totals are right-aligned at column edges: 355 for free quantity, then 405, 455, 500
            // and 555. For example, a quantity sum of 12 prints as "12.00".
            int intFreeTotalQty=fm.stringWidth(String.valueOf(df.format(TotalFreeQty)).trim());
            g.drawString(String.valueOf(df.format(TotalFreeQty)), 355-intFreeTotalQty, 550);
            int intMRPTotal=fm.stringWidth(String.valueOf(df.format(MRPTotal)).trim());
            g.drawString(String.valueOf(df.format(MRPTotal)).trim(),405-intMRPTotal, 550 );
            int intTotalPrice=fm.stringWidth(String.valueOf(df.format(TotalPrice)).trim());
            g.drawString(String.valueOf(df.format(TotalPrice)), 455-intTotalPrice, 550);
            int intTotalQty=fm.stringWidth(String.valueOf(df.format(TotalQty)).trim());
            g.drawString(String.valueOf(df.format(TotalQty)),500 - intTotalQty, 550);
            int intTotalT=fm.stringWidth(String.valueOf(df.format(Total)).trim());
            g.drawString(String.valueOf(df.format(Total)),555 - intTotalT, 550);

            // Sums are reset so the next call, for another page or a repeat of this one, starts
            // from 0.
            TotalQty=0;
            TotalFreeQty=0;
            TotalPrice=0;
            MRPTotal=0;
            Total=0;


            // NetAmount is in the form rupees.paise. For "1250.50" or "1250.5", rupees = 1250 and
            // paise = 50. A value without a decimal point gives 0 paise.
            String amt=NetAmount;
            String str2="";
            String str1;
            numberToWord w=new numberToWord();

            // Integer.parseInt throws if the part before the point is empty or not numeric, which
            // skips the rest of the page.
            int rupees= Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1+=" Rupees " ;

            // The split limit of -1 keeps an empty trailing part, so "1250." gives "" + "00",
            // which is 0 paise.
            int paise=amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // With 0 paise the words end after "Rupees", followed by " Only".
            if(paise!=0)
            {
                str2+=" and";
                str2 += w.convert(paise);
                str2+=" Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
            g.drawString("E&OE", 20, 570);
            g.drawString("Amount in words : "+str1+str2+" Only",20,585);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            //---------payment details---------------------
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            // A fixed column of colons at x 475 for the six summary lines below.
            g.drawString(":", 475, 575);
            g.drawString(":", 475, 590);
            g.drawString(":", 475, 605);
            g.drawString(":", 475, 620);
            g.drawString(":", 475, 635);
            g.drawString(":", 475, 650);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            g.drawString("Total MRP", 405, 575);
            // Summary values are right-aligned: Total MRP to x 540 and the rest to 535, each
            // measured with the plain 10-point metrics whatever font is drawing.
            int intTotalMRP=fm.stringWidth(TotalMRP);
            g.drawString(TotalMRP,540-intTotalMRP,575);

            g.drawString("Tax on MRP", 405, 590);
            int actual_width=fm.stringWidth(TotalTax);
            g.drawString(TotalTax,535-actual_width,590);

            g.drawString("AddDiscount", 405, 605);
            int intAddDiscount=fm.stringWidth(AddDiscount);
            g.drawString(AddDiscount,535-intAddDiscount,605);

            g.drawString("Roundoff", 405, 620);
            int intRoundoff=fm.stringWidth(Roundoff);
            g.drawString(Roundoff,535-intRoundoff,620);

            g.drawString("GrandTotal", 405, 635);
            int intGrandTotal=fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal,535-intGrandTotal,635);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.drawString("NetAmount", 405, 650);
            // NetAmount is drawn in bold 12-point, but its width is still measured with the plain
            // 10-point metrics.
            int intNetAmount=fm.stringWidth(NetAmount);
            g.drawString(NetAmount,535-intNetAmount,650);
            System.out.println("intTotalMRP-" + intTotalMRP + "-" + (535 - intTotalMRP) + "actual_width-" + actual_width + "-" + (535 - actual_width) + "intAddDiscount-" + intAddDiscount + "-" + (535 - intAddDiscount) + "intRoundoff-" + intRoundoff + "-" + (535 - intRoundoff) + "intGrandTotal-" + intGrandTotal + "-" + (540 - intGrandTotal) + "intNetAmount-" + intNetAmount + "-" + (540 - intNetAmount));

            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            // Signature block at the lower right, with the company name above the signatory line.
            g.drawString("For "+ ComName, 390, 680);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Authorized Signatory", 400, 730);
            //-----------------DECLARATION----------------//
            g.drawRoundRect(27,610,280, 100,10, 10);
            g.drawString("DECLARATION : ", 55, 620);
            g.drawLine(55,622,128,622);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Certified that all the particulars shown in the above Tax Invoice are ",33,635);
            g.drawString("true and correct in all respect and goods on which the Tax charged ",33,645);
            g.drawString("and collected are in accordance with the provisions of KVAT Act- ",33,655);
            g.drawString("2003 and the rules made there after.",38,665);
            g.drawString("It is also certified that my/our Registration under KVAT Act 2003 is  ",33,685);
            g.drawString("not subject to any suspension/cancellation and it is valid as on the ",33,695);
            g.drawString("date of bill.",33,705);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Thank You for Making Business with Us", 205, 760);
            // The website line is skipped when it is null.
            if (Website != null) g.drawString(Website, 240, 775);

        }
        catch(Exception ex)
        {   JOptionPane.showMessageDialog(null, ex.getMessage());    }

    }
    //============================================================================================//
    //=======================Print FOOTER========================================//
    public void footer(Graphics g, PageFormat pf) {

    }
    //====================================================================================//
    private int pageCount()
    {
        // Passes the shared statement, the item query and the rows per page to
        // InfineLib_2.pageCount; print compares page indexes with its result.
        return InfineLib_2.pageCount(con.stmt, Global_2.print_Salesdetails, ROWS_PER_PAGE);
    }

    public void Autoprint()
    {
        // printDialog returns false when the user cancels, and then nothing prints; otherwise
        // job.print calls print for each page index until it gets NO_SUCH_PAGE.
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
            }
            catch (PrinterException ex) {

                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    //====================================================================================//

    public static void main(String [] args)
    {
        // Only switches off bold fonts in the Metal look and feel; it starts no printing.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
