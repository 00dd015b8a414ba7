package unnamed;

/** The base of the immutable collections some holders keep (Guava's ImmutableCollection). */
public abstract class CollectionBase {
    public static final ItemIterator EMPTY_ITERATOR = new ItemIterator();
}
