package Master;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Global.Global_2;
import java.util.List;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.Screen;
import testsupport.Session;
import testsupport.Stock;

class PrivilegeCompanyTypeTest {

    /**
     * Master › Admin › Privilege of a company type 19: View gives a new user (with a staff
     * record) a row per form, and choosing him lists his rights on the forms of the grid (Type 1).
     */
    @Test
    void privilegeListsTheUsersFormsForType19() throws Exception {
        Session.login();
        // The user row below looks up this staff member's StaffId by name.
        AdminTest.sql("INSERT INTO O_Staff_Reg (Code,Name,companyid,FinYearID) VALUES (1,'Anil Menon','1','1')");
        AdminTest.sql("INSERT INTO users (username,password,companyid,Finyearid,StaffId) "
                + "VALUES ('anil','x','1','1',(SELECT MAX(StaffId) FROM O_Staff_Reg WHERE Name='Anil Menon'))");
        int comType = Global_2.Com_Type_Id;
        // Saved and restored in finally, so later tests keep their company type even if this one
        // fails.
        Global_2.Com_Type_Id = 19;
        try {
            Privilege_Pnl p = Screen.open(Privilege_Pnl::new);
            AdminTest.pick(p, "cbo_UserName", "anil");
            // View must raise no message box.
            assertEquals(List.of(), Screen.click(p, "btnView"));
            // Going through "Select" and back changes the selection, which makes the grid list
            // anil's rights.
            AdminTest.pick(p, "cbo_UserName", "Select");
            AdminTest.pick(p, "cbo_UserName", "anil");

            JTable rights = Screen.get(p, "tbl_Privilege");
            assertEquals(Stock.number("SELECT COUNT(*) FROM Forms WHERE Type='1'"), rights.getRowCount());
            for (int r = 0; r < rights.getRowCount(); r++) {
                assertEquals("anil", rights.getValueAt(r, 5));
                // Column 7 is false on every row: no right has been granted yet.
                assertEquals(false, rights.getValueAt(r, 7));
            }
        } finally {
            Global_2.Com_Type_Id = comType;
        }
    }
}
