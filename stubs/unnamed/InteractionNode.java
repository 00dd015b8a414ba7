package unnamed;

/**
 * Stands in for a Compose node: M is its animatable, G its
 * interaction source.
 */
public class InteractionNode {
    /** Stand-in for a source of interactions: a gives their flow. */
    public interface InteractionSource {
        CollectableFlow a();
    }

    public Animatable M;
    public InteractionSource G;
}
