/*
 * Bundles many unrelated roles into one class, chosen by the byte tag that each constructor sets.
 * Every role keeps its collaborators in the two untyped slots `first` and `second`. Each method
 * casts those slots to the types its own role expects, so a method works only on an instance built
 * by the matching constructor; any other instance fails with a ClassCastException. Several roles
 * hand the slots to helper objects, such as ResponseDelivery, BackgroundTask, StoreUpdate and
 * RestartTask, which do the actual work on an executor, a data store or a coroutine scope. The
 * companion holds stateless helpers: a cross-process file lock, a recursive tree dispatch, a
 * lifecycle lookup and app-set-id preference storage.
 */
package unnamed

import android.animation.Animator
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowInsetsAnimation
import android.view.animation.Animation
import androidx.datastore.core.DataStore
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.common.api.internal.zaaa
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.EncodingException
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Nothing checks `type` before a cast, so the caller must pair each method with the constructor of
 * its role.
 */
class MessageEncoder : AppSetIdClient, ResponseCallback, ItemFilter, ResultApplier, TraceTrimmer, OnCompleteListener<Any>, InstantParseOutcome {

    // Tag selecting which role this instance plays.
    @JvmField
    val type: Byte

    /**
     * Runtime type depends on the constructor; for tag 6 it is the locked FileChannel, for tag 26
     * the DataStore, and for the one-byte constructor a pending TreeNode list.
     */
    @JvmField
    var first: Any? = null

    /**
     * Some constructors leave this null. The one-byte constructor leaves it null until dispatch
     * stores its reusable node buffer here.
     */
    @JvmField
    var second: Any? = null

    /**
     * Tag 22 gets two empty insertion-ordered maps. Any other tag gets a node list with initial
     * capacity 16, which dispatch later sorts and drains.
     */
    constructor(tag: Byte) {
        type = tag
        when (tag.toInt()) {
            22 -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                first = GrowableArray(arrayOfNulls<TreeNode>(16))
            }
        }
    }

    /**
     * The Boolean is never read and only tells this overload apart; note that the second-slot
     * value comes before the first-slot value in the parameter list.
     */
    constructor(
        tag: Byte,
        secondValue: Any?,
        firstValue: Any?,
        z: Boolean
    ) {
        type = tag
        this.second = secondValue
        this.first = firstValue
    }

    /**
     * Both slots stay null; the Boolean only tells this overload apart.
     */
    constructor(
        tag: Byte,
        z: Boolean
    ) {
        type = tag
    }

    /**
     * The same CopyOnWriteArraySet is stored in `first` and given to the RealtimeClient, so
     * entries added through this object are seen by the client. A copy-on-write set can be
     * iterated while other threads add or remove entries.
     */
    constructor(
        kn: AppHandle,
        sn: InstallationsApi,
        fm: FetchHandler,
        zl: ConfigCache,
        context: Context,
        s: String,
        rm: MetadataStore,
        service: ScheduledExecutorService
    ) {
        type = 4
        val set = CopyOnWriteArraySet<Any>()
        this.first = set
        val client = RealtimeClient(kn, sn, fm, zl, context, s, set, rm, service)
        this.second = client
    }

    /**
     * Tag 24 pairs the service with its event reporter for restartService.
     */
    constructor(
        service: TunnelService,
        reporter: EventReporter
    ) {
        type = 24
        this.first = service
        this.second = reporter
    }

    /**
     * The map is wrapped with Collections.synchronizedMap, so each single call on it is
     * synchronized when several threads touch it.
     */
    constructor(
        backend: Backend
    ) {
        type = 19
        second = Collections.synchronizedMap(HashMap<Any, Any>())
        first = backend
    }

    /**
     * Tag 15: trim first tries the trimmers in `first` and falls back to the helper in `second`
     * when the trace is still too long.
     */
    constructor(
        trimmers: Array<TraceTrimmer>
    ) {
        type = 15
        this.first = trimmers
        this.second = TrimmingHelper(21.toByte())
    }

    /**
     * Tag 11 with the animator in `second` and `first` null; the other tag-11 constructor does the
     * reverse, so the null slot tells the two cases apart.
     */
    constructor(
        animator: Animator
    ) {
        type = 11
        this.first = null
        this.second = animator
    }

    constructor(
        animation: Animation
    ) {
        type = 11
        this.first = animation
        this.second = null
    }

    /**
     * Tag 18 holds the collaborators that refreshIfReady needs.
     */
    constructor(
        refresher: Refresher,
        source: StateSource
    ) {
        type = 18
        this.first = refresher
        this.second = source
    }

    /**
     * Tag 8 records a development-platform name in `first` and, when known, its version in
     * `second`. A string resource is checked first and an asset probe second; when neither is
     * found, both slots are null.
     */
    constructor(
        holder: ValueHolder
    ) {
        type = 8
        val context = holder.value as Context
        val resourceId = ResourceLookup.resourceId(context, "com.google.firebase.crashlytics.unity_version", "string")
        // A zero resource id is treated as absent; when the resource exists, its string becomes
        // the version and the asset probe is skipped by the early return.
        if (resourceId != 0) {
            first = "Unity"
            val string = context.resources.getString(resourceId)
            this.second = string
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Unity Editor version is: $string", null)
            }
            return
        }
        var hasFlutterAssets = false
        if (context.assets != null) {
            try {
                // The asset is opened only to test that it exists and is closed at once; an
                // IOException means it is missing.
                context.assets.open("flutter_assets/NOTICES.Z")?.close()
                hasFlutterAssets = true
            } catch (e: IOException) {
                // no Flutter asset
            }
        }
        if (hasFlutterAssets) {
            first = "Flutter"
            second = null
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
            }
        } else {
            first = null
            second = null
        }
    }

    /**
     * Tag 3 keeps only the frame, for setPadding; `first` stays null.
     */
    constructor(
        frame: PaddedFrame
    ) {
        type = 3
        this.second = frame
    }

    /**
     * Missing JSON or meta are replaced by an empty JSONObject and ConfigMeta.EMPTY, so neither
     * slot is ever null for tag 10.
     */
    constructor(
        config: ConfigBuilder
    ) {
        type = 10
        val json = config.json as JSONObject?
        this.first = json ?: JSONObject()
        val meta = config.meta as ConfigMeta?
        this.second = meta ?: ConfigMeta.EMPTY
    }

    constructor(
        owner: ServiceOwner
    ) {
        // Tag 2 picks the hardware policy that buildOptions and sanitizeOptions later query. The
        // hardwareBlocked flag wins first, then SDK 26 and 27 get the limited policy, and every
        // other SDK gets a policy built with true.
        type = 2
        this.first = owner
        this.second = if (DeviceFlags.hardwareBlocked) {
            FixedHardwarePolicy(false)
        } else {
            val sdk = Build.VERSION.SDK_INT
            if (sdk == 26 || sdk == 27) {
                LimitedPolicy(18.toByte())
            } else {
                FixedHardwarePolicy(true)
            }
        }
    }

    /**
     * Tag 26 stores the delegated DataStore in `first` and wraps its data flow in `second`, which
     * userDataFlow exposes. Any other tag stores the context in `first` and a single-thread
     * executor in `second` for getAppSetIdInfo.
     */
    constructor(
        context: Context,
        tag: Byte
    ) {
        type = tag
        when (tag.toInt()) {
            26 -> {
                val store = StoreRegistry.storeDelegate.getValue(context, StoreRegistry.properties[0])
                this.first = store
                val data = store.data
                this.second = TaggedFlow(data, this, 15.toByte())
            }
            else -> {
                this.first = context
                val service: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
                second = Executors.newSingleThreadExecutor()
                // The scheduled executor runs the periodic task at once and then every 86400
                // seconds (one day); it is not kept in a field.
                service.scheduleAtFixedRate(PeriodicTask(this.first, 28.toByte()), 0L, 86400L, TimeUnit.SECONDS)
            }
        }
    }

    constructor(
        bounds: WindowInsetsAnimation.Bounds
    ) {
        // Tag 27 converts both platform bounds once, so toString can print them without the
        // platform object.
        type = 27
        this.first = InsetValues.fromPlatform(bounds.lowerBound)
        this.second = InsetValues.fromPlatform(bounds.upperBound)
    }

    constructor(
        input: CharSequence,
        message: String
    ) {
        // The parameters are stored crosswise: the message goes to `first` and the parsed input to
        // `second`, which is the order toInstant reads them in.
        type = 12
        this.first = message
        this.second = input
    }

    constructor(
        firstValue: Any?,
        secondValue: Any?,
        tag: Byte
    ) {
        type = tag
        this.first = firstValue
        this.second = secondValue
    }

    /**
     * Accepts every item; this role filters nothing out.
     */
    override fun isAllowed(
        item: FilterItem
    ): Boolean = true

    /**
     * The producer in `first` gets the value in `second` as its argument.
     */
    override fun apply(): ApplyResult {
        return (this.first as ResultProducer).produce(this.second)
    }

    override fun onResponse(
        call: RemoteCall,
        response: RemoteResponse
    ) {
        // The response is not handled on the calling thread. It is wrapped in a ResponseDelivery,
        // tagged 4 for success and 5 for failure, and run on the executor of the call in `second`,
        // which then reaches the callback in `first`.
        val executor = (this.second as CallbackCall).executor
        val callback = this.first as ResponseCallback
        executor.execute(ResponseDelivery(this, callback, response, 4.toByte()))
    }

    override fun onFailure(
        call: RemoteCall,
        e: Throwable?
    ) {
        val executor = (this.second as CallbackCall).executor
        val callback = this.first as ResponseCallback
        executor.execute(ResponseDelivery(this, callback, e, 5.toByte()))
    }

    /**
     * Does nothing, so a cancel request has no effect on this role.
     */
    override fun cancel() {}

    /**
     * Calls copy() on the Attributes in `first`, puts the value under the String key held in
     * `second`, and returns that copy.
     */
    override fun withAttribute(
        value: AttributeValue
    ): Attributes {
        val attributes = (this.first as Attributes).copy()
        attributes.put(this.second as String, value)
        return attributes
    }

    /**
     * Traces of 1024 frames or fewer come back unchanged. Only trimmers[0] is consulted, because
     * the loop runs once. If its result is still over 1024 frames, the helper in `second` trims it
     * further. For example, 3000 frames that the first trimmer cuts to 1500 are then passed to the
     * helper.
     */
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) return elements
        val trimmers = this.first as Array<TraceTrimmer>
        var trimmed: Array<StackTraceElement> = elements
        for (i in 0 until 1) {
            val trimmer = trimmers[i]
            if (trimmed.size <= 1024) break
            trimmed = trimmer.trim(elements)
        }
        return if (trimmed.size > 1024) {
            (this.second as TrimmingHelper).trim(trimmed)
        } else {
            trimmed
        }
    }

    /**
     * Applies the commands in list order to the EditBuffer in `second`. It then snapshots text,
     * selection and composition into a new FieldState, which it stores in `first` and returns.
     * That stored state is the baseline the next batch uses for the selection direction.
     */
    fun applyCommands(list: List<*>): FieldState {
        var current: EditCommand? = null
        try {
            val size = list.size
            for (j in 0 until size) {
                // `current` is kept outside the try, so the error report can point at the command
                // that failed.
                current = list[j] as EditCommand
                current.applyTo(this.second as EditBuffer)
            }
        } catch (e: Exception) {
            // Any exception is rethrown as a RuntimeException with the original as its cause. The
            // message gives the buffer length, composition and selection, and lists the batch with
            // the failing command marked.
            val builder = StringBuilder()
            val length = (this.second as EditBuffer).text.length()
            val composition = (this.second as EditBuffer).composition()
            val buffer = this.second as EditBuffer
            val selection = SpanRanges.of(buffer.selectionStart, buffer.selectionEnd).toString()
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + selection + "):"
            )
            builder.append('\n')
            TextJoin.joinLines(list, builder, CommandDescriber(current, this), 60)
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = this.second as EditBuffer
        val text = StyledText(buffer.text.toString())
        val buffer2 = this.second as EditBuffer
        val range = SpanRanges.of(buffer2.selectionStart, buffer2.selectionEnd)
        // Example: the buffer reports a selection of 2..5; if the previous state was reversed, the
        // new state gets 5..2, otherwise it keeps 2..5.
        val kept: SelectionRange? = if (!(this.first as FieldState).selection.isReversed) range else null
        // a reversed selection stays reversed
        val selection = kept ?: SpanRanges.of(range.max, range.min)
        val composition = (this.second as EditBuffer).composition()
        val state = FieldState(text, selection, composition)
        this.first = state
        return state
    }

    override fun getAppSetIdInfo(): Task<AppSetIdInfo> {
        // The returned task comes from the holder and is handed back at once, while BackgroundTask
        // runs with the context from `first` on the single-thread executor in `second`.
        val source = TaskCompletionHolder()
        (this.second as ExecutorService).execute(BackgroundTask(this.first, source, 26.toByte()))
        @Suppress("UNCHECKED_CAST")
        return source.taskCompletionSource as Task<AppSetIdInfo>
    }

    /**
     * Sorts the pending nodes with DepthOrder, copies them into a reusable buffer, clears the
     * pending list and walks the buffer from last to first. Each node still flagged is dispatched.
     * dispatchHierarchy clears the flag on a whole subtree, so a node already reached through an
     * ancestor is skipped.
     */
    fun dispatch() {
        val nodes = this.first as GrowableArray<TreeNode>
        val comparator = DepthOrder.INSTANCE
        val content = nodes.content
        val size = nodes.size
        Arrays.sort(content, 0, size, comparator)
        val count = nodes.size
        var cache = this.second as Array<TreeNode?>?
        if (cache == null || cache.size < count) {
            cache = arrayOfNulls(Math.max(16, count))
        }
        // While the walk runs, `second` is null. A nested dispatch call therefore allocates its
        // own buffer instead of overwriting this one.
        this.second = null
        for (i in 0 until count) {
            cache[i] = nodes.content[i]
        }
        // The list is cleared before the walk, so nodes queued during dispatch land in a fresh
        // list for the next call.
        nodes.clear()
        for (i in count - 1 downTo 0) {
            val node = cache[i]!!
            if (node.needsDispatch) dispatchHierarchy(node)
            // Each slot is nulled once it is used, so the kept buffer holds no node references
            // between calls.
            cache[i] = null
        }
        this.second = cache
    }

    override fun isEnabled(): Boolean {
        return true
    }

    @Throws(IOException::class)
    fun encode(value: Any, stream: ByteArrayOutputStream) {
        val writers = this.first as HashMap<Any?, Any?>
        val context = ProtoWriterContext(stream, writers, this.second as HashMap<Any?, Any?>)
        val writer: ValueWriter = writers[value.javaClass] as ObjectWriter?
            ?: throw EncodingException("No encoder for " + value.javaClass)
        writer.write(value, context)
    }

    /**
     * Reads just the first emitted state and refreshes only when that state is a ReadyState; any
     * other state means no refresh.
     */
    suspend fun refreshIfReady() {
        val updates = (this.second as StateSource).updates
        val result = FlowOps.firstValue(updates)
        if (result is ReadyState) {
            val refresher = this.first as Refresher
            refresher.refresh()
        }
    }

    /** Tag 26: the stored user record, read again on every change of the store. */
    @Suppress("UNCHECKED_CAST")
    val userDataFlow: kotlinx.coroutines.flow.Flow<Range>
        get() = this.second as kotlinx.coroutines.flow.Flow<Range>

    suspend fun load(): Range {
        // Takes the current snapshot of the store; a null main value makes requireNonNull throw,
        // while the extra value may be null.
        val data = (this.first as DataStore<SettingsSnapshot>).data
        val snapshot = FlowOps.firstValue(data) as SettingsSnapshot
        return Range(Objects.requireNonNull(snapshot.mainValue()), snapshot.extraValue())
    }

    /** Tag 26: the stored user record, as the user repository reads it. */
    suspend fun fetchUserData(): Range = load()

    /** Tag 26: replaces the stored user record, as the user repository writes it. */
    suspend fun setUserData(userData: Range) = save(userData)

    /**
     * Does nothing unless the service is active. Otherwise it logs the restart, prepares the
     * service and launches a RestartTask in the service scope on the immediate main dispatcher,
     * passing the generation read just before.
     */
    fun restartService() {
        val service = this.first as TunnelService
        if (MiscUtils.isServiceActive(service)) {
            val reporter = this.second as EventReporter
            EventReporter.logEvent(reporter, "split_tunneling_service_restart", null, 6)
            AppLog.INSTANCE.debug("restartVpn")
            service.prepareRestart()
            val generation = service.generation.get()
            val scope = service.scope
            val dispatcher = DispatcherPool.shared
            JobLauncher.start(scope, MainDispatcher.INSTANCE.immediate, null, RestartTask(null, service, generation, null), 2)
        }
    }

    /**
     * Removes the completion holder in `first` from the collection that zag() on `second` returns.
     */
    override fun onComplete(
        task: Task<Any>
    ) {
        (this.second as zaaa).zag().remove(this.first as TaskCompletionHolder?)
    }

    /**
     * Events without a "name" are dropped after logging. Missing params become an empty Bundle. An
     * "_o" param equal to "clx" routes the event to the receiver in `first`, and any other value
     * routes it to `second`. A null receiver means the event is ignored.
     */
    fun onAnalyticsMessage(id: Int, bundle: Bundle) {
        val str = "Analytics listener received message. ID: $id, Extras: $bundle"
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", str, null)
        }
        val string = bundle.getString("name")
        if (string == null) {
            return
        }
        var params: Bundle? = bundle.getBundle("params")
        if (params == null) {
            params = Bundle()
        }
        val receiver: AnalyticsReceiver? = if ("clx" == params.getString("_o")) {
            this.first as OriginReceiver?
        } else {
            this.second as AnalyticsReceiver?
        }
        receiver?.onEvent(string, params)
    }

    fun buildOptions(request: ImageRequestData, size: TargetSize): LoadOptions {
        val context = request.context
        val scale = request.scale
        val precision = request.precision
        val fileSystem = request.fileSystem
        val memoryPolicy = request.memoryCachePolicy
        val diskPolicy = request.diskCachePolicy
        val networkPolicy = request.networkCachePolicy
        val configKey = ImageExtraKeys.bitmapConfig
        var config = Utils.requestExtra(request, configKey) as Bitmap.Config?
        val rgbKey = ImageExtraKeys.allowRgb565
        val boolValue = Utils.requestExtra(request, rgbKey) as Boolean
        val transformsKey = TransformKeys.transformations
        // The config counts as valid when the request has no transformations, or when the config
        // is in the valid list.
        val validConfig = (Utils.requestExtra(request, transformsKey) as List<*>).isEmpty() ||
            ArrayOps.containsItem(TransformConfigs.valid, Utils.requestExtra(request, configKey) as Bitmap.Config?)
        // HARDWARE is rejected when the request disallows it or the policy in `second` refuses it
        // for this size. Either rejection, like an invalid config, resets the config to ARGB_8888.
        val hardwareOk = !((Utils.requestExtra(request, configKey) as Bitmap.Config?) == Bitmap.Config.HARDWARE &&
            (!isHardwareAllowed(request, Utils.requestExtra(request, configKey) as Bitmap.Config) ||
                !(this.second as HardwarePolicy).allowsHardware(size)))
        if (!validConfig || !hardwareOk) {
            config = Bitmap.Config.ARGB_8888
        }
        // RGB_565 stays allowed only if the request asked for it, has no transformations and the
        // final config is not ALPHA_8.
        val allowRgb565 = boolValue &&
            (Utils.requestExtra(request, transformsKey) as List<*>).isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        // Defaults and request extras are merged. Only keys whose final value differs from the
        // request's are rewritten, and a null config removes its key. For example, a HARDWARE
        // request that disallows hardware stores ARGB_8888 under the config key.
        val merged = MapOps.merge(request.defaults.extras.map, request.extras.map)
        val linkedHashMap = LinkedHashMap<Any?, Any?>(merged)
        if (config != (Utils.requestExtra(request, configKey) as Bitmap.Config?)) {
            if (config != null) {
                linkedHashMap.put(configKey, config)
            } else {
                linkedHashMap.remove(configKey)
            }
        }
        if (allowRgb565 != (Utils.requestExtra(request, rgbKey) as Boolean)) {
            linkedHashMap.put(rgbKey, allowRgb565)
        }
        val extras = ImageExtras(MapFreeze.frozen(linkedHashMap))
        return LoadOptions(context, size, scale, precision, fileSystem, memoryPolicy, diskPolicy, networkPolicy, extras)
    }

    /**
     * Releases the lock before closing its channel, the reverse of the order acquire sets them up
     * in. An IOException is logged and not rethrown.
     */
    fun release() {
        try {
            (this.second as FileLock).release()
            (this.first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    suspend fun save(settings: Range) {
        val store = this.first as DataStore<SettingsSnapshot>
        // The write runs inside the store's updateData through a StoreUpdate tagged 20, which
        // receives the new settings.
        val update = StoreUpdate(settings, this, null, 20.toByte())
        store.updateData(update)
    }

    /**
     * Always throws. The message joins the text in `first` with at most 64 characters of the input
     * in `second`.
     */
    override fun toInstant(): TimeInstant {
        throw DateTimeParseFailure(
            this.first as String + " when parsing an Instant from \"" +
                MiscUtils.truncateForDisplay(this.second as CharSequence, 64) + '"'
        )
    }

    override fun toString(): String {
        return when (type.toInt()) {
            // Only tag 27 has a custom form; every other tag uses the default Object text.
            27 -> "Bounds{lower=" + (first as InsetValues) + " upper=" + (second as InsetValues) + "}"
            else -> super.toString()
        }
    }

    /**
     * The raw padding is saved first; the applied padding adds the frame's extra padding per side.
     * For example, left 8 with an extra left of 4 applies 12.
     */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val frame = this.second as PaddedFrame
        frame.rawPadding.set(left, top, right, bottom)
        val rect = frame.extraPadding
        PaddedFrame.applyPadding(frame, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom)
    }

    fun sanitizeOptions(options: LoadOptions): LoadOptions {
        val extras = options.extras
        val configKey = ImageExtraKeys.bitmapConfig
        // A downgrade happens only for HARDWARE when the policy says hardware is not allowed right
        // now. Without a downgrade, the same options instance is returned unchanged.
        val downgrade = (Utils.optionsExtra(options, configKey) as Bitmap.Config?) == Bitmap.Config.HARDWARE &&
            !(this.second as HardwarePolicy).allowsHardwareNow()
        val newExtras = if (downgrade) {
            val map = MapOps.mutableCopy(extras.map)
            val config = Bitmap.Config.ARGB_8888
            if (config != null) {
                map.put(configKey, config)
            } else {
                map.remove(configKey)
            }
            ImageExtras(MapFreeze.frozen(map))
        } else {
            extras
        }
        return if (!downgrade) {
            options
        } else {
            val context = options.context
            val size = options.size
            val scale = options.scale
            val precision = options.precision
            val fileSystem = options.fileSystem
            val memoryPolicy = options.memoryCachePolicy
            val diskPolicy = options.diskCachePolicy
            val networkPolicy = options.networkCachePolicy
            LoadOptions(context, size, scale, precision, fileSystem, memoryPolicy, diskPolicy, networkPolicy, newExtras)
        }
    }

    suspend fun update(change: ChangeRequest) {
        val store = this.first as DataStore<SettingsSnapshot>
        // The change is applied inside updateData through a StoreChange tagged 8.
        val task = StoreChange(this, change, null, 8.toByte())
        store.updateData(task)
    }

    companion object {

        @JvmField
        var instance: MessageEncoder? = null

        @JvmField
        val DEFAULT: MessageEncoder = MessageEncoder(TaggedObject(17.toByte()), TaggedObject(18.toByte()), 1.toByte())

        /**
         * Locks "generatefid.lock" in the app files directory. channel.lock() blocks until no
         * other process holds the lock. On success it returns a tag-6 instance with the channel in
         * `first` and the lock in `second`, the layout release() expects.
         */
        @JvmStatic
        fun acquire(context: Context): MessageEncoder? {
            var rafChannel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                val channel = RandomAccessFile(file, "rw").channel
                rafChannel = channel
                val acquired = channel.lock()
                lock = acquired
                return MessageEncoder(channel, acquired, 6.toByte())
            } catch (e: Throwable) {
                // Only IOException, Error and OverlappingFileLockException are absorbed. The last
                // of these is thrown when this JVM already holds an overlapping lock. Any other
                // throwable is rethrown.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // Partly acquired resources are released before null is returned; failures during
                // this cleanup are ignored.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (e2: IOException) {}
                }
                if (rafChannel != null) {
                    try {
                        rafChannel.close()
                    } catch (e2: IOException) {}
                }
                return null
            }
        }

        @JvmStatic
        fun dispatchHierarchy(node: TreeNode) {
            // Every node, including the root at depth 0, is visited, and the recursion happens
            // inside this branch.
            if (node.depth >= 0) {
                // Callbacks run only for an idle, active, placed node with no pending measure or
                // layout. The children are still visited further down, whether or not the node's
                // own callbacks ran.
                if (node.layoutState.stage === LayoutStage.Idle && !node.needsMeasure() && !node.needsLayout() &&
                    !node.isDeactivated && node.isPlaced()
                ) {
                    val head = node.chain.head
                    // The code treats aggregateKindSet as covering an entry and every entry after
                    // it. A clear 0x100 bit on the head skips the whole chain, and the same clear
                    // bit further down ends the walk early.
                    if ((head.aggregateKindSet and 0x100) != 0) {
                        var entry: ModifierNode? = head
                        while (entry != null) {
                            if ((entry.kindSet and 0x100) != 0) {
                                var current: ModifierNode? = entry
                                var stack: GrowableArray<ModifierNode>? = null
                                while (current != null) {
                                    if (current is PositionAwareNode) {
                                        current.onPositioned(NodeUtils.coordinatorFor(current, 256))
                                    } else if ((current.kindSet and 0x100) != 0 && current is DelegatingChainNode) {
                                        var delegate: ModifierNode? = current.delegate
                                        var foundCount = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x100) != 0) {
                                                foundCount += 1
                                                if (foundCount == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (foundCount == 1) continue
                                    }
                                    // The walk over one entry ends once the pop yields null.
                                    current = NodeUtils.pop(stack)
                                }
                            }
                            if ((entry.aggregateKindSet and 0x100) == 0) {
                                break
                            }
                            entry = entry.child
                        }
                    }
                }
                // The flag is cleared before the children are visited, so dispatch skips this node
                // when it reaches it in its own buffer.
                node.needsDispatch = false
                val children = node.children()
                val items = children.content
                val itemsSize = children.size
                for (i in 0 until itemsSize) {
                    dispatchHierarchy(items[i] as TreeNode)
                }
            }
        }

        @JvmStatic
        fun findLifecycle(request: ImageRequestData): Lifecycle? {
            val holder = request.holder
            var context: Context = request.context
            // Unwraps ContextWrapper layers until one is a LifecycleHost; reaching a context that
            // is not a wrapper returns null.
            while (context !is LifecycleHost) {
                if (context !is ContextWrapper) {
                    return null
                }
                context = context.baseContext
            }
            return (context as LifecycleHost).lifecycle
        }

        @JvmStatic
        fun isHardwareAllowed(request: ImageRequestData, config: Bitmap.Config): Boolean {
            // Only a HARDWARE config is checked against the request's allowHardware extra; every
            // other config is allowed.
            if (config == Bitmap.Config.HARDWARE) {
                if (!(Utils.requestExtra(request, ImageExtraKeys.allowHardware) as Boolean)) {
                    return false
                }
                val holder = request.holder
            }
            return true
        }

        @JvmStatic
        fun appSetPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
        }

        /**
         * commit() writes synchronously and returns false on failure; that case is logged and
         * turned into AppSetStorageException.
         */
        @JvmStatic
        @Throws(AppSetStorageException::class)
        fun updateLastUsedTime(context: Context) {
            val preferences = appSetPreferences(context)
            val currentTimeMillis = DefaultClock.getInstance().currentTimeMillis()
            if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
                Log.e("AppSet", "Failed to store app set ID last used time for App " + context.packageName)
                throw AppSetStorageException("Failed to store the app set ID last used time.")
            }
        }
    }
}
