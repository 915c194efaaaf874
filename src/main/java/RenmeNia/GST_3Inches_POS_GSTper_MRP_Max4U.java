/*
 * Prints a sales invoice as a narrow point-of-sale receipt through Java's printing API, reading
 * the bill data with SQL strings held in Global_2. Autoprint stores the line-item query in
 * Global_2.print_Salesdetails, sets up a tall page three inches wide, and starts the job either
 * directly on a chosen printer or after a dialog. The print job then calls print, which loads the
 * bill, company, bank and customer rows into instance fields. Next it calls header, which draws
 * the whole receipt from those fields and the line-item rows, adding up totals as it goes.
 * Global_2.print_Sales, print_head and print_Bank must be set before printing, as main does.
 */
package RenmeNia;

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

public class GST_3Inches_POS_GSTper_MRP_Max4U implements Printable {
     
        /**
         * Filled once in the constructor. Autoprint indexes it with Global_2.PrintServiceId when
         * printing directly, so that id must fall within the services found at construction.
         */
        private PrintService[] printService;
	private String text;
        /**
         * Pattern gives at least two integer digits and exactly two decimals, so 5 prints as
         * "05.00" and 1234.5 as "1234.50". The amount-in-words step splits this text on the dot.
         */
        DecimalFormat df = new DecimalFormat("#########00.00");
        /**
         * sdf1 parses the SalesDate column as stored (year-month-day) and sdf2 re-formats it as
         * day/month/year for the receipt.
         */
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Filled by print from the sales, company and bank queries and read by header. They are
	 * instance fields, so a value from an earlier print on the same object stays if a later query
	 * returns no row.
	 */
	String Sdate, STime, NetAmount1, SGST, CGST, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID, DriverName, DriverDLNo, CessTotal, ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN, DLNo, CSTNo, State, StateCode;
	/**
	 * Start as empty strings so the "To," line prints blanks when the bill has no customer id;
	 * print overwrites them only when a Customer row is found.
	 */
	String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "", custMobile = "", custtelOffice = "", custGSTIN = "", custDLNo = "", custCSTNo = "", custState = "", custStateCode = "";
	String FSSAINo = "";
	String BankName = "", Branch = "", AcNo = "", IFSC = "";
	float TotalQty = 0;
	DbConn con;
	int rowCount = 1;
        /**
         * Running quantity total, reset by header before each pass over the detail rows and
         * printed in the Total row and the summary.
         */
        float TQty = 0;
   
	/**
	 * Copies the database settings from Global_2 into InfineLib_2's static fields before the
	 * DbConn is constructed, then looks up the printers once for later direct printing.
	 */
	public GST_3Inches_POS_GSTper_MRP_Max4U() {
		InfineLib_2.DatabaseName = Global_2.DatabaseName;
		InfineLib_2.localhost = Global_2.localhost;
		InfineLib_2.DUName = Global_2.UName;
		InfineLib_2.DPwd = Global_2.UPwd;
		con = new DbConn();
                printService = PrinterJob.lookupPrintServices();
	}
	/**
	 * Shifts the origin to the imageable area and measures an 8-point Serif font; it draws
	 * nothing, and errors are shown in a dialog.
	 */
	public void salesBill_navigation(Graphics g, PageFormat pf) {
		try {
			Graphics2D g2d = (Graphics2D) g;
			g2d.translate(pf.getImageableX(), pf.getImageableY());
			Font font = new Font("Serif", Font.PLAIN, 8);
			g.getFontMetrics(font);

		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, ex.getMessage());
		}
	}

	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex)throws PrinterException {
		if (pageIndex > 0) {
			return NO_SUCH_PAGE;
		}
		try {
			System.out.println("Global.print_Sales" + Global_2.print_Sales);
			// Uses the shared Statement from DbConn. Each later executeQuery on the same Statement
			// replaces this result set, so every row is read into fields before the next query
			// runs.
			ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
			if (rs_sales.next()) {
                        // Time comes from the clock at printing, not from the sale, and uses a
                        // 12-hour hh:mm:ss pattern.
                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
        			STime = sdf.format(new Date());
        			System.out.println();
        			Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
        			Roundoff = rs_sales.getString("Roundoff");
        			AddDiscount = rs_sales.getString("AddDiscount");
        			GrandTotal = rs_sales.getString("GrandTotal");
        			NetAmount1 = rs_sales.getString("NetAmount");
        			FormPartyID = rs_sales.getString("PartyID");
        			// PartyName from the sales row is the customer name for walk-in bills; the
        			// Customer lookup below replaces it when the bill carries a real party id.
        			CustomerName = rs_sales.getString("PartyName");
        			VehicleNo = rs_sales.getString("VehicleNo");
        			DriverID = rs_sales.getString("DriverID");
        			DriverName = rs_sales.getString("DriverName");
        			DriverDLNo = rs_sales.getString("DriverDLNo");
        			CessTotal = rs_sales.getString("CessTotal");
        		}
				ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
				System.out.println("Global.print_head"+ Global_2.print_head);
				if (rs_Header.next()) {
				ComName = rs_Header.getString("ComName");
				Add1 = rs_Header.getString("Add1");
				Add2 = rs_Header.getString("Add2");
				Add3 = rs_Header.getString("Add3");
				Pincode = rs_Header.getString("Pincode");
				Email = rs_Header.getString("Email");
				PhOff = rs_Header.getString("PhOff");
                                FSSAINo = rs_Header.getString("FSSAINo");
				Website = rs_Header.getString("Website");
				GSTIN = rs_Header.getString("GSTIN");
				DLNo = rs_Header.getString("DLNo");
				CSTNo = rs_Header.getString("CSTNo");
				State = rs_Header.getString("SName");
				// The "Code : " prefix is stored here, so header prints StateCode as it stands.
				StateCode = "Code : " + rs_Header.getString("SCode");
				}
				ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
				if (rs_Bank.next()) {
					BankName = rs_Bank.getString("BankName");
					Branch = rs_Bank.getString("Branch");
					AcNo = rs_Bank.getString("AcNo");
					IFSC = rs_Bank.getString("IFSC");
				}
				// A null party id, or "0", skips the customer lookup, leaving PartyName and the
				// address fields from before.
				if (FormPartyID != null && !"0".equals(FormPartyID)) {
					// ISNULL turns a missing state into a single space, so customers with no
					// matched State row still return one row. The customer id is bound as a
					// parameter.
					String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId " +" where CustomerId=?";
					System.out.println(CustomerSql);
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
					custDLNo = rs_Customer.getString("DLNo");
					custCSTNo = rs_Customer.getString("CSTNO");
					custState = rs_Customer.getString("SName");
					custStateCode = rs_Customer.getString("SCode");
					}
				}
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(null, ex.getMessage());
			}
				header(g, pf);
                                footer(g, pf);
				return PAGE_EXISTS;
	}

	/**
	 * Draws the entire receipt: the company block, the invoice number, date, time and customer,
	 * then one entry per detail row, then totals, tax buckets, round-off, the amount in words and
	 * the closing lines. Any exception shows its message and stops drawing at that point, leaving
	 * the rest of the receipt blank.
	 */
	public void header(Graphics g, PageFormat pf) {
		try {
			Font font = new Font("Serif", Font.PLAIN, 10);
			// These metrics, from a 10-point Serif font, measure every right-aligned value below,
			// whatever font is active when the value is drawn.
			FontMetrics fm = g.getFontMetrics(font);
			Graphics2D g2d = (Graphics2D) g;
			// The origin is moved here rather than in print, so every coordinate below is relative
			// to the imageable area's corner.
			g2d.translate(pf.getImageableX(), pf.getImageableY());
			g.setFont(new Font("Sans Serif", Font.BOLD, 12));
			InfineLib_2.drawCenteredString(ComName, 195, 20, g);
                        g.setFont(new Font("Sans Serif", Font.BOLD, 8));
			InfineLib_2.drawCenteredString(Add1, 195, 45, g);
			g.setFont(new Font("Sans Serif", Font.PLAIN, 7));
			InfineLib_2.drawCenteredString(Add2, 195, 60, g);
			InfineLib_2.drawCenteredString(Add3 + " - " + Pincode, 195, 75,g);
                        g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
			InfineLib_2.drawCenteredString("Ph: " + PhOff, 195, 90, g);
			Global_2.GST=1;
			if (Global_2.GST==1) {
				g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
				// The GSTIN line is printed only for a non-null, non-empty GSTIN that is not "0".
				if (GSTIN != null && (!GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0"))) {
				InfineLib_2.drawCenteredString("GSTIN :" + GSTIN, 195,105, g);
				}
			}
                        InfineLib_2.drawCenteredString("CIN : " + FSSAINo, 195, 120, g);
                        g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                        InfineLib_2.drawCenteredString("INVOICE", 195, 142, g);
			g.drawLine(5, 66, 197, 66);
			g.drawLine(5, 76, 197, 76);
		        g.setFont(new Font("Sans Serif", Font.BOLD, 9));
			g.drawString("Inv No : " + Global_2.BILL_NO, 5, 85);
                        
                        // Label and value are drawn as a pair: the label ends at x 152 and the
                        // value ends at x 197, each placed by subtracting its measured width.
                        int date = fm.stringWidth("Date : ");
        		g.drawString("Date : ", 152 - date, 85);
        		date = fm.stringWidth(Sdate);
			g.drawString(Sdate, 197 - date, 85);

			int intTime = fm.stringWidth("Time : ");
			g.drawString("Time : ", 152 -intTime, 95);
			intTime = fm.stringWidth(STime);
			System.out.println("qqq1");
			g.drawString(STime,197 - intTime, 95);
                        
			g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
                        g.drawString("To, ",5, 98);
		      g.drawString(CustomerName + " "  + custAddress1 + " " + custAddress2 + " "+ custPinCode + " "+ custMobile + ".", 5, 110);
			g.setFont(new Font("Sans Serif", Font.BOLD, 9));
			g.drawLine(5, 115, 197, 115);
			g.drawString("SN",5, 125);
			g.setFont(new Font("Sans Serif", Font.BOLD, 8));
			g.drawString("PRODUCT/HSN",20, 125);
			g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                        g.drawString("MRP",80, 125);
			g.drawString("Qty",115, 125);
			g.drawString("Rate",145, 125);
			g.drawString("Total",175, 125);
			g.drawLine(5, 130, 197, 130);
			
			System.out.println("Global.print_Salesdetails "+ Global_2.print_Salesdetails);
			// The four parameters are bound in the order the Autoprint query expects: bill number,
			// form type, company id and financial year id. Autoprint must have set
			// print_Salesdetails before this runs.
			PreparedStatement ps_details = con.stmt.getConnection().prepareStatement(Global_2.print_Salesdetails);
			ps_details.setString(1, String.valueOf(Global_2.BILL_NO));
			ps_details.setString(2, String.valueOf(Global_2.Prn_FormTypeId));
			ps_details.setString(3, String.valueOf(Global_2.COM_ID));
			ps_details.setString(4, String.valueOf(Global_2.FIN_ID));
			ResultSet rs = ps_details.executeQuery();
			g.setFont(new Font("Sans Serif", Font.PLAIN, 8));

			// yAxisChar is the baseline of the current item's name; its figures go 10 points
			// lower, and each row moves it down by 20. For example, row one has its name at 142
			// and figures at 152, and row two has its name at 162.
			int yAxisChar = 142, yAxisLine = 290, xAxisLine = 290;
			
			// All sums run in float. The four Total_IGST buckets collect CGST plus SGST amounts,
			// grouped by the combined rate of each row.
			float GTotal=0, Total=0,MRP=0,MRP_Total=0,MRP_Qty=0,IGST=0,SGST = 0,Total_SGST=0, Total_IGST5per=0,Total_IGST12per=0,CGSTRs=0,Total_CGSTRs=0,Total_SGSTRs=0,SGSTRs=0,Total_IGST18per=0,Total_IGST28per=0,TaxableValue=0,Total_TaxableValue=0,DiscValue=0,Total_DiscValue=0,CessRs=0,Total_CessRs=0;
                       
			
			rowCount = 1;
                        TQty=0;
			while (rs.next()) {
				String GST ="";
				 
				g.drawString(rs.getString("slno"),8, yAxisChar);
	                      	g.drawString(rs.getString("ItemName") + " / "+ rs.getString("Com_Code"),22, yAxisChar);
                                // A null or empty MRPRate counts as 0, so the row adds nothing to
                                // MRP_Total.
                                if (rs.getString("MRPRate")!=null && !rs.getString("MRPRate").toString().isEmpty()) {
				MRP=Float.valueOf(rs.getString("MRPRate").toString());
                                }else{
                                    MRP=0;
                                }
                                if (rs.getString("sQty")!=null && !rs.getString("sQty").toString().isEmpty()) {
                                MRP_Qty=Float.valueOf(rs.getString("sQty").toString());
                                }else{
                                    MRP_Qty=0;
                                }
				float MRPTotal=MRP*MRP_Qty;
                                // Each figure is placed at its column's right-edge x minus its
                                // measured width: MRP ends at 95, Qty at 130, UnitPrice at 165 and
                                // the row total at 200.
                                int intMRP = fm.stringWidth(df.format(MRP));
			        g.drawString(df.format(MRP),95-intMRP , yAxisChar + 10);
			        int intQty = fm.stringWidth(rs.getString("sQty"));
			        g.drawString(rs.getString("sQty"),130-intQty , yAxisChar + 10);
                                int intUnitPrice = fm.stringWidth(rs.getString("UnitPrice"));
			        g.drawString(rs.getString("UnitPrice"),165-intUnitPrice , yAxisChar + 10);
			        int intGrandTotal= fm.stringWidth(rs.getString("GrandTotal"));
			        System.out.println("intTotal= "+intGrandTotal);
			        g.drawString(rs.getString("GrandTotal"),200-intGrandTotal , yAxisChar + 10);

				yAxisChar = yAxisChar + 20;
				yAxisLine = yAxisLine + 15;
				xAxisLine = xAxisLine + 15;
				
				// The row total is the query's GrandTotal column, which already includes tax and
				// cess and subtracts the discount.
				Total = Float.valueOf(rs.getString("GrandTotal").toString());   
				GTotal=GTotal+Total;    
				Total=0;

				String Qty =rs.getString("sQty").toString();      
				// Builds MRP times quantity again for the savings line. Example: MRP 50 and sQty 3
				// add 150 to MRP_Total.
				MRP=MRP*Float.valueOf(Qty);    
				MRP_Total=MRP_Total+MRP;    
				MRP=0;

				TQty=TQty+Float.valueOf(Qty);    
                                Qty="0";
                                DiscValue=Float.valueOf(rs.getString("Disc").toString());
				Total_DiscValue=Total_DiscValue+DiscValue;    
                                DiscValue=0;

                                TaxableValue=Float.valueOf(rs.getString("TaxableValue").toString());
				Total_TaxableValue=Total_TaxableValue+TaxableValue;    
				TaxableValue=0;

				CGSTRs=Float.valueOf(rs.getString("CGSTRs").toString());
				Total_CGSTRs=Total_CGSTRs+CGSTRs;

				SGSTRs=Float.valueOf(rs.getString("SGSTRs").toString());
				Total_SGSTRs=Total_SGSTRs+SGSTRs;
				
				CessRs=Float.valueOf(rs.getString("CessRs").toString());
				Total_CessRs=Total_CessRs+CessRs;

				// Adds the SGST and CGST percentages to pick a bucket. For example, 2.5 plus 2.5
				// gives 5, so this row's SGSTRs plus CGSTRs go into the 5% total. Other sums match
				// no bucket. For inter-state customers the query returns both rates as 0, so those
				// rows reach no bucket.
				IGST=Float.valueOf(rs.getString("SGST").toString());
				IGST=IGST+Float.valueOf(rs.getString("CGST").toString());

				if (IGST==5) {
                                Total_IGST5per=Total_IGST5per+SGSTRs+CGSTRs;
                                }
                                else if (IGST==12) {
                                Total_IGST12per=Total_IGST12per+SGSTRs+CGSTRs;
                                }

                                else if (IGST==18) {
                                Total_IGST18per=Total_IGST18per+SGSTRs+CGSTRs;
                                }

                                else if (IGST==28) {
                                Total_IGST28per=Total_IGST28per+SGSTRs+CGSTRs;
                                }

				IGST=0;
                                TaxableValue=0;
                                SGSTRs=0;
                                CGSTRs=0;


			rowCount++;
			}
			// The grand total is rounded to a whole number here. The Total row, the summary and
			// the amount in words all use this rounded value.
			GTotal=(float) Math.round(GTotal);
			g.drawLine(5, yAxisChar, 197, yAxisChar);
			g.drawLine(5, yAxisChar + 15, 197, yAxisChar + 15);



			g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
			g.drawString("Total", 5, yAxisChar + 10);
			g.setFont(new Font("Sans Serif", Font.PLAIN, 8));

                       // The Total row reuses the item columns' right edges: quantity at 130 and
                       // amount at 200.
                       int intTQty = fm.stringWidth(df.format(TQty));
			g.drawString(df.format(TQty),130-intTQty , yAxisChar + 10);

                       int intGrandTotal= fm.stringWidth(df.format(GTotal));
                       g.drawString(df.format(GTotal),200-intGrandTotal , yAxisChar + 10);

			// Summary block: the left column holds Item Qty, Taxable, CGST, SGST and Total at y
			// offsets 35 to 75 with values ending at x 90. The right column holds the discount and
			// the four GST buckets at the same offsets, with values ending at x 200.
			g.drawString("***SUMMARY***", 75, yAxisChar + 25);
			

			g.drawString("Item Qty : " + df.format(TQty), 5, yAxisChar + 35);
			

			g.drawString("Taxable Amt", 5, yAxisChar + 45);
			g.drawString(":",51, yAxisChar + 45);
			
                        int intTotal_TaxableValue = fm.stringWidth(df.format(Total_TaxableValue));
                        g.drawString(df.format(Total_TaxableValue),90-intTotal_TaxableValue , yAxisChar + 45);
			

			g.drawString("CGST Amt", 5, yAxisChar + 55);
			g.drawString(":",51, yAxisChar + 55);

			int intTotal_CGSTRs = fm.stringWidth(df.format(Total_CGSTRs));
                        g.drawString(df.format(Total_CGSTRs),90-intTotal_CGSTRs , yAxisChar + 55);
			

			g.drawString("SGST Amt", 5, yAxisChar + 65);
			g.drawString(":",51, yAxisChar + 65);

			int intTotal_SGSTRs = fm.stringWidth(df.format(Total_SGSTRs));
                        g.drawString(df.format(Total_SGSTRs),90-intTotal_SGSTRs , yAxisChar + 65);
			

			g.drawString("Total Amt", 5, yAxisChar + 75);
			g.drawString(":",51, yAxisChar + 75);


			int intGTotal = fm.stringWidth(df.format(GTotal));
                        g.drawString(df.format(GTotal),90-intGTotal , yAxisChar + 75);
			


			g.setFont(new Font("Sans Serif", Font.BOLD, 8));
			g.drawString("Disc.:", 135, yAxisChar + 35);

			int intTotal_Disc = fm.stringWidth(df.format(Total_DiscValue));
                        g.drawString(df.format(Total_DiscValue),200-intTotal_Disc , yAxisChar + 35);
			

			g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
			g.drawString("5%GST:", 135, yAxisChar + 45);

			int intTotal_IGST5per = fm.stringWidth(df.format(Total_IGST5per));
                        g.drawString(df.format(Total_IGST5per),200-intTotal_IGST5per , yAxisChar + 45);
			

			g.drawString("12%GST:", 130, yAxisChar + 55);


			int intTotal_IGST12per = fm.stringWidth(df.format(Total_IGST12per));
                        g.drawString(df.format(Total_IGST12per),200-intTotal_IGST12per , yAxisChar + 55);
		

		       g.drawString("18%GST:", 130, yAxisChar + 65);

			int intTotal_IGST18per = fm.stringWidth(df.format(Total_IGST18per));
                        g.drawString(df.format(Total_IGST18per),200-intTotal_IGST18per , yAxisChar + 65);
			
                        g.drawString("28%GST:", 130, yAxisChar + 75);

		       int intTotal_IGST28per = fm.stringWidth(df.format(Total_IGST28per));
                       g.drawString(df.format(Total_IGST28per),200-intTotal_IGST28per , yAxisChar + 75);



			g.drawLine(5, yAxisChar + 76, 197, yAxisChar + 76);
			g.drawLine(5, yAxisChar + 78, 197, yAxisChar + 78);

                       System.out.println("Roundoff="+Roundoff);
                       g.drawString("Roundoff:", 129, yAxisChar + 87);
                // Only the size of the round-off is printed; Math.abs drops the sign, so -0.40
                // prints as "00.40". The stored text is trimmed before parsing.
                int intRoundoff = fm.stringWidth(df.format(Math.abs(Float.valueOf(Roundoff.toString().trim()))));
                System.out.println("intRoundoff "+ intRoundoff + " intTotal_IGST28per="+intTotal_IGST28per);
                g.drawString(df.format(Math.abs(Float.valueOf(Roundoff.toString().trim()))),200-intRoundoff , yAxisChar + 87);
			

				
			Font font1 = new Font("Serif", Font.PLAIN, 10);
			FontMetrics fm1 = g.getFontMetrics(font1);
			g.setFont(new Font("Sans Serif", Font.BOLD, 11));

	
                        // Width is measured with 10-point Serif metrics while the text is drawn in
                        // 11-point bold, and the x is 175 minus that width.
                        int intBill_Amount = fm1.stringWidth("Bill Amount : " + df.format(GTotal));
			g.drawString("Bill Amount : " + df.format(GTotal), 175-intBill_Amount, yAxisChar + 100);




			font = new Font("Serif", Font.PLAIN, 10);
			fm = g.getFontMetrics(font);

			String amt = df.format(GTotal);
                        
			String str2 = "";

			numberToWord w = new numberToWord(); 
			// The dot is escaped because split takes a regular expression. Since GTotal was
			// rounded above, 1234 formats as "1234.00", giving 1234 rupees and 0 paise, so the
			// "and ... Paise" part is added only when the fraction is non-zero.
			int rupees = Integer.parseInt(amt.split("\\.")[0]);
			String str1 = w.convert(rupees);
			str1 = str1 + " Rupees ";

			int paise = Integer.parseInt(amt.split("\\.")[1]);
			if (paise != 0) {
				str2 = str2 + " and";
				str2 = str2 + " " + w.convert(paise);
				str2 = str2 + " Paise";
			}

                        g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
                        // Draws the words with " Only" appended, starting at x 5, and passes 192
                        // as the last argument to the InfineLib_2 helper.
                        InfineLib_2.drawString(g, str1 + str2 + " Only",5, yAxisChar + 110, 192);


                        g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
			g.drawString("************************************************************** ", 5, yAxisChar + 134);
                  

                   

                    // Savings against MRP
                    if (MRP_Total>0) {
                        g.setFont(new Font("Sans Serif", Font.BOLD, 9));
                        // Savings is MRP_Total minus the printed grand total, re-read from its
                        // formatted text. Example: MRP_Total 1100 and a total of 1000 give "Rs.
                        // 100.00 in this visit."
                        g.drawString("Rs. "+ df.format(MRP_Total-Float.valueOf(df.format(GTotal))) +" in this visit.", 45, yAxisChar + 150);
                    }

                        g.setFont(new Font("Sans Serif", Font.PLAIN, 9));

                         rowCount=rowCount*10;
			// The closing message is drawn only when Global_2.ThankYou has been set.
			if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou, 20, yAxisChar + 160);
                        
                      

	} catch (Exception ex) {
		JOptionPane.showMessageDialog(null, ex.getMessage());
		}
	}
	
	public void footer(Graphics g, PageFormat pf) {
		
		}
       
        private void get_Total_ItemQty() {
        try {
                String  AddQty="0";
                float  f=0;
		
            } catch (Exception ex) {
			JOptionPane.showMessageDialog(null, ex.getMessage());
		}
        }
        /**
         * Parses as a plain int, so "12" returns true, while "12.5", "" or null return false after
         * an information dialog.
         */
        public static boolean Numeric_Check(String text) {
			try {
				Integer.parseInt(text);
				System.out.println("An integer");
				return true;
			} catch (NumberFormatException e) {
				JOptionPane.showMessageDialog(null,"Please enter numbers only","Example Retail Systems",JOptionPane.INFORMATION_MESSAGE);
				return false;
			}
		}
         /**
          * Builds the detail query that header runs, then sets up the page and starts the print
          * job. The query must be stored before job.print, because the job calls back into print
          * and header.
          */
         public void Autoprint(){ 
       // Customer state equal to Global_2.StateId, or missing (ISNULL to 0), counts as
       // intra-state. Those rows return the CGST and SGST rates and amounts with IGST as 0. Any
       // other state returns CGST and SGST as 0 and carries IGST. GrandTotal follows the same
       // split: CGST plus SGST plus cess plus Total minus Disc, or IGST plus Total minus Disc.
       // UnitPrice is SalesRate raised by CGST plus SGST plus cess percent, so a rate of 100 at
       // 2.5 plus 2.5 gives 105.00. sQty is the bare quantity used for arithmetic, while Qty
       // carries the unit name.
       Global_2.print_Salesdetails = "SELECT sd.slno as slno ,sd.Type as Type,ISNULL(sd.SalesCode,'0') as SalesCode,sd.ItemId as ItemId,I.ItemName as ItemName,ISNULL(sd.DUnit,'0') as DUnit,ISNULL(sd.DQty,'0') as DQty,ISNULL(sd.DUnit1,'0') as DUnit1,ISNULL(sd.DQty1,'0') as DQty1,ISNULL(sd.BatchNo,'0') as BatchNo, " +
                "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SCGST AS FLOAT) WHEN 0  THEN CAST(SD.SCGST AS FLOAT) ELSE 0 END as CGST ," +
                "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SSGST AS FLOAT) WHEN 0  THEN CAST(SD.SSGST AS FLOAT) ELSE 0 END as SGST," +
                "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST AS FLOAT) END as IGST ," +
                "sd.SalesUnit as SalesUnit,sd.MRPRate as MRPRate,sd.SalesRate as SalesRate,(sd.Qty+' '+ u.UnitName )as Qty, sd.Total as Total," +
                "sd.Disc as Disc,sd.DiscPer as DiscPer,cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue," +
                "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ," +

                "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs," +
                "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ," +
                "CASE  cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) " +
                "WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) " +
                "ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal," +
                
                "isnull(I.MFGCode,'0') as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,sd.Qty as sQty, isnull(I.Vehicle,0) as Vehicle ," +
                "ISNULL(sd.Cess ,'0') AS Cess, ISNULL(sd.CessRs ,'0') AS CessRs, cast( cast(sd.SalesRate as float)+(cast(sd.SalesRate as float)*" +
                "(CAST(SD.SCGST AS FLOAT)+ CAST(SD.SSGST AS FLOAT)+CAST(SD.Cess AS FLOAT))/100)  as numeric(36,2))as UnitPrice,ISNULL(sd.CCessRs,0) as CCessRs" +
				",ISNULL(sd.CCess,0) as CCess " +
				
                "from Salesdetails  sd  INNER JOIN Item I ON I.ItemId = sd.ItemId " +
				" left join Unit u On u.Unitid= I.S_U_Value " +
                " LEFT JOIN Brand B ON B.BrandId=I.BrandName"+
                " LEFT JOIN Category C ON C.CategoryId=I.Category"+
                " INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType " +			
		"left join Customer Cu on Cu.CustomerId=s.PartyID left join State st on st.StateId=Cu.State"+

                " WHERE sd.Billno=? and sd.FormType=?  "+
                "and sd.Companyid = ? and sd.FinYearId = ? order by sd.slno";
 
      		
                PrinterJob job = PrinterJob.getPrinterJob();
                PageFormat pf = new PageFormat();
                double margin=1;
		Paper paper = new Paper();

		// narrow roll paper, tall enough for a long receipt
		paper.setSize(216, paper.getHeight()*50);
		// Paper units are 1/72 inch, so a width of 216 is three inches. The imageable area starts
		// one unit in and loses 1.5 units of width and height, making it 214.5 units wide.
		paper.setImageableArea(margin, margin, paper.getWidth() - (margin*1.5), paper.getHeight() - (margin*1.5));
		pf.setPaper(paper);
 		job.setCopies(1);
                pf.setOrientation(PageFormat.PORTRAIT);
                
		// Registers this object as the Printable, so the job calls print with this page format.
		job.setPrintable(this, pf);
 		boolean ok = true;

                System.out.println("Global.DirectPrint=" + Global_2.DirectPrint);
                        // DirectPrint 1 sends the job straight to the printer chosen by
                        // PrintServiceId. Any other value opens the print dialog, and cancelling
                        // it, which returns false, prints nothing.
                        if (Global_2.DirectPrint == 1) { 
			try {
                               job.setPrintService(printService[Global_2.PrintServiceId]); 
				job.print();
			} catch (PrinterException ex) {
				JOptionPane.showMessageDialog(null, ex.getMessage());
			}
		} else {
			ok = job.printDialog();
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
    * Sets sample bill values in Global_2 and builds the sales, company and bank queries from them
    * before creating the printer object and calling Autoprint. Company and year ids come from
    * whatever Global_2 already holds.
    */
   public static void main(String[] args) {
       
        // Turns off bold fonts in Swing's Metal look and feel, which changes how any message
        // dialogs look.
        UIManager.put("swing.boldMetal", Boolean.FALSE); 
        Global_2.BILL_NO ="S1";
        Global_2.Prn_FormTypeId="2";
        Global_2.PrintServiceId=1;
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,"+
			"TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ," +
			"Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,isnull(CessTotal,'0') as CessTotal"+
                        " from sales  WHERE Billno='"+Global_2.BILL_NO+"' and FormType='"+Global_2.Prn_FormTypeId+"'"+
			" and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";

        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,"+
			"Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
        GST_3Inches_POS_GSTper_MRP_Max4U Frm8 = new GST_3Inches_POS_GSTper_MRP_Max4U();
        Frm8.Autoprint();
    }

	
}
