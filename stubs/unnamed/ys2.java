package unnamed;

/**
 * Stands in for kotlinx.serialization's Json under this version's name ys2: a its configuration, b
 * its module. d is Json.Default (the library's defaults: nothing encoded by default, unknown keys
 * refused, strict, not pretty, indent of four spaces, discriminator "type").
 */
public final class ys2 {
    public static final ys2 d = new ys2(new JsonConfiguration(false, false, false, false, "    ", "type", false, we0.POLYMORPHIC, true, (short) 0), EmptySerializersModule.a);

    public final JsonConfiguration a;
    public final ux b;

    public ys2(JsonConfiguration a, ux b) {
        this.a = a;
        this.b = b;
    }
}
