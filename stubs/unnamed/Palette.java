package unnamed;

/**
 * Stands in for Material 3's LocalContentColor under this version's name Palette: withColor is
 * `provides`, the value a CompositionLocalProvider (DataSizeUtils.render) hands its content.
 */
public final class Palette {
    public static final Palette LOCAL_CONTENT_COLOR = new Palette();

    private Palette() {
    }

    /** LocalContentColor provides color. */
    public Provided withColor(ColorValue color) {
        return new Provided(this, color);
    }

    /** The provided value. */
    public static final class Provided {
        public final Palette local;
        public final ColorValue value;

        public Provided(Palette local, ColorValue value) {
            this.local = local;
            this.value = value;
        }
    }
}
