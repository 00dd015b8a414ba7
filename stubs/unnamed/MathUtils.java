package unnamed;

/**
 * Stands in for Compose's util lerp and Kotlin's coerceIn under this version's name.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** The value the fraction of the way from start to stop. */
    public static float lerp(float start, float stop, float fraction) {
        return (1.0f - fraction) * start + fraction * stop;
    }

    /** The value held within [min, max] (Kotlin's coerceIn; throws when min > max). */
    public static double clamp(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }
}
