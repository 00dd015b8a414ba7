/*
 * Returns the one serializer held in ConfigSerializers.instance, the same field on every call.
 */
package unnamed;

public final class ConfigSerializerProvider {
    public final KSerializer serializer() {
        return ConfigSerializers.instance;
    }
}
