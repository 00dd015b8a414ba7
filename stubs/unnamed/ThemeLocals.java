package unnamed;

/**
 * The app theme's composition locals: LOCAL gives the theme's sizes ({@link ThemeDefaults} where
 * nothing provides them).
 */
public final class ThemeLocals {
    public static final CompositionLocal LOCAL = new CompositionLocal(new LocalValueFactory((byte) 12), (byte) 1);

    /** The app's dimension set and text styles (see UUIDKt) under the names the top bars read. */
    public static final Object LocalDimens = UUIDKt.localDimens;
    public static final Object LocalTypography = UUIDKt.localTextStyles;

    private ThemeLocals() {
    }
}
