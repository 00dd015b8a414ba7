package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LocationViewModel(
    val settings: AppSettingsStore,
    val session: SessionStore,
    @JvmField val locationFactory: CountryRegistry,
    val storage: ServerListCache,
    val catalog: VpnLocationCache,
    adsConfig: AdsConfig,
    localStore: LocalStore,
    private val scope: CoroutineScope
) : LocationSelection {
    val stateHolder = MutableStateFlow(StreamingCodeState(locationFactory.getCountry(""), false, null, 6))
    val stateReader = stateHolder.asStateFlow()
    val mutex = Mutex()

    // Location catalog, reloaded whenever the settings change. The session (the VPN controller, which
    // needs this view model through its access manager) is asked only when the load runs.
    val availableLocations = loadEach(distinctValues(flow { emitAll(session.getEffectiveProtocolFlow()) })) {
        catalog.refreshAndGetLocations()
    }

    init {
        loadEach(localStore.updates()) { currentState() }
    }

    val dataSource = LazyValue { stateReader.value }
    val visits = storage.visits

    /** The selection as the home screen reads it (its country and scope), now and as it changes. */
    val location = LocationFlow(
        stateReader.map(::toSnapshot).stateIn(scope, SharingStarted.Eagerly, toSnapshot(stateReader.value))
    )

    init {
        AppLog.debug("init: $this")
    }

    /**
     * Both ensureValid and awaitReady join this job, so neither returns before the first catalog
     * load completes.
     */
    val job = scope.launch { availableLocations.first() }

    init {
        scope.launch { refreshLocations() }
    }

    suspend fun ensureValid(): StreamingCodeState {
        job.join()
        // No country chosen yet (a first start's automatic location): the code picks one from the
        // loaded list, as it does after a failed location.
        if (currentState().code.value.isEmpty()) {
            resetLocation()
        }
        val locations = availableLocations.first()
        // The mutex serializes validation against reset and switch, so a check-then-write here
        // cannot interleave with another writer.
        mutex.withLock {
            var state = currentState()
            // A cleared scope or a city with no matching servers falls back to automatic selection
            // within the same country.
            if (state.scope == ClearedScope || isLocationMissing(state, locations)) {
                state = StreamingCodeState.copy(state, AutoScope)
                onHeartbeatTimeout(state)
            }
            return state
        }
    }

    suspend fun awaitReady(): StreamingCodeState {
        job.join()
        return currentState()
    }

    suspend fun clearCity(location: StreamingCodeState) {
        val city = location.scope
        if (city is CityScope) {
            AppLog.debug("$city has nothing left in ${location.code.value} -> clear the city")
            onHeartbeatTimeout(StreamingCodeState.copy(location, ClearedScope))
        }
    }

    suspend fun refreshLocations() {
        catalog.refreshWithLock(true)
    }

    suspend fun resetLocation() {
        mutex.withLock {
            val state = currentState()
            // A non-auto scope whose country still exists only drops the city; the country is
            // kept.
            if (state.scope != AutoScope && catalog.refreshAndGetLocations().containsKey(state.code.value)) {
                clearCity(state)
                return
            }
            // Predefined codes are tried in this order; the first one present in the catalog wins.
            val fallbackCodes = listOf("US", "GB", "DE") // Fallback codes
            val locations = catalog.refreshAndGetLocations()
            val fallback = fallbackCodes.firstOrNull { it in locations }
            // Without a predefined code, pick the location with the best visit statistics
            val locationCodeS = fallback ?: run {
                AppLog.warn("no available predefined locations in " + fallbackCodes.joinToString(prefix = "[", postfix = "]"))
                val visitCounts = visits.first()
                locations.keys
                    .associateWith { visitsFor(it, visitCounts) }
                    .entries
                    .maxWithOrNull(Comparator { first, second -> visitComparator.compare(first.value, second.value) })
                    ?.key
            } ?: run {
                AppLog.error("no available locations")
                return
            }
            AppLog.debug("resetLocationCode=$locationCodeS")
            val fallbackState = StreamingCodeState(
                locationFactory.getCountry(locationCodeS),
                isStreamingSession(session),
                null,
                4
            )
            onHeartbeatTimeout(fallbackState)
        }
    }

    suspend fun switchLocation(target: StreamingCodeState) {
        mutex.withLock {
            // Switching to an equal state does nothing, so no redundant save happens.
            if (target == currentState()) return
            AppLog.debug("${currentState()}->$target")
            onHeartbeatTimeout(target)
        }
    }

    suspend fun recordVisit(code: UserKey) {
        val current = visits.first().toMutableMap()
        val recent = current[code]?.count ?: 0
        // The count grows by one from zero for a new code, and the timestamp is replaced with the
        // current time.
        current[code] = VisitEntry(recent + 1, System.currentTimeMillis())
        AppLog.debug("[$code] ${current[code]}")
        storage.save(current)
    }

    suspend fun onHeartbeatTimeout(location: StreamingCodeState) {
        AppLog.debug("$location")
        stateHolder.value = location
        // Streaming states are published but never persisted to settings.
        if (!location.isStreaming) {
            withContext(Dispatchers.IO) {
                settings.saveLocation(location)
            }
        }
    }

    override fun currentSelection(): StreamingCodeState = stateReader.value

    override suspend fun getSelection(): StreamingCodeState = ensureValid()

    override suspend fun clearSelection() {
        resetLocation()
    }

    fun currentState(): StreamingCodeState = stateReader.value

    private fun toSnapshot(state: StreamingCodeState): LocationSnapshot = LocationSnapshot(MapPosition(state.code, state.scope))

    /** Runs [block] for each value of [source] in this model's scope; the last result is kept. */
    private fun <T, R> loadEach(source: Flow<T>, block: suspend (T) -> R): SharedFlow<R> =
        source.map(block).shareIn(scope, SharingStarted.Eagerly, 1)

    private fun <T> distinctValues(source: Flow<T>): Flow<T> = source.distinctUntilChanged()

    private fun visitsFor(code: UserKey, visitCounts: Map<UserKey, VisitEntry>): VisitEntry? = visitCounts[code]

    /** More visits win; between equal counts, the more recent visit. */
    private val visitComparator: Comparator<VisitEntry?> =
        compareBy<VisitEntry?>({ it?.count ?: 0 }, { it?.lastVisitMs ?: 0L })

    private fun isStreamingSession(session: SessionStore): Boolean = session.isActive()

    /** The country and, for a city scope, the city go to the settings. */
    private suspend fun AppSettingsStore.saveLocation(location: StreamingCodeState) {
        setLocation(location.code.value, (location.scope as? CityScope)?.city)
    }

    companion object {
        // True when the selected city has no servers left in its country and nothing is streaming
        @JvmStatic
        fun isLocationMissing(
            location: StreamingCodeState,
            currentLocations: Map<String, LocationGroup>
        ): Boolean {
            val city = location.scope as? CityScope ?: return false
            // A country missing from the catalog counts as not missing, so only a present country
            // with no servers matching the city returns true.
            val entry = currentLocations[location.code.value] ?: return false
            return !location.isStreaming && serverSelector(entry.servers).matching(city).isEmpty()
        }
    }
}

/** The servers of a location that serve one city (their label names it). */
private class ServerSelector(val servers: List<ServerEntry>) {
    fun matching(city: CityScope): List<ServerEntry> =
        servers.filter { it.label.equals(city.city, ignoreCase = true) }
}

private fun serverSelector(servers: List<ServerEntry>): ServerSelector = ServerSelector(servers)

/** A flow of the location selection whose [source] also holds its current value. */
class LocationFlow(val source: StateFlow<LocationSnapshot>) : Flow<LocationSnapshot> by source
