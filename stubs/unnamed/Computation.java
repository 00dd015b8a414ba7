package unnamed;

/** Something that yields a value when evaluated. */
public interface Computation {
    Object evaluate();
}
