/*
 * Builds a closing-stock report panel. It runs one aggregate SQL query over a stock view, fills
 * tbl_Stock with one numbered row per group, and appends total, profit and created-by footer rows.
 * The constructor copies connection settings from Global_2 into InfineLib_2, opens a DbConn, fills
 * the ItemWise/Batch combo and does the first load. SetTable_Stock_Batch_And_ItemWise is the
 * single rebuild path, called again from each filter keystroke, the combo listener and Reset. The
 * query text depends on shared state: the four search fields, the Stock_Types id stored by the
 * combo listener, and Global_2's company type, company id and financial year.
 */
package Reports;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.Excel_Export;
import InfineLib.Excel_Opener;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

public class Closing_Stock extends javax.swing.JPanel {

      

    /**
     * Formats the footer totals with exactly two decimals and no grouping separators, so 1234.5
     * prints as 1234.50 and 0.5 prints as 0.50.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    
     /**
      * The one connection for this panel; its stmt runs the report query and every Enter lookup,
      * one after another on the same Statement.
      */
     InfineLib.DbConn con;
         /**
          * Read from Global_2 once, when the field initializers run before the constructor body,
          * and applied to the panels, table header and scroll viewport in Style_Form.
          */
         Color  light_blue=Global_2.light_blue;
   
    final int SlNo_Field = 0;
    final int VoucherNo_Field  = 1;
    final int Date_Field = 2;
    final int AcHead_Field = 3;

    final int AcGroupName_Field = 4;
    final int Cr_Field = 5;
   
 
    final int Dr_Field  = 6;
    final int Narration_Field = 7;

  
    String Cr;
    String Dr;


    float Diff_CrDr;
    float DrTotal;
    float CrTotal;


    
    Vector data = new Vector();
    Vector<String> columnNames = new Vector<String>();
       
    private int currentRow  = 0;
    /**
     * Serial number written into the Slno column; the rebuild sets it to 1 before and after
     * filling, so each rebuild numbers its rows from 1.
     */
    private int rowCount    = 1;
 

    /**
     * Scratch SQL text shared by the rebuild and the Enter lookups. In the rebuild, sql holds the
     * SELECT, sql2 the WHERE prefix ending in 'and ', and sql3 the company and financial-year
     * conditions with GROUP BY and ORDER BY. All three are assigned on every rebuild, so nothing
     * carries over from a lookup or an earlier call.
     */
    String sql   = "";
    String sql1   = "";
    String sql2   = "";
    String sql3   = "";
    String GroupUnderId;
    String From;
    String To  ;

    String BillNo ;
    
    /**
     * Grouping choice as a ComboItem id: "1" for ItemWise and "2" for Batch. It starts as "0", and
     * the constructor does not copy the combo's preselection into it, so the first load takes the
     * non-"1" branch of the GROUP BY choice until the combo listener sets it.
     */
    String Stock_Types = "0";
    String CustomerId ;
    
    String ItemName ;
    String Category ;
    String Brand;
    String Barcode;

    ResultSet rs;
  
    
    /**
     * Timestamp of the most recent rebuild, written into the created-by footer row.
     */
    String PrintDate = "" ;
    /** Creates new form Closing_Stock */
    public Closing_Stock() {
        
        // Creates the Swing components first; every later step in the constructor works on them.
        initComponents();
        // Host, database name and credentials are copied from Global_2 into InfineLib_2's static
        // fields ahead of the DbConn construction below.
        InfineLib_2.localhost  = Global_2.localhost;
         InfineLib_2.DatabaseName  = Global_2.DatabaseName;
        InfineLib_2.DUName   = Global_2.UName;
        InfineLib_2.DPwd    = Global_2.UPwd;

        
        con = new DbConn();
       
        // Filled before the company-type check so there are ComboItems for setSelectedValue to
        // choose from.
        Stock_Types_loadcombo();
       
        // For company type 27 the combo is shown and Batch (id 2) is preselected. For any other
        // type it is hidden and ItemWise (id 1) is preselected, so those users have no control to
        // change the grouping.
        if(Global_2.Com_Type_Id == 27)
        {
          
            cbo_Stock_Types.setVisible(true);            
            InfineLib_2.setSelectedValue(cbo_Stock_Types,2);
        }
        else 
        {
            
            cbo_Stock_Types.setVisible(false);
            InfineLib_2.setSelectedValue(cbo_Stock_Types,1);
        }
       
        
        System.out.println("aaaaaa");
        // First load of the report. It runs before the combo listener is attached, with
        // Stock_Types still at its initial "0".
        SetTable_Stock_Batch_And_ItemWise();
        System.out.println("bbbbb");
     
        // The id fields are written only by the Enter lookups and stay hidden; the report filters
        // on the visible text fields.
        txt_ItemID.setVisible(false);
        txt_BrandId.setVisible(false);
        txt_CategoryId.setVisible(false);
        txt_ItemName.requestFocus();
        
        btnToolsTipText();
        Style_Form();
        
        
        // Attached last, so filling and preselecting the combo above do not fire this listener and
        // trigger extra rebuilds while the panel is still being built.
        cbo_Stock_Types.addActionListener(new Closing_Stock.Stock_Combo_ActionListener());
        
    }

    // Doubles single quotes so typed text can't break out of an SQL string literal
    private static String escapeSql(String text) {
        // Doubles each single quote so the value can sit inside a quoted SQL literal; for example
        // it's becomes it''s. A null argument comes back as null.
        return text == null ? null : text.replace("'", "''");
    }
   
    
    /**
     * Applies the shared light blue to the outer panels, table header and scroll viewport, removes
     * the header border and gives each text field a RoundedCornerBorder. It only changes
     * appearance and relies on initComponents having created every component it touches.
     */
    private void Style_Form()
    {
       
        
       jPanel1.setBackground(light_blue);
       jPanel5.setBackground(light_blue);
        
                
        tbl_Stock.getTableHeader().setBackground(light_blue);
        tbl_Stock.getTableHeader().setBorder(BorderFactory.createEmptyBorder());
        
        
        jScrollPane5.getViewport().setBackground(light_blue);
        jScrollPane5.setBorder(new  LineBorder(Color.WHITE,1));
      

        txt_ItemID.setBorder(new RoundedCornerBorder());
        txt_ItemName.setBorder(new RoundedCornerBorder());
        txt_BrandId.setBorder(new RoundedCornerBorder());
        txt_BrandName.setBorder(new RoundedCornerBorder());
        txt_CategoryId.setBorder(new RoundedCornerBorder());
        txt_Category.setBorder(new RoundedCornerBorder());
        txt_Barcode.setBorder(new RoundedCornerBorder());

        
           PanelAcHead.setBackground(light_blue);
           jPanel1.setBackground(light_blue);
         javax.swing.table.DefaultTableCellRenderer rightRenderer = new javax.swing.table.DefaultTableCellRenderer();
        rightRenderer.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        
        javax.swing.table.DefaultTableCellRenderer LeftRenderer = new javax.swing.table.DefaultTableCellRenderer();
        LeftRenderer.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);

        javax.swing.table.DefaultTableCellRenderer CenterRenderer = new javax.swing.table.DefaultTableCellRenderer();
        CenterRenderer.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    }
    
     /**
      * Sets the toolbar tooltips and makes the buttons flat. With border, content area, focus ring
      * and opacity turned off, only the icons set in initComponents are drawn.
      */
     public void btnToolsTipText()
    {
        
        
        // tooltips in Tool bar button 

        
       
        btnEdit.setToolTipText("<html><b><font color=blue>Edit</font></b></html>");
        btnPrint.setToolTipText("Print");
        btnReset.setToolTipText("Reset");
        btnExport.setToolTipText("Export");
       

    //    -------------------export---------------------
        btnExport.setBorderPainted(false);
        btnExport.setContentAreaFilled(false);
        btnExport.setFocusPainted(false);
        btnExport.setOpaque(false);

        //----------------------edit------------------
    
        btnEdit.setBorderPainted(false);
        btnEdit.setContentAreaFilled(false);
        btnEdit.setFocusPainted(false);
        btnEdit.setOpaque(false);
        
    // ---------------------------reset-----------------------
    
        btnReset.setBorderPainted(false);
        btnReset.setContentAreaFilled(false);
        btnReset.setFocusPainted(false);
        btnReset.setOpaque(false);
    
    // -------------------------print---------------------------
        btnPrint.setBorderPainted(false);
        btnPrint.setContentAreaFilled(false);
        btnPrint.setFocusPainted(false);
        btnPrint.setOpaque(false);
            
            // Send Button
        btn_Send.setBorderPainted(false);
        btn_Send.setContentAreaFilled(false);
        btn_Send.setFocusPainted(false);
        btn_Send.setOpaque(false);

    }

    /**
     * Restores the toolbar after a reset: Edit is enabled again and Print is disabled. Export
     * keeps whatever state btnEditActionPerformed last gave it.
     */
    private void Reset_Btn()
    {
        
        
        btnEdit.setEnabled(true);

        btnPrint.setEnabled(false);
    }
    
    /**
     * Clears every search field, the hidden id fields included, restores the company-type default
     * selection in the combo and reloads the report with no text filters.
     */
    private void Reset_Stock()
    {
       
        txt_ItemName.setText(null);
        txt_ItemID.setText(null);
        txt_BrandId.setText(null);
        txt_BrandName.setText(null);
        txt_Category.setText(null);
        txt_CategoryId.setText(null);
        txt_Barcode.setText(null);
        txt_ItemName.requestFocus();
        
        // Same preselection rule as the constructor, keyed on company type 27.
        if(Global_2.Com_Type_Id == 27)
        {
            
            InfineLib_2.setSelectedValue(cbo_Stock_Types,2);
        }
        else
        {
            
            InfineLib_2.setSelectedValue(cbo_Stock_Types,1);
        }
        
       
        txt_ItemName.requestFocus();
           // With every field empty the rebuild takes the final else of the filter chain, so the
           // table lists all groups for the current company and financial year.
           SetTable_Stock_Batch_And_ItemWise();
 

    }
   
    
    /**
     * Replaces the designer's placeholder entries with two ComboItems. Their ids, "1" and "2", are
     * the values the combo listener copies into Stock_Types and the rebuild compares against.
     */
    private void Stock_Types_loadcombo()
    {
         try
      {
        
       
        cbo_Stock_Types.removeAllItems();
        cbo_Stock_Types.addItem(new ComboItem("1","ItemWise"));
        cbo_Stock_Types.addItem(new ComboItem("2","Batch"));
      }
       
      catch (Exception e)
      {
        JOptionPane.showMessageDialog(this,"Error" + e.getMessage());
      }
    }
     
    /**
     * Rebuilds the whole report. It joins SELECT, WHERE prefix and company/year conditions with
     * grouping into one SQL string and runs it on con.stmt. It then replaces the model's rows and
     * columns with the result, appends totals and footer rows, and re-applies column widths and
     * renderers. Any exception is shown in a dialog and the method returns, leaving the table in
     * whatever state it had reached.
     */
    private void SetTable_Stock_Batch_And_ItemWise() {
        
         try
      {
        
         // Filters are read fresh from the text fields on every call and quote-escaped before
         // being spliced into LIKE patterns; an empty field contributes no condition.
         ItemName = escapeSql(txt_ItemName.getText());
         Category = escapeSql(txt_Category.getText());
         Brand = escapeSql(txt_BrandName.getText());
         Barcode = escapeSql(txt_Barcode.getText());
         System.out.println("werwe");
        sql = "";
        sql2 = "";
        
          System.out.println("Global.Reports_Id " + Global_2.Reports_Id);
          System.out.println("Global.Com_Type_Id-" +  Global_2.Com_Type_Id);
          
          
       // Default item-wise query over vw_stockview_all2. Qty is the net movement: opening +
       // purchase + sales return − sales − damage − purchase return − MF source + MF destination,
       // each summed with Abs so the stored sign does not matter. Example: 10 + 5 + 1 − 4 − 1 − 2
       // − 0 + 3 = 12.
       sql = "SELECT  ISNULL(MAX(ItemCode),' ') AS 'Item Code' ,ISNULL(MAX(Com_Code),' ') AS 'HSN',MAX(ItemName)as 'ItemName' ,isnull(max(Barcode),'') as 'Barcode', ISNULL(MAX(Brand),' ') AS 'Brand', ISNULL(MAX(Category),' ') AS 'Category', CAST(MAX( MRPRate) as decimal(10,2))as MRP,  " ;
       sql = sql + "(sum(Abs(ISNULL(ItemQty,0)))+sum(Abs(ISNULL(PurchaseQty,0)))+sum(Abs(ISNULL(SalesRtrnQty,0)))-sum(Abs(ISNULL(SalesQty,0)))-sum(Abs(ISNULL(DamageQty,0)))-sum(Abs(ISNULL(PurRtrnQty,0))))-sum(Abs(ISNULL(MF_Source_Qty,0)))+sum(Abs(ISNULL(MF_Destination_Qty,0))) as 'Qty', " ;

       // Stock Value multiplies MAX(P_Rate) by the bracketed first six movement terms, then
       // applies the two MF sums with the same signs, cast to decimal(10,2). SRate Value does the
       // same with MAX(SalesRate). With rate 20, the six terms netting 12 and both MF sums 0,
       // Stock Value is 240.00.
       sql = sql + "CAST(MAX(P_Rate)as decimal(10,2)) as PRate,CAST(MAX(P_Rate)*(sum(Abs(ISNULL(ItemQty,0)))+sum(Abs(ISNULL(PurchaseQty,0)))+sum(Abs(ISNULL(SalesRtrnQty,0)))-sum(Abs(ISNULL(SalesQty,0)))-sum(Abs(ISNULL(DamageQty,0)))-sum(Abs(ISNULL(PurRtrnQty,0))))-sum(Abs(ISNULL(MF_Source_Qty,0)))+sum(Abs(ISNULL(MF_Destination_Qty,0)))as decimal(10,2)) as 'Stock Value', CAST(MAX(SalesRate)as decimal(10,2)) as 'Sale Rate'," ;
       sql = sql + "CAST(MAX(SalesRate)* (sum(Abs(ISNULL(ItemQty,0)))+sum(Abs(ISNULL(PurchaseQty,0)))+sum(Abs(ISNULL(SalesRtrnQty,0)))-sum(Abs(ISNULL(SalesQty,0)))-sum(Abs(ISNULL(DamageQty,0)))-sum(Abs(ISNULL(PurRtrnQty,0))))-sum(Abs(ISNULL(MF_Source_Qty,0)))+sum(Abs(ISNULL(MF_Destination_Qty,0)))as decimal(10,2)) as 'SRate Value'" ;
       // No WHERE keyword here: sql2 always supplies it, and sql3 supplies the conditions that
       // follow sql2's trailing 'and '.
       sql = sql + " FROM vw_stockview_all2 ";
       
       
      
        // Company type 27 replaces the whole SELECT with a batch-level query over
        // VW_Item_Batchwise_StockView. It returns each movement sum as its own column and the net
        // quantity, by the same formula, as BQty cast to numeric(32,2). Its column list and
        // aliases differ from the default query, and the table's columns follow whichever query
        // ran.
        if(Global_2.Com_Type_Id == 27){
              sql = "   SELECT  ISNULL(MAX(ItemCode),' ') AS ItemCode ,ISNULL(MAX(BatchNo),' ') AS BatchNo ,MAX(ItemName)as ItemName , " +
                    "ISNULL(MAX(Brand),' ') AS 'Brand', " +
                    "ISNULL(MAX(Category),' ') AS 'Category'," +
                    "ISNULL(MAX(Barcode),' ') AS 'Barcode', " +
                    " MAX(SalesRate) as SalesRate," +
                    "MAX(P_Rate) as PurchaseRate, " +
                    "MAX( MRPRate)as MRPRate, " +
                    "sum(Abs(ISNULL(ItemQty,0))) as Open_Qty, " +
                    "sum(Abs(ISNULL(PurchaseQty,0))) as P_Qty,sum(Abs(ISNULL(PurRtrnQty,0))) as PurRtrnQty, sum(Abs(ISNULL(SalesQty,0))) as Sales_Qty," +
                    " sum(Abs(ISNULL(SalesRtrnQty ,0))) as SalesRtrnQty, " +
                    "sum(Abs(ISNULL(MF_Source_Qty,0))) as MF_Source_Qty,sum(Abs(ISNULL(MF_Destination_Qty,0))) as MF_Destination_Qty,sum(Abs(ISNULL(DamageQty,0))) as Damage_Qty," +
                    " cast((sum(Abs(ISNULL(ItemQty,0)))+sum(Abs(ISNULL(PurchaseQty,0)))+sum(Abs(ISNULL(SalesRtrnQty,0)))-sum(Abs(ISNULL(SalesQty,0)))-sum(Abs(ISNULL(DamageQty,0)))-sum(Abs(ISNULL(PurRtrnQty,0))))-sum(Abs(ISNULL(MF_Source_Qty,0)))+sum(Abs(ISNULL(MF_Destination_Qty,0))) as numeric(32,2))  as BQty, " +
                    "    ISNULL(MAX(M_Level),0) as M_Level " +
                    " FROM VW_Item_Batchwise_StockView  " ;
          
             
          
       }
                     
        // Filter on whichever search fields are filled
        if(!ItemName.isEmpty() && Category.isEmpty() && Brand.isEmpty() && Barcode.isEmpty())
        {
             
           // Each of the sixteen filled/empty combinations of the four fields has its own branch,
           // with the all-empty case as the final else. Every prefix ends in 'and ' so sql3's
           // conditions can follow directly. The two arms of each branch differ only in spacing or
           // keyword case, so the filter text does not depend on company type.
           if(Global_2.Com_Type_Id == 27){
           sql2 = " where ItemName like '%"+ ItemName +"%' and " ; 
          }
          else{
          sql2 = " where ItemName like '%"+ ItemName +"%' and  " ; 
          }    
         }
        else if(ItemName.isEmpty() && !Category.isEmpty() && Brand.isEmpty() && Barcode.isEmpty())
        {
            
          if(Global_2.Com_Type_Id == 27){
               sql2 = " where Category LIKE '%"+ Category +"%' and " ;        
          }
          else{
                sql2 = " where Category LIKE '%"+ Category +"%'  and " ;              
           }
         }
        else if(ItemName.isEmpty() && Category.isEmpty() && !Brand.isEmpty() && Barcode.isEmpty())
        {
             
           if(Global_2.Com_Type_Id == 27){
               sql2 = " where Brand like '%"+ Brand +"%' and " ;         
          }
          else{
               sql2 = " where Brand LIKE '%"+ Brand +"%' and " ;        
           }
         }
        else if(!ItemName.isEmpty() && !Category.isEmpty() && Brand.isEmpty() && Barcode.isEmpty())
        {
           
            if(Global_2.Com_Type_Id == 27){
                // Example: item "pen" and category "ink" give " where ItemName like '%pen%' and
                // Category like '%ink%' and ". With % on both sides, LIKE matches the text
                // anywhere in the column.
                sql2 =    " where ItemName like '%"+ ItemName +"%' and Category like '%"+ Category+"%' and "  ; 
              }
            else{
                 sql2 =    " where ItemName like '%"+ ItemName +"%' and Category like '%"+ Category+"%' and "  ; 
             }       
           
         }
        else if(!ItemName.isEmpty() && Category.isEmpty() && !Brand.isEmpty() && Barcode.isEmpty())
        {
             
           if(Global_2.Com_Type_Id == 27){
                sql2 =    " where ItemName like '%"+ ItemName +"%' and Brand like '%"+ Brand +"%' and  "  ; 
                
           }
          else{
                 sql2 =    " where ItemName like '%"+ ItemName +"%' and Brand like '%"+ Brand +"%' and  "  ; 
           }     
        
         }
        else if(!ItemName.isEmpty() && !Category.isEmpty() && !Brand.isEmpty() && Barcode.isEmpty())
        {
         
            if(Global_2.Com_Type_Id == 27){
                sql2 =    " where ItemName like '%"+ ItemName +"%' and Category like '%"+ Category +"%' and Brand like '%"+ Brand +"%' and  "  ; 
            }
            else{
                sql2 =    " where ItemName like '%"+ ItemName +"%' and Category like '%"+ Category +"%' and Brand like '%"+ Brand +"%' and  "  ; 
            }    
         
         }
         else if(ItemName.isEmpty() && !Category.isEmpty() && !Brand.isEmpty() && Barcode.isEmpty())
        {
          
           if(Global_2.Com_Type_Id == 27){
               sql2 =    " where Category like '%"+ Category +"%' and Brand like '%"+ Brand +"%' and  "  ; 
           }
           else{
                sql2 =    " where Category  like '%"+ Category +"%' and Brand  like '%"+ Brand +"%' and  "  ; 
              }       
         
         }
         else if(!ItemName.isEmpty() && Category.isEmpty() && Brand.isEmpty() && !Barcode.isEmpty())
        {
             
           if(Global_2.Com_Type_Id == 27){
                // Barcode is also matched by substring, so a partial code selects every barcode
                // that contains it.
                sql2 =    " where ItemName like '%"+ ItemName +"%' and Barcode like '%"+ Barcode +"%' and "  ; 
              }
            else{
                 sql2 =    " where ItemName like '%"+ ItemName +"%' and Barcode like '%"+ Barcode +"%'  and "  ; 
            }     
           
         }
         else if(ItemName.isEmpty() && !Category.isEmpty() && Brand.isEmpty() && !Barcode.isEmpty())
        {
          
            if(Global_2.Com_Type_Id == 27){
                 sql2 =    " where Category LIKE '%"+ Category +"%' and Barcode like '%"+ Barcode +"%' and "  ; 
              }
            else{
                 sql2 =    " where Category LIKE '%"+ Category +"%'  and Barcode like '%"+ Barcode +"%' and "  ; 
               }
            
         }
         else if(ItemName.isEmpty() && Category.isEmpty() && !Brand.isEmpty() && !Barcode.isEmpty())
        {
            
           if(Global_2.Com_Type_Id == 27){
                sql2 =    " where Brand like '%"+ Brand +"%' and Barcode like '%"+ Barcode +"%' and "  ; 
             }
          else{
                 sql2 =    " where Brand LIKE '%"+ Brand +"%' and Barcode like '%"+ Barcode +"%' and "  ; 
          }
           
         }
         else if(!ItemName.isEmpty() && !Category.isEmpty() && Brand.isEmpty() && !Barcode.isEmpty())
        {
            if(Global_2.Com_Type_Id == 27){
                sql2 =    " where ItemName like '%"+ ItemName +"%' and Category like '%"+ Category+"%' and Barcode like '%"+ Barcode +"%' and "  ; 

            }
            else{
                   sql2 =    " where ItemName like '%"+ ItemName +"%' and Category like '%"+ Category+"%' and Barcode like '%"+ Barcode +"%' and "  ; 
            } 
          
         }
         else if(!ItemName.isEmpty() && Category.isEmpty() && !Brand.isEmpty() && !Barcode.isEmpty())
        {
            
            if(Global_2.Com_Type_Id == 27){
                    sql2 =    " where ItemName like '%"+ ItemName +"%' and Brand like '%"+ Brand +"%' and  Barcode like '%"+ Barcode +"%' and "  ; 
            }
           else{
                    sql2 =    " where ItemName like '%"+ ItemName +"%' and Brand like '%"+ Brand +"%' and  Barcode like '%"+ Barcode +"%' and "  ; 
              }      
        
         }
         else if(!ItemName.isEmpty() && !Category.isEmpty() && !Brand.isEmpty() && !Barcode.isEmpty())
        {
            
            if(Global_2.Com_Type_Id == 27){
                sql2 =    " where ItemName like '%"+ ItemName +"%' and Category like '%"+ Category +"%' and Brand like '%"+ Brand +"%' and  Barcode like '%"+ Barcode +"%' and "  ; 

            }
           else{
                sql2 =    " where ItemName like '%"+ ItemName +"%' and Category like '%"+ Category +"%' and Brand like '%"+ Brand +"%' and  Barcode like '%"+ Barcode +"%' and "  ; 
            }     
            
         }
        else if(ItemName.isEmpty() && !Category.isEmpty() && !Brand.isEmpty() && !Barcode.isEmpty())
        {
           if(Global_2.Com_Type_Id == 27){
                 sql2 =    " where Category like '%"+ Category +"%' and Brand like '%"+ Brand +"%' and  Barcode like '%"+ Barcode +"%' and "  ; 

          }
          else{
                sql2 =    " where Category  like '%"+ Category +"%' and Brand  like '%"+ Brand +"%' and  Barcode like '%"+ Barcode +"%' and "  ; 
            }     
           
         }
        else if(ItemName.isEmpty() && Category.isEmpty() && Brand.isEmpty() && !Barcode.isEmpty())
        {
           if(Global_2.Com_Type_Id == 27){
                 // Barcode alone is the last single-field case before the all-empty else.
                 sql2 =    " where Barcode like '%"+ Barcode +"%' and "  ; 
            }
            else{
                   sql2 =    " where Barcode like '%"+ Barcode +"%' and "  ; 
             }    
          
         }

         else
         {
        
             
             if(Global_2.Com_Type_Id == 27){
                // All fields empty: the WHERE clause holds only the company and financial-year
                // conditions from sql3.
                sql2 = " where "; 
             }
             else{
                 sql2 = " where  ";    }
      }
   //--------------------------------------on stock type------------------------------------------------------------------------------------------------     
           System.out.println("Stock_Types-" + Stock_Types);
        
        
       // matches is a whole-string regex test, which here amounts to Stock_Types equal to "1"; the
       // initial "0" and Batch's "2" both fall to the else.
       if(Stock_Types.matches("1")){
         
                if(Global_2.Com_Type_Id == 27){
                    // Item-wise grouping is by ItemId; under type 27 the rows are ordered by
                    // ItemName and then BatchNo.
                    sql3 = "  VW_Item_Batchwise_StockView.CompanyId ='"+Global_2.COM_ID+"' and VW_Item_Batchwise_StockView.FinyearID = '"+Global_2.FIN_ID+"'   group by ItemId order by ItemName,BatchNo ";         
                }
                else{
                      sql3 = "  vw_StockView_All2.CompanyId='"+Global_2.COM_ID+"' and vw_StockView_All2.FinyearID = '"+Global_2.FIN_ID+"'   group by ItemId order by ItemName ";         
                }    
              }
        else {
                
                
               if(Global_2.Com_Type_Id == 27){
              
                     // Any other Stock_Types under type 27 groups by Item_MId instead of ItemId.
                     // For other company types both branches group by ItemId, so the combo choice
                     // leaves their query unchanged.
                     sql3 = "  VW_Item_Batchwise_StockView.CompanyId ='"+Global_2.COM_ID+"' and VW_Item_Batchwise_StockView.FinyearID = '"+Global_2.FIN_ID+"'  group by Item_MId order by ItemName,BatchNo ";         
               }
               else{
                     sql3 = " vw_StockView_All2.CompanyId = '"+Global_2.COM_ID+"' and  vw_StockView_All2.FinyearID = '"+Global_2.FIN_ID+"'  group by ItemId order by ItemName ";    
               }
                    
             }
         

        // Example for a company type other than 27, item "pen" and Stock_Types "1": the SELECT
        // text, then " where ItemName like '%pen%' and ", then the CompanyId and FinyearID
        // equalities from Global_2.COM_ID and Global_2.FIN_ID, ending with group by ItemId order
        // by ItemName.
        sql = sql + sql2 + sql3 ;
        sql2 = "";
        System.out.println("Stock- " + sql);
        
        // Runs on the shared Statement. Under JDBC, a new execute on that Statement closes this
        // ResultSet, so no other query may run until the loop below has finished reading it. The
        // local rs hides the field of the same name.
        ResultSet rs = con.stmt.executeQuery(sql);
        
        sql = "";
        sql2 = "";

        // Running totals for the footer. They are accumulated as float from the string form of
        // each row's values, so a null or non-numeric value throws and ends the rebuild through
        // the catch.
        float Qty = 0;
        float StockValue = 0;
        float SRateValue = 0;

        DefaultTableModel dm = (DefaultTableModel) tbl_Stock.getModel();

        // Loop until we've deleted all the rows in the table
        
        int tbl_rowCount = dm.getRowCount();
        // Removes rows from the last index down, so each removal leaves the indexes still to be
        // removed unchanged.
        for (int i = tbl_rowCount - 1; i >= 0; i--) {
            dm.removeRow(i);
        }

        ResultSetMetaData md = rs.getMetaData();
        int cols = md.getColumnCount();

        // A fresh header list each call, "Slno" first and then the query's columns in order, so
        // the header matches whichever SELECT ran.
        Vector<String> columnNames = new Vector<String>();
        int columnCount = md.getColumnCount();
        columnNames.add("Slno");

        for (int column = 1; column <= columnCount; column++) {
            columnNames.add(md.getColumnName(column));
        }
         
         // hh gives the 12-hour clock hour; the formatted stamp goes into the created-by footer
         // row.
         SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
         java.util.Date dateobj = new java.util.Date();
      
 
        // Serial numbers restart at 1 for every rebuild.
        rowCount = 1;
        Vector<Vector<Object>> data = new Vector<Vector<Object>>();

        while (rs.next()) {
        
            // Each row holds the serial number followed by every result column read with
            // getString, so numbers appear as the text the database returns.
            Vector row = new Vector(cols);

            row.addElement(rowCount);

            for (int i = 1; i <= cols; i++) {
                row.addElement(rs.getString(i));
            }
            
              
         // These lookups use the item-wise aliases Qty, Stock Value and SRate Value.
         Qty = Qty + Float.parseFloat(rs.getString("Qty"));
         StockValue = StockValue + Float.parseFloat(rs.getString("Stock Value"));
         SRateValue = SRateValue + Float.parseFloat(rs.getString("SRate Value"));
        
        data.add(row);
        rowCount++;
            
        }
        // setDataVector replaces both rows and columns and fires a structure change, after which
        // the JTable recreates its columns from the model. Widths and renderers are lost in that
        // step, which is why they are set after this call.
        dm.setDataVector(data, columnNames);

        // Footer rows have thirteen cells lined up with Slno plus the item-wise columns: index 8
        // is Qty, 10 is Stock Value and 12 is SRate Value, and index 11 carries the Profit label.
        dm.addRow(new Object[]{" ","","","","", " "," "," ","---------------","","---------------","","---------------"});
        // Example: two rows with Qty 12 and 3, Stock Value 240 and 60, and SRate Value 300 and 75
        // give TOTAL 15.00, 300.00 and 375.00.
        dm.addRow(new Object[]{"TOTAL : ","","","","", " "," "," ",df.format(Qty),"",df.format(StockValue),"",df.format(SRateValue)});
        dm.addRow(new Object[]{" ","","","","", " "," "," ","==============","","==============","","=============="});
        dm.addRow(new Object[]{" ","","","","", " "," "," ","","","","","",});
        // Profit is total sale-rate value minus total purchase-rate value; with the totals above,
        // 375 − 300 prints as 75.00.
        dm.addRow(new Object[]{" ","","","","", " "," "," ","","","","Profit : ",df.format(SRateValue - StockValue)});
        dm.addRow(new Object[]{" ","","","","", " "," "," ","","","","","==============",});
     
     
        PrintDate = sdf.format(dateobj);
        
         dm.addRow(new Object[]{"","","","","", " "," "," ","","","","","",});
         dm.addRow(new Object[]{"","","","","", " "," "," ","","","","","",});
        
         // The last row records the logged-in user from Global_2.UNAME and the time of this
         // rebuild.
         dm.addRow(new Object[]{"Created :" + Global_2.UNAME + " - "  + PrintDate,"","","","", " "," "," ","","","","","",});
         
        rowCount = 1;

        // Slno and the first data column are pinned to 50 pixels by giving them equal minimum and
        // maximum widths.
        tbl_Stock.getColumnModel().getColumn(0).setMinWidth(50);
        tbl_Stock.getColumnModel().getColumn(0).setMaxWidth(50);

        tbl_Stock.getColumnModel().getColumn(1).setMinWidth(50);
        tbl_Stock.getColumnModel().getColumn(1).setMaxWidth(50);

        javax.swing.table.DefaultTableCellRenderer rightRenderer = new javax.swing.table.DefaultTableCellRenderer();
        rightRenderer.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        
        javax.swing.table.DefaultTableCellRenderer LeftRenderer = new javax.swing.table.DefaultTableCellRenderer();
        LeftRenderer.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);

        javax.swing.table.DefaultTableCellRenderer CenterRenderer = new javax.swing.table.DefaultTableCellRenderer();
        CenterRenderer.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

        // Columns 7 to 12 are right-aligned. In the item-wise layout these run from MRP to SRate
        // Value, so the figures and the footer totals line up on the right.
        tbl_Stock.getColumnModel().getColumn(7).setCellRenderer(rightRenderer);

        tbl_Stock.getColumnModel().getColumn(8).setCellRenderer(rightRenderer);

        tbl_Stock.getColumnModel().getColumn(9).setCellRenderer(rightRenderer);

        tbl_Stock.getColumnModel().getColumn(10).setCellRenderer(rightRenderer);

        tbl_Stock.getColumnModel().getColumn(11).setCellRenderer(rightRenderer);

        tbl_Stock.getColumnModel().getColumn(12).setCellRenderer(rightRenderer);

        // Header styling from InfineLib_2 is applied after the columns were recreated by
        // setDataVector, like the widths and renderers above.
        InfineLib_2.setNewTableHead(tbl_Stock);
         InfineLib_2.HeaderRenderer_Align(tbl_Stock);
         
        
        }
        
        catch (Exception e)
      {
          // SQL errors and number parsing failures both end here. If the failure comes after the
          // old rows were removed, the table stays without them.
          JOptionPane.showMessageDialog(this,"Error" + e.getMessage());
      }
        
        
    }
    
      
    /**
     * Combo listener: stores the selected ComboItem's id in Stock_Types and rebuilds, so switching
     * between ItemWise and Batch changes the GROUP BY of the next query.
     */
    class  Stock_Combo_ActionListener implements ActionListener 
        {
        @Override
        public void actionPerformed(ActionEvent ae){
           System.out.println("   Stock Summery   ");
            
           // The selection is cast to ComboItem, the type Stock_Types_loadcombo put into the
           // combo; getid returns the id given there.
           ComboItem StockType = (ComboItem) cbo_Stock_Types.getSelectedItem();
           Stock_Types = StockType.getid();
           SetTable_Stock_Batch_And_ItemWise();
       
    }
}
        

    


    

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        PanelAcHead = new javax.swing.JPanel();
        btnEdit = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        btnExport = new javax.swing.JButton();
        btnPrint = new javax.swing.JButton();
        btn_Send = new javax.swing.JButton();
        txt_BrandId = new javax.swing.JTextField();
        txt_ItemID = new javax.swing.JTextField();
        txt_CategoryId = new javax.swing.JTextField();
        jPanel1 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jLabel47 = new javax.swing.JLabel();
        txt_ItemName = new javax.swing.JTextField();
        jLabel48 = new javax.swing.JLabel();
        txt_BrandName = new javax.swing.JTextField();
        jLabel49 = new javax.swing.JLabel();
        txt_Category = new javax.swing.JTextField();
        cbo_Stock_Types = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        txt_Barcode = new javax.swing.JTextField();
        jScrollPane5 = new javax.swing.JScrollPane();
        tbl_Stock = new javax.swing.JTable();

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));
        PanelAcHead.setMaximumSize(new java.awt.Dimension(35, 32767));

        // Each toolbar button loads its icon from the classpath /Images folder while the form is
        // built.
        btnEdit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // Reset listens for both mouse clicks and actions. A mouse click on a JButton also fires
        // its action, so one click runs both handlers.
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

        btnExport.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/export3030.png"))); // NOI18N
        btnExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExportActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setMaximumSize(new java.awt.Dimension(75, 23));
        btnPrint.setMinimumSize(new java.awt.Dimension(75, 23));
        btnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        btn_Send.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Email25x25.png"))); // NOI18N
        btn_Send.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_SendActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelAcHeadLayout = new javax.swing.GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        // Toolbar row: the three hidden id fields sit at the left, 15 to 17 px wide, and a
        // stretchable gap pushes the five buttons to the right edge.
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addGap(23, 23, 23)
                .addComponent(txt_BrandId, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_ItemID, javax.swing.GroupLayout.PREFERRED_SIZE, 16, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_CategoryId, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Send, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PanelAcHeadLayout.createSequentialGroup()
                .addGroup(PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(txt_ItemID, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_CategoryId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_BrandId, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(PanelAcHeadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(btnEdit, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnReset, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnExport, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnPrint, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(btn_Send, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel5.setMaximumSize(new java.awt.Dimension(32767, 40));

        jLabel47.setText("Item Name");

        // In Item Name, keyPressed handles Enter lookups and keyReleased rebuilds the report once
        // the typed character is in the field.
        txt_ItemName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_ItemNameKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_ItemNameKeyReleased(evt);
            }
        });

        jLabel48.setText("Brand");

        txt_BrandName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_BrandNameKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_BrandNameKeyReleased(evt);
            }
        });

        jLabel49.setText("Category");

        txt_Category.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_CategoryKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_CategoryKeyReleased(evt);
            }
        });

        // Designer placeholder entries; Stock_Types_loadcombo replaces them with ComboItems in the
        // constructor.
        cbo_Stock_Types.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel1.setText("Barcode");

        // Barcode has only a keyReleased handler, so Enter there rebuilds the report without
        // opening a lookup dialog.
        txt_Barcode.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_BarcodeKeyReleased(evt);
            }
        });

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        // Filter row, left to right: Category, Brand, Item Name, Barcode, then the combo pushed to
        // the right by a stretchable gap.
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel49)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_Category, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(54, 54, 54)
                .addComponent(jLabel48)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_BrandName, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(38, 38, 38)
                .addComponent(jLabel47)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txt_ItemName, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(28, 28, 28)
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txt_Barcode, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, Short.MAX_VALUE)
                .addComponent(cbo_Stock_Types, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addGap(0, 11, Short.MAX_VALUE)
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel49)
                    .addComponent(txt_Category, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel48)
                    .addComponent(txt_BrandName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel47)
                    .addComponent(txt_ItemName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(cbo_Stock_Types, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1)
                    .addComponent(txt_Barcode, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Designer placeholder model with four columns; the first rebuild replaces its rows and
        // columns through setDataVector.
        tbl_Stock.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane5.setViewportView(tbl_Stock);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane5))
                .addContainerGap())
        );
        // The table's scroll pane prefers 328 px of height and grows with the panel, while the
        // filter row keeps its preferred height.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane5, javax.swing.GroupLayout.DEFAULT_SIZE, 328, Short.MAX_VALUE)
                .addContainerGap())
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelAcHead, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The toolbar keeps its preferred height and the panel holding the filters and table takes
        // the rest of the space.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Edit loads no data: it disables itself and enables Export and the Item Name field. Reset_Btn
     * turns Edit back on.
     */
    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
        
          try {
              btnEdit.setEnabled(false);
              btnExport.setEnabled(true);
              System.out.println("   Stock Summery   ");
          txt_ItemName.setEnabled(true);
      } catch (Exception e) {
          javax.swing.JOptionPane.showMessageDialog(this, e.getMessage(), "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
      }
        
    }//GEN-LAST:event_btnEditActionPerformed

    /**
     * Passes a null event to the action handler, which never reads its argument.
     */
    private void btnResetMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        
         try {
          
          btnResetActionPerformed(null);
      } catch (Exception e) {
          javax.swing.JOptionPane.showMessageDialog(this, e.getMessage(), "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        
    }//GEN-LAST:event_btnResetMouseClicked

    /**
     * Reset clears the model's rows and fires a structure change. Reset_Stock then clears the
     * fields and reloads, this method loads once more, and Reset_Btn restores the buttons.
     */
    private void btnResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
       try
      {
          DefaultTableModel dm = (DefaultTableModel) tbl_Stock.getModel();
       
          // Removing straight from the data vector fires no model events, so
          // fireTableStructureChanged is what makes the table redraw.
          dm.getDataVector().removeAllElements();
          dm.fireTableStructureChanged();
          
          Reset_Stock();
    
          SetTable_Stock_Batch_And_ItemWise();
        
          Reset_Btn();
        
      }
      
      catch (Exception e)
      {
        JOptionPane.showMessageDialog(this, e.getMessage());
      }
        
    }//GEN-LAST:event_btnResetActionPerformed

    /**
     * Passes tbl_Stock as shown, footer rows included, to Global_2.Export_to_Excel under a name
     * that carries the current date and time.
     */
    private void btnExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExportActionPerformed
   
       try
      {
             DateFormat timeFormat = new SimpleDateFormat("hh.mm.aa");
             DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
             java.util.Date date=new java.util.Date();

            String strtime= timeFormat.format(date);
            String strdate= dateFormat.format(date);

            ComboItem StockType = (ComboItem) cbo_Stock_Types.getSelectedItem();
            Stock_Types = StockType.getName().trim();
            
              Global_2.Export_to_Excel(tbl_Stock,"CLOSING_STOCK-" + strdate +"@"+ strtime+".xls" );
      }
      
      catch (Exception e)
      {
          JOptionPane.showMessageDialog(this,  e.getMessage());
      }
        
    }//GEN-LAST:event_btnExportActionPerformed

    /**
     * Writes the table to an .xls file and opens it through Excel_Opener. It then shows the PDF
     * and e-mail yes/no prompts one after the other.
     */
    private void btn_SendActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_SendActionPerformed
        
        try
      {

            Excel_Export exp = new Excel_Export();

            // A relative File, so Stock_Reports.xls resolves against the process's working
            // directory.
            File file = new File("Stock_Reports.xls");
            exp.exportTable(tbl_Stock, file);

            Excel_Opener opn = new Excel_Opener();
            opn.openTable(file);

            JOptionPane.showConfirmDialog(null,"Do you want to Create PDF ?", "PDF", JOptionPane.YES_NO_OPTION,
            JOptionPane.QUESTION_MESSAGE);
            JOptionPane.showConfirmDialog(null,"Do you want to Send Mail?", "Email", JOptionPane.YES_NO_OPTION,
            JOptionPane.QUESTION_MESSAGE); 
      }
             
      catch (Exception e)
      {
        JOptionPane.showMessageDialog(this, e.getMessage());
      }
        
        
    }//GEN-LAST:event_btn_SendActionPerformed

    /**
     * Enter runs a lookup. It builds a search query from the typed text and opens a modal
     * SearchDlgForm on it. If the dialog leaves a non-zero IdValue1, that item's id and name are
     * loaded into the fields. Whatever key was pressed, the report is rebuilt afterwards.
     */
    private void txt_ItemNameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_ItemNameKeyPressed
        try {
          if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
              
              StringBuilder str = new StringBuilder();
              String strSearch  = txt_ItemName.getText();
              str.append(strSearch);
              strSearch = "";
              
              // Type 27 searches Item_Medical rows left-joined to item, matching the text against
              // item name or batch number and keeping items with I_Value '1' in the current
              // company. Other types search item by name within the company.
              if(Global_2.Com_Type_Id == 27){
                   sql =  "SELECT  I.ItemId,IM.BatchNo,I.ItemName as ItemName,IM.ExpiryDate,IM.Qty,IM.P_Rate,IM.SalesRate "
                            + ",IM.MRPRate "
                             + " FROM  Item_Medical IM left join item  I on I.itemid =IM.ItemId where   (I.ItemName LIKE '%"+ escapeSql(str.toString()) +"%' "
                            + "or IM.BatchNo  LIKE '%"+ escapeSql(str.toString()) +"%') " +
                             "and I.I_Value='1' and IM.CompanyId='"+Global_2.COM_ID +"' ORDER BY I.itemid,IM.BatchNo ASC";
                  
              }
              else{
                  sql =  "SELECT  ItemId ,ItemCode ,ItemName,SalesUnit, P_Rate,SalesRate "  
                             + " FROM  item  where ItemName LIKE '%"+ escapeSql(str.toString()) +"%' and  CompanyId='"+Global_2.COM_ID +"' and  CompanyId='"+Global_2.COM_ID+"' " ;
              }
             
                // This local df hides the DecimalFormat field inside the handler. The dialog is
                // modal, so setVisible(true) blocks until it is closed and IdValue1 is read only
                // afterwards.
                SearchDlgForm df = new  SearchDlgForm(null,true);
                
                df.setTable(str.toString(),sql);
                
                df.setTitle("Search Window");
                df.setTable_SalesPurchase();
                df.setLocation(100,250);
                df.setSize(600,150);
                df.setVisible(true);
                
                // IdValue1 must parse as an integer; anything else throws NumberFormatException,
                // which the catch shows as a message. Zero skips the load.
                if(Integer.parseInt(df.IdValue1) != 0)
                {
                    // Reloads the chosen row from item by ItemId, for every company type, and
                    // fills only the hidden id and the visible name.
                    sql = "Select ItemId ,ItemCode ,ItemName,SalesUnit, P_Rate,SalesRate  FROM  item  where  ItemId ='"+df.IdValue1+"' order by ItemName asc";
                    System.out.println(sql);
                    df.IdValue = "0";
                            
                     ResultSet rs = con.stmt.executeQuery(sql);
                             
                     while(rs.next())
                     {
                         txt_ItemID.setText(rs.getString("ItemId"));
                         txt_ItemName.setText(rs.getString("ItemName"));
                      }
                   
                    // Focus then moves to Category. The chain continues from Category to Brand and
                    // from Brand back to Item Name.
                    txt_Category.requestFocus();

                  }
           
          }  
          
         // Runs on every key press, Enter or not; with keyReleased also rebuilding, each key in
         // this field runs the report query twice.
         SetTable_Stock_Batch_And_ItemWise();
         
           
      } catch(Exception ex) {
          JOptionPane.showMessageDialog(this, ex.getMessage());
      }
        
        
    }//GEN-LAST:event_txt_ItemNameKeyPressed

    /**
     * Same lookup pattern as Item Name, against the Brand table matched by B_Name within the
     * company. The chosen BrandId and B_Name fill the fields and focus returns to Item Name.
     */
    private void txt_BrandNameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_BrandNameKeyPressed
        
        try {
          if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
              
              StringBuilder str = new StringBuilder();
              String strSearch  = txt_BrandName.getText();
              str.append(strSearch);
              strSearch = "";
   
              // The typed text is quote-escaped before it goes into the LIKE pattern, as in the
              // other lookups.
              sql =  "SELECT  BrandId ,B_Name ,B_Code,B_Under from Brand  where B_Name LIKE '%"+ escapeSql(str.toString()) +"%' and  CompanyId='"+Global_2.COM_ID +"' ";
             
                SearchDlgForm df = new  SearchDlgForm(null,true);
                
                df.setTable(str.toString(),sql);
                
                df.setTitle("Search Window");
                df.setTable_SalesPurchase();
                df.setLocation(100,250);
                df.setSize(600,150);
                df.setVisible(true);
                
                if(Integer.parseInt(df.IdValue1) != 0)
                {
                    sql = "Select BrandId ,B_Name ,B_Code,B_Under from Brand  where  BrandId ='"+df.IdValue1+"' and  CompanyId='"+Global_2.COM_ID+"'";
                    System.out.println(sql);
                    df.IdValue = "0";
                            
                     ResultSet rs = con.stmt.executeQuery(sql);
                             
                     while(rs.next())
                     {
                         txt_BrandId.setText(rs.getString("BrandId"));
                         txt_BrandName.setText(rs.getString("B_Name"));
                         
                      }
                   
                    // Completes the focus loop Item Name → Category → Brand → Item Name.
                    txt_ItemName.requestFocus();

                  }
           
          }  
          
         SetTable_Stock_Batch_And_ItemWise();
         
           
      } catch(Exception ex) {
          JOptionPane.showMessageDialog(this, ex.getMessage());
      }
          
    }//GEN-LAST:event_txt_BrandNameKeyPressed

    /**
     * Same lookup pattern against the Category table matched by C_Name within the company. The
     * chosen CategoryId and C_Name fill the fields and focus moves on to Brand.
     */
    private void txt_CategoryKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_CategoryKeyPressed
        
        try {
          if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
              
              StringBuilder str = new StringBuilder();
              String strSearch  = txt_Category.getText();
              str.append(strSearch);
              strSearch = "";
   
              // The search dialog receives both the raw typed text and this query through
              // setTable.
              sql =  "SELECT CategoryId, C_Code,C_Name ,C_Under from Category where C_Name LIKE '%"+ escapeSql(str.toString()) +"%' and  CompanyId='"+Global_2.COM_ID +"' ";
             
                SearchDlgForm df = new  SearchDlgForm(null,true);
                
                df.setTable(str.toString(),sql);
                
                df.setTitle("Search Window");
                df.setTable_SalesPurchase();
                df.setLocation(100,250);
                df.setSize(600,150);
                df.setVisible(true);
                
                if(Integer.parseInt(df.IdValue1) != 0)
                {
                    sql = "Select CategoryId, C_Code,C_Name ,C_Under from Category  where  CategoryId ='"+df.IdValue1+"' and  CompanyId='"+Global_2.COM_ID +"'";
                    System.out.println(sql);
                    df.IdValue1 = "0";
                            
                     ResultSet rs = con.stmt.executeQuery(sql);
                             
                     while(rs.next())
                     {
                         txt_CategoryId.setText(rs.getString("CategoryId"));
                         txt_Category.setText(rs.getString("C_Name"));
                      }
                   
                         // Moves focus to Brand, the next field in the lookup chain.
                         txt_BrandName.requestFocus();

                  }
           
          }  
          
         SetTable_Stock_Batch_And_ItemWise();
         
           
      } catch(Exception ex) {
          JOptionPane.showMessageDialog(this, ex.getMessage());
      }
        
        
        
    }//GEN-LAST:event_txt_CategoryKeyPressed

    /**
     * Each key release rebuilds the report using the current text of all four filter fields, not
     * only this one.
     */
    private void txt_CategoryKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_CategoryKeyReleased
        try {
         SetTable_Stock_Batch_And_ItemWise();
         
           
      } catch(Exception ex) {
          JOptionPane.showMessageDialog(this, ex.getMessage());
      }
      
        
    }//GEN-LAST:event_txt_CategoryKeyReleased

    /**
     * Rebuilds on release for the Brand field, after its keyPressed handler has already rebuilt
     * once.
     */
    private void txt_BrandNameKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_BrandNameKeyReleased
         try {
         SetTable_Stock_Batch_And_ItemWise();
         
           
      } catch(Exception ex) {
          JOptionPane.showMessageDialog(this, ex.getMessage());
      }
      
    }//GEN-LAST:event_txt_BrandNameKeyReleased

    /**
     * Rebuilds on release for the Item Name field, after its keyPressed handler has already
     * rebuilt once.
     */
    private void txt_ItemNameKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_ItemNameKeyReleased
         try {
         SetTable_Stock_Batch_And_ItemWise();
         
           
      } catch(Exception ex) {
          JOptionPane.showMessageDialog(this, ex.getMessage());
      }
        
    }//GEN-LAST:event_txt_ItemNameKeyReleased

    /**
     * Barcode's only handler: every release, Enter included, rebuilds the report.
     */
    private void txt_BarcodeKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_BarcodeKeyReleased
         try {
         SetTable_Stock_Batch_And_ItemWise();
         
           
      } catch(Exception ex) {
          JOptionPane.showMessageDialog(this, ex.getMessage());
      }
        
    }//GEN-LAST:event_txt_BarcodeKeyReleased

    private void btnPrintActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPrintActionPerformed
        
    
    }//GEN-LAST:event_btnPrintActionPerformed
    
    
         
    
    
        /**
         * Standalone launcher. It builds the frame on the event dispatch thread and copies only
         * host and database name into InfineLib_2; the panel's constructor then copies the full
         * connection settings again before connecting. The frame spans the screen width and is 500
         * px high.
         */
        public static void main(String args[])  {

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                
                    InfineLib_2.localhost = Global_2.localhost;
                     InfineLib_2.DatabaseName  = Global_2.DatabaseName;
                JFrame f = new JFrame();
                 Closing_Stock p = new Closing_Stock();
                f.getContentPane().add(p);
                
               
               Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                f.setSize(dim.width,500);
		// DISPOSE_ON_CLOSE releases the window; the JVM exits once no other windows or non-daemon
		// threads remain.
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAcHead;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnExport;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btn_Send;
    /**
     * Raw JComboBox that holds ComboItem entries after construction; the listener and export code
     * cast its selection to ComboItem.
     */
    private javax.swing.JComboBox cbo_Stock_Types;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel47;
    private javax.swing.JLabel jLabel48;
    private javax.swing.JLabel jLabel49;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane5;
    /**
     * Report grid. Its DefaultTableModel has rows and columns replaced on each rebuild, followed
     * by the footer rows.
     */
    private javax.swing.JTable tbl_Stock;
    private javax.swing.JTextField txt_Barcode;
    /**
     * Hidden field written only by the Brand lookup; the report query filters on the visible brand
     * name instead.
     */
    private javax.swing.JTextField txt_BrandId;
    private javax.swing.JTextField txt_BrandName;
    private javax.swing.JTextField txt_Category;
    private javax.swing.JTextField txt_CategoryId;
    private javax.swing.JTextField txt_ItemID;
    private javax.swing.JTextField txt_ItemName;
    // End of variables declaration//GEN-END:variables

}
