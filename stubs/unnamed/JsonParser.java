/*
 * Stand-in for kotlinx.serialization's Json (the app's shared JSON format) under this version's
 * name, handing the work on to Gson. Unknown keys in the input are ignored.
 */
package unnamed;

import com.google.gson.Gson;
import java.lang.reflect.Type;

public class JsonParser implements DnsResolverClient {
    private final Gson gson = new Gson();

    /** Reads text as a value of the given type; malformed text throws. */
    @Override
    public <T> T decodeFromString(String text, Type type) {
        T value = gson.fromJson(text, type);
        if (value == null) {
            throw new IllegalArgumentException("no JSON value in: " + text);
        }
        return value;
    }
}
