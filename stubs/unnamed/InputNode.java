package unnamed;

/** The input node VpnUiUtils.createInputNode makes for a layout node's traversable node. */
public final class InputNode {
    public final ModifierNode node;
    public final boolean interactionSource;
    public final NodeOwner owner;
    public final InputModifiers modifiers;

    public InputNode(ModifierNode node, boolean interactionSource, NodeOwner owner, InputModifiers modifiers) {
        this.node = node;
        this.interactionSource = interactionSource;
        this.owner = owner;
        this.modifiers = modifiers;
    }
}
