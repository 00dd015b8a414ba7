package unnamed;

/** Stands in for a marker symbol under this version's name y62: a value with a kind byte that code compares by identity. */
public final class y62 {
    public final Object value;
    public final byte kind;

    public y62(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
