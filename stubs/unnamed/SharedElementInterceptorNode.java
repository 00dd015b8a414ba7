package unnamed;

import java.util.List;

/**
 * Stands in for the Compose node that animates a shared element's bounds as this version names it:
 * the entries (states) of the element, the bounds animation, and the scope its animations run in.
 * applied is set once the animation spec of the target entry has been looked at.
 */
public final class SharedElementInterceptorNode {
    public boolean applied;
    public final ShapeAnimation animation;
    public final ScopeHandle scopeHandle;
    private final List<SharedElementEntry> entries;

    public SharedElementInterceptorNode(ShapeAnimation animation, ScopeHandle scopeHandle, List<SharedElementEntry> entries) {
        this.animation = animation;
        this.scopeHandle = scopeHandle;
        this.entries = entries;
    }

    public List<SharedElementEntry> items() {
        return entries;
    }
}
