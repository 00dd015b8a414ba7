package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code Size} value class: width and height as two floats packed
 * into one long (width in the high 32 bits). 0x7FC000007FC00000 is Size.Unspecified.
 */
public final class PackedSize {
    public static final long UNSPECIFIED = 9205357640488583168L;
    public final long packed;
    /** The same packed value, under the name some callers read. */
    public final long size;

    public PackedSize(long packed) {
        this.packed = packed;
        this.size = packed;
    }

    public static boolean isUnspecified(long packed) {
        return packed == UNSPECIFIED;
    }

    public static boolean matches(long a, PackedSize b) {
        return b != null && a == b.packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "Size(" + Float.intBitsToFloat((int) (packed >>> 32)) + ", "
                + Float.intBitsToFloat((int) packed) + ")";
    }
}
