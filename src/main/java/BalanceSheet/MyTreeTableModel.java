package BalanceSheet;

import javax.swing.tree.TreeModel;

/**
 * Adds table columns to a TreeModel: each node supplies one row, and its cells are read, checked
 * for editing and written by node plus column index, with nodes obtained from this same model.
 */
public interface MyTreeTableModel extends TreeModel {

    /**
     * Returns the number of columns.
     */
    public int getColumnCount();

    /**
     * Returns names for columns.
     */
    public String getColumnName(int column);

    /**
     * Returns types for columns.
     */
    public Class<?> getColumnClass(int column);

    /**
     * Returns the value of the node at column.
     *
     * @param node Row in JTree
     * @param column Column to render
     * @return value to display
     */
    public Object getValueAt(Object node, int column);

    /**
     * Indicates whether the value for node can be changed.
     *
     * @param node a node in the tree, obtained from this data source
     * @param column the column to query
     * @return true if node is editable
     */
    public boolean isCellEditable(Object node, int column);

    /**
     * Sets the value for node in column.
     *
     * @param aValue value to assign to node in column
     * @param node node to modify
     * @param column column to modify
     */
    public void setValueAt(Object aValue, Object node, int column);
}
