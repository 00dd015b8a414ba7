package unnamed;

/** The logger a tunnel session writes to: the app's shared logger. */
public final class TunnelLog {
    /**
     * This is the same object as AppLog.root, so session lines go to the shared log.
     */
    public static final Logger2 INSTANCE = AppLog.root;

    private TunnelLog() {
    }
}
