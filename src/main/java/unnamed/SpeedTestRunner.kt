package unnamed

import android.net.NetworkCapabilities
import android.os.Bundle
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withTimeoutOrNull
import java.util.LinkedList
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs one speed test over a fixed plan of download, upload and warmup steps, reports analytics
 * and hands the outcome to the client.
 */
class SpeedTestRunner(
    private val client: SpeedTestClient,
    private val params: SpeedTestParams,
) {

    /** Runs one test with other params on the same client, in a scope of its own. */
    suspend fun runTest(params: SpeedTestParams): Boolean =
        coroutineScope { SpeedTestRunner(client, params).run(this) }

    suspend fun run(scope: CoroutineScope): Boolean {
        val isVpn = params.isVpn
        client.analytics.reportEvent(
            event = "speed_test_start",
            data = AppAnalyticsData(
                connectionState = if (isVpn) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
            )
        )

        val repository = client.connectionRepository
        val uiState = repository.uiState.value
        val profile = ConfigManager3.currentProfile(repository)
        val capabilities: NetworkCapabilities? =
            NetworkUtils.activeCapabilities(client.networkMonitor.connectivityManager)
        val connectionInfo = FlowHelpers.toConnectionInfo(
            if (capabilities != null) NetworkUtils.transportsOf(capabilities) else emptyList()
        )
        val meta = TestMetaInfo(
            vpnStatus = uiState.vpnStatus,
            protocol = uiState.protocol,
            proxyMode = uiState.proxyMode,
            location = uiState.location,
            server = uiState.server,
            profile = profile,
            connectionInfo = connectionInfo,
        )

        AppLog.d("\uD83D\uDE80 SpeedTest started (isVpn=$isVpn)")

        val serverCfg = if (isVpn) ServerConfig.VPN else ServerConfig.DIRECT

        // The same step instance is queued several times in a row
        val steps = LinkedList<TestStep>()
        steps.add(WarmupStep)
        val download50k = DownloadStep(stepWeight(50_000L), 50_000L)
        // The same instance is added three times, so each queued copy shares one weight and one
        // size.
        repeat(3) { steps.add(download50k) }
        val upload50k = UploadStep(stepWeight(50_000L), 50_000L)
        repeat(3) { steps.add(upload50k) }
        val download100k = DownloadStep(stepWeight(100_000L), 100_000L)
        repeat(2) { steps.add(download100k) }
        val upload100k = UploadStep(stepWeight(100_000L), 100_000L)
        repeat(2) { steps.add(upload100k) }
        // Nineteen more warmup steps sit between the small transfers and the larger ones.
        repeat(19) { steps.add(WarmupStep) }
        toBytes(200, SizeUnit.kB).let { steps.add(DownloadStep(stepWeight(it), it)) }
        toBytes(300, SizeUnit.kB).let { steps.add(DownloadStep(stepWeight(it), it)) }
        toBytes(400, SizeUnit.kB).let { steps.add(DownloadStep(stepWeight(it), it)) }
        toBytes(200, SizeUnit.kB).let { steps.add(UploadStep(stepWeight(it), it)) }
        toBytes(300, SizeUnit.kB).let { steps.add(UploadStep(stepWeight(it), it)) }
        toBytes(400, SizeUnit.kB).let { steps.add(UploadStep(stepWeight(it), it)) }
        val download500k = toBytes(500, SizeUnit.kB).let { DownloadStep(stepWeight(it), it) }
        repeat(2) { steps.add(download500k) }
        // Built from a literal 500_000 bytes, unlike the 500 kB download above it, which goes
        // through toBytes.
        val upload500k = UploadStep(stepWeight(500_000L), 500_000L)
        repeat(2) { steps.add(upload500k) }
        val download1m = DownloadStep(stepWeight(1_000_000L), 1_000_000L)
        repeat(2) { steps.add(download1m) }
        val upload1m = UploadStep(stepWeight(1_000_000L), 1_000_000L)
        repeat(2) { steps.add(upload1m) }
        val download5m = DownloadStep(stepWeight(5_000_000L), 5_000_000L)
        repeat(2) { steps.add(download5m) }
        val upload5m = UploadStep(stepWeight(5_000_000L), 5_000_000L)
        repeat(2) { steps.add(upload5m) }
        toBytes(10, SizeUnit.MB).let { steps.add(DownloadStep(stepWeight(it), it)) }
        toBytes(10, SizeUnit.MB).let { steps.add(UploadStep(stepWeight(it), it)) }

        // Every step in the plan is bounded by a three-minute window.
        val plan = TestPlan(
            steps = steps,
            window = 3.minutes,
            thresholds = Thresholds(0.2f, 0.2f, 0.2f),
        )

        val httpClientBuilder = HttpClientBuilder()
        httpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        httpClientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        val test = SpeedTestClient(plan, HttpClient(httpClientBuilder))

        // Progress is observed in the caller's scope alongside the test, and the finally block
        // always cancels it.
        val warmupJob = scope.launch {
            client.observeProgress(serverCfg, scope)
        }

        // On VPN, limits are switched off before the test and reportFinished runs afterwards,
        // whether the test succeeds, fails or is cancelled.
        if (isVpn) {
            client.limitsManager.get().setActive(false)
        }

        try {
            // The transfers block, so they run on the IO dispatcher rather than the caller's
            // thread.
            val outcome = withContext(Dispatchers.IO) {
                test.run()
            }

            AppLog.d("\uD83C\uDFC1 SpeedTest finished in ${outcome.duration()}")

            return client.processResult(outcome, params, meta)
        } catch (ce: CancellationException) {
            AppLog.w("\uD83D\uDED1 SpeedTest canceled: $ce")
            // The cancel report is launched in the app scope, because the cancelled scope could
            // not start new work.
            client.appScope.launch {
                client.reportCanceled(test, params, meta)
            }
            // The exception is rethrown so cancellation keeps spreading to the caller.
            throw ce
        } finally {
            warmupJob.cancel()

            if (isVpn) {
                // reportFinished is always called on the main dispatcher.
                withContext(Dispatchers.Main) {
                    client.reportFinished()
                }
            }
        }
    }
}

/** The size units a plan's transfer sizes are given in (decimal, as speed tests count). */
@Suppress("EnumEntryName")
enum class SizeUnit(val bytes: Long) {
    kB(1_000L),
    MB(1_000_000L),
}

/** [amount] of [unit], in bytes. */
fun toBytes(amount: Int, unit: SizeUnit): Long = amount * unit.bytes

/**
 * The weight of a transfer of [bytes] in its direction's result: its size in megabytes, so a
 * large transfer that fails counts for more than a small one.
 */
fun stepWeight(bytes: Long): Float = bytes / 1_000_000f

/** One step of a speed-test plan. */
sealed interface TestStep

/** A round trip with no payload: it opens the connection and measures the latency. */
object WarmupStep : TestStep {
    override fun toString(): String = "WarmupStep"
}

/** A download of [bytes] from the test server. */
class DownloadStep(val weight: Float, val bytes: Long) : TestStep {
    override fun toString(): String = "DownloadStep(bytes=$bytes)"
}

/** An upload of [bytes] to the test server. */
class UploadStep(val weight: Float, val bytes: Long) : TestStep {
    override fun toString(): String = "UploadStep(bytes=$bytes)"
}

/**
 * The largest share of the downloads and of the uploads (by weight), and of the warm-ups (by
 * count), that may fail for a result to count.
 */
data class Thresholds(val downloadFailures: Float, val uploadFailures: Float, val warmupFailures: Float)

/** A speed test: its steps in order, the time they may take together, and the failure thresholds. */
class TestPlan(val steps: List<TestStep>, val window: Duration, val thresholds: Thresholds)

/** Which path a test measures: through the VPN tunnel or directly. */
class ServerConfig(val kind: Byte) {
    val label: String get() = if (kind.toInt() == 0) "vpn" else "direct"

    override fun toString(): String = label

    companion object {
        @JvmField
        val VPN = ServerConfig(0)

        @JvmField
        val DIRECT = ServerConfig(1)
    }
}

/** The connection a test ran on, as its analytics events report it. */
data class TestMetaInfo(
    val vpnStatus: ConnectionState,
    val protocol: VpnProtocol,
    val proxyMode: Boolean,
    val location: String,
    val server: String,
    val profile: Any?,
    val connectionInfo: String,
) {
    fun writeTo(bundle: Bundle) {
        bundle.putString("vpn_state", vpnStatus.name.lowercase())
        bundle.putString("protocol", protocol.value)
        bundle.putBoolean("streaming", proxyMode)
        bundle.putString("location", location)
        bundle.putString("server", server)
        profile?.let { bundle.putString("profile", it.toString()) }
        bundle.putString("connection", connectionInfo)
    }
}

/** One transfer: how many bytes, at what rate, in how long. */
data class TransferMeasurement(val bytes: Long, val bitsPerSecond: Double, val duration: Duration)

/** What happened during a test, as the steps report it. */
sealed class TestProgress {
    data class StepStarted(val step: TestStep) : TestProgress()
    data class StepFailed(val step: TestStep, val error: Throwable) : TestProgress()
    data class Transferred(val step: TestStep, val measurement: TransferMeasurement) : TestProgress()
    data class LatencyMeasured(val millis: Double) : TestProgress()
}

/**
 * A test's result: the transfers and round trips measured, the weight of the transfers that
 * failed, how long it ran and whether every step ran within the plan's window.
 */
class TestOutcome(
    val downloads: List<TransferMeasurement>,
    val uploads: List<TransferMeasurement>,
    val latenciesMs: List<Double>,
    val downloadWeight: Float,
    val failedDownloadWeight: Float,
    val uploadWeight: Float,
    val failedUploadWeight: Float,
    val warmups: Int,
    val failedWarmups: Int,
    private val elapsed: Duration,
    val completed: Boolean,
    val thresholds: Thresholds,
) {
    fun duration(): Duration = elapsed

    /** The download rate: the 90th percentile of the transfers, so slow starts weigh little. */
    val downloadBitsPerSecond: Double get() = percentile(downloads.map { it.bitsPerSecond }, 0.9)

    val uploadBitsPerSecond: Double get() = percentile(uploads.map { it.bitsPerSecond }, 0.9)

    /** The median round trip of the warm-ups, in milliseconds. */
    val latencyMs: Double get() = percentile(latenciesMs, 0.5)

    /** Whether the failures stay within the plan's thresholds and both directions measured something. */
    fun isReliable(): Boolean {
        fun share(failed: Float, total: Float) = if (total <= 0f) 1f else failed / total
        return downloads.isNotEmpty() && uploads.isNotEmpty() &&
            share(failedDownloadWeight, downloadWeight) <= thresholds.downloadFailures &&
            share(failedUploadWeight, uploadWeight) <= thresholds.uploadFailures &&
            share(failedWarmups.toFloat(), warmups.toFloat()) <= thresholds.warmupFailures
    }

    fun writeTo(bundle: Bundle) {
        bundle.putLong("download_bps", downloadBitsPerSecond.toLong())
        bundle.putLong("upload_bps", uploadBitsPerSecond.toLong())
        bundle.putLong("latency_ms", latencyMs.toLong())
        bundle.putLong("duration_ms", elapsed.inWholeMilliseconds)
        bundle.putBoolean("completed", completed)
    }

    private fun percentile(values: List<Double>, p: Double): Double {
        if (values.isEmpty()) return 0.0
        val sorted = values.sorted()
        val index = ((sorted.size - 1) * p).roundToInt()
        return sorted[index]
    }
}

/**
 * The speed test, in two roles under one name:
 * - the runner's client, made by the component: it reports to analytics, reads the VPN
 *   connection, pauses the free-limit metering while a test runs through the VPN, and hands a
 *   result to the scheduler;
 * - a test of one plan ([run]): its steps go to the test server one after another (downloads from
 *   `__down?bytes=N`, uploads to `__up`, under the address of the `security.speedtest.url`
 *   setting), until the plan's window is over.
 */
class SpeedTestClient {
    private var plan: TestPlan? = null

    /** The HTTP client the runner configured for the test; the transfers keep its 30-second timeouts. */
    private var http: Any? = null

    lateinit var analytics: AnalyticsReporter
        private set

    lateinit var connectionRepository: VpnController
        private set

    lateinit var networkMonitor: LocationService
        private set

    internal lateinit var limitsManager: Provider<VpnLimitsManager>
        private set

    lateinit var appScope: CoroutineScope
        private set

    private var scheduler: Provider<*>? = null

    /** Steps of this test that have run so far. */
    @Volatile
    var completedSteps: Int = 0
        private set

    constructor(plan: TestPlan, http: Any) {
        this.plan = plan
        this.http = http
    }

    internal constructor(
        analytics: AnalyticsReporter,
        connectionRepository: VpnController,
        networkMonitor: LocationService,
        limitsManager: Provider<VpnLimitsManager>,
        appScope: CoroutineScope,
        scheduler: Provider<*>,
    ) {
        this.analytics = analytics
        this.connectionRepository = connectionRepository
        this.networkMonitor = networkMonitor
        this.limitsManager = limitsManager
        this.appScope = appScope
        this.scheduler = scheduler
    }

    /** Runs the plan's steps in order within its window; a step that fails counts as failed. */
    suspend fun run(): TestOutcome {
        val plan = checkNotNull(plan) { "not a test" }
        val started = TimeSource.Monotonic.markNow()
        val downloads = ArrayList<TransferMeasurement>()
        val uploads = ArrayList<TransferMeasurement>()
        val latencies = ArrayList<Double>()
        var downloadWeight = 0f
        var failedDownloadWeight = 0f
        var uploadWeight = 0f
        var failedUploadWeight = 0f
        var warmups = 0
        var failedWarmups = 0
        completedSteps = 0
        val completed = withTimeoutOrNull(plan.window) {
            for (step in plan.steps) {
                progress.tryEmit(TestProgress.StepStarted(step))
                try {
                    when (step) {
                        is WarmupStep -> {
                            warmups++
                            val millis = roundTrip()
                            latencies.add(millis)
                            progress.tryEmit(TestProgress.LatencyMeasured(millis))
                        }
                        is DownloadStep -> {
                            downloadWeight += step.weight
                            val measurement = transfer(step.bytes, upload = false)
                            downloads.add(measurement)
                            progress.tryEmit(TestProgress.Transferred(step, measurement))
                        }
                        is UploadStep -> {
                            uploadWeight += step.weight
                            val measurement = transfer(step.bytes, upload = true)
                            uploads.add(measurement)
                            progress.tryEmit(TestProgress.Transferred(step, measurement))
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    when (step) {
                        is WarmupStep -> failedWarmups++
                        is DownloadStep -> failedDownloadWeight += step.weight
                        is UploadStep -> failedUploadWeight += step.weight
                    }
                    progress.tryEmit(TestProgress.StepFailed(step, e))
                }
                completedSteps++
            }
            true
        } ?: false
        return TestOutcome(
            downloads, uploads, latencies, downloadWeight, failedDownloadWeight, uploadWeight,
            failedUploadWeight, warmups, failedWarmups, started.elapsedNow(), completed, plan.thresholds,
        )
    }

    private fun open(path: String): HttpURLConnection {
        val base = System.getProperty("security.speedtest.url", "http://127.0.0.1:8080/").let {
            if (it.endsWith("/")) it else "$it/"
        }
        val connection = URL(base + path).openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MILLIS
        connection.readTimeout = TIMEOUT_MILLIS
        connection.useCaches = false
        return connection
    }

    private suspend fun roundTrip(): Double {
        val mark = TimeSource.Monotonic.markNow()
        transfer(0L, upload = false)
        return mark.elapsedNow().toDouble(DurationUnit.MILLISECONDS)
    }

    /** One transfer of [bytes]; the rate is the bits moved over the time from request to last byte. */
    private suspend fun transfer(bytes: Long, upload: Boolean): TransferMeasurement {
        val mark = TimeSource.Monotonic.markNow()
        val buffer = ByteArray(CHUNK_BYTES)
        val moved: Long
        if (upload) {
            val connection = open("__up")
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setFixedLengthStreamingMode(bytes)
                connection.outputStream.use { out ->
                    var left = bytes
                    while (left > 0) {
                        coroutineContext.ensureActive()
                        val n = minOf(left, buffer.size.toLong()).toInt()
                        out.write(buffer, 0, n)
                        left -= n
                    }
                }
                check(connection.responseCode in 200..299) { "upload failed: HTTP ${connection.responseCode}" }
                moved = bytes
            } finally {
                connection.disconnect()
            }
        } else {
            val connection = open("__down?bytes=$bytes")
            try {
                check(connection.responseCode in 200..299) { "download failed: HTTP ${connection.responseCode}" }
                var total = 0L
                connection.inputStream.use { input ->
                    while (true) {
                        coroutineContext.ensureActive()
                        val n = input.read(buffer)
                        if (n < 0) break
                        total += n
                    }
                }
                moved = total
            } finally {
                connection.disconnect()
            }
        }
        val elapsed = mark.elapsedNow()
        val seconds = elapsed.toDouble(DurationUnit.SECONDS)
        val rate = if (seconds > 0.0) (moved * 8) / seconds else 0.0
        return TransferMeasurement(moved, if (rate.isFinite()) rate else 0.0, elapsed)
    }

    /** Logs the steps of the tests running now, under the path they measure, until cancelled. */
    suspend fun observeProgress(serverCfg: ServerConfig, scope: CoroutineScope) {
        progress.collect { event -> AppLog.d("speed test [$serverCfg]: $event") }
    }

    /**
     * Reports a finished test and answers whether it counts; a test that counts is recorded with
     * the scheduler, which then looks for the other kind of test.
     */
    suspend fun processResult(outcome: TestOutcome, params: SpeedTestParams, meta: TestMetaInfo): Boolean {
        val reliable = outcome.isReliable()
        AppLog.d("speed test result: reliable=$reliable down=${outcome.downloadBitsPerSecond} up=${outcome.uploadBitsPerSecond} latency=${outcome.latencyMs}")
        analytics.reportEvent("speed_test_result") { bundle ->
            meta.writeTo(bundle)
            bundle.putBoolean("is_vpn", params.isVpn)
            bundle.putBoolean("reliable", reliable)
            outcome.writeTo(bundle)
        }
        if (reliable) {
            (scheduler?.get() as SpeedTestScheduler?)?.handleSpeedTestParams(params)
        }
        return reliable
    }

    /** Reports a test that was cancelled, with how far it got. */
    fun reportCanceled(test: SpeedTestClient, params: SpeedTestParams, meta: TestMetaInfo) {
        analytics.reportEvent("speed_test_cancel") { bundle ->
            meta.writeTo(bundle)
            bundle.putBoolean("is_vpn", params.isVpn)
            bundle.putInt("completed_steps", test.completedSteps)
        }
    }

    /** The test through the VPN is over: its traffic is counted toward the free limits again. */
    fun reportFinished() {
        limitsManager.get().setActive(true)
    }

    companion object {
        /** The runner's timeouts for connecting and reading. */
        const val TIMEOUT_MILLIS = 30_000

        private const val CHUNK_BYTES = 64 * 1024

        /** The steps of the tests running now, for the client that observes them. */
        val progress = MutableSharedFlow<TestProgress>(extraBufferCapacity = 64)
    }
}
