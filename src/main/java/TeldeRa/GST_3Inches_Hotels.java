/*
 * Prints one sales bill as a single narrow receipt page through Java's printing API. Autoprint
 * sizes the page from the number of sales-detail rows and hands this Printable to a PrinterJob,
 * either on a configured print service or through the print dialog. The job calls print, which
 * runs the SQL strings kept in Global_2 to fill instance fields with the sale summary, company
 * header, bank and customer data, then calls header to draw the heading, item rows, totals with
 * CGST and SGST at 2.5% each, and the payable amount. The fields are state shared between print
 * and header, so loading must finish before drawing, and the Global_2 query strings must be set
 * before printing starts.
 */
package TeldeRa;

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
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * As a Printable, the page layout is produced by print whenever the PrinterJob asks for a page
 * index.
 */
public class GST_3Inches_Hotels implements Printable {
private PrintService[] printService;
private String text;
/**
 * At least two integer digits and exactly two decimals are kept, so 5.5 prints as "05.50" and
 * 123.456 as "123.46".
 */
DecimalFormat df = new DecimalFormat("#########00.00");
/**
 * Whole numbers only, using DecimalFormat's default half-even rounding: 3.5 becomes "4" and 2.5
 * becomes "2".
 */
DecimalFormat df_0_0 = new DecimalFormat("#########0");
/**
 * sdf1 reads the stored year-month-day sale date and sdf2 rewrites it as day/month/year for the
 * bill.
 */
SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
/**
 * These fields are filled by print and read by header; they keep their values between calls, so a
 * query that returns no row leaves the previous page's values in place.
 */
String Sdate,STime,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo,CessTotal;
String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,State,StateCode;
/**
 * Customer fields start as empty strings, so they stay non-null when no customer row is found.
 */
String  CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
String BankName="",Branch="",AcNo="",IFSC="";
DbConn con;
/**
 * header resets this to 1 and adds one per item row; the result later pushes the closing line
 * further down the page.
 */
int rowCount=1;
/**
 * The static database name, host and credentials are copied into InfineLib_2 before the DbConn is
 * constructed, so those settings are already in place when the connection object is created.
 */
public GST_3Inches_Hotels() {
   Global_2.DatabaseName = "Infinesolutions";
   InfineLib_2.DatabaseName = "Infinesolutions";
   InfineLib_2.localhost = Global_2.localhost;
   InfineLib_2.DUName = Global_2.UName;
   InfineLib_2.DPwd = Global_2.UPwd;
   con = new DbConn();
        // Print services are captured once here; Autoprint indexes this array with
        // Global_2.PrintServiceId.
        printService= PrinterJob.lookupPrintServices();
}
public void salesBill_navigation(Graphics g, PageFormat pf)
  
{
  try {
    
    Graphics2D g2d = (Graphics2D)g;
           g2d.translate(pf.getImageableX(), pf.getImageableY());
   
          Font font = new Font("Serif", Font.PLAIN, 8);
          FontMetrics metrics = g.getFontMetrics(font);
   }
  catch (Exception ex)
  {
      JOptionPane.showMessageDialog(null, ex.getMessage());
  }
}
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex)
            throws PrinterException {
                // Any page index above 0 returns NO_SUCH_PAGE, so each job produces exactly one
                // page.
                if (pageIndex > 0 ) {
                    return (NO_SUCH_PAGE);
                }
		 // Every query runs on the same con.stmt; under JDBC, a new executeQuery on a Statement
		 // closes its previous ResultSet, so each result is read completely before the next query
		 // starts.
		 try {
                      //Sales bill print Format
                      //<editor-fold defaultstate="collapsed" desc="Sales bill print Format ">
                    ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
                    System.out.println("Global.print_Sales- "+Global_2.print_Sales);
		    if (rs_sales.next()) {
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
		    // STime is the moment of printing, not the time of the sale; "hh" is a 12-hour clock
		    // with no AM/PM marker.
		    STime=sdf.format(new Date());
                    System.out.println();
                    // DateFormat.parse reads only the leading yyyy-MM-dd part, so a SalesDate
                    // value that has trailing time text still parses.
                    Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                    TotalTax=rs_sales.getString("TotalTax");
                    Roundoff=rs_sales.getString("Roundoff");
                    AddDiscount=rs_sales.getString("AddDiscount");
                    GrandTotal=rs_sales.getString("GrandTotal");
                    NetAmount=rs_sales.getString("NetAmount");
                    FormPartyID=rs_sales.getString("PartyID");
                    CustomerName=rs_sales.getString("PartyName");
                    VehicleNo=rs_sales.getString("VehicleNo");
                    DriverID=rs_sales.getString("DriverID");
                    DriverName=rs_sales.getString("DriverName");
                    DriverDLNo=rs_sales.getString("DriverDLNo");
                    CessTotal=rs_sales.getString("CessTotal");
                   }
                    //</editor-fold>
                    //<editor-fold defaultstate="collapsed" desc="Company Header ">
                    ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
                    if (rs_Header.next()) {
                    ComName=rs_Header.getString("ComName");
                    Add1=rs_Header.getString("Add1");
                    Add2=rs_Header.getString("Add2");
                    Add3=rs_Header.getString("Add3");
                    Pincode=rs_Header.getString("Pincode");
                    Email=rs_Header.getString("Email");
                    PhOff=rs_Header.getString("PhOff");
                    Website=rs_Header.getString("Website");
                    GSTIN=rs_Header.getString("GSTIN");
                    DLNo=rs_Header.getString("DLNo");
                    CSTNo=rs_Header.getString("CSTNo");
                    State=rs_Header.getString("SName");
                    // The label is stored together with the value, so header can print StateCode
                    // as it is.
                    StateCode="Code : "+rs_Header.getString("SCode");
                    }
                    //</editor-fold>
                    //<editor-fold defaultstate="collapsed" desc="Bank Details ">
                    ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
                    if (rs_Bank.next()) {
                    BankName=rs_Bank.getString("BankName");
                    Branch=rs_Bank.getString("Branch");
                    AcNo=rs_Bank.getString("AcNo");
                    IFSC=rs_Bank.getString("IFSC");
                    }
                    //</editor-fold>
                    System.out.println("aaa");
                            //<editor-fold defaultstate="collapsed" desc="Customer Data ">
                    if (FormPartyID.trim()!=null && !FormPartyID.trim().isEmpty() )
                    {
                   // Single quotes in the ID are doubled so the value stays inside the SQL
                   // literal; the LEFT JOIN still returns a customer that has no state, and ISNULL
                   // turns the missing state name and code into a single space.
                   String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId='"+FormPartyID.replace("'", "''")+"'";
                   System.out.println(CustomerSql);
                    ResultSet rs_Customer = con.stmt.executeQuery(CustomerSql);
                    if (rs_Customer.next()) {
                    // When a customer row exists, its name replaces the PartyName read from the
                    // sales row.
                    CustomerName=rs_Customer.getString("CustomerName");
                    custAddress1=rs_Customer.getString("Address1");
                    custAddress2=rs_Customer.getString("Address2");
                    custPinCode=rs_Customer.getString("PinCode");
                    custMobile=rs_Customer.getString("Mobile");
                    custtelOffice=rs_Customer.getString("telOffice");
                    custGSTIN=rs_Customer.getString("GSTIN");
                    custDLNo=rs_Customer.getString("DLNo");
                    custCSTNo=rs_Customer.getString("CSTNO");
                    custState=rs_Customer.getString("SName");
                    custStateCode=rs_Customer.getString("SCode");
                   }
                    }
                   //</editor-fold>
                    System.out.println("bbbb");
          
                } catch (Exception ex) {
			// A failure shows its message and ends loading early, but the page is still drawn
			// below with whatever fields were set before the error.
			JOptionPane.showMessageDialog(null, ex.getMessage());
		}			
		//<editor-fold defaultstate="collapsed" desc="call header,footer ">
                 
header(g,pf);
footer(g,pf);
                //</editor-fold>
    return Printable.PAGE_EXISTS;
    }
    //<editor-fold defaultstate="collapsed" desc="header ">
    public void header(Graphics g, PageFormat pf) {
         

                    // The origin is moved to the imageable area's corner, so every coordinate
                    // below is relative to the printable region.
                    try {
                        Font font = new Font("Serif", Font.PLAIN, 10);
                        // These 10-point metrics measure every right-aligned value in header,
                        // whatever font is active when the value is drawn.
                        FontMetrics metrics = g.getFontMetrics(font);
                        Graphics2D g2d = (Graphics2D)g;
			g2d.translate(pf.getImageableX(), pf.getImageableY());
                        // The GSTIN line appears only in GST mode 1, and only when GSTIN is
                        // non-null, non-empty and not "0".
                        if (Global_2.GST==1)
                        {
                        g.setFont(new Font("Sans Serif", Font.PLAIN, 8)); 
                        if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0"))
                        {
                        g.drawString("GSTIN :"+GSTIN, 15, 20);
                        }
                        }
                        g.setFont(new Font("Sans Serif",  Font.BOLD, 12)); 
                        InfineLib_2.drawCenteredString(ComName,195,55, g);
                        g.setFont(new Font("Sans Serif", Font.PLAIN, 9)); 
                        InfineLib_2.drawCenteredString(Add1,195,78, g);
                        InfineLib_2.drawCenteredString(Add2+" - "+Pincode,195, 98, g);
                        InfineLib_2.drawCenteredString("Ph: "+PhOff,195,118, g);
                        g.setFont(new Font("Sans Serif", Font.BOLD, 9)); 
                        g.drawString("Inv No : "+Global_2.BILL_NO, 17, 85); 
                         // Each label is drawn ending at x=140 and each value ending at x=185,
                         // which lines up the date and time in two right-aligned columns.
                         int date = metrics.stringWidth("Date : ");
                        g.drawString("Date : ", 140-date, 85); 
                        date = metrics.stringWidth(Sdate);
                        g.drawString(Sdate, 185-date, 85); 
                        int intTime = metrics.stringWidth("Time : ");
                        g.drawString("Time : ",140-intTime, 95); 
                        intTime = metrics.stringWidth(STime);
                        g.drawString(STime,185-intTime, 95); 
                            
                        // The shared Global_2.FormName is overwritten with "Cash", so any other
                        // code that reads it afterwards sees this value.
                        Global_2.FormName = "Cash";
                        InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(),185,140, g);
g.setFont(new Font("Sans Serif", Font.PLAIN, 9)); 
                        g.drawString("To, ", 17, 98); 
                         g.setFont(new Font("Sans Serif",  Font.BOLD, 9)); 
                         g.drawLine(17, 115, 185, 115);
                        g.drawString("ITEM NAME", 17, 125); 
                        g.drawString("QTY", 90, 125); 
                        g.drawString("Rate", 120, 125); 
                        g.drawString("Amount", 150, 125);
                        g.drawLine(17, 130, 185, 130);
                        // The detail query runs again for drawing; the first item row is drawn at
                        // y=142 and each later row 15 points lower.
                        ResultSet rs       = con.stmt.executeQuery(Global_2.print_Salesdetails);
                        g.setFont(new Font("Sans Serif", Font.PLAIN, 8)); 
                         int yAxisChar = 142, yAxisLine = 290, xAxisLine = 290;
                        float GTotal=0,Total=0,MRP=0,MRP_Total=0,Qty_Total=0,Qty=0,Total_Payable=0;
			rowCount=1;
                        while (rs.next()) {
                            InfineLib_2.drawString(g,rs.getString("ItemName"), 17,  yAxisChar, 85);
                            // Each number is right-aligned by subtracting its measured width from
                            // a fixed edge: quantity ends at 110, rate at 150 and line total at
                            // 190.
                            int intQty = metrics.stringWidth(rs.getString("sQty"));
                            g.drawString(rs.getString("sQty"), 110-intQty,  yAxisChar);
                                // Only the rate is reformatted with df; quantity and line total
                                // are printed exactly as the database returns them.
                                float SalesRate=Float.parseFloat(rs.getString("SalesRate").toString());
                            int intRate = metrics.stringWidth(df.format(SalesRate));
                            g.drawString(df.format(SalesRate), 150-intRate,  yAxisChar);
                            int intTotal = metrics.stringWidth(rs.getString("Total"));
			    System.out.println("intTotal= "+intTotal);
                            g.drawString(rs.getString("Total"), 190-intTotal,  yAxisChar);
                            // The 15-point step must match the row height, or item rows would
                            // overlap.
                            yAxisChar += 15; 
                            yAxisLine += 15;
                            xAxisLine += 15;
                            // Quantities and line totals are summed as floats for the Total row;
                            // for example, rows with totals 120 and 80 give GTotal 200.
                            Qty = Float.valueOf(rs.getString("sQty").toString());
                            Qty_Total += Qty;
                            Qty=0;
                            Total = Float.valueOf(rs.getString("Total").toString());
                            GTotal += Total;
                            Total=0;
                            MRP = Float.valueOf(rs.getString("MRPRate").toString());
                            MRP_Total += MRP;
			    MRP=0;
                         rowCount++;
			}
                        
                         // A rule is drawn under the last item at the current y, and every summary
                         // line after it is placed at a fixed offset from that y.
                         g.drawLine(17, yAxisChar, 185, yAxisChar);
                         g.setFont(new Font("Sans Serif", Font.PLAIN, 9)); 
                        g.drawString("Total", 17, yAxisChar+10);
                        g.drawString(":", 90, yAxisChar+10);
                        g.setFont(new Font("Sans Serif", Font.BOLD, 8)); 
                        int intQty_Total= metrics.stringWidth(df_0_0.format(Qty_Total));
                        // With df_0_0, quantities 1.5 and 2 add up to 3.5 and print as "4".
                        g.drawString(df_0_0.format(Qty_Total),110-intQty_Total, yAxisChar+10); 
                        int intGrandTotal = metrics.stringWidth(df.format(GTotal).trim());
                        g.drawString(df.format(GTotal).trim(), 190-intGrandTotal,  yAxisChar+10);
                         g.setFont(new Font("Sans Serif", Font.PLAIN, 9)); 
                        g.drawString("CGST(2.50%) ", 17, yAxisChar+25);
                        g.drawString("SGST(2.50%)", 17, yAxisChar+35);
                        g.drawString(":", 90, yAxisChar+25);
                                g.drawString(":", 90, yAxisChar+35);
                        g.setFont(new Font("Sans Serif", Font.BOLD, 8)); 
			float GST=0;
                        // CGST and SGST are each 2.5% of the total
                        GST=(GTotal*Float.parseFloat("2.5"))/100;
			// GTotal now holds the payable amount: 200 + 5 + 5 = 210.00, shown on the Total
			// Payable line.
			GTotal=GTotal+GST+GST;
                        int intGST = metrics.stringWidth(df.format(GST).trim());
                        g.drawString(df.format(GST).trim(), 190-intGST, yAxisChar+25);
                        g.drawString(df.format(GST).trim(), 190-intGST, yAxisChar+35);
                                g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                         g.drawLine(17, yAxisChar+40, 185, yAxisChar+40);
                                g.drawString("Total Payable ", 17, yAxisChar+60);
                        g.drawString(":", 90, yAxisChar+60);
                        g.setFont(new Font("Sans Serif", Font.BOLD, 11)); 
                        int intTotalPay= metrics.stringWidth(df.format(GTotal));
                        g.drawString(df.format(GTotal), 170-intTotalPay, yAxisChar+60);
                        g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                        // rowCount is the item count plus one, times ten: 3 items give 40, so with
                        // yAxisChar at 142 + 45 = 187 the closing line is centred at y = 187 + 290
                        // + 40 = 517.
                        rowCount=rowCount*10;
                        InfineLib_2.drawCenteredString("THANK YOU !!! VISIT AGAIN ",185,yAxisChar+290+rowCount, g);
                           String amt=NetAmount;
                         String paiseWords="";
                         numberToWord w = new numberToWord();
                         // The rupee part is the text before the first dot, so NetAmount "123.5"
                         // gives 123; a value that is not an integer there throws, and the outer
                         // catch reports it.
                         int rupees = Integer.parseInt(amt.split("\\.")[0]);
                         String rupeesWords = w.convert(rupees);
                         rupeesWords = rupeesWords+" Rupees ";
                         
                         // The fraction is padded with "00" and cut to two digits, so "123.5"
                         // gives 50 paise, "123.05" gives 5, and "123" gives 0; the -1 split limit
                         // keeps an empty fraction after a trailing dot, so "123." gives 0.
                         int paise  = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                         if(paise != 0){
                         paiseWords = paiseWords+" and";
                         paiseWords = w.convert(paise);
                         paiseWords = paiseWords + " Paise";
                         }
                        
                          g.setFont(new Font("Sans Serif", Font.ITALIC, 8)); 
                       
                        
                        
                } catch (Exception ex) {
			JOptionPane.showMessageDialog(null, ex.getMessage());
		}			

    }
               //</editor-fold>
    public void footer(Graphics g, PageFormat pf){
    
    }
    /**
     * The page height is 140 points of header, plus 30 per detail row, plus 125 of footer space; 4
     * rows give 140 + 120 + 125 = 385 points.
     */
    public void Autoprint() {
		//<editor-fold defaultstate="collapsed" desc="Autoprint">
		
		PrinterJob job = PrinterJob.getPrinterJob();
		PageFormat pageFormat = new PageFormat();
                pageFormat.setOrientation(PageFormat.PORTRAIT);
                Paper pPaper = pageFormat.getPaper();
		 float Height = 0;
                    try {
                    // If the query fails, Height keeps only the rows counted before the failure,
                    // and the job still prints.
                    ResultSet rs       = con.stmt.executeQuery(Global_2.print_Salesdetails);
                      while (rs.next()) {
                            Height += 30;
                      }
                    } catch (Exception ex) {
                        JOptionPane.showMessageDialog(null, ex.getMessage());
                    }
                                          
                    System.out.println(("Height "+Height));
                    System.out.println(("pPaper.getHeight()" +(pPaper.getHeight())));

              // The imageable area starts at the paper's corner and spans its full width; setPaper
              // is needed because getPaper returns a copy, and changing that copy alone would not
              // affect pageFormat.
              pPaper.setImageableArea(0, 0, pPaper.getWidth(), 140+Height+125);
                                            pageFormat.setPaper(pPaper);

		job.setPrintable(this,pageFormat);
                // When DirectPrint is 1, the job goes straight to the stored service with no
                // dialog; otherwise the user picks a printer, and cancelling the dialog prints
                // nothing.
                if (Global_2.DirectPrint==1)
		{
		try {
                                                      // The index comes from Global_2.PrintServiceId and
                                                      // points into the array captured when this object
                                                      // was constructed.
                                                      job.setPrintService(printService[Global_2.PrintServiceId]);
						job.print();

					} catch (PrinterException ex) {
						JOptionPane.showMessageDialog(null, ex.getMessage());
					}
		}
                else
                {
                        boolean ok = job.printDialog();
			if (ok) {
				try {
					job.print();
				} catch (PrinterException ex) {
					JOptionPane.showMessageDialog(null, ex.getMessage());
				}
			}
                
                }
		//</editor-fold>
		
	}
/**
 * Runs a sample print: it sets bill 1 and form type 1, builds the four query strings from those
 * values and from Global_2.COM_ID and FIN_ID, then prints.
 */
public static void main(String[] args)
        {
            UIManager.put("swing.boldMetal", Boolean.FALSE); 
            Global_2.BILL_NO="1";
            Global_2.Prn_FormTypeId="1";
            // The per-line TaxableValue is Total minus Disc, rounded to 2 decimals. The per-line
            // GrandTotal adds the CGST and SGST amounts when the IGST rate is 0, and the IGST
            // amount otherwise: Total 100, Disc 10, and CGST and SGST amounts of 2.25 each give
            // 94.50.
            Global_2.print_Salesdetails="SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,"
                    + "item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,"
                    + "s.BatchNo as BatchNo, s.SCGST as CGST,"
                    + "s.SSGST as SGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,"
                    + "s.SalesRate as SalesRate,s.Qty as Qty, s.Total as Total,s.Disc as Disc,"
                    + "s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                    + "s.SCGSTRs as CGSTRs,s.SSGSTRs as SGSTRs, s.SIGSTRs as IGSTRs,"
                    + "CASE  s.SIGST  WHEN 0 THEN "
                    + "cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
                    + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                    + "s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,item.Com_Code "
                    + "from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  "
                    + "left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category "
                    + "WHERE s.Billno='"+Global_2.BILL_NO+"' and s.FormType='"+Global_2.Prn_FormTypeId+"'  and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' order by s.slno";
            // GrandValue is GrandTotal plus TotalTax, and a null CessTotal comes back as '0' so
            // the field is never null.
            Global_2.print_Sales=		"select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,"
                                        + "GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,"
                                        + "Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='"+Global_2.BILL_NO+"' and FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
            // The LEFT JOIN keeps the company row even when it has no matching state; in that case
            // the state name and code come back null.
            Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
            // Only bank rows flagged as the default for the company are selected, and print reads
            // the first one returned.
            Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
		 
                     System.out.println("Global.print_Salesdetails"+Global_2.print_Salesdetails);
                     	 // The query strings are read only when print runs, so they are assigned
                     	 // before Autoprint starts the job.
                     	 GST_3Inches_Hotels Frm8 = new GST_3Inches_Hotels();
			Frm8.Autoprint();	
        }

}
