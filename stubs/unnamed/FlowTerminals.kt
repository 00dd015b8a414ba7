package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

/*
 * Stand-ins for kotlinx.coroutines functions under the holder names this version's frames use.
 * A frame written by hand calls a suspend function with its own continuation as the last argument
 * and gets back the value or COROUTINE_SUSPENDED; those forms start the real function with that
 * continuation. A suspend lambda object is a FunctionN whose last argument is the continuation.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> startWith(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

private suspend fun runScopeBlock(block: Function2<Any?, Any?, Any?>, scope: CoroutineScope): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(scope, continuation) }

/** Flow.first() from a hand-written frame. */
object FlowTerminals {
    @JvmStatic
    fun first(flow: Flow<*>, continuation: Continuation<*>): Any? = startWith(continuation) { flow.first() }
}

/** Flow.first() from a hand-written frame, under another name. */
object FlowReads {
    @JvmStatic
    fun firstValue(flow: Flow<*>, continuation: Continuation<*>): Any? = startWith(continuation) { flow.first() }
}

/** Flow.first() from suspend code. */
object FlowReader {
    suspend fun firstValue(flow: Flow<*>): Any? = flow.first()
}

/** Flow.first() from suspend code. */
object FlowUtil {
    suspend fun first(flow: Flow<*>): Any? = flow.first()
}

/** Flow operators from suspend code. */
object FlowOps {
    suspend fun firstValue(flow: Flow<*>): Any? = flow.first()

    @JvmStatic
    fun distinctUntilChanged(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}

/** kotlinx combine of three flows with a suspend transform object of (a, b, c, continuation). */
object FlowCombiners {
    @JvmStatic
    fun combine(
        first: Flow<Any?>,
        second: Flow<Any?>,
        third: Flow<Any?>,
        transform: Function4<Any?, Any?, Any?, Any?, Any?>,
    ): Flow<Any?> = combine(first, second, third) { a, b, c ->
        suspendCoroutineUninterceptedOrReturn { continuation -> transform.invoke(a, b, c, continuation) }
    }
}

/** delay, awaitCancellation and coroutineScope from a hand-written frame, and a scope for a context. */
object CoroutineSupport {
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? = startWith(continuation) { delay(timeMillis) }

    @JvmStatic
    fun awaitCancellation(continuation: Continuation<*>): Any? = startWith(continuation) { awaitCancellation() }

    @JvmStatic
    fun coroutineScope(block: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? =
        startWith(continuation) { coroutineScope { runScopeBlock(block, this) } }

    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/** delay from a hand-written frame, under another name. */
object CoroutineDelays {
    @JvmStatic
    fun delayFor(timeMillis: Long, continuation: Continuation<*>): Any? = startWith(continuation) { delay(timeMillis) }
}

/** withTimeout from a hand-written frame. */
object CoroutineTimeouts {
    @JvmStatic
    fun withTimeout(timeMillis: Long, block: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? =
        startWith(continuation) { withTimeout(timeMillis) { runScopeBlock(block, this) } }
}

/** SendChannel.send from a hand-written frame. */
object CoroutineHelpers {
    @JvmStatic
    fun send(channel: SendChannel<Any?>, element: Any?, continuation: Continuation<*>): Any? =
        startWith(continuation) { channel.send(element) }

    /** The frame clock of a coroutine context (Compose's MonotonicFrameClock, or the default one). */
    @JvmStatic
    fun frameClock(context: CoroutineContext): FrameClockRef = FrameClockRef(context)
}

/** The suspension marker under another name. */
typealias CoroutineSignals = CoroutineSingletons

/** Dispatchers under the names this version uses. */
object IoDispatchers {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}

object IoDispatcher {
    @JvmField
    val INSTANCE: CoroutineDispatcher = Dispatchers.IO
}

object Dispatchers2 {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val empty: CoroutineContext = EmptyCoroutineContext
}

object DispatcherContexts {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default
}

/** Flow.first() from suspend code, under another name. */
object FlowUtils {
    suspend fun first(flow: Flow<*>): Any? = flow.first()

    /** Whether the VPN status is the connected one. */
    @JvmStatic
    fun isConnected(status: ConnectionStatus): Boolean = status is ConnectedStatus

    /** Whether the controller's tunnel is connected now. */
    @JvmStatic
    fun isVpnConnected(vpn: VpnController): Boolean = vpn.stateFlow.value == ConnectionState.CONNECTED
}
