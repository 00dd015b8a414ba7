package unnamed;

/**
 * The request that creates an anonymous account: the client app (required) and its type, which
 * defaults to "ANDROID" when the input leaves it out.
 */
public final class RegisterAnonymousRequest {
    public final ClientApp clientApp;
    public final String clientAppType;

    /** Decoding constructor: bit 1 marks clientApp (required), bit 2 clientAppType. */
    public RegisterAnonymousRequest(int seen, ClientApp clientApp, String clientAppType) {
        // throwMissing reports the missing clientApp; should it return, throw null still fails
        // with a NullPointerException.
        if ((seen & 1) != 1) {
            FlowHelpers.throwMissing(seen, 1, RegisterAnonymousRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.clientApp = clientApp;
        // Bit 2 clear means the type was left out of the input, so "ANDROID" is used.
        this.clientAppType = (seen & 2) == 0 ? "ANDROID" : clientAppType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterAnonymousRequest)) {
            return false;
        }
        RegisterAnonymousRequest other = (RegisterAnonymousRequest) obj;
        return clientApp.equals(other.clientApp) && clientAppType.equals(other.clientAppType);
    }

    @Override
    public int hashCode() {
        // Combines both fields as equals compares them, so equal requests hash alike.
        return clientApp.hashCode() * 31 + clientAppType.hashCode();
    }

    @Override
    public String toString() {
        return "RegisterAnonymousRequest(clientApp=" + clientApp + ", clientAppType=" + clientAppType + ")";
    }
}
