package InfineLib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.time.Duration;
import org.junit.jupiter.api.Test;
import testsupport.TestDb;

class SearchDlgFormTest {

    /**
     * A search as the screens run it: the rows of the query, a double click on the second one,
     * and its first two query columns come back in IdValue1 and IdValue2. Needs a display (Xvfb)
     * and the database behind DbConn.
     */
    @Test
    void pickedRowGivesIds() throws Exception {
        TestDb.create();
        // With no display the test is skipped, not failed.
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        // The body runs on another thread and is aborted after 60 seconds, so a blocking dialog
        // ends the test instead of hanging the build.
        assertTimeoutPreemptively(Duration.ofSeconds(60), () -> {
            DbConn con = new DbConn();
            con.stmt.execute("DROP TABLE IF EXISTS SearchDlg_Test");
            con.stmt.execute("CREATE TABLE SearchDlg_Test (CustomerId INT, CustomerName VARCHAR(50))");
            con.stmt.execute("INSERT INTO SearchDlg_Test VALUES (7, 'Anil'), (12, 'Arun')");
            con.connection.close();

            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable("A", "SELECT CustomerId, CustomerName FROM SearchDlg_Test ORDER BY CustomerId");
            sdf.table_ColumnWidth();
            // Before any row is picked, IdValue1 is "0".
            assertEquals("0", sdf.IdValue1);

            // Row 1 is the second row, 12 Arun, because of ORDER BY CustomerId.
            Rectangle cell = sdf.tbl_Search.getCellRect(1, 2, true);
            // A click count of 2 makes this a double click.
            sdf.tbl_Search.dispatchEvent(new MouseEvent(sdf.tbl_Search, MouseEvent.MOUSE_CLICKED,
                    System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
                    cell.x + 2, cell.y + 2, 2, false, MouseEvent.BUTTON1));

            assertEquals("12", sdf.IdValue1);
            assertEquals("Arun", sdf.IdValue2);
        });
    }
}
