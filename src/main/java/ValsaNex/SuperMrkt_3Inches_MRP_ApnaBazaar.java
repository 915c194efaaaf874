/*
 * Prints a sales bill as one page, with text drawn at fixed coordinates. Autoprint sets up a
 * PrinterJob with this object as its Printable, then either sends the job straight to a stored
 * print service or asks through a dialog. The job calls print, which loads the sale, company
 * header, bank and, when a party is set, customer rows into instance fields. header then draws the
 * shop block, item lines, totals, amount in words and MRP savings from those fields and a detail
 * query. The query strings and several flags are static values in Global_2, so they must be set
 * before printing starts.
 */
package ValsaNex;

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

public class SuperMrkt_3Inches_MRP_ApnaBazaar implements Printable
{
  /**
   * Print services found at construction; Autoprint indexes this array with
   * Global_2.PrintServiceId when direct printing is on.
   */
  private PrintService[] printService;
  private String text;
  /**
   * Gives at least two integer digits and two decimals, so a grand total of 7.5 prints as 07.50.
   */
  DecimalFormat df = new DecimalFormat("#########00.00");
  /**
   * sdf1 parses the stored SalesDate and sdf2 re-formats it as day/month/year for the bill.
   */
  SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
  SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
  String Sdate;
  String STime;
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
  String PhRes;
  String Website;
  String GSTIN;
  String DLNo;
  String CSTNo;
  
  /**
   * Customer fields start empty and stay empty when the sale has no party or the lookup finds no
   * row; CustomerName is first set from the sale's PartyName and is replaced only by a matching
   * customer row.
   */
  String CustomerName = "";
  String custAddress1 = "";
  String custAddress2 = "";
  String custPinCode = "";
  String custMobile = "";
  String custtelOffice = "";
  String custTinNo = "";
  String custDLNo = "";
  String custCSTNo = "";
  String BankName = "";
  String Branch = "";
  String AcNo = "";
  String IFSC = "";
  /**
   * One connection whose single Statement runs the sale, header, bank and detail queries in turn.
   */
  DbConn con = new DbConn();
  /**
   * Reset by header, this ends at the number of item rows plus one and is then multiplied by ten
   * to push the closing line down.
   */
  int rowCount = 1;
  
  public SuperMrkt_3Inches_MRP_ApnaBazaar()
  {
    this.printService = PrinterJob.lookupPrintServices();
  }
  
  public void salesBill_navigation(Graphics g, PageFormat pf)
  {
    try
    {
      Graphics2D g2d = (Graphics2D)g;
      g2d.translate(pf.getImageableX(), pf.getImageableY());
      
      Font font = new Font("Serif", Font.PLAIN, 8);
      FontMetrics fm = g.getFontMetrics(font);
    }
    catch (Exception ex)
    {
      JOptionPane.showMessageDialog(null, ex.getMessage());
    }
  }
  
  /**
   * Prints a single page; for any later page index the method returns
   * Printable.NO_SUCH_PAGE, so the job ends after one page.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex)
    throws PrinterException
  {
    if (pageIndex > 0) {
      return Printable.NO_SUCH_PAGE;
    }
    try
    {
      // Each result set is read before the next executeQuery on the same Statement, because JDBC
      // closes a Statement's open ResultSet when it executes again.
      ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
      if (rs_sales.next())
      {
        // hh is a 12-hour clock and the pattern has no AM/PM marker; the time is when the page is
        // rendered, not when the sale was made.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
        this.STime = sdf.format(new Date());
        System.out.println();
        // SalesDate must be yyyy-MM-dd, otherwise parse throws, the dialog shows the message and
        // the remaining sale fields stay as they were.
        this.Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
        this.TotalTax = rs_sales.getString("TotalTax");
        this.Roundoff = rs_sales.getString("Roundoff");
        this.AddDiscount = rs_sales.getString("AddDiscount");
        this.GrandTotal = rs_sales.getString("GrandTotal");
        this.NetAmount = rs_sales.getString("NetAmount");
        this.FormPartyID = rs_sales.getString("PartyID");
        this.CustomerName = rs_sales.getString("PartyName");
        this.VehicleNo = rs_sales.getString("VehicleNo");
        this.DriverID = rs_sales.getString("DriverID");
        this.DriverName = rs_sales.getString("DriverName");
        this.DriverDLNo = rs_sales.getString("DriverDLNo");
      }
      ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
      if (rs_Header.next()) {
        this.ComName = rs_Header.getString("ComName");
        this.Add1 = rs_Header.getString("Add1");
        this.Add2 = rs_Header.getString("Add2");
        this.Add3 = rs_Header.getString("Add3");
        this.Pincode = rs_Header.getString("Pincode");
        this.Email = rs_Header.getString("Email");
        this.PhOff = rs_Header.getString("PhOff");
        this.Website = rs_Header.getString("Website");
        this.GSTIN = rs_Header.getString("GSTIN");
        this.DLNo = rs_Header.getString("DLNo");
        this.CSTNo = rs_Header.getString("CSTNo");
      }
      ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
      if (rs_Bank.next())
      {
        this.BankName = rs_Bank.getString("BankName");
        this.Branch = rs_Bank.getString("Branch");
        this.AcNo = rs_Bank.getString("AcNo");
        this.IFSC = rs_Bank.getString("IFSC");
      }
      // A null party id or "0" marks a sale with no customer record, so the lookup is skipped.
      if ((this.FormPartyID != null) && (!this.FormPartyID.equals("0")))
      {
        String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo FROM customer where CustomerId=?";
        System.out.println(CustomerSql);
        // Prepared on the same connection, with the party id bound as a parameter.
        PreparedStatement ps_Customer = con.stmt.getConnection().prepareStatement(CustomerSql);
        ps_Customer.setString(1, this.FormPartyID);
        ResultSet rs_Customer = ps_Customer.executeQuery();
        if (rs_Customer.next())
        {
          this.CustomerName = rs_Customer.getString("CustomerName");
          this.custAddress1 = rs_Customer.getString("Address1");
          this.custAddress2 = rs_Customer.getString("Address2");
          this.custPinCode = rs_Customer.getString("PinCode");
          this.custMobile = rs_Customer.getString("Mobile");
          this.custtelOffice = rs_Customer.getString("telOffice");
          this.custTinNo = rs_Customer.getString("GSTIN");
          this.custDLNo = rs_Customer.getString("DLNo");
          this.custCSTNo = rs_Customer.getString("CSTNO");
        }
      }
    }
    catch (Exception ex)
    {
      // A failed query only shows a dialog; drawing still goes ahead with whatever fields were
      // filled.
      JOptionPane.showMessageDialog(null, ex.getMessage());
    }
    // Every call for page 0 runs the queries again before drawing.
    header(g, pf);
    footer(g, pf);
    return Printable.PAGE_EXISTS;
  }
  
  public void header(Graphics g, PageFormat pf)
  {
    try
    {
      Font font = new Font("Serif", Font.PLAIN, 10);
      FontMetrics fm = g.getFontMetrics(font);
      Graphics2D g2d = (Graphics2D)g;
      // Shifts the origin to the imageable corner, which Autoprint sets to 0,0.
      g2d.translate(pf.getImageableX(), pf.getImageableY());
      if (Global_2.GST == 1)
      {
        g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
        // The TIN is printed only in GST mode and only when GSTIN is neither empty nor "0".
        if ((this.GSTIN != null) && (!this.GSTIN.isEmpty()) && (!this.GSTIN.equalsIgnoreCase("0"))) {
          g.drawString("TIN:" + this.GSTIN, 15, 20);
        }
      }
      g.setFont(new Font("Sans Serif", Font.BOLD, 12));
      InfineLib_2.drawCenteredString(this.CSTNo, 195, 32, g);
      
      InfineLib_2.drawCenteredString(this.ComName, 195, 55, g);
      
      g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
      InfineLib_2.drawCenteredString(this.Add1, 195, 78, g);
      
      InfineLib_2.drawCenteredString(this.Add2 + " - " + this.Pincode, 195, 98, g);
      
      InfineLib_2.drawCenteredString("Ph: " + this.PhOff, 195, 118, g);
      
      g.setFont(new Font("Sans Serif", Font.BOLD, 9));
      
      g.drawString("Inv No : " + Global_2.BILL_NO, 17, 85);
      
      // Right-aligned by subtracting widths measured with fm, the 10-pt Serif metrics, not the
      // font that is currently set; labels end at x 140 and values at x 185.
      int date = fm.stringWidth("Date : ");
      g.drawString("Date : ", 140 - date, 85);
      date = fm.stringWidth(this.Sdate);
      g.drawString(this.Sdate, 185 - date, 85);
      
      int intTime = fm.stringWidth("Time : ");
      g.drawString("Time : ", 140 - intTime, 95);
      intTime = fm.stringWidth(this.STime);
      g.drawString(this.STime, 185 - intTime, 95);
      // This is a whole-string regex match; an Estimate form prints as CASH, and Global_2.FormName
      // stays "Cash" for any later reader.
      if (Global_2.FormName.matches("Estimate")) {
        Global_2.FormName = "Cash";
      }
      InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(), 185, 140, g);
      
      g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
      g.drawString("To, ", 17, 98);
      g.drawString(this.CustomerName + " " + this.custAddress1 + " " + this.custAddress2 + " " + this.custPinCode + " " + this.custMobile + ".", 17, 110);
      g.setFont(new Font("Sans Serif", Font.BOLD, 9));
      g.drawLine(17, 115, 185, 115);
      
      g.drawString("S.No", 17, 125);
      g.drawString("Product", 40, 125);
      g.drawString("MRP", 85, 125);
      g.drawString("Price", 110, 125);
      g.drawString("Qty", 136, 125);
      g.drawString("Total", 158, 125);
      g.drawLine(17, 130, 185, 130);
      // Each item takes 20 units: the name sits at yAxisChar and the figures 10 below it, so the
      // third row starts at 182.
      ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);
      g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
      int yAxisChar = 142;
      int yAxisLine = 290;int xAxisLine = 290;
      float GTotal = 0.0F;
      float Total = 0.0F;
      float MRP = 0.0F;
      float MRP_Total = 0.0F;
      this.rowCount = 1;
      while (rs.next())
      {
        g.drawString(rs.getString("slno"), 18, yAxisChar);
        g.drawString(rs.getString("ItemName"), 32, yAxisChar);
        // Figures are right-aligned to x 100, 133, 150 and 188.
        int intMRP = fm.stringWidth(rs.getString("MRPRate"));
        g.drawString(rs.getString("MRPRate"), 100 - intMRP, yAxisChar + 10);
        int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
        g.drawString(rs.getString("SalesRate"), 133 - intSalesRate, yAxisChar + 10);
        int intQty = fm.stringWidth(rs.getString("Qty"));
        g.drawString(rs.getString("Qty"), 150 - intQty, yAxisChar + 10);
        int intTotal = fm.stringWidth(rs.getString("Total"));
        System.out.println("intTotal= " + intTotal);
        g.drawString(rs.getString("Total"), 188 - intTotal, yAxisChar + 10);
        
        yAxisChar += 20;
        yAxisLine += 15;
        xAxisLine += 15;
        
        // The grand total is the float sum of the Total column, not the stored GrandTotal.
        Total = Float.valueOf(rs.getString("Total").toString()).floatValue();
        GTotal += Total;
        Total = 0.0F;
        
        // MRP worth is MRPRate × Qty per line without its unit name; for example 25.00 × "3 Nos" adds
        // 75.0 to MRP_Total.
        MRP = Float.valueOf(rs.getString("MRPRate").toString()).floatValue() * Float.valueOf(rs.getString("Qty").trim().split(" ")[0]).floatValue();
        MRP_Total += MRP;
        MRP = 0.0F;
        this.rowCount += 1;
      }
      // yAxisChar now points below the last row, and the summary block is laid out as offsets from
      // it.
      g.drawLine(17, yAxisChar, 185, yAxisChar);
      g.drawLine(17, yAxisChar + 15, 185, yAxisChar + 15);
      g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
      g.drawString("E&OE", 17, yAxisChar + 10);
      g.setFont(new Font("Sans Serif", Font.BOLD, 8));
      int intGrandTotal = fm.stringWidth(this.df.format(GTotal));
      g.drawString(this.df.format(GTotal), 185 - intGrandTotal, yAxisChar + 10);
      
      // The words come from NetAmount: "125.50" gives 125 in words plus " Rupees ", then " and",
      // 50 in words and " Paise"; zero paise add nothing.
      String amt = this.NetAmount;
      String str2 = "";
      numberToWord w = new numberToWord();
      
      // A NetAmount with no fractional part gives 0 paise.
      int rupees = Integer.parseInt(amt.split("\\.")[0]);
      String str1 = w.convert(rupees);
      str1 = str1 + " Rupees ";
      
      // Paise are the first two fraction digits, so "12.5" and "12.50" both give 50.
      int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
      if (paise != 0)
      {
        str2 = str2 + " and";
        str2 = str2 + " " + w.convert(paise);
        str2 = str2 + " Paise";
      }
      g.setFont(new Font("Sans Serif", Font.ITALIC, 8));
      InfineLib_2.drawString(g, "Amount in words : " + str1 + str2 + " Only", 17, yAxisChar + 25, 180);
      
      g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
      // Printed before the subtraction below, so it shows the full MRP sum.
      g.drawString("MRP Total : " + MRP_Total, 17, yAxisChar + 60);
      
      // amount saved against the MRP total
      MRP_Total -= Float.parseFloat(this.NetAmount);
      g.setFont(new Font("Sans Serif", Font.BOLD, 10));
      g.setFont(new Font("Arial Unicode MS", Font.BOLD, 12));
      // The savings line appears only when the MRP sum exceeds NetAmount; for example, an MRP sum
      // of 120 against 110 shows 10.0.
      if (MRP_Total > 0.0F) {
        g.drawString(" ലാഭം : " + MRP_Total, 17, yAxisChar + 75);
      }
      g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
      // Each adjustment line is skipped when its value is empty, "0" or "0.00"; AddDiscount and
      // Roundoff must not be null here.
      if ((!this.AddDiscount.isEmpty()) && (!this.AddDiscount.equalsIgnoreCase("0.00")) && (!this.AddDiscount.equalsIgnoreCase("0")))
      {
        int intaddDscnt = fm.stringWidth("AddDiscount : ");
        g.drawString("AddDiscount : ", 155 - intaddDscnt, yAxisChar + 50);
        intaddDscnt = fm.stringWidth(this.AddDiscount);
        g.drawString(this.AddDiscount, 183 - intaddDscnt, yAxisChar + 50);
      }
      if ((!this.Roundoff.isEmpty()) && (!this.Roundoff.equalsIgnoreCase("0.00")) && (!this.Roundoff.equalsIgnoreCase("0")))
      {
        int intRoundoff = fm.stringWidth("Roundoff : ");
        g.drawString("Roundoff : ", 155 - intRoundoff, yAxisChar + 60);
        intRoundoff = fm.stringWidth(this.Roundoff);
        g.drawString(this.Roundoff, 183 - intRoundoff, yAxisChar + 60);
      }
      g.setFont(new Font("Sans Serif", Font.BOLD, 10));
      int intnetAmt = fm.stringWidth("Total : ");
      g.drawString("Total : ", 140 - intnetAmt, yAxisChar + 75);
      intnetAmt = fm.stringWidth(this.NetAmount);
      g.drawString(this.NetAmount, 182 - intnetAmt, yAxisChar + 75);
      g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
      // With three item rows, rowCount is 4 and becomes 40, and yAxisChar is 202, so the closing
      // line sits at 612.
      this.rowCount *= 10;
      InfineLib_2.drawCenteredString("THANK YOU !!! VISIT AGAIN ", 185, yAxisChar + 370 + this.rowCount, g);
    }
    catch (Exception ex)
    {
      JOptionPane.showMessageDialog(null, ex.getMessage());
    }
  }
  
  /**
   * Draws nothing, so all bill content comes from header.
   */
  public void footer(Graphics g, PageFormat pf) {}
  
  public void Autoprint()
  {
    PrinterJob job = PrinterJob.getPrinterJob();
    
    PageFormat pageFormat = new PageFormat();
    pageFormat.setOrientation(PageFormat.PORTRAIT);
    
    Paper pPaper = pageFormat.getPaper();
    // The imageable area starts at the paper corner and covers its full width and all but 2 units
    // of its height.
    pPaper.setImageableArea(0.0D, 0.0D, pPaper.getWidth(), pPaper.getHeight() - 2.0D);
    pageFormat.setPaper(pPaper);
    
    job.setPrintable(this, pageFormat);
    // Direct mode prints to the stored service with no dialog; otherwise the job prints only if
    // the user confirms the dialog.
    if (Global_2.DirectPrint == 1) {
      try
      {
        job.setPrintService(this.printService[Global_2.PrintServiceId]);
        job.print();
      }
      catch (PrinterException ex)
      {
        JOptionPane.showMessageDialog(null, ex.getMessage());
      }
    } else {
      boolean ok = job.printDialog();
      if (ok) {
        try
        {
          job.print();
        }
        catch (PrinterException ex)
        {
          JOptionPane.showMessageDialog(null, ex.getMessage());
        }
      }
    }
  }
  
  public static void main(String[] args) {
    // This only turns off bold Metal fonts; nothing is printed from here.
    UIManager.put("swing.boldMetal", Boolean.FALSE);
  }
}
