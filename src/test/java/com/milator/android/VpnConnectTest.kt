package com.milator.android

import android.view.View
import app.vpn.wireguard.WireGuardVpnService
import com.milator.android.ui.activity.MainActivity
import com.milator.android.ui.main.home.HomeFragment
import com.milator.android.ui.main.locations.LocationsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import unnamed.ConnectionState
import unnamed.CrashReporter
import unnamed.HomeActionHandler
import unnamed.HomeClickHandler
import unnamed.LocalBackend
import unnamed.LocationsCallback
import unnamed.ServiceComponent
import unnamed.VpnController

/**
 * The VPN job against the backend's stand-in: the first start's access check registers the
 * device's account and lands on the EULA; once it is accepted, home; a location picked on the
 * locations screen; the VPN button connects through the tunnel service, and a second press stops it.
 */
@RunWith(RobolectricTestRunner::class)
class VpnConnectTest {
    companion object {
        private val settings = listOf("security.api.url", "security.geo.url")
        private lateinit var backend: LocalBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = LocalBackend(0)
            settings.forEach { System.setProperty(it, backend.url()) }
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            settings.forEach { System.clearProperty(it) }
        }
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertTrue(what, done())
    }

    @Test
    fun firstStartGoesThroughTheEulaThenConnectsToAPickedLocation() {
        ShadowVpnService.setPrepareResult(null)
        val app = RuntimeEnvironment.getApplication()
        val controller = ((app as App).component() as ServiceComponent).listenerRegistry.get() as VpnController
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screens = activity.supportFragmentManager
        waitFor("the EULA replaces home") { activity.navigator.currentDestinationId == R.id.eula_fragment }
        activity.findViewById<View>(R.id.acceptEulaButton).performClick()
        waitFor("home after the EULA") { activity.navigator.currentDestinationId == R.id.home_fragment }

        HomeClickHandler(screens.current as HomeFragment, 1).invoke(null)
        val locations = screens.current as LocationsFragment
        waitFor("the backend's locations") { locations.locationsViewModel.state.value.items.any { it.code == "GB" } }
        LocationsCallback(locations, 1).invoke(locations.locationsViewModel.state.value.items.first { it.code == "GB" })
        waitFor("home after the pick") { activity.navigator.currentDestinationId == R.id.home_fragment }

        val home = screens.current as HomeFragment
        HomeActionHandler(home, 0).onClick(null)
        waitFor("the tunnel service started") { shadowOf(app).peekNextStartedService() != null }
        val service = Robolectric.buildService(WireGuardVpnService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        waitFor("connected") { controller.connectionState.value == ConnectionState.CONNECTED }
        assertEquals("GB", controller.uiState.value.location)
        assertTrue(service.get().tunnel().isUp)

        HomeActionHandler(home, 0).onClick(null)
        val logs = CrashReporter.getInstance().core.logs
        waitFor("the tunnel service asked to stop") { synchronized(logs) { "D/stopService" in logs } }
        // The system destroys a stopped service; Robolectric leaves that to the test.
        service.destroy()
        waitFor("disconnected") { controller.connectionState.value == ConnectionState.DISCONNECTED }
        assertTrue(!service.get().tunnel().isUp)
    }
}
