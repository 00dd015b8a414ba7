package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The serializer {@link SerializerHolder} hands out: a navigation {@link Route} written as the name
 * of the screen it opens and read back from it. Routes that carry their own target (no screen) are
 * not written.
 */
public final class StateActionSerializer implements KSerializer<Route> {
    public static final StateActionSerializer INSTANCE = new StateActionSerializer();
    /**
     * A primitive string descriptor: a route is written as a single string, not as an object.
     */
    private static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("unnamed.Route", PrimitiveKind.STRING.INSTANCE);

    private StateActionSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Route value) {
        // A route without a screen has no name to write, so serializing it fails rather than
        // writing nothing.
        if (value.screen == null) {
            throw new SerializationException("Route without a screen cannot be serialized: " + value);
        }
        encoder.encodeString(value.screen.name());
    }

    @Override
    public Route deserialize(Decoder decoder) {
        String name = decoder.decodeString();
        try {
            // The name must match a Screen constant exactly; renaming a constant makes routes
            // written under the old name unreadable.
            return new Route(Screen.valueOf(name));
        } catch (IllegalArgumentException e) {
            // valueOf's IllegalArgumentException becomes the SerializationException that
            // kotlinx.serialization callers expect.
            throw new SerializationException("Unknown screen: " + name);
        }
    }
}
