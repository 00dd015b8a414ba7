package unnamed;

import java.io.Closeable;

/**
 * Stands in for OkHttp's ResponseBody: k reads the whole body as
 * text (string()); closing releases nothing here, as the text is held in memory.
 */
public class ResponseBody implements Closeable {
    private final String text;

    public ResponseBody(String text) {
        this.text = text;
    }

    /**
     * Can be read again here; OkHttp's body reads only once.
     */
    public String k() {
        return text;
    }

    @Override
    public void close() {
    }
}
