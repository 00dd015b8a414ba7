package unnamed;

/**
 * Why a VPN session ended; USER is the notification's (or the app's) Disconnect action.
 */
public enum DisconnectReason {
    /**
     * The only constant, so valueOf with any other name throws.
     */
    USER
}
