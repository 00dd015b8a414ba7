package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for Compose's Modifier.Node as its attach state and coroutine scope are read: events
 * reach a node only while it is attached.
 */
public abstract class AttachedNode {
    public boolean isAttached;

    public abstract CoroutineScope getCoroutineScope();
}
