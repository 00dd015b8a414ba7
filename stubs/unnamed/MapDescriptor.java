package unnamed;

import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * kotlinx.serialization.json's JsonObject descriptor (a map of string keys to JSON elements) under
 * this version's name, as a SchemaDescriptor; hands on to the real one.
 */
public final class MapDescriptor extends SchemaDescriptorView {
    public static final MapDescriptor INSTANCE = new MapDescriptor();

    private MapDescriptor() {
        super(JsonObjectSerializer.INSTANCE.getDescriptor());
    }
}
