package com.milator.android

import android.provider.Settings
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.HomeUiState
import unnamed.VpnAccessState

/**
 * On a device with an id, the free limits are the backend's: the limits manager's first read at
 * start finds no account yet and fails, so it enqueues the retrieve worker, which WorkManager
 * builds through the app's worker factory; its read succeeds and home shows the free limits.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VpnLimitsRetrieveTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = LocalBackendRule()
    }

    @Test
    fun failedFirstReadIsRetriedByTheRetrieveWorker() {
        // Set before the app is made: the limits manager picks the backend's metering for a device with an id.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f3a9c1e7b2d4086")
        // Under LazyApplication the app is made on first use, here, after ANDROID_ID is set.
        val home = startAtHome()

        // 20 s instead of 10: the worker is enqueued only after the first read has failed.
        waitFor("the retrieve worker ran", 20) { workLogged("vpn_limits_retrieve SUCCEEDED") }
        // The worker class in the log shows WorkManager built the app's own worker through its
        // factory.
        assertTrue(workLogged("running vpn_limits_retrieve (com.milator.android.worker.limit.retrieve.VpnLimitsRetrieveWorker"))
        waitFor("home shows the free limits") {
            (home.getViewModel().uiState.value as HomeUiState).session == VpnAccessState(false, false, true)
        }
    }
}
