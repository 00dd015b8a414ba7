package unnamed;

/**
 * The app theme's composition locals: LOCAL gives the theme's sizes ({@link ThemeDefaults} where
 * nothing provides them).
 */
public final class ThemeLocals {
    public static final CompositionLocal LOCAL = new CompositionLocal(new LocalValueFactory((byte) 12), (byte) 1);

    private ThemeLocals() {
    }
}
