/*
 * Builds a sales bill as an A4 PDF with iText: a company heading, a bill-to block, an item table
 * and a totals row, written to a path made from the customer name. print_PDF drives one run in a
 * fixed order. initTextLines opens a DbConn and counts the detail rows, which sets the page-break
 * array. resultset_data loads company, sales and customer values into fields and sets RESULT.
 * Header opens the Document at RESULT, Navigation adds the item rows, Footer adds the totals, and
 * print_PDF closes the document. All SQL text comes from static Global_2 fields, which main fills
 * before calling print_PDF, and each step shows its errors in a dialog instead of throwing.
 */
package PDF;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Section;
import com.itextpdf.text.pdf.CMYKColor;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.swing.JOptionPane;

/**
 * The fields carry state between the calls of one print run. textLines and pageBreaks are computed
 * only while null, so a reused instance keeps the row count of its first bill.
 */
public class Sales_Bill_PDF_Logo {

    /**
     * At least two integer digits and exactly two decimals. For example, 5.5 prints as "05.50" and
     * 1234.567 prints as "1234.57".
     */
    DecimalFormat df = new DecimalFormat("##########00.00");
    /**
     * Parses the SalesDate text as stored, year first. sdf2 then prints it day first for the bill.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Replaced by a new DbConn in initTextLines and twice in Navigation. resultset_data and Header
     * use whichever connection is current when they run.
     */
    DbConn con;
    /**
     * Created and opened in Header, filled by Navigation and Footer, and closed in print_PDF.
     */
    Document document;
    Paragraph prgh;
    Section section;
    private String text;
    /**
     * Copied from pIndex at the start of print_PDF and checked against pageBreaks.
     */
    int pageIndex;
    /**
     * Holds the first line index of every page after the first, so pageBreaks.length + 1 is the
     * page count.
     */
    int pageBreaks[];
    /**
     * Only its length is read. The entries are never filled.
     */
    String textLines[];
    /**
     * Running item number printed in the first column. Navigation resets it to 1 before its loop.
     */
    int rowCount = 0;
    /**
     * Output file path. It stays empty until resultset_data sets it, and it is mirrored into
     * Global_2.RESULT.
     */
    public static String RESULT = "";
    String Sdate;
    /**
     * These sales totals are kept as text. Footer parses NetAmount, TotalTax and GrandTotal with
     * Float.parseFloat, so a null or non-numeric value ends Footer before it adds its table.
     */
    String NetAmount;
    String Roundoff;
    String GrandTotal;
    String AddDiscount;
    String TotalTax;

    /**
     * PartyID from the sales row. A null value or "0" skips the customer lookup, leaving
     * CustomerName as the PartyName from the sales row.
     */
    String FormPartyID;
    String VehicleNo;
    String DriverID;
    String DriverName;
    String DriverDLNo;
    //Company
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
    //Customer Details//
    String CustomerName = "";
    String custAddress1 = "";
    String custAddress2 = "";
    String custPinCode = "";
    String custMobile = "";
    String custtelOffice = "";
    String custTinNo = "";
    String custDLNo = "";
    String custCSTNo = "";
    String custEmail = "";
    //Bank Details
    String BankName = "";
    String Branch = "";
    String AcNo = "";
    String IFSC = "";
    /**
     * Read only when building the file name and subject in resultset_data.
     */
    String FromDate;
    String ToDate;
    Graphics g;
    PageFormat pf;
    int pIndex = 0;

    /**
     * Runs the steps in the order their data needs. initTextLines creates con and sizes textLines.
     * resultset_data needs con and sets RESULT. Header opens the document at RESULT. Navigation
     * and Footer add to that open document. Closing it finishes the file. Any exception escaping
     * these steps is shown in a message dialog.
     */
    public void print_PDF() throws PrinterException {
        try {
            pageIndex = pIndex;
            if (pageBreaks == null) {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                // Worked example: with 30 detail lines, numBreaks = 29 / 14 = 2 and pageBreaks =
                // {14, 28}, giving three pages. With 14 lines, 13 / 14 = 0, so there is one page.
                // With 0 lines, Java's truncating division gives -1 / 14 = 0, so the array is
                // empty.
                int linesPerPage = 14;

                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // Valid indexes run from 0 to pageBreaks.length inclusive. With {14, 28}, index 3
            // returns here without querying or writing anything.
            if (pageIndex > pageBreaks.length) {
                return;
            }
            resultset_data();
            Header(g, pf);
            Navigation(g, pf);
            Footer(g, pf);
            document.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Fills the fields with three lookups: the company row by COM_ID, the first sales row from
     * Global_2.print_Sales, and, for a real party id, the customer row. It then derives the output
     * file name, subject and path. An exception at any step skips the remaining steps, including
     * the assignment of RESULT.
     */
    private void resultset_data() {
        try {

            // This overwrites whatever Global_2.print_head held with a parameterised query. The
            // company id is bound as a string below.
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId=?";
            System.out.println("print_head " + Global_2.print_head);
            PreparedStatement ps_Header = con.connection.prepareStatement(Global_2.print_head);
            ps_Header.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs_Header = ps_Header.executeQuery();
            // Only the first matching row is read. With no row, the company fields keep their
            // earlier values, which are null on a new instance.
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
            }

            // Runs through DbConn's own stmt, using whatever SQL Global_2.print_Sales holds at
            // this moment.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // Reparses the stored year-first text and reprints it day first. Text that does
                // not fit yyyy-MM-dd throws ParseException, which jumps to the catch below.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                //bill to 
                FormPartyID = rs_sales.getString("PartyID");
                CustomerName = rs_sales.getString("PartyName");

                //deliver to
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");

            }

            //Customer Sql String
            if (FormPartyID != null && !"0".equals(FormPartyID)) {
                String CustomerSql = "SELECT CustomerName ,"
                        + "Address1 ,"
                        + "Address2 ,"
                        + "PinCode ,"
                        + "District ,"
                        + "Mobile ,"
                        + "telOffice ,"
                        + "GSTIN,"
                        + "CSTNO,DLNo "
                        + "FROM customer "
                        + "where CustomerId=?";
                System.out.println(CustomerSql);

                PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                // When a customer row exists, its CustomerName replaces the PartyName taken from
                // the sales row.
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
            // The regex matches a backslash or a forward slash, so "A/B Traders" becomes "A_B
            // Traders" and the name cannot add directory levels to the path. String.valueOf turns
            // a null name into "null".
            String fileCustomerName = String.valueOf(CustomerName).replaceAll("[\\\\/]", "_");
            Global_2.FileName = "STATEMENT OF " + fileCustomerName + " FROM " + FromDate + " TO " + ToDate + ".pdf";
            // The subject keeps the unsanitised name. Only the file name and path use the replaced
            // form.
            Global_2.Subject = "STATEMENT OF " + CustomerName + " FROM " + FromDate + " TO " + ToDate;
            // The name is appended straight to ChittyExportPath, so that prefix has to end with a
            // path separator for the file to land inside that folder.
            Global_2.RESULT = RESULT = Global_2.ChittyExportPath + "STATEMENT OF " + fileCustomerName + " FROM " + FromDate + " TO " + ToDate + ".pdf";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Copies the database name and host into InfineLib_2 immediately before creating the DbConn,
     * then counts the detail rows once.
     */
    private void initTextLines(Graphics g) {

        try {
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.localhost = Global_2.localhost;
            con = new DbConn();
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                // A scroll-insensitive result set is needed because last() and beforeFirst() throw
                // on a forward-only JDBC result set.
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

                int rowSize = 0;
                // last() moves to the final row, so getRow gives the row count. On an empty
                // result, last() returns false and getRow returns 0.
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();

                int numLines = rowSize;
                // Only this array's length is used, for the page breaks and for the end of the
                // last page.
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Opens the PDF at RESULT, so it must run after resultset_data. It then adds the centred
     * company heading, the bill-to table and the item column headings. An IOException, such as an
     * unusable path, shows a dialog. A DocumentException is only printed to the console.
     */
    private void Header(Graphics g, PageFormat pf) {
        try {
            document = new Document(PageSize.A4, 50, 50, 50, 50); //A4 595 * 842 72 96
            // Left and right margins stay at 50 points. Top and bottom become 2 points, taking
            // effect when the document opens.
            document.setMargins(50, 50, 2, 2);
            // FileOutputStream creates the file at RESULT or overwrites an existing one.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(RESULT));
            writer.setPdfVersion(PdfWriter.PDF_VERSION_1_7);
            document.open();

            //Com_Name//
            Paragraph prph_ComName = new Paragraph(ComName, FontFactory.getFont(FontFactory.HELVETICA, 18, Font.BOLDITALIC, new CMYKColor(0, 255, 255, 17)));
            prph_ComName.setAlignment(Element.ALIGN_CENTER);
            //Add Address//
            Paragraph prph_Add = new Paragraph(Add1 + ", " + Add2 + "- " + Pincode, FontFactory.getFont(FontFactory.HELVETICA, 12, Font.BOLD, new CMYKColor(100, 69, 0, 9)));
            //Mail_Address//
            Paragraph prph_Add2 = new Paragraph("PH: " + PhOff + ", " + "Email: " + Email, FontFactory.getFont(FontFactory.HELVETICA, 12, Font.BOLD, new CMYKColor(100, 69, 0, 9)));
            prph_Add.setAlignment(Element.ALIGN_CENTER);
            prph_Add.setSpacingBefore(-6.0f);
            prph_Add2.setAlignment(Element.ALIGN_CENTER);
            prph_Add2.setSpacingBefore(-6.0f);
            document.add(prph_ComName);
            document.add(prph_Add);
            document.add(prph_Add2);

            //Customer_Details//
            PdfPTable tblCust = new PdfPTable(6);
            tblCust.setSpacingBefore(10.0f);
            tblCust.setHorizontalAlignment(Element.ALIGN_LEFT);
            tblCust.setTotalWidth(500);
            tblCust.setLockedWidth(true);
            float[] widths1 = {250, 0, 0, 250, 0, 0};
            tblCust.setWidths(widths1);

            ////////////////////Row-1////////////////////////
            addCell_Left_Cust(tblCust, "Bill to: ", 1);
            //Cell-2
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-3
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-4
            addCell_Left_Cust(tblCust, "Delivered to: ", 1);
            //Cell-5
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-6
            addCell_Left_Cust(tblCust, "", 1);

            ////////////////////Row-2///////////////////////
            addCell_Left_Cust(tblCust, CustomerName.toUpperCase(), 1);
            //Cell-2
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-3
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-4
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-5
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-6
            addCell_Left_Cust(tblCust, "", 1);

            ////////////////////Row-3///////////////////////
            addCell_Left_Cust(tblCust, custAddress1, 1);
            //Cell-2
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-3
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-4
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-5
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-6
            addCell_Left_Cust(tblCust, "", 1);

            ////////////////////Row-4///////////////////////
            addCell_Left_Cust(tblCust, custAddress2 + " " + custPinCode, 1);
            //Cell-2
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-3
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-4
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-5
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-6
            addCell_Left_Cust(tblCust, "", 1);

            ////////////////////Row-5///////////////////////
            addCell_Left_Cust(tblCust, custMobile, 1);
            //Cell-2
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-3
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-4
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-5
            addCell_Left_Cust(tblCust, "", 1);
            //Cell-6
            addCell_Left_Cust(tblCust, "", 1);

            document.add(tblCust);

            //Header
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            System.out.println("print_Sales " + Global_2.print_Salesdetails);

            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();

            int columnSize = rsmd.getColumnCount();

            String arr[][] = new String[rowSize][columnSize];
            // The loop stops at the first of two limits, the end of the rows or rowSize, so it
            // cannot write past the array.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }

            PdfPTable tbl_Head = new PdfPTable(6);
            tbl_Head.setSpacingBefore(5.0f);
            tbl_Head.setHorizontalAlignment(Element.ALIGN_LEFT);
            tbl_Head.setTotalWidth(500);
            tbl_Head.setLockedWidth(true);
            float Cr = 0;
            float Dr = 0;
            float TotalCr = 0;
            float TotalDr = 0;
            float Balance = 0;
            // These relative widths add up to 485 and are scaled to the locked 500 points. For
            // example, the first column gets 25 × 500 / 485 ≈ 25.8 points and each 65 gets about
            // 67.0.
            float[] widths = {25, 200, 65, 65, 65, 65};
            tbl_Head.setWidths(widths);

            //Column-1
            addCell_Center(tbl_Head, "NO", 1);
            //Column-2
            addCell_Center(tbl_Head, "Product / Service Name", 1);
            //Column-3
            addCell_Center(tbl_Head, "Qty", 1);
            //Column-4
            addCell_Center(tbl_Head, "Unit Price", 1);
            //Column-5
            addCell_Center(tbl_Head, "Tax", 1);
            //Column-6
            addCell_Center(tbl_Head, "Amount", 1);


            document.add(tbl_Head);

        } catch (IOException e1) {
            JOptionPane.showMessageDialog(null, e1.getMessage());
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Opens a fresh connection, reruns the detail query, copies every row into a string array and
     * adds one six-cell table row per detail line. Each row holds its number, item name, quantity,
     * unit price, tax and amount. An exception while building the rows means the table is never
     * added.
     */
    public void Navigation(Graphics g, PageFormat pf) {

        try {
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.localhost = Global_2.localhost;
            con = new DbConn();
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);


            // Line range of the current page. With pageBreaks {14, 28} and pageIndex 1, start is
            // 14 and end is 28. On the last page, end is textLines.length.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

            // con is replaced again, so the query below runs on this newest connection.
            con = new DbConn();

            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();

            ResultSetMetaData rsmd = rslt.getMetaData();

            int columnSize = rsmd.getColumnCount();

            String arr[][] = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    // JDBC columns are 1-based, hence j + 1 for array column j.
                    arr[i][j] = rslt.getString(j + 1);
                }
            }

            PdfPTable tbl_Navigation = new PdfPTable(6);
            tbl_Navigation.setSpacingBefore(5.0f);
            tbl_Navigation.setHorizontalAlignment(Element.ALIGN_LEFT);
            tbl_Navigation.setTotalWidth(500);
            tbl_Navigation.setLockedWidth(true);
            float Cr = 0;
            float Dr = 0;
            float TotalCr = 0;
            float TotalDr = 0;
            float Balance = 0;
            float[] widths = {25, 200, 65, 65, 65, 65};
            tbl_Navigation.setWidths(widths);

            rowCount = 1;
            // These indexes follow the select order of print_Salesdetails in main: 4 is ItemName,
            // 14 is Qty with its unit, 13 is SalesRate, 10 is Tax and 15 is Total. Reordering that
            // select changes what each column shows.
            for (int line = 0; line < rowSize; line++) {
                //Column-1
                addCell_Center(tbl_Navigation, String.valueOf(rowCount), 1);
                //Column-2
                addCell_Left(tbl_Navigation, arr[line][4], 1);
                //Column-3-
                addCell_Center(tbl_Navigation, arr[line][14], 1);
                //Column-4
                addCell_Right(tbl_Navigation, df.format(Float.parseFloat(arr[line][13])), 1);
                //Column-5
                addCell_Center(tbl_Navigation, arr[line][10], 1);
                //Column-6
                addCell_Right(tbl_Navigation, df.format(Float.parseFloat(arr[line][15])), 1);
                rowCount++;
            }
            document.add(tbl_Navigation);
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    /**
     * Adds a blank spacer row and then the totals row, using the column widths of the item table
     * so the figures line up under it. NetAmount sits under Unit Price, TotalTax under Tax, and
     * GrandTotal under Amount.
     */
    public void Footer(Graphics g, PageFormat pf) {

        try {

            //Footer_Table
            PdfPTable tbl_Footer = new PdfPTable(6);
            tbl_Footer.setSpacingBefore(5.0f);
            tbl_Footer.setHorizontalAlignment(Element.ALIGN_LEFT);
            tbl_Footer.setTotalWidth(500);
            tbl_Footer.setLockedWidth(true);
            float Cr = 0;
            float Dr = 0;
            float TotalCr = 0;
            float TotalDr = 0;
            float Balance = 0;
            float[] widths = {25, 200, 65, 65, 65, 65};
            tbl_Footer.setWidths(widths);

            // A single space in every cell gives a bordered blank row one line high.
            addCell_Center(tbl_Footer, " ", 1);
            addCell_Center(tbl_Footer, " ", 1);
            addCell_Center(tbl_Footer, " ", 1);
            addCell_Center(tbl_Footer, " ", 1);
            addCell_Right(tbl_Footer, " ", 1);
            addCell_Right(tbl_Footer, " ", 1);

            //Column-1
            addCell_Center(tbl_Footer, "", 1);
            //Column-2
            addCell_Center(tbl_Footer, "", 1);
            //Column-3
            addCell_Center(tbl_Footer, "", 1);
            //Column-4
            addCell_Right(tbl_Footer, df.format(Float.parseFloat(NetAmount)), 1);
            //Column-5
            addCell_Right(tbl_Footer, df.format(Float.parseFloat(TotalTax)), 1);
            //Column-6
            addCell_Right(tbl_Footer, df.format(Float.parseFloat(GrandTotal)), 1);

            document.add(tbl_Footer);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * All four helpers wrap the text in a Phrase with the default font, apply the rowspan and
     * alignment, and append the cell at the next free position of the table. Every caller shown
     * passes a rowspan of 1.
     */
    private static void addCell_Center(PdfPTable table, String text, int rowspan) {
        PdfPCell cell = new PdfPCell(new Phrase(text));
        cell.setRowspan(rowspan);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(cell);
    }

    private static void addCell_Right(PdfPTable table, String text, int rowspan) {
        PdfPCell cell = new PdfPCell(new Phrase(text));
        cell.setRowspan(rowspan);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(cell);
    }

    private static void addCell_Left(PdfPTable table, String text, int rowspan) {
        PdfPCell cell = new PdfPCell(new Phrase(text));
        cell.setRowspan(rowspan);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(cell);
    }

    /**
     * Border 0 removes all four borders, so the customer block prints without a grid, unlike the
     * bordered cells of the other helpers.
     */
    private static void addCell_Left_Cust(PdfPTable table, String text, int rowspan) {
        PdfPCell cell = new PdfPCell(new Phrase(text));
        cell.setRowspan(rowspan);
        cell.setBorder(0);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(cell);
    }

    /**
     * Sets sample bill, form and sales type ids of "1" and builds the SQL strings into Global_2
     * statics. It then prints page 0 of a new instance. FIN_ID and COM_ID are read from Global_2
     * at the moment each string is built.
     */
    public static void main(String[] args) throws PrinterException {

        Global_2.SalesTypeId = "1";
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        // GrandValue adds GrandTotal and TotalTax as floats. DLNo is aliased to DriverDLNo, the
        // name resultset_data reads.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        // resultset_data replaces this value with its own parameterised company query before
        // running it.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        // Column order here fixes the indexes Navigation reads. Value is Total minus Disc rounded
        // to two places, so a Total of 100 with a Disc of 12.5 gives 87.50. GrandTotal is TaxTotal
        // plus Total. Qty joins the quantity and unit name with a space. Rows come in slno order,
        // which sets the order of the printed numbers.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,"
                + "s.Type as Type,"
                + "s.SalesCode as SalesCode,"
                + "s.ItemId as ItemId,"
                + "item.ItemName as ItemName,"
                + "s.DUnit as DUnit,"
                + "s.DQty as DQty,"
                + "s.DUnit1 as DUnit1,"
                + "s.DQty1 as DQty1,"
                + "s.BatchNo as BatchNo, "
                + "s.Tax as Tax,"
                + "s.SalesUnit as SalesUnit,"
                + "s.MRPRate as MRPRate,"
                + "s.SalesRate as SalesRate,"
                + "(s.Qty+' '+ u.UnitName )as Qty, "
                + "s.Total as Total,"
                + "s.Disc as Disc,"
                + "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as Value,"
                + "s.TaxTotal as TaxTotal,"
                + "cast(round(cast(s.TaxTotal as float)+cast(s.Total as float),2) as numeric(36,2)) as GrandTotal,"
                + "s.MFGCode as MFGCode "
                + "from Salesdetails  s  "
                + "INNER JOIN item ON item.ItemId = s.ItemId  "
                + "left join Unit u On u.Unitid= item.S_U_Value "
                + "WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";

        Sales_Bill_PDF_Logo p = new Sales_Bill_PDF_Logo();
        p.print_PDF();

    }
}
