package unnamed;

/**
 * Stands in for Compose's Outline: a shape's outline at a size, as a rectangle, a rounded
 * rectangle or any path.
 */
public abstract class ShapeOutline {
}
