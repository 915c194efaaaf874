package testsupport;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.List;
import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintJobAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobListener;
import javax.print.event.PrintServiceAttributeListener;
import javax.swing.JComboBox;
import javax.swing.JDialog;

/**
 * A printer of the test's own, for the print classes that print through PrinterJob.getPrinterJob()
 * and its print dialog (Java 17 no longer reads the java.awt.printerjob property, so the job itself
 * cannot be swapped): while installed, the print dialog is answered as a user picks a printer, this
 * one is chosen in it and Print pressed. A job sent here keeps the print class (the Printable of
 * the job) and draws its page 0 through PrintPage, as a printer does. The printer stays in the
 * printer list of the test JVM (the print service lookup has no way to remove it); closing only
 * stops answering the print dialog.
 */
public final class PrintCatch implements PrintService, AWTEventListener, AutoCloseable {

    /**
     * The print dialog's combo is set to this name, so it must stay equal to getName().
     */
    public static final String NAME = "Test catch printer";

    /**
     * print() appends one entry to each list per job: the page-0 Printable and its drawn page.
     */
    public final List<Printable> printed = new ArrayList<>();
    public final List<PrintPage> pages = new ArrayList<>();

    /** The printer installed now, if any: it answers the print dialog, so Screen.run leaves it alone. */
    private static volatile PrintCatch installed;

    private PrintCatch() {
    }

    /** Whether d is a print dialog that the installed printer answers. */
    static boolean answers(JDialog d) {
        // The dialog is matched by class name because that class is internal to the JDK and can't
        // be referenced.
        return installed != null && d.getClass().getName().equals("sun.print.ServiceDialog");
    }

    public static PrintCatch install() {
        PrintCatch printer = new PrintCatch();
        // The service stays registered for good. close() only removes the window listener and
        // clears installed.
        PrintServiceLookup.registerService(printer);
        Toolkit.getDefaultToolkit().addAWTEventListener(printer, AWTEvent.WINDOW_EVENT_MASK);
        installed = printer;
        return printer;
    }

    @Override
    public void close() {
        Toolkit.getDefaultToolkit().removeAWTEventListener(this);
        installed = null;
    }

    /** On the event thread as the print dialog opens: this printer picked, Print (its default button) pressed. */
    @Override
    public void eventDispatched(AWTEvent e) {
        // WINDOW_OPENED comes on the event thread once the dialog shows. Every print dialog opened
        // while installed is answered.
        if (e.getID() == WindowEvent.WINDOW_OPENED && e.getSource().getClass().getName().equals("sun.print.ServiceDialog")) {
            JDialog d = (JDialog) e.getSource();
            // The first combo box in a depth-first walk of the dialog is taken as the printer
            // list. With no combo or no default button, the dialog is left open.
            JComboBox<?> printers = printers(d);
            if (printers != null && d.getRootPane().getDefaultButton() != null) {
                printers.setSelectedItem(NAME);
                d.getRootPane().getDefaultButton().doClick();
            }
        }
    }

    private static JComboBox<?> printers(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JComboBox) {
                return (JComboBox<?>) k;
            }
            if (k instanceof Container) {
                JComboBox<?> found = printers((Container) k);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public DocPrintJob createPrintJob() {
        return new DocPrintJob() {
            @Override
            public PrintService getPrintService() {
                return PrintCatch.this;
            }

            @Override
            public PrintJobAttributeSet getAttributes() {
                return new HashPrintJobAttributeSet();
            }

            @Override
            public void addPrintJobListener(PrintJobListener listener) {
            }

            @Override
            public void removePrintJobListener(PrintJobListener listener) {
            }

            @Override
            public void addPrintJobAttributeListener(PrintJobAttributeListener listener, PrintJobAttributeSet attributes) {
            }

            @Override
            public void removePrintJobAttributeListener(PrintJobAttributeListener listener) {
            }

            @Override
            public void print(Doc doc, PrintRequestAttributeSet attributes) throws PrintException {
                try {
                    Object data = doc.getPrintData();
                    // A Pageable gives its page-0 Printable, and any other data must be a
                    // Printable. A failed cast or a failure drawing the page comes out as
                    // PrintException. Only page 0 is drawn.
                    Printable page = data instanceof Pageable ? ((Pageable) data).getPrintable(0) : (Printable) data;
                    printed.add(page);
                    pages.add(PrintPage.draw(page));
                } catch (Exception ex) {
                    throw new PrintException(ex);
                }
            }
        };
    }

    @Override
    public DocFlavor[] getSupportedDocFlavors() {
        // Only service-formatted data, the kind PrinterJob hands to a print service; no byte
        // streams.
        return new DocFlavor[]{DocFlavor.SERVICE_FORMATTED.PAGEABLE, DocFlavor.SERVICE_FORMATTED.PRINTABLE};
    }

    @Override
    public boolean isDocFlavorSupported(DocFlavor flavor) {
        return DocFlavor.SERVICE_FORMATTED.PAGEABLE.equals(flavor) || DocFlavor.SERVICE_FORMATTED.PRINTABLE.equals(flavor);
    }

    @Override
    public PrintServiceAttributeSet getAttributes() {
        return new HashPrintServiceAttributeSet();
    }

    @Override
    public <T extends PrintServiceAttribute> T getAttribute(Class<T> category) {
        return null;
    }

    @Override
    public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener) {
    }

    @Override
    public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener) {
    }

    @Override
    public Class<?>[] getSupportedAttributeCategories() {
        return new Class<?>[0];
    }

    @Override
    public boolean isAttributeCategorySupported(Class<? extends Attribute> category) {
        // No attribute categories, so the print dialog has nothing of this printer's to set.
        return false;
    }

    @Override
    public Object getDefaultAttributeValue(Class<? extends Attribute> category) {
        return null;
    }

    @Override
    public Object getSupportedAttributeValues(Class<? extends Attribute> category, DocFlavor flavor, AttributeSet attributes) {
        return null;
    }

    @Override
    public boolean isAttributeValueSupported(Attribute attrval, DocFlavor flavor, AttributeSet attributes) {
        return false;
    }

    @Override
    public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet attributes) {
        // Per the PrintService contract, null means every requested attribute is supported, so no
        // attribute set turns a job away.
        return null;
    }

    @Override
    public ServiceUIFactory getServiceUIFactory() {
        return null;
    }
}
