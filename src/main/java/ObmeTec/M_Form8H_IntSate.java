/*
 * Prints a sales tax invoice through Java's printing API, reading the sale, company, bank,
 * customer and item rows with the queries held in Global_2. `print` loads the invoice-level values
 * into fields, counts the item rows to decide whether the requested page exists, and records the
 * page number. `header` then reads those fields to draw the boxes, the headings and this page's
 * item rows. On the last page only, it also draws the column totals, the amount in words, the
 * summary figures and the declaration. Running totals live in fields shared across calls and are
 * reset at the end of every `header` run. `Autoprint` opens the print dialog, and the printer job
 * then calls `print` page by page until it gets `NO_SUCH_PAGE`.
 */
package ObmeTec;

import Global.Global_2;

import InfineLib.DbConn;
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
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class M_Form8H_IntSate implements Printable
{
	/**
	 * Fixed two-decimal pattern used for the totals row: for example 12.5 becomes "12.50" and 0
	 * becomes "0.00".
	 */
	DecimalFormat df=new DecimalFormat("######0.00");
	private PrintService[] printService;
	private String text;
	SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat sdf2=new SimpleDateFormat("dd-MM-yyyy");

	String Sdate;
	String NetAmount;
	String Roundoff;
	String GrandTotal;
	String AddDiscount;
	String TotalMRP;
	String TotalTax;
	String FormPartyID;
	String VehicleNo;
	String DriverID;
	String DriverName;
	String DriverDLNo;
	   
	String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo;
	/**
	 * These start as empty strings, so `header`'s isEmpty checks skip the customer block when no
	 * customer row has been read.
	 */
	String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custTinNo="",custDLNo="",custCSTNo="";
	String BankName="",Branch="",AcNo="",IFSC="";


	DbConn con=new DbConn();
	/**
	 * Running sums filled row by row in `header`; both exits of the row loop set them back to 0 so
	 * the next page starts from zero.
	 */
	float TotalQty=0,TotalFreeQty=0,TotalPrice=0,MRPTotal=0,Total=0;
	// item rows that fit between the column headings and the totals line
	private static final int ROWS_PER_PAGE = 13;
	private int pageNo = 0;
	/**
	 * Looks up the installed print services once, when the object is created.
	 */
	public M_Form8H_IntSate()
	{
		      printService = PrinterJob.lookupPrintServices();
	}

	public void salesBill_navigation(Graphics g, PageFormat pf)    
	{
		try
		{
			Graphics2D g2d = (Graphics2D) g;  
			g2d.translate(pf.getImageableX(),pf.getImageableY()); 	

			Font font = new Font("Serif", Font.PLAIN, 10);
			FontMetrics fm = g.getFontMetrics(font);

		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(null,ex.getMessage());
		}
	}


	/**
	 * Called by the printer job once per page index, and possibly more than once for the same
	 * index, so every database value is re-read on each call.
	 */
	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException
	{
		// Each page holds ROWS_PER_PAGE item rows; later pages repeat the header and carry the
		// following rows, and the totals and summary are drawn on the last page only.
		int rowCount = 0;
		try
		{
			// All queries share `con.stmt`, and under JDBC running a new query on a Statement
			// closes its previous ResultSet. Each result set is therefore fully read before the
			// next query runs.
			ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
			if(rs_sales.next()){

				// Converts the stored yyyy-MM-dd date text to dd-MM-yyyy for the invoice; only the
				// first sale row is used.
				String ds2 =sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
				System.out.println(ds2);
				Sdate = ds2;
				
				TotalMRP=rs_sales.getString("TotalMRP").trim();
				TotalTax=rs_sales.getString("TotalTax").trim();;
				Roundoff=rs_sales.getString("Roundoff").trim();
				AddDiscount=rs_sales.getString("AddDiscount").trim();
				GrandTotal=rs_sales.getString("GrandTotal").trim();
				NetAmount=rs_sales.getString("NetAmount").trim();

				FormPartyID=rs_sales.getString("PartyID").trim();
				VehicleNo=rs_sales.getString("VehicleNo");
				DriverID=rs_sales.getString("DriverID");
				DriverName=rs_sales.getString("DriverName");
				DriverDLNo=rs_sales.getString("DriverDLNo");
			}

			ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
			if(rs_Header.next()){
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
			
			// Bank fields are copied without trim, so null columns stay null and print as "null"
			// after the ": " prefix.
			ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
			if(rs_Bank.next()){
				BankName = rs_Bank.getString("BankName");
				Branch = rs_Bank.getString("Branch");
				AcNo = rs_Bank.getString("AcNo");
				IFSC = rs_Bank.getString("IFSC");
			}
			// The customer lookup runs only once some sale row has set `FormPartyID`, because the
			// field keeps its last value between calls.
			if(FormPartyID!=null){
				// quotes doubled so the id cannot break out of the SQL literal
				String CustomerSql="SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId='"+FormPartyID.replace("'", "''")+"'";
				System.out.println(CustomerSql);
				ResultSet rs_Customer = con.stmt.executeQuery(CustomerSql);
				if (rs_Customer.next())
				{
					CustomerName=rs_Customer.getString("CustomerName").trim();
					custAddress1=rs_Customer.getString("Address1").trim();
					custAddress2=rs_Customer.getString("Address2").trim();
					custPinCode=rs_Customer.getString("PinCode").trim();
					custMobile=rs_Customer.getString("Mobile").trim();
					custtelOffice=rs_Customer.getString("telOffice").trim();
					custTinNo=rs_Customer.getString("GSTIN").trim();
					custDLNo=rs_Customer.getString("DLNo").trim();
					custCSTNo=rs_Customer.getString("CSTNO").trim();
				}
			}

			// Only counts the item rows; the count decides how many pages the invoice takes.
			ResultSet rs_count = con.stmt.executeQuery(Global_2.print_Salesdetails);
			while (rs_count.next())
			{
				rowCount++;
			}

		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(null,ex.getMessage());
		}
		// Page 0 always prints, even with no rows. For example, 30 rows give pages 0, 1 and 2
		// (2*13=26<30), while page 3 fails because 39>=30. With exactly 26 rows, page 2 fails
		// because 26>=26.
		if (pageIndex > 0 && pageIndex * ROWS_PER_PAGE >= rowCount)
		{
			return NO_SUCH_PAGE;
		}
		// `header` reads `pageNo` to pick its rows, so it must be set before `header` is called.
		pageNo = pageIndex;
		header(g,pf);
		salesBill_navigation(g, pf);
		footer(g,pf);
		return PAGE_EXISTS;
	}



	public void header(Graphics g, PageFormat pf )
	{
		try
		{
			Font font = new Font("Serif", Font.PLAIN, 10);
			FontMetrics fm = g.getFontMetrics(font);
			Graphics2D g2d = (Graphics2D) g;  
			g2d.translate(pf.getImageableX(),pf.getImageableY());
			// Coordinates are in points from the imageable origin set by the translate above. The
			// boxes hold the company block, the form title, the bank details, the customer block
			// and the invoice number and date.
			g.drawRoundRect(25, 15,265, 90,10,10); 
			g.drawRoundRect(290, 15,260, 90,10,10); 
			g.drawRoundRect(25, 108,525, 40,10,10); 
			g.drawRoundRect(25, 151,265, 70,10,10); 
			g.drawRoundRect(290, 151,260, 70,10,10); 
			
			g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
			if(GSTIN != null && !GSTIN.isEmpty()){
				g.drawString("TIN No :" + GSTIN, 35, 25);
			}
			if(!DLNo.isEmpty()){
				g.drawString("DL No: "  + DLNo, 170, 25);
			}
			
			g.setFont(new Font("Sans Serif", Font.BOLD, 15));
			Font font1 = new Font("Serif", Font.BOLD, 15);
			FontMetrics fm1 = g.getFontMetrics(font1);
			// The logo file path comes from Global_2; the image is scaled to 80x100 and drawn at
			// (40,30), behind the company name text.
			ImageIcon imgicon=new ImageIcon(Global_2.Logopath);
			Image img=imgicon.getImage();
			img = new ImageIcon(img.getScaledInstance(80, 100, Image.SCALE_SMOOTH)).getImage();
			g.drawImage(img,40,30,null);
			int intComName=fm1.stringWidth(ComName);

			System.out.println(intComName);
			g.drawString(ComName, 85, 45);
			g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
			g.drawString(Add1, 85, 60);
			g.drawString(Add2 + "- " + Pincode, 85, 75);
			g.drawString(PhOff + ", " , 85, 90);
			g.drawString(Email, 85,100);

			g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
			g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005", 297, 30);
			g.setFont(new Font("Sans Serif", Font.BOLD, 11));
			g.drawString("FORM NO.8H", 385, 45);
			g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
			g.drawString("(For dealers in medicine selling compounded tax surrended-", 305, 55);
			g.drawString(" medicines)", 405, 65);
			g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
			g.drawString("[See rule 58(10)]", 385, 75);
			g.setFont(new Font("Sans Serif", Font.BOLD, 11));
			g.drawString("TAX INVOICE (CASH / CREDIT)", 330, 90);
			g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
			g.drawString("(To be issued by manufacture/first seller when tax is collected)", 310, 100);


			g.setFont(new Font("Sans Serif", Font.BOLD, 11));
			g.drawString("Invoice No : " + Global_2.BILL_NO, 355, 175);
			g.drawString("Date           : " + Sdate, 355, 200);

			g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
			g.drawString("Name And Address Of The Agent",30, 161);
			g.drawLine(30, 163, 180, 163);
			g.setFont(new Font("Sans Serif", Font.BOLD, 10));
			if(!CustomerName.isEmpty()){
				g.drawString(CustomerName, 30, 175);
				g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
				g.drawString(custAddress1 + "," + custAddress2 , 30, 190);
				g.drawString(custPinCode + " - " + custMobile + " - " + custtelOffice, 30, 205);
			}
			if(custTinNo != null && !custTinNo.isEmpty()){
				g.drawString("TIN : " + custTinNo, 30, 215);
			}
			if(custCSTNo != null && !custCSTNo.isEmpty()){
				g.drawString("CST : " + custCSTNo, 155, 215);
			}

			g.drawString("Company's Bank details- "  ,30, 118);
			g.drawString("Bank "   ,30, 130);
			g.drawString(": " + BankName ,63, 130);
			g.drawString("Branch "  ,30, 145);
			g.drawString(": " + Branch ,63, 145);
			g.drawString("A/c No"   ,355, 130);
			g.drawString(": "  + AcNo,400, 130);

			g.drawString("IFS Code" ,355, 145);
			g.drawString(": "  + IFSC,400, 145);

			
			// Item table grid: lines at y=225, 260 and 275 frame the two-line headings and the
			// numbered row 1 to 12. The vertical separators run down to y=555.
			g.drawLine(22, 225, 555, 225);
			g.drawString(" Sl"  ,23, 240);
			g.drawString(" No"  ,23, 255);
			g.drawString(" MFG "  ,45, 240);
			g.drawString(" Code"  ,45, 255);
			g.drawString("Product Description" , 80, 240);
			g.drawString("Batch" ,205, 240);
			g.drawString(" No" ,205, 255);
			g.drawString("Exp."  ,245, 240);
			g.drawString("Date"  ,245, 255);
			g.drawString("Tax%"   ,270, 240);
			g.drawString("Unit" ,300, 240);
			g.drawString("Free",328, 240);
			g.drawString("Qty",328, 255);
			g.drawString("MRP"   ,365, 240);
			g.drawString("Value"  ,365, 255);
			g.drawString("Unit"  ,415, 240);
			g.drawString("Price",415, 255);
			g.drawString("Qty"    ,470, 240);
			g.drawString("Total"    ,515, 240);
			g.drawLine(22, 260, 555, 260);
			g.drawString("1"    ,30, 270);
			g.drawString("2"    ,60, 270);
			g.drawString("3"    ,135, 270);
			g.drawString("4"   ,220, 270);
			g.drawString("5"   ,250, 270);
			g.drawString("6"   ,280, 270);
			g.drawString("7"   ,310, 270);
			g.drawString("8"   ,330, 270);
			g.drawString("9"   ,380, 270);
			g.drawString("10"  ,430, 270);
			g.drawString("11"  ,475, 270);
			g.drawString("12"  ,530, 270);
			g.drawLine(22, 275, 555, 275);

			// column separators
			g.drawLine(22, 225, 22, 555);
			g.drawLine(45, 225, 45, 555);
			g.drawLine(75, 225, 75, 555);
			g.drawLine(205, 225, 205, 555);
			g.drawLine(238, 225, 238, 555);
			g.drawLine(268, 225, 268, 555);
			g.drawLine(295, 225, 295, 555);
			g.drawLine(325, 225, 325, 555);
			g.drawLine(355, 225, 355, 555);
			g.drawLine(405, 225, 405, 555);
			g.drawLine(455, 225, 455, 555);
			g.drawLine(505, 225, 505, 555);
			g.drawLine(555, 225, 555, 555);
			// Lines at 540 and 555 frame the totals row drawn at y=550.
			g.drawLine(22, 540, 555, 540);
			g.drawLine(22, 555, 555, 555);

			// Every item row is read on every page so the running totals cover the whole invoice,
			// not just the rows printed here.
			ResultSet rs=con.stmt.executeQuery(Global_2.print_Salesdetails);

			int yAxisChar = 290; // Character start Position
			int yAxisLine = 275; //line start Position
			int xAxisLine = 275;
			// Rows are numbered from 1, so page 1 gets firstRow 13 and draws rows 14 to 26.
			int firstRow = pageNo * ROWS_PER_PAGE;
			int rowNo = 0;
			// The original clip is kept so on-page rows and all later drawing can go back to it.
			Shape pageClip = g.getClip();

			System.out.println("ExpiryDate == " +Global_2.print_Salesdetails);
			while (rs.next())
			{
				rowNo++;
				// rows of other pages are still read for the totals but clipped out of this page
				boolean onPage = rowNo > firstRow && rowNo <= firstRow + ROWS_PER_PAGE;
				// An empty clip rectangle makes the draw calls for off-page rows leave no mark,
				// while their values still reach the totals below.
				if (onPage) { g.setClip(pageClip); } else { g.setClip(0, 0, 0, 0); }
				g.setFont(new Font("Serif", Font.BOLD, 9));

				g.drawString(rs.getString("slno").trim(),25, yAxisChar);
				g.drawString(rs.getString("MFGCode").trim(),50, yAxisChar);
				g.drawString(rs.getString("ItemName").trim(),83, yAxisChar);

				g.drawString(rs.getString("BatchNo").trim(),215, yAxisChar);
				g.drawString(rs.getString("ExpiryDate").trim(),240, yAxisChar);
				// Any % in the stored tax text is stripped before one is appended, so "5" and "5%"
				// both print as "5%".
				g.drawString(rs.getString("Tax").replaceAll("%","")+"%",270, yAxisChar);
				g.drawString(rs.getString("SalesUnit").trim(),300, yAxisChar);
			    // Number columns are right-aligned: the text width, measured with the 10-point
			    // Serif metrics, is subtracted from the column's right edge.
			    int intFreeQty=fm.stringWidth(rs.getString("FreeQty"));
				if (rs.getString("FreeQty").trim() == null && rs.getString("FreeQty").trim() == "")
				{
					g.drawString("Nill",345-intFreeQty, yAxisChar);
				}
				else
				{
					g.drawString(rs.getString("FreeQty").trim(),350-intFreeQty, yAxisChar);
				}
			    int intMRPRate=fm.stringWidth(rs.getString("MRPRate"));
				g.drawString(rs.getString("MRPRate").trim(),405-intMRPRate, yAxisChar);
			    int intSalesRate=fm.stringWidth(rs.getString("SalesRate").trim());
				g.drawString(rs.getString("SalesRate").trim(),455-intSalesRate, yAxisChar);
			    int intQty=fm.stringWidth(rs.getString("Qty"));
				if (rs.getString("Qty").trim() == null && rs.getString("Qty").trim() == "")
				{
					g.drawString("Nill",495-intQty, yAxisChar);
				}
				else
				{
					g.drawString(rs.getString("Qty").trim(),500-intQty, yAxisChar);
				}
			    int intTotal=fm.stringWidth(rs.getString("Total").trim());
				// `matches` needs the whole string to equal "Free". Such rows show 0.00 in the
				// Total column and add 0 to `Total`.
				if (!rs.getString("Type").trim().matches("Free"))
				{
					g.drawString(rs.getString("Total").trim(),555-intTotal, yAxisChar);
				}
				else
				{
					g.drawString("0.00",555-intTotal, yAxisChar);
				}


				float FreeQtycalc=0;
				// An empty FreeQty counts as 0; any other text must parse as a float, or the
				// exception ends the row loop.
				if(rs.getString("FreeQty").trim().matches("")){FreeQtycalc=0;}else{FreeQtycalc=Float.valueOf(rs.getString("FreeQty").trim());}
				TotalFreeQty=TotalFreeQty+FreeQtycalc;
				FreeQtycalc=0;

				float Qtycalc=0;
				if(rs.getString("Qty").trim() == null && rs.getString("Qty").trim().toString() == ""){Qtycalc=0;}else{Qtycalc=Float.valueOf(rs.getString("Qty").trim());}
				TotalQty=TotalQty+Qtycalc;
				Qtycalc=0;

				// Rates are summed per row as unit values, not multiplied by quantity.
				float SalesRateCalc=Float.valueOf(rs.getString("SalesRate").trim().toString());
				TotalPrice=TotalPrice+SalesRateCalc;
				SalesRateCalc=0;

				float MRPTotalcalc=Float.valueOf(rs.getString("MRPRate").trim().toString());
				MRPTotal=MRPTotal+MRPTotalcalc;
				MRPTotalcalc=0;

				float Totalcalc=0;
				if (!rs.getString("Type").trim().matches("Free"))
				{
					Totalcalc=Float.valueOf(rs.getString("Total").trim().toString());
				}
				else
				{
					Totalcalc=0;
				}

				Total=Total+Totalcalc;
				Totalcalc=0;
				System.out.println("Total" + Total + "-" + rs.getString("Total").trim());


				if (onPage)
				{
					// The text line moves only for rows drawn on this page. Thirteen rows from
					// y=290 put the last one at 290+12*20=530, just above the totals line at 540.
					yAxisChar = yAxisChar + 20; //for increase Line
				}
				yAxisLine = yAxisLine + 20;
				xAxisLine = xAxisLine + 20;

			}
			// The clip is restored before drawing anything outside the row loop.
			g.setClip(pageClip);
			// When rows remain after this page, it gets only the header and its rows. The totals
			// are cleared and the summary is left to the last page.
			if (rowNo > firstRow + ROWS_PER_PAGE)
			{
				TotalQty=0; TotalFreeQty=0; TotalPrice=0;   MRPTotal=0;  Total=0;
				return;
			}

		    // Totals use the same right edges as their columns: 355, 405, 455, 500 and 555.
		    int intFreeTotalQty=fm.stringWidth(String.valueOf(df.format(TotalFreeQty)).trim());
			g.drawString(String.valueOf(df.format(TotalFreeQty)),355-intFreeTotalQty, 550);
		    int intMRPTotal=fm.stringWidth(String.valueOf(df.format(MRPTotal)).trim());
			g.drawString(String.valueOf(df.format(MRPTotal)).trim(),405-intMRPTotal, 550);
		    int intTotalPrice=fm.stringWidth(String.valueOf(df.format(TotalPrice)).trim());
			g.drawString(String.valueOf(df.format(TotalPrice)),455-intTotalPrice, 550);
		    int intTotalQty=fm.stringWidth(String.valueOf(df.format(TotalQty)).trim());
			g.drawString(String.valueOf(df.format(TotalQty)),500-intTotalQty, 550);
		    int intTotalT=fm.stringWidth(String.valueOf(df.format(Total)).trim());
			g.drawString(String.valueOf(df.format(Total)),555-intTotalT, 550);

			TotalQty=0; TotalFreeQty=0; TotalPrice=0;   MRPTotal=0;  Total=0;

			String amt=NetAmount;
            String str="";
            String str2="";
            numberToWord w = new numberToWord();
            // A NetAmount such as "120" gives 0 paise. Example: "120.50" and "120.5" give 120
            // rupees and 50 paise.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);
            str = w.convert(rupees);
            str = str +" Rupees ";
            // The fraction is padded with "00" and cut to two digits, so "120.05" gives 5 paise.
            // When paise is 0, the "and ... Paise" part is left out of the words.
            int paise= amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
            if (paise !=0){
            str2 = str2 + " and";
            str2 = str2 + " " + w.convert(paise);
            str2 = str2 + " Paise";
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
            g.drawString("E&OE",20, 570) ;
            g.drawString("Amount in words : "+ str + str2 +" Only",20, 585) ;

			g.setFont(new Font("Sans Serif", Font.PLAIN, 11));


			g.setFont(new Font("Sans Serif", Font.BOLD, 11));
			// The colons line up the five summary labels with their values, which are
			// right-aligned to x=535.
			g.drawString(":", 475, 590);
			g.drawString(":", 475, 605);
			g.drawString(":", 475, 620);
			g.drawString(":", 475, 635);
			g.drawString(":", 475, 650);

			g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
			g.drawString("Total Tax " , 405, 590);
		    int actual_width=fm.stringWidth(TotalTax);
			// The summary values are printed as their stored text, with no reformatting.
			g.drawString(TotalTax, 535-actual_width, 590);
			
			g.drawString("AddDiscount" , 405, 605);
		    int intAddDiscount=fm.stringWidth(AddDiscount);
			g.drawString(AddDiscount, 535-intAddDiscount, 605);
			
			g.drawString("Roundoff" , 405, 620);
		    int intRoundoff=fm.stringWidth(Roundoff);
			g.drawString(Roundoff, 535-intRoundoff, 620);
			
			g.drawString("GrandTotal" , 405, 635);
		    int intGrandTotal=fm.stringWidth(GrandTotal);
			g.drawString(GrandTotal, 535-intGrandTotal, 635);		
			g.setFont(new Font("Sans Serif", Font.BOLD, 12));
			g.drawString("NetAmount" , 405, 650);
		    int intNetAmount=fm.stringWidth(NetAmount);
			g.drawString(NetAmount, 535-intNetAmount, 650);
																	
			g.setFont(new Font("Sans Serif", Font.BOLD, 14));
			g.drawString("For "+ComName , 390, 680);
			
			g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
			g.drawString("Authorized Signatory" , 400, 730);
			
			// Declaration box at the lower left, beside the summary figures and the signatory
			// line.
			g.drawRoundRect(27, 610,280, 100,10,10); 
			 g.drawString("DECLARATION : ", 55, 620) ;
			 g.drawLine(55, 622, 128, 622);
			 g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
			 g.drawString("Certified that all the particulars shown in the above Tax Invoice are ", 33, 635) ;
			 g.drawString("true and correct in all respect and goods on which the Tax charged ", 33, 645) ;
			 g.drawString("and collected are in accordance with the provisions of KVAT Act- ", 33, 655) ;
			 g.drawString("2003 and the rules made there after.", 38, 665) ;
			 g.drawString("It is also certified that my/our Registration under KVAT Act 2003 is  ", 33, 685) ;
			 g.drawString("not subject to any suspension/cancellation and it is valid as on the ", 33, 695) ;
			 g.drawString("date of bill.", 33, 705) ;
			 
			  g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
				g.drawString("Thank You for Making Business with Us", 205, 760);
				if (Website != null) g.drawString(Website, 240, 775);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(null,ex.getMessage());
		}
	}

	public void footer(Graphics g, PageFormat pf )
	{


	}
	/**
	 * `print` is called only when the user confirms the dialog; a printer error is shown in a
	 * message box.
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
	/**
	 * Only turns off bold fonts in the Metal look and feel; it opens no window and prints nothing.
	 */
	public static void main(String[] args)
	{
         UIManager.put("swing.boldMetal", Boolean.FALSE);

	}

}
