package unnamed;

/** Stand-in for the Material {@code Icon(painter, contentDescription, modifier, tint)} composable; nothing is composed here. */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(IconPainter painter, String contentDescription, UiModifier modifier, long tint,
            Composer composer, int changed, int defaults) {
    }
}
