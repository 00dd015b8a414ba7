/*
 * Wraps a float with equality by Float.compare and hashing by Float.hashCode. Its text form ends
 * in ".dp", and NaN prints as "Dp.Unspecified".
 */
package unnamed;

public final class DpValue implements Comparable {
    public static final boolean isEqualTo(float left, float right) {
        return Float.compare(left, right) == 0;
    }

    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        return compareValues(this.value, ((DpValue) other).value);
    }

    /**
     * If either side is NaN the result is 0, unlike equals. Example: compareValues(NaN, 3f) is 0,
     * while equals of those values is false.
     */
    public static int compareValues(float left, float right) {
        return (Float.isNaN(left) || Float.isNaN(right)) ? 0 : Float.compare(left, right);
    }

    public static String formatDp(float value) {
        // Example: 4f formats as "4.0.dp".
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DpValue) {
            float otherValue = ((DpValue) other).value;
            return Float.compare(value, otherValue) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public final String toString() {
        return formatDp(value);
    }
}
