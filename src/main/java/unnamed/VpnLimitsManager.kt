/*
 * Keeps the free VPN tier's server limits and this device's unreported usage in one MeteredUsage
 * state flow. Confirmed usage and caps come from the server. Pending usage grows locally, is
 * stored under a settings key and is later reported back. Server reads and usage reports both take
 * retrieveMutex. A failed read or report enqueues a unique WorkManager job, whose worker calls
 * back into refresh, reportUsage or resetState. At start the stored pending usage is merged in and
 * the limits are read. The free-tier status derived from the state then drives observing the VPN
 * state and starting or stopping per-connection session jobs.
 */
package unnamed

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.milator.android.worker.limit.refresh.VpnLimitsDailyRefreshWorker
import com.milator.android.worker.limit.report.VpnUsageReportWorker
import com.milator.android.worker.limit.retrieve.VpnLimitsRetrieveWorker
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * vpnUsageApi supplies the server fetch, the usage report and the stored fallback limits, and
 * usageDatabase holds the pending-usage record. The providers are resolved only when a job is
 * enqueued or the VPN state is observed.
 */
@OptIn(FlowPreview::class)
internal class VpnLimitsManager(
    @JvmField internal val scope: CoroutineScope,
    internal val storage: LocalStore,
    private val vpnUsageApi: MeteringStore,
    private val usageDatabase: AppSettingsStore,
    private val reportIntervalSource: RemoteConfigRepository,
    private val vpnStatusProvider: Provider<VpnTrafficMonitor>,
    private val sessionProvider: Provider<UsageReportScheduler>,
    private val appContextProvider: Provider<LimitsWorkScheduler>,
    private val maxAgeProvider: Provider<*>,
) : ConnectionHandle, VpnLimitsSource, AccessStatusStore {
    /**
     * All read and report timestamps come from this one function, so readAtMs and the "now" passed
     * to isReadDue are on the same wall-clock scale.
     */
    private val clock: () -> Long = System::currentTimeMillis

    /**
     * readAtMs starts at 0, which isReadDue treats as never read, so the first ensureFreshLimits
     * call on a limited entitlement always fetches.
     */
    internal val limitsState = MutableStateFlow(
        MeteredUsage(Value.EMPTY, Value.EMPTY, 0L, 0L, 0L)
    )

    init {
        // derived flow that is built but never kept
        limitsState.map { it.confirmed }.distinctUntilChanged()
    }

    /**
     * This becomes true once an update stores a non-zero readAtMs, which a successful fetch or
     * report does. Falling back to stored limits after a failed read passes null and leaves it
     * false.
     */
    @JvmField
    val limitsLoaded = limitsState.map { it.readAtMs != 0L }.distinctUntilChanged()

    /** The limits and usage as they stand (the DI graph combines them into the app's state). */
    @JvmField
    val limits: StateFlow<MeteredUsage> = limitsState.asStateFlow()

    /**
     * Set true after a successful fetch or report, and also after the stored-limits fallback, so
     * it can be true while limitsLoaded is still false.
     */
    private val limitsLoadedState = MutableStateFlow(false)
    private val limitsAvailable: StateFlow<Boolean> = limitsLoadedState

    /**
     * Guards vpnSessionJob so that concurrent starts create a single session and a stop always
     * sees the job a start created.
     */
    private val vpnSessionMutex = Mutex()

    @Volatile
    @JvmField internal var trafficCollectionAllowed: Boolean = true
    /**
     * Emits only when the VpnLimitCheckState value changes, so added pending bytes produce a new
     * status only when they change the derived state, for example when a cap is crossed.
     */
    internal val freeVpnStatusFlow = limitsState.map { it.freeVpnStatus() }.distinctUntilChanged()
    private val usageSampleFlow = limitsState.map { it.pending }.distinctUntilChanged()
    /**
     * Emits at most the latest pending value once per 20-second period, however often traffic is
     * added.
     */
    internal val sampledUsage = usageSampleFlow.sample(USAGE_SAMPLE_PERIOD)

    /**
     * Parent of the session's three child coroutines, so cancelling it cancels all of them; it is
     * non-null only while a session runs.
     */
    private var vpnSessionJob: Job? = null
    @Volatile
    private var trafficCollectionJob: Job? = null

    private val pendingUsageMutex = Mutex()

    /**
     * Read without the lock as a fast path and read again inside pendingUsageMutex, so the stored
     * record is merged into the state only once.
     */
    @Volatile
    private var pendingUsageLoaded = false

    private val retrieveMutex = Mutex()
    /**
     * Incremented after each fetch under retrieveMutex. A caller records it before waiting for the
     * lock; a changed value means another read finished in the meantime, and lastReadSucceeded
     * gives that read's outcome.
     */
    @Volatile private var readGeneration: Int = 0
    @Volatile private var lastReadSucceeded: Boolean = false

    private val observeMutex = Mutex()

    /**
     * Once the server has answered a fetch or report, a later failed fetch no longer overwrites
     * the state with the stored limits.
     */
    @Volatile
    private var usageReported: Boolean = false

    private var limitsObserveJob: Job? = null

    /** The start-up step's reload: the limits read again from the server before they follow the entitlement. */
    internal val config = RefreshTarget(object : Refreshable {
        override suspend fun refresh() {
            // A null sinceMs skips the age and generation checks, so this path always fetches
            // unless the entitlement is unlimited.
            retrieveLimits(force = true, sinceMs = null)
        }
    })

    /** The entitlement store whose updates the limits follow. */
    internal fun limits(): LocalStore = storage

    init {
        AppLogger.logInfo("init")
        // This runs concurrently with the start below. retrieveLimits also calls loadPendingUsage,
        // and the mutex plus flag add the stored value only once whichever call gets there first.
        scope.launch {
            loadPendingUsage()
        }
        // The manager's start: the limits are read from the server (a failed read is retried by
        // the retrieve worker), then follow the entitlement (CoroutineStateMachine case 4).
        CoroutineLaunch.launch(scope, null, null, CoroutineStateMachine(this, null, 4), 3)
    }

    /**
     * Replaces the confirmed usage and both caps but keeps pending. A null atMs keeps the previous
     * readAtMs, so fallback limits are never counted as a fresh read.
     */
    private fun updateLimits(
        data: FreeVpnLimitsData,
        atMs: Long?
    ): Unit {
        limitsState.update { cur ->
            cur.copy(
                used = Value(data.connectionTimeSecondsUsed, data.trafficBytesUsed),
                timeLimitSeconds = data.connectionTimeSecondsLimit,
                trafficLimitBytes = data.trafficBytesLimit,
                readAtMs = atMs ?: cur.readAtMs
            )
        }
    }

    internal fun scheduleDailyRefresh(): Unit {
        val appCtx = appContextProvider.get()
        val ctx = appCtx.context
        if (vpnUsageApi.isStoreOnDevice()) {
            val untilNextDayMs = millisUntilNextDay()
            // At 22:00 local time untilNextDayMs is 7,200,000, so the job fires two hours plus
            // DAILY_REFRESH_OFFSET from now.
            val delayMs = LimitsWorkScheduler.DAILY_REFRESH_OFFSET.inWholeMilliseconds + untilNextDayMs
            AppLogger.logInfo("daily limits refresh armed in ${delayMs.milliseconds}")
            val req = OneTimeWorkRequest.Builder(VpnLimitsDailyRefreshWorker::class.java)
                .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
                .build()

            // REPLACE means re-arming drops any queued daily refresh, so at most one is pending
            // under this unique name; when the store is not on the device the job is cancelled
            // instead.
            WorkManager.getInstance(ctx)
                .enqueueUniqueWork("vpn_limits_daily_refresh", ExistingWorkPolicy.REPLACE, req)
        } else WorkManager.getInstance(ctx).cancelUniqueWork("vpn_limits_daily_refresh")
    }

    
    /**
     * The VPN connected on the free tier: the session's job reports the pending usage at each
     * sample (ServiceRunnerCoroutine mode 2), keeps it on the device (3) and stops at the free
     * limit (4); stopVpnSession reports the rest when the VPN leaves CONNECTED.
     */
    internal suspend fun startVpnSession(): Unit {
        vpnSessionMutex.withLock {
            // A second start during a session is a no-op.
            if (vpnSessionJob != null) return@withLock
            AppLogger.logInfo("startVpnSession")
            vpnSessionJob = scope.launch {
                // The three modes run as children of vpnSessionJob, each in its own coroutine, so
                // one suspending does not block the others.
                for (mode in 2..4) launch { ServiceRunnerCoroutine(this@VpnLimitsManager, mode.toByte())() }
            }
        }
    }

    internal suspend fun stopVpnSession(): Unit {
        vpnSessionMutex.withLock {
            vpnSessionJob?.let { job ->
                AppLogger.logInfo("vpnSessionJob cancel; isActive?=${job.isActive}")
                // Clearing the field first lets a new session start at once. The save is launched
                // on scope rather than inside the cancelled job, so the final report is not
                // cancelled with the session.
                vpnSessionJob = null
                scope.launch { saveVpnUsageData() }
                job.cancel()
            }
        }
    }

    internal suspend fun checkFreeVpnExpiry(): Unit {
        // freeVpnStatusFlow is derived from a StateFlow, so first() returns the current status
        // without waiting.
        val remaining = freeVpnStatusFlow.first()

        AppLogger.logInfo(remaining.toString())
        if (!remaining.isFullyAvailable) {
            AppLogger.logInfo("freeVpn expired")
        } else {
            // Observation of the VPN state starts only while the free tier is still fully
            // available; an expired tier is just logged.
            observeFreeLimits()
        }
    }

    internal suspend fun scheduleUsageReport(
        onSample: ServiceInvocation
    ): Unit {
        // reportIntervalMillis always yields USAGE_SAMPLE_PERIOD, which is 20,000 ms.
        val reportInterval = reportIntervalSource.getFreeVpnLimitation().reportIntervalMillis
        AppLogger.logInfo("report interval: $reportInterval")
        // collect does not return on its own; onSample runs at most once per interval while
        // pending usage keeps changing, until the caller's coroutine is cancelled.
        usageSampleFlow.sample(reportInterval).collect {
            onSample.run()
        }

    }

    /**
     * The stored value is added to the in-memory pending value rather than replacing it, because
     * traffic may have been counted before the load. For example, 0 s/500 B in memory plus 60
     * s/1000 B stored gives 60 s/1500 B.
     */
    private suspend fun loadPendingUsage(): Unit {
        if (pendingUsageLoaded) return
        pendingUsageMutex.withLock {
            if (pendingUsageLoaded) return@withLock
            val result: Result<Value> =
                try {
                    Result.success(usageDatabase.read(AppSettingsStore.PENDING_USAGE_KEY))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.failure(e)
                }
            result.fold(
                onSuccess = { loaded ->
                    AppLogger.logInfo("pending usage loaded: ${formatUsage(loaded)}")
                    limitsState.update { cur ->
                        cur.copy(
                            pending = Value(
                                cur.pending.timeSeconds + loaded.timeSeconds,
                                cur.pending.trafficBytes + loaded.trafficBytes
                            )
                        )
                    }
                    pendingUsageLoaded = true
                },
                onFailure = { AppLogger.logError(it, "could not read pending usage, will retry") }
            )
        }
    }

    internal suspend fun observeFreeLimits(): Unit {
        observeMutex.withLock {
            // At most one observer exists, and none is started for an unlimited entitlement.
            if (limitsObserveJob != null) {
                AppLogger.logInfo("limitsObserveJob already exists")
                return@withLock
            } else if (isUnlimited(storage)) {
                AppLogger.logInfo("unlimited -> nothing to observe")
                return@withLock
            }
            AppLogger.logInfo("observeFreeLimits")
            val job = scope.launch {
                observeFreeTrafficLimit()
            }
            job.invokeOnCompletion { }
            limitsObserveJob = job
        }
    }

    /**
     * The call ends only when limitsObserveJob is cancelled, since collect on the VPN state flow
     * does not complete by itself.
     */
    internal suspend fun observeFreeTrafficLimit(): Nothing {
        AppLogger.logInfo("observeFreeTrafficLimit")
        var lastState: Any? = null
        vpnStatusProvider
            .get()
            .stateFlow.collect { vpnState ->
                lastState = vpnState
                // Each state starts or ends the free session (SwitchingCollector kind 19).
                SwitchingCollector(this, scope, 19).emit(vpnState)
            }
    }

    suspend fun persistPendingUsage(): Unit {
        // Writing before the load would replace the stored record with an in-memory value that
        // lacks the stored part, losing that usage.
        if (!pendingUsageLoaded) {
            AppLogger.logWarn("pending usage not loaded yet -> not overwriting the stored record")
            return
        }
        val result: Result<Unit> =
            try {
                val pending = limitsState.value.pending
                usageDatabase.write(AppSettingsStore.PENDING_USAGE_KEY, pending)
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
        // A failed write is only logged; callers carry on, and the previous stored record stays as
        // it was.
        result.onFailure { AppLogger.logError(it, "could not persist pending usage") }
    }

    internal suspend fun onDayBoundary(): Unit {
        if (!vpnUsageApi.isStoreOnDevice()) {
            AppLogger.logInfo("day boundary: store is not on the device -> nothing to do")
            return
        }
        // With Duration.ZERO, isReadDue is true for any non-negative elapsed time, so a fetch is
        // attempted; the daily job is then re-armed for the next midnight.
        val current = ensureFreshLimits(Duration.ZERO)
        AppLogger.logInfo("day boundary: isCurrent=$current")
        scheduleDailyRefresh()
    }

    /** The free tier's status, which the access check reads (AppAccessManager). */
    override val status: kotlinx.coroutines.flow.Flow<AccessStatus> get() = freeVpnStatusFlow

    override suspend fun refresh(maxAge: Duration): Boolean = ensureFreshLimits(maxAge)

    suspend fun ensureFreshLimits(maxAge: Duration): Boolean {
        // Unlimited entitlements count as fresh without any read.
        if (isUnlimited(storage)) return true
        val s = maxAge.inWholeMilliseconds
        // With maxAge 5 minutes (300,000 ms), readAtMs 1,000,000 and now 1,200,000, the age is
        // 200,000, so no read is due and only the expiry check runs.
        return if (isReadDue(limitsState.value.readAtMs, clock(), s)) {
            AppLogger.logInfo("limits are due a read (maxAge=$maxAge) -> retrieve")
            // sinceMs carries the same age so retrieveLimits checks it again under the lock, after
            // any concurrent read has finished.
            retrieveLimits(force = true, sinceMs = s)
        } else {
            checkFreeVpnExpiry()
            true
        }
    }

    internal suspend fun retrieveLimits(
        force: Boolean,
        sinceMs: Long?,
    ): Boolean {
        if (isUnlimited(storage)) return true
        AppLogger.logInfo("retrieveLimits")
        loadPendingUsage()
        var ok = true
        var result: Result<FreeVpnLimitsData>? = null
        // This is read before taking the lock, so a read that completes while this call waits is
        // detected below.
        val gen = readGeneration
        retrieveMutex.withLock {
            if (sinceMs != null) {
                if (readGeneration != gen) {
                    AppLogger.logInfo("a read finished while waiting -> its answer stands")
                    // The waiting caller reuses the other read's outcome instead of sending a
                    // second request.
                    ok = lastReadSucceeded
                    return@withLock
                }
                if (!isReadDue(limitsState.value.readAtMs, clock(), sinceMs)) {
                    AppLogger.logInfo("limits are current -> nothing to read")
                    return@withLock
                }
            }
            // The request's start time becomes readAtMs, so the limits' age is counted from when
            // the request began.
            val fetchStartedMs = clock()
            val o = vpnUsageApi.fetch()
            o
                .onSuccess { remaining ->
                    updateLimits(remaining, fetchStartedMs)
                    usageReported = true
                    limitsLoadedState.value = true

                    val timeSecondsUsage = limitsState.value.timeUsage
                    val trafficBytesUsage = limitsState.value.trafficUsage
                    AppLogger.logInfo("success: time$timeSecondsUsage, traffic$trafficBytesUsage")
                }
                .onFailure { e ->
                    AppLogger.logError(e, "retrieveLimits failed")
                    // The stored limits are used only until the server has answered once, so an
                    // earlier server value is never replaced by stored data.
                    if (!usageReported) {
                        updateLimits(vpnUsageApi.loadStoredLimits(), null)
                        limitsLoadedState.value = true
                    }
                }
            result = o
            readGeneration++
            lastReadSucceeded = o.isSuccess
        }
        // result stays null when the call returned early inside the lock, so neither scheduling
        // happens then.
        result?.let { fetched ->
            if (fetched.isSuccess) {
                scheduleDailyRefresh()
            } else if (force) {
                val scheduler = appContextProvider.get()
                val req = OneTimeWorkRequest.Builder(VpnLimitsRetrieveWorker::class.java)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setInitialDelay(2L, TimeUnit.SECONDS)
                    .build()
                WorkManager.getInstance(scheduler.context)
                    .enqueueUniqueWork("vpn_limits_retrieve", ExistingWorkPolicy.KEEP, req)
            }
        }
        if (!isUnlimited(storage)) {
            checkFreeVpnExpiry()
        }
        // With no fetch, ok is true when the limits were current, or the other read's outcome when
        // one finished while this call waited.
        return result?.isSuccess ?: ok
    }

    internal suspend fun saveVpnUsageData(): Boolean {
        loadPendingUsage()
        var ok = true
        // Taking retrieveMutex keeps a report from interleaving with a fetch, since both rewrite
        // the used values and readAtMs.
        retrieveMutex.withLock {
            val s = limitsState.value
            val pending = s.pending
            if (pending.timeSeconds == 0L &&
                pending.trafficBytes == 0L
            ) {
                AppLogger.logInfo("saveVpnUsageData: nothing pending")
                ok = true
                return@withLock
            }
            AppLogger.logInfo("saveVpnUsageData: ${formatUsage(pending)}")
            // NonCancellable lets a report launched as a session ends finish and apply its state
            // update even if the caller is cancelled.
            ok = withContext(NonCancellable) { reportUsageDelta(pending) }
        }
        return ok
    }

    internal suspend fun reportUsageDelta(
        reported: Value
    ): Boolean {
        // Storing the pending value before sending means the usage survives the process ending
        // while the request is out.
        persistPendingUsage()
        val fetchStartedMs = clock()
        // Counted before the request, so failed attempts are included.
        requestCount++
        val o = vpnUsageApi.report(reported)
        o.fold(
            onSuccess = { remaining ->
                AppLogger.logInfo(
                    "saveVpnUsageData success: UsedVpnLimitData(" +
                        "${remaining.connectionTimeSecondsUsed.seconds}, " +
                        "${formatBytes(remaining.trafficBytesUsed.coerceAtLeast(0L))})"
                )
                limitsState.update { cur ->
                    MeteredUsage(
                        Value(remaining.connectionTimeSecondsUsed, remaining.trafficBytesUsed),
                        Value(
                            (cur.pending.timeSeconds - reported.timeSeconds).coerceAtLeast(0L),
                            (cur.pending.trafficBytes - reported.trafficBytes).coerceAtLeast(0L)
                        ),
                        remaining.connectionTimeSecondsLimit,
                        remaining.trafficBytesLimit,
                        fetchStartedMs
                    )
                }
                usageReported = true
                limitsLoadedState.value = true
                persistPendingUsage()
            },
            onFailure = { e ->
                AppLogger.logError(e, "saveVpnUsageData failed, retry with worker")
                val scheduler = sessionProvider.get()
                val req = OneTimeWorkRequest.Builder(VpnUsageReportWorker::class.java)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setInitialDelay(3L, TimeUnit.SECONDS)
                    .build()
                WorkManager.getInstance(scheduler.context)
                    .enqueueUniqueWork("vpn_usage_report", ExistingWorkPolicy.KEEP, req)
            }
        )
        return o.isSuccess
    }

    internal fun setTrafficCollectionAllowed(value: Boolean): Unit {
        AppLogger.logInfo("setTrafficCollectionAllowed: $value")
        // Disabling cancels the running job; enabling does nothing while a job is active and
        // otherwise launches a new one that stores the pending usage.
        val existing = trafficCollectionJob
        if (!value) {
            existing?.cancel()
            trafficCollectionJob = null
            trafficCollectionAllowed = false
            AppLogger.logInfo("isAllowTrafficCollection=false")
            return
        }
        if (existing?.isActive == true) return
        trafficCollectionJob =
            scope.launch {
                persistPendingUsage()
            }
    }

    /**
     * Switches the counting of VPN traffic toward the free limits on or off (the speed test's
     * own traffic is not counted).
     */
    fun setActive(active: Boolean) = setTrafficCollectionAllowed(active)

    internal suspend fun stopObservingFreeLimits(): Unit {
        AppLogger.logInfo("stopObservingFreeLimits")
        // Same pattern as stopVpnSession: clear the field, launch the save on scope, then cancel.
        // The session is stopped after observeMutex is released, so the two locks are never held
        // together.
        observeMutex.withLock {
            limitsObserveJob?.let { job ->
                limitsObserveJob = null
                scope.launch { saveVpnUsageData() }
                job.cancel()
            }
        }
        stopVpnSession()
    }

    /** The daily refresh worker's step: the day has turned. */
    override suspend fun resetState() {
        // Arms nothing when the store is not on the device; otherwise it reads the limits and
        // re-arms the daily job.
        onDayBoundary()
    }

    /** The usage report worker's step: sends the usage not reported yet; a failed send retries. */
    override suspend fun reportUsage(): ListenableWorker.Result =
        if (saveVpnUsageData()) ListenableWorker.Result.success() else ListenableWorker.Result.retry()

    /** The retrieve worker's step: reads the limits from the server now; a failed read retries. */
    override suspend fun refresh(): ListenableWorker.Result =
        if (retrieveLimits(force = false, sinceMs = null)) ListenableWorker.Result.success() else ListenableWorker.Result.retry()

    companion object {
        /** How many usage reports were sent to the server (the save request logs it). */
        @JvmField
        @Volatile
        var requestCount: Int = 0

        val ONE_SECOND = 1.seconds
        val SIX_SECONDS = 6.seconds
        // Used both for sampledUsage and as the usage report interval.
        val USAGE_SAMPLE_PERIOD = 20.seconds
    }

}

/** A step the usage report runs each time a sample of the pending usage is taken. */
fun interface ServiceInvocation {
    suspend fun run()
}

/**
 * Maps MeteredUsage's property names onto the parameter names used in this file, and passes them
 * to the constructor in the order used, pending, time cap, traffic cap, read time.
 */
private fun MeteredUsage.copy(
    used: Value = confirmed,
    pending: Value = this.pending,
    timeLimitSeconds: Long = timeSecondsLimit,
    trafficLimitBytes: Long = trafficBytesLimit,
    readAtMs: Long = this.readAtMs,
): MeteredUsage = MeteredUsage(used, pending, timeLimitSeconds, trafficLimitBytes, readAtMs)

/** Counts [addTraffic] more bytes of VPN traffic as pending usage (not reported yet). */
internal fun MutableStateFlow<MeteredUsage>.addPendingTraffic(addTraffic: Long) {
    // update retries on contention, so concurrent additions are not lost. Only traffic grows here;
    // time stays as it was.
    update { cur -> cur.copy(pending = Value(cur.pending.timeSeconds, cur.pending.trafficBytes + addTraffic)) }
}

/**
 * What is left of the free tier: a cap of 0 is no cap; a capped amount is available while the
 * used (confirmed and pending) amount is below it.
 */
private fun MeteredUsage.freeVpnStatus(): VpnLimitCheckState {
    val time = timeUsage
    val traffic = trafficUsage
    val isTimeLimited = time.limit > 0L
    val isTrafficLimited = traffic.limit > 0L
    return VpnLimitCheckState(
        !isTimeLimited || time.used < time.limit,
        !isTrafficLimited || traffic.used < traffic.limit,
        isTimeLimited,
        isTrafficLimited,
        time.limit,
        traffic.limit,
    )
}

/** The remote config carries no report interval, so the usage is reported at the sample period. */
private val FreeVpnLimitation.reportIntervalMillis: Long
    get() = VpnLimitsManager.USAGE_SAMPLE_PERIOD.inWholeMilliseconds

/** Milliseconds from now to the next local midnight. */
private fun millisUntilNextDay(): Long {
    val zone = java.time.ZoneId.systemDefault()
    val now = java.time.ZonedDateTime.now(zone)
    // atStartOfDay(zone) gives the first valid instant of the next day in the system zone, so a
    // day that does not start at 00:00 is still handled; at 23:30 the result is 1,800,000 ms.
    val nextDay = now.toLocalDate().plusDays(1).atStartOfDay(zone)
    return java.time.Duration.between(now, nextDay).toMillis().coerceAtLeast(0L)
}

/** True when limits read at [readAtMs] (0: never) are older than [maxAgeMs] at [nowMs]. */
private fun isReadDue(readAtMs: Long, nowMs: Long, maxAgeMs: Long): Boolean =
    readAtMs == 0L || nowMs - readAtMs >= maxAgeMs

/**
 * Time is printed as a kotlin Duration, for example 90 seconds as "1m 30s".
 */
private fun formatUsage(usage: Value): String =
    "${usage.timeSeconds.seconds}, ${formatBytes(usage.trafficBytes)}"

