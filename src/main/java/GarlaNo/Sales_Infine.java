package GarlaNo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.Color;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.JXDatePicker;

public class Sales_Infine extends javax.swing.JPanel {

    DecimalFormat df = new DecimalFormat("######0.00");
    DbConn con;
    public String searchBillNo;
    public String bilno;
    public String S_sql;
    public String Sd_sql;
    public String Com_Sql;
    public String Bank_Sql;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    Date date = Calendar.getInstance().getTime();
    JComboBox RowcomboBox1 = new JComboBox();
    JComboBox RowcomboBox2 = new JComboBox();
    Color light_blue = Global_2.light_blue;
    boolean toggle = false,  extend = false;
    final int SlNo_Field = 0, Type_Field = 1, Code_Field = 2, Barcode_Field = 3, ItemId_Field = 4,
            ItemName_Field = 5, DQty_Field = 6, DUnit_Field = 7, DQty1_Field = 8, DUnit1_Field = 9,
            BatchNo_Field = 10, TaxPer_Field = 11, UnitId_Field = 12, SaleUnit_Field = 13,
            MRP_Field = 14, SalesRate_Field = 15, Qty_Field = 16, Total_Field = 17, Disc_Field = 18,
            TaxRs_Field = 19, GrandTotal_Field = 20, CB_Field = 21;
    int rowCount = 1, row = 0, tbl_Row = 0, currentRow = 0;
    String sql, sql1, sql2, sql3;
    String FormTypeGetId = Global_2.FormTypeGetId;
    String PartyId, PartyName, BillNo, PreBalance, Cash, Change, TaxTotal, RoudOff, AddDiscount,
            GrandTotal, NetTotal, Balance, CancelDate, SalesId, BillTypeId, BillTypeName,
            FormTypeId, FormTypeName, SalesTypeId, SalesTypeName, SalesDate, DateSales,
            DriverId, DriverName, DlNo, VehicleNo, comboUnitId, comboUnitId2, comboUnitName,
            comboUnitName2;
    float txtTotal = 0, txtTax_Total = 0, txt_NetTotal = 0, txtDisc = 0, t_GrandTotal;
    boolean ctrl, alt, shift;
    String keyHit, Barcode, ItemId;
    String IdValue = "";
    private JPanel PanelAcHead;
    private JButton btnDelete;
    private JButton btnEdit;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btnSave;
    private JComboBox cboBillType;
    private JComboBox cboFormType;
    private JComboBox cboSalesType;
    private JComboBox cbo_rpt_BillType;
    private JComboBox cbo_rpt_FormType;
    private JXDatePicker dateSales;
    private JXDatePicker dateSales1;
    private JXDatePicker date_S_From;
    private JXDatePicker date_S_To;
    private JXDatePicker dtp_date_S_From;
    private JXDatePicker dtp_date_S_To;
    private JLabel jLabel10;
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
    private JLabel jLabel29;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel33;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JLabel lblAddDiscount;
    private JLabel lblBillNo;
    private JLabel lblGrandTotal;
    private JLabel lblNetAmount;
    private JLabel lblRoundoff;
    private JLabel lblTotalTax;
    private JLabel lbl_GrandTotal;
    private JLabel lbl_Qty;
    private JLabel lbl_QtyTotal;
    private JLabel lbl_Total;
    private JLabel lbl_TotalTax;
    private JTabbedPane tab_Sales;
    private JTable tbl_Sales;
    private JTable tbl_SalesReports;
    private JTable tbl_Sales_ItemWise_Reports;
    private JTextField txtAddDiscount;
    private JTextField txtBalance;
    private JTextField txtBillNo;
    private JTextField txtGrandTotal;
    private JTextField txtNetTotal;
    private JTextField txtPartyId;
    private JTextField txtPartyName;
    private JTextField txtRoudOff;
    private JTextField txtSalesId;
    private JTextField txtTaxTotal;
    private JTextField txt_RcvdAmt;
    private JTextField txt_rpt_Brand;
    private JTextField txt_rpt_Category;
    private JTextField txt_rpt_Cutsomer;
    private JTextField txt_rpt_CutsomerId;
    private JTextField txt_rpt_ItemName;

    /**
     * Creates new form Sales
     */
    public Sales_Infine() {
        initComponents();

        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        con = new DbConn();
        txtPartyId.setVisible(false);
        txtSalesId.setVisible(false);
        txtBillNo.setToolTipText("Search Bill No,Please Press Edit Button");
        txtPartyName.setToolTipText("Search Customer Name, Click here and Press Enter Key");
        txtPartyName.requestFocus();
        billType_loadcombo();
        formType_loadcombo();
        salesType_loadcombo();
        table_ColumnWidth();
        Sales_BillNo();

        cboFormType.addItemListener(new Sales_Infine.ItemChangeListener());

        dateSales.setDate(Calendar.getInstance().getTime());
        dateSales.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        dtp_date_S_From.setDate(Calendar.getInstance().getTime());
        dtp_date_S_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_date_S_To.setDate(Calendar.getInstance().getTime());
        dtp_date_S_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        btnToolsTipText();
        Table_DispalyUnit();
        clear_labelName();
        SetTable_SalesReports();
        txtPartyName.requestFocus();
        Reset_Sales();
        Style_Form();


        InfineLib_2.setNewTableHead(tbl_Sales);
        InfineLib_2.HeaderRenderer_Align(tbl_Sales);

        InfineLib_2.setNewTableHead(tbl_SalesReports);
        InfineLib_2.HeaderRenderer_Align(tbl_SalesReports);
        InfineLib_2.setNewTableHead(tbl_Sales_ItemWise_Reports);
        InfineLib_2.HeaderRenderer_Align(tbl_Sales_ItemWise_Reports);

        cbo_rpt_FormType.addActionListener(new Sales_Infine.Reports_Date_ActionListener());
        date_S_From.addActionListener(new Sales_Infine.Reports_Date_ActionListener());
        date_S_To.addActionListener(new Sales_Infine.Reports_Date_ActionListener());

        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(
                new KeyEventDispatcher() {

                    @Override
                    public boolean dispatchKeyEvent(KeyEvent ke) {

                        if (ke.getID() == KeyEvent.KEY_PRESSED) {
                            if (ke.getKeyCode() == KeyEvent.VK_CONTROL) {
                                ctrl = true;
                            } else if (ke.getKeyCode() == KeyEvent.VK_SHIFT) {
                                shift = true;
                            } else if (ke.getKeyCode() == KeyEvent.VK_ALT) {
                                alt = true;
                            } else {
                                keyHit = KeyEvent.getKeyText(ke.getKeyCode());
                            }

                            if (ctrl && ke.getKeyCode() == KeyEvent.VK_E) { // ctrl+E to Edit
                                btnEditActionPerformed(null);
                            }
                            if (ctrl && ke.getKeyCode() == KeyEvent.VK_R) { // ctrl+R to reset
                                btnResetActionPerformed(null);
                            }

                            if (ctrl && ke.getKeyCode() == KeyEvent.VK_S) {

                            }


                            if (ctrl && ke.getKeyCode() == KeyEvent.VK_DELETE && !btnEdit.isEnabled()) {
                                // ctrl+Delete to Delete while the bill is in Edit Mode
                                btnDeleteActionPerformed(null);
                            }

                            if (ctrl && ke.getKeyCode() == KeyEvent.VK_P) { // ctrl+P to Print
                                btnPrintActionPerformed(null);
                            }

                            if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
                                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Exit ?", "Exit", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                                if (Update_response == JOptionPane.YES_OPTION) {

                                    System.exit(0);
                                }
                            }

                        } else if (ke.getID() == KeyEvent.KEY_RELEASED) {
                            ctrl = false;
                            alt = false;
                            shift = false;


                            try {
                                row = tbl_Sales.getSelectedRow(); // for getting the selected Row Number
                            } catch (Exception ex) {
                                JOptionPane.showMessageDialog(null, ex.getMessage());
                            }


                        } else if (ctrl && ke.getID() == KeyEvent.KEY_TYPED) {
                        }
                        return false;
                    }
                });
        Sales_Reports_KeyLisener("", "", "");
    }

    private void Item_search(String Value, int row)//Value = item id, row = selected row
    {
        try {
            if (Integer.parseInt(Value) != 0) {
                String sql1 = "SELECT DISTINCT i.ItemId, i.ItemCode, i.ItemName, i.Com_Code, "
                        + "CONVERT(VARCHAR(10),Expirydate,103) as ExpiryDate,i.P_Unit,u.UnitId,SalesUnit+' '+u.UnitName as Unit , i.SalesTax, i.P_Tax, i.MRPRate, i.P_Rate, i.SalesRate AS SalesRate1,i.S_Rate_Flag, "
                        + "CASE i.S_Rate_Flag WHEN 1 THEN  cast(i.SalesRate as float)"
                        + "WHEN 2 THEN (cast(i.P_Rate as float) *cast(i.margin as float) /100) + cast(i.P_Rate as float)"
                        + "ELSE ROUND((cast(MRPRate as float)*100)/(cast(REPLACE(SalesTax,'%','') as float)+100),2)  END AS SalesRate, "
                        + "i.P_U_Value, i.MFGCode, i.BatchNo "
                        + "FROM item i "
                        + "left join Unit u On u.Unitid= i.S_U_Value  "
                        + "where i.Itemid ='" + Value + "'  and i.I_Value='1' and i.CompanyId='" + Global_2.COM_ID + "' ";
                rowCount = row + 1;
                ResultSet rs = con.stmt.executeQuery(sql1);
                while (rs.next()) {
                    tbl_Sales.setValueAt(rowCount, row, 0);
                    tbl_Sales.setValueAt(rs.getString("ItemCode"), row, 2);
                    tbl_Sales.setValueAt(rs.getString("ItemId"), row, 4);
                    tbl_Sales.setValueAt(rs.getString("ItemName"), row, 5);
                    tbl_Sales.setValueAt(rs.getString("BatchNo"), row, 10);
                    tbl_Sales.setValueAt(rs.getString("SalesTax").toString().replaceAll("%", "%"), row, 11);
                    tbl_Sales.setValueAt(rs.getString("UnitId"), row, 12);
                    tbl_Sales.setValueAt(rs.getString("Unit"), row, 13);
                    tbl_Sales.setValueAt(rs.getString("MRPRate"), row, 14);
                    tbl_Sales.setValueAt(rs.getString("SalesRate"), row, 15);
                    tbl_Sales.setValueAt(1, row, 16);
                    tbl_Sales.setValueAt("0.00", row, 18);

                }

            }

        } catch (Exception exe) {
            JOptionPane.showMessageDialog(this, exe.getMessage());
        }
    }

    private void Style_Form() {


        jScrollPane1.getViewport().setBackground(light_blue);

        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Sales.getTableHeader().setBackground(light_blue);
        tbl_Sales.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane2.getViewport().setBackground(light_blue);

        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_SalesReports.getTableHeader().setBackground(light_blue);
        tbl_SalesReports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane3.getViewport().setBackground(light_blue);

        jScrollPane3.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Sales_ItemWise_Reports.getTableHeader().setBackground(light_blue);
        tbl_Sales_ItemWise_Reports.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        txtAddDiscount.setBorder(new RoundedCornerBorder());
        txtBalance.setBorder(new RoundedCornerBorder());
        txtBillNo.setBorder(new RoundedCornerBorder());
        txt_RcvdAmt.setBorder(new RoundedCornerBorder());
        txtGrandTotal.setBorder(new RoundedCornerBorder());
        txtNetTotal.setBorder(new RoundedCornerBorder());
        txtPartyId.setBorder(new RoundedCornerBorder());
        txtPartyName.setBorder(new RoundedCornerBorder());
        txtRoudOff.setBorder(new RoundedCornerBorder());
        txtSalesId.setBorder(new RoundedCornerBorder());
        txtTaxTotal.setBorder(new RoundedCornerBorder());
        txt_rpt_Cutsomer.setBorder(new RoundedCornerBorder());
        txt_rpt_CutsomerId.setBorder(new RoundedCornerBorder());
        txt_rpt_Brand.setBorder(new RoundedCornerBorder());
        txt_rpt_Category.setBorder(new RoundedCornerBorder());
        txt_rpt_ItemName.setBorder(new RoundedCornerBorder());

        txtAddDiscount.setHorizontalAlignment(SwingConstants.RIGHT);
        txtBalance.setHorizontalAlignment(SwingConstants.RIGHT);
        txtBillNo.setHorizontalAlignment(SwingConstants.CENTER);
        txt_RcvdAmt.setHorizontalAlignment(SwingConstants.RIGHT);
        txtGrandTotal.setHorizontalAlignment(SwingConstants.RIGHT);
        txtNetTotal.setHorizontalAlignment(SwingConstants.RIGHT);
        txtPartyId.setHorizontalAlignment(SwingConstants.RIGHT);
        txtPartyName.setHorizontalAlignment(SwingConstants.LEFT);
        txtRoudOff.setHorizontalAlignment(SwingConstants.RIGHT);
        txtSalesId.setHorizontalAlignment(SwingConstants.RIGHT);
        txtTaxTotal.setHorizontalAlignment(SwingConstants.RIGHT);
        txt_rpt_Cutsomer.setHorizontalAlignment(SwingConstants.LEFT);
        txt_rpt_CutsomerId.setHorizontalAlignment(SwingConstants.RIGHT);

        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        jPanel2.setBackground(light_blue);
        jPanel3.setBackground(light_blue);
        jPanel4.setBackground(light_blue);
        jPanel5.setBackground(light_blue);
        jPanel6.setBackground(light_blue);
        jPanel8.setBackground(light_blue);
        jPanel9.setBackground(light_blue);
        jPanel10.setBackground(light_blue);
    }

    private void btnToolsTipText() {

        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");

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

        btnExport.setBorderPainted(false);
        btnExport.setContentAreaFilled(false);
        btnExport.setFocusPainted(false);
        btnExport.setOpaque(false);

    }

    private void Table_DispalyUnit() {
        try {
            TableColumn DispalyUnit = tbl_Sales.getColumnModel().getColumn(6);
            TableColumn DispalyUnit2 = tbl_Sales.getColumnModel().getColumn(8);
            DispalyUnit.removePropertyChangeListener(null);
            // Get combobox Value for Unit Dispaly Name and Unit.
            sql = "SELECT UnitId,UnitName FROM Unit where CompanyId='" + Global_2.COM_ID + "'  ORDER BY UnitId ASC";
            ResultSet rs = con.stmt.executeQuery(sql);
            RowcomboBox1.removeAllItems();
            RowcomboBox2.removeAllItems();
            while (rs.next()) {
                String id = rs.getString("UnitId");
                String name = rs.getString("UnitName");
                ComboItem comboItem = new ComboItem(id, name);
                RowcomboBox1.addItem(comboItem);
                RowcomboBox2.addItem(comboItem);

            }
            DispalyUnit.setCellEditor(new DefaultCellEditor(RowcomboBox1));
            DispalyUnit2.setCellEditor(new DefaultCellEditor(RowcomboBox2));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());

        }

    }

    private void clear_labelName() {
        date_S_From.setDate(Calendar.getInstance().getTime());
        date_S_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        date_S_To.setDate(Calendar.getInstance().getTime());
        date_S_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        lblGrandTotal.setText("");
        lblAddDiscount.setText("");
        lblRoundoff.setText("");
        lblTotalTax.setText("");
        lblNetAmount.setText("");
        lbl_QtyTotal.setText("");
        rpt_billType_loadcombo();
        rpt_formType_loadcombo();
        cbo_rpt_FormType.setEnabled(false);
        cbo_rpt_BillType.setEnabled(false);
        txt_rpt_CutsomerId.setVisible(false);
    }

    class Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            SetTable_SalesReports();
        }
    }

    class ItemChangeListener implements ItemListener {

// This method acts only if a new item has been selected.

        @Override
        public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
                event.getItem();
                ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
                FormTypeGetId = FormType.getid();
                sql = "SELECT    COALESCE(MAX(BillNo), 0) as maxBillNo FROM sales where FormType='" + FormTypeGetId + "' and  companyid='" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";
                System.out.println(sql);
                Sales_BillNo(sql);
            }
        }
    }
}
