package Login;

import Global.Global_2;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

// Menus and menu items of the main window. The methods below set each item's font and icon
// and attach items to their menus.
public class MDIFormTP extends JFrame {
    public static JMenu addMaster = new JMenu(" Master ");
    public static JMenu addHarbour = new JMenu(" Harbour ");
    public static JMenu addService = new JMenu(" Service ");
    public static JMenu addHWService = new JMenu(" H/W Service ");
    public static JMenu addHospital = new JMenu(" Hospital ");
    public static JMenu addDoctors = new JMenu(" Doctors ");
    public static JMenu addLab = new JMenu(" Lab ");
    public static JMenu addReports = new JMenu(" Reports ");
    public static JMenu addStudent = new JMenu(" Student ");
    public static JMenu addTeacher = new JMenu(" Teacher ");
    public static JMenu addSMS = new JMenu(" SMS ");
    public static JMenuItem JMI_Sales_Reports = new JMenuItem("Sales Reports");
    public static JMenuItem Legder_Reports = new JMenuItem("Ledger");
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

    public static JMenuItem Employee = new JMenuItem("Employee");
}
