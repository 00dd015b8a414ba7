package unnamed

import android.os.Bundle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The in-app browser screen's view model, as the DI graph builds it (binding 2) and the browser's
 * actions read it: the open tab ([tabState]: its id, the tab and its address), the target held
 * while the insights question is answered, the page state saved with the tab, and the screen's
 * one-off events. Pages load only through a connected VPN; [repository]'s connection state
 * decides, and a drop of the VPN is reported while a tab is open. (BrowserViewModel is an older
 * copy of this screen's model.)
 */
class ActionOwner(
    @JvmField val vpn: VpnController,
    private val countryRegistry: CountryRegistry,
    private val topicStore: TopicStore,
    analytics: Analytics,
    private val settings: ConfigKeys,
    private val backgroundStore: BackgroundStore,
    private val webDataCleaner: SettingsStore,
    private val stateResolver: StateResolver,
    private val locationViewModel: LocationViewModel,
) : CloseableHolder() {

    /** The app's one analytics reporter (the graph binds it as Analytics). */
    @JvmField
    val analytics: AnalyticsReporter = analytics as AnalyticsReporter

    /** The open tab, null while none is open. */
    @JvmField
    val tabState = MutableFlag<ActionValue?>(null)

    /** The open tab as the connection watch reads it: events are reported only while one is open. */
    val state: StateFlow<ActionValue?> get() = tabState

    /** The open tab as the web view's state saving reads it: state is saved only while one is open. */
    @JvmField
    val pendingState: MutableFlag<ActionValue?> = tabState

    /** A submitted target held until the insights question is answered; opened then, if the VPN is up. */
    @JvmField
    var pendingTarget: BrowserTarget? = null

    /** The web view's state saved for the open tab. */
    @JvmField
    var savedState: Bundle? = null

    /** The open tab as the browser screen reads it: the page's state is kept only while one is open. */
    @JvmField
    val webState: MutableFlag<ActionValue?> = tabState

    /** The page state the browser screen saved when its view went, restored with the next web view. */
    @JvmField
    var savedWebState: Bundle? = null

    /** The VPN's connection as the browser screen checks it before a submit. */
    @JvmField
    val connectionState = ConnectionWatch(vpn.stateFlow)

    /**
     * Ids start at 1 and only grow, so a new tab never reuses an earlier tab's id while this model
     * lives.
     */
    private var tabCounter = 0L

    /** The screen's one-off events (start, stop, back), each to one collector. */
    val events = Channel<Any?>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to one collector only; a second collector would split the
     * events between them.
     */
    val eventFlow: Flow<Any?> = events.receiveAsFlow()

    /** Where the browser reads the VPN connection from. */
    val repository: VpnController get() = vpn

    init {
        AppLog.log("init")
    }

    /** Opens [target] in the open tab, or in a new tab when none is open. */
    fun open(target: BrowserTarget) = openUrl(target.url)

    /**
     * A submitted target: opened, unless the insights question is still to be answered
     * ([StateResolver.resolveNoneState]); then it is held and the screen asks the question.
     */
    fun submit(target: BrowserTarget) {
        ViewModelScopes.of(this).launch {
            if (stateResolver.resolveNoneState() == NoneRoute.INSIGHTS) {
                AppLog.log("held on Insights: $target")
                // Only the latest held target is kept; a second submit before the answer replaces
                // the first.
                pendingTarget = target
                // send suspends when the buffer is full instead of dropping the event.
                events.send(InsightsHoldEvent)
            } else {
                open(target)
            }
        }
    }

    /**
     * The insights question was answered: an acceptance is stored (it is not asked again), and
     * either answer opens the held target once, if the VPN is still connected.
     */
    fun onInsightsAnswered(accepted: Boolean) {
        ViewModelScopes.of(this).launch {
            if (accepted) {
                stateResolver.dataSource.markSafeBrowsingInsightsAccepted()
            }
            // A second answer finds nothing held and does nothing.
            val pending = pendingTarget ?: return@launch
            // Cleared before opening, so a held target opens at most once.
            pendingTarget = null
            // The VPN state is read when the question is answered, not when the target was
            // submitted.
            if (VpnStates.isConnected(vpn.stateFlow.value)) {
                open(pending)
            } else {
                AppLog.logger.warn("Insights answered while not connected: the held submit is dropped")
            }
        }
    }

    /** Opens an address in the open tab, or in a new tab when none is open. */
    fun openUrl(url: String) {
        val current = tabState.value
        // An open tab keeps its id and handle and only its address changes: with tab 3 open, a new
        // address gives ActionValue(3, tab 3, that address).
        val tab = current?.tab ?: TabHandle(++tabCounter, url)
        AppLog.log("open tab=${tab.id} url=$url")
        tabState.value = ActionValue(tab.id, tab, url)
    }

    /**
     * A toolbar button: trash clears the tab with the browser's cookies and storage, back leaves
     * the screen, and close (no button) does both.
     */
    fun onToolbarButton(button: ButtonId?) {
        AppLog.log("toolbar button=$button")
        when (button) {
            ButtonId.TRASH -> clearTab("trash")
            // trySend drops the event when the buffer is full, since this runs outside a
            // coroutine.
            ButtonId.BACK -> events.trySend(NavigateBack)
            null -> {
                // Close clears first and then leaves, so the browser data is wiped before the
                // screen goes.
                clearTab("close")
                events.trySend(NavigateBack)
            }
        }
    }

    /** Reports what happened to the VPN connection while a tab is open. */
    fun report(event: ConnectionEvent) {
        AppLog.log("connection event=$event")
        // The event's name is lowercased after a "browser_" prefix: FOO is reported as
        // browser_foo.
        analytics.reportEvent("browser_" + event.name.lowercase())
    }

    /** The protocol the user picked in the browser's location row is stored as their choice. */
    fun onUserVpnProtocolSelected(protocol: VpnProtocol) {
        AppLog.log("protocol selected: $protocol")
        // Stored on the IO dispatcher, off the main thread.
        ViewModelScopes.of(this).launch(IoDispatcher.INSTANCE) { settings.selectVpnProtocol(protocol) }
    }

    /** The status strip's state for [state]: while connected, the flag and name of the country the tunnel goes through. */
    fun stripStatus(state: ConnectionState): StripStatus = when (state) {
        // The country comes from the current connection data, not from the state passed in.
        ConnectionState.CONNECTED -> {
            val data = vpn.connectionData.value
            // An empty country code shows no flag (0) and no country is looked up.
            val flag = if (data.countryCode.isEmpty()) 0 else countryRegistry.getCountry(data.countryCode).flagRes
            StripStatusConnected(flag, data.countryName)
        }
        ConnectionState.CONNECTING -> StripStatusConnecting(true)
        ConnectionState.WAITING -> StripStatusWaitingForNetwork.INSTANCE
        ConnectionState.ERROR -> StripStatusFailed.INSTANCE
        // The when has no else, so a new ConnectionState will not compile until it has a strip
        // status.
        ConnectionState.DISCONNECTED -> StripStatusDisconnected.INSTANCE
    }

    private fun clearTab(reason: String) {
        // Clearing twice (close after trash) reports and wipes once.
        if (tabState.value == null) return
        tabState.value = null
        savedState = null
        savedWebState = null
        // Cookies and storage are wiped only when a tab was open.
        webDataCleaner.clear()
        analytics.reportEvent("browser_session_clear") { bundle -> bundle.putString("reason", reason) }
    }

    override fun onCleared() {
        AppLog.log("onCleared")
        // A model cleared with a tab open wipes that tab; with none open, nothing is reported.
        clearTab("cleared")
    }
}

/** The VPN's connection state as the browser watches it. */
val VpnController.connectionConfig: StateFlow<ConnectionState> get() = stateFlow
