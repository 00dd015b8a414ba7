package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code Modifier} under the name some UI files of this version use:
 * the same ordered chain of elements as {@link Modifier}; then is Compose's {@code then}.
 */
public interface Modifier2 extends Modifier {
    /** The empty modifier. */
    Modifier2 EMPTY = new Modifier2() {
        @Override
        public Modifier2 then(Modifier2 other) {
            return other == null ? this : other;
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    };

    default Modifier2 then(Modifier2 other) {
        if (other == null || other == EMPTY) return this;
        return new Chain(this, other);
    }

    /** Two modifiers one after the other (Compose's CombinedModifier). */
    final class Chain implements Modifier2 {
        public final Modifier2 outer;
        public final Modifier2 inner;

        public Chain(Modifier2 outer, Modifier2 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Chain && ((Chain) other).outer.equals(outer) && ((Chain) other).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }
    }
}
