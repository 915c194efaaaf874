package GarlaNo;

import Global.Global_2;

import InfineLib.InfineLib_2;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Item master with the item's picture (Inventory > Item for P_SalesId 0 with P_ChittyId 1): the
 * item of Item_Pnl with an image picked from a file and kept in item.Item_Img. The Unit, Brand
 * and Category tabs and the Reports tab (printed through MeldaRia.Item_Reports_A4_LandScape,
 * exported to a spreadsheet file) are those of Item_Pnl. As there, a new item on company type 27
 * also gets its first batch (Item_Medical) from the Item tab.
 */
public class Item_Img_Pnl extends Item_Pnl {

    /**
     * Left without initialisers: form_Extra and reset_Extra assign these from the Item_Pnl
     * constructor, before this class's field initialisers would run, so an initialiser here would
     * wipe what they set.
     */
    private JLabel lbl_Image;
    private JButton btnBrowse;
    byte[] ItemImage;

    /**
     * Creates new form Item_Img_Pnl
     */
    public Item_Img_Pnl() {
        super();
    }

    /** Under the fields: Active, the picture and Browse. */
    @Override
    protected Component form_Extra(JCheckBox active) {
        lbl_Image = new JLabel();
        btnBrowse = new JButton("Browse");
        lbl_Image.setPreferredSize(new Dimension(120, 120));
        lbl_Image.setBorder(new LineBorder(Color.WHITE, 1));
        btnBrowse.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnBrowseActionPerformed(evt);
            }
        });
        JPanel imgPanel = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 10, 0));
        imgPanel.setOpaque(false);
        imgPanel.add(active);
        imgPanel.add(lbl_Image);
        imgPanel.add(btnBrowse);
        return imgPanel;
    }

    @Override
    protected void reset_Extra() {
        ItemImage = null;
        lbl_Image.setIcon(null);
    }

    @Override
    protected void after_Save(String Id) {
        save_Image(Id);
    }

    @Override
    protected void set_Extra(ResultSet rs) throws Exception {
        ItemImage = rs.getBytes("Item_Img");
        lbl_Image.setIcon(ItemImage == null ? null : InfineLib_2.getImageIcon(ItemImage, 120, 120));
        // The stored picture is only shown; ItemImage goes back to null so that an update leaves
        // Item_Img as it is unless Browse picks a new file.
        ItemImage = null;
    }

    /**
     * Browse picks an image file for the item; it is shown here and saved with the item
     * (item.Item_Img).
     */
    private void btnBrowseActionPerformed(ActionEvent evt) {
        try {
            JFileChooser chooser = new JFileChooser();
            chooser.setFileFilter(new FileNameExtensionFilter("Images", "jpg", "jpeg", "png", "gif"));
            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                // The file's bytes are kept whole as read; only the label shows them at 120 x 120.
                ItemImage = Files.readAllBytes(chooser.getSelectedFile().toPath());
                lbl_Image.setIcon(InfineLib_2.getImageIcon(ItemImage, 120, 120));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Saves the picked image on the item; a new item is found by its name, the last one added.
     */
    private void save_Image(String Id) {
        try {
            // If nothing has been picked since the last reset or load, Item_Img is not touched.
            if (ItemImage == null) {
                return;
            }
            // A new item has no id yet, since after_Save gets an empty one; the newest item of
            // this name in the company is taken as it.
            if (Id.isEmpty()) {
                PreparedStatement pm = con.connection.prepareStatement("SELECT MAX(ItemId) AS ItemId FROM item where ItemName=? and CompanyId=?");
                pm.setString(1, txtItemName.getText().trim());
                pm.setString(2, String.valueOf(Global_2.COM_ID));
                ResultSet rm = pm.executeQuery();
                if (rm.next()) {
                    Id = rm.getString("ItemId");
                }
            }
            PreparedStatement ps = con.connection.prepareStatement("UPDATE item SET Item_Img=? where ItemId=?");
            ps.setBytes(1, ItemImage);
            ps.setString(2, Id);
            ps.executeUpdate();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    public static void main(String[] args) {
        show(Item_Img_Pnl::new);
    }
}
