/*
 * Enters, edits, deletes and prints sales bills, and shows bill-wise and item-wise sales reports,
 * all in one Swing panel that reaches a SQL database through DbConn. The constructor fills the
 * combos, sizes the 22-column entry grid, shows the next bill number and loads both report tabs.
 * In the grid, Enter on the barcode, item name or sale unit cell opens a lookup. Enter there, or
 * on the rate or quantity cell, recomputes that row and the footer totals and keeps one blank row
 * at the bottom, which every save loop skips. Saving writes the sales header, then the detail
 * rows, hands the bill to Inventory_Print_Bill_GST and resets the form. State is shared through
 * Global_2 static fields, above all BILL_NO, Prn_FormTypeId, COM_ID and FIN_ID, and a disabled
 * btnEdit marks edit mode.
 */
package GarlaNo;

import Global.Global_2;
import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import java.awt.Color;
import java.awt.KeyEventDispatcher;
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
import InfineLib.SearchDlgForm;
import java.awt.Component;
import java.awt.Font;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import CalmeTix.Inventory_Print_Bill_GST;
import java.sql.ResultSetMetaData;
import java.util.Vector;
import Print.Estimate_6Inches;
import Print.Estimate_A4;
import Print.Estimate_A4_Logo;
import Print.Form8B_6Inches_Logo;
import Print.Form8B_B_Logo;
import Print.Form8B_Bank;
import Print.Form8B_Emblem;
import Print.Form8B_Terms;
import Print.Form8B_Terms_Bank;
import Print.Form8B_Terms_Declaration;
import Print.Form8B_Terms_HalfA4;
import Print.Form8B_Terms_HalfA4_Bank;
import Print.Form8_B_Logo;
import Print.Form8_Bank;
import Print.Form8_Emblem;
import Print.Form8_Normal_A4;
import Print.Form8_Terms;
import Print.Form8_Terms_Bank;
import Print.Form8_Terms_HalfA4;
import Print.Form8_Terms_HalfA4_Bank;
import Print.Form_Tax_5_14_A4;
import NorleNix.Form8B_6Inches_PrettyBee;
import NorleNix.Form8B_Dotmatrix;
import NorleNix.Form8_6Inches;
import NorleNix.Form8_6Inches_Logo;
import NorleNix.Form8_Dotmatrix;
import java.sql.SQLException;
import java.awt.Desktop;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.LayoutStyle.ComponentPlacement;
import java.awt.Point;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import java.awt.EventQueue;
import java.io.File;
import javax.swing.JFrame;

public class Sales_Infine extends javax.swing.JPanel {

    /**
     * DecimalFormat rounds half-even by default, so 0.125 becomes "0.12" and 0.375 becomes "0.38".
     * A value below one keeps its leading zero, as in "0.50", and a negative value keeps its minus
     * sign, as in "-5.00". Every grid cell and footer field below is written through this one
     * instance.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * The one database handle for the panel, made in the constructor. Most lookups run on the
     * shared con.stmt, and by JDBC rules a new executeQuery on a Statement closes the ResultSet it
     * returned before, so a loop over one result must not run another query on con.stmt.
     * Parameterised queries use con.connection or con.stmt.getConnection() instead.
     */
    DbConn con;
    /**
     * Bill number of the bill loaded for editing. txtBillNoKeyPressed sets it from the chosen
     * sales row, and prepareBillQuery binds it as parameter 1 of every load query, so it must be
     * set before SetTable_SalesBill_HeaderFooter runs.
     */
    public String searchBillNo;
    public String bilno;
    public String S_sql;
    public String Sd_sql;
    public String Com_Sql;
    public String Bank_Sql;
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    Date date = Calendar.getInstance().getTime();
    /**
     * Unit combos that Table_DispalyUnit fills and installs as editors on grid columns 6 and 8. A
     * combo editor keeps one selection for the whole column, and the save code copies
     * RowcomboBox1's current selection into comboUnitId and comboUnitName.
     */
    JComboBox RowcomboBox1 = new JComboBox();
    JComboBox RowcomboBox2 = new JComboBox();
    Color light_blue = Global_2.light_blue;
    /**
     * Both stay false; passed to changeSelection together they select just the target cell and
     * clear any other selection. Several methods declare locals with the same names and the same
     * values.
     */
    boolean toggle = false,  extend = false;
    /**
     * Named model indices for the 22 grid columns, in the same order as the tbl_Sales headers,
     * from Sl.No at 0 to the Return check box at 21. The methods below index the grid with plain
     * numbers, so these names are the map for reading them: 15 is Sales Rate, 16 is Qty, 19 is Tax
     * Rs and 20 is Grand Total.
     */
    final int SlNo_Field = 0, Type_Field = 1, Code_Field = 2, Barcode_Field = 3, ItemId_Field = 4,
            ItemName_Field = 5, DQty_Field = 6, DUnit_Field = 7, DQty1_Field = 8, DUnit1_Field = 9,
            BatchNo_Field = 10, TaxPer_Field = 11, UnitId_Field = 12, SaleUnit_Field = 13,
            MRP_Field = 14, SalesRate_Field = 15, Qty_Field = 16, Total_Field = 17, Disc_Field = 18,
            TaxRs_Field = 19, GrandTotal_Field = 20, CB_Field = 21;
    /**
     * rowCount serves three jobs. The grid lookups set it to the selected row plus one and write
     * it as that line's Sl.No, while both report loaders use it as a running serial and set it
     * back to 1 when done. row follows the grid selection on every key release seen by the key
     * dispatcher.
     */
    int rowCount = 1, row = 0, tbl_Row = 0, currentRow = 0;
    /**
     * Scratch query text reused by many methods. Each loader clears or reassigns them before
     * building its query, so none of them carries meaning from one call to the next.
     */
    String sql, sql1, sql2, sql3;
    /**
     * Form type id for bill-number lookups, bill search, bill loading and deletion. It starts as
     * Global_2.FormTypeGetId, and ItemChangeListener replaces it whenever another entry form type
     * is selected.
     */
    String FormTypeGetId = Global_2.FormTypeGetId;
    /**
     * Header values collected by save_SalesHeadFooter just before the sales insert or update, then
     * bound as text through String.valueOf. The round-off and discount key handlers reuse RoudOff,
     * AddDiscount, TaxTotal and GrandTotal as scratch and clear them after use.
     */
    String PartyId, PartyName, BillNo, PreBalance, Cash, Change, TaxTotal, RoudOff, AddDiscount,
            GrandTotal, NetTotal, Balance, CancelDate, SalesId, BillTypeId, BillTypeName,
            FormTypeId, FormTypeName, SalesTypeId, SalesTypeName, SalesDate, DateSales,
            DriverId, DriverName, DlNo, VehicleNo, comboUnitId, comboUnitId2, comboUnitName,
            comboUnitName2;
    /**
     * Running sums for the footer totals pass in Set_SalesTable and Set_Bracode_SalesTable. Each
     * pass zeroes them before summing and zeroes most of them again after writing the fields.
     * t_GrandTotal carries the last row value computed for column 20.
     */
    float txtTotal = 0, txtTax_Total = 0, txt_NetTotal = 0, txtDisc = 0, t_GrandTotal;
    /**
     * Modifier flags for the key dispatcher. A press sets the matching flag and any key release
     * clears all three, so a shortcut such as Ctrl+E fires only while Ctrl is still held when E
     * goes down.
     */
    boolean ctrl, alt, shift;
    /**
     * keyHit keeps the text of the last non-modifier key pressed. Barcode and ItemId are set by
     * the barcode lookup while it scans its matches, and Barcode decides whether a match was
     * found.
     */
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
        // This must run first, because every step below works on components that initComponents
        // creates.
        initComponents();

        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        // The combo loaders, column sizing, bill-number query and both report loaders below all
        // query through con, so it has to exist before any of them.
        con = new DbConn();
        // These two fields only carry ids and are never shown. txtPartyId decides in
        // save_SalesHeadFooter whether the customer is stored by id or by the typed name.
        txtPartyId.setVisible(false);
        txtSalesId.setVisible(false);
        txtBillNo.setToolTipText("Search Bill No,Please Press Edit Button");
        txtPartyName.setToolTipText("Search Customer Name, Click here and Press Enter Key");
        txtPartyName.requestFocus();
        // Bill and sales types get fixed entries and form types come from the database. All three
        // must be filled before Reset_Sales selects defaults and before any code casts their
        // selection to ComboItem.
        billType_loadcombo();
        formType_loadcombo();
        salesType_loadcombo();
        // Sizing the grid also installs the unit editors, since both layouts end by calling
        // Table_DispalyUnit.
        table_ColumnWidth();
        // Shows the next bill number for the form type that FormTypeGetId held at construction,
        // before any combo selection can change it.
        Sales_BillNo();

        // Attached after formType_loadcombo has filled the combo, so the initial load fires no
        // reload. From here on, each new selection recomputes the bill number and clears the grid.
        cboFormType.addItemListener(new Sales_Infine.ItemChangeListener());

        // The picker shows dd-MM-yyyy. Saving turns the same date into yyyy-MM-dd for the header
        // row and into dd-MM-yyyy for the detail rows.
        dateSales.setDate(Calendar.getInstance().getTime());
        dateSales.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        // The item-wise report pickers start at today, so the item-wise load at the end of the
        // constructor covers today only.
        dtp_date_S_From.setDate(Calendar.getInstance().getTime());
        dtp_date_S_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_date_S_To.setDate(Calendar.getInstance().getTime());
        dtp_date_S_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        btnToolsTipText();
        // Runs the unit load again after table_ColumnWidth already did. Each run empties both
        // combos first, so the unit lists are not doubled.
        Table_DispalyUnit();
        // Loads the report combos and resets the Reports tab pickers to today. It must run before
        // SetTable_SalesReports, which casts both report combo selections to ComboItem.
        clear_labelName();
        // With both report pickers at today, this fills the Reports tab with the current day's
        // bills for the company and year.
        SetTable_SalesReports();
        txtPartyName.requestFocus();
        // Selecting the default form type here fires ItemChangeListener when the selection
        // actually changes, which recomputes the bill number and cuts the grid back to one blank
        // row.
        Reset_Sales();
        Style_Form();


        // Header styling is applied to all three tables once their models are in place.
        InfineLib_2.setNewTableHead(tbl_Sales);
        InfineLib_2.HeaderRenderer_Align(tbl_Sales);

        InfineLib_2.setNewTableHead(tbl_SalesReports);
        InfineLib_2.HeaderRenderer_Align(tbl_SalesReports);
        InfineLib_2.setNewTableHead(tbl_Sales_ItemWise_Reports);
        InfineLib_2.HeaderRenderer_Align(tbl_Sales_ItemWise_Reports);

        // One action class serves all three controls: picking a report form type or either report
        // date reloads the bill-wise report at once.
        cbo_rpt_FormType.addActionListener(new Sales_Infine.Reports_Date_ActionListener());
        date_S_From.addActionListener(new Sales_Infine.Reports_Date_ActionListener());
        date_S_To.addActionListener(new Sales_Infine.Reports_Date_ActionListener());

        // This dispatcher is registered with the global focus manager. It sees key events for the
        // whole application, not just this panel, so it acts on them only while this panel is
        // showing, and it is let go when the panel is closed.
        InfineLib_2.addKeyEventDispatcher(this,
                new KeyEventDispatcher() {

                    @Override
                    public boolean dispatchKeyEvent(KeyEvent ke) {

                        // Presses count only while the panel is showing, but the release branch
                        // below has no such check. Any key release anywhere therefore clears the
                        // modifier flags and reads the grid selection.
                        if (ke.getID() == KeyEvent.KEY_PRESSED && isShowing()) {
                            if (ke.getKeyCode() == KeyEvent.VK_CONTROL) {
                                ctrl = true;
                            } else if (ke.getKeyCode() == KeyEvent.VK_SHIFT) {
                                shift = true;
                            } else if (ke.getKeyCode() == KeyEvent.VK_ALT) {
                                alt = true;
                            } else {
                                // keyHit is updated only for non-modifier keys, so pressing Ctrl
                                // alone leaves the previous key's text in place.
                                keyHit = KeyEvent.getKeyText(ke.getKeyCode());
                            }

                            if (ctrl && ke.getKeyCode() == KeyEvent.VK_E) { // ctrl+E to Edit
                                // Passing null works for these four handlers, because none of them
                                // reads its event argument.
                                btnEditActionPerformed(null);
                            }
                            // Ctrl+R resets whichever tab is showing, since
                            // btnResetActionPerformed branches on the selected tab title.
                            if (ctrl && ke.getKeyCode() == KeyEvent.VK_R) { // ctrl+R to reset
                                btnResetActionPerformed(null);
                            }

                            if (ctrl && ke.getKeyCode() == KeyEvent.VK_S) {

                            }


                            if (ctrl && ke.getKeyCode() == KeyEvent.VK_DELETE && !btnEdit.isEnabled()) {
                                // ctrl+Delete to Delete while the bill is in Edit Mode
                                btnDeleteActionPerformed(null);
                            }

                            // Ctrl+P goes through btnPrintActionPerformed, which prints only in
                            // edit mode with a non-zero bill number in txtBillNo and Print
                            // enabled.
                            if (ctrl && ke.getKeyCode() == KeyEvent.VK_P) { // ctrl+P to Print
                                btnPrintActionPerformed(null);
                            }

                            // Escape asks on every press while the panel shows, whatever component
                            // holds focus. Yes calls System.exit(0), which ends the whole JVM and
                            // every window, not just this panel.
                            if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
                                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Exit ?", "Exit", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                                if (Update_response == JOptionPane.YES_OPTION) {

                                    System.exit(0);
                                }
                            }

                        } else if (ke.getID() == KeyEvent.KEY_RELEASED) {
                            // Any release clears all three flags, even the release of an unrelated
                            // key while Ctrl is still held, so a second shortcut needs Ctrl
                            // pressed again.
                            ctrl = false;
                            alt = false;
                            shift = false;


                            try {
                                // getSelectedRow returns -1 when no row is selected, so row can
                                // hold -1 after a release with nothing selected in the grid.
                                row = tbl_Sales.getSelectedRow(); // for getting the selected Row Number
                            } catch (Exception ex) {
                                JOptionPane.showMessageDialog(null, ex.getMessage());
                            }


                        } else if (ctrl && ke.getID() == KeyEvent.KEY_TYPED) {
                        }
                        // Returning false lets every key go on to its normal target, so the
                        // shortcuts act alongside normal typing rather than replacing it.
                        return false;
                    }
                });
        Sales_Reports_KeyLisener("", "", "");
    }

    /**
     * Fills grid row row from the item whose id is Value, writing the same columns as the item
     * branch of Set_SalesTable. A Value of "0" does nothing, and a non-numeric Value throws
     * NumberFormatException, which ends in the message dialog. Only items with I_Value '1' in the
     * current company match. The row's Tax Rs, Total and Grand Total are not computed here.
     */
    private void Item_search(String Value, int row)//Value = item id, row = selected row
    {
        try {
            if (Integer.parseInt(Value) != 0) {
                // Value is pasted into the text as the item id. The SalesRate column follows
                // S_Rate_Flag, by the same rule as the barcode detail query.
                String sql1 = "SELECT DISTINCT i.ItemId, i.ItemCode, i.ItemName, i.Com_Code, "
                        + "CONVERT(VARCHAR(10),Expirydate,103) as ExpiryDate,i.P_Unit,u.UnitId,SalesUnit+' '+u.UnitName as Unit , i.SalesTax, i.P_Tax, i.MRPRate, i.P_Rate, i.SalesRate AS SalesRate1,i.S_Rate_Flag, "
                        + "CASE i.S_Rate_Flag WHEN 1 THEN  cast(i.SalesRate as float)"
                        + "WHEN 2 THEN (cast(i.P_Rate as float) *cast(i.margin as float) /100) + cast(i.P_Rate as float)"
                        + "ELSE ROUND((cast(MRPRate as float)*100)/(cast(REPLACE(SalesTax,'%','') as float)+100),2)  END AS SalesRate, "
                        + "i.P_U_Value, i.MFGCode, i.BatchNo "
                        + "FROM item i "
                        + "left join Unit u On u.Unitid= i.S_U_Value  "
                        + "where i.Itemid ='" + Value + "'  and i.I_Value='1' and i.CompanyId='" + Global_2.COM_ID + "' ";
                // Sl.No is the row index plus one, so the third grid row, index 2, is numbered 3.
                rowCount = row + 1;
                ResultSet rs = con.stmt.executeQuery(sql1);
                // If several rows come back, each overwrites the same grid row and the last one
                // read wins.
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
                    // Quantity 1 and discount 0.00 are written as defaults for a new line, so a
                    // later Set_SalesTable has numbers to parse in columns 16 and 18.
                    tbl_Sales.setValueAt(1, row, 16);
                    tbl_Sales.setValueAt("0.00", row, 18);

                }

            }

        } catch (Exception exe) {
            JOptionPane.showMessageDialog(this, exe.getMessage());
        }
    }

    /**
     * Paints the three grid viewports, the table headers and the panels with the shared
     * light_blue, puts rounded borders on the text fields and sets their alignment. It changes
     * appearance only and must run after initComponents.
     */
    private void Style_Form() {


        // The viewport colour shows below the last row, where the grid has no cells to paint.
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

        // Amount fields are right aligned so their decimal points line up. The bill number is
        // centred and the name fields are left aligned.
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

        // Every panel on the three tabs takes the same colour, so the tabs look alike.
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

    /**
     * Colours the Save, Delete and Edit tooltips with HTML and turns all six toolbar buttons into
     * bare icons with no border, fill, focus ring or opaque background.
     */
    private void btnToolsTipText() {

        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Delete</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");

        // The same four calls repeat for each button, so only its icon is drawn.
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

    /**
     * Loads the company's units in UnitId order into two combos and installs them as cell editors.
     * Both combos receive the same ComboItem objects. A query failure shows a message before
     * setCellEditor runs, so the previous editors stay in place.
     */
    private void Table_DispalyUnit() {
        try {
            // Columns 6 and 8 are the grid columns headed D. Qty and D.Qty2.
            TableColumn DispalyUnit = tbl_Sales.getColumnModel().getColumn(6);
            TableColumn DispalyUnit2 = tbl_Sales.getColumnModel().getColumn(8);
            DispalyUnit.removePropertyChangeListener(null);
            // Get combobox Value for Unit Dispaly Name and Unit.
            sql = "SELECT UnitId,UnitName FROM Unit where CompanyId='" + Global_2.COM_ID + "'  ORDER BY UnitId ASC";
            ResultSet rs = con.stmt.executeQuery(sql);
            // Both lists are emptied first, so repeated calls replace the entries rather than add
            // to them.
            RowcomboBox1.removeAllItems();
            RowcomboBox2.removeAllItems();
            while (rs.next()) {
                String id = rs.getString("UnitId");
                String name = rs.getString("UnitName");
                ComboItem comboItem = new ComboItem(id, name);
                RowcomboBox1.addItem(comboItem);
                RowcomboBox2.addItem(comboItem);

            }
            // A DefaultCellEditor on a combo writes the selected ComboItem object itself into the
            // cell when editing stops, so the saved value is that object's text form.
            DispalyUnit.setCellEditor(new DefaultCellEditor(RowcomboBox1));
            DispalyUnit2.setCellEditor(new DefaultCellEditor(RowcomboBox2));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());

        }

    }

    /**
     * Readies the Reports tab: both date pickers go back to today in dd-MM-yyyy, the total labels
     * are blanked, and the report combos are reloaded and disabled. The customer id field is
     * hidden.
     */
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
        // The report combos are loaded here before anything reads them, because the report query
        // casts both selections to ComboItem.
        rpt_billType_loadcombo();
        rpt_formType_loadcombo();
        // Both report combos start disabled. btnEditActionPerformed enables the form type combo on
        // the report tabs.
        cbo_rpt_FormType.setEnabled(false);
        cbo_rpt_BillType.setEnabled(false);
        // The hidden field still holds the customer id that the bill-wise report filters on.
        txt_rpt_CutsomerId.setVisible(false);
    }

    /**
     * One listener for the report form type combo and both report date pickers. Any action from
     * them reloads the bill-wise report with the current filters.
     */
    class Reports_Date_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            SetTable_SalesReports();
        }
    }

    /**
     * Reacts to a change of the entry form type. The new id goes into FormTypeGetId and the next
     * bill number for it is shown. Because Sales_BillNo(String) also clears the grid, switching
     * form type discards any lines already entered.
     */
    class ItemChangeListener implements ItemListener {

// This method acts only if a new item has been selected.

        @Override
        public void itemStateChanged(ItemEvent event) {
            // A combo change fires DESELECTED for the old item and SELECTED for the new one, so
            // acting only on SELECTED runs the query once per change.
            if (event.getStateChange() == ItemEvent.SELECTED) {
                event.getItem();
                // The cast works because formType_loadcombo has replaced the designer's String
                // items with ComboItem entries before this listener is attached.
                ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
                FormTypeGetId = FormType.getid();
                // The id, company and year are pasted into the text. COALESCE turns a form type
                // with no bills into 0, which Sales_BillNo(String) then shows as bill 1.
                sql = "SELECT    COALESCE(MAX(BillNo), 0) as maxBillNo FROM sales where FormType='" + FormTypeGetId + "' and  companyid='" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";
                System.out.println(sql);
                Sales_BillNo(sql);
            }
        }
    }


    /**
     * A non-opaque check box meant to serve as a table cell renderer, so the row background shows
     * through it.
     */
    public class CheckboxCellRenderer extends JCheckBox
            implements TableCellRenderer {

        public CheckboxCellRenderer() {
            super();
            setOpaque(false);
        }

        /**
         * Every call returns this same component instance.
         */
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

    /**
     * Puts the toolbar back into new-bill mode. The flag passed to Global_2.btn_Settings is true
     * for Save, Edit, Reset and Export and false for Delete and Print. The Save icon goes back to
     * the save image that Edit swapped for the update image.
     */
    private void Reset_Btn() {

        Global_2.btn_Settings(btnSave, "Save", Global_2.Form_Sales, true);
        Global_2.btn_Settings(btnEdit, "Edit", Global_2.Form_Sales, true);
        Global_2.btn_Settings(btnReset, "Reset", Global_2.Form_Sales, true);
        Global_2.btn_Settings(btnDelete, "Delete", Global_2.Form_Sales, false);
        Global_2.btn_Settings(btnPrint, "Print", Global_2.Form_Sales, false);
        Global_2.btn_Settings(btnExport, "Export", Global_2.Form_Sales, true);
        // The icon is set again because btnEditActionPerformed replaces it with the update image.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
    }

    /**
     * Clears the entry header and footer to empty text or 0.00, reselects the default bill, form
     * and sales types from Global_2, sets today's date, and reapplies the grid alignments, row
     * height and font. The grid rows are untouched; callers clear or reload the model themselves.
     */
    private void Reset_Sales() {
        txtPartyId.setText("");
        txtPartyName.setText("");
        txtBillNo.setText("");
        // Footer fields start at 0.00 rather than empty, so the round-off and discount handlers
        // can parse them at once.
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
        // Alignments are set on every reset. btnReset fires a table structure change just before
        // calling this, so the per-column settings are applied again each time.
        InfineLib_2.tbl_Align_Column_Center(tbl_Sales, 11);
        InfineLib_2.tbl_Align_Column_Center(tbl_Sales, 13);
        InfineLib_2.tbl_Align_Column_Center(tbl_Sales, 16);
        InfineLib_2.tbl_Align_Column_Right(tbl_Sales, 18);
        InfineLib_2.tbl_Align_Column_Right(tbl_Sales, 14);
        InfineLib_2.tbl_Align_Column_Right(tbl_Sales, 15);
        InfineLib_2.tbl_Align_Column_Right(tbl_Sales, 19);
        InfineLib_2.tbl_Align_Column_Right(tbl_Sales, 17);
        InfineLib_2.tbl_Align_Column_Right(tbl_Sales, 20);
        // A 25-pixel row height with a 15-point Arial font, set here so every reset restores them.
        tbl_Sales.setRowHeight(25);
        tbl_Sales.setFont(new Font("Arial", Font.PLAIN, 15));
    }

    /**
     * Fixed ids 1 for Cash and 2 for Credit. The bill-wise report maps BillType '1' to Cash and
     * anything else to Credit, so these ids and that query must change together.
     */
    private void billType_loadcombo() {
        try {
            // Cleared first, so a second call does not add the two entries again.
            cboBillType.removeAllItems();
            cboBillType.addItem(new ComboItem("1", "Cash"));
            cboBillType.addItem(new ComboItem("2", "Credit"));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * The same two entries as the entry combo, kept in a separate combo for the Reports tab.
     */
    private void rpt_billType_loadcombo() {
        try {
            cbo_rpt_BillType.removeAllItems();
            cbo_rpt_BillType.addItem(new ComboItem("1", "Cash"));
            cbo_rpt_BillType.addItem(new ComboItem("2", "Credit"));

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * The same form type query as the entry combo. It fills the report filter whose id becomes
     * s.Formtype in the edit-mode report branches.
     */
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

    /**
     * Lists the company's form types in FormID order. The selected id is saved as FormType and
     * chooses the print settings row.
     */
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

    /**
     * Fixed ids 1 Local, 2 Inter State and 3 Export. The bill-wise report names 1 and 2 and shows
     * any other id as Export.
     */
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

    /**
     * Runs on Enter in grid columns 5, 13, 15 or 16. Column 13 opens an unfiltered unit search and
     * column 5 an item search that fills the row. Then, for any of these columns, the selected
     * row's Tax Rs, Total and Grand Total are recomputed, the footer totals are rebuilt, and a
     * blank row is appended once the last row holds an item. Any exception, such as an empty cell,
     * ends the method in one message dialog.
     */
    private void Set_SalesTable() {
        try {
            // fails early when the selected cell is empty
            tbl_Sales.getValueAt(tbl_Sales.getSelectedRow(), tbl_Sales.getSelectedColumn()).toString();
            int Column = tbl_Sales.getSelectedColumn();
            int row = tbl_Sales.getSelectedRow();
            System.out.println("Column-row-" + Column + "-" + row);
            // Sl.No for the filled row: row index 4 gives Sl.No 5.
            rowCount = row + 1;
            StringBuilder str = new StringBuilder();
            // The cell text is the search term, and str keeps it after strSearch is cleared.
            String strSearch = tbl_Sales.getValueAt(tbl_Sales.getSelectedRow(), tbl_Sales.getSelectedColumn()).toString();
            str.append(strSearch);
            strSearch = "";
            System.out.println(strSearch);
            //Unit
            if (tbl_Sales.getSelectedColumn() == 13) {
                // Unlike Set_Unit, this query does not filter by the cell text; the text reaches
                // the dialog only as setTable's first argument.
                sql = "SELECT u.UnitID as UnitID, u.UnitName as UnitName, u.FormalName as FormalName, u.Qty as Qty, f.FormalName  as '2ndFormalName'  FROM unit u left JOIN unit f ON  u.f_UnitID = f.UnitID where u.CompanyId='" + Global_2.COM_ID + "' ";
                SearchDlgForm df = new SearchDlgForm(null, true);
                df.setTable(str.toString(), sql);
                df.setTitle("Search Window");
                df.table_ColumnWidth();
                df.setLocation(100, 200);
                df.setSize(600, 150);
                df.setVisible(true);
                // 0 means no unit was picked, and the row keeps its earlier unit.
                if (Integer.parseInt(df.IdValue1) != 0) {
                    sql = "SELECT u.UnitID as UnitID, u.UnitName as UnitName, u.FormalName as FormalName, u.Qty as Qty, f.FormalName  as '2ndFormalName'  FROM unit u left JOIN unit f ON  u.f_UnitID = f.UnitID where u.UnitID='" + df.IdValue1 + "'  and u.CompanyId='" + Global_2.COM_ID + "' ";
                    ResultSet rs1 = con.stmt.executeQuery(sql);
                    while (rs1.next()) {
                        // The unit id goes to hidden column 12 and the name to Sale Unit, column
                        // 13. Saving stores them as UnitId and SalesUnit.
                        tbl_Sales.setValueAt(rs1.getString("UnitID"), row, 12);
                        tbl_Sales.setValueAt(rs1.getString("UnitName"), row, 13);
                    }
                }
            }
            //Item 
            if (tbl_Sales.getSelectedColumn() == 5) {
                // Single quotes are doubled so the text stays inside the LIKE literal, so a'b
                // becomes a''b.
                String searchText = str.toString().replace("'", "''");
                // One fixed company name switches the item list to a variant with year and origin
                // columns in place of unit and tax. matches() needs the whole name to match and
                // reads it as a regular expression, where each '.' matches any character.
                if (Global_2.COM_Name.matches(("AutoZone Trading & Contracting W.L.L.").trim())) {
                    sql = "SELECT  Item.ItemId,Item.ItemCode,Item.ItemName, Item.SalesRate, isnull(Item.YearFrom,'') as YearFrom ,isnull(Item.YearTo,'') as YearTo,isnull(Item.YearUp,'') as YearUp,isnull(Item.CountryofOrigin,'') as CountryofOrigin FROM  Item INNER JOIN   unit ON Item.S_U_Value = unit.UnitID where Item.ItemName LIKE '%" + searchText + "%' and Item.I_Value='1' and Item.CompanyId='" + Global_2.COM_ID + "' ";
                } else {
                    sql = "SELECT  Item.ItemId,Item.ItemCode,Item.ItemName, unit.UnitName, Item.SalesTax, Item.SalesRate FROM  Item INNER JOIN   unit ON Item.S_U_Value = unit.UnitID where Item.ItemName LIKE '%" + searchText + "%' and Item.I_Value='1' and Item.CompanyId='" + Global_2.COM_ID + "' ";
                }
                SearchDlgForm df = new SearchDlgForm(null, true);
                df.setTable(str.toString(), sql);
                df.setTitle("Search Window");
                // Applies the dialog's sales and purchase column layout instead of
                // table_ColumnWidth.
                df.setTable_SalesPurchase();
                df.setLocation(100, 200);
                df.setSize(700, 150);
                df.setVisible(true);

                // The chosen item id drives a second query that loads the full item, including the
                // flag-based sales rate.
                if (Integer.parseInt(df.IdValue1) != 0) {
                    String sql1 = "SELECT DISTINCT i.ItemId, i.ItemCode, i.ItemName, i.Com_Code, CONVERT(VARCHAR(10),Expirydate,103) as ExpiryDate,i.P_Unit,u.UnitId,SalesUnit+' '+u.UnitName as Unit , i.SalesTax, i.P_Tax, i.MRPRate, i.P_Rate, i.SalesRate AS SalesRate1,i.S_Rate_Flag, CASE i.S_Rate_Flag WHEN 1 THEN  cast(i.SalesRate as float)WHEN 2 THEN (cast(i.P_Rate as float) *cast(i.margin as float) /100) + cast(i.P_Rate as float)ELSE ROUND((cast(MRPRate as float)*100)/(cast(REPLACE(SalesTax,'%','') as float)+100),2)  END AS SalesRate, i.P_U_Value, i.MFGCode, i.BatchNo FROM item i left join Unit u On u.Unitid= i.S_U_Value  where i.Itemid ='" + df.IdValue1 + "'  and i.I_Value='1' and i.CompanyId='" + Global_2.COM_ID + "' ";

                    System.out.println("Item" + sql1);
                    // Runs on the shared con.stmt, so this result set must be read to the end
                    // before the next query on it.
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
                // Focus then moves to the Qty cell of the same row, so the quantity can be typed
                // next. This runs even when the dialog returned 0.
                tbl_Sales.requestFocus();
                tbl_Sales.editCellAt(row, 16);
                tbl_Sales.transferFocus();
                tbl_Sales.changeSelection(row, 16, toggle, extend);
            }

            System.out.println("SalesUnit");
            // For a freshly filled item, column 16 holds 1 and column 18 holds 0.00, so only the
            // rate and the tax percent come from the item itself.
            if (tbl_Sales.getValueAt(row, 16) != null || tbl_Sales.getValueAt(row, 15) != null) {
                float qty = Float.parseFloat(tbl_Sales.getValueAt(row, 16).toString());
                float SalesRate = Float.parseFloat(tbl_Sales.getValueAt(row, 15).toString());
                // The percent sign is stripped before parsing, so "12%" becomes 12.
                float taxPer = Float.parseFloat(tbl_Sales.getValueAt(row, 11).toString().replaceAll("%", ""));
                float disc = Float.parseFloat(tbl_Sales.getValueAt(row, 18).toString());


                // Worked example: rate 200, qty 3, tax "12%" and discount 20 give a total of 600
                // and TaxRs of 600 × 12 / 100 = 72.
                float total = SalesRate * qty;
                System.out.println(SalesRate + " * " + qty + "=total : " + total);
                float TaxRs = (total * taxPer / 100);
                // Tax Rs, column 19, is written before the Bill/Free branch, so both kinds of line
                // carry it.
                tbl_Sales.setValueAt(df.format(TaxRs), row, 19);

                // a "Free" line carries only its tax
                if (tbl_Sales.getValueAt(row, 1) == null || "Bill".equals(tbl_Sales.getValueAt(row, 1).toString()) || "0".equals(tbl_Sales.getValueAt(row, 1).toString())) {
                    // With the numbers above, a Bill line stores 600.00 in Total and 72.00 +
                    // 600.00 − 20 = 652.00 in Grand Total. Parsing the formatted strings keeps
                    // column 20 in step with the two-decimal cells beside it.
                    tbl_Sales.setValueAt(df.format(total), row, 17);
                    t_GrandTotal = Float.parseFloat(df.format(TaxRs)) + Float.parseFloat(df.format(total)) - disc;
                } else if ("Free".equals(tbl_Sales.getValueAt(row, 1).toString())) {
                    // A Free line stores 0 in Total, and with the same numbers its Grand Total is
                    // 72.00 − 20 = 52.00.
                    tbl_Sales.setValueAt(0, row, 17);
                    t_GrandTotal = TaxRs - disc;
                }
                System.out.println(t_GrandTotal);
                tbl_Sales.setValueAt(df.format(t_GrandTotal), row, 20);

            }

            // The totals pass walks every grid row, including the trailing blank one, and treats
            // empty cells as zero.
            try {
                float TaxRs = 0;
                float Total = 0;
                float Disc = 0;

                txtTotal = 0;
                txtTax_Total = 0;
                txtDisc = 0;

                // Taken once, so the row appended at the end of this method is not part of this
                // pass.
                int tbl_RowCount = tbl_Sales.getRowCount();
                //1.Tax Total -txtTaxTotal
                for (int i = 0; i < tbl_RowCount; i++) {
                    if (tbl_Sales.getValueAt(i, 19) == null) {
                        TaxRs = 0;
                    } else {
                        // Non-numeric Tax Rs text throws here and lands in the inner catch, which
                        // leaves the footer fields as they were.
                        TaxRs = Float.parseFloat(tbl_Sales.getValueAt(i, 19).toString());
                    }
                    txtTax_Total += TaxRs;
                    TaxRs = 0;
                    //2.Gross Total -txtGrandTotal
                    if (tbl_Sales.getValueAt(i, 19) == null) {
                        Total = 0;
                    } else {
                        // Column 17 is read only when column 19 is filled; rows computed by the
                        // step above always have both.
                        Total = Float.parseFloat(tbl_Sales.getValueAt(i, 17).toString());
                        txtTotal += Total;
                        Total = 0;
                    }
                    //3.Add.Disc -txtAddDiscount
                    if (tbl_Sales.getValueAt(i, 18) == null) {
                        Disc = 0;
                        System.out.println("Disc= " + Disc);
                    } else {
                        // Discounts of every row are summed, Free lines included.
                        Disc = Float.parseFloat(tbl_Sales.getValueAt(i, 18).toString());
                        txtDisc += Disc;
                        Disc = 0;
                    }
                }
                // Example with two lines, (Total 600, Tax 72, Disc 20) and (100, 5, 10): Total Tax
                // shows 77.00, Grand Total 700.00 and Add.Discount 30.00.
                txtTaxTotal.setText(df.format(txtTax_Total).toString());

                txtGrandTotal.setText(df.format(txtTotal).toString());
                txtAddDiscount.setText(df.format(txtDisc).toString());

                // Net is tax plus total minus discount, so the example gives 77 + 700 − 30 =
                // 747.00.
                txt_NetTotal = txtTax_Total + txtTotal - txtDisc;
                //Net Total
                if (txt_NetTotal > 0) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0;
                }
                txtNetTotal.setText(df.format(txt_NetTotal).toString());
                // Round-off goes back to 0.00 whenever the totals are rebuilt, so any round-off
                // typed earlier must be entered again.
                txtRoudOff.setText("0.00");
                txtTotal = 0;
                txtTax_Total = 0;
                txt_NetTotal = 0;
            } catch (Exception ex) {
                // Kept inside the outer try, so a bad cell here does not stop the blank-row step
                // below. The dialog shows only "Error" with the title "Total++".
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
                // addRow pads the one-element row with nulls to 22 columns, giving "" in Sl.No and
                // null everywhere else, which the totals loops read as zero.
                model.addRow(row1);
            }
            // </editor-fold> 

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());

        }
    }

    /**
    * Sales panel: item and unit lookup in the sales table, row and bill totals,
    * and saving or updating the sales detail records.
    */

    /**
     * Runs on a barcode entered in column 3. It looks up the item by partial barcode, fills the
     * row from the exact-barcode match, moves the cursor to qty (col 16), then recomputes that row
     * and the bill totals.
     */
    private void Set_Bracode_SalesTable() {
        try {           
            // An empty barcode cell holds null, so toString throws before any query and the outer
            // catch shows the message.
            String strSearch = tbl_Sales.getValueAt(tbl_Sales.getSelectedRow(), tbl_Sales.getSelectedColumn()).toString();
            int  Column = tbl_Sales.getSelectedColumn();int row = tbl_Sales.getSelectedRow();
            // rowCount becomes the Sl.No written below, so row index 0 is numbered 1.
            System.out.println("Column-row-" + Column + "-" + row);rowCount = row + 1;
            
            StringBuilder str= new StringBuilder();
            str.append(strSearch);
                strSearch="";
        System.out.println(strSearch);
     // Outside column 3 nothing is looked up, and the row math below runs on whatever the row
     // already holds.
     if (tbl_Sales.getSelectedColumn() == 3) {
         sql = "SELECT  ItemId ,ItemCode ,Barcode,ItemName,SalesTax,SalesRate ,Qty  FROM  item "
                 + "where Barcode LIKE ? and I_Value='1' and CompanyId=?";
System.out.println(sql);
         // Here the barcode text is bound as a parameter rather than pasted into the query.
         PreparedStatement pstItem = con.connection.prepareStatement(sql);
         // The text is wrapped in wildcards, so any barcode containing the entered text matches.
         pstItem.setString(1, "%" + str + "%");
         // COM_ID is bound as text through String.valueOf.
         pstItem.setString(2, String.valueOf(Global_2.COM_ID));
         ResultSet rs = pstItem.executeQuery();
         // cleared so that a barcode without a match is reported instead of reusing the previous item
         Barcode = "";
         // When several items match the LIKE pattern, an exact match is taken, otherwise the
         // last one returned wins; its exact Barcode drives the detail query below.
         while (rs.next()) {
            Barcode = rs.getString("Barcode");ItemId = rs.getString("ItemId");
            // For the text "123", barcodes "1234" and "0123" both match the pattern. An exact
            // "123" stops the scan; otherwise the last of them read is kept.
            if (str.toString().trim().equals(Barcode.trim())) { break; }
         }
         if (Barcode.isEmpty()) {    JOptionPane.showMessageDialog(this, "Item Not found...!");
            return; }
            else
           {  
          // The SalesRate column depends on S_Rate_Flag. Flag 1 uses the stored rate. Flag 2 uses
          // P_Rate plus a margin percent, e.g. 100 with a margin of 20 gives 120. Any other flag
          // strips tax out of MRP, e.g. MRP 118 at "18%" gives 100.00.
          String sql1 = "SELECT DISTINCT i.ItemId, i.ItemCode, i.ItemName, i.Com_Code, CONVERT(VARCHAR(10),Expirydate,103) as ExpiryDate,i.P_Unit,u.UnitId,"
                    + "SalesUnit+' '+u.UnitName as Unit , i.SalesTax, i.P_Tax, i.MRPRate, i.P_Rate, i.SalesRate AS SalesRate1,"
                    + "i.S_Rate_Flag, CASE i.S_Rate_Flag WHEN 1 THEN  cast(i.SalesRate as float)"
                    + "WHEN 2 THEN (cast(i.P_Rate as float) *cast(i.margin as float) /100) + cast(i.P_Rate as float)"
                    + "ELSE ROUND((cast(MRPRate as float)*100)/(cast(REPLACE(SalesTax,'%','') as float)+100),2)  END AS SalesRate,"
                    + "i.P_U_Value, i.MFGCode, i.BatchNo FROM item i left join Unit u On u.Unitid= i.S_U_Value  "
                    + "where i.Barcode =?  and i.I_Value='1' and i.CompanyId=? ";
            System.out.println(sql1);
            PreparedStatement pstDetail = con.connection.prepareStatement(sql1);
            // The detail query uses the exact barcode chosen above, not ItemId. If several items
            // share that barcode, each one rewrites the same row and the last one read stays.
            pstDetail.setString(1, Barcode);
            pstDetail.setString(2, String.valueOf(Global_2.COM_ID));
            ResultSet rs1 = pstDetail.executeQuery();
            while (rs1.next()) {
                tbl_Sales.setValueAt(rowCount, row, 0);tbl_Sales.setValueAt(rs1.getString("ItemCode"),row ,2);
                tbl_Sales.setValueAt(rs1.getString("ItemId"), row, 4);tbl_Sales.setValueAt(rs1.getString("ItemName"), row, 5);
                // The tax text is stored as read, percent sign included, and the row math strips
                // '%' before parsing.
                tbl_Sales.setValueAt(rs1.getString("BatchNo"), row, 10); tbl_Sales.setValueAt(rs1.getString("SalesTax"), row, 11);
                tbl_Sales.setValueAt(rs1.getString("UnitId"), row, 12);tbl_Sales.setValueAt(rs1.getString("Unit"), row, 13);
                tbl_Sales.setValueAt(rs1.getString("MRPRate"), row, 14);tbl_Sales.setValueAt(rs1.getString("SalesRate"), row, 15);
                // New lines default to qty 1 and discount "0.00", so the calculation below has
                // values to parse.
                tbl_Sales.setValueAt(1, row, 16);tbl_Sales.setValueAt("0.00", row, 18);
            }
            // Focus moves to Qty of the same row so the quantity can be typed next.
            tbl_Sales.requestFocus();
            tbl_Sales.editCellAt(row, 16);
            tbl_Sales.transferFocus();
            boolean toggle = false;
            boolean extend = false;
            tbl_Sales.changeSelection(row, 16, toggle, extend);

        }
     }
            // The check passes as long as either quantity or rate is present, yet both are parsed,
            // along with tax (col 11) and discount (col 18). If any of these is null or
            // non-numeric, parsing throws and the outer catch shows the message, so the footer
            // totals are not updated.
            if (tbl_Sales.getValueAt(row, 16) != null || tbl_Sales.getValueAt(row, 15) != null) {
                float qty = Float.parseFloat(tbl_Sales.getValueAt(row, 16).toString());
                float SalesRate = Float.parseFloat(tbl_Sales.getValueAt(row, 15).toString());
                float taxPer = Float.parseFloat(tbl_Sales.getValueAt(row, 11).toString().replaceAll("%", ""));
                float disc = Float.parseFloat(tbl_Sales.getValueAt(row, 18).toString());
                float total = SalesRate * qty;
                // Tax is computed on the undiscounted line total. With rate 50, qty 2 and tax
                // "5%", that gives total 100 and TaxRs 5.00.
                float TaxRs = (total * taxPer) / 100;
                tbl_Sales.setValueAt(df.format(TaxRs), row, 19);
                // A row counts as a billed row when column 1 is empty, "Bill" or "0".
                if (tbl_Sales.getValueAt(row, 1) == null || "Bill".equals(tbl_Sales.getValueAt(row, 1).toString()) || tbl_Sales.getValueAt(row, 1).equals("0")) { //here is bill
                    // Total is written through df, so a line total of 100 is stored as "100.00".
                    tbl_Sales.setValueAt(df.format(total), row, 17);
                    // A bill row's value is the formatted tax plus the formatted total minus the
                    // discount. In the example above with a discount of 10, column 20 becomes
                    // 95.00.
                    t_GrandTotal = Float.parseFloat(df.format(TaxRs)) + Float.parseFloat(df.format(total)) - disc;
                } else if ("Free".equals(tbl_Sales.getValueAt(row, 1).toString())) {
                    tbl_Sales.setValueAt(0, row, 17);
                    // A "Free" row stores 0 as its total and contributes only its tax less the
                    // discount to column 20.
                    t_GrandTotal = TaxRs - disc;
                }
                System.out.println(t_GrandTotal);
                // If column 1 holds neither a Bill value nor "Free", neither branch assigns
                // t_GrandTotal, and column 20 receives the value left from an earlier computation.
                tbl_Sales.setValueAt(df.format(t_GrandTotal), row, 20);
            }
            try {
                // Local holders for one row at a time; the running sums are fields, zeroed on the
                // next lines.
                float TaxRs = 0, Total = 0, Disc = 0;
                txtTotal = 0;
                txtTax_Total = 0;
                txtDisc = 0;
                // The trailing blank row is included, and its null cells add nothing.
                int  tbl_RowCount =tbl_Sales.getRowCount();
                for (int i = 0; i < tbl_RowCount; i++) {
                    if (tbl_Sales.getValueAt(i, 19) == null) {
                        TaxRs = 0;
                    } else {
                        TaxRs = Float.parseFloat(tbl_Sales.getValueAt(i, 19).toString());
                    }
                    txtTax_Total = txtTax_Total + TaxRs;TaxRs = 0;
                    // The total in column 17 is added only when column 19 (tax) is present,
                    // because the null test is on column 19, not column 17.
                    if (tbl_Sales.getValueAt(i, 19) == null) {
                        Total = 0;
                    } else {
                        Total = Float.parseFloat(tbl_Sales.getValueAt(i, 17).toString());
                        txtTotal = txtTotal + Total; Total = 0;
                    }
                    if (tbl_Sales.getValueAt(i, 18) == null) {
                        Disc = 0;System.out.println("Disc= " + Disc);
                    } else {
                        Disc = Float.parseFloat(tbl_Sales.getValueAt(i, 18).toString());
                        txtDisc = txtDisc + Disc; Disc = 0;
                    }
                }
                // Written through df, so a tax sum of 77 shows as "77.00".
                txtTaxTotal.setText(df.format(txtTax_Total).toString());
                txtGrandTotal.setText(df.format(txtTotal).toString());
                txtAddDiscount.setText(df.format(txtDisc).toString());
                txt_NetTotal = txtTax_Total + txtTotal - txtDisc;
                // The net total is held at 0 so the displayed amount never goes negative when
                // discounts exceed tax plus total.
                if (txt_NetTotal > 0) {
                    txt_NetTotal = txt_NetTotal;
                } else {
                    txt_NetTotal = 0;
                   }
                txtNetTotal.setText(df.format(txt_NetTotal).toString());txtRoudOff.setText("0.00");
                // Every running total (including txtDisc) is reset after it is written to the
                // fields, so the next call begins from zero and does not add the same rows twice.
                txtTotal = 0;txtTax_Total = 0;txt_NetTotal = 0;
            } catch (Exception ex) {JOptionPane.showMessageDialog(this, "Error", "Total++", JOptionPane.ERROR_MESSAGE);}
            // Once the last row has an item id (col 4), a fresh empty row is appended, so the
            // table always ends with one blank entry row.
            int RowCount = tbl_Sales.getRowCount() - 1;
            if (tbl_Sales.getValueAt(RowCount, 4) != null) {
                String data1 = ""; System.out.println("RowCount" + RowCount); Object row1[] = {data1};
                DefaultTableModel model = (DefaultTableModel) tbl_Sales.getModel(); model.addRow(row1);
            }
} catch (Exception ex) {        JOptionPane.showMessageDialog(this, ex.getMessage());    }
}

    /**
     * Runs when column 12 is selected. It opens a unit search filtered by the cell text and, when
     * an id is chosen, writes the unit id and name into columns 12 and 13.
     */
    private void Set_Unit() {
        try {
            // An empty cell throws here, before the column check, and ends in the message dialog.
            String strSearch = tbl_Sales.getValueAt(tbl_Sales.getSelectedRow(), tbl_Sales.getSelectedColumn()).toString();
            int  Column = tbl_Sales.getSelectedColumn();int row = tbl_Sales.getSelectedRow();
            System.out.println("Column-row-" + Column + "-" + row);rowCount = row + 1;
            StringBuilder str= new StringBuilder();
            str.append(strSearch);
            strSearch="";
            System.out.println(strSearch);
            // Only column 12 leads to the search. For any other column the method reads the cell
            // and returns.
            if (tbl_Sales.getSelectedColumn() == 12) {
            // The cell text narrows the unit list by name, with quotes doubled so it stays inside
            // the LIKE literal.
            sql = "SELECT u.UnitID as UnitID,u.UnitID, u.UnitName as UnitName, u.FormalName as FormalName, u.Qty as Qty,"
                + " f.FormalName  as '2ndFormalName'  FROM unit u left JOIN unit f ON  u.f_UnitID = f.UnitID"
                + " WHERE  u.UnitName LIKE '%" + str.toString().replace("'", "''") + "%' and u.CompanyId='" + Global_2.COM_ID + "'  " ;
            SearchDlgForm df = new SearchDlgForm(null, true);
            df.setTable(str.toString(), sql);
            df.setTitle("Search Window");
            df.setLocation(100, 200);
            df.setSize(500, 150);
            df.setVisible(true);
                        // The dialog reports no selection as "0". A non-numeric IdValue1 throws
                        // and is reported by the catch.
                        if (Integer.parseInt(df.IdValue1) != 0)
            {
            String sql1 = sql="SELECT DISTINCT u.UnitID , u.UnitName , u.FormalName, u.Qty , f.FormalName  as '2ndFormalName'"
                    + "  FROM unit u left JOIN unit f ON  u.f_UnitID = f.UnitID WHERE  u.UnitID =?"
                    + " and u.CompanyId=? ";
            System.out.println(sql1);
            PreparedStatement pstUnit = con.connection.prepareStatement(sql1);
            // The chosen id and the company are bound as text parameters.
            pstUnit.setString(1, df.IdValue1);
            pstUnit.setString(2, String.valueOf(Global_2.COM_ID));
            ResultSet rs1 = pstUnit.executeQuery();
            while (rs1.next()) {
                tbl_Sales.setValueAt(rs1.getString("UnitID"),row ,12);
                tbl_Sales.setValueAt(rs1.getString("UnitName"),row ,13);
            }
            }
            // Focus moves to the Qty cell whether or not a unit was chosen.
            tbl_Sales.requestFocus();
            tbl_Sales.editCellAt(row, 16);
            tbl_Sales.transferFocus();
            boolean toggle = false;
            boolean extend = false;
            tbl_Sales.changeSelection(row, 16, toggle, extend);
            }
    } catch (Exception ex) {        JOptionPane.showMessageDialog(this, ex.getMessage());    }
}

    
    /**
     * Builds one multi-row INSERT with a placeholder group per table row and executes it once, so
     * all rows go in one statement.
     */
    private void save_SalesTable() {
        try {
        // The form type is read again from the combo, so the detail rows follow the combo's
        // current selection.
        ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            FormTypeName = FormType.getName();
            // sql2 collects one placeholder group per data row, and params collects the matching
            // values in the same order.
            String sql2 = ""; PreparedStatement pst = null;
            List<String> params = new ArrayList<String>();
            String sql1 = "INSERT INTO  salesdetails(" +
                    " BillNo,InventoryDate,FormType,slno,Type,SalesCode,ItemId ,DUnit,DQty,DUnit1,DQty1,BatchNo,"
                    + " Tax,UnitId,SalesUnit,MRPRate,SalesRate,Qty,Total,Disc,TaxTotal,MFGCode,CancelFlag,UserId,companyid,FinYearID)"
                    + " VALUES";
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            // Detail rows store InventoryDate as dd-MM-yyyy text, and the item-wise report
            // converts it back with style 105 before comparing dates.
            DateSales = dateFormat.format(dateSales.getDate());
        System.out.println( tbl_Sales.getRowCount()-1);
        // The last table row is skipped because it is always the blank entry row.
        for (int i = 0; i < tbl_Sales.getRowCount()-1 ; i++) { String value,value1,value2,value3,value5,value6,value7,value8,value9,value10,
                value11,value12,value13,value14,value15,value16,value17,value20,value21;
                // Columns read without a null check (0, 2, 4, 11, 12, 13 and 15 to 19) throw on an
                // empty cell. The catch then shows the message and no detail row is inserted,
                // while the header inserted earlier by save_SalesHeadFooter remains.
                value = tbl_Sales.getValueAt(i, 0).toString();
            // An empty Type cell is stored as "0", which the row math also treats as a Bill line.
            if (tbl_Sales.getValueAt(i, 1) == null) { value1 = "0";} else { value1 = tbl_Sales.getValueAt(i, 1).toString();} 
                value2 = tbl_Sales.getValueAt(i, 2).toString();
                value3 = tbl_Sales.getValueAt(i, 4).toString();
            // With column 7 set, the current RowcomboBox1 selection is copied into comboUnitId and
            // comboUnitName, and the cell's own text is what gets saved as DUnit.
            if (tbl_Sales.getValueAt(i, 7) == null) { value5 = "0" ;
            } else { ComboItem comboUnit1 = (ComboItem) RowcomboBox1.getSelectedItem(); comboUnitId = comboUnit1.getid();comboUnitName = comboUnit1.getName() ;
               value5 = tbl_Sales.getValueAt(i, 7).toString();} 
            // Empty D. Qty, D.Qty2, D.Unit2 and Batch No cells are stored as "0".
            if (tbl_Sales.getValueAt(i, 6) == null) {value6 = "0";} else { value6 = tbl_Sales.getValueAt(i, 6).toString();}
            if (tbl_Sales.getValueAt(i, 9) == null) {value7 = "0";} else { value7 = tbl_Sales.getValueAt(i, 9).toString();} 
            if (tbl_Sales.getValueAt(i, 8) == null) {value8 = "0";} else { value8 = tbl_Sales.getValueAt(i, 8).toString();} 
            if (tbl_Sales.getValueAt(i, 10) == null) {value9 = "0";} else { value9 = tbl_Sales.getValueAt(i, 10).toString();}
                // Tax % is saved as the cell text, so a value read from an item may keep its
                // percent sign.
                value10 = tbl_Sales.getValueAt(i, 11).toString();
                value20 = tbl_Sales.getValueAt(i, 12).toString();
                value11 = tbl_Sales.getValueAt(i, 13).toString();
            // MRP Rate, column 14, is hidden in the normal layout, and an empty one is saved as
            // "0".
            if (tbl_Sales.getValueAt(i, 14) == null) {value12 = "0";} else { value12 = tbl_Sales.getValueAt(i, 14).toString();}
                value13 = tbl_Sales.getValueAt(i, 15).toString();
                value14 = tbl_Sales.getValueAt(i, 16).toString();
                value15 = tbl_Sales.getValueAt(i, 17).toString();
                value16 = tbl_Sales.getValueAt(i, 18).toString();
                value17 = tbl_Sales.getValueAt(i, 19).toString();
            // CancelFlag is 1 only when column 21 holds a ticked box.
            if (tbl_Sales.getValueAt(i, 21) == null || "false".equals(tbl_Sales.getValueAt(i, 21).toString())) { value21 = "0";} else { value21 = "1";}
                    
        // Each group has 26 placeholders, matching the 26 columns listed in sql1 and the 26 values
        // added per row.
        sql2 = sql2 + "(" + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?" + "),";
        // value2 (col 2) is bound twice, as SalesCode and as MFGCode.
        Collections.addAll(params, String.valueOf(Global_2.BILL_NO), DateSales, FormTypeId, value, value1, value2, value3,
                value5, value6, value7, value8, value9, value10, value20, value11, value12,
                value13, value14, value15, value16, value17, value2, value21, String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID));
        System.out.println("sql2" + sql2);
            }

        // The trailing comma after the last group is removed. With no data rows, sql2 is empty and
        // substring throws, which the catch reports.
        sql2 = sql2.substring(0, sql2.length() - 1) + ";";
        System.out.println("sql1 + sql2 = " + sql1 + sql2);
            // The text has one group per data row, so three data rows give three groups and 78
            // parameters.
            pst = con.connection.prepareStatement(sql1 + sql2);
            // Parameters are bound in the order they were collected, 26 per row, so params.get(p)
            // fills placeholder p + 1.
            for (int p = 0; p < params.size(); p++) {
                pst.setString(p + 1, params.get(p));
            }
            // All rows go in one statement, and a single INSERT either adds all of its rows or
            // none of them.
            pst.execute();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }    
     
    /**
     * Issues one UPDATE per row, matched on bill number, form type, slno (col 0), company and
     * financial year. Rows with no stored match are inserted.
     */
    private void update_SalesTable() {
        try {
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            FormTypeName = FormType.getName();
            String sql2 = ""; PreparedStatement pst = null;
            // sql is cleared before the loop and again after it, so while the loop runs the shared
            // field holds only the current UPDATE text.
            String sql1 = " ";sql = "";
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            // Dates go in as dd-MM-yyyy, the same as in save_SalesTable.
            DateSales = dateFormat.format(dateSales.getDate());
        for (int i = 0; i < tbl_Sales.getRowCount()-1; i++) {
            System.out.println("getRowCount tbl_Sales= " + (tbl_Sales.getRowCount()-1));
            String value,value1,value2,value3,value5,value6,value7,value8,value9,value10,
                    value11,value12,value13,value14,value15,value16,value17,value19,value20;
                    // Sl.No, column 0, is the key that pairs each grid row with its stored detail
                    // row.
                    value = tbl_Sales.getValueAt(i, 0).toString(); System.out.println(value);
                    if (tbl_Sales.getValueAt(i, 1) == null) {value1 = "0";} else {value1 = tbl_Sales.getValueAt(i, 1).toString();}
                    if (tbl_Sales.getValueAt(i, 2) == null) {value2 = "0";} else {value2 = tbl_Sales.getValueAt(i, 2).toString();}
                        value3 = tbl_Sales.getValueAt(i, 4).toString();
                        // Reading column 5 throws on an empty item name, which stops the loop
                        // before that row is written.
                        tbl_Sales.getValueAt(i, 5).toString();
                    if (tbl_Sales.getValueAt(i, 7) == null) {value5 = "0";} else {value5 = tbl_Sales.getValueAt(i, 7).toString();}
                    if (tbl_Sales.getValueAt(i, 6) == null) {value6 = "0";} else {value6 = tbl_Sales.getValueAt(i, 6).toString();}
                    if (tbl_Sales.getValueAt(i, 9) == null) {value7 = "0";} else {value7 = tbl_Sales.getValueAt(i, 9).toString();}
                    if (tbl_Sales.getValueAt(i, 8) == null) {value8 = "0";} else {value8 = tbl_Sales.getValueAt(i, 8).toString();}
                    if (tbl_Sales.getValueAt(i, 10) == null) {value9 = "0";} else {value9 = tbl_Sales.getValueAt(i, 10).toString();}
                    if (tbl_Sales.getValueAt(i, 11) == null) {value10 = "0";} else {value10 = tbl_Sales.getValueAt(i, 11).toString();}
                        // UnitId, column 12, is read without a null check and throws when empty.
                        value20 = tbl_Sales.getValueAt(i, 12).toString();
                    if (tbl_Sales.getValueAt(i, 13) == null) {value11 = "0";} else {value11 = tbl_Sales.getValueAt(i, 13).toString();}
                    if (tbl_Sales.getValueAt(i, 14) == null) {value12 = "0";} else {value12 = tbl_Sales.getValueAt(i, 14).toString();}
                        value13 = tbl_Sales.getValueAt(i, 15).toString();
                        value14 = tbl_Sales.getValueAt(i, 16).toString();
                        value15 = tbl_Sales.getValueAt(i, 17).toString();
                    if (tbl_Sales.getValueAt(i, 18) == null) {value16 = "0";} else {value16 = tbl_Sales.getValueAt(i, 18).toString();}
                        value17 = tbl_Sales.getValueAt(i, 19).toString();
                        
                        
                    // An empty column 21 or the string "false" counts as not cancelled. Anything
                    // else counts as cancelled.
                    if (tbl_Sales.getValueAt(i, 21) == null || "false".equals(tbl_Sales.getValueAt(i, 21).toString())) { System.out.println("CB_Field="+tbl_Sales.getValueAt(i, 21));value19 = "0";} else { value19 =  "1";}
                    // == compares references. It matches here only because value19 is assigned the
                    // literal "1".
                    if (value19.toString() == "1") {
                    // Marking a cancellation also resets the visible sales date picker to today's
                    // date.
                    dateSales.setDate(Calendar.getInstance().getTime());            dateSales.setFormats(new SimpleDateFormat("dd-MM-yyyy"));
                    // CancelDate takes the date just put on the picker, formatted dd-MM-yyyy.
                    CancelDate = dateFormat.format(dateSales.getDate());
                }
                    else
                    {
                        // This binds the four-character text "NULL" through setString, not an SQL
                        // NULL.
                        CancelDate = "NULL";
                    }

                    // The WHERE part names the bill, form type, Sl.No, company and year, so each
                    // UPDATE touches at most the one stored line with that Sl.No.
                    sql = "UPDATE salesdetails SET Type=?,InventoryDate=?,SalesCode=?,ItemId =?,"
                        + "DUnit=?,DQty=?,DUnit1=?,DQty1=?,BatchNo=?, Tax=?,UnitId=?," +
                        "SalesUnit=?,MRPRate=?,SalesRate=?,Qty=?,Total=?,Disc=?,TaxTotal=?,MFGCode=?,CancelFlag=?,CancelDate=?,"
                        + "EditUserId =? "
                        + "where BillNo=? and FormType=? and slno=? and companyid=? and FinYearID=? ";
                System.out.println(sql);
                // A new statement is prepared for each row.
                pst = con.connection.prepareStatement(sql);
                // 27 values for 27 placeholders: 22 for SET, with value2 bound twice as SalesCode
                // and MFGCode, then the bill number, form type, Sl.No, company and year for WHERE.
                String[] params = {value1, DateSales, value2, value3, value5, value6, value7, value8, value9, value10,
                        value20, value11, value12, value13, value14, value15, value16, value17, value2, value19, CancelDate,
                        String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.BILL_NO), FormTypeId, value,
                        String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                for (int p = 0; p < params.length; p++) {
                    pst.setString(p + 1, params[p]);
                }
                // executeUpdate returns the number of matched rows. Lines added while editing have
                // a new Sl.No, so they take this insert path, and the insert lists no CancelDate
                // column.
                if (pst.executeUpdate() == 0) {
                    PreparedStatement ins = con.connection.prepareStatement("INSERT INTO  salesdetails("
                            + " BillNo,InventoryDate,FormType,slno,Type,SalesCode,ItemId ,DUnit,DQty,DUnit1,DQty1,BatchNo,"
                            + " Tax,UnitId,SalesUnit,MRPRate,SalesRate,Qty,Total,Disc,TaxTotal,MFGCode,CancelFlag,UserId,companyid,FinYearID)"
                            + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                    // The same 26 values, in the same order, as save_SalesTable's groups.
                    String[] insParams = {String.valueOf(Global_2.BILL_NO), DateSales, FormTypeId, value, value1, value2, value3,
                            value5, value6, value7, value8, value9, value10, value20, value11, value12,
                            value13, value14, value15, value16, value17, value2, value19, String.valueOf(Global_2.USR_ID),
                            String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                    for (int p = 0; p < insParams.length; p++) {
                        ins.setString(p + 1, insParams[p]);
                    }
                    ins.execute();
                }
        }sql = "";

        } catch (Exception e) {
            // Wrapped as a RuntimeException and thrown to save_SalesHeadFooter, whose catch shows
            // it. The print and reset after update_SalesTable are then skipped, though rows
            // already updated stay changed.
            throw new RuntimeException(e.getMessage(), e);
        }
    }


    /**
     * Validates the grid and footer, then updates the loaded bill or inserts a new one, writes the
     * detail rows, prints and resets. The bill number comes only from Global_2.BILL_NO, which
     * btnSaveActionPerformed sets just before this call.
     */
    private void save_SalesHeadFooter() {
        try {
                                                                                                         
            // If row 0 has nothing in column 4, no item has been picked, so nothing is saved.
            if (tbl_Sales.getValueAt(0, 4) == null) {
                // The message stops the save before any field is read.
                JOptionPane.showMessageDialog(this, "Choose Items....");
                return;
            }
            // These locals hide the fields of the same name. Both are false here.
            boolean toggle = false;
            boolean extend = false;
            // Stops before the last row because the grid always keeps one blank entry row at the
            // bottom. Loading a bill appends an empty row, and a reset leaves exactly one row.
            for (int i = 0; i < tbl_Sales.getRowCount() - 1; i++) {
                // The first cell that fails the number check is put into edit mode and selected,
                // so the user lands on it. Columns are checked in the order 15, 16, 14, 18, and
                // only the first failure in a row is reported.
                if (InfineLib_2.FloatCheck_String(tbl_Sales.getValueAt(i, 15).toString()) == false) {
                    tbl_Sales.editCellAt(i, 15);
                    tbl_Sales.transferFocus();
                    // With toggle and extend both false, changeSelection selects just this one
                    // cell.
                    tbl_Sales.changeSelection(i, 15, toggle, extend);
                    return;
                }
                if (InfineLib_2.FloatCheck_String(tbl_Sales.getValueAt(i, 16).toString()) == false) {
                    tbl_Sales.editCellAt(i, 16);
                    tbl_Sales.transferFocus();
                    tbl_Sales.changeSelection(i, 16, toggle, extend);
                    return;
                }
                if (InfineLib_2.FloatCheck_String(tbl_Sales.getValueAt(i, 14).toString()) == false) {
                    tbl_Sales.editCellAt(i, 14);
                    tbl_Sales.transferFocus();
                    tbl_Sales.changeSelection(i, 14, toggle, extend);
                    return;
                }
                if (InfineLib_2.FloatCheck_String(tbl_Sales.getValueAt(i, 18).toString()) == false) {
                    tbl_Sales.editCellAt(i, 18);
                    tbl_Sales.transferFocus();
                    tbl_Sales.changeSelection(i, 18, toggle, extend);
                    return;
                }
            }

           SalesId = txtSalesId.getText();
            // An empty party id or "0" means no linked customer: the id is stored blank and the
            // typed name is kept. Any other id stores a single space as the name, so the name
            // comes from the customer record.
            if (txtPartyId.getText().isEmpty() || txtPartyId.getText().equals("0")) {
                // Stored blank, so the bill keeps no customer link. The load query's inner join to
                // customer then finds no row for it.
                PartyId = "";
                PartyName = txtPartyName.getText();
            } else {
                PartyId = txtPartyId.getText();
                PartyName = " ";
            }
            // The three combo selections are cast to ComboItem, so a combo still holding designer
            // String items would throw ClassCastException.
            ComboItem BillType = (ComboItem) cboBillType.getSelectedItem();
            BillTypeId = BillType.getid();
            BillTypeName = BillType.getName();
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            FormTypeName = FormType.getName();
            ComboItem SalesType = (ComboItem) cboSalesType.getSelectedItem();
            SalesTypeId = SalesType.getid();
            SalesTypeName = SalesType.getName();
            // Uses the same yyyy-MM-dd pattern that SetTable_SalesBill_HeaderFooter parses when a
            // bill is loaded. If one changes, the other must change too.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateSales = dateFormat.format(dateSales.getDate());
            // An empty received amount, tax total or balance is stored as "0". Round-off,
            // discount, grand total and net total are taken as typed.
            if (txt_RcvdAmt.getText().isEmpty()) {
                PreBalance = "0";
            } else {
                // Pre_bal is taken from the received amount field.
                PreBalance = txt_RcvdAmt.getText();
            }
            if (txtTaxTotal.getText().isEmpty()) {
                TaxTotal = "0";
            } else {
                TaxTotal = txtTaxTotal.getText();
            }
            // These four are taken as typed; the FloatCheck calls below run on the same fields.
            RoudOff = txtRoudOff.getText();
            AddDiscount = txtAddDiscount.getText();
            GrandTotal = txtGrandTotal.getText();
            NetTotal = txtNetTotal.getText();
            if (txtBalance.getText().isEmpty()) {
                Balance = "0";
            } else {
                Balance = txtBalance.getText();
            }                                           
            // The numeric checks run after the fields are read. A failure returns with no message
            // and nothing written.
            if (InfineLib_2.FloatCheck(txt_RcvdAmt) == false) {                
                return;
            }
            if (InfineLib_2.FloatCheck(txtTaxTotal) == false) {
                return;
            }
            if (InfineLib_2.FloatCheck(txtRoudOff) == false) {
                return;
            }
            if (InfineLib_2.FloatCheck(txtAddDiscount) == false) {
                return;
            }
            if (InfineLib_2.FloatCheck(txtGrandTotal) == false) {
                return;
            }
            if (InfineLib_2.FloatCheck(txtNetTotal) == false) {
                return;
            }
            // This pass only reads and checks each row. Any bad discount, tax or total aborts the
            // whole save before the database is touched.
            for (int i = 0; i < tbl_Sales.getRowCount() - 1; i++) {
                // Columns read here without a null check (0, 2, 4, 11, 12, 13 and 15 to 19) throw
                // on an empty cell, which ends in the error dialog before any write.
                String ItemId_Code = tbl_Sales.getValueAt(i, 0).toString();
                
                String MRP = "0";
                if (tbl_Sales.getValueAt(i, 1) == null) {
                    MRP = "0";
                } else {
                    MRP = tbl_Sales.getValueAt(i, 1).toString();
                }

                String DispalyItem = tbl_Sales.getValueAt(i, 2).toString();                
                String BatchNo = tbl_Sales.getValueAt(i, 4).toString();
                String UomName = "0";
                if (tbl_Sales.getValueAt(i, 7) == null) {
                    UomName = "0";
                } else {
                    ComboItem comboUnit = (ComboItem) RowcomboBox1.getSelectedItem();
                    comboUnitId = comboUnit.getid();
                    comboUnitName = comboUnit.getName();
                    UomName = tbl_Sales.getValueAt(i, 7).toString();
                }

                String Qty = "0";
                if (tbl_Sales.getValueAt(i, 6) == null) {
                    Qty = "0";
                } else {
                    Qty = tbl_Sales.getValueAt(i, 6).toString();
                }
                
                String BatchRate = "0";
                if (tbl_Sales.getValueAt(i, 9) == null) {
                    BatchRate = "0";
                } else {
                    BatchRate = tbl_Sales.getValueAt(i, 9).toString();
                }
                String SlNo = "0";
                if (tbl_Sales.getValueAt(i, 8) == null) {
                    SlNo = "0";
                } else {
                    SlNo = tbl_Sales.getValueAt(i, 8).toString();
                }
                String ProdCode = "0";
                if (tbl_Sales.getValueAt(i, 10) == null) {
                    ProdCode = "0";
                } else {
                    ProdCode = tbl_Sales.getValueAt(i, 10).toString();
                }
               
                String FinalQty = tbl_Sales.getValueAt(i, 11).toString();
                String Amount = tbl_Sales.getValueAt(i, 12).toString();
                String GodownId = tbl_Sales.getValueAt(i, 13).toString();
                String SalesRate = "0";
                if (tbl_Sales.getValueAt(i, 14) == null) {
                    SalesRate = "0";
                } else {
                    SalesRate = tbl_Sales.getValueAt(i, 14).toString();
                }
                String Discount = tbl_Sales.getValueAt(i, 15).toString();
                String SGST_Per = tbl_Sales.getValueAt(i, 16).toString();
                String CGST_Per = tbl_Sales.getValueAt(i, 17).toString();
                String FinalTax = tbl_Sales.getValueAt(i, 18).toString();
                String GrandTotal = tbl_Sales.getValueAt(i, 19).toString();
                String CanOffer = "0";
                // Only whether column 21 is null matters. Any value, even false, gives "1".
                if (tbl_Sales.getValueAt(i, 21) == null) {
                    CanOffer = "0";
                } else {
                    CanOffer = "1";
                }
                // Only the values from columns 15 to 19 get the number check here, and a failure
                // returns without a message.
                if (InfineLib_2.FloatCheck_String(Discount) == false) {                    
                    return;
                }
                if (InfineLib_2.FloatCheck_String(SGST_Per) == false) {
                    return;
                }
                if (InfineLib_2.FloatCheck_String(CGST_Per) == false) {
                    return;
                }
                if (InfineLib_2.FloatCheck_String(FinalTax) == false) {
                    return;
                }
                if (InfineLib_2.FloatCheck_String(GrandTotal) == false) {
                    return;
                }               
            }
           // A disabled Edit button means an existing bill is loaded, so the header is updated
           // instead of inserted.
           if (btnEdit.isEnabled() == false) {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE);

                // Any answer other than Yes, or closing the
                // dialog, does nothing.
                if (Update_response == JOptionPane.YES_OPTION) {
                    // The row is found by Global_2.BILL_NO, form type, company and financial year.
                    // FormTypeId is bound twice, once in SET and once in WHERE. The edit flag is
                    // forced to '1'.
                    sql = "UPDATE sales SET BillType=?,SalesType=?,PartyID=?,PartyName=?,FormType=?,SalesDate=?,AddDiscount=?,TotalTax=?,NetAmount=?,Roundoff=?,GrandTotal=?,Pre_bal=?,VehicleNo =?,DriverID =?,DriverName =?,DLNo=?,EditFlag='1' ,EditUserId=?  where  BillNo=? and FormType=? and CompanyId = ? and FinYearID=? ";
                    System.out.println(sql);
                    // Every value is bound as text
                    String[] updateParams = {String.valueOf(BillTypeId), String.valueOf(SalesTypeId), String.valueOf(PartyId), String.valueOf(PartyName), String.valueOf(FormTypeId), String.valueOf(DateSales), String.valueOf(AddDiscount), String.valueOf(TaxTotal), String.valueOf(NetTotal), String.valueOf(RoudOff), String.valueOf(GrandTotal), String.valueOf(PreBalance), String.valueOf(VehicleNo), String.valueOf(DriverId), String.valueOf(DriverName), String.valueOf(DlNo), String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.BILL_NO), String.valueOf(FormTypeId), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                    // The statement is prepared on the same connection that con.stmt uses.
                    PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
                    for (int p = 0; p < updateParams.length; p++) {
                        ps.setString(p + 1, updateParams[p]);
                    }
                    // The header row is written before update_SalesTable changes the detail rows.
                    ps.executeUpdate();
                    ps.close();
                    // The header is written first, then the detail rows, then the bill is printed.
                    // Last, the form is reset so the next bill starts empty.
                    update_SalesTable();
                    System.out.println("print_Bill");
                    // The printer reads the form type from Global_2.Prn_FormTypeId, so this must
                    // be set before the print call.
                    Global_2.Prn_FormTypeId = FormType.getid();
                    // Prints the bill named by Global_2.BILL_NO with the form type set just above.
                    Inventory_Print_Bill_GST prn = new Inventory_Print_Bill_GST();
                    prn.Inventory_Print_Bill();
                    // Resetting reloads the next bill number and the bill-wise report for the
                    // fresh form.
                    btnResetActionPerformed(null);
                }
            } else {
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save",
                        JOptionPane.YES_NO_OPTION,

                        JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    // 20 placeholders. TotalExciseDuty, Freight and EditFlag are fixed at '0' in
                    // the text and take no parameter. BillNo comes from Global_2.BILL_NO, not from
                    // the label.
                    sql = "insert into sales (BillNo,BillType,SalesType,PartyID,PartyName,FormType,SalesDate,AddDiscount,TotalTax,NetAmount,Roundoff,GrandTotal,Pre_bal,VehicleNo ,DriverID ,DriverName ,DLNo,TotalExciseDuty,Freight,EditFlag,UserId,companyid,FinYearID) VALUES ( ?, ?, ?,?, ?,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,'0', '0','0', ?, ?, ?)";
                    System.out.println(sql);
                    // Every value is bound as text
                    String[] insertParams = {String.valueOf(Global_2.BILL_NO), String.valueOf(BillTypeId), String.valueOf(SalesTypeId), String.valueOf(PartyId), String.valueOf(PartyName), String.valueOf(FormTypeId), String.valueOf(DateSales), String.valueOf(AddDiscount), String.valueOf(TaxTotal), String.valueOf(NetTotal), String.valueOf(RoudOff), String.valueOf(GrandTotal), String.valueOf(PreBalance), String.valueOf(VehicleNo), String.valueOf(DriverId), String.valueOf(DriverName), String.valueOf(DlNo), String.valueOf(Global_2.USR_ID), String.valueOf(Global_2.COM_ID), String.valueOf(Global_2.FIN_ID)};
                    PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
                    for (int p = 0; p < insertParams.length; p++) {
                        ps.setString(p + 1, insertParams[p]);
                    }
                    // The header is inserted before the detail rows, which save_SalesTable adds
                    // next.
                    ps.executeUpdate();
                    ps.close();
                    con.stmt.clearBatch();
                    // save_SalesTable shows its own errors and returns normally, so printing and
                    // reset follow even when the detail insert failed.
                    save_SalesTable();

                    Global_2.Prn_FormTypeId = FormType.getid();
                    Inventory_Print_Bill_GST prn = new Inventory_Print_Bill_GST();
                    // The same print call as the update branch, for the bill just inserted.
                    prn.Inventory_Print_Bill();
                    btnResetActionPerformed(null);
                }
            }
           
        } catch (Exception ex) {
            // Any failure, including a bad cast or a null cell, is shown as a message. Any
            // statements already executed stay executed.
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Fills the grid and the header fields for the bill in searchBillNo under the current form
     * type, company and financial year.
     */
    public void SetTable_SalesBill_HeaderFooter() {
        try {
            // GrandTotal per row is TaxTotal + Total rounded to 2 places. For example, 18.00 +
            // 100.00 gives 118.00.
            sql = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,item.Barcode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit,s.DQty,s.DUnit1,s.DQty1,s.BatchNo as BatchNo, s.Tax as Tax,u.UnitId,(item.SalesUnit+' '+u.unitname) as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,s.Qty as Qty, s.Total as Total,s.Disc,s.TaxTotal as TaxTotal,cast(ROUND((cast(s.TaxTotal as float)+cast(s.Total as float)),2)as numeric(36,2)) as GrandTotal,s.MFGCode as MFGCode, s.CancelFlag as CancelFlag from salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= s.UnitId WHERE s.Billno=?  and s.FormType=?  and s.companyid=? and s.FinYearID=? ORDER BY s.slno";
            System.out.println("test" + sql);
            // prepareBillQuery binds searchBillNo and FormTypeGetId, so both must name the bill
            // before this call; txtBillNoKeyPressed sets searchBillNo first.
            ResultSet rs = prepareBillQuery(sql).executeQuery();            
            DefaultTableModel dm = (DefaultTableModel) tbl_Sales.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the end so the remaining indices stay valid while deleting.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            // row1 stays empty, and addRow pads it with nulls to 22 cells, which gives the blank
            // entry row.
            Vector row1 = new Vector(cols);
            while (rs.next()) {
                Vector row = new Vector(cols);
                // The first pass appends exactly the 22 grid values in header order, with Return
                // last. addRow trims each vector to the model's 22 columns, so later passes add
                // nothing visible.
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString("slno"));
                    row.addElement(rs.getString("Type"));
                    row.addElement(rs.getString("SalesCode"));
                    row.addElement(rs.getString("Barcode"));
                    row.addElement(rs.getString("ItemId"));
                    row.addElement(rs.getString("ItemName"));
                    // DQty comes before DUnit to match the grid, where column 6 is D. Qty and
                    // column 7 is D.Unit.
                    row.addElement(rs.getString("DQty"));
                    row.addElement(rs.getString("DUnit"));
                    row.addElement(rs.getString("DQty1"));
                    row.addElement(rs.getString("DUnit1"));
                    row.addElement(rs.getString("BatchNo"));
                    row.addElement(rs.getString("Tax"));
                    row.addElement(rs.getString("UnitId"));
                    row.addElement(rs.getString("SalesUnit"));
                    row.addElement(rs.getString("MRPRate"));
                    row.addElement(rs.getString("SalesRate"));
                    row.addElement(rs.getString("Qty"));
                    row.addElement(rs.getString("Total"));
                    row.addElement(rs.getString("Disc"));
                    row.addElement(rs.getString("TaxTotal"));
                    row.addElement(rs.getString("GrandTotal"));
                    // A CancelFlag of "1" becomes a checked box. Any other value unchecks it. A
                    // null flag throws and goes to the error dialog.
                    if (rs.getString("CancelFlag").toString().trim().matches("1")) {
                        row.addElement(true);
                    } else {
                        row.addElement(false);
                        System.out.println("false = "+rs.getString("CancelFlag")+ rs.getString("GrandTotal"));
                    }
                }
                dm.addRow(row);
            }

            // Adds the trailing blank row that the save loops skip.
            dm.addRow(row1);
            String sql1 = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo,EditFlag from sales  WHERE Billno=? and FormType=?   and companyid=? and FinYearID=? ";

            String sqlParty = "select s.PartyID ,cu.CustomerName from sales s inner JOIN customer  cu ON cu.customerId = s.partyid WHERE s.Billno=? and s.FormType=? and s.companyid=? and s.FinYearID=? ";
            System.out.println(sql1);
            // The inner join to customer finds nothing for a bill saved with a typed name and
            // blank PartyID, so that name is not shown here.
            ResultSet rs_Party = prepareBillQuery(sqlParty).executeQuery();
            // If no customer matches, the party fields keep their earlier text. If several match,
            // the last row wins.
            while (rs_Party.next()) {
                // Both fields are cleared first and then set from the row.
                txtPartyId.setText("");
                txtPartyName.setText("");
                txtPartyId.setText(rs_Party.getString("PartyID"));
                txtPartyName.setText(rs_Party.getString("CustomerName"));
            }
            // Header values fill the footer and the three combos. If the form type selection
            // changes here, ItemChangeListener fires and clears the grid filled above.
            ResultSet rs1 = prepareBillQuery(sql1).executeQuery();

            while (rs1.next()) {
                // Combos are matched by numeric id. A non-numeric stored value throws
                // NumberFormatException.
                InfineLib_2.setSelectedValue(cboBillType, Integer.parseInt(rs1.getString("BillType")));
                InfineLib_2.setSelectedValue(cboFormType, Integer.parseInt(rs1.getString("FormType")));
                InfineLib_2.setSelectedValue(cboSalesType, Integer.parseInt(rs1.getString("SalesType")));
                SalesDate = rs1.getString("SalesDate");
                // parse reads from the start of the text and ignores anything after the date, such
                // as a time part.
                Date Sale_date = new SimpleDateFormat("yyyy-MM-dd").parse(SalesDate);
                dateSales.setDate(Sale_date);
                System.out.println(Sale_date);
                // The received amount shows the stored Pre_bal.
                txt_RcvdAmt.setText(rs1.getString("Pre_bal"));
                txtTaxTotal.setText(rs1.getString("TotalTax"));
                txtRoudOff.setText(rs1.getString("Roundoff"));
                txtAddDiscount.setText(rs1.getString("AddDiscount"));
                txtGrandTotal.setText(rs1.getString("GrandTotal"));
                txtNetTotal.setText(rs1.getString("NetAmount"));
                // The balance box shows Pre_bal, the same value as the received amount.
                txtBalance.setText(rs1.getString("Pre_bal"));
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }


    }

    /**
     * Binds bill number, form type, company and financial year as parameters 1 to 4. Any query
     * passed here must use its four placeholders in that order.
     */
    private PreparedStatement prepareBillQuery(String query) throws Exception {
        PreparedStatement ps = con.stmt.getConnection().prepareStatement(query);
        ps.setString(1, String.valueOf(searchBillNo));
        ps.setString(2, String.valueOf(FormTypeGetId));
        ps.setString(3, String.valueOf(Global_2.COM_ID));
        ps.setString(4, String.valueOf(Global_2.FIN_ID));
        return ps;
    }

    /**
     * Shows the next bill number for FormTypeGetId, the company and the year in lblBillNo, using
     * bound parameters. Unlike the String overload, it leaves the grid alone.
     */
    private void Sales_BillNo() {
        try {
            // COALESCE returns 0 when the form type, company and year have no bills yet. The next
            // number then falls back to 1.
            sql = "SELECT    COALESCE(MAX(BillNo), 0) as maxBillNo FROM sales where  FormType=? and companyid=? and FinYearId= ?";
            System.out.println(sql);
            PreparedStatement ps = con.stmt.getConnection().prepareStatement(sql);
            ps.setString(1, String.valueOf(FormTypeGetId));
            ps.setString(2, String.valueOf(Global_2.COM_ID));
            ps.setString(3, String.valueOf(Global_2.FIN_ID));
            ResultSet rs = ps.executeQuery();
            int maxBillNo = 0;
            int BillNo = 1;

            while (rs.next()) {
                // parseInt needs maxBillNo to come back as plain digits; anything else throws and
                // ends in the message dialog.
                maxBillNo = Integer.parseInt(rs.getString("maxBillNo"));
                // The next number is max + 1 when a bill exists, otherwise 1. For example, max 41
                // shows 42, and max 0 shows 1.
                if (BillNo <= maxBillNo) {
                    lblBillNo.setText(String.valueOf(maxBillNo + 1).toString());
                } else {
                    lblBillNo.setText(String.valueOf(BillNo).toString());
                }

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

   /**
    * Runs the given SQL directly. It must return a column named maxBillNo. After that, the grid is
    * cleared to one blank row.
    */
   private void Sales_BillNo(String sql) {
        try {
           
            // Runs the caller's text on the shared con.stmt, so any result set still open on it is
            // closed.
            ResultSet rs = con.stmt.executeQuery(sql);
            int maxBillNo = 0;
            int BillNo = 1;

            while (rs.next()) {
                maxBillNo = Integer.parseInt(rs.getString("maxBillNo"));
                if (BillNo <= maxBillNo) {
                    lblBillNo.setText(String.valueOf(maxBillNo + 1).toString());
                } else {
                    lblBillNo.setText(String.valueOf(BillNo).toString());
                }

            }
            DefaultTableModel model = (DefaultTableModel) this.tbl_Sales.getModel();
            // Removes every row, then adds one empty row, leaving only the blank entry row.
            model.setRowCount(0);
            model.setRowCount(1);
            // A structure change rebuilds the columns and loses their widths, so the widths are
            // applied again right after.
            model.fireTableStructureChanged();
            table_ColumnWidth();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

  private void table_ColumnWidth() {
        try {
            // A SalesTable_Id of 2 selects the alternate layout. Every other value uses the normal
            // one.
            if (Global_2.SalesTable_Id == 2) {

                table_ColumnWidth_Alwyn();

            } else {
                Table_ColumnWidth_Normal();             
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Normal layout: columns 4, 6 to 9, 12 and 14 are hidden, and the others get minimum widths
     * only, so the table can still widen them.
     */
    private void Table_ColumnWidth_Normal() {
        try {            
            // From index - 0 to 21 = 22
            tbl_Sales.getColumnModel().getColumn(0).setMinWidth(50);//slno
            tbl_Sales.getColumnModel().getColumn(1).setMinWidth(15);//Type
            tbl_Sales.getColumnModel().getColumn(2).setMinWidth(15);//SalesCode
            tbl_Sales.getColumnModel().getColumn(3).setMinWidth(50); //Barcode
            // Setting both min and max width to 0 hides the column while its value stays in the
            // model for saving.
            tbl_Sales.getColumnModel().getColumn(4).setMinWidth(0);//ItemId
            tbl_Sales.getColumnModel().getColumn(4).setMaxWidth(0);//ItemId
            tbl_Sales.getColumnModel().getColumn(5).setMinWidth(150);//ItemName
            tbl_Sales.getColumnModel().getColumn(6).setMinWidth(0);//DQty
            tbl_Sales.getColumnModel().getColumn(6).setMaxWidth(0);//DQty
            tbl_Sales.getColumnModel().getColumn(7).setMinWidth(0);//DUnit
            tbl_Sales.getColumnModel().getColumn(7).setMaxWidth(0);//DUnit
            tbl_Sales.getColumnModel().getColumn(8).setMinWidth(0);//DQty1
            tbl_Sales.getColumnModel().getColumn(8).setMaxWidth(0);//DQty1
            tbl_Sales.getColumnModel().getColumn(9).setMinWidth(0);//DUnit1
            tbl_Sales.getColumnModel().getColumn(9).setMaxWidth(0);//DUnit1
            tbl_Sales.getColumnModel().getColumn(10).setMinWidth(40);//BatchNo
            tbl_Sales.getColumnModel().getColumn(11).setMinWidth(40);//Tax
            tbl_Sales.getColumnModel().getColumn(12).setMinWidth(0);//UnitId
            tbl_Sales.getColumnModel().getColumn(12).setMaxWidth(0);//UnitId
            tbl_Sales.getColumnModel().getColumn(13).setMinWidth(60);//SalesUnit
            tbl_Sales.getColumnModel().getColumn(14).setMinWidth(0);//MRPRate
            tbl_Sales.getColumnModel().getColumn(14).setMaxWidth(0);//MRPRate
            tbl_Sales.getColumnModel().getColumn(15).setMinWidth(80);//SalesRate
            tbl_Sales.getColumnModel().getColumn(16).setMinWidth(60);//Qty
            tbl_Sales.getColumnModel().getColumn(17).setMinWidth(80);//Total
            tbl_Sales.getColumnModel().getColumn(18).setMinWidth(20);//Disc
            tbl_Sales.getColumnModel().getColumn(19).setMinWidth(80);//TaxTotal
            tbl_Sales.getColumnModel().getColumn(20).setMinWidth(80);//GrandTotal
            tbl_Sales.getColumnModel().getColumn(21).setMinWidth(30);//CancelFlag
            // Runs after the widths are set, within the same try block. A failure here is shown
            // like a width failure.
            Table_DispalyUnit();         

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }


    /**
     * Layout for Global_2.SalesTable_Id 2: Barcode (3) and Sale Unit (13) are hidden, ItemId (4)
     * gets the 150 width, and column 21 keeps its default width.
     */
    private void table_ColumnWidth_Alwyn() {
        try {
            tbl_Sales.getColumnModel().getColumn(0).setMinWidth(50);
            tbl_Sales.getColumnModel().getColumn(1).setMinWidth(15);
            tbl_Sales.getColumnModel().getColumn(2).setMinWidth(15);

            tbl_Sales.getColumnModel().getColumn(3).setMinWidth(0);
            tbl_Sales.getColumnModel().getColumn(3).setMaxWidth(0);
            tbl_Sales.getColumnModel().getColumn(4).setMinWidth(150);

            tbl_Sales.getColumnModel().getColumn(5).setMinWidth(30);
            tbl_Sales.getColumnModel().getColumn(6).setMinWidth(30);
            tbl_Sales.getColumnModel().getColumn(7).setMinWidth(30);
            tbl_Sales.getColumnModel().getColumn(8).setMinWidth(30);
            tbl_Sales.getColumnModel().getColumn(9).setMinWidth(40);
            tbl_Sales.getColumnModel().getColumn(10).setMinWidth(40);
            tbl_Sales.getColumnModel().getColumn(11).setMinWidth(0);

            tbl_Sales.getColumnModel().getColumn(12).setMinWidth(60);

            tbl_Sales.getColumnModel().getColumn(13).setMinWidth(0);
            tbl_Sales.getColumnModel().getColumn(13).setMaxWidth(0);

            tbl_Sales.getColumnModel().getColumn(14).setMinWidth(80);
            tbl_Sales.getColumnModel().getColumn(15).setMinWidth(60);
            tbl_Sales.getColumnModel().getColumn(16).setMinWidth(80);
            tbl_Sales.getColumnModel().getColumn(17).setMinWidth(20);
            tbl_Sales.getColumnModel().getColumn(18).setMinWidth(80);
            tbl_Sales.getColumnModel().getColumn(19).setMinWidth(80);
            tbl_Sales.getColumnModel().getColumn(20).setMinWidth(30);

            // Ends, like the normal layout, by reloading the unit editors.
            Table_DispalyUnit();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Stores the print queries in Global_2 fields, reads the print settings row for the form type
     * and company, and picks one printer class from the settings flags and the sales type. If no
     * settings row exists, every flag stays 0, no branch matches and nothing prints.
     */
    private void print_Bill() {
        try {
            int S_Id = 0, S_FormType = 0, S_PageSize = 0, S_Bank = 0, Terms = 0, Logo = 0, Emblem = 0, Declaration = 0, S_Tax = 0;
            String S_FormName = "";
            ComboItem FormType = (ComboItem) cboFormType.getSelectedItem();
            FormTypeId = FormType.getid();
            FormTypeName = FormType.getName();
            // Set before the queries below, which embed Prn_FormTypeId as the form type.
            Global_2.Prn_FormTypeId = FormType.getid();

            ComboItem SalesType = (ComboItem) cboSalesType.getSelectedItem();
            SalesTypeId = SalesType.getid();

            // GrandValue adds the tax to the grand total, so 600 and 72 give 672.
            Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,GroupUnder ,TotalMRP ,"
                    + "NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,"
                    + "(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,"
                    + "CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,"
                    + "DLNo as DriverDLNo,EditFlag from sales  WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";

            // Per line, Value is Total − Disc rounded to two places (600 − 20 = 580.00) and
            // GrandTotal is TaxTotal + Total (72 + 600 = 672.00). Qty is joined with the item's
            // unit name by string concatenation.
            Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,"
                    + "s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,s.BatchNo as BatchNo, "
                    + "s.Tax as Tax,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,"
                    + "(s.Qty+' '+ u.UnitName )as Qty, "
                    + "s.Total as Total,s.Disc as Disc,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as Value,"
                    + "s.TaxTotal as TaxTotal,cast(round(cast(s.TaxTotal as float)+cast(s.Total as float),2) as numeric(36,2)) as GrandTotal,"
                    + "s.MFGCode as MFGCode from Salesdetails  s  INNER JOIN item ON item.ItemId = s.ItemId  left join Unit u On u.Unitid= item.S_U_Value WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "'  and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
        
        System.out.println("Global.print_Salesdetails " +Global_2.print_Salesdetails+"SalesTypeId-"+SalesTypeId);
            // The company header for the printed bill, limited to the current company.
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from company where CompanyId='" + Global_2.COM_ID + "'";

            // Bank details come from the company's row with DefaultBnk '1'.
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";

            sql = "SELECT  s.id, s.PrinterName,s.FormType,f.FormName,s.PageSize ,s.Copies,s.Bank,s.Terms,s.Declaration,s.Logo,s.LogoPath,s.Emblem,s.FormFeed,s.ReverseFeed,s.Tax FROM Settings s left join formtype f on s.FormType=f.FormID where s.FormType=? and s.CompanyId=?";
            System.out.println(sql);
            System.out.println(Global_2.print_Sales);

            PreparedStatement settingsStmt = con.stmt.getConnection().prepareStatement(sql);
            settingsStmt.setString(1, String.valueOf(Global_2.Prn_FormTypeId));
            settingsStmt.setString(2, String.valueOf(Global_2.COM_ID));
            ResultSet rs = settingsStmt.executeQuery();
            // If several settings rows match, each overwrites the values and the last one wins. A
            // null in any parsed column throws, and nothing prints.
            while (rs.next()) {

                S_Id = Integer.parseInt(rs.getString("id"));
                S_FormType = Integer.parseInt(rs.getString("FormType"));
                // FormName is trimmed because two branches below match it as a whole string.
                Global_2.FormName = S_FormName = rs.getString("FormName").trim();
                S_Tax = Integer.parseInt(rs.getString("Tax"));
                S_PageSize = Integer.parseInt(rs.getString("PageSize"));
                S_Bank = Integer.parseInt(rs.getString("Bank"));
                Terms = Integer.parseInt(rs.getString("Terms"));
                Logo = Integer.parseInt(rs.getString("Logo"));
                Global_2.Logopath = rs.getString("LogoPath");
                Emblem = Integer.parseInt(rs.getString("Emblem"));
                Declaration = Integer.parseInt(rs.getString("Declaration"));

                Global_2.setPrinterName = rs.getString("PrinterName");
                Global_2.intFormFeed=Integer.parseInt(rs.getString("FormFeed").trim());
                Global_2.intReverseFeed=Integer.parseInt(rs.getString("ReverseFeed").trim());

            }
            rs.close();
            settingsStmt.close();
            sql = "";

            // The chain is tested in order and the first match prints. Each flag is compared with
            // 1 or 2 and S_Tax with 0 or 1, so a settings row with any other value matches no
            // branch.
            if (S_FormType == 1 && S_PageSize == 1 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                Form8_Normal_A4 Frm8D = new Form8_Normal_A4();
                Frm8D.Autoprint();
            }else if (S_FormType == 1 && S_PageSize == 1 && S_Bank == 1 && Terms == 1 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8_Terms_Bank ");
                Form8_Terms_Bank Frm8 = new Form8_Terms_Bank();
                Frm8.Autoprint();
            } else if (S_FormType == 1 && S_PageSize == 1 && S_Bank == 1 && Terms == 1 && Logo == 1 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8_Terms_Bank_Logo ");
                Form8_Terms_Bank Frm8 = new Form8_Terms_Bank();
                Frm8.Autoprint();
            } else if (S_FormType == 1 && S_PageSize == 1 && S_Bank == 1 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8_Bank ");
                Form8_Bank Frm8 = new Form8_Bank();
                Frm8.Autoprint();
            } else if (S_FormType == 1 && S_PageSize == 1 && S_Bank == 1 && Terms == 2 && Logo == 1 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8_B_Logo ");
                Form8_B_Logo Frm8 = new Form8_B_Logo();
                Frm8.Autoprint();
            } else if (S_FormName.matches("Form8") && S_PageSize == 1 && S_Bank == 2 && Terms == 1 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8_Terms ");
                Form8_Terms Frm8 = new Form8_Terms();
                Frm8.Autoprint();
            } else if (S_FormType == 1 && S_PageSize == 1 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 1 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8_Emblem ");
                Form8_Emblem Frm8E = new Form8_Emblem();
                Frm8E.Autoprint();
            } else if (S_FormType == 1 && S_PageSize == 2 && S_Bank == 1 && Terms == 1 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8_Terms_HalfA4_Bank ");
                Form8_Terms_HalfA4_Bank Frm8 = new Form8_Terms_HalfA4_Bank();
                Frm8.Autoprint();
            } else if (S_FormType == 1 && S_PageSize == 2 && S_Bank == 2 && Terms == 1 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8_Terms_HalfA4 ");
                Form8_Terms_HalfA4 Frm8 = new Form8_Terms_HalfA4();
                Frm8.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 1 && S_Bank == 1 && Terms == 1 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8B-A4-Bank ");
                Form8B_Terms_Bank Frm8 = new Form8B_Terms_Bank();
                Frm8.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 1 && S_Bank == 2 && Terms == 1 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8B_Terms");
                Form8B_Terms Frm8 = new Form8B_Terms();
                Frm8.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 1 && S_Bank == 2 && Terms == 1 && Logo == 2 && Emblem == 2 && Declaration == 1 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8B_Terms");
                Form8B_Terms_Declaration Frm8_T_D = new Form8B_Terms_Declaration();
                Frm8_T_D.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 1 && S_Bank == 1 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8B_Bank ");
                Form8B_Bank Frm8 = new Form8B_Bank();
                Frm8.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 1 && S_Bank == 1 && Terms == 2 && Logo == 1 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8B_B_Logo ");
                Form8B_B_Logo Frm8B = new Form8B_B_Logo();
                Frm8B.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 1 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 1 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8B_Emblem ");
                Form8B_Emblem Frm8BE = new Form8B_Emblem();
                Frm8BE.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 2 && S_Bank == 1 && Terms == 1 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8B_Terms_HalfA4_Bank ");
                Form8B_Terms_HalfA4_Bank Frm8 = new Form8B_Terms_HalfA4_Bank();
                Frm8.Autoprint();
            } else if (S_FormName.matches("Form8B") && S_PageSize == 2 && S_Bank == 2 && Terms == 1 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8B_Terms_HalfA4 ");
                Form8B_Terms_HalfA4 Frm8 = new Form8B_Terms_HalfA4();
                Frm8.Autoprint();
            } else if (S_FormType == 1 && S_PageSize == 3 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println(" Form8_6Inches");
                Form8_6Inches Frm8 = new Form8_6Inches();
                Frm8.Autoprint();
            } else if (S_FormType == 1 && S_PageSize == 3 && S_Bank == 2 && Terms == 2 && Logo == 1 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println(" Form8_6Inches_Logo");
                Form8_6Inches_Logo Frm8 = new Form8_6Inches_Logo();
                Frm8.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 3 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println(" Form8B_6Inches");
                Form8B_6Inches_PrettyBee Frm8B = new Form8B_6Inches_PrettyBee();
                // This class is started with go() rather than Autoprint().
                Frm8B.go();
            } 
           else if (S_FormType == 2 && S_PageSize == 3 && S_Bank == 2 && Terms == 2 && Logo == 1 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println(" Form8B_6Inches");
                Form8B_6Inches_Logo Frm8 = new Form8B_6Inches_Logo();
                Frm8.Autoprint();
            }
          else if (S_FormType == 3 && S_PageSize == 3 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println(" Form8_6Inches");
                Estimate_6Inches Frm8 = new Estimate_6Inches();
                Frm8.Autoprint();
            } 
          else if (S_FormType == 1 && S_PageSize == 4 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8_Dotmatrix");
                Form8_Dotmatrix Frm8 = new Form8_Dotmatrix();
                Frm8.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 4 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println("Form8B_Dotmatrix");
                Form8B_Dotmatrix Frm8 = new Form8B_Dotmatrix();
                Frm8.Autoprint();
            } else if (S_FormType == 3 && S_PageSize == 1 && S_Bank == 2 && Terms == 2 && Logo == 1 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println(" Estimate_A4_Logo");
                Estimate_A4_Logo Frm8 = new Estimate_A4_Logo();
                Frm8.Autoprint();
            } else if (S_FormType == 3 && S_PageSize == 1 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 0) {
                System.out.println(" Estimate_A4");
                Estimate_A4 Frm8 = new Estimate_A4();
                Frm8.Autoprint();
            } else if (S_FormType == 1 && S_PageSize == 1 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 1) {
                System.out.println(" Form_A4");
                Form_Tax_5_14_A4 Frm8 = new Form_Tax_5_14_A4();
                Frm8.Autoprint();
            } else if (S_FormType == 2 && S_PageSize == 1 && S_Bank == 2 && Terms == 2 && Logo == 2 && Emblem == 2 && Declaration == 2 && SalesTypeId == "1" && S_Tax == 1) {
                System.out.println(" Form_A4");
                Form_Tax_5_14_A4 Frm8 = new Form_Tax_5_14_A4();
                Frm8.Autoprint();
            }


        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Confirms, then deletes the header and the detail rows for Global_2.BILL_NO, FormTypeGetId,
     * the company and the year, reports the outcome and resets. btnDeleteActionPerformed sets
     * Global_2.BILL_NO from txtBillNo before calling this.
     */
    private void Delete_SalesBill() {
        try {

            BillNo = txtBillNo.getText();

            int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (Delete_response == JOptionPane.YES_OPTION) {
                sql = "DELETE FROM Sales WHERE BillNo=? and FormType=? and CompanyId = ?  and FinYearID=? ";
                sql1 = "DELETE FROM SalesDetails WHERE BillNo=? and FormType=? and CompanyId = ? and FinYearID=? ";
                System.out.println(sql);
                System.out.println(sql1);
                // The header is deleted first, and the details are deleted even when no header row
                // matched.
                int result = executeBillDelete(sql);
                int result1 = executeBillDelete(sql1);

                // Success needs both counts above zero, so a bill with a header but no detail rows
                // is reported as not deleted, although its header is gone.
                if (result > 0 && result1 > 0) {
                    JOptionPane.showMessageDialog(null, "Deleted Successfully", "Delete", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(null, "Sorry Can't delete, its being used by another section....!", "Not Deleted", JOptionPane.ERROR_MESSAGE);
                }
                // The reset runs whether or not the delete succeeded.
                btnResetActionPerformed(null);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private int executeBillDelete(String query) throws SQLException {
        // try-with-resources closes the statement after the update, even when it throws.
        try (PreparedStatement ps = con.stmt.getConnection().prepareStatement(query)) {
            ps.setString(1, String.valueOf(Global_2.BILL_NO));
            ps.setString(2, String.valueOf(FormTypeGetId));
            ps.setString(3, String.valueOf(Global_2.COM_ID));
            ps.setString(4, String.valueOf(Global_2.FIN_ID));
            // Returns the number of rows removed, which is 0 when nothing matched.
            return ps.executeUpdate();
        }
    }

    /**
     * Two fixed decimals with no grouping. For example, 1234.5 is shown as "1234.50".
     */

 
    // Reports
    private void SetTable_SalesReports()
    {
        // Fills the Reports tab from sales headers in the chosen date range for the current
        // company and year, optionally narrowed by customer and form type. It then sums the money
        // columns into the total labels below the table.
        try {

            // Both pickers are written as yyyy-MM-dd text for the BETWEEN test, and both ends of
            // BETWEEN are inclusive.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // getDate() must return a date here. A null from the picker throws, and the catch
            // below turns that into an error dialog.
            String dateS_From = dateFormat.format(date_S_From.getDate());
            String dateS_To = dateFormat.format(date_S_To.getDate());
            // single quotes doubled so the text stays inside its SQL literal
            String rpt_CutsomerId = txt_rpt_CutsomerId.getText().replace("'", "''");
            // The casts assume the combo boxes hold ComboItem entries.
            ComboItem rpt_BillType = (ComboItem) cbo_rpt_BillType.getSelectedItem();
            rpt_BillType.getid();
            ComboItem rpt_FormType = (ComboItem) cbo_rpt_FormType.getSelectedItem();
            // The form type id is used only in the branches taken while btnEdit is disabled.
            String rpt_FormTypeId = rpt_FormType.getid();

            // BillType '1' is shown as Cash and anything else as Credit. SalesType '1' is Local,
            // '2' is Inter State and anything else is Export.
            sql = "select s.Billno,CONVERT(VARCHAR(10),s.SalesDate,103) as  SalesDate ,C.CustomerName ,s.GrandTotal ,s.AddDiscount ,s.Roundoff ,s.TotalExciseDuty ,s.TotalTax ,s.Freight ,s.NetAmount ,s.Pre_bal ,s.VehicleNo ,s.DriverName ,s.DLNo,case s.BillType when '1' then 'Cash' ELSE 'Credit' END AS BillType ,case s.SalesType when '1' then 'Local' when '2' then 'Inter State' ELSE 'Export' END AS SalesType,F.FormName "
                    + "from sales s "
                    + "left JOIN Customer C ON C.CustomerId = s.PartyID "
                    + "left join formtype f ON f.FormID=s.FormType  ";

            // This begins with "and", so it only works after a sql2 that opens the where clause.
            // The order by must stay at the end of the appended text.
            sql3 = " and s.companyid='" + Global_2.COM_ID + "' and s.FinYearID='" + Global_2.FIN_ID + "' order by s.Billno ";

            // When btnEdit is enabled, the filter is the date range alone, or the date range plus
            // the customer if one was typed. When it is disabled, the chosen form type is always
            // part of the filter.
            if (btnEdit.isEnabled() && !dateS_From.isEmpty() && !dateS_To.isEmpty() && rpt_CutsomerId.isEmpty()) {
                sql2 = " where s.SalesDate   between '" + dateS_From + "' and '" + dateS_To + "' ";

                sql = sql + sql2 + sql3;

            } else if (btnEdit.isEnabled() && !rpt_CutsomerId.isEmpty()) {
                sql2 = " where s.PartyID='" + rpt_CutsomerId + "'  and s.SalesDate   between '" + dateS_From + "' and '" + dateS_To + "' ";

                sql = sql + sql2 + sql3;
            } else if (!btnEdit.isEnabled() && rpt_CutsomerId.isEmpty()) {
                sql2 = " where s.Formtype='" + rpt_FormTypeId + "'  and s.SalesDate   between '" + dateS_From + "' and '" + dateS_To + "' ";

                sql = sql + sql2 + sql3;
            } else {
                sql2 = " where s.Formtype='" + rpt_FormTypeId + "'  and s.PartyID='" + rpt_CutsomerId + "'  and s.SalesDate   between '" + dateS_From + "' and '" + dateS_To + "' ";
                sql = sql + sql2 + sql3;

            }

          System.out.println(sql);            
          // Runs on the shared statement, which closes any result set still open on it.
          ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_SalesReports.getModel();
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();

            // Rows are removed from the last to the first so that each removal leaves the indices
            // still to be removed unchanged.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // "Slno" is added ahead of the query's column names, matching the serial number placed
            // first in each row.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }

            Vector<Vector<Object>> data = new Vector<Vector<Object>>();

            while (rs.next()) {
                Vector row = new Vector<Object>(cols);
                // Each row starts with a running serial number, so each query column sits one
                // place to the right in the table.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Every value is kept as text from getString, and the totals below parse it
                    // back to float.
                    row.addElement(rs.getString(i));

                }
                data.add(row);
                rowCount++;
            }
            // Reset so the next report starts numbering from 1 again.
            rowCount = 1;
            // This replaces both rows and headers. The headers are "Slno" followed by the query's
            // column names.
            dm.setDataVector(data, columnNames);    
            // Code for Total Amount//

            float GrandTotal = 0, AddDiscount = 0, Roundoff = 0, TotalExciseDuty = 0, TotalTax = 0, Freight = 0,NetAmount = 0;
            float GrandTotalAmt = 0, AddDiscountAmt = 0, RoundoffAmt = 0, TotalExciseDutyAmt = 0, TotalTaxAmt = 0,
                   NetAmountAmt = 0,FreightAmt=0;
            int tbl_RowCount = tbl_SalesReports.getRowCount();
            // getValueAt follows the view order when the table is sorted, which does not change
            // the sums.
            for (int i = 0; i < tbl_RowCount; i++) {
                // Table column 10 is NetAmount, because every row starts with the Slno cell. A row
                // whose NetAmount is null adds nothing to any total. Every other column read below
                // is then parsed as a float and must hold a number.
                if (tbl_SalesReports.getValueAt(i, 10) == null) {
                    GrandTotal = 0;
                    AddDiscount = 0;
                    Roundoff = 0;
                    TotalExciseDuty = 0;
                    TotalTax = 0;
                    Freight=0;
                    NetAmount = 0;
                }else {
              
                    // Table indices run one past the query columns because of Slno. Index 4 is
                    // GrandTotal, and indices 5 to 10 are AddDiscount, Roundoff, TotalExciseDuty,
                    // TotalTax, Freight and NetAmount.
                    GrandTotalAmt = Float.parseFloat(tbl_SalesReports.getValueAt(i, 4).toString());
                    AddDiscountAmt = Float.parseFloat(tbl_SalesReports.getValueAt(i, 5).toString());
                    RoundoffAmt = Float.parseFloat(tbl_SalesReports.getValueAt(i, 6).toString());
                    TotalExciseDutyAmt = Float.parseFloat(tbl_SalesReports.getValueAt(i, 7).toString());
                    TotalTaxAmt = Float.parseFloat(tbl_SalesReports.getValueAt(i, 8).toString());
                    FreightAmt= Float.parseFloat(tbl_SalesReports.getValueAt(i, 9).toString());
                    NetAmountAmt = Float.parseFloat(tbl_SalesReports.getValueAt(i, 10).toString());

                    GrandTotal = GrandTotal + GrandTotalAmt;
                    AddDiscount = AddDiscount + AddDiscountAmt;
                    Roundoff = Roundoff + RoundoffAmt;
                    TotalExciseDuty = TotalExciseDuty + TotalExciseDutyAmt;
                    TotalTax = TotalTax + TotalTaxAmt;
                    Freight=Freight +FreightAmt;
                    NetAmount = NetAmount + NetAmountAmt;
                    
                    
                    GrandTotalAmt = 0;
                    AddDiscountAmt = 0;
                    RoundoffAmt = 0;
                    TotalExciseDutyAmt = 0;
                    TotalTaxAmt = 0;
                    NetAmountAmt = 0;
               
                    FreightAmt=0;
                }

            }
            
            lblGrandTotal.setText("");
            lblAddDiscount.setText("");
            lblRoundoff.setText("");
            lblTotalTax.setText("");
            lblNetAmount.setText("");
            
            // Written through df, so a sum of 747 shows as "747.00".
            lblGrandTotal.setText(df.format(GrandTotal).toString());
            lblAddDiscount.setText(df.format(AddDiscount).toString());
            lblRoundoff.setText(df.format(Roundoff).toString());
            lblTotalTax.setText(df.format(TotalTax).toString());
            lblNetAmount.setText(df.format(NetAmount).toString());
           

            /////// END  of Total//////
        } catch (Exception e) {
            // Any failure is only shown in a dialog. The table may then have been cleared while
            // the totals labels still show the earlier values.
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }
    
    
    
    ///////////// Sales Item Wise Reports
    private void Sales_Reports_KeyLisener(String B_Name, String C_Name, String ItemName) {

        // Fills the Item Wise Reports tab from sales detail rows joined to item, brand and
        // category, for the item-wise date range, company and year, narrowed by the three optional
        // name filters. It then sums quantity, total, tax and grand total into the labels below
        // the table.
        try {
            // The item-wise pickers, not the bill-wise ones, set this range.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dateS_From = dateFormat.format(dtp_date_S_From.getDate());

            String dateS_To = dateFormat.format(dtp_date_S_To.getDate());
            txt_rpt_CutsomerId.getText();
            // The report combos are read and cast here; an empty combo gives null and getid()
            // throws, ending in the error dialog.
            ComboItem rpt_BillType = (ComboItem) cbo_rpt_BillType.getSelectedItem();
            rpt_BillType.getid();
            ComboItem rpt_FormType = (ComboItem) cbo_rpt_FormType.getSelectedItem();
            rpt_FormType.getid();

            // single quotes doubled so the filters stay inside their SQL literals
            B_Name = B_Name.replace("'", "''");
            C_Name = C_Name.replace("'", "''");
            ItemName = ItemName.replace("'", "''");

            sql = "";
            sql1="";
            sql2="";
            sql3="";
            
            // The derived columns come from rate, quantity and tax percent. For example, rate 100,
            // qty 2 and tax 5 give Total 200, TotalTax 10 and GrandTotal 210.
            sql = "select sd.InventoryDate,sd.BillNo,brand.B_Name AS 'Brand',Category.C_Name AS 'Category', "
                    + "item.ItemName,sd.MFGCode AS MFGCode,sd.Tax AS SalesTax,sd.SalesUnit AS Unit, "
                    + "sd.SalesRate AS SalesRate,sd.Qty AS SalesQty,  Cast (sd.SalesRate as float)* cast(sd.Qty as float) as Total, Cast (sd.SalesRate as float)* cast(sd.Qty as float) * Cast (sd.Tax as float)/100 As TotalTax, Cast (sd.SalesRate as float)* cast(sd.Qty as float) * Cast (sd.Tax as float)/100+ Cast (sd.SalesRate as float)* cast(sd.Qty as float) as GrandTotal "
                    + " from salesdetails  sd inner join item on item.itemid=sd.ItemId "
                    + "  left join brand on item.BrandName=brand.BrandId left join category on category.CategoryId=item.Category "
                    + " where "
                    + "  CONVERT(varchar(10),CONVERT(date, sd.InventoryDate,105),23)   between '" + dateS_From + "' and '" + dateS_To + "' ";
           

            // Limits the rows to the current company and financial year from Global_2, and orders
            // them by bill number.
            sql3 = " and sd.companyid='" + Global_2.COM_ID + "' and sd.FinYearID='" + Global_2.FIN_ID + "' order by sd.Billno ";

            // The eight branches cover every mix of empty and non-empty brand, category and item
            // filters. Each non-empty filter adds a "like" match on any part of its name.
            if (B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty()) {

                // With no filters, sql1 is a single space, so the join below still leaves a gap
                // before sql3.
                sql1 = " ";
            } else if (B_Name.isEmpty() && C_Name.isEmpty() && !ItemName.isEmpty()) {
                sql1 = " and item.ItemName like '%" + ItemName + "%' ";

            } else if (B_Name.isEmpty() && !C_Name.isEmpty() && ItemName.isEmpty()) {
                sql1 = " and Category.C_Name like '%" + C_Name + "%' ";

            } else if (!B_Name.isEmpty() && C_Name.isEmpty() && ItemName.isEmpty()) {
                sql1 = " and brand.B_Name like '%" + B_Name + "%' ";

            } else if (!B_Name.isEmpty() && !C_Name.isEmpty() && ItemName.isEmpty()) {
                sql1 = " and brand.B_Name like '%" + B_Name + "%' and Category.C_Name like '%" + C_Name + "%' ";

            } else if (!B_Name.isEmpty() && C_Name.isEmpty() && !ItemName.isEmpty()) {
                sql1 = " and brand.B_Name like '%" + B_Name + "%' and item.ItemName like '%" + ItemName + "%' ";

            } else if (B_Name.isEmpty() && !C_Name.isEmpty() && !ItemName.isEmpty()) {
                sql1 = " and Category.C_Name like '%" + C_Name + "%' and item.ItemName like '%" + ItemName + "%' ";

            } else if (!B_Name.isEmpty() && !C_Name.isEmpty() && !ItemName.isEmpty()) {
                sql1 = " and brand.B_Name like '%" + B_Name + "%' and Category.C_Name like '%" + C_Name + "%' and item.ItemName like '%" + ItemName + "%' ";
            }
            // sql1 is inserted before sql3, so the filters come ahead of the order by. Both start
            // with "and" to follow the date condition in the base where clause.
            sql = sql + sql1 + sql3;
           
            System.out.println("Item " + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_Sales_ItemWise_Reports.getModel();
            int tbl_rowCount = dm.getRowCount();
            dm.getColumnCount();

            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }

            Vector<Vector<Object>> data = new Vector<Vector<Object>>();

            while (rs.next()) {
                Vector row = new Vector<Object>(cols);
                // The serial number goes first, then every query column as text.
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));

                }
                data.add(row);
                rowCount++;

            }

            // Set back to 1 so the next report numbers its rows from 1.
            rowCount = 1;
            dm.setDataVector(data, columnNames);

            // A blank row is appended after the data. Its column 13 is null, so the totals loop
            // counts it as zero.
            String data1 = "";
            Object[] row1 = {data1};
            dm.addRow(row1);
            //////add new row ////////////
            // Code for Total Amount//
            float GrandTotal = 0, Qty = 0, Total = 0, Tax = 0, T_GrandTotal = 0, T_Qty = 0, T_Total = 0, T_Tax = 0;

            int tbl_RowCount = tbl_Sales_ItemWise_Reports.getRowCount();
            // Example: lines with qty 2 and 3, totals 200 and 300 and taxes 10 and 15 sum to a qty
            // of 5.00, a total of 500.00, tax of 25.00 and a grand total of 525.00.
            for (int i = 0; i < tbl_RowCount; i++) {
                // Table index 13 is GrandTotal, 12 is TotalTax, 11 is Total and 10 is SalesQty.
                // Each is offset by the leading Slno cell. A null GrandTotal makes the whole row
                // count as zero.
                if (tbl_Sales_ItemWise_Reports.getValueAt(i, 13) == null) {
                    GrandTotal = 0;
                    Total = 0;
                    Qty = 0;
                    Tax = 0;
                } else {

                    // A non-numeric value in any of these four columns throws and leaves the
                    // labels as they were.
                    GrandTotal = Float.parseFloat(tbl_Sales_ItemWise_Reports.getValueAt(i, 13).toString());
                    Tax = Float.parseFloat(tbl_Sales_ItemWise_Reports.getValueAt(i, 12).toString());
                    Total = Float.parseFloat(tbl_Sales_ItemWise_Reports.getValueAt(i, 11).toString());
                    Qty = Float.parseFloat(tbl_Sales_ItemWise_Reports.getValueAt(i, 10).toString());

                }

                // The totals are added for every row. For a null row the per-row values are
                // already zero, so adding them changes nothing.
                T_GrandTotal = T_GrandTotal + GrandTotal;

                T_Qty = T_Qty + Qty;
                T_Total = T_Total + Total;
                T_Tax = T_Tax + Tax;

                // The per-row values are cleared so the next row cannot carry these amounts
                // forward.
                GrandTotal = 0;
                Total = 0;
                Qty = 0;
                Tax = 0;
            }

            System.out.println("GrandTotal" + GrandTotal);

            lbl_GrandTotal.setText("");
            lbl_Qty.setText("");
            lbl_Total.setText("");
            lbl_TotalTax.setText("");

            // The labels show sums over every table row, including the blank row appended above.
            lbl_GrandTotal.setText(df.format(T_GrandTotal).toString());
            lbl_Qty.setText(df.format(T_Qty).toString());
            lbl_Total.setText(df.format(T_Total).toString());
            lbl_TotalTax.setText(df.format(T_Tax).toString());

            // Cleared after display so the next call starts from zero.
            T_GrandTotal = 0;
            T_Qty = 0;
            T_Total = 0;
            T_Tax = 0;

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }

    }

    /**
     * Opens a URI in the desktop's default browser when the platform allows it, and returns
     * nothing to the caller.
     */
    public static void openWebpage(URI uri) {
        // Stays null when the platform has no desktop support. In that case, or when browsing is
        // not supported, nothing is opened.
        Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
        if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
            try {
                // Failures here are only printed and are never passed back to the caller.
                desktop.browse(uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
    }

    /**
     * Converts the URL and passes it to the URI overload. A URL that is not valid as a URI is
     * printed and then ignored.
     */
    public static void openWebpage(URL url) {
        try {
            // toURI throws URISyntaxException for a URL that breaks URI rules, such as one holding
            // a raw space.
            openWebpage(url.toURI());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
    * Sales screen panel with three tabs: sales entry, bill-wise reports and item-wise reports. All
    * components are built and laid out in initComponents, and the event handlers it wires are methods
    * of this class.
    */

    

    /**
     * Builds every component, attaches its listeners and arranges it with GroupLayout. Each
     * component must appear in both the horizontal and vertical groups of its container, or
     * GroupLayout throws an IllegalStateException when the container is laid out.
     */
    private void initComponents() {

        // Every component is created first and configured afterwards, so the listener wiring below
        // can refer to any of them.
        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        btnPrint = new JButton();
        txtSalesId = new JTextField();
        txtPartyId = new JTextField();
        btnExport = new JButton();
        tab_Sales = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        cboBillType = new JComboBox<>();
        cboFormType = new JComboBox<>();
        cboSalesType = new JComboBox<>();
        dateSales = new JXDatePicker();
        txtBillNo = new JTextField();
        txtPartyName = new JTextField();
        lblBillNo = new JLabel();
        jLabel14 = new JLabel();
        jScrollPane1 = new JScrollPane();
        tbl_Sales = new JTable();
        jPanel4 = new JPanel();
        jLabel2 = new JLabel();
        txt_RcvdAmt = new JTextField();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        txtTaxTotal = new JTextField();
        txtRoudOff = new JTextField();
        txtAddDiscount = new JTextField();
        jLabel8 = new JLabel();
        txtGrandTotal = new JTextField();
        jLabel9 = new JLabel();
        txtNetTotal = new JTextField();
        txtBalance = new JTextField();
        jLabel10 = new JLabel();
        dateSales1 = new JXDatePicker();
        jPanel2 = new JPanel();
        jPanel5 = new JPanel();
        jLabel17 = new JLabel();
        date_S_From = new JXDatePicker();
        jLabel19 = new JLabel();
        date_S_To = new JXDatePicker();
        cbo_rpt_FormType = new JComboBox<>();
        cbo_rpt_BillType = new JComboBox<>();
        txt_rpt_CutsomerId = new JTextField();
        txt_rpt_Cutsomer = new JTextField();
        jLabel21 = new JLabel();
        jScrollPane2 = new JScrollPane();
        tbl_SalesReports = new JTable();
        jPanel6 = new JPanel();
        jLabel15 = new JLabel();
        lblNetAmount = new JLabel();
        jLabel16 = new JLabel();
        lblGrandTotal = new JLabel();
        jLabel18 = new JLabel();
        lblAddDiscount = new JLabel();
        jLabel20 = new JLabel();
        lblRoundoff = new JLabel();
        jLabel22 = new JLabel();
        lblTotalTax = new JLabel();
        jLabel13 = new JLabel();
        lbl_QtyTotal = new JLabel();
        jPanel8 = new JPanel();
        jScrollPane3 = new JScrollPane();
        tbl_Sales_ItemWise_Reports = new JTable();
        jPanel9 = new JPanel();
        jLabel24 = new JLabel();
        dtp_date_S_From = new JXDatePicker();
        jLabel25 = new JLabel();
        dtp_date_S_To = new JXDatePicker();
        txt_rpt_Brand = new JTextField();
        jLabel26 = new JLabel();
        jLabel27 = new JLabel();
        txt_rpt_ItemName = new JTextField();
        jLabel23 = new JLabel();
        txt_rpt_Category = new JTextField();
        jPanel10 = new JPanel();
        jLabel29 = new JLabel();
        lbl_GrandTotal = new JLabel();
        jLabel31 = new JLabel();
        lbl_Total = new JLabel();
        jLabel32 = new JLabel();
        lbl_TotalTax = new JLabel();
        jLabel33 = new JLabel();
        lbl_Qty = new JLabel();

        // The header strip starts white, and Style_Form later repaints it with light_blue.
        PanelAcHead.setBackground(new Color(255, 255, 255));

        btnSave.setBackground(new Color(255, 255, 255));
        // The icon is loaded from the classpath. If the resource is absent, getResource returns
        // null and the ImageIcon constructor fails, so the panel cannot be built. The same applies
        // to every icon below.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        // Each toolbar button forwards to its handler method. The key dispatcher calls the same
        // handlers with a null event.
        btnSave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // The reset button has both a mouse listener and an action listener. A single mouse click
        // therefore runs both btnResetMouseClicked and btnResetActionPerformed, while keyboard
        // activation runs only the action handler.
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

        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete starts disabled, so its handler cannot run until something enables the button.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        // Print also starts disabled.
        btnPrint.setEnabled(false);
        // Fixing the minimum and maximum size at 75x23 keeps the print button from stretching. The
        // header layout still requests a preferred width of 33.
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));
        btnPrint.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        // The party id is shown read-only. White is set explicitly because a non-editable text
        // field would otherwise take the look-and-feel's inactive background.
        txtPartyId.setEditable(false);
        txtPartyId.setBackground(new Color(255, 255, 255));

        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        // Header strip layout: the two hidden id fields on the left and the six buttons in a row
        // on the right.
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // The flexible gap after txtPartyId absorbs extra width, which keeps the six buttons
        // packed against the right edge.
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(txtSalesId, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(txtPartyId, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                    .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addGroup(PanelAcHeadLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(txtSalesId, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtPartyId, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addComponent(btnExport, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        // The Font style argument 0 is Font.PLAIN and 1 is Font.BOLD. The same convention holds
        // for every font in this method.
        cboBillType.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        // These are designer placeholder items. billType_loadcombo replaces them with ComboItem
        // entries in the constructor, before any code casts the selection.
        cboBillType.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        cboFormType.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        // A placeholder only, which formType_loadcombo replaces with the database form types.
        cboFormType.setModel(new DefaultComboBoxModel<>(new String[] { "Form8Ha" }));

        cboSalesType.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        // A placeholder only, which salesType_loadcombo replaces with Local, Inter State and
        // Export.
        cboSalesType.setModel(new DefaultComboBoxModel<>(new String[] { "Inter Sate" }));

        dateSales.setFont(new Font("Tahoma", 0, 14)); // NOI18N

        txtBillNo.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        // The bill number field starts disabled, so it takes no typing and fires no key events
        // until it is enabled.
        txtBillNo.setEnabled(false);
        // Enter here opens the bill search. The field is enabled by btnEditActionPerformed on the
        // Sales tab.
        txtBillNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtBillNoKeyPressed(evt);
            }
        });

        txtPartyName.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        // Enter here opens the customer search and, after a pick, moves to the first row's Barcode
        // cell.
        txtPartyName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtPartyNameKeyPressed(evt);
            }
        });

        // Shows the next bill number from Sales_BillNo in bold 18-point text.
        lblBillNo.setFont(new Font("Tahoma", 1, 18)); // NOI18N

        jLabel14.setText("Customer Name");

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(lblBillNo, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(txtBillNo, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED, 23, Short.MAX_VALUE)
                    .addComponent(jLabel14, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(txtPartyName, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(cboBillType, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(cboFormType, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(cboSalesType, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(dateSales, GroupLayout.PREFERRED_SIZE, 169, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addGap(0, 0, Short.MAX_VALUE)
                            .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(cboBillType, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(cboFormType, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(cboSalesType, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(dateSales, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(txtBillNo, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(txtPartyName, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel14)))
                        .addComponent(lblBillNo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );

        // The sales grid has 22 columns. Model column indices run 0 to 21, with Sl.No at 0, Grand
        // Total at 20 and Return at 21. The table starts with one blank row.
        tbl_Sales.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Sl.No", "Type", "Code", "Barcode", "ItemId", "Item Name", "D. Qty", "D.Unit", "D.Qty2", "D.Unit2", "Batch No", "Tax %", "UnitId", "Sale Unit", "MRP Rate", "Sales Rate", "Qty", "Total", "Disc", "Tax Rs", "Grand Total", "Return"
            }
        ) {
            // This array and canEdit are indexed by model column. Both must stay exactly 22 long
            // and in step with the header array, or getColumnClass and isCellEditable throw
            // ArrayIndexOutOfBoundsException when a column is added.
            Class[] types = new Class [] {
                Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Boolean.class
            };
            // Editable columns are Type, Barcode, Item Name, D. Qty, D.Unit, D.Qty2, D.Unit2, Sale
            // Unit, Sales Rate, Qty, Disc and Return. The remaining columns, such as ItemId, Tax
            // %, Total and Grand Total, can only be changed programmatically.
            boolean[] canEdit = new boolean [] {
                false, true, false, true, false, true, true, true, true, true, false, false, false, true, false, true, true, false, true, false, false, true
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Focus can move into the table without first running the input verifier of the component
        // that holds focus.
        tbl_Sales.setVerifyInputWhenFocusTarget(false);
        // Each click installs a fresh Bill/Free combo editor on the Type column.
        tbl_Sales.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tbl_SalesMouseClicked(evt);
            }
        });
        // The table handles both key press and key release. The press handler runs before the
        // release handler for the same keystroke.
        tbl_Sales.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                tbl_SalesKeyPressed(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                tbl_SalesKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_Sales);

        jLabel2.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel2.setText("Received Amt");

        jLabel4.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel4.setText("Total Tax");

        jLabel5.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel5.setText("Round off");

        jLabel6.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel6.setText("Add.Discount");

        jLabel7.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel7.setText("Balance");

        // Tax total, grand total, net total and balance are read-only and unfocusable. Tabbing
        // skips them, so their values come only from code.
        txtTaxTotal.setEditable(false);
        txtTaxTotal.setBackground(new Color(255, 255, 255));
        txtTaxTotal.setFocusable(false);

        // Round off and additional discount are editable, and their key handlers receive each key
        // press.
        txtRoudOff.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtRoudOffKeyPressed(evt);
            }
        });

        txtAddDiscount.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtAddDiscountKeyPressed(evt);
            }
        });


        jLabel8.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel8.setText("Net Total");

        txtGrandTotal.setEditable(false);
        txtGrandTotal.setBackground(new Color(255, 255, 255));
        txtGrandTotal.setFocusable(false);

        jLabel9.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel9.setText("Grand Total");

        txtNetTotal.setEditable(false);
        txtNetTotal.setBackground(new Color(255, 255, 255));
        txtNetTotal.setFocusable(false);

        txtBalance.setEditable(false);
        txtBalance.setBackground(new Color(255, 255, 255));
        txtBalance.setFocusable(false);

        // This label sits beside dateSales1, the second date picker on the entry tab.
        jLabel10.setText("Recevid Date");

        dateSales1.setFont(new Font("Tahoma", 0, 12)); // NOI18N

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // Layout of the totals area. The received-amount group sits at the left, and the flexible
        // gap after txt_RcvdAmt pushes the two label/field columns to the right. Each field column
        // is fixed at 120 pixels.
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel10)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(dateSales1, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                    .addGap(27, 27, 27)
                    .addComponent(jLabel2)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(txt_RcvdAmt, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jLabel6)
                            .addPreferredGap(ComponentPlacement.RELATED)
                        )
                        .addGroup(jPanel4Layout.createSequentialGroup()
                            .addGap(48, 48, 48)
                            .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING,false)
                                .addComponent(jLabel5, GroupLayout.DEFAULT_SIZE, 84, Short.MAX_VALUE)
                                .addComponent(jLabel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addGap(4, 4, 4)))
                    .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(txtRoudOff, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtTaxTotal, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtAddDiscount, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                    .addGap(18, 18, 18)
                    .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(jLabel9, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 75, Short.MAX_VALUE)
                        .addComponent(jLabel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(txtNetTotal, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtGrandTotal, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtBalance, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                    .addGap(20, 20, 20))
        );
        // In the vertical grouping, jLabel8 ("Net Total") shares a baseline with txtGrandTotal,
        // and jLabel9 ("Grand Total") shares one with txtNetTotal. Each label sits next to the
        // field whose name differs from its text.
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel4Layout.createParallelGroup(Alignment.LEADING, false)
                        .addGroup(jPanel4Layout.createSequentialGroup()
                            .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(jLabel4)
                                .addComponent(txtTaxTotal, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                            .addGap(18, 18, 18)
                            .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(txtRoudOff, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel5))
                            .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(txtAddDiscount, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel6)))
                        .addGroup(jPanel4Layout.createSequentialGroup()
                            .addGroup(jPanel4Layout.createParallelGroup(Alignment.TRAILING, false)
                            .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(dateSales1, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                .addComponent(jLabel2)
                                .addComponent(txt_RcvdAmt, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                                    .addComponent(jLabel8)
                                    .addComponent(txtGrandTotal, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLabel10)))
                            .addGap(21, 21, 21)
                            .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(txtNetTotal, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel9))
                            .addGap(18, 18, 18)
                            .addGroup(jPanel4Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(txtBalance, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel7))))
                    .addContainerGap(26, Short.MAX_VALUE))
        );

        // Entry tab layout: header fields on top, the grid in the middle taking spare height, and
        // the totals below.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jScrollPane1)
                        .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 207, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );

        // The spaces in the title pad the tab width. Index 0 of tab_Sales is this entry tab.
        tab_Sales.addTab("   Sales   ", jPanel1);

        // Maximum and minimum height are both 50, so the filter bar never grows taller when the
        // tab is resized.
        jPanel5.setMaximumSize(new Dimension(32767, 50));
        jPanel5.setMinimumSize(new Dimension(100, 50));

        jLabel17.setText("From Date");

        jLabel19.setText("To Date");

        cbo_rpt_FormType.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        cbo_rpt_BillType.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // Enter here opens the customer search and then reloads the bill-wise report.
        txt_rpt_Cutsomer.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_rpt_CutsomerKeyPressed(evt);
            }
        });

        jLabel21.setText("Customer Name");

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel21, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(txt_rpt_Cutsomer, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addGap(26, 26, 26)
                    .addComponent(txt_rpt_CutsomerId, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(cbo_rpt_FormType, GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(cbo_rpt_BillType, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE)
                    .addGap(137, 137, 137)
                    .addComponent(jLabel17)
                    .addGap(18, 18, 18)
                    .addComponent(date_S_From, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(jLabel19)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(date_S_To, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                    .addContainerGap(17, Short.MAX_VALUE)
                    .addGroup(jPanel5Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel17)
                        .addComponent(date_S_From, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel19)
                        .addComponent(date_S_To, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(cbo_rpt_FormType, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(cbo_rpt_BillType, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_rpt_CutsomerId, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_rpt_Cutsomer, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel21))
                    .addContainerGap())
        );

        // With a row sorter, the view row order can differ from the model order. Code that reads a
        // selected row must convert it with convertRowIndexToModel before indexing the model.
        tbl_SalesReports.setAutoCreateRowSorter(true);
        // Four placeholder columns and four empty rows. Whatever fills the report replaces this
        // model.
        tbl_SalesReports.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane2.setViewportView(tbl_SalesReports);

        jPanel6.setMaximumSize(new Dimension(32767, 50));
        jPanel6.setMinimumSize(new Dimension(100, 50));
        // A preferred width of 0 leaves the width to the parent layout, which sizes this panel to
        // the column, 1011 by default.
        jPanel6.setPreferredSize(new Dimension(0, 50));

        jLabel15.setText("Net Amount");

        // The net amount is shown in bold 14 and the other totals in bold 12.
        lblNetAmount.setFont(new Font("Tahoma", 1, 14)); // NOI18N

        jLabel16.setText("Grand Total");

        lblGrandTotal.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lblGrandTotal.setText("GrandTotal");

        jLabel18.setText("Add Discount");

        lblAddDiscount.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lblAddDiscount.setText("AddDiscount");

        jLabel20.setText("Round off");

        lblRoundoff.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lblRoundoff.setText("Roundoff");

        jLabel22.setText("Total Tax");

        lblTotalTax.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lblTotalTax.setText("TotalTax");

        jLabel13.setText("Qty Total");

        lbl_QtyTotal.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lbl_QtyTotal.setText("QtyTotal");

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel13)
                    .addGap(18, 18, 18)
                    .addComponent(lbl_QtyTotal, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(jLabel16, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(lblGrandTotal, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jLabel18, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(lblAddDiscount)
                    .addGap(18, 18, 18)
                    .addComponent(jLabel20, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(lblRoundoff, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(jLabel22)
                    .addGap(18, 18, 18)
                    .addComponent(lblTotalTax, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(jLabel15, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(lblNetAmount, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.TRAILING)
                        .addGroup(jPanel6Layout.createSequentialGroup()
                            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(lblNetAmount, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel6Layout.createSequentialGroup()
                            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(jPanel6Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(jLabel16)
                                .addComponent(lblGrandTotal)
                                .addComponent(jLabel18)
                                .addComponent(lblAddDiscount)
                                .addComponent(jLabel20)
                                .addComponent(lblRoundoff)
                                .addComponent(jLabel15, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jLabel22)
                                .addComponent(lblTotalTax)
                                .addComponent(jLabel13)
                                .addComponent(lbl_QtyTotal))))
                    .addContainerGap())
        );

        // Reports tab layout: the filter bar, the table taking spare height, and the totals strip.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jScrollPane2)
                        .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, 1011, Short.MAX_VALUE))
                    .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 303, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );

        // Index 1 of tab_Sales is the bill-wise reports tab.
        tab_Sales.addTab("   Reports   ", jPanel2);

        // Sorting is on for this table as well, so view and model row indices can differ here too.
        tbl_Sales_ItemWise_Reports.setAutoCreateRowSorter(true);
        tbl_Sales_ItemWise_Reports.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane3.setViewportView(tbl_Sales_ItemWise_Reports);

        jPanel9.setMaximumSize(new Dimension(32767, 50));
        jPanel9.setMinimumSize(new Dimension(100, 50));

        jLabel24.setText("From Date");

        jLabel25.setText("To Date");

        // The brand filter handles both key press and key release. The category field below reacts
        // only to key release.
        txt_rpt_Brand.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_rpt_BrandKeyPressed(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                txt_rpt_BrandKeyReleased(evt);
            }
        });

        jLabel26.setText("Brand");

        jLabel27.setText("Item");

        txt_rpt_ItemName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_rpt_ItemNameKeyPressed(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                txt_rpt_ItemNameKeyReleased(evt);
            }
        });

        jLabel23.setText("Category");

        txt_rpt_Category.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                txt_rpt_CategoryKeyReleased(evt);
            }
        });

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel26, GroupLayout.PREFERRED_SIZE, 41, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(txt_rpt_Brand, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(jLabel23)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(txt_rpt_Category, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(jLabel27, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(txt_rpt_ItemName, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel24)
                    .addGap(18, 18, 18)
                    .addComponent(dtp_date_S_From, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(jLabel25)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(dtp_date_S_To, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                    .addContainerGap(16, Short.MAX_VALUE)
                    .addGroup(jPanel9Layout.createParallelGroup(Alignment.LEADING,false)
                    .addGroup(jPanel9Layout.createSequentialGroup()
                             .addGap(3, 3, 3)
                            .addGroup(jPanel9Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(jLabel26, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(txt_rpt_Brand, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel23)
                                .addComponent(txt_rpt_Category, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel27)
                                .addComponent(txt_rpt_ItemName, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
                        .addGroup(jPanel9Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel24)
                            .addComponent(dtp_date_S_From, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel25)
                            .addComponent(dtp_date_S_To, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap())
        );

        jPanel10.setMaximumSize(new Dimension(32767, 50));
        jPanel10.setMinimumSize(new Dimension(100, 50));
        jPanel10.setPreferredSize(new Dimension(0, 50));

        jLabel29.setText("Grand Total");

        lbl_GrandTotal.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lbl_GrandTotal.setText("GrandTotal");

        jLabel31.setText("Total");

        lbl_Total.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lbl_Total.setText("Total");

        jLabel32.setText("Total Tax");

        lbl_TotalTax.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lbl_TotalTax.setText("TotalTax");

        jLabel33.setText("Qty Total");

        lbl_Qty.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lbl_Qty.setText("QtyTotal");

        GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel10Layout.createSequentialGroup()
                    .addGap(343, 343, 343)
                    .addComponent(jLabel33)
                    .addGap(18, 18, 18)
                    .addComponent(lbl_Qty, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE)
                    .addGap(35, 35, 35)
                    .addComponent(jLabel31, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(lbl_Total, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)
                    .addGap(18, 18, 18)
                    .addComponent(jLabel32)
                    .addGap(18, 18, 18)
                    .addComponent(lbl_TotalTax, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel29, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(lbl_GrandTotal, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel10Layout.createSequentialGroup()
                    .addContainerGap(24, Short.MAX_VALUE)
                    .addGroup(jPanel10Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel29)
                        .addComponent(lbl_GrandTotal)
                        .addComponent(jLabel31)
                        .addComponent(lbl_Total)
                        .addComponent(jLabel32)
                        .addComponent(lbl_TotalTax)
                        .addComponent(jLabel33)
                        .addComponent(lbl_Qty))
                    .addContainerGap())
        );

        // Item-wise tab layout: the filter bar, the table taking spare height, and the totals
        // strip.
        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel8Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jScrollPane3)
                        .addComponent(jPanel10, GroupLayout.DEFAULT_SIZE, 1011, Short.MAX_VALUE))
                    .addContainerGap())
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel8Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel9, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 290, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel10, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );

        // Index 2 of tab_Sales is the item-wise reports tab.
        tab_Sales.addTab("   Item Wise Reports   ", jPanel8);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The header strip and the tabbed pane share the full width. Vertically, the tabbed pane
        // takes all height left below the header.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(tab_Sales))
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(tab_Sales)
                    .addContainerGap())
        );
    }


    // Reloads the next bill number whenever another form type is selected.


    private void btnSaveActionPerformed(ActionEvent evt) {
        // Chooses the bill number by mode, then hands over to save_SalesHeadFooter. With btnEdit
        // enabled, a new bill takes the number shown in lblBillNo; otherwise the loaded bill in
        // txtBillNo is updated.
        try {
            if (btnEdit.isEnabled()) {
                BillNo = lblBillNo.getText();
                Global_2.BILL_NO = lblBillNo.getText().trim();
                System.out.println("Save" + Global_2.BILL_NO);

            } else {
                BillNo = txtBillNo.getText();
                // Global_2.BILL_NO carries the number into save_SalesHeadFooter, both detail
                // writers and the printer.
                Global_2.BILL_NO = txtBillNo.getText();
                System.out.println("Update" + Global_2.BILL_NO);

            }

            save_SalesHeadFooter();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error" + ex.getMessage());
        }

    }

    /**
     * Switches to edit mode. On the Sales tab it enables txtBillNo for the bill search and swaps
     * the Save icon for the update image; on the report tabs it enables the report form type
     * filter. The flags passed are false for Save and Edit and true for the rest, and other code
     * branches on btnEdit.isEnabled() to tell the modes apart.
     */
    private void btnEditActionPerformed(ActionEvent evt) {
        try {

            // The tab is chosen by its exact title, spaces included.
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

                // The report branches taken while btnEdit is disabled filter by this form type.
                cbo_rpt_FormType.setEnabled(true);

                cbo_rpt_BillType.setEnabled(false);
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Runs the reset on a mouse click; the action listener on the same button runs it as well.
     */
    private void btnResetMouseClicked(MouseEvent evt) {
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Resets the tab that is showing. On Sales it clears the grid to one blank row, resizes its
     * columns, clears the fields, restores new-bill buttons, and reloads the next bill number and
     * the bill-wise report. On Reports it clears the filters and the table. On Item Wise Reports
     * it clears the filters, sets today and clears the table.
     */
    private void btnResetActionPerformed(ActionEvent evt) {
        try {
            if (tab_Sales.getTitleAt(tab_Sales.getSelectedIndex()).equals("   Sales   ")) {
                txtBillNo.setEnabled(false);
                cboFormType.addItemListener(new ItemChangeListener());

                DefaultTableModel model = (DefaultTableModel) tbl_Sales.getModel();
                model.setRowCount(0);
                model.setRowCount(1);
                model.fireTableStructureChanged();
                // The structure change drops the column widths, so they are set again here.
                table_ColumnWidth();
                Reset_Sales();
                Reset_Btn();
                // Recomputes the next bill number from the database once the form is cleared.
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
                // setText(null) empties the fields.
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

    /**
     * Deletes only in edit mode with a bill number typed; otherwise it asks for a bill number.
     */
    private void btnDeleteActionPerformed(ActionEvent evt) {
        try {
            if (btnEdit.isEnabled() || txtBillNo.getText().isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Select Bill No", "Bill No", JOptionPane.INFORMATION_MESSAGE);
            } else {
                BillNo = txtBillNo.getText();
                // The trimmed number becomes Global_2.BILL_NO, which Delete_SalesBill binds.
                Global_2.BILL_NO = txtBillNo.getText().trim();
                Delete_SalesBill();
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Prints the bill typed in txtBillNo after a confirmation, only in edit mode with Print
     * enabled. An empty or non-numeric bill number throws NumberFormatException and shows its
     * message.
     */
    private void btnPrintActionPerformed(ActionEvent evt) {
        try {
            int bln = Integer.parseInt(txtBillNo.getText().trim());
            // bln must be non-zero, so bill 0 never prints.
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

    /**
     * On Enter, searches sales for the current form type, company and year by bill number or
     * customer name, then loads the picked bill.
     */
    private void txtBillNoKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

                StringBuilder str = new StringBuilder();
                String strSearch = txtBillNo.getText();
                str.append(strSearch);
                // Quotes doubled so the search text stays inside the SQL literal
                String strSql = str.toString().replace("'", "''");

                System.out.println(strSearch);
                // AND binds tighter than OR, so the where clause reads as two full alternatives:
                // the bill number LIKE the text, or the customer name LIKE the text, each with the
                // form type, company and year. Typing 12 finds bills 12 and 112 and any customer
                // whose name contains 12.
                sql = "SELECT so.BillNo, so.SalesDate,customer.CustomerName, so.TotalTax,so.NetAmount FROM sales so left JOIN customer ON customer.customerId = so.PartyID where  so.FormType = '" + FormTypeGetId + "' and so.BillNo like '%" + strSql + "%'    and so.companyid = '" + Global_2.COM_ID + "' and  so.FinYearId= '" + Global_2.FIN_ID + "' or  so.FormType = '" + FormTypeGetId + "'   and customer.CustomerName like '%" + strSql + "%' and so.companyid = '" + Global_2.COM_ID + "' and  so.FinYearId= '" + Global_2.FIN_ID + "' ORDER BY  so.BillNo ";
                System.out.println(sql);

                SearchDlgForm ps = new SearchDlgForm(null, true);
                ps.setTable(str.toString(), sql);
                ps.setTitle("Search Window");
                ps.setLocation(100, 150);
                ps.setSize(550, 150);
                ps.setVisible(true);

                // The picked id is used as the bill number, and 0 means nothing was picked.
                if (Integer.parseInt(ps.IdValue1) != 0) {
                    // Clears the fields first, so values from an earlier bill do not survive into
                    // the loaded one.
                    Reset_Sales();
                    System.out.println("abc" + ps.IdValue1);
                    String sql1 = "Select SalesId ,FormType,BillNo,NetAmount from sales where  BillNo='" + ps.IdValue1 + "' and FormType = '" + FormTypeGetId + "' and companyid = '" + Global_2.COM_ID + "' and FinYearId= '" + Global_2.FIN_ID + "'";

                    System.out.println("sql1 wts this" + sql1);
                    ResultSet rs1 = con.stmt.executeQuery(sql1);
                    while (rs1.next()) {
                        txtBillNo.setText("");
                        // searchBillNo is set from the stored row before
                        // SetTable_SalesBill_HeaderFooter binds it.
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

    /**
     * On Enter, searches customers by name or first address line and fills the party id and name
     * from the pick.
     */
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

                // With AND before OR, both alternatives keep the GroupUnder '33' condition, and
                // the search has no company filter.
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

                    // After a pick, editing starts on row 0's Barcode cell so item entry can
                    // begin.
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

    /**
     * Installs the Type column editor, a combo of Bill (id 1) and Free (id 2), on every click. The
     * row math compares the cell's text with "Bill" and "Free", so it depends on what ComboItem's
     * toString returns for the chosen entry.
     */
    private void tbl_SalesMouseClicked(MouseEvent evt) {
        try {
            tbl_Sales.rowAtPoint(new Point(evt.getX(), evt.getY()));
            tbl_Sales.columnAtPoint(new Point(evt.getX(), evt.getY()));

            TableColumn typeColumn = tbl_Sales.getColumnModel().getColumn(1);

            JComboBox comboBox = new JComboBox<>();

            comboBox.addItem(new ComboItem("1", "Bill"));
            comboBox.addItem(new ComboItem("2", "Free"));

            typeColumn.setCellEditor(new DefaultCellEditor(comboBox));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * On a key press in Item Name, Sale Unit, Sales Rate or Qty, starts editing that cell. Tab
     * then moves the edit from Item Name or Sale Unit to Sales Rate, from Sales Rate to Qty, and
     * from Qty to the next row's Item Name.
     */
    private void tbl_SalesKeyPressed(KeyEvent evt) {
        int row = tbl_Sales.getSelectedRow();
        int col = tbl_Sales.getSelectedColumn();
        // Any key starts editing here, so typing goes straight into the cell.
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

                // row + 1 can pass the last row; editCellAt then returns false and nothing is
                // edited.
                tbl_Sales.editCellAt(row + 1, 5);
                tbl_Sales.transferFocus();
            }

        }
    }

    /**
     * On Enter, runs the lookup or row math for the column and moves to the next row's Barcode
     * cell. On Tab, it repeats the moves of the key-press handler.
     */
    private void tbl_SalesKeyReleased(KeyEvent evt) {
        try {
            int row = tbl_Sales.getSelectedRow();
            int col = tbl_Sales.getSelectedColumn();

            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

                // Barcode goes to Set_Bracode_SalesTable; Item Name, Sale Unit, Sales Rate and Qty
                // go to Set_SalesTable.
                if (col == 3) {
                    Set_Bracode_SalesTable();
                } else if (col == 5) {
                    Set_SalesTable();
                } else if (col == 13) {
                    Set_SalesTable();
                } else if (col == 16) {
                    System.out.println("sales Unit 1st");
                    Set_SalesTable();

                    // The next row exists by now, because Set_SalesTable appends a blank row once
                    // the last row holds an item.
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

    /**
     * On Enter, recomputes Net Total from the footer as tax + grand total + round-off − discount.
     * With tax 72.00, grand total 600.00, round-off 0.40 and discount 20.00, the net becomes
     * 652.40. An empty or non-numeric field throws NumberFormatException and shows its message.
     */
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
                // Cleared after use, so these fields hold no stale footer text.
                RoudOff = "";
                AddDiscount = "";
                TaxTotal = "";
                GrandTotal = "";
                // Focus moves on to the discount field, the next step before saving.
                txtAddDiscount.requestFocus();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * On Enter, recomputes Net Total the same way and then starts a save, so Enter in the discount
     * field is the last step of entering a bill.
     */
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
                // btnSaveActionPerformed decides between new and update from btnEdit, just as the
                // Save button does.
                btnSaveActionPerformed(null);

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * On Enter, searches customers the same way as the entry tab, fills the report customer id and
     * name, and reloads the bill-wise report.
     */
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

                // An id of 0 skips the fill, and the report still reloads below with whatever id
                // the hidden field holds.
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


    private void btnExportActionPerformed(ActionEvent evt) {
        try {
            // The match is on the exact tab title, leading and trailing spaces included, so
            // renaming a tab in the designer silently turns this branch off.
            if (tab_Sales.getTitleAt(tab_Sales.getSelectedIndex()).equals("   Reports   ")) {
                Excel_Export exp;
                exp = new Excel_Export();
                // A relative path resolves against the process working directory, and each export
                // writes the same file name again.
                File file = new File("Audit_Sales_Reports.xls");
                exp.exportTable(tbl_SalesReports, file);
                System.out.println("file " + file);
                Excel_Opener opn;
                opn = new Excel_Opener();
                // The export is opened only after exportTable returns; if it throws, the catch
                // below runs and nothing is opened.
                opn.openTable(file);
            } else if (tab_Sales.getTitleAt(tab_Sales.getSelectedIndex()).equals("Purchase Reports")) {
                // No branch matches any other tab, so the button does nothing there.
                Excel_Export exp;
                exp = new Excel_Export();
                File file = new File("Audit_Purchase_Reports.xls");
                exp.exportTable(tbl_SalesReports, file);

                Excel_Opener opn;
                opn = new Excel_Opener();
                opn.openTable(file);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // The stack trace goes to the console and only the message reaches the user; a message
            // dialog with a null message shows no detail text.
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void txt_rpt_BrandKeyPressed(java.awt.event.KeyEvent evt) {
    }

    // Each search field re-filters the report with the current item name, brand and category.
    private void txt_rpt_BrandKeyReleased(java.awt.event.KeyEvent evt) {
        // Reads all three filter fields on every release, so each keystroke reloads the item-wise
        // report with the full current filter set.
        try {

            StringBuilder sb1 = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            sb1.append(strSearch);
            strSearch = "";
            String ItemName = String.valueOf(sb1);

            StringBuilder sb2 = new StringBuilder();
            String strSearch1 = txt_rpt_Brand.getText();
            sb2.append(strSearch1);
            strSearch1 = "";
            String Brand = String.valueOf(sb2);


            StringBuilder sb3 = new StringBuilder();
            String strSearch2 = txt_rpt_Category.getText();
            sb3.append(strSearch2);
            strSearch2 = "";
            String Category = String.valueOf(sb3);

            // The argument order is brand, category, then item name, which differs from the order
            // the fields are read in above.
            Sales_Reports_KeyLisener(Brand, Category, ItemName);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void txt_rpt_ItemNameKeyPressed(java.awt.event.KeyEvent evt) {
    }

    /**
     * This handler repeats the brand handler's steps; a change to the filter inputs has to be made
     * in all three handlers.
     */
    private void txt_rpt_ItemNameKeyReleased(java.awt.event.KeyEvent evt) {
        try {

            StringBuilder sb1 = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            sb1.append(strSearch);
            strSearch = "";
            String ItemName = String.valueOf(sb1);

            StringBuilder sb2 = new StringBuilder();
            String strSearch1 = txt_rpt_Brand.getText();
            sb2.append(strSearch1);
            strSearch1 = "";
            String Brand = String.valueOf(sb2);


            StringBuilder sb3 = new StringBuilder();
            String strSearch2 = txt_rpt_Category.getText();
            sb3.append(strSearch2);
            strSearch2 = "";
            String Category = String.valueOf(sb3);

            Sales_Reports_KeyLisener(Brand, Category, ItemName);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Category has no key-pressed handler; filtering happens on release, after the field already
     * holds the new text.
     */
    private void txt_rpt_CategoryKeyReleased(java.awt.event.KeyEvent evt) {
        try {

            StringBuilder sb1 = new StringBuilder();
            String strSearch = txt_rpt_ItemName.getText();
            sb1.append(strSearch);
            strSearch = "";
            String ItemName = String.valueOf(sb1);

            StringBuilder sb2 = new StringBuilder();
            String strSearch1 = txt_rpt_Brand.getText();
            sb2.append(strSearch1);
            strSearch1 = "";
            String Brand = String.valueOf(sb2);


            StringBuilder sb3 = new StringBuilder();
            String strSearch2 = txt_rpt_Category.getText();
            sb3.append(strSearch2);
            strSearch2 = "";
            String Category = String.valueOf(sb3);

            Sales_Reports_KeyLisener(Brand, Category, ItemName);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        // Builds and shows the panel on the event dispatch thread, as Swing requires for creating
        // and showing components.
        EventQueue.invokeLater(new Runnable() {

            public void run() {

                // The connection settings are copied before the panel is constructed, so anything
                // the constructor loads sees the shared host and database name.
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;

                JFrame f = new JFrame();
                Sales_Infine p = new Sales_Infine();
                f.getContentPane().add(p);
                // The frame opens at 1085 by 530 pixels.
                f.setSize(1085, 530);
                // DISPOSE_ON_CLOSE releases only this window; the JVM exits once no other windows
                // or non-daemon threads remain.
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    // Variables declaration

    // End of variables declaration
}
