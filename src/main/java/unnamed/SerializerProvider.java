/*
 * Returns ModelSerializer.INSTANCE on every call, rather than building a serializer.
 */
package unnamed;

public final class SerializerProvider {
    public final TypeSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
