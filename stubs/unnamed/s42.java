package unnamed;

/**
 * Stands in for two Compose singletons under this version's one name s42, by kind: d (kind 0) is
 * BoxScopeInstance, whose h(modifier, alignment) places a child (an element of kind 2 carrying
 * the alignment); I (kind 1) is the structural equality mutation policy.
 */
public final class s42 implements UiModifier {
    public static final s42 d = new s42((byte) 0, null);
    public static final s42 I = new s42((byte) 1, null);

    public final byte kind;
    public final Alignment alignment;

    public s42(byte kind, Alignment alignment) {
        this.kind = kind;
        this.alignment = alignment;
    }

    /** BoxScope.align: the child is placed in the box by alignment. */
    public final UiModifier h(UiModifier modifier, Alignment alignment) {
        return modifier.then(new s42((byte) 2, alignment));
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
        return other instanceof s42 && ((s42) other).kind == 2 && java.util.Objects.equals(((s42) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return kind == 2 ? java.util.Objects.hashCode(alignment) : System.identityHashCode(this);
    }
}
