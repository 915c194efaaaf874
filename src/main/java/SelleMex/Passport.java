/*
 * Collects a foreign guest's passport, visa and permit details in a modal form and hands them back
 * through static fields of Global_2. The constructor builds the widgets, styles them, and then
 * loads the current Global_2 values into them, so what the user first sees is whatever was stored
 * last. The date pickers hold Date objects, while Global_2 keeps dates as dd-MM-yyyy text, so
 * set_Date and get_Date convert in each direction with one shared formatter. OK checks for a
 * passport number before writing every field back and closing. Cancel and closing the window only
 * dispose, leaving Global_2 exactly as it was.
 */
package SelleMex;

import Global.Global_2;

import InfineLib.RoundedCornerBorder;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.EtchedBorder;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Passport, visa and permit details of a foreign guest, asked when the client registration picks the
 * passport as id proof. OK leaves them in Global_2 (PassNo, PlaceOfIssue, DateOfIssue, VisaNo, VisaType,
 * VisaDate, VisaValidity, PermitNo, PermitDate, PermitValidity, ArrvalIndia), where the registration
 * reads them when it saves; dates are dd-MM-yyyy text, an empty date is "". The dialog opens with the
 * values already there, so a registration loaded for update shows its own.
 */
public class Passport extends javax.swing.JDialog {

    /**
     * Shared by set_Date for parsing and get_Date for formatting, so text read from Global_2 and
     * text written back follow the same dd-MM-yyyy pattern. SimpleDateFormat is lenient by
     * default, so an out-of-range day such as 32 rolls into the next month instead of failing the
     * parse.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * The order matters: initComponents creates every field that Text_Style and set_Values touch,
     * so calling either one first would hit null fields. Constructing the dialog does not show it.
     * The caller must call setVisible, and with modal true that call blocks until OK or Cancel
     * disposes the dialog.
     */
    public Passport(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        Text_Style();
        set_Values();
    }

    /**
     * Applies only styling. The seven text fields get rounded borders, but the four date pickers
     * keep their default look; the OK tooltip is HTML so it renders bold and green.
     */
    private void Text_Style() {
        jPanel1.setBackground(Global_2.light_blue);
        jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        txt_PassNo.setBorder(new RoundedCornerBorder());
        txt_PlaceOfIssue.setBorder(new RoundedCornerBorder());
        txt_VisaNo.setBorder(new RoundedCornerBorder());
        txt_VisaType.setBorder(new RoundedCornerBorder());
        txt_VisaValidity.setBorder(new RoundedCornerBorder());
        txt_PermitNo.setBorder(new RoundedCornerBorder());
        txt_PermitValidity.setBorder(new RoundedCornerBorder());
        btnOk.setToolTipText("<html><b><font color=green>OK</font></b></html>");
        btnCancel.setToolTipText("Cancel");
    }

    /** Fills the fields from Global_2. */
    private void set_Values() {
        txt_PassNo.setText(Global_2.PassNo);
        txt_PlaceOfIssue.setText(Global_2.PlaceOfIssue);
        txt_VisaNo.setText(Global_2.VisaNo);
        txt_VisaType.setText(Global_2.VisaType);
        txt_VisaValidity.setText(Global_2.VisaValidity);
        txt_PermitNo.setText(Global_2.PermitNo);
        txt_PermitValidity.setText(Global_2.PermitValidity);
        // Dates go through set_Date because the pickers hold Date values rather than text; blank
        // or unparseable stored text leaves the picker empty.
        set_Date(dtp_DateOfIssue, Global_2.DateOfIssue);
        set_Date(dtp_VisaDate, Global_2.VisaDate);
        set_Date(dtp_PermitDate, Global_2.PermitDate);
        set_Date(dtp_ArrivalIndia, Global_2.ArrvalIndia);
    }

    /**
     * Installs the dd-MM-yyyy display format on the picker and then sets its date from the stored
     * text. Null, empty or whitespace-only text clears the picker. Text that fails to parse is
     * caught and also clears it, so after OK such a field is written back as "" rather than kept.
     * For example, a stored value of "abc" shows as an empty picker and returns as "".
     */
    private void set_Date(JXDatePicker dtp, String value) {
        // This format controls how the picker shows its date and parses what the user types,
        // keeping the on-screen text in the same pattern as the stored text.
        dtp.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        try {
            if (value != null && !value.trim().isEmpty()) {
                dtp.setDate(sdf.parse(value.trim()));
            } else {
                dtp.setDate(null);
            }
        } catch (Exception ex) {
            dtp.setDate(null);
        }
    }

    /**
     * The inverse of set_Date: an empty picker gives "", and any chosen date gives zero-padded
     * dd-MM-yyyy text. A stored day written as "5" therefore comes back as "05" after a round
     * trip.
     */
    private String get_Date(JXDatePicker dtp) {
        Date date = dtp.getDate();
        return date == null ? "" : sdf.format(date);
    }

    /** A passport number is needed; the rest may stay empty. */
    private void Ok() {
        // The text is trimmed first, so a passport number of only spaces counts as missing.
        // Returning here leaves the dialog open and Global_2 untouched, because no field has been
        // written yet.
        if (txt_PassNo.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Please enter Passport No");
            txt_PassNo.requestFocus();
            return;
        }
        // All eleven values are written together, and only after the check above passes, so
        // Global_2 never holds a half-updated set from this dialog. Text fields are stored
        // trimmed.
        Global_2.PassNo = txt_PassNo.getText().trim();
        Global_2.PlaceOfIssue = txt_PlaceOfIssue.getText().trim();
        Global_2.DateOfIssue = get_Date(dtp_DateOfIssue);
        Global_2.VisaNo = txt_VisaNo.getText().trim();
        Global_2.VisaType = txt_VisaType.getText().trim();
        Global_2.VisaDate = get_Date(dtp_VisaDate);
        Global_2.VisaValidity = txt_VisaValidity.getText().trim();
        Global_2.PermitNo = txt_PermitNo.getText().trim();
        Global_2.PermitDate = get_Date(dtp_PermitDate);
        Global_2.PermitValidity = txt_PermitValidity.getText().trim();
        Global_2.ArrvalIndia = get_Date(dtp_ArrivalIndia);
        // Disposing ends the modal wait in the caller's setVisible call, so the caller reads
        // Global_2 only after these assignments are done.
        dispose();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        txt_PassNo = new JTextField();
        jLabel2 = new JLabel();
        txt_PlaceOfIssue = new JTextField();
        jLabel3 = new JLabel();
        dtp_DateOfIssue = new JXDatePicker();
        jLabel4 = new JLabel();
        dtp_ArrivalIndia = new JXDatePicker();
        jLabel5 = new JLabel();
        txt_VisaNo = new JTextField();
        jLabel6 = new JLabel();
        txt_VisaType = new JTextField();
        jLabel7 = new JLabel();
        dtp_VisaDate = new JXDatePicker();
        jLabel8 = new JLabel();
        txt_VisaValidity = new JTextField();
        jLabel9 = new JLabel();
        txt_PermitNo = new JTextField();
        jLabel10 = new JLabel();
        dtp_PermitDate = new JXDatePicker();
        jLabel11 = new JLabel();
        txt_PermitValidity = new JTextField();
        btnOk = new JButton();
        btnCancel = new JButton();

        // Closing the window disposes it without calling Ok, so it acts like Cancel and writes
        // nothing.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jLabel1.setText("Passport No");
        jLabel2.setText("Place of Issue");
        jLabel3.setText("Date of Issue");
        jLabel4.setText("Arrival in India");
        jLabel5.setText("Visa No");
        jLabel6.setText("Visa Type");
        jLabel7.setText("Visa Date");
        jLabel8.setText("Visa Validity");
        jLabel9.setText("Permit No");
        jLabel10.setText("Permit Date");
        jLabel11.setText("Permit Validity");

        // Only the passport number field has this listener. Enter moves focus to the place of
        // issue, and the other fields do not react to Enter.
        txt_PassNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    txt_PlaceOfIssue.requestFocus();
                }
            }
        });

        // Both button icons are loaded from the classpath under /Images when the dialog is built.
        btnOk.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnOk.setText("OK");
        btnOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Ok();
            }
        });
        btnCancel.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnCancel.setText("Cancel");
        // Cancel only disposes, so any edits are dropped and Global_2 keeps the values it had
        // before the dialog opened.
        btnCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });

        // Four columns: passport labels and fields, a fixed 30 px gap, then visa labels and
        // fields. Every input is fixed at 160 px wide. Permit No and Permit Date sit in the left
        // pair and Permit Validity in the right pair. The buttons are pushed to the trailing edge
        // by a stretchable gap before them.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3)
                    .addComponent(jLabel4)
                    .addComponent(jLabel9)
                    .addComponent(jLabel10))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_PassNo, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_PlaceOfIssue, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_DateOfIssue, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_ArrivalIndia, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_PermitNo, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_PermitDate, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE))
                .addGap(30, 30, 30)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jLabel5)
                    .addComponent(jLabel6)
                    .addComponent(jLabel7)
                    .addComponent(jLabel8)
                    .addComponent(jLabel11))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(txt_VisaNo, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_VisaType, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_VisaDate, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_VisaValidity, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_PermitValidity, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnOk)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnCancel)
                .addContainerGap())
        );
        // Each row aligns a left label and field with a right one on their baselines. Permit No is
        // paired with Permit Validity, Permit Date sits alone on the last row, and an 18 px gap
        // separates the rows from the buttons.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(txt_PassNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5)
                    .addComponent(txt_VisaNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(txt_PlaceOfIssue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6)
                    .addComponent(txt_VisaType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(dtp_DateOfIssue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7)
                    .addComponent(dtp_VisaDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(dtp_ArrivalIndia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8)
                    .addComponent(txt_VisaValidity, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel9)
                    .addComponent(txt_PermitNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel11)
                    .addComponent(txt_PermitValidity, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel10)
                    .addComponent(dtp_PermitDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(btnOk)
                    .addComponent(btnCancel))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The content pane holds only jPanel1, which stretches to fill the whole dialog in both
        // directions.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        getContentPane().setBackground(Color.WHITE);
        // pack sizes the dialog to the layout's preferred size, so the fixed 160 px field widths
        // and the gaps decide how big it opens.
        pack();
    }

    /**
     * Package-private widget fields, all assigned in initComponents, so they are null until the
     * constructor has called it.
     */
    JPanel jPanel1;
    JLabel jLabel1;
    JLabel jLabel2;
    JLabel jLabel3;
    JLabel jLabel4;
    JLabel jLabel5;
    JLabel jLabel6;
    JLabel jLabel7;
    JLabel jLabel8;
    JLabel jLabel9;
    JLabel jLabel10;
    JLabel jLabel11;
    JTextField txt_PassNo;
    JTextField txt_PlaceOfIssue;
    JXDatePicker dtp_DateOfIssue;
    JXDatePicker dtp_ArrivalIndia;
    JTextField txt_VisaNo;
    JTextField txt_VisaType;
    JXDatePicker dtp_VisaDate;
    JTextField txt_VisaValidity;
    JTextField txt_PermitNo;
    JXDatePicker dtp_PermitDate;
    JTextField txt_PermitValidity;
    JButton btnOk;
    JButton btnCancel;
}
