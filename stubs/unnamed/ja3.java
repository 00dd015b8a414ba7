package unnamed;

/**
 * Stands in for Compose's windowInsetsPadding under this version's name ja3: X(modifier, insets)
 * pads by the insets, j the system bars' insets. No window insets reach this build's layout, so
 * the modifier is handed back as it is.
 */
public final class ja3 {
    public static final Object j = new Object();

    private ja3() {
    }

    public static UiModifier X(UiModifier modifier, Object insets) {
        return modifier;
    }
}
