/*
 * Builds a trial balance panel over the VW_Combined_Ledger view. On construction and on Reset, the
 * range runs from the financial-year start held in Global_2 to today; any date picker action and
 * each key release in the head box rerun setTable_TrialBalance. Each fill groups the view by head
 * and skips heads whose net is below 0.005. Under_Name resolves each parent head's name with an
 * extra query per row. The totals are kept in fields that feed the TOTAL row and the Difference
 * label, and Export writes the table as shown to Trial_Balance.xls and opens it.
 */
package Reports;

import Global.Global_2;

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
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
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
 * Trial balance for a date range: one row per account head (a party, or a head named by
 * CustomerName under its group) with the net of its debits and credits in VW_Combined_Ledger,
 * shown on the debit or the credit side, and a TOTAL row.
 */
public class Trial_Balance extends javax.swing.JPanel {

    /**
     * Two fixed decimals, no grouping: 1100 shows as 1100.00.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * Opened once in the constructor after the InfineLib_2 fields are assigned; used by both
     * setTable_TrialBalance and Under_Name.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    String sql = "";
    int rowCount = 1;

    /**
     * Column positions in the table model, in the order of the header names set in initComponents.
     */
    final int SlNo_Field = 0;
    final int AcHead_Field = 1;
    final int Under_Field = 2;
    final int Dr_Field = 3;
    final int Cr_Field = 4;

    /**
     * Zeroed at the start of each fill; afterwards they hold the totals of the rows on screen.
     */
    double DrTotal = 0, CrTotal = 0;

    public Trial_Balance() {
        // Components come first, because styling, reset and listener wiring all use them.
        initComponents();

        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        // Built after the four static settings above are assigned.
        con = new DbConn();

        dtp_From.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        dtp_To.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});

        btnToolsTipText();
        Style_Form();
        Reset_Btn();

        // Added after the first fill, so the dates set during construction do not reach these
        // listeners.
        dtp_From.addActionListener(new TrialBalance_ActionListener());
        dtp_To.addActionListener(new TrialBalance_ActionListener());
    }

    private void Style_Form() {
        tbl_TrialBalance.getTableHeader().setBackground(light_blue);
        tbl_TrialBalance.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        txt_AcHead.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(light_blue);
        jPanel1.setBackground(light_blue);
        tbl_TrialBalance.setRowHeight(25);
        InfineLib_2.setNewTableHead(tbl_TrialBalance);
        InfineLib_2.HeaderRenderer_Align(tbl_TrialBalance);
    }

    public void btnToolsTipText() {
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");
        for (JButton b : new JButton[]{btnReset, btnExport}) {
            b.setBorderPainted(false);
            b.setContentAreaFilled(false);
            b.setFocusPainted(false);
            b.setOpaque(false);
        }
    }

    /**
     * Back to the whole financial year (or today when the year dates are not set) and all heads.
     */
    private void Reset_Btn() {
        txt_AcHead.setText(null);
        dtp_From.setDate(InfineLib_2.formatDate_Date(Global_2.FIN_Date_From, "yyyy-MM-dd", "yyyy-MM-dd"));
        // Without this fallback, a null From date would reach sql_dF.format in
        // setTable_TrialBalance, and format throws on null.
        if (dtp_From.getDate() == null) {
            dtp_From.setDate(Calendar.getInstance().getTime());
        }
        // The To date always resets to today, not to the end of the year.
        dtp_To.setDate(Calendar.getInstance().getTime());
        setTable_TrialBalance();
    }

    class TrialBalance_ActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            setTable_TrialBalance();
        }
    }

    /**
     * One row per head: the debit minus credit of the range goes to the Debit column when it is
     * positive and to the Credit column otherwise, so the two totals agree when the books balance.
     */
    private void setTable_TrialBalance() {
        try {
            SimpleDateFormat sql_dF = new SimpleDateFormat("yyyy-MM-dd");
            String FromDate = sql_dF.format(dtp_From.getDate());
            String ToDate = sql_dF.format(dtp_To.getDate());
            // Trimmed so spaces around the typed head do not stop a match.
            String Head = txt_AcHead.getText() == null ? "" : txt_AcHead.getText().trim();

            // Only entries dated within the range are summed. Grouping by CustomerId, CustomerName
            // and GroupId means one name under two ids or groups gives separate rows. GroupUnder
            // is cast to varchar so that a null becomes '' through isnull; nulls in dr and cr
            // count as 0.
            sql = "select CustomerName as GroupName,max(isnull(cast(GroupUnder as varchar(100)),'')) as GroupUnder,"
                    + "sum(cast(isnull(dr,0) as float)) as Dr,sum(cast(isnull(cr,0) as float)) as Cr "
                    + "from VW_Combined_Ledger where V_Date between ? and ? and CustomerName like ? "
                    + "group by CustomerId,CustomerName,GroupId order by CustomerName";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setString(1, FromDate);
            ps.setString(2, ToDate);
            // A substring match on the head name; an empty box gives "%%", which matches every
            // head.
            ps.setString(3, "%" + Head + "%");
            ResultSet rs = ps.executeQuery();

            DefaultTableModel dm = (DefaultTableModel) tbl_TrialBalance.getModel();
            // Rows are removed from the last down, so each index stays valid.
            for (int i = dm.getRowCount() - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            DrTotal = 0;
            CrTotal = 0;
            rowCount = 1;
            while (rs.next()) {
                // Dr 1500 and Cr 400 give 1100, shown as Debit 1100.00 and Credit 0.00; Dr 200 and
                // Cr 950 give -750, shown as Credit 750.00.
                double Diff = rs.getDouble("Dr") - rs.getDouble("Cr");
                // A head whose net rounds to 0.00 would show zero on both sides, so it is left
                // out. This also absorbs tiny float remainders such as 0.0000001.
                if (Math.abs(Diff) < 0.005) {
                    continue;
                }
                String Dr = Diff > 0 ? df.format(Diff) : "0.00";
                String Cr = Diff > 0 ? "0.00" : df.format(-Diff);
                // Totals add up the unrounded differences, so the TOTAL cells can differ by 0.01
                // from the sum of the shown cells.
                DrTotal = DrTotal + (Diff > 0 ? Diff : 0);
                CrTotal = CrTotal + (Diff > 0 ? 0 : -Diff);
                // Under_Name runs one more query for each row added.
                dm.addRow(new Object[]{rowCount, rs.getString("GroupName"), Under_Name(rs.getString("GroupUnder")), Dr, Cr});
                rowCount++;
            }
            rs.close();
            ps.close();
            rowCount = 1;
            // The TOTAL row is added even when no head has a net balance; it then shows 0.00 and
            // 0.00.
            dm.addRow(new Object[]{"-", "TOTAL : ", "-", df.format(DrTotal), df.format(CrTotal)});

            // 0.00 when the debit and credit totals agree; positive when debits exceed credits.
            lbl_Diff.setText(df.format(DrTotal - CrTotal));

            // Dr_Field and Cr_Field are the Debit and Credit column positions.
            InfineLib_2.tbl_Align_Column_Right(tbl_TrialBalance, Dr_Field);
            InfineLib_2.tbl_Align_Column_Right(tbl_TrialBalance, Cr_Field);
        } catch (Exception e) {
            // Any failure, including a date that cannot be formatted, is shown in a dialog.
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * GroupUnder holds the id of the parent head; its name is shown when it can be found.
     */
    private String Under_Name(String Under) {
        try {
            if (Under == null || Under.trim().isEmpty()) {
                return "";
            }
            // Compares GroupId as text, so the varchar GroupUnder value can match it.
            PreparedStatement ps = con.connection.prepareStatement("select GroupName from AccountHead where cast(GroupId as varchar(20)) = ?");
            ps.setString(1, Under.trim());
            ResultSet rs = ps.executeQuery();
            boolean found = rs.next();
            String name = found ? rs.getString("GroupName") : null;
            rs.close();
            ps.close();
            if (found) {
                return name;
            }
        } catch (Exception e) {
            // A failed lookup is only printed to the console; the raw value is returned below.
            System.out.println("Under_Name " + e.getMessage());
        }
        // Reached when no head has that id or the lookup failed; the stored GroupUnder value is
        // shown as it is.
        return Under;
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
            // A relative file in the working directory, replaced on each export.
            File file = new File("Trial_Balance.xls");
            exp.exportTable(tbl_TrialBalance, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void initComponents() {
        PanelAcHead = new JPanel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel("From");
        jLabel2 = new JLabel("To");
        jLabel3 = new JLabel("A/c Head");
        jLabel4 = new JLabel("Difference :");
        lbl_Diff = new JLabel("0.00");
        dtp_From = new org.jdesktop.swingx.JXDatePicker();
        dtp_To = new org.jdesktop.swingx.JXDatePicker();
        txt_AcHead = new JTextField(18);
        btnReset = new JButton();
        btnExport = new JButton();
        jScrollPane1 = new JScrollPane();
        tbl_TrialBalance = new JTable();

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
        // Every key release reruns the full query, plus one lookup per row through Under_Name.
        txt_AcHead.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                setTable_TrialBalance();
            }
        });

        PanelAcHead.setLayout(new FlowLayout(FlowLayout.RIGHT));
        PanelAcHead.add(btnReset);
        PanelAcHead.add(btnExport);

        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 5));
        jPanel1.add(jLabel1);
        jPanel1.add(dtp_From);
        jPanel1.add(jLabel2);
        jPanel1.add(dtp_To);
        jPanel1.add(jLabel3);
        jPanel1.add(txt_AcHead);
        jLabel4.setFont(new Font("Tahoma", Font.BOLD, 12));
        lbl_Diff.setFont(new Font("Tahoma", Font.BOLD, 12));
        jPanel1.add(jLabel4);
        jPanel1.add(lbl_Diff);

        JPanel top = new JPanel(new BorderLayout());
        top.setOpaque(false);
        top.add(jPanel1, BorderLayout.CENTER);
        top.add(PanelAcHead, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);

        // The header order must agree with the column constants and with the arrays passed to
        // addRow.
        tbl_TrialBalance.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"Slno", "A/c Head", "Under", "Debit", "Credit"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_TrialBalance);
        add(jScrollPane1, BorderLayout.CENTER);
    }

    /**
     * Standalone start on the event thread, in a frame the width of the screen and 500 pixels
     * high.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new Trial_Balance());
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
    private JLabel lbl_Diff;
    private org.jdesktop.swingx.JXDatePicker dtp_From;
    private org.jdesktop.swingx.JXDatePicker dtp_To;
    private JTextField txt_AcHead;
    private JButton btnReset;
    private JButton btnExport;
    private JScrollPane jScrollPane1;
    private JTable tbl_TrialBalance;
}
