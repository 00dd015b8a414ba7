package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets the screens encode with (kotlin.text.Charsets under this version's name). */
public final class CharsetConstants {
    /**
     * The same object as StandardCharsets.UTF_8, so identity checks hold either way.
     */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private CharsetConstants() {
    }
}
