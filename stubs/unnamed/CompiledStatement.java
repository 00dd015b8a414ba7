package unnamed;

/** Stands in for the SQLite driver's SQLiteStatement: steps through its rows, closed after use. */
public interface CompiledStatement extends AutoCloseable {
    boolean step();

    @Override
    void close();
}
