package Login;

import InfineLib.DbConn;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.Timer;
import ObtaVan.C_Master;
import ObtaVan.C_Reg;
import Global.Global_2;
import Help.EventViewer;
import InfineLib.InfineLib_2;
import RenmeNia.Item_Duplicates;
import GarlaNo.Moving_Item_PieChart_Reports;
import Reports.Bank_Daily_Statement;
import Reports.Cash_Flow;
import Reports.Outstanding;
import Reports.Sales_Wise_Profit;
import Reports.Stock_Liability;
import Reports.Trial_Balance;
import TORLEDOR.SBFD_Deposit;
import TORLEDOR.SBFD_Types;
import TORLEDOR.SBFD_Withdraw;
import Stock_Transfer.Branch_wise_Audit_Reports;
import java.awt.Color;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.JMenu;
import javax.swing.KeyStroke;
import ObtaVan.C_Customer_Pnl;
import GarlaNo.Customer_Pnl;
import ObleNia_Bonus.Add_Bonus;
import QuaviRa.Customer_Pharma;
import Main.NewFinYear;
import Main.OpeningBalance_Transfer_Fin_Pnl;
import Main.StockTransfer_Fin_Pnl;
import Master.Agent_Pnl;
import Merchant.C_Member_Pnl;
import Reports.OpenigBalance;
import Tools.AutoBackUp;
import Accounts.AcSetting_Pnl;
import Accounts.Voucher_Reports_Pnl;
import Accounts.vReceipt_Pnl;
import RenmeNia.Customer_CreditAmount;
import RenmeNia.Item_Discount_Update;
import RenmeNia.Item_Table_Rate_Update;
import Pelradex.Pelradex_Staff_Attendance;
import Main.Login_2;
import Master.Privilege_Pnl;
import Master.Pwd_Reset_Pnl;
import Master.Trade;
import Master.User_Pnl;
import Office.Staff_Pnl;
import java.awt.Dimension;
import Accounts.Deposit_Pnl;
import Accounts.Withdraw_Pnl;
import Accounts.vJournal_Pnl_New;
import Accounts.vPayment_Pnl;
import Merchant.ChittyCustomerreport;
import Merchant.CommiteeMember_Rpt;
import Merchant.Committee;
import Merchant.MemberAdding;
import School.Medium;
import School.Religion;
import School.SetArea;
import School.Student_AcHead;
import Pelradex.Pelradex_FlowerMake;
import Pelradex.Pelradex_PayRoll;
import School.Appointment_Type;
import School.Attendance;
import School.Designation;
import School.Grade;
import School.Relation;
import School.SchoolStaff;
import School.SendToSMS;
import School.Student_Receipt;
import School.Student_Reg;
import School.TransferCert;
import GarlaNo.Item_Img_Pnl;
import GarlaNo.Item_Pnl;
import Inventory_Price.Item_Price_Pnl;
import SelteLix.Item_Chemical_Pnl;
import Master.Interest;
import TORLEDOR.SBFD_Reg;
import RenmeNia.Sales_Price_POS_M4U_TXT;
import RenmeNia.Sales_Price_POS_Pnl;
import GarlaNo.Sales_GST_CCESS_SCESS_Pnl;
import GarlaNo.Sales_Pnl_KG_Nos;
import GarlaNo.Sales_Pnl_Profit;
import Inventory_Price.Sales_Price_Pnl;
import Inventory_Price.Sales_Price_Pnl_Item_Commission;
import ObleNia.Sales_Barcode_SuperMrkt_Cess;
import ObleNia.Sales_Barcode_SuperMrkt_Discount_Jaiva_Pnl;
import ObleNia_Bonus.Sales_Barcode_SuperMrkt_Redeem_Pnl;
import SelteLix.Sales_Barcode_SuperMrkt_Cess_Chemical;
import QuaviRa.Sales_Barcode_Pharmacy;
import PelteTra.Sales_Pnl_Valavi;
import JOBCard.Sales_Price_POS_M4U_TXT_Qatar;
import Medical.M_Sales_Pnl;
import Studio.Sales_Studio_Pnl;
import RenmeNia.Purchase_ItemCreation_Max4U_POS_Pnl;
import RenmeNia.Purchase_Max4U_POS_Pnl;
import GarlaNo.Estimation_Pnl;
import GarlaNo.PurchaseReturn_GST_Pnl;
import GarlaNo.Purchase_GST_Pnl;
import GarlaNo.SalesReturn_GST_Pnl;
import GarlaNo.Sales_Order_Pnl;
import Inventory_Price.Estimation_Price_Pnl;
import Inventory_Price.SalesReturn_Price_Pnl;
import ObleNia.PurchaseReturn_Pnl_GST_SprMrkt;
import ObleNia.SalesReturn_GST_Barcode_SuperMrkt_Pnl;
import SelteLix.Purchase_GST_SuperMrkt_Pnl_Cess_Chemical;
import QuaviRa.SalesReturn_Barcode_Pharmacy;
import GarlaNo.Damage_GST_Pnl;
import GarlaNo.Manufacture_Pnl;
import GarlaNo.Quotation_Pnl;
import GarlaNo.SalesPur_Reports_Pnl;
import Inventory_Price.Dummy_Price_Pnl;
import Inventory_Price.Quotation_Price_Pnl;
import ObleNia.Damage_GST_SuperMrkt_Pnl1;
import ObleNia.Manufacture_SuperMrkt_New_Pnl;
import JOBCard.Job_Card;
import Production.IngredientForm;
import Production.Order_Report;
import LandaLin.MF_Raw_Material_Register_RPT;
import Reports.Closing_Stock;
import Reports.Stock_Summary;
import Stock_Transfer.Branch_Pnl;
import Stock_Transfer.Branch_wise_Audit_GST_Item_Qty_Wise_Reports;
import Stock_Transfer.Stock_Branches_Sales_Reports_pnl;
import Stock_Transfer.Stock_Transfer_Combined_Reports;
import Stock_Transfer.Stock_Transfer_From_Pnl;
import Stock_Transfer.Stock_Transfer_To_Pnl;
import FenviBex.Balance_Sheet_New;
import FenviBex.Profit_Loss_New;
import Reports.Aging_15_Gap_CrDr;
import Reports.Balance_Sheet_SuperMarket;
import Reports.Bank_Combined_Reports;
import Reports.ClosingStock;
import Reports.DailyStatement;
import Reports.Daily_Receipt_Reports;
import Reports.Ledger;
import Reports.Sales_Reports_Bill_Day_Month_Year;
import Reports.School_Ledger;
import GarlaNo.Audit_GST_ItemWise_Reports;
import GarlaNo.Auditor_GST_Reports;
import GarlaNo.GSTR_3B_Reports;
import ObleNia.Sales_SalesDetails_Diff_SuperMrkt;
import Reports.Auditor_GST_Return_Reports;
import Reports.Daily_Payment_Reports;
import Reports.ItemWise_with_GTotal_Reports;
import Reports.Item_SalesWise_Profit;
import ObtaVan.C_Auct_Draw;
import ObtaVan.C_DC_AtOffice;
import ObtaVan.C_ImportDaily_Pnl;
import ObtaVan.C_Rcpt;
import ObtaVan.C_Reports_Pnl;
import ObtaVan.C_SetDvdnt;
import ObtaVan.Export_DailyCollection_Pnl;
import Loan.LoanReg_Pnl;
import Loan.LoanTypes_Pnl;
import Reports.SalesManDetails_Reports;
import Charity.Charity_Type_Pnl;
import Gold.GL_Receipt;
import Gold.GoldLoan_Pnl;
import Gold.Ornaments;
import Loan.Loan_Rcpt_Pnl;
import MF.MF_Payment;
import MF.MF_Rcpt_Pnl;
import MF.MF_Reg_Pnl;
import MF.MF_Type_Pnl;
import TaltaNia.NP_Payment_Pnl;
import TaltaNia.NP_Rcpt_Pnl;
import TaltaNia.NP_Reg_Pnl;
import TaltaNia.NP_Type_Pnl;
import Charity.Charity_Payment;
import Charity.Charity_Rcpt_Pnl;
import Charity.Charity_Reg_Pnl;
import SyroMex.SyroMex_Reg_Pnl;
import SyroMex.Posthumous_Rcpt;
import SelleMex.Resort_Rcpt;
import SelleMex.RoomStatus_Pnl;
import SelleMex.Room_Pnl;
import SelleMex.Set_Room_Pnl;
import CyneVel.R_Sales;
import CyneVel.Restaurant_Settings_Pnl;
import Vehicle.Vehicle_Pnl;
import CropImage.CropImage_2;
import Magazine.Mgzn_Dist_Return;
import Magazine.Mgzn_Distribution;
import Magazine.Mgzn_Item;
import Magazine.Mgzn_Manufacturing;
import Magazine.Mgzn_SubItem;
import Reports.Reports_Reports;
import CyneVel.R_Items_Pnl;
import Settings.Settings_2;
import Tools.BackUp_Pnl;
import Tools.Calc_Pnl;
import Tools.Printer_Pnl;
import javax.swing.JInternalFrame;
import Harbour.Crab_Purchase_ItemWiseReports;
import Harbour.Crab_Sales_ItemWiseReports;
import Harbour.Prawn_Purchase_ItemWiseReports;
import Harbour.Prawn_Sales_ItemWiseReports;
import Inventory_Price.AgentCommission_Pnl;
import Reports.INS_Sutlej_Ledger;
import Reports.Report_4S;
import Reports.Report_Metro;
import Reports.Sales_Reports_Pnl;
import LandaLin.FINISHED_GOODS_REGISTER;
import LandaLin.ROW_MATERIAL_REGISTER;
import SoftLand_Machine.TVN_Excel_Import;
import TelbeVo.TelbeVo_AppReceipt;
import TelbeVo.TelbeVo_Ledger;
import Harbour.Harbour_Reports_Pnl;
import Harbour.Purchase_Harbour_Pnl;
import Harbour.SalesOrder_Harbour_Pnl1;
import Harbour.Sales_Harbour_Pnl;
import Reports.Aging_Not_Active;
import LandaLin.Diff_Methods_of_Stock_Reports;
import BrinoVo.HW_Item;
import BrinoVo.HW_Service_Reg;
import SoftLand_Machine.TVN_Outstanding_Machine;
import Elravik.Doctor_Master;
import Elravik.Doctor_Schedule;
import Elravik.Dprmnt;
import Elravik.LabTestName;
import Elravik.LabTest_Rprt;
import Elravik.LaboratoryDpmnt;
import Elravik.OP_Reg;
import Elravik.Test_Bill;
import BrinoVo.HW_Reports;
import BrinoVo.HW_ServiceCenter;
import BrinoVo.HW_ServicesTo_Sub;
import BrinoVo.HW_Services_To;
import BrinoVo.HW_Status;
import Help.About;
import Help.LoginLog_Pnl;
import Help.Pwd_Log_Pnl;
import InfineLib.LookFeel;
import Office.EntryPass_CheckIn_pnl;
import Office.EntryPass_CheckOut_pnl;
import Tools.FileManager;
import java.net.URL;
import java.util.ArrayList;
import javax.imageio.ImageIO;
import nu.pattern.OpenCV;
import org.opencv.core.Core;

// Main window fields: database connection, window size, time text, tab counter, toolbar,
// labels, refresh timer and the shared tabbed pane.
public class MDIFormTP extends JFrame {
      /**
       * Starts null, so any use before a connection is assigned will throw.
       */
      DbConn con=null;
    int wdth=0;
    int hght=0;
    String time="";
   /**
    * Starts at zero.
    */
   private int tabCounter = 0;
  JToolBar toolbar;
  private JLabel  lblCOM_ID, lblFromDate, lblGComName, lblGUserName, lblToDate; 
    private JLabel lbl_ComName;
    private JLabel lbl_DateTime = new JLabel("");
    private JLabel lbl_Expiry = new JLabel("");
    private JLabel lbl_DeskTopBkImge;
    private JLabel lbl_FinYear;
    private JLabel lbl_From;
    private JLabel lbl_To;
     private JLabel lbl_UserName;
     private  JLabel lbl_DealerImg;
     private javax.swing.Timer timerLB;
	  
    /**
     * Static, so every window and caller shares this one tabbed pane; a second MDIFormTP would
     * replace the reference seen by all code using it.
     */
    public static javax.swing.JTabbedPane tabbedPane;

    /**
    * Main application window. All menu items are static, so every instance of this frame shares the
    * same items and the same menu bar, and a second construction would attach a second set of
    * listeners to each item.
    */
	                           
	/**
	 * One shared menu bar for the whole application. It is filled by the add*_MenuItem helpers and
	 * attached to the frame with setJMenuBar only after all of them have run.
	 */
	public static JMenuBar bar = new JMenuBar();
	public static JMenuItem Login_3 = new JMenuItem("Login");
	public static JMenuItem Logout = new JMenuItem("Logout");
	public static JMenuItem Finyear = new JMenuItem("Finyear");
	public static JMenuItem StockTransfer = new JMenuItem("Stock Transfer");
	public static JMenuItem OpenBal_Transfer = new JMenuItem("Transfer Opening Balance");
	public static JMenuItem OpeningBalance = new JMenuItem("Opening Balance");
	public static JMenuItem Exit = new JMenuItem("Exit");

	public static JMenuItem Customer = new JMenuItem("Customer");
	public static JMenuItem Agent = new JMenuItem("Agent");
	public static JMenuItem Bonus_Setting = new JMenuItem("Bonus Setting");
	public static JMenuItem Employee = new JMenuItem("Employee");
	public static JMenuItem JMI_Trade= new JMenuItem("Trade Name");
	public static JMenuItem JMI_Committee = new JMenuItem("Committee");
	public static JMenuItem JMI_CommitteeMaster = new JMenuItem("Committee Master");
	public static JMenuItem JMI_CommitteeRpt = new JMenuItem("Committee Reports");
	public static JMenuItem JMI_Member_AreaRpt = new JMenuItem("Member Area Wise Reports");

	public static JMenuItem User = new JMenuItem("User");
	public static JMenuItem Pwd = new JMenuItem("Password");
	public static JMenuItem Privilege = new JMenuItem("Privilege");

	public static JMenuItem Voucher = new JMenuItem("Voucher");
	public static JMenuItem vReceipt = new JMenuItem("Receipt");
	public static JMenuItem vPayment = new JMenuItem("Payment");
	public static JMenuItem vJournal = new JMenuItem("Journal");
	public static JMenuItem vDeposit = new JMenuItem("Deposit ");
	public static JMenuItem vWithDraw = new JMenuItem("WithDraw");
	
	public static JMenuItem AcSetting = new JMenuItem("A/c Setting");
	public static JMenuItem AcReports = new JMenuItem("Reports");

    public static JMenuItem SBFD_Interest = new JMenuItem("Interest Setting");
    public static JMenuItem SBFD_Types = new JMenuItem("Types");
    public static JMenuItem SBFD = new JMenuItem("SB/FD Reg");
    public static JMenuItem SBFD_Withdraw = new JMenuItem("Withdraws");
    public static JMenuItem SBFD_Deposit = new JMenuItem("Deposits");
	
    public static JMenuItem I_Item = new JMenuItem("Item");
	
	public static JMenuItem Sales = new JMenuItem("Sales");
	public static JMenuItem Purchase = new JMenuItem("Purchase");
	public static JMenuItem Purchase_ItemCreation= new JMenuItem("Purchase(Item Creation)");
	public static JMenuItem PReturn = new JMenuItem("Debit Note (P.Return)");
	public static JMenuItem SReturn = new JMenuItem("Credit Note (S.Return)");
	public static JMenuItem SalesOrder = new JMenuItem("Sales Order");
	public static JMenuItem PurOrder = new JMenuItem("Purchase Order");
	public static JMenuItem Damage = new JMenuItem("Damage");
	public static JMenuItem Quotation = new JMenuItem("Quotation");
	public static JMenuItem Estimate = new JMenuItem("Estimate");
	public static JMenuItem Dummy = new JMenuItem("Dummy");
	public static JMenuItem Jmi_JobCard = new JMenuItem("JobCard");
	public static JMenuItem SalesPurLedger = new JMenuItem("Sales Pur Reports");
    public static JMenuItem Manufacturing = new JMenuItem("Manufacturing");
    public static JMenuItem JMI_Manuf_IngredientForm = new JMenuItem("Ingredient");
    public static JMenuItem JMI_Manuf_Order_Report = new JMenuItem("Order_Report");

	
	public static JMenuItem AuditorReports = new JMenuItem("Audit Reports");
	public static JMenuItem ReturnReports = new JMenuItem("Audit Return Reports");
	public static JMenuItem AuditGSTR_3BReports = new JMenuItem("GSTR-3B Reports");
	public static JMenuItem Audit_Item_Qty_Wise_Reports = new JMenuItem("Item Qty Wise Reports");
	public static JMenuItem Moving_Item_PieChart_Reports = new JMenuItem("Fast & Slow Moving Item Reports");
    public static JMenuItem ExpiryItem_Reports = new JMenuItem("Expiry Item Reports");
	public static JMenuItem Check_Sales_Pur_Reports = new JMenuItem("Sales and Sales Itemwise Reports");
	public static JMenuItem JMI_Sales_Reports = new JMenuItem("Sales Reports");

	public static JMenuItem MItem_Branch = new JMenuItem(" Location ");
	/**
	 * Static, so other screens can reach the tab container without a reference to this frame. It
	 * is reassigned every time the constructor runs.
	 */


	public MDIFormTP() {
	   
	  // The window title comes from Global_2.Head, so Head must be set before this frame is built.
	  super(Global_2.Head);
	  
	  System.out.println("Global.Head= " + Global_2.Head);
	  
	  toolbar = new JToolBar();
	  tabbedPane = new JTabbedPane();
      
	  // Copy the connection settings from Global_2 into InfineLib_2 before DbConn is created
	  // below. If DbConn were built first, it would not see the values for this login.
	  InfineLib_2.localhost = Global_2.localhost;
	  InfineLib_2.DatabaseName= Global_2.DatabaseName;
	  InfineLib_2.DUName= Global_2.UName ;
	  InfineLib_2.DPwd = Global_2.UPwd;
	  
	  // The connection is opened only after the InfineLib_2 fields above have been copied.
	  con = new DbConn();

	// background colour depends on the company
	if (Global_2.COM_ID ==1)
		 InfineLib_2.light_blue = Global_2.light_blue;
	 else if (Global_2.COM_ID ==2)
		{
		    Global_2.light_blue = new Color(171, 252, 202);
		    InfineLib_2.light_blue = Global_2.light_blue;
		}
		else if (Global_2.COM_ID ==3)
		{
		    Global_2.light_blue = new Color(255,218,185);
		    InfineLib_2.light_blue = Global_2.light_blue;
		}
		else if (Global_2.COM_ID ==4)
		{
		    Global_2.light_blue = new Color(255,240,245);
		    InfineLib_2.light_blue = Global_2.light_blue;
		}

	// Menus are built in this order, and that order decides where each menu appears on the bar.
	// They must all be built before AddMenu and setJMenuBar below, and before listeners are
	// attached further down.
	addMain_MenuItem();
	addMaster_MenuItem();
	addAccounts_MenuItem();
    addCommittee_MenuItem();

	// Company type 12 gets the school menus and payroll. The name check below can call AddPayRoll
	// a second time when both conditions hold.
	if (Global_2.Com_Type_Id==12)
	{
		addSchoool_MenuItem();	
     	AddPayRoll();	
	}
	
	// matches treats its argument as a regular expression that must match the whole string. A
	// plain name like this one therefore only matches an exact, case-sensitive copy of COM_Name.
	// COM_Name must not be null, or this line throws.
	if (Global_2.COM_Name.matches("JESSICA CREATION"))
	{
     	AddPayRoll();	
	}
	
	addTORLEDOR_MenuItem();
	
	addInventory_MenuItem();
	addProduction_menuItem();
	Stock_Transfer_MenuItem();
	
	addSambadhyam_MenuItem();
	addLoan_MenuItem();
	addGold_MenuItem();
	addMF_MenuItem();
	addINSU_MenuItem();
	addCharity_MenuItem();
	addSyroMex_MenuItem();
	addVehicle_MenuItem();
	addResorts_MenuItem();
	addRestaurant_MenuItem();
	addMagazine_MenuItem();
	addTools_MenuItem();

	addSettings_MenuItem();
	addHelp_MenuItem();
	addReports_MenuItem();
	addHarbour_MenuItem();

	addService_MenuItem();
	HW_Service_MenuItem();
	
	addHospitals_MenuItem();
	AddGatePass();
	  
	// AddMenu runs after every add* helper so that it can place the finished menus on the bar.
	// setJMenuBar then attaches the bar to this frame.
	AddMenu();
	setJMenuBar(bar);
	
	// The desktop area is set up after the menu bar is attached, and before any listener can open
	// a screen into it.
	desktopPane();
	 System.out.println("MDIFormTP");

	 // Listeners are attached once, here in the constructor. Every item gets its listener whether
	 // or not its menu was added above. This includes the school, payroll and company-specific
	 // items, so those fields must exist even when their menu is not shown.
	 Login_3.addActionListener(new Login_ActionListener());
	 Logout.addActionListener(new LogOut_ActionListener());
	 Finyear.addActionListener(new Finyear_ActionListener());
	 StockTransfer.addActionListener(new Finyear_StockTransfer_ActionListener());
	 OpenBal_Transfer.addActionListener(new Opening_Balance_Transfer_ActionListener());
	 OpeningBalance.addActionListener(new Finyear_OpeningBalance_ActionListener());

	 Exit.addActionListener(new Exit_ActionListener());
	 Customer.addActionListener(new Customer_ActionListener());
	 Agent.addActionListener(new Agent_ActionListener());
	 Employee.addActionListener(new Staff_ActionListener());
	 JMI_Trade.addActionListener(new Trade_ActionListener());
	
	 User.addActionListener(new User_ActionListener());
	 Pwd.addActionListener(new Pwd_ActionListener());
	 Privilege.addActionListener(new Privillage_ActionListener());

	 Bonus_Setting.addActionListener(new Bonus_Setting_ActionListener());
	 // The payroll, attendance and flower-making items are wired for every company, even though
	 // the payroll menu is only added for type 12 or the named company.
	 JMI_PayRoll.addActionListener(new PayRoll_ActionListener());
	 JMI_Staff_Attendance.addActionListener(new Staff_Attendance_ActionListener());
	 JMI_FlowerMaking.addActionListener(new Pelradex_FlowerMaking_ActionListener());
	 JMI_Student_Attendance.addActionListener(new Attendance_ActionListener());
	
	 JMI_Update_DiscPer.addActionListener(new Update_Item_Discount_ActionListener());
	 JMI_Update_ItemRates.addActionListener(new Update_Item_Rates_ActionListener());
	 JMI_Customer_CreditAmount.addActionListener(new Customer_CreditAmount_ActionListener());
	
	 Voucher.addActionListener(new Voucher_ActionListener());
	 AcSetting.addActionListener(new AcSettings_ActionListener());
	 AcReports.addActionListener(new V_Reports_ActionListener());

	 vReceipt.addActionListener(new vReceipt_ActionListener());
	 vPayment.addActionListener(new vPayment_ActionListener());
	 vJournal.addActionListener(new vJournal_ActionListener());
	 vDeposit.addActionListener(new vDeposit_ActionListener());
	 vWithDraw.addActionListener(new vWithdraw_ActionListener());
	 JMI_Committee.addActionListener(new Committee_ActionListener());
	 JMI_CommitteeMaster.addActionListener(new CommitteeMaster_ActionListener());
	 JMI_CommitteeRpt.addActionListener(new Committee_Reports_ActionListener());
	 JMI_Member_AreaRpt.addActionListener(new MemberArea_Reports_ActionListener());

	 SBFD_Interest.addActionListener(new SBFD_Intrst_ActionListener());
     SBFD_Types.addActionListener(new SBFD_Types_ActionListener());
     SBFD.addActionListener(new SBFD_Reg_ActionListener());
     SBFD_Withdraw.addActionListener(new SBFD_Withdraw_ActionListener());
     SBFD_Deposit.addActionListener(new SBFD_Deposit_ActionListener());

	  I_Item.addActionListener(new I_Item_ActionListener());
	  // The cess flag chooses which screen Sales and Purchase open. When intCess is non-zero,
	  // Purchase_ItemCreation gets no listener at all, so choosing it does nothing.
	  if  (Global_2.intCess==0)
	  {
		    Sales.addActionListener(new I_Sales_ActionListener());
			Purchase.addActionListener(new I_Purchase_ActionListener());
			Purchase_ItemCreation.addActionListener(new I_Purchase_ItemCreation_ActionListener());

	  }
	  else 
	  {
		  Sales.addActionListener(new Cess_Sales_ActionListener());
	      Purchase.addActionListener(new Cess_Purchase_ActionListener());
	  }
	
	  SalesOrder.addActionListener(new I_SOrder_ActionListener());
	  // addActionListener(null) adds no listener, so this item does nothing when chosen. The same
	  // applies to the other null registrations below.
	  PurOrder.addActionListener(null);
      SReturn.addActionListener(new I_SReturn_ActionListener());
      PReturn.addActionListener(new I_PReturn_ActionListener());
      Estimate.addActionListener(new I_Estimate_ActionListener());
      Quotation.addActionListener(new I_Quotation_ActionListener());
	  Damage.addActionListener(new I_Damage_ActionListener());
	  Dummy.addActionListener(new I_Dummy_ActionListener());
	  Jmi_JobCard.addActionListener(new I_JobCard_ActionListener());
	  SalesPurLedger.addActionListener(new I_SalesPurchase_Reports_ActionListener());
	 Manufacturing.addActionListener(new I_Manufacture_ActionListener());
     JMI_Manuf_IngredientForm.addActionListener(new I_Manuf_IngredientForm_ActionListener());
     JMI_Manuf_Order_Report.addActionListener(new I_Manuf_Order_Report_ActionListener());
     JMI_MF_Raw_Material_Register_rpt.addActionListener(new I_MF_Raw_Material_Register_RPT_ActionListener());



	 // The report items below are not declared among the fields listed at the top of this class.
	 // Several share their names with imported report classes, such as Stock_Liability, Cash_Flow,
	 // Outstanding, Trial_Balance, Bank_Daily_Statement and Sales_Wise_Profit. In these calls the
	 // simple name refers to a field of this class if one exists, and the import is used only when
	 // no such field is in scope.
	 Stock_Reports.addActionListener(new Stock_Reports_ActionListener());
	 Stock_Liability.addActionListener(new Stock_Liability_ActionListener());
	 Stock_Value.addActionListener(new Stock_Value_Reports_ActionListener());  
	 Legder_Reports.addActionListener(new Ledger_Reports_ActionListener());
	 Cash_Flow.addActionListener(new Cash_Flow_Reports_ActionListener());
 
	 Aging.addActionListener(new Aging_Reports_ActionListener());  
	 Trial_Balance.addActionListener(new Trial_Balance_Reports_ActionListener());  

	 PandL_Reports.addActionListener(new Profit_Loss_Reports_ActionListener());  
	 BalanceSheet.addActionListener(new Balance_Sheet_Reports_ActionListener());  
	 Sales_Categoey_Reports.addActionListener(new Category_Reports_ActionListener());  

	 Daily_Statement.addActionListener(new DailyStatement_Reports_ActionListener());  
	 ClosingStock_Statement.addActionListener(new ClosingStockStatement_Reports_ActionListener());
	 Bank_Statement.addActionListener(new BankStatement_Reports_ActionListener());  
	 Receipt_Statement.addActionListener(new ReceiptStatement_Reports_ActionListener());
	 Payment_Statement.addActionListener(new PaymentStatement_Reports_ActionListener());
	 Outstanding.addActionListener(new Outstanding_Reports_ActionListener());
	 Bank_Daily_Statement.addActionListener(new Bank_Daily_Statement_Reports_ActionListener());
	 Purchase_with_Sales.addActionListener(new PurchaseRate_with_Sales_Reports_ActionListener());
	 Itemwise_With_GTotal.addActionListener(new Itemwise_With_GTotal_Reports_ActionListener());
	 Sales_Wise_Profit.addActionListener(new Sales_Wise_Profit_Reports_ActionListener());
	 JMI_Sales_Man_Report.addActionListener(new Sales_Man_Reports_ActionListener());
	 AuditorReports.addActionListener(new I_Auditor_Reports_ActionListener());
	 ReturnReports.addActionListener(new I_Auditor_Return_Reports_ActionListener());
	 

	 AuditGSTR_3BReports.addActionListener(new I_GSTR_3B_Reports_ActionListener());
	 Audit_Item_Qty_Wise_Reports.addActionListener(new I_Item_Qty_Wise_Reports_ActionListener());
     // This field shares its name with the imported report class. Inside this class the simple
     // name resolves to the JMenuItem field, not to the class.
     Moving_Item_PieChart_Reports.addActionListener(new I_Moving_Item_PieChart_Reports_ActionListener());
	 ExpiryItem_Reports.addActionListener(new I_Expiry_Item__Reports_ActionListener());
	 Check_Sales_Pur_Reports.addActionListener(new Check_Sales_Pur_Reports_ActionListener());
	 MItem_Branch.addActionListener(new Branch_ActionListener());
	 
	 MItem_Stock_Trfr_From.addActionListener(new Stock_Trsfr_From_ActionListener());
	 MItem_Stock_Trfr_To.addActionListener(new Stock_Trsfr_To_ActionListener());
	 MItem_Stock_Trfr_Summary.addActionListener(new Stock_Trsfr_Summary_ActionListener());
	 // Again the simple name resolves to a field of this class if one exists, rather than to the
	 // imported Stock_Transfer class of the same name.
	 Branch_wise_Audit_Reports.addActionListener(new Branch_wise_Audit_Reports_ActionListener());
	 Branch_wise_Audit_Qty_HSN_Reports.addActionListener(new Branch_wise_Audit_Qty_HSN_Wise_Reports_ActionListener());
	 Branch_Sales_Stock_Reports.addActionListener(new Stock_Branches_Sales_Reports_ActionListener());

	 // C_Master and C_Reg match the imported ObtaVan class names. These calls only compile
	 // against a field or static member of that name.
	 C_Master.addActionListener(new C_Master_ActionListener());
	 C_Reg.addActionListener(new C_Registration_ActionListener());
	 SetDivident.addActionListener(new C_setDivident_ActionListener());
	 C_DrawnAuction.addActionListener(new C_Auct_Draw_ActionListener());
	 C_Receipts.addActionListener(new C_Receipts_ActionListener());
	 C_Reports.addActionListener(new C_Reports_ActionListener());
	 C_Payment.addActionListener(new C_Payment_ActionListener());
	 C_DailyCollection.addActionListener(new C_DailyCollection_ActionListener());
	 C_ExportDaily.addActionListener(new C_Export_DailyCollection_ActionListener());
	 C_ImportDaily.addActionListener(new C_Import_DailyCollection_ActionListener());
	 C_AutoPosting.addActionListener(new C_AutoPosting_ActionListener());

    L_Types.addActionListener(new L_Types_ActionListener());
    L_Reg.addActionListener(new L_Registration_ActionListener());
    L_Receipts.addActionListener(new L_Receipts_ActionListener());
    L_Reports.addActionListener(null);

    G_Ornaments.addActionListener(new Ornaments_ActionListener());
    G_Loan.addActionListener(new GoldLoan_ActionListener());
    GL_Rcpt.addActionListener(new GL_Rcpt_ActionListener());

    MF_Types.addActionListener(new MF_Type_ActionListener());
    MF_Reg.addActionListener(new MF_Reg_ActionListener());
    MF_Receipts.addActionListener(new MF_Receipt_ActionListener());
    MF_Pymt.addActionListener(new MF_Payment_ActionListener());
    MF_Reports.addActionListener(null);

    JMI_NP_Types.addActionListener(new NP_Type_ActionListener());
    JMI_NP_Reg.addActionListener(new NP_Reg_ActionListener());
    JMI_NP_Receipts.addActionListener(new NP_Receipt_ActionListener());
    JMI_NP_Pymt.addActionListener(new NP_Payment_ActionListener());
    JMI_NP_Reports.addActionListener(null);

    JMI_CH_Types.addActionListener(new Charity_Type_ActionListener());
    JMI_CH_Reg.addActionListener(new Charity_Reg_ActionListener());
    JMI_CH_Receipts.addActionListener(new Charity_Receipt_ActionListener());
    JMI_CH_Pymt.addActionListener(new Charity_Payment_ActionListener());
    JMI_CH_Reports.addActionListener(null);

    P_Reg.addActionListener(new Posthumous_Reg_ActionListener());
    P_Receipts.addActionListener(new Posthumous_Rcpt_ActionListener());

    V_Vehicle.addActionListener(new Vehicle_ActionListener());

    JMI_Room_Reg.addActionListener(new Room_ActionListener());
    JMI_Room_Invoice.addActionListener(new Room_Receipt_ActionListener());
    JMI_Room_Status.addActionListener(new Room_Status_ActionListener());
    JMI_Room_Settings.addActionListener(new Room_Settings_ActionListener());

    JMI_H_Billing.addActionListener(new Restaurant_Sales_ActionListener());
    JMI_H_Item.addActionListener(new Restaurant_Items_ActionListener());
    JMI_H_Settings.addActionListener(new Restaurant_Settings_ActionListener());

    JMI_Mgzn_Dist_Return.addActionListener(new Mgzn_Dist_Return_ActionListener());
    JMI_Mgzn_Distribution.addActionListener(new Mgzn_Distribution_ActionListener());
    JMI_Mgzn_Item.addActionListener(new Mgzn_Item_ActionListener());
    JMI_Mgzn_Manufacturing.addActionListener(new Mgzn_Manufacturing_ActionListener());
    JMI_Mgzn_SubItem.addActionListener(new Mgzn_SubItem_ActionListener());

    JMI_About.addActionListener(new AboutUs_ActionListener());
    JMI_Contents.addActionListener(new FileManager_ActionListener());
    JMI_Reports.addActionListener(new Reports_ActionListener());
    JMI_Weighing_Machine_Reports.addActionListener(new Weighing_Machine_Reports_ActionListener());
    
    // Only one branch runs, picked by the company name. Each name is an exact, whole-string regex
    // match. METRO PAINTS and ITALIAN MARK share the same report listener. MANAKKIL BUILDWARE
    // wires the commission-agent report and leaves JMI_rpt_Reports without a listener. Any other
    // company gets a listener on JMI_rpt_Sales instead of JMI_rpt_Reports.
    if (Global_2.COM_Name.matches("4S DISTRIBUTORS"))
    {
    	JMI_rpt_Reports.addActionListener(new Item_4S_Reports_ActionListener());
    }
	else if (Global_2.COM_Name.matches("METRO PAINTS"))
	{
		JMI_rpt_Reports.addActionListener(new Item_Metro_Reports_ActionListener());
	}
	else if (Global_2.COM_Name.matches("ITALIAN MARK"))
	{
		JMI_rpt_Reports.addActionListener(new Item_Metro_Reports_ActionListener());
	}
    
    else if (Global_2.COM_Name.matches("MANAKKIL BUILDWARE"))
	{

       	JMI_Commission_Agent_Rpt.addActionListener(new Commission_Agent_Reports_ActionListener());

	}
    	else {
             JMI_rpt_Sales.addActionListener(new Crab_Sales_Reports_ActionListener());
	}
       	
    // These items are wired for every company, outside the name-based branch above.
    JMI_Sales_Reports.addActionListener(new Sales_Reports_ActionListener());
    JMI_rpt_Purchase.addActionListener(new Crab_Purchase_Reports_ActionListener());
    JMI_rpt_Prawn_Purchase.addActionListener(new Prawn_Purchase_Reports_ActionListener());
    JMI_rpt_Prawn_Sales.addActionListener(new Prawn_Sales_Reports_ActionListener());
    JMI_rpt_Expiry.addActionListener(new Expiry_Reports_ActionListener());
    JMI_rpt_FINISHED_ROW_MATERIAL.addActionListener(new Batch_FINISHED_ROW_MATERIAL_REGISTER_Reports_ActionListener());
    JMI_rpt_LAB_ROW_MATERIAL_REGISTER.addActionListener(new Batch_LAB_ROW_MATERIAL_REGISTER_Reports_ActionListener());

    JMI_rpt_ActiveCutsomers.addActionListener(new Active_Non_Active_Reports_ActionListener());
    I_ImportDaily.addActionListener(new TVN_ImportDaily_Reports_ActionListener());
    I_ExportDaily.addActionListener(new TVN_ExportDaily_Reports_ActionListener());
    JMI_Diff_Methods_of_Stock_Reports.addActionListener(new Diff_Methods_of_Stock_Reports_ActionListener());
    
    JMI_App_Rcpt_Reports.addActionListener(new App_Rcpt_Reports_ActionListener());
    JMI_App_Ledger.addActionListener(new App_Ledger_Reports_ActionListener());

	JMI_Hrbr_Sales.addActionListener(new Hrbr_Sales_ActionListener());
    JMI_Hrbr_SalesOrder.addActionListener(new Hrbr_SalesOrder_ActionListener());
    JMI_Hrbr_Purchase.addActionListener(new Hrbr_Purchase_ActionListener());
    JMI_Hrbr_Reports.addActionListener(new Hrbr_Reports_ActionListener());
    // The harbour item menu opens the same item screen as I_Item and JMI_Item.
    JMI_Hrbr_Item.addActionListener(new I_Item_ActionListener());
    
    JMI_Service_Reg.addActionListener(new Service_ActionListener());
    
	 JMI_Prduct.addActionListener(new Product_ActionListener());

	 JMI_SHW_Reg.addActionListener(new SHW_Reg_ActionListener());
	 JMI_SHW_Item.addActionListener(new SHW_Item_ActionListener());
	 JMI_SHW_To.addActionListener(new SHW_TO_ActionListener());
	 JMI_SHW_ToSub.addActionListener(new SHW_SUB_ActionListener());
	 JMI_SHW_Center.addActionListener(new SHW_Center_ActionListener());
	 JMI_SHW_Status.addActionListener(new SHW_Status_ActionListener());
	 JMI_SHW_Reports.addActionListener(new SHW_Reports_ActionListener());

	 JMI_H_OP.addActionListener(new OP_Reg_ActionListener());
	 JMI_H_Departments.addActionListener(new H_DepReg_ActionListener());
	 JMI_H_Doctor.addActionListener(new Doctor_Reg_ActionListener());
	 JMI_H_Dr_Schedules.addActionListener(new Dr_Schedule_ActionListener());
	 
	 JMI_L_Dep_Reg.addActionListener(new Lab_Dep_Reg_ActionListener());
	 JMI_L_TestName.addActionListener(new Lab_TestName_Reg_ActionListener());
	 JMI_L_TestBills.addActionListener(new Lab_Bill_ActionListener());
	 JMI_L_TestRprts.addActionListener(new Lab_Test_Rpt_ActionListener());
	
	 JMI_Item.addActionListener(new I_Item_ActionListener());
	 JMI_Medium.addActionListener(new Medium_ActionListener());
	
	 JMI_SetArea.addActionListener(new Area_ActionListener());
	 JMI_Calender.addActionListener(new Calendar_ActionListener());

	 JMI_Relation.addActionListener(new Relation_ActionListener());
	 JMI_Religion.addActionListener(new Religion_ActionListener());
	 
	 JMI_Appoiment_Type.addActionListener(new Appoint_Type_ActionListener());
	 JMI_Designation.addActionListener(new Designation_ActionListener());
	 JMI_Grade.addActionListener(new Grade_ActionListener());
	 // JMI_Calender already got a Calendar_ActionListener above. This adds a second one, so a
	 // single click fires both.
	 JMI_Calender.addActionListener(new Calendar_ActionListener());

     JMI_Student.addActionListener(new Student_Reg_ActionListener());
     JMI_Student_AcHead.addActionListener(new Stdnt_ACHead_ActionListener());
     JMI_Stdnt_Rcpt.addActionListener(new Student_Rcpt_ActionListener());
   
     JMI_TimeTable.addActionListener(new Student_TimeTable_ActionListener());
     JMI_SetMarks_Exam.addActionListener(new SetExam_Marks_ActionListener());
     JMI_Teachers.addActionListener(new Teachers_ActionListener());
     JMI_TeacherTimeTable.addActionListener(new TeacherTT_ActionListener());
     JMI_SchoolSMS.addActionListener(new SMS_ActionListener());
     JMI_Tc.addActionListener(new TransferCert_ActionListener());
     
     Printer.addActionListener(new PrintSettings_ActionListener());
     Barcode.addActionListener(new BarcodePrint_ActionListener());
     JMI_Settings.addActionListener(new Settings_ActionListener());
     Currency.addActionListener(new Currency_ActionListener());
     // Item_Duplicates is also an imported class name. The call compiles against a static member
     // or field named Item_Duplicates.
     Item_Duplicates.addActionListener(new Item_Duplicates_Reports_ActionListener());
     Backup.addActionListener(new SqlDataBase_Bkup_ActionListener());
	
     Calc.addActionListener(new Calc_ActionListener());
     JMI_CropImg.addActionListener(new CropImg_ActionListener());
    
     RemoteAccess.addActionListener(null); 
     JMI_LoginLog.addActionListener(new LoginLog_Reports_ActionListener());
     JMI_Pwd_Change.addActionListener(new PwdLog_Reports_ActionListener());
     // EventViewer is an imported class name, so this call goes through a static member of that
     // class unless a field of the same name is in scope.
     EventViewer.addActionListener(new EventViewer_Reports_ActionListener());
     
     JMI_GatePass_CheckIn.addActionListener(new GatePass_CheckIn_ActionListener());
     JMI_GatePass_CheckOut.addActionListener(new GatePass_CheckOut_ActionListener());

	// The expiry check runs last, after the menu bar, the desktop and all listeners are in place.
	expiry();
	 
	 }


    /**
     * Runs only for the demo company and exits the application when either of two dates, each
     * pushed 1200 hours (50 days) forward, is at or before the current time. Any exception is only
     * shown in a dialog, so startup then goes on.
     */
    private void expiry() {
        try {

            String ExpireDate;
            String sDate1;
            Date date;
            Calendar cal;

            // matches() is a full regular-expression match, so the company name must equal this
            // text exactly.
            if (Global_2.COM_Name.matches("Infine Solutions Demo")) {
                lbl_Expiry.setVisible(true);
                // Fallback used only if the query returns no row. Because of MIN and isnull, it
                // always returns one row.
                sDate1 = "2022-03-31 00:00:00.000";
                InfineLib_2.sql = "select isnull(MIN(CurrentDate) ,'2022-03-31 00:00:00.000') as CurrentDate from Company where CompanyId=?    ";
                System.out.println("expiry Company=" + InfineLib_2.sql);
                PreparedStatement ps1 = con.connection.prepareStatement(InfineLib_2.sql);
                ps1.setString(1, String.valueOf(Global_2.COM_ID));
                ResultSet rs1 = ps1.executeQuery();
                // The last row read wins, but the aggregate yields a single row.
                while (rs1.next()) {
                    sDate1 = rs1.getString("CurrentDate");
                    System.out.println(sDate1);

                }
                // Only the leading yyyy-MM-dd is parsed. Any time part in the stored value is
                // ignored, so the base is midnight of that day.
                date = new SimpleDateFormat("yyyy-MM-dd").parse(sDate1);
                cal = Calendar.getInstance();
                cal.setTime(date);
                // 1200 hours is 50 days. A base day at 00:00 gives an expiry 50 days later at
                // 00:00.
                cal.add(Calendar.HOUR, 1200);
                // This blink timer is local and never stopped, so it runs for the life of the
                // frame.
                Timer timerLB = new Timer(1000, new InfineLib_2.LbBlink(lbl_Expiry, Color.RED, Color.white));
                timerLB.start();
                Date expirationDate = cal.getTime();
                lbl_Expiry.setText("Expiration Date : " + expirationDate);
                // One instant taken here is reused by both checks below.
                Date SystemTime = new Date();
                System.out.println(expirationDate + " expirationDate ");
                System.out.println(SystemTime + " SystemTime ");
                System.out.println("SystemTime.compareTo(expirationDate)=" + SystemTime.compareTo(expirationDate));
                // Both equality and later-than-expiry end the process with the same message. Only
                // a current time strictly before the expiry lets startup continue.
                if (SystemTime.compareTo(expirationDate) == 0) {
                    System.out.println(" = Zero ");
                    JOptionPane.showMessageDialog(this, "Demo expired contact vendor....", "Demo", JOptionPane.ERROR_MESSAGE);
                    System.exit(0);
                } else if (SystemTime.compareTo(expirationDate) > 0) {
                    System.out.println(" > Zero " + SystemTime.compareTo(expirationDate));
                    JOptionPane.showMessageDialog(this, "Demo expired contact vendor....", "Demo", JOptionPane.ERROR_MESSAGE);
                    System.exit(0);
                } else if (SystemTime.compareTo(expirationDate) < 0) {
                    System.out.println(" < Zero " + SystemTime.compareTo(expirationDate));
                }

                //********************For Expiry As Per Schedule*************************************************************
                InfineLib_2.sql = "select isnull(MIN(ExpiryDate) ,'2022-03-31 00:00:00.000') as ExpiryDate, isnull(MIN(cast(CurrentDate as varchar)) ,'2022-03-31 00:00:00.000') as  CurrentDate from Company_Reg  where CompanyId=?    ";
                System.out.println("Expiry Company_Reg ExpiryDate =" + InfineLib_2.sql);
                ExpireDate = "";
                PreparedStatement ps = con.connection.prepareStatement(InfineLib_2.sql);
                ps.setString(1, String.valueOf(Global_2.COM_ID));
                ResultSet rs = ps.executeQuery();
                // On an empty result, the current time is formatted and used as the base, which
                // still leaves 50 days from now.
                if (rs.next() == false) // if resultset is empty
                {

                    System.out.println("ResultSet in empty in Java");
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-mm-dd hh:mm:ss");
                    ExpireDate = dateFormat.format(SystemTime);
                } else {
                    do {
                        ExpireDate = rs.getString("ExpiryDate");

                        System.out.println(ExpireDate);

                    } while (rs.next());
                }
                // This pattern expects a fraction part after the seconds, matching the fallback
                // literal in the query.
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S").parse(ExpireDate);
                cal = Calendar.getInstance();
                cal.setTime(date);
                // Same 50-day grace as the first check, here added to the scheduled expiry date.
                cal.add(Calendar.HOUR, 1200);
                expirationDate = cal.getTime();
                System.out.println("expirationDate " + expirationDate);
                if (SystemTime.compareTo(expirationDate) == 0) {
                    System.out.println("Schedule = Zero ");
                    JOptionPane.showMessageDialog(this, "Demo expired contact vendor....", "Demo", JOptionPane.ERROR_MESSAGE);
                    System.exit(0);
                } else if (SystemTime.compareTo(expirationDate) > 0) {
                    System.out.println("Schedule > Zero " + SystemTime.compareTo(expirationDate));
                    JOptionPane.showMessageDialog(this, "Demo expired contact vendor....", "Demo", JOptionPane.ERROR_MESSAGE);
                    System.exit(0);
                } else if (SystemTime.compareTo(expirationDate) < 0) {
                    System.out.println("Schedule < Zero " + SystemTime.compareTo(expirationDate));
                }
                //**************************************************************************************************************
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }


    /**
     * Walks every tab title. A dialog with the index is shown for each tab whose title, spaces
     * included, equals "  FinYear  ".
     */
    private void tabbedPan_Status(JTabbedPane tabbedPane) {
        try {
            int count = tabbedPane.getTabCount();
            for (int i = 0; i < count; i++) {

                tabbedPane.getTitleAt(i);

                if (tabbedPane.getTitleAt(i).equals("  FinYear  ")) {
                    JOptionPane.showMessageDialog(null, i + "  FinYear  ");
                }
                System.out.println("Title : " + tabbedPane.getTitleAt(i));
            }
            System.out.println("tabbedPane.getTabCount()  " + tabbedPane.getTabCount());

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Builds the tab header: the title label followed by a round close button. Clicking the button
     * removes the given panel from the given pane.
     */
    private static JPanel getTitlePanel(final JTabbedPane tabbedPane, final JPanel panel, String title, Icon icon) {
        JPanel titlePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        titlePanel.setOpaque(false);
        final JLabel titleLbl = new JLabel(title);
        titleLbl.setFont(new Font("Serif", Font.PLAIN, 17));
        titleLbl.setForeground(Color.BLUE);
        titleLbl.setBackground(Color.WHITE);
        titleLbl.setIcon(icon);
        titleLbl.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        titlePanel.add(titleLbl);
        titlePanel.setForeground(Color.WHITE);
        final JButton closeButtonRound = new RoundButton("x");
        // Kept as a second final reference so the anonymous listener can recolour the button.
        final JButton closeButton = closeButtonRound;
        closeButton.setBackground(Color.WHITE);
        closeButton.setBorder(BorderFactory.createEmptyBorder());
        closeButton.setToolTipText("<html><b><font color=red>Close</font></b></html>");
        closeButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Removal is by component, so it stays correct after other tabs shift index.
                tabbedPane.remove(panel);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                // Red while hovered, white again on exit.
                closeButton.setBackground(new Color(255, 51, 51));
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                closeButton.setBackground(Color.WHITE);
            }
        });
        titlePanel.add(closeButton);
        return titlePanel;
    }

    /**
     * A panel whose background changes once per second while its timer runs.
     */
    private static class ColorPanel extends JPanel implements ActionListener {

        private final Random rnd = new Random();
        private final Timer timer = new Timer(1000, this);
        private Color color, original;
        private int mask;
        private JLabel label = new JLabel("Stackoverflow!");
        private int index;

        public ColorPanel(int index, Color color) {
            super(true);
            this.color = this.original = color;
            // Masking with the starting RGB keeps only the bits set in that colour, so random
            // colours never add channels it lacks.
            this.mask = color.getRGB();
            this.index = index;
            setBackground(color);
            label.setForeground(color);
            add(label);
            timer.start();
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            color = new Color(rnd.nextInt() & mask);
            setBackground(color);
            // The tab at index keeps the starting colour while the panel body changes.
            tabbedPane.setBackgroundAt(index, original);
        }
    }

    /**
     * Builds the desktop with a scaled background image as tab 0 ("Startup Page"), adds the info
     * labels, and starts the clock. setJLabel needs Global_2.theDesktop to exist first, so the
     * desktop is created before it.
     */
    private void desktopPane() {

        ImageIcon imageIcon = new ImageIcon(getClass().getResource("/Images/Bg.gif")); // load the image to a imageIcon
        final Image image = imageIcon.getImage();

        Global_2.theDesktop = new JDesktopPane() {
            @Override
            protected void paintComponent(Graphics grphcs) {
                super.paintComponent(grphcs);
                // Scaling to the current size makes the image fill the desktop after each resize.
                grphcs.drawImage(image, 0, 0, getWidth(), getHeight(), this);
                Toolkit.getDefaultToolkit().getScreenSize();

            }
        };

        String space = "                   ";
        String space2 = "      ";

        Global_2.panel = new JPanel(new BorderLayout());
        Global_2.panel.setBorder(new TitledBorder(""));
        setJLabel();

        // The desktop becomes the last tab. The getTabCount() - 1 lines below rely on that to
        // address it.
        tabbedPane.add(Global_2.theDesktop);

        tabbedPane.setBackground(InfineLib_2.light_blue);

        tabbedPane.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    System.out.println("tabbedPane.getSelectedIndex() " + tabbedPane.getSelectedIndex());
                    // Escape on the first tab asks whether to exit. On any other tab it closes the
                    // selected tab without asking.
                    if (tabbedPane.getSelectedIndex() == 0) {
                        int Update_response = 0;
                        Update_response = JOptionPane.showConfirmDialog(null,
                                "Do you want to Exit ?", "- Exit -", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                        if (Update_response == JOptionPane.YES_OPTION) {
                            System.exit(0);
                        }
                    } else {
                        tabbedPane.remove(tabbedPane.getComponentAt(tabbedPane.getSelectedIndex()));
                    }
                }
            }
        });

        Global_2.panel.setBackground(InfineLib_2.light_blue);
        JButton tabCloseButton = new JButton("X");
        tabCloseButton.setActionCommand("" + tabCounter);
        JPanel pnl = new JPanel();
        pnl.setOpaque(false);
        JLabel lbl = new JLabel("Startup Page");
        pnl.add(lbl);
        // Replaces the default tab header with a plain label, so this tab has no close button.
        tabbedPane.setTabComponentAt(tabbedPane.getTabCount() - 1, pnl);
        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
        // Later tabs are counted from 1, the startup tab being 0.
        tabCounter = 1;
        Global_2.panel.add(tabbedPane);
        add(Global_2.panel);
        Run_Timer();
    }

    private void tab_KeyFunction() {
        try {
            // The dispatcher sees every key event in the application. Returning false lets each
            // event continue to its normal target.
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {
                @Override
                public boolean dispatchKeyEvent(KeyEvent ke) {
                    System.out.println("ke.getKeyCode()" + ke.getKeyCode());

                    tabbedPane.addKeyListener(new KeyAdapter() {
                        @Override
                        public void keyPressed(KeyEvent e) {
                            // Reads the key code of the dispatched event, not of the listener's
                            // own event.
                            if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
                                System.out.println("Tab: " + tabbedPane.getSelectedIndex());
                                // Tab 0 is never closed from here.
                                if (tabbedPane.getSelectedIndex() != 0) {
                                    tabbedPane.remove(tabbedPane.getSelectedIndex());

                                }
                            }
                        }
                    });
                    return false;
                }
            });
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Creates the company, financial year and user labels from the Global_2 values current at this
     * call. Later changes to those values do not update the text.
     */
    private void setJLabel() {
        try {

            lblGComName = new JLabel("Company Name");
            lblFromDate = new JLabel("Finyear  From ");
            lblToDate = new JLabel("Finyear  To");
            lblGUserName = new JLabel("User Name");
            // The company id follows the name on the same label.
            lbl_ComName = new JLabel(": " + Global_2.COM_Name + "  " + Global_2.COM_ID);
            lbl_From = new JLabel(": " + Global_2.FIN_Date_From);
            lbl_To = new JLabel(": " + Global_2.FIN_Date_to);
            lbl_UserName = new JLabel(": " + Global_2.UNAME);

            lblFromDate.setFont(Global_2.MenuFont);
            lblToDate.setFont(Global_2.MenuFont);
            lblGComName.setFont(Global_2.MenuFont);
            lblGUserName.setFont(Global_2.MenuFont);
            lbl_UserName.setFont(Global_2.MenuFont);
            lbl_ComName.setFont(Global_2.MenuFont);
            lbl_From.setFont(Global_2.MenuFont);
            lbl_To.setFont(Global_2.MenuFont);
            lblFromDate.setForeground(Color.white);
            lblToDate.setForeground(Color.white);
            lblGComName.setForeground(Color.white);
            lblGUserName.setForeground(Color.white);
            lbl_UserName.setForeground(Color.white);
            lbl_ComName.setForeground(Color.white);
            lbl_From.setForeground(Color.white);
            lbl_To.setForeground(Color.white);

            BorderFactory.createLineBorder(Color.black);
            BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
            BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
            BorderFactory.createRaisedBevelBorder();
            BorderFactory.createLoweredBevelBorder();
            BorderFactory.createEmptyBorder();
            //****************************Label Timer
            lbl_DateTime.setFont(Global_2.MenuFont);
            // This blinking is separate from Run_Timer, which updates the text of the same label
            // each second.
            timerLB = new Timer(1000, new InfineLib_2.LbBlink(lbl_DateTime, Color.PINK, Color.white));
            timerLB.start();
            //********************************************************
            //**Set Label for bottom
            lbl_DateTime.setBounds(Global_2.Moniter_Width - 366, Global_2.Moniter_Height - 808, 250, 100);
            lbl_Expiry.setBounds(Global_2.Moniter_Width - 366, Global_2.Moniter_Height - 790, 350, 100);

            // Rows are 30 pixels apart: 318, 288, 258 and 228 above the height.
            lblGComName.setBounds(Global_2.Moniter_Width - 516, Global_2.Moniter_Height - 318, 150, 100);
            lblFromDate.setBounds(Global_2.Moniter_Width - 516, Global_2.Moniter_Height - 288, 150, 100);
            lblToDate.setBounds(Global_2.Moniter_Width - 516, Global_2.Moniter_Height - 258, 150, 100);
            lblGUserName.setBounds(Global_2.Moniter_Width - 516, Global_2.Moniter_Height - 228, 150, 100);
            lbl_ComName.setBounds(Global_2.Moniter_Width - 366, Global_2.Moniter_Height - 318, 400, 100);
            lbl_From.setBounds(Global_2.Moniter_Width - 366, Global_2.Moniter_Height - 288, 300, 100);
            lbl_To.setBounds(Global_2.Moniter_Width - 366, Global_2.Moniter_Height - 258, 300, 100);
            lbl_UserName.setBounds(Global_2.Moniter_Width - 366, Global_2.Moniter_Height - 228, 300, 100);
            if (Global_2.isDealerImg == 1) {
            }
            //All Label add
            Global_2.theDesktop.add(lblGComName);
            Global_2.theDesktop.add(lblGUserName);
            Global_2.theDesktop.add(lblFromDate);
            Global_2.theDesktop.add(lblToDate);
            Global_2.theDesktop.add(lbl_ComName);
            Global_2.theDesktop.add(lbl_DateTime);
            Global_2.theDesktop.add(lbl_Expiry);
            Global_2.theDesktop.add(lbl_From);
            Global_2.theDesktop.add(lbl_To);
            Global_2.theDesktop.add(lbl_UserName);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Clock for lbl_DateTime. An initial delay of 0 shows the time at once, then it updates every
     * 1000 ms.
     */
    private void Run_Timer() {
        try {
            final DateFormat timeFormat = new SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss");
            ActionListener timerListener = new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    final Date date = new Date();
                    // The last formatted text is also kept in the time field.
                    time = timeFormat.format(date);
                    lbl_DateTime.setText(time);
                }
            };
            final Timer timer = new Timer(1000, timerListener);
            timer.setInitialDelay(0);
            timer.start();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    /**
     * Static, so one pane is shared by every instance and by the nested ColorPanel.
     */



	/**
	 * One menu bar shared by every instance of the frame. The methods below only ever add to it,
	 * so building the menus twice appends the module menus a second time.
	 */


	/**
	 * Menu captions carry leading and trailing spaces to pad them on the bar. The wider padding on
	 * some captions makes those menus take more room.
	 */
	public static javax.swing.JMenu addMain = new javax.swing.JMenu(" Main ");
	public static javax.swing.JMenu addMaster = new javax.swing.JMenu(" Master ");
	public static javax.swing.JMenu addAccounts = new javax.swing.JMenu(" Accounts ");
	public static javax.swing.JMenu addCommittee = new javax.swing.JMenu(" Committee ");
	public static javax.swing.JMenu addTORLEDOR = new javax.swing.JMenu(" SB / FD ");
	public static javax.swing.JMenu addInventory = new javax.swing.JMenu(" Inventory ");
	public static javax.swing.JMenu addProduction = new javax.swing.JMenu(" Production ");
	public static javax.swing.JMenu addSambadhyam = new javax.swing.JMenu(" Sambadhyam ");
	public static javax.swing.JMenu addLoan = new javax.swing.JMenu("   Loan   ");
	public static javax.swing.JMenu addGold = new javax.swing.JMenu("   Gold Loan   ");
	public static javax.swing.JMenu addMore = new javax.swing.JMenu("   More...   ");
	public static javax.swing.JMenu addMF = new javax.swing.JMenu("   MF   ");
	public static javax.swing.JMenu addNP = new javax.swing.JMenu("   Nikshepa Pathathi   ");
	public static javax.swing.JMenu addCharity = new javax.swing.JMenu("   Charity   ");
	public static javax.swing.JMenu addSyroMex = new javax.swing.JMenu(" Posthumous Fund ");
	public static javax.swing.JMenu addResorts = new javax.swing.JMenu(" Resorts ");
	public static javax.swing.JMenu addRestaurant = new javax.swing.JMenu(" Restaurant ");
	public static javax.swing.JMenu addVehicle = new javax.swing.JMenu(" Vehicle ");
	public static javax.swing.JMenu addMagazine = new javax.swing.JMenu(" Magazine ");
	public static javax.swing.JMenu addHarbour = new javax.swing.JMenu(" Harbour ");
	public static javax.swing.JMenu addService = new javax.swing.JMenu(" Service ");
	public static javax.swing.JMenu addHWService = new javax.swing.JMenu(" H/W Service ");
	public static javax.swing.JMenu addHospital = new javax.swing.JMenu(" Hospital ");
	public static javax.swing.JMenu addDoctors = new javax.swing.JMenu(" Doctors ");
	public static javax.swing.JMenu addLab = new javax.swing.JMenu(" Lab ");
	public static javax.swing.JMenu addMenu_Stock_Transfer = new javax.swing.JMenu(" Stock Transfer ");
	public static javax.swing.JMenu addSettings = new javax.swing.JMenu(" Settings ");
	public static javax.swing.JMenu addTools = new javax.swing.JMenu(" Tools ");
	public static javax.swing.JMenu addHelp = new javax.swing.JMenu(" Help ");
	public static javax.swing.JMenu addReports = new javax.swing.JMenu(" Reports ");
	public static javax.swing.JMenu addStudent = new javax.swing.JMenu(" Student ");
	public static javax.swing.JMenu addTeacher = new javax.swing.JMenu(" Teacher ");
	public static javax.swing.JMenu addSMS = new javax.swing.JMenu(" SMS ");
	public static javax.swing.JMenu addPayRoll = new javax.swing.JMenu(" PayRoll ");
	public static javax.swing.JMenu addMember = new javax.swing.JMenu(" Members ");
	public static javax.swing.JMenu addGatePass = new javax.swing.JMenu(" Gate Pass ");

	/**
	 * Items are static, and a Swing component has only one parent. Adding an item to a second menu
	 * removes it from the first.
	 */

	public static javax.swing.JMenuItem Company= new javax.swing.JMenuItem("Company");

	public static javax.swing.JMenuItem Holidays = new javax.swing.JMenuItem("Holidays");
	public static javax.swing.JMenu Admin = new javax.swing.JMenu("Admin");
	public static javax.swing.JMenuItem JMI_Update_DiscPer = new javax.swing.JMenuItem("Update Disc %");
	public static javax.swing.JMenuItem JMI_Update_ItemRates = new javax.swing.JMenuItem("Update Item Rates");
	public static javax.swing.JMenuItem JMI_Customer_CreditAmount = new javax.swing.JMenuItem("Customer Credit Amount");
	public static javax.swing.JMenuItem JMI_SetArea = new javax.swing.JMenuItem("Area");
	public static javax.swing.JMenuItem JMI_Religion = new javax.swing.JMenuItem("Religion");
	public static javax.swing.JMenuItem JMI_Relation = new javax.swing.JMenuItem("Relation");
	public static javax.swing.JMenuItem JMI_Designation = new javax.swing.JMenuItem("Designation");
	public static javax.swing.JMenuItem JMI_Tc = new javax.swing.JMenuItem("T.C ");

	/**
	 * Fills the bar in a fixed order: Main and Master first, then module menus chosen by
	 * Global_2.Com_Type_Id, then the name-based extras, and Settings, Tools and Help always last.
	 * Global_2 must already hold the company type, flags and name before this runs.
	 */
	private void AddMenu() {

		// Fonts are set on every module menu, whether or not it reaches the bar, so the list need
		// not track which company types use which menu.
		addMain.setFont(Global_2.MenuFont);
		addMaster.setFont(Global_2.MenuFont);
		addAccounts.setFont(Global_2.MenuFont);
		addCommittee.setFont(Global_2.MenuFont);
		addTORLEDOR.setFont(Global_2.MenuFont);
		addInventory.setFont(Global_2.MenuFont);
		addProduction.setFont(Global_2.MenuFont);
		addMenu_Stock_Transfer.setFont(Global_2.MenuFont);
		addSambadhyam.setFont(Global_2.MenuFont);
		addLoan.setFont(Global_2.MenuFont);
		addGold.setFont(Global_2.MenuFont);
		addMF.setFont(Global_2.MenuFont);
		addNP.setFont(Global_2.MenuFont);
		addMore.setFont(Global_2.MenuFont);
		addCharity.setFont(Global_2.MenuFont);
		addSyroMex.setFont(Global_2.MenuFont);
		addVehicle.setFont(Global_2.MenuFont);
		addResorts.setFont(Global_2.MenuFont);
		addRestaurant.setFont(Global_2.MenuFont);
		addMagazine.setFont(Global_2.MenuFont);
		addSettings.setFont(Global_2.MenuFont);
		addTools.setFont(Global_2.MenuFont);
		addHelp.setFont(Global_2.MenuFont);
		addReports.setFont(Global_2.MenuFont);
		addHarbour.setFont(Global_2.MenuFont);
		addService.setFont(Global_2.MenuFont);
		addHWService.setFont(Global_2.MenuFont);
		addHospital.setFont(Global_2.MenuFont);
		addDoctors.setFont(Global_2.MenuFont);
		addLab.setFont(Global_2.MenuFont);
		addTeacher.setFont(Global_2.MenuFont);
		addStudent.setFont(Global_2.MenuFont);
		addSMS.setFont(Global_2.MenuFont);
		addPayRoll.setFont(Global_2.MenuFont);
		addGatePass.setFont(Global_2.MenuFont);

		bar.add(addMain);
		bar.add(addMaster);
		System.out.println("");

		// module menus depend on the company type
		if (Global_2.Com_Type_Id == 0) {
			bar.add(addAccounts);
			bar.add(addStudent);
			bar.add(addTeacher);
			bar.add(addSMS);
			bar.add(addTORLEDOR);
			bar.add(addInventory);
			bar.add(addService);
			bar.add(addHWService);
			bar.add(addHospital);
			bar.add(addDoctors);
			bar.add(addLab);
			bar.add(addSambadhyam);
			bar.add(addGold);
			bar.add(addLoan);
			bar.add(addMF);
			bar.add(addMore);
			bar.add(addSyroMex);
			bar.add(addResorts);
			bar.add(addRestaurant);
			bar.add(addMagazine);
			bar.add(addVehicle);
			bar.add(addReports);
			bar.add(addHarbour);
		}
		else if (Global_2.Com_Type_Id == 1) {
			bar.add(addAccounts);
		}
		else if (Global_2.Com_Type_Id == 2 || Global_2.Com_Type_Id == 3) {
			bar.add(addAccounts);

			bar.add(addInventory);

			// Stock_Transfer works as a mode number, not a boolean. 1 adds the Stock Transfer
			// menu, 3 adds Production, and any other value adds neither.
			if(Global_2.Stock_Transfer==1)
			 bar.add(addMenu_Stock_Transfer);
			 
			if (Global_2.Stock_Transfer == 3)
				bar.add(addProduction);

			if (Global_2.P_vehicleId == 1)
				bar.add(addVehicle);

			bar.add(addReports);

		}
		else if (Global_2.Com_Type_Id == 3) {
			bar.add(addAccounts);
			if (Global_2.Stock_Transfer == 3)
				bar.add(addProduction);
			bar.add(addReports);
		}
		else if (Global_2.Com_Type_Id == 4) {
			bar.add(addAccounts);
			bar.add(addInventory);
		}
		else if (Global_2.Com_Type_Id == 5) {
		}
		else if (Global_2.Com_Type_Id == 6) {
			bar.add(addHospital);
			bar.add(addLab);
			bar.add(addDoctors);
			bar.add(addAccounts);
		}
		else if (Global_2.Com_Type_Id == 7 || Global_2.Com_Type_Id == 8) {
		}
		else if (Global_2.Com_Type_Id == 9) {
			bar.add(addAccounts);
			bar.add(addResorts);
			bar.add(addRestaurant);
			bar.add(addReports);
		}
		else if (Global_2.Com_Type_Id == 10) {
		}
		else if (Global_2.Com_Type_Id == 11) {
			bar.add(addAccounts);
			bar.add(addSambadhyam);
			bar.add(addLoan);
			bar.add(addMF);
			bar.add(addSyroMex);
			bar.add(addMore);
		}
		else if (Global_2.Com_Type_Id == 12) {
			bar.add(addAccounts);
			bar.add(addStudent);
			bar.add(addTeacher);
			bar.add(addSMS);
			bar.add(addPayRoll);
			bar.add(addReports);
		}
		else if (Global_2.Com_Type_Id == 13 || Global_2.Com_Type_Id == 14
				|| Global_2.Com_Type_Id == 15) {
		}
		else if (Global_2.Com_Type_Id == 16) {
			bar.add(addVehicle);
		}
		else if (Global_2.Com_Type_Id == 17) {
			bar.add(addAccounts);
			bar.add(addInventory);
			bar.add(addVehicle);
		}
		else if (Global_2.Com_Type_Id == 18) {
			bar.add(addMagazine);
		}
		else if (Global_2.Com_Type_Id == 19) {
			bar.add(addAccounts);
			bar.add(addHarbour);
			bar.add(addVehicle);
		}
		else if (Global_2.Com_Type_Id == 20) {
			bar.add(addAccounts);
			bar.add(addHWService);
		}
		else if (Global_2.Com_Type_Id == 21) {
			bar.add(addAccounts);
			bar.add(addInventory);
			bar.add(addHWService);
		}
		else if (Global_2.Com_Type_Id == 22) {
			bar.add(addInventory);
			bar.add(addService);
		}
		else if (Global_2.Com_Type_Id == 23) {
			bar.add(addInventory);
		}
		else if (Global_2.Com_Type_Id == 24) {
			bar.add(addAccounts);
			bar.add(addHospital);
			bar.add(addDoctors);
			bar.add(addLab);
			bar.add(addInventory);
		}
		else if (Global_2.Com_Type_Id == 25) {
			bar.add(addAccounts);
			bar.add(addTORLEDOR);
			bar.add(addSambadhyam);
			bar.add(addGold);
			bar.add(addLoan);
		}
		else if (Global_2.Com_Type_Id == 26) {
		}
		else if(Global_2.Com_Type_Id==27){
			bar.add(addAccounts);
			bar.add(addInventory);
			bar.add(addReports);

		}
		else if(Global_2.Com_Type_Id ==28 ){
			// Replaces the static Customer item with a fresh one captioned "Member Reg". Any code
			// that later reads Customer, including the Master menu setup, gets this new instance.
			// Anything done to the old instance before this point does not carry over.
			Customer = new javax.swing.JMenuItem("Member Reg");	
			AddMemebr();
			bar.add(addMember);
		}
		else if(Global_2.Com_Type_Id ==29 ){
		}
		else if(Global_2.Com_Type_Id ==30 ){
			
			bar.add(addAccounts);
			bar.add(addCommittee);
		}
		
		// String.matches is a full-string regular-expression match, so the name must equal the
		// pattern exactly, with the same case and no extra spaces. Either menu may already be on
		// the bar from the type branch above. Adding it again moves it to the end rather than
		// showing it twice.
		if (Global_2.COM_Name.matches("Contoso Sample"))
			bar.add(addReports);

		if (Global_2.COM_Name.matches("FABRIKAM APPARELS"))
			bar.add(addPayRoll);

		// These three are added after every conditional menu, so they always sit at the right end
		// of the bar.
		bar.add(addSettings);
		bar.add(addTools);
		bar.add(addHelp);

		bar.setBackground(java.awt.Color.yellow);
	}

	/**
	 * Builds the Main menu. It is the same for every company type.
	 */
	private void addMain_MenuItem() {
		// set Menu Font
		Login_3.setFont(Global_2.MenuFont);

		Logout.setFont(Global_2.MenuFont);
		Finyear.setFont(Global_2.MenuFont);
		Company.setFont(Global_2.MenuFont);
		OpenBal_Transfer.setFont(Global_2.MenuFont);
		StockTransfer.setFont(Global_2.MenuFont);
		OpeningBalance.setFont(Global_2.MenuFont);
		Exit.setFont(Global_2.MenuFont);

		// set Menu Icon
		Login_3.setIcon(new ImageIcon(getClass().getResource("/Images/Login.png")));
		Logout.setIcon(new ImageIcon(getClass().getResource("/Images/Logout.png")));
		Finyear.setIcon(new ImageIcon(getClass().getResource("/Images/Finyear.png")));
		Company.setIcon(new ImageIcon(getClass().getResource("/Images/Company.png")));
		Exit.setIcon(new ImageIcon(getClass().getResource("/Images/Exit.png")));
		
		StockTransfer.setIcon(new ImageIcon(getClass().getResource("/Images/stocktransfer25x25.png")));
		
		OpenBal_Transfer.setIcon(new ImageIcon(getClass().getResource("/Images/stocktransfer25x25.png")));
		OpeningBalance.setIcon(new ImageIcon(getClass().getResource("/Images/stocktransfer25x25.png")));

		// Keyboard Shortcut Keys
		Login_3.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_L, 18));
		Logout.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_O, 34));
		Finyear.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_F, 18));
		Company.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_C, 34));
		Exit.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_X, 34));

		// StockTransfer, OpenBal_Transfer and OpeningBalance get a font and icon but no
		// accelerator. Their order here is the order shown in the menu.
		addMain.add(Login_3);
		addMain.add(Logout);
		addMain.add(Finyear);
		addMain.add(StockTransfer);
		addMain.add(OpenBal_Transfer);
		addMain.add(OpeningBalance);
		addMain.add(Exit);
	}

	/**
	 * Builds the Master menu by company type. Types other than those listed fall to the final else
	 * and get only Customer and Employee. Type 12 and type 29 skip that default: 12 gets nothing
	 * here, and 29 gets only T.C.
	 */
	private void addMaster_MenuItem() {
		// set Menu Font
		Customer.setFont(Global_2.MenuFont);
		Agent.setFont(Global_2.MenuFont);
		Employee.setFont(Global_2.MenuFont);
		Holidays.setFont(Global_2.MenuFont);
		Admin.setFont(Global_2.MenuFont);
		User.setFont(Global_2.MenuFont);
		Pwd.setFont(Global_2.MenuFont);
		Privilege.setFont(Global_2.MenuFont);
		SBFD_Interest.setFont(Global_2.MenuFont);
		JMI_Tc.setFont(Global_2.MenuFont);
		Bonus_Setting.setFont(Global_2.MenuFont);
		JMI_Update_DiscPer.setFont(Global_2.MenuFont);
		JMI_Update_ItemRates.setFont(Global_2.MenuFont);
		JMI_Customer_CreditAmount.setFont(Global_2.MenuFont);

		// set Menu Icon
		Customer.setIcon(new ImageIcon(getClass().getResource("/Images/Customer.png")));
		Agent.setIcon(new ImageIcon(getClass().getResource("/Images/Agent.png")));
		Employee.setIcon(new ImageIcon(getClass().getResource("/Images/Employee.png")));
		Holidays.setIcon(new ImageIcon(getClass().getResource("/Images/Holiday.png")));
		Admin.setIcon(new ImageIcon(getClass().getResource("/Images/administrator.png")));
		User.setIcon(new ImageIcon(getClass().getResource("/Images/User.png")));
		Pwd.setIcon(new ImageIcon(getClass().getResource("/Images/Pwd.png")));
		Privilege.setIcon(new ImageIcon(getClass().getResource("/Images/Privilege.png")));
		SBFD_Interest.setIcon(new ImageIcon(getClass().getResource("/Images/Interest.png")));
		JMI_Tc.setIcon(new ImageIcon(getClass().getResource("/Images/Certifcate25x25.png")));
		Bonus_Setting.setIcon(new ImageIcon(getClass().getResource("/Images/Savings.png")));
		JMI_Update_DiscPer.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
		JMI_Update_ItemRates.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
		JMI_Customer_CreditAmount.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));

		// Customer uses plain F9 with no modifier, so the key fires on its own whenever the menu
		// bar handles keys.
		Customer.setAccelerator(javax.swing.KeyStroke.getKeyStroke("F9"));
		Agent.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_A, ActionEvent.ALT_MASK));
		Employee.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_E, ActionEvent.ALT_MASK));
		Holidays.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_H, ActionEvent.ALT_MASK));
		User.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_U, ActionEvent.ALT_MASK));

		JMI_Trade.setFont(Global_2.MenuFont);
		JMI_SetArea.setFont(Global_2.MenuFont);
		JMI_Religion.setFont(Global_2.MenuFont);
		JMI_Relation.setFont(Global_2.MenuFont);
		JMI_Designation.setFont(Global_2.MenuFont);

		JMI_Trade.setIcon(new ImageIcon(getClass().getResource("/Images/Sales.png")));
		JMI_SetArea.setIcon(new ImageIcon(getClass().getResource("/Images/Etc25x25.jpg")));
		JMI_Religion.setIcon(new ImageIcon(getClass().getResource("/Images/PosthumousRcpt.png")));
		JMI_Relation.setIcon(new ImageIcon(getClass().getResource("/Images/L_Type.png")));
		JMI_Designation.setIcon(new ImageIcon(getClass().getResource("/Images/etc25x25_1.png")));

		// For types 2, 3 and 23, USR_ID 1 or 2 bypasses every menu_view check. Other users need
		// view rights on Form_Admin before any admin item or update item appears. Admin is added
		// even when every sub-check fails, and is then an empty submenu.
		if (Global_2.Com_Type_Id == 2 || Global_2.Com_Type_Id == 3 || Global_2.Com_Type_Id == 23) {
			addMaster.add(Customer);
			addMaster.add(Employee);
			if (Global_2.USR_ID == 1 || Global_2.USR_ID == 2 || Global_2.menu_view(Global_2.Form_Admin)) {
				if (Global_2.USR_ID == 1 || Global_2.USR_ID == 2 || Global_2.menu_view(Global_2.Form_User))
					Admin.add(User);
				if (Global_2.USR_ID == 1 || Global_2.USR_ID == 2 || Global_2.menu_view(Global_2.Form_Privilege))
					Admin.add(Privilege);
				if (Global_2.USR_ID == 1 || Global_2.USR_ID == 2 || Global_2.menu_view(Global_2.Form_Password))
					Admin.add(Pwd);
				addMaster.add(Admin);
				addMaster.add(JMI_Update_DiscPer);
				addMaster.add(JMI_Update_ItemRates);
				addMaster.add(JMI_Customer_CreditAmount);
			}
			// Agent appears only when P_SalesId is 8, for these types. Type 25 shows it
			// unconditionally.
			if (Global_2.P_SalesId == 8)
				addMaster.add(Agent);

		}
		
		else if (Global_2.Com_Type_Id == 30) {
			addMaster.add(Customer);
			addMaster.add(JMI_SetArea);
			addMaster.add(JMI_Trade);
			addMaster.add(JMI_Designation);
			addMaster.add(JMI_Religion);
			addMaster.add(JMI_Relation);

		}
		else if (Global_2.Com_Type_Id == 11) {
			addMaster.add(Customer);
			addMaster.add(Employee);
			addMaster.add(SBFD_Interest);
		}
		else if (Global_2.Com_Type_Id == 25) {

			addMaster.add(Customer);
			addMaster.add(Employee);
			addMaster.add(Agent);
			addMaster.add(SBFD_Interest);

		}
		else if (Global_2.Com_Type_Id == 12) {

		}
		else if (Global_2.Com_Type_Id == 20) {
			addMaster.add(Customer);
			addMaster.add(Employee);

		}
		else if (Global_2.Com_Type_Id == 19) {
			addMaster.add(Customer);
			addMaster.add(Employee);
			// Types 19 and 27 add the Admin items with no user or privilege check.
			Admin.add(User);
			Admin.add(Privilege);
			Admin.add(Pwd);
			addMaster.add(Admin);
			addMaster.add(SBFD_Interest);

		}
		else if (Global_2.Com_Type_Id == 17) {
			addMaster.add(Customer);
			addMaster.add(Employee);
			// Type 17 adds the Admin submenu without adding User, Privilege or Password to it. It
			// shows only what other code has put into Admin.
			addMaster.add(Admin);
			addMaster.add(SBFD_Interest);

		}
		else if (Global_2.Com_Type_Id == 27) {
			Admin.add(User);
			Admin.add(Privilege);
			Admin.add(Pwd);
			addMaster.add(Customer);
			// Bonus Setting appears only when P_SalesId is 7, and it is placed between Customer
			// and Employee.
			if(Global_2.P_SalesId==7)
			addMaster.add(Bonus_Setting);
			addMaster.add(Employee);
			addMaster.add(Admin);

		}
		else if (Global_2.Com_Type_Id ==29) {			
			addMaster.add(JMI_Tc);

		}

		else {
			addMaster.add(Customer);
			addMaster.add(Employee);
			if (Global_2.Com_Type_Id == 18)
				addMaster.add(Agent);
		}
	}

	/**
	 * Builds the Committee menu. AddMenu places Committee on the bar only for type 30, so these
	 * items are unreachable for other types even though they are always filled in.
	 */
	private void addCommittee_MenuItem() {
		// set Menu Font
		JMI_CommitteeMaster.setFont(Global_2.MenuFont);
		JMI_Committee.setFont(Global_2.MenuFont);
		JMI_CommitteeRpt.setFont(Global_2.MenuFont);
		JMI_Member_AreaRpt.setFont(Global_2.MenuFont);
		
		// set Menu Icon
		JMI_CommitteeMaster.setIcon(new ImageIcon(getClass().getResource("/Images/Member25x25.png")));
		JMI_Committee.setIcon(new ImageIcon(getClass().getResource("/Images/Committee25x25.png")));
		JMI_CommitteeRpt.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Reports.png")));
		JMI_Member_AreaRpt.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Reports.png")));

		addCommittee.add(JMI_CommitteeMaster);
		addCommittee.add(JMI_Committee);
		addCommittee.add(JMI_CommitteeRpt);
		addCommittee.add(JMI_Member_AreaRpt);
		
	}

    /**
    * Main MDI frame. Builds the menus for accounts, SB/FD, inventory and
    * production, setting fonts, icons, shortcut keys and the order in which
    * items are added to each menu.
    */

    /**
     * Every menu and item is a static field, so all frames share one set of components. A second
     * call to a builder method moves the items rather than duplicating them, because Swing removes
     * a component from its old parent when it is added again.
     */

    public static JMenu vVoucher = new javax.swing.JMenu("Voucher");
    public static JMenu vContra = new javax.swing.JMenu("Contra(Bank)");
    public static JMenu vAsset = new javax.swing.JMenu("Asset");
    public static JMenuItem vPurchase = new javax.swing.JMenuItem("Asset Purchase");
    public static JMenuItem vSales = new javax.swing.JMenuItem("Asset Sales");
    public static JMenuItem AcAuditor = new javax.swing.JMenuItem("Audit");

    public static javax.swing.JMenu InventoryReports = new javax.swing.JMenu("Reports");
    public static JMenuItem JMI_StockTransfer = new javax.swing.JMenuItem("Stock Transfer");

    public static javax.swing.JMenuItem Stock_Reports = new javax.swing.JMenuItem("Stock Reports");
    public static javax.swing.JMenuItem Stock_Liability = new javax.swing.JMenuItem("Stock Liability");
    public static javax.swing.JMenuItem Stock_Value = new javax.swing.JMenuItem("Closing Stock");

    public static javax.swing.JMenuItem Legder_Reports = new javax.swing.JMenuItem("Ledger");
    public static javax.swing.JMenuItem Cash_Flow = new javax.swing.JMenuItem("Cash Flow");
    public static javax.swing.JMenuItem Aging = new javax.swing.JMenuItem("Aging Reports");
    public static javax.swing.JMenuItem Trial_Balance = new javax.swing.JMenuItem("Trial Balance");
    public static javax.swing.JMenuItem PandL_Reports = new javax.swing.JMenuItem("Profit & Loss");
    public static javax.swing.JMenuItem BalanceSheet = new javax.swing.JMenuItem("Balance Sheet");

    public static javax.swing.JMenuItem Search = new javax.swing.JMenuItem("Item Search");
    public static javax.swing.JMenuItem Sales_Categoey_Reports = new javax.swing.JMenuItem("Category Wise Reports");
    public static javax.swing.JMenuItem Daily_Statement = new javax.swing.JMenuItem("Daily Statement");
    public static javax.swing.JMenuItem ClosingStock_Statement = new javax.swing.JMenuItem("Closing Stock Statement");
    public static javax.swing.JMenuItem Bank_Statement = new javax.swing.JMenuItem("Bank Statement");
    public static javax.swing.JMenuItem Payment_Statement = new javax.swing.JMenuItem("Payment Statement");
    public static javax.swing.JMenuItem Receipt_Statement = new javax.swing.JMenuItem("Receipt Statement");
    public static javax.swing.JMenuItem JMI_Item = new javax.swing.JMenuItem("Item");

    /**
     * Fills the SB / FD menu with Types, Reg, Deposits and Withdraws, in that order. SBFD_Interest
     * gets a font, an icon and an accelerator here but is not added to this menu.
     */
    private void addTORLEDOR_MenuItem() {
        SBFD.setFont(Global_2.MenuFont);
        SBFD_Withdraw.setFont(Global_2.MenuFont);
        SBFD_Types.setFont(Global_2.MenuFont);
        SBFD_Deposit.setFont(Global_2.MenuFont);
        SBFD_Interest.setFont(Global_2.MenuFont);
        // getResource returns null when the image is missing from the classpath, and new
        // ImageIcon((URL) null) then throws. Every icon path in this class must therefore exist in
        // /Images.
        SBFD_Types.setIcon(new ImageIcon(getClass().getResource("/Images/MF_Type.png")));
        SBFD.setIcon(new ImageIcon(getClass().getResource("/Images/Savings.png")));
        SBFD_Withdraw.setIcon(new ImageIcon(getClass().getResource("/Images/Withdraws.png")));
        SBFD_Deposit.setIcon(new ImageIcon(getClass().getResource("/Images/Deposit.png")));
        SBFD_Interest.setIcon(new ImageIcon(getClass().getResource("/Images/Interest.png")));
        // ALT_MASK is the older modifier constant. Alt+W and Alt+D here must not clash with the
        // other Alt shortcuts set in this class, such as Alt+V on Voucher.
        SBFD_Withdraw.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_W, ActionEvent.ALT_MASK));
        SBFD_Deposit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, ActionEvent.ALT_MASK));
        SBFD_Interest.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, ActionEvent.ALT_MASK));
        addTORLEDOR.add(SBFD_Types);
        addTORLEDOR.add(SBFD);
        addTORLEDOR.add(SBFD_Deposit);
        addTORLEDOR.add(SBFD_Withdraw);
    }
    

    /**
     * Builds the Accounts menu from three submenus (Voucher, Contra(Bank), Asset) plus A/c
     * Setting. The Item entry is added only for company type 12.
     */
    private void addAccounts_MenuItem() {
        JMI_Item.setFont(Global_2.MenuFont);
        JMI_Item.setIcon(new ImageIcon(getClass().getResource("/Images/Item.png")));
        // F8 is also the accelerator of I_Item in the Inventory menu. When both are installed, the
        // same key is bound to two items.
        JMI_Item.setAccelerator(KeyStroke.getKeyStroke("F8"));
        Voucher.setFont(Global_2.MenuFont);
        AcSetting.setFont(Global_2.MenuFont);
        AcReports.setFont(Global_2.MenuFont);
        AcAuditor.setFont(Global_2.MenuFont);
        vVoucher.setFont(Global_2.MenuFont);
        vReceipt.setFont(Global_2.MenuFont);
        vPayment.setFont(Global_2.MenuFont);
        vJournal.setFont(Global_2.MenuFont);
        vContra.setFont(Global_2.MenuFont);
        vDeposit.setFont(Global_2.MenuFont);
        vWithDraw.setFont(Global_2.MenuFont);
        vAsset.setFont(Global_2.MenuFont);
        vSales.setFont(Global_2.MenuFont);
        vPurchase.setFont(Global_2.MenuFont);
        vVoucher.setIcon(new ImageIcon(getClass().getResource("/Images/Vouchers.png")));
        vReceipt.setIcon(new ImageIcon(getClass().getResource("/Images/C_Rcpt.png")));
        vPayment.setIcon(new ImageIcon(getClass().getResource("/Images/C_Divident.png")));
        vJournal.setIcon(new ImageIcon(getClass().getResource("/Images/MF.png")));
        vContra.setIcon(new ImageIcon(getClass().getResource("/Images/Bank25x25.png")));
        vDeposit.setIcon(new ImageIcon(getClass().getResource("/Images/Deposit.png")));
        vWithDraw.setIcon(new ImageIcon(getClass().getResource("/Images/Withdraws.png")));
        vAsset.setIcon(new ImageIcon(getClass().getResource("/Images/Asset25x25.png")));
        vSales.setIcon(new ImageIcon(getClass().getResource("/Images/Sales.png")));
        vPurchase.setIcon(new ImageIcon(getClass().getResource("/Images/Purchase.png")));
        Voucher.setIcon(new ImageIcon(getClass().getResource("/Images/Vouchers.png")));
        AcSetting.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Settings.png")));
        AcReports.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Reports.png")));
        Voucher.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.ALT_MASK));
        // 35 is a raw modifier bit mask: 32 (ALT_GRAPH_MASK) + 2 (CTRL_MASK) + 1 (SHIFT_MASK) in
        // InputEvent's older flags. It is not the same as Alt alone.
        AcSetting.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, 35));
        AcReports.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, 35));

        if (Global_2.COM_Name.matches("Sample Parts Enterprise")) {
        }
       
        // The children are added to the Voucher, Contra and Asset submenus before those submenus
        // go into Accounts. The order of the add calls is the order shown on screen.
        vVoucher.add(vReceipt);
        vVoucher.add(vPayment);
        vVoucher.add(vJournal);
          vContra.add(vDeposit);
           vContra.add(vWithDraw);
          vAsset.add(vPurchase);
           vAsset.add(vSales);
          // Voucher, AcReports and AcAuditor are styled above but are never added to a menu in
          // this method.
          addAccounts.add(vVoucher);
           addAccounts.add(vContra);
            addAccounts.add(vAsset);
          addAccounts.add(AcSetting);
        
        // The item is appended last, after A/c Setting, so it is the bottom entry of Accounts for
        // this company type only.
        if (Global_2.Com_Type_Id == 12) {
            System.out.println("School & College Management .Com_Type_Id-" + Global_2.Com_Type_Id);
            addAccounts.add(JMI_Item);
        }

    }

    /**
     * Builds the Inventory menu and its Reports submenu. Items appear in call order, and several
     * entries depend on Global_2 settings read at build time. Later changes to those settings do
     * not rebuild the menu.
     */
    private void addInventory_MenuItem() {
        Stock_Reports.setFont(Global_2.MenuFont);
        Stock_Liability.setFont(Global_2.MenuFont);
        Stock_Value.setFont(Global_2.MenuFont);
        Legder_Reports.setFont(Global_2.MenuFont);
        Cash_Flow.setFont(Global_2.MenuFont);
        PandL_Reports.setFont(Global_2.MenuFont);
        BalanceSheet.setFont(Global_2.MenuFont);
        Trial_Balance.setFont(Global_2.MenuFont);
        I_Item.setFont(Global_2.MenuFont);
        Sales.setFont(Global_2.MenuFont);
        Purchase.setFont(Global_2.MenuFont);
        Purchase_ItemCreation.setFont(Global_2.MenuFont);
        SReturn.setFont(Global_2.MenuFont);
        PReturn.setFont(Global_2.MenuFont);
        SalesOrder.setFont(Global_2.MenuFont);
        PurOrder.setFont(Global_2.MenuFont);
        Estimate.setFont(Global_2.MenuFont);
        Quotation.setFont(Global_2.MenuFont);
        Dummy.setFont(Global_2.MenuFont);
        Damage.setFont(Global_2.MenuFont);
        SalesPurLedger.setFont(Global_2.MenuFont);
        Manufacturing.setFont(Global_2.MenuFont);
        addInventory.setFont(Global_2.MenuFont);
        AuditorReports.setFont(Global_2.MenuFont);
        ReturnReports.setFont(Global_2.MenuFont);
        AuditGSTR_3BReports.setFont(Global_2.MenuFont);
        Audit_Item_Qty_Wise_Reports.setFont(Global_2.MenuFont);
        Check_Sales_Pur_Reports.setFont(Global_2.MenuFont);
        // This is the same static field as InventoryReports. The class-qualified name changes
        // nothing.
        MDIFormTP.InventoryReports.setFont(Global_2.MenuFont);
        Moving_Item_PieChart_Reports.setFont(Global_2.MenuFont);
        ExpiryItem_Reports.setFont(Global_2.MenuFont);
        JMI_StockTransfer.setFont(Global_2.MenuFont);
        Search.setFont(Global_2.MenuFont);
        Aging.setFont(Global_2.MenuFont);
        Sales_Categoey_Reports.setFont(Global_2.MenuFont);
        Daily_Statement.setFont(Global_2.MenuFont);
        ClosingStock_Statement.setFont(Global_2.MenuFont);
        Bank_Statement.setFont(Global_2.MenuFont);
        Receipt_Statement.setFont(Global_2.MenuFont);
        Payment_Statement.setFont(Global_2.MenuFont);
        // Outstanding, Bank_Daily_Statement and Sales_Wise_Profit resolve to the fields, not the
        // imported report classes of the same name. In Java a field name in scope takes precedence
        // over a type name in an expression.
        Outstanding.setFont(Global_2.MenuFont);
        Bank_Daily_Statement.setFont(Global_2.MenuFont);
        Purchase_with_Sales.setFont(Global_2.MenuFont);
        Itemwise_With_GTotal.setFont(Global_2.MenuFont);
        Sales_Wise_Profit.setFont(Global_2.MenuFont);
        //icons
        Stock_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        Stock_Liability.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        Stock_Value.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        Legder_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        Cash_Flow.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        PandL_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        BalanceSheet.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        Trial_Balance.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        Search.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        Aging.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        Sales_Categoey_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        Daily_Statement.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        ClosingStock_Statement.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        Bank_Statement.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        Receipt_Statement.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        Payment_Statement.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));

        Outstanding.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        Bank_Daily_Statement.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        Purchase_with_Sales.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        Itemwise_With_GTotal.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        Sales_Wise_Profit.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));

        I_Item.setIcon(new ImageIcon(getClass().getResource("/Images/Item.png")));
        Sales.setIcon(new ImageIcon(getClass().getResource("/Images/Sales.png")));
        Purchase.setIcon(new ImageIcon(getClass().getResource("/Images/Purchase.png")));
        Purchase_ItemCreation.setIcon(new ImageIcon(getClass().getResource("/Images/Purchase.png")));
        SReturn.setIcon(new ImageIcon(getClass().getResource("/Images/SalesReturn.png")));
        PReturn.setIcon(new ImageIcon(getClass().getResource("/Images/PurchaseReturn.png")));
        SalesOrder.setIcon(new ImageIcon(getClass().getResource("/Images/SalesOrder.png")));
        PurOrder.setIcon(new ImageIcon(getClass().getResource("/Images/Purchase_Order.png")));
        Estimate.setIcon(new ImageIcon(getClass().getResource("/Images/HOP25x25.png")));
        Quotation.setIcon(new ImageIcon(getClass().getResource("/Images/Savings.png")));
        Dummy.setIcon(new ImageIcon(getClass().getResource("/Images/Savings.png")));
        Damage.setIcon(new ImageIcon(getClass().getResource("/Images/Damage.png")));
        Manufacturing.setIcon(new ImageIcon(getClass().getResource("/Images/Manufacturing.png")));

        // production
        JMI_MF_Raw_Material_Register_rpt.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Reports.png")));

        AuditorReports.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Reports.png")));
        ReturnReports.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Reports.png")));
        AuditGSTR_3BReports.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Reports.png")));
        Audit_Item_Qty_Wise_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Reports.png")));
        InventoryReports.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        SalesPurLedger.setIcon(new ImageIcon(getClass().getResource("/Images/GL_Rcpt.png")));
        Check_Sales_Pur_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/GL_Rcpt.png")));
        Moving_Item_PieChart_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/PieChart_25x25.png")));
        ExpiryItem_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/PieChart_25x25.png")));
        JMI_StockTransfer.setIcon(new ImageIcon(getClass().getResource("/Images/data_transfer25x25.png")));
        // F8, F6, F7 and F2 are bare function keys with no modifier. They fire whenever the
        // frame's menu bar handles the key.
        I_Item.setAccelerator(KeyStroke.getKeyStroke("F8"));
        Sales.setAccelerator(KeyStroke.getKeyStroke("F6"));
        Purchase.setAccelerator(KeyStroke.getKeyStroke("F7"));
        // 18 is 16 (BUTTON1_MASK) + 2 (CTRL_MASK) in InputEvent's older flags. The same stroke is
        // set again in addProduction_menuItem.
        Manufacturing.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_M, 18));
        // 34 is 32 (ALT_GRAPH_MASK) + 2 (CTRL_MASK).
        AuditorReports.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, 34));
        Stock_Reports.setAccelerator(KeyStroke.getKeyStroke("F2"));

        // The report order here is the submenu order. Any new report belongs at the point in this
        // list where it should appear.
        InventoryReports.add(Stock_Reports);
        InventoryReports.add(Stock_Liability);
        InventoryReports.add(Stock_Value);
        InventoryReports.add(Legder_Reports);
        InventoryReports.add(Cash_Flow);
        // Aging, Trial Balance, Profit & Loss and Balance Sheet are shown only when isJournalSMS
        // is exactly 3. They still get fonts and icons regardless.
        if (Global_2.isJournalSMS == 3) {
            InventoryReports.add(Aging);
            InventoryReports.add(Trial_Balance);
            InventoryReports.add(PandL_Reports);
            InventoryReports.add(BalanceSheet);
        }
        InventoryReports.add(Sales_Categoey_Reports);
        InventoryReports.add(Daily_Statement);
        InventoryReports.add(ClosingStock_Statement);
        InventoryReports.add(Bank_Statement);
        InventoryReports.add(Receipt_Statement);
        InventoryReports.add(Payment_Statement);
        InventoryReports.add(Outstanding);
        InventoryReports.add(Bank_Daily_Statement);
        InventoryReports.add(Purchase_with_Sales);
        InventoryReports.add(Itemwise_With_GTotal);
        InventoryReports.add(Sales_Wise_Profit);

        // Purchase_ItemCreation sits directly after Purchase, so the two purchase entries stay
        // adjacent.
        addInventory.add(Sales);
        addInventory.add(Purchase);
        addInventory.add(Purchase_ItemCreation);

        addInventory.add(SReturn);
        addInventory.add(PReturn);
        addInventory.add(Estimate);
        addInventory.add(Quotation);
        addInventory.add(Dummy);
        addInventory.add(Damage);
        addInventory.add(SalesOrder);
        addInventory.add(PurOrder);
        // String.matches takes a regular expression and must match the whole string. With no
        // metacharacters in this literal, it acts as an exact comparison after trimming COM_Name.
        if (Global_2.COM_Name.trim().matches("Demo Wholesale Firm")) {
            addInventory.add(SalesPurLedger);
        }

        // Item comes after the order and document entries and before the conditional Manufacturing
        // and the report entries.
        addInventory.add(I_Item);
        System.out.println("Global.Manufacturing = " + Global_2.Manufacturing);
        // Manufacturing can satisfy both this test and the type 27 test below. Adding it twice
        // only moves it to the later position, so one entry remains.
        if (Global_2.Manufacturing == 1) {
           System.out.println("Global.Manufacturing == 1");
            addInventory.add(Manufacturing);
        }
        if (Global_2.Com_Type_Id == 27) {
             addInventory.add(Manufacturing);
        }
        // Calling trim() on the literal has no effect, and COM_Name is not trimmed here, unlike
        // the check above. A name with surrounding spaces passes that check but not this one.
        if (Global_2.COM_Name.matches("Sample Parts Enterprise".trim())) {
            addInventory.add(Search);
        }
        // Reports is a nested JMenu, so it appears as a cascading submenu at this position and not
        // as a single item.
        addInventory.add(InventoryReports);
        addInventory.add(AuditorReports);
        addInventory.add(ReturnReports);
        addInventory.add(AuditGSTR_3BReports);
        addInventory.add(Audit_Item_Qty_Wise_Reports);
        addInventory.add(Moving_Item_PieChart_Reports);
        // Expiry Item Reports is shown only for company type 27, the same type that forces
        // Manufacturing above.
        if (Global_2.Com_Type_Id == 27) {
            addInventory.add(ExpiryItem_Reports);
        }
        // Exactly one of Stock Transfer and Sales and Sales Itemwise Reports is added. The company
        // name check selects which one becomes the final Inventory entry.
        if (Global_2.COM_Name.matches("Sample Parts Enterprise".trim())) {
            addInventory.add(JMI_StockTransfer);
        } else {
            addInventory.add(Check_Sales_Pur_Reports);
        }
    }
    
     /**
      * Manufacturing is the same static item used in the Inventory menu. Adding it here removes it
      * from Inventory if it was placed there, so calling this after addInventory_MenuItem leaves
      * it only under production.
      */
     private void addProduction_menuItem() {
        Manufacturing.setFont(Global_2.MenuFont);
        JMI_Manuf_IngredientForm.setFont(Global_2.MenuFont);
        JMI_Manuf_Order_Report.setFont(Global_2.MenuFont);
        // This repeats the accelerator and icon already set in addInventory_MenuItem, so the item
        // is fully styled whichever method runs first.
        Manufacturing.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_M, 18));
        Manufacturing.setIcon(new ImageIcon(getClass().getResource("/Images/Manufacturing.png")));
        JMI_Manuf_IngredientForm.setIcon(new ImageIcon(getClass().getResource("/Images/Manufacturing.png")));
        JMI_Manuf_Order_Report.setIcon(new ImageIcon(getClass().getResource("/Images/Manufacturing.png")));
        // The order of these add calls is the order of the production menu: Manufacturing, then
        // the ingredient form, then the order report.
        addProduction.add(Manufacturing);
        addProduction.add(JMI_Manuf_IngredientForm);
        addProduction.add(JMI_Manuf_Order_Report);
    }

    /**
    * Main MDI frame whose menus are static fields, so every instance of this frame shares the same
    * JMenu and JMenuItem objects. Each add..._MenuItem method styles one group of items and attaches
    * it to its top-level menu.
    */

	/**
	 * Menu captions carry leading and trailing spaces to widen the menu-bar entries, so keep the
	 * padding if captions are renamed.
	 */

    public static JMenuItem MItem_Stock_Trfr_To = new JMenuItem("Stock Transfer To");
    public static JMenuItem MItem_Stock_Trfr_From = new JMenuItem("Stock Transfer From");
    public static JMenuItem MItem_Stock_Trfr_Summary = new JMenuItem("Stock Transfer summary");
	public static JMenuItem Branch_wise_Audit_Reports = new JMenuItem("Branch wise Audit Reports");
	public static JMenuItem Branch_wise_Audit_Qty_HSN_Reports = new JMenuItem("Branch wise Audit Qty HSN Reports");
	public static JMenuItem Branch_Sales_Stock_Reports = new JMenuItem("Branch Sales Reports(Stock)");		    
    

    public static JMenuItem C_Master = new JMenuItem("Sambadhyam Master");
    public static JMenuItem C_Reg = new JMenuItem("Registration");
    public static JMenuItem SetDivident = new JMenuItem("Set Divident");
    public static JMenuItem C_Receipts = new JMenuItem("Receipts");
    public static JMenuItem C_DrawnAuction = new JMenuItem("Drawn & Auction");
    public static JMenuItem C_Payment = new JMenuItem("Payment");
    public static JMenuItem C_Reports = new JMenuItem("Reports");
    public static JMenuItem C_DailyCollection = new JMenuItem("Daily Collection");
    public static JMenuItem C_ExportDaily = new JMenuItem("Export Daily");
    public static JMenuItem C_ImportDaily = new JMenuItem("Import Daily");
    public static JMenuItem C_AutoPosting = new JMenuItem("Auto Chitty Posting");

    public static JMenuItem L_Types = new JMenuItem("Types");
    public static JMenuItem L_Reg = new JMenuItem("Registration");
    public static JMenuItem L_Receipts = new JMenuItem("Receipts");
    public static JMenuItem L_Reports = new JMenuItem("Reports");

    public static JMenuItem G_Ornaments = new JMenuItem("Ornaments");
    public static JMenuItem G_Loan = new JMenuItem("Gold Loan");
    public static JMenuItem GL_Rcpt = new JMenuItem("GL Receipt");

    public static JMenuItem MF_Types = new JMenuItem("Types");
    public static JMenuItem MF_Reg = new JMenuItem("Registration");
    public static JMenuItem MF_Receipts = new JMenuItem("Receipts");
    public static JMenuItem MF_Pymt = new JMenuItem("Payment");
    public static JMenuItem MF_Reports = new JMenuItem("Reports");

    public static JMenuItem JMI_NP_Types = new JMenuItem("NP Types");
    public static JMenuItem JMI_NP_Reg = new JMenuItem(" NP Registration");
    public static JMenuItem JMI_NP_Receipts = new JMenuItem("NP Receipts");
    public static JMenuItem JMI_NP_Pymt = new JMenuItem("NP Payment");
    public static JMenuItem JMI_NP_Reports = new JMenuItem("NP Reports");

    public static JMenuItem JMI_CH_Types = new JMenuItem("CH_Types");
    public static JMenuItem JMI_CH_Reg = new JMenuItem("CH_Registration");
    public static JMenuItem JMI_CH_Receipts = new JMenuItem("CH_Receipts");
    public static JMenuItem JMI_CH_Pymt = new JMenuItem("CH_Payment");
    public static JMenuItem JMI_CH_Reports = new JMenuItem("CH_Reports");

    public static JMenuItem P_Types = new JMenuItem("Types");
    public static JMenuItem P_Reg = new JMenuItem("Registration");
    public static JMenuItem P_Receipts = new JMenuItem("Receipts");
    public static JMenuItem P_Reports = new JMenuItem("Reports");

    public static JMenuItem V_Vehicle = new JMenuItem("Vehicle");
	
    public static JMenuItem Backup = new JMenuItem("Backup");
    public static JMenuItem Calc = new JMenuItem("Calc");
    public static JMenuItem JMI_CropImg = new JMenuItem("Crop Image");
    public static JMenuItem Currency = new JMenuItem("Currency Convertion");

    /**
     * Builds the Stock Transfer menu. Every item here uses the same report icon, and the order of
     * the add calls below is the order the user sees.
     */
    private void Stock_Transfer_MenuItem()


    {
        // Set The Fonts of the Menu Items

        MItem_Branch.setFont(Global_2.MenuFont);
        MItem_Stock_Trfr_From.setFont(Global_2.MenuFont);
        MItem_Stock_Trfr_To.setFont(Global_2.MenuFont);
        MItem_Stock_Trfr_Summary.setFont(Global_2.MenuFont);
		Branch_wise_Audit_Reports.setFont(Global_2.MenuFont);
		Branch_wise_Audit_Qty_HSN_Reports.setFont(Global_2.MenuFont);
		Branch_Sales_Stock_Reports.setFont(Global_2.MenuFont);
		
		
        // Set The Images of the Menu Items

        MItem_Branch.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        MItem_Stock_Trfr_From.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        MItem_Stock_Trfr_To.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        MItem_Stock_Trfr_Summary.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
		Branch_wise_Audit_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
		Branch_wise_Audit_Qty_HSN_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
		Branch_Sales_Stock_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));

     
        // The item order here (To before From) differs from the font and icon blocks above. Only
        // these add calls decide what appears on screen.
        addMenu_Stock_Transfer.add(MItem_Branch);
        addMenu_Stock_Transfer.add(MItem_Stock_Trfr_To);
        addMenu_Stock_Transfer.add(MItem_Stock_Trfr_From);
        addMenu_Stock_Transfer.add(MItem_Stock_Trfr_Summary);
		addMenu_Stock_Transfer.add(Branch_wise_Audit_Reports);
		addMenu_Stock_Transfer.add(Branch_wise_Audit_Qty_HSN_Reports);
		addMenu_Stock_Transfer.add(Branch_Sales_Stock_Reports);
      
        

       
    }

    /**
     * Builds the Sambadhyam menu. Fonts, icons and shortcuts are set on every item, but only the
     * items added at the end become visible.
     */
    private void addSambadhyam_MenuItem() {
        // Set The Fonts of the Menu Items

        C_Master.setFont(Global_2.MenuFont);
        C_Reg.setFont(Global_2.MenuFont);
        SetDivident.setFont(Global_2.MenuFont);
        C_Receipts.setFont(Global_2.MenuFont);
        C_DrawnAuction.setFont(Global_2.MenuFont);
        C_Payment.setFont(Global_2.MenuFont);
        C_DailyCollection.setFont(Global_2.MenuFont);
        C_Reports.setFont(Global_2.MenuFont);
        C_ExportDaily.setFont(Global_2.MenuFont);
        C_ImportDaily.setFont(Global_2.MenuFont);
        C_AutoPosting.setFont(Global_2.MenuFont);

        // Set The Images of the Menu Items

        C_Master.setIcon(new ImageIcon(getClass().getResource("/Images/Chitty.png")));
        C_Reg.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reg.png")));
        SetDivident.setIcon(new ImageIcon(getClass().getResource("/Images/C_Divident.png")));
        C_Receipts.setIcon(new ImageIcon(getClass().getResource("/Images/C_Rcpt.png")));
        C_DrawnAuction.setIcon(new ImageIcon(getClass().getResource("/Images/C_Auction.png")));
        C_Payment.setIcon(new ImageIcon(getClass().getResource("/Images/C_Pymnt.png")));
        C_DailyCollection.setIcon(new ImageIcon(getClass().getResource("/Images/C_Collection.png")));
        C_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));

        C_ImportDaily.setIcon(new ImageIcon(getClass().getResource("/Images/C_Collection.png")));
        C_ExportDaily.setIcon(new ImageIcon(getClass().getResource("/Images/C_Collection.png")));



        // Set The Accelerator keys for the Menu Items

        C_Master.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_M, 18));
        C_Reg.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, 35));
        SetDivident.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, 18));
        C_Receipts.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, 18));
        C_DrawnAuction.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, 34));
        C_Payment.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, 18));
        C_DailyCollection.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, 35));
        C_Reports.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, 34));


     
        // For company type 30 the menu shows only the master entry. Every other type gets the full
        // list, in the order written.
        if (Global_2.Com_Type_Id == 30) {

            addSambadhyam.add(C_Master);
        } else {
            // C_Master is added in both branches, so it is always present whatever the company
            // type.
            addSambadhyam.add(C_Master);
            addSambadhyam.add(C_Reg);
            addSambadhyam.add(SetDivident);
            addSambadhyam.add(C_Receipts);
            addSambadhyam.add(C_DrawnAuction);
            addSambadhyam.add(C_Payment);
            addSambadhyam.add(C_DailyCollection);
            addSambadhyam.add(C_Reports);
            addSambadhyam.add(C_ExportDaily);
            addSambadhyam.add(C_ImportDaily);

        }
    }

    /**
     * Builds the Loan menu. Only L_Reg has a shortcut (Ctrl+L), so avoid reusing Ctrl+L on other
     * menus.
     */
    private void addLoan_MenuItem() {
        // Set The Fonts of the Menu Items

        L_Types.setFont(Global_2.MenuFont);
        L_Reg.setFont(Global_2.MenuFont);
        L_Receipts.setFont(Global_2.MenuFont);
        L_Reports.setFont(Global_2.MenuFont);

        // Set The Images of the Menu Items

        L_Types.setIcon(new ImageIcon(getClass().getResource("/Images/Manufacturing.png")));
        L_Reg.setIcon(new ImageIcon(getClass().getResource("/Images/Loan.png")));
        L_Receipts.setIcon(new ImageIcon(getClass().getResource("/Images/Loan_Rcpt.png")));



        // Set The Accelerator keys for the Menu Items

        L_Reg.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, ActionEvent.CTRL_MASK));

        addLoan.add(L_Types);
        addLoan.add(L_Reg);
        addLoan.add(L_Receipts);
    }

    /**
     * Builds the Gold Loan menu. Ctrl+O and Ctrl+G are claimed here, so other menus must not reuse
     * them.
     */
    private void addGold_MenuItem() {
        // Set The Fonts of the Menu Items

        G_Ornaments.setFont(Global_2.MenuFont);
        G_Loan.setFont(Global_2.MenuFont);
        GL_Rcpt.setFont(Global_2.MenuFont);

        // Set The Images of the Menu Items

        G_Ornaments.setIcon(new ImageIcon(getClass().getResource("/Images/Ornaments.png")));
        G_Loan.setIcon(new ImageIcon(getClass().getResource("/Images/GoldLoan.png")));
        GL_Rcpt.setIcon(new ImageIcon(getClass().getResource("/Images/GL_Rcpt.png")));



        // Set The Accelerator keys for the Menu Items

        G_Ornaments.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, ActionEvent.CTRL_MASK));
        G_Loan.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_G, ActionEvent.CTRL_MASK));

        addGold.add(G_Ornaments);
        addGold.add(G_Loan);
        addGold.add(GL_Rcpt);

    }

    /**
     * Builds the MF menu. Its icon file names are shared with the Charity and NP menus, so
     * renaming an image affects all three.
     */
    private void addMF_MenuItem() {
        // Set The Fonts of the Menu Items

        MF_Types.setFont(Global_2.MenuFont);
        MF_Reg.setFont(Global_2.MenuFont);
        MF_Receipts.setFont(Global_2.MenuFont);
        MF_Reports.setFont(Global_2.MenuFont);
        MF_Pymt.setFont(Global_2.MenuFont);

        // Set The Images of the Menu Items

        MF_Types.setIcon(new ImageIcon(getClass().getResource("/Images/MF_Type.png")));
        MF_Reg.setIcon(new ImageIcon(getClass().getResource("/Images/SalesReturn.png")));
        MF_Receipts.setIcon(new ImageIcon(getClass().getResource("/Images/Manufacturing.png")));
        MF_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/Purchase_Order.png")));
        MF_Pymt.setIcon(new ImageIcon(getClass().getResource("/Images/Sales.png")));



        addMF.add(MF_Types);
        addMF.add(MF_Reg);
        addMF.add(MF_Receipts);
        addMF.add(MF_Pymt);

    }

    /**
     * Builds the Charity submenu and then nests it under More..., so it appears as a submenu there
     * rather than on the menu bar.
     */
    private void addCharity_MenuItem() {
        JMI_CH_Types.setFont(Global_2.MenuFont);
        JMI_CH_Reg.setFont(Global_2.MenuFont);
        JMI_CH_Receipts.setFont(Global_2.MenuFont);
        JMI_CH_Reports.setFont(Global_2.MenuFont);
        JMI_CH_Pymt.setFont(Global_2.MenuFont);

        // Set The Images of the Menu Items

        JMI_CH_Types.setIcon(new ImageIcon(getClass().getResource("/Images/MF_Type.png")));
        JMI_CH_Reg.setIcon(new ImageIcon(getClass().getResource("/Images/SalesReturn.png")));
        JMI_CH_Receipts.setIcon(new ImageIcon(getClass().getResource("/Images/Manufacturing.png")));
        JMI_CH_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/Purchase_Order.png")));
        JMI_CH_Pymt.setIcon(new ImageIcon(getClass().getResource("/Images/Sales.png")));


        addCharity.add(JMI_CH_Types);
        addCharity.add(JMI_CH_Reg);
        addCharity.add(JMI_CH_Receipts);
        addCharity.add(JMI_CH_Pymt);

        // Submenus appear under More... in the order their builder methods are called, since each
        // one appends.
        addMore.add(addCharity);

    }

    /**
     * Builds the Nikshepa Pathathi submenu and nests it under More..., in the same way as the
     * Charity submenu.
     */
    private void addINSU_MenuItem() {
        JMI_NP_Types.setFont(Global_2.MenuFont);
        JMI_NP_Reg.setFont(Global_2.MenuFont);
        JMI_NP_Receipts.setFont(Global_2.MenuFont);
        JMI_NP_Reports.setFont(Global_2.MenuFont);
        JMI_NP_Pymt.setFont(Global_2.MenuFont);

        // Set The Images of the Menu Items

        JMI_NP_Types.setIcon(new ImageIcon(getClass().getResource("/Images/MF_Type.png")));
        JMI_NP_Reg.setIcon(new ImageIcon(getClass().getResource("/Images/SalesReturn.png")));
        JMI_NP_Receipts.setIcon(new ImageIcon(getClass().getResource("/Images/Manufacturing.png")));
        JMI_NP_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/Purchase_Order.png")));
        JMI_NP_Pymt.setIcon(new ImageIcon(getClass().getResource("/Images/Sales.png")));

        addNP.add(JMI_NP_Types);
        addNP.add(JMI_NP_Reg);
        addNP.add(JMI_NP_Receipts);
        addNP.add(JMI_NP_Pymt);

        // Each nesting call attaches the same static JMenu. Swing moves a component that is added
        // again rather than copying it, so a repeated call relocates the entry instead of
        // duplicating it.
        addMore.add(addNP);

    }

    /**
     * Builds the Posthumous Fund menu. Only registration and receipts are given icons and added.
     */
    private void addSyroMex_MenuItem() {
        // Set The Fonts of the Menu Items

        P_Types.setFont(Global_2.MenuFont);
        P_Reg.setFont(Global_2.MenuFont);
        P_Receipts.setFont(Global_2.MenuFont);
        P_Reports.setFont(Global_2.MenuFont);

        // Set The Images of the Menu Items



        P_Reg.setIcon(new ImageIcon(getClass().getResource("/Images/PosthumousReg.png")));
        P_Receipts.setIcon(new ImageIcon(getClass().getResource("/Images/PosthumousRcpt.png")));

   

        addSyroMex.add(P_Reg);
        addSyroMex.add(P_Receipts);

    }

    /**
     * Builds the Vehicle menu. The job card entry reuses the vehicle icon.
     */
    private void addVehicle_MenuItem() {
        // Set The Fonts of the Menu Items

        V_Vehicle.setFont(Global_2.MenuFont);
        Jmi_JobCard.setFont(Global_2.MenuFont);

        // Set The Images of the Menu Items

        V_Vehicle.setIcon(new ImageIcon(getClass().getResource("/Images/Vehicle.png")));
        Jmi_JobCard.setIcon(new ImageIcon(getClass().getResource("/Images/Vehicle.png")));



        addVehicle.add(V_Vehicle);
        addVehicle.add(Jmi_JobCard);
    }

    /**
     * Builds the Tools menu. F12 and F11 are bound here as plain function-key shortcuts.
     */
    private void addTools_MenuItem() {
        // Set The Fonts of the Menu Items

        Backup.setFont(Global_2.MenuFont);
        Calc.setFont(Global_2.MenuFont);
        JMI_CropImg.setFont(Global_2.MenuFont);
        EventViewer.setFont(Global_2.MenuFont);
        RemoteAccess.setFont(Global_2.MenuFont);
        Currency.setFont(Global_2.MenuFont);
        Item_Duplicates.setFont(Global_2.MenuFont);

        // Set The Images of the Menu Items

        Backup.setIcon(new ImageIcon(getClass().getResource("/Images/Backup.png")));
        Calc.setIcon(new ImageIcon(getClass().getResource("/Images/MF.png")));
        JMI_CropImg.setIcon(new ImageIcon(getClass().getResource("/Images/Crop25x25.png")));
        Currency.setIcon(new ImageIcon(getClass().getResource("/Images/Manufacturing.png")));
        Item_Duplicates.setIcon(new ImageIcon(getClass().getResource("/Images/Duplicate_25x25.png")));


        // Set The Accelerator keys for the Menu Items

        Backup.setAccelerator(KeyStroke.getKeyStroke("F12"));
        Calc.setAccelerator(KeyStroke.getKeyStroke("F11"));



        addTools.add(Backup);
        addTools.add(Calc);
        addTools.add(JMI_CropImg);
        addTools.add(Item_Duplicates);

        // String.matches treats its argument as a regular expression matched against the whole
        // name. This literal has no special characters, so it only accepts an exact match.
        // COM_Name must be non-null here.
        if (Global_2.COM_Name.matches("SAMPLE TEXTILES")) {
            addTools.add(Currency);
        }
    }

    /**
     * Builds the Settings menu. For company type 12 none of the three items are added, although
     * they are still styled.
     */
    private void addSettings_MenuItem() {
        // Set The Fonts of the Menu Items

        Printer.setFont(Global_2.MenuFont);
        Barcode.setFont(Global_2.MenuFont);
        JMI_Settings.setFont(Global_2.MenuFont);

        // Set The Images of the Menu Items

        Printer.setIcon(new ImageIcon(getClass().getResource("/Images/Printer_Settings.png")));
        Barcode.setIcon(new ImageIcon(getClass().getResource("/Images/Barcode.png")));
        JMI_Settings.setIcon(new ImageIcon(getClass().getResource("/Images/Manufacturing.png")));

        // Set The Accelerator keys for the Menu Items

        Printer.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, 35));
        Barcode.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B, 35));

        if (Global_2.Com_Type_Id != 12) {
            addSettings.add(Printer);
            addSettings.add(Barcode);
            addSettings.add(JMI_Settings);
        }
    }

    /**
     * Builds the Resorts menu. The add order (register, invoice, status, settings) differs from
     * the icon order above.
     */
    private void addResorts_MenuItem() {
        JMI_Room_Reg.setFont(Global_2.MenuFont);
        JMI_Room_Invoice.setFont(Global_2.MenuFont);
        JMI_Room_Status.setFont(Global_2.MenuFont);
        JMI_Room_Settings.setFont(Global_2.MenuFont);

        // Set The Images of the Menu Items

        JMI_Room_Reg.setIcon(new ImageIcon(getClass().getResource("/Images/SalesOrder.png")));
        JMI_Room_Status.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Reports.png")));
        JMI_Room_Settings.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        JMI_Room_Invoice.setIcon(new ImageIcon(getClass().getResource("/Images/GL_Rcpt.png")));

        addResorts.add(JMI_Room_Reg);
        addResorts.add(JMI_Room_Invoice);
        addResorts.add(JMI_Room_Status);
        addResorts.add(JMI_Room_Settings);
    }

    /**
     * Builds the Restaurant menu. Billing is listed first even though the item entry is styled
     * second.
     */
    private void addRestaurant_MenuItem() {
        JMI_H_Billing.setFont(Global_2.MenuFont);
        JMI_H_Item.setFont(Global_2.MenuFont);
        JMI_H_Settings.setFont(Global_2.MenuFont);

        // Set The Images of the Menu Items

        JMI_H_Item.setIcon(new ImageIcon(getClass().getResource("/Images/Item.png")));
        JMI_H_Billing.setIcon(new ImageIcon(getClass().getResource("/Images/Sales.png")));
        JMI_H_Settings.setIcon(new ImageIcon(getClass().getResource("/Images/Manufacturing.png")));

        addRestaurant.add(JMI_H_Billing);
        addRestaurant.add(JMI_H_Item);
        addRestaurant.add(JMI_H_Settings);
    }

    /**
     * Builds the Magazine menu. Only fonts are set here, so these items appear without icons.
     */
    private void addMagazine_MenuItem() {
        JMI_Mgzn_Dist_Return.setFont(Global_2.MenuFont);
        JMI_Mgzn_Distribution.setFont(Global_2.MenuFont);
        JMI_Mgzn_Item.setFont(Global_2.MenuFont);
        JMI_Mgzn_Manufacturing.setFont(Global_2.MenuFont);
        JMI_Mgzn_SubItem.setFont(Global_2.MenuFont);


        addMagazine.add(JMI_Mgzn_Distribution);
        addMagazine.add(JMI_Mgzn_Dist_Return);
        addMagazine.add(JMI_Mgzn_Manufacturing);
        addMagazine.add(JMI_Mgzn_Item);
        addMagazine.add(JMI_Mgzn_SubItem);
    }

    /**
     * Builds the Help menu. EventViewer is also styled in addTools_MenuItem, and since it is a
     * single shared object, whichever method runs last decides its settings.
     */
    private void addHelp_MenuItem() {
        // Set The Fonts of the Menu Items

        JMI_About.setFont(Global_2.MenuFont);
        JMI_Contents.setFont(Global_2.MenuFont);
        EventViewer.setFont(Global_2.MenuFont);
        JMI_LoginLog.setFont(Global_2.MenuFont);
        JMI_Pwd_Change.setFont(Global_2.MenuFont);

        // Set The Images of the Menu Items

        JMI_About.setIcon(new ImageIcon(getClass().getResource("/Images/About_Us.png")));
        JMI_Contents.setIcon(new ImageIcon(getClass().getResource("/Images/Help.png")));
        EventViewer.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Reports.png")));
        JMI_LoginLog.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Reports.png")));
        JMI_Pwd_Change.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Reports.png")));



        // The visible order puts the login log and password change above the contents and about
        // entries.
        addHelp.add(JMI_LoginLog);
        addHelp.add(JMI_Pwd_Change);
        addHelp.add(EventViewer);
        addHelp.add(JMI_Contents);
        addHelp.add(JMI_About);
    }

    // Menus and menu items of the main window. The methods below set each item's font and icon
    // and attach items to their menus.
    public static JMenuItem JMI_Sales_Man_Report = new JMenuItem("Sales Man Report");
    public static JMenuItem JMI_Reports = new JMenuItem("Reports");

    public static JMenuItem JMI_rpt_Sales = new JMenuItem("Sales Reports");
    public static JMenuItem JMI_rpt_Reports = new JMenuItem("Reports");
    public static JMenuItem JMI_rpt_Purchase = new JMenuItem("Purchase Reports");
    public static JMenuItem JMI_rpt_Prawn_Sales = new JMenuItem("Prawn Sales Reports");
    public static JMenuItem JMI_rpt_Prawn_Purchase = new JMenuItem("Prawn Purchase Reports");
    public static JMenuItem JMI_rpt_Expiry = new JMenuItem("Expiry Reports");
    public static JMenuItem JMI_rpt_ActiveCutsomers = new JMenuItem("Active/Non Active Cutsomers");
    public static JMenuItem JMI_MF_Raw_Material_Register_rpt = new JMenuItem("Raw Material Register");
    public static JMenuItem JMI_rpt_FINISHED_ROW_MATERIAL = new JMenuItem("FINISHED GOODS REGISTER");
    public static JMenuItem JMI_rpt_LAB_ROW_MATERIAL_REGISTER = new JMenuItem("LAB ROW MATERIAL REGISTER");
    
    public static JMenuItem JMI_Diff_Methods_of_Stock_Reports = new JMenuItem("Diff. Type of Stock Reports");
    public static JMenuItem JMI_App_Rcpt_Reports = new JMenuItem("App Receipt Reports");
    public static JMenuItem JMI_App_Ledger = new JMenuItem("Combined Ledger Reports");
    public static JMenuItem JMI_Commission_Agent_Rpt = new JMenuItem("Agent Commission Reports");

    /**
     * Styles every report item, then attaches only the group chosen for the current company.
     * Global_2.MenuFont, COM_Name and Com_Type_Id must already be set when this runs. Items
     * outside the chosen group keep their font and icon but never appear in the Reports menu.
     */
    private void addReports_MenuItem() {
        JMI_Reports.setFont(Global_2.MenuFont);
        JMI_Weighing_Machine_Reports.setFont(Global_2.MenuFont);
        JMI_Sales_Man_Report.setFont(Global_2.MenuFont);
        JMI_rpt_Purchase.setFont(Global_2.MenuFont);
        JMI_rpt_Sales.setFont(Global_2.MenuFont);
        JMI_rpt_Prawn_Purchase.setFont(Global_2.MenuFont);
        JMI_rpt_Prawn_Sales.setFont(Global_2.MenuFont);
        JMI_rpt_Expiry.setFont(Global_2.MenuFont);
        JMI_rpt_ActiveCutsomers.setFont(Global_2.MenuFont);
        JMI_Sales_Reports.setFont(Global_2.MenuFont);
        JMI_MF_Raw_Material_Register_rpt.setFont(Global_2.MenuFont);
        JMI_rpt_FINISHED_ROW_MATERIAL.setFont(Global_2.MenuFont);
        JMI_rpt_LAB_ROW_MATERIAL_REGISTER.setFont(Global_2.MenuFont);
        
        JMI_Diff_Methods_of_Stock_Reports.setFont(Global_2.MenuFont);
        JMI_rpt_Reports.setFont(Global_2.MenuFont);
        Legder_Reports.setFont(Global_2.MenuFont);
        I_ImportDaily.setFont(Global_2.MenuFont);
        I_ExportDaily.setFont(Global_2.MenuFont);
        JMI_App_Rcpt_Reports.setFont(Global_2.MenuFont);
        JMI_App_Ledger.setFont(Global_2.MenuFont);
        JMI_Commission_Agent_Rpt.setFont(Global_2.MenuFont);

        // getResource returns null when the image is not on the classpath, and ImageIcon then
        // throws a NullPointerException. A missing C_Reports.png therefore stops the whole menu
        // build, not just one icon.
        JMI_Diff_Methods_of_Stock_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        Legder_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        I_ImportDaily.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        I_ExportDaily.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        JMI_rpt_ActiveCutsomers.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        JMI_MF_Raw_Material_Register_rpt.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        JMI_rpt_FINISHED_ROW_MATERIAL.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        JMI_rpt_LAB_ROW_MATERIAL_REGISTER.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        JMI_App_Rcpt_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        JMI_App_Ledger.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        JMI_Commission_Agent_Rpt.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        
        // JMI_Weighing_Machine_Reports is declared near the end of the class. Because it is
        // static, it is already created by the time this instance method runs.
        JMI_Weighing_Machine_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        JMI_Sales_Man_Report.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));        
        JMI_Sales_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        JMI_rpt_Purchase.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        JMI_rpt_Sales.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        JMI_rpt_Prawn_Purchase.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        JMI_rpt_Prawn_Sales.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        
        // The report items shown depend on the company name and company type
        if (Global_2.COM_Name.matches("WECare Trading Co.".trim())) {
            addReports.add(I_ImportDaily);
            addReports.add(I_ExportDaily);
            addReports.add(JMI_rpt_ActiveCutsomers);
        } else if (Global_2.COM_Name.matches("4S DISTRIBUTORS") || Global_2.COM_Name.matches("METRO PAINTS")) {
            addReports.add(JMI_rpt_Reports);
        } else if (Global_2.Com_Type_Id == 27 || Global_2.Com_Type_Id == 4) {
            addReports.add(JMI_rpt_Expiry);
            addReports.add(JMI_MF_Raw_Material_Register_rpt);
            addReports.add(JMI_rpt_FINISHED_ROW_MATERIAL);
            addReports.add(JMI_rpt_LAB_ROW_MATERIAL_REGISTER);
            addReports.add(JMI_Diff_Methods_of_Stock_Reports);
        } else if(Global_2.Com_Type_Id == 12){
            addReports.add(Legder_Reports);
        } else if (Global_2.COM_Name.matches("ITALIAN MARK") && Global_2.GSTIN.length() < 5) {
            addReports.add(JMI_App_Rcpt_Reports);
            addReports.add(JMI_App_Ledger);
        } else if (Global_2.COM_Name.matches("MANAKKIL BUILDWARE")) {
            addReports.add(JMI_Commission_Agent_Rpt);
            addReports.add(JMI_rpt_ActiveCutsomers);
        } else if (Global_2.COM_Name.trim().matches("K T J LIVE CRAB".trim())) {
            addReports.add(JMI_rpt_Sales);
            addReports.add(JMI_rpt_Purchase);
            addReports.add(JMI_rpt_Prawn_Sales);
            addReports.add(JMI_rpt_Prawn_Purchase);
        } else {
            addReports.add(JMI_Sales_Man_Report);
            addReports.add(JMI_Sales_Reports);
            addReports.add(JMI_Weighing_Machine_Reports);
            addReports.add(JMI_rpt_ActiveCutsomers);
        }
    }

    public static JMenuItem JMI_Hrbr_Sales = new JMenuItem("Sales");
    public static JMenuItem JMI_Hrbr_SalesOrder = new JMenuItem("Sales Order");
    public static JMenuItem JMI_Hrbr_Purchase = new JMenuItem("Purchase");
    public static JMenuItem JMI_Hrbr_Item = new JMenuItem("Item");
    public static JMenuItem JMI_Hrbr_Reports = new JMenuItem("Reports");

    /**
     * Always adds the same five items in a fixed order, with no company condition. If this is
     * called again, Container.add removes each item from the menu before adding it back, so the
     * menu holds no duplicates.
     */
    private void addHarbour_MenuItem() {
        JMI_Hrbr_Sales.setFont(Global_2.MenuFont);
        JMI_Hrbr_Purchase.setFont(Global_2.MenuFont);
        JMI_Hrbr_Item.setFont(Global_2.MenuFont);
        JMI_Hrbr_SalesOrder.setFont(Global_2.MenuFont);
        JMI_Hrbr_Reports.setFont(Global_2.MenuFont);

        JMI_Hrbr_Item.setIcon(new ImageIcon(getClass().getResource("/Images/Item.png")));
        JMI_Hrbr_Sales.setIcon(new ImageIcon(getClass().getResource("/Images/Sales.png")));
        JMI_Hrbr_Purchase.setIcon(new ImageIcon(getClass().getResource("/Images/Purchase.png")));
        JMI_Hrbr_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        JMI_Hrbr_SalesOrder.setIcon(new ImageIcon(getClass().getResource("/Images/SalesOrder.png")));

        addHarbour.add(JMI_Hrbr_Sales);
        addHarbour.add(JMI_Hrbr_SalesOrder);
        addHarbour.add(JMI_Hrbr_Purchase);
        addHarbour.add(JMI_Hrbr_Item);
        addHarbour.add(JMI_Hrbr_Reports);
    }

    public static JMenuItem JMI_Prduct = new JMenuItem("Product");
    public static JMenuItem JMI_Service_Reg = new JMenuItem("Service Reg");

    /**
     * Also sets fonts on the H/W service items, so their font is right even if HW_Service_MenuItem
     * is never called. Only the two general service items get icons and are attached here.
     */
    private void addService_MenuItem() {
        JMI_Prduct.setFont(Global_2.MenuFont);
        JMI_Service_Reg.setFont(Global_2.MenuFont);
        JMI_SHW_Reg.setFont(Global_2.MenuFont);
        JMI_SHW_Item.setFont(Global_2.MenuFont);
        JMI_SHW_To.setFont(Global_2.MenuFont);
        JMI_SHW_ToSub.setFont(Global_2.MenuFont);
        JMI_SHW_Center.setFont(Global_2.MenuFont);
        JMI_SHW_Status.setFont(Global_2.MenuFont);
        JMI_SHW_Reports.setFont(Global_2.MenuFont);

        JMI_Prduct.setIcon(new ImageIcon(getClass().getResource("/Images/Item.png")));
        JMI_Service_Reg.setIcon(new ImageIcon(getClass().getResource("/Images/Sales.png")));

        addService.add(JMI_Service_Reg);
        addService.add(JMI_Prduct);
    }

    public static JMenuItem JMI_SHW_Reg = new JMenuItem("Service Reg");
    public static JMenuItem JMI_SHW_Item = new JMenuItem("Service Item");
    public static JMenuItem JMI_SHW_To = new JMenuItem("Service TO");
    public static JMenuItem JMI_SHW_ToSub = new JMenuItem("Service Sub");
    public static JMenuItem JMI_SHW_Center = new JMenuItem("Service Center");
    public static JMenuItem JMI_SHW_Status = new JMenuItem("Service Status");
    public static JMenuItem JMI_SHW_Reports = new JMenuItem("Service Reports");

    /**
     * Sets the same fonts as addService_MenuItem. Either method alone is enough to style all nine
     * items. The order of the add calls sets the order shown in the H/W Service menu, with Center
     * placed before TO and Sub.
     */
    private void HW_Service_MenuItem() {
        JMI_Prduct.setFont(Global_2.MenuFont);
        JMI_Service_Reg.setFont(Global_2.MenuFont);
        JMI_SHW_Reg.setFont(Global_2.MenuFont);
        JMI_SHW_Item.setFont(Global_2.MenuFont);
        JMI_SHW_To.setFont(Global_2.MenuFont);
        JMI_SHW_ToSub.setFont(Global_2.MenuFont);
        JMI_SHW_Center.setFont(Global_2.MenuFont);
        JMI_SHW_Status.setFont(Global_2.MenuFont);
        JMI_SHW_Reports.setFont(Global_2.MenuFont);

        JMI_SHW_Reg.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reg.png")));
        JMI_SHW_Item.setIcon(new ImageIcon(getClass().getResource("/Images/Item.png")));
        JMI_SHW_To.setIcon(new ImageIcon(getClass().getResource("/Images/MF_Type.png")));
        JMI_SHW_ToSub.setIcon(new ImageIcon(getClass().getResource("/Images/Manufacturing.png")));
        JMI_SHW_Center.setIcon(new ImageIcon(getClass().getResource("/Images/C_Auction.png")));
        JMI_SHW_Status.setIcon(new ImageIcon(getClass().getResource("/Images/HDep25x25.png")));
        JMI_SHW_Reports.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));

        addHWService.add(JMI_SHW_Reg);
        addHWService.add(JMI_SHW_Item);
        addHWService.add(JMI_SHW_Center);
        addHWService.add(JMI_SHW_To);
        addHWService.add(JMI_SHW_ToSub);
        addHWService.add(JMI_SHW_Status);
        addHWService.add(JMI_SHW_Reports);
    }

    public static JMenuItem JMI_H_OP = new JMenuItem("OP Reg");
    public static JMenuItem JMI_H_Doctor = new JMenuItem("Doctor Reg");
    public static JMenuItem JMI_H_Dr_Schedules = new JMenuItem("Dr's Schedule");
    public static JMenuItem JMI_H_Departments = new JMenuItem("Department Reg");
    public static JMenuItem JMI_L_Dep_Reg = new JMenuItem("Lab Department Reg");
    public static JMenuItem JMI_L_TestName = new JMenuItem("Test Name");
    public static JMenuItem JMI_L_TestBills = new JMenuItem("Test Bills");
    public static JMenuItem JMI_L_TestRprts = new JMenuItem("Test Reprts");

    /**
     * The items are spread over three menus: Hospital, Doctors and Lab. Each of those menus must
     * be placed on the menu bar elsewhere for these items to be seen. JMI_L_Dep_Reg loads
     * HDep_25x25.png, a different resource from the HDep25x25.png used for hospital departments,
     * and both files must exist.
     */
    private void addHospitals_MenuItem() {
        JMI_H_OP.setFont(Global_2.MenuFont);
        JMI_H_Departments.setFont(Global_2.MenuFont);
        JMI_H_Doctor.setFont(Global_2.MenuFont);
        JMI_H_Dr_Schedules.setFont(Global_2.MenuFont);
        JMI_L_Dep_Reg.setFont(Global_2.MenuFont);
        JMI_L_TestName.setFont(Global_2.MenuFont);
        JMI_L_TestBills.setFont(Global_2.MenuFont);
        JMI_L_TestRprts.setFont(Global_2.MenuFont);

        JMI_H_OP.setIcon(new ImageIcon(getClass().getResource("/Images/HOP25x25.png")));
        JMI_H_Departments.setIcon(new ImageIcon(getClass().getResource("/Images/HDep25x25.png")));
        JMI_H_Doctor.setIcon(new ImageIcon(getClass().getResource("/Images/HDr25x25.png")));
        JMI_H_Dr_Schedules.setIcon(new ImageIcon(getClass().getResource("/Images/Hwatch25x25.png")));
        JMI_L_Dep_Reg.setIcon(new ImageIcon(getClass().getResource("/Images/HDep_25x25.png")));
        JMI_L_TestName.setIcon(new ImageIcon(getClass().getResource("/Images/HLab25x25.png")));
        JMI_L_TestBills.setIcon(new ImageIcon(getClass().getResource("/Images/GL_Rcpt.png")));
        JMI_L_TestRprts.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));

        addHospital.add(JMI_H_OP);
        addHospital.add(JMI_H_Departments);
        addDoctors.add(JMI_H_Dr_Schedules);
        addDoctors.add(JMI_H_Doctor);
        addLab.add(JMI_L_TestBills);
        addLab.add(JMI_L_TestRprts);
        addLab.add(JMI_L_Dep_Reg);
        addLab.add(JMI_L_TestName);
    }

    /**
     * Fills the Master, Student, Teacher and SMS menus for a school setup. Items created elsewhere
     * in the class must already exist here, or these calls throw a NullPointerException.
     */
    private void addSchoool_MenuItem() {
        JMI_Student.setFont(Global_2.MenuFont);
        JMI_Stdnt_Rcpt.setFont(Global_2.MenuFont);
        JMI_Student_AcHead.setFont(Global_2.MenuFont);
        JMI_Student_Attendance.setFont(Global_2.MenuFont);
        JMI_TimeTable.setFont(Global_2.MenuFont);
        JMI_SetMarks_Exam.setFont(Global_2.MenuFont);
        JMI_Teachers.setFont(Global_2.MenuFont);
        JMI_TeacherTimeTable.setFont(Global_2.MenuFont);
        JMI_SetArea.setFont(Global_2.MenuFont);
        JMI_Calender.setFont(Global_2.MenuFont);
        JMI_SchoolSMS.setFont(Global_2.MenuFont);
        JMI_Medium.setFont(Global_2.MenuFont);
        JMI_SetArea.setFont(Global_2.MenuFont);
        JMI_Religion.setFont(Global_2.MenuFont);
        JMI_Relation.setFont(Global_2.MenuFont);
        JMI_Designation.setFont(Global_2.MenuFont);
        JMI_Designation.setFont(Global_2.MenuFont);
        JMI_Appoiment_Type.setFont(Global_2.MenuFont);
        JMI_Grade.setFont(Global_2.MenuFont);
        JMI_Tc.setFont(Global_2.MenuFont);

        JMI_Student.setIcon(new ImageIcon(getClass().getResource("/Images/Student.png")));
        JMI_Student_AcHead.setIcon(new ImageIcon(getClass().getResource("/Images/GL_Rcpt.png")));
        JMI_Stdnt_Rcpt.setIcon(new ImageIcon(getClass().getResource("/Images/C_Collection.png")));
        JMI_Student_Attendance.setIcon(new ImageIcon(getClass().getResource("/Images/Time25x25.png")));

        JMI_TimeTable.setIcon(new ImageIcon(getClass().getResource("/Images/Timetable25x25.png")));
        JMI_SetMarks_Exam.setIcon(new ImageIcon(getClass().getResource("/Images/etc25x25_1.png")));
        JMI_Teachers.setIcon(new ImageIcon(getClass().getResource("/Images/Teachers25x25.png")));
        JMI_TeacherTimeTable.setIcon(new ImageIcon(getClass().getResource("/Images/Timetable25x25.png")));

        // The only icon here loaded from a .jpg. The resource name must match the file exactly,
        // including its extension.
        JMI_SetArea.setIcon(new ImageIcon(getClass().getResource("/Images/Etc25x25.jpg")));
        JMI_Calender.setIcon(new ImageIcon(getClass().getResource("/Images/Finyear.png")));
        JMI_SchoolSMS.setIcon(new ImageIcon(getClass().getResource("/Images/SMS25x25.png")));
        JMI_Medium.setIcon(new ImageIcon(getClass().getResource("/Images/SMS_25x25.png")));
        JMI_Religion.setIcon(new ImageIcon(getClass().getResource("/Images/PosthumousRcpt.png")));
        JMI_Relation.setIcon(new ImageIcon(getClass().getResource("/Images/L_Type.png")));
        JMI_Designation.setIcon(new ImageIcon(getClass().getResource("/Images/Agent.png")));
        JMI_Appoiment_Type.setIcon(new ImageIcon(getClass().getResource("/Images/C_Auction.png")));
        JMI_Grade.setIcon(new ImageIcon(getClass().getResource("/Images/PosthumousPymt.png")));
        JMI_Tc.setIcon(new ImageIcon(getClass().getResource("/Images/Certifcate25x25.png")));

        addMaster.add(JMI_Medium);
        addMaster.add(JMI_SetArea);
        addMaster.add(JMI_Religion);
        addMaster.add(JMI_Relation);
        addMaster.add(JMI_Calender);
        addMaster.add(JMI_Designation);
        addMaster.add(JMI_Appoiment_Type);
        addMaster.add(JMI_Grade);
        addMaster.add(JMI_Student_AcHead);

        // User is placed in Admin before Admin is attached, so Master's Admin submenu is complete
        // when it is added. Because of the order of the add calls, Employee comes before Admin in
        // the Master menu.
        Admin.add(User);
        
        addMaster.add(Employee);
        
        addMaster.add(Admin);

        addStudent.add(JMI_Student);
        addStudent.add(JMI_Stdnt_Rcpt);
        addStudent.add(JMI_Student_Attendance);
        addStudent.add(JMI_TimeTable);
        addStudent.add(JMI_SetMarks_Exam);
        addStudent.add(JMI_Tc);
        addTeacher.add(JMI_Teachers);
        addTeacher.add(JMI_TeacherTimeTable);
        addSMS.add(JMI_SchoolSMS);
    }

    /**
     * Attaches three items to addPayRoll in a fixed order. The order of the add calls is the order
     * shown in the menu.
     */
    private void AddPayRoll() {
        JMI_PayRoll.setFont(Global_2.MenuFont);
        JMI_FlowerMaking.setFont(Global_2.MenuFont);
        JMI_Staff_Attendance.setFont(Global_2.MenuFont);

        JMI_Staff_Attendance.setIcon(new ImageIcon(getClass().getResource("/Images/Time25x25.png")));
        JMI_PayRoll.setIcon(new ImageIcon(getClass().getResource("/Images/C_Rcpt.png")));
        JMI_FlowerMaking.setIcon(new ImageIcon(getClass().getResource("/Images/Flower25x25.png")));

        addPayRoll.add(JMI_Staff_Attendance);
        addPayRoll.add(JMI_FlowerMaking);
        addPayRoll.add(JMI_PayRoll);
    }

    /**
     * Used in addReports_MenuItem, both in the default group and during styling. Static creation
     * guarantees it is non-null there.
     */
    public static JMenuItem JMI_Weighing_Machine_Reports = new JMenuItem("Weighing Machine Reports");

    public static JMenuItem I_ExportDaily = new JMenuItem("Export Daily");
    public static JMenuItem I_ImportDaily = new JMenuItem("Import Daily");

    /**
    * Main window that hosts every screen as a tab in the shared static tabbedPane. The menus and menu
    * items are static too, so every instance of this frame shares the same components.
    */
    /**
     * Counts the tabs this frame has opened. While it is still 0, a new tab gets no title
     * component and is not selected. A handler that returns early at the tab limit skips its
     * increment, so a refused tab does not count.
     */

    /**
     * Static, so other classes can add or inspect tabs through MDIFormTP.tabbedPane. It has to be
     * created before any listener below runs, or addTab throws and the exception message is shown
     * in a dialog.
     */


    public static JMenuItem JMI_GatePass_CheckIn = new JMenuItem("Check-In");
    public static JMenuItem JMI_GatePass_CheckOut = new JMenuItem("Check-Out");

    /**
     * Puts the Customer item, with its font, icon and F9 shortcut, under the Members menu. The
     * menu is static, so the item appears in every instance of this frame.
     */
    private void AddMemebr() {

        Customer.setFont(Global_2.MenuFont);
        Customer.setIcon(new ImageIcon(getClass().getResource("/Images/Customer.png")));
        Customer.setAccelerator(KeyStroke.getKeyStroke("F9"));

        addMember.add(Customer);
    }

    /**
     * Puts the Check-In and Check-Out items under the Gate Pass menu, using the shared menu font.
     */
    private void AddGatePass() {
        JMI_GatePass_CheckIn.setFont(Global_2.MenuFont);
        JMI_GatePass_CheckOut.setFont(Global_2.MenuFont);
        JMI_GatePass_CheckIn.setIcon(new ImageIcon(getClass().getResource("/Images/MF_Type.png")));
        JMI_GatePass_CheckOut.setIcon(new ImageIcon(getClass().getResource("/Images/PosthumousPymt.png")));
        addGatePass.add(JMI_GatePass_CheckIn);
        addGatePass.add(JMI_GatePass_CheckOut);
    }

    /**
     * Its body is empty, so triggering it does nothing.
     */
    class Login_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Exits straight after the user confirms. Unlike Exit_ActionListener, it never looks at the
     * backup settings.
     */
    class LogOut_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Logout?", "Logout", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    System.exit(0);
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the NewFinYear panel in a new tab. It uses the same pattern as the other screen
     * listeners: a bevelled panel inside two transparent wrapper panels.
     */
    class Finyear_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
                NewFinYear Mitem = new NewFinYear();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(500, 200);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                // When the helper reports too many tabs, the method returns before adding
                // anything, so tabCounter stays unchanged.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                } else {
                    // The tab is added with a null title. The visible header is supplied later
                    // through setTabComponentAt.
                    tabbedPane.addTab(null, tab1);
                }
                // The very first tab this frame opens keeps its plain null-titled header and is
                // not selected. Every later tab gets the icon-and-label header from getTitlePanel
                // and becomes the selected tab.
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Finyear.png"));
                    // indexOfComponent(tab1) finds the tab that was just added. This holds because
                    // tab1 is a new panel that has only been placed in this one tab.
                    MDIFormTP.tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  FinYear  ", icon));
                    MDIFormTP.tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    class Company_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the StockTransfer_Fin_Pnl screen in a new tab.
     */
    class Finyear_StockTransfer_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
                StockTransfer_Fin_Pnl Mitem = new StockTransfer_Fin_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(500, 200);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                } else {
                    tabbedPane.addTab(null, tab1);
                }
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/stocktransfer25x25.png"));
                    MDIFormTP.tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Stock Transfer  ", icon));
                    MDIFormTP.tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    // The tab title is set to the panel's class name. What the user sees comes
                    // from the tab component set just above. The index getTabCount() - 1 only
                    // matches tab1 because addTab appends at the end.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "StockTransfer_Fin_Pnl");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens OpeningBalance_Transfer_Fin_Pnl in a new tab. It reuses the stock transfer icon.
     */
    class Opening_Balance_Transfer_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
                OpeningBalance_Transfer_Fin_Pnl Mitem = new OpeningBalance_Transfer_Fin_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(500, 200);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                } else {
                    tabbedPane.addTab(null, tab1);
                }
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/stocktransfer25x25.png"));
                    MDIFormTP.tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Transfer Opening Balance  ", icon));
                    MDIFormTP.tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "OpeningBalance_Transfer_Fin_Pnl");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the OpenigBalance report screen in a new tab. The title string keeps the class name's
     * spelling exactly.
     */
    class Finyear_OpeningBalance_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
                OpenigBalance Mitem = new OpenigBalance();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(500, 200);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                } else {
                    tabbedPane.addTab(null, tab1);
                }
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/stocktransfer25x25.png"));
                    MDIFormTP.tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Opening Balance  ", icon));
                    MDIFormTP.tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "OpenigBalance");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Asks for confirmation and then exits. If automatic backup is on and the host setting is
     * exactly "localhost", a backup task is scheduled first.
     */
    class Exit_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Exit?", "-Exit-", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // Schedule the automatic backup only when running against the local server
                    if (Global_2.AutoBkup == 1) {
                        // matches() treats its argument as a regex and must match the whole
                        // trimmed string, so only the exact text "localhost" passes. Calling
                        // trim() on the literal has no effect.
                        if (Global_2.localhost.toString().trim().matches("localhost".trim())) {
                            // AutoBkupTime is expected to look like "HH:MM", for example "23:30",
                            // which gives hour 23 and minute 30. If there is no colon, parts[1]
                            // throws; a non-numeric part makes parseInt throw. Either way the
                            // catch shows the message and System.exit is skipped, so the
                            // application stays open.
                            String[] parts = Global_2.AutoBkupTime.split(":");
                            String part1 = parts[0]; // Hours
                            String part2 = parts[1]; // Minutes.
                            int part3 = Integer.parseInt(part1);
                            int part4 = Integer.parseInt(part2);
                            System.out.println("part1- " + part3 + " part2-" + part4);
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.DAY_OF_WEEK, 9);
                            // HOUR_OF_DAY takes the 24-hour value. The seconds are then zeroed so
                            // the task fires at the start of that minute.
                            calendar.set(Calendar.HOUR_OF_DAY, part3);
                            calendar.set(Calendar.MINUTE, part4);
                            calendar.set(Calendar.SECOND, 0);
                            Date time = calendar.getTime();
                            System.out.println("time " + time);
                            java.util.Timer timer = new java.util.Timer();
                            // The Timer is created with a non-daemon thread.
                            timer.schedule(new AutoBackUp(), time);
                        }
                    }
                    System.exit(0);
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Chooses which customer screen to open from Global_2.Com_Type_Id. Type 27 opens
     * Customer_Pharma when P_SalesId is 8, and Customer_Pnl otherwise. Types 11, 25 and 28 open
     * C_Customer_Pnl, type 30 opens C_Member_Pnl, and any other type opens Customer_Pnl.
     */
    class Customer_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                System.out.println("Global.Com_Type_Id =" + Global_2.Com_Type_Id);
                if (Global_2.Com_Type_Id == 27) {
                    if (Global_2.P_SalesId == 8) {
                        Customer_Pharma Mitem = new Customer_Pharma();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        tab2.add(Mitem, InfineLib_2.light_blue);
                        tab2.setSize(800, 460);
                        Mitem.setOpaque(false);
                        // The limit check comes before tab1.add(tab2), so a refused request leaves
                        // tab1 empty. tabCounter is not incremented either.
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tab1.add(tab2);
                            tabbedPane.addTab(null, tab1);
                        }
                        if (tabCounter != 0) {
                            Icon icon = new ImageIcon(getClass().getResource("/Images/Customer.png"));
                            tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Customer  ", icon));
                            tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                            tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Customer_Pharma");
                        }
                    } else {
                        Customer_Pnl Mitem = new Customer_Pnl();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        tab2.add(Mitem, InfineLib_2.light_blue);
                        tab2.setSize(800, 460);
                        Mitem.setOpaque(false);
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tab1.add(tab2);
                            tabbedPane.addTab(null, tab1);
                        }
                        if (tabCounter != 0) {
                            Icon icon = new ImageIcon(getClass().getResource("/Images/Customer.png"));
                            tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Customer  ", icon));
                            tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                        }
                    }
                } else if (Global_2.Com_Type_Id == 11 || Global_2.Com_Type_Id == 25 || Global_2.Com_Type_Id == 28)
                {
                    C_Customer_Pnl Mitem = new C_Customer_Pnl();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                    tab2.setSize(920, 630);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    Mitem.setOpaque(false);
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    } else {
                        tab1.add(tab2);
                        tabbedPane.addTab(null, tab1);
                    }
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Customer.png"));
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Member  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "C_Customer_Pnl");
                    }
                }
                else if (Global_2.Com_Type_Id == 30) {

                    C_Member_Pnl Mitem = new C_Member_Pnl();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                    tab2.setSize(920, 630);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    Mitem.setOpaque(false);
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    } else {
                        tab1.add(tab2);
                        tabbedPane.addTab(null, tab1);
                    }
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Customer.png"));
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Member  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "C_Member_Pnl");
                    }

                }
                else {
                    Customer_Pnl Mitem = new Customer_Pnl();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab2.setSize(800, 460);
                    Mitem.setOpaque(false);
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    } else {
                        tab1.add(tab2);
                        tabbedPane.addTab(null, tab1);
                    }
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Customer.png"));
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Customer  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Customer_Pnl");
                    }
                }
                // There is one increment for whichever branch ran. It is skipped when any branch
                // returns at the tab limit or throws.
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the Agent_Pnl creation screen in a 920x630 tab.
     */
    class Agent_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
                Agent_Pnl Mitem = new Agent_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(920, 630);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                } else {
                    tabbedPane.addTab(null, tab1);
                }
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Agent.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Agent Creation  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Agent_Pnl");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the Add_Bonus screen. Its tab title is "Bonus_Setting", not the class name.
     */
    class Bonus_Setting_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ExpItem_ActionListener) {
            try {
                Add_Bonus Mitem = new Add_Bonus();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(920, 630);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                } else {
                    tabbedPane.addTab(null, tab1);
                }
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Savings.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Bonus Setting  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Bonus_Setting");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    // Action listeners that open each module as a tab in the main tabbed pane,
    // or as an internal frame on the desktop.

    /**
     * Shared by every listener below, so "first tab" means the first tab opened from any of them,
     * not the first of each kind.
     */

    /**
     * Static, so all listeners, and any code outside this frame, add to and read the same tabbed
     * pane.
     */


    /**
     * Opens the employee panel in a new tab. Each click adds another tab, and nothing checks
     * whether one is already open.
     */
    class Staff_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Staff_Pnl Mitem = new Staff_Pnl();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                // tab1 and tab2 both use JPanel's default FlowLayout. The nesting keeps the module
                // panel at its preferred size, centred at the top of the tab, rather than
                // stretched to fill it.
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(900, 500);
                // Under FlowLayout the second argument to add is a constraint, and it is ignored.
                // It does not colour the panel.
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                // All three layers are made non-opaque so the tabbed pane's own background shows
                // through around and behind the module panel.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // The module panel is already built before this limit check, so when the check is
                // true it is thrown away and no tab is added. The return also skips tabCounter++,
                // so the counter counts only tabs that were actually added.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                // The first tab ever added (tabCounter still 0) keeps its null title and gets no
                // title panel, icon or selection. Every later tab gets all three. The counter only
                // goes up, so closing tabs never brings back the zero case.
                if (tabCounter != 0) {
                    // getResource gives null when the image is not on the classpath, and ImageIcon
                    // then throws. The tab has already been added at that point, so it stays
                    // without a title panel and the catch below shows the message.
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Employee.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  Employee Creation  ", icon));
                    // addTab appends, so getTabCount() - 1 is the index of the tab just added, the
                    // same index indexOfComponent(tab1) found above.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    // While a tab component is set, it is drawn in place of this title text. The
                    // title still gives the tab a plain string, here the panel's class-style name,
                    // which can differ from the caption shown.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Staff_Pnl");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the trade panel in a new tab, following the same build, limit check and title-panel
     * sequence as the staff tab.
     */
    class Trade_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Trade Mitem = new Trade();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/etc25x25_1.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  Trade Name     ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Trade");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    class Holidays_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                // This listener opens the Login_2 screen as an internal frame on the shared
                // desktop instead of as a tab. Each click builds a new frame, so repeated clicks
                // stack several frames.
                javax.swing.JInternalFrame internalframe = new javax.swing.JInternalFrame();
                Login_2 lgn = new Login_2();
                // Only the content pane of the Login_2 frame is borrowed. The Login_2 frame itself
                // is never shown.
                internalframe.setContentPane(lgn.getContentPane());
                internalframe.setSize(600, 510);
                internalframe.setTitle("Login");
                internalframe.setVisible(true);

                // The frame must be on the desktop before setSelected, which can refuse with a
                // PropertyVetoException. That exception is reported by the catch below.
                Global_2.theDesktop.add(internalframe);
                internalframe.setSelected(true);
                internalframe.moveToFront();
                // Closable and resizable are set after the frame is shown. Swing applies them to
                // the visible frame, so the order is harmless.
                internalframe.setClosable(true);

                internalframe.getContentPane().setBackground(InfineLib_2.light_blue);
                internalframe.setResizable(true);

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    class User_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                User_Pnl Mitem = new User_Pnl();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                // The module panel and its holder get the same size. The FlowLayout of tab1 lays
                // out by preferred size, so these sizes last only until the next layout.
                Mitem.setSize(900, 350);
                tab2.setSize(900, 350);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                // This background is not painted while tab1 is non-opaque, as set above.
                tab1.setBackground(Color.WHITE);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/User.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  User Creation  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "User_Pnl");
                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    class Pwd_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Pwd_Reset_Pnl Mitem = new Pwd_Reset_Pnl();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(500, 300);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Pwd.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  User Pwd Reset  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Pwd_Reset_Pnl");
                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the privilege panel, sized from the screen, in a new tab.
     */
    class Privillage_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                // The panel's preferred size is the screen size minus a fixed margin. For example,
                // a 1920x1080 screen gives 1870x905, leaving room for the frame, menu and tab
                // strip.
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50, dim.height - 175);

                Privilege_Pnl Mitem = new Privilege_Pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Privilege.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  Privilege  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Privilege_Pnl");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the attendance panel in a new tab. This panel gets no explicit size, so its own
     * preferred size decides the layout.
     */
    class Staff_Attendance_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Pelradex_Staff_Attendance Mitem = new Pelradex_Staff_Attendance();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Time25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  Employee Attendance  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Staff_Attendance");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the item discount panel in a new tab.
     */
    class Update_Item_Discount_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Item_Discount_Update Mitem = new Item_Discount_Update();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/update30x30.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  Update Disc %  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Staff_Attendance");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the item rate panel in a new tab.
     */
    class Update_Item_Rates_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Item_Table_Rate_Update Mitem = new Item_Table_Rate_Update();

                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/update30x30.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  Update Item Rates  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Staff_Attendance");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the customer credit panel in a new tab.
     */
    class Customer_CreditAmount_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Customer_CreditAmount Mitem = new Customer_CreditAmount();

                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/update30x30.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "   Customer Credit Amount  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Staff_Attendance");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    class Voucher_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
        }
    }

    /**
     * Opens the account settings panel in a new tab.
     */
    class AcSettings_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                AcSetting_Pnl Mitem = new AcSetting_Pnl();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(700, 550);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Settings.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  A/c Settings  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "AcSetting_Pnl");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the voucher reports panel in a new tab.
     */
    class V_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Voucher_Reports_Pnl Mitem = new Voucher_Reports_Pnl();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(700, 550);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  Voucher Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Voucher_Reports_Pnl");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the receipt panel, sized from the screen, in a new tab.
     */
    class vReceipt_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                // Same screen-minus-margin sizing as the privilege tab: 1920x1080 becomes
                // 1870x905.
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50, dim.height - 175);

                vReceipt_Pnl Mitem = new vReceipt_Pnl();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                // The preferred size is set before the panel is added, so the FlowLayout parents
                // see it on their first layout.
                Mitem.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Rcpt.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),
                            getTitlePanel(tabbedPane, tab1, "  Receipt  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "vReceipt_Pnl");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /*
    * Action listeners that open each module's panel as a new tab in the shared tabbed pane.
    */
    /**
     * This counts successful tab additions, not open tabs. It never decreases when a tab is
     * closed, so the first-tab case in each listener happens once per frame.
     */

    /**
     * The pane is static and public, so every instance of this frame and any outside code share
     * one set of tabs. Its tab count is what the limit check reads.
     */


    class vPayment_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {

            try {
                // The panel is sized to the screen less a margin. For example, a 1366x768 screen
                // gives a preferred size of 1316x593.
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The width and height arguments are ints, so the result stays in whole pixels. On
                // a screen smaller than 50x175 they go negative.
                dim.setSize(dim.width - 50, (dim.height - 175));
                vPayment_Pnl Mitem = new vPayment_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                // tab1 is the component added to the pane. It is also the key used with
                // indexOfComponent and getTitlePanel, so it has to be the same instance in all
                // three calls.
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                Mitem.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                // All three layers are made non-opaque so the pane's background shows through
                // behind the module panel.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                // The panel is built before this check. When TabCount_GreaterThan_7 returns true,
                // the built panel is dropped, nothing is added and tabCounter is left unchanged.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                // The null title leaves the tab's text empty until setTitleAt runs. For the first
                // tab it stays that way.
                tabbedPane.addTab(null, tab1);

                // tabCounter is shared by every listener in this frame, so only the very first tab
                // opened through any of them skips this block. That tab keeps a null title, has no
                // custom tab component and is not selected. Every later tab gets the icon title
                // panel and becomes the selected tab.
                if (tabCounter != 0) {
                    // If the image is not on the classpath, getResource returns null and building
                    // the icon throws. The catch below then shows the exception message, and no
                    // title panel or selection is applied to the tab already added.
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Divident.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Payment  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    // addTab always appends, so getTabCount() - 1 is the index of the tab just
                    // added. The title string set here is separate from the title panel shown by
                    // the tab component above it.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "vPayment_Pnl");
                }
                tabCounter++;
            } catch (Exception e) {
                // Any failure while building the panel, loading the icon or adding the tab ends up
                // here, on the thread that fired the event. The dialog has no parent, and its text
                // is whatever getMessage returns, which may be null.
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    class vJournal_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50, (dim.height - 175));
                vJournal_Pnl_New Mitem = new vJournal_Pnl_New();

                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                // Unlike the other Accounts listeners, this one sets the panel's current size
                // rather than its preferred size, so the enclosing layout decides the size
                // actually shown.
                Mitem.setSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/MF.png"));
                    // Because the tab component is replaced, what the user sees comes from
                    // getTitlePanel. The icon and padded label are passed in from here.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Journal  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "vJournal_Pnl_New");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }


    class vDeposit_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                // Here the panel is created before the screen size is read. The order does not
                // matter because dim is only applied afterwards.
                Deposit_Pnl Mitem = new Deposit_Pnl();

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50, (dim.height - 175));
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                Mitem.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                // The limit check comes after the panel is fully configured, so the constructor of
                // Deposit_Pnl always runs, even when no tab is added.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Deposit.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Bank(Deposit)  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Deposit_Pnl");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    class vWithdraw_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                Withdraw_Pnl Mitem = new Withdraw_Pnl();

                // The fully qualified names here resolve to the same java.awt classes imported at
                // the top.
                java.awt.Dimension dim = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50, (dim.height - 175));

                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                Mitem.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                // The limit check comes after the panel is fully configured, so the constructor of
                // Withdraw_Pnl always runs, even when no tab is added.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Withdraws.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Bank(Withdraw)  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Withdraw_Pnl");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }


    class Committee_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                Committee Mitem = new Committee();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                // The module listeners from here on give tab2 a fixed 1000x450 size instead of
                // deriving one from the screen. The module panel itself receives no explicit size.
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                // Same flow as the Accounts listeners: the limit check comes first, the tab is
                // appended, and then the title panel and selection are applied only after the
                // first tab.
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Committee25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Committee  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Committee");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    class CommitteeMaster_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                MemberAdding Mitem = new MemberAdding();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Member25x25.png"));
                    // The visible tab label and the stored title differ. The label is padded
                    // display text, while the title is the panel's class name.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Committee Master  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "MemberAdding");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    class Committee_Reports_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                CommiteeMember_Rpt Mitem = new CommiteeMember_Rpt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    // This listener and the area-wise report listener load the same icon resource,
                    // so both report tabs look alike apart from their label.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Committee Member Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "CommiteeMember_Rpt");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    class MemberArea_Reports_ActionListener implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                ChittyCustomerreport Mitem = new ChittyCustomerreport();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                // Every layer is made non-opaque, for the same reason as in the Accounts
                // listeners.
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Member Area Wise Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "ChittyCustomerreport");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    class Medium_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                Medium Mitem = new Medium();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/SMS_25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Courses  ", icon));
                    // Selecting the last index switches the view to the tab just added. Tabs that
                    // are already open stay in place.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Medium");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    class Area_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                SetArea Mitem = new SetArea();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    // This is the only icon here loaded as a JPEG. ImageIcon handles it the same
                    // way as the PNG files.
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Etc25x25.jpg"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Area Creation  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "SetArea");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    class Calendar_ActionListener implements java.awt.event.ActionListener {

        /**
         * This listener has an empty body, so firing it opens no tab and does not change
         * tabCounter.
         */
        public void actionPerformed(java.awt.event.ActionEvent evt) {
        }
    }

    class Stdnt_ACHead_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                Student_AcHead Mitem = new Student_AcHead();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                // The shared limit applies to every listener, so a full pane blocks this module as
                // well as the others.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/GL_Rcpt.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Student A/C Head  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Student_AcHead");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    /**
     * This listener has an empty body, so firing it opens no tab and does not change tabCounter.
     */
    class TimeTable_ActionListener implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
        }
    }

    /**
     * This listener has an empty body, so firing it opens no tab and does not change tabCounter.
     */
    class SetExam_Marks_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
        }
    }

    /**
     * This listener has an empty body, so firing it opens no tab and does not change tabCounter.
     */
    class TeacherTT_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
        }
    }

    class Religion_ActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            try {
                Religion Mitem = new Religion();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel(), tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) { return; }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/PosthumousRcpt.png"));
                    // The label keeps its extra trailing spaces as written. Width is not
                    // normalised across tabs.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Religion   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);//Set New tab as selected tab
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Religion");
                }
                tabCounter++;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
            }
        }
    }

    /**
    * This is the main window. Each inner listener opens one form as a new tab in the shared static
    * tabbedPane, using the same steps: build the form, wrap it in two transparent panels, check the
    * tab limit, add the tab, then label it.
    */

    /**
     * This is shared by all listeners, so the first open through any menu item is the one that
     * gets no label.
     */

    /**
     * This is static, so every listener and any other class reaches the same pane. It must be
     * assigned before any listener fires, or the limit check and addTab see null.
     */


    /**
     * Opens the Relation form. The other listeners below repeat these steps and differ only in
     * form class, icon path and the two title strings.
     */
    class Relation_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt)
        {try{
                Relation Mitem = new Relation();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                // setSize has effect only if tab1's layout does not resize tab2 afterwards.
                tab2.setSize(1000, 450);
                // The second argument is passed as an add constraint to tab2's layout manager.
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                // All three layers are made transparent so that the pane's background shows
                // through behind the form.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                
                // The panel is built before this limit check, so when the check returns true the
                // finished form is discarded and tabCounter is left unchanged.
                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;
                
                // The null title is replaced by setTabComponentAt and setTitleAt below, but only
                // when tabCounter is non-zero.
                tabbedPane.addTab(null, tab1);
                
                // While tabCounter is still zero, the tab is added with no title component, no
                // icon and no selection change. Only from the second successful open onward does a
                // tab get its label and become selected.
                if (tabCounter != 0)
                {
                  // getResource returns null when the image is absent. Building an ImageIcon from
                  // that throws, which is caught below after addTab has already run.
                  Icon icon = new ImageIcon(getClass().getResource("/Images/L_Type.png"));
                      // The custom title component is looked up by the index of tab1 rather than
                      // by tab count, so it lands on the right tab wherever addTab placed it.
                      tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Relation   ", icon));
                      // Selecting by getTabCount() - 1 assumes addTab appended tab1 at the end. If
                      // tabs are ever inserted elsewhere, these two lines would point at a
                      // different tab than the one passed to setTabComponentAt.
                      tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                      // The plain title set here is separate from the label shown in the tab
                      // component above. The two strings differ, for example "Relation" here
                      // against "  Relation   " there, so code that looks tabs up by title must
                      // use this one.
                      tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Relation");
                }
                // This counts successful opens, not open tabs. It never goes down when a tab is
                // closed, so after the first open every later tab takes the labelled branch.
                ++tabCounter;
        }
            catch (Exception e) {
            // Any exception, including a null from getResource when an image is missing from the
            // classpath, ends up here as a message dialog. The tab may already have been added by
            // then.
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }
   }
    /**
     * Same steps as Relation, for the Designation form.
     */
    class Designation_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt)
        { 
         try{
                Designation Mitem = new Designation();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                
                 if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return; 
                tabbedPane.addTab(null, tab1);
                
                if (tabCounter != 0)
                {
                  Icon icon = new ImageIcon(getClass().getResource("/Images/Agent.png"));
                      tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Designation   ", icon));
                      tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                      tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Designation");
                }
                ++tabCounter;
         }
            catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
        }
    } 
    /**
     * Same steps, for Appointment_Type. The shown label "Appoint Type" and the stored title
     * "Appointment_Type" are different strings.
     */
    class Appoint_Type_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt)
        {
            try{
                Appointment_Type Mitem = new Appointment_Type();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                
                 if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;
                tabbedPane.addTab(null, tab1);
                
                if (tabCounter != 0)
                {
                  Icon icon = new ImageIcon(getClass().getResource("/Images/C_Auction.png"));
                      tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Appoint Type   ", icon));
                      tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                      tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Appointment_Type");
                }
                ++tabCounter;
            
            }
            catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
        }
    } 
    /**
     * Same steps, for the Grade form.
     */
    class Grade_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt)
        {
             try{
                Grade Mitem = new Grade();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                
                 if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;
                tabbedPane.addTab(null, tab1);
                
                 if (tabCounter != 0)
                {
                  Icon icon = new ImageIcon(getClass().getResource("/Images/PosthumousPymt.png"));
                      tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Grade   ", icon));
                      tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                      tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Grade");
                }
                ++tabCounter;
             }
            catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
        }
    } 
    /**
     * Same steps, for Student_Reg.
     */
    class Student_Reg_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt)
        { 
        try{
                Student_Reg Mitem = new Student_Reg();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                
                 if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;
                tabbedPane.addTab(null, tab1);
                
                 if (tabCounter != 0)
                {
                  Icon icon = new ImageIcon(getClass().getResource("/Images/Student.png"));
                      tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Student Registration  ", icon));
                      tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                      tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Student_Reg");
                }
                ++tabCounter;
            }
            catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
        
        }
    } 
    /**
     * Same steps, for Student_Receipt.
     */
    class Student_Rcpt_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt)
        { 
        try{
                Student_Receipt Mitem = new Student_Receipt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                
                 if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;
                tabbedPane.addTab(null, tab1);
                
                 if (tabCounter != 0)
                {
                  Icon icon = new ImageIcon(getClass().getResource("/Images/C_Collection.png"));
                      tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Student Receipt  ", icon));
                      tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                      tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Student_Receipt");
                 }
                ++tabCounter;
        }
            catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
        }
    } 
    class Student_TimeTable_ActionListener implements ActionListener {
         public void actionPerformed(ActionEvent evt)
         {
             
         }
     }
    /**
     * Same steps, for SchoolStaff. It is labelled "Teachers Reg" but titled "SchoolStaff".
     */
    class Teachers_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt)
        {
              try{
                    SchoolStaff Mitem = new SchoolStaff();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab2.setSize(1000, 450);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);
                    
                     if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;
                    tabbedPane.addTab(null, tab1);

                     if (tabCounter != 0)
                    {
                      Icon icon = new ImageIcon(getClass().getResource("/Images/Teachers25x25.png"));
                          tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Teachers Reg ", icon));
                          tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                          tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "SchoolStaff");
                    }
                    ++tabCounter;
                }
            catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
              }
        }
    } 
    /**
     * Same steps, for SendToSMS.
     */
    class SMS_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt)
        {
             try{
                    SendToSMS Mitem = new SendToSMS();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab2.setSize(1000, 450);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);
                     if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return; 
                    tabbedPane.addTab(null, tab1);

                     if (tabCounter != 0)
                    {
                      Icon icon = new ImageIcon(getClass().getResource("/Images/SMS25x25.png"));
                          tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  SMS ", icon));
                          tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                          tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "SendToSMS");
                    }
                    ++tabCounter;
                }
             catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
        }
    } 
    /**
     * The panels are created before the name check, so the limit check and addTab below run
     * whichever way the check goes.
     */
    class PayRoll_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) 
        {
                try{
                        
                        JPanel tab1 = new JPanel();
                        JPanel tab2 = new JPanel();
                        
                     // String.matches treats its argument as a regular expression and requires the
                     // whole of COM_Name to match it. Surrounding spaces or a different case
                     // therefore fail the test.
                     if(Global_2.COM_Name.matches("ACME TRADERS"))   
                       {
                        Pelradex_PayRoll Mitem = new Pelradex_PayRoll();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
 
                        tab2.setSize(1000, 450);
                        tab2.add(Mitem, InfineLib_2.light_blue);
                        tab1.add(tab2);
                        tab1.setOpaque(false);
                        tab2.setOpaque(false);
                        Mitem.setOpaque(false);
                       }   
                     
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;    
                    tabbedPane.addTab(null, tab1);
                    
                     if (tabCounter != 0)
                    {
                      Icon icon = new ImageIcon(getClass().getResource("/Images/C_Rcpt.png"));
                          tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  PayRoll   ", icon));
                          tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                          tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "PayRoll");
                    }
                    ++tabCounter;
                }
            catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
              }
        }
    } 
    /**
     * This chooses between two attendance forms by company name. Both branches wrap the form the
     * same way, so the tab steps below do not depend on which one was built.
     */
    class Attendance_ActionListener implements ActionListener {
       public void actionPerformed(ActionEvent evt) 
       {
             try
             {   
                 JPanel tab1 = new JPanel();
                 JPanel tab2 = new JPanel();
              // The test is a full-string regex match, the same as in the payroll listener.
              if(Global_2.COM_Name.matches("ACME TRADERS"))
                      {
                            Pelradex_Staff_Attendance Mitem = new Pelradex_Staff_Attendance();  
                            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
 
                            tab2.setSize(1000, 450);
                            tab2.add(Mitem, InfineLib_2.light_blue);
                            tab1.add(tab2);
                            tab1.setOpaque(false);
                            tab2.setOpaque(false);
                            Mitem.setOpaque(false);
                      }   
                   else
                       { 
                            Attendance Mitem = new Attendance();
                            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                            tab2.setSize(1000, 450);
                            tab2.add(Mitem, InfineLib_2.light_blue);
                            tab1.add(tab2);
                            tab1.setOpaque(false);
                            tab2.setOpaque(false);
                            Mitem.setOpaque(false);
                       }
                   if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;
                    tabbedPane.addTab(null, tab1);
               

                        if (tabCounter != 0)
                        {
                          Icon icon = new ImageIcon(getClass().getResource("/Images/Time25x25.png"));
                              tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Attendance  ", icon));
                              tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                              tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Attendance");
                        }
                        ++tabCounter;
                
               }
            catch (Exception e)
            {
             JOptionPane.showMessageDialog(null, e.getMessage());
            }
       }  
    }
    /**
     * The flower-making form is built with no company-name check, unlike payroll and attendance.
     */
    class Pelradex_FlowerMaking_ActionListener implements ActionListener {          
       public void actionPerformed(ActionEvent evt) 
       {
             try
             {   
                 JPanel tab1 = new JPanel();
                 JPanel tab2 = new JPanel();
                 Pelradex_FlowerMake Mitem = new Pelradex_FlowerMake();     
                 Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                                tab2.setSize(1000, 450);
                                tab2.add(Mitem, InfineLib_2.light_blue);
                                tab1.add(tab2);
                                tab1.setOpaque(false);
                                tab2.setOpaque(false);
                                Mitem.setOpaque(false);
                      
  
                 if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;
                tabbedPane.addTab(null, tab1);
               
               if (tabCounter != 0)
               {
                 Icon icon = new ImageIcon(getClass().getResource("/Images/Flower25x25.png"));
                     tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Flower Making  ", icon));
                     tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                     tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Pelradex_FlowerMaking");
               }
                    ++tabCounter;

             }
        catch (Exception e)
        {
       JOptionPane.showMessageDialog(null, e.getMessage());
        }
      }  
    }  
    /**
     * Same steps, for TransferCert. It is labelled "T C" and titled "TransferCert".
     */
    class TransferCert_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt)
        {
            try{
                    TransferCert Mitem = new TransferCert();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab2.setSize(1000, 450);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);
                     if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))return;
                    tabbedPane.addTab(null, tab1);

                     if (tabCounter != 0)
                    {
                      Icon icon = new ImageIcon(getClass().getResource("/Images/Certifcate25x25.png"));
                          tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  T C   ", icon));
                          tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                          tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "TransferCert");
                    }
                    ++tabCounter;                         
            }
                  catch (Exception e) {
                 JOptionPane.showMessageDialog(null, e.getMessage());
                 }
        }
    }

    /**
    * The main frame opens each screen as a tab in one shared tabbedPane. The static menu items and
    * the pane are reachable from any class, and all listeners here share one tabCounter.
    */  
	/**
	 * Counts tabs opened by the listeners of this frame. Only whether it is zero matters: zero
	 * means the next tab is opened without a custom header.
	 */

	
   /**
    * Opens the SB/FD types screen in a new tab. The other SB/FD and interest listeners below
    * follow the same steps; only the panel class, its size, the icon, the header text and the tab
    * title differ.
    */
   class SBFD_Types_ActionListener implements ActionListener {
       public void actionPerformed(ActionEvent e) {
        try{
        	SBFD_Types Type = new SBFD_Types();          
            Type.setBorder(BorderFactory.createRaisedBevelBorder());
          
            JPanel tab1=new JPanel();
            JPanel tab2=new JPanel();
            // The size is a hint for the wrapper; the outer panel's own layout still places it.
            tab2.setSize(700,300);
            // The second argument is passed to add() as a layout constraint, not applied as a
            // colour.
            tab2.add(Type,InfineLib_2.light_blue);
            tab1.add(tab2);
            // The outer panel, the wrapper and the screen are all made transparent so the tabbed
            // pane's background shows through.
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Type.setOpaque(false);
            
           // When the pane already holds more tabs than the limit allows, no new tab is opened and
           // the panel built above is dropped.
           if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))
           {          
        	   return;
           }           
           
           tabbedPane.addTab(null,  tab1);
                                                                    
            if (tabCounter != 0) 
            {
                // getResource returns null when the image is not on the classpath, and the
                // ImageIcon constructor then throws. The catch below reports that error.
                Icon icon = new ImageIcon(getClass().getResource("/Images/MF_Type.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  SB/FD Types  ", icon));
                // Selects the tab just added, which is last because addTab appends.
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1); 
                // The plain title stays available to code that looks tabs up by title, even though
                // the custom component is what the user sees.
                tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,"SBFD_Types");
            }
            tabCounter++;
                
    }catch(Exception e1){
    	JOptionPane.showMessageDialog(null,  e1.getMessage());
    } }
    }
   
   class SBFD_Reg_ActionListener implements ActionListener {
       public void actionPerformed(ActionEvent e) {
        try{
        	SBFD_Reg Mitem = new SBFD_Reg();                
        	Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
          
            JPanel tab1=new JPanel();
            JPanel tab2=new JPanel();
            tab2.setSize(830,550);
            tab2.add(Mitem,InfineLib_2.light_blue);
            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);
            
           if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))
           {          
        	   return;
           }
             
            tabbedPane.addTab(null,  tab1);
            if (tabCounter != 0) 
            {
                Icon icon = new ImageIcon(getClass().getResource("/Images/Savings.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  SB/FD Registration  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1); 
                tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,"SBFD_Reg");
            }
            tabCounter++;
                
    }catch(Exception e1){
    	JOptionPane.showMessageDialog(null,  e1.getMessage());
    } }
    }
   
   class SBFD_Withdraw_ActionListener implements ActionListener {
       public void actionPerformed(ActionEvent e) {
        try{
        	SBFD_Withdraw Mitem = new SBFD_Withdraw();                
        	Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
          
            JPanel tab1=new JPanel();
            JPanel tab2=new JPanel();
            tab2.setSize(850,560);
            tab2.add(Mitem,InfineLib_2.light_blue);
            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);
            
           if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))
           {          
        	   return;
           }
             
            tabbedPane.addTab(null,  tab1);
            if (tabCounter != 0) 
            {
                Icon icon = new ImageIcon(getClass().getResource("/Images/Withdraws.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  SB/FD Withdraws  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1); 
                tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,"SBFD_Withdraw");
            }
            tabCounter++;
                
    }catch(Exception e1){
    	JOptionPane.showMessageDialog(null,  e1.getMessage());
    } }
    }
   
   class SBFD_Deposit_ActionListener implements ActionListener {
       public void actionPerformed(ActionEvent e) {
        try{
        	SBFD_Deposit Mitem = new SBFD_Deposit();                
        	Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
          
            JPanel tab1=new JPanel();
            JPanel tab2=new JPanel();
            tab2.setSize(850,560);
            tab2.add(Mitem,InfineLib_2.light_blue);
            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);
            
           if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))
           {          
        	   return;
           }
             
            tabbedPane.addTab(null,  tab1);
            if (tabCounter != 0) 
            {
                Icon icon = new ImageIcon(getClass().getResource("/Images/Deposit.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  SB/FD Deposits  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1); 
                tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,"SBFD_Deposit");
            }
            tabCounter++;
                
    }catch(Exception e1){
    	JOptionPane.showMessageDialog(null,  e1.getMessage());
    } }
    }
   
   class SBFD_Intrst_ActionListener implements ActionListener {
       public void actionPerformed(ActionEvent e) {
        try{
        	Interest intrst = new Interest();                
        	intrst.setBorder(BorderFactory.createRaisedBevelBorder());
          
            JPanel tab1=new JPanel();
            JPanel tab2=new JPanel();
            tab2.setSize(680,300);
            tab2.add(intrst,InfineLib_2.light_blue);
            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            intrst.setOpaque(false);
            
           if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane))
           {          
        	   return;
           }
             
            tabbedPane.addTab(null,  tab1);
            if (tabCounter != 0) 
            {
                Icon icon = new ImageIcon(getClass().getResource("/Images/Interest.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, " Interest Settings ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1); 
                tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,"Interest");
            }
            tabCounter++;
                
    }catch(Exception e1){
    	JOptionPane.showMessageDialog(null,  e1.getMessage());
    } }
    }
   
   
   /**
    * Opens an item screen whose panel class depends on the configured sales id and chitty id.
    * Unlike the SB/FD listeners, it retitles a tab before adding its own, and it sets no title on
    * the new tab.
    */
   class I_Item_ActionListener implements ActionListener {
       public void actionPerformed(ActionEvent e) {
      
    	   try{
       	 	
           JPanel tab1=new JPanel();
           JPanel tab2=new JPanel();
          
           // The item panel shown depends on the configured sales type
           if(Global_2.P_SalesId==6)
           {
        	System.out.println("Item_Price_Pnl");
           	Item_Price_Pnl Mitem = new Item_Price_Pnl();                
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            tab2.add(Mitem,InfineLib_2.light_blue);
            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);
            // This runs before the new tab is added, so it retitles whichever tab is currently
            // last. If no tab is open, getTabCount() - 1 is -1 and setTitleAt throws. The catch
            // below then shows the message and no tab opens.
            tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,"Item_Price_Pnl");
          }
          else
            if(Global_2.P_SalesId==8)
            {
            	System.out.println("Item_Price_Pnl");
            	Item_Price_Pnl Mitem = new Item_Price_Pnl();                
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,"Item_Price_Pnl");
              }
            else
          
    			if (Global_2.P_SalesId == 1)// Supermarket Cess
    			{
    				System.out.println("Item_Chemical_Pnl");
                    Item_Chemical_Pnl Mitem = new Item_Chemical_Pnl();                
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                    tab2.add(Mitem,InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Item_Price_Pnl");
    			}
    			else

    				if (Global_2.P_SalesId == 0 && Global_2.P_ChittyId == 1)
             {
    					System.out.println("Item_Img_Pnl");
            	Item_Img_Pnl Mitem = new Item_Img_Pnl();                
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,"Item_Img_Pnl");
              	
            }
           else
               if (Global_2.P_SalesId == 10)
                  { 
            	   		System.out.println("Item_Price_POS_Pnl");
                     	Item_Price_Pnl Mitem = new Item_Price_Pnl();                
                     	Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                     	tab2.add(Mitem,InfineLib_2.light_blue);
                     	tab1.add(tab2);
                     	tab1.setOpaque(false);
                     	tab2.setOpaque(false);
                     	Mitem.setOpaque(false);
                     	tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,
                     				"Item_Price_POS_Pnl");
                     
               }    	else
           {
            	System.out.println("Item_Pnl");
        	   
            	Item_Pnl Mitem = new Item_Pnl();                
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                tabbedPane.setTitleAt(tabbedPane.getTabCount()-1,"Item_Pnl");
           }
           
           // The panel is built before this check, so when the limit is hit the work is thrown
           // away and no tab opens. Nothing is shown to the user on this path.
           if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) // if TabbedPane count is greater than 7
           {          
         	   return;
            }
              
            // The tab is added with a null title; its visible header comes from the custom
            // component set below, and the panel itself is the key used to find its index.
            tabbedPane.addTab(null,  tab1);
                                                                    
            // The first tab ever opened through this frame's listeners (tabCounter still 0) is
            // added without the icon-and-title header, without being selected and without a title,
            // so it shows a blank tab. Every later call gets all three.
            if (tabCounter != 0) 
            {
                Icon icon = new ImageIcon(getClass().getResource("/Images/Item.png"));
                // indexOfComponent is used rather than the last index so the header goes onto the
                // tab that holds this panel.
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Item Creation  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1); 
            }
            // The counter grows only after a tab was actually added; calls that return at the tab
            // limit or throw leave it unchanged.
            tabCounter++;
                
    }catch(Exception e1){
    	JOptionPane.showMessageDialog(null,  e1.getMessage());
    } }
    }


    /*
     * Opens a new Sales tab; the panel placed in it is picked from the company type
     * and sales id held in Global_2.
     */
    class I_Sales_ActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent event) {
            try {
                System.out.println("Global.P_SalesId- "+Global_2.P_SalesId);
                System.out.println("Global.Com_Type_Id- "+Global_2.Com_Type_Id);
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The base size is the screen minus 50 wide and 150 high. Example: a 1366x768
                // screen gives 1316x618. Branches that use dim take this value unless they change
                // it themselves.
                dim.setSize(dim.width - 50, dim.height - 150);

                System.out.println("dim.width = " + dim.width + " dim.height =" + dim.height);
                JPanel Panel = new JPanel();
                JPanel mpnl = new JPanel();
                // Company type 27 picks among barcode panels by company name and sales id. A sales
                // id not listed here adds an empty tab.
                if (Global_2.Com_Type_Id == 27) {

                    // matches() takes a regular expression against the whole name, so only an
                    // exact name match picks this panel, ahead of any sales id check.
                    if (Global_2.COM_Name.matches("JAIVA KALAVARA")) {
                        System.out.println("Sales_Barcode_SuperMrkt_Discount_Jaiva_Pnl");

                        Sales_Barcode_SuperMrkt_Discount_Jaiva_Pnl Mitem = new Sales_Barcode_SuperMrkt_Discount_Jaiva_Pnl();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        // This fixed size has no effect on the layout that FlowLayout performs
                        // when the panel is shown.
                        mpnl.setSize(1085, 550);
                        // The second argument is handed to the container's layout manager as a
                        // constraint. JPanel's default FlowLayout ignores it.
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);
                        // When TabCount_GreaterThan_7 returns true the handler returns before
                        // addTab, so no tab is created and tabCounter is not advanced.
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Barcode_SuperMrkt_Pnl");
                        }
                    } else if (Global_2.P_SalesId == 0) {
                        System.out.println("Sales_Barcode_SuperMrkt_Pnl");
                        Sales_Barcode_SuperMrkt_Cess Mitem = new Sales_Barcode_SuperMrkt_Cess();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1085, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Barcode_SuperMrkt_Pnl");
                        }
                    } else if (Global_2.P_SalesId == 1) {
                        System.out.println("Sales_Barcode_SuperMrkt_Cess_Chemical");
                        Sales_Barcode_SuperMrkt_Cess_Chemical Mitem = new Sales_Barcode_SuperMrkt_Cess_Chemical();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1085, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Barcode_SuperMrkt_Pnl");
                        }
                    } else if (Global_2.P_SalesId == 7) {
                        System.out.println("Sales_Barcode_SuperMrkt_Redeem_Pnl");
                        Sales_Barcode_SuperMrkt_Redeem_Pnl Mitem = new Sales_Barcode_SuperMrkt_Redeem_Pnl();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1085, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Barcode_SuperMrkt_Pnl");
                        }
                    }  else if (Global_2.P_SalesId == 8) {
                        System.out.println("Sales_Barcode_Pharmacy");
                        Sales_Barcode_Pharmacy Mitem = new Sales_Barcode_Pharmacy();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1085, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Barcode_SuperMrkt_Pnl");
                        }
                    }

                } else {
                    // For every other company type the sales id alone picks the panel, except for
                    // ids 0 and 10, which also look at the company name or the customer and
                    // vehicle flags.
                    if (Global_2.P_SalesId == 0) {
                        // trim() runs on the pattern literal, not on COM_Name, so trailing spaces
                        // in the stored name still stop the match.
                        if (Global_2.COM_Name.matches("ITALIAN MARK W".trim()) || Global_2.COM_Name.matches("ITALIAN MARK".trim())) {
                            System.out.println("Sales_Pnl_Profit");
                            Sales_Pnl_Profit Mitem = new Sales_Pnl_Profit();
                            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                            Mitem.setSize(dim);
                            mpnl.setSize(1085, 550);
                            mpnl.add(Mitem, InfineLib_2.light_blue);
                            Panel.add(mpnl);
                            Panel.setOpaque(false);
                            mpnl.setOpaque(false);
                            Mitem.setOpaque(false);
                            // This branch sets a title without first checking the tab limit. The
                            // check after the if/else still runs before addTab, so the limit is
                            // still kept.
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Pnl_Profit");
                        } else {
                            // dim is taken from the screen size again here, with 200 off the
                            // height instead of 150. Example: on a 1366x768 screen, dim is
                            // 1316x568 and mpnl below is 1316x468.
                            dim = Toolkit.getDefaultToolkit().getScreenSize();
                            dim.setSize(dim.width - 50, dim.height - 200);
                            System.out.println("Sales_Pnl");
                            System.out.println("Sales_GST_CCESS_SCESS_Pnl");
                            Sales_GST_CCESS_SCESS_Pnl Mitem = new Sales_GST_CCESS_SCESS_Pnl();
                            Mitem.setPreferredSize(dim);
                            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                            Panel.setOpaque(false);
                            mpnl.setOpaque(false);
                            Mitem.setOpaque(false);
                            // Here the limit is checked before the panel is placed into mpnl, so
                            // on return nothing has been built into the container.
                            if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                                return;
                            }
                            mpnl.setSize(dim.width, dim.height - 100);
                            mpnl.add(Mitem, InfineLib_2.light_blue);
                            Panel.add(mpnl);
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Pnl");
                        }

                        // This second check covers the ITALIAN MARK branch, which does no limit
                        // check of its own.
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        }
                    } else if (Global_2.P_SalesId == 1) {
                        // Sales id 1 only logs. It still reaches addTab and adds an empty tab.
                        System.out.println("P_SalesId == 1 = Sales_Pnl ");
                    } else if (Global_2.P_SalesId == 3) {
                        System.out.println("M_Sales_Pnl");
                        M_Sales_Pnl Mitem = new M_Sales_Pnl();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1085, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "M_Sales_Pnl");
                        }
                    } else if (Global_2.P_SalesId == 4) {
                        // sales id 4 opens an empty tab
                    } else if (Global_2.P_SalesId == 5) {
                        System.out.println("Sales_Pnl_KG_Nos");
                        Sales_Pnl_KG_Nos Mitem = new Sales_Pnl_KG_Nos();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1200, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Pnl_KG_Nos");
                        }
                    } else if (Global_2.P_SalesId == 6) {
                        System.out.println("Sales_Price_Pnl");
                        Sales_Price_Pnl Mitem = new Sales_Price_Pnl();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1200, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            // The title names a different panel from the one built in this branch.
                            // The tab label the user sees comes from getTitlePanel below, but only
                            // when tabCounter is not 0.
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Pnl_Valavi");
                        }

                    } else if (Global_2.P_SalesId == 7) {
                        System.out.println("Sales_Pnl_Valavi");
                        Sales_Pnl_Valavi Mitem = new Sales_Pnl_Valavi();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1200, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Pnl_Valavi");
                        }

                    } else if (Global_2.P_SalesId == 8) {
                        System.out.println("Sales_Price_Pnl_Item_Commission");
                        Sales_Price_Pnl_Item_Commission Mitem = new Sales_Price_Pnl_Item_Commission();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1200, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Pnl_Valavi");
                        }

                    }  else if (Global_2.P_SalesId == 9) {
                        System.out.println("Sales_Studio_Pnl");
                        Sales_Studio_Pnl Mitem = new Sales_Studio_Pnl();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        mpnl.setSize(1200, 550);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Pnl_sTUDIO");
                        }

                    } else if (Global_2.P_SalesId == 10) {
                        // Both flags must be 1 to get the Qatar panel. If only P_Customer is 1,
                        // the TXT panel is used. Otherwise the POS panel is used.
                        if(Global_2.P_vehicleId == 1 && Global_2.P_Customer ==1){
                                System.out.println("Global.P_vehicleId == 1 && Global.P_Customer == 1");
                                System.out.println("Sales_Price_POS_M4U_TXT_Qatar");
                      Sales_Price_POS_M4U_TXT_Qatar Mitem = new Sales_Price_POS_M4U_TXT_Qatar();
                        Mitem.setPreferredSize(dim);
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        }
                        mpnl.setSize(dim.width, 550);

                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);

                        tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Price_POS_M4U");
                    
                        } else{
                            if(Global_2.P_Customer ==1){
                                System.out.println("Global.P_Customer == 1 Sales_Price_POS_M4U_TXT");
                             Sales_Price_POS_M4U_TXT Mitem = new Sales_Price_POS_M4U_TXT();
                        Mitem.setPreferredSize(dim);
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        }
                        mpnl.setSize(dim.width, 550);

                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        
                        tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Price_POS_M4U");
                            }else{

                        System.out.println("Else === Sales_Price_POS_Pnl");
                        // This shrinks dim a second time. Example: from 1316x618 on a 1366x768
                        // screen it becomes 1291x593.
                        dim.setSize(dim.width-25, dim.height-25);
                        Sales_Price_POS_Pnl Mitem = new Sales_Price_POS_Pnl();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                        // Fresh containers replace the ones made above. They are still empty at
                        // this point, so nothing built earlier is lost.
                        Panel = new JPanel();
                        mpnl = new JPanel();
                        Mitem.setPreferredSize(dim);
                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        } else {
                            tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Barcode_SuperMrkt_Pnl");
                        }
                        }
                         }

                    } else if (Global_2.P_SalesId == 12) {
                        System.out.println("Sales_Price_POS_M4U_TXT");

                        if(Global_2.P_Customer ==1){
                          Sales_Price_POS_M4U_TXT Mitem = new Sales_Price_POS_M4U_TXT();
                        Mitem.setPreferredSize(dim);
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        }
                        // Only the width follows the screen here. The height stays fixed at 550
                        // whatever the screen size.
                        mpnl.setSize(dim.width, 550);

                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);

                        tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Price_POS_M4U");
                        }else{
                             System.out.println("Sales_Price_POS_Pnl");

                            Sales_Price_POS_Pnl Mitem = new Sales_Price_POS_Pnl();
                            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                            Mitem.setSize(dim.width, 550);
                            // Here the sizes are swapped compared with the branches above. The
                            // container gets the full dim and the item gets the screen width with
                            // a fixed height of 550.
                            mpnl.setSize(dim);
                            mpnl.add(Mitem, InfineLib_2.light_blue);
                            Panel.add(mpnl);
                            Panel.setOpaque(false);
                            mpnl.setOpaque(false);
                            Mitem.setOpaque(false);
                            if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                                return;
                            } else {
                                tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Barcode_SuperMrkt_Pnl");
                            }

                        }
                    } else if (Global_2.P_SalesId == 11) {
                       System.out.println("Sales_Price_POS_M4U_Qatar");
                        Sales_Price_POS_M4U_TXT_Qatar Mitem = new Sales_Price_POS_M4U_TXT_Qatar();
                        Mitem.setPreferredSize(dim);
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        Panel.setOpaque(false);
                        mpnl.setOpaque(false);
                        Mitem.setOpaque(false);
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                            return;
                        }
                        mpnl.setSize(dim.width, 550);

                        mpnl.add(Mitem, InfineLib_2.light_blue);
                        Panel.add(mpnl);
                        
                        tabbedPane.setTitleAt((tabbedPane.getTabCount() - 1), "Sales_Price_POS_M4U");
                    }

                }
                // The tab is added only after the branch has built its content, so each setTitleAt
                // above renames the tab that was last before this one, not the new tab. With no
                // tabs yet, getTabCount() - 1 is -1 and setTitleAt throws, which the catch below
                // reports in a message dialog.
                tabbedPane.addTab(null, Panel);

                // The first tab ever added, when tabCounter is 0, keeps a null title and gets no
                // closable title component and no selection change. Every later tab gets the Sales
                // icon and title component and is selected.
                if (tabCounter != 0) {
                    // getResource returns null if the image is missing from the classpath. The
                    // ImageIcon constructor then throws, and the new tab is left without its title
                    // component.
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Sales.png"));

                    // indexOfComponent finds the tab by its content panel. This works because each
                    // call creates a new Panel instance.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(Panel), getTitlePanel(tabbedPane, Panel, "  Sales  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                // This is counted only for tabs that were actually added. Early returns from the
                // tab limit skip it.
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
    * Main frame that opens each inventory screen as a new tab in the shared static tabbedPane.
    * tabCounter counts tabs opened through these listeners; while it is 0 a new tab gets no title
    * component and is not selected.
    */

    /**
     * Incremented only after a tab is actually added, so an early return on the tab limit leaves
     * it unchanged.
     */

    /**
     * Opens a purchase screen. The panel class depends on Global_2.Com_Type_Id and
     * Global_2.P_SalesId.
     */
    class I_Purchase_ActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {

            try {

                JPanel p1 = new JPanel();
                JPanel p2 = new JPanel();

                java.awt.Toolkit tk = java.awt.Toolkit.getDefaultToolkit();
                java.awt.Dimension screenSize = tk.getScreenSize();
                // Shrinks the screen size so the panel leaves room for the frame's borders and
                // bars, for example 1920x1080 becomes 1880x900. On a screen smaller than 40x180
                // the result is negative.
                screenSize.setSize(screenSize.width - 40, screenSize.height - 180);

                if (Global_2.Com_Type_Id == 27) {
                    if (Global_2.P_SalesId == 1) {

                        System.out.println("Purchase_GST_SuperMrkt_Pnl_Cess_Chemical");
                        Purchase_GST_SuperMrkt_Pnl_Cess_Chemical Mitem = new Purchase_GST_SuperMrkt_Pnl_Cess_Chemical();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                        p2.setSize(1100, 550);

                        p1.setOpaque(false);
                        p2.setOpaque(false);
                        Mitem.setOpaque(false);

                        // This check runs before any title or tab change, so returning here leaves
                        // the tab strip untouched.
                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                            return;
                        }

                        // This renames the tab that is currently last, which is the one before the
                        // tab added below. With no tabs open the index is -1, JTabbedPane throws,
                        // and the catch shows the message.
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Purchase_GST_SuperMrkt_Pnl_Cess_Chemical");
                        // The second argument is passed as the layout constraint to the plain
                        // JPanel p2.
                        p2.add(Mitem, InfineLib_2.light_blue);
                        p1.add(p2);
                    } else {
                        Purchase_GST_SuperMrkt_Pnl_Cess_Chemical Mitem = new Purchase_GST_SuperMrkt_Pnl_Cess_Chemical();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                        p2.setSize(1100, 550);

                        p1.setOpaque(false);
                        p2.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                            return;
                        }

                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Purchase_GST_SuperMrkt_Pnl");
                        p2.add(Mitem, InfineLib_2.light_blue);
                        p1.add(p2);
                    }
                } else {
                    // P_SalesId 6 and 8 select the price variant of each screen here and in the
                    // return and estimate listeners.
                    if (Global_2.P_SalesId == 6 || Global_2.P_SalesId == 8) {
                        System.out.println("Purchase_GST_Price_Pnl");
                        Purchase_GST_Pnl Mitem = new Purchase_GST_Pnl();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                        // In this branch only the wrapper p2 is sized, while the next branches
                        // size the panel itself.
                        p2.setSize(screenSize);

                        p1.setOpaque(false);
                        p2.setOpaque(false);
                        Mitem.setOpaque(false);

                        p2.add(Mitem, InfineLib_2.light_blue);
                        p1.add(p2);
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Purchase_GST_Price_Pnl");
                    } else if (Global_2.P_SalesId == 10) {
                        System.out.println("Purchase_Max4U_POS_Pnl");
                        Purchase_Max4U_POS_Pnl Mitem = new Purchase_Max4U_POS_Pnl();

                        Mitem.setPreferredSize(screenSize);
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        Mitem.setSize(screenSize);
                        p1.setOpaque(false);
                        p2.setOpaque(false);
                        Mitem.setOpaque(false);
                        // The title set here matches the one in the 6/8 branch.
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Purchase_GST_Price_Pnl");
                        p2.add(Mitem, InfineLib_2.light_blue);
                        p1.add(p2);

                    } else {
                        System.out.println("Purchase_GST_Pnl");
                        System.out.println("Purchase_GST_CCESS_SCESS_Pnl");
                        Purchase_GST_Pnl Mitem = new Purchase_GST_Pnl();
                        Mitem.setPreferredSize(screenSize);
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                        p1.setOpaque(false);
                        p2.setOpaque(false);
                        Mitem.setOpaque(false);
                        p2.add(Mitem, InfineLib_2.light_blue);
                        p1.add(p2);
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Purchase_GST_Pnl");
                    }

                    // In the non-27 path the limit check runs after setTitleAt, so a refused open
                    // has already renamed the last tab.
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }

                }

                // The title is null, so the visible label comes only from the tab component set
                // below.
                tabbedPane.addTab(null, p1);
                // The first tab opened through these listeners keeps the default header and is not
                // selected. Every later one gets an icon header and becomes the selected tab.
                if (tabCounter != 0) {
                    // getResource returns null if the image is not on the classpath, and the
                    // ImageIcon constructor then throws; the catch reports that.
                    ImageIcon icon = new ImageIcon(getClass().getResource("/Images/Purchase.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p1), getTitlePanel(tabbedPane, p1, "  Purchase  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }

                tabCounter++;

            } catch (Exception f) {
                // Any failure, including a tab-index or resource error, is only shown to the user
                // and the listener returns. Panels already built are simply dropped.
                JOptionPane.showMessageDialog(null, f.getMessage());
            }
        }
    }

    /**
     * Opens the item-creation purchase screen. It has no branch on the globals and never checks
     * the tab limit, so it always adds a tab unless an exception occurs.
     */
    class I_Purchase_ItemCreation_ActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {

            try {

                JPanel p1 = new JPanel();
                JPanel p2 = new JPanel();

                java.awt.Toolkit tk = java.awt.Toolkit.getDefaultToolkit();
                java.awt.Dimension screenSize = tk.getScreenSize();
                screenSize.setSize(screenSize.width - 40, screenSize.height - 180);

                System.out.println("Purchase_ItemCreation_Max4U_POS_Pnl");
                Purchase_ItemCreation_Max4U_POS_Pnl Mitem = new Purchase_ItemCreation_Max4U_POS_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                p2.setSize(screenSize);

                p1.setOpaque(false);
                p2.setOpaque(false);
                Mitem.setOpaque(false);

                p2.add(Mitem, InfineLib_2.light_blue);
                p1.add(p2);
                // Runs before addTab, so it renames the previously last tab and throws when no tab
                // exists.
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Purchase_ItemCreation_Max4U_POS_Pnl");
                tabbedPane.addTab(null, p1);
                if (tabCounter != 0) {
                    ImageIcon icon = new ImageIcon(getClass().getResource("/Images/Purchase.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p1), getTitlePanel(tabbedPane, p1, "  Purchase(Item Creation)  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;

            } catch (Exception f) {
                JOptionPane.showMessageDialog(null, f.getMessage());
            }
        }
    }

    /**
     * Opens a purchase-return screen. Com_Type_Id 27 takes precedence over P_SalesId.
     */
    class I_PReturn_ActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {

            try {

                java.awt.Toolkit tk = java.awt.Toolkit.getDefaultToolkit();
                // The full screen width is used here without the 40-pixel reduction, with a fixed
                // height of 520.
                java.awt.Dimension screenSize = tk.getScreenSize();

                JPanel p1 = new JPanel();
                JPanel p2 = new JPanel();

                if (Global_2.Com_Type_Id == 27) {
                    PurchaseReturn_Pnl_GST_SprMrkt Mitem = new PurchaseReturn_Pnl_GST_SprMrkt();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    p1.setOpaque(false);
                    p2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Each branch checks the limit before touching p2 or the tab strip.
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }
                    p2.setSize(screenSize.width, 520);
                    p2.add(Mitem, InfineLib_2.light_blue);
                    p1.add(p2);
                    // Runs before addTab, so it renames the previously last tab.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "PurchaseReturn_Pnl_GST_SprMrkt");
                } else if (Global_2.P_SalesId == 6 || Global_2.P_SalesId == 8) {
                    PurchaseReturn_GST_Pnl Mitem = new PurchaseReturn_GST_Pnl();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    p1.setOpaque(false);
                    p2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }
                    p2.setSize(screenSize.width, 520);
                    p2.add(Mitem, InfineLib_2.light_blue);
                    p1.add(p2);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "PurchaseReturn_Price_Pnl");
                } else {
                    PurchaseReturn_GST_Pnl Mitem = new PurchaseReturn_GST_Pnl();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    p1.setOpaque(false);
                    p2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }
                    p2.setSize(screenSize.width, 520);
                    p2.add(Mitem, InfineLib_2.light_blue);
                    p1.add(p2);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "PurchaseReturn_GST_Pnl");
                }

                tabbedPane.addTab(null, p1);

                if (tabCounter != 0) {
                    // The icon differs per screen type. The header text is the same for all three
                    // branches.
                    ImageIcon icon = new ImageIcon(getClass().getResource("/Images/PurchaseReturn.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p1), getTitlePanel(tabbedPane, p1, "  Purchase Return  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }

                tabCounter++;
            } catch (Exception f) {
                JOptionPane.showMessageDialog(null, f.getMessage());
            }
        }
    }

    /**
     * Opens a sales-return screen. For Com_Type_Id 27, P_SalesId 8 picks the pharmacy barcode
     * panel. Outside 27, both 6 and 8 pick the price panel.
     */
    class I_SReturn_ActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {

            try {

                JPanel p1 = new JPanel();
                JPanel p2 = new JPanel();
                java.awt.Toolkit tk = java.awt.Toolkit.getDefaultToolkit();
                java.awt.Dimension screenSize = tk.getScreenSize();

                if (Global_2.Com_Type_Id == 27) {
                    if (Global_2.P_SalesId == 8) {
                        System.out.println("SalesReturn_Barcode_Pharmacy");
                        SalesReturn_Barcode_Pharmacy Mitem = new SalesReturn_Barcode_Pharmacy();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                        // A fixed 1085x550 is used in this branch instead of a screen-derived
                        // width.
                        p2.setSize(1085, 550);
                        // Here the panels are nested before the limit check, but nothing is added
                        // to the tab strip, so a return still leaves it unchanged.
                        p2.add(Mitem, InfineLib_2.light_blue);
                        p1.add(p2);

                        p1.setOpaque(false);
                        p2.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                            return;
                        }

                        // Renames the previously last tab, as in the other branches.
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "SalesReturn_Barcode_Pharmacy");
                    } else {
                        SalesReturn_GST_Barcode_SuperMrkt_Pnl Mitem = new SalesReturn_GST_Barcode_SuperMrkt_Pnl();
                        Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                        p1.setOpaque(false);
                        p2.setOpaque(false);
                        Mitem.setOpaque(false);

                        if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                            return;
                        }
                        p2.setSize(screenSize.width, 520);
                        p2.add(Mitem, InfineLib_2.light_blue);
                        p1.add(p2);
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "SalesReturn_GST_Barcode_SuperMrkt_Pnl");

                    }
                } else if (Global_2.P_SalesId == 6 || Global_2.P_SalesId == 8) {
                    SalesReturn_Price_Pnl Mitem = new SalesReturn_Price_Pnl();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    p1.setOpaque(false);
                    p2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }
                    p2.setSize(screenSize.width, 520);
                    p2.add(Mitem, InfineLib_2.light_blue);
                    p1.add(p2);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "SalesReturn_Price_Pnl");
                } else {
                    SalesReturn_GST_Pnl Mitem = new SalesReturn_GST_Pnl();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    p1.setOpaque(false);
                    p2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }
                    p2.setSize(screenSize.width, 520);
                    p2.add(Mitem, InfineLib_2.light_blue);
                    p1.add(p2);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "SalesReturn_GST_Pnl");

                }

                tabbedPane.addTab(null, p1);

                if (tabCounter != 0) {
                    ImageIcon icon = new ImageIcon(getClass().getResource("/Images/SalesReturn.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p1), getTitlePanel(tabbedPane, p1, "  Sales Return  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }

                tabCounter++;
            } catch (Exception f) {
                JOptionPane.showMessageDialog(null, f.getMessage());
            }
        }
    }

    /**
     * Opens the sales-order screen, which has no variant.
     */
    class I_SOrder_ActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {

            try {

                java.awt.Toolkit tk = java.awt.Toolkit.getDefaultToolkit();
                java.awt.Dimension screenSize = tk.getScreenSize();
                Sales_Order_Pnl Mitem = new Sales_Order_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel p1 = new JPanel();
                JPanel p2 = new JPanel();

                p1.setOpaque(false);
                p2.setOpaque(false);
                Mitem.setOpaque(false);

                // The limit check happens before any change to the tab strip.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                p2.setSize(screenSize.width, 520);
                p2.add(Mitem, InfineLib_2.light_blue);
                p1.add(p2);
                // Unlike the other listeners, the tab is added first and the title is set
                // afterwards, inside the tabCounter check. That way the title lands on this new
                // tab, and the first tab opened keeps its null title.
                tabbedPane.addTab(null, p1);
                if (tabCounter != 0) {
                    ImageIcon icon = new ImageIcon(getClass().getResource("/Images/SalesOrder.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p1), getTitlePanel(tabbedPane, p1, "   Sales Order   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    // After addTab, getTabCount() - 1 is the new tab's index.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Sales_Order_Pnl");
                }

                tabCounter++;

            } catch (Exception f) {
                JOptionPane.showMessageDialog(null, f.getMessage());
            }
        }
    }

    /**
     * Opens an estimate screen. P_SalesId 6 or 8 selects the price variant, as in the other
     * listeners, written here as a negated condition.
     */
    class I_Estimate_ActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {

            try {

                java.awt.Toolkit tk = java.awt.Toolkit.getDefaultToolkit();
                java.awt.Dimension screenSize = tk.getScreenSize();
                JPanel p1 = new JPanel();
                JPanel p2 = new JPanel();

                if (Global_2.P_SalesId != 8 && Global_2.P_SalesId != 6) {
                    Estimation_Pnl Mitem = new Estimation_Pnl();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    p1.setOpaque(false);
                    p2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }
                    p2.setSize(screenSize.width, 520);
                    p2.add(Mitem, InfineLib_2.light_blue);
                    p1.add(p2);
                    // Runs before addTab, so it renames the previously last tab. Line 447 then
                    // titles the new tab when tabCounter is not 0.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Estimation_Pnl");
                } else {
                    Estimation_Price_Pnl Mitem = new Estimation_Price_Pnl();
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    p1.setOpaque(false);
                    p2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }
                    p2.setSize(screenSize.width, 520);
                    p2.add(Mitem, InfineLib_2.light_blue);
                    p1.add(p2);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Estimation_Price_Pnl");
                }

                tabbedPane.addTab(null, p1);
                if (tabCounter != 0) {
                    // The estimate header uses a 25x25 image, unlike the screen-specific icons of
                    // the other listeners.
                    ImageIcon icon = new ImageIcon(getClass().getResource("/Images/HOP25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p1), getTitlePanel(tabbedPane, p1, "   Estimate   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    // Sets the new tab's title after it is added, the same pattern as the sales
                    // order listener.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Estimate");
                }

                tabCounter++;
            } catch (Exception f) {
                JOptionPane.showMessageDialog(null, f.getMessage());
            }
        }
    }

    /**
    * Main window. Its nested action listeners open panels as new tabs in the
    * main tabbed pane.
    */

    /**
     * Shared by every listener below and raised only after a tab was really added, because each
     * early return skips the increment. While it is still 0, the next tab opened by any listener
     * gets no icon title component, is not selected here, and in most listeners gets no title
     * text.
     */

    /**
     * Static and public, so every listener, and any code outside this frame, adds to and reads
     * this same pane. It must be assigned before any listener fires.
     */


                
    /**
     * Opens a quotation tab. Global_2.P_SalesId picks the panel type: 8, 6 and 10 give
     * Quotation_Price_Pnl, and any other value gives Quotation_Pnl.
     */
    class I_Quotation_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                System.out.println("Global.P_SalesId= "+Global_2.P_SalesId);
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                System.out.println("Global.P_SalesId  ="+Global_2.P_SalesId );
                
                // The 8/6 branch and the 10 branch run the same steps, so a change to one must be
                // copied to the other.
                if(Global_2.P_SalesId == 8 || Global_2.P_SalesId == 6) 
                {
                    System.out.println("Quotation_Price_Pnl");
                    Quotation_Price_Pnl Mitem = new Quotation_Price_Pnl();
                    Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                    p3.setOpaque(false);
                    p1.setOpaque(false);
                    Mitem.setOpaque(false);
                    // The panel is built before this check. When the limit check returns true, its
                    // constructor has still run, but no tab is added and tabCounter stays
                    // unchanged.
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                       return;

                    p1.setSize(dim.width, 520);
                    p1.add(Mitem, InfineLib_2.light_blue);
                    p3.add(p1);
                    // The tab is added with a null title. Its text or custom component is only set
                    // further down.
                    tabbedPane.addTab(null, p3);
                }
                else if(Global_2.P_SalesId == 10) 
                {

                  System.out.println("Quotation_Price_Pnl");
                  Quotation_Price_Pnl Mitem = new Quotation_Price_Pnl();
                  Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                  p3.setOpaque(false);
                  p1.setOpaque(false);
                  Mitem.setOpaque(false);
                  if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                  p1.setSize(dim.width, 520);
                  p1.add(Mitem, InfineLib_2.light_blue);
                  p3.add(p1);
                  tabbedPane.addTab(null, p3);
                  
                
                }
                else
                {
                    System.out.println("Quotation_Pnl");
                    Quotation_Pnl Mitem = new Quotation_Pnl();
                    Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());

                    p3.setOpaque(false);
                    p1.setOpaque(false);
                    Mitem.setOpaque(false);
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                       return;

                    p1.setSize(dim.width, 520);
                    p1.add(Mitem, InfineLib_2.light_blue);
                    p3.add(p1);
                    tabbedPane.addTab(null, p3);
                }
                
                // With tabCounter at 0, this whole block is skipped. That very first tab keeps its
                // null title and is neither given an icon nor selected.
                if (tabCounter != 0)
                {
                    Icon icon = null;

                    
                    // If this resource is missing, the failure falls to the catch below. The tab
                    // has already been added at that point, so it stays open without its title
                    // component, and tabCounter is not raised.
                    icon = new ImageIcon(getClass().getResource("/Images/Savings.png"));

                    // The index is looked up from p3 rather than assumed to be the last one, so
                    // the right tab is labelled even if the tab order shifts.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, "   Quotation   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                    // This is called after the tab component is set, so the stored title text is
                    // kept alongside the custom title component.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Quotation");
                }
                // This is reached only when a tab was added and no exception occurred.
                tabCounter++;
            }
            catch (Exception  ex)
            {
                // Every failure ends up here, including panel constructors and image loading. The
                // message may be null when the exception carries no text.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    /**
     * Unlike the quotation listener, the title text is set every time, right after adding, even
     * for the very first tab.
     */
    class I_Dummy_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                Dummy_Price_Pnl Mitem = new Dummy_Price_Pnl();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                p3.setOpaque(false);
                p1.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                   return;

                p1.setSize(dim.width, 520);
                p1.add(Mitem, InfineLib_2.light_blue);
                p3.add(p1);
                
                tabbedPane.addTab(null, p3);
                // The new tab is always last at this point, so getTabCount() - 1 is its index.
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Dummy_Price_Pnl");

                if (tabCounter != 0)
                {
                    Icon icon = null;

                    icon = new ImageIcon(getClass().getResource("/Images/Damage.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, "   Dummy   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            }
            catch (Exception  ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    /**
     * This follows the same order as the Dummy listener: a limit check, adding the tab, titling
     * it, then an icon only once tabCounter is above 0.
     */
    class I_JobCard_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                Job_Card Mitem = new Job_Card();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                p3.setOpaque(false);
                p1.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                   return;

                p1.setSize(dim.width, 520);
                p1.add(Mitem, InfineLib_2.light_blue);
                p3.add(p1);
                
                tabbedPane.addTab(null, p3);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "JobCard");

                if (tabCounter != 0)
                {
                    Icon icon = null;

                    icon = new ImageIcon(getClass().getResource("/Images/Damage.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, "   JobCard   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            }
            catch (Exception  ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    class I_Damage_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                
                // A Global_2.Com_Type_Id of 27 picks the supermarket damage panel. Any other value
                // picks Damage_GST_Pnl. Both branches set their own title text.
                if(Global_2.Com_Type_Id == 27) 
                {
                    Damage_GST_SuperMrkt_Pnl1 Mitem = new Damage_GST_SuperMrkt_Pnl1();
                    Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                    p3.setOpaque(false);
                    p1.setOpaque(false);
                    Mitem.setOpaque(false);
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                       return;

                    p1.setSize(dim.width, 520);
                    p1.add(Mitem, InfineLib_2.light_blue);
                    p3.add(p1);
                    
                    tabbedPane.addTab(null, p3);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Damage_GST_SuperMrkt_Pnl1");
                    
                }
                else
                {
                    Damage_GST_Pnl Mitem = new Damage_GST_Pnl();
                    Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                    p3.setOpaque(false);
                    p1.setOpaque(false);
                    Mitem.setOpaque(false);
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                       return;

                    p1.setSize(dim.width, 520);
                    p1.add(Mitem, InfineLib_2.light_blue);
                    p3.add(p1);
                    
                    tabbedPane.addTab(null, p3);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Damage_GST_Pnl");
                }

                // This part is shared by both branches, so both get the same "Damage" title
                // component and icon.
                if (tabCounter != 0)
                {
                    Icon icon = null;
                    icon = new ImageIcon(getClass().getResource("/Images/Damage.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, "   Damage   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            }
            catch (Exception  ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    /**
     * The size here is fixed at 1200 x 580 rather than taken from the screen. The panel is nested
     * and sized before the limit check, so all of that work is done even when no tab is added.
     */
    class I_SalesPurchase_Reports_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                SalesPur_Reports_Pnl Mitem = new SalesPur_Reports_Pnl();
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                p1.setSize(1200, 580);
                p1.add(Mitem, InfineLib_2.light_blue);
                p3.add(p1);
                p3.setOpaque(false);
                p1.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                   return;
                tabbedPane.addTab(null, p3);

                // With tabCounter at 0, this tab keeps its null title, because no setTitleAt call
                // is made anywhere in this listener.
                if (tabCounter != 0)
                {
                    Icon icon = null;

                    icon = new ImageIcon(getClass().getResource("/Images/GL_Rcpt.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, "  SalesPur Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    
                                        
                }
                tabCounter++;
            }
            catch (Exception ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    
    /**
     * Global_2.Com_Type_Id 27 selects the supermarket manufacture panel. Both panel types are
     * given the same fixed 1020 x 580 host.
     */
    class I_Manufacture_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                if(Global_2.Com_Type_Id == 27) 
                {
                    Manufacture_SuperMrkt_New_Pnl Mitem = new Manufacture_SuperMrkt_New_Pnl();
                    Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                    p1.setSize(1020, 580);
                    p1.add(Mitem, InfineLib_2.light_blue);
                    p3.add(p1);
                    p3.setOpaque(false);
                    p1.setOpaque(false);
                    Mitem.setOpaque(false);
                }
                else
                {
                    Manufacture_Pnl Mitem = new Manufacture_Pnl();
                    Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                    p1.setSize(1020, 580);
                    p1.add(Mitem, InfineLib_2.light_blue);
                    p3.add(p1);
                    p3.setOpaque(false);
                    p1.setOpaque(false);
                    Mitem.setOpaque(false);
                    
                }
                // This single check covers both branches. It runs only after either panel has been
                // fully built.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                   return;
                tabbedPane.addTab(null, p3);

                if (tabCounter != 0)
                {
                    Icon icon = null;

                    icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, "  Manufacturing  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    
                    // The stored title is "Manufacture_Pnl" whichever branch ran.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Manufacture_Pnl");
                }
                tabCounter++;
            }
            catch (Exception ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    /**
     * The panel size comes from the screen minus a margin. For example, a 1366 x 768 screen gives
     * 1316 x 588.
     */
    class I_Manuf_IngredientForm_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // Dimension.setSize changes this object in place. getScreenSize returns a fresh
                // Dimension, so nothing shared is altered.
                dim.setSize(dim.width - 50, dim.height - 180);
                IngredientForm Mitem = new IngredientForm();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                p3.setOpaque(false);
                p1.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                   return;
                // Only the width follows the screen here. The height of 550 is fixed, independent
                // of the 588 set on the panel for a 768-high screen.
                p1.setSize(dim.width, 550);
                p1.add(Mitem, InfineLib_2.light_blue);
                p3.add(p1);
                tabbedPane.addTab(null, p3);

                if (tabCounter != 0)
                {
                    Icon icon = null;

                    icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, " Ingredient ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "IngredientForm");
                }
                tabCounter++;
            }
            catch (Exception ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    /**
     * This mirrors the ingredient listener: the same screen-minus-margin sizing, with 1316 x 588
     * for a 1366 x 768 screen.
     */
    class I_Manuf_Order_Report_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50, dim.height - 180);
                Order_Report Mitem = new Order_Report();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                p3.setOpaque(false);
                p1.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                   return;
                p1.setSize(dim.width, 550);
                p1.add(Mitem, InfineLib_2.light_blue);
                p3.add(p1);
                tabbedPane.addTab(null, p3);

                if (tabCounter != 0)
                {
                    Icon icon = null;

                    icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, " Order Report ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Order_Report");
                }
                tabCounter++;
            }
            catch (Exception ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    /**
     * The report panel is created only when Global_2.Com_Type_Id is 27. With any other value, p3
     * stays empty.
     */
    class I_MF_Raw_Material_Register_RPT_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                if(Global_2.Com_Type_Id == 27) 
                {
                    MF_Raw_Material_Register_RPT Mitem = new MF_Raw_Material_Register_RPT();
                    Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                    p1.setSize(1020, 580);
                    p1.add(Mitem, InfineLib_2.light_blue);
                    p3.add(p1);
                    p3.setOpaque(false);
                    p1.setOpaque(false);
                    Mitem.setOpaque(false);
                }
                // This check and the steps after it run whatever the company type is.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                   return;
                tabbedPane.addTab(null, p3);

                if (tabCounter != 0)
                {
                    Icon icon = null;

                    icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, "  Raw Material Register  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "MF_Raw_Material_Register_RPT");
                }
                tabCounter++;
            }
            catch (Exception ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    /**
     * The body is empty, so a registered event does nothing.
     */
    class I_Reports_ActionListener implements ActionListener
    {
        public void actionPerformed(final ActionEvent e)
        {
            

        }
    }
    
// <editor-fold defaultstate="collapsed" desc="Super Market">

    class Cess_Sales_ActionListener implements ActionListener
    {
        /**
         * The width margin here is 40 rather than 50. A 1366 x 768 screen therefore gives 1326 x
         * 588.
         */
        public void actionPerformed(final ActionEvent e)
        {
            try
            {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);
                Sales_Barcode_SuperMrkt_Cess Mitem = new Sales_Barcode_SuperMrkt_Cess();
                // Only the preferred size is set, not the actual size, so the final size is left
                // to the layout of p1.
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
                JPanel p3 = new JPanel();
                JPanel p1 = new JPanel();
                p3.setOpaque(false);
                p1.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                   return;
                p1.setSize(dim.width, 550);
                p1.add(Mitem, InfineLib_2.light_blue);
                p3.add(p1);
                tabbedPane.addTab(null, p3);

                if (tabCounter != 0)
                {
                    Icon icon = null;

                    icon = new ImageIcon(getClass().getResource("/Images/Sales.png"));

                    // This tab receives no setTitleAt call, so it keeps its null title text and
                    // shows only this component.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(p3), getTitlePanel(tabbedPane, p3, "  Sales  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            }
            catch (Exception ex)
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
       
// </editor-fold>


    /**
     * Shared by every listener in this frame, so it counts all tabs opened here, not tabs per
     * screen; it is never decreased when a tab is closed.
     */

    /**
     * Static, so all frames share one tab pane; it must be assigned before any listener runs or
     * addTab throws a NullPointerException.
     */

    /**
     * Static menu items are created once per class load and shared across frame instances.
     */


    /**
     * Opens the cess purchase panel in a new tab, under the open-tab limit checked through
     * InfineLib_2.
     */
    class Cess_Purchase_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {

                    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                    // The panel is sized to the screen less 40 pixels across and 180 down, to
                    // leave room for the frame chrome, menu and tab strip; on a 1366x768 screen
                    // this gives 1326x588.
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Purchase_GST_SuperMrkt_Pnl_Cess_Chemical Mitem = new Purchase_GST_SuperMrkt_Pnl_Cess_Chemical();

                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // This check runs only after the panel and its wrappers are built, so when the
                    // limit is reached the new panel's construction work is simply discarded and
                    // nothing is added or counted.
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    }

                    // The wrapper is 550 pixels tall whatever the screen height, while the panel
                    // inside prefers the screen-derived size, so on taller screens the inner panel
                    // can ask for more height than this wrapper.
                    tab2.setSize(dim.width, 550);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);

                    tabbedPane.addTab(null, tab1);

                    // The first successful open, when tabCounter is still 0, adds the tab but
                    // skips the title panel and selection, so that tab shows no title or icon and
                    // may not be selected; every later open gets both.
                    if (tabCounter != 0) {
                        String str = "/Images/Purchase.png";

                        // getResource returns null when the image is missing from the classpath,
                        // and ImageIcon then throws, which the catch below reports.
                        Icon icon = new ImageIcon(getClass().getResource(str));

                        // The tab is found again by its component rather than by getTabCount() -
                        // 1, so the title lands on the right tab even if another tab sits at the
                        // end.
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Purchase  ", icon));
                        // Selection uses the last index, which is the new tab because addTab
                        // always appends.
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                    }

                    // The counter is bumped only after a tab was added; a return at the limit
                    // check or an exception earlier leaves it unchanged.
                    tabCounter++;

            } catch (Exception ex) {
                // Any failure, including a missing icon resource or an error while building the
                // panel, ends in a message box with only the exception message, which can be null.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the branch panel in a fixed 800x460 wrapper rather than the screen-derived size used
     * by the other listeners.
     */
    class Branch_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);

                Branch_Pnl Mitem = new Branch_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                // Here the panel is added to its wrapper before the limit check, unlike the other
                // listeners; if the limit stops the open, the built wrapper is dropped.
                tab2.add(Mitem, InfineLib_2.light_blue);

                tab2.setSize(800, 460);

                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {
                    String str = "/Images/Customer.png";
                    // this refers to the inner listener, so the resource is looked up relative to
                    // its class; with an absolute path this still finds the same image.
                    Icon icon = new ImageIcon(this.getClass().getResource(str));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Location  ", icon));

                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    // This overrides the tab's title text after the custom title component is set;
                    // the component drawn on the tab is still the one from getTitlePanel, so this
                    // text matters only to code that reads getTitleAt.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Branch_Pnl");
                }

                tabCounter++;

            } catch (Exception ex) {

                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

//**********************************************STOCK TRANSFER  CODE*********************************************************************************************************************************************************
    class Stock_Trsfr_To_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {

                    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Stock_Transfer_To_Pnl Mitem = new Stock_Transfer_To_Pnl();

                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    }

                    tab2.setSize(dim.width, 550);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);

                    tabbedPane.addTab(null, tab1);

                    if (tabCounter != 0) {
                        String str = "/Images/C_Reports.png";

                        Icon icon = new ImageIcon(getClass().getResource(str));

                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Stock Transfer To  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                    }

                    tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the stock transfer-from panel with the same tab sequence.
     */
    class Stock_Trsfr_From_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {

                    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Stock_Transfer_From_Pnl Mitem = new Stock_Transfer_From_Pnl();

                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    }

                    tab2.setSize(dim.width, 550);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);

                    tabbedPane.addTab(null, tab1);

                    if (tabCounter != 0) {
                        String str = "/Images/C_Reports.png";

                        Icon icon = new ImageIcon(getClass().getResource(str));

                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Stock Transfer From  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                    }

                    tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the combined stock transfer report with the same tab sequence.
     */
    class Stock_Trsfr_Summary_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {

                    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Stock_Transfer_Combined_Reports Mitem = new Stock_Transfer_Combined_Reports();

                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    }

                    tab2.setSize(dim.width, 550);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);

                    tabbedPane.addTab(null, tab1);

                    if (tabCounter != 0) {
                        String str = "/Images/C_Reports.png";

                        Icon icon = new ImageIcon(getClass().getResource(str));

                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Stock Transfer Summary  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                    }

                    tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the branch-wise audit report with the same tab sequence.
     */
    class Branch_wise_Audit_Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {

                    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Branch_wise_Audit_Reports Mitem = new Branch_wise_Audit_Reports();

                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    }

                    tab2.setSize(dim.width, 550);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);

                    tabbedPane.addTab(null, tab1);

                    if (tabCounter != 0) {
                        String str = "/Images/C_Reports.png";

                        Icon icon = new ImageIcon(getClass().getResource(str));

                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Branch wise Audit Reports  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                    }

                    tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the branch-wise audit quantity report; its tab title says HSN while the panel class
     * says GST item quantity.
     */
    class Branch_wise_Audit_Qty_HSN_Wise_Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {

                    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Branch_wise_Audit_GST_Item_Qty_Wise_Reports Mitem = new Branch_wise_Audit_GST_Item_Qty_Wise_Reports();

                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    }

                    tab2.setSize(dim.width, 550);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);

                    tabbedPane.addTab(null, tab1);

                    if (tabCounter != 0) {
                        String str = "/Images/C_Reports.png";

                        Icon icon = new ImageIcon(getClass().getResource(str));

                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Branch wise Audit Qty HSN Reports  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                    }

                    tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the branch sales stock report with the same tab sequence.
     */
    class Stock_Branches_Sales_Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {

                    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Stock_Branches_Sales_Reports_pnl Mitem = new Stock_Branches_Sales_Reports_pnl();

                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                    JPanel tab1 = new JPanel();
                    JPanel tab2 = new JPanel();

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    }

                    tab2.setSize(dim.width, 550);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);

                    tabbedPane.addTab(null, tab1);

                    if (tabCounter != 0) {
                        String str = "/Images/C_Reports.png";

                        Icon icon = new ImageIcon(getClass().getResource(str));

                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Branches Sales Reports(Stock)  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                    }

                    tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    //**********************************************REPORTS CODE*********************************************************************************************************************************************************
    class Stock_Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // This prints the untrimmed screen size, before the 40 and 180 pixel margins are
                // taken off.
                System.out.println("dim.width-" + dim.width + " dim.height-" + dim.height);
                dim.setSize(dim.width - 40, dim.height - 180);

                Stock_Summary Mitem = new Stock_Summary();

                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                // The panel's current size is set as well as its preferred size; the wrapper's
                // layout may still resize it when laid out.
                Mitem.setSize(dim);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                // Setting the preferred size again is harmless here, since dim has not changed
                // since the first call.
                Mitem.setPreferredSize(dim);
                // No fixed size is set on the wrapper in the report listeners, so it follows the
                // panel's preferred size.
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    String str = "/Images/C_Reports.png";

                    Icon icon = new ImageIcon(getClass().getResource(str));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Stock Reports  ", icon));

                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }

                tabCounter++;
            } catch (Exception ex) {

                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the closing stock report with the same sequence as the stock summary listener.
     */
    class Stock_Value_Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                System.out.println("dim.width-" + dim.width + " dim.height-" + dim.height);
                dim.setSize(dim.width - 40, dim.height - 180);

                Closing_Stock Mitem = new Closing_Stock();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                Mitem.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    String str = "/Images/C_Reports.png";

                    Icon icon = new ImageIcon(getClass().getResource(str));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Closing Stock  ", icon));

                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }

                tabCounter++;
            } catch (Exception ex) {

                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the stock liability report with the same sequence as the stock summary listener.
     */
    class Stock_Liability_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent event) {

            try {
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                System.out.println("dim.width-" + dim.width + " dim.height-" + dim.height);
                dim.setSize(dim.width - 40, dim.height - 180);

                Stock_Liability Mitem = new Stock_Liability();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                Mitem.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    String str = "/Images/C_Reports.png";

                    Icon icon = new ImageIcon(getClass().getResource(str));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Stock Liability Reports  ", icon));

                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }

                tabCounter++;
            } catch (Exception ex) {

                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }


    /**
     * Shared by every listener below because they are inner classes of one frame. Only the first
     * tab added through this frame has a zero count, so that tab gets no title panel, no icon and
     * is not selected.
     */

    /**
     * Static and used by every listener without a null check, so it must be assigned before any
     * menu action fires.
     */

    /**
     * Static menu items are shared by all instances of this frame.
     */


    /**
     * Opens the ledger report in a new tab. Company type 12 gets the school ledger; every other
     * type gets the general ledger.
     */
    class Ledger_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                // The screen size is read on each click, so a resolution change shows up in the
                // next tab opened. For example, a 1366 by 768 screen gives a report size of 1326
                // by 588.
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                // Company type 12 uses the school ledger
                if (Global_2.Com_Type_Id == 12) {
                    School_Ledger Mitem;
                    Mitem = new School_Ledger();
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                    Mitem.setSize(dim);
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);
                    // When this check returns true, the handler returns without adding a tab and
                    // without touching the counter. The report object built above is then dropped.
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                } 
                else {
                    Ledger Mitem;
                    Mitem = new Ledger();
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                    Mitem.setSize(dim);
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);
                    
                    if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                        return;
                    }
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                }

                // The tab is added with a null title. Its visible title comes only from the tab
                // component set below, so that step must stay after this call.
                tabbedPane.addTab(null, tab1);
                // The first tab ever added skips the title panel and keeps the null title. The
                // later tabs get a titled panel with an icon and become the selected tab.
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    // indexOfComponent finds tab1 only because addTab has already run. Before that
                    // it would return -1.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Ledger Reports  ", icon));
                    // This selects the new tab because addTab always appends it at the end.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                // The count grows only when a tab was actually added. An early return or an
                // exception before this line leaves it unchanged.
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the trial balance report in a new tab. It follows the same size, limit and title rules
     * as the ledger listener.
     */
    class Trial_Balance_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Trial_Balance Mitem;
                Mitem = new Trial_Balance();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                // The report is already built at this point, so a refused tab still pays for
                // constructing it.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Trial Balance  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the profit and loss report in a new tab, following the same rules as the other report
     * listeners.
     */
    class Profit_Loss_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Profit_Loss_New Mitem;
                Mitem = new Profit_Loss_New();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Profit & Loss  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the cash flow report in a new tab, following the same rules as the other report
     * listeners.
     */
    class Cash_Flow_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Cash_Flow Mitem;
                Mitem = new Cash_Flow();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);


                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Cash Flow  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the aging report in a new tab, following the same rules as the other report listeners.
     */
    class Aging_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Aging_15_Gap_CrDr Mitem;
                Mitem = new Aging_15_Gap_CrDr();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);


                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Aging Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the balance sheet in a new tab. Company types 4, 6 and 27 get the supermarket version;
     * every other type gets the general one.
     */
    class Balance_Sheet_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

               Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                // Company types 4, 6 and 27 use the supermarket balance sheet
                if(Global_2.Com_Type_Id == 4 || Global_2.Com_Type_Id == 6 || Global_2.Com_Type_Id == 27)
                {
                    Balance_Sheet_SuperMarket Mitem = new Balance_Sheet_SuperMarket();
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                    Mitem.setSize(dim);

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);
                    tab2.add(Mitem,InfineLib_2.light_blue);
                    tab1.add(tab2);
                }
                else
                {
                    Balance_Sheet_New Mitem = new Balance_Sheet_New();
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                    Mitem.setSize(dim);

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);
                    tab2.add(Mitem,InfineLib_2.light_blue);
                    tab1.add(tab2);
                }
                // Unlike the ledger listener, the limit is checked only after the report has been
                // built and placed in its panels. A refused tab therefore still builds the whole
                // report.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                // The title panel is skipped only while the shared counter is zero, so whether
                // this tab gets a title depends on whether any listener has already added a tab.
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Balance Sheet  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * This listener is named for category reports, but it opens the bill, day, month and year
     * sales report. The tab is labelled "Category Wise Reports".
     */
    class Category_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Sales_Reports_Bill_Day_Month_Year Mitem;
                Mitem = new Sales_Reports_Bill_Day_Month_Year();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Category Wise Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the daily statement in a new tab and prints a console line each time it runs.
     */
    class DailyStatement_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);
                System.out.println("DailyStatementDailyStatement_Reports_ActionListener"); 
                DailyStatement Mitem;
                Mitem = new DailyStatement();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Daily Statement  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the closing stock report in a new tab, following the same rules as the other report
     * listeners.
     */
    class ClosingStockStatement_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                ClosingStock Mitem;
                Mitem = new ClosingStock();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Closing Stock Report  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    /**
     * Opens the combined bank report in a new tab, labelled "Bank Statement".
     */
    class BankStatement_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Bank_Combined_Reports Mitem;
                Mitem = new Bank_Combined_Reports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Bank Statement  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    /**
     * Opens the daily receipt report in a new tab, labelled "Receipt Statement".
     */
    class ReceiptStatement_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Daily_Receipt_Reports Mitem;
                Mitem = new Daily_Receipt_Reports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Receipt Statement  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                // Only the counter is updated here. The tab and the report panel stay in the pane
                // until something else removes them.
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
    * Main frame that opens each report as a new tab in the shared static tabbedPane. Each inner
    * listener below builds one report panel, wraps it in two transparent panels and adds it as a tab.
    */
  
      
    /**
     * Counts tabs opened by this frame's listeners. It is shared by every inner listener because
     * they are inner classes of the same instance. It only rises after a tab is actually added, so
     * a rejected open does not move it. While it is 0, the next tab is added without a title
     * component.
     */
   
    
      /**
       * Static, so it must be assigned before any listener fires. If it is still null, the failure
       * is caught in the listener and shown as a message dialog.
       */

     /**
      * These static menu items are created once at class load and shared by every instance of the
      * frame.
      */

     public static JMenuItem Bank_Daily_Statement = new JMenuItem("Bank Daily Statement");
     public static JMenuItem Outstanding = new JMenuItem("Outstanding");
     public static JMenuItem Sales_Wise_Profit = new JMenuItem("Sales Wise Profit");
     
     
     		      /**
     		       * Opens the daily payment report in a new tab. The layout steps are the same in
     		       * every listener below; only the report class, the title and the icon change.
     		       */
     		      class PaymentStatement_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    // The report is sized from the full screen minus a margin. For example, a
                    // 1366x768 screen gives 1326x588, leaving room for the frame's menu and tab
                    // strip.
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    // The report panel is built before the tab-limit check. Its constructor
                    // therefore runs even when the tab is then refused.
                    Daily_Payment_Reports Mitem = new Daily_Payment_Reports(); 
                
                     
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  
                    Mitem.setSize(dim);


                    // tab1 becomes the tab's content and tab2 holds the report inside it. Both are
                    // made non-opaque so the background behind them shows through.
                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    // Returning here skips both addTab and the tabCounter increment, so a refused
                    // open leaves the pane and the counter unchanged.
                    return;
                    }

                    // The report is added with InfineLib_2.light_blue as the layout constraint
                    // argument.
                    tab2.add(Mitem,InfineLib_2.light_blue);
                    tab1.add(tab2);
                    // The tab is added with a null title. Its visible header comes only from the
                    // title component set below.
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));


                    // tab1 was just appended, so indexOfComponent returns the last index. Looking
                    // it up by component keeps this correct even if the add position changes.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  Payment Statement  " , icon));
                    // Only titled tabs are selected explicitly. The first tab becomes selected on
                    // its own because it is the first one added to an empty pane.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    } 

                    // The counter is incremented after the tab is added, so the very first tab
                    // opened never receives a title component.
                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }

     		      /**
     		       * Opens the Outstanding report in a new tab using the same steps as the payment
     		       * listener.
     		       */
     		      class Outstanding_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Outstanding Mitem = new Outstanding(); 
                
                     
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  
                    Mitem.setSize(dim);


                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem,InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));


                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  Outstanding  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    } 

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }

     		      /**
     		       * Opens the bank daily statement in a new tab. It also prints a trace line to
     		       * standard output.
     		       */
     		      class Bank_Daily_Statement_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);
                   System.out.println("Bank_Daily_Statement  Bank_Daily_Statement_Reports_ActionListener");

                   Bank_Daily_Statement Mitem = new Bank_Daily_Statement(); 
                
                     
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  
                    Mitem.setSize(dim);


                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem,InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));


                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  Bank Daily Statement  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    } 

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }
     		
     		      /**
     		       * Opens Item_SalesWise_Profit under the title "Purchase Rate with Sales".
     		       */
     		      class PurchaseRate_with_Sales_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Item_SalesWise_Profit Mitem = new Item_SalesWise_Profit(); 
                
                     
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  
                    Mitem.setSize(dim);


                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem,InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));


                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  Purchase Rate with Sales  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    } 

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }
     		
     		      /**
     		       * Opens the item-wise report with grand total in a new tab.
     		       */
     		      class Itemwise_With_GTotal_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    ItemWise_with_GTotal_Reports Mitem = new ItemWise_with_GTotal_Reports(); 
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  
                    Mitem.setSize(dim);


                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));


                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  ItemWise with Grand Total  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    } 

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }
     		
     		      /**
     		       * Opens the sales-wise profit report in a new tab.
     		       */
     		      class Sales_Wise_Profit_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);

                    Sales_Wise_Profit Mitem = new Sales_Wise_Profit(); 
                
                     
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  
                    Mitem.setSize(dim);


                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));


                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  Sales Wise Profit  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    } 

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }

 
     		      /**
     		       * Opens the GST audit report. This listener and the next ones set only the
     		       * preferred size, not the current size, and use the Ac_Reports icon.
     		       */
     		      class I_Auditor_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);
                    Auditor_GST_Reports Mitem = new Auditor_GST_Reports(); 
                    
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  

                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  Audit Reports  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }  

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }
 
     		      /**
     		       * Opens the GST return audit report in a new tab.
     		       */
     		      class I_Auditor_Return_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);
                    Auditor_GST_Return_Reports Mitem = new Auditor_GST_Return_Reports(); 
                    
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  

                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  Audit Return Reports  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }  

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }
 
     		      /**
     		       * Opens the GSTR-3B report in a new tab.
     		       */
     		      class I_GSTR_3B_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);
                    GSTR_3B_Reports Mitem = new GSTR_3B_Reports(); 
                    
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  

                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  GSTR-3B Reports  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }  

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }
 
     		      /**
     		       * Opens Audit_GST_ItemWise_Reports under the title "Item Qty Wise Reports".
     		       */
     		      class I_Item_Qty_Wise_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);
                    Audit_GST_ItemWise_Reports Mitem = new Audit_GST_ItemWise_Reports(); 
                    
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );
                    

                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  Item Qty Wise Reports  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }  

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }

     		       /**
     		        * Opens the fast and slow moving item pie chart report, using its own
     		        * PieChart_25x25 icon.
     		        */
     		       class I_Moving_Item_PieChart_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 40, dim.height - 180);
                    Moving_Item_PieChart_Reports Mitem = new Moving_Item_PieChart_Reports(); 
                    
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  

                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/PieChart_25x25.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, "  Fast & Slow Moving Item Reports  " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }  

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }
                   
                   
                     
     		       class I_Expiry_Item__Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   }    	
                   }

      /**
       * Opens the sales against sales-details difference report. It uses different margins from
       * the other listeners: for example, a 1366x768 screen gives 1316x668.
       */
      class Check_Sales_Pur_Reports_ActionListener implements ActionListener{

                   @Override
                   public void actionPerformed(ActionEvent event) {
                   try{
                    
                    Dimension dim= Toolkit.getDefaultToolkit().getScreenSize();
                    dim.setSize(dim.width - 50, dim.height - 100);
                    Sales_SalesDetails_Diff_SuperMrkt Mitem = new Sales_SalesDetails_Diff_SuperMrkt(); 
                    
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder() );  

                    JPanel tab1  = new JPanel();
                    JPanel tab2 = new JPanel();
                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    // Before Set Tab a Count
                    if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane)){
                    return;
                    }

                    // tab2 is given the report's width but a fixed height of 550, set before the
                    // report is added.
                    tab2.setSize(dim.width,550);
                    tab2.add(Mitem, InfineLib_2.light_blue);
                    tab1.add(tab2);
               
                    tabbedPane.addTab(null, tab1);

                    // Every tab after the first gets a title header
                    if(tabCounter != 0)
                    {
                    // The icon resource path must exist on the classpath. If it is missing, the
                    // ImageIcon construction fails and the error is reported by the catch below,
                    // after the tab has already been added.
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));

                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1),        		
                    getTitlePanel(tabbedPane, tab1, " Sales and Sales Itemwise Reports " , icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }

                    ++tabCounter;

                   }catch(Exception ex){JOptionPane.showMessageDialog(null,ex.getMessage());}		
                   }    	
                   }

    /**
    * Main window that opens each work panel as a new tab in the shared static tabbedPane. Every
    * listener below follows one pattern: build the panel, wrap it twice, check the tab limit, add the
    * tab, then decorate it only when tabCounter is nonzero.
    */
    /**
     * Counts tabs added through these listeners, across all of them, since they are inner classes
     * of the same frame. It only ever increases; closing a tab never lowers it. While it is 0, the
     * added tab gets no title component, icon, selection or title, so the first tab opened this
     * way shows a blank header.
     */

    /**
     * Static, so every instance and the listeners share one tab pane. It must be assigned before
     * any listener fires, or addTab throws and the catch shows the message.
     */

    //Action Listeners
    class Sales_Man_Reports_ActionListener implements ActionListener{

        /**
         * Sizes the report panel from the screen. For example, on a 1366x768 screen the panel gets
         * 1316x588, keeping 50 pixels of width and 180 of height clear.
         */
        public void actionPerformed(ActionEvent action) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50 , dim.height - 180);
                // The report panel is constructed before the tab-limit check. Its constructor
                // therefore runs even when no tab is added.
                SalesManDetails_Reports Mitem = new SalesManDetails_Reports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // The limit check comes after the panels are built, so a refused request still
                // pays for the panel's construction. Returning here skips tabCounter++.
                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;
                // Gives tab2 the screen width but a fixed height of 550, which is smaller than the
                // panel's height on screens taller than 730 pixels.
                tab2.setSize(dim.width, 550);
                // The second argument is passed to tab2's layout manager as a constraint. JPanel's
                // default FlowLayout ignores constraints.
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);

                // Adds the tab with a null title. Its header is filled in by the tab component
                // below, once tabCounter is nonzero.
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    // If the image is missing from the classpath, getResource gives null and the
                    // icon cannot be built. The tab has already been added at that point, so it
                    // stays undecorated, tabCounter is not increased, and the caught exception's
                    // message is shown.
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/C_Reports.png"));
                    // The tab is looked up with indexOfComponent rather than assumed to be last.
                    // The decoration is applied through getTitlePanel.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, " Sales Man Report ", icon));
                    // Selects the last tab, which is the one just added because addTab appends.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                // Counted only after a successful add. Early returns and exceptions leave the
                // counter unchanged.
                tabCounter++;
            }catch(Exception ex) {
                // Every failure, including one thrown by the panel constructor, ends here. A null
                // parent centres the dialog on the screen, and an exception with no message shows
                // as "null".
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class C_Master_ActionListener implements ActionListener {

        /**
         * Same pattern as the sales report listener, but the panel keeps its own preferred size.
         * The tab title is also set, so it can be found by name.
         */
        public void actionPerformed(ActionEvent action) {
            try {
                C_Master Mitem = new C_Master();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/Chitty.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Sambadhyam Master  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    // Stores a plain title alongside the custom tab component. The component is
                    // what is drawn, while the title string is what getTitleAt and indexOfTab see.
                    // It uses the last index, which matches the tab just added.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "C_Master");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class C_Registration_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent action) {
            try {
                C_Reg Mitem = new C_Reg();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                // A fixed tab2 size. The same pattern appears with 935x510, 925x555 and 1000x600
                // in other listeners.
                tab2.setSize(930, 510);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/C_Reg.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Chitty Registration  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "C_Reg");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class C_Receipts_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action) {
            try{
                C_Rcpt Mitem = new C_Rcpt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(935, 510);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/C_Rcpt.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Chitty Receipt  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "C_Rcpt");
                }
                tabCounter++;
            }catch(Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class C_setDivident_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action) {
            try{
                C_SetDvdnt Mitem = new C_SetDvdnt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(935, 510);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/C_Divident.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Chitty Set Divident  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "C_SetDvdnt");
                }
                tabCounter++;
            }catch(Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class C_Auct_Draw_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action) {
            try{
                C_Auct_Draw Mitem = new C_Auct_Draw();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(925, 555);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/C_Auction.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Chitty Draw/Auction  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "C_Auct_Draw");
                }
                tabCounter++;
            }catch (Exception ex){
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    /**
     * Has an empty body, so selecting an item wired to it does nothing and adds no tab.
     */
    class C_Payment_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action) {

        }
    }
    class C_Reports_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action) {
            try{
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // Same margins as the sales report: screen minus 50 wide and 180 high.
                dim.setSize(dim.width - 50 , dim.height - 180);
                C_Reports_Pnl Mitem = new C_Reports_Pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                // Unlike most listeners, this one sets no plain tab title, so getTitleAt returns
                // null for this tab. The sales report listener behaves the same way.
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Reports   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            }catch(Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class C_DailyCollection_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action){
            try{
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // Uses almost the whole screen, with 5 pixels off each dimension; 1366x768 gives
                // 1361x763.
                dim.setSize(dim.width - 5 , dim.height - 5);
                C_DC_AtOffice Mitem = new C_DC_AtOffice();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null,tab1);
                if(tabCounter!=0){
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/C_Collection.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, " Daily Collection  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "C_DC_AtOffice");
                }
                tabCounter++;
            }catch (Exception ex){
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class C_Export_DailyCollection_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action){
            try{
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // 175 pixels are kept clear in height here, against 180 for the report panels;
                // 1366x768 gives 1316x593.
                dim.setSize(dim.width - 50 , dim.height - 175);
                Export_DailyCollection_Pnl Mitem = new Export_DailyCollection_Pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null,tab1);
                if(tabCounter!=0){
                    // Reuses the auction icon, as the import listener does.
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/C_Auction.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, " Export File for Machine  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Export_DailyCollection_Pnl");
                }
                tabCounter++;
            }catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class C_Import_DailyCollection_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action){
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50 , dim.height - 175);
                C_ImportDaily_Pnl Mitem = new C_ImportDaily_Pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null,tab1);
                if(tabCounter!=0){
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/C_Auction.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Import Daily Collection   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "C_ImportDaily_Pnl");
                }
                tabCounter++;
            }catch (Exception ex){
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class C_AutoPosting_ActionListener implements ActionListener{
        /**
         * Has an empty body, like the payment listener.
         */
        public void actionPerformed(ActionEvent action){}
    }
    class L_Types_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action){
            try{
                LoanTypes_Pnl Mitem = new LoanTypes_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null,tab1);
                if(tabCounter!=0){
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Loan Types  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "LoanTypes_Pnl");
                }
                tabCounter++;
            }catch(Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    class L_Registration_ActionListener implements ActionListener{
        public void actionPerformed(ActionEvent action){
            try{
                LoanReg_Pnl Mitem = new LoanReg_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000, 600);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if(InfineLib_2.TabCount_GreaterThan_7(tabbedPane) == true)
                    return;

                tabbedPane.addTab(null,tab1);
                if(tabCounter!=0){
                    Icon icon = new ImageIcon(this.getClass().getResource("/Images/Loan.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Loan Registration  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "LoanReg_Pnl");
                }
                tabCounter++;
            }catch(Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
    * Swing frame that opens each screen as a new tab in the shared static tabbedPane, one
    * ActionListener inner class per screen. Every listener follows the same order: build the panel,
    * check the tab limit, add the tab, then decorate it only when tabCounter is non-zero.
    */
    
    /**
     * Counts tabs this frame has added; it is never decremented, so it is a running total, not the
     * current tab count. Only the zero/non-zero distinction is read: while it is 0, a newly added
     * tab gets no title component, icon, selection or tooltip title.
     */

    /**
     * Static, so every listener and any other class sees the same pane; it must be assigned before
     * any listener fires, otherwise addTab throws NullPointerException and the catch only shows
     * its message.
     */

    
    /**
     * Opens a Loan_Rcpt_Pnl in a new tab. The other listeners repeat this body and differ only in
     * panel class, tab2 size, icon path, caption and the title passed to setTitleAt.
     */
    class L_Receipts_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                // The panel is built before the tab-limit check, so when the limit is hit the
                // panel is constructed and then dropped; any work its constructor does still
                // happens.
                Loan_Rcpt_Pnl Mitem=new Loan_Rcpt_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                // tab1 is the component registered with the pane and the one getTitlePanel
                // receives; tab2 sits inside it and holds the panel with InfineLib_2.light_blue as
                // the add constraint.
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                // With tab1 left on its default layout manager, this setSize is likely replaced
                // when tab1 is laid out; it is kept as given.
                tab2.setSize(1000,600);
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                // All three layers are made non-opaque so the pane's background shows through
                // behind the panel.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // When the limit check is true, the handler returns before addTab and before the
                // increment, so tabCounter and the pane stay unchanged.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                // The title is null here; a visible caption comes only from the custom tab
                // component set below.
                tabbedPane.addTab(null, tab1);

                // The first tab ever added, while tabCounter is 0, is left as a plain untitled tab
                // with no close/title panel and is not selected.
                if(MDIFormTP.this.tabCounter !=0){
                    // getResource returns null when the image is not on the classpath; ImageIcon
                    // then throws, but addTab has already run, so an untitled tab stays and
                    // tabCounter is not incremented.
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/Loan_Rcpt.png"));
                    // indexOfComponent(tab1) finds the index of the tab just added, so the header
                    // component goes on the right tab even if tabs are reordered.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Loan Receipt   ",icon0));
                    // getTabCount()-1 assumes addTab appended at the end, which holds because
                    // addTab always places the new tab last.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    // This title is the internal class-style name, not the padded caption shown in
                    // the header; the header component is drawn in its place.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "Loan_Rcpt_Pnl");
                }
                // Incremented only after a successful add, so a failed or refused open leaves the
                // first-tab rule unchanged.
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                // Any exception in construction or tab setup ends here; getMessage may be null,
                // and then the dialog shows no text.
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
     class Ornaments_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                Ornaments Mitem=new Ornaments();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000,600);
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/Ornaments.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Ornaments   ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "Ornaments");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
     
     class GoldLoan_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                GoldLoan_Pnl Mitem=new GoldLoan_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000,600);
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/GoldLoan.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Gold Loan   ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "GoldLoan_Pnl");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
     
    /**
     * Same as the loan receipt listener, except tab2 is given a height of 580 instead of 600.
     */
    class GL_Rcpt_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                GL_Receipt Mitem=new GL_Receipt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1000,580);
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/GL_Rcpt.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Gold Loan Receipt  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "GL_Receipt");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
    
    /**
     * Same steps with a smaller 620x380 tab2; the NP and Charity type listeners reuse these sizes
     * and the MF_Type.png icon.
     */
    class MF_Type_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                MF_Type_Pnl Mitem=new MF_Type_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(620,380);
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/MF_Type.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   MF Types  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "MF_Type_Pnl");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
    /**
     * Uses the SalesReturn.png icon and a 980x450 tab2; NP_Reg_ActionListener uses the same
     * values.
     */
    class MF_Reg_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                MF_Reg_Pnl Mitem=new MF_Reg_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(980,450);
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/SalesReturn.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   MF Registration  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "MF_Reg_Pnl");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
    /**
     * tab2 gets no setSize here, so it keeps its default size; the same holds for the MF payment,
     * NP receipt and NP payment listeners.
     */
    class MF_Receipt_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                MF_Rcpt_Pnl Mitem=new MF_Rcpt_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  MF Receipt  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "MF_Rcpt_Pnl");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
    class MF_Payment_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                MF_Payment Mitem=new MF_Payment();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/Sales.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  MF Payment  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "MF_Payment");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
     /**
      * Shows the caption "NP Types" but sets the tab title to "MF_Type_Pnl", the same title as the
      * MF type tab. Any code that looks up tabs by title will not tell these two apart.
      */
     class NP_Type_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                NP_Type_Pnl Mitem=new NP_Type_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(620,380);
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/MF_Type.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   NP Types  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "MF_Type_Pnl");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
     /**
      * Sets the title "MF_Reg_Pnl", which matches the MF registration tab.
      */
     class NP_Reg_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                NP_Reg_Pnl Mitem=new NP_Reg_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(980,450);
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/SalesReturn.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   NP Registration  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "MF_Reg_Pnl");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
     
    /**
     * Sets the title "MF_Rcpt_Pnl", which matches the MF receipt tab.
     */
    class NP_Receipt_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                NP_Rcpt_Pnl Mitem=new NP_Rcpt_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  NP Receipt  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "MF_Rcpt_Pnl");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
    /**
     * Unlike the other listeners, this title does not follow the panel's class name.
     */
    class NP_Payment_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                NP_Payment_Pnl Mitem=new NP_Payment_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/Sales.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  NP Payment  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "JMI_NP_Payment");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }
    
     /**
      * Also titled "MF_Type_Pnl", so three different screens share that title.
      */
     class Charity_Type_ActionListener implements ActionListener{

        @Override
        public void actionPerformed(ActionEvent e){
            try {
                Charity_Type_Pnl Mitem=new Charity_Type_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(620,380);
                tab2.add(Mitem,InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane) != false )
                return; 

                tabbedPane.addTab(null, tab1);

                if(MDIFormTP.this.tabCounter !=0){
                    Icon icon0 = new ImageIcon(this.getClass().getResource("/Images/MF_Type.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Charity Types  ",icon0));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount()-1, "MF_Type_Pnl");
                }
                MDIFormTP.this.tabCounter++;
            } catch(Exception exception) {
                JOptionPane.showMessageDialog(null, exception.getMessage());
            }
        }
    }

    // Action listeners that open each module as a new tab in the shared tabbed pane.

    /**
     * Shared by every listener below because they are inner classes of the same frame. Only the
     * very first tab opened through any of them gets no custom header, icon, selection or stored
     * title, and later tabs always get them. The count grows only after a tab was actually added,
     * so a refused or failed open does not count.
     */

    
    /**
     * Static, so every listener and any other class adds tabs to this one pane. It must be
     * assigned before any listener fires, or the tab-count check and addTab hit a null pane.
     */

    
//=======================================================================================================    
    class Charity_Reg_ActionListener implements ActionListener 
    {
        /**
         * Runs on the event thread. Any exception is shown in a dialog instead of passing up to
         * the menu.
         */
        public void actionPerformed(ActionEvent e) {

            try
            {                
                Charity_Reg_Pnl Mitem  = new Charity_Reg_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                // JPanel uses FlowLayout by default, so the enclosing panel's layout can later
                // replace this size with tab2's preferred size.
                tab2.setSize(980, 450);
                // The second argument is passed to the layout as a constraint. The default
                // FlowLayout ignores constraints, so it does not set a colour here.
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                // With all three layers non-opaque, the tabbed pane's own background shows through
                // the wrapper panels.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                // Runs after the panel is built, so the panel is still constructed even when this
                // check refuses the tab. In that case no tab is added and tabCounter stays the
                // same.
                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                // A null title is passed because the visible header comes from the tab component
                // set below, not from the title text.
                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                // Skipped for the first tab only. That tab keeps the plain header from addTab and
                // is not selected here.
                if(tabCounter !=0)
                {
                    // The icon comes from the classpath. If loading it throws, the tab stays added
                    // without a custom header and tabCounter is not incremented, so the next open
                    // also takes the first-tab path.
                    Icon icon = new ImageIcon(getClass().getResource("/Images/SalesReturn.png"));
                    
                    // The header from getTitlePanel replaces the default tab label. The tab is
                    // found by component, so this stays correct even if tabs were inserted
                    // elsewhere.
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "   Ch Registration  ", icon));

                    // addTab appends, so the new tab is always last. This makes it the selected
                    // tab.
                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    // The stored title is not what the user sees, because the custom header is
                    // drawn instead. Any code that finds tabs by title matches this string, not
                    // the header text.
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "MF_Reg_Pnl");
                }

                // Reached only after a tab was added without an exception being thrown.
                tabCounter++;
            }
            catch(Exception ex)
            {
                 // Only the message is shown. An exception with no message produces a dialog
                 // showing null.
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//=======================================================================================================    
    class Charity_Receipt_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                Charity_Rcpt_Pnl Mitem  = new Charity_Rcpt_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                // When this check refuses the tab, the panel is built and then discarded.
                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "  Charity Receipt  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    // This stored title is separate from the visible header text.
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "MF_Rcpt_Pnl");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//=======================================================================================================    
    class Charity_Payment_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                Charity_Payment Mitem  = new Charity_Payment();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Sales.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "  Charity Payment  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    // This stored title is separate from the visible header text.
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "JMI_Charity_Payment");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//===================================================================================================
    class Posthumous_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                MF_Type_Pnl Mitem  = new MF_Type_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                // As with the other sizes, FlowLayout in tab1 may override this value.
                tab2.setSize(620, 380);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/MF_Type.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "   MF Types  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "MF_Type_Pnl");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }    
//=======================================================================================================    
    class Posthumous_Reg_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                SyroMex_Reg_Pnl Mitem  = new SyroMex_Reg_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.setSize(980, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/PosthumousReg.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "   Posthumous Registration  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "SyroMex_Reg_Pnl");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//========================================================================================================
    class Posthumous_Rcpt_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                Posthumous_Rcpt Mitem  = new Posthumous_Rcpt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.setSize(980, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/PosthumousRcpt.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "   Posthumous Receipt  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "Posthumous_Rcpt");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//==================================================================================================
    class Vehicle_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                Vehicle_Pnl Mitem  = new Vehicle_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Vehicle.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "  Vehicle  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "Vehicle_Pnl");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//==================================================================================================
    class Room_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                Room_Pnl Mitem  = new Room_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/SalesOrder.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "  Room  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "Room_Pnl");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//======================================================================================================    
    class Room_Receipt_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                Resort_Rcpt Mitem  = new Resort_Rcpt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.setSize(1100, 550);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/GL_Rcpt.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "  Receipt  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "Resort_Rcpt");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//================================================================================================    
    class Room_Status_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                RoomStatus_Pnl Mitem  = new RoomStatus_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "  Status  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "RoomStatus_Pnl");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//================================================================================================    
    class Room_Settings_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                Set_Room_Pnl Mitem  = new Set_Room_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "  Set Room  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "Set_Room_Pnl");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//=======================================================================================================    
    class Restaurant_Sales_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                R_Sales Mitem  = new R_Sales();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.setSize(1200, 500);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Sales.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "  Sales  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "R_Sales");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//====================================================================================================    
    class Restaurant_Settings_ActionListener implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {

            try
            {                
                Restaurant_Settings_Pnl Mitem  = new Restaurant_Settings_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
               
                
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);  

                if(InfineLib_2.TabCount_GreaterThan_7( MDIFormTP.tabbedPane )) return;

                MDIFormTP.tabbedPane.addTab(null, tab1);
                
                if(tabCounter !=0)
                {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    
                    MDIFormTP.tabbedPane.setTabComponentAt(MDIFormTP.tabbedPane.indexOfComponent(tab1), 
                                                          getTitlePanel(MDIFormTP.tabbedPane, tab1, "  Restaurant Settings  ", icon));

                    MDIFormTP.tabbedPane.setSelectedIndex(MDIFormTP.tabbedPane.getTabCount() - 1);
                    MDIFormTP.tabbedPane.setTitleAt(MDIFormTP.tabbedPane.getTabCount() - 1, "Restaurant_Settings_Pnl");
                }

                tabCounter++;
            }
            catch(Exception ex)
            {
                 JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
    * Main window that opens each tool either as a tab in the shared tabbedPane or as an internal
    * frame on Global_2.theDesktop.
    */

    /**
     * Shared by every tab-opening listener in this class, so it counts tabs opened from any menu
     * entry, not per tool. It goes up only after a tab was really added; a refused tab leaves it
     * unchanged.
     */


    /**
     * Static so other classes can reach the one tabbed pane. It must be created before any tab
     * listener fires, or addTab throws and the catch shows the message.
     */

    public static JMenuItem Item_Duplicates = new JMenuItem("Item Duplicates");


    /**
     * Opens the restaurant items panel as a new tab. The other tab listeners below follow the same
     * steps with their own panel, size, icon and label.
     */
    class Restaurant_Items_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                R_Items_Pnl Mitem = new R_Items_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                // A JPanel's default FlowLayout centres the tool panel inside tab2, and tab2
                // inside tab1, so the panel keeps its preferred size instead of being stretched to
                // fill the tab.
                tab2.add(Mitem, InfineLib_2.light_blue);

                tab1.add(tab2);
                // Turning off opacity on all three layers lets the tabbed pane's background show
                // through around the tool panel.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // When this says the pane is full, the tool panel built above is dropped and no
                // tab is added. Any check that runs before this point still runs on every click.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }


                // The tab has no text title at first; the custom title component set below is what
                // shows its label.
                tabbedPane.addTab(null, tab1);

                // While the counter is still 0, the new tab keeps its empty title, gets no icon or
                // title panel, and is not selected. Every later tab gets the full title panel.
                if (tabCounter != 0) {

                    // If the image is not on the classpath, getResource returns null and building
                    // the icon throws. The catch then shows a dialog after the tab has already
                    // been added, but before the title is set or the counter is increased.
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Item.png"));
                    // indexOfComponent finds the tab just added. The title panel from
                    // getTitlePanel is the visible header of the tab and is tied to tab1.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Items  ", icon));
                    // addTab always appends, so the last index is the tab just added.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    // Stores an identifier as the tab's title. The title panel above is what is
                    // drawn, so this string is not what the user reads as the label.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "R_Items_Pnl");
                }
                tabCounter++;

            } catch (Exception exc) {
                // Any failure while building or adding the tab ends up here. getMessage can be
                // null, so the dialog may show no text.
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens the distribution-return screen as an internal frame. Only the content pane of the
     * Mgzn_Dist_Return frame is reused; that frame itself is never shown.
     */
    class Mgzn_Dist_Return_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                JInternalFrame internalframe = new JInternalFrame();
                Mgzn_Dist_Return rp = new Mgzn_Dist_Return();
                internalframe.setContentPane(rp.getContentPane());
                // This size is what the frame returns to when the user restores it from maximized.
                internalframe.setSize(670, 430);
                internalframe.setTitle("Distribution Return");
                internalframe.setVisible(true);
                // The frame must be on the desktop before setSelected, because selection has no
                // effect on a frame that is not showing.
                Global_2.theDesktop.add(internalframe);
                // setSelected and setMaximum can throw PropertyVetoException. That is one reason
                // the whole body sits inside the try block.
                internalframe.setSelected(true);
                internalframe.moveToFront();
                internalframe.setClosable(true);
                internalframe.getContentPane().setBackground(InfineLib_2.light_blue);
                // Maximizing here fills the desktop. The Item, Manufacturing and SubItem frames
                // skip this step and open at their set size.
                internalframe.setMaximum(true);
                internalframe.setResizable(true);


            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    class Mgzn_Distribution_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                JInternalFrame internalframe = new JInternalFrame();
                Mgzn_Distribution dst = new Mgzn_Distribution();
                internalframe.setContentPane(dst.getContentPane());
                internalframe.setSize(660, 455);
                internalframe.setTitle("Distribution");
                internalframe.setVisible(true);
                Global_2.theDesktop.add(internalframe);
                internalframe.setSelected(true);
                internalframe.moveToFront();
                internalframe.setClosable(true);
                internalframe.getContentPane().setBackground(InfineLib_2.light_blue);
                internalframe.setMaximum(true);
                internalframe.setResizable(true);


            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens item creation as an internal frame at a fixed 700x300, without maximizing it.
     */
    class Mgzn_Item_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                JInternalFrame internalframe = new JInternalFrame();
                Mgzn_Item rp = new Mgzn_Item();
                internalframe.setContentPane(rp.getContentPane());
                internalframe.setSize(700, 300);
                internalframe.setTitle("Item Creation");
                internalframe.setVisible(true);
                Global_2.theDesktop.add(internalframe);
                internalframe.setSelected(true);
                internalframe.moveToFront();
                internalframe.setClosable(true);
                internalframe.getContentPane().setBackground(InfineLib_2.light_blue);
                internalframe.setResizable(true);

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    class Mgzn_Manufacturing_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                JInternalFrame internalframe = new JInternalFrame();
                Mgzn_Manufacturing rp = new Mgzn_Manufacturing();
                internalframe.setContentPane(rp.getContentPane());
                internalframe.setSize(850, 500);
                internalframe.setTitle("Manufacturing");
                internalframe.setVisible(true);
                Global_2.theDesktop.add(internalframe);
                internalframe.setSelected(true);
                internalframe.moveToFront();
                internalframe.setClosable(true);
                internalframe.getContentPane().setBackground(InfineLib_2.light_blue);
                internalframe.setResizable(true);

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    class Mgzn_SubItem_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                JInternalFrame internalframe = new JInternalFrame();
                Mgzn_SubItem rp = new Mgzn_SubItem();
                internalframe.setContentPane(rp.getContentPane());
                internalframe.setSize(850, 500);
                internalframe.setTitle("Sub Item");
                internalframe.setVisible(true);
                Global_2.theDesktop.add(internalframe);
                internalframe.setSelected(true);
                internalframe.moveToFront();
                internalframe.setClosable(true);
                internalframe.getContentPane().setBackground(InfineLib_2.light_blue);
                internalframe.setResizable(true);

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens the database backup panel as a tab. tab2's setSize is later replaced by the layout of
     * the parent panel.
     */
    class SqlDataBase_Bkup_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                BackUp_Pnl Mitem = new BackUp_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.setSize(500, 330);
                tab2.add(Mitem, InfineLib_2.light_blue);

                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }


                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Backup.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  DB Backup  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "BackUp_Pnl");
                }
                tabCounter++;

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens the calculator as a tab. This one sets no identifier title, so the tab title stays
     * null.
     */
    class Calc_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                Calc_Pnl Mitem = new Calc_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.setSize(500, 330);
                tab2.add(Mitem, InfineLib_2.light_blue);

                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }


                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/MF.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Calculator  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens the image crop tool as a tab, with no identifier title.
     */
    class CropImg_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                CropImage_2 Mitem = new CropImage_2();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.setSize(500, 330);
                tab2.add(Mitem, InfineLib_2.light_blue);

                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }


                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Crop25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Crop Image  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens the number-to-word conversion panel as a tab. The panel is built before the tab-limit
     * check, so it is created even when the tab is refused.
     */
    class Currency_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();

                Tools.ConvertionNumberToWord_From_Item Mitem = new Tools.ConvertionNumberToWord_From_Item();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                tab2.setSize(1085, 300);
                tab2.add(Mitem, InfineLib_2.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);


                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }


                tabbedPane.addTab(null, tab1);


                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Currency Convertion  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    class PrintSettings_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                Printer_Pnl Mitem = new Printer_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();
                tab2.setSize(850, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);

                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }


                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Printer_Settings.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Printer Settings  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Printer_Pnl");
                }
                tabCounter++;

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens barcode printing from a text file. The identifier stored as the title differs from the
     * class name used here.
     */
    class BarcodePrint_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();

                BarCode.Barcode_Print_From_Text_File Mitem = new BarCode.Barcode_Print_From_Text_File();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                tab2.setSize(420, 300);
                tab2.add(Mitem, InfineLib_2.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);


                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Barcode.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Barcode Print  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Barcode_SprMrkt_Pnl");
                }
                tabCounter++;

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens the settings panel as a tab. It uses the same icon as the currency and weighing tabs.
     */
    class Settings_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                JPanel tab1 = new JPanel();

                JPanel tab2 = new JPanel();

                Settings_2 Mitem = new Settings_2();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                tab2.setSize(1085, 300);
                tab2.add(Mitem, InfineLib_2.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);


                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }


                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Settings  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Settings");
                }
                tabCounter++;

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens the item duplicate report sized from the screen. For example, a 1920x1080 screen gives
     * a preferred size of 1880x900.
     */
    class Item_Duplicates_Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                java.awt.Dimension dim = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                // The 180-pixel height cut and the 40-pixel width cut leave room for the window
                // frame, menus and tab headers around the report.
                dim.setSize(dim.width - 40, dim.height - 180);

                RenmeNia.Item_Duplicates Mitem = new RenmeNia.Item_Duplicates();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // Here the limit check runs before the report is placed into its panels. The
                // report object itself is still created on every click.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                tab2.add(Mitem, InfineLib_2.light_blue);

                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Duplicate_25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Item Duplicate Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Opens the reports launcher as an internal frame that starts maximized.
     */
    class Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                JInternalFrame internalframe = new JInternalFrame();
                Reports_Reports bp = new Reports_Reports();

                internalframe.setContentPane(bp.getContentPane());
                internalframe.setSize(400, 400);
                internalframe.setTitle("Reports");
                internalframe.setVisible(true);


                Global_2.theDesktop.add(internalframe);
                internalframe.setSelected(true);
                internalframe.setSelected(true);
                internalframe.moveToFront();
                internalframe.setClosable(true);
                internalframe.getContentPane().setBackground(InfineLib_2.light_blue);
                // Resizing is turned off before maximizing, so the user cannot drag the frame to
                // another size while it keeps its 400x400 restore size.
                internalframe.setResizable(false);
                internalframe.setMaximum(true);

            } catch (Exception exc) {

                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
     * Same as the duplicate report, but the width is cut by 20, so a 1920x1080 screen gives
     * 1900x900.
     */
    class Weighing_Machine_Reports_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {

                java.awt.Dimension dim = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 20, dim.height - 180);

                RenmeNia.Weighing_Machine_Reports Mitem = new RenmeNia.Weighing_Machine_Reports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);

                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }


                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Weighing Machine Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;

            } catch (Exception exc) {
                JOptionPane.showMessageDialog(null, exc.getMessage());
            }
        }
    }

    /**
    * MDI-style main window. Each inner listener builds one report panel and opens it as a new tab in
    * the shared tabbedPane. All listeners follow the same order: size the panel, wrap it, check the
    * tab limit, add the tab, then give it a title.
    */

    /**
     * This counter is shared by every listener below, not kept per report. Only the very first tab
     * added through any of them skips the title component and selection step. Every later tab gets
     * both. It only grows, so closing tabs never makes it 0 again.
     */


    /**
     * This is static, so every MDIFormTP instance and any other class reading MDIFormTP.tabbedPane
     * sees the same tab pane. It must be assigned before any listener fires, or addTab fails and
     * the catch shows the message.
     */

   


    class Item_4S_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                // The panel is sized from the whole screen, not from the frame. On a 1920x1080
                // screen this gives a 1915x1030 preferred size. The margins differ by report
                // (5/50, 25/175, 20/180, 5/100, 5/150) to leave room for each panel's own chrome.
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 50);
                Report_4S Mitem = new Report_4S();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                // tab2 keeps JPanel's default FlowLayout. FlowLayout is not a LayoutManager2, so
                // the InfineLib_2.light_blue constraint passed here has no effect on placement or
                // colour.
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                // All three layers are made non-opaque so whatever the tab pane paints behind them
                // shows through. Leaving one opaque would paint its own background over that area.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                
                // The limit check comes after the panel is built. When it reports true, the report
                // panel is simply discarded, nothing is shown to the user, and tabCounter is left
                // unchanged.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) 
                {
                    return;
                }
                // The tab title is null because the visible label comes from the component set by
                // setTabComponentAt below. The first tab ever added keeps no label at all.
                tabbedPane.addTab(null, tab1);
                
                
                if (tabCounter != 0) {
                    // If the image is not on the classpath, getResource returns null and the
                    // ImageIcon constructor throws. By then the tab has already been added, so it
                    // stays without a title, and tabCounter is not incremented, so the next open
                    // also takes this branch.
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    // indexOfComponent is looked up right after addTab. The tab is appended, so
                    // this is the last index.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Reports  ", icon));
                    // addTab always appends, so count minus one selects the tab just created.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                // This is reached only when no exception was thrown. It is what turns on titling
                // for every later tab opened through any listener.
                tabCounter++;
            } catch (Exception exe) {
                // Any failure, including one thrown by a report panel's constructor, ends up as a
                // plain message dialog with no parent window. getMessage may be null, which gives
                // an empty-looking dialog.
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

   

    class Item_Metro_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The same 5/50 margin as the 4S report is used, so both report tabs open at the
                // same size.
                dim.setSize(dim.width - 5, dim.height - 50);
                Report_Metro Mitem = new Report_Metro();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

    class Commission_Agent_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 50);
                // This opens under the C_Reports icon, unlike the 4S and Metro reports, which use
                // the Manufacturing icon.
                AgentCommission_Pnl Mitem = new AgentCommission_Pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  Agent Commission Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

    class Sales_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The preferred size here is set after the border and wrapper panels are created.
                // The order has no effect, because layout only reads it at validation time.
                dim.setSize(dim.width - 25, dim.height - 175);
                Sales_Reports_Pnl Mitem = new Sales_Reports_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                Mitem.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  Sales Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

    class INS_Sutlej_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The 20/180 margin leaves more vertical room than the other reports. On a
                // 1920x1080 screen the ledger panel gets 1900x900.
                dim.setSize(dim.width - 20, dim.height - 180);
                INS_Sutlej_Ledger Mitem = new INS_Sutlej_Ledger();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  Ledger Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

   

    class Expiry_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
        }
    }

    class Batch_FINISHED_ROW_MATERIAL_REGISTER_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
               
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 100);
                FINISHED_GOODS_REGISTER Mitem = new FINISHED_GOODS_REGISTER();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                // tab2 sits in tab1's FlowLayout, which resets the size of its children to their
                // preferred size when tab1 is laid out. This explicit 2000x450 only holds until
                // that first layout pass.
                tab2.setSize(2000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  FINISHED GOODS REGISTER  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

    class Batch_LAB_ROW_MATERIAL_REGISTER_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
               
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The 5/100 margin is used by both batch register reports. A 1920x1080 screen
                // gives 1915x980.
                dim.setSize(dim.width - 5, dim.height - 100);
                ROW_MATERIAL_REGISTER Mitem = new ROW_MATERIAL_REGISTER();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(2000, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  LAB ROW MATERIAL REGISTER  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

   

    class Crab_Sales_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // All four Harbour item-wise reports and the import tab use the 5/150 margin, so
                // they open at the same size, for example 1915x930 on a 1920x1080 screen.
                dim.setSize(dim.width - 5, dim.height - 150);
                Crab_Sales_ItemWiseReports Mitem = new Crab_Sales_ItemWiseReports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    // The crab and prawn sales tabs share the title "Sales Reports" with the
                    // general sales tab. Only the report panel inside distinguishes them.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  Sales Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

    class Crab_Purchase_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 150);
                Crab_Purchase_ItemWiseReports Mitem = new Crab_Purchase_ItemWiseReports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    // The crab and prawn purchase tabs both use "Purchase Reports", so two of them
                    // open together look the same in the tab strip.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  Purchase Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

    class Prawn_Sales_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 150);
                Prawn_Sales_ItemWiseReports Mitem = new Prawn_Sales_ItemWiseReports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  Sales Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

    class Prawn_Purchase_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 150);
                Prawn_Purchase_ItemWiseReports Mitem = new Prawn_Purchase_ItemWiseReports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  Purchase Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

    class TVN_ImportDaily_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 150);
                TVN_Excel_Import Mitem = new TVN_Excel_Import();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                // Only this listener gives the wrapper tab2 the same preferred size as the panel.
                // tab2's FlowLayout adds its default gaps around the panel, so the panel can be
                // clipped by that margin.
                tab2.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    // This uses the Manufacturing icon like the Harbour reports, not the C_Reports
                    // icon.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane,tab1, "  Import Daily  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception exe) {
                JOptionPane.showMessageDialog(null, exe.getMessage());
            }
        }
    }

    /**
    * Main frame whose listeners each build one module panel and open it as a new tab in the shared
    * tabbedPane. Every listener follows the same steps: build the panel, wrap it, add it as a tab,
    * then label and select it.
    */

    /**
     * Counts tabs opened through these listeners across all of them. It stays at 0 until the first
     * successful add, so that first tab never gets a title component or selection.
     */

    /**
     * This field is static, so every frame instance shares one pane. It must be assigned before
     * any listener fires; otherwise the resulting exception lands in the catch block as a message
     * dialog.
     */


    // Export Daily.
    class TVN_ExportDaily_Reports_ActionListener implements ActionListener {
        /**
         * Opens the Export Daily panel. When the tab-count check refuses, the panel is built and
         * then dropped, and tabCounter is left unchanged.
         */
        public void actionPerformed(ActionEvent event) {
            try {

                // Size the panel from the screen, leaving room for the frame's chrome. For
                // example, a 1920x1080 screen gives 1915x930.
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 150);
                // If this constructor throws, no tab is added and the error text is shown instead.
                TVN_Outstanding_Machine Mitem = new TVN_Outstanding_Machine();

                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                // tab2 holds the module panel at the computed preferred size. tab1 is the
                // component registered with the pane, and later lookups by indexOfComponent use
                // tab1, not Mitem.
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                // All three layers are non-opaque so the pane's background shows through the
                // wrapper panels.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // Nothing is added when InfineLib_2.TabCount_GreaterThan_7 returns true.
                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    // The title is null because the label is supplied by the tab component set
                    // below.
                    tabbedPane.addTab(null, tab1);
                    // Skipped on the very first add, so that tab shows with no title or icon and
                    // is not explicitly selected.
                    if (tabCounter != 0) {
                        // getResource returns null if the image is not on the classpath. That
                        // makes this line throw after addTab has already run, leaving an untitled
                        // tab and tabCounter not incremented.
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Export Daily  ", icon));
                        // addTab appends, so the last index is the tab just added and it becomes
                        // the visible one.
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }
                    // Incremented whether or not the title was set, so only the first add skips
                    // the labelling.
                    tabCounter++;
                }

            } catch (Exception ex) {
                 // getMessage can be null, for example on a NullPointerException, in which case
                 // the dialog carries no useful text.
                 JOptionPane.showMessageDialog(null, ex.getMessage());                
            }
        }
    }

    // Active/Not Active Customers.
    class Active_Non_Active_Reports_ActionListener implements ActionListener {
        /**
         * Opens the Active/Non Active Customers panel, using the same steps and screen-based
         * sizing as Export Daily.
         */
        public void actionPerformed(ActionEvent event) {

            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 150);

                Aging_Not_Active Mitem = new Aging_Not_Active();

                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // The tab-count gate runs after the panel is built, so a refused request still
                // pays for constructing Aging_Not_Active.
                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Active/Non Active Customers  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    // App Receipt Reports
    class App_Rcpt_Reports_ActionListener implements ActionListener {
        /**
         * Opens the App Receipt Reports panel, using the same steps and sizing as Export Daily.
         */
        public void actionPerformed(ActionEvent event) {

            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 150);
                TelbeVo_AppReceipt Mitem = new TelbeVo_AppReceipt();

                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  App Receipt Reports  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    //App Ledger Combined Reports .
    class App_Ledger_Reports_ActionListener implements ActionListener {
        /**
         * Opens the Combined Ledger Reports panel, using the same steps and sizing as Export
         * Daily.
         */
        public void actionPerformed(ActionEvent event) {

            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 150);

                TelbeVo_Ledger Mitem = new TelbeVo_Ledger();

                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Combined Ledger Reports   ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    //Diff. Methods of Stock Reports
    class Diff_Methods_of_Stock_Reports_ActionListener implements ActionListener {
        /**
         * Opens the stock reports panel. Its tab label reads Diff. Type, which differs from the
         * class name's Diff. Methods.
         */
        public void actionPerformed(ActionEvent event) {

            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 5, dim.height - 150);

                Diff_Methods_of_Stock_Reports Mitem = new Diff_Methods_of_Stock_Reports();

                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   Diff. Type of Stock Reports   ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    // Harbour Sales.
    class Hrbr_Sales_ActionListener implements ActionListener {
        /**
         * Opens the Harbour Sales panel. Unlike the report listeners, it uses fixed pixel sizes
         * instead of the screen size.
         */
        public void actionPerformed(ActionEvent event) {

            try {
                // No preferred size is set on Mitem here, so its own preferred size decides how
                // much room it takes inside tab2.
                Sales_Harbour_Pnl Mitem = new Sales_Harbour_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                // setSize sets tab2's current bounds, not its preferred size. The layout of tab1
                // may resize it, unlike the setPreferredSize used in the screen-sized listeners.
                tab2.setSize(1030, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Sales.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Sales  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    // Harbour Sales Order.
    class Hrbr_SalesOrder_ActionListener implements ActionListener {
        /**
         * Opens the Harbour Sales Order panel, using fixed sizing as in Harbour Sales.
         */
        public void actionPerformed(ActionEvent event) {

            try {
                SalesOrder_Harbour_Pnl1 Mitem = new SalesOrder_Harbour_Pnl1();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/SalesOrder.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Sales Order  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    // Harbour Purchase.
    class Hrbr_Purchase_ActionListener implements ActionListener {
        /**
         * Opens the Harbour Purchase panel. tab2 is 50 pixels taller here (500) than in the Sales
         * listeners.
         */
        public void actionPerformed(ActionEvent event) {

            try {
                Purchase_Harbour_Pnl Mitem = new Purchase_Harbour_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Purchase.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Purchase  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    // Harbour Reports
    class Hrbr_Reports_ActionListener implements ActionListener {
        /**
         * Opens the Harbour Reports panel at 1050x550, the largest fixed size in this file.
         */
        public void actionPerformed(ActionEvent event) {

            try {
                Harbour_Reports_Pnl Mitem = new Harbour_Reports_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1050, 550);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Reports  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    // Services Registration.
    class Service_ActionListener implements ActionListener {
        /**
         * Opens the Services Registration panel. It reuses the Purchase icon, and both the tab
         * component and a plain title are set.
         */
        public void actionPerformed(ActionEvent event) {

            try {

                HW_Service_Reg Mitem = new HW_Service_Reg();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Purchase.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Service Reg  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                        // The custom tab component is what gets displayed. This title is what
                        // getTitleAt returns, so any code that looks tabs up by title relies on
                        // "Service".
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Service");
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    // Product
    class Product_ActionListener implements ActionListener {
        /**
         * Opens the Product panel. It reuses the Reports icon and sets the plain title "Product"
         * after the tab component.
         */
        public void actionPerformed(ActionEvent event) {

            try {                
                HW_Item Mitem = new HW_Item();
                
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1050, 550);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Product  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                        // Stored title for lookups. The visible label comes from getTitlePanel.
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Product");
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    // H/W C. Registration.
    class SHW_Reg_ActionListener implements ActionListener {
        /**
         * Opens the hardware service registration panel. Its visible label "Service Reg" matches
         * the Services Registration tab, so the two are told apart only by icon and by the stored
         * title.
         */
        public void actionPerformed(ActionEvent event) {

            try {

                HW_Service_Reg Mitem = new HW_Service_Reg();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reg.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Service Reg  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                        // The stored title differs from the visible label. Code that searches tabs
                        // by title must use "HW_Service_Reg", not the displayed text.
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "HW_Service_Reg");
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    // HW Item
    class SHW_Item_ActionListener implements ActionListener {
        /**
         * Opens the hardware item panel with the visible label "Service Item" and the stored title
         * "HW_Item".
         */
        public void actionPerformed(ActionEvent event) {

            try {               

                HW_Item Mitem = new HW_Item();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (!InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    tabbedPane.addTab(null, tab1);
                    if (tabCounter != 0) {
                        Icon icon = new ImageIcon(getClass().getResource("/Images/Item.png"));

                        // set tab components
                        tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Service Item  ", icon));
                        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                        // As with the other hardware tab, the stored title differs from the
                        // displayed label.
                        tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "HW_Item");
                    }
                    tabCounter++;
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
    * Main frame that opens each module screen as a closable tab. The menu wiring is not in this class
    * body; each inner listener builds one screen and adds it to the shared tabbedPane.
    */

    /**
     * Counts tabs opened through any listener of this frame instance, since every inner class
     * shares this one field. It is never decremented, so closing tabs does not bring it back to
     * zero.
     */

    /**
     * Static, so every MDIFormTP instance and every listener works on the same tabbed pane. It
     * must be assigned before any listener fires, or addTab throws and the catch shows the
     * message.
     */

//***********Service_HW Tab Panel********************************//
    class SHW_Center_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                // A new screen instance is created on every click, so clicking twice opens two
                // independent tabs of the same screen.
                HW_ServiceCenter Mitem = new HW_ServiceCenter();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                // tab1 keeps JPanel's default FlowLayout, which places tab2 at its preferred size
                // during layout. This explicit size only holds until that layout runs.
                tab2.setSize(1030, 500);

                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                // All three layers are made transparent so the frame's background shows behind the
                // screen instead of each panel's default fill.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // The limit is checked only after the panels are built. When it refuses, the
                // panels are dropped, no tab is added and tabCounter stays unchanged.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                // The tab is added with a null title. The visible header is set below only when
                // tabCounter is non-zero.
                tabbedPane.addTab(null, tab1);
                // tabCounter is 0 only for the very first screen opened in this frame by any
                // listener. That tab keeps the plain null-titled header, is not selected here, and
                // only the counter moves to 1. Every later tab gets the icon header and is
                // selected.
                if (tabCounter != 0) {
                    // getResource returns null when the image is not on the classpath. Building
                    // the icon then throws, the catch shows the message, and the tab already added
                    // above stays without a header. The counter is not incremented in that case.
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Auction.png"));
                    // The index is looked up by component rather than assumed, so the header is
                    // attached to exactly this tab.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Service Center  ", icon));
                    // addTab appends, so the last index is the tab just added. This selects it.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    // With a custom tab component the title string is not drawn. It still stays as
                    // the tab's title for anything that reads it back by index.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "HW_ServiceCenter");
                }

                // Runs only after a tab was actually added, including the first header-less one.
                // Both the limit check's early return and an exception skip it.
                tabCounter++;
            } catch (Exception ex) {
                // Any failure while building or adding the screen, including in the screen's
                // constructor, ends up as a dialog. It does not propagate to the event dispatch
                // thread.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the Service To screen. It keeps the same limit check, first-tab rule and counter
     * handling as the service center listener.
     */
    class SHW_TO_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                HW_Services_To Mitem = new HW_Services_To();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // When the limit check refuses, the already built screen is discarded.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/MF_Type.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Service To  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "HW_Services_To");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the Service Sub screen. It follows the same steps as the other listeners.
     */
    class SHW_SUB_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                HW_ServicesTo_Sub Mitem = new HW_ServicesTo_Sub();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // When refused here, nothing is added and the counter is unchanged.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Service Sub  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "HW_ServicesTo_Sub");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the service status screen. It reuses the department icon, so it looks the same in the
     * header as Department Reg.
     */
    class SHW_Status_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                HW_Status Mitem = new HW_Status();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/HDep25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Service Status  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "HW_Status");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the service reports screen. Only the header and selection are set here; the tab's
     * title string stays the null given to addTab.
     */
    class SHW_Reports_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                HW_Reports Mitem = new HW_Reports();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Service Reports ", icon));
                    // getTitleAt for this tab returns null, unlike the other listeners, which set
                    // a class-named title.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
//********************Hospital Tab**********************************
    
class OP_Reg_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                OP_Reg Mitem = new OP_Reg();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/HOP25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  OP Reg  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "OP_Reg");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

/**
 * Opens department registration. It uses HDep25x25.png, which the lab department listener's
 * HDep_25x25.png differs from by an underscore, so both files must exist.
 */
class H_DepReg_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                Dprmnt Mitem = new Dprmnt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/HDep25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Department Reg  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Dprmnt");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

/**
 * Opens the doctor master screen, titled Doctor_Master for lookups by title.
 */
class Doctor_Reg_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                Doctor_Master Mitem = new Doctor_Master();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/HDr25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Doctor Reg  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Doctor_Master");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

/**
 * Opens the doctor schedule screen in a new tab.
 */
class Dr_Schedule_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                Doctor_Schedule Mitem = new Doctor_Schedule();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Hwatch25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Dr's Schedule  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Doctor_Schedule");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

/**
 * Opens lab department registration. If the icon path is missing from the classpath, the tab is
 * added without a header and the error dialog appears.
 */
class Lab_Dep_Reg_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                LaboratoryDpmnt Mitem = new LaboratoryDpmnt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/HDep_25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Lab Department Reg  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "LaboratoryDpmnt");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

/**
 * Opens the lab test name screen in a new tab.
 */
class Lab_TestName_Reg_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                LabTestName Mitem = new LabTestName();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/HLab25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Lab Test Name  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "LabTestName");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

/**
 * Opens the lab test bill screen. Each click creates a fresh Test_Bill instance, so state from an
 * earlier tab is not shared.
 */
class Lab_Bill_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                Test_Bill Mitem = new Test_Bill();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/GL_Rcpt.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Lab Test Bill  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Test_Bill");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

/**
 * Opens lab test reports. It shares C_Reports.png with the service reports tab.
 */
class Lab_Test_Rpt_ActionListener implements ActionListener {

        @Override

        public void actionPerformed(ActionEvent event) {
            try {
                LabTest_Rprt Mitem = new LabTest_Rprt();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab2.setSize(1030, 500);

                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }

                tabbedPane.addTab(null, tab1);
                // As in every listener, the header is skipped only when this is the first tab this
                // frame has opened.
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Lab Test Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "LabTest_Rprt");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    public static JMenuItem EventViewer = new JMenuItem("Event Viewer");

    class EventViewer_Reports_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The panel fills the screen minus 40 px in width and 180 px in height. On a
                // 1920x1080 screen that is 1880x900.
                dim.setSize((dim.width) - 40, (dim.height) - 180);

                EventViewer Mitem = new EventViewer();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                // The tab limit is checked only after the panel has been built, so a click at the
                // limit still constructs an EventViewer and then drops it without adding anything.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                // The colour is passed as the layout constraint of add(). A plain JPanel has a
                // FlowLayout, which does not use constraints.
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                // The first tab ever opened, when tabCounter is 0, gets no title component and is
                // not selected, so it shows only the null title. Every later tab gets a title
                // panel and is brought to the front.
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    // The title component is placed at the index of tab1 itself, not at the end of
                    // the pane, so it lands on the right tab even though the last index is what
                    // gets selected next.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Event Viewer  ", icon));
                    // This selects the last index, which is where addTab put tab1.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                // tabCounter grows on every tab opened by any of these listeners and is never
                // decreased here, so once it passes 0 it stays above 0 and every later tab gets a
                // title.
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the login log as a new tab. The steps and the tab limit are the same as for the event
     * viewer.
     */
    class LoginLog_Reports_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize((dim.width) - 40, (dim.height) - 180);

                LoginLog_Pnl Mitem = new LoginLog_Pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                // The limit is checked after LoginLog_Pnl is built, so a blocked click still
                // constructs the panel.
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Login Log  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the password log as a new tab in the same way as the other log viewers.
     */
    class PwdLog_Reports_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize((dim.width) - 40, (dim.height) - 180);

                Pwd_Log_Pnl Mitem = new Pwd_Log_Pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    // This title has one trailing space, while the other titles have two, so the
                    // tab is a little narrower.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Password Log ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Shows the About window as a separate frame rather than a tab, so it does not count toward
     * the tab limit or tabCounter.
     */
    class AboutUs_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The screen size is stored in the shared Global_2 fields before About is built,
                // so those fields hold the current monitor size when the window reads them.
                Global_2.Moniter_Height = dim.height;
                Global_2.Moniter_Width = dim.width;

                About abt = new About();
                abt.setSize(656, 620);
                abt.setTitle("About Us");
                abt.getContentPane().setBackground(InfineLib_2.light_blue);
                abt.setResizable(false);
                LookFeel.setLookFeel(abt, "nimbus");
                abt.setLocationRelativeTo(null);
                abt.setIconImage(new ImageIcon(getClass().getResource("/Images/InfineIcon.png")).getImage());
                // Always-on-top keeps the About window above the main frame until it is closed.
                abt.setAlwaysOnTop(true);
                abt.setVisible(true);

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the file manager in its own frame.
     */
    class FileManager_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                Global_2.Moniter_Height = dim.height;
                Global_2.Moniter_Width = dim.width;

                JFrame f = new JFrame("FileMan");
                // EXIT_ON_CLOSE on this child frame ends the whole JVM, so closing the file
                // manager also closes the main window.
                f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

                FileManager fileManager = new FileManager();
                f.setContentPane(fileManager.getGui());

                // set the icon image(s)
                try {
                    // These names have no leading slash, so they are looked up next to the
                    // FileManager class and not at the root of the classpath.
                    URL urlBig = fileManager.getClass().getResource("fm-icon-32x32.png");
                    URL urlSmall = fileManager.getClass().getResource("fm-icon-16x16.png");
                    ArrayList<Image> images = new ArrayList<Image>();
                    // If a resource is missing, ImageIO.read throws on the null URL. The inner
                    // catch then skips the icons and the frame opens with the default icon.
                    images.add(ImageIO.read(urlBig));
                    images.add(ImageIO.read(urlSmall));
                    f.setIconImages(images);
                } catch (Exception e) {
                    // can be ignored
                }

                // pack() must come before setVisible so the frame is sized to fit the file manager
                // content when it first appears.
                f.pack();

                f.setLocationByPlatform(true);

                f.setVisible(true);
                // The root listing is shown after the frame is visible.
                fileManager.showRootFile();

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the check-in pass as a new tab. It needs OpenCV, so the native library is loaded
     * first.
     */
    class GatePass_CheckIn_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            try {
                // Each click loads the OpenCV native library again before the panel is built, so
                // any load failure reaches the catch block and shows a dialog before a tab is
                // added.
                OpenCV.loadShared();
                System.loadLibrary(Core.NATIVE_LIBRARY_NAME);

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The screen size read above is replaced right away, so this panel is always
                // 650x450 whatever the monitor.
                dim.setSize(650, 450);

                EntryPass_CheckIn_pnl Mitem = new EntryPass_CheckIn_pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                // This setSize is only a starting size, because tab1's layout manager resizes tab2
                // to its preferred size when the tab is laid out.
                tab2.setSize(650, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/MF_Type.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Check-In  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the check-out pass as a new tab. It uses the same OpenCV loading and fixed 650x450
     * size as check-in.
     */
    class GatePass_CheckOut_ActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            try {
                // Loaded on every click, just like check-in. Either listener may be the first to
                // run.
                OpenCV.loadShared();
                System.loadLibrary(Core.NATIVE_LIBRARY_NAME);

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(650, 450);

                EntryPass_CheckOut_pnl Mitem = new EntryPass_CheckOut_pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib_2.TabCount_GreaterThan_7(tabbedPane)) {
                    return;
                }
                tab2.setSize(650, 450);
                tab2.add(Mitem, InfineLib_2.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/PosthumousPymt.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Check-Out  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Builds the main frame, sized from the screen, with an empty toolbar at the top.
     */
    public static void main(String[] args) {
        MDIFormTP desktopFrame = new MDIFormTP();

        JToolBar toolbar = new JToolBar("Applications");
        // This button is never added to the toolbar, so it does not appear.
        JButton tbBtn = new JButton("Abc");
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // The frame takes the full screen width and the height minus 40 px, for example 1920x1040
        // on a 1920x1080 screen.
        desktopFrame.setSize(dim.width, (dim.height) - 40);

        Global_2.Moniter_Height = dim.height;
        Global_2.Moniter_Width = dim.width;

        LookFeel.setLookFeel(desktopFrame, "nimbus");
        desktopFrame.getContentPane().setBackground(InfineLib_2.light_blue);
        // The second call replaces this one, so closing the main frame exits the JVM.
        desktopFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        desktopFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // "First" is BorderLayout.PAGE_START, which puts the toolbar along the top edge.
        desktopFrame.add(toolbar, "First");

        // tabbedPane is never assigned in this method, so it is still null here. Any tab listener
        // that runs against it will throw, and the catch will show that as a dialog.
        desktopFrame.setVisible(true);

    }

    /**
     * These static menus and items are shared by every MDIFormTP and are created when the class
     * loads. Code elsewhere can reach them through the class name to enable, disable or wire them
     * up.
     */


    public static JMenuItem Login = new JMenuItem("Login");

    // Static menu item fields that make up the application's menu entries, each created with its display label.
    /**
     * Every item here is a public static field, so each one is created once when the class loads
     * and shared by every frame instance. A Swing component can have only one parent, so adding
     * one of these items to a second menu removes it from the first.
     */

    public static javax.swing.JMenuItem Purchase_with_Sales = new javax.swing.JMenuItem("Purchase Rate with Sales");
    public static javax.swing.JMenuItem Itemwise_With_GTotal = new javax.swing.JMenuItem("Item wise With Grand Total");
    /**
     * Several items share a display label, such as "Registration", "Receipts", "Reports", "Types"
     * and "Payment". Code that handles actions must therefore tell items apart by field reference,
     * not by getText() or the default action command, since both return the same label for these
     * items.
     */

    /**
     * This has the same label as C_Reg, P_Reg and MF_Reg, so a listener that compares action
     * commands would treat all four as one entry.
     */

    /**
     * The label starts with a space, so an exact string comparison against "NP Registration" fails
     * for this item unless the text is trimmed first.
     */

    /**
     * These labels contain an underscore where the other groups use a space. Text matching must
     * use the labels exactly as written here.
     */

    public static javax.swing.JMenuItem Printer = new javax.swing.JMenuItem("Printer");
    public static javax.swing.JMenuItem Barcode = new javax.swing.JMenuItem("Barcode");
    public static javax.swing.JMenuItem JMI_Settings = new javax.swing.JMenuItem("Settings");
    public static javax.swing.JMenuItem JMI_Room_Reg = new javax.swing.JMenuItem("Room Reg.");
    /**
     * The label is just "Invoice", so the menu it sits in has to give it context. The text alone
     * does not tie it to rooms.
     */
    public static javax.swing.JMenuItem JMI_Room_Invoice = new javax.swing.JMenuItem("Invoice");
    public static javax.swing.JMenuItem JMI_Room_Status = new javax.swing.JMenuItem("Room Status");
    public static javax.swing.JMenuItem JMI_Room_Settings = new javax.swing.JMenuItem("Room Settings");
    /**
     * This and JMI_H_Settings use the same labels as other items ("Billing", "Settings"). Only the
     * field reference tells them apart, for example from JMI_Settings.
     */
    public static javax.swing.JMenuItem JMI_H_Billing = new javax.swing.JMenuItem("Billing");
    public static javax.swing.JMenuItem JMI_H_Settings = new javax.swing.JMenuItem("Settings");
    public static javax.swing.JMenuItem JMI_H_Item = new javax.swing.JMenuItem("Item");
    public static javax.swing.JMenuItem RemoteAccess = new javax.swing.JMenuItem("Remote Access");
    public static javax.swing.JMenuItem JMI_LoginLog = new javax.swing.JMenuItem("Login Log");
    public static javax.swing.JMenuItem JMI_Pwd_Change = new javax.swing.JMenuItem("Password Log");
    public static javax.swing.JMenuItem JMI_Contents = new javax.swing.JMenuItem("Contents");
    public static javax.swing.JMenuItem JMI_About = new javax.swing.JMenuItem("About");
    /**
     * This has the same labels as C_ExportDaily and C_ImportDaily. Keep handlers keyed to the
     * field so the two export/import pairs stay separate.
     */

    public static javax.swing.JMenuItem JMI_Mgzn_Dist_Return = new javax.swing.JMenuItem("Dist_Return");
    public static javax.swing.JMenuItem JMI_Mgzn_Distribution = new javax.swing.JMenuItem("Distribution");
    /**
     * "Item" is also the label of JMI_H_Item, JMI_Hrbr_Item and JMI_Item, so label-based dispatch
     * would be ambiguous across all four.
     */
    public static javax.swing.JMenuItem JMI_Mgzn_Item = new javax.swing.JMenuItem("Item");
    public static javax.swing.JMenuItem JMI_Mgzn_Manufacturing = new javax.swing.JMenuItem("Manufacturing");
    public static javax.swing.JMenuItem JMI_Mgzn_SubItem = new javax.swing.JMenuItem("SubItem");
    public static javax.swing.JMenuItem JMI_Hrbr_Driver = new javax.swing.JMenuItem("Driver");
    /**
     * JMI_Service_Reg and JMI_SHW_Reg have identical text, "Service Reg". They are separate
     * objects, and each needs its own listener.
     */

    
    
    
    
    /**
     * The extra spacing in these declarations does not change how they behave. They are ordinary
     * static items like the ones above.
     */
    public static javax.swing.JMenuItem   JMI_Student  = new javax.swing.JMenuItem("Student Reg");
    public static javax.swing.JMenuItem JMI_Medium  = new javax.swing.JMenuItem("Courses");
    public static javax.swing.JMenuItem   JMI_Stdnt_Rcpt  = new javax.swing.JMenuItem("Student Receipt");
    public static javax.swing.JMenuItem   JMI_SchoolSMS  = new javax.swing.JMenuItem("SMS");
    /**
     * Matching code must use the label exactly as spelled here, because getText() returns this
     * exact string.
     */
    public static javax.swing.JMenuItem   JMI_Calender  = new javax.swing.JMenuItem("Caleder");
    
    public static javax.swing.JMenuItem   JMI_TimeTable  = new javax.swing.JMenuItem("Time Table");
    public static javax.swing.JMenuItem   JMI_SetMarks_Exam  = new javax.swing.JMenuItem("Exam / Marks");
    public static javax.swing.JMenuItem   JMI_Teachers  = new javax.swing.JMenuItem("Teacher Reg");
    public static javax.swing.JMenuItem   JMI_TeacherTimeTable  = new javax.swing.JMenuItem("Teacher T.T");
    
    /**
     * The short type name JMenuItem works because of the import at the top of the file. It refers
     * to the same javax.swing.JMenuItem class as the fully qualified declarations.
     */

    public static  JMenuItem JMI_Appoiment_Type  = new javax.swing.JMenuItem("Appoint Type");
    
    /**
     * These labels end with a trailing space, and so do "PayRoll " below. Equality checks against
     * the untrimmed text must include that space.
     */
    public static javax.swing.JMenuItem   JMI_Grade =  new javax.swing.JMenuItem("Grade ");
    public static javax.swing.JMenuItem   JMI_Student_AcHead =  new javax.swing.JMenuItem("A/C Head ");
    
    public static javax.swing.JMenuItem   JMI_Student_Attendance  =  new javax.swing.JMenuItem("Student Attendance");
    public static javax.swing.JMenuItem   JMI_Staff_Attendance  =  new javax.swing.JMenuItem("Employee Attendance");
    public static JMenuItem JMI_PayRoll  = new javax.swing.JMenuItem("PayRoll ");
    public static JMenuItem JMI_FlowerMaking = new javax.swing.JMenuItem("Flower Making");
    /**
     * "Reports" is used by many items across the groups, including C_Reports, L_Reports,
     * MF_Reports, P_Reports, JMI_Reports and JMI_Hrbr_Reports.
     */

    /**
     * This field name says ROW_MATERIAL but its label is "FINISHED GOODS REGISTER". Any handler
     * must be bound to this field, whatever the label says.
     */

    /**
     * These two items are the only ones here whose labels contain a hyphen. Text matching must use
     * the labels exactly as written.
     */

}
