/*
 * Fetches remote configuration once at construction and exposes four typed values read from it.
 * The init block sets a one-hour minimum fetch interval and submits those settings on the client's
 * executor. It then starts fetchAndActivate with a listener that is given the `scope` deferred,
 * and isEnabled and every getter read that deferred's Boolean outcome. Each getter awaits the
 * outcome, reads its key as a trimmed string and parses it. It returns a fixed default when the
 * value is blank, the outcome is false, or reading or parsing throws. The first result, default
 * included, is cached in a volatile field, so later calls return it without suspending.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

class RemoteConfigRepository(
    private val remoteConfig: RemoteConfigClient,
    private val jsonParser: JsonParser,
) {
    /**
     * Stays incomplete until the listener from init completes it, so until then each getter
     * suspends and isEnabled returns false.
     */
    private val scope = CompletableDeferred<Boolean>()

    init {
        AppLog.debug("RemoteConfigManager init")
        // Remote values are fetched at most once per hour.
        val settingsBuilder = RemoteConfigSettings()
        require(3600L >= 0L) {
            "Minimum interval between fetches has to be a non-negative number. 3600 is an invalid argument"
        }
        settingsBuilder.minimumFetchIntervalInSeconds = 3600L
        // The copy is made after the interval is set, so it carries the 3600-second value.
        val settings = RemoteConfigSettings(settingsBuilder)
        // Settings are submitted before the fetch below is started.
        TaskHelper.call(remoteConfig.executor, SettingsCallable(remoteConfig, settings, 3.toByte()))
        remoteConfig.fetchAndActivate().addOnCompleteListener(CancelableContinuation(scope, 10.toByte()))
    }

    /** The paywall's settings: the remote values, which [isEnabled] tells are active. */
    val settings: RemoteConfigRepository
        get() = this

    /** Whether the remote values are active: their fetch and activation has succeeded. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun isEnabled(): Boolean = scope.isCompleted && scope.getCompleted()

    @Volatile
    private var vpnProtocol: VpnProtocol? = null
    suspend fun getVpnProtocol(): VpnProtocol {
        return vpnProtocol ?: try {
            val key = "auto_vpn_protocol"
            // Suspends until the init fetch reports; false means it did not succeed, so the
            // default is used.
            if (scope.await()) {
                val value = remoteConfig.getString(key).trim()
                AppLog.debug("retrieved $key: $value")
                if (!value.isBlank()) {
                    // Trimming means " x " is looked up as "x"; a value absent from the registry
                    // falls back to the default protocol instead of failing.
                    val result = VpnProtocolRegistry.protocolsByValue[value] ?: VpnProtocolRegistry.defaultProtocol
                    AppLog.debug("parsed $key: $result")
                    result
                } else VpnProtocolRegistry.defaultProtocol
            } else {
                AppLog.warn("initialization failed, returning default value")
                VpnProtocolRegistry.defaultProtocol
            }
        } catch (ce: CancellationException) {
            // Rethrown so the caller's cancellation propagates instead of being turned into a
            // cached default.
            throw ce
        } catch (e: Exception) {
            AppLog.error(e, "exception while fetching remote config value, returning default value")
            // The default is cached as well, so a failed lookup is not retried for this instance.
            VpnProtocolRegistry.defaultProtocol
        }.also { vpnProtocol = it }
    }

    @Volatile
    private var freeVpnLimitation: FreeVpnLimitation? = null
    suspend fun getFreeVpnLimitation(): FreeVpnLimitation = freeVpnLimitation ?: try {
        val key = "free_vpn_limitation_type"
        if (scope.await()) {
            val value = remoteConfig.getString(key).trim()
            AppLog.debug("retrieved $key: $value")
            // A blank value yields the same default as a failed fetch.
            if (value.isBlank()) FreeVpnLimitation(0L, 100L.toLimitValue())
            else {
                // Malformed JSON or a shape that doesn't fit FreeVpnLimitationData throws and is
                // caught below, which gives the default.
                val result = jsonParser.decodeFromString<FreeVpnLimitationData>(value).toFreeVpnLimitation()
                AppLog.debug("parsed $key: $result")
                result
            }
        } else {
            AppLog.warn("initialization failed, returning default value")
            FreeVpnLimitation(0L, 100L.toLimitValue())
        }
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        AppLog.error(e, "exception while fetching remote config value, returning default value")
        FreeVpnLimitation(0L, 100L.toLimitValue())
    }.also { freeVpnLimitation = it }

    @Volatile
    private var subscriptionProducts: List<String>? = null

    private companion object {
        /**
         * Returned for a blank value, an unsuccessful fetch or a decode error.
         */
        val fallbackKeys = listOf("base_year_3", "base_month")
    }

    suspend fun getSubscriptionProducts(): List<String> = subscriptionProducts ?: try {
        val key = "subscription_products"
        if (scope.await()) {
            val value = remoteConfig.getString(key).trim()
            AppLog.debug("retrieved $key: $value")
            if (value.isBlank()) fallbackKeys
            else {
                // Expects a JSON string array; "[]" is not blank, so it yields an empty list
                // rather than the fallback.
                val result = jsonParser.decodeFromString<List<String>>(value)
                AppLog.debug("parsed $key: $result")
                result
            }
        } else {
            AppLog.warn("initialization failed, returning default value")
            fallbackKeys
        }
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        AppLog.error(e, "exception while fetching remote config value, returning default value")
        fallbackKeys
    }.also { subscriptionProducts = it }

    @Volatile
    private var paywallExpandedOnly: Boolean? = null

    suspend fun isPaywallExpandedOnly(): Boolean {
        return paywallExpandedOnly ?: try {
            val key = "paywall_expanded_only"
            if (scope.await()) {
                val value = remoteConfig.getString(key).trim()
                AppLog.debug("retrieved $key: $value")
                if (value.isBlank()) false
                else {
                    // Only the exact lowercase words match; "TRUE" or "1" become null, and then
                    // false.
                    val result = when (value ) {
                        "true" -> true
                        "false" -> false
                        else -> null
                        }?: false
                    AppLog.debug("parsed $key: $result")
                    result
                }
            } else {
                AppLog.warn("initialization failed, returning default value")
                false
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            AppLog.error(e, "exception while fetching remote config value, returning default value")
            false
        }.also { paywallExpandedOnly = it }
    }

}
