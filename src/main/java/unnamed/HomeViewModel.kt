package unnamed

import java.util.Locale
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

class HomeViewModel(
    val settings: ConfigKeys,
    val vpnState: VpnTunnelService,
    val countryResolver: CountryRegistry,
    val topicStore: ServerRegistry,
    val dataStore: TopicStore,
    val userSession: UserSession,
    vpnController: VpnController,
    locationViewModel: LocationViewModel,
    speedTestScheduler: SpeedTestScheduler,
    analytics: MixpanelLogger
) : ServiceConfigHolder2() {

    /**
     * Buffer and overflow arguments are passed through as given; events are exposed only through
     * eventFlow.
     */
    val events = ChannelFactory.create(-2, 6, null)
    val eventFlow = ReceiveFlow(events)

    /** The event channel as the home screen's action handler sends to it (an opened link). */
    override val b: SendChannel<Any?> get() = events

    /** The traffic-over notice (CoroutineStateMachine case 16): the free tier's status decides, the screen's events tell. */
    private val trafficOver = object : TrafficOverHost {
        override val statusRepository get() = FreeTierLimits((userSession as AppInteractor).limits as AccessStatusSource)
        override val events: SendChannel<Any?> get() = this@HomeViewModel.events
    }

    /** The server (location) list the home screen refreshes: the locations repository. */
    val serverRepository: VpnTunnelService get() = vpnState

    // A field, so the fragment (Java) reads it as uiState.
    @JvmField
    val uiState: ReadOnlyFlow<Any?>

    /** The VPN the home screen's button starts and stops. */
    private val controller = vpnController


    init {
        val connectionFlow = vpnController.stateFlow
        val effectiveFlow = vpnController.connectionData
        val toUiModel = MethodReference(
            3, this, HomeViewModel::class.java, "toConnectionUiModel",
            "toConnectionUiModel(Lapp/vpn/domain/model/ConnectionState;Lapp/vpn/domain/model/ConnectionData;)Lcom/sampleapp/android/ui/screen/home/model/HomeConnectionUiModel;",
            4, 0
        )
        // The method reference has arity three: both latest values plus the continuation.
        val connectState = Combine2Flow(connectionFlow, effectiveFlow, toUiModel, 2)
        val location = locationViewModel.location
        val topics = topicStore.data
        val keys = settings.keysFlow
        val keysLambda = PrefixLambda(2, null, 1)
        // Status combines location, topics and the keys flow, which emits a prefix value before
        // its own keys.
        val statusFlow = FlowCombiners.combine(location, topics, PrefixFlow(keysLambda, keys), CombineLambda(this, null))
        val emptyLambda = PrefixLambda(2, null, 0)
        // Emits only the prefix value, so the five-way combine is not held back waiting on this
        // source.
        val emptyStart = PrefixFlow(emptyLambda, EmptyFlow.INSTANCE)
        val vpnFlow = userSession.vpnFlow as FlowSource
        val stateLambda = UiStateLambda(5, null)
        val flows = arrayOf<kotlinx.coroutines.flow.Flow<Any?>>(connectState, statusFlow, vpnFlow, emptyStart)
        val combined = CombineFlow(flows, stateLambda, 5)
        val scope = ViewModelScopes.of(this)
        // Seeds the state from current values so the first frame needs no collected emission.
        val connection = toConnectionUiModel(connectionFlow.value as ConnectionState, effectiveFlow.value as ConnectionData)
        val snapshot = location.source.value as LocationSnapshot
        val point = snapshot.point
        val position = MapPosition(point.x, point.y)
        // The initial selection is always automatic with the default country, whatever the user
        // chose.
        val selection = ServerSelection(position, HomeCountry.DEFAULT, SelectionMode.AUTO)
        val session = userSession.snapshot()
        val initialState = HomeUiState(connection, selection, session)
        // Upstream stays collected for 5000 ms after the last subscriber leaves, so short gaps do
        // not restart it.
        uiState = CommonExtensions.stateIn(combined, scope, SubscriptionPolicy(5000L), initialState)

        val logger = AppLog.logger
        logger.log("init");
        val initScope = ViewModelScopes.of(this)
        val dispatcher = IoDispatcher.INSTANCE
        CoroutineLaunch.launch(initScope, dispatcher, null, HomeInitLambda(this, null, 1), 2)
        CoroutineLaunch.launch(ViewModelScopes.of(this), dispatcher, null, HomeInitLambda(this, null, 0), 2)
        // A connect the access check refused (the free tier is used up) shows the traffic-over
        // notice as the limit check decides.
        ViewModelScopes.of(this).launch {
            vpnController.events.collect { if (it is AccessDenied) CoroutineStateMachine(trafficOver, null, 16).invoke(this) }
        }
        logger.log("initialize");
        // compareAndSet lets only the first view model start the scheduler task; later ones just
        // log.
        if (!speedTestScheduler.started.compareAndSet(false, true)) {
            logger.log("already initialized");
        } else {
            CoroutineLaunch.launch(speedTestScheduler.scope, null, null, CoroutineStateMachine(speedTestScheduler, null, 13), 3)
        }

    }

    override fun onCleared() {
        AppLog.logger.log("onCleared")
    }

    /**
     * The VPN button: stops a VPN that is up or on its way up, otherwise starts it once the host
     * has the VPN permission (it asks the user when needed).
     */
    fun onVpnButtonClick(host: PermissionHost) {
        ViewModelScopes.of(this).launch {
            if (controller.isVpnActive()) {
                AppLog.logger.log("vpn button -> stop")
                controller.stopVpn()
            } else {
                AppLog.logger.log("vpn button -> start")
                controller.startVpnIfPermitted(host)
            }
        }
    }

    /** The home screen's connect: starts the VPN once the host has the VPN permission (it asks the user when needed). */
    suspend fun connect(host: PermissionHost) {
        AppLog.logger.log("connect")
        controller.startVpnIfPermitted(host)
    }

    /** The upgrade text: the screen opens the paywall. */
    fun onUpgradeClick() {
        events.trySend(TrafficOverViewModel.Event.GO_PREMIUM)
    }

    /** The safe-browsing switch: the screen opens the safe-browsing agreement, where it is turned on. */
    fun onSafeBrowsingClick() {
        events.trySend(TrafficOverViewModel.Event.ENABLE_SAFE_BROWSING)
    }

    /** The safe-browsing info: the screen explains what safe browsing does. */
    fun onSafeBrowsingInfoClick() {
        events.trySend(TrafficOverViewModel.Event.SAFE_BROWSING_INFO)
    }

    /** The protocol the user picked in the home screen's spinner is stored as their choice. */
    fun onUserVpnProtocolSelected(protocol: VpnProtocol) {
        AppLog.logger.log("protocol selected: $protocol")
        ViewModelScopes.of(this).launch(IoDispatcher.INSTANCE) { settings.selectVpnProtocol(protocol) }
    }

    /**
     * The selection the home screen shows from the location selection, the user's own location
     * and the picked protocol (null until the settings give one): automatic while no country is
     * chosen or the scope is the automatic one.
     */
    fun toServerSelection(location: LocationSnapshot, original: OriginalLocationInfo?, protocol: VpnProtocol?): ServerSelection {
        val position = location.point
        val code = position.x.value
        val auto = code.isEmpty() || position.y == AutoScope
        val country = if (auto) {
            HomeCountry.DEFAULT
        } else {
            HomeCountry(Locale("", code).displayCountry, countryResolver.getCountry(code).flagRes)
        }
        return ServerSelection(
            MapPosition(position.x, position.y),
            country,
            if (auto) SelectionMode.AUTO else SelectionMode.MANUAL,
            protocol ?: VpnProtocol.DEFAULT,
            original,
        )
    }

    fun toConnectionUiModel(state: ConnectionState, data: ConnectionData): HomeConnectionUiModel {
        // Order matters: an active state wins over error, and anything neither error nor idle
        // counts as preparing.
        val status = if (CommonExtensions.isActive(state)) {
            HomeConnectionStatus.ACTIVE
        } else if (state == ConnectionState.ERROR) {
            HomeConnectionStatus.ERROR
        } else if (CommonExtensions.isIdle(state)) {
            HomeConnectionStatus.IDLE
        } else {
            HomeConnectionStatus.PREPARING
        }
        val active = CommonExtensions.isActive(state)
        val duration = data.duration
        val received = Formatters.format(data.received)
        val sent = Formatters.format(data.sent)
        val countryName = data.countryName
        val countryCode = data.countryCode
        // getCountry returns a country for every code (unknown codes get the unknown flag), so its
        // flag is read without a null check.
        val countryId = countryResolver.getCountry(countryCode).flagRes
        val country = HomeCountry(countryName, countryId)
        return HomeConnectionUiModel(status, active, duration, received, sent, country)
    }
}
