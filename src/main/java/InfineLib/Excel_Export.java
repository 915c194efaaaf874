package InfineLib;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.swing.JTable;

/**
 * Writes the rows of a report table to a spreadsheet file that Excel or LibreOffice opens: one
 * line per row, cells separated by tabs, the column titles first. The rows and columns are taken
 * as the table shows them (sorted or filtered rows, moved columns). An existing file is
 * overwritten.
 */
public class Excel_Export {

    public void exportTable(JTable table, File file) throws IOException {
        // The file is written as UTF-8 with no byte order mark. An existing file is truncated
        // first.
        try (Writer out = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8)) {
            int columns = table.getColumnCount();
            for (int c = 0; c < columns; c++) {
                out.write(cell(table.getColumnName(c)));
                // The last cell of each line ends with a line break instead of a tab. Three
                // columns give "a\tb\tc\n".
                out.write(c + 1 < columns ? "\t" : "\n");
            }
            for (int r = 0; r < table.getRowCount(); r++) {
                for (int c = 0; c < columns; c++) {
                    out.write(cell(table.getValueAt(r, c)));
                    out.write(c + 1 < columns ? "\t" : "\n");
                }
            }
        }
    }

    /** A cell as text; a tab or line break inside it would split the cell, so it becomes a space. */
    private String cell(Object value) {
        if (value == null) {
            return "";
        }
        // For example "two\nlines" is written as "two lines", which keeps one row per line.
        return value.toString().replace('\t', ' ').replace('\r', ' ').replace('\n', ' ');
    }
}
