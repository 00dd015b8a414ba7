package unnamed;

/**
 * Stands in for Firebase Crashlytics' CrashlyticsReport.Session.Event.Application.Execution, the threads, exception and binary images of a crash event.
 */
public abstract class Execution {
}
