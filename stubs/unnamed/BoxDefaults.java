package unnamed;

/**
 * Stands in for Compose's size modifiers under this version's name BoxDefaults (SizeKt). Nothing is
 * laid out here (see {@link SizeModifiers}), so the modifier is handed back as it is.
 */
public final class BoxDefaults {
    private BoxDefaults() {
    }

    /** Modifier.fillMaxSize(fraction) through its default-argument form (mask 2: the whole size). */
    public static Modifier fill(Modifier modifier, float fraction, int mask) {
        return modifier;
    }

    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight) through its default-argument form (mask 12: no maximum). */
    public static Modifier withMinSize(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return modifier;
    }
}
