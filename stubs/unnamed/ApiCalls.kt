package unnamed

import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Stands in for Retrofit's service proxy (Retrofit.create and its HttpServiceMethod) as ApiClient
 * makes it. The API interfaces of this version carry no HTTP annotations, so each call goes to the
 * backend at the client's base URL (a setting, see AppConfig) in one plain form: POST
 * <baseUrl><Service>/<method> with the arguments as a JSON array, answered with the JSON of the
 * method's return type (a sealed type's answer names its class in "type"). Suspend methods run
 * the call on the IO dispatcher. A method answering HttpResponse<T> gets every status with its
 * body or error text; any other method fails with an IOException on a status outside 2xx, as
 * Retrofit's HttpException does.
 */
internal class ApiCallHandler(private val client: ApiClient, private val service: Class<*>) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        val arguments = args ?: emptyArray()
        if (method.declaringClass == Any::class.java) {
            return when (method.name) {
                "equals" -> proxy === arguments[0]
                "hashCode" -> System.identityHashCode(proxy)
                else -> "${service.name} proxy at ${client.baseUrl.url}"
            }
        }
        val last = arguments.lastOrNull()
        if (last !is Continuation<*>) {
            // Runs the request at once on the calling thread and returns the decoded answer, where
            // Retrofit would return an unexecuted Call.
            return execute(method.name, arguments.toList(), method.genericReturnType)
        }
        // A suspend method: its answer type is the continuation's type argument.
        val answerType = continuationType(method.genericParameterTypes.last())
        val callArgs = arguments.toList().dropLast(1)
        @Suppress("UNCHECKED_CAST")
        val completion = last as Continuation<Any?>
        val call: suspend () -> Any? = {
            withContext(Dispatchers.IO) { execute(method.name, callArgs, answerType) }
        }
        // Started as a coroutine of its own, so a failure reaches the caller as the call's
        // exception rather than escaping the proxy (as UndeclaredThrowableException).
        call.createCoroutineUnintercepted(completion).intercepted().resume(Unit)
        return COROUTINE_SUSPENDED
    }

    private fun continuationType(parameter: Type): Type {
        val argument = (parameter as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: return Any::class.java
        return if (argument is WildcardType) argument.lowerBounds.firstOrNull() ?: Any::class.java else argument
    }

    private fun parser(): JsonParser =
        client.converterFactories.filterIsInstance<JsonConverterFactory>().firstOrNull()?.adapter?.parser
            ?: JsonParser.DEFAULT

    private fun contentType(): String =
        client.converterFactories.filterIsInstance<JsonConverterFactory>().firstOrNull()?.contentType?.mediaType
            ?: "application/json"

    private fun execute(name: String, arguments: List<Any?>, answerType: Type): Any? {
        val parser = parser()
        val connection = URL(client.baseUrl.url + service.simpleName + "/" + name).openConnection() as HttpURLConnection
        val http = client.callFactory
        if (http != null) {
            connection.connectTimeout = http.connectTimeout
            connection.readTimeout = http.readTimeout
        }
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", contentType())
            connection.setRequestProperty("Accept", contentType())
            val body = parser.encodeToString(List::class.java, arguments)
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            val code = connection.responseCode
            val message = connection.responseMessage ?: ""
            val successful = code in 200..299
            val stream = if (successful) connection.inputStream else connection.errorStream
            val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
            val headers = LinkedHashMap<String, String>()
            for ((key, values) in connection.headerFields) {
                if (key != null && values.isNotEmpty()) headers[key] = values.joinToString(",")
            }
            val rawAnswer = if (answerType is ParameterizedType) answerType.rawType else answerType
            if (rawAnswer == HttpResponse::class.java) {
                val bodyType = (answerType as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: Any::class.java
                val value = if (successful) decode(parser, text, bodyType) else null
                return HttpResponse(RawResponse(code, message), value, if (successful) null else text, headers)
            }
            if (!successful) {
                throw IOException("HTTP $code $message: $name")
            }
            return decode(parser, text, answerType)
        } finally {
            connection.disconnect()
        }
    }

    private fun decode(parser: JsonParser, text: String, type: Type): Any? {
        val raw = if (type is ParameterizedType) type.rawType else type
        if (raw == Unit::class.java || raw == Void::class.java || raw == Void.TYPE) return Unit
        if (text.isBlank()) return null
        // A sealed answer (an interface or abstract class of the app) names its class in "type";
        // an object answer is that object.
        if (raw is Class<*> && raw.name.startsWith("unnamed.") && (raw.isInterface || Modifier.isAbstract(raw.modifiers))) {
            val kind = Class.forName("unnamed." + com.google.gson.JsonParser.parseString(text).asJsonObject["type"].asString)
            return kind.fields.firstOrNull { it.name == "INSTANCE" }?.get(null) ?: parser.decodeFromString<Any?>(text, kind)
        }
        return parser.decodeFromString<Any?>(text, type)
    }

    companion object {
        @JvmStatic
        fun <T> create(client: ApiClient, service: Class<T>): T {
            require(service.isInterface) { "API declarations must be interfaces." }
            return service.cast(Proxy.newProxyInstance(service.classLoader, arrayOf(service), ApiCallHandler(client, service)))
        }
    }
}
