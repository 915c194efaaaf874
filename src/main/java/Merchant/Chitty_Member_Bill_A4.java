/*
 * Prints one member's registration sheet through the Java print API. Autoprint or main store the
 * SQL texts in Global_2 and start a PrinterJob, which calls print. print loads the member row
 * (keyed by Global_2.BILL_NO, COM_ID and FIN_ID) and the company row into fields, works out the
 * page breaks once, then draws with header and Navigation. The fields are shared state between
 * these steps, so print's queries must run before header draws, and the member photo travels
 * through the static InfineLib_2.fileBytes. Exceptions are shown in a message dialog instead of
 * being thrown to the caller.
 */
package Merchant;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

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
import java.sql.SQLException;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Acts as the Printable handed to the PrinterJob in Autoprint, so the print system drives all
 * drawing by calling print with increasing page indexes.
 */
public class Chitty_Member_Bill_A4 implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Holds the first detail-line index of every page after the first; it stays null until the
     * first print call fills it, and later calls reuse it.
     */
    int[] pageBreaks;
    /**
     * Has one slot per detail row returned by print_Salesdetails; only its length is used, to size
     * pages and to bound the last page.
     */
    String[] textLines;
    int rowCount = 0;
    String Sdate;
    /**
     * Filled from the member query row in print and read by header; if the query finds no row,
     * they keep whatever values they had before.
     */
    String C_Code, C_RegDate, C_FirstName, C_MiddleName, C_LastName, DOB, age, Gender, C_Address, GuardianName, C_ContactNo, ContactNo, BloodGroup, NomineeName, N_ContactNo, N_Add, N_DOB, N_Age, AdhaarNo, PancardNo, Cust_Image, B_RegDate, chkKMWS, chkKVVES, KMWS, KVVES, PassportNo, BMobile, BName, BPone, BAddress, Area, Trade;
    /**
     * Company header values read from print_head; StateCode is stored with a "Code : " prefix
     * already attached.
     */
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode;

    /**
     * Every Font built in this class uses this family, so changing it restyles the whole sheet.
     */
    public static String StrFontStyle = "Arial";

    /**
     * The InfineLib_2 connection fields are copied from Global_2 before the DbConn is built.
     * privilege() then runs on that connection's statement. The print services are looked up here
     * once for the lifetime of the object.
     */
    public Chitty_Member_Bill_A4() {

        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();

    }

    /**
     * The print system may call this several times for the same page index. Because of that, the
     * member, company and bank queries run again on every call, while the page breaks are worked
     * out only on the first call.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        pageIndex = pIndex;

        Font font = new Font(StrFontStyle, Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();

        try {

            System.out.println("print_Sales " + Global_2.print_Sales);
            // The three values bind in order to the three placeholders of print_Sales: member
            // code, company id and financial year.
            ResultSet rs_sales = prepare(Global_2.print_Sales, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            if (rs_sales.next()) {
                String ds2 = rs_sales.getString("C_RegDate");
                System.out.println(ds2);
                C_RegDate = ds2;
                C_Code = rs_sales.getString("C_Code");
                C_FirstName = rs_sales.getString("C_FirstName");
                C_MiddleName = rs_sales.getString("C_MiddleName");
                C_LastName = rs_sales.getString("C_LastName");
                DOB = rs_sales.getString("DOB");
                age = rs_sales.getString("age");
                Gender = rs_sales.getString("Gender");
                C_Address = rs_sales.getString("C_Address");
                ContactNo = rs_sales.getString("ContactNo");
                BloodGroup = rs_sales.getString("BloodGroup");
                NomineeName = rs_sales.getString("NomineeName");
                N_ContactNo = rs_sales.getString("N_ContactNo");
                N_Add = rs_sales.getString("N_Add");
                N_DOB = rs_sales.getString("N_DOB");
                Cust_Image = rs_sales.getString("Cust_Image");
                KMWS = rs_sales.getString("chkKMWS");
                KVVES = rs_sales.getString("chkKVVES");
                BName = rs_sales.getString("BName");
                BPone = rs_sales.getString("BPone");
                BAddress = rs_sales.getString("BAddress");
                Area = rs_sales.getString("Area");
                Trade = rs_sales.getString("Trade");
                // The photo column is read as raw bytes and stored in the static
                // InfineLib_2.fileBytes, which header later turns into an image. Without a
                // matching row, the bytes from an earlier print remain.
                byte[] bytes = rs_sales.getBytes("Cust_Image");
                InfineLib_2.fileBytes = bytes;

            }

            System.out.println("print_head " + Global_2.print_head);
            ResultSet rs_Header = prepare(Global_2.print_head, Global_2.COM_ID).executeQuery();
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
                StateCode = "Code : " + rs_Header.getString("SCode");

            }

            System.out.println("print_Bank " + Global_2.print_Bank);
            ResultSet rs_Bank = prepare(Global_2.print_Bank, Global_2.COM_ID).executeQuery();
            if (rs_Bank.next()) {
            }

            // Split the detail rows into pages of 29 lines each
            if (pageBreaks == null) {
                // initTextLines must run before textLines.length is read. If its query fails,
                // textLines stays null, the length read throws, and the catch below ends the job
                // with NO_SUCH_PAGE.
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);
                int linesPerPage = 29;
                // Integer division gives one break for every full 29 lines past the first page.
                // Example: 60 rows gives (59)/29 = 2, so pageBreaks = [29, 58] and pages 0–2. 29
                // rows gives 0 breaks and one page. 0 rows gives -1/29 = 0, since Java division
                // truncates toward zero, so one page is still printed.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // Page indexes run from 0 to pageBreaks.length inclusive. With breaks [29, 58], index
            // 3 returns NO_SUCH_PAGE, which ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            // header translates the graphics origin to the imageable area. Navigation draws after
            // it, so it works in the already translated coordinates.
            header(g, pf);
            Navigation(g, pf);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }

        return PAGE_EXISTS;
    }

    /**
     * Builds a scroll-insensitive statement so callers can use last() and beforeFirst() to count
     * rows. Every value is bound as a string through String.valueOf, so a null argument becomes
     * the text "null" and is not bound as SQL NULL.
     */
    private PreparedStatement prepare(String sql, Object... values) throws SQLException {
        PreparedStatement ps = con.connection.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        for (int i = 0; i < values.length; i++) {
            ps.setString(i + 1, String.valueOf(values[i]));
        }
        return ps;
    }

    /**
     * Reads every privilege row and stores each Thankyou in Global_2.ThankYou, so the last row
     * read wins. An empty table leaves the global unchanged.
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
     * Graphics.drawString throws on a null string, so nullable columns are passed through this to
     * draw as nothing.
     */
    private static String blank(String s) {
        return s == null ? "" : s;
    }

    // Draws the text wrapped into chunks of 28 characters, one per line
    private void drawString(Graphics g, String text, int x, int y) {
        // The loop adds 7 before each draw, so starting 10 higher puts the first line at y-3.
        // Example: a 60-character text draws chunks of 28, 28 and 4 characters at y-3, y+4 and
        // y+11.
        y = y - 10;
        // The lookbehind on \G splits right after every 28th character, so chunks are cut by
        // length and not at word boundaries.
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    /**
     * Lays out the whole sheet in points relative to the imageable area: company block, then five
     * rounded boxes for member, business, nominee, membership type and signatures. Labels sit at x
     * 15, colons at x 120 and values at x 140.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font(StrFontStyle, Font.BOLD, 6);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable corner, so every coordinate below counts from the
            // page's printable margin and not from the paper edge.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            Global_2.GST = 1;
            g.setFont(new Font(StrFontStyle, Font.BOLD, 20));

            g.setFont(new Font(StrFontStyle, Font.BOLD, 23));
            // The company block is drawn with InfineLib_2.drawCenteredString: the name at 23 pt
            // bold, then three 10 pt lines. Fields joined with + print "null" for any missing
            // company value.
            InfineLib_2.drawCenteredString(ComName, 590, 50, g);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 90, g);
            InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 110, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 135, g);

            g.setFont(new Font(StrFontStyle, Font.BOLD, 12));
            // The member code shown is the Global_2.BILL_NO used as the query key, not the C_Code
            // column read from the row.
            g.drawString("Member Code : " + Global_2.BILL_NO, 12, 100);
            g.drawString("Registration Date :" + C_RegDate, 397, 100);

            // The member box spans y 120 to 280. The 120×100 photo at (440, 130) fits inside it,
            // reaching x 560 against the box's right edge at 566.
            g.drawRoundRect(12, 120, 554, 160, 10, 10);
            g.drawString(C_FirstName + " " + C_MiddleName + " " + C_LastName, 140, 140);
            // The address is passed to InfineLib_2.drawString without blank(), so its null
            // handling depends on that library method.
            InfineLib_2.drawString(g, C_Address, 140, 155, 350);

            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            g.drawString("Member Name ", 15, 140);
            g.drawString("Address ", 15, 155);
            g.drawString("DOB ", 15, 230);
            g.drawString("Contact No ", 15, 245);
            g.drawString("BloodGroup ", 15, 260);

            g.drawString(": ", 120, 140);
            g.drawString(": ", 120, 155);
            g.drawString(": ", 120, 230);
            g.drawString(": ", 120, 245);
            g.drawString(": ", 120, 260);

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));

            g.drawString(blank(DOB), 140, 230);
            g.drawString(blank(ContactNo), 140, 245);
            g.drawString(blank(BloodGroup), 140, 260);

            // The photo bytes come from the static set in print. If no icon is produced, img is
            // null.
            ImageIcon imgicon = InfineLib_2.getImageIcon(InfineLib_2.fileBytes, 100, 120);
            Image img = imgicon == null ? null : imgicon.getImage();
            g.drawImage(img, 440, 130, 120, 100, null);

            // The business box runs from y 285 to 452. Its address block starts at y 357 and
            // leaves room down to the phone line at 417.
            g.drawRoundRect(12, 285, 554, 167, 10, 10);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 12));
            g.drawString("Business Details ", 15, 305);
            g.drawLine(14, 307, 110, 307);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            g.drawString("Business Name ", 15, 327);
            g.drawString("Trade ", 15, 342);
            g.drawString("Business Address ", 15, 357);
            g.drawString("Pone No ", 15, 417);
            g.drawString("Area ", 15, 432);

            g.drawString(": ", 120, 327);
            g.drawString(": ", 120, 342);
            g.drawString(": ", 120, 357);
            g.drawString(": ", 120, 417);
            g.drawString(": ", 120, 432);

            g.setFont(new Font(StrFontStyle, Font.BOLD, 12));
            g.drawString(blank(BName), 140, 327);
            g.drawString(blank(Trade), 140, 342);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
            InfineLib_2.drawString(g, BAddress, 140, 357, 200);
            g.drawString(blank(BPone), 140, 417);
            g.drawString(blank(Area), 140, 432);

            // The nominee box spans y 457 to 603. The nominee address starts at 514, and the
            // contact and DOB lines follow at 568 and 583.
            g.drawRoundRect(12, 457, 554, 146, 10, 10);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 12));
            g.drawString("Nominee Details ", 15, 477);
            g.drawLine(14, 479, 110, 479);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            g.drawString("Nominee Name ", 15, 499);
            g.drawString("Nominee Address ", 15, 514);
            g.drawString("Nominee Contact No", 15, 568);
            g.drawString("Nominee DOB ", 15, 583);

            g.drawString(": ", 120, 499);
            g.drawString(": ", 120, 514);
            g.drawString(": ", 120, 568);
            g.drawString(": ", 120, 583);

            g.setFont(new Font(StrFontStyle, Font.BOLD, 12));
            g.drawString(blank(NomineeName), 140, 499);
            g.setFont(new Font(StrFontStyle, Font.PLAIN, 10));
            InfineLib_2.drawString(g, N_Add, 140, 514, 200);
            g.drawString(blank(N_ContactNo), 140, 568);
            g.drawString(blank(N_DOB), 140, 583);

            // The membership box shows the KMWS and KVVES columns. The queries alias chkKMWS and
            // chkKVVES as those column names and map 0/1 to No/Yes; any other code comes back as
            // NULL and is drawn blank.
            g.drawRoundRect(12, 608, 554, 80, 10, 10);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 12));
            g.drawString("Membership Type ", 15, 628);
            g.drawLine(14, 630, 115, 630);
            g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
            g.drawString("KMWS ", 15, 650);
            g.drawString("KVVES ", 15, 665);

            g.drawString(": ", 120, 650);
            g.drawString(": ", 120, 665);

            g.drawString(blank(KMWS), 140, 650);
            g.drawString(blank(KVVES), 140, 665);

            // The signature box runs from y 693 to 793, with three titles spaced across the
            // 554-point width at x 60, 241 and 425.
            g.drawRoundRect(12, 693, 554, 100, 10, 10);
            g.drawString("President ", 60, 715);

            g.drawString("Secretory ", 241, 715);

            g.drawString("Treasurer ", 425, 715);

            g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
            // The website line is placed at y 1620 in the translated coordinates, below every
            // other element on the sheet.
            InfineLib_2.drawCenteredString(Website, 590, 1620, g);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Only sizes textLines. It counts the detail rows by jumping to the last row and reading its
     * number, and getRow returns 0 when the result is empty, giving a zero-length array. The
     * entries stay null, and later calls keep the first size because of the null check.
     */
    private void initTextLines(Graphics g) {

        try {
            if (textLines == null) {

                System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
                ResultSet rslt = prepare(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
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

    /**
     * Works out this page's slice of detail rows from pageBreaks. It reruns the detail query and
     * copies every column of every row into a string matrix. A y position starts at 178 and moves
     * 20 points for each line in the slice.
     */
    public void Navigation(Graphics g, PageFormat pf) {

        try {
            Font font = new Font(StrFontStyle, Font.PLAIN, 7);
            FontMetrics fm = g.getFontMetrics(font);
            Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
            g.getFontMetrics(font1);
            fm.getHeight();

            System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            int end = pageIndex == pageBreaks.length
                    ? textLines.length : pageBreaks[pageIndex];

            ResultSet rslt = prepare(Global_2.print_Salesdetails, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            // The i < rowSize check keeps the matrix index inside the row count taken before the
            // loop, even if next() still returns rows.
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            System.out.println("rowSize" + rowSize);

            int yAxisChar = 178;

            g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));

            for (int line = start; line < end; line++) {
                yAxisChar += 20;
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Applies the same imageable-area translation as header. Translations add up on the same
     * Graphics, so calling both on one page would shift the origin twice.
     */
    public void footer(Graphics g, PageFormat pf) {

        try {

            Font font = new Font(StrFontStyle, Font.PLAIN, 10);
            g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Stores the query texts in Global_2 before starting the job, because print and its helpers
     * read them from there. The inner joins to SetArea and Trade return no row for a member whose
     * area or trade id has no match. The CASE maps blood-group codes 0–8 to labels, and other
     * codes give NULL, which prints blank.
     */
    public void Autoprint() {
        Global_2.print_Salesdetails = "select C_Code,C_RegDate,C_FirstName,C_MiddleName,C_LastName,DOB,age,Gender,"
                + "C_Address,GuardianName,C_ContactNo,ContactNo,case BloodGroup when 0 then 'Selected' when 1 then 'O +Ve' when 2 then 'O -Ve' when 3 then 'A +Ve'"
                + "when 4 then 'A -Ve'when 5 then 'B +Ve'when 6 then 'B -Ve'when 7 then 'AB +Ve' when 8 then 'AB -Ve' end as BloodGroup,"
                + "NomineeName,N_ContactNo,N_Add,N_DOB,N_Age,AdhaarNo,PancardNo,Cust_Image,B_RegDate,case chkKMWS when 0 then 'No' when 1 then 'Yes' end as chkKMWS,"
                + "case chkKVVES when 0 then 'No' when 1 then 'Yes' end as chkKVVES,KMWS,KVVES,PassportNo,BMobile,BName,BPone,BAddress,a.Area,t.Trade"
                + " from C_Customer c inner join SetArea a on a.Areaid=c.Area inner join Trade t on t.tradeId=c.Trade "
                + "WHERE  c.C_Code=? and c.Companyid = ? and c.FinYearId = ?"
                + " order by c.C_RegId";
        Global_2.print_Sales = "select C_Code,C_RegDate,C_FirstName,C_MiddleName,C_LastName,DOB,age,Gender,"
                + "C_Address,GuardianName,C_ContactNo,ContactNo,case BloodGroup when 0 then 'Selected' when 1 then 'O +Ve' when 2 then 'O -Ve' when 3 then 'A +Ve'"
                + "when 4 then 'A -Ve'when 5 then 'B +Ve'when 6 then 'B -Ve'when 7 then 'AB +Ve' when 8 then 'AB -Ve' end as BloodGroup,"
                + "NomineeName,N_ContactNo,N_Add,N_DOB,N_Age,AdhaarNo,PancardNo,Cust_Image,B_RegDate,case chkKMWS when 0 then 'No' when 1 then 'Yes' end as chkKMWS,"
                + "case chkKVVES when 0 then 'No' when 1 then 'Yes' end as chkKVVES,KMWS,KVVES,PassportNo,BMobile,BName,BPone,BAddress,a.Area,t.Trade"
                + " from C_Customer c inner join SetArea a on a.Areaid=c.Area inner join Trade t on t.tradeId=c.Trade "
                + "WHERE  c.C_Code=? and c.Companyid = ? and c.FinYearId = ?"
                + " order by c.C_RegId";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,"
                + "FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1' "
                + " and CompanyId=?";

        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // The job prints only if the user confirms the dialog. job.print then calls print for each
        // page until it returns NO_SUCH_PAGE.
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
     * Standalone entry that turns off bold Metal fonts and fixes BILL_NO before printing. COM_ID
     * and FIN_ID keep their existing Global_2 values.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "6";
        // Unlike Autoprint, these member queries use left joins, so a member still appears when
        // the area or trade lookup has no match, with Area or Trade null.
        Global_2.print_Salesdetails = "select C_Code,C_RegDate,C_FirstName,C_MiddleName,C_LastName,DOB,age,Gender,"
                + "C_Address,GuardianName,C_ContactNo,ContactNo,case BloodGroup when 0 then 'Selected' when 1 then 'O +Ve' when 2 then 'O -Ve' when 3 then 'A +Ve'"
                + "when 4 then 'A -Ve'when 5 then 'B +Ve'when 6 then 'B -Ve'when 7 then 'AB +Ve' when 8 then 'AB -Ve' end as BloodGroup,"
                + "NomineeName,N_ContactNo,N_Add,N_DOB,N_Age,AdhaarNo,PancardNo,Cust_Image,B_RegDate,case chkKMWS when 0 then 'No' when 1 then 'Yes' end as chkKMWS,"
                + "case chkKVVES when 0 then 'No' when 1 then 'Yes' end as chkKVVES,KMWS,KVVES,PassportNo,BMobile,BName,BPone,BAddress,a.Area,t.Trade"
                + " from C_Customer c left join SetArea a on a.Areaid=c.Area left join Trade t on t.tradeId=c.Trade "
                + "WHERE  c.C_Code=? and c.Companyid = ? and c.FinYearId = ?"
                + " order by c.C_RegId";
        Global_2.print_Sales = "select C_Code,C_RegDate,C_FirstName,C_MiddleName,C_LastName,DOB,age,Gender,"
                + "C_Address,GuardianName,C_ContactNo,ContactNo,case BloodGroup when 0 then 'Selected' when 1 then 'O +Ve' when 2 then 'O -Ve' when 3 then 'A +Ve'"
                + "when 4 then 'A -Ve'when 5 then 'B +Ve'when 6 then 'B -Ve'when 7 then 'AB +Ve' when 8 then 'AB -Ve' end as BloodGroup,"
                + "NomineeName,N_ContactNo,N_Add,N_DOB,N_Age,AdhaarNo,PancardNo,Cust_Image,B_RegDate,case chkKMWS when 0 then 'No' when 1 then 'Yes' end as chkKMWS,"
                + "case chkKVVES when 0 then 'No' when 1 then 'Yes' end as chkKVVES,KMWS,KVVES,PassportNo,BMobile,BName,BPone,BAddress,a.Area,t.Trade"
                + " from C_Customer c left join SetArea a on a.Areaid=c.Area left join Trade t on t.tradeId=c.Trade "
                + "WHERE  c.C_Code=? and c.Companyid = ? and c.FinYearId = ?"
                + " order by c.C_RegId";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,"
                + "FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1' "
                + " and CompanyId=?";
        // Autoprint replaces the four query texts set above with its own inner-join versions
        // before printing, so the left-join texts here do not reach print.
        Chitty_Member_Bill_A4 Frm8 = new Chitty_Member_Bill_A4();
        Frm8.Autoprint();

    }
}
