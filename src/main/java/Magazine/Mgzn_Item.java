/*
 * Shows a two-tab Swing window for keeping item rows (table M_Item) and sub item rows (table
 * M_SubItem) in a database reached through DbConn. Each tab has an entry form above a report
 * table. Reset clears both forms, proposes the next item and sub item numbers as the current
 * maximum plus one, and reloads both tables. The Edit button is the mode flag: while it is
 * enabled, Save inserts a new row, and once it is pressed, Save updates and Delete works on the
 * record picked through a search dialog. Save and Delete choose their table from the selected
 * tab's title, and every write goes through one parameterised helper.
 */
package Magazine;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.prompt.PromptSupport;

public class Mgzn_Item extends javax.swing.JFrame {
/**
 * Used both to format dates written on save and to parse the stored text when a record is loaded,
 * so saved dates round-trip only in dd/MM/yyyy form; any other stored form makes parse throw, and
 * the loaders report that in a message dialog.
 */
SimpleDateFormat dtpformat=new SimpleDateFormat("dd/MM/yyyy");	
    /**
     * One connection wrapper for the whole window. Reads run on its shared statement, and writes
     * prepare statements on that statement's connection. Under JDBC a statement keeps one open
     * result set, so each reader consumes its rows before the next query runs.
     */
    DbConn con = new DbConn();
    /**
     * Scratch copies of form values. The save and delete handlers fill them from the fields just
     * before building a write, and nothing else reads them.
     */
    String ItemId,ItemNo,ItemDate,ItemName,ItemCode,Price,Unit,Tax,SubItemId,SubItemNo,SubItemDate,VolumeNo,TotalNos,VolumePeriod,VolumeDate;
    /**
     * Holds whichever query was last built. Each reader and writer reassigns it, and the writers
     * blank it after running.
     */
    String sql,sql1;
    /**
     * Serial counter for the leading Slno column that both report builders add; each builder sets
     * it to 1 before reading rows and again afterwards.
     */
    int rowCount;
    /**
     * The order matters: initComponents creates every widget the later calls touch, and
     * loadcombo_VolumePeriod has to fill the period list before the closing reset selects value 0
     * in it.
     */
    public Mgzn_Item() {
        initComponents();
        // These hidden fields hold database keys. They stay in the layout and are still read by
        // save and delete, where an empty txt_ItemId or txt_SubItemId means no stored record is
        // loaded.
        txt_SubItemId.setVisible(false);
        txt_ItemId1.setVisible(false);
        txt_ItemId.setVisible(false);
        // The item date starts as today and is shown as dd/MM/yyyy, matching the pattern dtpformat
        // writes to the database.
        dtp_ItemDate.setDate(Calendar.getInstance().getTime());
        dtp_ItemDate.setFormats(new DateFormat[]{
        new SimpleDateFormat("dd/MM/yyyy")});
        loadcombo_Unit();
        Text_Style();
        Text_Sub_Style();
        tool_tip();
        place_holder();
        keyfun();
        subItem_Reports();
        loadcombo_VolumePeriod();
        // The closing reset clears the forms, proposes numbers, reloads both tables and puts the
        // buttons into new-record mode, so the window opens ready for an insert.
        btnResetActionPerformed(null);
        
    }
    // Runs an insert, update or delete with its values bound as string parameters
    private void executeUpdate(String query, Object... params) throws SQLException {
        // Try-with-resources closes only the prepared statement; the connection borrowed from
        // con.stmt stays open for later calls.
        try (PreparedStatement ps = con.stmt.getConnection().prepareStatement(query)) {
            for (int i = 0; i < params.length; i++) {
                // JDBC parameter indexes start at 1, so argument i fills placeholder i+1, and
                // callers must pass values in placeholder order. Every value is bound as text via
                // String.valueOf, so a null argument becomes the four-letter text null, not SQL
                // NULL.
                ps.setString(i + 1, String.valueOf(params[i]));
            }
            // The affected-row count is discarded, so an update or delete whose WHERE matches
            // nothing finishes without any message.
            ps.executeUpdate();
        }
    }
    /**
     * Rebuilds the unit list from the unit table: first a Select entry with id 0, then one
     * ComboItem per row holding unitId and unitname. Refresh_Item calls it, so the list is re-read
     * on every reset and every Edit press.
     */
    private void loadcombo_Unit(){
        try {
            cbo_Unit.removeAllItems();
            // The id-0 entry lets Refresh_Item select nothing by value 0. Save_Item stores
            // whatever id is selected, so saving with Select chosen writes Unit 0.
            cbo_Unit.addItem(new ComboItem("0","Select"));
            sql="select unitId,unitname from  unit";
            ResultSet rs=con.stmt.executeQuery(sql);
            while(rs.next()){
            String Id=rs.getString("unitId");
            String Name=rs.getString("unitname");
            ComboItem combo=new ComboItem(Id,Name);
            cbo_Unit.addItem(combo);
            }  
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this,e.getMessage());
        }
    }
    /**
     * Gives the item fields rounded borders and gives the panels and table viewports the shared
     * light blue. Text_Sub_Style repeats part of this for the sub item tab.
     */
    private void Text_Style(){
        try {
        txt_ItemCode.setBorder(new RoundedCornerBorder());
        txt_ItemId.setBorder(new RoundedCornerBorder());
        txt_ItemName.setBorder(new RoundedCornerBorder());
        txt_ItemNo.setBorder(new RoundedCornerBorder());
        txt_Price.setBorder(new RoundedCornerBorder());
        txt_Tax.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(Global_2.light_blue);
        jPanel1.setBackground(Global_2.light_blue);
        jPanel3.setBackground(Global_2.light_blue);
        jPanel4.setBackground(Global_2.light_blue);
        jPanel5.setBackground(Global_2.light_blue);
        // The viewport is painted too so the empty area below the last table row matches the panel
        // colour.
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        jScrollPane2.getViewport().setBackground(Global_2.light_blue);
        jScrollPane2.setBorder(new LineBorder(Color.WHITE, 1));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }
    private void tool_tip(){
        try {
        txt_ItemCode.setToolTipText("Type Item Code here...!");
        txt_ItemName.setToolTipText("Type Item Name here...!");
        // txt_ItemNo is read-only until Edit is pressed, which is why its hint points to the Edit
        // button.
        txt_ItemNo.setToolTipText("Press edit button for searching...!");
        txt_Price.setToolTipText("Type Price here...!");
        txt_Tax.setToolTipText("Type Tax here...!");
        btnDelete.setToolTipText("Delete");
        btnEdit.setToolTipText("Edit");
        btnReset.setToolTipText("Reset");
        btnPrint.setToolTipText("Print");
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }
    private void place_holder(){
        try {
        // PromptSupport draws these hints inside a field only while it is empty, so they never
        // reach getText and never get saved.
        PromptSupport.setPrompt("Type Item Code here", txt_ItemCode);
        PromptSupport.setPrompt("Type Item Name here", txt_ItemName);
        PromptSupport.setPrompt("Press edit button for searching", txt_ItemNo);
        PromptSupport.setPrompt("Type Price here", txt_Price);
        PromptSupport.setPrompt("Type Tax here", txt_Tax); 
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }
     /**
      * Wires Enter on the item tab to move focus Name, Code, Price, Unit, Tax in that order. The
      * keys act on release; the sub item tab gets no such chain.
      */
     private void keyfun(){
        txt_ItemName.addKeyListener(new KeyAdapter(){
            @Override
            public void keyReleased(KeyEvent e) {
            if(e.getKeyCode()==KeyEvent.VK_ENTER){
            txt_ItemCode.requestFocus();
            }           
            }      
        });
        txt_ItemCode.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    txt_Price.requestFocus();
                }
            }
        });
        txt_Price.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    // Opening the popup as focus arrives lets the user pick a unit with the arrow
                    // keys, and the next Enter moves on to Tax.
                    cbo_Unit.requestFocus();
                    cbo_Unit.showPopup();
                }
            }
        });
        cbo_Unit.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    txt_Tax.requestFocus();
                }
            }
        }); 
     }
     /**
      * Puts the toolbar into new-record mode. An enabled Edit button is the flag that Save_Item,
      * Save_subItem and the Delete handler test, and Delete and Print stay off until Edit is
      * pressed.
      */
     private void Reset_Btn() {
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
        btnSave.setToolTipText("Save");
       btnEdit.setEnabled(true);
        btnDelete.setEnabled(false);
        btnPrint.setEnabled(false);
    }
     /**
      * Clears the item form and reloads units. Emptying txt_ItemId here is what makes the next
      * Save take the insert branch.
      */
     private void Refresh_Item(){
     try {
         loadcombo_Unit();
         txt_ItemCode.setText(null);
         txt_ItemId.setText(null);
         txt_ItemName.setText(null);
         txt_ItemNo.setText(null);
         txt_Price.setText(null);
         // Runs after loadcombo_Unit so the id-0 Select entry exists to be chosen.
         InfineLib_2.setSelectedValue(cbo_Unit,0);
         dtp_ItemDate.setDate(new Date());
         txt_Tax.setText(null);
     } catch (Exception ex) {
         JOptionPane.showMessageDialog(this,ex.getMessage());
     }
     }
     /**
      * Proposes the next item number for the read-only txt_ItemNo field.
      */
     private void set_ItemNo(){
     try {
              // The maximum is taken over the whole M_Item table, without a company or year
              // filter. COALESCE makes an empty table return 0, so the first number is 1; with
              // rows numbered up to 41 the field shows 42.
              sql="SELECT    COALESCE(MAX(ItemNo), 0) as maxItemNo FROM M_Item "; 
         System.out.println(sql);
          ResultSet rs = con.stmt.executeQuery(sql);
                while (rs.next()) {
                   // The aggregate is read as text and parsed, so a value that isn't an int raises
                   // an exception, which the catch reports while the field keeps its previous
                   // text.
                   int maxItemNo=Integer.parseInt(rs.getString("maxItemNo"));
                   int firstNo=1;
                   // firstNo is the smallest number allowed. Any maximum of 1 or more is raised by
                   // one, and 0 or below gives 1.
                   if(firstNo<=maxItemNo){
                   txt_ItemNo.setText(String.valueOf(maxItemNo+1).toString());
                   }else{
                   txt_ItemNo.setText(String.valueOf(firstNo).toString());
                 }
     }
     } catch (Exception ex) {
          JOptionPane.showMessageDialog(this,ex.getMessage());
     }
     }
     /**
      * Loads one item, found by ItemId, into the item form and is called after the item number
      * search returns a choice. If no row matches, the loop body never runs and the fields keep
      * whatever Refresh_Item left.
      */
     private void set_ItemNo_fill_Fields(int value){
     try {
            // value is an int, so the text put into the query here can only be an optional minus
            // sign and digits.
            sql = "select ItemId,ItemNo,ItemDate,ItemName,ItemCode,Tax,Price,Unit from M_Item where ItemId = '" + value + "'"; 
             System.out.println(sql);
                ResultSet rs = con.stmt.executeQuery(sql);
                while (rs.next()) {
               txt_ItemCode.setText(rs.getString("ItemCode"));
               txt_ItemId.setText(rs.getString("ItemId"));
               txt_ItemName.setText(rs.getString("ItemName"));
               txt_ItemNo.setText(rs.getString("ItemNo"));
               txt_Tax.setText(rs.getString("Tax"));
               txt_Price.setText(rs.getString("Price"));
                // The stored Unit is parsed and selected by value. A null or non-numeric Unit
                // throws here, after the text fields above are already filled and before the date
                // is set.
                InfineLib_2.setSelectedValue(cbo_Unit,Integer.valueOf(rs.getString("Unit")));
               // The date is parsed with the same pattern Save_Item writes, for example 05/03/2024
               // becomes 5 March. A row saved in another form fails here and is reported by the
               // catch.
               Date itemdate=dtpformat.parse(rs.getString("ItemDate"));
               dtp_ItemDate.setDate(itemdate);
                }
                 System.out.println(sql);
                sql="";
     } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
     }
     }
     /**
      * Writes the item form either as a new M_Item row or as an update of the loaded one, after a
      * yes/no confirmation.
      */
     private void Save_Item(){
     try {
         // In new-record mode the number is recomputed right before reading the field, so a number
         // shown at reset is replaced if other rows were added since.
         if (btnEdit.isEnabled()) {
                    set_ItemNo();
                }
     ItemCode=txt_ItemCode.getText();
     ItemId=txt_ItemId.getText();
     ItemName=txt_ItemName.getText();
     ItemNo=txt_ItemNo.getText();
     Price=txt_Price.getText();
     Tax=txt_Tax.getText();
     // By this point loadcombo_Unit has replaced the designer's placeholder strings with ComboItem
     // entries; an empty list gives null here, and the resulting exception goes to the catch.
     ComboItem unit = (ComboItem) cbo_Unit.getSelectedItem();
     Unit = unit.getid();
     // A date picker that was cleared returns null, and format then throws before any dialog
     // appears.
     ItemDate = dtpformat.format(dtp_ItemDate.getDate());
      // Insert needs both new-record mode and no loaded id. Every other case, including edit mode
      // with nothing loaded, goes to the update branch.
      if (btnEdit.isEnabled() && ItemId.isEmpty()) {
          System.out.println("mn,nbnn,");
                // The dialog has no parent window, so it centres on the screen; choosing No leaves
                // the form and database untouched.
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    // UserId, CompanyId and FinYearID come from the Global_2 session values, and
                    // EditUserId starts as the literal 0. The order of the ten arguments below
                    // must match the nine placeholders plus that literal's position.
                    sql = "INSERT INTO M_Item(ItemNo,ItemDate,ItemName,ItemCode,Tax,Price,Unit,UserId,EditUserId,CompanyId,FinYearID) "
                            + "  VALUES(?,?,?,?,?,?,?,?,'0', ?, ?)";
                       System.out.println(sql);
                    executeUpdate(sql, ItemNo, ItemDate, ItemName, ItemCode, Tax, Price, Unit, Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID);
                    sql="";
                    // Resetting after the insert reloads both tables and proposes the next free
                    // number.
                    btnResetActionPerformed(null); 
                }
            } else {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // The update is limited to the loaded ItemId within the session's company. It
                    // stamps EditUserId with the current user and leaves UserId and FinYearID as
                    // stored.
                    sql = "Update M_Item set" + " ItemNo=?,ItemDate=?,ItemName=?,ItemCode=?,Tax=?,Price=?,Unit=?,EditUserId=? where ItemId = ? and CompanyId=? ";   
                    System.out.println(sql);
                    executeUpdate(sql, ItemNo, ItemDate, ItemName, ItemCode, Tax, Price, Unit, Global_2.USR_ID, ItemId, Global_2.COM_ID);
                    sql="";
                    btnResetActionPerformed(null);
               
                }
            }
     } catch (Exception ex) {
          JOptionPane.showMessageDialog(this, ex.getMessage());
     }
     }
        /**
         * Rebuilds the item report table from M_Item joined to Unit, in item number order. Being
         * an inner join, it leaves out items whose Unit matches no unit row, such as ones saved
         * with the Select entry's id 0.
         */
        private void MF_Item_Reports() {
    try {
        sql ="select ItemDate as Date,ItemNo,ItemName as Item,ItemCode as Code,Tax,Unit.UnitName as Unit,Price from M_Item inner join Unit on Unit.UnitID = M_Item.Unit  order by ItemNo asc";
        System.out.println(sql);
        ResultSet rs = con.stmt.executeQuery(sql);
        DefaultTableModel dm = (DefaultTableModel) tbl_Item_reports.getModel();
        int tbl_rowCount = dm.getRowCount();
        // Rows are removed from the last index down, so each removal leaves the indexes still to
        // be removed unchanged.
        for (int i = tbl_rowCount - 1; i >= 0; i--) {
            dm.removeRow(i);
        }
        ResultSetMetaData md = rs.getMetaData();
        int cols = md.getColumnCount();
        Vector<String> columnNames = new Vector<String>();
        int columnCount = md.getColumnCount();
        // An extra leading Slno column is added. With the seven query columns the table gets
        // eight, and the third row read shows Slno 3.
        columnNames.add("Slno"); 
        for (int column = 1; column <= columnCount; column++) {
            columnNames.add(md.getColumnName(column));
        }
        rowCount = 1;
        Vector<Vector<Object>> data = new Vector<Vector<Object>>();

        while (rs.next()) {
            Vector row = new Vector<Object>(cols);
            row.addElement(rowCount);
            for (int i = 1; i <= cols; i++) {
                // Every cell is read with getString, so numbers and dates appear as the driver
                // renders them as text.
                row.addElement(rs.getString(i));
            }
            data.add(row);
            rowCount++;
        }
        // setDataVector replaces both rows and column identifiers, so the designer's Title 1 to
        // Title 4 headers disappear on the first load.
        dm.setDataVector(data, columnNames);
        rowCount = 1;
        // Header styling is applied after the data is set, because replacing the column set makes
        // the table rebuild its columns.
        InfineLib_2.setNewTableHead(tbl_Item_reports);
        InfineLib_2.HeaderRenderer_Align(tbl_Item_reports);
    } catch (Exception e) {
        JOptionPane.showMessageDialog(this, e.getMessage());
    }
    }
        /**
         * Gives rounded borders to the sub item number, volume, total and hidden id fields and
         * repeats several of Text_Style's item field and panel settings. txt_ItemName1 and
         * txt_ItemCode1 are not given borders here.
         */
        private void Text_Sub_Style(){
        try {
        txt_ItemCode.setBorder(new RoundedCornerBorder());
        txt_ItemId.setBorder(new RoundedCornerBorder());
        txt_ItemName.setBorder(new RoundedCornerBorder());
        txt_SubItemId.setBorder(new RoundedCornerBorder());
        txt_TotalNos.setBorder(new RoundedCornerBorder());
        txt_VolumeNo.setBorder(new RoundedCornerBorder());
        txt_subItemNo.setBorder(new RoundedCornerBorder());
        PanelAcHead.setBackground(Global_2.light_blue);
        jPanel1.setBackground(Global_2.light_blue);
        jPanel3.setBackground(Global_2.light_blue);
        jPanel4.setBackground(Global_2.light_blue);
       jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.WHITE, 1));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this,ex.getMessage());
        }
    }
        /**
         * Fixed period choices whose id text is what Save_subItem stores in VolumePeriod. Choosing
         * Monthly stores 3, and set_subItemNo_fill_Fields selects the entry back by that number.
         */
        private void loadcombo_VolumePeriod(){
        cbo_VolumePeriod.removeAllItems();
        cbo_VolumePeriod.addItem(new ComboItem("0","Select"));
        cbo_VolumePeriod.addItem(new ComboItem("1","Daily"));
        cbo_VolumePeriod.addItem(new ComboItem("2","Weekly"));
        cbo_VolumePeriod.addItem(new ComboItem("3","Monthly"));
        cbo_VolumePeriod.addItem(new ComboItem("4","Quarterly"));
        cbo_VolumePeriod.addItem(new ComboItem("5","Bi-Annual"));
        cbo_VolumePeriod.addItem(new ComboItem("6","Annual"));
    }
        /**
         * Clears the sub item form together with txt_ItemCode, txt_ItemId and txt_ItemName, which
         * sit on the item tab. txt_ItemName1 and txt_ItemCode1 keep their text.
         */
        private void Refresh_SubItem(){
     try {
         txt_ItemCode.setText(null);
         txt_ItemId.setText(null);
         txt_ItemName.setText(null);
         txt_SubItemId.setText(null);
         txt_TotalNos.setText(null);
         txt_VolumeNo.setText(null);
         txt_subItemNo.setText(null);
         dtp_subItemDate.setDate(new Date());
         dtp_VolumeDate.setDate(new Date());
         InfineLib_2.setSelectedValue(cbo_VolumePeriod,0);
     } catch (Exception ex) {
    JOptionPane.showMessageDialog(this,ex.getMessage());
     }
     }
        /**
         * Proposes the next sub item number the same way set_ItemNo does, over all of M_SubItem.
         * Rows up to 7 give 8, and an empty table gives 1.
         */
        private void set_subItemNo(){
     try {
         sql="SELECT    COALESCE(MAX(SubItemNo), 0) as maxSubItemNo FROM M_SubItem "; 
         System.out.println(sql);
          ResultSet rs = con.stmt.executeQuery(sql);
                while (rs.next()) {
                   // Parsing the text of the aggregate means a value that isn't an int throws, and
                   // the catch leaves the field as it was.
                   int maxSubItemNo=Integer.parseInt(rs.getString("maxSubItemNo"));
                   int firstNo=1;
                   // Any maximum of 1 or more is raised by one. A maximum of 0 falls back to firstNo,
                   // which is 1.
                   if(firstNo<=maxSubItemNo){
                   txt_subItemNo.setText(String.valueOf(maxSubItemNo+1).toString());
                   }else{
                   txt_subItemNo.setText(String.valueOf(firstNo).toString());
                 }
     }
     } catch (Exception ex) {
    JOptionPane.showMessageDialog(this,ex.getMessage());
     }    
    }
        /**
         * Fills txt_ItemCode, txt_ItemId and txt_ItemName from one M_Item row; of the selected
         * columns, only those three are used. Save_subItem takes its ItemId from txt_ItemId, so
         * this is how an item chosen in the sub item searches reaches the sub item insert or
         * update.
         */
        private void set_Item_fill_Fields(int value){
     try {
            sql = "select ItemId,ItemNo,ItemDate,ItemName,ItemCode,Price,Unit from M_Item where ItemId = '" + value + "'"; 
             System.out.println(sql);
                ResultSet rs = con.stmt.executeQuery(sql);
                while (rs.next()) {
               txt_ItemCode.setText(rs.getString("ItemCode"));
               txt_ItemId.setText(rs.getString("ItemId"));
               txt_ItemName.setText(rs.getString("ItemName"));
                }
                 System.out.println(sql);
                sql="";
     } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
     }   
    }
        /**
         * Loads one sub item, found by SubItemId, with its item's name and code, into the form
         * fields. Filling the hidden txt_SubItemId is what lets Save update it and Delete remove
         * it.
         */
        private void set_subItemNo_fill_Fields(int value){
    try {
            // The inner join returns no row for a sub item whose ItemId has no M_Item row, and
            // then nothing in the form changes.
            sql = "select M_SubItem.ItemId,SubItemId,SubItemNo,SubItemDate,VolumeNo,TotalNos,VolumePeriod,VolumeDate,M_Item.ItemName,M_Item.ItemCode from M_SubItem inner join M_Item On M_Item.ItemId = M_SubItem.ItemId where SubItemId = '" + value + "'";
                System.out.println(sql);
                ResultSet rs = con.stmt.executeQuery(sql);
                while (rs.next()) {
                  txt_ItemCode.setText(rs.getString("ItemCode"));
                  txt_ItemId.setText(rs.getString("ItemId"));
                  txt_ItemName.setText(rs.getString("ItemName"));
                  txt_SubItemId.setText(rs.getString("SubItemId"));
                  txt_TotalNos.setText(rs.getString("TotalNos"));
                  txt_VolumeNo.setText(rs.getString("VolumeNo"));
                  txt_subItemNo.setText(rs.getString("SubItemNo"));
                  // Both dates are parsed with the dd/MM/yyyy pattern that Save_subItem writes.
                  Date itemdate=dtpformat.parse(rs.getString("SubItemDate"));
                  dtp_subItemDate.setDate(itemdate);
                  // The stored period number selects the matching entry, for example 4 selects
                  // Quarterly.
                  InfineLib_2.setSelectedValue(cbo_VolumePeriod,Integer.valueOf(rs.getString("VolumePeriod")));
                  Date voldate=dtpformat.parse(rs.getString("VolumeDate"));
                  dtp_VolumeDate.setDate(voldate);
                }
                 System.out.println(sql);
                sql="";
     } catch (Exception ex) {
        JOptionPane.showMessageDialog(this, ex.getMessage());
     }
    }
        /**
         * Writes the sub item form as a new M_SubItem row or as an update of the loaded one,
         * confirming first, with the same mode test as Save_Item.
         */
        private void Save_subItem(){
     try {
         if (btnEdit.isEnabled()) {
                    set_subItemNo();
                }
     // The linked item comes from the hidden txt_ItemId. If no item was picked or loaded, an empty
     // string is written as ItemId.
     ItemId=txt_ItemId.getText();
     SubItemId=txt_SubItemId.getText();
     TotalNos=txt_TotalNos.getText();
     VolumeNo=txt_VolumeNo.getText();
     SubItemNo=txt_subItemNo.getText();
     ComboItem vol = (ComboItem) cbo_VolumePeriod.getSelectedItem();
     VolumePeriod = vol.getid();
     VolumeDate = dtpformat.format(dtp_VolumeDate.getDate());
     SubItemDate = dtpformat.format(dtp_subItemDate.getDate());
      // Insert only in new-record mode with no sub item loaded; otherwise the update branch below
      // runs.
      if (btnEdit.isEnabled() && SubItemId.isEmpty()) {
          System.out.println("mn,nbnn,");
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    // Parameter order must follow the column list. The literal 0 for EditUserId
                    // takes no argument, so the last two arguments fill CompanyId and FinYearID.
                    sql = "INSERT INTO M_SubItem(SubItemNo,SubItemDate,VolumeNo,TotalNos,ItemId,VolumePeriod,VolumeDate,UserId,EditUserId,CompanyId,FinYearID)" + "VALUES(?,?,?,?,?,?,?,?,'0', ?, ?)";
                             System.out.println(sql);
                    executeUpdate(sql, SubItemNo, SubItemDate, VolumeNo, TotalNos, ItemId, VolumePeriod, VolumeDate, Global_2.USR_ID, Global_2.COM_ID, Global_2.FIN_ID);
                    sql="";
                    btnResetActionPerformed(null);     
                }
            } else {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // ItemId is rewritten too, so picking another item before updating moves the
                    // sub item to that item. The WHERE limits the change to the loaded SubItemId
                    // in the session's company.
                    sql = "Update M_SubItem set" + " SubItemNo=?,SubItemDate=?,VolumeNo=?,TotalNos=?,ItemId=?, VolumePeriod=?,VolumeDate=?,EditUserId=? where SubItemId = ? and CompanyId=? ";
                   System.out.println(sql);
                    executeUpdate(sql, SubItemNo, SubItemDate, VolumeNo, TotalNos, ItemId, VolumePeriod, VolumeDate, Global_2.USR_ID, SubItemId, Global_2.COM_ID);
                    sql="";
                    btnResetActionPerformed(null);
                }
            }
     } catch (Exception ex) {
         JOptionPane.showMessageDialog(this, ex.getMessage());
     }    
    }
        /**
         * Rebuilds the sub item report in sub item number order, with the same Slno numbering as
         * MF_Item_Reports. Rows whose ItemId has no M_Item row are left out by the inner join.
         */
        private void subItem_Reports() {
        try {
        sql ="select SubItemNo as 'Item No',SubItemDate as Date,M_Item.ItemName as Item,M_Item.ItemCode as Code,VolumeNo,TotalNos from M_SubItem inner join M_Item On M_Item.ItemId = M_SubItem.ItemId  order by SubItemNo asc";
        System.out.println(sql);
        ResultSet rs = con.stmt.executeQuery(sql);
        DefaultTableModel dm = (DefaultTableModel) tbl_subItem_reports.getModel();
        int tbl_rowCount = dm.getRowCount();
        for (int i = tbl_rowCount - 1; i >= 0; i--) {
            dm.removeRow(i);
        }
        ResultSetMetaData md = rs.getMetaData();
        // cols and columnCount hold the same count, and each row gets cols cells plus the leading
        // serial number.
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
            Vector row = new Vector<Object>(cols);
            row.addElement(rowCount);
            for (int i = 1; i <= cols; i++) {
                row.addElement(rs.getString(i));
            }
            data.add(row);
            rowCount++;
        }
        // Replacing the data vector also replaces the designer's placeholder column titles with
        // the query's column names.
        dm.setDataVector(data, columnNames);
        rowCount = 1;
        InfineLib_2.setNewTableHead(tbl_subItem_reports);
        InfineLib_2.HeaderRenderer_Align(tbl_subItem_reports);
        } catch (Exception e) {
        JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }
    /**
     * Builds every widget and both tab layouts, so it has to run before any other method touches a
     * field. The models set here are placeholders that the loaders replace.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        btnPrint = new JButton();
        tab_Item = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        lbl_Price = new JLabel();
        lbl_ItemName = new JLabel();
        lbl_IitemNo = new JLabel();
        txt_ItemNo = new JTextField();
        txt_ItemName = new JTextField();
        txt_Price = new JTextField();
        lbl_Unit = new JLabel();
        lbl_ItemCode = new JLabel();
        txt_ItemId = new JTextField();
        dtp_ItemDate = new JXDatePicker();
        txt_ItemCode = new JTextField();
        cbo_Unit = new JComboBox<>();
        lbl_Tax = new JLabel();
        txt_Tax = new JTextField();
        jScrollPane1 = new JScrollPane();
        tbl_Item_reports = new JTable();
        jPanel4 = new JPanel();
        jPanel5 = new JPanel();
        lbl_SubItemNo = new JLabel();
        txt_subItemNo = new JTextField();
        dtp_subItemDate = new JXDatePicker();
        lbl_ItemName1 = new JLabel();
        txt_ItemName1 = new JTextField();
        lbl_ItemCode1 = new JLabel();
        txt_ItemCode1 = new JTextField();
        lbl_VolumeNo = new JLabel();
        txt_VolumeNo = new JTextField();
        txt_TotalNos = new JTextField();
        lbl_TotalNos = new JLabel();
        txt_SubItemId = new JTextField();
        txt_ItemId1 = new JTextField();
        lbl_VolumePeriod = new JLabel();
        cbo_VolumePeriod = new JComboBox<>();
        lbl_VolumeDate = new JLabel();
        dtp_VolumeDate = new JXDatePicker();
        jScrollPane2 = new JScrollPane();
        tbl_subItem_reports = new JTable();

        // Closing this window ends the whole JVM, not just the frame.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        PanelAcHead.setBackground(new Color(255, 255, 255));

        btnSave.setBackground(new Color(255, 255, 255));
        // The icons are loaded from /Images on the classpath; ImageIcon rejects a null URL, so a
        // missing image stops construction.
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // A mouse click on Reset fires both this listener and the action listener below, so one
        // click runs the reset sequence twice; activating it from the keyboard runs it once.
        btnReset.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnDelete.setIcon(new ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete and Print start disabled and are enabled by the Edit handler.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setEnabled(false);
        btnPrint.setMaximumSize(new Dimension(75, 23));
        btnPrint.setMinimumSize(new Dimension(75, 23));
        btnPrint.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // The stretchable leading gap pushes the toolbar buttons to the right edge of the header
        // panel.
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addGap(43, 43, 43))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        jPanel3.setPreferredSize(new Dimension(605, 150));

        lbl_Price.setText("Price");

        lbl_ItemName.setText("Item Name");

        lbl_IitemNo.setText("Item  No");

        // Key listeners still receive events while the field is read-only, so Enter opens the item
        // search in either mode.
        txt_ItemNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_ItemNoKeyPressed(evt);
            }
        });

        lbl_Unit.setText("Unit");

        lbl_ItemCode.setText("Item Code");

        // Placeholder entries replaced by loadcombo_Unit before the window is shown.
        cbo_Unit.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        lbl_Tax.setText("Tax");

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(lbl_Price, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_ItemName, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_IitemNo, GroupLayout.DEFAULT_SIZE, 75, Short.MAX_VALUE)
                    .addComponent(lbl_Tax, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_ItemNo, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                    .addComponent(txt_ItemName, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                    .addComponent(txt_Price, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                    .addComponent(txt_Tax))
                .addGap(108, 108, 108)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addComponent(lbl_ItemCode, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(lbl_Unit, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    )
                    .addComponent(txt_ItemId, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 10, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(dtp_ItemDate, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_ItemCode, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_Unit, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_IitemNo)
                    .addComponent(txt_ItemNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_ItemDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_ItemId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_ItemName)
                    .addComponent(txt_ItemName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_ItemCode)
                    .addComponent(txt_ItemCode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_Price)
                    .addComponent(txt_Price, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_Unit)
                    .addComponent(cbo_Unit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_Tax)
                    .addComponent(txt_Tax, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(26, Short.MAX_VALUE))
        );

        // Placeholder grid replaced by MF_Item_Reports on the first reset.
        tbl_Item_reports.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane1.setViewportView(tbl_Item_reports);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, 611, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 611, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, 163, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 168, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // The padded title does not equal Sub Item, so the save and delete handlers treat this tab
        // as the item tab.
        tab_Item.addTab("   Item   ", jPanel1);

        lbl_SubItemNo.setText("Sub Item no");

        // Enter here opens the sub item number search.
        txt_subItemNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_subItemNoKeyPressed(evt);
            }
        });

        lbl_ItemName1.setText("Item Name");

        // Enter here opens the item search by name for linking a sub item.
        txt_ItemName1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_ItemName1KeyPressed(evt);
            }
        });

        lbl_ItemCode1.setText("Item Code");

        // Enter here opens the item search by code for linking a sub item.
        txt_ItemCode1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_ItemCode1KeyPressed(evt);
            }
        });

        lbl_VolumeNo.setText("Volume No");

        lbl_TotalNos.setText("Total Nos");

        lbl_VolumePeriod.setText("Volume Period");

        // Placeholder entries replaced by loadcombo_VolumePeriod in the constructor.
        cbo_VolumePeriod.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        lbl_VolumeDate.setText("Volume Date");

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(lbl_VolumePeriod, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_VolumeNo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_ItemName1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_SubItemNo, GroupLayout.DEFAULT_SIZE, 80, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txt_subItemNo, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_ItemName1, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_VolumeNo, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_VolumePeriod, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 84, Short.MAX_VALUE)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(lbl_ItemCode1, GroupLayout.DEFAULT_SIZE, 80, Short.MAX_VALUE)
                    .addComponent(lbl_TotalNos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(txt_SubItemId, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(txt_ItemId1, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    )
                    .addComponent(lbl_VolumeDate, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                )
                .addGap(29, 29, 29)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(dtp_subItemDate, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_ItemCode1, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_TotalNos, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_VolumeDate, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_SubItemNo)
                    .addComponent(txt_subItemNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dtp_subItemDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_SubItemId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_ItemId1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_ItemName1)
                    .addComponent(txt_ItemName1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_ItemCode1)
                    .addComponent(txt_ItemCode1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_VolumeNo)
                    .addComponent(txt_VolumeNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_TotalNos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_TotalNos))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_VolumePeriod)
                    .addComponent(cbo_VolumePeriod, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_VolumeDate)
                    .addComponent(dtp_VolumeDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Placeholder grid replaced by subItem_Reports in the constructor.
        tbl_subItem_reports.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane2.setViewportView(tbl_subItem_reports);

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane2))
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 192, Short.MAX_VALUE)
                .addContainerGap())
        );

        // btnSaveActionPerformed and btnDeleteActionPerformed compare the selected tab title with
        // this exact text, so renaming it changes which table Save and Delete act on.
        tab_Item.addTab("Sub Item", jPanel4);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tab_Item))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(tab_Item)
                .addContainerGap())
        );

        // pack sizes the frame to the preferred sizes of the layouts above.
        pack();
    }

    /**
     * Sends Save to the sub item or item writer based on the selected tab's title; any title other
     * than Sub Item goes to the item writer.
     */
    private void btnSaveActionPerformed( ActionEvent evt) {
         try {
            if (tab_Item.getTitleAt(tab_Item.getSelectedIndex()).equals("Sub Item")) {
                Save_subItem();
            } else {
                Save_Item();
            }
        } catch (Exception e) {
            // The exception object itself is shown, so the dialog includes its class name as well
            // as its message.
            JOptionPane.showMessageDialog(this, e);
        }
}

    /**
     * This switches to edit mode. It clears the item fields and makes ItemNo and SubItemNo
     * editable for searching. The Save icon turns to Update, and Delete and Print are enabled. With Edit
     * disabled, Save_Item and Save_subItem take their update branch.
     */
    private void btnEditActionPerformed( ActionEvent evt) {
        try {
            // Only the item form is cleared here; the sub item fields keep their values while the
            // mode changes.
            Refresh_Item();
            txt_ItemNo.requestFocus();
            txt_ItemNo.setEditable(true);
            txt_subItemNo.setEditable(true);
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            btnSave.setToolTipText("Update");
            btnEdit.setEnabled(false);
            btnDelete.setEnabled(true);
            btnPrint.setEnabled(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
}

    /**
     * Routes a mouse click to the same reset sequence as the action listener.
     */
    private void btnResetMouseClicked( MouseEvent evt) {
       try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
}

    /**
     * Returns the window to new-record mode. Each number is proposed after its form is cleared,
     * because the refresh methods empty the number fields.
     */
    private void btnResetActionPerformed( ActionEvent evt) {
      try {
                Refresh_SubItem();
                subItem_Reports();
                set_subItemNo();
                Refresh_Item();
                 set_ItemNo();
                // The number fields are made read-only again, so in new-record mode they only show
                // numbers computed by set_ItemNo and set_subItemNo.
                txt_ItemNo.setEditable(false);
                txt_subItemNo.setEditable(false);
                Reset_Btn();
                MF_Item_Reports();
        } catch (Exception e) {
                JOptionPane.showMessageDialog(this, e.getMessage());
        }
}

    /**
     * Deletes the loaded record of the selected tab after confirmation, and only in edit mode with
     * a hidden id present; otherwise it shows a refusal message.
     */
    private void btnDeleteActionPerformed( ActionEvent evt) {
       try {
            if (tab_Item.getTitleAt(tab_Item.getSelectedIndex()).equals("Sub Item")) {
                SubItemNo=txt_subItemNo.getText();
                SubItemId = txt_SubItemId.getText();
                if (!btnEdit.isEnabled() && !SubItemId.isEmpty()) {
                    int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Delete_response == JOptionPane.YES_OPTION) {
                        // The WHERE needs both the id and the number in the field. If a record
                        // with SubItemId 12 and number 5 is loaded and the field is changed to 6,
                        // no row matches and nothing is removed.
                        sql = "Delete from M_SubItem where SubItemId = ? and SubItemNo =?";
                         System.out.println(sql);
                        executeUpdate(sql, SubItemId, SubItemNo);
                        sql="";
                        btnResetActionPerformed(null);
                    }
                } else {
                    JOptionPane.showMessageDialog(this,"can't delete");
                }
            } else {
                ItemNo = txt_ItemNo.getText();
                ItemId = txt_ItemId.getText();
                if (!btnEdit.isEnabled() && !ItemId.isEmpty()) {
                    int Delete_response = JOptionPane.showConfirmDialog(null, "Do you want to Delete?", "Delete", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (Delete_response == JOptionPane.YES_OPTION) {
                        // Same rule for items: the loaded ItemId and the current text of
                        // txt_ItemNo must both match the row.
                        sql = "Delete from M_Item where ItemId = ? and ItemNo =?";
                         System.out.println(sql);
                        executeUpdate(sql, ItemId, ItemNo);
                        sql="";
                        btnResetActionPerformed(null);
                    }
                } else {
                     JOptionPane.showMessageDialog(this,"can't delete");
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
}

    private void btnPrintActionPerformed( ActionEvent evt) {
 
}

    /**
     * On Enter, searches M_Item for item numbers containing the typed text and loads the chosen
     * row into the item form.
     */
    private void txt_ItemNoKeyPressed( KeyEvent evt) {
      try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_ItemNo.getText();
                str.append(strSearch);
                strSearch = "";                
                sql = "select ItemId,ItemDate,ItemNo,ItemName as Name,ItemCode as Code,Price,Unit from M_Item"
                        + " where ItemNo LIKE '%" + str.toString().replace("'", "''") + "%'  order by ItemId asc";
            SearchDlgForm sdf = new SearchDlgForm(this, true);
            // The dialog receives both the typed text and the query. Its choice is read from
            // IdValue1 right after setVisible returns.
            sdf.setTable(str.toString(), sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Receipt No");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 150);
           sdf.setVisible(true); 
                // A chosen id other than 0 loads that row; IdValue1 text that isn't a number
                // throws into the catch.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    this.set_ItemNo_fill_Fields(Integer.parseInt(sdf.IdValue1));
                }
                // IdValue1 is put back to 0 after use.
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
}

    /**
     * On Enter, searches sub items by number, joined to their items, and loads the chosen one
     * through set_subItemNo_fill_Fields.
     */
    private void txt_subItemNoKeyPressed( KeyEvent evt) {
    try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_subItemNo.getText();
                str.append(strSearch);
                strSearch = "";                
                // Quotes in the typed text are doubled, as in the item search, and the join lists
                // only sub items that have a matching item.
                sql = "select SubItemId,M_SubItem.ItemId,SubItemNo,SubItemDate,VolumeNo,TotalNos,M_Item.ItemName,M_Item.ItemCode from M_SubItem inner join M_Item On M_Item.ItemId = M_SubItem.ItemId where SubItemNo LIKE '%" + str.toString().replace("'", "''") + "%'  order by SubItemId asc";
                System.out.println(sql);
                SearchDlgForm sdf = new SearchDlgForm(this, true);
                sdf.setTable(str.toString(), sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search Item No");
                sdf.setLocation(100, 300);
                sdf.setSize(450, 150);
               sdf.setVisible(true); 
                // A non-zero id loads that sub item; 0 leaves the form as it is.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    this.set_subItemNo_fill_Fields(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Enter searches M_Item by ItemName, using the text typed in txt_ItemName1. A choice copies
     * the item's code, id and name, which links the sub item being entered.
     */
    private void txt_ItemName1KeyPressed( KeyEvent evt) {
      try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_ItemName1.getText();
                str.append(strSearch);
                strSearch = "";                
                sql = "select ItemId,ItemDate,ItemNo,ItemName as Name,ItemCode as Code,Price,Unit from M_Item"
                        + " where ItemName LIKE '%" + str.toString().replace("'", "''") + "%'  order by ItemId asc";
            SearchDlgForm sdf = new SearchDlgForm(this, true);
            sdf.setTable(str.toString(), sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Item Name");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 150);
           sdf.setVisible(true); 
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_Item_fill_Fields(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Enter searches M_Item using the text of txt_ItemCode1, matched against the column in the
     * query below. A choice fills the shared item fields through set_Item_fill_Fields.
     */
    private void txt_ItemCode1KeyPressed( KeyEvent evt) {
     try {
            if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                StringBuilder str = new StringBuilder();
                String strSearch = txt_ItemCode1.getText();
                str.append(strSearch);
                strSearch = "";                
                sql = "select ItemId,ItemDate,ItemNo,ItemName as Name,ItemCode as Code,Price,Unit from M_Item"
                        + " where ItemCode LIKE '%" + str.toString().replace("'", "''") + "%'  order by ItemId asc";
            SearchDlgForm sdf = new SearchDlgForm(this, true);
            sdf.setTable(str.toString(), sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Item Code");
            sdf.setLocation(100, 300);
            sdf.setSize(450, 150);
            sdf.setVisible(true); 
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_Item_fill_Fields(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Applies the Nimbus look and feel when it is installed and otherwise keeps the default,
     * logging any failure, then creates and shows the window on the event dispatch thread.
     */
    public static void main(String args[]) {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Mgzn_Item.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Mgzn_Item.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Mgzn_Item.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Mgzn_Item.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new Mgzn_Item().setVisible(true);
            }
        });
    }
    private JPanel PanelAcHead;
    private JButton btnDelete;
    private JButton btnEdit;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btnSave;
    /**
     * Declared raw, holding ComboItem entries after loadcombo_Unit runs; Save_Item casts the
     * selection back to ComboItem.
     */
    private JComboBox cbo_Unit;
    private JComboBox cbo_VolumePeriod;
    private JXDatePicker dtp_ItemDate;
    private JXDatePicker dtp_VolumeDate;
    private JXDatePicker dtp_subItemDate;
    private JPanel jPanel1;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JLabel lbl_IitemNo;
    private JLabel lbl_ItemCode;
    private JLabel lbl_ItemCode1;
    private JLabel lbl_ItemName;
    private JLabel lbl_ItemName1;
    private JLabel lbl_Price;
    private JLabel lbl_SubItemNo;
    private JLabel lbl_Tax;
    private JLabel lbl_TotalNos;
    private JLabel lbl_Unit;
    private JLabel lbl_VolumeDate;
    private JLabel lbl_VolumeNo;
    private JLabel lbl_VolumePeriod;
    private JTabbedPane tab_Item;
    private JTable tbl_Item_reports;
    private JTable tbl_subItem_reports;
    private JTextField txt_ItemCode;
    private JTextField txt_ItemCode1;
    /**
     * Hidden key of the loaded item. Empty means no item is loaded, which in new-record mode sends
     * Save_Item to the insert branch; Save_subItem also reads it as the sub item's ItemId.
     */
    private JTextField txt_ItemId;
    private JTextField txt_ItemId1;
    private JTextField txt_ItemName;
    private JTextField txt_ItemName1;
    private JTextField txt_ItemNo;
    private JTextField txt_Price;
    /**
     * Hidden key of the loaded sub item, filled only by set_subItemNo_fill_Fields and tested by
     * Save_subItem and the Delete handler.
     */
    private JTextField txt_SubItemId;
    private JTextField txt_Tax;
    private JTextField txt_TotalNos;
    private JTextField txt_VolumeNo;
    private JTextField txt_subItemNo;
}
