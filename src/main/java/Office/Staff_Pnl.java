/*
 * Builds a Swing panel for entering, finding, updating and deleting staff records in the
 * O_Staff_Reg table, scoped by the company and financial year held in Global_2. The constructor
 * creates the widgets, fills the fixed and database-backed combo boxes, proposes the next staff
 * code and loads the Reports grid. Pressing Enter in the Code or Name field opens a search dialog
 * and copies the chosen row into the form, including its hidden StaffId. Pressing Edit then
 * disables the Edit button, and Save_Staff reads that as the signal to update instead of insert.
 * Each confirmed save or delete that returns a row count ends in the same reset, which clears the
 * form, recomputes the code and reloads the grid.
 */
package Office;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Employee registration (Master > Employee), the panel the main window opens in a tab: the staff master
 * O_Staff_Reg that attendance, payroll and flower making pick employees from.
 */
public class Staff_Pnl extends javax.swing.JPanel {

    /**
     * Shared dd-MM-yyyy formatter. Save_Staff writes dates to the table through it and
     * set_AgentCodeName_FormAgent parses them back, so both sides must keep the same pattern. For
     * example, 5 March 1990 is stored as the text 05-03-1990 and read back to the same date.
     * SimpleDateFormat keeps internal state; here it is used only from Swing event handlers.
     */
    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Database handle whose stmt runs every plain query in this panel, and whose connection also
     * supplies the prepared statements. Each query method reads its result set to the end before
     * another query runs on the same statement.
     */
    DbConn con = new DbConn();
    /**
     * Holds the most recent SQL text. Every method assigns it before use, so no method depends on
     * a value left behind by another.
     */
    String sql;
    /**
     * Serial counter for the Slno column of the Reports grid. SetTable_ChittyReports sets it to 1
     * before numbering rows and again afterwards.
     */
    int rowCount = 0;//row count for table

    /**
     * Combo-box ids captured by Save_Staff. Each is the getid() string of the selected ComboItem,
     * for example "0" for a Select entry or "18" for the eighteenth state. These ids, not the
     * display text, are what the table stores.
     */
    String RegId, Bank, BloodGroup, BranchOfce, Department, Designation, Dist, EmployeeType,
            MaritalStatus, Nationality, State, Status;
    /**
     * Dates held as dd-MM-yyyy text for binding. ResignDate is the empty string when the picker
     * holds no date.
     */
    String DOB, JoinDate, ResignDate;

    /**
     * Text-field values captured by Save_Staff and bound as strings. Gender is "1" for male and
     * "0" otherwise. set_AgentCodeName_FormAgent also overwrites Gender with "1" to use it as a
     * comparison value.
     */
    String AcNo, Address1, Address2, Address3, Gender, Adhar_Pass_No, Bank_Branch, Code, Email,
            IFSCCode, MobileNo, Name, PhoneNo, PinCode, Qualification;

    /**
     * Background colour read from Global_2 once, when the panel is built. Text_Style applies it to
     * the grid viewport, the table header and the inner panels.
     */
    Color light_blue = Global_2.light_blue;

    /**
     * Creates new form Staff_Pnl
     */
    public Staff_Pnl() {

        // initComponents must run first, because every later step works on the widgets it creates.
        initComponents();
        // A new form defaults to today for both birth and joining dates. The resign picker is left
        // without a date, which Save_Staff stores as an empty string.
        dtp_DOB.setDate(Calendar.getInstance().getTime());
        // Each picker displays and accepts dd-MM-yyyy, the same pattern dtpFormat uses, so what
        // the user sees matches what is stored.
        dtp_DOB.setFormats(new DateFormat[]{
                    new SimpleDateFormat("dd-MM-yyyy")
                
        });
        dtp_JoinDate.setDate(Calendar.getInstance().getTime());
        dtp_JoinDate.setFormats(new DateFormat[]{
                    new SimpleDateFormat("dd-MM-yyyy")
                
        });
        dtp_ResignDate.setFormats(new DateFormat[]{
                    new SimpleDateFormat("dd-MM-yyyy")
                
        });
        Text_Style();
        // The hidden RegId field carries the StaffId of a record loaded by search. When it is
        // empty, the form holds a new record and Save inserts.
        txt_RegId.setVisible(false);
        // Code is generated by set_AgentCode and stays read-only until Edit is pressed. While it
        // is disabled it cannot take focus, so the Enter key that starts a code search is only
        // reachable in edit mode.
        txt_Code.setEnabled(false);
        RadioBtnSelection();
        rbtn_Male.setSelected(true);
        // The loaders replace the designer placeholder strings with ComboItem entries. Save_Staff
        // casts every selection to ComboItem, so they must run before any save.
        MaritalStatus_loadcombo();
        BloodGroup_loadcombo();
        Nationality_loadcombo();
        Disrict_loadcombo();
        State_loadcombo();
        Bank_loadcombo();
        Departments_loadcombo();
        Designation_loadcombo();
        BranchOfce_loadcombo();
        Status_loadcombo();
        EmployeeType_loadcombo();
        // The next code is proposed once the combos are ready. The grid, tooltips and permission
        // check follow.
        set_AgentCode();
        SetTable_ChittyReports();
        ToolTips();
        // Runs last, so that hiding Save and Edit acts on the finished toolbar.
        privileg();
    }

    /**
     * Keeps Save and Edit visible only for the user whose Global_2.USR_ID is 1; for any other id
     * both buttons are hidden. Nothing in this panel makes them visible again, so once hidden they
     * stay hidden. Delete is enabled only by the Edit handler, so those users cannot reach Delete
     * either. The check is repeated after every reset.
     */
    private void privileg() {
        try {
            if (Global_2.USR_ID == 1) {
            } else {

                btnSave.setVisible(false);
                btnEdit.setVisible(false);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Applies the light-blue background and rounded borders. It changes only appearance and can
     * run at any point after initComponents.
     */
    private void Text_Style() {
        // The viewport, not the scroll pane itself, paints the area behind and below the table
        // rows, so the colour is set on the viewport.
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        // The empty border removes the header's default outline, so the header blends into the
        // light-blue background.
        tbl_AgentReports.getTableHeader().setBackground(light_blue);
        tbl_AgentReports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());

        // Every visible text field gets the same rounded border, including the hidden RegId field,
        // so its look is consistent if it is ever shown.
        txt_Address1.setBorder(new RoundedCornerBorder());
        txt_Address2.setBorder(new RoundedCornerBorder());
        txt_Address3.setBorder(new RoundedCornerBorder());
        txt_Code.setBorder(new RoundedCornerBorder());
        txt_RegId.setBorder(new RoundedCornerBorder());
        txt_Name.setBorder(new RoundedCornerBorder());
        txt_Email.setBorder(new RoundedCornerBorder());
        txt_MobileNo.setBorder(new RoundedCornerBorder());
        txt_PhoneNo.setBorder(new RoundedCornerBorder());
        txt_PinCode.setBorder(new RoundedCornerBorder());
        txt_Adhar_Pass_No.setBorder(new RoundedCornerBorder());
        txt_Bank_Branch.setBorder(new RoundedCornerBorder());
        txt_AcNo.setBorder(new RoundedCornerBorder());
        txt_IFSCCode.setBorder(new RoundedCornerBorder());
        txt_Qualification.setBorder(new RoundedCornerBorder());

        // All six inner panels and the toolbar share the light-blue background, replacing the
        // white set on the toolbar in initComponents.
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel2.setBackground(light_blue);
        jPanel3.setBackground(light_blue);
        jPanel4.setBackground(light_blue);
        jPanel5.setBackground(light_blue);
        jPanel6.setBackground(light_blue);

    }

    private void ToolTips() {
        // Save, Delete and Edit use HTML tooltips with coloured bold text. Reset_Btn later
        // replaces the Save tooltip with plain Save, and the Edit handler changes it to Update.
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnView.setToolTipText("View");
    }

    /**
     * Puts the toolbar back into new-record mode: Save shows the save icon, Edit is enabled again,
     * Delete and Print are disabled, and the Code field is read-only. Save_Staff treats an enabled
     * Edit button as insert mode, so this call is what ends an edit session.
     */
    private void Reset_Btn() {
        // The icon is loaded from the classpath under /Images, the same resource initComponents
        // sets at start-up.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
        txt_Code.setEnabled(false);

    }

    /**
     * Clears the form for a new entry. It empties every text field, selects male, moves every
     * combo to id 0, resets the dates and restores the new-record buttons. It then recomputes the
     * next code, reloads the grid and focuses Name. It is public, and it is the first step of
     * btnResetActionPerformed, which follows it with privileg.
     */
    public void refresh_Agent() {
        try {
            // Clearing RegId makes the next Save insert rather than update, even if the Edit
            // button were still disabled.
            txt_RegId.setText(null);
            txt_Code.setText(null);
            txt_Name.setText(null);
            txt_Address1.setText(null);
            txt_Address2.setText(null);
            txt_Address3.setText(null);

            txt_PinCode.setText(null);
            txt_PhoneNo.setText(null);
            txt_MobileNo.setText(null);
            txt_Email.setText(null);

            txt_Adhar_Pass_No.setText(null);

            txt_Bank_Branch.setText(null);
            txt_IFSCCode.setText(null);
            txt_Qualification.setText(null);
            txt_AcNo.setText(null);

            // Setting male deselects female through the button group made in RadioBtnSelection.
            rbtn_Male.setSelected(true);

            // Id 0 is the Select entry in most combos, and Active in Status. In the Bank list, the
            // section headings and blank spacers also carry id 0.
            InfineLib_2.setSelectedValue(cbo_Bank, 0);
            InfineLib_2.setSelectedValue(cbo_BloodGroup, 0);
            InfineLib_2.setSelectedValue(cbo_BranchOfce, 0);
            InfineLib_2.setSelectedValue(cbo_Department, 0);
            InfineLib_2.setSelectedValue(cbo_Designation, 0);
            InfineLib_2.setSelectedValue(cbo_Dist, 0);
            InfineLib_2.setSelectedValue(cbo_EmployeeType, 0);
            InfineLib_2.setSelectedValue(cbo_MaritalStatus, 0);
            InfineLib_2.setSelectedValue(cbo_Nationality, 0);
            InfineLib_2.setSelectedValue(cbo_State, 0);
            InfineLib_2.setSelectedValue(cbo_Status, 0);

            // Dates go back to today and the resign date to none, matching a freshly built panel.
            dtp_DOB.setDate(new Date());
            dtp_JoinDate.setDate(new Date());
            dtp_ResignDate.setDate(null);

            // Runs after the fields are cleared, so the form is fully in new-record mode before
            // the next code and the grid are reloaded.
            Reset_Btn();

            // The next code is recomputed from the table, so a record saved a moment ago moves the
            // proposed code forward by one.
            set_AgentCode();
            // Reloads the grid so it shows the insert, update or delete just made.
            SetTable_ChittyReports();
            // Focus goes to Name, the first field a new entry needs, because Code is read-only.
            txt_Name.requestFocus();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Groups the two gender buttons so that selecting one clears the other. The group is a local
     * variable, but each button's model keeps a reference to it, so the grouping lasts after the
     * method returns.
     */
    private void RadioBtnSelection() {
        try {
            ButtonGroup btn = new ButtonGroup();
            btn.add(rbtn_Female);
            btn.add(rbtn_Male);// add radiobuttons to one button group
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Fills the blood-group list with Select (id 0) and eight groups with ids 1 to 8. Save_Staff
     * stores the id string, and set_AgentCodeName_FormAgent parses it to select the same entry
     * again. So the id of each group must not change once records exist.
     */
    private void BloodGroup_loadcombo() {
        try {
            // Clearing first drops the designer placeholders and keeps a repeated call from
            // doubling the list.
            cbo_BloodGroup.removeAllItems();
            cbo_BloodGroup.addItem(new ComboItem("0", "Select"));
            cbo_BloodGroup.addItem(new ComboItem("1", "O+"));
            cbo_BloodGroup.addItem(new ComboItem("2", "O-"));
            cbo_BloodGroup.addItem(new ComboItem("3", "A+"));
            cbo_BloodGroup.addItem(new ComboItem("4", "A-"));
            cbo_BloodGroup.addItem(new ComboItem("5", "B+"));
            cbo_BloodGroup.addItem(new ComboItem("6", "B-"));
            cbo_BloodGroup.addItem(new ComboItem("7", "AB+"));
            cbo_BloodGroup.addItem(new ComboItem("8", "AB-"));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Marital statuses take ids 1 to 6 after Select (id 0). Saved rows hold these ids, so
     * inserting an entry in the middle would shift what existing rows display; new entries keep
     * meanings stable only if appended with new ids.
     */
    private void MaritalStatus_loadcombo() {
        try {
            cbo_MaritalStatus.removeAllItems();
            cbo_MaritalStatus.addItem(new ComboItem("0", "Select"));
            cbo_MaritalStatus.addItem(new ComboItem("1", "Single"));
            cbo_MaritalStatus.addItem(new ComboItem("2", "Married"));
            cbo_MaritalStatus.addItem(new ComboItem("3", "Widowed"));
            cbo_MaritalStatus.addItem(new ComboItem("4", "Separated"));
            cbo_MaritalStatus.addItem(new ComboItem("5", "Divorced"));
            cbo_MaritalStatus.addItem(new ComboItem("6", "Living"));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * District ids run 1 to 14 in alphabetical order of name. The stored value is the id, so a
     * saved 7 shows Kottayam as long as the list keeps these pairs together.
     */
    private void Disrict_loadcombo() {
        try {
            cbo_Dist.removeAllItems();
            cbo_Dist.addItem(new ComboItem("0", "Select"));
            cbo_Dist.addItem(new ComboItem("1", "Alappuzha"));
            cbo_Dist.addItem(new ComboItem("2", "Ernakulam"));
            cbo_Dist.addItem(new ComboItem("3", "Idukki"));
            cbo_Dist.addItem(new ComboItem("4", "Kannur"));
            cbo_Dist.addItem(new ComboItem("5", "Kasaragod"));
            cbo_Dist.addItem(new ComboItem("6", "Kollam"));
            cbo_Dist.addItem(new ComboItem("7", "Kottayam"));
            cbo_Dist.addItem(new ComboItem("8", "Kozhikode"));
            cbo_Dist.addItem(new ComboItem("9", "Malappuram"));
            cbo_Dist.addItem(new ComboItem("10", "Palakkad"));
            cbo_Dist.addItem(new ComboItem("11", "Pathanamthitta"));
            cbo_Dist.addItem(new ComboItem("12", "Thiruvananthapuram"));
            cbo_Dist.addItem(new ComboItem("13", "Thrissur"));
            cbo_Dist.addItem(new ComboItem("14", "Wayanad"));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Ids 1 to 36 cover the states and union territories in alphabetical order. The id is stored
     * as text in the State column, for example "18" for Kerala.
     */
    private void State_loadcombo() {
        try {
            cbo_State.removeAllItems();
            cbo_State.addItem(new ComboItem("0", "Select"));
            cbo_State.addItem(new ComboItem("1", "Andaman and Nicobar Islands"));
            cbo_State.addItem(new ComboItem("2", "Andhra Pradesh"));
            cbo_State.addItem(new ComboItem("3", "Arunachal Pradesh"));
            cbo_State.addItem(new ComboItem("4", "Assam"));
            cbo_State.addItem(new ComboItem("5", "Bihar"));
            cbo_State.addItem(new ComboItem("6", "Chandigarh"));
            cbo_State.addItem(new ComboItem("7", "Chhattisgarh"));
            cbo_State.addItem(new ComboItem("8", "Dadra and Nagar Haveli"));
            cbo_State.addItem(new ComboItem("9", "Daman and Diu"));
            cbo_State.addItem(new ComboItem("10", "Delhi"));
            cbo_State.addItem(new ComboItem("11", "Goa"));
            cbo_State.addItem(new ComboItem("12", "Gujarat"));
            cbo_State.addItem(new ComboItem("13", "Haryana"));
            cbo_State.addItem(new ComboItem("14", "Himachal Pradesh"));
            cbo_State.addItem(new ComboItem("15", "Jammu and Kashmir"));
            cbo_State.addItem(new ComboItem("16", "Jharkhand"));
            cbo_State.addItem(new ComboItem("17", "Karnataka"));
            cbo_State.addItem(new ComboItem("18", "Kerala"));
            cbo_State.addItem(new ComboItem("19", "Lakshadweep"));
            cbo_State.addItem(new ComboItem("20", "Madhya Pradesh"));
            cbo_State.addItem(new ComboItem("21", "Maharashtra"));
            cbo_State.addItem(new ComboItem("22", "Manipur"));
            cbo_State.addItem(new ComboItem("23", "Meghalaya"));
            cbo_State.addItem(new ComboItem("24", "Mizoram"));
            cbo_State.addItem(new ComboItem("25", "Nagaland"));
            cbo_State.addItem(new ComboItem("26", "Odisha"));
            cbo_State.addItem(new ComboItem("27", "Puducherry"));
            cbo_State.addItem(new ComboItem("28", "Punjab"));
            cbo_State.addItem(new ComboItem("29", "Rajasthan"));
            cbo_State.addItem(new ComboItem("30", "Sikkim"));
            cbo_State.addItem(new ComboItem("31", "Tamil Nadu"));
            cbo_State.addItem(new ComboItem("32", "Telangana"));
            cbo_State.addItem(new ComboItem("33", "Tripura"));
            cbo_State.addItem(new ComboItem("34", "Uttar Pradesh"));
            cbo_State.addItem(new ComboItem("35", "Uttarakhand"));
            cbo_State.addItem(new ComboItem("36", "West Bengal"));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Unlike the fixed lists, nationality comes from the Country table, sorted by name, with each
     * entry's id taken from CountryId. If the query fails, the catch shows the message and the
     * list keeps only Select.
     */
    private void Nationality_loadcombo() {
        try {
            cbo_Nationality.removeAllItems();
            cbo_Nationality.addItem(new ComboItem("0", "Select"));

            // Code is selected but not read; only CountryId and Country feed the list.
            sql = "SELECT CountryId,Code,Country FROM Country ORDER BY Country ASC";
            ResultSet rs = con.stmt.executeQuery(sql);

            // Rows arrive in Country name order, so the list is alphabetical whatever the ids are.
            while (rs.next()) {
                String id = rs.getString("CountryId");
                String name = rs.getString("Country");
                ComboItem comboItem = new ComboItem(id, name);
                cbo_Nationality.addItem(comboItem);

            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Builds a grouped bank list. Section headings and the blank rows between sections are
     * ordinary ComboItems with id "0", the same id as Select, so choosing one stores 0 in the Bank
     * column. Real banks take ids 1 to 56 across the four sections. Names listed in two sections
     * keep separate ids; for example, one HSBC entry is 46 and the other 52.
     */
    private void Bank_loadcombo() {
        try {
            cbo_Bank.removeAllItems();
            cbo_Bank.addItem(new ComboItem("0", "Select"));

            // Heading row for the first section; it is selectable like any other item and carries
            // id 0.
            cbo_Bank.addItem(new ComboItem("0", "Banks based in Kerala"));
            cbo_Bank.addItem(new ComboItem("1", "State Bank of Travancore SBT"));
            cbo_Bank.addItem(new ComboItem("2", "Federal Bank "));
            cbo_Bank.addItem(new ComboItem("3", "Kerala Gramin Bank "));
            cbo_Bank.addItem(new ComboItem("4", "The South Indian Bank "));
            cbo_Bank.addItem(new ComboItem("5", "Catholic Syrian Bank "));
            cbo_Bank.addItem(new ComboItem("6", "Dhanalakshmi Bank "));

            // Blank spacer row between sections, also id 0.
            cbo_Bank.addItem(new ComboItem("0", ""));

            cbo_Bank.addItem(new ComboItem("0", "Nationalised / Public Sector Banks in Kerala"));
            cbo_Bank.addItem(new ComboItem("7", "State Bank Of India "));
            cbo_Bank.addItem(new ComboItem("8", "Canara Bank"));
            cbo_Bank.addItem(new ComboItem("9", "Union Bank Of India "));
            cbo_Bank.addItem(new ComboItem("10", "Syndicate Bank"));
            cbo_Bank.addItem(new ComboItem("11", "Indian Overseas Bank"));
            cbo_Bank.addItem(new ComboItem("12", "Punjab National Bank"));
            cbo_Bank.addItem(new ComboItem("13", "Central Bank Of India "));
            cbo_Bank.addItem(new ComboItem("14", "Indian Bank"));
            cbo_Bank.addItem(new ComboItem("15", "Vijaya Bank"));
            cbo_Bank.addItem(new ComboItem("16", "Corporation Bank"));
            cbo_Bank.addItem(new ComboItem("17", "Bank Of Baroda "));
            cbo_Bank.addItem(new ComboItem("18", "Bank Of India"));
            cbo_Bank.addItem(new ComboItem("19", "UCO Bank "));
            cbo_Bank.addItem(new ComboItem("20", "Andhra Bank "));
            cbo_Bank.addItem(new ComboItem("21", "Oriental Bank Of Commerce "));
            cbo_Bank.addItem(new ComboItem("22", "Allahabad Bank "));
            cbo_Bank.addItem(new ComboItem("23", "Dena Bank"));
            cbo_Bank.addItem(new ComboItem("24", "United Bank Of India "));
            cbo_Bank.addItem(new ComboItem("25", "State Bank Of Mysore "));
            cbo_Bank.addItem(new ComboItem("26", "Bank Of Maharashtra"));
            cbo_Bank.addItem(new ComboItem("27", "State Bank Of Hyderabad"));
            cbo_Bank.addItem(new ComboItem("28", "Bharatiya Mahila Bank Limited"));
            cbo_Bank.addItem(new ComboItem("29", "Punjab And Sind Bank"));
            cbo_Bank.addItem(new ComboItem("30", "State Bank Of Bikaner And Jaipur"));
            cbo_Bank.addItem(new ComboItem("31", "State Bank Of Patiala "));

            // Blank spacer between the public-sector and private-sector sections, id 0.
            cbo_Bank.addItem(new ComboItem("0", ""));

            cbo_Bank.addItem(new ComboItem("0", "Private Sector Banks"));
            cbo_Bank.addItem(new ComboItem("32", "IDBI Bank"));
            cbo_Bank.addItem(new ComboItem("33", "HDFC Bank"));
            cbo_Bank.addItem(new ComboItem("34", "ICICI Bank Limited"));
            cbo_Bank.addItem(new ComboItem("35", "Axis Bank "));
            cbo_Bank.addItem(new ComboItem("36", "ING Vysya Bank "));
            cbo_Bank.addItem(new ComboItem("37", "Indusind Bank"));
            cbo_Bank.addItem(new ComboItem("38", "Karnataka Bank Limited"));
            cbo_Bank.addItem(new ComboItem("39", "Karur Vysya Bank "));
            cbo_Bank.addItem(new ComboItem("40", "City Union Bank Limited"));
            cbo_Bank.addItem(new ComboItem("41", "Kotak Mahindra Bank Limited "));
            cbo_Bank.addItem(new ComboItem("42", "Tamilnad Mercantile Bank Limited"));
            cbo_Bank.addItem(new ComboItem("43", "Yes Bank"));
            cbo_Bank.addItem(new ComboItem("44", "Laxmi Vilas Bank "));
            cbo_Bank.addItem(new ComboItem("45", "Standard Chartered Bank "));
            cbo_Bank.addItem(new ComboItem("46", "HSBC Bank"));
            cbo_Bank.addItem(new ComboItem("47", "Jammu And Kashmir Bank Limited"));
            cbo_Bank.addItem(new ComboItem("48", "Bank Of Baharain And Kuwait Bsc"));
            cbo_Bank.addItem(new ComboItem("49", "Citi Bank "));
            cbo_Bank.addItem(new ComboItem("50", "DCB Bank Limited "));
            cbo_Bank.addItem(new ComboItem("51", "Doha Bank Qsc "));
            // Blank spacer before the foreign-bank section, id 0.
            cbo_Bank.addItem(new ComboItem("0", ""));

            cbo_Bank.addItem(new ComboItem("0", "Foriegn Banks"));
            cbo_Bank.addItem(new ComboItem("52", "HSBC Bank "));
            cbo_Bank.addItem(new ComboItem("53", "Standard Chartered Bank "));
            cbo_Bank.addItem(new ComboItem("54", "Bank Of Baharain And Kuwait Bsc "));
            cbo_Bank.addItem(new ComboItem("55", "Citi Bank "));
            cbo_Bank.addItem(new ComboItem("56", "Doha Bank Qsc "));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Designations take ids 1 to 10 after Select (id 0). The stored id is parsed back to an int
     * when a record is loaded.
     */
    private void Designation_loadcombo() {
        try {
            cbo_Designation.removeAllItems();
            cbo_Designation.addItem(new ComboItem("0", "Select"));

            cbo_Designation.addItem(new ComboItem("1", "CEO"));
            cbo_Designation.addItem(new ComboItem("2", "Manager"));
            cbo_Designation.addItem(new ComboItem("3", "Chairman"));
            cbo_Designation.addItem(new ComboItem("4", "Accountant"));
            cbo_Designation.addItem(new ComboItem("5", "Programmer"));
            cbo_Designation.addItem(new ComboItem("6", "Program Executive"));
            cbo_Designation.addItem(new ComboItem("7", "Marketing Executive"));
            cbo_Designation.addItem(new ComboItem("8", "Trainee"));
            cbo_Designation.addItem(new ComboItem("9", "HR Manager"));

            cbo_Designation.addItem(new ComboItem("10", "Web Developer"));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Department ids run 1 to 7 after Select (id 0).
     */
    private void Departments_loadcombo() {
        try {
            cbo_Department.removeAllItems();
            cbo_Department.addItem(new ComboItem("0", "Select"));
            cbo_Department.addItem(new ComboItem("1", "Accounts"));
            cbo_Department.addItem(new ComboItem("2", "Customer Support"));
            cbo_Department.addItem(new ComboItem("3", "HR"));
            cbo_Department.addItem(new ComboItem("4", "Training"));
            cbo_Department.addItem(new ComboItem("5", "Project Development"));
            cbo_Department.addItem(new ComboItem("6", "Web Development"));
            cbo_Department.addItem(new ComboItem("7", "Marketing"));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Three branch entries, ids 1 to 3, after Select (id 0).
     */
    private void BranchOfce_loadcombo() {
        try {
            cbo_BranchOfce.removeAllItems();
            cbo_BranchOfce.addItem(new ComboItem("0", "Select"));
            cbo_BranchOfce.addItem(new ComboItem("1", "TVM"));
            cbo_BranchOfce.addItem(new ComboItem("2", "EKM"));
            cbo_BranchOfce.addItem(new ComboItem("3", "TCR"));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Status has no Select entry, so id 0 (Active) is both the first item and the value
     * refresh_Agent returns to. A new record is saved as Active unless the user changes it.
     */
    private void Status_loadcombo() {
        try {
            cbo_Status.removeAllItems();
            cbo_Status.addItem(new ComboItem("0", "Active"));
            cbo_Status.addItem(new ComboItem("1", "In-Active"));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Employee types take ids 1 to 7 after Select (id 0).
     */
    private void EmployeeType_loadcombo() {
        try {
            cbo_EmployeeType.removeAllItems();
            cbo_EmployeeType.addItem(new ComboItem("0", "Select"));
            cbo_EmployeeType.addItem(new ComboItem("1", "Full-time"));
            cbo_EmployeeType.addItem(new ComboItem("2", "Part-time"));
            cbo_EmployeeType.addItem(new ComboItem("3", "Casual"));
            cbo_EmployeeType.addItem(new ComboItem("4", "Shiftworkers"));
            cbo_EmployeeType.addItem(new ComboItem("5", "Daily hire and weekly hire"));
            cbo_EmployeeType.addItem(new ComboItem("6", "Probation"));
            cbo_EmployeeType.addItem(new ComboItem("7", "Outworkers"));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Proposes the next staff code for the current company and financial year and writes it into
     * txt_Code. The query returns the highest existing code, or 0 when there are none. The result
     * is that value plus one, with a floor of 1. For example, no rows gives 0, so the code is 1,
     * and a highest code of 7 gives 8. Save_Staff later stores whatever txt_Code holds at that
     * moment.
     */
    private void set_AgentCode() {

        int maxAgentCode, IntAgentCode;
        try {

            // COALESCE turns the NULL that MAX returns over zero rows into 0, so an empty company
            // and year still yields a number for parseInt.
            sql = "SELECT    COALESCE(MAX(Code), 0) as maxAgentCode FROM O_Staff_Reg where  companyid='" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);

            // An aggregate query without GROUP BY returns exactly one row, so the loop body runs
            // once.
            while (rs.next()) {

                // A value that is not an integer makes parseInt throw. The catch then shows the
                // message and txt_Code keeps whatever text it had.
                maxAgentCode = Integer.parseInt(rs.getString("maxAgentCode"));

                // 1 is the lowest code ever proposed. Any maximum below 1, including 0, yields 1.
                IntAgentCode = 1;

                if (IntAgentCode <= maxAgentCode) {

                    txt_Code.setText(String.valueOf(maxAgentCode + 1).toString());
                } else {
                    txt_Code.setText(String.valueOf(IntAgentCode).toString());
                }
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Binds each value as a string to parameters 1, 2, 3 and so on in argument order. The caller's
     * argument list must follow the order of the ? markers in its SQL exactly; one value out of
     * place shifts every later column.
     */
    private static void bindStrings(PreparedStatement ps, String... values) throws SQLException {
        for (int i = 0; i < values.length; i++) {
            ps.setString(i + 1, values[i]);
        }
    }

    /**
     * Doubles each single quote so the text can sit inside a quoted SQL literal; it's becomes
     * it''s. It leaves % and _ alone, so in a LIKE pattern those still act as wildcards.
     */
    private static String quoteLiteral(String value) {
        return value.replace("'", "''");
    }

    /**
     * Reads every form field into the shared fields, then updates the loaded record or inserts a
     * new one, each after a yes/no confirmation. Update is chosen only when Edit has been pressed
     * (so Edit is disabled) and RegId holds a StaffId from a search. Any other state inserts,
     * including Edit pressed with no record loaded. Answering No leaves the form untouched. After
     * a confirmed statement runs, the form is reset; a thrown exception shows its message and
     * keeps the form.
     */
    private void Save_Staff() {
        try {

            // RegId is read first because it decides, together with the Edit button, whether this
            // save updates or inserts.
            RegId = txt_RegId.getText();

            Code = txt_Code.getText();
            Name = txt_Name.getText();

            Address1 = txt_Address1.getText();
            Address2 = txt_Address2.getText();
            Address3 = txt_Address3.getText();
            PinCode = txt_PinCode.getText();

            System.out.println("Qualification");
            // Each combo selection is cast to ComboItem and only its id is kept. A combo with no
            // selection gives null, and the call on it ends the save in the catch.
            ComboItem comboItem_Dist = (ComboItem) cbo_Dist.getSelectedItem();
            Dist = comboItem_Dist.getid();

            System.out.println("Dist");
            ComboItem comboItem_State = (ComboItem) cbo_State.getSelectedItem();
            State = comboItem_State.getid();

            System.out.println("State");
            ComboItem comboItem_Nationality = (ComboItem) cbo_Nationality.getSelectedItem();
            Nationality = comboItem_Nationality.getid();

            Adhar_Pass_No = txt_Adhar_Pass_No.getText();

            // Gender is stored as "1" for male and "0" for female. set_AgentCodeName_FormAgent
            // reads it back the same way, comparing against "1".
            if (rbtn_Male.isSelected()) {
                Gender = "1";
            } else {
                Gender = "0";
            }

            // DOB and JoinDate are formatted without a null check. If either picker is cleared,
            // format throws and the save stops in the catch before any dialog.
            DOB = dtpFormat.format(dtp_DOB.getDate());

            PhoneNo = txt_PhoneNo.getText();
            MobileNo = txt_MobileNo.getText();
            Email = txt_Email.getText();

            Qualification = txt_Qualification.getText();
            ComboItem comboItem_BloodGroup = (ComboItem) cbo_BloodGroup.getSelectedItem();
            BloodGroup = comboItem_BloodGroup.getid();

            ComboItem comboItem_MaritalStatus = (ComboItem) cbo_MaritalStatus.getSelectedItem();
            MaritalStatus = comboItem_MaritalStatus.getid();

            ComboItem comboItem_Bank = (ComboItem) cbo_Bank.getSelectedItem();
            Bank = comboItem_Bank.getid();

            Bank_Branch = txt_Bank_Branch.getText();
            IFSCCode = txt_IFSCCode.getText();
            AcNo = txt_AcNo.getText();
            JoinDate = dtpFormat.format(dtp_JoinDate.getDate());

            // A missing resign date is saved as the empty string, which the loader reads back as
            // no date.
            if (dtp_ResignDate.getDate() == null) {
                ResignDate = "";
            } else {
                ResignDate = dtpFormat.format(dtp_ResignDate.getDate());
            }

           
            ComboItem comboItem_Department = (ComboItem) cbo_Department.getSelectedItem();
            Department = comboItem_Department.getid();

            ComboItem comboItem_Designation = (ComboItem) cbo_Designation.getSelectedItem();
            Designation = comboItem_Designation.getid();

            ComboItem comboItem_EmployeeType = (ComboItem) cbo_EmployeeType.getSelectedItem();
            EmployeeType = comboItem_EmployeeType.getid();

            ComboItem comboItem_BranchOfce = (ComboItem) cbo_BranchOfce.getSelectedItem();
            BranchOfce = comboItem_BranchOfce.getid();

            ComboItem comboItem_Status = (ComboItem) cbo_Status.getSelectedItem();
            Status = comboItem_Status.getid();

            // Edit disabled means the Edit button was pressed, and a non-empty RegId means a
            // record was loaded by search. Both must hold for an update.
            if (!btnEdit.isEnabled() && !RegId.isEmpty()) {

                // Confirmation dialogs use a null parent, so they are placed relative to the
                // screen rather than to this panel.
                int Update_response = JOptionPane.showConfirmDialog(null,
                        "Do you want to Update?", "Update",
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE);

                if (Update_response == JOptionPane.YES_OPTION) {

                    // The UPDATE has 32 markers: 29 form columns, then EditUserId, then StaffId
                    // and CompanyId in the WHERE clause. The row is matched by StaffId and company
                    // only, not by financial year.
                    sql = "UPDATE O_Staff_Reg SET "
                            + "Code=?, "
                            + "Name=?, "
                            + "Address1=?, "
                            + "Address2=?, "
                            + "Address3=?, "
                            + "Gender=?, "
                            + "Adhar_Pass_No=?, "
                            + "Bank=?, "
                            + "Bank_Branch=?, "
                            + "IFSCCode=?, "
                            + "AcNo=?, "
                            + "Email=?, "
                            + "MobileNo=?, "
                            + "PhoneNo=?, "
                            + "PinCode=?,"
                            + "Qualification=?, "
                            + "BloodGroup=?, "
                            + "BranchOfce=?, "
                            + "Department=?, "
                            + "Designation=?, "
                            + "Dist=?, "
                            + "EmployeeType=?, "
                            + "MaritalStatus=?, "
                            + "Nationality=?, "
                            + "State=?, "
                            + "Status=?, "
                            + "DOB=?, "
                            + "JoinDate=?, "
                            + "ResignDate=?,"
                            + "EditUserId=?  "
                            + "where  StaffId=? and  CompanyId = ?  ";

                    System.out.println(sql);

                    int result;
                    // The prepared statement comes from the connection behind con.stmt and is
                    // closed by try-with-resources after executeUpdate, even if binding throws.
                    try (PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql)) {
                        // The argument order mirrors the SET list and then the WHERE markers: the
                        // current user id fills EditUserId, RegId fills StaffId and the company id
                        // comes last.
                        bindStrings(ps, Code, Name, Address1, Address2, Address3, Gender, Adhar_Pass_No, Bank,
                                Bank_Branch, IFSCCode, AcNo, Email, MobileNo, PhoneNo, PinCode, Qualification,
                                BloodGroup, BranchOfce, Department, Designation, Dist, EmployeeType, MaritalStatus,
                                Nationality, State, Status, DOB, JoinDate, ResignDate,
                                String.valueOf(Global_2.USR_ID), RegId, String.valueOf(Global_2.COM_ID));
                        result = ps.executeUpdate();
                    }

                    // A count above zero means the StaffId and company matched a row. Zero shows
                    // the error message instead.
                    if (result > 0) {

                        JOptionPane.showMessageDialog(null, "Registration Successfully Updated....", "Registration", JOptionPane.INFORMATION_MESSAGE);
                        Reset_Btn();
                    } else {
                        JOptionPane.showMessageDialog(null, "Sorry Can't Register.., Check all details....!", "Registration", JOptionPane.ERROR_MESSAGE);
                    }
                    // Runs after either message, clearing the form, restoring insert mode and
                    // refreshing both the code and the grid.
                    btnResetActionPerformed(null);
                }

            } else {

                int Save_response = JOptionPane.showConfirmDialog(null,
                        "Do you want to Save?", "Save",
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE);

                if (Save_response == JOptionPane.YES_OPTION) {

                    // The column list has 35 names but only 32 markers. UserId is bound to the
                    // current user; EditUserId, EditFlag and EditUserDate are the fixed literal
                    // '0'; CompanyId and FinYearID are bound last. The argument list passed to
                    // bindStrings must keep this order.
                    sql = "INSERT INTO O_Staff_Reg ( Code, Name, Address1, Address2, Address3, Gender, Adhar_Pass_No, Bank, Bank_Branch, "
                            + "IFSCCode, AcNo, Email, MobileNo, PhoneNo, PinCode, Qualification, BloodGroup, BranchOfce, "
                            + "Department, Designation, Dist, EmployeeType, MaritalStatus, Nationality, State, Status, "
                            + "DOB, JoinDate, ResignDate, UserId, EditUserId, EditFlag, EditUserDate, CompanyId, FinYearID) "
                            + "VALUES(?,?,?,?,?,"
                            + "?,?,?,?,?,"
                            + "?,?,?,?,"
                            + "?,?,?,?,"
                            + "?,?,?,?,"
                            + "?,?,?,?,"
                            + "?,?,"
                            + "?,"
                            + "?,'0','0', "
                            + "'0',  ?, ?) ";

                    System.out.println(sql);

                    int result;
                    try (PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql)) {
                        // The last three arguments fill UserId, CompanyId and FinYearID, in that
                        // order, after the 29 form values.
                        bindStrings(ps, Code, Name, Address1, Address2, Address3, Gender, Adhar_Pass_No, Bank,
                                Bank_Branch, IFSCCode, AcNo, Email, MobileNo, PhoneNo, PinCode, Qualification,
                                BloodGroup, BranchOfce, Department, Designation, Dist, EmployeeType, MaritalStatus,
                                Nationality, State, Status, DOB, JoinDate, ResignDate,
                                String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID),
                                String.valueOf(Global_2.FIN_ID));
                        result = ps.executeUpdate();
                    }

                    // A count above zero means the row was inserted. Zero shows the error message,
                    // and the reset still follows.
                    if (result > 0) {

                        JOptionPane.showMessageDialog(null, "Registration Successfully Saved....", "Registration", JOptionPane.INFORMATION_MESSAGE);
                        Reset_Btn();
                    } else {
                        JOptionPane.showMessageDialog(null, "Sorry Can't Register.., Check all details....!", "Registration", JOptionPane.ERROR_MESSAGE);
                    }
                    sql = "";
                    btnResetActionPerformed(null);
                }
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Deletes the record whose StaffId, code, company and financial year all match the form and
     * the session, after a warning-style confirmation. Zero affected rows shows the 'being used'
     * message whatever the cause, for example a record saved under another financial year or an
     * empty RegId. A database error goes to the catch instead, shows its text and skips the reset.
     * Declining leaves the form as it is.
     */
    private void Delete_Staff() {
        try {
            RegId = txt_RegId.getText();
            Code = txt_Code.getText();

            int Delete_response = JOptionPane.showConfirmDialog(null,
                    "Do you want to Delete?", "Delete",
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.WARNING_MESSAGE);
            if (Delete_response == JOptionPane.YES_OPTION) {

                // Four markers, bound in the order StaffId, Code, CompanyId, FinYearID.
                sql = "DELETE FROM O_Staff_Reg WHERE StaffId=? and Code=? and "
                        + "CompanyId = ?  and FinYearID=? ";

                System.out.println(sql);

                int result;
                try (PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql)) {
                    bindStrings(ps, RegId, Code, String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID));
                    result = ps.executeUpdate();
                }
                if (result > 0) {

                    JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);

                } else {
                    JOptionPane.showMessageDialog(null, "Sorry Can't delete, its being used by another section....!", "Not Deleted", JOptionPane.ERROR_MESSAGE);
                }
                // The form is reset after both the success and the zero-row message, so the
                // deleted record no longer shows and the grid reloads.
                btnResetActionPerformed(null);

            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Loads one staff row by StaffId within the current company and copies every column into the
     * form, including the hidden RegId that later selects update mode. Combos are selected by
     * parsing the stored id string to an int, dates are parsed with dtpFormat, and Gender "1"
     * picks male. Button state is not changed, so Edit must still be pressed before Save updates
     * this record.
     */
    private void set_AgentCodeName_FormAgent(int value) {

        try {
            // The StaffId comes from the search dialog as an int and is matched together with the
            // current company id.
            sql = "SELECT StaffId,Code, Name, Address1, Address2, Address3, Gender, Adhar_Pass_No, Bank, Bank_Branch, IFSCCode, AcNo, Email, MobileNo, PhoneNo, PinCode, "
                    + "Qualification, BloodGroup, BranchOfce, Department, Designation, Dist, EmployeeType, MaritalStatus, "
                    + "Nationality, State, Status, DOB, JoinDate, ResignDate  FROM O_Staff_Reg where StaffId ='" + value + "' and "
                    + "companyid='" + Global_2.COM_ID + "' ";
            System.out.println("sql" + sql);
            ResultSet rs = con.stmt.executeQuery(sql);

            // Each matching row overwrites the fields, so if more than one row matched, the last
            // row read is what remains.
            while (rs.next()) {

                // Filling the hidden RegId is what later lets Save_Staff take the update path.
                txt_RegId.setText(rs.getString("StaffId"));
                txt_Code.setText(rs.getString("Code"));
                txt_Name.setText(rs.getString("Name"));
                txt_Address1.setText(rs.getString("Address1"));
                txt_Address2.setText(rs.getString("Address2"));
                txt_Address3.setText(rs.getString("Address3"));
                txt_PinCode.setText(rs.getString("PinCode"));
                txt_PhoneNo.setText(rs.getString("PhoneNo"));

                txt_MobileNo.setText(rs.getString("MobileNo"));
                txt_Email.setText(rs.getString("Email"));

                txt_Adhar_Pass_No.setText(rs.getString("Adhar_Pass_No"));

                txt_Bank_Branch.setText(rs.getString("Bank_Branch"));
                txt_IFSCCode.setText(rs.getString("IFSCCode"));
                txt_Qualification.setText(rs.getString("Qualification"));
                txt_AcNo.setText(rs.getString("AcNo"));
         
                // setSelectedValue is given the stored id as an int; for example, Bank "33"
                // becomes 33. A null or non-numeric column makes parseInt throw, which stops the
                // fill in the catch: fields set before that point keep their new values and the
                // rest keep their old ones.
                InfineLib_2.setSelectedValue(cbo_Bank, Integer.parseInt(rs.getString("Bank")));
                InfineLib_2.setSelectedValue(cbo_BloodGroup, Integer.parseInt(rs.getString("BloodGroup")));
                InfineLib_2.setSelectedValue(cbo_BranchOfce, Integer.parseInt(rs.getString("BranchOfce")));
                InfineLib_2.setSelectedValue(cbo_Department, Integer.parseInt(rs.getString("Department")));
                InfineLib_2.setSelectedValue(cbo_Designation, Integer.parseInt(rs.getString("Designation")));
                InfineLib_2.setSelectedValue(cbo_Dist, Integer.parseInt(rs.getString("Dist")));
                InfineLib_2.setSelectedValue(cbo_EmployeeType, Integer.parseInt(rs.getString("EmployeeType")));
                InfineLib_2.setSelectedValue(cbo_MaritalStatus, Integer.parseInt(rs.getString("MaritalStatus")));
                InfineLib_2.setSelectedValue(cbo_Nationality, Integer.parseInt(rs.getString("Nationality")));
                InfineLib_2.setSelectedValue(cbo_State, Integer.parseInt(rs.getString("State")));
                InfineLib_2.setSelectedValue(cbo_Status, Integer.parseInt(rs.getString("Status")));

                // Stored dates are dd-MM-yyyy text, the format Save_Staff writes; 05-03-1990
                // becomes 5 March 1990.
                Date DOB = dtpFormat.parse(rs.getString("DOB"));
                dtp_DOB.setDate(DOB);

                Date JoinDate = dtpFormat.parse(rs.getString("JoinDate"));
                dtp_JoinDate.setDate(JoinDate);

                // An empty resign date, which Save_Staff writes when no date was picked, clears
                // the picker.
                if (rs.getString("ResignDate").isEmpty()) {
                    dtp_ResignDate.setDate(null);
                } else {
                    Date ResignDate = dtpFormat.parse(rs.getString("ResignDate"));
                    dtp_ResignDate.setDate(ResignDate);
                }
                System.out.println("Gender" + rs.getString("Gender"));
                // Gender is reused here as the constant "1". A stored value that matches selects
                // male; anything else selects female.
                Gender = "1";
                if (Gender.equals(rs.getString("Gender").toString())) {
                    rbtn_Male.setSelected(true);
                } else {
                    rbtn_Female.setSelected(true);

                }

            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Refills the Reports grid with every staff row of the current company, across all financial
     * years. The model's columns are rebuilt from the query metadata with Slno in front, so the
     * order is Slno, StaffId, Code, Name and the rest in select order, with every value read as a
     * string. Column widths are applied after the data, because the rebuild replaces the table's
     * columns.
     */
    private void SetTable_ChittyReports() {
        try {

            sql = "SELECT StaffId,Code, Name, Address1, Email, MobileNo, PhoneNo,"
                    + "BloodGroup, DOB,Status, JoinDate, ResignDate  FROM O_Staff_Reg where  companyid='" + Global_2.COM_ID + "' ";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);

            // The cast relies on the model set in initComponents being a DefaultTableModel, which
            // also allows rows to be removed and data replaced.
            DefaultTableModel dm = (DefaultTableModel) tbl_AgentReports.getModel();

            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the last index down, so each remaining index stays valid while
            // rows are deleted.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            // column names: serial number followed by the result columns
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // Slno becomes model column 0 and StaffId column 1, the two positions
            // table_ColumnWidth sizes.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }

            // Numbering starts at 1 on each load; three staff rows get 1, 2 and 3.
            rowCount = 1;

            // data of the table
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                // Each row holds the serial number followed by one string per result column,
                // matching the header list built above.
                Vector<Object> row = new Vector<Object>(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }

                data.add(row);
                rowCount++;

            }
            // Add data and column names to model
            dm.setDataVector(data, columnNames);
            // The counter is set back to 1 so the next load numbers from the start again.
            rowCount = 1;
            // setDataVector changes the column structure, and the table recreates its columns from
            // the model, so widths set before this point would be lost.
            table_ColumnWidth();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Fixes Slno at 50 pixels and collapses StaffId to zero width, keeping the id in the model
     * while hiding it from view.
     */
    private void table_ColumnWidth() {
        try {

            tbl_AgentReports.getColumnModel().getColumn(0).setMinWidth(50);//slno
            tbl_AgentReports.getColumnModel().getColumn(0).setMaxWidth(50);//slno

            // A minimum and maximum of 0 hide the column without removing it, so model column 1
            // still yields the StaffId.
            tbl_AgentReports.getColumnModel().getColumn(1).setMinWidth(0);//hidden StaffId
            tbl_AgentReports.getColumnModel().getColumn(1).setMaxWidth(0);//hidden StaffId

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Every widget is created before any layout refers to it; listeners and properties are set
        // afterwards, component by component.
        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        btnPrint = new JButton();
        txt_RegId = new JTextField();
        btnView = new JButton();
        tab_CAgent = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel4 = new JPanel();
        jLabel1 = new JLabel();
        txt_Code = new JTextField();
        jLabel3 = new JLabel();
        txt_Name = new JTextField();
        jLabel5 = new JLabel();
        txt_Address1 = new JTextField();
        jLabel7 = new JLabel();
        txt_Address2 = new JTextField();
        jLabel9 = new JLabel();
        txt_Address3 = new JTextField();
        jLabel10 = new JLabel();
        txt_PinCode = new JTextField();
        jLabel15 = new JLabel();
        cbo_Dist = new JComboBox<>();
        jLabel16 = new JLabel();
        cbo_State = new JComboBox<>();
        jLabel17 = new JLabel();
        cbo_Nationality = new JComboBox<>();
        jLabel18 = new JLabel();
        txt_Adhar_Pass_No = new JTextField();
        jLabel19 = new JLabel();
        rbtn_Male = new JRadioButton();
        rbtn_Female = new JRadioButton();
        jLabel13 = new JLabel();
        dtp_DOB = new JXDatePicker();
        jLabel4 = new JLabel();
        txt_PhoneNo = new JTextField();
        jLabel6 = new JLabel();
        txt_MobileNo = new JTextField();
        jLabel8 = new JLabel();
        txt_Email = new JTextField();
        jLabel14 = new JLabel();
        txt_Qualification = new JTextField();
        jLabel20 = new JLabel();
        jSeparator1 = new JSeparator();
        cbo_Bank = new JComboBox<>();
        jLabel21 = new JLabel();
        txt_IFSCCode = new JTextField();
        jLabel22 = new JLabel();
        txt_AcNo = new JTextField();
        jLabel23 = new JLabel();
        txt_Bank_Branch = new JTextField();
        jSeparator2 = new JSeparator();
        cbo_BloodGroup = new JComboBox<>();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        cbo_MaritalStatus = new JComboBox<>();
        jPanel6 = new JPanel();
        jPanel5 = new JPanel();
        jLabel24 = new JLabel();
        dtp_JoinDate = new JXDatePicker();
        jLabel25 = new JLabel();
        dtp_ResignDate = new JXDatePicker();
        jLabel26 = new JLabel();
        cbo_Department = new JComboBox<>();
        jLabel27 = new JLabel();
        cbo_Designation = new JComboBox<>();
        jLabel28 = new JLabel();
        cbo_EmployeeType = new JComboBox<>();
        jLabel29 = new JLabel();
        cbo_BranchOfce = new JComboBox<>();
        jLabel2 = new JLabel();
        cbo_Status = new JComboBox<>();
        jPanel2 = new JPanel();
        jPanel3 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tbl_AgentReports = new JTable();


        // The toolbar starts white; Text_Style later changes it to light blue.
        PanelAcHead.setBackground(new Color(255, 255, 255));

        btnSave.setBackground(new Color(255, 255, 255));
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        // Save, Edit, Delete, Print and View each forward their action event to a named handler
        // further down.
        btnSave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // Reset has both a mouse listener and an action listener. A mouse click delivers both
        // events, and each one runs the full reset. Activating the button from the keyboard
        // delivers only the action event.
        btnReset.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete and Print start disabled. The Edit handler enables them, and Reset_Btn disables
        // them again.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setEnabled(false);
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));
        btnPrint.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        btnView.setBackground(new Color(255, 255, 255));
        btnView.setIcon(new ImageIcon(getClass().getResource("/Images/View.png"))); // NOI18N
        btnView.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnViewActionPerformed(evt);
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // Toolbar row: the hidden RegId field sits at the left, and a stretchable gap pushes the
        // six buttons to the right edge.
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(txt_RegId, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(btnView, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // All toolbar buttons share a 31-pixel height in the vertical group, so the row stays
        // level.
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(txt_RegId, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnView, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        jLabel1.setText("Code");

        // Releasing Enter in Code runs the code search in txt_CodeKeyReleased.
        txt_Code.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                txt_CodeKeyReleased(evt);
            }
        });

        jLabel3.setText("Name");

        txt_Name.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_NameActionPerformed(evt);
            }
        });
        // Releasing Enter in Name runs the name search in txt_NameKeyReleased.
        txt_Name.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                txt_NameKeyReleased(evt);
            }
        });

        jLabel5.setText("Address1");

        txt_Address1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_Address1ActionPerformed(evt);
            }
        });

        jLabel7.setText("Address2");

        jLabel9.setText("Address3");

        jLabel10.setText("Pincode");

        jLabel15.setText("District");

        // Placeholder items shown only in the designer; the constructor's loaders clear them and
        // add ComboItem entries.
        cbo_Dist.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        // District, state and nationality are fixed at 150 pixels wide, so their column lines up
        // with the text fields.
        cbo_Dist.setMaximumSize(new Dimension(150, 32767));
        cbo_Dist.setMinimumSize(new Dimension(150, 25));
        cbo_Dist.setPreferredSize(new Dimension(150, 25));

        jLabel16.setText("State");

        cbo_State.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        cbo_State.setMaximumSize(new Dimension(150, 32767));
        cbo_State.setMinimumSize(new Dimension(150, 25));
        cbo_State.setPreferredSize(new Dimension(150, 25));

        jLabel17.setText("Nationality");

        cbo_Nationality.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        cbo_Nationality.setMaximumSize(new Dimension(150, 32767));
        cbo_Nationality.setMinimumSize(new Dimension(150, 25));
        cbo_Nationality.setPreferredSize(new Dimension(150, 25));

        jLabel18.setText("Adhar/Pass No");

        jLabel19.setText("Gender");

        rbtn_Male.setText("Male");

        rbtn_Female.setText("Female");

        jLabel13.setText("DOB");

        jLabel4.setText("Phone");

        txt_PhoneNo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_PhoneNoActionPerformed(evt);
            }
        });

        jLabel6.setText("Mobile");

        jLabel8.setText("Email Id");

        jLabel14.setText("Qualification");

        jLabel20.setText("Bank Name");

        cbo_Bank.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel21.setText("IFSC Code");

        jLabel22.setText("A/c No");

        jLabel23.setText("Branch Name");

        cbo_BloodGroup.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel11.setText("Marital Status");

        jLabel12.setText("Blood Group");

        cbo_MaritalStatus.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // Staff tab grid: two label-and-field column pairs for personal and contact details, then
        // blood group and marital status across both, a separator, and the bank details in a final
        // row of two pairs.
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jSeparator2)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                            .addGroup(jPanel4Layout.createSequentialGroup()
                                .addGap(56, 56, 56)
                                .addComponent(jSeparator1, GroupLayout.DEFAULT_SIZE, 204, Short.MAX_VALUE))
                            .addGroup(jPanel4Layout.createParallelGroup(Alignment.TRAILING, false)
                                .addGroup(jPanel4Layout.createSequentialGroup()
                                    .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
                                    .addGap(18, 18, 18)
                                    .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING, false)
                                        .addComponent(txt_PhoneNo, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                                        .addComponent(txt_Email)))
                                .addGroup(jPanel4Layout.createSequentialGroup()
                                    .addComponent(jLabel12, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addGap(18, 18, 18)
                                    .addComponent(cbo_BloodGroup, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                                .addGroup(Alignment.LEADING, jPanel4Layout.createSequentialGroup()
                                    .addComponent(jLabel19, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                    .addGap(18, 18, 18)
                                    .addComponent(rbtn_Male)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(rbtn_Female, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                                    .addGap(28, 28, 28)))
                            .addGroup(jPanel4Layout.createSequentialGroup()
                                .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING, false)
                                    .addComponent(jLabel5, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jLabel1, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jLabel17, GroupLayout.DEFAULT_SIZE, 60, Short.MAX_VALUE)
                                    .addComponent(jLabel15, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jLabel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGap(18, 18, 18)
                                .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING, false)
                                    .addComponent(txt_Address3)
                                    .addComponent(txt_Address1)
                                    .addComponent(txt_Code)
                                    .addComponent(cbo_Dist, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(cbo_Nationality, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))))
                        .addPreferredGap(ComponentPlacement.RELATED, 37, Short.MAX_VALUE)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jLabel7, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel3, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel10, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel16, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel18, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel13, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel6, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel14, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel11, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(txt_Name, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addComponent(dtp_DOB, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(txt_Adhar_Pass_No)
                                .addComponent(txt_Address2)
                                .addComponent(cbo_State, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(txt_PinCode, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                            .addComponent(txt_MobileNo, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanel4Layout.createParallelGroup(Alignment.TRAILING, false)
                                .addComponent(cbo_MaritalStatus, Alignment.LEADING, 0, 149, Short.MAX_VALUE)
                                .addComponent(txt_Qualification, Alignment.LEADING))))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING, false)
                            .addComponent(jLabel20, GroupLayout.DEFAULT_SIZE, 61, Short.MAX_VALUE)
                            .addComponent(jLabel21, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(cbo_Bank, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                            .addComponent(txt_IFSCCode, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jLabel23, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel22, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.TRAILING, false)
                            .addComponent(txt_Bank_Branch, Alignment.LEADING)
                            .addComponent(txt_AcNo, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );
        // The vertical group mirrors the two columns, keeping each label on the baseline of its
        // field.
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel3)
                            .addComponent(txt_Name, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel7)
                            .addComponent(txt_Address2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel10)
                            .addComponent(txt_PinCode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel16)
                            .addComponent(cbo_State, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel18)
                            .addComponent(txt_Adhar_Pass_No, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(dtp_DOB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel13))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel6)
                            .addComponent(txt_MobileNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel14)
                            .addComponent(txt_Qualification, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel1)
                            .addComponent(txt_Code, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel5)
                            .addComponent(txt_Address1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel9)
                            .addComponent(txt_Address3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel15)
                            .addComponent(cbo_Dist, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(cbo_Nationality, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel17))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                            .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(rbtn_Male, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel19))
                            .addComponent(rbtn_Female, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel4)
                            .addComponent(txt_PhoneNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(txt_Email, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel8))))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(cbo_BloodGroup, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel11)
                    .addComponent(jLabel12)
                    .addComponent(cbo_MaritalStatus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(9, 9, 9)
                .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 0, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel23)
                            .addComponent(txt_Bank_Branch, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(txt_AcNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel22)))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(cbo_Bank, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel20))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(txt_IFSCCode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel21))))
                .addContainerGap())
        );

        // jPanel1 wraps the staff grid with container gaps and becomes the content of the Staff
        // tab.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Tab titles carry padding spaces. btnViewActionPerformed compares titles as exact
        // strings, spaces included, so a title changed here changes which branch runs there.
        tab_CAgent.addTab("   Staff   ", jPanel1);

        jLabel24.setText("Start Date");

        jLabel25.setText("End Date");

        jLabel26.setText("Department");

        // Placeholder model, replaced by Departments_loadcombo when the panel is built.
        cbo_Department.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        cbo_Department.setMaximumSize(new Dimension(150, 25));
        cbo_Department.setMinimumSize(new Dimension(150, 25));
        cbo_Department.setPreferredSize(new Dimension(150, 25));

        jLabel27.setText("Designation");

        cbo_Designation.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel28.setText("Employee Type");

        cbo_EmployeeType.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        cbo_EmployeeType.setMaximumSize(new Dimension(150, 32767));
        cbo_EmployeeType.setMinimumSize(new Dimension(150, 25));
        cbo_EmployeeType.setPreferredSize(new Dimension(150, 25));

        jLabel29.setText("Branch");

        cbo_BranchOfce.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel2.setText("Status");

        cbo_Status.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        cbo_Status.setMaximumSize(new Dimension(150, 32767));
        cbo_Status.setMinimumSize(new Dimension(150, 25));
        cbo_Status.setPreferredSize(new Dimension(150, 25));

        // Office tab grid: employment dates, department, designation, employee type, branch and
        // status, laid out in two label-and-field column pairs.
        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(Alignment.TRAILING, false)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                            .addGroup(jPanel5Layout.createSequentialGroup()
                                .addComponent(jLabel26, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGap(23, 23, 23))
                            .addGroup(jPanel5Layout.createSequentialGroup()
                                .addComponent(jLabel24, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGap(30, 30, 30)))
                        .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING, false)
                            .addComponent(dtp_JoinDate, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(cbo_Department, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGroup(jPanel5Layout.createParallelGroup(Alignment.TRAILING)
                            .addComponent(jLabel28)
                            .addComponent(jLabel2, Alignment.LEADING))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING, false)
                            .addComponent(cbo_Status, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(cbo_EmployeeType, 0, 151, Short.MAX_VALUE))))
                .addPreferredGap(ComponentPlacement.RELATED, 58, Short.MAX_VALUE)
                .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING, false)
                    .addGroup(Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                        .addComponent(jLabel25, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(dtp_ResignDate, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                    .addGroup(Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                        .addGroup(jPanel5Layout.createParallelGroup(Alignment.TRAILING)
                            .addComponent(jLabel29, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLabel27, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel5Layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(cbo_Designation, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addComponent(cbo_BranchOfce, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel24)
                    .addComponent(dtp_JoinDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel25)
                    .addComponent(dtp_ResignDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel26)
                    .addComponent(cbo_Department, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel27)
                    .addComponent(cbo_Designation, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel28)
                    .addComponent(cbo_EmployeeType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel29)
                    .addComponent(cbo_BranchOfce, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(cbo_Status, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        // A bottom gap of at least 259 pixels keeps the office fields at the top of the tab.
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(259, Short.MAX_VALUE))
        );

        tab_CAgent.addTab("   Office   ", jPanel6);

        // jPanel3 is an empty strip, 40 pixels high, above the Reports grid.
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 40, Short.MAX_VALUE)
        );

        // Designer placeholder model with four blank columns; SetTable_ChittyReports replaces both
        // its rows and its columns when the panel loads.
        tbl_AgentReports.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        // The table sits inside a scroll pane, which is what shows its column header and lets long
        // lists scroll.
        jScrollPane1.setViewportView(tbl_AgentReports);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The grid stretches with the tab and is at least 569 pixels wide by default.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 569, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 349, Short.MAX_VALUE)
                .addContainerGap())
        );

        tab_CAgent.addTab("    Reports   ", jPanel2);

        // The outer layout stacks the toolbar above the tab pane, and both stretch to the panel
        // width.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tab_CAgent))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(tab_CAgent)
                .addContainerGap())
        );
    }

    private void txt_NameActionPerformed(ActionEvent evt) {
    }

    private void txt_PhoneNoActionPerformed(ActionEvent evt) {
    }

    private void txt_Address1ActionPerformed(ActionEvent evt) {
    }

    /**
     * Delegates to Save_Staff, which has its own catch. This outer catch prefixes Error to
     * anything that escapes it.
     */
    private void btnSaveActionPerformed(ActionEvent evt) {
        try {

            Save_Staff();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error" + ex.getMessage());
        }
    }

    /**
     * Switches to edit mode without checking that a record is loaded. Code becomes editable so a
     * code search can run, and Save shows the update icon. Edit is disabled, which Save_Staff
     * reads as update mode, and Delete and Print are enabled. Reset_Btn reverses each of these
     * changes.
     */
    private void btnEditActionPerformed(ActionEvent evt) {
        try {

            txt_Code.setEnabled(true);
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this,
                    e.getMessage(),
                    "Error",
                    JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Runs the same reset as the action handler, passing null because the event is not used.
     */
    private void btnResetMouseClicked(MouseEvent evt) {
        try {
            btnResetActionPerformed(null);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this,
                    e.getMessage(),
                    "Error",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Clears the form and then reapplies the user check. Save_Staff and Delete_Staff also call it
     * with null after a confirmed statement.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            refresh_Agent();
            privileg();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Delegates to Delete_Staff. The button is enabled only after Edit is pressed.
     */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            Delete_Staff();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnPrintActionPerformed(ActionEvent evt) {
    }

    /**
     * On Enter, opens a search over the current company's staff codes that end with the typed
     * text, then loads the chosen StaffId into the form. The pattern is '%text', so typing 5
     * matches codes 5, 15 and 105 but not 51. quoteLiteral doubles any quotes in the text, while a
     * typed % or _ still acts as a wildcard.
     */
    private void txt_CodeKeyReleased(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

                // The typed text is copied into the builder, and that copy is what feeds both the
                // SQL pattern and the dialog.
                StringBuilder str = new StringBuilder();
                String strSearch = txt_Code.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT StaffId,Code, Name, Address1, Address2,  MobileNo,  BranchOfce, Department, Designation FROM O_Staff_Reg  where Code LIKE '%" + quoteLiteral(str.toString()) + "' and companyid='" + Global_2.COM_ID + "' ";
                // IdValue1 is read right after setVisible(true), so this flow relies on that call
                // returning only once a choice has been made in the dialog.
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Registration");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 120);
                sdf.setVisible(true);

                // An IdValue1 of 0 means there is no row to load; any other value is parsed as the
                // StaffId. A non-numeric value makes parseInt throw into the catch.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_AgentCodeName_FormAgent(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Same flow as the code search, but the pattern is '%text%', so the name matches at any
     * position; typing an finds every name containing an anywhere.
     */
    private void txt_NameKeyReleased(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_Name.getText();
                str.append(strSearch);
                strSearch = "";
                sql = "SELECT StaffId,Code, Name, Address1, Address2,  MobileNo,  BranchOfce, Department, Designation FROM O_Staff_Reg  where Name LIKE '%" + quoteLiteral(str.toString()) + "%' and companyid='" + Global_2.COM_ID + "' ";
                System.out.println(sql);
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Registration");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 120);
                sdf.setVisible(true);

                // As in the code search, 0 skips loading, and any other value is passed on as the
                // StaffId to copy into the form.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_AgentCodeName_FormAgent(Integer.parseInt(sdf.IdValue1));

                }
                sdf.IdValue1 = "0";

            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnViewActionPerformed(ActionEvent evt) {
        try {
            if (tab_CAgent.getTitleAt(tab_CAgent.getSelectedIndex()).equals("   Reports   ")) {

                System.out.println("   Sales Reports   ");

            } else if (tab_CAgent.getTitleAt(tab_CAgent.getSelectedIndex()).equals("Purchase Reports")) {

                System.out.println("   sdfsSales Reports   ");

            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Switches to Nimbus when it is installed. Otherwise the default look and feel stays,
            // and any failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Staff_Pnl.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Staff_Pnl.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Staff_Pnl.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Staff_Pnl.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the event thread via invokeLater. The panel's constructor runs
            // its database queries there too, so a standalone launch needs the database behind
            // DbConn and the session values in Global_2.
            public void run() {
                JFrame frame = new JFrame();
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                // pack sizes the frame to the panel's preferred layout size.
                frame.getContentPane().add(new Staff_Pnl());
                frame.pack();
                frame.setVisible(true);
            }
        });
    }

    private JPanel PanelAcHead;
    private JButton btnDelete;
    private JButton btnEdit;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btnSave;
    private JButton btnView;
    /**
     * The combos are raw JComboBox. After loading, each holds ComboItem entries, which Save_Staff
     * casts every selection to.
     */
    private JComboBox cbo_Bank;
    private JComboBox cbo_BloodGroup;
    private JComboBox cbo_BranchOfce;
    private JComboBox cbo_Department;
    private JComboBox cbo_Designation;
    private JComboBox cbo_Dist;
    private JComboBox cbo_EmployeeType;
    private JComboBox cbo_MaritalStatus;
    private JComboBox cbo_Nationality;
    private JComboBox cbo_State;
    private JComboBox cbo_Status;
    /**
     * Date pickers that show and parse dd-MM-yyyy; only the resign picker is expected to hold no
     * date.
     */
    private JXDatePicker dtp_DOB;
    private JXDatePicker dtp_JoinDate;
    private JXDatePicker dtp_ResignDate;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JScrollPane jScrollPane1;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JRadioButton rbtn_Female;
    private JRadioButton rbtn_Male;
    /**
     * Tab pane whose selected title the View handler compares as an exact string.
     */
    private JTabbedPane tab_CAgent;
    /**
     * Reports grid. After loading, model column 0 is Slno and column 1 is the hidden StaffId.
     */
    private JTable tbl_AgentReports;
    private JTextField txt_AcNo;
    private JTextField txt_Address1;
    private JTextField txt_Address2;
    private JTextField txt_Address3;
    private JTextField txt_Adhar_Pass_No;
    private JTextField txt_Bank_Branch;
    /**
     * Holds the proposed or loaded staff code; it is disabled outside edit mode.
     */
    private JTextField txt_Code;
    private JTextField txt_Email;
    private JTextField txt_IFSCCode;
    private JTextField txt_MobileNo;
    private JTextField txt_Name;
    private JTextField txt_PhoneNo;
    private JTextField txt_PinCode;
    private JTextField txt_Qualification;
    /**
     * Hidden field holding the StaffId of the record loaded by search, empty for a new record.
     * Save_Staff and Delete_Staff both read it.
     */
    private JTextField txt_RegId;
}
