package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private class FlowCollectorCoroutine(
    private val kind: Byte,
    private val owner: CacheStorage,
) : Function2<Any?, Any?, Any?> {

    /** The launch calls' form: the completion is not kept, the block runs as launched. */
    constructor(owner: CacheStorage, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(kind, owner)

    /** The launch's form (scope, continuation): runs [invoke] below as that continuation's coroutine. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { invoke() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    suspend fun invoke() {
        // kind 0 uses builder mode 6 with collector 0; any other kind uses 7 with 1.
        when (kind) {
            0.toByte() -> FlowHelpers.toFlow(
                FlowBuilder(owner.store.entries, 6)
            ).collect(
                CacheCollector(owner, 0)
            )
            else -> FlowHelpers.toFlow(
                FlowBuilder(owner.store.entries, 7)
            ).collect(
                CacheCollector(owner, 1)
            )
        }
    }
}
