/*
 * Links service registrations to service-centre consignments, which are S_ServicesTo rows. Enter
 * in the consignment field searches consignments, and Enter in the service-number field searches
 * registrations not yet on any consignment. Each pick fills a read-only summary line beside its
 * field, and the consignment's key goes into a hidden field. Save writes the registration's SRNo
 * onto that consignment row with the current user id, and Delete sets it back to NULL; both then
 * reset the form and reload the grid. A consignment row carries one SRNo, so saving onto a
 * consignment that already has one replaces it.
 */
package BrinoVo;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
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
 * Service sub (H/W Service > Service Sub): puts a registered service (S_Registration, with its
 * sub items in S_SubReg, by SRNo) on a consignment to a service centre that HW_Services_To entered
 * (an S_ServicesTo row, by RID), by writing the SRNo on that row. HW_Status then shows each
 * registration with the consignment it went on and its repair (return) date. Delete takes the
 * registration off the consignment again.
 */
public class HW_ServicesTo_Sub extends JPanel {

    /**
     * Created once in the constructor; every query in this panel goes through its connection
     * field.
     */
    DbConn con;
    Color light_blue = Global_2.light_blue;
    /**
     * Scratch holder for the statement about to run, overwritten by each method before use.
     */
    String sql = "";

    JPanel PanelAcHead = new JPanel();
    JButton btnSave = new JButton();
    JButton btnDelete = new JButton();
    JButton btnReset = new JButton();
    JPanel jPanel1 = new JPanel();
    /**
     * Hidden RID_Id of the chosen consignment. Save_Sub and Delete_Sub both refuse while it is
     * empty.
     */
    JTextField txt_RID_Id = new JTextField();
    JTextField txt_RID = new JTextField();
    /**
     * Filled only by set_Consignment with the summary text built in SQL.
     */
    JTextField txt_Consignment = new JTextField();
    JTextField txt_SRNo = new JTextField();
    /**
     * Filled only by set_Service; Save_Sub treats it being non-empty as proof that a registration
     * was loaded.
     */
    JTextField txt_Service = new JTextField();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable tbl_ServicesTo_Sub = new JTable();

    public HW_ServicesTo_Sub() {
        initComponents();

        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();

        txt_RID_Id.setVisible(false);
        // These two fields are read-only because they only display lookup results.
        txt_Consignment.setEditable(false);
        txt_Service.setEditable(false);
        Text_Style();
        btnResetActionPerformed();
    }

    private void initComponents() {
        setLayout(null);
        setPreferredSize(new Dimension(900, 500));

        PanelAcHead.setLayout(null);
        PanelAcHead.setBounds(10, 5, 880, 45);
        add(PanelAcHead);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png")));
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png")));
        JButton[] buttons = {btnSave, btnDelete, btnReset};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setBounds(10 + i * 50, 5, 40, 35);
            PanelAcHead.add(buttons[i]);
        }
        btnSave.addActionListener(e -> Save_Sub());
        btnDelete.addActionListener(e -> Delete_Sub());
        btnReset.addActionListener(e -> btnResetActionPerformed());

        jPanel1.setLayout(null);
        jPanel1.setBounds(10, 55, 880, 85);
        add(jPanel1);
        // The RID field runs from x 105 to 185, and the consignment summary starts at 200, to its
        // right.
        addField(jPanel1, "Consignment", txt_RID, 10, 10, 80);
        txt_Consignment.setBounds(200, 10, 660, 25);
        jPanel1.add(txt_Consignment);
        addField(jPanel1, "Service No", txt_SRNo, 10, 45, 80);
        txt_Service.setBounds(200, 45, 660, 25);
        jPanel1.add(txt_Service);
        jPanel1.add(txt_RID_Id);

        tbl_ServicesTo_Sub.setModel(new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        jScrollPane1.setViewportView(tbl_ServicesTo_Sub);
        jScrollPane1.setBounds(10, 150, 880, 340);
        add(jScrollPane1);

        txt_RID.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                // Unlike the centre form, this panel has no mode, so Enter always opens the
                // search.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    Search_Consignment(txt_RID.getText());
                }
            }
        });
        txt_SRNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    // Enter here opens the registration search with the typed text.
                    Search_Service(txt_SRNo.getText());
                }
            }
        });
    }

    /** Puts a label and its field side by side on the panel, the label 90 pixels wide. */
    private void addField(JPanel panel, String label, Component field, int x, int y, int width) {
        JLabel lbl = new JLabel(label);
        lbl.setFont(new Font("Tahoma", Font.BOLD, 11));
        lbl.setBounds(x, y, 90, 25);
        panel.add(lbl);
        field.setBounds(x + 95, y, width, 25);
        panel.add(field);
    }

    private void Text_Style() {
        JTextField[] fields = {txt_RID, txt_Consignment, txt_SRNo, txt_Service};
        for (JTextField f : fields) {
            f.setBorder(new RoundedCornerBorder());
        }
        setBackground(light_blue);
        PanelAcHead.setBackground(Color.white);
        jPanel1.setBackground(light_blue);
        jPanel1.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
        jScrollPane1.getViewport().setBackground(light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        btnSave.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnDelete.setToolTipText("<html><b><font color=red>Take off the consignment</font></b></html>");
        btnReset.setToolTipText("Reset");
        txt_RID.setToolTipText("Press Enter key for searching...!");
        txt_SRNo.setToolTipText("Press Enter key for searching...!");
    }

    private void btnResetActionPerformed() {
        // Clearing the hidden key means Save refuses until a consignment is picked again; focus
        // returns to the consignment field.
        txt_RID_Id.setText("");
        txt_RID.setText("");
        txt_Consignment.setText("");
        txt_SRNo.setText("");
        txt_Service.setText("");
        Sub_Reports();
        txt_RID.requestFocus();
    }

    /** Lists the consignments in the search window and loads the one picked. */
    private void Search_Consignment(String text) {
        try {
            // The INNER JOIN lists only consignments whose centre exists in S_Center. The SRNo
            // column shows which consignments already carry a registration.
            sql = "SELECT S_ServicesTo.RID_Id,S_ServicesTo.RID,S_Center.CenterName as Center,S_ServicesTo.DCNo,S_ServicesTo.GivenDate,S_ServicesTo.SRNo "
                    + "FROM S_ServicesTo INNER JOIN S_Center ON S_Center.CenterId = S_ServicesTo.CenterId order by S_ServicesTo.RID asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Consignment");
            sdf.setLocation(100, 300);
            sdf.setSize(550, 250);
            sdf.setVisible(true);
            // A value that parses to 0 means nothing was picked, so the form is left as it is.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_Consignment(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void set_Consignment(String value) {
        try {
            // The summary is built with '+' concatenation, where one NULL part would make the
            // whole text NULL. That is why DCNo, the dates and Complaint are wrapped in COALESCE
            // to empty strings.
            sql = "SELECT S_ServicesTo.RID_Id,S_ServicesTo.RID,S_ServicesTo.SRNo,'To '+S_Center.CenterName+'  DC '+COALESCE(S_ServicesTo.DCNo,'')+'  on '+COALESCE(S_ServicesTo.GivenDate,'')"
                    + "+'  back '+COALESCE(S_ServicesTo.ReturnDate,'')+'  : '+COALESCE(S_ServicesTo.Complaint,'') as Consignment FROM S_ServicesTo "
                    + "INNER JOIN S_Center ON S_Center.CenterId = S_ServicesTo.CenterId WHERE S_ServicesTo.RID_Id = ?";
            // Captured inside the statement and used after it closes. If the consignment already
            // carries a registration, its details are loaded; otherwise the service fields are
            // cleared and focus moves there for a pick.
            String SRNo = null;
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setString(1, value);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    txt_RID_Id.setText(rs.getString("RID_Id"));
                    txt_RID.setText(rs.getString("RID"));
                    txt_Consignment.setText(rs.getString("Consignment"));
                    SRNo = rs.getString("SRNo");
                }
            }
            if (SRNo != null) {
                set_Service(SRNo);
            } else {
                txt_SRNo.setText("");
                txt_Service.setText("");
                txt_SRNo.requestFocus();
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Lists the registered services not on a consignment yet and takes the one picked. */
    private void Search_Service(String text) {
        try {
            // The NOT IN subquery excludes NULL SRNos, because NOT IN against a set containing
            // NULL matches no row; consignments without a registration would otherwise hide every
            // result. The LEFT JOIN keeps registrations with no customer, while the INNER JOIN
            // drops those without an item.
            sql = "SELECT S_Registration.SRNo,S_Registration.SRNo as 'SR No',S_Registration.SD_Date as Date,C.CustomerName,I.ItemName FROM S_Registration "
                    + "LEFT JOIN Customer C ON C.CustomerId = S_Registration.CustomerId INNER JOIN S_Item I ON I.ItemId = S_Registration.ItemId "
                    + "WHERE S_Registration.SRNo NOT IN (SELECT SRNo FROM S_ServicesTo WHERE SRNo IS NOT NULL) order by S_Registration.SRNo asc";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable(text, sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Service Registration");
            sdf.setLocation(100, 300);
            sdf.setSize(550, 250);
            sdf.setVisible(true);
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                set_Service(sdf.IdValue1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void set_Service(String value) {
        try {
            // Every column is wrapped in MAX, so the query returns exactly one row even when no
            // registration matches. In that case MAX(SRNo) is NULL, which is why the check below
            // tests SRNo as well as rs.next(). The sub-item count is a correlated subquery over
            // S_SubReg.
            sql = "SELECT MAX(S_Registration.SRNo) as SRNo,MAX(COALESCE(C.CustomerName,''))+'  : '+MAX(I.ItemName)+'  ('+MAX(COALESCE(S_Registration.Status,''))+')  '"
                    + "+MAX(COALESCE(S_Registration.ComplaintDetails,'')) as Service,(SELECT COUNT(*) FROM S_SubReg WHERE S_SubReg.SRNo = MAX(S_Registration.SRNo)) as SubItems "
                    + "FROM S_Registration LEFT JOIN Customer C ON C.CustomerId = S_Registration.CustomerId INNER JOIN S_Item I ON I.ItemId = S_Registration.ItemId "
                    + "WHERE S_Registration.SRNo = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                // The value is trimmed and parsed as an int. Non-numeric text throws, and the
                // error is shown in a dialog.
                ps.setInt(1, Integer.parseInt(value.trim()));
                ResultSet rs = ps.executeQuery();
                if (rs.next() && rs.getString("SRNo") != null) {
                    txt_SRNo.setText(rs.getString("SRNo"));
                    // The sub-item suffix is added only when the count is above zero. For example,
                    // two sub items add "  + 2 sub items", and none adds nothing.
                    txt_Service.setText(rs.getString("Service") + (rs.getInt("SubItems") > 0 ? "  + " + rs.getInt("SubItems") + " sub items" : ""));
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void Save_Sub() {
        try {
            if (txt_RID_Id.getText().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose the Consignment....", "Service Sub", JOptionPane.ERROR_MESSAGE);
                txt_RID.requestFocus();
                return;
            }
            if (txt_Service.getText().isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please choose the Service registration....", "Service Sub", JOptionPane.ERROR_MESSAGE);
                txt_SRNo.requestFocus();
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            // This overwrites whatever SRNo the consignment had, so a consignment holds only the
            // registration saved last.
            sql = "UPDATE S_ServicesTo SET SRNo = ?, EditUserId = ? WHERE RID_Id = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                // The SRNo comes from the text field, which set_Service filled from the database.
                ps.setInt(1, Integer.parseInt(txt_SRNo.getText().trim()));
                ps.setInt(2, Global_2.USR_ID);
                ps.setString(3, txt_RID_Id.getText());
                ps.executeUpdate();
            }
            JOptionPane.showMessageDialog(this, "Saved Successfully....");
            btnResetActionPerformed();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void Delete_Sub() {
        try {
            // Both a consignment and a service number must be present before anything is taken
            // off.
            if (txt_RID_Id.getText().isEmpty() || txt_SRNo.getText().isEmpty()) {
                JOptionPane.showMessageDialog(this, "can't delete");
                return;
            }
            if (JOptionPane.showConfirmDialog(null, "Do you want to take service " + txt_SRNo.getText() + " off the consignment?", "Delete",
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
            // Setting SRNo to NULL makes the registration appear again in Search_Service's list,
            // which excludes only non-null SRNos already on a consignment.
            sql = "UPDATE S_ServicesTo SET SRNo = NULL, EditUserId = ? WHERE RID_Id = ?";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ps.setInt(1, Global_2.USR_ID);
                ps.setString(2, txt_RID_Id.getText());
                ps.executeUpdate();
            }
            JOptionPane.showMessageDialog(this, "Deleted Successfully....");
            btnResetActionPerformed();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /** Every consignment with the service put on it. */
    private void Sub_Reports() {
        try {
            // S_Registration, Customer and S_Item are LEFT JOINed, so consignments with no
            // registration still appear with empty customer, item and status. The INNER JOIN to
            // S_Center keeps only consignments whose centre exists.
            sql = "SELECT S_ServicesTo.RID as 'Consignment',S_Center.CenterName as Center,S_ServicesTo.DCNo,S_ServicesTo.GivenDate as 'Given Date',S_ServicesTo.ReturnDate as 'Return Date',"
                    + "S_ServicesTo.SRNo as 'SR No',C.CustomerName as Customer,I.ItemName as Item,S_Registration.Status FROM S_ServicesTo "
                    + "INNER JOIN S_Center ON S_Center.CenterId = S_ServicesTo.CenterId LEFT JOIN S_Registration ON S_Registration.SRNo = S_ServicesTo.SRNo "
                    + "LEFT JOIN Customer C ON C.CustomerId = S_Registration.CustomerId LEFT JOIN S_Item I ON I.ItemId = S_Registration.ItemId ORDER BY S_ServicesTo.RID";
            try (PreparedStatement ps = con.connection.prepareStatement(sql)) {
                ResultSet rs = ps.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                int cols = md.getColumnCount();
                Vector<String> columnNames = new Vector<String>();
                columnNames.add("Slno");
                for (int column = 1; column <= cols; column++) {
                    columnNames.add(md.getColumnLabel(column));
                }
                Vector<Vector<Object>> data = new Vector<Vector<Object>>();
                int rowCount = 1;
                while (rs.next()) {
                    Vector<Object> row = new Vector<Object>();
                    row.add(rowCount++);
                    for (int i = 1; i <= cols; i++) {
                        row.add(rs.getString(i));
                    }
                    data.add(row);
                }
                ((DefaultTableModel) tbl_ServicesTo_Sub.getModel()).setDataVector(data, columnNames);
            }
            // The header styling runs after the data is set, because the column set has just been
            // recreated.
            InfineLib_2.setNewTableHead(tbl_ServicesTo_Sub);
            InfineLib_2.HeaderRenderer_Align(tbl_ServicesTo_Sub);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error" + e.getMessage());
        }
    }

    /**
     * Shows the panel alone in a frame for running it directly; closing the frame disposes only
     * that window.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame();
                f.getContentPane().add(new HW_ServicesTo_Sub());
                f.setSize(920, 550);
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }
}
