package Login;

import Global.Global_2;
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
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Main MDI frame. Builds the menus for accounts, SB/FD, inventory and
 * production, setting fonts, icons, shortcut keys and the order in which
 * items are added to each menu.
 */
public class MDIFormTP extends javax.swing.JFrame {

    /**
     * Every menu and item is a static field, so all frames share one set of components. A second
     * call to a builder method moves the items rather than duplicating them, because Swing removes
     * a component from its old parent when it is added again.
     */
    public static JMenu addAccounts = new javax.swing.JMenu(" Accounts ");

    public static JMenu addTORLEDOR = new javax.swing.JMenu(" SB / FD ");
    public static JMenu addInventory = new javax.swing.JMenu(" Inventory ");

    public static JMenuItem Voucher = new javax.swing.JMenuItem("Voucher");
    public static JMenu vVoucher = new javax.swing.JMenu("Voucher");
    public static JMenuItem vReceipt = new javax.swing.JMenuItem("Receipt");
    public static JMenuItem vPayment = new javax.swing.JMenuItem("Payment");
    public static JMenuItem vJournal = new javax.swing.JMenuItem("Journal");
    public static JMenu vContra = new javax.swing.JMenu("Contra(Bank)");
    public static JMenuItem vDeposit = new javax.swing.JMenuItem("Deposit ");
    public static JMenuItem vWithDraw = new javax.swing.JMenuItem("WithDraw");
    public static JMenu vAsset = new javax.swing.JMenu("Asset");
    public static JMenuItem vPurchase = new javax.swing.JMenuItem("Asset Purchase");
    public static JMenuItem vSales = new javax.swing.JMenuItem("Asset Sales");
    public static JMenuItem AcSetting = new javax.swing.JMenuItem("A/c Setting");
    public static JMenuItem AcReports = new javax.swing.JMenuItem("Reports");
    public static JMenuItem AcAuditor = new javax.swing.JMenuItem("Audit");
    public static JMenuItem SBFD_Interest = new javax.swing.JMenuItem("Interest Setting");
    public static JMenuItem SBFD_Types = new javax.swing.JMenuItem("Types");
    public static JMenuItem SBFD = new javax.swing.JMenuItem("SB/FD Reg");
    public static JMenuItem SBFD_Withdraw = new javax.swing.JMenuItem("Withdraws");
    public static JMenuItem SBFD_Deposit = new javax.swing.JMenuItem("Deposits");

    public static JMenuItem I_Item = new javax.swing.JMenuItem("Item");
    public static JMenuItem Sales = new javax.swing.JMenuItem("Sales");
    public static JMenuItem Purchase = new javax.swing.JMenuItem("Purchase");
    public static JMenuItem Purchase_ItemCreation = new javax.swing.JMenuItem("Purchase(Item Creation)");
    public static JMenuItem PReturn = new javax.swing.JMenuItem("Debit Note (P.Return)");
    public static JMenuItem SReturn = new javax.swing.JMenuItem("Credit Note (S.Return)");
    public static JMenuItem SalesOrder = new javax.swing.JMenuItem("Sales Order");
    public static JMenuItem PurOrder = new javax.swing.JMenuItem("Purchase Order");
    public static JMenuItem Damage = new javax.swing.JMenuItem("Damage");
    public static JMenuItem Quotation = new javax.swing.JMenuItem("Quotation");
    public static JMenuItem Estimate = new javax.swing.JMenuItem("Estimate");
    public static JMenuItem Dummy = new javax.swing.JMenuItem("Dummy");
    public static JMenuItem SalesPurLedger = new javax.swing.JMenuItem("Sales Pur Reports");
    public static JMenuItem Manufacturing = new javax.swing.JMenuItem("Manufacturing");

    public static javax.swing.JMenu InventoryReports = new javax.swing.JMenu("Reports");
    public static JMenuItem AuditorReports = new javax.swing.JMenuItem("Audit Reports");
    public static JMenuItem ReturnReports = new javax.swing.JMenuItem("Audit Return Reports");
    public static JMenuItem AuditGSTR_3BReports = new javax.swing.JMenuItem("GSTR-3B Reports");
    public static JMenuItem Audit_Item_Qty_Wise_Reports = new javax.swing.JMenuItem("Item Qty Wise Reports");
    public static JMenuItem Moving_Item_PieChart_Reports = new javax.swing.JMenuItem("Fast & Slow Moving Item Reports");
    public static JMenuItem ExpiryItem_Reports = new javax.swing.JMenuItem("Expiry Item Reports");
    public static JMenuItem Check_Sales_Pur_Reports = new javax.swing.JMenuItem("Sales and Sales Itemwise Reports");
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


}
