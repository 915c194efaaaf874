/*
 * Exercises the school screens of company type 12 through the Screen and ScreenData helpers. Tests
 * type into named fields, pick combo items, click buttons and check the messages each click
 * raised, then count or read rows in the database. The setup method runs once for the class. It
 * files a medium, a course, a division, an area, two fee heads and two students, which later tests
 * pick by name or find by mobile number. The master helper covers the screens that save a single
 * name, and the tab helper switches the medium screen's tabs.
 */
package School;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.function.Supplier;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import testsupport.ScreenData;
import testsupport.Screen;
import testsupport.Session;

/** The Student, Teacher and SMS menus and the Master menu's school items (company type 12). */
class SchoolTest {

    /**
     * These are the two messages of a confirmed save, in order: the question, then the success
     * notice.
     */
    static final List<String> SAVED = List.of("Do you want to Save?", "Saved Successfully");

    /** A medium, course, division and area with two fee heads, and two students filed under them. */
    @BeforeAll
    static void school() throws Exception {
        // Logs in and sets company type 12 before any school screen is opened.
        Session.login();
        Global_2.Com_Type_Id = 12;
        ScreenData.row("INSERT INTO Medium (Medium) VALUES ('English')");
        // Each level takes its parent's id by selecting the parent by name, so these inserts must
        // run in order: medium, course, division.
        ScreenData.row("INSERT INTO Course (No,Date,MediumId,Course) SELECT '1','01-04-2026',MediumId,'Class 1' FROM Medium WHERE Medium='English'");
        ScreenData.row("INSERT INTO Division (No,Date,CourseId,Division) SELECT '1','01-04-2026',CourseId,'A' FROM Course WHERE Course='Class 1'");
        ScreenData.row("INSERT INTO SetArea (Area) VALUES ('Kaloor')");
        // Both heads are filed under Class 1 and division A. Their amounts, 1500 + 400 = 1900, are
        // what the fee receipt test sums.
        for (String[] h : new String[][] {{"Tuition Fee", "1500"}, {"Bus Fee", "400"}}) {
            ScreenData.row("INSERT INTO Student_AcHead (AcHead,Amount,MediumId,CourseId,DivisionId,CompanyID) SELECT ?,?,C.MediumId,C.CourseId,D.DivisionId,1 "
                    + "FROM Course C JOIN Division D ON D.CourseId=C.CourseId WHERE C.Course='Class 1'", h);
        }
        // Meera and Arjun get mobiles 9000000101 and 9000000102. The SMS test finds them by these
        // numbers, and the receipt tests by first name.
        for (String[] s : new String[][] {{"101", "Meera", "9000000101"}, {"102", "Arjun", "9000000102"}}) {
            ScreenData.row("INSERT INTO Student_Reg (RegNo,RegDate,EnrollNo,SalutationId,FirstName,MiddleName,LastName,Sex,ContactName,Address,MobileNo,LandPhone,"
                    + "MediumId,CourseId,DivisionId,Areaid,BloodGroupId,VehicleAllowed,CompanyId) SELECT ?,'01-06-2026','','0',?,'','Nair','Female','','',?,'',"
                    + "C.MediumId,C.CourseId,D.DivisionId,'0','0','0',1 FROM Course C JOIN Division D ON D.CourseId=C.CourseId WHERE C.Course='Class 1'", s);
        }
    }

    /** Master > Religion, Relation, Grade, Appoint Type, Area, Designation: an empty name is refused, two names are saved. */
    @Test
    void simpleMastersRefuseAnEmptyNameAndSaveTwo() throws Exception {
        // The arguments are the screen, the name field, the refusal on an empty save, the table
        // and column to count, and the two names to save.
        master(Religion::new, "txt_Religion", "Please enter Religion", "Religion", "Religion", "Hindu", "Christian");
        master(Relation::new, "txt_Relation", "Please enter Relation", "Relation", "Relation", "Father", "Mother");
        master(Grade::new, "txt_Grade", "Please enter Grade", "Grade", "Grade", "Grade A", "Grade B");
        master(Appointment_Type::new, "txt_AppointmentType", "Please enter Appointment Type", "Appointment_Type", "AppointmentType", "Permanent", "Temporary");
        master(SetArea::new, "txt_Area", "Please enter Area", "SetArea", "Area", "Edappally", "Vyttila");
        master(Designation::new, "txt_Designation", "Please enter Designation", "Designation", "Designation", "Principal", "Clerk");
    }

    /** Master > Courses (a medium, two courses under it, a division of each) and Master > A/C Head. */
    @Test
    void mediumCoursesDivisionsAndFeeHeads() throws Exception {
        Medium medium = Screen.open(Medium::new);
        // Fields and buttons are looked up inside the tab panel, not the whole screen.
        Object mediumTab = Screen.get(medium, "mediumTab");
        Screen.type(mediumTab, "txt_Medium", "Malayalam");
        assertEquals(SAVED, Screen.click(mediumTab, "btnSave"));

        // tab selects the tab on the event thread before its fields are used.
        Object courseTab = tab(medium, "courseTab");
        for (String course : new String[] {"LKG", "UKG"}) {
            ScreenData.pick(courseTab, "cbo_MediumId", "Malayalam");
            Screen.type(courseTab, "txt_Course", course);
            assertEquals(SAVED, Screen.click(courseTab, "btnSave"));
        }
        Object divisionTab = tab(medium, "divisionTab");
        for (String course : new String[] {"LKG", "UKG"}) {
            // The division combo offers each course as its medium and course joined by " - ".
            ScreenData.pick(divisionTab, "cbo_CourseId", "Malayalam - " + course);
            Screen.type(divisionTab, "txt_Division", "Rose");
            assertEquals(SAVED, Screen.click(divisionTab, "btnSave"));
        }
        // There must be two divisions named Rose, one under each Malayalam course.
        assertEquals(2, ScreenData.count("SELECT COUNT(*) FROM Division D JOIN Course C ON C.CourseId=D.CourseId JOIN Medium M ON M.MediumId=C.MediumId "
                + "WHERE M.Medium='Malayalam' AND D.Division='Rose'"));

        Student_AcHead head = Screen.open(Student_AcHead::new);
        Screen.type(head, "txt_AcHead", "Admission Fee");
        // An emptied amount is refused before any combo is picked.
        Screen.type(head, "txt_Amount", "");
        assertEquals(List.of("Please enter Amount"), Screen.click(head, "btnSave"));
        for (String course : new String[] {"LKG", "UKG"}) {
            // Head and amount are typed again on each pass, then medium and course are picked, so
            // each save files one head for one course.
            Screen.type(head, "txt_AcHead", "Admission Fee");
            Screen.type(head, "txt_Amount", "2500");
            ScreenData.pick(head, "cbo_MediumId", "Malayalam");
            ScreenData.pick(head, "cbo_CourseId", course);
            assertEquals(SAVED, Screen.click(head, "btnSave"));
        }
        assertEquals(2, ScreenData.count("SELECT COUNT(*) FROM Student_AcHead H JOIN Course C ON C.CourseId=H.CourseId "
                + "WHERE H.AcHead='Admission Fee' AND H.Amount='2500' AND C.Course IN ('LKG','UKG')"));
    }

    /** Student > Student Reg: the first name is asked for, then two students are filed under medium, course and division. */
    @Test
    void studentsAreRegistered() throws Exception {
        Student_Reg reg = Screen.open(Student_Reg::new);
        // Saving the empty form asks only for the first name.
        assertEquals(List.of("Please enter First Name"), Screen.click(reg, "btnSave"));
        for (String[] s : new String[][] {{"Diya", "Female", "9000000201"}, {"Kiran", "Male", "9000000202"}}) {
            Screen.type(reg, "txt_FirstName", s[0]);
            Screen.type(reg, "txt_LastName", "Varma");
            ScreenData.pick(reg, "cbo_Sex", s[1]);
            Screen.type(reg, "txt_MobileNo", s[2]);
            ScreenData.pick(reg, "cbo_MediumId", "English");
            ScreenData.pick(reg, "cbo_CourseId", "Class 1");
            ScreenData.pick(reg, "cbo_DivisionId", "A");
            ScreenData.pick(reg, "cbo_Areaid", "Kaloor");
            assertEquals(SAVED, Screen.click(reg, "btnSave"));
        }
        // Both new students are counted by last name, division A and area Kaloor under company 1.
        assertEquals(2, ScreenData.count("SELECT COUNT(*) FROM Student_Reg R JOIN Division D ON D.DivisionId=R.DivisionId JOIN SetArea A ON A.AreaId=R.Areaid "
                + "WHERE R.LastName='Varma' AND D.Division='A' AND A.Area='Kaloor' AND R.CompanyId=1"));
    }

    /** Student > Student Receipt: a student's fee receipt of two heads is saved (and sent to print). */
    @Test
    void feeReceiptIsSaved() throws Exception {
        Student_Receipt rcpt = Screen.open(Student_Receipt::new);
        // The receipt number on the screen is read before saving, to find the saved lines
        // afterwards.
        String no = ((javax.swing.JTextField) Screen.get(rcpt, "txt_RcptNo")).getText();
        ScreenData.pick(rcpt, "cbo_Medium", "English");
        ScreenData.pick(rcpt, "cbo_Course", "Class 1");
        ScreenData.pick(rcpt, "cbo_Division", "A");
        Screen.type(rcpt, "txt_StdntName", "Meera");
        // Enter on the student name, given Meera's register number 101, raises no message.
        assertEquals(List.of(), Screen.key(rcpt, "txt_StdntName", KeyEvent.VK_ENTER, "101"));
        // Each fee head goes into column 3 of the voucher table: part of its name is typed and the
        // full head name is taken.
        assertEquals(List.of(), Screen.enterCell(rcpt, "tbl_Voucher", 0, 3, "Tuition", "Tuition Fee"));
        assertEquals(List.of(), Screen.enterCell(rcpt, "tbl_Voucher", 1, 3, "Bus", "Bus Fee"));

        // The first message is the save question, and printed checks that the messages show the
        // receipt went to print.
        List<String> said = Screen.click(rcpt, "btnSave");
        assertEquals("Do you want to Save?", said.get(0));
        assertTrue(ScreenData.printed(said), said.toString());
        // V_Amt is cast to decimal and summed: 1500 + 400 = 1900.00.
        assertEquals("1900.00", ScreenData.value("SELECT SUM(CAST(V_Amt AS DECIMAL(10,2))) FROM Student_Rcpt T JOIN Student_Reg R ON R.StudentId=T.StudentId "
                + "WHERE T.RcptNo=? AND R.FirstName='Meera'", no));
    }

    /** Student > Student Receipt: one mouse click on Save with no medium chosen asks for the medium once. */
    @Test
    void oneClickOnSaveSavesOnce() throws Exception {
        Student_Receipt rcpt = Screen.open(Student_Receipt::new);
        // With no medium chosen, the single click raises Choose Medium exactly once.
        assertEquals(List.of("Choose Medium"), Screen.mouseClick(rcpt, "btnSave"));
    }

    /** Student > Student Receipt > Edit, Print: receipt 7 prints its own line, not that of receipt 17. */
    @Test
    void receiptPrintSelectsOnlyItsOwnNumber() throws Exception {
        // Receipt numbers 7 and 17 share the digit 7, so a selection that matched by containment
        // would list both.
        for (String[] r : new String[][] {{"7", "300"}, {"17", "500"}}) {
            ScreenData.row("INSERT INTO Student_Rcpt (RcptNo,V_Date,StudentId,V_SlNo,AcHead,V_Amt,V_CrDr,companyid,FinYearID) "
                    + "SELECT ?,'01-06-2026',StudentId,1,'Bus Fee',?,'Cr',?,? FROM Student_Reg WHERE FirstName='Arjun'",
                    r[0], r[1], String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID));
        }
        Student_Receipt rcpt = Screen.open(Student_Receipt::new);
        assertEquals(List.of(), Screen.click(rcpt, "btnEdit"));
        Screen.type(rcpt, "txt_RcptNo", "7");
        List<String> said = Screen.click(rcpt, "btnPrint");
        assertTrue(ScreenData.printed(said), said.toString());
        // Global_2.print_Sales holds the query the print used. Wrapping it in a count must give 1,
        // the line of receipt 7 only.
        assertEquals(1, ScreenData.count("SELECT COUNT(*) FROM (" + Global_2.print_Sales + ") T"));
    }

    /** Student > T.C: the admission number is asked for, then two certificates are saved. */
    @Test
    void transferCertificatesAreSaved() throws Exception {
        TransferCert tc = Screen.open(TransferCert::new);
        assertEquals(List.of("Please enter Admission No"), Screen.click(tc, "btnSave"));
        for (String[] s : new String[][] {{"101", "Meera Nair", "Good"}, {"102", "Arjun Nair", "Excellent"}}) {
            Screen.type(tc, "txt_AdmissionNo", s[0]);
            Screen.type(tc, "txt_Stud_Name", s[1]);
            Screen.type(tc, "txt_LeavingClass", "Class 1");
            ScreenData.pick(tc, "cbo_Conduct", s[2]);
            // The fee-paid box is ticked, and the count below finds it stored as FeePaid '1'.
            ScreenData.tick(tc, "chk_FeePaid", true);
            assertEquals(SAVED, Screen.click(tc, "btnSave"));
        }
        assertEquals(2, ScreenData.count("SELECT COUNT(*) FROM Tc WHERE AdmissionNo IN ('101','102') AND FeePaid='1' AND LeavingClass='Class 1'"));
    }

    /** Teacher > Teacher Reg: the section is asked for, then a teacher and an office staff member are registered. */
    @Test
    void teacherAndStaffAreRegistered() throws Exception {
        ScreenData.row("INSERT INTO Designation (Code,Designation) VALUES ('T1','Teacher')");
        ScreenData.row("INSERT INTO Grade (Grade) VALUES ('Senior')");
        ScreenData.row("INSERT INTO Appointment_Type (AppointmentType) VALUES ('Regular')");
        SchoolStaff staff = Screen.open(SchoolStaff::new);
        // The section is asked for before anything else on an empty save.
        assertEquals(List.of("Please select Section"), Screen.click(staff, "btnSave"));
        for (String[] s : new String[][] {{"Teacher", "Lakshmi", "9000000301"}, {"Staff", "Joseph", "9000000302"}}) {
            ScreenData.pick(staff, "cbo_Section", s[0]);
            Screen.type(staff, "txt_FirstName", s[1]);
            Screen.type(staff, "txt_MobileNo", s[2]);
            ScreenData.pick(staff, "cbo_Designation", "Teacher");
            ScreenData.pick(staff, "cbo_Grade", "Senior");
            ScreenData.pick(staff, "cbo_AppointmentType", "Regular");
            assertEquals(SAVED, Screen.click(staff, "btnSave"));
        }
        // Teacher is stored as section 1 and Staff as 2, so the minimum and maximum read "1 2".
        assertEquals("1 2", ScreenData.value("SELECT CONCAT(MIN(Section),' ',MAX(Section)) FROM SchoolStaff WHERE FirstName IN ('Lakshmi','Joseph') "
                + "AND Designation='Teacher' AND Grade='Senior' AND AppointmentType='Regular'"));
    }

    /** Teacher > Teacher Reg: a teacher with no designation, loaded after one with a designation, is updated without it. */
    @Test
    void staffUpdateKeepsAnEmptyDesignation() throws Exception {
        ScreenData.row("INSERT INTO Designation (Code,Designation) VALUES ('H1','Head Master')");
        // Anil has the Head Master designation, and Biju has none.
        ScreenData.row("INSERT INTO SchoolStaff (RegNo,Section,FirstName,MiddleName,LastName,MobileNo,Email,Designation,Grade,AppointmentType) "
                + "VALUES ('21','1','Anil','','Kumar','9000000501','','Head Master','',''), ('22','1','Biju','','Thomas','9000000502','','','','')");
        // count is used to read the single StaffId value that each query returns.
        int anil = ScreenData.count("SELECT StaffId FROM SchoolStaff WHERE MobileNo='9000000501'");
        int biju = ScreenData.count("SELECT StaffId FROM SchoolStaff WHERE MobileNo='9000000502'");
        SchoolStaff staff = Screen.open(SchoolStaff::new);
        // Anil is loaded first, so his designation is in the form when Biju is loaded. The update
        // must then write Biju's empty designation.
        assertEquals(List.of(), Screen.run(() -> staff.Refill(anil)));
        assertEquals(List.of(), Screen.run(() -> staff.Refill(biju)));
        assertEquals(List.of("Do you want to Update?", "Updated Successfully"), Screen.click(staff, "btnSave"));
        assertEquals("", ScreenData.value("SELECT Designation FROM SchoolStaff WHERE MobileNo='9000000502'"));
    }

    /** SMS: the recipients listed for students and then for teachers. */
    @Test
    void smsRecipientsAreListed() throws Exception {
        // Susan, with mobile 9000000401, must appear only under Teachers.
        ScreenData.row("INSERT INTO SchoolStaff (RegNo,Section,FirstName,MiddleName,LastName,MobileNo,Email,Designation,Grade,AppointmentType) "
                + "VALUES ('9','1','Susan','','Mathew','9000000401','','','','')");
        SendToSMS sms = Screen.open(SendToSMS::new);
        ScreenData.pick(sms, "cbo_SendTo", "Students");
        assertTrue(listed(sms, "9000000101") && listed(sms, "9000000102") && !listed(sms, "9000000401"));
        ScreenData.pick(sms, "cbo_SendTo", "Teachers");
        assertTrue(listed(sms, "9000000401") && !listed(sms, "9000000101"));
    }

    /**
     * Searches every cell for the mobile, comparing String.valueOf of each value after trimming. A
     * null cell reads as "null" and never matches.
     */
    private static boolean listed(SendToSMS sms, String mobile) {
        JTable t = Screen.get(sms, "tbl_SendtoList");
        for (int r = 0; r < t.getRowCount(); r++) {
            for (int c = 0; c < t.getColumnCount(); c++) {
                if (mobile.equals(String.valueOf(t.getValueAt(r, c)).trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens the screen, checks that an empty save raises only the refusal, saves each name, then
     * counts the rows holding the names. The count query has two placeholders, so exactly two
     * names are expected.
     */
    private static <T extends JPanel> void master(Supplier<T> make, String field, String refusal, String table, String column, String... names)
            throws Exception {
        T screen = Screen.open(make);
        assertEquals(List.of(refusal), Screen.click(screen, "btnSave"));
        for (String name : names) {
            Screen.type(screen, field, name);
            assertEquals(SAVED, Screen.click(screen, "btnSave"));
        }
        assertEquals(2, ScreenData.count("SELECT COUNT(*) FROM " + table + " WHERE " + column + " IN (?,?)", names));
    }

    /**
     * Looks up the tab pane and the named panel, selects the panel on the event thread and waits,
     * then returns the panel for field lookups.
     */
    private static Object tab(Medium medium, String name) throws Exception {
        JTabbedPane tabs = Screen.get(medium, "tab_Courses");
        JPanel tab = Screen.get(medium, name);
        SwingUtilities.invokeAndWait(() -> tabs.setSelectedComponent(tab));
        return tab;
    }
}
