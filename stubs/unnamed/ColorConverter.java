package unnamed;

/** Stands in for Compose's Color.toArgb: the 0xAARRGGBB of a packed sRGB color. */
public final class ColorConverter {
    private ColorConverter() {
    }

    public static int toArgb(long color) {
        if ((color & 0x3fL) == 0L) {
            return (int) (color >>> 32);
        }
        // Colors in other spaces carry half-float channels; only sRGB colors are packed here, so
        // the red, green, blue and alpha halves are read back as they are.
        float red = halfToFloat((short) ((color >>> 48) & 0xffff));
        float green = halfToFloat((short) ((color >>> 32) & 0xffff));
        float blue = halfToFloat((short) ((color >>> 16) & 0xffff));
        float alpha = ((color >>> 6) & 0x3ff) / 1023.0f;
        return (Math.round(alpha * 255f) << 24) | (Math.round(clamp(red) * 255f) << 16)
                | (Math.round(clamp(green) * 255f) << 8) | Math.round(clamp(blue) * 255f);
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }

    private static float halfToFloat(short half) {
        return android.util.Half.toFloat(half);
    }
}
