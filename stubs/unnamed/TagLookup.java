package unnamed;

/**
 * Looks a value up by a view tag key in the view hierarchy.
 */
public interface TagLookup {
    int getTagKey();
}
