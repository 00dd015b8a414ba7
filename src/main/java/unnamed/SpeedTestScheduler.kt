package unnamed

import com.milator.android.worker.speedtest.SpeedTestWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SpeedTestScheduler(
    val scope: CoroutineScope,
    val userSettings: VpnController,
    val featureFlags: FeatureCache,
    val vpnMonitor: LocalStore,
    val speedTestWindowStore: ObjectHolder,
    val networkSource: AppSettingsStore,
    val appContext: LocationService,
    val contextProvider: ConnectionProvider,
){
    var vpnDetectJob: Job? = null
    var featureJob: Job? = null

    val detectMutex = Mutex()
    val startMutex = Mutex()
    val speedTestState = SpeedTestState().also {
        it.stopCount = INITIAL_STOP_COUNT
        it.resetAtMillis = 0L
    }

    val isRunning = AtomicBoolean(false)

    /** Set by the first home screen that starts the scheduler's check; later ones only log. */
    val started = AtomicBoolean(false)

    /** Whether the user's VPN use is uncapped now (premium access): tests wait for it. */
    val uncappedAccess: kotlinx.coroutines.flow.Flow<Boolean> = CoroutineContexts.create(vpnMonitor)

    /** The stored test window as the start check reads it. */
    val speedTestData = WindowReader()

    inner class WindowReader {
        suspend fun focusView(): SpeedTestWindow = speedTestWindowStore.snapshotSpan()
    }

    /** Waits for the VPN to be on and queues a test through the tunnel (once per window). */
    suspend fun detectVpnOn() {
        kotlinx.coroutines.coroutineScope { VpnDetectAction(this@SpeedTestScheduler, null, 1).invoke(this) }
    }

    /** Waits for the VPN to be off and queues a direct test (once per window). */
    suspend fun detectVpnOff() {
        kotlinx.coroutines.coroutineScope { VpnDetectAction(this@SpeedTestScheduler, null, 0).invoke(this) }
    }

    /** Opens a new test window when the remote feature allows one, and starts both detections. */
    suspend fun runSpeedTest() {
        startVpnDetection()
    }

    suspend fun checkStartAllowed(
        minUserVpnStopTimes: Int,
        networkFilter: (SpeedTestWindow) -> Boolean
    ): Boolean {
        // Only the first value of the flow is read; later changes do not affect this check.
        val userVpnStopTimes = networkSource.dataStore.vpnStopTimesFlow().first()
        if (userVpnStopTimes < minUserVpnStopTimes) {
            logSkip("userVpnStopTimes $userVpnStopTimes < $minUserVpnStopTimes")
            return false
        } else {
            // A missing or unusable active network blocks the test just like a disallowed
            // transport.
            val capabilities = appContext.connectivityManager
                .getActiveCapabilities()    // Gets the capabilities of the currently active network.
            if (capabilities == null || !capabilities.isUsable()) {
                logSkip("network transport")
                return false
            }
            // Only Wi-Fi or Ethernet networks qualify; cellular-only networks are skipped.
            val allowed = capabilities.transportsOf()
                .let { transports ->
                    (transports.contains(NetworkTransport.WIFI) ||
                            transports.contains(NetworkTransport.ETHERNET))
                }
            if (!allowed) {
                logSkip("network transport")
                return false
            }
            val currentState = speedTestState
            // A positive resetAtMillis marks a cooldown; zero means no cooldown is active.
            if (currentState.resetAtMillis > 0) {
                val now = System.currentTimeMillis()
                // Once the deadline passes, the counter and deadline are cleared and the checks
                // continue; before it, the start is refused.
                if (now > currentState.resetAtMillis) {
                    AppLog.logger.debug("reset $currentState")
                    currentState.resetAtMillis = 0
                    currentState.stopCount = INITIAL_STOP_COUNT
                } else {
                    logSkip(currentState.toString())
                    return false
                }
            }
            // The caller's filter decides whether the current window permits a run.
            val DoubleExposure = speedTestWindowStore.snapshotSpan()
            if (!networkFilter(DoubleExposure)) {
                logSkip(DoubleExposure.toString())
                return false
            }
            return true
        }
    }

    companion object {
        const val INITIAL_STOP_COUNT = 0

        /** A full pass (a test with the VPN on and one with it off) is repeated at most this often. */
        val completeIntervalMillis: Long get() = RESET_INTERVAL_MILLIS

        /**
         * Two days, which is 172,800,000 milliseconds.
         */
        val RESET_INTERVAL_MILLIS = 2.toDuration(DurationUnit.DAYS).inWholeMilliseconds
        fun logSkip(reason: String) {
            AppLog.logger.debug("isStartSpeedTestAllowed=false [$reason]")
        }
    }

    fun launchSpeedTest(isVpn: Boolean) {
        AppLog.logger.debug("launchSpeedTest: isVpn=$isVpn")

        val networkRequest = NetworkRequestHolder(null)
        val contentUriTriggers = CollectionUtils.copyOf(mutableSetOf<ContentUri>())
        val holderKind = 18
        val inputData = TaggedHolder(holderKind).putValue(isVpn, "is_vpn").snapshot()
        // The worker waits for an unmetered network.
        val constraints = JobConstraints(networkRequest, NetworkKind.UNMETERED, false, false, false, false, -1, -1, contentUriTriggers)
        val builder =
            WorkRequestBuilder(SpeedTestWorker::class.java).setConstraints(constraints).setInputData(inputData).addTag(
                "speed_test_work"
                )
        val request = builder.build()
        val holder = contextProvider.get() as StatusStore
        val workManager = WorkManagerHolder.getInstance(holder.context)
        val workName = "speed_test_work"
        // REPLACE cancels any pending run under the same name, so at most one speed test is
        // queued.
        workManager.enqueueUniqueWork(workName, ExistingPolicy.REPLACE, request)
    }

    suspend fun handleSpeedTestParams(params: SpeedTestParams) {
        AppLog.logger.debug(params.toString())

        // New parameters clear any cooldown before the window is updated.
        speedTestState.also {
            AppLog.logger.debug("reset $it")
            it.resetAtMillis = 0
            it.stopCount = INITIAL_STOP_COUNT
        }
        speedTestWindowStore.invokeSuspending { window ->
            window.updatedFor(params)
        }
        if (params.isVpn) {
            // The VPN and non-VPN cases launch the detection action with different modes, 3 and 2.
            scope.launch(block = VpnDetectAction(this, null, 3))
        } else {
            scope.launch(block = VpnDetectAction(this, null, 2))
        }
    }

    suspend fun startVpnDetection() {
        AppLog.logger.debug("requestFeature")
        val feature = fetchSpeedTestConfig(featureFlags)

        // A null config or a disabled feature leaves the window and detection untouched.
        if (feature != null) {
            AppLog.logger.debug("feature=$feature")
            if (feature.enabled) {
                val hours = feature.hours
                val currentTimeMillis = System.currentTimeMillis()
                val durationHours = hours.toDuration(DurationUnit.HOURS)
                val durationMs = durationHours.inWholeMilliseconds
                // For example, hours = 24 sets the window end 86,400,000 ms from now.
                val newEnd = currentTimeMillis + durationMs
                val snapshot = SpeedTestWindow(newEnd, 0L, 0L)

                speedTestWindowStore.commitSpan(snapshot)

                AppLog.logger.debug("startDetectVpnOn")
                // Both detection actions are launched after the window is committed, so they see
                // the new end time.
                val block = VpnDetectAction(this, null, 1)
                scope.launch(block = block)

                AppLog.logger.debug("startDetectVpnOff")
                val block1 = VpnDetectAction(this, null, 0)
                scope.launch(block = block1)
            }
        }
    }
}

/**
 * The speed test's VPN detection, launched by the scheduler in its scope. It follows the VPN's
 * state while the test window is open and queues a test when the VPN reaches the state the test
 * needs: mode 1 waits for the VPN to be on (a test through the tunnel), mode 0 for it to be off
 * (a direct test). After a test ran, the other kind may still be due: mode 2 (a direct test just
 * ran) waits for the VPN to be on, mode 3 (a test through the tunnel just ran) for it to be off.
 */
internal class VpnDetectAction(
    private val scheduler: SpeedTestScheduler,
    private val completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vpnOn = mode == 1 || mode == 2
        AppLog.logger.debug("detect vpn ${if (vpnOn) "on" else "off"} (mode $mode)")
        // Watching stops once a test is queued or the window has closed.
        scheduler.userSettings.stateFlow.first { state ->
            val window = scheduler.speedTestWindowStore.snapshotSpan()
            if (System.currentTimeMillis() > window.first) {
                AppLog.logger.debug("speed test window closed")
                return@first true
            }
            val reached = if (vpnOn) state == ConnectionState.CONNECTED else state == ConnectionState.DISCONNECTED
            reached && scheduler.startMutex.withLock {
                val allowed = scheduler.checkStartAllowed(MIN_USER_VPN_STOP_TIMES) { current ->
                    // Each kind runs once per window.
                    System.currentTimeMillis() <= current.first &&
                        (if (vpnOn) current.second else current.third) == 0L
                }
                if (allowed) {
                    scheduler.launchSpeedTest(vpnOn)
                }
                allowed
            }
        }
    }

    companion object {
        /** A test runs only once the user has stopped the VPN at least this many times. */
        const val MIN_USER_VPN_STOP_TIMES = 1
    }
}
