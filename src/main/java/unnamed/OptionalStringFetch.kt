/*
 * Stores the provider's fetched string, or null when the source or provider is absent.
 */
package unnamed

internal class OptionalStringFetch(private val resultHolder: StringHolder, private val settings: FetchSettings) {

    suspend fun run() {
        resultHolder.value = settings.source?.provider?.fetch()
    }
}
