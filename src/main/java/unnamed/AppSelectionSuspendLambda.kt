/*
 * Runs one suspending action on a VpnViewModel, picked by switchIndex. 1 collects the derived
 * restart-request flow into a RestartCollector, 0 fetches installed apps, and any other value
 * clears the allowed-apps set.
 */
package unnamed

class AppSelectionSuspendLambda(
    private val owner: VpnViewModel,
    private val switchIndex: Byte
) {
    suspend operator fun invoke() {
        when (switchIndex) {
            1 -> {
                val flow = owner.restartRequest

                FlowExtensions.derive(flow, FlowSelectorLambda(5.toByte()))
                    .collect(RestartCollector(owner, 0.toByte()))
            }

            0 -> {
                owner.sessionState.fetchInstalledApps()
            }

            else -> {
                val changed = owner.store.setVpnAllowedApps(EmptySet)
                val x = changed as Boolean

                AppLog.debug(StringFormatter.concat("deselectAllApps: isChanged=", x))

                // Restart only when the store reports that the set actually changed.
                if (x) {
                    owner.restartVpnWithDebounce()
                }
            }
        }
    }
}
