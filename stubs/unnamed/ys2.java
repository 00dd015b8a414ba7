package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

/**
 * Stands in for kotlinx.serialization's Json under this version's name ys2: a its configuration, b
 * its module. d is Json.Default (the library's defaults: nothing encoded by default, unknown keys
 * refused, strict, not pretty, indent of four spaces, discriminator "type").
 */
public final class ys2 {
    public static final ys2 d = new ys2(new jt2(false, false, false, false, "    ", "type", false, ClassDiscriminatorMode.POLYMORPHIC, true, (short) 0), em5.a);

    public final jt2 a;
    public final ux b;

    public ys2(jt2 a, ux b) {
        this.a = a;
        this.b = b;
    }
}
