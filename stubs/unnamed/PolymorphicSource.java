package unnamed;

/** Stands in for kotlinx.serialization's PolymorphicSerializer as its descriptor reads it: its base class. */
public class PolymorphicSource {
    public final TypeRef baseClass;

    public PolymorphicSource(TypeRef baseClass) {
        this.baseClass = baseClass;
    }
}
