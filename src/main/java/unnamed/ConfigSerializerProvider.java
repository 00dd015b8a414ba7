package unnamed;

public final class ConfigSerializerProvider {
    /**
     * Always returns the same shared serializer instance.
     */
    public final bw2 serializer() {
        return ConfigSerializers.instance;
    }
}
