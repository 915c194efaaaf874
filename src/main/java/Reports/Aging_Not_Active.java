/*
 * Lists customers as active or not active on a chosen date, using each customer's latest ledger
 * date and the debit and credit sums up to that date. The constructor first copies the connection
 * settings from Global_2 into InfineLib_2 and then opens DbConn. It fills the status combo, styles
 * the form and calls Reset_Btn, which loads the table once. The date, status and days listeners
 * are attached only after that, so Reset_Btn's setters cannot trigger them during construction.
 * Every later reload goes through setTable_Active, which rebuilds the whole model and ends it with
 * a TOTAL row. Export writes that table, TOTAL row included, to an .xls file and opens it.
 */
package Reports;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Active / non-active customers: a customer is active when his last voucher or bill in
 * VW_Combined_Ledger falls within the given number of days before the chosen date, and not
 * active otherwise (or when he has none). Each row shows the last date, the days since it and the
 * balance (debit minus credit) up to the chosen date.
 */
public class Aging_Not_Active extends javax.swing.JPanel {

    /**
     * Two fixed decimals with no grouping separator, so 1234.5 is shown as "1234.50".
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    Color light_blue = Global_2.light_blue;
    String sql = "";
    /**
     * Serial number for the next data row. It is reset to 1 before and after each load, so every
     * reload numbers its rows from 1.
     */
    int rowCount = 1;

    /**
     * Indexes into tbl_Active's model, in the same order as the header names in initComponents.
     * Only Days, Dr, Cr and Balance are used, to right-align those columns after each load.
     */
    final int SlNo_Field = 0;
    final int Customer_Field = 1;
    final int Mobile_Field = 2;
    final int LastDate_Field = 3;
    final int Days_Field = 4;
    final int Dr_Field = 5;
    final int Cr_Field = 6;
    final int Balance_Field = 7;

    public Aging_Not_Active() {
        initComponents();

        // These are static fields of InfineLib_2. They are set from Global_2 just before DbConn is
        // created.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        // The picker shows and parses dates as dd-MM-yyyy. The query builds its own yyyy-MM-dd
        // text from the picked date.
        dtp_AsOn.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        // setTable_Active treats id "1" as the active list and any other id as the not-active
        // list.
        cbo_Status.addItem(new ComboItem("0", "Not Active"));
        cbo_Status.addItem(new ComboItem("1", "Active"));

        btnToolsTipText();
        Style_Form();
        Reset_Btn();

        // All three sources do nothing but reload. The name field reloads through a key listener
        // in initComponents instead.
        dtp_AsOn.addActionListener(new Active_ActionListener());
        cbo_Status.addActionListener(new Active_ActionListener());
        txt_Days.addActionListener(new Active_ActionListener());
    }

    private void Style_Form() {
        tbl_Active.getTableHeader().setBackground(light_blue);
        tbl_Active.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        txt_Days.setBorder(new RoundedCornerBorder());
        txt_Led_Name.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        tbl_Active.setRowHeight(25);
        InfineLib_2.setNewTableHead(tbl_Active);
        InfineLib_2.HeaderRenderer_Align(tbl_Active);
    }

    public void btnToolsTipText() {
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");
        txt_Days.setToolTipText("Days without any voucher or bill; press Enter");
        for (JButton b : new JButton[]{btnReset, btnExport}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    private void Reset_Btn() {
        // The defaults are 30 days, an empty name filter that matches every customer, and today's
        // date. The status combo is set through InfineLib_2.setSelectedValue before the single
        // reload at the end.
        txt_Days.setText("30");
        txt_Led_Name.setText(null);
        dtp_AsOn.setDate(Calendar.getInstance().getTime());
        InfineLib_2.setSelectedValue(cbo_Status, 0);
        setTable_Active();
    }

    class Active_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            setTable_Active();
        }
    }

    /**
     * Runs one query that returns a row per customer, classifies each row in Java by its day gap,
     * and keeps only the rows that match the chosen status. It then appends the totals. Any error
     * appears in a message dialog, and the statement is closed in finally.
     */
    private void setTable_Active() {
        PreparedStatement ps = null;
        try {
            // Without a status or a date there is nothing to compare against, so the table keeps
            // its previous rows.
            if (cbo_Status.getSelectedItem() == null || dtp_AsOn.getDate() == null) {
                return;
            }
            int Days;
            try {
                // The text is parsed as a float and then truncated, so "30.9" counts as 30. Text
                // that is not a number falls back to 30 and is written back into the field. A
                // negative value makes every customer not active, because isActive needs 0 <= gap
                // <= Days.
                Days = (int) Float.parseFloat(txt_Days.getText().trim());
            } catch (NumberFormatException ex) {
                Days = 30;
                txt_Days.setText("30");
            }
            boolean Active = ((ComboItem) cbo_Status.getSelectedItem()).getid().equals("1");
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            // Formatting and parsing back drops the time of day. AsOnDate therefore sits at
            // midnight, like the parsed LastDate, and the day difference comes out whole.
            Date AsOnDate = sql_dF.parse(sql_dF.format(dtp_AsOn.getDate()));
            String AsOn = sql_dF.format(AsOnDate);
            String Cust = txt_Led_Name.getText() == null ? "" : txt_Led_Name.getText().trim();

            // The date condition is in the join, not the where clause. Customers with no entry up
            // to AsOn still come back, with a null LastDate and null sums, and getDouble later
            // reads those sums as 0. Grouping by CustomerId gives one row per customer. max() only
            // picks that customer's name and mobile.
            sql = "select C.CustomerId,max(isnull(C.CustomerName,'')) as CustomerName,max(isnull(C.Mobile,'')) as Mobile,"
                    + "max(L.V_Date) as LastDate,sum(cast(isnull(L.dr,0) as float)) as Dr,sum(cast(isnull(L.cr,0) as float)) as Cr "
                    + "from Customer C left join VW_Combined_Ledger L on L.CustomerId = C.CustomerId and L.V_Date <= ? "
                    + "where isnull(C.CustomerName,'') like ? group by C.CustomerId order by max(C.CustomerName)";
            ps = con.connection.prepareStatement(sql);
            ps.setString(1, AsOn);
            // The name filter is a contains-match. Empty text becomes "%%", which matches every
            // customer.
            ps.setString(2, "%" + Cust + "%");
            ResultSet rs = ps.executeQuery();

            DefaultTableModel dm = (DefaultTableModel) tbl_Active.getModel();
            // Rows are removed from the last to the first, so the indexes still to be removed do
            // not shift.
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            double DrTotal = 0, CrTotal = 0;
            rowCount = 1;
            while (rs.next()) {
                String LastDate = rs.getString("LastDate");
                // -1 marks a customer with no entry up to AsOn. Such a customer is never active.
                long Gap = -1;
                if (LastDate != null && !LastDate.trim().isEmpty()) {
                    // Only the first ten characters (yyyy-MM-dd) are kept, so a value that carries
                    // a time part is cut down to its date before parsing.
                    LastDate = LastDate.trim().length() > 10 ? LastDate.trim().substring(0, 10) : LastDate.trim();
                    Date Last = sql_dF.parse(LastDate);
                    // Whole days between the two midnights. A last entry 10 days before AsOn gives
                    // 10, which counts as active when Days is 30.
                    Gap = (AsOnDate.getTime() - Last.getTime()) / (24L * 60 * 60 * 1000);
                }
                // Both ends are inclusive. With Days 30, a gap of 30 is active and a gap of 31 is
                // not.
                boolean isActive = Gap >= 0 && Gap <= Days;
                // Rows that do not match the status are skipped before the sums are added, so the
                // totals cover only the listed customers.
                if (isActive != Active) {
                    continue;
                }
                double Dr = rs.getDouble("Dr");
                double Cr = rs.getDouble("Cr");
                DrTotal = DrTotal + Dr;
                CrTotal = CrTotal + Cr;
                // Customers without entries show "-" for Last Date and Days. Balance is this
                // customer's Dr minus Cr.
                dm.addRow(new Object[]{rowCount, rs.getString("CustomerName"), rs.getString("Mobile"),
                    Gap < 0 ? "-" : InfineLib_2.formatDate_String(LastDate, "yyyy-MM-dd", "dd-MM-yyyy"),
                    Gap < 0 ? "-" : String.valueOf(Gap), df.format(Dr), df.format(Cr), df.format(Dr - Cr)});
                rowCount++;
            }
            rowCount = 1;
            // The TOTAL row is added even when no customer matched, and then it shows zeros.
            dm.addRow(new Object[]{"-", "TOTAL : ", "-", "-", "-", df.format(DrTotal), df.format(CrTotal), df.format(DrTotal - CrTotal)});
            // The count excludes the TOTAL row, so an empty result shows 0.
            lbl_Count.setText(String.valueOf(tbl_Active.getRowCount() - 1));

            // Right alignment is applied again after every load.
            InfineLib_2.tbl_Align_Column_Right(tbl_Active, Days_Field);
            InfineLib_2.tbl_Align_Column_Right(tbl_Active, Dr_Field);
            InfineLib_2.tbl_Align_Column_Right(tbl_Active, Cr_Field);
            InfineLib_2.tbl_Align_Column_Right(tbl_Active, Balance_Field);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        } finally {
            // The statement is closed whether the query succeeded or failed. Any error while
            // closing is swallowed.
            try {
                if (ps != null) {
                    ps.close();
                }
            } catch (Exception e) {
            }
        }
    }

    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Reset_Btn();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Excel_Export exp = new Excel_Export();
            // This is a relative path, so Java resolves it against the process's working
            // directory.
            File file = new File("Active_NonActive_Customers.xls");
            exp.exportTable(tbl_Active, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void initComponents() {
        PanelAcHead = new JPanel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel("As on");
        jLabel2 = new JLabel("Days");
        jLabel3 = new JLabel("Name");
        jLabel4 = new JLabel("Customers :");
        lbl_Count = new JLabel("0");
        dtp_AsOn = new org.jdesktop.swingx.JXDatePicker();
        cbo_Status = new JComboBox();
        txt_Days = new JTextField(5);
        txt_Led_Name = new JTextField(16);
        btnReset = new JButton();
        btnExport = new JButton();
        jScrollPane1 = new JScrollPane();
        tbl_Active = new JTable();

        setLayout(new BorderLayout());

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });
        btnExport.setIcon(new ImageIcon(getClass().getResource("/Images/export3030.png")));
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });
        // Every key release in the name field runs the full query again.
        txt_Led_Name.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                setTable_Active();
            }
        });

        PanelAcHead.setLayout(new FlowLayout(FlowLayout.RIGHT));
        PanelAcHead.add(btnReset);
        PanelAcHead.add(btnExport);

        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 5));
        jPanel1.add(cbo_Status);
        jPanel1.add(jLabel1);
        jPanel1.add(dtp_AsOn);
        jPanel1.add(jLabel2);
        jPanel1.add(txt_Days);
        jPanel1.add(jLabel3);
        jPanel1.add(txt_Led_Name);
        jLabel4.setFont(new Font("Tahoma", Font.BOLD, 12));
        lbl_Count.setFont(new Font("Tahoma", Font.BOLD, 12));
        jPanel1.add(jLabel4);
        jPanel1.add(lbl_Count);

        JPanel top = new JPanel(new BorderLayout());
        top.setOpaque(false);
        top.add(jPanel1, BorderLayout.CENTER);
        top.add(PanelAcHead, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);

        // The anonymous model makes every cell read-only. Its column order must match the *_Field
        // constants above.
        tbl_Active.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Slno", "Customer Name", "Mobile", "Last Date", "Days", "Debit", "Credit", "Balance"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_Active);
        add(jScrollPane1, BorderLayout.CENTER);
    }

    /**
     * Stand-alone launch on the event thread, in a frame as wide as the screen and 500 pixels
     * high.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Aging_Not_Active());
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                f.setSize(dim.width, 500);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private JPanel PanelAcHead;
    private JPanel jPanel1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel lbl_Count;
    private org.jdesktop.swingx.JXDatePicker dtp_AsOn;
    private JComboBox cbo_Status;
    private JTextField txt_Days;
    private JTextField txt_Led_Name;
    private JButton btnReset;
    private JButton btnExport;
    private JScrollPane jScrollPane1;
    private JTable tbl_Active;
}
