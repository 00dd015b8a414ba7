package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * WireGuardConfigRequest's companion: hands out its serializer.
 */
public final class WireGuardConfigRequestCompanion {
    public final KSerializer<WireGuardConfigRequest> serializer() {
        // Always returns the same shared serializer instance.
        return WireGuardConfigRequestSerializer.INSTANCE;
    }
}
