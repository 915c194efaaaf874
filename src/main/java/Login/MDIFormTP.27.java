package Login;

import javax.swing.JMenuItem;

// Static menu item fields that make up the application's menu entries, each created with its display label.
public class MDIFormTP extends javax.swing.JFrame {
    /**
     * Every item here is a public static field, so each one is created once when the class loads
     * and shared by every frame instance. A Swing component can have only one parent, so adding
     * one of these items to a second menu removes it from the first.
     */
    public static javax.swing.JMenuItem ClosingStock_Statement = new javax.swing.JMenuItem("Closing Stock Statement");
    public static javax.swing.JMenuItem Bank_Statement = new javax.swing.JMenuItem("Bank Statement");
    public static javax.swing.JMenuItem Payment_Statement = new javax.swing.JMenuItem("Payment Statement");
    public static javax.swing.JMenuItem Receipt_Statement = new javax.swing.JMenuItem("Receipt Statement");
    public static javax.swing.JMenuItem Bank_Daily_Statement = new javax.swing.JMenuItem("Bank Daily Statement");
    public static javax.swing.JMenuItem Outstanding = new javax.swing.JMenuItem("Outstanding");
    public static javax.swing.JMenuItem Purchase_with_Sales = new javax.swing.JMenuItem("Purchase Rate with Sales");
    public static javax.swing.JMenuItem Itemwise_With_GTotal = new javax.swing.JMenuItem("Item wise With Grand Total");
    public static javax.swing.JMenuItem Sales_Wise_Profit = new javax.swing.JMenuItem("Sales Wise Profit");
    public static javax.swing.JMenuItem JMI_Sales_Man_Report = new javax.swing.JMenuItem("Sales Man Report");
    public static javax.swing.JMenuItem JMI_Update_DiscPer = new javax.swing.JMenuItem("Update Disc %");
    public static javax.swing.JMenuItem JMI_Update_ItemRates = new javax.swing.JMenuItem("Update Item Rates");
    public static javax.swing.JMenuItem JMI_Customer_CreditAmount = new javax.swing.JMenuItem("Customer Credit Amount");
    /**
     * Several items share a display label, such as "Registration", "Receipts", "Reports", "Types"
     * and "Payment". Code that handles actions must therefore tell items apart by field reference,
     * not by getText() or the default action command, since both return the same label for these
     * items.
     */
    public static javax.swing.JMenuItem C_Master = new javax.swing.JMenuItem("Sambadhyam Master");
    public static javax.swing.JMenuItem C_Reg = new javax.swing.JMenuItem("Registration");
    public static javax.swing.JMenuItem SetDivident = new javax.swing.JMenuItem("Set Divident");
    public static javax.swing.JMenuItem C_Receipts = new javax.swing.JMenuItem("Receipts");
    public static javax.swing.JMenuItem C_DrawnAuction = new javax.swing.JMenuItem("Drawn & Auction");
    public static javax.swing.JMenuItem C_Payment = new javax.swing.JMenuItem("Payment");
    public static javax.swing.JMenuItem C_Reports = new javax.swing.JMenuItem("Reports");
    public static javax.swing.JMenuItem C_DailyCollection = new javax.swing.JMenuItem("Daily Collection");
    public static javax.swing.JMenuItem C_ExportDaily = new javax.swing.JMenuItem("Export Daily");
    public static javax.swing.JMenuItem C_ImportDaily = new javax.swing.JMenuItem("Import Daily");
    public static javax.swing.JMenuItem C_AutoPosting = new javax.swing.JMenuItem("Auto Chitty Posting");
    public static javax.swing.JMenuItem L_Types = new javax.swing.JMenuItem("Types");
    /**
     * This has the same label as C_Reg, P_Reg and MF_Reg, so a listener that compares action
     * commands would treat all four as one entry.
     */
    public static javax.swing.JMenuItem L_Reg = new javax.swing.JMenuItem("Registration");
    public static javax.swing.JMenuItem L_Receipts = new javax.swing.JMenuItem("Receipts");
    public static javax.swing.JMenuItem L_Reports = new javax.swing.JMenuItem("Reports");
    public static javax.swing.JMenuItem G_Ornaments = new javax.swing.JMenuItem("Ornaments");
    public static javax.swing.JMenuItem G_Loan = new javax.swing.JMenuItem("Gold Loan");
    public static javax.swing.JMenuItem GL_Rcpt = new javax.swing.JMenuItem("GL Receipt");
    public static javax.swing.JMenuItem MF_Types = new javax.swing.JMenuItem("Types");
    public static javax.swing.JMenuItem MF_Reg = new javax.swing.JMenuItem("Registration");
    public static javax.swing.JMenuItem MF_Receipts = new javax.swing.JMenuItem("Receipts");
    public static javax.swing.JMenuItem MF_Pymt = new javax.swing.JMenuItem("Payment");
    public static javax.swing.JMenuItem MF_Reports = new javax.swing.JMenuItem("Reports");
    public static javax.swing.JMenuItem JMI_NP_Types = new javax.swing.JMenuItem("NP Types");
    /**
     * The label starts with a space, so an exact string comparison against "NP Registration" fails
     * for this item unless the text is trimmed first.
     */
    public static javax.swing.JMenuItem JMI_NP_Reg = new javax.swing.JMenuItem(" NP Registration");
    public static javax.swing.JMenuItem JMI_NP_Receipts = new javax.swing.JMenuItem("NP Receipts");
    public static javax.swing.JMenuItem JMI_NP_Pymt = new javax.swing.JMenuItem("NP Payment");
    public static javax.swing.JMenuItem JMI_NP_Reports = new javax.swing.JMenuItem("NP Reports");
    /**
     * These labels contain an underscore where the other groups use a space. Text matching must
     * use the labels exactly as written here.
     */
    public static javax.swing.JMenuItem JMI_CH_Types = new javax.swing.JMenuItem("CH_Types");
    public static javax.swing.JMenuItem JMI_CH_Reg = new javax.swing.JMenuItem("CH_Registration");
    public static javax.swing.JMenuItem JMI_CH_Receipts = new javax.swing.JMenuItem("CH_Receipts");
    public static javax.swing.JMenuItem JMI_CH_Pymt = new javax.swing.JMenuItem("CH_Payment");
    public static javax.swing.JMenuItem JMI_CH_Reports = new javax.swing.JMenuItem("CH_Reports");
    public static javax.swing.JMenuItem P_Types = new javax.swing.JMenuItem("Types");
    public static javax.swing.JMenuItem P_Reg = new javax.swing.JMenuItem("Registration");
    public static javax.swing.JMenuItem P_Receipts = new javax.swing.JMenuItem("Receipts");
    public static javax.swing.JMenuItem P_Reports = new javax.swing.JMenuItem("Reports");
    public static javax.swing.JMenuItem V_Vehicle = new javax.swing.JMenuItem("Vehicle");
    public static javax.swing.JMenuItem Backup = new javax.swing.JMenuItem("Backup");
    public static javax.swing.JMenuItem Calc = new javax.swing.JMenuItem("Calc");
    public static javax.swing.JMenuItem JMI_CropImg = new javax.swing.JMenuItem("Crop Image");
    public static javax.swing.JMenuItem Printer = new javax.swing.JMenuItem("Printer");
    public static javax.swing.JMenuItem Barcode = new javax.swing.JMenuItem("Barcode");
    public static javax.swing.JMenuItem JMI_Settings = new javax.swing.JMenuItem("Settings");
    public static javax.swing.JMenuItem Currency = new javax.swing.JMenuItem("Currency Convertion");
    public static javax.swing.JMenuItem Item_Duplicates = new javax.swing.JMenuItem("Item Duplicates");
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
    
    
    public static javax.swing.JMenuItem EventViewer = new javax.swing.JMenuItem("Event Viewer");
    public static javax.swing.JMenuItem RemoteAccess = new javax.swing.JMenuItem("Remote Access");
    public static javax.swing.JMenuItem JMI_LoginLog = new javax.swing.JMenuItem("Login Log");
    public static javax.swing.JMenuItem JMI_Pwd_Change = new javax.swing.JMenuItem("Password Log");
    public static javax.swing.JMenuItem JMI_Contents = new javax.swing.JMenuItem("Contents");
    public static javax.swing.JMenuItem JMI_About = new javax.swing.JMenuItem("About");
    public static javax.swing.JMenuItem JMI_Reports = new javax.swing.JMenuItem("Reports");
    public static javax.swing.JMenuItem JMI_Weighing_Machine_Reports = new javax.swing.JMenuItem("Weighing Machine Reports");
    /**
     * This has the same labels as C_ExportDaily and C_ImportDaily. Keep handlers keyed to the
     * field so the two export/import pairs stay separate.
     */
    public static javax.swing.JMenuItem I_ExportDaily = new javax.swing.JMenuItem("Export Daily");
    public static javax.swing.JMenuItem I_ImportDaily = new javax.swing.JMenuItem("Import Daily");
    public static javax.swing.JMenuItem JMI_Mgzn_Dist_Return = new javax.swing.JMenuItem("Dist_Return");
    public static javax.swing.JMenuItem JMI_Mgzn_Distribution = new javax.swing.JMenuItem("Distribution");
    /**
     * "Item" is also the label of JMI_H_Item, JMI_Hrbr_Item and JMI_Item, so label-based dispatch
     * would be ambiguous across all four.
     */
    public static javax.swing.JMenuItem JMI_Mgzn_Item = new javax.swing.JMenuItem("Item");
    public static javax.swing.JMenuItem JMI_Mgzn_Manufacturing = new javax.swing.JMenuItem("Manufacturing");
    public static javax.swing.JMenuItem JMI_Mgzn_SubItem = new javax.swing.JMenuItem("SubItem");
    public static javax.swing.JMenuItem JMI_Hrbr_Sales = new javax.swing.JMenuItem("Sales");
    public static javax.swing.JMenuItem JMI_Hrbr_SalesOrder = new javax.swing.JMenuItem("Sales Order");
    public static javax.swing.JMenuItem JMI_Hrbr_Purchase = new javax.swing.JMenuItem("Purchase");
    public static javax.swing.JMenuItem JMI_Hrbr_Item = new javax.swing.JMenuItem("Item");
    public static javax.swing.JMenuItem JMI_Hrbr_Driver = new javax.swing.JMenuItem("Driver");
    public static javax.swing.JMenuItem JMI_Hrbr_Reports = new javax.swing.JMenuItem("Reports");
    public static javax.swing.JMenuItem JMI_Prduct = new javax.swing.JMenuItem("Product");
    /**
     * JMI_Service_Reg and JMI_SHW_Reg have identical text, "Service Reg". They are separate
     * objects, and each needs its own listener.
     */
    public static javax.swing.JMenuItem JMI_Service_Reg = new javax.swing.JMenuItem("Service Reg");
    public static javax.swing.JMenuItem JMI_SHW_Reg = new javax.swing.JMenuItem("Service Reg");
    public static javax.swing.JMenuItem JMI_SHW_Item = new javax.swing.JMenuItem("Service Item");
    public static javax.swing.JMenuItem JMI_SHW_To = new javax.swing.JMenuItem("Service TO");
    public static javax.swing.JMenuItem JMI_SHW_ToSub = new javax.swing.JMenuItem("Service Sub");
    public static javax.swing.JMenuItem JMI_SHW_Center = new javax.swing.JMenuItem("Service Center");
    public static javax.swing.JMenuItem JMI_SHW_Status = new javax.swing.JMenuItem("Service Status");
    public static javax.swing.JMenuItem JMI_SHW_Reports = new javax.swing.JMenuItem("Service Reports");
    public static javax.swing.JMenuItem JMI_H_OP = new javax.swing.JMenuItem("OP Reg");
    public static javax.swing.JMenuItem JMI_H_Doctor = new javax.swing.JMenuItem("Doctor Reg");
    public static javax.swing.JMenuItem JMI_H_Dr_Schedules = new javax.swing.JMenuItem("Dr's Schedule");
    public static javax.swing.JMenuItem JMI_H_Departments = new javax.swing.JMenuItem("Department Reg");
    
    public static javax.swing.JMenuItem JMI_L_Dep_Reg = new javax.swing.JMenuItem("Lab Department Reg");
    public static javax.swing.JMenuItem JMI_L_TestName = new javax.swing.JMenuItem("Test Name");
    public static javax.swing.JMenuItem JMI_L_TestBills = new javax.swing.JMenuItem("Test Bills");
    public static javax.swing.JMenuItem JMI_L_TestRprts = new javax.swing.JMenuItem("Test Reprts");
    
    
    
    
    /**
     * The extra spacing in these declarations does not change how they behave. They are ordinary
     * static items like the ones above.
     */
    public static javax.swing.JMenuItem   JMI_Student  = new javax.swing.JMenuItem("Student Reg");
    public static javax.swing.JMenuItem JMI_Medium  = new javax.swing.JMenuItem("Courses");
    public static javax.swing.JMenuItem JMI_SetArea  = new javax.swing.JMenuItem("Area");
    public static javax.swing.JMenuItem   JMI_Stdnt_Rcpt  = new javax.swing.JMenuItem("Student Receipt");
    public static  javax.swing.JMenuItem JMI_Religion  = new javax.swing.JMenuItem("Religion");
    public static javax.swing.JMenuItem  JMI_Relation  = new javax.swing.JMenuItem("Relation");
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
    public static  JMenuItem JMI_Designation  = new javax.swing.JMenuItem("Designation");
    public static  JMenuItem JMI_Appoiment_Type  = new javax.swing.JMenuItem("Appoint Type");
    
    /**
     * These labels end with a trailing space, and so do "PayRoll " below. Equality checks against
     * the untrimmed text must include that space.
     */
    public static javax.swing.JMenuItem   JMI_Grade =  new javax.swing.JMenuItem("Grade ");
    public static javax.swing.JMenuItem   JMI_Student_AcHead =  new javax.swing.JMenuItem("A/C Head ");
    public static javax.swing.JMenuItem   JMI_Tc =  new javax.swing.JMenuItem("T.C ");
    public static JMenuItem JMI_Item  = new javax.swing.JMenuItem("Item");
    
    public static javax.swing.JMenuItem   JMI_Student_Attendance  =  new javax.swing.JMenuItem("Student Attendance");
    public static javax.swing.JMenuItem   JMI_Staff_Attendance  =  new javax.swing.JMenuItem("Employee Attendance");
    public static JMenuItem JMI_PayRoll  = new javax.swing.JMenuItem("PayRoll ");
    public static JMenuItem JMI_FlowerMaking = new javax.swing.JMenuItem("Flower Making");
    public static JMenuItem JMI_rpt_Sales = new javax.swing.JMenuItem("Sales Reports");
    /**
     * "Reports" is used by many items across the groups, including C_Reports, L_Reports,
     * MF_Reports, P_Reports, JMI_Reports and JMI_Hrbr_Reports.
     */
    public static JMenuItem JMI_rpt_Reports= new javax.swing.JMenuItem("Reports");
    public static JMenuItem JMI_rpt_Purchase= new javax.swing.JMenuItem("Purchase Reports");
    public static JMenuItem JMI_rpt_Prawn_Sales= new javax.swing.JMenuItem("Prawn Sales Reports");
    public static JMenuItem JMI_rpt_Prawn_Purchase= new javax.swing.JMenuItem("Prawn Purchase Reports");
    public static JMenuItem JMI_rpt_Expiry= new javax.swing.JMenuItem("Expiry Reports");
    public static JMenuItem JMI_rpt_ActiveCutsomers= new javax.swing.JMenuItem("Active/Non Active Cutsomers");
    public static JMenuItem JMI_MF_Raw_Material_Register_rpt=  new javax.swing.JMenuItem("Raw Material Register");
    /**
     * This field name says ROW_MATERIAL but its label is "FINISHED GOODS REGISTER". Any handler
     * must be bound to this field, whatever the label says.
     */
    public static JMenuItem JMI_rpt_FINISHED_ROW_MATERIAL =  new javax.swing.JMenuItem("FINISHED GOODS REGISTER");
    public static JMenuItem JMI_rpt_LAB_ROW_MATERIAL_REGISTER =  new javax.swing.JMenuItem("LAB ROW MATERIAL REGISTER");
    public static JMenuItem JMI_Diff_Methods_of_Stock_Reports =  new javax.swing.JMenuItem("Diff. Type of Stock Reports");
    public static JMenuItem JMI_App_Rcpt_Reports=  new javax.swing.JMenuItem("App Receipt Reports");
    public static JMenuItem JMI_App_Ledger=  new javax.swing.JMenuItem("Combined Ledger Reports");
    public static JMenuItem JMI_Commission_Agent_Rpt=  new javax.swing.JMenuItem("Agent Commission Reports");
    /**
     * These two items are the only ones here whose labels contain a hyphen. Text matching must use
     * the labels exactly as written.
     */
    public static JMenuItem JMI_GatePass_CheckIn=  new javax.swing.JMenuItem("Check-In");
    public static JMenuItem JMI_GatePass_CheckOut=  new javax.swing.JMenuItem("Check-Out");
}
