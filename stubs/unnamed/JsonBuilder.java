package unnamed;

/** Stands in for kotlinx.serialization's JsonBuilder: a encodeDefaults, b ignoreUnknownKeys, c isLenient. */
public final class JsonBuilder {
    public boolean a;
    public boolean b;
    public boolean c;
}
