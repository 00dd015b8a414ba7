package unnamed;

/** DataStore's Data state: a value read successfully, with its hash and version. */
public final class SuccessState extends ResultState {
    public final int hash;
    public final Object value;

    public SuccessState(int hash, int index, Object value) {
        super(1, index);
        this.hash = hash;
        this.value = value;
    }

    /** True when the value has not changed since it was read (its hash still matches). */
    public void checkHashCode() {
        int current = value != null ? value.hashCode() : 0;
        if (current != hash) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
        }
    }
}
