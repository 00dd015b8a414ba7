/*
 * Holds the kill-switch screen state. At construction it combines the stored flag flow, the
 * connection state flow and a local boolean into a ui state shared in the view-model scope, then
 * launches a background task. Clicks read the stored flag and either return NONE or set the local
 * boolean.
 */
package unnamed

class KillSwitchViewModel(
    val analytics: AnalyticsReporter,
    val settings: LocalStore,
    val repository: VpnController,
    val actions: RateUsController,
) : CloseableHolder() {

    val eventChannel: EventChannel = Channels.create(-2)
    val eventFlow = ChannelEvents(eventChannel)
    val killSwitchState: MutableStateSource = StateUtils.mutableStateOf(false)
    val uiState: SharedState

    init {
        val settingsFlow = LocalStoreExt.flagFlow(settings)
        val connectionState = repository.stateFlow
        val combined = StateUtils.combine(
            settingsFlow,
            connectionState,
            killSwitchState,
            UiStateCombiner(4, null, 0.toByte())
        )
        val scope = ViewModelScopes.of(this)
        val started = WhileSubscribed(5000L)
        LocalStoreExt.currentFlag(settings)
        val connected = MiscUtils.isConnected(connectionState.value as ConnectionState)
        // This is the value before the combined flow first emits. connected comes from the
        // connection's current value, and the other two fields are fixed at true and false.
        uiState = MiscUtils.stateIn(combined, scope, started, KillSwitchUiState(true, connected, false))
        AppLog.log("init")
        SharedUtils.launch(ViewModelScopes.of(this), block = ViewModelTask(this, null, 19.toByte()))
    }

    override fun onCleared() {
        AppLog.log("onCleared")
    }

    suspend fun onKillSwitchClick(): KillSwitchResult? {
        analytics.reportEvent("kill_switch_item_click")

        val result = LocalStoreExt.readFlag(settings)

        // A false stored flag ends the click with NONE, and the local state is left unchanged.
        if (!result) {
            return KillSwitchResult.NONE
        }
        // With the flag set, the local state becomes true and the method returns null instead of a
        // result.
        killSwitchState.updateState(null, true)
        return null
    }

    fun createEventHandler(pi: PendingIntentHolder): ButtonHandler {
        AnalyticsEvents.track(analytics, pi)
        return ButtonHandler(pi)
    }

    suspend fun isKillSwitchActive(): KillSwitchResult {
        val isActive = LocalStoreExt.readFlag(settings)
        return if (isActive) KillSwitchResult.ACTIVE else KillSwitchResult.NONE
    }
}
