package unnamed

// Ignores the three values and returns the result of the owner's computeState().
class ToggleCombiner(private val owner: SubscriptionManager) : suspend (Boolean, ValueSource, Boolean) -> Any? {
    override suspend fun invoke(first: Boolean, source: ValueSource, second: Boolean): Any? {
        // All three arguments are ignored; the result depends only on the owner.
        return owner.computeState()
    }
}
