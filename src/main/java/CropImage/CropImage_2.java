/*
 * Lets the user open a picture, drag a rectangle over it, cut that part out into a new image,
 * preview it and write it to disk. The fields image, selection and cropped carry state between
 * these steps. Open_Image sets image and clears the other two, the canvas mouse handlers rewrite
 * selection, the Crop button passes selection to Crop and keeps the result in cropped, and Save
 * writes cropped. Save does nothing until Crop has run for the current picture, and Crop does
 * nothing until a picture is open. The canvas shows the picture at full size inside a scroll pane.
 */
package CropImage;

import Global.Global_2;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Tools › Crop Image: opens a picture (jpg, png, gif, bmp), lets the user drag a rectangle on it,
 * shows the cut-out part and saves it as a new picture file. Crop without a rectangle keeps the
 * whole picture. The picture is shown in its own size, with scroll bars when larger.
 */
public class CropImage_2 extends javax.swing.JPanel {

    /**
     * Background colour taken from Global_2 and applied to this panel and its two side panels in
     * Style_Form.
     */
    Color light_blue = Global_2.light_blue;
    /**
     * The picture being cropped, null until Open_Image succeeds; the mouse handlers and the Crop
     * button check for null before using it.
     */
    BufferedImage image = null;
    /**
     * The last crop result; it is cleared on each new picture, so Save never writes a crop taken
     * from an earlier picture.
     */
    BufferedImage cropped = null;
    /**
     * Rectangle in picture pixels, written by the canvas mouse handlers and read by paintComponent
     * and the Crop button; a zero-size rectangle counts as no selection.
     */
    Rectangle selection = null;

    public CropImage_2() {
        // initComponents must run before Style_Form, which colours the panels that initComponents
        // creates.
        initComponents();
        Style_Form();
    }

    private void Style_Form() {
        setBackground(light_blue);
        pnl_Buttons.setBackground(light_blue);
        pnl_Preview.setBackground(light_blue);
    }

    /**
     * The picture with the dragged rectangle drawn over it.
     */
    class ImageCanvas extends JPanel {

        /**
         * Corner where the current drag began, already clamped to the picture; it stays null until
         * the first press on a loaded picture, so a drag without a press does nothing.
         */
        Point start = null;

        ImageCanvas() {
            // One adapter serves both listener kinds: a press starts a new selection, and a drag
            // grows it from the fixed start corner.
            MouseAdapter ma = new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    if (image == null) {
                        return;
                    }
                    start = clip(e.getPoint());
                    // A press alone gives a zero-size rectangle, which paintComponent skips and
                    // Crop treats as the whole picture, so a plain click drops the old selection.
                    selection = new Rectangle(start);
                    repaint();
                }

                @Override
                public void mouseDragged(MouseEvent e) {
                    if (image == null || start == null) {
                        return;
                    }
                    Point p = clip(e.getPoint());
                    // Orders the two corners so width and height are never negative, whichever way
                    // the drag goes. Example: start (120, 80) and pointer (40, 100) give x 40, y
                    // 80, width 80, height 20.
                    selection = new Rectangle(Math.min(start.x, p.x), Math.min(start.y, p.y), Math.abs(p.x - start.x), Math.abs(p.y - start.y));
                    lbl_Status.setText("Selection " + selection.width + " x " + selection.height + " at " + selection.x + ", " + selection.y);
                    repaint();
                }
            };
            addMouseListener(ma);
            addMouseMotionListener(ma);
        }

        /**
         * Clamps a mouse point into 0..width and 0..height inclusive, so dragging past the edge
         * stops the rectangle at the edge; x 350 on a 200-pixel-wide picture becomes 200, which
         * keeps the last column selectable.
         */
        Point clip(Point p) {
            return new Point(Math.max(0, Math.min(p.x, image.getWidth())), Math.max(0, Math.min(p.y, image.getHeight())));
        }

        @Override
        protected void paintComponent(Graphics g) {
            // super.paintComponent fills the background first, which wipes the previous rectangle
            // before the new one is drawn.
            super.paintComponent(g);
            if (image != null) {
                g.drawImage(image, 0, 0, this);
            }
            if (selection != null && selection.width > 0 && selection.height > 0) {
                // A copy of the Graphics carries the red dashed stroke, so the stroke does not
                // leak into later painting; the copy is disposed right after.
                Graphics2D g2 = (Graphics2D) g.create();
                g2.setColor(Color.RED);
                // One pixel wide, 5 pixels on and 5 off.
                g2.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[]{5f}, 0f));
                g2.drawRect(selection.x, selection.y, selection.width, selection.height);
                g2.dispose();
            }
        }

        @Override
        public Dimension getPreferredSize() {
            // The canvas size follows the picture, so the scroll pane adds scroll bars when the
            // picture is larger than the view; it is 400 x 300 before any picture is loaded.
            return image == null ? new Dimension(400, 300) : new Dimension(image.getWidth(), image.getHeight());
        }
    }

    /**
     * Loads a picture to crop.
     */
    public void Open_Image(File file) throws Exception {
        // ImageIO.read returns null when no installed reader recognises the file; that case
        // becomes an exception whose message the Open button shows.
        BufferedImage img = ImageIO.read(file);
        if (img == null) {
            throw new Exception("Not a picture : " + file.getName());
        }
        image = img;
        cropped = null;
        selection = null;
        lbl_Preview.setIcon(null);
        lbl_Status.setText(file.getName() + "  " + image.getWidth() + " x " + image.getHeight());
        // revalidate makes the scroll pane read the new size from getPreferredSize, and repaint
        // draws the new picture without the old rectangle.
        canvas.revalidate();
        canvas.repaint();
    }

    /**
     * Cuts the selected part out of the picture (the whole picture when nothing is selected).
     */
    public BufferedImage Crop(Rectangle r) {
        // Without a usable rectangle the whole picture is taken; otherwise the rectangle is
        // trimmed to the picture bounds. Example: on a 200 x 150 picture, r = (50, 40, 300, 200)
        // gives (50, 40, 150, 110). image must already be loaded.
        Rectangle area = (r == null || r.width <= 0 || r.height <= 0)
                ? new Rectangle(0, 0, image.getWidth(), image.getHeight())
                : r.intersection(new Rectangle(0, 0, image.getWidth(), image.getHeight()));
        // The result keeps an alpha channel only when the source has one, so an opaque source
        // gives an RGB crop.
        BufferedImage out = new BufferedImage(area.width, area.height,
                image.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        // getSubimage shares its pixels with image; drawing it into out gives the crop its own
        // copy of the pixels.
        g.drawImage(image.getSubimage(area.x, area.y, area.width, area.height), 0, 0, null);
        g.dispose();
        return out;
    }

    private void btnOpenActionPerformed() {
        try {
            JFileChooser chooser = new JFileChooser();
            // The chooser starts in the program's working directory.
            chooser.setCurrentDirectory(new File("."));
            chooser.setFileFilter(new FileNameExtensionFilter("Pictures", "jpg", "jpeg", "png", "gif", "bmp"));
            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                Open_Image(chooser.getSelectedFile());
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnCropActionPerformed() {
        try {
            if (image == null) {
                JOptionPane.showMessageDialog(this, "Open a picture first", "Crop Image", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // selection may be null or zero-size here, and Crop then returns the whole picture.
            cropped = Crop(selection);
            Image preview = cropped;
            int max = 220;
            if (cropped.getWidth() > max || cropped.getHeight() > max) {
                // The preview is scaled to fit 220 pixels on its longer side, keeping the aspect
                // ratio; smaller crops are shown as they are. Example: 440 x 110 gives f =
                // min(0.5, 2.0) = 0.5 and a 220 x 55 preview, and Math.max keeps very thin crops
                // at least one pixel wide.
                double f = Math.min((double) max / cropped.getWidth(), (double) max / cropped.getHeight());
                preview = cropped.getScaledInstance(Math.max(1, (int) (cropped.getWidth() * f)), Math.max(1, (int) (cropped.getHeight() * f)), Image.SCALE_SMOOTH);
            }
            lbl_Preview.setIcon(new ImageIcon(preview));
            lbl_Status.setText("Cropped " + cropped.getWidth() + " x " + cropped.getHeight());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void btnSaveActionPerformed() {
        try {
            if (cropped == null) {
                JOptionPane.showMessageDialog(this, "Crop the picture first", "Crop Image", JOptionPane.WARNING_MESSAGE);
                return;
            }
            JFileChooser chooser = new JFileChooser();
            chooser.setCurrentDirectory(new File("."));
            chooser.setSelectedFile(new File("Cropped.png"));
            if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
                File file = chooser.getSelectedFile();
                String name = file.getName().toLowerCase();
                // The format comes from the lower-cased extension: .jpg and .jpeg give jpg, .bmp
                // and .gif keep their own, and anything else is written as png. Example:
                // Photo.JPEG is written as jpg.
                String format = name.endsWith(".jpg") || name.endsWith(".jpeg") ? "jpg" : name.endsWith(".bmp") ? "bmp" : name.endsWith(".gif") ? "gif" : "png";
                // A name with no dot gets .png appended, which matches the png format chosen
                // above.
                if (!name.contains(".")) {
                    file = new File(file.getPath() + ".png");
                }
                BufferedImage toWrite = cropped;
                // For any format other than png, an ARGB crop is painted onto a white RGB image,
                // so its transparent pixels come out white.
                if (!format.equals("png") && cropped.getType() == BufferedImage.TYPE_INT_ARGB) {
                    toWrite = new BufferedImage(cropped.getWidth(), cropped.getHeight(), BufferedImage.TYPE_INT_RGB);
                    Graphics2D g = toWrite.createGraphics();
                    g.setColor(Color.WHITE);
                    g.fillRect(0, 0, cropped.getWidth(), cropped.getHeight());
                    g.drawImage(cropped, 0, 0, null);
                    g.dispose();
                }
                // Any I/O failure goes to the catch below and is shown as a message.
                ImageIO.write(toWrite, format, file);
                JOptionPane.showMessageDialog(this, "Saved to " + file.getAbsolutePath(), "Crop Image", JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void initComponents() {
        canvas = new ImageCanvas();
        canvas.setBackground(Color.WHITE);
        JScrollPane scr = new JScrollPane(canvas);
        // The 600 x 420 preferred size fixes the first view size, whatever the size of the
        // picture.
        scr.setPreferredSize(new Dimension(600, 420));

        pnl_Buttons = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 4));
        JButton btnOpen = new JButton("Open");
        JButton btnCrop = new JButton("Crop");
        JButton btnSave = new JButton("Save");
        btnOpen.addActionListener(e -> btnOpenActionPerformed());
        btnCrop.addActionListener(e -> btnCropActionPerformed());
        btnSave.addActionListener(e -> btnSaveActionPerformed());
        lbl_Status = new JLabel("Open a picture, drag a rectangle on it and press Crop");
        pnl_Buttons.add(btnOpen);
        pnl_Buttons.add(btnCrop);
        pnl_Buttons.add(btnSave);
        pnl_Buttons.add(lbl_Status);

        pnl_Preview = new JPanel(new BorderLayout());
        lbl_Preview = new JLabel("", SwingConstants.CENTER);
        // A fixed 230 x 230 area, which has room for the 220-pixel preview.
        lbl_Preview.setPreferredSize(new Dimension(230, 230));
        pnl_Preview.add(new JLabel("Cropped", SwingConstants.CENTER), BorderLayout.NORTH);
        pnl_Preview.add(lbl_Preview, BorderLayout.CENTER);

        setLayout(new BorderLayout(6, 6));
        add(pnl_Buttons, BorderLayout.NORTH);
        add(scr, BorderLayout.CENTER);
        add(pnl_Preview, BorderLayout.EAST);
    }

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame f = new JFrame("Crop Image");
                f.getContentPane().add(new CropImage_2());
                f.pack();
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    private ImageCanvas canvas;
    private JLabel lbl_Preview;
    private JLabel lbl_Status;
    private JPanel pnl_Buttons;
    private JPanel pnl_Preview;
}
