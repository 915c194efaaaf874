/*
 * Exercises the hardware service screens against the database: item and centre masters, service
 * registration, dispatch to centres, status updates and reports. Each test logs in fresh, opens a
 * screen through Screen, types into named fields, and presses keys and buttons. It then compares
 * the dialog texts Screen.click returns and the rows read back with Members.value. The static
 * helpers at the bottom insert the rows a screen needs to start from directly with SQL, so a test
 * of one screen does not drive another. Counts and lookups are narrowed by the names each test
 * inserts.
 */
package BrinoVo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ObtaVan.Members;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testsupport.Screen;

/** H/W Service menu, company type 20: items, centres, a registered service sent to a centre, its status and reports. */
class ServiceTest {

    /**
     * These are the dialog texts of a save that completes at once; several screens below show only
     * the first question.
     */
    static final List<String> SAVED = List.of("Do you want to Save?", "Saved Successfully....");
    /**
     * Today's date as dd/MM/yyyy text, the form the helpers store in the service tables' date
     * columns.
     */
    static final String TODAY = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());

    @BeforeEach
    void login() throws Exception {
        Members.login(20);
    }

    /** Service Item: an empty name is refused, then two items. */
    @Test
    void savesTwoItemsAfterEmptyNameIsRefused() throws Exception {
        HW_Item screen = Screen.open(HW_Item::new);
        // Saving with nothing typed must give only the name prompt and no save.
        assertEquals(List.of("Please fill Item Name...."), Screen.click(screen, "btnSave"));
        for (String[] i : new String[][] {{"Inkjet Printer", "IP-200", "1500"}, {"Router", "RT-9", "800"}}) {
            Screen.type(screen, "txt_ItemName", i[0]);
            Screen.type(screen, "txt_ModelNo", i[1]);
            Screen.type(screen, "txt_Price", i[2]);
            assertEquals(SAVED, Screen.click(screen, "btnSave"));
        }
        // GROUP_CONCAT ordered by ItemId lists the two items in save order, each model number with
        // its price.
        assertEquals("IP-200:1500 RT-9:800", Members.value("SELECT GROUP_CONCAT(CONCAT(ModelNo,':',Price) ORDER BY ItemId SEPARATOR ' ') FROM S_Item WHERE ItemName IN ('Inkjet Printer','Router')"));
    }

    /** Service Center: two centres. */
    @Test
    void savesTwoCentres() throws Exception {
        HW_ServiceCenter screen = Screen.open(HW_ServiceCenter::new);
        for (String[] c : new String[][] {{"Canon Care", "Ernakulam"}, {"Dlink Point", "Kottayam"}}) {
            Screen.type(screen, "txt_CenterName", c[0]);
            Screen.type(screen, "txt_Address", c[1]);
            assertEquals(SAVED, Screen.click(screen, "btnSave"));
        }
        assertEquals("2", Members.value("SELECT COUNT(*) FROM S_Center WHERE CenterName IN ('Canon Care','Dlink Point')"));
    }

    /** Service Reg: a customer's two items registered under one service number, each for a centre. */
    @Test
    void registersAServiceOfTwoItems() throws Exception {
        String customer = customer("Kavya Traders");
        item("Laser Printer", "700");
        item("Scanner", "300");
        center("Epson Hub");
        HW_Service_Reg screen = Screen.open(HW_Service_Reg::new);
        Screen.type(screen, "txt_CustName", "Kavya");
        // Enter on the partial name, with the full name handed to Screen.key, resolves the
        // customer the registration is made against.
        Screen.key(screen, "txt_CustName", KeyEvent.VK_ENTER, "Kavya Traders");
        JTextArea complaint = Screen.get(screen, "txtA_Complaint");
        // The text area is set on the Swing event thread, and the test waits for that before going
        // on.
        SwingUtilities.invokeAndWait(() -> complaint.setText("Paper jam"));
        String[] items = {"Laser Printer", "Scanner"};
        for (int r = 0; r < items.length; r++) {
            // Column 2 takes the item and column 12 the centre. Each is typed in part and
            // confirmed with Enter, with the full name passed as for the customer.
            Members.cell(screen, "tbl_Reg", r, 2, items[r]);
            Screen.key(screen, "tbl_Reg", KeyEvent.VK_ENTER, items[r]);
            Members.cell(screen, "tbl_Reg", r, 12, "Epson");
            Screen.key(screen, "tbl_Reg", KeyEvent.VK_ENTER, "Epson Hub");
        }
        // The total is the sum of the two item prices: 700 + 300 = 1000.00.
        assertEquals("1000.00", Members.text(screen, "txt_TotalCost"));
        // The number is read before saving, since the query below finds the saved rows by it.
        String srNo = Members.text(screen, "txt_SRNo");
        assertEquals(List.of("Do you want to Save?"), Screen.click(screen, "btnSave"));
        // Center is compared as text with the cast CenterId, because registration rows hold the
        // centre as text. Ordering by SRID_RId gives the rows in the order they were entered.
        assertEquals("Laser Printer:Open:700 Scanner:Open:300", Members.value("SELECT GROUP_CONCAT(CONCAT(I.ItemName,':',R.Status,':',R.ServiceCharge) ORDER BY R.SRID_RId SEPARATOR ' ') "
                + "FROM S_Registration R JOIN S_Item I ON I.ItemId=R.ItemId JOIN S_Center C ON CAST(C.CenterId AS VARCHAR)=R.Center "
                + "WHERE R.SRNo=? AND R.CustomerId=? AND R.ComplaintDetails='Paper jam' AND C.CenterName='Epson Hub'", srNo, customer));
    }

    /** Service TO and Service Sub: two consignments sent to centres, each then given its registered service. */
    @Test
    void sendsTwoServicesToCentres() throws Exception {
        String customer = customer("Lotus Stores");
        // Each service() call takes the next SRNo, so the two single-item services get consecutive
        // numbers.
        String[] srNos = {service(customer, item("Tablet", "400"), "Cracked screen"), service(customer, item("Modem", "150"), "No signal")};
        center("Samsung Point");
        Members.staff("Manoj Staff");
        HW_Services_To to = Screen.open(HW_Services_To::new);
        // Each pass types the consignment header again with a new DC number and saves it.
        for (String dc : new String[] {"DC-71", "DC-72"}) {
            Screen.type(to, "txt_Center", "Samsung");
            Screen.key(to, "txt_Center", KeyEvent.VK_ENTER, "Samsung Point");
            Screen.type(to, "txt_GivenBy", "Manoj");
            Screen.key(to, "txt_GivenBy", KeyEvent.VK_ENTER, "Manoj Staff");
            Screen.type(to, "txt_DCNo", dc);
            Screen.type(to, "txt_Cost", "120");
            assertEquals(List.of("Do you want to Save?"), Screen.click(to, "btnSave"));
        }
        HW_ServicesTo_Sub sub = Screen.open(HW_ServicesTo_Sub::new);
        String[] dcs = {"DC-71", "DC-72"};
        for (int i = 0; i < 2; i++) {
            // Enter on txt_RID with a DC number loads that consignment. The SRNo then brings up
            // its registered item, Tablet for the first and Modem for the second.
            Screen.key(sub, "txt_RID", KeyEvent.VK_ENTER, dcs[i]);
            Screen.type(sub, "txt_SRNo", srNos[i]);
            Screen.key(sub, "txt_SRNo", KeyEvent.VK_ENTER, i == 0 ? "Tablet" : "Modem");
            assertEquals(SAVED, Screen.click(sub, "btnSave"));
        }
        // Joins each consignment to its centre, and through SRNo to the item that was registered.
        assertEquals("DC-71:Tablet DC-72:Modem", Members.value("SELECT GROUP_CONCAT(CONCAT(S.DCNo,':',I.ItemName) ORDER BY S.RID SEPARATOR ' ') FROM S_ServicesTo S "
                + "JOIN S_Center C ON C.CenterId=S.CenterId JOIN S_Registration R ON R.SRNo=S.SRNo JOIN S_Item I ON I.ItemId=R.ItemId WHERE C.CenterName='Samsung Point'"));
    }

    /** Service TO › Edit with no entry loaded: Save asks to load one and keeps what was typed. */
    @Test
    void editWithNoEntryLoadedKeepsTheEntries() throws Exception {
        center("Sony Point");
        Members.staff("Rekha Staff");
        HW_Services_To to = Screen.open(HW_Services_To::new);
        // Edit mode is entered without loading any entry, so Save has nothing to update.
        Screen.click(to, "btnEdit");
        Screen.type(to, "txt_Center", "Sony");
        Screen.key(to, "txt_Center", KeyEvent.VK_ENTER, "Sony Point");
        Screen.type(to, "txt_GivenBy", "Rekha");
        Screen.key(to, "txt_GivenBy", KeyEvent.VK_ENTER, "Rekha Staff");
        Screen.type(to, "txt_DCNo", "DC-90");
        assertEquals(List.of("Search and Load an Entry to Update...."), Screen.click(to, "btnSave"));
        // The typed DC number is still in its field after the refusal.
        assertEquals("DC-90", Members.text(to, "txt_DCNo"));
    }

    /** Service Status: two registered services of a number are closed. */
    @Test
    void closesTwoServices() throws Exception {
        String customer = customer("Meera Electronics");
        String srNo = service(customer, item("Projector", "900"), "No display");
        // A second registration under the same SRNo gives the status screen two rows to load for
        // one number.
        Members.update("INSERT INTO S_Registration(SRNo,SD_Date,PurBillNo,CustomerId,ItemId,Center,ServiceCharge,SubEnable,RequestType,ComplaintDetails,Solution,ReturnDate,TotalCharge,UserId,EditUserId,CompanyId,FinYearId,Status) "
                + "VALUES(?,?,'',?,(SELECT MAX(ItemId) FROM S_Item WHERE ItemName='Projector'),'','900','0',0,'Fan noise','',?,'900','1','0','1','1','Open')", srNo, TODAY, customer, TODAY);
        HW_Status screen = Screen.open(HW_Status::new);
        Screen.type(screen, "txt_SRNo", srNo);
        // A key pressed in the SRNo field makes the screen load that number's registrations into
        // tbl_RegStatus.
        Screen.key(screen, "txt_SRNo", KeyEvent.VK_0);
        JTable rows = Screen.get(screen, "tbl_RegStatus");
        assertEquals(2, rows.getRowCount());
        SwingUtilities.invokeAndWait(() -> {
            // Column 9 holds the status; both rows are edited on the event thread before Update.
            rows.setValueAt("Closed", 0, 9);
            rows.setValueAt("Closed", 1, 9);
        });
        assertEquals(List.of("Do you want to Update ?"), Screen.click(screen, "btnSave"));
        assertEquals("Closed Closed", Members.value("SELECT GROUP_CONCAT(Status SEPARATOR ' ') FROM S_Registration WHERE SRNo=?", srNo));
    }

    /** Service Reports: the registrations, sub items, sent and returned reports run; two services of today are listed. */
    @Test
    void reportsListTheServices() throws Exception {
        String customer = customer("Nila Systems");
        service(customer, item("Keyboard", "50"), "Keys stuck");
        service(customer, item("Mouse", "30"), "Scroll broken");
        HW_Reports screen = Screen.open(HW_Reports::new);
        JTable table = Screen.get(screen, "tbl_Reports");
        // Each of the first four reports is selected in turn and must show no dialog.
        for (int r = 0; r < 4; r++) {
            assertEquals(List.of(), Members.select(screen, "cbo_Report", r), "report " + (r + 1));
        }
        // Back on the first report, column 3 holds the customer name, and exactly two rows must
        // belong to this test's customer.
        Members.select(screen, "cbo_Report", 0);
        int listed = 0;
        for (int i = 0; i < table.getRowCount(); i++) {
            listed += "Nila Systems".equals(table.getValueAt(i, 3)) ? 1 : 0;
        }
        assertEquals(2, listed);
        // Export writes the listed rows to a spreadsheet named by the report and its dates
        List<String> shown = Screen.click(screen, "btnExport");
        // Messages starting with this text are dropped, so only other dialogs fail the check.
        shown.removeIf(m -> m.startsWith("Failed to show URI:"));
        assertEquals(List.of(), shown);
        // Export leaves one matching .xls file in the working folder. It is deleted so that a
        // later run again finds exactly one.
        java.io.File[] files = new java.io.File(".").listFiles((d, n) -> n.startsWith("Service_") && n.endsWith("_Reports.xls"));
        assertEquals(1, files.length);
        files[0].delete();
    }

    // ---- the rows the screens above start from: a customer as Master › Customer saves it, items,
    // centres and services as HW_Item, HW_ServiceCenter and HW_Service_Reg save them ----

    static String customer(String name) throws Exception {
        // Inserts a customer with fixed group and address fields. It returns the highest id under
        // that name, which is the row just added even when the name repeats.
        Members.update("INSERT INTO Customer (customercode,CustomerName,GroupUnder,CustomerType,GSTIN,DLNo,Address1,Address2,Address3,PinCode,District,"
                + "State,Mobile,telOffice,Email,ContactPerson,CPMobile,Remarks,Userid,EditFlag,CompanyId,FinYearId) "
                + "VALUES ('',?,'33','2','','','Market Road','','Kochi','682011','Ernakulam','32','9000000033','','','','','','1','0','1','1')", name);
        return Members.value("SELECT MAX(CustomerId) FROM Customer WHERE CustomerName=?", name);
    }

    static String item(String name, String price) throws Exception {
        // ItemNo is one past the largest so far; COALESCE makes it 1 on an empty table. The id
        // returned is the highest for the name.
        Members.update("INSERT INTO S_Item(ItemNo,ItemDate,ItemCode,ItemName,ModelNo,SlNo,Barcode,MacId,Price) "
                + "VALUES((SELECT COALESCE(MAX(ItemNo),0)+1 FROM S_Item),?,'',?,'M-1',1,'','',?)", TODAY, name, price);
        return Members.value("SELECT MAX(ItemId) FROM S_Item WHERE ItemName=?", name);
    }

    static void center(String name) throws Exception {
        // Every centre gets SCNo '1', and the tests find centres by name, not by number.
        Members.update("INSERT INTO S_Center(SCNo,SC_Date,CenterCode,CenterName,Owner,Address,ContactNo) VALUES('1',?,'',?,'','Kochi','')", TODAY, name);
    }

    /** One service registration of one item; gives its SRNo. */
    static String service(String customer, String item, String complaint) throws Exception {
        // The next SRNo is one past the largest, or 1 when S_Registration is empty. It is read
        // before the insert, so two calls give consecutive numbers.
        String srNo = Members.value("SELECT COALESCE(MAX(SRNo),0)+1 FROM S_Registration");
        // The row starts Open with a charge of 100 and a return date of today.
        Members.update("INSERT INTO S_Registration(SRNo,SD_Date,PurBillNo,CustomerId,ItemId,Center,ServiceCharge,SubEnable,RequestType,ComplaintDetails,Solution,ReturnDate,TotalCharge,UserId,EditUserId,CompanyId,FinYearId,Status) "
                + "VALUES(?,?,'',?,?,'','100','0',0,?,'',?,'100','1','0','1','1','Open')", srNo, TODAY, customer, item, complaint, TODAY);
        return srNo;
    }
}
