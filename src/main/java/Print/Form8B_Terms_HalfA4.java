/*
 * Prints one sales invoice, with its item grid, totals, amount in words, terms and signature
 * block, through Java 2D printing. The printer job calls print once per page index, and print
 * works out the page count from the detail rows at three per page. For each page that exists,
 * print re-runs the sales, company, bank and customer queries held as SQL strings in Global_2 and
 * stores the results in fields. header then reads those fields and the current page number, and
 * draws the whole page. main fills the global query strings for one bill and starts printing
 * through Autoprint, which shows the print dialog first.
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * A Printable whose drawing depends on instance fields that print fills before drawing, so one
 * instance serves one bill at a time.
 */
public class Form8B_Terms_HalfA4 implements  Printable
{		
	/**
	 * Filled from the print services the runtime reports; the printing path below goes through
	 * PrinterJob directly.
	 */
	private PrintService[] printService;
	private String text;
	/**
	 * sdf1 parses the database's year-first sale date and sdf2 re-formats it day-first for the
	 * invoice.
	 */
	SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
	/**
	 * Sales totals and transport details, filled from the first row of the sales query and read by
	 * header.
	 */
	String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,GrandValue;
	String FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
	String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo, FSSAINo;
        /**
         * These start as empty strings, so if no customer row is found the receiver block prints
         * separators and empty text.
         */
        String     CustomerName = "",  custAddress1 ="",  custAddress2 = "",   custPinCode = "",
        custMobile = "",    custtelOffice = "", custGSTIN = "",   custDLNo = "", custCSTNo = "";
        String BankName ="",Branch="",AcNo="",IFSC="";
        String State,StateCode;
        String custState,custStateCode;

	DbConn con ;
	/**
	 * The page index of the current print call, which header uses to pick its three detail rows.
	 */
	private int pageNo;

		
public    Form8B_Terms_HalfA4()
 {
    // The database settings are copied into the library's static fields before the connection
    // object is built.
    InfineLib_2.DatabaseName =  Global_2.DatabaseName;
    InfineLib_2.localhost = Global_2.localhost;
    InfineLib_2.DUName = Global_2.UName;
    InfineLib_2.DPwd = Global_2.UPwd;
    con = new DbConn();
    printService = PrinterJob.lookupPrintServices();
 }
	
	/**
	 * Shifts the graphics origin to the printable area and builds a font-metrics object that is
	 * not kept; it runs after header has drawn, so the translation moves nothing already on the
	 * page.
	 */
	public void salesBill_navigation(Graphics g, PageFormat pf)
	{
		try{
        Graphics2D g2d = (Graphics2D) g;
        g2d.translate(pf.getImageableX() , pf.getImageableY());
        
        Font font = new Font("Serif",Font.PLAIN, 10);
        g.getFontMetrics(font);	
        }
        catch(Exception ex)
	{
		JOptionPane.showMessageDialog(null,ex.getMessage());
	}
	  
	}
	
	
	@Override
	public int	print(Graphics g, PageFormat pf, int pageIndex)	throws PrinterException
	{
		
		
		// Item rows are split three to a page, and pages after the last one do not exist.
		if (pageIndex >= InfineLib_2.pageCount(con.stmt, Global_2.print_Salesdetails, 3)) 
		{
			return NO_SUCH_PAGE;
		} 
		else 
		{
		// Kept in a field because header receives only the graphics and page format.
		pageNo = pageIndex;
		
	
		try
                {
		// Every query here runs on the same statement, and JDBC closes a statement's open result
		// set when it runs another, so each row is copied into fields before the next
		// executeQuery.
		ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
                      if (rs_sales.next()) 
                      {   
                           // Only the first matching sales row is read. A date that does not parse
                           // throws, which skips every query after this point and leaves those
                           // fields with their earlier values.
                           String  ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                         System.out.println(ds2);
                         Sdate = ds2;
                         TotalTax = rs_sales.getString("TotalTax");
                         Roundoff = rs_sales.getString("Roundoff");
                         AddDiscount = rs_sales.getString("AddDiscount");
                         GrandTotal = rs_sales.getString("GrandTotal");
                         GrandValue = rs_sales.getString("GrandValue");
                         NetAmount = rs_sales.getString("NetAmount");
                         FormPartyID = rs_sales.getString("PartyID");
                         VehicleNo = rs_sales.getString ("VehicleNo");
                         DriverID = rs_sales.getString("DriverID");
                         DriverName = rs_sales.getString("DriverName");
                         DriverDLNo   = rs_sales.getString("DriverDLNo");
                      
                            }
		ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
                      if (rs_Header.next()) 
                      {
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
                        StateCode = "Code : "+ rs_Header.getString("SCode");
                      }
		ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
                      if (rs_Bank.next()) 
                      {
                        BankName = rs_Bank.getString("BankName");
                        Branch = rs_Bank.getString("Branch");
                        AcNo = rs_Bank.getString("AcNo");
                        IFSC = rs_Bank.getString("IFSC");
                      }
                      // The customer is looked up only when the sales row gave a party id, and
                      // that id is bound as a parameter. The ISNULL calls turn a missing state
                      // join into a blank.
                      if(FormPartyID != null){
                            String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                          System.out.println(CustomerSql);
                      // The prepared statement comes from the connection behind the shared
                      // statement, so it does not close the result sets read above.
                      PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
                      ps_Customer.setString(1, FormPartyID);
                      ResultSet rs_Customer = ps_Customer.executeQuery();
                            if (rs_Customer.next()) 
                            {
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

				
		}
		catch(Exception ex)
		{
           // A failed query only shows a dialog. Drawing below still runs, using whatever the
           // fields hold.
           JOptionPane.showMessageDialog(null,ex.getMessage());
		}
			
		
		// header draws the entire page content; the two calls after it add nothing visible.
		header(g, pf);								
		salesBill_navigation(g, pf);
		footer(g, pf);
		
		// Returned for every index below the page count, so each page repeats the header, totals
		// and terms.
		return Printable.PAGE_EXISTS;	
		
		}
		
	}
	
	/**
	 * Draws, in order, the company block, the receiver box with vehicle and driver details, the
	 * item grid with its column headings and numbering, this page's item rows, the round-off and
	 * net amount, the amount in words, and the terms and signature box.
	 */
	public void header(Graphics g, PageFormat pf)
	{
		try
		{	
        Font font = new Font("Serif",Font.PLAIN, 10);
        // These 10-point Serif metrics are used for every right-aligned number below, although the
        // rows themselves draw in 9-point Serif.
        FontMetrics fm = g.getFontMetrics(font);
        
        Graphics2D g2d = (Graphics2D) g;                 
        g2d.translate(pf.getImageableX(), pf.getImageableY());
        g.setFont(new Font("Sans Serif",Font.PLAIN,10));
        g.drawString("GSTIN  :-"+GSTIN, 18, 10);
        if(FSSAINo != null && !FSSAINo.isEmpty())
            g.drawString("FSSAI No :"+FSSAINo, 18, 40);
        
         g.setFont(new Font("Sans Serif",Font.BOLD,20));
         Font font1 = new Font("Serif",Font.BOLD, 17);
         // The underline length comes from 17-point Serif Bold widths while the name draws in
         // 20-point Sans Serif Bold. A measured width of 200 gives a line from x 170 to 380.
         FontMetrics fm1 = g.getFontMetrics(font1);
        int intComName= fm1.stringWidth(ComName);
        System.out.println(intComName);
        g.drawString(ComName, 170, 20);
        g.drawLine(170, 25,180+intComName, 25);
         g.setFont(new Font("Sans Serif",Font.PLAIN,10));
         g.drawString(Add1+","+Add2+","+Pincode, 180, 35);
         g.drawString(PhOff+","+Email, 200, 45);
         g.setFont(new Font("Sans Serif",Font.PLAIN,11));
         InfineLib_2.drawCenteredString("Application for Electronic Reference Number of an Invoice", 600, 102, g);
          
          g.setFont(new Font("Sans Serif",Font.BOLD,11));
          g.drawString("GST INVOICE - CASH / CREDIT", 218, 67);
          g.drawString("Invoice No : "+Global_2.BILL_NO, 50, 67);
          g.drawString("Date :"+Sdate, 455, 67);
           
          g.setFont(new Font("Sans Serif",Font.PLAIN,10));
          g.drawString("Details of Receiver(Billed to)", 18, 80);
		g.drawLine(18, 82, 170, 82);
          g.drawString(CustomerName+"-"+custMobile , 18, 95);
         
          g.setFont(new Font("Sans Serif",Font.PLAIN,9));
          g.drawString(custAddress1+","+custAddress2 +","+custPinCode+" - "+custtelOffice, 18, 110);
          g.drawString("GSTIN : "+custGSTIN+" - "+custState+" Code : "+custStateCode, 17, 125);
		
		g.setFont(new Font("Sans Serif",Font.PLAIN,10));	
		
		// The receiver box spans y 70 to 130, with dividers at x 218 and 400 separating the
		// receiver details from the driver details on the right.
		g.drawLine(17, 70, 550, 70);
		g.drawLine(17, 130, 550, 130);
		
		g.drawLine(17, 70, 17, 130);
		g.drawLine(218, 70, 218, 130);
		g.drawLine(400, 70,400, 130);
		g.drawLine(550, 70,550, 130);
                
          g.drawString("Veh.No",402, 95);
          g.drawString(": "+VehicleNo,472, 95);
          g.drawString("Driver Name",402, 110);
          g.drawString(": "+DriverName,472, 110);
          g.drawString("DL. No",402, 125);
          g.drawString(": "+DriverDLNo,472, 125);
          
		
		g.drawLine(17, 135, 550, 135);
		g.drawString("Sl", 18, 145);
		g.drawString("No", 18, 155);
               g.drawString("Entry", 32, 145);
		g.drawString(" No", 32, 155);
		g.drawString("Commodity/HSN", 70, 145);
		g.drawString("Rate of ", 172, 145);
		g.drawString("  GST", 172, 155);
                g.drawString("Unit Price", 212, 145);
		g.drawString("Qty", 270, 145);
		g.drawString("Gross", 312, 145);
		g.drawString("Value", 312, 155);
                g.drawString("Cash", 362, 145);
                g.drawString("Discount", 362, 155);
		g.drawString("Value", 414, 145);
		g.drawString("GST Rs", 464, 145);
                g.drawString("", 464, 155);
                
                g.drawString("Total", 512, 145);
		
		
                g.drawLine(17, 160, 550, 160);
		g.drawString("1", 20, 170);
		g.drawString("2", 37, 170);
		g.drawString("3", 100, 170);
		g.drawString("4", 185, 170);
		g.drawString("5",227, 170);
		g.drawString("6", 277, 170);
		// The numbered row states how the columns relate, for example value 9 is gross value 7
		// minus cash discount 8.
		g.drawString("7=(5*6)", 318, 170);
                g.drawString("8", 377, 170);
		g.drawString("9=(7-8)", 413, 170);
                g.drawString("10", 477, 170);
		g.drawString("11=(9+10) ", 506, 170);
                
			g.drawLine(17, 175, 550, 175);
		
		// Most dividers run to 275, but the first two stop at 260, so the total row from 260 to
		// 275 is open across those columns for the E&OE and Total labels.
		g.drawLine(17,135,17,275);
		g.drawLine(31,135,31,260);
		g.drawLine(60,135,60,260);
		g.drawLine(170,135,170,275);
		g.drawLine(210,135,210,275);
		g.drawLine(260,135,260,275);
                g.drawLine(310,135,310,275);
		g.drawLine(360,135,360,275);
		g.drawLine(410,135,410,275);
		g.drawLine(460,135,460,275);
		g.drawLine(505,135,505,275);
                g.drawLine(550,135,550,275);
                
                
       
                
                g.drawLine(17,260,550,260);
		g.drawLine(17,275,550,275);
	int y1=190;
        int y3=275;
        int y4=275;

          ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
		
		// row counts every detail row, including those of other pages. With seven rows, page 0
		// draws indexes 0 to 2, page 1 draws 3 to 5 and page 2 draws only 6.
		int row = 0;
		while (rs.next())	
		{ 
			// Each page draws its own 3 rows, 190 to 240, above the total line at 260.
			if (row++ / 3 != pageNo)
			{
				continue;
			}
			g.setFont(new Font("Serif",Font.PLAIN, 9));
			g.drawString(rs.getString("slno"),19, y1);
			g.drawString(rs.getString("ItemName")+"/"+rs.getString("Com_Code"), 62, y1);
                        String DQty = rs.getString("DQty");
                        String DQty1 = rs.getString("DQty1");
                        String DUnit = rs.getString("DUnit");
                        String DUnit1 = rs.getString("DUnit1");
                        // A value of "0" means the part is absent. With DQty 2, DUnit BOX, DQty1
                        // 12 and DUnit1 PCS, the second line reads "( 2 BOX * 12 PCS )".
                        if(DQty.equals("0")){  DQty = ""; }
                        else {DQty ="( " + DQty;}
                         if(DQty1.equals("0")){ DQty1 = ""; }
                        else {DQty1 ="* "+ DQty1;}
                          if(DUnit.equals("0")){ DUnit = ""; }
                          if(DUnit1.equals("0")){ DUnit1 = ""; }
                          else{  DUnit1 =DUnit1+" )"; }
                            g.drawString(DQty+" "+ DUnit + " " + DQty1 +" "+DUnit1, 64, y1+10);
			
                          		// The three rate strings have their percent signs removed and are
                          		// added, so 9%, 9% and 0 give 18.0, drawn as "18.0%".
                          		float GST = (Float.parseFloat(rs.getString("SGST").replaceAll("%", ""))) +
								(Float.parseFloat(rs.getString("CGST").replaceAll("%", ""))) +
								(Float.parseFloat(rs.getString("IGST").replaceAll("%", "")));
                        // Each number is right-aligned by subtracting its measured width from the
                        // column's right edge. Only the digits are measured, so the percent sign
                        // extends past x 197.
                        int intTax = fm.stringWidth(String.valueOf(GST));
			g.drawString( String.valueOf(GST)+"%",197-intTax, y1);
                        
                        int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
			g.drawString( rs.getString("SalesRate"),258-intSalesRate, y1);
                        
                        int intQty = fm.stringWidth(rs.getString("Qty"));
			g.drawString( rs.getString("Qty"),310-intQty, y1);
                        
                        int intTotal = fm.stringWidth(rs.getString("Total"));
			g.drawString( rs.getString("Total"),360-intTotal, y1);
                        
                        int intDisc = fm.stringWidth(rs.getString("Disc"));
			g.drawString( rs.getString("Disc"),408-intDisc, y1);
                        
                        int intValue = fm.stringWidth(rs.getString("TaxableValue"));
			g.drawString( rs.getString("TaxableValue"),460-intValue, y1);
                        
                        // The three rupee tax amounts are summed the same way as the rates, for
                        // example 4.5 + 4.5 + 0 = 9.0.
                        float GSTRs =(Float.parseFloat(rs.getString("SGSTRs")))+(Float.parseFloat(rs.getString("CGSTRs")))+(Float.parseFloat(rs.getString("IGSTRs")));
                        int intTaxTotal = fm.stringWidth(String.valueOf(GSTRs));
			g.drawString( String.valueOf(GSTRs),505-intTaxTotal, y1);
                        
                        int intGrandTotal = fm.stringWidth(rs.getString("GrandTotal"));
			g.drawString( rs.getString("GrandTotal"),552-intGrandTotal, y1);
                        
			
			y1=y1+25;
			y3=y3+20;
			y4=y4+20;
                } 
              	// Round-off is drawn one row step below the last drawn row, so after three rows it
              	// lands at y 265 and after one row at y 215.
              	g.drawString("Roundoff : ",465,y1);
                        int intRoundoff = fm.stringWidth(Roundoff);
		g.drawString( Roundoff,550-intRoundoff, y1);
                g.setFont(new Font("Sans Serif",Font.BOLD,10));
                g.drawString("E&OE",18, 272);
                g.drawString("Total",100, 272);
                g.setFont(new Font("Sans Serif",Font.BOLD,9));
				
				
				
                // The net amount is right-aligned to the grid's right edge in the total row, on
                // every page.
                int intNetAmount = fm.stringWidth(NetAmount);
		g.drawString( NetAmount,550-intNetAmount, 272);
               
		 g.setFont(new Font("Sans Serif",Font.PLAIN,10));
                g.drawString("Amount in words : ", 18, 300);
                // Net amount split into rupees and paise, each spelled out
                String amt=NetAmount;
                String str2 = "";
                numberToWord w = new numberToWord();
                int rupees = 0;
                // The rupee part is the text before the first dot. A value that is not a whole
                // number there, such as an empty string, throws and is handled by the dialog
                // below.
                rupees = Integer.parseInt(amt.split("\\.")[0]);
                String str1 = w.convert(rupees);
                str1 =  str1 +" Rupees ";
                // The fraction is padded with "00" and cut to two digits, so "1234.5" gives 50
                // paise, "1234.567" gives 56 and "1234" gives 0.
                int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
                // The paise phrase is added only when the paise value is not zero, so whole
                // amounts end with "Rupees Only".
                if(paise!=0)
                {
                
                str2 = str2+ " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2+" Paise";
                }
                 g.setFont(new Font("Sans Serif",Font.ITALIC,9));
                g.drawString(str1+str2+" Only", 107, 300);
		// The bottom box spans y 305 to 390 with dividers at x 200 and 375. The terms are on the
		// left and the signature block is on the right.
		g.drawLine(17, 305, 550, 305);
                g.drawLine(17, 390, 550, 390);
		
		g.drawLine(17, 305, 17, 390);
                g.drawLine(200, 305, 200, 390);
		g.drawLine(375, 305,375, 390);
		g.drawLine(550, 305,550, 390);
                
                g.setFont(new Font("Sans Serif",Font.PLAIN,10)); 
                   g.drawString("TERMS & CONDITIONS ", 50, 315);
                    g.drawLine(50, 317,155,317);
                    g.setFont(new Font("Sans Serif",Font.PLAIN,8));
                    g.drawString("1. Interest @24% will be charged. It will remain ", 18, 325);
                    g.drawString("    up paid over 10 days after the delivery date.", 18,333);
                    g.drawString("2. Delivery Ex-Godown , Our risk and responsibility ",18,341);
                    g.drawString("    ceases after goods leave up godown.",18,349);
                    g.drawString("3. We are not responsible for any loss or damage ",18, 357);
                    g.drawString("    or leakage in travel as goods are dispatched ",18, 365);
                    g.drawString("    on account and risk of the purchaser.",18, 373);
                    g.drawString("4. Any disputes against this subject to",18, 381);
                    g.drawString("    Ernakulum Jurisdiction only.",18, 388);
                    g.setFont(new Font("Sans Serif",Font.BOLD,10));               
	     g.drawString("For "+ComName, 378, 320);
	       
             g.setFont(new Font("Sans Serif",Font.PLAIN,10));
	     g.drawString("Authorized Signatory ", 405, 370);
             g.drawString("(with Status & Seal)", 410, 380);
		}catch(Exception ex)
		{	
			JOptionPane.showMessageDialog (null,ex.getMessage());
		}
	}
		
		
		
	/**
	 * Called by print for every page and draws nothing.
	 */
	public void footer(Graphics g, PageFormat pf)
	{
	}		

        /**
         * Hands this object to a printer job. Nothing prints if the dialog is cancelled, and
         * otherwise the job calls print for each page index until NO_SUCH_PAGE.
         */
        public void Autoprint()
	{
            PrinterJob job = PrinterJob.getPrinterJob();
			job.setPrintable(this);
			boolean ok = job.printDialog();
			if (ok) 
			{
				try
				{
					job.print();
				}
				catch (PrinterException ex) 
				{
					JOptionPane.showMessageDialog(null,ex.getMessage());
				}
			}
	}
       
        
         public static void main(String[] args)
{
			// Makes the Metal look and feel show dialog text in plain rather than bold fonts.
			UIManager.put("swing.boldMetal", Boolean.FALSE);
                        // These must be set before the query strings are built, because their
                        // values are joined into the SQL text at that moment. COM_ID and FIN_ID
                        // are used with whatever values Global_2 holds.
                        Global_2.BILL_NO = "1";
                        Global_2.Prn_FormTypeId = "1";
            // The detail query derives the taxable value as Total minus Disc rounded to two
            // places. It adds CGST and SGST amounts when the IGST rate is 0 and the IGST amount
            // otherwise, so Total 100, Disc 10 and 4.5 each of CGST and SGST give 90.00 and 99.00.
            // Qty is joined with the unit name.
            Global_2.print_Salesdetails = "SELECT s.slno as slno ,"
					+"s.Type as Type,"
					+"s.SalesCode as SalesCode,"
					+"s.ItemId as ItemId,"
					+"item.ItemName as ItemName,"
					+"s.DUnit as DUnit,"
					+"s.DQty as DQty,"
					+"s.DUnit1 as DUnit1,"
					+"s.DQty1 as DQty1,"
					+"s.BatchNo as BatchNo, "
					+"s.SCGST as CGST," 
					+"s.SSGST as SGST, "
					+"s.SIGST as IGST," 
					+"s.SalesUnit as SalesUnit,"
					+"s.MRPRate as MRPRate,"
					+"s.SalesRate as SalesRate,"
                                        + "(s.Qty+' '+ u.UnitName )as Qty,"
					+" s.Total as Total,"
					+"s.Disc as Disc,"
					+"s.DiscPer as DiscPer,"
					+ "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,"
					+"s.SCGSTRs as CGSTRs,"
					+"s.SSGSTRs as SGSTRs, "
					+"s.SIGSTRs as IGSTRs,"
					+"CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
					+"s.MFGCode as MFGCode,"
                    +"ISNULL(B.B_Name,'') AS BrandName,"
                    +"ISNULL(C.C_Name,'') AS Category,"
                    + "item.Com_Code from Salesdetails  s "
                    + " INNER JOIN item ON item.ItemId = s.ItemId "
                    + " left join Unit u On u.Unitid= item.S_U_Value "
		    +" LEFT JOIN Brand B ON B.BrandId=Item.BrandName"
                    +" LEFT JOIN Category C ON C.CategoryId=Item.Category"
                    + " WHERE s.Billno='"+Global_2.BILL_NO+"' and s.FormType='"+Global_2.Prn_FormTypeId+"'  and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' order by s.slno";
                         // GrandValue is computed in SQL as GrandTotal plus TotalTax, and the
                         // licence number column is renamed DriverDLNo to match the field it
                         // fills.
                         Global_2.print_Sales = "select SalesDate ,"
                                                    + "BillType ,"
                                                    + "SalesType ,"
                                                    + "FormType ,"
                                                    + "PartyID ,"
                                                    + "PartyName,"
                                                    + "DeliveryId,"
                                                    + "GroupUnder ,"
                                                    + "TotalMRP ,"
                                                    + "NetAmount ,"
                                                    + "Roundoff ,"
						    + "GrandTotal ,"
						    + "AddDiscount ,"
						    + "TotalExciseDuty ,"
						    + "TotalTax ,"
						    + "Freight ,"
                                               + "(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,"
                                        + "P_And_F,"
                                        + "CancelFlag ,CancelDate ,"
						           + "Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales "
                                        + " WHERE Billno='"+Global_2.BILL_NO+"' and FormType='"+Global_2.Prn_FormTypeId +"' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID +"' ";
                        // The left join keeps the company row even when its state id has no match,
                        // leaving the state name and code null.
                        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff," +
"Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";	
			// Reads the company's bank row flagged as the default, and print uses only the first
			// one returned.
			Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID +"'";	
			// The constructor opens the database connection, and Autoprint then shows the dialog
			// and prints.
			Form8B_Terms_HalfA4 Frm8 = new  Form8B_Terms_HalfA4();
			Frm8.Autoprint(); 
}
        
}
