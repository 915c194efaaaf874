/*
 * Seeds a room type, its room numbers and a checked-in guest with SQL through ScreenData, and
 * builds the registration form with a new JFrame as owner. It then loads rooms by their RN_Id
 * through setTable and checks the ID field or a delete. checkIn is shared with HotelReceiptTest,
 * which bills the guest it adds.
 */
package Hotel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import javax.swing.JFrame;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;
import testsupport.Screen;
import testsupport.ScreenData;
import testsupport.Session;

/** The hotel's client registration window, opened on a room as a room opens it. */
class ClientRegFormTest {

    /** A free room, then a checked-in room whose guest showed a driving licence: the licence number loaded stays. */
    @Test
    void loadedIdNumberStays() throws Exception {
        Session.login();
        ScreenData.row("INSERT INTO H_set_Room (R_Code,R_Name,R_CostPerDay,R_CostPerHr,R_Details,CompanyId) VALUES ('V','Villa','4000','','',1)");
        // Each pair is bound as room number then status, so H1 is stored with status 0 and H2 with
        // 1, and only H2 gets a guest.
        for (String[] n : new String[][] {{"H1", "0"}, {"H2", "1"}}) {
            ScreenData.row("INSERT INTO H_set_RoomNo (RoomId,RN_Nos,RN_Status,EditUserId,companyid) SELECT RoomId,?,?,1,1 FROM H_set_Room WHERE R_Name='Villa'", n);
        }
        checkIn("H2");
        ClientReg_Form[] form = new ClientReg_Form[1];
        Screen.run(() -> form[0] = new ClientReg_Form(new JFrame(), false));
        // H1 is loaded before H2 on the same form; the room name is the assertion message, so a
        // failing load says which room produced messages.
        for (String room : new String[] {"H1", "H2"}) {
            String id = ScreenData.value("SELECT RN_Id FROM H_set_RoomNo WHERE RN_Nos=?", room);
            assertEquals(List.of(), Screen.run(() -> form[0].setTable(id, "")), room);
        }
        // DL-778 is the RC_ProofNo that checkIn stores.
        assertEquals("DL-778", ((JTextField) Screen.get(form[0], "txt_IdNo")).getText());
    }

    /** A checked-in room's registration, loaded from its room and deleted, is gone. */
    @Test
    void deletesTheLoadedRegistration() throws Exception {
        Session.login();
        ScreenData.row("INSERT INTO H_set_Room (R_Code,R_Name,R_CostPerDay,R_CostPerHr,R_Details,CompanyId) VALUES ('S','Suite','6000','','',1)");
        ScreenData.row("INSERT INTO H_set_RoomNo (RoomId,RN_Nos,RN_Status,EditUserId,companyid) SELECT RoomId,'H9',1,1,1 FROM H_set_Room WHERE R_Name='Suite'");
        checkIn("H9");
        ClientReg_Form[] form = new ClientReg_Form[1];
        Screen.run(() -> form[0] = new ClientReg_Form(new JFrame(), false));
        String id = ScreenData.value("SELECT RN_Id FROM H_set_RoomNo WHERE RN_Nos='H9'");
        assertEquals(List.of(), Screen.run(() -> form[0].setTable(id, "")));
        // The click returns the confirmation and then the success message, in that order.
        assertEquals(List.of("Do you want to Delete?", "Deleted Successfully"), Screen.click(form[0], "btnDelete"));
        assertEquals("0", ScreenData.value("SELECT COUNT(*) FROM H_RegClient WHERE RN_Id=?", id));
    }

    /** A guest checked in to the room: Ravi Kumar, with a driving licence. */
    static void checkIn(String room) throws Exception {
        // The INSERT … SELECT takes RN_Id and RoomId from the room-number row named by room, so an
        // unknown room adds no guest and a repeated number adds one per matching row. The total is
        // 8000 with 1000 paid in advance, leaving the 7000 balance.
        ScreenData.row("INSERT INTO H_RegClient (RC_Date,RC_RegNo,RC_Name,RC_Add,RC_Mob,RC_Email,RC_Proof,RC_ProofNo,RC_Adult,RC_Children,RN_Id,RC_RoomType,"
                + "RC_CheckinDate,RC_CheckOutDate,RC_CheckInTime,RC_CheckOutTime,RC_TotalAmt,RC_AdvAmt,RC_BalAmt,Nationality,Occupation,PurposeOfVisit,MealsPlan,"
                + "ModeOfPayment,ChequeNo,PassportNo,PermitNo,PermitValidity,PermitDate,PlaceOfIssue,DateOfIssue,VisaNo,VisaValidity,VisaType,VisaDate,ArrivalIndia,"
                + "Userid,EditUserId,CompanyId,FinYearID) SELECT '01-06-2026','95','Ravi Kumar','','9000000601','',2,'DL-778','1','0',RN_Id,RoomId,'01-06-2026',"
                + "'03-06-2026','01-06-2026 10:00:00','03-06-2026 12:00:00','8000','1000','7000','1','','',1,1,'','','','','','','','','','','','',1,0,1,1 "
                + "FROM H_set_RoomNo WHERE RN_Nos=?", room);
    }
}
