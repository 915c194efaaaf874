/*
 * Prints a one-page gate pass for a single visitor entry through the Java print API. Autoprint
 * stores the SQL texts in shared Global_2 fields, shows the print dialog and gives this object to
 * a PrinterJob, which calls print for each page index. print loads the entry row keyed by
 * Global_2.BILL_NO and the company row keyed by Global_2.COM_ID, works out the visitor's age and
 * sizes the page breaks once. It then draws the page through header and footer. The visitor photo
 * passes from the result set through the static InfineLib_2.fileBytes field to a file on disk and
 * back into an image.
 */
package Office;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Print_A5_CheckIn  implements Printable
{
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");

    DecimalFormat df = new DecimalFormat("########0.00");
    DbConn con;
    private PrintService[] printService;
    private String text;
    int pageIndex;
    /**
     * Index of the first detail line on each page after the first; null until the first print call
     * fills it, and later calls reuse it.
     */
    int[] pageBreaks;
    /**
     * Sized to the number of detail rows; only its length is read, to count pages, and its slots
     * stay null.
     */
    String[] textLines;
    int rowCount = 0;
    //Entry Details
    String EntryNo,EntryDate,Name,DOB,OEM,PurposeOfVisit,Remarks,Visitor_Img,CheckIn_Time;

    //CompanyHeaders
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;

    //Customer Details
    String CustomerName = "",custAddress1 = "",custAddress2 = "",custPinCode = "",custMobile = "",custtelOffice = "",custGSTIN = "",custDLNo = "", custCSTNo = "",custState = "",custStateCode = "";
    String BankName = "",Branch = "",AcNo = "",IFSC = "";
    long difference;
    int age;
    /**
     * The connection settings are copied into InfineLib_2 before the DbConn is created, and
     * privilege() then queries through that connection.
     */
    public Print_A5_CheckIn()
    {
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost ;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        privilege();
        printService = PrinterJob.lookupPrintServices();
     
    }

/**
 * Returns the input itself when it is already a BufferedImage; otherwise paints it onto a new ARGB
 * image of the same size, so the image must be loaded enough to report its width and height.
 */
public static BufferedImage Image_to_BufferedImage(Image img)
  {
    if (img instanceof BufferedImage) 
    {
        return (BufferedImage)img;
    }
    // Create a buffered image with transparency
     BufferedImage bimage = new BufferedImage(img.getWidth(null), img.getHeight(null), BufferedImage.TYPE_INT_ARGB);
     // Draw the image on to the buffered image
     Graphics2D bGr = bimage.createGraphics();
     bGr.drawImage(img, 0, 0, null);
     bGr.dispose();
     // Return the buffered image
   return bimage;
  }

  /**
   * Stretches to exactly newW by newH without keeping the aspect ratio: a 640x480 photo sent to
   * 120x105 is scaled by 0.1875 across but about 0.219 down.
   */
  public static BufferedImage BufferedImage_resize(BufferedImage img, int newW, int newH)
  {
    Image tmp = img.getScaledInstance(newW, newH, Image.SCALE_SMOOTH);
    BufferedImage dimg = new BufferedImage(newW, newH, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g2d = dimg.createGraphics();
    g2d.drawImage(tmp, 0, 0, null);
    g2d.dispose();
    return dimg;
  }
    
/**
 * The printer job may call this several times, and both queries run again on every call.
 */
@Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException
    {

        pageIndex = pIndex;
        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        try
        {
            //Detailsitem
            System.out.println("print_Sales " + Global_2.print_Sales );
            PreparedStatement ps_sales = con.connection.prepareStatement(Global_2.print_Sales);
            ps_sales.setString(1, Global_2.BILL_NO);
            ResultSet rs_sales = ps_sales.executeQuery();
            // Only the first matching row is read; with no row, the entry fields keep their
            // earlier values, which start as null.
            if(rs_sales.next()) 
            {
                CheckIn_Time = rs_sales.getString("CheckIn_Time");
                EntryNo = rs_sales.getString("EntryNo");
                EntryDate = rs_sales.getString("EntryDate");
                Name = rs_sales.getString("Name");
                DOB= rs_sales.getString("DOB");
                // DOB must be in dd-MM-yyyy form; a parse failure jumps to the catch below, so
                // nothing is printed.
                Date d= new SimpleDateFormat("dd-MM-yyyy").parse(rs_sales.getString("DOB"));
                System.out.println("ds2"+d);
                Date  currentDate  = new Date();
                long difference = currentDate.getTime() - d.getTime();
                // Whole days divided by 365 ignore leap days, so a visitor five days short of
                // turning 30 has lived about 10952 days, and 10952 / 365 gives 30.
                int diffInDays = (int) (difference / (1000 * 60 * 60 * 24));
                age=diffInDays / 365;
                System.out.println("year "+ age);
                 OEM = rs_sales.getString("OEM");
                 PurposeOfVisit = rs_sales.getString("PurposeOfVisit");
                 Remarks = rs_sales.getString("Remarks");
                 // Kept in a shared static field so that header can write the photo to disk.
                 InfineLib_2.fileBytes = rs_sales.getBytes("Visitor_Img");
            }
            //Header
             System.out.println("print_head " + Global_2.print_head );
            PreparedStatement ps_Header = con.connection.prepareStatement(Global_2.print_head);
            ps_Header.setString(1, String.valueOf(Global_2.COM_ID));
            ResultSet rs_Header = ps_Header.executeQuery();
            if (rs_Header.next()) 
            {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode");

                Email = rs_Header.getString("Email");
                PhOff = rs_Header.getString("PhOff");
                Mobile = rs_Header.getString("Mobile");

                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                FSSAINo = rs_Header.getString("FSSAINo");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                State = rs_Header.getString("SName");
                StateCode = "Code : "+ rs_Header.getString("SCode");
            }
            // Page breaks are worked out only on the first call. With 17 lines per page, 40 rows
            // give (40 - 1) / 17 = 2 breaks, at 17 and 34, so indices 0 to 2 print. With 0 rows,
            // -1 / 17 truncates to 0 and one page prints.
            if (pageBreaks == null) 
            {
                initTextLines(g);
                System.out.println("rowCount1-" + textLines.length);

                int linesPerPage = 17;
                int numBreaks = (textLines.length - 1) / linesPerPage;
                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) 
                {
                    pageBreaks[b] = (b + 1) * linesPerPage;
                }
            }
            // Past the last page the job is told to stop; every page that does print shows the
            // same entry, because header never reads pageIndex.
            if (pageIndex > pageBreaks.length) 
            {
                return NO_SUCH_PAGE;
            }

            // header moves the origin to the imageable area, and footer moves it again from there,
            // so the two offsets add up.
            header(g, pf);
            footer(g, pf);
            
        } 
        catch (Exception ex) 
        {
            // Any failure in loading, parsing or drawing shows its message and ends the job.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return NO_SUCH_PAGE;
        }
        return PAGE_EXISTS;
    }
    /**
     * Reads Thankyou from every row of privilege, so the last row's value is the one left in
     * Global_2.ThankYou; an error only shows a dialog and construction goes on.
     */
    private void privilege()
{
    try
    {
        InfineLib_2.sql = "select Thankyou from privilege";
        ResultSet rs = con.stmt.executeQuery(InfineLib_2.sql);
        System.out.println("privilege " + InfineLib_2.sql);
        while (rs.next()) 
        {
            Global_2.ThankYou = rs.getString("Thankyou");                  
        }
    } 
    catch (Exception e) 
    {
        JOptionPane.showMessageDialog(null, e.getMessage());
    }
}

    /**
     * The \G lookbehind splits the text into 28-character pieces placed 7 units apart: a
     * 60-character text gives pieces of 28, 28 and 4 at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) 
    {
        y -= 10;
        for (String line : text.split("(?<=\\G.{" + 28 + "})"))
        {
            y += 7;
            g.drawString(line, x, y);
        }
    }
    /**
     * Draws the whole gate pass: title lines, labels, entry values, the photo frame and the boxes.
     */
    public void header(Graphics g, PageFormat pf)
    {
        try 
        {
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            
            Global_2.GST = 1;
            g.setFont(new Font("Sans Serif", Font.BOLD, 20));
            g.setFont(new Font("Sans Serif", Font.BOLD, 15));
            InfineLib_2.drawCenteredString(ComName.toUpperCase(),400,38,g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 11));
            Global_2.FormName = "GATE PASS" ;
            InfineLib_2.drawCenteredString(Global_2.FormName.toUpperCase(),400,80,g);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
            InfineLib_2.drawCenteredString("(NOT TRANSFERABLE & TO BE RETURNED TO THE GATE SENTRY/GATE)".toUpperCase(),400,120,g);
            g.setFont(new Font("Sans Serif", Font.BOLD, 10));
            g.drawString("Entry No ", 20, 100);
            g.drawString("Time ", 20, 120);
            g.drawString("Name ", 20, 140);
            g.drawString("DOB/Age ", 20, 160);
            g.drawString("OEM ", 20, 200);
            g.drawString("Purpose Of Visit ", 20, 300);
            g.drawString("Remarks ", 20, 400);
            g.drawString("Security Officer ", 20, 500);
            g.drawString(": ", 70, 100);
            g.drawString(": ", 70, 120);
            g.drawString(": ", 70, 140);
            g.drawString(": ", 70, 160);
            g.drawString(": ", 70, 200);
            g.drawString(": ", 100, 300);
            g.drawString(": ", 70, 400);
            g.drawString(": ", 70, 500);
            // Graphics.drawString throws NullPointerException on a null string, so a null entry
            // field stops drawing here and the rest of the page stays blank.
            g.drawString(EntryNo, 75, 100);
            g.drawString(CheckIn_Time, 75, 120);
            g.drawString(Name, 75, 140);
            g.drawString(DOB+ " / "+age, 75, 160);
            InfineLib_2.drawString(g,OEM, 70, 210, 300);
            InfineLib_2.drawString(g,PurposeOfVisit, 70, 310, 300);
            InfineLib_2.drawString(g,Remarks, 70, 410, 300);

            // The frame is 120 by 105, the same size as the photo is resized to below, so the
            // picture fills it from its top-left corner.
            g.drawRoundRect(250, 80, 120, 105, 0, 0);
            // Write the stored visitor photo to a file, resize it and draw it into the frame
            InfineLib_2.FilePath = "" + Name + ".jpg".trim();
            InfineLib_2.targetFile = new FileOutputStream(InfineLib_2.FilePath);
            InfineLib_2.targetFile.write(InfineLib_2.fileBytes);
            InfineLib_2.targetFile.close();
            ImageIcon imgicon = new ImageIcon(InfineLib_2.FilePath);
            Image img = imgicon.getImage();
            // Create a buffered image with transparency
            BufferedImage buffImg = Image_to_BufferedImage(img);
            buffImg = BufferedImage_resize(buffImg, 120, 105);
            InfineLib_2.FilePath = "" + Name + "1.jpg".trim();
            ImageIO.write(buffImg, "PNG", new File(InfineLib_2.FilePath));
            ImageIcon image = new ImageIcon(InfineLib_2.FilePath);
            img = image.getImage();
            Image newimg = img.getScaledInstance(250, 60, 50);
            g.drawImage(img, 250, 80, null);
            // The four boxes surround the OEM, purpose, remarks and security officer rows, whose
            // labels sit 10 units below each box's top edge.
            g.drawRoundRect(17, 190, 360, 90, 10, 10);
            g.drawRoundRect(17, 290, 360, 90, 10, 10);
            g.drawRoundRect(17, 390, 360, 90, 10, 10);
            g.drawRoundRect(17, 490, 360, 50, 10, 10);
            
        } 
        catch (Exception ex) 
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    /**
     * Runs the detail query only while textLines is null, on a new DbConn that replaces con. The
     * rows are counted with a scrollable cursor: last() and then getRow(), where an empty result
     * gives 0 and a zero-length array.
     */
    private void initTextLines(Graphics g) 
    {
        try 
        {
            if (textLines == null) 
            {
                //Details SqlQuery
                System.out.println("print_Salesdetails "+Global_2.print_Salesdetails);

                con = new DbConn();
                java.sql.PreparedStatement stmt = con.connection.prepareStatement(Global_2.print_Salesdetails, java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                java.sql.ResultSet.CONCUR_READ_ONLY);
                stmt.setString(1, Global_2.BILL_NO);
                java.sql.ResultSet rslt = stmt.executeQuery();
                int rowSize = 0;
                rslt.last(); // moves cursor to the last row
                rowSize = rslt.getRow(); // get row id
                rslt.beforeFirst();
                int numLines = rowSize;
                textLines = new String[numLines];
                System.out.println("textLines-" + textLines);

            }
        } 
        catch (Exception ex) 
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    /**
     * Moves the origin and sets a font but draws nothing.
     */
    public void footer(Graphics g, PageFormat pf)
    {
        try 
        {
            Graphics2D g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            Font font = new Font("Serif", Font.PLAIN, 10);
            FontMetrics metrics = g.getFontMetrics(font);
            g.setFont(new Font("Sans Serif", Font.PLAIN, 10));
            g.setFont(new Font("Sans Serif", Font.PLAIN, 9));
        } 
        catch (Exception ex) 
        {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    
    /**
     * Both entry queries bind their single parameter to Global_2.BILL_NO as the EntryNo.
     * Cancelling the dialog skips printing, and a PrinterException is shown in a dialog.
     */
    public void Autoprint() 
    {
        Global_2.print_head ="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where CompanyId=?";
        Global_2.print_Bank ="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk="+"'"+"1"+"' "+" and CompanyId="+"'"+Global_2.COM_ID+"'";          
        Global_2.print_Salesdetails = "select EntryId, EntryNo,  EntryDate,Name,  DOB,OEM,PurposeOfVisit, Remarks, CheckIn_Time,Visitor_Img from EntryPass"+"   where EntryNo = ? "+" order by EntryId ";              
        Global_2.print_Sales="select EntryId, EntryNo, EntryDate, Name, DOB,OEM, PurposeOfVisit, Remarks, CheckIn_Time,Visitor_Img from EntryPass  "+" where EntryNo = ? "+" order by EntryId ";
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        boolean ok = job.printDialog();
        if (ok) 
        {
            try 
            {
                job.print();
            } 
            catch (PrinterException ex) 
            {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
              
        }
    }
    /**
     * Turns off bold Metal fonts, sets the entry number to 8 and prints that entry.
     */
    public static void main(String[] args)
    {
        //preferences theme
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        
        Global_2.BILL_NO = "8";
        Print_A5_CheckIn Frm8 = new Print_A5_CheckIn();
        Frm8.Autoprint();
    }
}
