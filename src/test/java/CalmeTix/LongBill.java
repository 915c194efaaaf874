package CalmeTix;

import static org.junit.jupiter.api.Assertions.assertTrue;

import Global.Global_2;
import InfineLib.DbConn;
import java.awt.print.Printable;
import java.sql.ResultSetMetaData;
import testsupport.PrintPage;
import testsupport.SampleBill;

/** Bill 1 of SampleBill saved again as form type 9 with its two items seven times over: 14 item rows. */
final class LongBill {

    static final String FORM_TYPE = "9";
    static final int ROWS = 14;

    private LongBill() {
    }

    /** Saves the bill the first time; leaves Global_2 set to print it. */
    static synchronized void create() throws Exception {
        SampleBill.create();
        DbConn con = new DbConn();
        try {
            if (!con.stmt.executeQuery("SELECT 1 FROM sales WHERE BillNo='1' AND FormType='" + FORM_TYPE + "'").next()) {
                copy(con, "sales", 1);
                copy(con, "Salesdetails", ROWS / 2);
            }
        } finally {
            con.close();
        }
        Global_2.Prn_FormTypeId = FORM_TYPE;
    }

    private static void copy(DbConn con, String table, int times) throws Exception {
        ResultSetMetaData md = con.stmt.executeQuery("SELECT * FROM " + table + " WHERE 1=0").getMetaData();
        String columns = "", values = "";
        for (int i = 1; i <= md.getColumnCount(); i++) {
            if (!md.isAutoIncrement(i)) {
                String c = md.getColumnName(i);
                columns += (columns.isEmpty() ? "" : ",") + c;
                values += (values.isEmpty() ? "" : ",") + (c.equalsIgnoreCase("FormType") ? "'" + FORM_TYPE + "'" : c);
            }
        }
        for (int t = 0; t < times; t++) {
            con.stmt.executeUpdate("INSERT INTO " + table + " (" + columns + ") SELECT " + values + " FROM " + table + " WHERE BillNo='1' AND FormType='1'");
        }
    }

    /** What print answers for page index page; fails on a message box. */
    static int page(Printable printable, int page) throws Exception {
        PrintPage drawn = PrintPage.draw(printable, page);
        assertTrue(drawn.messages.isEmpty(), drawn.messages.toString());
        return drawn.result;
    }
}
