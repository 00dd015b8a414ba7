package unnamed;

/**
 * Stands in for Jetpack Compose's ComposeUiNode (a layout node as the composer sees it): the
 * measure policy, composition locals, key hash and modifier the composer sets on it.
 */
public class UiNodes {
    public static final Companion Companion = new Companion();
    /** Companion under the name one screen uses. */
    public static final Companion companion = Companion;

    public MeasureRule measurePolicy;
    public LocalValues locals;
    public int keyHash;
    public Object modifier;

    /** ComposeUiNode.Companion: where the node's constructor and setters live. */
    public static final class Companion {
        private Companion() {
        }
    }
}
