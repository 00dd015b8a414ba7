/*
 * Returns the single ModelSerializer.INSTANCE as its TypeSerializer.
 */
package unnamed;

public final class SerializerHolder2 {

    public final TypeSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
