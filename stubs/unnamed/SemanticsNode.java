package unnamed;

/** Stands in for Compose's SemanticsNode: a is its configuration. */
public final class SemanticsNode {
    public final SemanticsConfiguration a;

    public SemanticsNode(SemanticsConfiguration a) {
        this.a = a;
    }
}
