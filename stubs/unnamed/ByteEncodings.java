package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The byte array descriptor of kotlinx.serialization ("kotlin.ByteArray", a list of bytes) under
 * this version's name.
 */
public final class ByteEncodings {
    public static final Descriptor DEFAULT = new Descriptor(BuiltinSerializersKt.ByteArraySerializer().getDescriptor());

    private ByteEncodings() {
    }
}
