package unnamed;

/**
 * Stands in for Compose's AnimationSpec of offsets.
 */
public interface IntOffsetAnimSpec {
}
