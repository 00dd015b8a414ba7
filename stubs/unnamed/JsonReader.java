// Stand-in for Gson's com.google.gson.stream.JsonReader under this version's names: it wraps
// Gson's reader. peek() gives the token as its JsonToken ordinal plus one (9 is NULL, 4 is
// END_OBJECT), and read errors come out unchecked, as Gson's JsonSyntaxException/JsonIOException.
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

public final class JsonReader {
    public final com.google.gson.stream.JsonReader in;

    public JsonReader(com.google.gson.stream.JsonReader in) {
        this.in = in;
    }

    /**
     * Gson's reader throws checked IOException; malformed input comes out as JsonSyntaxException.
     */
    static RuntimeException unchecked(IOException e) {
        if (e instanceof MalformedJsonException) {
            return new JsonSyntaxException(e);
        }
        return new JsonIOException(e);
    }

    public int peek() {
        try {
            return in.peek().ordinal() + 1;
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    public void nextNull() {
        try {
            in.nextNull();
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    public String nextString() {
        try {
            return in.nextString();
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    public void skipValue() {
        try {
            in.skipValue();
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    /** The path of the value just read when usePreviousPath is true, else of the next value. */
    public String getPath(boolean usePreviousPath) {
        return usePreviousPath ? in.getPreviousPath() : in.getPath();
    }
}
