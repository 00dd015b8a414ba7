package unnamed;

/** Stands in for the Material theme values provided under LocalMaterialTheme.a: a is the color scheme. */
public final class MaterialThemeValues {
    public final wg0 a;

    public MaterialThemeValues(wg0 a) {
        this.a = a;
    }
}
