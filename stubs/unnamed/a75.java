package unnamed;

import java.io.Closeable;

/**
 * Stands in for OkHttp's ResponseBody under this version's name a75: k reads the whole body as
 * text (string()); closing releases nothing here, as the text is held in memory.
 */
public class a75 implements Closeable {
    private final String text;

    public a75(String text) {
        this.text = text;
    }

    public String k() {
        return text;
    }

    @Override
    public void close() {
    }
}
