package unnamed;

import android.util.Half;

/**
 * Stands in for Compose's Color(red, green, blue, alpha, colorSpace):
 * the packed color value. sRGB colors keep 8-bit ARGB in the high 32 bits; other spaces keep
 * red, green and blue as half floats, alpha in 10 bits and the space's id in the low 6 bits.
 */
public final class ColorFunctions {
    private ColorFunctions() {
    }

    public static long a(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        float a = Math.max(0.0F, Math.min(alpha, 1.0F));
        if (colorSpace.isSrgb()) {
            // Out-of-range components are clamped here, where Compose throws for them.
            int argb = ((int) (a * 255.0F + 0.5F) << 24) | ((int) (clamp(red) * 255.0F + 0.5F) << 16)
                    | ((int) (clamp(green) * 255.0F + 0.5F) << 8) | (int) (clamp(blue) * 255.0F + 0.5F);
            return ((long) argb & 0xffffffffL) << 32;
        }
        long r = Half.toHalf(red) & 0xffffL;
        long g = Half.toHalf(green) & 0xffffL;
        long b = Half.toHalf(blue) & 0xffffL;
        long a10 = (long) (a * 1023.0F + 0.5F) & 0x3ffL;
        return (r << 48) | (g << 32) | (b << 16) | (a10 << 6) | (colorSpace.id & 0x3fL);
    }

    private static float clamp(float component) {
        return Math.max(0.0F, Math.min(component, 1.0F));
    }
}
