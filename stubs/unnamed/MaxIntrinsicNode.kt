package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.Modifier

/**
 * Stand-in for Compose foundation's intrinsic-size node (behind {@link MaxIntrinsicElement}): holds
 * which intrinsic size the layout takes. Nothing is laid out here.
 */
class MaxIntrinsicNode : Modifier.Node() {
    var size: IntrinsicSize = IntrinsicSize.Max
    var enforceIntrinsic: Boolean = true
}
