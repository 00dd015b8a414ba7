/*
 * Stand-in for kotlinx.serialization's reified Json.decodeFromString<T>(text) extension, over the
 * JsonParser stand-in.
 */
package unnamed

import com.google.gson.reflect.TypeToken

inline fun <reified T> JsonParser.decodeFromString(text: String): T =
    decodeFromString(text, object : TypeToken<T>() {}.type)
