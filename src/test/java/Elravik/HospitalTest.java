/*
 * Drives the Hospital, Doctors and Lab screens and checks the rows they save with SQL through the
 * testsupport helpers. A @BeforeAll method logs in once and inserts shared rows: genders, a
 * doctor, a Haematology department with a head test and two tests under it, and patient OP 90.
 * Every test in the class reads those rows, so the tests depend on them and not on each other.
 * Clicks are checked against the exact messages they raise. Print is checked through a caught
 * printer and the page index after the last page.
 */
package Elravik;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.awt.print.Printable;
import java.util.List;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import testsupport.PrintCatch;
import testsupport.PrintPage;
import testsupport.ScreenData;
import testsupport.Screen;
import testsupport.Session;

/** The Hospital, Doctors and Lab menus. */
class HospitalTest {

    /**
     * Unlike other screens, these messages end without dots, so the list must match exactly.
     */
    static final List<String> SAVED = List.of("Do you want to Save?", "Saved Successfully");

    /** A doctor, the genders, a lab department with a test head and two tests, and a patient. */
    @BeforeAll
    static void hospital() throws Exception {
        // Login and the inserts below run once for the whole class, so every test shares this
        // session and these rows.
        Session.login();
        for (String g : new String[] {"Male", "Female"}) {
            // NOT EXISTS makes the insert skip a gender already present, so a second run adds no
            // duplicate.
            ScreenData.row("INSERT INTO Gender (Gender) SELECT ? WHERE NOT EXISTS (SELECT 1 FROM Gender WHERE Gender=?)", g, g);
        }
        ScreenData.row("INSERT INTO Hptl_Dctr (DrCode,DrName,DpmntId,Qualification) VALUES ('D9','Dr. Rao',0,'MBBS')");
        ScreenData.row("INSERT INTO Hptl_LabrtryDprmnt (L_DpmntNo,L_EntryDate,L_DpmntCode,L_DpmntName) VALUES ('9','01/04/2026','HM','Haematology')");
        ScreenData.row("INSERT INTO Hptl_L_TestName (TestNo,EntryDate,TestCode,DpmntId,Head,TestUnderId,TestName,minValue,minUnit,maxValue,maxUnit,Price) "
                + "SELECT '91','01/04/2026','',L_DpmntId,'1',0,'Blood Count','','0','','0','0' FROM Hptl_LabrtryDprmnt WHERE L_DpmntName='Haematology'");
        for (String[] t : new String[][] {{"Haemoglobin", "12", "16", "150"}, {"Platelets", "150", "400", "200"}}) {
            // Each test row takes DpmntId and L_TestId from the Blood Count row, so it lands in
            // the head's department with TestUnderId pointing at the head; the String[] fills the
            // four placeholders in order: name, min, max, price.
            ScreenData.row("INSERT INTO Hptl_L_TestName (TestNo,EntryDate,TestCode,DpmntId,Head,TestUnderId,TestName,minValue,minUnit,maxValue,maxUnit,Price) "
                    + "SELECT '92','01/04/2026','',DpmntId,'0',L_TestId,?,?,'0',?,'0',? FROM Hptl_L_TestName WHERE TestName='Blood Count'", t);
        }
        // OP No 90 for Ramesh Pillai with Dr. Rao is the registration the print and lab tests look
        // up.
        ScreenData.row("INSERT INTO Hptl_OP_Reg (OPNo,RegDate,PatientCode,PatientName,Gender,DctrId,ConsultgFees,Insu_Id,CompanyId,FinYearId,UserId,EditUserId) "
                + "SELECT '90','01/06/2026','P90','Ramesh Pillai','1',DctrId,'300','0',1,1,1,0 FROM Hptl_Dctr WHERE DrName='Dr. Rao'");
    }

    /** Hospital > Department Reg, Doctors > Doctor Reg and Dr's Schedule: two of each, an empty department name refused. */
    @Test
    void departmentsDoctorsAndSchedules() throws Exception {
        Dprmnt dep = Screen.open(Dprmnt::new);
        // Save on an empty form is refused with this message before any department is written.
        assertEquals(List.of("Please enter Department"), Screen.click(dep, "btnSave"));
        for (String name : new String[] {"Cardiology", "Paediatrics"}) {
            Screen.type(dep, "txt_DpmntName", name);
            assertEquals(SAVED, Screen.click(dep, "btnSave"));
        }

        Doctor_Master doctor = Screen.open(Doctor_Master::new);
        for (String[] d : new String[][] {{"Dr. Mehta", "Cardiology"}, {"Dr. Iyer", "Paediatrics"}}) {
            Screen.type(doctor, "txt_DrName", d[0]);
            ScreenData.pick(doctor, "cbo_DpmntId", d[1]);
            Screen.type(doctor, "txt_ConsultgFees", "400");
            assertEquals(SAVED, Screen.click(doctor, "btnSave"));
        }
        // Each doctor must be joined to the department picked for it, so a swapped department
        // gives a count below 2.
        assertEquals(2, ScreenData.count("SELECT COUNT(*) FROM Hptl_Dctr D JOIN Hptl_Dprmnt P ON P.DpmntId=D.DpmntId "
                + "WHERE (D.DrName='Dr. Mehta' AND P.DpmntName='Cardiology') OR (D.DrName='Dr. Iyer' AND P.DpmntName='Paediatrics')"));

        Doctor_Schedule schedule = Screen.open(Doctor_Schedule::new);
        for (String day : new String[] {"Monday", "Thursday"}) {
            ScreenData.pick(schedule, "cbo_DctrId", "Dr. Mehta");
            ScreenData.pick(schedule, "cbo_DayName", day);
            Screen.type(schedule, "txt_FromTime", "09:00");
            Screen.type(schedule, "txt_ToTime", "13:00");
            assertEquals(SAVED, Screen.click(schedule, "btnSave"));
        }
        // Both schedules belong to Dr. Mehta with the same hours, so the count of 2 stands for
        // Monday and Thursday.
        assertEquals(2, ScreenData.count("SELECT COUNT(*) FROM Hptl_Dctr_Schedule S JOIN Hptl_Dctr D ON D.DctrId=S.DctrId "
                + "WHERE D.DrName='Dr. Mehta' AND S.FromTime='09:00' AND S.ToTime='13:00'"));
    }

    /** Hospital > OP Reg: two patients registered to a doctor. */
    @Test
    void outPatientsAreRegistered() throws Exception {
        OP_Reg op = Screen.open(OP_Reg::new);
        for (String[] p : new String[][] {{"Suresh Kumar", "Male", "45"}, {"Latha Menon", "Female", "38"}}) {
            Screen.type(op, "txt_PatientName", p[0]);
            ScreenData.pick(op, "cbo_Gender", p[1]);
            Screen.type(op, "txt_Age", p[2]);
            ScreenData.pick(op, "cbo_DctrId", "Dr. Rao");
            Screen.type(op, "txt_ConsultgFees", "300");
            assertEquals(SAVED, Screen.click(op, "btnSave"));
        }
        // The join on DctrId and CompanyId=1 confirms each patient was saved under Dr. Rao and the
        // logged-in company.
        assertEquals(2, ScreenData.count("SELECT COUNT(*) FROM Hptl_OP_Reg R JOIN Hptl_Dctr D ON D.DctrId=R.DctrId "
                + "WHERE R.PatientName IN ('Suresh Kumar','Latha Menon') AND D.DrName='Dr. Rao' AND R.CompanyId=1"));
    }

    /** Hospital > OP Reg, Print: the OP ticket of one registration is one page with its fee. */
    @Test
    void opTicketIsOnePage() throws Exception {
        OP_Reg op = Screen.open(OP_Reg::new);
        JTable list = Screen.get(op, "tbl_OP_Reg");
        // a click on the listed row of OP No 90 loads it
        assertEquals(List.of(), Screen.run(() -> {
            for (int r = 0; r < list.getRowCount(); r++) {
                // Column 2 of the list holds the OP number.
                if ("90".equals(list.getModel().getValueAt(r, 2))) {
                    list.setRowSelectionInterval(r, r);
                    for (java.awt.event.MouseListener l : list.getMouseListeners()) {
                        // Only listeners from the application's own package are called, and each
                        // must work with a null event, since mouseClicked gets none.
                        if (l.getClass().getName().startsWith("Elravik.")) {
                            l.mouseClicked(null);
                        }
                    }
                }
            }
        }));
        try (PrintCatch printer = PrintCatch.install()) {
            assertEquals(List.of(), Screen.click(op, "btnPrint"));
            // Page index 0 exists and the next index reports NO_SUCH_PAGE, which together make the
            // ticket exactly one page.
            assertEquals(Printable.PAGE_EXISTS, printer.pages.get(0).result);
            assertEquals(Printable.NO_SUCH_PAGE, PrintPage.draw(printer.printed.get(0), 1).result);
        }
    }

    /** Lab > Lab Department Reg and Test Name: a department, a test head under it and two tests under the head. */
    @Test
    void labDepartmentAndTestNames() throws Exception {
        LaboratoryDpmnt dep = Screen.open(LaboratoryDpmnt::new);
        Screen.type(dep, "txt_L_DpmntName", "Biochemistry");
        assertEquals(SAVED, Screen.click(dep, "btnSave"));

        LabTestName test = Screen.open(LabTestName::new);
        ScreenData.pick(test, "cbo_DpmntId", "Biochemistry");
        // Ticking chk_Head saves Lipid Profile as a head, which can then be picked as the parent
        // of the two tests.
        ScreenData.tick(test, "chk_Head", true);
        Screen.type(test, "txt_TestName", "Lipid Profile");
        assertEquals(SAVED, Screen.click(test, "btnSave"));
        for (String name : new String[] {"Cholesterol", "Triglycerides"}) {
            ScreenData.pick(test, "cbo_DpmntId", "Biochemistry");
            ScreenData.pick(test, "cbo_TestUnderId", "Lipid Profile");
            Screen.type(test, "txt_TestName", name);
            Screen.type(test, "txt_minValue", "100");
            Screen.type(test, "txt_maxValue", "200");
            Screen.type(test, "txt_Price", "250");
            assertEquals(SAVED, Screen.click(test, "btnSave"));
        }
        // T is each test and H its head through TestUnderId, so only tests saved under Lipid
        // Profile in Biochemistry are counted.
        assertEquals(2, ScreenData.count("SELECT COUNT(*) FROM Hptl_L_TestName T JOIN Hptl_L_TestName H ON H.L_TestId=T.TestUnderId "
                + "JOIN Hptl_LabrtryDprmnt D ON D.L_DpmntId=T.DpmntId WHERE H.TestName='Lipid Profile' AND D.L_DpmntName='Biochemistry'"));
    }

    /** Test Reports > Edit: a report found by the report number typed (a bill of another number loaded first) shows its results. */
    @Test
    void labReportFoundByItsNumber() throws Exception {
        // Bill 877 is inserted for the Haemoglobin test of patient OP 90, copying its department,
        // head and test ids.
        ScreenData.row("INSERT INTO Hptl_Lab_TestBill (BillNo,EntryDate,OP_RegId,L_DpmntId,HeadId,L_TestId,Cost,UserId,EditUserId,FinYearId,CompanyId) "
                + "SELECT '877',R.RegDate,R.OP_RegId,T.DpmntId,T.TestUnderId,T.L_TestId,'150',1,0,1,1 FROM Hptl_OP_Reg R, Hptl_L_TestName T "
                + "WHERE R.PatientName='Ramesh Pillai' AND T.TestName='Haemoglobin'");
        // Report 955 under bill 877 holds the result 13.5 with Status '1'.
        ScreenData.row("INSERT INTO Hptl_Lab_TestRprt (BillNo,RprtNo,ResultDate,Test_BillId,Status,Result,Description,UserId,EditUserId,FinYearId,CompanyId) "
                + "SELECT '877','955','02/06/2026',Test_BillId,'1','13.5','',1,0,1,1 FROM Hptl_Lab_TestBill WHERE BillNo='877'");
        LabTest_Rprt report = Screen.open(LabTest_Rprt::new);
        Screen.type(report, "txt_BillNo", "877");
        // Loading bill 877 first puts another record on screen before Edit, so the report must be
        // found by its own number.
        assertEquals(List.of(), Screen.key(report, "txt_BillNo", KeyEvent.VK_ENTER, "877"));
        Screen.click(report, "btnEdit");
        Screen.type(report, "txt_RptNo", "955");
        assertEquals(List.of(), Screen.key(report, "txt_RptNo", KeyEvent.VK_ENTER, "955"));
        // Column 6 of the grid holds the result.
        assertEquals("13.5", ((JTable) Screen.get(report, "tbl_TestBill")).getValueAt(0, 6));
    }

    /** Lab > Test Bills, then Test Reports: a patient's bill of two tests, and their results under the report number shown. */
    @Test
    void labTestBillAndReport() throws Exception {
        Test_Bill bill = Screen.open(Test_Bill::new);
        // The bill number is read from the screen before saving, since the screen assigns it, and
        // is used to find the saved rows.
        String no = ((JTextField) Screen.get(bill, "txt_BillNo")).getText();
        Screen.type(bill, "txt_PatientName", "Ramesh");
        assertEquals(List.of(), Screen.key(bill, "txt_PatientName", KeyEvent.VK_ENTER, "Ramesh Pillai"));
        for (int row = 0; row < 2; row++) {
            // Columns 2, 4 and 6 take department, head and test; each takes typed text and Enter,
            // picking the full name from the lookup.
            assertEquals(List.of(), Screen.enterCell(bill, "tbl_TestBill", row, 2, "Haem", "Haematology"));
            assertEquals(List.of(), Screen.enterCell(bill, "tbl_TestBill", row, 4, "Blood", "Blood Count"));
            String test = row == 0 ? "Haemoglobin" : "Platelets";
            assertEquals(List.of(), Screen.enterCell(bill, "tbl_TestBill", row, 6, test, test));
        }
        assertEquals(List.of("Do you want to Save?"), Screen.click(bill, "btnSave"));
        // The two tests cost 150 and 200, so the bill must have 2 rows summing to 350.
        assertEquals("2 350", ScreenData.value("SELECT CONCAT(COUNT(*),' ',SUM(CAST(Cost AS int))) FROM Hptl_Lab_TestBill B "
                + "JOIN Hptl_OP_Reg R ON R.OP_RegId=B.OP_RegId WHERE B.BillNo=? AND R.PatientName='Ramesh Pillai'", no));

        LabTest_Rprt report = Screen.open(LabTest_Rprt::new);
        // The report number the screen shows is kept to find the saved report rows.
        String rprtNo = ((JTextField) Screen.get(report, "txt_RptNo")).getText();
        Screen.type(report, "txt_BillNo", no);
        assertEquals(List.of(), Screen.key(report, "txt_BillNo", KeyEvent.VK_ENTER, no));
        JTable rows = Screen.get(report, "tbl_TestBill");
        SwingUtilities.invokeAndWait(() -> {
            // Results are set straight into the grid on the Swing thread, one per test row.
            rows.setValueAt("14.2", 0, 6);
            rows.setValueAt("250", 1, 6);
        });
        // The Given status is saved as Status '1', which the check below filters on.
        ScreenData.pick(report, "cbo_status", "Given");
        assertEquals(List.of("Do you want to Save?"), Screen.click(report, "btnSave"));
        // MIN and MAX compare Result as text; '14.2' sorts before '250' because '1' comes before
        // '2', so the pair reads 14.2 then 250.
        assertEquals("14.2 250", ScreenData.value("SELECT CONCAT(MIN(Result),' ',MAX(Result)) FROM Hptl_Lab_TestRprt WHERE BillNo=? AND Status='1' AND RprtNo=?", no, rprtNo));
    }
}
