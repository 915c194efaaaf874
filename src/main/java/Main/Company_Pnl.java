package Main;

import BrireVia.Http_to_PHP;
import BrireVia.MySql_Url;
import BrireVia.SearchEvt_WebForm_Txt_tbl_Head;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.MD5Hash;
import InfineLib.RoundedCornerBorder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

import org.json.JSONArray;
import org.json.JSONObject;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Company Creation, opened with Ctrl+Alt+C on the login window: a new company (table company)
 * with its first financial year (Finyear, made the default year) and its first login user
 * (users, password as MD5), so that the new company can be logged into at once. Edit changes the
 * details of a listed company. The company types come from the accounts server
 * (MySql_Url.post_CompanyType_rpt), or, when it cannot be reached, from the companies already in
 * the database; the agent who sold the licence is picked from the server's agent list
 * (MySql_Url.post_agent_search). A new company is also reported to the server
 * (MySql_Url.post_Company_insert); the licence itself is registered by the vendor, not here.
 */
public class Company_Pnl extends javax.swing.JPanel {

    DbConn con;
    /**
     * Shared by every query in the panel; each method overwrites them with its own statement and
     * result.
     */
    PreparedStatement pst = null;
    ResultSet rs;
    Color light_blue = Global_2.light_blue;
    /**
     * Dates go to the database as yyyy-MM-dd, while the pickers show dd-MM-yyyy.
     */
    SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Running row number, used only while SetTable_Company fills the list.
     */
    int rowCount = 0;
    String sql = "";
    /**
     * CompanyId of the company being edited; "0" while a new one is entered.
     */
    String CompanyId = "0";
    /**
     * AgentId picked from the server's agent list; "0" when none.
     */
    String AgentId = "0";
    SearchEvt_WebForm_Txt_tbl_Head AgentSearch = null;
    /**
     * True while a picked agent's name is put into the field, so that doing so does not reopen
     * the popup.
     */
    boolean AgentPicking = false;

    /**
     * Model column indexes of tbl_Company: 0 is the Slno added by SetTable_Company, and 1 is the
     * hidden CompanyId that Edit reads.
     */
    final int SlNo_Field = 0;
    final int CompanyId_Field = 1;

    public Company_Pnl() {
        initComponents();
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        dtp_From.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_To.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        // The combos are filled before the reset below, which selects their Select entries (0 for
        // state, -1 for type).
        State_loadcombo();
        CompanyType_loadcombo();
        Style_Form();
        btnResetActionPerformed(null);
        // show() acts only while the agent field owns focus, so text set by code does not open the
        // popup.
        txt_Agent.getDocument().addDocumentListener(new Agent_DocumentListener());
    }

    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Company.getTableHeader().setBackground(light_blue);
        tbl_Company.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        for (JTextField t : allTextFields()) {
            t.setBorder(new RoundedCornerBorder());
        }
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
    }

    private JTextField[] allTextFields() {
        return new JTextField[]{txt_ComName, txt_Add1, txt_Add2, txt_Add3, txt_Pincode, txt_Email, txt_PhOff, txt_PhRes, txt_Mobile,
            txt_Website, txt_GSTIN, txt_DLNo, txt_CSTNo, txt_FSSAINo, txt_AuthKey, txt_SenderID, txt_Agent, txt_UserName, txt_Pwd, txt_ConfirmPwd};
    }

    private void State_loadcombo() {
        try {
            cbo_State.removeAllItems();
            // State is not required: leaving Select saves StateId 0.
            cbo_State.addItem(new ComboItem("0", "Select"));
            sql = "SELECT StateId,SName FROM State order by SName";
            rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                cbo_State.addItem(new ComboItem(rs.getString("StateId").trim(), rs.getString("SName")));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * The company types the accounts server offers (JSON rows with CompanyType as id and ComType as
     * name, the columns of table company); without an answer, the types of the companies already
     * in the database.
     */
    private void CompanyType_loadcombo() {
        try {
            cbo_CompanyType.removeAllItems();
            // Select is -1 here, not 0. Save refuses -1, and reset selects it.
            cbo_CompanyType.addItem(new ComboItem("-1", "Select"));
            Http_to_PHP.Get_Reports_From_PHP(MySql_Url.post_CompanyType_rpt, "");
            // PHP_Result holds the server's answer. An answer of four characters or fewer, such as
            // "[]" or "null", counts as no answer, and the local list is used instead.
            if (Http_to_PHP.PHP_Result.trim().length() > 4) {
                JSONArray ja = new JSONArray(Http_to_PHP.PHP_Result.trim());
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject jo = ja.getJSONObject(i);
                    cbo_CompanyType.addItem(new ComboItem(jo.get("CompanyType").toString().trim(), jo.get("ComType").toString().trim()));
                }
            } else {
                System.out.println("CompanyType_loadcombo: no answer from the accounts server, types of the existing companies");
                // One row per CompanyType. MAX picks a single name when companies of the same type
                // hold different ComType text, and ISNULL counts a missing name as empty.
                sql = "SELECT CompanyType, MAX(ISNULL(ComType,'')) as ComType FROM company group by CompanyType order by CompanyType";
                rs = con.stmt.executeQuery(sql);
                while (rs.next()) {
                    String Id = rs.getString("CompanyType").trim();
                    String Name = rs.getString("ComType").trim();
                    // A type with no name is listed under its id.
                    cbo_CompanyType.addItem(new ComboItem(Id, Name.isEmpty() ? Id : Name));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Typing in the agent field opens the popup of the server's agents, filtered by the text; the
     * list is fetched once, at the first key.
     */
    class Agent_DocumentListener implements DocumentListener {

        void show(DocumentEvent e) {
            try {
                // AgentPicking is set around the setText of a picked name below. The focus check
                // skips changes made while the field is not being typed in.
                if (AgentPicking || !txt_Agent.isFocusOwner()) {
                    return;
                }
                // Any typing drops the picked id, so only a name chosen from the popup sends an
                // AgentId; typed text alone sends 0.
                AgentId = "0";
                // The popup is built at the first key and reused after that, with its click
                // handler added only once.
                if (AgentSearch == null) {
                    AgentSearch = new SearchEvt_WebForm_Txt_tbl_Head(txt_Agent, MySql_Url.post_agent_search, 3, "Slno", "AgentId", "Code", "Agent Name", "Firm");
                    AgentSearch.searchTable.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent me) {
                            int row = AgentSearch.searchTable.getSelectedRow();
                            if (row >= 0) {
                                AgentSearch.popup.setVisible(false);
                                // setText fires a remove and then an insert. The flag makes show()
                                // return for both, so AgentId is not reset to 0.
                                AgentPicking = true;
                                // Columns follow the headers given at creation: 1 is AgentId and 3
                                // is Agent Name.
                                txt_Agent.setText(AgentSearch.searchTable.getValueAt(row, 3).toString());
                                AgentPicking = false;
                                // The id is taken after the text is set, so a listener call during
                                // setText cannot clear it.
                                AgentId = AgentSearch.searchTable.getValueAt(row, 1).toString();
                            }
                        }
                    });
                }
                AgentSearch.showPopup(e, 450, 200);
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }

        public void insertUpdate(DocumentEvent e) {
            show(e);
        }

        public void removeUpdate(DocumentEvent e) {
            show(e);
        }

        /**
         * Attribute changes do not alter the text, so they are ignored.
         */
        public void changedUpdate(DocumentEvent e) {
        }
    }

    /**
     * Back to new mode: Save shows the save icon and Edit is enabled again.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnSave.setEnabled(true);
        btnEdit.setEnabled(true);
        btnReset.setEnabled(true);
    }

    /**
     * Year, user, password and agent apply only when creating a company. The UPDATE writes none of
     * them, so Edit disables them.
     */
    private void New_Fields(boolean Enable) {
        dtp_From.setEnabled(Enable);
        dtp_To.setEnabled(Enable);
        txt_UserName.setEnabled(Enable);
        txt_Pwd.setEnabled(Enable);
        txt_ConfirmPwd.setEnabled(Enable);
        txt_Agent.setEnabled(Enable);
    }

    private void SetTable_Company() {
        try {
            sql = "SELECT CompanyId, ComName as 'Company', ComType as 'Type', GSTIN, Mobile, Email FROM company order by CompanyId";
            rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Company.getModel();
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            for (int column = 1; column <= cols; column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // NULL columns show as empty text; the rest are trimmed.
                    row.addElement(rs.getString(i) == null ? "" : rs.getString(i).trim());
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            dm.setDataVector(data, columnNames);
            // Widths are set after setDataVector, which rebuilds the columns. Slno is fixed at 50,
            // and CompanyId is set to width 0 so it stays in the model for Edit but is not seen.
            tbl_Company.getColumnModel().getColumn(SlNo_Field).setMinWidth(50);
            tbl_Company.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
            tbl_Company.getColumnModel().getColumn(CompanyId_Field).setMinWidth(0);
            tbl_Company.getColumnModel().getColumn(CompanyId_Field).setMaxWidth(0);
            tbl_Company.getColumnModel().getColumn(2).setMinWidth(220);
            // The header styling is also applied again after each rebuild.
            InfineLib_2.setNewTableHead(tbl_Company);
            InfineLib_2.HeaderRenderer_Align(tbl_Company);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * The company columns in the order of the INSERT and UPDATE statements below.
     */
    private void set_Company_Params(ComboItem State, ComboItem ComType) throws Exception {
        // Parameter 20 is set by the caller: CompanyId for UPDATE, today's date for INSERT.
        pst.setString(1, txt_ComName.getText().trim());
        pst.setString(2, txt_Add1.getText().trim());
        pst.setString(3, txt_Add2.getText().trim());
        pst.setString(4, txt_Add3.getText().trim());
        pst.setString(5, txt_Pincode.getText().trim());
        pst.setString(6, State.getid());
        pst.setString(7, txt_Email.getText().trim());
        pst.setString(8, txt_PhOff.getText().trim());
        pst.setString(9, txt_PhRes.getText().trim());
        pst.setString(10, txt_Mobile.getText().trim());
        pst.setString(11, txt_Website.getText().trim());
        pst.setString(12, txt_GSTIN.getText().trim());
        pst.setString(13, txt_DLNo.getText().trim());
        pst.setString(14, txt_CSTNo.getText().trim());
        pst.setString(15, txt_FSSAINo.getText().trim());
        // Both the type id and its display name are stored; ComType is what the company list
        // shows.
        pst.setString(16, ComType.getid());
        pst.setString(17, ComType.getName());
        pst.setString(18, txt_AuthKey.getText().trim());
        pst.setString(19, txt_SenderID.getText().trim());
    }

    private void Save_Company() {
        try {
            String ComName = txt_ComName.getText().trim();
            ComboItem State = (ComboItem) cbo_State.getSelectedItem();
            ComboItem ComType = (ComboItem) cbo_CompanyType.getSelectedItem();
            // matches("-1") is a whole-string match, so only the Select entry is refused.
            if (ComName.isEmpty() || ComType == null || ComType.getid().matches("-1")) {
                JOptionPane.showMessageDialog(this, "Empty fields detected ! Please fill up all fields");
                if (ComName.isEmpty()) {
                    txt_ComName.requestFocus();
                } else {
                    cbo_CompanyType.requestFocus();
                }
                return;
            }
            // While a new company is entered, CompanyId is "0", so every existing company counts.
            // When editing, the company's own row is skipped.
            sql = "SELECT CompanyId FROM company where ComName=? and CompanyId<>?";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, ComName);
            pst.setString(2, CompanyId);
            rs = pst.executeQuery();
            if (rs.next()) {
                JOptionPane.showMessageDialog(this, "Company allready added", "Company", JOptionPane.WARNING_MESSAGE);
                txt_ComName.requestFocus();
                return;
            }

            // Editing updates the company row only; the year, user and server report are for new
            // companies.
            if (!CompanyId.matches("0")) {
                sql = "UPDATE company SET ComName=?,Add1=?,Add2=?,Add3=?,Pincode=?,StateId=?,Email=?,PhOff=?,PhRes=?,Mobile=?,Website=?,GSTIN=?,DLNo=?,CSTNo=?,FSSAINo=?,CompanyType=?,ComType=?,AuthKey=?,SenderID=? where CompanyId=?";
                pst = con.connection.prepareStatement(sql);
                set_Company_Params(State, ComType);
                pst.setString(20, CompanyId);
                pst.executeUpdate();
                JOptionPane.showMessageDialog(this, "Successfully Updated....", "Company", JOptionPane.INFORMATION_MESSAGE);
                btnResetActionPerformed(null);
                return;
            }

            String UserName = txt_UserName.getText().trim();
            String Pwd = String.copyValueOf(txt_Pwd.getPassword());
            // User, password and both dates are required only for a new company, so they are
            // checked after the update branch has returned.
            if (UserName.isEmpty() || Pwd.isEmpty() || dtp_From.getDate() == null || dtp_To.getDate() == null) {
                JOptionPane.showMessageDialog(this, "Empty fields detected ! Please fill up all fields");
                return;
            }
            if (!Pwd.equals(String.copyValueOf(txt_ConfirmPwd.getPassword()))) {
                JOptionPane.showMessageDialog(this, "Password and Confirm Password are not same", "Password", JOptionPane.WARNING_MESSAGE);
                txt_ConfirmPwd.requestFocus();
                return;
            }
            // To must fall strictly after From; the same day is refused.
            if (!dtp_To.getDate().after(dtp_From.getDate())) {
                JOptionPane.showMessageDialog(this, "To Date must be after From Date", "Financial Year", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // User names are unique across all companies, because the check does not filter by
            // company.
            sql = "SELECT id FROM users where username=?";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, UserName);
            rs = pst.executeQuery();
            if (rs.next()) {
                JOptionPane.showMessageDialog(this, "User Name allready added", "User", JOptionPane.WARNING_MESSAGE);
                txt_UserName.requestFocus();
                return;
            }

            sql = "INSERT INTO company (ComName,Add1,Add2,Add3,Pincode,StateId,Email,PhOff,PhRes,Mobile,Website,GSTIN,DLNo,CSTNo,FSSAINo,CompanyType,ComType,AuthKey,SenderID,CurrentDate) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            pst = con.connection.prepareStatement(sql);
            set_Company_Params(State, ComType);
            // CurrentDate records the creation day as yyyy-MM-dd.
            pst.setString(20, sql_dF.format(new Date()));
            pst.executeUpdate();

            String NewComId = "0";
            // Names were checked unique above, so the highest CompanyId with this name is the row
            // just added. The year and user below are tied to it.
            sql = "SELECT MAX(CompanyId) as CompanyId FROM company where ComName=?";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, ComName);
            rs = pst.executeQuery();
            if (rs.next()) {
                NewComId = rs.getString("CompanyId").trim();
            }

            // DefaultFinYr '1' marks this as the company's default year.
            sql = "INSERT INTO Finyear (companyid,FromDate,Todate,DefaultFinYr) VALUES (?,?,?,'1')";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, NewComId);
            pst.setString(2, sql_dF.format(dtp_From.getDate()));
            pst.setString(3, sql_dF.format(dtp_To.getDate()));
            pst.executeUpdate();

            String NewFinId = "0";
            // The new company has only this one year, so the highest id is that year.
            sql = "SELECT MAX(FinyearId) as FinyearId FROM Finyear where companyid=?";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, NewComId);
            rs = pst.executeQuery();
            if (rs.next()) {
                NewFinId = rs.getString("FinyearId").trim();
            }

            sql = "INSERT INTO users (username,password,companyid,Finyearid,StaffId) VALUES (?,?,?,?,'0')";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, UserName);
            pst.setString(2, MD5Hash.md5(Pwd));
            pst.setString(3, NewComId);
            pst.setString(4, NewFinId);
            pst.executeUpdate();

            // The server is told only after the local rows exist, so an unreachable server still
            // leaves a working company. An empty PHP_Result is taken as no contact.
            Http_to_PHP.Post_To_PHP(MySql_Url.post_Company_insert, "& ComName=" + ComName + "& CompanyType=" + ComType.getid()
                    + "& GSTIN=" + txt_GSTIN.getText().trim() + "& Mobile=" + txt_Mobile.getText().trim() + "& Email=" + txt_Email.getText().trim()
                    + "& AgentId=" + AgentId);
            String Msg = "Company created.... Login with user " + UserName;
            if (Http_to_PHP.PHP_Result.trim().isEmpty()) {
                Msg = Msg + "\nThe accounts server could not be reached; inform the vendor to register the company.";
            }
            JOptionPane.showMessageDialog(this, Msg, "Company", JOptionPane.INFORMATION_MESSAGE);
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Edit_Company() {
        try {
            int row = tbl_Company.getSelectedRow();
            if (row < 0) {
                JOptionPane.showMessageDialog(this, "Please select a row...", "Edit", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // Column 1 is the hidden CompanyId. Reordering is off, so the view index matches the
            // model.
            CompanyId = tbl_Company.getValueAt(row, CompanyId_Field).toString();
            // ComType is not read back. Save takes the name from the selected type, so an update
            // rewrites ComType to the list's name.
            sql = "SELECT ComName,Add1,Add2,Add3,Pincode,StateId,Email,PhOff,PhRes,Mobile,Website,GSTIN,DLNo,CSTNo,FSSAINo,CompanyType,AuthKey,SenderID FROM company where CompanyId=?";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, CompanyId);
            rs = pst.executeQuery();
            if (rs.next()) {
                JTextField[] txts = {txt_ComName, txt_Add1, txt_Add2, txt_Add3, txt_Pincode};
                String[] cols = {"ComName", "Add1", "Add2", "Add3", "Pincode"};
                for (int i = 0; i < txts.length; i++) {
                    txts[i].setText(rs.getString(cols[i]) == null ? "" : rs.getString(cols[i]).trim());
                }
                JTextField[] txts2 = {txt_Email, txt_PhOff, txt_PhRes, txt_Mobile, txt_Website, txt_GSTIN, txt_DLNo, txt_CSTNo, txt_FSSAINo, txt_AuthKey, txt_SenderID};
                String[] cols2 = {"Email", "PhOff", "PhRes", "Mobile", "Website", "GSTIN", "DLNo", "CSTNo", "FSSAINo", "AuthKey", "SenderID"};
                for (int i = 0; i < txts2.length; i++) {
                    txts2[i].setText(rs.getString(cols2[i]) == null ? "" : rs.getString(cols2[i]).trim());
                }
                // A NULL state selects 0 and a NULL type selects -1, the Select entries.
                InfineLib_2.setSelectedValue(cbo_State, rs.getString("StateId") == null ? 0 : Integer.parseInt(rs.getString("StateId").trim()));
                InfineLib_2.setSelectedValue(cbo_CompanyType, rs.getString("CompanyType") == null ? -1 : Integer.parseInt(rs.getString("CompanyType").trim()));
            }
            // CompanyId now holds the edited company, so Save updates it until Reset puts "0"
            // back.
            New_Fields(false);
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png"))); // NOI18N
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void put(JLabel lbl, String text, JComponent c, int x, int y, int w) {
        lbl.setText(text);
        // Labels are 105 wide, and fields start at x + 108.
        lbl.setBounds(x, y, 105, 22);
        c.setBounds(x + 108, y, w, 24);
        jPanel1.add(lbl);
        jPanel1.add(c);
    }

    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        txt_ComName = new JTextField();
        txt_Add1 = new JTextField();
        txt_Add2 = new JTextField();
        txt_Add3 = new JTextField();
        txt_Pincode = new JTextField();
        cbo_State = new javax.swing.JComboBox<>();
        txt_Email = new JTextField();
        txt_PhOff = new JTextField();
        txt_PhRes = new JTextField();
        txt_Mobile = new JTextField();
        txt_Website = new JTextField();
        txt_GSTIN = new JTextField();
        txt_DLNo = new JTextField();
        txt_CSTNo = new JTextField();
        txt_FSSAINo = new JTextField();
        cbo_CompanyType = new javax.swing.JComboBox<>();
        txt_AuthKey = new JTextField();
        txt_SenderID = new JTextField();
        txt_Agent = new JTextField();
        dtp_From = new JXDatePicker();
        dtp_To = new JXDatePicker();
        txt_UserName = new JTextField();
        txt_Pwd = new JPasswordField();
        txt_ConfirmPwd = new JPasswordField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Company = new javax.swing.JTable();

        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.setToolTipText("Save");
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.setToolTipText("Edit");
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.setToolTipText("Reset");
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        jPanel1.setLayout(null);
        put(new JLabel(), "Company Name", txt_ComName, 10, 5, 170);
        put(new JLabel(), "Address", txt_Add1, 10, 33, 170);
        txt_Add2.setBounds(118, 61, 170, 24);
        jPanel1.add(txt_Add2);
        txt_Add3.setBounds(118, 89, 170, 24);
        jPanel1.add(txt_Add3);
        put(new JLabel(), "Pincode", txt_Pincode, 10, 117, 100);
        put(new JLabel(), "State", cbo_State, 10, 145, 170);
        put(new JLabel(), "Company Type", cbo_CompanyType, 10, 173, 170);
        put(new JLabel(), "Mobile", txt_Mobile, 300, 5, 160);
        put(new JLabel(), "Phone (Office)", txt_PhOff, 300, 33, 160);
        put(new JLabel(), "Phone (Res)", txt_PhRes, 300, 61, 160);
        put(new JLabel(), "Email", txt_Email, 300, 89, 160);
        put(new JLabel(), "Website", txt_Website, 300, 117, 160);
        put(new JLabel(), "SMS AuthKey", txt_AuthKey, 300, 145, 160);
        put(new JLabel(), "SMS SenderID", txt_SenderID, 300, 173, 160);
        put(new JLabel(), "GSTIN", txt_GSTIN, 580, 5, 160);
        put(new JLabel(), "DL No", txt_DLNo, 580, 33, 160);
        put(new JLabel(), "CST No", txt_CSTNo, 580, 61, 160);
        put(new JLabel(), "FSSAI No", txt_FSSAINo, 580, 89, 160);
        put(new JLabel(), "Agent", txt_Agent, 580, 117, 160);
        put(new JLabel(), "Year From", dtp_From, 580, 145, 160);
        put(new JLabel(), "Year To", dtp_To, 580, 173, 160);
        put(new JLabel(), "Admin User", txt_UserName, 10, 205, 170);
        put(new JLabel(), "Password", txt_Pwd, 300, 205, 160);
        put(new JLabel(), "Confirm", txt_ConfirmPwd, 580, 205, 160);
        // A null layout gives the panel no size of its own, so the group layout below uses this
        // preferred size.
        jPanel1.setPreferredSize(new Dimension(860, 235));

        tbl_Company.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "CompanyId", "Company", "Type", "GSTIN", "Mobile", "Email"
            }
        ) {
            // Cells are read-only; a company is changed through Edit.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tbl_Company.setRowHeight(25);
        // Edit reads the one selected row.
        tbl_Company.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // JTable.getValueAt takes view columns. With reordering off, they stay equal to the model
        // indexes in SlNo_Field and CompanyId_Field.
        tbl_Company.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(tbl_Company);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 860, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Save_Company handles its own errors; this catch only sees what escapes it.
            Save_Company();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error" + ex.getMessage());
        }
    }

    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {
        Edit_Company();
    }

    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Back to new-company mode with no agent picked.
            CompanyId = "0";
            AgentId = "0";
            for (JTextField t : allTextFields()) {
                t.setText("");
            }
            InfineLib_2.setSelectedValue(cbo_State, 0);
            InfineLib_2.setSelectedValue(cbo_CompanyType, -1);
            // an April to March year, the one today falls in
            Calendar cal = Calendar.getInstance();
            // Before April, the year began the previous April. In a February of year Y the range
            // is 1 April Y-1 to 31 March Y; in May of Y it is 1 April Y to 31 March Y+1.
            int Year = cal.get(Calendar.MONTH) < Calendar.APRIL ? cal.get(Calendar.YEAR) - 1 : cal.get(Calendar.YEAR);
            // clear() zeroes the time fields, so both dates fall at midnight.
            cal.clear();
            cal.set(Year, Calendar.APRIL, 1);
            dtp_From.setDate(cal.getTime());
            cal.set(Year + 1, Calendar.MARCH, 31);
            dtp_To.setDate(cal.getTime());
            New_Fields(true);
            Reset_Btn();
            SetTable_Company();
            txt_ComName.requestFocus();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame("Company Creation");
                f.getContentPane().add(new Company_Pnl());
                // Runs the panel alone; closing disposes the frame instead of exiting.
                f.setSize(900, 580);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    private javax.swing.JComboBox cbo_CompanyType;
    private javax.swing.JComboBox cbo_State;
    private JXDatePicker dtp_From;
    private JXDatePicker dtp_To;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tbl_Company;
    private JTextField txt_Add1;
    private JTextField txt_Add2;
    private JTextField txt_Add3;
    private JTextField txt_Agent;
    private JTextField txt_AuthKey;
    private JTextField txt_CSTNo;
    private JPasswordField txt_ConfirmPwd;
    private JTextField txt_ComName;
    private JTextField txt_DLNo;
    private JTextField txt_Email;
    private JTextField txt_FSSAINo;
    private JTextField txt_GSTIN;
    private JTextField txt_Mobile;
    private JTextField txt_PhOff;
    private JTextField txt_PhRes;
    private JTextField txt_Pincode;
    private JPasswordField txt_Pwd;
    private JTextField txt_SenderID;
    private JTextField txt_UserName;
    private JTextField txt_Website;
}
