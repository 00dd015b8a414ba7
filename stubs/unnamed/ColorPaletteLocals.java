package unnamed;

/** Stands in for Material 3's LocalColorScheme under this version's name. */
public final class ColorPaletteLocals {
    public static final ContextLocal current = new ContextLocal(new LocalFactory((byte) 0), (byte) 1);

    private ColorPaletteLocals() {
    }
}
