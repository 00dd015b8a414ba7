package unnamed;

/**
 * Stands in for Compose's DecayAnimationSpec as a fling behaviour ({@link AnimationContext}) holds
 * it: the decay that slows a flung scroll to rest.
 */
public interface AnimationSource {
}
