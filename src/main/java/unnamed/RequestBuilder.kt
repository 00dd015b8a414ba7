/*
 * Packs many unrelated roles into one class: the byte kind picks a role, and the four untyped
 * slots hold that role's state. Each constructor fills the slots for one kind. Each method then
 * casts the slots to the types its role expects, so a method is only usable on an instance of the
 * matching kind; on any other kind the casts throw ClassCastException. The roles include a
 * cache-key gate for network requests, a chain of script scopes, an HTTP client builder, a
 * notification builder, per-dimension animation vectors, fragment and model stores, persistence of
 * pending upload records, and startup screen decisions. Several roles share their mutable slots
 * across threads and guard them with a lock held in another slot or with the instance monitor.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.IconCompat
import java.io.File
import java.io.IOException
import java.net.Socket
import java.net.URL
import java.nio.charset.Charset
import java.nio.file.Files
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Supplier
import java.util.stream.Collectors
import java.util.stream.Stream

// kind selects the role of an instance; the four slots hold that role's state
class RequestBuilder private constructor(
    @JvmField var kind: Byte,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
    @JvmField var quaternary: Any?,
) : FlowSignalHolder, ContinuationNode2, ObjectHolderBase {

    // The Retrofit builder's (kind 10) call client and its converter factory list (the tertiary
    // slot's list), which the graph fills in before build()
    @JvmField
    var client: HttpClient? = null

    @JvmField
    var converterFactories: MutableList<Any?>? = null

    constructor(
        kind: Byte,
    ) : this(kind, null, null, null, null) {
        // Only kinds 1, 10 and 23 get kind-specific containers here. Every other kind, including
        // kind 0 from getInstance, leaves the first three slots null and gets an empty ArrayDeque
        // in quaternary.
        when (kind.toInt()) {
            1 -> {
                primary = mutableListOf<Any?>()
                secondary = HashMap<Any?, Any?>()
                tertiary = HashMap<Any?, Any?>()
            }
            10 -> {
                // Kind 10 keeps converter factories in tertiary and adapter factories in
                // quaternary. converterFactories is the same list object as tertiary, so additions
                // through either one reach build().
                tertiary = mutableListOf<Any?>()
                quaternary = ArrayList<Any?>()
                converterFactories = tertiary as MutableList<Any?>
            }
            23 -> {
                // Kind 23 wires a script runtime. One ExpressionRouter is shared by a root scope
                // (tertiary, a kind 24 scope with no parent) and a child of that root (secondary).
                // Names defined on the root are found from the child by walking up the parent
                // chain.
                val k = ExpressionRouter(1)
                primary = k
                val tm = RequestBuilder(null, k)
                tertiary = tm
                secondary = tm.createChild()
                // Putting "internal.platform" into the require function's loaded-modules map here
                // means the name is present there before any script runs.
                val qo = RequireFunction(ModuleProvider())
                quaternary = qo
                tm.defineVariable("require", RequireHandler(qo))
                qo.loadedModules.put("internal.platform", InternalPlatform.INSTANCE)
                // runtime.counter starts at 0.0 in the root scope. A later defineVariable for that
                // name from the child scope updates the root entry, because isDefinedInScope finds
                // it there.
                tm.defineVariable("runtime.counter", NumberValue(0.0))
            }
            else -> {
                primary = null
                secondary = null
                tertiary = null
                quaternary = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * This form leaves all four slots null whatever the kind, so none of the containers from the
     * single-argument form are created.
     */
    constructor(
        kind: Byte,
        flag: Boolean,
    ) : this(kind, null, null, null, null)

    constructor(
        a: Long,
        b: Long,
        c: Long,
    ) : this(
        15, null, null, null, null
    ) {
        // a is wrapped as a LongWrapper and b and c as LongValue, each in its own FlowSignal.
        // quaternary gets a second, separately created signal that also starts from b.
        primary = FlowSignal.of(LongWrapper(a))
        secondary = FlowSignal.of(LongValue(b))
        tertiary = FlowSignal.of(LongValue(c))
        quaternary = FlowSignal.of(LongValue(b))
    }

    constructor(
        context: Context?,
        storage: RolloutAssignmentStore?,
    ) : this(
        kind = 9, primary = null, secondary = null, tertiary = null, quaternary = null
    ) {
        // The lock is set first; withLock later runs work on the pending upload list in tertiary
        // while holding it.
        quaternary = ReentrantLock(false)
        primary = context
        secondary = storage
        // Pending upload records are read back from the "out-of-band-uploads" file only when the
        // SDK level is 37 or higher; otherwise the list starts empty.
        if (Build.VERSION.SDK_INT >= 37) {
            val uploadsFile: File = storage!!.file("out-of-band-uploads")
            val list: List<Any?> = if (uploadsFile.exists()) {
                try {
                    // Files.lines reads lazily and holds the file open, so the stream is closed on
                    // both paths. On failure, any error from close is attached to the original
                    // throwable as suppressed before rethrowing.
                    val lines: Stream<String> = Files.lines(uploadsFile.toPath())
                    val collected: List<Any?>
                    try {
                        // Each line is mapped by StreamMapper(9), and the results are flattened by
                        // StreamMapper(10). writeUploads writes its file with one entry per line.
                        collected = lines.map(StreamMapper(9)).flatMap(StreamMapper(10))
                            .collect(Collectors.toList())
                    } catch (th: Throwable) {
                        try {
                            lines.close()
                        } catch (th2: Throwable) {
                            th.addSuppressed(th2)
                        }
                        throw th
                    }
                    lines.close()
                    collected
                } catch (unused: IOException) {
                    Log.e("FirebaseCrashlytics", "Unable to read in-progress upload file", null)
                    mutableListOf<Any?>()
                }
            } else {
                mutableListOf<Any?>()
            }
            // The result is copied into a fresh ArrayList, so tertiary is mutable whatever list
            // Collectors.toList returned.
            tertiary = ArrayList<Any?>(list)
        } else {
            tertiary = ArrayList<Any?>()
        }
    }

    constructor(
        d: FileLoader?,
        e: PriorityBlockingQueue<*>?,
        c: TaggedHolder?,
    ) : this(
        21, null, null, null, null
    ) {
        // In kind 21, primary maps a cache key to the requests waiting on it; the value is null
        // while only the first request is in flight. tertiary is the dispatcher to stop if
        // queueing is interrupted, and quaternary is the queue that released requests go into.
        primary = HashMap<Any?, Any?>()
        secondary = c
        tertiary = d
        quaternary = e
    }

    constructor(
        b: AppContextHolder,
        c: LocalStore,
        d: AppSettingsStore,
        e: StateResolver?,
    ) : this(
        13, null, null, null, null
    ) {
        primary = b
        secondary = c
        tertiary = d
        quaternary = e
    }

    constructor(
        b: TaggedHolder?,
        c: TimeoutTarget?,
    ) : this(
        16, null, null, null, null
    ) {
        // In kind 16, tertiary is a private lock object that guards the key-to-runnable map in
        // quaternary. The handler that runs the timeouts is reached through primary.
        primary = b
        secondary = c
        tertiary = Object()
        quaternary = linkedMapOf<Any?, Any?>()
    }

    constructor(
        b: AccessibilityStateSync,
        c: AppContextHolder,
        d: NotificationStore,
        e: StateResolver?,
    ) : this(
        12, null, null, null, null
    ) {
        primary = b
        secondary = c
        tertiary = d
        quaternary = e
    }

    /**
     * o goes to primary under kind b1, and the other three slots stay null.
     */
    constructor(
        o: Any?,
        b1: Byte,
    ) : this(b1, o, null, null, null)

    /**
     * The slots fill in parameter order: o, o1, o2 and o4 go to primary through quaternary.
     */
    constructor(
        o: Any?,
        o1: Any?,
        o2: Any?,
        o4: Any?,
        b1: Byte,
    ) : this(b1, o, o1, o2, o4)

    @Throws(IOException::class)
    constructor(
        b: Socket,
    ) : this(5, null, null, null, null) {
        // The reader and writer adapters receive this instance, so they can reach the socket in
        // primary. secondary is an AtomicInteger starting at 0.
        primary = b
        secondary = AtomicInteger()
        tertiary = ReaderAdapter(this)
        quaternary = WriterAdapter(this)
    }

    /**
     * Kind 2 stores its arguments out of parameter order: b goes to primary, then c, d and e to
     * the next three slots.
     */
    constructor(
        c: URL?,
        d: RequestSpec?,
        e: String?,
        b: String?,
    ) : this(2, b, c, d, e)

    constructor(
        b: ConfigBuilderHolder,
        t1: SwitchFunction?,
        tr: ElementCallback?,
        c: MessageHandler?,
    ) : this(14, null, null, null, null) {
        primary = b
        secondary = c
        // tertiary is a channel created with Int.MAX_VALUE as its capacity argument. The callback
        // is registered only when the builder's context holds a ResultCallback.
        tertiary = CoroutineUtil.createChannel(Int.MAX_VALUE, 6, null)
        quaternary = MessageCounter(5)
        val ns = b.context.get(ContextKeys.RESULT_CALLBACK) as ResultCallback?
        if (ns != null) {
            ns.register(ActionLambda2(t1, this, tr, 26))
        }
    }

    constructor(
        b: RegistryHolder,
        c: ModelFactory,
        d: ModelExtras,
    ) : this(20, null, null, null, null) {
        primary = b
        secondary = c
        tertiary = d
        // getOrCreateResource synchronizes on the ScopeLock in quaternary while it reads and
        // replaces entries in primary's map.
        quaternary = ScopeLock(3)
    }

    constructor(
        qp: DecayConfig?,
    ) : this(DecayWrapper(qp, 1), 18)

    constructor(
        p: RequestBuilder?,
        p1: ExpressionRouter?,
    ) : this(24, p, p1, null, null) {
        // A kind 24 scope keeps its own variables in tertiary. quaternary holds names that
        // defineVariable and defineLocal refuse to change. p is the parent scope, null for a root.
        // Both maps start empty.
        tertiary = HashMap<Any?, Any?>()
        quaternary = HashMap<Any?, Any?>()
        router = p1
    }

    /** A scope's (kind 24) expression router, its secondary slot, as the Java functions read it. */
    @JvmField
    var router: ExpressionRouter? = null

    constructor(
        p: AppSettingsStore,
        p1: StateResolver?,
        p2: LocalStore,
        p3: ConnectionProvider?,
    ) : this(4, null, null, null, null) {
        primary = p
        secondary = p1
        tertiary = p2
        quaternary = p3
    }

    constructor(
        d: NotificationDraft,
    ) : this(8, null, null, null, null) {
        // secondary is the platform Notification.Builder that every later step configures, so
        // order matters: a later setter overrides an earlier one, as the channel block below does
        // for sound and lights. quaternary gathers a copy of the draft's extras plus the car
        // extensions.
        quaternary = Bundle()
        tertiary = d
        val source = d.context
        var people = d.people
        val p3 = d.actionsHolder
        val invisibleActions = d.invisibleActions
        primary = source
        secondary = Notification.Builder(source, d.channelId)
        // Bits of the template notification's flags feed the matching setters: bit 2 goes to
        // setOngoing, 8 to setOnlyAlertOnce, 16 to setAutoCancel, and 128 to the high-priority
        // argument of setFullScreenIntent.
        val notification = d.notification
        (secondary as Notification.Builder).setWhen(notification.`when`)
            .setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView).setTicker(notification.tickerText, null)
            .setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing(notification.flags and 2 != 0)
            .setOnlyAlertOnce(notification.flags and 8 != 0)
            .setAutoCancel(notification.flags and 16 != 0).setDefaults(notification.defaults)
            .setContentTitle(d.title).setContentText(d.text).setContentInfo(null)
            .setContentIntent(d.contentIntent).setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, notification.flags and 128 != 0)
            .setNumber(d.number).setProgress(0, 0, false)
        val b = d.largeIcon
        (secondary as Notification.Builder).setLargeIcon(if (b == null) null else IconConverter.toIcon(b, source))
        (secondary as Notification.Builder).setSubText(null).setUsesChronometer(false)
            .setPriority(d.priority)
        for (action in d.actions) {
            var icon: IconCompat? = action.icon
            if (icon == null) {
                val d2 = action.iconResId
                // An action with no icon object but a nonzero resource id gets an icon built from
                // that id. The icon is cached on the action so the next build reuses it; an id of
                // 0 means no icon.
                if (d2 != 0) {
                    icon = IconCompat.a(d2)
                    action.icon = icon
                }
            }
            val a1 = action.extras
            val a0: Icon? = if (icon != null) {
                IconConverter.toIcon(icon, null)
            } else {
                null
            }
            val e = action.title
            val f: PendingIntent? = action.actionIntent
            val builder4 = Notification.Action.Builder(a0, e, f)
            // The action's extras are copied, not mutated, before the support keys are added.
            // Generated replies are allowed both on the builder and in the bundle, and the
            // semantic action is always recorded as 0.
            val bundle = Bundle(a1)
            bundle.putBoolean("android.support.allowGeneratedReplies", true)
            builder4.setAllowGeneratedReplies(true)
            bundle.putInt("android.support.action.semanticAction", 0)
            val i = Build.VERSION.SDK_INT
            // Each newer-platform call is made only on an SDK level that provides it; the levels
            // stack, so a level-31 device gets the 28, 29 and 31 calls.
            if (i >= 28) {
                NotificationApi28.setSemanticAction(builder4)
            }
            if (i >= 29) {
                NotificationApi29.setContextual(builder4)
            }
            if (i >= 31) {
                NotificationApi31.setAuthenticationRequired(builder4)
            }
            if (i >= 37) {
                NotificationApi37.applyDefaults(builder4)
                NotificationApi37.applyFlags(builder4)
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.enabled)
            (builder4 as Notification.Action.Builder).addExtras(bundle)
            (secondary as Notification.Builder).addAction((builder4 as Notification.Action.Builder).build())
        }
        // The draft's extras go into quaternary before the car extensions, so a car extensions
        // entry built below replaces any copied from the draft.
        val p = d.extras
        if (p != null) {
            (quaternary as Bundle).putAll(p)
        }
        (secondary as Notification.Builder).setShowWhen(d.showWhen)
        (secondary as Notification.Builder).setLocalOnly(d.localOnly)
        (secondary as Notification.Builder).setGroup(d.group)
        (secondary as Notification.Builder).setSortKey(null)
        (secondary as Notification.Builder).setGroupSummary(d.groupSummary)
        (secondary as Notification.Builder).setCategory(null)
        (secondary as Notification.Builder).setColor(d.color)
        (secondary as Notification.Builder).setVisibility(d.visibility)
        (secondary as Notification.Builder).setPublicVersion(null)
        (secondary as Notification.Builder).setSound(notification.sound, notification.audioAttributes)
        if (Build.VERSION.SDK_INT < 28) {
            val list3: ArrayList<String>? = if (p3 == null) {
                null
            } else {
                val arrayList = ArrayList<String>(p3.size)
                val iterator = p3.iterator()
                // any entry in the person list aborts the build
                if (iterator.hasNext()) {
                    throw ThrowHelper.elementError(iterator)
                }
                arrayList
            }
            if (list3 != null) {
                if (people == null) {
                    people = list3
                } else {
                    // Entries from the holder list come before the draft's own people. Because any
                    // holder entry throws above, list3 is always empty here, and the merge only
                    // copies people.
                    val arrayList2 = IterableList(list3.size + people.size)
                    arrayList2.addAll(list3)
                    arrayList2.addAll(people)
                    people = ArrayList<String>(arrayList2)
                }
            }
        }
        if (people != null && !people.isEmpty()) {
            for (s1 in people) {
                (secondary as Notification.Builder).addPerson(s1)
            }
        }
        // The car extensions bundle is built only when there are invisible actions. The draft's
        // extras are created if missing, so the result can be stored back into them.
        if (invisibleActions.size > 0) {
            var bundle2 = d.extras
            if (bundle2 == null) {
                bundle2 = Bundle()
                d.extras = bundle2
            }
            var bundle3 = bundle2.getBundle("android.car.EXTENSIONS")
            if (bundle3 == null) {
                bundle3 = Bundle()
            }
            // bundle4 is copied before invisible_actions is added, and both bundles then get the
            // same bundle5. bundle3 goes back into the draft's extras, and bundle4 into
            // quaternary.
            val bundle4 = Bundle(bundle3)
            val bundle5 = Bundle()
            for (i2 in 0 until invisibleActions.size) {
                // Each invisible action is keyed by its index as text, so three actions land under
                // "0", "1" and "2".
                val num = i2.toString()
                val action2 = invisibleActions[i2]
                val bundle6 = Bundle()
                var icon2 = action2.icon
                if (icon2 == null) {
                    val d3 = action2.iconResId
                    if (d3 != 0) {
                        icon2 = IconCompat.a(d3)
                        action2.icon = icon2
                    }
                }
                val a12 = action2.extras
                // The icon is stored as the int from b(), or 0 when the action has no icon.
                bundle6.putInt("icon", if (icon2 != null) icon2.b() else 0)
                bundle6.putCharSequence("title", action2.title)
                bundle6.putParcelable("actionIntent", action2.actionIntent)
                val bundle7 = Bundle(a12)
                bundle7.putBoolean("android.support.allowGeneratedReplies", true)
                bundle6.putBundle("extras", bundle7)
                bundle6.putParcelableArray("remoteInputs", null)
                bundle6.putBoolean("showsUserInterface", action2.enabled)
                bundle6.putInt("semanticAction", 0)
                bundle5.putBundle(num, bundle6)
            }
            bundle3.putBundle("invisible_actions", bundle5)
            bundle4.putBundle("invisible_actions", bundle5)
            var bundle8 = d.extras
            if (bundle8 == null) {
                bundle8 = Bundle()
                d.extras = bundle8
            }
            bundle8.putBundle("android.car.EXTENSIONS", bundle3)
            (quaternary as Bundle).putBundle("android.car.EXTENSIONS", bundle4)
        }
        (secondary as Notification.Builder).setExtras(d.extras)
        (secondary as Notification.Builder).setRemoteInputHistory(null as Array<CharSequence>?)
        (secondary as Notification.Builder).setBadgeIconType(0)
        (secondary as Notification.Builder).setSettingsText(null)
        (secondary as Notification.Builder).setShortcutId(null)
        (secondary as Notification.Builder).setTimeoutAfter(d.timeoutAfter)
        (secondary as Notification.Builder).setGroupAlertBehavior(d.groupAlertBehavior)
        // The setExtras call above passes the draft's extras, which now include the car
        // extensions. With a nonempty channel id, sound, defaults, lights and vibration are
        // cleared after being copied from the template, leaving them to the channel's own
        // settings.
        if (!TextUtils.isEmpty(d.channelId)) {
            (secondary as Notification.Builder).setSound(null).setDefaults(0)
                .setLights(0, 0, 0).setVibrate(null)
        }
        // From SDK level 28 on, the holder list must be non-null and empty: a null list fails the
        // !! check and any element throws.
        if (Build.VERSION.SDK_INT >= 28) {
            val it = p3!!.iterator()
            if (it.hasNext()) {
                throw ThrowHelper.elementError(it)
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            NotificationApi29.setContextualActions(secondary as Notification.Builder, d.badgeIcon)
            NotificationApi29.clearBubbleMetadata(secondary as Notification.Builder)
        }
        if (Build.VERSION.SDK_INT >= 36) {
            NotificationApi36.apply(secondary as Notification.Builder)
        }
    }

    companion object {
        @JvmField
        var instance: RequestBuilder? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RequestBuilder {
            var f = instance
            if (f == null) {
                f = RequestBuilder(0.toByte())
                instance = f
            }
            return f
        }

        @JvmStatic
        fun writeUploads(rm2: RolloutAssignmentStore, list: ArrayList<*>): Boolean {
            val file = rm2.file("out-of-band-uploads")
            try {
                // A missing file is created first; if creation fails or returns false, nothing is
                // written and the result is false.
                if (!file.exists()) {
                    var createNewFile: Boolean
                    try {
                        createNewFile = rm2.file("out-of-band-uploads").createNewFile()
                    } catch (e: IOException) {
                        Log.e("FirebaseCrashlytics", "Unable to create the in progress upload metadata file!", null)
                        createNewFile = false
                    }
                    if (!createNewFile) {
                        return false
                    }
                }
                // Each entry is mapped to text by StreamMapper(8) and joined with newlines, so
                // entries "a" and "b" become "a\nb" with no trailing newline.
                val s = (list.stream().map(StreamMapper(8)) as Stream<CharSequence>)
                    .collect(Collectors.joining("\n")) as String
                // The whole file is replaced using the platform default charset. Any IOException
                // during the write is logged and yields false.
                Files.write(file.toPath(), s.toByteArray(Charset.defaultCharset()))
                return true
            } catch (e: IOException) {
                Log.e("FirebaseCrashlytics", "Unable to flush the in progress upload metadata file!", null)
                return false
            }
        }
    }

    /**
     * Works on kind-specific slots: secondary maps a fragment's mWho key to its record, and
     * quaternary is the store for retained fragments.
     */
    fun removeActiveFragment(zv: FragmentRecord) {
        val fragment: Fragment = zv.fragment
        if (fragment.mRetainInstance) {
            (quaternary as FragmentStore).removeRetainedFragment(fragment)
        }
        // The key is mapped to null rather than removed, so getFragmentsOrNulls still lists it as
        // a null entry. The log line appears only when a record was actually present.
        if ((secondary as HashMap<String, FragmentRecord?>).put(fragment.mWho, null) != null &&
            FragmentSupervisor.isLoggable(2)
        ) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    /**
     * Lets only one request per cache key reach the network at a time. For a key "k", the first
     * request leaves {k: null} and returns false; a second one leaves {k: [r2]} and returns true,
     * meaning the caller must hold it.
     */
    fun enqueueOrHold(v: NetworkRequest): Boolean {
        synchronized(this) {
            val cacheKey = v.cacheKey
            if ((primary as HashMap<String, Any?>).containsKey(cacheKey)) {
                // The stored value is null after the first request, so a fresh list is created for
                // the first waiter.
                var stagedRequests = (primary as HashMap<String, Any?>).get(cacheKey) as MutableList<NetworkRequest>?
                    ?: ArrayList<NetworkRequest>()
                v.addMarker("waiting-for-response")
                stagedRequests.add(v)
                (primary as HashMap<String, Any?>).put(cacheKey, stagedRequests)
                if (VolleyLog.DEBUG) {
                    VolleyLog.b("Request for cacheKey=%s is in flight, putting on hold.", cacheKey)
                }
                return true
            } else {
                (primary as HashMap<String, Any?>).put(cacheKey, null)
                // The request's link back to this gate is set under the request's own lock, not
                // this instance's monitor.
                synchronized(v.lock) {
                    v.requestBuilder = this
                }
                if (VolleyLog.DEBUG) {
                    VolleyLog.b("new request, sending to network %s", cacheKey)
                }
                return false
            }
        }
    }

    /**
     * Called when the in-flight request for a key finishes. With {k: [r2]}, r2 is taken, k is
     * remapped to an empty list, and r2 is queued. A later release for k finds that empty list and
     * drops the key entirely.
     */
    @Synchronized
    fun releaseNextWaiting(v: NetworkRequest) {
        val cacheKey = v.cacheKey

        val waitingRequests = (primary as HashMap<String, MutableList<NetworkRequest>?>).remove(cacheKey)

        if (waitingRequests != null && waitingRequests.isNotEmpty()) {
            if (VolleyLog.DEBUG) {
                VolleyLog.d(
                    "%d waiting requests for cacheKey=%s; resend to network",
                    waitingRequests.size,
                    cacheKey
                )
            }

            // Only the first waiter is promoted; the rest are put back. This keeps the key marked
            // as in flight while the promoted request runs.
            val nextInLine = waitingRequests.removeAt(0)

            (primary as HashMap<String, MutableList<NetworkRequest>?>)[cacheKey] =
                waitingRequests
            synchronized(nextInLine.lock) {
                nextInLine.requestBuilder = this
            }

            val queue = quaternary as PriorityBlockingQueue<NetworkRequest>
            try {
                queue.put(nextInLine)
            } catch (e: InterruptedException) {
                VolleyLog.c("Couldn't add request to queue. %s", e.toString())
                // The interrupt flag is restored for the calling thread. The dispatcher in
                // tertiary is told to quit and is interrupted, since the queue can no longer
                // accept work.
                Thread.currentThread().interrupt()
                val dispatcher = tertiary as FileLoader
                dispatcher.quitRequested = true
                dispatcher.interrupt()
            }
        }
    }

    /**
     * Steps a gate state. GateOpen becomes null on reset and otherwise stays. GatePending is
     * re-evaluated against its target. GateIdle becomes null when reset is set or access is
     * granted.
     */
    suspend fun resolveGate(d: GateState, reset: Boolean): GateState? {
        val result: GateState? = if (d is GateOpen) {
            if (reset) null else d
        } else if (d is GatePending) {
            evaluateTarget(d.target)
        } else if (d != GateIdle) {
            d
        } else if (reset || requestAccess() as Boolean) {
            null
        } else {
            d
        }
        AppLog.logger.debug("$d -> $result")
        return result
    }

    suspend fun evaluateTarget(d: Target): GateState {
        // Without access in the settings store, the target is denied before the resolver is
        // consulted. Otherwise the resolver's first ordinal gives a ready gate and the second a
        // pending one.
        if (!(primary as AppSettingsStore).hasAccess()) {
            return GateDenied(d, null)
        }
        return when ((secondary as StateResolver).resolve().ordinal) {
            0 -> GateReady(d, false)
            1 -> GatePending(d)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun scheduleTimeout(k: TimeoutKey) {
        // The delay below is 1000 × 60 × 90 = 5,400,000 ms, i.e. 90 minutes. The runnable is
        // recorded under the lock before it is posted, so cancelTimeout can find it.
        val qa1 = TimeoutRunnable(this, k, 25)
        synchronized((tertiary as Object)) {
            (quaternary as LinkedHashMap<Any, Runnable?>).put(k, qa1)
        }
        ((primary as TaggedHolder).handler as Handler).postDelayed(qa1, 1000L * 60L * 90L)
    }

    /**
     * Runs statements in order and returns only the last value, or Values.NONE when none are
     * given. Lazy and operator values are evaluated through primary's router in the caller's scope
     * tm; tertiary, the root scope, must be set.
     */
    fun evaluateAll(tm: RequestBuilder, vararg uzs: Statement): Values {
        var o: Values = Values.NONE
        for (uz in uzs) {
            o = ValueFactory.of(uz)
            Checks.checkNotNull(tertiary as RequestBuilder?)
            if (o is LazyValue<*> || o is OperatorValue)
                o = (primary as ExpressionRouter).evaluateOperator(tm, o)
        }
        return o
    }

    fun resolveValue(ak: Values): Values {
        // Evaluation goes through this scope's router in secondary and uses this scope for name
        // lookups.
        return (secondary as ExpressionRouter).evaluateOperator(this, ak)
    }

    /**
     * Evaluates list items in index order and stops at the first ControlSignal, returning it so
     * the caller can act on it. Otherwise the last item's value is returned.
     */
    fun evaluateList(ff: ValueList): Values {
        var o: Values = Values.NONE
        val iterator = ff.indices()
        while (iterator.hasNext()) {
            val intValue = iterator.next() as Int
            o = (secondary as ExpressionRouter).evaluateOperator(this, ff.get(intValue))
            if (o is ControlSignal)
                break
        }
        return o
    }

    fun createChild(): RequestBuilder {
        // The child has this scope as parent and shares its router; it starts with empty variable
        // and reserved-name maps.
        return RequestBuilder(this, secondary as ExpressionRouter?)
    }

    /**
     * Looks in this scope first, then in each parent in turn; false is returned only after the
     * root misses.
     */
    fun isDefinedInScope(s: String): Boolean {
        if ((tertiary as HashMap<String, Any?>).containsKey(s))
            return true
        val b = primary as RequestBuilder?
        return b?.isDefinedInScope(s) ?: false
    }

    /**
     * Acts as assignment. A name not held locally but found in an ancestor is updated in that
     * ancestor, subject to the ancestor's own rules. Otherwise it is set here. A name reserved in
     * quaternary is silently left unchanged, and a null value removes the entry.
     */
    fun defineVariable(s: String, ak: Values?) {
        val d = tertiary as HashMap<String, Any?>
        val b = primary as RequestBuilder?
        if (!d.containsKey(s) && b?.isDefinedInScope(s) == true) {
            b.defineVariable(s, ak)
            return
        }
        if ((quaternary as HashMap<String, Any?>).containsKey(s))
            return
        if (ak == null)
            d.remove(s)
        else
            d[s] = ak
    }

    /**
     * Unlike defineVariable, always writes into this scope, shadowing any ancestor's entry of the
     * same name.
     */
    fun defineLocal(s: String, ak: Values?) {
        if ((quaternary as HashMap<String, Any?>).containsKey(s))
            return
        val d = tertiary as HashMap<String, Any?>
        if (ak == null)
            d.remove(s)
        else
            d[s] = ak
    }

    /**
     * Returns the nearest scope's entry. Only at the root does a miss report "<name> is not
     * defined" and return null.
     */
    fun resolveName(s: String): Values? {
        val d = tertiary as HashMap<String, Any?>
        if (d.containsKey(s)) {
            return d[s] as Values?
        }
        val b = primary as RequestBuilder?
        if (b != null)
            return b.resolveName(s)
        ErrorUtil.report("$s is not defined")
        return null
    }

    /**
     * Returns the longest duration over all dimensions of bi1. Each dimension uses its own curve
     * from primary, with j starting at 0.
     */
    override fun maxDuration(bi1: Dimension, bi2: Dimension, bi3: Dimension): Long {
        val b = bi1.size()
        var j: Long = 0
        for (i in 0 until b)
            j = Math.max(j,
                (primary as CurveList).get(i).duration(bi1.get(i), bi2.get(i), bi3.get(i))
            )
        return j
    }

    /** The Retrofit builder's baseUrl(String) (kind 10): the same check, answering this builder. */
    fun baseUrl(s: String): RequestBuilder {
        setBaseUrl(s)
        return this
    }

    fun setBaseUrl(s: String) {
        val builder = HttpUrlBuilder()
        builder.parse(null, s)
        val e: HttpUrl = builder.build()
        val pathSegments = e.pathSegments
        // The URL is accepted only if its last path segment is empty, i.e. the path ends in "/": a
        // path "/api/" gives segments "api" and "", while "/api" gives only "api" and is rejected.
        if ("" == pathSegments.get(pathSegments.size - 1)) {
            secondary = e
            return
        }
        ErrorMessages.throwIllegalArgumentMessage(e, "baseUrl must end in /: ")
    }

    fun build(): ApiClient? {
        val d = tertiary as ArrayList<Any?>
        if ((secondary as HttpUrl?) != null) {
            // The client field wins over primary; when both are null, a default HttpClient is
            // built.
            val b = client ?: primary as HttpClient?
            val f = b ?: HttpClient(HttpClientBuilder())
            val a = PlatformDefaults.callbackExecutor
            val c = PlatformDefaults.platform
            val e = quaternary as ArrayList<Any?>
            val list = ArrayList<Any?>(e)
            // Adapter factories are the user's from quaternary followed by the platform defaults
            // for its callback executor.
            val list1 = c.defaultAdapterFactories(a)
            list.addAll(list1)
            val list2 = c.defaultConverterFactories()
            val size = list2.size
            val i = d.size + 1 + size
            val list3 = ArrayList<Any?>(i)
            // Converters go in this order: DefaultConverter(0) first, then the user's from
            // tertiary, then the platform defaults. The capacity counts all three; for 2 user and
            // 1 default factory it is 2 + 1 + 1 = 4.
            list3.add(DefaultConverter(0))
            list3.addAll(d)
            list3.addAll(list2)
            val c1 = secondary as HttpUrl
            // Both factory lists are handed out unmodifiable, and each build gets a fresh method
            // cache.
            val list4 = Collections.unmodifiableList(list3)
            val list5 = Collections.unmodifiableList(list)
            list1.size
            val client = ApiClient()
            client.methodCache = ConcurrentHashMap<Any?, Any?>()
            client.callFactory = f
            client.baseUrl = c1
            client.converterFactories = list4
            client.adapterFactories = list5
            return client
        }
        // This point is reached only without a base URL. The null return is what the method yields
        // if ErrorUtil.fail returns.
        ErrorUtil.fail("Base URL required.")
        return null
    }

    fun cancelTimeout(k: TimeoutKey) {
        // The entry is removed under the same lock scheduleTimeout uses. Handler removal happens
        // outside the lock and only if a runnable was recorded.
        val runnable = synchronized((tertiary as Object)) {
            (quaternary as LinkedHashMap<Any, Runnable?>).remove(k)
        }
        if (runnable != null) {
            ((primary as TaggedHolder).handler as Handler).removeCallbacks(runnable)
        }
    }

    fun getFragment(s: String): Fragment? {
        // Returns null both for an unknown key and for one whose record removeActiveFragment set
        // to null.
        val zv = (secondary as HashMap<String, FragmentRecord?>)[s]
        return zv?.fragment
    }

    override fun getSource(): Source {
        return quaternary as Source
    }

    override fun getReadSink(): Sink {
        return tertiary as Sink
    }

    /**
     * Skips the null records left by removeActiveFragment.
     */
    fun getActiveFragments(): ArrayList<FragmentRecord> {
        val arrayList: ArrayList<FragmentRecord> = ArrayList<FragmentRecord>()
        for (element: FragmentRecord? in (secondary as HashMap<String, FragmentRecord?>).values) {
            if (element != null) {
                arrayList.add(element)
            }
        }
        return arrayList
    }

    /**
     * Keeps a null entry for each removed record, so the list has one item per key ever stored and
     * not yet overwritten.
     */
    fun getFragmentsOrNulls(): ArrayList<Fragment?> {
        val arrayList: ArrayList<Fragment?> = ArrayList<Fragment?>()
        for (fragmentStateManager: FragmentRecord? in (secondary as HashMap<String, FragmentRecord?>).values) {
            if (fragmentStateManager != null) {
                arrayList.add(fragmentStateManager.fragment)
            } else {
                arrayList.add(null)
            }
        }
        return arrayList
    }

    override fun updateVelocity(l: Long, bi1: Dimension, bi2: Dimension, bi3: Dimension): Dimension {
        // The velocity vector in tertiary is allocated once as a copy of bi3 and then overwritten
        // on every call. The returned object is shared, so callers that keep it must copy it.
        var d = tertiary as Dimension?
        if (d == null) {
            d = bi3.copy()
            tertiary = d
        }
        val b = d.size()
        var i = 0
        while (i < b) {
            val d1 = tertiary as Dimension?
            if (d1 == null) {
                KotlinIntrinsics.throwNullSubfield("velocityVector")
                throw NullPointerException()
            }
            d1.set((primary as CurveList).get(i).velocity(l, bi1.get(i), bi2.get(i), bi3.get(i)), i)
            i++
        }
        val d1 = tertiary as Dimension?
        if (d1 == null) {
            KotlinIntrinsics.throwNullSubfield("velocityVector")
            throw NullPointerException()
        }
        return d1
    }

    /**
     * Same pattern as updateVelocity, but with the value vector in secondary, first copied from
     * bi1. Each dimension is the value of its curve at time l.
     */
    override fun updateValue(l: Long, bi1: Dimension, bi2: Dimension, bi3: Dimension): Dimension {
        var c = secondary as Dimension?
        if (c == null) {
            c = bi1.copy()
            secondary = c
        }
        val b = c.size()
        var i = 0
        while (i < b) {
            val c1 = secondary as Dimension?
            if (c1 == null) {
                KotlinIntrinsics.throwNullSubfield("valueVector")
                throw NullPointerException()
            }
            c1.set((primary as CurveList).get(i).value(l, bi1.get(i), bi2.get(i), bi3.get(i)), i)
            i++
        }
        val c1 = secondary as Dimension?
        if (c1 == null) {
            KotlinIntrinsics.throwNullSubfield("valueVector")
            throw NullPointerException()
        }
        return c1
    }

    override fun onCancel() {
        // Cancellation clears the view's animation, then ends the container's transition for that
        // view, then finishes the animator.
        val view: View = primary as View
        view.clearAnimation()
        (secondary as ViewGroup).endViewTransition(view)
        (tertiary as FragmentAnimator).finish()
        if (FragmentSupervisor.isLoggable(2)) {
            Log.v("FragmentManager", "Animation from operation $quaternary has been cancelled.")
        }
    }

    /**
     * The end-velocity vector in quaternary is reused across calls like the other vectors. It
     * needs no time argument because each curve's endVelocity is taken from the three input
     * values.
     */
    override fun updateEndVelocity(bi1: Dimension, bi2: Dimension, bi3: Dimension): Dimension {
        var e = quaternary as Dimension?
        if (e == null) {
            e = bi3.copy()
            quaternary = e
        }
        val b = e.size()
        var i = 0
        while (i < b) {
            val e1 = quaternary as Dimension?
            if (e1 == null) {
                KotlinIntrinsics.throwNullSubfield("endVelocityVector")
                throw NullPointerException()
            }
            e1.set((primary as CurveList).get(i).endVelocity(bi1.get(i), bi2.get(i), bi3.get(i)), i)
            i++
        }
        val e1 = quaternary as Dimension?
        if (e1 == null) {
            KotlinIntrinsics.throwNullSubfield("endVelocityVector")
            throw NullPointerException()
        }
        return e1
    }

    fun snapshotList(): List<*> {
        // The emptiness check runs without the lock, so an empty list returns the shared immutable
        // empty list. Otherwise the copy is made while holding the list's own monitor.
        if ((primary as ArrayList<*>).isEmpty()) {
            return Collections.EMPTY_LIST
        }
        val list = synchronized((primary as ArrayList<*>)) {
            ArrayList<Any?>(primary as ArrayList<*>)
        }
        return list
    }

    /**
     * Fills tertiary, first copied from bi1, with fling velocities; only the size of bi1 is used.
     * For l = 50,000,000 ns and a fling duration of 200 ms, the time is 50 ms and the sample point
     * is 50/200 = 0.25.
     */
    fun computeVelocity(l: Long, bi1: Dimension, bi2: Dimension): Dimension {
        var d = tertiary as Dimension?
        if (d == null) {
            d = bi1.copy()
            tertiary = d
        }
        val b = d.size()
        var i = 0
        while (i < b) {
            val d1 = tertiary as Dimension?
            if (d1 == null) {
                KotlinIntrinsics.throwNullSubfield("velocityVector")
                throw NullPointerException()
            }
            val holder = primary as SpringHolder
            val a = bi2.get(i)
            val millis = l / 1000000L
            val info = (holder.calculator as FlingModel).flingInfo(a)
            val duration = info.duration
            // A non-positive duration samples the spline at its end, 1.0.
            val coefficient = FlingSpline.sample(if (duration > 0L) millis.toFloat() / duration else 1.0f)
                .velocityCoefficient
            // The velocity is signed like the initial velocity and scaled by the spline's velocity
            // coefficient times distance per millisecond. Multiplying by 1000 gives units per
            // second.
            d1.set(Math.signum(info.initialVelocity) * coefficient * info.distance / duration * 1000.0f, i)
            i++
        }
        val d1 = tertiary as Dimension?
        if (d1 == null) {
            KotlinIntrinsics.throwNullSubfield("velocityVector")
            throw NullPointerException()
        }
        return d1
    }

    /** ViewModelProvider.get(modelClass, key). */
    fun get(xe: ClassMatcher, s: String): ScopedModel = getOrCreateResource(xe, s)

    /**
     * Returns the model stored under key s when the matcher accepts it; otherwise it creates,
     * stores and returns a new one. All of this runs under the ScopeLock, so concurrent callers
     * for one key see a single model.
     */
    fun getOrCreateResource(xe: ClassMatcher, s: String): ScopedModel {
        val model: ScopedModel
        synchronized(quaternary as ScopeLock) {
            val existing = (primary as RegistryHolder).map.get(s) as ScopedModel?
            if (xe.matches(existing)) {
                val c = secondary as ModelFactory
                // A reused model is attached to saved state again only when the factory carries a
                // registry.
                if (c is SavedStateFactory) {
                    val registry = c.registry
                    if (registry != null) {
                        val lifecycle = c.lifecycle
                        ViewModelAttacher.attachIfNeeded(existing!!, lifecycle, registry)
                    }
                }
                model = existing!!
            } else {
                // The creation extras carry the key under CoroutineHelper.Q, so the factory can
                // tell which entry it builds for.
                val kq = Factory(tertiary as ModelExtras?)
                val q = CoroutineHelper.Q
                kq.map.put(q, s)
                val c = secondary as ModelFactory
                var created: ScopedModel
                // Factories are tried from the richest overload down. AbstractMethodError marks an
                // implementation without that method, so create falls back to createWith and then
                // to createDefault.
                try {
                    created = c.create(xe, kq)
                } catch (e: AbstractMethodError) {
                    try {
                        created = c.createWith(xe.type(), kq)
                    } catch (e1: AbstractMethodError) {
                        created = c.createDefault(xe.type())
                    }
                }
                // The new model replaces whatever was stored under s, and any replaced model is
                // disposed.
                val previous = (primary as RegistryHolder).map.put(s, created) as ScopedModel?
                previous?.dispose()
                model = created
            }
        }
        return model
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            // Only kind 5 prints its socket; every other kind uses the default object string.
            5 -> {
                (primary as Socket).toString()
            }
            else -> {
                super.toString()
            }
        }
    }

    fun hasNetworkStatePermission(context: Context): Boolean {
        // Checks the permission once and caches the Boolean in tertiary; the slot must be null or
        // a Boolean. Later calls reuse the cached answer. A result code of 0 means granted.
        if (tertiary as Boolean? == null) {
            tertiary = (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0)
        }
        // The missing-permission message is logged on every call that finds the permission absent,
        // but only when debug logging is enabled for the tag.
        if (!(tertiary as Boolean) && Log.isLoggable(
                "FirebaseMessaging",
                3
            )
        ) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return tertiary as Boolean
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        // Same caching as hasNetworkStatePermission, for the wake-lock permission, kept in
        // secondary.
        if (secondary as Boolean? == null) {
            secondary = (context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0)
        }
        if (!(secondary as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return secondary as Boolean
    }

    suspend fun resolveScreenStep(d: LaunchSource): ScreenStep {
        (primary as AccessibilityStateSync).sync()
        val enabled = (secondary as AppContextHolder).isEnabled()
        val state = (quaternary as StateResolver).resolve()
        val step: ScreenStep
        // When the route is SETUP and the app is enabled, the launch source is stored for later
        // use and the user goes to settings. Any other route falls to the ordinal mapping; first
        // ordinal is insights, second is setup.
        if (state == SetupRoute.SETUP && enabled) {
            val store = tertiary as NotificationStore
            store.pendingSource.set(d)
            step = ScreenStep.SETTINGS
        } else {
            step = when (state.ordinal) {
                0 -> ScreenStep.INSIGHTS
                1 -> ScreenStep.SETUP
                else -> throw NoWhenBranchMatchedException()
            }
        }
        AppLog.logger.debug("from=${d.label}; isEnabled=$enabled; step=$step")
        return step
    }

    suspend fun resolveStartStep(): StartStep {
        var step = StartStep.NONE
        val enabled = (primary as AppContextHolder).isEnabled()
        // a configured, not yet enabled setup keeps the NONE step
        val skip = !enabled &&
            StoreQueries.isOnboarded(secondary as LocalStore) &&
            FlowUtil.first(MappedFlow((tertiary as AppSettingsStore).preferences.data(), 12)) as Boolean
        if (!skip) {
            when ((quaternary as StateResolver).resolve().ordinal) {
                0 -> step = StartStep.INSIGHTS
                // With the second route, the step becomes SETUP only while the app is not enabled;
                // an enabled app keeps NONE.
                1 -> if (!enabled) step = StartStep.SETUP
                else -> throw NoWhenBranchMatchedException()
            }
        }
        AppLog.logger.debug("isEnabled=$enabled; step=$step")
        return step
    }

    /**
     * The session restorer's answer (the start check's socketFactory slot): the session kept in
     * the slot is taken up again as it is. The fast socket restore flag only matters to a tunnel
     * that keeps its socket open across starts.
     */
    suspend fun restore(session: Any, allowFastSocketRestore: Boolean): Any? {
        AppLog.logger.debug("restore session=$session; allowFastSocketRestore=$allowFastSocketRestore")
        return session
    }

    /**
     * Whether this app version is still served (kind 13): unknown without a network. The app
     * carries no minimum version of its own, so a reachable network answers the latest level.
     */
    suspend fun fetchAppLevel(): AppLevel {
        // as? makes any primary that is not an AppContextHolder count as reachable, so only an
        // unavailable network yields NO_INTERNET.
        val network = primary as? AppContextHolder
        if (network != null && !network.isAvailable()) {
            return AppLevel.NO_INTERNET
        }
        return AppLevel.LATEST
    }

    suspend fun requestAccess(): Any? {
        // A grant already recorded in the local store answers true without launching anything.
        if (StoreQueries.isGranted(tertiary as LocalStore)) {
            return true
        }
        // A fresh requester is taken from the provider and launched with the default options. The
        // suspended call then waits for its result, which resolveGate casts to Boolean.
        val requester = (quaternary as ConnectionProvider).get() as Requester
        (requester as RequesterImpl).launch(LaunchOptions.DEFAULT)
        return CoroutineUtil.awaitResult(requester)
    }

    fun withLock(supplier: Supplier<*>): Any? {
        val lock = quaternary as ReentrantLock
        // The lock in quaternary, a kind 9 lock, is held for the whole supplier call and released
        // in finally, even when the supplier throws.
        lock.lock()
        try {
            return supplier.get()
        } finally {
            lock.unlock()
        }
    }
}
