package unnamed;

/** Holds the entry whose value is the values store to enter. */
public class StoreHolder {
    public final Entry entry = new Entry();

    /** The entry: its value. */
    public static final class Entry {
        public Object value;
    }
}
