package unnamed

/**
 * Updates the busy flag of [screenState] from every event awaited in the initial pass.
 */
suspend fun EventAwaitScope.starter(screenState: ScreenState): Nothing {
    // Never returns; it ends only when the surrounding scope cancels it.
    while (true) {
        val event = awaitEvent(EventPass.Initial)
        // The flag is set again on every event, so it is true exactly while the latest event is
        // not neutral.
        screenState.model._isBusy.value = !isNeutralState(event)
    }
}
