package unnamed;

import kotlin.time.Instant;

/**
 * Kotlin's Instant.parse (ISO-8601 text) under this version's name; hands on to the real one.
 */
public final class InstantParsing {
    private InstantParsing() {
    }

    public static Instant parse(String text) {
        return Instant.Companion.parse(text);
    }
}
