package unnamed;

/** Stands in for Compose's SemanticsNode under this version's name pk5: a is its configuration. */
public final class pk5 {
    public final hr3 a;

    public pk5(hr3 a) {
        this.a = a;
    }
}
