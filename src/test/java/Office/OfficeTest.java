/*
 * Drives the staff registration screen and the gate-pass check-in and check-out screens through
 * the testsupport helpers, after a one-time setup that logs in, makes sure an India country row
 * exists and loads OpenCV's native library. The staff test fills and saves two registrations, then
 * counts the matching rows. The visitor test first checks that the camera button reports no camera
 * and that an unnamed save is refused. It then saves two passes, recording each entry number
 * before its save, and checks both out by those numbers, confirming in the database that each pass
 * is first open and then closed.
 */
package Office;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTextField;
import nu.pattern.OpenCV;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.opencv.core.Core;
import testsupport.ScreenData;
import testsupport.Screen;
import testsupport.Session;

/** Master > Employee and the Gate Pass check-in and check-out (this machine has no webcam). */
class OfficeTest {

    /** The gate pass items load OpenCV before they build their screen, as here. */
    @BeforeAll
    static void office() throws Exception {
        Session.login();
        // The NOT EXISTS guard lets the suite run again on the same database without adding a
        // second India row.
        ScreenData.row("INSERT INTO Country (Code,Country) SELECT 'IN','India' WHERE NOT EXISTS (SELECT 1 FROM Country WHERE Country='India')");
        OpenCV.loadShared();
        System.loadLibrary(Core.NATIVE_LIBRARY_NAME);
    }

    /** Master > Employee: two staff registered with department and designation. */
    @Test
    void staffAreRegistered() throws Exception {
        Staff_Pnl staff = Screen.open(Staff_Pnl::new);
        // Each row holds a name, a designation and a department; the mobile number and nationality
        // are the same for both staff.
        for (String[] s : new String[][] {{"Kamala Devi", "Accountant", "Accounts"}, {"Rajan Pillai", "Manager", "HR"}}) {
            Screen.type(staff, "txt_Name", s[0]);
            Screen.type(staff, "txt_MobileNo", "9000000601");
            ScreenData.pick(staff, "cbo_Designation", s[1]);
            ScreenData.pick(staff, "cbo_Department", s[2]);
            ScreenData.pick(staff, "cbo_Nationality", "India");
            // Screen.click returns the dialog texts in the order they appeared: first the
            // confirmation, then the success message.
            assertEquals(List.of("Do you want to Save?", "Registration Successfully Saved...."), Screen.click(staff, "btnSave"));
        }
        // The query matches on codes in Designation and Department rather than on the picked
        // texts, so the count reaches 2 only if each name is stored with its own pair of codes.
        assertEquals(2, ScreenData.count("SELECT COUNT(*) FROM O_Staff_Reg WHERE (Name='Kamala Devi' AND Designation='4' AND Department='1') "
                + "OR (Name='Rajan Pillai' AND Designation='2' AND Department='3')"));
    }

    /** Gate Pass > Check-In, then Check-Out: without a camera, two visitors get passes (a nameless one is refused) and leave. */
    @Test
    void visitorsCheckInAndOut() throws Exception {
        EntryPass_CheckIn_pnl in = Screen.open(EntryPass_CheckIn_pnl::new);
        List<String> camera = Screen.click(in, "btnCamera");
        // With no webcam, the button must produce exactly one message, and that message must begin
        // with "Camera not".
        assertTrue(camera.size() == 1 && camera.get(0).startsWith("Camera not"), camera.toString());
        // A save with no name gives only the name prompt, with no confirmation before it.
        assertEquals(List.of("Please enter Name"), Screen.click(in, "btnSave"));
        String[] passes = new String[2];
        for (int v = 0; v < 2; v++) {
            // The entry number is read before this visitor's save, and the later queries find the
            // passes by these two values.
            passes[v] = ((JTextField) Screen.get(in, "txt_EntryNo")).getText();
            Screen.type(in, "txt_Name", v == 0 ? "Visitor One" : "Visitor Two");
            ScreenData.date(in, "dtp_DOB", "15-06-1990");
            Screen.type(in, "txt_OEM", "Acme Ltd");
            Screen.type(in, "txt_PurposeOfVisit", "Meeting");
            List<String> said = Screen.click(in, "btnSave");
            // Only the first two messages are compared exactly; whatever follows is left for
            // ScreenData.printed to judge.
            assertEquals(List.of("Do you want to Save?", "Saved Successfully"), said.subList(0, 2));
            assertTrue(ScreenData.printed(said), said.toString());
        }
        // The two entry numbers fill the two placeholders; each pass must have a non-empty
        // check-in time and still no check-out time.
        assertEquals(2, ScreenData.count("SELECT COUNT(*) FROM EntryPass WHERE EntryNo IN (?,?) AND CheckIn_Time<>'' AND CheckOut_Time IS NULL", passes));

        EntryPass_CheckOut_pnl out = Screen.open(EntryPass_CheckOut_pnl::new);
        for (String pass : passes) {
            Screen.type(out, "txt_EntryNo", pass);
            // Pressing Enter on the entry number must load the pass without showing any message.
            assertEquals(List.of(), Screen.key(out, "txt_EntryNo", KeyEvent.VK_ENTER));
            assertEquals(List.of("Do you want to Check Out?", "Checked Out Successfully"), Screen.click(out, "btnSave"));
        }
        // After check-out, both rows must carry a non-empty CheckOut_Time.
        assertEquals(2, ScreenData.count("SELECT COUNT(*) FROM EntryPass WHERE EntryNo IN (?,?) AND CheckOut_Time<>''", passes));
    }
}
