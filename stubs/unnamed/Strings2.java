package unnamed;

/** The color resource the search screen is painted with (the app's background color). */
public final class Strings2 {
    public static final int backgroundId = android.R.color.background_light;

    private Strings2() {
    }
}
