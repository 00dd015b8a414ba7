package unnamed;

/**
 * Stands in for Material 3's Shapes with its default corner sizes.
 */
public final class ThemeShapes {
}
