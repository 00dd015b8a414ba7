/*
 * Two tests build MainActivity with no backend rule. The first clicks bottom-bar children by
 * position and checks the destination and back stack after each, then opens the paywall through
 * HomeActionHandler index 1 and checks that the bar hides. The second opens dev options through
 * the navigation graph, seeds an owner id in the settings store and an entitlement in the state
 * holder, presses both clear buttons and polls until each is gone.
 */
package com.milator.android

import android.view.View
import com.milator.android.ui.activity.MainActivity
import com.milator.android.ui.main.browser.BrowserFragment
import com.milator.android.ui.main.devoptions.DevOptionsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.AppSettingsStore
import unnamed.BottomNavBar
import unnamed.EntitlementData
import unnamed.HomeActionHandler
import unnamed.SourceType

/**
 * The main screen's bottom bar (BottomNavConfig's tabs) and the dev-options screen, from the start
 * without a backend (home stays the start).
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Test
    fun bottomBarTabsOpenHomeLocationsAndTheBrowser() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val bar = activity.findViewById<BottomNavBar>(R.id.bottom_nav)
        assertEquals(View.VISIBLE, bar.visibility)
        // Child 0 is home, 1 locations and 2 the browser, matching the destinations asserted
        // below.
        assertTrue(bar.getChildAt(0).isSelected)

        bar.getChildAt(2).performClick()
        // No looper idling sits between the click and this assert, so tab navigation is expected
        // to complete synchronously.
        assertEquals(R.id.browser_fragment, activity.navigator.currentDestinationId)
        assertTrue(activity.supportFragmentManager.current is BrowserFragment)
        assertEquals(2, bar.routeState.selectedIndex)
        bar.getChildAt(1).performClick()
        // Locations is pushed above home, and returning to home leaves only home, so home stays
        // the stack's root.
        assertEquals(listOf(R.id.home_fragment, R.id.locations_fragment), activity.navigator.backStack)
        bar.getChildAt(0).performClick()
        assertEquals(listOf(R.id.home_fragment), activity.navigator.backStack)

        // Off the tabs' screens (the paywall) the bar goes.
        HomeActionHandler(activity.supportFragmentManager.current as com.milator.android.ui.main.home.HomeFragment, 1).onClick(null)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.payment_fragment, activity.navigator.currentDestinationId)
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun devOptionsClearTheOwnerIdAndTheUserData() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigator.navigate(R.id.dev_options_fragment)
        val devOptions = activity.supportFragmentManager.current as DevOptionsFragment
        val settings = devOptions.getViewModel().interactor.configKeys as AppSettingsStore
        // setUserId suspends, so runBlocking waits until the id is stored before the clear buttons
        // are pressed.
        runBlocking { settings.setUserId("owner-1") }
        activity.y().stateHolder.setEntitlement(EntitlementData(false, false, SourceType.UNKNOWN, null))

        devOptions.binding.clearOwnerIdButton.performClick()
        devOptions.binding.clearUserDataButton.performClick()
        // Both clears complete asynchronously, hence the polling instead of asserting right after
        // the clicks.
        waitFor("the owner id cleared") { runBlocking { settings.getUserId() } == null }
        waitFor("the entitlement forgotten") { activity.y().stateHolder.state.value?.data == null }
        assertNull(activity.y().stateHolder.state.value!!.data)
    }
}
