package unnamed;

/**
 * The node a descendant walk starts from.
 */
public class TraversalRoot {
}
