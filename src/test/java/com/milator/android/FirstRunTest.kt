package com.milator.android

import com.milator.android.ui.activity.MainActivity
import com.milator.android.ui.launch.welcome.WelcomeFragment
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The first run from the app's start against the backend's stand-in: the access check's EulaState
 * starts the app on the welcome screen, which leads on to the EULA once the start's work is done.
 */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    companion object {
        @JvmField
        @ClassRule
        val backendRule = LocalBackendRule()
    }

    @Test
    fun firstRunStartsOnTheWelcomeWhichLeadsOnToTheEula() {
        // Only create() runs here, so the busy flag is set before start and resume let the welcome
        // screen read it.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        // Work the user waits for at the first start: the welcome shows its loading dialog meanwhile.
        activity.y().setBusy(true)
        controller.start().resume().visible()
        waitFor("the welcome") { activity.navigator.currentDestinationId == R.id.welcome_fragment }
        val welcome = activity.supportFragmentManager.current as WelcomeFragment
        waitFor("the loading dialog") { welcome.loadingDialog != null }

        activity.y().setBusy(false)
        waitFor("the EULA step") { activity.navigator.currentDestinationId == R.id.eula_fragment }
        // The welcome is not kept: back from the EULA has nothing to return to.
        assertEquals(listOf(R.id.eula_fragment), activity.navigator.backStack)
    }
}
