package RenmeNia;

import Global.Global_2;

import java.awt.EventQueue;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * POS sales that hand each saved bill to the separate bill printer (sales id 10 or 12 with
 * P_Customer 1): the POS bill of Sales_Price_POS_Pnl, which after saving writes the bill number,
 * form type, company id and financial year id, one to a line, to BILL_TXT_PATH. That is the
 * text file the A4 bill layouts read when started on their own (Global_2.Text_File_Reader in
 * their main), so the bill prints on the machine that runs them.
 */
public class Sales_Price_POS_M4U_TXT extends Sales_Price_POS_Pnl {

    /** The file the bill layouts' main methods read. */
    public static final String BILL_TXT_PATH = "D://BACKUP//BILLNO.txt";

    public Sales_Price_POS_M4U_TXT() {
        super();
    }

    /** Writes the saved bill's keys to the text file. */
    public static void write_Bill_TXT(String path, String billNo, String formTypeId) throws IOException {
        File file = new File(path);
        // The parent folder is created when missing. A bare file name has no parent, so that step
        // is skipped.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // FileWriter replaces the file, so it holds only the latest bill.
        FileWriter out = new FileWriter(file);
        // Four lines in a fixed order: bill number, form type id, company id, financial year id.
        // The readers take them by position.
        out.write(billNo + "\n" + formTypeId + "\n" + Global_2.COM_ID + "\n" + Global_2.FIN_ID + "\n");
        out.close();
    }

    @Override
    protected void after_Save() {
        try {
            write_Bill_TXT(BILL_TXT_PATH, Global_2.BILL_NO, FormTypeGetId);
        } catch (IOException ex) {
            // A write failure is reported; the bill itself is already saved.
            JOptionPane.showMessageDialog(this, "Bill text file : " + ex.getMessage());
        }
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Sales_Price_POS_M4U_TXT());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }
}
