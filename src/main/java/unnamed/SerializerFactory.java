/*
 * Wraps a given serializer in a GenericSerializer, throwing for a null serializer.
 */
package unnamed;

public final class SerializerFactory {
    public final <T> KSerializer serializer(KSerializer kSerializer) {
        kSerializer.getClass();
        return new GenericSerializer(kSerializer);
    }
}
