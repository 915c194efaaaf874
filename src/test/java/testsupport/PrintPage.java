package testsupport;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JOptionPane;

/**
 * Draws page 0 of a print class into a white image through its own print method, as a printer job
 * does with the default page. The print classes show a failed query or a bad value in a message
 * box; while the page is drawn such a box is closed at once and its text kept, so that a test fails
 * with that text instead of waiting on the box.
 */
public final class PrintPage {

    public final BufferedImage image;
    public final int result;
    public final List<String> messages;

    private PrintPage(BufferedImage image, int result, List<String> messages) {
        this.image = image;
        this.result = result;
        this.messages = messages;
    }

    public static PrintPage draw(Printable printable) throws Exception {
        return draw(printable, 0);
    }

    /** Draws page index page, as a printer job asks for it. */
    public static PrintPage draw(Printable printable, int page) throws Exception {
        PageFormat pf = new PageFormat();
        // The image is the page's size in points, one pixel per point. The white fill means ink()
        // counts only what print draws.
        BufferedImage image = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        List<String> messages = new ArrayList<>();
        // Closes every showing dialog, not only message boxes, each 100 ms, keeping its text
        // (empty if it holds no JOptionPane). print runs on this thread, and a modal box would
        // block it.
        Thread closer = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof Dialog && w.isShowing()) {
                        synchronized (messages) {
                            messages.add(text(w));
                        }
                        w.dispose();
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        closer.setDaemon(true);
        closer.start();
        int result;
        try {
            // result is whatever the print class returns, Printable.PAGE_EXISTS or NO_SUCH_PAGE.
            result = printable.print(g, pf, page);
        } finally {
            // Once print returns, boxes shown later are no longer closed.
            closer.interrupt();
            g.dispose();
        }
        return new PrintPage(image, result, messages);
    }

    /** The number of pixels that are not white. */
    public int ink() {
        int n = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                // Alpha is masked off: getRGB gives ARGB, and only the colour decides white.
                if ((image.getRGB(x, y) & 0xffffff) != 0xffffff) {
                    n++;
                }
            }
        }
        return n;
    }

    private static String text(Component c) {
        if (c instanceof JOptionPane) {
            return String.valueOf(((JOptionPane) c).getMessage());
        }
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) {
                String t = text(k);
                if (!t.isEmpty()) {
                    return t;
                }
            }
        }
        return "";
    }
}
