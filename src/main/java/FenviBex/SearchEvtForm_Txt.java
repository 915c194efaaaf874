/*
 * Builds a read-only, sortable lookup table from one SQL query and shows it in a popup under a
 * text field, narrowing the rows to those matching the typed text. The constructor runs the query
 * once through initTableModel, then wraps the filled table in a scroll pane inside a non-focusable
 * popup. showPopup takes a DocumentEvent from the caller: it opens the popup while the field has
 * text, reapplies the filter on model column 2, and hides the popup when the field is empty. The
 * setTable_Width methods later restyle columns 0 to 6, the row height and the font.
 */
package FenviBex;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.Font;
import java.awt.Rectangle;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Vector;
import java.util.regex.PatternSyntaxException;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

public class SearchEvtForm_Txt {

    DbConn con = new DbConn();
    public JPopupMenu popup;
    public JTable searchTable = null;
    public JScrollPane scrollPane;
    public DefaultTableModel search_tblModel;
    public TableRowSorter<DefaultTableModel> rowSorter = null;

    JTextField Text;
    int rowCount = 0;
    String sql;

    public String IdValue = "0";
    public String IdValue1 = "0";
    public String IdValue2 = "0";
    public String IdValue3 = "0";
    public String IdValue4 = "0";

    /**
     * Hold the last widths passed to setTable_Width_Min or setTable_Width_Max for columns 0 to 6.
     */
    int Zero = 0;
    int One = 0;
    int Two = 0;
    int Three = 0;
    int Four = 0;
    int Five = 0;
    int Six = 0;
    int RowHeight = 25;
    int FontSize = 15;

    /**
     * The query runs here, so the table shows a snapshot of the rows taken at construction.
     */
    public SearchEvtForm_Txt(JTextField txt, String Query) {

        sql = Query;
        Text = txt;
        tbl_Lisener();
    }

    private void tbl_Lisener() {

        // Cells return false for editing, so clicks and typing never change the loaded values.
        search_tblModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        // Must run before the JTable and column calls below, because getColumn(2) needs at least
        // three model columns: the Slno column plus two query columns.
        initTableModel(sql);
        rowSorter = new TableRowSorter<DefaultTableModel>(search_tblModel);

        searchTable = new JTable(search_tblModel);
        InfineLib_2.setNewTableHead(searchTable);
        InfineLib_2.HeaderRenderer_Align(searchTable);

        searchTable.setRowSorter(rowSorter);
        searchTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        searchTable.setFillsViewportHeight(true);

        scrollPane = new JScrollPane(searchTable);

        //set Column Size of Search Table
        searchTable.getColumnModel().getColumn(0).setMinWidth(40);
        // Column 0 is the row-number column, pinned at 40 pixels; column 1, the first query
        // column, is hidden by a zero width; column 2 is the one searched.
        searchTable.getColumnModel().getColumn(0).setMaxWidth(40);
        searchTable.getColumnModel().getColumn(1).setMinWidth(0);
        searchTable.getColumnModel().getColumn(1).setMaxWidth(0);
        searchTable.getColumnModel().getColumn(2).setMinWidth(200);

        popup = new JPopupMenu();
        popup.add(scrollPane);
        popup.setVisible(false);
        popup.setBorder(BorderFactory.createEmptyBorder());
        // A non-focusable popup leaves keyboard focus in the text field while the list is shown.
        popup.setFocusable(false);

        searchTable.setRowHeight(RowHeight);
        searchTable.setFont(new Font("Arial", Font.PLAIN, FontSize));
    }

    /**
     * Returns an alternation of the lower- and upper-case text; for "aB" it gives "(ab)|(AB)".
     * Because initTableModel stores values in upper case, the upper-case branch matches. Regex
     * characters typed by the user are kept as regex syntax.
     */
    private final String getFilterText() {
        String orig = Text.getText();
        return "(" + orig.toLowerCase() + ")|(" + orig.toUpperCase() + ")";
    }

    private final void newFilter() {
        RowFilter<DefaultTableModel, Object> rf = null;
        try {
            // Only model column 2 is tested, and a match anywhere inside the cell keeps the row.
            rf = RowFilter.regexFilter(getFilterText(), 2);
        } catch (PatternSyntaxException e) {
            // An invalid pattern, such as one from typing "(", keeps the previous filter in place.
            return;
        }
        rowSorter.setRowFilter(rf);
    }

    public void showPopup(DocumentEvent e, int w, int h) {
        // The popup height is the field's y position plus h.
        if (e.getDocument().getLength() > 0) {
            // The popup is sized and placed only when it opens, so later edits just refilter it.
            if (!popup.isVisible()) {
                Rectangle r = Text.getBounds();
                popup.setPopupSize(w, r.y + h);
                popup.show(Text, 0, Text.getHeight());
            }
            newFilter();
            Text.grabFocus();
        } else {
            // The filter is left as it was; the next non-empty edit replaces it.
            popup.setVisible(false);
        }
    }

    private void initTableModel(String Q) {

        try {

            System.out.println(Q);

            ResultSet rs = con.stmt.executeQuery(Q);
            ResultSetMetaData md = rs.getMetaData();

            int cols = md.getColumnCount();

            Vector columnNames = new Vector();
            // Get column names
            int columnCount = md.getColumnCount();
            // Slno comes first, so query column i lands in model column i.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }

            // Rows are numbered from 1 in query order; the counter is reset to 1 after the loop.
            rowCount = 1;
            Vector data = new Vector();
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);

                for (int i = 1; i <= cols; i++) {
                    String value = rs.getString(i);
                    // Null becomes an empty string, and every other value is upper-cased so the
                    // filter in getFilterText can match it.
                    row.addElement(value == null ? "" : value.toUpperCase());
                }
                data.add(row);
                rowCount++;
            }

            rowCount = 1;

            search_tblModel.setDataVector(data, columnNames);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Columns 0 and 1 get both a minimum and a maximum, which fixes their width. Columns 2 to 6
     * get only a minimum. The query needs at least six columns. Otherwise getColumn throws before
     * the font and row height are applied, and the exception shows in a dialog.
     */
    public void setTable_Width_Min(int intZero, int intOne, int intTwo, int intThree, int intFour, int intFive, int intSix, int Row_Height, int Font_Size) {
        try {

            Zero = intZero;
            One = intOne;
            Two = intTwo;
            Three = intThree;
            Four = intFour;
            Five = intFive;
            Six = intSix;

            searchTable.getColumnModel().getColumn(0).setMinWidth(Zero);
            searchTable.getColumnModel().getColumn(0).setMaxWidth(Zero);

            searchTable.getColumnModel().getColumn(1).setMinWidth(One);
            searchTable.getColumnModel().getColumn(1).setMaxWidth(One);

            searchTable.getColumnModel().getColumn(2).setMinWidth(Two);
            searchTable.getColumnModel().getColumn(3).setMinWidth(Three);
            searchTable.getColumnModel().getColumn(4).setMinWidth(Four);
            searchTable.getColumnModel().getColumn(5).setMinWidth(Five);
            searchTable.getColumnModel().getColumn(6).setMinWidth(Six);

            FontSize = Font_Size;
            RowHeight = Row_Height;
            searchTable.setRowHeight(RowHeight);
            searchTable.setFont(new Font("Arial", Font.PLAIN, FontSize));

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Sets maximum widths for columns 0 to 6, then the row height and font. It has the same
     * six-query-column need as setTable_Width_Min.
     */
    public void setTable_Width_Max(int intZero, int intOne, int intTwo, int intThree, int intFour, int intFive, int intSix, int Row_Height, int Font_Size) {
        try {

            Zero = intZero;
            One = intOne;
            Two = intTwo;
            Three = intThree;
            Four = intFour;
            Five = intFive;
            Six = intSix;

            searchTable.getColumnModel().getColumn(0).setMaxWidth(Zero);
            searchTable.getColumnModel().getColumn(0).setMaxWidth(Zero);

            searchTable.getColumnModel().getColumn(1).setMaxWidth(One);
            searchTable.getColumnModel().getColumn(1).setMaxWidth(One);

            searchTable.getColumnModel().getColumn(2).setMaxWidth(Two);
            searchTable.getColumnModel().getColumn(3).setMaxWidth(Three);
            searchTable.getColumnModel().getColumn(4).setMaxWidth(Four);
            searchTable.getColumnModel().getColumn(5).setMaxWidth(Five);
            searchTable.getColumnModel().getColumn(6).setMaxWidth(Six);

            FontSize = Font_Size;
            RowHeight = Row_Height;
            searchTable.setRowHeight(RowHeight);
            searchTable.setFont(new Font("Arial", Font.PLAIN, FontSize));

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
}
