package unnamed

/**
 * What the API authenticator is built from: the lazy handle on the account manager
 * ([ConnectionProvider] of the service graph's AuthManager binding).
 */
typealias ApiEndpoints = ConnectionProvider
