package unnamed;

import java.util.Arrays;

/**
 * kotlinx.serialization's ByteArrayBuilder under this version's name.
 */
public final class ByteArrayAccumulator extends ArrayAccumulator {
    public byte[] buffer;

    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }

    @Override
    public Object build() {
        return Arrays.copyOf(buffer, position);
    }
}
