/*
 * Loads the installed-app list off the main thread, sorted by name, into a state flow, and reports
 * through appsFlow whether any fetch is running. A counter is raised on entry and lowered in
 * finally, so overlapping fetches share one busy flag.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class InstalledAppsLoader(
    @JvmField val context: Context,
) {
    private val appsState = MutableStateFlow(emptyList<AppInfo2>())
    val appsStore = appsState.asStateFlow()
    private val loadCounter = MutableStateFlow(0)
    /**
     * True while the counter is above zero; two overlapping fetches move it through 1, 2, 1, 0 but
     * emit only true and then false.
     */
    val appsFlow = loadCounter.map { it > 0 }.distinctUntilChanged()

    suspend fun fetchInstalledApps() {
        //считаем параллельные вызовы
        loadCounter.update { it + 1 }
        try {
            val fetchTime = TimeSource.Monotonic.markNow()
            val apps = fetchAppsOnIo()
            appsState.emit(apps)
            AppLog.log("installedApps fetchTime=${fetchTime.elapsedNow()}")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error(e, "installedApps fetch failed")
        } finally {
            loadCounter.update { it - 1 }
        }
    }

    /**
     * The given packages that are still installed; a package removed since it was picked drops
     * out.
     */
    fun load(packages: Set<String>): Set<String> {
        val installed = this@InstalledAppsLoader.context.getInstalledAppInfoList().mapTo(HashSet()) { it.packageName }
        // Filtering into a LinkedHashSet keeps the caller's order.
        return packages.filterTo(LinkedHashSet()) { it in installed }
    }

    private suspend fun fetchAppsOnIo(): List<AppInfo2> = withContext(Dispatchers.IO) {
        this@InstalledAppsLoader.context.getInstalledAppInfoList().sortedWith { app1, app2 ->
            app1.appName.compareTo(app2.appName, ignoreCase = true)
        }
    }
}
