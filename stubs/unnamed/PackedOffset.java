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
