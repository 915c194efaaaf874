package Login;

import InfineLib.DbConn;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.Timer;

// Main window fields: database connection, window size, time text, tab counter, toolbar,
// labels, refresh timer and the shared tabbed pane.
public class MDIFormTP extends JFrame {
      /**
       * Starts null, so any use before a connection is assigned will throw.
       */
      DbConn con=null;
    int wdth=0;
    int hght=0;
    String time="";
   /**
    * Starts at zero.
    */
   private int tabCounter = 0;
  JToolBar toolbar;
  private JLabel  lblCOM_ID, lblFromDate, lblGComName, lblGUserName, lblToDate; 
    private JLabel lbl_ComName;
    private JLabel lbl_DateTime;
    private JLabel lbl_Expiry;
    private JLabel lbl_DeskTopBkImge;
    private JLabel lbl_FinYear;
    private JLabel lbl_From;
    private JLabel lbl_To;
     private JLabel lbl_UserName;
     private  JLabel lbl_DealerImg;
     private javax.swing.Timer timerLB;
	  
    /**
     * Static, so every window and caller shares this one tabbed pane; a second MDIFormTP would
     * replace the reference seen by all code using it.
     */
    public static javax.swing.JTabbedPane tabbedPane;
}
