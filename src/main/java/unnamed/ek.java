package unnamed;

/** The app palette under this version's name ek, as packed colors: Z is the screens' background (the theme's surface, white). */
public final class ek {
    public static final long Z = 0xffffffffL << 32;

    private ek() {
    }
}
