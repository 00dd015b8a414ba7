package unnamed;

/**
 * Stands in for Compose's lerp(start, stop, fraction) of two colors: each sRGB channel (and the
 * alpha) moves linearly from start to stop.
 */
public final class MathHelper {
    private MathHelper() {
    }

    public static long lerpColor(long start, long stop, float fraction) {
        int a = (int) (start >>> 32);
        int b = (int) (stop >>> 32);
        int argb = 0;
        // Channels are mixed linearly in sRGB here, while Compose's lerp mixes colors in Oklab, so
        // midpoints differ.
        for (int shift = 0; shift <= 24; shift += 8) {
            int from = (a >>> shift) & 0xFF;
            int to = (b >>> shift) & 0xFF;
            int value = Math.round(from + (to - from) * fraction);
            argb |= (Math.max(0, Math.min(255, value)) & 0xFF) << shift;
        }
        return (long) argb << 32;
    }
}
