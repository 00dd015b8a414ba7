package unnamed;

/** Guava's Equivalence: when two values count as the same. */
public interface EquivalenceRule {
    boolean isEquivalent(Object first, Object second);
}
