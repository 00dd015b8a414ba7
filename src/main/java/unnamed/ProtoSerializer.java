/*
 * Single shared serializer for StoredProto values. writeTo writes the message to the stream and
 * readFrom parses one. A malformed stream is logged through AppLog and replaced by the default
 * instance, which getDefaultValue also returns.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.io.OutputStream;

public final class ProtoSerializer implements StoreSerializer {
    public static final ProtoSerializer INSTANCE = new ProtoSerializer();
    public static final StoredProto DEFAULT_VALUE;

    static {
        // The default instance is fetched once at class load and reused for every fallback.
        StoredProto defaultInstance = StoredProto.getDefaultInstance();
        DEFAULT_VALUE = defaultInstance;
    }

    @Override
    public final void writeTo(Object obj, OutputStream outputStream) {
        ((StoredProto) obj).writeTo(outputStream);
    }

    @Override
    public final Object getDefaultValue() {
        return DEFAULT_VALUE;
    }

    @Override
    public final Object readFrom(InputStream inputStream) {
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            return StoredProto.parseFrom(inputStream);
        } catch (InvalidProtocolBufferException e) {
            AppLog.INSTANCE.error(e);
            return DEFAULT_VALUE;
        }
    }
}
