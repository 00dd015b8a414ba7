package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/** SendChannel.send from a hand-written frame, continuation first: COROUTINE_SUSPENDED or Unit. */
fun SendChannel<Any?>.send(continuation: Continuation<*>, element: Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    val completion = continuation as Continuation<Any?>
    val block: suspend () -> Any? = { send(element) }
    // Runs on the caller's thread without dispatching first. It returns COROUTINE_SUSPENDED while
    // send waits for room in the buffer.
    return block.startCoroutineUninterceptedOrReturn(completion)
}

/** ReceiveChannel.receive from a hand-written frame: COROUTINE_SUSPENDED or the element. */
fun ReceiveChannel<Any?>.receive(continuation: Continuation<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    val completion = continuation as Continuation<Any?>
    val block: suspend () -> Any? = { receive() }
    // Returns COROUTINE_SUSPENDED while the channel is empty; the frame is resumed later with the
    // element.
    return block.startCoroutineUninterceptedOrReturn(completion)
}

/** Starts a suspend block from a hand-written frame: COROUTINE_SUSPENDED or the block's result. */
fun runSuspending(continuation: Continuation<*>, block: suspend () -> Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    val completion = continuation as Continuation<Any?>
    // The block starts on the caller's thread and returns its result directly when it does not
    // suspend.
    return block.startCoroutineUninterceptedOrReturn(completion)
}
