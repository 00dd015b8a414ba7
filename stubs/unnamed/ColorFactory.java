package unnamed;

import android.util.Half;

/**
 * Stands in for Compose's Color(red, green, blue, alpha, colorSpace) under this version's names:
 * packs the components into Compose's 64-bit colour. In sRGB (colour space id 0) the colour is
 * 8-bit ARGB in the high 32 bits; in any other space red, green and blue are half floats, alpha is
 * 10 bits and the space's id sits in the low 6 bits.
 */
public final class ColorFactory {
    private ColorFactory() {
    }

    public static long createColor(float red, float green, float blue, float alpha, ChannelSpec colorSpace) {
        // Components out of range are packed unchecked here, where Compose throws for them.
        if (colorSpace.code == 0) {
            int argb = ((int) (alpha * 255.0f + 0.5f) << 24)
                    | ((int) (red * 255.0f + 0.5f) << 16)
                    | ((int) (green * 255.0f + 0.5f) << 8)
                    | (int) (blue * 255.0f + 0.5f);
            return (argb & 0xFFFFFFFFL) << 32;
        }
        long r = Half.toHalf(red) & 0xFFFFL;
        long g = Half.toHalf(green) & 0xFFFFL;
        long b = Half.toHalf(blue) & 0xFFFFL;
        long a = (long) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f) & 0x3FFL;
        return (r << 48) | (g << 32) | (b << 16) | (a << 6) | (colorSpace.code & 0x3FL);
    }

    public static long color(float red, float green, float blue, float alpha, ChannelSpec colorSpace) {
        return createColor(red, green, blue, alpha, colorSpace);
    }
}
