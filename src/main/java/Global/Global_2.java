/*
 * Static fields shared across the program, plus a few helpers that read them. menu_view and
 * btn_Settings both go through user_Right, which copies the connection fields into InfineLib_2 and
 * opens a new DbConn on every call. The connection fields must therefore be filled before any
 * right is checked. Text_File_Reader writes BILL_NO, Prn_FormTypeId, COM_ID and FIN_ID, the same
 * fields a bill screen sets before printing. Export_to_Excel and Run_Timer only act on the table
 * or label they are given and leave the shared fields alone.
 */
package Global;

import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.Timer;

/**
 * Settings and state shared by every screen. MyLogin fills most of it from InFine_config.IS, the
 * users/company/finyear rows and the privilege row (P_Id=1); the screens and print classes then read
 * it, and the bill screens set the print_* queries and BILL_NO before a print class runs. The values
 * below are the ones in force before login.
 */
public class Global_2 {

    // ---------------------------------------------------------------- connection (InFine_config.IS)
    public static String localhost = "localhost";
    /**
     * Copied into InfineLib_2.InstanceName by user_Right, together with the server, database and
     * login fields, before each DbConn it opens.
     */
    public static String InstanceName = "";
    public static String DatabaseName = "InfineSolutions";
    public static String UName = "sa";
    public static String UPwd = "";

    // ---------------------------------------------------------------- login: user, company, year
    public static int USR_ID = 0;
    public static String UNAME = "";
    /**
     * The company id is held as an int. Text_File_Reader fills it with Integer.parseInt, and the
     * queries here bind it as a string; the gold loan screens bind it with setInt.
     */
    public static int COM_ID = 0;
    public static String COM_Name = "";
    public static int Com_Type_Id = 0;
    public static String GSTIN = "";
    public static int StateId = 0;
    /**
     * The financial year id, also an int. Text_File_Reader takes it from the fourth value it
     * reads.
     */
    public static int FIN_ID = 0;
    public static String FIN_Date_From = "";
    public static String FIN_Date_to = "";
    public static String Head = "";

    // ---------------------------------------------------------------- look
    public static Color light_blue = new Color(173, 216, 230);
    public static Font MenuFont = new Font("SansSerif", Font.PLAIN, 14);
    public static JDesktopPane theDesktop = new JDesktopPane();
    public static JPanel panel;
    public static int Moniter_Width = 0;
    public static int Moniter_Height = 0;
    public static int FrameStatus = 0;

    // ---------------------------------------------------------------- date formats
    public static SimpleDateFormat DtpFormat_dd_MM_yyyy = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Pattern with the four-digit year first, then two-digit month and day. The one instance is
     * shared by every caller that uses it.
     */
    public static SimpleDateFormat DtpFormat_yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat DtpFormat_H_M_S = new SimpleDateFormat("HH:mm:ss");

    // ---------------------------------------------------------------- privilege row (P_Id=1)
    public static int P_SalesId = 0;
    public static int P_vehicleId = 0;
    public static int P_ChittyId = 0;
    public static int P_Customer = 0;
    public static int SalesTable_Id = 0;
    public static int Reports_Id = 0;
    public static String ChittyExportPath = "";
    public static String ChittyImportPath = "";
    public static String ThankYou = "";
    public static String DBBkupPath = "";
    public static int FormType = 0;
    public static int BillType = 0;
    public static int SalesType = 0;
    public static int PaperSize = 0;
    public static int LastGiven_SRate = 0;
    public static int IsRoudOff = 0;
    public static int IsUpdateItemRates = 0;
    public static int Bal_Qty_Status = 0;
    public static int isSalesSMS = 0;
    public static int isPurchaseSMS = 0;
    public static int isReceiptSMS = 0;
    public static int isPaymentSMS = 0;
    public static int isJournalSMS = 0;
    public static int isDealerImg = 0;
    public static int tbl_FocusQty = 0;
    public static int tbl_FocusSRate = 0;
    public static int tbl_FocusPRate = 0;
    public static int tbl_FocusMRP = 0;
    public static int Stock_Transfer = 0;
    public static int intCess = 0;
    public static int Enable_LoginLog = 0;
    public static int Enable_PwdLog = 0;
    public static int AutoBkup = 0;
    public static String AutoBkupTime = "";
    public static char BarcodeChar = ' ';
    public static char BarcodeChar2 = ' ';
    public static String View_ComHead_Estimate = "";
    public static int Manufacturing = 0;
    public static String is_FirstQTY = "";
    public static int is_FirstRATE = 0;
    public static int is_GTotal = 0;
    public static int Print_Copies = 0;
    public static String FormTypeGetId = "";

    // ---------------------------------------------------------------- forms (Forms.FormId) for rights
    public static int Form_Admin = 1;
    public static int Form_User = 2;
    public static int Form_Privilege = 3;
    public static int Form_Password = 4;
    public static int Form_Item = 5;
    /**
     * Passed as FormId to menu_view and btn_Settings, which match it against
     * User_Privilege.P_FormId. The other Form_* values work the same way.
     */
    public static int Form_Sales = 6;
    public static int Form_Purchase = 7;
    public static int Form_PurchaseReturn = 8;
    public static int Form_OpeningBalance = 9;
    public static int Form_Manufacturing = 10;

    // ---------------------------------------------------------------- SMS
    public static String isSMS = "";
    public static String sms_MobileNo = "";
    public static String sms_Username = "";
    public static String sms_Password = "";
    public static String sms_SenderID = "";
    public static String sms_peid = "";
    public static String sms_tempid = "";
    public static String sms_authkey = "";
    public static String sms_SenderId = "";
    public static String sms_mainUrl = "http://sms.gateway.example/api/sendhttp.php?";

    // ---------------------------------------------------------------- printing
    public static String BILL_NO = "";
    /**
     * Kept as text, not as an int. Text_File_Reader sets it from the second value of the file, and
     * Sales_Order_Pnl.print splices it into the print queries and binds it to Settings.FormType.
     */
    public static String Prn_FormTypeId = "";
    /**
     * Holds finished SQL text, with the bill number, form type, company and year already spliced
     * in by the bill screen before the print class is created.
     */
    public static String print_Sales = "";
    public static String print_Salesdetails = "";
    public static String print_head = "";
    public static String print_Bank = "";
    public static String print_Customer = "";
    public static String print_Denomination = "";
    public static String print_Infine = "";
    public static String print_Payment = "";
    public static String print_Receipt = "";
    public static String print_Sales_GST_Json = "";
    public static String FormName = "";
    public static String S_FormName = "";
    public static String FormTypeId = "";
    public static String FormTypeName = "";
    public static String BillTypeName = "";
    public static String SalesTypeId = "";
    public static String VoucherType = "";
    public static String OriginalCopy = "";
    public static int GST = 0;
    public static int Terms = 0;
    public static int Declaration = 0;
    public static int Vehicle = 0;
    public static int S_Bank = 0;
    public static int S_FormType = 0;
    public static int S_PageSize = 0;
    public static int Sales_PageSize = 0;
    public static int S_SalesType = 0;
    public static int setPrintType = 0;
    public static int S_Tax = 0;
    public static int S_TaxAmt = 0;
    public static int Logo = 0;
    public static int Emblem = 0;
    public static String S_TermsAndCondition = "";
    /**
     * Sales_Order_Pnl.print sets this from Settings.LogoPath. The ISNULL there gives an empty
     * string when the column is NULL.
     */
    public static String Logopath = "";
    public static String SmallLogo = "";
    public static String Signatory = "";
    public static int DirectPrint = 0;
    public static int PrintServiceId = 0;
    public static String PrinterName = "";
    public static String setPrinterName = "";
    public static int intFormFeed = 0;
    public static int intReverseFeed = 0;
    public static int intBranch = 0;
    public static int Status = 0;
    public static String str_COM_PORT_Value = "";

    // ---------------------------------------------------------------- report and voucher prints
    public static String[][] arr;
    public static int rowSize = 0;
    public static String FromDate = "";
    public static String ToDate = "";
    public static String Ac_Head = "";
    public static String CustomerName = "";
    public static String AgentName = "";
    public static int CustomerId = 0;
    public static int Customer_StateId = 0;
    public static String Prev_Balance = "0.00";
    public static String Current_Balance = "0.00";
    public static String MF_NO = "";

    // ---------------------------------------------------------------- PDF and mail
    public static String RESULT = "";
    public static String FileName = "";
    public static String Subject = "";
    public static String EmailBody = "";
    public static String SentFrom = "";
    public static String SenderPwd = "";
    public static String SentTo = "";

    // ---------------------------------------------------------------- client registration (passport)
    public static String PassNo = "";
    public static String PlaceOfIssue = "";
    public static String DateOfIssue = "";
    public static String VisaNo = "";
    public static String VisaType = "";
    public static String VisaDate = "";
    public static String VisaValidity = "";
    public static String PermitNo = "";
    public static String PermitDate = "";
    public static String PermitValidity = "";
    public static String ArrvalIndia = "";

    /**
     * Whether the logged-in user may view the form: its User_Privilege row has P_View set. Callers
     * let users 1 and 2 through before asking.
     */
    public static boolean menu_view(int FormId) {
        // Unlike btn_Settings, this makes no exception for users 1 and 2. A caller that does not
        // let them through first denies them any form that has no P_View row for them.
        return user_Right(FormId, "P_View");
    }

    /**
     * Sets a screen button on or off. Enable is the screen's own state for the button; for users
     * other than 1 and 2 the button is on only when their User_Privilege row for the form also
     * grants the action (Save, Edit, Delete, Reset, Print, Export, View).
     */
    public static void btn_Settings(JButton btn, String BtnName, int FormId, boolean Enable) {
        // The screen's own state wins here. Turning a button off never touches the database, and a
        // privilege can only keep a button off, never switch on one the screen disabled. Users 1
        // and 2 skip the lookup entirely.
        if (USR_ID == 1 || USR_ID == 2 || Enable == false) {
            btn.setEnabled(Enable);
            return;
        }
        // The column is picked by the button name's prefix, and the match is case-sensitive.
        // "Save" maps to P_Save, while a name such as "Update" or "save" matches nothing and falls
        // back to P_View.
        String Column;
        if (BtnName.startsWith("Save")) {
            Column = "P_Save";
        } else if (BtnName.startsWith("Edit")) {
            Column = "P_Modify";
        } else if (BtnName.startsWith("Delete")) {
            Column = "P_Delete";
        } else if (BtnName.startsWith("Reset")) {
            Column = "P_Reset";
        } else if (BtnName.startsWith("Print")) {
            Column = "P_Print";
        } else if (BtnName.startsWith("Export")) {
            Column = "P_Export";
        } else {
            Column = "P_View";
        }
        btn.setEnabled(user_Right(FormId, Column));
    }

    /**
     * Reads one flag of the logged-in user's User_Privilege row for the form; no row means no right.
     */
    private static boolean user_Right(int FormId, String Column) {
        // Starts false, so a missing row, a database error or any stored value other than 1 all
        // leave the right off.
        boolean Right = false;
        DbConn con = null;
        try {
            // The current connection fields are pushed into InfineLib_2 before each DbConn is
            // opened, so a change to them takes effect on the next check.
            InfineLib_2.localhost = localhost;
            InfineLib_2.InstanceName = InstanceName;
            InfineLib_2.DatabaseName = DatabaseName;
            InfineLib_2.DUName = UName;
            InfineLib_2.DPwd = UPwd;
            con = new DbConn();
            // A column name cannot be a bound parameter, so Column is spliced into the text; it
            // comes from btn_Settings or menu_view. isnull turns a NULL flag into 0, which reads
            // as no right.
            PreparedStatement pst = con.connection.prepareStatement(
                    "SELECT isnull(" + Column + ",0) as P_Right FROM User_Privilege WHERE P_UserId=? and P_FormId=?");
            // Both ids are bound as strings.
            pst.setString(1, String.valueOf(USR_ID));
            pst.setString(2, String.valueOf(FormId));
            ResultSet rs = pst.executeQuery();
            if (rs.next()) {
                // The text is trimmed and must match "1" exactly, so "1 " counts but "2" or "0" do
                // not.
                Right = rs.getString("P_Right").trim().matches("1");
            }
            rs.close();
            pst.close();
        } catch (Exception ex) {
            // Errors only go to the console, and the method then returns false.
            System.out.println("Privilege " + ex.getMessage());
        } finally {
            // Every check opens its own connection and closes it here, whether or not the query
            // succeeded.
            if (con != null) {
                con.close();
            }
        }
        return Right;
    }

    /**
     * Writes the rows of the table to a spreadsheet file of the given name in the working folder and
     * opens it.
     */
    public static void Export_to_Excel(JTable table, String FileName) {
        try {
            // The file is written first and only then opened. Any failure in either step is shown
            // in a dialog with no parent, and nothing is rethrown.
            Excel_Export exp = new Excel_Export();
            File file = new File(FileName);
            exp.exportTable(table, file);
            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Reads the bill to print from a text file written by the billing side: bill number, form type,
     * company id and financial year id, one to a line (or separated by commas), into BILL_NO,
     * Prn_FormTypeId, COM_ID and FIN_ID. Values the file leaves out stay as they are.
     */
    public static void Text_File_Reader(String FilePath) {
        try {
            BufferedReader reader = new BufferedReader(new FileReader(FilePath));
            StringBuilder text = new StringBuilder();
            String line;
            // A comma is appended after each line, so line breaks and commas split alike. Lines
            // "15" and "3,1,2" give the values 15, 3, 1 and 2.
            while ((line = reader.readLine()) != null) {
                text.append(line).append(",");
            }
            reader.close();
            String[] value = text.toString().split(",");
            int n = 0;
            // Blank pieces are skipped and not counted, so empty lines or doubled commas do not
            // shift the order. Any value after the fourth is ignored.
            for (int i = 0; i < value.length; i++) {
                String v = value[i].trim();
                if (v.isEmpty()) {
                    continue;
                }
                if (n == 0) {
                    BILL_NO = v;
                } else if (n == 1) {
                    Prn_FormTypeId = v;
                } else if (n == 2) {
                    // A company or year that is not a whole number throws here and ends in the
                    // dialog below. Fields set earlier keep their new values; later ones are left
                    // as they were.
                    COM_ID = Integer.parseInt(v);
                } else if (n == 3) {
                    FIN_ID = Integer.parseInt(v);
                }
                n++;
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Shows the date and time in the label and updates it every second.
     */
    public static void Run_Timer(final JLabel lbl_Timer) {
        // Each call makes its own formatter, so one timer never shares it with another.
        final DateFormat timeFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        ActionListener timerListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                lbl_Timer.setText(timeFormat.format(new Date()));
            }
        };
        // The Swing Timer fires on the event dispatch thread, so the label can be updated there
        // directly. An initial delay of 0 shows the time at once instead of after the first
        // second. Each call starts a further timer.
        Timer timer = new Timer(1000, timerListener);
        timer.setInitialDelay(0);
        timer.start();
    }
}
