package unnamed

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for Compose's SuspendingPointerInputModifierNodeImpl as its handler coroutines
 * ([FlowCollector]) see it: the density and size of the node, the scope its handlers run in, the
 * view configuration it reads, and the handlers waiting for pointer events (pending, guarded by
 * lock).
 */
open class PointerInputNode(
    density: Density,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val viewConfiguration: ViewConfiguration,
) : Density by density {
    /** The node's size in pixels, as last measured. */
    var size: IntSize = IntSize.Zero

    @JvmField
    val lock = Any()

    @JvmField
    val pending = ArrayList<Any?>()
}
