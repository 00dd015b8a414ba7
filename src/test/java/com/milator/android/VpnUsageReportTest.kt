package com.milator.android

import android.provider.Settings
import com.milator.android.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.HomeActionHandler
import unnamed.VpnLimitsManager
import unnamed.addPendingTraffic

/**
 * On a device with an id the free usage is the backend's: a connect starts the free session, and
 * when the VPN disconnects the session's usage is reported. With the backend down, the report
 * fails and enqueues the usage report worker, which WorkManager builds through the app's worker
 * factory; once the backend is back, it sends the usage there.
 */
@RunWith(RobolectricTestRunner::class)
class VpnUsageReportTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = LocalBackendRule()
    }

    @Test
    fun usageTheBackendMissedAtDisconnectIsSentByTheReportWorker() {
        // Set before the app is made: the limits manager picks the backend's metering for a device with an id.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f3a9c1e7b2d4086")
        val home = startAtHome()
        val limits = (home.requireActivity() as MainActivity).y().interactor.limits as VpnLimitsManager
        // The free limits must have been read before the connect, or no free session starts.
        waitFor("the free limits read", 20) { workLogged("vpn_limits_retrieve SUCCEEDED") }
        val service = pressVpnAndRunTheService(home)
        waitFor("the free session started") { logged("startVpnSession") }
        // 5 MB through the tunnel, as the tunnel's traffic count adds it.
        limits.limitsState.addPendingTraffic(5_242_880L)

        // The backend goes down before the press, so the report at disconnect must fail.
        backend.backend.stop()
        HomeActionHandler(home, 0).onClick(null)
        waitFor("the tunnel service asked to stop") { logged("D/stopService") }
        // Destroying the service completes the disconnect, and the usage report follows it.
        service.destroy()
        waitFor("the report failed") { logged("saveVpnUsageData failed, retry with worker") }
        // The restart comes only after the failure is logged, so only the worker can deliver the
        // report.
        backend.backend.restart()

        waitFor("the report worker ran", 20) { workLogged("vpn_usage_report SUCCEEDED") }
        assertTrue(workLogged("running vpn_usage_report (com.milator.android.worker.limit.report.VpnUsageReportWorker"))
        // The backend's answer after the report: it counted the 5 MB.
        assertEquals(5_242_880L, limits.limitsState.value.confirmed.trafficBytes)
        // Pending drops to 0 once confirmed, so the 5 MB is counted once, not twice.
        assertEquals(0L, limits.limitsState.value.pending.trafficBytes)
    }
}
