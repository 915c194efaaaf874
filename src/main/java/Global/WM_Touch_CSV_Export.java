package Global;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Writes a JTable's model to a comma-separated file in the same way as the ten-column exporter,
 * but keeps up to twenty-one columns per row. Rows and headers come from the model, not the view,
 * so sorting or reordering columns on screen does not affect the file.
 */
public class WM_Touch_CSV_Export {
    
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
      // Headers are written for every model column. With more than 21 columns the header line is
      // longer than the data rows beneath it.
      System.out.println("getColumnCount model.getColumnName(i)"+ model.getColumnName(i));
    }
    // go to the next line
    out.write("\n");
    //writing contents of csv file; only the first twenty-one columns are written
    for(int i=0; i< model.getRowCount(); i++){
        for(int j=0; j < model.getColumnCount(); j++){
            // Branches exist only for indices 0 through 20, so a column at index 21 or above never
            // reaches the file. To export more columns, the chain must grow along with the header
            // handling.
            if(j==0)
            {
              // "\t".trim() evaluates to an empty string, so the separator is just a comma. Every
              // field, including the last, is followed by one, so three cells x, y, z become
              // "x,y,z,". A value holding a comma, quote or line break is wrapped in quotes, with
              // inner quotes doubled. A null cell stops the export with an exception
              // from toString(), leaving the rows written so far in the file.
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
             else if(j==10)
             {
             // From index 10 onward the branches match the earlier ones exactly. The only thing
             // that differs between this exporter and the ten-column one is how far the chain
             // reaches.
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());    
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());    
             }
             else if(j==11)
             {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());    
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());    
             }
              else if(j==12)
             {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());    
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());    
             }
              else if(j==13)
             {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());    
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());    
             }
              else if(j==14)
             {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());    
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());    
             }
              else if(j==15)
             {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());    
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());    
             }
              else if(j==16)
             {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());    
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());    
             }
              else if(j==17)
             {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());    
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());    
             }
              else if(j==18)
             {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());    
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());    
             }
              else if(j==19)
             {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());    
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());    
             }
              else if(j==20)
             {
             out.write(csvField(model.getValueAt(i,j).toString().trim())+","+"\t".trim());    
             System.out.println("1st getRowCount model.getValueAt(i,j).toString().trim() = "+ model.getValueAt(i,j).toString().trim());    
             }
             
        }
        // A newline closes every data row, so a model with zero rows produces only the header line
        // followed by a newline.
        out.write("\n");
    
    }
    //closing the writer 
    out.close();
    // create a joptionpane message showing that the file has been written
    JOptionPane.showMessageDialog(null, "write to "+file, "Export to CSV", JOptionPane.INFORMATION_MESSAGE);
    // The file path is printed after the dialog is dismissed, because showMessageDialog blocks
    // until the user closes it.
    System.out.println("write to "+file);
   }

   // quotes a value that holds a comma, quote or line break, doubling inner quotes
   private static String csvField(String value){
     if(value.contains(",") || value.contains("\"") || value.contains("\n") || value.contains("\r"))
       return "\"" + value.replace("\"", "\"\"") + "\"";
     return value;
   }
   
    
}
