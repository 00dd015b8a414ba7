package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/*
 * Stand-in for the Mixpanel analytics SDK under this version's names: one instance per
 * application context, its identities kept in SharedPreferences, events logged and dropped (no
 * network).
 */

/** Stands in for com.mixpanel.android.util.MPLog. */
object Logger {
    /**
     * Fixed here. MPLog's level can be changed at run time with setLevel.
     */
    private const val MIN_LEVEL = Log.WARN

    /** The app's own logger, as the browser screen reaches it through this name. */
    @JvmField
    val instance: Logger2 = AppLog.logger

    @JvmStatic
    fun isLoggable(level: Int): Boolean = level >= MIN_LEVEL

    @JvmStatic
    fun warn(tag: String, message: String) {
        if (isLoggable(Log.WARN)) Log.w(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        if (isLoggable(Log.ERROR)) Log.e(tag, message)
    }
}

/** Stands in for the super-properties holder the config keeps. */
class PropertiesHolder(private val tag: Int, private val flag: Boolean) {
    @JvmField
    var json: JSONObject? = null

    @JvmField
    var extras: Any? = null
}

/** Stands in for the provider of the super properties. */
class PropertiesProvider(@JvmField val properties: PropertiesHolder)

/** Stands in for MixpanelOptions as the tracker builds them. */
class MixpanelConfig(@JvmField val metaData: Bundle)

/** Stands in for the options the instance is made with. */
class Config(builder: ConfigBuilder) {
    @JvmField
    val serverIngestionHostUrl: String? = builder.serverIngestionHostUrl

    @JvmField
    val superProperties: PropertiesProvider? = builder.superProperties
}

/** Stands in for PersistentIdentity: the ids kept in the instance's preferences. */
class PersistentIdentity(private val prefs: SharedPreferences) {
    @JvmField
    var loaded = false

    @JvmField
    var distinctId: String? = null

    @JvmField
    var anonymousId: String? = null

    @JvmField
    var hadPersistedDistinctId = false

    @JvmField
    var eventsUserIdPresent = false

    fun readIdentities() {
        distinctId = prefs.getString("events_distinct_id", null)
        anonymousId = prefs.getString("anonymous_id", null)
        hadPersistedDistinctId = prefs.getBoolean("had_persisted_distinct_id", false)
        eventsUserIdPresent = prefs.getBoolean("events_user_id_present", false)
        if (distinctId == null) {
            distinctId = "\$device:" + java.util.UUID.randomUUID()
        }
        loaded = true
        writeIdentities()
    }

    fun writeIdentities() {
        prefs.edit()
            .putString("events_distinct_id", distinctId)
            .putString("anonymous_id", anonymousId)
            .putBoolean("had_persisted_distinct_id", hadPersistedDistinctId)
            .putBoolean("events_user_id_present", eventsUserIdPresent)
            .apply()
    }

    fun currentDistinctId(): String? {
        if (!loaded) readIdentities()
        return distinctId
    }
}

/** Stands in for the SDK's worker messenger. */
class Messenger {
    @JvmField
    val handler = Handler(Looper.getMainLooper())
}

/** A message to the messenger (what 0: flush); nothing is sent here. */
class MessengerTask(private val messenger: Messenger, private val what: Int) : Runnable {
    override fun run() {}
}

/** Stands in for SharedPreferencesLoader. */
class PreferencesLoader {
    fun loadPreferences(context: Context, name: String, listener: Any?): Future<SharedPreferences> {
        val task = FutureTask { context.getSharedPreferences(name, Context.MODE_PRIVATE) }
        // Loads on the calling thread and never calls the listener. The SDK's loader runs the task
        // on a background executor.
        task.run()
        return task
    }
}

/** Stands in for com.mixpanel.android.mpmetrics.MixpanelAPI. */
class MixpanelApi(
    context: Context,
    referrerPreferences: Any?,
    @JvmField val options: MixpanelConfig?,
    @JvmField val config: Config,
) {
    /**
     * Named by package here. The SDK names an instance's preferences by its project token, as
     * AnalyticsClient does.
     */
    private val prefs = context.getSharedPreferences("com.mixpanel.android.mpmetrics.MixpanelAPI_" + context.packageName, Context.MODE_PRIVATE)

    @JvmField
    val persistentIdentity = PersistentIdentity(prefs)

    @JvmField
    val refreshOnIdentify = AtomicBoolean(false)

    @JvmField
    val messenger = Messenger()

    private val superProperties = JSONObject()

    fun registerSuperProperties(properties: JSONObject) {
        for (key in properties.keys()) superProperties.put(key, properties.get(key))
    }

    fun hasOptedOutTracking(): Boolean = prefs.getBoolean("opted_out", false)

    /** Events are logged only; there is no ingestion host to send them to here. */
    fun track(event: String, properties: JSONObject?) {
        if (hasOptedOutTracking()) return
        Log.d("MixpanelAPI.API", "track $event ${properties ?: ""}")
    }

    companion object {
        @JvmField
        val instanceMap: MutableMap<String, MutableMap<Context, MixpanelApi>> = HashMap()

        @JvmField
        var referrerPreferences: Future<SharedPreferences>? = null

        @JvmField
        val preferencesLoader = PreferencesLoader()

        @JvmStatic
        fun checkContext(context: Context) {}

        @JvmStatic
        fun registerListeners(context: Context, instance: MixpanelApi) {}
    }
}
