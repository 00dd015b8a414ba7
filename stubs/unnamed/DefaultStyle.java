package unnamed;

/**
 * Stands in for the default text style a text composable reads where no style is provided (Compose's TextStyle.Default).
 */
public final class DefaultStyle {
    public static final DefaultStyle INSTANCE = new DefaultStyle();

    private DefaultStyle() {
    }
}
