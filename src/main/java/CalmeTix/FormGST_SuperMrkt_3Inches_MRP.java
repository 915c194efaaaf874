/*
 * Prints one sale as a narrow receipt through the Java print system. Autoprint sets up a
 * PrinterJob with this object as its Printable, and the job calls print for page 0. print runs the
 * SQL strings held in Global_2 for the sale, the company header and the default bank, then looks
 * up the customer, storing every value in fields. header then draws the receipt from those fields
 * and runs the line-item query itself. So the Global_2 query strings and connection settings must
 * be set before Autoprint runs, as main shows.
 */
package CalmeTix;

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

public class FormGST_SuperMrkt_3Inches_MRP implements Printable 
{
    /**
     * Filled by the constructor with every print service found; Autoprint indexes it with
     * Global_2.PrintServiceId for direct printing.
     */
    private PrintService printService[];
    private String text ;
    /**
     * Pattern gives at least two integer digits and exactly two decimals, so 5.5 formats as
     * "05.50" and 1234.567 as "1234.57".
     */
    DecimalFormat df = new DecimalFormat("#########00.00");
    /**
     * sdf1 parses the stored SalesDate (year-month-day) and sdf2 re-formats it day/month/year for
     * the receipt.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Filled by print from the sales row and read by header; they keep their values between calls
     * on the same instance.
     */
    String Sdate, STime,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo,CessTotal;
    String ComName , Add1 , Add2 , Add3, Pincode, Email, PhOff, PhRes,  Website, GSTIN, DLNo,CSTNo;
    /**
     * Customer fields start empty so header can concatenate them when no customer row is loaded; a
     * later lookup only overwrites them.
     */
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    
    
    DbConn con = new DbConn();
    /**
     * Counts detail rows plus one; header turns it into the vertical offset of the closing line.
     */
    int rowCount=1;
    /**
     * Java runs the field initializer that creates a DbConn before these assignments, so a second
     * DbConn is made here, after the Global_2 connection settings are copied into InfineLib_2.
     */
    public FormGST_SuperMrkt_3Inches_MRP() {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();            
        printService = PrinterJob.lookupPrintServices();
    }//end of constructor
    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g2d.getFontMetrics(font);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }    
    /**
     * Only page 0 exists. Each call for page 0 reruns all the queries before drawing, so repeated
     * calls by the print system redraw the same data.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex)throws PrinterException {
        if (pageIndex > 0) 
        {return NO_SUCH_PAGE;} 
       try 
        {
               System.out.println("Global.print_Sales : " + Global_2.print_Sales);
               // All queries share con.stmt, so each executeQuery here replaces the previous
               // result set; every row is read completely before the next query runs.
               ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
                    if (rs_sales.next()) 
                    {
                        // "hh" is the 12-hour clock with no AM/PM marker, so the printed time is
                        // the print time, not the sale time.
                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
                        STime = sdf.format(new Date());
                        System.out.println();
                        Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));// Re-ordering
                        TotalTax = rs_sales.getString("TotalTax");
                        Roundoff = rs_sales.getString("Roundoff");
                        AddDiscount =rs_sales.getString("AddDiscount");
                        GrandTotal =rs_sales.getString("GrandTotal");
                        NetAmount = rs_sales.getString("NetAmount");
                        // PartyName is stored in CustomerName first; it stays on the receipt when
                        // no customer lookup follows.
                        FormPartyID =rs_sales.getString("PartyID");                        
                        CustomerName = rs_sales.getString("PartyName");
                        VehicleNo = rs_sales.getString("VehicleNo");
                        DriverID = rs_sales.getString("DriverID");
                        DriverName = rs_sales.getString("DriverName");
                        DriverDLNo = rs_sales.getString("DriverDLNo");
                        CessTotal = rs_sales.getString("CessTotal");                        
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
                    if(rs_Bank.next()) {
                        BankName = rs_Bank.getString("BankName");
                        Branch = rs_Bank.getString("Branch");
                        AcNo = rs_Bank.getString("AcNo");
                        IFSC = rs_Bank.getString("IFSC");
                    }
                    // The customer lookup runs only for a non-null PartyID other than "0"; for "0"
                    // the name from the sales row is printed with whatever address fields the
                    // instance already holds.
                    if(FormPartyID!=null && !FormPartyID.equals("0")){
                        // isnull turns a missing GSTIN into "0", the same value header treats as
                        // no GSTIN.
                        String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,isnull(GSTIN,'0') as GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                        System.out.println("CustomerSql " + CustomerSql);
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
                    }
                    }
        } 
       catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        header(g, pf);
        footer(g, pf);
        return PAGE_EXISTS; 
    }//end of print()
    /**
     * Draws the whole receipt, not only the top. Every right-aligned value is placed at a right
     * edge minus its width, measured with the 10-point Serif metrics from fm whatever font is
     * active; "Date : " ends at x 140 and its value at 185.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            // Moves the origin to the imageable corner; Autoprint sets that corner to 0,0, so
            // there it has no effect.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            int intTime;
            
            if(Global_2.GST==1)//IF GST BILL PRINT Y
            {                                
               g2d.setFont(new Font("Sans Serif", Font.PLAIN, 8));
               // A GSTIN is printed only on GST bills, and only if it is non-empty and not "0".
               if(GSTIN!=null && !GSTIN.isEmpty()&& !GSTIN.equalsIgnoreCase("0"))
               {g2d.drawString("GSTIN :" + GSTIN, 15, 20);}
               
            }
            g2d.setFont(new Font("Sans Serif",Font.BOLD, 12));
            InfineLib_2.drawCenteredString(ComName,195, 55, g2d);
            g2d.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Add1, 195 ,78, g);            
            InfineLib_2.drawCenteredString(Add2+" - "+Pincode, 195 ,98, g);
            InfineLib_2.drawCenteredString("Ph: "+PhOff, 195 ,118, g);
            g2d.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g2d.drawString("Inv No : " + Global_2.BILL_NO, 17, 85);
            intTime = fm.stringWidth("Date : ");
            g2d.drawString("Date : ", 140 - intTime, 85);
            intTime = fm.stringWidth(Sdate);
            g2d.drawString(Sdate, 185 - intTime, 85);
            intTime = fm.stringWidth("Time : ");
            g2d.drawString("Time : ", 140 - intTime, 95);
            intTime = fm.stringWidth(STime);
            g2d.drawString(STime, 185 - intTime, 95);
            System.out.println("Global.GST " + Global_2.GST);
            
            g2d.setFont(new Font("Sans Serif", Font.PLAIN, 9));            
            g2d.drawString("To, ", 17, 98);
            g2d.drawString(CustomerName+" "+custAddress1+" "+custAddress2+" "+custPinCode+" "+custMobile+".",17,110);

            g2d.setFont(new Font("Sans Serif", Font.BOLD, 9));
            g2d.drawLine(17, 115, 185, 115);
            g2d.drawString("S.No", 17,125);
            g2d.drawString("Product", 40,125);
            g2d.drawString("MRP", 85, 125);
            g2d.drawString("Price", 110, 125);
            g2d.drawString("Qty",136 , 125);            
            g2d.drawString("Total", 158, 125);
            g2d.drawLine(17, 130, 185, 130);            
            // Line items come from the query string in Global_2, ordered by slno in the query main
            // builds.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
            g2d.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            int x = 17;            
            int y = 142;
            int j = 18;
            int l = 290;
            int k = 290;
            float GTotal = 0.0f;
            float Total = 0.0f;
            float MRP = 0.0f;
            float MRP_Total = 0.0f;
            int intMRP, intSalesRate, intQty, intTotal,intGrandTotal,intaddDscnt,intnetAmt,intRoundoff;
             rowCount = 1;
        // Each item takes 20 units: the serial number and name on line y, then MRP, price,
        // quantity and total on y + 10, right-aligned at 100, 133, 150 and 188.
        while (rs.next())
        {               
            g2d.drawString(rs.getString("slno"), x+1, y);                         
            String line1 = rs.getString("ItemName") + "-" + rs.getString("Com_Code").toString().toUpperCase();
            InfineLib_2.drawString(g, line1, j + 14, y, 160);
            intMRP = fm.stringWidth(rs.getString("MRPRate"));
            g2d.drawString(rs.getString("MRPRate"), 100 - intMRP, y + 10);
            intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
            g2d.drawString(rs.getString("SalesRate"), 133 - intSalesRate, y + 10);
            intQty = fm.stringWidth(rs.getString("Qty"));
            g2d.drawString(rs.getString("Qty"), 150 - intQty, y + 10);
            intTotal = fm.stringWidth(rs.getString("Total"));
            System.out.println("intTotal= " + intTotal);
            g2d.drawString(rs.getString("Total"), 188 - intTotal, y + 10);
            y = y + 20;
            l = l + 15;
            k = k + 15;
            // GTotal sums the Total column as printed, so it matches the receipt lines rather than
            // NetAmount.
            Total = (Float.valueOf(rs.getString("Total").toString()));
            GTotal = GTotal + Total;
            Total = 0.0f;
            // Qty arrives as quantity and unit name joined by a space, so the first
            // whitespace-separated token is the number: MRP 45.50 with "2 KG" adds 91 to
            // MRP_Total.
            MRP = Float.valueOf(rs.getString("MRPRate").toString()) * Float.valueOf(rs.getString("Qty").trim().split("\\s+")[0]);
            MRP_Total = MRP_Total + MRP;
            MRP = 0.0f;            
            rowCount = rowCount + 1;
            
        } 
                       
            g2d.drawLine(17, y, 185, y);
            g2d.drawLine(17, y + 15, 185, y + 15);

            g2d.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g2d.drawString("E&OE", 17, y + 10);
            g2d.setFont(new Font("Sans Serif", Font.BOLD, 8));
            // GTotal is right-aligned at 185 on the line between the two rules, beside "E&OE".
            intGrandTotal = fm.stringWidth(df.format(GTotal));            
            g2d.drawString(df.format(GTotal), 185 - intGrandTotal, y + 10);
            String amt = NetAmount;
            String str1 = "", str2 = "";
            int rupees, paise;
            numberToWord w = new numberToWord();
            // Text before the decimal point is rupees and the first two digits after it are paise,
            // so "125.50" and "125.5" give 125 and 50. With no point, paise are 0.
            rupees = Integer.parseInt(amt.split("\\.")[0]);
            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
            paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            // When paise are 0, as for "125" or "125.00", the words end with "Rupees" and no paise
            // part.
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            g2d.setFont(new Font("Sans Serif", Font.ITALIC, 8));
            InfineLib_2.drawString(g, "Amount in words : " + str1 + str2 + " Only", 17,y + 25, 180);
            g2d.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g2d.drawString("MRP Total : " + df.format(MRP_Total), 17, y + 60);            
            // MRP_Total becomes the saving: an MRP total of 500 against a NetAmount of 460 leaves
            // 40, printed as "40.00" with a Malayalam label in a Unicode font. No saving line
            // appears when it is zero or negative.
            MRP_Total = MRP_Total - Float.parseFloat(NetAmount);
            g2d.setFont(new Font("Sans Serif", Font.BOLD, 10));            
            g2d.setFont(new Font("Arial Unicode MS", Font.BOLD, 12));
            if (MRP_Total > 0) 
           { g2d.drawString(" ലാഭം : " + df.format(MRP_Total), 17, y + 75);
           }           
            g2d.setFont(new Font("Sans Serif", Font.PLAIN, 9));                      
            
            // A null AddDiscount throws NullPointerException at isEmpty and ends drawing through
            // the catch. Only the exact strings "0.00" and "0" are hidden, so "0.0" still prints.
            if (!AddDiscount.isEmpty()&& ! AddDiscount.equalsIgnoreCase("0.00") && ! AddDiscount.equalsIgnoreCase("0")) {
                intaddDscnt = fm.stringWidth("AddDiscount : ");
                g2d.drawString("AddDiscount : ", 155 - intaddDscnt, y + 50);
                intaddDscnt = fm.stringWidth(AddDiscount);
                g2d.drawString(AddDiscount, 183 - intaddDscnt, y + 50);
            }
            // Same rule as the discount, one line lower at y + 60, level with the MRP total on the
            // left.
            if (!Roundoff.isEmpty() && ! Roundoff.equalsIgnoreCase("0.00")&& ! Roundoff.equalsIgnoreCase("0")) {
                intRoundoff = fm.stringWidth("Roundoff : ");
                g2d.drawString("Roundoff : ", 155 - intRoundoff, y + 60);
                intRoundoff = fm.stringWidth(Roundoff);
                g2d.drawString(Roundoff, 183 - intRoundoff, y + 60);
            }
            g2d.setFont(new Font("Sans Serif", Font.BOLD, 10));
            // The net amount shares the y + 75 line with the saving, label ending at 140 and value
            // at 182.
            intnetAmt = fm.stringWidth("Total : ");
            g2d.drawString("Total : ", 140 - intnetAmt, y + 75);
            intnetAmt = fm.stringWidth(NetAmount);
            g2d.drawString(NetAmount, 182 - intnetAmt, y + 75);            
            g2d.setFont(new Font("Sans Serif", Font.PLAIN, 9));            
            // The closing line is pushed down ten units per counted row: three items leave
            // rowCount at 4, so it is drawn at y + 410.
            rowCount=rowCount*10;
            InfineLib_2.drawCenteredString("THANK YOU !!! VISIT AGAIN ",185, y + 370+rowCount, g);
            
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    public void footer(Graphics g, PageFormat pf)
    {
    }
    /**
     * Paper keeps its default size and portrait orientation; the imageable area starts at the
     * corner and covers all but the bottom 2 points.
     */
    public void Autoprint() {
        PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper pPaper = pageFormat.getPaper();
        pPaper.setImageableArea(0, 0, pPaper.getWidth(), pPaper.getHeight() - 2);
        pageFormat.setPaper(pPaper);
        job.setPrintable(this, pageFormat);
        // Direct printing needs PrintServiceId to be a valid index into the list found by the
        // constructor; otherwise the user picks a printer.
        if (Global_2.DirectPrint == 1)
        {
            try
            {
                job.setPrintService( printService[ Global_2.PrintServiceId ] );
                job.print();
            }
            catch (PrinterException ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }//end of (DirectPrint == 1)
        else
        {
            // If the dialog is cancelled, nothing is printed.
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
     * Runs a single receipt with fixed settings: bill "1", form type "1" and the dialog path,
     * since DirectPrint is 0.
     */
    public static void main(String[] args) {
         UIManager.put("swing.boldMetal", Boolean.FALSE);
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;        
        Global_2.DirectPrint = 0;
        Global_2.Prn_FormTypeId = "1";
        Global_2.Logopath = "";
        Global_2.BILL_NO = "1";
        // Bill number, form type, year and company are joined into the SQL text when it is built,
        // so they must be set before these strings are made; GrandValue is computed as GrandTotal
        // plus TotalTax in SQL.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,"
                + "AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,"
                + "Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        // Qty is built as quantity plus a space plus unit name, the format header splits to get
        // the numeric quantity.
        Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,I.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo, s.SCGST as CGST,s.SSGST as SGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty,"
                + " s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SCGSTRs as CGSTRs,s.SSGSTRs as SGSTRs, s.SIGSTRs as IGSTRs,"
                + "CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                + "s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,s.Qty as sQty  from Salesdetails  s  INNER JOIN Item I ON I.ItemId = s.ItemId  left join Unit u On u.Unitid= I.S_U_Value  LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='"+Global_2.Prn_FormTypeId+"'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
        // Company header data, with state name and code defaulting to empty when no state matches.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,ISNULL(S.SName,'') AS SName,ISNULL(S.SCode,'') AS SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";           
        // Only the bank flagged with DefaultBnk '1' for the company is read; header takes just the
        // first row.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
        FormGST_SuperMrkt_3Inches_MRP fm8 = new FormGST_SuperMrkt_3Inches_MRP();
        fm8.Autoprint();
    }
}
