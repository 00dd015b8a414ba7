// Stand-in for okio's Buffer under this version's name: bytes written in order, with their
// count in size.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class DataBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public long size;

    public DataBuffer writeByte(int b) {
        bytes.write(b);
        size++;
        return this;
    }

    public DataBuffer writeUtf8(String string) {
        byte[] data = string.getBytes(StandardCharsets.UTF_8);
        bytes.write(data, 0, data.length);
        size += data.length;
        return this;
    }

    public void clear() {
        bytes.reset();
        size = 0;
    }
}
