/*
 * Empty modifier element. Folding returns the initial value, all() holds for any predicate, and
 * then() returns the other modifier, so EMPTY acts as the identity when chaining.
 */
package unnamed;

public final class ButtonImpl implements UiModifier {
    public static final ButtonImpl EMPTY = new ButtonImpl();

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        return initial;
    }

    @Override
    public final boolean all(UnaryFunction predicate) {
        return true;
    }

    @Override
    public final UiModifier then(UiModifier other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
