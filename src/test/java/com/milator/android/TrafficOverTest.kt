/*
 * Drives one Robolectric run of MainActivity from a first start: the EULA is accepted, GB is
 * picked, and pending traffic equal to the traffic limit is added, so the next connect is refused.
 * The VPN button asks for the tunnel service, which the test then runs itself, and the navigator
 * must reach the traffic-over screen. That screen's three buttons are pressed in turn. waitFor
 * idles the main looper until each dialog or destination shows.
 */
package com.milator.android

import android.app.AlertDialog
import android.view.View
import app.vpn.wireguard.WireGuardVpnService
import com.milator.android.ui.activity.MainActivity
import com.milator.android.ui.main.home.HomeFragment
import com.milator.android.ui.main.traffic.TrafficOverFragment
import kotlinx.coroutines.runBlocking
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowVpnService
import unnamed.HomeActionHandler
import unnamed.VpnLimitsManager
import unnamed.addPendingTraffic

/**
 * The traffic-over screen from the app's start against the backend's stand-in: a connect the access
 * check refuses (the day's free traffic used up) opens it, and its buttons lead on.
 */
@RunWith(RobolectricTestRunner::class)
class TrafficOverTest {
    companion object {
        @JvmField
        @ClassRule
        val backendRule = LocalBackendRule()
    }

    @Test
    fun aConnectOverTheFreeTrafficOpensTrafficOverWhoseButtonsLeadOn() {
        // A null prepare result stands for VPN consent already given, so the button goes straight
        // to starting the service.
        ShadowVpnService.setPrepareResult(null)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        acceptEula(activity)
        pickLocation(activity, "GB")
        // The day's free traffic used up, as the tunnel's traffic count adds it.
        val limits = activity.y().interactor.limits as VpnLimitsManager
        // The limits are read first so that trafficUsage.limit holds the backend's figure when it
        // is used as the pending amount below.
        runBlocking { limits.retrieveLimits(true, null) }
        limits.limitsState.addPendingTraffic(limits.limitsState.value.trafficUsage.limit)

        HomeActionHandler(activity.supportFragmentManager.current as HomeFragment, 0).onClick(null)
        waitFor("the tunnel service started") { shadowOf(app).peekNextStartedService() != null }
        // Robolectric only records started services; building one from the recorded intent and
        // calling startCommand plays the system's part.
        Robolectric.buildService(WireGuardVpnService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitFor("traffic over") { activity.navigator.currentDestinationId == R.id.traffic_over_fragment }

        var screen = activity.supportFragmentManager.current as TrafficOverFragment
        (screen.binding.safeBrowsingInfoSection as View).performClick()
        // This step waits for the latest shown dialog; the other two buttons are checked through
        // the navigator's destination.
        waitFor("the safe-browsing info") { ShadowAlertDialog.getLatestDialog() != null }
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).dismiss()
        (screen.binding.goPremiumButton as View).performClick()
        waitFor("the paywall") { activity.navigator.currentDestinationId == R.id.payment_fragment }
        // The current fragment is fetched again after the pop rather than reusing the reference
        // from before the paywall.
        activity.navigator.popBackStack()
        screen = activity.supportFragmentManager.current as TrafficOverFragment
        (screen.binding.enableSafeBrowsingButton as View).performClick()
        waitFor("the safe-browsing agreement") { activity.navigator.currentDestinationId == R.id.safebrowsing_agreement_fragment }
    }
}
