package unnamed;

/**
 * Stands in for Jetpack Compose's FontFamily: what a text style's
 * font family is (the app's own families and the generic ones).
 */
public interface FontFamilyBase {
}
