package unnamed;

/**
 * Invalidates what it draws or measures when told of a change.
 */
public interface Invalidator {
    void invalidate();
}
