package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

/** Stands in for protobuf's ByteString.copyFrom: an immutable copy of part of an array. */
public final class ProtoBytesFactory {
    private ProtoBytesFactory() {
    }

    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        return ByteString.copyFrom(bytes, offset, size);
    }
}
