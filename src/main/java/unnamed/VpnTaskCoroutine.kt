/*
 * Packs fourteen small suspending tasks into one class: kind, 0 to 13, picks the body, and owner
 * holds the object that body works on. Most kinds share one pattern: label false means not
 * started, the body sets it true just before its single suspending call, and a resume with label
 * true only checks the failure result before returning the value or Unit. The tasks cover flow
 * collection, owner operations such as execute or refresh, cutting selected text to a clipboard,
 * account and limits loading, toggling a receiver component, awaiting a deferred value, requesting
 * VPN consent, and three workers whose outcome maps to success, retry or failure. Kind 7 never
 * suspends and reads label as its input flag.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.SystemClock
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import com.milator.android.worker.limit.refresh.VpnLimitsDailyRefreshWorker
import com.milator.android.worker.limit.report.VpnUsageReportWorker
import com.milator.android.worker.limit.retrieve.VpnLimitsRetrieveWorker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// One merged coroutine body; kind picks which one runs.
class VpnTaskCoroutine(
    val owner: Any?,
    completion: Continuation<*>?,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Resume label; kind 7 carries its enabled flag here instead.
    var label: Boolean = false

    /**
     * Kind 7 takes first as its Boolean flag, runs a new instance directly and returns Unit
     * whatever the body yields; every other kind takes a scope and returns the result of the copy
     * that n builds.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val unit = Unit.INSTANCE
        when (kind.toInt()) {
            7 -> {
                val booleanValue = first as Boolean
                val completion = second as Continuation<*>?
                val task = VpnTaskCoroutine(owner as Context, completion, 7)
                task.label = booleanValue
                task.invokeSuspend(unit)
                return unit
            }
            else -> {
                val scope = first as CoroutineScope?
                return (n(second as Continuation<*>?, scope) as VpnTaskCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Each branch casts owner to the type that kind expects, so an owner of the wrong type fails
     * here with a cast error. Only kind 7 reads value, as its flag, and any kind above 12 falls to
     * 13.
     */
    override fun n(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val kind = this.kind
        val owner = this.owner
        return when (kind.toInt()) {
            0 -> VpnTaskCoroutine(owner as PreferenceWatcher, completion, 0)
            1 -> VpnTaskCoroutine(owner as StartupTask, completion, 1)
            2 -> VpnTaskCoroutine(owner as SelectionManager, completion, 2)
            3 -> VpnTaskCoroutine(owner as EventListenerTask, completion, 3)
            4 -> VpnTaskCoroutine(owner as EventConsumer, completion, 4)
            5 -> VpnTaskCoroutine(owner as AccountInitializer, completion, 5)
            6 -> VpnTaskCoroutine(owner as RefreshTask, completion, 6)
            7 -> {
                val task = VpnTaskCoroutine(owner as Context, completion, 7)
                task.label = value as Boolean
                task
            }
            8 -> VpnTaskCoroutine(owner as DeferredValue, completion, 8)
            9 -> VpnTaskCoroutine(owner as VpnPermissionRequester, completion, 9)
            10 -> VpnTaskCoroutine(owner as LimitsSource, completion, 10)
            11 -> VpnTaskCoroutine(owner as VpnLimitsDailyRefreshWorker, completion, 11)
            12 -> VpnTaskCoroutine(owner as VpnLimitsRetrieveWorker, completion, 12)
            else -> VpnTaskCoroutine(owner as VpnUsageReportWorker, completion, 13)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        // Starts as Unit, the result for kinds that finish without a value, and is replaced by the
        // suspended marker whenever the awaited call suspends.
        var outcome: Any? = Unit.INSTANCE
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val owner = this.owner
        when (kind.toInt()) {
            0 -> {
                val watcher = owner as PreferenceWatcher
                val started = label
                if (started) {
                    if (started) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val data = watcher.store.data
                    // Collects the store's data mapped and with consecutive equal values dropped,
                    // so the change handler only sees actual changes.
                    val flow = FlowOps.distinctUntilChanged(MappedFlow(data, 13))
                    val handler = ChangeHandler(watcher, 14)
                    label = true
                    val ref = ValueRef()
                    val collected = flow.collect(FlowCollectorAdapter(ref, handler, 3), this)
                    // The suspended marker is passed up as is; any other return from collect is
                    // replaced by Unit.
                    if ((if (collected !== suspended) outcome else collected) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val started = label
                if (started) {
                    if (started) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val task = owner as StartupTask
                    label = true
                    // The task's execute result is not returned; the body yields Unit, or the
                    // marker if execute suspended.
                    if (task.execute(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val manager = owner as SelectionManager
                var selected: StyledText? = null
                val started = label
                if (started) {
                    if (started) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    // Only a non-empty selection in an editable field is cut: the selected text is
                    // kept, the field becomes the text before plus the text after the selection,
                    // and the cursor collapses at the selection's lower end. For example, with
                    // text abcdef and selection 2 to 4, cd is kept, the text becomes abef, and the
                    // cursor sits at 2.
                    if (!RangeOps.isCollapsed(manager.currentValue().selection) && manager.isEditable()) {
                        selected = TextValueOps.selectedText(manager.currentValue())
                        val before = TextValueOps.textBeforeSelection(manager.currentValue(), manager.currentValue().text.text.length)
                        val after = TextValueOps.textAfterSelection(manager.currentValue(), manager.currentValue().text.text.length)
                        val builder = StyledTextBuilder(before)
                        builder.append(after)
                        val remaining = builder.build()
                        val cursor = RangeOps.min(manager.currentValue().selection)
                        val newValue = SelectionManager.createValue(remaining, TextRanges.pack(cursor, cursor))
                        manager.onValueChange.invoke(newValue)
                        // After the edit, the handles are reset and the undo state is flagged so
                        // the cut is recorded as its own snapshot.
                        manager.setHandleState(HandleState.None)
                        manager.undoState.forceSnapshot = true
                    }
                    // selected stays null unless a cut happened, so the clipboard is only written
                    // after a cut and only when one is available.
                    if (selected != null) {
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            val entry = ClipEntries.fromText(selected)
                            label = true
                            (clipboard as PlatformClipboard).setClip(entry)
                            if (outcome === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                }
                return outcome
            }
            3 -> {
                val started = label
                if (started) {
                    if (started) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val listener = owner as EventListenerTask
                    label = true
                    val state = CollectorState()
                    // Starts collecting the owner's event bus flow; this body then reports
                    // suspension whatever collect returned, and a later resume only checks the
                    // result.
                    SharedEventFlow.collect(listener.eventBus.flow, FlowCollectorAdapter(state, listener, 7), this)
                    outcome = suspended
                }
                return outcome
            }
            4 -> {
                val consumer = owner as EventConsumer
                val started = label
                if (started) {
                    if (started) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val ref = ValueRef()
                    val flow = consumer.eventBus.flow
                    // Same pattern as kind 3, with the consumer itself as the handler passed to
                    // the adapter.
                    val collector = FlowCollectorAdapter(ref, consumer, 18)
                    label = true
                    SharedEventFlow.collect(flow, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            5 -> {
                val started = label
                val loaded: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtil.throwOnFailure(result)
                    // The AccountApi comes from the owner's lazy serviceProvider; label is set
                    // before load so a suspended load resumes into the branch above.
                    val api = ((owner as AccountInitializer).serviceProvider as LazyValue<*>).get() as AccountApi
                    label = true
                    loaded = api.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // Both the direct and the resumed load result reach this point, so the response is
                // unwrapped in exactly one place.
                return (loaded as ApiResponse).unwrap()
            }
            6 -> {
                val started = label
                if (started) {
                    if (started) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val task = owner as RefreshTask
                    label = true
                    if (task.refresh(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            7 -> {
                ResultUtil.throwOnFailure(result)
                // Here label is the requested enabled state rather than a resume point: the body
                // switches WorkManager's RescheduleReceiver component in this app's package
                // through the package manager, then returns Unit without suspending.
                val enabled = label
                val context = owner as Context
                val tag = ComponentToggler.TAG
                val packageManager: PackageManager = context.packageManager
                ComponentToggler.setEnabled(packageManager, ComponentName(context, RescheduleReceiver::class.java), enabled, ComponentOptions.DEFAULT)
                return outcome
            }
            8 -> {
                var awaited: Any? = result
                val started = label
                if (started) {
                    if (started) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        awaited = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val job: AwaitableJob = owner as DeferredValue
                    label = true
                    // The awaited value is returned directly, or the suspended marker if await
                    // suspends; on resume the delivered result is returned instead.
                    awaited = job.await(this)
                    if (awaited === suspended) {
                        awaited = suspended
                    }
                }
                return awaited
            }
            9 -> {
                var granted: Any? = result
                val started = label
                if (started) {
                    if (started) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        granted = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val requester = owner as VpnPermissionRequester
                    label = true
                    val pending = requester.pendingResult
                    // VpnService.prepare returns null when consent is already held, so granted is
                    // true without any UI; otherwise the returned intent must be launched to ask
                    // the user.
                    val intent: Intent? = VpnService.prepare(requester.context)
                    if (intent == null) {
                        granted = true
                    } else {
                        // The pending result is shared: if a request is already in flight, this
                        // caller waits on the same result instead of launching the consent screen
                        // again.
                        var value = pending.getValue() as CompletableResult?
                        if (value == null) {
                            value = CompletableResults.create()
                            val clock = requester.requestClock
                            val launcher = requester.permissionLauncher
                            val analytics = requester.analytics
                            // The result is stored before launching so a concurrent caller finds
                            // it; if recording the time or launching throws, it is cleared so a
                            // later call can try again.
                            pending.setValue(value)
                            try {
                                clock.setRequestTime(SystemClock.elapsedRealtime())
                                launcher.launch(intent, null)
                            } catch (e: Exception) {
                                pending.setValue(null)
                                throw e
                            }
                            // The show event is tracked only after a successful launch, and only
                            // by the caller that launched it.
                            Analytics.track(analytics, "vpn_permission_show", null, 6)
                        }
                        // Waits until the shared result is completed elsewhere; its value, or the
                        // suspended marker, becomes granted.
                        granted = (value as CompletableResultImpl).await(this)
                    }
                    if (granted === suspended) {
                        granted = suspended
                    }
                }
                return granted
            }
            10 -> {
                val started = label
                val fetched: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.throwOnFailure(result)
                    fetched = result
                } else {
                    ResultUtil.throwOnFailure(result)
                    val repository = (owner as LimitsSource).repository
                    label = true
                    fetched = repository.fetch(this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                // The fetched response, direct or resumed, is mapped to a model before returning.
                return LimitsMapper.toModel(fetched as LimitsResponse)
            }
            11 -> {
                val started = label
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.throwOnFailure(result)
                } else {
                    ResultUtil.throwOnFailure(result)
                    val manager: VpnLimitsManager = (owner as VpnLimitsDailyRefreshWorker).limitsManager
                    label = true
                    // The outcome of refreshDailyLimits is not inspected; once it returns without
                    // throwing, the worker reports success.
                    if ((manager as VpnLimitsManagerImpl).refreshDailyLimits(this) === suspended) {
                        return suspended
                    }
                }
                return WorkSuccess()
            }
            12 -> {
                val started = label
                val retrieved: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.throwOnFailure(result)
                    retrieved = result
                } else {
                    ResultUtil.throwOnFailure(result)
                    val worker = owner as VpnLimitsRetrieveWorker
                    val runAttemptCount = worker.workerParams.runAttemptCount
                    // runAttemptCount starts at 0, so runs with counts 0 to 4 call the manager,
                    // and the run with count 5 stops with failure instead of asking for another
                    // retry.
                    if (runAttemptCount >= 5) {
                        AppLog.tree.warn(Texts.concat("vpnLimitsRetrieve: giving up after ", runAttemptCount, " attempts"))
                        return WorkFailure()
                    }
                    val manager: VpnLimitsManager = worker.limitsManager
                    label = true
                    retrieved = (manager as VpnLimitsManagerImpl).retrieveLimits(false, null, this)
                    if (retrieved === suspended) {
                        return suspended
                    }
                }
                val isSuccess = retrieved as Boolean
                AppLog.tree.debug(TextBuilders.withFlag("vpnLimitsRetrieve: isSuccess=", isSuccess))
                // True yields success; false yields WorkRetry, which feeds back into the attempt
                // cap above.
                return if (isSuccess) WorkSuccess() else WorkRetry()
            }
            else -> {
                val started = label
                val reported: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.throwOnFailure(result)
                    reported = result
                } else {
                    ResultUtil.throwOnFailure(result)
                    val worker = owner as VpnUsageReportWorker
                    val runAttemptCount = worker.workerParams.runAttemptCount
                    // The same five-attempt cap as the retrieve worker, counted the same way.
                    if (runAttemptCount >= 5) {
                        AppLog.tree.warn(Texts.concat("vpnUsageReport: giving up after ", runAttemptCount, " attempts, the range stays pending"))
                        return WorkFailure()
                    }
                    val manager: VpnLimitsManager = worker.limitsManager
                    label = true
                    reported = (manager as VpnLimitsManagerImpl).reportUsage(this)
                    if (reported === suspended) {
                        return suspended
                    }
                }
                val isSuccess = reported as Boolean
                AppLog.tree.debug(TextBuilders.withFlag("vpnUsageReport: isSuccess=", isSuccess))
                // The report result maps to success or WorkRetry, mirroring kind 12.
                return if (isSuccess) WorkSuccess() else WorkRetry()
            }
        }
    }
}
