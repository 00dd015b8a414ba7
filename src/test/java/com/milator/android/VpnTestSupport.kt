package com.milator.android

import android.view.View
import app.vpn.wireguard.WireGuardVpnService
import com.milator.android.ui.activity.MainActivity
import com.milator.android.ui.main.home.HomeFragment
import com.milator.android.ui.main.locations.LocationsFragment
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import unnamed.CrashReporter
import unnamed.BottomNavBar
import unnamed.HomeActionHandler
import unnamed.LocalBackend
import unnamed.LocationsCallback
import unnamed.ServiceComponent
import unnamed.VpnController

/** Runs the main looper until [done] holds, for at most [seconds]. */
fun waitFor(what: String, seconds: Int = 10, done: () -> Boolean) {
    // The Long multiply keeps the deadline from overflowing Int; 10 s gives 10_000 ms.
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (!done() && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(50)
    }
    // done() is checked once more after the loop, so a condition met during the last sleep still
    // passes. The message names what timed out.
    assertTrue(what, done())
}

/** Whether the app has logged a line holding [text] (the crash reporter keeps the latest lines). */
fun logged(text: String): Boolean {
    val logs = CrashReporter.getInstance().core.logs
    // The scan runs holding the list's monitor, so a writer that locks on the list cannot change
    // it mid-scan.
    return synchronized(logs) { logs.any { text in it } }
}

/** The VPN controller of the app's component. */
fun vpnController(): VpnController =
    ((RuntimeEnvironment.getApplication() as App).component() as ServiceComponent).listenerRegistry.get() as VpnController

/** A first start: MainActivity, its EULA accepted, then home. */
fun startAtHome(): HomeFragment {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    acceptEula(activity)
    return activity.supportFragmentManager.current as HomeFragment
}

/** The first run against the backend's stand-in up to home: the EULA accepted. */
fun acceptEula(activity: MainActivity) {
    waitFor("the EULA") { activity.navigator.currentDestinationId == R.id.eula_fragment }
    activity.findViewById<View>(R.id.acceptEulaButton).performClick()
    waitFor("home after the EULA") { activity.navigator.currentDestinationId == R.id.home_fragment }
}

/** Picks the location [code] on the locations tab of the bottom bar; home shows again. */
fun pickLocation(activity: MainActivity, code: String) {
    activity.findViewById<BottomNavBar>(R.id.bottom_nav).getChildAt(1).performClick()
    val locations = activity.supportFragmentManager.current as LocationsFragment
    waitFor("the backend's locations") { locations.locationsViewModel.state.value.items.any { it.code == code } }
    LocationsCallback(locations, 1).invoke(locations.locationsViewModel.state.value.items.first { it.code == code })
    waitFor("home after the pick") { activity.navigator.currentDestinationId == R.id.home_fragment }
}

/**
 * Presses home's VPN button, the system's VPN consent already given, and runs the tunnel service
 * it starts, as the system would.
 */
fun pressVpnAndRunTheService(home: HomeFragment): ServiceController<WireGuardVpnService> {
    // A null prepare result means the VPN consent is already given, so no consent screen comes up.
    ShadowVpnService.setPrepareResult(null)
    val app = RuntimeEnvironment.getApplication()
    HomeActionHandler(home, 0).onClick(null)
    waitFor("the tunnel service started") { shadowOf(app).peekNextStartedService() != null }
    // nextStartedService takes the intent that peek only looked at, so each press runs its own
    // service.
    return Robolectric.buildService(WireGuardVpnService::class.java, shadowOf(app).nextStartedService)
        .create().startCommand(0, 1)
}

/** Whether the WorkManager stand-in has logged a line holding [text]. */
fun workLogged(text: String): Boolean =
    ShadowLog.getLogsForTag("WM-WorkManager").any { text in it.msg }

/**
 * The backend's stand-in on a free port for a test class, the API and geo settings pointing at
 * it; an unreachable one is stopped at once, so they point at a closed port.
 */
class LocalBackendRule(private val reachable: Boolean = true) : ExternalResource() {
    private val settings = listOf("security.api.url", "security.geo.url")
    lateinit var backend: LocalBackend

    override fun before() {
        // Port 0 lets the system pick a free port; url() then names it.
        backend = LocalBackend(0)
        // Once stopped, url() still names the port, which is now closed, so the app's calls fail.
        if (!reachable) backend.stop()
        settings.forEach { System.setProperty(it, backend.url()) }
    }

    override fun after() {
        // An unreachable backend was stopped in before(), so it is not stopped twice.
        if (reachable) backend.stop()
        // The settings are cleared so that the next test class cannot reach this backend.
        settings.forEach { System.clearProperty(it) }
    }
}
