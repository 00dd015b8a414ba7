package unnamed

/**
 * Sends one payload to each registered listener in turn.
 */
class ListenerBroadcaster {
    @JvmField
    val listeners = ObserverArray(arrayOfNulls<ListenerBinding>(16))

    suspend fun notifyListeners(payload: Payload) {
        // Only the listeners present when the call starts are notified
        val content = listeners.content
        val size = listeners.size
        // Listeners are called one after another, so a slow deliver holds up the ones after it.
        for (i in 0 until size) {
            val listener = content[i] as ListenerBinding
            deliver(listener) { payload }
        }
    }
}
