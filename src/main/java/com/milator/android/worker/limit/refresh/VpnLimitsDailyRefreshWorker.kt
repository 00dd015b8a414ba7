/*
 * Worker that clears the VPN limits state by calling resetState on the IO dispatcher and then
 * reports success. An exception thrown by resetState propagates out of doWork instead.
 */
package com.milator.android.worker.limit.refresh

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.VpnLimitsSource

class VpnLimitsDailyRefreshWorker(
    context: Context,
    params: WorkerParameters,
    private val vpnLimitControl: VpnLimitsSource,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        vpnLimitControl.resetState()
        Result.success()
    }
}
