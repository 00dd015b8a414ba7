package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Stand-in for Compose foundation's {@code OffsetNode} (behind {@link OffsetElement}): measures
 * the content as it is and places it moved by the offsets (mirrored in right-to-left layouts).
 */
class OffsetNode : Modifier.Node(), LayoutModifierNode {
    var xOffset: Dp = 0.dp
    var yOffset: Dp = 0.dp

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            // Always mirrored; Compose's OffsetNode skips mirroring when rtlAware is false.
            placeable.placeRelative(xOffset.roundToPx(), yOffset.roundToPx())
        }
    }
}
