package BalanceSheet;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/**
 * The tree side of a tree table: holds the root and the tree listeners and answers the
 * TreeModel questions that do not depend on the node type. Subclasses give the children and
 * the column values.
 */
public abstract class MyAbstractTreeTableModel implements MyTreeTableModel {

    /**
     * The root is never replaced once the model exists: no method here changes it.
     */
    protected Object root;
    protected EventListenerList listenerList = new EventListenerList();

    public MyAbstractTreeTableModel(Object root) {
        this.root = root;
    }

    @Override
    public Object getRoot() {
        return root;
    }

    @Override
    public boolean isLeaf(Object node) {
        // A node with an empty child list counts as a leaf, so the tree draws no open/close handle
        // for it.
        return getChildCount(node) == 0;
    }

    @Override
    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    @Override
    public int getIndexOfChild(Object parent, Object child) {
        // Matches by equals(). A null child matches nothing, and an absent child gives -1 as
        // TreeModel requires.
        for (int i = 0; i < getChildCount(parent); i++) {
            if (getChild(parent, i).equals(child)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void addTreeModelListener(TreeModelListener l) {
        // Listeners are only stored here. Any firing of tree events is left to subclasses.
        listenerList.add(TreeModelListener.class, l);
    }

    @Override
    public void removeTreeModelListener(TreeModelListener l) {
        listenerList.remove(TreeModelListener.class, l);
    }

    @Override
    public Class<?> getColumnClass(int column) {
        // With this default no column is the tree column, so nothing is editable until a subclass
        // returns MyTreeTableModel.class for one.
        return Object.class;
    }

    /**
     * Only the tree column takes "editing": that is how a click in it reaches the tree, which
     * opens or closes the node. The cells themselves are never changed.
     */
    @Override
    public boolean isCellEditable(Object node, int column) {
        return getColumnClass(column) == MyTreeTableModel.class;
    }

    @Override
    public void setValueAt(Object aValue, Object node, int column) {
    }
}
