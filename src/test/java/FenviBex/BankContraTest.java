package FenviBex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Global.Global_2;
import java.awt.event.KeyEvent;
import javax.swing.JPanel;
import org.junit.jupiter.api.Test;
import testsupport.Screen;
import testsupport.ScreenData;
import testsupport.Session;

/** Accounts > Bank Deposit and Bank Withdraw (v_Contra, T_Type 1 and 2). */
class BankContraTest {

    /** A voucher opened with Edit and updated keeps its own cheque and clear/bounce dates, not its voucher date. */
    @Test
    void updatedVoucherKeepsItsChequeDate() throws Exception {
        Session.login();
        ScreenData.row("INSERT INTO bank (BankName,Branch,AcNo,IFSC,DefaultBnk,CompanyId,FinYearId) VALUES ('Canara Bank','Fort','20000000002','CNRB0000002','0',1,1)");
        for (String type : new String[] {"1", "2"}) {
            ScreenData.row("INSERT INTO v_Contra (V_No,T_Type,BankId,CustomerId,V_SlNo,AcHeadId,GroupUnder,AcHead,V_Amt,V_Narration,checkNo,checkDate,Clear_Bounce,CB_Date,V_Date,"
                    + "PartyID,EditFlag,EditUserId,UserId,companyid,FinYearID) SELECT 41,?,BankId,0,0,1,'1','Cash','500.00','','778','05-04-2026','1','07-04-2026','10-04-2026',0,'0',0,1,1,1 "
                    + "FROM bank WHERE BankName='Canara Bank'", type);
            JPanel screen = Screen.open(type.equals("1") ? Bank_Deposit_New_Pnl::new : Bank_Withdraw_New_Pnl::new);
            Screen.click(screen, "btnEdit");
            Screen.type(screen, "txt_VoucherNo", "41");
            Screen.key(screen, "txt_VoucherNo", KeyEvent.VK_ENTER, "41");
            assertEquals("Do you want to Update?", Screen.click(screen, "btnSave").get(0));
            assertEquals("05-04-2026 07-04-2026", ScreenData.value("SELECT CONCAT(checkDate,' ',CB_Date) FROM v_Contra WHERE V_No=41 AND T_Type=?", type));
        }
    }

    /** Print of a bank deposit reads the deposit voucher (v_Contra), not the receipt voucher of the same number. */
    @Test
    void printReadsTheDepositVoucher() throws Exception {
        Session.login();
        ScreenData.row("INSERT INTO v_Contra (V_No,T_Type,BankId,CustomerId,V_SlNo,AcHeadId,GroupUnder,AcHead,V_Amt,V_Narration,checkNo,checkDate,Clear_Bounce,CB_Date,V_Date,"
                + "PartyID,EditFlag,EditUserId,UserId,companyid,FinYearID) VALUES (943,'1',0,0,0,1,'1','Cash','700.00','','','05-04-2026','1','05-04-2026','05-04-2026',0,'0',0,1,1,1)");
        JPanel screen = Screen.open(Bank_Deposit_New_Pnl::new);
        Screen.click(screen, "btnEdit");
        Screen.type(screen, "txt_VoucherNo", "943");
        Screen.key(screen, "txt_VoucherNo", KeyEvent.VK_ENTER, "943");
        Screen.click(screen, "btnPrint");
        assertEquals("943", ScreenData.value(Global_2.print_Salesdetails, "943", "1"));
    }

    /** Bank Deposit and Withdraw refresh their report on each key released in the account head field, and keep no database connection open for it. */
    @Test
    void reportRefreshLeavesNoConnectionOpen() throws Exception {
        Session.login();
        for (JPanel screen : new JPanel[] {Screen.open(Bank_Deposit_New_Pnl::new), Screen.open(Bank_Withdraw_New_Pnl::new)}) {
            int open = ScreenData.count("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS");
            Screen.key(screen, "txt_Ac_Head", KeyEvent.VK_A);
            Screen.key(screen, "txt_Ac_Head", KeyEvent.VK_B);
            assertEquals(open, ScreenData.count("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS"), screen.getClass().getSimpleName());
        }
    }
}
