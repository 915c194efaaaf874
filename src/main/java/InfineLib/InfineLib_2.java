package InfineLib;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Shared library of the screens and print classes: the connection settings DbConn and DbConMysql
 * open with (callers copy them from Global_2 just before "new DbConn()"), the colour of the screens,
 * drawing helpers for the bills, table helpers, number checks and date helpers.
 */
public class InfineLib_2 {

    // ---------------------------------------------------------------- SQL Server (DbConn)
    public static String localhost = "localhost";
    public static String InstanceName = "";
    public static String DatabaseName = "InfineSolutions";
    public static String DUName = "sa";
    public static String DPwd = "";

    // ---------------------------------------------------------------- MySQL (DbConMysql)
    public static String localhost_MySql = "localhost";
    public static String DatabaseName_MySql;
    public static String UName = "";
    public static String UPwd = "";

    // ---------------------------------------------------------------- shared state
    public static String sql = "";
    public static String SourceRegCode = "";
    public static String RegNo = "";
    public static String FilePath = "";
    public static byte[] fileBytes;
    public static FileOutputStream targetFile;

    public static Color light_blue = new Color(173, 216, 230);

    /**
     * Opens the vendor's web site when the logo on the login window is clicked.
     */
    public static MouseListener MouseLinkListener = new MouseAdapter() {
        @Override
        public void mouseClicked(MouseEvent e) {
            try {
                Desktop.getDesktop().browse(new URI("http://www.vendor.example"));
            } catch (Exception ex) {
                System.out.println("MouseLinkListener " + ex.getMessage());
            }
        }
    };

    /**
     * Blinks a label: each timer tick switches its text colour between the two colours.
     */
    public static class LbBlink implements ActionListener {

        private JLabel label;
        private Color color1;
        private Color color2;
        private int count;

        public LbBlink(JLabel label, Color color1, Color color2) {
            this.label = label;
            this.color1 = color1;
            this.color2 = color2;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            label.setForeground(count % 2 == 0 ? color1 : color2);
            count++;
        }
    }

    // ---------------------------------------------------------------- drawing (print classes)

    /**
     * Draws s centred across a band w wide that starts at x = 0, on baseline y; a null s (a company
     * without a thank-you text or website) draws nothing.
     */
    public static void drawCenteredString(String s, int w, int y, Graphics g) {
        if (s == null) {
            return;
        }
        FontMetrics fm = g.getFontMetrics();
        int x = (w - fm.stringWidth(s)) / 2;
        g.drawString(s, x, y);
    }

    /**
     * Pages a bill needs for the rows its query returns, rowsPerPage to a page and at least one. The
     * query runs on the print's own statement; a failed query shows its message and gives one page.
     */
    public static int pageCount(java.sql.Statement stmt, String sql, int rowsPerPage) {
        return pageCount(() -> stmt.executeQuery(sql), rowsPerPage);
    }

    /** The same for a query the print runs itself, such as a prepared statement with the bill's values. */
    public static int pageCount(java.util.concurrent.Callable<java.sql.ResultSet> query, int rowsPerPage) {
        int rows = 0;
        try {
            java.sql.ResultSet rs = query.call();
            while (rs.next()) {
                rows++;
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        return Math.max(1, (rows + rowsPerPage - 1) / rowsPerPage);
    }

    /** The sum of a bill's column over all its rows, every page's; zero and negative values count as 0. */
    public static float sumColumn(String[][] arr, int col) {
        float sum = 0;
        for (String[] row : arr) {
            float v = Float.parseFloat(row[col]);
            if (v > 0) {
                sum = sum + v;
            }
        }
        return sum;
    }

    /**
     * Draws text from (x, y), wrapped at spaces so that no line is wider than width; each further
     * line goes one line height lower. Line breaks in the text start a new line.
     */
    public static void drawString(Graphics g, String text, int x, int y, int width) {
        if (text == null) {
            return;
        }
        FontMetrics fm = g.getFontMetrics();
        int lineHeight = fm.getHeight();
        String[] paragraphs = text.split("\n");
        for (int p = 0; p < paragraphs.length; p++) {
            String[] words = paragraphs[p].split(" ");
            String line = "";
            for (int i = 0; i < words.length; i++) {
                String next = line.isEmpty() ? words[i] : line + " " + words[i];
                if (fm.stringWidth(next) > width && !line.isEmpty()) {
                    g.drawString(line, x, y);
                    y += lineHeight;
                    line = words[i];
                } else {
                    line = next;
                }
            }
            g.drawString(line, x, y);
            y += lineHeight;
        }
    }

    // ---------------------------------------------------------------- tables

    /**
     * Gives the table header the screens' look: bold font, light blue background.
     */
    public static void setNewTableHead(JTable table) {
        JTableHeader header = table.getTableHeader();
        header.setFont(new Font("SansSerif", Font.BOLD, 12));
        header.setBackground(light_blue);
        header.setForeground(Color.black);
        header.setReorderingAllowed(false);
    }

    /**
     * Centres the header titles of the table.
     */
    public static void HeaderRenderer_Align(JTable table) {
        TableCellRenderer renderer = table.getTableHeader().getDefaultRenderer();
        if (renderer instanceof JLabel) {
            ((JLabel) renderer).setHorizontalAlignment(SwingConstants.CENTER);
        }
    }

    public static void tbl_Align_Column_Right(JTable table, int column) {
        DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
        rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        table.getColumnModel().getColumn(column).setCellRenderer(rightRenderer);
    }

    /**
     * Registers a screen's shortcut-key dispatcher with the focus manager. The manager holds it only
     * while the screen is in a window: it is let go when the screen is taken out (its tab or window
     * closed) and put back when the screen is added again.
     */
    public static void addKeyEventDispatcher(Component screen, KeyEventDispatcher dispatcher) {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(dispatcher);
        screen.addHierarchyListener(e -> {
            if ((e.getChangeFlags() & HierarchyEvent.DISPLAYABILITY_CHANGED) != 0) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(dispatcher);
                if (screen.isDisplayable()) {
                    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(dispatcher);
                }
            }
        });
    }

    public static void tbl_Align_Column_Center(JTable table, int column) {
        DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();
        centerRenderer.setHorizontalAlignment(SwingConstants.CENTER);
        table.getColumnModel().getColumn(column).setCellRenderer(centerRenderer);
    }

    /**
     * Paints the rows of the table in alternate white and light blue, with the given column centred.
     */
    public static void setNewRenderedTable(JTable table, final int column) {
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
                Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
                if (!isSelected) {
                    c.setBackground(row % 2 == 0 ? Color.white : light_blue);
                    c.setForeground(Color.black);
                }
                setHorizontalAlignment(col == column ? SwingConstants.CENTER : SwingConstants.LEFT);
                return c;
            }
        };
        for (int i = 0; i < table.getColumnCount(); i++) {
            table.getColumnModel().getColumn(i).setCellRenderer(renderer);
        }
    }

    /**
     * Stock tables: the given column holds the balance quantity and the next one (hidden) the
     * minimum level; a row whose balance is at or below its minimum level is shown in red.
     */
    public static void setNewRenderedTable_Stock(JTable table, final int column) {
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
                Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
                boolean Low = false;
                try {
                    if (column + 1 < table.getModel().getColumnCount()) {
                        Object qty = table.getModel().getValueAt(table.convertRowIndexToModel(row), column);
                        Object level = table.getModel().getValueAt(table.convertRowIndexToModel(row), column + 1);
                        if (qty != null && level != null) {
                            Low = Float.parseFloat(qty.toString().trim()) <= Float.parseFloat(level.toString().trim());
                        }
                    }
                } catch (Exception ex) {
                    Low = false;
                }
                if (!isSelected) {
                    c.setBackground(Color.white);
                    c.setForeground(Low ? Color.red : Color.black);
                }
                return c;
            }
        };
        for (int i = 0; i < table.getColumnCount(); i++) {
            table.getColumnModel().getColumn(i).setCellRenderer(renderer);
        }
    }

    /**
     * Selects the combo item (a ComboItem) whose id is value.
     */
    public static void setSelectedValue(JComboBox comboBox, int value) {
        for (int i = 0; i < comboBox.getItemCount(); i++) {
            Object item = comboBox.getItemAt(i);
            if (item instanceof ComboItem && ((ComboItem) item).getid().trim().equals(String.valueOf(value))) {
                comboBox.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * The main window keeps at most 7 screens open in tabs; with more it asks the user to close one
     * and returns true, so the caller opens nothing.
     */
    public static boolean TabCount_GreaterThan_7(JTabbedPane tabbedPane) {
        if (tabbedPane.getTabCount() > 7) {
            JOptionPane.showMessageDialog(null, "Maximum 7 screens can be opened. Close one to open another.", "Tabs", JOptionPane.WARNING_MESSAGE);
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- checks

    /**
     * True when the field holds a number; otherwise tells the user, selects the field and returns
     * false.
     */
    public static boolean FloatCheck(JTextField txt) {
        try {
            Float.parseFloat(txt.getText().trim());
            return true;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Enter a valid number : " + txt.getText(), "Check", JOptionPane.ERROR_MESSAGE);
            txt.requestFocus();
            txt.selectAll();
            return false;
        }
    }

    /**
     * True when the text is a number; otherwise tells the user and returns false.
     */
    public static boolean FloatCheck_String(String value) {
        try {
            Float.parseFloat(value.trim());
            return true;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Enter a valid number : " + value, "Check", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    // ---------------------------------------------------------------- dates

    /**
     * The date text in format From, rewritten in format To.
     */
    public static String formatDate_String(String date, String From, String To) {
        try {
            return new SimpleDateFormat(To).format(new SimpleDateFormat(From).parse(date));
        } catch (Exception ex) {
            System.out.println("formatDate_String " + ex.getMessage());
            return date;
        }
    }

    /**
     * The date text in format From as a Date, cut to what format To keeps.
     */
    public static Date formatDate_Date(String date, String From, String To) {
        try {
            SimpleDateFormat ToFormat = new SimpleDateFormat(To);
            return ToFormat.parse(ToFormat.format(new SimpleDateFormat(From).parse(date)));
        } catch (Exception ex) {
            System.out.println("formatDate_Date " + ex.getMessage());
            return null;
        }
    }

    /**
     * Working days (Monday to Friday) after startDate up to and including endDate; 0 for the same
     * day.
     */
    public static int getWorkingDaysBetweenTwoDates(Date startDate, Date endDate) {
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        int workDays = 0;
        if (startCal.getTimeInMillis() == endCal.getTimeInMillis()) {
            return 0;
        }
        if (startCal.getTimeInMillis() > endCal.getTimeInMillis()) {
            startCal.setTime(endDate);
            endCal.setTime(startDate);
        }
        do {
            startCal.add(Calendar.DAY_OF_MONTH, 1);
            if (startCal.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY && startCal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                ++workDays;
            }
        } while (startCal.getTimeInMillis() < endCal.getTimeInMillis());
        return workDays;
    }

    // ---------------------------------------------------------------- misc

    /**
     * A photo stored as bytes, scaled to width x height.
     */
    public static ImageIcon getImageIcon(byte[] bytes, int width, int height) {
        if (bytes == null) {
            return null;
        }
        Image img = new ImageIcon(bytes).getImage().getScaledInstance(width, height, Image.SCALE_SMOOTH);
        return new ImageIcon(img);
    }

    /**
     * The purchase rate written in the letter code printed on the SUPERLIGHT barcode labels: each
     * digit 1 to 9 becomes the matching letter of "SUPERLIGHT" and 0 becomes T; other characters
     * stay as they are.
     */
    public static String SUPERLIGHT(String Rate) {
        String Code = "TSUPERLIGH";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Rate.length(); i++) {
            char c = Rate.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(Code.charAt(c - '0'));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Sends a transactional SMS through the gateway (Global.Global_2.sms_mainUrl) by opening the
     * request URL: authkey, mobiles, message, route 4, sender.
     */
    public static void send_sms_Transactional(String Mobile, String Message, String authkey, String senderId) {
        try {
            String encoded_message = URLEncoder.encode(Message, "UTF-8");
            StringBuilder sbPostData = new StringBuilder(Global.Global_2.sms_mainUrl);
            sbPostData.append("authkey=" + authkey);
            sbPostData.append("&mobiles=" + Mobile);
            sbPostData.append("&message=" + encoded_message);
            sbPostData.append("&route=" + "4");
            sbPostData.append("&sender=" + senderId);
            String mainUrl = sbPostData.toString();
            System.out.println("mainUrl-" + mainUrl.replace("authkey=" + authkey, "authkey=****"));
            URL myURL = new URL(mainUrl);
            URLConnection myURLConnection = myURL.openConnection();
            myURLConnection.setConnectTimeout(10000);
            myURLConnection.setReadTimeout(10000);
            myURLConnection.connect();
            BufferedReader reader = new BufferedReader(new InputStreamReader(myURLConnection.getInputStream()));
            reader.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "SMS not sent : " + ex.getMessage(), "Send SMS", JOptionPane.ERROR_MESSAGE);
        }
    }
}
