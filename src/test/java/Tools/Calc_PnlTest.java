/*
 * Clicks calculator keys by their action command and reads the display after each sum.
 */
package Tools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import javax.swing.JButton;
import javax.swing.JPanel;
import org.junit.jupiter.api.Test;
import testsupport.Screen;

/** Tools › Calc computes with its own keys. */
class Calc_PnlTest {

    @Test
    void computes() throws Exception {
        Calc_Pnl c = Screen.open(Calc_Pnl::new);
        press(c, "1", "2", "+", "3", "0", "=");
        assertEquals("42", c.getDisplay());
        press(c, "C", "0", ".", "1", "+", "0", ".", "2", "=");
        assertEquals("0.3", c.getDisplay());
        // The percent key takes 5 as a share of the first operand: 5% of 200 is 10, so 200 + 10
        // shows 210.
        press(c, "C", "2", "0", "0", "+", "5", "%", "=");
        assertEquals("210", c.getDisplay());
    }

    private static void press(Calc_Pnl c, String... keys) throws Exception {
        JPanel pad = Screen.get(c, "pnl_Keys");
        for (String k : keys) {
            for (Component b : pad.getComponents()) {
                // Each key clicks every pad button whose command matches, on the event thread.
                if (((JButton) b).getActionCommand().equals(k)) {
                    Screen.run(((JButton) b)::doClick);
                }
            }
        }
    }
}
