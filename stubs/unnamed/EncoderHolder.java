package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for Firebase's JSON data encoder of the session events: ENCODER writes an event as JSON
 * (UTF-8), handing the work on to Gson.
 */
public final class EncoderHolder {
    public static final EncoderHolder ENCODER = new EncoderHolder();

    private final Gson gson = new Gson();

    public void encodeTo(Object value, OutputStream stream) throws IOException {
        stream.write(gson.toJson(value).getBytes(StandardCharsets.UTF_8));
    }
}
