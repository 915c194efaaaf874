/*
 * Prints a one-page A4 hotel bill through the Java printing API. Autoprint hands this object to a
 * PrinterJob once the user confirms the print dialog. The job then calls print, which loads the
 * bill, company header and bank rows from the database into the instance fields and passes the
 * same Graphics to header, salesBill_navigation and footer. header draws the whole bill at fixed
 * page coordinates from those fields, so print must fill them before it runs. Query and drawing
 * failures are shown in a message dialog rather than thrown.
 */
package SelleMex;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Every printed value is kept as a String field and drawn as stored. Numbers are parsed only where
 * the layout needs them: the extra person count, the advance and the net amount.
 */
public class Bill_Hotel_A4 implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Each bill object opens its own database connection when it is built. print runs its three
     * queries on it every time the page is rendered.
     */
    DbConn con = new DbConn();
    private PrintService[] printService;
    private String text;
    String RcptId;
    String RcptNo;
    String RcptDate;
    String RoomNo;
    String RoomType;
    String RoomRent;
    String DaysTotal;
    String RentTotal;
    String LuxuryTax;
    String ServiceTax;
    String CheckInDate;
    String CheckOutDate;
    String CheckInTime;
    String CheckOutTime;
    String ExtraPerson;
    String EPAmt;
    String EPTotalAmt;
    String FBServices;
    String HKServices;
    String OtherExp;
    String TelCharges;
    String Sundry;
    String VisitorPaidOut;
    String TaxTotal;
    String GTotal;
    String SpecialDisc;
    String NetAmt;
    String RC_RegNo;
    String Advance;
    String RcvdAmt;
    String RC_Name;
    String RC_Add;
    String RC_Mob;
    String RC_Email;
    String RC_Proof;
    String RC_ProofNo;
    String RC_Adult;
    String RC_Children;
    String RC_RoomType;
    String RN_Nos;
    String TotalDays;
    String MealsPlan;
    //Company info
    String ComName;
    String Add1;
    String Add2;
    String Add3;
    String Pincode;
    String Email;
    String PhOff;
    String Mobile;
    String PhRes;
    String Website;
    String GSTIN;
    String DLNo;
    String CSTNo;
    String FSSAINo;
    //Customer Details 

    String CustomerName = "";
    String custAddress1 = "";
    String custAddress2 = "";
    String custPinCode = "";
    String custMobile = "";
    String custtelOffice = "";
    String custTinNo = "";
    String custDLNo = "";
    String custCSTNo = "";
    //Bank
    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";
    String Adult;
    String Children;
    String Arrival;
    String Departure;
    String BalAmt;
    //Constructor  

    public Bill_Hotel_A4() {
        // Captures the print services installed when the object is built.
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Any exception here is caught and shown in a dialog, so print still goes on to footer and to
     * its return value.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Single page bill
        if (pageIndex > 0) {
            // Returning NO_SUCH_PAGE for index 1 is what ends the job after page 0.
            return (NO_SUCH_PAGE);
        } else {
            try {

                // Only the first row of each query is used. Each result set is read fully before
                // the next query runs on con.stmt, because a JDBC Statement keeps only one
                // ResultSet open and a new executeQuery closes the previous one.
                ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);

                // With no row, the fields keep what they held before. That is null on the first
                // call, or the previous call's values, since the printing system may render page 0
                // more than once.
                if (rs_sales.next()) {
                    RcptNo = rs_sales.getString("RcptNo");
                    RcptDate = rs_sales.getString("RcptDate");
                    RoomNo = rs_sales.getString("RoomNo");
                    RoomType = rs_sales.getString("RoomType");
                    RoomRent = rs_sales.getString("RoomRent");
                    DaysTotal = rs_sales.getString("DaysTotal");
                    RentTotal = rs_sales.getString("RentTotal");
                    LuxuryTax = rs_sales.getString("LuxuryTax");
                    ServiceTax = rs_sales.getString("ServiceTax");
                    CheckInDate = rs_sales.getString("CheckInDate");
                    CheckOutDate = rs_sales.getString("CheckOutDate");
                    CheckInTime = rs_sales.getString("CheckInTime");
                    CheckOutTime = rs_sales.getString("CheckOutTime");
                    ExtraPerson = rs_sales.getString("ExtraPerson");
                    EPAmt = rs_sales.getString("EachPersonAmt");
                    EPTotalAmt = rs_sales.getString("ExtraPerAmt");
                    FBServices = rs_sales.getString("FBServices");
                    HKServices = rs_sales.getString("HKServices");
                    OtherExp = rs_sales.getString("OtherExp");
                    TelCharges = rs_sales.getString("TelCharges");
                    Sundry = rs_sales.getString("Sundry");
                    VisitorPaidOut = rs_sales.getString("VisitorPaidOut");
                    TaxTotal = rs_sales.getString("TaxTotal");
                    GTotal = rs_sales.getString("GTotal");
                    SpecialDisc = rs_sales.getString("SpecialDisc");
                    NetAmt = rs_sales.getString("NetAmt");
                    RC_RegNo = rs_sales.getString("RC_RegNo");
                    Advance = rs_sales.getString("Advance");
                    RcvdAmt = rs_sales.getString("RcvdAmt");
                    RC_Name = rs_sales.getString("RC_Name");
                    RC_Add = rs_sales.getString("RC_Add");
                    RC_Mob = rs_sales.getString("RC_Mob");
                    RC_Email = rs_sales.getString("RC_Email");
                    RC_Proof = rs_sales.getString("RC_Proof");
                    RC_ProofNo = rs_sales.getString("RC_ProofNo");
                    RC_Adult = rs_sales.getString("RC_Adult");
                    RC_Children = rs_sales.getString("RC_Children");
                    RC_RoomType = rs_sales.getString("RC_RoomType");
                    RN_Nos = rs_sales.getString("RN_Nos");
                    MealsPlan = rs_sales.getString("MealsPlan");
                }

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
                    DLNo = rs_Header.getString("DLNo");
                    CSTNo = rs_Header.getString("CSTNo");
                    FSSAINo = rs_Header.getString("FSSAINo");
                }

                // The bank fields start as empty strings, while the bill and header fields start
                // as null.
                ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
                if (rs_Bank.next()) {
                    BankName = rs_Bank.getString("BankName");
                    Branch = rs_Bank.getString("Branch");
                    AcNo = rs_Bank.getString("AcNo");
                    IFSC = rs_Bank.getString("IFSC");
                }

            } catch (Exception ex) {
                // A failed query is reported here, and drawing still goes ahead with whatever the
                // fields hold.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

            // header is the step that can fail. A null or unparseable field makes it throw, show a
            // dialog and return false, which becomes NO_SUCH_PAGE. salesBill_navigation and footer
            // still run before that check.
            boolean drawn = header(g, pf);
            salesBill_navigation(g, pf);
            footer(g, pf);
            if (!drawn) {
                return Printable.NO_SUCH_PAGE;
            }
            return Printable.PAGE_EXISTS;
        }
    }

    public void footer(Graphics g, PageFormat pf) {

    }

    /**
     * Draws the bill in default printing units of 1/72 inch inside a 525 by 720 border from (20,
     * 25). The sections run from top to bottom: logo and company block, bill number box, guest
     * grid, charges table, totals, amount in words, advance row and signature row. Returns true
     * only when every step completes; any exception, including a NullPointerException from
     * drawString on a null field, returns false.
     */
    public boolean header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);

            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the top-left of the printable area, so every coordinate below is
            // relative to the page margins.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            //Rectangle
            g.drawRect(20, 25, 525, 720);

            //RIGHT SIDE
            g.drawLine(375, 25, 375, 125);
            // Together with the line at x 375, these rules form the top-right box. Labels sit left
            // of x 470 and values right of it, in rows 25 units tall that end at y 125.
            g.drawLine(470, 25, 470, 125);
            g.drawLine(375, 50, 545, 50);
            g.drawLine(375, 75, 545, 75);
            g.drawLine(375, 100, 545, 100);
            g.drawLine(20, 125, 545, 125);

            // company logo
            g.setFont(new Font("Sans Serif", Font.BOLD, 17));
            ImageIcon imgicon = new ImageIcon(Global_2.Logopath);
            Image img = imgicon.getImage();
            // getScaledInstance returns an image that loads lazily, and wrapping it in a new
            // ImageIcon waits for the load, so drawImage gets full pixels. The 50 by 100 size is
            // fixed, so the logo is stretched to that box whatever its own proportions.
            img = new ImageIcon(img.getScaledInstance(50, 100, Image.SCALE_SMOOTH)).getImage();
            g.drawImage(img, 30, 40, null);

            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int intComName = fm1.stringWidth(ComName);

            // Company Name
            g.drawString(ComName, 110, 60);
            // The underline runs from x 110 to 20 units past the name width measured with fm1. For
            // example, a name 200 wide gives a line ending at x 330.
            g.drawLine(110, 62, 130 + intComName, 62);
            // ADDRESS
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString(Add1, 110, 75);
            g.drawString(Add2 + " - " + Pincode, 110, 85);
            g.drawString("Ph: " + PhOff + " Mob : " + Mobile, 110, 95);
            g.drawString(Website + "," + Email, 110, 105);

            //RIGHT SIDE DETAILS
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            int intBillNo = fm.stringWidth("Bill No :");
            // Each label is right-aligned to end at x 460 by starting at 460 minus its width; a
            // label 40 wide starts at 420. The bill number is right-aligned to 510 and comes from
            // Global_2, not from the RcptNo read by print.
            g.drawString("Bill No : ", 460 - intBillNo, 65);
            int intBill_No = fm.stringWidth(Global_2.BILL_NO);
            g.drawString(Global_2.BILL_NO, 510 - intBill_No, 65);

            int intDate = fm.stringWidth("Date :");
            g.drawString("Date : ", 460 - intDate, 90);
            g.drawString(RcptDate, 480, 90);

            int intGRCNo = fm.stringWidth("GRC No :");
            g.drawString("GRC No : ", 460 - intGRCNo, 115);

            //Guest TABLE
            g.drawLine(200, 125, 200, 245);
            g.drawLine(350, 165, 350, 245);
            g.drawLine(470, 165, 470, 245);

            g.drawLine(20, 145, 545, 145);
            g.drawLine(20, 165, 545, 165);
            g.drawLine(20, 185, 545, 185);
            g.drawLine(20, 205, 545, 205);
            g.drawLine(20, 225, 545, 225);
            g.drawLine(20, 245, 545, 245);

            g.setFont(new Font("Roman PS", Font.PLAIN, 10));
            g.drawString("Name Of the Guest ", 25, 140);
            g.drawString("Address ", 25, 160);
            g.drawString("Room No ", 25, 180);
            g.drawString("Check In Date ", 25, 200);
            g.drawString("Time ", 25, 220);
            g.drawString("Room Rent ", 25, 240);
            g.drawString("Room Type ", 355, 180);
            g.drawString("Check Out Date ", 355, 200);
            g.drawString("Time ", 355, 220);
            g.drawString("Plan ", 355, 240);

            // Values start at x 205 in the left value column and at 475 in the right one. They are
            // drawn left-aligned with no wrapping.
            g.drawString(RC_Name, 205, 140);
            g.drawString(RC_Add, 205, 160);
            g.drawString(RN_Nos, 205, 180);
            g.drawString(CheckInDate, 205, 200);
            g.drawString(CheckInTime, 205, 220);
            g.drawString(RoomRent, 205, 240);
            g.drawString(RoomType, 475, 180);
            g.drawString(CheckOutDate, 475, 200);
            g.drawString(CheckOutTime, 475, 220);
            g.drawString(MealsPlan, 475, 240);

            // ACCOUNT DETAILS
            g.drawLine(470, 245, 470, 565);
            g.drawLine(20, 265, 545, 265);

            g.setFont(new Font("Roman PS", Font.BOLD, 12));

            g.drawString("Particulars", 150, 260);
            g.drawString("Amount", 490, 260);
            g.setFont(new Font("Roman PS", Font.PLAIN, 10));
            g.drawString("Opening Balance", 25, 280);
            g.drawString("Room Rent", 25, 300);
            g.drawString("Luxury Tax + Service Tax", 25, 320);
            g.drawString("Extra Person", 25, 340);
            g.drawString("F & B Services", 25, 360);
            g.drawString("H K Services", 25, 380);
            g.drawString("Telephone Charges", 25, 400);
            g.drawString("Other Expences", 25, 420);
            g.drawString("Sundry", 25, 440);
            g.drawString("Visitors' Paid Out", 25, 460);
            // AMOUNT
            int intOpenBal = fm.stringWidth("Nill");
            g.drawString("Nill", 540 - intOpenBal, 280);
            // The rate and day count appear as a note at x 300, e.g. "1500 x 3". The amount column
            // shows RentTotal as stored; nothing is multiplied here.
            g.drawString(RoomRent + " x " + DaysTotal, 300, 300);
            int intRoomrent = fm.stringWidth(RentTotal);
            g.drawString(RentTotal, 540 - intRoomrent, 300);
            int intServiceTax = fm.stringWidth(TaxTotal);
            // The tax row shows only TaxTotal. The LuxuryTax and ServiceTax values read by print
            // are not drawn separately.
            g.drawString(TaxTotal, 540 - intServiceTax, 320);
            // ExtraPerson must hold a whole number. A decimal or null throws here, and the bill is
            // not printed.
            if (Integer.parseInt(ExtraPerson) > 0) {
                // The rate-times-count note appears only for a positive count, but EPTotalAmt is
                // drawn in every case.
                g.drawString(EPAmt + " x " + ExtraPerson, 300, 340);
            }
            int intExtraPerson = fm.stringWidth(EPTotalAmt);
            g.drawString(EPTotalAmt, 540 - intExtraPerson, 340);
            int intFBServices = fm.stringWidth(FBServices);
            g.drawString(FBServices, 540 - intFBServices, 360);
            int intHKServices = fm.stringWidth(HKServices);
            g.drawString(HKServices, 540 - intHKServices, 380);
            int intTelCharges = fm.stringWidth(TelCharges);
            g.drawString(TelCharges, 540 - intTelCharges, 400);
            int intOtherExp = fm.stringWidth(OtherExp);
            g.drawString(OtherExp, 540 - intOtherExp, 420);
            int intSundry = fm.stringWidth(Sundry);
            g.drawString(Sundry, 540 - intSundry, 440);
            int intVisitorPaidOut = fm.stringWidth(VisitorPaidOut);
            g.drawString(VisitorPaidOut, 540 - intVisitorPaidOut, 460);

            //AMOUNT PAYABLE 
            g.drawLine(20, 485, 545, 485);
            g.drawLine(20, 505, 545, 505);
            g.drawLine(20, 525, 545, 525);
            g.drawLine(20, 545, 545, 545);
            g.drawLine(20, 565, 545, 565);
            //TEXT 
            g.setFont(new Font("Roman PS", Font.BOLD, 10));
            g.drawString("GRAND TOTAL", 200, 500);
            //AMOUNT
            int intGTotal = fm.stringWidth(GTotal);
            g.drawString(GTotal, 540 - intGTotal, 500);
            //TEXT 
            g.setFont(new Font("Roman PS", Font.PLAIN, 10));
            g.drawString("Advances (If Any)", 200, 520);
            //AMOUNT
            int intAdv = fm.stringWidth(Advance);
            g.drawString(Advance, 540 - intAdv, 520);
            //TEXT 
            g.drawString("Special Discount", 200, 540);
            //AMOUNT
            int intSpclDisc = fm.stringWidth(SpecialDisc);
            g.drawString(SpecialDisc, 540 - intSpclDisc, 540);
            //TEXT 
            g.setFont(new Font("Roman PS", Font.BOLD, 10));
            g.drawString("Net Payable", 200, 560);
            int intNetPay = fm.stringWidth(NetAmt);
            g.drawString(NetAmt, 540 - intNetPay, 560);
            //Amount in India Rs 
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Amount in words : ", 25, 580);

            // numberToWord converts whole rupees and paise separately. NetAmt must be non-null and
            // begin with an integer, or the exception ends the header drawing.
            String amt = NetAmt;
            String str2 = "";
            numberToWord w = new numberToWord();
            // E.g. "1250.50" gives rupees 1250 and paise 50; a NetAmt with no dot gives 0 paise.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Paise are the first two fraction digits, so "1250.5" gives 50 paise. Only a
            // non-zero fraction adds the "and ... Paise" part.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise != 0) {

                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            // The words start at x 107, just right of the "Amount in words" label.
            g.drawString(str1 + str2 + " Only", 107, 580);

            //Advance
            g.setFont(new Font("Roman PS", Font.PLAIN, 10));
            // Rules at y 610 and 630, with dividers at 125, 300 and 400, make four cells: label,
            // receipt number, label and amount.
            g.drawLine(20, 610, 545, 610);
            g.drawLine(20, 630, 545, 630);
            g.drawLine(125, 610, 125, 630);
            g.drawLine(300, 610, 300, 630);
            g.drawLine(400, 610, 400, 630);
            g.drawString("Adv. Receipt No :", 25, 625);
            // Advance must parse as a float, or the bill is not printed. The registration number is
            // shown as the receipt number only when an advance is above zero.
            if (Float.parseFloat(Advance) > 0) {
                g.drawString(RC_RegNo, 200, 625);
            }
            g.drawString("Amount Received :", 305, 625);
            int intAmtRcvd = fm.stringWidth(RcvdAmt);
            // The received amount is right-aligned to x 540 like the other amounts.
            g.drawString(RcvdAmt, 540 - intAmtRcvd, 625);

            //Guest Sign 

            g.drawLine(20, 660, 545, 660);
            // The signature row, between y 660 and 690, reuses the dividers of the advance row to
            // make cells for the guest and front office signatures. The E&OE note sits below at
            // 705, inside the border that ends at 745.
            g.drawLine(125, 660, 125, 690);
            g.drawLine(300, 660, 300, 690);
            g.drawLine(400, 660, 400, 690);
            g.drawString("Guest Signature :", 25, 675);
            g.drawString("F.O.A's Sign : ", 305, 675);

            g.drawLine(20, 690, 545, 690);
            g.drawString("E&OE:", 25, 705);

        } catch (Exception ex) {
            // Drawing stops at the failing step, so the page may be partly drawn. Returning false
            // makes print report NO_SUCH_PAGE.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return false;
        }

        return true;
    }

    public void Autoprint() {
        // job.print calls print for page 0 and then page 1, which ends the job. If the dialog is
        // cancelled, printDialog returns false and nothing is printed.
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();

            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    public static void main(String[] args) {
        // Turns off bold fonts in the Swing Metal look and feel for components created later in
        // this JVM; main does nothing else.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
