package unnamed;

/**
 * Stands in for Material 3's TopAppBarDefaults.windowInsets under this version's name: the system
 * bars' insets at the top and sides; no window reports any here.
 */
public final class TopBarDefaults {
    public static final TopBarInsets insets = new EmptyInsets();

    private TopBarDefaults() {
    }
}
