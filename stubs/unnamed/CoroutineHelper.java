package unnamed;

/**
 * Holds the reference white that Compose's Lab colour space converts against (Illuminant.D50 as
 * XYZ), under the name this version's callers give the holder.
 */
public final class CoroutineHelper {
    public static final float[] referenceWhite = {0.964212f, 1.0f, 0.825188f};
    /** The extras key of a view model's store key (ViewModelProvider.VIEW_MODEL_KEY). */
    public static final Object Q = Extras.VIEW_MODEL_KEY;

    private CoroutineHelper() {
    }
}
