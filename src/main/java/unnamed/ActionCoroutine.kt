package unnamed

import kotlin.jvm.internal.Ref

private class ActionCoroutine(
    private val kind: Byte,
    private val owner: ActionOwner,
) {
    /**
     * kind picks the job: 0 sends start, 1 sends stop, and any other value watches the connection
     * config.
     */
    suspend fun invoke() {
        when (kind) {
            0.toByte() -> owner.events.send(SignalStart)
            1.toByte() -> owner.events.send(SignalStop)
            else -> {
                val repository = owner.repository
                // The enabled flag is seeded from the current config before collecting, so the
                // collector can compare against it.
                val enabled = Ref.BooleanRef()
                enabled.element = ConfigManager3.isEnabled(repository.connectionConfig.value)
                repository.connectionConfig.collect(SwitchingCollector(owner, enabled, 2))
            }
        }
    }
}
