package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * GetProxyAccessTokenRequest's companion: hands out its serializer.
 */
public final class GetProxyAccessTokenRequestCompanion {
    /**
     * The serializer is ProxyRequestSerializer's shared instance; its name differs from the
     * type's.
     */
    public final KSerializer<GetProxyAccessTokenRequest> serializer() {
        return ProxyRequestSerializer.INSTANCE;
    }
}
