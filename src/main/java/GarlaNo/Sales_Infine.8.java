package GarlaNo;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.SearchDlgForm;

import CalmeTix.Inventory_Print_Bill_GST;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.Date;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.JXDatePicker;

public class Sales_Infine extends JPanel {

    DecimalFormat df = new DecimalFormat("######0.00");
    DbConn con;
    public String searchBillNo;
    boolean toggle = false;
    boolean extend = false;

    int row = 0;

    String sql;
    String sql1;
    String FormTypeGetId = Global_2.FormTypeGetId;
    String BillNo;
    String TaxTotal;
    String RoudOff;
    String AddDiscount;
    String GrandTotal;

    private JButton btnDelete;
    private JButton btnEdit;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btnSave;
    private JComboBox cboFormType;
    private JComboBox cbo_rpt_BillType;
    private JComboBox cbo_rpt_FormType;
    private JXDatePicker dtp_date_S_From;
    private JXDatePicker dtp_date_S_To;
    private JLabel lblBillNo;
    private JTabbedPane tab_Sales;
    private JTable tbl_Sales;
    private JTable tbl_SalesReports;
    private JTable tbl_Sales_ItemWise_Reports;
    private JTextField txtAddDiscount;
    private JTextField txtBillNo;
    private JTextField txtGrandTotal;
    private JTextField txtNetTotal;
    private JTextField txtPartyId;
    private JTextField txtPartyName;
    private JTextField txtRoudOff;
    private JTextField txtTaxTotal;
    private JTextField txt_rpt_Brand;
    private JTextField txt_rpt_Category;
    private JTextField txt_rpt_Cutsomer;
    private JTextField txt_rpt_CutsomerId;
    private JTextField txt_rpt_ItemName;

    // Reloads the next bill number whenever another form type is selected.
    class ItemChangeListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent event) {
            // Check for selected items here...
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

    private void btnSaveActionPerformed(ActionEvent evt) {
        try {
            if (btnEdit.isEnabled()) {
                BillNo = lblBillNo.getText();
                Global_2.BILL_NO = lblBillNo.getText().trim();
                System.out.println("Save" + Global_2.BILL_NO);

            } else {
                BillNo = txtBillNo.getText();
                Global_2.BILL_NO = txtBillNo.getText();
                System.out.println("Update" + Global_2.BILL_NO);

            }

            save_SalesHeadFooter();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error" + ex.getMessage());
        }

    }

    private void btnEditActionPerformed(ActionEvent evt) {
        try {

            if (tab_Sales.getTitleAt(tab_Sales.getSelectedIndex()).equals("   Sales   ")) {
                txtBillNo.setVisible(true);
                txtBillNo.setEnabled(true);
                Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Sales, false);
                Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_Sales, false);
                Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Sales, true);
                Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Sales, true);
                Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Sales, true);
                Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Sales, true);
                btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));

                txtBillNo.requestFocus();
                txtBillNo.setFocusable(true);

            } else {
                Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Sales, false);
                Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_Sales, false);
                Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Sales, true);
                Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Sales, true);
                Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Sales, true);
                Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Sales, true);
                btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));

                cbo_rpt_FormType.setEnabled(true);

                cbo_rpt_BillType.setEnabled(false);
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }

    }

    private void btnResetMouseClicked(MouseEvent evt) {
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            if (tab_Sales.getTitleAt(tab_Sales.getSelectedIndex()).equals("   Sales   ")) {
                txtBillNo.setEnabled(false);
                cboFormType.addItemListener(new ItemChangeListener());

                DefaultTableModel model = (DefaultTableModel) tbl_Sales.getModel();
                model.setRowCount(0);
                model.setRowCount(1);
                model.fireTableStructureChanged();
                table_ColumnWidth();
                Reset_Sales();
                Reset_Btn();
                Sales_BillNo();
                SetTable_SalesReports();
            } else if (tab_Sales.getTitleAt(tab_Sales.getSelectedIndex()).equals("   Reports   ")) {
                Reset_Btn();
                btnExport.setEnabled(false);

                cbo_rpt_FormType.setEnabled(false);
                cbo_rpt_BillType.setEnabled(false);
                txt_rpt_CutsomerId.setText("");
                txt_rpt_Cutsomer.setText("");
                cboFormType.addItemListener(new ItemChangeListener());
                DefaultTableModel model = (DefaultTableModel) tbl_SalesReports.getModel();
                model.setRowCount(0);
                model.setRowCount(1);
                model.fireTableStructureChanged();
            } else {
                Reset_Btn();
                btnExport.setEnabled(false);
                txt_rpt_Brand.setText(null);
                txt_rpt_Category.setText(null);
                txt_rpt_ItemName.setText(null);
                dtp_date_S_From.setDate(new Date());
                dtp_date_S_To.setDate(new Date());

                DefaultTableModel model = (DefaultTableModel) tbl_Sales_ItemWise_Reports.getModel();
                model.setRowCount(0);
                model.setRowCount(1);
                model.fireTableStructureChanged();
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            if (btnEdit.isEnabled() || txtBillNo.getText().isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Select Bill No", "Bill No", JOptionPane.INFORMATION_MESSAGE);
            } else {
                BillNo = txtBillNo.getText();
                Global_2.BILL_NO = txtBillNo.getText().trim();
                Delete_SalesBill();
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnPrintActionPerformed(ActionEvent evt) {
        try {
            int bln = Integer.parseInt(txtBillNo.getText().trim());
            if (bln != 0 && txtBillNo.getText().trim() != null && !btnEdit.isEnabled() && btnPrint.isEnabled()) {
                Global_2.BILL_NO = txtBillNo.getText();
                int Print_response = JOptionPane.showConfirmDialog(null, "Do you want to Print..?",
                        "Print", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                if (Print_response == JOptionPane.YES_OPTION) {
                    ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
                    Global_2.Prn_FormTypeId = FormType.getid();
                    Inventory_Print_Bill_GST prn = new Inventory_Print_Bill_GST();
                    prn.Inventory_Print_Bill();
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }

    private void txtBillNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

                StringBuilder str = new StringBuilder();
                String strSearch = txtBillNo.getText();
                str.append(strSearch);
                // Quotes doubled so the search text stays inside the SQL literal
                String strSql = str.toString().replace("'", "''");

                System.out.println(strSearch);
                sql = "SELECT so.BillNo, so.SalesDate,customer.CustomerName, so.TotalTax,so.NetAmount FROM sales so left JOIN customer ON customer.customerId = so.PartyID where  so.FormType = '" + FormTypeGetId + "' and so.BillNo like '%" + strSql + "%'    and so.companyid = '" + Global_2.COM_ID + "' and  so.FinYearId= '" + Global_2.FIN_ID + "' or  so.FormType = '" + FormTypeGetId + "'   and customer.CustomerName like '%" + strSql + "%' and so.companyid = '" + Global_2.COM_ID + "' and  so.FinYearId= '" + Global_2.FIN_ID + "' ORDER BY  so.BillNo ";
                System.out.println(sql);

                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str.toString(), sql);
                ps.setTitle("Search Window");
                ps.setLocation(100, 150);
                ps.setSize(550, 150);
                ps.setVisible(true);

                if (Integer.parseInt(ps.IdValue1) != 0) {
                    Reset_Sales();
                    System.out.println("abc" + ps.IdValue1);
                    String sql1 = "Select SalesId ,FormType,BillNo,NetAmount from sales where  BillNo='" + ps.IdValue1 + "' and FormType = '" + FormTypeGetId + "' and companyid = '" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";

                    System.out.println("sql1 wts this" + sql1);
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {
                        txtBillNo.setText("");
                        txtBillNo.setText(rs1.getString("BillNo"));
                        searchBillNo = rs1.getString("BillNo");

                    }

                    SetTable_SalesBill_HeaderFooter();

                    System.out.println(ps.IdValue);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txtPartyNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txtPartyName.getText();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
                // Quotes doubled so the search text stays inside the SQL literal
                String strSql = str.toString().replace("'", "''");

                sql = "SELECT  CustomerId ,customercode,CustomerName,Address1 ,Address2 ,PinCode FROM  Customer where CustomerName LIKE '%" + strSql + "%' and GroupUnder='33' or Address1 LIKE '%" + strSql + "%' and GroupUnder='33'  ";

                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str.toString(), sql);
                ps.setTitle("Search Window");
                ps.table_ColumnWidth_ItemSearch();
                ps.setLocation(100, 250);
                ps.setSize(500, 150);
                ps.setVisible(true);

                if (Integer.parseInt(ps.IdValue1) != 0) {
                    System.out.println("abc" + ps.IdValue1);
                    String sql1 = "Select CustomerId ,customercode,CustomerName from Customer where  CustomerId='" + ps.IdValue1 + "' and GroupUnder='33' ";
                    System.out.println(sql1);
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {
                        txtPartyId.setText("");
                        txtPartyId.setText(rs1.getString("CustomerId"));
                        txtPartyName.setText("");
                        txtPartyName.setText(rs1.getString("CustomerName"));

                    }

                    tbl_Sales.editCellAt(0, 3);
                    tbl_Sales.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Sales.changeSelection(0, 3, toggle, extend);

                    System.out.println(ps.IdValue);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void tbl_SalesMouseClicked(MouseEvent evt) {
        try {
            tbl_Sales.rowAtPoint(new Point(evt.getX(), evt.getY()));
            tbl_Sales.columnAtPoint(new Point(evt.getX(), evt.getY()));

            TableColumn sportColumn = tbl_Sales.getColumnModel().getColumn(1);

            JComboBox comboBox = new JComboBox<>();

            comboBox.addItem(new ComboItem("1", "Bill"));
            comboBox.addItem(new ComboItem("2", "Free"));

            sportColumn.setCellEditor(new DefaultCellEditor(comboBox));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    private void tbl_SalesKeyPressed(KeyEvent evt) {
        int row = tbl_Sales.getSelectedRow();
        int col = tbl_Sales.getSelectedColumn();
        if (col == 5) {// Set Focus  
            tbl_Sales.editCellAt(row, col);
            tbl_Sales.transferFocus();
        } else if (col == 16) {
            tbl_Sales.editCellAt(row, col);
            tbl_Sales.transferFocus();
        } else if (col == 13) {
            tbl_Sales.editCellAt(row, col);
            tbl_Sales.transferFocus();
        } else if (col == 15) {
            tbl_Sales.editCellAt(row, col);
            tbl_Sales.transferFocus();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
        }
        if (evt.getKeyCode() == KeyEvent.VK_TAB) {
            if (col == 5) {
                System.out.println(col + "tab event" + 5);
                tbl_Sales.editCellAt(row, 15);
                tbl_Sales.transferFocus();
            } else if (col == 13) {
                tbl_Sales.editCellAt(row, 15);
                tbl_Sales.transferFocus();
            } else if (col == 15) {
                System.out.println(col + "tab event" + 15);
                tbl_Sales.editCellAt(row, 16);
                tbl_Sales.transferFocus();
            } else if (col == 16) {

                tbl_Sales.editCellAt(row + 1, 5);
                tbl_Sales.transferFocus();
            }

        }
    }

    private void tbl_SalesKeyReleased(KeyEvent evt) {
        try {
            int row = tbl_Sales.getSelectedRow();
            int col = tbl_Sales.getSelectedColumn();

            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

                if (col == 3) {
                    Set_Bracode_SalesTable();
                } else if (col == 5) {
                    Set_SalesTable();
                } else if (col == 13) {
                    Set_SalesTable();
                } else if (col == 16) {
                    System.out.println("sales Unit 1st");
                    Set_SalesTable();

                    tbl_Sales.editCellAt(row + 1, 3);
                    tbl_Sales.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Sales.changeSelection(row + 1, 3, toggle, extend);

                } else if (col == 15) {
                    Set_SalesTable();

                    tbl_Sales.editCellAt(row + 1, 3);
                    tbl_Sales.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Sales.changeSelection(row + 1, 3, toggle, extend);

                } else {
                    tbl_Sales.editCellAt(row + 1, 3);
                    tbl_Sales.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Sales.changeSelection(row + 1, 3, toggle, extend);
                }
            }

            if (evt.getKeyCode() == KeyEvent.VK_TAB) {
                if (col == 5) {
                    System.out.println(col + "tab event ItemName_Field" + 5);
                    tbl_Sales.editCellAt(row, 15);
                    tbl_Sales.transferFocus();
                }
                if (col == 13) {
                    tbl_Sales.editCellAt(row, 15);
                    tbl_Sales.transferFocus();
                } else if (col == 15) {
                    System.out.println(col + "tab event SalesRate_Field" + 15);
                    tbl_Sales.editCellAt(row, 16);
                    tbl_Sales.transferFocus();
                } else if (col == 16) {

                    tbl_Sales.editCellAt(row + 1, 5);
                    tbl_Sales.transferFocus();
                }

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txtRoudOffKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

                RoudOff = txtRoudOff.getText();
                AddDiscount = txtAddDiscount.getText();
                TaxTotal = txtTaxTotal.getText();
                GrandTotal = txtGrandTotal.getText();
                System.out.println(" RoudOff= " + RoudOff + "GrandTotal= " + GrandTotal + "AddDiscount= " + AddDiscount + "TaxTotal=" + TaxTotal);

                float net_Total = Float.valueOf(TaxTotal) + Float.valueOf(GrandTotal) + Float.valueOf(RoudOff) - Float.valueOf(AddDiscount);
                txtNetTotal.setText(df.format(net_Total));
                RoudOff = "";
                AddDiscount = "";
                TaxTotal = "";
                GrandTotal = "";
                txtAddDiscount.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txtAddDiscountKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                RoudOff = txtRoudOff.getText();
                AddDiscount = txtAddDiscount.getText();
                TaxTotal = txtTaxTotal.getText();
                GrandTotal = txtGrandTotal.getText();
                System.out.println(RoudOff);
                float net_Total = Float.valueOf(TaxTotal) + Float.valueOf(GrandTotal) + Float.valueOf(RoudOff) - Float.valueOf(AddDiscount);
                txtNetTotal.setText(df.format(net_Total));
                RoudOff = "";
                AddDiscount = "";
                TaxTotal = "";
                GrandTotal = "";
                btnSaveActionPerformed(null);

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_rpt_CutsomerKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_rpt_Cutsomer.getText();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
                // Quotes doubled so the search text stays inside the SQL literal
                String strSql = str.toString().replace("'", "''");

                sql = "SELECT  CustomerId ,customercode,CustomerName,Address1 ,Address2 ,PinCode FROM  Customer where CustomerName LIKE '%" + strSql + "%' and GroupUnder='33' or Address1 LIKE '%" + strSql + "%' and GroupUnder='33'  ";

                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str.toString(), sql);
                ps.setTitle("Search Window");
                ps.setLocation(100, 250);
                ps.setSize(500, 150);
                ps.setVisible(true);

                if (Integer.parseInt(ps.IdValue1) != 0) {
                    System.out.println("abc" + ps.IdValue1);
                    String sql1 = "Select CustomerId ,customercode,CustomerName from Customer where  CustomerId='" + ps.IdValue1 + "' and GroupUnder='33' ";
                    System.out.println(sql1);
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {
                        txt_rpt_CutsomerId.setText("");
                        txt_rpt_CutsomerId.setText(rs1.getString("CustomerId"));
                        txt_rpt_Cutsomer.setText("");
                        txt_rpt_Cutsomer.setText(rs1.getString("CustomerName"));

                    }

                    System.out.println(ps.IdValue);
                }
                SetTable_SalesReports();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

}
