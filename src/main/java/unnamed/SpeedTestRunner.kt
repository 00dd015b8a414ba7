package unnamed

import android.net.NetworkCapabilities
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
