package unnamed

import kotlinx.coroutines.flow.first

class StateResolver(
    val dataSource: AppSettingsStore,
    val settings: LocalStore
) {
    /** The view-model providers' form: the consent keys are the settings store (AppSettingsStore). */
    constructor(keys: ConfigKeys, settings: LocalStore, kind: Byte) : this(keys as AppSettingsStore, settings)

    suspend fun resolveSetupState(): SetupRoute {
        // Accepted insights mean setup is shown directly; the premium flag is only read when they
        // are not.
        val insightsAccepted = dataSource.safeBrowsingInsightsAccepted.first()
        if (insightsAccepted) {
            return SetupRoute.SETUP
        }
        val flag = LocalStoreExt.readFlag(settings)
        return if (flag) SetupRoute.SETUP else SetupRoute.INSIGHTS
    }

    suspend fun resolveNoneState(): NoneRoute {
        // Anything but an explicit "false" skips the insights check.
        if (LocalStoreExt.flagOf(settings.state.value) != false) {
            return NoneRoute.NONE
        }
        val insightsAccepted = dataSource.safeBrowsingInsightsAccepted.first()
        return if (insightsAccepted) NoneRoute.NONE else NoneRoute.INSIGHTS
    }
}
