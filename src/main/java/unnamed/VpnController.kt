/*
 * Drives one VPN connection from the user's start request to its end. It asks for VPN permission,
 * opens a connect round, has the active tunnel service start a session that loads the selected
 * location's config, and publishes the connection state to screens. A protocol flow picks the
 * active service provider, and a protocol change while connected stops and reconnects. Three
 * counters keep stale work out: sessionCounter rises on each stop so an older start is dropped,
 * sessionId marks the running session so reports from older ones are ignored, and connectId
 * numbers connect rounds. Failures pass a once-per-session gate and end in either a failover
 * restart or a terminal disconnect.
 */
package unnamed

import app.vpn.wireguard.WireGuardVpnService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Optional
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration.Companion.seconds

/**
 * vpnServiceProviders only decides which session listener gets lifecycle callbacks.
 * openVpnServiceProvider may be empty, in which case OpenVPN requests fall back to the WireGuard
 * provider.
 */
class VpnController(
    vpnServiceProviders: Optional<OpenVpnServiceProvider>,
    private val scope: CoroutineScope,
    private val components: VpnComponents,
    private val openVpnServiceProvider: Optional<ConnectionProvider>,
    private val wireGuardServiceProvider: ConnectionProvider,
) : SessionStore, VpnTrafficMonitor {

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is lost.
     * runAccessCheck emits from its own coroutine so the connect does not wait on a slow
     * collector.
     */
    private val eventChannel = MutableSharedFlow<Any>()
    private val eventSender: SharedFlow<Any> = eventChannel.asSharedFlow()

    /** What the connect tells the screens (an access check's denial). */
    val events: SharedFlow<Any> get() = eventSender

    /**
     * Details of the tunnel being set up. startSession stamps startedAtMs and loadProfile fills in
     * location, server and config text. uiState, connectionData, onSessionFailed and
     * onConnectingStarted read it.
     */
    private val tunnelConfigState = MutableStateFlow(TunnelConfig())
    /**
     * Written by onConnectionStateChanged and, through compare-and-set, by transitionState.
     * onConnectionStateChanged never stores WAITING; such reports only schedule a failover.
     */
    val connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    /**
     * Set to GET_SERVER and then GET_CONFIG while loadProfile runs; loadProfile's finally block
     * and resetConnectionState put it back to NONE.
     */
    private val connectionAction = MutableStateFlow(ConnectionAction.NONE)

    init {
        // Started eagerly; the resulting state flow is not kept.
        combine(connectionState, connectionAction) { state, _ -> ConnectionStatus(state) }
            .stateIn(scope, SharingStarted.Eagerly, ConnectionStatus(ConnectionState.DISCONNECTED))
    }

    /**
     * Connect timeout: reconnectDebouncer is built with the initial 20 seconds, and
     * onConnectingStarted schedules with whatever value this holds then.
     */
    private val timeoutState = MutableStateFlow(20.seconds)
    /**
     * Holds the last update passed to onVpnConfigUpdated.
     */
    private val configState = MutableStateFlow<ConfigUpdate?>(null)

    private val clientId: String = components.clientId

    // A field, so its setter does not clash with setVpnStartRequested below.
    @JvmField
    @Volatile
    var isVpnStartRequested = false

    // Attempt counter of the current connect round, reset by beginConnect() and stopVpn().
    var connectAttempt = 0

    @JvmField
    @Volatile
    var session: ProviderResult? = null

    /**
     * Holds the isStreaming flag of the last start. startVpnOnPermissionGranted writes it;
     * getVpnPermissionFlow, vpnPermissionFlow and uiState expose it.
     */
    private val vpnStartRequestedFlow = MutableStateFlow(false)
    private val vpnStartRequestedState = vpnStartRequestedFlow.asStateFlow()
    /**
     * The protocol in effect: each protocolFlow value passed through effectiveProtocol together
     * with the streaming flag. Eager sharing keeps a value readable before any collector, starting
     * at VpnProtocol.DEFAULT. The collector in init turns each change into an onProtocolChanged
     * call.
     */
    private val vpnStartRequestedAtFlow =
        combine(components.protocolFlow, vpnStartRequestedState, ::effectiveProtocol)
            .stateIn(scope, SharingStarted.Eagerly, VpnProtocol.DEFAULT)

    @JvmField
    val effectiveProtocolFlow: ReadOnlyFlow<VpnProtocol> = ReadOnlyFlow(vpnStartRequestedAtFlow)

    @JvmField
    val vpnPermissionFlow: PermissionFlow = PermissionFlow(vpnStartRequestedState)

    /** The connection as screens and the speed test read it. */
    val uiState: StateFlow<VpnConnectionUiState> =
        combine(connectionState, vpnStartRequestedAtFlow, vpnStartRequestedFlow, tunnelConfigState) { state, protocol, streaming, tunnel ->
            VpnConnectionUiState(state, protocol, streaming, tunnel.location, tunnel.serverName)
        }.stateIn(
            scope,
            SharingStarted.Eagerly,
            VpnConnectionUiState(ConnectionState.DISCONNECTED, VpnProtocol.DEFAULT, false, "", ""),
        )

    /**
     * The connection as the home screen shows it. The tunnel of this build moves no traffic, so
     * no byte counts come from it.
     */
    val connectionData: StateFlow<ConnectionData> =
        combine(connectionState, tunnelConfigState) { state, tunnel ->
            if (state == ConnectionState.DISCONNECTED) ConnectionData.NONE
            else ConnectionData(
                if (state == ConnectionState.CONNECTED) tunnel.startedAtMs else 0L,
                0L,
                0L,
                tunnel.location,
                tunnel.countryCode,
            )
        }.stateIn(scope, SharingStarted.Eagerly, ConnectionData.NONE)

    override fun getSession(): ProviderResult? = session
    override fun getEffectiveProtocolFlow(): StateFlow<VpnProtocol> = vpnStartRequestedAtFlow
    override fun getVpnPermissionFlow(): StateFlow<Boolean> = vpnStartRequestedState
    override val stateFlow: StateFlow<ConnectionState> get() = connectionState.asStateFlow()
    /**
     * Reads the effective protocol, which can differ from the active provider's type until
     * onProtocolChanged has switched providers.
     */
    override fun kind(): VpnType = vpnStartRequestedAtFlow.value.type
    /**
     * Reports streaming mode, not whether a connection is up; isVpnActive answers that.
     */
    override fun isActive(): Boolean = isStreamingMode()
    /**
     * Read under the same lock that beginConnect and stopVpn write under, so the id and attempt
     * belong to the same round.
     */
    override fun currentAttempt(): ConnectionAttempt = synchronized(lock) { ConnectionAttempt(connectId, connectAttempt) }
    override fun getSettings(): SessionSettings? = session
    override fun getRemoteConfig(): ReadOnlyFlow<VpnProtocol> = effectiveProtocolFlow
    override fun getTokens(): PermissionFlow = vpnPermissionFlow

    // The VPN counts as active from the start of a connect until it settles disconnected or failed.
    fun isVpnActive(): Boolean = !connectionState.value.isTerminalState()

    // Streaming mode is the flag the last start published (the selection's isStreaming).
    fun isStreamingMode(): Boolean = vpnStartRequestedFlow.value

    /**
     * Set true by startVpnOnPermissionGranted and cleared by the first CONNECTED or any terminal
     * state. This makes it gate a single connected report per user start.
     */
    fun setVpnStartRequested(value: Boolean) {
        AppLog.debug("isVpnStartRequestedByUser: $isVpnStartRequested -> $value")
        isVpnStartRequested = value
    }

    val mutex = Mutex()

    /**
     * Stop generation: stopVpn increments it, each connect captures it, and startSession drops a
     * start carrying an older value. Example: a connect captures 3, a stop raises it to 4, and
     * then startSession(service, 3) returns null without touching the session.
     */
    val sessionCounter = AtomicLong(0L)

    /**
     * Scheduled by onConnectingStarted to restart via failover, and cancelled by
     * resetConnectionState once the connect settles.
     */
    private val reconnectDebouncer = NetworkAdapter(
        delayMs = timeoutState.value.inWholeMilliseconds,
    )
    /**
     * Waits 2.5 seconds after a WAITING report before a failover restart; any other state report
     * cancels it.
     */
    private val failoverDebouncer = NetworkAdapter(
        delayMs = 2_500L,
    )

    /**
     * While true, a DISCONNECTED report is not published. Any other state report, stopVpn and
     * onAccessDenied all clear it.
     */
    @Volatile
    var isRestarting = false
        private set

    /**
     * Once-per-session failure gate: startSession clears it, the first tryHandleFailure sets it,
     * and onAccessDenied sets it so failures after a denial are ignored.
     */
    private val failureHandled = AtomicBoolean(false)
    /**
     * Source of session ids. incrementAndGet from 0 makes the first id 1, which keeps 0 free to
     * mean no session.
     */
    private val lastStartedSession = AtomicLong(0L)

    // Id of the running tunnel session; 0 means no session is running.
    @Volatile
    var sessionId = 0L
        private set

    /**
     * Guards connectId and connectAttempt so readers see a matched pair.
     */
    private val lock = Any()
    /**
     * Numbers connect rounds; only beginConnect advances it.
     */
    private val connectCounter = AtomicLong(0L)

    // Id of the current connect round, taken from connectCounter by beginConnect().
    var connectId = 0L
        private set

    /**
     * The last session whose end onSessionEnded has seen, so each session's duration is reported
     * at most once.
     */
    private val disconnectedSession = AtomicLong(0L)
    /**
     * Chosen once at construction. With an OpenVpnServiceProvider present, the listener gets this
     * controller and that provider; otherwise VpnServiceHandlerImpl2 is used. It receives
     * connected, disconnected, stopped and failure callbacks.
     */
    private val sessionListener: VpnServiceHandler =
        if (vpnServiceProviders.isPresent) {
            val serviceProvider = vpnServiceProviders.get()
            VpnServiceHandlerImpl(
                controller = this,
                openVpnServiceProvider = serviceProvider,
            )
        } else {
            VpnServiceHandlerImpl2()
        }
    /**
     * Null until activeServiceProvider creates a provider from the first protocolFlow value;
     * switchVpnService replaces it directly.
     */
    private val activeServiceState = MutableStateFlow<VpnServiceProvider?>(null)
    /**
     * Guards the lazy creation in activeServiceProvider so that concurrent first callers end up
     * sharing one provider.
     */
    private val serviceMutex = Mutex()

    /**
     * Property initializers above run in declaration order before this block, so
     * vpnStartRequestedAtFlow and activeServiceState already exist here.
     */
    init {
        AppLog.debug("init $this")
        scope.launch(Dispatchers.Main.immediate) {
            // previous starts as null, so the value received on subscription only seeds it and
            // only later changes reach onProtocolChanged.
            var previous: VpnProtocol? = null
            vpnStartRequestedAtFlow.collect { current ->
                previous?.let { onProtocolChanged(it, current) }
                previous = current
            }
        }
        // Creates the active provider early so later calls take the lock-free path.
        scope.launch(Dispatchers.Main) { activeServiceProvider() }
    }

    // Picks a protocol this build supports; anything else falls back to the default protocol.
    fun effectiveProtocol(protocol: VpnProtocol, persisted: Boolean): VpnProtocol {
        if (persisted) {
            VpnProtocols.supportedProtocols
        }
        val type = protocol.type
        // A protocol whose type is not in VpnProtocols.protocolNames is replaced by
        // VpnProtocols.defaultProtocol and a warning is logged; a supported one comes back
        // unchanged.
        val resolved =
            if (VpnProtocols.protocolNames.contains(type)) {
                protocol
            } else {
                VpnProtocols.defaultProtocol
            }
        if (protocol != resolved) {
            AppLog.warn("$protocol is not supported by this build -> $resolved")
        }
        return resolved
    }

    /**
     * Restarts within the current connect round with no selection. The captured stop generation
     * travels with the connect, so a stopVpn in between makes startSession drop this start.
     */
    fun restartOnFailover() {
        AppLog.debug(
            "failover restart within connect#$connectId",
        )

        val counter = sessionCounter.get()

        scope.launch(Dispatchers.Main.immediate) {
            activeServiceProvider().connect(null, counter)
        }
    }

    /**
     * Returns without starting when permission is refused. Otherwise the start runs in its own
     * coroutine, and this call returns without waiting for it.
     */
    suspend fun startVpnIfPermitted(host: PermissionHost) {
        val isGranted = isVpnPermissionGranted(host)
        AppLog.debug("isVpnPermissionGranted=$isGranted")
        if (!isGranted) {
            return
        }
        scope.launch(Dispatchers.Main.immediate) { startVpnOnPermissionGranted() }
    }

    /**
     * The tunnel service starts the session a connect asked for; [counter] is the session count
     * the connect carried, so a start that a stop overtook is dropped. The session becomes the
     * running one and reports CONNECTING, then the selection's profile is loaded: the config the
     * service brings its tunnel up with, or null (the failure is handled).
     */
    suspend fun startSession(vpnService: WireGuardVpnService, counter: Long): VpnConfig? {
        if (counter != sessionCounter.get()) {
            AppLog.warn("session start $counter overtaken by a stop -> drop")
            return null
        }
        // The new id makes this session current, so reports carrying an older id fail
        // isCurrentSession from now on.
        sessionId = lastStartedSession.incrementAndGet()
        // Re-opens the failure gate for this session.
        failureHandled.set(false)
        // elapsedRealtime counts from boot and does not follow wall-clock changes; connectionData
        // shows this value once CONNECTED.
        tunnelConfigState.update { it.copy(startedAtMs = android.os.SystemClock.elapsedRealtime()) }
        // Published after sessionId is set. onConnectingStarted runs from this report and reads
        // tunnelConfigState before loadProfile below fills it, so it sees the server name of the
        // previous config.
        onConnectionStateChanged(ConnectionState.CONNECTING)
        val selection = components.locationSelection.getSelection()
        // Loads for the active provider's type, not for the effective protocol.
        return loadProfile(vpnService, activeServiceProvider().type, selection.locationCode(), selection.scope)
    }

    /**
     * A null reason skips the listener and the duration report; the stop is launched in every
     * case.
     */
    fun onSessionEnded(reason: DisconnectReason?) {
        if (reason != null) {
            sessionListener.onDisconnected(reason)
            val runningSession = sessionId
            if (runningSession == 0L) {
                AppLog.debug("no running session -> nothing to report")
            } else if (disconnectedSession.getAndSet(runningSession) == runningSession) {
                AppLog.debug("session $runningSession was already disconnected by the user")
            } else {
                val duration = tunnelConfigState.value.sessionDuration()
                AppLog.debug("session $runningSession lasted $duration")
                components.sessionStats.reportSessionDuration(duration)
            }
        }
        scope.launch(Dispatchers.Main.immediate) { stopVpn() }
    }

    /**
     * The connect round is zeroed under the lock, and sessionCounter is raised so any start
     * already under way is dropped. Then the timeout is cancelled and the service stopped.
     * connectionState and sessionId are left as they are; state changes come through
     * onConnectionStateChanged.
     */
    suspend fun stopVpn() {
        AppLog.debug("stopVpn: isRestarting=$isRestarting")

        isRestarting = false
        sessionListener.onStopped()
        synchronized(lock) {
            connectId = 0L
            connectAttempt = 0
        }
        sessionCounter.incrementAndGet()
        session = null

        AppLog.debug("handleConnectingSessionEnd (stopVpn)")
        resetConnectionState()
        activeServiceProvider().stopService()
    }

    fun onConnectionStateChanged(state: ConnectionState) {
        val previous = connectionState.value
        // CONNECTED and WAITING need a started session. sessionId is 0 only before the first
        // startSession, since nothing here resets it.
        if (state in arrayOf(ConnectionState.CONNECTED, ConnectionState.WAITING) && sessionId == 0L) {
            AppLog.warn("$state reported with no session running -> ignore")
            return
        }
        // Runs before the duplicate check, so a repeat of the current state also cancels a pending
        // failover.
        if (state != ConnectionState.WAITING) {
            failoverDebouncer.cancel()
        }
        // This method does not store WAITING, so repeated WAITING reports pass this check and each
        // reaches the failover scheduling below.
        if (previous == state) {
            return
        }

        // Launched without waiting, so the state change below does not wait for the cache
        // eviction.
        if (state in arrayOf(ConnectionState.CONNECTED, ConnectionState.DISCONNECTED, ConnectionState.ERROR)) {
            AppLog.debug("evict; state=$state")
            scope.launch { components.locations.evict() }
        }
        AppLog.debug("$state, isRestarting=$isRestarting}")

        if (state == ConnectionState.WAITING) {
            // Snapshots the state and session at the start of the wait. Example: session 7 is
            // CONNECTED and reports WAITING; a CONNECTED report within 2.5 seconds cancels the
            // restart, and a new session 8 makes isCurrentSession(7) fail.
            val stateAtWait = connectionState.value
            val waitingSession = sessionId
            failoverDebouncer.schedule {
                if (isCurrentSession(waitingSession) && connectionState.value == stateAtWait) {
                    restartOnFailover()
                }
            }
        } else if (!isRestarting || state != ConnectionState.DISCONNECTED) {
            // Reached for every non-WAITING state except a DISCONNECTED during a restart.
            if (state != ConnectionState.DISCONNECTED) {
                isRestarting = false
            }
            AppLog.debug("${connectionState.value} -> $state")
            connectionState.value = state
            if (state.isTerminalState()) {
                setVpnStartRequested(false)
            }
        }

        // For WAITING or a suppressed DISCONNECTED, this still holds the earlier state.
        val current = connectionState.value
        AppLog.debug("$previous -> $current($state)")
        when (state) {
            ConnectionState.CONNECTING -> {
                AppLog.debug("handleConnectingSessionStart (ConnectionState.Connecting)")
                onConnectingStarted()
            }

            ConnectionState.CONNECTED -> {
                sessionListener.onConnected()
                // Only a start the user asked for is reported, and only once, because the flag is
                // cleared here; streaming mode is not reported.
                if (isVpnStartRequested) {
                    setVpnStartRequested(false)
                    if (!isStreamingMode()) {
                        val tunnel = tunnelConfigState.value
                        components.reportConnected(ConnectedEvent(tunnel.location, tunnel.scope.toReportValue()))
                    }
                }
                AppLog.debug("handleConnectingSessionEnd (connected)")
                resetConnectionState()
            }

            ConnectionState.WAITING -> {
                // WAITING straight from CONNECTING keeps the connect timeout armed; from any other
                // state the timeout is cleared.
                if (previous != ConnectionState.CONNECTING) {
                    AppLog.debug("handleConnectingSessionEnd ($previous->Waiting)")
                    resetConnectionState()
                }
            }

            else -> {
                // Covers DISCONNECTED, ERROR and the remaining states. When a DISCONNECTED was
                // suppressed and the stored state is still CONNECTING, the timeout stays armed.
                if (current != ConnectionState.CONNECTING) {
                    AppLog.debug("handleConnectingSessionEnd ($state settled)")
                    resetConnectionState()
                }
            }
        }
    }

    /**
     * Only the config's type, name and length are logged, not its text.
     */
    fun onVpnConfigUpdated(update: ConfigUpdate) {
        configState.value = update

        AppLog.tag("VPN_CONFIG")
        AppLog.debug("${update.type} ${update.name} >>>\n<${update.content.length} chars>\n<<< VPN_CONFIG end")
    }

    /**
     * The lock-free read serves the common case. Under the mutex the value is read again, so two
     * first callers create only one provider. That first provider follows the raw protocolFlow
     * type, not the effective protocol.
     */
    suspend fun activeServiceProvider(): VpnServiceProvider {
        activeServiceState.value?.let { return it }
        return serviceMutex.withLock {
            activeServiceState.value ?: run {
                val provider = selectVpnService(components.protocolFlow.first().type)
                activeServiceState.value = provider
                AppLog.debug("activeVpnServiceProvider initialized with <${provider.type}>")
                provider
            }
        }
    }

    /**
     * Replaces the provider without stopping the old one; callers that change type while a VPN is
     * active stop it first.
     */
    fun switchVpnService(type: VpnType) {
        AppLog.debug("vpnType=$type")

        val service = selectVpnService(type)
        activeServiceState.value = service
    }

    /**
     * Moves only if the state still equals from. Example: transitionState(CONNECTING,
     * DISCONNECTED) while CONNECTED returns false and leaves CONNECTED, so restarts clear only a
     * leftover CONNECTING.
     */
    fun transitionState(from: ConnectionState, to: ConnectionState): Boolean {
        if (!connectionState.compareAndSet(from, to)) {
            val current = connectionState.value
            AppLog.debug("skip $from -> $to: state is $current")
            return false
        }

        AppLog.debug("$from -> $to")

        if (to.isTerminalState()) {
            setVpnStartRequested(false)
        }

        return true
    }

    fun beginConnect() {
        // Synchronized so that connectId and connectAttempt change together.
        synchronized(lock) {
            // Round ids start at 1; stopVpn puts connectId back to 0 between rounds.
            val id = connectCounter.incrementAndGet()
            connectId = id
            connectAttempt = 0
            AppLog.debug("connect#$id begins")
        }
    }

    /**
     * The listener hears of every failure. Only the first failure since the gate was last cleared
     * returns true, so each session is failed over or terminated once.
     */
    fun tryHandleFailure(
        config: ConnectionConfig,
        reason: FailureKind,
        serverName: String?,
    ): Boolean {
        sessionListener.onFailure(config, reason, serverName)

        val isHandleNow = failureHandled.compareAndSet(false, true)
        if (!isHandleNow) {
            AppLog.debug("failure already handled -> ignore: $config")
        }
        return isHandleNow
    }

    /**
     * Stale sessions are ignored. The server blamed is the one loaded into tunnelConfigState; an
     * empty name is still passed on and becomes null in the failure report.
     */
    fun onSessionFailed(sessionId: Long, config: ConnectionConfig) {
        if (!checkSession(sessionId, config)) {
            return
        }

        val location: String
        val serverName: String
        tunnelConfigState.value.let { tunnelConfig ->
            serverName = tunnelConfig.serverName
            location = tunnelConfig.location
        }

        if (serverName.isEmpty()) {
            AppLog.warn("no server to blame for $config (location=$location)")
        }

        failover(config, serverName, location)
    }

    /**
     * The gate's answer is ignored, so the disconnect happens even after an earlier failure was
     * handled. resetSelection reaches disconnectVpn as isGracefulDisconnect, where true clears the
     * location selection.
     */
    suspend fun handleTerminalFailure(
        vpnService: WireGuardVpnService,
        resetSelection: Boolean = true,
        config: ConnectionConfig,
    ) {
        AppLog.warn(config.describe())
        tryHandleFailure(config, FailureKind.TERMINAL, null)
        disconnectVpn(vpnService, ConnectionState.ERROR, resetSelection)
    }

    /**
     * The new state is published before the tunnel stops, so screens see it at once.
     */
    suspend fun disconnectVpn(
        vpnService: WireGuardVpnService,
        newState: ConnectionState,
        isGracefulDisconnect: Boolean,
    ) {
        onConnectionStateChanged(newState)
        if (isGracefulDisconnect) {
            components.locationSelection.clearSelection()
        }

        (vpnService as WireGuardVpnService).tunnel().stop()
    }

    // Reports the failure once, then hands the failed server over to the components for failover.
    fun failover(config: ConnectionConfig, serverName: String, location: String) {
        // Reports an empty server name as null, and returns early when another failure of this
        // session was already handled.
        if (!tryHandleFailure(config, FailureKind.FAILOVER, serverName.ifEmpty { null })) {
            return
        }

        val selectedLocation = components.locationSelection.currentSelection().locationCode()
        AppLog.debug("$config\n(serverName=$serverName, location=$location) selectedLocation=$selectedLocation")
        // The restart is handed to reportServerFailure as a callback; when it runs is decided by
        // that call.
        components.reportServerFailure(serverName, location, config) { restartOnFailover() }
    }

    /**
     * OpenVPN falls back to WireGuard when its Optional is empty or its provider yields null.
     */
    fun selectVpnService(type: VpnType): VpnServiceProvider {
        return when (type) {
            VpnType.WIREGUARD -> wireGuardServiceProvider.get() as VpnServiceProvider
            VpnType.OPENVPN ->
                openVpnServiceProvider.orElse(null)?.get() as VpnServiceProvider? ?: run {
                    AppLog.error("no OpenVpn service in this build -> falling back to WireGuard")
                    wireGuardServiceProvider.get() as VpnServiceProvider
                }
        }
    }

    // Clears the pending connection action and cancels the connect timeout.
    fun resetConnectionState() {
        connectionAction.value = ConnectionAction.NONE

        reconnectDebouncer.cancel()
        activeServiceState.value
    }

    /**
     * The timeout is armed only when locations are known and a server name is set; when it fires,
     * it restarts via failover within the same round.
     */
    fun onConnectingStarted() {
        val areLocationsReady = components.locations.hasLocations()
        val isConfigReady = tunnelConfigState.value.serverName.isNotEmpty()
        AppLog.debug("areLocationsReady=$areLocationsReady; isConfigReady=$isConfigReady")
        if (isConfigReady && areLocationsReady) {
            val timeoutMs = timeoutState.value.inWholeMilliseconds
            reconnectDebouncer.schedule(timeoutMs) { restartOnFailover() }
        }
    }

    /**
     * Example: WireGuard is active and connected when the protocol becomes OpenVPN. The VPN is
     * stopped and awaited, the provider switched, and a new round connects with no selection. With
     * the same type while streaming, it only switches and returns.
     */
    suspend fun onProtocolChanged(previous: VpnProtocol, current: VpnProtocol) {
        val isVpnActive = isVpnActive()
        val activeVpnType = activeServiceProvider().type
        val isVpnTypeSwitching = activeVpnType != current.type
        val isStreamingMode = isStreamingMode()
        AppLog.debug(
            "$previous->$current: activeVpnType=$activeVpnType, isVpnActive=$isVpnActive, " +
                "isVpnTypeSwitching=$isVpnTypeSwitching, isStreamingMode=$isStreamingMode",
        )
        if (isVpnActive && isVpnTypeSwitching) {
            awaitVpnServiceDestroy()
        }
        switchVpnService(current.type)
        if (isVpnActive && !isVpnTypeSwitching && isStreamingMode) {
            AppLog.debug("vpn active and streaming -> do nothing")
            return
        }
        // When the VPN is idle, the launched call returns the provider switchVpnService just set.
        if (components.locations.hasDroppedLocationServers) {
            AppLog.debug("hasDroppedLocationServers -> clearLocationsCache")
            components.locations.clearLocationsCache()
            if (!isVpnActive) {
                scope.launch { activeServiceProvider() }
            }
        }
        if (isVpnActive) {
            // Clears a CONNECTING left from the old provider before the new round begins.
            transitionState(ConnectionState.CONNECTING, ConnectionState.DISCONNECTED)
            AppLog.debug("restartVpn")
            beginConnect()
            val counter = sessionCounter.get()
            scope.launch(Dispatchers.Main.immediate) {
                activeServiceProvider().connect(null, counter)
            }
        }
    }

    /**
     * Runs stopVpn in a child scope and returns when it has completed, including the service stop
     * call.
     */
    private suspend fun awaitVpnServiceDestroy() {
        val stop: suspend () -> Unit = { stopVpn() }
        AppLog.debug("awaitVpnServiceDestroy")
        coroutineScope { stop() }
    }

    /**
     * Returns at once; the end is handled in a launched coroutine.
     */
    fun onTunnelEnd(status: TunnelEndStatus) {
        AppLog.debug("handleTunnelEnd: ${status.reason}")

        scope.launch { onSessionEnded(status.reason) }
    }

    /**
     * Only an AccessDenied result fails the check, and the denial is emitted to events
     * asynchronously.
     */
    suspend fun runAccessCheck(check: AccessCheck, block: suspend () -> AccessResult): Boolean {
        val result = block()
        AppLog.debug("${check.name()}=$result")
        if (result is AccessDenied) {
            scope.launch { eventChannel.emit(result) }
            return false
        }
        return true
    }

    /**
     * ServerRejected fails over to another server. LocationUnavailable ends in ERROR and clears
     * the selection; RequestFailed ends in ERROR and keeps it.
     */
    suspend fun handleConfigError(vpnService: WireGuardVpnService, location: String, error: ConfigError) {
        when (error) {
            is ServerRejected ->
                failover(ConnectionConfig(FailureReason.SERVER_REGISTRATION_REJECT, error.message), error.serverName, location)

            LocationUnavailable ->
                handleTerminalFailure(vpnService, true, ConnectionConfig(FailureReason.LOCATION_UNAVAILABLE, null))

            is RequestFailed ->
                handleTerminalFailure(vpnService, false, ConnectionConfig(FailureReason.CONFIG_REQUEST_FAIL, error.message))
        }
    }

    /**
     * Marking the failure handled makes later failure reports of this session ignored. The state
     * change comes from the disconnectVpn call loadProfile makes next.
     */
    fun onAccessDenied(reason: String) {
        AppLog.debug("denied: $reason")

        sessionListener.onStopped()
        session = null
        failureHandled.set(true)
        isRestarting = false
    }

    /**
     * Example: with session 7 running, 7 is current, while 6 and 0 are not.
     */
    fun isCurrentSession(sessionId: Long): Boolean {
        // A zero registration id is invalid and must always be treated as stale.
        val isCurrent = sessionId != 0L && sessionId == this.sessionId
        return isCurrent
    }

    /** The server (profile) the running tunnel was configured for; empty before one is. */
    val currentServerName: String get() = tunnelConfigState.value.serverName

    /** A tunnel monitor's failure report for [sessionId]: accepted only from the current session. */
    fun monitorFailureReport(sessionId: Long, config: ConnectionConfig): Boolean = checkSession(sessionId, config)

    /** Whether the failure may be handled as [action] now (the first failure since the last connect). */
    fun canRecover(config: ConnectionConfig, action: FailureKind, serverName: String?): Boolean =
        tryHandleFailure(config, action, serverName)

    /** Connects again within the current connect, as a failover restart does. */
    fun reconnect() = restartOnFailover()

    /**
     * Logs the stale id beside the current one before rejecting it.
     */
    fun checkSession(sessionId: Long, config: ConnectionConfig): Boolean {
        val isCurrent = isCurrentSession(sessionId)
        if (!isCurrent) {
            AppLog.warn("stale session $sessionId (current=${this.sessionId}) -> ignore: $config")
        }
        return isCurrent
    }

    /**
     * Looks up the location (a missing one is a terminal failure), checks access (a denial
     * disconnects without clearing the selection), then fetches the config for the type.
     * tunnelConfigState changes only on success. The finally block resets connectionAction on
     * every exit, including exceptions.
     */
    suspend fun loadProfile(
        vpnService: WireGuardVpnService,
        type: VpnType,
        locationCode: String,
        locationScope: LocationScope,
    ): VpnConfig? {
        AppLog.debug("loadProfile: locationCode = $locationCode, scope = $locationScope")
        try {
            connectionAction.value = ConnectionAction.GET_SERVER
            val location = components.getLocation(locationCode)
            if (location == null) {
                handleTerminalFailure(
                    vpnService,
                    config = ConnectionConfig(
                        FailureReason.LOCATION_EMPTY,
                        "location[$locationCode] is null (probably all servers were dropped)",
                    ),
                )
                return null
            }
            val isAccessible = runAccessCheck(LocationAccessCheck(location)) {
                components.checkLocationAccess(location)
            }
            if (!isAccessible) {
                onAccessDenied("location[$locationCode] is not accessible")
                disconnectVpn(vpnService, ConnectionState.DISCONNECTED, false)
                return null
            }
            connectionAction.value = ConnectionAction.GET_CONFIG
            val result = when (type) {
                VpnType.WIREGUARD -> components.configApi.get().getWireGuardConfig(location.code, locationScope)
                VpnType.OPENVPN -> components.configApi.get().getOpenVpnConfig(location.code, locationScope)
            }
            when (result) {
                is ApiSuccess -> {
                    AppLog.debug("getVpnConfig success")
                    val config = result.value
                    tunnelConfigState.update {
                        it.copy(
                            location = config.location,
                            countryCode = config.countryCode,
                            serverName = config.serverName,
                            port = config.port,
                            serverIp = config.serverIp,
                            configText = config.configText,
                        )
                    }
                    return config
                }

                is ApiFailure -> {
                    handleConfigError(vpnService, locationCode, result.value)
                    return null
                }
            }
        } finally {
            connectionAction.value = ConnectionAction.NONE
        }
    }

    suspend fun startVpnOnPermissionGranted() {
        val isVpnActive = isVpnActive()
        val selection = components.locationSelection.getSelection()
        val location = tunnelConfigState.value.location
        val selectedLocation = selection.locationCode()
        val wasStreaming = isStreamingMode()
        val isStreaming = selection.isStreaming
        val currentScope = tunnelConfigState.value.scope
        var selectedScope = selection.scope
        // The default scope counts as the any scope, so both compare equal against the running
        // tunnel's scope.
        if (selectedScope == DefaultLocationScope) {
            selectedScope = AnyLocationScope
        }
        AppLog.debug(
            "isVpnActive=$isVpnActive; location: $location->$selectedLocation; isStreaming: $wasStreaming->$isStreaming" +
                "; scope: $currentScope->$selectedScope; bypassGuard=false",
        )
        // Example: the VPN is active at location X, not streaming, with the any scope, and the
        // selection matches all three; nothing is restarted.
        if (isVpnActive && location == selectedLocation && wasStreaming == isStreaming && currentScope == selectedScope) {
            AppLog.debug("don't connect to the same location $location")
            return
        }

        val activeType = activeServiceProvider().type
        val protocol = components.protocolFlow.first()
        // The type comes from the stored protocol resolved with the new streaming flag.
        val type = effectiveProtocol(protocol, isStreaming).type
        AppLog.debug("vpnType: $activeType->$type")
        if (isVpnActive && type != activeType) {
            awaitVpnServiceDestroy()
        }

        // The streaming flag is published before the switch, so uiState and the effective protocol
        // pick it up for this start.
        vpnStartRequestedFlow.value = isStreaming
        switchVpnService(type)
        transitionState(ConnectionState.CONNECTING, ConnectionState.DISCONNECTED)
        AppLog.debug("startVpnOnPermissionGranted")
        setVpnStartRequested(true)
        beginConnect()
        // Captured after beginConnect, so a stop that comes after this line drops the start.
        val counter = sessionCounter.get()
        scope.launch(Dispatchers.Main.immediate) {
            activeServiceProvider().connect(selection, counter)
        }
    }

    suspend fun isVpnPermissionGranted(host: PermissionHost): Boolean {
        // When no permission is needed, returns true without asking the host.
        if (!components.isVpnPermissionRequired()) {
            return true
        }
        // Creates the active provider before the request.
        activeServiceProvider()
        return try {
            withContext(Dispatchers.Main.immediate) { host.requestVpnPermission() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.root.logException(e)
            false
        }
    }
}
