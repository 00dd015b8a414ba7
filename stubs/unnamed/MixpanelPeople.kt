package unnamed

import android.content.Context
import android.os.Message
import android.util.Log
import org.json.JSONObject

/*
 * Stand-ins for the Mixpanel SDK's people API under this version's names: the client as the
 * people updates see it (token, identity, session metadata, the worker messenger) and the people
 * message. Messages are logged and dropped: there is no network here.
 */

/** Stands in for MixpanelAPI as its people updates use it. */
class AnalyticsClient(context: Context, @JvmField val token: String) {
    private val prefs = context.getSharedPreferences("com.mixpanel.android.mpmetrics.MixpanelAPI_$token", Context.MODE_PRIVATE)

    @JvmField
    val identity = PersistentIdentity(prefs)

    @JvmField
    val sessionMetadata = SessionMetadata()

    @JvmField
    val messenger = PeopleMessenger()

    /** The anonymous device id, when one was stored. */
    fun deviceId(): String? {
        synchronized(identity) {
            if (!identity.loaded) identity.readIdentities()
            return identity.anonymousId
        }
    }

    fun hasOptedOut(): Boolean = prefs.getBoolean("opted_out", false)

    /** Stands in for SessionMetadata: counts of the events and people updates sent in this session. */
    class SessionMetadata {
        private var eventsCounter = 0L
        private var peopleCounter = 0L
        private val sessionId = java.util.UUID.randomUUID().toString()
        private val sessionStartEpoch = System.currentTimeMillis() / 1000L

        fun toJson(isEvent: Boolean): JSONObject {
            val json = JSONObject()
            json.put("\$mp_event_id", java.lang.Long.toHexString(java.util.Random().nextLong()))
            json.put("\$mp_session_id", sessionId)
            json.put("\$mp_session_seq_id", if (isEvent) eventsCounter++ else peopleCounter++)
            json.put("\$mp_session_start_sec", sessionStartEpoch)
            return json
        }
    }

    /** Stands in for AnalyticsMessages: hands messages to its worker. */
    class PeopleMessenger {
        @JvmField
        val worker = Worker()
    }

    /** Stands in for AnalyticsMessages.Worker: logs what it would send. */
    class Worker {
        fun runMessage(message: Message) {
            Log.d("MixpanelAPI.Messages", "people message dropped (no network): " + message.obj)
        }
    }
}

/** Stands in for AnalyticsMessages.PeopleDescription: a people update for a project token. */
class PeopleMessage(@JvmField val token: String, @JvmField val message: JSONObject) {
    override fun toString(): String = message.toString()
}

/** MPLog under the name the people API uses. */
typealias AnalyticsLog = Logger

/** MPLog.w with the exception that caused the warning. */
fun Logger.warn(tag: String, message: String, error: Throwable) {
    if (Logger.isLoggable(Log.WARN)) Log.w(tag, message, error)
}

/** PersistentIdentity's loaded flag under the people API's name. */
val PersistentIdentity.identitiesLoaded: Boolean get() = loaded

/** PersistentIdentity.readIdentities under the people API's name. */
fun PersistentIdentity.loadIdentities() = readIdentities()
