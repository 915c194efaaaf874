package Global;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Writes a JTable's model to a comma-separated file. The header row comes from the model's column
 * names and each data row comes from the model's cells, so sorting or column moves in the view do
 * not change the output.
 */
public class WM_Normal_CSV_Export {
    
    // public void function that takes a JTable and a File and exports the table's model to the file as csv
   public void exportTable(JTable table, File file) throws IOException{
    
     // obtain table model
    TableModel model = table.getModel();
    // create a File writer that will write contents into file
    FileWriter out = new FileWriter(file);
    // writing to csv column headers
    for(int i=0; i<model.getColumnCount(); i++)
    {
    //trimmed values of the headers
      out.write(model.getColumnName(i).trim()+","+"\t".trim());
      // The header loop covers every model column, so a model with 12 columns gives 12 header
      // fields even though data rows stop earlier.
      System.out.println("getColumnCount model.getColumnName(i)"+ model.getColumnName(i));
    }
    // go to the next line
    out.write("\n");
    //writing contents of csv file; only the first ten columns are written
    for(int i=0; i< model.getRowCount(); i++){
        for(int j=0; j < model.getColumnCount(); j++){
            // Only indices 0 through 9 have a branch, so any column from index 10 up is silently
            // left out of each data row. A model with fewer than 10 columns simply writes all of
            // them.
            if(j==0)
            {
              // "\t".trim() is an empty string, so each field ends with a bare comma. The last
              // field also gets one, so a row of values a and b is written as "a,b," before the
              // newline. Every cell written must be non-null, since toString() is called on it
              // directly.
              out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());
              System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());  
            }   
            else if(j==1)
            {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());   
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());  
            }
             else if(j==2)
             {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());   
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());  
             }
             else if(j==3)
             {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());   
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());  
             }
             else if(j==4)
             {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());   
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());  
             }
             else if(j==5)
             {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());   
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());  
             }
             else if(j==6)
             {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());   
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());  
             }
             else if(j==7)
             {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());   
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());  
             }
             else if(j==8)
             {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());    
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());    
             }
             else if(j==9)
             {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());    
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());    
             }
             
        }
        // Each row ends with a newline even when the model has no rows. An empty model therefore
        // gives a file holding only the header line.
        out.write("\n");
    
    }
    //closing the writer 
    out.close();
    // create a joptionpane message showing that the file has been written
    JOptionPane.showMessageDialog(null, "write to "+file, "Export to CSV", JOptionPane.INFORMATION_MESSAGE);
    // The dialog runs only after close() returns, so the message appears once all rows are flushed
    // to disk.
    System.out.println("write to "+file);
   }

   // Quotes a field when it holds a comma, quote or line break, doubling any inner quotes.
   private static String csvField(String value) {
       if (value.indexOf(',') >= 0 || value.indexOf('"') >= 0 || value.indexOf('\n') >= 0 || value.indexOf('\r') >= 0) {
           return "\"" + value.replace("\"", "\"\"") + "\"";
       }
       return value;
   }
   
    
}
