package unnamed;

/** The lifecycle observer a state registry owner is given (kind 0). */
public final class HostObserver {
    public final LifecycleHost host;
    public final byte kind;

    public HostObserver(LifecycleHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }
}
