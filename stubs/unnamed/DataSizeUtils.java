package unnamed;

/**
 * Stands in for Compose and AndroidX helpers under the name this version gives them (and the base
 * PaneState extends): createFont is Compose's Font(resId, weight, style) factory, getParcelable
 * AndroidX's BundleCompat.getParcelable, render Compose's CompositionLocalProvider of one value.
 */
public abstract class DataSizeUtils {
    /** CompositionLocalProvider(value, content): the composer of this build keeps no locals, so the content runs as it is. */
    public static void render(Palette.Provided value, ComposableLambda content, Composer composer, int changed) {
        content.invoke(composer, (changed >> 3) & 0xE);
    }

    /** The parcelable under key when it is of type, else null (typed lookup on API 34 and later, as BundleCompat does). */
    public static Object getParcelable(android.os.Bundle bundle, String key, Class type) {
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            return bundle.getParcelable(key, type);
        }
        Object value = bundle.getParcelable(key);
        return type.isInstance(value) ? value : null;
    }

    /**
     * A font resource; the bits of defaults mark the arguments left out, as Kotlin's
     * default-argument call passes them (2: the weight, which is then normal; 4: the style, always
     * normal here; 8: the loading strategy).
     */
    public static FontSpec createFont(int resId, FontWeight weight, int defaults) {
        FontWeight fontWeight = (defaults & 2) != 0 || weight == null ? FontWeight.Normal : weight;
        return new FontSpec(resId, fontWeight, 0);
    }
}
