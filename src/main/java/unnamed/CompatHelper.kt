/*
 * Groups unrelated helpers behind one class that implements several small interfaces. These cover
 * division of packed float pairs, a cached file-count readiness check, open-helper mapping, a size
 * filter for action pairs, typeface resolution and a fixed resource id. The companion holds static
 * utilities: a POST-only JSON request over an instrumented HttpURLConnection, header flattening,
 * random id generation, typeface creation and gradient splitting. Instance methods also read
 * Firebase token data, take a file lock with backoff, read package signatures and rewrap registrar
 * components. Apart from the shared ProbeCache used by isReady, no method keeps state between
 * calls.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.milator.android.R
import java.io.DataOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.channels.FileLock
import java.nio.charset.Charset
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.tasks.await
import unnamed.RawHttpResponse as HttpResponse

open class CompatHelper(
    val logLevel: Byte
) : RawDivisionOps, ReadinessProbe, RequestMapper, ActionFilter, FontResolver, ResourceIdSource {

    constructor(context: Context) : this(8) {
        ArgumentChecks.checkNotNull(false)
    }

    companion object {
        @Volatile
        @JvmField
        var instance: CompatHelper? = null

        @JvmStatic
        fun flattenHeaders(map: Map<String?, List<String?>>): ArrayList<HeaderPair> {
            // Null keys are dropped and each value of a key becomes its own pair, so {"A": ["1",
            // "2"], null: ["x"]} gives A=1 and A=2. Values may be null.
            val result = ArrayList<HeaderPair>(map.size)
            map.forEach { (key, value) ->
                key?.let { nonNullKey ->
                    value.forEach { nonNullValue ->
                        result.add(HeaderPair(nonNullKey, nonNullValue))
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun createTypeface(
            familyName: String?,
            fontWeight: FontWeight,
            i: Int
        ): Typeface {
            // создание шрифта
            if (0 == i && fontWeight == FontWeight.Normal && (familyName == null || familyName.isEmpty())) {
                return Typeface.DEFAULT
            }
            if (0 == i && fontWeight == FontWeight.Bold && (familyName == null || familyName.isEmpty())) {
                return Typeface.DEFAULT_BOLD
            }

            // An empty, non-null family name still goes through Typeface.create by name. For
            // example, "serif" with i = 1 gives create(create("serif", 0), weight, true).
            val baseTypeface =
                if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0)
            return Typeface.create(
                baseTypeface, fontWeight.weight, 1 == i
            )
        }

        @JvmStatic
        fun generateFirebaseId(): String {
            val guid = UUID.randomUUID()
            // Holds the UUID's 16 bytes plus one spare byte at the end.
            val buf = ByteBuffer.wrap(ByteArray(17))
            buf.putLong(guid.mostSignificantBits)
            buf.putLong(guid.leastSignificantBits)
            val bytes = buf.array()
            // The first byte is copied to the spare slot. Index 0 then keeps only its low four
            // bits and gets a fixed high nibble of 0111.
            bytes[16] = bytes[0]
            bytes[0] = (112 or (15 and bytes[16].toInt())).toByte()
            val encoded = Base64.encode(bytes, 11)
            val charset = Charset.defaultCharset()
            // 22 characters of 6 bits cover the first 16 bytes plus four bits of the copied byte.
            // For example, a first byte 0xAB becomes 0x7B.
            return String(encoded, charset).substring(0, 22)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun performHttpRequest(
            jsonRequest: JsonRequest, extraHeaders: Map<String, String?>
        ): HttpResponse {
            val url = jsonRequest.url
            val allHeaders = HashMap<String, String?>()
            allHeaders.putAll(extraHeaders)
            allHeaders.putAll(Collections.emptyMap())
            val requestUrl = URL(url)
            // The connection comes from FirebasePerfUrlConnection.instrument, and the cast assumes
            // the URL opens an HttpURLConnection.
            val connection =
                FirebasePerfUrlConnection.instrument(requestUrl.openConnection()) as HttpURLConnection
            connection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
            connection.connectTimeout = jsonRequest.policy.timeout
            connection.readTimeout = jsonRequest.policy.timeout
            // The connection stays open when its body is handed to the response
            var keepConnectionOpen = false
            connection.useCaches = false
            connection.doInput = true

            // для HTTPS
            if ("https" == requestUrl.protocol) {
            }

            try {
                // Headers are set before the body is written, so a caller's Content-Type is kept
                // and the JSON default is added only when none was given.
                allHeaders.keys.forEach { key ->
                    connection.setRequestProperty(key, allHeaders[key])
                }
                writeJsonBody(connection, jsonRequest)
                val responseCode = connection.responseCode
                if (responseCode == -1) {
                    throw IOException("Could not retrieve response code from HttpUrlConnection.")
                } else {
                    // Status 1xx, 204 and 304 carry no body, so the response gets length -1 and no
                    // body. The finally block then disconnects.
                    if ((100 <= responseCode && responseCode < 200) || responseCode == 204 || responseCode == 304) {
                        return HttpResponse(
                            responseCode,
                            flattenHeaders(connection.headerFields), -1, null
                        )
                    }
                    // For any other status the body is read later from this connection, so it must
                    // not be disconnected here.
                    keepConnectionOpen = true
                    return HttpResponse(
                        responseCode,
                        flattenHeaders(connection.headerFields),
                        connection.contentLength, ConnectionBody(connection)
                    )
                }
            } finally {
                if (!keepConnectionOpen) {
                    connection.disconnect()
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeJsonBody(
            connection: HttpURLConnection, jsonRequest: JsonRequest
        ) {
            // Every request made through this helper is sent as POST.
            connection.requestMethod = "POST"
            // The body text is encoded with the platform default charset.
            val body: ByteArray? = jsonRequest.body.toByteArray(Charset.defaultCharset())
            body?.let {
                connection.doOutput = true
                // Checked against properties already set, so only an unset Content-Type gets the
                // JSON default.
                if (!connection.requestProperties.containsKey("Content-Type")) {
                    connection.setRequestProperty("Content-Type", "application/json")
                }
                val outputStream: OutputStream = DataOutputStream(connection.outputStream)
                outputStream.write(body)
                outputStream.close()
            }
        }

        @JvmStatic
        fun splitWeightedPoints(
            colorStops: Array<out Pair<Float, ColorValue>>
        ): GradientSpec {
            // Colors and positions are split from a copy of the stops, so both lists keep the
            // stops' order.
            val points = colorStops.copyOf()
            // Raw float bits are kept as unsigned 32-bit values in a Long. The start is 0 and the
            // end is the bits of positive infinity.
            val start = 0.0f.toRawBits().toLong() and 0xffffffffL
            val end = Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL
            return GradientSpec(
                points.map { it.second }, points.map { it.first },
                start,
                end
            )
        }
    }

    override fun divideRaw(raw1: Long, raw2: Long): Long {
        // Reads the high 32 bits of each argument as a float and divides raw2's by raw1's. The
        // result is packed into both halves, so 6f over 2f gives 3f high and 3f low.
        val ratio = Float.fromBits((raw2 shr 32).toInt()) / Float.fromBits((raw1 shr 32).toInt())
        return (ratio.toRawBits().toLong() shl 32) or (ratio.toRawBits().toLong() and 0xffffffffL)
    }

    override fun isReady(): Boolean {
        synchronized(ProbeCache.lock) {
            // The directory is re-counted only when 30 calls have passed or 30 seconds have gone
            // by since the last count. In between, the cached answer is returned.
            if (ProbeCache.count++ >= 30 || SystemClock.uptimeMillis() > ProbeCache.time + 30000L) {
                ProbeCache.count = 0
                ProbeCache.time = SystemClock.uptimeMillis()
                val entries = ProbeCache.dir.list() ?: emptyArray<String>()
                // Readiness means the directory listing has fewer than 800 entries. A directory
                // that cannot be listed counts as empty.
                ProbeCache.ready = entries.size < 800
            }

            return ProbeCache.ready
        }
    }

    /**
     * The spec's context and callback must already be a Context and an OpenCallback, or the cast
     * throws.
     */
    override fun mapRequest(spec: RequestSpec): OpenHelper = LazyOpenHelper(
        spec.context as Context,
        spec.name,
        spec.callback as OpenCallback,
        spec.useNoBackupDirectory,
        spec.allowDataLossOnRecovery
    )

    override fun resolveDefaultTypeface(fontWeight: FontWeight, i: Int): Typeface {
        return createTypeface(null, fontWeight, i)
    }

    override fun getResourceId(): Int = R.id.view_tree_view_model_store_owner

    override fun resolveTypeface(source: FontSource, fontWeight: FontWeight, i: Int): Typeface {
        return createTypeface(source.family, fontWeight, i)
    }

    override fun accept(pair: ActionPair): Boolean {
        // A side that is not an IntValue counts as Int.MAX_VALUE, so only a known value of 100 or
        // less rejects the pair.
        val fst = (pair.first as? IntValue)?.value ?: Int.MAX_VALUE
        val snd = (pair.second as? IntValue)?.value ?: Int.MAX_VALUE
        return fst > 100 && snd > 100
    }

    suspend fun getFirebaseAuthToken(provider: AuthTokenProvider): TokenInfo {
        // The token is fetched before the installation id. Each failure, including a provider that
        // is not an AuthSource, is logged and gives an empty string instead of throwing.
        val authToken: String = try {
            (provider as AuthSource).fetchToken().await().token
        } catch (ex: Exception) {
            Log.w("FirebaseSessions", "Error getting authentication token.", ex)
            ""
        }

        val firebaseInstallationId = try {
            (provider as AuthSource).fetchId().await() ?: ""
        } catch (ex: Exception) {
            Log.w("FirebaseSessions", "Error getting Firebase installation id .", ex)
            ""
        }

        return TokenInfo(firebaseInstallationId, authToken)
    }

    open fun describeParameter(method: Method, i: Int): String {
        // Numbers parameters from 1, so index 0 reads "parameter #1".
        return "parameter #${i + 1}"
    }

    @Throws(IOException::class)
    suspend fun lockFileWithRetry(stream: FileOutputStream): FileLock {
        // Waits 10, 20, 40 ms and so on, doubling each time. The loop allows 13 retries up to
        // 40960 ms, about 82 seconds in total, before a last attempt whose error propagates.
        var sleepMs: Long = 10
        val maxSleepMs: Long = (60 * 1000).toLong()

        while (sleepMs <= maxSleepMs) {
            try {
                return stream.channel.lock(0L, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                // Only the "Resource deadlock would occur" failure is retried. Any other
                // IOException is thrown at once.
                if (e.message?.contains("Resource deadlock would occur") == true) {
                    kotlinx.coroutines.delay(sleepMs)
                    sleepMs *= 2
                } else {
                    throw e
                }
            }
        }

        return stream.channel.lock(0L, Long.MAX_VALUE, false)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException for an unknown package and may return null signatures.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    @Throws(Throwable::class)
    open fun invokeProxy(method: Method, declaringClass: Class<*>, proxy: Any?, args: Array<Any?>?): Any? {
        // Base behavior is to fail. A subclass that supports proxied default methods overrides
        // this together with supportsDefaultMethod.
        throw AssertionError()
    }

    open fun supportsDefaultMethod(method: Method): Boolean {
        return false
    }

    fun getComponents(registrar: ComponentRegistrar): List<ComponentEntry> {
        // Each component must be a ComponentEntry. Named entries are rebuilt with a
        // SuccessListener over the name and the entry, and eager becomes 1 or 0. Entries without a
        // name are returned unchanged, in the same order.
        return registrar.components.map { component ->
            val entry = component as ComponentEntry
            val policy = entry.name
            policy?.let {
                val technique = SuccessListener(policy, entry)
                ComponentEntry(
                    policy,
                    entry.interfaces,
                    entry.type,
                    entry.instantiation,
                    if (entry.eager) 1 else 0,
                    technique,
                    entry.metadata
                )
            } ?: entry
        }
    }
}
