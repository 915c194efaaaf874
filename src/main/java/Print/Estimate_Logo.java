/*
 * Prints an estimate bill through the Java printing API. Autoprint shows the print dialog and
 * starts the job, which calls print once per page index. Before drawing, print checks the page
 * count, then loads the sale, company, bank and customer details into instance fields. Header then
 * reads those fields and draws the logo, company lines, the column grid, this page's item rows,
 * the amount in words, the totals and the signature block. The fields and pageNo must be set in
 * print before header reads them, so that order of calls matters.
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
import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Holds the sale, company, bank and customer values as instance fields, so that print can fill
 * them and header can draw them on the same page.
 */
public class Estimate_Logo implements Printable
{

    /**
     * Filled once in the constructor with the print services the platform reports.
     */
    private PrintService[] printService;
    private String text;
    
    /**
     * sdf1 reads the stored yyyy-MM-dd sale date and sdf2 writes it back as dd-MM-yyyy for the
     * printed bill.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    
    /**
     * Sale header values kept as the database's strings, so header can draw and right-align them
     * without number formatting.
     */
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount, TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo;
    /**
     * The customer fields start empty, so header's emptiness test on CustomerName has a value even
     * when no customer row is loaded.
     */
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="", custtelOffice="", custTinNo="",custDLNo="", custCSTNo="";
    String BankName ="",Branch="",AcNo="", IFSC="";
       
    /**
     * Its single stmt runs every query in print and header; under JDBC, running a new query on a
     * Statement closes the ResultSet it returned before, so each result is read fully before the
     * next query starts.
     */
    DbConn con=new DbConn();
    /**
     * Set in print and read in header to pick which twelve item rows belong to the page being
     * drawn.
     */
    private int pageNo;
    
    /**
     * These query strings are built when the object is created, so they hold the Global_2 bill,
     * form, company and year values as they stood at that moment.
     */
    String sql="SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,"
    + "s.BatchNo as BatchNo, s.Tax as Tax,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,"
    + "(cast(s.Total as float)-cast(s.Disc as float)) as Value,s.TaxTotal as TaxTotal,(cast(s.TaxTotal as float)+cast(s.Total as float)) as GrandTotal,"
    + "s.MFGCode as MFGCode from SalesOrderdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value "
    + "WHERE s.Billno='"+Global_2.BILL_NO+"'  and s.FormType='"+Global_2.Prn_FormTypeId+"' and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+ Global_2.FIN_ID+"' ";
    
    String sql1="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,"
    + "GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+"
    + " cast(TotalTax as float)) as GrandValue,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,"
    + "DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag from salesOrder " 
    + " WHERE Billno='"+Global_2.BILL_NO+"' and  FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '"+ Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
    
    /**
     * Company header and default-bank queries, also fixed when the object is created.
     */
    String headerSql="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo from company where CompanyId='"+Global_2.COM_ID +"'";
    String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='"+Global_2.COM_ID +"'";
        
    public Estimate_Logo() 
    {
        printService = PrinterJob.lookupPrintServices();
    }
    
    /**
     * Moves the origin to the imageable area and measures an 8-point Serif font; nothing is drawn
     * here.
     */
    public void salesBill_navigation(Graphics g, PageFormat  pf)
    {
        try
        {
            Graphics2D  g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);
     
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException  
    {
        // Item rows are split twelve to a page, and pages after the last one do not exist.
        if (pageIndex >= InfineLib_2.pageCount(con.stmt, Global_2.print_Salesdetails, 12))
        {
            // Returning NO_SUCH_PAGE tells the printer job that the document has ended.
            return NO_SUCH_PAGE;
        }
        // Kept for header, which is called below with the same Graphics.
        pageNo = pageIndex;
        
        try 
        {
            // Only the first row of the sale query is used for the bill header values.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            System.out.println(Global_2.print_Sales);
            System.out.println(Global_2.print_Salesdetails);
            if(rs_sales.next())
            {
                // Parses the stored date and reformats it; if the stored text is not yyyy-MM-dd,
                // parse throws, and the catch below skips the rest of the loading.
                String ds2 =sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;
                TotalTax=rs_sales.getString("TotalTax"); 
                Roundoff=rs_sales.getString("Roundoff");
                AddDiscount=rs_sales.getString("AddDiscount");
                GrandTotal=rs_sales.getString("GrandTotal"); 
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                CustomerName = rs_sales.getString("PartyName");
                VehicleNo=rs_sales.getString("VehicleNo");
                DriverID=rs_sales.getString("DriverID");
                DriverName =rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
            }
            
            // Running this on the same stmt closes rs_sales, which is why all sale fields are
            // copied out above first.
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            if(rs_Header.next())
            {
                ComName=rs_Header.getString("ComName");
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
            if(rs_Bank.next())
            {
                BankName=rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
                
            }
            System.out.println("FormPartyID ="+FormPartyID);
            // A party id of "0" or null means no customer record is linked, and the PartyName from
            // the sale stays as the printed name.
            if(!"0".equals(FormPartyID) && FormPartyID!= null)
            {
                String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
                System.out.println("CustomerSql = "+CustomerSql);
                // The customer id is bound as a parameter rather than joined into the SQL text.
                PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
                ps_Customer.setString(1, FormPartyID);
                ResultSet rs_Customer = ps_Customer.executeQuery();
                if(rs_Customer.next())
                {
                    CustomerName=rs_Customer.getString("CustomerName");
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
        }
        catch (Exception ex) 
        {
            // A failed load shows a dialog, but the page is still drawn with whatever fields were
            // filled before the failure.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        
        // header must run after the loading above, because it draws the fields that the loading
        // fills.
        header(g,pf);
        salesBill_navigation( g,pf);
        footer(g,pf);
        return PAGE_EXISTS;
    }
    
    /**
     * Draws the whole visible page: letterhead, title line, column grid, this page's rows, the
     * totals and the closing text.
     */
    public void header(Graphics g, PageFormat  pf)
    {
         try
        {
            Font font = new Font("Serif", Font.PLAIN, 10);
            // These 10-point metrics give the text widths used below to right-align the amounts.
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D  g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10 ));
            g.setFont(new Font("Sans Serif", Font.BOLD, 20 ));
            ImageIcon imgicon=new ImageIcon(Global_2.Logopath);
            Image img=imgicon.getImage();
            // Scales the logo to 50 wide by 100 high and wraps it in a new ImageIcon, which waits
            // for the image to load so drawImage has pixels to draw.
            img = new ImageIcon(img.getScaledInstance(50, 100, 50)).getImage();
            g.drawImage(img, 200, 10, null);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10 ));
            g.drawString(Add1 +","+Add2,210,70);
            g.drawString(Pincode + ", "+PhOff,210,80);
            g.drawString(Email ,210,90);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11 ));
            g.drawString("ESTIMATE BILL",250,120);
            g.drawString("Invoice No : "+ Global_2.BILL_NO,50,120);
            g.drawString("Date :"+  Sdate, 465, 120);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11 ));
            g.drawString("Name And Address Of The Agent", 17, 165);
            g.drawLine(17, 165, 185, 165);
            // The name line is drawn only when there is a name to show.
            if(!CustomerName.isEmpty())
            {
                g.drawString(CustomerName, 17, 180);
            }
            // The grid runs from y 225 to 555: headings down to 275, column numbers to 290, item
            // rows below that, and a band from 540 to 555 at the bottom.
            g.drawLine(17,225,550,225);
            g.drawString("Sl No", 18, 240);
            g.drawString("SCH.", 52, 240);
            g.drawString("With ", 52, 255);
            g.drawString("Entry No", 52, 270);
            g.drawString("Commodity/Code", 105, 240);
            g.drawString("HSN", 255, 240);
            g.drawString("Code", 255, 255);
            g.drawString("Unit Price", 330, 240);
            g.drawString("Qty", 415, 240);
            g.drawString("Gross", 455, 240);
            g.drawString("Value", 455, 255);
            g.drawString("Qty Disc ", 505, 240);
            g.drawString(" /Free", 505, 255);
            g.drawLine(17,275,550,275);
            // Column numbers centred under the eight columns that the vertical rules below mark
            // out.
            g.drawString("1",25,285);
            g.drawString("2",75,285);
            g.drawString("3",175,285);
            g.drawString("4",275,285);
            g.drawString("5",350,285);
            g.drawString("6",425,285);
            g.drawString("7",475,285);
            g.drawString("8",525,285);
            g.drawLine(17,290, 550, 290);
            // Nine vertical rules at x 17, 50, 100, 250, 300, 400, 450, 500 and 550 mark the eight
            // columns.
            g.drawLine(17,225, 17, 555);
            g.drawLine(50,225,50,555);
            g.drawLine(100,225,100,555);
            g.drawLine(250,225,250,555);
            g.drawLine(300,225,300,555);
            g.drawLine(400,225,400,555);
            g.drawLine(450,225,450,555);
            g.drawLine(500,225,500,555);
            g.drawLine(550,225,550,555);
            g.drawLine(17,540,550,540);
            g.drawLine(17,555, 550, 555);
            // The details query runs again for every page, and all rows are read so that the row
            // counter can find this page's slice.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            int yAxisChar=305;int yAxisLine=290; int xAxisLine=290;
            // Counts every row, including the skipped ones; the 13th row has index 12, and 12 / 12
            // = 1 puts it on pageIndex 1.
            int row = 0;
            while(rs.next())
            {
                // Each page draws its own 12 rows, 305 to 525, above the grid's bottom line.
                if (row++ / 12 != pageNo)
                {
                    continue;
                }
                g.drawString(rs.getString("slno"),20, yAxisChar); 
                g.drawString(" ", 50, yAxisChar);
                g.drawString(rs.getString("ItemName"), 105, yAxisChar);
                g.drawString(" ", 250, yAxisChar);
                // Right-aligns by starting at 370 minus the text width, so the text ends at 370;
                // text 20 wide starts at 350.
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
              g.drawString(rs.getString("SalesRate"), 370-intSalesRate, yAxisChar);
                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 445-intQty, yAxisChar);
                int intTotal = fm.stringWidth(rs.getString("Total"));
                System.out.println("intTotal= "+intTotal);
                g.drawString(rs.getString("Total"), 495-intTotal , yAxisChar);
                g.drawString(" ", 550, yAxisChar);
                yAxisChar += 20;
                yAxisLine += 20;
                xAxisLine +=20;
            }
            
            String amt = NetAmount;
            String str2="", str1="";
             numberToWord w = new numberToWord();
            // The rupee part is the text before the decimal point; for "1234.5" that is 1234.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1+" Rupees ";
            // The fraction is padded with "00" and cut to two digits, so "1234.5" gives 50 paise,
            // while "1234" or "1234." gives 0.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // The paise phrase is added only when the paise are non-zero, so whole amounts end
            // with "Rupees Only".
            if(paise!=0)
            {
                str2 = str2+" and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2+" Paise";

            }
         g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
         g.drawString("E&OE", 15, 570);
         g.drawString("Amount in words : ", 15, 585);
         g.drawString(str1+str2+" Only", 15, 600);
         
         // The additional-discount line is drawn only when the stored value is non-empty; Roundoff
         // and GrandTotal below are always drawn.
         if(!AddDiscount.isEmpty())
         {
            g.drawString("AddDiscount", 400, 585);
            int intAddDiscount = fm.stringWidth(AddDiscount);
            g.drawString(AddDiscount, 530-intAddDiscount, 585);
         }
            g.drawString("Roundoff", 400, 600);
            int intRoundoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 530-intRoundoff, 600);
            g.drawString("GrandTotal", 400, 615);
            g.setFont(new Font("Sans Serif", Font.BOLD, 12 ));
            // Like the other totals, the grand total is right-aligned to end at x 530.
            int intGrandTotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 530-intGrandTotal, 615);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 14 ));
            g.drawString("For "+ComName,320,660);
                        
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11 ));
            g.drawString("Authorized Signatory ", 375, 720);
        
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11 ));
            g.drawString("Thank You for Making Business with Us",200,775);
            // The website line is drawn only when the company row has one.
            if (Website != null) g.drawString(Website,210,785);
            
            
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
         
    /**
     * Called by print after header, but its body draws nothing.
     */
    public void footer(Graphics g, PageFormat  pf)
    {
    }
         
    /**
     * If the user cancels the dialog, printDialog returns false and no job runs. Otherwise
     * job.print calls print with page indexes 0, 1, 2 and so on until NO_SUCH_PAGE; the print
     * system may call the same index more than once, and each call queries the database again.
     */
    public void Autoprint()
    {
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
     * Only tells the Swing Metal look-and-feel not to use bold fonts; no printing starts from
     * here.
     */
    public static void main(String[] args)
    {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
