/*
 * Prints one GST sales bill as a single narrow page through the Java print system, with columns up
 * to about 200 points wide. Autoprint gives a PrinterJob this object as its Printable. The job
 * calls print, which runs the sale, company, bank and customer queries held as SQL strings in
 * Global_2 and stores the results in fields. header then draws from those fields and runs the
 * line-item query itself to draw the rows and totals. Because header reads what print stored, the
 * bill is correct only when print has filled the fields first. main sets a bill number, a form
 * type, a printer index and the four queries, then prints.
 */
package TelvaRix;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Each call to print re-reads the database, so reprinting the same page shows current data rather
 * than a cached copy.
 */
public class GST_3Inches_KMA_MRP implements Printable {

    /**
     * Filled once in the constructor; Autoprint picks an entry by Global_2.PrintServiceId when
     * printing directly.
     */
    private PrintService[] printService;
    private String text;
    /**
     * Keeps at least two integer digits and exactly two decimals, so 5.5 prints as "05.50" and
     * 1234.567 as "1234.57".
     */
    DecimalFormat df = new DecimalFormat("#########00.00");
    /**
     * sdf1 parses the sale date as the database returns it, and sdf2 reformats it as
     * day/month/year for the bill.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * These are set by print from the first sales row and read later by header; if a query finds
     * no row, they keep their values from the previous call.
     */
    String Sdate, STime, NetAmount, SGST, CGST, Roundoff, GrandTotal, AddDiscount, TotalTax,
            FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo, CessTotal;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, State, StateCode;
    /**
     * The customer fields start empty so the "To" line shows blanks instead of "null" when no
     * customer lookup runs, as for party ID "0".
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "",
            custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "", BankName="", Branch="", AcNo="", IFSC="";

    DbConn con;
    /**
     * Reset to 1 in header and raised once per item row, so it ends at the item count plus one.
     */
    int rowCount=1;
    /**
     * The connection settings are copied from Global_2 before the DbConn is built, and the printer
     * list is looked up once here.
     */
    public GST_3Inches_KMA_MRP() {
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
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Only page index 0 exists; every higher index returns NO_SUCH_PAGE, so the job ends after one
     * page.
     */
    public int print(Graphics g, PageFormat pf, int page) throws PrinterException {
        if (page > 0) {
            return NO_SUCH_PAGE;
        }
        // Any failure in the queries shows its message in a dialog, and drawing still goes ahead
        // with whatever values the fields already hold.
        try {
            System.out.println("Global.print_Sales" + Global_2.print_Sales);
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            // Only the first matching sales row is used.
            if (rs_sales.next()) {
                // The time shown is the moment of printing, not a stored value; "hh" is a 12-hour
                // clock and the pattern has no AM/PM marker.
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
                STime = sdf.format(new Date());
                System.out.println();
                // A stored date like yyyy-MM-dd becomes dd/MM/yyyy. Text after the date, such as a
                // time part, is ignored because parse stops at the end of the pattern.
                Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                // PartyName is the name printed unless a customer record with this party ID
                // replaces it below.
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
                CessTotal = rs_sales.getString("CessTotal");
            }
            // All queries share one Statement, and running a new query closes that Statement's
            // previous ResultSet, so each result must be read before the next query runs.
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
                // The state code is stored with its label already attached.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            // Only the first bank row is read; the query in main limits it to the default bank of
            // the company.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // A null or "0" party ID skips the customer lookup, leaving the sale's PartyName and
            // empty address fields.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode "
                        + ",District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C "
                        + "LEFT JOIN State S ON C.State=S.StateId "
                        + " where CustomerId=?";
                System.out.println(CustomerSql);
                // The party ID is bound as a parameter rather than joined into the SQL text.
                PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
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
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        // header runs even if the queries above failed, so a failed lookup still produces a page.
        header(g, pf);
        footer(g, pf);
        return PAGE_EXISTS;
    }

    /**
     * The origin moves to the imageable area here, so all coordinates below are in points from
     * that corner.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // The flag is set to 1 just before the test, so the GSTIN branch is always reached;
            // this also changes Global_2.GST for other code.
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                // The company GSTIN is drawn only when it is present, not empty and not "0".
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + GSTIN, 15, 20);
                }
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            InfineLib_2.drawCenteredString(ComName, 195, 55, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Add1, 195, 78, g);
            InfineLib_2.drawCenteredString(Add2 + " - " + Pincode, 195, 98, g);
            InfineLib_2.drawCenteredString("Ph: " + PhOff, 195, 118, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g.drawString("Inv No : " + Global_2.BILL_NO, 5, 85);

            // Labels and values are right-aligned by subtracting their widths from an end x. The
            // widths come from fm, which measures the 10-point Serif font, not the 9-point bold
            // font being drawn. If "Date : " measures 30, it is drawn from x 122.
            int date = fm.stringWidth("Date : ");
            g.drawString("Date : ", 152 - date, 85);
            date = fm.stringWidth(Sdate);
            g.drawString(Sdate, 197 - date, 85);

            // The time goes one line below the date, with the same end points of 152 and 197.
            int intTime = fm.stringWidth("Time : ");
            g.drawString("Time : ", 152 - intTime, 95);
            intTime = fm.stringWidth(STime);
            System.out.println("qqq1");
            g.drawString(STime, 197 - intTime, 95);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("To, ", 5, 98);
            g.drawString(CustomerName + " " + custAddress1 + " " + custAddress2 + " "
                    + custPinCode + " " + custMobile + ".", 5, 110);

            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            // The lines at 115 and 130 frame the column headings.
            g.drawLine(5, 115, 197, 115);

            g.drawString("Sl", 7, 125);
            g.drawString("Product", 22, 125);
            g.drawString("GST", 66, 125);
            g.drawString("MRP", 93, 125);
            g.drawString("Price", 122, 125);
            g.drawString("Qty", 152, 125);
            g.drawString("Total", 175, 125);
            g.drawLine(5, 130, 197, 130);
            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            // This query reuses the shared Statement, so it closes any result set still open from
            // print.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // The first item starts at y 142. Each item takes two text lines, the name at y and
            // the figures at y + 10, so y advances by 20 per item.
            int yAxisChar = 142;
            int yAxisLine = 290;
            int xAxisLine = 290;
            float GTotal = 0, Total = 0,  MRP = 0,MRP_Total=0,CGST=0,SGST=0,Total_SGST=0,Total_CGST=0;
            String GST = "";
           rowCount=1;
            while (rs.next()) {
                GST = "";
                g.drawString(rs.getString("slno"), 8, yAxisChar);
                g.drawString(rs.getString("ItemName"), 22, yAxisChar);
                // A positive IGST rate is shown as it is. Otherwise SGST and CGST are added as
                // floats, so 9 and 9 show as "18.0%".
                if (Float.parseFloat(rs.getString("IGST")) > 0) {
                    GST = rs.getString("IGST");
                } else {
                    GST = String.valueOf(Float.parseFloat(rs.getString("SGST").toString())+Float.parseFloat(rs.getString("CGST")));
                }

                g.drawString(GST + "%", 56, yAxisChar + 10);
                // The MRP, price, quantity and total columns are right-aligned at 110, 141, 164
                // and 200.
                int intMRP = fm.stringWidth(rs.getString("MRPRate"));
                g.drawString(rs.getString("MRPRate"), 110 - intMRP, yAxisChar + 10);
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                g.drawString(rs.getString("SalesRate"), 141 - intSalesRate, yAxisChar + 10);
                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 164 - intQty, yAxisChar + 10);
                int intTotal = fm.stringWidth(rs.getString("Total"));
                System.out.println("intTotal= " + intTotal);
                g.drawString(rs.getString("Total"), 200 - intTotal, yAxisChar + 10);

                yAxisChar += 20;
                yAxisLine += 15;
                xAxisLine += 15;

                // GTotal adds the Total column as floats and is printed through df below.
                Total = Float.valueOf(rs.getString("Total"));
                GTotal += Total;
                Total = 0;

                // MRP_Total sums MRPRate times Qty without its unit name. For example, "2 Nos" at MRP
                // 50.00 adds 100.00.
                MRP = Float.valueOf(rs.getString("MRPRate"));
                // A quantity with no unit still works, because split then returns the whole
                // trimmed string.
                String Qty=rs.getString("Qty").trim().split(" ")[0];
                MRP=MRP*Float.valueOf(Qty);
                MRP_Total += MRP;
                MRP = 0;
                
                // The measured widths here only feed the console output; the SGST and CGST amounts
                // are summed for the totals drawn later.
                int intSGST_Total = fm.stringWidth(rs.getString("SGSTRs"));
                SGST = Float.valueOf(rs.getString("SGSTRs"));
                Total_SGST += SGST;
                SGST = 0;
                
                int intCGST_Total = fm.stringWidth(rs.getString("CGSTRs"));
                CGST = Float.valueOf(rs.getString("CGSTRs"));
                Total_CGST += CGST;
                CGST = 0;
                
                System.out.println("intSGST_Total= " + intSGST_Total);
                System.out.println("intCGST_Total= " + intCGST_Total);
                rowCount++;
            }

            // These two lines bound the row that carries "E&OE" and the grand total.
            g.drawLine(5, yAxisChar, 197, yAxisChar);
            g.drawLine(5, yAxisChar + 15, 197, yAxisChar + 15);
            /*Grand Total */
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("E&OE", 5, yAxisChar + 10);

            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            // The grand total is the sum of the item totals, right-aligned at 200. It is separate
            // from NetAmount, which is printed lower down and written out in words.
            int intGrandTotal = fm.stringWidth(df.format(GTotal));
            g.drawString(df.format(GTotal), 200 - intGrandTotal, yAxisChar + 10);

            /* amount in word*/
            String amt = NetAmount;
            String str1 = "";
            String str2 = "";
            numberToWord w = new numberToWord();
            // "123.45" gives rupees 123 and paise 45. Paise are the first two digits after the
            // point, so ".5" gives 50; no point gives 0.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            // Only the whole-rupee part is passed to convert here; paise are handled separately.
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // The paise phrase is added only when nonzero, so "100.00" reads as the rupee words
            // followed by "Rupees Only".
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + w.convert(paise);
                str2 = str2 + " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
            InfineLib_2.drawString(g, "Amount in words : " + str1 + str2 + " Only", 5, yAxisChar + 25, 192);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // The tax sums are joined as raw floats, not through df, so 4.5 prints as "4.5" rather
            // than "04.50".
            g.drawString("SGST Amt : " + Total_SGST, 5, yAxisChar + 50);
            g.drawString("CGST Amt : " + Total_CGST, 5, yAxisChar + 62);
            g.drawString("CESS        : " + CessTotal, 5, yAxisChar + 74);
            // This font is set so the label on the next line, which uses non-Latin characters, can
            // render.
            g2d.setFont(new Font("Arial Unicode MS", Font.BOLD, 12));
            // The saving is the MRP total minus NetAmount. It is drawn only when some MRP was summed.
            if(MRP_Total > 0){
                // For example, an MRP total of 500 and a NetAmount of 450 draw 50.00.
                g2d.drawString(" ലാഭം : " + df.format(MRP_Total-Float.valueOf(NetAmount)), 5, yAxisChar + 88);
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 8));
            // The extra discount is drawn only when it is not empty, "0" or "0.00". A null value
            // throws here, and the catch then skips everything drawn after it.
            if (!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0")) {
                int intaddDscnt = fm.stringWidth("AddDiscount : ");
                g.drawString("AddDiscount : ", 167 - intaddDscnt, yAxisChar + 50);
                intaddDscnt = fm.stringWidth(AddDiscount);
                g.drawString(AddDiscount, 195 - intaddDscnt, yAxisChar + 50);
            }

            // The round-off follows the same rule as the discount, one line lower and with end
            // points of 155 and 183.
            if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")) {
                int intRoundoff = fm.stringWidth("Roundoff : ");
                g.drawString("Roundoff : ", 155 - intRoundoff, yAxisChar + 60);
                intRoundoff = fm.stringWidth(Roundoff);
                g.drawString(Roundoff, 183 - intRoundoff, yAxisChar + 60);
            }

            /* net total */
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));

            // The net amount label ends at x 140 and its value at x 182, on the same line as the
            // CESS amount.
            int intnetAmt = fm.stringWidth("Total : ");
            g.drawString("Total : ", 140 - intnetAmt, yAxisChar + 75);
            intnetAmt = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 182 - intnetAmt, yAxisChar + 75);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The thank-you line moves down 10 points per counted row. With 3 items, yAxisChar is
            // 202 and rowCount becomes 40, so the line is drawn at y 612.
            rowCount *=10;
            InfineLib_2.drawCenteredString("THANK YOU !!! VISIT AGAIN ", 197, yAxisChar + 370 + rowCount, g);
           
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * The page is portrait with its imageable area covering the whole paper except the bottom 2
     * points, so nothing is drawn inside a margin.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);
        job.setPrintable(this, pageFormat);
        // With DirectPrint set to 1, the job goes to the stored printer without a dialog. An index
        // outside the printer list throws ArrayIndexOutOfBoundsException, which this catch for
        // PrinterException does not handle.
        if (Global_2.DirectPrint == 1) {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // If the user cancels the dialog, it returns false and nothing is printed.
            boolean ok = job.printDialog();
            if (ok) {
                try {
                    job.print();
                } catch (PrinterException ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
        }
    }

    /**
     * The queries are built by joining in the current values of BILL_NO, the form type, COM_ID and
     * FIN_ID, so those must be set before the strings are built.
     */
    public static void main(String[] args) {
        // This makes Swing's default Metal look use plain rather than bold fonts in the dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "3";
        Global_2.PrintServiceId = 1;
        // header reads the slno, ItemName, IGST, SGST, CGST, MRPRate, SalesRate, Qty, Total,
        // SGSTRs and CGSTRs columns by these aliases, so renaming any of them breaks the item
        // rows.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s."
                + "Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,"
                + "s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo, "
                + "s.SCGST as CGST,s.SSGST as SGST, s.SIGST as IGST,"
                + "s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty)as Qty, "
                + "s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,"
                + "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                + "s.SCGSTRs as CGSTRs,s.SSGSTRs as SGSTRs, s.SIGSTRs as IGSTRs,CASE  cast(s.SIGST as float) "
                + " WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,"
                + "ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,item.Com_Code "
                + "from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value "
                + " LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category "
                + "WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "' "
                + " and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "'"
                + " order by s.slno";

        // print reads SalesDate, PartyID, PartyName, NetAmount, Roundoff, AddDiscount, GrandTotal,
        // vehicle, driver and CessTotal from this query. CessTotal falls back to '0' when null.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName"
                + ",DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount "
                + ",TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,"
                + "P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,"
                + "CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='" + Global_2.BILL_NO + "' "
                + "and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

        // The company row supplies the header lines, the GSTIN and the state name and code, joined
        // from the State table by StateId.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,"
                + "Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C"
                + " left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

        // Only a bank marked as default for the company is selected.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1' "
                + " and CompanyId='" + Global_2.COM_ID + "'";

        // Building the object opens the connection and lists the printers before Autoprint starts
        // the job.
        GST_3Inches_KMA_MRP bill = new GST_3Inches_KMA_MRP();
        bill.Autoprint();
    }
}
