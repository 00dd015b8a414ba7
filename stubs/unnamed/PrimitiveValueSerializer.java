package unnamed;

import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * kotlinx.serialization.json's JsonPrimitive serializer under this version's name: its descriptor, as a
 * SchemaDescriptor that hands on to the real one (see {@link MapSerializer}).
 */
public final class PrimitiveValueSerializer {
    public static final SchemaDescriptorView DESCRIPTOR = new SchemaDescriptorView(JsonPrimitiveSerializer.INSTANCE.getDescriptor());

    private PrimitiveValueSerializer() {
    }
}
