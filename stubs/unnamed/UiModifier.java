package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code Modifier} under the name the UI files of this version use
 * ({@link ButtonImpl#EMPTY} is the empty modifier). then chains the other modifier after this one;
 * fold and all walk the elements, a single element being the whole modifier (Compose's Element).
 */
public interface UiModifier extends Modifier {
    default Object fold(BinaryFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    default boolean all(UnaryFunction predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    default UiModifier then(UiModifier other) {
        // Unlike Compose, then(this) gives this back rather than chaining the modifier twice.
        if (other == null || other == this) return this;
        return new ModifierChain(this, other);
    }
}
