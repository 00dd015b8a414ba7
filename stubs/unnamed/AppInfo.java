package unnamed;

/**
 * Stands in for the Firebase SDKs' record of this app's install under this version's name
 * (Crashlytics reads its instance id).
 */
public class AppInfo {
    public final String instanceId;

    public AppInfo(String instanceId) {
        this.instanceId = instanceId;
    }
}
