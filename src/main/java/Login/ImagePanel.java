package Login;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * The background panel of the login window: it paints the given image over its whole area, so the
 * components that MyLogin places on it (null layout, setBounds) stand on the picture.
 */
public class ImagePanel extends JPanel {

    private Image img;

    public ImagePanel(Image img) {
        this.img = img;
        // The image must already be loaded: getWidth(null) and getHeight(null) give -1 while its
        // size is unknown.
        Dimension size = new Dimension(img.getWidth(null), img.getHeight(null));
        setPreferredSize(size);
        setSize(size);
        setLayout(null);
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Scaled to the current size, so the picture fills the panel after setPreferredSize.
        g.drawImage(img, 0, 0, getWidth(), getHeight(), this);
    }
}
