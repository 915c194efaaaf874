/*
 * Seeds a room, a guest through ClientRegFormTest.checkIn, receipt 9101 and four charge lines,
 * then loads that receipt through Edit and prints it under PrintCatch. The first captured page is
 * scanned: rows dark across the grid's width are its rules. The band between the last two is then
 * checked for ink in the Tax% column.
 */
package Hotel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import testsupport.PrintCatch;
import testsupport.Screen;
import testsupport.ScreenData;
import testsupport.Session;

/** The hotel's receipt window: a receipt loaded through Edit and printed as its half-A4 bill. */
class HotelReceiptTest {

    /** A bill of four charges: the fourth is drawn above the grid's total row, which stays clear of it. */
    @Test
    void fourthChargeIsDrawnAboveTheTotalRow() throws Exception {
        Session.login();
        ScreenData.row("INSERT INTO H_set_Room (R_Code,R_Name,R_CostPerDay,R_CostPerHr,R_Details,CompanyId) VALUES ('D','Deluxe','3000','','',1)");
        ScreenData.row("INSERT INTO H_set_RoomNo (RoomId,RN_Nos,RN_Status,EditUserId,companyid) SELECT RoomId,'D1',1,1,1 FROM H_set_Room WHERE R_Name='Deluxe'");
        ClientRegFormTest.checkIn("D1");
        // The header's 4400.00 is four charges of 1100.00; less the 1000.00 advance it leaves
        // 3400.00.
        ScreenData.row("INSERT INTO H_Rcpt (HR_Date,HR_No,RC_Id,RN_Id,HR_Tax,HR_Disc,HR_Roundoff,HR_Total,HR_AdvAmt,HR_GTotal,HR_NetAmt,HR_BalAmt,Userid,CompanyId,FinYearId) "
                + "SELECT '03-06-2026',9101,C.RC_Id,C.RN_Id,'0.00','0.00','0.00','4400.00','1000.00','4400.00','4400.00','3400.00',1,1,1 "
                + "FROM H_RegClient C JOIN H_set_RoomNo R ON R.RN_Id=C.RN_Id WHERE R.RN_Nos='D1'");
        String[] heads = {"Room Rent", "Restaurant", "Laundry", "Airport Taxi"};
        for (int i = 0; i < heads.length; i++) {
            ScreenData.row("INSERT INTO H_Head (CompanyId,HH_Name) VALUES (1,?)", heads[i]);
            // MAX(HH_Id) ties each line to the head just added under that name, even if an older
            // head shares it; serial numbers run 1 to 4.
            ScreenData.row("INSERT INTO H_Rcpt_Details (HRD_SlNo,HR_No,HRD_Head_Id,HRD_TaxPer,HRD_Rate,HRD_Qty,HRD_TTotal,HRD_TaxRs,HRD_GTotal,CompanyId,FinYearID) "
                    + "SELECT ?,9101,MAX(HH_Id),'5','1100.00','1','1100.00','0.00','1100.00',1,1 FROM H_Head WHERE HH_Name=?", String.valueOf(i + 1), heads[i]);
        }
        Hotel_Receipt screen = Screen.open(Hotel_Receipt::new);
        Screen.click(screen, "btnEdit");
        Screen.type(screen, "txt_RcptId", ScreenData.value("SELECT HR_Id FROM H_Rcpt WHERE HR_No=9101"));
        Screen.type(screen, "txt_RcptNo", "9101");
        BufferedImage page;
        // try-with-resources closes the capture even when the print click throws.
        try (PrintCatch printer = PrintCatch.install()) {
            Screen.click(screen, "btnPrint");
            page = printer.pages.get(0).image;
        }
        // the grid's rules that run its full width, the last two of which bound its total row
        int x0 = (int) new PageFormat().getImageableX();
        List<Integer> rules = new ArrayList<>();
        for (int y = 0; y < page.getHeight(); y++) {
            boolean full = true;
            for (int x = x0 + 17; x <= x0 + 530 && full; x++) {
                full = (page.getRGB(x, y) & 0xffffff) != 0xffffff;
            }
            if (full) {
                rules.add(y);
            }
        }
        int ink = 0;
        // Both bounding rules are excluded, and x0+262 up to x0+307 is the Tax% band named in the
        // assertion. With fewer than two rules the get calls throw rather than fail the assertion.
        for (int y = rules.get(rules.size() - 2) + 1; y < rules.get(rules.size() - 1); y++) {
            for (int x = x0 + 262; x < x0 + 308; x++) {
                ink += (page.getRGB(x, y) & 0xffffff) != 0xffffff ? 1 : 0;
            }
        }
        assertEquals(0, ink, "ink in the Tax% column of the total row");
    }
}
