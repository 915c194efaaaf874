package TelbeVo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.event.KeyEvent;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.jdesktop.swingx.JXDatePicker;
import org.junit.jupiter.api.Test;
import testsupport.Screen;
import testsupport.ScreenByName;

/**
 * The app ledger (TelbeVo_Ledger) reads its lines from the collection app's MySQL database through
 * DbConMysql: a customer's name typed over April 2026 lists the sample rows of
 * src/main/resources/db/mysql.sql with the running balance and the totals. Skipped when no MariaDB
 * answers on port 3306 (.ci/run installs one and loads the script).
 */
class TelbeVo_LedgerTest {

    @Test
    void listsACustomersAppLedgerLines() throws Exception {
        // Without a reachable MariaDB, the test is skipped rather than failed.
        assumeTrue(mariaDbAnswers(), "no MariaDB on port 3306");
        TelbeVo_Ledger ledger = Screen.open(TelbeVo_Ledger::new);
        JXDatePicker from = Screen.get(ledger, "dtp_Ldg_From");
        JXDatePicker to = Screen.get(ledger, "dtp_Ldg_To");
        SimpleDateFormat d = new SimpleDateFormat("dd-MM-yyyy");
        // The dates are set on the event thread; Runnable cannot throw the checked ParseException,
        // so it is wrapped.
        SwingUtilities.invokeAndWait(() -> {
            try {
                from.setDate(d.parse("01-04-2026"));
                to.setDate(d.parse("30-04-2026"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        Screen.type(ledger, "txt_Led_Name", "APP CUSTOMER ONE");
        // The key press after typing the name is what fills the ledger; it must raise no message.
        assertEquals(List.of(), Screen.key(ledger, "txt_Led_Name", KeyEvent.VK_E));

        JTable t = Screen.get(ledger, "tbl_Ledger_New");
        assertEquals(2, t.getRowCount());
        // Running balance: a 1000 debit leaves 1000, then a 400 credit leaves 600.
        assertEquals(List.of("1", "02-04-2026", "APP CUSTOMER ONE", "SUNDRY DEBTORS", "1000.00", "0.00", "1000.00", "Sales"), row(t, 0));
        assertEquals(List.of("2", "05-04-2026", "APP CUSTOMER ONE", "SUNDRY DEBTORS", "0.00", "400.00", "600.00", "Receipt"), row(t, 1));
        assertEquals("1000.00", ((JLabel) Screen.get(ledger, "lbl_TotalDebitAmt")).getText());
        assertEquals("400.00", ((JLabel) Screen.get(ledger, "lbl_TotalCreditAmt")).getText());
        assertEquals("600.00", ((JLabel) Screen.get(ledger, "lbl_Balance")).getText());

        // a from date picked after the customer is typed keeps the ledger to that customer
        assertEquals(List.of(), ScreenByName.pick(ledger, "dtp_Ldg_From", "2026-04-01"));
        assertEquals(2, t.getRowCount());
        assertEquals("600.00", ((JLabel) Screen.get(ledger, "lbl_Balance")).getText());
    }

    private static List<String> row(JTable t, int r) {
        // Columns 1 to 8; column 0 is not compared.
        return List.of(1, 2, 3, 4, 5, 6, 7, 8).stream().map(c -> String.valueOf(t.getValueAt(r, c))).toList();
    }

    private static boolean mariaDbAnswers() {
        try (Socket s = new Socket()) {
            // The host comes from infine.mysql.host, localhost by default; failing to connect
            // within one second counts as no database.
            s.connect(new InetSocketAddress(System.getProperty("infine.mysql.host", "localhost"), 3306), 1000);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
