package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code FontWeight}: a weight from 1 to 1000. LOWER_BOUND and
 * UPPER_BOUND are W400 and W500, the weights between which the font matcher prefers lighter
 * fonts first and heavier ones after.
 */
public final class FontWeightValue implements Comparable<FontWeightValue> {
    public static final FontWeightValue DEFAULT = new FontWeightValue(400);
    public static final FontWeightValue LOWER_BOUND = new FontWeightValue(400);
    public static final FontWeightValue UPPER_BOUND = new FontWeightValue(500);

    public final int value;

    public FontWeightValue(int value) {
        if (value < 1 || value > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + value);
        }
        this.value = value;
    }

    public int compareWith(FontWeightValue other) {
        return Integer.compare(value, other.value);
    }

    @Override
    public int compareTo(FontWeightValue other) {
        return compareWith(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightValue && ((FontWeightValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + value + ")";
    }
}
