package unnamed;

/**
 * Stands in for Compose's focus-target node as a tree walk visits it.
 */
public class FocusItem implements TraversableItem {
}
