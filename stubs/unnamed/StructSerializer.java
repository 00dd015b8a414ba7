package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * kotlinx.serialization's GeneratedSerializer (a class serializer that names its element
 * serializers) under the name some of this version's serializers implement. No type parameters.
 */
public interface StructSerializer<T> extends GeneratedSerializer<T> {
    @Override
    default kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
        return new kotlinx.serialization.KSerializer<?>[0];
    }
}
