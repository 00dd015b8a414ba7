package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stands in for Room's SupportSQLiteDatabase (FrameworkSQLiteDatabase): the open framework
 * database behind a {@link DbOpenHelper}.
 */
public final class DbHandle {
    public final SQLiteDatabase database;

    public DbHandle(SQLiteDatabase database) {
        database.getClass();
        this.database = database;
    }
}
