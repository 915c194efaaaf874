import java.util.LinkedList;

/**
 * Stand-in for SimpleSerialNative, the JNI class of the native serial-port library that opens a
 * COM port (PORT_Panel reads a weighing scale through it; SimpleSerialInputStream wraps it as a
 * stream). There is no serial device or native library on this machine: the port never opens, so
 * isValid() is false, nothing is ever queued and readString() returns "". Only the members the
 * code calls are here.
 */
public class SimpleSerialNative implements SimpleSerial {

    /** Received bytes waiting to be read; SimpleSerialInputStream takes them from the front. */
    LinkedList<Integer> m_ReadQueue = new LinkedList<Integer>();

    private final int m_PortIndex;

    public SimpleSerialNative(int comPort) {
        m_PortIndex = comPort;
    }

    public boolean isValid() {
        return false;
    }

    public String readString() {
        return "";
    }

    /** Moves data that has arrived at the port into m_ReadQueue; with no port nothing arrives. */
    public void updateInputBuffer() {
    }

    /** Blocks until m_ReadQueue holds data; with no port it returns at once. */
    public void waitForData() {
    }

    public void close() {
    }

    public String toString() {
        return "SimpleSerialNative(COM" + m_PortIndex + ")";
    }
}
