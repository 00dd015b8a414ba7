/*
 * Implements a set of suspend lambdas that take two parameters, with the byte tag choosing which
 * body runs. A call to f casts the invocation argument for the tag, asks n for a fresh frame with
 * the same tag and arg (and, for some tags, state), and then starts that frame by calling p with
 * Unit. p is a resumable state machine. On the first call invokeFlag is false, so p does the
 * setup, sets invokeFlag and makes at most one suspending call; if that call returns the suspended
 * marker, p returns the marker. The later resume re-enters p with the result, and invokeFlag
 * routes it to the finishing code. n must run before p, because only n puts the invocation
 * argument into state and hands back a frame whose invokeFlag is still false.
 */
package unnamed

import android.util.Log
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.MutatePriority
import com.milator.android.ui.activity.MainActivity
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shared body for several two-argument suspend lambdas, selected by [tag].
 * [arg] holds the captured value; [state] holds the invocation argument or a
 * value kept across a suspension.
 */
class CoroutineWorker2 : SuspendLambdaFrame, Lambda2 {
    /** Set once the body has started; a resumed call only checks the result. */
    @JvmField
    var invokeFlag = false

    /**
     * Chooses the body in f, n and p. n handles 0 to 28 by name and builds tag 29 for any other
     * value. f and p send any tag outside 0 to 28 to their else branch, which expects the types of
     * tag 29.
     */
    @JvmField
    val tag: Byte

    /**
     * Captured value, fixed at construction and copied unchanged by n into every frame it creates.
     * Its type depends on tag: for example an AppInteractor for tags 1 and 7, and a
     * DownstreamCollector for tags 3, 18, 26 and 27.
     */
    @JvmField
    val arg: Any?

    @JvmField
    var state: Any? = null

    /**
     * Tag 4 frame: arg is the flow and state is the item handed to its d call in p. n's tag 4 case
     * passes its own state back in here, so the item carries over into each new frame.
     */
    constructor(flow: SendTargetFlow?, value: Any?, completion: Continuation<*>?) : super(2, completion) {
        this.tag = 4
        this.arg = flow
        this.state = value
    }

    /**
     * Frame with two captured values; n uses it for most tags, including its else case. The
     * parameter order is state first and arg second, the reverse of the (arg, completion, tag)
     * constructor below, so swapping them at a call site silently breaks the body's casts.
     */
    constructor(state: Any?, arg: Any?, completion: Continuation<*>?, tag: Byte) : super(2, completion) {
        this.tag = tag
        this.state = state
        this.arg = arg
    }

    /**
     * Frame with a single captured value. state stays null until n stores the invocation argument
     * there (tags 0, 2, 7, 22, 24). Tag 17 also uses it, starting with state null, and p later
     * stores its log message in state before suspending.
     */
    constructor(arg: Any?, completion: Continuation<*>?, tag: Byte) : super(2, completion) {
        this.tag = tag
        this.arg = arg
    }

    /**
     * Tag 1 frame: source is kept in state and target in arg. extra is accepted but not stored,
     * and n passes null for it.
     */
    constructor(source: ItemCollector?, extra: UnusedWorkerArg?, target: AppInteractor?, completion: Continuation<*>?) : super(2, completion) {
        this.tag = 1
        this.state = source
        this.arg = target
    }

    /**
     * Entry point when the lambda is invoked with its one argument. Each case casts value to the
     * type that tag's body reads, so a wrong type throws ClassCastException before any frame is
     * built. It then gets a fresh frame from n and starts it with p(Unit). Unless noted below, f
     * returns whatever p returns: Unit or a body-specific value if the body finished, or the
     * suspended marker.
     */
    override fun f(value: Any?, completion: Any?): Any? {
        val tag = this.tag
        val suspended: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit: Any? = Unit
        // Cast types per tag are FlowBodyScope for 0, CollectedItem for 2, Unit for 6,
        // FlowCollector for 7, JSONObject for 22 and CoroutineScope for the rest. For tags whose n
        // ignores value, the cast only checks the type.
        return when (tag.toInt()) {
            0 -> (n(completion as Continuation<*>?, value as FlowBodyScope?) as CoroutineWorker2).p(unit)
            1 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            2 -> (n(completion as Continuation<*>?, value as CollectedItem?) as CoroutineWorker2).p(unit)
            3 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            4 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            5 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            6 -> (n(completion as Continuation<*>?, value as Unit?) as CoroutineWorker2).p(unit)
            7 -> (n(completion as Continuation<*>?, value as FlowCollector<Any?>?) as CoroutineWorker2).p(unit)
            8 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            9 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            // For tags 10 and 14 the value p returns is dropped and f returns the suspended
            // marker, so the caller always waits for completion to be resumed.
            10 -> {
                (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
                suspended
            }
            11 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            12 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            13 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            14 -> {
                (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
                suspended
            }
            15 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            16 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            17 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            18 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            19 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            20 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            21 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            22 -> (n(completion as Continuation<*>?, value as JSONObject?) as CoroutineWorker2).p(unit)
            23 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            24 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            25 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            26 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            27 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            28 -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
            else -> (n(completion as Continuation<*>?, value as CoroutineScope?) as CoroutineWorker2).p(unit)
        }
    }

    /**
     * Builds the frame for one invocation. Every case returns a new CoroutineWorker2 with the same
     * tag, so invokeFlag starts false and one captured instance can be invoked repeatedly without
     * the runs sharing progress. arg is always carried over. this.state is carried over for tags
     * that capture two values, while for tags 0, 2, 7, 22 and 24 the invocation argument becomes
     * the new frame's state instead.
     */
    override fun n(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val tag = this.tag
        val arg = this.arg
        return when (tag.toInt()) {
            0 -> {
                val coroutineWorker2 = CoroutineWorker2(arg as List<*>?, completion, 0)
                // The FlowBodyScope passed to the lambda becomes state; p reads it once and then
                // clears it.
                coroutineWorker2.state = value
                coroutineWorker2
            }
            // The null fills the unused extra parameter; this.state is the ItemCollector captured
            // when the template frame was made.
            1 -> CoroutineWorker2(this.state as ItemCollector?, null, arg as AppInteractor?, completion)
            2 -> {
                val coroutineWorker2 = CoroutineWorker2(arg as ItemCollector?, completion, 2)
                // The CollectedItem passed in becomes state; p clears it before handing the item
                // to the collector.
                coroutineWorker2.state = value
                coroutineWorker2
            }
            3 -> CoroutineWorker2(this.state as CollectedFlowHolder?, arg as DownstreamCollector?, completion, 3)
            // Uses the dedicated tag 4 constructor, so the captured item in this.state is copied
            // to the new frame's state and the flow stays in arg.
            4 -> CoroutineWorker2(arg as SendTargetFlow?, this.state, completion)
            5 -> CoroutineWorker2(this.state as CollectableFlow?, arg as ProducerScope<Any?>?, completion, 5)
            6 -> CoroutineWorker2(this.state as Ref.ObjectRef<Any?>?, arg as FlowCollector<Any?>?, completion, 6)
            7 -> {
                val coroutineWorker2 = CoroutineWorker2(arg as AppInteractor?, completion, 7)
                // The FlowCollector the lambda receives becomes state, and p emits into it.
                coroutineWorker2.state = value
                coroutineWorker2
            }
            8 -> CoroutineWorker2(this.state as ServiceConfigHolder2?, arg as LinkTarget?, completion, 8)
            9 -> CoroutineWorker2(this.state as PreferencesStorage?, arg as Function1<Any?, Any?>?, completion, 9)
            10 -> CoroutineWorker2(this.state as CollectedSharedFlow?, arg as SharedFlowCollector?, completion, 10)
            11 -> CoroutineWorker2(this.state as KeyValueStoreHolder?, arg as SavedEntry?, completion, 11)
            12 -> CoroutineWorker2(this.state as EntryRepositoryHolder?, arg as RawValue?, completion, 12)
            13 -> CoroutineWorker2(this.state as MainActivity?, arg as ResultOrHolder?, completion, 13)
            14 -> CoroutineWorker2(this.state as ForwardedFlow?, arg as ForwardTarget?, completion, 14)
            15 -> CoroutineWorker2(this.state as NetworkRequestConstraintController?, arg as ProducerScope<Any?>?, completion, 15)
            16 -> CoroutineWorker2(this.state as ScrollableStateHolder?, arg as Lambda2?, completion, 16)
            // Only arg is copied. state starts null, and p fills it with the log message just
            // before suspending so that a resumed call can log with it.
            17 -> CoroutineWorker2(arg as StartupEntryPoint?, completion, 17)
            18 -> CoroutineWorker2(this.state as CollectedFlowHolder2?, arg as DownstreamCollector?, completion, 18)
            19 -> CoroutineWorker2(this.state as TextClassifier?, arg as Lambda2?, completion, 19)
            20 -> CoroutineWorker2(this.state as MutableInteractionSource?, arg as SnapshotMutableState?, completion, 20)
            21 -> CoroutineWorker2(this.state as ReportIssueInput?, arg as IssueReportSender?, completion, 21)
            22 -> {
                val coroutineWorker2 = CoroutineWorker2(arg as RemoteSettings?, completion, 22)
                // The fetched JSONObject becomes state; p parses it on the first call.
                coroutineWorker2.state = value
                coroutineWorker2
            }
            23 -> CoroutineWorker2(this.state as InteractionNode?, arg as FloatAnimSpec?, completion, 23)
            24 -> {
                val coroutineWorker2 = CoroutineWorker2(arg as InteractionNode?, completion, 24)
                // The CoroutineScope passed in becomes state; p hands it to the
                // InteractionCollector and then clears it.
                coroutineWorker2.state = value
                coroutineWorker2
            }
            25 -> CoroutineWorker2(this.state as LifecycleOwner?, arg as LifecycleFlow?, completion, 25)
            26 -> CoroutineWorker2(this.state as CollectedFlowHolder3?, arg as DownstreamCollector?, completion, 26)
            27 -> CoroutineWorker2(this.state as CollectedFlowHolder4?, arg as DownstreamCollector?, completion, 27)
            28 -> CoroutineWorker2(this.state as FlingOffset?, arg as ScrollTargetNode?, completion, 28)
            else -> CoroutineWorker2(this.state as OffsetAnimationNode?, arg as IntOffsetAnimSpec?, completion, 29)
        }
    }

    /**
     * Runs or resumes the body for tag. Each branch first checks invokeFlag. When it is false, the
     * branch calls ResultChecks.u on value, prepares the call's inputs, sets invokeFlag just
     * before its one suspending call, and returns the suspended marker if that call reports it.
     * When it is true, the call is a resume: the branch checks value and either completes or uses
     * value as the result of the call that suspended. invokeFlag must be set before the call,
     * because the resume must see it true to skip the setup.
     */
    override fun p(value: Any?): Any? {
        val tag = this.tag
        // Default result for bodies that finish normally; branches that return a value of their
        // own use a separate local instead.
        var result: Any? = Unit
        val arg = this.arg
        // Compared by identity (===) with what each suspending call returns, to tell "not finished
        // yet" apart from a real result.
        val suspended: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        when (tag.toInt()) {
            0 -> {
                val scope = this.state as FlowBodyScope?
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    // The list comes from arg and the scope was read from state above. state is
                    // cleared before target.l runs, so the frame holds no reference to the scope
                    // while suspended.
                    val target = dk3.a
                    val list = arg as List<*>?
                    this.state = null
                    invokeFlag = true
                    // Any value from target.l other than the marker is dropped, and the lambda
                    // completes with Unit; only the suspended marker is passed up. Most branches
                    // below follow the same rule.
                    if (target.l(list, scope, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            1 -> {
                // On the first call this is the captured ItemCollector that the block receives.
                val source = this.state as ItemCollector?
                val started = invokeFlag
                var outcome: Any?
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                        outcome = value
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.u(value)
                    // coroutineScope runs the block built from the interactor and the source, and
                    // its value, not Unit, becomes the lambda's result. On resume, value is that
                    // result and is returned as it is.
                    val block = SessionStateForwarder(arg as AppInteractor?, source, null)
                    invokeFlag = true
                    outcome = CoroutineSupport.coroutineScope(block, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val item = this.state as CollectedItem?
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    val target = arg as ItemCollector
                    // The item was read into a local first, so clearing state here leaves the
                    // frame with no reference to it while suspended.
                    this.state = null
                    invokeFlag = true
                    if (target.e(item, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            3 -> {
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    // Tags 3, 18, 26 and 27 share this shape: a flow from a field of the captured
                    // holder and a wrapper around the downstream collector go to d. d is called
                    // with the continuation first and the wrapper second.
                    val flow = (this.state as CollectedFlowHolder).f
                    val collector = ForwardingCollector(arg as DownstreamCollector?)
                    invokeFlag = true
                    if (flow.d(this, collector) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            4 -> {
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    // SendTargetFlow is used through its ContinuationFirstFlow type, so d takes
                    // this frame before the captured item.
                    val flow: ContinuationFirstFlow = arg as SendTargetFlow
                    val item = this.state
                    invokeFlag = true
                    if (flow.d(this, item) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            5 -> {
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    val flow = this.state as CollectableFlow
                    // The collector wraps the producer scope, with 1 as its second argument.
                    // flow.b is called with the collector first and the continuation second, the
                    // opposite order to the d calls.
                    val collector = ProducerCollector(arg as ProducerScope<Any?>?, 1)
                    invokeFlag = true
                    if (flow.b(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            6 -> {
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    // When holder.element is null, nothing is emitted and the body returns Unit
                    // without setting invokeFlag or suspending.
                    val holder = this.state as Ref.ObjectRef<Any?>
                    val held = holder.element
                    if (held != null) {
                        // The element is taken out before emitting, so a later run does not emit
                        // the same value again. For example, element "a" emits "a" and leaves
                        // null; element NullSymbol.f emits null and also leaves null.
                        holder.element = null
                        val collector = arg as FlowCollector<Any?>
                        // NullSymbol.f marks a held null value
                        val item = if (held !== NullSymbol.f) held else null
                        invokeFlag = true
                        // The emit is started directly with this frame as its continuation. If
                        // emit suspends, its completion resumes p, which takes the invokeFlag-true
                        // path.
                        if ((suspend { collector.emit(item) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }
            7 -> {
                // This is the collector stored by n; state is cleared below before the emit.
                val collector = this.state as FlowCollector<Any?>?
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    // The interactor's limits source is the limits manager; its current limits are
                    // emitted first.
                    val item = ((arg as AppInteractor).limits as VpnLimitsManager).limits.value
                    this.state = null
                    invokeFlag = true
                    // collector!! throws if the lambda was invoked with a null collector.
                    if ((suspend { collector!!.emit(item) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            8 -> {
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    // Field b of the holder and the LinkTarget are passed to
                    // CoroutineHelpers.send. Only a suspended result is passed up; otherwise the
                    // lambda returns Unit.
                    val channel = (this.state as ServiceConfigHolder2).b
                    val event = arg as LinkTarget?
                    invokeFlag = true
                    if (CoroutineHelpers.send(channel, event, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            9 -> {
                val storage = this.state as PreferencesStorage
                // editing guards against nested edits: it is true from the moment an edit starts
                // until that edit ends. Every path that ends the edit, by normal return or by a
                // thrown Throwable, resets it to false. Returning the suspended marker leaves it
                // true until the resume finishes.
                val editing = storage.b
                val started = invokeFlag
                var outcome: Any? = null
                if (started) {
                    if (!started) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.u(value)
                        outcome = value
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                } else {
                    ResultChecks.u(value)
                    val current = editing.get()
                    // A true flag means an edit on this storage is already running, for example
                    // edit called from inside an edit block. ErrorUtil.illegalState is called and
                    // the flag is left untouched, since it belongs to the outer edit.
                    if (Intrinsics.areEqual(current, true)) {
                        ErrorUtil.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        return null
                    }
                    // The flag is set before the try, so any throw from building the block or from
                    // withContext reaches a catch that resets it.
                    editing.set(true)
                    try {
                        val context = storage.c
                        val block = EditTransformLambda(arg as Function1<Any?, Any?>?, null)
                        invokeFlag = true
                        // The transform block runs in storage.c through withContext, and its
                        // result is cast to EditedPreferences below. If the suspended marker comes
                        // back, editing stays true until the resume arrives.
                        outcome = CoroutineBuilders.withContext(context, block, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                }
                val preferences: Any?
                try {
                    // A failed cast also clears the flag before rethrowing, so a wrong result type
                    // cannot leave editing stuck at true for later edits.
                    preferences = outcome as EditedPreferences?
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                // On normal completion the flag goes back to false and the preferences become the
                // lambda's result, so a following edit call passes the check above.
                editing.set(false)
                return preferences
            }
            10 -> {
                val started = invokeFlag
                val outcome: Any?
                if (started) {
                    if (!started) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultChecks.u(value)
                        CoroutineBuilders.nothingValue()
                    }
                    outcome = null
                } else {
                    ResultChecks.u(value)
                    val source = this.state as CollectedSharedFlow?
                    val target = arg as SharedFlowCollector?
                    invokeFlag = true
                    // Whatever SharedFlowCollect.a returns is not checked. This branch always reports suspended,
                    // and the resumed call returns null.
                    SharedFlowCollect.a(source, target, this)
                    outcome = suspended
                }
                return outcome
            }
            11 -> {
                // entry is read from arg on both calls, but only the first call uses it. The key
                // from hl7.q and the stored form from EntryKinds.v(entry.c) are both computed
                // before invokeFlag is set, so a throw there leaves the frame unstarted.
                val entry = arg as SavedEntry
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    val store = (this.state as KeyValueStoreHolder).a
                    val key = hl7.q(entry)
                    val serialized = EntryKinds.v(entry.c)
                    invokeFlag = true
                    if (store.o(key, serialized, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            12 -> {
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    // The repository is field c of the holder. Its own field c converts the raw
                    // value with a, and the SavedEntry built from that, false and EntryKind.a is
                    // passed to g.
                    val repository = (this.state as EntryRepositoryHolder).c
                    val rawValue = (arg as RawValue).a
                    invokeFlag = true
                    val saved = repository.g(SavedEntry(repository.c.a(rawValue), false, EntryKind.a), this)
                    // This reduces g's result to the usual rule. If g returns some value X, the
                    // inner if yields result (Unit), which is not the marker, so the lambda
                    // returns Unit. If g returns the marker, the inner if yields the marker and
                    // result becomes it.
                    if ((if (saved !== suspended) result else saved) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            13 -> {
                // The activity is read on both calls, because the forwarding below runs after a
                // resume as well as after an immediate return.
                val activity = this.state as MainActivity
                val started = invokeFlag
                val outcome: Any?
                if (started) {
                    if (!started) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, value is what the parse returned, and control falls through to
                    // the same forwarding code as the non-suspending path.
                    ResultChecks.u(value)
                    outcome = value
                } else {
                    ResultChecks.u(value)
                    val gate = activity.deepLinkGate
                    val link = arg as ResultOrHolder?
                    invokeFlag = true
                    // parseDeepLink is called with the gate as receiver and started directly on
                    // this frame, so its completion re-enters p.
                    outcome = (suspend { with(gate) { parseDeepLink(link) } }).startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // When the gate yields null, nothing is forwarded to activity.channel. Either way the
                // lambda completes with unit.
                val resolved = outcome as ResultOrHolder?
                if (resolved != null) {
                    activity.channel.push(resolved)
                }
                return result
            }
            14 -> {
                val started = invokeFlag
                if (started) {
                    if (!started) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.u(value)
                } else {
                    ResultChecks.u(value)
                    // The captured ForwardedFlow is used through its CollectableFlow type. b
                    // receives a ForwardTargetCollector built from the target and 11, together
                    // with this frame.
                    val flow: CollectableFlow = this.state as ForwardedFlow
                    val collector = ForwardTargetCollector(arg as ForwardTarget?, 11)
                    invokeFlag = true
                    if (flow.b(collector, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only once b has finished, either at once or on resume.
                // CoroutineBuilders.nothingValue is called and the body returns null.
                CoroutineBuilders.nothingValue()
                return null
            }
            15 -> {
                val started = invokeFlag
                if (started) {
                    if (!started) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.u(value)
                } else {
                    ResultChecks.u(value)
                    invokeFlag = true
                    // The 1000L here matches the 1000 ms named in the log message below, so change
                    // both together. The log and the ConstraintsNotMet(7) send run only once the wait has
                    // completed.
                    if (CoroutineSupport.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                // The warning is logged first, then ConstraintsNotMet(7) goes out through trySend.
                // trySend does not suspend, so the body ends right after it, and the ChannelResult
                // it returns is not inspected.
                WorkManagerLogger.f().c(
                    NetworkConstraintTag.a,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (arg as ProducerScope<Any?>).trySend(ConstraintsNotMet(7))
                return result
            }
            16 -> {
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    // Field a of the holder's state receives the block with
                    // MutatePriority.UserInput and this frame. UserInput is the Compose priority
                    // between Default and PreventUserInput.
                    val scrollState = (this.state as ScrollableStateHolder).a
                    val block = arg as Lambda2?
                    invokeFlag = true
                    if (scrollState.g(MutatePriority.UserInput, block, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            17 -> {
                val started = invokeFlag
                val message: String
                val failure: Exception
                if (started) {
                    if (!started) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the message saved before suspending is read back from state, so a
                    // failure reported through value can be logged with it.
                    message = this.state as String
                    // A successful resume returns Unit straight from inside the try. Only a
                    // non-cancellation Exception thrown by ResultChecks.u falls through to the log
                    // call, while a CancellationException is rethrown so cancellation is not
                    // logged as a failure.
                    failure = try {
                        ResultChecks.u(value)
                        return result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    ResultChecks.u(value)
                    val bootstrap = arg as StartupEntryPoint
                    message = "session bootstrap stopped: identity not asserted, premium/SafeBrowsing tags not tracked"
                    failure = try {
                        // The cast and the d() call are inside the try, so a ClassCastException or
                        // any other Exception they throw is logged with the message rather than
                        // propagated.
                        val job = (bootstrap as ServiceComponent).d()
                        // The message is stored before the suspending call, because the resumed
                        // call reads it from state.
                        this.state = message
                        invokeFlag = true
                        // job.O is the only suspending call, and its marker or Unit is returned
                        // directly. The log line below is reached only through a catch.
                        if (job.O(this) === suspended) {
                            result = suspended
                        }
                        return result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e
                    }
                }
                // Reached only with a non-cancellation Exception from either path. The error is
                // logged with a fixed label prefixed to the message, and the lambda still
                // completes with Unit.
                AppLog.root.error(failure, StringConcat.concat("OneSignal failed - ", message))
                return result
            }
            18 -> {
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    // Same shape as tag 3, using field l of the holder and ForwardingCollector2.
                    val flow = (this.state as CollectedFlowHolder2).l
                    val collector = ForwardingCollector2(arg as DownstreamCollector?)
                    invokeFlag = true
                    if (flow.d(this, collector) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            19 -> {
                val started = invokeFlag
                var outcome: Any? = null
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                        outcome = value
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.u(value)
                    // A null classifier skips the block and returns null without setting
                    // invokeFlag. Otherwise the block's own result, or on resume the value it
                    // resumed with, becomes the lambda's result.
                    val classifier = this.state as TextClassifier?
                    if (classifier != null) {
                        val block = arg as Lambda2
                        invokeFlag = true
                        outcome = block.f(classifier, this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            20 -> {
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    // A fresh list is made for each run and handed to the ListCollector together
                    // with the captured state and 13. Field a of the interaction source and the
                    // collector then go to dq5.j.
                    val collected = ArrayList<Any?>()
                    val store = (this.state as MutableInteractionSource).a
                    val collector = ListCollector(collected, arg as SnapshotMutableState?, 13)
                    invokeFlag = true
                    // The value dq5.j returns is not checked, so the first call always reports
                    // suspended; a resume returns Unit.
                    dq5.j(store, collector, this)
                    result = suspended
                }
                return result
            }
            21 -> {
                val issue = this.state as ReportIssueInput
                val started = invokeFlag
                val outcome: Any?
                if (started) {
                    if (!started) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.u(value)
                    // On resume, value is the response, and both paths continue to the same
                    // response handling below.
                    outcome = value
                } else {
                    ResultChecks.u(value)
                    // The request text is built from issue.reason and issue.comment with the bracket and
                    // space pieces in the order shown.
                    val request = ReportIssueRequest(issue.email, StringConcat.concat("[", issue.reason, "] ", issue.comment))
                    // Field a of the sender receives the request through g. If g suspends, the
                    // same response later arrives as value.
                    val api = (arg as IssueReportSender).a
                    invokeFlag = true
                    outcome = api.g(request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val response = outcome as RetrofitResponse?
                AppLog.root.debug("reportIssue: response=$response")
                // The response must not be null: the log line above still runs, but the !! throws
                // here. Otherwise the result is ReportIssueSuccess when response.a.H is true and ReportIssueFailure built from
                // b75.q otherwise.
                return if (response!!.a.H) {
                    ReportIssueSuccess()
                } else {
                    ReportIssueFailure(1, LimitUiUtils.logCallError(response, "reportIssue"), null)
                }
            }
            22 -> {
                // settings is read on both calls but used only on the first.
                val settings = arg as RemoteSettings
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    val json = this.state as JSONObject
                    Log.d("FirebaseSessions", "Fetched settings: $json")
                    var sessionsEnabled: Boolean? = null
                    var samplingRate: Double? = null
                    var sessionTimeoutSeconds: Int? = null
                    var cacheDuration: Int? = null
                    // Each setting stays null unless app_quality has its key. For example,
                    // {"app_quality":{"sessions_enabled":true,"cache_duration":3600}} gives
                    // sessionsEnabled true, samplingRate null, sessionTimeoutSeconds null and
                    // cacheDuration 3600.
                    if (json.has("app_quality")) {
                        val appQuality = json.get("app_quality") as JSONObject
                        // A JSONException inside these reads is logged and the remaining reads are
                        // skipped. Settings read before it keep their values, and the rest stay
                        // null.
                        try {
                            sessionsEnabled = if (appQuality.has("sessions_enabled")) appQuality.get("sessions_enabled") as Boolean else null
                            samplingRate = if (appQuality.has("sampling_rate")) appQuality.get("sampling_rate") as Double else null
                            sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds")) appQuality.get("session_timeout_seconds") as Int else null
                            if (appQuality.has("cache_duration")) {
                                cacheDuration = appQuality.get("cache_duration") as Int
                            }
                        } catch (e: JSONException) {
                            Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                        }
                    }
                    val store = settings.e
                    // When cache_duration is absent or unreadable, RemoteSettings.g is used. The config is
                    // stored even when app_quality is missing, with the three other settings null.
                    val cacheDurationSeconds = cacheDuration ?: RemoteSettings.g
                    val fetchTime = SessionTime.a().c
                    val config = SessionConfigs(sessionsEnabled, samplingRate, sessionTimeoutSeconds, cacheDurationSeconds, fetchTime)
                    invokeFlag = true
                    // The config goes to field c of settings.e; only a suspended result is passed
                    // up.
                    if (store.c(config, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            23 -> {
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    // Field M of the node, the target 0.0f and the captured spec are passed to
                    // Animatable.a, together with null and 12.
                    val animatable = (this.state as InteractionNode).M
                    val spec = arg as FloatAnimSpec?
                    invokeFlag = true
                    if (Animatable.a(animatable, 0.0f, spec, null, this, 12) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            24 -> {
                // owner is read from arg on both calls; scope is the CoroutineScope stored by n.
                val owner = arg as InteractionNode
                val scope = this.state as CoroutineScope?
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    // The collector's per-run state is a fresh list, an object holder and a
                    // boolean marker. They are created anew on each invocation, so separate runs
                    // do not share them.
                    val collected = ArrayList<Any?>()
                    val holder = Ref.ObjectRef<Any?>()
                    val marker = Ref.BooleanRef()
                    val interactions: CollectableFlow = owner.G.a()
                    val collector = InteractionCollector(marker, owner, collected, holder, scope)
                    // state is cleared only after the scope has been handed to the collector, so
                    // the collector keeps the scope while the frame drops it.
                    this.state = null
                    invokeFlag = true
                    if (interactions.b(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            25 -> {
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    // The vn block built from the captured LifecycleFlow and 24 is passed to
                    // RepeatOnLifecycle.q, together with the owner's lifecycle and STARTED.
                    val owner = this.state as LifecycleOwner
                    val block = vn(arg as LifecycleFlow?, null, 24)
                    invokeFlag = true
                    val outcome = RepeatOnLifecycle.q(owner.lifecycle, LifecycleState.STARTED, block, this)
                    // Same reduction as tag 12: any non-marker result becomes Unit.
                    if ((if (outcome !== suspended) result else outcome) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            26 -> {
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    val flow = (this.state as CollectedFlowHolder3).f
                    val collector = ForwardingCollector3(arg as DownstreamCollector?)
                    invokeFlag = true
                    if (flow.d(this, collector) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            27 -> {
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    val flow = (this.state as CollectedFlowHolder4).e
                    val collector = ForwardingCollector4(arg as DownstreamCollector?)
                    invokeFlag = true
                    if (flow.d(this, collector) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            28 -> {
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    val fling = this.state as FlingOffset
                    // fling.b chooses the sign: true flips both components, false keeps them as
                    // they are.
                    val sign: Float = if (fling.b) -1.0f else 1.0f
                    val scroll = (arg as ScrollTargetNode).j0
                    // two floats packed into one long: x in the high 32 bits, y in the low 32 bits
                    val packed = fling.a
                    // For example, with fling.b true and packed x 3.0f, y -2.0f, x becomes -3.0f
                    // and y becomes 2.0f before repacking.
                    val x = Float.fromBits((packed shr 32).toInt()) * sign
                    val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
                    // y's bits are masked to the low 32 bits because toLong sign-extends a
                    // negative Int. For y = -1.0f, the bits 0xBF800000 would otherwise become
                    // 0xFFFFFFFFBF800000 and overwrite x in the high half.
                    val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    invokeFlag = true
                    // The repacked pair, false and this frame go to c on field j0; only a
                    // suspended result is passed up.
                    if (scroll.c(scaled, false, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val started = invokeFlag
                if (started) {
                    if (started) {
                        ResultChecks.u(value)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.u(value)
                    // Tag 29 body: field f of the node, IntOffset(0L), the captured spec, null and
                    // 12 are passed to Animatable.a. This matches tag 23, except that the target
                    // is an IntOffset.
                    val animatable = (this.state as OffsetAnimationNode).f
                    val target = IntOffset(0L)
                    val spec = arg as IntOffsetAnimSpec?
                    invokeFlag = true
                    if (Animatable.a(animatable, target, spec, null, this, 12) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
