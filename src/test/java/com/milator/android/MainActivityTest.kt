/*
 * Four Robolectric tests each build MainActivity through setup (create, start, resume), then read
 * the navigator's current destination and the fragment manager's current fragment to tell which
 * screen shows. Home's actions are fired by constructing HomeClickHandler or HomeActionHandler
 * with the home fragment and an index, not by tapping views. ShadowLooper.idleMainLooper runs the
 * main-thread work those actions posted, so navigation has happened before the asserts. Where the
 * outcome waits on work off the main thread (the billing plans, the stored consent), a loop idles
 * the looper and sleeps until the expected state appears or a deadline passes, then asserts once.
 */
package com.milator.android

import com.milator.android.ui.activity.MainActivity
import com.milator.android.ui.launch.payment.PaymentFragment
import com.milator.android.ui.launch.safebrowsing.agreement.SafeBrowsingAgreementFragment
import com.milator.android.ui.main.home.HomeFragment
import com.milator.android.ui.main.locations.LocationsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.HomeActionHandler
import unnamed.HomeClickHandler
import unnamed.HomeViewModel
import unnamed.LifecycleState
import unnamed.LocationsViewModel

/**
 * The manifest's launcher starts MainActivity, which reaches RESUMED showing its first
 * destination, the home screen, whose view model the component's view-model map builds; its
 * selected location opens the locations screen, its upgrade the paywall, its safe-browsing switch
 * the agreement and then the setup.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherResumesOnTheHomeScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The intent is resolved from the merged manifest, so this fails if MainActivity stops
        // being the launcher; the !! turns a missing launcher into an exception rather than a
        // failed assert.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Runs whatever setup left queued on the main looper, so the state read below has settled.
        ShadowLooper.idleMainLooper()

        assertEquals(LifecycleState.RESUMED, activity.lifecycle.currentState)
        assertEquals(R.id.home_fragment, activity.navigator.currentDestinationId)
        val home = activity.supportFragmentManager.current as HomeFragment
        assertEquals(LifecycleState.RESUMED, home.lifecycle.currentState)
        // A non-null parent shows the fragment's view was attached to the window's hierarchy, not
        // only inflated.
        assertNotNull(home.view!!.parent)
        assertTrue(home.viewModel.value is HomeViewModel)
        assertNotNull(activity.y().tunnelService)
    }

    @Test
    fun selectedLocationOpensTheLocationsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.current as HomeFragment
        // Index 1 picks the branch that opens the locations screen; it is invoked with null, so
        // that branch must work without its argument.
        HomeClickHandler(home, 1).invoke(null)
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.locations_fragment, activity.navigator.currentDestinationId)
        val locations = activity.supportFragmentManager.current as LocationsFragment
        assertEquals(LifecycleState.RESUMED, locations.lifecycle.currentState)
        assertTrue(locations.locationsViewModel is LocationsViewModel)
    }

    @Test
    fun upgradeOpensThePaywallAndContinueFreeLeavesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.current as HomeFragment
        // Index 1 of HomeActionHandler opens the paywall; the safe-browsing test below uses index
        // 2 of the same class.
        HomeActionHandler(home, 1).onClick(null)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.payment_fragment, activity.navigator.currentDestinationId)
        val payment = activity.supportFragmentManager.current as PaymentFragment
        // Nothing to subscribe to until the billing store has answered with its plans.
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass asserts Subscribe is still disabled while no plan card exists, then idles the
        // looper and sleeps 50 ms so the billing answer can post back; the loop ends at the first
        // card or after ten seconds.
        while (payment.binding.paymentPlansContainer.childCount == 0 && System.currentTimeMillis() < deadline) {
            assertFalse(payment.binding.paymentSubscribeButton.isEnabled)
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // If the deadline passed with no plans, the button is still disabled and this fails.
        assertTrue(payment.binding.paymentSubscribeButton.isEnabled)

        // Continue free goes back to home instead of opening another screen.
        payment.binding.paymentContinueFree.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.home_fragment, activity.navigator.currentDestinationId)
    }

    @Test
    fun safeBrowsingAgreementLeadsToItsSetup() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.current as HomeFragment
        HomeActionHandler(home, 2).onClick(null)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.safebrowsing_agreement_fragment, activity.navigator.currentDestinationId)
        val agreement = activity.supportFragmentManager.current as SafeBrowsingAgreementFragment

        (agreement.binding.agreeButton as android.view.View).performClick()
        // The consent is stored off the main thread before the screen moves on.
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to five seconds, idling and sleeping 20 ms per pass, because the screen
        // only moves on after the consent write finishes.
        while (activity.navigator.currentDestinationId != R.id.safebrowsing_setup_fragment && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(R.id.safebrowsing_setup_fragment, activity.navigator.currentDestinationId)
    }
}
