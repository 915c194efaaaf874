/*
 * Drives the resort screens through the Screen helpers, then reads the database to check what each
 * screen wrote. A single setup run seeds room types, rooms, guests, invoice heads and countries by
 * SQL. Every test opens its own screen on that shared data. The tests that check a guest in or
 * delete one add their own room, so they touch no room another test reads. Four small helpers at
 * the end reach room buttons, combo items, table rows and tabs.
 */
package SelleMex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import testsupport.ScreenData;
import testsupport.Screen;
import testsupport.Session;

/** The Resorts menu: room settings, room registration (check-in), room status and invoice. */
class ResortTest {

    /**
     * The two messages a successful save shows, in order: the confirmation question, then the
     * success notice. Screen.click gives back the messages a click raised, so a save is compared
     * against this list.
     */
    static final List<String> SAVED = List.of("Do you want to Save?", "Saved Successfully");

    /** A room type with five rooms (two free, two checked in, one checked out), two invoice heads and two countries. */
    @BeforeAll
    static void resort() throws Exception {
        // Runs once for the class; every seed row below belongs to company 1 and stays for all the
        // tests.
        Session.login();
        for (String[] c : new String[][] {{"IN", "India"}, {"GB", "United Kingdom"}}) {
            // The NOT EXISTS guard inserts a country only when its name is missing, so a rerun on
            // the same database adds no duplicate. The name is bound twice: once as the value and
            // once for the check.
            ScreenData.row("INSERT INTO Country (Code,Country) SELECT ?,? WHERE NOT EXISTS (SELECT 1 FROM Country WHERE Country=?)", c[0], c[1], c[1]);
        }
        // One room type, Cottage, at 3000 a day; the room-number and registration inserts below
        // find it by that name.
        ScreenData.row("INSERT INTO H_set_Room (R_Code,R_Name,R_CostPerDay,R_CostPerHr,R_Details,CompanyId) VALUES ('C','Cottage','3000','','',1)");
        // Each pair is room number and status, spread as the two parameters. Status 0 is for 301
        // and 302, which guestsCheckInOneWithPassport checks in. Status 1 is for 303 and 305,
        // which have guests. Status 2 is for 304, which roomStatusIsListedAndSet sets to Cleaning.
        for (String[] n : new String[][] {{"301", "0"}, {"302", "0"}, {"303", "1"}, {"304", "2"}, {"305", "1"}}) {
            ScreenData.row("INSERT INTO H_set_RoomNo (RoomId,RN_Nos,RN_Status,EditUserId,companyid) SELECT RoomId,?,?,1,1 FROM H_set_Room WHERE R_Name='Cottage'", n);
        }
        // Anand Rao in room 303 has check-in and check-out times and a balance of 5000, the total
        // 6000 less the 1000 advance. invoiceChecksTheGuestOut finds him by name. RC_RoomType is
        // filled with the room's RoomId.
        ScreenData.row("INSERT INTO H_RegClient (RC_Date,RC_RegNo,RC_Name,RC_Mob,RN_Id,RC_RoomType,RC_CheckInTime,RC_CheckOutTime,RC_TotalAmt,RC_AdvAmt,RC_BalAmt,"
                + "Userid,EditUserId,EditFlag,CompanyId,FinYearID) SELECT '01-06-2026','90','Anand Rao','9000000501',N.RN_Id,N.RoomId,'01-06-2026 10:00:00',"
                + "'03-06-2026 12:00:00','6000','1000','5000',1,0,0,1,1 FROM H_set_RoomNo N WHERE N.RN_Nos='303'");
        // Bina Das in 305 has no times or amounts; roomStatusIsListedAndSet expects her name
        // against that room.
        ScreenData.row("INSERT INTO H_RegClient (RC_Date,RC_RegNo,RC_Name,RC_Mob,RN_Id,RC_RoomType,Userid,EditUserId,EditFlag,CompanyId,FinYearID) "
                + "SELECT '02-06-2026','91','Bina Das','9000000503',RN_Id,RoomId,1,0,0,1,1 FROM H_set_RoomNo WHERE RN_Nos='305'");
        // Each head is name, rate and tax percent; the 12 and the 5 give the invoice total checked
        // in invoiceChecksTheGuestOut.
        for (String[] h : new String[][] {{"Cottage Rent", "3000", "12"}, {"Breakfast", "250", "5"}}) {
            ScreenData.row("INSERT INTO H_Head (HH_Code,HH_Date,HH_Name,HH_Rate,HH_PerHRRate,HH_Qty,HH_Tax,CompanyId) VALUES ('','01-04-2026',?,?,'','1',?,1)", h);
        }
    }

    /** Resorts > Room Settings: two room types (an empty one refused), a room number of each, two invoice heads. */
    @Test
    void roomsAreSetUp() throws Exception {
        Set_Room_Pnl set = Screen.open(Set_Room_Pnl::new);
        Object types = Screen.get(set, "tab_RoomTypeTab");
        // With no room type typed, Save gives this one message and nothing else.
        assertEquals(List.of("Please enter Room Type"), Screen.click(types, "btnSave"));
        for (String[] t : new String[][] {{"Deluxe", "2500"}, {"Suite", "5000"}}) {
            Screen.type(types, "txt_R_Name", t[0]);
            Screen.type(types, "txt_R_CostPerDay", t[1]);
            assertEquals(SAVED, Screen.click(types, "btnSave"));
        }
        // tab() brings the room-number tab and the heads tab forward before their fields are
        // filled.
        Object numbers = tab(set, "tab_RoomNoTab");
        for (String[] n : new String[][] {{"Deluxe", "101"}, {"Suite", "201"}}) {
            // The room type is picked by its shown name, which must match one of the types saved
            // just above.
            ScreenData.pick(numbers, "cbo_RoomId", n[0]);
            Screen.type(numbers, "txt_RN_Nos", n[1]);
            assertEquals(SAVED, Screen.click(numbers, "btnSave"));
        }
        Object heads = tab(set, "tab_HeadTab");
        for (String[] h : new String[][] {{"Room Service", "150"}, {"Laundry", "80"}}) {
            Screen.type(heads, "txt_HH_Name", h[0]);
            Screen.type(heads, "txt_HH_Rate", h[1]);
            Screen.type(heads, "txt_HH_Tax", "18");
            assertEquals(SAVED, Screen.click(heads, "btnSave"));
        }
        // The join checks that each new number sits under its own type; a number saved under the
        // wrong type would not be counted.
        assertEquals(2, ScreenData.count("SELECT COUNT(*) FROM H_set_RoomNo N JOIN H_set_Room R ON R.RoomId=N.RoomId "
                + "WHERE (R.R_Name='Deluxe' AND N.RN_Nos='101') OR (R.R_Name='Suite' AND N.RN_Nos='201')"));
        assertEquals(2, ScreenData.count("SELECT COUNT(*) FROM H_Head WHERE HH_Name IN ('Room Service','Laundry') AND HH_Tax='18' AND CompanyId=1"));
    }

    /** Resorts > Room Reg.: a room is picked from the rooms, a foreign guest checks in with passport details, then a second guest. */
    @Test
    void guestsCheckInOneWithPassport() throws Exception {
        Room_Pnl rooms = Screen.open(Room_Pnl::new);
        room(rooms, "301");
        ClientReg_Form_Pnl reg = Screen.get(rooms, "clientReg");
        Screen.type(reg, "txt_HClntName", "Peter Hall");
        Screen.type(reg, "txt_ClntMbNo", "447700900123");
        ScreenData.pick(reg, "cbo_Nationality", "United Kingdom");
        ScreenData.pick(reg, "cbo_RoomStatus", "Check In");
        // withDialog runs the combo pick that opens the Passport dialog and hands the dialog to
        // the callback. The callback cannot throw checked exceptions, so any of them is wrapped in
        // IllegalStateException. OK is clicked through invokeAndWait so that the click runs on the
        // Swing event thread.
        ScreenData.withDialog(() -> pickNow(reg, "cbo_IdProof", "Passport"), Passport.class, d -> {
            try {
                Screen.type(d, "txt_PassNo", "P1234567");
                Screen.type(d, "txt_PlaceOfIssue", "London");
                Screen.type(d, "txt_VisaNo", "V7788");
                JButton ok = Screen.get(d, "btnOk");
                SwingUtilities.invokeAndWait(ok::doClick);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Pressing OK in the dialog copies the passport number into the form's ID number field.
        assertEquals("P1234567", ((JTextField) Screen.get(reg, "txt_IdNo")).getText());
        // The first message carries the ID number straight after its text; for the second guest,
        // who gives none, it is bare.
        assertEquals(List.of("Save ClientP1234567", "Do you want to Save?", "Saved Successfully"), Screen.click(reg, "btnSave"));

        Screen.type(reg, "txt_HClntName", "Asha Menon");
        Screen.type(reg, "txt_ClntMbNo", "9000000502");
        // After the first save the form holds no room, so Save is refused until a room button is
        // clicked again. contains is used because other messages may come with this one.
        assertTrue(Screen.click(reg, "btnSave").contains("Error you did not enter a Room No, please try again."));
        room(rooms, "302");
        Screen.type(reg, "txt_HClntName", "Asha Menon");
        Screen.type(reg, "txt_ClntMbNo", "9000000502");
        ScreenData.pick(reg, "cbo_Nationality", "India");
        ScreenData.pick(reg, "cbo_RoomStatus", "Check In");
        assertEquals(List.of("Save Client", "Do you want to Save?", "Saved Successfully"), Screen.click(reg, "btnSave"));

        // CONCAT joins the name and the three passport columns into one string, so one assertion
        // checks all four for the guest of room 301.
        assertEquals("Peter Hall P1234567 London V7788", ScreenData.value("SELECT CONCAT(C.RC_Name,' ',C.PassportNo,' ',C.PlaceOfIssue,' ',C.VisaNo) "
                + "FROM H_RegClient C JOIN H_set_RoomNo N ON N.RN_Id=C.RN_Id WHERE N.RN_Nos='301'"));
        // Both rooms must now have status 1, the value the seed gives occupied rooms, and be
        // joined to the right guests.
        assertEquals(2, ScreenData.count("SELECT COUNT(*) FROM H_set_RoomNo N JOIN H_RegClient C ON C.RN_Id=N.RN_Id "
                + "WHERE N.RN_Nos IN ('301','302') AND N.RN_Status='1' AND C.RC_Name IN ('Peter Hall','Asha Menon')"));
    }

    /** Resorts > Room Reg.: a guest whose name has an apostrophe checks in, is found by that name in edit mode and deleted. */
    @Test
    void guestWithApostropheIsFoundAndDeleted() throws Exception {
        // Room 306 belongs to this test alone, so its check-in and delete change no room that
        // other tests read.
        ScreenData.row("INSERT INTO H_set_RoomNo (RoomId,RN_Nos,RN_Status,EditUserId,companyid) SELECT RoomId,'306','0',1,1 FROM H_set_Room WHERE R_Name='Cottage'");
        Room_Pnl rooms = Screen.open(Room_Pnl::new);
        room(rooms, "306");
        ClientReg_Form_Pnl reg = Screen.get(rooms, "clientReg");
        Screen.type(reg, "txt_HClntName", "Rosa D'Souza");
        Screen.type(reg, "txt_ClntMbNo", "9000000504");
        ScreenData.pick(reg, "cbo_Nationality", "India");
        ScreenData.pick(reg, "cbo_RoomStatus", "Check In");
        assertEquals(List.of("Save Client", "Do you want to Save?", "Saved Successfully"), Screen.click(reg, "btnSave"));
        // The doubled apostrophe escapes the one in the name in SQL. The registration number found
        // here is later compared with the one the edit search loads.
        String regNo = ScreenData.value("SELECT RC_RegNo FROM H_RegClient WHERE RC_Name='Rosa D''Souza'");

        Screen.click(reg, "btnEdit");
        // In edit mode only the surname, apostrophe included, is typed as the search text.
        Screen.type(reg, "txt_HClntName", "D'Souza");
        // Enter, with the full name given to Screen.key, must raise no message and load this
        // guest.
        assertEquals(List.of(), Screen.key(reg, "txt_HClntName", KeyEvent.VK_ENTER, "Rosa D'Souza"));
        assertEquals(regNo, ((JTextField) Screen.get(reg, "txt_HRegNo")).getText());
        // Delete asks first and then confirms; the count after it proves that the row is gone.
        assertEquals(List.of("Do you want to Delete?", "Deleted Successfully"), Screen.click(reg, "btnDelete"));
        assertEquals(0, ScreenData.count("SELECT COUNT(*) FROM H_RegClient WHERE RC_Name='Rosa D''Souza'"));
    }

    /** Resorts > Room Reg.: an ID number typed before its proof, a driving licence, is picked stays and is saved. */
    @Test
    void idNumberTypedBeforeItsProofStays() throws Exception {
        // Room 307 likewise belongs to this test only.
        ScreenData.row("INSERT INTO H_set_RoomNo (RoomId,RN_Nos,RN_Status,EditUserId,companyid) SELECT RoomId,'307','0',1,1 FROM H_set_Room WHERE R_Name='Cottage'");
        Room_Pnl rooms = Screen.open(Room_Pnl::new);
        room(rooms, "307");
        ClientReg_Form_Pnl reg = Screen.get(rooms, "clientReg");
        Screen.type(reg, "txt_HClntName", "Mini Joseph");
        Screen.type(reg, "txt_ClntMbNo", "9000000505");
        // The ID number goes in before the proof type is chosen.
        Screen.type(reg, "txt_IdNo", "KL-07-2011");
        ScreenData.pick(reg, "cbo_Nationality", "India");
        ScreenData.pick(reg, "cbo_RoomStatus", "Check In");
        // The driving licence is picked after the number; the saved RC_ProofNo must still be the
        // typed number.
        Screen.run(() -> pickNow(reg, "cbo_IdProof", "Driving License"));
        assertEquals(List.of("Save Client", "Do you want to Save?", "Saved Successfully"), Screen.click(reg, "btnSave"));
        assertEquals("KL-07-2011", ScreenData.value("SELECT RC_ProofNo FROM H_RegClient WHERE RC_Name='Mini Joseph'"));
    }

    /** Resorts > Room Status: the rooms with their status and guest; a checked-out room is set to Cleaning. */
    @Test
    void roomStatusIsListedAndSet() throws Exception {
        RoomStatus_Pnl status = Screen.open(RoomStatus_Pnl::new);
        JTable list = Screen.get(status, "tbl_RoomStatus");
        // Columns 4 and 5 of room 305's row hold its status and guest; row() finds that row by the
        // room number in column 2.
        assertEquals("Check In Bina Das", row(list, "305", 4) + " " + row(list, "305", 5));
        ScreenData.pick(status, "cbo_Status", "Check Out");
        // Column 0 holds a serial that starts at 1, so subtracting 1 gives the table index: serial
        // 1 selects row 0.
        int row = Integer.parseInt(row(list, "304", 0)) - 1;
        // With the Check Out filter, room 305 has a guest checked in and is not listed, so row()
        // gives null.
        assertEquals(null, row(list, "305", 0));
        // The row is selected on the event thread, as the Save that follows acts on the selected
        // room.
        SwingUtilities.invokeAndWait(() -> list.setRowSelectionInterval(row, row));
        ScreenData.pick(status, "cbo_SetStatus", "Cleaning");
        assertEquals(List.of("Do you want to Update?", "Updated Successfully"), Screen.click(status, "btnSave"));
        // Cleaning is stored as 4 for room 304.
        assertEquals("4", ScreenData.value("SELECT RN_Status FROM H_set_RoomNo WHERE RN_Nos='304'"));
    }

    /** Resorts > Invoice: the checked-in guest checks out with an invoice of two heads (and it is sent to print). */
    @Test
    void invoiceChecksTheGuestOut() throws Exception {
        Resort_Rcpt rcpt = Screen.open(Resort_Rcpt::new);
        // The receipt number shown before saving is kept so that the saved receipt can be found by
        // it.
        String no = ((JTextField) Screen.get(rcpt, "txt_RcptNo")).getText();
        Screen.type(rcpt, "txt_ClientName", "Anand");
        // Part of the name is typed, then Enter with the full name loads the seeded guest with no
        // message.
        assertEquals(List.of(), Screen.key(rcpt, "txt_ClientName", KeyEvent.VK_ENTER, "Anand Rao"));
        ScreenData.pick(rcpt, "cbo_RoomStatus", "Check Out");
        // Each enterCell types a fragment into column 2 of a line and picks the head by its full
        // name.
        assertEquals(List.of(), Screen.enterCell(rcpt, "tbl_HReceipts_", 0, 2, "Cottage", "Cottage Rent"));
        assertEquals(List.of(), Screen.enterCell(rcpt, "tbl_HReceipts_", 1, 2, "Break", "Breakfast"));
        // The total is each head's rate plus its tax: 3000 + 12% = 3360 and 250 + 5% = 262.50,
        // which add up to 3622.50.
        assertEquals("3622.50", ((JTextField) Screen.get(rcpt, "txt_GTotal")).getText());

        List<String> said = Screen.click(rcpt, "btnSave");
        assertEquals("Do you want to Save?", said.get(0));
        // printed decides from the messages whether the invoice went to print; the message list
        // becomes the failure text.
        assertTrue(ScreenData.printed(said), said.toString());
        // One query gives this receipt's stored total and its number of detail lines, "3622.50 2",
        // for the named guest.
        assertEquals("3622.50 2", ScreenData.value("SELECT CONCAT(R.HR_GTotal,' ',(SELECT COUNT(*) FROM H_Rcpt_Details D WHERE D.HR_No=R.HR_No AND D.CompanyId=1)) "
                + "FROM H_Rcpt R JOIN H_RegClient C ON C.RC_Id=R.RC_Id WHERE R.HR_No=? AND C.RC_Name='Anand Rao'", no));
        // Room 303 ends at 2, the same status the seed gives the checked-out room 304.
        assertEquals("2", ScreenData.value("SELECT RN_Status FROM H_set_RoomNo WHERE RN_Nos='303'"));
    }

    /** Clicks the button of a room on the rooms tab, as the user picks a room. */
    private static void room(Room_Pnl rooms, String no) throws Exception {
        List<JButton> buttons = Screen.get(rooms, "btn_Rooms");
        for (JButton b : buttons) {
            // Room buttons carry HTML text with the number in bold, so the bold tags match the
            // exact room number rather than those digits anywhere in the text.
            if (b.getText().contains("<b>" + no + "</b>")) {
                // The click must raise no message; the loop returns at the first match.
                assertEquals(List.of(), Screen.run(b::doClick));
                return;
            }
        }
        throw new AssertionError("no room " + no);
    }

    /**
     * Selects the item whose text equals name. The loop does not stop early, so with duplicate
     * names the last match ends up selected; with no match the selection is left as it was. The
     * method does not switch threads, so callers run it through Screen.run or withDialog.
     */
    private static void pickNow(Object screen, String combo, String name) {
        javax.swing.JComboBox<?> c = Screen.get(screen, combo);
        for (int i = 0; i < c.getItemCount(); i++) {
            if (String.valueOf(c.getItemAt(i)).equals(name)) {
                c.setSelectedIndex(i);
            }
        }
    }

    /**
     * Gives column col of the first row whose column 2 equals the room number, as text, or null
     * when no row holds the room. A null cell comes back as the string "null".
     */
    private static String row(JTable t, String roomNo, int col) {
        for (int r = 0; r < t.getRowCount(); r++) {
            if (roomNo.equals(t.getValueAt(r, 2))) {
                return String.valueOf(t.getValueAt(r, col));
            }
        }
        return null;
    }

    /**
     * Selects the named panel in tab_Main on the event thread and returns it, so that its fields
     * can be reached.
     */
    private static Object tab(Set_Room_Pnl set, String name) throws Exception {
        JTabbedPane tabs = Screen.get(set, "tab_Main");
        JPanel tab = Screen.get(set, name);
        SwingUtilities.invokeAndWait(() -> tabs.setSelectedComponent(tab));
        return tab;
    }
}
