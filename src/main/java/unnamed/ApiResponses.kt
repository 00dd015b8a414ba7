package unnamed

import com.google.gson.JsonParser

/**
 * The body of a successful response; otherwise a [VpnException] naming [callName], the status
 * code and the best error message found.
 */
fun <T> HttpResponse<T>.requireBody(callName: String): T {
    // A non-success status throws before the body is read. The message comes from the error body,
    // or the status message when that is blank.
    if (!raw.isSuccessful) {
        throw VpnException("$callName failed: [${raw.code}] ${parseErrorMessage(extractErrorMessage(this))}")
    }
    // A success with no body also throws, so callers never receive a null body.
    return body ?: throw VpnException("$callName failed: [${raw.code}] successful response with no body")
}

/** The error body's text, or the status message when the body is empty. */
fun extractErrorMessage(response: HttpResponse<*>): String =
    response.errorBody?.takeIf { it.isNotBlank() } ?: response.raw.message

/**
 * The "message" (or "error") field of a JSON error body; any other text is returned as it is.
 */
fun parseErrorMessage(rawMessage: String): String =
    try {
        val json = JsonParser.parseString(rawMessage)
        if (json.isJsonObject) {
            val obj = json.asJsonObject
            // Keys are tried in this order, and only non-blank primitives count, so {"message":""}
            // falls through to "error".
            listOf("message", "error", "detail")
                .firstNotNullOfOrNull { key ->
                    obj.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
                } ?: rawMessage
        } else {
            rawMessage
        }
    } catch (e: Exception) {
        // Text that isn't JSON comes back unchanged.
        rawMessage
    }
