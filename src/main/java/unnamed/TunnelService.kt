package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

/**
 * The running VPN tunnel as the split-tunneling restart drives it: the restart is prepared, then
 * run on the service's scope for the generation current when it was asked for; a newer
 * generation makes an older restart stand down.
 */
interface TunnelService {
    val generation: AtomicInteger
    val scope: CoroutineScope

    fun isRunning(): Boolean

    fun prepareRestart()

    /**
     * generation is the value current when the restart was asked for. A restart whose generation
     * is outdated stands down.
     */
    suspend fun restart(generation: Int)
}
