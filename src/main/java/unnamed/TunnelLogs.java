package unnamed;

/** The logger the tunnel's health monitor writes to: the app's shared logger. */
public final class TunnelLogs {
    /**
     * This is the same object as AppLog.root, and the health monitor's tasks write through it.
     */
    public static final Logger2 logger = AppLog.root;

    private TunnelLogs() {
    }
}
