package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

/**
 * The locations screen's view model: the location catalog the selection repository keeps, filtered
 * by the search toolbar's query, and the pick of one location, which becomes the selection (country,
 * automatic server choice) and closes the screen.
 */
class LocationsViewModel(
    @JvmField val selection: LocationViewModel,
    @JvmField val countries: CountryRegistry,
) : CloseableHolder() {

    /** What the screen shows: loading until the first catalog arrives, then the matching locations. */
    class State(@JvmField val loading: Boolean, @JvmField val items: List<LocationGroup>)

    /**
     * Starts empty, which matches every location.
     */
    private val query = MutableStateFlow("")
    /**
     * loading stays true until load's first combined value arrives.
     */
    private val _state = MutableStateFlow(State(true, emptyList()))
    val state: StateFlow<State> = _state.asStateFlow()

    /** Set once a location is picked; the screen then goes back to the one that opened it. */
    private val _picked = MutableStateFlow(false)
    val picked: StateFlow<Boolean> = _picked.asStateFlow()

    /**
     * Brings the catalog up to date (fetched when it is empty, as before the device's account
     * existed, or expired), then follows it and the query until the view model is cleared.
     */
    suspend fun load() {
        val catalog = selection.catalog
        /**
         * The catalog update finishes before the list is shown for the first time.
         */
        catalog.update()
        /**
         * The emitted locations value is ignored; each change reads getCurrentLocations instead.
         */
        catalog.locations.combine(query) { _, text -> filter(catalog.getCurrentLocations(), text) }
            .collect { _state.value = State(false, it) }
    }

    fun search(text: String?) {
        // Null or blank text becomes "", which shows every location.
        query.value = text?.trim().orEmpty()
    }

    suspend fun select(group: LocationGroup) {
        val current = selection.currentState()
        // Keeps the current streaming flag and sets the scope to AutoScope, so any city chosen
        // before is dropped.
        selection.switchLocation(StreamingCodeState(countries.getCountry(group.code), current.isStreaming, AutoScope))
        // Set only after switchLocation returns, so the screen closes once the switch is done.
        _picked.value = true
    }

    /**
     * Case-insensitive substring match on name or code, sorted by name: "de" matches the code DE
     * and the name Sweden.
     */
    private fun filter(locations: Map<String, LocationGroup>, text: String): List<LocationGroup> =
        locations.values
            .filter { text.isEmpty() || it.name.contains(text, true) || it.code.contains(text, true) }
            .sortedBy { it.name }
}
