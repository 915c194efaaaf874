/*
 * Shows an amount in words and in the code InfineLib_2.SUPERLIGHT returns, either for a typed
 * amount or for a purchase rate picked from an item grid. Every key released in the search box
 * queries the company's items again, and every key released in the amount box reruns Convert,
 * which checks the text before filling both labels. A click on a grid row copies that row's P.Rate
 * cell into the amount box and converts it. The static Amount_In_Words rounds to two places and
 * splits the value into a rupee part and a paise part, each passed to numberToWord.
 */
package Tools;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.numberToWord;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Tools › Currency Convertion: writes an amount in words (Rupees and Paise, as the bills print it)
 * and in the letter code of the price labels (InfineLib_2.SUPERLIGHT, the code the barcode labels
 * print the purchase rate in). The amount is typed, or taken from an item: the grid lists the
 * items found by name or barcode with their rates, and a click on one converts its purchase rate.
 */
public class ConvertionNumberToWord_From_Item extends javax.swing.JPanel {

    /**
     * One connection, made in the constructor and used by every query of the panel; pst, rs and
     * sql are overwritten on each SetTable_Item call.
     */
    DbConn con;
    PreparedStatement pst = null;
    ResultSet rs;
    Color light_blue = Global_2.light_blue;
    String sql = "";
    /**
     * Serial-number counter for the grid; SetTable_Item sets it to 1 before and after filling, so
     * the first row of every listing is numbered 1.
     */
    int rowCount = 0;

    /**
     * Column positions in the grid; they must match the order in which SetTable_Item adds the
     * column names and the row cells, because table_ColumnWidth, the right alignment and the click
     * handler address columns by these numbers.
     */
    final int SlNo_Field = 0;
    final int ItemId_Field = 1;
    final int ItemName_Field = 2;
    final int Barcode_Field = 3;
    final int PRate_Field = 4;
    final int PRateCode_Field = 5;
    final int SalesRate_Field = 6;
    final int MRP_Field = 7;

    public ConvertionNumberToWord_From_Item() {
        initComponents();
        // The connection settings are copied from Global_2 into InfineLib_2's static fields before
        // the DbConn is made; initComponents has to run before this, because Style_Form and
        // SetTable_Item use the components it creates.
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        Style_Form();
        SetTable_Item();
    }

    private void Style_Form() {
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        tbl_Item.getTableHeader().setBackground(light_blue);
        tbl_Item.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        txt_Search.setBorder(new RoundedCornerBorder());
        txt_Amount.setBorder(new RoundedCornerBorder());
        txt_Amount.setHorizontalAlignment(JTextField.RIGHT);
        jPanel1.setBackground(light_blue);
    }

    /**
     * "125.50" gives "One Hundred Twenty Five Rupees and Fifty Paise Only".
     */
    public static String Amount_In_Words(String Amount) {
        // Rounds half-up to two places first, so "7.005" becomes 7.01 and "12.3" becomes 12.30;
        // new BigDecimal throws NumberFormatException on text it cannot parse, which is why
        // Convert checks the text before calling here.
        BigDecimal amt = new BigDecimal(Amount.trim()).setScale(2, RoundingMode.HALF_UP);
        numberToWord w = new numberToWord();
        // intValue() drops the fraction toward zero, so 125.51 gives 125.
        int rupees = amt.intValue();
        // The paise are the leftover fraction moved two places: 125.51 minus 125 is 0.51, which
        // becomes 51. For a negative amount such as -3.25 the fraction is -0.25, and abs() makes
        // the paise 25.
        int paise = amt.subtract(new BigDecimal(rupees)).movePointRight(2).abs().intValue();
        String str = w.convert(rupees) + " Rupees";
        // A whole amount such as "100" gives paise 0, so the text ends after the rupee words with
        // no paise part.
        if (paise != 0) {
            str = str + " and " + w.convert(paise) + " Paise";
        }
        return str + " Only";
    }

    private void Convert() {
        String Amount = txt_Amount.getText().trim();
        // An empty box blanks both labels instead of reporting an error, so clearing the amount
        // clears the result.
        if (Amount.isEmpty()) {
            lbl_Words.setText(" ");
            lbl_Code.setText(" ");
            return;
        }
        try {
            // Parsed only as a check and then dropped; Amount_In_Words parses the text again. Text
            // such as "12a" or "." ends here with the error message and a blank code.
            new BigDecimal(Amount);
        } catch (Exception ex) {
            lbl_Words.setText("Enter a valid number");
            lbl_Code.setText(" ");
            return;
        }
        lbl_Words.setText(Amount_In_Words(Amount));
        // The code is built from the trimmed text as typed, not from the amount rounded to two
        // places.
        lbl_Code.setText("Code : " + InfineLib_2.SUPERLIGHT(Amount));
    }

    /**
     * Has to be rerun after each setDataVector, since replacing the data and column names makes
     * the JTable rebuild its columns and lose the widths set on the old ones. ItemId gets both min
     * and max width 0, keeping the id in the model while hiding it from view.
     */
    private void table_ColumnWidth() {
        tbl_Item.getColumnModel().getColumn(SlNo_Field).setMaxWidth(50);
        tbl_Item.getColumnModel().getColumn(ItemId_Field).setMinWidth(0);
        tbl_Item.getColumnModel().getColumn(ItemId_Field).setMaxWidth(0);
        tbl_Item.getColumnModel().getColumn(ItemName_Field).setMinWidth(300);
        InfineLib_2.tbl_Align_Column_Right(tbl_Item, PRate_Field);
        InfineLib_2.tbl_Align_Column_Right(tbl_Item, SalesRate_Field);
        InfineLib_2.tbl_Align_Column_Right(tbl_Item, MRP_Field);
    }

    private void SetTable_Item() {
        try {
            // The search text is wrapped in % on both sides, so it matches anywhere in the name or
            // the barcode; an empty box gives "%%", which matches any name or barcode that is set.
            String str = "%" + txt_Search.getText().trim() + "%";
            // isnull turns a missing barcode or rate into '' or '0', so the trim() calls below
            // never meet a null for these columns. The company id is bound as text.
            sql = "SELECT ItemId, ItemName, isnull(Barcode,'') as Barcode, isnull(P_Rate,'0') as P_Rate, isnull(SalesRate,'0') as SalesRate, isnull(MRPRate,'0') as MRPRate "
                    + "FROM item where CompanyId=? and (ItemName like ? or Barcode like ?) order by ItemName";
            pst = con.connection.prepareStatement(sql);
            pst.setString(1, String.valueOf(Global_2.COM_ID));
            pst.setString(2, str);
            pst.setString(3, str);
            rs = pst.executeQuery();
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            columnNames.add("ItemId");
            columnNames.add("Item Name");
            columnNames.add("Barcode");
            columnNames.add("P.Rate");
            columnNames.add("P.Rate Code");
            columnNames.add("Sales Rate");
            columnNames.add("MRP");
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(8);
                // The rate is read and trimmed once, then used both as shown and as the input of
                // SUPERLIGHT, so the code column always belongs to the rate in the same row.
                String PRate = rs.getString("P_Rate").trim();
                row.addElement(rowCount);
                row.addElement(rs.getString("ItemId"));
                row.addElement(rs.getString("ItemName"));
                row.addElement(rs.getString("Barcode").trim());
                row.addElement(PRate);
                row.addElement(InfineLib_2.SUPERLIGHT(PRate));
                row.addElement(rs.getString("SalesRate").trim());
                row.addElement(rs.getString("MRPRate").trim());
                data.add(row);
                rowCount++;
            }
            rowCount = 1;
            ((DefaultTableModel) tbl_Item.getModel()).setDataVector(data, columnNames);
            table_ColumnWidth();
            InfineLib_2.setNewTableHead(tbl_Item);
            InfineLib_2.HeaderRenderer_Align(tbl_Item);
        } catch (Exception e) {
            // Any failure while querying or filling shows its message in a dialog.
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        txt_Search = new JTextField();
        txt_Amount = new JTextField();
        lbl_Words = new JLabel(" ");
        lbl_Code = new JLabel(" ");
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Item = new javax.swing.JTable();

        JLabel lbl_Search = new JLabel("Item / Barcode");
        JLabel lbl_Amount = new JLabel("Amount");
        lbl_Words.setFont(new Font("Serif", Font.BOLD, 15));
        lbl_Words.setForeground(Color.BLUE);
        lbl_Code.setFont(new Font("Serif", Font.BOLD, 15));

        // Absolute bounds inside jPanel1; with a null layout the panel reports no size of its own,
        // so the preferred size set below is what the outer GroupLayout uses for its height.
        jPanel1.setLayout(null);
        lbl_Search.setBounds(10, 10, 100, 22);
        txt_Search.setBounds(115, 10, 250, 24);
        lbl_Amount.setBounds(400, 10, 60, 22);
        txt_Amount.setBounds(465, 10, 140, 24);
        lbl_Code.setBounds(630, 10, 400, 24);
        lbl_Words.setBounds(10, 42, 1020, 24);
        jPanel1.add(lbl_Search);
        jPanel1.add(txt_Search);
        jPanel1.add(lbl_Amount);
        jPanel1.add(txt_Amount);
        jPanel1.add(lbl_Code);
        jPanel1.add(lbl_Words);
        jPanel1.setPreferredSize(new Dimension(1040, 72));

        // Runs on every key release, arrows and Shift included, so the grid is queried again on
        // each keystroke with the current text.
        txt_Search.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                SetTable_Item();
            }
        });
        // Likewise converts on every key release, so the labels follow the text as it is typed.
        txt_Amount.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                Convert();
            }
        });

        // Placeholder model with three columns; SetTable_Item replaces its columns and rows but
        // keeps this subclass, whose isCellEditable makes every cell read-only.
        tbl_Item.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"Slno", "ItemId", "Item Name"}) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tbl_Item.setRowHeight(25);
        tbl_Item.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tbl_Item.getTableHeader().setReorderingAllowed(false);
        tbl_Item.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                int row = tbl_Item.getSelectedRow();
                if (row >= 0) {
                    // setText does not fire keyReleased, so Convert is called directly after the
                    // rate is copied. The grid has no sorter and allows one selected row, so the
                    // selected view row is the model row read here.
                    txt_Amount.setText(tbl_Item.getValueAt(row, PRate_Field).toString());
                    Convert();
                }
            }
        });
        jScrollPane1.setViewportView(tbl_Item);

        // The strip of fields keeps its preferred height; the grid takes the rest and grows with
        // the panel.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1040, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    /**
     * Shows the panel alone in a frame, built on the event thread.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new ConvertionNumberToWord_From_Item());
                f.setSize(1100, 420);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private JLabel lbl_Code;
    private JLabel lbl_Words;
    private javax.swing.JTable tbl_Item;
    private JTextField txt_Amount;
    private JTextField txt_Search;
}
