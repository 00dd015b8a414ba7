package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ChangeNotifier(
    val settingsStore: AppSettingsStore,
    val localStore: LocalStore,
    val appsLoader: InstalledAppsLoader
) {
    suspend fun processChanges(): Set<String> {
        // Each guard returns an empty set, so no apps are loaded until the paywall is seen,
        // premium access is known and an allowed-apps set exists.
        if (settingsStore.paywallSeenFlow.first() == 0) {
            return emptySet()
        }
        if (!localStore.isPremium()) {
            return emptySet()
        }
        val set = settingsStore.vpnAllowedApps.first()
        if (set.isEmpty()) {
            return emptySet()
        }
        // Loading runs on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            appsLoader.load(set)
        }
    }
}
