package unnamed

/**
 * The app's backend API (the service the API client creates from this interface); each call is
 * made against AppConfig's base URL.
 */
interface RetrofitFactory {
    /** GET api/rest/v2/entrypoints/countries: the countries and their servers. */
    suspend fun fetchLocations(token: String, url: String): HttpResponse<LocationsResponse>

    /** The free tier's usage of this device so far. */
    suspend fun getFreeUsageLimits(token: String, deviceId: String): HttpResponse<FreeVpnLimits>

    /** Resets today's free usage of this device and answers with the fresh figures. */
    suspend fun resetFreeUsageLimits(token: String, deviceId: String): HttpResponse<FreeVpnLimits>

    /** Reports the usage since the last report. */
    suspend fun reportFreeUsage(token: String, deviceId: String, report: FreeUsageReport): HttpResponse<Unit>

    /** The feature list: one entry per feature, each with its name and settings. */
    suspend fun fetchFeatures(): FeaturesResponse

    /** Creates an anonymous account for this device. */
    suspend fun registerAnonymousAccount(): UserCreationState

    /** The account of this device, or null when it has none. */
    suspend fun recoverAccount(): RecoveredAccount?

    /** The premium status a purchase gives. */
    suspend fun fetchPremiumStatus(request: FetchPremiumData): PremiumStatusResponse

    /** Sends an issue report: the reporter's e-mail and the text ("[REASON] comment"). */
    suspend fun reportIssue(request: ReportIssueRequest): HttpResponse<Unit>

    /**
     * The account's state exchanged for access: its usage so far when the account holds premium
     * (a successful answer), an error status when it has none.
     */
    suspend fun usage(): HttpResponse<AccountUsage>

    /**
     * The server the backend picks for a location (in a city when one is given), with the public
     * key a proxy access token is bound to.
     */
    suspend fun getVpnServer(token: String, locationCode: String, city: String?): HttpResponse<ServerInfo>

    /** The WireGuard config (wg-quick text) of a server, for the holder of a proxy access token. */
    suspend fun getWireGuardConfig(token: String, request: WireGuardConfigRequest): HttpResponse<WireGuardConfigResponse>

    /** A proxy access token for the server whose public key the request carries. */
    suspend fun getProxyAccessToken(
        token: String,
        getProxyAccessTokenRequest: GetProxyAccessTokenRequest,
    ): HttpResponse<GetProxyAccessTokenResponse>
}

/** The answer of the feature list call. */
data class FeaturesResponse(@JvmField val features: List<FeatureEntry>)

/** The answer of the WireGuard config call: the config text, its client key left as a placeholder. */
data class WireGuardConfigResponse(val config: String)
