package unnamed;

/**
 * Stands in for androidx.collection's MutableScatterMap as a subcompose layout keeps its node
 * states (by slot id): SlotSet's table of keys, with values holding each key's value by slot.
 */
public final class NodeStateMap extends SlotSet {
    public Object[] values;

    /** The values of the tables being replaced while they grow. */
    private Object[] previousValues;

    @Override
    protected void init(int capacity) {
        previousValues = values;
        super.init(capacity);
        values = new Object[capacity];
    }

    @Override
    protected void moved(int from, int to) {
        values[to] = previousValues[from];
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    public void put(Object key, Object value) {
        int slot = find(key);
        if (slot < 0) {
            slot = insertGrowing(key);
        }
        values[slot] = value;
    }
}
