package unnamed;

/**
 * Hands out the shared serializer instance rather than building a new one for each call.
 */
public final class SerializerHolder {
    public final KSerializer serializer() {
        return StateActionSerializer.INSTANCE;
    }
}
