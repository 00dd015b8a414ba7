package unnamed;

/** Stands in for a shared instance under this version's name zr7, told apart by its kind byte. */
public final class zr7 {
    public final byte kind;

    public zr7(byte kind) {
        this.kind = kind;
    }
}
