package unnamed;

/** Room's SupportSQLiteProgram: binds the arguments of a statement by 1-based index. */
public interface SqlStatementBinder {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
