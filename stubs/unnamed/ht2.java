package unnamed;

/** Stands in for kotlinx.serialization's JsonBuilder under this version's name ht2: a encodeDefaults, b ignoreUnknownKeys, c isLenient. */
public final class ht2 {
    public boolean a;
    public boolean b;
    public boolean c;
}
