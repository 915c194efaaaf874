/*
 * Tests that printing labels from a barcode file puts the item's category name on the label. The
 * test creates a category and an item, links them, and writes a one-line file. It loads the file
 * on the screen, picks a label layout and the catching printer, and prints. It then inspects the
 * label object that was printed. Buttons are found by their text, because the screen offers no
 * other way to reach them.
 */
package BarCode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import Global.Global_2;
import java.awt.Component;
import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testsupport.PrintCatch;
import testsupport.Screen;
import testsupport.Session;
import testsupport.TradeGoods;

/** Settings › Barcode: the barcodes of a file loaded and printed on labels that name the item's category. */
class Barcode_Print_From_Text_FileTest {

    @Test
    void labelPrintsTheCategoryName(@TempDir Path dir) throws Exception {
        Session.login();
        // The category is created for the logged-in company so that the item lookup can join to
        // it.
        TradeGoods.run("INSERT INTO Category (C_Code,C_Name,C_Under,CompanyId) VALUES ('ST','Stationery','0',?)", String.valueOf(Global_2.COM_ID));
        String item = TradeGoods.item("PEN1", "Ball Pen Blue", "8900000000909", "10.00");
        // MAX(CategoryId) takes the newest Stationery row if more than one exists.
        TradeGoods.run("UPDATE item SET Category=(SELECT MAX(CategoryId) FROM Category WHERE C_Name='Stationery') WHERE ItemId=?", item);
        // The file line is a barcode and a count, and printing it reports 2 labels.
        Path file = Files.write(dir.resolve("labels.txt"), List.of("8900000000909,2"));
        try (PrintCatch printer = PrintCatch.install()) {
            Barcode_Print_From_Text_File screen = Screen.open(Barcode_Print_From_Text_File::new);
            Screen.type(screen, "txt_File", file.toString());
            assertEquals(List.of(), Screen.run(button(screen, "Load")::doClick));
            JComboBox<?> label = Screen.get(screen, "cbo_Label");
            // Index 2 of the label combo is the layout that prints as
            // BarCodePrint_lbl_1inch_W_3_4inch_H_RHMNA_, as the type check below requires.
            Screen.run(() -> label.setSelectedIndex(2));
            Screen.choose(screen, "cbo_Printer", PrintCatch.NAME);
            // Print's only dialog reports the label count and the printer name.
            assertEquals(List.of("2 Labels sent to " + PrintCatch.NAME), Screen.run(button(screen, "Print")::doClick));

            BarCodePrint_lbl_1inch_W_3_4inch_H_RHMNA_ printed = assertInstanceOf(BarCodePrint_lbl_1inch_W_3_4inch_H_RHMNA_.class, printer.printed.get(0));
            assertEquals("Ball Pen Blue", printed.ItemName);
            assertEquals("Stationery", printed.CategoryName);
        }
    }

    /** The button of the screen with that text (the screen keeps its buttons in no field). */
    static JButton button(Container c, String text) {
        // The search is depth-first in component order, and the first match wins.
        for (Component k : c.getComponents()) {
            // A JButton is also a Container, so a button whose text does not match is searched as
            // well.
            JButton b = k instanceof JButton && text.equals(((JButton) k).getText()) ? (JButton) k
                    : k instanceof Container ? button((Container) k, text) : null;
            if (b != null) {
                return b;
            }
        }
        // null means no button in the tree has that text; the caller would then fail on doClick.
        return null;
    }
}
