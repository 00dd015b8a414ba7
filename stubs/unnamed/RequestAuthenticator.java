package unnamed;

/**
 * OkHttp's Authenticator: given a response that asked for credentials (401), the request to retry
 * with them, or null to give up.
 */
public interface RequestAuthenticator {
    HttpRequest authenticate(NetworkRoute route, HttpResponse<?> response);
}
