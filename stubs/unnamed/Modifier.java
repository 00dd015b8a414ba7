package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code Modifier}: an ordered chain of elements. combine is
 * Compose's {@code then}: the receiver's elements first, then the other's.
 */
public interface Modifier {
    default Modifier combine(Modifier other) {
        // Unlike Compose's then, chaining a modifier with itself adds nothing.
        if (other == null || other == this) return this;
        return new ModifierChain(this, other);
    }
}
