package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code NodeKind} masks as this version names them: bits a node's
 * kindSet carries, used to pick the nodes a dispatch visits.
 */
public final class NodeKinds {
    /** Nodes that take preview (traversal) callbacks. */
    public static final int preview = 1 << 18;

    private NodeKinds() {
    }
}
