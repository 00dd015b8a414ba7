package com.milator.android

import app.vpn.wireguard.WireGuardVpnService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import unnamed.HomeActionHandler

/**
 * The VPN stopped (as the browser's stop signal does) after the VPN button asked for the tunnel
 * service and before the system runs it: the stop overtakes that start, so no tunnel comes up.
 */
@RunWith(RobolectricTestRunner::class)
class VpnStopBeforeStartTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = LocalBackendRule()
    }

    @Test
    fun aStopBeforeTheTunnelServiceRunsKeepsTheTunnelDown() {
        val home = startAtHome()
        val app = RuntimeEnvironment.getApplication()
        // A null prepare result means the VPN consent is already given.
        ShadowVpnService.setPrepareResult(null)
        HomeActionHandler(home, 0).onClick(null)
        waitFor("the tunnel service started") { shadowOf(app).peekNextStartedService() != null }
        // The stop runs while the start intent is only recorded, before any service is created.
        runBlocking { vpnController().stopVpn() }

        // The service now runs the start that the stop has overtaken.
        val service = Robolectric.buildService(WireGuardVpnService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        waitFor("the overtaken start dropped") { logged("overtaken by a stop") }
        assertTrue(!service.get().tunnel().isUp)
    }
}
