package unnamed

/**
 * The body of GET api/rest/v2/entrypoints/countries: the countries, each with its status and the
 * entry points (servers) it offers. Read by Gson, so the property names are the JSON names.
 */
data class LocationsResponse(val countries: Countries) {

    /**
     * Gson sets fields by reflection, so a key missing from the JSON leaves even a non-null Kotlin
     * property null.
     */
    data class Countries(val items: List<CountryItem>)

    /** One country: its code, display name, status ("ACCESSIBLE" when it may be used) and entries. */
    data class CountryItem(
        val country: Country,
        val name: String,
        val status: String,
        val entries: Entries,
    )

    data class Country(val code: String)

    /** A country may come without any entries, so items can be missing. */
    data class Entries(val items: List<Entry>?)

    /**
     * One entry point: its name and address, how many servers stand behind it, whether it is
     * active and enabled, its endpoints, and an optional label.
     */
    data class Entry(
        val name: String,
        val address: String,
        val count: Int,
        val active: Boolean,
        val enabled: Boolean,
        val config: EntryConfig,
        val label: String?,
    )

    /** The primary endpoint, and the one being moved to when there is one. */
    data class EntryConfig(val primary: Endpoint, val pending: Endpoint?)

    /**
     * port is a primitive Int, so a missing port reads as 0.
     */
    data class Endpoint(val id: String, val host: String, val port: Int)
}
