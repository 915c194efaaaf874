package GarlaNo;

import Global.Global_2;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.SearchDlgForm;
import java.io.File;
import java.sql.ResultSet;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Purchase-return entry panel: the entry table, party and bill-number search, save, edit, delete,
 * print and Excel export of the report tabs. Most handlers catch every exception and show only its
 * message in a dialog, so failures never reach the caller.
 */
public class PurchaseReturn_GST_Pnl extends JPanel {

    /**
     * Shared connection; every query here runs through its single statement object.
     */
    DbConn con;
    public String searchBillNo;
    String sql;
    String sql1;
    String Mobile = "";
    String BillNo;
    private javax.swing.JButton btnDelete;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnExport;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    private javax.swing.JLabel lblBillNo;
    private javax.swing.JTabbedPane tab_Purchase;
    private javax.swing.JTable tbl_Itemwise_PurReturnReports;
    private javax.swing.JTable tbl_PurchaseReturn;
    private javax.swing.JTable tbl_PurchaseReturnReports;
    private javax.swing.JTextField txtAddDiscount;
    private javax.swing.JTextField txtPartyId;
    private javax.swing.JTextField txtPartyName;
    private javax.swing.JTextField txt_BillNo;
    private javax.swing.JTextField txt_rpt_Cutsomer;
    private javax.swing.JTextField txt_rpt_CutsomerId;

    /**
     * The Edit button's enabled state tells the two modes apart. While it is enabled the panel is
     * in new-bill mode, so a fresh bill number is generated first. Once Edit has been pressed it
     * is disabled, and the bill number loaded from the search is reused.
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (btnEdit.isEnabled()) {
                // The bill number must be regenerated before lblBillNo is read, or the save would
                // use whatever number was left on the label.
                Purchase_BillNo();
                BillNo = lblBillNo.getText();
                Global_2.BILL_NO = lblBillNo.getText().trim();
                System.out.println("Save" + Global_2.BILL_NO);
            } else {
                // BillNo and the global bill number are both overwritten from lblBillNo two lines
                // later. What gets saved is the label set by the bill search, not the text typed
                // into txt_BillNo.
                BillNo = txt_BillNo.getText();
                Global_2.BILL_NO = txt_BillNo.getText();
                BillNo = lblBillNo.getText();
                Global_2.BILL_NO = lblBillNo.getText().trim();
                System.out.println("Update" + Global_2.BILL_NO);
            }

            // Runs in both modes; new versus update is decided only by which bill number was
            // placed in Global_2.BILL_NO above.
            save_PurchaseHeadFooter();
        } catch (Exception ex) {

            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Switches into edit mode. It clears the entry rows, opens the bill-number field for
     * searching, and disables Save and Edit. The disabled Edit button is the flag that Save,
     * Delete and Print check later.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            delete_Row(tbl_PurchaseReturn);
            txt_BillNo.setEnabled(true);
            txt_BillNo.setVisible(true);
            txt_BillNo.setEditable(true);
            txt_BillNo.requestFocus();
            Global_2.btn_Settings(btnSave, "Save", Global_2.Form_PurchaseReturn, false);
            Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_PurchaseReturn, false);
            Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_PurchaseReturn, true);
            Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_PurchaseReturn, true);
            Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_PurchaseReturn, true);
            Global_2.btn_Settings(btnExport, "Export", Global_2.Form_PurchaseReturn, true);

            // The Save button's icon changes to mark that a later save updates an existing bill.
            btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png")));
            txt_BillNo.setFocusable(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Mouse clicks reuse the action handler, so both paths reset the panel the same way.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            txt_BillNo.setEnabled(false);
            txt_BillNo.setEditable(false);
            // Order matters here. The tables and form are cleared first, and only then is a new
            // bill number generated and the cell combo boxes rebuilt on the fresh table.
            table_Reset();
            Reset_Purchase();
            Purchase_BillNo();
            cell_Combobox();
            // This title check compares against "    Reports    " with four spaces. The export
            // handler checks "   Reports   " with three. Whichever matches, the report table and
            // buttons are reset again unconditionally just below.
            if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("    Reports    ")) {
                Reset_Btn();
                SetTable_PurchaseReports();
            }
            Reset_Btn();
            SetTable_PurchaseReports();
            // Empty filters reload the report list with no restriction.
            Purchase_Reports_KeyLisener("", "", "", "");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Delete is allowed only in edit mode (Edit disabled) with a bill number present. In
            // new-bill mode there is nothing stored to delete.
            if (btnEdit.isEnabled() || txt_BillNo.getText().isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Select Bill No", "Bill No", JOptionPane.INFORMATION_MESSAGE);
            } else {
                BillNo = txt_BillNo.getText();
                Global_2.BILL_NO = txt_BillNo.getText().trim();

                Delete_PurchaseBill();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // A non-numeric bill number, including an empty field, throws NumberFormatException
            // here and is reported only as its message. A zero bill number, new-bill mode, or a
            // disabled Print button makes the handler do nothing silently.
            int bln = Integer.parseInt(txt_BillNo.getText().trim());
            if (bln == 0 || txt_BillNo.getText().trim() == null || btnEdit.isEnabled() || btnPrint.isEnabled() == false) {

            } else {
                // BillNo comes from the label, but the global bill number used for printing comes
                // from the text field. The two match only after a bill search has filled both.
                BillNo = lblBillNo.getText();
                Global_2.BILL_NO = txt_BillNo.getText().trim();
                print_Bill();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Enter opens a search of this company's and financial year's returns by bill number or party
     * name, then loads the chosen bill into the form.
     */
    private void txt_BillNoKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == evt.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_BillNo.getText();
                str.append(strSearch);
                System.out.println(strSearch);
                Reset_Purchase();
                // Quotes are doubled so the search text stays a SQL literal
                String likeText = str.toString().replace("'", "''");
                // Each OR branch repeats the company and year filters, because AND binds tighter
                // than OR. Without the repeat, a name match from any company or year would be
                // listed. The sort strips the "P/" prefix so bills order numerically, e.g. "P/10"
                // after "P/9".
                sql = "SELECT p.BillNo,p.PurchaseDate, c.CustomerName, p.NetAmount FROM Pur_Return p left JOIN customer c ON c.customerId = p.PartyID where "
                        + " p.companyid = '" + Global_2.COM_ID + "' and p.FinYearId= '" + Global_2.FIN_ID + "' and p.BillNo like '%" + likeText + "%'"
                        + " or p.companyid = '" + Global_2.COM_ID + "' and p.FinYearId= '" + Global_2.FIN_ID + "' and c.CustomerName like '%" + likeText + "%'"
                        + " ORDER BY cast(REPLACE(BillNo, 'P/', '') as int) asc ";
                System.out.println("sql-" + sql);
                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str.toString(), sql);

                ps.setTitle("Search Window");
                ps.setLocation(100, 250);
                ps.setSize(550, 150);
                ps.setVisible(true);

                // The dialog's selected value still carries the "P/" prefix, which is stripped
                // before the numeric test. A zero value is treated as no selection. Any other
                // non-numeric text throws and shows an error dialog.
                if (Integer.parseInt(ps.IdValue1.replace("P/", "")) != 0) {
                    Reset_Purchase();
                    System.out.println("abc" + ps.IdValue);
                    String sql1 = "Select PurchaseId ,BillNo,NetAmount from Pur_Return where "
                            + " BillNo='" + ps.IdValue1 + "' and companyid = '" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";
                    System.out.println("sql=" + sql1);
                    // Every matching row overwrites the fields, so if a bill number repeats, the
                    // last row wins.
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {
                        txt_BillNo.setText("");
                        txt_BillNo.setText(rs1.getString("BillNo"));
                        searchBillNo = rs1.getString("BillNo");
                        lblBillNo.setText(rs1.getString("BillNo"));

                    }
                    SetTable_PurchaseBill_HeaderFooter();
                    System.out.println(ps.IdValue);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter searches group-32 customers by name, address, mobile or code. The chosen one becomes
     * the return's party, and the global customer and state ids are set for later calculations.
     */
    private void txtPartyNameKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == evt.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txtPartyName.getText();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
                // Quotes are doubled so the search text stays a SQL literal
                String likeText = str.toString().replace("'", "''");
                // This first query is always replaced by the next assignment; only the second one
                // runs.
                sql = "SELECT  CustomerId ,customercode,CustomerName,Address1 ,Address2 ,PinCode FROM  Customer where CustomerName LIKE '%" + likeText + "%' and GroupUnder='32'";
                // The group filter is repeated on each OR branch for the same precedence reason as
                // in the bill search.
                sql = "SELECT  C.CustomerId ,C.CustomerName,C.customercode AS Code,C.Address1 +', '+C.Address2 +', '+C.PinCode as Address,"
                        + "ISNULL(C.Mobile,'') as Mobile,ISNULL(S.SName,'') AS State FROM Customer C LEFT join State S on S.StateId=C.State"
                        + " where C.CustomerName LIKE '%" + likeText + "%' and C.GroupUnder='32' or C.Address1 LIKE '%" + likeText + "%' and C.GroupUnder='32'"
                        + "  or C.Mobile LIKE '%" + likeText + "%' and C.GroupUnder='32' "
                        + " or C.customercode LIKE '%" + likeText + "%' and C.GroupUnder='32'  ";
                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str.toString(), sql);

                ps.setTitle("Search Window");
                ps.table_ColumnWidth_ItemSearch();
                ps.setLocation(100, 250);
                ps.setSize(500, 150);
                ps.setVisible(true);

                if (Integer.parseInt(ps.IdValue1) != 0) {

                    System.out.println("abc" + ps.IdValue);
                    sql = "SELECT  C.CustomerId ,C.CustomerName,C.customercode AS Code,C.Address1 +', '+C.Address2 +', '+C.PinCode as Address,"
                            + "ISNULL(C.Mobile,'') as Mobile,ISNULL(S.SName,'') AS State,ISNULL(S.StateId,'0') AS StateId FROM Customer C LEFT join State S"
                            + " on S.StateId=C.State where CustomerId='" + ps.IdValue1 + "' and GroupUnder='32' ";

                    System.out.println(sql);
                    ResultSet rs1 = con.stmt.executeQuery(sql);
                    while (rs1.next()) {
                        txtPartyId.setText("");
                        txtPartyId.setText(rs1.getString("CustomerId"));
                        txtPartyName.setText("");
                        txtPartyName.setText(rs1.getString("CustomerName"));
                        // A null Mobile is turned into an empty string by ISNULL in the query, so
                        // trim() here does not throw.
                        Mobile = rs1.getString("Mobile").trim().toString();
                        Customer_PrevBalance(rs1.getString("CustomerId").trim());
                        Global_2.CustomerId = Integer.parseInt(rs1.getString("CustomerId").toString());
                        Global_2.Customer_StateId = Integer.parseInt(rs1.getString("StateId").toString());
                    }

                    // Whether or not a customer was found, focus moves to the first row's column 5
                    // so entry can begin.
                    tbl_PurchaseReturn.editCellAt(0, 5);
                    tbl_PurchaseReturn.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(0, 5, toggle, extend);
                } else {
                    JOptionPane.showMessageDialog(this, "Customer Not found....!", "Customer", JOptionPane.INFORMATION_MESSAGE);
                    tbl_PurchaseReturn.editCellAt(0, 5);
                    tbl_PurchaseReturn.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(0, 5, toggle, extend);
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void tbl_PurchaseReturnMouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * On key press in an editable column (3, 5, 11, 12, 14, 17, 18), editing of that same cell
     * starts, so the typed key goes into the editor.
     */
    private void tbl_PurchaseReturnKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            int row = tbl_PurchaseReturn.getSelectedRow();
            int col = tbl_PurchaseReturn.getSelectedColumn();

            if (col == 3) {
                tbl_PurchaseReturn.editCellAt(row, col);
                tbl_PurchaseReturn.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_PurchaseReturn.changeSelection(row, col, toggle, extend);
            } else if (col == 5) {
                tbl_PurchaseReturn.editCellAt(row, col);
                tbl_PurchaseReturn.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_PurchaseReturn.changeSelection(row, col, toggle, extend);
            } else if (col == 12) {
                tbl_PurchaseReturn.editCellAt(row, col);
                tbl_PurchaseReturn.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_PurchaseReturn.changeSelection(row, col, toggle, extend);
            } else if (col == 14) {
                tbl_PurchaseReturn.editCellAt(row, col);
                tbl_PurchaseReturn.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_PurchaseReturn.changeSelection(row, col, toggle, extend);
            } else if (col == 11) {
                tbl_PurchaseReturn.editCellAt(row, col);
                tbl_PurchaseReturn.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_PurchaseReturn.changeSelection(row, col, toggle, extend);
            } else if (col == 17) {
                tbl_PurchaseReturn.editCellAt(row, col);
                tbl_PurchaseReturn.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_PurchaseReturn.changeSelection(row, col, toggle, extend);
            } else if (col == 18) {
                tbl_PurchaseReturn.editCellAt(row, col);
                tbl_PurchaseReturn.transferFocus();
                boolean toggle = false;
                boolean extend = false;
                tbl_PurchaseReturn.changeSelection(row, col, toggle, extend);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void tbl_PurchaseReturnKeyReleased(java.awt.event.KeyEvent evt) {
        try {
            int row = tbl_PurchaseReturn.getSelectedRow();
            int col = tbl_PurchaseReturn.getSelectedColumn();

            // Enter moves along a fixed path. Barcode (3) or item (5) goes to 14, 14 to 11, and 12
            // to 14. Columns 11, 17, 18 and any other column go to column 5 of the next row. Each
            // step except "other" first refreshes the row through the lookup or recalculation.
            if (evt.getKeyCode() == evt.VK_ENTER) {

                if (col == 3) {
                    // Column 3 is looked up by barcode; the others go through the general row
                    // update.
                    Set_Barcode_PurchaseTable();
                    tbl_PurchaseReturn.editCellAt(row, 14);
                    tbl_PurchaseReturn.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(row, 14, toggle, extend);

                } else if (col == 5) {
                    Set_PurchaseTable();
                    tbl_PurchaseReturn.editCellAt(row, 14);
                    tbl_PurchaseReturn.transferFocus();
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(row, 14, toggle, extend);

                } else if (col == 11) {
                    Set_PurchaseTable();
                    tbl_PurchaseReturn.editCellAt(row + 1, 5); // Make Table Cell Editable
                    tbl_PurchaseReturn.transferFocus(); // Focus Cursor on Table Cell
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(row + 1, 5, toggle, extend); // Select The Edited Cell
                } else if (col == 12) {
                    Set_PurchaseTable();
                    tbl_PurchaseReturn.editCellAt(row, 14); // Make Table Cell Editable
                    tbl_PurchaseReturn.transferFocus(); // Focus Cursor on Table Cell
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(row, 14, toggle, extend); // Select The Edited Cell
                } else if (col == 14) {
                    Set_PurchaseTable();
                    tbl_PurchaseReturn.editCellAt(row, 11); // Make Table Cell Editable
                    tbl_PurchaseReturn.transferFocus(); // Focus Cursor on Table Cell
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(row, 11, toggle, extend); // Select The Edited Cell
                } else if (col == 17) {
                    Set_PurchaseTable();
                    tbl_PurchaseReturn.editCellAt(row + 1, 5); // Make Table Cell Editable
                    tbl_PurchaseReturn.transferFocus(); // Focus Cursor on Table Cell
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(row + 1, 5, toggle, extend); // Select The Edited Cell
                } else if (col == 18) {
                    Set_PurchaseTable();
                    tbl_PurchaseReturn.editCellAt(row + 1, 5); // Make Table Cell Editable
                    tbl_PurchaseReturn.transferFocus(); // Focus Cursor on Table Cell
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(row + 1, 5, toggle, extend); // Select The Edited Cell
                } else {
                    tbl_PurchaseReturn.editCellAt(row + 1, 5); // Make Table Cell Editable
                    tbl_PurchaseReturn.transferFocus(); // Focus Cursor on Table Cell
                    boolean toggle = false;
                    boolean extend = false;
                    tbl_PurchaseReturn.changeSelection(row + 1, 5, toggle, extend); // Select The Edited Cell
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Enter recalculates the totals before focus moves on to the additional discount.
     */
    private void txtRoudOffKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == evt.VK_ENTER) {
                Calc_Total();
                txtAddDiscount.requestFocus();

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txtAddDiscountKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == evt.VK_ENTER) {
                Calc_Total();

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_rpt_CutsomerKeyPressed(java.awt.event.KeyEvent evt) {
        try {
            if (evt.getKeyCode() == evt.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_rpt_Cutsomer.getText();
                str.append(strSearch);
                strSearch = "";
                System.out.println(strSearch);
                // Quotes are doubled so the search text stays a SQL literal
                String likeText = str.toString().replace("'", "''");
                sql = "SELECT  CustomerId ,customercode,CustomerName,Address1 ,Address2 ,PinCode FROM  Customer where CustomerName LIKE '%" + likeText + "%' and GroupUnder='32'"
                        + " or Address1 LIKE '%" + likeText + "%' and GroupUnder='32'  ";
                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str.toString(), sql);

                ps.setTitle("Search Window");
                ps.setLocation(100, 250);
                ps.setSize(500, 150);
                ps.setVisible(true);

                if (Integer.parseInt(ps.IdValue1) != 0) {

                    System.out.println("abc" + ps.IdValue1);

                    String sql1 = "Select CustomerId ,customercode,CustomerName from Customer where "
                            + " CustomerId='" + ps.IdValue1 + "' and GroupUnder='32' ";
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

                SetTable_PurchaseReports();

            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Empty handler; no action is taken on this key.
     */
    private void txt_rpt_BrandKeyPressed(java.awt.event.KeyEvent evt) {
    }

    /**
     * Exports the table shown on the selected tab to a fixed file in the working directory and
     * opens it. Each export overwrites the last one of the same name.
     */
    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Tab titles are matched exactly, spaces included. A tab whose title matches none of
            // these strings exports nothing.
            if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("   Reports   ")) {
                Excel_Export exp = new Excel_Export();
                File file = new File("Audit_Purchase_Reports.xls");
                exp.exportTable(tbl_PurchaseReturnReports, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            } else if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("Purchase Reports")) {
                Excel_Export exp = new Excel_Export();
                File file = new File("Audit_Purchase_Reports.xls");
                exp.exportTable(tbl_PurchaseReturnReports, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            } else if (tab_Purchase.getTitleAt(tab_Purchase.getSelectedIndex()).equals("   ItemWise Reports  ")) {
                Excel_Export exp = new Excel_Export();
                File file = new File("Audit_Purchase_ItemWise_Reports_Reports.xls");
                exp.exportTable(tbl_Itemwise_PurReturnReports, file);
                Excel_Opener opn = new Excel_Opener();
                opn.openTable(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }
}
