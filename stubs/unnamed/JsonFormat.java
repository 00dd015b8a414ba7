package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

/**
 * Stands in for kotlinx.serialization's Json: a its configuration, b
 * its module. d is Json.Default (the library's defaults: nothing encoded by default, unknown keys
 * refused, strict, not pretty, indent of four spaces, discriminator "type").
 */
public final class JsonFormat {
    public static final JsonFormat d = new JsonFormat(new JsonConfiguration(false, false, false, false, "    ", "type", false, ClassDiscriminatorMode.POLYMORPHIC, true, (short) 0), EmptySerializersModule.a);

    public final JsonConfiguration a;
    public final SerializersModuleWrapper b;

    public JsonFormat(JsonConfiguration a, SerializersModuleWrapper b) {
        this.a = a;
        this.b = b;
    }
}
