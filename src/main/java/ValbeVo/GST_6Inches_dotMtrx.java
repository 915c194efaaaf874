package ValbeVo;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.numberToWord;

import java.awt.Font;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.JOptionPane;

public class GST_6Inches_dotMtrx {

   
    DbConn con;
    DecimalFormat df = new DecimalFormat("#,###,##0.00");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    String Sdate,NetAmount, Roundoff, GrandTotal, AddDiscount, TotalTax, FormPartyID, VehicleNo,
            DriverID, DriverName, DriverDLNo;
    String ComName, Add1, Add2, Add3, Pincode, Email, PhOff, PhRes, Website, GSTIN,
            DLNo, CSTNo, State, StateCode;

    String CustomerName = "", custAddress1 = "", custAddress2 = "", custPinCode = "",
            custMobile = "", custtelOffice = "", custGST = "", custDLNo = "", custCSTNo = "",
            custState = "", custStateCode = "";
    String BankName = "", Branch = "", AcNo = "", IFSC = "";
    int intFormFeed=0;
    int intReverseFeed=0;

    // printer control characters
    private static final char ESC = '\u001b';
    private static final char AT = '@';
    private static final char M = 'M';
    private static final char OH = '0';
    private static final char LF = '\n';
    private static final char k = 'k';
    private static final char ONE = '1';
    private static final char SIX = '6';
    private static final char X = 'x';
    private static final char t = 't';
    private static final char Zero = '\0';
    private static final char Key1 = '\u0001';
    private static final char THREE = '\u0003';
    private static final char S = 'S';
    private static final char DontKnow = 'G';
    private static final char SEVEN = '\u0007';
    private static final char I = 'I';
    private static final char PARENTHESIS_LEFT = '(';
    private static final char umlaud = '\u0081';
    private static final char n = 'n';
    private static final char j = 'j';
    private static final char Tab = '@';
    private static final char FF = '\f';
       
    public static void main(String[] args) {
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        
        Global_2.BILL_NO="B5";
        Global_2.Prn_FormTypeId="1";
       //query to Item details
        Global_2.print_Salesdetails = "SELECT s.slno as slno "
             +",s.Type as Type"
             +",s.SalesCode as SalesCode"
             + ",s.ItemId as ItemId"
             + ",item.ItemName as ItemName"
             + ",s.DUnit as DUnit"
             + ",s.DQty as DQty"
             + ",s.DUnit1 as DUnit1"
             + ",s.DQty1 as DQty1"
             + ",s.BatchNo as BatchNo"
             + ",s.SSGST as SGST, "
             + "s.SCGST as CGST, "
             + "s.SIGST as IGST"
             + ",s.SalesUnit as SalesUnit"
             + ",s.MRPRate as MRPRate"
             + ",s.SalesRate as SalesRate"
             + ",(s.Qty+' '+ u.UnitName )as Qty, "
             + "s.Total as Total"
             + ",s.Disc as Disc"
             + ",s.DiscPer as DiscPer"
             + ",cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue"
             + ",s.SSGSTRs as SGSTRs"
             + ",s.SCGSTRs as CGSTRs, "
             + "s.SIGSTRs as IGSTRs"
             + ",CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))"
             + "ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal"
              + ",s.MFGCode as MFGCode"
              + ",ISNULL(B.B_Name,'') AS BrandName"
              + ",ISNULL(C.C_Name,'') AS Category "
              + ",Item.Com_Code "
              + ",s.Qty as sQty"
              + ",case s.SIGST when 0 then cast(s.SCGST as float)+ cast(s.SSGST as float)else cast(s.SIGST as float) end as GST "
              + " from Salesdetails "
              + " s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value  LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category WHERE s.Billno='1' and s.FormType='1' "
        +" and s.Companyid = '1' and s.FinYearId = '1' order by s.slno";

        
         //query to get all nessory amount substraction and net amount 
        Global_2.print_Sales = "select SalesDate "+
                                        ",BillType "+
                                        ",SalesType "+
                                        ",FormType "+
                                        ",PartyID "+
                                        ",PartyName"+
                                        ",DeliveryId"+
                                        ",GroupUnder "+
                                        ",TotalMRP "+
                                        ",NetAmount "+
                                        ",Roundoff "+
                                        ",GrandTotal "+
                                         ",AddDiscount "+
                                         ",TotalExciseDuty "+
                                         ",TotalTax "+
                                         ",Freight "+
                                         ",(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue"+
                                         ",P_And_F"+
                                         ",CancelFlag "+
                                         ",CancelDate "+
                                         ",Cess "+
                                         ",Pre_bal "+
                                         ",VehicleNo "+
                                         ",DriverID "+
                                         ",DriverName "+
                                         ",DLNo as DriverDLNo"+
                                         ",EditFlag"+
                                         ",CurrentDate "+
                                         "from sales "+
                                         " WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
        
        
        //query to get Company information
        Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
        
        
       // query to get Bank Information
        Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
     
        System.out.println(Global_2.print_Salesdetails);
        System.out.println(Global_2.print_Sales);
        
        GST_6Inches_dotMtrx pt = new GST_6Inches_dotMtrx();
        pt.go();
    }

    private void ResultSet() {
        //query to get all nessory amount substraction and net amount 
      
        try {
        
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            InfineLib_2.DUName = Global_2.UName;
            InfineLib_2.DPwd = Global_2.UPwd;
            con = new DbConn();
            
            ResultSet rs_sales = con.stmt.executeQuery(Global_2.print_Sales);
            System.out.println(Global_2.print_Sales);
             System.out.println(Global_2.print_Salesdetails);
            if (rs_sales.next()) {
                String ds2=sdf2.format(sdf1.parse(rs_sales.getString("SalesDate")));
                 System.out.println("ds2"+ds2);
                Sdate=ds2;
                TotalTax = rs_sales.getString("TotalTax");
                Roundoff = rs_sales.getString("Roundoff");
                AddDiscount = rs_sales.getString("AddDiscount");
                NetAmount = rs_sales.getString("GrandTotal");

                GrandTotal = rs_sales.getString("NetAmount");
                FormPartyID = rs_sales.getString("PartyID");
                CustomerName = rs_sales.getString("PartyName");

                VehicleNo = rs_sales.getString("VehicleNo");
                DriverID = rs_sales.getString("DriverID");
                DriverName = rs_sales.getString("DriverName");
                DriverDLNo = rs_sales.getString("DriverDLNo");
            }
            rs_sales.close();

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
                State = rs_Header.getString("SName");
                StateCode = rs_Header.getString("SCode");
            }
            rs_Header.close();

            ResultSet rs_Bank = con.stmt.executeQuery(Global_2.print_Bank);

            if (rs_Bank.next()) {
                BankName = rs_Bank.getString("BankName");
                Branch = rs_Bank.getString("Branch");
                AcNo = rs_Bank.getString("AcNo");
                IFSC = rs_Bank.getString("IFSC");
            }
            rs_Bank.close();

            if (FormPartyID != null) {
                if (!FormPartyID.equals("0")) {
                    String CustomerSql = "select CustomerName ,Address1 ,Address2 "
                            + ",PinCode ,ISNULL(District,'') as District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,ISNULL(S.SName,' ') AS SName,ISNULL(S.SCode,' ') AS SCode from Customer C LEFT JOIN State S ON C.State=S.StateId "
                            + " where CustomerId=?";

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
                        custGST = rs_Customer.getString("GSTIN");
                        custDLNo = rs_Customer.getString("DLNo");
                        custCSTNo = rs_Customer.getString("CSTNO");
                        custState = rs_Customer.getString("SName");
                        custStateCode = rs_Customer.getString("SCode");

                    }
                    rs_Customer.close();
                    ps_Customer.close();
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());

        }
    }

    public void go() {
        String strLine = "----------------------------------------------------";
        System.out.println("abccccc");
          ResultSet();
         startPrinter();
         if (ps == null) {
             return;
         }
          
            ps.println(strLine);
          
             if(GSTIN!=null&&!GSTIN.isEmpty()&&!GSTIN.equalsIgnoreCase("0")) {
             }
             if(CSTNo!=null&&!CSTNo.isEmpty()&&!CSTNo.equalsIgnoreCase("0"))
            ps.println("CST No:"+CSTNo);
           
            
          font = new Font("Monospaced", Font.BOLD, 12);
            
                
                ps.println("\t\t"+ComName);
                ps.println("\t\t"+Add1);
                ps.println("\t\t"+Add2);
                ps.println("\t\tPin-"+Pincode+" Ph: "+PhOff);
              ps.println("\tTHE CENTRAL GST ACT ,2017");
              ps.println("\t     TAX INVOICE - CASH / CREDIT");
              ps.println();
            ps.println("Invoice No : "+Global_2.BILL_NO+"\t\t\t Date : "+Sdate); 
          
            ps.println("Name And Address Of The Customer");
           
            ps.println(CustomerName+", "+custAddress1+","+custAddress2+" -"+custPinCode+ " - "+custMobile+".");
            ps.println(strLine);
            ps.println("Sl.No |Commodity/Code |SGST%|CGST%| |Unit Price |Qty |Total ");
            ps.println(strLine);
            try {
              ResultSet rs = con.stmt.executeQuery(Global_2.print_Salesdetails);

                while (rs.next()) {

                    ps.printf("%1$-2s %2$-18s %3$-2s %4$8.2f %5$-4s %6$8.2f",
                    /*Serial No*/rs.getString("slno"),
                    /*item Name*/rs.getString("ItemName").trim(),
                    /*Tax Percentage*/rs.getString("GST")+"%",
                   /*Sales Rate*/Float.parseFloat(rs.getString("SalesRate")),
                       /*Qty */rs.getString("Qty"),
                       /*Total*/Float.parseFloat(rs.getString("Total")));
                         ps.println();
                }
                rs.close();
         } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    String amt = NetAmount;
    String str2 = "";
    numberToWord w = new numberToWord();
    int rupees = Integer.parseInt(amt.split("\\.")[0]);
    String str1 = w.convert(rupees);
    str1 = str1 + " Rupees ";
    int paise = amt.contains(".") ? Integer.parseInt((amt.split("\\.", -1)[1] + "00").substring(0, 2)) : 0;
    if (paise != 0) {
        str2 = str2 + " and";
        str2 = w.convert(paise);
        str2 = str2 + " Paise";
            }
            
            ps.printf("%1$-2s %2$-8.2f %3$-4s %4$-5s %5$-6s %6$8.2f","GST Total:",Float.parseFloat(TotalTax),"","","Net Total :",Float.parseFloat(GrandTotal));
            ps.println();
            ps.printf("%1$-1s %2$3.2f %3$-1s %4$2.2f %5$-1s %6$6.2f","Discount:",Float.parseFloat(AddDiscount),"Roundoff: ", Float.parseFloat(Roundoff),"Grand Total:",Float.parseFloat(NetAmount));
            ps.println();
            
            ps.printf("Cashier : ");
            ps.println();
            ps.printf("\tThank You for Making Business with Us");
            ps.println();
            
             if(Website!=null&&!Website.isEmpty()&&!Website.equalsIgnoreCase("0")) {
           ps.print("\t\t"+Website);
          ps.println();
             }
            for (int i=0;i<Global_2.intFormFeed;i++){
                ps.println("\n");
            }
            stopPrinter();
    }
    PrintStream ps;
    FileOutputStream os;
    protected Font font;
    protected Font headerfont;

    private void startPrinter() {
             try {
                 PrintService service = PrintServiceLookup.lookupDefaultPrintService();
                PrintServiceLookup.lookupDefaultPrintService();
                System.out.println(service);
                String setPrinterName = Global_2.setPrinterName;
                System.out.println("service.getName()"+setPrinterName);
                
                os = new FileOutputStream(setPrinterName); 
                ps = new PrintStream(os); 
                System.out.println("Connected to printer"); 
                
               
                int intReverseFeed=0;
                for (int i=0;i<intReverseFeed;i++){
                    ps.print(((char)27)+"j"+"n");
                    System.out.println("");
                 }
               
              
                System.out.println("Finished setting up printer"); 
                } catch (Exception ex) { 
                    ex.printStackTrace();
                    JOptionPane.showMessageDialog(null, "Didnt connect to printer");
                        System.out.print("Didnt connect to printer"); 
                } 
            
    }

    private void stopPrinter() { 
        try { 
                ps.flush();
                ps.close(); 
                os.close(); 
                System.out.println("Printer Closed");  
        } catch (Exception ex) { 
                System.out.println("Couldnt close printer"); 
        } 
    }
    private void select12CPI() {
        ps.print((char)27);
        ps.print('M');
        System.out.println("Set 12CPI");
    }
    private void setLineSpacing() {
        ps.print((char)27); 
        ps.print('0');
        System.out.println("Set LineSpacing");
    }
    private void setNLQ() {
        ps.print((char)27); 
        ps.print('x');
        ps.print('1');
        System.out.println("Set NLQ");
    }
    private void selectSuper() {
        ps.print((char)27);
        ps.print('S');
        ps.print('1');
    }
    private void EnhancedOn() {
        ps.print((char)27);
        ps.print('G');
    }
    private void upperControlCodes() {
        ps.print((char)27);
        ps.print('6');
    }
    private void allControlsAsChar() {
        ps.print((char)27);
        ps.print('I');
        ps.print((char)0);
    }
    private void Bell() {
        ps.print((char)7);
    }
    private void asignCharTable() {
        ps.print((char)27);
        ps.print('(');
        ps.print('t');
        ps.print((char)3);
        ps.print((char)0);
        ps.print((char)1);
        ps.print((char)1);
        ps.print((char)0);
    }
    
    private void selectCharTable() {
        ps.print((char)27);
        ps.print('t');
        ps.print((char)1);
    }
    
    private static char oUmlaut = '\u00fc';

}
