/*
 * Builds a PDF bill or proposal for one sale and saves it under a path derived from the customer
 * name. Ledger_PDF drives the run: resultset_data loads company and customer details into instance
 * fields and publishes file name, mail subject and output path through Global_2, then Head writes
 * an A4 document whose body is a six-column item table filled from Global_2.print_Infine. Two
 * page-event inner classes registered in Head draw a column-heading table near the top and a
 * contact block near the bottom when each page ends. resultset_data must run before Head, because
 * Head opens Global_2.RESULT and the HeaderTable constructor reads the company and customer
 * fields.
 */
package PDF;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Section;
import com.itextpdf.text.pdf.CMYKColor;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;

import javax.swing.JOptionPane;

public class Sales_Bill_Logo_BlueBerry 
{
    
    /**
     * At least two integer digits and exactly two decimals, so 5 prints as "05.00" and 1234.5 as
     * "1234.50".
     */
    DecimalFormat df = new DecimalFormat("##########00.00");
    /**
     * Created in Ledger_PDF; its shared stmt runs the company and customer lookups, and its
     * connection supplies the scrollable statement used in Head.
     */
    DbConn con;
    Document document;
    Paragraph prgh;
    Section section;
    /**
     * Shared with the inner page-event classes, whose constructors reassign it while building
     * their tables.
     */
    Font font;
    private String text;

    int pageIndex;
    int[] pageBreaks;
    String[] textLines;

    /**
     * Running item number printed in the first column; Head resets it to 1 before each table is
     * built.
     */
    int rowCount = 0;
     
    /**
     * Overwritten in resultset_data with the same path stored in Global_2.RESULT.
     */
    public static String RESULT ="D://PDF/";
    
    String Sdate,NetAmount,Roundoff,GrandTotal,AddDiscount,TotalTax,FormPartyID,VehicleNo,DriverID,DriverName,DriverDLNo;
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo ;
    /**
     * Empty defaults remain when no customer row matches, so the header prints blanks and the file
     * name still builds.
     */
    String CustomerName = "",custAddress1 = "",custAddress2="",custPinCode="",custMobile="",custtelOffice="",custTinNo="",custDLNo="",custCSTNo="",custEmail = "";
    String BankName = "",Branch = "",AcNo = "",IFSC = "";
    String FromDate;
    String ToDate;
    
    String sql = "";
    
    public void  Ledger_PDF()
    {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost    = Global_2.localhost ;
        InfineLib_2.UName		 = Global_2.UName  ;
        InfineLib_2.UPwd         = Global_2.UPwd ;
        
         con = new DbConn();
         
            // Order matters: Head opens the file named in Global_2.RESULT and reads the fields
            // filled here.
            resultset_data();
            Head();
        
        // Closing the document finishes writing the PDF to disk; the page events for the last page
        // run during this call.
        document.close();
    
    }
   
    private void resultset_data() {
       try{
                Global_2.print_head = "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo from Company where CompanyId='"+Global_2.COM_ID+"'";
                        System.out.println("print_head " + Global_2.print_head);
                // Only the first matching company row is read; with no row the company fields stay
                // null.
                ResultSet rs_Header = con.stmt.executeQuery(Global_2.print_head);
                if(rs_Header.next())
                {
                    ComName = rs_Header.getString("ComName");
                    Add1 = rs_Header.getString("Add1");
                    Add2 = rs_Header.getString("Add2");
                    Add3 = rs_Header.getString("Add3");
                    Pincode = rs_Header.getString("Pincode");
                    Email = rs_Header.getString("Email");
                    PhOff = rs_Header.getString("PhOff");
                    PhRes = rs_Header.getString("PhRes");
                    Website = rs_Header.getString("Website");
                    GSTIN = rs_Header.getString("GSTIN");
                    DLNo = rs_Header.getString("DLNo");
                    CSTNo = rs_Header.getString("CSTNo");
                    
                }
                
                // Running a second query on the same Statement closes rs_Header under JDBC rules,
                // which is why its values are copied into fields first.
                ResultSet rs_Cust = con.stmt.executeQuery(Global_2.print_Customer);
                System.out.println(""+Global_2.print_Customer);
                if(rs_Cust.next())
                {
                    CustomerName = rs_Cust.getString("CustomerName");
                    custAddress1 = rs_Cust.getString("Address1");
                    custAddress2 = rs_Cust.getString("Address2");
                    custPinCode = rs_Cust.getString("PinCode");
                    custMobile = rs_Cust.getString("Mobile");
                    custEmail = rs_Cust.getString("Email");
                }
                
                // The customer's e-mail is handed to Global_2 for sending, together with FileName
                // and Subject below.
                Global_2.SentTo = custEmail ;
                // Slashes and backslashes become underscores; a FormTypeName of "Quote" and
                // customer "A/B Traders" give "SOFTWARE QUOTE FOR A_B TRADERS.pdf".
                String fileCustomerName = CustomerName.toUpperCase().replaceAll("[\\\\/]", "_");
                Global_2.FileName ="SOFTWARE " +Global_2.FormTypeName.toUpperCase()+" FOR "+fileCustomerName +".pdf" ;
                Global_2.Subject = "SAMPLE SOFTWARE "+Global_2.FormTypeName.toUpperCase();
                
                 // The full path joins Global_2.ChittyExportPath with the same file name, and both
                 // RESULT fields receive it.
                 Global_2.RESULT = RESULT = Global_2.ChittyExportPath+"SOFTWARE " +Global_2.FormTypeName.toUpperCase()+" FOR "+fileCustomerName +".pdf" ;
                System.out.println("Global.RESULT" + Global_2.RESULT);
       }catch(Exception ex)
       {
           JOptionPane.showMessageDialog(null, ex.getMessage());
       }
    }
    
    /**
     * Opens the writer, attaches the page events, then loads every item row into a string array
     * before building the item table.
     */
    private void Head() {

      try {
         
        File file = new File(Global_2.RESULT);
        // Creates any missing folders above the output file so FileOutputStream can open it.
        file.getParentFile().mkdirs();

        document = new Document(PageSize.A4,50,50,50,50);
        // Replaces the constructor's 50-point top and bottom margins with 2 points before open, so
        // they apply from the first page; HeaderTable positions itself from document.top() and
        // topMargin(), so changing them moves the heading row.
        document.setMargins(50,50,2,2);
        PdfWriter writer =
        PdfWriter.getInstance(document, new FileOutputStream(Global_2.RESULT));
        
        writer.setPdfVersion(PdfWriter.PDF_VERSION_1_7);

        HeaderTable evntHead = new HeaderTable();
        // Both events stay active: when a second event is set, iText forwards each page event to
        // both listeners.
        writer.setPageEvent(evntHead);
        
        Infine_Footer_Table event  = new Infine_Footer_Table();
        writer.setPageEvent(event);

        
        document.open();
        document.add(new Paragraph(" "));
        String Invoice=" ";
        

        font = FontFactory.getFont("Helvetica-Bold",12,Font.BOLD,new CMYKColor(200,69,00,9));
        

        // A scroll-insensitive result set is needed so last() and beforeFirst() can count the rows
        // and then rewind.
        Statement stmt = con.connection.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        ResultSet rslt = stmt.executeQuery(Global_2.print_Infine);
        
        
                System.out.println("print_Sales " + Global_2.print_Infine);
        int rowSize=0;
        // Jumping to the last row makes getRow() equal the row count; an empty result gives 0, an
        // empty array and an item table with no rows.
        rslt.last();
        rowSize = rslt.getRow();
        rslt.beforeFirst();
        ResultSetMetaData rsmd = rslt.getMetaData();
        int columnSize = rsmd.getColumnCount();
        String [][] arr = new String[rowSize][columnSize];

        // The loop stops at whichever ends first, the cursor or the array size taken from the
        // count.
        for (int i = 0; rslt.next() && i < rowSize; i++) 
        {
            for (int j = 0; j < columnSize; j++)
            {
                arr[i][j] = rslt.getString(j+1);
            }
        }
            
        // The six columns match the heading table in HeaderTable, so the items line up under NO,
        // name, QTY, Unit Price, Tax and Amount.
        PdfPTable table = new PdfPTable(6);

        table.setSpacingBefore(10);
        table.setHorizontalAlignment(Element.ALIGN_LEFT);
        table.setTotalWidth(500);
        table.setLockedWidth(true);

        float Cr=0, Dr=0, TotalCr=0, TotalDr=0, Balance=0;

        // Widths are relative and sum to 485, so at the locked 500-point width the name column is
        // 200 × 500 / 485 ≈ 206.2 points.
        float [] widths={25,200,65,65,65,65};
       
        table.setWidths(widths);


             System.out.println("rowSize" + rowSize);
             
        rowCount=1;

        // Array indices follow the order of the print_Infine columns: 1 item name, 2 quantity
        // text, 3 tax, 4 sales rate, 5 total; a null or non-numeric rate makes parseFloat throw,
        // and the general catch below reports it.
        for(int line=0; line<rowSize; ++line) 
        {
            System.out.println("aaa" + rowCount);
            
            addCell_Center(table, String.valueOf(rowCount),1);
            addCell_Left(table, arr[line][1],1);
            addCell_Center(table, arr[line][2],1);

            // unit price, left blank when not positive
            if(Float.parseFloat(arr[line][4])>0)
            {
                addCell_Right(table, df.format(Float.parseFloat(arr[line][4])),1);

            }
            else
            {
                addCell_Right(table, " ",1);

            }
            // Tax is read from index 3 and placed after the unit price, matching the heading
            // order.
            addCell_Center(table, arr[line][3],1);

            // The total is printed as returned by the query, without the df formatting used for
            // the unit price.
            addCell_Right(table, arr[line][5],1);
            
            rowCount++;

        }

        
       
          
         document.add(table);
          TotalCr=0;
          TotalDr=0;
        
       
      } 
      catch(IOException e1) 
      {
            JOptionPane.showMessageDialog(null, e1.getMessage());
      }
      catch (DocumentException e)
      {
        e.printStackTrace();
      }
       catch(Exception ex)
      {
            JOptionPane.showMessageDialog(null, ex.getMessage());
      }

    }

   
    /**
     * On each page end, adds a logo image and draws a placeholder header at the top edge and a
     * footer just below the bottom edge.
     */
    public class MyFooter extends PdfPageEventHelper {
    Font ffont = new Font(Font.FontFamily.UNDEFINED, 5, Font.ITALIC);

    public void onEndPage(PdfWriter writer, Document document) {
        try
        {
            PdfContentByte cb = writer.getDirectContent();
            Phrase header = new Phrase("this is a header", ffont);
            
                                    

          Image image=Image.getInstance("C:\\Users\\user\\Desktop\\Logo.png");
          image.scaleAbsolute(550, 60);
          image.setAlignment(Element.ALIGN_LEFT);
          document.add(image);
            
            
            Phrase footer = new Phrase("this is a footer", ffont);

            // Centre x is half the text width plus the left margin; on A4 (595 wide) with 50-point
            // margins that gives (545 − 50) / 2 + 50 = 297.5.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, header,
              (document.right() - document.left()) / 2 + document.leftMargin(),
              document.top(), 0);

            // The footer baseline sits 10 points below document.bottom(), inside the bottom
            // margin.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, footer,
              (document.right() - document.left()) / 2 + document.leftMargin(),
              document.bottom() - 10, 0);
        }
        catch(IOException e1) {
            JOptionPane.showMessageDialog(null, e1.getMessage());
        }
        catch (DocumentException e)
        {
            e.printStackTrace();
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
}
        
    /**
     * Builds its heading table once in the constructor and draws it again on every page end, so
     * the outer fields it reads must be loaded before it is constructed.
     */
    public class HeaderTable extends PdfPageEventHelper {
  protected PdfPTable table;
  protected float tableHeight;

  public HeaderTable() {
      try
      {
          table = new PdfPTable(2);
          table.setTotalWidth(525);
          
          Image image=null;
          try
          {
              // A missing or unreadable logo file leaves image null, and an empty cell then takes
              // its place.
              image=Image.getInstance("C:\\Users\\user\\Desktop\\Logo.png");
              image.scaleAbsolute(200, 60);
              image.setAlignment(Element.ALIGN_LEFT);
          }
          catch(Exception exImg)
          {
              image=null;
          }
          
          // Cells fill the two columns left to right, so each data cell below is paired with a
          // blank or label cell in the right column.
          float [] widths={250,250};
            table.setWidths(widths);
             
                     font = FontFactory.getFont("Helvetica-Bold",12,Font.BOLD,new CMYKColor(200,69,00,9));

             if(image!=null) addCell_Left_Img(table,image,1,0,font); else addCell_Left_Cust(table,"",1,0,font);
            addCell_Left_Cust(table,"",1,0,font);
            
            addCell_Left_Cust(table, ComName,1,0,font);
            addCell_Left_Cust(table, " ",1,0,font);
            addCell_Left_Cust(table, Add1,1,0,font);
            addCell_Left_Cust(table, " ",1,0,font);
            addCell_Left_Cust(table, Add2+" "+Pincode,1,0,font);
            addCell_Left_Cust(table, " ",1,0,font);
            addCell_Left_Cust(table, PhOff+" "+ PhRes,1,0,font);
            addCell_Left_Cust(table, " ",1,0,font);
            addCell_Left_Cust(table, "Tin NO : "+GSTIN,1,0,font);
            addCell_Left_Cust(table, " ",1,0,font);
            addCell_Left_Cust(table, " ",1,0,font);
            addCell_Left_Cust(table, " ",1,0,font);
             
             
            // A second colour is used for the customer block that follows.
            font = FontFactory.getFont("Helvetica-Bold",12,Font.BOLD,new CMYKColor(200,250,10,9));

            addCell_Left_Cust(table, "Bill to: ",1,0,font);
            addCell_Left_Cust(table, "Delivered to:",1,0,font);
            addCell_Left_Cust(table, CustomerName,1,0,font);
            addCell_Left_Cust(table, "",1,0,font);
            addCell_Left_Cust(table, custAddress1,1,0,font);
            addCell_Left_Cust(table, "",1,0,font);
            // custtelOffice keeps its empty default because resultset_data never assigns it, so
            // only the mobile number shows on that line.
            addCell_Left_Cust(table, custAddress2+custPinCode,1,0,font);
            addCell_Left_Cust(table, "",1,0,font);
            addCell_Left_Cust(table, custtelOffice+" "+custMobile,1,0,font);
            addCell_Left_Cust(table, "",1,0,font);

            // The six-column heading row uses the same widths as the item table in Head, and this
            // is the table that onEndPage draws.
            table = new PdfPTable(6);
            table.setTotalWidth(500);
            float [] widths1={25,200,65,65,65,65};
            table.setWidths(widths1);
            
            addCell_Center(table,"NO",1);
            addCell_Center(table,"Product / Service Name",1);
            addCell_Center(table,"QTY",1);
            addCell_Center(table,"Unit Price",1);
            addCell_Center(table,"Tax",1);
            addCell_Center(table,"Amount",1);
            
            // The height is taken once here and is reused by onEndPage for every page.
            tableHeight = table.getTotalHeight();
        }
        catch (DocumentException e)
        {
            e.printStackTrace();
        }
         catch(Exception ex)
      {
            JOptionPane.showMessageDialog(null, ex.getMessage());
      }
  }
  public float getTableHeight() {
      return tableHeight;
  }
  /**
   * Uses the outer document field rather than docu, so Head must have assigned it first; with a
   * 2-point top margin top() is 840, and a 20-point table would be drawn from y = 840 − 100 + (2 +
   * 20) / 2 = 751.
   */
  public void onEndPage(PdfWriter writer, Document docu) {
    table.writeSelectedRows(0, -1, document.left(),
      document.top() -100 + (document.topMargin() + tableHeight) / 2, writer.getDirectContent());
  }
}
        
        
    
   /**
    * Builds a one-column, right-aligned contact table once and draws it at the same place on every
    * page end.
    */
   public class Infine_Footer_Table extends PdfPageEventHelper {
  protected PdfPTable table;
  protected float tableHeight;

  public Infine_Footer_Table() {
      try
      {
          table = new PdfPTable(1);
          table.setTotalWidth(500);
          table.setLockedWidth(true);
         
          font = FontFactory.getFont("Helvetica",10,Font.BOLDITALIC,new CMYKColor(100, 150, 0, 9));
 
          // The first row has an orange background and a 1-point line separator shifted 3 points
          // down by its negative offset.
          PdfPCell Infine_cell = new PdfPCell(new Phrase("Office: 1 Sample Street, Sample Town."));
          
          Infine_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          Infine_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
          Infine_cell.setBackgroundColor(BaseColor.ORANGE);
               Infine_cell.setBorder(0);
               LineSeparator drwline = new LineSeparator(); 
        drwline.setOffset(-3); 
        drwline.setLineWidth(1f); 
        Infine_cell.addElement(drwline);
            
          
          
          Infine_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          Infine_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
               Infine_cell.setBorder(0);
          table.addCell(Infine_cell);
          
          
          
          // These rows use the 10-point bold-italic font set above, unlike the first row.
          Infine_cell = new PdfPCell(new Phrase("Office: 1 Sample Street, Sample Town.",font));
          Infine_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          Infine_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
               Infine_cell.setBorder(0);
                          table.addCell(Infine_cell);

          Infine_cell = new PdfPCell(new Phrase("Website: www.vendor.example    E-mail: info@vendor.example",font));
          Infine_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          Infine_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
               Infine_cell.setBorder(0);
          table.addCell(Infine_cell);
          
          // The phone row switches to a 12-point bold font.
          font = FontFactory.getFont("Helvetica",12,Font.BOLD,new CMYKColor(100, 150, 0, 9));

          Infine_cell = new PdfPCell(new Phrase("Ph: +00 0000-0000-00, +00 0000-0000-01",font));
          Infine_cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
          Infine_cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
               Infine_cell.setBorder(0);
          table.addCell(Infine_cell);

        Image.getInstance(this.getClass().getResource("/Images/LetterHead.jpg"));

          // The height is captured once after all four rows are added; the table width is locked
          // at 500.
          tableHeight = table.getTotalHeight();
        }
        catch(IOException e1) {
            JOptionPane.showMessageDialog(null, e1.getMessage());
        }
        catch (DocumentException e)
        {
            e.printStackTrace();
        }
         catch(Exception ex)
      {
            JOptionPane.showMessageDialog(null, ex.getMessage());
      }
  }
  public float getTableHeight() {
      return tableHeight;
  }
  public void onEndPage(PdfWriter writer, Document docu) {
    // The table's top edge is drawn 64 points above the page bottom, 36 points from the left, with
    // all rows written (end index −1).
    table.writeSelectedRows(0, -1, 36, 64, writer.getDirectContent());
  }
}
    
    /**
     * Draws a table supplied by the caller at x 36, y 64 on every page end; the caller owns the
     * table and builds it.
     */
    public class FooterTable extends PdfPageEventHelper {
  protected PdfPTable footer;

  public FooterTable(PdfPTable footer) {
    this.footer = footer;
  }

  public void onEndPage(PdfWriter writer, Document document) {
    footer.writeSelectedRows(0, -1, 36, 64, writer.getDirectContent());
    
  }
}

    /**
     * Each helper wraps the text in a Phrase with the default font, applies the rowspan, centres
     * it vertically and appends the cell to the next free table slot.
     */
    private static void addCell_Center(PdfPTable table, String text,int rowspan) {
    PdfPCell cell = new PdfPCell(new Phrase(text));
    cell.setRowspan(rowspan);
    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
    table.addCell(cell);
  }
    
    private static void addCell_Right(PdfPTable table, String text,int rowspan) {
    PdfPCell cell = new PdfPCell(new Phrase(text));
    cell.setRowspan(rowspan);
    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
    table.addCell(cell);
  }
    
    private static void addCell_Left(PdfPTable table, String text,int rowspan) {
    PdfPCell cell = new PdfPCell(new Phrase(text));
    cell.setRowspan(rowspan);
    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
    table.addCell(cell);
  }
    
    /**
     * Like the plain helpers, but takes the font and border; a border of 0 removes all cell
     * borders.
     */
    private static void addCell_Left_Cust(PdfPTable table, String text,int rowspan,int border,Font font) 
    {
        Phrase phrase = new Phrase(text,font);
        PdfPCell cell = new PdfPCell(phrase);
        cell.setRowspan(rowspan);
        cell.setBorder(border);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(cell);
    }
    
    private static void addCell_Center_Cust(PdfPTable table, String text,int rowspan,int border,Font font) 
    {
        Phrase phrase = new Phrase(text,font);
        PdfPCell cell = new PdfPCell(phrase);
        cell.setRowspan(rowspan);
        cell.setBorder(border);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(cell);
    }
    
    /**
     * Puts the image in a left-aligned cell; the font argument is not used here.
     */
    private static void addCell_Left_Img(PdfPTable table, Image img,int rowspan,int border,Font font) 
    {
        PdfPCell cell = new PdfPCell(img);
        cell.setRowspan(rowspan);
        cell.setBorder(border);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(cell);
    }
    
    
    
  /**
   * Sets sample globals for bill 3, company 1 and financial year 1, builds the lookup queries from
   * them, then runs one PDF build.
   */
  public static   void main(String [] args) {
      
       
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost    = Global_2.localhost ;
        InfineLib_2.UName		 = Global_2.UName  ;
        InfineLib_2.UPwd         = Global_2.UPwd ;
        
        Global_2.BILL_NO = "3";
        Global_2.COM_ID = 1;
        Global_2.FIN_ID = 1;
        String Customerid = "1";
        Global_2.Prn_FormTypeId = "1";
        Global_2.FormName = "SOFTWARE PROPOSAL";
        
        // resultset_data reads CustomerName, Address1, Address2, PinCode, Mobile and Email by name
        // from this query.
        Global_2.print_Customer = "SELECT CustomerName ,Address1 ,Address2 ,PinCode ,District ,Mobile ,telOffice ,GSTIN,CSTNO,DLNo,Email FROM Customer where CustomerId='"+Customerid+"'";
       
        Global_2.print_Sales = "select SalesDate ,BillType ,SalesType ,FormType ,PartyID ,PartyName,GroupUnder ,TotalMRP ,NetAmount ,"+
                "Roundoff ,GrandTotal ,AddDiscount ,TotalExciseDuty ,TotalTax ,Freight ,(GrandTotal + TotalTax ) as GrandValue,CancelFlag ,CancelDate ,Cess ,"+
                "Pre_bal ,VehicleNo ,DriverID ,DriverName ,DLNo as DriverDLNo,EditFlag from Sales  WHERE Billno='"+Global_2.BILL_NO+"' and FormType='"+Global_2.Prn_FormTypeId+"' and FinYearId = '"+Global_2.FIN_ID+"' and Companyid = '"+Global_2.COM_ID+"' ";
       
        
        // Head reads this result by position, so the column order here fixes which value lands in
        // each item-table column.
        Global_2.print_Infine ="SELECT s.slno as slno ,Item.ItemName as ItemName,"+
                "(s.Qty+' '+ u.UnitName )as Qty,s.Tax, s.SalesRate as SalesRate,s.Total as Total "+
                "from SalesDetails  s  INNER JOIN Item ON Item .ItemId = s.ItemId  "+
                "left join Unit u On u.Unitid= Item .S_U_Value "+
                "WHERE s.Billno='"+Global_2.BILL_NO+"' and s.FormType='"+Global_2.Prn_FormTypeId+"'  and s.Companyid = '"+Global_2.COM_ID+"' and s.FinYearId = '"+Global_2.FIN_ID+"' order by s.slno";
        
        Sales_Bill_Logo_BlueBerry p = new Sales_Bill_Logo_BlueBerry();
        p.Ledger_PDF();
    }
}
