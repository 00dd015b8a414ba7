package unnamed;

/** Stand-in for Compose's ComposeUiNode (whose Companion holds the node constructor and setters). */
public final class ComposeNodes {
    public static final NodeSetters Companion = NodeSetters.COMPANION;

    private ComposeNodes() {
    }
}
