package com.milator.android

import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConnectionState
import unnamed.HomeConnectionStatus
import unnamed.HomeUiState
import unnamed.LocalBackend
import unnamed.SelectionMode

/**
 * The VPN button on home's "Automatic location", on a first start without opening Locations: the
 * code picks the location (the first of its fallbacks that the backend lists) and connects, and
 * home shows the connection.
 */
@RunWith(RobolectricTestRunner::class)
class VpnAutoLocationTest {
    companion object {
        private val settings = listOf("security.api.url", "security.geo.url")
        private lateinit var backend: LocalBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = LocalBackend(0)
            settings.forEach { System.setProperty(it, backend.url()) }
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            settings.forEach { System.clearProperty(it) }
        }
    }

    @Test
    fun automaticLocationConnectsOnAFirstStart() {
        val home = startAtHome()
        val controller = vpnController()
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
