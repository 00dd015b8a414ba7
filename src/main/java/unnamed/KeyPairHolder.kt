/*
 * Gives one class several unrelated roles, chosen by a type byte that each constructor sets: an
 * HTTP authenticator for protected API paths, an X25519 key pair, a transport-backend registry, a
 * persisted installation file store, a settings cache writer, a WireGuard peer parser, a splash
 * view attacher and a listener dispatcher. Each constructor fills primary and secondary with the
 * objects its role needs, and that role's methods cast them back. A method called on a holder
 * built for another role fails on its first cast. Some roles use secondary as a lazily filled
 * cache, where null means "not loaded yet" (the clipboard manager, the backend map, the
 * installation file in primary). The small classes at the end are the splash subclass and the
 * callables that the authenticator and settings roles hand to their executors.
 */
package unnamed

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Typeface
import android.os.BaseBundle
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.tasks.Task
import com.milator.android.ui.activity.MainActivity
import com.wireguard.config.BadConfigException
import com.wireguard.config.ParseException
import com.wireguard.crypto.Key
import com.wireguard.crypto.KeyFormatException
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Optional
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements every role's interface at once, but each override only works when the slots hold what
 * its own constructor stores; the type byte is not checked before the casts.
 */
open class KeyPairHolder : ResultWrapper, RequestAuthenticator, ValueMapper, EntryTrimmer, UnitValueSource, ChunkReader,
    SuccessContinuation, TypeSource {
    /**
     * Role tag fixed at construction; only the byte-taking constructors and toString branch on it,
     * and every other method relies on the slot contents alone.
     */
    @JvmField
    val type: Byte
    /**
     * Main object of the role. For type 20 it starts null and getInstallationFile fills it with
     * the resolved file; for type 25 it holds the SettingsLoader rather than the controller.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second object of the role; getClipboardManager and createBackend treat null here as "not yet
     * loaded" and store what they compute, so later calls reuse it.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * The two slots under the names the Java callers of the linked-entry (type 28: the entry below,
     * the value) and builder (type 3: the product, the offer token) roles read and write them by.
     */
    @JvmField
    var first: Any? = null
    /**
     * Only the three-argument constructor copies its arguments into first and second; every other
     * constructor leaves both null, and later writes to primary or secondary are not mirrored
     * here.
     */
    @JvmField
    var second: Any? = null
    
    /**
     * Generic constructor that sets both slot pairs to the same two objects; the companion's
     * DEFAULT authenticator is built through it with type 27 and an empty path list.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        type: Byte
    ) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
        this.first = primary
        this.second = secondary
    }

    /**
     * Pre-allocates empty containers for the container-only roles; a type not listed gets just a
     * list in primary and a null secondary, which is the shape parseConfigLines appends peers to.
     */
    constructor(p1: Byte) {
        this.type = p1
        when (this.type.toInt()) {
            12 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }
            10 -> {
                primary = IntArrayStore(0)
                secondary = IntArrayStore(0)
            }
            17 -> {
                // notifyListeners reads these two lists: primary is passed through to
                // EventHandler2.dispatch and secondary maps each event key to its listeners.
                primary = ObjectHolderList()
                secondary = ObjectHolderList()
            }
            29 -> {
                primary = ArrayStore(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }
            18 -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
            else -> {
                primary = ArrayList<Any?>()
            }
        }
    }

    /**
     * The pad flag is ignored; it only distinguishes this overload, and both slots start null.
     */
    constructor(type: Byte, pad: Boolean) {
        this.type = type
        primary = null
        secondary = null
    }

    /**
     * Two ints paired with the positions 0 and 1, so each int has a position at the same index.
     */
    constructor(primary: Int, secondary: Int) {
        this.type = 13
        this.primary = intArrayOf(primary, secondary)
        this.secondary = floatArrayOf(0.0f, 1.0f)
    }
    
    /**
     * Three ints with the evenly spaced positions 0, 0.5 and 1.
     */
    constructor(primary: Int, p1: Int, secondary: Int) {
        this.type = 13
        this.primary = intArrayOf(primary, p1, secondary)
        this.secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }
    
    /**
     * Type 16 explicitly starts with a null secondary so getClipboardManager fetches the service
     * on first use; other types, such as the backend registry, keep only the context and also
     * start with a null secondary.
     */
    constructor(primary: Context, secondary: Byte) {
        this.type = secondary
        when (this.type.toInt()) {
            16 -> {
                this.secondary = null
                this.primary = primary
            }
            else -> {
                this.primary = primary
            }
        }
    }

    /**
     * Type 26: the content view is not built here; LazyValue runs the ToggleAutofillHelper factory
     * (kind 6) the first time getContentView asks for it.
     */
    constructor(primary: MainActivity) {
        this.type = 26
        this.primary = primary
        val factory = ToggleAutofillHelper(this, 6.toByte())
        secondary = LazyValue(factory)
    }

    /**
     * Type 14 derives the public key from the given private key by scalar multiplication of the
     * curve base point, then keeps the private key in primary and the public key in secondary.
     */
    constructor(primary: Key) {
        this.type = 14
        this.primary = primary
        val publicKey = ByteArray(32)
        val privateBytes = primary.a
        // evalCurve receives a copy of the private bytes rather than the key's own array.
        val scalar = Arrays.copyOf(privateBytes, privateBytes.size)
        val state = CurveState()
        val z2 = state.z2
        val z3 = state.z3
        val x2 = state.x2
        val x1 = state.x1
        try {
            // start from the base point u = 9
            Arrays.fill(x1, 0)
            x1[0] = 9
            Arrays.fill(x2, 0)
            // Ladder start: (x2, z2) = (1, 0) is the identity point and (x3, z3) = (9, 1) is the
            // base point, the standard Montgomery-ladder setup.
            x2[0] = 1
            Arrays.fill(z2, 0)
            System.arraycopy(x1, 0, state.x3, 0, x1.size)
            Arrays.fill(z3, 0)
            z3[0] = 1
            state.evalCurve(scalar)
            // The result is x2 multiplied by the value reciprocal writes into z3 from z2; the
            // packing loop below reads x2 only.
            state.reciprocal(z3, z2)
            state.multiply(x2, x2, z3)
            // pack the 26-bit limbs of x2 into little-endian bytes
            for (i in 0 until 32) {
                // Byte i covers bits 8i..8i+7. For i = 3, bit = 24, so limb 0 and shift 24; since
                // 24 > 18, only 2 bits remain in limb 0 and the other 6 come from limb 1 shifted
                // left by 2. With shift ≤ 18 all 8 bits fit inside one 26-bit limb.
                val bit = i shl 3
                val shift = bit % 26
                var limb = bit / 26
                if (shift <= 18) {
                    publicKey[i] = (x2[limb] shr shift).toByte()
                } else {
                    val low = x2[limb] shr shift
                    limb++
                    publicKey[i] = (low or (x2[limb] shl (26 - shift))).toByte()
                }
            }
        } finally {
            // destroy runs in finally so the curve state is released even if evalCurve or the
            // arithmetic throws.
            state.destroy()
        }
        secondary = Key(publicKey)
    }

    /**
     * Type 27 authenticator: secondary lists URL fragments, and authenticate only refreshes tokens
     * for requests whose URL contains one of them.
     */
    constructor(primary: ApiEndpoints) {
        this.type = 27
        this.primary = primary
        this.secondary = ArrayHelpers.asList(
            arrayOf(
                "rest/v1/products/evaluate",
                "api/rest/v2/entrypoints/countries",
                "rest/v1/security/tokens/accs-proxy",
                "rest/v1/security/certs",
                "rest/v1/client-app/device-free-usage/limits",
                "rest/v1/client-app/device-free-usage/report",
                "rest/v1/client-app/device-free-usage/limits/reset"
            )
        )
    }

    /**
     * The slots are swapped relative to the parameter names: secondary holds the controller and
     * primary the loader, which is the layout cacheSettings reads.
     */
    constructor(primary: SettingsController, secondary: SettingsLoader) {
        this.type = 25
        this.secondary = primary
        this.primary = secondary
    }

    constructor(p0: ArrayList<Int?>, p1: ArrayList<Float?>) {
        this.type = 13
        val size: Int = p0.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        
        for (i in 0 until size) {
            (primary as IntArray)[i] = p0[i]!!
            (secondary as FloatArray)[i] = p1[i]!!
        }
    }

    /**
     * Type 20: the installation context goes in secondary; primary stays null until
     * getInstallationFile resolves the file.
     */
    constructor(primary: InstallationContext) {
        this.type = 20
        this.secondary = primary
    }

    constructor(primary: FileResolver) {
        this.type = 1
        this.primary = primary
        this.secondary = DEFAULT_TAG
    }

    /**
     * Type 15: primary extracts keys for trimEntries and isEquivalent, and secondary is the
     * per-call counting map trimEntries clears and refills.
     */
    constructor(primary: ComponentContextHolder) {
        this.type = 15
        this.primary = primary
        this.secondary = ObjectIntMap()
    }

    /**
     * Type 24: runSuspend refreshes this store and then restarts this tunnel manager.
     */
    constructor(primary: AppSettingsStore, secondary: TunnelManager) {
        this.type = 24
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Type 24 as the view-model graph builds it, the settings store typed by its consent
     * interface (what the graph's settings binding gives is the AppSettingsStore runSuspend uses).
     */
    constructor(primary: ConfigKeys, secondary: TunnelManager) {
        this.type = 24
        this.primary = primary
        this.secondary = secondary
    }

    @Throws(IOException::class)
    override fun readChunk(input: ChunkInputStream, length: Int) {
        val offsetHolder: IntArray = this.secondary as IntArray

        try {
            input.read(this.primary as ByteArray, offsetHolder[0], length)
            offsetHolder[0] += length
        }
        finally {
            input.close()
        }
    }

    override fun getType(): Type {
        return this.primary as Type
    }

    /**
     * Returns the base list from primary unchanged when the entry's position is negative;
     * otherwise it puts a new entry, built from the entry, p0, the position and the value resolved
     * at that position, in front of it.
     */
    override fun mergeList(p0: Int?): List<*> {
        val baseList = (primary as UnitValueSource).mergeList(null)
        val entry: ProcessorEntry = secondary as ProcessorEntry
        val position = entry.position
        
        if (position < 0) {
            return baseList
        }
        
        return CollectionUtils.prepend(
            Objects2.createEntry(
                entry,
                p0,
                position,
                entry.resolve(entry.base, position)
            ), baseList)
    }

    /**
     * Walks the transaction's linked entries from head and counts entries per key hash, so at most
     * 7 entries per hash survive. With 9 entries sharing one hash, the first seven raise the count
     * from 1 to 7, and the 8th and 9th find 7 and are removed. The map is cleared first, so counts
     * never carry over between calls.
     */
    override fun trimEntries(cacheTransaction: CacheTransaction) {
        val bloomFilter: ObjectIntMap = secondary as ObjectIntMap
        bloomFilter.clear()
        
        val hashTableBucket: HashTableBucket = cacheTransaction.entries as HashTableBucket
        val entryKeys: Array<Any?> = hashTableBucket.elements
        val entryData: LongArray = hashTableBucket.links
        var currentIndex = hashTableBucket.head
        
        // Int.MAX_VALUE marks the end of the chain.
        while (currentIndex != Int.MAX_VALUE) {
            // the index of the following entry is kept in the upper bits of the link
            val nextIndex = ((entryData[currentIndex] shr 31) and 0x7FFFFFFFL).toInt()
            val key = entryKeys[currentIndex]
            val keyHash = (primary as ComponentContextHolder).keyOf(key)
            val bloomIndex = bloomFilter.findIndex(keyHash)
            var currentCount = 0
            
            if (bloomIndex >= 0) {
                currentCount = bloomFilter.values[bloomIndex]
                
                if (currentCount == 7) {
                    cacheTransaction.remove(key)
                } else {
                    bloomFilter.put(currentCount + 1, keyHash)
                }
            } else {
                bloomFilter.put(currentCount + 1, keyHash)
            }
            
            currentIndex = nextIndex
        }
    }

    /**
     * With an executor in secondary the source is wrapped to run on it; with null it is returned
     * as it is.
     */
    override fun wrapResult(p0: ResultSource): Any? {
        val executor = secondary as Executor2?
        
        if (executor != null) {
             return WrappedResult(executor, p0)
        }
        else {
             return p0
        }
    }

    override fun isReady(): Boolean {
        return (primary as UnitValueSource).isReady()
    }

    /**
     * Expects the marker name in primary and a resolver in secondary. An IOException is logged and
     * not rethrown, and an already existing marker is left as it is.
     */
    fun createMarkerFile() {
        val primaryKey: String = primary as String
        
        try {
            val markerFile: File = (secondary as FileResolver).resolveFile(primaryKey)
            markerFile.createNewFile()
        }
        catch (exception: IOException) {
            Log.e(
                "FirebaseCrashlytics",
                "Error creating marker: $primaryKey",
                exception
            )
        }
    }

    /**
     * Returns a retried request carrying a fresh bearer token, or null to let the 401 response
     * stand. Only the first protected path contained in the URL matters. An empty path list, as in
     * DEFAULT, skips every URL.
     */
    override fun authenticate(route: NetworkRoute?, response: HttpResponse<*>): HttpRequest? {
        AppLog.logger.debug("AuthInterceptor $route $response")
        val request: HttpRequest = response.request
        val url: String = (request.url as RequestUrl).asString()
        val protectedPaths = secondary as List<*>
        
        if (!protectedPaths.isEmpty()) {
            for (path in protectedPaths) {
                if (StringMatcher.contains(url, path as String, false)) {
                    // count earlier responses that were already rejected with 401
                    var unauthorizedCount = 0
                    // Walks the whole priorResponse chain, so a 401 anywhere earlier in this
                    // request's history counts.
                    var prior: HttpResponse<*>? = response.priorResponse
                    while (prior != null) {
                        if (prior.code == 401) {
                            unauthorizedCount++
                        }
                        prior = prior.priorResponse
                    }
                    
                    // At most one token refresh per request chain; a second 401 after replaying
                    // with a new token returns null instead of looping.
                    if (unauthorizedCount > 0) {
                        AppLog.logger.warn(url + " was already replayed with a fresh token -> give up")
                        return null
                    }
                    
                    val fetchBlock = TokenFetchBlock(this, null, 5.toByte())
                    // runBlocking waits on the calling thread because authenticate must return the
                    // retried request synchronously; a null token means the sign-in produced
                    // nothing.
                    val token = CoroutineRunner.runBlocking(EmptyContext.INSTANCE, fetchBlock) as String?
                    if (token == null) {
                        AppLog.logger.warn("Failed to fetch access token, return null")
                        return null
                    }
                    
                    AppLog.logger.debug("New access token exist")
                    val builder: ConfigBuilder = request.newBuilder()
                    (builder.third as HeadersBuilder).removeAll("Authorization")
                    val bearer = "Bearer $token"
                    (builder.third as HeadersBuilder).add("Authorization", bearer)
                    return HttpRequest(builder)
                }
            }
        }
        
        AppLog.logger.debug("Skip auth for $url")
        return null
    }

    /**
     * Adds the lazily built content view to the activity's root view when that root is a
     * ViewGroup; the first call here forces the LazyValue.
     */
    open fun attachToRoot() {
        val rootView: View = (primary as MainActivity).findViewById<ViewGroup>(android.R.id.content).rootView
        
        if (rootView is ViewGroup) {
            rootView.addView(getContentView())
        }
    }

    /**
     * Maps a backend name to a factory class through the metadata of the TransportBackendDiscovery
     * service, which is read once and cached in secondary. The empty map from a failed lookup is
     * cached too, so metadata is not retried. Example: key "backend:a.B" with value "x, y" maps
     * both x and y to a.B.
     */
    fun createBackend(p0: String): CctBackendFactory? {
        var map: Map<String, String>? = secondary as Map<String, String>?
        
        if (map == null) {
            var bundle: BaseBundle?
            val context = primary as Context
            
            try {
                val packageManager: PackageManager? = context.packageManager
                
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                }
                else {
                    val componentName = ComponentName(context, TransportBackendDiscovery::class.java)
                    // 128 is PackageManager.GET_META_DATA, without which serviceInfo.metaData
                    // would be null.
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(componentName, 128)
                    
                    if (serviceInfo == null) {
                        Log.w(
                            "BackendRegistry",
                            "TransportBackendDiscovery has no service info."
                        )
                        bundle = null
                    }
                    else {
                        bundle = serviceInfo.metaData
                    }
                }
            }
            catch (nameNotFoundException: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            
            if (bundle == null) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                map = Collections.emptyMap()
            }
            else {
                val map2 = HashMap<String, String>()
                for (str in bundle.keySet()) {
                    val obj = bundle.get(str)
                    
                    if (obj is String && str.startsWith("backend:")) {
                        for (part in obj.split(",")) {
                            // Trims every char up to and including space, so " y" becomes "y";
                            // empty parts such as those from "x,,y" are skipped.
                            val name = part.trim { it <= ' ' }
                            
                            if (name.isNotEmpty()) {
                                // the backend class name follows the "backend:" prefix
                                map2.put(name, str.substring(8))
                            }
                        }
                    }
                }
                
                map = map2
            }
            secondary = map
        }
        
        // Unknown names return null before any reflection.
        val simpleName: String = map[p0] ?: return null

        try {
            // Needs a public no-argument constructor and a class assignable to CctBackendFactory;
            // each reflection failure is logged and falls through to return null.
            val constructor = Class.forName(simpleName).asSubclass(
                CctBackendFactory::class.java
            ).getDeclaredConstructor(*arrayOfNulls<Class<*>?>(0))
            val instance = constructor.newInstance(*arrayOfNulls<Any?>(0)) as CctBackendFactory
            return instance
        }
        catch (classNotFoundException: ClassNotFoundException) {
            Log.w(
                "BackendRegistry", "Class $simpleName is not found.",
                classNotFoundException
            )
        }
        catch (illegalAccessException: IllegalAccessException) {
            Log.w(
                "BackendRegistry", "Could not instantiate $simpleName.",
                illegalAccessException
            )
        }
        catch (instantiationException: InstantiationException) {
            Log.w(
                "BackendRegistry", "Could not instantiate $simpleName.",
                instantiationException
            )
        }
        catch (noSuchMethodException: NoSuchMethodException) {
            Log.w(
                "BackendRegistry", "Could not instantiate $simpleName",
                noSuchMethodException
            )
        }
        catch (invocationTargetException: InvocationTargetException) {
            Log.w(
                "BackendRegistry", "Could not instantiate $simpleName",
                invocationTargetException
            )
        }
        
        return null
    }

    /**
     * Two objects are equivalent when primary extracts equal keys from them, the same keying
     * trimEntries counts by.
     */
    override fun isEquivalent(p0: Any?, p1: Any?): Boolean {
        val extractor = primary as ComponentContextHolder
        val firstKey = extractor.keyOf(p0)
        val secondKey = extractor.keyOf(p1)
        
        return Objects2.areEqual(firstKey, secondKey)
    }

    /**
     * Reads the value stored under the item's key through the parser of the ActivityHolder in
     * secondary, with primary as the serializer passed to it.
     */
    override fun lookupValue(p0: Any?): Any? {
        val item: NamedItem = p0 as NamedItem
        val holder = secondary as ActivityHolder
        val builderBase = primary as KeyPairHolderSerializer
        val key: String? = item.key()
        
        val value = (holder.parser as JsonParser).read(builderBase, key)
        
        return value
    }

    /**
     * Fetches the clipboard service on first call and stores it in secondary; later calls return
     * the stored manager.
     */
    fun getClipboardManager(): ClipboardManager {
        var result: ClipboardManager
        
        if (this.secondary == null) {
            val systemService = (this.primary as Context).getSystemService("clipboard")
            result = systemService as ClipboardManager
            this.secondary = result
        }
        else {
            result = this.secondary as ClipboardManager
        }
        
        return result
    }

    /**
     * Double-checked locking: the file is resolved once under the lock. Its name is built from the
     * persistence key and placed in noBackupFilesDir, and a copy left in filesDir is moved there
     * if the new location is empty.
     */
    fun getInstallationFile(): File {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val installationFileName = "PersistedInstallation." + (secondary as InstallationContext).getPersistenceKey() + ".json"
                    val installationContext = secondary as InstallationContext
                    installationContext.ensureActive()
                    val noBackupFilesDir = installationContext.context.noBackupFilesDir
                    // primary is set before the move, so if the rename fails this call returns the
                    // filesDir copy while later calls return the no-backup path.
                    primary = File(noBackupFilesDir, installationFileName)
                    
                    if ((primary as File).exists() != true) {
                        val installationContext2 = secondary as InstallationContext
                        installationContext2.ensureActive()
                        val filesDir = installationContext2.context.filesDir
                        val installationFile = File(filesDir, installationFileName)
                        if (installationFile.exists() && !installationFile.renameTo(primary as File)) {
                            val st: String = "Unable to move the file from back up to non back up directory"
                            Log.e(
                                "PersistedInstallation", st,
                                IOException(st)
                            )
                            return installationFile
                        }
                    }
                }
            }
        }
        return primary as File
    }

    fun getContentView(): ViewGroup {
        return (secondary as LazyValue<*>).value as ViewGroup
    }

    /**
     * Writes the entry as JSON to a temp file in filesDir and then renames it onto the
     * installation file, so readers only ever see a whole file. JSON and IO failures are dropped
     * silently, leaving the previous file in place.
     */
    fun writeInstallation(persistedInstallationEntry: InstallationResponse) {
        try {
            val json = JSONObject()
            json.put("Fid", persistedInstallationEntry.fid)
            // The status is stored as an ordinal number; readInstallation turns it back by
            // indexing the array from statusValues(5).
            json.put("Status", StringFormat2.statusOrdinal(persistedInstallationEntry.registrationStatus))
            json.put("AuthToken", persistedInstallationEntry.authToken)
            json.put("RefreshToken", persistedInstallationEntry.refreshToken)
            json.put("TokenCreationEpochInSecs", persistedInstallationEntry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", persistedInstallationEntry.expiresInSecs)
            json.put("FisError", persistedInstallationEntry.fisError)
            val installationContext = secondary as InstallationContext
            installationContext.ensureActive()
            val tempFile = File.createTempFile("PersistedInstallation", "tmp", installationContext.context.filesDir)
            val fileOutputStream = FileOutputStream(tempFile)
            fileOutputStream.write(json.toString().toByteArray(charset("UTF-8")))
            fileOutputStream.close()
            if (!tempFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        }
        catch (unused: JSONException) {
        }
        catch (e2: IOException) {
        }
    }

    /**
     * Blocks on the executor for the fetched settings JSON; with null nothing is cached or
     * published. Otherwise it parses the JSON, writes it with its expiry to the cache file, stores
     * the instance id in preferences, publishes the settings and completes the pending settings
     * task. It always returns a completed task with a null result.
     */
    override fun cacheSettings(p0: Any?): Task<*> {
        val obj = secondary as SettingsController
        val res: JSONObject? = (
            ((primary as SettingsLoader).state as ProcessState).executor.submit(SettingsFetchTask(this, 7.toByte()))
                .get()
            ) as JSONObject?
        
        if (res != null) {
            val parsedSettings: SettingsData = (obj.settingsParser as SettingsHolder).parse(res)
            val cacheFile: CacheFile = obj.cacheFile as CacheFile
            val expiresAt: Long = parsedSettings.expiresAtMillis
            
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            
            var writer: FileWriter? = null
            
            try {
                // expires_at is added to the response before writing so the cached copy carries
                // its expiry; the same modified object is logged and published afterwards.
                res.put("expires_at", expiresAt)
                writer = FileWriter(cacheFile.file as File)
                writer.write(res.toString())
                writer.flush()
            }
            catch (exception: Exception) {
                // A failed cache write is only logged; the settings are still published below.
                Log.e("FirebaseCrashlytics", "Failed to cache settings", exception)
            }
            finally {
                CloseUtils.closeQuietly(writer, "Failed to close settings writer.")
            }
            
            SettingsController.logSettings("Loaded settings: ", res)
            val instanceIdentifier: String = (obj.appInfo as AppInfo).instanceId
            val edit: SharedPreferences.Editor = (obj.context as Context)
                .getSharedPreferences(
                    "com.google.firebase.crashlytics",
                    0
                ).edit()
            edit.putString("existing_instance_identifier", instanceIdentifier)
            edit.apply()
            (obj.settings as AtomicReference<Any?>).set(parsedSettings)
            ((obj.settingsTask as AtomicReference<*>).get() as TaskCompletionHolder).complete(parsedSettings)
        }
        
        return AppUtils.forResult(null)
    }

    /**
     * Refreshes the settings store and then restarts the tunnel, in that order.
     */
    suspend fun runSuspend() {
        (primary as AppSettingsStore).refresh(true)
        (secondary as TunnelManager).restart()
    }

    /**
     * Builds a virtual autofill id under the view's own id from the content-capture session;
     * ContentCaptureSession exists only on API 29 and later, so older versions get null.
     */
    fun getAutofillId2(p0: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= 29) {
            return AutofillHelper.newAutofillId(
                (this.primary as ContentCaptureSession),
                (this.secondary as View).autofillId,
                p0
            )
        }
        else {
            return null
        }
    }

    /**
     * Result code 0 means success and posts the typeface to the callback; any other code posts
     * that code as a failure. Both outcomes go through the executor rather than calling the
     * callback directly.
     */
    fun notifyFontResult(fontResult: TypefaceResult) {
        val executor: Executor2 = secondary as Executor2
        val callback: FontCallback = primary as FontCallback
        val errorCode: Int = fontResult.resultCode
        
        if (errorCode == 0) {
            val typeface: Typeface = fontResult.typeface
            executor.execute(FontSuccessTask(callback, typeface, 3.toByte()))
            return
        }
        
        executor.execute(NotificationRunnable(0.toByte(), errorCode, callback))
    }
    
    /**
     * Only type 0 has a custom description: a keyStrength node with the strength in lower case,
     * and a bare keyEquivalence node when an equivalence rule is set. Every other type uses the
     * default Object description.
     */
    override fun toString(): String {
        return when (this.type.toInt()) {
            0 -> {
                val topicStore = TopicStore(KeyPairHolder::class.java.simpleName, 1.toByte())
                val strength = primary as KeyStrength?
                
                if (strength != null) {
                    var text = strength.toString()
                    val length = text.length
                    var i = 0
                    // lower-case ASCII letters only, copying the string at the first upper-case one
                    while (i < length) {
                        val ch = text[i]
                        if (ch < 'A' || ch > 'Z') {
                            i++
                            continue
                        }
                        val chars = text.toCharArray()
                        while (i < length) {
                            val c = chars[i]
                            if (c >= 'A' && c <= 'Z') {
                                chars[i] = (c.code xor 0x20).toChar()
                            }
                            i++
                        }
                        text = String(chars)
                        break
                    }
                    
                    val node = TopicStore(0.toByte())
                    (topicStore.data as TopicStore).next = node
                    topicStore.data = node
                    node.data = text
                    node.name = "keyStrength"
                }
                
                if (secondary as EquivalenceRule? != null) {
                    val node = TopicStore(0.toByte())
                    (topicStore.data as TopicStore).next = node
                    topicStore.data = node
                    node.data = "keyEquivalence"
                }
                
                topicStore.toString()
            }
            else -> super.toString()
        }
    }
    
    /**
     * Parses the lines of one peer section and appends the peer to the primary list. A line that
     * cannot be split into key and value fails in orElseThrow. An unknown key or a missing
     * PublicKey throws BadConfigException. Repeated keys overwrite earlier values, except
     * AllowedIPs, which accumulate.
     */
    fun parseConfigLines(list: ArrayList<CharSequence?>) {
        val builder = ConfigBuilder(9.toByte())
        
        for (sequence in list) {
            val optional = ConfigLine.parse(sequence)
            val configLine = optional.orElseThrow(ExceptionSupplier(1.toByte())) as ConfigLine
            
            val attribute: String = configLine.key
            val value: String? = configLine.value
            // Locale.ENGLISH keeps lower-casing independent of the device language, such as the
            // Turkish dotted I.
            val lowercase: String = attribute.lowercase(Locale.ENGLISH)
            val type: Int = when (lowercase) {
                "presharedkey" -> 0
                "allowedips" -> 1
                "publickey" -> 2
                "endpoint" -> 3
                "persistentkeepalive" -> 4
                else -> -1
            }
            
            when (type) {
                0 -> {
                    try {
                        builder.fourth = Optional.of(Key.c(value))
                    } catch (e: KeyFormatException) {
                        throw BadConfigException(e)
                    }
                }
                
                1 -> {
                    try {
                        // Each address from the comma list is added to a LinkedHashSet, so
                        // duplicates are dropped and the first-seen order is kept.
                        val ipArray = ConfigLine.LIST_SEPARATOR.split(value)

                        for (ip in ipArray) {
                            val allowedIp = AllowedIp.parse(ip)
                            (builder.first as LinkedHashSet<Any?>).add(allowedIp)
                        }
                    } catch (e: ParseException) {
                        throw BadConfigException(e)
                    }
                }
                
                2 -> {
                    try {
                        builder.fifth = Key.c(value)
                    } catch (e: KeyFormatException) {
                        throw BadConfigException(e)
                    }
                }
                
                3 -> {
                    try {
                        builder.second = Optional.of(EndpointParser.parse(value))
                    } catch (e: ParseException) {
                        throw BadConfigException(e)
                    }
                }
                
                4 -> {
                    try {
                        val intValue: Int = Integer.parseInt(value)
                        // Accepted range is 0..65535. 0 stores an empty Optional, meaning no
                        // keepalive; for example 25 stores Optional.of(25), while 70000 or -1
                        // throws.
                        if (intValue < 0 || intValue > 65535) {
                            intValue.toString()
                            throw BadConfigException(null as Throwable?)
                        }

                        builder.third = if (intValue == 0) Optional.empty<Int>() else Optional.of(intValue)
                    } catch (e: NumberFormatException) {
                        throw BadConfigException(e)
                    }
                }
                
                else -> {
                    throw BadConfigException(null as Throwable?)
                }
            }
        }
        
        if (builder.fifth == null) {
            throw BadConfigException(null as Throwable?)
        }
        
        val parsedPeer = WireGuardPeer(builder)
        (primary as ArrayList<Any?>).add(parsedPeer)
    }
    
    /**
     * Reads the whole installation file in 16 KiB chunks and parses it as JSON. A missing or
     * malformed file becomes an empty object, so every field falls back to its default and the
     * status index to 0.
     */
    fun readInstallation(): InstallationResponse? {
        var jSONObject: JSONObject? = null
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)

        try {
            FileInputStream(getInstallationFile()).use { fileInputStream ->
                while (true) {
                    val read = fileInputStream.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    byteArrayOutputStream.write(buffer, 0, read)
                }
                
                jSONObject = JSONObject(byteArrayOutputStream.toString())
            }
        }
        catch (iOException: IOException) {
            jSONObject = JSONObject()
        }
        catch (jSONException: JSONException) {
            jSONObject = JSONObject()
        }

        val fid = jSONObject!!.optString("Fid", null as String?)
        val statusIndex: Int = jSONObject!!.optInt("Status", 0)
        val authToken: String? = jSONObject!!.optString("AuthToken", null as String?)
        val refreshToken: String? = jSONObject!!.optString("RefreshToken", null as String?)
        val tokenCreationEpochInSecs = jSONObject!!.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = jSONObject!!.optLong("ExpiresInSecs", 0L)
        val fisError: String? = jSONObject!!.optString("FisError", null as String?)
        var persistedInstallationEntry: InstallationResponse? = null
        // The stored number indexes the array from statusValues(5); a number outside it throws
        // ArrayIndexOutOfBoundsException.
        val status: Int = StringFormat2.statusValues(5)[statusIndex]
        // A zero status goes to ErrorUtil.throwNullPointer with "Null registrationStatus";
        // otherwise an entry is built from all the fields read above.
        if (status != 0) {
            // both the expiry and the creation time are always set
            val presentFlags = 3
            if (presentFlags == 3 && status != 0) {
                persistedInstallationEntry = InstallationResponse(
                    fid, status, authToken,
                    refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError
                )
            } else {
                val sb = StringBuilder()
                if (status == 0) {
                    sb.append(" registrationStatus")
                }
                if ((presentFlags and 1) == 0) {
                    sb.append(" expiresInSecs")
                }
                if ((presentFlags and 2) == 0) {
                    sb.append(" tokenCreationEpochInSecs")
                }
                ErrorUtil.throwIllegalState(
                    StringFormat2.concat(
                        "Missing required properties:",
                        sb
                    )
                )
            }
        } else {
            ErrorUtil.throwNullPointer("Null registrationStatus")
        }
        return persistedInstallationEntry
    }
    
    /**
     * Removes the content view from its parent; a view that was never attached has no parent and
     * nothing happens.
     */
    fun detachFromRoot() {
        val parent: ViewParent? = getContentView().parent
        if (parent is ViewGroup) {
            parent.removeView(getContentView())
        }
    }
    
    /**
     * Removing the key's entry from secondary means each registration fires once. The entry is
     * either one listener or a GrowableArray of them, of which only the first size items are used.
     * Each listener is dispatched a ListenerCallback for the key together with the primary list.
     */
    fun notifyListeners(eventKey: EventKey) {
        val holderList = primary as ObjectHolderList
        val obj = (secondary as ObjectHolderList).remove(eventKey)
        if (obj is GrowableArray<*>) {
            val items: Array<Any?> = obj.items
            val size: Int = obj.size

            for (i in 0 until size) {
                val listener = items[i]
                EventHandler2.dispatch(
                    holderList,
                    listener as EventListener,
                    ListenerCallback(eventKey, 17.toByte())
                )
            }
        } else if (obj != null) {
            val eventListener = obj as EventListener
            EventHandler2.dispatch(
                holderList,
                eventListener,
                ListenerCallback(eventKey, 17.toByte())
            )
        }
    }

    companion object {
        /**
         * Used as the secondary of every type-1 holder built from a FileResolver.
         */
        @JvmField
        val DEFAULT_TAG: TagValue = TagValue(20.toByte())

        // The authenticator that answers no challenge (OkHttp's Authenticator.NONE): its list of
        // protected paths is empty, so every URL is skipped
        @JvmField
        val DEFAULT = KeyPairHolder(null, emptyList<String>(), 27.toByte())
    }
}

/**
 * The splash screen view of API 31 and later (AndroidX SplashScreen's ViewImpl31): the platform
 * draws the splash screen itself, so nothing is attached to the activity's root.
 */
class KeyPairHolder31(activity: MainActivity) : KeyPairHolder(activity) {
    override fun attachToRoot() {
    }
}

/**
 * The token fetch the API authenticator blocks on (kind 5): asks the account manager behind the
 * authenticator's lazy handle to sign in again and answers the new access token, or null.
 */
class TokenFetchBlock(
    private val holder: KeyPairHolder,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /**
     * Looks up the AuthManager through the holder's primary on every call, so the manager is only
     * obtained when a token is needed, and runs signInAsNewAccount as the result.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val authManager = (holder.primary as ConnectionProvider).get() as AuthManager
        return runSuspending(continuation as kotlin.coroutines.Continuation<*>) { authManager.signInAsNewAccount() }
    }
}

/**
 * Fetches Crashlytics settings for the settings controller (kind 7). This build has no settings
 * backend to call, so the fetch answers null and the cached settings stay as they are.
 */
class SettingsFetchTask(private val holder: KeyPairHolder, private val kind: Byte) : java.util.concurrent.Callable<Any?> {
    override fun call(): Any? = null
}
