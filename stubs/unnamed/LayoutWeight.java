package unnamed;

/** Stand-in for Jetpack Compose's {@code LayoutWeightElement} (RowScope.weight): a share of the row's free space. */
public final class LayoutWeight implements UiModifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeight(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
