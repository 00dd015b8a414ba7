/*
 * Stand-in for the OneSignal push SDK's in-app message manager (under this version's names): the
 * parts the impression report reads. Its backend sends nothing, and the set of messages already
 * reported is kept in memory with the SDK's other preferences.
 */
package unnamed

/** An in-app message of the push SDK, known by its id. */
class IAMessage(@JvmField val messageId: String)

class ImpressionRepository(
    @JvmField val backend: Backend,
    @JvmField val appContext: AppContext,
    @JvmField val impressionsStorage: ImpressionsStorage,
    @JvmField val prefs: Prefs,
) {
    /** Ids of the in-app messages whose impression was already reported. */
    @JvmField
    val mutableImpressionedIams: MutableSet<String> = LinkedHashSet()

    /**
     * The SDK's impression report, entered with its frame (SendImpressionContinuation) first; this build has no
     * push backend, so there is nothing to send and it ends at once.
     */
    fun maybeSendImpression(frame: kotlin.coroutines.Continuation<*>, manager: Any?, message: Any?, id: Any?, isRetry: Any?): Any = Unit

    /** The in-app message backend; this build has no push server, so a report goes nowhere. */
    class Backend {
        suspend fun impressionRequest(appId: String, subscriptionId: String, iamId: String, messageId: String) {
            Logging.log(LogLevel.DEBUG, "in-app impression $iamId/$messageId (app $appId, subscription $subscriptionId): no push backend", null)
        }
    }

    /** The SDK's config model, holding the app id it was initialised with. */
    class AppContext(@JvmField val model: Model) {
        class Model(@JvmField val appId: String)
    }

    /** Where the current push subscription is kept. */
    class ImpressionsStorage(@JvmField val subscriptionStore: SubscriptionStore) {
        class SubscriptionStore(@JvmField var subscription: Subscription) {
            fun current(): Subscription = subscription
        }

        class Subscription(@JvmField val id: String)
    }

    /** The SDK's preferences, as named string sets per store. */
    class Prefs(@JvmField val preferences: Preferences) {
        class Preferences {
            private val stringSets = HashMap<String, Set<String>>()

            fun saveStringSet(store: String, key: String, value: Set<String>) {
                synchronized(stringSets) { stringSets["$store/$key"] = LinkedHashSet(value) }
            }
        }
    }
}
