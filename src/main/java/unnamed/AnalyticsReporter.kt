/*
 * Collects analytics events from app code and from VPN session callbacks and delivers them to
 * trackers built from the pool. Each reportEvent form ends in the main reportEvent. That method
 * picks the accepting trackers at once and queues a block on an unbounded channel. One coroutine
 * started in init runs the queued blocks one at a time, in order. A block fills the bundle with
 * the caller's parameters, adds the common user, device, network and VPN fields in
 * fillEventBundle, then dispatchToTrackers hands the bundle to each tracker and logs it.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Acts as the Analytics and EventReporter entry point and also receives VPN session callbacks.
 * Work is done off the caller's thread on the coroutine launched in init, so every report returns
 * before any tracker sees the event.
 */
class AnalyticsReporter(
    context: Context,
    pool: AnalyticsPool,
    scope: CoroutineScope,
    appConfig: AppConfig,
    val authRepository: UserDataRepository,
    val userIdProvider: NetworkStateMonitor,
    val originalLocationProvider: ServerRegistry,
    val subscriptionState: LocalStore,
    val localeProvider: PermissionChecker,
    val deviceInfo: FirstAppStartTracker,
    val paywallStateSource: RemoteConfigRepository,
    val vpnStatusHolder: ConnectionProvider,
    locationService: LocationService
) : Analytics, EventReporter, OpenVpnServiceProvider {

    val packageName: String = context.packageName
    private val safeBrowsing = AppContextHolder(context)
    val initialized = AtomicBoolean(false)

    // Sized so that every tracker of the pool fits without a rehash
    val trackers = HashMap<TrackerType, EventTracker>((pool.strategies.size / 0.75f).toInt() + 1)
    /**
     * Queue of pending report blocks. It is unbounded, so trySend never has to wait for space
     * while the channel is open.
     */
    val eventQueue = Channel<suspend () -> Unit>(Channel.UNLIMITED)
    /**
     * Started eagerly in scope, so value always holds the latest network type without suspending.
     * Until the flow emits, it is a default NetworkTypeState().
     */
    val networkTypeState =
        locationService.networkTypeFlow.stateIn(scope, SharingStarted.Eagerly, NetworkTypeState())

    init {
        // Each pool entry is cast to TrackerType and builds its own tracker. The trackers map is
        // complete before any event can be queued.
        pool.forEach { (it as TrackerType).let { type -> trackers[type] = type.create(context, appConfig, userIdProvider) } }
        // Single consumer: blocks run strictly in queue order and never overlap, so events reach
        // the trackers in the order they were reported.
        scope.launch {
            while (isActive) {
                val block = eventQueue.receive()
                try {
                    block()
                } catch (ex: CancellationException) {
                    // Cancellation is passed on so the loop ends with the scope. Any other
                    // exception only loses the one event, and the loop takes the next block.
                    throw ex
                } catch (ex: Exception) {
                    AppLog.e(ex, "event not reported")
                }
            }
        }
    }

    fun reportEvent(
        eventName: String,
        action: suspend (Bundle) -> Unit = {}
    ) {
        // The accepting trackers are chosen when the event is reported, not when it is processed.
        // A tracker added to the map later would not receive an event already queued.
        val acceptingTrackers = trackers.filterTo(LinkedHashMap<TrackerType, EventTracker>()) { it.key.accepts(eventName) }
        eventQueue.trySend {
            val paramBundle = Bundle()
            // The caller's parameters go in first, so fillEventBundle overwrites any key they
            // share. For example, an action that puts "platform" ends up with "android".
            action(paramBundle)
            dispatchToTrackers(eventName, paramBundle, acceptingTrackers)
        }
    }

    /** An event whose parameters are given as a map (values are reported as text). */
    fun reportEvent(name: String, params: () -> Map<String, Any?>) {
        // The map is built on the caller's thread at report time, and only its values are carried
        // into the queue. A null value is stored as a null string.
        val values = params()
        reportEvent(name) { bundle ->
            for ((key, value) in values) bundle.putString(key, value?.toString())
        }
    }

    /** An event whose parameters are the app's analytics data of the moment. */
    fun reportEvent(event: String, data: AppAnalyticsData) {
        // writeTo runs when the queued block runs, not here, so the bundle holds data's contents
        // at processing time.
        reportEvent(event) { bundle -> data.writeTo(bundle) }
    }

    /** An event with no parameters of its own. */
    override fun reportEvent(eventName: String) = reportEvent(eventName, action = {})

    /**
     * The params lambda runs with the event's bundle as its receiver. It runs on the queue
     * coroutine, like every other action.
     */
    override fun logEvent(name: String, params: Bundle.() -> Unit) = reportEvent(name) { bundle -> bundle.params() }

    /*
     * The VPN controller's session events: the graph hands the analytics to the controller as its
     * session listener. A failure and a session ended by the user are reported; the connected
     * event of a user start is reported with its location by AppAccessManager.reportConnected.
     */
    override fun onConnected() {
        AppLog.d("session connected")
    }

    override fun onFailure(config: ConnectionConfig, reason: FailureKind, serverName: String?) {
        // The server key is added only when a server name is known. The reason text comes from the
        // config's error code.
        reportEvent("vpn_error") { bundle ->
            bundle.putFailureReason(config)
            bundle.putString("failure_kind", reason.label)
            serverName?.let { bundle.putString("server", it) }
        }
    }

    override fun onDisconnected(reason: DisconnectReason) {
        // The enum constant's name is sent in lower case, so a constant A_B is reported as "a_b".
        reportEvent("vpn_disconnect") { bundle -> bundle.putString("disconnect_reason", reason.name.lowercase()) }
    }

    override fun onStopped() {
        AppLog.d("session stopped")
    }

    suspend fun fillEventBundle(paramBundle: Bundle) {
        // Suspends for the user data and user id. Every event waits for both before any tracker is
        // called.
        paramBundle.putString("anonym_owner_id", authRepository.fetchUserData().ownerId)
        paramBundle.putString("user_id", userIdProvider.fetchUserId())
        originalLocationProvider.getLocationOrNull()?.let { paramBundle.putString("original_location", it) }
        paramBundle.putString("platform", "android")
        paramBundle.putString("language_system", Locale.getDefault().language)
        // A present subscription value gives PREMIUM and an absent one gives UNDEFINED.
        val isPremium: Boolean? =
            if (subscriptionState.subscriptionStore.subscription.value != null) true else null
        val userState = when (isPremium) {
            null -> PremiumState.UNDEFINED
            true -> PremiumState.PREMIUM
            false -> PremiumState.NOT_PREMIUM
        }
        paramBundle.putString("user_state", userState.value)
        // Reads the current value of the eagerly shared state and maps it to the reported text.
        paramBundle.putString("network_type", NetworkTypeMapper.map(networkTypeState.value.value).value)
        // The holder's object is expected to be a VpnController. The flag is true only in the
        // CONNECTED state.
        paramBundle.putBoolean("is_vpn_active", (vpnStatusHolder.get() as VpnController).stateFlow.value == ConnectionState.CONNECTED)
        paramBundle.putBoolean("is_safe_browsing_enabled", safeBrowsing.isEnabled())
        paramBundle.putString("package", packageName)
        // The key is omitted entirely when the paywall settings are disabled, rather than being
        // sent as false.
        val paywallExpandedOnly =
            if (paywallStateSource.settings.isEnabled()) paywallStateSource.isPaywallExpandedOnly() else null
        paywallExpandedOnly?.let {
            paramBundle.putBoolean("paywall_expanded_only", it)
        }
    }

    suspend fun dispatchToTrackers(
        eventName: String,
        paramBundle: Bundle,
        acceptingTrackers: LinkedHashMap<TrackerType, EventTracker>
    ) {
        fillEventBundle(paramBundle)
        // Each tracker is tried on its own, so a failing tracker is logged and the rest still
        // receive the event.
        acceptingTrackers.forEach {
            try {
                it.value.trackEvent(eventName, paramBundle)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                AppLog.e(ex, "<$eventName> not tracked by ${it.key.name}")
            }
        }

        // Lists the accepting trackers' symbols for the log line. Symbols F and A give " {F, A}",
        // so the line reads "<name> {F, A}: Bundle[...]". With no accepting trackers there are no
        // braces.
        val presentBrackets = if (acceptingTrackers.isEmpty()) "" else
            " ${acceptingTrackers.keys.map { it.symbol }.joinToString(prefix = "{", postfix = "}")}"
        AppLog.tag("@@_app_analytics")
        AppLog.d("<$eventName>$presentBrackets: $paramBundle")
    }

    companion object {
        /**
         * The default-argument form Java callers use: [action] is the compiled suspend block that
         * fills the event's bundle, or null for an event with no parameters of its own.
         */
        @JvmStatic
        fun reportEvent(reporter: AnalyticsReporter, eventName: String, action: Any?, defaults: Int) {
            // A suspend lambda from Java arrives as a function of (bundle, continuation). Any
            // other object, like null, counts as no action. The defaults mask is not read.
            @Suppress("UNCHECKED_CAST")
            val block = action as? Function2<Any?, Any?, Any?>
            if (block == null) {
                reporter.reportEvent(eventName)
            } else {
                // Passes the running continuation to the compiled block, so the block can either
                // return directly or suspend and resume the queue coroutine later.
                reporter.reportEvent(eventName) { bundle ->
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(bundle, continuation) }
                }
            }
        }

        /** The same default-argument form under the name the screens' action handlers call. */
        @JvmStatic
        fun trackDefault(reporter: AnalyticsReporter, eventName: String, action: Any?, defaults: Int) =
            reportEvent(reporter, eventName, action, defaults)

        @JvmStatic
        fun Bundle.putServerInfo(info: ServerInfo) {
            putString("protocol", info.protocol.name)
            putString("location_iso", info.locationIso)
            info.server?.let { putString("server", it) }
        }

        @JvmStatic
        fun Bundle.putFailureReason(error: ConnectionConfig) {
            // The error code text is passed through truncate(100) before it is stored under
            // "reason".
            putString("reason", error.errorCode().truncate(100))
        }
    }
}
