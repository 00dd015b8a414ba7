package unnamed;

/** Stand-in for ComposeUiNode.Companion.getConstructor() under this version's name. */
public final class NodeConstructors {
    public static final NodeConstructor constructor = new NodeConstructor();
    /** The same constructor under the name some screens use. */
    public static final NodeConstructor layoutNode = constructor;

    private NodeConstructors() {
    }
}
