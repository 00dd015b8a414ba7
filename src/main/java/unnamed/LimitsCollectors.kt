package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/*
 * The collectors and steps [ServiceRunnerCoroutine] runs for the free-tier limits of a
 * [VpnLimitsManager].
 */

/** Premium access as it changes, from the first known entitlement on. */
internal fun observe(store: LocalStore): Flow<Boolean> = LocalStoreExt.flagFlow(store).distinctUntilChanged()

/**
 * Suspends until the flow completes or the collecting coroutine is cancelled.
 */
internal suspend fun <T> collectFlow(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)

/**
 * Follows premium access: a free account reads its limits from the server; an account that turns
 * premium stops observing the free limits (and the session they meter). isFirst is set until the
 * first value, when there is nothing to stop yet.
 */
internal class FirstEmissionCollector(
    private val isFirst: Ref.BooleanRef,
    private val owner: VpnLimitsManager,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Read before clearing, so only the first value ever sees first = true.
        val first = isFirst.element
        isFirst.element = false
        if (value) {
            AppLogger.logInfo("premium access (first=$first)")
            // On the first value nothing has been started yet, so there is nothing to stop.
            if (!first) owner.stopObservingFreeLimits()
        } else {
            AppLogger.logInfo("free access (first=$first) -> retrieve limits")
            // Every free value reads with force = true, the first one included. Entitlement
            // updates of kind 5 pass force = false instead.
            owner.retrieveLimits(force = true, sinceMs = null)
        }
    }
}

/**
 * The limits' collectors, by kind: 0 keeps each sample of the pending usage on the device; 1 stops
 * the free session once the free time or traffic is used up; 5 follows the entitlement's updates.
 */
internal class LimitsCollector(
    private val owner: VpnLimitsManager,
    private val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any kind not listed throws IllegalStateException from error().
        when (kind.toInt()) {
            0 -> owner.persistPendingUsage()
            1 -> {
                // Kind 1 must be fed VpnLimitCheckState values, or the cast throws.
                val status = value as VpnLimitCheckState
                if (!status.isFullyAvailable) {
                    AppLogger.logInfo("free limit reached: $status -> stop")
                    owner.stopObservingFreeLimits()
                }
            }
            5 -> {
                // An entitlement update: premium access ends the watch on the free limits; a free
                // account has its limits read again.
                if (LocalStoreExt.flagOf(value as Snapshot?) == true) {
                    owner.stopObservingFreeLimits()
                } else {
                    owner.retrieveLimits(force = false, sinceMs = null)
                }
            }
            else -> error("No limits collector of kind $kind")
        }
    }
}

/** What a start-up step reloads before the limits follow the entitlement: [target] is refreshed. */
internal class RefreshTarget(@JvmField val target: Refreshable)

/** The step a usage report runs on each sample (kind 21): sends the pending usage to the server. */
internal class ManagerAction(
    private val owner: VpnLimitsManager,
    private val kind: Byte,
) : ServiceInvocation {
    override suspend fun run() {
        when (kind.toInt()) {
            // Any kind other than 21 throws IllegalStateException.
            21 -> owner.saveVpnUsageData()
            else -> error("No manager action of kind $kind")
        }
    }
}
