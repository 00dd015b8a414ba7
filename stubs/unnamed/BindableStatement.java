package unnamed;

/** Stands in for SupportSQLiteProgram: binds arguments to a statement (indexes from 1). */
public interface BindableStatement {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
