package unnamed;

import java.util.List;

/**
 * Stands in for Compose's LayoutNode as this version names it: its children (a DelegateList over
 * an ArrayStore), the owner it waits to be attached to, and its pending measure and layout. No
 * layout pass runs here; the dirty marks say what the next one must do.
 */
public final class LayoutTreeNode {
    /** Stands in for LayoutNodeLayoutDelegate: which passes are pending. */
    public static final class LayoutState {
        public boolean measurePending;
        public boolean layoutPending;
    }

    private final List children;
    public Object pendingOwner;
    public Object owner;
    public final LayoutState layoutState = new LayoutState();

    public LayoutTreeNode(List children) {
        this.children = children;
    }

    public List getChildren() {
        return children;
    }

    public boolean isAttached() {
        return owner != null;
    }

    /**
     * requestRemeasure: marks the node's measure (and so its layout) pending. forceRequest and the
     * defaults mask of the Kotlin default arguments change nothing without a layout pass.
     */
    public static void markDirty(LayoutTreeNode node, boolean forceRequest, int defaults) {
        // Only flags are set; Compose's LayoutNode also asks its owner to schedule a measure pass.
        node.layoutState.measurePending = true;
        node.layoutState.layoutPending = true;
    }

    /** requestRelayout: marks the node's layout pending. */
    public static void markLayoutDirty(LayoutTreeNode node, boolean forceRequest, int defaults) {
        node.layoutState.layoutPending = true;
    }
}
