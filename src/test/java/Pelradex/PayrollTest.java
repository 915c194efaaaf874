/*
 * Drives the PayRoll screens of company type 12 (attendance, flower making and payroll) through
 * the Swing test helpers and checks the rows each Save writes. The @BeforeAll method logs in once,
 * sets the company type and stores four workers; it gives Geetha and Sumathi two October
 * flower-making days and two full October attendance days, which payrollIsMade's expected amounts
 * rest on. It keeps its flower-making insert in the static make so the later tests can add making
 * days with the same columns. The last two tests insert their own workers, so their sums are not
 * mixed with the shared rows.
 */
package Pelradex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import testsupport.ScreenData;
import testsupport.Screen;
import testsupport.Session;

/** The PayRoll menu of company type 12: employee attendance, flower making and payroll. */
class PayrollTest {

    /** A day of flower making (day, patta cut, its amount, large made, its amount, the day's pay) of a worker named last. */
    private static String make;

    /** Four workers; two of them have October's flower making and attendance behind them. */
    @BeforeAll
    static void workers() throws Exception {
        Session.login();
        // Set before any screen is opened, as every screen here is one of this company type's
        // PayRoll menu.
        Global_2.Com_Type_Id = 12;
        // Codes run 901 to 904 in the loop's order; the later tests use 905 and 906, so no code is
        // stored twice.
        int code = 901;
        for (String name : new String[] {"Lalitha", "Radha", "Geetha", "Sumathi"}) {
            ScreenData.row("INSERT INTO O_Staff_Reg (Code,Name,Address1,Address2,Address3,PinCode,Email,MobileNo,JoinDate,Status,CompanyId,FinYearID) "
                    + "VALUES (?,?,'','','','','','9000000700','01-04-2026',0,1,1)", String.valueOf(code++), name);
        }
        // Its placeholders are, in order, the day, patta cut qty, its amount (Camount), large made
        // qty, its amount (Mamount), the day's TotalSalary and the worker's name. The patta rate
        // is fixed at 2 and the large making rate at 5, so the amounts passed in are these
        // products: 10 x 2 = 20.00 and 4 x 5 = 20.00.
        make = "INSERT INTO Employee_FlowerMake (MakeNo,MakeDate,EmpId,Leaf,cutting,patta,CutQtyPatta,CutRatePatta,large,CutQtyLarge,CutRateLarge,"
                + "small,CutQtySmall,CutRateSmall,Camount,making,largemake,MakeQtyLarge,MakeRateLarge,mediummake,MakeQtyMedium,MakeRateMedium,smallmake,"
                + "MakeQtySmall,MakeRateSmall,Mamount,TotalSalary) SELECT '90',?,StaffId,'0','1','1',?,'2','0','0','0','0','0','0',?,'1','1',?,'5','0','0','0',"
                + "'0','0','0',?,? FROM O_Staff_Reg WHERE Name=?";
        for (String name : new String[] {"Geetha", "Sumathi"}) {
            // Two October days give each worker Camount 20.00 + 10.00 = 30.00 and Mamount 20.00 +
            // 10.00 = 30.00, the totals payrollIsMade expects.
            ScreenData.row(make, "2026-10-05", "10", "20.00", "4", "20.00", "40.00", name);
            ScreenData.row(make, "2026-10-20", "5", "10.00", "2", "10.00", "20.00", name);
            // Both halves of each day are marked '1', so each worker has 2 full days, which is
            // stored as workdays 2.0 by payrollIsMade.
            for (String day : new String[] {"2026-10-05", "2026-10-06"}) {
                ScreenData.row("INSERT INTO Staff_Att_Reg (RecordNo,RecordDate,SlNo,staffId,ForeNoon,AfterNoon,EditDate,EditUserId,UserId,companyid,FinYearID) "
                        + "SELECT 90,?,1,StaffId,'1','1','0',0,1,1,1 FROM O_Staff_Reg WHERE Name=?", day, name);
            }
        }
    }

    /** PayRoll > Employee Attendance: a day's attendance with one worker absent in the morning; the same day again is refused. */
    @Test
    void attendanceIsMarked() throws Exception {
        Pelradex_Staff_Attendance att = Screen.open(Pelradex_Staff_Attendance::new);
        ScreenData.date(att, "dtp_Att_Date", "16-11-2026");
        JTable rows = Screen.get(att, "tbl_Attendance");
        // The table is changed on the event thread and the test waits for it, so Save sees both
        // edits.
        SwingUtilities.invokeAndWait(() -> {
            for (int r = 0; r < rows.getRowCount(); r++) {
                // Column 3 holds the worker's name; columns 8 and 9 are the forenoon and afternoon
                // marks, as the stored "Radha 0 1" shows.
                if ("Radha".equals(rows.getValueAt(r, 3))) {
                    rows.setValueAt("Absent", r, 8);
                    rows.setValueAt("Present", r, 9);
                }
            }
        });
        assertEquals(List.of("Do you want to Save?", "Successfully Saved "), Screen.click(att, "btn_Save"));
        // Lalitha's row was left as loaded and is stored present for both halves (1 1); Absent is
        // stored as 0 and Present as 1. The day picked as 16-11-2026 is stored as 2026-11-16.
        assertEquals("Lalitha 1 1,Radha 0 1", ScreenData.value("SELECT GROUP_CONCAT(CONCAT(O.Name,' ',A.ForeNoon,' ',A.AfterNoon) ORDER BY O.Name) "
                + "FROM Staff_Att_Reg A JOIN O_Staff_Reg O ON O.StaffId=A.staffId WHERE A.RecordDate='2026-11-16' AND O.Name IN ('Lalitha','Radha')"));

        // The same day is picked again; a second Save for a day that already has attendance gets
        // only the refusal after the confirm.
        ScreenData.date(att, "dtp_Att_Date", "16-11-2026");
        assertEquals(List.of("Do you want to Save?", "Already Imported...!"), Screen.click(att, "btn_Save"));
    }

    /** PayRoll > Flower Making: the worker is asked for, then two days of cutting and making are saved with their amounts. */
    @Test
    void flowerMakingIsSaved() throws Exception {
        Pelradex_FlowerMake make = Screen.open(Pelradex_FlowerMake::new);
        // With no worker chosen, Save is refused before any confirm is asked.
        assertEquals(List.of("Please select Employee"), Screen.click(make, "btnSave"));
        // Each row is {worker, patta cut qty, patta rate, large made qty, large rate}.
        for (String[] m : new String[][] {{"Lalitha", "10", "2", "4", "5"}, {"Radha", "6", "2", "0", "0"}}) {
            ScreenData.pick(make, "cbo_EmpId", m[0]);
            Screen.type(make, "txt_CutQtyPatta", m[1]);
            Screen.type(make, "txt_CutRatePatta", m[2]);
            Screen.type(make, "txt_MakeQtyLarge", m[3]);
            Screen.type(make, "txt_MakeRateLarge", m[4]);
            assertEquals(List.of("Do you want to Save?", "Saved Successfully"), Screen.click(make, "btnSave"));
        }
        // Lalitha: 10 x 2 = 20.00 cut, 4 x 5 = 20.00 made, 40.00 in all; Radha: 6 x 2 = 12.00 cut
        // and nothing made, so her total is also 12.00.
        assertEquals("Lalitha 20.00 40.00,Radha 12.00 12.00", ScreenData.value("SELECT GROUP_CONCAT(CONCAT(O.Name,' ',F.Camount,' ',F.TotalSalary) ORDER BY O.Name) "
                + "FROM Employee_FlowerMake F JOIN O_Staff_Reg O ON O.StaffId=F.EmpId WHERE O.Name IN ('Lalitha','Radha')"));
    }

    /** PayRoll > PayRoll: October's pay of two workers, paid on 05-11-2026, from their flower making and attendance (sent to print); no worker is refused. */
    @Test
    void payrollIsMade() throws Exception {
        Pelradex_PayRoll pay = Screen.open(Pelradex_PayRoll::new);
        assertEquals(List.of("Please fill Employee..."), Screen.click(pay, "btn_Save"));
        for (String name : new String[] {"Geetha", "Sumathi"}) {
            // The pay date is set again for each worker before the name is entered.
            ScreenData.date(pay, "dtp_Date", "05-11-2026");
            Screen.type(pay, "txt_EmpName", name);
            // Enter on the name field loads the worker with no message.
            assertEquals(List.of(), Screen.key(pay, "txt_EmpName", KeyEvent.VK_ENTER, name));
            ScreenData.pick(pay, "cbx_month", "OCTOBER");
            List<String> said = Screen.click(pay, "btn_Save");
            assertEquals(List.of("Do you want to Save?", "Successfully Saved "), said.subList(0, 2));
            // After the two dialogs, the rest of the messages must show the payslip was sent to
            // print.
            assertTrue(ScreenData.printed(said), said.toString());
        }
        // Months are stored by number ('10' for October); the amounts are the two October making
        // days' sums, and the workdays are the two attendance days set up in workers().
        assertEquals("Geetha 30.00 30.00 2.0,Sumathi 30.00 30.00 2.0", ScreenData.value("SELECT GROUP_CONCAT(CONCAT(O.Name,' ',P.Camount,' ',P.Mamount,' ',P.workdays) "
                + "ORDER BY O.Name) FROM Employee_Payroll P JOIN O_Staff_Reg O ON O.StaffId=P.EmpId WHERE P.month='10' AND O.Name IN ('Geetha','Sumathi')"));
    }

    /** PayRoll > PayRoll: October paid on 03-11-2025 is paid again on 05-11-2026, each from its own October's making. */
    @Test
    void monthPaidLastYearIsPaidAgain() throws Exception {
        ScreenData.row("INSERT INTO O_Staff_Reg (Code,Name,Address1,Address2,Address3,PinCode,Email,MobileNo,JoinDate,Status,CompanyId,FinYearID) "
                + "VALUES ('906','Shobha','','','','','','9000000700','01-04-2025',0,1,1)");
        // October 2025: 10 x 2 = 20.00 cut. The 2026 day below gives 5 x 2 = 10.00 cut and 4 x 5 =
        // 20.00 made.
        ScreenData.row(make, "2025-10-06", "10", "20.00", "4", "20.00", "40.00", "Shobha");
        ScreenData.row(make, "2026-10-06", "5", "10.00", "4", "20.00", "30.00", "Shobha");
        Pelradex_PayRoll pay = Screen.open(Pelradex_PayRoll::new);
        // Here the month is picked before the name, the reverse of payrollIsMade.
        for (String paid : new String[] {"03-11-2025", "05-11-2026"}) {
            ScreenData.date(pay, "dtp_Date", paid);
            ScreenData.pick(pay, "cbx_month", "OCTOBER");
            Screen.type(pay, "txt_EmpName", "Shobha");
            assertEquals(List.of(), Screen.key(pay, "txt_EmpName", KeyEvent.VK_ENTER, "Shobha"));
            assertEquals(List.of("Do you want to Save?", "Successfully Saved "), Screen.click(pay, "btn_Save").subList(0, 2));
        }
        // Each payment holds only the October of its own pay date's year: 20.00 for 2025 and 10.00
        // for 2026, not 30.00 for both.
        assertEquals("2025-11-03 20.00,2026-11-05 10.00", ScreenData.value("SELECT GROUP_CONCAT(CONCAT(P.PaymentDate,' ',P.Camount) ORDER BY P.PaymentDate) "
                + "FROM Employee_Payroll P JOIN O_Staff_Reg O ON O.StaffId=P.EmpId WHERE O.Name='Shobha'"));
    }

    /** PayRoll > PayRoll: September chosen first, then a worker with three days present; her pay of 3000 a month counts those days. */
    @Test
    void payCountsTheDaysOfTheWorkerChosenAfterTheMonth() throws Exception {
        ScreenData.row("INSERT INTO O_Staff_Reg (Code,Name,Address1,Address2,Address3,PinCode,Email,MobileNo,JoinDate,Status,CompanyId,FinYearID) "
                + "VALUES ('905','Kavitha','','','','','','9000000700','01-04-2026',0,1,1)");
        for (String day : new String[] {"2026-09-01", "2026-09-02", "2026-09-03"}) {
            ScreenData.row("INSERT INTO Staff_Att_Reg (RecordNo,RecordDate,SlNo,staffId,ForeNoon,AfterNoon,EditDate,EditUserId,UserId,companyid,FinYearID) "
                    + "SELECT 91,?,1,StaffId,'1','1','0',0,1,1,1 FROM O_Staff_Reg WHERE Name='Kavitha'", day);
        }
        Pelradex_PayRoll pay = Screen.open(Pelradex_PayRoll::new);
        // The month and the basic pay are set before the worker is entered, so her days must still
        // be counted after she is chosen.
        ScreenData.date(pay, "dtp_Date", "05-10-2026");
        ScreenData.pick(pay, "cbx_month", "SEPTEMBER");
        Screen.type(pay, "txt_BasicSalary", "3000");
        Screen.type(pay, "txt_EmpName", "Kavitha");
        assertEquals(List.of(), Screen.key(pay, "txt_EmpName", KeyEvent.VK_ENTER, "Kavitha"));
        assertEquals(List.of("Do you want to Save?", "Successfully Saved "), Screen.click(pay, "btn_Save").subList(0, 2));
        // She has no flower making, so her pay is from her 3 days alone: 3000 / 30 x 3 = 300.
        assertEquals("3.0 300", ScreenData.value("SELECT CONCAT(P.workdays,' ',P.TotalSalary) FROM Employee_Payroll P JOIN O_Staff_Reg O ON O.StaffId=P.EmpId "
                + "WHERE P.month='9' AND O.Name='Kavitha'"));
    }
}
