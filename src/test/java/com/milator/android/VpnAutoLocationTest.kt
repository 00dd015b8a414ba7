package com.milator.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConnectionState
import unnamed.HomeConnectionStatus
import unnamed.HomeUiState
import unnamed.SelectionMode

/**
 * The VPN button on home's "Automatic location", on a first start without opening Locations: the
 * code picks the location (the first of its fallbacks that the backend lists) and connects, and
 * home shows the connection.
 */
@RunWith(RobolectricTestRunner::class)
class VpnAutoLocationTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = LocalBackendRule()
    }

    @Test
    fun automaticLocationConnectsOnAFirstStart() {
        val home = startAtHome()
        val controller = vpnController()
        // No location has been picked yet, so home must be in automatic mode before the press.
        assertEquals(SelectionMode.AUTO, (home.getViewModel().uiState.value as HomeUiState).selection.mode)

        val service = pressVpnAndRunTheService(home)
        waitFor("connected") { controller.connectionState.value == ConnectionState.CONNECTED }
        assertEquals("US", controller.uiState.value.location)
        assertTrue(service.get().tunnel().isUp)
        waitFor("home shows the connection") {
            (home.getViewModel().uiState.value as HomeUiState).connection.status == HomeConnectionStatus.ACTIVE
        }
    }
}
