/*
 * Prints a committee member list on A4 paper through the Java print system, using SQL text and
 * parameters held in shared Global_2 fields. Autoprint stores the query strings, shows the print
 * dialog and starts the job, which then calls print for each page index. Each print call reloads
 * committee, company and bank details, works out pagination once from the detail row count, then
 * draws the boxed header with header and that page's rows with Navigation. The fields pageIndex,
 * pageBreaks and textLines carry state between these calls; pagination is computed on the first
 * call and kept for the life of the instance.
 */
package Merchant;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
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
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class CommitteeReport_A4_Bill implements Printable {
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");//db
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;

    private PrintService[] printService;
    private String text;

    /**
     * Page index of the current print call, stored so Navigation can pick that page's slice of
     * rows.
     */
    int pageIndex;
    /**
     * Start row of each page after the first; null until the first print call fills it, and never
     * reset afterward.
     */
    int[] pageBreaks;
    /**
     * Only its length is used, as the detail row count; its elements stay null.
     */
    String[] textLines;
    int rowCount = 0;
    //Header
    String Sdate;
    String NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
    String CommitteeName, DeliveryId;
    String DelName = "", DelAddress1 = "", DelAddress2 = "", DelPinCode = "", DelMobile = "", DeltelOffice = "", DelGSTIN = "", DelDLNo = "", DelCSTNo = "", DelState = "", DelStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0;
    float MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0, TaxableValue = 0;
    /**
     * Font family for every font in this printout; it is static, so a change affects all
     * instances.
     */
    public static String StrFontStyle = "Arial";

    /**
     * Copies the connection settings from Global_2 into InfineLib_2's static fields so they are in
     * place before DbConn is built, then loads the thank-you line into Global_2.ThankYou.
     */
    public CommitteeReport_A4_Bill() {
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
        pageIndex = pIndex;
        Font font = new Font(StrFontStyle, Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();

        String committeeDate;
        try {
            //Header Activation
            System.out.println("print_Sales " + Global_2.print_Sales);
            // Binds bill number, company id and financial-year id, and reads only the first row
            // for committee date and name. With no rows, Sdate and CommitteeName keep earlier
            // values, which are null on a fresh instance.
            ResultSet rs_sales = prepare(Global_2.print_Sales, ResultSet.TYPE_FORWARD_ONLY, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            if (rs_sales.next()) {
                committeeDate = rs_sales.getString("CommiteeDate");
                System.out.println(committeeDate);
                Sdate = committeeDate;
                CommitteeName = rs_sales.getString("CommitteeName");
            }
            System.out.println("print_head " + Global_2.print_head);
            ResultSet rs_Header = prepare(Global_2.print_head, ResultSet.TYPE_FORWARD_ONLY, Global_2.COM_ID).executeQuery();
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
                // StateCode carries its own label, so header prints it as is.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            // bank
            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = prepare(Global_2.print_Bank, ResultSet.TYPE_FORWARD_ONLY, Global_2.COM_ID).executeQuery();
            // Only the first matching bank row is used; with none, the four bank fields stay empty
            // strings.
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // With 29 rows per page, numBreaks = (n - 1) / 29. For 60 rows that is 2, giving
            // breaks at 29 and 58 and pages 0 to 2. For 29 rows it is 0, a single page. For 0
            // rows, Java truncates -1 / 29 to 0, so one empty page still prints.
            if (pageBreaks == null) {
                // If the count query fails, textLines stays null and reading its length throws;
                // the catch turns that into a dialog and NO_SUCH_PAGE.
                initTextLines(g);
                int linesPerPage = 29;
                System.out.println("rowCount1-" + textLines.length);
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }

            // Page indexes 0 through pageBreaks.length exist; the next index ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // header must run first, because it moves the graphics origin to the imageable area
            // and Navigation's coordinates rely on that shift.
            header(g, pf);
            Navigation(g, pf);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        // An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
        return PAGE_EXISTS;
    }

    /**
     * Binds every value as text with setString at 1-based positions, so numeric ids are sent as
     * strings and a null value becomes the text "null". Callers pass TYPE_SCROLL_INSENSITIVE when
     * they need last() and beforeFirst() to count rows.
     */
    private PreparedStatement prepare(String sql, int resultSetType, Object... values) throws SQLException {
        PreparedStatement ps = con.connection.prepareStatement(sql, resultSetType, ResultSet.CONCUR_READ_ONLY);
        for (int i = 0; i < values.length; i++) {
            ps.setString(i + 1, String.valueOf(values[i]));
        }
        return ps;
    }

    /**
     * Reads the Thankyou column from every privilege row, so the last row read wins. Any error is
     * shown in a dialog instead of being thrown.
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
     * Splits the text into 28-character pieces with a \G lookbehind and draws them 7 units apart
     * after first shifting y up by 10. A 60-character string prints as pieces of 28, 28 and 4
     * characters at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        // wrap every 28 characters
        for (String line : text.split("(?<=\\G.{" + "" + 28 + "})")) {
            y += 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Also sets Global_2.GST and Global_2.FormName on shared state. Company lines are centred with
     * 590 as the width argument, and the title sits at y 100. The grid is a rounded box from y 120
     * to 770, with column rules at x 30, 70, 180, 235, 338, 441 and 518 that match the detail x
     * positions in Navigation.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font(StrFontStyle, Font.BOLD, 6);
            FontMetrics metrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Translation adds to any earlier one on this Graphics, so a second call on the same
            // page would shift drawing twice.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Global_2.GST = 1;
            g.setFont(new Font(StrFontStyle, Font.BOLD, 20));
            g.setFont(new Font(StrFontStyle, Font.BOLD, 23));
            InfineLib_2.drawCenteredString(ComName, 590, 50, g);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 70, g);   InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 90, g);   InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 110, g);
            
          
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            g.drawString("Committee : " + Global_2.BILL_NO,10, 100);
            Global_2.FormName = "GST INVOICE-CASH / CREDIT";  g.drawString("-  " + CommitteeName, 100, 100);
            g.drawString("Date :" + Sdate, 480, 100);

            // column titles
            g.drawString("S.", 13, 134);
            g.drawString("N", 13, 146);
            g.drawString("Code", 37, 139);
            g.drawString("Member Name", 88, 139);
            g.drawString("Contact", 185, 134);
            g.drawString("No", 201, 146);
            g.drawString("Area", 270, 139);
            g.drawString("Shope Name", 360, 139);
            g.drawString("Designation", 448, 139);

            // Rule under the two-row column titles, at y 158; the first detail row is drawn at
            // 178.
            g.drawLine(7, 158, 562, 158);
            g.drawRoundRect(6, 120, 556, 650, 10, 10);
            g.drawLine(30, 120, 30, 770);
            g.drawLine(70, 120, 70, 770);

            g.drawLine(180, 120, 180, 770);
            g.drawLine(235, 120, 235, 770);
            g.drawLine(338, 120, 338, 770);
            g.drawLine(441, 120, 441, 770);
            g.drawLine(518, 120, 518, 770);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }


    /**
     * Counts detail rows by moving a scrollable cursor to the last row and reading its row number,
     * which is 0 for an empty result. It does nothing once textLines is set.
     */
    private void initTextLines(Graphics g) {
        try {
            if (textLines == null) {
                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                PreparedStatement stmt = prepare(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID);
                ResultSet rslt = stmt.executeQuery();
                int rowSize = 0;
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font(StrFontStyle, Font.PLAIN, 7);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
            FontMetrics footerfm = g.getFontMetrics(font1);
            int lineHeight = fm.getHeight();

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            // Row slice for this page: page 0 starts at 0 and later pages at the previous break,
            // and the last page runs to the row count. With breaks 29 and 58 over 60 rows, page 1
            // covers rows 29 to 57 and page 2 covers rows 58 and 59.
            int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
            int end = (pageIndex == pageBreaks.length)
                    ? textLines.length : pageBreaks[pageIndex];

            // Re-runs the detail query for every page and copies all rows into a string grid,
            // although only the start..end slice is drawn. The slice indexes assume the same row
            // count that initTextLines found.
            PreparedStatement stmt = prepare(Global_2.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID);
            ResultSet rslt = stmt.executeQuery();
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            // Stops at the end of the result or after rowSize rows, whichever comes first.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            stmt.close();
            System.out.println("rowSize" + rowSize);
            int yAxisChar = 178;
            // Details
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));

            // Column indexes follow the select list of print_Salesdetails counted from 0: 3 SlNo,
            // 5 C_Code, 6 Name, 7 ContactNo, 8 Area, 9 ShopName, 10 Designation. Rows step 20
            // units from 178, so a full page of 29 rows ends at 738, inside the box bottom at 770.
            for (int line = start; line < end; line++) {
               
                    g.drawString(arr[line][3], 10, yAxisChar); // slno
                    g.drawString(arr[line][5], 33, yAxisChar);// code
                    // A null name, area or shop name throws here; the catch shows a dialog and the
                    // rest of the page is left undrawn.
                    String name=arr[line][6].toString().toUpperCase();
                    InfineLib_2.drawString(g, name, 73, yAxisChar,107);
                    g.drawString(arr[line][7], 183, yAxisChar);// contact no
                    String area=arr[line][8].toString().toUpperCase();
                    InfineLib_2.drawString(g, area, 238, yAxisChar,100);
                    String sopname=arr[line][9].toString().toUpperCase();
                    InfineLib_2.drawString(g, sopname, 341, yAxisChar,100);
                    g.drawString(arr[line][10], 444, yAxisChar);// designation

                    yAxisChar += 20;
            }         
            // Footer
            g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
            // Thank-you text and website are centred at y 1600 and 1620, both below the box bottom
            // at 770.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1600, g);
            InfineLib_2.drawCenteredString(Website, 590, 1620, g);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Only translates the origin, as header does; print does not call it.
     */
    public void footer(Graphics g, PageFormat pf) {
        try {
            Font font = new Font(StrFontStyle, Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Writes into Global_2 the four query strings that print reads, then starts the job only if
     * the user confirms the print dialog. Printing errors appear in a dialog. BILL_NO, COM_ID and
     * FIN_ID must be set first, because they become the query parameters.
     */
    public void Autoprint() {
            // The detail query wraps the middle name in COALESCE; print_Sales does not, and only
            // its date and committee name columns are read.
            Global_2.print_Salesdetails = "select m.CommitteeNo,c.CommitteeName,m.CommiteeDate,m.SlNo,m.MemberId "
                + ",cust.C_Code ,cust.C_FirstName+' '+COALESCE(cust.C_MiddleName,'')+' '+cust.C_LastName as Name,cust.ContactNo,a.Area,cust.BName as ShopName,m.Designation "
                + " from CommitteeMAdd M inner join Committee c on c.CommitteeId=m.CommitteeId  inner join C_Customer cust on cust.C_RegId=m.MemberId "
                + "inner join SetArea a on a.AreaId=Cust.Area "
                + "WHERE  m.CommitteeNo=? "
                + "and m.Companyid = ? and m.FinYearId = ? order by m.slno";

        Global_2.print_Sales = "select m.CommitteeNo,c.CommitteeName,m.CommiteeDate,m.SlNo,m.MemberId "
                + ",cust.C_Code ,cust.C_FirstName+' '+cust.C_MiddleName+' '+cust.C_LastName as Name,cust.ContactNo,a.Area,cust.BName as ShopName,m.Designation "
                + " from CommitteeMAdd M inner join Committee c on c.CommitteeId=m.CommitteeId  inner join C_Customer cust on cust.C_RegId=m.MemberId "
                + "inner join SetArea a on a.AreaId=Cust.Area "
                + "WHERE  m.CommitteeNo=? "
                + "and m.Companyid = ? and m.FinYearId = ? order by m.slno";
     

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";
        // Selects the bank flagged as default for the company.
        Global_2.print_Bank ="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";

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

    /**
     * Sets bill number 2 and the query strings, then builds the report and prints it. Autoprint
     * overwrites these query strings with its own, so its values are the ones in effect.
     */
    public static void main(String[] args) {
        // Turns off bold fonts in the Metal look and feel for the dialogs that follow.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        Global_2.BILL_NO = "2";

       Global_2. print_Salesdetails = "select m.CommitteeNo,c.CommitteeName,m.CommiteeDate,m.SlNo,m.MemberId "
                + ",cust.C_Code ,cust.C_FirstName+' '+cust.C_MiddleName+' '+cust.C_LastName as Name,cust.ContactNo,a.Area,cust.BName as ShopName,m.Designation "
                + " from CommitteeMAdd M inner join Committee c on c.CommitteeId=m.CommitteeId  inner join C_Customer cust on cust.C_RegId=m.MemberId "
                + "inner join SetArea a on a.AreaId=Cust.Area "
                + "WHERE  m.CommitteeNo=? "
                + "and m.Companyid = ? and m.FinYearId = ? order by m.slno";

        Global_2.print_Sales = "select m.CommitteeNo,c.CommitteeName,m.CommiteeDate,m.SlNo,m.MemberId "
                + ",cust.C_Code ,cust.C_FirstName+' '+cust.C_MiddleName+' '+cust.C_LastName as Name,cust.ContactNo,a.Area,cust.BName as ShopName,m.Designation "
                + " from CommitteeMAdd M inner join Committee c on c.CommitteeId=m.CommitteeId  inner join C_Customer cust on cust.C_RegId=m.MemberId "
                + "inner join SetArea a on a.AreaId=Cust.Area "
                + "WHERE  m.CommitteeNo=? "
                + "and m.Companyid = ? and m.FinYearId = ? order by m.slno";
      

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";
        Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";
        CommitteeReport_A4_Bill Frm8 = new CommitteeReport_A4_Bill();

        Frm8.Autoprint();
    }
}
