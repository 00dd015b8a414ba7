package unnamed;

/**
 * Material 3's LocalColorScheme composition local; its default is the light baseline scheme
 * (LocalValueFactory kind 25).
 */
public final class ColorSchemeLocals {
    public static final CompositionLocal LOCAL = new CompositionLocal(new LocalValueFactory((byte) 25), (byte) 1);

    private ColorSchemeLocals() {
    }
}
