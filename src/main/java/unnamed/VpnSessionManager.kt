/*
 * Produces a WireGuard config for a location in two remote steps. requestProxyAccessToken picks a
 * server, exchanges the stored access token and the server's public key for a proxy access token,
 * and passes both to a callback; getWireGuardConfig supplies fetchWireGuardConfig as that
 * callback, which fetches the server's config and fills in the client key. Failures travel as
 * result values, and getWireGuardConfig converts exceptions and failure kinds into ConfigError
 * values. A signature error on the token exchange causes one retry after the server cache is
 * invalidated.
 */
package unnamed

import kotlinx.coroutines.CancellationException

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
) : VpnConfigApi {
    /**
     * manager runs only when the token call succeeds with a body, and its result is returned
     * unchanged; isRetry is false from outside and true on the single recursive call, which limits
     * the retries to one.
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

        // A null server outcome is not handled as a result; the exception reaches
        // getWireGuardConfig's catch and becomes RequestFailed.
        if (vpnServerOutcome == null) {
            throw NoWhenBranchMatchedException()
        }

        when (vpnServerOutcome) {
            is ProxySuccess<*> -> {
                val vpnServer: ServerInfo = vpnServerOutcome.value as ServerInfo
                val token = tokenStore.getToken()?.value
                    ?: return ProxyFailure(VpnException("no access token for getProxyAccessToken"))

                val getProxyAccessTokenRequest = GetProxyAccessTokenRequest(
                    vpnServer.pubKey,
                )
                val response = api.getProxyAccessToken(
                    token = token,
                    getProxyAccessTokenRequest = getProxyAccessTokenRequest,
                )

                if (response.raw.isSuccessful) {
                    val getProxyAccessTokenResponse = response.body
                        ?: return ProxyFailure(VpnException("getProxyAccessToken response is successful, but body is null"))

                    return manager(vpnServer, getProxyAccessTokenResponse)
                }

                val code = response.raw.code
                val error = extractErrorMessage(response = response)

                // The error text is matched against signatureErrorMessages by case-insensitive
                // prefix: "Signature is expired at X" matches, while "the signature is expired"
                // does not.
                val hasSignatureError =
                    signatureErrorMessages.any {
                        error.startsWith(
                            prefix = it,
                            ignoreCase = true
                        )
                    }
                if (hasSignatureError && !isRetry) {
                    AppLog.warn("signature is expired: locationCode=$locationId; vpnServer=$vpnServer, error=$error")
                    // The server cache is invalidated before the retry calls getVpnServer again;
                    // if the retry also hits a signature error, it is reported as a failure
                    // instead of being retried again.
                    vpnServerClient.invalidate()
                    return requestProxyAccessToken(locationId = locationId, session = session, isRetry = true, manager = manager)
                } else {
                    AppLog.error("getProxyAccessToken failed: locationCode=$locationId, [$code] $error")
                    return ProxyFailure(VpnException("[$code] ${parseErrorMessage(rawMessage = error)}"))
                }
            }

            is ProxyFailure<*> -> {
                // Only NoInternetKind and LocationNotAvailableKind become failures; any other
                // failure kind throws and is caught in getWireGuardConfig.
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

    /**
     * A WireGuard config for the location: a server and a proxy access token bound to its key,
     * then the server's config for this client, with the client's private key filled in.
     */
    override suspend fun getWireGuardConfig(locationId: String, scope: LocationScope): ApiResult<VpnConfig, ConfigError> {
        // Cancellation is rethrown. Every other exception, including the
        // NoWhenBranchMatchedException cases, is logged and returned as RequestFailed with its
        // message, or with its toString if it has no message.
        val outcome = try {
            requestProxyAccessToken(locationId, scope, false) { server, access ->
                fetchWireGuardConfig(locationId, server, access)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error(e, "getWireGuardConfig failed: $locationId")
            return ApiFailure(RequestFailed(e.message ?: e.toString()))
        }
        // A ConfigError passes through unchanged, LocationNotAvailable becomes
        // LocationUnavailable, any other failure becomes RequestFailed with its text, and a null
        // outcome also becomes LocationUnavailable.
        return when (outcome) {
            is ApiSuccess<*> -> ApiSuccess(outcome.value as VpnConfig)
            is ApiFailure<*> -> ApiFailure(
                when (val failure = outcome.value) {
                    is ConfigError -> failure
                    LocationNotAvailable -> LocationUnavailable
                    else -> RequestFailed(failure.toString())
                }
            )
            null -> ApiFailure(LocationUnavailable)
        }
    }

    /** This build carries no OpenVPN module, so no OpenVPN config is handed out. */
    override suspend fun getOpenVpnConfig(locationId: String, scope: LocationScope): ApiResult<VpnConfig, ConfigError> =
        ApiFailure(RequestFailed("OpenVPN is not available in this build"))

    private suspend fun fetchWireGuardConfig(
        locationId: String,
        server: ServerInfo,
        access: GetProxyAccessTokenResponse,
    ): ApiResult<*, *> {
        val group = vpnServerClient.getCurrentLocations()[locationId]
            ?: return ProxyFailure(LocationUnavailable)
        // indexOfFirst gives -1 when no server in the group has the chosen server's name, and
        // coerceAtLeast(0) then falls back to the first entry: with names [a, b] and server c,
        // index 0 is used. getOrNull covers an empty server list.
        val index = group.servers.indexOfFirst { it.name == server.server }.coerceAtLeast(0)
        val entry = group.servers.getOrNull(index) ?: return ProxyFailure(LocationUnavailable)
        val endpoint = entry.primary
        val keys = sessionStore.getKeyPair()
        val response = api.getWireGuardConfig(access.token, WireGuardConfigRequest(endpoint.host, endpoint.port))
        val body = response.body
        if (!response.raw.isSuccessful || body == null) {
            val error = extractErrorMessage(response)
            AppLog.error("getWireGuardConfig failed: $locationId/${entry.name} [${response.raw.code}] $error")
            return ProxyFailure(ServerRejected(entry.name, "[${response.raw.code}] ${parseErrorMessage(error)}"))
        }
        // The <CLIENT_PRIVATE_KEY> placeholder in the returned config is replaced with the stored
        // key pair's encryptedPrivateKey, and the index chosen above is kept in the result.
        val text = body.config.replace("<CLIENT_PRIVATE_KEY>", keys.encryptedPrivateKey)
        return ProxySuccess(WireGuardConfig(endpoint.id, endpoint.host, text, endpoint.port, locationId, index))
    }

    /**
     * These are the error-text prefixes that trigger the single retry in requestProxyAccessToken.
     */
    companion object {
        @JvmField
        val signatureErrorMessages = listOf("signature is expired", "signature doesn't belong")
    }
}
