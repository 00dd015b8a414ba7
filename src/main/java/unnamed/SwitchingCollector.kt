/*
 * Adapts one FlowCollector class to many unrelated collecting jobs, chosen by the type byte given
 * at construction. Each call to emit switches on that byte and casts first, second and the
 * incoming value to the types that branch expects, so a caller must pair the byte with matching
 * objects or the casts throw. Most branches either forward a derived value to a downstream
 * collector held in first or second, or update state objects such as flags, counters and pools
 * that live outside this class and persist across emissions. Some branches end the upstream early
 * by throwing AbortFlowException.
 */
package unnamed

import android.app.Notification
import android.util.Patterns
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import unnamed.FlowAborts.abort as AbortFlowException
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * first and second hold whatever the chosen branch needs and are never reassigned here; type
 * selects the branch in emit, and any value without its own branch falls through to logging.
 */
public class SwitchingCollector(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val type: Byte
) : FlowCollector<Any?> {

    /**
     * Builds a type-11 collector that turns each StateScope into VPN usage data read with the
     * given keys and emits it to first.
     */
    constructor(first: FlowCollector<*>, configKeys: ConfigKeys, second: VpnUsageKeys) : this(first, second, 11)

    // Emits START once, as soon as there is at least one subscriber.
    suspend fun sync(count: Int) {
        // Non-positive counts do nothing. The flag in first is set before emitting and never
        // cleared here, so a count that drops to zero and rises again does not send START a second
        // time.
        if (count > 0) {
            val started = first as MutableFlag<Boolean>
            if (!started.value) {
                started.value = true
                (second as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        // Every branch casts without checks, so a value of the wrong type throws
        // ClassCastException rather than being skipped.
        when (type.toInt()) {
            0 -> {
                val it = value as Boolean
                AppLog.log("isSafeBrowsingEnabled=$it")
                // getAndSet(null) consumes the stored source, so only the first report after it is
                // set carries it; later reports fall back to SAFE_BROWSING_SETUP.
                val from = (first as PromptState).ref.getAndSet(null) ?: SetupSource.SAFE_BROWSING_SETUP
                val analyticsEvent = if (it) "safebrowsing_enable" else "safebrowsing_disable"
                val safeBrowsingPayload = SafeBrowsingPayload(from, null, 1)
                (second as SubscriptionManager).analytics.reportEvent(analyticsEvent, safeBrowsingPayload)
            }
            1 -> {
                val state = value as WebState
                (first as (ClockSync, WebState) -> Unit).invoke(second as ClockSync, state)
            }
            2 -> {
                val it = value as ConnectionState
                val previousBlocked = second as MutableFlag<Boolean>
                val isBlocked = it.isBlocked()
                val wrapper = (first as ActionOwner)
                // Reports only while the owner has a state, but the block flag below is updated
                // either way, so the next transition is always measured from the latest value.
                if (wrapper.state.value != null) {
                    // A page block event fires on the change from blocked to unblocked, for
                    // example true then false, and not on repeated unblocked values.
                    if (previousBlocked.value && !isBlocked) {
                        wrapper.analytics.reportEvent("browser_page_block", AnalyticsEvent(it, null, 0))
                    }
                    if (it.isDropped()) {
                        wrapper.report(ConnectionEvent.VPN_DROP)
                    }
                }
                previousBlocked.value = isBlocked
            }
            3 -> {
                // Skips the first value, forwards the rest.
                val original = first as CounterHolder
                val pending = original.count
                // The counter stays at 1 after the first value, so every later value passes this
                // check without touching it again.
                if (pending >= 1) {
                    (second as FlowCollector<Any?>).emit(value)
                } else {
                    original.count = pending + 1
                }
            }
            4 -> {
                var collected = false
                // Values are forwarded for as long as the predicate holds; the first failing value
                // is dropped and ends collection.
                if ((first as FilterPredicate).invoke(value)) {
                    (second as FlowCollector<Any?>).emit(value)
                    collected = true
                }
                // Stops the upstream once the predicate fails.
                if (!collected) {
                    throw AbortFlowException(this)
                }
            }
            5 -> {
                // Stores the first value that satisfies the predicate and then aborts, so the
                // holder ends with that value; if nothing matches, the holder is left untouched.
                if ((first as suspend (Any?) -> Boolean).invoke(value)) {
                    (second as ValueHolder).value = value
                    throw AbortFlowException(this)
                }
            }
            6 -> {
                val collector = first as FlowCollector<Any?>
                (second as suspend (Any?) -> Unit).invoke(value)
                collector.emit(value)
            }
            7 -> {
                val page = value as BookPage
                val counter = second as SlotCounter
                val pool = first as SlotPool
                // Entered, Focused and Removed pages are added to the pool; each closing page
                // removes the page it refers to, so for example an Exited removes its enter entry.
                if (page !is Entered && page !is Focused && page !is Removed) {
                    if (page is Exited) {
                        pool.remove(page.enter)
                    } else if (page is Unfocused) {
                        pool.remove(page.focus)
                    } else if (page is Moved) {
                        pool.remove(page.book)
                    } else if (page is Replaced) {
                        pool.remove(page.book)
                    }
                } else {
                    pool.add(page)
                }
                // One bit for each kind of page still present in the pool.
                val items = pool.content
                val size = pool.size
                var flags = 0
                // For instance a pool holding one Entered and one Removed page gives 2 or 4 = 6,
                // and an empty pool gives 0; other page kinds in the pool add nothing.
                for (index in 0 until size) {
                    val item = items[index] as BookPage
                    if (item is Entered) {
                        flags = flags or 2
                    } else if (item is Focused) {
                        flags = flags or 1
                    } else if (item is Removed) {
                        flags = flags or 4
                    }
                }
                counter.state.setIntValue(flags)
            }
            8 -> {
                val cache = second as BookCache
                val map = cache.entries
                var page = value as BookPage
                // A Removed page is replaced by a copy whose book is shifted against the source's
                // books, and the copy is remembered under the original page so a later Moved or
                // Replaced can find it.
                if (page is Removed) {
                    val shifted = Removed(
                        InternalFlowSource.minus(
                            page.book,
                            (cache.source.getFlowSource() as InternalFlowSource).books
                        )
                    )
                    map[page] = shifted
                    page = shifted
                } else if (page is Replaced) {
                    // When a match is found the entry is consumed and the event is rebuilt around
                    // the stored Removed page; without one the event is emitted unchanged.
                    val original = map.remove(page.book) as Removed?
                    if (original != null) {
                        page = Replaced(original)
                    }
                } else if (page is Moved) {
                    val original = map.remove(page.book) as Removed?
                    if (original != null) {
                        page = Moved(original)
                    }
                }
                (first as FlowCollector<BookPage>).emit(page)
            }
            9 -> {
                val langs = value as Set<String>
                val abis = (second as Array<String>)
                // Collects each array entry that matches at least one string in the set; being a
                // set, an entry is added once however many strings it matches, and an empty result
                // emits nothing.
                val shared = buildSet {
                    for (abi in abis) for (lang in langs) if (StringMatching.matches(abi, lang, true)) add(abi)
                }
                if (shared.isNotEmpty()) {
                    (first as FlowCollector<Any?>).emit(shared)
                }
            }
            10 -> {
                // Forwards only results whose tag differs from the string held in second.
                if (!(value as PurchaseResult).tag.equals(second as String)) {
                    (first as FlowCollector<Any?>).emit(value)
                }
            }
            11 -> {
                val limitsUi = ConfigKeys.readVpnUsage(value as StateScope, second as VpnUsageKeys)
                (first as FlowCollector<Any?>).emit(limitsUi)
            }
            12 -> {
                val collector = first as FlowCollector<Any?>
                var storedProtocol = (value as ProfileState).protocol
                // A profile without a protocol falls back to the remote repository's value, and
                // any protocol whose name is not in the known list is replaced by the default
                // before being emitted.
                if (storedProtocol == null) {
                    storedProtocol = (second as ConfigKeys).remoteRepository.getVpnProtocol()
                }
                val selectedProtocol = if (storedProtocol.protocolName() !in VpnProtocols.protocolNames) {
                    VpnProtocols.defaultProtocol
                } else {
                    storedProtocol
                }
                collector.emit(selectedProtocol)
            }
            13 -> {
                val page = value as BookPage
                val pages = first as ArrayList<Any?>
                // The list holds outstanding Removed pages; a Moved or Replaced removes the page
                // it references, and the state is true while any remain.
                if (page is Removed) {
                    pages.add(page)
                } else if (page is Moved) {
                    pages.remove(page.book)
                } else if (page is Replaced) {
                    pages.remove(page.book)
                }
                (second as BooleanState).value = !pages.isEmpty()
            }
            14 -> {
                val emailState = value as ReportIssueInput
                val email = emailState.email.trim().toString()
                // Trimming runs first, so whitespace-only input becomes empty and counts as valid;
                // the branch then emits false, meaning no error, until something is typed.
                val isValid = email.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(email).matches()
                (first as FlowCollector<Any?>).emit(!isValid)
            }
            15 -> {
                val target = value as InternalFlowSource
                val position = target.books
                // Animates only when both the current and target positions are specified and the
                // floats in their low 32 bits differ; otherwise, including when either is
                // unspecified, it snaps straight to the target.
                val animation = first as OffsetAnimation
                // 0x7fc000007fc00000 marks an unspecified position (both halves NaN).
                if ((animation.current().books and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (0x7fffffff7fffffffL and position) != 9205357640488583168L
                    && Float.fromBits((animation.current().books and 0xffffffffL).toInt())
                    != Float.fromBits((0xffffffffL and position).toInt())
                ) {
                    (second as CoroutineScope).launch(block = OffsetAnimationTask(animation, position, null, 1))
                } else {
                    animation.snapTo(target)
                }
            }
            16 -> {
                val it = value as ConnectionState
                // When the predicate reports a change, the scope is cancelled with the new state
                // in the message, which stops any work running in it.
                AppLog.log("SpeedTest: state=$it")
                (first as (ConnectionState) -> Boolean).invoke(it).let { isStateChanged ->
                    if (isStateChanged) {
                        AppLog.log("SpeedTest: cancel worker")
                        (second as CoroutineScope).cancel(CancellationException("VPN state changed to $it"))
                    }
                }
            }
            17 -> {
                // Treats the value as a subscriber count and defers to sync.
                sync((value as Number).toInt())
            }
            18 -> {
                val it = value as BookPage
                val fileCount = first as CounterHolder
                if (it is Removed) {
                    // Removed raises the count and Moved or Replaced lowers it; other pages leave
                    // it alone.
                    fileCount.count++
                } else if (it is Moved) {
                    fileCount.count--
                } else if (it is Replaced) {
                    fileCount.count--
                }
                val isExists = fileCount.count > 0
                val progress = second as ProgressHolder
                // The holder is changed and invalidated only when activity flips, for example when
                // the count goes from 0 to 1, not on every page.
                if (progress.isActive != isExists) {
                    progress.isActive = isExists
                    invalidate(progress)
                }
            }
            19 -> {
                val state = value as ConnectionState
                AppLog.log("state=$state")
                val manager = first as VpnLimitsManager
                val scope = second as CoroutineScope
                // Only CONNECTED starts the connected task; every other state is handled as the
                // end of a free session.
                if (state == ConnectionState.CONNECTED) {
                    scope.launch(block = VpnConnectedTask(manager, null))
                } else {
                    AppLog.log("handleFreeVpnSessionFinished")
                    scope.launch(block = VpnSessionTask(manager, null, 1))
                }
            }
            20 -> {
                val it = value as SpeedTestState
                val downloaded = it.downloaded
                val uploaded = it.uploaded
                val currentTrafficTotal = downloaded + uploaded
                val traffic = first as ValueHolder
                val previousTotal = traffic.value as Long?

                if (previousTotal == null) {
                    // The first sample only records a baseline, so traffic from before collection
                    // began is never counted.
                    traffic.value = currentTrafficTotal
                    AppLog.log("traffic init: ↓${downloaded.coerceAtLeast(0L).format()}; ↑${uploaded.coerceAtLeast(0L).format()}; total=${currentTrafficTotal.coerceAtLeast(0L).format()}")
                    return
                }

                if (currentTrafficTotal < previousTotal) { //reset of traffic
                    AppLog.log("traffic reset: ${previousTotal.coerceAtLeast(0L).format()}->${currentTrafficTotal.coerceAtLeast(0L).format()}")
                    // A lower total means the counters restarted; the new total becomes the
                    // baseline without adding anything, for example 1000 then 200 stores 200.
                    traffic.value = currentTrafficTotal
                } else {
                    // Otherwise the growth since the baseline is added, for example 1000 then 1500
                    // adds 500. The baseline advances even when collection is not allowed, so that
                    // traffic is skipped rather than added later, and a zero diff changes nothing.
                    val diff = currentTrafficTotal - previousTotal
                    if (diff != 0L) {
                        AppLog.log("traffic: ↓${downloaded.coerceAtLeast(0L).format()}; ↑${uploaded.coerceAtLeast(0L).format()}; diff=${diff.coerceAtLeast(0L).format()}")
                        with(second as VpnLimitsManager) {
                            if (trafficCollectionAllowed) {
                                limitsState.addPendingTraffic(addTraffic = diff)
                            }
                        }
                        traffic.value = currentTrafficTotal
                    }
                }
            }
            21 -> {
                val state = value as ConnectionState
                val repository = first as ProfileRepository
                val stats = (second as ProviderSource).get() as SpeedTestState
                AppLog.log("$state, $stats")
                val notifier = repository.notifier
                val notification: Notification = repository.buildNotification(state, stats)
                // The enabled check and the notify call share the notifier's lock, so the
                // notification is posted only if the notifier was enabled at that moment; the
                // block returns the flag as read inside the lock.
                val posted = synchronized(notifier.lock) {
                    if (notifier.isEnabled) {
                        notifier.manager.notify(notifier.id, notification)
                    }
                    notifier.isEnabled
                }
                if (!posted) {
                    AppLog.log("notification removed -> update not posted")
                }
            }
            else -> (first as Logger2).log(second as LogTarget, value as LogEntry)
        }
    }

}
