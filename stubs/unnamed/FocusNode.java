package unnamed;

/** Stands in for Compose's FocusTargetNode (a node focus can move to). */
public class FocusNode extends ModifierNode {
}
