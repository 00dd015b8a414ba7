/*
 * Collects the bodies of many launched coroutines as top-level suspend functions and routes to
 * them from one class by a byte tag. CoroutineStateMachine holds a receiver and a tag, and its
 * two-argument invoke starts the matching case as a coroutine on the continuation it is given. The
 * suspend invoke casts the receiver to the type its case needs, so a receiver of the wrong type
 * fails with ClassCastException. Many cases read some state and then emit one result through the
 * receiver's events, and three of them loop until cancelled. PurchaseLambda and PurchaseFlow build
 * the stream of plans that case ten collects.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.max
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Snaps progress to 0, animates it to 1 over durationMillis, snaps it back and pauses for
 * pauseMillis, forever. Only cancelling the coroutine ends the loop. progress and
 * receiver.progress are the same object, so each snap resets the value that animateTo just drove.
 */
internal suspend fun CoroutineScope.runCaseZero(receiver: PathAnimationState) {
    val progress = receiver.progress
    progress.snapTo(0f)

    while (true) {
        receiver.progress.animateTo(1f, tween(receiver.durationMillis, easing = EasingConstants.c))
        progress.snapTo(0f)
        delay(receiver.pauseMillis)
    }
}

/**
 * Syncs once at once, then once every 10 seconds, so the first sync does not wait for the first
 * delay.
 */
internal suspend fun runCaseOne(receiver: AccessibilityStateSync) {
    receiver.syncAccessibilityState()
    while (true) {
        delay(10.seconds)
        receiver.syncAccessibilityState()
    }
}

/**
 * BillingReady is emitted only after awaitPlans returns, and only once.
 */
internal suspend fun runCaseTwo(receiver: BillingSuspendLambda) {
    receiver.plansState.awaitPlans()
    receiver.events.emit(BillingReady)
}

internal suspend fun runCaseThree(receiver: PriorityHost) {
    // Takes the first value of the flag flow and stops collecting. Priority is emitted only when
    // that value is true, and a false value emits nothing.
    val proUpdate = FlagFlow(receiver.store.data, 2).first()
    if (proUpdate)
        receiver.events.emit(Priority)
}

internal suspend fun runCaseFour(receiver: VpnLimitsManager) {
    (receiver.config.target as Refreshable).refresh()
    // Collecting starts only after refresh returns. Each update is handed to a LimitsCollector
    // bound to the receiver.
    m80.N(receiver.limits().updates(), -1).collect(LimitsCollector(receiver, 5))
}

internal suspend fun runCaseFive(receiver: DetectHost) {
    receiver.preferences.prepare()
    val pending = receiver.session.pending
    // A pending session wins: its state is emitted and the status check is never run.
    if (pending != null) {
        receiver.events.emit(PendingDetectState(pending))
        return
    }
    // Maps the status by ordinal, so the three branches depend on the enum's declaration order. An
    // ordinal past 2 throws NoWhenBranchMatchedException and emits nothing.
    val state = when (receiver.statusRepository.checkStatus().ordinal) {
        0 -> InitialDetectState
        1 -> PrimaryDetectState(receiver.settings)
        2 -> SecondaryDetectState(receiver.settings)
        else -> throw NoWhenBranchMatchedException()
    }
    receiver.events.emit(state)
}

internal suspend fun runCaseSix(receiver: FeatureReportHost): Any? {
    val features = receiver.featureSource.refreshFeatures()
    // Returns whatever logEvent returns, which is the only reason this case has a result type of
    // Any?.
    return receiver.analytics.logEvent("EXAMPLE_ANDROID_APPLICATION", features)
}

internal suspend fun runCaseSeven(receiver: ScreenConfigHost) {
    // Same shape as runCaseEight, but it uses the HOME key and the Home states. A found config
    // carries its value into the ready state.
    val result = receiver.configKeys.observe(ConnectionImpl.HOME)
    val state = when (result) {
        is ScreenConfigFound -> HomeConfigReady(result.value)
        ScreenConfigMissing -> HomeConfigEmpty
    }
    receiver.events.emit(state)
}

internal suspend fun runCaseEight(receiver: ScreenConfigHost) {
    // Mirrors runCaseSeven for the LOCATIONS key.
    val result = receiver.configKeys.observe(ConnectionImpl.LOCATIONS)
    val state = when (result) {
        is ScreenConfigFound -> LocationsConfigReady(result.value)
        ScreenConfigMissing -> LocationsConfigEmpty
    }
    receiver.events.emit(state)
}

internal suspend fun runCaseNine(receiver: FrameEffectNode) {
    // If no update signal is set, this line does not wait.
    receiver.updateSignal?.join()
    // Loops for as long as the coroutine lives; waits a frame before cancelling a pending effect
    while (true) {
        if (receiver.pendingEffect != null) {
            withFrameMillis { }
            // pendingEffect is read again after the frame, so the effect that gets cancelled is
            // whichever one is set at that moment, which may be none.
            receiver.pendingEffect?.cancel()
        } else {
            // Nothing pending: waits a frame so the loop suspends before checking again.
            withFrameMillis { }
        }
        // Each turn ends by waiting on the signal. With no signal, the loop runs once per frame.
        receiver.updateSignal?.join()
    }
}

internal suspend fun runCaseTen(receiver: PaywallViewModel) {
    // refresh completes before the purchase stream is built.
    receiver.refresh()
    val billing = receiver.billing
    val request = receiver.request
    val purchases = billing.purchases
    val source = tq1(PurchaseLambda(billing, request, null, 15), purchases)
    // flowOn moves the upstream work onto Dispatchers.IO. The collector still runs in the caller's
    // context.
    p87.q(PurchaseFlow(source, billing, request, 0))
        .flowOn(Dispatchers.IO)
        .collect(BillingSuspendLambda(receiver, 0))
}

internal suspend fun runCaseEleven(receiver: OptionsHost) {
    // options is read before awaiting plans. An enabled option wins over an accepted policy.
    val options = receiver.options
    receiver.plansState.awaitPlans()
    val state = if (options.enabled) {
        OptionsEnabled
    } else if (receiver.policy.isAccepted()) {
        PolicyAccepted
    } else {
        OptionsPending(options.value)
    }
    receiver.events.emit(state)
}

internal suspend fun runCaseTwelve(receiver: RateUsHost) {
    // The counter is reset before RateUsReset is emitted.
    receiver.preferences.resetRateUsCounter()
    receiver.events.emit(RateUsReset)
}

internal suspend fun runCaseThirteen(receiver: SpeedTestScheduler) {
    AppLog.log("awaiting uncapped access before speedTest")
    r55.y(receiver.uncappedAccess).first { it }
    val result = receiver.speedTestData.focusView()
    AppLog.log("data=$result")
    val now = System.currentTimeMillis()
    val vpnOnCompletedAt = result.vpnOnCompletedAt
    val vpnOffCompletedAt = result.vpnOffCompletedAt
    val isActual = result.validUntil > System.currentTimeMillis()
    val isComplete = vpnOnCompletedAt > 0L && vpnOffCompletedAt > 0L
    // Example: vpnOn=5000 and vpnOff=6000 give lastCompletedAt=6000. If either one is 0, it falls
    // to 0 and the interval check compares now against completeIntervalMillis alone.
    val lastCompletedAt = if (vpnOnCompletedAt > 0L && vpnOffCompletedAt > 0L) max(vpnOnCompletedAt, vpnOffCompletedAt) else 0L
    val isEnoughTimeSinceComplete = now > lastCompletedAt + SpeedTestScheduler.completeIntervalMillis
    AppLog.log("isActual=$isActual, isComplete=$isComplete, isEnoughTimeSinceComplete=$isEnoughTimeSinceComplete")
    // The case returns early when the last run is too recent, or when the data is still valid but
    // incomplete. Otherwise it runs the speed test, and this includes data that is no longer
    // valid.
    if (!isEnoughTimeSinceComplete || !isComplete && isActual) {
        // Still collecting data: start whichever VPN detection has not completed yet
        if (isActual && !isComplete) {
            if (vpnOnCompletedAt <= 0L) {
                AppLog.log("startDetectVpnOn")
                receiver.scope.launch { receiver.detectVpnOn() }
            }
            if (vpnOffCompletedAt <= 0L) {
                AppLog.log("startDetectVpnOff")
                receiver.scope.launch { receiver.detectVpnOff() }
                return
            }
        }
        // This is reached when the data is complete but too recent, or when there is nothing left
        // to start.
        return
    }
    receiver.runSpeedTest()
}

internal suspend fun runCaseFourteen(receiver: SuspendBlockHolder) { receiver.I.invoke(receiver) }

internal suspend fun runCaseFifteen(receiver: UsageTransferHost) {
    // The casts throw if source or target is not the expected type. In that case nothing is
    // written.
    val total = (receiver.source as PreferencesStore).getVpnUsageTotal()
    (receiver.target as ServerSettings).setVpnServer(total)
}

internal suspend fun runCaseSixteen(receiver: TrafficOverHost) {
    // Uses the same ordinal mapping as runCaseFive: values past 2 throw instead of emitting.
    val state = when (receiver.statusRepository.checkLimit(LimitKind.TRAFFIC_OVER).ordinal) {
        0 -> TrafficOverHidden
        1 -> TrafficOverShown
        2 -> TrafficOverBlocked
        else -> throw NoWhenBranchMatchedException()
    }
    receiver.events.emit(state)
}

internal suspend fun runDefaultCase(receiver: DelayedUpdater) {
    // Waits 500 milliseconds, then calls update once with true and null.
    delay(500.milliseconds)
    receiver.update(true, null)
}

/** A view model's event channel takes the cases' emit as a send. */
private suspend fun <E> kotlinx.coroutines.channels.SendChannel<E>.emit(value: E) = send(value)

/**
 * The coroutines above as one suspend block, the form the launch calls take: [tag] picks the case
 * run on [receiver]; any tag past sixteen runs the default case.
 */
class CoroutineStateMachine(
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val tag: Byte,
) : Function2<Any?, Any?, Any?> {

    /** The launch's form (scope, continuation): runs [invoke] below as that continuation's coroutine. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Wraps the suspend invoke so it can be started on the caller's continuation. The call
        // returns the case's result, or the suspension marker if the case suspends.
        val body: suspend () -> Unit = { invoke(scope as CoroutineScope) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    suspend fun invoke(scope: CoroutineScope) {
        // Tags 0 to 16 select a case, and any other value runs the default. Only case zero uses
        // the scope.
        when (tag.toInt()) {
            0 -> scope.runCaseZero(receiver as PathAnimationState)
            1 -> runCaseOne(receiver as AccessibilityStateSync)
            2 -> runCaseTwo(receiver as BillingSuspendLambda)
            3 -> runCaseThree(receiver as PriorityHost)
            4 -> runCaseFour(receiver as VpnLimitsManager)
            5 -> runCaseFive(receiver as DetectHost)
            6 -> runCaseSix(receiver as FeatureReportHost)
            7 -> runCaseSeven(receiver as ScreenConfigHost)
            8 -> runCaseEight(receiver as ScreenConfigHost)
            9 -> runCaseNine(receiver as FrameEffectNode)
            10 -> runCaseTen(receiver as PaywallViewModel)
            11 -> runCaseEleven(receiver as OptionsHost)
            12 -> runCaseTwelve(receiver as RateUsHost)
            13 -> runCaseThirteen(receiver as SpeedTestScheduler)
            14 -> runCaseFourteen(receiver as SuspendBlockHolder)
            15 -> runCaseFifteen(receiver as UsageTransferHost)
            16 -> runCaseSixteen(receiver as TrafficOverHost)
            else -> runDefaultCase(receiver as DelayedUpdater)
        }
    }
}

/** The plans of a products load state, for [request] (tag 15); null while they are not ready. */
class PurchaseLambda(
    private val billing: BillingStore,
    private val request: ProductRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val tag: Int,
) : suspend (PurchaseQuery) -> List<SubscriptionPlan>? {

    /**
     * If no products are cached, an empty list is passed.
     */
    override suspend fun invoke(query: PurchaseQuery): List<SubscriptionPlan>? =
        BillingStore.toPlans(query, request, billing.cachedProducts ?: emptyList())
}

/** The plans of [source] once they are ready (tag 0): the not-ready nulls are left out. */
class PurchaseFlow(
    private val source: kotlinx.coroutines.flow.Flow<List<SubscriptionPlan>?>,
    private val billing: BillingStore,
    private val request: ProductRequest,
    private val tag: Int,
) : kotlinx.coroutines.flow.Flow<List<SubscriptionPlan>> {

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<SubscriptionPlan>>) {
        // Null emissions mean the plans are not ready, and they are dropped. Each non-null list is
        // forwarded in order.
        source.collect { plans ->
            if (plans != null) {
                collector.emit(plans)
            }
        }
    }
}
