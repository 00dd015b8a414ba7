package com.milator.android

import android.content.Context
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.CrashReporter
import unnamed.InitStatus
import unnamed.LoginChannel
import unnamed.LoginService
import unnamed.PushClickHandler
import unnamed.PushSdk
import unnamed.PushSdkImpl
import unnamed.UserHandleImpl

/**
 * Robolectric creates the manifest's Application: onCreate runs to its last line, with crash
 * collection persisted, the push SDK initialised and the startup jobs' work done (the push
 * session's identity and tags, the push click handler, the location view model), none failing.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun onCreateRunsToItsEnd() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // Idling first lets work that onCreate posted to the main looper run before the log and
        // prefs are read.
        ShadowLooper.idleMainLooper()
        assertTrue(CrashReporter.getInstance().core.logs.contains("I/App.onCreate()"))
        val prefs = app.getSharedPreferences(CrashReporter.DataCollection.PREFS_NAME, Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean(CrashReporter.DataCollection.KEY, false))

        // The push SDK's init finishes off the main thread, which may wait on the main looper.
        val deadline = System.currentTimeMillis() + 15000
        // Each turn idles the main looper, so init work waiting on it can finish, for up to 15 s.
        while (System.currentTimeMillis() < deadline && (PushSdk.sdk() as PushSdkImpl).initState != InitStatus.SUCCESS) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(InitStatus.SUCCESS, (PushSdk.sdk() as PushSdkImpl).initState)
        // await suspends until a user exists; the cast pins the implementation whose tags and
        // identity are read below.
        val user = runBlocking { withTimeout(15000) { LoginService.await() } } as UserHandleImpl
        val clickHandlers = (LoginService.current() as LoginChannel).notifications.clickHandlers
        val logs = CrashReporter.getInstance().core.logs
        // The check locks logs because startup jobs may append to it from other threads.
        val locationsBuilt = { synchronized(logs) { logs.any { it.startsWith("D/init: unnamed.LocationViewModel") } } }
        // This wait reuses the first loop's deadline, so both waits together take at most 15 s.
        while (System.currentTimeMillis() < deadline &&
            (!user.tags.keys.containsAll(listOf("premium", "safe_browsing")) || clickHandlers.isEmpty() || !locationsBuilt())) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(user.identityModelStore.model.externalId != null)
        assertEquals("false", user.tags["premium"])
        assertEquals("false", user.tags["safe_browsing"])
        assertTrue(clickHandlers.single() is PushClickHandler)
        // The location view model (startup job 0) is built, and no job failed in the app scope.
        assertTrue(locationsBuilt())
        assertTrue(CrashReporter.getInstance().core.nonFatals.isEmpty())
    }
}
