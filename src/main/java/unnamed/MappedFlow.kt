/*
 * Adapts an upstream connection of T into a Connection of R by wrapping each collector with the
 * suspend transform.
 */
package unnamed

internal class MappedFlow<T, R>(
    private val source: UpstreamConnection<T>,
    private val transform: suspend (T) -> R,
    private val ignoreErrors: Boolean
) : Connection<R> {
    /**
     * Nothing upstream runs until this is called, and each call collects the source again.
     */
    override suspend fun collect(collector: ConnectionCollector<R>): Unit =
        source.collect(MappedCollector(collector, transform, ignoreErrors))
}
