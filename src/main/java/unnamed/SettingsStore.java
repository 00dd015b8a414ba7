package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

/**
 * Clears what the in-app browser leaves behind (the graph's mtuCalculator binding): its cookies
 * and web storage, when a browsing session is cleared.
 */
public final class SettingsStore {
    public final Context context;

    public SettingsStore(Context context) {
        this.context = context;
    }

    public final void clear() {
        CookieManager cookies = CookieManager.getInstance();
        // With no callback, the removal runs asynchronously and is not awaited before the flush
        // and storage clear below.
        cookies.removeAllCookies(null);
        // Writes the cookie store's current state to disk.
        cookies.flush();
        WebStorage.getInstance().deleteAllData();
    }
}
