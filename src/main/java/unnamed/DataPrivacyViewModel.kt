/*
 * Exposes the data privacy screen's UI state and a flow of events read from a channel, and logs on
 * init and when cleared.
 */
package unnamed

class DataPrivacyViewModel(
    private val repository: AnalyticsReporter,
    private val settings: LocalStore,
    private val store: AppSettingsStore,
    private val preferences: ObjectHolder
) : CloseableHolder() {
    private val eventChannel = ChannelFactory.create(-2, 6, null)
    val events = ChannelEventFlow(eventChannel)
    /**
     * Combines settings values with store updates and shares the result in viewModelScope under a
     * TimeoutPolicy of 5000L, starting from DataPrivacyUiState(null).
     */
    val uiState: ReadOnlyFlow =
        FlowUtils.wrapFlow(
            CombinedFlow(settings.values, store.updates, CombineLambda(3, null, 0.toByte()), 2.toByte())
        ).stateIn(
            viewModelScope,
            TimeoutPolicy(5000L),
            DataPrivacyUiState(null)
        )

    init {
        AppLog.debug("init")
        viewModelScope.launch(block = ViewModelTaskLambda(this, null, 3.toByte()))
    }

    override fun onCleared() {
        AppLog.debug("onCleared")
    }

    companion object {
        val destination = ScreenInfo(ScreenId.DATA_PRIVACY, true)
    }
}
