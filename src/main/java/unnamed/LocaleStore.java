package unnamed;

import android.content.Context;

/**
 * The application context whose resources are read in another locale (the graph's
 * hostnameVerifier binding): callers copy its configuration and resolve text in the locale they
 * need, leaving the context's own locale untouched.
 */
public final class LocaleStore {
    public final Context context;

    /**
     * The context is kept for as long as this object lives, so a short-lived context would stay
     * reachable.
     */
    public LocaleStore(Context context) {
        this.context = context;
    }
}
