/*
 * Runs one of two suspend jobs picked by mode: byte 0 treats source as a ConfigRepo, any other
 * byte as a VpnViewModel, and flag steers the branch inside each.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class DataSyncCoroutine(private val mode: Byte, private val source: Any, private val flag: Boolean) {

    suspend operator fun invoke() {
        when (mode) {
            0.toByte() -> runConfig(source as ConfigRepo)
            else -> runViewModel(source as VpnViewModel)
        }
    }

    private suspend fun runConfig(config: ConfigRepo) {
        // A set flag only emits Priority, so readiness is never read.
        if (flag) {
            config.events.emitEvent(Priority)
            return
        }
        // first() suspends until the flow's first value arrives and reads only that one.
        if (config.prefs.readyFlow.first()) {
            val backend = config.backend.impl as BackendImpl
            withContext(Dispatchers.IO, BackgroundTask(backend, null, 8.toByte()))
        } else {
            config.events.emitEvent(ErrorEvent(ConfigRepo.UNAVAILABLE_REASON))
        }
    }

    private suspend fun runViewModel(viewModel: VpnViewModel) {
        viewModel.prefs.setDebugEnabled(flag)
        if (!flag) {
            viewModel.isDebug.value = false
            viewModel.serverInput.value = ""
        }
        // Runs whatever flag was; an empty stored city skips the restart.
        if (viewModel.prefs.locationCityFlow.first().isNotEmpty()) {
            viewModel.restartVpnWithDebounce()
        }
    }
}
