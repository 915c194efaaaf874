/*
 * A Swing panel that lists service registrations and their sub-items in two tables, filtered by SR
 * number, customer name, item name, a status choice and an inward-date range, and lets the user
 * change each row's status and write it back. Every filter control funnels into
 * RegTable_Status_Reports: the status combo, both date pickers, typing in the three text boxes and
 * the reset button. That method builds a SQL where clause, fills the main table, and then calls
 * subRegTable_Status_Reports with the same filters for the second table. Search texts, dates,
 * status ids and the last SQL text live in shared instance fields, so the sub-item query depends
 * on FromDate and ToDate set just before by the main query. Clicking a status cell installs a
 * combo-box editor, and Save runs one UPDATE per table row using the id and status cells. The
 * constructor must fill the status combo with ComboItem entries before its initial reset, because
 * the reset casts the selected item to ComboItem.
 */
package BrinoVo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.prompt.PromptSupport;

public class HW_Status extends javax.swing.JPanel {

    SimpleDateFormat dtpFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Turns a picker date into yyyy-MM-dd text, the form the queries compare against the converted
     * SD_Date. Month and day are zero-padded to two digits, so the ten-character strings sort in
     * calendar order and a plain string BETWEEN in SQL gives the right range.
     */
    SimpleDateFormat sqldtp = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Connection wrapper whose stmt field runs every query and update in this panel. It is built
     * in the constructor only after the InfineLib_2 host and database names have been copied in.
     */
    DbConn con;

    /**
     * Editor combo for the main table's status column. It is refilled with Open, Closed and Return
     * each time a status cell is clicked. Its item listener copies the chosen text into column 10
     * of the selected row.
     */
    JComboBox comboBox = new JComboBox();
    /**
     * Same role as comboBox, but for the sub-item table. It has its own instance so that the two
     * tables' editors and listeners never write into each other's rows.
     */
    JComboBox SubReg_comboBox = new JComboBox();
    /**
     * Running serial numbers for the Slno column of each table. Each load starts the count at 1
     * and sets it back to 1 when done, so the value between loads carries no meaning.
     */
    int rowCount, rowCount1;
    String CustomerId, ItemId, SubItemId, SubCustomerId, StatusId, SRId, SRID_RId, SRID_SId;
    /**
     * Shared scratch state. The st_ fields are snapshots of the text boxes and status id, taken by
     * whichever handler fired last. FromDate and ToDate hold the formatted picker dates. sql holds
     * the SELECT text and sql1 the chosen where clause. Because these are fields rather than
     * locals, one method's values stay visible to the next; the sub-item load relies on that for
     * the dates.
     */
    String SRIdStatusId, FromDate, ToDate, Status, st_SRNo, st_Customer, st_ItemName, st_Status, sql, sql1;
    boolean ctrl, alt, shift;
    String keyHit;
    /**
     * Model column indexes. Column 0 is the Slno value added locally. Columns 1 to 10 follow the
     * SELECT list order of both report queries, so in the sub-item table index 1 holds SRID_SId
     * rather than SRID_RId. Reordering the SELECT columns shifts every index here and breaks the
     * status editor, the width setup and Update_Status together.
     */
    final int Slno_Field = 0;
    final int SRID_RId_Field = 1;
    final int InwardDate_Field = 2;
    final int SRNo_Field = 3;
    final int CustomerName_Field = 4;
    final int ItemName_Field = 5;
    final int AssignTo_Field = 6;
    final int RID_Field = 7;
    final int RepairDate_Field = 8;
    /**
     * Status_Field (9) is the editable status cell whose value Update_Status writes back.
     * Status1_Field (10) is the second copy of Status from the query, labelled Previous Status,
     * which the combo listeners overwrite with the picked text.
     */
    final int Status_Field = 9;
    final int Status1_Field = 10;
    /**
     * Last clicked cell, shared by both tables' mouse listeners. The combo listeners set row again
     * from the table selection and only print col.
     */
    int row = 0;
    int col = 0;

    /**
     * Builds the components, points the connection at the configured database, defaults all
     * pickers to today and fills the status combo. It then wires the editors and filter listeners
     * and runs an initial reset, which loads both tables. The order of these steps matters, as the
     * comments below explain.
     */
    public HW_Status() {
        initComponents();
        // The static host and database name are assigned before DbConn is constructed. Moving
        // these two lines below the constructor call would build the connection object before they
        // change.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        con = new DbConn();
        // Each picker starts at the current date and displays dd/MM/yyyy. The queries never use
        // this display text; they format the same Date objects through sqldtp.
        dtp_StatusDate.setDate(Calendar.getInstance().getTime());
        dtp_StatusDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd/MM/yyyy")});
        dtp_FromDate.setDate(Calendar.getInstance().getTime());
        dtp_FromDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd/MM/yyyy")});
        dtp_ToDate.setDate(Calendar.getInstance().getTime());
        dtp_ToDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd/MM/yyyy")});
        // Styling, combo contents, tooltips and prompts are set before any data loads.
        // loadcombo_Status in particular must run before the reset below casts the selected status
        // item to ComboItem.
        Text_Style();
        loadcombo_Status();
        btnToolsTipText();
        tool_tip();
        place_holder();
        comboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    // here getItem will get you the selected item, beware however,
                    // you will need to use e.getStateChange() to check the state
                    // before doing anything with the item, otherwise you risk 
                    // getting more than one event or with the wrong item
                    row = tbl_RegStatus.getSelectedRow();
                    // The row comes from the table's current selection rather than from the
                    // clicked point. That makes it the row whose status cell is being edited; col
                    // is only printed here.
                    System.out.println(e.getItem() + " selected" + row + " - " + col);
                    // The item's toString text is what lands in column 10. Column 9 gets the
                    // selected item itself from the DefaultCellEditor when editing stops, since
                    // that editor returns the combo's selected item as its value.
                    String value = e.getItem().toString();
                    tbl_RegStatus.setValueAt(value, row, 10);
                    /* Re-render the status column */
                    for (int i = 0; i <= tbl_RegStatus.getRowCount(); i++) {
                        InfineLib_2.setNewRenderedTable(tbl_RegStatus, 10);
                    }
                }
            }
        });
        // Mirrors the main table's listener for the sub-item table: on SELECTED it writes the
        // picked text into column 10 of the selected sub-item row and reapplies the column
        // renderer.
        SubReg_comboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ev) {
                if (ev.getStateChange() == ItemEvent.SELECTED) {
                    row = tbl_subRegStatus.getSelectedRow();
                    System.out.println(ev.getItem() + " selected" + row + " - " + col);
                    String value = ev.getItem().toString();
                    tbl_subRegStatus.setValueAt(value, row, 10);
                    /* Re-render the status column */
                    for (int i = 0; i <= tbl_subRegStatus.getRowCount(); i++) {
                        InfineLib_2.setNewRenderedTable(tbl_subRegStatus, 10);
                    }
                }
            }
        });

        // Records the clicked cell in the shared row and col fields. Only a click in column 9
        // rebuilds and installs the combo editor; clicks elsewhere leave any editor installed
        // earlier in place. The designer also adds a second mouse listener, which calls an empty
        // handler.
        tbl_RegStatus.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                row = tbl_RegStatus.rowAtPoint(evt.getPoint());
                col = tbl_RegStatus.columnAtPoint(evt.getPoint());
                System.out.println("row=" + row + "-col=" + col);
                // The check uses the view column index from columnAtPoint. It equals the model
                // index 9 only while the user has not dragged columns into a new order.
                if (col == Status_Field) {
                    Table_Reg_Combobox();
                }
            }
        });
        // Same as the main table: a click in column 9 of the sub-item table installs
        // SubReg_comboBox as that column's editor.
        tbl_subRegStatus.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                row = tbl_subRegStatus.rowAtPoint(evt.getPoint());
                col = tbl_subRegStatus.columnAtPoint(evt.getPoint());
                System.out.println("row=" + row + "-col=" + col);
                if (col == Status_Field) {
                    Table_SubReg_Combobox();
                }
            }
        });

        // Runs the reset with a null event before the filter listeners below are registered. As a
        // result, the reset's own changes to the combo and pickers reach none of them. This call
        // also performs the first load of both tables.
        btnResetActionPerformed(null);
        // The status combo and both date pickers reload the tables on their action events. The two
        // listener classes differ in which values they pass on. RegTable_Status_Reports, however,
        // rereads the status and dates from the controls itself.
        cbo_Status.addActionListener(new StatusActionListener());
        dtp_FromDate.addActionListener(new DateActionListener());
        dtp_ToDate.addActionListener(new DateActionListener());
        // Header styling is applied after the initial load, which has already replaced the
        // designer's columns with the query's columns through setDataVector.
        InfineLib_2.setNewTableHead(tbl_RegStatus);
        InfineLib_2.HeaderRenderer_Align(tbl_RegStatus);
        InfineLib_2.setNewTableHead(tbl_subRegStatus);
        InfineLib_2.HeaderRenderer_Align(tbl_subRegStatus);
    }

    /**
     * Reloads both tables when the status combo fires. The eight branches cover every mix of empty
     * and filled SR number, customer and item text. The status test holds for every id from 0 to
     * 3, so each event leads to exactly one reload. The branches decide only which texts are
     * passed on; From and To are always empty here.
     */
    class StatusActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent e) {
            try {
                // Snapshots the three search boxes into the shared st_ fields. The key-release and
                // reset handlers overwrite the same fields, so only the latest snapshot survives.
                StringBuilder sb_SRNoName = new StringBuilder();
                sb_SRNoName.append(txt_SRNo.getText());
                st_SRNo = String.valueOf(sb_SRNoName);
                StringBuilder sb_CustomerName = new StringBuilder();
                sb_CustomerName.append(txt_CustNameStatus.getText());
                st_Customer = String.valueOf(sb_CustomerName);
                StringBuilder sb_ItemName = new StringBuilder();
                sb_ItemName.append(txt_ItemNameStatus.getText());
                st_ItemName = String.valueOf(sb_ItemName);
                // The cast holds once loadcombo_Status has replaced the designer's plain String
                // items with ComboItem entries. Before that it would throw ClassCastException.
                ComboItem statusItem = ((ComboItem) cbo_Status.getSelectedItem());
                st_Status = statusItem.getid();
                // The formatted dates are stored in the shared fields but not passed below. The
                // report method formats the pickers again itself, so the range still applies.
                FromDate = sqldtp.format(dtp_FromDate.getDate());
                ToDate = sqldtp.format(dtp_ToDate.getDate());
                // Example: SR text filled, customer and item empty, status Closed ("2"). This
                // first test fails on the SR text, and the next branch matches and passes only the
                // SR text together with "2".
                if (st_SRNo.isEmpty() && st_Customer.isEmpty() && st_ItemName.isEmpty() && Integer.parseInt(st_Status) >= 0) {
                    System.out.println("st_Status " + st_Status);
                    RegTable_Status_Reports("", "", "", st_Status, "", "");
                } else if (st_Customer.isEmpty() && !st_SRNo.isEmpty() && st_ItemName.isEmpty() && Integer.parseInt(st_Status) >= 0) {
                    RegTable_Status_Reports(st_SRNo, "", "", st_Status, "", "");
                } else if (!st_Customer.isEmpty() && !st_SRNo.isEmpty() && st_ItemName.isEmpty() && Integer.parseInt(st_Status) >= 0) {
                    RegTable_Status_Reports(st_SRNo, st_Customer, "", st_Status, "", "");
                } else if (!st_Customer.isEmpty() && !st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Float.parseFloat(st_Status) >= 0) {
                    RegTable_Status_Reports(st_SRNo, st_Customer, st_ItemName, st_Status, "", "");
                } else if (!st_Customer.isEmpty() && st_SRNo.isEmpty() && st_ItemName.isEmpty() && Integer.parseInt(st_Status) >= 0) {
                    RegTable_Status_Reports("", st_Customer, "", st_Status, "", "");
                } else if (!st_Customer.isEmpty() && st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Float.parseFloat(st_Status) >= 0) {
                    RegTable_Status_Reports("", st_Customer, st_ItemName, st_Status, "", "");
                } else if (st_Customer.isEmpty() && !st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Float.parseFloat(st_Status) >= 0) {
                    RegTable_Status_Reports(st_SRNo, "", st_ItemName, st_Status, "", "");
                } else if (st_Customer.isEmpty() && st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Float.parseFloat(st_Status) >= 0) {
                    RegTable_Status_Reports("", "", st_ItemName, st_Status, "", "");
                }
            } catch (Exception ex) {
                // Any failure in reading the controls or loading is shown as a message with no
                // owner window, and the tables keep their previous contents.
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Reloads on a date change. Unlike the status listener it does not branch: all current
     * filters, including the formatted dates, go into a single call.
     */
    class DateActionListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent e) {
            try {
                StringBuilder sb_SRNoName = new StringBuilder();
                sb_SRNoName.append(txt_SRNo.getText());
                st_SRNo = String.valueOf(sb_SRNoName);
                StringBuilder sb_CustomerName = new StringBuilder();
                sb_CustomerName.append(txt_CustNameStatus.getText());
                st_Customer = String.valueOf(sb_CustomerName);
                StringBuilder sb_ItemName = new StringBuilder();
                sb_ItemName.append(txt_ItemNameStatus.getText());
                st_ItemName = String.valueOf(sb_ItemName);
                ComboItem statusItem = ((ComboItem) cbo_Status.getSelectedItem());
                st_Status = statusItem.getid();
                // A picker whose date has been cleared gives format a null Date, which throws. The
                // catch below then shows the message and skips the reload.
                FromDate = sqldtp.format(dtp_FromDate.getDate());
                ToDate = sqldtp.format(dtp_ToDate.getDate());
                System.out.println("FromDate " + FromDate);
                RegTable_Status_Reports(st_SRNo, st_Customer, st_ItemName, st_Status, FromDate, ToDate);
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Gives the five toolbar buttons tooltips, with HTML markup colouring the Save, Delete and
     * Edit texts. It also turns off each button's border, fill, focus ring and opacity, so only
     * the icons show against the light-blue header panel.
     */
    private void btnToolsTipText() {
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnSave.setBorderPainted(false);
        btnSave.setContentAreaFilled(false);
        btnSave.setFocusPainted(false);
        btnSave.setOpaque(false);
        btnDelete.setBorderPainted(false);
        btnDelete.setContentAreaFilled(false);
        btnDelete.setFocusPainted(false);
        btnDelete.setOpaque(false);
        btnEdit.setBorderPainted(false);
        btnEdit.setContentAreaFilled(false);
        btnEdit.setFocusPainted(false);
        btnEdit.setOpaque(false);
        btnReset.setBorderPainted(false);
        btnReset.setContentAreaFilled(false);
        btnReset.setFocusPainted(false);
        btnReset.setOpaque(false);
        btnPrint.setBorderPainted(false);
        btnPrint.setContentAreaFilled(false);
        btnPrint.setFocusPainted(false);
        btnPrint.setOpaque(false);
    }

    /**
     * Sets hover text for the three search boxes. place_holder shows similar text inside the boxes
     * while they are empty.
     */
    private void tool_tip() {
        try {
            txt_CustNameStatus.setToolTipText("Type Customer Name for searching...!");
            txt_ItemNameStatus.setToolTipText("Type Item Name for searching...!");
            txt_SRNo.setToolTipText("Type SR No for Searching...!");
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Uses SwingX PromptSupport to show prompt text inside each search box while the box is empty.
     * Typed text replaces the prompt, and getText never returns the prompt.
     */
    private void place_holder() {
        try {
            PromptSupport.setPrompt("Type Customer Name for searching", txt_CustNameStatus);
            PromptSupport.setPrompt("Type Item Name for searching", txt_ItemNameStatus);
            PromptSupport.setPrompt("Type SR No for Searching", txt_SRNo);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Rounded borders for the search boxes, then a light-blue background and a lowered etched
     * border for the header and filter panels. Both scroll-pane viewports are also painted light
     * blue, so the area below the last table row matches the panels.
     */
    private void Text_Style() {
        txt_CustNameStatus.setBorder(new RoundedCornerBorder());
        txt_ItemNameStatus.setBorder(new RoundedCornerBorder());
        txt_SRNo.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(Global_2.light_blue);
        jPanel1.setBackground(Global_2.light_blue);
        jPanel2.setBackground(Global_2.light_blue);
        jPanel4.setBackground(Global_2.light_blue);
        jPanel5.setBackground(Global_2.light_blue);
        jPanel7.setBackground(Global_2.light_blue);
        jPanel8.setBackground(Global_2.light_blue);
        jPanel9.setBackground(Global_2.light_blue);
        // The argument 1 is EtchedBorder.LOWERED, giving a sunken etched outline.
        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder(1));
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder(1));
        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder(1));
        jPanel5.setBorder(javax.swing.BorderFactory.createEtchedBorder(1));
        jPanel7.setBorder(javax.swing.BorderFactory.createEtchedBorder(1));
        jPanel8.setBorder(javax.swing.BorderFactory.createEtchedBorder(1));
        jPanel9.setBorder(javax.swing.BorderFactory.createEtchedBorder(1));
        PanelAcHead.setBorder(javax.swing.BorderFactory.createEtchedBorder(1));
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        // A one-pixel white line border frames each table's scroll pane against the light-blue
        // background.
        jScrollPane1.setBorder(new javax.swing.border.LineBorder(Color.WHITE, 1));
        jScrollPane4.getViewport().setBackground(Global_2.light_blue);
        jScrollPane4.setBorder(new javax.swing.border.LineBorder(Color.WHITE, 1));
    }

    /**
     * Id "0" (All) adds no status condition to the queries. Ids "1" to "3" select rows whose
     * Status text is exactly Open, Closed or Return. removeAllItems first drops the designer's
     * four placeholder strings.
     */
    private void loadcombo_Status() {
        cbo_Status.removeAllItems();
        cbo_Status.addItem(new ComboItem("0", "All"));
        cbo_Status.addItem(new ComboItem("1", "Open"));
        cbo_Status.addItem(new ComboItem("2", "Closed"));
        cbo_Status.addItem(new ComboItem("3", "Return"));
    }

    /**
     * Refills the shared editor combo and installs a new DefaultCellEditor on column 9 each time a
     * status cell is clicked. The editor offers only the three statuses the queries match on, with
     * no All entry. It has to be reinstalled after every load, because setDataVector rebuilds the
     * table's columns and drops editors set on the old ones.
     */
    private void Table_Reg_Combobox() {
        try {
            comboBox.removeAllItems();
            TableColumn statusColumn = tbl_RegStatus.getColumnModel().getColumn(Status_Field);
            comboBox.addItem(new ComboItem("1", "Open"));
            comboBox.addItem(new ComboItem("2", "Closed"));
            comboBox.addItem(new ComboItem("3", "Return"));

            statusColumn.setCellEditor(new DefaultCellEditor(comboBox));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Same job for the sub-item table, using SubReg_comboBox, so the sub table's status column
     * gets its own editor after each load.
     */
    private void Table_SubReg_Combobox() {
        try {
            SubReg_comboBox.removeAllItems();
            TableColumn statusColumn = tbl_subRegStatus.getColumnModel().getColumn(Status_Field);
            SubReg_comboBox.addItem(new ComboItem("1", "Open"));
            SubReg_comboBox.addItem(new ComboItem("2", "Closed"));
            SubReg_comboBox.addItem(new ComboItem("3", "Return"));
            statusColumn.setCellEditor(new DefaultCellEditor(SubReg_comboBox));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Loads the main table. The StatusId argument is replaced by the combo's id, and the date
     * range always comes from the pickers, so only the three search texts are actually taken from
     * the arguments. From and To are only forwarded to the sub-item load. After escaping, it picks
     * one where clause for the mix of empty and filled texts plus status id, runs the query,
     * rebuilds the model with a leading Slno column, and then loads the sub-item table with the
     * same escaped values.
     */
    private void RegTable_Status_Reports(String SRId, String CustName, String ItemName, String StatusId, String From, String To) {
        try {
            ComboItem Status = ((ComboItem) cbo_Status.getSelectedItem());
            // The caller's status id is overwritten here. That is why handlers passing "" for the
            // status still filter by whatever the combo shows.
            StatusId = Status.getid();
            FromDate = sqldtp.format(dtp_FromDate.getDate());
            ToDate = sqldtp.format(dtp_ToDate.getDate());
            // Escape quotes of the search texts before they go into the SQL
            SRId = SRId.replace("'", "''");
            // Example: an item text a'b becomes a''b, which SQL reads back as a'b inside the
            // quoted LIKE pattern. The escaped values are also what get passed on to the sub-item
            // load.
            CustName = CustName.replace("'", "''");
            ItemName = ItemName.replace("'", "''");
            // Ten columns in a fixed order that the *_Field constants depend on. The left joins
            // keep registrations with no customer, staff or service row, leaving those cells null.
            // The inner join on S_Item keeps only registrations whose ItemId has a matching item.
            // A registration with several S_ServicesTo rows for its SRNo appears once per such
            // row.
            sql = "SELECT S_Registration.SRID_RId,S_Registration.SD_Date as InwardDate,S_Registration.SRNo,C.CustomerName,I.ItemName,O_Staff_Reg.Name as AssignTo,S_ServicesTo.RID,S_ServicesTo.ReturnDate as RepairDate, S_Registration.Status  , S_Registration.Status as 'Previous Status' "
                    + "FROM S_Registration "
                    + "left join Customer C on C.CustomerId = S_Registration.CustomerId  "
                    + "inner join S_Item I on I.ItemId =  S_Registration.ItemId "
                    + "left join O_Staff_Reg on O_Staff_Reg.StaffId =  S_Registration.StaffId "
                    + "left join S_ServicesTo on S_ServicesTo.SRNo = S_Registration.SRNo  ";

            // Every clause combines three parts: LIKE '%text%' substring tests for the filled
            // texts, an exact Status match for ids 1 to 3, and an inclusive date range; results
            // are ordered by SRNo. The date test converts SD_Date with style 105 (dd-mm-yyyy) to a
            // date and back to ten-character yyyy-mm-dd text (style 23). This test stands alone,
            // outside the chain below, and that chain has no branch for this case, so the clause
            // set here survives.
            if (SRId.isEmpty() && CustName.isEmpty() && ItemName.isEmpty() && StatusId == "0") {
                sql1 = " where convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            }
            // The chain from here picks one clause per combination. Status "0" means no status
            // condition; "1", "2" and "3" add Status = 'Open', 'Closed' or 'Return'.
            if (!SRId.isEmpty() && CustName.isEmpty() && ItemName.isEmpty() && StatusId == "0") {
                System.out.println("SRId " + SRId);
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (SRId.isEmpty() && !CustName.isEmpty() && ItemName.isEmpty() && StatusId == "0") {
                // Example: customer text ab with status All gives where C.CustomerName like '%ab%'
                // plus the date range. That lists every registration whose customer name contains
                // ab anywhere, inward within the picked dates.
                sql1 = " where C.CustomerName like '%" + CustName + "%' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (SRId.isEmpty() && CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "0") {
                sql1 = " where I.ItemName like '%" + ItemName + "%' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (SRId.isEmpty() && CustName.isEmpty() && ItemName.isEmpty() && StatusId == "1") {
                // The status filters compare literal text. Rows appear only when the database
                // Status holds exactly Open, Closed or Return, and that text is also what the
                // status cells display after a load.
                sql1 = " where S_Registration.Status = 'Open' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (SRId.isEmpty() && CustName.isEmpty() && ItemName.isEmpty() && StatusId == "2") {
                sql1 = " where S_Registration.Status = 'Closed' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (SRId.isEmpty() && CustName.isEmpty() && ItemName.isEmpty() && StatusId == "3") {
                sql1 = " where S_Registration.Status = 'Return' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && ItemName.isEmpty() && StatusId == "0") {
                // With both SR and customer text filled, the two LIKE tests are joined by and. A
                // row must match both substrings as well as the date range.
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%'"
                        + " and C.CustomerName like '%" + CustName + "%' "
                        + "and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (!SRId.isEmpty() && CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "0") {
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%'"
                        + " and I.ItemName like '%" + ItemName + "%'"
                        + " and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (!SRId.isEmpty() && CustName.isEmpty() && ItemName.isEmpty() && StatusId == "1") {
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%'"
                        + " and S_Registration.Status = 'Open' "
                        + "and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (!SRId.isEmpty() && CustName.isEmpty() && ItemName.isEmpty() && StatusId == "2") {
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%' "
                        + "and S_Registration.Status = 'Closed' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) "
                        + "between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (!SRId.isEmpty() && CustName.isEmpty() && ItemName.isEmpty() && StatusId == "3") {
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%' and S_Registration.Status = 'Return' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "0") {
                // All three texts filled and status All: three substring tests and the date range,
                // with no status condition.
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%'"
                        + " and C.CustomerName like '%" + CustName + "%' "
                        + "and I.ItemName like '%" + ItemName + "%' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) "
                        + "between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && ItemName.isEmpty() && StatusId == "1") {
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%'"
                        + " and C.CustomerName like '%" + CustName + "%' "
                        + "and S_Registration.Status = 'Open' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) "
                        + "between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && ItemName.isEmpty() && StatusId == "2") {
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%' "
                        + "and C.CustomerName like '%" + CustName + "%' "
                        + "and S_Registration.Status = 'Closed' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) "
                        + "between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && ItemName.isEmpty() && StatusId == "3") {
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%' "
                        + "and C.CustomerName like '%" + CustName + "%' "
                        + "and S_Registration.Status = 'Return' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "1") {
                // All three texts and status Open: the most specific clause, with four conditions
                // ahead of the date range.
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%' "
                        + "and C.CustomerName like '%" + CustName + "%' "
                        + "and I.ItemName like '%" + ItemName + "%' "
                        + "and S_Registration.Status = 'Open' "
                        + "and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo ";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "2") {
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%'"
                        + " and C.CustomerName like '%" + CustName + "%' "
                        + "and I.ItemName like '%" + ItemName + "%'"
                        + " and S_Registration.Status = 'Closed' "
                        + "and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo ";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "3") {
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%'"
                        + " and C.CustomerName like '%" + CustName + "%' "
                        + "and I.ItemName like '%" + ItemName + "%'"
                        + " and S_Registration.Status = 'Return' "
                        + "and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo ";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "1") {
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%' "
                        + "and C.CustomerName like '%" + CustName + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and S_Registration.Status = 'Open' "
                        + "and  convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "2") {
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%' "
                        + "and C.CustomerName like '%" + CustName + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and S_Registration.Status = 'Closed' "
                        + "and  convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "3") {
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%' "
                        + "and C.CustomerName like '%" + CustName + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and S_Registration.Status = 'Return' "
                        + "and  convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (!SRId.isEmpty() && CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "1") {
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and S_Registration.Status = 'Open' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) "
                        + "between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (!SRId.isEmpty() && CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "2") {
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and S_Registration.Status = 'Closed' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (!SRId.isEmpty() && CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "3") {
                sql1 = " where S_Registration.SRNo like '%" + SRId + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and S_Registration.Status = 'Return' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "1") {
                // Customer and item filled, SR empty: the SR number is not tested at all, rather
                // than being matched against an empty pattern.
                sql1 = " where C.CustomerName like '%" + CustName + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and S_Registration.Status = 'Open' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "2") {
                sql1 = " where C.CustomerName like '%" + CustName + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and S_Registration.Status = 'Closed' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "3") {
                sql1 = " where C.CustomerName like '%" + CustName + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and S_Registration.Status = 'Return' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "0") {
                sql1 = " where C.CustomerName like '%" + CustName + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (SRId.isEmpty() && !CustName.isEmpty() && ItemName.isEmpty() && StatusId == "1") {
                sql1 = " where C.CustomerName like '%" + CustName + "%'"
                        + " and S_Registration.Status = 'Open' and  convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) "
                        + "between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (SRId.isEmpty() && !CustName.isEmpty() && ItemName.isEmpty() && StatusId == "2") {
                sql1 = " where C.CustomerName like '%" + CustName + "%'"
                        + " and S_Registration.Status = 'Closed' and  convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) "
                        + "between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (SRId.isEmpty() && !CustName.isEmpty() && ItemName.isEmpty() && StatusId == "3") {
                sql1 = " where C.CustomerName like '%" + CustName + "%'"
                        + " and S_Registration.Status = 'Return' and  convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) "
                        + "between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (SRId.isEmpty() && CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "1") {
                // Only the item text filled, with a status: the item substring, the status text
                // and the date range.
                sql1 = " where I.ItemName like '%" + ItemName + "%'"
                        + " and S_Registration.Status = 'Open' "
                        + "and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (SRId.isEmpty() && CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "2") {
                sql1 = " where I.ItemName like '%" + ItemName + "%'"
                        + " and S_Registration.Status = 'Closed' "
                        + "and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            } else if (SRId.isEmpty() && CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "3") {
                sql1 = " where I.ItemName like '%" + ItemName + "%'"
                        + " and S_Registration.Status = 'Return' and convert(varchar(10),convert(Date,S_Registration.SD_Date,105),23) "
                        + "between '" + FromDate + "' and '" + ToDate + "' order by S_Registration.SRNo";
            }
            // Appends the chosen clause to the SELECT prefix. sql1 is a field, so a combination
            // that no branch matches reuses the clause left by the previous call.
            sql = sql + sql1;
            System.out.println("sql Reg Table" + sql);
            // The shared statement runs the query. The sub-item load later executes on the same
            // statement, which under JDBC closes this ResultSet. That is why all rows are copied
            // into data before subRegTable_Status_Reports is called; keep that order.
            ResultSet rs = con.stmt.executeQuery(sql);
            sql = "";
            DefaultTableModel dm = (DefaultTableModel) tbl_RegStatus.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the last index down to 0. Removing from the front would shift
            // the later rows down and skip every other one.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // Slno is added as the first header, so each model column sits one index after its
            // 1-based result-set column. Result-set column 1 becomes model column 1 only because
            // of this extra leading column.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            // Example: three result rows give Slno cells 1, 2 and 3, and rowCount ends at 4 before
            // being set back to 1.
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Every value is read with getString, so dates and ids are stored in the model
                    // as text. Update_Status relies on that when it calls toString on the cells.
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // setDataVector replaces both the rows and the column set. The table rebuilds its
            // columns, dropping any status editor or widths set earlier, and the headers become
            // the query's column names.
            dm.setDataVector(data, columnNames);
            rowCount = 1;

            /* Re-render the status column */
            for (int i = 0; i <= tbl_RegStatus.getRowCount(); i++) {
                InfineLib_2.setNewRenderedTable(tbl_RegStatus, 10);
            }
            // The sub-item load runs after every main load. It gets the already escaped texts and
            // the combo's status id, and it reads the FromDate and ToDate fields set above.
            subRegTable_Status_Reports(SRId, CustName, ItemName, StatusId, From, To);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Loads the sub-item table from S_SubReg with the same filter scheme as the main table. It
     * escapes nothing itself and reads the date range from the FromDate and ToDate fields. It
     * therefore relies on RegTable_Status_Reports having just escaped the texts and set those
     * fields; calling it on its own would reuse whatever those fields last held.
     */
    private void subRegTable_Status_Reports(String SRId, String CustName, String ItemName, String StatusId, String From, String To) {
        try {
            // The SELECT order matches the main query, so the same *_Field constants apply. Column
            // 1 here is SRID_SId, the key Update_Status uses for S_SubReg.
            sql = "SELECT S_SubReg.SRID_SId,S_SubReg.SD_Date as InwardDate,S_SubReg.SRNo,C.CustomerName,I.ItemName,O_Staff_Reg.Name as AssignTo,S_ServicesTo.RID,S_ServicesTo.ReturnDate as RepairDate,S_SubReg.Status  , S_SubReg.Status as 'Previous Status' "
                    + "FROM S_SubReg "
                    + "left join Customer C on C.CustomerId = S_SubReg.CustomerId  "
                    + "inner join S_Item I on I.ItemId =  S_SubReg.ItemId "
                    + "left join O_Staff_Reg on O_Staff_Reg.StaffId =  S_SubReg.StaffId "
                    + "left join S_ServicesTo on S_ServicesTo.SRNo = S_SubReg.SRNo  ";

            // Unlike the main query, the all-empty, status All case is the head of a single
            // else-if chain. At most one clause is chosen per call.
            if (SRId.isEmpty() && CustName.isEmpty() && ItemName.isEmpty() && StatusId == "0") {
                sql1 = " where convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (!SRId.isEmpty() && CustName.isEmpty() && ItemName.isEmpty() && StatusId == "0") {
                System.out.println("dddddddddddddddddddddddddddd");
                // Example: SR text 12 with status All gives where S_SubReg.SRNo like '%12%' plus
                // the date range. That matches every sub-item whose SR number contains 12
                // anywhere.
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (SRId.isEmpty() && !CustName.isEmpty() && ItemName.isEmpty() && StatusId == "0") {
                sql1 = " where C.CustomerName like '%" + CustName + "%' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (SRId.isEmpty() && CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "0") {
                sql1 = " where I.ItemName like '%" + ItemName + "%' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (SRId.isEmpty() && CustName.isEmpty() && ItemName.isEmpty() && StatusId == "1") {
                // The status-only clauses drop the text tests and keep just the exact Status text
                // and the date range.
                sql1 = " where S_SubReg.Status = 'Open' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (SRId.isEmpty() && CustName.isEmpty() && ItemName.isEmpty() && StatusId == "2") {
                sql1 = " where S_SubReg.Status = 'Closed' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (SRId.isEmpty() && CustName.isEmpty() && ItemName.isEmpty() && StatusId == "3") {
                sql1 = " where S_SubReg.Status = 'Return' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && ItemName.isEmpty() && StatusId == "0") {
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%'"
                        + " and C.CustomerName like '%" + CustName + "%' "
                        + "and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (!SRId.isEmpty() && CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "0") {
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%'"
                        + " and I.ItemName like '%" + ItemName + "%'"
                        + " and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (!SRId.isEmpty() && CustName.isEmpty() && ItemName.isEmpty() && StatusId == "1") {
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%'"
                        + " and S_SubReg.Status = 'Open' "
                        + "and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (!SRId.isEmpty() && CustName.isEmpty() && ItemName.isEmpty() && StatusId == "2") {
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%' "
                        + "and S_SubReg.Status = 'Closed' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) "
                        + "between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (!SRId.isEmpty() && CustName.isEmpty() && ItemName.isEmpty() && StatusId == "3") {
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%' and S_SubReg.Status = 'Return' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "0") {
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%'"
                        + " and C.CustomerName like '%" + CustName + "%' "
                        + "and I.ItemName like '%" + ItemName + "%' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) "
                        + "between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && ItemName.isEmpty() && StatusId == "1") {
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%'"
                        + " and C.CustomerName like '%" + CustName + "%' "
                        + "and S_SubReg.Status = 'Open' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) "
                        + "between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && ItemName.isEmpty() && StatusId == "2") {
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%' "
                        + "and C.CustomerName like '%" + CustName + "%' "
                        + "and S_SubReg.Status = 'Closed' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) "
                        + "between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && ItemName.isEmpty() && StatusId == "3") {
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%' "
                        + "and C.CustomerName like '%" + CustName + "%' "
                        + "and S_SubReg.Status = 'Return' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "1") {
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%' "
                        + "and C.CustomerName like '%" + CustName + "%' "
                        + "and I.ItemName like '%" + ItemName + "%' "
                        + "and S_SubReg.Status = 'Open' "
                        + "and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo ";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "2") {
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%'"
                        + " and C.CustomerName like '%" + CustName + "%' "
                        + "and I.ItemName like '%" + ItemName + "%'"
                        + " and S_SubReg.Status = 'Closed' "
                        + "and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo ";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "3") {
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%'"
                        + " and C.CustomerName like '%" + CustName + "%' "
                        + "and I.ItemName like '%" + ItemName + "%'"
                        + " and S_SubReg.Status = 'Return' "
                        + "and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo ";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "1") {
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%' "
                        + "and C.CustomerName like '%" + CustName + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and S_SubReg.Status = 'Open' "
                        + "and  convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "2") {
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%' "
                        + "and C.CustomerName like '%" + CustName + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and S_SubReg.Status = 'Closed' "
                        + "and  convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (!SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "3") {
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%' "
                        + "and C.CustomerName like '%" + CustName + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and S_SubReg.Status = 'Return' "
                        + "and  convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (!SRId.isEmpty() && CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "1") {
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and S_SubReg.Status = 'Open' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) "
                        + "between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (!SRId.isEmpty() && CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "2") {
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and S_SubReg.Status = 'Closed' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (!SRId.isEmpty() && CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "3") {
                sql1 = " where S_SubReg.SRNo like '%" + SRId + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and S_SubReg.Status = 'Return' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "1") {
                sql1 = " where C.CustomerName like '%" + CustName + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and S_SubReg.Status = 'Open' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "2") {
                sql1 = " where C.CustomerName like '%" + CustName + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and S_SubReg.Status = 'Closed' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "3") {
                sql1 = " where C.CustomerName like '%" + CustName + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and S_SubReg.Status = 'Return' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (SRId.isEmpty() && !CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "0") {
                sql1 = " where C.CustomerName like '%" + CustName + "%' "
                        + "and  I.ItemName like '%" + ItemName + "%' "
                        + "and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (SRId.isEmpty() && !CustName.isEmpty() && ItemName.isEmpty() && StatusId == "1") {
                sql1 = " where C.CustomerName like '%" + CustName + "%'"
                        + " and S_SubReg.Status = 'Open' and  convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) "
                        + "between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (SRId.isEmpty() && !CustName.isEmpty() && ItemName.isEmpty() && StatusId == "2") {
                sql1 = " where C.CustomerName like '%" + CustName + "%'"
                        + " and S_SubReg.Status = 'Closed' and  convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) "
                        + "between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (SRId.isEmpty() && !CustName.isEmpty() && ItemName.isEmpty() && StatusId == "3") {
                sql1 = " where C.CustomerName like '%" + CustName + "%'"
                        + " and S_SubReg.Status = 'Return' and  convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) "
                        + "between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (SRId.isEmpty() && CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "1") {
                sql1 = " where I.ItemName like '%" + ItemName + "%'"
                        + " and S_SubReg.Status = 'Open' "
                        + "and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (SRId.isEmpty() && CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "2") {
                sql1 = " where I.ItemName like '%" + ItemName + "%'"
                        + " and S_SubReg.Status = 'Closed' "
                        + "and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            } else if (SRId.isEmpty() && CustName.isEmpty() && !ItemName.isEmpty() && StatusId == "3") {
                sql1 = " where I.ItemName like '%" + ItemName + "%'"
                        + " and S_SubReg.Status = 'Return' and convert(varchar(10),convert(Date,S_SubReg.SD_Date,105),23) "
                        + "between '" + FromDate + "' and '" + ToDate + "' order by S_SubReg.SRNo";
            }
            // As in the main load, sql1 keeps its previous value if no branch matched. The
            // sub-item query can therefore reuse the last clause built for S_SubReg.
            sql = sql + sql1;
            System.out.println(sql);
            // Runs on the same shared statement as the main query. The main ResultSet has been
            // fully read by this point.
            ResultSet rs1 = con.stmt.executeQuery(sql);
            sql = "";
            DefaultTableModel dm1 = (DefaultTableModel) tbl_subRegStatus.getModel();
            int tbl_rowCount1 = dm1.getRowCount();
            // Clears the old rows from last to first, for the same index-shift reason as in the
            // main table.
            for (int i = tbl_rowCount1 - 1; i >= 0; i--) {
                dm1.removeRow(i);
            }
            ResultSetMetaData md1 = rs1.getMetaData();
            int cols1 = md1.getColumnCount();
            Vector<String> columnNames1 = new Vector<String>();
            int columnCount1 = md1.getColumnCount();
            // Slno comes first here too, keeping the sub-item model indexes aligned with the
            // *_Field constants.
            columnNames1.add("Slno");
            for (int column1 = 1; column1 <= columnCount1; column1++) {
                columnNames1.add(md1.getColumnName(column1));
            }
            rowCount1 = 1;
            Vector<Vector<Object>> data1 = new Vector<Vector<Object>>();
            while (rs1.next()) {
                Vector row1 = new Vector(cols1);
                row1.addElement(rowCount1);
                for (int i = 1; i <= cols1; i++) {
                    row1.addElement(rs1.getString(i));
                }
                data1.add(row1);
                rowCount1++;
            }
            // Replaces the sub-item model's rows and columns. The sub table's status editor must
            // be installed again by a click before editing.
            dm1.setDataVector(data1, columnNames1);
            rowCount1 = 1;
            /* Re-render the status column */
            for (int i = 0; i <= tbl_subRegStatus.getRowCount(); i++) {
                InfineLib_2.setNewRenderedTable(tbl_subRegStatus, 10);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Pins Slno to 50 px, the id to 80 and inward date to 50, gives SR No at least 100, and
     * collapses column 10 to zero width to hide it. Since setDataVector rebuilds the columns on
     * each load, such widths hold only until the next load.
     */
    private void tableWidth_RegStatus_Reports() {
        try {
            tbl_RegStatus.getColumnModel().getColumn(Slno_Field).setMinWidth(50);
            tbl_RegStatus.getColumnModel().getColumn(Slno_Field).setMaxWidth(50);
            tbl_RegStatus.getColumnModel().getColumn(SRID_RId_Field).setMinWidth(80);
            tbl_RegStatus.getColumnModel().getColumn(SRID_RId_Field).setMaxWidth(80);
            tbl_RegStatus.getColumnModel().getColumn(InwardDate_Field).setMinWidth(50);
            tbl_RegStatus.getColumnModel().getColumn(InwardDate_Field).setMaxWidth(50);
            tbl_RegStatus.getColumnModel().getColumn(SRNo_Field).setMinWidth(100);
            tbl_RegStatus.getColumnModel().getColumn(Status1_Field).setMinWidth(0);
            tbl_RegStatus.getColumnModel().getColumn(Status1_Field).setMaxWidth(0);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Same width rules for the sub-item table. Min and max widths of 0 on column 10 hide the
     * Previous Status column while it stays in the model.
     */
    private void tableWidth_RegSubStatus_Reports() {
        try {
            tbl_subRegStatus.getColumnModel().getColumn(Slno_Field).setMinWidth(50);
            tbl_subRegStatus.getColumnModel().getColumn(Slno_Field).setMaxWidth(50);
            tbl_subRegStatus.getColumnModel().getColumn(SRID_RId_Field).setMinWidth(80);
            tbl_subRegStatus.getColumnModel().getColumn(SRID_RId_Field).setMaxWidth(80);
            tbl_subRegStatus.getColumnModel().getColumn(InwardDate_Field).setMinWidth(50);
            tbl_subRegStatus.getColumnModel().getColumn(InwardDate_Field).setMaxWidth(50);
            tbl_subRegStatus.getColumnModel().getColumn(SRNo_Field).setMinWidth(100);
            tbl_subRegStatus.getColumnModel().getColumn(Status1_Field).setMinWidth(0);
            tbl_subRegStatus.getColumnModel().getColumn(Status1_Field).setMaxWidth(0);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Puts the toolbar back in its initial state: the save icon and tooltip, Edit enabled, Delete
     * and Print disabled. It is the reverse of what the Edit handler does.
     */
    private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
    }

    /**
     * Resets the filters: status date, from and to dates set to today, the three search boxes
     * emptied, and the status combo set through InfineLib_2.setSelectedValue with 0. It then
     * empties both models and leaves one blank row each. The reset handler reloads right after,
     * replacing those blank rows.
     */
    private void Refresh_RegStatus() {
        try {
            dtp_StatusDate.setDate(new java.util.Date());
            InfineLib_2.setSelectedValue(cbo_Status, 0);
            txt_CustNameStatus.setText(null);
            txt_ItemNameStatus.setText(null);
            txt_SRNo.setText(null);
            dtp_FromDate.setDate(new java.util.Date());
            dtp_ToDate.setDate(new java.util.Date());
            DefaultTableModel model = (DefaultTableModel) tbl_RegStatus.getModel();
            // setRowCount(0) followed by setRowCount(1) leaves exactly one row of nulls.
            // fireTableStructureChanged then makes the table rebuild its columns from the model.
            model.setRowCount(0);
            model.setRowCount(1);
            model.fireTableStructureChanged();
            DefaultTableModel model1 = (DefaultTableModel) tbl_subRegStatus.getModel();
            model1.setRowCount(0);
            model1.setRowCount(1);
            model1.fireTableStructureChanged();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Writes the status cell of every row of both tables back to the database, one UPDATE per row,
     * keyed on the id in column 1. A null id cell becomes an empty key and a null status cell is
     * written as "1". This method opens no transaction, so an exception stops the loop after the
     * earlier updates were already issued.
     */
    private void Update_Status() {
        try {
            for (int i = 0; i < tbl_RegStatus.getRowCount(); i++) {
                if (tbl_RegStatus.getValueAt(i, SRID_RId_Field) == null) {
                    SRID_RId = "";
                } else {
                    SRID_RId = tbl_RegStatus.getValueAt(i, SRID_RId_Field).toString();
                }
                if (tbl_RegStatus.getValueAt(i, RID_Field) == null) {
                    SRId = "";
                } else {
                    SRId = tbl_RegStatus.getValueAt(i, RID_Field).toString();
                }
                if (tbl_RegStatus.getValueAt(i, Status_Field) == null) {
                    StatusId = "1";
                } else {
                    StatusId = tbl_RegStatus.getValueAt(i, Status_Field).toString();
                }
                // Example: a row with id 17 and status Closed gives update S_Registration set
                // Status = 'Closed' where SRID_RId= '17'. Quotes in either value are doubled so
                // they stay inside the literals.
                sql = "update S_Registration set Status = '" + StatusId.replace("'", "''") + "' where  SRID_RId= '" + SRID_RId.replace("'", "''") + "'";
                System.out.println(sql);
                // Each row is a separate executeUpdate on the shared statement. Rows whose status
                // was not changed are written back with the same value.
                con.stmt.executeUpdate(sql);
                sql = "";
            }
            // The sub-item loop reads the same column positions. For this table, column 1 holds
            // SRID_SId, which keys the S_SubReg update.
            for (int i = 0; i < tbl_subRegStatus.getRowCount(); i++) {
                if (tbl_subRegStatus.getValueAt(i, SRID_RId_Field) == null) {
                    SRID_SId = "";
                } else {
                    SRID_SId = tbl_subRegStatus.getValueAt(i, SRID_RId_Field).toString();
                }
                if (tbl_subRegStatus.getValueAt(i, RID_Field) == null) {
                    SRId = "";
                } else {
                    SRId = tbl_subRegStatus.getValueAt(i, RID_Field).toString();
                }
                if (tbl_subRegStatus.getValueAt(i, Status_Field) == null) {
                    StatusId = "1";
                } else {
                    StatusId = tbl_subRegStatus.getValueAt(i, Status_Field).toString();
                }
                // The same escaping and null rules apply as above, but the row is matched on
                // SRID_SId in S_SubReg.
                sql = "update S_SubReg set Status = '" + StatusId.replace("'", "''") + "' where SRID_SId= '" + SRID_SId.replace("'", "''") + "'";
                System.out.println(sql);
                con.stmt.executeUpdate(sql);
                sql = "";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Designer-generated layout. The toolbar panel sits on top, followed by the filter row
        // (status date, SR and status, item and customer, from and to dates), then the
        // registration table tab and the sub-item table tab.
        PanelAcHead = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnDelete = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        lbl_Status = new javax.swing.JLabel();
        cbo_Status = new javax.swing.JComboBox<>();
        txt_SRNo = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jPanel7 = new javax.swing.JPanel();
        txt_ItemNameStatus = new javax.swing.JTextField();
        lbl_ItemName = new javax.swing.JLabel();
        txt_CustNameStatus = new javax.swing.JTextField();
        lbl_CustomerName = new javax.swing.JLabel();
        jPanel8 = new javax.swing.JPanel();
        dtp_FromDate = new org.jdesktop.swingx.JXDatePicker();
        jLabel2 = new javax.swing.JLabel();
        dtp_ToDate = new org.jdesktop.swingx.JXDatePicker();
        jLabel3 = new javax.swing.JLabel();
        jPanel9 = new javax.swing.JPanel();
        dtp_StatusDate = new org.jdesktop.swingx.JXDatePicker();
        tab_RegStatus = new javax.swing.JTabbedPane();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_RegStatus = new javax.swing.JTable();
        tab_RegSubStatus = new javax.swing.JTabbedPane();
        jPanel5 = new javax.swing.JPanel();
        jScrollPane4 = new javax.swing.JScrollPane();
        tbl_subRegStatus = new javax.swing.JTable();

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));

        btnSave.setBackground(new java.awt.Color(255, 255, 255));
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // The reset button also has a mouse listener, which calls an empty handler. The reload
        // runs only through the action listener below.
        btnReset.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnDelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setMaximumSize(new java.awt.Dimension(75, 23));
        btnPrint.setMinimumSize(new java.awt.Dimension(75, 23));

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        lbl_Status.setText("Status");

        // These placeholder strings exist only until loadcombo_Status replaces them with ComboItem
        // entries in the constructor.
        cbo_Status.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // Key press opens a search dialog on Enter. Every key release re-runs the filtered load
        // for the SR box.
        txt_SRNo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_SRNoKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_SRNoKeyReleased(evt);
            }
        });

        jLabel1.setText("S R No");

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_Status, javax.swing.GroupLayout.DEFAULT_SIZE, 32, Short.MAX_VALUE)
                .addGap(41, 41, 41)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_SRNo, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_Status, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
            .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGap(170, 170, 170)))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(cbo_Status, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Status))
                .addGap(18, 18, 18)
                .addComponent(txt_SRNo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addGap(52, 52, 52)
                    .addComponent(jLabel1)
                    .addContainerGap(14, Short.MAX_VALUE)))
        );

        // The item box follows the same pattern: Enter opens a lookup, and each key release
        // reloads the tables.
        txt_ItemNameStatus.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_ItemNameStatusKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_ItemNameStatusKeyReleased(evt);
            }
        });

        lbl_ItemName.setText("Item Name");

        // The customer box follows the same pattern: Enter opens a lookup, and each key release
        // reloads the tables.
        txt_CustNameStatus.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_CustNameStatusKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_CustNameStatusKeyReleased(evt);
            }
        });

        lbl_CustomerName.setText("Customer Name");

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_ItemName)
                    .addComponent(lbl_CustomerName))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_CustNameStatus, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_ItemNameStatus, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_ItemNameStatus, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_ItemName))
                .addGap(18, 18, 18)
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_CustNameStatus, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_CustomerName))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLabel2.setText("From");

        jLabel3.setText("To");

        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jLabel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, 39, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 36, Short.MAX_VALUE)
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(dtp_ToDate, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_FromDate, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_FromDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addGap(18, 18, 18)
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dtp_ToDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout jPanel9Layout = new javax.swing.GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(dtp_StatusDate, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(dtp_StatusDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel9, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel8, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addComponent(jPanel9, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // These initial headers and the single empty row show only until the first load.
        // setDataVector then replaces them with Slno plus the ten query columns.
        tbl_RegStatus.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Inward Date", "SR No", "Customer Name", "Item Name", "Status", "Assign To", "RID", "Repair Date", "Title 9", "Title 10"
            }
        ));
        // The designer's mouse and key listeners call empty handlers. The status-editor logic
        // lives in the listener the constructor adds.
        tbl_RegStatus.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_RegStatusMouseClicked(evt);
            }
        });
        tbl_RegStatus.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                tbl_RegStatusKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_RegStatus);

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 891, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 142, Short.MAX_VALUE)
                .addContainerGap())
        );

        tab_RegStatus.addTab("   Registration   ", jPanel2);

        // Caps the sub-item tab's height at 200 px so it does not take over extra vertical space.
        tab_RegSubStatus.setMaximumSize(new java.awt.Dimension(32767, 200));

        // The sub-item table starts with eight placeholder columns. The first load rebuilds it to
        // the same eleven-column shape as the main table.
        tbl_subRegStatus.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Inward Date", "SR No", "Customer Name", "Item Name", "Status", "Assign To", "RID", "Repair Date"
            }
        ));
        tbl_subRegStatus.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_subRegStatusMouseClicked(evt);
            }
        });
        tbl_subRegStatus.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                tbl_subRegStatusKeyReleased(evt);
            }
        });
        jScrollPane4.setViewportView(tbl_subRegStatus);

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane4, javax.swing.GroupLayout.DEFAULT_SIZE, 891, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane4, javax.swing.GroupLayout.DEFAULT_SIZE, 127, Short.MAX_VALUE)
                .addContainerGap())
        );

        tab_RegSubStatus.addTab("   Sub Items   ", jPanel5);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // jPanel1, both tabs and the toolbar panel share the full width between the container
        // gaps, so resizing the window widens all four together.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tab_RegSubStatus, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tab_RegStatus, javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertical order is toolbar, filters, the registration tab at 192 px and the sub-item tab
        // at 177 px. Remaining space goes to the trailing gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_RegStatus, javax.swing.GroupLayout.PREFERRED_SIZE, 192, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_RegSubStatus, javax.swing.GroupLayout.PREFERRED_SIZE, 177, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Asks for confirmation first. Only a Yes answer writes every row's status back; No or closing
     * the dialog leaves the database untouched.
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSaveActionPerformed
        try {
            int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Update ?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Save_response == JOptionPane.YES_OPTION) {
                Update_Status();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnSaveActionPerformed

    /**
     * Switches Save to its update icon and tooltip, disables Edit and enables Delete. Reset_Btn
     * reverses these changes during a reset.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
        try {
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnEditActionPerformed

    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Clears the filters and toolbar, then reloads from the cleared controls. With all three boxes
     * empty, if the combo then shows All (id 0), the standalone first clause applies and lists
     * every registration and sub-item whose inward date is today.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            Refresh_RegStatus();
            Reset_Btn();
            StringBuilder sb_SRNoName = new StringBuilder();
            sb_SRNoName.append(txt_SRNo.getText());
            st_SRNo = String.valueOf(sb_SRNoName);
            StringBuilder sb_CustomerName = new StringBuilder();
            sb_CustomerName.append(txt_CustNameStatus.getText());
            st_Customer = String.valueOf(sb_CustomerName);
            StringBuilder sb_ItemName = new StringBuilder();
            sb_ItemName.append(txt_ItemNameStatus.getText());
            st_ItemName = String.valueOf(sb_ItemName);
            ComboItem statusItem = ((ComboItem) cbo_Status.getSelectedItem());
            st_Status = statusItem.getid();
            FromDate = sqldtp.format(dtp_FromDate.getDate());
            ToDate = sqldtp.format(dtp_ToDate.getDate());
            // All six values are passed, but the report method rereads the status and dates from
            // the controls and forwards the dates only to the sub-item load.
            RegTable_Status_Reports(st_SRNo, st_Customer, st_ItemName, st_Status, FromDate, ToDate);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnDeleteActionPerformed
    }//GEN-LAST:event_btnDeleteActionPerformed

    /**
     * On Enter, searches customers whose name contains the typed text and shows the matches in a
     * modal SearchDlgForm. Because the dialog is modal, setVisible blocks until it is closed.
     * IdValue1 must then parse as an integer; any other text ends in the catch and is shown as a
     * message.
     */
    private void txt_CustNameStatusKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_CustNameStatusKeyPressed
        try {
            if (evt.getKeyCode() == evt.VK_ENTER) {
                StringBuilder sb_CustomerName = new StringBuilder();
                sb_CustomerName.append(txt_CustNameStatus.getText());
                // The typed text goes into the LIKE pattern with its quotes doubled, and results
                // are ordered by CustomerId.
                sql = "SELECT CustomerId,CustomerCode,CustomerName ,CustomerName FROM  Customer "
                        + "where CustomerName LIKE '%" + sb_CustomerName.toString().replace("'", "''") + "%'  order by CustomerId asc";
                InfineLib.SearchDlgForm sdf = new InfineLib.SearchDlgForm(null, true);
                sdf.setTable(sb_CustomerName.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Customer Name");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_CustNameStatusKeyPressed

    /**
     * On Enter, searches items whose name contains the typed text, in the same modal dialog with
     * the same integer check on IdValue1.
     */
    private void txt_ItemNameStatusKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_ItemNameStatusKeyPressed
        try {
            if (evt.getKeyCode() == evt.VK_ENTER) {
                StringBuilder sb_ItemName = new StringBuilder();
                sb_ItemName.append(txt_ItemNameStatus.getText());
                // The lookup lists item id, name, code, model number, serial, MAC id and barcode
                // for each match, ordered by ItemId.
                sql = "SELECT ItemId,ItemName,ItemCode,ModelNo,SlNo,MacId,Barcode  FROM S_Item "
                        + "where ItemName like '%" + sb_ItemName.toString().replace("'", "''") + "%'   order by ItemId asc";
                InfineLib.SearchDlgForm sdf = new InfineLib.SearchDlgForm(null, true);
                sdf.setTable(sb_ItemName.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Item Name");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_ItemNameStatusKeyPressed

    /**
     * On Enter, looks up SR numbers containing the typed text. If the dialog returns a non-zero
     * IdValue2, the box is set to that SR number. IdValue2 must parse as an integer, or the
     * exception message is shown.
     */
    private void txt_SRNoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_SRNoKeyPressed
        try {
            if (evt.getKeyCode() == evt.VK_ENTER) {
                StringBuilder sb_SRNo = new StringBuilder();
                sb_SRNo.append(txt_SRNo.getText());
                // Grouping by SRNo and taking max of each other column gives one dialog row per SR
                // number, even when several registrations share it.
                sql = "SELECT max(SRID_RID) as SRID_RID,max(SRNo) as SRNo,max(Barcode) as Barcode,max(PurBillNo) as PurBillNo,max(ModelNo) as ModelNo FROM  S_Registration "
                        + "where SRNo LIKE '%" + sb_SRNo.toString().replace("'", "''") + "%' group by SRNo order by SRNo  ";
                System.out.println(sql);
                InfineLib.SearchDlgForm sdf = new InfineLib.SearchDlgForm(null, true);
                sdf.setTable(sb_SRNo.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Service ID");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
                sdf.setVisible(true);
                if (Integer.parseInt(sdf.IdValue2) != 0) {
                    // A prepared statement matches the exact chosen SR number. Every returned row
                    // carries that same SRNo, so the box ends up holding it no matter how many
                    // rows come back.
                    sql = "SELECT SRNo,Barcode,PurBillNo ,ModelNo FROM  S_Registration where SRNo = ?  ";
                    PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
                    ps.setString(1, sdf.IdValue2);
                    ResultSet rs = ps.executeQuery();
                    while (rs.next()) {
                        txt_SRNo.setText(rs.getString("SRNo"));
                    }
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_SRNoKeyPressed

    private void tbl_RegStatusMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tbl_RegStatusMouseClicked
    }//GEN-LAST:event_tbl_RegStatusMouseClicked

    private void tbl_RegStatusKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tbl_RegStatusKeyReleased
    }//GEN-LAST:event_tbl_RegStatusKeyReleased

    private void tbl_subRegStatusMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tbl_subRegStatusMouseClicked
    }//GEN-LAST:event_tbl_subRegStatusMouseClicked

    private void tbl_subRegStatusKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tbl_subRegStatusKeyReleased
    }//GEN-LAST:event_tbl_subRegStatusKeyReleased

    /**
     * Runs on every key release in the SR box, including arrow and modifier keys, and reloads only
     * while the box holds text. The eight branches cover every mix of the other two boxes with
     * status 0 or above, so each such key release issues both queries.
     */
    private void txt_SRNoKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_SRNoKeyReleased
        try {
            StringBuilder sb_SRNoName = new StringBuilder();
            sb_SRNoName.append(txt_SRNo.getText());
            st_SRNo = String.valueOf(sb_SRNoName);
            StringBuilder sb_CustomerName = new StringBuilder();
            sb_CustomerName.append(txt_CustNameStatus.getText());
            st_Customer = String.valueOf(sb_CustomerName);
            StringBuilder sb_ItemName = new StringBuilder();
            sb_ItemName.append(txt_ItemNameStatus.getText());
            st_ItemName = String.valueOf(sb_ItemName);
            ComboItem statusItem = ((ComboItem) cbo_Status.getSelectedItem());
            st_Status = statusItem.getid();
            // Example: SR text 5, other boxes empty, status All ("0"). The first branch passes
            // only 5. With status Return ("3"), the branch at the Float test further down passes 5
            // and "3" instead.
            if (!st_SRNo.isEmpty() && st_Customer.isEmpty() && st_ItemName.isEmpty() && Integer.parseInt(st_Status) <= 0) {
                System.out.println("st_SRNo " + st_SRNo);
                RegTable_Status_Reports(st_SRNo, "", "", "", "", "");
            } else if (st_Customer.isEmpty() && !st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Integer.parseInt(st_Status) <= 0) {
                RegTable_Status_Reports(st_SRNo, "", st_ItemName, "", "", "");
            } else if (!st_Customer.isEmpty() && !st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Integer.parseInt(st_Status) <= 0) {
                RegTable_Status_Reports(st_SRNo, st_Customer, st_ItemName, "", "", "");
            } else if (!st_Customer.isEmpty() && !st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Float.parseFloat(st_Status) > 0) {
                RegTable_Status_Reports(st_SRNo, st_Customer, st_ItemName, st_Status, "", "");
            } else if (!st_Customer.isEmpty() && !st_SRNo.isEmpty() && st_ItemName.isEmpty() && Integer.parseInt(st_Status) <= 0) {
                RegTable_Status_Reports(st_SRNo, st_Customer, "", "", "", "");
            } else if (st_Customer.isEmpty() && !st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Float.parseFloat(st_Status) > 0) {
                RegTable_Status_Reports(st_SRNo, "", st_ItemName, st_Status, "", "");
            } else if (st_Customer.isEmpty() && !st_SRNo.isEmpty() && st_ItemName.isEmpty() && Float.parseFloat(st_Status) > 0) {
                RegTable_Status_Reports(st_SRNo, "", "", st_Status, "", "");
            } else if (!st_Customer.isEmpty() && !st_SRNo.isEmpty() && st_ItemName.isEmpty() && Float.parseFloat(st_Status) > 0) {
                RegTable_Status_Reports(st_SRNo, st_Customer, "", st_Status, "", "");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_SRNoKeyReleased

    /**
     * Same scheme for the customer box: it reloads on each key release while the box holds text
     * and does nothing once it is empty. The status passed is "" or the id, but the report method
     * rereads it from the combo either way.
     */
    private void txt_CustNameStatusKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_CustNameStatusKeyReleased
        try {
            StringBuilder sb_SRNoName = new StringBuilder();
            sb_SRNoName.append(txt_SRNo.getText());
            st_SRNo = String.valueOf(sb_SRNoName);
            StringBuilder sb_CustomerName = new StringBuilder();
            sb_CustomerName.append(txt_CustNameStatus.getText());
            st_Customer = String.valueOf(sb_CustomerName);
            StringBuilder sb_ItemName = new StringBuilder();
            sb_ItemName.append(txt_ItemNameStatus.getText());
            st_ItemName = String.valueOf(sb_ItemName);
            ComboItem statusItem = ((ComboItem) cbo_Status.getSelectedItem());
            st_Status = statusItem.getid();

            // Example: customer text ab, SR and item empty, status All. This branch passes only
            // ab, giving the customer-only clause with the date range.
            if (st_SRNo.isEmpty() && !st_Customer.isEmpty() && st_ItemName.isEmpty() && Integer.parseInt(st_Status) <= 0) {
                System.out.println("st_Customer " + st_Customer);
                RegTable_Status_Reports("", st_Customer, "", "", "", "");
            } else if (!st_Customer.isEmpty() && !st_SRNo.isEmpty() && st_ItemName.isEmpty() && Integer.parseInt(st_Status) <= 0) {
                RegTable_Status_Reports(st_SRNo, st_Customer, "", "", "", "");
            } else if (!st_Customer.isEmpty() && !st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Integer.parseInt(st_Status) <= 0) {
                RegTable_Status_Reports(st_SRNo, st_Customer, st_ItemName, "", "", "");
            } else if (!st_Customer.isEmpty() && !st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Float.parseFloat(st_Status) > 0) {
                RegTable_Status_Reports(st_SRNo, st_Customer, st_ItemName, st_Status, "", "");
            } else if (!st_Customer.isEmpty() && st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Integer.parseInt(st_Status) <= 0) {
                RegTable_Status_Reports("", st_Customer, st_ItemName, "", "", "");
            } else if (!st_Customer.isEmpty() && st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Float.parseFloat(st_Status) > 0) {
                RegTable_Status_Reports("", st_Customer, st_ItemName, st_Status, "", "");
            } else if (!st_Customer.isEmpty() && !st_SRNo.isEmpty() && st_ItemName.isEmpty() && Float.parseFloat(st_Status) > 0) {
                RegTable_Status_Reports(st_SRNo, st_Customer, "", st_Status, "", "");
            } else if (!st_Customer.isEmpty() && st_SRNo.isEmpty() && st_ItemName.isEmpty() && Float.parseFloat(st_Status) > 0) {
                RegTable_Status_Reports("", st_Customer, "", st_Status, "", "");
            } else if (st_SRNo.isEmpty() && !st_Customer.isEmpty() && st_ItemName.isEmpty() && Integer.parseInt(st_Status) <= 0) {
                System.out.println("st_Customer " + st_Customer);
                RegTable_Status_Reports("", st_Customer, "", "", "", "");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_CustNameStatusKeyReleased

    /**
     * Same scheme for the item box: every key release with item text present leads to one reload.
     * An emptied item box matches no branch and leaves the tables as they were.
     */
    private void txt_ItemNameStatusKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_ItemNameStatusKeyReleased
        try {
            StringBuilder sb_SRNoName = new StringBuilder();
            sb_SRNoName.append(txt_SRNo.getText());
            st_SRNo = String.valueOf(sb_SRNoName);
            StringBuilder sb_CustomerName = new StringBuilder();
            sb_CustomerName.append(txt_CustNameStatus.getText());
            st_Customer = String.valueOf(sb_CustomerName);
            StringBuilder sb_ItemName = new StringBuilder();
            sb_ItemName.append(txt_ItemNameStatus.getText());
            st_ItemName = String.valueOf(sb_ItemName);
            ComboItem statusItem = ((ComboItem) cbo_Status.getSelectedItem());
            st_Status = statusItem.getid();
            // Example: item text x, other boxes empty, status Open ("1"). This branch fails on the
            // status test, and the last branch passes x and "1", giving the item-plus-Open clause.
            if (st_SRNo.isEmpty() && st_Customer.isEmpty() && !st_ItemName.isEmpty() && Integer.parseInt(st_Status) <= 0) {
                System.out.println("st_ItemName " + st_ItemName);
                RegTable_Status_Reports("", "", st_ItemName, "", "", "");
            } else if (st_Customer.isEmpty() && !st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Integer.parseInt(st_Status) <= 0) {
                RegTable_Status_Reports(st_SRNo, "", st_ItemName, "", "", "");
            } else if (!st_Customer.isEmpty() && !st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Integer.parseInt(st_Status) <= 0) {
                RegTable_Status_Reports(st_SRNo, st_Customer, st_ItemName, "", "", "");
            } else if (!st_Customer.isEmpty() && !st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Float.parseFloat(st_Status) > 0) {
                RegTable_Status_Reports(st_SRNo, st_Customer, st_ItemName, st_Status, "", "");
            } else if (!st_Customer.isEmpty() && st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Integer.parseInt(st_Status) <= 0) {
                RegTable_Status_Reports("", st_Customer, st_ItemName, "", "", "");
            } else if (!st_Customer.isEmpty() && st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Float.parseFloat(st_Status) > 0) {
                RegTable_Status_Reports("", st_Customer, st_ItemName, st_Status, "", "");
            } else if (st_Customer.isEmpty() && !st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Float.parseFloat(st_Status) > 0) {
                RegTable_Status_Reports(st_SRNo, "", st_ItemName, st_Status, "", "");
            } else if (st_Customer.isEmpty() && st_SRNo.isEmpty() && !st_ItemName.isEmpty() && Float.parseFloat(st_Status) > 0) {
                RegTable_Status_Reports("", "", st_ItemName, st_Status, "", "");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_ItemNameStatusKeyReleased

    /**
     * Opens the panel alone in a frame on the Swing event thread. The constructor connects and
     * loads right away, so the configured database must be reachable.
     */
    public static void main(String[] args) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new HW_Status());
                frm.pack();
                // DISPOSE_ON_CLOSE releases this frame when it is closed instead of calling
                // System.exit.
                frm.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnDelete;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    /**
     * Declared as a raw JComboBox. After construction it holds ComboItem entries, which every
     * handler casts the selected item to.
     */
    private javax.swing.JComboBox cbo_Status;
    /**
     * SwingX pickers whose dates feed the inclusive BETWEEN range through sqldtp. dtp_StatusDate
     * is only reset to today and is not used by any query.
     */
    private org.jdesktop.swingx.JXDatePicker dtp_FromDate;
    private org.jdesktop.swingx.JXDatePicker dtp_StatusDate;
    private org.jdesktop.swingx.JXDatePicker dtp_ToDate;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JLabel lbl_CustomerName;
    private javax.swing.JLabel lbl_ItemName;
    private javax.swing.JLabel lbl_Status;
    private javax.swing.JTabbedPane tab_RegStatus;
    private javax.swing.JTabbedPane tab_RegSubStatus;
    /**
     * Main registration table. Its model is rebuilt by every load and read row by row by
     * Update_Status.
     */
    private javax.swing.JTable tbl_RegStatus;
    /**
     * Sub-item table, loaded right after the main table on every filter change and written back by
     * Update_Status along with it.
     */
    private javax.swing.JTable tbl_subRegStatus;
    private javax.swing.JTextField txt_CustNameStatus;
    private javax.swing.JTextField txt_ItemNameStatus;
    private javax.swing.JTextField txt_SRNo;
    // End of variables declaration//GEN-END:variables
}
