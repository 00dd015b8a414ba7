package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * AccessTokenRequest's companion: hands out its serializer.
 */
public final class AccessTokenRequestCompanion {
    /**
     * Always the same shared instance; the serializer keeps no per-call state.
     */
    public final KSerializer<AccessTokenRequest> serializer() {
        return AccessTokenRequestSerializer.INSTANCE;
    }
}
