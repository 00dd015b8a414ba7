package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code Modifier} under the name the UI files of this version use
 * ({@link ButtonImpl#EMPTY} is the empty modifier). then chains the other modifier after this one.
 */
public interface UiModifier extends Modifier {
    default UiModifier then(UiModifier other) {
        if (other == null || other == this) return this;
        return new ModifierChain(this, other);
    }
}
