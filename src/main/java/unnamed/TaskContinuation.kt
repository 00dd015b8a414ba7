/*
 * Runs many unrelated suspending jobs through one resumable object. invoke casts its two
 * arguments, asks create for a fresh instance of the same kind with the same payload and extra
 * (kinds 12 and 13 take the scope as payload instead), and starts it with invokeSuspend(Unit).
 * invokeSuspend branches on kind, then on label. Each branch sets label just before a call that
 * may return COROUTINE_SUSPENDED, so a later resume re-enters the same branch with the awaited
 * value in result. Values that must outlive a suspension are parked in the mutable payload field,
 * so payload's meaning shifts during a run.
 */
package unnamed

import android.util.Log
import com.google.android.gms.common.internal.Preconditions
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend body shared by several background tasks: [kind] picks the task and [label] is its resume point.
 */
class TaskContinuation : CoroutineLambda, TwoArgFunction {

    /**
     * Starts at 0 and is written before every call that may suspend, so the next invokeSuspend can
     * tell which call just finished; a value a branch does not expect ends in Errors.illegalState,
     * which is why the body must be entered through invoke before any resume.
     */
    var label: Byte = 0
    /**
     * Fixed per instance and copied by create. invokeSuspend has no branch of its own for 1, so
     * kind 1 and every kind above 18 run the last (refresh) branch.
     */
    val kind: Byte
    /**
     * Holds the job's input for some kinds and, for others, a local saved across a suspension: the
     * cursor for kind 0, the selected id for kind 9, the action for kind 16, the preferences for
     * kind 17 and the controller for the last branch.
     */
    var payload: Any?
    val extra: Any?

    constructor(payload: Any?, extra: Any?, completion: Resumable?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.payload = payload
        this.extra = extra
    }

    /**
     * Leaves payload null for kinds that only fill it while running, or that have it set by
     * create.
     */
    constructor(extra: Any?, completion: Resumable?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.payload = null
        this.extra = extra
    }

    /**
     * Always builds kind 6 with the store as payload and the request as extra; the option argument
     * is not kept.
     */
    constructor(store: StoreEngine, request: UpdateRequest, option: UpdateOption?, completion: Resumable?) : super(2, completion) {
        this.kind = 6
        this.payload = store
        this.extra = request
    }

    /**
     * Entry point called with the scope and the completion; every kind goes through create first,
     * so the instance that runs is never the template itself.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val taskScope = scope as TaskScope
        val continuation = completion as Resumable
        // The kind 5 body never finishes with a value: it either waits for cancellation or blinks
        // forever, and its only other exits are failures. invoke therefore reports suspension
        // whatever the first step returns.
        if (kind.toInt() == 5) {
            (create(continuation, taskScope) as TaskContinuation).invokeSuspend(Unit)
            return COROUTINE_SUSPENDED
        }
        // For every other kind the caller gets either the body's final value or
        // COROUTINE_SUSPENDED, with the result delivered later through continuation.
        return (create(continuation, taskScope) as TaskContinuation).invokeSuspend(Unit)
    }

    /**
     * Copies kind and extra into a new instance bound to completion. Kinds that store their own
     * locals in payload (0, 9, 16, 17) start with payload null.
     */
    override fun create(completion: Resumable, value: Any?): Resumable {
        // Any kind outside 0..18 is rebuilt as kind 19, which invokeSuspend handles in its final
        // branch, together with kind 1.
        return when (kind.toInt()) {
            0 -> TaskContinuation(extra, completion, 0)
            1 -> TaskContinuation(payload, extra, completion, 1)
            2 -> TaskContinuation(payload, extra, completion, 2)
            3 -> TaskContinuation(payload, extra, completion, 3)
            4 -> TaskContinuation(payload, extra, completion, 4)
            5 -> TaskContinuation(payload, extra, completion, 5)
            // Kind 6 goes through its typed constructor, so payload and extra are cast here and
            // any other types fail early with a ClassCastException.
            6 -> TaskContinuation(payload as StoreEngine, extra as UpdateRequest, null, completion)
            7 -> TaskContinuation(payload, extra, completion, 7)
            8 -> TaskContinuation(payload, extra, completion, 8)
            9 -> TaskContinuation(extra, completion, 9)
            10 -> TaskContinuation(payload, extra, completion, 10)
            11 -> TaskContinuation(payload, extra, completion, 11)
            // Kinds 12 and 13 take value, which is the scope passed to invoke, as payload; kind 12
            // later casts it to TaskScope to check whether the scope is still active.
            12 -> TaskContinuation(extra, completion, 12).also { it.payload = value }
            13 -> TaskContinuation(extra, completion, 13).also { it.payload = value }
            14 -> TaskContinuation(payload, extra, completion, 14)
            15 -> TaskContinuation(payload, extra, completion, 15)
            16 -> TaskContinuation(extra, completion, 16)
            17 -> TaskContinuation(extra, completion, 17)
            18 -> TaskContinuation(payload, extra, completion, 18)
            else -> TaskContinuation(extra, completion, 19)
        }
    }

    /**
     * Runs or resumes the current kind's job. result is Unit on first entry and the awaited call's
     * outcome on each resume; ResultUtil.throwOnFailure rethrows a failed outcome before it is
     * used. Returns COROUTINE_SUSPENDED while waiting, otherwise the job's final value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineIntrinsics = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Drains the tracker's task queue one SuspendTask at a time and stops with Unit once
            // the cursor reports no further item; a failing task is logged and the loop moves on.
            0 -> {
                val cursor: ChannelCursor
                var hasNextResult: Any? = null
                var failure: Exception? = null
                // 0 means ask the cursor for its next item, 1 means a hasNext answer is in hand, 2
                // means log the stored failure. Resuming at label 2 with success keeps step 0, so
                // the loop asks for the next task.
                var step = 0
                when (label.toInt()) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        val queue = (extra as AnalyticsTracker).taskQueue
                        // The cursor is built only on first entry; later resumes take it back from
                        // payload, since locals do not survive a suspension.
                        cursor = ChannelCursor(queue)
                    }
                    1 -> {
                        cursor = payload as ChannelCursor
                        ResultUtil.throwOnFailure(result)
                        hasNextResult = result
                        step = 1
                    }
                    2 -> {
                        cursor = payload as ChannelCursor
                        try {
                            ResultUtil.throwOnFailure(result)
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown rather than logged, so a cancelled job
                            // stops draining instead of treating the cancellation as one failed
                            // task.
                            throw e
                        } catch (e: Exception) {
                            failure = e
                            step = 2
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (step) {
                        0 -> {
                            // Saved before each suspending call so that a resume at label 1 or 2
                            // finds the same cursor.
                            payload = cursor
                            label = 1
                            hasNextResult = cursor.hasNext(this)
                            if (hasNextResult == coroutineIntrinsics) {
                                return coroutineIntrinsics
                            }
                            step = 1
                        }
                        1 -> {
                            // false ends the job; a true answer lets the body take the next
                            // element and run it.
                            if (!(hasNextResult as Boolean)) {
                                return Unit
                            }
                            val task = cursor.next() as SuspendTask
                            try {
                                payload = cursor
                                label = 2
                                // A task that suspends resumes here at label 2. One that completes
                                // at once returns to step 0 without leaving the loop.
                                if (task.invoke(this) == coroutineIntrinsics) {
                                    return coroutineIntrinsics
                                }
                                step = 0
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                failure = e
                                step = 2
                            }
                        }
                        else -> {
                            // After logging, step 0 fetches the next task, so one failing task
                            // never stops the queue.
                            AppLog.error(failure, "track task failed")
                            step = 0
                        }
                    }
                }
            }
            // Loads the resource, then waits for the startup task's job. Label 1 means the load
            // has finished and label 2 means the join has finished.
            2 -> {
                when (label.toInt()) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        this.label = 1
                        if ((payload as ResourceLoader).load(this) == coroutineIntrinsics) {
                            return coroutineIntrinsics
                        }
                    }
                    1 -> ResultUtil.throwOnFailure(result)
                    2 -> {
                        ResultUtil.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached both after an immediate load and after a resume at label 1, so the join
                // always follows a completed load.
                val job = (extra as StartupTask).job
                this.label = 2
                if (job.join(this) != coroutineIntrinsics) {
                    return Unit
                }
                return coroutineIntrinsics
            }
            // Asks the controller's gate for a decision about the request. Ordinal 0 holds the
            // request and emits InsightsHoldEvent; ordinal 1 handles it at once; label 2 is the
            // resume after the event is sent.
            3 -> {
                val request = extra as InsightsRequest
                val controller = payload as InsightsController
                val decision: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        val gate = controller.gate
                        this.label = 1
                        decision = gate.check(this)
                        if (decision == coroutineIntrinsics) {
                            return coroutineIntrinsics
                        }
                    }
                    1 -> {
                        ResultUtil.throwOnFailure(result)
                        decision = result
                    }
                    2 -> {
                        ResultUtil.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Goes by declaration order in GateDecision. For example, a first constant
                // (ordinal 0) takes the hold path and a second (ordinal 1) calls handle; any later
                // constant reaches noWhenBranchMatched.
                val ordinal = (decision as GateDecision).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                    controller.handle(request)
                    return Unit
                }
                AppLog.debug("held on Insights")
                // Stored before the event is sent, so whatever reacts to InsightsHoldEvent can
                // find the held request on the controller.
                controller.pendingRequest = request
                val events = controller.events
                this.label = 2
                if (events.send(this, InsightsHoldEvent) != coroutineIntrinsics) {
                    return Unit
                }
                return coroutineIntrinsics
            }
            // Evaluates the query on the IO dispatcher. It fetches an outcome only when the
            // evaluation passed, and maps a blocked or error evaluation straight to an Outcome.
            4 -> {
                val useCase = payload as EvaluationUseCase
                val evaluation: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        val repository = useCase.repository
                        val query = extra as String
                        this.label = 1
                        // Label 1 receives the EvaluationResult computed by BackgroundTask on
                        // IoDispatchers.io, so the repository work runs off the caller's thread.
                        evaluation = CoroutineBuilders.withContext(IoDispatchers.io, BackgroundTask(repository, query, null, 5), this)
                        if (evaluation == coroutineIntrinsics) {
                            return coroutineIntrinsics
                        }
                    }
                    1 -> {
                        ResultUtil.throwOnFailure(result)
                        evaluation = result
                    }
                    2 -> {
                        ResultUtil.throwOnFailure(result)
                        return result as Outcome
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val evaluationResult = evaluation as EvaluationResult
                AppLog.debug("evaluateResult=$evaluationResult")
                // Passed and blocked are compared as single values, while errors are matched by
                // type so their reason can be copied into ErrorOutcome.
                if (evaluationResult != EvaluationPassed) {
                    if (evaluationResult == EvaluationBlocked) {
                        return BlockedOutcome
                    }
                    if (evaluationResult is EvaluationError) {
                        return ErrorOutcome(evaluationResult.reason)
                    }
                    Errors.noWhenBranchMatched()
                    return null
                }
                // Label 2 returns fetchOutcome's value as the job's result, whether it arrives at
                // once or on resume.
                this.label = 2
                val outcome = useCase.fetchOutcome(this)
                if (outcome != coroutineIntrinsics) {
                    return outcome as Outcome
                }
                return coroutineIntrinsics
            }
            // Drives a blink on blinkState.alpha. It first cancels and awaits any earlier job held
            // in payload, then shows alpha 1. When not blinking it holds there until cancelled;
            // otherwise it alternates alpha 1 and 0 every 500 ms.
            5 -> {
                val blinkState = extra as BlinkState
                val alpha = blinkState.alpha
                // Captured before label is overwritten, so the following whens still see the label
                // this resume started from.
                val resumeLabel = label.toInt()
                var step = 0
                when (resumeLabel) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        val job = payload as CancellableJob?
                        if (job != null) {
                            this.label = 1
                            job.cancel(null)
                            // Waiting for the old job to end keeps two blink loops from writing
                            // alpha at the same time.
                            if (job.join(this) == coroutineIntrinsics) {
                                return coroutineIntrinsics
                            }
                        }
                    }
                    1 -> ResultUtil.throwOnFailure(result)
                    // Labels 2 to 4 skip the setup and do their throwOnFailure inside the try, so
                    // a failure arriving on resume still reaches the catch that resets alpha.
                    2, 3, 4 -> {}
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // After setup, label 0 or 1 both land in the first case, which sets alpha to 1
                    // and either parks or enters the loop at step 0.
                    when (resumeLabel) {
                        0, 1 -> {
                            alpha.update(1.0f)
                            if (!blinkState.blinking) {
                                this.label = 2
                                CoroutineSupport.awaitCancellation(this)
                                return coroutineIntrinsics
                            }
                        }
                        2 -> {
                            ResultUtil.throwOnFailure(result)
                            // awaitCancellation never returns a value, so a resume at label 2 ends
                            // with the failure thrown just above; the exception marks that path as
                            // unreachable.
                            throw KotlinNothingValueException()
                        }
                        3 -> {
                            ResultUtil.throwOnFailure(result)
                            // Label 3 resumes after the first delay and goes to step 1 (dim to 0);
                            // label 4 resumes after the second delay and goes to step 2 (back to
                            // 1).
                            step = 1
                        }
                        else -> {
                            ResultUtil.throwOnFailure(result)
                            step = 2
                        }
                    }
                    // One cycle lasts 1000 ms: alpha 1 for 500 ms, then alpha 0 for 500 ms. The
                    // loop only exits by throwing, usually a cancellation.
                    while (true) {
                        when (step) {
                            0 -> {
                                this.label = 3
                                if (CoroutineSupport.delay(500L, this) == coroutineIntrinsics) {
                                    return coroutineIntrinsics
                                }
                                step = 1
                            }
                            1 -> {
                                alpha.update(0.0f)
                                this.label = 4
                                if (CoroutineSupport.delay(500L, this) == coroutineIntrinsics) {
                                    return coroutineIntrinsics
                                }
                                step = 2
                            }
                            else -> {
                                alpha.update(1.0f)
                                step = 0
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Runs on every exit, including cancellation, so a stopped blink always leaves
                    // alpha at 0.
                    alpha.update(0.0f)
                    throw e
                }
            }
            // Applies request.transform to the store under its coordinator's lock. Label 1 or 3
            // returns that write's result, and label 2 means an initial read finished.
            6 -> {
                val request = extra as UpdateRequest
                val store = payload as StoreEngine
                when (label.toInt()) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        // A StoreData state goes straight to the locked write. A StoreClosed state
                        // rethrows its error, and UnexpectedStoreState reaches illegalState.
                        val state = store.stateHolder.current()
                        if (state is StoreData) {
                            val transform = request.transform
                            val callerContext = request.callerContext
                            this.label = 1
                            // The result of withLock is returned as is: either the final value or
                            // COROUTINE_SUSPENDED, in which case the value arrives at label 1.
                            return store.coordinator().withLock(this, TransformWriteTask(store, null, callerContext, transform, null))
                        }
                        if (state !is StoreReadFailure && state !is StoreUninitialized) {
                            if (state is StoreClosed) {
                                throw state.error
                            }
                            if (state is UnexpectedStoreState) {
                                Errors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            Errors.noWhenBranchMatched()
                            return null
                        }
                        // Only the exact state object the request recorded as lastState leads to a
                        // fresh read. Any other state here is cast to StoreReadFailure and its
                        // error is thrown.
                        if (state !== request.lastState) {
                            throw (state as StoreReadFailure).error
                        }
                        this.label = 2
                        // After InitialReadTask completes, now or at label 2, control falls
                        // through to the same locked write, this time under label 3.
                        if (ScopeRunner.runScoped(this, InitialReadTask(store, null)) == coroutineIntrinsics) {
                            return coroutineIntrinsics
                        }
                    }
                    1 -> {
                        ResultUtil.throwOnFailure(result)
                        return result
                    }
                    2 -> ResultUtil.throwOnFailure(result)
                    3 -> {
                        ResultUtil.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val transform = request.transform
                val callerContext = request.callerContext
                this.label = 3
                return store.coordinator().withLock(this, TransformWriteTask(store, null, callerContext, transform, null))
            }
            // Starts session lifecycle tracking only when at least one registered subscriber
            // collects data and settings allow it. Label 1 holds the subscriber map and label 2
            // follows updateSettings.
            7 -> {
                val bootstrap = payload as SessionsBootstrap
                val settings = bootstrap.settings
                var enabled = true
                // A resume at label 2 skips subscriber lookup and the settings update and goes
                // straight to reading the flags.
                if (label.toInt() != 2) {
                    val subscribers: Any?
                    when (label.toInt()) {
                        0 -> {
                            ResultUtil.throwOnFailure(result)
                            this.label = 1
                            subscribers = SubscriberRegistry.registeredSubscribers(this)
                            if (subscribers == coroutineIntrinsics) {
                                return coroutineIntrinsics
                            }
                        }
                        1 -> {
                            ResultUtil.throwOnFailure(result)
                            subscribers = result
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // An empty map, or one whose subscribers all have collection off, makes the
                    // job return Unit without updating settings.
                    val anyCollecting = (subscribers as Map<*, *>).values.any {
                        (it as SubscriberEntry).subscriber.isDataCollectionEnabled()
                    }
                    if (!anyCollecting) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return Unit
                    }
                    this.label = 2
                    if (settings.updateSettings(this) == coroutineIntrinsics) {
                        return coroutineIntrinsics
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                }
                // A local override wins over the remote value, and the default is enabled. For
                // example, local false with remote true disables tracking, while both null keeps
                // it on.
                val localEnabled = settings.localOverrides.sessionsEnabled()
                if (localEnabled != null) {
                    enabled = localEnabled
                } else {
                    val remoteEnabled = settings.remoteSettings.sessionsEnabled()
                    if (remoteEnabled != null) {
                        enabled = remoteEnabled
                    }
                }
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = bootstrap.app
                    val binder = extra as SessionLifecycleBinder
                    val listener = BackgroundStateListener(binder)
                    // The app is checked before the listener is added, so a deleted app fails here
                    // instead of gaining a listener.
                    app.checkNotDeleted()
                    Preconditions.checkNotNull(listener)
                    app.lifecycleListeners.add(listener)
                }
                return Unit
            }
            // Collects the flow into a FlowCollectorAdapter that forwards to the sink. The body
            // reports suspension right after calling collect and ends with Unit when resumed at
            // label 1 or 2.
            8 -> {
                val sink = extra as SelectionSink
                val flow = payload as ObservableFlow
                when (label.toInt()) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        val collector = FlowCollectorAdapter(sink, 7)
                        this.label = 1
                        flow.collect(collector, this)
                        return coroutineIntrinsics
                    }
                    1, 2 -> {
                        ResultUtil.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Restores a saved selection. It reads the first selected id, then the first stored
            // text from the data source, and installs the rebuilt state only if the current
            // selection has an empty item id.
            9 -> {
                val viewModel = extra as SelectionViewModel
                val preferences = viewModel.preferences
                val selectedId: String
                val storedValue: Any?
                when (label.toInt()) {
                    0, 1 -> {
                        val firstId: Any?
                        if (label.toInt() == 0) {
                            ResultUtil.throwOnFailure(result)
                            this.label = 1
                            firstId = FlowTerminals.first(preferences.selectedIdFlow, this)
                            if (firstId == coroutineIntrinsics) {
                                return coroutineIntrinsics
                            }
                        } else {
                            ResultUtil.throwOnFailure(result)
                            firstId = result
                        }
                        selectedId = firstId as String
                        // Kept in payload across the second flow read, which resumes at label 2.
                        payload = selectedId
                        this.label = 2
                        val sourceFlow = preferences.dataSource.flow()
                        storedValue = FlowTerminals.first(MappedFlow(sourceFlow, 7), this)
                        if (storedValue == coroutineIntrinsics) {
                            return coroutineIntrinsics
                        }
                    }
                    2 -> {
                        selectedId = payload as String
                        ResultUtil.throwOnFailure(result)
                        storedValue = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val storedText = storedValue as String?
                val item = viewModel.itemCatalog.find(selectedId)
                // A null stored text gives NoSelectionExtra; any string, even an empty one,
                // becomes StoredExtra.
                val selectionExtra: SelectionExtra = if (storedText != null) StoredExtra(storedText) else NoSelectionExtra
                val restored = SelectionState(item, false, selectionExtra, 2)
                val selection = viewModel.selection
                var current: Any?
                var selected: SelectionState
                // Retries until compareAndSet wins against other writers. A current id "" is
                // replaced by restored, while a non-empty id such as "a" is written back
                // unchanged, so a live selection is never overwritten.
                do {
                    current = selection.value
                    selected = current as SelectionState
                    if (selected.item.id.length == 0) {
                        selected = restored
                    }
                } while (!selection.compareAndSet(current, selected))
                AppLog.debug("restored=$restored; selected=$selected")
                return Unit
            }
            // Checks the permission and sends KillSwitchEvent only when it is granted. Label 1
            // carries the check's answer and label 2 follows the send.
            10 -> {
                val viewModel = payload as MenuViewModel
                val granted: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        val checker = viewModel.permissionChecker
                        val permission = extra as Permission
                        this.label = 1
                        granted = checker.isGranted(permission, this)
                        if (granted == coroutineIntrinsics) {
                            return coroutineIntrinsics
                        }
                    }
                    1 -> {
                        ResultUtil.throwOnFailure(result)
                        granted = result
                    }
                    2 -> {
                        ResultUtil.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val isGranted = granted as Boolean
                AppLog.debug("kill switch: isGranted=$isGranted")
                if (!isGranted) {
                    return Unit
                }
                val events = viewModel.events
                this.label = 2
                if (events.send(this, KillSwitchEvent) != coroutineIntrinsics) {
                    return Unit
                }
                return coroutineIntrinsics
            }
            // Turns the tapped MenuItem into a MenuEvent and sends it to the view model's events
            // at label 3.
            11 -> {
                val viewModel = extra as MenuViewModel
                val event: MenuEvent?
                when (label.toInt()) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        // Goes by MenuItem declaration order, so reordering that enum changes
                        // which event each item sends; an ordinal above 10 reaches
                        // noWhenBranchMatched.
                        when ((payload as MenuItem).ordinal) {
                            0 -> event = viewModel.openPage(PageType.ABOUT_US)
                            1 -> event = viewModel.openPage(PageType.PRODUCTS)
                            2 -> event = viewModel.openPage(PageType.TERMS_OF_SERVICE)
                            3 -> event = viewModel.openPage(PageType.PRIVACY)
                            4 -> event = FifthMenuEvent
                            5 -> event = viewModel.openPage(PageType.SUBSCRIPTION)
                            6 -> {
                                val analytics = viewModel.analytics
                                // Only the share item records an analytics event, and it does so
                                // before the event is sent.
                                AnalyticsTracker.logEvent(analytics, "share_click", null, 6)
                                event = ShareEvent
                            }
                            7 -> event = EighthMenuEvent
                            8 -> {
                                this.label = 1
                                val resolved = viewModel.ninthItemEvent(this)
                                if (resolved == coroutineIntrinsics) {
                                    return coroutineIntrinsics
                                }
                                event = resolved as MenuEvent?
                                if (event == null) {
                                    return Unit
                                }
                            }
                            // The view model's answer arrives at label 2 when this call suspends;
                            // unlike ordinal 8, a null is not allowed here.
                            9 -> {
                                this.label = 2
                                val resolved = viewModel.tenthItemEvent(this)
                                if (resolved == coroutineIntrinsics) {
                                    return coroutineIntrinsics
                                }
                                event = resolved as MenuEvent
                            }
                            10 -> event = EleventhMenuEvent
                            else -> {
                                Errors.noWhenBranchMatched()
                                return null
                            }
                        }
                    }
                    1 -> {
                        ResultUtil.throwOnFailure(result)
                        event = result as MenuEvent?
                        if (event == null) {
                            return Unit
                        }
                    }
                    2 -> {
                        ResultUtil.throwOnFailure(result)
                        event = result as MenuEvent
                    }
                    3 -> {
                        ResultUtil.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val events = viewModel.events
                this.label = 3
                if (events.send(this, event) == coroutineIntrinsics) {
                    return coroutineIntrinsics
                }
                return Unit
            }
            // Runs a press animation for each PressInteraction received while the scope is active.
            // animationJob is cleared on every exit, normal or failing, including failures
            // delivered on resume.
            12 -> {
                val indicator = extra as PressIndicator
                val scope = payload as TaskScope
                var received: Any? = null
                // 0 means wait for the next press and 1 means animate the press in received; label
                // 1 resumes at step 1 and label 2 at step 0.
                var step = 0
                when (label.toInt()) {
                    0 -> ResultUtil.throwOnFailure(result)
                    1 -> {
                        try {
                            ResultUtil.throwOnFailure(result)
                            received = result
                            step = 1
                        } catch (e: Throwable) {
                            indicator.animationJob = null
                            throw e
                        }
                    }
                    2 -> {
                        try {
                            ResultUtil.throwOnFailure(result)
                        } catch (e: Throwable) {
                            indicator.animationJob = null
                            throw e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    while (true) {
                        if (step != 0) {
                            val interaction = received as PressInteraction
                            // Radius and stroke are converted to pixels with the indicator's
                            // density on every press, so a density change applies from the next
                            // interaction.
                            val radius = indicator.density.toPx(6.0f)
                            val stroke = indicator.density.toPx(1.0f)
                            this.label = 2
                            if (indicator.animatePress(interaction, radius, stroke, this) == coroutineIntrinsics) {
                                return coroutineIntrinsics
                            }
                            step = 0
                        } else {
                            // The loop exits normally only here, when the scope is no longer
                            // active; receive itself may also end it by throwing.
                            if (!CoroutineBuilders.isActive(scope.scopeContext())) {
                                break
                            }
                            val pressEvents = indicator.pressEvents
                            this.label = 1
                            received = pressEvents.receive(this)
                            if (received == coroutineIntrinsics) {
                                return coroutineIntrinsics
                            }
                            step = 1
                        }
                    }
                } catch (e: Throwable) {
                    indicator.animationJob = null
                    throw e
                }
                indicator.animationJob = null
                return Unit
            }
            // Fetches fresh certificates with the session's access token, stores them, caches the
            // result in provider.latest and returns it. Any non-cancellation failure is logged and
            // the previous cached bundle is returned instead.
            13 -> {
                val provider = extra as CertificateProvider
                val resumeLabel = label.toInt()
                if (resumeLabel == 0) {
                    ResultUtil.throwOnFailure(result)
                } else if (resumeLabel !in 1..3) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    var value: Any? = result
                    if (resumeLabel == 0) {
                        val sessionStore = provider.sessionStore
                        this.label = 1
                        value = sessionStore.accessToken(this)
                        if (value == coroutineIntrinsics) {
                            return coroutineIntrinsics
                        }
                        // A missing token object and a token with a null value both become null,
                        // and null ends the job below.
                        value = (value as AccessToken?)?.value
                    } else {
                        ResultUtil.throwOnFailure(result)
                        if (resumeLabel == 1) {
                            val token = result as AccessToken?
                            value = token?.value
                        }
                    }
                    // Reached at labels 0 and 1. For example, a resume at label 2 skips this,
                    // treats result as the CertificateResponse and goes on to store it.
                    if (resumeLabel <= 1) {
                        val token = value as String?
                        if (token == null) {
                            AppLog.info("getCerts: no access token")
                            // With no token the job returns null and leaves provider.latest
                            // unchanged.
                            return null
                        }
                        val api = provider.api
                        this.label = 2
                        value = api.fetchCertificates(token, this)
                        if (value == coroutineIntrinsics) {
                            return coroutineIntrinsics
                        }
                    }
                    // At label 3, value already holds the stored CertificateBundle, so both blocks
                    // are skipped and it is cached directly.
                    if (resumeLabel <= 2) {
                        val response = value as CertificateResponse
                        AppLog.debug("getCerts: using fresh certs")
                        val store = provider.store
                        this.label = 3
                        value = CoroutineSupport.coroutineScope(CertificateStoreTask(store, response, null), this)
                        if (value == coroutineIntrinsics) {
                            return coroutineIntrinsics
                        }
                    }
                    provider.latest = value as CertificateBundle
                    return value
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AppLog.error(e, "error fetching certs")
                    // May be null when no fetch has succeeded yet.
                    return provider.latest
                }
            }
            // Sends OpenPageEvent for the page in extra, then refreshes the view model. Label 1
            // follows the send and label 2 follows the refresh.
            14 -> {
                val viewModel = payload as PageViewModel
                when (label.toInt()) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        val events = viewModel.events
                        val event = OpenPageEvent(extra as PageType)
                        this.label = 1
                        if (events.send(this, event) == coroutineIntrinsics) {
                            return coroutineIntrinsics
                        }
                    }
                    1 -> ResultUtil.throwOnFailure(result)
                    2 -> {
                        ResultUtil.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                this.label = 2
                if (viewModel.refresh(this) != coroutineIntrinsics) {
                    return Unit
                }
                return coroutineIntrinsics
            }
            // Updates the session data store. When that fails, it logs the message and, if a new
            // session is due, creates one, publishes it in the background and notifies subscribers
            // with source FALLBACK.
            15 -> {
                val details = extra as SessionDetails
                val coordinator = payload as SessionCoordinator
                // Assigned only in the catch blocks; every successful path returns before the
                // fallback below reads it.
                lateinit var failure: Exception
                when (label.toInt()) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        try {
                            val dataStore = coordinator.dataStore
                            val task = SessionUpdateTask(coordinator, null, 1)
                            this.label = 1
                            if (dataStore.update(task, this) == coroutineIntrinsics) {
                                return coroutineIntrinsics
                            }
                            // The update finished at once, so no fallback is needed.
                            return Unit
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtil.throwOnFailure(result)
                            return Unit
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    2 -> {
                        ResultUtil.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + failure.message)
                // When no new session is due, the failed update is only logged.
                if (coordinator.shouldStartNewSession(details)) {
                    val session = coordinator.sessionGenerator.generate(details.sessionInfo)
                    coordinator.currentSession = SessionDetails.copyWith(details, session, null, null, 4)
                    val publisher = coordinator.sessionPublisher
                    // Publishing is launched on the publisher's own background context and not
                    // awaited, so it runs alongside the subscriber notification.
                    CoroutineBuilders.launch(CoroutineSupport.scopeOf(publisher.backgroundContext), null, null, PublishSessionTask(publisher, session, null), 3)
                    val sessionId = session.sessionId
                    this.label = 2
                    if (coordinator.notifySubscribers(sessionId, SessionSource.FALLBACK, this) == coroutineIntrinsics) {
                        return coroutineIntrinsics
                    }
                }
                return Unit
            }
            // Drains items from the channel, running the action on each one and decrementing the
            // pending counter after it. The job returns when the counter reaches 0, and it
            // requires the counter to be positive on entry.
            16 -> {
                val drainer = extra as ChannelDrainer
                var action: TwoArgFunction? = null
                var received: Any? = null
                // 0 means receive an item, 1 means run the action on received and 2 means count
                // it; labels 1 and 2 resume at steps 1 and 2.
                var step: Int
                when (label.toInt()) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        if (((drainer.pending as CounterHolder).counter as AtomicInteger).get() <= 0) {
                            Errors.illegalState("Check failed.")
                            return null
                        }
                        step = 0
                    }
                    1 -> {
                        action = payload as SuspendAction
                        ResultUtil.throwOnFailure(result)
                        received = result
                        step = 1
                    }
                    2 -> {
                        ResultUtil.throwOnFailure(result)
                        step = 2
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (step) {
                        0 -> {
                            // Checked before each receive, so a cancelled scope stops the loop
                            // between items.
                            CoroutineBuilders.ensureActive((drainer.scopeHolder as ContextHolder).context)
                            action = drainer.action as SuspendAction
                            val channel = drainer.channel as BufferedQueue
                            // Saved because a resume at label 1 needs the action but cannot read
                            // locals from before the suspension.
                            payload = action
                            this.label = 1
                            received = channel.receive(this)
                            if (received == coroutineIntrinsics) {
                                return coroutineIntrinsics
                            }
                            step = 1
                        }
                        1 -> {
                            this.label = 2
                            if (action!!.invoke(received, this) == coroutineIntrinsics) {
                                return coroutineIntrinsics
                            }
                            step = 2
                        }
                        else -> {
                            // If nothing else changes the counter, a starting value of 3 handles
                            // three items, then returns on the decrement to 0. A concurrent
                            // increment keeps the loop running.
                            if (((drainer.pending as CounterHolder).counter as AtomicInteger).decrementAndGet() == 0) {
                                return Unit
                            }
                            step = 0
                        }
                    }
                }
            }
            // Selects every app currently listed: it takes the first app list, stores the set of
            // their ids as the selection, and notifies the view model only when the stored
            // selection changed.
            17 -> {
                val viewModel = extra as AppSelectionViewModel
                val changed: Any?
                when (label.toInt()) {
                    0, 1 -> {
                        val preferences: UserPreferences
                        val apps: Any?
                        if (label.toInt() == 0) {
                            ResultUtil.throwOnFailure(result)
                            preferences = viewModel.preferences
                            val appsFlow = viewModel.appSource.apps
                            // Preferences are parked in payload across the flow read, which
                            // resumes at label 1.
                            payload = preferences
                            this.label = 1
                            apps = FlowTerminals.first(appsFlow, this)
                            if (apps == coroutineIntrinsics) {
                                return coroutineIntrinsics
                            }
                        } else {
                            preferences = payload as UserPreferences
                            ResultUtil.throwOnFailure(result)
                            apps = result
                        }
                        // Converting to a set drops duplicate ids, so an app listed twice is
                        // stored once.
                        val appIds = (apps as Iterable<*>).map { (it as AppEntry).id }.toSet()
                        this.label = 2
                        changed = preferences.setSelectedApps(appIds, this)
                        if (changed == coroutineIntrinsics) {
                            return coroutineIntrinsics
                        }
                    }
                    2 -> {
                        ResultUtil.throwOnFailure(result)
                        changed = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val isChanged = changed as Boolean
                AppLog.debug("selectAllApps: isChanged=$isChanged")
                if (isChanged) {
                    viewModel.notifySelectionChanged()
                }
                return Unit
            }
            // Waits for the service job to finish, then executes the pending work. Label 1 follows
            // the join and label 2 follows execute.
            18 -> {
                when (label.toInt()) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        val job: JoinableJob = payload as ServiceJob
                        this.label = 1
                        if (job.join(this) == coroutineIntrinsics) {
                            return coroutineIntrinsics
                        }
                    }
                    1 -> ResultUtil.throwOnFailure(result)
                    2 -> {
                        ResultUtil.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val work = extra as PendingWork
                this.label = 2
                if (work.execute(this) != coroutineIntrinsics) {
                    return Unit
                }
                return coroutineIntrinsics
            }
            else -> {
                val controller = extra as RefreshController
                val refreshResult: RefreshResult
                when (label.toInt()) {
                    0, 1, 2 -> {
                        val loaded: Any?
                        if (label.toInt() == 2) {
                            ResultUtil.throwOnFailure(result)
                            loaded = result
                        } else {
                            val target: RefreshController
                            val enabled: Any?
                            if (label.toInt() == 0) {
                                ResultUtil.throwOnFailure(result)
                                if (!Availability.isAvailable(controller.source)) {
                                    this.label = 5
                                    if (controller.handleUnavailable(this) == coroutineIntrinsics) {
                                        return coroutineIntrinsics
                                    }
                                    return Unit
                                }
                                val enabledFlow = controller.enabledFlow
                                // Stored so a resume at label 1 can recover the controller as
                                // target.
                                payload = controller
                                this.label = 1
                                enabled = FlowReads.firstValue(enabledFlow, this)
                                if (enabled == coroutineIntrinsics) {
                                    return coroutineIntrinsics
                                }
                                target = controller
                            } else {
                                target = payload as RefreshController
                                ResultUtil.throwOnFailure(result)
                                enabled = result
                            }
                            val isEnabled = enabled as Boolean
                            this.label = 2
                            loaded = target.loadResult(isEnabled, this)
                            if (loaded == coroutineIntrinsics) {
                                return coroutineIntrinsics
                            }
                        }
                        // A null load result is replaced by fallbackResult, so the channel always
                        // receives a non-null RefreshResult.
                        val candidate = loaded as RefreshResult?
                        if (candidate == null) {
                            this.label = 3
                            val fallback = controller.fallbackResult(this)
                            if (fallback == coroutineIntrinsics) {
                                return coroutineIntrinsics
                            }
                            refreshResult = fallback as RefreshResult
                        } else {
                            refreshResult = candidate
                        }
                    }
                    3 -> {
                        ResultUtil.throwOnFailure(result)
                        refreshResult = result as RefreshResult
                    }
                    4, 5 -> {
                        ResultUtil.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val resultChannel = controller.resultChannel
                this.label = 4
                // Sent only after a result is chosen; a resume at label 4 then ends the job with
                // Unit.
                if (CoroutineHelpers.send(resultChannel, refreshResult, this) == coroutineIntrinsics) {
                    return coroutineIntrinsics
                }
                return Unit
            }
        }
    }
}
