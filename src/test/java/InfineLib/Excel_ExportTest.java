/*
 * Exports a two-row Swing table through Excel_Export to a file in a JUnit temporary directory,
 * then reads the file back as UTF-8 lines and compares them with the headers and rows.
 */
package InfineLib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Excel_ExportTest {

    /**
     * JUnit fills this with a fresh directory for the test and deletes it afterwards.
     */
    @TempDir
    Path dir;

    /** The report table's titles and rows come back from the file, one line a row, tab between cells. */
    @Test
    void exportsTableRows() throws Exception {
        DefaultTableModel model = new DefaultTableModel(new Object[]{"Sl No", "Item", "Amount"}, 0);
        model.addRow(new Object[]{1, "Rice", "1250.50"});
        // The null item name is expected back as an empty cell, which shows as two tabs side by
        // side.
        model.addRow(new Object[]{2, null, "10.00"});
        File file = dir.resolve("Stock_Reports.xls").toFile();

        new Excel_Export().exportTable(new JTable(model), file);

        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        assertEquals(List.of("Sl No\tItem\tAmount", "1\tRice\t1250.50", "2\t\t10.00"), lines);
    }
}
