/*
 * Builds an A4 PDF account statement for one customer over a date range and then opens it.
 * Ledger_PDF reads company and customer details into fields via resultset_data, and Head then uses
 * those fields to write a header, a customer block and a ledger table with a running balance. Both
 * methods share the connection and the document, so the calls must run in that order, and the
 * document is closed only after Head returns. The customer and ledger queries come from static
 * fields on Global_2, which the caller sets beforehand, as main does.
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
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.Section;
import com.itextpdf.text.pdf.CMYKColor;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Desktop;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;

import javax.swing.JOptionPane;

public class Ledger_PDF {

    /**
     * At least two integer digits and exactly two decimals, so 5.5 prints as "05.50", 1234.5 as
     * "1234.50" and a negative balance of 25 as "-25.00".
     */
    DecimalFormat df = new DecimalFormat("##########00.00");
    DbConn con;
    Document document;
    Paragraph prgh;
    Section section;
    private String text;
    int pageIndex;
    int pageBreaks[];
    String[] textLines;
    int rowCount = 0;
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax,
            FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo, ComName, Add1, Add2,
            Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo;
    /**
     * These start as empty strings, so when the customer query returns no row the header shows
     * blanks, not "null".
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "",
            custDLNo = "", custCSTNo = "", custEmail = "", BankName = "", Branch = "", AcNo = "", IFSC = "";
    String FromDate, ToDate;

    /**
     * This is declared void, so it is an ordinary method and not a constructor. Callers create the
     * object with the default constructor and then call this method, as main does.
     */
    public void Ledger_PDF(String From, String To) {
        FromDate = From;
        ToDate = To;
        // The connection settings are copied into InfineLib_2 before the DbConn is constructed on
        // the line after them.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // The details must be loaded before Head runs, because Head reads these fields while it
        // writes the header.
        resultset_data();
        Head();
        // Head assigns the document before its first step that can throw, so the document exists
        // by the time close runs here.
        document.close();
        try {
            System.out.println("Desktop.isDesktopSupported()=" + Desktop.isDesktopSupported());
            // Before more Desktop API is used, first check 
            // whether the API is supported by this particular 
            // virtual machine (VM) on this particular host.
            if (Desktop.isDesktopSupported()) {
                File myFile = new File(Global_2.RESULT);
                System.out.println("RESULT=" + Global_2.RESULT);
                if (myFile.toString().endsWith(".pdf")) {
                    // A path ending in .pdf is passed to the Windows shell file handler through
                    // rundll32. Any other path goes to the default desktop application.
                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + myFile);
                } else {
                    Desktop.getDesktop().open(myFile);
                }
            }
        } catch (IOException ex) {
            System.out.println("ex=" + ex.getMessage());
        }
    }

    private void resultset_data() {
        try {
            // The company is looked up by Global_2.COM_ID, which is bound as a string parameter.
            // If no row matches, these fields stay null and show as "null" when they are joined
            // into header text.
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId=?";
            System.out.println("print_head " + Global_2.print_head);
            PreparedStatement ps_Header = con.connection.prepareStatement(Global_2.print_head);
            ps_Header.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs_Header = ps_Header.executeQuery();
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
            ///Customer Details///
            ResultSet rs_Cust = con.stmt.executeQuery(Global_2.print_Sales);
            System.out.println("Global.print_Sales= " + Global_2.print_Sales);
            if (rs_Cust.next()) {
                CustomerName = rs_Cust.getString("CustomerName");
                custAddress1 = rs_Cust.getString("Address1");
                custAddress2 = rs_Cust.getString("Address2");
                custPinCode = rs_Cust.getString("PinCode");
                custMobile = rs_Cust.getString("Mobile");
                custEmail = rs_Cust.getString("Email");
            }
            // The customer email and a statement subject are published through shared static
            // fields for other code to use.
            Global_2.SentTo = custEmail;
            Global_2.Subject = "STATEMENT OF " + CustomerName +" FROM "+ FromDate +" TO "+ ToDate;
        } catch (Exception ex) {
            // Any failure here shows a dialog and returns, and the caller still goes on to build
            // the PDF with whatever fields were filled.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    private void Head() {
        try {
            document = new Document(PageSize.A4, 50, 50, 50, 50);
            // This replaces the constructor's top and bottom margins of 50 with 2, and keeps 50 on
            // the left and right.
            document.setMargins(50, 50, 2, 2);
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(Global_2.RESULT));
            writer.setPdfVersion(PdfWriter.PDF_VERSION_1_7);
            document.open();

            // The address lines below use a negative spacing of -6 so that they sit tight under
            // the company name.
            Paragraph prph_ComName = new Paragraph(ComName, FontFactory.getFont("Helvetica", 20, Font.BOLD, new CMYKColor(0, 255, 255, 17)));
            prph_ComName.setAlignment(Paragraph.ALIGN_CENTER);
            Paragraph prph_Add = new Paragraph(Add1 + ", " + Add2 + "- " + Pincode, FontFactory.getFont("Helvetica", 10, Font.BOLD, new CMYKColor(100, 69, 0, 9)));
            Paragraph prph_Add2 = new Paragraph("PH: " + PhOff + ", Email: " + Email, FontFactory.getFont("Helvetica", 10, Font.BOLD, new CMYKColor(100, 69, 0, 9)));
            prph_Add.setAlignment(Paragraph.ALIGN_CENTER);
            prph_Add.setSpacingBefore(-6);
            prph_Add2.setAlignment(Paragraph.ALIGN_CENTER);
            prph_Add2.setSpacingBefore(-6);
            document.add(prph_ComName);
            document.add(prph_Add);
            document.add(prph_Add2);

            // The customer block is a borderless table of six columns, filled as two rows of one
            // text cell followed by five empty cells.
            PdfPTable tblCust = new PdfPTable(6);
            tblCust.setSpacingBefore(10);
            tblCust.setHorizontalAlignment(Element.ALIGN_LEFT);
            tblCust.setTotalWidth(500);
            tblCust.setLockedWidth(true);
            // Widths are relative, so the first column takes the whole locked width of 500 and the
            // other five get none.
            float[] widths1 = new float[]{350f, 0f, 0f, 0f, 0f, 0f};
            tblCust.setWidths(widths1);
            addCell_Left_Cust(tblCust, CustomerName + ", " + custAddress1 + ", " + custMobile, 1);
            addCell_Left_Cust(tblCust, "", 1);
            addCell_Left_Cust(tblCust, "", 1);
            addCell_Left_Cust(tblCust, "", 1);
            addCell_Left_Cust(tblCust, "", 1);
            addCell_Left_Cust(tblCust, "", 1);
            addCell_Left_Cust(tblCust, "ACCOUNT STATEMENT FROM " + FromDate + " TO " + ToDate, 1);
            addCell_Left_Cust(tblCust, "", 1);
            addCell_Left_Cust(tblCust, "", 1);
            addCell_Left_Cust(tblCust, "", 1);
            addCell_Left_Cust(tblCust, "", 1);
            addCell_Left_Cust(tblCust, "", 1);
            document.add(tblCust);

            // A scrollable result set is needed so that last() and getRow() can count the rows,
            // and beforeFirst() can rewind before the rows are copied.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // All rows are copied as strings into a rowSize by columnSize array, and the guard on
            // i keeps writes inside that size.
            String arr[][] = new String[rowSize][columnSize];
            int i = 0;
            while (rslt.next()) {
                if (i < rowSize) {
                    for (int j = 0; j < columnSize; j++) {
                        String s = (rslt.getString(j + 1));
                        arr[i][j] = s;
                    }
                    i++;
                }
            }

            // Seven columns, and each ledger row below adds exactly seven cells, so the rows stay
            // aligned with the header.
            PdfPTable table = new PdfPTable(7);
            table.setSpacingBefore(5);
            table.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.setTotalWidth(500);
            table.setLockedWidth(true);
            double Cr = 0, Dr = 0, TotalCr = 0, TotalDr = 0, Balance = 0;
            float[] widths = new float[]{25f, 60f, 120f, 50f, 65f, 65f, 65f};
            table.setWidths(widths);
            addCell_Center(table, "SL NO", 1);
            addCell_Center(table, "DATE", 1);
            addCell_Center(table, "DISCRIPTION", 1);
            addCell_Center(table, "CHEQUE DETAILS", 1);
            addCell_Center(table, "DEBIT", 1);
            addCell_Center(table, "CREDIT", 1);
            addCell_Center(table, "BALANCE", 1);

            System.out.println("rowSize" + rowSize);
            rowCount = 1;
            // Columns are used by position: 0 date, 1 description, 2 cheque details, 3 debit, 4
            // credit.
            for (int line = 0; line < rowSize; line++) {
                ///Dynamic No of Rows
                addCell_Center(table, String.valueOf(rowCount), 1);
                addCell_Left(table, arr[line][0], 1);
                addCell_Left(table, arr[line][1], 1);
                addCell_Left(table, arr[line][2], 1);
                // A debit of zero or less leaves the cell blank instead of printing "00.00". The
                // credit column below follows the same rule.
                if (Float.parseFloat(arr[line][3]) > 0) {
                    addCell_Right(table, df.format(Double.parseDouble(arr[line][3])), 1);
                } else {
                    addCell_Right(table, " ", 1);
                }
                if (Float.parseFloat(arr[line][4]) > 0) {
                    addCell_Right(table, df.format(Double.parseDouble(arr[line][4])), 1);
                } else {
                    addCell_Right(table, " ", 1);
                }

                // If a value is not numeric, the parse throws and the general catch shows a
                // dialog, and no table is added to the document.
                Dr = Double.parseDouble(arr[line][3].toString());
                Cr = Double.parseDouble(arr[line][4].toString());
                TotalDr += Dr;
                TotalCr += Cr;
                // The balance is a running debit minus credit. For example, a first row with Dr
                // 100 and Cr 0 gives 100, and a next row with Dr 0 and Cr 30 gives 70.
                Balance = TotalDr - TotalCr;
                addCell_Right(table, df.format(Balance), 1);
                rowCount++;
            }
            // Blank spacer row, then the totals row
            addCell_Center(table, " ", 1);
            addCell_Center(table, " ", 1);
            addCell_Center(table, " ", 1);
            addCell_Center(table, " ", 1);
            addCell_Right(table, " ", 1);
            addCell_Right(table, " ", 1);
            addCell_Right(table, " ", 1);

            // Totals row: four empty cells, then the summed debit and credit and the last running
            // balance. With no ledger rows, all three print as "00.00".
            addCell_Center(table, "", 1);
            addCell_Center(table, "", 1);
            addCell_Center(table, "", 1);
            addCell_Center(table, "", 1);
            addCell_Right(table, df.format(TotalDr), 1);
            addCell_Right(table, df.format(TotalCr), 1);
            addCell_Right(table, df.format(Balance), 1);
            document.add(table);
            TotalCr = 0;
            TotalDr = 0;
        } catch (IOException e1) {
            JOptionPane.showMessageDialog(null, e1.getMessage());
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Every cell uses the default Phrase font. Every call in this class passes a rowspan of 1.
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
     * Same as addCell_Left, but with no border, so the customer block reads as plain text instead
     * of a grid.
     */
    private static void addCell_Left_Cust(PdfPTable table, String text, int rowspan) {
        PdfPCell cell = new PdfPCell(new Phrase(text));
        cell.setRowspan(rowspan);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(cell);
    }

    /**
     * Sets both global queries and then runs the report. The ledger query must return date,
     * voucher, cheque, debit and credit as its first five columns, because Head reads them by
     * position.
     */
    public static void main(String[] args) {

        Global_2.print_Salesdetails = "select CONVERT(varchar(10), CONVERT(datetime, V_Date, 120), 105) as  'VDate' " +
                        ",ISNULL(Voucher,' ') AS Voucher,ISNULL(ChequeNo,' ') AS ChequeNo,cast(round(ISNULL(dr,0),2) as numeric(36,2)) as Dr,cast(round(ISNULL(cr,0),2) as numeric(36,2)) as Cr," +
                        "ISNULL(GroupName,' ') AS GroupName,ISNULL(CustomerName,' ') AS CustomerName,Address1,Address2,Pincode,Mobile,ISNULL(VNo,' ') AS VNo" +
                        ",Email   from VW_Combined_Ledger where V_Date between '2019-01-07' and '2021-10-07' order by V_Date ";
        Global_2.print_Sales = "select CustomerName ,Address1 ,Address2 ,PinCode ,Email,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo" +
                    ",ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId where CustomerId='1' ";

        Ledger_PDF p = new Ledger_PDF();
        p.Ledger_PDF("12-01-2016", "31-03-2017");
    }
}
