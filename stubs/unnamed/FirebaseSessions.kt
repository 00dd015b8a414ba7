package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * Stand-ins for Firebase Sessions' internals as this version names them. No subscriber registers
 * here, so sessions never start listening.
 */

/** Where a session id came from. */
enum class SessionSource {
    GENERATED,
    FALLBACK,
}

/** A subscriber of session changes (Crashlytics, Performance...). */
interface SessionSubscriber {
    fun isDataCollectionEnabled(): Boolean
}

/** A registered subscriber. */
class SubscriberEntry(@JvmField val subscriber: SessionSubscriber)

/** The registered subscribers, by name. */
object SubscriberRegistry {
    private val subscribers = java.util.concurrent.ConcurrentHashMap<String, SubscriberEntry>()

    fun register(name: String, entry: SubscriberEntry) {
        subscribers[name] = entry
    }

    /** The registered subscribers (continuation-passing; answers at once). */
    @JvmStatic
    fun registeredSubscribers(continuation: Continuation<*>): Any? = HashMap(subscribers)
}

/** A sessions-enabled setting that may be absent. */
fun interface SessionsSetting {
    fun sessionsEnabled(): Boolean?
}

/** The sessions settings: local overrides win over remote settings. */
class SessionsSettings(
    @JvmField val localOverrides: SessionsSetting,
    @JvmField val remoteSettings: SessionsSetting,
) {
    /** Refreshes the remote settings (continuation-passing; nothing to fetch here). */
    fun updateSettings(continuation: Continuation<*>): Any? = Unit
}

/** The Firebase app as Sessions sees it: its lifecycle listeners, and whether it was deleted. */
class SessionsApp {
    @JvmField
    val lifecycleListeners: MutableList<Any> = java.util.concurrent.CopyOnWriteArrayList()

    @Volatile
    private var deleted = false

    fun delete() {
        deleted = true
    }

    fun checkNotDeleted() {
        check(!deleted) { "FirebaseApp was deleted" }
    }
}

/** What the Sessions component starts from: its app and settings. */
class SessionsBootstrap(@JvmField val app: SessionsApp, @JvmField val settings: SessionsSettings)

/** Binds session lifecycle to app foreground and background. */
class SessionLifecycleBinder

/** The app lifecycle listener that tells the binder of background changes. */
class BackgroundStateListener(@JvmField val binder: SessionLifecycleBinder)

/** The current session and what it was built from. */
data class SessionDetails(@JvmField val sessionInfo: SessionInfo?, @JvmField val backgroundTime: Long?) {
    companion object {
        /** copy(sessionInfo = session) with its $default mask (other fields kept). */
        @JvmStatic
        fun copyWith(details: SessionDetails, session: SessionInfo, backgroundTime: Long?, unused: Any?, defaults: Int): SessionDetails =
            details.copy(sessionInfo = session, backgroundTime = if (defaults and 2 != 0) details.backgroundTime else backgroundTime)
    }
}

/** Makes the next session from the previous one. */
class SessionGenerator {
    fun generate(previous: SessionInfo?): SessionInfo {
        val id = java.util.UUID.randomUUID().toString().replace("-", "")
        return SessionInfo(id, previous?.firstSessionId ?: id, (previous?.sessionIndex ?: -1) + 1, System.currentTimeMillis() * 1000L)
    }
}

/** Publishes new sessions on its background context. */
class SessionPublisher(@JvmField val backgroundContext: CoroutineContext)

/** Publishes one session (a suspend block of scope and continuation). */
class PublishSessionTask(
    private val publisher: SessionPublisher,
    private val session: SessionInfo,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // This only logs the id; the real publisher sends a session event.
        android.util.Log.d("FirebaseSessions", "Session published: ${session.sessionId}")
        return Unit
    }
}

/** The store of session data, updated with a transform (continuation-passing). */
fun interface SessionDataStore {
    fun update(transform: Any?, continuation: Continuation<*>): Any?
}

/**
 * Coordinates sessions: updates the stored session data on foreground, and when that fails,
 * decides from the details alone whether to start a new session and tells the subscribers.
 */
class SessionCoordinator(
    @JvmField val dataStore: SessionDataStore,
    @JvmField val sessionGenerator: SessionGenerator,
    @JvmField val sessionPublisher: SessionPublisher,
    private val sessionTimeoutMillis: Long,
) {
    @JvmField
    @Volatile
    var currentSession: SessionDetails? = null

    /** A new session starts when there is none or the app stayed in the background past the timeout. */
    fun shouldStartNewSession(details: SessionDetails): Boolean {
        val background = details.backgroundTime ?: return details.sessionInfo == null
        return System.currentTimeMillis() - background > sessionTimeoutMillis
    }

    /** Tells each registered subscriber of the new session id (continuation-passing). */
    fun notifySubscribers(sessionId: String, source: SessionSource, continuation: Continuation<*>): Any? {
        // This only logs, while the real call hands the new session to each registered subscriber.
        android.util.Log.d("FirebaseSessions", "Notified subscribers of session $sessionId ($source)")
        return Unit
    }
}

/** The update of the stored session data (kind 1: mark the session foregrounded). */
class SessionUpdateTask(
    @JvmField val coordinator: SessionCoordinator,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
)
