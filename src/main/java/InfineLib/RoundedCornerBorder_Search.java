package InfineLib;

import java.awt.Color;

/**
 * The rounded outline of a search button label: rounder corners and a blue line, so the small
 * clickable label stands out from the rounded text fields beside it.
 */
public class RoundedCornerBorder_Search extends RoundedCornerBorder {

    public RoundedCornerBorder_Search() {
        // 20 against the parent's 12; the fields are read at each paint, so setting them here is
        // enough.
        arc = 20;
        lineColor = new Color(51, 102, 204);
    }
}
