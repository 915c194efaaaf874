/*
 * Prepares and starts the printout of one sales bill. It copies the shared connection settings
 * into InfineLib_2, resets the print flags, and writes four SQL strings into fields of the
 * statically imported globals without running them: bill header, bill lines, company header and
 * default bank. It then reads the settings row for the current form type and company into those
 * same globals, and lets a positive Sales_PageSize replace the stored page size. A long if/else
 * chain on the company name and the settings picks a single layout class, builds it and calls its
 * Autoprint. Any exception ends the run with a message dialog.
 */
package CalmeTix;

import static Global.Global_2.*;

import DrataNo.InFine_Bill;
import DrataNo.InFine_GST_AMC;
import DrataNo.InFine_GST_Invoice;
import DrataNo.InFine_GST_Quot;
import DrataNo.InFine_PROFORMA_INVOICE;
import DrataNo.InFine_Quotation;
import DrataNo.InFine_Receipt;
import DrataNo.InFine_Statement;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import RenmeNia.GST_3Inches_POS_GSTper_MRP_Max4U;
import RenmeNia.GST_3Inches_POS_UnitPrice_MRP;

import QuaviRa.GST_A4_Sales_Pearl;

import RalriTra.GST_3Inches_POS_UnitPrice_MRP_GTotal_By_Logo;
import RalriTra.GST_3Inches_SilkLine_Balance;

import Print_A5.Print_A5_GST_Mankl;
import Print_A5.Print_A5_KTJ_Crab_Sales;

import MelriNix.Acknowledgment_LUT_A4;

import ValsaNex.A4_GreenMedia_HeaderFooter;
import ValsaNex.A4_LetterHead_NoHeaderFooter_For_Interspaces;
import ValsaNex.A4_Qatar_CashBill;
import ValsaNex.CochinTyres_Com_T_Unit_Q_Gross_A4;
import ValsaNex.CochinTyres_Estimate_A4_Without_Tax;
import ValsaNex.Compounding_GST_A4_AVANTIKA;
import ValsaNex.Estimate_A4_Auto_Footer;
import ValsaNex.Estimate_A4_Without_Tax_Alayam;
import ValsaNex.KalloorStore_GST_A4_06062025;
import ValsaNex.WeCare_GST_A4_Compounding_MRP_Logo;

import DorneRa.Estimate_A4_Without_Tax;
import DorneRa.Estimate_HalfA4_WithoutTax;
import DorneRa.FormHead_Com_T_TAmt_Unit_Q_Gross_A4;

import TeldeRa.GST_3Inches_BobyBrown_C_S_Category;
import TeldeRa.GST_3Inches_Hotels;

import TelvaRix.GST_3Inches_C_S_Bonus;
import TelvaRix.GST_3Inches_KMA_MRP;
import TelvaRix.GST_3Inches_MRP_C_S_Apnabazar;

import LanlaTix.GST_A4_Auto_Footer_Branch_NIGST;
import LanlaTix.GST_A4_Auto_Footer_IGST;
import LanlaTix.GST_A4_Auto_Footer_NIGST;
import LanlaTix.GST_A4_Auto_Footer_NIGST_HSNWise;
import LanlaTix.GST_A4_Auto_Footer_NIGST_Total;
import LanlaTix.GST_A4_Estimate_Retail;
import LanlaTix.GST_A4_Estimate_WholeSale;
import LanlaTix.GST_A4_MRP_AutoLant_Common;
import LanlaTix.GST_A4_MRP_Pee;
import LanlaTix.GST_A4_MRP_Pee_Estimate;
import LanlaTix.GST_A4_MRP_Pee_Rent;
import LanlaTix.GST_A4_S_C_GST_4S;
import LanlaTix.GST_A4_S_C_GST_AEGIS;
import LanlaTix.GST_A4_ServiceBill;

import GalraRa.GST_A4_Half_Full_AutoFooter;
import GalraRa.GST_A4_half;
import GalraRa.GST_Service_A4_Half;
import GalraRa.GST_Service_A4_Half_AEGIS;

import GalraVan.Bill_Compounding_3inch;
import GalraVan.GST_A4_Compounding_Big;
import GalraVan.GST_A4_Half_Full_Compounding;

import java.sql.ResultSet;

import javax.swing.JOptionPane;

/**
 * Apart from its two fields, every value this class reads or writes is a statically imported
 * Global_2 field. The layout classes it starts are built with no arguments, so those shared fields
 * are the only inputs passed to them from here.
 */
public class Inventory_Print_Bill_GST {

    /**
     * Replaced on every call to Inventory_Print_Bill. Its stmt runs the settings query.
     */
    DbConn con;
    /**
     * Holds the settings query text. It is rebuilt on each call, so after a call it shows the last
     * query used.
     */
    String sql = "";

    /**
     * Runs the print for the bill picked out by BILL_NO, Prn_FormTypeId, FIN_ID and COM_ID. The
     * order of steps matters. The SQL strings take StateId and the ids at the moment they are
     * built. The settings must be loaded before the chain reads them. Sales_PageSize is applied
     * after loading, so it wins over the stored page size.
     */
    public void Inventory_Print_Bill() {
        try {
            // The connection values go into InfineLib_2's static fields before the DbConn is
            // constructed a few lines down.
            InfineLib_2.DatabaseName = DatabaseName;
            InfineLib_2.localhost = localhost;

            InfineLib_2.DUName = UName;
            InfineLib_2.DPwd = UPwd;
            con = new DbConn();
            int S_Id = 0;
            // These flags are zeroed first, so a form type with no settings row leaves them at 0
            // instead of keeping the previous bill's values. With all of them 0, every branch that
            // needs one of them at a nonzero value fails. setPrintType, intBranch, S_SalesType,
            // DirectPrint and PrintServiceId are not reset here and keep whatever they last held.
            S_FormType = 0;
            S_PageSize = 0;
            S_Bank = 0;
            Terms = 0;
            Logo = 0;
            Emblem = 0;
            Declaration = 0;
            S_Tax = 0;
            S_TaxAmt = 0;
            GST = 0;
            Vehicle = 0;

            S_FormName = "";
            System.out.println("Global.Com_Type_Id = " + Com_Type_Id);
            // Header query for the bill, stored but not run here. GrandValue adds TotalTax to
            // GrandTotal as floats: GrandTotal 1000 and TotalTax 180 give 1180. ISNULL turns a
            // null Cess or CessTotal into '0' and a null VehicleNo or DLNo into an empty string.
            // The four WHERE values are pasted into the text, so they must already hold the
            // current bill's ids when this line runs.
            print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,ISNULL(Cess,'0') as Cess ,Pre_bal ,isnull(VehicleNo,'') as VehicleNo,DriverID ,DriverName ,isnull(DLNo,'') as DriverDLNo,EditFlag,PONo,isnull(CessTotal,'0') as CessTotal,CurrentDate,TokenNo from sales " + " WHERE Billno='" + BILL_NO + "' and FormType='" + Prn_FormTypeId + "' and FinYearId = '" + FIN_ID + "' and Companyid = '" + COM_ID + "' ";

            // Company type 27 uses a line query that reaches the item through Item_Medical. It
            // takes BatchNo from that record and the unit from the line's own UnitId. Every other
            // type joins Item directly, reads BatchNo from the line, and takes the unit from the
            // item's S_U_Value.
            if (Com_Type_Id == 27) {
                // Each CASE compares the customer's state with the company's StateId; a missing
                // customer or state counts as 0. A match or 0 keeps the line's CGST and SGST and
                // zeroes IGST. Any other state keeps IGST and zeroes both halves. With StateId 5,
                // a customer in state 5 shows SCGST 9 and SSGST 9 with IGST 0, and one in state 7
                // shows SIGST 18 with CGST and SGST 0. TaxableValue is Total − Disc: 1000 − 50
                // gives 950.00. In this variant the intra-state GrandTotal leaves cess out: 85.50
                // + 85.50 + 950 = 1121.00.
                print_Salesdetails = "select SD.slno as slno ,SD.Type as Type,"
                        + "ISNULL(SD.SalesCode,'') as SalesCode,SD.ItemId as ItemId,I.ItemName as ItemName,"
                        + "ISNULL(SD.DUnit,'') AS DUnit,ISNULL(SD.DQty,'') AS DQty,ISNULL(SD.DUnit1,'') AS DUnit1,"
                        + "ISNULL(SD.DQty1,'') AS DQty1,ISNULL(IM.BatchNo,'') as BatchNo, "
                        + " CASE cast(isnull(Cu.State,0) as float)  WHEN " + StateId + "  THEN CAST(SD.SCGST AS FLOAT) WHEN 0  THEN CAST(SD.SCGST AS FLOAT) ELSE 0 END as CGST ,"
                        + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + StateId + "  THEN CAST(SD.SSGST AS FLOAT) WHEN 0  THEN CAST(SD.SSGST AS FLOAT) ELSE 0 END as SGST,"
                        + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST AS FLOAT) END as IGST ,"
                        + "u.unitname as SalesUnit,SD.MRPRate as MRPRate,SD.SalesRate as SalesRate,SD.Qty as Qty, SD.Total as Total,SD.Disc,SD.DiscPer,"
                        + "cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                        + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + StateId + "  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END"
                        + " as CGSTRs ,CASE cast(isnull(Cu.State,0) as float)  WHEN " + StateId + "  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END"
                        + " as SGSTRs,CASE cast(isnull(Cu.State,0) as float)  WHEN " + StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,"
                        + "CASE  cast(isnull(Cu.State,0) as float)  WHEN " + StateId + "  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                        + "isnull(sd.MFGCode,'') as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,I.Com_Code,I.SalesUnit As Unit ,ISNULL(sd.Cess ,'0') AS Cess, ISNULL(sd.CessRs ,'0') AS CessRs,sd.Qty as sQty  from SalesDetails SD"
                        + " INNER JOIN Item_Medical IM ON IM.Item_MId=SD.ItemId"
                        + " INNER JOIN Item I ON I.ItemId=IM.ItemId LEFT JOIN Unit u On u.Unitid= SD.UnitId LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category  INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType left join Customer Cu on Cu.CustomerId=s.PartyID"
                        + " left join State st on st.StateId=Cu.State WHERE SD.Billno='" + BILL_NO + "'  and SD.FormType='" + Prn_FormTypeId + "'  and SD.CompanyId='" + COM_ID + "'"
                        + " and SD.FinYearID='" + FIN_ID + "' ORDER BY SD.slno";
            } else {
                // In this variant, null codes default to '0' instead of ''. Qty comes back as the
                // quantity text and the unit name joined by a space, while sQty and IntQty keep
                // the bare quantity. The intra-state GrandTotal adds CessRs; the inter-state one
                // does not. UnitPrice is SalesRate grossed up by SCGST + SSGST + Cess percent: 100
                // at 9 + 9 + 1 gives 119.00. UnitPrice_Round is GrandTotal divided by Qty (1 when
                // Qty is null), rounded to whole units: 1121.00 / 3 = 373.67 → 374.
                // GrandTotal_Round rounds GrandTotal the same way. Base_Total is Qty ×
                // PurchaseRate.
                print_Salesdetails = "SELECT sd.slno as slno ,sd.Type as Type,"
                        + "ISNULL(sd.SalesCode,'0') as SalesCode,sd.ItemId as ItemId,I.ItemName as ItemName,"
                        + "ISNULL(sd.DUnit,'0') as DUnit,ISNULL(sd.DQty,'0') as DQty,"
                        + "ISNULL(sd.DUnit1,'0') as DUnit1,ISNULL(sd.DQty1,'0') as DQty1,ISNULL(sd.BatchNo,'0') as BatchNo, "
                        + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + StateId + "  THEN CAST(SD.SCGST AS FLOAT) WHEN 0  THEN CAST(SD.SCGST AS FLOAT) ELSE 0 END as CGST ,"
                        + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + StateId + "  THEN CAST(SD.SSGST AS FLOAT) WHEN 0  THEN CAST(SD.SSGST AS FLOAT) ELSE 0 END as SGST,"
                        + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + StateId + "  THEN 0 WHEN 0 THEN 0 ELSE CAST(SD.SIGST AS FLOAT) END as IGST ,"
                        + "sd.SalesUnit as SalesUnit,sd.MRPRate as MRPRate,sd.SalesRate as SalesRate,(sd.Qty+' '+ u.UnitName )as Qty, sd.Total as Total,"
                        + "sd.Disc as Disc,sd.DiscPer as DiscPer,"
                        + "cast(round(cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) as TaxableValue,"
                        + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + StateId + "  THEN CAST(SD.SCGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SCGSTRs AS FLOAT) ELSE 0 END"
                        + " as CGSTRs ,CASE cast(isnull(Cu.State,0) as float)  WHEN " + StateId + "  THEN CAST(SD.SSGSTRs AS FLOAT) WHEN 0  THEN CAST(SD.SSGSTRs AS FLOAT) ELSE 0 END"
                        + " as SGSTRs,"
                        + "CASE cast(isnull(Cu.State,0) as float)  WHEN " + StateId + "  THEN 0 "
                        + "WHEN 0 THEN 0 ELSE CAST(SD.SIGSTRs AS FLOAT) END as IGSTRs ,"
                        + "CASE  cast(isnull(Cu.State,0) as float)  WHEN " + StateId + "  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
                        + "ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END as GrandTotal,"
                        + "isnull(I.MFGCode,'0') as MFGCode,"
                        + "ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category,"
                        + "I.Com_Code,sd.Qty as sQty, "
                        + "isnull(I.Vehicle,0) as Vehicle ,"
                        + "ISNULL(sd.Cess ,'0') AS Cess, "
                        + "ISNULL(sd.CessRs ,'0') AS CessRs,"
                        + " cast( cast(sd.SalesRate as float)+(cast(sd.SalesRate as float)*(CAST(SD.SCGST AS FLOAT)+ CAST(SD.SSGST AS FLOAT)+CAST(SD.Cess AS FLOAT))/100)  as numeric(36,2))as UnitPrice,ISNULL(sd.CCessRs,0) as CCessRs,"
                        + "ISNULL(sd.CCess,0) as CCess,sd.Qty as IntQty,sd.PurchaseRate,"
                        + " (cast(sd.Qty as float) * cast(sd.PurchaseRate as float)) as Base_Total,"
                        + "round(cast(((CASE  cast(isnull(Cu.State,0) as float)  "
                        + "WHEN " + StateId + "  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
                        + "WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
                        + "ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END ))/ ISNULL(sd.Qty,1) as numeric(36,2)),0) as UnitPrice_Round "
                        + ",round(CASE  cast(isnull(Cu.State,0) as float)  "
                        + "WHEN " + StateId + "  THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
                        + "WHEN 0 THEN cast(round(cast(sd.SCGSTRs as float)+cast(sd.SSGSTRs as float)+ISNULL(sd.CessRs ,'0')+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) "
                        + "ELSE cast(round(cast(sd.SIGSTRs as float)+cast(sd.Total as float)-cast(sd.Disc as float),2) as numeric(36,2)) END,0) as GrandTotal_Round "
                        + "from Salesdetails  sd  INNER JOIN Item I ON I.ItemId = sd.ItemId  left join Unit u On u.Unitid= I.S_U_Value  LEFT JOIN Brand B ON B.BrandId=I.BrandName LEFT JOIN Category C ON C.CategoryId=I.Category "
                        + "INNER JOIN Sales s ON S.BillNo=sd.BillNo AND Sd.FormType=s.FormType left join Customer Cu on Cu.CustomerId=s.PartyID left join State st on st.StateId=Cu.State"
                        + " WHERE sd.Billno='" + BILL_NO + "' and sd.FormType='" + Prn_FormTypeId + "'  "
                        + "and sd.Companyid = '" + COM_ID + "' and sd.FinYearId = '" + FIN_ID + "' order by sd.slno";
            }
            System.out.println("Global.print_Salesdetails " + print_Salesdetails);

            // Company header query. The LEFT JOIN keeps the company row even when its StateId has
            // no State match, and ISNULL then gives an empty SName and SCode.
            print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,isnull(DLNo,'') as DLNo,CSTNo,FSSAINo,ISNULL(S.SName,'') AS SName,ISNULL(S.SCode,'') AS SCode from company C"
                    + " left join State S ON S.StateId=C.StateId"
                    + " where CompanyId='" + COM_ID + "'";

            // Picks the company's bank rows flagged DefaultBnk '1'. It may return zero or several
            // rows; nothing here limits it to one.
            print_Bank = "select BankName,Branch,AcNo,IFSC from bank" + " where DefaultBnk='1'  and CompanyId='" + COM_ID + "'";

            // Settings for this form type and company. The LEFT JOIN to formtype supplies
            // FormName. If no formtype row matches, FormName is null, the trim in the loop throws,
            // and the catch reports it.
            sql = "SELECT  s.id,s.PrintServiceId,s.PrinterName, s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.SmallLogo,"
                    + "s.Emblem,s.Tax,s.TaxAmt,s.GST,s.Vehicle,s.DirectPrint,s.PrintType ,s.TermsAndCondition,s.FinYearID ,Branch,s.SalesType FROM Settings s"
                    + " left join formtype f on s.FormType=f.FormID"
                    + " where s.FormType='" + Prn_FormTypeId + "' and s.CompanyId='" + COM_ID + "'";
            System.out.println(sql);
            // This is the only query this method executes; the strings built above are only
            // stored.
            ResultSet rs = con.stmt.executeQuery(sql);

            // Every matching row overwrites the globals, so with several rows the last one
            // returned wins. With none, the body never runs and the zeroed flags stay. Each
            // numeric column goes through Integer.parseInt, so a null or non-integer value throws
            // NumberFormatException and ends the print through the catch.
            while (rs.next()) {
                S_Id = Integer.parseInt(rs.getString("id"));
                // PrintServiceId, the printer name and DirectPrint are only stored in globals
                // here; the chain below does not test them.
                PrintServiceId = Integer.parseInt(rs.getString("PrintServiceId"));
                setPrinterName = rs.getString("PrinterName");
                DirectPrint = Integer.parseInt(rs.getString("DirectPrint"));
                S_FormType = Integer.parseInt(rs.getString("FormType"));
                // FormName and S_FormName both receive the same trimmed text.
                FormName = S_FormName = rs.getString("FormName").trim();
                S_PageSize = Integer.parseInt(rs.getString("PageSize"));
                S_Bank = Integer.parseInt(rs.getString("Bank"));
                Terms = Integer.parseInt(rs.getString("Terms"));
                Logo = Integer.parseInt(rs.getString("Logo"));
                Logopath = rs.getString("LogoPath");
                SmallLogo = rs.getString("SmallLogo");
                Emblem = Integer.parseInt(rs.getString("Emblem"));
                Declaration = Integer.parseInt(rs.getString("Declaration"));
                S_Tax = Integer.parseInt(rs.getString("Tax"));
                S_TaxAmt = Integer.parseInt(rs.getString("TaxAmt"));
                GST = Integer.parseInt(rs.getString("GST"));
                Vehicle = Integer.parseInt(rs.getString("Vehicle"));
                // setPrintType must be 2 for the page-size-3 branches taken with P_SalesId 0, 10
                // or 7.
                setPrintType = Integer.parseInt(rs.getString("PrintType"));
                setPrintType = Integer.parseInt(rs.getString("PrintType"));
                // intBranch is read later only under page size 1, logo 2, emblem 2, S_Tax 1 and
                // S_TaxAmt 1. There, 1 and 2 each select their own layout and any other value
                // selects the default.
                intBranch = Integer.parseInt(rs.getString("Branch"));
                S_TermsAndCondition = rs.getString("TermsAndCondition");
                // S_SalesType is read only in the page-size-3 branch for P_SalesId 10.
                S_SalesType = Integer.parseInt(rs.getString("SalesType"));
            }
            // A positive Sales_PageSize replaces the stored page size; zero or a negative value
            // keeps the settings value. With settings 1 and Sales_PageSize 3, S_PageSize becomes
            // 3, so the page-size-3 branches are tested instead of the page-size-1 ones.
            if (Sales_PageSize > 0) {
                S_PageSize = Sales_PageSize;
            }

            System.out.println("Global.S_PageSize " + S_PageSize + " Global.Sales_PageSize - " + Sales_PageSize);
            System.out.println("Global.COM_Name " + COM_Name);
            System.out.println("Global.S_FormType " + S_FormType);
            System.out.println("Global.S_PageSize  " + S_PageSize);
            System.out.println("Global.Logo " + Logo);

            System.out.println("PEARL");
            // Company-specific layouts are matched first; the generic layouts follow, chosen by the print settings
            if (COM_Name.matches("SAPHIRE FOODS".toString().trim())) {
                // The first true condition wins and the rest are skipped, so moving a branch
                // changes which layout a company gets. Names are tested with String.matches, which
                // reads the literal as a regular expression and needs all of COM_Name to match it,
                // case-sensitively. A '.' matches any character, and a trailing space in COM_Name
                // defeats the branches that do not trim it. The .toString().trim() calls act on
                // the literal, not on COM_Name.
                System.out.println("Bill_Compounding_3inch");
                // Each branch builds a new layout object with no arguments and calls Autoprint
                // once. Any result Autoprint may give is not used.
                Bill_Compounding_3inch printer = new Bill_Compounding_3inch();
                printer.Autoprint();
            } else if (COM_Name.matches("MAQLOOBA".toString().trim())) {
                System.out.println("Bill_Compounding_3inch");
                Bill_Compounding_3inch printer = new Bill_Compounding_3inch();
                printer.Autoprint();
            } else if (COM_Name.matches("PEARL PHARMACEUTICALS".toString().trim())) {
                System.out.println("aaaaaaa");
                GST_A4_Sales_Pearl printer = new GST_A4_Sales_Pearl();
                printer.Autoprint();
            } else if (COM_Name.matches("GREEN MEDIA") && S_PageSize == 1 && Logo == 1 && Emblem == 1) {
                // This branch needs page size 1, logo 1 and emblem 1 besides the name. The same
                // company with other flags falls through to later branches.
                System.out.println("AutoZone Trading & Contracting W.L.L.");
                A4_GreenMedia_HeaderFooter printer = new A4_GreenMedia_HeaderFooter();
                printer.Autoprint();

            } else if (COM_Name.toString().trim().matches("INTERSPACES") && S_PageSize == 1) {
                // COM_Name is trimmed before matching here, so surrounding spaces in the stored
                // name do not stop this branch.
                System.out.println("INTERSPACES");
                A4_LetterHead_NoHeaderFooter_For_Interspaces printer = new A4_LetterHead_NoHeaderFooter_For_Interspaces();
                printer.Autoprint();

            } else if (COM_Name.matches("AutoZone Trading & Contracting W.L.L.")) {
                System.out.println("AutoZone Trading & Contracting W.L.L.");
                A4_Qatar_CashBill printer = new A4_Qatar_CashBill();
                printer.Autoprint();

            } else if (COM_Name.matches("DNA Automation") && S_PageSize == 1 && S_FormType == 1 && Logo == 1 && S_FormType != 5 || COM_Name.matches("Kitchenette & beyond") && S_PageSize == 1 && S_FormType == 1 && Logo == 1 && S_FormType != 5) {
                // Since && binds tighter than ||, the condition reads as (first name, page size 1,
                // form type 1, logo 1) or (second name with the same tests).
                System.out.println("Global.COM_Name.matches(DNA Automation) || Global.COM_Name.matches(Kitchenette & beyond) && Global.S_FormType == 1 && Global.Logo == 1 != 4");
                FormGST_CLogo_TT_A4 printer = new FormGST_CLogo_TT_A4();
                printer.Autoprint();
            } else if (COM_Name.matches("DNA Automation") && S_PageSize == 1 || COM_Name.matches("Kitchenette & beyond") && S_PageSize == 1 && S_FormType == 2 && Logo == 1 && S_FormType != 5) {
                // By precedence the first name only needs page size 1 here. That company with page
                // size 1 and any form type other than 1 stops at this branch. The second name also
                // needs form type 2 and logo 1.
                System.out.println("Global.COM_Name.matches(DNA Automation) || Global.COM_Name.matches(Kitchenette & beyond) && Global.S_FormType == 2 && Global.Logo == 1 != 4");
                FormGST_CLogo_TT_A4 printer = new FormGST_CLogo_TT_A4();
                printer.Autoprint();
            } else if (COM_Name.matches("DNA Automation") && S_PageSize == 1 || COM_Name.matches("Kitchenette & beyond") && S_PageSize == 1 && S_FormType == 3 && Logo == 1 && S_FormType != 5) {
                // The first-name half is already taken by the branch above. So this matches only
                // the second name with page size 1, form type 3 and logo 1.
                System.out.println("Global.COM_Name.matches(DNA Automation) || Global.COM_Name.matches(Kitchenette & beyond) && Global.S_FormType == 3 && Global.Logo == 1 != 4");
                FormGST_CLogo_TT_A4 printer = new FormGST_CLogo_TT_A4();
                printer.Autoprint();

            } else if (COM_Name.trim().matches("ALWYN TRADING CO.") && S_FormType == 1 || S_FormType == 4 && Logo == 1) {
                // Parsed as (name and form type 1) or (form type 4 and logo 1). The second half
                // applies to any company not matched by the branches above.
                System.out.println("Global.COM_Name.trim().matches(\"ALWYN TRADING COMPANY\") && Global.S_FormType == 1 || Global.S_FormType == 4 && Global.Logo == 1");
                FormGST_LLogo_TT_A4_TCS printer = new FormGST_LLogo_TT_A4_TCS();
                printer.Autoprint();

            } else if (COM_Name.trim().matches("ALWYN TRADING CO.") && S_FormType == 2 || S_FormType == 5 && Logo == 1) {

                // Parsed the same way: (name and form type 2) or (form type 5 and logo 1), the
                // latter for any company that reaches this test.
                FormGST_LLogo_TT_A4_TCS printer = new FormGST_LLogo_TT_A4_TCS();
                printer.Autoprint();

            } else if (COM_Name.trim().matches("ALWYN TRADING CO.") && S_FormType == 3 && Logo == 1) {

                FormGST_LLogo_TT_A4_TCS printer = new FormGST_LLogo_TT_A4_TCS();
                printer.Autoprint();

            } else if (COM_Name.trim().matches("InFine Solutions") && S_FormType == 1) {
                // For this name, form types 1 to 8 each select their own layout. A form type
                // outside 1–8 falls through to the later branches.
                System.out.println("InFine_GST_Invoice");
                InFine_GST_Invoice printer = new InFine_GST_Invoice();
                printer.Autoprint();

            } else if (COM_Name.trim().matches("InFine Solutions") && S_FormType == 2) {
                System.out.println("InFine_PROFORMA_INVOICE");
                InFine_PROFORMA_INVOICE printer = new InFine_PROFORMA_INVOICE();
                printer.Autoprint();

            } else if (COM_Name.trim().matches("InFine Solutions") && S_FormType == 3) {
                System.out.println("InFine_Bill");
                InFine_Bill printer = new InFine_Bill();
                printer.Autoprint();

            } else if (COM_Name.trim().matches("InFine Solutions") && S_FormType == 4) {
                System.out.println("InFine_Quotation");
                InFine_Quotation printer = new InFine_Quotation();
                printer.Autoprint();

            } else if (COM_Name.trim().matches("InFine Solutions") && S_FormType == 5) {
                System.out.println("InFine_GST_AMC");
                InFine_GST_AMC printer = new InFine_GST_AMC();
                printer.Autoprint();

            } else if (COM_Name.trim().matches("InFine Solutions") && S_FormType == 6) {
                System.out.println("InFine_Receipt");
                InFine_Receipt printer = new InFine_Receipt();
                printer.Autoprint();

            } else if (COM_Name.trim().matches("InFine Solutions") && S_FormType == 7) {
                System.out.println("InFine_Statement");
                InFine_Statement printer = new InFine_Statement();
                printer.Autoprint();
            } else if (COM_Name.trim().matches("InFine Solutions") && S_FormType == 8) {
                System.out.println("InFine_HW " + "InFine_GST_Quot");
                InFine_GST_Quot printer = new InFine_GST_Quot();
                printer.Autoprint();

            } else if (COM_Name.matches("APNA BAZAAR") && S_FormType == 1 && Logo == 1 && Emblem == 1) {
                // Form types 1, 2 and 3 all use the same layout for this name, and all need logo 1
                // and emblem 1.
                System.out.println("GST_3Inches_MRP_C_S_Apnabazar");

                GST_3Inches_MRP_C_S_Apnabazar printer = new GST_3Inches_MRP_C_S_Apnabazar();
                printer.Autoprint();

            } else if (COM_Name.matches("APNA BAZAAR") && S_FormType == 2 && Logo == 1 && Emblem == 1) {
                System.out.println("SUPERMARKET GST_3Inches_MRP_C_S_Apnabazar 2");
                GST_3Inches_MRP_C_S_Apnabazar printer = new GST_3Inches_MRP_C_S_Apnabazar();
                printer.Autoprint();

            } else if (COM_Name.matches("APNA BAZAAR") && S_FormType == 3 && Logo == 1 && Emblem == 1) {
                System.out.println("SUPERMARKET GST_3Inches_MRP_C_S_Apnabazar 3");
                GST_3Inches_MRP_C_S_Apnabazar printer = new GST_3Inches_MRP_C_S_Apnabazar();
                printer.Autoprint();

            } else if (COM_Name.matches("KMA-SUPERMARKET") && S_FormType == 1 && Logo == 1 && Emblem == 1) {
                // For this name, form type 1 uses a different layout from form types 2 and 3,
                // which share one.
                System.out.println("SUPERMARKET KMA 1");
                FormGST_SuperMrkt_3Inches_MRP printer = new FormGST_SuperMrkt_3Inches_MRP();
                printer.Autoprint();

            } else if (COM_Name.matches("KMA-SUPERMARKET") && S_FormType == 2 && Logo == 1 && Emblem == 1) {
                System.out.println("SUPERMARKET KMA 2 GST_3Inches_KMA_MRP");
                GST_3Inches_KMA_MRP printer = new GST_3Inches_KMA_MRP();
                printer.Autoprint();

            } else if (COM_Name.matches("KMA-SUPERMARKET") && S_FormType == 3 && Logo == 1 && Emblem == 1) {
                System.out.println("SUPERMARKET KMA 3 ");
                GST_3Inches_KMA_MRP printer = new GST_3Inches_KMA_MRP();
                printer.Autoprint();

            } else if (COM_Name.matches("COCHIN TYRES") && S_PageSize == 1 && Logo == 1 && Emblem == 2 && S_Tax == 1) {

                // With S_Tax 1, S_TaxAmt 1 and 2 choose different layouts and any other value
                // prints nothing. S_Tax 2 is handled by the next branch.
                System.out.println("COCHIN TYRES");

                if (S_TaxAmt == 1) {
                    System.out.println("FormHead_Com_T_Unit_Q_Gross_A4 Logo");
                    FormHead_Com_T_TAmt_Unit_Q_Gross_A4 printer = new FormHead_Com_T_TAmt_Unit_Q_Gross_A4();
                    printer.Autoprint();
                } else if (S_TaxAmt == 2) {
                    System.out.println("FormHead_Com_T_Unit_Q_Gross_A4 Logo");
                    CochinTyres_Com_T_Unit_Q_Gross_A4 printer = new CochinTyres_Com_T_Unit_Q_Gross_A4();
                    printer.Autoprint();
                }
            } else if (COM_Name.matches("COCHIN TYRES") && S_PageSize == 1 && Logo == 1 && Emblem == 2 && S_Tax == 2) {
                System.out.println("Estimate_A4_Without_Tax ");
                System.out.println("COCHIN TYRES");
                CochinTyres_Estimate_A4_Without_Tax printer = new CochinTyres_Estimate_A4_Without_Tax();
                printer.Autoprint();
            } else if (COM_Name.matches("Blue Berry") && S_PageSize == 4 && Logo == 1 && Emblem == 1) {
                System.out.println("Blue Berry");
                BlueBerry_Logo_GST printer = new BlueBerry_Logo_GST();
                printer.Autoprint();
            } else if (COM_Name.matches("ALAYAM SOLAR POWER TECH")) {
                System.out.println("ALAYAM SOLAR POWER TECH Estimate_A4_Without_Tax_Alayam");
                Estimate_A4_Without_Tax_Alayam printer = new Estimate_A4_Without_Tax_Alayam();
                printer.Autoprint();
            } else if (COM_Name.matches("CARE SYSTEMS") && S_FormType != 4) {
                // Every form type except 4 uses this layout for this name. Form type 4 falls
                // through and can match the page-size-2 service branch further down.
                System.out.println("CARE_SYSTEMS_GST_Com_T_TAmt_Unit_Q_Gross_A4");
                CARE_SYSTEMS printer = new CARE_SYSTEMS();
                printer.Autoprint();

            } else if (COM_Name.matches("Pee Pee Agencies") && S_FormType != 5 && S_FormType != 6 && S_FormType != 7) {
                // Form types 5, 6 and 7 each have their own branch below; all other form types for
                // this name share this one.
                System.out.println("Pee Pee Agencies");

                GST_A4_MRP_Pee printer = new GST_A4_MRP_Pee();
                printer.Autoprint();

            } else if (COM_Name.matches("Pee Pee Agencies") && S_FormType == 5) {
                System.out.println("Pee Pee Agencies");

                GST_A4_MRP_Pee_Estimate printer = new GST_A4_MRP_Pee_Estimate();
                printer.Autoprint();
            } else if (COM_Name.matches("Pee Pee Agencies") && S_FormType == 6) {
                System.out.println("Pee Pee Agencies");

                GST_A4_MRP_Pee_Rent printer = new GST_A4_MRP_Pee_Rent();
                printer.Autoprint();
            } else if (COM_Name.matches("Pee Pee Agencies") && S_FormType == 7) {
                System.out.println("Pee Pee Agencies Acknowledgment_LUT_A4");

                Acknowledgment_LUT_A4 printer = new Acknowledgment_LUT_A4();
                printer.Autoprint();
            } else if (COM_Name.matches("DNA Automation") || COM_Name.matches("CARE SYSTEMS") && S_PageSize == 2 && (S_FormType == 4 || S_FormType == 5 && Logo == 2)) {
                // By precedence the first name matches on its own here, for any settings not taken
                // by its earlier branches. The second name needs page size 2 and either form type
                // 4, or form type 5 with logo 2.
                System.out.println("DNA Automation || CARE SYSTEMS && Global.S_FormType == 2 && Global.Logo == 2");
                GST_Service_A4_Half printer = new GST_Service_A4_Half();
                printer.Autoprint();

            } else if (COM_Name.matches("Bobby Brown") && Logo == 2) {
                System.out.println("DNA Automation ||Global.S_FormType == 2 && Global.Logo == 2");
                GST_3Inches_BobyBrown_C_S_Category printer = new GST_3Inches_BobyBrown_C_S_Category();
                printer.Autoprint();

            } else if (COM_Name.matches("FATHIMA MATHA") || COM_Name.matches("SPAN") || COM_Name.matches("LAKSHMI INDUSTRIES") && Logo == 2) {
                // Only the last of the three names also needs logo 2; the first two match on the
                // name alone. Inside, page sizes 1 and 2 pick layouts and other sizes print
                // nothing.
                System.out.println("Compounding........");
                if (S_PageSize == 1) {

                    System.out.println("GST_A4_Compounding_Big");
                    GST_A4_Compounding_Big printer = new GST_A4_Compounding_Big();
                    printer.Autoprint();

                } else if (S_PageSize == 2) {
                    System.out.println("GST_A4_Half_Full_Compounding");
                    GST_A4_Half_Full_Compounding printer = new GST_A4_Half_Full_Compounding();
                    printer.Autoprint();
                }

            } else if (S_PageSize == 1 && COM_Name.matches("AEGIS BUILD CARE SOLUTIONS") || COM_Name.matches("B.Tech Trading & Contractors") && Logo == 2 && Emblem == 2 && S_Tax == 1) {
                // Parsed as (page size 1 and the first name) or (the second name with logo 2,
                // emblem 2 and S_Tax 1). The inner test needs both S_Tax 1 and S_TaxAmt 2. Any
                // other pair, including the first name with a different S_Tax, goes to
                // GST_A4_MRP_AutoLant_Common.
                System.out.println("AEGIS BUILD CARE SOLUTIONS");
                if (S_Tax == 1 && S_TaxAmt == 2) {
                    System.out.println("GST_A4_S_C_GST_AEGIS");
                    GST_A4_S_C_GST_AEGIS printer = new GST_A4_S_C_GST_AEGIS();
                    printer.Autoprint();
                } else {
                    System.out.println("GST_A4_MRP_AutoLant_Common");
                    GST_A4_MRP_AutoLant_Common printer = new GST_A4_MRP_AutoLant_Common();
                    printer.Autoprint();
                }
            } else if (S_PageSize == 1 && COM_Name.matches("4S DISTRIBUTORS") && Logo == 2 && Emblem == 2 && S_Tax == 1) {
                System.out.println("4S DISTRIBUTORS");
                System.out.println("GST_A4_S_C_GST_4S");
                GST_A4_S_C_GST_4S printer = new GST_A4_S_C_GST_4S();
                printer.Autoprint();

            } else if (S_PageSize == 1 && COM_Name.matches("KALLOOR STORES") && Logo == 2 && Emblem == 2 && S_Tax == 1) {
                // This name has two page-size-1 branches: S_Tax 1 selects this layout and S_Tax 2
                // the next one.
                System.out.println("KALLOOR STORES");
                System.out.println("KalloorStore_GST_A4_28052018");
                KalloorStore_GST_A4_06062025 printer = new KalloorStore_GST_A4_06062025();
                printer.Autoprint();

            } else if (S_PageSize == 1 && COM_Name.matches("KALLOOR STORES") && Logo == 2 && Emblem == 2 && S_Tax == 2) {
                System.out.println("KALLOOR STORES");
                System.out.println("Estimate_A4_Auto_Footer");
                Estimate_A4_Auto_Footer printer = new Estimate_A4_Auto_Footer();
                printer.Autoprint();

            } else if (S_PageSize == 1 && COM_Name.matches("WECare ARIKKADA") && Logo == 1 && Emblem == 1 && S_Tax == 1) {
                // This name gets one layout at page size 1 and another at page size 3, both with
                // logo 1, emblem 1 and S_Tax 1.
                System.out.println("WECare ARIKKADA");
                System.out.println("WeCare_GST_A4_Compounding_MRP_Logo");
                WeCare_GST_A4_Compounding_MRP_Logo printer = new WeCare_GST_A4_Compounding_MRP_Logo();
                printer.Autoprint();

            } else if (S_PageSize == 3 && COM_Name.matches("WECare ARIKKADA") && Logo == 1 && Emblem == 1 && S_Tax == 1) {
                System.out.println("WECare ARIKKADA");
                System.out.println("GST_3Inches_POS_UnitPrice_MRP_GTotal_By_Logo");
                GST_3Inches_POS_UnitPrice_MRP_GTotal_By_Logo printer = new GST_3Inches_POS_UnitPrice_MRP_GTotal_By_Logo();
                printer.Autoprint();

            } else if (S_PageSize == 1 && COM_Name.trim().matches("Avanthika Churidar Collections".trim()) && Logo == 1 && Emblem == 1 && GST == 1) {
                System.out.println("Avanthika Churidar Collections");
                System.out.println("Compounding_GST_A4_AVANTIKA");
                Compounding_GST_A4_AVANTIKA printer = new Compounding_GST_A4_AVANTIKA();
                printer.Autoprint();

            } else if (S_PageSize == 6 && COM_Name.trim().matches("K T J LIVE CRAB".trim())) {
                System.out.println("Print_A5_KTJ_Crab_Sales");
                Print_A5_KTJ_Crab_Sales printer = new Print_A5_KTJ_Crab_Sales();
                printer.Autoprint();

            } else if (S_PageSize == 1 && S_FormType == 4 && Logo == 2 && Emblem == 2) {
                // From here on, the outer conditions test only settings, not the company name.
                // They apply to any company no branch above has caught.
                System.out.println("GST_A4_ServiceBill");
                GST_A4_ServiceBill printer = new GST_A4_ServiceBill();
                printer.Autoprint();

            } else if (S_PageSize == 2 && S_FormType == 4 && Logo == 2 && Emblem == 2) {
                System.out.println("GST_Service_A4_Half_AEGIS");
                GST_Service_A4_Half_AEGIS printer = new GST_Service_A4_Half_AEGIS();
                printer.Autoprint();

            } else if (S_PageSize == 1 && Logo == 2 && Emblem == 1 && S_Tax == 1) {
                // Logo 2 with emblem 1 at page size 1 and S_Tax 1 selects this layout whatever
                // S_TaxAmt is.
                System.out.println("FormGST_LEmblem_NoGross_A4");
                FormGST_LEmblem_NoGross_A4 printer = new FormGST_LEmblem_NoGross_A4();
                printer.Autoprint();

            } else if (S_PageSize == 1 && Logo == 2 && Emblem == 2 && S_Tax == 1) {

                // Only S_TaxAmt 1 and 2 lead to a layout; other values print nothing. Under 1, a
                // short list of names is checked first, then intBranch decides.
                if (S_TaxAmt == 1) {
                    // Any one of these names selects GST_A4_Auto_Footer_NIGST. That is the same
                    // layout as the intBranch default, but here it is chosen regardless of
                    // intBranch.
                    if (COM_Name.matches("MANAKKIL BUILDWARE") || COM_Name.matches("JESSICA CREATION") || COM_Name.matches("PM CREATION")) {
                        System.out.println("GST_A4_Auto_Footer_NIGST");
                        GST_A4_Auto_Footer_NIGST printer = new GST_A4_Auto_Footer_NIGST();
                        printer.Autoprint();
                    } else if (COM_Name.matches("ZAIN GARMENTS")) {
                        System.out.println("GST_A4_Auto_Footer_NIGST_Total");
                        // Compares the customer's state with the company's. Equal selects
                        // GST_A4_Auto_Footer_NIGST_Total; any difference selects
                        // GST_A4_Auto_Footer_IGST.
                        if (Customer_StateId == StateId) {
                            GST_A4_Auto_Footer_NIGST_Total printer = new GST_A4_Auto_Footer_NIGST_Total();
                            printer.Autoprint();
                        } else {
                            GST_A4_Auto_Footer_IGST printer = new GST_A4_Auto_Footer_IGST();
                            printer.Autoprint();

                        }

                    } else if (intBranch == 1) {
                        System.out.println("GST_A4_Auto_Footer_Branch_NIGST");

                        GST_A4_Auto_Footer_Branch_NIGST printer = new GST_A4_Auto_Footer_Branch_NIGST();
                        printer.Autoprint();

                    } else if (intBranch == 2) {
                        System.out.println("GST_A4_Auto_Footer_NIGST_HSNWise");

                        GST_A4_Auto_Footer_NIGST_HSNWise printer = new GST_A4_Auto_Footer_NIGST_HSNWise();
                        printer.Autoprint();

                    } else {
                        System.out.println("GST_A4_Auto_Footer_NIGST");

                        GST_A4_Auto_Footer_NIGST printer = new GST_A4_Auto_Footer_NIGST();
                        printer.Autoprint();

                    }
                } else if (S_TaxAmt == 2) {
                    // Under S_TaxAmt 2, one name gets GST_A4_Auto_Footer_NIGST and every other
                    // company gets GST_A4_Auto_Footer_IGST.
                    System.out.println("FormHead_Com_T_Unit_Q_Gross_A4");
                    if (COM_Name.matches("MANAKKIL BUILDWARE")) {
                        System.out.println("GST_A4_Auto_Footer_NIGST");
                        GST_A4_Auto_Footer_NIGST printer = new GST_A4_Auto_Footer_NIGST();
                        printer.Autoprint();
                    } else {
                        System.out.println("GST_A4_MRP_AutoLant_Common");
                        GST_A4_Auto_Footer_IGST printer = new GST_A4_Auto_Footer_IGST();
                        printer.Autoprint();
                    }
                }
            } else if (S_PageSize == 1 && Logo == 2 && Emblem == 2 && S_Tax == 2 && GST == 2) {
                // With page size 1, logo 2, emblem 2 and S_Tax 2, GST 2 selects this layout and
                // GST 1 the next one.
                System.out.println("Estimate_A4_Without_Tax ");
                Estimate_A4_Without_Tax printer = new Estimate_A4_Without_Tax();
                printer.Autoprint();

            } else if (S_PageSize == 1 && Logo == 2 && Emblem == 2 && S_Tax == 2 && GST == 1) {
                System.out.println("GST_A4_BillOfSupply ");
                System.out.println("GST_A4_Compounding_Big");
                GST_A4_Compounding_Big printer = new GST_A4_Compounding_Big();
                printer.Autoprint();

            } else if (S_PageSize == 2 && Logo == 2 && Emblem == 2 && GST == 1 && S_Tax == 1) {
                // S_TaxAmt 1 and 2 both lead to GST_A4_half; any other value prints nothing.
                System.out.println("Global.S_PageSize == 2 + Global.Logo == 2 + Global.Emblem == 2 + Global.S_Tax == 1");

                if (S_TaxAmt == 1) {
                    System.out.println("GST_A4_half ");
                    GST_A4_half printer = new GST_A4_half();
                    printer.Autoprint();
                } else if (S_TaxAmt == 2) {
                    System.out.println("GST_A4_half ");
                    GST_A4_half printer = new GST_A4_half();
                    printer.Autoprint();
                }
            } else if (S_PageSize == 7 && Logo == 2 && Emblem == 2 && GST == 1) {
                System.out.println("GST_A4_Half_Full_AutoFooter");
                GST_A4_Half_Full_AutoFooter printer = new GST_A4_Half_Full_AutoFooter();
                printer.Autoprint();
            } else if (S_PageSize == 2 && Logo == 2 && Emblem == 2 && S_Tax == 2) {
                System.out.println("Estimate_HalfA4_WithoutTax ");
                Estimate_HalfA4_WithoutTax printer = new Estimate_HalfA4_WithoutTax();
                printer.Autoprint();
            } else if (S_PageSize == 3 && Logo == 2 && Emblem == 2 && S_Tax == 1 && setPrintType == 2 && (P_SalesId == 0) || (P_SalesId == 9)) {

                // By precedence, this branch is entered on (page size 3, logo 2, emblem 2, S_Tax
                // 1, print type 2 and P_SalesId 0) or on P_SalesId 9 alone. So P_SalesId 9 reaches
                // it with any settings, as long as no earlier branch matched. Here S_TaxAmt 3, 2
                // and 1 choose layouts, and any other value uses GST_3Inches_Hotels.
                if (S_TaxAmt == 3) {
                    System.out.println("GST_3Inches_KMA_MRP Global.S_TaxAmt == 3 ");
                    GST_3Inches_KMA_MRP printer = new GST_3Inches_KMA_MRP();
                    printer.Autoprint();
                } else if (S_TaxAmt == 2) {
                    System.out.println("GST_3Inches_GST");
                    GST_3Inches_GST printer = new GST_3Inches_GST();
                    printer.Autoprint();

                } else if (S_TaxAmt == 1) {
                    System.out.println("GST_3Inches_C_S Jaiva");
                    GST_3Inches_C_S printer = new GST_3Inches_C_S();
                    printer.Autoprint();
                } else {
                    System.out.println("GST_3Inches_Hotels");
                    GST_3Inches_Hotels printer = new GST_3Inches_Hotels();
                    printer.Autoprint();

                }

            } else if (S_PageSize == 3 && Logo == 2 && Emblem == 2 && S_Tax == 1 && setPrintType == 2 && P_SalesId == 10) {

                // For P_SalesId 10, S_SalesType 1, 2 and 3 are tested before S_TaxAmt, so S_TaxAmt
                // matters only when S_SalesType is outside 1–3. In that case S_TaxAmt 1 selects
                // GST_3Inches_SilkLine_Balance, not the layout the P_SalesId 0 branch uses.
                if (S_SalesType == 1) {
                    System.out.println("GST_3Inches_POS_UnitPrice_MRP Global.S_TaxAmt == 3 ");
                    GST_3Inches_POS_UnitPrice_MRP printer = new GST_3Inches_POS_UnitPrice_MRP();
                    printer.Autoprint();
                } else if (S_SalesType == 2) {
                    System.out.println("GST_3Inches_KMA_MRP Global.S_TaxAmt == 3 ");
                    GST_3Inches_KMA_MRP printer = new GST_3Inches_KMA_MRP();
                    printer.Autoprint();

                } else if (S_SalesType == 3) {
                    System.out.println("GST_3Inches_POS_GSTper_MRP_Max4U");
                    GST_3Inches_POS_GSTper_MRP_Max4U printer = new GST_3Inches_POS_GSTper_MRP_Max4U();
                    printer.Autoprint();

                } else if (S_TaxAmt == 2) {
                    System.out.println("GST_3Inches_GST");
                    GST_3Inches_GST printer = new GST_3Inches_GST();
                    printer.Autoprint();

                } else if (S_TaxAmt == 1) {
                    System.out.println("GST_3Inches_C_S Jaiva");
                    System.out.println("GST_3Inches_SilkLine.......Global.P_SalesId == 10");
                    GST_3Inches_SilkLine_Balance printer = new GST_3Inches_SilkLine_Balance();
                    printer.Autoprint();
                } else {
                    System.out.println("GST_3Inches_Hotels");
                    GST_3Inches_Hotels printer = new GST_3Inches_Hotels();
                    printer.Autoprint();

                }

            } else if (S_PageSize == 3 && Logo == 2 && Emblem == 2 && S_Tax == 1 && setPrintType == 2 && P_SalesId == 7) {

                System.out.println("GST_3Inches_C_S_Bonus");
                GST_3Inches_C_S_Bonus printer = new GST_3Inches_C_S_Bonus();
                printer.Autoprint();

            } else if (S_PageSize == 5 && Logo == 2 && Emblem == 2 && S_Tax == 1 && setPrintType == 5) {

                if (S_TaxAmt == 2) {
                    System.out.println("Form8_8B_8Inches_new ");
                }
            } else if (S_PageSize == 2 && Logo == 2 && Emblem == 2 && S_Tax == 1 && setPrintType == 5) {

                if (S_TaxAmt == 2) {
                    System.out.println("Form8_8B_8Inches_new ");
                }
            } else if (S_PageSize == 6 && S_FormType == 1 && Logo == 2 && Emblem == 2 && GST == 1) {

                // Form types 1, 2 and 3 at page size 6 with logo 2, emblem 2 and GST 1 all share
                // Print_A5_GST_Mankl.
                Print_A5_GST_Mankl printer = new Print_A5_GST_Mankl();
                printer.Autoprint();

            } else if (S_PageSize == 6 && S_FormType == 2 && Logo == 2 && Emblem == 2 && GST == 1) {

                Print_A5_GST_Mankl printer = new Print_A5_GST_Mankl();
                printer.Autoprint();

            } else if (S_PageSize == 6 && S_FormType == 3 && Logo == 2 && Emblem == 2 && GST == 1) {

                Print_A5_GST_Mankl printer = new Print_A5_GST_Mankl();
                printer.Autoprint();

            } else if (S_PageSize == 1 && S_FormType == 6 && Logo == 1 && Emblem == 1 && GST == 1) {

                // At page size 1 with logo 1 and emblem 1, form types 6, 7 and 8 pick separate
                // layouts. Form type 6 needs GST 1, while 7 and 8 need GST 2.
                GST_A4_Estimate_Retail printer = new GST_A4_Estimate_Retail();
                printer.Autoprint();
            } else if (S_PageSize == 1 && S_FormType == 7 && Logo == 1 && Emblem == 1 && GST == 2) {

                GST_A4_Estimate_WholeSale printer = new GST_A4_Estimate_WholeSale();
                printer.Autoprint();
            } else if (S_PageSize == 1 && S_FormType == 8 && Logo == 1 && Emblem == 1 && GST == 2) {

                Acknowledgment_LUT_A4 printer = new Acknowledgment_LUT_A4();
                printer.Autoprint();
            } else if (Logo == 3 && Emblem == 3 && GST == 2) {
                // Logo 3 with emblem 3 and GST 2 picks by page size: 1, 2 and 3 each have a layout
                // and other sizes print nothing. If no branch in the chain matches, the method
                // returns without printing.
                System.out.println("Compounding........");
                if (S_PageSize == 1) {
                    GST_A4_Compounding_Big printer = new GST_A4_Compounding_Big();
                    printer.Autoprint();
                } else if (S_PageSize == 2) {
                    GST_A4_Half_Full_Compounding printer = new GST_A4_Half_Full_Compounding();
                    printer.Autoprint();
                } else if (S_PageSize == 3) {
                    System.out.println("Bill_Compounding_3inch");
                    Bill_Compounding_3inch printer = new Bill_Compounding_3inch();
                    printer.Autoprint();
                }

            }

        } catch (Exception ex) {
            // Any failure lands here: an SQL error, a null or non-numeric settings value, a
            // missing FormName, or an exception from a layout's Autoprint. The message is shown in
            // a dialog with no parent window, and the rest of the method is skipped.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
}
