package unnamed;

/**
 * Stands in for a collector under this version's name ac that passes what it gets to a mo3.
 */
public final class ac {
    public final mo3 target;
    public final int kind;

    public ac(mo3 target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
