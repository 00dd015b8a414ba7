package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code TextRange} functions: a range of text offsets packed into
 * one long (start in the high 32 bits, end in the low; start may exceed end for a reversed
 * selection).
 */
public final class TextRanges {
    /** Offset of TextRange.Zero. */
    public static final int DEFAULT_OFFSET = 0;

    private TextRanges() {
    }

    /** TextRange(start, end); both must be non-negative. */
    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static long range(int start, int end) {
        return pack(start, end);
    }

    private static int start(long range) {
        return (int) (range >> 32);
    }

    private static int end(long range) {
        return (int) range;
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }
}
