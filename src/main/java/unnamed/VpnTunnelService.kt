package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

open class VpnTunnelService(
    private val api: RetrofitFactory,
    private val tokenProvider: CacheStorage,
    private val vpnConfig: SessionStore,
    private val apiConfig: AppConfig,
    private val appScope: LocationService,
    private val analytics: AnalyticsReporter
) : LocationCacheControl {
    @Volatile private var locationsExpirationTimestampMs: Long = 0L

    @Volatile private var locationsToBeCacheCleared: Boolean = false
    // снапшот ВСЕХ groupов в порядке прихода с сервера
    private val _locations = MutableFlag<Map<String, LocationGroup>>(emptyMap())
    val locations: ReadOnlyFlow<Map<String, LocationGroup>> =
        ReadOnlyFlow(_locations)

    private val _stagingLocations = MutableFlag<Map<String, LocationGroup>>(emptyMap())
    val stagingLocations: ReadOnlyFlow<Map<String, LocationGroup>> =
        ReadOnlyFlow(_stagingLocations)

    private val _secondaryLocations = MutableFlag<Map<String, LocationGroup>>(emptyMap())
    val secondaryLocations: ReadOnlyFlow<Map<String, LocationGroup>> =
        ReadOnlyFlow(_secondaryLocations)

    private val _refreshing = MutableFlag(false)
    val refreshing: ReadOnlyFlow<Boolean> = ReadOnlyFlow(_refreshing)

    private val refreshMutex = Mutex()
    private val mutex = Mutex()

    override val hasDroppedLocationServers: Boolean
        get() = locationsToBeCacheCleared

    override fun hasLocations(): Boolean = _locations.value.isNotEmpty()

    /**
     * Drops the list when servers were dropped from it or its max-age has passed, so the next
     * read fetches a fresh one.
     */
    override suspend fun evict() {
        if (locationsToBeCacheCleared || System.currentTimeMillis() > locationsExpirationTimestampMs) {
            clearCache()
        }
    }

    override suspend fun clearLocationsCache() {
        clearCache()
    }

    /** Сбрасывает кэш локаций и срок его действия. */
    suspend fun clearCache() {
        mutex.withLock {
            AppLog.debug("clearCache")
            locationsExpirationTimestampMs = 0L
            locationsToBeCacheCleared = false
            updateLocations(emptyMap())
        }
    }

    /**
     * Убирает сервер из группы локации и отправляет телеметрию дропа.
     * Если в группе не осталось серверов, дополнительно отправляется телеметрия дропа локации.
     *
     * @return остались ли серверы в локации дропнутого сервера; false, если группы нет
     */
    suspend fun dropServer(serverName: String, locationCode: String, config: ConnectionConfig): Boolean {
        AppLog.debug("serverName=$serverName, locationCode=$locationCode")
        if (locationCode.isEmpty() || serverName.isEmpty()) {
            AppLog.error("dropFailedLocationServer: EMPTY")
            // Empty inputs skip the mutex and change nothing; the result still reflects the
            // current view.
            return hasServers(locationCode)
        }
        return mutex.withLock {
            locationsToBeCacheCleared = true
            // A missing group returns false directly, matching hasServers for an absent code.
            val group = _locations.value[locationCode] ?: return@withLock false
            val serverList = group.servers.toMutableList()
            AppLog.debug("beforeDrop: serversSize=${serverList.size}")

            val drop = serverList.find { it.name == serverName }
                ?: return@withLock hasServers(locationCode)

            serverList.remove(drop)

            val attemptCount = vpnConfig.currentAttempt()
            val properties = ServerDropReport(
                kind = vpnConfig.kind(),
                locationCode = locationCode,
                serverName = serverName,
                connectionScopeActive = vpnConfig.isActive(),
                attemptCount = attemptCount
            )
            analytics.reportEvent("vpn_server_drop") { it ->
                properties.writeTo(it); AnalyticsReporter.run { it.putFailureReason(config) }
            }

            // The group is replaced in a new map copy so collectors see a new snapshot value.
            updateLocations(_locations.value.toMutableMap().apply {
                this[locationCode] = group.copy(servers = serverList)
            })
            AppLog.debug("dropped $locationCode/$serverName, left=${serverList.size}, $config, attempt=$attemptCount")
            if (serverList.isEmpty()) {
                reportOutOfServers(locationCode, attemptCount)
            }
            // The result is read from the current view, which may filter servers further, so it
            // can be false even when the full list still has servers.
            hasServers(locationCode)
        }
    }

    suspend fun refreshLocations() {
        val token = tokenProvider.getToken()?.let(::SessionToken)
            ?: error("no access token for getLocations")

        val url = apiConfig.baseUrl + "api/rest/v2/entrypoints/countries"

        AppLog.debug("Fetching new locations from $url")
        val response = api.fetchLocations(token.value, url)
        val body = response.requireBody("getLocations")

        val cacheControl =
            response.headers["Cache-Control"]
                .also { AppLog.debug("cache-control=$it") }

        val maxAgeSeconds = parseMaxAge(cacheControl)
        // Example: max-age=300 gives an expiry 300000 ms after now.
        val expirationTimestampMs = System.currentTimeMillis() + 1_000 * maxAgeSeconds

        AppLog.debug("maxAgeSeconds: $maxAgeSeconds, expires at: $expirationTimestampMs")

        val groups = buildGroups(body)
        // When two groups share a code, the later one wins.
        val freshLocations = groups.associateBy { it.code }
        AppLog.debug("fetched locationsSize=${freshLocations.size}, expirationTimestampMs=$expirationTimestampMs")

        // свап снапшота
        mutex.withLock {
            locationsToBeCacheCleared = false
            locationsExpirationTimestampMs = expirationTimestampMs
            updateLocations(freshLocations)
        }

        AppLog.debug("locations successfully refreshed")
    }

    /** `cache-control: public,max-age=300` -> 300, дефолт 300 если заголовка нет/он сломан. */
    private fun parseMaxAge(cacheControl: String?): Long {
        if (cacheControl == null) return 300L
        // Only the first max-age token is used; a non-numeric value falls back to 300 seconds.
        val maxAgeToken = cacheControl.split(",")
            .map(String::trim)
            .firstOrNull { it.startsWith("max-age=") } ?: return 300L
        return maxAgeToken.removePrefix("max-age=").toLongOrNull() ?: 300L
    }

    private fun buildGroups(body: LocationsResponse): List<LocationGroup> {
        // Only countries with status ACCESSIBLE are kept, and entries with count 0 are dropped; a
        // country left with no entries yields no group.
        val accessible = body.countries.items.filter { it.status == "ACCESSIBLE" }
        return accessible.mapNotNull { item ->
            item.entries.items.orEmpty()
                .filter { it.count > 0 }
                .map { entry ->
                    val primary = entry.config.primary
                    val pending = entry.config.pending
                    ServerEntry(
                        entry.name,
                        entry.address,
                        entry.count,
                        entry.active,
                        entry.enabled,
                        ServerEndpoint(primary.id, primary.host, primary.port),
                        pending?.let { PendingEndpoint(it.id, it.host) },
                        entry.label?.trim()?.takeIf { it.isNotEmpty() }
                    )
                }
                .takeIf { it.isNotEmpty() }
                ?.let { LocationGroup(item.country.code, item.name, it) }
        }
    }

    /**
     * Обновляет локации, если кэш пуст или его срок истёк.
     * @param force - идти в сеть, не глядя на срок кэша
     */
    suspend fun refreshIfStale(force: Boolean): Result<Unit> {
        // A cache that is empty is always refetched even before expiry; a fetch where every group
        // was filtered out therefore triggers a network call on each later call.
        if (!force && _locations.value.isNotEmpty() && System.currentTimeMillis() <= locationsExpirationTimestampMs) {
            AppLog.debug("isTimeToRefresh=false -> return")
            return Result.success(Unit)
        }
        return withContext(Dispatchers.IO) {
            _refreshing.value = true
            try {
                // The generation grows only on success, so a failed refresh never lets a waiting
                // forced call skip its own attempt.
                runCatching { refreshLocations() }
                    .onSuccess { refreshGeneration++ }
            } finally {
                _refreshing.value = false
            }
        }
    }

    @Volatile
    private var refreshGeneration: Int = 0

    suspend fun refreshWithLock(force: Boolean): Result<Unit> {
        // поколение до ожидания блокировки: если за это время рефреш уже прошёл, форс не нужен
        val refreshGen = refreshGeneration
        return refreshMutex.withLock {
            // A non-forced call always goes through refreshIfStale, which checks the expiry
            // itself, so only forced calls use the generation shortcut.
            if (!force || refreshGen == refreshGeneration) {
                refreshIfStale(force)
            } else {
                AppLog.debug("a refresh completed while this one waited for the lock -> skip")
                Result.success(Unit)
            }
        }
    }

    /** Fetches the location list again now, whatever the cache's age (the home screen's server refresh). */
    suspend fun refresh(): Result<Unit> = refreshWithLock(true)

    /** Brings the location list up to date: fetched only when the cache is empty or expired. */
    suspend fun update(): Result<Unit> = refreshWithLock(false)

    fun updateLocations(map: Map<String, LocationGroup>) {
        // Groups with no servers are removed here, so a location emptied by dropServer disappears
        // from all three snapshots.
        val nonEmpty = map.filter { it.value.servers.isNotEmpty() }
        _locations.value = nonEmpty
        // The staging view keeps only active servers; groups with none are omitted, not kept
        // empty.
        _stagingLocations.value = buildMap(nonEmpty.size) {
            for ((key, group) in nonEmpty) {
                val updated = group.servers.filter { it.active }
                if (updated.isNotEmpty()) put(key, group.copy(servers = updated))
            }
        }
        // The secondary view keeps only servers with a pending endpoint, with the same omission
        // rule.
        _secondaryLocations.value = buildMap(nonEmpty.size) {
            for ((key, group) in nonEmpty) {
                val updated = group.servers.filter { it.pending != null }
                if (updated.isNotEmpty()) put(key, group.copy(servers = updated))
            }
        }
    }

    /**
     * The views are chosen in order: an active connection scope wins over the kind check.
     */
    fun getCurrentLocations(): Map<String, LocationGroup> {
        return when {
            vpnConfig.isActive() -> _stagingLocations
            vpnConfig.kind() == VpnType.OPENVPN -> _secondaryLocations
            else -> _locations
        }.value
    }

    suspend fun refreshAndGetLocations(): Map<String, LocationGroup> {
        refreshWithLock(false)
        return getCurrentLocations()
    }

    /**
     * Остались ли серверы по коду локации (группы) в текущем наборе локаций.
     * Отсутствующая группа = 0 серверов -> false.
     */
    fun hasServers(locationCode: String): Boolean {
        val serversLeft = getCurrentLocations()[locationCode]?.servers?.size ?: 0
        AppLog.debug("[$locationCode] serversLeft=$serversLeft")
        return serversLeft > 0
    }

    /** Регион остался без серверов -> телеметрия дропа локации. */
    fun reportOutOfServers(locationCode: String, attempt: ConnectionAttempt) {
        AppLog.error("$locationCode is out of servers, the connection has nothing left to try (attempt=$attempt)")
        val report = ServerDropReport(
            kind = vpnConfig.kind(),
            locationCode = locationCode,
            connectionScopeActive = vpnConfig.isActive(),
            attemptCount = attempt
        )
        analytics.reportEvent("vpn_location_drop") { it ->
            report.writeTo(it)
        }
    }
}

/**
 * The location list cache under the name the DI graph binds it by (same constructor as
 * [VpnTunnelService]).
 */
class VpnLocationCache(
    private val api: RetrofitFactory,
    private val tokenProvider: CacheStorage,
    vpnConfig: SessionStore,
    apiConfig: AppConfig,
    appScope: LocationService,
    private val analytics: AnalyticsReporter,
) : VpnTunnelService(api, tokenProvider, vpnConfig, apiConfig, appScope, analytics) {
    /** Reports the connection a user start made: the location and the scope it was made in. */
    fun reportConnected(event: ConnectedEvent) {
        analytics.reportEvent("vpn_connected") { bundle ->
            bundle.putString("location", event.location)
            bundle.putString("scope", event.scope)
        }
    }

    /** The server last picked for each location and city, until [invalidate] drops them. */
    private val servers = java.util.concurrent.ConcurrentHashMap<String, ServerInfo>()

    /**
     * The server for a location and scope: the one picked before, or the backend's pick. A
     * location the current list does not have, or the backend refuses, is not available; a call
     * that cannot reach the backend fails with no internet.
     */
    suspend fun getVpnServer(locationCode: String, scope: LocationScope): ApiResult<ServerInfo, Any> {
        if (!hasServers(locationCode)) {
            return ProxyFailure(LocationNotAvailableKind(locationCode))
        }
        val city = (scope as? CityScope)?.city
        val key = "$locationCode/${city.orEmpty()}"
        servers[key]?.let { return ProxySuccess(it) }
        val token = tokenProvider.getToken()?.value ?: return ProxyFailure(NoInternetKind)
        val response = try {
            api.getVpnServer(token, locationCode, city)
        } catch (e: java.io.IOException) {
            AppLog.warn("getVpnServer: $e")
            return ProxyFailure(NoInternetKind)
        }
        val server = response.body
        if (!response.raw.isSuccessful || server == null) {
            AppLog.error("getVpnServer failed: [$locationCode] [${response.raw.code}] ${extractErrorMessage(response)}")
            return ProxyFailure(LocationNotAvailableKind(locationCode))
        }
        servers[key] = server
        return ProxySuccess(server)
    }

    /** Drops the servers picked so far, so the next request asks the backend again. */
    fun invalidate() {
        servers.clear()
    }

    /** Refreshes the location list; force goes to the network whatever the cache's age. */
    suspend fun refresh(force: Boolean): Result<Unit> = refreshWithLock(force)

    /** The current locations by code, refreshed first when the cache is stale. */
    suspend fun loadAll(): Map<String, LocationGroup> = refreshAndGetLocations()
}
