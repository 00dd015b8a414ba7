package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidatePlacement
import androidx.compose.ui.unit.Constraints

/**
 * Stands in for Compose's graphics-layer node (BlockGraphicsLayerModifier) under this version's name:
 * it places its content in a layer that [block] sets up (it is handed the layer scope).
 */
class NodeImpl(var block: (Any?) -> Unit) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.placeWithLayer(0, 0, layerBlock = { block(this) }) }
    }
}

/**
 * Stands in for Compose's NodeCoordinator as a layer node reaches it: a new layer block places the
 * node again, so its layer runs that block.
 */
class LayerCoordinator(private val node: LayoutModifierNode) {
    val innerCoordinator: LayerCoordinator? get() = this

    fun updateLayerBlock(block: (Any?) -> Unit, forceUpdate: Boolean) {
        if (node is NodeImpl) node.block = block
        if (node.node.isAttached) node.invalidatePlacement()
    }
}
