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
    @JvmField val device: AppContextHolder,
    private val localStore: LocalStore,
    private val settings: AppSettingsStore,
    private val preferences: PreferenceStore,
) {
    /** Whether the accessibility service was on at the last sync (of any instance: the setting is the device's). */
    val enabled: StateFlow<Boolean> get() = enabledState.asStateFlow()

    /** Reads the accessibility setting now and returns whether the service is on. */
    fun sync(): Boolean {
        val on = device.isEnabled()
        // Published before returning, so every instance's enabled sees this reading at once.
        enabledState.value = on
        return on
    }

    suspend fun syncAccessibilityState() {
        if (sync()) {
            // Only an "on" reading is recorded; this call never clears the mark when the service
            // is off.
            settings.markSafeBrowsingEnabledOnce()
        }
    }

    private companion object {
        // The component builds a new instance for each use (binding 50 is unscoped), so the state
        // they all report is kept here.
        val enabledState = MutableStateFlow(false)
    }
}
