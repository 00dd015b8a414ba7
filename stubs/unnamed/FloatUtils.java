package unnamed;

/**
 * Stands in for kotlin.ranges' coerceIn on floats as this version names it.
 */
public final class FloatUtils {
    private FloatUtils() {
    }

    /** value kept within min and max, e.g. clamp(1.4f, 0f, 1f) is 1f. */
    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }
}
