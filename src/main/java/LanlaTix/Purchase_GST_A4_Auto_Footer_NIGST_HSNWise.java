/*
 * Prints a purchase bill on A4 through Java's Printable interface, reading every value from the
 * database on each print call. Autoprint stores the SQL texts in Global_2 fields and in the static
 * GroupBy_HSN, then opens the print dialog, and the printer job calls print for each page index.
 * print loads the bill, company, branch, bank and party records into fields, totals the detail
 * rows for the whole bill and splits the rows into pages once. It then has header draw the top of
 * the first page and Navigation draw the rows, the page totals and, on the last page, the HSN
 * summary and closing totals. Fields carry all of this state between the methods, so print must
 * fill them before header or Navigation reads them.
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
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * One instance serves one print job. pageBreaks and textLines are worked out on the first print
 * call and kept, while the running totals are reset inside print and Navigation on every call.
 */
public class Purchase_GST_A4_Auto_Footer_NIGST_HSNWise implements Printable {

    /**
     * sdf1 reads the stored purchase date and sdf2 writes it for the header as day-month-year.
     * DateFormat.parse reads from the start of the text, so anything after the date part, such as
     * a time, is ignored.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Every printed amount gets exactly two decimals and no grouping separators, so 1234.5 prints
     * as 1234.50 and 0 as 0.00. Amounts are right-aligned by subtracting the width of the
     * formatted text from a column's right edge.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Opened in the constructor. query, privilege, the branch read and the customer lookups all go
     * through its connection or its shared Statement.
     */
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Row indices at which each page after the first begins. It is built once from textLines on
     * the first print call and left in place, so every later call on this object reuses the same
     * split.
     */
    int[] pageBreaks;
    /**
     * Only its length is used. It holds one empty slot per detail row, which gives the row count
     * behind the page split and the end of the last page.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Bill-level values from the print_Sales row, kept as text. NetAmount and Roundoff are parsed
     * only when the closing section is drawn.
     */
    String Sdate, InvoiceNo, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax;
    String FormPartyID, DeliveryId, VehicleNo, DriverID, DriverName, DriverDLNo, CessTotal;

    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile;
    String Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;

    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String DelCustomerName = "", DelcustAddress1 = "", DelcustAddress2 = "", DelcustPinCode = "", DelcustMobile = "", DelcusttelOffice = "", DelcustGSTIN = "", DelcustDLNo = "", DelcustCSTNo = "", DelcustState = "", DelcustStateCode = "";
    String BranchName, BAdd1, BAdd2, BAdd3, BPincode, BPhOff, BMobile, BGSTIN, BEmail;

    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Bill-wide tallies filled by print's row loop. The plain names (qty, sgst and so on) are
     * per-row scratch values: each is set, added to its matching _total and zeroed again for every
     * row. The TaxableNValue and GSTN fields collect per-slab figures that only footer reads.
     */
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0, TaxableValue = 0, Taxable0Value = 0, Taxable5Value = 0, Taxable12Value = 0, Taxable18Value = 0, Taxable28Value = 0, GST0 = 0, GST5 = 0, GST12 = 0, GST18 = 0, GST28 = 0;
    /**
     * yAxis holds the baseline of the page-total row that Navigation sets. The closing section and
     * footer measure their positions from it.
     */
    int x = 0, yAxis = 0, pageStart = 0,pageEnd = 0,numLines=0;
    Font font;
    FontMetrics fm;
    /**
     * Set in header to the same Graphics object that print receives, cast to Graphics2D for the
     * translate call.
     */
    Graphics2D g2d;
    /**
     * Autoprint sets this to the HSN grouping query. It is static, so every instance shares the
     * same text.
     */
    static String GroupBy_HSN = "";
    /**
     * HSN summary tallies. Navigation sums them over the HSN rows, prints them, and then zeroes
     * the totals, so a repeated print call for the last page starts again from zero.
     */
    float Total_Taxable_value = 0, Taxable_value = 0, Total_C_Amount = 0, C_Amount = 0, Total_S_Amount = 0, S_Amount = 0, Gtotal = 0, G_total = 0;
    /**
     * Per-page column sums, printed in the PAGE TOTAL row. Navigation zeroes them at the start of
     * each call before it walks the page's rows.
     */
    float Page_TaxableValue_total = 0, Page_qty_total = 0, Page_SaleRate_total = 0, Page_disc_total = 0, Page_sgst_total = 0, Page_cgst_total = 0, Page_gross_total = 0;


    /**
     * Copies the database name, host, user and password from Global_2 into InfineLib_2 before
     * DbConn is built. It then reads the thank-you text and lists the available print services.
     * privilege queries through con, so it has to run after the connection is created.
     */
    public Purchase_GST_A4_Auto_Footer_NIGST_HSNWise() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        // Kept in a field because Navigation reads pageIndex to choose its row range, its starting
        // height and whether to draw the closing section.
        pageIndex = pIndex;
        font = new Font("Arial", Font.PLAIN, 10);
        // These metrics are for Arial 10 and stay in the field fm. header and footer later measure
        // text with them, even where they draw in other fonts.
        fm = g.getFontMetrics(font);
        int lineHeight = fm.getHeight();

        try {
            System.out.println("print_Sales " + Global_2.print_Sales);
            // The four values are bound in the order of print_Sales' placeholders: bill number,
            // form type, financial year, then company. If no row comes back, the bill fields keep
            // their earlier values, or null on the first call.
            ResultSet rs_sales = query(Global_2.print_Sales, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.FIN_ID, Global_2.COM_ID);
            if (rs_sales.next()) {
                // The date text goes in through sdf1 and out through sdf2. A null or badly formed
                // PurchaseDate throws here, and the catch at the end of print stops printing.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("PurchaseDate")));
                System.out.println(ds2);
                Sdate = ds2;
                InvoiceNo = rs_sales.getString("InvoiceNo");
                TotalTax = rs_sales.getString("TotalTax");

                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");

                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                CustomerName = rs_sales.getString("PartyName");

                DeliveryId = rs_sales.getString("DeliveryId");
                // Null becomes an empty string here, so header can call trim on DeliveryId without
                // checking for null.
                DeliveryId = (DeliveryId == null) ? "" : DeliveryId.trim();
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
                CessTotal = rs_sales.getString("CessTotal");
            }
            
            System.out.println("Global.print_head " + Global_2.print_head);
            ResultSet rs_Header = query(Global_2.print_head, Global_2.COM_ID);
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
                // The state code gets its "Code :" label here, so header prints StateCode as it
                // stands.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            
            // Reads branches with ComId 1 through the shared Statement. Only the first returned
            // row fills the branch fields.
            InfineLib_2.sql = "SELECT BranchId,Branchcode,BranchName,Address1,Address2,Address3,PinCode,District,State,Mobile,telOffice,Fax,Email,"
                    + "ContactPerson,CPMobile,Remarks,url,GSTIN,Userid,EditFlag,EditUserId,Editdate,CompanyId,Finyearid,ComId FROM BRANCH WHERE COMID="
                    +1+"";
            System.out.println("Branch " + InfineLib_2.sql);
            ResultSet rs_Branch = con.stmt.executeQuery(InfineLib_2.sql);
            if (rs_Branch.next()) 
            {
                BranchName = rs_Branch.getString("BranchName");
                BAdd1 = rs_Branch.getString("Address1");
                BAdd2 = rs_Branch.getString("Address2");
                BAdd3 = rs_Branch.getString("Address3");
                BPincode = rs_Branch.getString("Pincode");
                BEmail = rs_Branch.getString("Email");
                BPhOff = rs_Branch.getString("telOffice");
                BMobile = rs_Branch.getString("Mobile");
                BGSTIN = rs_Branch.getString("GSTIN");
            }
            
            System.out.println("print_Bank " + Global_2.print_Bank);
            // Only the first bank row is kept. With no row, the bank fields stay empty strings and
            // the closing section prints just the labels with empty values.
            ResultSet rs_Bank = query(Global_2.print_Bank, Global_2.COM_ID);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
          
            // A null or "0" PartyID skips this lookup, and CustomerName keeps the PartyName read
            // above. When a customer row is found, its name replaces PartyName and its address,
            // phone, GSTIN and state fill the cust fields.
            if (FormPartyID != null && !"0".equals(FormPartyID)) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,"
                        + "Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON "
                        + "C.State=S.StateId  where CustomerId=?";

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
                    custtelOffice = rs_Customer.getString("telOffice");
                    custGSTIN = rs_Customer.getString("GSTIN");
                    custDLNo = rs_Customer.getString("DLNo");
                    custState = rs_Customer.getString("SName");
                    custStateCode = rs_Customer.getString("SCode");
                }
            }
            
            // The same lookup for the delivery party. DeliveryId was trimmed to a non-null value
            // above, so an empty id passes this test and runs the query. header draws the delivery
            // box only when the id is non-empty.
            if (DeliveryId != null && !"0".equals(DeliveryId)) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,"
                        + "Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON "
                        + "C.State=S.StateId  where CustomerId=?";

                System.out.println(CustomerSql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, DeliveryId);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                if (rs_Customer.next()) {
                    DelCustomerName = rs_Customer.getString("CustomerName");
                    DelcustAddress1 = rs_Customer.getString("Address1");
                    DelcustAddress2 = rs_Customer.getString("Address2");
                    DelcustPinCode = rs_Customer.getString("PinCode");
                    DelcustMobile = rs_Customer.getString("Mobile");
                    DelcusttelOffice = rs_Customer.getString("telOffice");
                    DelcustGSTIN = rs_Customer.getString("GSTIN");
                    DelcustDLNo = rs_Customer.getString("DLNo");
                    DelcustState = rs_Customer.getString("SName");
                    DelcustStateCode = rs_Customer.getString("SCode");
                }
            }
            
            // The running totals are zeroed before the row loop because the printer job can call
            // print more than once for a page. Without this reset, each call would add the whole
            // bill again.
            disc = 0;
            qty_total = 0;
            qty = 0;
            total_total = 0;
            total = 0;
            sgst_total = 0;
            sgst = 0;
            Igst = 0;
            Igst_total = 0;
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
            
            System.out.println("Global.print_Salesdetails== " + Global_2.print_Salesdetails);
           
            // Binding order here is bill, form type, company, financial year, matching the WHERE
            // order of print_Salesdetails. This differs from the order used for print_Sales above.
            ResultSet rslt = query(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
            int rowSize = 0;
            // query returns a scroll-insensitive result set, so last and getRow give the row count
            // and beforeFirst rewinds it. With no rows, getRow returns 0 and the array below is
            // empty.
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            System.out.println("rowSize " + rowSize);
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            // Every column is copied as a string into arr so the statement can be closed before
            // the loop. With Autoprint's query, index 4 is the item name, 12 the IGST rate, 15 the
            // rate, 16 the quantity with its unit, 17 the gross value, 18 the discount, 20 the
            // taxable value, 24 the line total, 28 the HSN code and 29 the bare quantity.
            String[][] arr = new String[rowSize][columnSize];
            // The i < rowSize guard stops the copy at the array's size even if more rows came
            // back.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            // Closes the statement behind this result set. arr already holds every value the loop
            // needs.
            rslt.getStatement().close();
            int line = 0;
            float GSTPer = 0;
            Taxable0Value = 0;
            Taxable5Value = 0;
            Taxable12Value = 0;
            Taxable18Value = 0;
            Taxable28Value = 0;
            GST0 = 0;
            GST5 = 0;
            GST12 = 0;
            GST18 = 0;
            GST28 = 0;
            TaxableValue_total = 0;
            sgst_total = 0;
            cgst_total = 0;
            Igst_total = 0;
            disc_total = 0;
            // Totals for the whole bill, worked out on every call whatever page is being printed.
            // The closing section reads these bill-wide sums.
            for (line = 0; line < rowSize; line++) {
              
                // Each column goes through Float.parseFloat, so a null or non-numeric cell in any
                // numeric column throws. The outer catch then shows a dialog and ends the job.
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                // A zero or negative value counts as 0 in every tally, so a row with quantity -2
                // adds nothing to qty_total.
                qty_total = qty_total + qty;
                qty = 0;
                
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }

                // SaleRate_total adds up unit rates, not rate times quantity: rows with rates 10
                // and 20 give 30.
                SaleRate_total = SaleRate_total + SaleRate;
                SaleRate = 0;
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                total_total = total_total + total;
                qty = 0;
                MRP = 0;
                total = 0;
               
                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                disc_total = disc_total + disc;

                disc = 0;
                SaleRate = 0;
               
                if (Float.parseFloat(arr[line][20]) > 0) {
                    TaxableValue = Float.parseFloat(arr[line][20]);
                } else {
                    TaxableValue = 0;
                }
                // TaxableValue_total becomes the Total Amount Before GST in the closing section.
                TaxableValue_total = TaxableValue_total + TaxableValue;

                TaxableValue = 0;
                if (Float.parseFloat(arr[line][22]) > 0) {
                    sgst = Float.parseFloat(arr[line][22]);
                } else {
                    sgst = 0;
                }
                sgst_total = sgst_total + sgst;

                sgst = 0;
                
                if (Float.parseFloat(arr[line][23]) > 0) {
                    Igst = Float.parseFloat(arr[line][23]);
                } else {
                    Igst = 0;
                }
                Igst_total = Igst_total + Igst;
                Igst = 0;
               
                if (Float.parseFloat(arr[line][21]) > 0) {
                    cgst = Float.parseFloat(arr[line][21]);
                } else {
                    cgst = 0;
                }
                cgst_total = cgst_total + cgst;
                cgst = 0;
               
                if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }
                gross_total = gross_total + gross;

                gross = 0;
                float GST = 0;
                // The slab rate is the IGST percent at index 12 when it is positive; otherwise it
                // is the sum of indices 10 and 11, so 6 and 6 give 12. Rates other than 0, 5, 12,
                // 18 and 28 match none of the branches below and go into no slab.
                if (Float.parseFloat(arr[line][12]) > 0) {
                    GSTPer = Float.parseFloat(arr[line][12]);
                } else {
                    GSTPer = Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11]);
                }

                if (GSTPer == 0) {
                    Taxable0Value = Taxable0Value + Float.parseFloat(arr[line][20]);
                    GST0 = 0;
                    GST = 0;
                } else if (GSTPer == 5) 
                {
                    // GST5 is recomputed from the whole 5% running total each time, so after the
                    // last 5% row it holds the tax for the whole slab. Taxable values of 100 and
                    // 200 give Taxable5Value 300 and GST5 15.
                    Taxable5Value = Taxable5Value + Float.parseFloat(arr[line][20]);
                    if (Float.parseFloat(arr[line][12]) > 0) {
                        GST = Taxable5Value * Float.parseFloat(arr[line][12]) / 100;
                    } else {
                        GST = Taxable5Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11])) / 100;
                    }
                    GST5 = GST;
                    GST = 0;

                } 
                else if (GSTPer == 12) {
                    Taxable12Value = Taxable12Value + Float.parseFloat(arr[line][20]);
                    if (Float.parseFloat(arr[line][12]) > 0) {
                        GST = Taxable12Value * Float.parseFloat(arr[line][12]) / 100;
                    } else {
                        GST = Taxable12Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11])) / 100;
                    }
                    GST12 = GST;
                    GST = 0;
                } else if (GSTPer == 18) {
                    Taxable18Value = Taxable18Value + Float.parseFloat(arr[line][20]);
                    if (Float.parseFloat(arr[line][12]) > 0) {
                        GST = Taxable18Value * Float.parseFloat(arr[line][12]) / 100;
                    } else {
                        GST = Taxable18Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11])) / 100;
                    }
                    GST18 = GST;
                    GST = 0;

                } else if (GSTPer == 28) {
                    Taxable28Value = Taxable28Value + Float.parseFloat(arr[line][20]);
                    if (Float.parseFloat(arr[line][12]) > 0) {
                        GST = Taxable28Value * Float.parseFloat(arr[line][12]) / 100;
                    } else {
                        GST = Taxable28Value * (Float.parseFloat(arr[line][10]) + Float.parseFloat(arr[line][11])) / 100;
                    }
                    GST28 = GST;
                    GST = 0;

                }
            }
            // The page split is done once, on the first call, and kept. Calls for later pages
            // reuse pageBreaks and textLines as they are.
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("textLines.length - " + textLines.length);
                System.out.println(" pf.getImageableHeight() = " + pf.getImageableHeight() + " lineHeight " + lineHeight);
                int lines = 0;
                int linesPerPage = 0;
                linesPerPage = 25;

                // Bills with 18 to 25 rows use 18 lines per page; all others use 25.
                if (rowSize > 17 && rowSize < 26) {
                    linesPerPage = 18;
                } else {
                    linesPerPage = 25;
                }
                System.out.println(" linesPerPage " + linesPerPage);
                int numBreaks = 0;

                // Integer division puts a break after each full page. With 30 rows and 25 lines
                // per page, (30 - 1) / 25 = 1 and pageBreaks is {25}, so rows 0 to 24 go on page 0
                // and rows 25 to 29 on page 1. With 20 rows, 18 lines per page also gives {18}.
                // With 10 rows or none, there is no break and a single page.
                numBreaks = (textLines.length - 1) / linesPerPage;

                System.out.println(" numBreaks = " + numBreaks);
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // Page indices run from 0 to pageBreaks.length. An index past that tells the printer
            // job there are no more pages.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // The header is drawn only on the first page. header also translates the graphics
            // origin to the imageable area; later pages translate it here.
            if (pageIndex == 0) {
                header(g, pf);
            } else {
                ((Graphics2D) g).translate(pf.getImageableX(), pf.getImageableY());
            }
            // Navigation draws this page's rows, so it relies on pageIndex, pageBreaks and
            // textLines being set above.
            Navigation(g, pf);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null,ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }

    /**
     * Runs the detail query only to count its rows, then sizes textLines to that count and builds
     * nothing else. Because of the null check, the count is taken once per object. On failure it
     * shows a dialog and leaves textLines null, so the length read back in print throws into
     * print's catch.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                
                ResultSet rslt = query(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                rslt.getStatement().close();
                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
                System.out.println("textLines.length - " + textLines.length);
            }
        } catch (Exception ex) {
           JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }

    /**
     * Prepares the SQL as a scroll-insensitive, read-only statement so that callers can jump to
     * the last row to count results. Each parameter is bound as a string through String.valueOf,
     * so numbers become their decimal text and a null argument becomes the text null. The
     * statement stays open, and callers close it through getStatement when they are done.
     */
    private ResultSet query(String sql, Object... params) throws SQLException {
        PreparedStatement ps = con.connection.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        for (int i = 0; i < params.length; i++) {
            ps.setString(i + 1, String.valueOf(params[i]));
        }
        return ps.executeQuery();
    }

    /**
     * Reads Thankyou from every privilege row; the last row read wins. With no rows,
     * Global_2.ThankYou keeps its earlier value. An error only shows a dialog, so the constructor
     * still completes.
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
     * Draws the top of the first page: party GSTIN, logo, copy labels, party name and address,
     * form title, invoice number and date, the company block, the optional vehicle and delivery
     * boxes, and the column headings. It first moves the origin to the imageable area, so every
     * coordinate below is relative to the printable corner, and print skips its own translate on
     * page 0 for this reason. An exception shows a dialog and leaves the rest of the header
     * undrawn.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // Global_2.GST is set to 1 here, so the GSTIN and FSSAI lines below are drawn whenever
            // their values are present.
            Global_2.GST = 1;
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            if (Global_2.GST == 1) {
                // The party GSTIN is printed. A null, empty or "0" custGSTIN skips the line.
                if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
                    // The check rejects null before isEmpty is called, so a missing GSTIN never
                    // throws here.
                    g.drawString("GSTIN  :" + custGSTIN, 15, 30);
                }
                if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                    g.drawString("FSSAI No:" + FSSAINo, 15, 45);
                }
            }
           
            // The logo is scaled to 50 by 100 and passed with a width of 590, so
            // drawCentered_Image centres it across that width.
            ImageIcon imgicon = new ImageIcon(Global_2.Logopath);
            Image img = imgicon.getImage();
            img = new ImageIcon(img.getScaledInstance(50, 100, Image.SCALE_SMOOTH)).getImage();
            drawCentered_Image(img, 590, 30, g);

            // Right-aligns the copy labels so they end at x 578. The small squares drawn next sit
            // at x 410, 480 and 550, among these labels.
            int intBill = fm.stringWidth("Orginal           Duplicate           Triplicate           ");
            g.drawString("Orginal           Duplicate           Triplicate           ", 578 - intBill, 30);

            g.drawRoundRect(410, 22, 10, 10, 0, 0);
            g.drawRoundRect(480, 22, 10, 10, 0, 0);
            g.drawRoundRect(550, 22, 10, 10, 0, 0);
            
            // **  Customer name
            if (CustomerName.length() > 15) {
                g.setFont(new Font("Arial", Font.BOLD, 15));
            } else {
                g.setFont(new Font("Arial", Font.BOLD, 30));
            }
            g.setFont(new Font("Arial", Font.BOLD, 30));
            // The party name is centred across a 590-point width at y 142, and the address, state
            // and contact lines below are centred the same way.
            InfineLib_2.drawCenteredString(CustomerName, 590, 142, g);
            
            // ** Customer Address
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(custAddress1 + ", " + custAddress2 + ", " + custPinCode, 590, 182, g);

            //** State
            InfineLib_2.drawCenteredString(custState + " - " + custStateCode, 590, 204, g);

            // ** Contact Details
            InfineLib_2.drawCenteredString(custtelOffice + ", " + custMobile, 590, 226, g);

            g.setFont(new Font("Arial", Font.BOLD, 11));
            g.setFont(new Font("Arial", Font.BOLD, 13));

            // Form types 1 to 3 set Global_2.FormName and print GST INVOICE, and types 4 to 7
            // print RENT / SERVICE. Any other type prints no title. A non-numeric Prn_FormTypeId
            // throws here, and the catch leaves the rest of the header undrawn.
            if (Integer.parseInt(Global_2.Prn_FormTypeId) == 1 || Integer.parseInt(Global_2.Prn_FormTypeId) == 2 || Integer.parseInt(Global_2.Prn_FormTypeId) == 3) {
                Global_2.FormName = "GST INVOICE";
                InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 280, g);
            } else if (Integer.parseInt(Global_2.Prn_FormTypeId) == 4 || Integer.parseInt(Global_2.Prn_FormTypeId) == 5 || Integer.parseInt(Global_2.Prn_FormTypeId) == 6 || Integer.parseInt(Global_2.Prn_FormTypeId) == 7) {
                InfineLib_2.drawCenteredString("RENT / SERVICE".toUpperCase(), 590, 280, g);
            }
            
            g.drawString("Inv. No    : " + InvoiceNo, 20, 156);
            g.drawString("Inv. Date : " + Sdate, 20, 171);
           
            // Vehicle 1 narrows the company box to 360 points, leaving room for the vehicle box at
            // x 372. Vehicle 0 draws one box 553 points wide, and any other value draws neither
            // box.
            if (Global_2.Vehicle == 1) {
                g.drawRoundRect(12, 188, 360, 65, 10, 10);
            } else if (Global_2.Vehicle == 0) {
                g.drawRoundRect(12, 188, 553, 65, 10, 10);
            }
            g.setFont(new Font("Sans Arial", Font.PLAIN, 10));
            g.drawString("Billed To, ", 18, 198);
            g.setFont(new Font("Arial", Font.BOLD, 10));
            // The Billed To block shows the company's own name and address from the header query,
            // while the large centred name above is the party's.
            g.drawString(ComName, 18, 209);
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            g.drawString(Add1, 18, 220);
            g.drawString(Add2 + " - " + Pincode, 18, 230);
            g.drawString("Ph: " + PhOff + " - " + Mobile, 18, 240);
            g.setFont(new Font("Arial", Font.PLAIN, 8));
            // The GSTIN is printed only when it is non-null, non-empty and not "0". Otherwise just
            // the state and code are shown.
            if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN :" + GSTIN + " " + State + "  " + StateCode, 18, 250);
            } else {
                g.drawString(State + "  " + StateCode, 18, 250);
            }
            g.setFont(new Font("Arial", Font.PLAIN, 10));
            if (Global_2.Vehicle == 1) {
                g.drawRoundRect(372, 188, 194, 65, 10, 10);
                g.drawString("Veh.No", 374, 209);
                g.drawString(": " + VehicleNo, 435, 209);
                g.drawString("Driver", 374, 224);
                g.drawString(": " + DriverName, 435, 224);
                
                g.drawString("DL. No", 374, 240);
                g.drawString(": " + DriverDLNo, 435, 240);
            }

            // print has already made DeliveryId non-null, so trim cannot fail here. An empty id
            // skips the delivery box. The address text is handed to InfineLib_2.drawString with
            // 188 as its width.
            if (!DeliveryId.trim().isEmpty()) {
                g.drawRoundRect(371, 130, 194, 58, 10, 10);
                g.setFont(new Font("Arial", Font.PLAIN, 10));
                g.drawString("Delivery To,", 378, 140);
                g.setFont(new Font("Arial", Font.BOLD, 9));
                g.drawString(DelCustomerName, 378, 150);
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                String DeliveryAdd = DelcustAddress1 + " " + DelcustAddress2 + " " + DelcustPinCode + DelcustMobile + " " + DelcusttelOffice + " GSTIN:" + DelcustGSTIN + "  " + DelcustState + "-" + DelcustStateCode;
                InfineLib_2.drawString(g, DeliveryAdd, 378, 160, 188);
            }

            g.setFont(new Font("Arial", Font.PLAIN, 11));
            // The heading x positions line up with the vertical rules Navigation draws at 12, 25,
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
            g.drawString("SGST", 420, 270);
            g.drawString("%", 415, 285);
            g.drawString("Amt", 435, 285);
            g.drawString("CGST", 480, 270);
            g.drawString("%", 474, 285);
            g.drawString("Amt", 490, 285);
            g.drawString("Gross", 530, 270);
            g.drawString("Total", 530, 280);

            g.setFont(new Font("Arial", Font.PLAIN, 11));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws one page's detail rows, the grid around them and a page-total row, then either the
     * closing section (HSN summary, amount in words, totals, bank details, signature) or a
     * continuation note. It runs the detail query again on each call and takes rows start to end.
     * Page k starts at pageBreaks[k-1], or 0 for page 0, and ends at pageBreaks[k], or at the row
     * count on the last page.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Arial", Font.PLAIN, 8);
            // These metrics are for Arial 8 and serve every right alignment in this method,
            // whatever font is set when the text is drawn.
            FontMetrics fm = g.getFontMetrics(font);

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            // With pageBreaks {25} and 30 rows, page 0 gets rows 0 to 24 and page 1 gets rows 25
            // to 29.
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
            pageStart=start;
            pageEnd=end;
            
            System.out.println("start = " + start + " end = " + end + " pageBreaks.length = " + pageBreaks.length + "  pageIndex = " + pageIndex);

            ResultSet rslt = query(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();

            String[][] arr = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            rslt.getStatement().close();
            // Page 0 starts its rows at y 297, under the header, with the grid top 40 above at
            // 257. Later pages start at y 50 with the grid top at 40. Each row moves 20 lower.
            int yAxisChar = 50;
            int yAxisStart = 0;
            if (pageIndex == 0) {
                yAxisChar = 297;
                yAxisStart = yAxisChar - 40;
            } else {
                yAxisStart = yAxisChar - 10;
            }

            g.setFont(new Font("Arial", Font.PLAIN, 8));

            // Zeroed on every call, so repeated calls for the same page print the same totals.
            Page_TaxableValue_total = 0;Page_qty_total = 0;Page_SaleRate_total = 0;Page_disc_total = 0;Page_sgst_total = 0;Page_cgst_total = 0;Page_gross_total = 0;
         
            int line = 0;
            for (line = start; line < end; line++) {
                g.drawString(arr[line][0], 15, yAxisChar);
                g.drawString(" ", 50, yAxisChar);

                g.setFont(new Font("Arial", Font.PLAIN, 9));
                
                // The item name is upper-cased and handed to InfineLib_2.drawString with 220 as
                // its width.
                String line1 = arr[line][4].toString().toUpperCase();
                InfineLib_2.drawString(g, line1, 27, yAxisChar, 220);

                g.setFont(new Font("Arial", Font.PLAIN, 7));
                g.drawString(arr[line][28], 238, yAxisChar);

                g.setFont(new Font("Arial", Font.PLAIN, 8));
                
                // Right alignment: x is the column's right edge minus the text width, so quantity
                // text 20 points wide ends at 304 and starts at 284. Text longer than seven
                // characters drops to 6-point type but is still measured in 8-point, so it ends
                // short of the edge.
                int intQty = fm.stringWidth(arr[line][16]);
                
                int qty_len = arr[line][16].toString().length();

                if (qty_len > 7) {
                    g.setFont(new Font("Arial", Font.PLAIN, 6));
                } else {
                    g.setFont(new Font("Arial", Font.PLAIN, 8));
                }
                g.drawString(arr[line][16], 304 - intQty, yAxisChar);
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                
                // The bare quantity at index 29 feeds the page total, while the text drawn is the
                // quantity with its unit at index 16.
                if (Float.parseFloat(arr[line][29]) > 0) {
                    qty = Float.parseFloat(arr[line][29]);
                } else {
                    qty = 0;
                }
                Page_qty_total = Page_qty_total + qty;
                qty = 0;
                
                int intSalesRate = fm.stringWidth(arr[line][15]);
                g.drawString(arr[line][15], 339 - intSalesRate, yAxisChar);
                if (Float.parseFloat(arr[line][15]) > 0) {
                    SaleRate = Float.parseFloat(arr[line][15]);
                } else {
                    SaleRate = 0;
                }
                Page_SaleRate_total = Page_SaleRate_total + SaleRate;
                SaleRate = 0;
               
                int intTotal = fm.stringWidth(arr[line][17]);
                
                if (Float.parseFloat(arr[line][17]) > 0) {
                    total = Float.parseFloat(arr[line][17]);
                } else {
                    total = 0;
                }
                qty = 0;
                MRP = 0;
                total = 0;
               
                int intDisc = fm.stringWidth(arr[line][18]);
                g.drawString(arr[line][18], 370 - intDisc, yAxisChar);
                if (Float.parseFloat(arr[line][18]) > 0) {
                    disc = Float.parseFloat(arr[line][18]);
                } else {
                    disc = 0;
                }
                Page_disc_total = Page_disc_total + disc;
                disc = 0;
                SaleRate = 0;
              
                // The taxable value follows the same rule as quantity: more than seven characters
                // switches to 6-point type, with the right edge at 405.
                int intValue = fm.stringWidth(arr[line][20]);
                
                qty_len = arr[line][20].toString().length();

                if (qty_len > 7) {
                    g.setFont(new Font("Arial", Font.PLAIN, 6));
                } else {
                    g.setFont(new Font("Arial", Font.PLAIN, 8));
                }
                g.drawString(arr[line][20], 405 - intValue, yAxisChar);
                g.setFont(new Font("Arial", Font.PLAIN, 8));
                
                if (Float.parseFloat(arr[line][20]) > 0) {
                    TaxableValue = Float.parseFloat(arr[line][20]);
                } else {
                    TaxableValue = 0;
                }
                Page_TaxableValue_total = Page_TaxableValue_total + TaxableValue;
                TaxableValue = 0;
                TaxableValue = 0;
               
                // ** SGST
                int intSGST = fm.stringWidth(arr[line][11].replaceAll("%", "").trim());
                g.drawString(arr[line][11].replaceAll("%", "").trim(), 430 - intSGST, yAxisChar);

                int intSGSTRs = fm.stringWidth(arr[line][22]);
                g.drawString(arr[line][22], 462 - intSGSTRs, yAxisChar);
                if (Float.parseFloat(arr[line][22]) > 0) {
                    sgst = Float.parseFloat(arr[line][22]);
                } else {
                    sgst = 0;
                }
                Page_sgst_total = Page_sgst_total + sgst;
                sgst = 0;

                int intCGST = fm.stringWidth(arr[line][10].replaceAll("%", "").trim());
                g.drawString(arr[line][10].replaceAll("%", "").trim(), 487 - intCGST, yAxisChar);

                int intCGSTRs = fm.stringWidth(arr[line][21]);
                g.drawString(arr[line][21], 519 - intCGSTRs, yAxisChar);
                if (Float.parseFloat(arr[line][21]) > 0) {
                    cgst = Float.parseFloat(arr[line][21]);
                } else {
                    cgst = 0;
                }
                Page_cgst_total = Page_cgst_total + cgst;
                cgst = 0;
                
                int intGT = fm.stringWidth(arr[line][24]);
                g.drawString(arr[line][24], 563 - intGT, yAxisChar);
                if (Float.parseFloat(arr[line][24]) > 0) {
                    gross = Float.parseFloat(arr[line][24]);
                } else {
                    gross = 0;
                }
                Page_gross_total = Page_gross_total + gross;
                gross = 0;

                // Each row takes 20 points, so a full page of 25 rows on page 0 ends at 297 + 25 ×
                // 20 = 797.
                yAxisChar = yAxisChar + 20;
            }
            // A bill with fewer than 17 rows moves the bottom rule to y 640 and the page total to
            // 635, whatever the page's own row count, so the closing section always has fixed
            // room. Otherwise the total row sits 5 above the final row step: 20 rows with 18 on
            // page 0 end at 297 + 18 × 20 = 657, giving yAxis 652.
            if (rowSize < 17) {
                yAxisChar = 640;
                yAxis = yAxisChar - 5;
            } else {
                yAxis = yAxisChar - 5;
            }
            // On page 0 this adds a rule under the headings at 287 and a short rule at 272 over
            // the tax columns. The two percent dividers then start at 272 instead of the grid top,
            // splitting each tax heading into rate and amount.
            if (pageIndex == 0) {
                g.setColor(Color.GRAY);
                g.drawLine(12, 287, 566, 287);
                g.drawLine(408, 272, 522, 272);
            }

            g.setColor(Color.GRAY);
            g.drawLine(12, yAxisStart, 566, yAxisStart);
            // The rule 18 points above the bottom boxes in the page-total row, which is drawn at
            // yAxis, 5 points above the bottom.
            g.drawLine(12, yAxisChar - 18, 566, yAxisChar - 18);
            g.drawLine(12, yAxisChar, 566, yAxisChar);

            g.drawLine(12, yAxisStart, 12, yAxisChar);
            g.drawLine(25, yAxisStart, 25, yAxisChar);
            g.drawLine(237, yAxisStart, 237, yAxisChar);
            g.drawLine(272, yAxisStart, 272, yAxisChar);
            g.drawLine(307, yAxisStart, 307, yAxisChar);
            g.drawLine(342, yAxisStart, 342, yAxisChar);
            g.drawLine(373, yAxisStart, 373, yAxisChar);
            g.drawLine(408, yAxisStart, 408, yAxisChar);
            if (pageIndex == 0) {
                g.drawLine(430, 272, 430, yAxisChar);
            } else {
                g.drawLine(430, yAxisStart, 430, yAxisChar);

            }
            g.drawLine(465, yAxisStart, 465, yAxisChar);
            if (pageIndex == 0) {
                g.drawLine(487, 272, 487, yAxisChar);
            } else {
                g.drawLine(487, yAxisStart, 487, yAxisChar);

            }
            g.drawLine(522, yAxisStart, 522, yAxisChar);
            g.drawLine(566, yAxisStart, 566, yAxisChar);

            g.setColor(Color.BLACK);

            // ** Page totals
            if (line == end) {
                // The row loop leaves line equal to end, so this total row is drawn on each page,
                // using the sums gathered for that page only.
                g.setFont(new Font("Arial", Font.PLAIN, 7));
                g.drawString("PAGE TOTAL : ", 29, yAxis);
                
                // The page totals sit a few points right of the row values' edges, for example 310
                // against 304 for quantity.
                int intqty = fm.stringWidth(df.format(Page_qty_total));
                g.drawString(df.format(Page_qty_total), 310 - intqty, yAxis);

                int intSaleRate = fm.stringWidth(df.format(Page_SaleRate_total));
                g.drawString(df.format(Page_SaleRate_total), 345 - intSaleRate, yAxis);

                int intdisc = fm.stringWidth(df.format(Page_disc_total));
                g.drawString(df.format(Page_disc_total), 377 - intdisc, yAxis);

                int intTaxableValue = fm.stringWidth(df.format(Page_TaxableValue_total));
                g.drawString(df.format(Page_TaxableValue_total), 411 - intTaxableValue, yAxis);
               
                int intsgst = fm.stringWidth(df.format(Page_sgst_total));
                g.drawString(df.format(Page_sgst_total), 468 - intsgst, yAxis);

                int intcgst = fm.stringWidth(df.format(Page_cgst_total));
                g.drawString(df.format(Page_cgst_total), 525 - intcgst, yAxis);
            
                int intgross = fm.stringWidth(df.format(Page_gross_total));
                g.drawString(df.format(Page_gross_total), 569 - intgross, yAxis);
            }
            font = new Font("Arial", Font.PLAIN, 10);
            g.setColor(Color.BLACK);
            g.setFont(font);
            // the HSN summary and totals go only on the page holding the last row
            if (line == end && (rowSize == end) && (rowSize < 25 || rowSize > 17)) {
                System.out.println("HSN yAxis" + yAxis);

                g.setFont(new Font(Font.SERIF, Font.PLAIN, 9));
                try {
                    //** HSN Code
                    System.out.println("#   HSN   #");
                    // start and end are worked out with the same formula as above, so their values
                    // do not change here.
                    start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
                    end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

                    System.out.println("GroupBy_HSN " + GroupBy_HSN);

                    // The HSN query groups the bill's rows by HSN code, sums the taxable value and
                    // tax amounts, takes the highest rate in each group, and orders the groups by
                    // IGST rate. rowSize is then replaced by the HSN row count.
                    ResultSet rs_HSN = query(GroupBy_HSN, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);
                    ResultSetMetaData rsmd_HSN = rs_HSN.getMetaData();
                    columnSize = rsmd_HSN.getColumnCount();

                    String[][] arr_HSN = new String[rowSize][columnSize];
                    rs_HSN.last();
                    rowSize = rs_HSN.getRow();
                    rs_HSN.beforeFirst();

                    // The HSN table is drawn at fixed positions from y 665 to 760, regardless of
                    // yAxis. Its column rules at 12, 71, 120, 151, 201, 236, 286 and 346 match the
                    // right edges used for its values.
                    g.setColor(Color.GRAY);
                    g.drawLine(12, 665, 346, 665);
                    g.drawLine(120, 680, 286, 680);
                    g.drawLine(12, 695, 346, 695);
                    g.setColor(Color.black);
                    g.setFont(new Font(Font.SERIF, Font.PLAIN, 9));
                    g.drawString("HSN/SAC", 25, 685);

                    g.drawString("Taxable", 81, 678);
                    g.drawString("value ", 86, 688);

                    g.drawString("Central Tax", 134, 675);
                    
                    g.drawString("Rate", 128, 691);
                    g.drawString("Amount", 157, 691);

                    g.drawString("State Tax", 225, 675);
                    g.drawString("Rate", 208, 691);
                    g.drawString("Amount", 248, 691);
                   
                    g.drawString("Total", 305, 678);
                    g.drawString("Tax Amt", 300, 688);

                    g.setColor(Color.GRAY);
                    g.drawLine(12 , 665, 12 , 760);
                    g.drawLine(71 , 665, 71 , 760);
                    g.drawLine(120, 665, 120, 760);
                    g.drawLine(151, 680, 151, 760);
                    g.drawLine(201, 665, 201, 760);
                    g.drawLine(236, 680, 236, 760);
                    g.drawLine(286, 665, 286, 760);
                    g.drawLine(346, 665, 346, 760);
                   
                    g.drawLine(12, 745, 346, 745);
                    g.drawLine(12, 760, 346, 760);
                    
                    // ** Values of HSN,Taxable,CGST,SGST,Total

                    System.out.println("line = start; ");
                    // HSN rows start at y 704 and step down by 10, so the fifth row lands at 744,
                    // just above the totals rule at 745, and the totals print at 755.
                    yAxisChar = 704;
                    g.setColor(Color.black);
                    while (rs_HSN.next()) {
                        g.setFont(new Font(Font.SERIF, Font.PLAIN, 9));
                        
                        g.drawString(rs_HSN.getString("HSNCode"), 18, yAxisChar); //--------------------------  HSN Code
                        System.out.println("rs_HSN.getString(HSNCode)" + rs_HSN.getString("HSNCode"));
                        
                        // Each HSN value goes through Float.valueOf, so a null or non-numeric
                        // column throws. The inner catch then shows a dialog and the rest of the
                        // closing section is not drawn.
                        int intTax = fm.stringWidth(df.format(Float.valueOf(rs_HSN.getString("TaxableValue"))));
                        g.drawString(df.format(Float.valueOf(rs_HSN.getString("TaxableValue"))), 118 - intTax, yAxisChar);//------- TaxableValue
                        if (Float.parseFloat(rs_HSN.getString("TaxableValue")) > 0) {
                            Taxable_value = Float.parseFloat(rs_HSN.getString("TaxableValue").toString().trim());
                        } else {
                            Taxable_value = 0;
                        }

                        Total_Taxable_value = Total_Taxable_value + Taxable_value;
                        Taxable_value = 0;
                       
                        int intC_Rate = fm.stringWidth(df.format(Float.valueOf(rs_HSN.getString("CGST"))));
                        g.drawString(df.format(Float.valueOf(rs_HSN.getString("CGST"))), 149 - intC_Rate, yAxisChar);//-------- C Rate
                        
                        int intC_Amt = fm.stringWidth(df.format(Float.valueOf(rs_HSN.getString("CGSTA").toString().trim())));
                        g.drawString(df.format(Float.valueOf(rs_HSN.getString("CGSTA"))), 199 - intC_Amt, yAxisChar);//------------ C Amount
                        if (Float.parseFloat(rs_HSN.getString("CGSTA")) > 0) {
                            C_Amount = Float.parseFloat(rs_HSN.getString("CGSTA").toString().trim());

                        } else {
                            C_Amount = 0;
                        }

                        Total_C_Amount = Total_C_Amount + C_Amount;
                       
                        int intS_Rate = fm.stringWidth(df.format(Float.valueOf(rs_HSN.getString("SGST"))));
                        g.drawString(df.format(Float.valueOf(rs_HSN.getString("SGST"))), 234 - intS_Rate, yAxisChar);//----------- S Rate

                        int intS_Amt = fm.stringWidth(df.format(Float.valueOf(rs_HSN.getString("SGSTA"))));
                        g.drawString(df.format(Float.valueOf(rs_HSN.getString("SGSTA"))), 284 - intS_Amt, yAxisChar);//------------- S Amount
                        if (Float.parseFloat(rs_HSN.getString("SGSTA").toString().trim()) > 0) {
                            S_Amount = Float.parseFloat(rs_HSN.getString("SGSTA"));
                        } else {
                            S_Amount = 0;
                        }

                        Total_S_Amount = Total_S_Amount + S_Amount;
                        // A row's tax is its state amount plus its central amount, so 9.00 and
                        // 9.00 print 18.00 in the Total Tax Amt column. G_total sums these across
                        // the HSN rows.
                        Gtotal = S_Amount + C_Amount;
                        S_Amount = 0;
                        C_Amount = 0;
                        System.out.println("Gtotal=" + Gtotal);
                       
                        int intGTotal = fm.stringWidth(df.format(Float.valueOf(String.valueOf(Gtotal).toString().trim())));
                        g.drawString(df.format(Float.valueOf(String.valueOf(Gtotal))), 344 - intGTotal, yAxisChar);//---Gtotal(SUM(S_Amount+C_Amount))
                     
                        G_total = G_total + Gtotal;
                        Gtotal = 0;
                        yAxisChar = yAxisChar + 10;
                    }
                    g.setFont(new Font("Sans Serif", Font.BOLD, 10));

                    yAxisChar = 0;
                    g.setFont(new Font(Font.SERIF, Font.PLAIN, 9));
                    System.out.println("HSN Footer Values");
                    
                    int intTaxable_Value = fm.stringWidth(df.format(Total_Taxable_value));
                    g.drawString(df.format(Total_Taxable_value), 118 - intTaxable_Value, 755);//-- TOTAL -Taxable_value
                    // Each HSN total is zeroed straight after it is printed because these are
                    // fields. Another print call for the last page would otherwise double them.
                    Total_Taxable_value = 0;
                   
                    int intTotal_C_Amount = fm.stringWidth(df.format(Total_C_Amount));
                    g.drawString(df.format(Total_C_Amount), 199 - intTotal_C_Amount, 755);//---- TOTAL CAmount
                    
                    int intTotal_S_Amount = fm.stringWidth(df.format(Total_S_Amount));
                    g.drawString(df.format(Total_S_Amount), 284 - intTotal_S_Amount, 755);//---- TOTAL SAmount
                    
                    int intG_total = fm.stringWidth(df.format(G_total));
                    g.drawString(df.format(G_total), 344 - intG_total, 755);//---- TOTAL G_Total

                    //** reset the HSN totals
                    Total_C_Amount = 0;
                    Total_S_Amount = 0;
                    total_total = 0;
                    G_total = 0;

                    // The closing section is laid out from a fixed yAxis of 635, not from where
                    // the rows ended.
                    yAxisChar = 635;
                    yAxis = yAxisChar;
                    String amt = NetAmount;
                    String str2 = "";
                    numberToWord w = new numberToWord();
                    // "1250.50" gives 1250 rupees and 50 paise. A value without a dot gives 0 paise.
                    int rupees = Integer.parseInt(amt.split("\\.")[0]);
                    String str1 = w.convert(rupees);
                    str1 = str1 + " Rupees ";
                    // The part after the dot gets "00" appended and is cut to two digits, so
                    // "1250.5" gives 50 paise and "1250.05" gives 5. Only a non-zero paise value
                    // adds the "and ... Paise" part.
                    int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                    if (paise != 0) {
                        str2 = str2 + " and";
                        str2 = str2 + " " + w.convert(paise);
                        str2 = str2 + " Paise";
                    }
                    String line3 = "Amount in words : " + str1 + str2 + " Only";
                    // The amount-in-words line is handed to InfineLib_2.drawString with 550 as its
                    // width, 17 points below yAxis.
                    InfineLib_2.drawString(g, line3, 19, yAxis + 17, 550);
                    
                    int intGross = fm.stringWidth(df.format(TaxableValue_total));
                    // Total Amount Before GST is the bill-wide taxable sum from print's row loop,
                    // not just this page's share.
                    g.drawString(df.format(TaxableValue_total), 557 - intGross, yAxis + 42);
                    g.drawString("Total Amount Before GST", 350, yAxis + 42);
                    g.drawString(":", 480, yAxis + 42);

                    int intSgst = fm.stringWidth(df.format(sgst_total + cgst_total));
                    // GST Amount adds the two bill-wide tax sums from print's loop. The IGST total
                    // is not part of this figure.
                    g.drawString(df.format(sgst_total + cgst_total), 557 - intSgst, yAxis + 57);
                    g.drawString("GST Amount ", 350, yAxis + 57);
                    g.drawString(":", 480, yAxis + 57);
                    
                    // Roundoff is trimmed before parsing, while NetAmount below is parsed as it
                    // stands. If either parse throws, the inner catch ends this section.
                    Float Roff = Float.parseFloat(Roundoff.trim());
                    int intrountoff = fm.stringWidth(df.format(Roff));
                    g.drawString(df.format(Roff), 557 - intrountoff, yAxis + 72);//- Roundoff
                    g.drawString("Round off", 350, yAxis + 72);
                    g.drawString(":", 480, yAxis + 72);
                    
                    g.setFont(new Font(Font.SERIF, Font.BOLD, 12));
                    Float NAmt = Float.parseFloat(NetAmount);
                    int intnetamount = fm.stringWidth(df.format(NAmt));
                    // The net amount is set in bold 12-point and right-aligned to 550, with its
                    // width measured in the Arial 8 metrics.
                    g.drawString(df.format(NAmt), 550 - intnetamount, yAxis + 100);

                    g.setFont(new Font("Serif", Font.BOLD, 10));
                    g.drawString("Total Amount After GST ", 350, yAxis + 100);
                    g.drawString(":", 480, yAxis + 100);

                    // **Bank Details
                    g.setFont(new Font(Font.SERIF, Font.PLAIN, 9));
                    // Bank name, account number and IFS code come from the bank fields that print
                    // filled; they stay empty strings when no bank row was found.
                    g.drawString("Bank ", 20, yAxis + 135);
                    g.drawString(": " + BankName, 65, yAxis + 135);

                   
                    g.drawString("A/c No", 20, yAxis + 150);
                    g.drawString(": " + AcNo, 65, yAxis + 150);
                    
                    g.drawString("IFS Code", 20, yAxis + 166);
                    g.drawString(": " + IFSC, 65, yAxis + 166);
                   
                    g.setColor(Color.LIGHT_GRAY);
                    g.setFont(new Font("Sans Arial", Font.PLAIN, 5));
                    g.drawLine(12, yAxis + 5, 12, yAxis + 170);
                    g.drawLine(346, yAxis + 30, 346, yAxis + 170);
                    g.drawLine(566, yAxis + 5, 566, yAxis + 170);

                    // The light grey rules box in the closing section between yAxis + 5 and yAxis
                    // + 170, with a divider at x 346 separating the bank details from the totals.
                    g.drawLine(12, yAxis + 5, 566, yAxis + 5);
                    g.drawLine(12, yAxis + 30, 566, yAxis + 30);
                    g.drawLine(346, yAxis + 45 + 60, 566, yAxis + 45 + 60);
                    
                    g.drawLine(12, yAxis + 170, 566, yAxis + 170);
                   
                    g.setFont(new Font("Arial", Font.BOLD, 10));
                    g.setColor(Color.BLACK);
                    
                    // The signature line uses the party name, CustomerName, right-aligned to 532
                    // with its width taken from the Arial 8 metrics. The signatory lines below
                    // start 8 points further right and use the same width.
                    int intCompName = fm.stringWidth("For " + CustomerName.toUpperCase());
                    g.drawString("For " + CustomerName.toUpperCase(), 532 - intCompName, yAxis + 117);
                    g.setFont(new Font("Arial", Font.PLAIN, 10));
                    fm.stringWidth("For " + CustomerName);
                    
                    g.drawString("Authorised Signatory", 540 - intCompName, yAxis + 155);
                    g.drawString("(with Status & Seal)", 540 - intCompName, yAxis + 167);
                   
                    g.setFont(new Font("Arial", Font.PLAIN, 8));
                    String line2 = "Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
                    // The declaration text is handed to InfineLib_2.drawString with 560 as its
                    // width, below the boxed area.
                    InfineLib_2.drawString(g, line2, 20, yAxis + 178, 560);

                    Global_2.Terms = 2;
                    Global_2.Declaration = 2;
                    if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
                        g.setFont(new Font("Sans Arial", Font.PLAIN, 8));
                        g.drawString("TERMS & CONDITIONS ", 20, yAxis + 113);
                        g.setFont(new Font("Arial", Font.PLAIN, 6));
                        String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
                        g.drawString("DECLARATION : ", 227, yAxis + 111);
                        g.setFont(new Font("Sans Arial", Font.PLAIN, 6));

                    }
                    if (Global_2.Terms == 2 && Global_2.Declaration == 1) {
                        g.drawRoundRect(12, 654, 220, 75, 10, 10);
                        g.drawString("DECLARATION : ", 18, yAxis + 113);
                        g.setFont(new Font("Arial", Font.PLAIN, 6));
                    }

                    g.setFont(new Font("Sans Arial", Font.PLAIN, 9));

                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(null,ex.getMessage());
                }
            } else {
                // Every page except the last shows Continuing... at the right and a page count.
                // With pageBreaks {25}, page 0 prints Page 1 of 2.
                int intContinuing = fm.stringWidth("Continuing...");
                g.drawString("Continuing...", 560 - intContinuing, yAxis + 20);
                int intTotal_Pages = fm.stringWidth("Page - " + pageIndex);
                g.drawString("Page " + (pageIndex + 1) + " of " + (pageBreaks.length + 1), 280, yAxis + 20);

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null,ex.getMessage());
        }

    }
    /**
     * Draws another closing layout: the taxable value and tax for each GST slab in two stacked
     * lists, the amount in words, the totals before and after GST with the discount and round off,
     * the declaration and the company signature. Every position is relative to the field yAxis,
     * and every right alignment uses the field fm, so print and Navigation must set both first.
     * The slab figures come from print's row loop.
     */
    private void footer(Graphics g, PageFormat pf) {
      try {
          g.setFont(new Font("Arial", Font.BOLD, 10));
         
          int rowAxis = 0;
          
          // **  Tax amount details
          if (Taxable0Value > 0) {

              int int0Value = fm.stringWidth(df.format(Taxable0Value));
              g.drawString(df.format(Taxable0Value), 135 - int0Value, yAxis + 42);
              
              g.drawString("  0% Taxable", 22, yAxis + 42);
              g.drawString(":", 85, yAxis + 42);
              rowAxis = rowAxis + 15;
          }

          if (Taxable5Value > 0) {
              int int5Value = fm.stringWidth(df.format(Taxable5Value));
              g.drawString(df.format(Taxable5Value), 135 - int5Value, yAxis + 42 + rowAxis);

              g.drawString("  5% Taxable", 22, yAxis + 42 + rowAxis);
              g.drawString(":", 85, yAxis + 42 + rowAxis);
              rowAxis = rowAxis + 15;
          }

          if (Taxable12Value > 0) {
              int int12Value = fm.stringWidth(df.format(Taxable12Value));
              g.drawString(df.format(Taxable12Value), 135 - int12Value, yAxis + 42 + rowAxis);

              g.drawString("12% Taxable", 22, yAxis + 42 + rowAxis);
              g.drawString(":", 85, yAxis + 42 + rowAxis);
              rowAxis = rowAxis + 15;
          }

          if (Taxable18Value > 0) {

              int int18Value = fm.stringWidth(df.format(Taxable18Value));
              g.drawString(df.format(Taxable18Value), 135 - int18Value, yAxis + 42 + rowAxis);

              g.drawString("18% Taxable", 22, yAxis + 42 + rowAxis);
              g.drawString(":", 85, yAxis + 42 + rowAxis);
              rowAxis = rowAxis + 15;
          }
          if (Taxable28Value > 0) {
              int int28Value = fm.stringWidth(df.format(Taxable28Value));
              g.drawString(df.format(Taxable28Value), 135 - int28Value, yAxis + 42 + rowAxis);
              g.drawString("28% Taxable", 22, yAxis + 42 + rowAxis);
              g.drawString(":", 85, yAxis + 42 + rowAxis);
              rowAxis = 0;
          }
          rowAxis = 0;
          // The GST list restarts at the top. The 0% line appears when the 0% slab has taxable
          // value, while the other slabs appear only when their tax is positive.
          if (Taxable0Value > 0) {
              int int0GST = fm.stringWidth(df.format(GST0));
              g.drawString(df.format(GST0), 255 - int0GST, yAxis + 42);
              g.drawString("  0% GST", 150, yAxis + 42);
              g.drawString(":", 205, yAxis + 42);
              rowAxis = rowAxis + 15;
          }
          if (GST5 > 0) {
              int int5GST = fm.stringWidth(df.format(GST5));
              g.drawString(df.format(GST5), 255 - int5GST, yAxis + 42 + rowAxis);
              g.drawString("  5% GST", 150, yAxis + 42 + rowAxis);
              g.drawString(":", 205, yAxis + 42 + rowAxis);
              rowAxis = rowAxis + 15;
          }

          if (GST12 > 0) {
              int int12GST = fm.stringWidth(df.format(GST12));
              g.drawString(df.format(GST12), 255 - int12GST, yAxis + 42 + rowAxis);
              g.drawString("12% GST", 150, yAxis + 42 + rowAxis);
              g.drawString(":", 205, yAxis + 42 + rowAxis);
              rowAxis = rowAxis + 15;
          }
          if (GST18 > 0) {
              int int18GST = fm.stringWidth(df.format(GST18));
              g.drawString(df.format(GST18), 255 - int18GST, yAxis + 42 + rowAxis);
              g.drawString("18% GST", 150, yAxis + 42 + rowAxis);
              g.drawString(":", 205, yAxis + 42 + rowAxis);
              rowAxis = rowAxis + 15;
          }
          if (GST28 > 0) {
              int int28GST = fm.stringWidth(df.format(GST28));
              g.drawString(df.format(GST28), 255 - int28GST, yAxis + 42 + rowAxis);
              g.drawString("28% GST", 150, yAxis + 42 + rowAxis);
              g.drawString(":", 205, yAxis + 42 + rowAxis);
          }
          
          
          String amt = NetAmount;
          String str2 = "";
          numberToWord w = new numberToWord();
          int rupees = Integer.parseInt(amt.split("\\.")[0]);
          String str1 = w.convert(rupees);
          str1 = str1 + " Rupees ";
          int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
          if (paise != 0) {
              str2 = str2 + " and";
              str2 = str2 + " " + w.convert(paise);
              str2 = str2 + " Paise";
          }
          String line3 = "Amount in words : " + str1 + str2 + " Only";
          InfineLib_2.drawString(g, line3, 19, yAxis + 17, 550);
          
          int intGross = fm.stringWidth(df.format(TaxableValue_total));
          g.drawString(df.format(TaxableValue_total), 560 - intGross, yAxis + 42);
          g.drawString("Total Amount Before GST", 350, yAxis + 42);
          g.drawString(":", 480, yAxis + 42);

          // When the IGST total is positive, it is shown on its own; otherwise the SGST and CGST
          // sums are added together.
          if (Igst_total > 0) {
              int intIgst = fm.stringWidth(df.format(Igst_total));
              g.drawString(df.format(Igst_total), 557 - intIgst, yAxis + 57);

          } else {

              int intSgst = fm.stringWidth(df.format(sgst_total + cgst_total));
              g.drawString(df.format(sgst_total + cgst_total), 557 - intSgst, yAxis + 57);
          }
          
          g.drawString("GST Amount ", 350, yAxis + 57);
          g.drawString(":", 480, yAxis + 57);

          // Unlike Navigation's closing section, this one lists the total discount, which moves
          // the round off and net amount 15 points lower.
          Float disc = disc_total;
          int intdisc = fm.stringWidth(df.format(disc));
          g.drawString(df.format(disc), 557 - intdisc, yAxis + 72);
          g.drawString("Total Disc.", 350, yAxis + 72);
          g.drawString(":", 480, yAxis + 72);

          Float Roff = Float.parseFloat(Roundoff);
          int intrountoff = fm.stringWidth(df.format(Roff));
          g.drawString(df.format(Roff), 560 - intrountoff, yAxis + 87);
          g.drawString("Round off", 350, yAxis + 87);
          g.drawString(":", 480, yAxis + 87);

          Float NAmt = Float.parseFloat(NetAmount);
          int intnetamount = fm.stringWidth(df.format(NAmt));
          g.drawString(df.format(NAmt), 560 - intnetamount, yAxis + 102);
          g.drawString("Total Amount After GST ", 350, yAxis + 102);
          g.drawString(":", 480, yAxis + 102);
          
          g.setFont(new Font("Arial", Font.PLAIN, 8));
          String line2 = "Certified that all the particulars shown in the above GST Invoice are true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
          InfineLib_2.drawString(g, line2, 20, yAxis + 117, 300);
          
          g.setColor(Color.LIGHT_GRAY);
          g.setFont(new Font("Sans Arial", Font.PLAIN, 5));
          g.drawLine(12, yAxis + 5, 12, yAxis + 170);
          g.drawLine(320, yAxis + 30, 320, yAxis + 170);
          g.drawLine(566, yAxis + 5, 566, yAxis + 170);
          g.drawLine(12, yAxis + 5, 566, yAxis + 5);
          g.drawLine(12, yAxis + 30, 566, yAxis + 30);
          g.drawLine(12, yAxis + 45 + 60, 566, yAxis + 45 + 60);
          g.drawLine(12, yAxis + 170, 566, yAxis + 170);
          g.setFont(font);
          g.setColor(Color.BLACK);
          

          // **  Company Name
          int intCompName = fm.stringWidth("For " + ComName.toUpperCase());
          // This signature names the company, ComName, while the one in Navigation names the
          // party.
          g.drawString("For " + ComName.toUpperCase(), 536 - intCompName, yAxis + 117);
          g.setFont(new Font("Arial", Font.PLAIN, 10));
          fm.stringWidth("For " + ComName);
          g.drawString("Authorised Signatory", 540 - intCompName, yAxis + 155);
          g.drawString("(with Status & Seal)", 540 - intCompName, yAxis + 167);
          Global_2.Terms = 2;
          Global_2.Declaration = 2;
          if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
              g.setFont(new Font("Sans Arial", Font.PLAIN, 8));
              g.drawString("TERMS & CONDITIONS ", 20, yAxis + 113);
              g.setFont(new Font("Arial", Font.PLAIN, 6));
              String line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date. 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown. 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser. 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
              g.drawString("DECLARATION : ", 227, yAxis + 111);
              g.setFont(new Font("Sans Arial", Font.PLAIN, 6));

          }
          if (Global_2.Terms == 2 && Global_2.Declaration == 1) {
              g.drawRoundRect(12, 654, 220, 75, 10, 10);
              g.drawString("DECLARATION : ", 18, yAxis + 113);
              g.setFont(new Font("Arial", Font.PLAIN, 6));
          }
          

          g.setFont(new Font("Sans Arial", Font.PLAIN, 9));
      
      }catch(Exception ex)
              {
                  JOptionPane.showMessageDialog(null, ex.getMessage());
              }
    }

    /**
     * Sets the four SQL texts in Global_2 that print and its helpers read, plus GroupBy_HSN, then
     * shows the print dialog and prints only if it is confirmed. The queries must be in place
     * before job.print, because print runs them with the bill number, form type, company and year
     * held in Global_2. A printer error shows a dialog.
     */
    public void Autoprint() { 
       
        GroupBy_HSN = " SELECT max(Com_Code ) as HSNCode,max(IGST) as IGST,MAX(CGST) as CGST,MAX(SGST) as SGST,"
                + "sum(cast(TaxableValue as float) ) as TaxableValue,sum(cast(IGSTRs as float) ) as IGSTA,sum(cast"
                + "(CGSTRs as float) ) as CGSTA,sum(cast(SGSTRs as float) ) as SGSTA FROM VW_PURCHASEDETAILS_REPORTS  where BillNo=?"
                + "  and FormType= ?  "
                + "and CompanyId=?  and FinyearId=?  GROUP BY Com_Code ORDER BY IGST asc ";
        
        // The column order here fixes the indices that print and Navigation read from arr.
        // TaxableValue is the gross value less the discount, rounded to 2 places. GrandTotal adds
        // the CGST and SGST amounts when the IGST amount is 0, and otherwise the IGST amount, so
        // gross 100, discount 10, CGST 4.50 and SGST 4.50 give 99.00.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.PurchaseCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,"
                + "0 as DUnit,0 as DQty,0 as DUnit1,0 as DQty1,s.BatchNo as BatchNo,s.PSGST as SGST, s.PCGST as CGST, s.PIGST as IGST"
                + ",s.PurchaseUnit as SalesUnit,s.MRPRate as MRPRate,s.P_Rate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.G_Value as Total,s.DiscRs as Disc,s.DiscPer as DiscPer,"
                + "cast(round(cast(s.G_Value as float)-cast(s.DiscRs as float),2) as numeric(36,2)) as TaxableValue,s.PSGSTRs as SGSTRs,s.PCGSTRs as CGSTRs, s.PIGSTRs as IGSTRs,"
                + "CASE  cast(s.PIGSTRs as float)  WHEN 0 THEN cast(round(cast(s.PCGSTRs as float)+cast(s.PSGSTRs as float)+cast(s.G_Value as float)-cast(s.DiscRs as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.PIGSTRs as float)+cast(s.G_Value as float)-cast(s.DiscRs as float),2) as numeric(36,2)) END "
                + "as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty "
                + "from Purchasedetails  s "
                + " INNER JOIN item ON item.ItemId = s.ItemId "
                + " left join Unit u"
                + " On u.Unitid= item.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName "
                + "LEFT JOIN Category C ON C.CategoryId=Item.Category"
                + " WHERE s.Billno=? and s.FormType=?  "
                + "and s.Companyid = ? and s.FinYearId = ? order by s.slno";
        
        // The delivery, vehicle and driver columns are fixed empty or zero values. As a result,
        // the delivery box is skipped and the vehicle box, when shown, has empty values.
        Global_2.print_Sales = "select PurchaseDate,InvoiceNo ,BillType "
                + ",PurchaseType ,FormType ,PartyID ,PartyName,'' as DeliveryId,"
                + "GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,0 as P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,'' as VehicleNo ,0 as DriverID ,'' as DriverName ,'' as DriverDLNo,"
                + "EditFlag,CurrentDate,0 as CessTotal"
                +" from Purchase  WHERE Billno=? and FormType=? and FinYearId = ?"
                + " and Companyid = ? ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,"
                + "S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId "
                + "where CompanyId=?";

        // Bank details come from the first bank row for the company that passes the DefaultBnk
        // filter.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='" + 10 + "'  and CompanyId=?";

        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the dialog is cancelled, and then nothing is printed.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null,ex.getMessage());
            }
        }
    }

    /**
     * Centres the image horizontally within width w, and places it vertically by the current
     * font's metrics as if centring a line of text in height h. With w 590 and a 50-wide image, x
     * is 270. With h 30, ascent 10 and descent 3, y is 10 + (30 - 13) / 2 = 18 by integer
     * division. If the image width is not yet known, getWidth returns -1.
     */
    public static void drawCentered_Image(Image img, int w, int h, Graphics g) {

        FontMetrics fm = g.getFontMetrics();
        int ImgWidth = img.getWidth(null);
        System.out.println("ImgWidth=" + ImgWidth);
        int x = (w - ImgWidth) / 2;
        int y = fm.getAscent() + (h - (fm.getAscent() + fm.getDescent())) / 2;
        g.drawImage(img, x, y, null);
    }

    /**
     * Turns off bold Metal fonts, reads the bill settings through Global_2.Text_File_Reader, then
     * builds the printer and runs Autoprint. The constructor has to come first because it opens
     * the connection that printing uses.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.Text_File_Reader("D://BACKUP//BILLNO.txt");
        Purchase_GST_A4_Auto_Footer_NIGST_HSNWise Frm8 = new Purchase_GST_A4_Auto_Footer_NIGST_HSNWise();
        Frm8.Autoprint();
    }
}
