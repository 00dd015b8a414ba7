package unnamed;

/**
 * Stands in for Firebase Crashlytics' CrashlyticsReport.Session.Event.Log, the log text kept with an event.
 */
public abstract class EventLog {
}
