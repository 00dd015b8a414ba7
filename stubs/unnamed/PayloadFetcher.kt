package unnamed

import org.json.JSONObject

/** Kotlin's Ref.BooleanRef as the push SDK's coroutines name it (BooleanHolder). */
typealias ResultFlag = BooleanHolder

/**
 * Stands in for the push SDK's processor of a received JSON payload (under this version's name):
 * it answers whether the payload was handled.
 */
fun interface PayloadFetcher {
    suspend fun process(payload: JSONObject): Boolean
}
