/*
 * Prints a sales bill in three stages. First it writes SQL texts for the bill header, its item
 * lines, the company heading and the default bank into shared Global_2 fields. Next it reads the
 * print settings row for the bill's form type and company into Global_2. Last it hands off to one
 * layout class chosen from the company name and those settings. The layout class is started with
 * no arguments, so the state prepared here is left in Global_2 for it. BILL_NO, Prn_FormTypeId,
 * FIN_ID, COM_ID, Com_Type_Id and COM_Name must already be set in Global_2 before the call.
 */
package DorneRa;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import ValsaNex.CochinTyres_Com_T_Unit_Q_Gross_A4;
import ValsaNex.Estimate_A4_Without_Tax_Alayam;
import ValsaNex.SuperMrkt_3Inches_MRP_ApnaBazaar;

import CalmeTix.FormGST_CLogo_TT_A4;
import CalmeTix.FormGST_LEmblem_NoGross_A4;
import CalmeTix.FormGST_LLogo_TT_A4;
import CalmeTix.FormGST_SuperMrkt_3Inches_MRP;
import CalmeTix.GST_A4Half;

import NorleNix.Form8B_6Inches_PrettyBee;

import java.sql.ResultSet;

import javax.swing.JOptionPane;

public class Inventory_Print_Bill {
    /**
     * Connection created anew on each call of Inventory_Print_Bill; its stmt runs the settings
     * query.
     */
    DbConn con;
    /**
     * Reused to hold the settings query text so it can be logged and then run.
     */
    String sql = "";

    /**
     * Declared with a void return, so this is an ordinary method and not a constructor: creating
     * the object does not run it, and callers must invoke it explicitly.
     */
    public void Inventory_Print_Bill() {
        try {
            // The server and database names are copied from Global_2 into InfineLib_2 before
            // DbConn is built, keeping the two shared settings holders in step.
            InfineLib_2.localhost = Global_2.localhost;
            InfineLib_2.DatabaseName = Global_2.DatabaseName;
            con = new DbConn();
            int S_Id = 0;
            // Zeroing the settings flags means that if no Settings row matches, the layout tests
            // below see 0 rather than values left by an earlier print, and every branch that needs
            // a page size, logo or emblem is skipped.
            Global_2.S_FormType = 0;
            Global_2.S_PageSize = 0;
            Global_2.S_Bank = 0;
            Global_2.Terms = 0;
            Global_2.Logo = 0;
            Global_2.Emblem = 0;
            Global_2.Declaration = 0;
            Global_2.S_Tax = 0;
            Global_2.S_TaxAmt = 0;
            Global_2.GST = 0;
            Global_2.Vehicle = 0;
            Global_2.S_FormName = "";
            // GrandValue adds tax to the stored total, e.g. GrandTotal 1000 and TotalTax 180 give
            // 1180. This method only builds the text and does not run it.
            Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,CurrentDate from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
           
             // Company type 27 joins through Item_Medical, so its line query adds Barcode and
             // treats Total as tax-inclusive; the other branch treats Total as pre-tax.
             if (Global_2.Com_Type_Id ==27) 
             {
            // TaxableValue backs tax out of the discounted total: Total 118, Disc 0, CGST 9, SGST
            // 9 gives 118*100/118 = 100.00. GrandTotal adds CGSTRs and SGSTRs back (9+9+100 = 118)
            // when SIGST is 0, otherwise SIGSTRs plus the amount with IGST removed. The inner
            // joins drop any line without a matching Item_Medical and Item row.
            Global_2.print_Salesdetails = "select SD.slno as slno ,SD.Type as Type,SD.SalesCode as SalesCode,IM.Barcode,SD.ItemId as ItemId,I.ItemName as ItemName,SD.DUnit,SD.DQty,SD.DUnit1,SD.DQty1,SD.BatchNo as BatchNo,  SD.SCGST as CGST,SD.SSGST as SGST, SD.SIGST as IGST,u.UnitId,(I.SalesUnit+' '+u.unitname) as SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,SD.DiscPer,SD.Disc,cast(round((((cast(SD.Total as float) -cast(SD.Disc as float) )* 100) / (100 + cast(SD.SCGST as float)+cast(SD.SSGST as float))),2) as numeric(36,2))  as TaxableValue,SD.SCGSTRs as CGSTRs,SD.SSGSTRs as SGSTRs, SD.SIGSTRs as IGSTRs,CASE  SD.SIGST  WHEN 0 THEN cast(round(cast(SD.SCGSTRs as float)+cast(SD.SSGSTRs as float) +(((cast(SD.Total as float) -cast(SD.Disc as float) )* 100) / (100 + cast(SD.SCGST as float)+cast(SD.SSGST as float))) ,2) as numeric(36,2) ) ELSE cast(round(cast(SD.SIGSTRs as float)+(((cast(SD.Total as float) -cast(SD.Disc as float) )* 100) / (100 + cast(SD.SIGST as float))) ,2) as numeric(36,2) ) END as GrandTotal,SD.MFGCode as MFGCode, SD.CancelFlag as CancelFlag,I.Com_Code from SalesDetails SD INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId INNER JOIN Item I ON I.ItemId=IM.ItemId LEFT JOIN Unit u On u.Unitid= SD.UnitId WHERE SD.Billno='" + Global_2.BILL_NO + "'  and SD.FormType='" + Global_2.Prn_FormTypeId + "'  and SD.CompanyId='" + Global_2.COM_ID + "' and SD.FinYearID='" + Global_2.FIN_ID + "' ORDER BY SD.slno" ;
             }
             else
             {
                // Here TaxableValue is simply Total minus Disc, e.g. 100 - 10 = 90, and GrandTotal
                // adds the tax amounts, e.g. 90 + 4.5 + 4.5 = 99. Qty comes back as text with the
                // unit name appended, and ISNULL turns a missing brand or category into an empty
                // string.
                Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,I.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo, s.SCGST as CGST,s.SSGST as SGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ u.UnitName )as Qty, s.Total as Total,s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SCGSTRs as CGSTRs,s.SSGSTRs as SGSTRs, s.SIGSTRs as IGSTRs,CASE  s.SIGST  WHEN 0 THEN cast(round(cast(s.SCGSTRs as float)+cast(s.SSGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2))ELSE cast(round(cast(s.SIGSTRs as float)+cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) END as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code from Salesdetails  s  INNER JOIN Item I ON I.ItemId = s.ItemId  left join Unit u On u.Unitid= I.S_U_Value  LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
             }
            System.out.println("Global.print_Salesdetails " + Global_2.print_Salesdetails);
             // The state join is a left join, so a company without a state still returns a row,
             // with empty SName and SCode.
             Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,ISNULL(S.SName,'') AS SName,ISNULL(S.SCode,'') AS SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
            // Only bank rows flagged DefaultBnk = '1' for the current company are selected.
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
            // Formtype is left-joined, so FormName can be null when no form matches the setting.
            sql = "SELECT  s.id,s.PrintServiceId,s.PrinterName, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.Tax,s.TaxAmt,s.GST,s.Vehicle,s.DirectPrint,s.FinYearID FROM Settings s left join formtype f on s.FormType=f.FormID where s.FormType='" + Global_2.Prn_FormTypeId + "' and s.CompanyId='" + Global_2.COM_ID + "'";
             System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            // If several Settings rows match, each one overwrites the globals and the last row
            // read wins.
            while (rs.next()) {

                // Integer.parseInt throws on a null or non-numeric column. That exception jumps to
                // the catch below, so no layout is printed.
                S_Id = Integer.parseInt(rs.getString("id"));
                Global_2.PrintServiceId = Integer.parseInt(rs.getString("PrintServiceId"));
                Global_2.setPrinterName = rs.getString("PrinterName");
                Global_2.DirectPrint = Integer.parseInt(rs.getString("DirectPrint"));
                Global_2.S_FormType = Integer.parseInt(rs.getString("FormType"));
                // Both FormName and S_FormName get the same trimmed value. A null FormName from
                // the left join makes trim throw before any later column is read.
                Global_2.FormName = Global_2.S_FormName = rs.getString("FormName").trim();
                Global_2.S_PageSize = Integer.parseInt(rs.getString("PageSize"));
                Global_2.S_Bank = Integer.parseInt(rs.getString("Bank"));
                Global_2.Terms = Integer.parseInt(rs.getString("Terms"));
                Global_2.Logo = Integer.parseInt(rs.getString("Logo"));
                Global_2.Logopath = rs.getString("LogoPath");
                Global_2.Emblem = Integer.parseInt(rs.getString("Emblem"));
                Global_2.Declaration = Integer.parseInt(rs.getString("Declaration"));
                Global_2.S_Tax = Integer.parseInt(rs.getString("Tax"));
                Global_2.S_TaxAmt = Integer.parseInt(rs.getString("TaxAmt"));
                Global_2.GST = Integer.parseInt(rs.getString("GST"));
                Global_2.Vehicle = Integer.parseInt(rs.getString("Vehicle"));
                System.out.println("Global.S_PageSize" + Global_2.S_PageSize);

            }
            System.out.println("Global.COM_Name" + Global_2.COM_Name);
            // Pick the bill layout from the company name and the print settings
            if (Global_2.COM_Name.matches("DNA Automation") || Global_2.COM_Name.matches("Kitchenette & beyond") && Global_2.Logo == 1) {
                System.out.println("Global.COM_Name.matches(DNA Automation) || Global.COM_Name.matches(Kitchenette & beyond) && Global.S_FormType == 1 && Global.Logo == 1");
                FormGST_CLogo_TT_A4 a4 = new FormGST_CLogo_TT_A4();
                a4.Autoprint();
            } else if (Global_2.COM_Name.trim().matches("ALWYN TRADING COMPANY") && Global_2.Logo == 1) {
                System.out.println("Global.COM_Name.trim().matches(\"ALWYN TRADING COMPANY\") && Global.S_FormType == 1 || Global.S_FormType == 4 && Global.Logo == 1");
                FormGST_LLogo_TT_A4 a4 = new FormGST_LLogo_TT_A4();
                a4.Autoprint();
            } else if (Global_2.COM_Name.matches("APNA BAZAAR") && Global_2.Logo == 1 && Global_2.Emblem == 1) {
                System.out.println("SUPERMARKET APNA 1");
                SuperMrkt_3Inches_MRP_ApnaBazaar a4 = new SuperMrkt_3Inches_MRP_ApnaBazaar();
                a4.Autoprint();
            } else if (Global_2.COM_Name.matches("KMA SUPERMARKET") && Global_2.S_FormType == 1 && Global_2.Logo == 1 && Global_2.Emblem == 1) {
                System.out.println("SUPERMARKET KMA 1");
                FormGST_SuperMrkt_3Inches_MRP a4 = new FormGST_SuperMrkt_3Inches_MRP();
                a4.Autoprint();
            } else if (Global_2.COM_Name.matches("COCHIN TYRES") && Global_2.S_PageSize == 1 && Global_2.Logo == 1 && Global_2.Emblem == 2 && Global_2.S_Tax == 1) {
                System.out.println("COCHIN TYRES");
                 if (Global_2.S_TaxAmt==1 ) {
                     System.out.println("FormHead_Com_T_Unit_Q_Gross_A4 Logo");

                FormHead_Com_T_TAmt_Unit_Q_Gross_A4 Frm8 = new FormHead_Com_T_TAmt_Unit_Q_Gross_A4();
                Frm8.Autoprint();
            }else if(Global_2.S_TaxAmt==2)
             {
                 System.out.println("FormHead_Com_T_Unit_Q_Gross_A4 Logo");

            CochinTyres_Com_T_Unit_Q_Gross_A4 Frm8=new CochinTyres_Com_T_Unit_Q_Gross_A4();
            Frm8.Autoprint();
        }
            }
            else if (Global_2.COM_Name.matches("PRETTY BEE") && Global_2.S_PageSize == 4 && Global_2.Logo == 2 && Global_2.Emblem == 2) {
                System.out.println("PRETTY BEE");
                System.out.println("DOT MATRIX");
                Form8B_6Inches_PrettyBee Inch6 = new Form8B_6Inches_PrettyBee();
                Inch6.go();
            } else if (Global_2.COM_Name.matches("ALAYAM SOLAR POWER TECH")) {
                System.out.println("ALAYAM SOLAR POWER TECH Estimate_A4_Without_Tax_Alayam");
                      Estimate_A4_Without_Tax_Alayam A4 = new Estimate_A4_Without_Tax_Alayam();
                        A4.Autoprint();
            } else if (Global_2.S_PageSize == 1 && Global_2.Logo == 2 && Global_2.Emblem == 1 && Global_2.S_Tax == 1) {
                System.out.println("FormGST_LLogo_NoGross_A4");
                 FormGST_LEmblem_NoGross_A4 A4 = new FormGST_LEmblem_NoGross_A4();
                        A4.Autoprint();
            } else if (Global_2.S_PageSize == 1 && Global_2.Logo == 2 && Global_2.Emblem == 2 && Global_2.S_Tax == 1) {
                 // As in the name-specific branch above, S_TaxAmt values other than 1 or 2 print
                 // nothing.
                 if (Global_2.S_TaxAmt==1 ) {
                     System.out.println("FormHead_Com_T_TAmt_Unit_Q_Gross_A4 ");

                FormHead_Com_T_TAmt_Unit_Q_Gross_A4 Frm8 = new FormHead_Com_T_TAmt_Unit_Q_Gross_A4();
                Frm8.Autoprint();
            }else if(Global_2.S_TaxAmt==2)
             {
                System.out.println("FormHead_Com_T_Unit_Q_Gross_A4");

            FormHead_Com_T_Unit_Q_Gross_A4 Frm8=new FormHead_Com_T_Unit_Q_Gross_A4();
            Frm8.Autoprint();
        }

            } else if (Global_2.S_PageSize == 2 && Global_2.Logo == 2 && Global_2.Emblem == 2 && Global_2.S_Tax == 1) {
           System.out.println("GST_A4Half ");
            GST_A4Half A4 =new GST_A4Half();
            A4.Autoprint();
        }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

}
