package unnamed

class StateResolver(
    val dataSource: AppSettingsStore,
    val settings: LocalStore
) {
    /** The view-model providers' form: the consent keys are the settings store (AppSettingsStore). */
    constructor(keys: ConfigKeys, settings: LocalStore, kind: Byte) : this(keys as AppSettingsStore, settings)

    suspend fun resolveSetupState(): SetupRoute {
        // Servers present means setup is shown directly; the stored flag is only read when there
        // are none.
        val hasServers = FlowUtils.first(dataSource.dataFlow) as Boolean
        if (hasServers) {
            return SetupRoute.SETUP
        }
        val flag = LocalStoreExt.readFlag(settings)
        return if (flag) SetupRoute.SETUP else SetupRoute.INSIGHTS
    }

    suspend fun resolveNoneState(): NoneRoute {
        // Anything but an explicit "false" skips the server check.
        if (LocalStoreExt.flagOf(settings.state.value) != false) {
            return NoneRoute.NONE
        }
        val hasServers = FlowUtils.first(dataSource.dataFlow) as Boolean
        return if (hasServers) NoneRoute.NONE else NoneRoute.INSIGHTS
    }
}
