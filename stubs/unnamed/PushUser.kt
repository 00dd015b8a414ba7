package unnamed

import android.app.NotificationManager
import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/*
 * Stand-in for the push SDK's (OneSignal's) user side under this version's names: the login
 * entry (LoginService, which also hands out the SDK's entry object and services), the current user (UserHandle, UserHandleImpl) with its identity model and
 * push subscription model. Tags and ids are kept in memory; nothing is sent.
 */

/** Stands in for OneSignal's IUserManager: the tags of the current user. */
interface UserHandle {
    fun setTag(key: String, value: String)

    fun setTags(tags: Map<String, String>)
}

/** Stands in for the identity model: the app's external id and the service's own id. */
class IdentityModel(
    @JvmField var externalId: String? = null,
    @JvmField var onesignalId: String = LocalIdCheck.PREFIX + java.util.UUID.randomUUID(),
)

/** Stands in for a model store holding one model. */
class PushModelStore<T>(@JvmField val model: T)

/** Stands in for OneSignal's push subscription status. */
enum class PushSubscriptionStatus { SUBSCRIBED, NO_PERMISSION, UNSUBSCRIBE }

/** Stands in for the push subscription model: its address (push token) and opt-in state. */
class PushSubscriptionModel {
    @JvmField
    var optedIn: Boolean = true

    @JvmField
    var status: PushSubscriptionStatus = PushSubscriptionStatus.NO_PERMISSION

    @JvmField
    var remoteDisabledReason: Int = 0

    @JvmField
    var address: String = ""

    @JvmField
    var pendingOptIn: Boolean = false

    /**
     * Only remoteDisabledReason is stored and any other name is dropped, unlike the SDK's models,
     * which keep every property.
     */
    fun setIntProperty(name: String, value: Int) {
        if (name == "remoteDisabledReason") remoteDisabledReason = value
    }

    /**
     * Likewise only optedIn is stored.
     */
    fun setBooleanProperty(name: String, value: Boolean) {
        if (name == "optedIn") optedIn = value
    }
}

/** Stands in for the push subscription: its id (empty until registered) and model. */
class DeviceProfileDataStoreSource {
    @JvmField
    var id: String = ""

    @JvmField
    val model = PushSubscriptionModel()
}

/** Stands in for the subscription manager: the push subscription of this device. */
class PushSubscriptionHolder {
    private val push = DeviceProfileDataStoreSource()

    @JvmField
    val pushSubscriptionSource: () -> Any? = { push }
}

/** Stands in for OneSignal's UserManager. */
class UserHandleImpl : UserHandle {
    @JvmField
    val identityModelStore = PushModelStore(IdentityModel())

    @JvmField
    val subscriptionManager = PushSubscriptionHolder()

    @JvmField
    val tags: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    override fun setTag(key: String, value: String) {
        tags[key] = value
    }

    override fun setTags(tags: Map<String, String>) {
        this.tags.putAll(tags)
    }
}

/** Stands in for the SDK's check of locally made (not yet backend-assigned) ids. */
object LocalIdCheck {
    const val PREFIX = "local-"

    @JvmStatic
    fun isLocal(id: String?): Boolean = id != null && id.startsWith(PREFIX)
}

/** The notification permission as the SDK reads it. */
class NotificationPermission(@JvmField val value: Boolean)

/** Stands in for the SDK's entry (OneSignal): login and the current user once the SDK is ready. */
class LoginService private constructor() {
    /** OneSignal's suspending login: waits for the SDK, then logs the user in under [externalId]. */
    suspend fun handle(externalId: String) {
        awaitInit()
        set(externalId)
    }

    companion object {
        private val user = UserHandleImpl()

        private val entry = LoginChannel()

        private val lifecycleService = PushLifecycleService()

        private val services = ServiceHolder(TokenSource { lifecycleService })

        /** The SDK's entry object. */
        @JvmStatic
        fun current(): Any = entry

        /** The SDK's services, once its initialisation has succeeded (it throws if it failed). */
        @JvmStatic
        suspend fun awaitResult(): Any {
            awaitInit()
            return services
        }

        private fun sdk(): PushSdkImpl = PushSdk.sdk() as PushSdkImpl

        /** Waits until the SDK's initialisation has succeeded (it throws if it failed). */
        private suspend fun awaitInit() {
            val sdk = sdk()
            val completion: CompletableDeferred<*>
            synchronized(sdk.initLock) {
                if (sdk.initState == InitStatus.SUCCESS) return
                if (sdk.initCompletion == null) sdk.initCompletion = CompletableDeferred<Unit>()
                completion = sdk.initCompletion
            }
            completion.await()
        }

        /** The current user, once the SDK is ready. */
        @JvmStatic
        suspend fun await(): UserHandle {
            awaitInit()
            return user
        }

        /** Logs the user in under the app's external id. */
        @JvmStatic
        fun set(externalId: String) {
            user.identityModelStore.model.externalId = externalId
        }

        /** Whether notifications may be shown now. */
        @JvmStatic
        fun get(): Deferred<NotificationPermission> {
            val context: Context? = sdk().appContext
            val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            return CompletableDeferred(NotificationPermission(manager?.areNotificationsEnabled() == true))
        }
    }
}

/** Stands in for the SDK's custom event call; the event is logged and dropped. */
object ColorKeyDecorator {
    @JvmStatic
    fun trackEvent(params: Map<String, Any?>?, name: String) {
        Logging.log(LogLevel.DEBUG, "trackEvent($name, $params)")
    }
}
