package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density

/**
 * Stand-in for Compose's {@code LayoutIdModifier} node (behind {@link LayoutIdElement}): gives its
 * layout a layout id as parent data, which the parent's measure policy reads.
 */
class LayoutIdNode : Modifier.Node(), ParentDataModifierNode, LayoutIdParentData {
    override var layoutId: Any = ""

    override fun Density.modifyParentData(parentData: Any?): Any? = this@LayoutIdNode
}
