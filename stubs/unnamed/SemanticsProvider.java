package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code SemanticsModifierNode} (as the popup and preview nodes of
 * this version name it): a node that adds properties to the semantics of its layout.
 */
public interface SemanticsProvider {
    default void setupSemantics(SemanticsScope scope) {
    }

    default void onSemantics(SemanticsScope scope) {
    }
}
