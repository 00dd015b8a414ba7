/*
 * Stand-in for kotlinx.serialization's Json (the app's shared JSON format) under this version's
 * name, handing the work on to Gson. Unknown keys in the input are ignored; a JSON primitive read
 * as a PrimitiveValue (kotlinx's JsonPrimitive) keeps its content, a JSON null is StringNameValue.
 */
package unnamed;

import com.google.gson.Gson;
import java.lang.reflect.Type;

public class JsonParser implements DnsResolverClient {
    /** The default format (kotlinx Json.Default). */
    public static final JsonParser DEFAULT = new JsonParser();

    private final Gson gson = new com.google.gson.GsonBuilder().registerTypeHierarchyAdapter(PrimitiveValue.class,
            new com.google.gson.TypeAdapter<PrimitiveValue>() {
                @Override
                public void write(com.google.gson.stream.JsonWriter out, PrimitiveValue value) throws java.io.IOException {
                    if (value == null || value == StringNameValue.INSTANCE) {
                        out.nullValue();
                    } else {
                        out.value(value.content());
                    }
                }

                @Override
                public PrimitiveValue read(com.google.gson.stream.JsonReader in) {
                    com.google.gson.JsonElement element = com.google.gson.JsonParser.parseReader(in);
                    return element.isJsonNull() ? StringNameValue.INSTANCE : new LiteralValue(element.getAsString());
                }
            }).create();

    /** The value as JSON text; the serializer is the value's type. */
    public String encodeToString(Type serializer, Object value) {
        return gson.toJson(value, serializer);
    }

    /** Reads text as a value of the serializer's type; malformed text throws. */
    public <T> T decodeFromString(Type serializer, String text) {
        return decodeFromString(text, serializer);
    }

    /** Reads text as a value of the given type; malformed text throws. */
    @Override
    public <T> T decodeFromString(String text, Type type) {
        T value = gson.fromJson(text, type);
        if (value == null) {
            // Gson gives null for empty text; kotlinx throws SerializationException instead.
            throw new IllegalArgumentException("no JSON value in: " + text);
        }
        return value;
    }

    /** The value under key in source's JSON form; null when source has no such member. */
    public Object read(Object source, String key) {
        com.google.gson.JsonElement tree = gson.toJsonTree(source);
        if (key == null || !tree.isJsonObject()) {
            return null;
        }
        com.google.gson.JsonElement value = tree.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? null : gson.fromJson(value, Object.class);
    }
}
