package unnamed;

/**
 * An entry to add in front of a source's list at a position (negative for none): resolve gives
 * the value found at that position of the base.
 */
public class ProcessorEntry {
    public final int position;
    public final Object base;

    public ProcessorEntry(int position, Object base) {
        this.position = position;
        this.base = base;
    }

    public Object resolve(Object base, int position) {
        if (base instanceof java.util.List) {
            return ((java.util.List<?>) base).get(position);
        }
        if (base instanceof Object[]) {
            return ((Object[]) base)[position];
        }
        return base;
    }

    /** The entry made for one key: where it came from and the value resolved there. */
    public static final class Item {
        public final ProcessorEntry entry;
        public final Object key;
        public final int position;
        public final Object value;

        public Item(ProcessorEntry entry, Object key, int position, Object value) {
            this.entry = entry;
            this.key = key;
            this.position = position;
            this.value = value;
        }
    }
}
