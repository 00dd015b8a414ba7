package com.milator.android

import com.milator.android.ui.activity.MainActivity
import com.milator.android.ui.main.home.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ConnectionState
import unnamed.HomeConnectionStatus
import unnamed.HomeUiState

/** The VPN button on a first start with the backend unreachable: the connect ends in the error state. */
@RunWith(RobolectricTestRunner::class)
class VpnAutoLocationOfflineTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = LocalBackendRule(reachable = false)
    }

    @Test
    fun unreachableBackendEndsInTheErrorState() {
        // The access check cannot reach the backend, so home stays the start.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("home") { activity.navigator.currentDestinationId == R.id.home_fragment }
        val home = activity.supportFragmentManager.current as HomeFragment
        val controller = vpnController()

        val service = pressVpnAndRunTheService(home)
        waitFor("the error state") { controller.connectionState.value == ConnectionState.ERROR }
        // The service was created and started, yet the tunnel must not be up.
        assertTrue(!service.get().tunnel().isUp)
        waitFor("home shows the error") {
            (home.getViewModel().uiState.value as HomeUiState).connection.status == HomeConnectionStatus.ERROR
        }
    }
}
