/*
 * Prints the estimate through java.awt.print: the printer calls print for each page index, print
 * reloads the bill, company, bank and customer values into fields, and header then draws the
 * boxes, the item grid, the totals, the amount in words and the signature. Every page reads all
 * item rows, shifts them up by ROWS_PER_PAGE rows per page and clips them to the grid, so each
 * page shows its own slice while the rest of the page repeats. currentPage and the running totals
 * carry state from print into header. Autoprint starts the job once the user confirms the print
 * dialog.
 */
package ObmeTec;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Shape;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Estimate bill of the medical sales screen (Medical/M_Sales, form type 3): the company box, the
 * company's bank details, the customer, the item grid with batch and expiry, the totals and the
 * amount in words. It reads the bill through Global_2.print_Sales, print_Salesdetails, print_head
 * and print_Bank, as the Form 8 layouts beside it do.
 */
public class Estimate_BILL_BANK implements Printable
{
    /**
     * Two-decimal text for the free quantity, quantity and total sums under the grid.
     */
    DecimalFormat df = new DecimalFormat( "######0.00" );
    private PrintService[] printService;
    /**
     * Sums built while the rows are drawn and set back to 0 once printed.
     */
    float TotalQty = 0,TotalFreeQty = 0,Total = 0;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Filled by print and read by header; the bill and company strings are trimmed as they are
     * read.
     */
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalMRP,TotalTax,FormPartyID;
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo;
    /**
     * Customer values start empty, so a bill that loads no customer row prints only the party name
     * from the sales row.
     */
    String CustomerName = "",custAddress1 = "",custAddress2 = "",custPinCode = "",custMobile = "",custtelOffice = "",custTinNo = "",custDLNo = "",custCSTNo = "" ;
    String BankName = "",Branch = "",AcNo = "",IFSC = "";

    /**
     * One connection whose shared statement runs the bill, header, bank and item queries and the
     * page count.
     */
    DbConn con = new DbConn();
    // Item rows that fit from 275 to the totals line at 540, one every 20 points
    static final int ROWS_PER_PAGE = 14;
    /**
     * Page index of the current print call; header uses it to shift the item rows.
     */
    int currentPage = 0;

    public Estimate_BILL_BANK()
    {
        // Lists the print services the runtime knows.
        printService = PrinterJob.lookupPrintServices();
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException
    {
        // Page 0 is printed even for a bill without rows; later indexes print only while below
        // pageCount.
        if(pageIndex > 0 && pageIndex >= pageCount())
        {
            return Printable.NO_SUCH_PAGE;
        }
        // Stored for header, which offsets the rows by this page.
        currentPage = pageIndex;
        try
        {
            // The four queries share con.stmt, so each result is read before the next one runs.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            // Values come from the first matching row only.
            if(rs_sales.next())
            {
                // SalesDate is read as yyyy-MM-dd text and printed as dd-MM-yyyy.
                Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                TotalMRP = rs_sales.getString("TotalMRP").trim();
                TotalTax = rs_sales.getString("TotalTax").trim();
                Roundoff = rs_sales.getString("Roundoff").trim();
                AddDiscount = rs_sales.getString("AddDiscount").trim();
                GrandTotal = rs_sales.getString("GrandTotal").trim();
                NetAmount = rs_sales.getString("NetAmount").trim();
                // PartyID decides below whether the customer table is read.
                FormPartyID = rs_sales.getString("PartyID").trim();
                CustomerName = rs_sales.getString("PartyName").trim();
            }
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if(rs_Header.next())
            {
                ComName = rs_Header.getString("ComName").trim();
                Add1 = rs_Header.getString("Add1").trim();
                Add2 = rs_Header.getString("Add2").trim();
                Add3 = rs_Header.getString("Add3").trim();
                Pincode = rs_Header.getString("Pincode").trim();
                Email = rs_Header.getString("Email").trim();
                PhOff = rs_Header.getString("PhOff").trim();
                Website = rs_Header.getString("Website").trim();
                GSTIN = rs_Header.getString("GSTIN").trim();
                DLNo = rs_Header.getString("DLNo").trim();
                CSTNo = rs_Header.getString("CSTNo").trim();
            }
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            if(rs_Bank.next())
            {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            // A cash bill keeps the party name of the sales row; a customer's bill reads the
            // customer's address.
            if(FormPartyID != null && !"0".equals(FormPartyID))
            {
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                // A separate prepared statement on the same connection, with the id bound as a
                // parameter.
                PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                if(rs_Customer.next())
                {
                    CustomerName = rs_Customer.getString("CustomerName").trim();
                    custAddress1 = rs_Customer.getString("Address1").trim();
                    custAddress2 = rs_Customer.getString("Address2").trim();
                    custPinCode = rs_Customer.getString("PinCode").trim();
                    custMobile = rs_Customer.getString("Mobile").trim();
                    custtelOffice = rs_Customer.getString("telOffice").trim();
                    custTinNo = rs_Customer.getString("GSTIN").trim();
                    custDLNo = rs_Customer.getString("DLNo").trim();
                    custCSTNo = rs_Customer.getString("CSTNO").trim();
                }
            }
        }
        catch (Exception ex)
        {
            // A failed load is reported and drawing still goes on with the values already held.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        header(g,pf);
        footer(g,pf);
        return Printable.PAGE_EXISTS;
    }

    public void header(Graphics g, PageFormat pf)
    {
        try
        {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D)g;
            // Moves the origin to the printable area, so every coordinate below is measured from
            // its top-left corner.
            g2d.translate(pf.getImageableX(),pf.getImageableY());
            // Five rounded boxes: company, title, bank, customer and bill number.
            g.drawRoundRect(25,15,265,90,10,10);//CompanyHeader
            g.drawRoundRect(290,15,265,90,10,10);//Formname
            g.drawRoundRect(25,108,530,40,10,10);//Bank
            g.drawRoundRect(25,151,265,70,10,10);//Billname
            g.drawRoundRect(290,151,265,70,10,10);//Billno
            g.setFont(new Font("Sans Serif", Font.PLAIN,10));
            // GSTIN is printed under the label "TIN No".
            if(GSTIN != null && !GSTIN.isEmpty())
            {
                g.drawString("TIN No :"+GSTIN,30,25);
            }
            if(!DLNo.isEmpty())
            {
                g.drawString("DL No: "+DLNo,165,25);
            }
            g.setFont(new Font("Sans Serif", Font.BOLD,15));
            ImageIcon imgicon = new ImageIcon(Global_2.Logopath);
            Image img = imgicon.getImage();
            // The logo from Global_2.Logopath is drawn at its own size; the company name starts at
            // x 85 to its right.
            g.drawImage(img,35,30,null);
            g.drawString(ComName,85,45);
            g.setFont(new Font("Sans Serif", Font.PLAIN,10));
            g.drawString(Add1,85,60);
            g.drawString(Add2+"- "+Pincode,85,75);
            g.drawString(PhOff+", ",85,90);
            g.drawString("Email -"+Email,85,100);
            g.setFont(new Font("Sans Serif",Font.BOLD,15));
            g.drawString("ESTIMATE",380,60);
            g.setFont(new Font("Sans Serif", Font.PLAIN,9));
            g.drawString("(Not a tax invoice)",385,75);
            g.setFont(new Font("Sans Serif", Font.BOLD,11));
            // The estimate number comes from Global_2.BILL_NO, not from the sales row.
            g.drawString("Estimate No : "+Global_2.BILL_NO,355,175);
            g.drawString("Date             : "+Sdate,355,200);
            g.setFont(new Font("Sans Serif",Font.PLAIN,10));
            g.drawString("Name And Address Of The Customer",30,161);
            g.drawLine(30, 163, 200, 163);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The address lines print only when a name exists and Address1 is filled.
            if(!CustomerName.isEmpty())
            {
                g.drawString(CustomerName,30,180);
                g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                if(!custAddress1.isEmpty())
                {
                    g.drawString(custAddress1+","+custAddress2,30,195);
                    g.drawString(custPinCode+" - "+custMobile+" - "+custtelOffice,30,210);
                }
            }
            //-----------------BANK DETAILS----------//
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Company's Bank details- ", 30, 118);
            g.drawString("Bank ", 30, 130);
            g.drawString(": "+BankName, 63,130);
            g.drawString("Branch ", 30, 145);
            g.drawString(": "+Branch, 63,145);
            g.drawString("A/c No", 355, 130);
            g.drawString(": "+AcNo, 400,130);
            g.drawString("IFS Code", 355, 145);
            g.drawString(": "+IFSC, 400,145);
            //-------------Table Grid---------------------//
            g.drawLine(22, 225, 555, 225);
            g.drawString(" Sl", 23, 240);
            g.drawString(" No", 23, 255);
            g.drawString(" MFG ", 45, 240);
            g.drawString(" Code", 45, 255);
            g.drawString("Product Description", 80, 240);
            g.drawString("Batch", 215, 240);
            g.drawString(" No", 215, 255);
            g.drawString("Exp.", 260, 240);
            g.drawString("Date", 260, 255);
            g.drawString("Unit", 298, 240);
            g.drawString("Free", 328, 240);
            g.drawString("Qty", 328, 255);
            g.drawString("MRP", 365, 240);
            g.drawString("Unit", 415, 240);
            g.drawString("Price", 415, 255);
            g.drawString("Qty", 470, 240);
            g.drawString("Total", 515, 240);
            g.drawLine(22, 260, 555, 260);
            // Column separators run from the top of the grid down to the bottom line at 555.
            g.drawLine(22, 225, 22, 555);
            g.drawLine(45, 225, 45, 555);
            g.drawLine(75, 225, 75, 555);
            g.drawLine(210, 225, 210, 555);
            g.drawLine(255, 225, 255, 555);
            g.drawLine(295, 225, 295, 555);
            g.drawLine(325, 225, 325, 555);
            g.drawLine(355, 225, 355, 555);
            g.drawLine(405, 225, 405, 555);
            g.drawLine(455, 225, 455, 555);
            g.drawLine(505, 225, 505, 555);
            g.drawLine(555, 225, 555, 555);
            // The line at 540 closes the item area; the totals are written at 550 between it and
            // 555.
            g.drawLine(22, 540, 555, 540);
            g.drawLine(22, 555, 555, 555);

            // Item rows, one every 20 points below the column header
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            // Rows move up 14 rows of 20 points per page: page 0 starts at 275, page 1 at 275 -
            // 280 = -5, so its 15th row lands at -5 + 14 × 20 = 275.
            int yAxisChar = 275 - currentPage*ROWS_PER_PAGE*20;
            Shape gridClip = g.getClip();
            // The clip spans y 261 to 540, so rows shifted above or below this page are drawn but
            // not shown; the previous clip is saved first to be restored.
            g.clipRect(22, 261, 534, 279);
            while(rs.next())
            {
                g.setFont(new Font("Serif", Font.BOLD, 9));
                g.drawString(rs.getString("slno").trim(), 25, yAxisChar);
                g.drawString(rs.getString("MFGCode").trim(), 47, yAxisChar);
                g.drawString(rs.getString("ItemName").trim(), 82, yAxisChar);
                g.drawString(rs.getString("BatchNo").trim(), 215, yAxisChar);
                g.drawString(rs.getString("ExpiryDate").trim(), 260, yAxisChar);
                g.drawString(rs.getString("SalesUnit").trim(), 298, yAxisChar);
                // Numbers are right-aligned by subtracting their width from a right edge, e.g.
                // Total ends at 555.
                int intFreeQty = fm.stringWidth(rs.getString("FreeQty").trim());
                g.drawString(rs.getString("FreeQty").trim(), 350-intFreeQty, yAxisChar);
                int intMRPRate = fm.stringWidth(rs.getString("MRPRate").trim());
                g.drawString(rs.getString("MRPRate").trim(), 405-intMRPRate, yAxisChar);
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate").trim());
                g.drawString(rs.getString("SalesRate").trim(), 455-intSalesRate, yAxisChar);
                int intQty = fm.stringWidth(rs.getString("Qty").trim());
                g.drawString(rs.getString("Qty").trim(), 500-intQty, yAxisChar);
                int intTotal = fm.stringWidth(rs.getString("Total").trim());
                g.drawString(rs.getString("Total").trim(), 555-intTotal, yAxisChar);

                // A blank FreeQty adds nothing; Qty and Total are parsed on every row, so they
                // must be numbers.
                if(!rs.getString("FreeQty").trim().isEmpty())
                {
                    TotalFreeQty = TotalFreeQty+Float.valueOf(rs.getString("FreeQty").trim());
                }
                TotalQty = TotalQty+Float.valueOf(rs.getString("Qty").trim());
                Total = Total+Float.valueOf(rs.getString("Total").trim());
                yAxisChar = yAxisChar+20;
            }
            // Restores the clip so the totals row at 550 is visible.
            g.setClip(gridClip);
            // The sums cover every row of the bill, not only this page, so each page repeats the
            // same totals.
            int intTotalFreeQty = fm.stringWidth(df.format(TotalFreeQty));
            g.drawString(df.format(TotalFreeQty), 355-intTotalFreeQty, 550);
            int intTotalQty = fm.stringWidth(df.format(TotalQty));
            g.drawString(df.format(TotalQty), 500-intTotalQty, 550);
            int intTotalT = fm.stringWidth(df.format(Total));
            g.drawString(df.format(Total), 555-intTotalT, 550);
            // Set back to 0 so the next page's pass starts from zero rather than adding onto these
            // sums.
            TotalQty = 0; TotalFreeQty = 0; Total = 0;

            // Number to Word
            String amt = NetAmount;
            String rupeesText = "", paiseText = "";
            numberToWord w = new numberToWord();
            // Rupees are the part before the dot, e.g. "1234.5" gives 1234.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            rupeesText = w.convert(rupees)+" Rupees ";
            // The fraction is padded with zeros and cut to two digits: "1234.5" gives "500" and so
            // 50 paise, "1234.05" gives 5, and no dot gives 0.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // Zero paise leaves only the rupee words.
            if(paise != 0)
            {
                paiseText = " and "+w.convert(paise)+" Paise";
            }
            g.setFont(new Font("Sans Serif", Font.PLAIN,10));
            g.drawString("E&OE",25,570);
            g.drawString("Amount in words : ",25,585);
            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString(rupeesText+paiseText+" Only",25,600);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString(":",475,570);
            g.drawString(":",475,585);
            g.drawString(":",475,600);
            g.drawString(":",475,615);
            g.drawString(":",475,630);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Total MRP",405,570);
            // Summary values are right-aligned to end at x 535.
            g.drawString(TotalMRP,535-fm.stringWidth(TotalMRP),570);
            g.drawString("AddDiscount",405,585);
            g.drawString(AddDiscount,535-fm.stringWidth(AddDiscount),585);
            g.drawString("Roundoff",405,600);
            g.drawString(Roundoff,535-fm.stringWidth(Roundoff),600);
            g.drawString("GrandTotal",405,615);
            g.drawString(GrandTotal,535-fm.stringWidth(GrandTotal),615);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.drawString("NetAmount",405,630);
            g.drawString(NetAmount,535-fm.stringWidth(NetAmount),630);
            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            g.drawString("For "+ComName,320, 670);
            g.setFont(new Font("Sans Serif", Font.PLAIN,10));
            g.drawString("Authorized Signatory",400, 730);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Thank You for Making Business with Us",205,760);
            // Website is printed only when the company row has one.
            if (Website != null) g.drawString(Website,245,775);
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Left empty; header draws the whole page.
     */
    public void footer(Graphics g, PageFormat pf)
    {
    }

    private int pageCount()
    {
        // Number of pages from the detail query and ROWS_PER_PAGE, as InfineLib_2.pageCount works
        // it out on the shared statement.
        return InfineLib_2.pageCount(con.stmt, Global_2.print_Salesdetails, ROWS_PER_PAGE);
    }

    public void Autoprint()
    {
        // The job calls print once per page index until it returns NO_SUCH_PAGE.
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        // Printing starts only if the user confirms the dialog; a cancel prints nothing.
        boolean ok = job.printDialog();
        if (ok)
        {
            try
            {
                job.print();
            }
            catch (PrinterException ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    public static void main(String[] args)
    {
        // Plain rather than bold fonts for the Metal look of the dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);

        // Prints bill 1 of form type 3 with the queries of the medical sales screen.
        Global_2.BILL_NO = "1";
        Global_2.Prn_FormTypeId = "3";
        // ExpiryDate comes back as a two-digit month and year, e.g. month 3 gives "03/" followed
        // by the last two digits of the year; rows are ordered by slno.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.Com_Code as Com_Code,item.ItemName as ItemName,s.BatchNo as BatchNo,"
                + "s.Tax as Tax,s.SalesUnit as SalesUnit,convert(varchar,RIGHT('0'+RTRIM(MONTH(s.ExpiryDate)),2))+'/'+convert(varchar,right(Year(s.ExpiryDate),2)) as ExpiryDate,"
                + "s.MRPRate as MRPRate,s.SalesRate as SalesRate,s.FreeQty as FreeQty,s.Qty as Qty,"
                + " s.Total as Total,s.Disc as Disc,(cast(s.Total as float)-cast(s.Disc as float)) as Value,s.TaxTotal as TaxTotal,(cast(s.TaxTotal as float)+cast(s.Total as float)) as GrandTotal,s.MFGCode as MFGCode"
                + " from Salesdetails  s  INNER JOIN  Item_Medical IM ON IM.Item_MId =S.ItemId   INNER JOIN item ON item.ItemId = IM.ItemId"
                + "  left join Unit u On u.Unitid= item.S_U_Value WHERE s.Billno='" + Global_2.BILL_NO + "'"
                + " and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' "
                + "and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        // The bill row is selected by bill number, form type, financial year and company.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag from sales "
                + " WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo from company where CompanyId='" + Global_2.COM_ID + "'";
        // The company's default bank, marked by DefaultBnk='1'.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        Estimate_BILL_BANK Estimate = new Estimate_BILL_BANK();
        // Opens the print dialog and prints if confirmed.
        Estimate.Autoprint();
    }
}
