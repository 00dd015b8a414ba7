/*
 * Sends analytics events through one Mixpanel instance per application context, adds fixed super
 * properties to every event, and identifies the user before the first event is tracked. The
 * constructor builds a Config. Then, under a lock on the shared MixpanelApi.instanceMap, it reuses
 * or creates the instance for the application context. trackEvent first calls ensureIdentified,
 * which gets a distinct id from distinctIdSource, writes it and the previous id into persistent
 * identity, and records an $identify event. The identified flag keeps this from running again.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import java.util.Collections
import java.util.HashMap

class MixpanelEventTracker(
    context: Context,
    appConfig: AppConfig,
    @JvmField val distinctIdSource: NetworkStateMonitor
) : EventTracker {
    /**
     * Becomes true at the end of ensureIdentified whatever the outcome, so an opted-out state, a
     * null id or a rejected id is not tried again on later events.
     */
    @JvmField
    var identified = false

    @JvmField
    val mixpanelApi: MixpanelApi

    init {
        val builder = ConfigBuilder()
        val properties = PropertiesHolder(11, false)
        properties.json = JSONObject()
        properties.extras = emptyMap<String, Any?>()
        // Super properties start empty here; the fixed ones are registered at the end of init,
        // once the instance exists.
        builder.superProperties = PropertiesProvider(properties)
        builder.groupsOptedOutByDeveloper = Collections.emptySet()
        builder.serverIngestionHostUrl = appConfig.serverIngestionHostUrl
        val config = Config(builder)

        val instances = MixpanelApi.instanceMap
        // One Mixpanel instance is kept per application context.
        val api = synchronized(instances) {
            val applicationContext = context.applicationContext
            // Referrer preferences are loaded only on the first construction in the process and
            // are then shared by every later instance.
            if (MixpanelApi.referrerPreferences == null) {
                MixpanelApi.referrerPreferences = MixpanelApi.preferencesLoader.loadPreferences(
                    context,
                    "com.mixpanel.android.mpmetrics.ReferralInfo",
                    null
                )
            }
            // Instances are grouped first under one fixed key string, then by application context;
            // the inner map is created on first use.
            var contextInstances = instances["urban_vpn_proxy_unblocker"]
            if (contextInstances == null) {
                contextInstances = HashMap<Context, MixpanelApi>()
                instances["urban_vpn_proxy_unblocker"] = contextInstances
            }
            var instance = contextInstances[applicationContext]
            // A new instance is made only when packageManager and packageName are non-null and
            // INTERNET is granted. Otherwise instance stays null, and the api!! call after the
            // lock throws.
            if (instance == null) {
                val packageManager = applicationContext.packageManager
                val packageName = applicationContext.packageName
                if (packageManager != null && packageName != null) {
                    if (packageManager.checkPermission("android.permission.INTERNET", packageName) !=
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        Logger.warn(
                            "MixpanelAPI.ConfigurationChecker",
                            "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!"
                        )
                        if (Logger.isLoggable(Log.INFO)) {
                            Log.i(
                                "MixpanelAPI.ConfigurationChecker",
                                "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />"
                            )
                        }
                    } else {
                        val referrerPreferences = MixpanelApi.referrerPreferences
                        val appContext = context.applicationContext
                        val appPackageName = appContext.packageName
                        var mixpanelConfig: MixpanelConfig? = null
                        try {
                            val metaData = appContext.packageManager
                                .getApplicationInfo(appPackageName, PackageManager.GET_META_DATA).metaData
                            // Apps with no meta-data block get an empty Bundle, so MixpanelConfig
                            // is never given null.
                            val bundle = metaData ?: Bundle()
                            mixpanelConfig = MixpanelConfig(bundle)
                        } catch (e: PackageManager.NameNotFoundException) {
                            Errors.fail("Can't configure Mixpanel with package name $appPackageName", e)
                        }
                        instance = MixpanelApi(applicationContext, referrerPreferences, mixpanelConfig, config)
                        MixpanelApi.registerListeners(context, instance)
                        // The instance is cached only after it is built, so a denied permission is
                        // checked again on the next construction.
                        contextInstances[applicationContext] = instance
                    }
                } else {
                    Logger.warn(
                        "MixpanelAPI.ConfigurationChecker",
                        "Can't check configuration when using a Context with null packageManager or packageName"
                    )
                }
            }
            // Runs on every construction, including when a cached instance is returned.
            MixpanelApi.checkContext(context)
            instance
        }

        // These values are attached to every event this instance tracks, including the $identify
        // event sent by ensureIdentified.
        val superProperties = JSONObject()
        superProperties.put("event_source", "EXAMPLE_APP_ANDROID_APPLICATION")
        superProperties.put("client_version", "2.3.2")
        superProperties.put("mode", "normal")
        superProperties.put("manual_event", true)
        api!!.registerSuperProperties(superProperties)
        mixpanelApi = api
    }

    @Throws(JSONException::class)
    override suspend fun trackEvent(
        event: String,
        properties: Bundle?,
    ) {
        ensureIdentified()

        // A null Bundle sends the event with null properties, while an empty Bundle sends an empty
        // JSONObject. Each key is copied as is, so {"screen":"home"} arrives unchanged.
        var eventProperties: JSONObject? = null
        if (properties != null) {
            eventProperties = JSONObject()
            for (key in properties.keySet()) {
                eventProperties.put(key, properties.get(key))
            }
        }
        mixpanelApi.track(event, eventProperties)
    }

    // Identifies the user once with the distinct id from distinctIdSource.
    suspend fun ensureIdentified() {
        if (identified) {
            return
        }
        val api = mixpanelApi
        // The fetch runs before the opt-out check, so it happens even when tracking is opted out.
        val distinctId = distinctIdSource.fetchDistinctId()
        if (!api.hasOptedOutTracking()) {
            if (distinctId == null) {
                Logger.error("MixpanelAPI.API", "Can't identify with null distinct_id.")
            } else {
                val identity = api.persistentIdentity
                synchronized(identity) {
                    val currentDistinctId = api.persistentIdentity.currentDistinctId()
                    // If the id matches the stored one, nothing is written and no $identify is
                    // sent.
                    if (distinctId != currentDistinctId) {
                        // For example, "$device:abc" is logged and skipped, leaving the stored
                        // identity unchanged.
                        if (distinctId.startsWith("\$device:")) {
                            Logger.error("MixpanelAPI.API", "Can't identify with '\$device:' distinct_id.")
                        } else {
                            val eventsIdentity = api.persistentIdentity
                            synchronized(eventsIdentity) {
                                // Each block reads stored identities before changing them, so that
                                // writeIdentities saves the fields it did not touch along with the
                                // new value.
                                if (!eventsIdentity.loaded) {
                                    eventsIdentity.readIdentities()
                                }
                                eventsIdentity.distinctId = distinctId
                                eventsIdentity.writeIdentities()
                            }
                            val anonymousIdentity = api.persistentIdentity
                            synchronized(anonymousIdentity) {
                                if (!anonymousIdentity.loaded) {
                                    anonymousIdentity.readIdentities()
                                }
                                // Only the first replaced id becomes the anonymous id. If "A" is
                                // identified as "B", anonymousId becomes "A". A later change from
                                // "B" to "C" keeps "A".
                                if (anonymousIdentity.anonymousId == null) {
                                    anonymousIdentity.anonymousId = currentDistinctId
                                    anonymousIdentity.hadPersistedDistinctId = true
                                    anonymousIdentity.writeIdentities()
                                }
                            }
                            val userIdentity = api.persistentIdentity
                            synchronized(userIdentity) {
                                if (!userIdentity.loaded) {
                                    userIdentity.readIdentities()
                                }
                                userIdentity.eventsUserIdPresent = true
                                userIdentity.writeIdentities()
                            }
                            // When refreshOnIdentify is set, the messenger's handler gets both a
                            // posted MessengerTask and a message with code 0.
                            if (api.refreshOnIdentify.get()) {
                                val messenger = api.messenger
                                messenger.handler.post(MessengerTask(messenger, 0))
                                val handler: Handler = api.messenger.handler
                                handler.sendMessage(handler.obtainMessage(0))
                            }
                            try {
                                val identifyProperties = JSONObject()
                                // Carries the id in use before this call, which links the old
                                // identity to the new one.
                                identifyProperties.put("\$anon_distinct_id", currentDistinctId)
                                api.track("\$identify", identifyProperties)
                            } catch (e: JSONException) {
                                Logger.error("MixpanelAPI.API", "Could not track \$identify event")
                            }
                        }
                    }
                }
            }
        }
        // Set on every path that reaches here, including opted-out, null-id and rejected-id cases.
        identified = true
    }
}
