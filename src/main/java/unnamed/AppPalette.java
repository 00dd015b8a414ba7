package unnamed;

/** The app palette, as packed colors: Z is the screens' background (the theme's surface, white). */
public final class AppPalette {
    /**
     * The colour is packed into the high 32 bits, and the low 32 bits are zero.
     */
    public static final long Z = 0xffffffffL << 32;

    private AppPalette() {
    }
}
