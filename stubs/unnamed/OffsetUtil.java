package unnamed;

/** Stands in for Compose ui's TransformOrigin(x, y): both fractions packed in one long. */
public final class OffsetUtil {
    private OffsetUtil() {
    }

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
