package unnamed;

/**
 * The app theme's default sizes, what {@link ThemeLocals#LOCAL} gives where no theme provides one.
 */
public final class ThemeDefaults {
    public static final Dimensions DEFAULT = new Dimensions();

    private ThemeDefaults() {
    }
}
