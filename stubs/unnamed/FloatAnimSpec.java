package unnamed;

/**
 * Stands in for Compose's AnimationSpec.
 */
public interface FloatAnimSpec {
}
