package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the safe-browsing switch (this app's accessibility service) in step with the system
 * setting: [sync] reads the setting now, [syncAccessibilityState] also records in the settings
 * that safe browsing has been on once.
 */
class AccessibilityStateSync(
    private val device: AppContextHolder,
    private val localStore: LocalStore,
    private val settings: AppSettingsStore,
    private val preferences: PreferenceStore,
) {
    private val enabledState = MutableStateFlow(false)

    /** Whether the accessibility service was on at the last sync. */
    val enabled: StateFlow<Boolean> = enabledState.asStateFlow()

    /** Reads the accessibility setting now and returns whether the service is on. */
    fun sync(): Boolean {
        val on = device.isEnabled()
        enabledState.value = on
        return on
    }

    suspend fun syncAccessibilityState() {
        if (sync()) {
            settings.markSafeBrowsingEnabledOnce()
        }
    }
}
