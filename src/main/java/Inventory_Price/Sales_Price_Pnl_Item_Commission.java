package Inventory_Price;

import CalmeTix.Inventory_Print_Bill_GST;
import Global.Global_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * GST sales with price levels and agent commission (Inventory > Sales for P_SalesId 8): the sales
 * screen of Sales_Price_Pnl with an agent for the bill (sales.agentid) and a commission percent
 * per row (Salesdetails.CommissionPerc), which the agent commission screen
 * (Inventory_Price.AgentCommission_Pnl) pays out. Printed through
 * CalmeTix.Inventory_Print_Bill_GST.
 */
public class Sales_Price_Pnl_Item_Commission extends Price_Bill_Pnl {

    /**
     * This is a compile-time constant, so calls made while the super constructor builds the form
     * already see 28. It must stay the index of the "Comm %" column that extraColumns adds.
     */
    final int Comm_Field = 28;
    /** Made by addPartyFields while the base builds the form, so they have no initializer here. */
    private JTextField txtAgentId;
    private JTextField txtAgentName;
    private JLabel jLabel13;

    /**
     * Creates new form Sales_Price_Pnl_Item_Commission
     */
    public Sales_Price_Pnl_Item_Commission() {
        super("sales", "Salesdetails", "Sales");
        // These fields exist here because addPartyFields ran inside super(). Only the name is
        // shown; the id is kept for saving.
        txtAgentId.setVisible(false);
        txtAgentName.setBorder(new RoundedCornerBorder());
    }

    /** The agent of the bill, after the customer name. */
    @Override
    protected void addPartyFields(GroupLayout.SequentialGroup row, GroupLayout.ParallelGroup column) {
        txtAgentId = new JTextField();
        txtAgentName = new JTextField();
        jLabel13 = new JLabel();
        jLabel13.setText("Agent");
        txtAgentName.setFont(new Font("Tahoma", Font.PLAIN, 14));
        txtAgentName.setToolTipText("Search Agent Name, Click here and Press Enter Key");
        txtAgentName.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtAgentNameKeyPressed(evt);
            }
        });
        // Fixed 18 gap; the id and name fields keep fixed widths of 19 and 120.
        row.addGap(18, 18, 18).addComponent(jLabel13).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtAgentId, -2, 19, -2).addComponent(txtAgentName, -2, 120, -2);
        column.addComponent(jLabel13).addComponent(txtAgentId, -2, -1, -2).addComponent(txtAgentName, -2, -1, -2);
    }

    @Override
    protected void resetExtras() {
        // The agent is cleared before the base reset, which sets the price level back to C.P.
        txtAgentId.setText("");
        txtAgentName.setText("");
        super.resetExtras();
    }

    @Override
    protected String[] extraColumns() {
        return new String[]{"Comm %"};
    }

    /** The commission percent is typed in; Enter in it goes to the next row. */
    @Override
    protected boolean extraColumnTyped(int col) {
        // Among the extra columns, only Comm % takes typing.
        return col == Comm_Field;
    }

    @Override
    protected void Sales_Table_ColumnWidth() {
        super.Sales_Table_ColumnWidth();
        try {
            // If column 28 is missing from the table, the exception is shown as a message.
            tbl_Sales.getColumnModel().getColumn(Comm_Field).setMinWidth(50);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    @Override
    protected void setItemExtras(ResultSet rs1, int row) throws Exception {
        // Each item picked into a row starts at 0% commission.
        tbl_Sales.setValueAt("0", row, Comm_Field);
    }

    @Override
    protected List<String> extraHeadColumns() {
        return Arrays.asList("agentid");
    }

    @Override
    protected List<String> extraHeadValues() {
        // A bill with no agent is saved with agentid "0", the same value ISNULL gives when it is
        // read back.
        String AgentId = txtAgentId.getText().trim().isEmpty() ? "0" : txtAgentId.getText().trim();
        return Arrays.asList(AgentId);
    }

    @Override
    protected String extraDetailColumns() {
        // The leading comma is there because this is appended to the base column list. It needs
        // exactly one value from extraDetailValues.
        return ",CommissionPerc";
    }

    @Override
    protected List<String> extraDetailValues(int i) {
        // Saved through df, so the commission keeps two decimals.
        return Arrays.asList(df.format(cellFloat(i, Comm_Field)));
    }

    @Override
    protected String extraRowSelect() {
        // A null CommissionPerc loads as '0'.
        return ", ISNULL(sd.CommissionPerc,'0') AS CommissionPerc";
    }

    @Override
    protected void addRowExtras(Vector<Object> row, ResultSet rs) throws Exception {
        // Added last in the row, where extraColumns put Comm %.
        row.addElement(rs.getString("CommissionPerc"));
    }

    @Override
    protected String extraHeadSelect() {
        return ", ISNULL(s.agentid,0) AS agentid, ISNULL(a.AgentName,'') AS AgentName";
    }

    @Override
    protected String extraHeadJoin() {
        // LEFT JOIN, so a bill with agentid 0 or no matching agent still loads, with an empty
        // agent name.
        return " LEFT JOIN C_Agent a ON a.AgentID = s.agentid";
    }

    @Override
    protected void headLoaded(ResultSet rs1) throws Exception {
        // A bill without an agent shows "0" in the hidden id. Saving again writes 0 back.
        txtAgentId.setText(rs1.getString("agentid"));
        txtAgentName.setText(rs1.getString("AgentName"));
    }

    /**
     * Enter in the agent name lists the agents (C_Agent); the picked one is saved with the bill
     * (sales.agentid) for the agent commission screen.
     */
    private void txtAgentNameKeyPressed(KeyEvent evt) {
        try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                String strSearch = txtAgentName.getText();
                // Lists every agent of the company. The typed text goes to the dialog as its
                // search text.
                sql = "SELECT AgentID, AgentCode, AgentName, ISNULL(MobileNo,'') AS Mobile FROM C_Agent where companyid=" + Global_2.COM_ID + " ORDER BY AgentName";
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(strSearch, sql);
                sdf.setTitle("Agents");
                sdf.table_ColumnWidth();
                sdf.setLocation(100, 250);
                sdf.setSize(500, 250);
                sdf.setVisible(true);
                // IdValue1 of 0 means nothing was picked, and the fields are left as they were. A
                // non-numeric value throws into the catch.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    PreparedStatement ps = con.connection.prepareStatement("SELECT AgentID, AgentName FROM C_Agent where AgentID=?");
                    ps.setString(1, sdf.IdValue1);
                    ResultSet rs = ps.executeQuery();
                    // The agent is read again by id, so the id and name shown are the stored ones.
                    while (rs.next()) {
                        txtAgentId.setText(rs.getString("AgentID"));
                        txtAgentName.setText(rs.getString("AgentName"));
                    }
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Prints the bill in Global_2.BILL_NO through Inventory_Print_Bill_GST, which reads the
     * Settings row of the form type to pick the layout.
     */
    @Override
    protected void print_Bill() {
        try {
            Inventory_Print_Bill_GST prn = new Inventory_Print_Bill_GST();
            prn.Inventory_Print_Bill();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    public static void main(String[] args) {
        show(Sales_Price_Pnl_Item_Commission::new);
    }
}
