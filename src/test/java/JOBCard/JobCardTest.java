/*
 * Opens a job card through Job_Card and bills it on the Qatar sales screen, under the workshop
 * trade that TradeGoods sets up. It checks the saved job card, the sales row, the card's billed
 * status and the text file of bill keys. The global vehicle id is switched to 1 for the run and
 * held in a field, so the after-each step can put it back.
 */
package JOBCard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TradeGoods;
import testsupport.Screen;
import testsupport.Stock;

class JobCardTest {

    /** Where the Qatar bill screen writes the saved bill's keys (its Windows path, relative here). */
    private static final File BILL_TXT = new File(RenmeNia.Sales_Price_POS_M4U_TXT.BILL_TXT_PATH);

    /**
     * Global_2.P_vehicleId as found before the test changed it.
     */
    private int vehicle;

    @AfterEach
    void back() throws Exception {
        Global_2.P_vehicleId = vehicle;
        TradeGoods.done();
        Files.deleteIfExists(BILL_TXT.toPath());
        Files.deleteIfExists(BILL_TXT.getParentFile().toPath());
        // The file, then its folder, then that folder's parent are removed in that order, because
        // deleting a directory that still holds anything throws.
        Files.deleteIfExists(BILL_TXT.getParentFile().getParentFile().toPath());
    }

    /**
     * Vehicle › JobCard refuses a card without vehicle number, then opens one for a customer's
     * vehicle; Inventory › Sales of the workshop (company type 2, sales id 11) bills it with two
     * items without GST, which marks the card billed with the bill number.
     */
    @Test
    void jobCardOpenedAndBilled() throws Exception {
        TradeGoods.trade(2, 11);
        vehicle = Global_2.P_vehicleId;
        Global_2.P_vehicleId = 1;

        Job_Card card = Screen.open(Job_Card::new);
        // The first save, made with no vehicle number, must yield only the refusal message.
        assertEquals(List.of("Enter Vehicle No"), Screen.click(card, "btnSave"));
        String cardNo = ((JTextField) Screen.get(card, "txt_JobCardNo")).getText();
        Screen.type(card, "txt_VehicleNo", "qa 12345");
        Screen.type(card, "txt_CustomerName", "Lakeside");
        Screen.key(card, "txt_CustomerName", KeyEvent.VK_ENTER, Stock.CUSTOMER);
        JTextArea complaints = Screen.get(card, "txt_Complaints");
        SwingUtilities.invokeAndWait(() -> complaints.setText("Brake noise, oil change"));
        Screen.type(card, "txt_Estimate", "350");
        assertEquals(List.of("Do you want to Save?"), Screen.click(card, "btnSave"));
        // The number typed in lower case is expected to be stored in upper case, with the card
        // left Open.
        assertEquals("QA 12345 " + Stock.customer + " Open", Stock.value("SELECT CONCAT(VehicleNo,' ',CustomerId,' ',Status) FROM Job_Card WHERE JobCardNo=?", cardNo));

        Sales_Price_POS_M4U_TXT_Qatar bill = Screen.open(Sales_Price_POS_M4U_TXT_Qatar::new);
        String billNo = ((JTextField) Screen.get(bill, "txtBillNo")).getText();
        Screen.type(bill, "txt_JobCardNo", cardNo);
        Screen.key(bill, "txt_JobCardNo", KeyEvent.VK_ENTER, cardNo);
        assertEquals(Stock.CUSTOMER, ((JTextField) Screen.get(bill, "txtPartyName")).getText());
        TradeGoods.scan(bill, "txtBarcode", Stock.TEA_BARCODE);
        TradeGoods.scan(bill, "txtBarcode", Stock.SOAP_BARCODE);
        List<String> said = Screen.click(bill, "btnSave");
        assertTrue(said.contains("Do you want to Save?"), said.toString());

        // FormType '1' picks the sales row; a TotalTax of 0.00 matches billing without GST, and
        // PONo carries the job card number.
        assertEquals(cardNo + " QA 12345 0.00 140.00", Stock.value("SELECT CONCAT(PONo,' ',VehicleNo,' ',TotalTax,' ',NetAmount) FROM sales "
                + "WHERE BillNo=? AND FormType='1'", billNo));
        assertEquals("Billed " + billNo, Stock.value("SELECT CONCAT(Status,' ',BillNo) FROM Job_Card WHERE JobCardNo=?", cardNo));
        // Four lines, each ending in a newline: bill number, 1, company id, financial year id.
        assertEquals(billNo + "\n1\n" + Global_2.COM_ID + "\n" + Global_2.FIN_ID + "\n", Files.readString(BILL_TXT.toPath()));
    }
}
