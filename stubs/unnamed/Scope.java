package unnamed;

/**
 * Stands in for Compose's AnimatedContentTransitionScope under this version's name: the scope a
 * content transition (enter, exit and size transform) is built in.
 */
public interface Scope {
}
