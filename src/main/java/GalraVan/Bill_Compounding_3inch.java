/*
 * Prints a one-page sales bill on narrow roll paper. The entry points size the paper, pick a
 * printer either directly or through the print dialog, and hand this Printable to a PrinterJob.
 * When the job calls print, it runs the SQL strings held in Global_2 for the sale, the company
 * header, the default bank and, when a party id is set, the customer, and stores the results in
 * instance fields. header then reads those fields, queries the sale's item lines and draws the
 * shop details, invoice line, item table, total, amount in words and closing message. The query
 * strings and bill number must be set in Global_2 before printing, as main shows, and failures in
 * the query and drawing code are shown in a message dialog rather than thrown.
 */
package GalraVan;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Each instance keeps the bill's data in fields that print fills and header reads, so values from
 * an earlier print on the same instance stay until they are overwritten.
 */
public class Bill_Compounding_3inch implements Printable {

    private PrintService[] printService;
    private String text;
    private static final Object PRINT_LOCK = new Object();

    /**
     * At least two integer digits and exactly two decimals, so 5.5 gives 05.50 and 1234.567 gives
     * 1234.57.
     */
    DecimalFormat df = new DecimalFormat("#########00.00");
    /**
     * Parses SalesDate in its stored year-month-day form so sdf2 can rewrite it as day/month/year
     * for the bill.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    String Sdate;
    String STime;
    String NetAmount;
    String SGST;
    String CGST;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;
    String FormPartyID;
    String VehicleNo;
    String DriverID;
    String DriverName;
    String DriverDLNo;
    String CessTotal;
    String TokenNo;
    //company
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
    String State;
    String StateCode;
    String FSSAINo;
    /**
     * Set first from the sale's PartyName, then replaced by the customer master's name when a
     * customer row is found.
     */
    String CustomerName = "";

    /**
     * Customer details default to empty strings, so the To line prints blanks when no customer
     * lookup runs; they are only overwritten, never reset, between prints on the same instance.
     */
    String custAddress1 = "";
    String custAddress2 = "";
    String custPinCode = "";
    String custMobile = "";
    String custtelOffice = "";
    String custGSTIN = "";
    String custDLNo = "";
    String custCSTNo = "";
    String custState = "";
    String custStateCode = "";
    //BANK
    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";
    /**
     * Shared connection whose single stmt runs several queries in turn; Autoprint replaces it with
     * a fresh DbConn.
     */
    DbConn con;
    /**
     * header resets this to 1 and adds one per item, so it ends as the item count plus one; header
     * then multiplies it by 10 to push the closing message down.
     */
    int rowCount = 1;

    /**
     * Copies the database name, host, user and password from Global_2 into InfineLib_2 before
     * creating the DbConn, and caches the system's printers so Global_2.PrintServiceId can index
     * them later.
     */
    public Bill_Compounding_3inch() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font(Font.MONOSPACED, Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Only page 0 exists, so the job stops after one page. The printing system may call print
        // more than once for page 0, and each call reruns all the queries and redraws.
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }
        try {
            System.out.println("Global.print_Sales" + Global_2.print_Sales);
            // Each result set is read in full before the next executeQuery on con.stmt, because
            // running a new query on the same Statement closes its previous ResultSet.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {

                // Records the time of printing, not of the sale, on a 12-hour clock with no AM/PM
                // marker.
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
                STime = sdf.format(new java.util.Date());

                System.out.println();

                // A date in any other format throws here, which skips the rest of the loading and
                // goes to the catch.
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
                CessTotal = rs_sales.getString("CessTotal");
                TokenNo = rs_sales.getString("TokenNo");
            }
            // If the sale query returns no row, the sale fields keep their earlier values (null on
            // a fresh instance) and the header query still runs.
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);

            System.out.println("Global.print_head" + Global_2.print_head);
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
                State = rs_Header.getString("SName");
                FSSAINo = rs_Header.getString("FSSAINo");
                // Stored with its label already attached, ready for drawing.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // The customer master is used only when the sale names a party other than 0; otherwise
            // the party name from the sale stands and the customer fields keep their defaults.
            if (FormPartyID != null && !FormPartyID.equals("0")) {

                // State name and code fall back to a single space when the customer has no
                // matching state row.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";

                System.out.println(CustomerSql);

                // The party id is bound as a parameter here, while the Global_2 queries arrive as
                // finished strings.
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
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

        } catch (Exception ex) {
            // A failed query is reported, and drawing still goes ahead below with whatever fields
            // were already set.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        // header draws the whole bill, including the item table; footer draws nothing.
        header(g, pf);
        footer(g, pf);
        return Printable.PAGE_EXISTS;
    }

    /**
     * Draws the bill from top to bottom at fixed coordinates in points. Only the item table grows,
     * by 20 points per item, and every element after it is placed relative to the running y
     * position.
     */
    public void header(Graphics g, PageFormat pf) {
        try {

            Font font = new Font(Font.MONOSPACED, Font.PLAIN, 10);
            // fm supplies the string widths used to right-align text against fixed x positions.
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // All coordinates below are relative to the top-left corner of the imageable area
            // after this translation.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            
            // The flag is forced to 1, so whether the FSSAI line appears depends only on FSSAINo
            // being present, non-empty and not 0.
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 8));
                if (FSSAINo != null && FSSAINo.isEmpty() == false && FSSAINo.equalsIgnoreCase("0") == false) {
                    g.drawString("FSSAINo :" + FSSAINo, 15, 20);
                }
            }

            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 12));
            InfineLib_2.drawCenteredString(ComName, 195, 55, g);

            g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Add1, 195, 78, g);
            InfineLib_2.drawCenteredString(Add2 + " - " + Pincode, 195, 98, g);
            InfineLib_2.drawCenteredString("Ph: " + PhOff, 195, 118, g);

            g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 8));
            if (GSTIN != null && !GSTIN.trim().isEmpty()) {
                InfineLib_2.drawCenteredString("GSTIN :" + GSTIN, 195, 138, g);
            }

            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 9));

            // Right-aligns the token label so that its text ends at x=197, the right end of the
            // table rules.
            int intTokenNo = fm.stringWidth("TkNo : " + TokenNo);
            g.drawString("TkNo : " + TokenNo, 197 - intTokenNo, 70);

            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 9));

            g.drawString("Inv No : " + Global_2.BILL_NO, 5, 85);
            // The Date and Time labels end at x=152 and their values end at x=197, which forms two
            // right-aligned columns.
            int date = fm.stringWidth("Date : ");
            g.drawString("Date : ", 152 - date, 85);
            date = fm.stringWidth(Sdate);
            g.drawString(Sdate, 197 - date, 85);

            int intTime = fm.stringWidth("Time : ");
            g.drawString("Time : ", 152 - intTime, 95);
            intTime = fm.stringWidth(STime);
            System.out.println("qqq1");
            g.drawString(STime, 197 - intTime, 95);
            g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 9));
            g.drawString("To, ", 5, 98);
            // Name and address parts are joined on one line with spaces; any null part prints as
            // the word null.
            g.drawString(CustomerName + " " + custAddress1 + " " + custAddress2 + " " + custPinCode + " " + custMobile + ".", 5, 110);
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 9));

            // Table heading between rules at y=115 and y=130; its column x positions line up with
            // the values drawn in the loop.
            g.drawLine(5, 115, 197, 115);
            g.drawString("Sl", 7, 125);
            g.drawString("Description", 22, 125);
            g.drawString("Price", 112, 125);
            g.drawString("Qty", 152, 125);
            g.drawString("Total", 175, 125);
            g.drawLine(5, 130, 197, 130);

            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            // Rows arrive in sd.slno order when the query string built in main is used.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);

            g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 8));
            // yAxisChar is the baseline of the current item's first line, starting just below the
            // heading rule.
            int yAxisChar = 142;
            int yAxisLine = 290;
            int xAxisLine = 290;
            float GTotal = 0;
            float Total = 0;
            float MRP = 0;
            float MRP_Total = 0;
            float CGST = 0;
            float SGST = 0;
            float Total_SGST = 0;
            float Total_CGST = 0;
            // Reset so that each call to header counts from 1 again.
            rowCount = 1;
            while (rs.next()) {
                String GST = "";
                // item name on the first line, price, quantity and total right-aligned on the second
                g.drawString(rs.getString("slno"), 8, yAxisChar);
                g.drawString(rs.getString("ItemName"), 22, yAxisChar);
                if (Float.parseFloat(rs.getString("IGST")) > 0) {
                    GST = rs.getString("IGST");
                } else {
                    GST = String.valueOf(Float.parseFloat(rs.getString("SGST").toString()) + Float.parseFloat(rs.getString("CGST")));
                }

                int intMRPRate = fm.stringWidth(rs.getString("MRPRate"));
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));

                g.drawString(rs.getString("SalesRate"), 131 - intSalesRate, yAxisChar + 10);

                int intQty = fm.stringWidth(rs.getString("sQty"));
                g.drawString(rs.getString("sQty"), 154 - intQty, yAxisChar + 10);

                int intTotal = fm.stringWidth(rs.getString("Total"));
                System.out.println("intTotal= " + intTotal);
                g.drawString(rs.getString("Total"), 200 - intTotal, yAxisChar + 10);

                // Each item takes two text lines, so the baseline moves 20 points per row; with
                // three items the loop ends at 142 + 60 = 202.
                yAxisChar += 20;
                yAxisLine += 15;
                xAxisLine += 15;

                // GTotal sums the Total column as drawn; a non-numeric Total throws and ends the
                // rest of header through the catch.
                Total = Float.valueOf(rs.getString("Total").toString());

                GTotal = GTotal + Total;
                Total = 0;

                MRP = Float.valueOf(rs.getString("MRPRate").toString());
                String Qty = rs.getString("sQty").toString();
                MRP = MRP * Float.valueOf(Qty);
                MRP_Total = MRP_Total + MRP;
                MRP = 0;

                int intSGST_Total = fm.stringWidth(rs.getString("SGSTRs"));
                SGST = Float.valueOf(rs.getString("SGSTRs").toString());
                Total_SGST = Total_SGST + SGST;
                SGST = 0;

                int intCGST_Total = fm.stringWidth(rs.getString("CGSTRs"));
                CGST = Float.valueOf(rs.getString("CGSTRs").toString());
                Total_CGST = Total_CGST + CGST;
                CGST = 0;
                System.out.println("intSGST_Total= " + intSGST_Total);
                System.out.println("intCGST_Total= " + intCGST_Total);

                rowCount++;

            }
            // Two rules close the table, and the grand total sits between them at yAxisChar + 10,
            // right-aligned to x=200 like the line totals.
            g.drawLine(5, yAxisChar, 197, yAxisChar);
            g.drawLine(5, yAxisChar + 15, 197, yAxisChar + 15);

            g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 9));
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 8));

            // Line totals of 120.5 and 80, for example, print as 200.50 through df.
            int intGrandTotal = fm.stringWidth(df.format(GTotal));
            g.drawString(df.format(GTotal), 200 - intGrandTotal, yAxisChar + 10);

            // The amount in words comes from the sale's NetAmount, not from the summed line
            // totals.
            String amt = NetAmount;
            String str1 = "";
            String str2 = "";
            numberToWord w = new numberToWord();
            // Rupees are the digits before the first dot, so 125.5 gives 125.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Paise are the first two digits after the dot, padded with zeros: 125.5 gives 50,
            // 125.05 gives 5, 125.567 gives 56, and no dot gives 0.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // The and ... Paise part is added only for non-zero paise, so 125.00 ends with Rupees
            // followed by Only.
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }

            g.setFont(new Font(Font.MONOSPACED, Font.ITALIC, 8));
            InfineLib_2.drawString(g, "Amount in words : " + str1 + str2 + " Only", 5, yAxisChar + 25, 192);
            g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 8));

            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 8));

            // The extra discount is shown only when it is not empty, 0.00 or 0, with the label
            // ending at x=167 and the value at x=195; a value such as 0.0 still prints.
            if (AddDiscount.isEmpty() == false && AddDiscount.equalsIgnoreCase("0.00") == false && AddDiscount.equalsIgnoreCase("0") == false) {
                int intaddDscnt = fm.stringWidth("AddDiscount : ");
                g.drawString("AddDiscount : ", 167 - intaddDscnt, yAxisChar + 50);
                intaddDscnt = fm.stringWidth(AddDiscount);
                g.drawString(AddDiscount, 195 - intaddDscnt, yAxisChar + 50);
            }
            if (Roundoff.isEmpty() == false && Roundoff.equalsIgnoreCase("0.00") == false && Roundoff.equalsIgnoreCase("0") == false) {
                int intRoundoff = fm.stringWidth("Roundoff : ");
                intRoundoff = fm.stringWidth(Roundoff);
            }

            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 10));
            int intnetAmt = fm.stringWidth("Total : ");
            intnetAmt = fm.stringWidth(NetAmount);

            g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 9));
            // rowCount is the item count plus one at this point, so with three items the message
            // moves 40 points further down, to 202 + 250 + 40 = 492.
            rowCount = rowCount * 10;
            InfineLib_2.drawCenteredString("THANK YOU !!! VISIT AGAIN ", 197, yAxisChar + 250 + rowCount, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Sizes the paper to the number of item lines, then prints either straight to the configured
     * printer or after the user confirms the print dialog.
     */
    public void Autoprint() {
        int rowSize = 0;
        try {
            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            // The new DbConn replaces the one from the constructor, so the later print call also
            // queries through it.
            con = new DbConn();
            // A scrollable result set lets last() jump to the final row, whose row number is the
            // item count.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            rslt.last();
            // paper height grows with the number of detail rows
            rowSize = (rslt.getRow() + 13) * 20;
            System.out.println("rowSize === = " + rowSize);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        System.out.println("rowSize= " + rowSize);
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        // The width is fixed at 306 points, which at 72 points per inch is 4.25 inches.
        pPaper.setSize(306, rowSize);
        System.out.println("pPaper.getWidth()= " + pPaper.getWidth() + " pPaper.getHeight()=" + pPaper.getHeight());
        // The imageable height is fixed at 1998 points, whatever paper height was set above.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), 1998);
        pageFormat.setPaper(pPaper);

        // Wrapping this Printable in a one-page Book makes the job use the custom PageFormat for
        // page 0.
        Book book = new Book();
        book.append(this, pageFormat);
        job.setPageable(book);
        if (Global_2.DirectPrint == 1) {
            try {
                // Direct printing uses the printer at Global_2.PrintServiceId in the list captured
                // by the constructor, with no dialog.
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // printDialog returns false when the user cancels, and then nothing prints.
            boolean ok = job.printDialog();
            if (ok) {
                try {
                    // Once the dialog is confirmed, the job prints twice in a row, and each run
                    // goes through print and rereads the data.
                    job.print();
                } catch (PrinterException ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
                try {
                    job.print();
                } catch (PrinterException ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
        }
    }

    /**
     * Prints with the default paper size instead of a height computed from the item count. Before
     * that, it switches Swing to the system look and feel and 12-point Dialog fonts for the
     * dialog.
     */
    public void Autoprint1() {
        try {
            try {
                // A failure to set the look and feel is only logged, and printing goes on with the
                // current one.
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            } catch (Exception e) {
                e.printStackTrace();
            }

            UIManager.put("Label.font", new Font("Dialog", Font.PLAIN, 12));
            UIManager.put("ComboBox.font", new Font("Dialog", Font.PLAIN, 12));
            UIManager.put("TabbedPane.font", new Font("Dialog", Font.PLAIN, 12));

            PrinterJob job = PrinterJob.getPrinterJob();

            PageFormat pageFormat = new PageFormat();
            pageFormat.setOrientation(PageFormat.PORTRAIT);

            Paper pPaper = pageFormat.getPaper();

            // Keeps the default paper's full width and its height minus 2 points, starting at the
            // corner.
            pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
            pageFormat.setPaper(pPaper);
            // setPrintable binds the page format here, where Autoprint uses a Book.
            job.setPrintable(this, pageFormat);

            if (Global_2.DirectPrint == 1) {
                try {
                    System.out.println("Global.DirectPrint : " + Global_2.DirectPrint);
                    System.out.println("Global.PrintServiceId : " + Global_2.PrintServiceId);
                    System.out.println("printService[Global.PrintServiceId] : " + printService[Global_2.PrintServiceId]);
                    job.setPrintService(printService[Global_2.PrintServiceId]);
                    job.print();
                } catch (PrinterException ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }

            } else {
                // The dialog is shown later on the Swing event thread, so this method returns
                // before the user answers; job is captured as an effectively final local.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {

                        boolean ok = job.printDialog();
                        if (ok) {
                            try {
                                job.print();
                            } catch (PrinterException ex) {
                                JOptionPane.showMessageDialog(null, ex.getMessage());
                            }
                        }
                    }
                });
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Stand-alone run that fills Global_2 with a bill number, form type and printer index, builds
     * the four query strings and calls Autoprint; FIN_ID, COM_ID and StateId keep whatever values
     * Global_2 already holds.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "S2";
        Global_2.Prn_FormTypeId = "2";
        Global_2.PrintServiceId = 1;

        // Values are concatenated into the SQL text, so these strings must be rebuilt whenever the
        // bill number, form type, year or company changes.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,CessTotal,TokenNo from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

        // For each line, CGST and SGST are returned when the customer's state equals
        // Global_2.StateId or is missing (treated as 0), and IGST otherwise; the per-line
        // GrandTotal adds the chosen taxes to Total minus Disc, rounded to two places.
        Global_2.print_Salesdetails = "SELECT sd.slno as slno ,sd.Type as Type,sd.SalesCode as SalesCode,sd.ItemId as ItemId,I.ItemName as ItemName,sd.DUnit as DUnit,sd.DQty as DQty,sd.DUnit1 as DUnit1,sd.DQty1 as DQty1,sd.BatchNo as BatchNo, CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + " THEN CAST(SD.SCGST AS FLOAT) WHEN 0  THEN CAST(SD.SCGST AS FLOAT) ELSE 0 END as CGST ,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SSGST AS FLOAT) WHEN 0  THEN CAST(SD.SSGST AS FLOAT) ELSE 0 END as SGST,CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST AS FLOAT) END as IGST ,sd.SalesUnit as SalesUnit,sd.MRPRate as MRPRate,sd.SalesRate as SalesRate,(sd.Qty+' '+ u.UnitName )as Qty, sd.Total as Total,sd.Disc as Disc,sd.DiscPer as DiscPer,cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,"
                + "CASE  cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,sd.Qty as sQty,  I.Vehicle from Salesdetails  sd "
                + " INNER JOIN Item I ON I.ItemId = sd.ItemId "
                + " left join Unit u On u.Unitid= I.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=I.BrandName "
                + "LEFT JOIN Category C ON C.CategoryId=I.Category "
                + "INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType "
                + "left join Customer Cu on Cu.CustomerId=s.PartyID "
                + "left join State st on st.StateId=Cu.State "
                + "WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "' and s.FinYearId = '" + Global_2.FIN_ID + "' and s.Companyid = '" + Global_2.COM_ID + "' order by sd.slno ";

        // Joins the company's state to supply the SName and SCode columns that print reads.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // Fetches only bank rows flagged DefaultBnk='1' for the company, and print reads just the
        // first row returned.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        Bill_Compounding_3inch Frm8 = new Bill_Compounding_3inch();
        Frm8.Autoprint();
    }

}
