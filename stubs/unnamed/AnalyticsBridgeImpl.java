package unnamed;

import android.os.Bundle;
import android.util.Log;

/**
 * Stands in for Firebase's AnalyticsConnectorImpl: logs an event of an origin ("clx" for
 * Crashlytics) to analytics. No analytics backend is served here, so the event is only logged.
 */
public final class AnalyticsBridgeImpl implements AnalyticsBridge {
    public void logEvent(String origin, String name, Bundle params) {
        Log.d("FirebaseAnalytics", "Logging event " + origin + "/" + name + ": " + params);
    }
}
