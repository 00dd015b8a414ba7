/*
 * Holds a proxy access token request made of a type, a client app and a signature, with value
 * equality. The mask constructor takes a bit set that marks which fields are present: the
 * signature is required, and a missing type or client app falls back to its default. The
 * single-argument constructor sets the same defaults directly.
 */
package unnamed;

@KeepSerializable
public final class GetProxyAccessTokenRequest {

    public static final GetProxyAccessTokenRequestCompanion Companion = new GetProxyAccessTokenRequestCompanion();

    public final String type;

    public final ClientApp clientApp;

    public final String signature;

    public GetProxyAccessTokenRequest(int mask, String type, ClientApp clientApp, String signature) {
        // Bit value 4 marks the signature as present; without it, missingFieldError receives the
        // mask, the required bits and the serializer's descriptor.
        if (4 != (mask & 4)) {
            FlowHelpers.missingFieldError(mask, 4, ProxyRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // If bit value 1 is clear the type is "accs-proxy", and if bit value 2 is clear the client
        // app is ClientApps.DEFAULT_APP; e.g. mask 4 takes both defaults.
        this.type = (mask & 1) == 0 ? "accs-proxy" : type;
        if ((mask & 2) == 0) {
            this.clientApp = ClientApps.DEFAULT_APP;
        } else {
            this.clientApp = clientApp;
        }
        this.signature = signature;
    }

    public GetProxyAccessTokenRequest(String signature) {
        ClientApp defaultApp = ClientApps.DEFAULT_APP;
        defaultApp.getClass();
        // Rejects a null signature with NullPointerException before any field is set.
        signature.getClass();
        this.type = "accs-proxy";
        this.clientApp = defaultApp;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetProxyAccessTokenRequest)) {
            return false;
        }
        GetProxyAccessTokenRequest getProxyAccessTokenRequest = (GetProxyAccessTokenRequest) obj;
        if (!Objects2.equal(this.type, getProxyAccessTokenRequest.type)) {
            return false;
        }
        if (!Objects2.equal(this.clientApp, getProxyAccessTokenRequest.clientApp)) {
            return false;
        }
        if (!Objects2.equal(this.signature, getProxyAccessTokenRequest.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combined = StringFormatter.combine(this.type.hashCode() * 31, this.clientApp.value, 31);
        return this.signature.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return HashUtils.wrapWith(new StringBuilder("GetProxyAccessTokenRequest(type=").append(this.type)
                .append(", clientApp=").append(this.clientApp)
                .append(", signature="), this.signature, ")");
    }
}
