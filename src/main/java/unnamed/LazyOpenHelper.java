/*
 * Wraps a database open helper that is not created until it is first needed. The delegate is built
 * by a task that receives this instance. Asking for a writable database forces that creation,
 * while close and the write-ahead toggle reach the delegate only if it already exists. The toggle
 * value is also kept in a field.
 */
package unnamed;

import android.content.Context;

public final class LazyOpenHelper implements DbOpenHelper {
    public boolean writeAheadLoggingEnabled;
    public final Context context;
    public final String databaseName;
    public final DbOpenCallback callback;
    public final LazyValue delegate;
    public final boolean useExternalStorage;
    public final boolean useNoBackupDirectory;

    public LazyOpenHelper(Context context, String databaseName, DbOpenCallback callback, boolean useNoBackupDirectory, boolean useExternalStorage) {
        // A null context or callback throws at once, not later on first use.
        context.getClass();
        callback.getClass();
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.useExternalStorage = useExternalStorage;
        // Nothing is opened here; the delegate is created on the first getValue call.
        this.delegate = new LazyValue(new SuspendTask(this, (byte) 22));
    }

    @Override
    public final DbHandle getWritableDatabase() {
        // The first call creates the delegate, so opening cost falls on the first database
        // request.
        return ((DbOpenHelperDelegate) this.delegate.getValue()).getDatabase(true);
    }

    @Override
    public final void close() {
        LazyValue delegate = this.delegate;
        // Closing before any database was requested does nothing and avoids building a delegate
        // only to close it.
        if (delegate.isInitialized()) {
            ((DbOpenHelperDelegate) delegate.getValue()).close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        LazyValue delegate = this.delegate;
        if (delegate.isInitialized()) {
            ((DbOpenHelperDelegate) delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // The flag is recorded whether or not the delegate exists yet.
        this.writeAheadLoggingEnabled = enabled;
    }
}
