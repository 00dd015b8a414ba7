package unnamed;

/**
 * Stands in for Material 3's MaterialTheme object, through which a theme's values are read.
 */
public final class ThemeSingleton {
    public static final ThemeSingleton INSTANCE = new ThemeSingleton();

    private ThemeSingleton() {
    }
}
