/*
 * Reads text from a serial port and stores it in Global_2.str_COM_PORT_Value with every "K" and
 * "+" removed. The port number and native flag come from a binary preferences file, and these are
 * static fields shared by all instances. Releasing a key in the panel's text field triggers a
 * read, then shows the result in a dialog and in the field.
 */
import Global.Global_2;

import java.awt.EventQueue;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PORT_Panel extends JPanel {

    /**
     * Closed and reopened by every initSerialPort call.
     */
    private SimpleSerial m_SerialPort = null;
    private static int m_PortIndex;
    private static boolean m_IsNative = true;
    /**
     * The file is found relative to the working directory, and a missing file leaves the value at
     * "0.00".
     */
    private static final String m_PrefsFileName = new String("JavaTerm.pref");
    String inputString = "";
    int rowCount = 1;

    /**
     * Creates new form PORT_Panel
     */
    public PORT_Panel() {
        initComponents();
    }

    private void PORT_Value() {
    }

    /**
     * The value is reset to "0.00" first, so any failure to open the port still leaves a number.
     * The port is then read twice, 100 ms apart.
     */
    public void getvalue() {
        try {
            Global_2.str_COM_PORT_Value = "0.00";
            DataInputStream prefs = new DataInputStream(new FileInputStream(m_PrefsFileName));
            // The file must hold a 4-byte int followed by a 1-byte boolean, in DataInputStream
            // format.
            m_PortIndex = prefs.readInt();
            m_IsNative = prefs.readBoolean();
            initSerialPort();
        } catch (IOException e) {
            System.out.println("Err" + e.getMessage());
        }
        for (int i = 0; i < 2; i++) {
            if (m_SerialPort != null) {
                // The text from both reads is joined, so if the reads give "+1" and "2.5K", the
                // stored value is "12.5".
                inputString += m_SerialPort.readString();
            }
            try {
                Thread.sleep(100);
                System.out.println("inputString : " + inputString + "-");
                if (inputString.isEmpty() == false) {
                    // [+] matches a literal plus sign, so "+12.50K" becomes "12.50".
                    Global_2.str_COM_PORT_Value = inputString.replaceAll("K", "").replaceAll("[+]", "");
                }
            } catch (InterruptedException ex) {
            }
        }

        // Cleared so the next call does not carry over this call's text.
        inputString = "";
    }

    /**
     * Only the native port is supported, so when m_IsNative is false this always throws after
     * closing any earlier port.
     */
    private void initSerialPort() throws IOException {
        if (m_SerialPort != null) {
            m_SerialPort.close();
            m_SerialPort = null;
        }
        System.out.println("m_IsNative: " + m_IsNative);
        System.out.println("m_PortIndex: " + m_PortIndex);
        System.out.println("m_SerialPort: " + m_SerialPort);

        if (m_IsNative) {
            m_SerialPort = new SimpleSerialNative(m_PortIndex);
        }
        if (m_SerialPort == null || !m_SerialPort.isValid()) {
            throw new IOException("Serial port not opened");
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        txt_COMPortValue = new JTextField();
        txt_COMPortValue.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txt_COMPortValueKeyReleased(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(100, 100, 100).addComponent(txt_COMPortValue, GroupLayout.PREFERRED_SIZE, 183, GroupLayout.PREFERRED_SIZE).addContainerGap(117, Short.MAX_VALUE)));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(89, 89, 89).addComponent(txt_COMPortValue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(191, Short.MAX_VALUE)));
    }

    /**
     * The read runs on the event thread and holds it for at least 200 ms of sleeping. An empty
     * value is shown as "0".
     */
    private void txt_COMPortValueKeyReleased(KeyEvent evt) {
        try {
            getvalue();
            if (Global_2.str_COM_PORT_Value.isEmpty() == true) {
                Global_2.str_COM_PORT_Value = "0";
            }
            System.out.println("Global.Global.str_COM_PORT_Value " + Global_2.str_COM_PORT_Value);
            JOptionPane.showMessageDialog(this, "str_COM_PORT_Value : " + Global_2.str_COM_PORT_Value);
            txt_COMPortValue.setText(Global_2.str_COM_PORT_Value);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        EventQueue.invokeLater(new Runnable() {

            public void run() {
                JFrame frm = new JFrame();
                frm.add(new PORT_Panel());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }
    // Variables declaration
    private JTextField txt_COMPortValue;
    // End of variables declaration
}
