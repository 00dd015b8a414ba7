package unnamed;

/**
 * Stands in for Compose's Color(red, green, blue) under this version's name: an opaque sRGB color
 * packed as Compose packs it (the ARGB int in the high 32 bits of the long).
 */
public final class ColorMath {
    private ColorMath() {
    }

    public static long rgb(int red, int green, int blue) {
        int argb = 0xFF000000 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF);
        return (long) argb << 32;
    }
}
