package unnamed;

/**
 * Several helpers under this version's one name: Compose's windowInsetsPadding(insets) with the
 * safe-drawing insets, and a preference read with a default.
 */
public final class ButtonLauncher {
    /** Compose's WindowInsets.safeDrawing; no window insets are reported here, so none. */
    public static final Object safeArea = new Object() {
        @Override
        public String toString() {
            return "safeDrawing";
        }
    };

    private ButtonLauncher() {
    }

    /** Compose's Modifier.windowInsetsPadding(insets). */
    public static Modifier2 applyInsets(Modifier2 modifier, Object insets) {
        return modifier.then(new InsetsPadding(insets));
    }

    /** Compose's InsetsPaddingModifierElement. */
    public static final class InsetsPadding implements Modifier2 {
        public final Object insets;

        public InsetsPadding(Object insets) {
            this.insets = insets;
        }
    }

    /** The key's value in the preferences, or the default when it has none. */
    public static Object readOrDefault(KeyedValueSource store, PreferenceKey key, Object defaultValue) {
        Object value = store.asMap().get(key);
        return value == null ? defaultValue : value;
    }
}
