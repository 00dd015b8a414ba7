package unnamed

/** The backend's answer to a proxy access token request: the token the proxy connection uses. */
data class GetProxyAccessTokenResponse(val token: String)

