package unnamed

/*
 * Stands in for Compose foundation's DelegatableNode.scrollIntoView (BringIntoView) under the name
 * this version calls it: asks the node's scrollable parents to show the bounds. The renderer
 * stand-in lays nothing out and has no scrollable parent, so a request from a detached node is
 * dropped and one from an attached node is answered once the bounds are read.
 */
suspend fun deliver(node: ModifierNode, bounds: (() -> Any?)?) {
    if (!node.isAttached) return
    bounds?.invoke()
}
