package unnamed

import kotlinx.coroutines.launch

class StartupTask(private val host: StartupHost) {
    /**
     * The host start as a job, begun by its first reader on the default dispatcher; joining it
     * waits until that start has returned.
     */
    val job: kotlinx.coroutines.Job by lazy {
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default).launch { host.start() }
    }

    /**
     * Runs the host startup once per call; it suspends until the host start returns.
     */
    suspend operator fun invoke() {
        host.start()
    }
}
