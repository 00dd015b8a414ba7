package unnamed

import androidx.compose.ui.Modifier

/**
 * Stand-in for the Compose node behind {@link ShapeElement}: holds the block that gives its shape.
 * Nothing is drawn here.
 */
class ShapeNode : Modifier.Node() {
    var shape: () -> Unit = {}
}
