package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * kotlinx.serialization's PluginExceptionsKt (the throws generated serializers use) under this
 * version's name; hands on to the real one.
 */
public final class PluginExceptions {
    private PluginExceptions() {
    }

    /** Throws the MissingFieldException naming the required fields not among seen. */
    public static void throwMissingFieldException(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }
}
