package unnamed;

/**
 * Stands in for Jetpack Compose's FontWeight under this version's name mu1, with the weights its
 * companion hands out under the names the text styles read: e (Normal, 400), f (Light, 300),
 * y (Medium, 500) and z (Bold, 700).
 */
public final class mu1 {
    public static final mu1 e = new mu1(400);
    public static final mu1 f = new mu1(300);
    public static final mu1 y = new mu1(500);
    public static final mu1 z = new mu1(700);

    public final int weight;
    /** The weight under the field name the span-style encoder reads. */
    public final int a;

    public mu1(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
        this.a = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof mu1 && ((mu1) other).weight == weight;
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
