package unnamed;

/**
 * Stands in for Compose helpers under the name this version gives them (and the base PaneState
 * extends): createFont is Compose's Font(resId, weight, style) factory.
 */
public abstract class DataSizeUtils {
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
