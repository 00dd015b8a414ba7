package unnamed

import kotlin.jvm.internal.Ref

/**
 * Runs one of several owner tasks picked by mode; any mode outside 0 to 5 falls through to saving
 * usage data.
 */
internal class ServiceRunnerCoroutine(private val owner: VpnLimitsManager, private val mode: Byte) {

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
