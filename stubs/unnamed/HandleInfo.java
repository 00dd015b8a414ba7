package unnamed;

/**
 * Stands in for Compose's SelectionHandleInfo: a handle, its position (packed offset), its anchor
 * and whether it is visible.
 */
public final class HandleInfo {
    public final Handle handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public HandleInfo(Handle handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
