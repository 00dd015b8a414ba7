package unnamed

/**
 * Stands in for Compose's press indication node (the default indication instance) under this
 * version's name: [isActive] is whether a press is shown, and [invalidate] asks for a redraw
 * (DrawModifierNode.invalidateDraw). Nothing is drawn here; the redraws asked for are counted.
 */
open class ProgressHolder {
    @JvmField
    var isActive: Boolean = false

    @JvmField
    var drawRequests: Int = 0
}

/** Stands in for invalidateDraw(node): the node is to be drawn again. */
fun invalidate(node: ProgressHolder) {
    node.drawRequests++
}
