package unnamed;

/**
 * The change an invalidator is told of.
 */
public final class InvalidationEvent {
}
