package unnamed;

/**
 * Stands in for Compose's windowInsetsPadding: X(modifier, insets)
 * pads by the insets, j the system bars' insets. No window insets reach this build's layout, so
 * the modifier is handed back as it is.
 */
public final class WindowInsetsPadding {
    public static final Object j = new Object();

    private WindowInsetsPadding() {
    }

    public static UiModifier X(UiModifier modifier, Object insets) {
        return modifier;
    }
}
