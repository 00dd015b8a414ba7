package unnamed;

/**
 * Stands in for Room's SupportSQLiteOpenHelper: opens one database lazily and hands out its
 * handle. {@link LazyOpenHelper} is the one the app builds.
 */
public interface DbOpenHelper extends MappedRequest {
    DbHandle getWritableDatabase();

    void close();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
