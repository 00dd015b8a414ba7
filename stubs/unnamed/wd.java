package unnamed;

/**
 * Stands in for a Compose node under this version's name wd: M is its animatable, G its
 * interaction source.
 */
public class wd {
    /** Stand-in for a source of interactions: a gives their flow. */
    public interface InteractionSource {
        eq1 a();
    }

    public Animatable M;
    public InteractionSource G;
}
