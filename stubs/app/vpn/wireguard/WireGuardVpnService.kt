package app.vpn.wireguard

import android.content.Intent
import android.net.VpnService
import app.vpn.core.service.VpnSessionManager
import app.vpn.core.service.VpnSessionRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.ComponentHolder
import unnamed.ConnectionState
import unnamed.DnsStore
import unnamed.NotificationRunnable
import unnamed.NotificationService
import unnamed.ServiceComponent
import unnamed.SuspendAction
import unnamed.ToggleAutofillHelper
import unnamed.VpnNotifier

/**
 * Stands in for the WireGuard tunnel's Android VpnService. The tunnel is a device: this stand-in
 * runs none, so [tunnel] hands back a tunnel that only records whether it is up, letting the
 * controller's connect, state and stop code run to its end with no traffic. A connect start
 * (DnsStore.ACTION_CONNECT) runs the controller's session start under the project's session
 * runner; with a profile loaded the tunnel comes up and the session reports CONNECTED. While the
 * service runs, its session keeps the status notification posted (VpnSessionManager.postStatus);
 * it is taken down with the service.
 */
open class WireGuardVpnService : VpnService(), NotificationService {

    /** The tunnel device of this service. */
    class Tunnel {
        @Volatile
        var isUp: Boolean = false
            private set

        fun start() {
            isUp = true
        }

        fun stop() {
            isUp = false
        }
    }

    private val tunnel = Tunnel()

    /**
     * The session manager factory (FieldPair: the VPN controller and its profile repository), set
     * by injection. Typed Any while FieldPair waits outside the build; its reader casts it.
     */
    @JvmField
    var runnerFactory: Any? = null

    /** The profile factory the service hands each session manager it builds (set by injection). */
    @JvmField
    var profileFactory: unnamed.ProfileFactory? = null

    fun tunnel(): Tunnel = tunnel

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val sessions by lazy { ToggleAutofillHelper(this, 22.toByte()).get() as VpnSessionManager }

    /** Hilt's injection of the service: its fields come from the app's component. */
    override fun onCreate() {
        super.onCreate()
        runnerFactory = ((application as ComponentHolder).component() as ServiceComponent).sessionTicketCache.get()
        profileFactory = unnamed.ProfileFactory()
        scope.launch { sessions.postStatus() }
    }

    override fun getNotificationManager(): VpnNotifier = sessions.repository.notifier

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == DnsStore.ACTION_CONNECT) {
            val counter = intent.getLongExtra(DnsStore.EXTRA_SESSION_COUNTER, 0L)
            val controller = sessions.controller
            scope.launch {
                VpnSessionRunner(sessions, SessionBlock {
                    if (controller.startSession(this@WireGuardVpnService, counter) != null) {
                        tunnel.start()
                        controller.onConnectionStateChanged(ConnectionState.CONNECTED)
                    }
                }).run()
            }
        }
        return START_NOT_STICKY
    }

    /** The tunnel goes down with the service. */
    override fun onDestroy() {
        scope.cancel()
        val notifier = getNotificationManager()
        synchronized(notifier.lock) { notifier.isEnabled = false }
        NotificationRunnable(1, notifier.id, this).run()
        if (tunnel.isUp) {
            tunnel.stop()
            sessions.controller.onConnectionStateChanged(ConnectionState.DISCONNECTED)
        }
        super.onDestroy()
    }

    /** A connect pipeline as the session runner takes it (a suspend lambda without arguments). */
    private class SessionBlock(private val body: suspend () -> Unit) : SuspendAction {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(continuation: Any?): Any? = (body as (Any?) -> Any?).invoke(continuation)
    }
}
