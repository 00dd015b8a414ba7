package unnamed;

/**
 * Stands in for AndroidX's ColorUtils under this version's name.
 */
public final class Colors {
    private Colors() {
    }

    /** The color with its alpha replaced (ColorUtils.setAlphaComponent); alpha is 0..255. */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /**
     * Compose's Color(red, green, blue, alpha, colorSpace) as a packed long. An sRGB colour (space id
     * 0) keeps its 8-bit ARGB in the high 32 bits; other spaces keep 16-bit half floats of the
     * components and the space id in the low 6 bits.
     */
    public static long color(float red, float green, float blue, float alpha, ChannelSpec space) {
        if (space.code == 0) {
            int argb = (clamp8(alpha) << 24) | (clamp8(red) << 16) | (clamp8(green) << 8) | clamp8(blue);
            return ((long) argb) << 32;
        }
        long r = half(red) & 0xFFFFL;
        long g = half(green) & 0xFFFFL;
        long b = half(blue) & 0xFFFFL;
        long a = Math.max(0, Math.min(1023, (int) (alpha * 1023.0f + 0.5f)));
        return (r << 48) | (g << 32) | (b << 16) | (a << 6) | (space.code & 0x3F);
    }

    private static int clamp8(float v) {
        return (int) (Math.max(0.0f, Math.min(1.0f, v)) * 255.0f + 0.5f);
    }

    /** A float as an IEEE 754 half-precision value (Float.floatToFloat16 of Java 20). */
    private static short half(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = (bits >>> 16) & 0x8000;
        int exponent = ((bits >>> 23) & 0xFF) - 127 + 15;
        int mantissa = bits & 0x7FFFFF;
        // Unlike Float.floatToFloat16, this truncates the mantissa, flushes subnormals to zero and
        // turns NaN into infinity.
        if (exponent <= 0) {
            return (short) sign;
        }
        if (exponent >= 31) {
            return (short) (sign | 0x7C00);
        }
        return (short) (sign | (exponent << 10) | (mantissa >> 13));
    }
}
