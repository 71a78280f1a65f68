// Stand-in for the FlatBuffers Utf8 default-instance holder that BufferReader (a FlatBuffers Table copy) sets up.
package app.buffer;

public class BufferDefaults {
    public static BufferDefaults instance;
}
