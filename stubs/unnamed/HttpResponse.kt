package unnamed

/**
 * Stands in for retrofit2.Response<T> as this version's Kotlin callers read it: [raw] is the
 * OkHttp response's status line, [body] the converted body of a successful call, [errorBody] the
 * text of a failed one, [headers] the response headers (looked up ignoring case).
 */
class HttpResponse<T>(
    val raw: RawResponse,
    val body: T?,
    val errorBody: String? = null,
    headers: Map<String, String> = emptyMap(),
) {
    val headers: Map<String, String> =
        java.util.TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(headers) }

    /** The status code, as okhttp3.Response.code (a field to Java callers). */
    @JvmField
    val code: Int = raw.code

    /** okhttp3.Response.close: the body is held in memory here, so no stream stays open. */
    fun close() {}

    /** The request that produced this response (okhttp3.Response.request). */
    lateinit var request: HttpRequest

    /** The response that led to this one by a redirect or an auth retry, if any (okhttp3.Response.priorResponse). */
    var priorResponse: HttpResponse<*>? = null
}

/** Stands in for okhttp3.Response's status line: the code and message; isSuccessful is 2xx. */
class RawResponse(val code: Int, val message: String) {
    val isSuccessful: Boolean get() = code in 200..299
}
