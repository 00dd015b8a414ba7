// Stand-in for Gson's com.google.gson.TypeAdapter under this version's names: an adapter written
// against unnamed.JsonReader/JsonWriter that Gson itself can use, as it hands on to Gson's own
// TypeAdapter and stream classes.
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class TypeAdapter extends com.google.gson.TypeAdapter<Object> {

    public abstract Object read(JsonReader reader) throws MalformedJsonException, MalformedURLException, UnknownHostException;

    public abstract void write(JsonWriter writer, Object value) throws IOException;

    @Override
    public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
        return read(new JsonReader(in));
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
        write(new JsonWriter(out), value);
    }
}
