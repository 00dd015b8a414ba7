/*
 * Worker that runs one speed test on the IO dispatcher and maps its boolean outcome to success or
 * failure, never to retry.
 */
package com.milator.android.worker.speedtest

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SpeedTestParams
import unnamed.SpeedTestRunner

class SpeedTestWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val testRunner: SpeedTestRunner,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // A missing is_vpn key and a non-Boolean value under it both fall back to false, which
        // runs a non-VPN test.
        val isVpn = (inputData.keyValueMap["is_vpn"] as? Boolean) ?: false

        return withContext(Dispatchers.IO) {
            testRunner.runTest(SpeedTestParams(isVpn))
        }.let { success ->
            if (success) Result.success() else Result.failure()
        }
    }

}
