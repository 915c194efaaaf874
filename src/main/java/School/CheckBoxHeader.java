/*
 * Acts as both the header renderer of a table column and the mouse listener of that table's
 * header, so one object paints the check box and reacts to clicks on it. Each paint copies the
 * header's colours and font, records the column and hooks the header once. A press followed by a
 * single click over that column calls doClick, which flips the box and fires the item listener
 * given to the constructor.
 */
package School;

import java.awt.Component;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * A check box drawn as the header of one table column (SendToSMS's Select column). A click on that
 * header toggles the box, and the ItemListener given to the constructor then sets every row.
 */
public class CheckBoxHeader extends JCheckBox implements TableCellRenderer, MouseListener {

    /**
     * Refers to this object itself, so painting, mouse handling and the item listener all act on
     * one check box.
     */
    protected CheckBoxHeader rendererComponent;
    protected int column;
    protected boolean mousePressed = false;
    JTableHeader listenedHeader;

    public CheckBoxHeader(ItemListener itemListener) {
        rendererComponent = this;
        rendererComponent.addItemListener(itemListener);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        if (table != null) {
            JTableHeader header = table.getTableHeader();
            if (header != null) {
                rendererComponent.setForeground(header.getForeground());
                rendererComponent.setBackground(header.getBackground());
                rendererComponent.setFont(header.getFont());
                // The header is asked for its renderer on every paint; it listens to this box once.
                if (listenedHeader != header) {
                    // If the box registered again on every paint, one click would call doClick
                    // once per listener, and an even count would leave the box unchanged.
                    header.addMouseListener(rendererComponent);
                    listenedHeader = header;
                }
            }
        }
        // Records the view column last painted; handleClickEvent toggles only for clicks on that
        // column.
        setColumn(column);
        rendererComponent.setText(value == null ? "" : value.toString());
        rendererComponent.setHorizontalAlignment(SwingConstants.CENTER);
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        setBorderPainted(true);
        return rendererComponent;
    }

    protected void setColumn(int column) {
        this.column = column;
    }

    public int getColumn() {
        return column;
    }

    protected void handleClickEvent(MouseEvent e) {
        // Set by mousePressed and cleared here, so one press allows at most one toggle.
        if (mousePressed) {
            mousePressed = false;
            JTableHeader header = (JTableHeader) e.getSource();
            JTable tableView = header.getTable();
            TableColumnModel columnModel = tableView.getColumnModel();
            // A value of -1 means x lies past the last column; clicked is then -1 and nothing
            // toggles.
            int viewColumn = columnModel.getColumnIndexAtX(e.getX());
            int clicked = viewColumn < 0 ? -1 : tableView.convertColumnIndexToModel(viewColumn);
            if (viewColumn == this.column && e.getClickCount() == 1 && clicked != -1) {
                doClick();
            }
        }
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        handleClickEvent(e);
        ((JTableHeader) e.getSource()).repaint();
    }

    @Override
    public void mousePressed(MouseEvent e) {
        mousePressed = true;
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }
}
