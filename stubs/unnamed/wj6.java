package unnamed;

/**
 * Stands in for Compose's AnimationSpec under this version's name wj6.
 */
public interface wj6 {
}
