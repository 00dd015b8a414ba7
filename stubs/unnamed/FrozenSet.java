package unnamed;

import java.util.AbstractSet;

/** Stands in for Guava's ImmutableSet: a set that cannot be changed, with a list view of it. */
public abstract class FrozenSet extends AbstractSet<Object> implements FrozenCollection {
    /** Copies the elements into dst from index 0 and returns how many were copied. */
    public abstract int copyIntoArray(Object[] dst);

    public abstract FrozenCollection asList();
}
