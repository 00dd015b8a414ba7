package unnamed;

/**
 * Stands in for Room's SupportSQLiteOpenHelper.Callback: the schema version of a database and what
 * to do when the file is first made or found at an older version.
 */
public interface DbOpenCallback {
    int getVersion();

    void onCreate(DbHandle db);

    void onUpgrade(DbHandle db, int oldVersion, int newVersion);
}
