/*
 * Prints one point-of-sale bill on 3-inch roll paper through the Java printing API, drawing it
 * from database rows. Autoprint builds the item query from Global_2 values, sets up a very tall
 * narrow page, and prints either to a preset print service or after a print dialog, once per copy.
 * For page 0, each print call runs the sales, company, bank and customer queries and stores the
 * values in fields, then header draws the whole bill, items and totals included. The Global_2
 * query strings, bill number, form type, company and year must be set before Autoprint runs, as
 * main does. Failures are shown in message dialogs and are not rethrown.
 */
package RenmeNia;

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
 * Implements Printable, so the print system calls print back with a Graphics for each page it asks
 * for. The instance keeps the last fetched bill values in fields between calls.
 */
public class GST_3Inches_POS_UnitPrice_MRP implements Printable {

    /**
     * Filled once in the constructor; Autoprint picks an entry by Global_2.PrintServiceId, so that
     * id must be a valid index into this array.
     */
    private PrintService[] printService;
    private String text;
    /**
     * Formats with at least two integer digits and exactly two decimals and no grouping, so 5.5
     * gives "05.50" and 1234 gives "1234.00"; header splits this text on "." to get rupees and
     * paise.
     */
    DecimalFormat df = new DecimalFormat("#########00.00");
    /**
     * sdf1 reads the stored SalesDate in year-month-day order, and sdf2 rewrites it day/month/year
     * for the bill.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Sdate and STime are set in print and drawn in header; they are overwritten only when the
     * sales query returns a row.
     */
    String Sdate;
    String STime;
    /**
     * These are filled from the first sales row; FormPartyID decides whether the customer table is
     * queried.
     */
    String NetAmount1, SGST, CGST, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo,
            DriverID, DriverName, DriverDLNo, CessTotal;
    /**
     * Company header values from the print_head query; StateCode is stored with its "Code : "
     * label already attached.
     */
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, FSSAINo, CSTNo, State, StateCode;
    /*---------Customer and bank------------*/
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "",
            custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "",
            custStateCode = "", BankName = "", Branch = "", AcNo = "", IFSC = "";
    float TotalQty = 0;
    /**
     * One connection and Statement serve every query; running a new query on the same Statement
     * closes the previous ResultSet, so each result is read fully before the next query starts.
     */
    DbConn con;
    int rowCount = 1;

    /**
     * The InfineLib_2 connection settings are copied from Global_2 before DbConn is built, so the
     * Global_2 connection values must be set before construction. Print services are looked up
     * only here, so a printer added later is not seen by this instance.
     */
    public GST_3Inches_POS_UnitPrice_MRP() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    // Navigation
    public void salesBill_navigation(Graphics g, PageFormat pf) {
        // Translates the graphics to the imageable origin and measures an 8-point font, then
        // returns without drawing anything.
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
     * The print system may call this more than once for the same page, so the queries run again on
     * every call and the fields are refilled each time.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

        // The bill is always a single page; Autoprint makes that page tall enough for the item
        // list.
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }

        try {

            String CustomerSql;
            System.out.println("Global.print_Sales" + Global_2.print_Sales);
            // The sales row supplies date, amounts, party and driver details; only the first row
            // is read.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);

            if (rs_sales.next()) {
                // The lowercase "hh" pattern is a 12-hour clock with no AM/PM marker, and the time
                // is the moment of printing, not the sale time.
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
                STime = sdf.format(new Date());
                System.out.println();
                // Converts the stored date to day/month/year. DateFormat.parse reads only the
                // leading date and ignores any trailing text such as a time part.
                Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));

                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount1 = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                // This is the party name from the sales row; the customer lookup below replaces it
                // when a customer row is found.
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
                CessTotal = rs_sales.getString("CessTotal");
            }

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
                FSSAINo = rs_Header.getString("FSSAINo");
                CSTNo = rs_Header.getString("CSTNo");
                State = rs_Header.getString("SName");
                StateCode = "Code : " + rs_Header.getString("SCode");
            }

            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            // A null or "0" party id skips the lookup, so the bill shows the sales row's party
            // name and no address.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                System.out.println(CustomerSql);
                // Unlike the other queries, the customer id is bound as a parameter on a
                // PreparedStatement from the same connection.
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
        // header also draws the item rows
        header(g, pf);
        footer(g, pf);
        return Printable.PAGE_EXISTS;
    }

    public void header(Graphics g, PageFormat pf) {

        try {
            // All later right-alignments subtract widths measured with this 10-point plain font,
            // whatever font is set at the moment of drawing.
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Coordinates below are relative to the printable area. Each print call runs header
            // once, so the translation is applied once per Graphics.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // GST layout is always used for this bill
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                // The GSTIN line is drawn only for a non-null, non-empty value other than "0".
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
            if (FSSAINo != null && !FSSAINo.isEmpty()) {
                InfineLib_2.drawCenteredString("(FSSAI No:" + FSSAINo + ")" + PhOff, 195, 138, g);
            }

            
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            // The invoice number sits at the left; the Date and Time labels end at x 152 and their
            // values end at x 197. For example, a value 40 units wide starts at x 157.
            g.drawString("Inv No : "+Global_2.BILL_NO, 5, 85);

            int date = fm.stringWidth("Date : ");
            g.drawString("Date : ", 152 - date, 85);
            date = fm.stringWidth(Sdate);
            g.drawString(Sdate, 197 - date, 85);


            int intTime = fm.stringWidth("Time : ");
            g.drawString("Time : ", 152 - intTime, 95);
            intTime = fm.stringWidth(STime);
            System.out.println("qqq1");
            g.drawString(STime, 197 - intTime, 95);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));

            g.drawString("To, ", 5, 98);
            // Name, address, pincode and mobile are joined with single spaces on one baseline.
            g.drawString(CustomerName + " " + custAddress1 + " " + custAddress2 + " " + 
                    custPinCode + " " + custMobile + ".", 5, 110);
/*============================ DETAILS ================================*/
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            // Column headings sit between two rules at y 115 and y 130. The numbers in each row
            // are right-aligned near their heading: MRP ends at x 95, Our Price at x 130, Qty at x
            // 165 and Value at x 200.
            g.drawLine(5, 115, 197, 115);
            g.drawString("SN", 7, 125);
            g.drawString("Description", 25, 125);
            g.drawString("MRP", 80, 125);
            g.drawString("Our Price", 105, 125);
            g.drawString("Qty", 150, 125);
            g.drawString("Value", 175, 125);
            g.drawLine(5, 130, 197, 130);
            
            
            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            // The item query is the one Autoprint stored just before printing; rows arrive ordered
            // by serial number.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));

            // Each item takes two baselines: the serial number and name at yAxisChar, and the
            // figures 10 lower, then yAxisChar moves down 20. Row one uses 142 and 152, row two
            // 162 and 172.
            int yAxisChar = 142;
            int yAxisLine = 290;
            int xAxisLine = 290;
            // GTotal sums the per-line GrandTotal values, and MRP_Total sums MRP times quantity
            // for the savings line.
            float GTotal = 0, Total = 0, MRP = 0, MRP_Total = 0, MRP_Qty = 0;
            // for gst
            float CGST = 0, SGST = 0, Total_SGST = 0, Total_CGST = 0;

            // Reset on every header call, then counts the rows drawn.
            rowCount = 1;
            while (rs.next()) {

                String GST = "";
                /*---------------------- SLNO, ITEM NAME ------------------*/
                g.drawString(rs.getString("slno"), 8, yAxisChar);
                g.drawString(rs.getString("ItemName"), 22, yAxisChar);
                // A null or empty MRPRate counts as 0, so that line adds nothing to MRP_Total.
                if (rs.getString("MRPRate") != null && !rs.getString("MRPRate").toString().isEmpty()) {
                    MRP = Float.valueOf(rs.getString("MRPRate").toString());
                } else {
                    MRP = 0;
                }
                if (!rs.getString("sQty").toString().isEmpty() && rs.getString("sQty") != null) {
                    MRP_Qty = Float.valueOf(rs.getString("sQty").toString());
                } else {
                    MRP_Qty = 0;
                }
                float MRPTotal = MRP * MRP_Qty;
                /*--------------------------------------------- MRP ---------------------*/
                int intMRP = fm.stringWidth(df.format(MRP));
                g.drawString(df.format(MRP), 95 - intMRP, yAxisChar + 10);

                /*---------------------------------------------- UNIT PRICE --------------------*/
                int intUnitPrice = fm.stringWidth(rs.getString("UnitPrice"));
                // UnitPrice comes from the query already including the tax percentages, so "Our
                // Price" is a tax-inclusive rate.
                g.drawString(rs.getString("UnitPrice"), 130 - intUnitPrice, yAxisChar + 10);


                /*---------------------------------- Qty ------------------------*/
                int intQty = fm.stringWidth(rs.getString("sQty"));
                g.drawString(rs.getString("sQty"), 165 - intQty, yAxisChar + 10);

                /*--------------------------------------GRAND TOTAL ----------------------*/
                int intGrandTotal = fm.stringWidth(rs.getString("GrandTotal"));
                System.out.println("intTotal= " + intGrandTotal);
                // The Value column prints the query's line total as returned, not reformatted with
                // df.
                g.drawString(rs.getString("GrandTotal"), 200 - intGrandTotal, yAxisChar + 10);

                yAxisChar += 20;
                yAxisLine += 15;
                xAxisLine += 15;

                // Each line total must parse as a float; text that does not parse ends the drawing
                // through the catch below.
                Total = Float.valueOf(rs.getString("GrandTotal").toString());
                GTotal += Total;
                Total = 0;
                /*--------------------------------  MRP TOTAL ----------------------*/
                String Qty = rs.getString("sQty").toString();
                // Adds MRP times quantity to the running total; for example, MRP 50 with quantity
                // 3 adds 150.
                MRP = MRP * Float.valueOf(Qty);
                MRP_Total += MRP;
                MRP = 0;
                rowCount++;
            } // end while loop
            // Math.round gives the nearest whole number, so 245.6 becomes 246 and 245.4 becomes
            // 245. The bill total is therefore whole rupees, and df formats it with ".00".
            GTotal = Math.round(GTotal);
            // The E&OE line and the rounded total sit between the rules at yAxisChar and yAxisChar
            // + 15.
            g.drawLine(5, yAxisChar, 197, yAxisChar);


            g.drawLine(5, yAxisChar + 15, 197, yAxisChar + 15);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("E&OE", 5, yAxisChar + 10);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));

            int intGrandTotal = fm.stringWidth(df.format(GTotal));

            g.drawString(df.format(GTotal), 200 - intGrandTotal, yAxisChar + 10);


            String amt = df.format(GTotal);
            String str1, str2;
            str1 = "";
            str2 = "";
            numberToWord w = new numberToWord();
            // The split argument is a regex, so the dot is escaped. For "246.00" the rupees part
            // is 246 and the paise part is 0, giving the words for 246, then "Rupees", then
            // "Only".
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            int paise = Integer.parseInt(amt.split("\\.")[1]);

            // The "and … Paise" part is added only for a nonzero paise value. With the total
            // rounded above, the formatted paise are 00 for ordinary bill amounts.
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
            InfineLib_2.drawString(g, "Amount in words : " + str1 + str2 + " Only", 5, yAxisChar + 25, 192);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.drawString("Prices inclusive of all Taxes", 5, yAxisChar + 45);
            g.setFont(new Font("Sans Serif", Font.BOLD, 8));

            if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")) {
            }

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            int intnetAmt = fm.stringWidth(df.format(GTotal));
            g.drawString("Total Amount ", 5, yAxisChar + 75);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));

            intnetAmt = fm.stringWidth(df.format(GTotal));
            // The bold total ends at x 182, left of the item column edge, on the same baseline as
            // its label.
            g.drawString(df.format(GTotal), 182 - intnetAmt, yAxisChar + 75);


            g2d.setFont(new Font("Arial Unicode MS", Font.BOLD, 12));
            // The savings line appears only when some item had an MRP. It subtracts the rounded
            // bill total from MRP_Total; for example, MRP total 300 and bill total 276 print "Rs.
            // 24.00".
            if (MRP_Total > 0) {

                /*----- MRP TOTAL, GRAND TOTAL --------*/
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                g.drawString("You have saved", 56, yAxisChar + 88);
                g.drawString("Rs. " + df.format(MRP_Total - Float.valueOf(df.format(GTotal))) + " in this visit.", 45, yAxisChar + 98);
            }
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            rowCount *= 10;
            // The closing message is optional and is skipped when Global_2.ThankYou is null.
            if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou, 20, yAxisChar + 110);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    private void get_Total_ItemQty() {
        try {
            String AddQty = "0";
            float f = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Returns true only when the whole text parses as an int. A sign such as "-12" is accepted;
     * "1.5", blank text, null and values outside int range all fail with a dialog and false.
     */
    public static boolean Numeric_Check(String text) {
        try {
            int i = Integer.parseInt(text);
            System.out.println("An integer");
            return true;
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Please enter numbers only", "POS Billing", JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
    }

    public void Autoprint() {

        // Builds the item query, substituting bill number, form type, company and year into the
        // text, so they must be set first. Each CASE treats a customer in Global_2.StateId, or
        // with no state (null becomes 0), as in-state and returns CGST/SGST; any other state
        // returns IGST. The line GrandTotal truncates rate times quantity to 2 places, subtracts
        // the discount, then adds SCGST, SSGST and CESS percent. For example, rate 10, quantity 3,
        // no discount and 9+9 percent give 35.40. UnitPrice applies the same percentages to one
        // unit, so rate 10 gives 11.80. sQty is the raw quantity that header parses, while Qty has
        // the unit name appended.
        Global_2.print_Salesdetails = "SELECT sd.slno as slno ,sd.Type as Type,sd.SalesCode as SalesCode,"
                + "sd.ItemId as ItemId,I.ItemName as ItemName,sd.DUnit as DUnit,sd.DQty as DQty,"
                + "sd.DUnit1 as DUnit1,sd.DQty1 as DQty1,sd.BatchNo as BatchNo,"
                + " CASE cast(isnull(Cu.State,0) as float)  WHEN "+ Global_2.StateId +"  THEN CAST(SD.SCGST AS FLOAT) WHEN 0  THEN CAST(SD.SCGST AS FLOAT) ELSE 0 END as CGST ,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+ Global_2.StateId+"  THEN CAST(SD.SSGST AS FLOAT) WHEN 0  THEN CAST(SD.SSGST AS FLOAT) ELSE 0 END as SGST,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+ Global_2.StateId+"  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST AS FLOAT) END as IGST ,"
                + "sd.SalesUnit as SalesUnit,sd.MRPRate as MRPRate,sd.SalesRate as SalesRate,(sd.Qty+' '+ u.UnitName )as Qty, sd.Total as Total,"
                + "sd.Disc as Disc,sd.DiscPer as DiscPer,"
                + "cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+ Global_2.StateId+"  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+ Global_2.StateId+"  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+ Global_2.StateId+"  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,  "
                + "cast(round("
                + " (cast(round(cast(sd.SalesRate as float)*cast(sd.qty as float),2,1)as numeric(36,2))-cast(sd.Disc as float))*(cast(sd.SCGST as float)+cast(sd.SSGST as float)+cast(sd.CESS as float))/100 +(cast(round(cast(sd.SalesRate as float)*cast(sd.qty as float),2,1)as numeric(36,2))-cast(sd.Disc as float))"
                + ",2,1)as numeric(36,2)) as GrandTotal, "
                + "sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,"
                + "sd.Qty as sQty, I.Vehicle ,ISNULL(sd.Cess ,'0') AS Cess, ISNULL(sd.CessRs ,'0') AS CessRs, "
                + "cast( cast(sd.SalesRate as float)+(cast(sd.SalesRate as float)*(CAST(SD.SCGST AS FLOAT)+ CAST(SD.SSGST AS FLOAT)+CAST(SD.Cess AS FLOAT))/100)  as numeric(36,2))"
                + "as UnitPrice "
                + "from Salesdetails  sd "
                + " INNER JOIN Item I ON I.ItemId = sd.ItemId  left join Unit u On u.Unitid= I.S_U_Value  LEFT JOIN Brand B ON B.BrandId=I.BrandName"
                + " LEFT JOIN Category C ON C.CategoryId=I.Category"
                + " INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType left join Customer Cu on Cu.CustomerId=s.PartyID"
                + " left join State st on st.StateId=Cu.State WHERE sd.Billno='" + Global_2.BILL_NO + "' and sd.FormType='" + Global_2.Prn_FormTypeId + "' "
                + " and sd.Companyid = '" + Global_2.COM_ID + "' and sd.FinYearId = '" + Global_2.FIN_ID + "' order by sd.slno";

        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pf = new PageFormat();
        double margin = 1;
        Paper paper = new Paper();
        // 216 points is 3 inches at 72 points per inch. The height is 50 times the default Paper
        // height, which is 792 points for US Letter, so the page is 39600 points tall and one page
        // holds the longest item list.
        paper.setSize(216, paper.getHeight() * 50);
        // The imageable area starts 1 point in and is 214.5 points wide, which is what header's
        // offsets up to x 200 assume.
        paper.setImageableArea(margin, margin, paper.getWidth() - margin * 1.5, paper.getHeight() - margin * 1.5);
        pf.setPaper(paper);

        // The job itself prints one copy; extra copies come from the loops below, each running a
        // full print that calls print again.
        job.setCopies(1);
        pf.setOrientation(PageFormat.PORTRAIT);
        job.setPrintable(this, pf);

        // Zero or negative Print_Copies still prints one copy.
        int copiesToPrint = Math.max(1, Global_2.Print_Copies);
        System.out.println("Global.DirectPrint=" + Global_2.DirectPrint);

        System.out.println("Global.DirectPrint=" + Global_2.DirectPrint);
        // A DirectPrint value of 1 sends the bill straight to the preset service without a dialog;
        // any other value shows the system print dialog first.
        if (Global_2.DirectPrint == 1) {
            try {

                job.setPrintService(printService[Global_2.PrintServiceId]);
                for (int i = 0; i < copiesToPrint; i++) {
                    job.print();
                }
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
            // If the dialog is cancelled, nothing is printed.
            boolean ok = job.printDialog();
            if (ok) {
                try {
                    for (int i = 0; i < copiesToPrint; i++) {
                        job.print();
                    }
                } catch (PrinterException ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
        }
    }

    public static void main(String[] args) {

        // Turns off bold text in the Metal look and feel, which affects the dialogs this class may
        // show.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        // main sets sample bill values and queries, then runs the normal print path, following the
        // order Autoprint needs: globals first, then construction, then printing.
        Global_2.BILL_NO = "S6";

        Global_2.Prn_FormTypeId = "2";
            // Used only when DirectPrint is 1, and then it picks the second print service found.
            Global_2.PrintServiceId = 1;

            Global_2.print_Salesdetails = "SELECT sd.slno as slno ,sd.Type as Type,sd.SalesCode as SalesCode,"
                    + "sd.ItemId as ItemId,I.ItemName as ItemName,sd.DUnit as DUnit,sd.DQty as DQty,"
                    + "sd.DUnit1 as DUnit1,sd.DQty1 as DQty1,sd.BatchNo as BatchNo,"
                    + " CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SCGST AS FLOAT) WHEN 0  THEN CAST(SD.SCGST AS FLOAT) ELSE 0 END as CGST ,"
                    + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SSGST AS FLOAT) WHEN 0  THEN CAST(SD.SSGST AS FLOAT) ELSE 0 END as SGST,"
                    + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST AS FLOAT) END as IGST ,"
                    + "sd.SalesUnit as SalesUnit,sd.MRPRate as MRPRate,sd.SalesRate as SalesRate,(sd.Qty+' '+ u.UnitName )as Qty, sd.Total as Total,"
                    + "sd.Disc as Disc,sd.DiscPer as DiscPer,"
                    + "cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                    + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,"
                    + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,"
                    + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,"
                    + "CASE  cast(isnull(Cu.State,0) as float)  WHEN " + Global_2.StateId + "  THEN "
                    + "cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)+ISNULL(sd.CessRs ,'0')-cast(sd.Disc as float),2) as numeric(36,2))"
                    + " WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2))"
                    + " ELSE "
                    + "cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2))"
                    + " END as GrandTotal,"
                    + "sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,"
                    + "sd.Qty as sQty, I.Vehicle ,ISNULL(sd.Cess ,'0') AS Cess, ISNULL(sd.CessRs ,'0') AS CessRs,"
                    + "cast( cast(sd.SalesRate as float)+(cast(sd.SalesRate as float)*(CAST(SD.SCGST AS FLOAT)+ CAST(SD.SSGST AS FLOAT)+CAST(SD.Cess AS FLOAT))/100)  as numeric(36,2))"
                    + "as UnitPrice "
                    + "from Salesdetails  sd "
                    + " INNER JOIN Item I ON I.ItemId = sd.ItemId  left join Unit u On u.Unitid= I.S_U_Value  LEFT JOIN Brand B ON B.BrandId=I.BrandName"
                    + " LEFT JOIN Category C ON C.CategoryId=I.Category"
                    + " INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType left join Customer Cu on Cu.CustomerId=s.PartyID"
                    + " left join State st on st.StateId=Cu.State WHERE sd.Billno='" + Global_2.BILL_NO + "' and sd.FormType='" + Global_2.Prn_FormTypeId + "' "
                    + " and sd.Companyid = '" + Global_2.COM_ID + "' and sd.FinYearId = '" + Global_2.FIN_ID + "' order by sd.slno";
            
            // The sales query returns the one bill for this number, form type, year and company;
            // CessTotal falls back to "0" when it is null.
            Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,"
                    + "DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,"
                    + "TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,"
                    + "P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,"
                    + "isnull(CessTotal,'0') as CessTotal from sales  "
                    + "WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

            // The company query joins its state so header gets both the state name and the state
            // code.
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,"
                    + "Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

            // Picks the bank marked as default for the company; print reads only its first row.
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

        GST_3Inches_POS_UnitPrice_MRP Frm8 = new GST_3Inches_POS_UnitPrice_MRP();
        Frm8.Autoprint();
    }
}
