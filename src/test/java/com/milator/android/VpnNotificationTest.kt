package com.milator.android

import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ConnectionState

/**
 * The tunnel's ongoing notification: posted while the VPN is connected, its Disconnect action
 * ends the session as the user's, the VPN goes back to disconnected and the notification goes.
 */
@RunWith(RobolectricTestRunner::class)
class VpnNotificationTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = LocalBackendRule()
    }

    @Test
    fun disconnectActionEndsTheSession() {
        val controller = vpnController()
        val service = pressVpnAndRunTheService(startAtHome())
        waitFor("connected") { controller.connectionState.value == ConnectionState.CONNECTED }

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = shadowOf(manager)
        waitFor("the connected notification") {
            notifications.allNotifications.any { shadowOf(it).contentTitle == "Connected" }
        }
        // single() fails if any other notification was posted alongside the connected one.
        val notification = notifications.allNotifications.single()
        // An ongoing notification cannot be swiped away while the VPN runs.
        assertTrue(notification.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
        val disconnect = notification.actions.single()
        assertEquals("Disconnect", disconnect.title)

        // Sending the PendingIntent does what a tap on the action would.
        disconnect.actionIntent.send()
        // The session must end with the user as its reason, not as a failure.
        waitFor("the session ended by the user") { logged("disconnect_reason=user") }
        waitFor("the tunnel service asked to stop") { logged("D/stopService") }
        // The system destroys a stopped service; Robolectric leaves that to the test.
        service.destroy()
        waitFor("disconnected") { controller.connectionState.value == ConnectionState.DISCONNECTED }
        // The notification goes only once the service is destroyed.
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
