/*
 * Prints a GST tax invoice for one sales bill. It draws the invoice through Java printing, saves
 * that output as a PDF, renders each PDF page to a JPEG and sends those images to the default
 * printer. Autoprint first builds the SQL for the bill, company, bank and line items into Global_2
 * fields, using the bill number, form type, company, financial year and home state held there, so
 * those globals must be set before it runs. The print callback then reruns those queries for every
 * page, caches four-row page breaks on its first call, and draws through header, Navigation and
 * footer in that order. Running tax and amount totals live in instance fields shared between those
 * drawing methods.
 */
package QuaviRa;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import com.sun.pdfview.PDFFile;
import com.sun.pdfview.PDFPage;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Destination;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.PrinterName;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Acts as the Printable handed to the print service. Each instance keeps its own page breaks and
 * row count once computed, so a fresh instance is needed for each bill printed.
 */
public class GST_A4_Half_Sales_Pearl_IMG implements Printable
{
	/**
	 * sdf1 parses the yyyy-MM-dd SalesDate text from the database, and sdf2 reformats it as
	 * dd-MM-yyyy for the invoice.
	 */
	SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat sdf2=new SimpleDateFormat("dd-MM-yyyy");
	/**
	 * Gives two decimals and at least one integer digit, so 12.5 prints as 12.50 and 0.4 as 0.40.
	 */
	DecimalFormat df=new DecimalFormat("########0.00");
        /**
         * Font family used by most labels in header and Navigation; because it is static, changing
         * it affects every instance.
         */
        public static  String StrFontStyle = "Arial";
	/**
	 * Created in the constructor; print and its helpers use both its shared statement and its
	 * connection, so all queries of one instance go through this one object.
	 */
	DbConn con;
	private PrintService[] printService;
	private String text;
	/**
	 * Set by print on each call and read by header and Navigation to choose the rows of the
	 * current page.
	 */
	int pageIndex;
	/**
	 * Row indices at which the second, third and later pages begin. It stays null until the first
	 * print call fills it, and it is never recomputed for this instance.
	 */
	int pageBreaks[];
	/**
	 * Only its length is used, as the number of detail rows; the entries stay null.
	 */
	String[] textLines;
	String GSTIN,FSSAINo;
	int rowCount=0;
	/**
	 * Filled from the first Sales row in print; a bill with no row leaves these fields at their
	 * previous values.
	 */
	String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo="",DriverID,DriverName="",DriverDLNo="";
	String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,DLNo,CSTNo,State,StateCode;
	/**
	 * Bill To values. CustomerName is first set from the bill's PartyName and is replaced only
	 * when the PartyID lookup finds a customer; the other fields stay empty strings when no lookup
	 * runs.
	 */
	String CustomerName="",custAddress1="",custAddress2="", custPinCode="",custMobile="",custtelOffice="",custGSTIN="",custDLNo="",custCSTNo="",custState="",custStateCode="";
	/**
	 * Ship To values, filled only when DeliveryId is set and is not "0".
	 */
	String DeliveryId,DelName="",DelAddress1="",DelAddress2="", DelPinCode="",DelMobile="",DeltelOffice="",DelGSTIN="",DelDLNo="",DelCSTNo="",DelState="",DelStateCode="";
	/**
	 * Taken from the company's default bank row and drawn in the Bank Details box on every page.
	 */
	String BankName="",Branch="",AcNo="",IFSC="";
	/**
	 * Running accumulators written row by row in Navigation. cgst_total and sgst_total are reset
	 * at the start of header, and Igst_total and disc_total at the end of Navigation; the other
	 * totals keep adding across every page this instance draws.
	 */
	float disc_total=0,disc=0;
	float qty_total=0,qty=0;
	float total_total=0,total=0;
	float sgst_total=0,sgt=0,cgt=0,sgst=0,Igst=0,Igst_total=0,cgst_total=0,cgst=0,gross_total=0,gross=0,MRP_total=0,MRP=0,MRP_GTotal=0,SaleRate_total=0,SaleRate=0,TaxableValue_total=0,TaxableValue=0;
	/**
	 * DBBkupPath comes from the privilege table in Autoprint; pdfName and ImgName are file paths
	 * under its print folder.
	 */
	String DBBkupPath="",pdfName="",ImgName="";

	/**
	 * Copies the login settings from Global_2 into InfineLib_2 before the DbConn is built, loads
	 * the thank-you text, and lists the installed print services.
	 */
	public GST_A4_Half_Sales_Pearl_IMG()
	{
		InfineLib_2.DatabaseName=Global_2.DatabaseName;
		InfineLib_2.localhost=Global_2.localhost;
		InfineLib_2.DUName=Global_2.UName;
		InfineLib_2.DPwd=Global_2.UPwd;
		con = new DbConn();
		privilege();
		printService = PrinterJob.lookupPrintServices();
	}
	/**
	 * Called by the print system with page numbers from 0 upward until it returns NO_SUCH_PAGE,
	 * and it may be called more than once for the same page. Each call rereads the bill, company,
	 * bank and party rows, so every page shows the same header data.
	 */
	public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException
	{
		pageIndex = pIndex;
		Font font = new Font("Serif", Font.PLAIN, 10);
		FontMetrics metrics = g.getFontMetrics(font);
		int lineHeight = metrics.getHeight();
		try
		{System.out.println("print_Sales "+Global_2.print_Sales);
			ResultSet rs_sales=con.stmt.executeQuery(Global_2.print_Sales);
			if(rs_sales.next())
			{
				// SalesDate must begin with yyyy-MM-dd. A value that does not parse throws, and
				// the catch below turns that into a message box and NO_SUCH_PAGE, which ends the
				// output.
				String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
				System.out.println(ds2);
				Sdate=ds2;
				TotalTax = rs_sales.getString("TotalTax");
                                Roundoff = rs_sales.getString("Roundoff");
                                AddDiscount = rs_sales.getString("AddDiscount");
                                GrandTotal = rs_sales.getString("GrandTotal");
                                NetAmount = rs_sales.getString("NetAmount");
				// PartyID and DeliveryId decide which of the two customer lookups below run.
				FormPartyID=rs_sales.getString("PartyID");
				DeliveryId=rs_sales.getString("DeliveryId");
				CustomerName=rs_sales.getString("PartyName");
				VehicleNo=rs_sales.getString("VehicleNo");
                                
			}
			System.out.println("print_head "+Global_2.print_head);
			// con.stmt is reused, and running a new query on a Statement closes its previous
			// ResultSet, so each block reads its row before the next query runs.
			ResultSet rs_Header=con.stmt.executeQuery(Global_2.print_head);
			if(rs_Header.next())
                        {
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
                            StateCode = rs_Header.getString("SCode");
			}
			System.out.println("print_Bank "+Global_2.print_Bank);
			ResultSet rs_Bank=con.stmt.executeQuery(Global_2.print_Bank);
			if(rs_Bank.next())
			{
				BankName=rs_Bank.getString("BankName");
				Branch=rs_Bank.getString("Branch");
				AcNo=rs_Bank.getString("AcNo");
				IFSC=rs_Bank.getString("IFSC");

			}
                        // "0" marks a bill without a linked customer. In that case the printed
                        // name is the PartyName stored on the bill, and the address, GSTIN and
                        // state fields keep their current values.
                        if(FormPartyID != null && !FormPartyID.equals("0"))
                        {
				// The LEFT JOIN keeps customers without a state, and ISNULL turns the missing name
				// and code into a single space so the labels print blank instead of null.
				String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
				System.out.println(CustomerSql);
				PreparedStatement ps_Customer=con.connection.prepareStatement(CustomerSql);
				ps_Customer.setString(1, FormPartyID);
				ResultSet rs_Customer=ps_Customer.executeQuery();
				if(rs_Customer.next())
				{
				CustomerName=rs_Customer.getString("CustomerName");
				custAddress1=rs_Customer.getString("Address1");
				custAddress2=rs_Customer.getString("Address2");
				custPinCode=rs_Customer.getString("PinCode");
				custMobile=rs_Customer.getString("Mobile");
				custtelOffice=rs_Customer.getString("telOffice");
				custGSTIN=rs_Customer.getString("GSTIN");
				custDLNo=rs_Customer.getString("DLNo");
				custState=rs_Customer.getString("SName");
				custStateCode=rs_Customer.getString("SCode");
				}
                        }
                        // Same customer query, run for the delivery party to fill the Ship To
                        // block.
                        if(DeliveryId != null && !DeliveryId.equals("0"))
                        {
                            String CustomerSql="select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  where CustomerId=?";
                            System.out.println("Delivery=="+CustomerSql);System.out.println("123456789");
                            PreparedStatement ps_Customer=con.connection.prepareStatement(CustomerSql);
                            ps_Customer.setString(1, DeliveryId);
                            ResultSet rs_Customer=ps_Customer.executeQuery();
                            if(rs_Customer.next())
                            {
                                DelName=rs_Customer.getString("CustomerName");
                                DelAddress1=rs_Customer.getString("Address1");
                                DelAddress2=rs_Customer.getString("Address2");
                                DelPinCode=rs_Customer.getString("PinCode");
                                DelMobile=rs_Customer.getString("Mobile");
                                DeltelOffice=rs_Customer.getString("telOffice");
                                DelGSTIN=rs_Customer.getString("GSTIN");
                                DelDLNo=rs_Customer.getString("DLNo");
                                DelState=rs_Customer.getString("SName");
                                DelStateCode=rs_Customer.getString("SCode");
                            }
                        }
                        
			// Page layout is worked out once per instance at four rows per page. 10 rows give
			// (10-1)/4 = 2 breaks at {4, 8}, so pages 0, 1 and 2 hold rows 0-3, 4-7 and 8-9. 4
			// rows give no breaks and one page. 0 rows give (0-1)/4 = 0 in Java integer division,
			// so one page with an empty table.
			if (pageBreaks == null)
			{
				initTextLines(g);
				System.out.println("rowCount1-"+textLines.length);
				// Four rows fit the table body: rows start at y 200 and step 20, so the fourth
				// sits at 260, just above the line at y1+97 = 262.
				int linesPerPage = 4;
				int numBreaks = (textLines.length-1)/linesPerPage;
				pageBreaks = new int[numBreaks];
				for (int b=0; b<numBreaks; b++) {
					pageBreaks[b] = (b+1)*linesPerPage;
				}
			}
			// The document has pageBreaks.length + 1 pages; any later index stops the job.
			if(pageIndex > pageBreaks.length) {
				return NO_SUCH_PAGE;
			}
			// Order matters: header translates the graphics to the printable origin, and
			// Navigation draws on that translated graphics. footer runs last, so its own translate
			// affects nothing already drawn.
			header(g,pf);
			Navigation(g,pf);
			footer(g,pf);
		}
		catch(Exception ex){
			JOptionPane.showMessageDialog(null,ex.getMessage());
			return NO_SUCH_PAGE;
		}
		return PAGE_EXISTS;
	}
	/**
	 * Reads Thankyou from every privilege row into Global_2.ThankYou, so with several rows the
	 * last one read wins; a failure only shows a message.
	 */
	private void privilege()
	{
		try
		{
			ResultSet rs;
			InfineLib_2.sql="select Thankyou from privilege";
			rs=con.stmt.executeQuery(InfineLib_2.sql);
			System.out.println("privilege "+InfineLib_2.sql);
			while(rs.next())
			{
				Global_2.ThankYou=rs.getString("Thankyou");
			}
		}catch(Exception e)
		{
                  JOptionPane.showMessageDialog(null,e.getMessage());
		}
	}

	/**
	 * Splits text into 28-character chunks with a regex whose \G lookbehind cuts after every 28th
	 * character, and draws each chunk 7 units lower than the last. The first chunk lands at y-3,
	 * so a 60-character string draws chunks of 28, 28 and 4 characters at y-3, y+4 and y+11.
	 */
	private void drawString(Graphics g, String text, int x, int y)
	{
		y-=10;
		for (String line : text.split("(?<=\\G.{"+28+"})"))
		{
			y+=7;
			g.drawString(line, x, y);
		}
	}

	/**
	 * Draws everything above the item rows: company name and address, the invoice and party boxes,
	 * the item-table grid with its column headings, and on the last page the CGST and SGST totals.
	 * It loads every detail row into a string array because those totals are summed from the
	 * array.
	 */
	public void header(Graphics g, PageFormat pf) 
	{
		try
		{
                    // Reset here because header runs once per page and the sums below start over
                    // each time.
                    cgst_total=0;
                    sgst_total=0;
                    Font font = new Font("Serif", Font.PLAIN, 10);
                    FontMetrics fm = g.getFontMetrics(font);
                    System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                    // end is the exclusive row limit of this page: the next break, or the total
                    // row count on the last page.
                    int end   = (pageIndex == pageBreaks.length)? textLines.length: pageBreaks[pageIndex];
                    // A scrollable result lets last() and getRow() give the row count before the
                    // rows are copied; beforeFirst() rewinds so the copy loop starts at row one.
                    java.sql.Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                    ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                    int rowSize=0;
                    rslt.last();                                                   
                    rowSize= rslt.getRow();
                    rslt.beforeFirst();
                    ResultSetMetaData rsmd = rslt.getMetaData();
                    int columnSize = rsmd.getColumnCount();
                    // Column indexes follow the select list of print_Salesdetails: 16 is Qty, 17
                    // Total, 21 CGSTRs, 22 SGSTRs, 24 GrandTotal, 30 OpenDate and 31 ExpiryDate.
                    // Changing the order of that select changes what every index here and in
                    // Navigation reads.
                    String[][] arr=new String[rowSize][columnSize];
                    for(int i=0;rslt.next() && i<rowSize;i++){
                        for(int j=0;j<columnSize;j++){              
                                arr[i][j]=rslt.getString(j+1);
                        }
                    }
                    stmt.close();
                    // top edge of the item table
                    int y1 = 165;
                    g.setFont(new Font("Serif", Font.PLAIN, 8));
                    Graphics2D g2d = (Graphics2D)g;
                    // Moves the origin to the printable area's corner so the fixed coordinates
                    // below are measured from it. The same Graphics goes on to Navigation, which
                    // keeps this offset.
                    g2d.translate(pf.getImageableX(), pf.getImageableY());  
                    // Forced to 1, so the block below runs on every page.
                    Global_2.GST = 1;
                    if(Global_2.GST == 1)
                    {
                        g.setFont(new Font("Sans Serif", Font.PLAIN, 10));                                                                          
                      if(GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0"))
                      {
                      }
                      // The FSSAI number prints only when it is present and is not "0".
                      if(FSSAINo != null && !FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0"))
                      {
                      g.drawString("FSSAI No:"+FSSAINo,15,45);
                      }
                        g.setFont(new Font("Sans Serif",Font.PLAIN,11));
                    } 

                    g.setFont(new Font("Sans Serif", Font.BOLD, 20));  		
                   
                    g.setFont(new Font(StrFontStyle, Font.BOLD, 20));
                
                    InfineLib_2.drawCenteredString(ComName, 610, 50, g);
                    
                    g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                
                    InfineLib_2.drawCenteredString(Add1+", "+Add2+", "+Pincode, 610, 90, g);
                    InfineLib_2.drawCenteredString(Email+" "+PhOff+", "+  Mobile, 610, 110, g);
                    InfineLib_2.drawCenteredString(State+" - "+StateCode, 610, 130, g);
                    g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                    Global_2.FormName="TAX INVOICE";
                    InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 610, 160,g);
                    // Info band: a box from x 18 to 574 and y 90 to 120, split by the line at y
                    // 105 into the two text rows at y 100 and 115. The line at x 255 runs down to
                    // 165 so it also divides Bill To from Ship To.
                    g.drawRect(18, 90, 556, 30);
                
                    g.drawLine(18, 105, 573, 105);
                    g.drawLine(130, 120, 130, 90);
                    g.drawLine(255, 165, 255, 90);
                    g.drawLine(388, 120, 388, 90);
                    g.drawLine(510, 105, 510, 90);
                    g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));                                       
                    // Bill To details use x 22 and 63 on the left half; Ship To uses x 258 and 299
                    // on the right.
                    g.drawString("Bill TO Party", 118, 130);
                    
                    g.drawString("Name", 22, 140);
                    g.drawString(": "+CustomerName, 63, 140);
                    
                    g.drawString("Address ", 22, 152);
                    g.drawString(": "+custAddress1+","+custAddress2, 63, 152);
                    
                    g.drawString("GSTIN NO :"+custGSTIN,22, 164);
                    g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                    g.drawString("STATE : "+custState, 145, 164);
                    g.drawString("Code: "+custStateCode,220,164);
                    g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));                    
                    g.drawString("Ship To Party ", 360, 130);
                    
                    g.drawString("Name ", 258, 140);
                    g.drawString(": "+DelName, 299, 140);
                    
                    g.drawString("Address ", 258, 152);
                    g.drawString(": "+DelAddress1, 299, 152);
                    
                    g.drawString("GSTIN NO :"+DelGSTIN,258,164);
                    g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                    g.drawString("STATE: "+DelState,460,164);
                    g.drawString("Code : "+DelStateCode,540,164);
                    g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                    g.drawString("Invoice No : "+Global_2.BILL_NO,22,100);
                    g.drawString("Invoice Date : "+Sdate,22,115);
                    g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                    g.drawString("Transport Mode: ",132,100);
                    g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                    g.drawString("Vehicle No :"+VehicleNo,132, 115);
                    g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                    g.drawString("Reverse Charge:",257,100);
                    g.drawString("Date of Supply:"+Sdate,257,115);
                    g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                    g.drawString("code: "+StateCode,512,100);
                    g.drawString("State:"+State,392,100);
                    g.drawString("Place of Supply: ",392,115);
                    // The sums cover rows 0 to end, not just this page, so on the last page, where
                    // end equals the row count, they give the whole bill. A null or non-numeric
                    // cell throws, and the catch stops the rest of header.
                    for(int index = 0;index<end;index++)
                    {
                            cgst = Float.parseFloat(arr[index][21]);
                            cgst_total+=cgst;
                            cgst=0; 
                    }	
                    for(int index = 0;index<end;index++)
                    {
                            sgst = Float.parseFloat(arr[index][22]);
                            sgst_total+=sgst; 
                            sgst=0;
                    }
                    // Only the last page prints the tax totals, at y1+144 = 309 and y1+159 = 324.
                    // Each is right-aligned to x 572 by subtracting its width in the 10-point
                    // Serif metrics.
                    if(pageIndex == pageBreaks.length)
                    {
                            g.drawString("Add CGST", 417,y1+144);
                            g.drawString(":",520,y1+144);
                            int intcgst_total = fm.stringWidth(df.format(cgst_total));
                            g.drawString(df.format(cgst_total),572-intcgst_total,y1+144);
                            g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                            g.drawString("Add SGST", 417,y1+159);
                            g.drawString(":",520,y1+159);
                            int intsgst_total = fm.stringWidth(df.format(sgst_total));
                            g.drawString(df.format(sgst_total),572-intsgst_total,y1+159);
                    }
                    
                    Global_2.Vehicle = 1;
                    Global_2.S_Bank = 1;
                    if(Global_2.Vehicle == 2 && Global_2.S_Bank == 1){
                            g.drawRoundRect(6, 90, 376, 65, 10, 10);
                            g.drawRoundRect(387, 90, 175, 65, 10, 10);
                    }
                    
                    // Heading x positions sit inside the grid columns drawn below; CGST and SGST
                    // each head two sub-columns, Rate and Amt, at y 187.
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                    g.drawString("S.",20,175);
                    g.drawString("No",20,185);
                    g.drawString("Product Description",65,180);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                    g.drawString("HSN",178,175);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                    g.drawString("code",178,185);
                    g.drawString("Qty",212,180);
                    g.drawString("Rate",240,180);
                    g.drawString("Amount",275,180);
                    g.drawString("Batch No",318,180);
                    g.drawString("Mfg Date",364,180);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                    g.drawString("Exp Date",405,180);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                    g.drawString("CGST",452,175);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                    g.drawString("Rate",443,187);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                    g.drawString("Amt",465,187);	
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                    g.drawString("SGST",498,175);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                    g.drawString("Rate",486,187);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                    g.drawString("Amt",509,187);
                    g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                    g.drawString("Total",545,180);

                    // Horizontal lines at y1+1 = 166 (table top), y1+25 = 190 (under the
                    // headings), y1+97 = 262 (under the item rows) and y1+110 = 275 (under the
                    // TOTAL row that Navigation writes at 271).
                    g.drawLine(18, y1+1, 573, y1+1);
                    g.drawLine(18, y1+25, 573, y1+25);
                    g.drawLine(18, y1+97, 573, y1+97);
                    g.drawLine(18, y1+110, 573, y1+110);
                    // The outer left and right edges and the line at 530 reach y1+109 to enclose
                    // the TOTAL row; the inner column lines stop at the item rows.
                    g.drawLine(18, y1+1, 18, y1+109);
                    g.drawLine(31, y1+1, 31, y1+97);
                    g.drawLine(170, y1+1, 170, y1+97);
                    g.drawLine(203, y1+1, 203, y1+97);
                    g.drawLine(228, y1+1, 228, y1+97);
                    g.drawLine(270, y1+1, 270, y1+97);

                    g.drawLine(309, y1+1, 309, y1+97);
                    g.drawLine(358, y1+1, 358, y1+97);
                    g.drawLine(400, y1+1, 400, y1+97);
                    g.drawLine(442, y1+1, 442, y1+97);
                    // The lines at 461 and 505 start at y1+13 so the CGST and SGST titles span
                    // both of their sub-columns; the short line at y1+13 separates those titles
                    // from Rate and Amt.
                    g.drawLine(461,y1+13,  461, y1+97);
                    g.drawLine(485, y1+1, 485, y1+97);
                    g.drawLine(505, y1+13, 505, y1+97);
                    g.drawLine(530, y1+1, 530, y1+109);
                    g.drawLine(573, y1+1, 573, y1+109);
                    g.drawLine(442,  y1+13,  530,  y1+13);

                }catch(Exception ex){
			
                   // A failure shows a message, and print still goes on to Navigation for this
                   // page.
                   JOptionPane.showMessageDialog(null,ex.getMessage());
                }
		
	}
	/**
	 * Sizes textLines to the number of detail rows, running the query only while textLines is
	 * still null. Its strings stay null because callers use only the length. A failure leaves
	 * textLines null, so the length read right after in print throws.
	 */
	private void initTextLines(Graphics g)
	{
		try
		{
			if (textLines == null)
			{
				System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
				java.sql.Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
				ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
				int rowSize=0;
				rslt.last();                                                   
				rowSize= rslt.getRow();
				rslt.beforeFirst();
				int numLines = rowSize;
				textLines = new String[numLines];
				System.out.println("textLines-"+textLines);
			}
		}
		catch(Exception ex){
			JOptionPane.showMessageDialog(null,ex.getMessage());
		}
	}
	/**
	 * Draws the item rows of the current page. On every page it also draws the amount in words,
	 * the bank, payment, terms, seal and signature boxes, and the website line; on the last page
	 * it adds the totals panel. It reloads the detail rows itself rather than sharing header's
	 * array.
	 */
	public void Navigation(Graphics g, PageFormat pf) 
	{
		try
		{
                    Font font = new Font("Serif", Font.PLAIN, 8);
                    FontMetrics fm = g.getFontMetrics(font);
                    Font font1 = new Font(StrFontStyle, Font.PLAIN, 7);
                    FontMetrics fm2 = g.getFontMetrics(font1);
                    int lineHeight = fm.getHeight();
                    System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);
                    // With breaks {4, 8}, page 0 draws rows 0-3, page 1 rows 4-7, and page 2 rows
                    // 8 through the last row.
                    int start = (pageIndex == 0) ? 0 : pageBreaks[pageIndex-1];
                    int end   = (pageIndex == pageBreaks.length)? textLines.length: pageBreaks[pageIndex];
                    java.sql.Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                    ResultSet rslt = stmt.executeQuery(Global_2.print_Salesdetails);
                    System.out.println("start"+start);
                    System.out.println("end"+end);
                    int rowSize=0;
                    rslt.last();                                                   
                    rowSize= rslt.getRow();
                    rslt.beforeFirst();
                    ResultSetMetaData rsmd = rslt.getMetaData();
                    int columnSize = rsmd.getColumnCount();
                    String[][] arr=new String[rowSize][columnSize];
                    for(int i=0;rslt.next() && i<rowSize;i++){
                            for(int j=0;j<columnSize;j++){              
                                    arr[i][j]=rslt.getString(j+1);
                            }
                    }
                    stmt.close();
                    // Baseline of the first row; each row adds 20 below it.
                    int yAxisChar=200;
                        g.setFont(new Font("Serif", Font.PLAIN, 8));
                        for(int index = start; index < end; index++)
                        {
                                g.drawString(arr[index][0],22,yAxisChar);
                                g.drawString(" ",50,yAxisChar);
                                
                                // Item names are uppercased before InfineLib_2.drawString lays
                                // them out from x 33.
                                String line = arr[index][4].toString().toUpperCase();
                                InfineLib_2.drawString(g, line, 33, yAxisChar,140);/*Particular*/ 							
                                
                                g.drawString(arr[index][28], 164, yAxisChar);
                                g.setFont(new Font("Serif", Font.PLAIN, 8));
                                // Numbers are right-aligned: x is the column's right edge minus
                                // the text width in 8-point Serif, so the quantity ends at x 218.
                                int intQty = fm.stringWidth(arr[index][16]);
                                g.drawString(arr[index][16], 218-intQty, yAxisChar);/*Qty*/
                                // Each value also feeds a running total; zero or negative values
                                // add 0 instead.
                                if(Float.parseFloat(arr[index][16]) > 0)
                                {
                                        qty= Float.parseFloat(arr[index][16]);
                                }
                                else
                                {
                                        qty= 0;
                                }
                                qty_total+=qty;
                                
                                int intMfg = fm.stringWidth(arr[index][30]);
                                g.drawString(arr[index][30], 398-intMfg, yAxisChar);/*Mfg Date*/
                                if(Float.parseFloat(arr[index][14]) > 0)
                                {
                                        MRP= Float.parseFloat(arr[index][14]);
                                }
                                else
                                {
                                        MRP= 0;
                                }
                                MRP_total+=MRP;

                                int intSalesRate = fm.stringWidth(arr[index][15]);
                                g.drawString(arr[index][15],267-intSalesRate, yAxisChar);/*Rate*/
                                if(Float.parseFloat(arr[index][15]) > 0)
                                {
                                        SaleRate = Float.parseFloat(arr[index][15]);
                                }
                                else
                                {
                                        SaleRate= 0;
                                }
                                SaleRate_total+=SaleRate; 
                               
                                int intTotal = fm.stringWidth(arr[index][24]);
                                g.drawString(arr[index][24], 570-intTotal, yAxisChar);/*Total*/
                                // total_total grows only for positive Total values and keeps
                                // growing across pages.
                                if(Float.parseFloat(arr[index][17]) > 0)
                                {
                                        total= Float.parseFloat(arr[index][17]);
                                        total_total+=total;
                                }
                                else
                                {
                                        total= 0;
                                }
                                qty=0;MRP=0;
                                System.out.println("totakl"+total_total);
                                total=0;
                                int intbatchno = fm.stringWidth(arr[index][9]);
                                g.drawString(arr[index][9],350-intbatchno, yAxisChar);/*Batch No*/
                                if(Float.parseFloat(arr[index][18]) > 0)
                                {
                                        disc= Float.parseFloat(arr[index][18]);
                                }
                                else
                                {
                                        disc= 0;
                                }
                                disc_total+=disc;
                                disc=0;
                                SaleRate=0;
                                int intexp = fm.stringWidth(arr[index][31]);
                                g.drawString(arr[index][31], 440-intexp, yAxisChar);/*Exp Date*/   
                                if(Float.parseFloat(arr[index][18]) > 0)
                                {
                                        TaxableValue= Float.parseFloat(arr[index][18]);
                                }
                                else
                                {
                                        TaxableValue= 0;
                                }
                                TaxableValue_total+=TaxableValue;
                                TaxableValue=0;
                                
                                // Any % sign in the stored rate is removed before measuring and
                                // drawing, so the measured width matches the drawn text.
                                int intCGST = fm.stringWidth(arr[index][11].replaceAll("%", ""));
                                g.drawString(arr[index][11].replaceAll("%", ""), 460-intCGST, yAxisChar);/*Cgst Rate*/ 
                                
                                int intCGSTRs = fm.stringWidth(arr[index][21]);
                                g.drawString(arr[index][21], 484-intCGSTRs, yAxisChar);/*Cgst RS*/ 
                                
                                int intSGST = fm.stringWidth(arr[index][10].replaceAll("%", ""));
                                g.drawString(arr[index][10].replaceAll("%", ""), 502-intSGST, yAxisChar);/*Sgst Rate*/ 
                                
                                int intSGSTRs = fm.stringWidth(arr[index][22]);
                                g.drawString(arr[index][22], 529-intSGSTRs, yAxisChar);/*Sgst RS*/ 
                                
                                if(Float.parseFloat(arr[index][23]) > 0)
                                {
                                        Igst = Float.parseFloat(arr[index][23]);
                                }
                                else
                                {
                                        Igst= 0;
                                }
                                Igst_total+=Igst;
                                Igst=0;
                                int intGT = fm.stringWidth(arr[index][17]);
                                g.drawString(arr[index][17], 308-intGT, yAxisChar);/*Amount*/
                                if(Float.parseFloat(arr[index][24]) > 0)
                                {
                                        gross = Float.parseFloat(arr[index][24]);
                                }
                                else
                                {
                                        gross= 0;
                                }
                                gross_total+=gross;
                                gross=0;
                                // This sits inside the row loop, so on the last page it repeats
                                // once per row at the same fixed positions; a last page with no
                                // rows draws no totals panel.
                                if(pageIndex == pageBreaks.length){

                                   g.drawString("TOTAL",22,271);
                                   // NetAmount fills both the TOTAL row and "Total Amount After
                                   // Tax", and GrandTotal fills "Total Amount Before Tax".
                                   int intGrandTotal = fm.stringWidth(NetAmount);
                                   g.drawString(NetAmount,570-intGrandTotal,271);
                                    
                                   g.drawString("Total Amount Before Tax", 417, 294);
                                   g.drawString(":",520,294);
                                   int intGrand = fm.stringWidth(GrandTotal);
                                   g.drawString(GrandTotal,570-intGrand,294);
                                   
                                   g.drawString("Total Tax Amount ", 417, 339);
                                   g.drawString(":",520,339);
                                   int intTotalTax = fm.stringWidth(TotalTax);
                                   g.drawString(TotalTax,570-intTotalTax,339);
                                   
                                   g.drawString("GST on Reverse Charge", 417, 369);
                                   g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
                                   g.drawString("Total Amount After Tax", 417,354);
                                   g.drawString(":",520, 354);
                                           int intNetAmount = fm.stringWidth(NetAmount);
                                   g.drawString(NetAmount,565-intNetAmount,354);  
                                   // Double underline running from the left edge of the net amount
                                   // to x 570.
                                   g.drawLine(565-intNetAmount, 355, 570, 355);
                                   g.drawLine(565-intNetAmount, 357, 570, 357);
                                }

                                yAxisChar=yAxisChar+20;

                        }
                        // Amount in words: the part before the dot goes to numberToWord with "
                        // Rupees " appended, and the first two digits after it become paise.
                        // "1234.5" gives 1234 and ("5"+"00").substring(0,2) = 50 paise; "1234.05"
                        // gives 5; "1234" has no dot and gives 0, so no "and ... Paise" text is
                        // added. A null NetAmount throws and skips the rest of this method.
                        String amt = NetAmount;String str2 = "";
			numberToWord w = new numberToWord();
			int rupees = Integer.parseInt(amt.split("\\.")[0]);
			String str1 = w.convert(rupees);
			str1=str1 + " Rupees ";
			// The -1 limit keeps a trailing empty part, so "1234." yields "" + "00" and 0 paise
			// rather than an index error.
			int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
			if(paise!= 0){
				str2=str2 + " and";
				str2=str2 + " " + w.convert(paise);
				str2=str2 + " Paise";
			}
                        
                        g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
                        String line3 = str1+str2+" Only";
                        InfineLib_2.drawString(g,line3,120,284,240); 
                        g.setFont(new Font(StrFontStyle, Font.ITALIC, 8));
                        int inttotal_total = fm2.stringWidth(df.format(total_total));
                        // The discount line appears only when AddDiscount is non-empty and is not
                        // "0" or "0.00"; a null AddDiscount throws and skips the boxes below. It
                        // prints disc_total, the Disc column summed over this page's rows.
                        if((!AddDiscount.isEmpty()) && (!AddDiscount.equalsIgnoreCase("0.00")) && (!AddDiscount.equalsIgnoreCase("0")))
                         {
                        int intdisc1 = fm2.stringWidth(df.format(disc_total));
                        g.drawString(df.format(disc_total),555-intdisc1,671);
                        g.drawString("Total Disc", 301,671);
                        g.drawString(":", 420, 671);
                         }
                        
                        // The boxes from here on are drawn at fixed positions on every page, not
                        // only the last.
                        g.drawRoundRect(18, 287, 262, 23, 10, 10);
                        g.setFont(new Font(StrFontStyle, Font.BOLD, 9));
                        g.drawString("Bank Details ", 22, 298);
                        g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));                                    
                        g.drawString("Bank Name :"+BankName, 22, 307);
                        g.drawString("A/c No : "+AcNo, 150, 298);
                        g.drawString("IFS Code : "+IFSC, 150, 307);
                        
                        g.drawRoundRect(282, 287, 130, 23, 10, 10);
                        g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                        g.drawString("PAYMENT", 313, 295);                         
                        g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                        // The four small squares placed after the payment words serve as tick
                        // boxes.
                        g.drawString("Cash     Cheque    RGTS   Other     ", 282, 305);
                        g.drawRect(302, 299, 8, 7);
                        g.drawRect(340, 299, 8, 7);
                        g.drawRect(372, 299, 7, 7);
                        g.drawRect(400, 299, 8, 7);
                        
                        g.drawRoundRect(18, 314, 205, 55, 10, 10);                        
                        g.setFont(new Font(StrFontStyle, Font.BOLD, 8));
                        g.drawString("Terms & Conditions", 22, 322);
                        g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                        g.drawString("Goods Once Sold will Not Be Taken Back", 22, 333);
                        g.drawString("GSTIN :"+GSTIN, 22, 345);
                        InfineLib_2.drawString(g, "Certified That The Given Particular Shown are True&Correct", 22, 356, 200);
                                                
                        g.drawRoundRect(226, 314, 54, 55, 10, 10);
                        g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                        g.drawString("Common Seal", 228, 365);                        
                        
                        g.drawRoundRect(282, 314, 130, 55, 10, 10);
                        g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                        g.drawString("For " + ComName, 300, 322);
                        g.setFont(new Font(StrFontStyle, Font.PLAIN, 8));
                        g.drawString("Authorised Signatury", 310, 365);
                        g.drawString("Amount in words  ",22,284);
                    g.setFont(new Font(StrFontStyle, Font.BOLD, 10));
                    Global_2.Terms = 1;
                    Global_2.Declaration = 1;
                    if(Global_2.Terms == 0 && Global_2.Declaration == 1)
                    {
                    }
                    
                    if(Global_2.Terms == 1 && Global_2.Declaration == 1)
                    {
                      
                       
                    }
                    
                        // Website text centred near the foot of the page.
                        g.setFont(new Font(StrFontStyle, Font.BOLD, 7));
                    InfineLib_2.drawCenteredString(Website,590,748,g);
                // Cleared so the next page's discount and IGST sums start from zero.
                Igst_total=0;disc_total=0;
		}
		catch(Exception ex){
			JOptionPane.showMessageDialog(null,ex.getMessage());
		}
	}

	/**
	 * Draws nothing and only translates the graphics again. Because print calls it after header
	 * and Navigation, the shift moves nothing on the page.
	 */
	public void footer(Graphics g, PageFormat pf) 
	{
		try{
                    Font font = new Font("Serif", Font.PLAIN, 8);
                    FontMetrics fm = g.getFontMetrics(font);
                    Graphics2D g2d = (Graphics2D)g;
                    g2d.translate(pf.getImageableX(), pf.getImageableY());
		}
		catch(Exception ex){
			JOptionPane.showMessageDialog(null,ex.getMessage());
		}

	}
	/**
	 * Builds the queries for the bill in Global_2, then prints this class to the printer named
	 * "Print To PDF", sending the output to a timestamped PDF under DBBkupPath/print. Next it
	 * renders each page of that PDF to a JPEG and prints it on the default printer.
	 * Global_2.BILL_NO, Prn_FormTypeId, COM_ID, FIN_ID and StateId must be set first, because
	 * their values are copied into the SQL text here.
	 */
	public void Autoprint() 
	{
		
		// Tax columns depend on the customer's state. When it equals Global_2.StateId, or there is
		// no customer or state (0), CGST and SGST are used and IGST is 0; otherwise only IGST is
		// used. With StateId 32, Total 100, Disc 10 and 4.50 each of CGST and SGST, an in-state
		// row gives GrandTotal 99.00. A customer in another state with 9.00 IGST also gives 99.00,
		// but with CGSTRs and SGSTRs of 0. Rows come in slno order, which the page breaks follow.
		Global_2.print_Salesdetails ="select SD.slno as slno ,SD.Type as Type,SD.SalesCode as SalesCode,SD.ItemId as ItemId,I.ItemName as ItemName,SD.DUnit,SD.DQty,SD.DUnit1,SD.DQty1,m.BatchNo as BatchNo,  "
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(sd.SSGST AS FLOAT) WHEN 0  THEN CAST(sd.SSGST AS FLOAT) ELSE 0 END as SGST,\n"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN CAST(sd.SCGST AS FLOAT) WHEN 0  THEN CAST(sd.SCGST AS FLOAT) ELSE 0 END as CGST,\n"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN 0 WHEN 0 THEN 0 ELSE CAST(sd.SIGST AS FLOAT) END as IGST ,\n"
                + "SD.SalesUnit as SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,SD.Disc,SD.DiscPer,cast(round(cast(SD.Total as float)-cast(SD.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,\n"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(sd.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,\n"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"   THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,\n"
                + "CASE  cast(isnull(Cu.State,0) as float) WHEN "+Global_2.StateId+"  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,\n"
                + "sd.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,I.SalesUnit As Unit,m.OpenDate as OpenDate,m.ExpiryDate as ExpiryDate from salesdetails SD INNER JOIN sales S ON S.BillNo=SD.BillNo  and "
                + "S.FormType= SD.FormType INNER JOIN Item_Medical m ON m.Item_MId = SD.ItemId INNER JOIN Item I ON I.ItemId = m.ItemId LEFT JOIN Unit u On u.Unitid= SD.UnitId LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category "
                + " left join Customer Cu on Cu.CustomerId=s.PartyID \n"
                + "left join State st on st.StateId=Cu.State "
                + " WHERE SD.Billno='"+Global_2.BILL_NO+"'  and SD.FormType='"+Global_2.Prn_FormTypeId+"'  and SD.CompanyId='"+Global_2.COM_ID+"' and SD.FinYearID='"+Global_2.FIN_ID+"' ORDER BY SD.slno";
                // Bill-level totals plus the party and delivery ids read by print; print uses only
                // the first matching row.
                Global_2.print_Sales="select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,PONo,CurrentDate from Sales  WHERE Billno='"+Global_2.BILL_NO+"' and FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
				
		// Company header with its state name and code; print reads only the first row.
		Global_2.print_head="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='"+Global_2.COM_ID+"'";
		// Only bank rows flagged as default for this company; print reads the first.
		Global_2.print_Bank="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global_2.COM_ID+"'";
	   PrinterJob job = PrinterJob.getPrinterJob();
		PageFormat pageformat = new PageFormat();
                
		
                // DBBkupPath comes from the first privilege row; if the query fails, it keeps its
                // previous value.
                InfineLib_2.sql="select * from privilege";
		ResultSet rs=null;
		try 
		{
			rs=con.stmt.executeQuery(InfineLib_2.sql);
				if(rs.next())
				{
					DBBkupPath=rs.getString("DBBkupPath");
				}
		} 
		catch (SQLException ex) {
			JOptionPane.showMessageDialog(null, ex.getMessage());
		}
		System.out.println("DBBkupPath");
		// mkdir creates only the final print folder, so the DBBkupPath directory itself must
		// already exist for this folder to be made.
		File directory = new File(DBBkupPath+"/print");
		if (!directory.exists()) 
		{
			directory.mkdir();
		}
		System.out.println("directory"+directory);
		AttributeSet aset = new HashAttributeSet();
			System.out.println("Print To PDF");
			// Looks up the print service by that exact printer name. If none is found, no PDF is
			// made and pdfName keeps whatever value it had before.
			aset.add(new PrinterName("Print To PDF", null));
			System.out.println("Print To PDF aset");
			PrintService[] service = PrintServiceLookup.lookupPrintServices(null, aset);
			System.out.println("service "+service);
			if (service != null && service.length > 0)
			{
				// The millisecond timestamp keeps each run's PDF name distinct.
				pdfName=DBBkupPath+"/print/"+new Date().getTime()+"abc.pdf";
				System.out.println("pdfName"+pdfName);
				File outputFile = new File(pdfName);
				PrintRequestAttributeSet attributes = new HashPrintRequestAttributeSet();
				attributes.add(new MediaPrintableArea(10.0f,1.0f,400.0f,100.0f, MediaPrintableArea.INCH));
				// A new instance is printed, so its page breaks and row cache start empty; its
				// constructor opens its own DbConn and rereads the privilege table.
				Doc doc = new SimpleDoc(new GST_A4_Half_Sales_Pearl_IMG(), DocFlavor.SERVICE_FORMATTED.PRINTABLE, null);
				attributes.add(new Destination(outputFile.toURI()));
				DocPrintJob job1 = service[0].createPrintJob();
				try {
					System.out.println("service[0]"+service[0]);
					System.out.println("doc"+doc);
					// A failed print is only logged, and the code goes on to open whatever file
					// pdfName names.
					job1.print(doc, attributes);
				} catch (Exception e) {
					System.out.println("kaboom"+e.getMessage());
				}
			}
			File pdfFile = new File(pdfName);
			RandomAccessFile raf = null;
			try {
				// If that file cannot be opened, a message shows and the method returns without
				// printing anything.
				raf = new RandomAccessFile(pdfFile, "r");
			} catch (FileNotFoundException ex) {
				JOptionPane.showMessageDialog(null, ex.getMessage());
				return;
			}
			FileChannel channel = raf.getChannel();
			ByteBuffer buf = null;
			try {
				// Maps the whole PDF read-only into memory, because PDFFile reads from a
				// ByteBuffer.
				buf = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
				System.out.println("buf "+buf);
			} catch (IOException ex) {
				JOptionPane.showMessageDialog(null, ex.getMessage());
				System.out.println("kaboom11"+ex.getMessage());
			}
			PDFFile pdf = null;
			try {
				pdf = new PDFFile(buf);
				System.out.println("pdf "+pdf);
			} catch (IOException ex) {
				System.out.println("kaboom22"+ex);
				JOptionPane.showMessageDialog(null, ex.getMessage());
			}

			System.out.println("pdf.getNumPages()"+pdf.getNumPages());
			// Each page becomes its own JPEG, named with the time and the page index, and is
			// printed before the next page is rendered.
			for (int i = 0; i < pdf.getNumPages(); i++) {
				try 
				{
					ImgName=DBBkupPath+"/print/"+new Date().getTime()+"pqr_"+i+".jpeg";
					createImage(pdf.getPage(i), ImgName);
					Boolean chprt=Imprimir(ImgName);
				} catch (IOException ex) {
					System.out.println("kaboom33"+ex);
					JOptionPane.showMessageDialog(null, ex.getMessage());
				}	
			}
			buf = null;
          pdfFile = null;
          // Closed once every page has been rendered and sent; a close failure only shows a
          // message.
          try {
			channel.close();
			raf.close();
          } catch (IOException ex) {
        	  JOptionPane.showMessageDialog(null, ex.getMessage());
          }
		
	}
	/**
	 * Renders the PDF page's whole bounding box, truncated to whole points, into a fixed 900 by
	 * 1100 pixel image and writes it as a JPEG to destination.
	 */
	public static void createImage(PDFPage page, String destination)
			throws IOException {
		Rectangle rect = new Rectangle(0, 0, (int) page.getBBox().getWidth(),
				(int) page.getBBox().getHeight());
		int width = 900;
		int ht = 1100;
		// An RGB image without alpha, which the JPEG writer accepts.
		BufferedImage bufferedImage = new BufferedImage(width, ht,
				BufferedImage.TYPE_INT_RGB);
		System.out.println("rect.width"+rect.width+"fdgfrect.height"+rect.height);
		Image image = page.getImage(width, ht, rect, null, true, true);
		Graphics2D bufImageGraphics = bufferedImage.createGraphics();
		bufImageGraphics.drawImage(image, 0, 0, null);
		ImageIO.write(bufferedImage, "JPG", new File(destination));
		page.finish();
		bufImageGraphics.dispose();
		image.flush();
		bufferedImage.flush();
	}
	/**
	 * Sends one JPEG file to the system's default print service. It returns true when the job is
	 * submitted, and false when the file cannot be opened, no default printer exists, or printing
	 * throws PrintException.
	 */
	public Boolean Imprimir(String filePath) {
        Boolean correct = true;
        FileInputStream psStream  = null;
        try {
           psStream = new FileInputStream(filePath);
        } catch (FileNotFoundException ex) {
           ex.printStackTrace();
           correct = false;
        }
        if (psStream == null) return false;
        // The file goes out as a JPEG input-stream flavor; a service that does not accept that
        // flavor makes print throw PrintException, so false is returned.
        DocFlavor psInFormat = DocFlavor.INPUT_STREAM.JPEG;
        Doc myDoc = new SimpleDoc(psStream, psInFormat, null);
        PrintRequestAttributeSet  aset = new HashPrintRequestAttributeSet();
        aset.add(new MediaPrintableArea(10.0f, 1.0f, 400.0f, 100.0f, MediaPrintableArea.INCH));
        PrintService services = PrintServiceLookup.lookupDefaultPrintService();
        
        PrintService   myPrinter = null;
                myPrinter = services;
            System.out.println("myPrinter"+myPrinter);
            if(myPrinter != null){
                    DocPrintJob job = myPrinter.createPrintJob();
                    try {
                        job.print(myDoc, aset);
                    } catch (PrintException ex) {
                        ex.printStackTrace();
                        correct = false;
                    }
            } else {
                  System.out.println( "No printer services found");

                correct = false;
            }
        return correct;
    }
	/**
	 * Sample entry point: sets the globals the queries need, turns off bold fonts in Swing's Metal
	 * look, then runs Autoprint. The globals must come first because Autoprint copies them into
	 * its SQL.
	 */
	public static void main(String args[]) {
		UIManager.put("swing.boldMetal", Boolean.FALSE);
		Global_2.BILL_NO="B3";
                Global_2.Prn_FormTypeId="1";
                Global_2.COM_ID=1;
                Global_2.FIN_ID=1;
                Global_2.StateId=32;
		
		GST_A4_Half_Sales_Pearl_IMG Frm8 = new GST_A4_Half_Sales_Pearl_IMG();
                Frm8.Autoprint();
		
		
	}
}
