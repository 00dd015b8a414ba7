package unnamed;

import kotlinx.serialization.json.JsonNullSerializer;

/**
 * kotlinx.serialization.json's JsonNull serializer under this version's name: its descriptor, as a
 * SchemaDescriptor that hands on to the real one (see {@link MapSerializer}).
 */
public final class NullValueSerializer {
    public static final SchemaDescriptorView DESCRIPTOR = new SchemaDescriptorView(JsonNullSerializer.INSTANCE.getDescriptor());

    private NullValueSerializer() {
    }
}
