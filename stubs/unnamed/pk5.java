package unnamed;

/** Stands in for Compose's SemanticsNode under this version's name pk5: a is its configuration. */
public final class pk5 {
    public final SemanticsConfiguration a;

    public pk5(SemanticsConfiguration a) {
        this.a = a;
    }
}
