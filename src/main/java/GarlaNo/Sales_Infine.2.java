package GarlaNo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.SearchDlgForm;
import java.awt.Component;
import java.awt.Font;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.Date;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import org.jdesktop.swingx.JXDatePicker;

public class Sales_Infine extends JPanel {

    DecimalFormat df = new DecimalFormat("######0.00");
    DbConn con;
    boolean toggle = false;
    boolean extend = false;

    int row = 0;

    float txtTotal = 0;
    float txtTax_Total = 0;
    float txt_NetTotal = 0;
    float txtDisc = 0;
    float t_GrandTotal;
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
    private JTable tbl_Sales;
    private JTextField txtAddDiscount;
    private JTextField txtBalance;
    private JTextField txtBillNo;
    private JTextField txtGrandTotal;
    private JTextField txtNetTotal;
    private JTextField txtPartyId;
    private JTextField txtPartyName;
    private JTextField txtRoudOff;
    private JTextField txtTaxTotal;
    private JTextField txt_RcvdAmt;

    public class CheckboxCellRenderer extends JCheckBox
            implements TableCellRenderer {

        public CheckboxCellRenderer() {
            super();
            setOpaque(false);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            // fills every empty cell of column 19 with true
            column = 19;

            for (int i = 0; i < table.getRowCount(); i++) {
                if (table.getValueAt(i, column) == null) {
                    table.setValueAt(true, i, column);

                }
            }

            return this;
        }
    }

    private void Reset_Btn() {

        Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Sales, true);
        Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_Sales, true);
        Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Sales, true);
        Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Sales, false);
        Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Sales, false);
        Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Sales, true);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
    }

    private void Reset_Sales() {
        txtPartyId.setText("");
        txtPartyName.setText("");
        txtBillNo.setText("");
        txtTaxTotal.setText("0.00");
        txtRoudOff.setText("0.00");
        txtAddDiscount.setText("0.00");
        txtGrandTotal.setText("0.00");
        txtNetTotal.setText("0.00");
        txtBalance.setText("0.00");
        txt_RcvdAmt.setText("0.00");
        InfineLib_2.setSelectedValue(cboBillType, Global_2.BillType);
        InfineLib_2.setSelectedValue(cboFormType, Global_2.FormType);
        InfineLib_2.setSelectedValue(cboSalesType, Global_2.SalesType);
        dateSales.setDate(new Date());
        txtPartyName.requestFocus();
        InfineLib_2.tbl_Align_Column_Center(tbl_Sales, 11);
        InfineLib_2.tbl_Align_Column_Center(tbl_Sales, 13);
        InfineLib_2.tbl_Align_Column_Center(tbl_Sales, 16);
        InfineLib_2.tbl_Align_Column_Right(tbl_Sales, 18);
        InfineLib_2.tbl_Align_Column_Right(tbl_Sales, 14);
        InfineLib_2.tbl_Align_Column_Right(tbl_Sales, 15);
        InfineLib_2.tbl_Align_Column_Right(tbl_Sales, 19);
        InfineLib_2.tbl_Align_Column_Right(tbl_Sales, 17);
        InfineLib_2.tbl_Align_Column_Right(tbl_Sales, 20);
        tbl_Sales.setRowHeight(25);
        tbl_Sales.setFont(new Font("Arial", Font.PLAIN, 15));
    }

    private void billType_loadcombo() {
        try {
            cboBillType.removeAllItems();
            cboBillType.addItem(new ComboItem("1", "Cash"));
            cboBillType.addItem(new ComboItem("2", "Credit"));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    String sql;
    String sql1;
    int rowCount = 1;

    private void rpt_billType_loadcombo() {
        try {
            cbo_rpt_BillType.removeAllItems();
            cbo_rpt_BillType.addItem(new ComboItem("1", "Cash"));
            cbo_rpt_BillType.addItem(new ComboItem("2", "Credit"));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    private void rpt_formType_loadcombo() {
        try {
            cbo_rpt_FormType.removeAllItems();
            sql = "SELECT FormID,FormName FROM formType where CompanyId='" + Global_2.COM_ID + "' ORDER BY FormID ASC";
            System.out.println("sql" + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            while (rs.next()) {
                String id = rs.getString("FormID");
                String name = rs.getString("FormName");
                ComboItem comboItem = new ComboItem(id, name);
                cbo_rpt_FormType.addItem(comboItem);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }

    private void formType_loadcombo() {
        try {
            cboFormType.removeAllItems();
            sql = "SELECT FormID,FormName FROM formType where CompanyId='" + Global_2.COM_ID + "' ORDER BY FormID ASC";

            ResultSet rs = con.stmt.executeQuery(sql);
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

    private void salesType_loadcombo() {
        try {
            cboSalesType.removeAllItems();
            cboSalesType.addItem(new ComboItem("1", "Local"));
            cboSalesType.addItem(new ComboItem("2", "Inter State"));
            cboSalesType.addItem(new ComboItem("3", "Export"));


        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    private void Set_SalesTable() {
        try {
            // fails early when the selected cell is empty
            tbl_Sales.getValueAt(tbl_Sales.getSelectedRow(), tbl_Sales.getSelectedColumn()).toString();
            int Column = tbl_Sales.getSelectedColumn();
            int row = tbl_Sales.getSelectedRow();
            System.out.println("Column-row-" + Column + "-" + row);
            rowCount = row + 1;
            StringBuilder str = new StringBuilder();
            String strSearch = tbl_Sales.getValueAt(tbl_Sales.getSelectedRow(), tbl_Sales.getSelectedColumn()).toString();
            str.append(strSearch);
            strSearch = "";
            System.out.println(strSearch);
            //Unit
            if (tbl_Sales.getSelectedColumn() == 13) {
                sql = "SELECT u.UnitID as UnitID, u.UnitName as UnitName, u.FormalName as FormalName, u.Qty as Qty, f.FormalName  as '2ndFormalName'  FROM unit u left JOIN unit f ON  u.f_UnitID = f.UnitID where u.CompanyId='" + Global_2.COM_ID + "' ";
                SearchDlgForm df = new SearchDlgForm(null, true);
                df.setTable(str.toString(), sql);
                df.setTitle("Search Window");
                df.table_ColumnWidth();
                df.setLocation(100, 200);
                df.setSize(600, 150);
                df.setVisible(true);
                if (Integer.parseInt(df.IdValue1) != 0) {
                    sql = "SELECT u.UnitID as UnitID, u.UnitName as UnitName, u.FormalName as FormalName, u.Qty as Qty, f.FormalName  as '2ndFormalName'  FROM unit u left JOIN unit f ON  u.f_UnitID = f.UnitID where u.UnitID='" + df.IdValue1 + "'  and u.CompanyId='" + Global_2.COM_ID + "' ";
                    ResultSet rs1 = con.stmt.executeQuery(sql);
                    while (rs1.next()) {
                        tbl_Sales.setValueAt(rs1.getString("UnitID"), row, 12);
                        tbl_Sales.setValueAt(rs1.getString("UnitName"), row, 13);
                    }
                }
            }
            //Item 
            if (tbl_Sales.getSelectedColumn() == 5) {
                String searchText = str.toString().replace("'", "''");
                if (Global_2.COM_Name.matches(("AutoZone Trading & Contracting W.L.L.").trim())) {
                    sql = "SELECT  Item.ItemId,Item.ItemCode,Item.ItemName, Item.SalesRate, isnull(Item.YearFrom,'') as YearFrom ,isnull(Item.YearTo,'') as YearTo,isnull(Item.YearUp,'') as YearUp,isnull(Item.CountryofOrigin,'') as CountryofOrigin FROM  Item INNER JOIN   unit ON Item.S_U_Value = unit.UnitID where Item.ItemName LIKE '%" + searchText + "%' and Item.I_Value='1' and Item.CompanyId='" + Global_2.COM_ID + "' ";
                } else {
                    sql = "SELECT  Item.ItemId,Item.ItemCode,Item.ItemName, unit.UnitName, Item.SalesTax, Item.SalesRate FROM  Item INNER JOIN   unit ON Item.S_U_Value = unit.UnitID where Item.ItemName LIKE '%" + searchText + "%' and Item.I_Value='1' and Item.CompanyId='" + Global_2.COM_ID + "' ";
                }
                SearchDlgForm df = new SearchDlgForm(null, true);
                df.setTable(str.toString(), sql);
                df.setTitle("Search Window");
                df.setTable_SalesPurchase();
                df.setLocation(100, 200);
                df.setSize(700, 150);
                df.setVisible(true);

                if (Integer.parseInt(df.IdValue1) != 0) {
                    String sql1 = "SELECT DISTINCT i.ItemId, i.ItemCode, i.ItemName, i.Com_Code, CONVERT(VARCHAR(10),Expirydate,103) as ExpiryDate,i.P_Unit,u.UnitId,SalesUnit+' '+u.UnitName as Unit , i.SalesTax, i.P_Tax, i.MRPRate, i.P_Rate, i.SalesRate AS SalesRate1,i.S_Rate_Flag, CASE i.S_Rate_Flag WHEN 1 THEN  cast(i.SalesRate as float)WHEN 2 THEN (cast(i.P_Rate as float) *cast(i.margin as float) /100) + cast(i.P_Rate as float)ELSE ROUND((cast(MRPRate as float)*100)/(cast(REPLACE(SalesTax,'%','') as float)+100),2)  END AS SalesRate, i.P_U_Value, i.MFGCode, i.BatchNo FROM item i left join Unit u On u.Unitid= i.S_U_Value  where i.Itemid ='" + df.IdValue1 + "'  and i.I_Value='1' and i.CompanyId='" + Global_2.COM_ID + "' ";

                    System.out.println("Item" + sql1);
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {
                        tbl_Sales.setValueAt(rowCount, row, 0);
                        tbl_Sales.setValueAt(rs1.getString("ItemCode"), row, 2);
                        tbl_Sales.setValueAt(rs1.getString("ItemId"), row, 4);
                        tbl_Sales.setValueAt(rs1.getString("ItemName"), row, 5);
                        tbl_Sales.setValueAt(rs1.getString("BatchNo"), row, 10);
                        tbl_Sales.setValueAt(rs1.getString("SalesTax").toString().replaceAll("%", "%"), row, 11);
                        tbl_Sales.setValueAt(rs1.getString("UnitId"), row, 12);
                        tbl_Sales.setValueAt(rs1.getString("Unit"), row, 13);
                        tbl_Sales.setValueAt(rs1.getString("MRPRate"), row, 14);
                        tbl_Sales.setValueAt(rs1.getString("SalesRate"), row, 15);
                        tbl_Sales.setValueAt(1, row, 16);
                        tbl_Sales.setValueAt("0.00", row, 18);
                    }
                }
                tbl_Sales.requestFocus();
                tbl_Sales.editCellAt(row, 16);
                tbl_Sales.transferFocus();
                tbl_Sales.changeSelection(row, 16, toggle, extend);
            }

            System.out.println("SalesUnit");
            if (tbl_Sales.getValueAt(row, 16) != null || tbl_Sales.getValueAt(row, 15) != null) {
                float qty = Float.parseFloat(tbl_Sales.getValueAt(row, 16).toString());
                float SalesRate = Float.parseFloat(tbl_Sales.getValueAt(row, 15).toString());
                float taxPer = Float.parseFloat(tbl_Sales.getValueAt(row, 11).toString().replaceAll("%", ""));
                float disc = Float.parseFloat(tbl_Sales.getValueAt(row, 18).toString());


                float total = SalesRate * qty;
                System.out.println(SalesRate + " * " + qty + "=total : " + total);
                float TaxRs = (total * taxPer / 100);
                tbl_Sales.setValueAt(df.format(TaxRs), row, 19);

                // a "Free" line carries only its tax
                if (tbl_Sales.getValueAt(row, 1) == null || tbl_Sales.getValueAt(row, 1).equals("Bill") || tbl_Sales.getValueAt(row, 1).equals("0")) {
                    tbl_Sales.setValueAt(df.format(total), row, 17);
                    t_GrandTotal = Float.parseFloat(df.format(TaxRs)) + Float.parseFloat(df.format(total)) - disc;
                } else if ("Free".equals(tbl_Sales.getValueAt(row, 1).toString())) {
                    tbl_Sales.setValueAt(0, row, 17);
                    t_GrandTotal = TaxRs - disc;
                }
                System.out.println(t_GrandTotal);
                tbl_Sales.setValueAt(df.format(t_GrandTotal), row, 20);

            }

            try {
                float TaxRs = 0;
                float Total = 0;
                float Disc = 0;

                txtTotal = 0;
                txtTax_Total = 0;
                txtDisc = 0;

                int tbl_RowCount = tbl_Sales.getRowCount();
                //1.Tax Total -txtTaxTotal
                for (int i = 0; i < tbl_RowCount; i++) {
                    if (tbl_Sales.getValueAt(i, 19) == null) {
                        TaxRs = 0;
                    } else {
                        TaxRs = Float.parseFloat(tbl_Sales.getValueAt(i, 19).toString());
                    }
                    txtTax_Total += TaxRs;
                    TaxRs = 0;
                    //2.Gross Total -txtGrandTotal
                    if (tbl_Sales.getValueAt(i, 19) == null) {
                        Total = 0;
                    } else {
                        Total = Float.parseFloat(tbl_Sales.getValueAt(i, 17).toString());
                        txtTotal += Total;
                        Total = 0;
                    }
                    //3.Add.Disc -txtAddDiscount
                    if (tbl_Sales.getValueAt(i, 18) == null) {
                        Disc = 0;
                        System.out.println("Disc= " + Disc);
                    } else {
                        Disc = Float.parseFloat(tbl_Sales.getValueAt(i, 18).toString());
                        txtDisc += Disc;
                        Disc = 0;
                    }
                }
                txtTaxTotal.setText(df.format(txtTax_Total).toString());

                txtGrandTotal.setText(df.format(txtTotal).toString());
                txtAddDiscount.setText(df.format(txtDisc).toString());

                txt_NetTotal = txtTax_Total + txtTotal - txtDisc;
                //Net Total
                if (txt_NetTotal > 0) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0;
                }
                txtNetTotal.setText(df.format(txt_NetTotal).toString());
                txtRoudOff.setText("0.00");
                txtTotal = 0;
                txtTax_Total = 0;
                txt_NetTotal = 0;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(this, "Error", "Total++", JOptionPane.ERROR_MESSAGE);
            }


            // <editor-fold defaultstate="collapsed" desc="Sales Table Row Increment1">


            // adds an empty row once the last row holds an item
            int RowCount = tbl_Sales.getRowCount() - 1;
            if (tbl_Sales.getValueAt(RowCount, 4) != null) {
                String data = "";
                System.out.println("RowCount" + RowCount);
                Object row1[] = {data};
                DefaultTableModel model = (DefaultTableModel) tbl_Sales.getModel();
                model.addRow(row1);
            }
            // </editor-fold> 

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }
}
