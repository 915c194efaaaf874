/*
 * Prints a sales bill as a single page through the Java print API. Autoprint stores the line-item
 * query in Global_2 and hands this object to a PrinterJob. The job then calls print, which runs
 * the Global_2 queries for the bill, company and bank, and the customer when a party is set,
 * keeping the results in instance fields. print then calls header, which draws the logo and
 * company block, fetches and draws each line item while keeping running totals, and then draws the
 * rounded grand total, a GST-rate summary, savings against MRP and the bank details, all at
 * absolute point positions. The bill keys and the other Global_2 query strings must be set before
 * Autoprint is called.
 */
package RalriTra;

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
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Implements Printable so a PrinterJob can call print. Data loaded in print is kept in fields that
 * header reads, so both run on the same instance in that order.
 */
public class GST_3Inches_POS_UnitPrice_MRP_GTotal_By_Logo implements Printable 
{
    /**
     * Holds the print services found at construction. Autoprint indexes this array with
     * Global_2.PrintServiceId for direct printing, so that id must be a valid index into it.
     */
    private PrintService[] printService ;
    private String text;
    /**
     * Money pattern with at least two integer digits and exactly two decimals, so 5.5 prints as
     * 05.50 and 123.456 as 123.46. The grand total's formatted text is also split at its dot to
     * get rupees and paise.
     */
    DecimalFormat df = new DecimalFormat("#########00.00");
    /**
     * Quantity pattern with three decimals, so a quantity of 2 prints as 2.000.
     */
    DecimalFormat df_3 = new DecimalFormat("0.000");
    /**
     * sdf1 parses the stored sales date as year-month-day, and sdf2 re-formats it as
     * day/month/year for the bill.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Bill-level values filled by print from the first row of the sales query. They stay null
     * until print reads a row, and they keep their earlier values if a later query returns no row.
     */
    String Sdate, STime, NetAmount1, SGST, CGST, Roundoff, GrandTotal,
            AddDiscount, TotalTax, FormPartyID, VehicleNo, DriverID,
            DriverName, DriverDLNo,CessTotal;
    
        /**
         * Company header values read from the print_head query. StateCode gets its "Code : " label
         * attached when it is read.
         */
        String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,
    GSTIN,DLNo,FSSAINo,CSTNo,State,StateCode;   
    
    /**
     * Customer details default to empty strings, so the "To" line prints blanks for a bill whose
     * party id is null or "0". Otherwise print overwrites them from the Customer table.
     */
    String CustomerName = "", custAddress1 = "", custAddress2 = "",custPinCode="", custMobile="", 
        custtelOffice="", custGSTIN="", custDLNo="",
        custCSTNo="",custState="",custStateCode="";
    
    /**
     * Bank details, which stay empty until the print_Bank query returns a row.
     */
    String BankName ="", Branch = "", AcNo="", IFSC="";

    float TotalQty = 0;
    DbConn con;
    /**
     * Line-item counter. header resets it to 1 before the item loop and adds one for each row.
     */
    int rowCount = 1;

    /**
     * Copies the Global_2 connection settings into InfineLib_2's static fields before the DbConn
     * is created. Keep that order if DbConn reads them while it is built. Also looks up the print
     * services used for direct printing.
     */
    public GST_3Inches_POS_UnitPrice_MRP_GTotal_By_Logo() 
    {
        InfineLib_2.DatabaseName=Global_2.DatabaseName;
        InfineLib_2.localhost=Global_2.localhost;
        InfineLib_2.DUName=Global_2.UName;
        InfineLib_2.DPwd=Global_2.UPwd;
        con = new DbConn();
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Prepares sql on the connection behind con.stmt and binds each value as a string to the
     * placeholders in order, the first value to parameter 1. The number of values must match the
     * number of ? marks; the line-item query takes four: bill number, form type, company id and
     * financial year id.
     */
    private ResultSet executeBillQuery(String sql, String... values) throws SQLException
    {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
        for (int i = 0; i < values.length; i++)
        {
            ps.setString(i + 1, values[i]);
        }
        return ps.executeQuery();
    }

    /**
     * Moves the origin to the imageable area and fetches metrics for an 8-point Serif font. It
     * draws nothing, and any exception is shown in a message dialog.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) 
    {
        try 
        {
            // translate the origin to the printable area
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            Font font = new Font("Serif", Font.PLAIN, 8);
            g.getFontMetrics(font);
        } catch (Exception ex) 
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException 
    {
        // Any index above 0 returns NO_SUCH_PAGE, so the job prints exactly one page. The very
        // tall paper set in Autoprint lets that one page hold the whole bill.
        if (pageIndex > 0) 
        {
            return NO_SUCH_PAGE;
        }
        // Each call re-runs the queries, so every rendering pass of page 0 reads the bill again. A
        // failure here shows a dialog, but header and footer still run with whatever field values
        // are present.
        try 
        {
            System.out.println("Global.print_Sales"+Global_2.print_Sales);
            // Only the first row of print_Sales is used.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            if (rs_sales.next()) 
            {
                // The printed time is the moment of printing, not a stored value. It uses 12-hour
                // clock fields.
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
                STime = sdf.format(new Date());
                System.out.println();
                // SalesDate must be in year-month-day form for sdf1. The year-first stored value
                // comes out day-first with slash separators.
                Sdate = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");

                GrandTotal = rs_sales.getString("GrandTotal");
                NetAmount1 = rs_sales.getString("NetAmount");
                // PartyID decides below whether the customer record is looked up. PartyName stays
                // as the printed name when that lookup is skipped or finds no row.
                FormPartyID = rs_sales.getString("PartyID");
                CustomerName = rs_sales.getString("PartyName");

                VehicleNo      = rs_sales.getString("VehicleNo");
                DriverID      = rs_sales.getString("DriverID");
                DriverName      = rs_sales.getString("DriverName");
                DriverDLNo      = rs_sales.getString("DriverDLNo");
                CessTotal       = rs_sales.getString("CessTotal");
                
            }
            
            System.out.println("Sdate :"+Sdate);

            // The company header is re-read on every call, and only its first row is used.
            ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
            System.out.println("Global.print_head"+Global_2.print_head);
            if(rs_Header.next())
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
               FSSAINo = rs_Header.getString("FSSAINo");
               CSTNo = rs_Header.getString("CSTNo");
               State = rs_Header.getString("SName");
               StateCode ="Code : "+ rs_Header.getString("SCode");

            }

            System.out.println("Global.print_Bank...."+Global_2.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);
            // When the bank query returns no row, the bank fields keep their earlier values, which
            // are empty strings on first use.
            if(rs_Bank.next())
            {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }

            System.out.println("FormPartyID :"+FormPartyID);
            
            // A null or "0" party id skips the customer lookup. The name then stays as PartyName
            // and the address fields keep their current values.
            if(FormPartyID!= null && !FormPartyID.equals("0"))
            {   
                // Joins the customer row to State with ISNULL, so a customer without a state
                // yields a blank state name and code rather than null. The customer id is bound as
                // a parameter.
                String CustomerSql = "select CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo," +
                "ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId  "
                + "where CustomerId=?";
                
                System.out.println(CustomerSql);
                
                ResultSet rs_Customer = executeBillQuery(CustomerSql, FormPartyID);


                if(rs_Customer.next())
                {
                    CustomerName    = rs_Customer.getString("CustomerName");
                    custAddress1      = rs_Customer.getString("Address1");
                    custAddress2      = rs_Customer.getString("Address2");
                    custPinCode      = rs_Customer.getString("PinCode");
                    custMobile      = rs_Customer.getString("Mobile");
                    custtelOffice      = rs_Customer.getString("telOffice");
                    custGSTIN      = rs_Customer.getString("GSTIN");
                    custDLNo      = rs_Customer.getString("DLNo");
                    custCSTNo      = rs_Customer.getString("CSTNO");
                    
                    custState      = rs_Customer.getString("SName");
                    custStateCode      = rs_Customer.getString("SCode");
                }
            }


        } 
        catch (Exception ex) 
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        
        // header draws the whole bill, including items and totals. footer draws nothing.
        header(g, pf);

        footer(g,pf);
        return PAGE_EXISTS;

    }

    /**
     * Draws the bill from top to bottom at fixed point positions and runs the line-item query
     * itself. The y positions of the items and everything after them move down with the number of
     * rows, so the bill grows to fit. It relies on the fields that print has just filled.
     */
    public void header(Graphics g, PageFormat pf) 
    {
        try 
        {
            Font font;
            FontMetrics fm;

            font = new Font("Serif", Font.PLAIN, 10);
            // fm holds 10-point Serif metrics. It is used for every right-aligned width below,
            // whichever font is set at the time of drawing.
            fm = g.getFontMetrics(font);

            // translate the origin to the printable area
            Graphics2D g2d = (Graphics2D) g;
            // Everything after this is drawn relative to the top-left corner of the imageable
            // area.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            // Sets the shared Global_2.GST flag to 1, so the check below always passes and any
            // code reading that flag afterwards sees 1. The GSTIN line is skipped when GSTIN is
            // null, empty or "0".
            Global_2.GST = 1;
            if (Global_2.GST == 1) {
                g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                if (GSTIN != null && !GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN :" + GSTIN, 15, 20);
                }
            }      
            
               //LOGO
            Image logo = new ImageIcon(getClass().getResource("/CustImg/wecare.png")).getImage();
            // The logo is scaled into a 60-by-60-point box whose top-left corner is at (70, 25).
            int x_logo=70,y_logo=25,newW_logo=60,newH_logo=60;       
           g2d.drawImage(logo,x_logo,y_logo, newW_logo, newH_logo, null);

            // int_Line is a vertical offset added to each y in the block that follows. With 130,
            // the company name's baseline is 55 + 130 = 185.
            int int_Line=130;
                
            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            InfineLib_2.drawCenteredString(ComName, 195, 55+int_Line, g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString(Add1, 195, 78+int_Line, g);
            InfineLib_2.drawCenteredString(Add2 + " - " + Pincode, 195, 98+int_Line, g);
            InfineLib_2.drawCenteredString("Ph: " + PhOff, 195, 118+int_Line, g);
            
          // The FSSAI line is drawn only when a number is present.
          if(FSSAINo != null && !FSSAINo.isEmpty())  
            InfineLib_2.drawCenteredString("(FSSAI No:"+FSSAINo+")", 195, 138+int_Line, g);
                     
                      // An offset of 160 puts the title baseline at 145 + 160 = 305.
                      int_Line=160;   
                      g.setFont(new Font("Sans Serif",Font.BOLD,10));
                      InfineLib_2.drawCenteredString("BILL OF SUPPLY", 195, 145 + int_Line, g);
                      
                        g.setFont(new Font("Sans Serif",Font.BOLD,9));
                        // An offset of 90 applies to the invoice number, date, time, customer and
                        // column headings; for example, the invoice number sits at 85 + 90 = 175.
                        int_Line=90;
                      g.setFont(new Font("Sans Serif",Font.BOLD,9));
                        
                       g.drawString("Inv No : "+Global_2.BILL_NO, 5, 85+int_Line);
                       
                      // Right-aligns each string by subtracting its width from an edge. Labels end
                      // at x 152 and values at x 197, so a 40-point-wide date starts at 157.
                      int date= fm.stringWidth("Date : ");
                       g.drawString("Date : ",152-date, 85+int_Line);
                                     date= fm.stringWidth(Sdate);
                       g.drawString(Sdate,197-date, 85+int_Line);
                       
                       
                       int intTime= fm.stringWidth("Time : ");
                       g.drawString("Time : ",152-intTime, 95+int_Line);
                                     intTime= fm.stringWidth(STime);
                       System.out.println("qqq1");
                       g.drawString(STime,197-intTime, 95+int_Line);
                       
                       g.setFont(new Font("Sans Serif",Font.PLAIN,9));
                       g.drawString("To, ", 5, 98+int_Line);
                      // Name, address, pin code and mobile are joined on one line with single
                      // spaces and end in a period. Long values are not wrapped.
                      g.drawString(CustomerName+" "+custAddress1+" "+custAddress2+" "+custPinCode+" "+custMobile+".", 5,110+int_Line);  
                      
                       g.setFont(new Font("Sans Serif",Font.BOLD,9));
                        g.drawLine(5, 115+int_Line, 197, 115+int_Line);
                       // Column headings. The numbers in each row are right-aligned to edges at 95
                       // (MRP), 130 (rate), 165 (quantity) and 200 (total).
                       g.drawString("Description", 8, 125+int_Line);
                       g.drawString("MRP", 77, 125+int_Line);
                       g.drawString("Rate", 105, 125+int_Line);
                       g.drawString("Qty", 150, 125+int_Line);
                       g.drawString("Total", 175, 125+int_Line);
                       g.drawLine(5, 130+int_Line, 197, 130+int_Line);
                       
        //SALES DETAILS////        
        System.out.println("Global.print_Salesdetails "+Global_2.print_Salesdetails);
        // The four values bind, in order, to the bill number, form type, company id and financial
        // year id placeholders of print_Salesdetails as built in Autoprint.
        ResultSet rs = executeBillQuery(Global_2.print_Salesdetails, String.valueOf(Global_2.BILL_NO),
                String.valueOf(Global_2.Prn_FormTypeId), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID));     
        
                       g.setFont(new Font("Sans Serif",Font.PLAIN,8));
                       // The first item baseline is 142 + 90 = 232. Each row uses two baselines,
                       // the name and then the numbers 10 points lower, and advances 20 points.
                       int yAxisChar=142+int_Line;
                       int yAxisLine=290;
                       int xAxisLine=290;
                       
                        // GTotal sums the per-line GrandTotal column, and MRP_Total sums MRP times
                        // quantity. Both feed the totals, words and savings drawn after the loop.
                        float GTotal =0,Total =0,MRP =0,MRP_Total =0,MRP_Qty=0,
                        CGST =0,  SGST =0,Total_SGST =0,Total_CGST =0;
                        rowCount =1;
      
        while(rs.next())
        {
           String GST="";

           g.drawString(rs.getString("ItemName"), 8, yAxisChar);  
            
            // A null or empty MRPRate counts as 0, so that line adds nothing to MRP_Total.
            if(rs.getString("MRPRate")!=null && !rs.getString("MRPRate").toString().isEmpty())
                MRP = Float.valueOf(rs.getString("MRPRate").toString());
            else
                MRP = 0;
             
             // An empty sQty gives MRP_Qty 0.
             if(!rs.getString("sQty").toString().isEmpty() && rs.getString("sQty")!=null)
                MRP_Qty = Float.valueOf(rs.getString("sQty").toString());
            else
                MRP_Qty = 0;
                 float MRPTotal = MRP * MRP_Qty;
                int intMRP= fm.stringWidth(df.format(MRP));
            g.drawString(df.format(MRP), 95-intMRP, yAxisChar+10);
             
                // Base_UnitPrice is drawn exactly as the database returns it, without
                // reformatting, and so is the line GrandTotal below.
                int intUnitPrice= fm.stringWidth(rs.getString("Base_UnitPrice"));
            g.drawString(rs.getString("Base_UnitPrice"), 130-intUnitPrice, yAxisChar+10);
                                              
            // sQty is parsed and shown again with three decimals, so 2.5 becomes 2.500.
            String qtyFormatted = df_3.format(Double.parseDouble(rs.getString("sQty")));  
            int intQty = fm.stringWidth(qtyFormatted);  
            g.drawString(qtyFormatted, 165 - intQty, yAxisChar + 10);
                     
               int intGrandTotal= fm.stringWidth((rs.getString("GrandTotal")));
               System.out.println("intTotal= "+intGrandTotal);
                g.drawString(rs.getString("GrandTotal"), 200-intGrandTotal, yAxisChar+10);
               
               
                yAxisChar = yAxisChar+20;
                 yAxisLine = yAxisLine+15;
                xAxisLine = xAxisLine+15;
                  
                
                // The line total is parsed from the same GrandTotal text drawn above. For example,
                // lines of 52.50 and 47.30 give a GTotal of 99.80.
                Total =  Float.valueOf(rs.getString("GrandTotal").toString());
                System.out.println("Total= "+Total);

                GTotal =GTotal+ Total;
                System.out.println("GTotal= "+GTotal);
                
                Total = 0;
                   String Qty =  rs.getString("sQty").toString();
                   
                  // MRP becomes the line's MRP value; MRP 40 with quantity 3 adds 120 to
                  // MRP_Total. It is then reset to 0 before the next row.
                  MRP = MRP * Float.valueOf(Qty);

                MRP_Total = MRP_Total+MRP;
                MRP = 0;
                
                rowCount++;
        }
                       
                   // The difference between GTotal rounded to the nearest whole rupee and GTotal
                   // itself. For example, 99.80 rounds to 100, giving a round-off of 0.20, and
                   // 99.40 gives -0.40.
                   float Roundoff_GTotal = Math.round(GTotal)-GTotal; 
        
                       g.drawLine(5, yAxisChar, 197, yAxisChar);
                        
                       g.setFont(new Font("Sans Serif",Font.BOLD,10));
                       // The round-off line at yAxisChar + 10 and the grand total at + 25 sit
                       // between the rule under the last item and a rule at + 30.
                       g.drawLine(5, yAxisChar+30, 197, yAxisChar+30);
                       
                       g.setFont(new Font("Sans Serif",Font.PLAIN,8));       
                       g.drawString("Round Off", 5, yAxisChar+10);                      
                       int intRoundoff= fm.stringWidth(df.format(Roundoff_GTotal));
                       g.drawString(df.format(Roundoff_GTotal), 200-intRoundoff, yAxisChar+10);
                       
                       g.setFont(new Font("Sans Serif",Font.BOLD,10));
                       g.drawString("Grand Total : ", 5, yAxisChar+25);                      
                       // The printed grand total is the whole-number round of the summed lines,
                       // not the GrandTotal field from the sales row, so 99.80 prints as 100.00.
                       int intGrandTotal= fm.stringWidth(df.format(Math.round(GTotal)));
                       g.drawString(df.format(Math.round(GTotal)), 195-intGrandTotal, yAxisChar+25);
                       
                       // Splits the unrounded total's two-decimal text at the dot, so 99.80 gives
                       // 99 rupees and 80 paise, and each part is passed to numberToWord.convert.
                       // When paise is 0, str2 stays empty.
                       String amt = df.format(GTotal);
                       String str1 = "",str2 = "";
                       numberToWord w = new numberToWord();
                       int rupees = Integer.parseInt(amt.split("\\.")[0]);
                       str1 = w.convert(rupees);
                       str1 = str1 + " Rupees ";
                       int paise = Integer.parseInt(amt.split("\\.")[1]);
                       if (paise != 0)
                       {
                           str2 = str2 + " and";
                           str2  = w.convert(paise);
                           str2  = str2 + " Paise";
                       }
                       
                      // Headings of the GST summary table, each on two lines, above a rule at
                      // yAxisChar + 52.
                      g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
                      g.drawString("GST%", 8, yAxisChar+40);
                      g.drawString("Net", 55, yAxisChar+40);
                      g.drawString("Amt", 55, yAxisChar+48);
                      g.drawString("IGST", 95, yAxisChar+40);                       
                      g.drawString("Amt", 97, yAxisChar+48);
                      g.drawString("CGST", 135, yAxisChar+40);
                      g.drawString("Amt", 137, yAxisChar+48);
                      g.drawString("SGST", 175, yAxisChar+40);
                      g.drawString("Amt", 177, yAxisChar+48);
            
             g.drawLine(5, yAxisChar+52, 197, yAxisChar+52);  

           // Returns one row per GST rate for this bill, bound to the bill number and form type
           // only. Ordering by IGST cast to float sorts the rates numerically, so 5 comes before
           // 12, where text order would put 12 first.
           String GroupBy_IGST="select * from vw_SalesDetail_GroupBy_GSTPer WHERE Billno=? and FormType=?  " +
           " order by CAST(IGST as float) asc ";    
            ResultSet rs2 = executeBillQuery(GroupBy_IGST, String.valueOf(Global_2.BILL_NO), String.valueOf(Global_2.Prn_FormTypeId)); 
            // Summary rows start 60 points below the last item rule, which is 8 points under the
            // table rule at + 52.
            yAxisChar = yAxisChar+60;
            
            // Each rate row is right-aligned to edges at 30, 80, 120, 160 and 200 and moves down
            // 12 points. The closing rule sits 9 points above the next free baseline.
            while(rs2.next())
            {                
                int intGStPer= fm.stringWidth((rs2.getString("IGST")));                    
                g.drawString(rs2.getString("IGST"), 30-intGStPer, yAxisChar);
                
                int intTaxableValue= fm.stringWidth((rs2.getString("TaxableValue")));
                g.drawString(rs2.getString("TaxableValue"), 80-intTaxableValue, yAxisChar);
                
                int intIGSTRs= fm.stringWidth((rs2.getString("IGSTRs")));
                g.drawString(rs2.getString("IGSTRs"), 120-intIGSTRs, yAxisChar);
                
                int intCGSTRs= fm.stringWidth((rs2.getString("CGSTRs")));
                g.drawString(rs2.getString("CGSTRs"), 160-intCGSTRs, yAxisChar);
                
                int intSGSTRs= fm.stringWidth((rs2.getString("SGSTRs")));
                g.drawString(rs2.getString("SGSTRs"), 200-intSGSTRs, yAxisChar);                
                yAxisChar =  yAxisChar+12;
            }  
            
             g.drawLine(5, yAxisChar-9, 197, yAxisChar-9);     
             
            g2d.setFont(new Font("Arial Unicode MS", Font.BOLD, 12));
            // savings against the MRP total, compared with the rounded grand total
            if(MRP_Total>0)
            {
                g.setFont(new Font("Sans Serif", Font.BOLD, 10));
                // Savings are MRP_Total minus the rounded grand total, so 120 minus 100 prints
                // 20.00. The figure is negative when the rounded total exceeds MRP_Total. The
                // banner is skipped when no line has an MRP.
                g.drawString("<<<< You have saved Rs. "+df.format(MRP_Total-Float.valueOf(df.format(Math.round(GTotal))))+" >>>>", 10, yAxisChar+3);
            }
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            // The bank block sits between rules at + 15 and + 50, with labels at x 5 and
            // colon-prefixed values at x 30.
            g.drawLine(5, yAxisChar+15, 197, yAxisChar+15);
            g.drawLine(5, yAxisChar+50, 197, yAxisChar+50);
            
            
            g.drawString("Bank", 5, yAxisChar+25);
            g.drawString("A/c No ", 5, yAxisChar+35);
            g.drawString("IFSC", 5, yAxisChar+45);

            g.drawString(": "+BankName, 30, yAxisChar+25);
            g.drawString(": "+AcNo, 30, yAxisChar+35);
            g.drawString(": "+IFSC, 30, yAxisChar+45);
            
            
            g.setFont(new Font("Sans Serif",Font.BOLD,6));
            g.drawString("COMPOUNTED TAX PAYER NOT ELIGIBLE TO COLLECT TAX", 5, yAxisChar+60);
            
            g.setFont(new Font("Sans Serif",Font.BOLD,8));
            // The closing message is printed only when Global_2.ThankYou is set.
            if (Global_2.ThankYou != null) g.drawString(Global_2.ThankYou, 20, yAxisChar+75);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
            g.setFont(new Font("Sans Serif", Font.BOLD, 8));

            if (!Roundoff.isEmpty() && !Roundoff.equalsIgnoreCase("0.00") && !Roundoff.equalsIgnoreCase("0")) 
            {
            }
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
           
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Draws nothing. print calls it after header with the same Graphics.
     */
    public void footer(Graphics g, PageFormat pf) 
    {
        
    }

     private void get_Total_ItemQty() 
    {
        try 
        {
            String AddQty = "0";
            float t = 0;

        } catch (Exception ex) 
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    /**
     * Returns true when text parses as an int, such as "42", and prints a console line. "12.5", an
     * empty string or null throw NumberFormatException, which shows a message dialog and returns
     * false.
     */
    public static boolean Numeric_Check(String text) 
    {

        try {
            // checking valid integer using parseInt() method
            Integer.parseInt(text);
            System.out.println("An integer");
            return true;
        } catch (NumberFormatException e) 
        {            
             JOptionPane.showMessageDialog(null, "Please enter numbers only",
                        "Northwind Software",JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
    }
    
    
     /**
      * Builds the line-item query, sets up a tall, narrow page and prints this object, either
      * straight to a chosen printer or after the user confirms a print dialog. The bill keys and
      * the other Global_2 queries must already be set, because print reads them when the job runs.
      */
     public void Autoprint()
    {
        System.out.println("Autoprint...... Bricks...");
        // Global_2.StateId is concatenated into the CASE branches. When the customer's state
        // equals it, or is missing and treated as 0, the CGST and SGST columns carry the rates and
        // amounts and IGST is 0; any other state gets IGST only. The line GrandTotal is CGST +
        // SGST + cess + Total − Disc in the first case and IGST + Total − Disc otherwise, rounded
        // to two decimals. The four ? marks are bound later in header.
        Global_2.print_Salesdetails = "SELECT sd.slno as slno ,sd.Type as Type,sd.SalesCode as SalesCode,sd.ItemId as ItemId,I.ItemName as ItemName,sd.DUnit as DUnit,sd.DQty as DQty,"
                + "sd.DUnit1 as DUnit1,sd.DQty1 as DQty1,sd.BatchNo as BatchNo, CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SCGST AS FLOAT) WHEN 0  THEN CAST(SD.SCGST AS FLOAT)"
                + " ELSE 0 END as CGST ,CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SSGST AS FLOAT) WHEN 0  THEN CAST(SD.SSGST AS FLOAT) ELSE 0 END as SGST,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST AS FLOAT) END as IGST ,sd.SalesUnit as SalesUnit,sd.MRPRate as MRPRate,"
                + "sd.SalesRate as SalesRate,(sd.Qty+' '+ u.UnitName )as Qty, sd.Total as Total,sd.Disc as Disc,sd.DiscPer as DiscPer,"
                + "cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,"
                + "CASE  cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')"
                + "+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2))"
                + " WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE "
                + "cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,isnull(sd.MFGCode,'') as MFGCode,"
                + "ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,sd.Qty as sQty, isnull(I.Vehicle,0) as Vehicle ,ISNULL(sd.Cess ,'0') "
                + "AS Cess, ISNULL(sd.CessRs ,'0') AS CessRs, cast( cast(sd.SalesRate as float)+(cast(sd.SalesRate as float)*(CAST(SD.SCGST AS FLOAT)+ "
                + "CAST(SD.SSGST AS FLOAT)+CAST(SD.Cess AS FLOAT))/100)  as numeric(36,2))as UnitPrice,ISNULL(sd.CCessRs,0) as CCessRs,ISNULL(sd.CCess,0) "
                + "as CCess, cast(cast(round( (cast(round(cast(sd.SalesRate as float)*cast(sd.qty as float),2,1)as numeric(36,2))-cast(sd.Disc as float))*(cast(sd.SCGST "
                + "as float)+cast(sd.SSGST as float)+cast(sd.CESS as float))/100 +(cast(round(cast(sd.SalesRate as float)*cast(sd.qty as float),2,1)as numeric(36,2))-"
                + "cast(sd.Disc as float)),2,1)as numeric(36,2)) /cast(sd.qty as float)  "
                + "as numeric(36,2)) as Base_UnitPrice from Salesdetails  sd  "
                + "INNER JOIN Item I ON I.ItemId = sd.ItemId  "
                + "left join Unit u On u.Unitid= I.S_U_Value  "
                + "LEFT JOIN Brand B ON B.BrandId=I.BrandName "
                + "LEFT JOIN Category C ON C.CategoryId=I.Category INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType "
                + "left join Customer Cu on Cu.CustomerId=s.PartyID "
                + "left join State st on st.StateId=Cu.State "
                + "WHERE sd.Billno=? and sd.FormType=? "
                + " and sd.Companyid = ? and sd.FinYearId = ? order by sd.slno";        

       
       // Creates a new job on each call. The page format below is attached to it through
       // setPrintable.
       PrinterJob job = PrinterJob.getPrinterJob();
        PageFormat pf = new PageFormat();
        
        double margin = 1;
        Paper paper = new Paper();
        // 216 points is three inches at 72 points per inch. The height is the default Paper height
        // times 50, which for the default letter size is 792 × 50 = 39600 points, so a long bill
        // fits on the single page that print allows.
        paper.setSize(216, paper.getHeight() * 50);
        // Leaves a 1-point top-left margin, and the imageable width and height shrink by 1.5
        // points, so the imageable width is 216 − 1.5 = 214.5.
        paper.setImageableArea(margin * 1, margin * 1, paper.getWidth() - margin * 1.5, paper.getHeight() - margin * 1.5);
        pf.setPaper(paper);
        job.setCopies(1);
        
        pf.setOrientation(PageFormat.PORTRAIT);
        
        job.setPrintable(this, pf);
        System.out.println("Global.DirectPrint=" + Global_2.DirectPrint);
        // A DirectPrint value of 1 sends the job to printService[PrintServiceId] with no dialog.
        // Any other value shows the dialog and prints only if the user confirms it.
        if (Global_2.DirectPrint == 1) 
        {
            try {
                job.setPrintService(printService[Global_2.PrintServiceId]);
                job.print();
            } catch (PrinterException ex) 
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } 
        else 
        {
            boolean ok = job.printDialog();
            if (ok) {
                try 
                {
                    job.print();
                } catch (PrinterException ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
        }        
    }
     
     
     
      /**
       * Sets a sample bill number, form type and printer index. It then fills the sales details,
       * sales, company and bank queries in Global_2 with the values concatenated in, and prints
       * through Autoprint. COM_ID, FIN_ID and StateId keep whatever Global_2 already holds.
       */
      public static void main(String[] args) 
    {
        // Turns off bold fonts in the Swing Metal look and feel used by the dialogs.
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        
        Global_2.BILL_NO = "S2";

        Global_2.Prn_FormTypeId = "2";

        Global_2.PrintServiceId = 1; // Set the printer Id

        // Autoprint reassigns print_Salesdetails before printing and header binds four parameters
        // to it, so the placeholder version is the one that runs. Both versions compute
        // Base_UnitPrice as ((SalesRate × qty, truncated to two decimals) − Disc) × (1 + (CGST +
        // SGST + Cess)/100), truncated to two decimals, then divided by qty. For example, rate 10,
        // qty 3, no discount and rates of 2.5 + 2.5 + 0 percent give 30 × 1.05 = 31.50, and 31.50
        // / 3 = 10.50.
        Global_2.print_Salesdetails = "SELECT sd.slno as slno ,sd.Type as Type,sd.SalesCode as SalesCode,sd.ItemId as ItemId,I.ItemName as ItemName,sd.DUnit as DUnit,sd.DQty as DQty,"
                + "sd.DUnit1 as DUnit1,sd.DQty1 as DQty1,sd.BatchNo as BatchNo, CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SCGST AS FLOAT) WHEN 0  THEN CAST(SD.SCGST AS FLOAT)"
                + " ELSE 0 END as CGST ,CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SSGST AS FLOAT) WHEN 0  THEN CAST(SD.SSGST AS FLOAT) ELSE 0 END as SGST,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST AS FLOAT) END as IGST ,sd.SalesUnit as SalesUnit,sd.MRPRate as MRPRate,"
                + "sd.SalesRate as SalesRate,(sd.Qty+' '+ u.UnitName )as Qty, sd.Total as Total,sd.Disc as Disc,sd.DiscPer as DiscPer,"
                + "cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END as CGSTRs ,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END as SGSTRs,"
                + "CASE cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,"
                + "CASE  cast(isnull(Cu.State,0) as float)  WHEN "+Global_2.StateId+"  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)+ISNULL(sd.CessRs ,'0')"
                + "-cast(sd.Disc as float),2) as numeric(36,2))"
                + " WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE "
                + "cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,sd.MFGCode as MFGCode,"
                + "ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,sd.Qty as sQty, I.Vehicle ,ISNULL(sd.Cess ,'0') "
                + "AS Cess, ISNULL(sd.CessRs ,'0') AS CessRs,cast( cast(sd.SalesRate as float)+(cast(sd.SalesRate as float)*(CAST(SD.SCGST AS FLOAT)+ "
                + "CAST(SD.SSGST AS FLOAT)+CAST(SD.Cess AS FLOAT))/100)  as numeric(36,2))as UnitPrice, "
                + "cast(cast(round( (cast(round(cast(sd.SalesRate as float)*cast(sd.qty as float),2,1)as numeric(36,2))-cast(sd.Disc as float))*(cast(sd.SCGST "
                + "as float)+cast(sd.SSGST as float)+cast(sd.CESS as float))/100 +(cast(round(cast(sd.SalesRate as float)*cast(sd.qty as float),2,1)as numeric(36,2))-"
                + "cast(sd.Disc as float)),2,1)as numeric(36,2)) /cast(sd.qty as float)  "
                + "as numeric(36,2)) as Base_UnitPrice from Salesdetails  sd  "
                + "INNER JOIN Item_Batch IB ON IB.Item_BId = sd.ItemId  "
                + "INNER JOIN Item I ON I.ItemId = IB.ItemId  "
                + "left join Unit u On u.Unitid= I.S_U_Value  "
                + "LEFT JOIN Brand B ON B.BrandId=I.BrandName "
                + "LEFT JOIN Category C ON C.CategoryId=I.Category INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType "
                + "left join Customer Cu on Cu.CustomerId=s.PartyID "
                + "left join State st on st.StateId=Cu.State "
                + "WHERE sd.Billno='" + Global_2.BILL_NO + "' and sd.FormType='" + Global_2.Prn_FormTypeId + "' "
                + " and sd.Companyid = '" + Global_2.COM_ID + "' and sd.FinYearId = '" + Global_2.FIN_ID + "' order by sd.slno";

        // GrandValue adds TotalTax to GrandTotal. print reads the first row for the date, totals,
        // party and driver fields.
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,"
                + "AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,"
                + "P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate,"
                + "isnull(CessTotal,'0') as CessTotal from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' "
                + "and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        
        // Selects the company row for COM_ID with its state name and code, and print uses the
        // first row.
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";

        // Selects only the bank marked DefaultBnk '1' for the company.
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
       
        GST_3Inches_POS_UnitPrice_MRP_GTotal_By_Logo Frm8 = new  GST_3Inches_POS_UnitPrice_MRP_GTotal_By_Logo();
        Frm8.Autoprint();
    }
    
    
    
}
