package unnamed;

import android.content.Context;

/**
 * Stands in for Room's SupportSQLiteOpenHelper.Configuration under this version's name: what a
 * {@link RequestMapper} needs to open one database (context, file name, the schema callback and
 * where the file lives).
 */
public final class RequestSpec {
    public final Context context;
    public final String name;
    public final DbOpenCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public RequestSpec(Context context, String name, DbOpenCallback callback, boolean useNoBackupDirectory,
            boolean allowDataLossOnRecovery) {
        context.getClass();
        callback.getClass();
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
