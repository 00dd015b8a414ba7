package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/**
 * Runs one of several owner tasks picked by mode; any mode outside 0 to 5 falls through to saving
 * usage data.
 */
internal class ServiceRunnerCoroutine(private val owner: VpnLimitsManager, private val mode: Byte) :
    Function2<Any?, Any?, Any?> {

    /** The launch calls' form: the completion is not kept, the block runs as launched. */
    constructor(owner: VpnLimitsManager, completion: kotlin.coroutines.Continuation<*>?, mode: Byte) : this(owner, mode)

    /** The launch's form (scope, continuation): runs [invoke] below as that continuation's coroutine. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { invoke() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    suspend operator fun invoke() {
        when (mode) {
            0.toByte() -> {
                // Flag shared with the collector; starts out set
                val isFirst = Ref.BooleanRef()
                isFirst.element = true
                // The shared flag lets the collector treat only the first storage emission
                // differently, since the same Ref is read and cleared across emissions.
                collectFlow(observe(owner.storage), FirstEmissionCollector(isFirst, owner, null))
            }

            1.toByte() -> {
                owner.stopVpnSession()
            }

            2.toByte() -> {
                owner.scheduleUsageReport(ManagerAction(owner, 21.toByte()))
            }

            3.toByte() -> {
                // Modes 3 and 4 share one collector class, told apart by its byte argument.
                owner.sampledUsage.collect(LimitsCollector(owner, 0.toByte()))
            }

            4.toByte() -> {
                owner.freeVpnStatusFlow.collect(LimitsCollector(owner, 1.toByte()))
            }

            5.toByte() -> {
                owner.observeFreeTrafficLimit()
            }

            else -> {
                owner.saveVpnUsageData()
            }
        }
    }
}
