/*
 * Extends the POS purchase screen so that an item that does not exist yet can be created on the
 * bill. "Add" runs validate_NewItem, which returns the first problem found or null. Only when that
 * is null does create_Item insert the row into item and return its ItemId, which is then handed to
 * the inherited add_Item. The six New Item fields are the only input; they are cleared only after
 * both steps succeed, so a rejected or failed entry can be corrected and added again.
 */
package RenmeNia;

import Global.Global_2;

import InfineLib.RoundedCornerBorder;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * POS purchase with item creation (Inventory › Purchase(Item Creation), sales id 10): the
 * purchase of Purchase_Max4U_POS_Pnl, where an item the shop does not stock yet is created on the
 * bill: its name, barcode, purchase rate, MRP, sales rate and GST % are typed in the "New Item"
 * fields and "Add" saves it to item (the three POS prices all at the sales rate, GST split into
 * CGST and SGST halves) and puts it on the bill.
 */
public class Purchase_ItemCreation_Max4U_POS_Pnl extends Purchase_Max4U_POS_Pnl {

    /**
     * super() builds the inherited purchase screen, including jPanel_Extra and jPanel3 used below.
     */
    public Purchase_ItemCreation_Max4U_POS_Pnl() {
        super();
        txt_NewItemName = new JTextField(14);
        txt_NewBarcode = new JTextField(10);
        txt_NewPRate = new JTextField(6);
        txt_NewMRP = new JTextField(6);
        txt_NewSRate = new JTextField(6);
        txt_NewGST = new JTextField(4);
        JTextField[] fields = {txt_NewItemName, txt_NewBarcode, txt_NewPRate, txt_NewMRP, txt_NewSRate, txt_NewGST};
        for (JTextField txt : fields) {
            txt.setBorder(new RoundedCornerBorder());
        }
        // The numeric fields are right-aligned; the name and barcode are not.
        JTextField[] amounts = {txt_NewPRate, txt_NewMRP, txt_NewSRate, txt_NewGST};
        for (JTextField txt : amounts) {
            txt.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        btn_AddItem = new JButton("Add");
        btn_AddItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_AddItemActionPerformed();
            }
        });
        jPanel_Extra.add(new JLabel("  New Item"));
        jPanel_Extra.add(txt_NewItemName);
        jPanel_Extra.add(new JLabel("Barcode"));
        jPanel_Extra.add(txt_NewBarcode);
        jPanel_Extra.add(new JLabel("P.Rate"));
        jPanel_Extra.add(txt_NewPRate);
        jPanel_Extra.add(new JLabel("MRP"));
        jPanel_Extra.add(txt_NewMRP);
        jPanel_Extra.add(new JLabel("S.Rate"));
        jPanel_Extra.add(txt_NewSRate);
        jPanel_Extra.add(new JLabel("GST %"));
        jPanel_Extra.add(txt_NewGST);
        jPanel_Extra.add(btn_AddItem);
        // The Invoice No and New Item fields are too wide for the Barcode row: they get a row of their own.
        jPanel3.setLayout(new java.awt.GridLayout(3, 1));
        // jPanel_Extra is added after the panel's existing contents, in its own grid row.
        jPanel3.add(jPanel_Extra);
        setPreferredSize(new java.awt.Dimension(1350, 590));
    }

    /**
     * Accepts digits with an optional decimal part after trimming. "12", "12." and "12.5" pass;
     * "", ".5", "-1" and "1,000" fail.
     */
    private static boolean isNumber(String value) {
        return value.trim().matches("\\d+(\\.\\d*)?");
    }

    /** The reason the new item can't be created, or null. */
    String validate_NewItem() {
        // The checks run in order and the first failing reason is returned. The database lookup
        // comes last, so it runs only on well-formed input.
        if (txt_NewItemName.getText().trim().isEmpty()) {
            return "Enter Item Name";
        }
        if (!isNumber(txt_NewPRate.getText()) || !isNumber(txt_NewSRate.getText())) {
            return "Enter P.Rate and S.Rate";
        }
        // MRP and GST % may be left empty; create_Item uses the sales rate as the MRP when it is
        // blank.
        if (!txt_NewMRP.getText().trim().isEmpty() && !isNumber(txt_NewMRP.getText())) {
            return "MRP must be a number";
        }
        if (!txt_NewGST.getText().trim().isEmpty() && !isNumber(txt_NewGST.getText())) {
            return "GST % must be a number";
        }
        try {
            String barcode = txt_NewBarcode.getText().trim();
            // Blocks the add if an item of the company already has the same name, or the same
            // non-blank barcode. A blank barcode never matches because of Barcode<>''.
            ResultSet rs = bind(con.connection.prepareStatement("SELECT ItemId FROM item WHERE (ItemName=? or (Barcode=? and Barcode<>'')) and CompanyId=?"),
                    txt_NewItemName.getText().trim(), barcode, Global_2.COM_ID).executeQuery();
            if (rs.next()) {
                return "Item Name or Barcode already exists";
            }
        } catch (SQLException ex) {
            // A database error is returned as the reason, so the add stops the same way as a
            // failed check.
            return ex.getMessage();
        }
        return null;
    }

    /** Saves the new item to item and returns its ItemId. */
    public String create_Item() throws SQLException {
        // Two decimals with no grouping: 18 gives "18.00", and its half gives "9.00".
        DecimalFormat d2 = new DecimalFormat("######0.00");
        float gst = toFloat(txt_NewGST.getText());
        // GST is split into equal CGST and SGST halves, while IGST and the tax total take the full
        // rate. For example, GST 5 gives 2.50 and 5.00.
        String half = d2.format(gst / 2);
        String full = d2.format(gst);
        String pRate = d2.format(toFloat(txt_NewPRate.getText()));
        String sRate = d2.format(toFloat(txt_NewSRate.getText()));
        String mrp = txt_NewMRP.getText().trim().isEmpty() ? sRate : d2.format(toFloat(txt_NewMRP.getText()));
        // The new code is one more than the highest all-digit code of one to nine digits; any
        // other codes are skipped. Codes "7", "12" and "A5" give 13, and no codes give 1. The
        // nine-digit limit keeps Integer.parseInt within int range.
        ResultSet rs = bind(con.connection.prepareStatement("SELECT ItemCode FROM item WHERE CompanyId=?"), Global_2.COM_ID).executeQuery();
        int code = 1;
        while (rs.next()) {
            String c = rs.getString("ItemCode") == null ? "" : rs.getString("ItemCode").trim();
            if (c.matches("\\d{1,9}") && Integer.parseInt(c) >= code) {
                code = Integer.parseInt(c) + 1;
            }
        }
        // All three sale prices (SalesRate, Salesrate2, Salesrate3) get the sales rate. Sale and
        // purchase GST get half, half, full, full. Cess, discount and quantity are '0', the open
        // date is today as dd-MM-yyyy, and I_Value and S_Rate_Flag are '1'.
        bind(con.connection.prepareStatement("INSERT INTO item (ItemCode,ItemName,Barcode,P_Rate,MRPRate,SalesRate,Salesrate2,Salesrate3,SCGST,SSGST,SIGST,SalesTax,"
                + "PCGST,PSGST,PIGST,P_Tax,SCESS,PCESS,DiscPerc,Qty,OpenDate,I_Value,S_Rate_Flag,CompanyId,FinYearID) "
                + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0','0','0','0',?,'1','1',?,?)"),
                String.valueOf(code), txt_NewItemName.getText().trim(), txt_NewBarcode.getText().trim(), pRate, mrp, sRate, sRate, sRate,
                half, half, full, full, half, half, full, full, new SimpleDateFormat("dd-MM-yyyy").format(new Date()),
                Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
        // The new ItemId is read back as the highest id with this name in the company. The
        // duplicate check has already made the name unique there; "0" is returned if nothing is
        // found.
        rs = bind(con.connection.prepareStatement("SELECT MAX(ItemId) as ItemId FROM item WHERE ItemName=? and CompanyId=?"),
                txt_NewItemName.getText().trim(), Global_2.COM_ID).executeQuery();
        return rs.next() ? rs.getString("ItemId") : "0";
    }

    private void btn_AddItemActionPerformed() {
        try {
            // On a failed check the reason is shown, focus goes to the name and nothing is saved.
            String msg = validate_NewItem();
            if (msg != null) {
                JOptionPane.showMessageDialog(this, msg);
                txt_NewItemName.requestFocus();
                return;
            }
            String itemId = create_Item();
            // The new item's id is handed to the inherited add_Item.
            add_Item(itemId);
            // Cleared only after the item is saved and handed on; an exception skips this and
            // keeps what was typed.
            JTextField[] fields = {txt_NewItemName, txt_NewBarcode, txt_NewPRate, txt_NewMRP, txt_NewSRate, txt_NewGST};
            for (JTextField txt : fields) {
                txt.setText("");
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Opens the screen in its own window.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Purchase_ItemCreation_Max4U_POS_Pnl());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }

    // Variables declaration
    JTextField txt_NewItemName;
    /**
     * Package-private input fields for the new item, read by validate_NewItem and create_Item.
     */
    JTextField txt_NewBarcode;
    JTextField txt_NewPRate;
    JTextField txt_NewMRP;
    JTextField txt_NewSRate;
    JTextField txt_NewGST;
    JButton btn_AddItem;
    // End of variables declaration
}
