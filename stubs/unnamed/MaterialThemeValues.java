package unnamed;

/** Stands in for the Material theme values provided under LocalMaterialTheme.a: a is the color scheme. */
public final class MaterialThemeValues {
    public final ColorScheme a;

    public MaterialThemeValues(ColorScheme a) {
        this.a = a;
    }
}
