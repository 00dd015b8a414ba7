/*
 * Drives the VPN service connection from coroutines. It waits for the first service state, binds
 * the service at most once, refreshes locations and collects connection-state changes through
 * ConnectionStateHandler.
 */
package unnamed

import android.content.Intent

internal class VpnServiceController(
    private val manager: VpnController
) {

    // 等待 serviceState 的第一個值並回傳
    suspend fun startBinding(): Any? {
        val source = FlowAdapter(manager.serviceState, 2)
        return awaitFirst(source)
    }

    // 尚未綁定時才綁定 VpnService
    suspend fun bindService() {
        val binding = manager.serviceBinding()
        val context = binding.context

        // The bound flag stops a second bindService call on the same connection. It is set from
        // the call's return value, so a failed bind leaves it false and a later call tries again.
        if (binding.bound) {
            AppLog.log.warn("already bound, skipping bind")
        } else {
            val bound = context.bindService(
                Intent(context, binding.serviceClass),
                binding.connection,
                0
            )
            binding.bound = bound
            AppLog.log.info("bind success=$bound ")
        }
    }

    suspend fun fetchLocationsOnProtocolChange() {
        AppLog.log.info("fetchLocations on protocol change (we have dropped locations)")
        manager.locationRepository.fetchLocations()
    }

    // 只等待 service binding 取得完成
    suspend fun refreshLocations() {
        manager.serviceBinding()
    }

    suspend fun observeConnection() {
        val flow = manager.connectionState
        val state = DataSource(flow, 2)
        val combined = CombinedFlow(state, flow, CombineStep(3, null, 2), 1)
        collectFlow(combined, ConnectionStateHandler(manager, null, 10))
    }
}
