package com.milator.android

import android.Manifest
import android.view.View
import android.widget.TextView
import app.vpn.wireguard.WireGuardVpnService
import com.milator.android.ui.activity.MainActivity
import com.milator.android.ui.main.browser.BrowserFragment
import com.milator.android.ui.main.browser.consent.BrowserConsentFragment
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import unnamed.BottomNavBar
import unnamed.EntitlementData
import unnamed.SourceType

/**
 * The browser tab from the app's start against the backend's stand-in: its status strip follows
 * the VPN, which its Connect starts; a typed address loads in the web view once the consent
 * (the insights question) is answered: a decline asks again at the next address, an agreement not.
 */
@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    companion object {
        @JvmField
        @ClassRule
        val backendRule = LocalBackendRule()
    }

    /**
     * Looked up at each call rather than kept, because the current fragment changes as the test
     * navigates.
     */
    private fun browser(activity: MainActivity) = activity.supportFragmentManager.current as BrowserFragment

    /** Types [address] in the browser's field and submits it. */
    private fun submit(activity: MainActivity, address: String) {
        browser(activity).binding.searchField.setText(address)
        browser(activity).binding.searchSubmitButton.performClick()
    }

    /** Answers the consent screen that the held submit opened; the browser shows [address]. */
    private fun answerConsent(activity: MainActivity, agree: Boolean, address: String) {
        // Precondition: a submit has just been made; the consent screen is reached on its own.
        waitFor("the consent") { activity.navigator.currentDestinationId == R.id.browser_consent_fragment }
        val consent = activity.supportFragmentManager.current as BrowserConsentFragment
        (if (agree) consent.binding.agreeButton else consent.binding.cancelButton).performClick()
        waitFor("the browser") { activity.navigator.currentDestinationId == R.id.browser_fragment }
        // webView can be null until the page's view exists, so the wait polls until the shadow
        // reports the address.
        waitFor("the page") { browser(activity).webView?.let { shadowOf(it).lastLoadedUrl } == address }
    }

    @Test
    fun aTypedAddressLoadsThroughTheConnectedVpnOnceTheConsentIsAnswered() {
        // A null prepare result tells the shadow that VPN consent is already given, so Connect
        // needs no system dialog.
        ShadowVpnService.setPrepareResult(null)
        val app = RuntimeEnvironment.getApplication()
        // Granted first so that no notification permission request interrupts the flow.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        acceptEula(activity)
        pickLocation(activity, "GB")
        // A free account whose entitlement is known: the insights question applies to it.
        activity.y().stateHolder.setEntitlement(EntitlementData(false, false, SourceType.UNKNOWN, null))
        // Child 2 of the bottom bar is the browser tab.
        activity.findViewById<BottomNavBar>(R.id.bottom_nav).getChildAt(2).performClick()
        val strip = browser(activity).binding.statusStrip.binding
        assertEquals(activity.getString(R.string.browser_status_not_connected), (strip.statusText as TextView).text.toString())

        (strip.primaryActionButton as View).performClick()
        waitFor("the tunnel service started") { shadowOf(app).peekNextStartedService() != null }
        // Robolectric only records started services; building this one from the recorded intent is
        // what brings the tunnel up.
        Robolectric.buildService(WireGuardVpnService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitFor("the strip shows the connection") { (strip.surfingFromRow as View).visibility == View.VISIBLE }
        assertEquals(View.GONE, (strip.statusCard as View).visibility)

        submit(activity, "example.com")
        // A decline still loads the page, but the next address must ask again.
        answerConsent(activity, false, "https://example.com")
        submit(activity, "example.org")
        answerConsent(activity, true, "https://example.org")
        submit(activity, "example.net")
        waitFor("the page without the consent") { browser(activity).webView?.let { shadowOf(it).lastLoadedUrl } == "https://example.net" }
        assertEquals(R.id.browser_fragment, activity.navigator.currentDestinationId)
    }
}
