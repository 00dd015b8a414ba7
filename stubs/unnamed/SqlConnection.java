package unnamed;

/** Stands in for the SQLite driver's SQLiteConnection: prepares statements. */
public interface SqlConnection extends AutoCloseable {
    CompiledStatement prepare(String sql);
}
