package com.milator.android

import android.content.Context
import com.galdelia.android.GaldeliaSDK
import com.milator.android.ui.activity.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.DispatchTask2

/**
 * The Galdelia SDK started as the README's host part does (DispatchTask2's last kind runs its
 * start step): its user profile, persisted under GALDELIA_USER_PROFILE, counts the app's session as
 * the activity starts; a short trip to the background pauses it, and the return continues it.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    @Test
    fun profileCountsTheSessionsAcrossBackground() {
        val app = RuntimeEnvironment.getApplication()
        DispatchTask2(GaldeliaSDK(app), 29.toByte()).run()
        val prefs = app.getSharedPreferences("galdelia", Context.MODE_PRIVATE)
        // A profile not yet written reads as an empty object, so has() gives false instead of
        // throwing.
        fun profile() = JSONObject(prefs.getString("GALDELIA_USER_PROFILE", null) ?: "{}")
        // Unlike the shared waitFor, this one does not fail at the deadline. It returns the
        // profile as it then stands, and the asserts below judge it.
        fun waitFor(done: (JSONObject) -> Boolean): JSONObject {
            // 5 s in nanoseconds. nanoTime does not jump with the wall clock.
            val deadline = System.nanoTime() + 5_000_000_000
            while (!done(profile()) && System.nanoTime() < deadline) {
                ShadowLooper.idleMainLooper()
                // Idling runs only the main looper's work; the pause gives work on other threads
                // time to reach the preferences.
                Thread.sleep(20)
            }
            return profile()
        }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Stopping the only activity sends the app to the background.
        activity.pause().stop()
        val away = waitFor { it.has("last_background_time") }
        assertTrue(away.getInt("session_count") > 0)
        // 50 ms away, so the paused time asserted below must be at least 50.
        Thread.sleep(50)
        activity.start().resume()
        // Back within 30 minutes: the same session goes on, the time away counted as paused.
        val back = waitFor { !it.has("last_background_time") }
        assertEquals(away.getInt("session_count"), back.getInt("session_count"))
        assertEquals(away.getLong("current_session_start_time"), back.getLong("current_session_start_time"))
        assertTrue(back.getLong("current_session_paused_time") >= 50)
    }
}
