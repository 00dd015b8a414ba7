package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Provider

/*
 * Stand-in for the push SDK's (OneSignal's) notification side under this version's names: the
 * SDK's entry (LoginChannel, from LoginService.current()), its notifications manager (PushClient)
 * where the app sets its click handler and message listener, and the SDK's lifecycle service whose
 * dispatcher hands received pushes to attached listeners (LoginService.awaitResult()). Nothing
 * arrives from a push service here: the lists only keep what the app registered.
 */

/** Stands in for the SDK's listener of pushes that arrive (INotificationLifecycleListener). */
interface PushMessageListener {
    fun onMessage(message: PushMessage)
}

/** Stands in for the SDK's click listener (INotificationClickListener). */
interface PushClickListener {
    fun handleClick(event: PushClickEvent)
}

/** Stands in for OneSignal's INotificationsManager: the app's click handlers and message listeners. */
class PushClient {
    @JvmField
    val clickHandlers = CopyOnWriteArrayList<PushClickListener>()

    @JvmField
    val messageListeners = CopyOnWriteArrayList<PushMessageListener>()

    /**
     * Handlers are only kept: nothing in this stub ever calls them, while the SDK calls them when
     * a notification is tapped.
     */
    fun setClickHandler(handler: PushClickListener) {
        clickHandlers.add(handler)
    }

    fun addMessageListener(listener: PushMessageListener) {
        messageListeners.add(listener)
    }
}

/** Stands in for the SDK's entry object (IOneSignal): its notifications manager. */
class LoginChannel {
    @JvmField
    val notifications = PushClient()
}

/** Stands in for the SDK's event producer: the listeners received pushes go to. */
class PushEventDispatcher {
    @JvmField
    val listeners = CopyOnWriteArrayList<PushMessageListener>()

    fun attach(listener: PushMessageListener) {
        listeners.add(listener)
    }
}

/** Stands in for the SDK's notification lifecycle service: its received-push dispatcher. */
class PushLifecycleService {
    @JvmField
    val dispatcher = PushEventDispatcher()
}

/** Stands in for the SDK's service registration: the provider of one service. */
class TokenSource(@JvmField val provider: Provider<*>)

/** Stands in for the SDK's services as awaited once it is initialised. */
class ServiceHolder(@JvmField val value: Any?)
