package com.milator.android

import com.milator.android.ui.activity.MainActivity
import com.milator.android.ui.main.home.HomeFragment
import com.milator.android.ui.main.locations.LocationsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ConnectionState
import unnamed.HomeActionHandler
import unnamed.HomeClickHandler
import unnamed.LocationsCallback

/**
 * The VPN job against the backend's stand-in: the first start's access check registers the
 * device's account and lands on the EULA; once it is accepted, home; a location picked on the
 * locations screen; the VPN button connects through the tunnel service, and a second press stops it.
 */
@RunWith(RobolectricTestRunner::class)
class VpnConnectTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = LocalBackendRule()
    }

    @Test
    fun firstStartGoesThroughTheEulaThenConnectsToAPickedLocation() {
        val controller = vpnController()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screens = activity.supportFragmentManager
        acceptEula(activity)

        // The locations screen is current right after the click, so the cast needs no wait.
        HomeClickHandler(screens.current as HomeFragment, 1).invoke(null)
        val locations = screens.current as LocationsFragment
        // The locations arrive from the backend asynchronously, so GB is waited for before it is
        // picked.
        waitFor("the backend's locations") { locations.locationsViewModel.state.value.items.any { it.code == "GB" } }
        LocationsCallback(locations, 1).invoke(locations.locationsViewModel.state.value.items.first { it.code == "GB" })
        waitFor("home after the pick") { activity.navigator.currentDestinationId == R.id.home_fragment }

        val home = screens.current as HomeFragment
        val service = pressVpnAndRunTheService(home)
        waitFor("connected") { controller.connectionState.value == ConnectionState.CONNECTED }
        assertEquals("GB", controller.uiState.value.location)
        assertTrue(service.get().tunnel().isUp)

        // A second press on the same button stops the VPN.
        HomeActionHandler(home, 0).onClick(null)
        // The stop request shows only in the app's log, so the wait reads the crash reporter's
        // lines.
        waitFor("the tunnel service asked to stop") { logged("D/stopService") }
        // The system destroys a stopped service; Robolectric leaves that to the test.
        service.destroy()
        waitFor("disconnected") { controller.connectionState.value == ConnectionState.DISCONNECTED }
        // Disconnected must also mean the tunnel is down, not only the state.
        assertTrue(!service.get().tunnel().isUp)
    }
}
