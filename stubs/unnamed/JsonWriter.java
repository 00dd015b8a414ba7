// Stand-in for Gson's com.google.gson.stream.JsonWriter under this version's names: it wraps
// Gson's writer.
package unnamed;

import java.io.IOException;

public final class JsonWriter {
    public final com.google.gson.stream.JsonWriter out;

    public JsonWriter(com.google.gson.stream.JsonWriter out) {
        this.out = out;
    }

    public JsonWriter value(String value) throws IOException {
        out.value(value);
        return this;
    }

    public JsonWriter nullValue() throws IOException {
        out.nullValue();
        return this;
    }
}
