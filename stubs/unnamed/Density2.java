package unnamed;

/** Stand-in for Compose's Density under the name some screens use. */
public final class Density2 implements DensityInfo {
    public final float density;
    public final float fontScale;

    public Density2(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }
}
