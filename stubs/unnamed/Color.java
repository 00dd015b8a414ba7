package unnamed;

/**
 * Stands in for Compose's Color: a packed color value (see ColorFunctions).
 * b(alpha, color) is Color.copy(alpha = alpha) on a packed value.
 */
public final class Color {
    public final long a;

    public Color(long a) {
        this.a = a;
    }

    public static long b(float alpha, long color) {
        float clamped = Math.max(0.0F, Math.min(alpha, 1.0F));
        if ((color & 0x3fL) == 0L) {
            long alpha8 = (long) (clamped * 255.0F + 0.5F) & 0xffL;
            return (color & 0x00ffffffffffffffL) | (alpha8 << 56);
        }
        long alpha10 = (long) (clamped * 1023.0F + 0.5F) & 0x3ffL;
        return (color & ~(0x3ffL << 6)) | (alpha10 << 6);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
