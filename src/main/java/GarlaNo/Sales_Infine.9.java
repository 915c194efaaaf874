package GarlaNo;

import Global.Global_2;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class Sales_Infine extends JPanel {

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

        EventQueue.invokeLater(new Runnable() {

            public void run() {

                // The connection settings are copied before the panel is constructed, so anything
                // the constructor loads sees the shared host and database name.
                InfineLib_2.localhost = Global_2.localhost;
                InfineLib_2.DatabaseName = Global_2.DatabaseName;

                JFrame f = new JFrame();
                Sales_Infine p = new Sales_Infine();
                f.getContentPane().add(p);
                f.setSize(1085, 530);
                // DISPOSE_ON_CLOSE releases only this window; the JVM exits once no other windows
                // or non-daemon threads remain.
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    // Variables declaration
    private javax.swing.JTextField txt_rpt_Brand;
    private javax.swing.JTextField txt_rpt_Category;
    private javax.swing.JTextField txt_rpt_ItemName;
    private javax.swing.JTabbedPane tab_Sales;
    private javax.swing.JTable tbl_SalesReports;
    // End of variables declaration
}
