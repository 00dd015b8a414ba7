package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * Stand-in for Compose's {@code PainterNode} (behind {@link PainterElement}): holds the painter
 * and how it is fitted. It measures its content as it is and draws only the content; the painter
 * itself is not rendered here.
 */
class PainterNode : Modifier.Node(), LayoutModifierNode, DrawModifierNode {
    var painter: Painter = ColorPainter(Color.Transparent)
    var sizeToIntrinsics: Boolean = true
    var alignment: BiasAlignment = Alignment.Center as BiasAlignment
    var contentScale: ContentScale = ContentScale.Inside
    var alpha: Float = 1f
    var colorFilter: ColorFilter? = null

    /**
     * Constraints ignore sizeToIntrinsics and contentScale, unlike Compose, which fits them to the
     * painter's intrinsic size.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }

    override fun ContentDrawScope.draw() {
        drawContent()
    }
}
