package unnamed

import android.content.Context
import android.os.Bundle
import java.io.ByteArrayOutputStream
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ScheduledExecutorService

/*
 * Stand-ins for Firebase internals under this version's names (remote config's realtime client
 * and its parts, Crashlytics' resource lookup, stack trimming and analytics receivers, the
 * protobuf encoder's writer context). Plain: no network, nothing is sent.
 */

/** Stands in for FirebaseApp as the realtime client keeps it. */
interface AppHandle

/** Stands in for FirebaseInstallationsApi. */
interface InstallationsApi

/** Stands in for ConfigFetchHandler. */
interface FetchHandler

/** Stands in for ConfigCacheClient. */
interface ConfigCache

/** Stands in for ConfigMetadataClient. */
interface MetadataStore

/** Stands in for ConfigRealtimeHttpClient: keeps its parts; it opens no stream here. */
class RealtimeClient(
    @JvmField val app: AppHandle,
    @JvmField val installations: InstallationsApi,
    @JvmField val fetchHandler: FetchHandler,
    @JvmField val cache: ConfigCache,
    @JvmField val context: Context,
    @JvmField val namespace: String,
    @JvmField val listeners: CopyOnWriteArraySet<Any>,
    @JvmField val metadata: MetadataStore,
    @JvmField val executor: ScheduledExecutorService,
)

/**
 * A config's builder: remote config's ConfigContainer.Builder (the fetched JSON and its metadata)
 * and the analytics SDK's config builder (super properties, opted-out groups, ingestion host).
 */
class ConfigBuilder() {
    /**
     * The five-slot form: as OkHttp's Request.Builder, first to fifth are the url, method, headers
     * (HeadersBuilder), body and tags; as WireGuard's Peer.Builder (kind 9), the allowed IPs
     * (LinkedHashSet), endpoint, persistent keepalive, preshared key (Optionals) and public key.
     */
    constructor(kind: Byte) : this() {
        // Any kind but 9 leaves all five slots null, unlike OkHttp's Request.Builder, which starts
        // with method GET and an empty headers builder.
        if (kind.toInt() == 9) {
            first = java.util.LinkedHashSet<Any?>()
            second = java.util.Optional.empty<Any>()
            third = java.util.Optional.empty<Any>()
            fourth = java.util.Optional.empty<Any>()
        }
    }

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    /** The peer-builder form (kind 9) as WireGuard's PeerBuilder. */
    fun asPeerBuilder(): PeerBuilder {
        val peer = PeerBuilder()
        @Suppress("UNCHECKED_CAST")
        peer.allowedIps.addAll(first as Collection<Any?>)
        peer.endpoint = second as java.util.Optional<*>
        peer.persistentKeepalive = third as java.util.Optional<*>
        peer.presharedKey = fourth as java.util.Optional<*>
        peer.publicKey = fifth
        return peer
    }

    @JvmField
    var json: Any? = null

    @JvmField
    var meta: Any? = null

    @JvmField
    var superProperties: PropertiesProvider? = null

    @JvmField
    var groupsOptedOutByDeveloper: Set<String> = emptySet()

    @JvmField
    var serverIngestionHostUrl: String? = null
}

/** Stands in for a config container's metadata. */
class ConfigMeta {
    companion object {
        @JvmField
        val EMPTY = ConfigMeta()
    }
}

/** Stands in for Crashlytics' CommonUtils.getResourcesIdentifier. */
object ResourceLookup {
    @JvmStatic
    fun resourceId(context: Context, name: String, type: String): Int {
        val resources = context.resources ?: return 0
        // This looks in the context's own package, while Crashlytics takes the package of the app
        // icon's resources when there is one.
        return resources.getIdentifier(name, type, context.packageName)
    }
}

/** Stands in for Crashlytics' StackTraceTrimmingStrategy. */
interface TraceTrimmer {
    fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement>
}

/** Stands in for MiddleOutStrategy: keeps the first and last halves of an over-long trace. */
class TrimmingHelper(private val tag: Byte) : TraceTrimmer {
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // The size is fixed at 1024 and the tag is ignored, while MiddleOutStrategy takes its size
        // in its constructor. For example, 1500 frames become the first 512 and the last 512.
        val max = 1024
        if (elements.size <= max) return elements
        val front = max / 2
        val back = max - front
        return elements.copyOfRange(0, front) + elements.copyOfRange(elements.size - back, elements.size)
    }
}

/** Stands in for Crashlytics' transport backend. */
interface Backend

/** Stands in for the analytics event receiver Crashlytics registers. */
interface AnalyticsReceiver {
    fun onEvent(name: String, params: Bundle)
}

/** Stands in for the breadcrumb receiver of Crashlytics' own ("clx") events. */
interface OriginReceiver : AnalyticsReceiver

/** Stands in for Firebase's ObjectEncoder as the protobuf encoder looks it up. */
interface ValueWriter {
    fun write(value: Any, context: ProtoWriterContext) {
        throw com.google.firebase.encoders.EncodingException("No encoder for " + value.javaClass)
    }
}

interface ObjectWriter : ValueWriter

/** Stands in for ProtobufDataEncoderContext: the output and the encoders by class. */
class ProtoWriterContext(
    @JvmField val stream: ByteArrayOutputStream,
    @JvmField val objectWriters: HashMap<Any?, Any?>,
    @JvmField val valueWriters: HashMap<Any?, Any?>,
)

/** Stands in for the app set ID storage failure. */
class AppSetStorageException(message: String) : Exception(message)
