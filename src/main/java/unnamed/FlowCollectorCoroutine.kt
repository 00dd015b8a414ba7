package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The push tag mirror of the repository (ServiceComponent.createRepository): SuspendDispatch kind
 * 11 launches one of each kind in its scope, and each follows one entitlement flag of the local
 * store into the push user's tags (kind 0 premium access, 1 the verified purchase) until the scope
 * ends. As a launch block it is the (scope, continuation) function of a suspend lambda.
 */
class FlowCollectorCoroutine(
    private val kind: Byte,
    private val owner: CacheStorage,
) : Function2<Any?, Any?, Any?> {
    constructor(owner: CacheStorage, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) : this(kind, owner)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = p2 as Continuation<Unit>
        val body: suspend () -> Unit = { this@FlowCollectorCoroutine.invoke() }
        return body.startCoroutineUninterceptedOrReturn(completion)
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
