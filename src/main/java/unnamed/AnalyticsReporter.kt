package unnamed

import android.content.Context
import android.os.Bundle
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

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
) {

    val packageName: String = context.packageName
    val initialized = AtomicBoolean(false)

    // Sized so that every tracker of the pool fits without a rehash
    val trackers = HashMap<AnalyticsTracker, Tracker>((pool.source.size() / 0.75f).toInt() + 1)
    val eventScope = Channel<suspend () -> Unit>(Channel.UNLIMITED)
    val networkTypeState =
        locationService.networkTypeFlow.stateIn(scope, SharingStarted.Eagerly, BooleanHolder())

    init {
        pool.forEach { trackers[it] = it.create(context, appConfig, userIdProvider) }
        scope.launch {
            while (isActive) {
                // Each queued block is awaited before the next is taken, so bundle filling and
                // dispatch never interleave between events.
                eventScope.receive()()
            }
        }
    }

    fun reportEvent(
        eventName: String,
        action: suspend (Bundle) -> Unit = {}
    ) {
        // The set of trackers that accept this event is fixed at the time of the call, so trackers
        // added later never receive it.
        val paths = trackers.filterTo(LinkedHashMap<AnalyticsTracker, Tracker>()) { it.key.accepts(eventName) }
        // Events run one at a time in send order on the single consumer loop; with an unlimited
        // channel trySend never fails for lack of space.
        eventScope.trySend {
            val paramBundle = Bundle()
            action(paramBundle)
            dispatchToTrackers(eventName, paramBundle, paths)
        }
    }

    suspend fun fillEventBundle(paramBundle: Bundle) {
        paramBundle.putString("anonym_owner_id", authRepository.fetchUserData().ownerId)
        paramBundle.putString("user_id", userIdProvider.fetchUserId())
        originalLocationProvider.originalLocation()?.let { paramBundle.putString("original_location", it) }
        paramBundle.putString("platform", "android")
        paramBundle.putString("language_system", localeProvider.language())
        // Only true or null can be produced here, so NOT_PREMIUM is never reported; a missing
        // subscription maps to UNDEFINED.
        val isPremium: Boolean? =
            if (subscriptionState.subscriptionStore.subscription.value != null) true else null
        val userState = when (isPremium) {
            null -> PremiumState.UNDEFINED
            true -> PremiumState.PREMIUM
            false -> PremiumState.NOT_PREMIUM
        }
        paramBundle.putString("user_state", userState.value)
        paramBundle.putString("network_type", NetworkTypeMapper.map(networkTypeState.value.value).value)
        paramBundle.putBoolean("is_vpn_active", vpnStatusHolder.get().isConnected())
        paramBundle.putBoolean("is_safe_browsing_enabled", subscriptionState.safeBrowsingSettings().enabled)
        paramBundle.putString("package", packageName)
        // The key is only added when the paywall settings are enabled; otherwise the bundle has no
        // "paywall_expanded_only" entry at all.
        val paywallExpandedOnly =
            if (paywallStateSource.settings.isEnabled()) paywallStateSource.isPaywallExpandedOnly() else null
        paywallExpandedOnly?.let {
            paramBundle.putBoolean("paywall_expanded_only", it)
        }
    }

    suspend fun dispatchToTrackers(
        eventName: String,
        paramBundle: Bundle,
        paths: LinkedHashMap<AnalyticsTracker, Tracker>
    ) {
        fillEventBundle(paramBundle)
        paths.forEach {
            try {
                it.value.track(eventName, paramBundle)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                AppLog.e(ex, "<$eventName> not tracked by ${it.key.name}")
            }
        }

        // With no accepting trackers the log line carries no braces; otherwise the tracker symbols
        // are listed, e.g. " {a, b}".
        val presentBrackets = if (paths.isEmpty()) "" else
            " ${paths.keys.map { it.symbol }.joinToString(prefix = "{", postfix = "}")}"
        AppLog.tag("@@_app_analytics")
        AppLog.d("<$eventName>$presentBrackets: $paramBundle")
    }

    companion object {
        @JvmStatic
        fun Bundle.putServerInfo(info: ServerInfo) {
            putString("protocol", info.protocol.name)
            putString("location_iso", info.locationIso)
            info.server?.let { putString("server", it) }
        }

        @JvmStatic
        fun Bundle.putFailureReason(error: ConnectionConfig) {
            // The error code is cut to at most 100 characters before it is stored.
            putString("reason", error.errorCode().truncate(100))
        }
    }
}
