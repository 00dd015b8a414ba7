package unnamed;

/** Stands in for Firebase's AnalyticsConnector as Crashlytics is handed it. */
public interface AnalyticsBridge {
}
