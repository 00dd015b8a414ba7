package unnamed;

import android.os.Bundle;

/** Stands in for Crashlytics' AnalyticsEventLogger: logs a breadcrumb event to analytics. */
public interface AnalyticsEventSink {
    void logAnalyticsEvent(Bundle bundle);
}
