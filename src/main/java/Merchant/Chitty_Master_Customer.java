/*
 * Keeps a list of links between chitty masters and customers, all stored under one shared numeric
 * code as rows of C_MstrCstmr. Each table row is one link. Typing in a code or name cell opens a
 * search dialog over C_Master or C_Customer and fills that row, while hidden zero-width columns
 * hold the keys. Whether btnEdit is enabled marks the mode: enabled means new entry, disabled
 * means editing after Edit is pressed, where Enter in the code field searches stored codes and
 * Refill_Code reloads their rows with the MstrCustId row key. Save inserts or updates, then
 * btn_Reset clears the table and proposes the next code through set_Code. The fields sql, sql1,
 * sql2 and rowCount are scratch state shared by these methods.
 */
package Merchant;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.SearchDlgForm_Font;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class Chitty_Master_Customer extends javax.swing.JPanel {
    
   //<editor-fold defaultstate="collapsed" desc=" Variable Decleration ">    
    
    JPopupMenu popup;
        
    /**
     * Connection opened in the constructor; lookups and Refill_Code use its connection and stmt,
     * while deletes and saves prepare statements on its connection.
     */
    DbConn con;
    /**
     * Reused by Save for each statement it runs, both the single multi-row insert and the per-row
     * update or insert.
     */
    PreparedStatement pst=null;
    /**
     * Serial number counter: set to selected row + 1 by the lookups, run up by Refill_Code while
     * loading, and left at the row count after a delete renumbers the table.
     */
    int rowCount=0;
    
    SimpleDateFormat dtpFormat=new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat dtpFormat_Normal=new SimpleDateFormat("yyyy-MM-dd");
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * One font shared by every cell editor text field and by all three search dialogs, so typed
     * and listed text look the same.
     */
    Font font = new Font("sans serif",Font.PLAIN,15);
    
    /**
     * Scratch SQL text shared across methods: in lookups sql1 holds the WHERE clause, in Save sql1
     * holds the INSERT header and sql2 builds up the value tuples.
     */
    String sql="";
    String sql1="";
    String sql2="";
    
   
    /**
     * Values of the row being deleted or saved, copied out of the table cells and the code field
     * just before they are bound to a statement.
     */
    String  MstrCstmrId, slno, MstrId, CstmrId, MstrCstmrCode, SlNo, CstmrMstrId;
                
  /**
   * Model column indexes; they must match the column names in initComponents and the SlNo plus
   * seven query columns that Refill_Code builds. Columns 1, 4 and 7 hold keys and are kept at zero
   * width.
   */
  final int SlNo_Field=0,
            Master_Id_Field=1,
            Master_Code_Field=2,
            Master_Name_Field=3,
            Cust_Id_Field=4,
            Cust_Code_Field=5,
            Cust_Name_Field=6,
            MstrCustId_Field=7;
 
  /**
   * One text field per editable column, created in the constructor and installed as that column's
   * cell editor by cell_TextField on every reset.
   */
  JTextField txt_Master_Id_Field=null;
  JTextField txt_Cstmr_Id_Field=null;
  JTextField txt_Master_Code_Field=null;
  JTextField txt_Master_Name_Field=null;            
  JTextField txt_Cust_Code_Field=null;
  JTextField txt_Cust_Name_Field=null;
  JTextField txt_Cust_MstrId_Field=null;
            
    //</editor-fold>
    
    //PopupMenu
  public void delete_Row(JTable tbl)
  {
     // Each call makes its own Delete item, adds another mouse listener to the given table and
     // wires the item to delete the selected row, both from C_MstrCstmr when editing and from the
     // table model.
     JMenuItem deleteItem = new JMenuItem("Delete");
     
     tbl.addMouseListener(new MouseListener() 
     {
        public void mouseReleased(MouseEvent me) 
        {
            // rowAtPoint gives -1 below the last row; selecting the row under the pointer first
            // makes a right-click act on that row instead of on an earlier selection.
            int r = tbl.rowAtPoint(me.getPoint());
            if (r >= 0 && r < tbl.getRowCount()) {
                tbl.setRowSelectionInterval(r, r);
            } else {
                tbl.clearSelection();
            }
            int rowindex = tbl.getSelectedRow();
            if (rowindex < 0)
                return;
            System.out.println("e.getComponent()"+ me.getComponent());
            // The trigger is tested on release; setting the menu as the table's component popup
            // lets Swing show it, and emptying it first keeps a single Delete entry.
            if (me.isPopupTrigger() && me.getComponent() instanceof JTable ) 
            {
                popup.removeAll(); 
                popup.add(deleteItem); 
                tbl.setComponentPopupMenu(popup); 
            }
            
         }

        
        @Override
        public void mouseClicked(MouseEvent me) {
        }
        @Override
        public void mousePressed(MouseEvent me) {
        }
        @Override
        public void mouseEntered(MouseEvent me) {
        }
        @Override
        public void mouseExited(MouseEvent me) {
        }
    });
    deleteItem.setForeground(Color.RED);
    deleteItem.addActionListener(new ActionListener()
    {
        @Override
        public void actionPerformed(ActionEvent e) {
            // View index of the row chosen before the menu opened; -1 means nothing is selected
            // and the item does nothing.
            int viewIndex = tbl.getSelectedRow();
            System.out.println("viewIndex"+ viewIndex);
            if (viewIndex != -1)
            {
                try
                {
                    // The database delete runs only in edit mode with a code present; in new mode
                    // the row is only dropped from the table. The removal below runs in every
                    // case, including a No answer or a failed delete.
                    if(!btnEdit.isEnabled() && !txt_Code.getText().trim().isEmpty())
                    {
                    
                        System.out.println("BillNo"+ MstrCstmrCode);
                        int Delete_response = JOptionPane.showConfirmDialog(null,"Do you want to Delete?","Delete",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                        if (Delete_response == JOptionPane.YES_OPTION)
                        {                            
                             MstrCstmrCode = txt_Code.getText().trim();
                             System.out.println("viewIndex"+ viewIndex+ "MstrCustId_Field"+ MstrCustId_Field);
                             // The hidden key is filled only for rows loaded by Refill_Code; for
                             // any other row the cell is null, toString throws and the catch shows
                             // the message, yet the row still leaves the table.
                             MstrCstmrId = tbl_Chitty.getValueAt(viewIndex, MstrCustId_Field).toString();
                            
                             // Matching both the shared code and the row's own key removes just
                             // this one link and leaves the other rows under the same code.
                             sql ="Delete from C_MstrCstmr where  C_MstrCustCode = ? and C_MstrCustId = ? ";
                             System.out.println("sql"+ sql);
                             PreparedStatement deletePst = con.connection.prepareStatement(sql);
                             deletePst.setString(1, MstrCstmrCode);
                             deletePst.setString(2, MstrCstmrId);
                             deletePst.executeUpdate();
                        }
                        else
                        {
                            JOptionPane.showMessageDialog(null, "can't delete");
                        }
                    }
                }
                catch (Exception ex)
                {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
                // The view index is turned into a model index before removeRow, since the two
                // differ whenever the view order differs from the model order.
                int modelIndex = tbl.convertRowIndexToModel(viewIndex);
                DefaultTableModel model = (DefaultTableModel)tbl.getModel();
                model.removeRow(modelIndex);
                
                //Renumber the SlNo column
                    int RowCount =tbl_Chitty.getRowCount()-1;
                    // Serial numbers are rewritten 1..n over all rows, the trailing blank one
                    // included. Example: four rows (three links plus the blank), delete the
                    // second, three remain numbered 1, 2, 3 and rowCount ends at 3.
                    System.out.println("RowCount"+ RowCount);
                    for(int i=0;i<=RowCount;i++)
                    {
                        tbl_Chitty.setValueAt(i+1, i, SlNo_Field);
                        rowCount=i+1;
                    }                        
            }
        }
    
    });
}
    
    // Tool Tips
    private void  btnToolsTipText()
    { 
        // Save and Edit get HTML tooltips in color; Save's text is swapped again by btn_Reset and
        // btnEditActionPerformed as the mode changes.
        btn_Save.setToolTipText("<html><b><font color=green>Save</font></b></html>");
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btn_Print.setToolTipText("Print");
        btn_Reset.setToolTipText("Reset");
        btn_Export.setToolTipText("Export");
        
        // With border, fill, focus mark and opacity turned off, each button shows only its icon on
        // the panel background.
        btn_Save.setBorderPainted(false);
        btn_Save.setContentAreaFilled(false);
        btn_Save.setFocusPainted(false);
        btn_Save.setOpaque(false);
        btnEdit.setBorderPainted(false);
        btnEdit.setContentAreaFilled(false);
        btnEdit.setFocusPainted(false);
        btnEdit.setOpaque(false);
        btn_Reset.setBorderPainted(false);
        btn_Reset.setContentAreaFilled(false);
        btn_Reset.setFocusPainted(false);
        btn_Reset.setOpaque(false);
        btn_Print.setBorderPainted(false);
        btn_Print.setContentAreaFilled(false);
        btn_Print.setFocusPainted(false);
        btn_Print.setOpaque(false);
        btn_Export.setBorderPainted(false);
        btn_Export.setContentAreaFilled(false);
        btn_Export.setFocusPainted(false);
        btn_Export.setOpaque(false);      
    }
       
    //<editor-fold defaultstate="collapsed" desc=" Method "> 
    
    // Color Method
    private void Text_Style(){
        try {             
                // Gives the table viewport and the top panel the shared light blue from Global_2,
                // with a thin black frame around the table.
                jScrollPane1.getViewport().setBackground(Global_2.light_blue);
                jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));                
                PanelAcHead.setBackground(Global_2.light_blue);
                
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    private void Refresh()
    {
        try 
        {
            // Clearing to zero rows and then setting one leaves a single blank row, the trailing
            // empty row that lookups and Save expect at the bottom.
            DefaultTableModel dm = null;
            dm = (DefaultTableModel)tbl_Chitty.getModel();           
            dm.setRowCount(0);
            dm.setRowCount(1);
            // The structure change rebuilds the table columns from the model, which drops zero
            // widths and cell editors; btn_Reset therefore hides the key columns and reinstalls
            // editors after calling Refresh.
            dm.fireTableStructureChanged();
            // Proposes the next free code, then clears the hidden id so that Save takes its insert
            // branch.
            set_Code();
            txt_Id.setText(null); 
      
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    private void btn_Reset()
    {        
        // Puts back the Save icon and tooltip that Edit swapped for Update, returning the panel to
        // new-entry mode.
        btn_Save.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btn_Save.setToolTipText("Save");
        
        // An enabled Edit button is how Save, the Delete item and the code field know the panel is
        // in new mode.
        btnEdit.setEnabled(true);
        btn_Print.setEnabled(false);
        
        txt_Id.setVisible(false);

        // The code is read-only in new mode; Edit makes it editable so a stored code can be
        // searched with Enter.
        txt_Code.setEditable(false);
      
        Refresh();
        // Widths are set to zero after Refresh because its structure change rebuilt the columns;
        // doing this earlier would have no lasting effect.
        tbl_Chitty.getColumnModel().getColumn(Master_Id_Field).setMinWidth(0);
        tbl_Chitty.getColumnModel().getColumn(Master_Id_Field).setMaxWidth(0);
                
        tbl_Chitty.getColumnModel().getColumn(Cust_Id_Field).setMinWidth(0);
        tbl_Chitty.getColumnModel().getColumn(Cust_Id_Field).setMaxWidth(0);
                
        tbl_Chitty.getColumnModel().getColumn(MstrCustId_Field).setMinWidth(0);
        tbl_Chitty.getColumnModel().getColumn(MstrCustId_Field).setMaxWidth(0);
            
        // Editors go in after the rebuild for the same reason, and delete_Row then wires the
        // Delete menu to the table.
        cell_TextField();
        delete_Row(tbl_Chitty);  
            
    }
    
    public void cell_TextField()
    {
        try
        {
            // Each column gets its text field, with the shared font and empty text, wrapped in a
            // DefaultCellEditor; SlNo has none and canEdit keeps it read-only anyway.
            TableColumn column = tbl_Chitty.getColumnModel().getColumn(Master_Code_Field);                
            txt_Master_Code_Field.setFont(font);  
            txt_Master_Code_Field.setText(null);                      
            column.setCellEditor(new DefaultCellEditor(txt_Master_Code_Field));
            
            column = tbl_Chitty.getColumnModel().getColumn(MstrCustId_Field);
            txt_Cust_MstrId_Field.setFont(font);
            txt_Cust_MstrId_Field.setText("");
            column.setCellEditor(new DefaultCellEditor(txt_Cust_MstrId_Field));
             
            column = tbl_Chitty.getColumnModel().getColumn(Master_Name_Field);                
            txt_Master_Name_Field.setFont(font);
            txt_Master_Name_Field.setText("");
            column.setCellEditor(new DefaultCellEditor(txt_Master_Name_Field));
                
            column = tbl_Chitty.getColumnModel().getColumn(Master_Id_Field);
            txt_Master_Id_Field.setFont(font);
            txt_Master_Id_Field.setText("");
            column.setCellEditor(new DefaultCellEditor(txt_Master_Id_Field));                
            
            column = tbl_Chitty.getColumnModel().getColumn(Cust_Id_Field);                
            txt_Cstmr_Id_Field.setFont(font);
            txt_Cstmr_Id_Field.setText("");
            column.setCellEditor(new DefaultCellEditor(txt_Cstmr_Id_Field));
                
            column = tbl_Chitty.getColumnModel().getColumn(Cust_Code_Field);                
            txt_Cust_Code_Field.setFont(font);
            txt_Cust_Code_Field.setText("");      
            column.setCellEditor(new DefaultCellEditor(txt_Cust_Code_Field));
                
            column = tbl_Chitty.getColumnModel().getColumn(Cust_Name_Field);                
            txt_Cust_Name_Field.setFont(font);
            txt_Cust_Name_Field.setText("");      
            column.setCellEditor(new DefaultCellEditor(txt_Cust_Name_Field));    
                        
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
            
    }
      
    /**
     * Only called for the code and name columns; other columns would leave sql1 holding an earlier
     * clause.
     */
    private void set_MasterTable()  // look up a chitty master for the selected row
    {
       try 
       {

            int col = tbl_Chitty.getSelectedColumn();
            int row = tbl_Chitty.getSelectedRow();
            // rowCount becomes the 1-based serial for this row: the third row, index 2, gets 3.
            rowCount=row +1;
            
            StringBuilder str = new StringBuilder();                
            // The selected cell's text is the search term; an empty cell is null, toString throws
            // and the catch shows the message.
            String strSearch =tbl_Chitty.getValueAt(tbl_Chitty.getSelectedRow(), col).toString();
            str.append(strSearch);
            strSearch="";
            
            sql = "select ChId ,ChCode as ChittyCode,ChChittyNam as ChittyName,ChSalaAmt as ChittySalaAmt from C_Master ";
            
            if(col == Master_Code_Field)
            {
               // Quotes are doubled before the term goes into the LIKE text, so a term like a'b is
               // sent as a''b; the match is a substring match ordered by code or name.
               sql1="where ChCode LIKE '%" + str.toString().replace("'", "''") +"%'  order by ChCode asc";
            }
            if(col == Master_Name_Field)
            {
               sql1="where ChChittyNam LIKE '%" + str.toString().replace("'", "''") +"%' order by ChChittyNam asc";
            }
            sql=sql + sql1;
            System.out.println("sql"+ sql);
            SearchDlgForm_Font df = new SearchDlgForm_Font(null, true);
            df. setTable(str.toString(),sql,font);
            df.setFont(font);
            df.table_ColumnWidth();
            df.setTitle("Search Window");
            df. setLocation(100, 200);
            df.setSize(750, 250);
            df.setVisible(true);
                    
            // IdValue1 is read after the dialog is closed; 0 means nothing was chosen and the row
            // stays as it was, while a non-numeric value throws into the catch.
            if(Integer.parseInt(df.IdValue1) != 0)
            {
                // The chosen master is read again by its id so the row gets the key, code and name
                // from C_Master itself.
                sql="select ChId,ChCode,ChChittyNam,ChSalaAmt from C_Master  where ChId='"+ df.IdValue1 +"' ";
                System.out.println("Item"+ sql);
                    
                ResultSet rs1 = con.connection.createStatement().executeQuery(sql);
                while (rs1.next()) 
                {
                    // Fills serial, hidden master key, code and name of the selected row; customer
                    // cells are left for set_CustomerTable.
                    tbl_Chitty.setValueAt(rowCount, row, SlNo_Field); 
                    tbl_Chitty.setValueAt(rs1.getString("ChId"), row, Master_Id_Field);
                    tbl_Chitty.setValueAt(rs1.getString("ChCode"), row, Master_Code_Field);
                    tbl_Chitty.setValueAt(rs1.getString("ChChittyNam"), row, Master_Name_Field);
                }
                //New Row Add
                DefaultTableModel dm = (DefaultTableModel) tbl_Chitty.getModel();
                int tbl_rowCount = dm.getRowCount();
                System.out.println("tbl_rowCount"+ tbl_rowCount); 
                // When the bottom row now has a name, a blank row is appended so there is always
                // one empty row at the end; Save skips that last row.
                int RowCount =tbl_Chitty.getRowCount()-1;               
                if(tbl_Chitty.getValueAt(RowCount, Master_Name_Field)!= null)
                {
                    String data1 = "";
                    System.out.println("RowCount"+ RowCount);
                    // A one-element row is enough, since DefaultTableModel pads new rows with
                    // nulls up to the column count.
                    Object[] row1 = {data1};
                    DefaultTableModel model = (DefaultTableModel)tbl_Chitty.getModel();
                    model.addRow(row1);     
                }
            }    
           
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
  
    /**
     * Same flow as set_MasterTable but over C_Customer, filling the hidden customer key, code and
     * name; SlNo is not touched here.
     */
    private void set_CustomerTable()  // look up a customer for the selected row
    {
       try 
       {

            int col = tbl_Chitty.getSelectedColumn();
            int row = tbl_Chitty.getSelectedRow();
            rowCount=row +1;
            
            StringBuilder str = new StringBuilder();                
            String strSearch =tbl_Chitty.getValueAt(tbl_Chitty.getSelectedRow(), col).toString();
            str.append(strSearch);
            strSearch="";
            
            // The customer name is the three name parts joined with + in SQL; the name search
            // filters on that same joined value.
            sql = "select C_RegId,C_Code as CustCode,C_FirstName+C_MiddleName+C_LastName as CustName,C_regDate as RegDate from C_Customer ";
            
            if(col == Cust_Code_Field)
            {
               sql1="where C_Code LIKE '%" + str.toString().replace("'", "''") +"%'  order by C_Code asc";
            }
            if(col == Cust_Name_Field)
            {
               // Name matches are still ordered by customer code, not by name.
               sql1="where C_FirstName+C_MiddleName+C_LastName LIKE '%" + str.toString().replace("'", "''") +"%' order by C_Code asc";
            }
            sql=sql + sql1;
            System.out.println("sql"+ sql);
            SearchDlgForm_Font df = new SearchDlgForm_Font(null, true);
            df. setTable(str.toString(),sql,font);
            df.setFont(font);
            df.table_ColumnWidth();
            df.setTitle("Search Window");
            df. setLocation(100, 200);
            df.setSize(750, 250);
            df.setVisible(true);
            
            
            if(Integer.parseInt(df.IdValue1) != 0)
            {
                sql="select C_RegId,C_Code,C_FirstName+C_MiddleName+C_LastName as CustName,C_regDate  from C_Customer where C_RegId='"+ df.IdValue1 +"' ";
                System.out.println("Item"+ sql);
                    
                ResultSet rs1 = con.connection.createStatement().executeQuery(sql);
                while (rs1.next()) 
                {
                    // Fills the customer cells of the row picked before the dialog opened; the
                    // master cells keep what set_MasterTable put there.
                    tbl_Chitty.setValueAt(rs1.getString("C_RegId"), row, Cust_Id_Field);
                    tbl_Chitty.setValueAt(rs1.getString("C_Code"), row, Cust_Code_Field);
                    tbl_Chitty.setValueAt(rs1.getString("CustName"), row, Cust_Name_Field);
                }
                //New Row Add
                DefaultTableModel dm = (DefaultTableModel) tbl_Chitty.getModel();
                int tbl_rowCount = dm.getRowCount();
                System.out.println("tbl_rowCount"+ tbl_rowCount); 
                int RowCount =tbl_Chitty.getRowCount()-1;               
                // The trailing blank row is added here too, this time judged by the customer name
                // of the bottom row.
                if(tbl_Chitty.getValueAt(RowCount, Cust_Name_Field)!= null)
                    {
                        String data1 = "";
                        System.out.println("RowCount"+ RowCount);
                        Object[] row1 = {data1};
                        DefaultTableModel model = (DefaultTableModel)tbl_Chitty.getModel();
                        model.addRow(row1);     
                    }
            }    
           
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
  
    private void set_Code()   
    {
        try 
        {
           
            // COALESCE turns an empty table into 0; the codes are cast to int so the max is
            // numeric rather than by text.
            sql="SELECT COALESCE(MAX(cast(C_MstrCustCode as int)), 0)as maxLnNo FROM  C_MstrCstmr ";
            ResultSet rs = con.stmt.executeQuery(sql);
            // Starts at 1 (01 is just 1); it rises to max + 1 when the table already has codes.
            // Example: highest code 7 gives 8, an empty table gives 0 and PCode stays 1.
            int PCode=01;
            while (rs.next()) 
            {
                int maxLnNo=Integer.parseInt(rs.getString("maxLnNo"));
                System.out.println(rs.getString("maxLnNo"));
                if (PCode <=maxLnNo)
                {
                    PCode =maxLnNo+1;
                    System.out.println("a"+ PCode);
                    
                }
            }                  
            txt_Code.setText(String.valueOf(PCode));    
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    private void Refill_Code(int value)   
    {
        try 
        {
            // Loads every link under the given code for the current company. The seven selected
            // columns, behind a SlNo, line up with the column index constants, so their order must
            // not change.
            sql="select m.ChId,m.ChCode as ChittyCode,m.ChChittyNam as Chitty,c.C_RegId,c.C_Code as CustomerCode," +
                "  c.C_FirstName+c.C_MiddleName+c.C_LastName as CustomerName,cm.C_MstrCustId"+
                " FROM C_Customer c inner join C_MstrCstmr cm"+
                "   on c.C_RegId= cm.C_CustId inner join c_mASTER m on  cm.C_MstrId =m.ChId"+
                "     where cm.C_MstrCustCode= '"+ value +"' and cm.CompanyId = '"+ Global_2.COM_ID +"' order by cm.C_MstrCustId";
                
            System.out.println(sql);
            System.out.println(value);
            ResultSet rs = con.stmt.executeQuery(sql);                
            DefaultTableModel dm = (DefaultTableModel) tbl_Chitty.getModel();
            int tbl_rowCount = dm.getRowCount();
            // Rows are removed from the end so that earlier indexes stay valid while deleting.
            for (int i = tbl_rowCount - 1; i >= 0; i--) 
            {
                dm.removeRow(i);
            }
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            // Create column names
            columnNames.add("SlNo");
            for (int column = 1; column <= columnCount; column++) 
            {
                columnNames.add(md.getColumnName(column));
            }
            // Serials start at 1 and go up by one for each loaded row.
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) 
            {
                // Each row holds the serial followed by every query column read as a string, the
                // hidden MstrCustId included, which Save later uses to update.
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) 
                {
                     row.addElement(rs.getString(i)); 
                }
                data.add(row);
                rowCount++;
                delete_Row(tbl_Chitty);
            }
            // Replacing data and headers rebuilds the columns, so the blank trailing row, the
            // header styling and the zero widths are all applied again after it.
            dm.setDataVector(data, columnNames); 
            // An empty row at the end keeps the trailing blank row that the lookups and Save count
            // on.
            dm.addRow(new Object[]{});
            // The code field shows the loaded code, which Save then uses as the shared code for
            // updates and inserts.
            txt_Code.setText(String.valueOf(value));
            rowCount = 1;
            InfineLib_2.setNewTableHead(tbl_Chitty);
                
            tbl_Chitty.getColumnModel().getColumn(Master_Id_Field).setMinWidth(0);
            tbl_Chitty.getColumnModel().getColumn(Master_Id_Field).setMaxWidth(0);
                
            tbl_Chitty.getColumnModel().getColumn(Cust_Id_Field).setMinWidth(0);
            tbl_Chitty.getColumnModel().getColumn(Cust_Id_Field).setMaxWidth(0);
                
            tbl_Chitty.getColumnModel().getColumn(MstrCustId_Field).setMinWidth(0);
            tbl_Chitty.getColumnModel().getColumn(MstrCustId_Field).setMaxWidth(0);
                
            System.out.println(sql);
            sql="";
            delete_Row(tbl_Chitty);
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }
    
    private void Save()
    {
        try 
        {             
            // txt_Id is cleared by Refresh and only hidden; in this code an empty value is what
            // lets the insert branch run.
            MstrCstmrId=txt_Id.getText();
            MstrCstmrCode=txt_Code.getText();
            
            System.out.println("MstrCstmrId"+ MstrCstmrId + "MstrCstmrCode"+ MstrCstmrCode);
            
            sql="";
            sql1="";
            sql2="";
           
           
            // New mode: all rows go in through one multi-row INSERT, so one bad row means nothing
            // is written.
            if(btnEdit.isEnabled() && MstrCstmrId.isEmpty())   // Insert
            {    
                              
                 sql1="INSERT INTO C_MstrCstmr(" 
                +"SlNo,C_MstrCustCode,C_MstrId,C_CustId,"
                +"UserId,EditUserId,CompanyId,FinYearId ) values ";
                
                   System.out.println("sql1"+ sql1);
                  

                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                 if (Save_response == JOptionPane.YES_OPTION)
                {
                    List<String> params = new ArrayList<String>();
                    
                    // The loop stops before the last row, the trailing blank. Example: three links
                    // plus the blank make four rows, so i runs 0 to 2 and three tuples are built.
                    for (int i = 0; i < tbl_Chitty.getRowCount() - 1; i++) 
                    {                    
                        // A row with no master or customer picked has null there; toString throws
                        // before the statement is prepared, so nothing is inserted.
                        SlNo= tbl_Chitty.getValueAt(i,SlNo_Field).toString();                                              
                        MstrId= tbl_Chitty.getValueAt(i,Master_Id_Field).toString();
                        CstmrId= tbl_Chitty.getValueAt(i,Cust_Id_Field).toString();
                        
                                               
                        // Seven placeholders per tuple, with EditUserId fixed at '0'; params gets
                        // seven values in the same order for each row.
                        sql2= sql2 + "(?,?,?,?,?,'0',?,?),";
                        params.add(SlNo);
                        params.add(MstrCstmrCode);
                        params.add(MstrId);
                        params.add(CstmrId);
                        params.add(String.valueOf(Global_2.USR_ID));
                        params.add(String.valueOf(Global_2.COM_ID));
                        params.add(String.valueOf(Global_2.FIN_ID));
                        
                        System.out.println("sql2"+ sql2);

                    }
                       // The last comma is cut and a semicolon added. With no filled rows sql2 is
                       // empty, substring(0, -1) throws and the catch shows the message.
                       sql2=sql2.substring(0, sql2.length() - 1) + ";";
                       System.out.println("sql1 + sql2 = "+ sql1 + sql2);
                       pst = con.connection.prepareStatement(sql1 + sql2);
                       // JDBC placeholders count from 1, hence p + 1; params order matches the
                       // tuple order row after row.
                       for (int p = 0; p < params.size(); p++)
                       {
                           pst.setString(p + 1, params.get(p));
                       }
                       pst.execute();
                       sql="";
                       sql1="";
                       sql2="";
                        // After saving, the panel returns to new mode with a blank table and the
                        // next code.
                        btn_ResetActionPerformed(null);
                }
           }
           else if(!btnEdit.isEnabled())   // Update
           {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION)
            {
               
              // Rows are updated one by one, each matched by the shared code plus its own hidden
              // MstrCustId. A row added in edit mode has no MstrCustId, so it is inserted under
              // the shared code instead.
              for (int i = 0; i < tbl_Chitty.getRowCount()-1; i++)
              {
                  // A null master or customer cell throws here and stops the loop at this row.
                  SlNo= tbl_Chitty.getValueAt(i,SlNo_Field).toString();                                              
                  MstrId= tbl_Chitty.getValueAt(i,Master_Id_Field).toString();
                  CstmrId= tbl_Chitty.getValueAt(i,Cust_Id_Field).toString();
                  // The hidden MstrCustId column is filled only by Refill_Code, so updates work
                  // only on rows loaded from the database; other rows are inserted here.
                  if (tbl_Chitty.getValueAt(i,MstrCustId_Field) == null)
                  {
                      pst = con.connection.prepareStatement("INSERT INTO C_MstrCstmr(SlNo,C_MstrCustCode,C_MstrId,C_CustId,UserId,EditUserId,CompanyId,FinYearId ) values (?,?,?,?,?,'0',?,?)");
                      pst.setString(1, SlNo);
                      pst.setString(2, MstrCstmrCode);
                      pst.setString(3, MstrId);
                      pst.setString(4, CstmrId);
                      pst.setString(5, String.valueOf(Global_2.USR_ID));
                      pst.setString(6, String.valueOf(Global_2.COM_ID));
                      pst.setString(7, String.valueOf(Global_2.FIN_ID));
                      pst.execute();
                      continue;
                  }
                  MstrCstmrId = tbl_Chitty.getValueAt(i,MstrCustId_Field).toString();
                 
                 // Only master, customer and EditUserId change; SlNo and the shared code stay as
                 // stored.
                 sql="Update C_MstrCstmr set C_MstrId=?,C_CustId=?,"  
                  + "  EditUserId =?"+      
                    "  where C_MstrCustCode=?"+  
                      "    and C_MstrCustId=? ";
                                   
                  System.out.println("Update- "+ sql);
                  pst = con.connection.prepareStatement(sql);
                  pst.setString(1, MstrId);
                  pst.setString(2, CstmrId);
                  pst.setString(3, String.valueOf(Global_2.USR_ID));
                  pst.setString(4, MstrCstmrCode);
                  pst.setString(5, MstrCstmrId);
                  pst.execute();
                  sql="";
                                           
              }
              // Reset also brings the panel back to new mode once all rows are written.
              btn_ResetActionPerformed(null);
            }
                           
        }                      
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }     
    }
         

    //</editor-fold>  
    
    public Chitty_Master_Customer() 
    {
        
            // Widgets must exist before anything below touches them.
            initComponents();      
            
            InfineLib_2.DatabaseName  =Global_2.DatabaseName;
            InfineLib_2.localhost = Global_2.localhost;     
            InfineLib_2.DUName  =Global_2.UName;
            InfineLib_2.DPwd  =Global_2.UPwd;
            con=new DbConn();          
            
            // The popup and editor fields are created before btn_Reset, which uses them through
            // cell_TextField and delete_Row; called earlier they would still be null.
            popup = new JPopupMenu();
            txt_Master_Id_Field=new JTextField();
            txt_Cstmr_Id_Field=new JTextField();
            txt_Master_Code_Field=new JTextField();
            txt_Master_Name_Field=new JTextField();
            txt_Cust_Code_Field=new JTextField();
            txt_Cust_Name_Field=new JTextField();
            txt_Cust_MstrId_Field=new JTextField();
            
            btn_Reset();                       
            btnToolsTipText();
            Text_Style();
            
            // Row height and font are set after btn_Reset's rebuild of the table, so they apply to
            // the final columns.
            tbl_Chitty.setRowHeight(25);
            tbl_Chitty.setFont(new Font("sans serif", Font.PLAIN, 15 ));
            InfineLib_2.setNewTableHead(tbl_Chitty);
            InfineLib_2.HeaderRenderer_Align(tbl_Chitty);    
        
        
    }
                          
    /**
     * Builds the widgets and layout. The table starts with ten blank rows, but btn_Reset in the
     * constructor cuts them down to one.
     */
    @SuppressWarnings("unchecked")    
    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btn_Save = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btn_Reset = new javax.swing.JButton();
        btn_Print = new javax.swing.JButton();
        txt_Id = new javax.swing.JTextField();
        btn_Export = new javax.swing.JButton();
        txt_Code = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_Chitty = new javax.swing.JTable();

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));

        btn_Save.setBackground(new java.awt.Color(255, 255, 255));
        btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btn_Save.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_SaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btn_Reset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btn_Reset.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btn_ResetMouseClicked(evt);
            }
        });
        btn_Reset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ResetActionPerformed(evt);
            }
        });

        btn_Print.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btn_Print.setEnabled(false);
        btn_Print.setMaximumSize(new java.awt.Dimension(75, 23));
        btn_Print.setMinimumSize(new java.awt.Dimension(75, 23));
        btn_Print.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_PrintActionPerformed(evt);
            }
        });

        btn_Export.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btn_Export.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ExportActionPerformed(evt);
            }
        });

        // Only keyPressed does work: Enter in edit mode searches stored codes; keyReleased does
        // nothing.
        txt_Code.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_CodeKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_CodeKeyReleased(evt);
            }
        });

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(txt_Id, javax.swing.GroupLayout.PREFERRED_SIZE, 14, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_Code, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 40, Short.MAX_VALUE)
                .addComponent(btn_Save, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Reset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Print, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btn_Export, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PanelAcHeadLayout.createSequentialGroup()
                .addGroup(PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btn_Save, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_Reset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_Print, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_Export, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(txt_Id, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_Code)))
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // Header order matches the column index constants: SlNo, master key, code and name,
        // customer key, code and name, and the link row key.
        tbl_Chitty.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null, null}
            },
            new String [] {
                "SlNo", "MasterId", "ChittyCode", "Chitty", "CustId", "CustCode", "CustName", "MstrCustId"
            }
        ) {
            // Only SlNo is locked; the hidden key columns stay editable by this flag even at zero
            // width.
            boolean[] canEdit = new boolean [] {
                false, true, true, true, true, true, true, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Every key release in the table goes to tbl_ChittyKeyReleased, which opens a search when
        // a code or name cell is selected.
        tbl_Chitty.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                tbl_ChittyKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_Chitty);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 529, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 195, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    private void btn_SaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_SaveActionPerformed
       
      try 
       {
           // Save shows its own errors, so this catch sees only what escapes it.
           Save();    
       }
       catch (Exception ex)
       {
           JOptionPane.showMessageDialog(this, ex.getMessage());
       }
    }//GEN-LAST:event_btn_SaveActionPerformed

    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
      
        try {
           // Switches to edit mode: the code becomes editable, Save reads as Update, and the
           // disabled Edit button is the flag tested by Save, the Delete item and the code field.
           // Any exception here is ignored.
           txt_Code.setEditable(true);
           btn_Save.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/update30x30.png")));
           btn_Save.setToolTipText("Update");
            btnEdit.setEnabled(false);
     
        }
        catch (Exception e) {
        }
    }//GEN-LAST:event_btnEditActionPerformed

    private void btn_ResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btn_ResetMouseClicked
        
    }//GEN-LAST:event_btn_ResetMouseClicked

    private void btn_ResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_ResetActionPerformed
      

          try 
       {
           // Returns to new mode with one blank row and a new proposed code; Save also calls this
           // after writing.
           btn_Reset();
           tbl_Chitty.setRowHeight(25);
       }
       catch (Exception ex)
       {
           JOptionPane.showMessageDialog(this, ex.getMessage());
       }
    }//GEN-LAST:event_btn_ResetActionPerformed

    private void btn_PrintActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_PrintActionPerformed
    }//GEN-LAST:event_btn_PrintActionPerformed

    private void btn_ExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_ExportActionPerformed
    }//GEN-LAST:event_btn_ExportActionPerformed

    private void tbl_ChittyKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tbl_ChittyKeyReleased
  try {
            // The master and customer key columns are hidden again on each key release, in case a
            // rebuild restored their width.
            tbl_Chitty.getColumnModel().getColumn(Master_Id_Field).setMinWidth(0);
            tbl_Chitty.getColumnModel().getColumn(Master_Id_Field).setMaxWidth(0);
                
            tbl_Chitty.getColumnModel().getColumn(Cust_Id_Field).setMinWidth(0);
            tbl_Chitty.getColumnModel().getColumn(Cust_Id_Field).setMaxWidth(0);
                        
            int col =tbl_Chitty.getSelectedColumn(); 
            tbl_Chitty.getSelectedRow(); 
                    // Any key released while a code or name cell is selected opens the matching
                    // search, with that cell's text as the term.
                    if (col == Master_Code_Field )
                    {
                        set_MasterTable();
                    }
                    else if (col == Master_Name_Field )
                    {
                        set_MasterTable();
                    }
                    else if (col == Cust_Code_Field )
                    {
                        set_CustomerTable();   
                    }
                    else if (col == Cust_Name_Field)
                    {
                        set_CustomerTable();                            
                    }
            }
        catch (Exception ex) 
        {
           JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_tbl_ChittyKeyReleased
   
    
    
    private void txt_CodeKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_CodeKeyReleased
        
    }//GEN-LAST:event_txt_CodeKeyReleased

    private void txt_CodeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_CodeKeyPressed
    

        try {
               
            // Works only in edit mode and only on Enter, so typing a code does not search on every
            // key.
            if (!btnEdit.isEnabled() && evt.getKeyCode() == KeyEvent.VK_ENTER)
             {
                  StringBuilder str = new StringBuilder();                
                  String strSearch =txt_Code.getText();
                  str.append(strSearch);
                  strSearch="";
                                    
                  // Grouped by code, so the list shows one line per stored code with the max of
                  // each joined column standing for it; the term matches any part of the code.
                  sql = "select max(C_MstrCustCode)as C_MstrCustCode,max(m.ChId)as ChId,max(m.ChCode) as MasterCode,max(m.ChChittyNam) as  ChittyName,max(c.C_RegId) as  C_RegId,max(c.C_Code) as CustomerCode,"
                  +"max(c.C_FirstName+c.C_MiddleName+c.C_LastName)  as CustomerName"
                  +"  FROM C_Customer c inner join C_MstrCstmr cm on c.C_RegId= cm.C_CustId"
                  +" inner join c_mASTER m on  cm.C_MstrId =m.ChId "                      
                  +" where C_MstrCustCode LIKE '%" + str.toString().replace("'", "''") +"%'  group by C_MstrCustCode order by C_MstrCustCode asc ";
                                   
                  System.out.println("sql"+ sql);   
                  SearchDlgForm_Font sdf = new SearchDlgForm_Font(null,true); 
                  sdf.setTable(str.toString(), sql, font);
                  sdf.setFont(font);
                  sdf.table_ColumnWidth();
                  sdf.setTitle("Search window");
                  sdf.setLocation(100, 300);
                  sdf.setSize(750, 250);
                  sdf.setVisible(true);
                  System.out.println(sdf.IdValue1);
                  // A non-zero pick is taken as the code and its rows are loaded; 0 means the
                  // dialog was closed without a choice.
                  if(Integer.parseInt(sdf.IdValue1) != 0)
                  {
                      Refill_Code(Integer.parseInt(sdf.IdValue1));
                     
                  }
                  sdf.IdValue1="0";                 
                  
             }
        }
        catch (Exception ex)
        {
             JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }//GEN-LAST:event_txt_CodeKeyPressed


    /**
     * Runs the panel alone in a frame built on the event thread; closing the frame disposes only
     * that window.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame frm = new JFrame();
                frm.add(new Chitty_Master_Customer());
                
                frm.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                frm.pack();
                frm.setVisible(true);
            }
        });
    }

          
    /**
     * Widgets created in initComponents and used across the handlers above.
     */
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btn_Export;
    private javax.swing.JButton btn_Print;
    private javax.swing.JButton btn_Reset;
    private javax.swing.JButton btn_Save;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tbl_Chitty;
    private javax.swing.JTextField txt_Code;
    private javax.swing.JTextField txt_Id;
}
