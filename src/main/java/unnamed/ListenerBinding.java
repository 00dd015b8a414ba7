/*
 * Modifier node that registers itself in its owner broadcaster's listener collection on attach and
 * removes itself on detach.
 */
package unnamed;

public final class ListenerBinding extends ModifierNode {
    public ListenerBroadcaster owner;

    @Override
    public final boolean isRemovable() {
        return false;
    }

    @Override
    public final void attachListener() {
        // Removing before adding keeps repeated attach calls from leaving more than one entry for
        // this node. A null owner does nothing.
        ListenerBroadcaster listenerBroadcaster = owner;
        if (listenerBroadcaster != null) {
            listenerBroadcaster.listeners.remove(this);
        }
        if (listenerBroadcaster != null) {
            listenerBroadcaster.listeners.add(this);
        }
        owner = listenerBroadcaster;
    }

    @Override
    public final void detachListener() {
        // The owner reference is kept, so a later attach registers this node with the same
        // broadcaster again.
        ListenerBroadcaster listenerBroadcaster = owner;
        if (listenerBroadcaster != null) {
            listenerBroadcaster.listeners.remove(this);
        }
    }
}
