/*
 * A Swing panel for inspecting a SQL Server database and preparing statements by hand. At start it
 * copies the connection settings from Global_2 into InfineLib_2, opens one DbConn and fills a
 * combo box with the database's base tables. Get loads the chosen table into the grid with SELECT
 * * and then writes each grid row as column='value' text. Truncate and SHRINK only write statement
 * text into the results area and execute nothing. Update asks two questions, can take a backup
 * through sqlcmd, and then runs the pasted statement. Every query shares the con connection and
 * the sql field.
 */
package Tools;

import Global.Global_2;

import InfineLib.ComboItem;
import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class set_tbl_Value_To_Fields extends javax.swing.JPanel 
{
    
    /**
     * The single connection for the panel. Its stmt runs every SELECT, and its connection makes a
     * new Statement for the pasted update.
     */
    DbConn con;
    /**
     * Holds the text of the most recent query. Each method overwrites it just before executing, so
     * no value carries over between calls.
     */
    String sql="";
    /**
     * A counter used while the combo box is filled. It starts at 1 so the first table gets id "1",
     * and it goes back to 0 afterwards.
     */
    int rowCount=0;
    
    public set_tbl_Value_To_Fields()
    {
        initComponents();
      
        // These are assigned before the DbConn is built and before TableNames_loadcombo puts
        // InfineLib_2.DatabaseName into its query.
        InfineLib_2.localhost=Global_2.localhost;        
        InfineLib_2.DatabaseName=Global_2.DatabaseName;        
        InfineLib_2.DUName=Global_2.UName;        
        InfineLib_2.DPwd=Global_2.UPwd;        
        
        // Must be created before TableNames_loadcombo runs, because that method queries through
        // con.stmt.
        con=new DbConn();
        
        TableNames_loadcombo();
        
        tbl_Reports.setRowHeight(25);        
        tbl_Reports.setFont(new Font("Sans Serif", Font.PLAIN, 15));
        // With auto-resize off, columns keep their own widths, so a wide table scrolls sideways
        // instead of squeezing every column into the view.
        tbl_Reports.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tbl_Reports.setPreferredScrollableViewportSize(Toolkit.getDefaultToolkit().getScreenSize());
        tbl_Reports.getTableHeader().setBackground(Global_2.light_blue);
        tbl_Reports.getTableHeader().setBorder (BorderFactory.createEmptyBorder()); 
        InfineLib_2.setNewTableHead(tbl_Reports);  
        InfineLib_2.HeaderRenderer_Align(tbl_Reports);
     
        
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new javax.swing.border.LineBorder(Color.WHITE,1));
        
        jScrollPane2.getViewport().setBackground(Global_2.light_blue);
        jScrollPane2.setBorder(new javax.swing.border.LineBorder(Color.WHITE,1));
        
        jScrollPane3.getViewport().setBackground(Global_2.light_blue);
        jScrollPane3.setBorder(new javax.swing.border.LineBorder(Color.WHITE,1));
        
        jPanel1.setBackground(Global_2.light_blue);
        // The reset handler never reads its event, so null works here. The call clears the four
        // placeholder rows that initComponents put in the grid and writes hint text into both text
        // areas.
        btn_ResetActionPerformed(null);
    
    }
    
    
    /**
     * Queries INFORMATION_SCHEMA.TABLES and adds one ComboItem per table in name order. The id is
     * the table's 1-based position as text, so the third table gets "3". On an error the message
     * appears in a dialog, and any items already added stay in the combo.
     */
    private void TableNames_loadcombo()
    {
        try{         
           
            
            cbo_TableNames.removeAllItems();        
            // Filtering on TABLE_CATALOG keeps only tables of the configured database. Views are
            // left out because of the BASE TABLE test.
            sql="SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_TYPE = 'BASE TABLE' AND TABLE_CATALOG='"+InfineLib_2.DatabaseName+"' order by TABLE_NAME asc ";
                      
            ResultSet rs = con.stmt.executeQuery(sql);     
            rowCount=1;
            while(rs.next()){
                String id=String.valueOf(rowCount);
                String name=rs.getString("TABLE_NAME");            
                ComboItem comboItem=new ComboItem(id,name);
                cbo_TableNames.addItem(comboItem);   
                rowCount++;
            } 
            rowCount=0;
            
          
        }catch(Exception e){
            JOptionPane.showMessageDialog(this,"Error"+e.getMessage());
        }    
    }
    
    
    
    
    /**
     * Runs SELECT * on the table named by the selected ComboItem and replaces the grid's rows and
     * columns with the result. Each value is read with getString, so numbers and dates show as
     * text and SQL NULL stays a null cell. If nothing is selected, getName fails on a null item
     * and the exception message is shown in a dialog.
     */
    private void getResults()
    {
       try
       { 
           ComboItem CustType=(ComboItem)cbo_TableNames.getSelectedItem(); 
           String TableName=CustType.getName();
          
           
           sql ="SELECT * FROM "+TableName;
           
           ResultSet rs = con.stmt.executeQuery(sql);
            
           DefaultTableModel dm = (DefaultTableModel)tbl_Reports.getModel();
           int tbl_rowCount=dm.getRowCount();            
           int tbl_colCount=dm.getColumnCount();           
           int i;

           // Rows are removed from the last index down so the indexes still to be removed do not
           // shift. With 4 rows it removes 3, 2, 1 and then 0.
           for(i = tbl_rowCount-1; i >= 0; i--)
           {
                dm.removeRow(i); 
           }
           
           
         
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector columnNames=new Vector();
            
            // columns need names
            int columnCount = md.getColumnCount();

            // JDBC column numbers start at 1, so a table with 3 columns reads names 1, 2 and 3.
            for (int column = 1; column <= columnCount; column++){
              columnNames.add( md.getColumnName(column) );
            }

            Vector data = new Vector();
            while ( rs.next()){
              Vector row = new Vector(cols);

              // The loop counter i is reused from the row clearing above. Here it is reset to 1
              // for each row and runs up to cols.
              for ( i = 1; i <= cols; i++) {
                  row.addElement( rs.getString(i) );
              }
              data.add( row );
            }
            // setDataVector replaces both the data and the column identifiers, so the grid takes
            // on exactly the queried table's shape and headers.
            dm.setDataVector(data, columnNames);
           
       }catch(Exception ex){JOptionPane.showMessageDialog(this, ex.getMessage());}
    
    }
    
    
    
    /**
     * Builds one text line per grid row as column='value' pairs in column order. For columns id
     * and name with values 1 and A, the line is "id='1', name='A', ", and the trailing ", " is
     * kept. A null cell is written as column=NULL, and the remaining rows are still listed.
     */
    private void getUpdate_Query()
    {
       try
       { 
           // The area is cleared once, and then each row adds one line, so the text always matches
           // the grid's current contents.
           txtA_Results.setText("");
           TableModel model = tbl_Reports.getModel();
           String ColumnHead="";
           String Row_value="";
           String ColumnHead0="";
           String Row_value0="";
           
           String Join_Value="";
           
           for (int i = 0; i < model.getRowCount(); i++)
            {  
                ColumnHead=model.getColumnName(i).toString().trim();           
                System.out.println("model.getRowCount() ="+model.getRowCount());
                System.out.println("model.getColumnCount()="+model.getColumnCount());
                for(int j =0; j<model.getColumnCount(); j++)
                {
                    if(j==0)
                    {                        
                        ColumnHead=model.getColumnName(j).toString().trim();
                        // String.valueOf turns a null cell into the text "null". The join below
                        // therefore tests the raw cell to decide between NULL and a quoted value.
                        Row_value=String.valueOf(model.getValueAt(i,j)).trim();
                        System.out.println("ColumnHead0="+ColumnHead0+" Row_value0 ="+Row_value0);
                    }
                    else
                    {
                        ColumnHead=model.getColumnName(j).toString().trim();
                        Row_value=String.valueOf(model.getValueAt(i,j)).trim();
                    }
                    
                    // Each column adds "name='value', " or "name=NULL, ". A row with id 7 and an
                    // empty note column gives "id='7', note=NULL, ".
                    Join_Value=Join_Value+ColumnHead+(model.getValueAt(i,j)==null ? "=NULL, " : "='"+Row_value+"', ");                    
                }
              
            System.out.println("Join_Value= "+Join_Value);              
           
            txtA_Results.append(Join_Value + "\n");  
            // Clearing after each append keeps one grid row per text line instead of a growing
            // prefix.
            Join_Value= "";
                
            } 
           
           
           
           
       }catch(Exception ex){JOptionPane.showMessageDialog(this, ex.getMessage());}
    
    }
    
    
    /**
     * Builds a backup file name stamped to the millisecond, creates the backup directory if
     * needed, and runs sqlcmd with BACKUP DATABASE against master. If sqlcmd exits with code 0 and
     * the server is another machine, it copies the file from the server's Backup share into the
     * local backup path. Every outcome is reported in a dialog, and nothing is returned to the
     * caller.
     */
    private void DB_Backup_New(){
   
    try
    {
   
       
       // Only underscores separate the fields, so the stamp is usable in a file name. Millisecond
       // precision keeps two backups taken in the same second apart.
       String sdf= new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss_SSS").format(new Date()).toString();
       
       String path= Global_2.DBBkupPath;
       
       File theDir = new File(path);
       
       // mkdir creates only the last folder level, so the parent folders of DBBkupPath must
       // already exist.
       if (!theDir.exists()) {
           System.out.println("creating directory: " + theDir.getName());
           boolean result = false;

           try{
               theDir.mkdir();
               result = true;
           } 
           catch(SecurityException se){
           }        
           if(result) {    
              System.out.println("DIR created");  
           }
       }
       
    
       String Drivename= Global_2.DBBkupPath;
       
       // The backup runs on the server at Global_2.localhost, TCP port 1433, so DISK names a path
       // as the server sees it. path is joined directly to the file name, so DBBkupPath must end
       // with a separator. STATS = 10 makes sqlcmd report progress every ten percent.
       String executeCmd = "sqlcmd  -S tcp:"+Global_2.localhost+",1433 -U "+Global_2.UName+" -d master -Q  " 
                            + "\"BACKUP DATABASE [" +InfineLib_2.DatabaseName+ "] TO  DISK = N'"+path +""+ InfineLib_2.DatabaseName +"_Backup_"+ sdf + ".bak' " +
                            "WITH NOFORMAT, NOINIT,  NAME = N'" +InfineLib_2.DatabaseName  + "-Full Database Backup', SKIP, NOREWIND," +
                            "NOUNLOAD,  STATS = 10\" ";
       
       System.out.println(executeCmd);
 
       try{
    
             // sqlcmd reads the program's database password from SQLCMDPASSWORD, so it is neither on the
             // command line nor printed above
             ProcessBuilder sqlcmd = new ProcessBuilder(executeCmd.trim().split("\\s+"));
             sqlcmd.environment().put("SQLCMDPASSWORD", Global_2.UPwd);
             Process runtimeProcess = sqlcmd.start();
             // Waits for sqlcmd to exit before going on. An exit code of 0 is the only value
             // treated as success.
             int processComplete = runtimeProcess.waitFor();

             if (processComplete == 0) {
                 InetAddress localhost = InetAddress.getLocalHost();
            
                 String LocalIP = localhost.getHostAddress().toString().trim();
              System.out.println("System IP Address : " +  (localhost.getHostAddress()).trim());
        
             // The source is a UNC path to a share named Backup on the server host. The
             // destination uses the same file name under DBBkupPath.
             String source = "\\\\"+Global_2.localhost+"\\Backup\\"+ InfineLib_2.DatabaseName +"_Backup_"+ sdf + ".bak";
             String dest = path+ InfineLib_2.DatabaseName +"_Backup_"+ sdf + ".bak";    
            
           // the backup is written on the server; copy it over when the server is another machine
           if(Global_2.localhost.matches("localhost")){System.out.println("Global.localhost.matches(\"localhost\")");}
           else if(!LocalIP.matches(Global_2.localhost))
           {
              System.out.println("LocalIP.matches(Global.localhost)");
            copyFile(source , dest) ;
           }
           
           
          // Shown after any successful backup, whether or not a copy was made.
          JOptionPane.showMessageDialog(this,"Backup created successfully to "+path+"...");

      } else {
          JOptionPane.showMessageDialog(this,"Could not create the backup, Inform this to Vender.....Mob:+00-0000-00-0000",
                                  "ERROR",JOptionPane.ERROR_MESSAGE);
      }

  }
  catch(Exception ex)
  {
      JOptionPane.showMessageDialog(this,ex);
  }
      
    }
    catch(Exception ex){JOptionPane.showMessageDialog(this, ex.getMessage());} 
}
    
    
/**
 * Files.copy without options throws FileAlreadyExistsException if the destination exists. Any
 * IOException goes up to DB_Backup_New, which shows it in a dialog.
 */
public static void copyFile(String from, String to) throws IOException {
   Path src = Paths.get(from);
   Path dest = Paths.get(to);
   Files.copy(src,dest);
}    
    
    
    /**
     * Creates the widgets, wires each button to its handler and lays them out. The grid starts
     * with four empty rows under Title 1 to Title 4 and is 150 px tall. The results area takes the
     * spare height, and the query area is 49 px.
     */
    private void initComponents() {

        jButton1 = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        btn_GetTable = new javax.swing.JButton();
        cbo_TableNames = new javax.swing.JComboBox<>();
        btn_Update = new javax.swing.JButton();
        btn_Reset = new javax.swing.JButton();
        btn_Truncate = new javax.swing.JButton();
        btn_SHRINK = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        txtA_Results = new javax.swing.JTextArea();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_Reports = new javax.swing.JTable();
        jScrollPane3 = new javax.swing.JScrollPane();
        txtA_Query = new javax.swing.JTextArea();

        jButton1.setText("jButton1");

        btn_GetTable.setText("Get");
        btn_GetTable.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_GetTableActionPerformed(evt);
            }
        });

        cbo_TableNames.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N

        btn_Update.setText("Update");
        btn_Update.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_UpdateActionPerformed(evt);
            }
        });

        btn_Reset.setText("Reset");
        btn_Reset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_ResetActionPerformed(evt);
            }
        });

        btn_Truncate.setText("Truncate");
        btn_Truncate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_TruncateActionPerformed(evt);
            }
        });

        btn_SHRINK.setText("SHRINK");
        btn_SHRINK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_SHRINKActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(cbo_TableNames, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_GetTable)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btn_SHRINK)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Truncate)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Reset)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btn_Update)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(btn_GetTable)
                    .addComponent(cbo_TableNames, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_Update)
                    .addComponent(btn_Reset)
                    .addComponent(btn_Truncate)
                    .addComponent(btn_SHRINK))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        txtA_Results.setColumns(20);
        txtA_Results.setRows(5);
        jScrollPane1.setViewportView(txtA_Results);

        // The model must stay a DefaultTableModel, because getResults and the reset handler both
        // cast to it.
        tbl_Reports.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane2.setViewportView(tbl_Reports);

        txtA_Query.setColumns(20);
        txtA_Query.setRows(5);
        jScrollPane3.setViewportView(txtA_Query);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 588, Short.MAX_VALUE)
                    .addComponent(jScrollPane1)
                    .addComponent(jScrollPane3, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 175, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane3, javax.swing.GroupLayout.PREFERRED_SIZE, 49, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }

    /**
     * getResults must run first because getUpdate_Query reads the model it fills. Each method
     * catches its own errors, so the text is still built from whatever the grid holds when the
     * load fails.
     */
    private void btn_GetTableActionPerformed(java.awt.event.ActionEvent evt) {                                             
        try 
        {           
            getResults();
            getUpdate_Query();
        }
        catch(Exception ex){JOptionPane.showMessageDialog(this, ex.getMessage());}
   
    }                                            

    /**
     * Both questions are asked before anything runs. Answering yes to the backup question always
     * runs DB_Backup_New, even when the second answer is no. The pasted statement runs only when
     * both answers are yes. A no to the backup question shows the refusal message, whatever the
     * second answer was.
     */
    private void btn_UpdateActionPerformed(java.awt.event.ActionEvent evt) {                                           
        try 
        {           
            
            int result;
            String Query = txtA_Query.getText().trim();
            
            int Backup_response = JOptionPane.showConfirmDialog(null, "Did you take Backup ?","Backup", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            int Truncate_response = JOptionPane.showConfirmDialog(null, "Do you want to Execute it ?","Execute", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            
            if(Backup_response==JOptionPane.YES_OPTION)
            {
                 DB_Backup_New();                
                 if(Truncate_response==JOptionPane.YES_OPTION)
                 {
                     System.out.println(Query);
                     // executeUpdate returns the affected row count. An UPDATE matching no rows
                     // returns 0 and so leads to the error message below, while one touching 3
                     // rows shows success.
                     result = con.connection.createStatement().executeUpdate(Query);
                     System.out.println(Query + "result - " + result);

                    if(result > 0)
                    JOptionPane.showMessageDialog(null,"Successfully Executed....","Execute",JOptionPane.INFORMATION_MESSAGE);
                    else
                    JOptionPane.showMessageDialog(null,"Sorry Can't Execute, Given Query is wrong........ Contact Your Software Vender....!",
                                                  "Can't Execute",JOptionPane.ERROR_MESSAGE);
                 }   
            }
            else { JOptionPane.showMessageDialog(null,"Sorry Can't Execute, Please take bakup........ Or Contact Your Software Vender....Mob:+00-0000-00-0000 ",
                                                  "Can't Execute",JOptionPane.ERROR_MESSAGE);  }
            
        }
        catch(Exception ex){JOptionPane.showMessageDialog(this, ex.getMessage());}  
    }                                          

    /**
     * Writes hint text into both text areas and removes every grid row but keeps its columns. The
     * combo selection is left as it is.
     */
    private void btn_ResetActionPerformed(java.awt.event.ActionEvent evt) {                                          
       try 
        {           
            txtA_Results.setText("Results display here....");
            txtA_Query.setToolTipText("Paste Query Here....");
            txtA_Query.setText("Paste Query Here....");
            
            
           DefaultTableModel dm = (DefaultTableModel)tbl_Reports.getModel();
           int tbl_rowCount=dm.getRowCount();            
           int tbl_colCount=dm.getColumnCount();           
           int i;
            
           // Rows are removed from the highest index down so the remaining indexes stay valid
           // while removing.
           for(i = tbl_rowCount-1; i >= 0; i--)
           {
                dm.removeRow(i); 
           }
            
        }
        catch(Exception ex){JOptionPane.showMessageDialog(this, ex.getMessage());}
   
    }                                         

    /**
     * Lists one TRUNCATE TABLE line per base table for the user to copy, and executes none of
     * them. SQL Server's + joins the text, and the alias keeps the column name TABLE_NAME so
     * getString can read it.
     */
    private void btn_TruncateActionPerformed(java.awt.event.ActionEvent evt) {                                             
        try 
        {            
            txtA_Results.setText("");
             sql="SELECT 'TRUNCATE TABLE '+TABLE_NAME+ ';' AS TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_TYPE = 'BASE TABLE' AND  TABLE_CATALOG='"+InfineLib_2.DatabaseName+"' order by TABLE_NAME asc ";
                      
            ResultSet rs = con.stmt.executeQuery(sql);     
            rowCount=1;
            while(rs.next()){                 
                txtA_Results.append(rs.getString("TABLE_NAME") + "\n");  
            } 
           
          
            
        }catch(Exception ex){JOptionPane.showMessageDialog(this, ex.getMessage());}
    
    }                                            

    /**
     * Lists the logical file names from dbo.sysfiles, then writes an ALTER DATABASE line and a
     * DBCC SHRINKFILE line for the user to run. Nothing here is executed.
     */
    private void btn_SHRINKActionPerformed(java.awt.event.ActionEvent evt) {                                           
        try 
        {            
            txtA_Results.setText("");
             sql="Select * from dbo.sysfiles";
                      
            ResultSet rs = con.stmt.executeQuery(sql); 
            String logFile ="";
            // No newline follows this text, so the first file name appears on the same line right
            // after the colons.
            txtA_Results.append(sql);
            txtA_Results.append(" -- Is used to Shrink the File :::::");
            while(rs.next())
            {                 
                txtA_Results.append(rs.getString("name")+ "\n");  
                // Overwritten on each row, so the SHRINKFILE line names whichever file the query
                // returned last. With no rows it stays "", and the line reads DBCC SHRINKFILE(,1).
                logFile = rs.getString("name").toString(); 
            } 
            
          
            
         txtA_Results.append("ALTER DATABASE "+ InfineLib_2.DatabaseName+" SET RECOVERY SIMPLE WITH NO_WAIT;\n");    
         txtA_Results.append("DBCC SHRINKFILE("+ logFile +",1) -- 1 MEANS : 1 MB;");  
        
         
            
        }catch(Exception ex){JOptionPane.showMessageDialog(this, ex.getMessage());}
   
    }                                          

/**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
           
                // Only the host and database name are set here. The constructor copies them again
                // and also sets the user name and password.
                InfineLib_2.localhost=Global_2.localhost;        
                InfineLib_2.DatabaseName=Global_2.DatabaseName;  
                JFrame f = new JFrame(); 
                set_tbl_Value_To_Fields p = new set_tbl_Value_To_Fields(); 
                
                f.getContentPane().add(p); 
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();                
                // The frame spans the full screen width at a fixed height of 520 px.
                f.setSize(dim.width,520); 
                // DISPOSE_ON_CLOSE closes just this window rather than exiting the whole JVM.
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE); 
                f.setVisible(true); 
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton btn_GetTable;
    private javax.swing.JButton btn_Reset;
    private javax.swing.JButton btn_SHRINK;
    private javax.swing.JButton btn_Truncate;
    private javax.swing.JButton btn_Update;
    /**
     * The combo box holds ComboItem objects, and getResults casts the selected item back to
     * ComboItem to read the table name.
     */
    private javax.swing.JComboBox cbo_TableNames;
    private javax.swing.JButton jButton1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable tbl_Reports;
    private javax.swing.JTextArea txtA_Query;
    private javax.swing.JTextArea txtA_Results;
    // End of variables declaration                   
}
