/*
 * Checks the weighing machine export. A category with no items gives a message and no file. The
 * Primary category writes a CSV whose name is given in the one message shown. That name is used to
 * read the file and to delete it afterwards, even when the content check fails.
 */
package RenmeNia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.jupiter.api.Test;
import testsupport.TradeGoods;
import testsupport.Screen;
import testsupport.Stock;

class WeighingMachineExportTest {

    /**
     * Reports › Weighing Machine Reports: a category without items has nothing to export; "Primary"
     * writes the scales' PLU file (Normal layout) with the items, their rate, stock and GST.
     */
    @Test
    void exportsTheItemsToTheScaleFile() throws Exception {
        Stock.create();
        // A new category with no items, so exporting it has nothing to write.
        TradeGoods.run("INSERT INTO Category (C_Name,C_Code,C_Under,CompanyId) VALUES ('Loose Spices','LS','0','1')");
        Weighing_Machine_Reports wm = Screen.open(Weighing_Machine_Reports::new);

        Screen.choose(wm, "cbo_Category", "Loose Spices");
        assertEquals(List.of("No items to export"), Screen.click(wm, "btnExport"));

        Screen.choose(wm, "cbo_Category", "Primary");
        List<String> said = Screen.click(wm, "btnExport");
        assertEquals(1, said.size(), said.toString());
        // The name carries an eight-digit and a six-digit group that change from run to run, so
        // the file is found from the message instead of a fixed name.
        assertTrue(said.get(0).matches("write to WM_Normal_\\d{8}_\\d{6}\\.csv"), said.get(0));
        // The name has no folder, so it resolves against the working directory.
        File file = new File(said.get(0).substring("write to ".length()));
        try {
            // Every line, the header included, ends with a comma; the rows come as S100, T250,
            // TG1.
            assertEquals(List.of("PLU No,Name,UNIT,RATE,STOCK,Gst Enable,Gst Perc,Gst Inc,Disc Perc,Barcode,",
                    "S100,SOAP BAR 100G,NOS,40.00,50.00,1,18.00,0,0.00,8900000000202,",
                    "T250,TEA DUST 250G,NOS,100.00,50.00,1,5.00,0,0.00,8900000000101,",
                    "TG1,TEA GIFT PACK,NOS,240.00,50.00,1,5.00,0,0.00,8900000000303,"), Files.readAllLines(file.toPath()));
        } finally {
            // Deletes the export even when the assert fails.
            Files.deleteIfExists(file.toPath());
        }
    }
}
