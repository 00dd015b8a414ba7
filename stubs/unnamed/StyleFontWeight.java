package unnamed;

/**
 * Stands in for Jetpack Compose's FontWeight, with the weights its
 * companion hands out under the names the text styles read: e (Normal, 400), f (Light, 300),
 * y (Medium, 500) and z (Bold, 700).
 */
public final class StyleFontWeight {
    public static final StyleFontWeight e = new StyleFontWeight(400);
    public static final StyleFontWeight f = new StyleFontWeight(300);
    public static final StyleFontWeight y = new StyleFontWeight(500);
    public static final StyleFontWeight z = new StyleFontWeight(700);

    public final int weight;
    /** The weight under the field name the span-style encoder reads. */
    public final int a;

    public StyleFontWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
        this.a = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyleFontWeight && ((StyleFontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
