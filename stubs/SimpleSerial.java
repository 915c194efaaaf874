/**
 * Stand-in for SimpleSerial, the interface of the native serial-port library that PORT_Panel uses
 * to read a weighing scale on a COM port. That library and the scale are not on this machine; this
 * keeps only the members the code calls. SimpleSerialNative is its one implementation.
 */
public interface SimpleSerial {

    /** The characters received since the last read, or "" when none arrived. */
    String readString();

    /** Whether the port was opened. */
    boolean isValid();

    /** Closes the port. */
    void close();
}
