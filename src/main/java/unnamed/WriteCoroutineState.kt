package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's listener of push messages (set on the push client and attached to the SDK's
 * received-push dispatcher by the push startup job): each message is written to the message
 * store in the app scope, off the SDK's thread.
 */
class WriteCoroutineState(
    @JvmField val store: MessageStore,
    @JvmField val scope: CoroutineScope,
) : PushMessageListener {
    override fun onMessage(message: PushMessage) {
        // Launch returns at once, so the SDK's thread never waits for the write; a failure goes to
        // the scope.
        scope.launch { store.write(message) }
    }
}
