package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code FontFamily}: where a text style's typeface comes from.
 */
public interface StyleSource {
}
