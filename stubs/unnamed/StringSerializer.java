package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * kotlinx.serialization's String serializer under this version's name; hands on to the real one.
 */
public final class StringSerializer {
    public static final KSerializer INSTANCE = kotlinx.serialization.internal.StringSerializer.INSTANCE;

    private StringSerializer() {
    }
}
