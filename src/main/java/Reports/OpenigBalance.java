/*
 * Maintains customer opening balances for the current company and financial year in a Swing panel.
 * The top row of inputs (a customer name search, the amount, a Cr/Dr choice and the open date)
 * feeds INSERT_OpeningBalance, which calls a stored procedure for one new customer. The grid below
 * lists saved balances through Key_Customer. In edit mode, UPDATE_OpeningBalance sends every grid
 * row back through a second procedure in one batch. Save picks between insert and update by
 * whether the Edit button is enabled. Insert and update both end in btnResetActionPerformed, which
 * reloads the grid and reapplies header styling, column widths and the Cr/Dr editor, because
 * loading new data replaces the table's columns.
 */
package Reports;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Extends JPanel so it can be placed inside a host frame; main shows it alone in a plain JFrame.
 */
public class OpenigBalance extends javax.swing.JPanel  {
    /**
     * Formats the picker date as digits in day-month-year order before the insert sends it as a
     * string. The constructor sets the same pattern on the picker, so what is shown matches what
     * is sent.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Static, so every instance shares it. It gives the audit timestamp with the full month name
     * and 24-hour time, used for both timestamp parameters of the insert and one of the update.
     */
    static final DateFormat timeFormat = new SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss");
    /**
     * Gives at least one integer digit and exactly two decimals, with no grouping: 1234.5 prints
     * as 1234.50, 0.5 as 0.50 and -150 as -150.00. Only the three total labels use it.
     */
    DecimalFormat df = new DecimalFormat("###########0.00");
    /**
     * The constructor, the insert and the update each replace this with a new DbConn. Search and
     * grid loading reuse whichever connection was assigned last.
     */
    DbConn con;
    PreparedStatement pst = null;
    /**
     * Insert and update each reassign this to the procedure call they prepare.
     */
    CallableStatement  callableStatement = null;
    /**
     * Editors for the name and amount columns, installed by cell_TextField, which clears their
     * text each time it runs.
     */
    JTextField txt_Name_Field = null;
    JTextField txt_Amt_Field = null;
    /**
     * One combo shared as the Cr/Dr column editor; Table_DispalyCrDr empties and refills it with
     * the two items on each call.
     */
    JComboBox RowcomboBox1 = new JComboBox();
    /**
     * Running serial number while rows are loaded, set back to 1 after each load.
     * Set_CustomerTable sets it to the selected row plus one.
     */
    int rowCount = 0;
    
    String sql = "",sql1 = "";
    /**
     * Scratch values that insert and update write before each procedure call; after the update
     * loop they still hold the last row's values.
     */
    String SlNo,OpenId,OpenDate,CustomerId,OpeningBalance,CrDrId,UserID,UserDate,CompanyId,FinYearID,CurrentDate;
    /**
     * Grid column indexes. Index 0 is the serial number the loaders put first, so query column n
     * lands at index n. Key_Customer's seven query columns fill indexes 1 to 7, matching these
     * constants.
     */
    final int SlNo_Field = 0;
    final int OpenId_Field = 1;
    final int OpenDate_Field = 2;
    final int CustomerId_Field = 3;
    final int AcHead_Field = 4;
    final int CustomerName_Field = 5;
    final int OpeningBalance_Field = 6;
    final int CrDr_Field = 7;
    
    /**
     * Creates new form OpenigBalance
     */
 
    public OpenigBalance() {
        // Builds all components first, because the steps below style and fill them.
        initComponents();
        // Connection settings are copied from Global_2 into InfineLib_2 before the DbConn is
        // created, so they are in place when it is built.
        InfineLib_2.DatabaseName=Global_2.DatabaseName;
        InfineLib_2.localhost=Global_2.localhost;
        InfineLib_2.DUName=Global_2.UName;
        InfineLib_2.DPwd=Global_2.UPwd;
        con = new DbConn();
        // The customer id field stays hidden; it only carries the id chosen in search_Customer
        // over to the insert.
        txt_CustomerId.setVisible(false);
        dtp_OpenDate.setDate(Calendar.getInstance().getTime());
        // Shows the date as dd-MM-yyyy, the same pattern sdf uses when the insert sends it.
        dtp_OpenDate.setFormats(new DateFormat[]{new SimpleDateFormat("dd-MM-yyyy")});
        txt_Name_Field=new JTextField();
        txt_Amt_Field=new JTextField();
        Style_Form();
        // Fills the grid with all balances for the company and year; the empty filter becomes LIKE
        // '%%', which matches every non-null name.
        Key_Customer("");
        // Sets the button states, clears the inputs and loads the grid again, then applies widths
        // and the Cr/Dr editor to the newly built columns.
        btnResetActionPerformed(null);
        // Replaces the placeholder items from initComponents with Cr (id 1) and Dr (id 2); the
        // first item added becomes the selection, so the form starts on Cr.
        CrDr_loadcombo();
    }
    
    /**
     * Puts plain text-field editors on the name and amount columns. Loading data rebuilds the
     * columns, so these editors only last until the next load.
     */
    public void cell_TextField() {
        try{
        TableColumn column = tbl_OpeningBalance.getColumnModel().getColumn(CustomerName_Field);
        txt_Name_Field.setText("");
        column.setCellEditor(new DefaultCellEditor(txt_Name_Field));
        column = tbl_OpeningBalance.getColumnModel().getColumn(OpeningBalance_Field);
        txt_Amt_Field.setText("");
        column.setCellEditor(new DefaultCellEditor(txt_Amt_Field));
        }catch(Exception ex){
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
       /**
        * Makes the Cr/Dr column edit through a combo of Cr and Dr. Reset calls it after
        * Key_Customer has rebuilt the columns, because a new column has no editor.
        */
       private void Table_DispalyCrDr() {
        try{
            TableColumn ProductCol = tbl_OpeningBalance.getColumnModel().getColumn(CrDr_Field);
            ProductCol.removePropertyChangeListener(null);
            RowcomboBox1.removeAllItems();
            RowcomboBox1.addItem(new ComboItem("1", "Cr"));
            RowcomboBox1.addItem(new ComboItem("2", "Dr"));
            // After an edit, the cell holds the chosen ComboItem object instead of the query text;
            // the update reads the cell through toString and compares the result with Cr.
            ProductCol.setCellEditor(new DefaultCellEditor(RowcomboBox1));
        }catch(Exception e){
          JOptionPane.showMessageDialog(this, "Error" + e.getMessage());  
        }
    }
    
    /**
     * Returns the current time formatted with timeFormat for the audit parameters, after printing
     * the epoch milliseconds to the console.
     */
    private static String getCurrentDate()
    {

        Date today = new Date();
        System.out.println("" + today.getTime());
        
        return timeFormat.format(today);
    }
    /**
     * Applies colours, borders and header styling. Reset repeats the two InfineLib_2 header calls
     * after it reloads the grid.
     */
    private void Style_Form(){
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new javax.swing.border.LineBorder(Color.WHITE, 1));
        tbl_OpeningBalance.getTableHeader().setBackground(Global_2.light_blue);
        tbl_OpeningBalance.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        txt_CustomerName.setBorder(new RoundedCornerBorder());
        txt_OpeningBalance.setBorder(new RoundedCornerBorder());
        // Right-aligns the amount input to match the right-aligned amount column in the grid.
        txt_OpeningBalance.setHorizontalAlignment(JTextField.RIGHT);
        
        
        PanelAcHead.setBackground(Global_2.light_blue);
        jPanel1.setBackground(Global_2.light_blue);
        jPanel2.setBackground(Global_2.light_blue);
        InfineLib_2.setNewTableHead(tbl_OpeningBalance);
        InfineLib_2.HeaderRenderer_Align(tbl_OpeningBalance);
    }
    /**
     * The item ids are the values sent as the Cr/Dr parameter: 1 for Cr and 2 for Dr, the same
     * codes UPDATE_OpeningBalance derives from the grid text.
     */
    private void CrDr_loadcombo() {
        try{
            cbo_CrDr.removeAllItems();
            cbo_CrDr.addItem(new ComboItem("1", "Cr"));
            cbo_CrDr.addItem(new ComboItem("2", "Dr"));
            
        }catch(Exception e){
          JOptionPane.showMessageDialog(this, "Error" + e.getMessage());  
        }
    }

    /**
     * Loads every balance for the company and year without a name filter or a Cr/Dr column. The
     * grid then has seven columns: Slno plus six query columns.
     */
    private void Fill_OpeningBalance1() {
        try{
            sql="SELECT OpenId,OpenDate,O.CustomerId,AH.GroupName as AcHead,C.CustomerName ,O.OpeningBalance from OpeningBalance O inner join Customer C on O.CustomerId=C.CustomerId inner join AccountHead AH on AH.GroupID=C.GroupUnder where C.CompanyId='"+Global_2.COM_ID+"' and C.FinYearId='"+Global_2.FIN_ID+"' order by O.OpenID";
            System.out.println("sql-"+sql);
            con = new DbConn();
            // Runs on the plain statement of the DbConn created just above.
            ResultSet rs = con.stmt.executeQuery(sql);
            
            DefaultTableModel dm = (DefaultTableModel) tbl_OpeningBalance.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the last index down, so each removal leaves the indexes still
            // to be removed unchanged.
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // The serial header comes first, so the query column names shift right by one, in step
            // with the *_Field indexes.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            
            // Example: three result rows get serials 1, 2 and 3, and the counter is then set back
            // to 1.
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    // Every value is kept as a string, so the amount column holds text that later
                    // code has to parse.
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }

            // Replaces both the data and the column names; the table then builds new columns,
            // which drops earlier widths, renderers and editors.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
        }catch(Exception ex){
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    /**
     * Adds one opening balance for the customer picked through search_Customer. The id check, the
     * duplicate check and the amount check each return before any parameter is set, so the
     * procedure runs only when all three pass.
     */
    private void INSERT_OpeningBalance() {
          try{
            
            // Nine parameters in this order: open date, customer id, amount, Cr/Dr code, user id,
            // timestamp, company id, financial year id, timestamp.
            String insertStoreProc = "{call Pro_insertOpeningBalance(?,?,?,?,?,?,?,?,?)}";
            con = new DbConn();
            callableStatement=con.connection.prepareCall(insertStoreProc);

            // The id comes from the hidden field, which only search_Customer fills. A typed name
            // with no pick leaves it empty and leads to the prompt at the end of the method.
            CustomerId=txt_CustomerId.getText().trim();
                if (CustomerId!=null && !CustomerId.isEmpty()) {
                // The query filters by customer id only, so an existing row for this customer in
                // any company or year blocks the insert.
                sql="select CustomerId from OpeningBalance where CustomerId=?";
                System.out.println("sql"+sql);
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setString(1, CustomerId);
                ResultSet rs = ps.executeQuery();
                while(rs.next()){
                System.out.println("CustomerId"+rs.getString("CustomerId"));
                // matches treats the stored id as a regular expression over the whole string. For
                // plain digit ids that is an exact comparison: 15 matches 15 but not 150.
                if (CustomerId.matches(rs.getString("CustomerId").toString().trim())) {
                    // Tells the user to edit the existing row instead and returns before the
                    // procedure is called.
                    JOptionPane.showMessageDialog(null, "Please update Opening Balance..... Customer all ready added in Database....","Add Customer",JOptionPane.INFORMATION_MESSAGE);
                    return;
                        }
                    }
                
                // The date is sent as dd-MM-yyyy text, not as a SQL date value.
                OpenDate=sdf.format(dtp_OpenDate.getDate());
                System.out.println("OpenDate"+OpenDate);
                // InfineLib_2.FloatCheck decides whether the amount text is accepted. On false,
                // focus goes back to the amount field and nothing is saved.
                if(InfineLib_2.FloatCheck(txt_OpeningBalance)==false){
                txt_OpeningBalance.requestFocus();
                return;
                    }
                // The amount is sent as the typed text, not as a parsed number.
                OpeningBalance=txt_OpeningBalance.getText();
                System.out.println("OpeningBalance"+OpeningBalance);
                // After CrDr_loadcombo the combo holds only ComboItem objects, so the cast yields
                // the id 1 or 2.
                ComboItem CrDr = (ComboItem) cbo_CrDr.getSelectedItem();
                CrDrId = CrDr.getid();
                
                callableStatement.setString(1, OpenDate);
                callableStatement.setString(2, CustomerId);
                callableStatement.setString(3, OpeningBalance);
                // The Cr/Dr code is bound as an integer, so the id string has to parse as one.
                callableStatement.setInt(4, Integer.parseInt(CrDrId));
                callableStatement.setInt(5, Global_2.USR_ID);
                callableStatement.setString(6, getCurrentDate());
                callableStatement.setInt(7, Global_2.COM_ID);
                callableStatement.setInt(8, Global_2.FIN_ID);
                callableStatement.setString(9, getCurrentDate());
                callableStatement.executeUpdate();
                System.out.println("Record is inserted into OpeningBalance table!");
                // Commits on the connection right after the call, then closes the callable
                // statement.
                con.connection.commit();
                callableStatement.close();
                // Reset clears the inputs and reloads the grid ordered by OpenId, so the new row
                // shows up in the list.
                btnResetActionPerformed(null);

            }else{
                // Reached when no customer was picked from the search, whatever text the name
                // field holds.
                JOptionPane.showMessageDialog(this, "Please choose Customer Name");
                txt_CustomerName.requestFocus();
            }
        }catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
     /**
      * Writes every grid row back through the update procedure in one batch. It runs when Save is
      * pressed while Edit is disabled, after the user has changed name, amount or Cr/Dr cells.
      */
     private void UPDATE_OpeningBalance() {
          try{
            String updateStoreProc = "{call Pro_UpdateOpeningBalance(?,?,?,?,?,?,?,?,?)}";
            con = new DbConn();
            // The statement is prepared once and reused for every row through the batch.
            callableStatement=con.connection.prepareCall(updateStoreProc);
            // Rows are read by the *_Field indexes. The OpenId and CustomerId columns have zero
            // width but are still in the model, so their values can be read.
            for (int i = 0; i < tbl_OpeningBalance.getRowCount(); i++) {
                // A null cell becomes the string 0; for example, a row with an empty amount cell
                // sends 0 as its amount.
                if  (tbl_OpeningBalance.getValueAt(i, OpenId_Field) == null) {
                    OpenId = "0";
                } else {
                    OpenId = tbl_OpeningBalance.getValueAt(i, OpenId_Field).toString();
                }
                if (tbl_OpeningBalance.getValueAt(i, OpenDate_Field) == null) {
                    OpenDate = "0";
                } else {
                    OpenDate = tbl_OpeningBalance.getValueAt(i, OpenDate_Field).toString();
                }
                if (tbl_OpeningBalance.getValueAt(i, CustomerId_Field) == null) {
                    CustomerId = "0";
                } else {
                    CustomerId = tbl_OpeningBalance.getValueAt(i, CustomerId_Field).toString();
                }
                if (tbl_OpeningBalance.getValueAt(i, OpeningBalance_Field) == null) {
                    OpeningBalance = "0";
                } else {
                    OpeningBalance = tbl_OpeningBalance.getValueAt(i, OpeningBalance_Field).toString();
                }
                
                if (tbl_OpeningBalance.getValueAt(i, CrDr_Field) == null) {
                    CrDrId = "0";
                } else {
                    CrDrId = tbl_OpeningBalance.getValueAt(i, CrDr_Field).toString();
                }
                // Only the exact text Cr maps to code 1. Dr, a null cell already turned into 0, or
                // any other text maps to 2. Example: a row showing Cr sends 1 and a row showing Dr
                // sends 2.
                if (CrDrId.matches("Cr")) {
                    CrDrId="1";
                } else {
                    CrDrId="2";
                }
            System.out.println("OpenId-"+OpenId);
                callableStatement.setString(1, OpenId);
                callableStatement.setString(2, OpenDate);
                callableStatement.setString(3, CustomerId);
                callableStatement.setString(4, OpeningBalance);
                callableStatement.setInt(5, Integer.parseInt(CrDrId));
                callableStatement.setInt(6, Global_2.USR_ID);
                callableStatement.setString(7, getCurrentDate());
                callableStatement.setInt(8, Global_2.COM_ID);
                callableStatement.setInt(9, Global_2.FIN_ID);
                // Queues this row's nine parameters. Nothing reaches the database until
                // executeBatch below.
                callableStatement.addBatch();
            }
            System.out.println("Record is UPDATED to OpeningBalance table!");
                // Runs all queued rows in one call, then commits and closes the statement.
                callableStatement.executeBatch();
                con.connection.commit();
                callableStatement.close();
                // Reset returns the buttons to insert mode and reloads the grid from the database.
                btnResetActionPerformed(null);
        }catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
     
    /**
     * Opens the search dialog for the text in the name field. When a customer is picked, it fills
     * the hidden id and the name and narrows the grid to that customer.
     */
    private void search_Customer() {
        try{
            StringBuilder str = new StringBuilder();
            String strSearch = txt_CustomerName.getText();
            str.append(strSearch);
            strSearch = "";
            System.out.println(strSearch);
            // quotes doubled so the search text cannot break out of the SQL literal
            String safeStr = str.toString().replace("'", "''");
            
            
            // Matches the text anywhere in the name, the first address line, the mobile number or
            // the code. GroupUnder 32 is shown as Cr and any other value as Dr. Example: O'Neil is
            // embedded as O''Neil.
            sql = "SELECT  C.CustomerId ,C.CustomerName,C.customercode AS Code,C.Address1 +', '+C.Address2 +', '+C.PinCode as Address,ISNULL(C.Mobile,'') as Mobile,ISNULL(S.SName,'') AS State,Case C.GroupUnder when 32 then 'Cr' Else 'Dr' End as GroupUnder FROM Customer C LEFT join State S on S.StateId=C.State where C.CustomerName LIKE '%" + safeStr + "%' or C.Address1 LIKE '%" + safeStr + "%' or C.Mobile LIKE '%" + safeStr + "%'  or C.customercode LIKE '%" + safeStr + "%'  ";
            SearchDlgForm df = new SearchDlgForm(null, true);
            // The dialog receives the raw text, without the doubled quotes, together with the
            // query.
            df.setTable(str.toString(), sql);
            df.setTitle("Search Window");
            df.table_ColumnWidth();
            df.setLocation(100, 250);
            df.setSize(500, 150);
            df.setVisible(true);
            
            // IdValue1 is read as the chosen customer id, with 0 meaning no pick. A non-numeric
            // value makes parseInt throw, which ends in the error dialog.
            if (Integer.parseInt(df.IdValue1) != 0) {
                String sql1 = "Select CustomerId ,customercode,CustomerName,Mobile from Customer where  CustomerId='"+df.IdValue1+"' and GroupUnder='33' ";
                // Loads the chosen customer by id through a bound parameter.
                sql = "SELECT  C.CustomerId ,C.CustomerName,C.customercode AS Code,C.Address1 +', '+C.Address2 +', '+C.PinCode as Address,ISNULL(C.Mobile,'') as Mobile,ISNULL(S.SName,'') AS State,ISNULL(S.StateId,'0') AS StateId,Case C.GroupUnder when 32 then 'Cr' Else 'Dr' End as GroupUnder  FROM Customer C LEFT join State S on S.StateId=C.State where CustomerId=?  ";
                System.out.println(sql);
                PreparedStatement ps1 = con.connection.prepareStatement(sql);
                ps1.setString(1, df.IdValue1);
                ResultSet rs1 = ps1.executeQuery();
                // For the matching id, fills the hidden id and the name, moves focus to the
                // amount, and filters the grid by the full name.
                while (rs1.next()) {
                    txt_CustomerId.setText("");
                    txt_CustomerId.setText(rs1.getString("CustomerId"));
                    txt_CustomerName.setText("");
                    txt_CustomerName.setText(rs1.getString("CustomerName"));
                    txt_OpeningBalance.requestFocus();
                    Key_Customer(rs1.getString("CustomerName"));
                }
            }

        }catch(Exception ex){
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Loads the grid with balances whose customer name contains Value, for the current company and
     * year. It then recomputes the Cr, Dr and balance labels and the column widths. Called from
     * the constructor, reset, each key release in the name field and after a search pick.
     */
    private void Key_Customer(String Value) {
        try{

            // Seven columns: the ids, the date, the account head, the name, the amount rounded to
            // two decimals, and Cr when CrDr is 1 or Dr otherwise. With the Slno column first they
            // fill indexes 0 to 7.
            sql="SELECT OpenId,OpenDate,O.CustomerId,AH.GroupName as AcHead,C.CustomerName ,cast(round(O.OpeningBalance ,2) as numeric(36,2)),CASE O.CrDr WHEN 1 THEN 'Cr' ELSE 'Dr' END AS 'Cr/Dr' from OpeningBalance O inner join Customer C on O.CustomerId=C.CustomerId inner join AccountHead AH on AH.GroupID=C.GroupUnder where CustomerName like ? and C.CompanyId='"+Global_2.COM_ID+"' and C.FinYearId='"+Global_2.FIN_ID+"' order by O.OpenID";
            System.out.println(sql);
            PreparedStatement ps = con.connection.prepareStatement(sql);
            // Wildcards go around the value. Typing ram matches any name containing ram; an empty
            // value matches every non-null name.
            ps.setString(1, "%" + Value + "%");
            ResultSet rs=ps.executeQuery();
            
            DefaultTableModel dm = (DefaultTableModel) tbl_OpeningBalance.getModel();
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }
            
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }

            // Setting the data rebuilds the columns, so widths are applied again at the end of
            // this method.
            dm.setDataVector(data, columnNames);
            ps.close();
            rowCount = 1;
            String data1 = "";
            Object[] row1 = {data1};
            // Cr and Dr start at zero on each load, so the labels cover only the rows now listed.
            double Add=0,Cr = 0,Dr = 0,Total = 0;
            
            for (int i = 0; i < tbl_OpeningBalance.getRowCount(); i++) {
                // Rows are split by the Cr/Dr text: exactly Cr adds to Cr, anything else adds to
                // Dr. Example: 500.00 Cr and 200.00 Dr give CR 500.00, DR 200.00 and Balance
                // 300.00.
                if (tbl_OpeningBalance.getValueAt(i,CrDr_Field).toString().matches("Cr")) {
                    if (tbl_OpeningBalance.getValueAt(i,OpeningBalance_Field) == null) {
                        Add=0;
                    }else{
                    // The amount is text from the query and is parsed as a double; a null cell
                    // counts as 0.
                    Add = Double.parseDouble(tbl_OpeningBalance.getValueAt(i, OpeningBalance_Field).toString());
                    } 
                    Cr = Cr + Add;
                }else {
                    if (tbl_OpeningBalance.getValueAt(i,OpeningBalance_Field) == null) {
                        Add=0;
                    }else{
                    Add = Double.parseDouble(tbl_OpeningBalance.getValueAt(i, OpeningBalance_Field).toString());
                    }

                    Dr = Dr + Add;
                }
                Add=0;
            }
            lbl_Cr.setFont(new Font("Serif", Font.BOLD, 15));
            // All three labels use bold 15-point Serif and right alignment, and are formatted
            // through df.
            lbl_Cr.setText("CR : " + df.format(Cr));
            lbl_Cr.setHorizontalAlignment(JLabel.RIGHT);
            lbl_Dr.setFont(new Font("Serif", Font.BOLD, 15));
            lbl_Dr.setText("DR : " + df.format(Dr));
            lbl_Dr.setHorizontalAlignment(JLabel.RIGHT);
            lbl_Total.setFont(new Font("Serif", Font.BOLD, 15));
            // Balance is credits minus debits, so a grid with only a 150 Dr row shows Balance
            // -150.00.
            lbl_Total.setText("Balance : " + df.format(Cr-Dr)); 
            lbl_Total.setHorizontalAlignment(JLabel.RIGHT);
            Total = 0;Add=0;
            // Widths and renderers are set again because setDataVector replaced the columns.
            tbl_Width();
        }catch(Exception ex){
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    /**
     * Fixes the serial, date and Cr/Dr widths, shrinks OpenId and CustomerId to zero width so they
     * stay in the model without being seen, and sets minimum widths for the rest. getColumn throws
     * on a grid with fewer than eight columns, and the catch reports it.
     */
    private void tbl_Width() {
        try{
            tbl_OpeningBalance.getColumnModel().getColumn(SlNo_Field).setMinWidth(40);
            tbl_OpeningBalance.getColumnModel().getColumn(SlNo_Field).setMaxWidth(40);
            tbl_OpeningBalance.getColumnModel().getColumn(OpenId_Field).setMinWidth(0);
            tbl_OpeningBalance.getColumnModel().getColumn(OpenId_Field).setMaxWidth(0);
            tbl_OpeningBalance.getColumnModel().getColumn(OpenDate_Field ).setMinWidth(80);
            tbl_OpeningBalance.getColumnModel().getColumn(OpenDate_Field).setMaxWidth(80);
            tbl_OpeningBalance.getColumnModel().getColumn(CustomerId_Field).setMinWidth(0);
            tbl_OpeningBalance.getColumnModel().getColumn(CustomerId_Field).setMaxWidth(0);
            
            tbl_OpeningBalance.getColumnModel().getColumn(AcHead_Field).setMinWidth(100);
            tbl_OpeningBalance.getColumnModel().getColumn(CustomerName_Field).setMinWidth(180);
            tbl_OpeningBalance.getColumnModel().getColumn(OpeningBalance_Field).setMinWidth(100);
            tbl_OpeningBalance.getColumnModel().getColumn(CrDr_Field).setMinWidth(50);
            tbl_OpeningBalance.getColumnModel().getColumn(CrDr_Field).setMaxWidth(50);
            
            
            
            
            
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(JLabel.RIGHT);
            DefaultTableCellRenderer LeftRenderer = new DefaultTableCellRenderer();
            LeftRenderer.setHorizontalAlignment(JLabel.LEFT);
            DefaultTableCellRenderer CenterRenderer = new DefaultTableCellRenderer();
            CenterRenderer.setHorizontalAlignment(JLabel.CENTER);
            
            // Amounts are right-aligned and Cr/Dr is centred; the renderers apply only to the
            // current columns until the next reload.
            tbl_OpeningBalance.getColumnModel().getColumn(OpeningBalance_Field).setCellRenderer(rightRenderer);
            tbl_OpeningBalance.getColumnModel().getColumn(CrDr_Field).setCellRenderer(CenterRenderer);
        }catch(Exception ex){
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    /**
     * Runs when Enter is released in the grid's name column. The typed cell text opens the search
     * dialog, and a pick writes the customer's id and name into the same row.
     */
    private void Set_CustomerTable() {
        try {
            tbl_OpeningBalance.getSelectedColumn();
            // With no row selected the index is -1; getValueAt then throws, which ends in the
            // error dialog.
            int row = tbl_OpeningBalance.getSelectedRow();
            rowCount=row + 1;
            StringBuilder str = new StringBuilder();
            // Reads the selected cell's text. When Enter was released in the name column, this is
            // the name the user typed.
            String strSearch = tbl_OpeningBalance.getValueAt(tbl_OpeningBalance.getSelectedRow(), tbl_OpeningBalance.getSelectedColumn()).toString();
            str.append(strSearch);
            strSearch = "";
            ResultSet rs1;
            // Only the name column starts a search; in any other column the method just reads the
            // cell.
            if (tbl_OpeningBalance.getSelectedColumn() == CustomerName_Field) {
                // quotes doubled so the cell text cannot break out of the SQL literal
                String safeStr = str.toString().replace("'", "''");
                // Same text match as search_Customer, but without the Cr/Dr column, and with
                // quotes doubled the same way.
                sql = "SELECT  C.CustomerId ,C.CustomerName,C.customercode AS Code,C.Address1 +', '+C.Address2 +', '+C.PinCode as Address,ISNULL(C.Mobile,'') as Mobile,ISNULL(S.SName,'') AS State FROM Customer C LEFT join State S on S.StateId=C.State where C.CustomerName LIKE '%" + safeStr + "%' or C.Address1 LIKE '%" + safeStr + "%' or C.Mobile LIKE '%" + safeStr + "%'  or C.customercode LIKE '%" + safeStr + "%'  ";
                System.out.println("Item-"+sql);
                SearchDlgForm df = new SearchDlgForm(null, true);
                df.setTable(str.toString(), sql);
                df.setTitle("Search Window");
                df.table_ColumnWidth_ItemSearch();
                df.setTable_ColumnWidth(50, 0, 350, 100, 100, 100);
                df.setLocation(100, 200);
                df.setSize(850, 200);
                df.setVisible(true);
                // A result of 0 means no pick, so the row keeps the text as typed.
                if (Integer.parseInt(df.IdValue1) != 0) {
                    sql = "SELECT  C.CustomerId ,C.CustomerName,C.customercode AS Code,C.Address1 +', '+C.Address2 +', '+C.PinCode as Address,ISNULL(C.Mobile,'') as Mobile,ISNULL(S.SName,'') AS State,ISNULL(S.StateId,'0') AS StateId FROM Customer C LEFT join State S on S.StateId=C.State where CustomerId=?  ";
                    System.out.println("Item Fill- " + sql);
                    PreparedStatement ps1 = con.connection.prepareStatement(sql);
                    ps1.setString(1, df.IdValue1);
                    rs1 = ps1.executeQuery();
                    while (rs1.next()) {
                        // The hidden CustomerId column gets the id, so a later update sends this
                        // customer for the row.
                        tbl_OpeningBalance.setValueAt(rs1.getString("CustomerId"), row, CustomerId_Field);
                        tbl_OpeningBalance.setValueAt(rs1.getString("CustomerName"), row, CustomerName_Field);
                    }
                }
            }
        }catch(Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
        
    /**
     * Called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        // Every component is created first, because the listeners and layouts below refer to them.
        jPanel1 = new javax.swing.JPanel();
        txt_CustomerName = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        txt_OpeningBalance = new javax.swing.JTextField();
        dtp_OpenDate = new org.jdesktop.swingx.JXDatePicker();
        jLabel3 = new javax.swing.JLabel();
        cbo_CrDr = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_OpeningBalance = new javax.swing.JTable();
        PanelAcHead = new javax.swing.JPanel();
        btnSave = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnDelete = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btnExport = new javax.swing.JButton();
        txt_CustomerId = new javax.swing.JTextField();
        jPanel2 = new javax.swing.JPanel();
        lbl_Total = new javax.swing.JLabel();
        lbl_Dr = new javax.swing.JLabel();
        lbl_Cr = new javax.swing.JLabel();

        // Enter in the name field runs the dialog search on key press. Every key release, Enter
        // included, filters the grid by the typed text.
        txt_CustomerName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_CustomerNameKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_CustomerNameKeyReleased(evt);
            }
        });

        jLabel1.setText("Customer Name");

        jLabel2.setText("Opening Amount");

        dtp_OpenDate.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N

        jLabel3.setText("Open Date");

        // Placeholder items, replaced by CrDr_loadcombo in the constructor.
        cbo_CrDr.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txt_CustomerName, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(61, 61, 61)
                .addComponent(jLabel2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_OpeningBalance, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cbo_CrDr, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 23, Short.MAX_VALUE)
                .addComponent(jLabel3)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dtp_OpenDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_CustomerName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(txt_OpeningBalance, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_OpenDate, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3)
                    .addComponent(cbo_CrDr, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Starts with four empty rows of eight columns; the first load replaces them and the
        // header names with the query's.
        tbl_OpeningBalance.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null}
            },
            new String [] {
                "SlNo", "OpenID", "Open Date", "CustomerId", "AcHead", "CustomerName", "OpeningBalance", "Cr/Dr"
            }
        ) {
            // Only name, amount and Cr/Dr (indexes 5 to 7) are editable. The flags live in the
            // model subclass, so they still apply after setDataVector.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, true, true, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Key press and key release in the grid together drive the Enter-to-search flow on the
        // name column.
        tbl_OpeningBalance.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tbl_OpeningBalanceKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                tbl_OpeningBalanceKeyReleased(evt);
            }
        });
        // The table sits in the scroll pane whose viewport Style_Form colours.
        jScrollPane1.setViewportView(tbl_OpeningBalance);

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));

        btnSave.setBackground(new java.awt.Color(255, 255, 255));
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // Reset is wired to both a mouse click and the button action, so one click runs
        // btnResetActionPerformed through each listener.
        btnReset.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnDelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete and Print start disabled. Edit passes true for them to Global_2.btn_Settings, and
        // reset passes false.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setEnabled(false);
        btnPrint.setMaximumSize(new java.awt.Dimension(75, 23));
        btnPrint.setMinimumSize(new java.awt.Dimension(75, 23));
        btnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        btnExport.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(txt_CustomerId, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PanelAcHeadLayout.createSequentialGroup()
                .addGroup(PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btnSave, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnDelete, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_CustomerId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Initial label texts; Key_Customer replaces them with CR, DR and Balance values.
        lbl_Total.setText("Total : 0.00");

        lbl_Dr.setText("Dr : 0.00");

        lbl_Cr.setText("Cr : 0.00");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(lbl_Cr, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(lbl_Dr, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(lbl_Total, javax.swing.GroupLayout.PREFERRED_SIZE, 177, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_Total)
                    .addComponent(lbl_Dr)
                    .addComponent(lbl_Cr))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Stacks the button panel, the input row, the grid and the totals panel from top to
        // bottom; only the grid grows with the panel's height.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 351, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }// </editor-fold>                        

    /**
     * Save chooses by Edit's state. The Edit handler passes false for btnEdit to
     * Global_2.btn_Settings and reset passes true, so Save updates the grid after Edit and inserts
     * otherwise.
     */
    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {                                        

        try{
            if (btnEdit.isEnabled()==false) {
                System.out.println("UPDATE_OpeningBalance");
                UPDATE_OpeningBalance();
            } else {
                System.out.println("INSERT_OpeningBalance");
                INSERT_OpeningBalance();
            }
        }catch(Exception ex){
        JOptionPane.showMessageDialog(this,"Error"+ex.getMessage());
        }
    }                                       

    /**
     * Switches to edit mode: Edit off, the other buttons on, and the Save icon changed to the
     * update image. Save then routes to UPDATE_OpeningBalance.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {                                        

        try{
            Global_2.btn_Settings(btnEdit, "Edit",Global_2.Form_OpeningBalance, false);
            Global_2.btn_Settings(btnSave, "Save",Global_2.Form_OpeningBalance,true);
            Global_2.btn_Settings(btnReset, "Reset",Global_2.Form_OpeningBalance,true);
            Global_2.btn_Settings(btnDelete, "Delete",Global_2.Form_OpeningBalance, true);
            Global_2.btn_Settings(btnPrint, "Print",Global_2.Form_OpeningBalance,true);
            Global_2.btn_Settings(btnExport, "Export",Global_2.Form_OpeningBalance,true);
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        }catch(Exception e){
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }                                       

    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {                                      
        
        try{
            btnResetActionPerformed(null);
            
        }catch(Exception e){
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }                                     

    /**
     * Returns the form to insert mode and reloads the grid. Key_Customer rebuilds the columns
     * first, and only then are header styling, widths and the Cr/Dr editor applied, so they land
     * on the new columns.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        try{
            Global_2.btn_Settings(btnEdit, "Edit",Global_2.Form_OpeningBalance, true);
            Global_2.btn_Settings(btnSave, "Save",Global_2.Form_OpeningBalance,true);
            Global_2.btn_Settings(btnReset, "Reset",Global_2.Form_OpeningBalance,true);
            Global_2.btn_Settings(btnDelete, "Delete",Global_2.Form_OpeningBalance, false);
            Global_2.btn_Settings(btnPrint, "Print",Global_2.Form_OpeningBalance,false);
            // Export gets the label Export to Excel here, against plain Export in edit mode.
            Global_2.btn_Settings(btnExport, "Export to Excel",Global_2.Form_OpeningBalance,true);
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
            Key_Customer("");
            // Clearing the hidden id means the next insert needs a new search pick.
            txt_CustomerName.setText(null);
            txt_CustomerId.setText(null);
            txt_OpeningBalance.setText(null);
            // The picker goes back to today.
            dtp_OpenDate.setDate(new Date());
            txt_CustomerName.requestFocus();
            
            InfineLib_2.setNewTableHead(tbl_OpeningBalance);
            InfineLib_2.HeaderRenderer_Align(tbl_OpeningBalance);
            tbl_Width();
            Table_DispalyCrDr();
        }catch(Exception e){
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
        
    }                                        

    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {                                         
    }                                        

    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {                                          
    }                                         

    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {                                          
    }                                         

    /**
     * Only Enter starts the dialog search; the release handler below deals with every other key.
     */
    private void txt_CustomerNameKeyPressed(java.awt.event.KeyEvent evt) {                                            

        try{
            if(evt.getKeyCode()==evt.VK_ENTER){
            search_Customer();
            }
        }catch(Exception e){
            JOptionPane.showMessageDialog(this, e.getMessage());
        }

    }                                           

    /**
     * Filters the grid on every key release, so each typed letter runs one query. After a search
     * pick the field holds the full name, and this filter uses it.
     */
    private void txt_CustomerNameKeyReleased(java.awt.event.KeyEvent evt) {                                             
        
        try{      

            StringBuilder str = new StringBuilder();
            String strSearch = txt_CustomerName.getText();
            str.append(strSearch);
            strSearch = "";
            String value= String.valueOf(str);
            Key_Customer(value);
            
        }catch(Exception ex){
          JOptionPane.showMessageDialog(this, ex.getMessage());  
        }
        
    }                                            

    private void tbl_OpeningBalanceKeyPressed(java.awt.event.KeyEvent evt) {                                              
        // Enter in the name column ends the edit but is kept from moving the selection, so the
        // release handler works on the same row and reads the typed name.
        if (evt.getKeyCode()==evt.VK_ENTER && tbl_OpeningBalance.getSelectedColumn()==CustomerName_Field) {
            if (tbl_OpeningBalance.isEditing()) {
                tbl_OpeningBalance.getCellEditor().stopCellEditing();
            }
            evt.consume();
        }
    }                                             

    /**
     * The press handler has already ended the edit, so the typed name is in the model when
     * Set_CustomerTable reads it. Afterwards the amount cell on the same row opens for editing and
     * is selected.
     */
    private void tbl_OpeningBalanceKeyReleased(java.awt.event.KeyEvent evt) {                                               
        
        try{
            // The row is captured before Set_CustomerTable runs, so the amount editor opens on the
            // row that was searched.
            int row=tbl_OpeningBalance.getSelectedRow();
            
            int col=tbl_OpeningBalance.getSelectedColumn();
          if (evt.getKeyCode()==evt.VK_ENTER && col==CustomerName_Field) {
                System.out.println("CustomerName_Field");
                Set_CustomerTable();
                tbl_OpeningBalance.editCellAt(row, OpeningBalance_Field);
                tbl_OpeningBalance.transferFocus();
                tbl_OpeningBalance.changeSelection(row,OpeningBalance_Field, true, true);
            }
            
        }catch(Exception ex){
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }                                              

    /**
     * Standalone launch: builds the panel on the event dispatch thread inside a 940 by 540 frame
     * that disposes on close.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                JFrame f=new JFrame();
                OpenigBalance p=new OpenigBalance();
                f.getContentPane().add(p);
                f.setSize(940,540);
                f.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }


    // Variables declaration
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnDelete;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnExport;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnSave;
    /**
     * Raw combo type; after CrDr_loadcombo its entries are the two ComboItem objects.
     */
    private javax.swing.JComboBox cbo_CrDr;
    /**
     * SwingX date picker; the constructor and reset set it to the current date.
     */
    private org.jdesktop.swingx.JXDatePicker dtp_OpenDate;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lbl_Cr;
    private javax.swing.JLabel lbl_Dr;
    private javax.swing.JLabel lbl_Total;
    private javax.swing.JTable tbl_OpeningBalance;
    /**
     * Hidden field; search_Customer fills it and the insert reads it.
     */
    private javax.swing.JTextField txt_CustomerId;
    private javax.swing.JTextField txt_CustomerName;
    private javax.swing.JTextField txt_OpeningBalance;
    // End of variables declaration                   
}
