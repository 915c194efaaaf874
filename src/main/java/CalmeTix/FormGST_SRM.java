/*
 * Prints a GST sales invoice for one bill through the Java printing API. Autoprint hands this
 * object to a PrinterJob. Each of that job's calls to print loads the sale, company, default bank
 * and customer rows into fields, using SQL text held in Global_2. It then calls header to draw the
 * whole page: boxes, parties, a 13-row slice of the detail table, the invoice-wide totals, the
 * amount in words and the declaration. The page count is only learned while drawing, so print
 * relies on lastPage and curPage carried between calls, and header zeroes its running totals after
 * each page.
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
import java.awt.Image;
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
 * Fields keep the last loaded invoice data between print calls. A query that finds no row leaves
 * the earlier values in place; only the running totals are reset, by header.
 */
public class FormGST_SRM implements Printable{
	/**
	 * Gives at least one integer digit and exactly two decimals, so 5.5 prints as 5.50.
	 */
	DecimalFormat df = new DecimalFormat("######0.00");
	private PrintService[] printService;
	private String text;
	/**
	 * sdf1 reads dates in the database's year-month-day form. sdf2 turns the sale date into
	 * day-month-year, and sdf_Exp shortens expiry dates to month and two-digit year.
	 */
	SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat sdf2= new SimpleDateFormat("dd-MM-yyyy");
	SimpleDateFormat sdf_Exp= new SimpleDateFormat("MM/yy");
	/**
	 * Sale values are drawn as the query returns them. NetAmount is also parsed for the amount in
	 * words, so it must start with digits and may have one decimal point.
	 */
	String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalMRP,TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
	String ComName,Add1,Add2, Add3,Pincode,Email,PhOff,PhRes,Mobile,FSSAINo,Website,GSTIN,DLNo,CSTNo,State,StateCode;
	/**
	 * Customer fields start empty, and header draws the receiver block only when CustomerName is
	 * non-empty.
	 */
	String CustomerName="",custAddress1 ="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
	String BankName="",Branch="",AcNo="",IFSC="";
	DbConn con;
	/**
	 * Running sums over every detail row on every page. header adds to them row by row and zeroes
	 * them after drawing the total row, so repeated print calls for one page do not double them.
	 */
	float TotalQty = 0,TotalFreeQty=0,TotalPrice = 0,MRPTotal = 0,Total = 0,CGST_Total=0,SGST_Total=0,IGST_Total=0;
	/**
	 * curPage is the zero-based page being drawn. lastPage is the zero-based index of the final
	 * page, derived from the detail row count at 13 rows per page.
	 */
	int curPage = 0, lastPage = 0;

	/**
	 * Copies the Global_2 connection settings into InfineLib_2 before building DbConn, so those
	 * settings must be filled before construction.
	 */
	public FormGST_SRM() {
		InfineLib_2.DatabaseName=Global_2.DatabaseName;
		InfineLib_2.localhost=Global_2.localhost;
		InfineLib_2.DUName=Global_2.UName;
		InfineLib_2.DPwd=Global_2.UPwd;
		con=new DbConn();
		printService = PrinterJob.lookupPrintServices();
	}

	/**
	 * Adds another translation and builds font metrics but draws nothing, so every mark on the
	 * page comes from header.
	 */
	public void salesBill_navigation(Graphics g, PageFormat pf) {
		try {

			Graphics2D g2d = (Graphics2D)g;
			g2d.translate(pf.getImageableX(),pf.getImageableY());
			Font font = new Font("Serif",Font.PLAIN, 10);
			FontMetrics fm = g.getFontMetrics(font);

		} catch(Exception ex) {
			javax.swing.JOptionPane.showMessageDialog(null,ex.getMessage());
		}
	}

	/**
	 * PrinterJob may call this more than once for the same page, so every call re-runs the queries
	 * and redraws the whole invoice. Each page repeats the header and totals and holds 13 detail
	 * rows; a page index past the last page returns NO_SUCH_PAGE.
	 */
	public int print(Graphics g, PageFormat pf, int page) throws PrinterException {

		// lastPage is set from the detail row count while page 0 is drawn.
		if (page > lastPage) {
			return NO_SUCH_PAGE;
		}
		// Tells header which 13-row slice of the detail rows to draw visibly.
		curPage = page;
		try {
			// The queries share con.stmt. Each ResultSet is read fully before the next
			// executeQuery, because running a Statement again closes the ResultSet it returned
			// before.
			ResultSet rs_sales =con.stmt.executeQuery(Global_2.print_Sales);
			System.out.println("Global.print_Sales "+Global_2.print_Sales);
			if(rs_sales.next()){
				// SalesDate must parse as year-month-day. A ParseException jumps to the catch and
				// skips the remaining loads for this call.
				String ds2= sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
				System.out.println(ds2);
				Sdate= ds2;
				TotalTax=rs_sales.getString("TotalTax").trim();
				Roundoff=rs_sales.getString("Roundoff").trim();
				AddDiscount=rs_sales.getString("AddDiscount").trim();
				GrandTotal=rs_sales.getString("GrandTotal").trim();
				NetAmount=rs_sales.getString("NetAmount").trim();
				FormPartyID=rs_sales.getString("PartyID").trim();
				VehicleNo=rs_sales.getString("VehicleNo");
				DriverID=rs_sales.getString("DriverID");
				DriverName=rs_sales.getString("DriverName");
				DriverDLNo=rs_sales.getString("DriverDLNo");
				System.out.println("aa");
			}
			System.out.println("Global.print_head  "+Global_2.print_head);
			ResultSet rs_Header =con.stmt.executeQuery(Global_2.print_head);
			if(rs_Header.next()){
				ComName=rs_Header.getString("ComName");
				Add1=rs_Header.getString("Add1");
				Add2=rs_Header.getString("Add2");
				Add3=rs_Header.getString("Add3");
				Pincode=rs_Header.getString("Pincode");
				Email=rs_Header.getString("Email");
				PhOff=rs_Header.getString("PhOff");
				Mobile=rs_Header.getString("Mobile");
				Website=rs_Header.getString("Website");
				GSTIN=rs_Header.getString("GSTIN");
				FSSAINo=rs_Header.getString("FSSAINo");
				DLNo=rs_Header.getString("DLNo");
				CSTNo=rs_Header.getString("CSTNo");
				State=rs_Header.getString("SName");
				// The Code label is stored inside StateCode, so header prints the value after the
				// state name without adding its own label.
				StateCode="Code : "+rs_Header.getString("SCode");
			}
			System.out.println(" Global.print_Bank "+Global_2.print_Bank);

			ResultSet rs_Bank =con.stmt.executeQuery(Global_2.print_Bank);
			if(rs_Bank.next()){
				BankName=rs_Bank.getString("BankName");
				Branch=rs_Bank.getString("Branch");
				AcNo=rs_Bank.getString("AcNo");
				IFSC=rs_Bank.getString("IFSC");
			}

			System.out.println("FormPartyID -"+FormPartyID);
			// If the sales query found no row on the first call, FormPartyID is still null and
			// isEmpty throws, which the catch reports in a dialog. An empty PartyID skips the
			// lookup and keeps the earlier customer fields.
			if(!FormPartyID.isEmpty()){
				// The LEFT JOIN keeps customers without a state. ISNULL then makes SName and SCode
				// a single space, which is why those two columns are the ones read without trim.
				String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
				System.out.println(CustomerSql);
				// The party id goes in as a bind parameter, whereas the Global_2 queries arrive as
				// finished SQL text.
				PreparedStatement ps_Customer =con.stmt.getConnection().prepareStatement(CustomerSql);
				ps_Customer.setString(1, FormPartyID);
				ResultSet rs_Customer =ps_Customer.executeQuery();
				if(rs_Customer.next()){
					CustomerName =rs_Customer.getString("CustomerName").trim();
					custAddress1=rs_Customer.getString("Address1").trim();
					custAddress2=rs_Customer.getString("Address2").trim();
					custPinCode=rs_Customer.getString("PinCode").trim();
					custMobile=rs_Customer.getString("Mobile").trim();
					custtelOffice=rs_Customer.getString("telOffice").trim();
					custGSTIN=rs_Customer.getString("GSTIN").trim();
					custDLNo=rs_Customer.getString("DLNo").trim();
					custCSTNo=rs_Customer.getString("CSTNO").trim();
					custState=rs_Customer.getString("SName");
					custStateCode=rs_Customer.getString("SCode");
				}
			}
		} catch(Exception ex) {
			// A failed load shows its message, but drawing still goes ahead below with whatever
			// the fields held before.
			javax.swing.JOptionPane.showMessageDialog(null,ex.getMessage());
		}

		// header does all the drawing, including detail rows and totals. PAGE_EXISTS is returned
		// even when header hit an exception and stopped part way.
		header(g, pf);
		salesBill_navigation(g, pf);
		footer(g, pf);

		return PAGE_EXISTS;
	}
	/**
	 * Draws the full page for curPage and, as a side effect, sets lastPage from the number of
	 * detail rows. An exception stops drawing where it occurs and is shown in a dialog, so a bad
	 * value in a late row leaves the page without its totals and closing text.
	 */
	public void header(Graphics g, PageFormat pf) {

		try {
			int intQty,intTotal,intSGST,intCGST,intIGST,intTotalPrice,intTotalQty,intTotalT,intCGST_Total,intSGST_Total,intIGST_Total;
			int intSalesRate,intSGSTRs,intCGSTRs,intIGSTRs,intNetAmount,intRoundoff,intGrandTotal,intAddDiscount;
			 Font font = new Font("Serif",Font.PLAIN, 10);
			 FontMetrics fm = g.getFontMetrics(font);
			 Graphics2D g2d = (Graphics2D)g;
			 // Moves the origin to the printable area, so every fixed coordinate below is measured
			 // from the page margins.
			 g2d.translate(pf.getImageableX(),pf.getImageableY());

			 //Company Details(sized)
				g.drawRoundRect(25, 15, 265, 90, 10, 10);

				//FormGST(sized)
				g.drawRoundRect(290, 15, 260, 90, 10, 10);

				//CompanyBankdetails
				g.drawRoundRect(25, 108, 525,40, 10, 10);

				//RecipentDetails
				g.drawRoundRect(25, 151, 265, 90, 10, 10);

				//GSTINVoice(CASH/CREDIT)
				g.drawRoundRect(290, 151, 260, 90, 10, 10);

				//CompanyName
				g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

				if(!DLNo.isEmpty()){
					g.drawString("DL No: "+DLNo,170,25);
				}
				g.setFont(new Font("Sans Serif",Font.BOLD, 15));


				Font font1 = new Font("Serif",Font.BOLD, 15);
				FontMetrics fm1 = g.getFontMetrics(font1);

				//Logo
				 ImageIcon imgicon = new ImageIcon(Global_2.Logopath);
				 Image img = imgicon.getImage();
				// The logo is scaled to 80 by 100 points and wrapped in a new ImageIcon, which
				// loads the scaled image before drawImage uses it with a null observer.
				img = new ImageIcon(img.getScaledInstance(80,100,Image.SCALE_SMOOTH)).getImage();
				g.drawImage(img, 40, 30, null);

				int intComName=fm1.stringWidth(ComName);
				System.out.println(intComName);
				g.drawString(ComName,85, 45);

				g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

				//Address1
				g.drawString(Add1,85, 60);
				g.drawString(Add2+"- "+Pincode,85, 75);
				g.drawString(PhOff+", "+Email,85, 90);
				g.drawString("State : "+State+ " "+StateCode,85, 102);


				//CompanyGST,Cash\Credit
				g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
				g.drawString("THE CENTRAL GST ACT, 2017", 335, 30);
				g.setFont(new Font("Sans Serif", Font.BOLD, 11));
				g.drawString("FORM GST", 385, 45);
				g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
				g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

				g.setFont(new Font("Sans Serif", Font.BOLD, 11));
				// GSTIN is checked for null as well as empty, so a missing value simply leaves the
				// line out.
				if(GSTIN!=null && !GSTIN.isEmpty()){
					g.drawString("GSTIN :"+GSTIN, 350, 65);
				}
				g.drawString("GST INVOICE (CASH / CREDIT)", 335, 90);

				g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
				//Bank
				g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
				g.drawString("Company's Bank details- ",30, 118);
				g.drawString("Bank ",30, 130);
				g.drawString(": "+BankName,63, 130);
				g.drawString("Branch ",30, 145);
				g.drawString(": "+Branch,63, 145);
				g.drawString("A/c No",355, 130);
				g.drawString(": "+AcNo,400, 130);
				g.drawString("IFS Code",355, 145);
				g.drawString(": "+IFSC,400, 145);

				// Invoice Details
				g.setFont(new Font("Sans Serif", Font.BOLD,11));
				g.drawString("Invoice No : "+Global_2.BILL_NO,355, 175);
				g.drawString("Date           : "+Sdate,355, 200);

				g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
				g.drawString("Details of Receiver(Billed to)",30, 161);
				g.drawLine(30, 163, 155, 163);

				// The table headings further down use whatever font is current when this block
				// ends: bold 10 with no customer, plain 11 after a customer block.
				g.setFont(new Font("Sans Serif",Font.BOLD, 10));
				if(!CustomerName.isEmpty()){
					//Billed to
					g.drawString(CustomerName,30, 175);
					g.setFont(new Font("Sans Serif",Font.PLAIN, 11));
					g.drawString(custAddress1,30, 190);
					g.drawString(custAddress2+" "+custPinCode,30,205);
					g.drawString("Ph : "+custMobile+ " - "+custtelOffice,30, 220);
					// Without a customer GSTIN, the state line moves right to x 155 and drops the
					// dash between state name and code.
					if(!custGSTIN.isEmpty())
						g.drawString("GSTIN : "+custGSTIN +"    State : "+custState+ " - "+custStateCode,30, 235);
					else
						g.drawString("State : "+custState+ " "+custStateCode,155, 235);
				}
/**
 * TABLE
 */
				System.out.println("aaaa");
				// Two-line headings sit at y 260 and 275, between the top rule at 245 and the
				// heading rule at 280.
				g.drawString(" Sl",23,260);
				g.drawString(" No",23,275);
				
				g.drawString(" MFG ",45,260);
				g.drawString(" Code",45,275);
				
				g.drawString("Product",100,260);
				g.drawString("Description",90,275);
				
				g.drawString("HSN",172,260);

				
				g.drawString("Batch",207,260);
				g.drawString(" No",209,275);
				
				g.drawString("Exp.",242,260);
				g.drawString("Date",243,275);
				
				g.drawString("Unit",270,260);
				
				
				g.drawString("Unit",301,260);
				g.drawString("Price",300,275);
				
				g.drawString("Qty",335,260);
				
				g.drawString("%",365,275);
				g.drawString("SGST",370,260);
				g.drawString("Amt",385,275);
				
				g.drawString("%",415,275);
				g.drawString("CGST",420,260);
				g.drawString("Amt",435,275);

				g.drawString("%",467,275);
				g.drawString("IGST",472,260);
				g.drawString("Amt",485,275);
				
				

				g.drawString("Total",518,260);
				// TableLines
				g.drawLine(22,245,555,245);
				g.drawLine(22,280,555,280);
				g.drawLine(22,245,22,555);
				g.drawLine(45,245,45,555);
				
				g.drawLine(75,245,75,555);
				g.drawLine(162,245,162,555);
				
				g.drawLine(205,245,205,555);
				g.drawLine(238,245,238,555);
				
				g.drawLine(268,245,268,555);
				g.drawLine(295,245,295,555);
				
				g.drawLine(330,245,330,555);
				g.drawLine(360,245,360,555);
				
				g.drawLine(380,265,380,555);
				g.drawLine(410,245,410,555);
				
				g.drawLine(430, 265, 430, 555);
				g.drawLine(460, 245, 460, 555);

				g.drawLine(480, 265, 480, 555);
				g.drawLine(510, 245, 510, 555);

				g.drawLine(555, 245, 555, 555);
				g.drawLine(360, 265, 510, 265);
				g.drawLine(22, 540, 555, 540);
				g.drawLine(22, 555, 555, 555);
				
				// Every detail row of the bill is read on every page, because the totals span the
				// whole invoice and a row's page is decided by its position.
				ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
				int yAxisChar =  295;
				int rowNo = 0;
				Graphics gPage = g;
				float FreeQtycalc,Qtycalc,SalesRateCalc,MRPTotalcalc,Totalcalc;
				System.out.println("ExpiryDate == "+Global_2.print_Salesdetails);
				while(rs.next()) {
					// Rows of other pages still add to the totals but are drawn through an empty clip.
					g = (rowNo / 13 == curPage) ? gPage : gPage.create(0, 0, 0, 0);
					// Rows stack 20 points apart from y 295 within a page. For example, row index
					// 14 falls on page 1 (14 / 13) at y 295 + 1 * 20 = 315, and a page's
					// thirteenth row lands at 535, just above the total band.
					yAxisChar = 295 + (rowNo % 13) * 20;
					rowNo++;
					g.setFont(new Font("Serif",Font.BOLD, 9));
					g.drawString(rs.getString("slno").trim(),25, yAxisChar);
					g.drawString(rs.getString("MFGCode").trim(),50, yAxisChar);
					g.drawString(rs.getString("ItemName").trim(),83, yAxisChar);
					g.drawString(rs.getString("Com_Code").trim(),163, yAxisChar);
					g.drawString(rs.getString("BatchNo").trim(),215, yAxisChar);
					
					// ExpiryDate must parse as year-month-day. A value that fails to parse throws
					// and ends the drawing for this page.
					String ds2= sdf_Exp.format(sdf1.parse(rs.getString("ExpiryDate")));
					System.out.println(ds2);
					g.drawString(ds2.trim(),240, yAxisChar);
					g.drawString(rs.getString("SalesUnit").trim(),270, yAxisChar);
					// Numbers are right-aligned by subtracting the text width from the column's
					// right edge. Widths come from the 10-point Serif metrics taken at the start,
					// not from the bold 9-point font being drawn.
					intSalesRate=fm.stringWidth(rs.getString("SalesRate").trim());
					g.drawString(rs.getString("SalesRate").trim(),331-intSalesRate, yAxisChar);
					intQty=fm.stringWidth(rs.getString("Qty"));
					// An empty Qty prints the word Nill instead, and its offset still uses the
					// width of the raw Qty text.
					if(rs.getString("Qty").trim().isEmpty()){
						g.drawString("Nill",360-intQty, yAxisChar);
					}else{
						g.drawString(rs.getString("Qty").trim(),359-intQty, yAxisChar);
					}

					intSGST=fm.stringWidth(rs.getString("SGST"));
					g.drawString(rs.getString("SGST").trim(),380-intSGST, yAxisChar);
					
					intSGSTRs=fm.stringWidth(rs.getString("SGSTRs"));
					g.drawString(rs.getString("SGSTRs").trim(),411-intSGSTRs, yAxisChar);

					intCGST=fm.stringWidth(rs.getString("CGST"));
					g.drawString(rs.getString("CGST").trim(),430-intCGST, yAxisChar);

					intCGSTRs=fm.stringWidth(rs.getString("CGSTRs"));
					g.drawString(rs.getString("CGSTRs").trim(),461-intCGSTRs, yAxisChar);
					intIGST=fm.stringWidth(rs.getString("IGST"));
					g.drawString(rs.getString("IGST").trim(),480-intIGST, yAxisChar);
					intIGSTRs=fm.stringWidth(rs.getString("IGSTRs"));
					g.drawString(rs.getString("IGSTRs").trim(),511-intIGSTRs, yAxisChar);
					
					// The row's GrandTotal from the detail query is reformatted to two decimals. A
					// non-numeric value throws NumberFormatException before anything in the row is
					// summed.
					intTotal=fm.stringWidth(df.format(Float.parseFloat(rs.getString("GrandTotal"))).trim());
					// matches needs the whole trimmed Type to equal Free. Only that exact value
					// prints 0.00 and is kept out of Total.
					if(!rs.getString("Type").trim().matches("Free"))
					{
						g.drawString(df.format(Float.parseFloat(rs.getString("GrandTotal"))).trim(),556-intTotal, yAxisChar);
					}
					else
					{
						g.drawString("0.00", 555-intTotal, yAxisChar);
					}
					// matches with an empty pattern is true only for an empty string, so a blank
					// FreeQty counts as zero.
					if(rs.getString("FreeQty").trim().matches(""))
						FreeQtycalc =0;
					else
						FreeQtycalc =Float.valueOf(rs.getString("FreeQty").trim());
					TotalFreeQty += 	FreeQtycalc;
					 FreeQtycalc =0;
					if(rs.getString("Qty").trim().isEmpty())
						Qtycalc =0;
					else
						Qtycalc =Float.valueOf(rs.getString("Qty").trim());
					TotalQty += Qtycalc;
					 Qtycalc =0;

					// SalesRate and MRPRate have no blank check, so a blank value throws.
					// TotalPrice adds up unit rates, not rate times quantity.
					SalesRateCalc= Float.valueOf(rs.getString("SalesRate").trim().toString());
					TotalPrice += SalesRateCalc;
					SalesRateCalc=0;

					MRPTotalcalc  = Float.valueOf(rs.getString("MRPRate").trim().toString());
					MRPTotal += MRPTotalcalc ;
					MRPTotalcalc =0;

					if(!rs.getString("Type").trim().matches("Free"))
						Totalcalc =  Float.valueOf(rs.getString("GrandTotal").trim().toString());
					else
						Totalcalc =0;
					Total += Totalcalc ;
					Totalcalc =0;
					System.out.println("Total"+Total+"-"+rs.getString("GrandTotal").trim());

					// Qtycalc is reused as scratch for each tax amount, and blank amounts count as
					// zero.
					if(rs.getString("SGSTRs").trim().isEmpty())
						Qtycalc =0;
					else
						Qtycalc =Float.valueOf(rs.getString("SGSTRs").trim());
					SGST_Total += Qtycalc;

					if(rs.getString("CGSTRs").trim().isEmpty())
						Qtycalc =0;
					else
						Qtycalc =Float.valueOf(rs.getString("CGSTRs").trim());
					CGST_Total += Qtycalc;

					if(rs.getString("IGSTRs").trim().isEmpty())
						Qtycalc =0;
					else
						Qtycalc =Float.valueOf(rs.getString("IGSTRs").trim());
					IGST_Total += Qtycalc;
					yAxisChar =yAxisChar +20;
					// Only the zero-size copies made for other pages' rows are disposed; gPage is
					// the Graphics passed in by print.
					if (g != gPage) g.dispose();
				}
				// The last row may have left g pointing at a disposed zero-clip copy, so the
				// totals are drawn on the real page graphics.
				g = gPage;
				// Java integer division truncates toward zero. So 0 rows give (0 - 1) / 13 = 0,
				// one page; 13 rows give 0; 14 rows give 1; and 27 rows give 2, three pages.
				lastPage = (rowNo - 1) / 13;
				// The totals cover every row of the invoice, so each page repeats the same figures
				// in the band at y 550.
				intTotalPrice=fm.stringWidth(String.valueOf(df.format(TotalPrice)).trim());
				g.drawString(String.valueOf(df.format(TotalPrice)),331-intTotalPrice, 550);
				intTotalQty=fm.stringWidth(String.valueOf(df.format(TotalQty)).trim());
				g.drawString(String.valueOf(df.format(TotalQty)),360-intTotalQty, 550);
				intTotalT=fm.stringWidth(String.valueOf(df.format(Total)).trim());
				g.drawString(String.valueOf(df.format(Total)),555-intTotalT,550);
				
				intCGST_Total=fm.stringWidth(String.valueOf(df.format(CGST_Total)).trim());
				g.drawString(String.valueOf(df.format(CGST_Total)),410-intCGST_Total,550);
				
				intSGST_Total=fm.stringWidth(String.valueOf(df.format(SGST_Total)).trim());
				g.drawString(String.valueOf(df.format(SGST_Total)),460-intSGST_Total,550);
				
				intIGST_Total=fm.stringWidth(String.valueOf(df.format(IGST_Total)).trim());
				g.drawString(String.valueOf(df.format(IGST_Total)),510-intIGST_Total,550);
				// Zeroing here lets the next print call, for the same page or another, sum from
				// scratch.
				TotalQty = 0; TotalFreeQty=0;TotalPrice = 0;MRPTotal = 0;Total = 0;CGST_Total=0;SGST_Total=0;IGST_Total=0;
				
				String amt=NetAmount;
				String paiseWords = "";String rupeesWords;
				
				numberToWord converter = new numberToWord();
				// A "." is optional (none gives 0 paise); the first two digits after it are the paise.
				// For example, "1250.50" and "1250.5" give 1250 rupees and 50 paise.
				int rupees = Integer.parseInt(amt.split("\\.")[0]);
				rupeesWords = converter.convert(rupees);
				rupeesWords=rupeesWords+" Rupees ";
				int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
				// Zero paise, from a missing or .00 fraction, leaves paiseWords empty, so the line
				// ends with Rupees Only.
				if (paise != 0){
					paiseWords = paiseWords + " and";
					paiseWords = paiseWords + " " + converter.convert(paise);
					paiseWords = paiseWords + " Paise";
				}
				g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
				g.drawString("E&OE",20, 570);
				g.drawString("Amount in words : "+rupeesWords+paiseWords+" Only",20, 585);
				g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
				g.setFont(new Font("Sans Serif", Font.BOLD, 11));
				
				// The colons at x 475 separate the summary labels at 405 from their values, which
				// are right-aligned to 535.
				g.drawString(":",475, 575);
				g.drawString(":",475, 590);
				g.drawString(":",475, 605);
				g.drawString(":",475, 620);
				g.drawString(":",475, 635);
				g.drawString(":",475, 650);
				g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
				g.drawString("GST Total",405, 590);
				// Summary values are the sale's stored strings, printed without reformatting.
				int actual_width=fm.stringWidth(TotalTax);
				g.drawString(TotalTax,535-actual_width, 590);
				g.drawString("AddDiscount",405, 605);
				intAddDiscount=fm.stringWidth(AddDiscount);
				g.drawString(AddDiscount,535-intAddDiscount, 605);
				
				g.drawString("Roundoff",405, 620);
				intRoundoff=fm.stringWidth(Roundoff);
				g.drawString(Roundoff,535-intRoundoff, 620);
				g.drawString("GrandTotal",405, 635);
				intGrandTotal=fm.stringWidth(GrandTotal);
				g.drawString(GrandTotal,535-intGrandTotal, 635);
				
				g.setFont(new Font("Sans Serif", Font.BOLD, 12));
				g.drawString("NetAmount",405, 650);
				
				intNetAmount=fm.stringWidth(NetAmount);
				g.drawString(NetAmount,535-intNetAmount, 650);
				g.setFont(new Font("Sans Serif", Font.BOLD, 14));
				g.drawString("For "+ComName,390, 680);
				
				g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
				g.drawString("Authorized Signatory",400, 730);
				
				
				//DECLARATION
				g.drawRoundRect(27, 610, 280, 100, 10, 10);
				g.drawString("DECLARATION : ",55, 620);
				g.drawLine(55, 622, 128, 622);
				g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
				g.drawString("Certified that all the particulars shown in the above GST Invoice are ",33, 635);
				g.drawString("true and correct in all respect and goods on which the GST charged ",33, 645);
				g.drawString("and collected are in accordance with the provisions of GST Act- ",33, 655);
				g.drawString("2017 and the rules made there after.",38, 665);
				g.drawString("It is also certified that my/our Registration under GST Act 2017 is  ",33,685);
				g.drawString("not subject to any suspension/cancellation and it is valid as on the ",33,695);
				g.drawString("date of bill.",33,705);

				g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
				g.drawString("Thank You for Making Business with Us",205, 760);
				// Website is skipped when the company row has none.
				if (Website != null) g.drawString(Website,240, 775);

		} catch(Exception ex) {
			javax.swing.JOptionPane.showMessageDialog(null,ex.getMessage());
		}
	}

	/**
	 * Called after header on every page but draws nothing; all page-bottom text comes from header.
	 */
	public void footer(Graphics g, PageFormat pf) {
	}
	/*
	 * Shortcut Function
	 * */
	public void Autoprint() {
	         //Find a printer
	         PrinterJob job = PrinterJob.getPrinterJob();
	         // The job calls print for pages 0, 1 and so on until it returns NO_SUCH_PAGE, which
	         // is how lastPage limits the output.
	         job.setPrintable(this);
	         // The dialog lets the user choose the printer and pages. Cancelling returns false,
	         // and nothing prints.
	         boolean ok = job.printDialog();
	         if (ok) {
	            try {
	                 //Print the content
	                 job.print();
	            } catch (PrinterException ex) {
	                javax.swing.JOptionPane.showMessageDialog(null,ex.getMessage());
	            }
	         }
	    }
	/**
	 * Fills Global_2 with a logo path, a bill number and the four queries that print runs, then
	 * opens the print dialog. COM_ID and FIN_ID are taken from Global_2 as they stand.
	 */
	public static void main(String[] args) {	
		// Turns off bold fonts in the Metal look and feel for the Swing print dialog.
		UIManager.put("swing.boldMetal", false); 
		Global_2.Prn_FormTypeId="1";
		Global_2.Logopath="";
		Global_2.BILL_NO="1";
		
		// This second value is the form type the queries below embed, because they are built after
		// it.
		Global_2.Prn_FormTypeId="2";
		// Each row's GrandTotal is the taxable value plus tax, rounded to 2 places. Taxable is
		// Total when DiscPer is 0, else Total minus Disc. Tax is the SGST plus CGST amounts when
		// the IGST amount is 0, else the IGST amount. For example, Total 100, DiscPer 0, SGSTRs 6,
		// CGSTRs 6 and IGSTRs 0 give 112. Bill number, form type, company and year are spliced in
		// as quoted text, and rows come back in slno order.
		Global_2.print_Salesdetails="select SD.slno as slno ,SD.Type as Type,SD.SalesCode as SalesCode,IM.Barcode,SD.ItemId as ItemId,I.ItemName as ItemName,SD.DUnit,SD.DQty,SD.DUnit1,SD.DQty1,SD.BatchNo as BatchNo,SD.SCGST as CGST,SD.SSGST as SGST, SD.SIGST as IGST,SD.SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,SD.DiscPer,SD.Disc,SD.SCGSTRs as CGSTRs,SD.SSGSTRs as SGSTRs, SD.SIGSTRs as IGSTRs,CASE CAST(SD.DiscPer AS FLOAT)WHEN 0 THEN SD.Total ELSE ( CAST(SD.Total AS FLOAT)-CAST(SD.Disc AS FLOAT)) END AS TaxableValue,round( CASE CAST(SD.DiscPer AS FLOAT)WHEN 0 THEN SD.Total ELSE ( CAST(SD.Total AS FLOAT)-CAST(SD.Disc AS FLOAT)) END +CASE CAST(SD.SIGSTRs AS FLOAT) WHEN 0 THEN CAST(SD.SSGSTRs AS FLOAT)+CAST(SD.SCGSTRs AS FLOAT) ELSE SD.SIGSTRs  END,2) as GrandTotal,IM.MFGCode as MFGCode, SD.CancelFlag as CancelFlag,I.Com_Code ,IM.ExpiryDate,SD.FreeQty"
				+ " from SalesDetails SD INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId LEFT JOIN Unit u On u.Unitid= SD.UnitId "
				+ " WHERE sd.Billno='"+Global_2.BILL_NO+"' and sd.FormType='"+Global_2.Prn_FormTypeId+"'  and sd.Companyid = '"+Global_2.COM_ID+"' and sd.FinYearId = '"+Global_2.FIN_ID+"' order by sd.slno";

		// Also returns GrandValue as GrandTotal plus TotalTax, and exposes the sale's DLNo as
		// DriverDLNo, the name print reads.
		Global_2.print_Sales="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,"
				+ "(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate"
				+ " from sales  WHERE Billno='"+Global_2.BILL_NO+"' and FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
		// With the LEFT JOIN, a company without a state still yields a row, with null SName and
		// SCode.
		Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
		// Selects bank rows flagged DefaultBnk = '1', and print reads just the first row returned.
		Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
		System.out.println(" Global.print_Salesdetails "+Global_2.print_Salesdetails);
		System.out.println(" Global.print_Sales "+Global_2.print_Sales);
		// The constructor opens the connection from Global_2's settings. The query strings are
		// read later, on each print call.
		FormGST_SRM form = new FormGST_SRM();
		 form.Autoprint();
	}

}
