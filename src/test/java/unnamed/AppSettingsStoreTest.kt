package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The settings store the free limits are counted in, on the app's real DataStore file. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsStoreTest {
    private fun store() = AppSettingsStore(
        RuntimeEnvironment.getApplication(),
        RemoteConfigRepository(RemoteConfigClient(), JsonParser())
    )

    @Test
    fun pendingUsageGrowsOnlyByWhatEachReadingAddsSinceTheLastOne() = runBlocking {
        val store = store()
        // Pending usage starts from zero, so the first reading is added whole.
        store.clearVpnUsage()
        assertEquals(Value(100, 1_000), store.updateVpnUsage(Value(100, 1_000)))
        // The same cumulative reading again adds nothing.
        assertEquals(Value(100, 1_000), store.updateVpnUsage(Value(100, 1_000)))
        // Adds 160 − 100 = 60 and 1_500 − 1_000 = 500.
        assertEquals(Value(160, 1_500), store.updateVpnUsage(Value(160, 1_500)))
        // A reading below the last one (a restarted counter) never shrinks the pending total.
        assertEquals(Value(160, 1_500), store.updateVpnUsage(Value(20, 100)))
        // Measured from the restarted reading (20, 100): adds 10 and 100, giving (170, 1_600).
        assertEquals(Value(170, 1_600), store.updateVpnUsage(Value(30, 200)))
        // The total is persisted under PENDING_USAGE_KEY, not only returned.
        assertEquals(Value(170, 1_600), store.read(AppSettingsStore.PENDING_USAGE_KEY))
    }

    @Test
    fun onlyTheFirstLaunchIsReportedAsFirst() = runBlocking {
        val store = store()
        // The call itself records the launch, so a second call already gives false.
        assertTrue(store.isFirstLaunch())
        assertFalse(store.isFirstLaunch())
    }

    @Test
    fun aClearedAccessTokenIsNotReadAgain() = runBlocking {
        val store = store()
        store.setAccessToken("token")
        assertEquals("token", store.getAccessToken())
        store.clearAccessToken()
        assertNull(store.getAccessToken())
    }
}
