/*
 * Shows the POS bill screen from Sales_Price_POS_M4U_TXT without tax, and adds a job card number,
 * a vehicle number and a Delivery Note button to its jPanel_Extra panel. Pressing Enter in the job
 * card field opens a search of unbilled job cards, and the pick fills the vehicle and customer.
 * The overridden hooks store both fields in the PONo and VehicleNo columns and read them back.
 * After a save, the job card is marked Billed before the parent's save step runs. Global_2.BILL_NO
 * is shared state: the delivery note sets it, and after_Save binds it into the job card update.
 */
package JOBCard;

import Global.Global_2;

import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import RenmeNia.Sales_Price_POS_M4U_TXT;

import ValsaNex.A4_Qatar_DeliveryNote;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * POS sales of the Qatar vehicle workshop (sales id 11, or sales id 10 with the vehicle and
 * customer options on): the POS bill of Sales_Price_POS_M4U_TXT without GST (Qatar charges none),
 * for a vehicle. Enter in "Job Card" picks an open job card (Job_Card) and brings its vehicle
 * number and customer; the job card number is saved in sales.PONo and the vehicle number in
 * VehicleNo, and the job card is marked "Billed" with the bill number. "Delivery Note" prints the
 * delivery note (A4_Qatar_DeliveryNote) of the bill on screen; the cash bill prints through
 * Inventory_Print_Bill_GST.
 */
public class Sales_Price_POS_M4U_TXT_Qatar extends Sales_Price_POS_M4U_TXT {

    /**
     * Builds the extra fields only after super() returns, so they are null while the parent
     * constructor runs.
     */
    public Sales_Price_POS_M4U_TXT_Qatar() {
        super();
        txt_JobCardNo = new JTextField(6);
        txt_VehicleNo = new JTextField(10);
        txt_JobCardNo.setBorder(new RoundedCornerBorder());
        txt_VehicleNo.setBorder(new RoundedCornerBorder());
        txt_JobCardNo.setToolTipText("Job Card No, Press Enter Key to search open job cards");
        btn_DeliveryNote = new JButton("Delivery Note");
        // Only the Enter key starts the search; other keys just edit the text.
        txt_JobCardNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    txt_JobCardNoKeyPressed();
                }
            }
        });
        btn_DeliveryNote.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                print_DeliveryNote();
            }
        });
        jPanel_Extra.add(new JLabel("Job Card"));
        jPanel_Extra.add(txt_JobCardNo);
        jPanel_Extra.add(new JLabel("Vehicle No"));
        jPanel_Extra.add(txt_VehicleNo);
        jPanel_Extra.add(btn_DeliveryNote);
    }

    /**
     * Returning false turns off tax for every bill made on this screen.
     */
    @Override
    protected boolean isTaxed() {
        return false;
    }

    /**
     * The vehicle check runs only when the parent validation found no error, so the parent's
     * message comes first. It applies only when Global_2.P_vehicleId is 1; with any other value a
     * blank vehicle number is accepted.
     */
    @Override
    protected String validate_Bill() {
        String msg = super.validate_Bill();
        if (msg == null && Global_2.P_vehicleId == 1 && txt_VehicleNo.getText().trim().isEmpty()) {
            msg = "Enter Vehicle No";
        }
        return msg;
    }

    /**
     * Pairs by position with extra_Values: PONo takes the job card number and VehicleNo takes the
     * vehicle number.
     */
    @Override
    protected String[] extra_Columns() {
        return new String[]{"PONo", "VehicleNo"};
    }

    @Override
    protected String[] extra_Values() {
        // The vehicle number is trimmed and upper-cased, so "qa 123 " is stored as "QA 123".
        return new String[]{txt_JobCardNo.getText().trim(), txt_VehicleNo.getText().trim().toUpperCase()};
    }

    /**
     * Reads back the same two columns that extra_Columns names when a saved bill is loaded.
     */
    @Override
    protected void load_Extra(ResultSet rs) throws SQLException {
        txt_JobCardNo.setText(nz(rs.getString("PONo"), ""));
        txt_VehicleNo.setText(nz(rs.getString("VehicleNo"), ""));
    }

    @Override
    protected void reset_Extra() {
        // The fields are assigned only after super() returns, so a call made before then must
        // return here rather than touch a null field.
        if (txt_JobCardNo == null) {
            return;
        }
        txt_JobCardNo.setText("");
        txt_VehicleNo.setText("");
    }

    /** Marks the job card billed, then writes the bill text file. */
    @Override
    protected void after_Save() {
        // A bill with a blank job card number skips the update. A failed update is only shown in a
        // dialog, and the parent's after_Save still runs because it sits outside the try.
        try {
            if (!txt_JobCardNo.getText().trim().isEmpty()) {
                PreparedStatement pst = con.connection.prepareStatement("UPDATE Job_Card SET Status='Billed',BillNo=? WHERE JobCardNo=? and CompanyId=? and FinYearId=?");
                bind(pst, Global_2.BILL_NO, txt_JobCardNo.getText().trim(), Global_2.COM_ID, Global_2.FIN_ID).executeUpdate();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
        super.after_Save();
    }

    private void txt_JobCardNoKeyPressed() {
        try {
            // Single quotes are doubled so the typed text stays inside the quoted LIKE literals of
            // the query built next.
            String str = txt_JobCardNo.getText().trim().replace("'", "''");
            // Matches the text against either the job card number or the vehicle number. Billed
            // cards are left out, and the newest card is listed first.
            sql = "SELECT JobCardNo,VehicleNo,CustomerName,Mobile,Status FROM Job_Card WHERE Status<>'Billed' and CompanyId='" + Global_2.COM_ID
                    + "' and FinYearId='" + Global_2.FIN_ID + "' and (cast(JobCardNo as varchar(20)) like '%" + str + "%' or VehicleNo like '%" + str + "%') ORDER BY JobCardNo DESC";
            SearchDlgForm ps = new SearchDlgForm(null, true);
            ps.setTable(str, sql);
            ps.setTitle("Search Job Card");
            ps.setLocation(100, 250);
            ps.setSize(550, 300);
            ps.setVisible(true);
            // A job card loads only when the picked id parses to a non-zero number. A missing or
            // non-numeric value throws, and the catch reports it.
            if (Integer.parseInt(ps.IdValue1) != 0) {
                set_JobCard(ps.IdValue1);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Brings the job card's vehicle and customer to the bill. */
    public void set_JobCard(String jobCardNo) {
        try {
            // Also usable from outside the class. An unknown job card number leaves every field as
            // it was, because only the rs.next() branch writes.
            PreparedStatement pst = con.connection.prepareStatement("SELECT JobCardNo,VehicleNo,CustomerId,CustomerName FROM Job_Card WHERE JobCardNo=? and CompanyId=? and FinYearId=?");
            ResultSet rs = bind(pst, jobCardNo, Global_2.COM_ID, Global_2.FIN_ID).executeQuery();
            if (rs.next()) {
                txt_JobCardNo.setText(rs.getString("JobCardNo"));
                txt_VehicleNo.setText(nz(rs.getString("VehicleNo"), ""));
                // A null CustomerId counts as "0". In that case only the name typed on the job
                // card goes into the party field, and no customer record is loaded.
                String customerId = nz(rs.getString("CustomerId"), "0");
                if (!"0".equals(customerId)) {
                    set_Customer(customerId);
                } else {
                    txtPartyName.setText(nz(rs.getString("CustomerName"), ""));
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void print_DeliveryNote() {
        try {
            // An enabled Edit button is read as "no saved bill open"; in that state nothing is
            // printed.
            if (btnEdit.isEnabled()) {
                JOptionPane.showMessageDialog(this, "Open a saved bill (Edit) to print its delivery note");
                return;
            }
            // Overwrites the shared bill number and form type that the queries below embed, so the
            // note is for the bill now on screen.
            Global_2.BILL_NO = txtBillNo.getText().trim();
            Global_2.Prn_FormTypeId = FormTypeGetId;
            // GrandValue adds TotalTax to GrandTotal. For example, 100 plus 0 gives 100, because
            // bills here carry no tax.
            Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,isnull(DeliveryId,0) as DeliveryId,GroupUnder ,TotalMRP ,NetAmount ,Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,"
                    + "(cast(GrandTotal as float)+ cast(TotalTax as float)) as GrandValue,P_And_F,CancelFlag ,CancelDate ,Cess ,Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag,PONo,CurrentDate "
                    + "from sales WHERE Billno='" + Global_2.BILL_NO + "' and FormType='" + Global_2.Prn_FormTypeId + "' and FinYearId = '" + Global_2.FIN_ID + "' and Companyid = '" + Global_2.COM_ID + "' ";
            // TaxableValue and GrandTotal are both Total minus Disc, rounded to 2 places; 250
            // minus 12.5 gives 237.50. The Qty column joins the quantity and the unit name with a
            // space.
            Global_2.print_Salesdetails = "SELECT s.slno as slno ,s.Type as Type,s.SalesCode as SalesCode,s.ItemId as ItemId,item.ItemName as ItemName,s.DUnit as DUnit,s.DQty as DQty,s.DUnit1 as DUnit1,s.DQty1 as DQty1,"
                    + "s.BatchNo as BatchNo,s.SSGST as SGST, s.SCGST as CGST, s.SIGST as IGST,s.SalesUnit as SalesUnit,s.MRPRate as MRPRate,s.SalesRate as SalesRate,(s.Qty+' '+ isnull(u.UnitName,'') )as Qty, s.Total as Total,"
                    + "s.Disc as Disc,s.DiscPer as DiscPer,cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as TaxableValue,s.SSGSTRs as SGSTRs,s.SCGSTRs as CGSTRs, s.SIGSTRs as IGSTRs,"
                    + "cast(round(cast(s.Total as float)-cast(s.Disc as float),2) as numeric(36,2)) as GrandTotal,s.MFGCode as MFGCode,ISNULL(B.B_Name,'') AS BrandName,ISNULL(C.C_Name,'') AS Category ,Item.Com_Code ,s.Qty as sQty "
                    + "from Salesdetails s INNER JOIN item ON item.ItemId = s.ItemId left join Unit u On u.Unitid= item.S_U_Value LEFT JOIN Brand B ON B.BrandId=Item.BrandName LEFT JOIN Category C ON C.CategoryId=Item.Category "
                    + "WHERE s.Billno='" + Global_2.BILL_NO + "' and s.FormType='" + Global_2.Prn_FormTypeId + "' and s.Companyid = '" + Global_2.COM_ID + "' and s.FinYearId = '" + Global_2.FIN_ID + "' order by s.slno";
            Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId='" + Global_2.COM_ID + "'";
            Global_2.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + Global_2.COM_ID + "'";
            // All four query strings are set in Global_2 before the printer object is created and
            // Autoprint is called.
            A4_Qatar_DeliveryNote printer = new A4_Qatar_DeliveryNote();
            printer.Autoprint();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Opens the panel alone in a frame on the Swing event thread.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Sales_Price_POS_M4U_TXT_Qatar());
                frm.pack();
                frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frm.setVisible(true);
            }
        });
    }

    // Variables declaration
    JTextField txt_JobCardNo;
    /**
     * Vehicle number, required only when Global_2.P_vehicleId is 1.
     */
    JTextField txt_VehicleNo;
    JButton btn_DeliveryNote;
    // End of variables declaration
}
