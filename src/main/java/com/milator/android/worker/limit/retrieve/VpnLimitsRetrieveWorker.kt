/*
 * Worker that refreshes VPN limits on the IO dispatcher. Its outcome is exactly the Result
 * returned by refresh, so this class adds no success or failure handling of its own.
 */
package com.milator.android.worker.limit.retrieve

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.VpnLimitsSource

class VpnLimitsRetrieveWorker(
    context: Context,
    params: WorkerParameters,
    private val vpnLimitControl: VpnLimitsSource,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        vpnLimitControl.refresh()
    }
}
