package unnamed;

import java.util.Set;

/** A lookup of one element kept in a shared set, with the set it is dropped from on dispose and the input it reads. */
public final class Lookup {
    public final Set set;
    public final Object element;
    public final Set onDispose;
    public final StateHolder input;

    public Lookup(Set set, Object element, Set onDispose, StateHolder input) {
        this.set = set;
        this.element = element;
        this.onDispose = onDispose;
        this.input = input;
    }
}
