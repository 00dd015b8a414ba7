package unnamed;

/**
 * Stands in for Jetpack Compose's CompositionLocalMap: the composition locals in scope where a
 * node is made, which the node keeps.
 */
public interface LocalValues {
}
