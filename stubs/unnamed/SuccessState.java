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
}
