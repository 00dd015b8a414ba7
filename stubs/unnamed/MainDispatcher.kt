package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking as runBlockingIn

/** Stands in for kotlinx.coroutines.Dispatchers.Main (the Android main-thread dispatcher) under this version's names. */
object MainDispatcher {
    @JvmField
    val INSTANCE: MainCoroutineDispatcher = Dispatchers.Main

    @JvmField
    val main: MainCoroutineDispatcher = Dispatchers.Main

    @JvmField
    val DEFAULT: MainCoroutineDispatcher = Dispatchers.Main

    @JvmField
    val IMMEDIATE: MainCoroutineDispatcher = Dispatchers.Main.immediate
}

/** launch under the name MessageEncoder uses; see CoroutineBuilders.launch. */
object JobLauncher {
    @JvmStatic
    fun start(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<Any?, Any?, Any?>,
        defaults: Int,
    ): Job = CoroutineBuilders.launch(scope, context, start, block, defaults)
}

/** runBlocking with a suspend lambda object of (scope, continuation). */
object CoroutineRunner {
    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
        runBlockingIn(context) {
            suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(this, continuation) }
        }
}

/** Flow.collect(collector) from a hand-written frame. */
object SharedEventFlow {
    @JvmStatic
    fun collect(flow: Flow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as Continuation<Unit>
        val block: suspend () -> Unit = { flow.collect(collector) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}

/** Stands in for kotlinx.coroutines.flow.EmptyFlow: a flow that completes at once. */
class EmptyFlow private constructor() : Flow<Nothing> {
    override suspend fun collect(collector: FlowCollector<Nothing>) = Unit

    companion object {
        @JvmField
        val INSTANCE = EmptyFlow()
    }
}

/** receiveAsFlow under the name HomeViewModel uses. */
typealias ReceiveFlow = EventChannelWrapper

/** Channel(capacity, …) under the name RequestBuilder uses; see ChannelFactory. */
object CoroutineUtil {
    @JvmStatic
    fun createChannel(capacity: Int, defaults: Int, onUndeliveredElement: ((Any?) -> Unit)?): Channel<Any?> =
        ChannelFactory.create(capacity, defaults, onUndeliveredElement)
}
