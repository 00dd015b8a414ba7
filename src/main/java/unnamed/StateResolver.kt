package unnamed

class StateResolver(
    val dataSource: AppSettingsStore,
    val settings: LocalStore
) {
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
        if (LocalStoreExt.flagOf(settings.store.state.value as SettingsSnapshot) != false) {
            return NoneRoute.NONE
        }
        val hasServers = FlowUtils.first(dataSource.dataFlow) as Boolean
        return if (hasServers) NoneRoute.NONE else NoneRoute.INSIGHTS
    }
}
