/*
 * Starts an account-state refresh only when the local entitlement snapshot, or its data, is
 * missing. When a snapshot with data exists, it returns null and never touches the provider.
 */
package unnamed;

import java.util.Objects;

public final class AccessTokenRetriever {
    public final LocalStore entitlements;
    public final ConnectionProvider tokenProvider;

    public AccessTokenRetriever(LocalStore entitlements, ConnectionProvider tokenProvider) {
        this.entitlements = (LocalStore) Objects.requireNonNull(entitlements);
        this.tokenProvider = tokenProvider;
    }

    /**
     * Returns the result of refreshAccountState for the given continuation when the entitlement is
     * unknown, and null when it is already known.
     */
    public final Object retrieveAccessToken(kotlin.coroutines.Continuation continuation) {
        Snapshot snapshot = (Snapshot) this.entitlements.state.getValue();
        if (snapshot == null || snapshot.data == null) {
            AppLog.INSTANCE.info("entitlement unknown -> retrieveAccessToken");
            return ((AuthManager)this.tokenProvider.get()).refreshAccountState(continuation);
        }
        return null;
    }
}
