package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code Density}: pixels per dp, with the conversion callers use.
 * Sizes are packed (two floats in one long, width in the high 32 bits).
 */
public interface DensityInfo {
    float getDensity();

    /** A packed pixel size as a packed dp size; Size.Unspecified stays unspecified. */
    default long toDpSize(long size) {
        if (size == PackedSize.UNSPECIFIED) return size;
        float width = Float.intBitsToFloat((int) (size >>> 32)) / getDensity();
        float height = Float.intBitsToFloat((int) size) / getDensity();
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
