package unnamed;

/** Stands in for Guava's ImmutableCollection: a collection that cannot be changed. */
public interface FrozenCollection {
}
