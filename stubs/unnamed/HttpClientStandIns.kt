package unnamed

import java.util.concurrent.TimeUnit

/*
 * Stand-ins for OkHttp's client configuration under this version's names: the builder
 * (HttpClientBuilder) with its timeouts, interceptors, connection pool, authenticator and
 * dispatcher, the client made from it (HttpClientFactory), the logging interceptor
 * (RetryInterceptor) and the media type (ContentType). They hold the settings; no socket is
 * opened here.
 */

/** Stands in for okhttp3.Interceptor as the client's interceptor list holds it. */
interface HttpInterceptor

/** Stands in for okhttp3.internal.checkDuration: a timeout in seconds as the builder keeps it (ms). */
object TimeoutUtils {
    /**
     * Callers pass whole seconds, so 1500 ms is kept as 1000 and 500 ms as 0; OkHttp keeps
     * milliseconds and rejects a nonzero timeout under 1 ms.
     */
    @JvmStatic
    fun checkDuration(seconds: Long): Int {
        require(seconds >= 0) { "timeout < 0" }
        val millis = TimeUnit.SECONDS.toMillis(seconds)
        require(millis <= Int.MAX_VALUE) { "timeout too large" }
        return millis.toInt()
    }
}

/** OkHttp's default timeout (ms). */
object TimeoutDefaults {
    const val DEFAULT_TIMEOUT: Int = 10_000
}

/** Stands in for okhttp3.ConnectionPool. */
class IdleConnectionPool(
    @JvmField val maxIdleConnections: Int,
    @JvmField val keepAliveDuration: Long,
    @JvmField val timeUnit: TimeUnit,
)

/** Stands in for okhttp3.Dispatcher: how many calls may run at once. */
class RequestDispatcher {
    @JvmField
    var maxRequests: Int = 64

    @JvmField
    var maxRequestsPerHost: Int = 5

    companion object {
        /** Applies changed limits (promotes waiting calls); there is no queue here. */
        @JvmStatic
        fun update(dispatcher: RequestDispatcher, a: Any?, b: Any?, c: Any?, defaults: Int) {}
    }
}

/** Stands in for okhttp3.OkHttpClient.Builder. */
class HttpClientBuilder {
    @JvmField
    var connectTimeout: Int = TimeoutDefaults.DEFAULT_TIMEOUT

    @JvmField
    var writeTimeout: Int = TimeoutDefaults.DEFAULT_TIMEOUT

    @JvmField
    var readTimeout: Int = TimeoutDefaults.DEFAULT_TIMEOUT

    @JvmField
    var callTimeout: Int = 0

    @JvmField
    val interceptors: MutableList<HttpInterceptor> = ArrayList()

    /**
     * Null unless set; OkHttp's builder starts with a new ConnectionPool.
     */
    @JvmField
    var connectionPool: IdleConnectionPool? = null

    @JvmField
    var authenticator: Any? = null

    @JvmField
    var dispatcher: RequestDispatcher? = null

    fun connectTimeout(timeout: Long, unit: TimeUnit): HttpClientBuilder =
        apply { connectTimeout = TimeoutUtils.checkDuration(unit.toSeconds(timeout)) }

    fun readTimeout(timeout: Long, unit: TimeUnit): HttpClientBuilder =
        apply { readTimeout = TimeoutUtils.checkDuration(unit.toSeconds(timeout)) }

    fun writeTimeout(timeout: Long, unit: TimeUnit): HttpClientBuilder =
        apply { writeTimeout = TimeoutUtils.checkDuration(unit.toSeconds(timeout)) }
}

/**
 * Stands in for okhttp3.OkHttpClient: the settings its builder gave it. The same client as
 * HttpClient (the name the Retrofit builder reads it by), with the pool, authenticator and
 * dispatcher as well.
 */
class HttpClientFactory(builder: HttpClientBuilder) : HttpClient(builder) {
    @JvmField
    val connectTimeoutMillis: Int = builder.connectTimeout

    @JvmField
    val writeTimeoutMillis: Int = builder.writeTimeout

    @JvmField
    val readTimeoutMillis: Int = builder.readTimeout

    @JvmField
    val callTimeoutMillis: Int = builder.callTimeout

    @JvmField
    val interceptors: List<HttpInterceptor> = builder.interceptors.toList()

    @JvmField
    val connectionPool: IdleConnectionPool? = builder.connectionPool

    @JvmField
    val authenticator: Any? = builder.authenticator

    @JvmField
    val dispatcher: RequestDispatcher = builder.dispatcher ?: RequestDispatcher()
}

/** Stands in for HttpLoggingInterceptor.Level. */
enum class InterceptorLevel { NONE, BASIC, HEADERS, BODY }

/** Stands in for okhttp3.logging.HttpLoggingInterceptor: what it logs and where. */
class RetryInterceptor(@JvmField val logger: Any?) : HttpInterceptor {
    @JvmField
    @Volatile
    var level: InterceptorLevel = InterceptorLevel.NONE
}

/** Stands in for the iterator over the interceptors the platform adds (none here). */
interface ReadOnlyIterator {
    fun hasNext(): Boolean

    fun next(): Any?
}

class ArrayBackedIterator(private val items: Array<Any?>) : ReadOnlyIterator {
    private var index = 0

    override fun hasNext(): Boolean = index < items.size

    override fun next(): Any? = items[index++]
}

/** Stands in for the source of platform interceptors: there are none. */
class InterceptorSource private constructor() {
    fun interceptorIterator(): ReadOnlyIterator = ArrayBackedIterator(emptyArray())

    companion object {
        @JvmField
        val INSTANCE = InterceptorSource()
    }
}

/** Stands in for okhttp3.MediaType. */
class ContentType(@JvmField val mediaType: String) {
    override fun toString(): String = mediaType

    companion object
}

/** Stands in for MediaType.get(String). */
object ContentTypes {
    /**
     * Any string is accepted; MediaType.get throws IllegalArgumentException on a malformed type.
     */
    @JvmStatic
    fun parse(mediaType: String): ContentType = ContentType(mediaType)
}

/** Stands in for the JSON converter's body adapter: the shared JSON format it reads and writes with. */
class JsonBodyAdapter(@JvmField val parser: JsonParser, private val tag: Byte)

/** Stands in for the JSON converter factory an API builder is given. */
class JsonConverterFactory(@JvmField val contentType: ContentType, @JvmField val adapter: JsonBodyAdapter)
