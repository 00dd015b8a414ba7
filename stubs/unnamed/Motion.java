package unnamed;

/**
 * Stands in for Compose's colour lerp (ColorKt.lerp): the colour a fraction of the way from start
 * to end, each a Compose colour packed in a long (ARGB in the high 32 bits). This stand-in blends
 * the sRGB channels directly rather than through Oklab.
 */
public final class Motion {
    private Motion() {
    }

    public static long lerp(long start, long end, float fraction) {
        // Assumes sRGB packing, while Compose also lerps colours of other colour spaces.
        int a = (int) (start >>> 32);
        int b = (int) (end >>> 32);
        int argb = 0;
        for (int shift = 0; shift <= 24; shift += 8) {
            int from = (a >>> shift) & 0xFF;
            int to = (b >>> shift) & 0xFF;
            int channel = Math.round(from + (to - from) * fraction);
            argb |= (Math.max(0, Math.min(255, channel)) & 0xFF) << shift;
        }
        return ((long) argb) << 32;
    }
}
