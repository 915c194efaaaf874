/*
 * Prints a one-page sales invoice in a Kerala VAT Form 8B layout, with a logo at the top left,
 * through Java's Printable interface. Autoprint sets up a portrait page and either prints straight
 * to a chosen print service or shows the print dialog first. For page 0, print reads the sale,
 * company, bank and customer rows into instance fields, then calls header, which draws the page
 * from those fields and runs the line-item query. The fields are shared state, so header depends
 * on print having filled them first.
 */
package Print;

import Global.Global_2;

import InfineLib.DbConn;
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

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Form8B_6Inches_Logo implements Printable {

	/**
	 * Filled once in the constructor; Autoprint uses Global_2.PrintServiceId as an index into this
	 * array, so that id must be less than its length.
	 */
	private PrintService[] printService;
	private String text;
	private Font mainFont=new Font("Roman PS",Font.PLAIN,9);	
	/**
	 * sdf1 parses the stored sale date in year-month-day order and sdf2 re-prints it in
	 * day-month-year order for the invoice.
	 */
	SimpleDateFormat sdf1= new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat sdf2= new SimpleDateFormat("dd-MM-yyyy");

	String Sdate,NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax;
	String FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo;
	String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website , GSTIN , DLNo , CSTNo;
	/**
	 * Customer fields start empty so the customer line prints blank parts when PartyID is null or
	 * "0" and no customer row is read.
	 */
	String CustomerName="", custAddress1="", custAddress2="", custPinCode = "", custMobile="", custtelOffice="", custTinNo="", custDLNo="", custCSTNo="";
	String 	BankName="",	Branch ="",	AcNo="",	IFSC = "";
	

	/**
	 * All queries share this connection's single statement. In JDBC, running a new query on a
	 * statement closes its previous ResultSet, so each result is read completely before the next
	 * query is run.
	 */
	DbConn con = new DbConn();
	
	String sql ="SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.BatchNo as BatchNo, s.Tax as Tax,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,(cast(s.Total as float)-cast(s.Disc as float)) as Value,s.TaxTotal as TaxTotal,(cast(s.TaxTotal as float)+cast(s.Total as float)) as GrandTotal,s.MFGCode as MFGCode from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value WHERE s.Billno='"+Global_2.BILL_NO+"'  and s.FormType='"+Global_2.Prn_FormTypeId+"' and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' ";
	
	String sql1 = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag from sales  WHERE Billno='"+Global_2.BILL_NO+"' and  FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
	String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo from company where CompanyId='"+Global_2.COM_ID+"'";
	String BankDetails = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='"+Global_2.COM_ID+"'";
	

	public Form8B_6Inches_Logo()
	{				
		// Captures the print services available when the object is built; later changes to the
		// installed printers are not seen by Autoprint.
		printService = PrinterJob.lookupPrintServices();
			
	}

	/**
	 * Moves the origin to the imageable area and measures a font, but draws nothing; print does
	 * not call it.
	 */
	public void salesBill_navigation(Graphics g, PageFormat pf) {

		try {
			Graphics2D g2d = (Graphics2D) g;
			
			g2d.translate(pf.getImageableX(), pf.getImageableY());

			Font font = new Font("Serif", Font.PLAIN, 8);
			FontMetrics fmet = g.getFontMetrics(font);

		} catch (Exception ex) {
				JOptionPane.showMessageDialog(null, ex.getMessage());
		}

	}

	public int print(Graphics g, PageFormat pf, int pageIndex)
			throws PrinterException {
		
		// Only index 0 is a page, so the job ends after one page. The printing system may call
		// print more than once for the same page, and each call runs the queries again.
		if (pageIndex > 0) {
			return NO_SUCH_PAGE;
		}

		try {
			ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
			if (rs_sales.next()) {
				
				// If SalesDate is null or malformed, this throws. The catch then skips the rest of
				// this block and the later queries, and header draws with whatever the fields
				// already hold.
				String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate").trim()));   
				System.out.println("ds2"+ds2);
				Sdate = ds2;
				TotalTax = rs_sales.getString("TotalTax");
				Roundoff = rs_sales.getString("Roundoff");
				AddDiscount = rs_sales.getString("AddDiscount");
				GrandTotal = rs_sales.getString("GrandTotal");
				NetAmount = rs_sales.getString("NetAmount");
				FormPartyID = rs_sales.getString("PartyID");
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
			
			// A null or "0" PartyID means the sale has no customer record, so the name from the
			// sale row stays and the address fields keep their earlier values.
			if (FormPartyID != null && !FormPartyID.equals("0"))
			{			
				String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
				System.out.println(CustomerSql);
				// The customer id is bound as a parameter rather than joined into the SQL text.
				PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
				ps_Customer.setString(1, FormPartyID);
				ResultSet rs_Customer = ps_Customer.executeQuery();
				
				if (rs_Customer.next()) 
				{					
					CustomerName =  rs_Customer.getString("CustomerName");
					custAddress1 =  rs_Customer.getString("Address1");
					custAddress2 =  rs_Customer.getString("Address2");
					custPinCode = rs_Customer.getString("PinCode");
					custMobile = rs_Customer.getString("Mobile");
					custtelOffice = rs_Customer.getString("telOffice");
					custTinNo = rs_Customer.getString("GSTIN");
					custDLNo = rs_Customer.getString("DLNo");
					custCSTNo = rs_Customer.getString("CSTNO");
				}			
			}// end if
		} catch (Exception ex) {
				JOptionPane.showMessageDialog(null, ex.getMessage());
		}		
		
		// Runs even when the queries above failed, so the page can be drawn from stale or default
		// fields.
		header(g, pf);
		footer(g, pf);
		return PAGE_EXISTS;
	}

	public void header(Graphics g, PageFormat pf) 
	{
		
		try {
			

			Font font = new Font("Serif", Font.PLAIN, 10);
			FontMetrics fmet = g.getFontMetrics(font);
			Graphics2D g2d = (Graphics2D) g;
			// Shifts the origin by the imageable offset. Autoprint sets that offset to 0,0, so the
			// coordinates below are measured from the paper corner.
			g2d.translate(pf.getImageableX(), pf.getImageableY());
			g.setFont(new Font("Roman PS", Font.PLAIN,9));

			// The GSTIN value is printed under a "TIN No" label. Null, empty or "0" values are
			// left off.
			if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) 
			{				
				g.drawString("TIN No:"+GSTIN, 270, 15);
			}
			if (CSTNo != null && !CSTNo.isEmpty() && !CSTNo.equalsIgnoreCase("0")) 
			{				
				g.drawString("CST No:"+CSTNo, 270, 40);
			}			
			
			ImageIcon imgicon = new ImageIcon(Global_2.Logopath);
			Image img = imgicon.getImage();
			// Scales the logo to 50 wide by 100 high. Wrapping it in a new ImageIcon loads the
			// scaled image fully, so drawImage with a null observer has pixels to draw.
			img = new ImageIcon(img.getScaledInstance(50, 100, 50)).getImage();
			g.drawImage(img, 17, 10, null);
			g.setFont(new Font("Roman PS", Font.PLAIN,9));
			// drawString throws on a null string, so a null address, pincode or bill field ends
			// header early through the catch.
			g.drawString(Add1, 150, 20);
			g.drawString(Add2, 150, 30);
			g.drawString(Pincode, 150, 40);
			g.drawString("Ph: "+PhOff, 150, 50);

			g.setFont(new Font("Roman PS", Font.PLAIN,9));			
			g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005,", 20, 65);
			g.drawString("FORM NO.8B", 240, 65); 
			g.drawString("[See rule 58(10)]", 300, 65); 
			
			//BILL NO & DATE
			g.setFont(new Font("Roman PS", Font.BOLD,9));
			g.drawString("Invoice No : "+ Global_2.BILL_NO , 17, 80);
			g.drawString("Date : "+Sdate ,  295, 80);
			g.drawString("TAX INVOICE - CASH / CREDIT",120, 80);
		
			//Customer Details
			g.setFont(new Font("Roman PS", Font.PLAIN,9));
			g.drawString("Customer Name: ", 17, 95);
			
			g.setFont(new Font("Roman PS", Font.PLAIN, 9));
			g.drawString(CustomerName+", "+ custAddress1 +","+ custAddress2 + " -" + custPinCode + " - " + custMobile + "." , 17, 110); 
						
			//ITEM DETAILS HEADING
			g.setFont(new Font("Roman PS", Font.PLAIN, 10));
			g.drawLine(17, 115, 370,115);
			g.drawString("Sl No", 18, 130);			
			g.drawString("Commodity/Code", 55, 130);
			g.drawString("Tax% ", 192, 130);
			g.drawString("Unit Price", 222, 130);
			g.drawString("Qty", 290, 130);
			g.drawString("Total", 335, 130);					
			g.drawLine(17, 135, 370,135);
			
			
			// ITEM DETAILS
			
			g.setFont(new Font("Roman PS", Font.PLAIN,9));
			
			// Baseline of the first item row. Each row adds 15, so after the loop it sits one step
			// below the last row.
			int yAxisChar = 150;
			int yAxisLine = 290;
			int xAxisLine = 290;			 		
	 		ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
			while (rs.next()) {
				
				g.drawString(rs.getString("slno"), 18, yAxisChar);
				g.drawString(rs.getString("ItemName"), 45, yAxisChar);
				g.drawString(rs.getString("Tax")+"%", 192, yAxisChar);

				// Right-aligns the rate so it ends at x 268. For example, a width of 20 starts the
				// text at 248. Widths come from the Serif 10 metrics taken above, not from the
				// font being drawn.
				int intSalesRate = fmet.stringWidth(rs.getString("SalesRate"));
				g.drawString(rs.getString("SalesRate"), 268 - intSalesRate,yAxisChar);
				
				int intQty = fmet.stringWidth(rs.getString("Qty"));
				g.drawString(rs.getString("Qty"), 318 - intQty, yAxisChar);
				
				int intTotal = fmet.stringWidth(rs.getString("GrandTotal"));
				System.out.println("intTotal= "+intTotal);
				g.drawString(rs.getString("GrandTotal"), 368 - intTotal,yAxisChar);
				yAxisChar += 15;
				yAxisLine += 15;
				xAxisLine += 15;
			}
			
			 //LINES
			 	
				 g.drawLine(17, 115, 17, yAxisChar + 15);
				 g.drawLine(43, 115, 43, yAxisChar + 15);
				 g.drawLine(190, 115, 190, yAxisChar + 15);
				 g.drawLine(220, 115, 220, yAxisChar + 15);
				 g.drawLine(270, 115, 270, yAxisChar + 15);
				 g.drawLine( 320, 115, 320, yAxisChar + 15);
				 g.drawLine(370, 115, 370, yAxisChar + 15);
				 
				 // With three items, yAxisChar ends at 195. This rule closes the item rows at 195,
				 // and the next one at 210 closes the E&OE strip; the column lines run from 115
				 // down to 210.
				 g.drawLine(17, yAxisChar, 370,yAxisChar); 
				 
				 g.drawLine(17, yAxisChar + 15, 370,yAxisChar + 15);
				 
				//Note
				 
				g.setFont(new Font("Roman PS", Font.PLAIN, 9));	
				g.drawString("E&OE", 17, yAxisChar + 10);
				
				
				// WORDS
				g.setFont(new Font("Roman PS", Font.BOLD, 9));
				
				String amt = NetAmount;
				
				String str2 = "",str1 = "";
				
				numberToWord w = new numberToWord();
				
				// Splits NetAmount at the decimal point. "1234.5" gives 1234 rupees; the fraction
				// "5" padded to "500" and cut to "50" gives 50 paise. "1234" has no point and
				// gives 0 paise, so no paise text is added. A null or non-integer rupee part
				// throws and ends header.
				int rupees = Integer.parseInt(amt.split("\\.")[0]);
				str1 = w.convert(rupees);
				str1 += " Rupees ";
				int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
				if(paise!=0)
				{
					str2 += " and";
					str2 += w.convert(paise);
					str2 += " Paise";
				}

				g.setFont(new Font("Roman PS", Font.ITALIC, 8));
				g.drawString("Words :"+str1 +str2+ " Only", 17,yAxisChar + 25);
				
				//END WORDS
				//Bill Cal
				 g.setFont(new Font("Roman PS", Font.PLAIN, 10));
				 // AddDiscount and Roundoff are dereferenced without null checks, so print must
				 // have set them from the sale row first. Zero written as "0" or "0.00" is hidden,
				 // but other zero forms still print.
				 if (!AddDiscount.isEmpty() && !AddDiscount.equalsIgnoreCase("0.00") && !AddDiscount.equalsIgnoreCase("0"))
					{
				 		g.drawString("AddDiscount: " + AddDiscount,	15, yAxisChar+40);
					}
				 if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0") )
					{
					 	g.drawString("Roundoff: " + Roundoff,110 , yAxisChar+40);
					}	
				 g.drawString("Tax Total: " + TotalTax,180 , yAxisChar+40);
				 g.setFont(new Font("Roman PS", Font.BOLD, 10));
				 g.drawString("Net Amount: " + NetAmount,270 , yAxisChar+40);
				 g.setFont(new Font("Roman PS", Font.PLAIN, 10));
			
			 
			 // Footer lines are placed relative to the last row, so they move down as the item
			 // count grows.
			 g.drawString("Cashier : " , 200, yAxisChar + 55);
			 g.drawString("Thank You for Making Business with Us", 120, yAxisChar + 85);
			 // The website is printed only when it is non-null, non-empty and not "0".
			 if (Website != null && !Website.isEmpty() && !Website.equalsIgnoreCase("0"))
				{
				 g.drawString(Website, 170, yAxisChar + 95);
				}				 

		} catch (Exception ex) {
			
			JOptionPane.showMessageDialog(null, ex.getMessage());
		}
	}

	public void footer(Graphics g, PageFormat pf) {

		
	}
    
    /**
     * Makes the imageable area the whole paper except 2 points at the bottom. When DirectPrint is
     * 1, it prints to the stored service without a dialog; otherwise it prints only if the user
     * confirms the dialog. Only PrinterException is caught here.
     */
    public void Autoprint() 
	{	
		PrinterJob job = PrinterJob.getPrinterJob();
		PageFormat pageFormat = new PageFormat();
		pageFormat.setOrientation(PageFormat.PORTRAIT);
		Paper pPaper = pageFormat.getPaper();
		pPaper.setImageableArea(0, 0,pPaper.getWidth(),pPaper.getHeight()-2); 
		pageFormat.setPaper(pPaper);
		job.setPrintable(this, pageFormat);
		
		if (Global_2.DirectPrint == 1){
			try {
					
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
    
    
    public static void main(String[] args) {
		// Turns off bold fonts in Swing's Metal look and feel; it builds no invoice and prints
		// nothing.
		UIManager.put("swing.boldMetal", Boolean.FALSE);
	}

}
