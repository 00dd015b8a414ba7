package unnamed;

/** What wraps a sink while it holds a pending response (kind 7). */
public final class Pending {
    public final Object sink;
    public final byte kind;

    public Pending(Object sink, byte kind) {
        this.sink = sink;
        this.kind = kind;
    }
}
