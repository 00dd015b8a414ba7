package unnamed;

/**
 * Stands in for Firebase Crashlytics' CrashlyticsReport.Session.Event.Application.ProcessDetails, one process of the app (name, pid, importance).
 */
public abstract class ProcessDetails {
}
