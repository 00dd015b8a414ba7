package unnamed

import kotlinx.coroutines.flow.stateIn

/** Small helpers under the name this version's callers use. */
object MiscUtils {
    /** Whether the tunnel service runs now (its scope is alive and it has not stopped). */
    @JvmStatic
    fun isServiceActive(service: TunnelService): Boolean = service.isRunning()

    /**
     * Stands in for kotlinx-datetime's truncation of the parsed text in an error message: at most
     * [limit] characters, with "..." when cut.
     */
    @JvmStatic
    fun truncateForDisplay(text: CharSequence, limit: Int): String =
        if (text.length <= limit) text.toString() else text.subSequence(0, limit).toString() + "..."

    /** Compose's Color(red, green, blue): an opaque sRGB colour, packed as Compose packs it. */
    @JvmStatic
    fun rgb(red: Int, green: Int, blue: Int): Long =
        ((0xFF shl 24) or ((red and 0xFF) shl 16) or ((green and 0xFF) shl 8) or (blue and 0xFF)).toLong() shl 32

    /** The tunnel is up. */
    @JvmStatic
    fun isConnected(state: ConnectionState): Boolean = state == ConnectionState.CONNECTED

    /** kotlinx stateIn: the flow's latest value shared in scope as a read-only state. */
    @JvmStatic
    fun stateIn(
        flow: kotlinx.coroutines.flow.Flow<Any?>,
        scope: kotlinx.coroutines.CoroutineScope,
        started: kotlinx.coroutines.flow.SharingStarted,
        initial: Any?,
    ): SharedState = SharedState(flow.stateIn(scope, started, initial))
}
