/*
 * Implements a left-to-right calculator whose only entry point is press, which every button and
 * every handled key in the display goes through. State sits in three fields: acc holds the first
 * operand, pendingOp the waiting operator and newEntry whether the next digit replaces the
 * display; the display text itself is the second operand, read back through current. An operator
 * pressed while another is pending evaluates the pending one first, so 5 + 3 * 2 = gives 16, not
 * 11. Results go through show, which rounds them before printing.
 */
package Tools;

import Global.Global_2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Tools › Calc: a desk calculator. Digits, the decimal point, + - * /, % (a percentage of the first
 * number when adding or subtracting, otherwise a hundredth), +/-, = , C (clear), CE (clear entry)
 * and backspace, by mouse or keyboard. It counts in decimals (BigDecimal), so 0.1 + 0.2 gives 0.3.
 */
public class Calc_Pnl extends javax.swing.JPanel {

    Color light_blue = Global_2.light_blue;
    /**
     * The first number of the pending operation; null when none is pending.
     */
    BigDecimal acc = null;
    /**
     * The operator waiting for its second number: one of + - * /, or null.
     */
    String pendingOp = null;
    /**
     * True when the next digit starts a new number on the display.
     */
    boolean newEntry = true;

    public Calc_Pnl() {
        initComponents();
        Style_Form();
    }

    private void Style_Form() {
        setBackground(light_blue);
        pnl_Keys.setBackground(light_blue);
    }

    /**
     * Any text BigDecimal can't parse, such as the divide-by-zero message or a lone minus sign
     * left by backspacing "-5", counts as zero.
     */
    BigDecimal current() {
        try {
            return new BigDecimal(txt_Display.getText().trim());
        } catch (Exception ex) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Rounds to 15 significant digits, half up, and drops trailing zeros, so 2.50 shows as 2.5;
     * when stripping leaves a negative scale, as 100 becoming 1E+2, the scale is reset to 0 and
     * the display reads 100 with no exponent.
     */
    void show(BigDecimal value) {
        BigDecimal v = value.round(new MathContext(15, RoundingMode.HALF_UP)).stripTrailingZeros();
        if (v.scale() < 0) {
            v = v.setScale(0);
        }
        txt_Display.setText(v.toPlainString());
    }

    /**
     * An unknown operator returns b unchanged. Division keeps 20 significant digits, so 1 / 3 is
     * rounded instead of throwing for a non-terminating result; dividing by zero still throws
     * ArithmeticException, which press catches.
     */
    static BigDecimal apply(BigDecimal a, String op, BigDecimal b) {
        switch (op) {
            case "+":
                return a.add(b);
            case "-":
                return a.subtract(b);
            case "*":
                return a.multiply(b);
            case "/":
                return a.divide(b, new MathContext(20, RoundingMode.HALF_UP));
            default:
                return b;
        }
    }

    /**
     * One key of the calculator, as printed on its button.
     */
    public void press(String key) {
        try {
            if (key.matches("[0-9]")) {
                // A digit replaces the display when a new number is starting or the display is
                // just 0, so leading zeros never build up; otherwise it is appended.
                if (newEntry || txt_Display.getText().equals("0")) {
                    txt_Display.setText(key);
                } else {
                    txt_Display.setText(txt_Display.getText() + key);
                }
                newEntry = false;
            } else if (key.equals(".")) {
                // A point starts a new number as "0.", and a second point in the same number is
                // ignored.
                if (newEntry) {
                    txt_Display.setText("0.");
                } else if (!txt_Display.getText().contains(".")) {
                    txt_Display.setText(txt_Display.getText() + ".");
                }
                newEntry = false;
            } else if (key.matches("[-+*/]")) {
                // For 5 + 3 then *, acc becomes 8 and is shown. With no digit entered since the
                // last operator, only the operator is swapped, so pressing + then - leaves acc as
                // it was.
                if (pendingOp != null && !newEntry) {
                    acc = apply(acc, pendingOp, current());
                    show(acc);
                } else if (pendingOp == null) {
                    acc = current();
                }
                pendingOp = key;
                newEntry = true;
            } else if (key.equals("=")) {
                // With no pending operator the display is left alone, but acc and pendingOp are
                // still cleared.
                if (pendingOp != null) {
                    BigDecimal r = apply(acc, pendingOp, current());
                    show(r);
                }
                acc = null;
                pendingOp = null;
                newEntry = true;
            } else if (key.equals("%")) {
                BigDecimal b = current();
                // acc is non-null only while an operator is pending, so pendingOp is set here.
                // After + or -, % takes that share of the first number: 200 + 10 % shows 20, and =
                // then gives 220; otherwise it is the display divided by 100. newEntry false lets
                // the result serve as the second operand.
                if (acc != null && (pendingOp.equals("+") || pendingOp.equals("-"))) {
                    show(acc.multiply(b).divide(new BigDecimal(100)));
                } else {
                    show(b.divide(new BigDecimal(100)));
                }
                newEntry = false;
            } else if (key.equals("+/-")) {
                show(current().negate());
            } else if (key.equals("CE")) {
                txt_Display.setText("0");
                newEntry = true;
            } else if (key.equals("C")) {
                txt_Display.setText("0");
                acc = null;
                pendingOp = null;
                newEntry = true;
            } else if (key.equals("<-")) {
                String t = txt_Display.getText();
                // Backspace trims a number being typed; after a result or an operator, or when one
                // character is left, it resets the display to 0.
                if (!newEntry && t.length() > 1) {
                    txt_Display.setText(t.substring(0, t.length() - 1));
                } else {
                    txt_Display.setText("0");
                    newEntry = true;
                }
            }
        } catch (ArithmeticException ex) {
            // Division by zero lands here; the message stays on the display and all state is
            // cleared, so the next digit replaces it.
            txt_Display.setText("Cannot divide by zero");
            acc = null;
            pendingOp = null;
            newEntry = true;
        }
    }

    public String getDisplay() {
        return txt_Display.getText();
    }

    private void initComponents() {
        txt_Display = new JTextField("0");
        txt_Display.setEditable(false);
        txt_Display.setHorizontalAlignment(SwingConstants.RIGHT);
        txt_Display.setFont(new Font("Monospaced", Font.BOLD, 26));
        txt_Display.setBackground(Color.WHITE);
        txt_Display.setPreferredSize(new Dimension(320, 50));

        String[] keys = {"C", "CE", "<-", "/",
            "7", "8", "9", "*",
            "4", "5", "6", "-",
            "1", "2", "3", "+",
            "+/-", "0", ".", "=",
            "%"};
        // 21 keys in a 6 by 4 grid, so the last row holds only %.
        pnl_Keys = new JPanel(new GridLayout(6, 4, 5, 5));
        ActionListener al = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                press(e.getActionCommand());
                // Buttons can't take focus, and each click hands focus back to the display, so its
                // key listener keeps receiving keys between mouse clicks.
                txt_Display.requestFocus();
            }
        };
        for (String k : keys) {
            JButton b = new JButton(k);
            b.setFont(new Font("SansSerif", Font.BOLD, 16));
            b.setActionCommand(k);
            b.addActionListener(al);
            b.setFocusable(false);
            pnl_Keys.add(b);
        }

        // Enter, Backspace, Escape and Delete arrive as key codes in keyPressed; printable keys
        // come through keyTyped, whose pattern excludes Enter's newline, so Enter presses = only
        // once.
        txt_Display.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    press("=");
                } else if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
                    press("<-");
                } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    press("C");
                } else if (e.getKeyCode() == KeyEvent.VK_DELETE) {
                    press("CE");
                }
            }

            @Override
            public void keyTyped(KeyEvent e) {
                String k = String.valueOf(e.getKeyChar());
                if (k.matches("[0-9.+\\-*/%=]")) {
                    press(k);
                }
            }
        });

        setLayout(new BorderLayout(5, 8));
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(txt_Display, BorderLayout.NORTH);
        add(pnl_Keys, BorderLayout.CENTER);
        setPreferredSize(new Dimension(340, 340));
    }

    /**
     * Opens the calculator alone in a frame sized to the panel's preferred size; closing it
     * disposes only that frame.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame("Calculator");
                f.getContentPane().add(new Calc_Pnl());
                f.pack();
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private JPanel pnl_Keys;
    private JTextField txt_Display;
}
