/*
 * Presents a SimpleSerialNative port as an InputStream. available refreshes the parent's buffer
 * and returns its queue size, and read waits for data and returns one queued value.
 */
import java.io.IOException;
import java.io.InputStream;

class SimpleSerialInputStream extends InputStream 
{
    SimpleSerialNative m_Parent;

    SimpleSerialInputStream(SimpleSerialNative parent) 
    {
        m_Parent = parent;
    }

    public int available() throws IOException 
    {
        m_Parent.updateInputBuffer();
        return m_Parent.m_ReadQueue.size();
    }

    public int read() throws IOException 
    {
        // Returns -1 (end of stream) when there is no parent or the port is not valid.
        if (m_Parent != null && m_Parent.isValid()) 
        {
            m_Parent.waitForData();
            int val = (Integer) m_Parent.m_ReadQueue.pop();
            return val;
        }
        return -1;
    }
}
