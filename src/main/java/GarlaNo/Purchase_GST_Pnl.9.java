package GarlaNo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Purchase entry panel with three tabs: GST purchase entry, bill-wise reports and item-wise
 * reports. A toolbar above the tabs holds the save, edit, reset, delete, print and export buttons.
 * Only the layout and the listener wiring are built here; every handler is a method of this class.
 */
public class Purchase_GST_Pnl extends javax.swing.JPanel {

    private JPanel PanelAcHead;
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
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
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
    private JLabel jLabel3;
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
    private JPanel jPanel7;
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
    private JLabel lbl_Total;
    private JLabel lbl_TotalTax;
    private JTabbedPane tab_Purchase;
    private JTable tbl_Itemwise_PurReports;
    private JTable tbl_Purchase;
    private JTable tbl_PurchaseReports;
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
    private JTextField txt_CESS;
    private JTextField txt_InvoiceNo;
    private JTextField txt_MRP_Total;
    private JTextField txt_P_And_F;
    private JTextField txt_rptItem_Customer;
    private JTextField txt_rpt_Brand;
    private JTextField txt_rpt_Category;
    private JTextField txt_rpt_Cutsomer;
    private JTextField txt_rpt_CutsomerId;
    private JTextField txt_rpt_ItemName;

    // Builds the form: toolbar, purchase entry tab and the two report tabs.
    private void initComponents() {
        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        btnPrint = new JButton();
        chk_TaxOnMRP = new JCheckBox();
        txtPartyId = new JTextField();
        btnExport = new JButton();
        tab_Purchase = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        cboBillType = new JComboBox<>();
        cboFormType = new JComboBox<>();
        cboPurchaseType = new JComboBox<>();
        datePurchase = new JXDatePicker();
        txt_BillNo = new JTextField();
        txtPartyName = new JTextField();
        lblBillNo = new JLabel();
        txt_InvoiceNo = new JTextField();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jScrollPane1 = new JScrollPane();
        tbl_Purchase = new JTable();
        jPanel4 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        txtPreBalance = new JTextField();
        txtCash = new JTextField();
        txtChange = new JTextField();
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
        txt_MRP_Total = new JTextField();
        jLabel12 = new JLabel();
        txt_P_And_F = new JTextField();
        jLabel17 = new JLabel();
        txt_CESS = new JTextField();
        jLabel21 = new JLabel();
        jPanel5 = new JPanel();
        jPanel6 = new JPanel();
        date_Pur_To = new JXDatePicker();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        date_Pur_From = new JXDatePicker();
        txt_rpt_Cutsomer = new JTextField();
        txt_rpt_CutsomerId = new JTextField();
        jScrollPane2 = new JScrollPane();
        tbl_PurchaseReports = new JTable();
        jPanel7 = new JPanel();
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
        jPanel2 = new JPanel();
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
        txt_rptItem_Customer = new JTextField();
        jLabel19 = new JLabel();
        jScrollPane3 = new JScrollPane();
        tbl_Itemwise_PurReports = new JTable();
        jPanel10 = new JPanel();
        jLabel29 = new JLabel();
        lbl_GrandTotal = new JLabel();
        jLabel31 = new JLabel();
        lbl_Total = new JLabel();
        jLabel32 = new JLabel();
        lbl_TotalTax = new JLabel();
        jLabel33 = new JLabel();
        lbl_Qty = new JLabel();
        setPreferredSize(new Dimension(1060, 600));
        PanelAcHead.setBackground(new Color(255, 255, 255));
        btnSave.setBackground(new Color(255, 255, 255));
        // getResource returns null when the image is not on the classpath, and ImageIcon cannot be
        // built from a null URL. Every icon path below must therefore exist, or the panel cannot
        // be constructed.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Purchase_GST_Pnl.this.btnSaveActionPerformed(evt);
            }
        });
        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png")));
        btnEdit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Purchase_GST_Pnl.this.btnEditActionPerformed(evt);
            }
        });
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        // Reset is wired twice. A mouse click runs btnResetMouseClicked and
        // btnResetActionPerformed, while activating the button from the keyboard runs only the
        // action handler. Work placed in the mouse handler is skipped when Reset is triggered by
        // keyboard.
        btnReset.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                Purchase_GST_Pnl.this.btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Purchase_GST_Pnl.this.btnResetActionPerformed(evt);
            }
        });
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnDelete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Purchase_GST_Pnl.this.btnDeleteActionPerformed(evt);
            }
        });
        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png")));
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));
        btnPrint.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Purchase_GST_Pnl.this.btnPrintActionPerformed(evt);
            }
        });
        chk_TaxOnMRP.setText("Tax Based On MRP");
        // The party id is shown read-only in a 19 px field beside the tax checkbox. It is filled
        // by code, not typed by the user.
        txtPartyId.setEditable(false);
        txtPartyId.setBackground(new Color(255, 255, 255));
        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btnExport.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Purchase_GST_Pnl.this.btnExportActionPerformed(evt);
            }
        });
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // The RELATED gap with max 32767 absorbs all spare width, so the checkbox and party id
        // stay left and the buttons stay packed at the right edge.
        PanelAcHeadLayout.setHorizontalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                PanelAcHeadLayout.createSequentialGroup().addContainerGap().addComponent(chk_TaxOnMRP)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(txtPartyId, -2, 19, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(btnSave, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnEdit, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(btnReset, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(btnDelete, -2, 27, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnPrint, -2, 33, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(btnExport, -2, 27, -2)
                .addContainerGap()));
        // The buttons sit in a LEADING group at 31 px height. The checkbox and party id are
        // aligned on their baseline at the bottom of the toolbar.
        PanelAcHeadLayout.setVerticalGroup(PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(btnSave, -2, 31, -2).addComponent(btnEdit, -2, 31, -2).addComponent(btnReset, -2, 31, -2)
                .addComponent(btnDelete, -2, 31, -2).addComponent(btnPrint, -2, 31, -2)
                .addGroup(GroupLayout.Alignment.TRAILING,
                PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(chk_TaxOnMRP)
                .addComponent(txtPartyId, -2, -1, -2)).addComponent(btnExport, -2, 31, -2));
        cboBillType.setFont(new Font("Tahoma", 0, 14));
        cboFormType.setFont(new Font("Tahoma", 0, 14));
        cboPurchaseType.setFont(new Font("Tahoma", 0, 14));
        datePurchase.setFont(new Font("Tahoma", 0, 14));
        // The bill number is neither editable nor enabled, so it only shows a value set by code. A
        // disabled field gets no key events, so its key listener acts only once code enables the
        // field.
        txt_BillNo.setEditable(false);
        txt_BillNo.setFont(new Font("Tahoma", 0, 14));
        txt_BillNo.setEnabled(false);
        txt_BillNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_BillNoKeyPressed(evt);
            }
        });
        txtPartyName.setFont(new Font("Tahoma", 0, 14));
        txtPartyName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                Purchase_GST_Pnl.this.txtPartyNameKeyPressed(evt);
            }
        });
        lblBillNo.setFont(new Font("Tahoma", 1, 18));
        jLabel13.setText("Pur. From");
        jLabel14.setText("Pur. BillNo");
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // The layout pairs the bill label above the bill number field. It also pairs "Pur. From"
        // with the party name and "Pur. BillNo" with the invoice number, so each label shares a
        // row with its field.
        jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(lblBillNo, -2, 110, -2).addComponent(txt_BillNo, -2, 150, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel13)
                .addComponent(jLabel14)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(txt_InvoiceNo).addComponent(txtPartyName, -1, 150, 32767))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(cboBillType, -2, 80, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(cboFormType, -2, 90, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(cboPurchaseType, -2, 100, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(datePurchase, -2, -1, -2)
                .addContainerGap()));
        jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(lblBillNo, -2, 20, -2)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(datePurchase, -2, -1, -2).addComponent(cboPurchaseType, -2, -1, -2)
                .addComponent(cboFormType, -2, -1, -2).addComponent(cboBillType, -2, -1, -2)
                .addComponent(txtPartyName, -2, -1, -2).addComponent(jLabel13)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(txt_BillNo, -2, -1, -2)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(txt_InvoiceNo, -2, -1, -2).addComponent(jLabel14))).addContainerGap(-1, 32767)));
        // The model starts with one blank row of 25 nulls, so the grid opens with an empty line
        // ready for entry. The column order here is what the handlers index by position: for
        // example ItemId is column 4, Qty column 14, Grand Total column 23 and Return column 24.
        tbl_Purchase.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null}},
                new String[]{"Sl.No", "Code", "BatchNo", "Barcode", "ItemId", "Item Name", "UnitId", "Unit", "CG %",
                "SG %", "IG %", "Pur. Rate", "MRP", "SalesRate", "Qty", "Gross Value", "MRP Total", "Disc%", "Disc Rs",
                "Net Value", "CG Rs", "SG Rs", "IG Rs", "Grand Total", "Return"}) {
            // One class per column, indexed by column number. This array, canEdit and the header
            // list must all stay 25 long and in the same order. Adding a header without extending
            // both arrays makes getColumnClass or isCellEditable throw
            // ArrayIndexOutOfBoundsException for the new column.
            Class[] types = {Object.class, String.class, String.class, String.class, Integer.class, String.class,
                    Integer.class, String.class, Float.class, Float.class, Float.class, Float.class, Float.class,
                    Float.class, Float.class, Float.class, Float.class, Float.class, Float.class, Float.class,
                    Float.class, Float.class, Float.class, Float.class, Boolean.class};
            // Only Barcode, Item Name, Pur. Rate, MRP, SalesRate, Qty, Disc%, Disc Rs and Return
            // are user-editable. Ids, units, tax percentages and every computed amount (gross, MRP
            // total, net, CG/SG/IG Rs, grand total) are read-only and must be written by code.
            boolean[] canEdit = {false, false, false, true, false, true, false, false, false, false, false, true, true,
                    true, true, false, false, true, true, false, false, false, false, false, true};

            @Override
            public Class getColumnClass(int columnIndex) {
                // The class is chosen by column only, not by row, so every row of a column holds
                // the same type.
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        tbl_Purchase.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                Purchase_GST_Pnl.this.tbl_PurchaseMouseClicked(evt);
            }
        });
        // The table's key listener fires on the table itself, not inside an open cell editor. Keys
        // typed while a cell is being edited go to the editor component instead.
        tbl_Purchase.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                Purchase_GST_Pnl.this.tbl_PurchaseKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                Purchase_GST_Pnl.this.tbl_PurchaseKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_Purchase);
        jLabel1.setFont(new Font("Tahoma", 0, 14));
        jLabel1.setText("Pre. Balance");
        jLabel2.setFont(new Font("Tahoma", 0, 14));
        jLabel2.setText("Cash");
        jLabel3.setFont(new Font("Tahoma", 0, 14));
        jLabel3.setText("Change");
        // Tab skips the non-focusable fields below. Cash and Change are skipped too, even though
        // they can still be typed into after a mouse click.
        txtPreBalance.setEditable(false);
        txtPreBalance.setFocusable(false);
        txtCash.setFocusable(false);
        txtChange.setFocusable(false);
        jLabel4.setFont(new Font("Tahoma", 0, 14));
        jLabel4.setText("Total Tax");
        jLabel5.setFont(new Font("Tahoma", 0, 14));
        jLabel5.setText("Round off");
        jLabel6.setFont(new Font("Tahoma", 0, 14));
        jLabel6.setText("Add.Discount");
        jLabel7.setFont(new Font("Tahoma", 0, 14));
        jLabel7.setText("Balance");
        // Tax, net, grand total, balance and MRP total are computed displays: read-only, excluded
        // from Tab order and painted white so they do not look disabled.
        txtTaxTotal.setEditable(false);
        txtTaxTotal.setBackground(new Color(255, 255, 255));
        txtTaxTotal.setFocusable(false);
        // Round-off reacts to both press and release. The release handler sees the text after the
        // key has been applied, which the press handler does not.
        txtRoudOff.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                Purchase_GST_Pnl.this.txtRoudOffKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                Purchase_GST_Pnl.this.txtRoudOffKeyReleased(evt);
            }
        });
        txtAddDiscount.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                Purchase_GST_Pnl.this.txtAddDiscountKeyPressed(evt);
            }
        });
        jLabel8.setFont(new Font("Tahoma", 0, 14));
        jLabel8.setText("Net Total");
        txtGrandTotal.setEditable(false);
        txtGrandTotal.setBackground(new Color(255, 255, 255));
        txtGrandTotal.setFocusable(false);
        jLabel9.setFont(new Font("Tahoma", 0, 14));
        jLabel9.setText("Grand Total");
        txtNetTotal.setEditable(false);
        txtNetTotal.setBackground(new Color(255, 255, 255));
        txtNetTotal.setFocusable(false);
        txtBalance.setEditable(false);
        txtBalance.setBackground(new Color(255, 255, 255));
        txtBalance.setFocusable(false);
        txt_MRP_Total.setEditable(false);
        txt_MRP_Total.setBackground(new Color(255, 255, 255));
        txt_MRP_Total.setFocusable(false);
        jLabel12.setFont(new Font("Tahoma", 0, 14));
        jLabel12.setText("MRP Total");
        // P and F and CESS listen only on key release, so the field text already includes the
        // typed key when the handler runs.
        txt_P_And_F.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_P_And_FKeyReleased(evt);
            }
        });
        jLabel17.setFont(new Font("Tahoma", 0, 14));
        jLabel17.setText("P And F");
        txt_CESS.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_CESSKeyReleased(evt);
            }
        });
        jLabel21.setFont(new Font("Tahoma", 0, 14));
        jLabel21.setText("CESS");
        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // jPanel4 lays out four label/field column pairs left to right: Pre. Balance/Cash/Change,
        // MRP Total/P And F/CESS, Tax/Round off/Add.Discount, and Net Total/Grand Total/Balance.
        // The 91 px minimum gap keeps the first pair apart from the rest when the panel is narrow.
        jPanel4Layout.setHorizontalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup().addGap(42, 42, 42)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                .addComponent(jLabel1, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                .addComponent(jLabel2, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                .addComponent(jLabel3, GroupLayout.Alignment.LEADING, -1, -1, 32767)).addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(txtPreBalance, -1, 100, 32767).addComponent(txtCash).addComponent(txtChange))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 91, 32767)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jLabel12, -1, -1, 32767).addComponent(jLabel17).addComponent(jLabel21, -1, -1, 32767))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(txt_MRP_Total, -1, 120, 32767).addComponent(txt_P_And_F).addComponent(txt_CESS))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(jLabel6, -1, -1, 32767).addComponent(jLabel5, -1, -1, 32767)
                .addComponent(jLabel4, -1, -1, 32767)).addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(txtRoudOff, -2, 120, -2).addComponent(txtAddDiscount, -2, 120, -2)
                .addComponent(txtTaxTotal, -2, 120, -2)).addGap(42, 42, 42)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                .addComponent(jLabel8, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                .addComponent(jLabel9, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                .addComponent(jLabel7, GroupLayout.Alignment.LEADING, -1, -1, 32767)).addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(txtGrandTotal, -2, 120, -2)
                .addComponent(txtNetTotal, GroupLayout.Alignment.TRAILING, -2, 120, -2))
                .addComponent(txtBalance, GroupLayout.Alignment.TRAILING, -2, 120, -2)).addContainerGap()));
        // Rows are baseline-aligned across column pairs, so for example Round off shares a line
        // with P And F, and Add.Discount shares a line with CESS.
        jPanel4Layout.setVerticalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel12)
                .addComponent(txt_MRP_Total, -2, -1, -2))
                .addGroup(jPanel4Layout.createSequentialGroup()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel8)
                .addComponent(txtGrandTotal, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup().addComponent(txtNetTotal, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(txtBalance, -2, -1, -2).addComponent(jLabel7))).addComponent(jLabel9)))
                .addGroup(jPanel4Layout.createSequentialGroup()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel1)
                .addComponent(txtPreBalance, -2, -1, -2).addComponent(jLabel4).addComponent(txtTaxTotal, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(txtRoudOff, -2, -1, -2).addComponent(jLabel5).addComponent(txt_P_And_F, -2, -1, -2)
                .addComponent(jLabel17)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(txtAddDiscount, -2, -1, -2).addComponent(jLabel6).addComponent(txt_CESS, -2, -1, -2)
                .addComponent(jLabel21)))
                .addGroup(jPanel4Layout.createSequentialGroup()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel2)
                .addComponent(txtCash, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel3)
                .addComponent(txtChange, -2, -1, -2)))))).addContainerGap(-1, 32767)));
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel1Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(jScrollPane1)
                .addComponent(jPanel3, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                .addComponent(jPanel4, GroupLayout.Alignment.LEADING, -1, -1, 32767)).addContainerGap()));
        // The header and totals panels keep their preferred height. Only the item grid (minimum
        // 309 px by default) grows with the window.
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup().addContainerGap().addComponent(jPanel3, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jScrollPane1, -1, 309, 32767)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel4, -2, -1, -2)
                .addContainerGap()));
        // The tab titles are padded with spaces to widen the tab headers. Code that looks tabs up
        // by title must match the padded text.
        tab_Purchase.addTab("   Purchase   ", jPanel1);
        jLabel10.setText("From Date");
        jLabel11.setText("To Date");
        txt_rpt_Cutsomer.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_rpt_CutsomerKeyPressed(evt);
            }
        });
        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        // The customer id (35 px) and name fields sit at the left. A flexible gap pushes the
        // From/To date pickers to the right edge.
        jPanel6Layout.setHorizontalGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel6Layout.createSequentialGroup().addContainerGap().addComponent(txt_rpt_CutsomerId, -2, 35, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(txt_rpt_Cutsomer, -2, 130, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(jLabel10)
                .addGap(18, 18, 18).addComponent(date_Pur_From, -2, -1, -2).addGap(18, 18, 18).addComponent(jLabel11)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(date_Pur_To, -2, -1, -2)
                .addContainerGap()));
        jPanel6Layout.setVerticalGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel6Layout.createSequentialGroup().addGap(0, 0, 32767)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel10)
                .addComponent(date_Pur_From, -2, -1, -2).addComponent(jLabel11).addComponent(date_Pur_To, -2, -1, -2)))
                .addGroup(jPanel6Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(txt_rpt_CutsomerId, -2, -1, -2).addComponent(txt_rpt_Cutsomer, -2, -1, -2))
                .addContainerGap(-1, 32767)));
        // With a row sorter, a view row index differs from a model row index once the user sorts.
        // Reading cells of a selected row needs convertRowIndexToModel.
        tbl_PurchaseReports.setAutoCreateRowSorter(true);
        // Four blank rows and "Title n" headers are only the initial model. The report handlers
        // are expected to replace the whole model when they load data.
        tbl_PurchaseReports.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null, null, null, null,
                null, null, null, null, null}, {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null}},
                new String[]{"Title 1", "Title 2", "Title 3", "Title 4", "Title 5", "Title 6", "Title 7", "Title 8",
                "Title 9", "Title 10", "Title 11", "Title 12"}));
        jScrollPane2.setViewportView(tbl_PurchaseReports);
        // The footer is capped at 50 px height, and the parent lays it out at a fixed 37 px. Its
        // preferred width of 0 lets the parent decide the width.
        jPanel7.setMaximumSize(new Dimension(32767, 50));
        jPanel7.setMinimumSize(new Dimension(100, 50));
        jPanel7.setPreferredSize(new Dimension(0, 50));
        // The footer labels start with placeholder text such as "GrandTotal" until a report fills
        // them with values.
        jLabel15.setText("Net Amount");
        lblNetAmount.setFont(new Font("Tahoma", 1, 14));
        jLabel16.setText("Grand Total");
        lblGrandTotal.setFont(new Font("Tahoma", 1, 12));
        lblGrandTotal.setText("GrandTotal");
        jLabel18.setText("Add Discount");
        lblAddDiscount.setFont(new Font("Tahoma", 1, 12));
        lblAddDiscount.setText("AddDiscount");
        jLabel20.setText("Round off");
        lblRoundoff.setFont(new Font("Tahoma", 1, 12));
        lblRoundoff.setText("Roundoff");
        jLabel22.setText("Total Tax");
        lblTotalTax.setFont(new Font("Tahoma", 1, 12));
        lblTotalTax.setText("TotalTax");
        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup().addGap(18, 18, 18).addComponent(jLabel15, -2, 65, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(lblNetAmount, -2, 150, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 67, 32767).addComponent(jLabel18, -2, 76, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(lblAddDiscount, -2, 100, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jLabel20, -2, 53, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(lblRoundoff, -2, 100, -2)
                .addGap(18, 18, 18).addComponent(jLabel22).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblTotalTax, -2, 98, -2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel16, -2, 65, -2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lblGrandTotal, -2, 100, -2).addContainerGap()));
        // The net amount and the other totals are stacked in separate LEADING branches. The 100 px
        // gap under the net amount branch does not enlarge the fixed 37 px footer height.
        jPanel7Layout.setVerticalGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel7Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel7Layout.createSequentialGroup()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(lblNetAmount, -2, 14, -2).addComponent(jLabel15, -1, -1, 32767)).addGap(100, 100, 100))
                .addGroup(jPanel7Layout.createSequentialGroup()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lblGrandTotal)
                .addComponent(jLabel16).addComponent(lblTotalTax).addComponent(jLabel22).addComponent(lblRoundoff)
                .addComponent(jLabel20).addComponent(lblAddDiscount).addComponent(jLabel18)).addContainerGap(-1, 32767)))));
        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel6, -1, -1, 32767).addComponent(jScrollPane2).addComponent(jPanel7, -1, 1015, 32767))
                .addContainerGap()));
        // The report grid takes all extra height above its 400 px default. The filter row and
        // footer stay at fixed heights.
        jPanel5Layout.setVerticalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel5Layout.createSequentialGroup().addContainerGap().addComponent(jPanel6, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jScrollPane2, -1, 400, 32767)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel7, -2, 37, -2)
                .addContainerGap()));
        tab_Purchase.addTab("   Reports   ", jPanel5);
        jPanel9.setMaximumSize(new Dimension(32767, 50));
        jPanel9.setMinimumSize(new Dimension(100, 50));
        jLabel24.setText("From Date");
        jLabel25.setText("To Date");
        // The brand filter reacts to Enter through its action listener as well as to raw key press
        // and release. A single Enter can therefore reach both the action handler and the key
        // handlers.
        txt_rpt_Brand.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Purchase_GST_Pnl.this.txt_rpt_BrandActionPerformed(evt);
            }
        });
        txt_rpt_Brand.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_rpt_BrandKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_rpt_BrandKeyReleased(evt);
            }
        });
        jLabel26.setText("Brand");
        jLabel27.setText("Item Name");
        txt_rpt_ItemName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_rpt_ItemNameKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_rpt_ItemNameKeyReleased(evt);
            }
        });
        jLabel23.setText("Category");
        txt_rpt_Category.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_rpt_CategoryKeyReleased(evt);
            }
        });
        txt_rptItem_Customer.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_rptItem_CustomerKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                Purchase_GST_Pnl.this.txt_rptItem_CustomerKeyReleased(evt);
            }
        });
        jLabel19.setText("Customer Name");
        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        // Filter row layout: customer name first, then category stacked over brand, then item name
        // with From date above and To date below, right-aligned.
        jPanel9Layout.setHorizontalGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel9Layout.createSequentialGroup().addContainerGap().addComponent(jLabel19, -2, 79, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(txt_rptItem_Customer, -2, 151, -2)
                .addGap(33, 33, 33)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel23, -2, 56, -2).addComponent(jLabel26, -2, 41, -2)).addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(txt_rpt_Category, -1, 150, 32767).addComponent(txt_rpt_Brand)).addGap(18, 18, 18)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel9Layout.createSequentialGroup().addComponent(jLabel25, -2, 52, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(dtp_date_S_To, -2, -1, -2))
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel9Layout.createSequentialGroup().addComponent(jLabel27, -2, 71, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(txt_rpt_ItemName, -2, 151, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(jLabel24)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(dtp_date_S_From, -2, -1, -2)))
                .addContainerGap()));
        jPanel9Layout.setVerticalGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel9Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(txt_rptItem_Customer, -2, -1, -2).addComponent(jLabel19)
                .addComponent(jLabel26, -1, -1, 32767).addComponent(txt_rpt_Brand, -2, -1, -2)
                .addComponent(dtp_date_S_From, -2, -1, -2).addComponent(jLabel24)
                .addComponent(txt_rpt_ItemName, -2, -1, -2).addComponent(jLabel27))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 9, 32767)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(jPanel9Layout.createSequentialGroup().addGap(3, 3, 3)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel23)
                .addComponent(txt_rpt_Category, -2, -1, -2)))
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel25)
                .addComponent(dtp_date_S_To, -2, -1, -2))).addContainerGap()));
        // Item-wise report table with placeholder columns and no row sorter, so view and model
        // rows stay in the same order.
        tbl_Itemwise_PurReports.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null},
                {null, null, null, null}, {null, null, null, null}, {null, null, null, null}},
                new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane3.setViewportView(tbl_Itemwise_PurReports);
        jPanel10.setMaximumSize(new Dimension(32767, 50));
        jPanel10.setMinimumSize(new Dimension(100, 50));
        jPanel10.setPreferredSize(new Dimension(0, 50));
        jLabel29.setText("Grand Total");
        lbl_GrandTotal.setFont(new Font("Tahoma", 1, 12));
        lbl_GrandTotal.setText("GrandTotal");
        jLabel31.setText("Total");
        lbl_Total.setFont(new Font("Tahoma", 1, 12));
        lbl_Total.setText("Total");
        jLabel32.setText("Total Tax");
        lbl_TotalTax.setFont(new Font("Tahoma", 1, 12));
        lbl_TotalTax.setText("TotalTax");
        jLabel33.setText("Qty Total");
        lbl_Qty.setFont(new Font("Tahoma", 1, 12));
        lbl_Qty.setText("QtyTotal");
        GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        // The fixed 343 px leading gap places the qty, total and tax summaries to the right. The
        // flexible gap before Grand Total pins it to the right edge.
        jPanel10Layout.setHorizontalGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel10Layout.createSequentialGroup().addGap(343, 343, 343).addComponent(jLabel33)
                .addGap(18, 18, 18).addComponent(lbl_Qty, -2, 87, -2).addGap(35, 35, 35)
                .addComponent(jLabel31, -2, 53, -2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lbl_Total, -2, 76, -2).addGap(18, 18, 18).addComponent(jLabel32).addGap(18, 18, 18)
                .addComponent(lbl_TotalTax, -2, 78, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 22, 32767).addComponent(jLabel29, -2, 65, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(lbl_GrandTotal, -2, 86, -2)
                .addContainerGap()));
        jPanel10Layout.setVerticalGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                jPanel10Layout.createSequentialGroup().addContainerGap(-1, 32767)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel29)
                .addComponent(lbl_GrandTotal).addComponent(jLabel31).addComponent(lbl_Total).addComponent(jLabel32)
                .addComponent(lbl_TotalTax).addComponent(jLabel33).addComponent(lbl_Qty)).addContainerGap()));
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel9, -1, -1, 32767).addComponent(jScrollPane3, GroupLayout.Alignment.TRAILING)
                .addComponent(jPanel10, -1, 1015, 32767)).addContainerGap()));
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup().addContainerGap().addComponent(jPanel9, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jScrollPane3, -1, 366, 32767)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jPanel10, -2, 37, -2)
                .addContainerGap()));
        tab_Purchase.addTab("   ItemWise Reports  ", jPanel2);
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The toolbar spans the full width at its preferred height. The tabbed pane below takes
        // all remaining height.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(tab_Purchase)
                .addComponent(PanelAcHead, -1, -1, 32767)).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap().addComponent(PanelAcHead, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(tab_Purchase).addContainerGap()));
    }
}
