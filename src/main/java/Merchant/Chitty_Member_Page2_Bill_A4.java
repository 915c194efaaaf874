/*
 * Prints a member's A4 sheet through the Java printing API: Autoprint stores parameterized queries
 * in Global_2, registers this object as the Printable and runs the job once the print dialog is
 * accepted. For each page index, print reloads the member's claim and loan flags and the company
 * details into fields, works out ten-row page breaks for the K.M.W.S and K.V.V.E.S lists on its
 * first call, and stops once the index passes both lists. header then draws the company lines, the
 * flag boxes and two table grids, and Navigation fills each grid with that page's slice of rows.
 * The connection, the page-break arrays and pageIndex are shared fields, so print must set them
 * before header and Navigation read them.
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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Holds per-job state in instance fields, so one object serves one print job; the page-break
 * arrays are filled on the first print call and kept.
 */
public class Chitty_Member_Page2_Bill_A4  implements Printable{

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Opened once in the constructor; prepare and privilege use it for every query.
     */
    DbConn con; 
    private PrintService[] printService;
    private String text;
    
    /**
     * pageIndex is copied from print's argument so Navigation can pick its slice of rows. Each
     * pageBreaks entry is the first KMWS row of a page after page 0, for example [10, 20] for 23
     * rows.
     */
    int pageIndex, pageBreaks[];
    /**
     * Only the length of this array is read; it is the KMWS row count fixed on the first print
     * call, and its elements stay null.
     */
    String textLines[];
    
    int rowCount =0,  pageBreaks2[];
    /**
     * Same role as textLines for the KVVES list, with pageBreaks2 as its page starts.
     */
    String textLines2[];
    String Sql,Sql2,Sdate,C_Code,C_RegDate,C_FirstName,C_MiddleName,C_LastName,DOB,
            age,Gender,C_Address,GuardianName,C_ContactNo,ContactNo,
            BloodGroup, NomineeName,N_ContactNo,N_Add,N_DOB,N_Age,AdhaarNo,PancardNo,
            Cust_Image,B_RegDate,chkKMWS,chkKVVES,KMWS,KVVES,PassportNo,BMobile,
            BName,BPone,BAddress,Area,Trade;
    /**
     * Company header values filled by print from the print_head query and drawn by header; a
     * missing company row leaves them null.
     */
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,
            DLNo,CSTNo,State,StateCode;
    /**
     * Claim and loan flags as the text 'Yes' or 'No' from the member query; the SQL CASE has no
     * ELSE, so a value other than 0 or 1 arrives as null.
     */
    String Benevolent,DeathBenifit,DistrictShemaNidhi,HealthInsurance,Insurance,LEducational,
            LPersonal,StateShemaNidhi;
    
    
    /**
     * Font family for every Font built in this class; it is static, so changing it affects all
     * instances.
     */
    public static String StrFontStyle="Arial";
    
    /**
     * Copies the database settings from Global_2 into InfineLib_2 before the DbConn is created,
     * then reads the thank-you text, which needs that connection's stmt.
     */
    public Chitty_Member_Page2_Bill_A4() {
        InfineLib_2.DatabaseName=Global_2.DatabaseName;
        InfineLib_2.localhost=Global_2.localhost;
        InfineLib_2.DUName=Global_2.UName;
        InfineLib_2.DPwd=Global_2.UPwd;
       
        con = new DbConn();
        privilege();
        // Stores the print services the platform reports; the job itself is chosen in Autoprint
        // through the print dialog.
        printService = PrinterJob.lookupPrintServices();
    }
     /**
      * Called by the printer job for each page index; it reruns the member, header and bank
      * queries on every call, sets up paging on the first call, and returns NO_SUCH_PAGE once
      * pIndex is past the last page of both lists or when any step throws.
      */
     @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

        // Kept in a field because Navigation reads it to choose which rows to draw.
        pageIndex = pIndex;              
        Font font = new Font(StrFontStyle, Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        metrics.getHeight();
        
       try {
            System.out.println("print_Sales "+Global_2.print_Sales);          
            // Binds BILL_NO, COM_ID and FIN_ID in that order to the three placeholders of
            // print_Sales (member code, company and financial year), so Autoprint must have set
            // print_Sales first. With no matching row the fields keep their earlier values, or
            // null on the first call.
            ResultSet rs_sales = prepare(Global_2.print_Sales, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            // Only the first matching row is read; the query orders by C_RegId, so with duplicates
            // the lowest registration id wins.
            if(rs_sales.next()){
                
                String ds2 = rs_sales.getString("C_RegDate");
                System.out.println(ds2);
                C_RegDate = ds2 ; 

                Benevolent= rs_sales.getString("Benevolent");
                DeathBenifit=rs_sales.getString("DeathBenifit");
                DistrictShemaNidhi=rs_sales.getString("DistrictShemaNidhi");
                HealthInsurance=rs_sales.getString("HealthInsurance");
                Insurance=rs_sales.getString("Insurance");
                LEducational=rs_sales.getString("LEducational");
                LPersonal=rs_sales.getString("LPersonal");
                StateShemaNidhi=rs_sales.getString("StateShemaNidhi");
                C_Code=rs_sales.getString("C_Code");

            }
            
            ResultSet rs_Header;
            System.out.println("print_head "+Global_2.print_head);
            // Binds only COM_ID, matching the single placeholder in print_head.
            rs_Header = prepare(Global_2.print_head, Global_2.COM_ID).executeQuery();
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
                // The prefix is added even when the left join finds no state, giving the text
                // "Code : null".
                StateCode = "Code : "+ rs_Header.getString("SCode");
            }
            
             ResultSet rs_Bank;
            System.out.println("print_Bank "+Global_2.print_Bank);
            rs_Bank = prepare(Global_2.print_Bank, Global_2.COM_ID).executeQuery();
            if (rs_Bank.next()) {
            }
            
            // Paging is worked out once per instance, so a second job on the same object reuses
            // the first member's row counts.
            if (pageBreaks == null) {
                
                initTextLines(g);                
                 System.out.println("rowCount1-"+textLines.length);
                int linesPerPage = 10;
                // Pages hold ten rows and a break is stored for each page after the first. For 23
                // rows, (23 - 1) / 10 = 2 breaks, [10, 20], so three pages; for 0 rows, Java's
                // integer division gives (0 - 1) / 10 = 0, so page 0 still exists. If
                // initTextLines failed, textLines is null here and the exception falls to the
                // catch below.
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // On the first call pageBreaks2 is still null, so this test is skipped and the check
            // after the KVVES paging decides.
            if (pageIndex > pageBreaks.length && pageBreaks2 != null && pageIndex > pageBreaks2.length) {
                return NO_SUCH_PAGE;
            }
             // Counts the KVVES rows the same way, once, after the KMWS count.
             if (pageBreaks2 == null) {
                
                initTextLines2(g);
                 System.out.println("rowCount1-"+textLines2.length);
                int linesPerPage = 10;
                int numBreaks = (textLines2.length - 1) / linesPerPage;
                pageBreaks2 = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks2[b] = (b + 1) * linesPerPage;
                }
            }
            // A page exists while either list still has rows for it. With 23 KMWS rows and 5 KVVES
            // rows, pages 0 to 2 print and page 3 returns NO_SUCH_PAGE; on pages 1 and 2 the KVVES
            // grid is drawn empty.
            if (pageIndex > pageBreaks2.length && pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }
            
             // header must run first because it translates the Graphics origin to the imageable
             // area, and Navigation draws in that shifted space.
             header(g, pf);
            Navigation(g, pf);
            
       } catch (Exception ex) {
            // Any exception in the queries or drawing is shown in a dialog and ends the job at
            // this page, since NO_SUCH_PAGE is returned.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
       
        return PAGE_EXISTS;
    }

    /**
     * Builds a scrollable, read-only statement so callers can jump to last() to count rows and
     * then rewind with beforeFirst(). Each value is bound as a string in order to placeholders 1,
     * 2, 3 and so on; String.valueOf turns a null value into the text "null".
     */
    private PreparedStatement prepare(String sql, Object... values) throws SQLException {
        PreparedStatement ps = con.connection.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        for (int i = 0; i < values.length; i++) {
            ps.setString(i + 1, String.valueOf(values[i]));
        }
        return ps;
    }
    
      /**
       * Reads every row of the privilege table and keeps the last Thankyou value in
       * Global_2.ThankYou; an empty table leaves it unchanged, and errors are only shown in a
       * dialog.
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
      * Splits text into pieces of 28 characters using the \G lookbehind and draws each 7 pixels
      * below the last, starting 3 pixels above y. A 60-character text gives pieces of 28, 28 and 4
      * at y - 3, y + 4 and y + 11.
      */
     private void drawString(Graphics g, String text, int x, int y) {
        y -=10;
        for (String line : text.split("(?<=\\G.{28})"))
        {
            y += 7;
            g.drawString(line, x, y);
           
        }
    }
    /**
     * Translates the Graphics to the imageable origin, sets Global_2.GST to 1, and draws the fixed
     * layout: company lines, member code and registration date, the claim and loan boxes, and two
     * table grids with five columns each. Drawing a null field throws, and the catch then shows a
     * dialog and skips the rest of the header.
     */
    public void header(Graphics g, PageFormat pf) {
        try
        {   
            Font font = new Font(StrFontStyle, Font.BOLD, 6);
            g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Translation is cumulative, so every later drawing on this Graphics, including
            // Navigation's rows, is offset by the page margins.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
           
            Global_2.GST=1;
           g.setFont(new Font(StrFontStyle, Font.BOLD,20));

                g.setFont(new Font(StrFontStyle, Font.BOLD,23));
                InfineLib_2.drawCenteredString(ComName,590 , 50, g);
            
            g.setFont(new Font(StrFontStyle, Font.BOLD,10));
            InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode,590 , 90, g);
            InfineLib_2.drawCenteredString(State+" - "+StateCode+" "+Email,590 , 110, g);
            InfineLib_2.drawCenteredString(PhOff+", "+Mobile,590 , 135, g);
            
            

              g.setFont(new Font(StrFontStyle, Font.BOLD,12));
              
              
              // Shows Global_2.BILL_NO, the same value print bound as the member code, not the
              // C_Code column read from the result.
              g.drawString("Member Code : "+Global_2.BILL_NO, 12, 100);
              g.drawString("Registration Date :"+C_RegDate, 397, 100);

                // The box spans y 120 to 212 and holds three rows of labels at 162, 177 and 192,
                // each row with a left and a right pair.
                g.drawRoundRect(12, 120, 554, 92, 10, 10);
                g.setFont(new Font(StrFontStyle, Font.BOLD,12));
                g.drawString("Claim Details ", 15, 140);
                g.drawLine(14, 142, 90, 142);
                g.drawString(": ", 180, 162);
                g.drawString(": ", 180, 177);
                g.drawString(": ", 180, 192);
                g.drawString(": ", 486, 162);
                g.drawString(": ", 486, 177);
                g.drawString(": ", 486, 192);

                g.setFont(new Font(StrFontStyle, Font.BOLD,10));
                g.drawString("District Shema Nidhi ", 15, 162);
                g.drawString("State Shema Nidhi ", 15, 177);
                g.drawString("Benevolent ", 15, 192);
                g.drawString("Death Benifit ", 321, 162);
                g.drawString("Insurance ", 321, 177);
                g.drawString("Health Insurance ", 321, 192);
                
                // These Yes/No strings come from the CASE expressions in print_Sales; a null one
                // throws here.
                g.drawString(DistrictShemaNidhi, 200, 162);
                g.drawString(StateShemaNidhi, 200, 177);
                g.drawString(Benevolent, 200, 192);
                g.drawString(DeathBenifit, 506, 162);
                g.drawString(Insurance, 506, 177);
                g.drawString(HealthInsurance, 506, 192);
                
                g.setFont(new Font(StrFontStyle, Font.BOLD,12));
                
                g.drawRoundRect(12, 217, 554, 77, 10, 10);
                g.drawString("Loan Details ", 15, 237);
                g.drawLine(14, 239, 90, 239);
                g.drawString(": ", 180, 259);
                g.drawString(": ", 180, 274);
                g.setFont(new Font(StrFontStyle, Font.BOLD,10));                
                g.drawString("Educational Loan", 15, 259);
                g.drawString("Personal Loan", 15, 274);
                
                g.drawString(LEducational, 200, 259);
                g.drawString(LPersonal, 200, 274);
                
                g.setFont(new Font(StrFontStyle, Font.BOLD,12));
                g.drawString("K.M.W.S Details", 16, 317);
                
                g.drawString("K.V.V.E.S Details", 16, 567);
                
                // The KMWS grid spans y 319 to 544 with its heading rule at 349; Navigation's ten
                // rows at 20-pixel steps from 361 end at 541, which is why ten rows make a page.
                g.drawRoundRect(12, 319, 554, 225, 10, 10);
                g.drawLine(12, 349, 566, 349);
                
                // Vertical rules at x 47, 127, 277 and 357 split the Sl No, Chitty Code, Chitty
                // Name, Member Code and Member Name columns; Navigation draws each value just
                // right of its rule.
                g.drawLine(47, 319, 47, 544);
                g.drawLine(127, 319, 127, 544);
                g.drawLine(277, 319, 277, 544);
                g.drawLine(357, 319, 357, 544);
                
                g.setFont(new Font(StrFontStyle, Font.BOLD,10));
                g.drawString("Sl No", 16, 334);
                g.drawString("Chitty Code", 60, 334);
                g.drawString("Chitty Name", 169, 334);
                g.drawString("Member Code ", 283, 334);
                g.drawString("Member Name", 420, 334);
                
                // The KVVES grid repeats the KMWS layout 250 pixels lower, spanning y 569 to 794,
                // matching Navigation's rows from 611 to 791.
                g.drawRoundRect(12, 569, 554, 225,10, 10);
                g.drawLine(12, 599, 566, 599);
                 g.drawLine(47, 569, 47, 794);
                g.drawLine(127, 569, 127, 794);
                g.drawLine(277, 569, 277, 794);
                g.drawLine(357, 569, 357, 794);
                
                g.setFont(new Font(StrFontStyle, Font.BOLD,10));
                g.drawString("Sl No", 16, 584);
                g.drawString("Chitty Code", 60, 584);
                g.drawString("Chitty Name", 169, 584);
                g.drawString("Member Code ", 283, 584);
                g.drawString("Member Name", 420, 584);
                
                g.setFont(new Font(StrFontStyle, Font.BOLD,7));
                InfineLib_2.drawCenteredString(Website,590 , 1620, g);
                 
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    /**
     * Sets textLines to an array whose length is the KMWS row count for this member, company and
     * year; only the count is used, so the query must keep the same joins and filter as the one in
     * Navigation for the slices to line up.
     */
    private void initTextLines(Graphics g) {
        try {
            // Skips the query when the count is already known, so the count is taken once per
            // instance.
            if (textLines == null) {
                 InfineLib_2.sql = "select C_Code,C_RegDate,m.ChCode,m.ChChittyNam,c.C_Code,c.C_FirstName+' '+c.C_MiddleName+' '+c.C_LastName as Name, "
                        + "case Benevolent when 0 then 'No' when 1 then 'Yes' end as Benevolent,"
                        + "case DeathBenifit when 0 then 'No' when 1 then 'Yes' end  as DeathBenifit,"
                        + "case DistrictShemaNidhi when 0 then 'No' when 1 then 'Yes' end as DistrictShemaNidhi,"
                        + "case HealthInsurance when 0 then 'No'  when 1 then 'Yes' end as HealthInsurance,"
                        + "case Insurance when 0 then 'No' when 1 then 'Yes' end as Insurance,"
                        + "case LEducational when 0  then 'No' when 1 then 'Yes' end as LEducational,"
                        + "case LPersonal when 0 then 'No' when 1 then 'Yes' end as LPersonal,"
                        + "case StateShemaNidhi  when 0 then 'No' when 1 then 'Yes' end as StateShemaNidhi "
                       
                      + "from C_Customer c"                       
                      + " inner join C_KMWS km on km.C_CustId=c.C_RegId  "
                      + "inner join C_Master m on m.ChId=km.C_MstrId"                            
                      + " WHERE  km.C_MstrCustCode=? and c.Companyid = ?  and c.FinYearId = ? "                      
                       +"order by c.C_RegId";
                ResultSet rslt = prepare(InfineLib_2.sql, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
                System.out.println("KMWS "+InfineLib_2.sql);
                int rowSize = 0;
                // Moving to the last row and reading its number gives the row count, 0 when the
                // result is empty; this needs the scrollable statement from prepare.
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                int numLines = rowSize;
                // On a failed query this line is not reached and textLines stays null, which makes
                // print's paging throw.
                textLines = new String[numLines];
                System.out.println("textLines-"+textLines  +" rowSize="+rowSize);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
     /**
      * Counts the KVVES rows into textLines2 in the same way, and its filter must likewise match
      * the KVVES query in Navigation.
      */
     private void initTextLines2(Graphics g) {
        try {
            if (textLines2 == null) {
                Sql2 = "select C_Code,C_RegDate,m.ChCode,m.ChChittyNam,c.C_Code,"
                        + "c.C_FirstName+' '+c.C_MiddleName+' '+c.C_LastName as Name,"
                        + "case Benevolent when 0 then 'No' when 1 then 'Yes' end as Benevolent,"
                        + "case DeathBenifit when 0 then 'No' when 1 then 'Yes' end as DeathBenifit,"
                        + "case DistrictShemaNidhi when 0 then 'No' when 1 then 'Yes' end as DistrictShemaNidhi,"
                        + "case HealthInsurance when 0 then 'No' when 1 then 'Yes' end as HealthInsurance,"
                        + "case Insurance when 0 then 'No' when 1 then 'Yes' end as Insurance,"
                        + "case LEducational when 0 then 'No' when 1 then 'Yes' end as LEducational,"
                        + "case LPersonal when 0 then 'No' when 1 then 'Yes' end as LPersonal,"
                        + "case StateShemaNidhi when 0 then 'No' when 1 then 'Yes' end as StateShemaNidhi "
                      + "from C_Customer c "                       
                      + "inner join C_KVVES kV on kV.C_CustId=c.C_RegId "                
                      + "inner join C_Master m on m.ChId=kV.C_MstrId "                            
                      + "WHERE  kV.C_MstrCustCode=? and c.Companyid = ? and c.FinYearId = ? "                      
                       +"order by c.C_RegId";  
             ResultSet rslt1 = prepare(Sql2, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
                System.out.println("KVVES "+Sql2);
                int rowSize = 0;
                rslt1.last();
                rowSize = rslt1.getRow();
                rslt1.beforeFirst();
                int numLines = rowSize;
                textLines2 = new String[numLines];
                System.out.println("textLines-"+textLines2);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
     
           
    /**
     * Reruns the KMWS and KVVES queries, copies each result into a 2D string array, and draws the
     * rows for the current page. Columns used are index 2 (chitty code), 3 (chitty name), 4
     * (member code) and 5 (member name), so the select list must keep that order.
     */
    public void Navigation(Graphics g, PageFormat pf) {
        try {
            Font font = new Font(StrFontStyle, Font.PLAIN, 7);
            FontMetrics metrics = g.getFontMetrics(font);
           
            Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
            g.getFontMetrics(font1);
            metrics.getHeight();
            
            // Gives the first row of this page: 0 on page 0, the stored break on later pages, and
            // the row count once the page is past this list, which draws nothing. For 23 rows and
            // breaks [10, 20], page 1 starts at 10.
            int start = (pageIndex == 0) ? 0 : (pageIndex > pageBreaks.length) ? textLines.length : pageBreaks[pageIndex - 1];
            // Gives the row after the page's last: the next break, or the row count on the final
            // page. For breaks [10, 20], page 2 ends at 23 and page 3 also ends at 23.
            int end = (pageIndex
                    >= pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];
           
               // COALESCE turns a missing middle name into an empty string before it is joined
               // into the Name column.
               InfineLib_2.sql = "select C_Code,C_RegDate,m.ChCode,m.ChChittyNam,c.C_Code,c.C_FirstName+' '+COALESCE(c.C_MiddleName,'')+' '+c.C_LastName as Name, "
                        + "case Benevolent when 0 then 'No' when 1 then 'Yes' end as Benevolent,"
                        + "case DeathBenifit when 0 then 'No' when 1 then 'Yes' end  as DeathBenifit,"
                        + "case DistrictShemaNidhi when 0 then 'No' when 1 then 'Yes' end as DistrictShemaNidhi,"
                        + "case HealthInsurance when 0 then 'No'  when 1 then 'Yes' end as HealthInsurance,"
                        + "case Insurance when 0 then 'No' when 1 then 'Yes' end as Insurance,"
                        + "case LEducational when 0  then 'No' when 1 then 'Yes' end as LEducational,"
                        + "case LPersonal when 0 then 'No' when 1 then 'Yes' end as LPersonal,"
                        + "case StateShemaNidhi  when 0 then 'No' when 1 then 'Yes' end as StateShemaNidhi "                      
                      + "from C_Customer c"                       
                      + " inner join C_KMWS km on km.C_CustId=c.C_RegId  "
                      + "inner join C_Master m on m.ChId=km.C_MstrId"                            
                      + " WHERE  km.C_MstrCustCode=? and c.Companyid = ?  and c.FinYearId = ? "                      
                       +"order by c.C_RegId";
                
            PreparedStatement stmt = prepare(InfineLib_2.sql, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID);
            ResultSet rslt = stmt.executeQuery();
             System.out.println("KMWS="+InfineLib_2.sql);
                int rowSize = 0;
                // Counts rows as initTextLines did; arr is sized from this count, while start and
                // end come from the count cached on the first call, so a change in the data
                // between calls can make them disagree.
                rslt.last();
                rowSize = rslt.getRow();
                rslt.beforeFirst();
                ResultSetMetaData rsmd = rslt.getMetaData();
                int columnSize = rsmd.getColumnCount();
                String arr[][] = new String[rowSize][columnSize];
                // Stops at whichever comes first, the end of the result or the allocated row
                // count.
                for (int i = 0; rslt.next() &&  i < rowSize; i++) {
                    for (int j = 0; j < columnSize; j++) {
                        arr[i][j] = rslt.getString(j + 1);
                }
            }
                stmt.close();
                System.out.println("rowSize"+rowSize);              
                // Baseline of the first body row, 12 pixels below the heading rule at 349.
                int yAxisChar = 361;
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
                int num=0;                
                int inc=0;                
               // Draws rows start to end - 1, each 20 pixels below the previous.
               for (int line = start; line < end; line++) 
                {
                     // The serial number counts from 1 on each page, so on page 1 rows 10 to 19
                     // show 1 to 10.
                     inc=num+1;
                    g.drawString(Integer.toString(inc), 15,yAxisChar );
                    g.drawString(arr[line][2], 50, yAxisChar);
                    // Chitty and member names are shown in upper case; a null value throws here
                    // and the catch stops drawing the remaining rows.
                    String line1=arr[line][3].toString().toUpperCase();
                    InfineLib_2.drawString(g, line1, 130, yAxisChar, 147);
                    g.drawString(arr[line][4], 280, yAxisChar);
                     String line2=arr[line][5].toString().toUpperCase();
                    InfineLib_2.drawString(g, line2, 360, yAxisChar, 200);
                    num++;
                    yAxisChar+=20;
                  
                }
        // KVVES
                int start2 = (pageIndex == 0) ? 0 : (pageIndex > pageBreaks2.length) ? textLines2.length : pageBreaks2[pageIndex - 1];
            // KVVES slice bounds follow the same rules as the KMWS ones, using pageBreaks2 and
            // textLines2.
            int end2 = (pageIndex >= pageBreaks2.length) ? textLines2.length : pageBreaks2[pageIndex];
        
            Sql2 = "select C_Code,C_RegDate,m.ChCode,m.ChChittyNam,c.C_Code,"
                        + "c.C_FirstName+' '+COALESCE(c.C_MiddleName,'')+' '+c.C_LastName as Name,"
                        + "case Benevolent when 0 then 'No' when 1 then 'Yes' end as Benevolent,"
                        + "case DeathBenifit when 0 then 'No' when 1 then 'Yes' end as DeathBenifit,"
                        + "case DistrictShemaNidhi when 0 then 'No' when 1 then 'Yes' end as DistrictShemaNidhi,"
                        + "case HealthInsurance when 0 then 'No' when 1 then 'Yes' end as HealthInsurance,"
                        + "case Insurance when 0 then 'No' when 1 then 'Yes' end as Insurance,"
                        + "case LEducational when 0 then 'No' when 1 then 'Yes' end as LEducational,"
                        + "case LPersonal when 0 then 'No' when 1 then 'Yes' end as LPersonal,"
                        + "case StateShemaNidhi when 0 then 'No' when 1 then 'Yes' end as StateShemaNidhi "
                      + "from C_Customer c "                       
                      + "inner join C_KVVES kV on kV.C_CustId=c.C_RegId "                
                      + "inner join C_Master m on m.ChId=kV.C_MstrId "                            
                      + "WHERE  kV.C_MstrCustCode=? and c.Companyid = ? and c.FinYearId = ? "                      
                       +"order by c.C_RegId"; 
                
                // Same three bound values as the KMWS query, so both grids show lists for the same
                // member, company and year.
                PreparedStatement stmt1 = prepare(Sql2, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID);
                ResultSet rs_KVVES = stmt1.executeQuery();
                ResultSetMetaData rsmd_KVVES = rs_KVVES.getMetaData();
                columnSize = rsmd_KVVES.getColumnCount();
               
                // columnSize and rowSize are reused from the KMWS part and reset here from the
                // KVVES result before the array is sized.
                rs_KVVES.last();
                rowSize = rs_KVVES.getRow();
                rs_KVVES.beforeFirst();
                String arr_KVVES[][] = new String[rowSize][columnSize];
                
                for (int i = 0; rs_KVVES.next() && i < rowSize; i++) 
                {
                    for (int j = 0; j < columnSize; j++) 
                    {
                        arr_KVVES[i][j] = rs_KVVES.getString(j + 1);
                    }
                }
                stmt1.close();
                
                // Baseline of the first KVVES row, 12 pixels below that grid's heading rule at
                // 599.
                int yChar = 611;
                g.setFont(new Font(StrFontStyle, Font.PLAIN, 9));
                int num1=0;                
                int inc1=0;                
                // Numbers and positions work as in the KMWS loop, with yChar in place of
                // yAxisChar.
                for (int line = start2; line < end2; line++) {
                    
                    inc1=num1+1;
                    g.drawString(Integer.toString(inc1), 15, yChar);
                    g.drawString(arr_KVVES[line][2], 50, yChar);
                    String line1=arr_KVVES[line][3].toString().toUpperCase();
                    InfineLib_2.drawString(g, line1, 130, yChar, 147);
                    g.drawString(arr_KVVES[line][4], 280, yChar);
                     String line2=arr_KVVES[line][5].toString().toUpperCase();
                    InfineLib_2.drawString(g, line2, 360, yChar, 200);
                    num1++;
                    yChar+=20;
                }
              
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
     /**
      * Translates the Graphics to the imageable origin and draws nothing; the translation adds to
      * any translate already applied to the same Graphics.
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
     * Stores the four query strings in Global_2 before printing, since print reads print_Sales,
     * print_head and print_Bank from there, then attaches this object to a printer job. Cancelling
     * the dialog prints nothing; a PrinterException is shown in a dialog.
     */
    public void Autoprint() {

        PrinterJob job = PrinterJob.getPrinterJob();
        
        // Uses the same three placeholders as print_Sales; print does not read this string.
        Global_2.print_Salesdetails = "select C_Code,C_RegDate,case Benevolent when 0 then 'No' when 1 then 'Yes' end as Benevolent,"
                + "case DeathBenifit when 0 then 'No' when 1 then 'Yes' end as DeathBenifit,"
                + "case DistrictShemaNidhi when 0 then 'No' when 1 then 'Yes' end as DistrictShemaNidhi,"
                + "case HealthInsurance when 0 then 'No' when 1 then 'Yes' end as HealthInsurance,"
                + "case Insurance when 0 then 'No' when 1 then 'Yes' end as Insurance,"
                + "case LEducational when 0 then 'No' when 1 then 'Yes' end as LEducational,"
                + "case LPersonal when 0 then 'No' when 1 then 'Yes' end as LPersonal,"
                + "case StateShemaNidhi when 0 then 'No' when 1 then 'Yes' end as StateShemaNidhi "
                + "from C_Customer c "                      
                + " WHERE  c.C_Code=? and c.Companyid = ? and c.FinYearId = ? order by c.C_RegId";
        
        // Placeholders are member code, company and year, in the order print binds BILL_NO, COM_ID
        // and FIN_ID.
        Global_2.print_Sales = "select C_Code,C_RegDate,case Benevolent when 0 then 'No' when 1 then 'Yes' end as Benevolent,"
                 + "case DeathBenifit when 0 then 'No' when 1 then 'Yes' end as DeathBenifit,"
                + "case DistrictShemaNidhi when 0 then 'No' when 1 then 'Yes' end as DistrictShemaNidhi,"
                + "case HealthInsurance when 0 then 'No' when 1 then 'Yes' end as HealthInsurance,"
                + "case Insurance when 0 then 'No' when 1 then 'Yes' end as Insurance,"
                + "case LEducational when 0 then 'No' when 1 then 'Yes' end as LEducational,"
                + "case LPersonal when 0 then 'No' when 1 then 'Yes' end as LPersonal,"
                + "case StateShemaNidhi when 0 then 'No' when 1 then 'Yes' end as StateShemaNidhi "
                + "from C_Customer c "                      
                + " WHERE  c.C_Code=? and c.Companyid = ? and c.FinYearId = ? order by c.C_RegId";
        
                
        
         // The left join keeps the company row even with no matching State, leaving SName and
         // SCode null.
         Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C " +
        "left join State S ON S.StateId=C.StateId where CompanyId=?";
         // Reads the company's bank marked with DefaultBnk '1'; bound with COM_ID in print.
         Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1' " +
        " and CompanyId=?";
        job.setPrintable(this);
        // Shows the platform print dialog; job.print runs only when the user confirms.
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
       * Prints the sheet for member code "7" with whatever COM_ID and FIN_ID Global_2 already
       * holds.
       */
      public static void main(String[] args) {
        // Turns off bold fonts in the Swing Metal look and feel for the dialogs shown.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO="7";
        
         // These strings put the values into the SQL text, but Autoprint reassigns all four to the
         // parameterized forms before printing, so print runs those instead.
         Global_2.print_Salesdetails = "select C_Code,C_RegDate,case Benevolent when 0 then 'No' when 1 then 'Yes' end as Benevolent,"
                + "case DeathBenifit when 0 then 'No' when 1 then 'Yes' end as DeathBenifit,"
                + "case DistrictShemaNidhi when 0 then 'No' when 1 then 'Yes' end as DistrictShemaNidhi,"
                + "case HealthInsurance when 0 then 'No' when 1 then 'Yes' end as HealthInsurance,"
                + "case Insurance when 0 then 'No' when 1 then 'Yes' end as Insurance,"
                + "case LEducational when 0 then 'No' when 1 then 'Yes' end as LEducational,"
                + "case LPersonal when 0 then 'No' when 1 then 'Yes' end as LPersonal,"
                + "case StateShemaNidhi when 0 then 'No' when 1 then 'Yes' end as StateShemaNidhi "
                + "from C_Customer c "                      
                + " WHERE  c.C_Code='"+Global_2.BILL_NO+"' and c.Companyid = '"+Global_2.COM_ID+"' and c.FinYearId = '"+Global_2.FIN_ID+"' order by c.C_RegId";
        
        Global_2.print_Sales = "select C_Code,C_RegDate,case Benevolent when 0 then 'No' when 1 then 'Yes' end as Benevolent,"
                 + "case DeathBenifit when 0 then 'No' when 1 then 'Yes' end as DeathBenifit,"
                + "case DistrictShemaNidhi when 0 then 'No' when 1 then 'Yes' end as DistrictShemaNidhi,"
                + "case HealthInsurance when 0 then 'No' when 1 then 'Yes' end as HealthInsurance,"
                + "case Insurance when 0 then 'No' when 1 then 'Yes' end as Insurance,"
                + "case LEducational when 0 then 'No' when 1 then 'Yes' end as LEducational,"
                + "case LPersonal when 0 then 'No' when 1 then 'Yes' end as LPersonal,"
                + "case StateShemaNidhi when 0 then 'No' when 1 then 'Yes' end as StateShemaNidhi "
                + "from C_Customer c "                      
                + " WHERE  c.C_Code='"+Global_2.BILL_NO+"' and c.Companyid = '"+Global_2.COM_ID+"' and c.FinYearId = '"+Global_2.FIN_ID+"' order by c.C_RegId";
        
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C " +
        "left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
         Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1' " +
        " and CompanyId='"+Global_2.COM_ID+"'";
        // The constructor connects to the database, so the Global_2 settings must be ready before
        // this line.
        Chitty_Member_Page2_Bill_A4 Frm8 = new Chitty_Member_Page2_Bill_A4();
        Frm8.Autoprint();
       
        
    }
    
}
