package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code SemanticsModifierNode}: a node that applies semantics
 * properties to the scope of its layout.
 */
public interface SemanticsModifierNode {
    void applySemantics(SemanticsScope scope);
}
