/*
 * Hands out the shared ModelSerializer instance as a Serializer on each call.
 */
package unnamed;

public final class ModelSerializerAccessor {

    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
