package Login;
import ObtaVan.C_Master;
import ObtaVan.C_Reg;

import Global.Global_2;
import Help.EventViewer;

import InfineLib.DbConn;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;

/**
 * Main application window. All menu items are static, so every instance of this frame shares the
 * same items and the same menu bar, and a second construction would attach a second set of
 * listeners to each item.
 */
public class MDIFormTP extends JFrame {
	
	DbConn con;
	                           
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
		
	JToolBar toolbar;
	/**
	 * Static, so other screens can reach the tab container without a reference to this frame. It
	 * is reassigned every time the constructor runs.
	 */
	public static JTabbedPane tabbedPane;

	private JLabel lbl_DateTime = new JLabel("");
	private JLabel lbl_Expiry = new JLabel("");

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
	
}
