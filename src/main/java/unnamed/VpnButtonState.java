package unnamed;

/**
 * What the home screen's connect button shows: ready to connect, connecting, connected, or failed
 * (offering a retry).
 */
public enum VpnButtonState {
    /**
     * Declaration order fixes ordinal() and compareTo, so reorder only with that in mind.
     */
    IDLE,
    PREPARING,
    ACTIVE,
    ERROR
}
