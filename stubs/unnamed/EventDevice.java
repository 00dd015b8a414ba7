package unnamed;

/**
 * Stands in for Firebase Crashlytics' CrashlyticsReport.Session.Event.Device, the device state (battery, orientation, memory) at an event.
 */
public abstract class EventDevice {
}
