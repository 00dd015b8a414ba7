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
    public Object fold(BinaryFunction operation, Object initial) {
        return foldOne(inner, operation, foldOne(outer, operation, initial));
    }

    @Override
    public boolean all(UnaryFunction predicate) {
        return allOne(outer, predicate) && allOne(inner, predicate);
    }

    private static Object foldOne(Object modifier, BinaryFunction operation, Object initial) {
        return modifier instanceof UiModifier ? ((UiModifier) modifier).fold(operation, initial)
                : operation.invoke(initial, modifier);
    }

    private static boolean allOne(Object modifier, UnaryFunction predicate) {
        return modifier instanceof UiModifier ? ((UiModifier) modifier).all(predicate)
                : Boolean.TRUE.equals(predicate.invoke(modifier));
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

    /**
     * Nested chains print with nested brackets here, such as "[[a, b], c]". Compose's
     * CombinedModifier folds every element into one flat list, such as "[a, b, c]".
     */
    @Override
    public String toString() {
        return "[" + outer + ", " + inner + "]";
    }
}
