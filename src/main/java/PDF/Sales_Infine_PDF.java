/*
 * Builds an A4 PDF quotation-style page for one customer: company letterhead, a customer block, a
 * numbered service table with prices and a total, a terms list and a signature block. Ledger_PDF
 * copies connection settings from Global_2 into InfineLib_2 and only then builds a DbConMysql.
 * resultset_data reads the company row and the first customer row and sets the output path in
 * RESULT. Head writes the content to that path, and Ledger_PDF then closes the document. That
 * order matters because Head opens its FileOutputStream on RESULT, which resultset_data must fill
 * first.
 */
package PDF;

import Global.Global_2;

import InfineLib.DbConMysql;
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

import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;

import javax.swing.JOptionPane;

public class Sales_Infine_PDF {

    /**
     * At least two integer digits and exactly two decimals: 5.5 prints as "05.50" and 1234.567 as
     * "1234.57", using DecimalFormat's default half-even rounding.
     */
    DecimalFormat df = new DecimalFormat("##########00.00");
    DbConMysql con;

    Document document;
    Paragraph prgh;
    Section section;
    Font font;
    private String text;
    int pageIndex;
    int pageBreaks[];
    String textLines[];
    int rowCount = 0;
    /**
     * Static, so it is shared by all instances. resultset_data sets it to the output file path,
     * and Head opens it for writing.
     */
    public static String RESULT = "";

    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo,
            DriverID, DriverName, DriverDLNo, ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes,
            Website, GSTIN, DLNo, CSTNo;

    /**
     * These start as empty strings, so when the customer query returns no row the file name and
     * the customer cells are still built from "" rather than null.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "", custEmail = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    String FromDate, ToDate;
    String sql = "";

    /**
     * From is printed as the date in the customer block. The steps must run in this order:
     * settings, then connection, then data and path, then content, then close.
     */
    public void Ledger_PDF(String From, String To) {

        FromDate = From;
        ToDate = To;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;

        InfineLib_2.UName = Global_2.UName;
        InfineLib_2.UPwd = Global_2.UPwd;

        con = new DbConMysql();
        resultset_data();
        Head();
        // Closing completes the PDF file. All content must already have been added by Head.
        document.close();

    }

    private void resultset_data() {
        try {

            // The query is kept in Global_2.print_head, where other code can read it. Only the
            // first matching company row is used.
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,"
                    + "DLNo,CSTNo,FSSAINo from Company where CompanyId='" + Global_2.COM_ID + "'";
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
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");

            }

            // This reuses con.stmt. Under JDBC, running a new query on a Statement closes its
            // previous ResultSet, which is why the header values are copied into fields first. The
            // query text comes from Global_2.print_Customer, and only its first row is read.
            ResultSet rs_Cust = con.stmt.executeQuery(Global_2.print_Customer);
            if (rs_Cust.next()) {
                CustomerName = rs_Cust.getString("CustomerName");
                custAddress1 = rs_Cust.getString("Address1");
                custAddress2 = rs_Cust.getString("Address2");
                custPinCode = rs_Cust.getString("PinCode");
                custMobile = rs_Cust.getString("Mobile");

                custEmail = rs_Cust.getString("Email");
            }

            // The customer's email and the file name and subject below are published through
            // Global_2 for later sending.
            Global_2.SentTo = custEmail;
            // The regex matches a backslash or a forward slash, so "A/B TRADERS" becomes "A_B
            // TRADERS" and the name cannot add path segments.
            String fileCustomerName = CustomerName.toUpperCase().replaceAll("[\\\\/]", "_");
            Global_2.FileName = "SOFTWARE " + Global_2.FormTypeName.toUpperCase() + " FOR " + fileCustomerName + ".pdf";
            Global_2.Subject = "EXAMPLE SOFTWARE " + Global_2.FormTypeName.toUpperCase();

            // The export path and the file name are joined with no separator added, so
            // ChittyExportPath must already end with one.
            Global_2.RESULT = RESULT = Global_2.ChittyExportPath + "SOFTWARE " + Global_2.FormTypeName.toUpperCase() + " FOR " + fileCustomerName + ".pdf";
        } catch (Exception ex) {
            // Any failure is only shown in a dialog. Head still runs afterwards with whatever
            // values were set.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    private void Head() {
        try {
            document = new Document(PageSize.A4, 50, 50, 50, 50);
            // This overrides the top and bottom margins to 2 before open(), so the letterhead
            // starts near the page edge while the sides keep 50.
            document.setMargins(50, 50, 2, 2);
            // The writer has to be attached before document.open(). The file at RESULT is created
            // or overwritten.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(RESULT));
            writer.setPdfVersion(PdfWriter.PDF_VERSION_1_7);
            document.open();

            Paragraph prph_ComName = new Paragraph(ComName.toUpperCase(), FontFactory.getFont(FontFactory.HELVETICA,
                            18, Font.BOLD, new CMYKColor(221, 67, 100, 22)));
            prph_ComName.setAlignment(Element.ALIGN_CENTER);

            Paragraph prph_Add = new Paragraph(Add1 + ", "
                    + Add2 + "- "
                    + Pincode, FontFactory.getFont(FontFactory.HELVETICA,
                            12, Font.BOLD, new CMYKColor(100, 69, 0, 9)));

            Paragraph prph_Add2 = new Paragraph("PH: " + PhOff + ", Email: " + Email, FontFactory.getFont(FontFactory.HELVETICA,
                            12, Font.BOLD, new CMYKColor(100, 69, 0, 9)));

            Paragraph prph_Add3 = new Paragraph(Website, FontFactory.getFont(FontFactory.HELVETICA,
                            12, Font.BOLD, new CMYKColor(100, 69, 0, 9)));

            Paragraph prph_SUB = new Paragraph(Global_2.FormTypeName.toUpperCase(), FontFactory.getFont(FontFactory.HELVETICA,
                            14, Font.BOLD, new CMYKColor(100, 69, 0, 222)));

            prph_Add.setAlignment(Element.ALIGN_CENTER);
            // A negative spacing pulls each address line up toward the line above it.
            prph_Add.setSpacingBefore(-6);
            prph_Add2.setAlignment(Element.ALIGN_CENTER);
            prph_Add2.setSpacingBefore(-6);

            prph_Add3.setAlignment(Element.ALIGN_CENTER);
            prph_Add3.setSpacingBefore(-6);

            prph_SUB.setAlignment(Element.ALIGN_CENTER);
            prph_SUB.setSpacingBefore(10);

            document.add(prph_ComName);
            document.add(prph_Add);
            document.add(prph_Add2);
            document.add(prph_Add3);
            document.add(prph_SUB);

            String Invoice = " ";
            // The widths add up to 500, matching the locked total width, so each unit is one
            // point. The three zero-width columns take only the "" padding cells, so real text
            // lands in column two or column six.
            PdfPTable tblCust = new PdfPTable(6);
            tblCust.setSpacingBefore(15);
            tblCust.setHorizontalAlignment(Element.ALIGN_LEFT);
            tblCust.setTotalWidth(500);
            tblCust.setLockedWidth(true);

            float[] widths1 = new float[]{25, 325, 0, 0, 0, 150};
            tblCust.setWidths(widths1);

            font = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 12, Font.BOLD, new CMYKColor(200, 69, 0, 9));

            // Cells are added in groups of six, and each group fills one row. Border 0 hides all
            // cell borders. This first row puts the Invoice text, a single space, in column two
            // and the date in column six.
            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, Invoice, 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, "Date : " + FromDate, 1, 0, font);

            addCell_Left_Cust(tblCust, "To,", 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);

            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, CustomerName, 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);

            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, custAddress1 + ", " + custAddress2 + " - " + custPinCode, 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);

            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, custMobile, 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);
            addCell_Left_Cust(tblCust, "", 1, 0, font);
            document.add(tblCust);

            // The statement is scrollable so last() and getRow() can count the rows to size the
            // array, and beforeFirst() rewinds the cursor for the copy loop. A separate Statement
            // keeps con.stmt free for later queries.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Infine);
            System.out.println("print_Sales " + Global_2.print_Infine);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // With zero rows the array is empty, and the table then holds only its header, the
            // spacer row and the total.
            String[][] arr = new String[rowSize][columnSize];
            // The loop stops at whichever ends first, the result set or the array.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }

            // The three widths, 50, 350 and 100, sum to 500 points, the same as the locked width.
            PdfPTable table = new PdfPTable(3);
            table.setSpacingBefore(10);
            table.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.setTotalWidth(500);
            table.setLockedWidth(true);

            float Cr = 0;
            float Dr = 0;
            float TotalCr = 0;
            float TotalDr = 0;
            float Balance = 0;
            float[] widths = new float[]{50,
                350, 100};
            table.setWidths(widths);

            addCell_Center(table, "SL NO", 1);
            addCell_Center(table, "SERVICE & DESCRIPTION", 1);
            addCell_Center(table, "PRICE", 1);

            System.out.println("rowSize" + rowSize);
            
            rowCount = 1;
            // Each row reads column index 1, the second column, as the description and index 4,
            // the fifth column, as the price. The query must therefore return at least five
            // columns, and the price must parse as a float. A null or non-numeric price throws,
            // the exception goes to the dialog, and nothing after this point is added.
            for (int line = 0; line < rowSize; line++) {
                addCell_Center(table, String.valueOf(rowCount), 1);
                addCell_Left(table, arr[line][1], 1);
                
                // A price of zero or below shows an empty cell but is still added to the total.
                // For example, prices 100, 0 and 250.5 give rows "100.00", blank and "250.50",
                // with a total of "350.50".
                if(Float.parseFloat(arr[line][4])>0){ // For if get Price
                   addCell_Right(table, df.format(Float.parseFloat(arr[line][4])), 1); 
                }else{  // For if No Price
                   addCell_Right(table, " ", 1); 
                }
                
                Cr = Float.parseFloat(arr[line][4].toString());

                TotalCr = TotalCr + Cr;
                rowCount++;
            }

            // This adds one empty spacer row of three bordered cells, followed by the total row.
            addCell_Center(table, " ", 1);
            addCell_Center(table, " ", 1);
            addCell_Center(table, " ", 1);

            addCell_Center(table, "", 1);
            addCell_Center(table, "Total Estimated Services: ", 1);
            addCell_Right(table, df.format(TotalCr), 1);

            document.add(table);
            TotalCr = 0;
            TotalDr = 0;

           // This single-column borderless table only holds the terms heading.
           PdfPTable tblTerms = new PdfPTable(1);
            tblTerms.setSpacingBefore(10);
            tblTerms.setHorizontalAlignment(Element.ALIGN_LEFT);
            tblTerms.setTotalWidth(500);
            tblTerms.setLockedWidth(true);

            float[] widths2 = new float[]{450};
            tblTerms.setWidths(widths2);

            font = FontFactory.getFont(FontFactory.HELVETICA, 14, Font.BOLDITALIC, new CMYKColor(100, 150, 0, 9));
            addCell_Left_Cust(tblTerms, "Terms & Conditions", 1, 0, font);
            document.add(tblTerms);

            // Each terms row fills three cells: an empty indent, an asterisk, and the condition
            // text in the 470-point column.
            PdfPTable tblFooter = new PdfPTable(3);
            tblFooter.setSpacingBefore(5);
            tblFooter.setHorizontalAlignment(Element.ALIGN_LEFT);
            tblFooter.setTotalWidth(500);
            tblFooter.setLockedWidth(true);

            float[] widths3 = new float[]{20, 10, 470};
            tblFooter.setWidths(widths3);

            font = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 10, Font.ITALIC, new CMYKColor(200, 69, 0, 306));

            // Terms are listed in Id order. This runs on con.stmt, which is no longer needed for
            // the customer data by this point.
            sql = "SELECT Terms_Conditions FROM  Infine_Terms_Conditions order by Id";
            rslt = con.stmt.executeQuery(sql);
            while (rslt.next()) {
                addCell_Left_Cust(tblFooter, "", 1, 0, font);
                addCell_Left_Cust(tblFooter, "*", 1, 0, font);
                addCell_Left_Cust(tblFooter, rslt.getString("Terms_Conditions").toString(), 1, 0, font);
            }

            document.add(tblFooter);

            // The signature block centres its text in the 200-point middle column. Two rows of
            // single spaces leave room to sign between the company name and the signatory's name.
            PdfPTable tblForCom = new PdfPTable(3);
            tblForCom.setSpacingBefore(15);
            tblForCom.setHorizontalAlignment(Element.ALIGN_LEFT);
            tblForCom.setTotalWidth(500);
            tblForCom.setLockedWidth(true);

            float[] widths4 = new float[]{250, 200, 50};
            tblForCom.setWidths(widths4);

            font = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 14, Font.BOLD, new CMYKColor(200, 69, 0, 306));

            addCell_Center_Cust(tblForCom, "", 1, 0, font);
            addCell_Center_Cust(tblForCom, "FOR " + ComName.toUpperCase(), 1, 0, font);
            addCell_Center_Cust(tblForCom, "", 1, 0, font);

            addCell_Center_Cust(tblForCom, " ", 1, 0, font);
            addCell_Center_Cust(tblForCom, " ", 1, 0, font);
            addCell_Center_Cust(tblForCom, " ", 1, 0, font);
            addCell_Center_Cust(tblForCom, " ", 1, 0, font);
            addCell_Center_Cust(tblForCom, " ", 1, 0, font);
            addCell_Center_Cust(tblForCom, " ", 1, 0, font);

            // The signatory name and the label are set one size smaller than the company line.
            font = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 12, Font.BOLD, new CMYKColor(200, 69, 0, 306));

            addCell_Center_Cust(tblForCom, " ", 1, 0, font);
            addCell_Center_Cust(tblForCom, Global_2.Signatory.toUpperCase(), 1, 0, font);
            addCell_Center_Cust(tblForCom, " ", 1, 0, font);

            addCell_Center_Cust(tblForCom, "", 1, 0, font);
            addCell_Center_Cust(tblForCom, "Authorised Signatory", 1, 0, font);
            addCell_Center_Cust(tblForCom, "", 1, 0, font);

            document.add(tblForCom);

        } catch (IOException e1) {
            JOptionPane.showMessageDialog(null, e1.getMessage());
        } catch (DocumentException e) {
            // A DocumentException is only printed to the console. No dialog appears, and the
            // partly built document is still closed by Ledger_PDF.
            e.printStackTrace();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * This cell uses the default Phrase font and keeps the default borders, so the service table
     * shows a full grid.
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
     * Unlike the plain helpers, this takes its own font and a border value. Passing 0 removes
     * every side, which gives the borderless layout of the customer, terms and signature tables.
     */
    private static void addCell_Left_Cust(PdfPTable table, String text, int rowspan, int border, Font font) {
        Phrase phrase = new Phrase(text, font);
        PdfPCell cell = new PdfPCell(phrase);
        cell.setRowspan(rowspan);
        cell.setBorder(border);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(cell);
    }

    /**
     * This matches addCell_Left_Cust except that it centres the text. It is used for the signature
     * block.
     */
    private static void addCell_Center_Cust(PdfPTable table, String text, int rowspan, int border, Font font) {
        Phrase phrase = new Phrase(text, font);
        PdfPCell cell = new PdfPCell(phrase);
        cell.setRowspan(rowspan);
        cell.setBorder(border);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(cell);
    }

    /**
     * This only copies the connection settings. It builds no connection and writes no PDF.
     */
    public static void main(String[] args) {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;

        InfineLib_2.UName = Global_2.UName;
        InfineLib_2.UPwd = Global_2.UPwd;
    }

}
