/*
 * Builds a tree table from one model shared by two views: a JTree, which also renders and takes
 * the clicks of the tree column, and a table adapter whose rows are the tree's visible rows.
 * Clicks in the tree column are passed on to the tree. When the tree opens or closes a node, the
 * adapter reports a data change and the table rebuilds its rows. Tree and table must keep equal
 * row heights, since each cell paints a slice of the whole tree offset by row index times row
 * height.
 */
package BalanceSheet;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * A JTable whose first column is a JTree: each visible tree row is a table row, the other
 * columns come from the MyTreeTableModel. Clicking a node's handle (or double-clicking the node)
 * opens or closes it, and the table follows. The root is shown, so its values act as the
 * heading row.
 */
public class MyTreeTable extends JTable {

    /**
     * The one JTree shared by the renderer, the editor and the adapter; its visible rows define
     * the table rows.
     */
    private final TreeTableCellRenderer tree;

    public MyTreeTable(MyAbstractTreeTableModel treeTableModel) {
        super();
        tree = new TreeTableCellRenderer(treeTableModel);
        // The adapter gets the same tree, so its row count and its row-to-node lookup follow the
        // tree's expansion state.
        super.setModel(new TreeTableModelAdapter(treeTableModel, tree));
        // Columns whose class is MyTreeTableModel.class, that is the tree column, are drawn and
        // clicked through the tree.
        setDefaultRenderer(MyTreeTableModel.class, tree);
        setDefaultEditor(MyTreeTableModel.class, new TreeTableCellEditor());
        // No grid and no spacing, so the slices of the tree painted in consecutive rows join
        // without gaps.
        setShowGrid(false);
        setIntercellSpacing(new Dimension(0, 0));
        setRowHeight(18);
    }

    @Override
    public void setRowHeight(int rowHeight) {
        super.setRowHeight(rowHeight);
        // tree is still null when JTable's own constructor sets its first row height, before this
        // field is assigned. The tree's height must match because paint offsets by row times the
        // tree's row height; at 18 pixels, row 3 starts at the tree's y of 54.
        if (tree != null && tree.getRowHeight() != rowHeight) {
            tree.setRowHeight(rowHeight);
        }
    }

    /** Paints the part of the whole tree that belongs to the row being rendered. */
    private class TreeTableCellRenderer extends JTree implements TableCellRenderer {

        /**
         * The table row being rendered, set just before painting so that paint knows which slice
         * of the tree to show.
         */
        private int visibleRow;

        TreeTableCellRenderer(MyTreeTableModel model) {
            super(model);
            // With the root visible, table row 0 is the root node.
            setRootVisible(true);
            setShowsRootHandles(true);
            DefaultTreeCellRenderer r = new DefaultTreeCellRenderer();
            // Transparent labels let the per-row background set in getTableCellRendererComponent
            // show through.
            r.setBackgroundNonSelectionColor(null);
            r.setOpaque(false);
            setCellRenderer(r);
        }

        @Override
        public void setBounds(int x, int y, int w, int h) {
            // Whatever cell bounds the table passes, the tree is laid out from y 0 with the full
            // table height, so its rows sit at the same y positions as the table rows.
            super.setBounds(x, 0, w, MyTreeTable.this.getHeight());
        }

        @Override
        public void paint(Graphics g) {
            // Shifts the drawing up by the rows above, so only the current row's slice lands in
            // the cell; for example, row 2 at height 18 moves up 36 pixels.
            g.translate(0, -visibleRow * getRowHeight());
            super.paint(g);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // Applies the table's selection colours to the tree, since the tree keeps no selection
            // of its own.
            setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
            DefaultTreeCellRenderer r = (DefaultTreeCellRenderer) getCellRenderer();
            r.setTextNonSelectionColor(isSelected ? table.getSelectionForeground() : table.getForeground());
            visibleRow = row;
            return this;
        }
    }

    /** Passes clicks in the tree column on to the tree; no cell is ever edited. */
    private class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor {

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int r, int c) {
            // Never shown as an editor, because isCellEditable below always returns false.
            return tree;
        }

        @Override
        public Object getCellEditorValue() {
            return null;
        }

        @Override
        public boolean isCellEditable(EventObject e) {
            if (e instanceof MouseEvent) {
                MouseEvent me = (MouseEvent) e;
                // Searches the view columns from the last one for the tree column; with
                // MyDataModel's columns, that is column 0.
                for (int counter = getColumnCount() - 1; counter >= 0; counter--) {
                    if (getColumnClass(counter) == MyTreeTableModel.class) {
                        // Rebuilds the click in tree coordinates: x minus the tree column's left
                        // edge, and y unchanged because the tree spans the table from y 0.
                        MouseEvent newME = new MouseEvent(tree, me.getID(), me.getWhen(), me.getModifiersEx(),
                                me.getX() - getCellRect(0, counter, true).x, me.getY(),
                                me.getClickCount(), me.isPopupTrigger(), me.getButton());
                        // Places the tree at the column's position and size first, so the
                        // dispatched click hits the same row and handle the user saw.
                        tree.setBounds(getCellRect(0, counter, true).x, 0,
                                getColumnModel().getColumn(counter).getWidth(), getHeight());
                        tree.dispatchEvent(newME);
                        // The table shows the selection; the tree keeps none of its own.
                        tree.clearSelection();
                        break;
                    }
                }
            }
            // Returning false keeps the table out of editing mode; the click has already acted on
            // the tree.
            return false;
        }
    }

    /** Table rows are the tree's visible rows; it refreshes when a node opens or closes. */
    private static class TreeTableModelAdapter extends AbstractTableModel {

        private final MyTreeTableModel treeTableModel;
        private final JTree tree;

        TreeTableModelAdapter(MyTreeTableModel treeTableModel, JTree tree) {
            this.treeTableModel = treeTableModel;
            this.tree = tree;
            // Opening or closing a node changes how many rows are visible, so the whole table
            // model is reported changed.
            tree.addTreeExpansionListener(new TreeExpansionListener() {
                @Override
                public void treeExpanded(TreeExpansionEvent event) {
                    fireTableDataChanged();
                }

                @Override
                public void treeCollapsed(TreeExpansionEvent event) {
                    fireTableDataChanged();
                }
            });
        }

        @Override
        public int getColumnCount() {
            return treeTableModel.getColumnCount();
        }

        @Override
        public String getColumnName(int column) {
            return treeTableModel.getColumnName(column);
        }

        @Override
        public Class<?> getColumnClass(int column) {
            return treeTableModel.getColumnClass(column);
        }

        @Override
        public int getRowCount() {
            // Counts only visible rows, the root included; the children of a closed node are not
            // rows.
            return tree.getRowCount();
        }

        private Object nodeForRow(int row) {
            // row must be a visible tree row, from 0 to getRowCount()-1; the last path component
            // is the node shown in that row.
            TreePath treePath = tree.getPathForRow(row);
            return treePath.getLastPathComponent();
        }

        @Override
        public Object getValueAt(int row, int column) {
            return treeTableModel.getValueAt(nodeForRow(row), column);
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // Delegates to the tree model, which makes only the tree column editable, so clicks
            // there reach the editor above.
            return treeTableModel.isCellEditable(nodeForRow(row), column);
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            treeTableModel.setValueAt(value, nodeForRow(row), column);
        }
    }
}
