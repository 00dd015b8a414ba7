package unnamed;

/** Stand-in for the app theme's color palette as some screens read it from the composition. */
public final class Palette2 {
    public final ColorPalette colors;

    public Palette2(ColorPalette colors) {
        this.colors = colors;
    }
}
