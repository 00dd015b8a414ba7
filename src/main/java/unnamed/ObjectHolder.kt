/*
 * Holds one untyped delegate and offers many unrelated operations, each of which casts delegate to
 * the single type it works on: a connection planner, a trace, an operator map for JSON logic, an
 * image loader, a proto data store, an analytics client, a View, a profile-install receiver, a
 * pointer map, an observation manager or a ByteBuffer. The constructor that was called decides
 * which of these methods can run, because a cast of a delegate of another type throws
 * ClassCastException. runAndWatch and setProductList replace delegate themselves, so later calls
 * see the new object. ProtoUpdateLambda and the settings transforms declared after the class do
 * the work that the data store and settings methods hand off.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Message
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.firebase.perf.metrics.Trace
import io.github.jamsesso.jsonlogic.evaluator.JsonLogicEvaluationException
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Array
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.Optional
import java.util.stream.Collectors
import okhttp3.internal.ech.EchUntrustedException
import org.json.JSONException
import org.json.JSONObject

/**
 * Each interface method and helper reads the same delegate field, so one instance serves only the
 * role its constructor gave it.
 */
open class ObjectHolder : ConnectionSearch, InstallResultListener, ValueMapper, SizeScaler, SourceSupplier, CancelCallback, ValueSource {
    /**
     * Set by a constructor and replaced only by runAndWatch (a promoted manager) and
     * setProductList (an immutable copy of the list); the no-argument constructor leaves it null.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Kind 12 makes the id-keyed map that producePointerChanges reads and updates, kind 17 an
     * insertion-ordered set, and any other kind a helper picked by whether the SDK level is at
     * least 28.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            12 -> delegate = LongKeyMap()
            17 -> delegate = LinkedHashSet<Any?>()
            else -> delegate = if (Build.VERSION.SDK_INT >= 28) Api28Variant(25.toByte()) else CompatVariant(26.toByte())
        }
    }

    /**
     * Kind 26 wraps the app-id shared preferences and may clear them; any other kind takes the
     * proto data store that the span and session methods read and write.
     */
    constructor(context: Context, kind: Byte) {
        when (kind.toInt()) {
            26 -> {
                val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
                delegate = sharedPreferences
                val noBackupFilesDir = context.noBackupFilesDir
                // Files in the no-backup directory are not restored with a backup, so a missing
                // marker file next to preferences that still hold entries means those entries came
                // back from a restore.
                val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
                if (!file.exists()) {
                    try {
                        // createNewFile returns false when the file appeared in the meantime, and
                        // then nothing is cleared; only the call that creates the marker can
                        // clear.
                        if (file.createNewFile()) {
                            val empty = synchronized(this) {
                                sharedPreferences.all.isEmpty()
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                // commit writes synchronously, so the cleared state is on disk
                                // before the constructor returns.
                                synchronized(this) {
                                    sharedPreferences.edit().clear().commit()
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // Level 3 is Log.DEBUG, so the failure is logged only when debug logging
                        // is enabled for the tag; the exception is swallowed either way.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                        }
                    }
                }
            }

            else -> delegate = StoreDelegates.DELEGATE.getValue(context, StoreDelegates.PROPERTIES[0]) as ProtoDataStore
        }
    }

    constructor(value: Any?) {
        delegate = value
    }

    /**
     * The scope is bound with the default bindings, and the resulting binding becomes the
     * delegate.
     */
    constructor(scope: MeasureContext) {
        delegate = ContextBinding(BindingDefaults.DEFAULT, scope)
    }

    constructor(config: WrappedConfig) {
        delegate = config
    }

    constructor(service: WrappedService) {
        delegate = service
    }

    /**
     * delegate stays null, so every method that casts it to a non-null type fails until something
     * assigns it.
     */
    constructor()

    override fun getSource(): ContentSource = delegate as ContentSourceImpl

    /**
     * Tries planned routes until one yields a connection, the call is canceled, or no plan is
     * left; the first failure is the one thrown.
     */
    override fun awaitResponse(): PooledConnection? {
        var firstException: IOException? = null
        // The cancel flag is checked before each plan, so a cancel stops further attempts but does
        // not interrupt one that is running.
        while (!(delegate as ConnectionPlanner).call.canceled) {
            try {
                val chain = (delegate as ConnectionPlanner).plan()
                // A plan that is already ready skips both connect steps and goes straight to
                // handleSuccess.
                if (!chain.isReady()) {
                    var backoff = chain.connectTcp()
                    // The TLS step runs only when the TCP step neither proposed a follow-up plan
                    // nor failed.
                    if (backoff.nextPlan == null && backoff.throwable == null) {
                        backoff = chain.connectTlsEtc()
                    }
                    val n = backoff.nextPlan
                    val throwable = backoff.throwable
                    if (throwable != null) {
                        throw throwable
                    }
                    // A follow-up plan is pushed to the front of the deferred queue, so the next
                    // pass of the loop tries it before any older deferred plan.
                    if (n != null) {
                        (delegate as ConnectionPlanner).deferredPlans.addFirst(n)
                        continue
                    }
                }
                return chain.handleSuccess()
            } catch (e: IOException) {
                // For example, if two routes fail, the first IOException is thrown at the end and
                // the second rides on it as a suppressed exception.
                if (firstException == null) {
                    firstException = e
                } else {
                    KotlinSupport.addSuppressedTo(firstException, e)
                }
                // An untrusted ECH failure ends the search at once, even when other routes remain.
                if (e is EchUntrustedException) {
                    throw firstException
                }
                // hasNext(null) is asked only after a failure; when it is false, the accumulated
                // exception is thrown.
                if (!(delegate as ConnectionPlanner).hasNext(null)) {
                    throw firstException
                }
            }
        }
        // Reached only when the loop ends because the call was canceled; the return after raise
        // satisfies the compiler.
        ThrowHelper.raise("Canceled")
        return null
    }

    override fun connectionPlanner(): ConnectionPlanner = delegate as ConnectionPlanner

    override fun hasMore(): Boolean = false

    /**
     * Returns the state's float rounded to an int and clamped to between 10% and 50% of size,
     * except that a rounded 0 stays 0. For size 200 the range is 20..100, so 7.6 gives 8 and then
     * 20, while 150 gives 100.
     */
    override fun scaledValue(scope: MeasureContext, size: Int): Int {
        val state = delegate as SizeState
        val snapshot = SnapshotHelpers.currentOrNull()
        val observer = if (snapshot != null) snapshot.readObserver() else null
        // The float is read with the current snapshot made non-observable, and the finally
        // restores it even if the read throws.
        val previous = SnapshotHelpers.makeCurrentNonObservable(snapshot)
        val rounded = try {
            MathHelpers.roundToInt((state.floatHolder as FloatState).floatValue())
        } finally {
            SnapshotHelpers.restoreNonObservable(snapshot, previous, observer)
        }
        if (rounded == 0) {
            return 0
        }
        return MathHelpers.coerceIn(rounded, size * 10 / 100, size / 2)
    }

    /**
     * Converts the delegate trace into a metric message, recursing into subtraces so that nesting
     * in the trace becomes nesting in the message.
     */
    fun toProto(): TraceMetricMessage {
        val zf = TraceMetricMessage.newBuilder()

        zf.setName((delegate as Trace).d)
        zf.setClientStartTimeUs((delegate as Trace).C.a)
        val trace = delegate as Trace
        zf.setDurationUs(trace.C.c(trace.D))

        @Suppress("UNCHECKED_CAST")
        val counters = (delegate as Trace).e.values as Collection<TraceCounter>
        // Each counter becomes one entry keyed by the counter's name and holding its current
        // count.
        for (counter in counters) {
            val name = counter.name
            zf.putCounter(counter.count.get(), name)
        }

        val traces = (delegate as Trace).z
        if (!traces.isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            for (t in traces as ArrayList<Trace>) {
                // Each subtrace is wrapped in a new holder and converted by this same method, so
                // the recursion depth matches the depth of the trace nesting.
                zf.addSubtrace(ObjectHolder(t).toProto())
            }
        }

        val customAttr: Map<String, String> = (delegate as Trace).attributes
        // copyOnWrite comes before each direct edit of the builder's instance, so the edits land
        // on the builder's own copy of the message.
        zf.copyOnWrite()
        (zf.instance as TraceMetricMessage).mutableCustomAttributes().putAll(customAttr)

        val builder = delegate as Trace
        val list =
            synchronized(builder.y) {
                val aksList =
                    ArrayList<SessionInfo>()
                @Suppress("UNCHECKED_CAST")
                val aksList2 = builder.y as List<SessionInfo?>
                aksList2.forEach {
                    if (it != null) {
                        aksList.add(it)
                    }
                }
                Collections.unmodifiableList(aksList)
            }

        // Sessions are added only when buildProtos returns an array; a null result leaves the
        // message without sessions.
        SessionInfo.buildProtos(list)?.let { sessions ->
            val aks = Arrays.asList(*sessions)
            zf.copyOnWrite()
            (zf.instance as TraceMetricMessage).addAllPerfSessions(aks)
        }

        return zf.build() as TraceMetricMessage
    }

    /**
     * Dispatches on the node type's ordinal: 0 is a primitive, 1 a variable lookup, 2 an array,
     * and anything else an operator. reference grows a path of the node's position for nested
     * calls, such as ".var[0]" or "[2]".
     */
    @Throws(JsonLogicEvaluationException::class)
    fun evaluate(node: LogicNode, data: Any?, reference: String): Any? {
        return when (LangUtils.ordinalOf(node.nodeType())) {
            0 -> {
                val primitive = node as LogicPrimitive
                // Primitives whose type ordinal is not 1 are returned as stored, while ordinal 1
                // holds numbers that are widened to Double, so 3 becomes 3.0.
                if (LangUtils.ordinalOf(primitive.primitiveType()) != 1) return primitive.value
                (primitive as LogicNumber).number.toDouble()
            }

            1 -> {
                val variable = node as LogicVariable
                // Get the default in case it's needed
                val moreAccessor = reference + ".var"

                val defaultItem = variable.defaultValue

                // Look up the properties
                val defaultValue = evaluate(defaultItem, null, "$moreAccessor[1]")

                if (data != null) {
                    val prop = variable.key
                    // The key is itself a node and is evaluated against data; its result type
                    // picks the lookup strategy.
                    when (val props = evaluate(prop, data, "$moreAccessor[0]")) {
                        // With a null key, data goes through the same MappingFunction(4) mapping
                        // that arrayLikeToList applies to list items, and the default is evaluated
                        // again only when that mapping yields null.
                        null -> {
                            return Optional.of(data)
                                .map(MappingFunction(4.toByte()))
                                .orElse(evaluate(defaultItem, null, "$moreAccessor[1]"))
                        }

                        is Number -> {
                            // A numeric key indexes array-like data after truncation to Int. For
                            // data [10, 20], key 1 gives 20.0 and key 5 gives the default;
                            // non-array data also falls through to the default.
                            val index = props.toInt()

                            if (ArrayLikeCheck.isArrayLike(data)) {
                                // If arrayLikeToList yields null, the result is null rather than
                                // the default.
                                val values = arrayLikeToList(data) ?: return null
                                if (index >= 0 && index < values.size) {
                                    return toDoubleIfNumber(values[index])
                                }
                            }
                        }

                        is String -> {
                            val property = props
                            // An empty string key returns the whole data object unchanged.
                            if (property.isEmpty()) return data

                            // Split on dot for object properties and custom get based on if array
                            // Otherwise this is an object
                            val propsArray =
                                property.split("\\.".toRegex())
                                    .dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            var value: Any? = data

                            // Each segment steps one level down: array-likes take the segment as
                            // an index and maps take it as a key. For data {"a": [1, {"b": 2}]},
                            // the key "a.1.b" reaches the list, then the map at index 1, then 2.0.
                            for (key in propsArray) {
                                if (ArrayLikeCheck.isArrayLike(value)) {
                                    val values = arrayLikeToList(value) ?: return null
                                    val index: Int
                                    try {
                                        // A non-numeric segment on an array-like value is an
                                        // evaluation error, not a miss that falls back to the
                                        // default.
                                        index = Integer.parseInt(key)
                                    } catch (e: NumberFormatException) {
                                        throw JsonLogicEvaluationException(e)
                                    }

                                    value =
                                        if (index >= 0 && index < values.size) toDoubleIfNumber(values[index]) else null
                                } else if (value is Map<*, *>) {
                                    value = toDoubleIfNumber(value[key])
                                } else {
                                    value = null
                                }
                                // A missing step anywhere along the path returns the default,
                                // never a partly resolved value.
                                if (value == null) {
                                    return defaultValue
                                }
                            }
                            return value
                        }

                        else -> {
                            // Booleans, lists and other key results are rejected.
                            throw JsonLogicEvaluationException("var first argument must be null, number, or string")
                        }
                    }
                }
                // Reached when data is null or a numeric key misses, so both cases yield the
                // default.
                return defaultValue
            }

            2 ->
                return evaluateAll(
                    node as LogicArray, data,
                    reference
                )

            else -> {
                val operation = node as LogicOperation
                val op = operation.operator
                // delegate maps operator names to their implementations, and an unknown name
                // raises an error that names the operator.
                val expression = (delegate as Map<*, *>)[op] as LogicExpression?
                    ?: throw JsonLogicEvaluationException(LangUtils.concat("Undefined operation '", op, "'"))
                val moreAccessor = LangUtils.concat(reference, ".", op)
                // The expression receives this holder as its evaluator, so it evaluates its own
                // arguments by calling back into evaluate with the path extended by "." and the
                // operator.
                return expression.evaluate(this, operation.arguments, data, moreAccessor)
            }
        }
    }

    // Lists, arrays, JSON arrays and other iterables become a list with numbers widened to doubles.
    private fun arrayLikeToList(data: Any?): List<*>? {
        // List items pass through the MappingFunction(4) mapping via a stream, which yields a new
        // list.
        if (data is List<*>) {
            @Suppress("UNCHECKED_CAST")
            return (data as List<Any?>).stream().map(MappingFunction(4.toByte())).collect(Collectors.toList())
        }
        if (data != null && data.javaClass.isArray) {
            val list = ArrayList<Any?>()
            for (i in 0 until Array.getLength(data)) {
                list.add(i, toDoubleIfNumber(Array.get(data, i)))
            }
            return list
        }
        // JSON arrays are converted wholesale by JsonConversions, not element by element here.
        if (data is JsonArrayValue) {
            return JsonConversions.toList(data) as List<*>
        }
        // Anything that is not iterable is reported as an illegal argument.
        if (data !is Iterable<*>) {
            CheckHelper.illegalArgument("ArrayLike only works with lists, iterables, arrays, or JsonArray")
            return null
        }
        // Any other iterable is copied in iteration order with numbers widened.
        val list = ArrayList<Any?>()
        for (item in data) {
            list.add(toDoubleIfNumber(item))
        }
        return list
    }

    /**
     * Evaluates the items in order against the same data; the result has one entry per item, and
     * item i gets the path reference plus "[i]".
     */
    @Throws(JsonLogicEvaluationException::class)
    fun evaluateAll(arrayNode: LogicArray, data: Any?, reference: String): ArrayList<Any?> {
        @Suppress("UNCHECKED_CAST")
        val array = arrayNode.items as List<LogicNode>

        // Create the return list with the required size of the incoming list
        val size = array.size
        val results =
            ArrayList<Any?>(size)

        var index = 0
        for (item in array) {
            results.add(
                evaluate(
                    item, data, String.format(
                        "%s[%d]", reference,
                        Integer.valueOf(index++)
                    )
                )
            )
        }
        return results
    }

    /**
     * Looks up a memory-cached image for key and returns it only when it still suits this
     * request's bitmap config, size and precision; otherwise it returns null and the caller loads
     * the image again.
     */
    fun readFromCache(
        request: ImageRequestData,
        key: CacheKey,
        dimension: TargetSize,
        scale: ScaleMode,
    ): CachedValue? {
        val cachePolicy = request.memoryCachePolicy
        val precision = request.precision

        // Memory cache.
        if (!cachePolicy.readEnabled) return null
        val memoryCache = (delegate as ImageLoaderImpl).memoryCache()
        val sampledDefault = false
        val cacheValue: CachedValue? = if (memoryCache != null) {
            // The strong cache is checked first; if it misses, the weak entries for the key are
            // scanned in order, and the first whose image is still reachable is used.
            synchronized(memoryCache.lock) {
                val strong = ((memoryCache.strongCache.lruCache as LruCacheImpl).entries as LinkedHashMap<*, *>)[key] as StrongValue?
                var value: CachedValue? = if (strong != null) CachedValue(strong.image, strong.extras) else null
                if (value == null) {
                    val weakCache = memoryCache.weakCache
                    val weakValues = (weakCache.entries as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                    if (weakValues != null) {
                        val size = weakValues.size
                        var index = 0
                        while (true) {
                            if (index >= size) {
                                value = null
                                break
                            }
                            val weakValue = weakValues[index] as WeakValue
                            val image = weakValue.imageRef.get() as CachedImage?
                            value = if (image != null) CachedValue(image, weakValue.extras) else null
                            if (value != null) {
                                break
                            }
                            index++
                        }
                        // Cleanup runs after every weak-cache scan that found entries for the key,
                        // whether or not one of them was used.
                        weakCache.cleanUpIfNecessary()
                    } else {
                        value = null
                    }
                }
                // Images that can't be shared are taken out of the cache once read.
                if (value != null && !value.image.isShareable()) {
                    synchronized(memoryCache.lock) {
                        val lru = memoryCache.strongCache.lruCache as LruCacheImpl
                        @Suppress("UNCHECKED_CAST")
                        val removed = (lru.entries as LinkedHashMap<Any?, Any?>).remove(key)
                        if (removed != null) {
                            lru.totalSize = lru.currentTotal() - lru.sizeOf(key, removed)
                            lru.entryRemoved(key, removed, null)
                        }
                        @Suppress("UNCHECKED_CAST")
                        (memoryCache.weakCache.entries as LinkedHashMap<Any?, Any?>).remove(key)
                    }
                }
                value
            }
        } else {
            null
        }

        if (cacheValue == null) return null
        val image = cacheValue.image
        val isBitmap = image is BitmapBackedImage
        val bitmapImage = if (isBitmap) image as BitmapBackedImage else null
        // Only bitmap-backed images are checked against the request's allowed configs, and a
        // bitmap with no config counts as ARGB_8888.
        val configValid = if (bitmapImage == null) {
            true
        } else {
            val config = bitmapImage.bitmap.config
            BitmapChecks.isConfigValid(request, config ?: Bitmap.Config.ARGB_8888)
        }
        if (!configValid) return null

        // A key that carries a size extra, as computeCacheKey adds when transformations are
        // present, matches only when its text equals the requested size's text exactly.
        val sizeKey = (key.extras as Map<*, *>)["coil#size"] as String?
        if (sizeKey != null) {
            if (sizeKey != dimension.toString()) {
                return null
            }
        } else {
            val sampled = (cacheValue.extras as Map<*, *>)["coil#is_sampled"]
            val isSampled = if (sampled is Boolean) sampled else null
            // Without a size extra, the cached size is checked when the image was sampled, or when
            // a concrete size was requested and precision is not INEXACT.
            if ((isSampled ?: sampledDefault) || !KtUtils.areEqual(dimension, TargetSize.ORIGINAL) && precision != PrecisionMode.INEXACT) {
                val width = image.width()
                val height = image.height()
                val maxSize = if (isBitmap) {
                    KtUtils.requestExtra(request, ExtraKeys.MAX_SIZE) as TargetSize
                } else {
                    TargetSize.ORIGINAL
                }
                val requestedWidth = dimension.width
                val widthLimit = if (requestedWidth is PixelsDimension) requestedWidth.px else Int.MAX_VALUE
                val maxWidth = maxSize.width
                // An undefined requested or maximum dimension counts as Int.MAX_VALUE, so the
                // smaller bound wins; the maximum applies only to bitmap-backed images.
                val dstWidth = Math.min(widthLimit, if (maxWidth is PixelsDimension) maxWidth.px else Int.MAX_VALUE)
                val requestedHeight = dimension.height
                val heightLimit = if (requestedHeight is PixelsDimension) requestedHeight.px else Int.MAX_VALUE
                val maxHeight = maxSize.height
                val dstHeight = Math.min(heightLimit, if (maxHeight is PixelsDimension) maxHeight.px else Int.MAX_VALUE)
                val widthPercent = dstWidth.toDouble() / width
                var multiplier = dstHeight.toDouble() / height
                // If either bound is unbounded, the FIT ordinal is used instead of the requested
                // scale.
                val ordinal = (if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) scale else ScaleMode.FIT).ordinal
                val difference: Int
                // Ordinal 0 takes the larger of the two ratios and ordinal 1 the smaller. For a
                // 100x200 image and a 50x50 target, the ratios are 0.5 and 0.25: ordinal 0 picks
                // width (difference 50, multiplier 0.5), and ordinal 1 picks height (difference
                // 150, multiplier 0.25).
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        BranchErrors.noWhenBranchMatched()
                        return null
                    }
                    if (!(widthPercent < multiplier)) {
                        difference = Math.abs(dstHeight - height)
                    } else {
                        difference = Math.abs(dstWidth - width)
                        multiplier = widthPercent
                    }
                } else if (!(widthPercent > multiplier)) {
                    difference = Math.abs(dstHeight - height)
                } else {
                    difference = Math.abs(dstWidth - width)
                    multiplier = widthPercent
                }
                // A difference of at most one pixel is accepted outright. Otherwise precision
                // ordinal 0 needs a multiplier of exactly 1.0, while ordinal 1 accepts any
                // multiplier up to 1.0, that is, a cached image no smaller than the target.
                if (difference > 1) {
                    val precisionOrdinal = precision.ordinal
                    if (precisionOrdinal != 0) {
                        if (precisionOrdinal != 1) {
                            BranchErrors.noWhenBranchMatched()
                            return null
                        }
                        if (!(multiplier <= 1.0)) {
                            return null
                        }
                    } else if (multiplier != 1.0) {
                        return null
                    }
                }
            }
        }
        return cacheValue
    }

    /**
     * Suspends until the store emits its first value and copies its three timestamps into a
     * window.
     */
    suspend fun snapshotSpan(): SpeedTestWindow {
        val proto = KotlinSupport.first((delegate as ProtoDataStore).data()) as TimestampsProto
        return SpeedTestWindow(proto.getFirst(), proto.getSecond(), proto.getThird())
    }

    /**
     * The store's update writes the window's three fields into the current proto (tag 6), leaving
     * its other fields as they were.
     */
    suspend fun commitSpan(fyin: SpeedTestWindow) {
        (delegate as ProtoDataStore).updateData(ProtoUpdateLambda(fyin, this, null, 6.toByte()))
    }

    /** Rewrites the stored speed test window with [transform] of the stored one. */
    suspend fun invokeSuspending(transform: (SpeedTestWindow) -> SpeedTestWindow) {
        // The read and the write are separate store calls, with the transform applied between
        // them.
        commitSpan(transform(snapshotSpan()))
    }

    /**
     * Tag 7 makes the update return record itself, so the stored value is replaced whatever it
     * held.
     */
    suspend fun commitSession(record: SessionRecord) {
        (delegate as ProtoDataStore).updateData(ProtoUpdateLambda(record, this, null, 7.toByte()))
    }

    /**
     * Builds the common envelope for an event: value under action, plus the token, the current
     * time, the identity fields and the session metadata.
     */
    @Throws(JSONException::class)
    fun buildEventProperties(value: Any?, action: String): JSONObject {
        val json = JSONObject()
        val identity = (delegate as AnalyticsClient).identity
        // Identities are loaded on first use while holding the identity's lock, so concurrent
        // callers load them only once.
        val distinctId = synchronized(identity) {
            if (!identity.identitiesLoaded) {
                identity.loadIdentities()
            }
            identity.distinctId
        }
        val client = delegate as AnalyticsClient
        val deviceId = client.deviceId()
        json.put(action, value)
        json.put("\$token", client.token)
        json.put("\$time", System.currentTimeMillis())
        val clientIdentity = client.identity
        val hadPersistedDistinctId = synchronized(clientIdentity) {
            if (!clientIdentity.identitiesLoaded) {
                clientIdentity.loadIdentities()
            }
            clientIdentity.hadPersistedDistinctId
        }
        json.put("\$had_persisted_distinct_id", hadPersistedDistinctId)
        // The device id and the distinct id are put only when present, and the distinct id goes
        // under both the distinct-id and user-id keys.
        if (deviceId != null) {
            json.put("\$device_id", deviceId)
        }
        if (distinctId != null) {
            json.put("\$distinct_id", distinctId)
            json.put("\$user_id", distinctId)
        }
        json.put("\$mp_metadata", client.sessionMetadata.toJson(false))
        return json
    }

    /**
     * Wraps one property and amount as a JSON object and sends it as an "$add" update; nothing is
     * sent once the client has opted out.
     */
    fun incrementProperty(s: String, d: Double) {
        if ((this.delegate as AnalyticsClient).hasOptedOut()) return
        val properties = HashMap<String, Any>()
        properties[s] = d

        if ((this.delegate as AnalyticsClient).hasOptedOut()) return
        incrementProperties(JSONObject(properties))
    }

    /**
     * Builds the update, then hands it to the messenger's worker as a message with what 0; a JSON
     * failure is logged, and no exception leaves this method.
     */
    private fun incrementProperties(properties: JSONObject) {
        val client = this.delegate as AnalyticsClient
        try {
            val update = buildEventProperties(properties, "\$add")
            // Opt-out is checked again after the envelope is built, just before anything is
            // queued.
            if (client.hasOptedOut()) return
            val messenger = client.messenger
            val people = PeopleMessage(client.token, update)
            val message = Message.obtain()
            message.what = 0
            message.obj = people
            messenger.worker.runMessage(message)
        } catch (e: JSONException) {
            AnalyticsLog.warn(
                "MixpanelAPI.API",
                "Exception incrementing properties",
                e
            )
        }
    }

    /**
     * With a null delegate nothing happens; otherwise the keyboard for the view's window is
     * hidden.
     */
    open fun hideKeyboard() {
        (delegate as View?)?.let { view ->
            val imm: InputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * A text editor, or any view in edit mode, takes focus itself; otherwise the view that
     * currently has focus in its hierarchy is used, and failing that the content view.
     */
    open fun showKeyboard() {
        val target = delegate as View?
        if (target != null) {
            var view: View?
            if (!target.isInEditMode && !target.onCheckIsTextEditor()) {
                view = target.rootView.findFocus()
            } else {
                target.requestFocus()
                view = target
            }
            if (view == null) {
                view = target.rootView.findViewById<View>(android.R.id.content)
            }
            // The task is posted to the view only when its window has focus, so without window
            // focus nothing is shown.
            if (view != null && view.hasWindowFocus()) {
                view.post(ViewTask(view, 27.toByte()))
            }
        }
    }

    /**
     * Logs the profile install result by name and forwards the code to the receiver. Codes 6, 7
     * and 8 are logged as errors with data treated as the Throwable; 9 and any unlisted code log
     * an empty name.
     */
    override fun onInstallResult(resultCode: Int, data: Serializable?) {
        val resultCodeName = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultCodeName, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultCodeName)
        }
        (delegate as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * A null result from the inner mapper becomes an empty Optional instead of null.
     */
    override fun map(input: Any?): Any? {
        val value = input as MappedInput?
        return Optional.ofNullable((delegate as ValueMapper).map(value))
    }

    /** The cancel callback under its other name. */
    override fun onCanceled() = onCancel()

    /**
     * delegate must be the task being canceled, and the cancel is forwarded to it directly.
     */
    override fun onCancel() {
        (delegate as CancellableTask).cancel()
    }

    /**
     * Returns the key already stored for an equal string if one is live; otherwise it inserts
     * sample with a marker value and returns sample itself.
     */
    fun intern(sample: String?): Any? {
        val map = delegate as InternMap
        do {
            val entry: InternEntry?
            if (sample == null) {
                entry = null
            } else {
                val hash = map.hash(sample)
                entry = map.segmentFor(hash).getLiveEntry(hash, sample)
            }
            if (entry != null) {
                val key = entry.getKey()
                if (key != null) {
                    return key
                }
            }
        } while (map.putIfAbsent(sample, InternMarker.VALUE) as InternMarker? != null)
        return sample
    }

    /**
     * Asks the keyers in registration order for a key; the first keyer that accepts the data's
     * type and returns a non-null string supplies the base key, and a null from one keyer lets the
     * next keyer try.
     */
    fun computeCacheKey(
        request: ImageRequestData,
        data: Any?,
        options: LoadOptions,
        listener: RequestListener
    ): CacheKey? {
        // Don't create a cache key if the cache policy is disabled.
        val cachePolicy = request.memoryCachePolicy
        val extras = request.memoryCacheKeyExtras
        // DISABLED means the image bypasses the memory cache, so no key is made at all.
        if (cachePolicy == CachePolicyMode.DISABLED) return null

        // Calculate the base cache key of the data.
        val keyers = (this.delegate as ImageLoaderImpl).components.keyers as List<*>
        val size = keyers.size
        var index = 0
        var baseCacheKey: String? = null
        while (true) {
            if (index >= size) {
                baseCacheKey = null
                break
            }
            val entry = keyers[index] as TypedEntry
            val mapper = entry.first as CacheKeyer
            if (((entry.second as TypeDescriptor) as ClassDescriptor).isInstance(data)) {
                baseCacheKey = when (mapper.kind) {
                    0 -> {
                        val uri = data as ParsedUri
                        if (KtUtils.areEqual(uri.scheme, "android.resource")) {
                            // Include the qualifiers in the cache key if it's part of the android.resource scheme.
                            // These qualifiers affect which resource is loaded.
                            // The same resource may load a different image with the screen is rotated.
                            val configuration = options.context.resources.configuration
                            val configs = BitmapConfigs.SUPPORTED
                            // The key becomes the uri, a colon and the night-mode bits of uiMode,
                            // so day and night variants of a resource are cached apart.
                            val nightMode = configuration.uiMode and
                                    Configuration.UI_MODE_NIGHT_MASK
                            "$uri:$nightMode"
                        } else {
                            null
                        }
                    }
                    // Files.
                    1 -> {
                        val uri = data as ParsedUri
                        val scheme = uri.scheme
                        // Only URIs with no scheme or the file scheme, and with a path, get a
                        // file-based key here.
                        if (scheme != null && scheme != "file" || uri.path == null) {
                            null
                        } else {
                            val configs = BitmapConfigs.SUPPORTED
                            if (KtUtils.areEqual(uri.scheme, "file") && KtUtils.areEqual(
                                    CollectionUtils.firstOrNull(UriUtils.pathSegments(uri)),
                                    "android_asset"
                                ) ||
                                !(KtUtils.optionsExtra(options, ExtraKeys.USE_FILE_TIMESTAMP) as Boolean)
                            ) {
                                // Don't use the last modified time if:
                                // 1) The file is in the assets directory.
                                // 2) The options don't ask for it.
                                null
                            } else {
                                val filePath = UriUtils.filePath(uri)
                                if (filePath != null) {
                                    // Attempt to get the last modified time for this file path.
                                    val fileSystem = options.fileSystem
                                    val separator = FilePath.SEPARATOR
                                    val path = PathParser.toPath(filePath, false)
                                    val metadata = fileSystem.metadataOrNull(path)
                                    // The key becomes the uri, a dash and the file's last-modified
                                    // time, so an edited file misses the old entry.
                                    if (metadata != null) {
                                        // Append the last modified time to the cache key.
                                        val lastModifiedAt = metadata.lastModifiedAtMillis as Long?
                                        "$uri-$lastModifiedAt"
                                    } else {
                                        // A missing file is reported through noSuchFile, which
                                        // this code follows with a null key.
                                        FileErrors.noSuchFile(path, "no such file: ")
                                        null
                                    }
                                } else {
                                    null
                                }
                            }
                        }
                    }

                    else -> {
                        (data as ParsedUri).text
                    }
                }
                if (baseCacheKey != null) {
                    break
                }
            }
            index++
        }

        // Short circuit if we can't compute a base cache key.
        if (baseCacheKey == null) return null

        // When the request has transformations, the size is added as an extra, which readFromCache
        // then compares exactly.
        val transformations = KtUtils.requestExtra(request, ExtraKeys.TRANSFORMATIONS) as List<*>

        return if (transformations.isEmpty()) {
            // Return the base cache key if there are no transformations.
            CacheKey(baseCacheKey, extras)
        } else {
            // With transformations the requested size becomes part of the key.
            @Suppress("UNCHECKED_CAST")
            val sizedExtras = LinkedHashMap<Any?, Any?>(extras as Map<Any?, Any?>)
            sizedExtras["coil#size"] = options.size.toString()
            CacheKey(baseCacheKey, sizedExtras)
        }
    }

    /**
     * Version 3 JSON uses its own expiry fields; any other version is logged and gets the fallback
     * transform, which sets expiry to one hour from now.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): SettingsData {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                        + ". Using default settings values.", null
            )
            transform = CompatVariant(10.toByte())
        } else {
            transform = SettingsVariant(1.toByte())
        }
        // delegate serves as the clock that the transform reads the current time from.
        return transform.buildFromJson(delegate as SettingsVariant, json)
    }

    /**
     * Turns a raw event into one change per pointer, each pairing the current sample with that
     * pointer's last pressed sample; delegate holds those last samples between calls.
     */
    fun producePointerChanges(event: RawPointerEvent, calculator: PositionCalculator): PointerChangeBatch {
        val previousData = delegate as LongKeyMap
        val pointers = event.pointers as ArrayList<*>
        val changes = LongKeyMap(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val pointer = pointers[index] as PointerData
            val id = pointer.pointerId
            val previous = previousData.get(id) as PreviousPointerData?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored sample reports its current time and position as previous,
            // with previousDown false.
            if (previous == null) {
                previousTime = pointer.uptimeMillis
                previousPosition = pointer.localPosition
                previousDown = false
            } else {
                previousTime = previous.uptime
                previousDown = previous.down
                // The stored position is in screen coordinates and is converted to local
                // coordinates with the calculator passed in for this event.
                previousPosition = calculator.screenToLocal(previous.screenPosition)
            }
            val changeId = pointer.pointerId
            changes.put(
                changeId,
                PointerChange(
                    changeId, pointer.uptimeMillis, pointer.localPosition, pointer.pressed, pointer.pressure,
                    previousTime, previousPosition, previousDown, false, pointer.pointerType, pointer.activeHover,
                    pointer.historical, pointer.scrollDelta, pointer.originalPosition, pointer.classification
                )
            )
            val down = pointer.pressed
            // Only pressed pointers are remembered, so a pointer's first event after release again
            // has no previous sample.
            if (down) {
                previousData.put(id, PreviousPointerData(pointer.uptimeMillis, pointer.screenPosition, down))
            } else {
                previousData.remove(id)
            }
        }
        return PointerChangeBatch(changes, event)
    }

    /**
     * Runs block under a nested snapshot that reports reads to the manager for scope. When a
     * single-scope manager meets a second scope, it is first promoted to a multi-scope manager.
     */
    fun runAndWatch(scope: ObservationScope, block: ValueProducer): Any? {
        if (delegate as ObservationManager? == null) {
            Errors.illegalState("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = delegate as ObservationManager?
        if (manager is SingleScopeManager) {
            val currentScope = manager.scope
            // Promotion happens only when the manager already serves a different, non-null scope;
            // the same scope reuses the manager as it is.
            if (currentScope != null && currentScope != scope) {
                val promoted = MultiScopeManager()
                val previousScope = manager.scope
                if (previousScope == null) {
                    Errors.illegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val tracked = manager.trackedObjects
                val subscriptions = promoted.subscriptions
                // A manager with no tracked set holds one object, which is carried over with the
                // old scope.
                if (tracked == null) {
                    val single = manager.singleObject
                    subscriptions.add(ScopedSubscription(single, previousScope))
                } else {
                    // Walk the occupied slots of the open-addressing set.
                    val elements = tracked.elements
                    val metadata = tracked.metadata
                    // Each metadata word covers eight slots; the last group scanned is size minus
                    // 2.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // Every group scans 8 slots except the last, where the shift
                                // yields 1 and the count is 7.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (offset in 0 until count) {
                                    // A slot whose low metadata byte is below 128 has its element,
                                    // at group*8 plus offset, carried over with the old scope; the
                                    // word is then shifted to the next byte.
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + offset]
                                        subscriptions.add(ScopedSubscription(element, previousScope))
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // The new manager is committed and the old one released before delegate switches,
                // so later calls reach only the promoted manager.
                promoted.commit()
                manager.release()
                this.delegate = promoted
            }
        }
        val active = delegate as ObservationManager
        val observer = active.readObserverFor(scope)
        val snapshot = SnapshotAccess.current().takeNestedSnapshot(observer)
        active.beginObservation(scope)
        // The snapshot is restored before it is disposed, and both happen even when block throws;
        // commit runs only after block returns normally.
        val result = try {
            val previous = snapshot.makeCurrent()
            try {
                block.produce()
            } finally {
                StateSnapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        active.commit()
        return result
    }

    /**
     * Accepts a non-empty list whose products, apart from play_pass_subs, share at most one type.
     * [subs, play_pass_subs] is kept, while [subs, inapp] is rejected; the stored value is an
     * immutable copy.
     */
    fun setProductList(list: List<*>?) {
        if (list != null && !list.isEmpty()) {
            val productTypes = HashSet<Any?>()
            @Suppress("UNCHECKED_CAST")
            for (product in list as List<ProductEntry>) {
                if ("play_pass_subs" != product.productType) {
                    productTypes.add(product.productType)
                }
            }
            if (productTypes.size <= 1) {
                delegate = ImmutableLists.copyOf(list)
                return
            }
            CheckHelper.illegalArgument("All products should be of the same product type.")
            return
        }
        CheckHelper.illegalArgument("Product list cannot be empty.")
    }

    /**
     * Moves the buffer's position forward by count; a negative count is rejected, and
     * Buffer.position itself rejects moving past the limit.
     */
    fun skip(count: Int) {
        if (count >= 0) {
            val buffer = delegate as ByteBuffer
            (buffer as Buffer).position(buffer.position() + count)
            return
        }
        ThrowHelper.raise(MessageUtils.describe(count, "Cannot skip negative amount: "))
    }

    companion object {
        /**
         * Widens any Number to Double, so 2 becomes 2.0, while strings, null and collections pass
         * through unchanged.
         */
        @JvmStatic
        fun toDoubleIfNumber(value: Any?): Any? = if (value is Number) value.toDouble() else value

        /**
         * Copies proto into a builder and overwrites only the three timestamps from times; every
         * other field keeps its value.
         */
        @JvmStatic
        fun applyTimestamps(proto: TimestampsProto, times: SpeedTestWindow): TimestampsProto {
            val builder: ProtoBuilder = proto.toBuilder() as TimestampsProtoBuilder
            val first = times.first
            builder.copyOnWrite()
            (builder.instance as TimestampsProto).setFirst(first)
            val second = times.second
            builder.copyOnWrite()
            (builder.instance as TimestampsProto).setSecond(second)
            val third = times.third
            builder.copyOnWrite()
            (builder.instance as TimestampsProto).setThird(third)
            return builder.build() as TimestampsProto
        }
    }
}

/**
 * The updates ObjectHolder's stores run (updateData): tag 6 writes a speed test window into the
 * stored timestamps; tag 7 replaces the stored record with [value].
 */
class ProtoUpdateLambda(
    private val value: Any,
    private val holder: ObjectHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val tag: Byte,
) : suspend (Any) -> Any {

    /**
     * Tag 6 merges the window into the current proto; any other tag ignores current and returns
     * value, which is how a stored record is replaced.
     */
    override suspend fun invoke(current: Any): Any = when (tag.toInt()) {
        6 -> ObjectHolder.applyTimestamps(current as TimestampsProto, value as SpeedTestWindow)
        else -> value
    }
}

/*
 * Crashlytics' settings JSON parsers (SettingsJsonTransform and its versions) under this
 * version's names; kept with ObjectHolder, which picks one by settings version.
 */

/** Stands in for SettingsJsonTransform: settings JSON to parsed settings. */
interface SettingsTransform {
    /**
     * timeSource supplies the current time for expiry values that are computed relative to now.
     */
    fun buildFromJson(timeSource: SettingsVariant, json: org.json.JSONObject): SettingsData
}

/**
 * Stands in for SettingsV3JsonTransform (tag 1), which is also the clock the parse reads
 * (CurrentTimeProvider): the settings expire at their expires_at, else after their cache duration.
 */
class SettingsVariant(@JvmField val tag: Byte) : SettingsTransform {
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * An expires_at in the JSON is used exactly as given. Otherwise expiry is now plus
     * cache_duration seconds, so a cache_duration of 60 gives now plus 60000 ms, and a missing one
     * gives an hour.
     */
    override fun buildFromJson(timeSource: SettingsVariant, json: org.json.JSONObject): SettingsData {
        val cacheDurationSeconds = json.optInt("cache_duration", DEFAULT_CACHE_DURATION_SECONDS)
        val expiresAt = if (json.has("expires_at")) {
            json.getLong("expires_at")
        } else {
            timeSource.currentTimeMillis() + cacheDurationSeconds * 1000L
        }
        return SettingsData(expiresAt, json)
    }

    companion object {
        /**
         * One hour in seconds; both transforms use it when the JSON gives no duration.
         */
        const val DEFAULT_CACHE_DURATION_SECONDS = 3600
    }
}

/**
 * The pre-API-28 variant of a version-dependent helper; tag 10 is Crashlytics'
 * DefaultSettingsJsonTransform: the settings expire an hour from now whatever the JSON says.
 */
class CompatVariant(@JvmField val tag: Byte) : SettingsTransform {
    /**
     * The JSON is kept whole, but its expiry fields are ignored.
     */
    override fun buildFromJson(timeSource: SettingsVariant, json: org.json.JSONObject): SettingsData =
        SettingsData(timeSource.currentTimeMillis() + SettingsVariant.DEFAULT_CACHE_DURATION_SECONDS * 1000L, json)
}

/** OkHttp's route planner: the connection planner the call's connections come from. */
typealias ConnectionPlanner = ConnectPlanner

/** A JsonLogic operator as the evaluator calls it. */
typealias LogicExpression = JsonLogicOperation
