package unnamed;

/** Stands in for Compose runtime's DisposableEffectResult with nothing to undo. */
public final class Placeholder {
    public final byte kind;

    public Placeholder(byte kind) {
        this.kind = kind;
    }

    public void dispose() {
    }
}
