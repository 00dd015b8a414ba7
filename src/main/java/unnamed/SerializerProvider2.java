/*
 * Hands out the shared SerializerRegistry instance as this type's KSerializer.
 */
package unnamed;

public final class SerializerProvider2 {

    public final KSerializer serializer() {
        return SerializerRegistry.INSTANCE;
    }
}
