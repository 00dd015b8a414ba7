/*
 * Returns what the apps loader produces for a stored string set, or an empty set as soon as any
 * precondition fails.
 */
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
        // Each guard reads only the current flow value, and any failed check returns before
        // loading starts.
        if (!settingsStore.paywallSeenFlow.first()) {
            return emptySet()
        }
        if (!CoroutineContexts.isReady(localStore)) {
            return emptySet()
        }
        val set = settingsStore.locationCityFlow.first() as Set<String>
        if (set.isEmpty()) {
            return emptySet()
        }
        // Loading runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            appsLoader.load(set)
        }
    }
}
