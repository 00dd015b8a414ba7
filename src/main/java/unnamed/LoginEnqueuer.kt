/*
 * Sends one login request built from a LoginEnqueueContext through api and hands back the response
 * whatever its outcome. A failed response is logged at debug level, never thrown. The two nested
 * data classes carry the identifiers a login needs and the result of an identity switch.
 */
package unnamed

class LoginEnqueuer(
    private val config: LoginConfig,
    private val identityStore: IdentityStore,
    private val api: LoginApi,
    private val dispatcher: AppConfig2,
    contextHolder: CoroutineContextHolder,
    private val payload: Any,
    params: LoginParams,
) {
    data class LoginEnqueueContext(
        val appId: String,
        val newIdentityOneSignalId: String,
        val externalId: String,
        val existingOneSignalId: String?
    )

    data class LoginSwitchResult(
        val context: LoginEnqueueContext?,
        val onesignalId: String
    )

    /**
     * The request's fifth argument is always null, and callers must check success on the returned
     * response themselves.
     */
    suspend fun login(context: LoginEnqueueContext): LoginResponse {
        val response = api.loginUser(
            LoginUserRequest(
                context.appId,
                context.newIdentityOneSignalId,
                context.externalId,
                context.existingOneSignalId,
                null
            )
        )

        if (!response.success) {
            // A null statusCode is reported as a timeout; with statusCode 409 the text reads "HTTP
            // 409" followed by the status message.
            val errorCodeStr = if (response.statusCode != null) "HTTP ${response.statusCode} ${response.statusMessage}" else "wait timed out"
            LogUtil.d(
                "Could not login user: $errorCodeStr." +
                        " Local identity is already ${context.externalId}."
            )
        }

        return response
    }
}
