/*
 * Selects each behaviour by the byte tag given to the constructor: every method that has
 * tag-specific behaviour switches on tag, and tags with no branch of their own take the else
 * branch, while the companion object holds one shared instance per tag plus a few constant values.
 * With tag 18, writeTo and readFrom turn a preferences map into a protobuf Payload and back; any
 * other tag writes and reads SessionConfigData as UTF-8 JSON. Tag 19 compares values by identity
 * and the other tags compare them by equality. newReference, newChildReference and copyReference
 * work together: the segment's referenceQueue is handed to every WeakKeyEntry. Other methods cover
 * window bounds found by reflection, closing resources, executor-backed dispatchers, chunked
 * logging and push-client setup.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import unnamed.StreamDecoder as Decoder

// Collection of anonymous lambda / inner / local classes merged into one discriminator.
class ButtonTags(
    @JvmField val tag: Byte,
) :
    PreferenceKeyHolder,
    ValueCodec,
    Decoder,
    Closer,
    LayoutMetrics,
    Marker,
    LayoutModifier,
    Selectable,
    StreamCodec,
    ExecutorProvider,
    DensitySource,
    TextBoundaryProvider {
    /**
     * Writes t to the output stream. Throws if an error occurs. Caller is responsible for closing
     * stream.
     */
    override fun writeTo(t: Any?, output: OutputStream) {
        // Only tag 18 writes protobuf; every other tag falls to the JSON branch, so a non-18
        // instance given preference data fails at the SessionConfigData cast.
        when (tag.toInt()) {
            18 -> {
                // Each entry's value becomes one PreferenceValue, stored in the Payload map under
                // the key's name; the output stream is not touched until the loop has finished.
                val preferences = (t as KeyedValueSource).values()
                val protoBuilder = Payload.newBuilder()

                for (entry in preferences.entries) {
                    val kp = entry.key as PreferenceKey<*>
                    val value = entry.value
                    val name = kp.name

                    val preference: PreferenceValue = when (value) {
                        is Boolean -> {
                            val builder = PreferenceValue.newBuilder()
                            // copyOnWrite runs before each mutation of builder.instance so that
                            // the change lands on an instance owned by this builder, not one
                            // shared with a message built earlier; every branch below repeats this
                            // step.
                            builder.copyOnWrite()
                            (builder.instance as PreferenceValue).setBoolean(value)
                            builder.build() as PreferenceValue
                        }
                        is Float -> {
                            val builder = PreferenceValue.newBuilder()
                            builder.copyOnWrite()
                            (builder.instance as PreferenceValue).setFloat(value)
                            builder.build() as PreferenceValue
                        }
                        is Double -> {
                            val builder = PreferenceValue.newBuilder()
                            builder.copyOnWrite()
                            (builder.instance as PreferenceValue).setDouble(value)
                            builder.build() as PreferenceValue
                        }
                        is Int -> {
                            val builder = PreferenceValue.newBuilder()
                            builder.copyOnWrite()
                            (builder.instance as PreferenceValue).setInteger(value)
                            builder.build() as PreferenceValue
                        }
                        is Long -> {
                            val builder = PreferenceValue.newBuilder()
                            builder.copyOnWrite()
                            (builder.instance as PreferenceValue).setLong(value)
                            builder.build() as PreferenceValue
                        }
                        is String -> {
                            val builder = PreferenceValue.newBuilder()
                            builder.copyOnWrite()
                            (builder.instance as PreferenceValue).setString(value)
                            builder.build() as PreferenceValue
                        }
                        is Set<*> -> {
                            // The strings are first packed into their own StringSetValue, and the
                            // built StringSetValue is then set as the stringSet field of the outer
                            // value.
                            val builder = PreferenceValue.newBuilder()
                            val setBuilder = StringSetValue.newBuilder()
                            setBuilder.copyOnWrite()
                            (setBuilder.instance as StringSetValue).addAllStrings(value)
                            builder.copyOnWrite()
                            (builder.instance as PreferenceValue).setStringSet(setBuilder.build() as StringSetValue)
                            builder.build() as PreferenceValue
                        }
                        is ByteArray -> {
                            val builder = PreferenceValue.newBuilder()
                            val bytes = try {
                                ProtoBytesFactory.copyFrom(value, 0, value.size)
                            } catch (exception: InvalidProtocolBufferException) {
                                throw AssertionError(
                                    "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                    exception,
                                )
                            }
                            builder.copyOnWrite()
                            (builder.instance as PreferenceValue).setBytes(bytes)
                            builder.build() as PreferenceValue
                        }
                        else -> {
                            // Any other value type stops the whole write here; nothing has reached
                            // output yet, so a partly encoded map is never written. A null value
                            // fails earlier, at value!!, with a NullPointerException.
                            Errors.illegalState(
                                "PreferencesSerializer does not support type: " + value!!.javaClass.name,
                            )
                            return
                        }
                    }

                    // A null key name throws NullPointerException before anything is put into the
                    // map.
                    Objects.requireNonNull(name)
                    protoBuilder.copyOnWrite()
                    (protoBuilder.instance as Payload).mutablePreferencesMap().put(name, preference)
                }
                val proto: androidx.datastore.preferences.protobuf.e = protoBuilder.build() as Payload
                // The value from proto.a(null) sizes the output buffer: it is capped at 4096 here
                // and raised to at least 20 below, so 100 gives a 100-byte buffer, 10000 gives
                // 4096 and 5 gives 20.
                var bufferSize = proto.a(null)
                if (bufferSize > 4096) {
                    bufferSize = 4096
                }
                val codedOutput = StreamEncoder()
                codedOutput.out = output
                // A negative size is reported through Errors.illegalArgument and the write is then
                // aborted, so no bytes are written.
                if (bufferSize < 0) {
                    Errors.illegalArgument("bufferSize must be >= 0")
                    throw NullPointerException()
                }
                val buffer = ByteArray(maxOf(bufferSize, 20))
                codedOutput.buffer = buffer
                codedOutput.limit = buffer.size
                // Bytes still held in buffer after proto.k are pushed to output only by the flush
                // below, and without it they would be lost; output itself is left open, as the doc
                // comment requires.
                proto.k(codedOutput)
                if (codedOutput.position > 0) {
                    codedOutput.flushBuffer()
                }
            }

            else -> {
                // A t that is not SessionConfigData fails with ClassCastException. The JSON text
                // is encoded as UTF-8 and handed to output in a single write.
                val sessionConfig = t as SessionConfigData
                val bytes = JsonParser.DEFAULT
                    .encodeToString(SessionConfigData.Companion.serializer(), sessionConfig)
                    .toByteArray(CharsetHolder.UTF_8)
                output.write(bytes)
            }
        }
    }

    /**
     * Every tag returns the same shared UNIT_SCALE instance, built with 1.0f and 1.0f.
     */
    override fun getDensity(): ScreenDensity = UNIT_SCALE

    /**
     * Tag 19 compares by reference and every other tag by Intrinsics.areEqual, so two distinct but
     * equal strings count as the same under tag 23 and as different under tag 19.
     */
    override fun areEquivalent(a: Any?, b: Any?): Boolean =
        when (tag.toInt()) {
            19 -> a === b
            else -> Intrinsics.areEqual(a, b)
        }

    override fun getDuration(): Long = 9205357640488583168L

    /**
     * Tag 18 returns a new KeyedValueSource on each call; every other tag returns the one shared
     * EMPTY_SESSION_CONFIG object, whose five fields are all null.
     */
    override fun createDefault(): Any =
        when (tag.toInt()) {
            18 -> KeyedValueSource(true)
            else -> EMPTY_SESSION_CONFIG
        }

    /**
     * The ReferenceCleanupSegment made here supplies the referenceQueue that newChildReference and
     * copyReference register each WeakKeyEntry with.
     */
    override fun newReference(map: ReferenceMap, initialCapacity: Int): ReferenceSegment =
        ReferenceCleanupSegment(map, initialCapacity)

    override fun initReference(segment: ReferenceSegment, entry: ReferenceEntry, value: Any?) {
        // Entries of this kind carry no value.
    }

    override fun getLayoutDirection(): LayoutDirection = LAYOUT_DIRECTION_LTR

    /**
     * Reads a value from [stream]. The caller is responsible for closing the stream.
     *
     * @param stream InputStream to read from
     * @return the value read from [stream].
     */
    override fun readFrom(stream: InputStream): Any? {
        // Mirrors writeTo: tag 18 reads the protobuf Payload and every other tag reads
        // SessionConfigData JSON.
        when (tag.toInt()) {
            18 -> {
                // A parse failure is rethrown as CorruptionException, the exception type DataStore
                // uses to signal corrupted stored data.
                val proto = try {
                    Payload.parseFrom(stream)
                } catch (exception: InvalidProtocolBufferException) {
                    throw CorruptionException(
                        "Unable to parse preferences proto. Consider providing a " +
                            "CorruptionHandler to the DataStore factory to handle such scenarios.",
                        exception,
                    )
                }

                // Starts from an empty list of initial pairs.
                val pairs = arrayOfNulls<PreferencePair>(0)
                // The source is cleared and the copied initial pairs are always empty, so the size
                // check below never throws and the result holds only entries decoded from the map.
                val keyedValueSource = KeyedValueSource(false)
                val pairsCopy = Arrays.copyOf(pairs, 0)
                keyedValueSource.clear()
                if (pairsCopy.size > 0) {
                    throw NullPointerException()
                }
                val map = proto.getPreferencesMap()
                for (entry in map.entries) {
                    val key = entry.key as String
                    val value = entry.value as PreferenceValue
                    val valueCase = value.getValueCase()
                    // A valueCase of 0 maps to -1 and fails. Any other case is mapped through
                    // ValueCaseMapping.CASES by ordinal: 1 to 8 are the types in the same order
                    // that writeTo encodes them, and 9, the unset case, also fails as corrupt.
                    when (if (valueCase == 0) -1 else ValueCaseMapping.CASES[EnumOrdinals.ordinalOf(valueCase)]) {
                        -1 -> throw CorruptionException("Value case is null.", null)
                        1 -> {
                            keyedValueSource.put(PreferenceKey<Boolean>(key), value.getBoolean())
                            continue
                        }
                        2 -> {
                            keyedValueSource.put(PreferenceKey<Float>(key), value.getFloat())
                            continue
                        }
                        3 -> {
                            keyedValueSource.put(PreferenceKey<Double>(key), value.getDouble())
                            continue
                        }
                        4 -> {
                            keyedValueSource.put(PreferenceKey<Int>(key), value.getInteger())
                            continue
                        }
                        5 -> {
                            keyedValueSource.put(PreferenceKey<Long>(key), value.getLong())
                            continue
                        }
                        6 -> {
                            keyedValueSource.put(PreferenceKey<String>(key), value.getString())
                            continue
                        }
                        7 -> {
                            val setKey = PreferenceKey<Set<String>>(key)
                            val strings = value.getStringSet().getStringsList()
                            // The string list becomes a Set, so repeated strings in the stored
                            // data collapse into one element.
                            keyedValueSource.put(setKey, CollectionUtils.toSet(strings))
                            continue
                        }
                        8 -> {
                            // The stored bytes are returned as a fresh ByteArray taken from the
                            // proto field.
                            keyedValueSource.put(PreferenceKey<ByteArray>(key), value.getBytes().toByteArray())
                            continue
                        }
                        9 -> throw CorruptionException("Value not set.", null)
                        else -> BranchErrors.noWhenBranchMatched()
                    }
                    // Every handled case ends in continue or a throw, so this return is reached
                    // only if BranchErrors.noWhenBranchMatched returns normally.
                    return null
                }
                return keyedValueSource.toPreferences()
            }

            else -> {
                // The whole stream is read into memory before decoding. Any Exception, including a
                // read failure, becomes CorruptionException.
                try {
                    val json = JsonParser.DEFAULT
                    val bytes = StreamUtils.readBytes(stream)
                    val text = String(bytes, CharsetHolder.UTF_8)
                    return json.decodeFromString(SessionConfigData.Companion.serializer(), text)
                } catch (e: Exception) {
                    throw CorruptionException("Cannot parse session configs", e)
                }
            }
        }
    }

    /**
     * Only tags 19 and 23 have names of their own; every other tag uses the default Any.toString.
     */
    override fun toString(): String = when (tag.toInt()) {
        19 -> "ReferentialEqualityPolicy"
        23 -> "StructuralEqualityPolicy"
        else -> super.toString()
    }

    /**
     * Looks up the text segment around offset in the layout's plain text and packs its start and
     * end into a single Long with SpanUtils.packRange.
     */
    override fun computeTextBounds(layout: SelectionLayout, offset: Int): Long {
        val text = (layout.layoutResult as TextHolder).input.annotatedText.text
        return SpanUtils.packRange(
            TextSegments.segmentStart(text, offset),
            TextSegments.segmentEnd(text, offset),
        )
    }

    @Suppress("PrivateApi")
    override fun getWindowBounds(activity: Activity): Rect {
        // Reads the non-public windowConfiguration field of the activity's current Configuration
        // and calls that object's getBounds by reflection.
        val originalConfig: Configuration = activity.resources.configuration

        // Only the four reflection exception types fall back; anything else, including the
        // NullPointerException from windowConfiguration!! when the field holds null, is rethrown.
        // A copy of the Rect is returned, so callers cannot change the one held inside the
        // configuration.
        return try {
            // get reference to Configuration.windowConfiguration
            val windowConfigurationField = Configuration::class.java
                .getDeclaredField("windowConfiguration").apply {
                    isAccessible = true
                }

            // get instance of config for this context
            val windowConfiguration = windowConfigurationField.get(originalConfig)

            // get reference to the 'getBounds()' method
            val getBounds = windowConfiguration!!.javaClass.getDeclaredMethod("getBounds")

            // invoke windowConfiguration.getBounds()
            val rect = getBounds.invoke(windowConfiguration) as Rect

            // return a copy of the Rect
            Rect(rect)
        } catch (e: Exception) {
            // reflection failed, so use the fallback implementation
            if (e is NoSuchFieldException ||
                e is NoSuchMethodException ||
                e is IllegalAccessException ||
                e is InvocationTargetException
            ) {
                // The failure is logged as a warning, and the bounds then come from
                // DisplayInfo.FALLBACK instead.
                Log.w(LogTags.TAG, e)
                DisplayInfo.FALLBACK.getWindowBounds(activity)
            } else {
                throw e
            }
        }
    }

    /**
     * Returns the display density scale from the context's resources, independent of tag.
     */
    override fun getDensity(context: Context): Float =
        context.resources.displayMetrics.density

    /**
     * Tag 3 returns o unchanged, after checking that it is a ResourceResult; every other tag
     * closes o as a ResourceHandle and returns null.
     */
    override fun closeResource(o: Any?): Any? {
        return when (tag.toInt()) {
            3 -> {
                o as ResourceResult
            }

            else -> {
                (o as ResourceHandle).close()
                null
            }
        }
    }

    /**
     * Tag 9 wraps the executor registered under BackgroundQualifier and every other tag the one
     * under BlockingQualifier; either way the result is a dispatcher from
     * DispatcherFactory.fromExecutor.
     */
    override fun createExecutor(container: ComponentContext): Any =
        when (tag.toInt()) {
            9 -> {
                val executor =
                    container.get(ExecutorKey(BackgroundQualifier::class.java, Executor::class.java)) as Executor
                DispatcherFactory.fromExecutor(executor)
            }
            else -> {
                val executor =
                    container.get(ExecutorKey(BlockingQualifier::class.java, Executor::class.java)) as Executor
                DispatcherFactory.fromExecutor(executor)
            }
        }

    /**
     * The new entry is registered on the segment's reference queue and chained in front of next,
     * which may be null at the end of a chain.
     */
    override fun newChildReference(
        segment: ReferenceSegment,
        key: Any?,
        hash: Int,
        next: ReferenceEntry?,
    ): ReferenceEntry {
        val weakSegment = segment as ReferenceCleanupSegment
        val nextEntry = next as WeakKeyEntry?
        return WeakKeyEntry(weakSegment.referenceQueue, key, hash, nextEntry)
    }

    /**
     * A key that has already been cleared yields null, so the caller gets no copy of a dead entry;
     * otherwise the copy keeps the key and hash, uses the same queue and points to newNext.
     */
    override fun copyReference(
        segment: ReferenceSegment,
        original: ReferenceEntry,
        newNext: ReferenceEntry?,
    ): ReferenceEntry? {
        val weakSegment = segment as ReferenceCleanupSegment
        val entry = original as WeakKeyEntry
        val nextEntry = newNext as WeakKeyEntry?
        if (entry.get() == null) {
            return null
        }
        val queue = weakSegment.referenceQueue
        return WeakKeyEntry(queue, entry.get(), entry.hash, nextEntry)
    }

    fun logLongMessage(string: String) {
        val maxLength = 2000
        val subStringNum = string.length / maxLength
        for (i in 0..subStringNum) {
            val start = i * maxLength
            val end = minOf(
                start + maxLength,
                string.length,
            )
            val logger = AppLog.TREE
            logger.tag("@@_api")
            logger.debug(string.substring(start, end))
        }
    }

    suspend fun loadSuspend(holder: StartupEntryPoint, scope: CoroutineScope): Any {
        val channel = LoginService.current() as LoginChannel
        // The push client is looked up on the IO dispatcher, and the call suspends until that
        // lookup finishes.
        val pushClient = CoroutineBuilders.withContext(
            DispatcherManager.getDispatchers().getIoDispatcher().getDispatcher(),
            PushClientLookup(channel, null),
        ) as PushClient
        val component = holder as ServiceComponent
        // The click handler and the message listener are attached to the push client before
        // LoginService.awaitResult() is consulted.
        val pushClickHandler = PushClickHandler(
            component.watchdogTimer.get() as ChannelHolder,
            component.appConfig.get() as AnalyticsReporter,
        )
        pushClient.setClickHandler(pushClickHandler)
        val sdkPushMessageListener =
            WriteCoroutineState(component.messageStoreProvider.get() as MessageStore, scope)
        pushClient.addMessageListener(sdkPushMessageListener)
        val serviceHolder = LoginService.awaitResult() as ServiceHolder
        val tokenResult =
            (serviceHolder.value as TokenSource).provider.get() as PushLifecycleService
        // The same WriteCoroutineState listener is attached a second time, here to the push
        // lifecycle service's dispatcher, so both sources deliver messages to one listener.
        tokenResult.dispatcher.attach(sdkPushMessageListener)
        return UnitValue.INSTANCE
    }

    companion object {
        /** ComposeUiNode's setters (see [NodeSetters]) under the names a toggle's row uses. */
        @JvmField
        val measurePolicySetter = NodeSetters.setMeasurePolicy

        @JvmField
        val localsSetter = NodeSetters.setLocals

        @JvmField
        val keyHashSetter = NodeSetters.setCompositeKeyHash

        @JvmField
        val modifierSetter = NodeSetters.setModifier

        /**
         * These four fields hold the same NodeSetters values as the four fields above, under a
         * second set of names.
         */
        @JvmField
        val setMeasurePolicy = NodeSetters.setMeasurePolicy

        @JvmField
        val setLocalMap = NodeSetters.setLocals

        @JvmField
        val setKeyHash = NodeSetters.setCompositeKeyHash

        @JvmField
        val setModifier = NodeSetters.setModifier

        /**
         * Shared instances, one per tag; a tag with no branch of its own in a method gets that
         * method's else behaviour.
         */
        @JvmField
        val KIND_ONE = ButtonTags(1)

        @JvmField
        val KIND_TWO = ButtonTags(2)

        /**
         * Tag 3 is the only tag for which closeResource returns its argument instead of closing
         * it.
         */
        @JvmField
        val KIND_THREE = ButtonTags(3)

        @JvmField
        val KIND_FOUR = ButtonTags(4)

        @JvmField
        val KIND_FIVE = ButtonTags(5)

        @JvmField
        val CALLBACK_TWENTY_NINE = TaggedCallback(29)

        @JvmField
        val ACTION_TWENTY_FIVE = TaggedAction(25)

        @JvmField
        val ACTION_TWENTY_SIX = TaggedAction(26)

        @JvmField
        val ACTION_TWENTY_SEVEN = TaggedAction(27)

        @JvmField
        val ACTION_TWENTY_EIGHT = TaggedAction(28)

        @JvmField
        val LISTENER_NINE = TaggedListener(9)

        @JvmField
        val KIND_SIX = ButtonTags(6)

        @JvmField
        val KIND_SEVEN = ButtonTags(7)

        @JvmField
        val KIND_EIGHT = ButtonTags(8)

        @JvmField
        val LAYOUT_DIRECTION_LTR: LayoutDirection =
            LayoutDirection.Ltr

        @JvmField
        val UNIT_SCALE = FixedScreenDensity(1.0f, 1.0f)

        /**
         * Tag 9 is the only tag for which createExecutor uses the background executor.
         */
        @JvmField
        val KIND_NINE = ButtonTags(9)

        @JvmField
        val KIND_TEN = ButtonTags(10)

        /**
         * All four values are NaN, and NaN is never equal to itself, so any == comparison against
         * these fields is false.
         */
        @JvmField
        val UNSET_BOUNDS = BoundsRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @JvmField
        val KIND_TWELVE = ButtonTags(12)

        @JvmField
        val KIND_THIRTEEN = ButtonTags(13)

        @JvmField
        val KIND_FOURTEEN = ButtonTags(14)

        @JvmField
        val KIND_FIFTEEN = ButtonTags(15)

        @JvmField
        val KIND_SIXTEEN = ButtonTags(16)

        @JvmField
        val KIND_SEVENTEEN = ButtonTags(17)

        /**
         * The only tag whose writeTo, readFrom and createDefault use the protobuf preferences
         * branches.
         */
        @JvmField
        val PREFERENCES_SERIALIZER = ButtonTags(18)

        /**
         * Compares by reference in areEquivalent and is named by toString.
         */
        @JvmField
        val REFERENTIAL_EQUALITY_POLICY = ButtonTags(19)

        @JvmField
        val KIND_TWENTY = ButtonTags(20)

        @JvmField
        val KIND_TWENTY_ONE = ButtonTags(21)

        @JvmField
        val KIND_TWENTY_TWO = ButtonTags(22)

        /**
         * The default that createDefault returns for every tag other than 18; the same instance is
         * shared by all callers.
         */
        @JvmField
        val EMPTY_SESSION_CONFIG = SessionConfigData(null, null, null, null, null)

        /**
         * Differs from the else branches only in toString; its equality check is
         * Intrinsics.areEqual.
         */
        @JvmField
        val STRUCTURAL_EQUALITY_POLICY = ButtonTags(23)

        @JvmField
        val POLICY_TWENTY = TaggedPolicy(20)

        @JvmField
        val POLICY_TWENTY_ONE = TaggedPolicy(21)

        @JvmField
        val KIND_TWENTY_FIVE = ButtonTags(25)

        @JvmField
        val DEFAULT_HANDLER = StatelessHandler()

        // The layout node setters (Compose's ComposeUiNode.SetMeasurePolicy, SetResolvedCompositionLocals,
        // SetCompositeKeyHash, SetModifier) that composables hand to the node updaters with a value
        @JvmField
        val SET_MEASURE_POLICY = ButtonTags(29)

        @JvmField
        val SET_LOCALS = ButtonTags(30)

        @JvmField
        val SET_KEY_HASH = ButtonTags(31)

        @JvmField
        val SET_MODIFIER = ButtonTags(32)

        // The one key every caller of the shared view-model store entry looks it up by
        @JvmField
        val SHARED_KEY = ButtonTags(33)
    }
}
