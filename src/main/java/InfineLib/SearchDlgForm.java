package InfineLib;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Vector;
import java.util.regex.Pattern;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * The search window the screens open when Enter is pressed in a name or number field.
 *
 * Protocol of the callers: construct it modal, call setTable(typed text, select query), set the
 * title, place and size, then setVisible(true), which returns once the window is closed. The
 * table shows "Sl No" and then the columns of the query. Picking a row (Enter or a double click)
 * puts the row's first query column in IdValue1 (and IdValue) and the second in IdValue2, then
 * closes the window. Closing it any other way (Esc, the close box) leaves them at "0", which the
 * callers read as "nothing picked". The text field above the table narrows the rows to those
 * holding the text typed there; Down moves to the table, Enter picks the highlighted row.
 */
public class SearchDlgForm extends javax.swing.JDialog {

    /** First query column of the picked row (same as IdValue1); "0" when nothing was picked. */
    public String IdValue = "0";
    /** First query column of the picked row; "0" when nothing was picked. */
    public String IdValue1 = "0";
    /** Second query column of the picked row; "0" when nothing was picked. */
    public String IdValue2 = "0";

    DbConn con;

    protected JTextField txt_Search;
    protected JTable tbl_Search;
    protected DefaultTableModel model;
    protected TableRowSorter<TableModel> sorter;

    public SearchDlgForm(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        txt_Search = new JTextField();
        model = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        tbl_Search = new JTable(model);
        tbl_Search.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tbl_Search.getTableHeader().setReorderingAllowed(false);
        sorter = new TableRowSorter<TableModel>(model);
        tbl_Search.setRowSorter(sorter);
        tbl_Search.getInputMap(JTable.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "none");
        tbl_Search.getInputMap(JTable.WHEN_FOCUSED)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "none");

        JPanel top = new JPanel(new BorderLayout(5, 0));
        top.add(new JLabel(" Search "), BorderLayout.WEST);
        top.add(txt_Search, BorderLayout.CENTER);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(tbl_Search), BorderLayout.CENTER);

        txt_Search.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                filter();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                filter();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                filter();
            }
        });
        txt_Search.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_DOWN && tbl_Search.getRowCount() > 0) {
                    tbl_Search.requestFocusInWindow();
                    if (tbl_Search.getSelectedRow() < 0) {
                        tbl_Search.setRowSelectionInterval(0, 0);
                    }
                } else if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    pick();
                } else if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    dispose();
                }
            }
        });
        tbl_Search.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    evt.consume();
                    pick();
                } else if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    dispose();
                }
            }
        });
        tbl_Search.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                if (evt.getClickCount() == 2) {
                    int row = tbl_Search.rowAtPoint(evt.getPoint());
                    if (row >= 0) {
                        tbl_Search.setRowSelectionInterval(row, row);
                        pick();
                    }
                }
            }
        });
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                tbl_Search.requestFocusInWindow();
            }
        });
    }

    /**
     * Runs the query and shows its rows, numbered from 1 in the "Sl No" column. The typed text
     * is put in the search field; the query has already chosen the rows by it, so the rows are
     * narrowed only once the text there is changed. The first row is highlighted. Values given
     * after the query fill its ? marks in order.
     */
    public void setTable(String text, String sql, Object... params) {
        try {
            con = new DbConn();
            ResultSet rs;
            if (params.length == 0) {
                rs = con.stmt.executeQuery(sql);
            } else {
                PreparedStatement ps = con.connection.prepareStatement(sql);
                for (int i = 0; i < params.length; i++) {
                    ps.setString(i + 1, String.valueOf(params[i]));
                }
                rs = ps.executeQuery();
            }
            ResultSetMetaData md = rs.getMetaData();
            int columns = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Sl No");
            for (int c = 1; c <= columns; c++) {
                columnNames.add(md.getColumnLabel(c));
            }
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            int slNo = 0;
            while (rs.next()) {
                Vector<Object> row = new Vector<Object>();
                row.add(++slNo);
                for (int c = 1; c <= columns; c++) {
                    row.add(rs.getString(c));
                }
                data.add(row);
            }
            rs.close();
            model.setDataVector(data, columnNames);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        } finally {
            // Each DbConn opens its own connection; the rows are copied, so it is not kept.
            try {
                if (con != null && con.connection != null) {
                    con.connection.close();
                }
            } catch (Exception ex) {
                System.out.println("SearchDlgForm " + ex.getMessage());
            }
        }
        txt_Search.setText(text);
        sorter.setRowFilter(null);
        if (tbl_Search.getRowCount() > 0) {
            tbl_Search.setRowSelectionInterval(0, 0);
        }
    }

    /** Keeps the rows where some column contains the search text, ignoring case. */
    private void filter() {
        String text = txt_Search.getText().trim();
        if (text.isEmpty()) {
            sorter.setRowFilter(null);
        } else {
            sorter.setRowFilter(RowFilter.regexFilter("(?i)" + Pattern.quote(text)));
        }
        if (tbl_Search.getRowCount() > 0) {
            tbl_Search.setRowSelectionInterval(0, 0);
        }
    }

    /** Takes the highlighted row (the first one when none is) and closes the window. */
    private void pick() {
        if (tbl_Search.getRowCount() == 0) {
            return;
        }
        int viewRow = tbl_Search.getSelectedRow();
        if (viewRow < 0) {
            viewRow = 0;
        }
        int row = tbl_Search.convertRowIndexToModel(viewRow);
        if (model.getColumnCount() > 1) {
            IdValue1 = cellText(row, 1);
            IdValue = IdValue1;
        }
        if (model.getColumnCount() > 2) {
            IdValue2 = cellText(row, 2);
        }
        dispose();
    }

    private String cellText(int row, int column) {
        Object value = model.getValueAt(row, column);
        return value == null ? "" : value.toString().trim();
    }

    /** Sl No narrow, the id column (first query column) hidden, the rest as they come. */
    public void table_ColumnWidth() {
        setWidths(40, 0);
    }

    /** Layout for party and item searches: Sl No, hidden id, a wide name column. */
    public void table_ColumnWidth_ItemSearch() {
        setWidths(40, 0, 200);
    }

    /** Layout for the item, brand and category searches of the sales and purchase screens. */
    public void setTable_SalesPurchase() {
        setWidths(40, 0, 100, 200);
    }

    /** Widths of the first six columns (Sl No first); 0 hides a column. */
    public void setTable_ColumnWidth(int w0, int w1, int w2, int w3, int w4, int w5) {
        setWidths(w0, w1, w2, w3, w4, w5);
    }

    /** Widths of the first nine columns (Sl No first); 0 hides a column. */
    public void setTable_Width_Customize(int w0, int w1, int w2, int w3, int w4, int w5, int w6, int w7, int w8) {
        setWidths(w0, w1, w2, w3, w4, w5, w6, w7, w8);
    }

    /** Sets the given widths on as many leading columns as the table has. */
    protected void setWidths(int... widths) {
        int n = Math.min(widths.length, tbl_Search.getColumnModel().getColumnCount());
        for (int i = 0; i < n; i++) {
            TableColumn column = tbl_Search.getColumnModel().getColumn(i);
            if (widths[i] == 0) {
                column.setMinWidth(0);
                column.setMaxWidth(0);
                column.setPreferredWidth(0);
            } else {
                column.setMinWidth(15);
                column.setMaxWidth(Integer.MAX_VALUE);
                column.setPreferredWidth(widths[i]);
            }
        }
    }
}
