package unnamed;

/** Compose's FontWeight: a weight from 1 to 1000; DEFAULT is the normal weight, 400. */
public final class WeightSpec {
    public static final WeightSpec DEFAULT = new WeightSpec(400);

    public final int weight;

    public WeightSpec(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current " + weight);
        }
        this.weight = weight;
    }
}
