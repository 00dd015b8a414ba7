package unnamed;

/**
 * An item known by its key; two items are the same item when their keys are equal.
 */
public class KeyedItem {
    public final Object key;

    public KeyedItem(Object key) {
        this.key = key;
    }
}
