package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code Offset}/{@code IntOffset} value classes: x and y packed
 * into one long (x in the high 32 bits).
 */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    /** The packed x and y (Offset.packedValue). */
    public long getPackedValue() {
        return packed;
    }

    /** Offset.plus of two packed offsets: x and y (floats) added each to each. */
    public static long combine(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >>> 32)) + Float.intBitsToFloat((int) (b >>> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "Offset(0x" + Long.toHexString(packed) + ")";
    }
}
