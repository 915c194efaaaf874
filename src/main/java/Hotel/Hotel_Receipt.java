/*
 * Runs a Swing panel for hotel checkout receipts: a Receipt tab where charge lines are entered and
 * totalled, and a Reports tab that lists saved receipts with a summed net total. The panel works
 * in two modes, and the only record of the mode is whether btnEdit is enabled: enabled means a new
 * receipt is being entered, disabled (after pressing Edit) means a stored receipt is searched by
 * number and then updated, deleted or reprinted. A customer is picked through a search dialog by
 * name or by room, which fills hidden id fields; pressing Enter in the line table runs
 * Set_HRcptTable, which looks up charge heads and recomputes the row and footer totals. Save
 * writes the H_Rcpt header, then the H_Rcpt_Details lines, then hands query text to the bill
 * printer through static Global_2 fields and resets the form. Company, financial year, user and
 * bill number all come from Global_2, so those values must be set before the panel is built.
 */
package Hotel;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Values move by hand between the widgets, the String fields declared below and the database;
 * there is no separate data object, so the text in the form fields is exactly what gets saved.
 */
public class Hotel_Receipt extends JPanel {

    /**
     * Day-month-year with dashes. It formats HR_Date on save and the report range bounds, and it
     * parses HR_Date back when a receipt is loaded, so the stored date text must keep this pattern
     * or loading stops with a ParseException.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Always two decimals, at least one integer digit and no grouping separators, so formatted
     * amounts parse back with Float.parseFloat; for example 2240f becomes "2240.00" and 0.5f
     * becomes "0.50".
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * One connection object serves the whole panel. Its shared stmt runs every plain query, and
     * running a new query on a JDBC Statement closes the ResultSet it returned before, so each
     * result must be fully read before the next query goes through stmt.
     */
    DbConn con = new DbConn();
    /**
     * Scratch query text shared by several methods. Set_HRcpt_Reports appends whatever sql1 holds
     * after its mode branch, and Delete_HRcpt_Bill overwrites both strings with its own
     * statements.
     */
    String sql, sql1;
    /**
     * Shared counter. Set_HRcptTable sets it to the selected row index plus one to fill Sl.No, and
     * Set_HRcpt_Reports uses it to number report rows and leaves it at 1 afterwards.
     */
    int rowCount = 0;
    /**
     * Column indexes of the receipt line table. They must follow the column order of its model as
     * built in initComponents, from Sl.No at 0 to Grand Total at 8, because every read and write
     * of a cell goes through these constants.
     */
    final int SlNo_Field = 0, HeadId_Field = 1, HeadName_Field = 2, Tax_Field = 3, Rate_Field = 4, Qty_Field = 5, Total_Field = 6, TaxRs_Field = 7, GrandTotal_Field = 8, Return_Filed = 9;
    /**
     * Text copied out of the widgets just before a calculation or an SQL bind. value through
     * value8 hold one table row at a time while save_HRcpt_Table walks the rows.
     */
    String TotalAmt, TaxTotal, RoudOff, AddDisc, advAmt, GTotal, BalAmt,
            RoomRegId, HR_Id, HR_Date, HR_No, RC_Id, RN_Id, RN_Status,
            HR_Tax, HR_Disc, HR_Roundoff, HR_Total, HR_AdvAmt, HR_GTotal, HR_BalAmt,
            HRD_Id, HRD_Head_Id, HRD_TaxPer, HRD_Rate, HRD_Qty, HRD_TaxRs, HRD_GTotal, HR_NetAmt,
            value, value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14;

    /**
     * Widgets must exist before anything touches them, so initComponents runs first. The zeros
     * written by Float_Value are cleared again by reset_Page, so the amount fields start empty.
     * The first Set_HRcpt_Reports call runs in new mode and lists every receipt of the company.
     */
    public Hotel_Receipt() {
        initComponents();
        //************************Hide Txt Boxes*********************************
        txt_RcptId.setVisible(false);
        // The three hidden fields hold the database ids of the current receipt, registration and
        // room number. Other methods treat an empty txt_RcptId as "no receipt loaded from the
        // database" and an empty txt_RoomRegId as "no customer chosen".
        txt_RoomRegId.setVisible(false);
        txt_RN_Id.setVisible(false);
        // The report date range filters only in edit mode, so both pickers stay disabled until
        // Edit is pressed.
        dtp_From.setEnabled(false);
        dtp_To.setEnabled(false);
        // Each picker gets today's date and the same day-month-year display pattern as sdf, so the
        // text the user sees matches what gets formatted into SQL.
        dtp_Date.setDate(Calendar.getInstance().getTime());
        dtp_Date.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_From.setDate(Calendar.getInstance().getTime());
        dtp_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_To.setDate(Calendar.getInstance().getTime());
        dtp_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        // Hides the HeadID column at zero width while keeping it in the model, where the save code
        // still reads the head id of each line.
        table_ColumnWidth_HRcpt();
        Float_Value();
        RoomStatus_loadcombo();
        // The page is cleared before the next receipt number is set, as Reset does; the other way
        // round the number would be cleared again.
        reset_Page();
        set_RcptNo();
        Set_HRcpt_Reports();
    }

    /**
     * Puts the toolbar back into new-receipt mode, the reverse of btnEditActionPerformed. The
     * receipt number becomes read-only, Save shows the save icon and tooltip again, Edit is
     * re-enabled, and Delete and Print are disabled. The range pickers are disabled separately, by
     * reset_Page.
     */
    private void Reset_Btn() {
        txt_RcptNo.setEditable(false);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
        btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
    }

    /**
     * Sets every amount field to "0.00" so that later Float.valueOf calls on them have a number to
     * parse.
     */
    private void Float_Value() {
        try {
            txt_AdvAmt.setText("0.00");
            txt_Disc.setText("0.00");
            txt_TotalAmt.setText("0.00");
            txt_GTotal.setText("0.00");
            txt_TaxAmt.setText("0.00");
            txt_RoundOff.setText("0.00");
            txt_BalAmt.setText("0.00");
            txt_NetTotal.setText("0.00");
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
//*******************combo Load**************************

    private void RoomStatus_loadcombo() {
        // Rebuilds the status list with ComboItem entries whose ids are read back elsewhere.
        // set_ClientRegNo selects an entry by the room's stored RN_Status, and on a new receipt
        // the selected id is written to the room row. It replaces the placeholder strings from
        // initComponents, which carry no ids.
        try {
            cbo_RoomStatus.removeAllItems();
            cbo_RoomStatus.removeAllItems();
            cbo_RoomStatus.addItem(new ComboItem("0", "Select"));
            cbo_RoomStatus.addItem(new ComboItem("1", "Check In"));
            cbo_RoomStatus.addItem(new ComboItem("2", "Check Out"));
            cbo_RoomStatus.addItem(new ComboItem("3", "Booking"));
            cbo_RoomStatus.addItem(new ComboItem("4", "Cleaning"));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }

//**************Reset Page***************
    private void reset_Page() {
        // Clears every input of the Receipt tab. JTextField.setText(null) leaves an empty string,
        // so the isEmpty checks on the hidden id fields then see "not set". The table rows are not
        // touched here; btnResetActionPerformed clears them.
        try {
            txt_RcptId.setText(null);
            dtp_Date.setDate(new Date());
            txt_RcptNo.setText(null);
            txt_RoomRegId.setText(null);
            txt_RN_Id.setText(null);
            txt_ClientName.setText(null);
            txt_RoomNo.setText(null);
            txt_CheckIn.setText(null);
            txt_CheckOut.setText(null);
            txt_TaxAmt.setText(null);
            txt_Disc.setText(null);
            txt_RoundOff.setText(null);
            txt_TotalAmt.setText(null);
            // The advance field is left empty; Set_HRcptTable turns an empty advance into 0.00
            // before it computes the balance.
            txt_AdvAmt.setText(null);
            txt_GTotal.setText(null);
            txt_BalAmt.setText(null);
            txt_NetTotal.setText(null);
            // Selects the entry with id 0, "Select", so a status has to be chosen or loaded again
            // before saving.
            InfineLib_2.setSelectedValue(cbo_RoomStatus, 0);
            dtp_From.setEnabled(false);
            dtp_To.setEnabled(false);
            dtp_From.setDate(new Date());
            dtp_To.setDate(new Date());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

//***********************Auto No Generation**********************
    private void set_RcptNo() {
        // Proposes the next receipt number: the highest stored HR_No for this company and
        // financial year, plus one. COALESCE turns "no receipts yet" into 0, which takes the else
        // branch and gives 1. For example, a stored maximum of 41 shows 42. The number is only
        // displayed here and is written when the receipt is saved.
        try {
            sql = "SELECT    COALESCE(MAX(HR_No), 0) as maxHR_No FROM H_Rcpt where  companyid='" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";
            System.out.println(sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                // The maximum arrives as text and is parsed as an int; because of COALESCE it is
                // never null.
                int maxHR_No = Integer.parseInt(rs.getString("maxHR_No"));
                int IntHR_No = 1;
                if (IntHR_No <= maxHR_No) {
                    txt_RcptNo.setText(String.valueOf(maxHR_No + 1).toString());
                } else {
                    txt_RcptNo.setText(String.valueOf(IntHR_No).toString());
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
//*********************Receipt table row calculation************************

    private void Set_HRcptTable() {
        // Runs when Enter is released in the Head Name, Rate or Qty column. It can fill the row
        // from a charge-head search, then recomputes that row's Total, Tax Rs and Grand Total and
        // sums every row into the footer. It also resets discount and round-off to zero,
        // recomputes the balance against the advance, and appends a blank row when the last row
        // has a head. Any exception along the way, such as an empty selected cell or a non-numeric
        // quantity, skips the remaining steps and is shown in a message.
        try {
            // Reading the selected cell first makes an empty cell, or a missing selection with
            // index -1, throw at once, so none of the steps below run in that case.
            tbl_HReceipts_.getValueAt(tbl_HReceipts_.getSelectedRow(), tbl_HReceipts_.getSelectedColumn()).toString();
            int Column = tbl_HReceipts_.getSelectedColumn();            //This method returns the selected column index, or -1 if no column is selected
            int row = tbl_HReceipts_.getSelectedRow();                // This method returns the selected row index, or -1 if no row is selected.
            System.out.println("Column-row-" + Column + "-" + row);
            // The serial number is the view row index plus one, so the third row (index 2) gets
            // Sl.No 3.
            rowCount = row + 1;
            StringBuilder str = new StringBuilder();
            String strSearch = tbl_HReceipts_.getValueAt(tbl_HReceipts_.getSelectedRow(), tbl_HReceipts_.getSelectedColumn()).toString();
            str.append(strSearch);
            strSearch = ("");
            System.out.println(strSearch);
            // Only the Head Name column (index 2) opens the head search; Enter in Rate or Qty goes
            // straight to the recalculation below.
            if (tbl_HReceipts_.getSelectedColumn() == 2) {
                // The typed text is matched anywhere inside HH_Name, with single quotes doubled,
                // and the search is limited to the current company.
                sql = "SELECT HH_Id,HH_Date,HH_Code,HH_Name,HH_Rate,HH_PerHRRate,HH_Qty,HH_Tax FROM  H_Head where HH_Name LIKE '%" + str.toString().replace("'", "''") + "%' and CompanyId='" + Global_2.COM_ID + "' ";
                SearchDlgForm df = new SearchDlgForm(null, true);
                df.setTable(str.toString(), sql);
                df.setTitle("Search Window");
                df.setLocation(100, 200);
                df.setSize(400, 100);
                df.setVisible(true);
                // The dialog leaves a non-zero id in IdValue1 when a head was picked. Zero means
                // it was closed without a choice, and the row keeps its previous values.
                if (Integer.parseInt(df.IdValue1) != 0) {
                    // The picked head is read again by its id, and its id, name, tax percent and
                    // rate are copied into the row.
                    String sql1 = "SELECT HH_Id,HH_Date,HH_Code,HH_Name,HH_Rate,HH_PerHRRate,HH_Qty,HH_Tax FROM  H_Head where HH_Id = '" + df.IdValue1 + "' and CompanyId='" + Global_2.COM_ID + "' ";
                    System.out.println("sql1-" + sql1);
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {
                        tbl_HReceipts_.setValueAt(rowCount, row, SlNo_Field);
                        tbl_HReceipts_.setValueAt(rs1.getString("HH_Id"), row, HeadId_Field);
                        tbl_HReceipts_.setValueAt(rs1.getString("HH_Name"), row, HeadName_Field);
                        tbl_HReceipts_.setValueAt(rs1.getString("HH_Tax"), row, Tax_Field);
                        tbl_HReceipts_.setValueAt(rs1.getString("HH_Rate"), row, Rate_Field);
                        // The quantity defaults to 1. It is stored as a Character, which still
                        // parses as 1.0 through toString in the calculation below.
                        tbl_HReceipts_.setValueAt('1', row, Qty_Field);
                    }
                }
                // Editing moves to the Qty cell of the same row so the user can type the quantity
                // next.
                tbl_HReceipts_.requestFocus();
                tbl_HReceipts_.editCellAt(row, Qty_Field);
                tbl_HReceipts_.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_HReceipts_.changeSelection(row, Qty_Field, toggle, extend);
            }
            //************Check Java String Null or Empty************************
            if (tbl_HReceipts_.getValueAt(row, Qty_Field) != null && tbl_HReceipts_.getValueAt(row, Rate_Field) != null) {
                // The row arithmetic runs only when both quantity and rate are present, and the
                // tax cell must also be filled or its toString throws. For example, rate 1000,
                // quantity 2 and tax "12%" (the percent sign is stripped) give total 2000.00, tax
                // 240.00 and grand total 2240.00.
                float qty = Float.parseFloat(tbl_HReceipts_.getValueAt(row, Qty_Field).toString());
                float Rate = Float.parseFloat(tbl_HReceipts_.getValueAt(row, Rate_Field).toString());
                float taxPer = Float.parseFloat(tbl_HReceipts_.getValueAt(row, Tax_Field).toString().replaceAll("%", ""));
                float total = Rate * qty;
                float TaxRs = (total * taxPer / 100);
                // Results are written back as formatted strings; the summing loop and the save
                // code parse them again.
                tbl_HReceipts_.setValueAt(df.format(TaxRs), row, TaxRs_Field);
                tbl_HReceipts_.setValueAt(df.format(total), row, Total_Field);
                float t_GrandTotal = TaxRs + total;
                tbl_HReceipts_.setValueAt(df.format(t_GrandTotal), row, GrandTotal_Field);
            }
            float TaxRs = 0;
            float Total = 0;
            float Disc = 0;
            float txtTotal = 0, txtTax_Total = 0, txtDisc = 0;
            int tbl_RowCount = tbl_HReceipts_.getRowCount();
            // Sums Tax Rs and Total over every row. A row whose Tax Rs cell is empty, such as the
            // trailing blank row, adds nothing to either sum. For example, two rows of 2000/240
            // and 500/60 give a Total of 2500.00 and a Tax of 300.00.
            for (int i = 0; i < tbl_RowCount; i++) {
                if (tbl_HReceipts_.getValueAt(i, TaxRs_Field) == null) {
                    TaxRs = 0;
                } else {
                    TaxRs = Float.parseFloat(tbl_HReceipts_.getValueAt(i, TaxRs_Field).toString());
                }
                txtTax_Total += TaxRs;
                TaxRs = 0;
                if (tbl_HReceipts_.getValueAt(i, TaxRs_Field) == null) {
                    Total = 0;
                } else {
                    Total = Float.parseFloat(tbl_HReceipts_.getValueAt(i, Total_Field).toString());
                    txtTotal += Total;
                    Total = 0;
                }
            }
            txt_TaxAmt.setText(df.format(txtTax_Total).toString());
            txt_TotalAmt.setText(df.format(txtTotal).toString());
            // The grand total is tax plus total, floored at zero. The net total starts equal to it
            // because discount and round-off are reset to zero just below.
            float GTotal = txtTax_Total + txtTotal;
            if (GTotal > 0) {
                GTotal = GTotal;
            } else {
                GTotal = 0;
            }
            txt_GTotal.setText(df.format(GTotal).toString());
            txt_NetTotal.setText(df.format(GTotal).toString());
//***************** BalAmt Calculation ***********************************
            advAmt = txt_AdvAmt.getText();
            // An empty advance counts as 0 and is shown as 0.00; a non-numeric advance makes
            // Float.valueOf throw.
            if (advAmt.isEmpty()) {
                advAmt = "0";
                txt_AdvAmt.setText("0.00");
            }

            float AdvAmt = 0;
            // The balance is the grand total minus the advance. For example, 2800.00 with an
            // advance of 500 gives 2300.00, and an advance larger than the grand total gives a
            // negative balance.
            float net = GTotal - Float.valueOf(advAmt);
            System.out.println("net" + net);
            txt_BalAmt.setText(df.format(net).toString());
            // Any discount or round-off typed earlier is dropped here, so after a line change they
            // must be entered again; their key handlers then recompute the net total and the
            // balance.
            txt_RoundOff.setText("0.00");
            txt_Disc.setText("0.00");
            txtTotal = 0;
            txtTax_Total = 0;
            GTotal = 0;
            AdvAmt = 0;
            // Keeps an empty row at the bottom for the next line: a row is appended only when the
            // last row already has a head id. save_HRcpt_Table relies on this by skipping the last
            // row.
            int RowCount = tbl_HReceipts_.getRowCount(); //For Adding row dynamically
            RowCount = RowCount - 1;
            if (tbl_HReceipts_.getValueAt(RowCount, HeadId_Field) != null) {
                String data1 = "";
                System.out.println("RowCount" + RowCount);
                Object[] row1 = {data1};
                DefaultTableModel model = (DefaultTableModel) tbl_HReceipts_.getModel();
                model.addRow(row1);
            }
            table_ColumnWidth_HRcpt();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
//**********************ClientReg Textfield Set****************************

    private void set_ClientRegNo(int value) {
        // Fills the customer part of the form from one registration for the current company,
        // joined to its room number and room type. The registration id, the room-number id and the
        // advance amount come from the registration row, and the status combo is set from the
        // room's RN_Status. When no row matches, the form is left unchanged.
        try {
            sql = "SELECT H_RegClient.RC_Id, H_RegClient.RC_Date,H_RegClient.RC_RegNo, H_RegClient.RC_Name, H_RegClient.RC_Add, H_RegClient.RC_Mob, H_RegClient.RC_Email, H_RegClient.RC_Proof,H_RegClient.RC_ProofNo,H_RegClient.RC_Adult,H_RegClient.RC_Children, H_RegClient.RC_RoomType, H_RegClient.RN_Id, H_set_Room.R_Name, H_set_Room.RoomId,H_set_RoomNo.RN_Nos, H_set_RoomNo.RN_Status, H_RegClient.RC_CheckinDate, H_RegClient.RC_CheckOutDate, H_RegClient.RC_CheckInTime, H_RegClient.RC_CheckOutTime, H_RegClient.RC_TotalAmt, H_RegClient.RC_AdvAmt, "
                    + "H_RegClient.RC_BalAmt,H_set_Room.R_CostPerDay, H_set_Room.R_CostPerHr, H_set_Room.R_Details, H_set_Room.R_Code "
                    + "FROM  H_set_RoomNo INNER JOIN H_RegClient ON H_set_RoomNo.RN_Id = H_RegClient.RN_Id INNER JOIN  H_set_Room ON H_set_RoomNo.RoomId = H_set_Room.RoomId where  H_RegClient.RC_Id ='" + value + "'"
                    + "  and  H_RegClient.companyid='" + Global_2.COM_ID + "' ";
            System.out.println("value" + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            // The loop fills the form once per matching row; for a single registration id that is
            // one pass.
            while (rs.next()) {
                txt_RoomRegId.setText(rs.getString("RC_Id"));
                txt_RN_Id.setText(rs.getString("RN_Id"));
                txt_RoomNo.setText(rs.getString("RN_Nos"));
                txt_ClientName.setText(rs.getString("RC_Name"));
                txt_CheckIn.setText(rs.getString("RC_CheckInTime"));
                txt_CheckOut.setText(rs.getString("RC_CheckOutTime"));
                txt_AdvAmt.setText(rs.getString("RC_AdvAmt"));
                // RN_Status must parse as a whole number. The combo entry with that id is
                // selected, so a stored 1 shows Check In and a stored 2 shows Check Out.
                InfineLib_2.setSelectedValue(cbo_RoomStatus, Integer.parseInt(rs.getString("RN_Status")));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }
//******************************save H_Rcpt->Head *******************************

    private void save_HRcpt_HeadFooter() {
        // Writes the receipt header, then its lines, then prints and resets. The checks run first,
        // and each one returns without writing anything: the first row needs a head, a customer
        // must be chosen, and the room status must pass the status test. In edit mode it updates
        // the stored header; in new mode it inserts the header and also sets the room's status.
        // Each write asks for confirmation first, and answering No leaves everything as it was.
        try {
            { //*****************Check that the first row has a head selected*******************
                if (tbl_HReceipts_.getValueAt(SlNo_Field, HeadId_Field) == null) {
                    JOptionPane.showMessageDialog(this, "Choose Description....");
                    return;
                }
            }
//*******************H_Rcpt Head a sign*****************************************************************************
            HR_Id = txt_RcptId.getText(); //hidden receipt id
            HR_Date = sdf.format(dtp_Date.getDate());
            HR_No = txt_RcptNo.getText();
            // Set before any write because Print_Receipt_Bill builds all its queries from
            // Global_2.BILL_NO.
            Global_2.BILL_NO = HR_No;
            RC_Id = txt_RoomRegId.getText();
            if (RC_Id.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Error Please select Customer...", "Error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            RN_Id = txt_RN_Id.getText();
            // The selection is cast to ComboItem, which holds because the constructor filled the
            // combo with ComboItem entries only.
            ComboItem comboRoomStatus = (ComboItem) cbo_RoomStatus.getSelectedItem();
            RN_Status = comboRoomStatus.getid();

            if (RN_Status != "2") {
                JOptionPane.showMessageDialog(null, "Choose Room Status Check Out, please try again.", "Select", JOptionPane.WARNING_MESSAGE);
                return;
            }

            // The footer amounts are saved as the text shown, whether it was computed by
            // Set_HRcptTable or later changed by the discount and round-off handlers.
            HR_Tax = txt_TaxAmt.getText();
            HR_Disc = txt_Disc.getText();
            HR_Roundoff = txt_RoundOff.getText();
            HR_Total = txt_TotalAmt.getText();
            HR_AdvAmt = txt_AdvAmt.getText();
            HR_GTotal = txt_GTotal.getText();
            HR_BalAmt = txt_BalAmt.getText();
            HR_NetAmt = txt_NetTotal.getText();

            // Edit disabled means a stored receipt is open. The update finds the header by the
            // number shown in txt_RcptNo together with company and year, not by the hidden id, and
            // it leaves the room status as it is.
            if (!btnEdit.isEnabled()) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    sql = "UPDATE H_Rcpt SET  HR_Date=?, RC_Id =?,RN_Id =?,"
                            + "HR_Tax =?,HR_Disc=? ,HR_Roundoff=? ,HR_Total=? ,HR_AdvAmt=? ,HR_GTotal =?,"
                            + "HR_BalAmt=?,HR_NetAmt=?,EditFlag='1',EditUserId=? "
                            + "where HR_No=?  and companyid =? and FinYearID=?";
                    System.out.println(sql);
                    PreparedStatement pstUpd = con.connection.prepareStatement(sql);
                    // Fifteen values in placeholder order: the eleven SET amounts and ids, then
                    // EditUserId, then the three WHERE keys.
                    bindParams(pstUpd, HR_Date, RC_Id, RN_Id, HR_Tax, HR_Disc, HR_Roundoff, HR_Total, HR_AdvAmt, HR_GTotal,
                            HR_BalAmt, HR_NetAmt, Global_2.USR_ID, HR_No, Global_2.COM_ID, Global_2.FIN_ID);
                    pstUpd.executeUpdate();
                    pstUpd.close();
                    con.stmt.clearBatch();
                    // The order matters. The lines are written after the header, the bill queries
                    // read both tables, and the reset comes last so it clears the form and
                    // proposes the next number.
                    save_HRcpt_Table();
                    Print_Receipt_Bill();
                    btnResetMouseClicked(null);
                }
            } else {

                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    // Thirteen placeholders, then literal '0' for EditUserId and EditFlag, then
                    // company and year: fifteen bound values in all, with HR_NetAmt before
                    // HR_BalAmt as in the column list.
                    sql = "INSERT into H_Rcpt (HR_Date ,HR_No ,RC_Id ,RN_Id ,HR_Tax ,HR_Disc ,"
                            + "HR_Roundoff ,HR_Total ,HR_AdvAmt ,HR_GTotal ,HR_NetAmt,HR_BalAmt ,Userid ,EditUserId,EditFlag,CompanyId ,FinYearID)"
                            + " VALUES ( ?, ?, ?, ?,"
                            + "?, ?,?,?,?, ?, ?, ?, "
                            + "?, '0', '0', ?, ?)";
                    System.out.println(sql);
                    PreparedStatement pstIns = con.connection.prepareStatement(sql);
                    bindParams(pstIns, HR_Date, HR_No, RC_Id, RN_Id, HR_Tax, HR_Disc, HR_Roundoff, HR_Total, HR_AdvAmt,
                            HR_GTotal, HR_NetAmt, HR_BalAmt, Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID);
                    pstIns.executeUpdate();
                    pstIns.close();

                    // On a new receipt, the room row for RN_Id takes the status id selected in the
                    // combo.
                    sql = "UPDATE  H_set_RoomNo SET   RN_Status=?,EditUserId=? where  RN_Id=?  and CompanyId =?";
                    System.out.println(sql);
                    PreparedStatement pstRoom = con.connection.prepareStatement(sql);
                    bindParams(pstRoom, RN_Status, Global_2.USR_ID, RN_Id, Global_2.COM_ID);
                    pstRoom.executeUpdate();
                    pstRoom.close();
                    con.stmt.clearBatch();

                    save_HRcpt_Table();
                    Print_Receipt_Bill();
                    btnResetMouseClicked(null);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }
//*************************SAve table Receipt*********************************

    private void bindParams(PreparedStatement pst, Object... values) throws SQLException {
        // Binds each value by position starting at 1, always as a string. String.valueOf turns a
        // null element into the text "null" rather than SQL NULL. Callers must pass the values in
        // the exact order of the placeholders.
        for (int i = 0; i < values.length; i++) {
            pst.setString(i + 1, String.valueOf(values[i]));
        }
    }

    /**
     * Writes the lines of the receipt on screen, skipping the last table row, which Set_HRcptTable
     * keeps blank. In new mode with no hidden receipt id it builds one multi-row INSERT and runs
     * it once after the loop. In edit mode with a loaded receipt it updates each line by receipt
     * number and serial number, and inserts that line alone when the update matched nothing. Any
     * other combination of the two flags writes nothing. An empty cell other than HeadID, Tax % or
     * Tax Rs throws and stops the save, while the header already written by the caller stays.
     */
    private void save_HRcpt_Table() {
        try {
            String sql2 = "";
            List<Object> insertParams = new ArrayList<>();
            PreparedStatement pst = null;
            String sql1 = "INSERT INTO H_Rcpt_Details (HRD_SlNo,HR_No,HRD_Head_Id,HRD_TaxPer,HRD_Rate,"
                    + "HRD_Qty,HRD_TTotal,HRD_TaxRs,HRD_GTotal,Userid,EditUserId,EditFlag,CompanyId,FinYearID)     VALUES";
            HR_Id = txt_RcptId.getText();
            HR_No = txt_RcptNo.getText();
            HR_Date = sdf.format(dtp_Date.getDate());
            for (int i = 0; i < tbl_HReceipts_.getRowCount() - 1; i++) {
                value = tbl_HReceipts_.getValueAt(i, SlNo_Field).toString();
                // HeadID, Tax % and Tax Rs default to "0" when empty; the other cells are read
                // with toString and must be filled.
                if (tbl_HReceipts_.getValueAt(i, HeadId_Field) == null) {
                    value1 = "0";
                } else {
                    value1 = tbl_HReceipts_.getValueAt(i, HeadId_Field).toString();
                }
                value2 = tbl_HReceipts_.getValueAt(i, HeadName_Field).toString();
                if (tbl_HReceipts_.getValueAt(i, Tax_Field) == null) {
                    value3 = "0";
                } else {
                    value3 = tbl_HReceipts_.getValueAt(i, Tax_Field).toString();
                }
                value4 = tbl_HReceipts_.getValueAt(i, Rate_Field).toString();
                value5 = tbl_HReceipts_.getValueAt(i, Qty_Field).toString();
                value6 = tbl_HReceipts_.getValueAt(i, Total_Field).toString();
                if (tbl_HReceipts_.getValueAt(i, TaxRs_Field) == null) {
                    value7 = "0";
                } else {
                    value7 = tbl_HReceipts_.getValueAt(i, TaxRs_Field).toString();
                }
                value8 = tbl_HReceipts_.getValueAt(i, GrandTotal_Field).toString();

                // Each row adds one VALUES group of twelve placeholders and the twelve matching
                // parameters, in column order. For example, three rows give three groups and 36
                // parameters.
                sql2 = sql2 + "(?,?,?,?,?,?,?,?,?,?,'0','0', ?, ?),";
                insertParams.add(value);
                insertParams.add(HR_No);
                insertParams.add(value1);
                insertParams.add(value3);
                insertParams.add(value4);
                insertParams.add(value5);
                insertParams.add(value6);
                insertParams.add(value7);
                insertParams.add(value8);
                insertParams.add(Global_2.USR_ID);
                insertParams.add(Global_2.COM_ID);
                insertParams.add(Global_2.FIN_ID);

                // Line updates need both edit mode and a receipt loaded through the search, which
                // is what fills txt_RcptId.
                if (!btnEdit.isEnabled() && !HR_Id.isEmpty()) {
                    sql = "UPDATE H_Rcpt_Details    SET  HRD_Head_Id =? ,HRD_TaxPer =? ,HRD_Rate = ?,"
                            + "HRD_Qty = ?,HRD_TTotal=?,HRD_TaxRs = ?,HRD_GTotal =?,EditUserId = ?,"
                            + "EditFlag ='1' where HR_No =? and  HRD_SlNo=? and companyid=? and FinYearID=? ";
                    System.out.println(sql);
                    pst = con.connection.prepareStatement(sql);
                    bindParams(pst, value1, value3, value4, value5, value6, value7, value8, Global_2.USR_ID,
                            HR_No, value, Global_2.COM_ID, Global_2.FIN_ID);
                    // An update count of 0 means this serial number has no stored line yet, for
                    // example a line added while editing, so the line is inserted with the same
                    // values.
                    if (pst.executeUpdate() == 0) {
                        pst = con.connection.prepareStatement(sql1 + "(?,?,?,?,?,?,?,?,?,?,'0','0', ?, ?)");
                        bindParams(pst, value, HR_No, value1, value3, value4, value5, value6, value7, value8,
                                Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID);
                        pst.execute();
                    }
                }
            }
            //save Database after loop///////
            if (btnEdit.isEnabled() && HR_Id.isEmpty()) {
                // New mode with no loaded receipt: the trailing comma after the last group is
                // dropped and all lines go in as one statement. With no groups at all, the
                // substring call throws and its message is shown.
                sql2 = sql2.substring(0, sql2.length() - 1) + ";";
                System.out.println(sql1 + sql2);
                pst = con.connection.prepareStatement(sql1 + sql2);
                bindParams(pst, insertParams.toArray());
                pst.execute();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }
//*************************Hotels Bill Full Delete Method**************************

    private void Delete_HRcpt_Bill() {
        // Deletes the receipt whose number is in txt_RcptNo, the header first and then its lines,
        // both limited to the company and year. The lines are deleted even when no header matched.
        try {
            Global_2.BILL_NO = txt_RcptNo.getText();
            int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (Delete_response == JOptionPane.YES_OPTION) {
                sql = "DELETE FROM H_Rcpt WHERE HR_No=? and CompanyId = ?  and FinYearID=? ";
                sql1 = "DELETE FROM H_Rcpt_Details WHERE HR_No=? and CompanyId = ? and FinYearID=? ";
                System.out.println(sql);
                System.out.println(sql1);
                PreparedStatement pstDel = con.connection.prepareStatement(sql);
                bindParams(pstDel, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID);
                int result = pstDel.executeUpdate();
                pstDel.close();
                PreparedStatement pstDelDetails = con.connection.prepareStatement(sql1);
                bindParams(pstDelDetails, Global_2.BILL_NO, Global_2.COM_ID, Global_2.FIN_ID);
                int result1 = pstDelDetails.executeUpdate();
                pstDelDetails.close();
                // Success is reported only when both deletes removed at least one row. The form is
                // reset after either message.
                if (result > 0 && result1 > 0) {
                    JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(null, "Sorry Can't delete, its being used by another section....!", "Not Deleted", JOptionPane.ERROR_MESSAGE);
                }
                btnResetActionPerformed(null);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }
//*******************************Load receipt details into table*****************************************

    private void SetTable_PurchaseBill_HeaderFooter(int BillNo) {
        // Replaces every row of the line table with the stored lines of one receipt, ordered by
        // serial number, then appends a blank row for new entries. Lines are inner-joined to
        // H_Head, so a line whose head id has no H_Head row is not shown.
        try {

            sql = "SELECT H_Rcpt.HR_No,H_Rcpt_Details.HRD_SlNo,H_Rcpt_Details.HRD_Head_Id,H_Head.HH_Name,"
                    + "H_Rcpt_Details.HRD_TaxPer,H_Rcpt_Details.HRD_Rate,H_Rcpt_Details.HRD_Qty,H_Rcpt_Details.HRD_TTotal,H_Rcpt_Details.HRD_TaxRs,"
                    + "H_Rcpt_Details.HRD_GTotal  FROM H_Rcpt INNER JOIN H_Rcpt_Details ON H_Rcpt.HR_No=H_Rcpt_Details.HR_No INNER JOIN H_Head ON H_Rcpt_Details.HRD_Head_Id=H_Head.HH_Id "
                    + "where  H_Rcpt.HR_No='" + BillNo + "'  and H_Rcpt.companyid='" + Global_2.COM_ID + "' and H_Rcpt.FinYearId = '" + Global_2.FIN_ID + "' ORDER BY H_Rcpt_Details.HRD_SlNo";
            System.out.println("sql=" + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_HReceipts_.getModel();
            // Rows are removed from the end so that the indexes still to be removed do not shift.
            int tbl_rowCount = dm.getRowCount();   //clear the existing rows in Jtable
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            while (rs.next()) {
                Vector row = new Vector(cols);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString("HRD_SlNo"));
                    row.addElement(rs.getString("HRD_Head_Id"));
                    row.addElement(rs.getString("HH_Name"));
                    row.addElement(rs.getString("HRD_TaxPer"));
                    row.addElement(rs.getString("HRD_Rate"));
                    row.addElement(rs.getString("HRD_Qty"));
                    row.addElement(rs.getString("HRD_TTotal"));
                    row.addElement(rs.getString("HRD_TaxRs"));
                    row.addElement(rs.getString("HRD_GTotal"));
                }
                dm.addRow(row);
            }
            String data1 = "";
            Object[] row1 = {data1};
            dm.addRow(row1);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }
//***************************Report Set Table*****************************

    public void Set_HRcpt_Reports() {
        // Fills the Reports tab. The table model is rebuilt with a leading Slno column followed by
        // the query's columns. Column widths are then applied again, and the net amounts are
        // summed into txt_R_NetTotal.
        try {
            String Date_From = sdf.format(dtp_From.getDate());
            String Date_To = sdf.format(dtp_To.getDate());
            sql = "SELECT H_Rcpt.HR_Id, H_Rcpt.HR_Date, H_Rcpt.HR_No,  H_RegClient.RC_Name,H_set_RoomNo.RN_Nos,H_Rcpt.HR_AdvAmt,H_Rcpt.HR_Total,H_Rcpt.HR_Tax, "
                    + "  H_Rcpt.HR_GTotal,H_Rcpt.HR_Roundoff,H_Rcpt.HR_Disc ,H_Rcpt.HR_NetAmt "
                    + "FROM H_Rcpt INNER JOIN H_RegClient ON H_Rcpt.RC_Id = H_RegClient.RC_Id INNER JOIN H_set_RoomNo ON H_Rcpt.RN_Id = H_set_RoomNo.RN_Id";
            // New mode lists every receipt of the company; edit mode keeps only those whose
            // HR_Date falls between the From and To pickers. Neither branch filters by financial
            // year.
            if (btnEdit.isEnabled()) {
                sql1 = " where H_Rcpt.CompanyId='" + Global_2.COM_ID + "'    order by H_Rcpt.HR_Id";
            } else if (!btnEdit.isEnabled()) {
                // The stored HR_Date text and the picker dates are both in sdf's pattern, so both
                // sides are converted with the same style before the comparison.
                sql1 = " where  convert(date, H_Rcpt.HR_Date, 105)   between convert(date, '" + Date_From + "', 105) and convert(date, '" + Date_To + "', 105) and H_Rcpt.CompanyId='" + Global_2.COM_ID + "'   order by H_Rcpt.HR_Id";
            }
            sql = sql + sql1;

            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_HRcpt_Reports.getModel();   //clear the existng rows in Jtable
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();    //Create the new table model with the right number of columns
            int cols = md.getColumnCount();
            Vector columnNames = new Vector();
            // Get the column names
            int columnCount = md.getColumnCount();
            //Add slno idd to the table
            columnNames.add("Slno");
            // The serial column at index 0 shifts every query column right by one, so HR_Id
            // becomes column 1 and HR_NetAmt column 12.
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            rowCount = 1;
            Vector data = new Vector();
            // Get all rows.
            while (rs.next()) {
                // Each report row starts with its serial number, followed by every query column
                // read as text.
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // setDataVector replaces the placeholder columns from initComponents, and the JTable
            // rebuilds its columns, which drops earlier widths, so table_ColumnWidth has to run
            // after it.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            table_ColumnWidth();
            float TotalNetAmt = 0;
            int tbl_RowCount = tbl_HRcpt_Reports.getRowCount();
            for (int i = 0; i < tbl_RowCount; i++) {
                float NetAmount;
                if (tbl_HRcpt_Reports.getValueAt(i, 10) == null) {
                    NetAmount = 0;
                } else {
                    // Column 12 is HR_NetAmt, counting the leading Slno column.
                    NetAmount = Float.parseFloat(tbl_HRcpt_Reports.getValueAt(i, 12).toString());
                    TotalNetAmt += NetAmount;
                    NetAmount = 0;
                }
            }
            // Shown with String.valueOf rather than the two-decimal format, so a sum of 2240.5
            // appears as "2240.5".
            txt_R_NetTotal.setText(String.valueOf(TotalNetAmt).toString());
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }
    //*********************Report table Width Set**********************

    public void table_ColumnWidth() {
        // Fixes the report's Slno column at 50 pixels and hides column 1, which holds HR_Id after
        // the data vector is set.
        try {
            tbl_HRcpt_Reports.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_HRcpt_Reports.getColumnModel().getColumn(0).setMaxWidth(50);
            tbl_HRcpt_Reports.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_HRcpt_Reports.getColumnModel().getColumn(1).setMaxWidth(0);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }
    //*********************Receipt table Width Set**********************

    public void table_ColumnWidth_HRcpt() {
        // Fixes Sl.No at 50 pixels, hides HeadID at zero width and gives Head Name at least 200
        // pixels. It must run again whenever the column structure is rebuilt, as after a reset.
        try {
            tbl_HReceipts_.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_HReceipts_.getColumnModel().getColumn(0).setMaxWidth(50);
            tbl_HReceipts_.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_HReceipts_.getColumnModel().getColumn(1).setMaxWidth(0);
            tbl_HReceipts_.getColumnModel().getColumn(2).setMinWidth(200);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

//******************************Print Method*********************************
    private void Print_Receipt_Bill() {
        try {
            //for set Head part Table
            Global_2.print_Sales = "SELECT H_Rcpt.HR_Id, H_Rcpt.HR_Date, H_Rcpt.HR_No, H_Rcpt.RC_Id, H_Rcpt.HR_Tax, H_Rcpt.RN_Id, H_Rcpt.HR_Disc, H_Rcpt.HR_Roundoff, H_Rcpt.HR_Total,H_Rcpt.HR_AdvAmt, H_Rcpt.HR_GTotal, H_Rcpt.HR_NetAmt,H_Rcpt.HR_BalAmt, "
                    + "H_RegClient.RC_Name, H_RegClient.RC_Date, H_RegClient.RC_Mob, H_RegClient.RC_Add,H_RegClient.RC_Email, H_RegClient.RC_Proof, H_RegClient.RC_ProofNo, H_RegClient.RC_Adult, H_RegClient.RC_Children, H_RegClient.RN_Id AS Expr1,H_set_RoomNo.RN_Status, H_set_RoomNo.RN_Nos, "
                    + "H_set_Room.R_Name, H_RegClient.RC_CheckinDate, H_RegClient.RC_CheckOutDate,H_RegClient.RC_CheckInTime, H_RegClient.RC_CheckOutTime, H_RegClient.RC_AdvAmt FROM H_Rcpt "
                    + "INNER JOIN H_RegClient ON H_Rcpt.RC_Id = H_RegClient.RC_Id INNER JOIN H_set_RoomNo ON H_RegClient.RN_Id = H_set_RoomNo.RN_Id INNER JOIN  H_set_Room ON H_set_RoomNo.RoomId = H_set_Room.RoomId "
                    + "WHERE H_Rcpt.HR_No='" + Global_2.BILL_NO + "'   and H_Rcpt.Companyid = '" + Global_2.COM_ID + "' and H_Rcpt.FinYearId = '" + Global_2.FIN_ID + "' ";
            System.out.println(Global_2.print_Sales);

//For set Body Part Table
            Global_2.print_Salesdetails = "SELECT H_Head.HH_Name, H_Rcpt_Details.HRD_Rate, H_Rcpt_Details.HRD_TaxPer, H_Rcpt_Details.HRD_Qty, H_Rcpt_Details.HRD_TTotal, H_Rcpt_Details.HRD_TaxRs,"
                    + "H_Rcpt_Details.HRD_GTotal, H_Rcpt_Details.HR_No, H_Rcpt_Details.HRD_SlNo, H_Rcpt_Details.HRD_Head_Id FROM  H_Head INNER JOIN  H_Rcpt_Details ON H_Head.HH_Id = H_Rcpt_Details.HRD_Head_Id WHERE "
                    + "H_Rcpt_Details.HR_No='" + Global_2.BILL_NO + "'   and H_Rcpt_Details.Companyid = '" + Global_2.COM_ID + "' and H_Rcpt_Details.FinYearId = '" + Global_2.FIN_ID + "' order by H_Rcpt_Details.HRD_SlNo";

            System.out.println(Global_2.print_Salesdetails);

            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

            ///***********Hotel_Completed Bill Print*************////////////////////
            Bill_Hotel_HalfA4 bhr = new Bill_Hotel_HalfA4();
            bhr.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Builds the layout and wires the listeners; each listener only forwards to a handler method
     * further down, so behaviour changes belong in those handlers.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnDelete = new JButton();
        btnEdit = new JButton();
        btnSave = new JButton();
        btnPrint = new JButton();
        btnReset = new JButton();
        btnView = new JButton();
        btnExport = new JButton();
        txt_RcptId = new JTextField();
        txt_RoomRegId = new JTextField();
        txt_RN_Id = new JTextField();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        jLabel1 = new JLabel();
        txt_RcptNo = new JTextField();
        dtp_Date = new JXDatePicker();
        jLabel2 = new JLabel();
        txt_ClientName = new JTextField();
        jLabel3 = new JLabel();
        txt_RoomNo = new JTextField();
        cbo_RoomStatus = new JComboBox<>();
        jLabel16 = new JLabel();
        jLabel12 = new JLabel();
        txt_CheckOut = new JTextField();
        jLabel13 = new JLabel();
        txt_CheckIn = new JTextField();
        jPanel4 = new JPanel();
        txt_TotalAmt = new JTextField();
        txt_AdvAmt = new JTextField();
        txt_GTotal = new JTextField();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        txt_TaxAmt = new JTextField();
        txt_RoundOff = new JTextField();
        txt_Disc = new JTextField();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        txt_BalAmt = new JTextField();
        jLabel11 = new JLabel();
        txt_NetTotal = new JTextField();
        jScrollPane1 = new JScrollPane();
        tbl_HReceipts_ = new JTable();
        jPanel2 = new JPanel();
        jPanel5 = new JPanel();
        jLabel17 = new JLabel();
        dtp_From = new JXDatePicker();
        jLabel19 = new JLabel();
        dtp_To = new JXDatePicker();
        jScrollPane2 = new JScrollPane();
        tbl_HRcpt_Reports = new JTable();
        jPanel6 = new JPanel();
        jLabel14 = new JLabel();
        txt_R_NetTotal = new JTextField();

        PanelAcHead.setBackground(new Color(255, 255, 255));

        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete starts disabled; only edit mode enables it.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnSave.setBackground(new Color(255, 255, 255));
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        // Print starts disabled; only edit mode enables it.
        btnPrint.setEnabled(false);
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));
        btnPrint.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // Reset is wired to both a mouse-click handler and an action handler, and both end in
        // btnResetActionPerformed.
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

        btnView.setBackground(new Color(255, 255, 255));
        btnView.setIcon(new ImageIcon(getClass().getResource("/Images/View.png"))); // NOI18N
        btnView.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnViewActionPerformed(evt);
            }
        });

        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(txt_RcptId, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(txt_RoomRegId, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(txt_RN_Id, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnView, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addGap(13, 13, 13))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(txt_RcptId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_RoomRegId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_RN_Id, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnView, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)))
        );

        jLabel1.setText("Receipt No");

        // Enter in the receipt number searches stored receipts, but only in edit mode; in new mode
        // the field is read-only.
        txt_RcptNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                txt_RcptNoKeyReleased(evt);
            }
        });

        jLabel2.setText("Client Name");

        // Enter here, or in the room number field below, searches registrations, but only in new
        // mode.
        txt_ClientName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                txt_ClientNameKeyReleased(evt);
            }
        });

        jLabel3.setText("Room No");

        txt_RoomNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                txt_RoomNoKeyReleased(evt);
            }
        });

        // Placeholder entries; the constructor replaces them with ComboItem entries that carry
        // status ids.
        cbo_RoomStatus.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

        jLabel16.setText("Room Status");

        jLabel12.setText("Check Out");

        // The check-in and check-out times are filled from the registration and cannot be typed.
        txt_CheckOut.setEditable(false);
        txt_CheckOut.setBackground(new Color(255, 255, 255));

        jLabel13.setText("Check In");

        txt_CheckIn.setEditable(false);
        txt_CheckIn.setBackground(new Color(255, 255, 255));

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_RoomNo, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_RcptNo, GroupLayout.PREFERRED_SIZE, 99, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel16, GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel2, GroupLayout.Alignment.TRAILING))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(txt_ClientName, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_RoomStatus, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                .addGap(30, 30, 30)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel12)
                    .addComponent(jLabel13))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_CheckIn)
                    .addComponent(txt_CheckOut, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(dtp_Date, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(txt_RcptNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2)
                    .addComponent(txt_ClientName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_Date, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel13)
                    .addComponent(txt_CheckIn, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 20, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(jLabel16)
                    .addComponent(cbo_RoomStatus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_RoomNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel12)
                    .addComponent(txt_CheckOut, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // The handler is empty, so pressing Enter in the grand total changes nothing.
        txt_GTotal.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_GTotalActionPerformed(evt);
            }
        });

        jLabel4.setText("Total Amt");

        jLabel5.setText("Adv. Amt");

        jLabel6.setText("Grand Total");

        // Each key release in round-off, and likewise in discount below, recomputes the net total
        // and the balance from the current footer values.
        txt_RoundOff.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                txt_RoundOffKeyReleased(evt);
            }
        });

        txt_Disc.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                txt_DiscKeyReleased(evt);
            }
        });

        jLabel7.setText("Tax Amt");

        jLabel8.setText("Round Off");

        jLabel9.setText("Discount");

        jLabel10.setText("Bal. Amt");

        jLabel11.setText("Net Total");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel8)
                    .addComponent(jLabel7)
                    .addComponent(jLabel9))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_TaxAmt)
                    .addComponent(txt_RoundOff)
                    .addComponent(txt_Disc, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                .addGap(26, 26, 26)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel5)
                    .addComponent(jLabel10))
                .addGap(27, 27, 27)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(txt_BalAmt, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_AdvAmt, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 27, Short.MAX_VALUE)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel4)
                        .addGap(50, 50, 50)
                        .addComponent(txt_TotalAmt, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel6)
                            .addComponent(jLabel11))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(txt_GTotal, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                            .addComponent(txt_NetTotal))))
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_TotalAmt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4)
                    .addComponent(txt_TaxAmt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(txt_RoundOff, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8)
                    .addComponent(txt_AdvAmt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6)
                    .addComponent(txt_GTotal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 7, Short.MAX_VALUE)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_Disc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel9)
                    .addComponent(jLabel10)
                    .addComponent(txt_BalAmt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel11)
                    .addComponent(txt_NetTotal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // The line table starts with one empty row. Only Head Name, Rate and Qty are editable;
        // every other column is filled by the head search or computed.
        tbl_HReceipts_.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Sl.No", "HeadID", "Head Name", "Tax %", "Rate", "Qty", "Total", "Tax Rs", "Grand Total"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, true, false, true, true, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Focus can move into the table without first running the input verifier of the component
        // that had focus.
        tbl_HReceipts_.setVerifyInputWhenFocusTarget(false);
        tbl_HReceipts_.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tbl_HReceipts_MouseClicked(evt);
            }
        });
        tbl_HReceipts_.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                tbl_HReceipts_KeyPressed(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                tbl_HReceipts_KeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_HReceipts_);
        // These are the same widths as table_ColumnWidth_HRcpt applies, set once at build time;
        // after a structure change that method has to apply them again.
        if (tbl_HReceipts_.getColumnModel().getColumnCount() > 0) {
            tbl_HReceipts_.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_HReceipts_.getColumnModel().getColumn(0).setPreferredWidth(50);
            tbl_HReceipts_.getColumnModel().getColumn(0).setMaxWidth(50);
            tbl_HReceipts_.getColumnModel().getColumn(1).setMinWidth(0);
            tbl_HReceipts_.getColumnModel().getColumn(1).setPreferredWidth(0);
            tbl_HReceipts_.getColumnModel().getColumn(1).setMaxWidth(0);
            tbl_HReceipts_.getColumnModel().getColumn(2).setMinWidth(200);
            tbl_HReceipts_.getColumnModel().getColumn(2).setPreferredWidth(200);
        }

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 177, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        jTabbedPane1.addTab("    Receipt   ", jPanel1);

        jLabel17.setText("From Date");

        jLabel19.setText("To Date");

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel17)
                .addGap(18, 18, 18)
                .addComponent(dtp_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel19)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                .addContainerGap(17, Short.MAX_VALUE)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel17)
                    .addComponent(dtp_From, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel19)
                    .addComponent(dtp_To, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Placeholder model for the reports table; Set_HRcpt_Reports replaces its columns and rows
        // on every load.
        tbl_HRcpt_Reports.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Sl.No", "HeadID", "Head Name", "Tax %", "Rate", "Qty", "Total", "Tax Rs", "Grand Total"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, true, false, true, true, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tbl_HRcpt_Reports.setVerifyInputWhenFocusTarget(false);
        tbl_HRcpt_Reports.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tbl_HRcpt_ReportsMouseClicked(evt);
            }
        });
        tbl_HRcpt_Reports.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                tbl_HRcpt_ReportsKeyPressed(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                tbl_HRcpt_ReportsKeyReleased(evt);
            }
        });
        jScrollPane2.setViewportView(tbl_HRcpt_Reports);

        jLabel14.setText("Total");

        // Read-only sum of the report's net amounts.
        txt_R_NetTotal.setEditable(false);
        txt_R_NetTotal.setBackground(new Color(255, 255, 255));

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel14)
                .addGap(18, 18, 18)
                .addComponent(txt_R_NetTotal, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addContainerGap(25, Short.MAX_VALUE)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel14)
                    .addComponent(txt_R_NetTotal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 759, Short.MAX_VALUE)
                    .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 272, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        jTabbedPane1.addTab("    Reports    ", jPanel2);

        // The toolbar panel sits above the two tabs and spans the full width.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane1)
                .addContainerGap())
            .addComponent(PanelAcHead, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jTabbedPane1)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Confirmation is asked inside Delete_HRcpt_Bill, which also resets the form afterwards.
     */
    private void btnDeleteActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDeleteActionPerformed
        try {
            Delete_HRcpt_Bill();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnDeleteActionPerformed

    /**
     * Switches to edit mode. The receipt number becomes editable so Enter can search stored
     * receipts, Save turns into Update, Delete and Print are enabled, and the report range pickers
     * become usable. Nothing is loaded until a receipt is chosen from the search.
     */
    private void btnEditActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
        try {
            txt_RcptNo.setEditable(true);
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);
            dtp_From.setEnabled(true);
            dtp_To.setEnabled(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnEditActionPerformed

    private void btnSaveActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSaveActionPerformed
        try {
            save_HRcpt_HeadFooter();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error" + ex.getMessage());
        }
    }//GEN-LAST:event_btnSaveActionPerformed

    /**
     * Prints only in edit mode and only when a receipt has been loaded, shown by a non-empty
     * hidden id. It prints the number in txt_RcptNo and then resets the form to new mode.
     */
    private void btnPrintActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnPrintActionPerformed
        try {
            HR_Id = txt_RcptId.getText();
            if (!btnEdit.isEnabled() && !HR_Id.isEmpty()) {
                Global_2.BILL_NO = txt_RcptNo.getText();
                Print_Receipt_Bill();
                btnResetActionPerformed(null);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnPrintActionPerformed

    /**
     * Also called with a null event after a save or an update; it only forwards to the action
     * handler, so every path runs the same reset.
     */
    private void btnResetMouseClicked(MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }


    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Resets the whole Receipt tab to new mode and reloads the report list.
     */
    private void btnResetActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
//*********************Table Reset****************************
            DefaultTableModel model = (DefaultTableModel) tbl_HReceipts_.getModel();
            // Dropping every row and then setting the count to one leaves a single empty row, the
            // starting state of a new receipt.
            model.setRowCount(0);
            model.setRowCount(1);
            // A structure change rebuilds the table's columns, so the widths and the hidden HeadID
            // column are applied again right after it.
            model.fireTableStructureChanged();
            table_ColumnWidth_HRcpt();
            reset_Page();
            set_RcptNo();
            // Reports reload before Reset_Btn re-enables Edit. A reset from edit mode therefore
            // filters by the range that reset_Page has just set to today, while a reset from new
            // mode lists all receipts.
            Set_HRcpt_Reports();
            Reset_Btn();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    /**
     * Reloads the reports with the current mode's filter; in edit mode this applies the chosen
     * From and To dates.
     */
    private void btnViewActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnViewActionPerformed
        try {
            Set_HRcpt_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnViewActionPerformed

    /**
     * Empty: the Export button does nothing.
     */
    private void btnExportActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed
    }//GEN-LAST:event_btnExportActionPerformed

    private void txt_GTotalActionPerformed(ActionEvent evt) {//GEN-FIRST:event_txt_GTotalActionPerformed
    }//GEN-LAST:event_txt_GTotalActionPerformed

    private void tbl_HReceipts_MouseClicked(MouseEvent evt) {//GEN-FIRST:event_tbl_HReceipts_MouseClicked
    }//GEN-LAST:event_tbl_HReceipts_MouseClicked

    private void tbl_HReceipts_KeyPressed(KeyEvent evt) {//GEN-FIRST:event_tbl_HReceipts_KeyPressed
    }//GEN-LAST:event_tbl_HReceipts_KeyPressed

    /**
     * Recalculates the line table when Enter is released in the Head Name, Rate or Qty column. A
     * customer must be chosen first; otherwise an error is shown for any key and nothing else
     * happens. Other columns and other keys are ignored.
     */
    private void tbl_HReceipts_KeyReleased(KeyEvent evt) {//GEN-FIRST:event_tbl_HReceipts_KeyReleased
        try {

            tbl_HReceipts_.getSelectedRow();
            int col = tbl_HReceipts_.getSelectedColumn();
            System.out.println("col- "+col);
            if (txt_RoomRegId.getText().isEmpty()) {
                    JOptionPane.showMessageDialog(null, "Error Please select Customer...", "Error", JOptionPane.ERROR_MESSAGE);
                    return;
                }
            // Only the Enter key triggers the recalculation; the column test uses the column of
            // the current selection.
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if (col == HeadName_Field) {
                    Set_HRcptTable();
                } else if (col == Rate_Field) {
                    Set_HRcptTable();
                } else if (col == Qty_Field) {
                    Set_HRcptTable();
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_tbl_HReceipts_KeyReleased

    /**
     * Recomputes the footer while round-off is typed. An empty round-off counts as 0, but every
     * other footer field must hold a number or the parse error is shown. The grand total is tax
     * plus total, the net total is grand total plus round-off minus discount, and the balance is
     * net minus advance. For example, tax 240, total 2000, round-off 0.50, discount 100 and
     * advance 500 give grand 2240.00, net 2140.50 and balance 1640.50.
     */
    private void txt_RoundOffKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_RoundOffKeyReleased
        try {
            StringBuilder str = new StringBuilder();
            String strSearch = txt_RoundOff.getText();
            str.append(strSearch);
            strSearch = ("");
            RoudOff = str.toString();
            if (RoudOff.isEmpty()) {
                RoudOff = "0";
            }
            AddDisc = txt_Disc.getText();
            TotalAmt = txt_TotalAmt.getText();
            GTotal = txt_GTotal.getText();
            advAmt = txt_AdvAmt.getText();
            TaxTotal = txt_TaxAmt.getText();
            GTotal = txt_GTotal.getText();
            System.out.println(" RoudOff= " + RoudOff + "GrandTotal= " + GTotal + "AddDiscount= " + AddDisc + "TaxTotal=" + TaxTotal);
            float G_Total = Float.valueOf(TaxTotal) + Float.valueOf(TotalAmt);
            txt_GTotal.setText(df.format(G_Total));
            float BalAmt = Float.valueOf(TaxTotal) + Float.valueOf(TotalAmt) + Float.valueOf(RoudOff) - Float.valueOf(AddDisc) - Float.valueOf(advAmt);
            float Net_Total = Float.valueOf(TaxTotal) + Float.valueOf(TotalAmt) + Float.valueOf(RoudOff) - Float.valueOf(AddDisc);
            txt_BalAmt.setText(df.format(BalAmt));
            txt_NetTotal.setText(df.format(Net_Total));
            // A positive balance is shown in red.
            if (BalAmt > 0) {
                txt_BalAmt.setForeground(Color.RED);
            }
            RoudOff = "";
            AddDisc = "";
            TaxTotal = "";
            GTotal = "";
            Net_Total = 0;
            G_Total = 0;
            BalAmt = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_RoundOffKeyReleased

    /**
     * Runs the same footer recalculation as the round-off handler, driven by the discount field.
     * Here an empty discount counts as 0, and the round-off field must hold a number.
     */
    private void txt_DiscKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_DiscKeyReleased
        try {
            StringBuilder str = new StringBuilder();
            String strSearch = txt_Disc.getText();
            str.append(strSearch);
            strSearch = ("");
            AddDisc = str.toString();
            if (AddDisc.isEmpty()) {
                AddDisc = "0";
            }

            RoudOff = txt_RoundOff.getText();
            TotalAmt = txt_TotalAmt.getText();
            GTotal = txt_GTotal.getText();
            advAmt = txt_AdvAmt.getText();
            TaxTotal = txt_TaxAmt.getText();
            GTotal = txt_GTotal.getText();
            System.out.println(" RoudOff= " + RoudOff + "GrandTotal= " + GTotal + "AddDiscount= " + AddDisc + "TaxTotal=" + TaxTotal);
            float G_Total = Float.valueOf(TaxTotal) + Float.valueOf(TotalAmt);
            txt_GTotal.setText(df.format(G_Total));
            float BalAmt = Float.valueOf(TaxTotal) + Float.valueOf(TotalAmt) + Float.valueOf(RoudOff) - Float.valueOf(AddDisc) - Float.valueOf(advAmt);
            float Net_Total = Float.valueOf(TaxTotal) + Float.valueOf(TotalAmt) + Float.valueOf(RoudOff) - Float.valueOf(AddDisc);
            txt_BalAmt.setText(df.format(BalAmt));
            txt_NetTotal.setText(df.format(Net_Total));
            if (BalAmt > 0) {
                txt_BalAmt.setForeground(Color.RED);
            }
            RoudOff = "";
            AddDisc = "";
            TaxTotal = "";
            GTotal = "";
            Net_Total = 0;
            G_Total = 0;
            BalAmt = 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_DiscKeyReleased

    private void tbl_HRcpt_ReportsMouseClicked(MouseEvent evt) {//GEN-FIRST:event_tbl_HRcpt_ReportsMouseClicked
    }//GEN-LAST:event_tbl_HRcpt_ReportsMouseClicked

    private void tbl_HRcpt_ReportsKeyPressed(KeyEvent evt) {//GEN-FIRST:event_tbl_HRcpt_ReportsKeyPressed
    }//GEN-LAST:event_tbl_HRcpt_ReportsKeyPressed

    private void tbl_HRcpt_ReportsKeyReleased(KeyEvent evt) {//GEN-FIRST:event_tbl_HRcpt_ReportsKeyReleased
    }//GEN-LAST:event_tbl_HRcpt_ReportsKeyReleased

    /**
     * In new mode, Enter searches registrations whose room status is 1 or 2 (Check In or Check Out
     * in the status list) and whose client name contains the typed text, with quotes doubled. A
     * picked row's id is loaded through set_ClientRegNo; closing the dialog without a choice
     * leaves the form as it was.
     */
    private void txt_ClientNameKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_ClientNameKeyReleased
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if (btnEdit.isEnabled()) {
                    RoomRegId = txt_RoomRegId.getText();
                    StringBuilder str = new StringBuilder();
                    String strSearch = txt_ClientName.getText();
                    str.append(strSearch);
                    strSearch = ("");
                    sql = "SELECT    H_RegClient.RC_Id, H_RegClient.RC_RegNo,H_RegClient.RN_Id, H_set_RoomNo.RN_Nos,   H_RegClient.RC_Date, H_RegClient.RC_Name, H_set_RoomNo.RN_Status"
                            + " FROM H_set_RoomNo INNER JOIN  H_RegClient ON H_set_RoomNo.RN_Id = H_RegClient.RN_Id where H_set_RoomNo.RN_Status  in(1,2) "
                            + "and H_RegClient.RC_Name like '%" + str.toString().replace("'", "''") + "%'  and  H_RegClient.companyid='" + Global_2.COM_ID + "' ";
                    System.out.println(sql);
                    //For Display Search Window
                    SearchDlgForm sdf = new SearchDlgForm(null, true);
                    // This local sdf is a search dialog, and it hides the date format field until
                    // the end of the block.
                    sdf.setTable(str.toString(), sql);
                    sdf.table_ColumnWidth();
                    sdf.setTitle("Search Client Name");
                    sdf.setLocation(100, 300);
                    sdf.setSize(400, 120);
                    sdf.setVisible(true);
                    //A non-zero id means a row was picked
                    if (Integer.parseInt(sdf.IdValue1) != 0) {
                        set_ClientRegNo(Integer.parseInt(sdf.IdValue1));
                    }

                    //Search_id value will reset in zero position
                    sdf.IdValue1 = "0";
                    sql = "";
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_ClientNameKeyReleased

    /**
     * In edit mode, Enter searches stored receipts of this company and year whose number contains
     * the typed text, then loads the chosen one: header fields into the form and its lines into
     * the table. The typed text is copied into str before reset_Page clears the field.
     */
    private void txt_RcptNoKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_RcptNoKeyReleased
        try {

            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if (!btnEdit.isEnabled()) {
                    StringBuilder str = new StringBuilder();
                    String strSearch = txt_RcptNo.getText();
                    str.append(strSearch);
                    System.out.println(strSearch);

                    // The form is cleared even if the search is then cancelled.
                    reset_Page();
                    sql = "SELECT  H_Rcpt.HR_No,H_Rcpt.HR_Date,H_RegClient.RC_Name, H_RegClient.RC_Mob, H_Rcpt.HR_GTotal,H_Rcpt.HR_NetAmt, H_RegClient.RC_AdvAmt "
                            + "FROM   H_Rcpt INNER JOIN    H_RegClient ON H_Rcpt.RC_Id = H_RegClient.RC_Id where H_Rcpt.HR_No like '%" + str.toString().replace("'", "''") + "%' and  H_Rcpt.companyid = '" + Global_2.COM_ID + "' and H_Rcpt.FinYearId= '" + Global_2.FIN_ID + "'";
                    SearchDlgForm df = new SearchDlgForm(null, true);
                    df.setTable(str.toString(), sql);
                    df.setTitle("Search Window");
                    df.setLocation(100, 250);
                    df.setSize(400, 100);
                    df.setVisible(true);
                    // The dialog's id here is a receipt number, since both the header query and
                    // the line query match HR_No against it.
                    if (Integer.parseInt(df.IdValue1) != 0) {

                        reset_Page();
                        System.out.println("abc" + df.IdValue1);
                        String sql1 = "SELECT  H_Rcpt.HR_Id,H_Rcpt.HR_No, H_Rcpt.HR_Date, H_Rcpt.RC_Id, H_Rcpt.RN_Id, H_Rcpt.HR_Tax, H_Rcpt.HR_Disc, H_Rcpt.HR_Roundoff, H_Rcpt.HR_Total, H_Rcpt.HR_NetAmt,H_Rcpt.HR_AdvAmt, H_Rcpt.HR_GTotal, H_Rcpt.HR_BalAmt, H_RegClient.RC_Name, H_RegClient.RC_Mob, H_RegClient.RC_AdvAmt, H_set_RoomNo.RN_Nos,H_RegClient.RC_CheckInTime, H_RegClient.RC_CheckOutTime "
                                + "FROM  H_Rcpt INNER JOIN  H_RegClient ON H_Rcpt.RC_Id = H_RegClient.RC_Id INNER JOIN  H_set_RoomNo ON H_RegClient.RN_Id = H_set_RoomNo.RN_Id where H_Rcpt.HR_No='" + df.IdValue1 + "' and H_Rcpt.companyid = '" + Global_2.COM_ID + "' and H_Rcpt.FinYearId= '" + Global_2.FIN_ID + "'";
                        ResultSet rs1 = con.stmt.executeQuery(sql1);
                        while (rs1.next()) {
                            txt_RcptNo.setText("");
                            txt_RcptNo.setText(rs1.getString("HR_No"));
                            txt_RcptId.setText(rs1.getString("HR_Id"));

                            // HR_Date must be in sdf's day-month-year pattern; any other text
                            // throws a ParseException, and every field set after this point stays
                            // empty.
                            Date Rcpt_date = sdf.parse(rs1.getString("HR_Date"));
                            dtp_Date.setDate(Rcpt_date);

                            txt_RoomRegId.setText(rs1.getString("RC_Id"));
                            txt_RN_Id.setText(rs1.getString("RN_Id"));
                            txt_ClientName.setText(rs1.getString("RC_Name"));
                            txt_RoomNo.setText(rs1.getString("RN_Nos"));
                            txt_CheckIn.setText(rs1.getString("RC_CheckInTime"));
                            txt_CheckOut.setText(rs1.getString("RC_CheckOutTime"));
                            txt_TaxAmt.setText(rs1.getString("HR_Tax"));
                            txt_Disc.setText(rs1.getString("HR_Disc"));
                            txt_RoundOff.setText(rs1.getString("HR_Roundoff"));
                            txt_TotalAmt.setText(rs1.getString("HR_Total"));
                            txt_AdvAmt.setText(rs1.getString("HR_AdvAmt"));
                            txt_GTotal.setText(rs1.getString("HR_GTotal"));
                            txt_BalAmt.setText(rs1.getString("HR_BalAmt"));
                            txt_NetTotal.setText(rs1.getString("HR_NetAmt"));
                        }
                        // The lines are loaded after the header, using the same receipt number.
                        SetTable_PurchaseBill_HeaderFooter(Integer.parseInt(df.IdValue1));
                    }
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_RcptNoKeyReleased

    /**
     * Runs the same search as the client-name handler, but matches the typed text against the room
     * number.
     */
    private void txt_RoomNoKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_RoomNoKeyReleased
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if (btnEdit.isEnabled()) {
                    RoomRegId = txt_RoomRegId.getText();
                    StringBuilder str = new StringBuilder();
                    String strSearch = txt_RoomNo.getText();
                    str.append(strSearch);
                    strSearch = ("");
                    sql = "SELECT    H_RegClient.RC_Id, H_RegClient.RC_RegNo,H_RegClient.RN_Id, H_set_RoomNo.RN_Nos,   H_RegClient.RC_Date, H_RegClient.RC_Name, H_set_RoomNo.RN_Status"
                            + " FROM H_set_RoomNo INNER JOIN  H_RegClient ON H_set_RoomNo.RN_Id = H_RegClient.RN_Id where H_set_RoomNo.RN_Status  in(1,2) "
                            + "and H_set_RoomNo.RN_Nos like '%" + str.toString().replace("'", "''") + "%'  and  H_RegClient.companyid='" + Global_2.COM_ID + "' ";
                    System.out.println(sql);
                    //For Display Search Window
                    SearchDlgForm sdf = new SearchDlgForm(null, true);
                    sdf.setTable(str.toString(), sql);
                    sdf.table_ColumnWidth();
                    sdf.setTitle("Search Room No");
                    sdf.setLocation(100, 300);
                    sdf.setSize(400, 120);
                    sdf.setVisible(true);
                    //A non-zero id means a row was picked
                    if (Integer.parseInt(sdf.IdValue1) != 0) {
                        set_ClientRegNo(Integer.parseInt(sdf.IdValue1));
                    }

                    //Search_id value will reset in zero position
                    sdf.IdValue1 = "0";
                    sql = "";
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_RoomNoKeyReleased

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses the Nimbus look and feel when it is installed; otherwise the default stays, and
            // any failure to set it is only logged.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Hotel_Receipt.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Hotel_Receipt.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Hotel_Receipt.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Hotel_Receipt.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The panel is shown in a plain frame built on the event dispatch thread, and its
                // queries still depend on the Global_2 values.
                JFrame frame = new JFrame();
                frame.getContentPane().add(new Hotel_Receipt());
                frame.pack();
                frame.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel PanelAcHead;
    private JButton btnDelete;
    /**
     * Its enabled state is the panel's mode flag: enabled while a new receipt is entered, disabled
     * once Edit is pressed.
     */
    private JButton btnEdit;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btnSave;
    private JButton btnView;
    /**
     * Raw combo box; after construction it holds only ComboItem entries, and save_HRcpt_HeadFooter
     * casts the selection to ComboItem.
     */
    private JComboBox cbo_RoomStatus;
    private JXDatePicker dtp_Date;
    /**
     * The From and To pickers bound the report list only in edit mode, and reset_Page sets both
     * back to today.
     */
    private JXDatePicker dtp_From;
    private JXDatePicker dtp_To;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel19;
    private JLabel jLabel2;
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
    private JScrollPane jScrollPane2;
    private JTabbedPane jTabbedPane1;
    /**
     * The report table's columns come from the report query plus a leading serial column, rebuilt
     * on each load.
     */
    private JTable tbl_HRcpt_Reports;
    /**
     * Receipt lines, with cells addressed through the *_Field constants; the last row is kept
     * blank for entry.
     */
    private JTable tbl_HReceipts_;
    /**
     * The advance amount, filled from the registration and subtracted from the grand total to get
     * the balance.
     */
    private JTextField txt_AdvAmt;
    private JTextField txt_BalAmt;
    private JTextField txt_CheckIn;
    private JTextField txt_CheckOut;
    private JTextField txt_ClientName;
    private JTextField txt_Disc;
    private JTextField txt_GTotal;
    private JTextField txt_NetTotal;
    /**
     * Hidden room-number id, written to H_Rcpt and used on insert to update that room's status.
     */
    private JTextField txt_RN_Id;
    private JTextField txt_R_NetTotal;
    /**
     * Hidden id of a receipt loaded from the database; when it is non-empty in edit mode, printing
     * and line updates are allowed.
     */
    private JTextField txt_RcptId;
    /**
     * Shows the proposed number in new mode and the search text or loaded number in edit mode. Its
     * text is saved as HR_No and is the key for updates, deletes and printing.
     */
    private JTextField txt_RcptNo;
    private JTextField txt_RoomNo;
    /**
     * Hidden registration id; while it is empty, saving and line entry are refused with a "select
     * Customer" error.
     */
    private JTextField txt_RoomRegId;
    private JTextField txt_RoundOff;
    private JTextField txt_TaxAmt;
    private JTextField txt_TotalAmt;
    // End of variables declaration//GEN-END:variables
}
