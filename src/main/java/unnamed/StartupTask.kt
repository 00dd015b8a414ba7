package unnamed

class StartupTask(private val host: StartupHost) {
    /**
     * Runs the host startup once per call; it suspends until the host start returns.
     */
    suspend operator fun invoke() {
        host.start()
    }
}
