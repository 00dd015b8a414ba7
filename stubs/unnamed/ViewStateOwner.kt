package unnamed

/**
 * Stands in for the UI runtime's owner of a view's state under this version's name: what a
 * collector waits on before it reads the state (readiness, or the next tick).
 */
interface ViewStateOwner {
    suspend fun awaitReady()

    suspend fun awaitTick()
}
