/*
 * Builds the report launcher window. initComponents makes one button per title in a fixed list,
 * and each button calls Open_Report with its own title. Open_Report selects an open tab with that
 * title, or else asks Report for a new panel and adds it in a scroll pane. The title is the only
 * key, so the button text, the tab title and the case labels in Report must match exactly.
 */
package Reports;

import Global.Global_2;

import FenviBex.Balance_Sheet_New;
import FenviBex.Profit_Loss_New;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * Reports launcher. The main window shows its content pane in an internal frame: a column of
 * buttons, each opening one account or stock report in a tab beside it (a report already open is
 * only selected).
 */
public class Reports_Reports extends javax.swing.JFrame {

    public Reports_Reports() {
        initComponents();
        setTitle("Reports");
        // The background is set after initComponents, because the panel must exist first.
        getContentPane().setBackground(Global_2.light_blue);
        PanelButtons.setBackground(Global_2.light_blue);
    }

    /**
     * Builds the report of the given title; the panels are the ones the menus open.
     */
    private javax.swing.JComponent Report(String Title) {
        switch (Title) {
            case "Ledger":
                // A Com_Type_Id of 12 gives the School_Ledger panel; every other value gives
                // Ledger.
                return Global_2.Com_Type_Id == 12 ? new School_Ledger() : new Ledger();
            case "Trial Balance":
                return new Trial_Balance();
            case "Profit & Loss":
                return new Profit_Loss_New();
            case "Balance Sheet":
                return new Balance_Sheet_New();
            case "Cash Flow":
                return new Cash_Flow();
            case "Outstanding":
                return new Outstanding();
            case "Aging":
                return new Aging_15_Gap_CrDr();
            case "Daily Statement":
                return new DailyStatement();
            case "Bank Statement":
                return new Bank_Combined_Reports();
            case "Closing Stock":
                return new ClosingStock();
            case "Stock Summary":
                return new Stock_Summary();
            // "Sales Reports", and any title without a case of its own, ends up here.
            default:
                return new Sales_Reports_Pnl();
        }
    }

    private void Open_Report(String Title) {
        try {
            // Searches the tabs by title, so each report is built at most once while its tab stays
            // open.
            for (int i = 0; i < tab_Reports.getTabCount(); i++) {
                if (tab_Reports.getTitleAt(i).equals(Title)) {
                    tab_Reports.setSelectedIndex(i);
                    return;
                }
            }
            // Built only on first open; the scroll pane lets a large report scroll inside its tab.
            tab_Reports.addTab(Title, new JScrollPane(Report(Title)));
            tab_Reports.setSelectedIndex(tab_Reports.getTabCount() - 1);
        } catch (Exception ex) {
            // A failure while building the panel is shown, and no tab is added.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void initComponents() {
        PanelButtons = new JPanel();
        tab_Reports = new JTabbedPane();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new BorderLayout(5, 5));

        String[] Titles = {"Ledger", "Trial Balance", "Profit & Loss", "Balance Sheet", "Cash Flow", "Outstanding", "Aging",
            "Daily Statement", "Bank Statement", "Closing Stock", "Stock Summary", "Sales Reports"};
        // One grid row per title gives equal-height buttons; placing the grid in NORTH of the west
        // panel keeps them at their preferred height.
        PanelButtons.setLayout(new GridLayout(Titles.length, 1, 0, 4));
        PanelButtons.setBorder(new EmptyBorder(5, 5, 5, 5));
        // final lets each anonymous listener keep its own button's title.
        for (final String Title : Titles) {
            JButton btn = new JButton(Title);
            btn.setPreferredSize(new Dimension(150, 30));
            btn.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    Open_Report(Title);
                }
            });
            PanelButtons.add(btn);
        }
        JPanel west = new JPanel(new BorderLayout());
        west.setOpaque(false);
        west.add(PanelButtons, BorderLayout.NORTH);
        getContentPane().add(west, BorderLayout.WEST);
        getContentPane().add(tab_Reports, BorderLayout.CENTER);
        // Initial size 1000 by 600; the tabbed pane takes the space the button column leaves.
        setSize(1000, 600);
    }

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Reports_Reports().setVisible(true);
            }
        });
    }

    private JPanel PanelButtons;
    private JTabbedPane tab_Reports;
}
