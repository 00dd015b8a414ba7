package unnamed;

/**
 * Stands in for Firebase Crashlytics' CrashlyticsReport.Session.Event.Application, the AutoValue parent of ApplicationInfo2.
 */
public abstract class ApplicationData {
}
