/*
 * Prints a transfer and conduct certificate on one or more pages through java.awt.print. The
 * constructor copies connection settings from Global_2 into InfineLib_2, opens a DbConn, loads the
 * privilege value and looks up print services. Autoprint hands this Printable to a PrinterJob,
 * which calls print once per page index. Each call runs the company query (Global_2.print_head)
 * and the certificate query (Global_2.print_Sales) into fields, works out page breaks on the first
 * call, and then has header draw the page. Both query strings must be in Global_2 before printing
 * starts, as main shows.
 */
package School;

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
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class TransferCert_Print implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Parses stored dates written day-month-year so sdf_Year can reduce them to a four-digit year;
     * for example "15-03-2019" is parsed and then formatted as "2019".
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat sdf_Year = new SimpleDateFormat("yyyy");
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService[] printService;
    private String text;
    /**
     * Copied from the index the printer passes to print, so the current page is kept in a field.
     */
    int pageIndex;
    /**
     * Stays null until the first print call, which acts as the signal to compute the breaks
     * exactly once.
     */
    int[] pageBreaks;
    /**
     * Only its length is used, as the row count of the certificate query; its entries are never
     * filled.
     */
    String[] textLines;
    int rowCount = 0;
    /**
     * Company header values filled from the first row of print_head on each print call; the
     * customer and bank fields start as empty strings.
     */
    String Sdate, NetAmount, Roundoff, GrandValue, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID,
            DriverName, DriverDLNo,
            ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode,
            CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "",
            custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "",
            BankName = "", Branch = "", AcNo = "", IFSC = "";
    /**
     * Certificate values filled from the first row of print_Sales; the two year fields hold only
     * the year part.
     */
    String TC_Code, AdmissionNo, Stud_Name, DOB, AdmissionDate, AdmissionClass, Leavingdate, LeavingClass, LeavingReson,
            Qualified, FeePaid, LastUniversityExm, LastUniversityexmYear, RegisterNo, MonthYear, AppearedExm, Passfailed,
            TCApplicationDate, TCDate, Conduct;
    float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, Igst = 0,
            Igst_total = 0, cgst_total = 0, cgst = 0, GST = 0, gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0,
            SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0, TaxableValue = 0, GSTPer_total = 0, GSTPer = 0, GST_Total = 0;

    public TransferCert_Print() {

        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        // The connection is created after the InfineLib_2 settings are assigned, and privilege
        // runs after it because it queries through con.stmt.
        con = new DbConn();

        privilege();
        printService = PrinterJob.lookupPrintServices();

    }

    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // The print system may request the same page more than once, so every call re-runs both
        // queries and redraws from scratch.
        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        // Any failure while querying or drawing is shown in a dialog and ends the job.
        try {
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
                Mobile = rs_Header.getString("Mobile");
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                FSSAINo = rs_Header.getString("FSSAINo");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                State = rs_Header.getString("SName");
                // The state code is stored with its label already attached, for example "Code :
                // 33".
                StateCode = "Code : " + rs_Header.getString("SCode");
            }

            System.out.println("print_head " + Global_2.print_head);
            // Executing on the same con.stmt closes rs_Header under JDBC rules, which is why every
            // header column is read before this line.
            ResultSet rs_TC = con.stmt.executeQuery(Global_2.print_Sales);
            System.out.println("Global.print_Sales" + Global_2.print_Sales);
            // Only the first row is used. If there is none, the fields keep the values from an
            // earlier call, or stay null on the first call.
            if (rs_TC.next()) {
               TC_Code = rs_TC.getString("TC_Code");
               AdmissionNo = rs_TC.getString("AdmissionNo");
               Stud_Name = rs_TC.getString("Stud_Name");
               DOB = rs_TC.getString("DOB");
               AdmissionDate = rs_TC.getString("AdmissionDate");
               AdmissionClass = rs_TC.getString("AdmissionClass");
               Leavingdate = rs_TC.getString("Leavingdate");
               LeavingClass = rs_TC.getString("LeavingClass");
               LeavingReson = rs_TC.getString("LeavingReson");
               Qualified = rs_TC.getString("Qualified");
               FeePaid = rs_TC.getString("FeePaid");
               LastUniversityExm = rs_TC.getString("LastUniversityExm");
               // A value that does not match dd-MM-yyyy throws ParseException, which the catch
               // below turns into a dialog and NO_SUCH_PAGE.
               LastUniversityexmYear = sdf_Year.format(sdf2.parse(rs_TC.getString("LastUniversityexmYear")));
               RegisterNo = rs_TC.getString("RegisterNo");
               MonthYear = sdf_Year.format(sdf2.parse(rs_TC.getString("MonthYear")));        
               AppearedExm = rs_TC.getString("AppearedExm");
               Passfailed = rs_TC.getString("Passfailed");
               TCApplicationDate = rs_TC.getString("TCApplicationDate");
               TCDate = rs_TC.getString("TCDate");
               Conduct = rs_TC.getString("Conduct");
            }

            System.out.println("print_Bank " + Global_2.print_Bank);

            // If initTextLines fails, textLines stays null, the length read below throws, and
            // pageBreaks stays null so the next call tries again.
            if (pageBreaks == null) {

                initTextLines(g);

                System.out.println("rowCount1-" + textLines.length);

                int linesPerPage = 14;
                // Each page holds 14 rows. For 30 rows, (30 - 1) / 14 = 2, so there are breaks at
                // 14 and 28 and pages 0 to 2. For 0 or 1 rows there are 0 breaks and only page 0,
                // because integer division of -1 by 14 truncates to 0.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }

            }
            // The page count is one more than the number of breaks, so an index equal to
            // pageBreaks.length is still a valid last page.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

            // header does not read pageIndex, so each accepted page index draws the same layout.
            header(g, pf);


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }

        return PAGE_EXISTS;
    }

    /**
     * Reads every row of privilege, and the last row's Thankyou ends up in Global_2.ThankYou. With
     * no rows the global keeps its previous value.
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

    // Draws the text wrapped into chunks of 28 characters, one per line
    private void drawString(Graphics g, String text, int x, int y) {
        // The lookbehind with \G splits after every 28 characters. Starting 10 above y and adding
        // 7 per chunk, a 60-character text draws chunks of 28, 28 and 4 characters at y-3, y+4 and
        // y+11.
        y = y - 10;
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the printable area, so all later coordinates are relative to its
            // top-left corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            Global_2.GST = 1;
            /////////////////////////Header////////////////////////////////////
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));

            Global_2.Logopath = "D:\\Program Files\\Logo.png";
            ImageIcon imgicon = new ImageIcon(Global_2.Logopath);
            Image img = imgicon.getImage();
            Image resizeImg = img.getScaledInstance(50, 100, 50);
            // The logo is scaled to 50 by 50 with area averaging and drawn at (10, 40), to the
            // left of the centered company lines.
            img = new ImageIcon(img.getScaledInstance(50, 50, java.awt.Image.SCALE_AREA_AVERAGING)).getImage();
            g.drawImage(img, 10, 40, null);

            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            InfineLib_2.drawCenteredString(ComName, 590, 88, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 13));
            InfineLib_2.drawCenteredString(Add1, 590, 140, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add2 + " " + Pincode, 590, 175, g);

            InfineLib_2.drawCenteredString(Email + ", " + PhOff + ", " + Mobile, 590, 200, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.setFont(new Font("Sans Serif", Font.BOLD, 13));

            Global_2.FormName = "transfer and conduct certificate";
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 260, g);

            // Drawn in the bold 13-point font set just above, before the switch to plain 11-point
            // for the form body.
            g.drawString("TC No : " + TC_Code, 20, 160);
            g.drawString("Admission No : " + AdmissionNo, 400, 160);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            // Rows sit 30 units apart. Item 8's label takes two lines (416 and 446), so item 9
            // starts at 476 rather than 446.
            g.drawString("1.", 17, 206);
            g.drawString("2.", 17, 236);
            g.drawString("3.", 17, 266);
            g.drawString("4.", 17, 296);
            g.drawString("5.", 17, 326);
            g.drawString("6.", 17, 356);
            g.drawString("7.", 17, 386);
            g.drawString("8.", 17, 416);
            g.drawString("9.", 17, 476);
            g.drawString("10.", 17, 506);
            g.drawString("11.", 17, 536);
            g.drawString("12.", 17, 566);
            g.drawString("13.", 17, 596);
            g.drawString("14.", 17, 626);
            g.drawString("Name of the student in full", 47, 206);
            g.drawString("Date of Birth as entered in the Admission Register", 47, 236);
            g.drawString("Date of Admission with Class", 47, 266);
            g.drawString("Date of leaving with Class", 47, 296);
            g.drawString("Reason for Leaving", 47, 326);
            g.drawString("Whether Qualified for Promotion to Higher Class", 47, 356);
            g.drawString("Whether the student has paid all fees due to the institution ", 47, 386);
            g.drawString("Name of the University Examination for which the student has been ", 47, 416);
            g.drawString("last presented from the college & the year", 47, 446);
            g.drawString("University Register No, Year of Examination", 47, 476);
            g.drawString("Whether the Student has appeared for the Examination?", 47, 506);
            g.drawString("If Appeared for Examination, Whether Passed or Failed?", 47, 536);
            g.drawString("Date of Application of T.C", 47, 566);
            g.drawString("Date of Transfer Certificate", 47, 596);
            g.drawString("Conduct During this period", 47, 626);
            // Each dashed line sits 4 units below its row's baseline. The lines for items 7, 10
            // and 11 start further right to clear longer labels, and item 8 is underlined only
            // under its second line.
            g.drawString("-----------------------------------------------------------------------", 295, 210);
            g.drawString("-----------------------------------------------------------------------", 295, 240);
            g.drawString("-----------------------------------------------------------------------", 295, 270);
            g.drawString("-----------------------------------------------------------------------", 295, 300);
            g.drawString("-----------------------------------------------------------------------", 295, 330);
            g.drawString("-----------------------------------------------------------------------", 295, 360);
            g.drawString("--------------------------------------------------------", 350, 390);
            g.drawString("-----------------------------------------------------------------------", 295, 450);
            g.drawString("-----------------------------------------------------------------------", 295, 480);
            g.drawString("----------------------------------------------------------------", 320, 510);
            g.drawString("----------------------------------------------------------------", 320, 540);
            g.drawString("-----------------------------------------------------------------------", 295, 570);
            g.drawString("-----------------------------------------------------------------------", 295, 600);
            g.drawString("-----------------------------------------------------------------------", 295, 630);
            // Values start at x 295 or 315, after the label text. On a first call with no
            // certificate row, single fields are null and drawString throws NullPointerException,
            // while joined fields print as "null, null".
            g.drawString(Stud_Name, 295, 206);
            g.drawString(DOB, 315, 236);
            g.drawString(AdmissionDate + ", " + AdmissionClass, 315, 266);
            g.drawString(Leavingdate+ ", " + LeavingClass, 315, 296);
            g.drawString(LeavingReson, 315, 326);
            g.drawString("-----", 390, 356);
            g.drawString(FeePaid, 395, 386);
            g.drawString(LastUniversityExm + ", " + LastUniversityexmYear, 295, 446);
            g.drawString(RegisterNo + ", " + MonthYear, 315, 476);
            g.drawString(AppearedExm, 390, 506);
            g.drawString("-----", 390, 536);
            g.drawString(TCApplicationDate, 315, 566);
            g.drawString(TCDate, 315, 596);
            g.drawString(Conduct, 315, 626);
            // The rounded box runs from y 180 to 640, which encloses every numbered row from 206
            // to 630.
            g.drawRoundRect(12, 180, 554, 460, 10, 10);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The signature and stamp labels sit below the box, outside the 640 bottom edge.
            g.drawString("Principal ", 400, 700);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Stamp ", 100, 740);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Website, 590, 1520, g);
        } catch (Exception ex) {
            // A drawing failure is shown here and not rethrown, so print still returns PAGE_EXISTS
            // for that page.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    // Sizes textLines by the number of rows the print query returns
    private void initTextLines(Graphics g) {
        try {

            if (textLines == null) {
                // A scroll-insensitive statement of its own is needed for last, getRow and
                // beforeFirst. A separate statement also leaves con.stmt's current result open.
                Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
                ResultSet rslt = stmt.executeQuery(Global_2.print_Sales);
                int rowSize = 0;
                rslt.last();
                // After last on an empty result, getRow returns 0, giving an empty array that
                // print treats as a single page.
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                textLines = new String[rowSize];
                System.out.println("textLines-" + textLines);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the user cancels, and then nothing is printed.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                // Errors from the job are shown in a dialog and not rethrown, so callers get no
                // failure signal.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // Makes the Metal look and feel use plain rather than bold fonts in the print dialog.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "6";
        // The CASE expressions turn stored flags into words; for example Conduct 2 prints "Very
        // Good" and FeePaid 1 prints "Yes". The query has no WHERE clause, so the first Tc row
        // returned is the one printed.
        Global_2.print_Sales = "select TC_Code,AdmissionNo,Stud_Name,DOB,AdmissionDate,AdmissionClass,Leavingdate,LeavingClass,LeavingReson,case Qualified when 1 Then 'Yes' else 'No' End as Qualified,case FeePaid when 1 Then 'Yes' else 'No' End as FeePaid,LastUniversityExm,LastUniversityexmYear,RegisterNo,MonthYear,case AppearedExm when 1 Then 'Yes' else 'No' End as AppearedExm,case Passfailed when 1 Then 'Yes' else 'No' End as Passfailed,TCApplicationDate,TCDate,case Conduct when 1 then 'Excellent' when 2 then 'Very Good' when 3 then 'Good' when 4 then 'Average' else 'Bad' end as Conduct from Tc ";
        // Selects the company row matching Global_2.COM_ID, with its state name and code taken
        // from the joined State table.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        TransferCert_Print Frm8 = new TransferCert_Print();
        // The queries are read only when the job calls print, so they must be set before this
        // call, not before construction.
        Frm8.Autoprint();

    }

}
