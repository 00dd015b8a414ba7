package unnamed;

/**
 * Stands in for a Compose node under this version's name vp5: f is its offset animatable.
 */
public class vp5 {
    public Animatable f;
}
