/*
 * Prints a sales bill as a Form 8 tax invoice through the Java print API, with the company's
 * default bank account boxed at the foot. Autoprint() hands this object to a PrinterJob. For each
 * page index, print() reloads the bill, company, bank and customer details into fields, keyed by
 * the bill number, form type, company and financial year held in Global_2. It then calls header()
 * to draw the fixed layout, totals and bank box, and salesBill_navigation() to draw that page's
 * item rows. The fields and pageNo are the state these calls share, so print() must fill them
 * before either drawing method runs, and failures inside loading or drawing are shown in a message
 * dialog instead of being thrown.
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
import java.awt.geom.AffineTransform;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Form8_Bank implements Printable {

     private PrintService[] printService;
    private String text;
    
/**
 * sdf1 reads the stored SalesDate as yyyy-MM-dd and sdf2 writes it back as dd-MM-yyyy for the Date
 * line in header().
 */
SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    

    
    /**
     * Bill totals and transport details are filled from the sales row by print() and drawn by
     * header(); they start null and keep the previous bill's values when the object is reused and
     * a load fails.
     */
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax;
    String FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo;
    //Customer
    String CustomerName="";
    /**
     * The customer fields start as empty strings so header() can concatenate them before any
     * customer row is read; only a matching customer record overwrites them.
     */
    String custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custTinNo="",custDLNo="",custCSTNo="";
    
    //bank
    String BankName="",Branch="",AcNo="",IFSC="";
    



    /**
     * Connection holder whose stmt gives query() its JDBC connection.
     */
    DbConn con = new DbConn();
    /**
     * Index of the page being drawn, set by print() and read by salesBill_navigation() to choose
     * its thirteen rows.
     */
    private int pageNo;
    
   /**
    * Item lines of one bill; the placeholders are bill number, form type, company and financial
    * year in that order, and both callers pass them so. Qty is built from the quantity, a space
    * and the unit name, with COALESCE making a unit missing from the left join an empty name.
    */
   String sql = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,"
            + "item.ItemName as ItemName,"
            + "s.BatchNo as BatchNo, s.Tax as Tax,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,"
            + "s.SalesRate as SalesRate,(s.Qty+' '+ COALESCE(u.UnitName,'') )as Qty, s.Total as Total,s.Disc as Disc,"
            + "(cast(s.Total as float)-cast(s.Disc as float)) as Value,s.TaxTotal as TaxTotal,"
            + "(cast(s.TaxTotal as float)+cast(s.Total as float)) as GrandTotal,s.MFGCode as MFGCode from Salesdetails  s "
            + " INNER JOIN item ON item.ItemId = s.ItemId "
            + " left join Unit u On u.Unitid= item.S_U_Value "
            + "WHERE s.Billno=?  "
            + "and s.FormType=? "
            + "and s.Companyid = ? "
            + "and s.FinYearId = ? ";

    /**
     * Bill header row; here the placeholder order is bill number, form type, financial year, then
     * company, unlike sql, and print() passes its arguments in this order.
     */
    String sql1 = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID,PartyName,GroupUnder ,TotalMRP ,"
            + "NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,"
            + "(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,"
            + "CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag"
            + " from sales  WHERE Billno=?"
            + " and  FormType=? and FinYearId = ?"
            + " and Companyid = ? ";

    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo from company "
            + "where CompanyId=?";
    /**
     * Only the first row is read, so if a company has several rows flagged as default, the
     * database's row order decides which one is printed.
     */
    String BankDetails="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId=?";
                

    public Form8_Bank() 
    {
        printService = PrinterJob.lookupPrintServices();

    }

    /**
     * Binds each argument as a string, numbered from 1 in the order given, so the argument order
     * must match the placeholder order; a null argument is bound as the text "null" through
     * String.valueOf.
     */
    private ResultSet query(String query, Object... params) throws SQLException {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(query);
        for (int i = 0; i < params.length; i++) {
            ps.setString(i + 1, String.valueOf(params[i]));
        }
        return ps.executeQuery();
    }


    /**
     * Draws the item rows belonging to pageNo into the column grid that header() drew. It runs the
     * item query again, reads every row, skips those on other pages, and steps 20 units down per
     * drawn row. Widths for right-alignment come from 8-point Serif metrics, while the text is
     * drawn in whatever font g holds on entry.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {

         try {
            Graphics2D g2d = (Graphics2D) g;
            // print() restores the transform after header(), so this translate is applied once
            // and the row coordinates share the grid's origin.
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            Font font = new Font("Serif", Font.PLAIN, 8);
            FontMetrics fm = g.getFontMetrics(font);

            ResultSet rs = query(sql, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID);

            int yAxisChar = 295;
            int yAxisLine = 290;
            int xAxisLine = 290;
            int row = 0;
            // Rows count from 0 over all records, so with pageNo 1 the fourteenth record (row 13,
            // and 13/13 = 1) is the first drawn; rows on other pages advance row but not
            // yAxisChar, so every page starts at 295.
            while (rs.next()) {
                // Each page draws its own 13 rows, 295 to 535, above the grid's bottom line.
                if (row++ / 13 != pageNo) {
                    continue;
                }

                
                
                g.drawString(rs.getString("slno"), 17, yAxisChar);
                g.drawString(" ", 50, yAxisChar);
                g.drawString(rs.getString("ItemName"), 90, yAxisChar);
                g.drawString(" ", 250, yAxisChar);
                g.drawString(rs.getString("Tax"), 305, yAxisChar);
                // amounts are right-aligned against their column edge
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));
                // With a measured width of 20, the rate starts at x=350 and ends on 370, the line
                // at x=350 being the column's left edge.
                g.drawString(rs.getString("SalesRate"), 370-intSalesRate, yAxisChar);
                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), 425-intQty, yAxisChar);
                int intTotal = fm.stringWidth(rs.getString("Total"));
                System.out.println("intTotal= "+intTotal);
                g.drawString(rs.getString("Total"), 470-intTotal, yAxisChar);
                g.drawString(" ", 550, yAxisChar);
                


                yAxisChar += 20;
                yAxisLine += 20;
                xAxisLine += 20;

            }

        } catch (Exception ex) {
            // A failure here stops only this page's rows; print() still returns PAGE_EXISTS.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

   
     /**
      * The print system can call this more than once for the same page index, so each call reloads
      * all data and sets pageNo afresh instead of relying on an earlier call.
      */
     @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Item rows are split thirteen to a page, and pages after the last one do not exist.
        if (pageIndex >= InfineLib_2.pageCount(() -> query(sql, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.COM_ID, Global_2.FIN_ID), 13)) {
            return NO_SUCH_PAGE;
        }
        pageNo = pageIndex;
       
        try {
            
            ResultSet rs_sales = query(sql1, Global_2.BILL_NO, Global_2.Prn_FormTypeId, Global_2.FIN_ID, Global_2.COM_ID);
            if (rs_sales.next()) {
             // If the date does not parse, the catch below skips everything after this point,
             // including the company, bank and customer queries, and drawing goes on with the
             // older field values.
             String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
             System.out.println(ds2);
             Sdate=ds2;
             TotalTax=rs_sales.getString("TotalTax");
             Roundoff=rs_sales.getString("Roundoff");
             AddDiscount=rs_sales.getString("AddDiscount");
             GrandTotal=rs_sales.getString("GrandTotal");
             NetAmount=rs_sales.getString("NetAmount");
             FormPartyID=rs_sales.getString("PartyID");
             // PartyName is a fallback; a customer row found below replaces it.
             CustomerName=rs_sales.getString("PartyName");
             VehicleNo=rs_sales.getString("VehicleNo");
             DriverID=rs_sales.getString("DriverID");
             DriverName=rs_sales.getString("DriverName");
             DriverDLNo=rs_sales.getString("DriverDLNo");
        
            }
             ResultSet rs_Header = query(headerSql, Global_2.COM_ID);
        
             if (rs_Header.next()) {

             //company
             ComName=rs_Header.getString("ComName");
             Add1=rs_Header.getString("Add1");
             Add2=rs_Header.getString("Add2");
             Add3=rs_Header.getString("Add3");
             Pincode=rs_Header.getString("Pincode");
             Email=rs_Header.getString("Email");
             PhOff=rs_Header.getString("PhOff");
             
             Website=rs_Header.getString("Website");
             GSTIN=rs_Header.getString("GSTIN");
             DLNo=rs_Header.getString("DLNo");
             CSTNo=rs_Header.getString("CSTNo");
             
             }
             
              ResultSet rs_Bank = query(BankDetails, Global_2.COM_ID);
        
             if (rs_Bank.next()) {
             
             BankName=rs_Bank.getString("BankName");
             Branch=rs_Bank.getString("Branch");
             AcNo=rs_Bank.getString("AcNo");
             IFSC=rs_Bank.getString("IFSC");
             }
            
          //customer  
            if(FormPartyID!=null && !FormPartyID.equals("0"))
                {
                
                // Looked up only when the bill names a party other than "0"; otherwise the
                // customer fields keep their defaults or the previous bill's values, and
                // CustomerName stays as the sales row's PartyName.
                String CustomerSql="SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo "
                        + "FROM customer where CustomerId=?";
                    System.out.println(CustomerSql);
                ResultSet rs_Customer = query(CustomerSql, FormPartyID);
                if (rs_Customer.next()) {

                    CustomerName=rs_Customer.getString("CustomerName");
                    custAddress1=rs_Customer.getString("Address1");
                    custAddress2=rs_Customer.getString("Address2");
                    custPinCode=rs_Customer.getString("PinCode");
                    custMobile=rs_Customer.getString("Mobile");
                    custtelOffice=rs_Customer.getString("telOffice");
                    custTinNo=rs_Customer.getString("GSTIN");
                    custDLNo=rs_Customer.getString("DLNo");
                    custCSTNo=rs_Customer.getString("CSTNO");

                }
            }
            
              

           

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        // header() translates g by the imageable origin and leaves it so; saving the transform
        // here lets the next line undo that before the rows are drawn.
        AffineTransform baseTransform = ((Graphics2D) g).getTransform();
        header(g, pf);
        ((Graphics2D) g).setTransform(baseTransform);
        salesBill_navigation(g, pf);

        // footer() draws nothing; the totals, bank details and declaration are all drawn inside
        // header().
        footer(g, pf);

        return Printable.PAGE_EXISTS;
    }

    /**
     * Draws everything except the item rows: company and form headings, customer and transport
     * blocks, the column grid with numbered headings, the amount in words, the totals, the bank
     * box and the declaration. Values come from the fields print() has just loaded. An exception
     * anywhere, such as a null ComName or a NetAmount that is not a number, stops drawing at that
     * point and shows its message.
     */
    public void header(Graphics g, PageFormat pf) {
        try {
            Font font = new Font("Serif", Font.PLAIN, 10);
            // fm measures in 10-point Serif and is used only to right-align the totals further
            // down.
            FontMetrics fm = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            
            // GSTIN, CSTNo, the customer's GSTIN and VehicleNo are skipped when NULL. DriverName,
            // DriverDLNo and the customer's CST number are checked with isEmpty() and no null
            // check, so a NULL there ends header() at that point through the catch block.
            if (GSTIN != null && !GSTIN.isEmpty()) {
                g.drawString("TIN No:" + GSTIN, 15, 20);
            }
            
            if (CSTNo != null && !CSTNo.isEmpty()) {
               g.drawString("CST No:" + CSTNo, 15, 35);
           }
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            //Comname
            Font font1 = new Font("Serif", Font.BOLD, 20);
            FontMetrics fm1 = g.getFontMetrics(font1);
            //comname width
            int intComName = fm1.stringWidth(ComName);
            System.out.println(intComName);
            
            g.drawString(ComName, 170, 30);

            g.drawLine(170, 35, 180+intComName, 35);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(Add1 + "," + Add2, 210, 50);
            g.drawString(Pincode + ", " + PhOff, 210, 65);
            g.drawString(Email, 210, 80);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005", 181, 100);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("FORM NO.8", 264, 115);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("[See rule 58(10)]", 255, 130);
            g.drawString("(For VAT Dealers other than Manufacturers)", 200, 145);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("TAX INVOICE - CASH / CREDIT", 218, 160);
            g.drawString("Invoice No : " + Global_2.BILL_NO, 50, 120);
            g.drawString("Date :"+Sdate, 465, 120);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Name And Address Of The Agent", 17, 165);
            g.drawLine(17, 165, 185, 165);
            
            // A null CustomerName makes drawString throw and ends header() here, while null
            // address parts below print as "null" through string concatenation.
            g.drawString(CustomerName , 17, 180);
            
            g.drawString(custAddress1 + "," + custAddress2, 17, 195);
            
            g.drawString(custPinCode + " - " + custMobile + " - " +custtelOffice, 17, 210);
            
            if (custTinNo != null && !custTinNo.isEmpty()) {
                g.drawString("TIN : " + custTinNo, 17, 220);
            }
            
            if (custCSTNo != null && !custCSTNo.isEmpty()) {
                g.drawString("CST : " + custCSTNo, 150, 220);
            }
           
            // A three-row box at x 400 to 550 for vehicle, driver and licence, with the label
            // column split at 470; each value is drawn just above its row's bottom line.
            g.drawLine(400, 165, 550, 165);
            g.drawLine(400, 181, 550, 181);
            g.drawLine(400, 197, 550, 197);
            g.drawLine(400, 215, 550, 215);
            g.drawLine(400, 165, 400, 215);
            g.drawLine(470, 165, 470, 215);
            g.drawLine(550, 165, 550, 215);

            if (VehicleNo != null && !VehicleNo.isEmpty()) {

                g.drawString("Veh.No", 402, 180);
                g.drawString(VehicleNo, 472, 180);
            }
            if (!DriverName.isEmpty()) {
                g.drawString("Driver Name", 402, 196);
                g.drawString(DriverName, 472, 196);
            }
            if (!DriverDLNo.isEmpty()) {
                g.drawString("DL. No", 402, 212);
                g.drawString(DriverDLNo, 472, 212);
            }
        
            g.drawLine(17, 225, 550, 225);
            
            g.drawString("Sl No", 18, 240);
            g.drawString("SCH.", 52, 240);
            g.drawString("With ", 52, 255);
            g.drawString("Entry No", 52, 270);

            g.drawString("Commodity/Code", 105, 240);
            g.drawString("HSN", 255, 240);
            g.drawString("Code", 255, 255);
            g.drawString("Rate of ", 305, 240);
            g.drawString(" Tax", 305, 255);

            g.drawString("Unit Price", 352, 240);
            g.drawString("Qty", 415, 240);
            g.drawString("Gross", 455, 240);
            g.drawString("Value", 455, 255);
            
            g.drawString("Qty Disc ", 505, 240);
            g.drawString(" /Free", 505, 255);

            // Column numbers sit between the lines at 275 and 290; 290 is the top of the row area
            // that salesBill_navigation() fills from 295.
            g.drawLine(17, 275, 550, 275);
            g.drawString("1", 25, 285);
            g.drawString("2", 75, 285);
            g.drawString("3", 175, 285);
            g.drawString("4", 275, 285);
            g.drawString("5", 325, 285);
            g.drawString("6", 375, 285);
            g.drawString("7", 425, 285);
            g.drawString("8=(6*7)", 455, 285);
            g.drawString("9", 525, 285);


            g.drawLine(17, 290, 550, 290);
            
            // Ten vertical lines from 225 to 555 make nine columns, and the x positions used for
            // each row's text in salesBill_navigation() must stay inside them.
            g.drawLine(17, 225, 17, 555);
            g.drawLine(50, 225, 50, 555);
            g.drawLine(100, 225, 100, 555);
            g.drawLine(250, 225, 250, 555);
            g.drawLine(300, 225, 300, 555);
            g.drawLine(350, 225, 350, 555);
            g.drawLine(400, 225, 400, 555);
            g.drawLine(450, 225, 450, 555);
            g.drawLine(500, 225, 500, 555);
            g.drawLine(550, 225, 550, 555);
            // The line at 540 closes the row area just below the last row's baseline at 535, and
            // 555 closes the grid.
            g.drawLine(17, 540, 550, 540);
            g.drawLine(17, 555, 550, 555);
            g.drawString("E&OE", 15, 570);
            g.drawString("Amount in words : ", 15, 585);
            

            String amt = NetAmount;
            String str2 = "";
            String str1 = "";

            numberToWord w = new numberToWord();

            // Without a '.' in NetAmount, paise are 0. For example, "1250.50" gives rupees=1250 and
            // paise=50. "1250.5" gives paise=50, because the fraction is read as tenths and
            // hundredths.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);

            str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";

            // The -1 limit keeps the empty fraction of "1250." as an element, so it pads to "00"
            // and gives 0 instead of an index error; extra digits are cut, so "1250.567" gives 56.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;

            // When paise is 0 no paise phrase is added, and the line reads the rupee words
            // followed by "Rupees  Only".
            if (paise != 0) {
                str2 = str2 + " and";
                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
            }
            
            g.setFont(new Font("Sans Serif", Font.ITALIC, 9));
            g.drawString(str1 + str2 +" Only", 15, 600);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Tax", 400, 570);

            // Totals end at x=530, so a measured width of 30 starts the text at 500.
            int actual_width = fm.stringWidth(TotalTax);
            System.out.println("actual_width"+actual_width);
            g.drawString(TotalTax, 530-actual_width, 570);

            g.drawString("AddDiscount", 400, 585); 
           
            int intAddDiscount = fm.stringWidth(AddDiscount);
            g.drawString(AddDiscount, 530-intAddDiscount, 585);
            g.drawString("Roundoff", 400, 600); 
            
            int intRoundoff = fm.stringWidth(Roundoff);
            g.drawString(Roundoff, 530-intRoundoff, 600);
            g.drawString("GrandTotal", 400, 615); 
            
            int intGrandTotal = fm.stringWidth(GrandTotal);
            g.drawString(GrandTotal, 530-intGrandTotal, 615);

            g.setFont(new Font("Sans Serif", Font.BOLD, 12));
            g.drawString("NetAmount", 400, 630); 
            
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 530-intNetAmount, 630);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 14));
            g.drawString("For "+ComName, 320, 660);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Authorized Signatory ", 375, 720);
            g.drawString("(with Status & Seal)", 380, 732);



           //company bank details
            g.drawRect(12, 620, 300, 75);
            g.drawLine(148, 635, 148, 695);
            g.drawLine(12, 635, 312, 635);
            g.drawLine(12, 650, 312, 650);
            g.drawLine(12, 665, 312, 665);
            g.drawLine(12, 680, 312, 680);
           
            g.drawString("Company's Bank Details ", 15, 630);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("Bank Name", 15, 645);
            g.drawString(BankName, 153, 645);
            g.drawString("Branch", 15, 660);
            g.drawString(Branch, 153, 660);
            g.drawString("A/c No", 15, 675);
            g.drawString(AcNo, 153, 675);
            g.drawString("IFS Code", 15, 690);
            
            g.drawString(IFSC, 153, 690);
            
            g.drawRect(12, 700, 300, 60);
            g.drawString("DECLARATION : ", 17, 710); 
            g.drawLine(17, 712, 100, 712);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString("(To be furnished by the seller)", 17, 725);
            g.drawString("Certified that all the particulars shown in the above Tax Invoice are true", 17, 735);
            g.drawString("and correct and that my/our Registration under KVAT Act 2003 is valid ", 17, 745);
            g.drawString("as on the date of this Bill.", 17, 755);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("Thank You for Making Business with Us", 200, 775);
            // A null Website is skipped; as the last item drawn, it is also left out whenever an
            // earlier step fails.
            if (Website != null) g.drawString(Website, 210, 785);


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    public void footer(Graphics g, PageFormat pf) {
        
    }

   
    
    /**
     * Shows the print dialog and prints only if the user confirms. The job then calls print() with
     * page indexes from 0 up until it returns NO_SUCH_PAGE, and a PrinterException is reported in
     * a dialog.
     */
    public void Autoprint()
    {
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
     * Only turns off bold fonts for Swing's Metal look and feel; it creates no bill and prints
     * nothing.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }

}
