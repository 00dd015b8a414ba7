package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code CombinedModifier}: two modifiers applied one after the
 * other (outer first).
 */
public final class ModifierChain implements Modifier, UiModifier {
    public final Object outer;
    public final Object inner;

    public ModifierChain(Object outer, Object inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierChain && ((ModifierChain) other).outer.equals(outer)
                && ((ModifierChain) other).inner.equals(inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        return "[" + outer + ", " + inner + "]";
    }
}
