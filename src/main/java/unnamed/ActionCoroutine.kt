package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private class ActionCoroutine(
    private val kind: Byte,
    private val owner: ActionOwner,
) : Function2<Any?, Any?, Any?> {

    /** The launch calls' form: the completion is not kept, the block runs as launched. */
    constructor(owner: ActionOwner, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(kind, owner)

    /** The launch's form (scope, continuation): runs [invoke] below as that continuation's coroutine. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { invoke() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    /**
     * kind picks the job: 0 sends start, 1 sends stop, and any other value watches the connection
     * config.
     */
    suspend fun invoke() {
        when (kind) {
            0.toByte() -> owner.events.send(SignalStart)
            1.toByte() -> owner.events.send(SignalStop)
            else -> {
                val repository = owner.repository
                // The enabled flag is seeded from the current config before collecting, so the
                // collector can compare against it.
                val enabled = MutableFlag(false)
                enabled.value = ConfigManager3.isEnabled(repository.connectionConfig.value)
                repository.connectionConfig.collect(SwitchingCollector(owner, enabled, 2))
            }
        }
    }
}
