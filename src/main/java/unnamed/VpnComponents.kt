package unnamed

import javax.inject.Provider
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

/**
 * What the VPN controller reaches of the rest of the app: the chosen protocol, the location list
 * and the user's location selection, the config API, the access check and analytics. In the DI
 * graph AppAccessManager is the object handed to VpnController for it.
 */
interface VpnComponents {
    /** This install's client id. */
    val clientId: String

    /** The VPN protocol the user chose, as stored in the settings. */
    val protocolFlow: Flow<VpnProtocol>

    val sessionStats: SessionStats

    val locations: LocationCacheControl

    /**
     * currentSelection() answers at once, possibly before the list is loaded; getSelection() waits
     * for the list and checks the code against it.
     */
    val locationSelection: LocationSelection

    /**
     * A Provider, so the API object is obtained only when get() is called, not when these
     * components are built.
     */
    val configApi: Provider<VpnConfigApi>

    /** Reports the connected event of a user start. */
    fun reportConnected(event: ConnectedEvent)

    /**
     * Drops the failed server of [location] from the list and reports it; [restart] then connects
     * again to what is left.
     */
    fun reportServerFailure(serverName: String, location: String, config: ConnectionConfig, restart: () -> Unit)

    /** The location of the list with this code; null when it is not there (all servers dropped). */
    suspend fun getLocation(locationCode: String): LocationGroup?

    /** Whether the user may connect to [location] now. */
    suspend fun checkLocationAccess(location: LocationGroup): AccessResult

    /** True while the system VPN consent has not been given to this app. */
    fun isVpnPermissionRequired(): Boolean
}

/** Where the length of ended VPN sessions is reported. */
interface SessionStats {
    /**
     * Takes a kotlin.time.Duration, so the unit travels with the value instead of being agreed
     * between caller and receiver.
     */
    fun reportSessionDuration(duration: Duration)
}

/** The controller's hold on the location list cache. */
interface LocationCacheControl {
    /** True when servers were dropped from the list since it was last fetched. */
    val hasDroppedLocationServers: Boolean

    /** True when the list holds at least one location. */
    fun hasLocations(): Boolean

    /** Drops the list when its time is up, so the next read fetches it again. */
    suspend fun evict()

    /** Drops the list at once. */
    suspend fun clearLocationsCache()
}

/** The user's location selection, as the controller reads and clears it. */
interface LocationSelection {
    /** The selection as it stands now. */
    fun currentSelection(): StreamingCodeState

    /** The selection once the location list is loaded, checked against that list. */
    suspend fun getSelection(): StreamingCodeState

    /** Forgets the chosen location, so the next connect picks one anew. */
    suspend fun clearSelection()
}

/** The backend's tunnel config requests, one per tunnel type. */
interface VpnConfigApi {
    /**
     * A failed request comes back as the ConfigError side of the ApiResult; callers must inspect
     * the result.
     */
    suspend fun getWireGuardConfig(locationId: String, scope: LocationScope): ApiResult<VpnConfig, ConfigError>

    /**
     * Same parameters and result type as the WireGuard request.
     */
    suspend fun getOpenVpnConfig(locationId: String, scope: LocationScope): ApiResult<VpnConfig, ConfigError>
}

/** The code of the selected location. */
fun StreamingCodeState.locationCode(): String = code.value
