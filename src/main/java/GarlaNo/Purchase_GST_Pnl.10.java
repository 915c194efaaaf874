package GarlaNo;

import Global.Global_2;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.SearchDlgForm;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class Purchase_GST_Pnl extends javax.swing.JPanel {

    DbConn con;
    public String searchBillNo;

    String sql, sql1;
    String Mobile = "";

    String BillNo;

    private JButton btnDelete;
    private JButton btnEdit;
    private JButton btnExport;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btnSave;
    private JLabel lblBillNo;
    private JTabbedPane tab_Purchase;
    private JTable tbl_Itemwise_PurReports;
    private JTable tbl_Purchase;
    private JTable tbl_PurchaseReports;
    
    private JTextField txtAddDiscount;
    private JTextField txt_BillNo;
    private JTextField txtPartyId;
    private JTextField txtPartyName;
    
    private JTextField txt_rptItem_Customer;
    private JTextField txt_rpt_Brand;
    private JTextField txt_rpt_Category;
    private JTextField txt_rpt_Cutsomer;
    private JTextField txt_rpt_CutsomerId;
    private JTextField txt_rpt_ItemName;

    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (btnEdit.isEnabled()) {
                Purchase_BillNo();
                BillNo = lblBillNo.getText();
                Global_2.BILL_NO = lblBillNo.getText().trim();
                System.out.println("Save" + Global_2.BILL_NO);
            } else {
                BillNo = txt_BillNo.getText();
                Global_2.BILL_NO = txt_BillNo.getText();
                System.out.println("Update" + Global_2.BILL_NO);
            }
            save_PurchaseHeadFooter();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            delete_Row(tbl_Purchase);

            txt_BillNo.setEnabled(true);
            txt_BillNo.setVisible(true);
            txt_BillNo.setEditable(true);
            txt_BillNo.requestFocus();
            Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Purchase, false);
            Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_Purchase, false);
            Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Purchase, true);
            Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Purchase, true);
            Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Purchase, true);
            Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Purchase, true);

            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png")));
            txt_BillNo.setFocusable(true);

        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(this, e.getMessage(), "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {
        try {

            btnResetActionPerformed(null);

        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(this, e.getMessage(), "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            txt_BillNo.setEnabled(false);
            txt_BillNo.setEditable(false);
            table_Reset();
            Reset_Purchase();
            Purchase_BillNo();
            cell_Combobox();
            if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("    Reports    ")) {
                Reset_Btn();
                SetTable_PurchaseReports();
            }
            Reset_Btn();
            SetTable_PurchaseReports();
            String B_Name = "", C_Name = "", ItemName = "", Customer = "";
            Purchase_Reports_KeyLisener(B_Name, C_Name, ItemName, Customer);
        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {
        try {

            if (!btnEdit.isEnabled() && !txt_BillNo.getText().isEmpty()) {
                BillNo = txt_BillNo.getText();
                Global_2.BILL_NO = txt_BillNo.getText().trim();
                Delete_PurchaseBill();
            } else {
                JOptionPane.showMessageDialog(null, "Please Select Bill No", "Bill No", JOptionPane.INFORMATION_MESSAGE);
            }

        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            int bln = Integer.parseInt(txt_BillNo.getText().trim());
            if (bln != 0 && (!txt_BillNo.getText().trim().equals(null)) && btnPrint.isEnabled()) {
                print_Bill();

            }
        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void txt_BillNoKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

                StringBuilder str = new StringBuilder();
                String strSearch;
                strSearch = txt_BillNo.getText();
                str.append(strSearch);
                System.out.println(strSearch);
                Reset_Purchase();
                String like = sqlText(str.toString());
                // here sets your sql query
                sql = "SELECT p.BillNo,p.PurchaseDate, c.CustomerName, p.NetAmount FROM Purchase p left JOIN customer c ON c.customerId = p.PartyID where  p.companyid = '" + Global_2.COM_ID + "' and p.FinYearId= '" + Global_2.FIN_ID + "' and p.BillNo like '%" + like + "%' or p.companyid = '" + Global_2.COM_ID + "' and p.FinYearId= '" + Global_2.FIN_ID + "' and c.CustomerName like '%" + like + "%' ORDER BY cast(REPLACE(BillNo, 'P/', '') as int) asc ";
                System.out.println("sql-" + sql);

                SearchDlgForm ps = new SearchDlgForm(null, true);  // Dialog Instance. It is Modal dialog
                ps.setTable(str.toString(), sql); // pass strinbuilder object and select query to SearchDlgForm
                ps.setTitle("Search Window");
                ps.setLocation(100, 250);
                ps.setSize(550, 150);
                ps.setVisible(true);
                if (Integer.parseInt(ps.IdValue1.replace("P/", "")) != 0) {
                    Reset_Purchase();
                    System.out.println("abc" + ps.IdValue);
                    String sql1 = "Select PurchaseId ,BillNo,NetAmount from purchase where  BillNo=? and companyid = ? and FinYearId= ?";
                    System.out.println("sql=" + sql1);
                    PreparedStatement pst1 = con.stmt.getConnection().prepareStatement(sql1);
                    pst1.setString(1, ps.IdValue1);
                    pst1.setString(2, String.valueOf(Global_2.COM_ID));
                    pst1.setString(3, String.valueOf(Global_2.FIN_ID));
                    ResultSet rs1 = pst1.executeQuery();
                    while (rs1.next()) {

                        txt_BillNo.setText("");

                        txt_BillNo.setText(rs1.getString("BillNo"));
                        searchBillNo = rs1.getString("BillNo");

                    }

                    SetTable_PurchaseBill_HeaderFooter();
                    System.out.println(ps.IdValue);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txtPartyNameKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

                StringBuilder str = new StringBuilder();
                String strSearch;
                strSearch = txtPartyName.getText();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
                String like = sqlText(str.toString());

                // here sets your sql query
                sql = "SELECT  CustomerId ,customercode,CustomerName,Address1 ,Address2 ,PinCode FROM  Customer where CustomerName LIKE '%" + like + "%' and GroupUnder='32'";
                sql = "SELECT  C.CustomerId ,C.CustomerName,C.customercode AS Code,C.Address1 +', '+C.Address2 +', '+C.PinCode as Address,ISNULL(C.Mobile,'') as Mobile,ISNULL(S.SName,'') AS State FROM Customer C LEFT join State S on S.StateId=C.State where C.CustomerName LIKE '%" + like + "%' and C.GroupUnder='32' or C.Address1 LIKE '%" + like + "%' and C.GroupUnder='32'  or C.Mobile LIKE '%" + like + "%' and C.GroupUnder='32'  or C.customercode LIKE '%" + like + "%' and C.GroupUnder='32'  ";

                SearchDlgForm ps = new SearchDlgForm(null, true);  // Dialog Instance. It is Modal dialog
                ps.setTable(str.toString(), sql); // pass strinbuilder object and select query to SearchDlgForm
                ps.setTitle("Search Window");
                ps.table_ColumnWidth_ItemSearch();
                ps.setLocation(100, 250);
                ps.setSize(500, 150);
                ps.setVisible(true);
                if (Integer.parseInt(ps.IdValue1) != 0) {

                    System.out.println("abc" + ps.IdValue);
                    sql = "SELECT  C.CustomerId ,C.CustomerName,C.customercode AS Code,C.Address1 +', '+C.Address2 +', '+C.PinCode as Address,ISNULL(C.Mobile,'') as Mobile,ISNULL(S.SName,'') AS State,ISNULL(S.StateId,'0') AS StateId FROM Customer C LEFT join State S on S.StateId=C.State where CustomerId=? and GroupUnder='32' ";
                    System.out.println(sql);
                    PreparedStatement pst1 = con.stmt.getConnection().prepareStatement(sql);
                    pst1.setString(1, ps.IdValue1);
                    ResultSet rs1 = pst1.executeQuery();

                    while (rs1.next()) {

                        txtPartyId.setText("");
                        txtPartyId.setText(rs1.getString("CustomerId"));

                        txtPartyName.setText("");
                        txtPartyName.setText(rs1.getString("CustomerName"));

                        Mobile = rs1.getString("Mobile").trim().toString();

                        Customer_PrevBalance(rs1.getString("CustomerId").trim());

                        Global_2.CustomerId = Integer.parseInt(rs1.getString("CustomerId").toString());
                        Global_2.Customer_StateId = Integer.parseInt(rs1.getString("StateId").toString());
                        

                    }

                    tbl_Purchase.editCellAt(0, 5);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(0, 5, toggle, extend);
                } else {
                    JOptionPane.showMessageDialog(this, "Customer Not found....!", "Customer", JOptionPane.INFORMATION_MESSAGE);
                    tbl_Purchase.editCellAt(0, 5);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(0, 5, toggle, extend);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void tbl_PurchaseMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void tbl_PurchaseKeyPressed(java.awt.event.KeyEvent evt) {
        try {

            int row = tbl_Purchase.getSelectedRow();
            int col = tbl_Purchase.getSelectedColumn();
            if (col == 3) {
                tbl_Purchase.editCellAt(row, col);
                tbl_Purchase.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_Purchase.changeSelection(row, col, toggle, extend);
            } else if (col == 5) {

                tbl_Purchase.editCellAt(row, col);
                tbl_Purchase.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_Purchase.changeSelection(row, col, toggle, extend);
            } else if (col == 12) {
                tbl_Purchase.editCellAt(row, col);
                tbl_Purchase.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_Purchase.changeSelection(row, col, toggle, extend);
            } else if (col == 14) {
                tbl_Purchase.editCellAt(row, col);
                tbl_Purchase.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_Purchase.changeSelection(row, col, toggle, extend);
            } else if (col == 11) {
                tbl_Purchase.editCellAt(row, col);
                tbl_Purchase.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_Purchase.changeSelection(row, col, toggle, extend);
            } else if (col == 17) {
                tbl_Purchase.editCellAt(row, col);
                tbl_Purchase.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_Purchase.changeSelection(row, col, toggle, extend);
            } else if (col == 18) {
                tbl_Purchase.editCellAt(row, col);
                tbl_Purchase.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_Purchase.changeSelection(row, col, toggle, extend);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void tbl_PurchaseKeyReleased(java.awt.event.KeyEvent evt) {
        try {
            int row = tbl_Purchase.getSelectedRow();
            int col = tbl_Purchase.getSelectedColumn();
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                if (col == 3) {
                    Set_Barcode_PurchaseTable();

                    tbl_Purchase.editCellAt(row, 14);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(row, 14, toggle, extend);

                } else if (col == 5) {
                    Set_PurchaseTable();
                    tbl_Purchase.editCellAt(row, 14);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(row, 14, toggle, extend);

                } else if (col == 11) {
                    Set_PurchaseTable();
                    tbl_Purchase.editCellAt(row + 1, 5);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(row + 1, 5, toggle, extend);

                } else if (col == 12) {
                    Set_PurchaseTable();
                    tbl_Purchase.editCellAt(row, 14);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(row, 14, toggle, extend);

                } else if (col == 14) {
                    Set_PurchaseTable();
                    tbl_Purchase.editCellAt(row, 11);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(row, 11, toggle, extend);
                } else if (col == 17) {
                    Set_PurchaseTable();
                    tbl_Purchase.editCellAt(row + 1, 5);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(row + 1, 5, toggle, extend);
                } else if (col == 18) {
                    Set_PurchaseTable();
                    tbl_Purchase.editCellAt(row + 1, 5);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(row + 1, 5, toggle, extend);
                } else {
                    tbl_Purchase.editCellAt(row + 1, 5);
                    tbl_Purchase.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_Purchase.changeSelection(row + 1, 5, toggle, extend);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txtRoudOffKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

                Calc_Total();

                txtAddDiscount.requestFocus();

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txtAddDiscountKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                Calc_Total();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_rpt_CutsomerKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch;
                strSearch = txt_rpt_Cutsomer.getText();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
                String like = sqlText(str.toString());

                // here sets your sql query
                sql = "SELECT  CustomerId ,customercode,CustomerName,Address1 ,Address2 ,PinCode FROM  Customer where CustomerName LIKE '%" + like + "%' and GroupUnder='32' or Address1 LIKE '%" + like + "%' and GroupUnder='32'  ";

                SearchDlgForm ps = new SearchDlgForm(null, true);  // Dialog Instance. It is Modal dialog
                ps.setTable(str.toString(), sql); // pass strinbuilder object and select query to SearchDlgForm
                ps.setTitle("Search Window");
                ps.setLocation(100, 250);
                ps.setSize(500, 150);
                ps.setVisible(true);

                if (Integer.parseInt(ps.IdValue1) != 0) {

                    System.out.println("abc" + ps.IdValue1);
                    String sql1 = "Select CustomerId ,customercode,CustomerName from Customer where  CustomerId=? and GroupUnder='32' ";
                    System.out.println(sql1);
                    PreparedStatement pst1 = con.stmt.getConnection().prepareStatement(sql1);
                    pst1.setString(1, ps.IdValue1);
                    ResultSet rs1 = pst1.executeQuery();

                    while (rs1.next()) {

                        txt_rpt_CutsomerId.setText("");
                        txt_rpt_CutsomerId.setText(rs1.getString("CustomerId"));

                        txt_rpt_Cutsomer.setText("");
                        txt_rpt_Cutsomer.setText(rs1.getString("CustomerName"));

                    }

                    System.out.println(ps.IdValue);
                }
                SetTable_PurchaseReports();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {
        try {

            if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("   Reports   ")) {
                Excel_Export exp = new Excel_Export();
                File file = new File("Audit_Purchase_Reports.xls");
                exp.exportTable(tbl_PurchaseReports, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            } else if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("Purchase Reports")) {
                Excel_Export exp = new Excel_Export();
                File file = new File("Audit_Purchase_Reports.xls");
                exp.exportTable(tbl_PurchaseReports, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            } else if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("   ItemWise Reports  ")) {
                Excel_Export exp = new Excel_Export();
                File file = new File("Audit_Purchase_ItemWise_Reports_Reports.xls");
                exp.exportTable(tbl_Itemwise_PurReports, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            }

        } catch (Exception e) {

            e.printStackTrace();

            javax.swing.JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private static String sqlText(String value) {
        return value.replace("'", "''");
    }

    private void txt_rpt_BrandKeyPressed(java.awt.event.KeyEvent evt) {                                         

    }   
    
    private void txt_rpt_BrandKeyReleased(java.awt.event.KeyEvent evt) {
        try {

            StringBuilder strC = new StringBuilder();
            String strSearchC = txt_rptItem_Customer.getText();
            strC.append(strSearchC);
            strSearchC = "";
            String Cutsomer = String.valueOf(strC);

            StringBuilder str = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            str.append(strSearch);
            strSearch = "";
            String ItemName = String.valueOf(str);

            StringBuilder str1 = new StringBuilder();
            String strSearch1 = txt_rpt_Brand.getText();
            str1.append(strSearch1);
            strSearch1 = "";
            String Brand = String.valueOf(str1);

            StringBuilder str2 = new StringBuilder();
            String strSearch2 = txt_rpt_Category.getText();
            str2.append(strSearch2);
            strSearch2 = "";
            String Category = String.valueOf(str2);

            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Cutsomer);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_rpt_ItemNameKeyPressed(java.awt.event.KeyEvent evt) {

    }

    private void txt_rpt_ItemNameKeyReleased(java.awt.event.KeyEvent evt) {
        try {

            StringBuilder strC = new StringBuilder();
            String strSearchC = txt_rptItem_Customer.getText();
            strC.append(strSearchC);
            strSearchC = "";
            String Cutsomer = String.valueOf(strC);

            StringBuilder str = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            str.append(strSearch);
            strSearch = "";
            String ItemName = String.valueOf(str);

            StringBuilder str1 = new StringBuilder();
            String strSearch1 = txt_rpt_Brand.getText();
            str1.append(strSearch1);
            strSearch1 = "";
            String Brand = String.valueOf(str1);

            StringBuilder str2 = new StringBuilder();
            String strSearch2 = txt_rpt_Category.getText();
            str2.append(strSearch2);
            strSearch2 = "";
            String Category = String.valueOf(str2);

            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Cutsomer);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_rpt_CategoryKeyReleased(java.awt.event.KeyEvent evt) {
        try {

            StringBuilder strC = new StringBuilder();
            String strSearchC = txt_rptItem_Customer.getText();
            strC.append(strSearchC);
            strSearchC = "";
            String Cutsomer = String.valueOf(strC);

            StringBuilder str = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            str.append(strSearch);
            strSearch = "";
            String ItemName = String.valueOf(str);

            StringBuilder str1 = new StringBuilder();
            String strSearch1 = txt_rpt_Brand.getText();
            str1.append(strSearch1);
            strSearch1 = "";
            String Brand = String.valueOf(str1);

            StringBuilder str2 = new StringBuilder();
            String strSearch2 = txt_rpt_Category.getText();
            str2.append(strSearch2);
            strSearch2 = "";
            String Category = String.valueOf(str2);

            Purchase_Reports_KeyLisener(Brand, Category, ItemName, Cutsomer);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
}
