package unnamed;

/**
 * Stands in for the Firebase SDKs' record of this app's install under this version's name
 * (Crashlytics reads its instance id).
 */
public class AppInfo {
    public final String instanceId;

    /** The Firebase app id the record is for; null until the record is read with one. */
    public String appId;

    public AppInfo(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getAppId() {
        return appId;
    }
}
