package app.vpn.core.service

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import unnamed.ConnectionConfig
import unnamed.FailureReason
import unnamed.SuspendAction
import kotlin.coroutines.coroutineContext

/**
 * Thin wrapper for running a VpnSessionManager under its connect mutex
 * catches a VpnSessionFailure/Exception and dispatches it to the session manager
 */
class VpnSessionRunner(
    private val session: VpnSessionManager,
    private val block: SuspendAction,
) {
    suspend fun run() {
	    // The lock is taken before try, so finally only unlocks a mutex this call actually holds.
	    val mutex = session.connectMutex
        mutex.lock()
        try {
            session.openSession(block)
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (failure: VpnSessionFailure) {
            // A cancelled coroutine throws here instead of reporting a failure it no longer owns.
            coroutineContext.ensureActive()
            session.handleFailure(failure)
        } catch (error: Exception) {
            coroutineContext.ensureActive()
            // Any other exception becomes Terminal, tagged with its class simple name.
            session.handleFailure(
                VpnSessionFailure.Terminal(
                    failure = ConnectionConfig(FailureReason.CONNECT_PIPELINE_ERROR, error.javaClass.simpleName),
                    cause = error
                )
            )
        } finally {
            mutex.unlock()
        }
    }
}
