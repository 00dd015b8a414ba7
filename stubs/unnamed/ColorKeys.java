package unnamed;

/** Stands in for the default color token key a label reads under this version's name ColorKeys. */
public final class ColorKeys {
    public static final int DEFAULT_KEY = 0;

    private ColorKeys() {
    }
}
