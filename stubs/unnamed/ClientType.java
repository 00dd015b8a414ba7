package unnamed;

/**
 * Stands in for the Firebase transport's ClientInfo.ClientType.
 */
public enum ClientType {
    UNKNOWN,
    ANDROID_FIREBASE
}
