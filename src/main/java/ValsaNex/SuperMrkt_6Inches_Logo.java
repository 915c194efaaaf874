/*
 * Prints a one-page sales invoice with a logo, using database rows selected by query strings held
 * in Global_2. main builds those queries from the current bill number, form type, financial year
 * and company, and Autoprint then starts a PrinterJob. That job goes either straight to a stored
 * print service or through a print dialog. When the job calls print, print loads the sales,
 * company, bank and optional customer rows into instance fields. header then draws the heading,
 * item table, totals and amount in words from those fields and a further item-detail query, and
 * failures are shown in message dialogs rather than rethrown.
 */
package ValsaNex;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Implements Printable so the print job calls back print with a page index; the instance fields
 * below carry data from the queries in print to the drawing in header.
 */
public class SuperMrkt_6Inches_Logo implements Printable {

    /**
     * Print services found when this object is built; Autoprint indexes this array with
     * Global_2.PrintServiceId for direct printing, so that id must fall inside it.
     */
    private PrintService[] printService;
    private String text;

    public SuperMrkt_6Inches_Logo() {

        printService = PrinterJob.lookupPrintServices();
    }
    /**
     * sdf1 parses the stored SalesDate in year-month-day form, and sdf2 re-formats it as
     * day/month/year for the invoice.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Filled by print and read by header; as instance fields they keep a previous call's values on
     * the same object when a later query returns no row.
     */
    String Sdate, STime, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo;
    /**
     * Customer fields start empty so a sale without a customer lookup prints blank pieces in the
     * To line rather than the text null.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custTinNo = "", custDLNo = "", custCSTNo = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";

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

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Only page 0 exists; returning NO_SUCH_PAGE for any later index ends the job after one
        // page.
        if (pageIndex > 0) {
            return Printable.NO_SUCH_PAGE;
        }
        try {
            // Every query runs on the shared Statement of con, and each result set is read
            // completely before the next executeQuery, because re-executing a JDBC Statement
            // closes its open ResultSet.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) {
                // hh is the 12-hour clock with no AM/PM marker, and the time is taken when
                // printing, not from the sale.
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
                STime = sdf.format(new Date());
                // SalesDate must parse as yyyy-MM-dd. A null or malformed value throws here, and
                // the catch shows the message while drawing still goes ahead with the fields' old
                // values.
                Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate").toString())) + " " + STime;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount = rs_sales.getString("NetAmount");

                FormPartyID = rs_sales.getString("PartyID");
                // PartyName is the fallback customer name, replaced below when PartyID points to a
                // customer record.
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
            }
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
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // A PartyID of null or "0" skips the lookup, so the customer fields stay as they were;
            // any other value is bound as a parameter to fetch the address, mobile and tax
            // numbers.
            if (FormPartyID != null && !FormPartyID.equals("0")) {
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                System.out.println(CustomerSql);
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
                    custTinNo = rs_Customer.getString("GSTIN");
                    custDLNo = rs_Customer.getString("DLNo");
                    custCSTNo = rs_Customer.getString("CSTNO");
                }
            }

        } catch (Exception ex) {
            // Errors are only shown, so header still draws with whatever the fields hold and the
            // page is still reported as existing.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        header(g, pf);
        footer(g, pf);
        return Printable.PAGE_EXISTS;
    }//end method print

    /**
     * Draws the whole invoice and depends on print having filled the fields first. NetAmount in
     * particular must be a non-null number string for the totals and the amount in words.
     */
    public void header(Graphics g, PageFormat pf) {

        try {
            
            // fm measures with Serif 10 and is used for every right-aligned value below, whatever
            // font is current when the string is drawn.
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the imageable area so all coordinates below are relative to it;
            // Autoprint sets that area to start at 0,0.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // Tax numbers print only when GST is 1 and the form is not an Estimate, and a value
            // that is null, empty or "0" is left off.
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if (!"Estimate".equals(Global_2.FormName)) {
                    if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                        g.drawString("TIN No :" + GSTIN, 15, 20);
                    }
                    if (CSTNo != null && !CSTNo.isEmpty() && !CSTNo.equalsIgnoreCase("0")) {
                        int intCSTNo = fm.stringWidth("CST No:" + CSTNo);
                        // Right-aligns the CST number to end at x=360; a string 80 points wide
                        // starts at 280.
                        g.drawString("CST No:" + CSTNo, 360 - intCSTNo, 20);

                    }
                }
            }

            g.setFont(new Font("Sans Serif", Font.BOLD, 17));
            Font headFont = new Font("Serif", Font.BOLD, 12);

            System.out.println("");
            ImageIcon imgicon = new ImageIcon(Global_2.Logopath);
            Image img = imgicon.getImage();
            // Stretches the logo to 50 wide by 100 high whatever its own proportions. Wrapping the
            // result in ImageIcon waits for the scaled image to load, so drawImage with a null
            // observer has pixels to draw.
            img = new ImageIcon(img.getScaledInstance(50, 100, Image.SCALE_SMOOTH)).getImage();
            
            g.drawImage(img, 140, 5, null);
            
            InfineLib_2.drawCenteredString(ComName, 370, 110, g);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 370, 140, g);

            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            InfineLib_2.drawCenteredString("Ph: " + PhOff + " Email: " + Email, 370, 160, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // matches takes a regular expression, but "Estimate" has no special characters, so
            // this is an exact comparison. Unlike the equals check above, a null FormName throws
            // here and the catch skips the rest of the page.
            if (!Global_2.FormName.matches("Estimate")) {
                InfineLib_2.drawCenteredString("THE KERALA VALUE ADDED TAX RULES, 2005," + Global_2.FormName + "[See rule 58(10)]", 370, 180, g);
            }
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));

            g.drawString("Invoice No : " + Global_2.BILL_NO, 17, 105);
            g.drawString("Date : " + Sdate, 250, 105);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("To : ", 17, 120);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // After a customer lookup, any null column prints as the text null in this
            // concatenation.
            g.drawString(CustomerName + ", " + custAddress1 + "," + custAddress2 + " -" + custPinCode + " - " + custMobile + ".", 40, 120);

            g.setFont(new Font("Sans Serif", Font.BOLD, 9));

            g.drawLine(17, 125, 370, 125);

            // Headings sit between vertical rules drawn after the loop at x=17, 43, 210, 250, 290,
            // 330 and 370. Each number below is right-aligned two points left of its column's
            // right rule.
            g.drawString("S.No", 18, 140);
            g.drawString("Product", 85, 140);
            g.drawString("MRP", 220, 140);
            g.drawString("Qty", 267, 140);
            g.drawString("Rate", 300, 140);
            g.drawString("Amount", 334, 140);
            g.drawLine(17, 145, 370, 145);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // Rows arrive ordered by slno; Qty is the quantity joined with its unit name for
            // display, while IntQTY is the bare quantity used for the MRP total.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            float MRPTotal = 0;
            float MRP = 0;
            float Qty = 0;
            // yAxisChar is the baseline of the current row, starting at 160 and stepping 15 per
            // row.
            int yAxisChar = 160;
            int yAxisLine = 290;
            int xAxisLine = 290;
            while (rs.next()) {
                g.drawString(rs.getString("slno"), 18, yAxisChar);
                g.drawString(rs.getString("ItemName"), 45, yAxisChar);
                
                int intMRPRate = fm.stringWidth(rs.getString("MRPRate"));
                g.drawString(rs.getString("MRPRate"), 248 - intMRPRate, yAxisChar);

                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 288 - intQty, yAxisChar);

                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                g.drawString(rs.getString("SalesRate"), 328 - intSalesRate, yAxisChar);
                
                int intTotal = fm.stringWidth(rs.getString("Total"));
                System.out.println("intTotal= "+intTotal);
                g.drawString(rs.getString("Total"), 368 - intTotal, yAxisChar);

                // After the loop it points one row below the last item: with three items, rows
                // print at 160, 175 and 190 and yAxisChar ends at 205.
                yAxisChar = yAxisChar + 15;
                yAxisLine = yAxisLine + 15;
                xAxisLine = xAxisLine + 15;
                // A null or empty MRPRate adds nothing; otherwise the total grows by MRPRate times
                // IntQTY, so 12.5 times 2 adds 25.0.
                if (rs.getString("MRPRate") != null) {
                    if (rs.getString("MRPRate").isEmpty()) {
                        MRP = 0;
                    } else {
                        Qty = Float.parseFloat(rs.getString("IntQTY"));
                        MRP = Float.parseFloat(rs.getString("MRPRate"));
                        MRP = MRP * Qty;
                    }
                } else {
                    MRP = 0;
                }
                MRPTotal = MRPTotal + MRP;
            }
            // Vertical rules run from the top rule at 125 to one row below yAxisChar, so they also
            // enclose the total row.
            g.drawLine(17, 125, 17, yAxisChar + 15);
            g.drawLine(43, 125, 43, yAxisChar + 15);
            g.drawLine(210, 125, 210, yAxisChar + 15);
            g.drawLine(250, 125, 250, yAxisChar + 15);
            g.drawLine(290, 125, 290, yAxisChar + 15);
            g.drawLine(330, 125, 330, yAxisChar + 15);
            g.drawLine(370, 125, 370, yAxisChar + 15);

            // The band between these two lines holds only NetAmount, right-aligned at 369 on
            // baseline yAxisChar+10.
            g.drawLine(17, yAxisChar, 370, yAxisChar);
            g.drawLine(17, yAxisChar + 15, 370, yAxisChar + 15);
            g.setFont(new Font("Sans Serif", Font.BOLD, 9));
            int intGrandTotal = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 369 - intGrandTotal, yAxisChar + 10);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // MRPTotal is a float and prints in Java's float form, so a total of 25 shows as 25.0.
            g.drawString("MRP Total : " + MRPTotal + "  Tax Amount : " + TotalTax, 20, yAxisChar + 30);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            int intNetAmount = fm.stringWidth("Total : " + NetAmount);
            // Shares the baseline of the MRP line, right-aligned so the text ends at x=345.
            g.drawString("Total : " + NetAmount, 345 - intNetAmount, (yAxisChar + 30));


            int rupees, paise;
            String amt = NetAmount;
            String str2 = "";
            numberToWord w = new numberToWord();
            // The integer part of NetAmount becomes the rupees; it must parse as an int, so a
            // blank or null NetAmount throws and no words line is drawn.
            rupees = Integer.parseInt(amt.split("\\.")[0]);
            String str1 = w.convert(rupees);

            str1 = str1 + " Rupees ";


            // Paise come from the first two fractional digits padded with zeros and truncated, not
            // rounded. "1234.5" becomes "500", then "50"; "1234.567" gives 56. The -1 limit keeps
            // the empty part after a trailing dot, so "1234." yields 0 instead of an index error.
            paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // Zero paise leaves str2 empty, so the words end with Rupees Only.
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + w.convert(paise);

                str2 = str2 + " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
            g.drawString("Amount in words :" + str1 + str2 + " Only", 17, (yAxisChar + 40));

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            // The thank-you text and the website sit 350 and 370 points below yAxisChar.
            InfineLib_2.drawCenteredString(Global_2.ThankYou, 370, (yAxisChar + 350), g);

            // The website is printed only when it is neither empty nor "0".
            if (!Website.isEmpty() && !Website.equalsIgnoreCase("0")) {
                InfineLib_2.drawCenteredString(Website, 370, (yAxisChar + 370), g);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Sets up and starts the print job for this object; the Global_2 query strings must be set
     * first, because print runs them while the job renders the page.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        // Makes the imageable area the whole paper except its last 2 points of height, so header's
        // coordinates start at the paper's top-left corner.
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);
        job.setPrintable(this, pageFormat);
        
        // A DirectPrint of 1 sends the job to the stored service without asking. Any other value
        // shows the dialog, and cancelling it prints nothing.
        if (Global_2.DirectPrint == 1) {
            try {
                // Only PrinterException is caught here; a PrintServiceId outside printService
                // throws ArrayIndexOutOfBoundsException out of this method.
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } else {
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
     * Although declared last, this initializer runs while the object is constructed, before print
     * can use con.stmt.
     */
    DbConn con = new DbConn();
    
    public static void main(String args[]) {

            // Turns off bold fonts in the Metal look and feel, which affects the message dialogs
            // this class may show.
            UIManager.put("swing.boldMetal", Boolean.FALSE);
            

            // The queries are assembled from the current bill number, form type, financial year
            // and company id before the printer is created, because print and header read them
            // from Global_2.
            Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount" +
                                " ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

            // The left join on Unit keeps detail rows whose item has no matching unit, and the
            // inner join on item drops rows whose ItemId has no item.
            Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo," +
                                    " s.Tax as Tax,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,s.Qty as IntQTY,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as Value," +
                                    "s.TaxTotal as TaxTotal,cast(round(cast(s.TaxTotal as float)+cast(s.Total as float),2) as numeric(36,2)) as GrandTotal,s.MFGCode as MFGCode from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";

            // Only the bank flagged DefaultBnk='1' is read; if none matches, the bank fields keep
            // their empty defaults.
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";


            SuperMrkt_6Inches_Logo prn = new SuperMrkt_6Inches_Logo();
            prn.Autoprint();

    }
}
