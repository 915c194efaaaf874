package InfineLib;

import java.awt.Font;
import java.awt.Frame;

/**
 * The search window with the rows shown in a given font (used for names typed in a regional
 * script). Otherwise it works as SearchDlgForm.
 */
public class SearchDlgForm_Font extends SearchDlgForm {

    public SearchDlgForm_Font(Frame parent, boolean modal) {
        super(parent, modal);
    }

    /** As setTable(text, sql), with the search field and the rows in the given font. */
    public void setTable(String text, String sql, Font font) {
        // The field and table take the font before the rows and the text are loaded.
        txt_Search.setFont(font);
        tbl_Search.setFont(font);
        // Row height never shrinks; a font 20 pixels high gives rows of at least 24.
        tbl_Search.setRowHeight(Math.max(tbl_Search.getRowHeight(), tbl_Search.getFontMetrics(font).getHeight() + 4));
        setTable(text, sql);
    }
}
