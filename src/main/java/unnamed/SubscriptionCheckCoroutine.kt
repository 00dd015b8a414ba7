package unnamed

import org.json.JSONObject

/**
 * Processes the payload and stores the result in [boolRef].
 */
internal suspend fun PayloadFetcher.checkSubscription(
    boolRef: ResultFlag,
    payload: JSONObject,
) {
    val result = this.process(payload)
    // Written only after process returns; a throw leaves boolRef unchanged.
    boolRef.value = result
}
