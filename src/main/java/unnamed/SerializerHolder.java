/*
 * Companion singleton; serializer() returns the shared StateActionSerializer instance on each
 * call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public static final SerializerHolder Companion = new SerializerHolder();

    public final KSerializer serializer() {
        return StateActionSerializer.INSTANCE;
    }
}
