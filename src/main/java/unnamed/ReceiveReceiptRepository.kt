/*
 * Sends a receive receipt to the backend with the current config, and logs backend failures at
 * info level instead of passing them on.
 */
package unnamed

import com.onesignal.common.exceptions.BackendException

internal class ReceiveReceiptRepository(
    private val configProvider: ConfigProvider,
    private val receiptBackend: ReceiptBackend,
) : ReceiptSender {
    override suspend fun sendReceiveReceipt(
        appId: String,
        onesignalId: String,
        receiptId: String?,
    ) {
        val config = configProvider.currentConfig()

        try {
            receiptBackend.sendReceipt(
                appId = appId,
                onesignalId = onesignalId,
                receiptId = receiptId,
                config = config,
            )
        } catch (e: BackendException) {
            // Exception types other than BackendException still reach the caller.
            Log.log(LogLevel.INFO, "Receive receipt failed with statusCode: ${e.statusCode} response: ${e.response}", null)
        }
    }
}
