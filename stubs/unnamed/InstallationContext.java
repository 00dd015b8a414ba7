package unnamed;

import android.content.Context;

/**
 * Firebase's app handle as Installations reads it: the application context, the persistence key
 * (the app's name and id) and whether the app is still in use.
 */
public final class InstallationContext {
    public final Context context;
    private final String name;
    private final String appId;
    private volatile boolean deleted;

    public InstallationContext(Context context, String name, String appId) {
        this.context = context;
        this.name = name;
        this.appId = appId;
    }

    public String getPersistenceKey() {
        // FirebaseApp Base64-encodes the name and the id first; here both are joined as they are.
        return name + "+" + appId;
    }

    /** Fails when the app was deleted (FirebaseApp.checkNotDeleted). */
    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void delete() {
        deleted = true;
    }
}
