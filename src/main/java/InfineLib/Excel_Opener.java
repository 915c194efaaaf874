package InfineLib;

import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;

/**
 * Opens an exported file with the program the desktop has for it (Excel, LibreOffice). Where
 * there is no desktop (a headless machine) the file is left where it was written and only its
 * path is printed.
 */
public class Excel_Opener {

    public void openTable(File file) throws IOException {
        // Desktop.getDesktop() throws without a display, so the headless check must come first,
        // and || stops at it.
        if (GraphicsEnvironment.isHeadless() || !Desktop.isDesktopSupported()
                || !Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
            System.out.println("Excel_Opener: no desktop to open " + file.getAbsolutePath());
            return;
        }
        Desktop.getDesktop().open(file);
    }
}
