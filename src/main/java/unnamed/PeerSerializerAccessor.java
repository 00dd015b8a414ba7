/*
 * Hands out the shared PeerSerializer instance as a Serializer on each call.
 */
package unnamed;

public final class PeerSerializerAccessor {

    public final Serializer serializer() {
        return PeerSerializer.INSTANCE;
    }
}
