package unnamed;

import kotlinx.serialization.json.JsonArraySerializer;

/**
 * kotlinx.serialization.json's JsonArray serializer under this version's name: its descriptor, as a
 * SchemaDescriptor that hands on to the real one (see {@link MapSerializer}).
 */
public final class ArrayValueSerializer {
    public static final SchemaDescriptorView DESCRIPTOR = new SchemaDescriptorView(JsonArraySerializer.INSTANCE.getDescriptor());

    private ArrayValueSerializer() {
    }
}
