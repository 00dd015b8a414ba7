/*
 * Reads and writes EncryptedKeys protobuf messages for a store, and supplies the shared default
 * message as the value for empty or unreadable data.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class EncryptedKeysSerializer implements StoreSerializer {
    public static final EncryptedKeysSerializer INSTANCE;
    public static final EncryptedKeys DEFAULT_VALUE;

    static {
        EncryptedKeysSerializer instance = new EncryptedKeysSerializer();
        INSTANCE = instance;
        EncryptedKeys defaultIns = EncryptedKeys.getDefaultInstance();
        // getClass is used only as a null check on the default instance.
        defaultIns.getClass();
        DEFAULT_VALUE = defaultIns;
    }

    @Override
    public Object getDefaultValue() {
        return DEFAULT_VALUE;
    }

    @Override
    public void writeTo(Object keys, OutputStream output) throws IOException {
        ((EncryptedKeys) keys).writeTo(output);
    }

    @Override
    public Object readFrom(InputStream input) {
        try {
            // Lets the catch clause compile, as parseFrom declares no checked exception
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            return EncryptedKeys.parseFrom(input);
        } catch (InvalidProtocolBufferException e) {
            AppLog.INSTANCE.logError(e);
            return DEFAULT_VALUE;
        }
    }
}
