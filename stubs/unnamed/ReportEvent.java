package unnamed;

/**
 * Stands in for Firebase Crashlytics' CrashlyticsReport.Session.Event, the AutoValue parent of Event.
 */
public abstract class ReportEvent {
}
