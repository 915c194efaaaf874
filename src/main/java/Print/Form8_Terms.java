/*
 * Prints a GST sales invoice through Java's Printable interface. For each page index, print checks
 * the page count, stores the index in pageNo, reloads the sale, company, default-bank and customer
 * rows into the string fields, then calls header, salesBill_navigation and footer in that order.
 * header draws the whole page from those fields: company lines, customer and vehicle details, the
 * ten-column item grid holding only this page's ten rows, the totals, the amount in words and the
 * terms box. The fields and pageNo are shared state, so print must fill them before header reads
 * them. Autoprint starts a job after the print dialog, and main fills the Global_2 query strings
 * that the other methods run.
 */
package Print;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Form8_Terms implements Printable {

    private PrintService[] printService;
    private String text;
    /**
     * sdf1 reads the stored SalesDate as yyyy-MM-dd and sdf2 writes it back as dd-MM-yyyy for the
     * Date line.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Filled by print from the sale, company and bank rows and read by header. They stay null
     * until a row supplies them, and Graphics.drawString throws on a null string, so a null
     * VehicleNo, DriverName or similar stops the page being drawn at that point.
     */
    String Sdate, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo, ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo;
    /**
     * Start as empty strings so the customer block still draws when there is no party id or no
     * matching customer row. A matching row overwrites them and they keep those values on later
     * calls.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", BankName = "", Branch = "", AcNo = "", IFSC = "";
    String State, StateCode, custState, custStateCode;
    DbConn con;
    /**
     * Zero-based page being drawn, set by print and compared in header against row / 10 to pick
     * this page's item rows.
     */
    private int pageNo;

    public Form8_Terms() {
        // Copies Global_2's database name, host, user and password into InfineLib_2's statics
        // before the DbConn is built, so both hold the same values at that point.
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        this.printService = PrinterJob.lookupPrintServices();
    }

    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

        // Item rows are split ten to a page, and pages after the last one do not exist.
        if (pageIndex >= InfineLib_2.pageCount(con.stmt, Global_2.print_Salesdetails, 10)) {
            return NO_SUCH_PAGE;
        } else {
            // The printing system may call print more than once for the same index, so the page is
            // redrawn from scratch each time and only this index decides which rows appear.
            pageNo = pageIndex;
            try {
                // All four queries share con.stmt. JDBC closes a statement's open ResultSet when
                // the statement runs again, so each result is read into fields before the next
                // executeQuery.
                ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
                if (rs_sales.next()) {
                    //Convert Date as Dateformat
                    String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                    System.out.println(ds2);
                    Sdate = ds2;
                    TotalTax = rs_sales.getString("TotalTax");
                    Roundoff = rs_sales.getString("Roundoff");
                    AddDiscount = rs_sales.getString("AddDiscount");
                    GrandTotal = rs_sales.getString("GrandTotal");
                    NetAmount = rs_sales.getString("NetAmount");
                    FormPartyID = rs_sales.getString("PartyID");
                    VehicleNo = rs_sales.getString("VehicleNo");
                    DriverID = rs_sales.getString("DriverID");
                    DriverName = rs_sales.getString("DriverName");
                    DriverDLNo = rs_sales.getString("DriverDLNo");
                }
                // Company header row. With no row, ComName and the others keep their earlier
                // values or stay null.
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
                    FSSAINo = rs_Header.getString("FSSAINo");
                    State = rs_Header.getString("SName");
                    // The state code is stored with its "Code : " label already attached.
                    StateCode = "Code : " + rs_Header.getString("SCode");
                }
                // Only the first bank row is read. If none matches, the bank fields keep their
                // empty-string defaults.
                ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
                if (rs_Bank.next()) {
                    BankName = rs_Bank.getString("BankName");
                    Branch = rs_Bank.getString("Branch");
                    AcNo = rs_Bank.getString("AcNo");
                    IFSC = rs_Bank.getString("IFSC");
                }
                // With no sale row PartyID never gets a value, so the customer lookup is skipped
                // and the customer fields keep what they held before.
                if (FormPartyID != null) {
                    // Doubling any single quote keeps an id that contains ' inside the SQL string
                    // literal. ISNULL turns a missing state join into a single space.
                    String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId='" + FormPartyID.replace("'", "''") + "'";
                    System.out.println(CustomerSql);
                    ResultSet rs_Customer = con.stmt.executeQuery(CustomerSql);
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
            // header does all the drawing, and it only runs after the field loads above, even when
            // one of them failed and showed a dialog.
            header(g, pf);
            salesBill_navigation(g, pf);
            footer(g, pf);

            return PAGE_EXISTS;
        }
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            // These metrics, for Serif 10, are used for every right-aligned width below, although
            // the rows are drawn in Serif 9.
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Shifts the origin to the printable area's corner, so every coordinate below is
            // measured from there.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10)); // Print GSTIN No
            // GSTIN and FSSAINo come from the company row; a null value leaves out its line.
            if (GSTIN != null && !GSTIN.isEmpty()) {
                g.drawString("GSTIN :" + GSTIN, 15, 20);
            }
            if (FSSAINo != null && !FSSAINo.isEmpty()) {
                g.drawString("FSSAI No :" + FSSAINo, 15, 50);
            }
            //Print Company Header
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);
            int intComName = fm1.stringWidth(ComName);
            System.out.println(intComName);
            InfineLib_2.drawCenteredString(ComName, 600, 20, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 600, 50, g);
            InfineLib_2.drawCenteredString(PhOff + ", " + Email, 600, 75, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            InfineLib_2.drawCenteredString("Application for Electronic Reference Number of an Invoice", 600, 120, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString(" GST Invoice".toUpperCase(), 600, 145, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            // Print payment type
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            InfineLib_2.drawCenteredString("CASH / CREDIT", 600, 230, g);

            //Print Bill no and Date
            g.drawString("Invoice No : " + Global_2.BILL_NO, 50, 120);
            g.drawString("Date :" + Sdate, 465, 120);
            //Print Customer Details
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Details of Receiver(Billed to) :", 17, 165);
            g.drawString(CustomerName, 17, 180);
            g.drawString(custAddress1 + "," + custAddress2, 17, 195);
            g.drawString(custPinCode + " - " + custMobile + " - " + custtelOffice, 17, 210);
            g.drawString("GSTIN : " + custGSTIN + " - " + custState + " Code : " + custStateCode, 17, 220);

            //Print Vehicle Details in a Box
            g.drawLine(400, 165, 550, 165);
            g.drawLine(400, 181, 550, 181);
            g.drawLine(400, 197, 550, 197);
            g.drawLine(400, 215, 550, 215);
            g.drawLine(400, 165, 400, 215);
            g.drawLine(470, 165, 470, 215);
            g.drawLine(550, 165, 550, 215);
            g.drawString("Veh.No", 402, 180);
            g.drawString(VehicleNo, 472, 180);
            g.drawString("Driver Name", 402, 196);
            g.drawString(DriverName, 472, 196);
            g.drawString("DL. No", 402, 212);
            g.drawString(DriverDLNo, 472, 212);
            //Sales Details Start here                
            g.drawLine(17, 225, 550, 225); //Header First Line    
            // Column titles sit between the rules at 225 and 260. The two-line titles use
            // baselines 240 and 255.
            g.drawString("Sl No", 18, 240);
            g.drawString("Commodity/Code", 45, 240);
            g.drawString("Rate of ", 162, 240);
            g.drawString("  GST", 162, 255);
            g.drawString("Unit Price", 202, 240);
            g.drawString("Qty", 255, 240);
            g.drawString("Gross", 302, 240);
            g.drawString("Value", 302, 255);
            g.drawString(" GST", 455, 240);
            g.drawString("Amount", 455, 255);
            g.drawString("Total", 505, 240);
            g.drawLine(17, 260, 550, 260);

            // Column number legend between 260 and 275. The formulas show how later columns derive
            // from earlier ones, e.g. gross value 6 is price 4 times quantity 5.
            g.drawString("1", 20, 270);
            g.drawString("2", 100, 270);
            g.drawString("3", 185, 270);
            g.drawString("4", 225, 270);
            g.drawString("5", 275, 270);
            g.drawString("6=(4*5)", 305, 270);
            g.drawString("7", 375, 270);
            g.drawString("8=(6+7)", 405, 270);
            g.drawString("9", 475, 270);
            g.drawString("10=(8+9) ", 505, 270);


            g.drawLine(17, 275, 550, 275); //Header Last Line

            //Front Line
            g.drawLine(17, 225, 17, 555);   //SI.No
            //Main Vertical Line  
            g.drawLine(40, 225, 40, 555);    //ItemName
            g.drawLine(160, 225, 160, 555);    //Rate
            g.drawLine(200, 225, 200, 555);    //Unit Price
            g.drawLine(250, 225, 250, 555);    //Qty
            g.drawLine(300, 225, 300, 555);    //Gross
            g.drawLine(350, 225, 350, 555);    //GST
            g.drawLine(400, 225, 400, 555);    //GST Amount
            g.drawLine(450, 225, 450, 555);    //Total
            //End Line                  
            g.drawLine(500, 225, 500, 555);    //End Line
            g.drawLine(550, 225, 550, 555);    //End Line
            //Bottom Last Line       
            g.drawLine(17, 540, 550, 540); //Bottom Line
            //Table Border Line       
            g.drawLine(17, 555, 550, 555); //End Line
            //Loop For Bill Details
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            int yAxisChar = 290;
            int yAxisLine = 275;
            int xAxisLine = 275;
            // Counts every result row, drawn or skipped, so it is the row's absolute index across
            // the bill.
            int row = 0;

            while (rs.next()) {
                // Each page draws its own 10 rows, 290 to 515, above the grid's bottom line at 540.
                if (row++ / 10 != pageNo) {
                    continue;
                }
                g.setFont(new Font("Serif", Font.PLAIN, 9));
                g.drawString(rs.getString("slno"), 19, yAxisChar);
                g.drawString(rs.getString("ItemName") + " /" + rs.getString("Com_Code"), 45, yAxisChar);
                //2.Item quantity breakdown
                String DQty = rs.getString("DQty"), DQty1 = rs.getString("DQty1"), DUnit = rs.getString("DUnit"), DUnit1 = rs.getString("DUnit1");
                if (DQty.equals("0")) {
                    DQty = "";
                } else {
                    DQty = "( " + DQty;
                }
                if (DQty1.equals("0")) {
                    DQty1 = "";
                } else {
                    DQty1 = "* " + DQty1;
                }
                if (DUnit.equals("0")) {
                    DUnit = "";
                }
                if (DUnit1.equals("0")) {
                    DUnit1 = "";
                } else {
                    DUnit1 = DUnit1 + " )";
                }
                g.drawString(DQty + " " + DUnit + " " + DQty1 + " " + DUnit1, 48, yAxisChar + 10);
                /// 3.Rate
                float GST = Float.parseFloat(rs.getString("SGST").replaceAll("%", "").toString()) + Float.parseFloat(rs.getString("CGST").replaceAll("%", "").toString());
                int intTax = fm.stringWidth(String.valueOf(GST));
                g.drawString(String.valueOf(GST) + "%", 190 - intTax, yAxisChar);

                //4.Rate
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                g.drawString(rs.getString("SalesRate"), 250 - intSalesRate, yAxisChar);
                //5.Qty
                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 295 - intQty, yAxisChar);
                //6.Gross Value                
                int intTotal = fm.stringWidth(rs.getString("Total"));
                g.drawString(rs.getString("Total"), 350 - intTotal, yAxisChar);
                //7.Disc
                int intDisc = fm.stringWidth(rs.getString("Disc"));
                g.drawString(rs.getString("Disc"), 400 - intDisc, yAxisChar);
                //8.Taxable Value
                int intValue = fm.stringWidth(rs.getString("TaxableValue"));
                g.drawString(rs.getString("TaxableValue"), 450 - intValue, yAxisChar);
                //9.GST Total
                float GSTRs = Float.parseFloat(rs.getString("SGSTRs")) + Float.parseFloat(rs.getString("CGSTRs"));
                int intTaxTotal = fm.stringWidth(String.valueOf(GSTRs));
                g.drawString(String.valueOf(GSTRs), 500 - intTaxTotal, yAxisChar);
                //10.Net Total
                int intGrandTotal = fm.stringWidth(rs.getString("GrandTotal"));
                g.drawString(rs.getString("GrandTotal"), 550 - intGrandTotal, yAxisChar);

                // Rows step 25 down the page, leaving room for the breakdown line drawn 10 below
                // each row.
                yAxisChar = yAxisChar + 25;
                yAxisLine = yAxisLine + 20;
                xAxisLine = xAxisLine + 20;
            }

            // Sits 50 below the next free row position: after three drawn rows yAxisChar is 365,
            // so Roundoff prints at 415. After ten rows it is 540, so it prints at 590.
            g.drawString("Roundoff :- ", 457, (yAxisChar + 50));
            int intRoundoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 550 - intRoundoff, (yAxisChar + 50));
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            int intNetAmount = fm.stringWidth(NetAmount);
            // NetAmount is right-aligned to 548 in the band between the 540 and 555 rules,
            // measured with the same Serif 10 metrics.
            g.drawString(NetAmount, 548 - intNetAmount, 550);             //Total Amount Value

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString("E&OE", 15, 570);

            String amt = NetAmount;

            String str1 = "", str2 = "";
            numberToWord w = new numberToWord();
            // NetAmount needs integer text before any '.', or parseInt throws and the rest of the
            // page is skipped. For "1250.50" this gives rupees 1250.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            // Paise are the first two digits of the fraction, so "1250.50", "1250.5" and
            // "1250.500" all give 50 paise; no '.' gives 0.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;

            // Zero paise, including "1250.00" and amounts with no '.', adds nothing, so the words
            // end with "Rupees Only".
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString("Amount in words : " + str1 + str2 + " Only", 15, 585);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            g.drawString("For " + ComName, 320, 660);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Authorized Signatory: ", 370, 720);

            //TERMS & CONDITIONS Print             
            g.drawRect(12, 610, 300, 90);
            g.drawString("TERMS & CONDITIONS ", 15, 620);
            g.drawLine(15, 622, 100, 622);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("1. Interest @24% will be charged. It will remain up paid over 10 days", 15, 635);
            g.drawString("    after the delivery date.", 15, 645);
            g.drawString("2. Delivery Ex-Godown , Our risk and responsibility ceases after ", 15, 655);
            g.drawString("    goods leave up godown.", 15, 665);
            g.drawString("3. We are not responsible for any loss or damage or leakage in travel as", 15, 675);
            g.drawString("    goods are dispatched on account and risk of the purchaser.", 15, 685);
            g.drawString("4. Any disputes against this subject to Ernakulum Jurisdiction only.", 15, 695);
            g.drawRect(12, 700, 300, 60);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            // Both closing lines use drawCenteredString with x argument 600 and baselines 1550 and
            // 1575.
            InfineLib_2.drawCenteredString("Thank You for Making Business with Us", 600, 1550, g);
            InfineLib_2.drawCenteredString(Website, 600, 1575, g);

        } catch (Exception ex) {
            // Any failure while drawing shows its message and leaves the page partly drawn. print
            // still returns PAGE_EXISTS.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    public void footer(Graphics g, PageFormat pf) {
    }

    public void Autoprint() {
        // Hands this object to the job as its Printable. The job then calls print with page
        // indices 0, 1, 2 and so on until it gets NO_SUCH_PAGE.
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // printDialog returns false when the user cancels, and then nothing is printed.
        boolean ok = job.printDialog();
        if (ok) {
            try {
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    public static void main(String[] args) {
        // Makes Swing's Metal look and feel use plain rather than bold fonts in the dialogs this
        // class shows.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
          // Copies the same connection settings into InfineLib_2 as the constructor does, before
          // any query string is built.
          InfineLib_2.DatabaseName = Global_2.DatabaseName;
       InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;

        // Fixes the bill number and form type that every query below filters on. Company and
        // financial year come from Global_2's COM_ID and FIN_ID as they already stand.
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "1";
        // TaxableValue is Total minus Disc, rounded to two places. GrandTotal adds CGSTRs and
        // SGSTRs when SIGST is 0 and IGSTRs otherwise: Total 1000, Disc 50, CGSTRs 85.5, SGSTRs
        // 85.5 gives 950.00 and 1121.00. Qty is the quantity joined to the unit name, and slno
        // order sets the page split.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo, s.SCGST as CGST,s.SSGST as SGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SCGSTRs as CGSTRs,s.SSGSTRs as SGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,item.Com_Code from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        // DLNo is aliased DriverDLNo, the name print reads, and GrandValue adds GrandTotal and
        // TotalTax as floats.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        // The State join is a LEFT JOIN wrapped in ISNULL, so a company without a state still
        // returns a row, with empty SName and SCode.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,ISNULL(S.SName,'') as SName,ISNULL(S.SCode,'')as SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        // Restricts the bank lookup to rows flagged DefaultBnk '1' for the company.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        System.out.println("" + Global_2.print_Salesdetails);

        System.out.println("" + Global_2.print_Sales);
        // The queries must be in Global_2 before this point, since each print call runs them.
        Form8_Terms Frm8 = new Form8_Terms();
        Frm8.Autoprint();
    }
}
