package unnamed;

/** Stands in for kotlin.time.Duration's helpers as the animation and permission frames call them. */
public final class Duration2 {
    public static final Duration2 COMPANION = new Duration2();

    private Duration2() {
    }

    /** A position key without its sign bit, so equal positions share a key. */
    public static long normalize(long value) {
        return value & Long.MAX_VALUE;
    }
}
