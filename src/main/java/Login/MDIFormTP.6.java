package Login;

import Global.Global_2;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Main MDI frame whose menus are static fields, so every instance of this frame shares the same
 * JMenu and JMenuItem objects. Each add..._MenuItem method styles one group of items and attaches
 * it to its top-level menu.
 */
public class MDIFormTP extends javax.swing.JFrame {

	/**
	 * Menu captions carry leading and trailing spaces to widen the menu-bar entries, so keep the
	 * padding if captions are renamed.
	 */
	public static JMenu addSambadhyam = new JMenu(" Sambadhyam ");
    public static JMenu addLoan = new JMenu("   Loan   ");
    public static JMenu addGold = new JMenu("   Gold Loan   ");
    public static JMenu addMore = new JMenu("   More...   ");
	public static JMenu addMF = new JMenu("   MF   ");
    public static JMenu addNP = new JMenu("   Nikshepa Pathathi   ");
    public static JMenu addCharity = new JMenu("   Charity   ");
    public static JMenu addSyroMex = new JMenu(" Posthumous Fund ");
    public static JMenu addVehicle = new JMenu(" Vehicle ");
    public static JMenu addTools = new JMenu(" Tools ");

    public static JMenu addMenu_Stock_Transfer = new JMenu(" Stock Transfer ");
    public static JMenuItem Jmi_JobCard = new JMenuItem("JobCard"); 

	public static JMenuItem MItem_Branch = new JMenuItem(" Location ");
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
}
