package unnamed;

/**
 * Stands in for Compose's TextRange: a selection packed in one long (start in the high 32 bits,
 * end in the low 32 bits), and the helpers on the packed form.
 */
public final class SelectionSpan {
    /** The value of an unset end. */
    public static final int constant = 0;
    public static final SelectionSpan ZERO = new SelectionSpan(0L);

    public final long packed;

    public SelectionSpan(long packed) {
        this.packed = packed;
    }

    /**
     * Negative bounds pass here; Compose's TextRange rejects them.
     */
    public static long pack(int start, int end) {
        return (long) start << 32 | (end & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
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
