package unnamed

class VpnSessionManager(
    val api: RetrofitFactory,
    val tokenStore: CacheStorage,
    val vpnServerClient: VpnLocationCache,
    val locationRepository: CallOwner,
    val sessionStore: KeyPairManager,
    val configProvider: SessionStore,
    val cacheStore: LocationService,
    val clock: UserDataRepository,
    val dispatcherHub: LocalStore,
    val authHeaders: AppConfig,
) {
    /**
     * Resolves a server for the location and scope, then asks for a proxy access token bound to
     * that server's public key. A signature error triggers one retry after invalidating the server
     * cache; isRetry caps the recursion at a single extra attempt.
     */
    suspend fun requestProxyAccessToken(
        locationId: String,
        session: LocationScope,
        isRetry: Boolean,
        manager: suspend (ServerInfo, GetProxyAccessTokenResponse) -> ApiResult<*, *>?
    ): ApiResult<*, *>? {
        AppLog.debug("locationCode=$locationId, scope=$session, isRetry=$isRetry")
        val vpnServerOutcome: ApiResult<*, *>? = vpnServerClient.getVpnServer(locationId, session)
        AppLog.debug("vpnServerOutcome=$vpnServerOutcome")

        // A null outcome is treated like an unknown result branch and throws rather than returning
        // a failure.
        if (vpnServerOutcome == null) {
            throw NoWhenBranchMatchedException()
        }

        when (vpnServerOutcome) {
            is ProxySuccess<*> -> {
                val vpnServer: ServerInfo = vpnServerOutcome.value as ServerInfo
                // Without a stored access token no request is sent; the caller gets a failure
                // instead of an exception.
                val token = tokenStore.getToken()?.value
                    ?: return ProxyFailure(VpnException("no access token for getProxyAccessToken"))

                val getProxyAccessTokenRequest = GetProxyAccessTokenRequest(
                    vpnServer.pubKey,
                )
                val response = api.getProxyAccessToken(
                    token = token,
                    getProxyAccessTokenRequest = getProxyAccessTokenRequest,
                )

                // Only an HTTP success reaches the manager callback, and then only with a non-null
                // body.
                if (response.raw.isSuccessful) {
                    val getProxyAccessTokenResponse = response.body
                        ?: return ProxyFailure(VpnException("getProxyAccessToken response is successful, but body is null"))

                    return manager(vpnServer, getProxyAccessTokenResponse)
                }

                val code = response.raw.code
                val error = extractErrorMessage(response = response)

                // Matched by prefix and case-insensitively, so messages with extra detail after
                // the known phrase still count.
                val hasSignatureError =
                    signatureErrorMessages.any {
                        error.startsWith(
                            prefix = it,
                            ignoreCase = true
                        )
                    }
                if (hasSignatureError && !isRetry) {
                    AppLog.warn("signature is expired: locationCode=$locationId; vpnServer=$vpnServer, error=$error")
                    // The cached server is dropped so the retry fetches a fresh server and key
                    // instead of repeating the same request.
                    vpnServerClient.invalidate()
                    return requestProxyAccessToken(locationId = locationId, session = session, isRetry = true, manager = manager)
                } else {
                    AppLog.error("getProxyAccessToken failed: locationCode=$locationId, [$code] $error")
                    // The HTTP status code is kept in the message alongside the parsed error text.
                    return ProxyFailure(VpnException("[$code] ${parseErrorMessage(rawMessage = error)}"))
                }
            }

            is ProxyFailure<*> -> {
                // Only the no-internet and location-not-available kinds map to failures; any other
                // kind throws.
                return when (vpnServerOutcome.value) {
                    NoInternetKind -> {
                        AppLog.error("vpnServer is null - NoInternet")
                        ProxyFailure(VpnException(vpnServerOutcome.value.toString()))
                    }

                    is LocationNotAvailableKind -> {
                        AppLog.error("vpnServer is null - LocationNotAvailable")
                        ProxyFailure(LocationNotAvailable)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        @JvmField
        val signatureErrorMessages = listOf("signature is expired", "signature doesn't belong")
    }
}
