package com.milator.android

import androidx.work.WorkManager
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HomeUiState
import unnamed.VpnAccessState

/**
 * On a device without an id the free usage is metered on the device: once the limits are read,
 * the daily refresh worker is armed for the next day; when its delay is over it runs through the
 * app's worker factory and reads the limits again for the new day.
 */
@RunWith(RobolectricTestRunner::class)
class VpnDailyRefreshTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = LocalBackendRule()
    }

    @Test
    fun dailyRefreshReadsTheLimitsAgain() {
        val home = startAtHome()
        waitFor("home shows the free limits") {
            (home.getViewModel().uiState.value as HomeUiState).session == VpnAccessState(false, false, true)
        }
        // The refresh worker must be enqueued before its delay can be marked met, hence this wait.
        waitFor("the daily refresh armed") { logged("daily limits refresh armed in") }

        WorkManager.getInstance(RuntimeEnvironment.getApplication()).setInitialDelayMet("vpn_limits_daily_refresh")
        waitFor("the daily refresh worker ran") {
            workLogged("running vpn_limits_daily_refresh (com.milator.android.worker.limit.refresh.VpnLimitsDailyRefreshWorker")
        }
        // maxAge=0s: the refresh asks for a read however recent the last one was.
        waitFor("the limits read for the new day") { logged("limits are due a read (maxAge=0s) -> retrieve") }
    }
}
