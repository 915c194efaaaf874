/*
 * Prints one sales bill as a half-A4 tax invoice through the java.awt printing API. Autoprint
 * hands this object to a PrinterJob, which calls print once or more per page index. Each call
 * reloads the sales, company, bank and customer rows into fields, then header draws the whole page
 * from those fields. The header draws the company block, the party and vehicle box, the item
 * table, totals, the amount in words, the terms and the declaration. Item rows are paged three at
 * a time, and pageNo carries the current page from print into header so each page draws only its
 * own rows.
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
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Holds the loaded bill data in instance fields, so one object serves every page of a job, and
 * each print call refreshes those fields before drawing.
 */
public class Form8_Terms_HalfA4 implements Printable {

    /**
     * Filled once in the constructor with the print services the platform reports.
     */
    private PrintService[] printService;
    private String text;
    /**
     * The stored sales date is parsed with the year-first pattern and reprinted with the day-first
     * one for the invoice header.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate;
    /**
     * Filled by print from the sales row and read later by header, so header must not run before
     * print has loaded them.
     */
    String NetAmount, Roundoff, GrandTotal,AddDiscount,TotalTax,GrandValue,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
    String  ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo;

    /**
     * The empty defaults stand when no party id or no customer row is found, and stay as loaded
     * for later pages of the same bill.
     */
    String CustomerName="",custAddress1="",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custTinNo="",custDLNo="",custCSTNo="";
    String BankName="",Branch="",AcNo="",IFSC="";
    
    /**
     * Every query goes through this connection's single stmt, which is why each result set below
     * is read before the next query runs.
     */
    DbConn con = new DbConn();
    private int pageNo;
    /**
     * These statement texts are assembled when the object is created, so they capture the bill
     * number, form type, company and financial year held in Global_2 at that moment.
     */
    String sql = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,"
            + "s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,"
            + "s.BatchNo as BatchNo, s.Tax as Tax,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,"
            + "(s.Qty+' '+ COALESCE(u.UnitName,'') )as Qty, s.Total as Total,s.Disc as Disc,"
            + "(cast(s.Total as float)-cast(s.Disc as float)) as Value,s.TaxTotal as TaxTotal,"
            + "(cast(s.TaxTotal as float)+cast(s.Total as float)) as GrandTotal,s.MFGCode as MFGCode from Salesdetails  s  "
            + "INNER JOIN item ON item.ItemId = s.ItemId "
            + " left join Unit u On u.Unitid= item.S_U_Value WHERE s.Billno='" + Global_2.BILL_NO + "' and "
            + "s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' ";

    String sql1 = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,"
            + "GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,CancelFlag "
            + ",CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag "
            + "from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and "
            + "FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

    /**
     * Selects the company's name, addresses, contact details and registration numbers for the
     * invoice heading.
     */
    String headerSql = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from "
            + "company where CompanyId='" + Global_2.COM_ID + "'";
    
    /**
     * Picks the company's bank marked as default.
     */
    String BankDetails="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and  CompanyId='" + Global_2.COM_ID + "'";


    /**
     * Only records the available print services; no data is loaded until print is called.
     */
    public Form8_Terms_HalfA4() {
        printService = PrinterJob.lookupPrintServices();
    }

    /**
     * Moves the origin to the printable area and asks for Serif 10 metrics, but draws nothing
     * itself.
     */
    public void salesBill_navigation(Graphics g, PageFormat pf) {
        try {

            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());

            Font font = new Font("Serif", Font.PLAIN, 10);
            g.getFontMetrics(font);


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Reloads all bill data for the requested page, stores the page index, then draws; the
     * page-count check runs first, so out-of-range indexes query nothing else.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        // Item rows are split three to a page, and pages after the last one do not exist.
        if (pageIndex >= InfineLib_2.pageCount(con.stmt, Global_2.print_Salesdetails, 3)) {
            return Printable.NO_SUCH_PAGE;
        }
        // header reads this to decide which item rows belong on the current page.
        pageNo = pageIndex;
        
        
        try {

            // Reusing one JDBC Statement closes its previous result set, so each query's values
            // are copied into fields before the next query runs.
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);

            if (rs_sales.next()) {
                // A date that does not parse throws into the catch below and leaves Sdate as it
                // was.
                String ds2 = sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                System.out.println(ds2);
                Sdate = ds2;

                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                GrandTotal = rs_sales.getString("GrandTotal");
                GrandValue = rs_sales.getString("GrandValue");
                NetAmount = rs_sales.getString("NetAmount");
                FormPartyID= rs_sales.getString("PartyID");
                
                VehicleNo= rs_sales.getString("VehicleNo");
                DriverID= rs_sales.getString("DriverID");
                DriverName= rs_sales.getString("DriverName");
                DriverDLNo= rs_sales.getString("DriverDLNo");
                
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
                FSSAINo = rs_Header.getString("FSSAINo");
                
            }
            
            // Loads the default bank row into the bank fields; when none exists they keep their
            // earlier values.
            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);

            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            
            // The customer lookup runs only when the sales row gave a party id, and binds that id
            // as a parameter rather than concatenating it.
            if(FormPartyID!=null) {
            String CustomerSql = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,"
                    + "DLNo "
                    + "FROM customer where CustomerId=?"; 
            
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
                custTinNo = rs_Customer.getString("GSTIN");
                custDLNo = rs_Customer.getString("DLNo");
                custCSTNo = rs_Customer.getString("CSTNO");                
            }
            }
        } catch (Exception ex) {
            // After the dialog, drawing still goes ahead with whatever the fields held before the
            // failure.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        // header draws the entire page, including the item rows and terms, so it relies on the
        // fields and pageNo set above.
        header(g, pf);
        salesBill_navigation(g, pf);
        footer(g, pf);
        return Printable.PAGE_EXISTS;
    }

    public void header(Graphics g, PageFormat pf) {
        try {
            

            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics fm = g.getFontMetrics(font);

            Graphics2D g2d = (Graphics2D) g;
            // Shifts the origin to the printable area, so every coordinate below is measured from
            // its top-left corner.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
                        
            // The TIN label prints the company's GSTIN value, and the FSSAI line appears only when
            // that number is present.
            g.drawString("TIN No  :-"+GSTIN, 18, 10);
            g.drawString("CST No:-"+CSTNo, 18, 25);          
            if(FSSAINo!=null && !FSSAINo.isEmpty())
            g.drawString("FSSAI No :" + FSSAINo, 18, 40);
            
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            
            Font font1 = new Font("Serif", Font.BOLD, 17);
            FontMetrics fm1 = g.getFontMetrics(font1);

            // The width is measured with Serif bold 17 metrics and used only to size the
            // underline.
            int intComName = fm1.stringWidth(ComName);

            System.out.println(intComName);
            g.drawString(ComName, (170), 20);
            // The underline runs from the name's start to ten units past the measured width, e.g.
            // a width of 150 ends it at 330.
            g.drawLine(170, 25, 180+ intComName, 25);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString(Add1 + "," + Add2 + "," + Pincode, 180, 35);
            g.drawString(PhOff + "," + Email, 200, 45);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            g.drawString("THE KERALA VALUE ADDED TAX RULES, 2005,FORM NO.8,[See rule 58(10)]", 100, 55);

            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            g.drawString("TAX INVOICE - CASH / CREDIT", 218, 67);
            g.drawString("Invoice No : " + Global_2.BILL_NO, 50, 67);
            g.drawString("Date :" + Sdate, 455, 67);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Name And Address Of The Agent", 18, 80);
            g.drawLine(18, 82, 170, 82);

            g.drawString(CustomerName+"-"+custMobile, 18, 95);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            g.drawString(custAddress1 + "," + custAddress2 +"," + custPinCode + " - " + custtelOffice, 18, 110);
            g.drawString("TIN : "+ custTinNo, 17, 125);
            g.drawString("CST : "+ custCSTNo, 120, 125);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));


            //Party details box
            g.drawLine(17, 70, 550, 70);
            g.drawLine(17, 130, 550, 130);
            // The verticals split the box into three columns: customer details on the left, an
            // unused middle, and vehicle and driver details from 400 to 550.
            g.drawLine(17, 70, 17, 130);
            g.drawLine(218, 70, 218, 130);            
            g.drawLine(400, 70, 400, 130);
            g.drawLine(550, 70, 550, 130);
            
            
            
             //Right Side Middle Data           
            g.drawString("Veh.No", 402, 95);   
            
            // matches needs the whole string to match, so only an exact "0" or null becomes a
            // blank; the field is overwritten, but print reloads it before the next page.
            if(VehicleNo == null || VehicleNo.matches("0"))
            {
                 VehicleNo=" ";
            }
            else
            {
                VehicleNo=VehicleNo;
            }
            
            
            g.drawString(": "+ VehicleNo, 472, 95);     
            
            g.drawString("Driver Name", 402, 110);  
            
             // Same blanking as the vehicle number, but here only an exact "0" is tested.
             if(DriverName.matches("0"))
            {
                 DriverName=" ";
            }
            else
            {
                DriverName=DriverName;
            }
            
            g.drawString(": "+ DriverName, 472, 110);
             
            g.drawString("DL. No", 402, 125);    
            
             if(DriverDLNo.matches("0"))
            {
                 DriverDLNo=" ";
            }
            else
            {
                DriverDLNo=DriverDLNo;
            }
            
            g.drawString(": "+ DriverDLNo, 472, 125); 

            //TABLE             
            g.drawLine(17, 135,550, 135);
            // Two-line column headings sit between the rules at 135 and 160.
            g.drawString("Sl", 18, 145);
            g.drawString("No", 18, 155);
            g.drawString("Entry", 32, 145);
            g.drawString(" No", 32, 155);

            g.drawString("Commodity/Code", 70, 145);

            g.drawString("Rate of ", 172, 145);
            g.drawString("Tax", 172, 155);

            g.drawString("Unit Price", 212, 145);
            g.drawString("Qty", 270, 145);

            g.drawString("Gross", 312, 145);
            g.drawString("Value", 312, 155);

            g.drawString("Cash", 362, 145);
            g.drawString("Discount", 362, 155);

            g.drawString("Value", 414, 145);
            g.drawString("Tax", 464, 145);
            g.drawString("Amount", 464, 155);

            g.drawString("Total", 512, 145);

            g.drawLine(17, 160, 550, 160);

            // Column numbers with formulas show how each amount derives, e.g. Value 9 is Gross 7
            // minus Discount 8.
            g.drawString("1", 20, 170);
            g.drawString("2", 37, 170);
            g.drawString("3", 100, 170);
            g.drawString("4", 185, 170);
            g.drawString("5", 227, 170);
            g.drawString("6", 277, 170);
            g.drawString("7=(5*6)", 318, 170);
            g.drawString("8", 377, 170);
            g.drawString("9=(7-8)", 413, 170);
            g.drawString("10", 477, 170);
            g.drawString("11=(9+10) ", 506, 170);

            g.drawLine(17, 175, 550, 175);

            // The Sl and Entry dividers stop at 260 so the Total row beneath spans those columns.
            g.drawLine(17, 135, 17, 275);
            g.drawLine(31, 135, 31, 260);
            g.drawLine(60, 135, 60, 260);
            g.drawLine(170, 135, 170, 275);
            g.drawLine(210, 135, 210, 275);
            g.drawLine(260, 135, 260, 275);
            g.drawLine(310, 135, 310, 275);
            g.drawLine(360, 135, 360, 275);
            g.drawLine(410, 135, 410, 275);
            g.drawLine(460, 135, 460, 275);
            g.drawLine(505, 135, 505, 275);
            g.drawLine(550, 135, 550, 275);
            g.drawLine(17, 260, 550, 260);
            g.drawLine(17, 275, 550, 275);


            // All item rows for the bill are read on every page, and the loop keeps only this
            // page's slice.
            ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);

            // yAxisChar is the baseline of the next item row; the first row sits at 190.
            int yAxisChar = 190;
            int yAxisLine = 275;
            int xAxisLine = 275;
            int row = 0;

            // For pageNo 1, rows 0 to 2 give 0 after dividing by 3 and are skipped, rows 3 to 5
            // give 1 and are drawn, and later rows give 2 or more and are skipped.
            while (rs.next()) {
                // Each page draws its own 3 rows, 190 to 240, above the total line at 260.
                if (row++ / 3 != pageNo) {
                    continue;
                }
                g.setFont(new Font("Serif", Font.PLAIN, 9));

                g.drawString(rs.getString("slno"), 19, yAxisChar);
                g.drawString(rs.getString("ItemName"), 62, yAxisChar);
                
                String DQty= rs.getString("DQty");
                String DQty1= rs.getString("DQty1");
                String DUnit= rs.getString("DUnit");
                String DUnit1= rs.getString("DUnit1");
                
                // A "0" quantity or unit becomes empty; otherwise the parts are bracketed, e.g.
                // DQty 2, DUnit Box, DQty1 10, DUnit1 Pcs print as "( 2 Box * 10 Pcs )" under the
                // item name.
                if(DQty.equals("0")){
                
                    DQty="";
                } else {
                    DQty="( "+  DQty;
                }
                
                
                if(DQty1.equals("0")){
                    DQty1="";
                } else {
                    DQty1="* " +  DQty1;
                }   
                
                
                if(DUnit.equals("0")){
                    DUnit="";
                }   
                
                if(DUnit1.equals("0")){
                    DUnit1="";
                } else {
                    DUnit1=DUnit1 +" )";
                }   
                
                
                g.drawString(DQty+" "+DUnit+" "+DQty1+" "+DUnit1, 65, yAxisChar+10);

                // Any percent sign in the stored tax is stripped and one is appended, so "5" and
                // "5%" both print as "5%", ending near x 197.
                int intTax = fm.stringWidth(rs.getString("Tax"));
                g.drawString(rs.getString("Tax").replaceAll("%", "") + "%", 197 - intTax, yAxisChar);

                // Amounts are right-aligned by subtracting the measured width from the column's
                // right edge plus padding, e.g. a rate 20 wide prints at 260 - 20 - 7 = 233.
                int intSalesRate = fm.stringWidth(rs.getString("SalesRate"));

                g.drawString(rs.getString("SalesRate"), (260 - intSalesRate) - 7, yAxisChar);
                int intQty = fm.stringWidth(rs.getString("Qty"));
                g.drawString(rs.getString("Qty"), (310 - intQty) - 13, yAxisChar);
                int intTotal = fm.stringWidth(rs.getString("Total"));

                g.drawString(rs.getString("Total"), (360 - intTotal) - 7, yAxisChar);

                int intDisc = fm.stringWidth(rs.getString("Disc"));

                g.drawString(rs.getString("Disc"), (410 - intDisc) - 10, yAxisChar);

                int intValue = fm.stringWidth(rs.getString("Value"));
                g.drawString(rs.getString("Value"), (460 - intValue) - 7, yAxisChar);
                int intTaxTotal = fm.stringWidth(rs.getString("TaxTotal"));
                g.drawString(rs.getString("TaxTotal"), (505 - intTaxTotal) - 3, yAxisChar);

                int intGrandTotal = fm.stringWidth(rs.getString("GrandTotal"));
                g.drawString(rs.getString("GrandTotal"), (550 - intGrandTotal) + 2, yAxisChar);

                // A 25-unit step fits three rows at 190, 215 and 240 above the total line at 260.
                yAxisChar += 25;

                yAxisLine += 20;
                xAxisLine += 20;
            }
            
            // Round-off prints one step below the last drawn row: at 215, 240 or 265 after one,
            // two or three rows.
            g.drawString("Roundoff : ", 465, yAxisChar);
            int intRoundoff = fm.stringWidth(Roundoff);                 
            g.drawString(Roundoff,  550- intRoundoff,yAxisChar);

            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("E&OE", 18, 272);
            g.drawString("Total", 100, 272);

            g.setFont(new Font("Sans Serif", Font.BOLD, 9));

            // The net amount is right-aligned to the table edge at 550 on the Total row.
            int intNetAmount = fm.stringWidth(NetAmount);
            g.drawString(NetAmount, 550 - intNetAmount, 272);


            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.drawString("Amount in words : ", 18, 300);         

            

            String amt = NetAmount;

            String str2 = "";

            numberToWord w = new numberToWord();

            // The rupee part is the text before the first dot, e.g. "1234.5" gives 1234; a value
            // that is not a whole number throws into the catch.
            int rupees = Integer.parseInt(amt.split("\\.")[0]);   //splitting and getting rupees

            String str1 = w.convert(rupees);
            str1 = str1 + " Rupees ";
             

            // The split keeps an empty part after a trailing dot, and padding with "00" then
            // taking two digits gives paise, e.g. ".5" gives 50, ".05" gives 5, "1234." gives 0.
            int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;   //splitting and getting paise

            // Paise words are added only when nonzero, so "1234" and "1234.00" both end in "Rupees
            // Only".
            if (paise != 0) {
                
                str2 = str2 + " and";

                str2 = str2 + " " + w.convert(paise);
                str2 = str2 + " Paise";
                
            }

            g.setFont(new Font("Sans Serif", Font.ITALIC, 10));
            g.drawString(str1+str2+" Only", 107, 300);

            g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
            
             g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            // The box from 305 to 390 splits at 200 and 375 into terms, declaration and signatory
            // columns.
            g.drawLine(17, 305, 550, 305);
            g.drawLine(17, 390, 550, 390);
            g.drawLine(17, 305, 17, 390);
            g.drawLine(200, 305, 200, 390);
            g.drawLine(375, 305, 375, 390);
            g.drawLine(550, 305, 550, 390);
            
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
             g.drawString("TERMS & CONDITIONS ", 50, 315);
              g.drawLine(50, 317, 155, 317);
              
             g.setFont(new Font("Sans Serif", Font.PLAIN, 8));
             g.drawString("1. Interest @24% will be charged. It will remain ", 18, 325);
             g.drawString("    up paid over 10 days after the delivery date.", 18, 333);
             g.drawString("2. Delivery Ex-Godown , Our risk and responsibility ", 18, 341);
             g.drawString("    ceases after goods leave up godown.", 18, 349);
             g.drawString("3. We are not responsible for any loss or damage ", 18, 357);
             g.drawString("    or leakage in travel as goods are dispatched ", 18, 365);
             g.drawString("    on account and risk of the purchaser.", 18, 373);
             g.drawString("4. Any disputes against this subject to", 18, 381);
             g.drawString("    Ernakulum Jurisdiction only.", 18, 388);
             
              g.setFont(new Font("Sans Serif", Font.PLAIN, 11));
              g.drawString("DECLARATION  ", 250, 315);

             g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
             g.drawLine(250, 317, 330, 317);
             
             g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
              g.drawString("(To be furnished by the seller)", 201, 325);
              g.drawString("Certified that all the particulars shown in", 201, 340);
              g.drawString("the above Tax Invoice are true and correct", 201, 355);
              g.drawString("and that my/our Registration under KVAT ", 201, 370);
              g.drawString("Act 2003 is valid as on the date of this Bill.", 201, 385);
              
             g.setFont(new Font("Sans Serif", Font.BOLD, 10));
             // The signatory block repeats the company name loaded from the header query.
             g.drawString("For "+ComName, 378, 320);
             g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
             g.drawString("Authorized Signatory ", 405, 370);
             g.drawString("(with Status & Seal)", 410, 380);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void footer(Graphics g, PageFormat pf) {
    }

    /**
     * Shows the printer dialog; when the user cancels, printDialog returns false and nothing is
     * printed, and print errors are shown in a dialog.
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
     * Only turns off bold fonts in the Metal look and feel; no printing is started here.
     */
    public static void main(String[] args) {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }
}
