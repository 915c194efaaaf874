package Inventory_Price;

import GarlaNo.Item_Pnl;

/**
 * Item master with three sale prices (Inventory > Item for P_SalesId 6 and 8): the item of
 * Item_Pnl with the customer price (SalesRate, C.P), the wholesale price (Salesrate2, W.P) and
 * the B price (Salesrate3, B.P) that the price screens pick from. The Unit, Brand and Category
 * tabs and the Reports tab (printed through MeldaRia.Item_Reports_A4_LandScape, exported to a
 * spreadsheet file) are those of Item_Pnl. As there, a new item on company type 27 also gets its
 * first batch (Item_Medical) from the Item tab.
 */
public class Item_Price_Pnl extends Item_Pnl {

    /**
     * Creates new form Item_Price_Pnl
     */
    public Item_Price_Pnl() {
        super();
    }

    @Override
    protected String[][] more_Prices() {
        // Pairs of item column and caption. ITEM_QUERY reads Salesrate2 for price level 2 (W.P)
        // and Salesrate3 for level 3 (B.P).
        return new String[][]{{"Salesrate2", "W.P"}, {"Salesrate3", "B.P"}};
    }

    @Override
    protected String salesRate_Caption() {
        // Caption of the SalesRate field, which price level 1 (C.P) takes.
        return "C.P / S.Rate";
    }

    public static void main(String[] args) {
        show(Item_Price_Pnl::new);
    }
}
