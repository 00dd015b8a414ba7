package unnamed;

/**
 * What the home screen's round VPN button shows: idle (not connected), connecting (the loading
 * ring turns over the active button) and connected (active button, no ring).
 */
public enum VpnControlState {
    /**
     * Only three states; unlike VpnButtonState there is no error state.
     */
    IDLE,
    CONNECTING,
    CONNECTED
}
