package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code Modifier.Node} as the preview node of this version
 * extends it: a modifier node whose hooks it overrides.
 */
public abstract class UiElementNode extends ModifierNode {
}
