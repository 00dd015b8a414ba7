package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/**
 * Stands in for Room's FrameworkSQLiteOpenHelper.OpenHelper: the framework SQLiteOpenHelper a
 * {@link LazyOpenHelper} makes on first use. It opens the named file (in the no-backup directory
 * when asked; an unnamed database lives in memory) and hands the schema work to the callback.
 */
public final class DbOpenHelperDelegate extends SQLiteOpenHelper {
    public final DbOpenCallback callback;
    private DbHandle handle;

    public DbOpenHelperDelegate(Context context, String name, DbOpenCallback callback, boolean useNoBackupDirectory) {
        super(context, path(context, name, useNoBackupDirectory), null, callback.getVersion());
        this.callback = callback;
    }

    private static String path(Context context, String name, boolean useNoBackupDirectory) {
        if (name == null || !useNoBackupDirectory) {
            return name;
        }
        return new File(context.getNoBackupFilesDir(), name).getAbsolutePath();
    }

    /** The open database, for writing when writable; the same handle while the file stays open. */
    public final synchronized DbHandle getDatabase(boolean writable) {
        SQLiteDatabase db = writable ? getWritableDatabase() : getReadableDatabase();
        DbHandle current = this.handle;
        if (current == null || current.database != db) {
            current = new DbHandle(db);
            this.handle = current;
        }
        return current;
    }

    /**
     * Only creation and upgrade reach the callback here; Room's helper also forwards configure,
     * open and downgrade.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        callback.onCreate(getDbHandle(db));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(getDbHandle(db), oldVersion, newVersion);
    }

    private synchronized DbHandle getDbHandle(SQLiteDatabase db) {
        DbHandle current = this.handle;
        if (current == null || current.database != db) {
            current = new DbHandle(db);
            this.handle = current;
        }
        return current;
    }

    @Override
    public final synchronized void close() {
        super.close();
        this.handle = null;
    }
}
