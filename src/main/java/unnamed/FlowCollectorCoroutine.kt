package unnamed

private class FlowCollectorCoroutine(
    private val kind: Byte,
    private val owner: CacheStorage,
) {
    suspend fun invoke() {
        // kind 0 uses builder mode 6 with collector 0; any other kind uses 7 with 1.
        when (kind) {
            0.toByte() -> FlowHelpers.toFlow(
                FlowBuilder(owner.store.entries, 6)
            ).collect(
                CacheCollector(owner, 0)
            )
            else -> FlowHelpers.toFlow(
                FlowBuilder(owner.store.entries, 7)
            ).collect(
                CacheCollector(owner, 1)
            )
        }
    }
}
