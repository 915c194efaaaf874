/*
 * Tests the crop tool from start to end. It writes a 200x100 white picture with an 80x40 red
 * block. It opens the picture through the screen's file window and drags a rectangle exactly over
 * the block. It then crops and saves, and checks that the saved file is the red block alone.
 * Helpers click a button on a background thread and answer any dialog it raises. A file chooser
 * gets the given file, and any other dialog is recorded and closed.
 */
package CropImage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testsupport.Screen;

/**
 * Tools › Crop Image: Open a picture, drag a rectangle on it, Crop and Save; the saved picture is
 * the rectangle's part.
 */
class CropImage_2Test {

    @Test
    void cropsAPicture(@TempDir Path dir) throws Exception {
        BufferedImage picture = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                // The red block covers x 50 to 129 and y 20 to 59, which is 80 by 40 pixels.
                picture.setRGB(x, y, x >= 50 && x < 130 && y >= 20 && y < 60 ? Color.RED.getRGB() : Color.WHITE.getRGB());
            }
        }
        File in = dir.resolve("shop.png").toFile(), out = dir.resolve("sign.png").toFile();
        ImageIO.write(picture, "png", in);

        CropImage_2 crop = Screen.open(CropImage_2::new);
        // Opening the file raises no message besides the file window.
        assertEquals(List.of(), choose(crop, "Open", in));
        JPanel canvas = Screen.get(crop, "canvas");
        // The mouse events are sent on the event thread, in press, drag, release order, as a real
        // drag would arrive.
        SwingUtilities.invokeAndWait(() -> {
            mouse(canvas, MouseEvent.MOUSE_PRESSED, 50, 20);
            // The drag ends at (130,60), so the rectangle spans 130-50=80 by 60-20=40, which
            // matches the red block when the canvas shows the picture unscaled at its origin.
            mouse(canvas, MouseEvent.MOUSE_DRAGGED, 130, 60);
            mouse(canvas, MouseEvent.MOUSE_RELEASED, 130, 60);
        });
        assertEquals(List.of(), choose(crop, "Crop", null));
        // Save's only message names the absolute path of the file that was chosen.
        assertEquals(List.of("Saved to " + out.getAbsolutePath()), choose(crop, "Save", out));

        BufferedImage saved = ImageIO.read(out);
        // Width 80 and height 40 show the crop took exactly the dragged rectangle.
        assertEquals(80, saved.getWidth());
        assertEquals(40, saved.getHeight());
        assertEquals(Color.RED.getRGB(), saved.getRGB(0, 0));
        // Both the top-left and bottom-right corners are red, so no white edge was included.
        assertEquals(Color.RED.getRGB(), saved.getRGB(79, 39));
    }

    private static void mouse(Component c, int id, int x, int y) {
        // Each event is a left-button event with a click count of 1 at the given canvas point.
        c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
    }

    /** Clicks a button of the screen; its file window gets the file, its messages are closed and given back. */
    private static List<String> choose(CropImage_2 crop, String button, File file) throws Exception {
        AbstractButton b = find(crop, button);
        List<String> shown = new ArrayList<>();
        // doClick runs on its own thread, because a modal dialog would block the caller until it
        // closes.
        Thread t = new Thread(b::doClick);
        t.start();
        // The polling gives up after 30 seconds, even if the click thread is still blocked.
        long end = System.currentTimeMillis() + 30000;
        while (t.isAlive() && System.currentTimeMillis() < end) {
            for (Window w : Window.getWindows()) {
                // Every showing dialog is handled on each pass, so a chain of dialogs is answered
                // one after another.
                if (w instanceof JDialog && w.isShowing()) {
                    JFileChooser fc = find((JDialog) w, JFileChooser.class);
                    JOptionPane pane = find((JDialog) w, JOptionPane.class);
                    SwingUtilities.invokeAndWait(() -> {
                        if (fc != null) {
                            // The file is set and approved as if the user had picked it. For Crop
                            // the file is null, which is expected only when no file window opens.
                            fc.setSelectedFile(file);
                            fc.approveSelection();
                        } else {
                            // A dialog that is not an option pane is recorded by its title, so an
                            // unexpected window still shows up in the result.
                            shown.add(pane == null ? "window " + ((JDialog) w).getTitle() : String.valueOf(pane.getMessage()));
                            w.dispose();
                        }
                    });
                }
            }
            // The loop polls every 50 ms until the click's thread ends.
            Thread.sleep(50);
        }
        // The texts are returned in the order the dialogs were found.
        return shown;
    }

    private static AbstractButton find(Container c, String text) {
        for (Component k : c.getComponents()) {
            if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText())) {
                return (AbstractButton) k;
            }
            // The search is depth-first, and the first button with that text in component order is
            // returned.
            if (k instanceof Container && find((Container) k, text) != null) {
                return find((Container) k, text);
            }
        }
        return null;
    }

    private static <T> T find(Container c, Class<T> type) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) {
                return type.cast(k);
            }
            // A match inside a child container is returned before any later sibling is tried.
            T inner = k instanceof Container ? find((Container) k, type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
