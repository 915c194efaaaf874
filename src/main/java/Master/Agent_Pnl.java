/*
 * Keeps the company's agent records through one entry form and a grid. The constructor opens a
 * DbConn, fills the Sex combo, then runs the Reset handler. Reset clears the form, proposes the
 * next free agent code with AgentCode_Next and loads the grid with SetTable_Agent. The AgentId
 * field sets the mode: at "0" Save_Agent inserts; otherwise Save_Agent updates and the Delete
 * handler removes that agent. Edit sets AgentId from the grid's hidden id column, and Reset sets
 * it back to "0"; Save and Delete both call Reset after a successful change. The sql, pst and rs
 * fields are scratch state that each method overwrites.
 */
package Master;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.Color;
import java.awt.Dimension;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Master › Agent: the collection agents (table C_Agent) that the registration and receipt screens
 * pick through their agent search. Save adds an agent of the current company and financial year,
 * or, after Edit, updates the chosen one; Delete removes it; the grid lists the company's agents.
 */
public class Agent_Pnl extends javax.swing.JPanel {

    /**
     * Single connection opened in the constructor and used by every query and update of the panel.
     */
    DbConn con;
    PreparedStatement pst = null;
    ResultSet rs;
    Color light_blue = Global_2.light_blue;

    /**
     * Serial number for Slno while the grid is built; it is reset to 1 afterwards.
     */
    int rowCount = 0;
    String sql = "";
    /**
     * AgentID of the row being edited; "0" while a new agent is entered.
     */
    String AgentId = "0";

    /**
     * Grid columns, in the order of the query in SetTable_Agent.
     */
    final int SlNo_Field = 0;
    /**
     * Index 0 is the Slno column the panel adds in front. AgentID follows at 1; table_ColumnWidth
     * hides it, but Edit still reads it.
     */
    final int AgentId_Field = 1;
    final int AgentCode_Field = 2;
    final int AgentName_Field = 3;
    final int Address1_Field = 4;
    final int Address2_Field = 5;
    final int PinCode_Field = 6;
    final int PhoneNo_Field = 7;
    final int MobileNo_Field = 8;
    /**
     * Holds the stored Sex text, which Edit compares with "Female" to pick the combo item.
     */
    final int Sex_Field = 9;
    final int CollectionArea_Field = 10;

    public Agent_Pnl() {
        initComponents();
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // Must run before the Reset call below, which selects value 1 in cbo_Sex. con is already
        // set by then, and Reset needs it for the code and grid queries.
        Sex_loadcombo();
        Style_Form();
        // Called with a null event; the handler does not read evt.
        btnResetActionPerformed(null);
    }

    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Agent.getTableHeader().setBackground(light_blue);
        tbl_Agent.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        // Only the text fields get the rounded border; cbo_Sex keeps its default one.
        JTextField[] txts = {txt_AgentCode, txt_AgentName, txt_Address1, txt_Address2, txt_PinCode, txt_PhoneNo, txt_MobileNo, txt_CollectionArea};
        for (JTextField t : txts) {
            t.setBorder(new RoundedCornerBorder());
        }
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
    }

    private void Sex_loadcombo() {
        cbo_Sex.removeAllItems();
        // The ids "1" and "2" are what Edit and Reset pass to setSelectedValue. Save_Agent stores
        // getName() of the chosen item instead of its id.
        cbo_Sex.addItem(new ComboItem("1", "Male"));
        cbo_Sex.addItem(new ComboItem("2", "Female"));
    }

    /**
     * Puts the buttons in new-entry state. Delete stays off because no agent is chosen while
     * AgentId is "0".
     */
    private void Reset_Btn() {
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnSave.setEnabled(true);
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnReset.setEnabled(true);
    }

    /**
     * Next agent code: the first unused number from one more than the number of agents of the company.
     */
    private void AgentCode_Next() {
        try {
            // The count of agents is only a starting guess. Deleted agents or hand-typed codes can
            // leave that number already taken, and the loop below steps past it.
            sql = "SELECT count(*) as Cnt FROM C_Agent where companyid=?";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            rs = pst.executeQuery();
            int Cnt = 0;
            if (rs.next()) {
                // A company with no agents gives a count of 0, so the first code tried is 1.
                Cnt = Integer.parseInt(rs.getString("Cnt"));
            }
            sql = "SELECT AgentID FROM C_Agent where AgentCode=? and companyid=?";
            pst = con.connection.prepareStatement(sql);
            // Parameter 2 is bound once. JDBC keeps a bound value across executions until it is
            // replaced or cleared, so only parameter 1 changes on each try.
            pst.setString(2, String.valueOf(Global_2.COM_ID));
            // do-while increments before the first query, so the first code tried is count + 1.
            // Trace: codes 1, 2 and 4 give a count of 3; 4 is taken and 5 is free, so "5" is
            // shown.
            do {
                Cnt++;
                // Codes are compared as text, so a stored "04" does not block "4".
                pst.setString(1, String.valueOf(Cnt));
                rs = pst.executeQuery();
            } while (rs.next());
            // Only a proposal; the user may change it, and Save_Agent checks the final code for
            // duplicates.
            txt_AgentCode.setText(String.valueOf(Cnt));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void table_ColumnWidth() {
        try {
            // Runs after each setDataVector, which makes the JTable rebuild its columns and drop
            // the earlier widths.
            tbl_Agent.getColumnModel().getColumn(SlNo_Field).setMinWidth(50);
            tbl_Agent.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
            // Width 0 hides AgentID while keeping it in the model for Edit.
            tbl_Agent.getColumnModel().getColumn(AgentId_Field).setMinWidth(0);
            tbl_Agent.getColumnModel().getColumn(AgentId_Field).setMaxWidth(0);
            tbl_Agent.getColumnModel().getColumn(AgentCode_Field).setMinWidth(60);
            tbl_Agent.getColumnModel().getColumn(AgentCode_Field).setMaxWidth(80);
            tbl_Agent.getColumnModel().getColumn(AgentName_Field).setMinWidth(150);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void SetTable_Agent() {
        try {
            // The select order defines the model columns behind the *_Field constants, shifted by
            // one for the Slno column added in front. Reordering or adding columns here means
            // updating those constants and Edit.
            sql = "SELECT AgentID, AgentCode as 'Code', AgentName as 'Agent Name', Address1, Address2, PinCode, PhoneNo, MobileNo, Sex, CollectionArea as 'Collection Area' "
                    + "FROM C_Agent where companyid=? order by AgentID asc";
            System.out.println("SetTable_Agent -" + sql);
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            rs = pst.executeQuery();
            DefaultTableModel dm = (DefaultTableModel) tbl_Agent.getModel();
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            // getColumnLabel returns the AS alias, so 'Code', 'Agent Name' and 'Collection Area'
            // become the grid headers.
            for (int column = 1; column <= cols; column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Nulls become "" and values are trimmed, so Edit's toString calls get no
                    // nulls and the form fields get no padding.
                    row.addElement(rs.getString(i) == null ? "" : rs.getString(i).trim());
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            dm.setDataVector(data, columnNames);
            table_ColumnWidth();
            InfineLib_2.setNewTableHead(tbl_Agent);
            InfineLib_2.HeaderRenderer_Align(tbl_Agent);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    private void Save_Agent() {
        try {
            String AgentCode = txt_AgentCode.getText().trim();
            String AgentName = txt_AgentName.getText().trim();
            // Only code and name are required; the other fields may stay blank. Focus goes to the
            // code field if it is empty, otherwise to the name field.
            if (AgentCode.isEmpty() || AgentName.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Empty fields detected ! Please fill up all fields");
                if (AgentCode.isEmpty()) {
                    txt_AgentCode.requestFocus();
                } else {
                    txt_AgentName.requestFocus();
                }
                return;
            }
            // AgentID<>? leaves out the agent being edited, so an update that keeps its own code
            // passes. In insert mode AgentId is "0", so every agent of the company with a non-zero
            // id is checked.
            sql = "SELECT AgentID FROM C_Agent where AgentCode=? and companyid=? and AgentID<>?";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, AgentCode);
            pst.setString(2, String.valueOf(Global_2.COM_ID));
            pst.setString(3, AgentId);
            rs = pst.executeQuery();
            if (rs.next()) {
                JOptionPane.showMessageDialog(this, "Agent Code allready added", "Agent", JOptionPane.WARNING_MESSAGE);
                txt_AgentCode.requestFocus();
                return;
            }
            ComboItem Sex = (ComboItem) cbo_Sex.getSelectedItem();
            // matches("0") acts as equality here, since "0" contains no regex characters.
            if (AgentId.matches("0")) {
                sql = "INSERT INTO C_Agent (AgentCode,AgentName,Address1,Address2,PinCode,PhoneNo,MobileNo,Sex,CollectionArea,companyid,FinyearId) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            } else {
                sql = "UPDATE C_Agent SET AgentCode=?,AgentName=?,Address1=?,Address2=?,PinCode=?,PhoneNo=?,MobileNo=?,Sex=?,CollectionArea=? where AgentID=? and companyid=?";
            }
            System.out.println(sql);
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, AgentCode);
            pst.setString(2, AgentName);
            pst.setString(3, txt_Address1.getText().trim());
            pst.setString(4, txt_Address2.getText().trim());
            pst.setString(5, txt_PinCode.getText().trim());
            pst.setString(6, txt_PhoneNo.getText().trim());
            pst.setString(7, txt_MobileNo.getText().trim());
            // Stores the combo item's name rather than its id; Edit maps that text back to the
            // combo item.
            pst.setString(8, Sex.getName());
            pst.setString(9, txt_CollectionArea.getText().trim());
            // Parameters 10 and 11 depend on the mode. For an insert they are the companyid and
            // FinyearId values; for an update they are AgentID and companyid in the WHERE clause.
            if (AgentId.matches("0")) {
                pst.setString(10, String.valueOf(Global_2.COM_ID));
                pst.setString(11, String.valueOf(Global_2.FIN_ID));
            } else {
                pst.setString(10, AgentId);
                pst.setString(11, String.valueOf(Global_2.COM_ID));
            }
            pst.executeUpdate();
            JOptionPane.showMessageDialog(this, "Successfully Saved....", "Agent", JOptionPane.INFORMATION_MESSAGE);
            // Reset after success returns to insert mode, proposes the next code and reloads the
            // grid with the saved row.
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Places a label 110 px wide and its control 115 px to the right on the null-layout jPanel1.
     */
    private void put(JLabel lbl, String text, JComponent c, int x, int y, int w) {
        lbl.setText(text);
        lbl.setBounds(x, y, 110, 22);
        c.setBounds(x + 115, y, w, 24);
        jPanel1.add(lbl);
        jPanel1.add(c);
    }

    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnDelete = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        txt_AgentCode = new javax.swing.JTextField();
        txt_AgentName = new javax.swing.JTextField();
        txt_Address1 = new javax.swing.JTextField();
        txt_Address2 = new javax.swing.JTextField();
        txt_PinCode = new javax.swing.JTextField();
        txt_PhoneNo = new javax.swing.JTextField();
        txt_MobileNo = new javax.swing.JTextField();
        cbo_Sex = new javax.swing.JComboBox<>();
        txt_CollectionArea = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Agent = new javax.swing.JTable();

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

        btnDelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        btnDelete.setToolTipText("Delete");
        // Delete starts disabled; Edit enables it once an agent is chosen.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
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
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        jPanel1.setLayout(null);
        put(new JLabel(), "Agent Code", txt_AgentCode, 20, 10, 120);
        put(new JLabel(), "Agent Name", txt_AgentName, 20, 40, 260);
        put(new JLabel(), "Address", txt_Address1, 20, 70, 260);
        // The second address line has no label. x 135 is 20 + 115, the column that put gives the
        // Address field above it.
        txt_Address2.setBounds(135, 100, 260, 24);
        jPanel1.add(txt_Address2);
        put(new JLabel(), "Pin Code", txt_PinCode, 20, 130, 120);
        put(new JLabel(), "Phone No", txt_PhoneNo, 440, 10, 200);
        put(new JLabel(), "Mobile No", txt_MobileNo, 440, 40, 200);
        put(new JLabel(), "Sex", cbo_Sex, 440, 70, 120);
        put(new JLabel(), "Collection Area", txt_CollectionArea, 440, 100, 200);
        // A null layout computes no preferred size, so the outer GroupLayout reserves this fixed
        // 860 x 165 for the form.
        jPanel1.setPreferredSize(new Dimension(860, 165));

        tbl_Agent.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "AgentID", "Code", "Agent Name", "Address1", "Address2", "PinCode", "PhoneNo", "MobileNo", "Sex", "Collection Area"
            }
        ) {
            // Read-only cells; changes go through the form and Save.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tbl_Agent.setRowHeight(25);
        // Single selection, so getSelectedRow in Edit refers to the one chosen agent.
        tbl_Agent.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // A fixed column order keeps the *_Field indexes valid as view indexes for getValueAt.
        tbl_Agent.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(tbl_Agent);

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
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 330, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Save_Agent();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error" + ex.getMessage());
        }
    }

    /**
     * Takes the selected grid row into the fields; Save then updates it and Delete removes it.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // -1 means no row is selected, so nothing is loaded into the form.
            int row = tbl_Agent.getSelectedRow();
            if (row < 0) {
                JOptionPane.showMessageDialog(this, "Please select a row...", "Edit", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // Taking AgentId from the hidden column switches Save to update mode for this agent
            // and targets Delete at it.
            AgentId = tbl_Agent.getValueAt(row, AgentId_Field).toString();
            txt_AgentCode.setText(tbl_Agent.getValueAt(row, AgentCode_Field).toString());
            txt_AgentName.setText(tbl_Agent.getValueAt(row, AgentName_Field).toString());
            txt_Address1.setText(tbl_Agent.getValueAt(row, Address1_Field).toString());
            txt_Address2.setText(tbl_Agent.getValueAt(row, Address2_Field).toString());
            txt_PinCode.setText(tbl_Agent.getValueAt(row, PinCode_Field).toString());
            txt_PhoneNo.setText(tbl_Agent.getValueAt(row, PhoneNo_Field).toString());
            txt_MobileNo.setText(tbl_Agent.getValueAt(row, MobileNo_Field).toString());
            txt_CollectionArea.setText(tbl_Agent.getValueAt(row, CollectionArea_Field).toString());
            // Any text other than "Female", including an empty one, selects Male.
            if (tbl_Agent.getValueAt(row, Sex_Field).toString().matches("Female")) {
                InfineLib_2.setSelectedValue(cbo_Sex, 2);
            } else {
                InfineLib_2.setSelectedValue(cbo_Sex, 1);
            }
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png"))); // NOI18N
            btnSave.setToolTipText("Update");
            // Edit stays off until Reset_Btn runs through Reset, Save or Delete, so a second row
            // cannot be loaded over an edit in progress.
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Back to insert mode before the code proposal and the grid reload.
            AgentId = "0";
            // txt_AgentCode is left out because AgentCode_Next overwrites it right after.
            JTextField[] txts = {txt_AgentName, txt_Address1, txt_Address2, txt_PinCode, txt_PhoneNo, txt_MobileNo, txt_CollectionArea};
            for (JTextField t : txts) {
                t.setText("");
            }
            // Male is the default for a new agent.
            InfineLib_2.setSelectedValue(cbo_Sex, 1);
            AgentCode_Next();
            Reset_Btn();
            // Reloading the grid shows the result of the last Save or Delete.
            SetTable_Agent();
            // Focus goes to the name, since the code field is already filled by the proposal.
            txt_AgentName.requestFocus();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Nothing to delete in insert mode. The button is also disabled then, so this covers
            // only direct calls.
            if (AgentId.matches("0")) {
                return;
            }
            int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete ?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Delete_response == JOptionPane.YES_OPTION) {
                // Limited to the current company as well as the AgentID. On the following Reset,
                // AgentCode_Next starts from the smaller count and steps past any codes still in
                // use.
                sql = "DELETE FROM C_Agent where AgentID=? and companyid=?";
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, AgentId);
                pst.setString(2, String.valueOf(Global_2.COM_ID));
                pst.executeUpdate();
                btnResetActionPerformed(null);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Opens the panel alone in a frame, built on the event dispatch thread.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Agent_Pnl());
                f.setSize(920, 630);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnDelete;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    private javax.swing.JComboBox cbo_Sex;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tbl_Agent;
    private javax.swing.JTextField txt_Address1;
    private javax.swing.JTextField txt_Address2;
    private javax.swing.JTextField txt_AgentCode;
    private javax.swing.JTextField txt_AgentName;
    private javax.swing.JTextField txt_CollectionArea;
    private javax.swing.JTextField txt_MobileNo;
    private javax.swing.JTextField txt_PhoneNo;
    private javax.swing.JTextField txt_PinCode;
}
