/*
 * Reads short values from a ByteBuffer at offset plus index, returning 0 for any index at or
 * beyond limit; buffer, offset and limit are public fields the caller sets before reading.
 */
package app.buffer;

import java.nio.ByteBuffer;

public class BufferReader {
    public ByteBuffer buffer;
    public int offset;
    public int limit;
    public int count;

    public BufferReader() {
        // Lazily creates the shared defaults instance
        if (BufferDefaults.instance == null) {
            BufferDefaults.instance = new BufferDefaults();
        }
    }

    public final int readShort(int index) {
        return index < this.limit ? (int)this.buffer.getShort(this.offset + index) : 0;
    }
}
