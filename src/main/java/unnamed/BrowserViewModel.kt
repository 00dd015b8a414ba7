/*
 * Holds the browser session for a screen and turns VPN connection state, that session, the user
 * location and the VPN protocol into one UI model. The connection state and current session from
 * sessionHandle are first merged into a VpnStatusUiModel. That result is merged with sessionState,
 * the location flow and the protocol flow into uiState. Both are shared eagerly in viewModelScope,
 * with starting values computed at once from the current flow values. updateSession starts or
 * extends the session, and clearSession drops it and clears web data; a collector clears it
 * whenever the connection falls back to Warmup.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BrowserViewModel(
    private val sessionHandle: SpeedTestStateHolder,
    private val sessionRepository: CountryRegistry,
    private val prefsRepository: TopicStore,
    private val analytics: Analytics,
    private val locationRepository: ConfigKeys,
    private val vpnStatusRepository: BackgroundStore,
    private val webDataCleaner: SettingsStore,
    private val navigationHelper: StateResolver,
    state: LocationViewModel,
) : ViewModel() {

    private var savedState: Bundle? = null
    private var sessionCounter = 0L
    private var navigationCount = 0
    private val eventChannel = Channel<Any>(Channel.BUFFERED)

    private lateinit var pendingSession: BrowserSessionRef

    val eventFlow: Flow<Any> = eventChannel.receiveAsFlow()

    private val sessionState: MutableStateFlow<BrowserSession?>

    val uiState: StateFlow<BrowserUiModel>

    init {
        val connectionFlow = sessionHandle.connectionState
        val sessionFlow = sessionHandle.currentSession
        // The seed is built from the current values, so vpnStatus.value is ready for uiState's own
        // seed. Both calls pass false, so Starting always maps to VpnOn(false).
        val vpnStatus = combine(
            connectionFlow.transformLatest { status -> emit(status) },
            sessionFlow,
        ) { connection, session ->
            mapVpnStatus(connection, false, session)
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            mapVpnStatus(connectionFlow.value, false, sessionFlow.value),
        )
        sessionState = MutableStateFlow(null)
        // The seed uses UserVpnProtocol.AUTO rather than the protocol flow's value until
        // protocolFlow emits.
        uiState = combine(
            vpnStatus,
            sessionState,
            state.locationFlow,
            locationRepository.protocolFlow,
            ::toUiModel,
        ).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            toUiModel(vpnStatus.value, sessionState.value, state.locationFlow.value, UserVpnProtocol.AUTO),
        )
        AppLog.log("init")
        viewModelScope.launch {
            // A null reason clears without an analytics event, and the early return in
            // clearSession makes repeated Warmup values harmless.
            sessionHandle.connectionState.collect { connection ->
                if (connection == ConnectionState2.Warmup) {
                    clearSession(null)
                }
            }
        }
    }

    private fun toUiModel(
        vpnStatus: VpnStatusUiModel,
        session: BrowserSession?,
        location: LocationData,
        protocol: UserVpnProtocol,
    ): BrowserUiModel {
        // With no session, only a fully started VPN gives Empty, and every other state gives
        // Error. With a session, Started loads it with no status banner, Off or Error gives Error,
        // and anything else loads it with the status attached. For example, a session during
        // Starting yields Loaded(session, VpnOn(false)).
        val content =
            if (session == null) {
                if (vpnStatus is VpnOn2) ModelState.Empty(vpnStatus) else ModelState.Error(vpnStatus)
            } else {
                when {
                    vpnStatus is VpnOn2 -> ModelState.Loaded(session, null)
                    vpnStatus !is VpnOff && vpnStatus !is VpnError -> ModelState.Loaded(session, vpnStatus)
                    else -> ModelState.Error(vpnStatus)
                }
            }
        val region = location.region
        return BrowserUiModel(content, RegionIds(region.countryId, region.cityId), protocol)
    }

    /**
     * The null reason means teardown is not reported to analytics.
     */
    override fun onCleared() {
        AppLog.log("onCleared")
        clearSession(null)
    }

    fun clearSession(reason: ClearReason?) {
        // If no session is held, nothing happens: no web data wipe and no event.
        if (sessionState.value == null) return
        AppLog.log("clear session: reason=${reason?.text}")
        sessionState.value = null
        savedState = null
        webDataCleaner.clear()
        if (reason != null) {
            analytics.reportEvent(
                name = "browser_session_clear",
                params = { AnalyticsEvent(reason) },
            )
        }
    }

    fun updateSession(session: BrowserSessionRef) {
        // The first call after a clear takes a new id from sessionCounter, and later calls keep
        // that id. navigationCount keeps rising across sessions. For example, three calls give id
        // 1 with entries 1, 2, 3; after a clear, the next call gives id 2 with entry 4.
        sessionState.update { oldState ->
            val oldSession = oldState as? BrowserSession
            val newId = (oldSession?.id) ?: ++sessionCounter
            val newEntry = LocationRecord(session.url, ++navigationCount)
            BrowserSession(newId, newEntry, null)
        }
    }

    private fun mapVpnStatus(
        vpnStatus: ConnectionState2,
        vpnEnabled: Boolean,
        vpnSession: SpeedTestState,
    ): VpnStatusUiModel =
        when (vpnStatus) {
            ConnectionState2.Warmup -> VpnOff
            ConnectionState2.Starting -> VpnOn(vpnEnabled)
            ConnectionState2.Started -> VpnOn2(
                vpnConfig = vpnSession.config,
                location = sessionRepository.getCountry(vpnSession.countryCode).name,
            )
            ConnectionState2.Paused -> VpnConnecting
            ConnectionState2.Finished -> VpnError
        }

    companion object {
        val STOP_TIMEOUT = 7.seconds
    }
}
