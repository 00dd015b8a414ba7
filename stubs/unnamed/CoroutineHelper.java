package unnamed;

/**
 * Holds the reference white that Compose's Lab colour space converts against (Illuminant.D50 as
 * XYZ), under the name this version's callers give the holder; also Compose's KeyEvent.key and
 * Modifier.then under this name.
 */
public final class CoroutineHelper {
    public static final float[] referenceWhite = {0.964212f, 1.0f, 0.825188f};
    /** The extras key of a view model's store key (ViewModelProvider.VIEW_MODEL_KEY). */
    public static final Object Q = Extras.VIEW_MODEL_KEY;

    /** Compose's KeyEvent.key: Key(keyCode), the Android key code in the high 32 bits. */
    public static long keyOf(android.view.KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }

    /** Modifier.then: the modifier's elements, then the element's. */
    public static UiModifier then(UiModifier modifier, UiModifier element) {
        return modifier.then(element);
    }

    private CoroutineHelper() {
    }
}
