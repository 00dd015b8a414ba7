/*
 * Serializes a JSON object as a map from string keys to JSON elements. Both directions delegate to
 * a map serializer built from the string and JSON element serializers. Each call first converts
 * the decoder or encoder to its JSON form, and that conversion fails for a non-JSON format before
 * any data is read or written.
 */
package unnamed;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.*;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.*;

public final class MapSerializer implements KSerializer {
    public static final MapSerializer INSTANCE = new MapSerializer();
    public static final MapDescriptor DESCRIPTOR = MapDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder bundleWrapper) {
        JsonElementSerializersKt.asJsonDecoder(bundleWrapper);
        // The decoded map is wrapped in a new JsonObject, and a new map serializer is built on
        // each call.
        return new JsonObject((Map) BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).deserialize(bundleWrapper));
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder2, Object obj) {
        JsonObject value = (JsonObject) obj;
        JsonElementSerializersKt.asJsonEncoder(encoder2);
        // The JsonObject is passed as the map itself, since JsonObject implements Map.
        BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).serialize(encoder2, value);
    }
}
