/*
 * Keeps the names in the Trade table editable from one panel. The constructor connects, styles the
 * form and fills the grid, and the four buttons then drive a small mode held in TradeId. Reset
 * sets TradeId back to "0", clears the field and reloads the grid. Edit copies the selected row's
 * hidden id and its name in and switches Save to update. Save inserts or updates by that id after
 * a duplicate-name check, and Delete removes that id after confirmation; after a successful change
 * both call the Reset handler, so the grid reloads and the panel returns to entry mode.
 */
package Master;

import Global.Global_2;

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
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Master › Trade Name: the trade names (table Trade: tradeId, Trade) that the committee members
 * are registered under. Save adds a name, or, after Edit, renames the chosen row; Delete removes
 * it; the grid lists all names.
 */
public class Trade extends javax.swing.JPanel {

    /**
     * A single DbConn serves the whole panel: SetTable_Trade queries through its stmt, and every
     * other query is prepared on its connection.
     */
    DbConn con;
    /**
     * pst, rs and sql are shared by all methods and overwritten by each query; sql keeps the last
     * statement text, which is also printed to the console.
     */
    PreparedStatement pst = null;
    ResultSet rs;
    Color light_blue = Global_2.light_blue;

    /**
     * Running serial number for the Slno column while the grid loads; it is set back to 1 once
     * loading ends.
     */
    int rowCount = 0;
    String sql = "";
    /**
     * tradeId of the row being edited; "0" while a new name is entered.
     */
    String TradeId = "0";

    /**
     * Column indices in the grid model. Slno is added in code, and tradeId and Trade Name follow
     * in the order of the SELECT in SetTable_Trade, so changing that query's column order means
     * changing these.
     */
    final int SlNo_Field = 0;
    final int TradeId_Field = 1;
    final int Trade_Field = 2;

    public Trade() {
        initComponents();
        // The session's server, database and login are copied from Global_2 into InfineLib_2's
        // static fields before the DbConn on the next line is created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // Styling, button states and the first grid load run only after initComponents has built
        // the components they touch.
        Style_Form();
        Reset_Btn();
        SetTable_Trade();
    }

    /**
     * Gives the grid viewport, its header and both panels the shared light blue, and gives the
     * name field a rounded border; it changes looks only.
     */
    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Trade.getTableHeader().setBackground(light_blue);
        tbl_Trade.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        txt_Trade.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
    }

    /**
     * Puts the buttons into entry mode. Save gets back the save icon and tooltip that Edit swapped
     * for update, and Delete is off because no row is held; Edit reverses the Edit and Delete
     * states.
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
     * Pins Slno at 50 pixels and squeezes tradeId to 0, which hides it while getValueAt can still
     * read it. This has to run after every setDataVector, because the table then rebuilds its
     * columns from the model and the earlier widths are lost.
     */
    private void table_ColumnWidth() {
        try {
            tbl_Trade.getColumnModel().getColumn(SlNo_Field).setMinWidth(50);
            tbl_Trade.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
            tbl_Trade.getColumnModel().getColumn(TradeId_Field).setMinWidth(0);
            tbl_Trade.getColumnModel().getColumn(TradeId_Field).setMaxWidth(0);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Reloads the grid from Trade, sorted by name, with each row built as Slno, tradeId, name. For
     * three names the Slno values are 1, 2 and 3, and rowCount ends at 4 before it is set back to
     * 1. The header text comes from the query's column labels, so the alias 'Trade Name' is what
     * the user sees.
     */
    private void SetTable_Trade() {
        try {
            sql = "SELECT tradeId, Trade as 'Trade Name' FROM Trade order by Trade asc";
            System.out.println("SetTable_Trade -" + sql);
            rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Trade.getModel();
            // Rows are removed from last to first so the indices still to be removed do not shift
            // under the loop.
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
                // Capacity cols + 1 holds the serial number plus every query column.
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            dm.setDataVector(data, columnNames);
            table_ColumnWidth();
            InfineLib_2.setNewTableHead(tbl_Trade);
            InfineLib_2.HeaderRenderer_Align(tbl_Trade);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Validates and writes the name in txt_Trade. A blank or all-space entry stops with a message,
     * and a name held by another row stops with a warning; otherwise TradeId decides between
     * insert and update. On success the Reset handler clears the form and reloads the grid, so the
     * next Save inserts again.
     */
    private void Save_Trade() {
        try {
            String TradeName = txt_Trade.getText().trim();
            if (TradeName.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Empty fields detected ! Please fill up all fields");
                txt_Trade.requestFocus();
                return;
            }
            // the same name may stand only once
            sql = "SELECT tradeId FROM Trade where Trade=? and tradeId<>?";
            // The tradeId<>? condition keeps the row being renamed from matching itself, so
            // renaming row 7 to its own name passes. For a new entry TradeId is "0", so any row
            // with that name and an id other than 0 counts as a duplicate.
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, TradeName);
            pst.setString(2, TradeId);
            rs = pst.executeQuery();
            if (rs.next()) {
                JOptionPane.showMessageDialog(this, "Trade Name allready added", "Trade Name", JOptionPane.WARNING_MESSAGE);
                txt_Trade.requestFocus();
                return;
            }
            // matches with the pattern "0" is true only for the exact string "0", the value the
            // field starts with and the Reset handler sets for entry mode.
            if (TradeId.matches("0")) {
                sql = "INSERT INTO Trade (Trade) VALUES (?)";
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, TradeName);
            } else {
                // An update keeps tradeId and replaces only the name.
                sql = "UPDATE Trade SET Trade=? where tradeId=?";
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, TradeName);
                pst.setString(2, TradeId);
            }
            System.out.println(sql);
            pst.executeUpdate();
            JOptionPane.showMessageDialog(this, "Successfully Saved....", "Trade Name", JOptionPane.INFORMATION_MESSAGE);
            // Passing null is enough because the Reset handler never reads its event.
            btnResetActionPerformed(null);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Builds the button bar, the name field placed by absolute bounds, and the grid; the panel's
     * own GroupLayout stacks these three vertically.
     */
    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnDelete = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        txt_Trade = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Trade = new javax.swing.JTable();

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
        // Delete starts disabled; Reset_Btn and Edit switch it on and off later.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        // The four 31-pixel buttons sit right-aligned in PanelAcHead, pushed to the right by a
        // leading gap that can grow to any width.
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

        jLabel1.setText("Trade Name");

        // jPanel1 has no layout manager, so each component needs explicit bounds, and the panel
        // needs a preferred size of 500 by 48 for the outer layout to size it.
        jPanel1.setLayout(null);
        jLabel1.setBounds(20, 12, 90, 22);
        txt_Trade.setBounds(120, 12, 300, 24);
        jPanel1.add(jLabel1);
        jPanel1.add(txt_Trade);
        jPanel1.setPreferredSize(new Dimension(500, 48));

        // These starting columns last only until the first SetTable_Trade, which replaces them
        // with the query's labels.
        tbl_Trade.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "tradeId", "Trade Name"
            }
        ) {
            // Cells are read-only, so a click only selects a row for Edit.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tbl_Trade.setRowHeight(25);
        // Single selection gives Edit exactly one row to read through getSelectedRow.
        tbl_Trade.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tbl_Trade.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(tbl_Trade);

        // The outer layout stacks the button bar, the field panel and the grid. Only the grid
        // grows vertically, from a preferred height of 300 pixels, while all three stretch in
        // width.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 500, Short.MAX_VALUE))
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
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    /**
     * Save_Trade catches its own exceptions, so this catch only reports anything that gets past
     * it.
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Save_Trade();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error" + ex.getMessage());
        }
    }

    /**
     * Takes the selected grid row into the field; Save then renames it and Delete removes it.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // With no row selected, nothing changes and only a warning is shown.
            int row = tbl_Trade.getSelectedRow();
            if (row < 0) {
                JOptionPane.showMessageDialog(this, "Please select a row...", "Edit", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // The id is read from the model through the hidden column 1, even though that column
            // is 0 pixels wide. It stays in TradeId until Reset, a successful Save or a Delete
            // sets it back to "0".
            TradeId = tbl_Trade.getValueAt(row, TradeId_Field).toString();
            txt_Trade.setText(tbl_Trade.getValueAt(row, Trade_Field).toString());
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png"))); // NOI18N
            btnSave.setToolTipText("Update");
            // Edit is switched off while a row is held, so the button cannot swap another row's id
            // into TradeId; Reset_Btn turns it back on.
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Returns the panel to entry mode: it forgets the held id, clears the field, restores the
     * buttons, reloads the grid and puts the cursor in the field. Save and Delete call it with a
     * null event after each change.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            TradeId = "0";
            txt_Trade.setText("");
            Reset_Btn();
            SetTable_Trade();
            txt_Trade.requestFocus();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Delete is disabled outside edit mode, and this check also stops it when no row is
            // held.
            if (TradeId.matches("0")) {
                return;
            }
            // Nothing is deleted unless Yes is chosen; No, or closing the dialog, leaves the row
            // in place.
            int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete ?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Delete_response == JOptionPane.YES_OPTION) {
                sql = "DELETE FROM Trade where tradeId=?";
                pst = con.connection.prepareStatement(sql);
                pst.setString(1, TradeId);
                pst.executeUpdate();
                btnResetActionPerformed(null);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Opens the panel on its own in a 700 by 450 frame on the Swing event thread; closing the
     * frame disposes it.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Trade());
                f.setSize(700, 450);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    /**
     * Components created in initComponents and used by the styling, loading and handler methods.
     */
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnDelete;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tbl_Trade;
    private javax.swing.JTextField txt_Trade;
}
