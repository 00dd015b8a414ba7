package unnamed;

/**
 * Stands in for the layout-owner role a custom view takes on; it asks for no members.
 */
public interface LayoutOwner {
}
