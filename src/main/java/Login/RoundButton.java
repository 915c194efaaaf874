package Login;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

import javax.swing.JButton;

/**
 * The small round close button on each tab header of the main window. It paints a filled circle
 * in its background colour (the caller turns it red while the mouse is over it) with the label in
 * the middle, and only clicks inside the circle count.
 */
public class RoundButton extends JButton {

    public RoundButton(String label) {
        super(label);
        setPreferredSize(new Dimension(17, 17));
        // The square face is not filled; paintComponent draws the circle instead.
        setContentAreaFilled(false);
        setFocusPainted(false);
        setMargin(new java.awt.Insets(0, 0, 0, 0));
        setFont(getFont().deriveFont(10f));
    }

    @Override
    protected void paintComponent(Graphics g) {
        // Drawing uses a copy of the Graphics, so antialiasing does not carry over to the label.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Armed means pressed with the mouse still over the button; the circle darkens then.
        if (getModel().isArmed()) {
            g2.setColor(getBackground().darker());
        } else {
            g2.setColor(getBackground());
        }
        g2.fillOval(0, 0, getWidth() - 1, getHeight() - 1);
        g2.dispose();
        // The label is painted after the circle, so it stays on top.
        super.paintComponent(g);
    }

    @Override
    protected void paintBorder(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(getForeground());
        g2.drawOval(0, 0, getWidth() - 1, getHeight() - 1);
        g2.dispose();
    }

    @Override
    public boolean contains(int x, int y) {
        Shape shape = new Ellipse2D.Float(0, 0, getWidth(), getHeight());
        return shape.contains(x, y);
    }
}
