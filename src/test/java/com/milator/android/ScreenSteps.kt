package com.milator.android

import android.view.View
import com.milator.android.ui.activity.MainActivity
import com.milator.android.ui.main.locations.LocationsFragment
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowLooper
import unnamed.BottomNavBar
import unnamed.LocalBackend
import unnamed.LocationsCallback

/** The backend's stand-in on a free port of this machine, the app's API and geo settings pointed at it. */
class BackendRule : ExternalResource() {
    private val settings = listOf("security.api.url", "security.geo.url")
    lateinit var backend: LocalBackend

    override fun before() {
        backend = LocalBackend(0)
        settings.forEach { System.setProperty(it, backend.url()) }
    }

    override fun after() {
        backend.stop()
        settings.forEach { System.clearProperty(it) }
    }
}

/** Runs the main looper until [done] holds (ten seconds at most). */
fun waitUntil(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(50)
    }
    assertTrue(what, done())
}

/** The first run against the backend's stand-in up to home: the EULA accepted. */
fun acceptEula(activity: MainActivity) {
    waitUntil("the EULA") { activity.navigator.currentDestinationId == R.id.eula_fragment }
    activity.findViewById<View>(R.id.acceptEulaButton).performClick()
    waitUntil("home after the EULA") { activity.navigator.currentDestinationId == R.id.home_fragment }
}

/** Picks the location [code] on the locations tab of the bottom bar; home shows again. */
fun pickLocation(activity: MainActivity, code: String) {
    activity.findViewById<BottomNavBar>(R.id.bottom_nav).getChildAt(1).performClick()
    val locations = activity.supportFragmentManager.current as LocationsFragment
    waitUntil("the backend's locations") { locations.locationsViewModel.state.value.items.any { it.code == code } }
    LocationsCallback(locations, 1).invoke(locations.locationsViewModel.state.value.items.first { it.code == code })
    waitUntil("home after the pick") { activity.navigator.currentDestinationId == R.id.home_fragment }
}
