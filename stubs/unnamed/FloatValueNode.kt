package unnamed

import androidx.compose.ui.Modifier

/**
 * Stand-in for the Compose node behind {@link FloatValueElement}: holds a fraction and its data for
 * the layout that reads them. Nothing is laid out here.
 */
class FloatValueNode : Modifier.Node() {
    var fraction: Float = 0f
    var data: Any? = null
}
