package unnamed

import java.io.IOException
import java.net.InetAddress
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The jobs a tunnel's health monitor launches on its scope, by kind: 0 pings the tunnel once when
 * its silence nears the state's threshold, 1 watches the device's network while the tunnel is up.
 */
class TunnelMonitorTask(
    private val monitor: TunnelHealthMonitor,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Kind 0 pings; any other kind watches the network.
        val body: suspend () -> Unit = { if (kind.toInt() == 0) ping() else watchNetwork() }
        @Suppress("UNCHECKED_CAST")
        return (body as (Continuation<Unit>) -> Any?).invoke(completion)
    }

    /**
     * Looks up the peer's endpoint through the system resolver: with the tunnel up the query goes
     * through it, so a live tunnel shows received bytes at the next health check.
     */
    private suspend fun ping() {
        // The safe cast gives null both when there is no endpoint and when the endpoint is of
        // another type.
        val endpoint = monitor.peerConfig.endpoint.orElse(null) as? EndpointParser
        if (endpoint == null) {
            TunnelLogs.logger.debug("ping: the peer has no endpoint")
            return
        }
        // Name resolution blocks, so it runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            try {
                val addresses = InetAddress.getAllByName(endpoint.host)
                TunnelLogs.logger.debug("ping ${endpoint.host}: ${addresses.size} address(es)")
            } catch (e: IOException) {
                TunnelLogs.logger.debug("ping ${endpoint.host} failed: $e")
            }
        }
    }

    /**
     * Follows whether the device has a network: losing it relaxes polling and moves the tunnel to
     * WAITING; WAITING may advance (to RECONNECT) only while a network is there.
     */
    private suspend fun watchNetwork() {
        monitor.service.networkTypeFlow
            .map { it.value != null }
            .distinctUntilChanged()
            .collect { available ->
                monitor.lock.withLock {
                    TunnelLogs.logger.debug("isNetworkAvailable=$available")
                    monitor.waitingExpired = available
                    // A returning network sets no state here; it only lets WAITING advance.
                    if (!available) {
                        monitor.pollRelaxed = true
                        monitor.setState(TunnelState.WAITING)
                    }
                }
            }
    }
}
