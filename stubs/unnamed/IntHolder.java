package unnamed;

/**
 * Stands in for kotlin.jvm.internal.Ref.IntRef (and Compose's mutable int state): an int that a
 * lambda can change.
 */
public final class IntHolder {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
