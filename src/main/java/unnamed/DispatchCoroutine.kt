/*
 * Hands a TimeoutHandle to the host's layout modifier, choosing its wrapper from the kind byte.
 */
package unnamed

object DispatchCoroutine {
    suspend fun run(host: DispatchHost, payload: TimeoutHandle, kind: Byte) {
        val modifier = host.layoutModifier ?: return
        // Kind 2 passes the handle bare, 0 and 1 use TimeoutHandleWrapper, and all other values
        // use TimeoutHandleHolder.
        when (kind.toInt()) {
            0, 1 -> modifier.modify(
                TimeoutHandleWrapper(payload)
            )
            2 -> modifier.modify(payload)
            else -> modifier.modify(
                TimeoutHandleHolder(payload)
            )
        }
    }
}
