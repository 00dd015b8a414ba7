package unnamed;

/**
 * Stands in for the Compose runtime's slot-aware remember scope: a scope that releases what a
 * holder put at an index of its owner's slots.
 */
public interface ResourceScope {
    void release(int index, Object[] slots);
}
