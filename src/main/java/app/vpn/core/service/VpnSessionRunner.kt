package app.vpn.core.service

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import unnamed.ConnectionConfig
import unnamed.FailureReason
import unnamed.SuspendAction
import kotlin.coroutines.coroutineContext
import app.vpn.wireguard.WireGuardVpnService
import kotlinx.coroutines.sync.Mutex
import unnamed.AppLog
import unnamed.ConnectionState
import unnamed.ProfileRepository
import unnamed.ProviderSource
import unnamed.SwitchingCollector
import unnamed.VpnController
import unnamed.SpeedTestState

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

/**
 * One tunnel service's connect sessions: a connect runs under [connectMutex] (see
 * VpnSessionRunner), and what goes wrong in it is handed to the VPN controller as a failover, a
 * terminal failure or an access denial. The service builds it with its profile factory and the
 * controller's profile repository, which the connect block works with and which builds the
 * tunnel's status notification ([postStatus]).
 */
class VpnSessionManager(
    val service: WireGuardVpnService,
    val profileFactory: Any,
    val controller: VpnController,
    val repository: ProfileRepository,
) : VpnServiceController {
    /** The running session's info (profile, connect times, traffic counters) as its tunnel reports it. */
    @Volatile
    private var info = SpeedTestState()

    /** The connection state the controller publishes. */
    override fun getState(): ConnectionState = controller.connectionState.value

    /** Reports a connection state of this session's tunnel to the controller. */
    fun setState(state: ConnectionState) = controller.onConnectionStateChanged(state)

    /** The session's info; its profile is the server the controller configured the tunnel for. */
    override fun getInfo(): SpeedTestState {
        val current = info
        current.profileName = controller.currentServerName
        return current
    }

    override fun setInfo(info: SpeedTestState) {
        this.info = info
    }

    /** The session's info, as the tunnel session reads it. */
    fun getSession(): SpeedTestState = getInfo()

    /** The tunnel session's update of the info. */
    fun onStateUpdate(info: SpeedTestState) = setInfo(info)

    /** Whether [sessionId] is still the controller's running session; a stale one's [event] is logged. */
    fun isSessionActive(sessionId: Long, event: String): Boolean {
        val current = controller.isCurrentSession(sessionId)
        if (!current) {
            AppLog.warn("$event from stale session $sessionId (current=${controller.sessionId}) -> ignore")
        }
        return current
    }

    override fun isSessionCurrent(sessionId: Long, event: String): Boolean = isSessionActive(sessionId, event)

    /**
     * Keeps the tunnel's ongoing status notification in step with the connection state, until the
     * caller's scope ends: each state is posted with this session's info (SwitchingCollector kind
     * 21) while the notifier is enabled.
     */
    suspend fun postStatus() {
        val notifier = repository.notifier
        synchronized(notifier.lock) { notifier.isEnabled = true }
        controller.stateFlow.collect(SwitchingCollector(repository, ProviderSource { getInfo() }, 21))
    }

    /** Held while a connect runs, so two connects of this service never overlap. */
    val connectMutex = Mutex()

    /** Runs one connect: [block] is the connect pipeline, a suspend lambda without arguments. */
    suspend fun openSession(block: SuspendAction) {
        @Suppress("UNCHECKED_CAST")
        (block as suspend () -> Any?).invoke()
    }

    suspend fun handleFailure(failure: VpnSessionFailure) {
        AppLog.warn("session failure: ${failure.message}")
        when (failure) {
            // A failover blames the current server and connects again to the next one.
            is VpnSessionFailure.Failover -> controller.onSessionFailed(controller.sessionId, failure.failure)
            // A terminal failure stops the tunnel in the ERROR state and clears the selection.
            is VpnSessionFailure.Terminal -> controller.handleTerminalFailure(service, true, failure.failure)
            // A denial ends the session quietly, as a refused location check does.
            is VpnSessionFailure.Denied -> {
                controller.onAccessDenied(failure.reason)
                controller.disconnectVpn(service, ConnectionState.DISCONNECTED, false)
            }
        }
    }
}
