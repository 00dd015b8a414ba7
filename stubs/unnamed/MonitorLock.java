package unnamed;

/** A plain object whose monitor guards shared state (the view-model scope lookup, kind 3). */
public final class MonitorLock {
    public final byte kind;

    public MonitorLock(byte kind) {
        this.kind = kind;
    }
}
