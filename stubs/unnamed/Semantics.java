package unnamed;

/** Stands in for Compose's Modifier.semantics(mergeDescendants, properties) under this version's name Semantics. */
public final class Semantics {
    private Semantics() {
    }

    public static UiModifier apply(UiModifier modifier, boolean mergeDescendants, UnaryCallback properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }
}
