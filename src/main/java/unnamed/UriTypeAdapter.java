/*
 * Gson adapter between JSON strings and java.net.URI. A JSON null and the literal text "null" both
 * read as null, and a null URI is passed to the writer as a null string.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        // token 9 is a JSON null
        if(reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        try {
            String value = reader.nextString();
            return value.equals("null") ? null : new URI(value);
        }
        catch(URISyntaxException e) {
            // Text that java.net.URI cannot parse surfaces as a JsonIOException that wraps the
            // URISyntaxException.
            throw new JsonIOException(e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        URI uri = (URI)value;
        // toASCIIString percent-encodes any non-ASCII characters, so the JSON output stays
        // ASCII-only.
        writer.value(uri == null ? null : uri.toASCIIString());
    }
}
