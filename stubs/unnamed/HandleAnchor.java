package unnamed;

/**
 * Stands in for Compose's SelectionHandleAnchor: which side of the handle sits on its position.
 */
public enum HandleAnchor {
    Left,
    Middle,
    Right
}
