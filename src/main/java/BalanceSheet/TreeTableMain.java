/*
 * Builds a Swing window that shows asset totals and their ledger entries as a tree table.
 * createDataStructure reads rows of VW_Combined_Ledger_BS through one DbConn statement, turns each
 * row into a MyDataNode, hangs the leaf lists under group nodes and returns an "ASSETS" root. The
 * constructor wraps that root in MyDataModel and MyTreeTable, sizes the first three columns and
 * places the table in a scroll pane. main creates and shows the frame on the event-dispatch
 * thread.
 */
package BalanceSheet;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Container;
import java.awt.GridLayout;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.TableColumn;

/**
 * The main class that executes the application's GUI render routine.
 */
public class TreeTableMain extends JFrame {

    /**
     * Created in createDataStructure; its single stmt runs every query in turn.
     */
    DbConn con;
    /**
     * Static, so shared by all instances; only the constructor's width loop writes these two
     * fields.
     */
    private static TableColumn column = null;
    private static int i = 0;
    String sql = "";
    ResultSet rs;

    public TreeTableMain() {
        super("Tree Table Demo");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setLayout(new GridLayout(0, 1));

        // Create the tree table model
        MyAbstractTreeTableModel treeTableModel = new MyDataModel(createDataStructure());
        MyTreeTable myTreeTable = new MyTreeTable(treeTableModel);
        // The model must report at least three columns, since getColumn is asked for indices 0 to
        // 2. Column 0, which holds the tree, gets 200 and the other two get 50 each.
        for (i = 0; i < 3; i++)
        {
            column = myTreeTable.getColumnModel().getColumn(i);

            if (i == 0) {
                column.setPreferredWidth(200);
            } else {
                column.setPreferredWidth(50);
            }

        }

        Container cPane = getContentPane();
        cPane.add(new JScrollPane(myTreeTable));

        setSize(500, 500);
        setLocationRelativeTo(null);
    }

    private MyDataNode createDataStructure() {
        List<MyDataNode> rootNodes = new ArrayList<MyDataNode>();
        List<MyDataNode> BillsReceivablesList = new ArrayList<MyDataNode>();
        List<MyDataNode> SundryDebtors = new ArrayList<MyDataNode>();
        List<MyDataNode> SundryDebtorsList = new ArrayList<MyDataNode>();

        List<MyDataNode> SundryCreditors = new ArrayList<MyDataNode>();
        List<MyDataNode> SundryDebtors1 = new ArrayList<MyDataNode>();
        List<MyDataNode> InvestmentList = new ArrayList<MyDataNode>();

        try {
            InfineLib_2.localhost = "localhost";
            InfineLib_2.DatabaseName = "InfineSolutions";
            System.out.println("DatabaseName");
            con = new DbConn();

            /////ASSETS///
            rootNodes.add(new MyDataNode("Cash in Hand : ", "", new Date(), String.valueOf("0.00"), null));
            rootNodes.add(new MyDataNode("Cash at Bank :", "", new Date(), String.valueOf("0.00"), null));

            // One leaf per voucher row of group 33, valued by its Dr column.
            sql = "SELECT VNo,V_Date,CustomerName,GroupName,AH,Cr,Dr  FROM VW_Combined_Ledger_BS where GroupUnder=33";

            // A JDBC Statement keeps one open ResultSet, so each result is read to its end before
            // the next executeQuery on the same stmt replaces it.
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);

            while (rs.next()) {
                SundryDebtorsList.add(new MyDataNode("Sales Voucher No: " + rs.getString("VNo"), rs.getString("CustomerName"), new Date(), rs.getString("Dr"), null));
            }
            // Same group narrowed to rows with a positive Cr; these leaves carry the Cr amount
            // instead.
            sql = "SELECT VNo,V_Date,CustomerName,GroupName,AH,Cr,Dr  FROM VW_Combined_Ledger_BS where GroupUnder=33 and CAST(Cr as float)>0 ";

            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);

            while (rs.next()) {
                BillsReceivablesList.add(new MyDataNode("Receipt Voucher No: " + rs.getString("VNo"), rs.getString("CustomerName"), new Date(), rs.getString("Cr"), null));
            }

            // Filtering on one GroupUnder and grouping by it yields at most one row. Balance is
            // the Cr sum minus the Dr sum, so Cr 500 and Dr 800 give -300.
            sql = "SELECT MAX(GroupName) AS GroupName ,MAX(AH ) AS AH,SUM(CAST(Cr AS FLOAT)) AS CR,SUM(CAST(Dr AS FLOAT))AS DR,SUM(cast(Cr as float))-SUM(cast(Dr as float))as 'Balance'  FROM VW_Combined_Ledger_BS where GroupUnder=33 group by GroupUnder";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);

            while (rs.next()) {
                // JDBC matches column names without regard to case, so "Dr" and "Cr" read the DR
                // and CR sums. Each row gives two children: the AH total of debits over all
                // vouchers, and Bills Receivables with the credit total over the positive-Cr list.
                // With no group-33 rows nothing is added here.
                SundryDebtors.add(new MyDataNode(rs.getString("AH"), rs.getString("GroupName"), new Date(), rs.getString("Dr"), SundryDebtorsList));
                SundryDebtors.add(new MyDataNode("Bills Receivables", rs.getString("GroupName"), new Date(), rs.getString("Cr"), BillsReceivablesList));
            }

            rootNodes.add(new MyDataNode("FIXED ASSETS (Non-Current) :", " ", new Date(), String.valueOf("0.00"), SundryCreditors));

            sql = "SELECT VNo,V_Date,CustomerName,GroupName,AH,Cr,Dr  FROM VW_Combined_Ledger_BS where GroupUnder=21 ";

            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);

            while (rs.next()) {
                InvestmentList.add(new MyDataNode(rs.getString("GroupName"), rs.getString("CustomerName"), new Date(), rs.getString("Dr"), null));
                // A row with a positive Cr yields two entries, one for Dr and one for Cr. A null
                // or empty Cr yields only the Dr entry. A non-numeric Cr throws
                // NumberFormatException here, which ends the database part through the catch below.
                String cr = rs.getString("Cr");
                if (cr != null && !cr.trim().isEmpty() && Float.parseFloat(cr) > 0) {
                    InvestmentList.add(new MyDataNode(rs.getString("GroupName"), rs.getString("CustomerName"), new Date(), rs.getString("Cr"), null));
                }
            }

            sql = "SELECT MAX(GroupName) AS GroupName ,MAX(AH ) AS AH,SUM(CAST(Cr AS FLOAT)) AS CR,SUM(CAST(Dr AS FLOAT))AS DR,SUM(cast(Cr as float))-SUM(cast(Dr as float))as 'Balance'  FROM VW_Combined_Ledger_BS where GroupUnder=21 group by GroupUnder";
            rs = con.stmt.executeQuery(sql);
            System.out.println("sql- " + sql);

            while (rs.next()) {
                // The node shows the Balance string, credit sum minus debit sum; Cr 200 and Dr
                // 1000 give -800.
                rootNodes.add(new MyDataNode("Investment :", "", new Date(), rs.getString("Balance"), InvestmentList));
            }

        } catch (Exception ex) {
            // A failure in any query skips the remaining queries; nodes already added stay, and
            // the window still opens with them.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        List<MyDataNode> children1 = new ArrayList<MyDataNode>();
        children1.add(new MyDataNode("N12", "C12", new Date(), String.valueOf(50), null));
        children1.add(new MyDataNode("N13", "C13", new Date(), String.valueOf(60), null));
        children1.add(new MyDataNode("N14", "C14", new Date(), String.valueOf(70), null));
        children1.add(new MyDataNode("N15", "C15", new Date(), String.valueOf(80), null));

        List<MyDataNode> children2 = new ArrayList<MyDataNode>();
        children2.add(new MyDataNode("N12", "C12", new Date(), String.valueOf(10), null));
        children2.add(new MyDataNode("N13", "C13", new Date(), String.valueOf(20), children1));
        children2.add(new MyDataNode("N14", "C14", new Date(), String.valueOf(30), null));
        children2.add(new MyDataNode("N15", "C15", new Date(), String.valueOf(40), null));

        // Added after the try block, so this node exists even when a query fails, holding whatever
        // SundryDebtors received before the failure.
        rootNodes.add(new MyDataNode("CURRENT ASSETS :", " ", new Date(), String.valueOf("0.00"), SundryDebtors));
        // The root has a null date and a blank value; its children keep the order added: cash
        // rows, fixed assets, any investment row, then current assets.
        MyDataNode root = new MyDataNode("ASSETS", "", null, String.valueOf(" "), rootNodes);
        return root;
    }

    // Main-entry point
    public static void main(String[] args) {
        // Run GUI codes in the Event-Dispatching thread for thread safety
        Runnable gui = new Runnable() {
            public void run() {
                try {
                    // Set before the frame is built so its components take the system look; on
                    // failure the stack trace is printed and the default look stays.
                    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new TreeTableMain().setVisible(true);
            }
        };
        // invokeLater returns at once; the frame is built later on the event-dispatch thread.
        SwingUtilities.invokeLater(gui);
    }
}
