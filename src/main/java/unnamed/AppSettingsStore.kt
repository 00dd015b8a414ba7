package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AppSettingsStore(
    context: Context,
    private val userRepository: RemoteConfigRepository
) : ConfigKeys {
    override val remoteRepository: RemoteConfigRepository get() = userRepository

    companion object {

        /** The usage totals the backend last answered with, read and written by BackendTotalsSource. */
        val FREE_USAGE_TOTALS: VpnUsageKeys get() = localVpnUsageTotalKeys

        /** The usage not reported to the backend yet, read and written by VpnLimitsManager. */
        val PENDING_USAGE_KEY: VpnUsageKeys get() = pendingVpnUsageKeys

        /** The key of the user's VPN protocol, which Java callers write a protocol's name under. */
        @JvmField
        val MODE_KEY: Preferences.Key<String> = stringPreferencesKey("user_vpn_protocol")

        /** The same VPN-protocol key as the app's own preference key (what the mode write names first). */
        @JvmField
        val PRIMARY_KEY: PreferenceKey<String> = PreferenceKey("user_vpn_protocol")

        private val firstLaunchKey: Preferences.Key<Boolean> = booleanPreferencesKey("is_first_launch")
        private val accessTokenKey: Preferences.Key<String> = stringPreferencesKey("access_token")
        private val userIdKey: Preferences.Key<String> = stringPreferencesKey("user_id")
        private val userVpnProtocolKey: Preferences.Key<String> = stringPreferencesKey("user_vpn_protocol")
        private val locationIsoKey: Preferences.Key<String> = stringPreferencesKey("location_iso")
        private val locationCityKey: Preferences.Key<String> = stringPreferencesKey("location_city")
        /**
         * Stored apart from the current location code, which setLocation and setLocationIso
         * overwrite.
         */
        private val originalLocationIsoKey: Preferences.Key<String> =
            stringPreferencesKey("original_location_iso")
        private val vpnStopTimesKey: Preferences.Key<Int> = intPreferencesKey("vpn_stop_times")

        /** The key of how many times the user has stopped the VPN. */
        internal val VPN_STOP_TIMES: Preferences.Key<Int> get() = vpnStopTimesKey
        private val rateUsVpnStopTimesKey: Preferences.Key<Int> =
            intPreferencesKey("rate_us_vpn_stop_times")
        private val vpnAllowedAppsKey: Preferences.Key<Set<String>> =
            stringSetPreferencesKey("vpn_allowed_apps")
        private val splitTunnelingEnabledKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("split_tunneling_enabled")

        private val paywallSeenCountKey: Preferences.Key<Int> = intPreferencesKey("paywall_seen_count")
        private val firstAppStartDateKey: Preferences.Key<Long> =
            longPreferencesKey("first_app_start_date")
        private val firstAppStartKey: Preferences.Key<String> = stringPreferencesKey("first_app_start")
        private val eulaAcceptedKey: Preferences.Key<Boolean> = booleanPreferencesKey("eula_accepted")
        private val safeBrowsingConsentShownOnceKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("safe_browsing_consent_shown_once")
        private val safeBrowsingEnabledOnceKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("safe_browsing_enabled_once")
        private val safeBrowsingConsentAcceptedKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("safe_browsing_consent_accepted")
        private val safeBrowsingInsightsAcceptedKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("safe_browsing_insights_accepted")
        private val safeBrowsingInsightsCarriedOverKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("safe_browsing_insights_carried_over")

        /**
         * Lists the consent flags except the insights carried-over flag.
         */
        private val consentKeys: Set<Preferences.Key<Boolean>> = setOf(
            eulaAcceptedKey,
            safeBrowsingConsentShownOnceKey,
            safeBrowsingEnabledOnceKey,
            safeBrowsingConsentAcceptedKey,
            safeBrowsingInsightsAcceptedKey
        )

        /**
         * Each group keeps time in seconds, traffic in bytes, and the epoch ms when it was written;
         * reads ignore values from earlier days.
         */
        private val pendingVpnUsageKeys: VpnUsageKeys = VpnUsageKeys(
            timeKey = longPreferencesKey("pending_vpn_time_usage"),
            trafficKey = longPreferencesKey("pending_vpn_traffic_usage"),
            dayKey = longPreferencesKey("pending_vpn_usage_day")
        )

        private val localVpnUsageTotalKeys: VpnUsageKeys = VpnUsageKeys(
            timeKey = longPreferencesKey("local_vpn_time_usage_total"),
            trafficKey = longPreferencesKey("local_vpn_traffic_usage_total"),
            dayKey = longPreferencesKey("local_vpn_usage_total_day")
        )

        private val lastConfirmedVpnUsageKeys: VpnUsageKeys = VpnUsageKeys(
            timeKey = longPreferencesKey("last_confirmed_vpn_time_usage"),
            trafficKey = longPreferencesKey("last_confirmed_vpn_traffic_usage"),
            dayKey = longPreferencesKey("last_confirmed_vpn_usage_day")
        )

        private fun MutablePreferences.writeVpnUsage(keys: VpnUsageKeys, usage: Value) {
            this[keys.timeKey] = usage.timeSeconds
            this[keys.trafficKey] = usage.trafficBytes
            // The day stamp is the write time, not the time the usage happened.
            this[keys.dayKey] = System.currentTimeMillis()
        }

        // Stored usage only counts when it was recorded on the current local day.
        private fun MutablePreferences.readVpnUsage(keys: VpnUsageKeys): Value {
            val timeMs = this[keys.timeKey] ?: 0L
            val trafficBytes = this[keys.trafficKey] ?: 0L
            val usage = Value(timeMs, trafficBytes)
            val savedDayMs = this[keys.dayKey] ?: 0L
            val nowMs = System.currentTimeMillis()
            val zone = ZoneId.systemDefault()
            val savedDay = Instant.ofEpochMilli(savedDayMs).atZone(zone).toLocalDate()
            val todayDay = Instant.ofEpochMilli(nowMs).atZone(zone).toLocalDate()
            return if (savedDay == todayDay) usage else Value.EMPTY
        }
    }

    private val mutex: Mutex = Mutex()

    internal val dataStore: DataStore<Preferences> = context.settingsDataStore
    override val state: Flow<Preferences> get() = dataStore.data
    private var accessToken: String? = null

    /** The same store as a data() source, the way the start-step check reads it. */
    @Suppress("UNCHECKED_CAST")
    val preferences: ProtoDataStore by lazy { ProtoDataStore(dataStore as DataStore<Any>) }

    /**
     * distinctUntilChanged hides writes to other keys, so this emits only when the code changes.
     */
    val locationIso: Flow<String?> =
        dataStore.data.map { it[locationIsoKey] }.distinctUntilChanged()

    val vpnUsage: Flow<Value> = dataStore.data
        .map { it.toMutablePreferences().readVpnUsage(pendingVpnUsageKeys) }

    /**
     * Emits only when the pending value emits; the local total is read once per emission, so
     * changing only the local total emits nothing until pending changes.
     */
    val vpnUsageTotal: Flow<Value> = vpnUsage.map { pending ->
        val localVpnUsageTotal = dataStore.data.first().toMutablePreferences()
            .readVpnUsage(localVpnUsageTotalKeys)
        Value(
            pending.timeSeconds + localVpnUsageTotal.timeSeconds,
            pending.trafficBytes + localVpnUsageTotal.trafficBytes
        )
    }

    val locationCity: Flow<String?> = dataStore.data.map { it[locationCityKey] }

    /**
     * The VPN protocol the user chose (stored by its id or, by setVpnMode, its name); the default
     * until one is chosen.
     */
    val vpnProtocol: Flow<VpnProtocol> = dataStore.data.map { prefs ->
        val stored = prefs[userVpnProtocolKey]
        VpnProtocol.values().firstOrNull { it.value == stored || it.name == stored } ?: VpnProtocol.DEFAULT
    }.distinctUntilChanged()

    /** Whether the paywall was seen: its seen count is above zero. */
    val paywallSeenFlow: Flow<Boolean> =
        dataStore.data.map { (it[paywallSeenCountKey] ?: 0) > 0 }

    /** The apps the split tunnel lets through the VPN (empty until the user picks some). */
    val vpnAllowedApps: Flow<Set<String>> =
        dataStore.data.map { it[vpnAllowedAppsKey] ?: emptySet() }

    /** The allowed apps under the name the allowed-apps check (ChangeNotifier) reads them by. */
    val locationCityFlow: Flow<Set<String>> get() = vpnAllowedApps

    /** Whether the user accepted the safe-browsing insights. */
    val safeBrowsingInsightsAccepted: Flow<Boolean> =
        dataStore.data.map { it[safeBrowsingInsightsAcceptedKey] ?: false }

    /** The insights consent under the name the safe-browsing routes (StateResolver) read it by. */
    val dataFlow: Flow<Boolean> get() = safeBrowsingInsightsAccepted

    /** The day of the first app start (yyyy-MM-dd), once recorded. */
    val firstAppStart: Flow<String?> = dataStore.data.map { it[firstAppStartKey] }

    suspend fun setFirstAppStart(date: String) {
        dataStore.edit { it[firstAppStartKey] = date }
    }

    val splitTunnelingEnabled: Flow<Boolean> =
        dataStore.data.map { it[splitTunnelingEnabledKey] ?: false }

    /**
     * Adds only the growth since the last confirmed reading, so repeated calls with the same
     * cumulative value add nothing. Example: last 5000 s, usage 8000 s, pending 2000 s gives
     * pending 5000 s.
     */
    suspend fun updateVpnUsage(usage: Value): Value {
        var newVpnUsage: Value = Value.EMPTY
        dataStore.edit { state ->
            val last = state.readVpnUsage(lastConfirmedVpnUsageKeys)
            val pending = state.readVpnUsage(pendingVpnUsageKeys)
            // A reading below the last confirmed one gives a negative difference; clamping to zero
            // keeps the pending total from shrinking.
            val toAdd = Value(
                (usage.timeSeconds - last.timeSeconds).coerceAtLeast(0L),
                (usage.trafficBytes - last.trafficBytes)
                    .coerceAtLeast(0L)
            )
            newVpnUsage = Value(
                pending.timeSeconds + toAdd.timeSeconds,
                pending.trafficBytes + toAdd.trafficBytes
            )
            state.writeVpnUsage(pendingVpnUsageKeys, newVpnUsage)
            // The new reading becomes the baseline for the next call, in the same edit as the
            // pending write, so the two cannot drift apart.
            state.writeVpnUsage(lastConfirmedVpnUsageKeys, usage)
        }
        return newVpnUsage
    }

    /** Overwrites the usage group [keys] with [usage] (see saveUsageSnapshot). */
    suspend fun write(keys: VpnUsageKeys, usage: Value) = saveUsageSnapshot(keys, usage)

    /** Today's usage in the group [keys]; usage of an earlier day reads as Value.EMPTY. */
    suspend fun read(keys: VpnUsageKeys): Value =
        dataStore.data.first().toMutablePreferences().readVpnUsage(keys)

    /**
     * Overwrites the given group with no delta logic and stamps today's date.
     */
    suspend fun saveUsageSnapshot(snapshotKeys: VpnUsageKeys, usage: Value) {
        dataStore.edit { state -> state.writeVpnUsage(snapshotKeys, usage) }
    }

    /**
     * Reading and clearing the flag happen in one edit, so only the first call ever returns true,
     * even when callers run at the same time.
     */
    suspend fun isFirstLaunch(): Boolean {
        var firstLaunch = false
        dataStore.edit { state ->
            firstLaunch = state[firstLaunchKey] ?: true
            state[firstLaunchKey] = false
        }
        return firstLaunch
    }

    suspend fun getUserId(): String? = dataStore.data.map { it[userIdKey] }.first()

    suspend fun setUserId(id: String) {
        dataStore.edit { it[userIdKey] = id }
    }

    /**
     * Fast path without the lock; the second check under the lock keeps concurrent callers from
     * reading storage twice. A missing token is not cached, so later calls read storage again.
     */
    suspend fun getAccessToken(): String? {
        accessToken?.let { return it }
        return mutex.withLock {
            val cached = accessToken
            if (cached != null) return@withLock cached
            val token = dataStore.data.map { it[accessTokenKey] }.first()
            if (token != null) accessToken = token
            token
        }
    }

    /** The access token as the auth manager reads it: the stored one, null when none is stored. */
    suspend fun loadAccessToken(): AccessTokenResult = AccessTokenSuccess(getAccessToken())

    /**
     * Reads the cached access token from storage again; with force the in-memory token is
     * dropped first, so a token written or cleared elsewhere is seen.
     */
    suspend fun refresh(force: Boolean) {
        mutex.withLock {
            if (force || accessToken == null) {
                accessToken = dataStore.data.map { it[accessTokenKey] }.first()
            }
        }
    }

    suspend fun setAccessToken(token: String) {
        // The cache and storage are set together under the lock, so a concurrent read cannot put
        // an older stored token back into the cache.
        mutex.withLock {
            accessToken = token
            dataStore.edit { it[accessTokenKey] = token }
        }
    }

    /**
     * The cache and storage are cleared together under the lock, so getAccessToken returns null
     * afterwards.
     */
    suspend fun clearAccessToken() {
        mutex.withLock {
            accessToken = null
            dataStore.edit { it.remove(accessTokenKey) }
        }
    }

    /** Drops the stored account (owner) id; the next start registers or signs in again. */
    suspend fun clearUserId() {
        dataStore.edit { it.remove(userIdKey) }
    }

    suspend fun setLocationIso(iso: String) {
        dataStore.edit { it[locationIsoKey] = iso }
    }

    suspend fun setUserVpnProtocol(id: String) {
        dataStore.edit { it[userVpnProtocolKey] = id }
    }

    /**
     * A null city removes the stored city, so it cannot stay paired with a different country code.
     */
    suspend fun setLocation(code: String, city: String?) {
        dataStore.edit { state ->
            state[locationIsoKey] = code
            if (city != null) state[locationCityKey] = city else state.remove(locationCityKey)
        }
    }

    suspend fun setLocationCity(city: String?) {
        dataStore.edit { state ->
            if (city != null) state[locationCityKey] = city else state.remove(locationCityKey)
        }
    }

    /**
     * Read and write happen in one edit, so concurrent increments are not lost. The count starts
     * at 1 on the first call.
     */
    suspend fun incrementVpnStopTimes(): Int {
        var count = 0
        dataStore.edit { state ->
            count = (state[vpnStopTimesKey] ?: 0) + 1
            state[vpnStopTimesKey] = count
        }
        return count
    }

    suspend fun incrementRateUsVpnStopTimes(): Int {
        var count = 0
        dataStore.edit { state ->
            count = (state[rateUsVpnStopTimesKey] ?: 0) + 1
            state[rateUsVpnStopTimesKey] = count
        }
        return count
    }

    /** Counts one more stop toward the Rate Us prompt and returns the new count. */
    suspend fun getRateUsVpnStopTimes(): Int = incrementRateUsVpnStopTimes()

    suspend fun setOriginalLocationIso(iso: String) {
        dataStore.edit { it[originalLocationIsoKey] = iso }
    }

    suspend fun readLocation(): Pair<String?, String?> =
        dataStore.data.map { it[locationIsoKey] to it[locationCityKey] }.first()

    /**
     * Shares its key with setUserVpnProtocol; whichever writes last wins.
     */
    suspend fun setVpnMode(mode: VpnProtocol) {
        dataStore.edit { it[userVpnProtocolKey] = mode.toString() }
    }

    override val keysFlow: Flow<Any?> get() = vpnProtocol

    override suspend fun selectVpnProtocol(protocol: VpnProtocol) = setVpnMode(protocol)

    /**
     * Returns whether the stored set differs from the new one; writing when nothing is stored also
     * counts as a change.
     */
    suspend fun setVpnAllowedApps(apps: Set<String>): Boolean {
        var changed = false
        dataStore.edit { state ->
            changed = state[vpnAllowedAppsKey] != apps
            state[vpnAllowedAppsKey] = apps
        }
        return changed
    }

    /**
     * Writing zeros also stamps today's date on all three groups, so they read as zero now rather
     * than as missing.
     */
    suspend fun clearVpnUsage() {
        dataStore.edit { state ->
            state.writeVpnUsage(localVpnUsageTotalKeys, Value.EMPTY)
            state.writeVpnUsage(pendingVpnUsageKeys, Value.EMPTY)
            state.writeVpnUsage(lastConfirmedVpnUsageKeys, Value.EMPTY)
        }
    }

    /**
     * Read through edit, which writes nothing here; the result is false until markEulaAccepted
     * runs.
     */
    suspend fun isEulaAccepted(): Boolean {
        var accepted = false
        dataStore.edit { state -> accepted = state[eulaAcceptedKey] ?: false }
        return accepted
    }

    suspend fun setSplitTunnelingEnabled(enabled: Boolean) {
        dataStore.edit { it[splitTunnelingEnabledKey] = enabled }
    }

    suspend fun resetRateUsCounter() {
        dataStore.edit { it[rateUsVpnStopTimesKey] = 0 }
    }

    suspend fun incrementPaywallSeenCount(): Int {
        var count = 0
        dataStore.edit { state ->
            count = (state[paywallSeenCountKey] ?: 0) + 1
            state[paywallSeenCountKey] = count
        }
        return count
    }

    override suspend fun isAccepted(): Boolean = isEulaAccepted()

    suspend fun markEulaAccepted() {
        dataStore.edit { it[eulaAcceptedKey] = true }
    }

    suspend fun markSafeBrowsingInsightsAccepted() {
        dataStore.edit { it[safeBrowsingInsightsAcceptedKey] = true }
    }

    suspend fun markSafeBrowsingConsentShown() {
        dataStore.edit { it[safeBrowsingConsentShownOnceKey] = true }
    }

    suspend fun setSafeBrowsingConsent(accepted: Boolean) {
        dataStore.edit { it[safeBrowsingConsentAcceptedKey] = accepted }
    }

    suspend fun markSafeBrowsingEnabledOnce() {
        dataStore.edit { it[safeBrowsingEnabledOnceKey] = true }
    }
}

/** How many times the user has stopped the VPN, as the settings hold it. */
internal fun DataStore<Preferences>.vpnStopTimesFlow(): Flow<Int> =
    data.map { it[AppSettingsStore.VPN_STOP_TIMES] ?: 0 }
