package unnamed;

/** Stands in for Compose runtime's DisposableEffectResult that releases a store entry reference (kind 9). */
public final class SuspendedFlow {
    public final Object value;
    public final byte kind;

    public SuspendedFlow(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    public void dispose() {
        ((EntryRef) value).release();
    }
}
