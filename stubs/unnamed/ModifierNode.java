package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code Modifier.Node}: one node of a modifier chain. No layout
 * tree drives it here; the hooks are plain no-ops a subclass may override.
 */
public abstract class ModifierNode {
    /** What builds a node's observation handle from a block (an outline node's layer). */
    public interface Factory {
        Object create(Object block);
    }

    public Factory factory;
    public Object handle;
    /** The node itself (a delegating node may point elsewhere). */
    public ModifierNode node = this;
    public ModifierNode child;
    public int kindSet;
    public int aggregateKindSet;
    /** Whether the node is attached to a layout node; none is, as no layout tree is built here. */
    public boolean isAttached;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onAttached() {
    }

    public void onDetached() {
    }

    public boolean isRemovable() {
        return true;
    }

    public void attachListener() {
    }

    public void detachListener() {
    }

    public boolean getShouldAutoInvalidate() {
        return true;
    }
}
