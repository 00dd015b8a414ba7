package unnamed;

/**
 * The color resource id the search screen reads (and does not use; it paints with a fixed color).
 * Which resource it is is not part of this source; this build names the platform's light background.
 */
public final class Strings2 {
    public static final int backgroundId = android.R.color.background_light;

    private Strings2() {
    }
}
