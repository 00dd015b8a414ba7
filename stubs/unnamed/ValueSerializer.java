package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * kotlinx.serialization's KSerializer under the name some of this version's serializers use.
 */
public interface ValueSerializer<T> extends KSerializer<T> {
    /** The serializer's descriptor under the name some encoders call it by. */
    default kotlinx.serialization.descriptors.SerialDescriptor descriptor() {
        return getDescriptor();
    }
}
