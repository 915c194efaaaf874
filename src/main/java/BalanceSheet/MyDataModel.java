/*
 * Adapts a tree of MyDataNode to the tree table. Children come straight from each node's own list,
 * and each row's four cell values come from that node's getters.
 */
package BalanceSheet;

import java.text.SimpleDateFormat;

/**
 * Tree table model over MyDataNode: the tree column with the node's label, then the second
 * text, the date (dd-MM-yyyy, empty when there is none) and the amount text.
 */
public class MyDataModel extends MyAbstractTreeTableModel {

    static protected String[] columnNames = {"Name", "Particulars", "Date", "Amount"};
    /**
     * The MyTreeTableModel.class entry marks column 0 as the tree column, so MyTreeTable draws it
     * with the tree and the base class lets only it take editing.
     */
    static protected Class<?>[] columnTypes = {MyTreeTableModel.class, String.class, String.class, String.class};

    public MyDataModel(MyDataNode rootNode) {
        super(rootNode);
    }

    @Override
    public Object getChild(Object parent, int index) {
        // Casts without a check, so every node passed in must be a MyDataNode, and index must lie
        // within its child list.
        return ((MyDataNode) parent).getChildren().get(index);
    }

    @Override
    public int getChildCount(Object parent) {
        return ((MyDataNode) parent).getChildren().size();
    }

    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    @Override
    public String getColumnName(int column) {
        return columnNames[column];
    }

    @Override
    public Class<?> getColumnClass(int column) {
        return columnTypes[column];
    }

    @Override
    public Object getValueAt(Object node, int column) {
        MyDataNode n = (MyDataNode) node;
        switch (column) {
            case 0:
                // Returns the node itself, which the tree draws through toString: the name, or an
                // empty string when the name is null.
                return n;
            case 1:
                return n.getCapital();
            case 2:
                // A new formatter is built on each call, giving day, month and year with two, two
                // and four digits.
                return n.getDeclared() == null ? "" : new SimpleDateFormat("dd-MM-yyyy").format(n.getDeclared());
            case 3:
                return n.getArea();
            default:
                return null;
        }
    }
}
