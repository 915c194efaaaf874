/*
 * Prints an order form for one bill through the Java printing API, on one or more pages. Autoprint
 * stores four SQL texts in shared Global_2 fields and opens a print dialog. The printer job then
 * calls print once per page index. Each call rereads the sale, company, bank and customer rows,
 * keyed by the bill, form type, financial year and company ids held in Global_2. It works out the
 * page breaks once, from the item count, then draws the fixed layout in header and that page's
 * item rows in Navigation. Fetched values, page breaks and running totals live in instance fields
 * shared by these methods.
 */
package PelteTra;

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
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Implements Printable so a PrinterJob can call print repeatedly, once for each page index, on the
 * same instance; state computed on the first call, such as pageBreaks and textLines, is therefore
 * reused for every later page.
 */
public class GST_A4_Valavi implements Printable {

	/**
	 * sdf1 parses the database's year-month-day date text and sdf2 re-renders the same date as
	 * day-month-year for display on the form.
	 */
	SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
	/**
	 * Formats with exactly two decimals and no grouping separators, e.g. 1234.5f becomes "1234.50"
	 * and 0 becomes "0.00".
	 */
	DecimalFormat df = new DecimalFormat("########0.00");
	DbConn con;

	private PrintService[] printService;
	private String text;
	/**
	 * Copy of the page index passed to print, read by Navigation to pick which item rows belong to
	 * the current page.
	 */
	int pageIndex;
	/**
	 * Null until the first print call; then holds the first item index of every page after page 0,
	 * so its length equals the last valid page index.
	 */
	int[] pageBreaks;
	/**
	 * Only the array length is ever used: one slot per item row of the bill, which drives the
	 * page-break arithmetic in print and the end index of the last page in Navigation.
	 */
	String[] textLines;
	int rowCount = 0;
	/**
	 * Customer and delivery fields start as empty strings, so header still has text to draw when
	 * the customer or delivery lookups in print are skipped because the id is "0".
	 */
	String Sdate, DDate, V_Amt, NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, DeliveryId, VehicleNo, DriverID, DriverName, DriverDLNo, ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, Website, GSTIN, FSSAINo, DLNo, CSTNo, State, StateCode, CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "",
			DelCustomerName = "", DelcustAddress1 = "", DelcustAddress2 = "", DelcustPinCode = "", DelcustMobile = "", DelcusttelOffice = "", DelcustGSTIN = "", DelcustDLNo = "", DelcustCSTNo = "", DelcustState = "", DelcustStateCode = "";
	String BankName = "", Branch = "", AcNo = "", IFSC = "";
	/**
	 * Running totals that Navigation adds each item's value into, with the per-item scratch values
	 * beside them; qty_total, SaleRate_total and TaxableValue_total are cleared in Navigation, the
	 * others in header.
	 */
	float disc_total = 0, disc = 0, qty_total = 0, qty = 0, total_total = 0, total = 0, sgst_total = 0, sgst = 0, Igst = 0, Igst_total = 0, cgst_total = 0, cgst = 0, gross_total = 0, gross = 0, MRP_total = 0, MRP = 0, MRP_GTotal = 0, SaleRate_total = 0, SaleRate = 0, TaxableValue_total = 0, TaxableValue = 0;

	/**
	 * The connection settings are copied into InfineLib_2 before the DbConn is built, and
	 * privilege runs immediately after, so it needs that connection to exist already.
	 */
	public GST_A4_Valavi() {
		InfineLib_2.DatabaseName = Global_2.DatabaseName;
		InfineLib_2.localhost = Global_2.localhost;
		InfineLib_2.DUName = Global_2.UName;
		InfineLib_2.DPwd = Global_2.UPwd;
		con = new DbConn();
		privilege();
		printService = PrinterJob.lookupPrintServices();
	}

	/**
	 * Runs for each page the job asks for and returns NO_SUCH_PAGE once pageIndex passes the last
	 * break. Example with 20 items: numBreaks = (20-1)/8 = 2, pageBreaks = {8,16}, pages 0 to 2
	 * are drawn and page 3 ends the job. All queries are re-executed on every call, so each page
	 * reflects the current database rows.
	 */
	@Override
	public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
		pageIndex = pIndex;
		Font font = new Font("Serif", Font.PLAIN, 10);
		FontMetrics metrics = g.getFontMetrics(font);
		metrics.getHeight();
		try {
			System.out.println("print_Sales " + Global_2.print_Sales);
			// Placeholders are bound in the order bill, form type, financial year, company,
			// matching the WHERE clause of the print_Sales text built in Autoprint.
			PreparedStatement ps_Sales = con.connection.prepareStatement(Global_2.print_Sales);
			ps_Sales.setString(1, String.valueOf(Global_2.BILL_NO));
			ps_Sales.setString(2, String.valueOf(Global_2.Prn_FormTypeId));
			ps_Sales.setString(3, String.valueOf(Global_2.FIN_ID));
			ps_Sales.setString(4, String.valueOf(Global_2.COM_ID));
			ResultSet rs_sales = ps_Sales.executeQuery();
			// Only the first matching sale row is read; with no row, the sale fields keep whatever
			// the previous call left in them.
			if (rs_sales.next()) {
				// A null SalesDate or DeliveryDate makes parse throw, which the catch at the end
				// of this method turns into a dialog and NO_SUCH_PAGE.
				String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
				String ds3 = sdf2.format(sdf1.parse(rs_sales.getString("DeliveryDate")));
				System.out.println(ds2);
				Sdate = ds2;
				DDate = ds3;
				TotalTax = rs_sales.getString("TotalTax");
				Roundoff = rs_sales.getString("Roundoff");
				AddDiscount = rs_sales.getString("AddDiscount");
				GrandTotal = rs_sales.getString("GrandTotal");
				NetAmount = rs_sales.getString("NetAmount");
				FormPartyID = rs_sales.getString("PartyID");
				CustomerName = rs_sales.getString("PartyName");
				DeliveryId = rs_sales.getString("DeliveryId");
				// Normalised to a trimmed, never-null string, so the isEmpty test in header can
				// run without a null check.
				DeliveryId = (DeliveryId == null) ? "" : DeliveryId.trim();
				V_Amt = rs_sales.getString("V_Amt");
				VehicleNo = rs_sales.getString("VehicleNo");
				DriverID = rs_sales.getString("DriverID");
				DriverName = rs_sales.getString("DriverName");
				DriverDLNo = rs_sales.getString("DriverDLNo");
			}

			System.out.println("print_head " + Global_2.print_head);
			PreparedStatement ps_Header = con.connection.prepareStatement(Global_2.print_head);
			ps_Header.setString(1, String.valueOf(Global_2.COM_ID));
			ResultSet rs_Header = ps_Header.executeQuery();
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
				// The "Code : " prefix is added here, so header prints StateCode exactly as
				// stored.
				StateCode = "Code : " + rs_Header.getString("SCode");
			}

			System.out.println("print_Bank " + Global_2.print_Bank);
			PreparedStatement ps_Bank = con.connection.prepareStatement(Global_2.print_Bank);
			ps_Bank.setString(1, String.valueOf(Global_2.COM_ID));
			ResultSet rs_Bank = ps_Bank.executeQuery();
			// print_Bank selects the company's default bank; only the first row is used, and the
			// bank fields stay empty strings when none exists.
			if (rs_Bank.next()) {
				BankName = rs_Bank.getString("BankName");
				Branch = rs_Bank.getString("Branch");
				AcNo = rs_Bank.getString("AcNo");
				IFSC = rs_Bank.getString("IFSC");
			}

			// A party id of "0" means there is no customer record, so CustomerName keeps the
			// PartyName taken from the sale row and the address fields stay empty.
			if (FormPartyID != null && !FormPartyID.equals("0")) {
				String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
				System.out.println(CustomerSql);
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

			// Same customer query as above, keyed by DeliveryId instead, filling the Del* fields
			// that header draws only in its vehicle-and-bank layout.
			if (DeliveryId != null && !DeliveryId.equals("0")) {
				String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
				System.out.println(CustomerSql);
				PreparedStatement ps_Customer = con.connection.prepareStatement(CustomerSql);
				ps_Customer.setString(1, DeliveryId);
				ResultSet rs_Customer = ps_Customer.executeQuery();
				if (rs_Customer.next()) {
					DelCustomerName = rs_Customer.getString("CustomerName");
					DelcustAddress1 = rs_Customer.getString("Address1");
					DelcustAddress2 = rs_Customer.getString("Address2");
					DelcustPinCode = rs_Customer.getString("PinCode");
					DelcustMobile = rs_Customer.getString("Mobile");
					DelcusttelOffice = rs_Customer.getString("telOffice");
					DelcustGSTIN = rs_Customer.getString("GSTIN");
					DelcustDLNo = rs_Customer.getString("DLNo");
					DelcustState = rs_Customer.getString("SName");
					DelcustStateCode = rs_Customer.getString("SCode");
				}
			}

			// Runs on the first call only; later pages reuse the breaks, because initTextLines
			// keeps textLines after it has counted the rows once.
			if (pageBreaks == null) {
				initTextLines(g);

				System.out.println("rowCount1-" + textLines.length);
				// fixed number of item rows printed per page
				int linesPerPage = 8;
				// Integer division keeps the last page non-empty: 8 items give (8-1)/8 = 0 breaks
				// and one page, 9 items give one break at 8. With 0 items, (0-1)/8 truncates to 0,
				// so one page is still printed. If initTextLines failed and left textLines null,
				// reading its length throws and the catch ends the job.
				int numBreaks = (textLines.length - 1) / linesPerPage;
				pageBreaks = new int[numBreaks];
				for (int b = 0; b < numBreaks; b++) {
					pageBreaks[b] = (b + 1) * linesPerPage;
				}
			}

			if (pageIndex > pageBreaks.length) {
				return NO_SUCH_PAGE;
			}

			// header translates the graphics origin to the imageable area before anything is
			// drawn, so it must run before Navigation; footer translates again only after drawing.
			header(g, pf);
			Navigation(g, pf);
			footer(g, pf);
		} catch (Exception ex) {
			// Any failure here shows a dialog and returns NO_SUCH_PAGE, which stops the whole job
			// rather than just this page.
			JOptionPane.showMessageDialog(null, ex.getMessage());
			return NO_SUCH_PAGE;
		}
		// An exception is shown in a dialog and ends the job; otherwise the page is reported as existing.
		return PAGE_EXISTS;
	}

	/**
	 * Loads the thank-you text shown at the foot of the form into Global_2.ThankYou; every row is
	 * read, so the last row's value is kept, and a failure only shows a dialog without stopping
	 * construction.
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

	/**
	 * The result set is scroll-insensitive so callers can jump to the last row to count rows and
	 * then rewind. Placeholder order here is bill, form type, company, financial year, matching
	 * the WHERE clause of print_Salesdetails, which differs from the order used for print_Sales.
	 */
	private PreparedStatement prepareSalesDetails() throws SQLException {
		PreparedStatement ps = con.connection.prepareStatement(Global_2.print_Salesdetails,
				ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		ps.setString(1, String.valueOf(Global_2.BILL_NO));
		ps.setString(2, String.valueOf(Global_2.Prn_FormTypeId));
		ps.setString(3, String.valueOf(Global_2.COM_ID));
		ps.setString(4, String.valueOf(Global_2.FIN_ID));
		return ps;
	}

	/**
	 * The \G lookbehind splits after every 28 characters, and each chunk is drawn 7 pixels below
	 * the previous one, starting 3 pixels above y. Example: a 60-character text gives chunks of
	 * 28, 28 and 4 characters at y-3, y+4 and y+11.
	 */
	private void drawString(java.awt.Graphics g, String text, int x, int y) {
		// wraps the text into chunks of 28 characters, one per line
		y = y - 10;
		for (String line : text.split("(?<=\\G.{28})")) {
			y = y + 7;
			g.drawString(line, x, y);
		}
	}

	/**
	 * Draws every fixed part of the page: company block, title, order number and date, receiver
	 * boxes, item table frame, total/advance/balance boxes, amount in words, signatures and terms.
	 * It runs on every page, so each page repeats the full layout. At the end it clears most
	 * running totals before Navigation adds the page's rows.
	 */
	public void header(Graphics g, PageFormat pf) {

		try {
			Font font = new Font("Serif", Font.PLAIN, 10);
			FontMetrics fm = g.getFontMetrics(font);

			Graphics2D g2d = (Graphics2D) g;
			// All coordinates below are relative to the top-left corner of the printable area from
			// this point on.
			g2d.translate(pf.getImageableX(), pf.getImageableY());
			Global_2.GST = 0;

			/*------------------------------GStin and FSSAI No-----------------------*/
			if (Global_2.GST == 1) {
				g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
				if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
					g.drawString("GSTIN  :" + GSTIN, 15, 30);
				}
				if (FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {

					g.drawString("FSSAI No:" + FSSAINo, 15, 45);
				}
				g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
			}

			/*-----------------------------Company Details-------------------------*/
			g.setFont(new Font("Sans Serif", Font.BOLD, 20));
			g.setFont(new Font("Sans Serif", Font.BOLD, 30));
			InfineLib_2.drawCenteredString(ComName, 590, 100, g);

			g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
			InfineLib_2.drawCenteredString(Add1 + ", " + Add2 + ", " + Pincode, 590, 164, g);
			InfineLib_2.drawCenteredString(State + " - " + StateCode + " " + Email, 590, 185, g);
			InfineLib_2.drawCenteredString(PhOff + ", " + Mobile, 590, 210, g);

			g.setFont(new Font("Sans Serif", Font.BOLD, 11));

			/*-----------------------------Form Title-------------------------*/
			g.setFont(new Font("Sans Serif", Font.BOLD, 13));
			// The title is overwritten with a fixed text on every call, whatever Global_2.FormName
			// held before.
			Global_2.FormName = "ORDER FORM";
			InfineLib_2.drawCenteredString((Global_2.FormName).toUpperCase(), 590, 260, g);

			/*-----------------------------Order No/ Date/-------------------------*/
			/*-----------------------------Receiver-------------------------*/
			g.setFont(new Font("Sans Serif", Font.BOLD, 11));
			g.drawString("Order No : " + Global_2.BILL_NO, 445, 176);
			g.drawString("Date :" + Sdate, 445, 156);

			g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
			g.drawString("Details of Receiver(Billed to)", 18, 198);
			g.drawLine(18, 200, 144, 200);

			g.setFont(new Font("Sans Serif", Font.BOLD, 10));
			g.drawString(CustomerName, 18, 209);

			g.setFont(new Font("Sans Serif", Font.PLAIN, 10));

			g.drawString(custAddress1, 18, 220);
			g.drawString(custAddress2 + "  " + custPinCode, 18, 230);
			g.drawString("Ph: " + custMobile, 18, 240);
			g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
			// The GSTIN prefix is printed only when the value is non-null, non-empty and not "0";
			// otherwise only the state name and code appear.
			if (custGSTIN != null && !custGSTIN.isEmpty() && !custGSTIN.equalsIgnoreCase("0")) {
				g.drawString("GSTIN :" + custGSTIN + " " + custState + "  " + custStateCode, 18, 250);

			} else {
				g.drawString(custState + "  " + custStateCode, 18, 250);

			}
			g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
			// Three box layouts are chosen here. Vehicle 2 with bank 1 shows the billed-to box and
			// a bank box. Vehicle 1 with bank 1 and a delivery id shows billed-to, delivery-to and
			// vehicle boxes, and moves the bank lines up beside the order number. Vehicle 1 with
			// bank 2 shows billed-to and vehicle boxes. Any other combination, including vehicle 1
			// with bank 1 and an empty DeliveryId, draws none of these boxes.
			if (Global_2.Vehicle == 2 && Global_2.S_Bank == 1) {
				g.drawRoundRect(12, 188, 357, 65, 10, 10);
				g.drawRoundRect(372, 188, 194, 65, 10, 10);
				g.drawString("Bank ", 374, 209);
				g.drawString(": " + BankName, 435, 209);
				g.drawString("A/c No", 374, 224);
				g.drawString(": " + AcNo, 435, 224);
				g.drawString("IFS Code", 374, 240);
				g.drawString(": " + IFSC, 435, 240);
			} else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 1 && !DeliveryId.isEmpty()) {
				g.drawRoundRect(12, 188, 175, 65, 10, 10);
				g.drawRoundRect(190, 188, 176, 65, 10, 10);
				g.drawRoundRect(369, 188, 197, 65, 10, 10);
				g.drawString("Veh.No", 374, 209);
				g.drawString(": " + VehicleNo, 435, 209);
				g.drawString("Driver", 374, 224);
				g.drawString(": " + DriverName, 435, 224);
				g.drawString("DL. No", 374, 240);
				g.drawString(": " + DriverDLNo, 435, 240);

				g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
				g.drawString("Details of Receiver(Delivery to)", 196, 198);
				g.setFont(new Font("Sans Serif", Font.BOLD, 9));
				g.drawString(DelCustomerName, 196, 209);
				g.setFont(new Font("Sans Serif", Font.PLAIN, 7));
				g.drawString(DelcustAddress1, 196, 220);
				g.drawString(DelcustAddress2 + " - " + DelcustPinCode, 196, 230);
				g.drawString("Ph: " + DelcustMobile + " - " + DelcusttelOffice, 196, 240);

				if (DelcustGSTIN != null && !DelcustGSTIN.isEmpty() && !DelcustGSTIN.equalsIgnoreCase("0")) {
					g.drawString("GSTIN : " + DelcustGSTIN + "  " + DelcustState + " " + DelcustStateCode, 196, 250);

				} else {
					g.drawString(DelcustState + " " + DelcustStateCode, 196, 250);
				}

				// In this layout the right-hand box holds vehicle data, so the bank lines go in
				// the upper area at x 445, under the date and order number.
				g.drawString("Bank ", 445, 116);
				g.drawString(": " + BankName, 487, 116);
				g.drawString("A/c No", 445, 126);
				g.drawString(": " + AcNo, 487, 126);
				g.drawString("IFS Code", 445, 136);
				g.drawString(": " + IFSC, 487, 136);

			} else if (Global_2.Vehicle == 1 && Global_2.S_Bank == 2) {
				g.drawRoundRect(12, 188, 357, 65, 10, 10);
				g.drawRoundRect(372, 188, 194, 65, 10, 10);
				g.drawString("Veh.No", 374, 209);
				g.drawString(": " + VehicleNo, 435, 209);
				g.drawString("Driver", 374, 224);
				g.drawString(": " + DriverName, 435, 224);
				g.drawString("DL. No", 374, 240);
				g.drawString(": " + DriverDLNo, 435, 240);
			}

			g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
			g.drawString("Particulars", 55, 277);
			g.drawString("Qty", 450, 277);
			g.drawString("Total", 510, 277);
			// The vertical lines at x 430 and 487 split the table into particulars, quantity and
			// total columns; the 487 line stops at y 488, where the total row starts.
			g.drawLine(12, 287, 566, 287);

			/*---------------------------Borders----------------------------------*/
			g.drawRoundRect(12, 257, 554, 256, 10, 10);
			g.drawLine(430, 257, 430, 512);
			g.drawLine(487, 257, 487, 488);
			g.drawLine(12, 488, 566, 488);

			g.drawString("Colour : ", 18, 532);

			g.drawString("Proof On : ", 18, 553);
			g.drawString(Sdate, 85, 553);

			g.drawString("Delivery On : " + DDate, 18, 574);

			g.setFont(new Font("Sans Serif", Font.BOLD, 11));
			g.drawString("Total  ", 340, 504);
			g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
			g.drawString("Advance  ", 340, 532);

			g.setFont(new Font("Sans Serif", Font.BOLD, 13));
			g.drawString("Balance  ", 340, 559);

			g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
			g.drawString("Note : ", 300, 580);

			g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
			g.drawString("Amount in words : ", 18, 625);

			/*---------------------------Amount in words----------------------------------*/
			String amt = GrandTotal, str2 = "";
			numberToWord w = new numberToWord();

			// Frames the total/advance/balance area: the line at y 541 separates advance from
			// balance, and the line at x 430 separates the labels from the amounts.
			g.drawRoundRect(293, 515, 273, 52, 10, 10);
			g.drawLine(293, 541, 566, 541);
			g.drawLine(430, 515, 430, 567);
			g.drawRoundRect(293, 569, 273, 42, 10, 10);

			// Rupees
			int rupees = Integer.parseInt((amt.split("\\."))[0]);
			String str1 = w.convert(rupees);

			// Paise
			str1 = str1 + " Rupees ";
			int paise = Integer.parseInt((amt.split("\\."))[1]);

			// The paise clause is appended only when paise is non-zero, so "1250.00" produces just
			// the rupee words followed by " Only".
			if (paise != 0) {
				str2 = str2 + " and";
				str2 = str2 + w.convert(paise);
				str2 = str2 + " Paise";
			}

			/*---------------------------TOTAL DETAILS----------------------------------*/
			g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
			//word break
			String line3 = str1 + str2 + " Only";
			InfineLib_2.drawString(g, line3, 110, 625, 450);

			g.setFont(new Font("Serif", Font.PLAIN, 9));
			//Advance
			System.out.println("V_Amt" + V_Amt);
			// Right-aligned by subtracting the text width from x 565. The width comes from fm,
			// which was measured for the 10-point Serif font set at the top, not for the font
			// currently set on g. V_Amt is "0.00" when no receipt exists, because of the isnull in
			// print_Sales.
			int intV_Amt = fm.stringWidth((df.format(Float.parseFloat(V_Amt))).toString());
			g.drawString((df.format(Float.parseFloat(V_Amt))).toString(), (565 - intV_Amt), 532);

			g.setFont(new Font("Sans Serif", Font.BOLD, 9));

			//Total
			int inttotal = fm.stringWidth(GrandTotal);
			g.drawString(GrandTotal, (556 - inttotal), 504);

			g.setFont(new Font("Sans Serif", Font.BOLD, 13));
			System.out.println("V_Amt" + V_Amt);
			System.out.println("GrandTotal " + GrandTotal);
			//Balance
			float balance = (Float.parseFloat(GrandTotal) - Float.parseFloat(V_Amt));
			int intbalance = fm.stringWidth((df.format(balance)).toString());
			g.drawString((df.format(balance)).toString(), (546 - intbalance), 559);

			g.setFont(new Font("Sans Serif", Font.BOLD, 10));
			//Signatures
			int intCompName = fm.stringWidth("For " + ComName);
			// Right-aligned so the company line ends at x 526, opposite the customer signature
			// label on the left.
			g.drawString("For " + ComName, (526 - intCompName), 653);

			g.drawString("Customer Signature", 18, 653);

			//Terms and conditions
			g.drawString("Terms & Conditions :", 18, 673);
			g.drawLine(123, 673, 560, 673);

			String line1 = "Please produce this receipt when you come for proof reading and at the time of delivery."
					+ "We take maximum effort to ensure correct numbers after printing."
					+ "But a wastage of 5% is expected during the process."
					+ "We take maximum effort to execute the order in time."
					+ "Any delay caused beyond our control is regretted."
					+ "No complaints in this regard will be entertained.";

			g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
			// The terms text is wrapped by InfineLib_2.drawString within a width of 530, starting
			// at y 690.
			InfineLib_2.drawString(g, line1, 20, 690, 530);

			Global_2.Terms = 0;
			Global_2.Declaration = 0;

			if (Global_2.Terms == 1 && Global_2.Declaration == 1) {
				g.drawRoundRect(12, 654, 205, 75, 10, 10);
				g.drawRoundRect(220, 654, 160, 75, 10, 10);
				g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
				g.drawString("TERMS & CONDITIONS ", 20, 663);

				g.setFont(new Font("Sans Serif", Font.PLAIN, 6));

				line1 = "1. Interest @24% will be charged. It will remain up paid over 10 days after the delivery date."
						+ " 2. Delivery Ex-Godown , Our risk and responsibility ceases after goods leave up godown."
						+ " 3. We are not responsible for any loss or damage or leakage in travel as goods are dispatched on account and risk of the purchaser."
						+ " 4. Any disputes against this subject to Ernakulum Jurisdiction only.";
				InfineLib_2.drawString(g, Global_2.S_TermsAndCondition, 20, 678, 200);

				g.drawString("DECLARATION : ", 227, 661);
				g.setFont(new Font("Sans Serif", Font.PLAIN, 6));
				String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above "
						+ "GST Invoice are true and correct and that my/our Registration under GST Act 2017 is "
						+ "valid as on the date of this Bill. ";
				InfineLib_2.drawString(g, line2, 229, 670, 150);
			}

			if (Global_2.Terms == 2 && Global_2.Declaration == 1) {
				g.drawRoundRect(12, 654, 220, 75, 10, 10);
				g.drawString("DECLARATION : ", 18, 663);
				g.setFont(new Font("Sans Serif", Font.PLAIN, 6));

				String line2 = "(To be furnished by the seller)Certified that all the particulars shown in the above "
						+ "GST Invoice are true and correct and that my/our Registration under GST Act 2017 is "
						+ "valid as on the date of this Bill. ";
				InfineLib_2.drawString(g, line2, 18, 678, 200);
			}

			/*---------------------------Footer ----------------------------------*/
			g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
			InfineLib_2.drawCenteredString(Global_2.ThankYou, 590, 1500, g);
			InfineLib_2.drawCenteredString(Website, 590, 1520, g);

			// Clearing these totals here, before Navigation runs for the page, makes each page's
			// sums start from zero.
			cgst_total = 0;
			gross_total = 0;
			sgst_total = 0;
			total_total = 0;
			disc_total = 0;

		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, ex.getMessage());
		}

	}

	/**
	 * Counts the bill's item rows once by moving to the last row and reading its row number. It
	 * allocates textLines with that length and leaves it set, so later calls do nothing. On
	 * failure textLines stays null, which print's page-break step cannot handle.
	 */
	private void initTextLines(Graphics g) {
		try {
			if (textLines == null) {
				System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
				if (con == null) {
					con = new DbConn();
				}
				PreparedStatement stmt = prepareSalesDetails();
				ResultSet rslt = stmt.executeQuery();
				int rowSize = 0;
				// For an empty result last() finds no row and getRow() returns 0, giving a
				// zero-length textLines.
				rslt.last();
				rowSize = rslt.getRow();
				rslt.beforeFirst();
				int numLines = rowSize;
				textLines = new String[numLines];
				System.out.println("textLines-" + textLines);
			}

		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, ex.getMessage());
		}

	}

	/**
	 * Rereads all item rows into a string array on each page, then draws only rows start to end-1.
	 * For each row it draws the item name, the quantity text and the line total, and adds the
	 * numeric columns into the running totals. Array columns follow the SELECT order of
	 * print_Salesdetails: 4 is ItemName, 16 the quantity joined with its unit name, 17 Total, 29
	 * the bare quantity.
	 */
	public void Navigation(Graphics g, PageFormat pf) {
		try {
			Font font = new Font("Serif", Font.PLAIN, 8);
			FontMetrics fm = g.getFontMetrics(font);
			fm.getHeight();

			System.out.println("print_Salesdetails " + Global_2.print_Salesdetails);
			// Example with pageBreaks {8,16} and 20 items: page 0 covers rows 0 to 7, page 1 rows
			// 8 to 15, page 2 rows 16 to 19 because the last page ends at textLines.length.
			int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex - 1];
			int end = (pageIndex == pageBreaks.length) ? textLines.length : pageBreaks[pageIndex];

			// end comes from the count taken once in initTextLines, so this fresh result must
			// still have at least that many rows for arr[line] to exist.
			PreparedStatement stmt = prepareSalesDetails();
			ResultSet rslt = stmt.executeQuery();

			int rowSize = 0;
			rslt.last();
			rowSize = rslt.getRow();
			rslt.beforeFirst();
			ResultSetMetaData rsmd = rslt.getMetaData();
			int columnSize = rsmd.getColumnCount();
			String arr[][] = new String[rowSize][columnSize];
			int i = 0, j;

			while (rslt.next() && i < rowSize) {
				for (j = 0; j < columnSize; j++) {
					// JDBC columns are 1-based, hence j + 1 for array column j.
					arr[i][j] = rslt.getString(j + 1);
				}
				i++;
			}
			stmt.close();
			// The first row's baseline is 307, just under the heading line at 287. Each row moves
			// down 23 pixels, so the eighth row sits at 307 + 7*23 = 468, above the total line at
			// 488.
			int yAxisChar = 307;
			g.setFont(new Font("Serif", Font.PLAIN, 9));
			for (int line = start; line < end; line++) {
				g.drawString(" ", 50, yAxisChar);

				String line1 = arr[line][4].toString().toUpperCase();

				InfineLib_2.drawString(g, line1, 20, yAxisChar, 390);

				String DQty = arr[line][6].toString(), DQty1 = arr[line][8].toString();
				String DUnit = arr[line][5].toString(), DUnit1 = arr[line][7].toString();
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

				g.setFont(new Font("Serif", Font.PLAIN, 9));

				int intQty = fm.stringWidth(arr[line][16]);
				// Right-aligned to end at x 480 inside the quantity column between x 430 and 487;
				// the line total below ends at x 560.
				g.drawString(arr[line][16], (480 - intQty), yAxisChar);
				// Zero or negative values add nothing to the totals. A non-numeric value makes
				// parseFloat throw, so the catch skips the page's remaining rows.
				if (Float.parseFloat(arr[line][29]) > 0) {
					qty = Float.parseFloat(arr[line][29]);
				} else {
					qty = 0;
				}
				qty_total = qty_total + qty;

				fm.stringWidth(arr[line][15]);
				if (Float.parseFloat(arr[line][15]) > 0) {
					SaleRate = Float.parseFloat(arr[line][15]);
				} else {
					SaleRate = 0;
				}
				SaleRate_total = SaleRate_total + SaleRate;

				int intTotal = fm.stringWidth(arr[line][17]);
				g.drawString(arr[line][17], (560 - intTotal), yAxisChar);
				if (Float.parseFloat(arr[line][17]) > 0) {
					total = Float.parseFloat(arr[line][17]);
				} else {
					total = 0;
				}
				total_total = total_total + total;
				// Per-item values are cleared after being added, so nothing carries over to the
				// next row.
				qty = 0;
				MRP = 0;
				total = 0;

				fm.stringWidth(arr[line][18]);
				if (Float.parseFloat(arr[line][18]) > 0) {
					disc = Float.parseFloat(arr[line][18]);
				} else {
					disc = 0;
				}
				disc_total = disc_total + disc;
				disc = 0;

				SaleRate = 0;

				fm.stringWidth(arr[line][20]);
				if (Float.parseFloat(arr[line][20]) > 0) {
					TaxableValue = Float.parseFloat(arr[line][20]);
				} else {
					TaxableValue = 0;
				}
				TaxableValue_total = TaxableValue_total + TaxableValue;

				TaxableValue = 0;

				fm.stringWidth(arr[line][11].replaceAll("%", ""));
				fm.stringWidth(arr[line][22]);
				if (Float.parseFloat(arr[line][22]) > 0) {
					sgst = Float.parseFloat(arr[line][22]);
				} else {
					sgst = 0;
				}
				sgst_total = sgst_total + sgst;
				sgst = 0;

				fm.stringWidth(arr[line][10].replaceAll("%", ""));
				fm.stringWidth(arr[line][21]);
				if (Float.parseFloat(arr[line][21]) > 0) {
					cgst = Float.parseFloat(arr[line][21]);
				} else {
					cgst = 0;
				}
				cgst_total = cgst_total + cgst;
				cgst = 0;

				fm.stringWidth(arr[line][24]);
				if (Float.parseFloat(arr[line][24]) > 0) {
					gross = Float.parseFloat(arr[line][24]);
				} else {
					gross = 0;
				}
				gross_total = gross_total + gross;
				gross = 0;
				yAxisChar += 23;

			}
			fm.stringWidth(df.format(qty_total));
			// qty_total, SaleRate_total and TaxableValue_total are cleared here, after the page's
			// rows; the other totals are cleared by header.
			qty_total = 0;

			fm.stringWidth(df.format(SaleRate_total));
			SaleRate_total = 0;
			g.setFont(new Font("Serif", Font.PLAIN, 9));

			fm.stringWidth(df.format(disc_total));

			fm.stringWidth(df.format(TaxableValue_total));
			TaxableValue_total = 0;

			fm.stringWidth(NetAmount);

			fm.stringWidth(df.format(sgst_total));
			fm.stringWidth(df.format(cgst_total));

			fm.stringWidth(df.format(gross_total));

		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, ex.getMessage());
		}

	}

	/**
	 * Only shifts the graphics origin once more by the imageable offset; print draws nothing after
	 * calling it.
	 */
	public void footer(Graphics g, PageFormat pf) {
		try {
			Font font = new Font("Serif", Font.PLAIN, 10);
			g.getFontMetrics(font);
			Graphics2D g2d = (Graphics2D) g;
			g2d.translate(pf.getImageableX(), pf.getImageableY());
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, ex.getMessage());
		}
	}

	/**
	 * Sets the four SQL texts in Global_2 and then prints. The texts must be in place before the
	 * job calls print, which reads them. If the dialog is cancelled, printDialog returns false and
	 * nothing is printed. Otherwise job.print drives print page by page.
	 */
	public void Autoprint() {

		// The column order here fixes the array indexes used in Navigation. GrandTotal per line is
		// CGST + SGST + Total - Disc when IGST is 0, otherwise IGST + Total - Disc, rounded to two
		// places. Example: Total 1000, Disc 100, CGST 45, SGST 45, IGST 0 gives 990.00.
		Global_2.print_Salesdetails = "SELECT "
				+ "s.slno as slno ,"
				+ "s.Type as Type,"
				+ "s.SalesCode as SalesCode,"
				+ "s.ItemId as ItemId,"
				+ "item.ItemName as ItemName,"
				+ "s.DUnit as DUnit,"
				+ "s.DQty as DQty,"
				+ "s.DUnit1 as DUnit1,"
				+ "s.DQty1 as DQty1,"
				+ "s.BatchNo as BatchNo,"
				+ "s.SSGST as SGST, "
				+ "s.SCGST as CGST, "
				+ "s.SIGST as IGST,"
				+ "s.SalesUnit as SalesUnit,"
				+ "s.MRPRate as MRPRate,"
				+ "s.SalesRate as SalesRate,"
				+ "(s.Qty+' '+ u.UnitName )as Qty, "
				+ "s.Total as Total,"
				+ "s.Disc as Disc,"
				+ "s.DiscPer as DiscPer,"
				+ "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,"
				+ "s.SSGSTRs as SGSTRs,"
				+ "s.SCGSTRs as CGSTRs, "
				+ "s.SIGSTRs as IGSTRs,"
				+ "CASE  s.SIGST "
				+ " WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
				+ "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
				+ "s.MFGCode as MFGCode,"
				+ "ISNULL(B.B_Name,'') AS BrandName,"
				+ "ISNULL(C.C_Name,'') AS Category ,"
				+ "Item.Com_Code ,"
				+ "s.Qty as sQty "
				+ "from Salesdetails  s  "
				+ "INNER JOIN item ON item.ItemId = s.ItemId  "
				+ "left join Unit u On u.Unitid= item.S_U_Value  "
				+ "LEFT JOIN Brand B ON B.BrandId=Item.BrandName "
				+ "LEFT JOIN Category C ON C.CategoryId=Item.Category "
				+ "WHERE s.Billno=?"
				+ " and s.FormType=? "
				+ " and s.Companyid = ?"
				+ " and s.FinYearId = ?"
				+ " order by s.slno";

		// The left join on v_receipt, with isnull, yields V_Amt "0.00" for bills without a
		// receipt, so header can parse it for the advance and balance.
		Global_2.print_Sales = "select s.SalesDate ,s.DeliveryDate,s.BillType ,s.SalesType ,s.FormType ,s.PartyID ,s.PartyName,s.DeliveryId,s.GroupUnder ,s.TotalMRP ,s.NetAmount ,s.Roundoff ,s.GrandTotal ,s.AddDiscount ,"
				+ "s.TotalExciseDuty ,s.TotalTax ,s.Freight ,(cast(s.GrandTotal as float)+ cast(s.TotalTax as float)) as GrandValue,s.P_And_F,"
				+ "s.CancelFlag ,s.CancelDate ,s.Cess ,s.Pre_bal ,s.VehicleNo ,s.DriverID ,s.DriverName ,s.DLNo as DriverDLNo,s.EditFlag,s.CurrentDate,"
				+ "isnull(vr.V_Amt,'0.00') as  V_Amt "
				+ "from sales s left join v_receipt vr on vr.BillNo=s.BillNo "
				+ "where s.Billno=? and s.FormType=? "
				+ "and s.FinYearId = ? and s.Companyid = ?";

		// The company's state comes through a left join, so SName and SCode are null when the
		// state id has no match.
		Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C "
				+ "left join State S ON S.StateId=C.StateId where CompanyId=?";

		// bank 
		Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC "
				+ "from bank where DefaultBnk='1'  and CompanyId=?";

		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable(this);
		// Shows the platform print dialog; only a confirmed dialog leads to job.print.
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
	 * Standalone entry that fixes a bill number and form type in Global_2 before building the
	 * printer. The remaining ids must already be set in Global_2.
	 */
	public static void main(String[] args) {
		// Turns off bold fonts in Swing's Metal look and feel for the dialogs shown during
		// printing.
		UIManager.put("swing.boldMetal", Boolean.FALSE);
		Global_2.BILL_NO = "2956";
		Global_2.Prn_FormTypeId = "3";
		GST_A4_Valavi Frm8 = new GST_A4_Valavi();
		Frm8.Autoprint();
	}

}
