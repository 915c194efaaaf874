/*
 * Prints a sales bill as a Form 8 layout on an A4 page through java.awt printing. For each page
 * index, print first checks it against a page count taken from the item-detail query at twelve
 * rows per page. It then loads the sale, company, bank and customer values into instance fields
 * and calls header, salesBill_navigation and footer in turn. header does the drawing: boxes and
 * labels, company lines, the item table for the current page, the totals and the net amount in
 * words. Autoprint shows the print dialog and runs the job with this object as the Printable.
 */
package Print;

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
import java.sql.ResultSet;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * The fields below are shared between the Printable callback and the drawing methods: print fills
 * them from the database and header reads them, so header must run after the loads in print.
 */
public class Form8_Normal_A4 implements Printable {

    private PrintService[] printService;
    private String text;

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");        //date format used by database
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");        //date format printed on the bill

    /**
     * Sale values are kept exactly as the query returns them; header right-aligns them as text and
     * parses NetAmount into rupees and paise.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo;
    String DriverID, DriverName, DriverDLNo;

    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;

    /**
     * These defaults give the "To" line something to print when there is no customer row. A row
     * whose column is null still prints the word "null", because string concatenation turns null
     * into that text.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    /**
     * One connection and its stmt serve every query. Re-executing a JDBC Statement closes its
     * previous ResultSet, so each result is read fully before the next query runs.
     */
    DbConn con = new DbConn();
    /**
     * Set by print before header draws, and used there to pick which block of twelve detail rows
     * belongs on this page.
     */
    private int pageNo;


    public Form8_Normal_A4() {
        printService = PrinterJob.lookupPrintServices();

    }

    /**
     * Draws nothing yet; it only moves the origin and builds font metrics. A translate adds to any
     * earlier translate on the same Graphics, so this offset stacks on the one header applied.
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

    public int print(java.awt.Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Item rows are split twelve to a page, and pages after the last one do not exist.
        if (pageIndex >= InfineLib_2.pageCount(con.stmt, Global_2.print_Salesdetails, 12)) {
            return NO_SUCH_PAGE;
        }
        // Kept in a field because header gets no page index of its own.
        pageNo = pageIndex;
        try {
            // Only the first row of each query is read. Values from an earlier call stay in the
            // fields when a query returns no row.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // Converts the stored yyyy-MM-dd date to day-first form. A null or malformed date
                // throws here, which skips the header, bank and customer loads for this call.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                VehicleNo = rs_sales.getString("VehicleNo");

                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");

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
                PhRes = rs_Header.getString("PhRes");
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                FSSAINo = rs_Header.getString("FSSAINo");

            }

            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // The customer lookup runs only when the sale row supplied a PartyID. Because
            // FormPartyID is a field, it can still hold the value from a previous call. The ID is
            // placed inside quotes as a string literal.
            if (FormPartyID != null) {
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId="
                        + "'" + FormPartyID + "'";
                System.out.println(CustomerSql);
                ResultSet rs_Customer = con.stmt.executeQuery(CustomerSql);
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
            // Any failure shows its message and printing still goes on, drawing with whatever the
            // fields already hold.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }




        // header does all the drawing. salesBill_navigation runs afterwards and only shifts the
        // origin again, and footer is empty.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;


    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable corner, so every coordinate below is measured from
            // the imageable area in points.
            g2d.translate(pf.getImageableX(), pf.getImageableY());


            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // A null or empty GSTIN leaves out the PIN line.
            if (GSTIN != null && !GSTIN.isEmpty()) {
                g.drawString("PIN No :" + GSTIN, 17, 30);
            }

            // A 100 by 40 box whose middle rule at y 50 splits it into two cells for SALE BILL and
            // CASH/CREDIT.
            g.drawLine(245, 30, 345, 30);
            g.drawLine(245, 70, 345, 70);
            g.drawLine(245, 30, 245, 70);
            g.drawLine(345, 30, 345, 70);
            g.drawLine(245, 50, 345, 50);
            g.drawString("SALE BILL", 270, 43);
            g.drawString("CASH/CREDIT", 260, 63);
            g.drawString("FORM No. 8", 502, 30);
            g.drawString("[See Rule 58(10)]", 488, 45);
            g.drawString("The KVAT Rules, 2005", 465, 60);

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);

            // A null ComName makes stringWidth throw, which jumps to the catch and leaves the rest
            // of the page undrawn.
            int intComName = fm1.stringWidth(ComName);
            System.out.println(intComName);

            InfineLib_2.drawCenteredString(ComName, 590, 215, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 255, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + PhRes + ", " + Email, 590, 275, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));



            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("Bill No. " + Global_2.BILL_NO, 17, 180);
            g.drawString("Date :" + Sdate, 480, 180);
            g.drawString("To............................................................................................................................................................................", 17, 211);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // Drawn three points above the dotted "To" guide at y 211, starting just after the
            // word.
            g.drawString(CustomerName + " ," + custAddress1 + " ," + custPinCode + " ," + custMobile, 33, 208);
            /**
             * *****************Table column
             */
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));

            // The rules at y 225 and 260 enclose the headings. Vertical lines at x 17, 47, 350,
            // 425, 480 and 565 divide the columns. The 47 and 350 lines stop at the 570 rule where
            // the item area ends, while the lines from 425 to 565 run on to 670 to frame the four
            // totals cells.
            g.drawLine(17, 225, 565, 225);

            g.drawString("Sl No", 18, 240);
            g.drawString("Sch. With entry", 60, 240);
            g.drawString("No./Com.Code", 60, 255);
            g.drawString("Commodity/Item ", 180, 240);
            g.drawString("Unit Price", 365, 240);
            g.drawString("Rs.", 380, 255);
            g.drawString("Qty.", 445, 240);
            g.drawString("Gross Value", 490, 240);
            g.drawString("Rs.", 510, 255);
            g.drawLine(17, 260, 565, 260);
            g.drawLine(17, 225, 17, 670);
            g.drawLine(47, 225, 47, 570);
            g.drawLine(350, 225, 350, 570);
            g.drawLine(425, 225, 425, 670);
            g.drawLine(480, 225, 480, 670);
            g.drawLine(565, 225, 565, 670);
            g.drawLine(425, 595, 565, 595);
            g.drawLine(425, 620, 565, 620);
            g.drawLine(425, 645, 565, 645);
            g.drawLine(17, 570, 565, 570);
            g.drawLine(17, 670, 565, 670);

            //****************************//
            
            ResultSet rs = (con.stmt.executeQuery(Global_2.print_Salesdetails));
            // The first row's baseline is at 290, and each row moves down 25. Twelve rows reach
            // 290 + 11 × 25 = 565, just above the 570 rule.
            int yAxisChar = 290;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int row = 0;
            // Every detail row is read on every page, and only rows whose index divided by twelve
            // equals pageNo are drawn. For example, row 13 gives 13 / 12 = 1 and prints only when
            // pageNo is 1.
            while (rs.next()) {
                if (row++ / 12 != pageNo) {
                    continue;
                }
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                g.drawString(rs.getString("slno"), 19, yAxisChar);
                g.drawString(rs.getString("ItemName"), 50, yAxisChar);


                // Right-aligned by subtracting the width from the column's right edge. The width
                // comes from the 10-point Serif metrics built at the top, while the text is drawn
                // at 9 points, so its right end sits a little left of the edge.
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                g.drawString(rs.getString("SalesRate"), 423 - intSalesRate, yAxisChar);

                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 480 - intQty, yAxisChar);

                int intTotal = fm.stringWidth(rs.getString("Total"));
                g.drawString(rs.getString("Total"), 565 - intTotal, yAxisChar);
                yAxisChar += 25;
                yAxisLine += 20;
                xAxisLine += 20;
            }


            /**@**************Right side Grand Total *******************/
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            // Totals are right-aligned at x 560, five points inside the border. Each amount sits
            // in its cell, with Total at 585, Tax at 610, Cash Dis. at 635 and Net Value at 660.
            // The drawing order does not follow the cells' vertical order. A null amount throws
            // and skips everything after it.
            int intgrntTotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 560 - intgrntTotal, 585);

            int intTaxTotal = fm.stringWidth(TotalTax);
            g.drawString(TotalTax, 560 - intTaxTotal, 610);

            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 560 - intNetAmount, 660);

            int intAddDis = fm.stringWidth(AddDiscount);
            g.drawString(AddDiscount, 560 - intAddDis, 635);

            /**************************************/
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));

            g.drawString("Total", 427, 585);
            g.drawString("Tax", 427, 610);
            g.drawString("Cash Dis.", 427, 635);
            g.drawString("Net Value", 427, 660);
            String amt = NetAmount;
            String str1 = "";
            String str2 = "";
            numberToWord w = new numberToWord();
            // E.g. "1250.50" gives rupees 1250 and paise 50. Without a '.' in NetAmount, paise are 0.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            // If the text before the '.' is not a plain int, such as a comma-grouped amount,
            // parseInt throws and the rest of the page after this point is not drawn.
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            //take the paise part from the total amount
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // "1250.05" gives paise 5 and "1250.5" gives 50, since paise are the first two digits
            // of the fraction; ".00" adds no paise wording.
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            // Sits three points above the dotted "Words" guide at y 620, starting at x 60 past the
            // label.
            g.drawString(str1 + str2 + " Only", 60, 617);
            g.drawString("Words.......................................................................................................................................", 22, 620);
            g.drawString("..................................................................................................................................................", 22, 645);







            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString("E.& O.E.", 17, 680);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));

            // The "For" line for the company's signature goes under the Net Value cell's right
            // side.
            g.drawString("For " + ComName, 435, 685);
            /////**********THANK YOU.,....*/////////////////


            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 575, 1510, g);
            InfineLib_2.drawCenteredString(Website, 575, 1540, g);


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * printDialog returns false when the user cancels, and then nothing prints. Otherwise
     * job.print calls print with page indexes 0, 1, 2 and so on until it returns NO_SUCH_PAGE.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        boolean ok = job.printDialog();
        if (ok) {
            {
                try {
                    job.print();
                } catch (PrinterException ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());

                }

            }
        }
    }

    public static void main(String args[]) {
        // Makes the Metal look and feel use plain instead of bold fonts for Swing components, such
        // as the dialogs shown on errors.
        UIManager.put("swing.boldMetal", Boolean.FALSE);


    }
}
