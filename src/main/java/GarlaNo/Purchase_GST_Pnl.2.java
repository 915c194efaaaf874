package GarlaNo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import java.awt.Font;
import java.sql.ResultSet;
import java.util.Date;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import org.jdesktop.swingx.JXDatePicker;

public class Purchase_GST_Pnl extends JPanel {

    DbConn con;
    String sql;

    // Column widths loaded from tbl_Width (tblId 3 = minimum, tblId 4 = maximum)
    int Min_0 = 0;
    int Min_1 = 0;
    int Min_2 = 0;
    int Min_3 = 0;
    int Min_4 = 0;
    int Min_5 = 0;
    int Min_6 = 0;
    int Min_7 = 0;
    int Min_8 = 0;
    int Min_9 = 0;
    int Min_10 = 0;
    int Min_11 = 0;
    int Min_12 = 0;
    int Min_13 = 0;
    int Min_14 = 0;
    int Min_15 = 0;
    int Min_16 = 0;
    int Min_17 = 0;
    int Min_18 = 0;
    int Min_19 = 0;
    int Min_20 = 0;
    int Min_21 = 0;
    int Min_22 = 0;
    int Min_23 = 0;
    int Min_24 = 0;
    int Min_25 = 0;
    int Min_26 = 0;
    int Min_27 = 0;
    int Min_28 = 0;
    int Min_29 = 0;
    int Min_30 = 0;
    int Max_0 = 0;
    int Max_1 = 0;
    int Max_2 = 0;
    int Max_3 = 0;
    int Max_4 = 0;
    int Max_5 = 0;
    int Max_6 = 0;
    int Max_7 = 0;
    int Max_8 = 0;
    int Max_9 = 0;
    int Max_10 = 0;
    int Max_11 = 0;
    int Max_12 = 0;
    int Max_13 = 0;
    int Max_14 = 0;
    int Max_15 = 0;
    int Max_16 = 0;
    int Max_17 = 0;
    int Max_18 = 0;
    int Max_19 = 0;
    int Max_20 = 0;
    int Max_21 = 0;
    int Max_22 = 0;
    int Max_23 = 0;
    int Max_24 = 0;
    int Max_25 = 0;
    int Max_26 = 0;
    int Max_27 = 0;
    int Max_28 = 0;
    int Max_29 = 0;
    int Max_30 = 0;
    private JButton btnDelete;
    private JButton btnEdit;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btnSave;
    private JComboBox cboBillType;
    private JComboBox cboFormType;
    private JComboBox cboPurchaseType;
    private JCheckBox chk_TaxOnMRP;
    private JXDatePicker datePurchase;
    private JXDatePicker date_Pur_From;
    private JXDatePicker date_Pur_To;
    private JXDatePicker dtp_date_S_From;
    private JXDatePicker dtp_date_S_To;
    private JTable tbl_Purchase;
    private JTextField txtAddDiscount;
    private JTextField txtBalance;
    private JTextField txtCash;
    private JTextField txtChange;
    private JTextField txtGrandTotal;
    private JTextField txtNetTotal;
    private JTextField txtPartyId;
    private JTextField txtPartyName;
    private JTextField txtPreBalance;
    private JTextField txtRoudOff;
    private JTextField txtTaxTotal;
    private JTextField txt_BillNo;
    private JTextField txt_InvoiceNo;
    private JTextField txt_MRP_Total;
    private JTextField txt_P_And_F;
    private JTextField txt_rpt_Cutsomer;
    private JTextField txt_rpt_CutsomerId;

        private void Purchase_Table_ColumnWidth() {
          try {

              // Each width row supplies 31 parsed values (tbl_0 to tbl_30), but only columns 0 to
              // 24 are applied below. The extra fields are loaded and then left unused here.
              sql = "SELECT * FROM tbl_Width where tblId='3'";
              ResultSet rs = con.stmt.executeQuery(sql);

              // If no row exists for tblId 3, the Min fields keep their previous values, which
              // start at 0. A minimum width of 0 lets the column collapse fully.
              if (rs.next()) {
                  // Integer.parseInt throws NumberFormatException on a null or non-numeric cell.
                  // That jumps to the catch and skips every later step, including the renderers
                  // and header setup.
                  Min_0 = Integer.parseInt(rs.getString("tbl_0"));
                  Min_1 = Integer.parseInt(rs.getString("tbl_1"));
                  Min_2 = Integer.parseInt(rs.getString("tbl_2"));
                  Min_3 = Integer.parseInt(rs.getString("tbl_3"));
                  Min_4 = Integer.parseInt(rs.getString("tbl_4"));
                  Min_5 = Integer.parseInt(rs.getString("tbl_5"));
                  Min_6 = Integer.parseInt(rs.getString("tbl_6"));
                  Min_7 = Integer.parseInt(rs.getString("tbl_7"));
                  Min_8 = Integer.parseInt(rs.getString("tbl_8"));
                  Min_9 = Integer.parseInt(rs.getString("tbl_9"));
                  Min_10 = Integer.parseInt(rs.getString("tbl_10"));
                  Min_11 = Integer.parseInt(rs.getString("tbl_11"));
                  Min_12 = Integer.parseInt(rs.getString("tbl_12"));
                  Min_13 = Integer.parseInt(rs.getString("tbl_13"));
                  Min_14 = Integer.parseInt(rs.getString("tbl_14"));
                  Min_15 = Integer.parseInt(rs.getString("tbl_15"));
                  Min_16 = Integer.parseInt(rs.getString("tbl_16"));
                  Min_17 = Integer.parseInt(rs.getString("tbl_17"));
                  Min_18 = Integer.parseInt(rs.getString("tbl_18"));
                  Min_19 = Integer.parseInt(rs.getString("tbl_19"));
                  Min_20 = Integer.parseInt(rs.getString("tbl_20"));
                  Min_21 = Integer.parseInt(rs.getString("tbl_21"));
                  Min_22 = Integer.parseInt(rs.getString("tbl_22"));
                  Min_23 = Integer.parseInt(rs.getString("tbl_23"));
                  Min_24 = Integer.parseInt(rs.getString("tbl_24"));
                  Min_25 = Integer.parseInt(rs.getString("tbl_25"));
                  Min_26 = Integer.parseInt(rs.getString("tbl_26"));
                  Min_27 = Integer.parseInt(rs.getString("tbl_27"));
                  Min_28 = Integer.parseInt(rs.getString("tbl_28"));
                  Min_29 = Integer.parseInt(rs.getString("tbl_29"));
                  Min_30 = Integer.parseInt(rs.getString("tbl_30"));
              }
              
               // The first ResultSet is replaced by running a new query on the same Statement.
               // Both reads must stay one after the other, because a Statement holds only one open
               // ResultSet at a time.
               sql = "SELECT * FROM tbl_Width where tblId='4'";
               rs = con.stmt.executeQuery(sql);

              // If no row exists for tblId 4, every Max field stays 0. Setting a maximum width of
              // 0 then squeezes all 25 columns to zero width, so the table must have this row.
              if (rs.next()) {
                  Max_0 = Integer.parseInt(rs.getString("tbl_0"));
                  Max_1 = Integer.parseInt(rs.getString("tbl_1"));
                  Max_2 = Integer.parseInt(rs.getString("tbl_2"));
                  Max_3 = Integer.parseInt(rs.getString("tbl_3"));
                  Max_4 = Integer.parseInt(rs.getString("tbl_4"));
                  Max_5 = Integer.parseInt(rs.getString("tbl_5"));
                  Max_6 = Integer.parseInt(rs.getString("tbl_6"));
                  Max_7 = Integer.parseInt(rs.getString("tbl_7"));
                  Max_8 = Integer.parseInt(rs.getString("tbl_8"));
                  Max_9 = Integer.parseInt(rs.getString("tbl_9"));
                  Max_10 = Integer.parseInt(rs.getString("tbl_10"));
                  Max_11 = Integer.parseInt(rs.getString("tbl_11"));
                  Max_12 = Integer.parseInt(rs.getString("tbl_12"));
                  Max_13 = Integer.parseInt(rs.getString("tbl_13"));
                  Max_14 = Integer.parseInt(rs.getString("tbl_14"));
                  Max_15 = Integer.parseInt(rs.getString("tbl_15"));
                  Max_16 = Integer.parseInt(rs.getString("tbl_16"));
                  Max_17 = Integer.parseInt(rs.getString("tbl_17"));
                  Max_18 = Integer.parseInt(rs.getString("tbl_18"));
                  Max_19 = Integer.parseInt(rs.getString("tbl_19"));
                  Max_20 = Integer.parseInt(rs.getString("tbl_20"));
                  Max_21 = Integer.parseInt(rs.getString("tbl_21"));
                  Max_22 = Integer.parseInt(rs.getString("tbl_22"));
                  Max_23 = Integer.parseInt(rs.getString("tbl_23"));
                  Max_24 = Integer.parseInt(rs.getString("tbl_24"));
                  Max_25 = Integer.parseInt(rs.getString("tbl_25"));
                  Max_26 = Integer.parseInt(rs.getString("tbl_26"));
                  Max_27 = Integer.parseInt(rs.getString("tbl_27"));
                  Max_28 = Integer.parseInt(rs.getString("tbl_28"));
                  Max_29 = Integer.parseInt(rs.getString("tbl_29"));
                  Max_30 = Integer.parseInt(rs.getString("tbl_30"));
              }

            // The table must have at least 25 columns. Otherwise getColumn throws
            // ArrayIndexOutOfBoundsException and all remaining layout steps are skipped.
            tbl_Purchase.getColumnModel().getColumn(0).setMinWidth(Min_0);
            tbl_Purchase.getColumnModel().getColumn(1).setMinWidth(Min_1);
            tbl_Purchase.getColumnModel().getColumn(2).setMinWidth(Min_2);
            tbl_Purchase.getColumnModel().getColumn(3).setMinWidth(Min_3);
            tbl_Purchase.getColumnModel().getColumn(4).setMinWidth(Min_4);
            tbl_Purchase.getColumnModel().getColumn(5).setMinWidth(Min_5);
            tbl_Purchase.getColumnModel().getColumn(6).setMinWidth(Min_6);
            tbl_Purchase.getColumnModel().getColumn(7).setMinWidth(Min_7);
            tbl_Purchase.getColumnModel().getColumn(8).setMinWidth(Min_8);
            tbl_Purchase.getColumnModel().getColumn(9).setMinWidth(Min_9);
            tbl_Purchase.getColumnModel().getColumn(10).setMinWidth(Min_10);
            tbl_Purchase.getColumnModel().getColumn(11).setMinWidth(Min_11);
            tbl_Purchase.getColumnModel().getColumn(12).setMinWidth(Min_12);
            tbl_Purchase.getColumnModel().getColumn(13).setMinWidth(Min_13);
            tbl_Purchase.getColumnModel().getColumn(14).setMinWidth(Min_14);
            tbl_Purchase.getColumnModel().getColumn(15).setMinWidth(Min_15);
            tbl_Purchase.getColumnModel().getColumn(16).setMinWidth(Min_16);
            tbl_Purchase.getColumnModel().getColumn(17).setMinWidth(Min_17);
            tbl_Purchase.getColumnModel().getColumn(18).setMinWidth(Min_18);
            tbl_Purchase.getColumnModel().getColumn(19).setMinWidth(Min_19);
            tbl_Purchase.getColumnModel().getColumn(20).setMinWidth(Min_20);
            tbl_Purchase.getColumnModel().getColumn(21).setMinWidth(Min_21);
            tbl_Purchase.getColumnModel().getColumn(22).setMinWidth(Min_22);
            tbl_Purchase.getColumnModel().getColumn(23).setMinWidth(Min_23);
            tbl_Purchase.getColumnModel().getColumn(24).setMinWidth(Min_24);

            // Maximums are applied after minimums. Swing's TableColumn.setMaxWidth raises the
            // minimum if it is smaller than the new maximum. It also lowers the preferred and
            // current widths to fit. A stored Max below its Min therefore wins over the Min set
            // above.
            tbl_Purchase.getColumnModel().getColumn(0).setMaxWidth(Max_0);
            tbl_Purchase.getColumnModel().getColumn(1).setMaxWidth(Max_1);
            tbl_Purchase.getColumnModel().getColumn(2).setMaxWidth(Max_2);
            tbl_Purchase.getColumnModel().getColumn(3).setMaxWidth(Max_3);
            tbl_Purchase.getColumnModel().getColumn(4).setMaxWidth(Max_4);
            tbl_Purchase.getColumnModel().getColumn(5).setMaxWidth(Max_5);
            tbl_Purchase.getColumnModel().getColumn(6).setMaxWidth(Max_6);
            tbl_Purchase.getColumnModel().getColumn(7).setMaxWidth(Max_7);
            tbl_Purchase.getColumnModel().getColumn(8).setMaxWidth(Max_8);
            tbl_Purchase.getColumnModel().getColumn(9).setMaxWidth(Max_9);
            tbl_Purchase.getColumnModel().getColumn(10).setMaxWidth(Max_10);
            tbl_Purchase.getColumnModel().getColumn(11).setMaxWidth(Max_11);
            tbl_Purchase.getColumnModel().getColumn(12).setMaxWidth(Max_12);
            tbl_Purchase.getColumnModel().getColumn(13).setMaxWidth(Max_13);
            tbl_Purchase.getColumnModel().getColumn(14).setMaxWidth(Max_14);
            tbl_Purchase.getColumnModel().getColumn(15).setMaxWidth(Max_15);
            tbl_Purchase.getColumnModel().getColumn(16).setMaxWidth(Max_16);
            tbl_Purchase.getColumnModel().getColumn(17).setMaxWidth(Max_17);
            tbl_Purchase.getColumnModel().getColumn(18).setMaxWidth(Max_18);
            tbl_Purchase.getColumnModel().getColumn(19).setMaxWidth(Max_19);
            tbl_Purchase.getColumnModel().getColumn(20).setMaxWidth(Max_20);
            tbl_Purchase.getColumnModel().getColumn(21).setMaxWidth(Max_21);
            tbl_Purchase.getColumnModel().getColumn(22).setMaxWidth(Max_22);
            tbl_Purchase.getColumnModel().getColumn(23).setMaxWidth(Max_23);
            tbl_Purchase.getColumnModel().getColumn(24).setMaxWidth(Max_24);


            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);

            DefaultTableCellRenderer LeftRenderer = new DefaultTableCellRenderer();
            LeftRenderer.setHorizontalAlignment(SwingConstants.LEFT);

            DefaultTableCellRenderer CenterRenderer = new DefaultTableCellRenderer();
            CenterRenderer.setHorizontalAlignment(SwingConstants.CENTER);

            // Column 6 and columns 0 to 4 get no explicit renderer and keep the table's default
            // alignment. Column 24 likewise gets none.
            tbl_Purchase.getColumnModel().getColumn(5).setCellRenderer(LeftRenderer);
            tbl_Purchase.getColumnModel().getColumn(7).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(8).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(9).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(10).setCellRenderer(CenterRenderer);
           tbl_Purchase.getColumnModel().getColumn(11).setCellRenderer(rightRenderer);
           tbl_Purchase.getColumnModel().getColumn(12).setCellRenderer(rightRenderer);
           tbl_Purchase.getColumnModel().getColumn(13).setCellRenderer(rightRenderer);
            tbl_Purchase.getColumnModel().getColumn(14).setCellRenderer(CenterRenderer);
            tbl_Purchase.getColumnModel().getColumn(15).setCellRenderer(rightRenderer);
                tbl_Purchase.getColumnModel().getColumn(16).setCellRenderer(rightRenderer);
                tbl_Purchase.getColumnModel().getColumn(17).setCellRenderer(CenterRenderer);
                 tbl_Purchase.getColumnModel().getColumn(18).setCellRenderer(rightRenderer);
                tbl_Purchase.getColumnModel().getColumn(19).setCellRenderer(rightRenderer);
                tbl_Purchase.getColumnModel().getColumn(20).setCellRenderer(rightRenderer);
                tbl_Purchase.getColumnModel().getColumn(21).setCellRenderer(rightRenderer);
                 tbl_Purchase.getColumnModel().getColumn(22).setCellRenderer(rightRenderer);
                 tbl_Purchase.getColumnModel().getColumn(23).setCellRenderer(rightRenderer);

            // Header styling runs last so it applies to the final column model. Any exception
            // earlier in the method prevents these two calls.
            InfineLib_2.setNewTableHead(tbl_Purchase);
             InfineLib_2.HeaderRenderer_Align(tbl_Purchase);
    
          } catch (Exception ex) {
              JOptionPane.showMessageDialog(this, ex.getMessage());
          }
    }

    /**
     * Restores each button's label and enabled state for the purchase form. Delete and Print start
     * disabled until a saved bill is loaded.
     */
    private void Reset_Btn() {
        Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Purchase, true);
        Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_Purchase, true);
        Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Purchase, true);
        Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Purchase, false);
        Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Purchase, false);
        Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Purchase, true);
        // getResource returns null if the image is not on the classpath. Constructing ImageIcon
        // with a null URL throws a NullPointerException, so the image file must ship with the
        // build.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
    }
    /**
     * Clears the entry form back to a blank new purchase. The calls to setSelectedValue assume the
     * three combos are already loaded. The combos use keys 1 and 2, with 2 meaning Credit as the
     * default bill type.
     */
    private void Reset_Purchase() {
        // The report customer fields use setText(null) while the other fields use "". For a
        // JTextField both leave the field empty.
        txt_rpt_CutsomerId.setText(null);
        txt_rpt_Cutsomer.setText(null);
        txtPartyId.setText("");
        txtPartyName.setText("");
        txt_BillNo.setText("");
        txt_InvoiceNo.setText("");
        txtTaxTotal.setText("");
        txtRoudOff.setText("");
        txtAddDiscount.setText("");
        txtGrandTotal.setText("");
        txtNetTotal.setText("");
        
        txtBalance.setText("");
        txtPreBalance.setText("");
        txtCash.setText("");
        txtChange.setText("");
        // Packing and forwarding resets to "0.00" instead of blank, unlike the other totals. This
        // value is left numeric while the other totals are blanked.
        txt_P_And_F.setText("0.00");
        InfineLib_2.setSelectedValue(cboBillType,2);
        InfineLib_2.setSelectedValue(cboFormType, 1);
        InfineLib_2.setSelectedValue(cboPurchaseType, 1);
        datePurchase.setDate(new Date());
        
        chk_TaxOnMRP.setSelected(false);
        txt_MRP_Total.setText("");

        date_Pur_From.setDate(new Date());
        date_Pur_To.setDate(new Date());
        dtp_date_S_From.setDate(new Date());
        dtp_date_S_To.setDate(new Date());
        // Cell alignment is applied again here on each reset through the helper. That keeps the
        // layout consistent with Purchase_Table_ColumnWidth even if the renderers were replaced in
        // between.
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 8);
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 9);
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 10);
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 7);
        InfineLib_2.tbl_Align_Column_Center(tbl_Purchase, 14);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 18);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 12);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 11);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 20);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 21);
         InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 22);
        
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 15);
        InfineLib_2.tbl_Align_Column_Right(tbl_Purchase, 23);

        tbl_Purchase.setRowHeight(25);
        tbl_Purchase.setFont(new Font("Arial", 0, 15)); // NOI18N
        // Rows are deleted after the layout calls. The column model and its renderers are kept,
        // and only the data is cleared.
        delete_Row(tbl_Purchase);
    }
/**
 * The bill types are fixed values. Their ids "1" and "2" are what Reset_Purchase selects by, so
 * changing the ids or their order changes the default.
 */
private void billType_loadcombo() {
        try {

            // The items are cleared first so that calling this again does not add duplicates.
            cboBillType.removeAllItems();
            
            cboBillType.addItem(new ComboItem("1", "Cash"));
            cboBillType.addItem(new ComboItem("2", "Credit"));
      
        } catch (Exception e) {
            
             JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }

      /**
       * Form types are loaded per company from Global_2.COM_ID and ordered by FormID.
       * Reset_Purchase selects id 1, so the company needs a form type with that id for the default
       * to apply.
       */
      private void formType_loadcombo() {
        try {

            cboFormType.removeAllItems();

            // COM_ID is joined straight into the SQL text. It must stay a value the program itself
            // sets, not user input.
            sql = "SELECT FormID,FormName FROM formType where companyid='" + Global_2.COM_ID + "'  ORDER BY FormID ASC";
            ResultSet rs = con.stmt.executeQuery(sql);
            // If the company has no form types the combo stays empty, and selecting id 1 later
            // finds nothing.
            while (rs.next()) {
                String id = rs.getString("FormID");
                String name = rs.getString("FormName");

                ComboItem comboItem = new ComboItem(id, name);
                cboFormType.addItem(comboItem);
            }
        } catch (Exception e) {
             
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

      /**
       * The purchase types are fixed: 1 Local, 2 Inter State, 3 Export. Reset_Purchase defaults to
       * id 1.
       */
      private void PurchaseType_loadcombo() {
        try {

            cboPurchaseType.removeAllItems();
            
            cboPurchaseType.addItem(new ComboItem("1", "Local"));
            cboPurchaseType.addItem(new ComboItem("2", "Inter State"));
            cboPurchaseType.addItem(new ComboItem("3", "Export"));

        } catch (Exception e) {
            
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }

}
