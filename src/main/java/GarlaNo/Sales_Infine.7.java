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
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Sales screen panel with three tabs: sales entry, bill-wise reports and item-wise reports. All
 * components are built and laid out in initComponents, and the event handlers it wires are methods
 * of this class.
 */
public class Sales_Infine extends JPanel {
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
     * Builds every component, attaches its listeners and arranges it with GroupLayout. Each
     * component must appear in both the horizontal and vertical groups of its container, or
     * GroupLayout throws an IllegalStateException when the container is laid out.
     */
    private void initComponents() {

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

        PanelAcHead.setBackground(new Color(255, 255, 255));

        btnSave.setBackground(new Color(255, 255, 255));
        // The icon is loaded from the classpath. If the resource is absent, getResource returns
        // null and the ImageIcon constructor fails, so the panel cannot be built. The same applies
        // to every icon below.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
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
        cboBillType.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        cboFormType.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        cboFormType.setModel(new DefaultComboBoxModel<>(new String[] { "Form8Ha" }));

        cboSalesType.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        cboSalesType.setModel(new DefaultComboBoxModel<>(new String[] { "Inter Sate" }));

        dateSales.setFont(new Font("Tahoma", 0, 14)); // NOI18N

        txtBillNo.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        // The bill number field starts disabled, so it takes no typing and fires no key events
        // until it is enabled.
        txtBillNo.setEnabled(false);
        txtBillNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtBillNoKeyPressed(evt);
            }
        });

        txtPartyName.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        txtPartyName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtPartyNameKeyPressed(evt);
            }
        });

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


}
