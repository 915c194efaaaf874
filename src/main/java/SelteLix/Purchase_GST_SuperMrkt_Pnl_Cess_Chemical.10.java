package SelteLix;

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
 * Swing panel for GST purchase entry, with three tabs: Purchase entry, Reports, and ItemWise
 * Reports. All components are built and laid out in initComponents; the event handlers it wires up
 * are defined elsewhere in the class.
 */
public class Purchase_GST_SuperMrkt_Pnl_Cess_Chemical extends javax.swing.JPanel {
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
    private JPanel PanelAcHead;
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
    private JLabel lbl_rpt_NetAmount;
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
    private JTextField txt_rpt_Brand;
    private JTextField txt_rpt_Category;
    private JTextField txt_rpt_Cutsomer;
    private JTextField txt_rpt_CutsomerId;
    private JTextField txt_rpt_ItemName;

    /**
     * Builds every component, attaches listeners and lays out the panel. It must run before any
     * field is used, because every field stays null until this method assigns it. Layout calls
     * pass GroupLayout size arguments as raw ints: -1 is DEFAULT_SIZE, -2 is PREFERRED_SIZE, and
     * 32767 is Short.MAX_VALUE, meaning "may grow without limit".
     */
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
        txt_CESS = new JTextField();
        jLabel19 = new JLabel();
        jPanel5 = new JPanel();
        jPanel6 = new JPanel();
        date_Pur_To = new JXDatePicker();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        date_Pur_From = new JXDatePicker();
        txt_rpt_Cutsomer = new JTextField();
        txt_rpt_CutsomerId = new JTextField();
        jLabel15 = new JLabel();
        jScrollPane2 = new JScrollPane();
        tbl_PurchaseReports = new JTable();
        jPanel7 = new JPanel();
        lbl_rpt_NetAmount = new JLabel();
        lblNetAmount = new JLabel();
        jLabel16 = new JLabel();
        lblGrandTotal = new JLabel();
        jLabel18 = new JLabel();
        lblAddDiscount = new JLabel();
        jLabel20 = new JLabel();
        lblRoundoff = new JLabel();
        jLabel22 = new JLabel();
        lblTotalTax = new JLabel();
        jLabel17 = new JLabel();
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

        // The panel asks for 1060x600 pixels. The nested layouts below (for example the 1015-wide
        // report footers plus container gaps) are sized to fit inside that width.
        setPreferredSize(new Dimension(1060, 600));

        PanelAcHead.setBackground(new Color(255, 255, 255));

        btnSave.setBackground(new Color(255, 255, 255));
        // getResource returns null when the image is missing from the classpath, and new
        // ImageIcon(null URL) then throws. A renamed or missing file under /Images therefore stops
        // the whole panel from being constructed. The same applies to every icon set below.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // btnReset gets both a mouse-click listener and an action listener. A mouse click on the
        // button fires both handlers, while keyboard activation fires only the action handler.
        btnReset.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        btnDelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        // Setting minimum and maximum to the same 75x23 pins btnPrint's size regardless of layout
        // stretching. In the header layout it is still given a preferred width of 33.
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));
        btnPrint.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        chk_TaxOnMRP.setText("Tax Based On MRP");

        // txtPartyId is read-only and only 19 pixels wide in the header layout. It holds a value
        // set by code rather than one the user types.
        txtPartyId.setEditable(false);
        txtPartyId.setBackground(new Color(255, 255, 255));

        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // In the header row, the RELATED gap with maximum 32767 is the only stretchable part. It
        // pushes the action buttons to the right edge while the checkbox and party id stay on the
        // left.
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(chk_TaxOnMRP)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txtPartyId, -2, 19, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addComponent(btnSave, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnEdit, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, -2, 31, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, -2, 27, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, -2, 33, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnExport, -2, 27, -2)
                .addContainerGap())
        );
        // The vertical group gives each button a fixed height of 31. The checkbox and party id are
        // baseline-aligned together and placed at the trailing edge.
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btnSave, -2, 31, -2)
            .addComponent(btnEdit, -2, 31, -2)
            .addComponent(btnReset, -2, 31, -2)
            .addComponent(btnDelete, -2, 31, -2)
            .addComponent(btnPrint, -2, 31, -2)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(chk_TaxOnMRP)
                .addComponent(txtPartyId, -2, -1, -2))
            .addComponent(btnExport, -2, 31, -2)
        );

        // In Font(name, style, size), style 0 is Font.PLAIN and style 1 is Font.BOLD, so these
        // combo boxes use plain 14-point Tahoma.
        cboBillType.setFont(new Font("Tahoma", 0, 14));

        cboFormType.setFont(new Font("Tahoma", 0, 14));

        cboPurchaseType.setFont(new Font("Tahoma", 0, 14));

        datePurchase.setFont(new Font("Tahoma", 0, 14));

        // txt_BillNo is both non-editable and disabled, so its key listener cannot receive typing
        // from the user while it stays disabled. The bill number is expected to be filled in by
        // code.
        txt_BillNo.setEditable(false);
        txt_BillNo.setFont(new Font("Tahoma", 0, 14));
        txt_BillNo.setEnabled(false);
        txt_BillNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_BillNoKeyPressed(evt);
            }
        });

        txtPartyName.setFont(new Font("Tahoma", 0, 14));
        txtPartyName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtPartyNameKeyPressed(evt);
            }
        });

        lblBillNo.setFont(new Font("Tahoma", 1, 18));

        jLabel13.setText("Pur. From");

        jLabel14.setText("Pur. BillNo");

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // In the top row, the bill number column and the party/invoice column sit on the left, and
        // a stretchable gap pushes the type combos and the purchase date to the right edge.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(lblBillNo, -1, -1, 32767)
                    .addComponent(txt_BillNo, -1, 110, 32767))
                .addGap(51, 51, 51)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel13)
                    .addComponent(jLabel14))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_InvoiceNo)
                    .addComponent(txtPartyName, -2, 150, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addComponent(cboBillType, -2, 80, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cboFormType, -2, 90, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cboPurchaseType, -2, 100, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(datePurchase, -2, -1, -2)
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(txtPartyName, -2, -1, -2)
                            .addComponent(jLabel13))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(txt_InvoiceNo, -2, -1, -2)
                            .addComponent(jLabel14)))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(lblBillNo, -2, 20, -2)
                            .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(datePurchase, -2, -1, -2)
                                .addComponent(cboPurchaseType, -2, -1, -2)
                                .addComponent(cboFormType, -2, -1, -2)
                                .addComponent(cboBillType, -2, -1, -2)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_BillNo, -2, -1, -2)))
                .addContainerGap(-1, 32767))
        );

        // The purchase grid starts with a single all-null row under 28 named columns. The types
        // and canEdit arrays below are indexed by the same column position, so both must stay
        // exactly 28 entries long and in this order. Adding, removing or reordering a header
        // without updating both arrays shifts the editability and type of every later column, and
        // a missing entry causes an ArrayIndexOutOfBoundsException.
        tbl_Purchase.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Sl.No", "Code", "BatchNo", "Barcode", "ItemId", "Item Name", "UnitId", "Unit", "CG %", "SG %", "IG %", "P Value", "Pur. Rate", "MRP", "SalesRate", "Qty", "Gross Value", "MRP Total", "Disc%", "Disc Rs", "Net Value", "CG Rs", "SG Rs", "IG Rs", "Cess %", "Cess Rs", "Grand Total", "Return"
            }
        ) {
            // Column classes, by index: 12 Pur. Rate, 13 MRP, 14 SalesRate, 15 Qty, 18 Disc% and
            // 19 Disc Rs are Float, so the default Float editor parses and validates them. Column
            // 27 Return is Boolean, so it renders as a checkbox. Everything else is Object and
            // edits as plain text.
            Class[] types = new Class [] {
                Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Float.class, Float.class, Float.class, Float.class, Object.class, Object.class, Float.class, Float.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Boolean.class
            };
            // Editable columns are 3 Barcode, 5 Item Name, 11 P Value, 12 to 15 (Pur. Rate, MRP,
            // SalesRate, Qty), 18 and 19 (Disc% and Disc Rs), 24 and 25 (Cess % and Cess Rs), and
            // 27 Return. Derived amounts such as Gross Value, MRP Total, Net Value, the CG/SG/IG
            // Rs columns and Grand Total are read-only.
            boolean[] canEdit = new boolean [] {
                false, false, false, true, false, true, false, false, false, false, false, true, true, true, true, true, false, false, true, true, false, false, false, false, true, true, false, true
            };

            // Returns the class for the column regardless of the row contents. An index of 28 or
            // more throws, so it relies on the model never gaining extra columns.
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            // Editability depends only on the column; the row index is ignored, so every row,
            // including the initial null row, follows the same rule.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tbl_Purchase.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tbl_PurchaseMouseClicked(evt);
            }
        });
        // The grid listens to both key press and key release. Handlers on release see the cell
        // value after the keystroke has been applied.
        tbl_Purchase.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                tbl_PurchaseKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                tbl_PurchaseKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_Purchase);

        jLabel1.setFont(new Font("Tahoma", 0, 14));
        jLabel1.setText("Pre. Balance");

        jLabel2.setFont(new Font("Tahoma", 0, 14));
        jLabel2.setText("Cash");

        jLabel3.setFont(new Font("Tahoma", 0, 14));
        jLabel3.setText("Change");

        // Previous balance is display-only: it cannot be edited and cannot take focus, so tabbing
        // skips it.
        txtPreBalance.setEditable(false);
        txtPreBalance.setFocusable(false);

        // txtCash and txtChange remain editable through code but cannot take keyboard focus, so
        // Tab moves past them.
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

        // The totals fields in this block (tax, grand, net, balance, MRP total, cess) are
        // read-only and unfocusable. They show values computed elsewhere, and the white background
        // keeps them looking like normal fields rather than greyed-out ones.
        txtTaxTotal.setEditable(false);
        txtTaxTotal.setBackground(new Color(255, 255, 255));
        txtTaxTotal.setFocusable(false);

        // Round off and additional discount are the only editable amount fields in the footer.
        // Their key-release handlers fire after each keystroke so that dependent totals can be
        // updated.
        txtRoudOff.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtRoudOffKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtRoudOffKeyReleased(evt);
            }
        });

        txtAddDiscount.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtAddDiscountKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtAddDiscountKeyReleased(evt);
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

        txt_CESS.setEditable(false);
        txt_CESS.setBackground(new Color(255, 255, 255));
        txt_CESS.setFocusable(false);

        jLabel19.setFont(new Font("Tahoma", 0, 14));
        jLabel19.setText("Cess");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // The footer has five columns: balance/cash/change, MRP total/cess, tax/round
        // off/discount, and net/grand/balance. The gap after the first column (minimum 91, maximum
        // 32767) absorbs any extra width.
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(42, 42, 42)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jLabel1, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                    .addComponent(jLabel2, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                    .addComponent(jLabel3, GroupLayout.Alignment.LEADING, -1, -1, 32767))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txtPreBalance, -1, 100, 32767)
                    .addComponent(txtCash)
                    .addComponent(txtChange))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 91, 32767)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel12)
                        .addGap(18, 18, 18)
                        .addComponent(txt_MRP_Total, -2, 120, -2))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel19, -1, -1, 32767)
                        .addGap(18, 18, 18)
                        .addComponent(txt_CESS, -2, 120, -2)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jLabel6, -1, -1, 32767)
                    .addComponent(jLabel5, -1, -1, 32767)
                    .addComponent(jLabel4, -1, -1, 32767))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(txtRoudOff, -2, 120, -2)
                    .addComponent(txtAddDiscount, -2, 120, -2)
                    .addComponent(txtTaxTotal, -2, 120, -2))
                .addGap(42, 42, 42)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jLabel8, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                    .addComponent(jLabel9, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                    .addComponent(jLabel7, GroupLayout.Alignment.LEADING, -1, -1, 32767))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(txtGrandTotal, -2, 120, -2)
                        .addComponent(txtNetTotal, GroupLayout.Alignment.TRAILING, -2, 120, -2))
                    .addComponent(txtBalance, GroupLayout.Alignment.TRAILING, -2, 120, -2))
                .addContainerGap())
        );
        // Vertically, the footer stacks up to three rows per column, with labels baseline-aligned
        // to their fields.
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel12)
                        .addComponent(txt_MRP_Total, -2, -1, -2))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel8)
                            .addComponent(txtGrandTotal, -2, -1, -2))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel4Layout.createSequentialGroup()
                                .addComponent(txtNetTotal, -2, -1, -2)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(txtBalance, -2, -1, -2)
                                    .addComponent(jLabel7)))
                            .addComponent(jLabel9)))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel1)
                            .addComponent(txtPreBalance, -2, -1, -2)
                            .addComponent(jLabel4)
                            .addComponent(txtTaxTotal, -2, -1, -2))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel4Layout.createSequentialGroup()
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(txtRoudOff, -2, -1, -2)
                                    .addComponent(jLabel5)
                                    .addComponent(txt_CESS, -2, -1, -2)
                                    .addComponent(jLabel19))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(txtAddDiscount, -2, -1, -2)
                                    .addComponent(jLabel6)))
                            .addGroup(jPanel4Layout.createSequentialGroup()
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(jLabel2)
                                    .addComponent(txtCash, -2, -1, -2))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel3)
                                    .addComponent(txtChange, -2, -1, -2))))))
                .addContainerGap(-1, 32767))
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The entry tab stacks the header fields, the grid and the totals footer. Only the grid's
        // scroll pane (preferred height 309, maximum 32767) stretches vertically, so extra height
        // goes to the rows.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1)
                    .addComponent(jPanel4, GroupLayout.Alignment.LEADING, -1, -1, 32767)
                    .addComponent(jPanel3, GroupLayout.Alignment.LEADING, -1, -1, 32767))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, -1, 309, 32767)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel4, -2, -1, -2)
                .addContainerGap())
        );

        // The spaces around tab titles widen the tabs. Code that looks tabs up by title must
        // include these spaces.
        tab_Purchase.addTab("   Purchase   ", jPanel1);

        jLabel10.setText("From Date");

        jLabel11.setText("To Date");

        // Despite the "Customer" naming, this is the filter text on the Reports tab of the
        // purchase panel. Its listeners react to both key press and key release.
        txt_rpt_Cutsomer.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_rpt_CutsomerKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_rpt_CutsomerKeyReleased(evt);
            }
        });

        jLabel15.setText("Customer Name  ");

        // Filter row for the Reports tab: the name filter and its id box on the left, the date
        // range pushed to the right by a stretchable gap.
        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel15)
                .addGap(18, 18, 18)
                .addComponent(txt_rpt_Cutsomer, -2, 130, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txt_rpt_CutsomerId, -2, 18, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addComponent(jLabel10)
                .addGap(18, 18, 18)
                .addComponent(date_Pur_From, -2, -1, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel11)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(date_Pur_To, -2, -1, -2)
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addGap(0, 0, 32767)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel10)
                    .addComponent(date_Pur_From, -2, -1, -2)
                    .addComponent(jLabel11)
                    .addComponent(date_Pur_To, -2, -1, -2)))
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_rpt_CutsomerId, -2, -1, -2)
                    .addComponent(txt_rpt_Cutsomer, -2, -1, -2)
                    .addComponent(jLabel15))
                .addContainerGap(-1, 32767))
        );

        // The Reports table sorts on header click. With a row sorter, view row indexes can differ
        // from model indexes once sorted, so code reading selected rows has to convert them.
        tbl_PurchaseReports.setAutoCreateRowSorter(true);
        // The 4x12 null grid with "Title n" headers is a placeholder model. It is expected to be
        // replaced when report data is loaded.
        tbl_PurchaseReports.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null, null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4", "Title 5", "Title 6", "Title 7", "Title 8", "Title 9", "Title 10", "Title 11", "Title 12"
            }
        ));
        jScrollPane2.setViewportView(tbl_PurchaseReports);

        // The Reports summary strip is capped at 50 pixels high. In the parent layout it is given
        // a fixed height of 34.
        jPanel7.setMaximumSize(new Dimension(32767, 50));
        jPanel7.setMinimumSize(new Dimension(100, 50));
        jPanel7.setPreferredSize(new Dimension(0, 50));

        // The "Net Amount" text label sits at the right of the summary row, and the value label
        // lblNetAmount is placed on a second line beneath it, right-aligned.
        lbl_rpt_NetAmount.setFont(new Font("Tahoma", 1, 11));
        lbl_rpt_NetAmount.setText("Net Amount");

        lblNetAmount.setFont(new Font("Tahoma", 1, 14));

        jLabel16.setText("Grand Total");

        lblGrandTotal.setFont(new Font("Tahoma", 1, 12));
        lblGrandTotal.setText("GrandTotal");

        jLabel18.setText("Disc Total");

        lblAddDiscount.setFont(new Font("Tahoma", 1, 12));
        lblAddDiscount.setText("AddDiscount");

        jLabel20.setText("Round off");

        lblRoundoff.setFont(new Font("Tahoma", 1, 12));
        lblRoundoff.setText("Roundoff");

        jLabel22.setText("Total Tax");

        lblTotalTax.setFont(new Font("Tahoma", 1, 12));
        lblTotalTax.setText("TotalTax");

        jLabel17.setText("Net Total");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // Summary row order, left to right: Net Total, Disc Total, Round off, Total Tax, Grand
        // Total, then the Net Amount caption. The final label alone stretches to fill any extra
        // width.
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                .addContainerGap(-1, 32767)
                .addComponent(lblNetAmount, -2, 150, -2)
                .addGap(18, 18, 18))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                .addGap(26, 26, 26)
                .addComponent(jLabel17)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblGrandTotal, -2, 150, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel18, -2, 56, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblAddDiscount, -2, 100, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel20, -2, 65, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblRoundoff, -2, 100, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel22)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblTotalTax, -2, 98, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel16, -2, 65, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lbl_rpt_NetAmount, -1, 182, 32767)
                .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_rpt_NetAmount)
                    .addComponent(jLabel16)
                    .addComponent(lblTotalTax)
                    .addComponent(jLabel22)
                    .addComponent(lblRoundoff)
                    .addComponent(jLabel20)
                    .addComponent(lblAddDiscount)
                    .addComponent(jLabel18)
                    .addComponent(lblGrandTotal)
                    .addComponent(jLabel17))
                .addGap(6, 6, 6)
                .addComponent(lblNetAmount, -2, 14, -2))
        );

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel6, -1, -1, 32767)
                    .addComponent(jScrollPane2)
                    .addComponent(jPanel7, -1, 1015, 32767))
                .addContainerGap())
        );
        // In the Reports tab only the report table grows vertically (preferred height 392). The
        // filter row and summary strip keep fixed heights, with a 22-pixel bottom gap.
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel6, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, -1, 392, 32767)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel7, -2, 34, -2)
                .addGap(22, 22, 22))
        );

        tab_Purchase.addTab("   Reports   ", jPanel5);

        // The ItemWise filter strip is limited to 50 pixels high, but unlike the other strips it
        // has no preferred size set, so its height comes from its contents.
        jPanel9.setMaximumSize(new Dimension(32767, 50));
        jPanel9.setMinimumSize(new Dimension(100, 50));

        jLabel24.setText("From Date");

        jLabel25.setText("To Date");

        txt_rpt_Brand.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_rpt_BrandKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_rpt_BrandKeyReleased(evt);
            }
        });

        jLabel26.setText("Brand");

        jLabel27.setText("Item");

        txt_rpt_ItemName.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_rpt_ItemNameKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_rpt_ItemNameKeyReleased(evt);
            }
        });

        jLabel23.setText("Category");

        // The category filter reacts only to key release, while the brand and item filters handle
        // both press and release.
        txt_rpt_Category.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txt_rpt_CategoryKeyReleased(evt);
            }
        });

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        // ItemWise filter row: brand, category and item fields on the left, the date range pushed
        // right by the stretchable gap.
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel26, -2, 41, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txt_rpt_Brand, -2, 130, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel23)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_rpt_Category, -2, 150, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel27, -2, 33, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_rpt_ItemName, -2, 151, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
                .addComponent(jLabel24)
                .addGap(18, 18, 18)
                .addComponent(dtp_date_S_From, -2, -1, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel25)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_date_S_To, -2, -1, -2)
                .addContainerGap())
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                .addContainerGap(16, 32767)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(jPanel9Layout.createSequentialGroup()
                        .addGap(3, 3, 3)
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel26, -1, -1, 32767)
                            .addComponent(txt_rpt_Brand, -2, -1, -2)
                            .addComponent(jLabel23)
                            .addComponent(txt_rpt_Category, -2, -1, -2)
                            .addComponent(jLabel27)
                            .addComponent(txt_rpt_ItemName, -2, -1, -2)))
                    .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel24)
                        .addComponent(dtp_date_S_From, -2, -1, -2)
                        .addComponent(jLabel25)
                        .addComponent(dtp_date_S_To, -2, -1, -2)))
                .addContainerGap())
        );

        // The 4x4 null grid is a placeholder model for the item-wise report. Unlike the Reports
        // table, it has no auto row sorter.
        tbl_Itemwise_PurReports.setModel(new DefaultTableModel(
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
        // The fixed 343-pixel leading gap pushes the item-wise totals (Qty, Total, Tax, Grand
        // Total) toward the right half of the strip.
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addGap(343, 343, 343)
                .addComponent(jLabel33)
                .addGap(18, 18, 18)
                .addComponent(lbl_Qty, -2, 87, -2)
                .addGap(35, 35, 35)
                .addComponent(jLabel31, -2, 53, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lbl_Total, -2, 76, -2)
                .addGap(18, 18, 18)
                .addComponent(jLabel32)
                .addGap(18, 18, 18)
                .addComponent(lbl_TotalTax, -2, 78, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 22, 32767)
                .addComponent(jLabel29, -2, 65, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lbl_GrandTotal, -2, 86, -2)
                .addContainerGap())
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel10Layout.createSequentialGroup()
                .addContainerGap(-1, 32767)
                .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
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

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The item-wise table is indented by 19 pixels instead of a container gap, so its left
        // edge sits slightly off from the filter and totals strips.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(19, 19, 19)
                        .addComponent(jScrollPane3))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jPanel10, -1, 1015, 32767))
                    .addComponent(jPanel9, GroupLayout.Alignment.TRAILING, -1, -1, 32767))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel9, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane3, -1, 392, 32767)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel10, -2, 37, -2)
                .addContainerGap())
        );

        tab_Purchase.addTab("   ItemWise Reports  ", jPanel2);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // At the top level, the header strip and the tabbed pane share the full width. Only the
        // tabbed pane grows vertically, since the header is held at its preferred height.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(tab_Purchase)
                    .addComponent(PanelAcHead, -1, -1, 32767))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tab_Purchase)
                .addContainerGap())
        );
    }
}
