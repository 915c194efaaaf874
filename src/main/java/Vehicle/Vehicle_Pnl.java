/*
 * Keeps the Vehicle table in step with a form and a read-only grid that share one piece of state,
 * the RecordId string. Reset, which the constructor also runs, clears the form, suggests the next
 * record number and reloads the grid. Edit copies the selected grid row into the form and sets
 * RecordId from a hidden column. That switches Save from INSERT to UPDATE and enables Delete. Save
 * and Delete both end in Reset, which sets RecordId back to "0". The *_Field indices must match
 * the SELECT in SetTable_Vehicle, shifted by the serial column at index 0.
 */
package Vehicle;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.Color;
import java.awt.Dimension;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Vehicle › Vehicle: the register of vehicles (table Vehicle) that the sales and harbour screens
 * look up by VehicleNo or RecordNo. Save adds a vehicle, or, after Edit, updates the chosen one;
 * Delete removes it; the grid lists all vehicles. Dates are kept as dd-MM-yyyy text.
 */
public class Vehicle_Pnl extends javax.swing.JPanel {

    /**
     * Plain queries run on con.stmt and parameterised ones on con.connection; both come from this
     * single DbConn built in the constructor.
     */
    DbConn con;
    /**
     * pst and rs are shared scratch fields: each method overwrites them, so a result set is only
     * read in the method that just produced it.
     */
    PreparedStatement pst = null;
    ResultSet rs;
    Color light_blue = Global_2.light_blue;
    /**
     * The same pattern is set on both date pickers, so dates written by Save_Vehicle can be read
     * back by toDate in the same shape.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Serial counter used only while SetTable_Vehicle builds rows; it is put back to 1 afterwards.
     */
    int rowCount = 0;
    /**
     * Holds the text of the last statement built; each method assigns it before use.
     */
    String sql = "";
    /**
     * RecordId of the row being edited; "0" while a new vehicle is entered.
     */
    String RecordId = "0";

    /**
     * Grid columns, in the order of the query in SetTable_Vehicle.
     */
    final int SlNo_Field = 0;
    final int RecordNo_Field = 1;
    final int VehicleNo_Field = 2;
    final int Company_Field = 3;
    final int Make_Field = 4;
    final int Model_Field = 5;
    final int vehOwner_Field = 6;
    final int ChaiseNo_Field = 7;
    final int InsExpireDate_Field = 8;
    final int TireSize_Field = 9;
    final int PurchaseDate_Field = 10;
    final int TotalCost_Field = 11;
    /**
     * RecordId_Field is the last query column; table_ColumnWidth hides it at width zero but keeps
     * it in the model so Edit can still read it.
     */
    final int RecordId_Field = 12;

    public Vehicle_Pnl() {
        initComponents();
        // The connection settings are copied into InfineLib_2's static fields before DbConn is
        // constructed on the next line.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // Pickers show and accept dd-MM-yyyy, matching sdf and the text stored in the table.
        dtp_PurchaseDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        dtp_InsExpireDate.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
        Style_Form();
        // Running Reset here fills the record number, button states and grid when the panel opens.
        btnResetActionPerformed(null);
    }

    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Vehicle.getTableHeader().setBackground(light_blue);
        tbl_Vehicle.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        // txt_RecordNo is styled here even though Reset does not clear it, because RecordNo_Next
        // overwrites it instead.
        JTextField[] txts = {txt_RecordNo, txt_VehicleNo, txt_Company, txt_Make, txt_Model, txt_vehOwner, txt_ChaiseNo, txt_TireSize, txt_TotalCost};
        for (JTextField t : txts) {
            t.setBorder(new RoundedCornerBorder());
        }
        // Right-aligned like the TotalCost grid column set in table_ColumnWidth.
        txt_TotalCost.setHorizontalAlignment(JTextField.RIGHT);
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
    }

    /**
     * Puts the buttons back in new-entry state: Save icon and tooltip, Edit on, Delete off,
     * undoing what btnEditActionPerformed changes.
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
     * Next record number: one more than the highest RecordId.
     */
    private void RecordNo_Next() {
        try {
            // isnull turns the empty-table NULL into 0, so the first vehicle is offered 1; with a
            // highest RecordId of 7 the field shows 8.
            sql = "SELECT isnull(max(RecordId),0) as MaxId FROM Vehicle";
            rs = con.stmt.executeQuery(sql);
            int MaxId = 0;
            if (rs.next()) {
                // The value is read as text and parsed, so a non-numeric result lands in the catch
                // below.
                MaxId = Integer.parseInt(rs.getString("MaxId").trim());
            }
            txt_RecordNo.setText(String.valueOf(MaxId + 1));
        } catch (Exception ex) {
            // On failure the field keeps whatever text it had; Save stores that text as RecordNo.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void table_ColumnWidth() {
        try {
            // Slno is pinned at 50 px; RecordId is squeezed to 0 px, so it is invisible but still
            // readable through getValueAt.
            tbl_Vehicle.getColumnModel().getColumn(SlNo_Field).setMinWidth(50);
            tbl_Vehicle.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
            tbl_Vehicle.getColumnModel().getColumn(RecordId_Field).setMinWidth(0);
            tbl_Vehicle.getColumnModel().getColumn(RecordId_Field).setMaxWidth(0);
            InfineLib_2.tbl_Align_Column_Right(tbl_Vehicle, TotalCost_Field);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void SetTable_Vehicle() {
        try {
            // Query column n becomes grid index n because Slno is prepended at index 0, so
            // RecordNo (column 1) is RecordNo_Field 1. The 'Owner' and 'Ins. Expiry' aliases
            // become the header text through getColumnLabel.
            sql = "SELECT  RecordNo,VehicleNo,Company,Make,Model,vehOwner as 'Owner',ChaiseNo,InsExpireDate as 'Ins. Expiry',TireSize,PurchaseDate,TotalCost,RecordId  from Vehicle order by RecordId asc";
            System.out.println("SetTable_Vehicle -" + sql);
            rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Vehicle.getModel();
            // Rows are removed from the end so the indices of the remaining rows do not shift
            // during the loop.
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            // The serial header is added first so headers line up with rows, whose first element
            // is the serial number.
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
                    // NULL becomes "" and values are trimmed, so Edit's toString never meets null
                    // and toDate sees "" for a missing date.
                    row.addElement(rs.getString(i) == null ? "" : rs.getString(i).trim());
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            // setDataVector replaces headers and rows, and the JTable rebuilds its columns from
            // the model. Column widths and header styling are therefore reapplied after it, not
            // before.
            dm.setDataVector(data, columnNames);
            table_ColumnWidth();
            InfineLib_2.setNewTableHead(tbl_Vehicle);
            InfineLib_2.HeaderRenderer_Align(tbl_Vehicle);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    private void Save_Vehicle() {
        try {
            String VehicleNo = txt_VehicleNo.getText().trim();
            // Only VehicleNo and RecordNo are required; every other field may be blank.
            if (VehicleNo.isEmpty() || txt_RecordNo.getText().trim().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Empty fields detected ! Please fill up all fields");
                txt_VehicleNo.requestFocus();
                return;
            }
            // A blank cost becomes "0" so FloatCheck accepts it instead of rejecting an empty
            // field.
            if (txt_TotalCost.getText().trim().isEmpty()) {
                txt_TotalCost.setText("0");
            }
            // When FloatCheck returns false, nothing is written and the form stays as it is.
            if (InfineLib_2.FloatCheck(txt_TotalCost) == false) {
                return;
            }
            // Looks for another row with the same VehicleNo, leaving out the row being edited.
            // Editing RecordId 5 without changing its number finds nothing and passes. A new entry
            // (RecordId "0") whose number already exists is stopped.
            sql = "SELECT RecordId FROM Vehicle where VehicleNo=? and RecordId<>?";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, VehicleNo);
            pst.setString(2, RecordId);
            rs = pst.executeQuery();
            if (rs.next()) {
                JOptionPane.showMessageDialog(this, "Vehicle No allready added", "Vehicle", JOptionPane.WARNING_MESSAGE);
                txt_VehicleNo.requestFocus();
                return;
            }
            // matches("0") is a whole-string match, so only the exact value "0" set by Reset
            // chooses INSERT; the INSERT does not write RecordId.
            if (RecordId.matches("0")) {
                sql = "INSERT INTO Vehicle (RecordNo,VehicleNo,Company,Make,Model,vehOwner,ChaiseNo,InsExpireDate,TireSize,PurchaseDate,TotalCost) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            } else {
                sql = "UPDATE Vehicle SET RecordNo=?,VehicleNo=?,Company=?,Make=?,Model=?,vehOwner=?,ChaiseNo=?,InsExpireDate=?,TireSize=?,PurchaseDate=?,TotalCost=? where RecordId=?";
            }
            System.out.println(sql);
            pst = con.connection.prepareStatement(sql);
            // Parameters 1–11 follow the same column order in both statements, so one binding
            // sequence serves INSERT and UPDATE.
            pst.setString(1, txt_RecordNo.getText().trim());
            pst.setString(2, VehicleNo);
            pst.setString(3, txt_Company.getText().trim());
            pst.setString(4, txt_Make.getText().trim());
            pst.setString(5, txt_Model.getText().trim());
            pst.setString(6, txt_vehOwner.getText().trim());
            pst.setString(7, txt_ChaiseNo.getText().trim());
            // A cleared picker is stored as an empty string; otherwise the date is written as
            // dd-MM-yyyy text.
            pst.setString(8, dtp_InsExpireDate.getDate() == null ? "" : sdf.format(dtp_InsExpireDate.getDate()));
            pst.setString(9, txt_TireSize.getText().trim());
            pst.setString(10, dtp_PurchaseDate.getDate() == null ? "" : sdf.format(dtp_PurchaseDate.getDate()));
            // TotalCost is bound as the trimmed text that FloatCheck accepted.
            pst.setString(11, txt_TotalCost.getText().trim());
            // Only the UPDATE has a twelfth placeholder, for its WHERE clause; the INSERT has
            // eleven.
            if (!RecordId.matches("0")) {
                pst.setString(12, RecordId);
            }
            pst.executeUpdate();
            JOptionPane.showMessageDialog(this, "Successfully Saved....", "Vehicle", JOptionPane.INFORMATION_MESSAGE);
            // Reset after success sets RecordId back to "0", refreshes the record number and
            // reloads the grid with the saved row.
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            // Any database or binding failure is shown as its message, and the form keeps its
            // contents so the user can retry.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Places a 110×22 label at (x, y) and its field 115 px to the right, w wide and 24 high. This
     * relies on jPanel1 having no layout manager.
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
        txt_RecordNo = new javax.swing.JTextField();
        txt_VehicleNo = new javax.swing.JTextField();
        txt_Company = new javax.swing.JTextField();
        txt_Make = new javax.swing.JTextField();
        txt_Model = new javax.swing.JTextField();
        txt_vehOwner = new javax.swing.JTextField();
        txt_ChaiseNo = new javax.swing.JTextField();
        dtp_InsExpireDate = new JXDatePicker();
        txt_TireSize = new javax.swing.JTextField();
        dtp_PurchaseDate = new JXDatePicker();
        txt_TotalCost = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Vehicle = new javax.swing.JTable();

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

        // With a null layout the setBounds calls inside put decide the positions; a layout manager
        // would override them.
        jPanel1.setLayout(null);
        put(new JLabel(), "Record No", txt_RecordNo, 20, 10, 120);
        put(new JLabel(), "Vehicle No", txt_VehicleNo, 20, 40, 200);
        put(new JLabel(), "Company", txt_Company, 20, 70, 200);
        put(new JLabel(), "Make", txt_Make, 20, 100, 200);
        put(new JLabel(), "Model", txt_Model, 20, 130, 200);
        put(new JLabel(), "Owner", txt_vehOwner, 20, 160, 260);
        // Second column of fields starts at x 440, with rows at the same y steps of 30 as the
        // first column.
        put(new JLabel(), "Chassis No", txt_ChaiseNo, 440, 10, 200);
        put(new JLabel(), "Tyre Size", txt_TireSize, 440, 40, 120);
        put(new JLabel(), "Purchase Date", dtp_PurchaseDate, 440, 70, 140);
        put(new JLabel(), "Ins. Expiry Date", dtp_InsExpireDate, 440, 100, 140);
        put(new JLabel(), "Total Cost", txt_TotalCost, 440, 130, 140);
        // A panel with no layout manager cannot work out a preferred size from its children, so
        // one is given for the GroupLayout below to use.
        jPanel1.setPreferredSize(new Dimension(860, 195));

        // Placeholder headers for the empty grid; SetTable_Vehicle replaces them with the query's
        // labels on the first load.
        tbl_Vehicle.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "RecordNo", "VehicleNo", "Company", "Make", "Model", "Owner", "ChaiseNo", "Ins. Expiry", "TireSize", "PurchaseDate", "TotalCost", "RecordId"
            }
        ) {
            // Cells are read-only, so every change has to go through the form and Save.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tbl_Vehicle.setRowHeight(25);
        // Single selection makes getSelectedRow in Edit refer to the one row the user picked.
        tbl_Vehicle.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // With reordering off, view column indices stay equal to model indices, which getValueAt
        // with the *_Field constants relies on.
        tbl_Vehicle.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(tbl_Vehicle);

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
            // Save_Vehicle already reports its own failures in its own catch, so this handler only
            // wraps the call.
            Save_Vehicle();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error" + ex.getMessage());
        }
    }

    /**
     * Takes the selected grid row into the fields; Save then updates it and Delete removes it.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // No row sorter is installed, so the selected view row is also the model row.
            int row = tbl_Vehicle.getSelectedRow();
            if (row < 0) {
                JOptionPane.showMessageDialog(this, "Please select a row...", "Edit", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // Taking RecordId from the hidden column is what turns the next Save into an UPDATE of
            // this row.
            RecordId = tbl_Vehicle.getValueAt(row, RecordId_Field).toString();
            txt_RecordNo.setText(tbl_Vehicle.getValueAt(row, RecordNo_Field).toString());
            txt_VehicleNo.setText(tbl_Vehicle.getValueAt(row, VehicleNo_Field).toString());
            txt_Company.setText(tbl_Vehicle.getValueAt(row, Company_Field).toString());
            txt_Make.setText(tbl_Vehicle.getValueAt(row, Make_Field).toString());
            txt_Model.setText(tbl_Vehicle.getValueAt(row, Model_Field).toString());
            txt_vehOwner.setText(tbl_Vehicle.getValueAt(row, vehOwner_Field).toString());
            txt_ChaiseNo.setText(tbl_Vehicle.getValueAt(row, ChaiseNo_Field).toString());
            txt_TireSize.setText(tbl_Vehicle.getValueAt(row, TireSize_Field).toString());
            txt_TotalCost.setText(tbl_Vehicle.getValueAt(row, TotalCost_Field).toString());
            // toDate yields null for an empty cell, which clears the picker; Save then writes ""
            // again.
            dtp_PurchaseDate.setDate(toDate(tbl_Vehicle.getValueAt(row, PurchaseDate_Field).toString()));
            dtp_InsExpireDate.setDate(toDate(tbl_Vehicle.getValueAt(row, InsExpireDate_Field).toString()));
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png"))); // NOI18N
            btnSave.setToolTipText("Update");
            // Edit stays off until Reset_Btn runs after Save, Delete or Reset, so another row
            // cannot be loaded over this one.
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Back to "0" so the next Save inserts and Delete does nothing.
            RecordId = "0";
            // txt_RecordNo is left out because RecordNo_Next refills it below.
            JTextField[] txts = {txt_VehicleNo, txt_Company, txt_Make, txt_Model, txt_vehOwner, txt_ChaiseNo, txt_TireSize, txt_TotalCost};
            for (JTextField t : txts) {
                t.setText("");
            }
            // Both dates default to today for a new entry.
            dtp_PurchaseDate.setDate(Calendar.getInstance().getTime());
            dtp_InsExpireDate.setDate(Calendar.getInstance().getTime());
            RecordNo_Next();
            Reset_Btn();
            // The grid is reloaded on every reset, so it shows the result of the Save or Delete
            // that triggered it.
            SetTable_Vehicle();
            txt_VehicleNo.requestFocus();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Without a row chosen through Edit there is nothing to delete; the button is also
            // disabled in that state.
            if (RecordId.matches("0")) {
                return;
            }
            // The dialog has no parent component; only a Yes answer deletes.
            int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete ?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Delete_response == JOptionPane.YES_OPTION) {
                sql = "DELETE FROM Vehicle where RecordId=?";
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, RecordId);
                pst.executeUpdate();
                // After deleting, the form returns to new-entry state. A No answer leaves the form
                // in edit mode with Delete still enabled.
                btnResetActionPerformed(null);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    public static void main(String args[]) {
        // Builds and shows the panel alone in a 920×630 frame on the Swing event thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Vehicle_Pnl());
                f.setSize(920, 630);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    /**
     * The dd-MM-yyyy text of a grid cell as a date; null when empty or unreadable.
     */
    private java.util.Date toDate(String text) {
        try {
            // Text is trimmed before parsing. An empty cell gives null without parsing, and text
            // that is not dd-MM-yyyy throws and falls to the catch, which also returns null.
            return text.trim().isEmpty() ? null : sdf.parse(text.trim());
        } catch (Exception ex) {
            return null;
        }
    }

    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnDelete;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    private JXDatePicker dtp_InsExpireDate;
    private JXDatePicker dtp_PurchaseDate;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tbl_Vehicle;
    private javax.swing.JTextField txt_ChaiseNo;
    private javax.swing.JTextField txt_Company;
    private javax.swing.JTextField txt_Make;
    private javax.swing.JTextField txt_Model;
    private javax.swing.JTextField txt_RecordNo;
    private javax.swing.JTextField txt_TireSize;
    private javax.swing.JTextField txt_TotalCost;
    private javax.swing.JTextField txt_VehicleNo;
    private javax.swing.JTextField txt_vehOwner;
}
