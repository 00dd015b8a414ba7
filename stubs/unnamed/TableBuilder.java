package unnamed;

/** Stands in for Compose runtime's multi-value map (MutableScatterMultiMap) over a table: put keeps one value per key until a second comes, then a list of them. */
public final class TableBuilder {
    public final LruCache table;

    public TableBuilder(LruCache table) {
        this.table = table;
    }

    public static void put(LruCache table, Object key, Object value) {
        Object existing = table.get(key);
        if (existing == null) {
            table.put(key, value);
        } else if (existing instanceof Values) {
            ((Values) existing).add(value);
        } else {
            Values values = new Values();
            values.add(existing);
            values.add(value);
            table.put(key, values);
        }
    }

    /** The values of one key once there are several. */
    public static final class Values extends java.util.ArrayList<Object> {
    }

}
