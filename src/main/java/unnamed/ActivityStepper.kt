/*
 * Routes each collected item to one handler picked by the kind byte fixed at construction, casting
 * target and item to the types that branch expects, so a kind paired with the wrong target throws
 * ClassCastException. Kinds 1, 12 and any kind not listed in invoke2 go through onStateChanged,
 * which switches on kind a second time. The longer branches live in the helper methods, each of
 * which casts target itself. Several handlers take the target's mutex and release it in finally,
 * so work on that target is serialized.
 */
package unnamed

import android.os.Build
import android.view.View
import com.milator.android.ui.activity.MainActivity

/**
 * target and kind never change after construction; every call reads both, and a negative or
 * unlisted kind falls to the last branch.
 */
class ActivityStepper(
    val target: Any,
    val kind: Byte
) : Collector {
    override suspend fun invoke2(item: Any?) {
        // Each branch casts the item to its own type; for example kind 11 with item 3 updates
        // progress with 3.0f.
        when (kind.toInt()) {
            0 -> {
                val handle = target as InputMethodHandle
                // Stylus handwriting is only started on API level 34 or newer; on older releases
                // this branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) handle.inputMethodManager().startStylusHandwriting(handle.view as View)
            }
            1 -> onStateChanged(item as Boolean)
            2 -> {
                StringUtil.debug("[$item] premium access is required")
                (target as MainViewModel).premiumRequired.dispatch(PremiumRequiredEvent)
            }
            // true selects BROWSER_PAGE and false selects BROWSER before refresh runs.
            3 -> (target as CustomDns).refresh((item as Boolean).let { if (it) BrowserSource.BROWSER_PAGE else BrowserSource.BROWSER })
            4 -> {
                val event = item as InteractionEvent
                val list = target as ActiveEventList
                // Start events are added and the matching end or cancel events remove the start
                // event they carry, so the list keeps only interactions still in progress.
                when (event) {
                    is HoverEnter -> list.add(event)
                    is HoverExit -> list.remove(event.enter)
                    is FocusGained -> list.add(event)
                    is FocusLost -> list.remove(event.focus)
                    is PressStart -> list.add(event)
                    is PressEnd -> list.remove(event.press)
                    is PressCancelled -> list.remove(event.press)
                }
            }
            5 -> refreshIfNeeded()
            // The source's value is used as a one-argument function applied to the item; its
            // result is discarded.
            6 -> with (target as ValueSource) { (value as (Any?) -> Any?).invoke(item) }
            7 -> (target as WritableValue).value = item
            8 -> runGuarded(item as StreamingCodeState)
            9 -> processDeepLink(item as ResultOrHolder)
            // The item is ignored; every emission dispatches SwitchToggled.
            10 -> (target as SwitchViewModel).events.dispatch(SwitchToggled)
            11 -> (target as ProgressHolder).progress.update((item as Number).toFloat())
            12 -> onStateChanged(item as Boolean)
            13 -> {
                val payload = item as SyncPayload
                val coordinator = target as SyncCoordinator
                // latest is stored first so a reset and the sync both see the new payload; the
                // flag is cleared before reset, so a pending reset runs once.
                coordinator.latest = payload
                if (coordinator.resetPending) { coordinator.resetPending = false; coordinator.reset() }
                coordinator.sync(payload.header.key, SyncReason.GENERAL)
            }
            14 -> {
                val store = target as OwnerStore
                // A held subscription for a different owner is cleared; a null held value or the
                // same owner leaves the store as it is.
                val ownerId = (store.accountRepo.userState.state.value as OwnerInfo).ownerId
                val held = store.subscription.value as StatusResult?
                held?.let {
                    val heldOwner = it.ownerId
                    if (heldOwner != ownerId) {
                        StringUtil.debug("owner is now [$ownerId], held subscription is [$heldOwner] -> clearing")
                        store.clear()
                    }
                }
            }
            15 -> (target as ToggleAutofillHelper).sync()
            else -> onStateChanged(item as Boolean)
        }
    }

    /**
     * Parses the link through the activity's deepLinkGate and pushes only a non-null result onto
     * the channel; a null result is dropped.
     */
    suspend fun processDeepLink(link: ResultOrHolder) {
        val activity = target as MainActivity
        val resolved = with (activity.deepLinkGate) {
            parseDeepLink(link)
        }
        if (resolved != null) {
            activity.channel.push(resolved)
        }
    }

    /**
     * Forces a refresh only while the current value is not a NetworkResponse, so an already loaded
     * response is kept.
     */
    suspend fun refreshIfNeeded() {
        val holder = target as StateHolder
        if (holder.source.current() !is NetworkResponse) {
            holder.refresh(true)
        }
    }

    /**
     * Compares and clears while holding the model's mutex, so the state cannot change between the
     * check and clearCity; finally unlocks on the early return and on exceptions too.
     */
    suspend fun runGuarded(state: StreamingCodeState) {
        val model = target as LocationViewModel
        val mutex = model.mutex
        mutex.lock()
        try {
            // only clear when the state still matches the current one
            if (currentStreamingCodeState(model) != state) return
            model.clearCity(state)
        }
        finally {
            mutex.unlock(null)
        }
    }

    suspend fun onStateChanged(enabled: Boolean) {
        // Kind 1 refetches locations and then refreshes under lock; kind 12 updates the tunnel
        // manager under its mutex; any other kind treats the flag as network availability.
        when (kind.toInt()) {
            1 -> {
                val cache = target as VpnLocationCache
                StringUtil.debug("premiumAccess changed to $enabled -> refetching locations")
                cache.refreshLocations()
                cache.refreshWithLock()
            }
            12 -> {
                val manager = target as TunnelManager
                val mutex = manager.mutex
                mutex.lock()
                try {
                    manager.update(enabled)
                }
                finally {
                    mutex.unlock(null)
                }
            }
            else -> {
                val monitor = target as TunnelHealthMonitor
                val mutex = monitor.mutex
                mutex.lock()
                try {
                    StringUtil.debug("isNetworkAvailable=$enabled")
                    monitor.waitingAllowed = enabled
                    // Losing the network switches polling to relaxed and sets WAITING; regaining
                    // it only sets waitingAllowed and leaves the state unchanged.
                    if (!enabled) {
                        monitor.pollRelaxed = true
                        monitor.updateState(HealthState.WAITING)
                    }
                }
                finally {
                    mutex.unlock(null)
                }
            }
        }
    }
}
