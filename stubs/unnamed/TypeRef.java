package unnamed;

/** Stands in for a KClass as a serializer names its base class, under this version's name TypeRef. */
public class TypeRef {
    public final Class<?> type;

    public TypeRef(Class<?> type) {
        this.type = type;
    }
}
