package InfineLib;

import java.awt.Frame;

/**
 * The item search window of the purchase screens. The column widths are given before the rows
 * are loaded, and are applied once setTable has filled the table. Otherwise it works as
 * SearchDlgForm.
 */
public class SearchDlgForm_Find extends SearchDlgForm {

    /**
     * Null until setTable_ColumnWidth is called; then each load applies these widths again.
     */
    private int[] widths;

    public SearchDlgForm_Find(Frame parent, boolean modal) {
        super(parent, modal);
    }

    /** Widths of the first nine columns (Sl No first), applied when the rows are loaded; 0 hides. */
    public void setTable_ColumnWidth(int w0, int w1, int w2, int w3, int w4, int w5, int w6, int w7, int w8) {
        widths = new int[]{w0, w1, w2, w3, w4, w5, w6, w7, w8};
        // Applied now for a table already filled; loading rows rebuilds the columns and drops
        // them.
        setWidths(widths);
    }

    /**
     * As setTable(text, sql). The company id is the one the query already selects by, so the
     * rows are not narrowed by it again.
     */
    public void setTable(String text, String sql, String companyId) {
        setTable(text, sql);
        // Without given widths the columns keep their default widths after loading.
        if (widths != null) {
            setWidths(widths);
        }
    }
}
