package unnamed;

/**
 * Stands in for Jetpack Compose's FontFamily under this version's name pt1: what a text style's
 * font family is (the app's own families and the generic ones).
 */
public interface pt1 {
}
