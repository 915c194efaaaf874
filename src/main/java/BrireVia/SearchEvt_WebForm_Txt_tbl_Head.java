/*
 * Builds a read-only lookup table inside a popup shown under a text field, and filters its rows as
 * the user types. The constructor stores the field, the request string, the filter column and five
 * headings, then loads agent rows once and wraps the model in a sorter, table, scroll pane and
 * popup. Rows come from a JSON array read from the static Http_to_PHP.PHP_Result right after
 * Get_Reports_From_PHP runs. Callers invoke showPopup from a document listener on each edit.
 */
package BrireVia;

import InfineLib.InfineLib_2;

import java.awt.Rectangle;
import java.util.Vector;
import java.util.regex.PatternSyntaxException;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchEvt_WebForm_Txt_tbl_Head {

    public JPopupMenu popup;
    public JTable searchTable = null;
    public JScrollPane scrollPane;
    public DefaultTableModel search_tblModel;
    public TableRowSorter<DefaultTableModel> rowSorter = null;
    JTextField Text;
    /**
     * Running row number written into column 0 while loading, reset to 1 afterwards.
     */
    int rowCount = 0;
    /**
     * Model column index that the typed-text regex is matched against.
     */
    int Column = 0;
    String sql;
    public String IdValue = "0";
    public String IdValue1 = "0";
    public String IdValue2 = "0";
    String Head_0 = "";
    String Head_1 = "";
    String Head_2 = "";
    String Head_3 = "";
    String Head_4 = "";

    public SearchEvt_WebForm_Txt_tbl_Head(JTextField txt, String Query, int Column, String Head_0, String Head_1, String Head_2, String Head_3, String Head_4) {
        this.sql = Query;
        this.Text = txt;
        this.Column = Column;

        this.Head_0 = Head_0;
        this.Head_1 = Head_1;
        this.Head_2 = Head_2;
        this.Head_3 = Head_3;
        this.Head_4 = Head_4;
        tbl_Lisener();
    }

    private void tbl_Lisener() {
        search_tblModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false; //Disallow the editing of any cell
            }
        };

        // The model is filled before the table exists, so columns 0 to 3 are present when their
        // widths are set. The failure path also sets all five headings for this reason.
        initTableModel_Tbl_Head(sql);
        rowSorter = new TableRowSorter<>(search_tblModel);
        searchTable = new JTable(search_tblModel);
        searchTable.setRowSorter(rowSorter);
        searchTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        searchTable.setFillsViewportHeight(true);
        scrollPane = new JScrollPane(searchTable);

        InfineLib_2.setNewTableHead(searchTable);
        InfineLib_2.HeaderRenderer_Align(searchTable);

        popup = new JPopupMenu();
        popup.add(scrollPane);
        popup.setVisible(false);
        popup.setBorder(BorderFactory.createEmptyBorder());
        // A non-focusable popup lets keystrokes keep going to the text field.
        popup.setFocusable(false);

        searchTable.getColumnModel().getColumn(0).setMinWidth(40);
        searchTable.getColumnModel().getColumn(0).setMaxWidth(40);
        // Zero width hides column 1, the AgentId, while its value stays in the model.
        searchTable.getColumnModel().getColumn(1).setMinWidth(0);
        searchTable.getColumnModel().getColumn(1).setMaxWidth(0);
        searchTable.getColumnModel().getColumn(2).setMinWidth(50);
        searchTable.getColumnModel().getColumn(2).setMaxWidth(50);
        searchTable.getColumnModel().getColumn(3).setMinWidth(200);

    }

    // Regex matching the typed text in either all lower or all upper case
    private final String getFilterText() {
        String orig = Text.getText();
        // Typing "ab" gives "(ab)|(AB)", so "ab" and "AB" match but "Ab" does not. Regex
        // characters in the typed text are not escaped.
        return "(" + orig.toLowerCase() + ")|(" + orig.toUpperCase() + ")";
    }

    private final void newFilter() {
        RowFilter<DefaultTableModel, Object> rf = null;
        try {
            // The match may occur anywhere in the cell at index Column.
            rf = RowFilter.regexFilter(getFilterText(), Column);
        } catch (java.util.regex.PatternSyntaxException e) {
            // An invalid pattern, such as a lone "(", leaves the previous filter in place.
            return;
        }
        rowSorter.setRowFilter(rf);
    }

    public void showPopup(DocumentEvent e, int w, int h) {
        if (e.getDocument().getLength() > 0) {

            // The popup is sized and placed only when hidden, so later keystrokes do not move it.
            if (!popup.isVisible()) {
                Rectangle r = Text.getBounds();
                // The height adds the field's y offset to h; for example, y 30 and h 200 give 230.
                popup.setPopupSize(w, r.y + h);
                popup.show(Text, 0, Text.getHeight());
            }
            newFilter();
            Text.grabFocus();

        } else {
            // The last row filter is kept while the popup is hidden.
            popup.setVisible(false);
        }
    }

    private void initTableModel_Tbl_Head(String Q) {
        try {
            Vector<Vector<Object>> data = new Vector<>();
            System.out.println("fill------------Sql= " + Q);
            Http_to_PHP.Get_Reports_From_PHP(Q, "");
            System.out.println("Global.Web_Result -" + Http_to_PHP.PHP_Result);
            System.out.println("Http_to_PHP.PHP_Result.trim().length()= " + Http_to_PHP.PHP_Result.trim().length());
            // Responses of four or fewer characters after trimming, such as "[]", give an empty
            // table.
            if (Http_to_PHP.PHP_Result.trim().length() > 4) {
                System.out.println("initTableModel_Tbl_Head");
                JSONArray ja = new JSONArray(Http_to_PHP.PHP_Result.trim());
                JSONObject jo = null;
                rowCount = 1;
                for (int i = 0; i < ja.length(); i++) {
                    jo = ja.getJSONObject(i);
                    Vector row = new Vector<>(5);
                    row.addElement(rowCount);
                    // A missing key makes getString throw. All parsed rows are then discarded,
                    // because setDataVector is never reached.
                    row.addElement(jo.getString("AgentId"));
                    row.addElement(jo.getString("AgentCode"));
                    row.addElement(jo.getString("AgentName"));
                    row.addElement(jo.getString("Firm"));
                    data.add(row);
                    rowCount++;
                }
            }
            Vector<String> columnNames = new Vector<>();
            columnNames.add(Head_0);
            columnNames.add(Head_1);
            columnNames.add(Head_2);
            columnNames.add(Head_3);
            columnNames.add(Head_4);
            rowCount = 1;
            search_tblModel.setDataVector(data, columnNames);
        } catch (Exception ex) {
            // Any failure while fetching or parsing is reported in a dialog and leaves an empty
            // table that still has its five columns.
            search_tblModel.setColumnIdentifiers(new Object[]{Head_0, Head_1, Head_2, Head_3, Head_4});
            // A null parent means the dialog is not tied to any window.
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

}
