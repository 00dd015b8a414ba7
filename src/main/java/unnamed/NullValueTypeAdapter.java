/*
 * Type adapter that reads nothing: read skips the next JSON value whole and returns null, and
 * write always emits a JSON null whatever the value.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

public final class NullValueTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws MalformedJsonException {
        reader.skipValue();
        return null;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        writer.nullValue();
    }

    @Override
    public final String toString() {
        return "AnonymousOrNonStaticLocalClassAdapter";
    }
}
