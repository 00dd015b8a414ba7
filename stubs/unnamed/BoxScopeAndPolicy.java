package unnamed;

/**
 * Stands in for two Compose singletons, by kind: d (kind 0) is
 * BoxScopeInstance, whose h(modifier, alignment) places a child (an element of kind 2 carrying
 * the alignment); I (kind 1) is the structural equality mutation policy.
 */
public final class BoxScopeAndPolicy implements UiModifier {
    public static final BoxScopeAndPolicy d = new BoxScopeAndPolicy((byte) 0, null);
    public static final BoxScopeAndPolicy I = new BoxScopeAndPolicy((byte) 1, null);

    public final byte kind;
    public final Alignment alignment;

    public BoxScopeAndPolicy(byte kind, Alignment alignment) {
        this.kind = kind;
        this.alignment = alignment;
    }

    /** BoxScope.align: the child is placed in the box by alignment. */
    public final UiModifier h(UiModifier modifier, Alignment alignment) {
        return modifier.then(new BoxScopeAndPolicy((byte) 2, alignment));
    }

    /** SnapshotMutationPolicy.equivalent: structurally equal values count as one. */
    public final boolean a(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (kind != 2) {
            return this == other;
        }
        return other instanceof BoxScopeAndPolicy && ((BoxScopeAndPolicy) other).kind == 2 && java.util.Objects.equals(((BoxScopeAndPolicy) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return kind == 2 ? java.util.Objects.hashCode(alignment) : System.identityHashCode(this);
    }
}
