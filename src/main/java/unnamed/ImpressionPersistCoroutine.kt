/*
 * Sends an in-app message impression to the backend for the current subscription, then saves the
 * impressioned-message set to preferences, or drops the message id from that set when the backend
 * call fails.
 */
package unnamed

import com.onesignal.common.exceptions.BackendException

suspend fun onImpressionRequestError(repository_p: ImpressionRepository, iamId: String, message: IAMessage) {
    try {
        val backend = repository_p.backend
        val appId: String = repository_p.appContext.model.appId
        val subscriptionId: String = repository_p.impressionsStorage.subscriptionStore.current().id
        backend.impressionRequest(appId, subscriptionId, iamId, message.messageId)

        repository_p.prefs.preferences.saveStringSet(
            "OneSignal",
            "PREFS_OS_IMPRESSIONED_IAMS",
            repository_p.mutableImpressionedIams
        )
    } catch (_: BackendException) {
        // When the request throws, the save above never runs, so only the in-memory set changes.
        repository_p.mutableImpressionedIams.remove(message.messageId)
    }
}
