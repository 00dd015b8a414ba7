package unnamed;

/**
 * Stands in for a Compose node: f is its offset animatable.
 */
public class OffsetAnimationNode {
    public Animatable f;
}
