package Login;

import Global.Global_2;
import java.awt.event.KeyEvent;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;

public class MDIFormTP extends javax.swing.JFrame {

	/**
	 * One menu bar shared by every instance of the frame. The methods below only ever add to it,
	 * so building the menus twice appends the module menus a second time.
	 */
	public static javax.swing.JMenuBar bar = new javax.swing.JMenuBar();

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
	public static JMenuItem Login_3 = new JMenuItem("Login");
	public static javax.swing.JMenuItem Logout = new javax.swing.JMenuItem("Logout");
	public static javax.swing.JMenuItem Finyear = new javax.swing.JMenuItem("Finyear");
	public static javax.swing.JMenuItem StockTransfer = new javax.swing.JMenuItem("Stock Transfer");
	public static javax.swing.JMenuItem OpenBal_Transfer = new javax.swing.JMenuItem("Transfer Opening Balance");
	public static javax.swing.JMenuItem OpeningBalance = new javax.swing.JMenuItem("Opening Balance");
	public static javax.swing.JMenuItem Company= new javax.swing.JMenuItem("Company");
	public static javax.swing.JMenuItem Exit = new javax.swing.JMenuItem("Exit");

	public static javax.swing.JMenuItem Customer = new javax.swing.JMenuItem("Customer");
	public static javax.swing.JMenuItem Agent = new javax.swing.JMenuItem("Agent");
	public static javax.swing.JMenuItem Bonus_Setting = new javax.swing.JMenuItem("Bonus Setting");
	public static javax.swing.JMenuItem Employee = new javax.swing.JMenuItem("Employee");
	public static javax.swing.JMenuItem JMI_Trade = new javax.swing.JMenuItem("Trade Name");
	public static javax.swing.JMenuItem JMI_Committee = new javax.swing.JMenuItem("Committee");
	public static javax.swing.JMenuItem JMI_CommitteeMaster = new javax.swing.JMenuItem("Committee Master");
	public static javax.swing.JMenuItem JMI_CommitteeRpt = new javax.swing.JMenuItem("Committee Reports");
	public static javax.swing.JMenuItem JMI_Member_AreaRpt = new javax.swing.JMenuItem("Member Area Wise Reports");

	public static javax.swing.JMenuItem Holidays = new javax.swing.JMenuItem("Holidays");
	public static javax.swing.JMenu Admin = new javax.swing.JMenu("Admin");
	public static javax.swing.JMenuItem User = new javax.swing.JMenuItem("User");
	public static javax.swing.JMenuItem Pwd = new javax.swing.JMenuItem("Password");
	public static javax.swing.JMenuItem Privilege = new javax.swing.JMenuItem("Privilege");
	public static javax.swing.JMenuItem SBFD_Interest = new javax.swing.JMenuItem("Interest Setting");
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
		Agent.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_A, 8));
		Employee.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_E, 8));
		Holidays.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_H, 8));
		User.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_U, 8));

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

}
