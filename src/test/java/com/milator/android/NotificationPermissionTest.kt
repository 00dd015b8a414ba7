package com.milator.android

import android.Manifest
import android.content.pm.PackageManager
import com.milator.android.ui.activity.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * At start MainActivity's notification permission requester asks for the permission while it is
 * not held (API 33 and later), and the answer ends the wait; a held permission is not asked for.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    @Test
    fun startAsksForTheNotificationPermission() {
        // With no prior grant the permission is not held, so the start requests it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val request = shadowOf(activity).lastRequestedPermission!!
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
        // Robolectric does not answer permission requests; the result is delivered by hand with
        // the request's own code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        ShadowLooper.idleMainLooper()
        // A null primaryHandle shows the requester stopped waiting once the answer came.
        assertNull(activity.primaryHandle)
    }

    @Test
    fun aHeldPermissionIsNotAskedFor() {
        // Granted before the activity is built, so the start's check finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        assertNull(shadowOf(activity).lastRequestedPermission)
    }
}
