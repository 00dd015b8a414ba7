package unnamed;

/**
 * The three state callbacks a {@link SubcomposeLayoutStateHolder} (Compose's SubcomposeLayoutState)
 * keeps, by kind: 0 a state its measure read changed, 1 one its placement read, 2 one its
 * subcomposed content depends on. Each marks what the next layout pass must redo; before the holder
 * is attached to a layout there is nothing to mark.
 */
public final class SubcomposeCallback implements StateCallback {
    public final SubcomposeLayoutStateHolder holder;
    public final byte kind;

    public SubcomposeCallback(SubcomposeLayoutStateHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onState(State state) {
        SubcomposeState subcomposeState = this.holder.subcomposeState;
        if (subcomposeState == null) {
            return;
        }
        LayoutTreeNode root = subcomposeState.root;
        switch (this.kind) {
            case 0:
                LayoutTreeNode.markDirty(root, false, 7);
                break;
            case 1:
                LayoutTreeNode.markLayoutDirty(root, false, 7);
                break;
            default:
                // The subcomposed content is measured again with what it depends on.
                LayoutTreeNode.markDirty(root, false, 7);
                break;
        }
    }
}
