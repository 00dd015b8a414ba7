package unnamed;

/**
 * Stands in for Jetpack Compose's FontFamily companion (its generic families) under the name the
 * text styles read: primary is FontFamily.Default, secondary FontFamily.SansSerif.
 */
public final class ColorValues {
    public static final pt1 primary = new Generic("default");
    public static final pt1 secondary = new Generic("sans-serif");

    private ColorValues() {
    }

    /** A generic family, known by its name. */
    public static final class Generic implements pt1 {
        public final String name;

        public Generic(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "FontFamily." + name;
        }
    }
}
