package com.milator.android

import java.io.File
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConnectionState

/**
 * The speed test waits for premium access, which only the backend grants for a purchase: on a
 * free account home's start leaves it waiting, and with the VPN on no test window opens (nothing
 * in the speed test's store) and no speed test worker is queued.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedTestGateTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = LocalBackendRule()
    }

    @Test
    fun aFreeAccountRunsNoSpeedTest() {
        val home = startAtHome()
        waitFor("the speed test waits") { logged("awaiting uncapped access before speedTest") }

        pressVpnAndRunTheService(home)
        waitFor("connected") { vpnController().connectionState.value == ConnectionState.CONNECTED }
        // No file of the speed test's store means no result was ever written.
        assertFalse(File(RuntimeEnvironment.getApplication().filesDir, "datastore/speed_test.pb").exists())
        assertFalse(workLogged("speed_test_work"))
    }
}
