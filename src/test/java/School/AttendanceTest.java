package School;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Global.Global_2;
import java.util.List;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import testsupport.ScreenData;
import testsupport.Screen;
import testsupport.Session;

/** Student > Student Attendance of company type 12 (any company but ACME TRADERS gets School.Attendance). */
class AttendanceTest {

    /** A day's attendance of two staff members, one absent, is saved; the same day again is refused. */
    @Test
    void attendanceIsMarkedOnceADay() throws Exception {
        Session.login();
        Global_2.Com_Type_Id = 12;
        for (String[] s : new String[][] {{"801", "Anitha"}, {"802", "Beena"}}) {
            ScreenData.row("INSERT INTO O_Staff_Reg (Code,Name,Address1,Address2,Address3,PinCode,Email,MobileNo,JoinDate,Status,CompanyId,FinYearID) "
                    + "VALUES (?,?,'','','','','','9000000800','01-04-2026',0,1,1)", s);
        }
        Attendance att = Screen.open(Attendance::new);
        ScreenData.date(att, "dtp_Att_Date", "17-11-2026");
        JTable rows = Screen.get(att, "tbl_Attendance");
        SwingUtilities.invokeAndWait(() -> {
            for (int r = 0; r < rows.getRowCount(); r++) {
                if ("Beena".equals(rows.getValueAt(r, 3))) {
                    rows.setValueAt("Absent", r, 8);
                }
            }
        });
        assertEquals(List.of("Do you want to Save?"), Screen.click(att, "btn_Save"));
        assertEquals("Anitha 1 1,Beena 0 0", ScreenData.value("SELECT GROUP_CONCAT(CONCAT(O.Name,' ',A.ForeNoon,' ',A.AfterNoon) ORDER BY O.Name) "
                + "FROM Staff_Att_Reg A JOIN O_Staff_Reg O ON O.StaffId=A.staffId WHERE A.RecordDate='2026-11-17' AND A.RecordNo=1 AND A.companyid=1"));

        ScreenData.date(att, "dtp_Att_Date", "17-11-2026");
        assertEquals(List.of("Do you want to Save?", "Already Imported...!"), Screen.click(att, "btn_Save"));
    }

    /** One mouse click on Save saves the day once; it does not ask again and save the day that the reset puts in. */
    @Test
    void oneClickOnSaveSavesOnce() throws Exception {
        Session.login();
        Global_2.Com_Type_Id = 12;
        Attendance att = Screen.open(Attendance::new);
        ScreenData.date(att, "dtp_Att_Date", "18-11-2026");
        assertEquals(List.of("Do you want to Save?"), Screen.mouseClick(att, "btn_Save"));
    }
}
