/*
 * Stand-ins for the OneSignal push SDK's receive-receipt parts (under this version's names).
 */
package unnamed

/** Sends a receipt telling the backend that a notification was received. */
interface ReceiptSender {
    suspend fun sendReceiveReceipt(appId: String, onesignalId: String, receiptId: String?)
}

/** The backend call behind a receive receipt; throws BackendException on a failing answer. */
interface ReceiptBackend {
    suspend fun sendReceipt(appId: String, onesignalId: String, receiptId: String?, config: Any?)
}

/** The push SDK's log under the name its repositories call it by. */
typealias Log = Logging
