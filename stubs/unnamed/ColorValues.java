package unnamed;

/**
 * Stands in for Jetpack Compose's FontFamily companion (its generic families) under the name the
 * text styles read: primary is FontFamily.Default, secondary FontFamily.SansSerif.
 */
public final class ColorValues {
    public static final FontFamilyBase primary = new Generic("default");
    public static final FontFamilyBase secondary = new Generic("sans-serif");

    private ColorValues() {
    }

    /** A generic family, known by its name. */
    public static final class Generic implements FontFamilyBase {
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
