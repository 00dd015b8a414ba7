package unnamed;

/** Stands in for Compose's SemanticsNode: a is its configuration. */
public final class SemanticsNode {
    public final hr3 a;

    public SemanticsNode(hr3 a) {
        this.a = a;
    }
}
