package BalanceSheet;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * One row of the balance sheet and profit-and-loss trees: a label (the tree column), a second
 * text (party or group name), a date (null for headings and totals) and the amount as text (it
 * may also hold a heading such as "Amount" or a ruling line). A node without children is a leaf.
 */
public class MyDataNode {

    private final String name;
    private final String capital;
    private final Date declared;
    private final String area;
    /**
     * Never null: a null argument becomes an empty list that cannot be added to.
     */
    private final List<MyDataNode> children;

    public MyDataNode(String name, String capital, Date declared, String area, List<MyDataNode> children) {
        this.name = name;
        this.capital = capital;
        this.declared = declared;
        this.area = area;
        // A non-null list is kept as given, not copied, so later changes to it show in the tree.
        this.children = children == null ? Collections.<MyDataNode>emptyList() : children;
    }

    public String getName() {
        return name;
    }

    public String getCapital() {
        return capital;
    }

    public Date getDeclared() {
        return declared;
    }

    public String getArea() {
        return area;
    }

    public List<MyDataNode> getChildren() {
        return children;
    }

    /** The tree column shows this text. */
    @Override
    public String toString() {
        // A null name shows as an empty label instead of "null".
        return name == null ? "" : name;
    }
}
