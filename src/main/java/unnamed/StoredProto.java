package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;

/**
 * The speed-test store's message ("speed_test.pb"): its encoded bytes, kept as read so a
 * stored value is written back unchanged. The default instance is empty.
 */
public final class StoredProto {
    private static final StoredProto DEFAULT_INSTANCE = new StoredProto(new byte[0]);

    private final byte[] bytes;

    private StoredProto(byte[] bytes) {
        this.bytes = bytes;
    }

    public static StoredProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StoredProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.size() == 0 ? DEFAULT_INSTANCE : new StoredProto(out.toByteArray());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }

    public void writeTo(OutputStream output) {
        try {
            output.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StoredProto && Arrays.equals(bytes, ((StoredProto) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
