package unnamed

import androidx.compose.ui.Modifier

/**
 * Stand-in for the Compose node behind {@link ActionNodeElement}: holds the action callback.
 */
class ActionNode : Modifier.Node() {
    var callback: Function1<*, *>? = null
}
