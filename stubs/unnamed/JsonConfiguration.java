package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

/**
 * Stands in for kotlinx.serialization's JsonConfiguration: a
 * encodeDefaults, b ignoreUnknownKeys, c isLenient, d prettyPrint, e prettyPrintIndent, f
 * classDiscriminator, g coerceInputValues, h classDiscriminatorMode, i explicitNulls, j the
 * remaining flags packed in bits.
 */
public final class JsonConfiguration {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final String e;
    public final String f;
    public final boolean g;
    public final ClassDiscriminatorMode h;
    public final boolean i;
    public final short j;

    public JsonConfiguration(boolean a, boolean b, boolean c, boolean d, String e, String f, boolean g, ClassDiscriminatorMode h, boolean i, short j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
