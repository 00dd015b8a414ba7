package unnamed;

/**
 * Room's RoomSQLiteQuery: SQL with arguments kept by 1-based index in typed arrays; bindingTypes
 * says which array holds each (1 long, 2 double, 3 string, 4 blob, 5 null).
 */
public final class BoundSqlQuery {
    public static final int NULL = 5;
    public static final int LONG = 1;
    public static final int DOUBLE = 2;
    public static final int STRING = 3;
    public static final int BLOB = 4;

    public final String sql;
    public final int[] bindingTypes;
    public final long[] longBindings;
    public final double[] doubleBindings;
    public final String[] stringBindings;
    public final byte[][] blobBindings;

    /**
     * Room hands these out from a shared pool through acquire and release. This stub is built
     * directly and has no bindTo, so its arguments never reach a statement.
     */
    public BoundSqlQuery(String sql, int argCount) {
        this.sql = sql;
        int size = argCount + 1;
        this.bindingTypes = new int[size];
        this.longBindings = new long[size];
        this.doubleBindings = new double[size];
        this.stringBindings = new String[size];
        this.blobBindings = new byte[size][];
    }

    public void bindLong(int index, long value) {
        bindingTypes[index] = LONG;
        longBindings[index] = value;
    }

    public void bindDouble(int index, double value) {
        bindingTypes[index] = DOUBLE;
        doubleBindings[index] = value;
    }

    public void bindString(int index, String value) {
        bindingTypes[index] = STRING;
        stringBindings[index] = value;
    }

    public void bindBlob(int index, byte[] value) {
        bindingTypes[index] = BLOB;
        blobBindings[index] = value;
    }

    public void bindNull(int index) {
        bindingTypes[index] = NULL;
    }
}
