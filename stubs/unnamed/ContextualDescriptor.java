package unnamed;

/** Stands in for kotlinx.serialization's ContextDescriptor: a descriptor paired with the class it was made for. */
public final class ContextualDescriptor {
    public final Descriptor original;
    public final TypeRef kClass;

    public ContextualDescriptor(Descriptor original, TypeRef kClass) {
        this.original = original;
        this.kClass = kClass;
    }
}
