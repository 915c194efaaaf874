/*
 * Prints one GST tax invoice on A4 pages through the java.awt.print API, using SQL text that the
 * caller leaves in Global_2 (print_Sales, print_head, print_Bank, print_Salesdetails). Autoprint
 * hands this object to a PrinterJob, and the job calls print once or more for each page index.
 * Each call re-reads the sale, company, bank and customer rows. On the first call only, it counts
 * the detail rows and splits them into pages of 12. It then calls Navigation to draw that page's
 * item rows and totals row, then header to draw the frame, the summary box and the footer boxes.
 * Navigation and header share the running-total fields, so Navigation must run first.
 */
package LanlaTix;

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
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Printable that lays out one GST invoice on A4. Sales, company, bank and customer data are
 * re-read on every print call; the detail rows are split 12 per page.
 */
public class GST_A4_MRP_KalloorStore implements Printable {

	/**
	 * sdf1 parses the SalesDate text as yyyy-MM-dd, and sdf2 writes the same date back as
	 * dd-MM-yyyy for the invoice.
	 */
	SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
	/**
	 * Formats every summed float with exactly two decimals and no grouping, so 12.5f prints as
	 * "12.50" and 1250f as "1250.00".
	 */
	DecimalFormat df = new DecimalFormat("########0.00");

	DbConn con;
	private PrintService[] printService;
	private String text;
	/**
	 * Copy of print's page argument, so Navigation can pick the row range without taking the index
	 * as a parameter.
	 */
	int pageIndex;
	/**
	 * Stays null until the first print call. After that it holds the first row index of every page
	 * after page 0, so the page count is its length plus one.
	 */
	int[] pageBreaks;
	/**
	 * Only the length of this array is read; it is the number of detail rows. Its entries are
	 * never filled.
	 */
	String[] textLines;
	int rowCount = 0;

	/**
	 * Sale and company values, overwritten on each print call. Any of them stays null when its
	 * query returns no row.
	 */
	String Sdate;
	String NetAmount;
	String Roundoff;
	String GrandTotal;
	String AddDiscount;
	String TotalTax;
	String FormPartyID;
	String VehicleNo;
	String DriverID;
	String DriverName;
	String DriverDLNo;
	String ComName;
	String Add1;
	String Add2;
	String Add3;
	String Pincode;
	String Email;
	String PhOff;
	String Mobile;
	String Website;
	String GSTIN;
	String FSSAINo;
	String DLNo;
	String CSTNo;
	String State;
	String StateCode;

	/**
	 * Customer and bank fields start empty, so header prints blank text, not "null", when no
	 * customer or bank row is found.
	 */
	String CustomerName = "";
	String custAddress1 = "";
	String custAddress2 = "";
	String custPinCode = "";
	String custMobile = "";
	String custtelOffice = "";
	String custGSTIN = "";
	String custDLNo = "";
	String custCSTNo = "";
	String custState = "";
	String custStateCode = "";
	String BankName = "";
	String Branch = "";
	String AcNo = "";
	String IFSC = "";
	
	/**
	 * Each *_total field collects one column over the rows of a page, and the matching single
	 * field is a scratch value for the current row. Navigation adds to the totals; Navigation and
	 * header clear them.
	 */
	float disc_total = 0;
	float disc = 0;
	float qty_total = 0;
	float qty = 0;
	float total_total = 0;
	float total = 0;
	float sgst_total = 0;
	float sgst = 0;
	float Igst = 0;
	float Igst_total = 0;
	float cgst_total = 0;
	float cgst = 0;
	float gross_total = 0;
	float gross = 0;
	float MRP_total = 0;
	float MRP = 0;
	float MRP_GTotal = 0;
	float SaleRate_total = 0;
	float SaleRate = 0;
	float TaxableValue_total = 0;
	float TaxableValue = 0;

	/**
	 * Copies the database name, host, user and password from Global_2 into InfineLib_2's static
	 * fields, and only then creates the DbConn. It then loads the thank-you text before any page
	 * is drawn.
	 */
	public GST_A4_MRP_KalloorStore() {

		InfineLib_2.DatabaseName = Global_2.DatabaseName;
		InfineLib_2.localhost = Global_2.localhost;
		InfineLib_2.DUName = Global_2.UName;
		InfineLib_2.DPwd = Global_2.UPwd;
		con = new DbConn();

		privilege();

		printService = PrinterJob.lookupPrintServices();
	}

	@Override
	public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {

		// The Java printing system may call print more than once for the same page index. For that
		// reason every call re-runs the queries and draws the whole page from scratch.
		pageIndex = pIndex;
		Font font = new Font("Serif", Font.PLAIN, 10);
		FontMetrics metrics = g.getFontMetrics(font);
		int lineHeight = metrics.getHeight();

		try {

			System.out.println("print_Sales " + Global_2.print_Sales);

			// Only the first row of the sale query is used. If there is none, the sale fields keep
			// their values from the previous call, or null.
			ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);

			if (rs_sales.next()) {

				// A SalesDate that does not match yyyy-MM-dd throws ParseException. The catch
				// below shows it in a dialog and ends the job.
				String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
				System.out.println(ds2);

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

			// Header table

			System.out.println("print_head " + Global_2.print_head);
			ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
			if (rs_Header.next()) {

				ComName = rs_Header.getString("ComName");
				Add1 = rs_Header.getString("Add1");
				Add2 = rs_Header.getString("Add2");
				Add3 = rs_Header.getString("Add3");
				Pincode = rs_Header.getString("Pincode");
				Email = rs_Header.getString("Email");
				PhOff = rs_Header.getString("PhOff");
				Mobile = rs_Header.getString("Mobile");
				Website = rs_Header.getString("Website");
				GSTIN = rs_Header.getString("GSTIN");
				FSSAINo = rs_Header.getString("FSSAINo");
				DLNo = rs_Header.getString("DLNo");
				CSTNo = rs_Header.getString("CSTNo");
				State = rs_Header.getString("SName");
				// The "Code : " prefix is stored with the value, so header can join it straight
				// after the state name.
				StateCode = "Code : " + rs_Header.getString("SCode");
			}

			// BANK Detail

			System.out.println("print_Bank " + Global_2.print_Bank);
			ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
			if (rs_Bank.next()) {
				BankName = rs_Bank.getString("BankName");
				Branch = rs_Bank.getString("Branch");
				AcNo = rs_Bank.getString("AcNo");
				IFSC = rs_Bank.getString("IFSC");

			}

			// The customer lookup runs only when the sale row gave a PartyID. A matching customer
			// row then replaces the PartyName read from the sale with the customer master's name.
			if ((FormPartyID != null) && (FormPartyID != "0")) {

				String CustomerSql = "select CustomerName ,"
						+ "Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode"
						+ " from Customer C LEFT JOIN State S ON C.State=S.StateId " + " where CustomerId=?";

				System.out.println(CustomerSql);

				// PartyID is bound as a parameter, not joined into the SQL text.
				PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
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
					custDLNo = rs_Customer.getString("DLNo");
					custState = rs_Customer.getString("SName");
					custStateCode = rs_Customer.getString("SCode");

				}
			}

			// The page split is worked out once per job, on the first call. Later calls, including
			// repeated calls for the same page, reuse the same breaks.
			if (pageBreaks == null) {

				initTextLines(g);

				System.out.println("rowCount1-" + textLines.length);

				int linesPerPage = 12;
				// With integer division, 30 rows give (30-1)/12 = 2 breaks at 12 and 24, which
				// makes three pages. A single row gives 0 breaks and one page. Zero rows also give
				// 0, because -1/12 truncates to 0, so one page is still printed.
				int numBreaks = (textLines.length - 1) / linesPerPage;
				pageBreaks = new int[numBreaks];

				for (int b = 0; b < numBreaks; b++) {
					pageBreaks[b] = (b + 1) * linesPerPage;
				}

			}

			// Valid page indexes run from 0 to pageBreaks.length. With breaks {12, 24}, pages 0, 1
			// and 2 print, and index 3 returns NO_SUCH_PAGE, which tells the job the document is
			// complete.
			if (pageIndex > pageBreaks.length) {
				return NO_SUCH_PAGE;
			}

			// Navigation draws on a copy translated to the imageable origin. Disposing the copy
			// leaves g untranslated, so header's own translate of g is not applied twice.
			Graphics gNav = g.create();
			((Graphics2D) gNav).translate(pf.getImageableX(), pf.getImageableY());
			Navigation(gNav, pf);
			gNav.dispose();
			// header must follow Navigation. The summary box it draws reads totals that Navigation
			// has just summed, and it then clears them for the next page.
			header(g, pf);

			// footer only shifts g by the imageable offset once more; nothing is drawn on g after
			// it.
			footer(g, pf);

		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, ex.getMessage());
			return NO_SUCH_PAGE;
		}

		// An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
		return PAGE_EXISTS;

	}

	/**
	 * Reads the Thankyou column for header's closing line. With several rows the last one wins.
	 * With no rows, Global_2.ThankYou keeps whatever value it had.
	 */
	private void privilege() {

		try {

			InfineLib_2.sql = "select Thankyou from privilege";
			ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
			System.out.println("privilege " + InfineLib_2.sql);
			while (rs.next()) {
				Global_2.ThankYou = rs.getString("Thankyou");

			}

		} catch (Exception e) {

			JOptionPane.showMessageDialog(null, e.getMessage());

		}

	}

	// Draws the text wrapped every 28 characters
	private void drawString(Graphics g, String text, int x, int y) {

		// The split uses a \G lookbehind to cut the text into 28-character chunks. Each chunk goes
		// 7 units below the last, and the first lands at y-3. For example, a 60-character text
		// gives chunks of 28, 28 and 4 characters at y-3, y+4 and y+11.
		y -= 10;
		for (String line : text.split("(?<=\\G.{28})")) {
			y += 7;
			g.drawString(line, x, y);
		}
	}

	public void header(Graphics g, PageFormat pf) {
		try {
			Font font = new Font("Serif", Font.PLAIN, 10);
			FontMetrics fm = g.getFontMetrics(font);

			Graphics2D g2d = (Graphics2D) g;
			g2d.translate(pf.getImageableX(), pf.getImageableY());

			// Global_2.GST is set to 1 just before the test, so the company GSTIN and FSSAI block
			// below runs on every page.
			Global_2.GST = 1;

			if (Global_2.GST == 1) {
				g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
				// A company GSTIN or FSSAI number is printed only when it is non-null, non-empty
				// and not "0".
				if (GSTIN != null && !GSTIN.isEmpty()) {
					if (!GSTIN.equalsIgnoreCase("0")) {
						g.drawString("GSTIN  :" + GSTIN, 15, 30);
					}
				}
				if (FSSAINo != null && !FSSAINo.isEmpty()) {
					if (!FSSAINo.equalsIgnoreCase("0")) {
						g.drawString("FSSAI No:" + FSSAINo, 15, 45);
					}
				}
				g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
			}

			g.setFont(new Font("Sans Serif", Font.BOLD, 20));

			g.setFont(new Font("Sans Serif", Font.BOLD, 30));
			InfineLib_2.drawCenteredString(ComName, 590, 100, g);
			g.drawLine(200, 62, 388, 62);

			g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
			InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 164, g);
			InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 185, g);
			InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 210, g);

			g.setFont(new Font("Sans Serif", Font.BOLD, 11));

			g.setFont(new Font("Sans Serif", Font.BOLD, 13));
			Global_2.FormName = "Form GST INVOICE-CASH / CREDIT";
			InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 590, 260, g);

			g.drawString("Invoice No : " + Global_2.BILL_NO, 20, 156);
			g.drawString("Date :" + Sdate, 445, 156);

			g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
			g.drawString("Details of Receiver(Billed to)", 18, 198);
			g.drawLine(18, 200, 144, 200);
			g.setFont(new Font("Sans Serif", Font.BOLD, 10));
			g.drawString(CustomerName, 18, 209);

			g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
			g.drawString(custAddress1, 18, 220);

			g.drawString(custAddress2 + " - " + custPinCode, 18, 230);
			g.drawString("Ph: " + custMobile + " - " + custtelOffice, 18, 240);
			g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
			// The customer GSTIN follows the same rule. When it is missing or "0", only the
			// customer's state and state code are printed on that line.
			if (custGSTIN != null && !custGSTIN.isEmpty()) {
				if (!custGSTIN.equalsIgnoreCase("0")) {
					g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 250);
				} else {
					g.drawString(custState + "  " + custStateCode, 18, 250);
				}
			} else {
				g.drawString(custState + "  " + custStateCode, 18, 250);
			}
			g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

			// Global_2.Vehicle and Global_2.S_Bank choose the boxes beside the receiver block. The
			// pair 2/1 gives a bank box, 1/1 gives a bank box and a vehicle box, and 1/2 gives a
			// vehicle box. Any other pair draws no box there.
			if ((Global_2.Vehicle == 2) && (Global_2.S_Bank == 1)) {

				g.drawRoundRect(17, 188, 353, 65, 10, 10);// x,y,width,height;
				g.drawRoundRect(373, 188, 175, 65, 10, 10);

				g.drawString("Bank ", 374, 209);
				g.drawString(": " + BankName, 435, 209);
				g.drawString("A/c No", 374, 224);
				g.drawString(": " + AcNo, 435, 224);
				g.drawString("IFS Code", 374, 240);
				g.drawString(": " + IFSC, 435, 240);

			} else if ((Global_2.Vehicle == 1) && (Global_2.S_Bank == 1)) {

				g.drawRoundRect(17, 188, 175, 65, 10, 10);// x,y,width,height;
				g.drawRoundRect(195, 188, 175, 65, 10, 10);
				g.drawRoundRect(373, 188, 175, 65, 10, 10);

				g.drawString("Veh.No", 374, 209);
				g.drawString(": " + VehicleNo, 435, 209);
				g.drawString("Driver", 374, 224);
				g.drawString(": " + DriverName, 435, 224);
				g.drawString("DL. No", 374, 240);
				g.drawString(": " + DriverDLNo, 435, 240);

				g.drawString("Bank ", 196, 209);
				g.drawString(": " + BankName, 238, 209);
				g.drawString("A/c No", 196, 224);
				g.drawString(": " + AcNo, 238, 224);
				g.drawString("IFS Code", 196, 240);
				g.drawString(": " + IFSC, 238, 240);

			} else if ((Global_2.Vehicle == 1) && (Global_2.S_Bank == 2)) {

				g.drawRoundRect(17, 188, 353, 65, 10, 10);// x,y,width,height;
				g.drawRoundRect(373, 188, 175, 65, 10, 10);

				g.drawString("Veh.No", 374, 209);
				g.drawString(": " + VehicleNo, 435, 209);
				g.drawString("Driver", 374, 224);
				g.drawString(": " + DriverName, 435, 224);
				g.drawString("DL. No", 374, 240);
				g.drawString(": " + DriverDLNo, 435, 240);
			}

			// The heading x positions sit between the vertical rules drawn below. Navigation
			// right-aligns each cell a few units left of the rule that ends its column.
			g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
			g.drawString("S.", 18, 270);
			g.drawString("N", 18, 280);
			g.drawString("Commodity", 60, 277);
			g.drawString("HSN", 176, 277);
			g.drawString("Qty", 214, 277);
			g.drawString("Price", 245, 277);
			g.drawString("Total", 275, 277);
			g.drawString("Disc", 309, 277);
			g.setFont(new Font("Sans Serif", Font.BOLD, 8));
			g.drawString("Taxable", 337, 270);
			g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
			g.drawString("Value", 339, 280);

			g.setFont(new Font("Sans Serif", Font.PLAIN, 11));

			g.drawString("SGST", 374, 270);
			g.drawString("%", 374, 285);
			g.drawString("Amt", 392, 285);

			g.drawString("CGST", 422, 270);
			g.drawString("%", 418, 285);
			g.drawString("Amt", 438, 285);

			g.drawString("IGST", 471, 270);
			g.drawString("%", 466, 285);
			g.drawString("Amt", 486, 285);

			g.drawString("Gross", 513, 270);
			g.drawString("Total", 517, 280);

			g.drawLine(366, 272, 510, 272);

			g.drawLine(17, 287, 550, 287); // row

			// The table frame runs from y 257 to 552. The rule at 538 separates the item rows from
			// the totals row that Navigation draws at y 551.
			g.drawRoundRect(17, 257, 534, 295, 10, 10);

			g.drawLine(30, 257, 30, 538);

			g.drawLine(163, 257, 163, 552); // Commodity

			g.drawLine(211, 257, 211, 552); // HSN

			g.drawLine(241, 257, 241, 552); // Qty

			g.drawLine(271, 257, 271, 552); // Price

			g.drawLine(306, 257, 306, 552); // Total

			g.drawLine(336, 257, 336, 552); // Disc

			g.drawLine(366, 257, 366, 552); // Taxable

			g.drawLine(384, 272, 384, 552); // SGST%

			g.drawLine(414, 257, 414, 552); // SGST Rs

			g.drawLine(432, 272, 432, 552); // CGST%

			g.drawLine(462, 257, 462, 552); // CGST Rs
			g.drawLine(480, 272, 480, 552); // IGST%

			g.drawLine(510, 257, 510, 552); // IGST Rs
			g.drawLine(17, 538, 550, 538); // row

			g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
			g.drawString("E&OE", 18, 550);

			g.drawString("Amount in words  ", 100, 575);
			String amt = NetAmount;
			String str1, str2;
			str1 = str2 = "";

			numberToWord w = new numberToWord();

			g.drawRoundRect(17, 556, 280, 92, 10, 10);// left Pos
			g.drawRoundRect(300, 556, 250, 92, 10, 10);

			// For example, "1250.50" gives 1250 rupees and 50 paise; without a '.', paise are 0.
			int rupees = Integer.parseInt(amt.split("\\.")[0]);
			str1 = w.convert(rupees);
			str1 = str1 + " Rupees ";

			// The fraction is padded with "00" and cut to two digits. So "1250.5" gives 50 paise,
			// "1250.05" gives 5, and "1250." gives 0. A null NetAmount throws NullPointerException
			// above, which the catch shows in a dialog.
			int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
			if (paise != 0) {
				str2 = str2 + " and";
				str2 = str2 + w.convert(paise);
				str2 = str2 + " Paise";
			}

			g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
			// The words end up as "<rupees> Rupees  and<paise> Paise Only". The "and ... Paise"
			// part is left out when paise is 0.
			String line3 = str1 + str2 + " Only";
			InfineLib_2.drawString(g, line3, 19, 593, 200);

			// These summary values use the running totals as they stand when header() runs, which
			// is after Navigation adds this page's rows.
			int intgross = fm.stringWidth(df.format(total_total));
			// Each summary value is right-aligned to x 545 by subtracting its width from 545. The
			// width is measured with the Serif 10 metrics held in fm, not the font currently set
			// on g.
			g.drawString(df.format(total_total), 545 - intgross, 567);
			g.drawString("Total Amount before", 301, 567);
			g.drawString(":", 420, 567);

			int intsgst = fm.stringWidth(df.format(sgst_total));
			g.drawString(df.format(sgst_total), 545 - intsgst, 579);
			g.drawString("Add SGST", 301, 579);
			g.drawString(":", 420, 579);

			int intcgst = fm.stringWidth(df.format(cgst_total));
			g.drawString(df.format(cgst_total), 545 - intcgst, 593);
			g.drawString("Add CGST", 301, 593);
			g.drawString(":", 420, 593);

			int intdisc = fm.stringWidth(df.format(disc_total));
			g.drawString(df.format(disc_total), 545 - intdisc, 607);
			g.drawString("Total Disc", 301, 607);
			g.drawString(":", 420, 607);

			// Roundoff and NetAmount are printed as the database strings, without the two-decimal
			// df formatting used for the summed totals.
			int intrountoff = fm.stringWidth(Roundoff);
			g.drawString(Roundoff, 545 - intrountoff, 621);
			g.drawString("Rountoff", 301, 621);
			g.drawString(":", 420, 621);

			g.drawString(":", 420, 635);
			g.setFont(new Font("Sans Serif", Font.BOLD, 10));
			int intnetamount = fm.stringWidth(NetAmount);
			g.drawString(NetAmount, 545 - intnetamount, 635);
			g.drawString("Total Amount After", 301, 635);

			g.setFont(new Font("Sans Serif", Font.ITALIC, 10));

			g.drawRoundRect(393, 654, 160, 75, 10, 10);
			g.setFont(new Font("Sans Serif", Font.BOLD, 10));
			// "For <company>" is right-aligned to 531. The signatory lines reuse the same width,
			// so they start at the same offset from 545.
			int intCompName = fm.stringWidth("For " + ComName);
			g.drawString("For " + ComName, 531 - intCompName, 663);

			g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

			g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
			int intSign = fm.stringWidth("For " + ComName);
			g.drawString("Authorised Signatory", 545 - intSign, 705);
			g.drawString("(with Status & Seal)", 545 - intSign, 717);

			// With Global_2.Terms set to 1, the printed terms text is
			// Global_2.S_TermsAndCondition, wrapped into the 200-wide box.
			if (Global_2.Terms == 1) {

				g.drawRoundRect(17, 654, 200, 75, 10, 10);
				g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
				g.drawString("TERMS & CONDITIONS ", 18, 663);
				g.drawLine(18, 666, 105, 666);

				g.setFont(new Font("Sans Serif", Font.BOLD, 7));
				String line1 = "1. Interest @24% will be charged."
						+ " It will remain up paid over 10 days after the delivery date."
						+ " 2. Delivery Ex-Godown ," + " Our risk and responsibility ceases after goods leave up godown."
						+ " 3. We are not responsible for any loss or damage or leakage in travel as "
						+ "goods are dispatched on account and risk of the purchaser."
						+ " 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
				InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 18, 678, 200);

			}
			// With Global_2.Declaration set to 1, the fixed declaration text is drawn in the
			// middle box, wrapped at 150.
			if (Global_2.Declaration == 1) {

				g.drawRoundRect(220, 654, 170, 75, 10, 10);

				g.drawString("DECLARATION : ", 227, 661);
				g.drawLine(227, 663, 275, 663);
				g.setFont(new Font("Sans Serif", Font.PLAIN, 6));

				String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above GST Invoice are"
						+ " true and correct and that my/our Registration under GST Act 2017 is valid as on the date of this Bill. ";
				InfineLib_2.drawString(g, line2, 229, 670, 150);
			}

			g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
			InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1500, g);
			InfineLib_2.drawCenteredString(Website, 590, 1520, g);

			// Clears the running totals so that Navigation's totals row on the next call counts only
			// its page. Igst_total is not cleared here.
			cgst_total = gross_total = sgst_total = total_total = disc_total = 0;

		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, ex.getMessage());

		}
	}

	/**
	 * Counts the detail rows by moving a scrollable cursor to the last row and reading its row
	 * number. An empty result gives 0 and a zero-length array. If the query fails, textLines stays
	 * null, and the length read in print throws; that exception is caught there and ends the job.
	 */
	private void initTextLines(Graphics g) {
		try {

			if (textLines == null) {

				System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
				Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
				ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

				int rowSize = 0;
				rslt.last();
				rowSize = rslt.getRow();
				rslt.beforeFirst();
				stmt.close();

				int numLines = rowSize;
				textLines = new String[numLines];
				System.out.println("textLines-" + textLines);

			}

		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, ex.getMessage());
		}
	}

	/**
	 * Re-runs the detail query for each page and copies every row into a string table, but draws
	 * only rows start to end-1. With the query built in main, the column indexes used below are: 0
	 * slno, 4 ItemName, 5 to 8 the secondary units and quantities, 10 to 12 the tax rates, 15
	 * SalesRate, 16 Qty with unit, 17 Total, 18 Disc, 20 TaxableValue, 21 to 23 the tax amounts,
	 * 24 GrandTotal, 28 Com_Code and 29 sQty.
	 */
	public void Navigation(Graphics g, PageFormat pf) {

		try {

			Font font = new Font("Serif", Font.PLAIN, 8);
			FontMetrics fm = g.getFontMetrics(font);
			int lineHeight = fm.getHeight();

			System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
			int start, end;
			// A page covers rows start up to end-1. With breaks {12, 24}, page 1 prints rows 12 to
			// 23, and the last page runs to textLines.length.
			start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
			end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

			Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);

			int rowSize = 0;
			rslt.last();
			rowSize = rslt.getRow();
			rslt.beforeFirst();

			ResultSetMetaData rsmd = rslt.getMetaData();
			int columnSize = rsmd.getColumnCount();

			String[][] arr = new String[rowSize][columnSize];

			// Stops at whichever comes first, the end of the results or rowSize rows. Any unfilled
			// cells stay null.
			for (int i = 0; rslt.next() && (i < rowSize); i++) {
				for (int j = 0; j < columnSize; j++) {
					arr[i][j] = rslt.getString(j + 1);
				}
			}
			stmt.close();

			int yAxisChar = 297;

			g.setFont(new Font("Serif", Font.PLAIN, 9));
			// Rows are 20 units apart from y 297, so a full page of 12 rows ends at 517, above the
			// rule at 538.
			for (int line = start; line < end; line++) {

				g.drawString(arr[line][0], 22, yAxisChar);
				g.drawString(" ", 50, yAxisChar);

				String line1 = arr[line][4].toString().toUpperCase();

				InfineLib_2.drawString(g, line1, 32, yAxisChar, 150);

				String DQty = arr[line][6].toString();
				String DQty1 = arr[line][8].toString();
				String DUnit = arr[line][5].toString();
				String DUnit1 = arr[line][7].toString();

				// Builds the secondary-quantity line under the item name. For example, DQty "2",
				// DUnit "BOX", DQty1 "10" and DUnit1 "PCS" give "( 2 BOX * 10 PCS )". Any part
				// equal to "0" becomes blank.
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
				g.drawString(DQty + " " + DUnit + " " + DQty1 + " " + DUnit1, 32, yAxisChar + 10);
				g.setFont(new Font("Serif", Font.PLAIN, 8));
				// The HSN column shows Com_Code, right-aligned to x 140 with the 8-point font.
				int intHSN = fm.stringWidth(arr[line][28]);
				g.drawString(arr[line][28], 140 - intHSN, yAxisChar);
				g.setFont(new Font("Serif", Font.PLAIN, 9));

				int intQty = fm.stringWidth(arr[line][16]);
				g.drawString(arr[line][16], 238 - intQty, yAxisChar);

				// The displayed quantity comes from column 16, which carries the unit text, but
				// the sum uses the plain sQty in column 29. Values of zero or below add 0. A
				// non-numeric cell throws NumberFormatException; the rest of the page is then not
				// drawn, and the totals hold only the rows before it.
				if (Float.parseFloat(arr[line][29]) > 0) {
					qty = Float.parseFloat(arr[line][29]);
				} else {
					qty = 0;
				}
				qty_total = qty_total + qty;

				int intSalesRate = fm.stringWidth(arr[line][15]);
				g.drawString(arr[line][15], 268 - intSalesRate, yAxisChar);
				if (Float.parseFloat(arr[line][15]) > 0) {
					SaleRate = Float.parseFloat(arr[line][15]);
				} else {
					SaleRate = 0;
				}
				SaleRate_total += SaleRate;

				int intTotal = fm.stringWidth(arr[line][17]);
				g.drawString(arr[line][17], 302 - intTotal, yAxisChar);

				if (Float.parseFloat(arr[line][17]) > 0) {
					total = Float.parseFloat(arr[line][17]);
				} else {
					total = 0;
				}
				total_total += total;

				qty = 0;
				MRP = 0;
				total = 0;

				int intDisc = fm.stringWidth(arr[line][18]);
				g.drawString(arr[line][18], 332 - intDisc, yAxisChar);
				if (Float.parseFloat(arr[line][18]) > 0) {
					disc = Float.parseFloat(arr[line][18]);
				} else {
					disc = 0;
				}
				disc_total += disc;
				disc = 0;
				SaleRate = 0;

				int intValue = fm.stringWidth(arr[line][20]);
				g.drawString(arr[line][20], 363 - intValue, yAxisChar);
				if (Float.parseFloat(arr[line][20]) > 0) {
					TaxableValue = Float.parseFloat(arr[line][20]);
				} else {
					TaxableValue = 0;
				}
				TaxableValue_total += TaxableValue;
				TaxableValue = 0;

				// The rate columns are printed with any "%" removed, so "9%" appears as "9".
				int intSGST = fm.stringWidth(arr[line][10].replaceAll("%", ""));
				g.drawString(arr[line][10].replaceAll("%", ""), 381 - intSGST, yAxisChar);
				int intSGSTRs = fm.stringWidth(arr[line][21]);
				g.drawString(arr[line][21], 411 - intSGSTRs, yAxisChar);
				if (Float.parseFloat(arr[line][21]) > 0) {
					sgst = Float.parseFloat(arr[line][21]);
				} else {
					sgst = 0;
				}
				sgst_total += sgst;
				sgst = 0;

				int intCGST = fm.stringWidth(arr[line][11].replaceAll("%", ""));
				g.drawString(arr[line][11].replaceAll("%", ""), 429 - intCGST, yAxisChar);
				int intCGSTRs = fm.stringWidth(arr[line][22]);
				g.drawString(arr[line][22], 459 - intCGSTRs, yAxisChar);
				if (Float.parseFloat(arr[line][22]) > 0) {
					cgst = Float.parseFloat(arr[line][22]);
				} else {
					cgst = 0;
				}
				cgst_total += cgst;
				cgst = 0;

				int intIGST = fm.stringWidth(arr[line][12].replaceAll("%", ""));
				g.drawString(arr[line][12].replaceAll("%", ""), 477 - intIGST, yAxisChar);
				int intIGSTRs = fm.stringWidth(arr[line][23]);
				g.drawString(arr[line][23], 507 - intIGSTRs, yAxisChar);
				if (Float.parseFloat(arr[line][23]) > 0) {
					Igst = Float.parseFloat(arr[line][23]);
				} else {
					Igst = 0;
				}
				Igst_total += Igst;
				Igst = 0;

				// Column 24 is the row's gross amount. The query in main computes it as Total
				// minus Disc plus the tax amounts.
				int intGT = fm.stringWidth(arr[line][24]);
				g.drawString(arr[line][24], 547 - intGT, yAxisChar);
				if (Float.parseFloat(arr[line][24]) > 0) {
					gross = Float.parseFloat(arr[line][24]);
				} else {
					gross = 0;
				}
				gross_total += gross;
				gross = 0;

				yAxisChar += 20;

			}

			// These figures go on the totals row at y=551. They hold only the rows of this page,
			// because header() cleared the running totals after the previous call.
			int intqty = fm.stringWidth(df.format(qty_total));
			// The totals row uses the same right edges as the item cells above it, so each total
			// lines up under its column.
			g.drawString(df.format(qty_total), 238 - intqty, 551);
			// The quantity, rate, taxable and IGST totals are cleared here. The other totals are
			// cleared in header(), which runs after this method.
			qty_total = 0;

			int intSaleRate = fm.stringWidth(df.format(SaleRate_total));
			g.drawString(df.format(SaleRate_total), 268 - intSaleRate, 551);
			SaleRate_total = 0;

			int inttotal = fm.stringWidth(df.format(total_total));
			g.drawString(df.format(total_total), 302 - inttotal, 551);

			int intdisc = fm.stringWidth(df.format(disc_total));
			g.drawString(df.format(disc_total), 333 - intdisc, 551);

			int intTaxableValue = fm.stringWidth(df.format(TaxableValue_total));
			g.drawString(df.format(TaxableValue_total), 363 - intTaxableValue, 551);
			TaxableValue_total = 0;

			int intNetAmount = fm.stringWidth(NetAmount);

			int intsgst = fm.stringWidth(df.format(sgst_total));
			g.drawString(df.format(sgst_total), 411 - intsgst, 551);

			int intcgst = fm.stringWidth(df.format(cgst_total));
			g.drawString(df.format(cgst_total), 459 - intcgst, 551);

			int intIgst = fm.stringWidth(df.format(Igst_total));
			g.drawString(df.format(Igst_total), 507 - intIgst, 551);
			Igst_total = 0;

			int intgross = fm.stringWidth(df.format(gross_total));
			g.drawString(df.format(gross_total), 547 - intgross, 551);

		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, ex.getMessage());
		}
	}

	/**
	 * Only shifts g by the imageable offset again, on top of the shift header already applied. No
	 * drawing takes place here.
	 */
	public void footer(Graphics g, PageFormat pf) {

		try {
			Font font = new Font("Serif", Font.PLAIN, 10);
			FontMetrics fm = g.getFontMetrics(font);

			Graphics2D g2d = (Graphics2D) g;
			g2d.translate(pf.getImageableX(), pf.getImageableY());
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, ex.getMessage());

		}
	}

	/**
	 * Shows the system print dialog and prints only if the user confirms it. A cancelled dialog
	 * prints nothing, and a PrinterException is shown in a dialog.
	 */
	public void Autoprint() {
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
	 * Sets up one sample bill and prints it. BILL_NO and Prn_FormTypeId are assigned first because
	 * their values are joined into the SQL text as each string is built. COM_ID and FIN_ID are
	 * read as they stand in Global_2.
	 */
	public static void main(String[] args) {

		// Turns off bold fonts in the Metal look and feel, so the print dialog uses plain text.
		UIManager.put("swing.boldMetal", Boolean.FALSE);

		Global_2.BILL_NO = "2";
		Global_2.Prn_FormTypeId = "1";

		// The column order of this select fixes the array indexes that Navigation reads. Adding or
		// moving a column shifts every index after it.
		Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,"
				+ "s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,"
				+ "s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo,"
				+ "s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,"
				+ "s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, "
				+ "s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-"
				+ "cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,"
				+ "s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,"
				+ "CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+"
				+ "cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2)"
				+ " as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+"
				+ "cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) "
				+ "END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,"
				+ "ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty "
				+ "from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  "
				+ "left join Unit u On u.Unitid= item.S_U_Value  "
				+ "LEFT JOIN Brand B ON B.BrandId=Item.BrandName "
				+ "LEFT JOIN Category C ON C.CategoryId=Item.Category " + "WHERE s.Billno='" + Global_2.BILL_NO + "'"
				+ " and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID
				+ "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";

		// This query supplies the first sale row, read by print for the date, the totals, the
		// party and the driver details.
		Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,"
				+ "PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,"
				+ "AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ "
				+ "cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,"
				+ "Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales "
				+ " WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "'"
				+ " and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

		Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,"
				+ "PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode "
				+ "from company C left join State S ON S.StateId=C.StateId "
				+ "where CompanyId='" + Global_2.COM_ID + "'";

		Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank "
				+ "where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

		// The constructor opens the connection and loads the thank-you text, so it must run after
		// the connection settings are in Global_2.
		GST_A4_MRP_KalloorStore form = new GST_A4_MRP_KalloorStore();
		form.Autoprint();

	}

}
