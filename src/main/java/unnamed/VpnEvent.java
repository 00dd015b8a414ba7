package unnamed;

/** The app event: open the system VPN settings. */
public final class VpnEvent implements AppEvent {
    /**
     * The only instance (private constructor), so == INSTANCE identifies the event.
     */
    public static final VpnEvent INSTANCE = new VpnEvent();

    private VpnEvent() {
    }

    @Override
    public String toString() {
        return "VpnEvent";
    }
}
