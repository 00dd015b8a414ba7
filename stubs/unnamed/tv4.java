package unnamed;

/** Stands in for Compose's ProvidedValue under this version's name tv4: a local and the value it is given. */
public final class tv4 {
    public final db1 local;
    public final Object value;

    public tv4(db1 local, Object value) {
        this.local = local;
        this.value = value;
    }
}
