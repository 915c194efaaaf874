/*
 * Builds a search popup under a text field. tbl_Lisener() runs a query into a read-only table with
 * a leading Slno column and upper-cased values, wraps it in a sorter, a scroll pane and a
 * non-focusable popup, and stores the field. showPopup(), called with a document event, shows the
 * popup below the field and filters the rows by the field's text. tbl_Lisener() must therefore run
 * first, because it sets up the field, the sorter and the popup that showPopup() uses.
 */
package Loan;

import InfineLib.DbConn;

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

    public void tbl_Lisener(JTextField txt, String Query) {
        sql = Query;
        Text = txt;
        search_tblModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;//This causes all cells to be not editable
            }
        };
        // The model is filled before the table is built. The width settings below need at least
        // three model columns, meaning Slno plus two query columns. If the query fails, the model
        // has no columns and getColumn(0) throws.
        initTableModel(sql);
        rowSorter = new TableRowSorter<DefaultTableModel>(search_tblModel);
        searchTable = new JTable(search_tblModel);
        searchTable.setRowSorter(rowSorter);
        searchTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        searchTable.setFillsViewportHeight(true);
        scrollPane = new JScrollPane(searchTable);

        searchTable.getColumnModel().getColumn(0).setMinWidth(40);
        searchTable.getColumnModel().getColumn(0).setMaxWidth(40);
        searchTable.getColumnModel().getColumn(1).setMinWidth(40);
        searchTable.getColumnModel().getColumn(1).setMaxWidth(40);
        searchTable.getColumnModel().getColumn(2).setMinWidth(200);
        popup = new JPopupMenu();
        popup.add(scrollPane);
        popup.setVisible(false);
        popup.setBorder(BorderFactory.createEmptyBorder());
        // Making the popup non-focusable keeps keystrokes going to the text field.
        popup.setFocusable(false);
    }
    //--------------------------------------------------------
    private final String getFilterText() {
        String orig = Text.getText();
        // "aBc" becomes "(abc)|(ABC)". Because the model values are upper-cased, the upper-case
        // branch is the one that matches. The text is not escaped, so a "(" makes the pattern
        // invalid.
        return "(" + orig.toLowerCase() + ")|(" + orig.toUpperCase() + ")";
    }

    private final void newFilter() {
        RowFilter<DefaultTableModel, Object> rf = null;
        //If current expression doesn't parse, don't update.
        try {
            // Column 2 of the model is the second query column, because column 0 is Slno.
            // regexFilter matches with find(), so any substring match keeps the row.
            rf = RowFilter.regexFilter(getFilterText(), 2);
        } catch (PatternSyntaxException e) {
            return;
        }
        // An invalid pattern returns early, so the previous filter stays in place.
        rowSorter.setRowFilter(rf);

    }

    public void showPopup(DocumentEvent e, int w, int h) {
        // An empty field hides the popup instead of showing every row.
        if (e.getDocument().getLength() > 0) {
            /*
             * If the popup is not visible we set its visible and the
             * size required for all cases so avoid dummy displaying!
             */
            if (!popup.isVisible()) {
                Rectangle r = Text.getBounds();
                // The popup is sized only when it first appears. Its height is the field's y
                // position plus h, so a field at y=40 with h=200 gives a height of 240.
                popup.setPopupSize(w, r.y + h);
                popup.show(Text, 0, Text.getHeight());
            }
            newFilter();
            // Focus goes back to the field after the popup appears, so the user can keep typing.
            Text.grabFocus();

        } else {
            popup.setVisible(false);
        }
    }
    //-------------------------------------------------------------------------------

    private void initTableModel(String Q) {
        try {
            sql = Q;
            ResultSet rs = con.stmt.executeQuery(sql);
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            int columnCount = md.getColumnCount();
            int i;

            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }
            // Slno numbers the rows 1, 2, 3… in query order.
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                Vector row = new Vector(cols);
                row.addElement(rowCount);
                for (i = 1; i <= cols; i++) {
                    // A SQL NULL value is kept as null; other values are upper-cased.
                    String value = rs.getString(i);
                    row.addElement(value == null ? null : value.toUpperCase());
                }
                data.add(row);
                rowCount++;
            }
            // rowCount is reset to 1 after loading, so it does not hold the number of rows.
            rowCount = 1;
            // setDataVector replaces both the rows and the column names together.
            search_tblModel.setDataVector(data, columnNames);

        } catch (Exception ex) {
            // On failure the model stays empty and a dialog shows the message.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
}
