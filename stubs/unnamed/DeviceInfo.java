package unnamed;

/**
 * The device facts a custom event is sent with (OneSignal's custom-event device info): the session
 * type, SDK version, app version, platform type, device model and OS version.
 */
public final class DeviceInfo {
    public final String sessionType;
    public final String sdkVersion;
    public final String appVersion;
    public final String type;
    public final String deviceModel;
    public final String osVersion;

    public DeviceInfo(String sessionType, String sdkVersion, String appVersion, String type, String deviceModel, String osVersion) {
        this.sessionType = sessionType;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.type = type;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
    }
}
