package InfineLib;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import javax.swing.border.AbstractBorder;

/**
 * The rounded outline the screens put on their text fields, tables and scroll panes. The corners
 * outside the curve are painted in the parent's background so the component looks rounded.
 */
public class RoundedCornerBorder extends AbstractBorder {

    /** Diameter of the corner arcs. */
    protected int arc = 12;
    /** Colour of the outline. */
    protected Color lineColor = Color.GRAY;

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        // Works on a copy so the antialiasing hint and paint do not carry over to the caller's
        // Graphics.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // One less than the size keeps the one-pixel line inside the bounds; otherwise the right
        // and bottom edges are cut off.
        Shape border = new RoundRectangle2D.Double(x, y, width - 1, height - 1, arc, arc);
        Component parent = c.getParent();
        if (parent != null) {
            // The full rectangle minus the rounded shape leaves only the four corner pieces; with
            // no parent they stay unpainted.
            Area corner = new Area(new Rectangle2D.Double(x, y, width, height));
            corner.subtract(new Area(border));
            g2.setPaint(parent.getBackground());
            g2.fill(corner);
        }
        g2.setPaint(lineColor);
        g2.draw(border);
        g2.dispose();
    }

    @Override
    public Insets getBorderInsets(Component c) {
        // Top 4, left 6, bottom 4, right 6; both overloads must give the same values.
        return new Insets(4, 6, 4, 6);
    }

    @Override
    public Insets getBorderInsets(Component c, Insets insets) {
        insets.set(4, 6, 4, 6);
        return insets;
    }
}
