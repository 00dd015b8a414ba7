package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * FreeVpnLimits' companion: hands out its serializer.
 */
public final class FreeVpnLimitsCompanion {
    /**
     * This always hands out the one shared serializer instance.
     */
    public final KSerializer<FreeVpnLimits> serializer() {
        return FreeVpnLimitsSerializer.INSTANCE;
    }
}
