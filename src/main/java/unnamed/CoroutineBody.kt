package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel

/**
 * A suspend block (scope, continuation) of the browser screen and of a file watcher, picked by
 * kind: 20 opens a link target in the browser's tab, 19 notes the address the tab moved to, 25
 * sends one signal on the watcher's channel, waiting for room (the blocking retry of a failed
 * trySend).
 */
class CoroutineBody(
    @JvmField val owner: Any?,
    @JvmField val argument: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    constructor(owner: Any?, continuation: Continuation<*>?, kind: Byte) : this(owner, null, continuation, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        when (kind.toInt()) {
            20 -> (owner as ActionOwner).openUrl((argument as LinkTarget).url)
            19 -> AppLog.logger.debug("tab address=" + argument)
            25 -> channelOf(owner).send(Unit)
            else -> throw IllegalStateException("CoroutineBody has no kind $kind")
        }
        return Unit
    }

    private fun channelOf(source: Any?): SendChannel<Any?> {
        @Suppress("UNCHECKED_CAST")
        return when (source) {
            is SendChannel<*> -> source as SendChannel<Any?>
            is ChannelOwner -> source.channel as SendChannel<Any?>
            else -> throw IllegalArgumentException("No channel to signal on: $source")
        }
    }
}
