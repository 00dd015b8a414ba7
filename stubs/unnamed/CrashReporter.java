/*
 * Stand-in for Firebase Crashlytics (under this version's name): nothing is sent anywhere.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Crashlytics (under this version's name). Nothing is sent anywhere: the
 * log lines and non-fatal errors are kept in memory, and the collection switch is kept in the
 * same SharedPreferences file and key the real service uses, so the app's choice persists.
 */
public final class CrashReporter {

    private static volatile CrashReporter instance;

    public final Core core;

    /**
     * completion is the pending "collection enabled" task the creator hands in; it is resolved
     * when collection turns on.
     */
    public CrashReporter(Context context, Object completion) {
        this.core = new Core(new DataCollection(context.getApplicationContext(), completion));
        instance = this;
    }

    /** The last reporter created in this process, or null before the first. */
    public static CrashReporter getInstance() {
        // Null until a reporter is made, unlike Firebase's getInstance, which throws when no
        // default app exists.
        return instance;
    }

    /** Keeps a line for the next report. */
    public void log(String message) {
        synchronized (this.core.logs) {
            // Like the real service, only the most recent lines are kept.
            if (this.core.logs.size() >= Core.MAX_LOGS) {
                this.core.logs.remove(0);
            }
            this.core.logs.add(message);
        }
    }

    /** Keeps a non-fatal error, when collection is on. */
    public void recordException(Throwable error) {
        if (!this.core.dataCollection.isCollectionEnabled()) {
            return;
        }
        synchronized (this.core.nonFatals) {
            this.core.nonFatals.add(error);
        }
    }

    public static final class Core {
        static final int MAX_LOGS = 64;

        public final DataCollection dataCollection;

        public final List<String> logs = new ArrayList<>();

        public final List<Throwable> nonFatals = new ArrayList<>();

        Core(DataCollection dataCollection) {
            this.dataCollection = dataCollection;
        }
    }

    /**
     * The collection switch. enabledOverride is the choice in force: the one stored in
     * preferences when the reporter starts, or the one the app sets; with none, collection is on
     * (the manifest default, fromManifest true).
     */
    public static final class DataCollection {
        public static final String PREFS_NAME = "com.google.firebase.crashlytics";

        public static final String KEY = "firebase_crashlytics_collection_enabled";

        public final Object preferences;

        /** Guards completion and resolved. */
        public final Object lock = new Object();

        public Object completion;

        public boolean resolved;

        /** True while the value in force comes from the manifest default. */
        public boolean fromManifest;

        public volatile Boolean enabledOverride;

        DataCollection(Context context, Object completion) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            this.preferences = prefs;
            this.completion = completion;
            if (prefs.contains(KEY)) {
                this.enabledOverride = prefs.getBoolean(KEY, true);
                this.fromManifest = false;
            } else {
                this.fromManifest = true;
            }
        }

        public boolean isCollectionEnabled() {
            Boolean override = this.enabledOverride;
            if (override != null) {
                return override;
            }
            // With no stored choice this is always true; the real service reads the manifest flag
            // instead.
            return true;
        }
    }
}
