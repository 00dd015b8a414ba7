package unnamed

import androidx.compose.ui.Modifier

/**
 * Stands in for a Compose modifier node (under this version's name) that reports a value to its
 * callback: once a value has been delivered the node counts as started, and a new callback is
 * handed the latest value at once (see LambdaNodeElement.update).
 */
class LambdaNode(var callback: (value: Any?) -> Unit) : Modifier.Node() {
    var value: Any? = null
    var started = false

    /** Keeps [newValue] as the latest one and hands it to the callback. */
    fun deliver(newValue: Any?) {
        value = newValue
        started = true
        callback(newValue)
    }
}
