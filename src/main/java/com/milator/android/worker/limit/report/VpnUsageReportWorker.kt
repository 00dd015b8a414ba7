/*
 * Worker that sends the VPN usage report on the IO dispatcher and returns whatever Result
 * reportUsage yields. Success, failure or retry is decided entirely by that call.
 */
package com.milator.android.worker.limit.report

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.VpnLimitsSource

class VpnUsageReportWorker(
    context: Context,
    params: WorkerParameters,
    private val vpnLimitControl: VpnLimitsSource,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        vpnLimitControl.reportUsage()
    }
}
