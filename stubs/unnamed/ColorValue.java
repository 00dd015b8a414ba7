package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code Color} value class: a packed 64-bit color. Colors in the
 * sRGB space keep 0xAARRGGBB in the high 32 bits.
 */
public final class ColorValue {
    public final long value;
    public final long packedValue;

    public ColorValue(long value) {
        this.value = value;
        this.packedValue = value;
    }

    /** Kotlin's synthetic constructor; the marker is always null. */
    public ColorValue(long value, Object marker) {
        this(value);
    }

    /** Alpha of a packed sRGB color, 0..1. */
    public static float alpha(long color) {
        // Compose reads a non-sRGB alpha from bits 6 to 15; this reads only the top byte.
        return ((color >>> 56) & 0xFF) / 255.0F;
    }

    /** The packed sRGB color with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return (color & 0x00FFFFFFFFFFFFFFL) | (a << 56);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Color(" + Long.toHexString(value) + ")";
    }
}
